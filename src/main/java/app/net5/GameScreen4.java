/*
 * Runs a three-slot selection screen and, as a separate static routine, a polling loop that
 * fetches startup data from a server. The constructor fixes the cell geometry from the screen size
 * and from whether a pointer exists. processInput moves or sets the selected index, update counts
 * a tap delay down and then calls activateSelected, and render draws each filled slot as four
 * stacked part images with its name, count and description. enter skips to another screen when
 * every slot is empty, and runNetworkLoop repeats connect, send, check and parse rounds until one
 * succeeds and clears running. Every number comes from the constants table, so initStatics must
 * run before anything else.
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
 * 三个槽位的选择界面，并在后台线程中从服务器同步数据
 */
public final class GameScreen4 extends GameController implements EventSink {
    /**
     * Single shared screen, built lazily by getInstance and dropped again by clears.
     */
    private static GameScreen4 instance;
    /**
     * Width of one cell in pixels: 48 by default, 32 on screens narrower than 160, and 74 in the
     * wide pointer layout. Together with spacing it sets the step between cells.
     */
    private int cellWidth;
    /**
     * Cell height: 85 by default or 110 in the wide pointer layout. It is also the height of the
     * hit rectangle that processInput tests for hover and presses.
     */
    private int cellHeight;
    /**
     * Gap after each cell, so cell i starts at originX + i * (cellWidth + spacing). For example,
     * 48 + 7 gives a 55-pixel step in the base layout.
     */
    private int spacing;
    /**
     * Left edge of the first cell. It is set from the screen width so the row sits roughly
     * centred, then shifted left by a fixed amount.
     */
    private int originX;
    /**
     * Top edge shared by all three cells, placed around GameScreen2.tileHeight.
     */
    private int originY;
    /**
     * Index of the highlighted slot. Key and hover input keep it between 0 and 2, and a press
     * outside the row sets it to -1. activateSelected and render index the slot arrays with it.
     */
    public int selected;
    /**
     * Per-slot indices into World.parts. render uses typesA for the part it draws as the head, and
     * typesB, typesC and typesD for body, legUpper and legLower. Each array needs at least three
     * entries, because render reads slots 0 to 2.
     */
    public int[] typesA;
    public int[] typesB;
    public int[] typesC;
    public int[] typesD;
    /**
     * Per-slot number appended after the second label text in render.
     */
    public int[] counts;
    /**
     * Per-slot names, where null marks an empty slot. render leaves an empty slot blank,
     * activateSelected sends it to another screen, and enter counts it as empty. enter scans the
     * array's full length, while render reads only indices 0 to 2.
     */
    public String[] names;
    /**
     * Per-slot description text. Key devices show it only for the selected slot; pointer screens
     * wider than 200 show it under every filled cell.
     */
    public String[] descriptions;
    /**
     * Per-slot value passed to Client6.defaultPart when the head part's frames cannot be drawn.
     */
    public byte[] flags;
    /**
     * Button built with code 1000 and placed in the left slot, which is cleared again on pointer
     * devices.
     */
    private GameButton title;
    /**
     * Frames left before a tap inside the row activates the selection. A value of 0 means no tap
     * is pending.
     */
    private int timer;
    /**
     * True after construction, and after an enter that found every slot empty. Any named slot sets
     * it false in enter.
     */
    public boolean found;

    /**
     * Half the screen height minus 2; rightEdge is the same value plus 2. A height of 320 gives
     * 158 and 162.
     */
    private int leftEdge;
    private int rightEdge;

    /**
     * Written by activateSelected just before the name is sent. initStatics sets it to an empty
     * string and clears sets it to null.
     */
    public static String selectedName; // 最近一次确认选择的槽位名称
    /**
     * Keeps runNetworkLoop going. Nothing in this class sets it true; the loop sets it false only
     * after a round has parsed and applied all server data. It must therefore be set before the
     * loop starts, or the loop returns at once.
     */
    public static boolean running;
    /**
     * Set from the server's reply in each round and cleared before the next round sends the address.
     */
    public static boolean verified;
    /**
     * Receives the trimmed message lines of a successful round. It is created in initStatics and
     * nulled by clears.
     */
    public static ElementList messages;
    /**
     * Set once the address line has been written. While it is true, later rounds skip
     * GameScreen2.showWaiting.
     */
    public static boolean pending;
    /**
     * Integer table supplying every number this class uses, filled by initConstants. For example,
     * index 21 is 0, index 0 is 1, index 1 is 2 and index 7 is 3, the slot count used by the loops
     * and layout.
     */
    private static int[] constants;

    static {
        // Registers the class with 0xaf and then fills the constants table. Both happen before any
        // instance can exist, which matters because the constructor reads the table.
        Static.regClass(0xaf);
        GameScreen4.initStatics();
    }

    /**
     * Returns the shared screen, building it on the first call or after clears has dropped it.
     * Because the constructor indexes constants, initStatics has to run again after clears before
     * this is called.
     */
    public static GameScreen4 getInstance() {
        if (GameScreen4.isNull(GameScreen4.instance))
            GameScreen4.instance = new GameScreen4();
        return GameScreen4.instance;
    }

    /**
     * Computes the layout in two passes: a base layout for key devices, then a larger one that
     * replaces it when a pointer exists and the screen is wider than 200. The buttons are created
     * last.
     */
    public GameScreen4() {
        // found starts true here; enter recomputes it each time the screen is entered.
        found = GameScreen4.constants[0] != 0;
        leftEdge = GameScreen2.screenHeight / GameScreen4.constants[1] - GameScreen4.constants[1];
        rightEdge = GameScreen2.screenHeight / GameScreen4.constants[1] + GameScreen4.constants[1];
        cellWidth = GameScreen4.constants[2];
        cellHeight = GameScreen4.constants[3];
        // Screens narrower than 160 get 32-pixel cells so the three cells still fit across the
        // width.
        if (GameScreen4.intLessThan(GameScreen2.screenWidth, GameScreen4.constants[4]))
            cellWidth = GameScreen4.constants[5];

        spacing = GameScreen4.constants[6]; // 列之间的间距
        // Subtraction binds tighter than the shift, so this is ((screenWidth - 3 * cellWidth) >>
        // 1) - 5. For a width of 240 and 48-pixel cells, (240 - 144) >> 1 = 48, and minus 5 gives
        // 43.
        originX = (GameScreen2.screenWidth - (GameScreen4.constants[7] * cellWidth) >> GameScreen4.constants[0]) - GameScreen4.constants[8];
        // Centres the cell vertically on tileHeight and moves it down by 10. With cellHeight 85,
        // 85 >> 1 = 42, so originY = tileHeight - 32.
        originY = GameScreen2.tileHeight - (cellHeight >> GameScreen4.constants[0]) + GameScreen4.constants[9];

        // Pointer devices wider than 200 switch to 74-by-110 cells with 25-pixel gaps, which makes
        // larger tap targets.
        if (GameScreen4.isNonZero(GameScreen2.hasPointer ? 1 : 0)
                && GameScreen4.intGreater(GameScreen2.screenWidth, GameScreen4.constants[10])) {
            cellWidth = GameScreen4.constants[11];
            spacing = GameScreen4.constants[12];
            cellHeight = GameScreen4.constants[13];
            // Uses the same centring with 74-pixel cells, minus 20. For a width of 360, (360 -
            // 222) >> 1 = 69, and minus 20 gives 49. Vertically the cell stays centred on
            // tileHeight, without the extra 10 of the base layout.
            originX = (GameScreen2.screenWidth - (GameScreen4.constants[7] * cellWidth) >> GameScreen4.constants[0]) - GameScreen4.constants[14];
            originY = GameScreen2.tileHeight - (cellHeight >> GameScreen4.constants[0]);
            // Below 320 pixels the wide layout narrows the gap to 6 and shifts by 6 instead of 20.
            // For a width of 240, (240 - 222) >> 1 = 9, and minus 6 gives 3.
            if (GameScreen4.intLessThan(GameScreen2.screenWidth, GameScreen4.constants[15])) {
                spacing = GameScreen4.constants[16];
                originX = (GameScreen2.screenWidth - (GameScreen4.constants[7] * cellWidth) >> GameScreen4.constants[0]) - GameScreen4.constants[16];
            }
        }

        // leftSlot, midSlot and rightSlot are not declared in this class, so they are fields of
        // GameController.
        leftSlot = null;
        // The title and the empty middle button carry code 1000 and the action button carries
        // 1001. These are the two codes that handle reacts to.
        title = new GameButton(Resources.titleText, this, GameScreen4.constants[17], null);
        midSlot = new GameButton("", this, GameScreen4.constants[17], null);
        rightSlot = new GameButton(Resources.actionText, this, GameScreen4.constants[18], null);
        leftSlot = title;
        // With a pointer only the action button remains, because the left and middle slots are
        // cleared.
        if (GameScreen4.isNonZero(GameScreen2.hasPointer ? 1 : 0)) {
            midSlot = null;
            leftSlot = null;
        }
        // On pointer screens at least 320 wide, the action button is placed 88 right of the
        // horizontal centre and 26 above the bottom edge. A 480-by-320 screen puts it at (328,
        // 294).
        if (GameScreen4.isNonZero(GameScreen2.hasPointer ? 1 : 0)
                && GameScreen4.intAtLeast(GameScreen2.screenWidth, GameScreen4.constants[15])) {
            rightSlot.x = GameScreen2.screenWidth / GameScreen4.constants[1] + GameScreen4.constants[19];
            rightSlot.y = GameScreen2.screenHeight - GameScreen4.constants[20];
        }
    }

    /**
     * Acts on the selected slot. A filled slot's name is stored, sent through ServerConnection4
     * and followed by the UI_BOTTOM dialog with GameScreen2.found set true. An empty slot leads to
     * the screen returned by GameScreen.randomShape. selected must be 0 to 2 here because names is
     * indexed with it; update checks that it is not negative before calling.
     */
    private void activateSelected() {
        if (GameScreen4.isNotNull(names[selected])) {
            // Stored before sending, so selectedName already holds the chosen name while
            // sendCommand runs.
            GameScreen4.selectedName = names[selected];
            // The slot name itself is the command text that is sent.
            ServerConnection4.getInstance().sendCommand(names[selected]);
            GameScreen2.openErrorDialog(Resources.UI_BOTTOM);
            // This is GameScreen2's own found field, which is separate from this class's found.
            GameScreen2.found = GameScreen4.constants[0] != 0;
        } else {
            // An empty slot does not keep the player here; control passes straight to another
            // screen.
            GameScreen.randomShape().enter();
        }
    }

    @Override
    public final void processInput() {
        // The superclass reads input first. The key and pointer state below is cleared only at the
        // end, after both have seen it.
        super.processInput();
        // Key index 6 advances the selection and wraps past the last slot: 2 becomes 3, which is
        // at least 3, so it resets to 0. From -1 it lands on 0.
        if (GameScreen4.isNonZero(GameScreen2.keyPressed[GameScreen4.constants[16]] ? 1 : 0)) {
            selected += GameScreen4.constants[0];
            if (GameScreen4.intAtLeast(selected, GameScreen4.constants[7])) {
                selected = GameScreen4.constants[21];
            }
        }

        // Key index 4 steps back and wraps below zero to the last slot: 0 becomes -1 and is reset
        // to 2. From -1 it goes to -2 and is also reset to 2.
        if (GameScreen4.isNonZero(GameScreen2.keyPressed[GameScreen4.constants[22]] ? 1 : 0)) {
            selected -= GameScreen4.constants[0];
            if (GameScreen4.isNegative(selected)) {
                selected = GameScreen4.constants[1];
            }
        }

        // A hovering pointer inside the row selects the cell under it. The hit rectangle is 3 *
        // (cellWidth + spacing) wide, so it also covers the gap after the last cell.
        if (GameScreen4.isNonZero(GameScreen2.pointerActive ? 1 : 0)
                && GameScreen4.isNonZero(GameScreen2.isPointerInRect(originX, originY,
                GameScreen4.constants[7] * (cellWidth + spacing), cellHeight) ? 1 : 0)) {
            int i;
            // The cell index is the offset from originX divided by the cell step; with a 55-pixel
            // step, an offset of 120 gives 2. Results above 2 are cut to 2 and negative ones
            // raised to 0, so hover never leaves selected outside the slot arrays.
            if (GameScreen4.intGreater(
                    i = (GameScreen2.pointerX - originX) / (cellWidth + spacing),
                    GameScreen4.constants[1]
            )) {
                i = GameScreen4.constants[1];
            }

            if (GameScreen4.isNegative(i)) {
                i = GameScreen4.constants[21];
            }

            selected = i;
        }

        // A press inside the row starts a 5-frame countdown that update turns into
        // activateSelected. A press outside sets selected to -1, which also stops a running
        // countdown from acting.
        if (GameScreen4.isNonZero(GameScreen2.pointerPressed ? 1 : 0)) {
            if (GameScreen4.isNonZero(GameScreen2.isPointerInRect(originX, originY,
                    GameScreen4.constants[7] * (cellWidth + spacing), cellHeight) ? 1 : 0)) {
                // During these 5 frames, hover input can still change selected, and the slot
                // chosen at expiry is the one used.
                timer = GameScreen4.constants[8];
            } else {
                selected = GameScreen4.constants[23];
            }
        }

        // Clearing input here makes each key or pointer press count for one frame only.
        GameScreen2.resetKeys();
        GameScreen2.resetPointer();
    }

    @Override
    public final void update() {
        // Moves World.scrollX one pixel per frame and wraps it once it passes three screen widths
        // plus 100. For a width of 240 the wrap comes after 820.
        if (GameScreen4.intGreater(
                World.scrollX += GameScreen4.constants[0],
                GameScreen2.screenWidth * GameScreen4.constants[7] + GameScreen4.constants[24]
        )) {
            // Resets to 100 rather than 0, matching the 100 added to the limit, so the value
            // cycles from 100 to three widths plus 100.
            World.scrollX = GameScreen4.constants[24];
        }

        // Counts the tap delay down by one per frame. Activation happens on the frame the count
        // reaches 0, and only if the selection has not been cleared to -1 meanwhile; slot 0
        // qualifies because 0 is non-negative.
        if (GameScreen4.isPositive(timer)) {
            timer -= GameScreen4.constants[0];
            if (GameScreen4.isZero(timer) && GameScreen4.isNonNegative(selected)) {
                activateSelected();
            }
        }
    }

    @Override
    public final void enter() {
        // Clears cached resources and requests a garbage collection before the superclass enter
        // runs.
        ResourceCache.clear();
        System.gc();
        super.enter();

        // Any filled slot clears found. found is set true again on every entry, so each entry
        // with every slot empty skips this screen.
        this.found = GameScreen4.constants[0] != 0;
        // The loop bound is names.length, not the fixed 3 used in render, so every entry of the
        // array counts.
        for (int i = GameScreen4.constants[21]; GameScreen4.intLessThan(i, names.length); i++) {
            if (GameScreen4.isNotNull(names[i])) {
                this.found = GameScreen4.constants[21] != 0;
                break;
            }
        }

        // When every slot is empty, this screen hands over straight away to the screen returned by
        // GameScreen.randomShape.
        if (GameScreen4.isNonZero(found ? 1 : 0)) {
            GameScreen.randomShape().enter();
        }
    }

    @Override
    public final void render(CanvasClient canvas) {
        // Paints the shared background first, then the three cells, then the slot contents, and
        // finally the superclass layer on top.
        GameScreen2.paint(canvas);

        // All three cells are drawn whether filled or not. Only the selected index uses
        // drawSelectedCell, and every cell gets a border. Cell i's left edge is originX + i *
        // (cellWidth + spacing); for example, 43 + 2 * 55 = 153 for the third base cell at width
        // 240.
        for (int i = GameScreen4.constants[21]; GameScreen4.intLessThan(i, GameScreen4.constants[7]); i++) {
            if (GameScreen4.intEquals(selected, i)) {
                // 绘制选中的框
                Renderer.drawSelectedCell(originX + i * (cellWidth + spacing), originY,
                        cellWidth, cellHeight, canvas);
            } else {
                // 绘制未选中的框
                Renderer.drawCell(originX + i * (cellWidth + spacing), originY,
                        cellWidth, cellHeight, canvas);
            }
            // 绘制框边框
            Renderer.drawCellBorder(originX + i * (cellWidth + spacing), originY,
                    cellWidth, cellHeight, canvas);
        }

        // Only slots with a name get content. typesA to typesD give that slot's four entries in
        // World.parts.
        for (int i = GameScreen4.constants[21]; GameScreen4.intLessThan(i, GameScreen4.constants[7]); i++) {
            if (GameScreen4.isNotNull(names[i])) {
                Client2 head = World.parts[typesA[i]];
                Client2 body = World.parts[typesB[i]];
                Client2 legUpper = World.parts[typesC[i]];
                Client2 legLower = World.parts[typesD[i]];

                // If the head part has no frames, or fewer than 8, the default part for this
                // slot's flag is drawn instead.
                if (!GameScreen4.isNotNull(head.frames)
                        || GameScreen4.intLessThan(head.frames.length, GameScreen4.constants[25])) {
                    // prepareDefaults runs before every defaultPart call on both fallback paths.
                    Client6.prepareDefaults();
                    head = Client6.defaultPart(flags[i]); // 部件图像不完整时改用默认部件
                } else {
                    // Otherwise every head frame is checked. The first frame that is null, or
                    // whose image SpriteManager reports as not loaded, switches to the default
                    // part and ends the scan. Only the head gets this check; the other three parts
                    // are drawn from World.parts as they stand.
                    int idx = GameScreen4.constants[21];
                    while (GameScreen4.intLessThan(idx, head.frames.length)) {
                        if (!GameScreen4.isNotNull(head.frames[idx]) || GameScreen4.isZero(SpriteManager.isLoaded(head.frames[idx].image) ? 1 : 0)) {
                            Client6.prepareDefaults();
                            head = Client6.defaultPart(flags[i]);
                            break;
                        }
                        idx++;
                    }
                }

                // Horizontal centre of the cell, the anchor for all four parts. imgOffsetX stays 0
                // and is passed to every drawImage.
                int centerX = originX + i * (cellWidth + spacing) + cellWidth / GameScreen4.constants[1];
                int imgOffsetX = GameScreen4.constants[21];
                // Key devices draw each figure 16 below the cell centre and show text only for the
                // selected slot, in one fixed spot. Pointer devices draw every filled slot's text
                // under its own cell.
                if (GameScreen4.isZero(GameScreen2.hasPointer ? 1 : 0)) {
                    // Each part is placed by Client6.partOffsets[0][k]: entry 0 picks the frame,
                    // entry 1 is added to x and entry 2 is subtracted from y, and the chosen
                    // frame's own offsetX and offsetY are added on top. k is 3 for legLower, 1 for
                    // body, 2 for legUpper and 0 for head.
                    int centerY = originY + cellHeight / GameScreen4.constants[1] + GameScreen4.constants[26];

                    // 按顺序绘制四个部件
                    SpriteManager.drawImage(canvas, legLower.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[7]][GameScreen4.constants[21]]].image,
                            centerX + Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[7]][GameScreen4.constants[0]]
                                    + legLower.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[7]][GameScreen4.constants[21]]].offsetX,
                            centerY - Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[7]][GameScreen4.constants[1]]
                                    + legLower.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[7]][GameScreen4.constants[21]]].offsetY,
                            GameScreen4.constants[21],
                            imgOffsetX
                    );
                    // Order matters because later parts paint over earlier ones where they
                    // overlap: body over legLower, legUpper over body, and the head last.
                    SpriteManager.drawImage(canvas, body.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[0]][GameScreen4.constants[21]]].image,
                            centerX + Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[0]][GameScreen4.constants[0]]
                                    + body.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[0]][GameScreen4.constants[21]]].offsetX,
                            centerY - Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[0]][GameScreen4.constants[1]]
                                    + body.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[0]][GameScreen4.constants[21]]].offsetY,
                            GameScreen4.constants[21],
                            imgOffsetX
                    );
                    SpriteManager.drawImage(canvas, legUpper.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[1]][GameScreen4.constants[21]]].image,
                            centerX + Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[1]][GameScreen4.constants[0]]
                                    + legUpper.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[1]][GameScreen4.constants[21]]].offsetX,
                            centerY - Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[1]][GameScreen4.constants[1]]
                                    + legUpper.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[1]][GameScreen4.constants[21]]].offsetY,
                            GameScreen4.constants[21],
                            imgOffsetX
                    );
                    SpriteManager.drawImage(canvas, head.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[21]][GameScreen4.constants[21]]].image,
                            centerX + Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[21]][GameScreen4.constants[0]]
                                    + head.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[21]][GameScreen4.constants[21]]].offsetX,
                            centerY - Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[21]][GameScreen4.constants[1]]
                                    + head.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[21]][GameScreen4.constants[21]]].offsetY,
                            GameScreen4.constants[21],
                            imgOffsetX
                    );

                    // Details appear only for the selected slot, at tileWidth and fixed heights
                    // above the cells: the name line at originY - 45, the count line at originY -
                    // 28 and the description at originY - 16. Each label joins a
                    // Resources.labelTexts entry, a string from StringDecryptor built from the
                    // same bytes each time, and the slot value.
                    if (GameScreen4.intEquals(selected, i)) {
                        // 绘制选中槽位的详细信息
                        BitmapFont.numberFont.drawText(canvas,
                                Resources.labelTexts[GameScreen4.constants[21]]
                                        + StringDecryptor.decryptBlowfish(
                                        StringDecryptor.bytesToChars(new byte[] {
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[27], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[28],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[29], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[30],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[30], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[33],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[28], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[27]
                                        }),
                                        StringDecryptor.bytesToChars(new byte[] {
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[39], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[24],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[40], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[41],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[42], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[30],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[43], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[44],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[46], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[49],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[29], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[53]
                                        })
                                ) + names[i],
                                GameScreen2.tileWidth, originY - GameScreen4.constants[54], GameScreen4.constants[1]
                        );
                        // Uses the same middle string as the name line, with labelTexts[1] and the
                        // count, and is drawn with a shadow using BitmapFont.slotB.
                        BitmapFont.menuFont.drawTextWithShadow(
                                canvas,
                                Resources.labelTexts[GameScreen4.constants[0]]
                                        + StringDecryptor.decryptBlowfish(
                                        StringDecryptor.bytesToChars(new byte[] {
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[27], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[28],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[29], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[30],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[30], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[33],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[28], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[27]
                                        }),
                                        StringDecryptor.bytesToChars(new byte[] {
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[39], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[24],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[40], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[41],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[42], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[30],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[43], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[44],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[46], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[49],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[29], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[53]
                                        })
                                ) + counts[i],
                                GameScreen2.tileWidth, originY - GameScreen4.constants[55],
                                GameScreen4.constants[1], BitmapFont.slotB
                        );

                        // 描述
                        BitmapFont.menuFont.drawTextWithShadow(
                                canvas, descriptions[i],
                                GameScreen2.tileWidth,
                                originY - GameScreen4.constants[26],
                                GameScreen4.constants[1],
                                BitmapFont.slotB
                        );
                    }
                } else {
                    // The pointer layout draws each figure 5 above the cell centre, with the same
                    // four parts in the same order and with the same offsets.
                    int centerY = originY + cellHeight / GameScreen4.constants[1] - GameScreen4.constants[8];
                    SpriteManager.drawImage(canvas, legLower.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[7]][GameScreen4.constants[21]]].image,
                            centerX + Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[7]][GameScreen4.constants[0]]
                                    + legLower.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[7]][GameScreen4.constants[21]]].offsetX,
                            centerY - Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[7]][GameScreen4.constants[1]]
                                    + legLower.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[7]][GameScreen4.constants[21]]].offsetY,
                            GameScreen4.constants[21],
                            imgOffsetX
                    );
                    SpriteManager.drawImage(canvas, body.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[0]][GameScreen4.constants[21]]].image,
                            centerX + Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[0]][GameScreen4.constants[0]]
                                    + body.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[0]][GameScreen4.constants[21]]].offsetX,
                            centerY - Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[0]][GameScreen4.constants[1]]
                                    + body.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[0]][GameScreen4.constants[21]]].offsetY,
                            GameScreen4.constants[21],
                            imgOffsetX
                    );
                    SpriteManager.drawImage(canvas, legUpper.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[1]][GameScreen4.constants[21]]].image,
                            centerX + Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[1]][GameScreen4.constants[0]]
                                    + legUpper.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[1]][GameScreen4.constants[21]]].offsetX,
                            centerY - Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[1]][GameScreen4.constants[1]]
                                    + legUpper.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[1]][GameScreen4.constants[21]]].offsetY,
                            GameScreen4.constants[21],
                            imgOffsetX
                    );
                    SpriteManager.drawImage(canvas, head.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[21]][GameScreen4.constants[21]]].image,
                            centerX + Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[21]][GameScreen4.constants[0]]
                                    + head.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[21]][GameScreen4.constants[21]]].offsetX,
                            centerY - Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[21]][GameScreen4.constants[1]]
                                    + head.frames[Client6.partOffsets[GameScreen4.constants[21]][GameScreen4.constants[21]][GameScreen4.constants[21]]].offsetY,
                            GameScreen4.constants[21],
                            imgOffsetX
                    );

                    // 绘制名称
                    BitmapFont.numberFont.drawText(
                            canvas, names[i],
                            centerX, originY + cellHeight / GameScreen4.constants[1] + GameScreen4.constants[8],
                            GameScreen4.constants[1]
                    );

                    // 绘制计数
                    BitmapFont.menuFont.drawText(
                            canvas,
                            Resources.labelTexts[GameScreen4.constants[0]]
                                    + StringDecryptor.decryptBlowfish(
                                    StringDecryptor.bytesToChars(new byte[] {
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[27], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[28],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[29], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[30],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[30], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[33],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[28], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[27]
                                    }),
                                    StringDecryptor.bytesToChars(new byte[] {
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[39], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[24],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[40], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[41],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[42], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[30],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[43], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[44],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[46], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[49],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[29], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[53]
                                    })
                            ) + counts[i],
                            centerX, originY + cellHeight / GameScreen4.constants[1] + GameScreen4.constants[51],
                            GameScreen4.constants[1]
                    );

                    // 宽屏时绘制描述
                    if (GameScreen4.intGreater(GameScreen2.screenWidth, GameScreen4.constants[10])) {
                        // Descriptions are added only on screens wider than 200. Narrower pointer
                        // screens show just the name and count, at originY + cellHeight / 2 plus 5
                        // and plus 22.
                        BitmapFont.menuFont.drawText(
                                canvas, descriptions[i],
                                centerX, originY + cellHeight / GameScreen4.constants[1] + GameScreen4.constants[56],
                                GameScreen4.constants[1]
                        );
                    }
                }
            }
        }

        // Runs last, so whatever the superclass draws lies over the slots.
        super.render(canvas);
    }

    @Override
    public final void handle(int code, Object arg) {
        switch (code) {
            case 1000:
                activateSelected();
                break;
            case 1001:
                ServerConnection5.getInstance().disconnect();
                GameScreen2.instance.returnToMenu();
        }
    }

    /**
     * 后台循环：连接服务器并校验，校验通过后读取并应用数据，成功后清除 running
     */
    public static void runNetworkLoop() {
        // Each pass is one round: wait, connect, exchange lines, then either apply the data and
        // clear running, or show a message and go round again. Any exception that escapes a round,
        // including an interrupted sleep, is swallowed by the outermost catch, and the loop
        // retries while running is still true.
        while (GameScreen4.isNonZero(GameScreen4.running ? 1 : 0)) {
            try {
                // The waiting screen is shown at the start of each round until the address has
                // been sent once.
                if (GameScreen4.isZero(GameScreen4.pending ? 1 : 0)) {
                    GameScreen2.showWaiting();
                }
                // Pauses 3120 milliseconds before every connection attempt, including the first,
                // which paces retries after failed rounds.
                Thread.sleep(3120L);
                // The host comes from StringDecryptor and the port from the table.
                String url = StringDecryptor.decryptBlowfish(
                        StringDecryptor.bytesToChars(new byte[] {
                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[27], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[57],
                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[39], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[2],
                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[29], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[58],
                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[58], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[59]
                        }),
                        StringDecryptor.bytesToChars(new byte[] {
                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[60], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[61],
                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[62], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[63],
                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[64], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[65],
                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[66], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[59],
                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[29], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[27],
                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[67], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[68],
                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[46], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[67],
                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[30], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[73],
                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[28], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[64],
                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[46], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[57],
                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[67], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[63],
                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[53], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[53]
                        })
                );
                // Index 86 holds 8080.
                int port = GameScreen4.constants[86];
                // try-with-resources closes the socket at the end of the round, whether the round
                // succeeds or throws.
                try (Socket socket = NetUtil.openSocket(url, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The writer has auto-flush on because index 0 is 1, so println sends the line
                    // at once. Its charset name comes from StringDecryptor, and the reader below
                    // uses a name built from the same bytes.
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(
                                    outputStream,
                                    StringDecryptor.decryptBlowfish(
                                            StringDecryptor.bytesToChars(new byte[] {
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[58], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[49],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[24], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[58],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[2], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[58],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[57], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[33]
                                            }),
                                            StringDecryptor.bytesToChars(new byte[] {
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[73], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[87],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[88], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[24],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[89], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[90],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[29], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[91],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[92], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[28],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[93], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[53]
                                            })
                                    )
                            ),
                            GameScreen4.constants[0] != 0
                    );
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(
                                    inputStream,
                                    StringDecryptor.decryptBlowfish(
                                            StringDecryptor.bytesToChars(new byte[] {
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[58], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[49],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[24], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[58],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[2], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[58],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[57], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[33]
                                            }),
                                            StringDecryptor.bytesToChars(new byte[] {
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[73], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[87],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[88], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[24],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[89], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[90],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[29], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[91],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[92], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[28],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[93], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[53]
                                            })
                                    )
                            )
                    );
                    // verified is cleared at the start of each round, so every fresh connection
                    // sends the address line before reading the reply. Once pending is set, the
                    // waiting screen is not shown again on later rounds.
                    GameScreen4.verified = GameScreen4.constants[21] != 0;
                    if (GameScreen4.isZero(GameScreen4.verified ? 1 : 0)) {
                        // GameScreen3.serverAddress is the only line this client writes in a
                        // round.
                        writer.println(GameScreen3.serverAddress);
                        GameScreen4.pending = GameScreen4.constants[0] != 0;
                    }
                    // The first reply line is trimmed before the comparison. If the stream ends
                    // first, readLine returns null, trim throws, and the handler at the end of the
                    // round shows its fixed message.
                    String accessCode = reader.readLine().trim();
                    // verified becomes true only when the trimmed line equals the string from
                    // StringDecryptor exactly.
                    GameScreen4.verified = accessCode.equals(
                            StringDecryptor.decryptBlowfish(
                                    StringDecryptor.bytesToChars(new byte[] {
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[59], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[39],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[29], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[59],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[39], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[30],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[94], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[58]
                                    }),
                                    StringDecryptor.bytesToChars(new byte[] {
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[42], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[46],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[95], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[62],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[95], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[65],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[87], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[96],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[92], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[97],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[63], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[53]
                                    })
                            )
                    );
                    // A matching first line is followed, in this order, by the prompt text, a
                    // button count, that many button lines, a description, a line of server
                    // entries and a line of messages.
                    if (GameScreen4.isNonZero(GameScreen4.verified ? 1 : 0)) {
                        String promptText = reader.readLine();
                        // A non-numeric count throws NumberFormatException, which the round's
                        // outer handler reports. The inner try begins only after every line has
                        // been read.
                        int buttonCount = Integer.parseInt(reader.readLine());
                        StringBuffer buttonData = new StringBuffer();
                        // Each button line is followed by the same separator string, so two lines
                        // a and b give a, separator, b, separator.
                        for (int i = GameScreen4.constants[21]; GameScreen4.intLessThan(i, buttonCount); i++) {
                            buttonData.append(reader.readLine()).append(
                                    StringDecryptor.decryptBlowfish(
                                            StringDecryptor.bytesToChars(new byte[] {
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[2], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[57],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[39], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[49],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[27], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[94],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[57], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[98]
                                            }),
                                            StringDecryptor.bytesToChars(new byte[] {
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[61], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[44],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[24], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[99],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[94], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[100],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[91], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[64],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[89], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[30],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[3], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[53]
                                            })
                                    )
                            );
                        }
                        String description = reader.readLine();
                        // messageCount is the line split into ServerList entries below;
                        // messagesData is the line split into message lines.
                        String messageCount = reader.readLine();
                        String messagesData = reader.readLine();
                        // The message line uses the same separator as the entry line, since both
                        // strings are built from the same bytes.
                        String[] lines = GameLoop.splitString(
                                messagesData,
                                StringDecryptor.decryptBlowfish(
                                        StringDecryptor.bytesToChars(new byte[] {
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[24], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[2],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[58], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[28],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[2], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[30],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[101], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[27]
                                        }),
                                        StringDecryptor.bytesToChars(new byte[] {
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[58], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[42],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[90], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[64],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[102], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[58],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[66], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[103],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[28], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[61],
                                                (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[63], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[53]
                                        })
                                )
                        );
                        // activeMenu is cleared before parsing, whether or not the parsing
                        // succeeds.
                        GameScreen2.activeMenu = null;
                        try {
                            String[] entries = GameLoop.splitString(
                                    messageCount,
                                    StringDecryptor.decryptBlowfish(
                                            StringDecryptor.bytesToChars(new byte[] {
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[24], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[2],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[58], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[28],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[2], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[30],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[101], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[27]
                                            }),
                                            StringDecryptor.bytesToChars(new byte[] {
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[58], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[42],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[90], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[64],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[102], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[58],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[66], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[103],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[28], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[61],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[63], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[53]
                                            })
                                    )
                            );
                            // The ServerList arrays are replaced up front and sized to the entry
                            // count. If an entry fails to parse, the arrays keep the values filled
                            // before it and default values after it.
                            ServerList.names = new String[entries.length];
                            ServerList.labels = new String[entries.length];
                            ServerList.values = new short[entries.length];
                            ServerList.types = new byte[entries.length];
                            ServerList.order = new int[entries.length];
                            for (int i = GameScreen4.constants[21]; GameScreen4.intLessThan(i, entries.length); i++) {
                                // Each trimmed entry is split into at least four fields: name,
                                // label, a short value and a byte value. Fewer fields, non-numbers
                                // or values outside short or byte range throw and land in the
                                // catch below.
                                String[] fields = GameLoop.splitString(
                                        entries[i].trim(),
                                        StringDecryptor.decryptBlowfish(
                                                StringDecryptor.bytesToChars(new byte[] {
                                                        (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[104], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[94],
                                                        (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[49], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[101],
                                                        (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[2], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[94],
                                                        (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[29], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[59]
                                                }),
                                                StringDecryptor.bytesToChars(new byte[] {
                                                        (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[27], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[40],
                                                        (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[46], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[59],
                                                        (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[2], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[58],
                                                        (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[105], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[106],
                                                        (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[107], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[92],
                                                        (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[2], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[53]
                                                })
                                        )
                                );
                                ServerList.names[i] = fields[GameScreen4.constants[21]];
                                ServerList.labels[i] = fields[GameScreen4.constants[0]];
                                ServerList.values[i] = Short.parseShort(fields[GameScreen4.constants[1]]);
                                ServerList.types[i] = Byte.parseByte(fields[GameScreen4.constants[7]]);
                                // order starts as the identity: 0, 1, 2 and so on.
                                ServerList.order[i] = i;
                            }
                            // The three entries, in this fixed order, and the messages are
                            // appended only after the server list has been parsed, so a round
                            // that fails above adds nothing.
                            ResultList.entries.addElement(promptText);
                            ResultList.entries.addElement(buttonData.toString());
                            ResultList.entries.addElement(description);
                            for (int it = GameScreen4.constants[21];
                                 GameScreen4.intLessThan(it, lines.length);
                                 it++) {
                                // Each message line is trimmed before it is stored.
                                GameScreen4.messages.addElement(lines[it].trim());
                            }
                            // Refreshes the server list, loads, resets the shared state, enters
                            // the title screen, and then clears running so this round is the last
                            // one.
                            ServerList.refresh();
                            Loader.load();
                            GameScreen2.resetState();
                            GameScreen2.titleState.enter();
                            GameScreen4.running = GameScreen4.constants[21] != 0;
                        } catch (Exception ex) {
                            // A parse failure shows a message and leaves running true, so the next
                            // round reconnects and sends the address again.
                            GameScreen2.showMessage(
                                    StringDecryptor.decryptBlowfish(
                                            StringDecryptor.bytesToChars(new byte[] {
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[58], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[30],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[49], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[30],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[33], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[59],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[27], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[58]
                                            }),
                                            StringDecryptor.bytesToChars(new byte[] {
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[73], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[108],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[67], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[109],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[42], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[88],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[39], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[68],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[110], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[57],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[62], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[90],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[106], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[111],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[95], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[67],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[87], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[73],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[94], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[104],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[91], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[93],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[61], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[99],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[19], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[112],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[27], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[103],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[61], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[67],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[116], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[105],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[107], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[39],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[105], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[100],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[85], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[88],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[106], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[29],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[30], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[42],
                                                    (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[3], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[53]
                                            })
                                    )
                            );
                        }
                    } else {
                        // When the first line does not match, the next line is shown as the
                        // message and verified stays false.
                        GameScreen2.showMessage(reader.readLine());
                    }
                } catch (Exception ex) {
                    // Any I/O or format error in the round prints its stack trace and shows a
                    // fixed message. running is untouched, so the loop retries after the next
                    // pause.
                    ex.printStackTrace();
                    GameScreen2.showMessage(
                            StringDecryptor.decryptBlowfish(
                                    StringDecryptor.bytesToChars(new byte[] {
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[98], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[30],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[27], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[33],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[101], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[49],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[28], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[98]
                                    }),
                                    StringDecryptor.bytesToChars(new byte[] {
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[61], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[108],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[111], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[120],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[67], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[90],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[120], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[97],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[67], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[112],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[91], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[112],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[64], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[105],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[97], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[107],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[110], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[28],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[42], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[85],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[110], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[105],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[105], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[92],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[2], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[39],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[89], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[19],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[99], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[13],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[61], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[102],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[94], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[41],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[97], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[11],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[42], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[111],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[112], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[11],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[39], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[29],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[106], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[100],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[109], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[19],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[105], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[121],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[3], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[112],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[108], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[96],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[61], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[96],
                                            (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[53], (byte) GameScreen4.constants[21], (byte) GameScreen4.constants[53]
                                    })
                            )
                    );
                }
            } catch (Exception ignored) {
                // 出错时进入下一轮重试
            }
        }
    }

    /**
     * Builds the table first, because the other fields and every later method depend on it.
     * selectedName then starts empty and messages gets a fresh list.
     */
    public static void initStatics() {
        GameScreen4.initConstants();
        GameScreen4.selectedName = "";
        GameScreen4.messages = new ElementList();
    }

    /**
     * Opens a plain socket to host and port and turns any failure into null, so callers must test
     * for null. runNetworkLoop goes through NetUtil.openSocket instead.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills 130 slots with one value each. The small entries serve as layout sizes, offsets, key
     * indices and limits. Index 17 and 18 hold the button codes 1000 and 1001, index 23 is -1 for
     * no selection, index 86 is the port, and the remaining entries supply the bytes given to
     * StringDecryptor.bytesToChars.
     */
    private static void initConstants() {
        GameScreen4.constants = new int[130];
        GameScreen4.constants[0] = 1;
        GameScreen4.constants[1] = 2;
        GameScreen4.constants[2] = 48;
        GameScreen4.constants[3] = 85;
        GameScreen4.constants[4] = 160;
        GameScreen4.constants[5] = 32;
        GameScreen4.constants[6] = 7;
        GameScreen4.constants[7] = 3;
        GameScreen4.constants[8] = 5;
        GameScreen4.constants[9] = 10;
        GameScreen4.constants[10] = 200;
        GameScreen4.constants[11] = 74;
        GameScreen4.constants[12] = 25;
        GameScreen4.constants[13] = 110;
        GameScreen4.constants[14] = 20;
        GameScreen4.constants[15] = 320;
        GameScreen4.constants[16] = 6;
        GameScreen4.constants[17] = 1000;
        GameScreen4.constants[18] = 1001;
        GameScreen4.constants[19] = 88;
        GameScreen4.constants[20] = 26;
        GameScreen4.constants[21] = 0;
        GameScreen4.constants[22] = 4;
        GameScreen4.constants[23] = -1;
        GameScreen4.constants[24] = 100;
        GameScreen4.constants[25] = 8;
        GameScreen4.constants[26] = 16;
        GameScreen4.constants[27] = 52;
        GameScreen4.constants[28] = 53;
        GameScreen4.constants[29] = 56;
        GameScreen4.constants[30] = 50;
        GameScreen4.constants[31] = 9;
        GameScreen4.constants[32] = 11;
        GameScreen4.constants[33] = 102;
        GameScreen4.constants[34] = 12;
        GameScreen4.constants[35] = 13;
        GameScreen4.constants[36] = 14;
        GameScreen4.constants[37] = 15;
        GameScreen4.constants[38] = 24;
        GameScreen4.constants[39] = 98;
        GameScreen4.constants[40] = 67;
        GameScreen4.constants[41] = 87;
        GameScreen4.constants[42] = 108;
        GameScreen4.constants[43] = 68;
        GameScreen4.constants[44] = 86;
        GameScreen4.constants[45] = 17;
        GameScreen4.constants[46] = 72;
        GameScreen4.constants[47] = 18;
        GameScreen4.constants[48] = 19;
        GameScreen4.constants[49] = 97;
        GameScreen4.constants[50] = 21;
        GameScreen4.constants[51] = 22;
        GameScreen4.constants[52] = 23;
        GameScreen4.constants[53] = 61;
        GameScreen4.constants[54] = 45;
        GameScreen4.constants[55] = 28;
        GameScreen4.constants[56] = 34;
        GameScreen4.constants[57] = 49;
        GameScreen4.constants[58] = 51;
        GameScreen4.constants[59] = 54;
        GameScreen4.constants[60] = 69;
        GameScreen4.constants[61] = 104;
        GameScreen4.constants[62] = 77;
        GameScreen4.constants[63] = 103;
        GameScreen4.constants[64] = 80;
        GameScreen4.constants[65] = 117;
        GameScreen4.constants[66] = 83;
        GameScreen4.constants[67] = 118;
        GameScreen4.constants[68] = 82;
        GameScreen4.constants[69] = 27;
        GameScreen4.constants[70] = 29;
        GameScreen4.constants[71] = 30;
        GameScreen4.constants[72] = 31;
        GameScreen4.constants[73] = 43;
        GameScreen4.constants[74] = 33;
        GameScreen4.constants[75] = 35;
        GameScreen4.constants[76] = 36;
        GameScreen4.constants[77] = 37;
        GameScreen4.constants[78] = 38;
        GameScreen4.constants[79] = 39;
        GameScreen4.constants[80] = 40;
        GameScreen4.constants[81] = 41;
        GameScreen4.constants[82] = 42;
        GameScreen4.constants[83] = 44;
        GameScreen4.constants[84] = 46;
        GameScreen4.constants[85] = 47;
        GameScreen4.constants[86] = 8080;
        GameScreen4.constants[87] = 90;
        GameScreen4.constants[88] = 73;
        GameScreen4.constants[89] = 78;
        GameScreen4.constants[90] = 114;
        GameScreen4.constants[91] = 109;
        GameScreen4.constants[92] = 79;
        GameScreen4.constants[93] = 107;
        GameScreen4.constants[94] = 55;
        GameScreen4.constants[95] = 115;
        GameScreen4.constants[96] = 81;
        GameScreen4.constants[97] = 119;
        GameScreen4.constants[98] = 57;
        GameScreen4.constants[99] = 121;
        GameScreen4.constants[100] = 111;
        GameScreen4.constants[101] = 99;
        GameScreen4.constants[102] = 84;
        GameScreen4.constants[103] = 106;
        GameScreen4.constants[104] = 101;
        GameScreen4.constants[105] = 113;
        GameScreen4.constants[106] = 65;
        GameScreen4.constants[107] = 120;
        GameScreen4.constants[108] = 116;
        GameScreen4.constants[109] = 105;
        GameScreen4.constants[110] = 122;
        GameScreen4.constants[111] = 112;
        GameScreen4.constants[112] = 71;
        GameScreen4.constants[113] = 58;
        GameScreen4.constants[114] = 59;
        GameScreen4.constants[115] = 60;
        GameScreen4.constants[116] = 66;
        GameScreen4.constants[117] = 62;
        GameScreen4.constants[118] = 63;
        GameScreen4.constants[119] = 64;
        GameScreen4.constants[120] = 70;
        GameScreen4.constants[121] = 75;
        GameScreen4.constants[122] = 76;
        GameScreen4.constants[123] = 89;
        GameScreen4.constants[124] = 91;
        GameScreen4.constants[125] = 92;
        GameScreen4.constants[126] = 93;
        GameScreen4.constants[127] = 94;
        GameScreen4.constants[128] = 95;
        GameScreen4.constants[129] = 96;
    }

    /**
     * Named wrappers over the plain comparison operators, each returning exactly the operator's
     * result. For example, intAtLeast(3, 3) is true, intGreater(3, 3) is false and intLessThan(2,
     * 3) is true.
     */
    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    private static boolean intAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean intLessThan(int a, int b) {
        return a < b;
    }

    private static boolean intGreater(int a, int b) {
        return a > b;
    }

    /**
     * Null tests used before indexing slot names, part frames and the shared instance.
     */
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * Tests on ints. Boolean flags are passed in as 1 or 0, so isNonZero(flag ? 1 : 0) equals the
     * flag itself.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * isNegative and isPositive exclude 0, while isNonNegative includes it; this is what lets
     * update activate slot 0.
     */
    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Drops every static: the instance, the name, both flags, the message list and the constants
     * table. Afterwards getInstance would build a new screen against a null table, so initStatics
     * must run again first.
     */
    public static void clears() {
        instance = null;
        selectedName = null;
        running = false;
        verified = false;
        messages = null;
        pending = false;
        constants = null;
    }
}
