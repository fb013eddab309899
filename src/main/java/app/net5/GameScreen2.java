/*
 * Drives the client's main screen: it holds the shared static state for input, screens and
 * dialogs, runs a frame loop on its own thread, turns canvas key and pointer callbacks into the
 * keyDown/keyPressed arrays and pointer fields, and dispatches button actions through handle.
 * Class loading runs initStatics, which fills the constants table that nearly every member reads,
 * so after clears any member that reads constants throws until initStatics runs again. Each frame,
 * run() updates the open dialog or item menu and the current screen, then repaints; paint draws
 * the screen, ClientBase, the dialog and the world overlay in that order. loadScreen must run
 * before drawBackground, because it loads the parallax layer images and computes the row positions
 * and background coordinates that drawBackground and animateScroll read. networkLoop repeats a
 * socket handshake until a server list parses, then builds the screens and enters the title state.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One object plays three roles: the constructor registers it with GameCanvas.setHandler, so key,
 * pointer and paint callbacks arrive here; the dialog helpers pass it to GameButton as the target
 * of button actions, which land in handle; and run() is the frame loop started by startThread.
 * Almost all state is static, so every screen class reads and writes it directly rather than going
 * through the instance.
 */
public final class GameScreen2 extends SocketClient2 implements EventSink, Runnable {
    /**
     * When true, initFrames, loadScreen, animateScroll, the layered part of drawBackground and the
     * effect methods skip loading or drawing images, and checkSlot and checkEffectSlot refuse
     * every request. The constructor sets it only on devices without pointer events, and only when
     * the stored record it reads equals 1.
     */
    public static boolean sound = false;
    public static Image logoImage = null;
    /**
     * initStatics sets this true. Digit keys 49 to 54 and 56 reach keyDown/keyPressed only while
     * it holds, the world screen is current and NetworkClient reports no connection.
     */
    public static boolean debugMode = false;
    public static boolean hasSoftKeys = false;
    public static boolean showMenuFlag = false;
    public static boolean showHud = false;
    public static boolean hasPointer = false;
    public static boolean hasLeftSoftKey = false;
    public static boolean hasRightSoftKey = false;
    public static boolean paused = false;
    /**
     * The constructor assigns this itself, so getInstance returns the same object even after a
     * direct constructor call. The static dialog helpers pass it to GameButton as the handler for
     * their buttons.
     */
    public static GameScreen2 instance = null;
    public static ResourceCache resources = null;
    static boolean running = false;
    /**
     * Indexed by the 14 slot numbers (0 to 13) that onKeyPressed assigns. Press handlers only ever
     * set entries; only clearPressed resets them, so a consumer keeps seeing one press until it
     * calls that.
     */
    public static boolean[] keyPressed = null;
    private static boolean[] keyReleased = null;
    /**
     * Held-key state per slot: set true on press, false on release or by clearDown.
     */
    public static boolean[] keyDown = null;
    /**
     * True after a release and false during a drag. The hit-test methods report nothing unless
     * this flag or pointerPressed is true.
     */
    public static boolean pointerActive = false;
    /**
     * Cleared by onPointerPressed when the press lands 10 or more units from the last release
     * point, and set true again by onPointerReleased.
     */
    public static boolean pointerMoved = false;
    /**
     * Set by a drag and reset only by clearPressed. While it is true the hit tests use the latest
     * drag position.
     */
    public static boolean pointerPressed = false;
    /**
     * Latest pointer position in screen coordinates, updated by press, drag and release.
     */
    public static int pointerX = 0;
    public static int pointerY = 0;
    /**
     * Position of the last release. onPointerPressed measures each new press against it.
     */
    public static int cursorX = 0;
    public static int cursorY = 0;
    /**
     * Holds the last four presses, as a ring written by onPointerPressed at frameIndex.
     */
    private static ClientLoop[] touchEvents = null;
    /**
     * run() adds one per frame and wraps it to 0 after it passes 10000. Flashing, scrolling and
     * banner animation read it modulo small numbers.
     */
    public static int frameTimer = 0;
    /**
     * run() lowers this by one per frame until it reaches 0. Other code can set it and then poll
     * it as a frame timer.
     */
    public static int countdown = 0;
    /**
     * run() makes this true for exactly one frame about every 780 ms, and moveHeld for one frame
     * about every 7800 ms, so readers see a periodic pulse rather than a held state.
     */
    public static boolean fireHeld = false;
    public static boolean moveHeld = false;
    /**
     * Timestamps of the last fireHeld and moveHeld pulses, compared with the current time each
     * frame.
     */
    private static long lastFireTime;
    private static long lastMoveTime;
    private static boolean leftHanded;
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static int tileWidth = 0;
    public static int tileHeight = 0;
    /**
     * The screen that run() animates and updates and that paint draws. It receives keys whenever
     * no dialog is open.
     */
    public static GameController currentScreen = null;
    public static ItemListScreen menuState = null;
    public static LobbyScreen titleState = null;
    public static GameScreen3 mapState = null;
    public static GameScene loadingState = null;
    /**
     * Non-null while a dialog is open. In that state run() updates it instead of menuState, paint
     * draws it, and onKeyPressed hands it every key instead of the current screen. clearDialogs
     * and several handle cases set it back to null.
     */
    public static UpdateClient activeMenu = null;
    /**
     * A single panel shared by every open*Dialog method, so opening a dialog replaces whatever the
     * previous one showed.
     */
    public static ServerPanel dialogMenu = null;
    public static PageScreen statusPanel = null;
    public static ServerLink6 infoPanel = null;
    public static Renderer inputState = null;
    public static LabelPanel transitionTimerHolder = null;
    /**
     * Four layer images loaded by loadScreen. A null entry skips that layer both in the row layout
     * and in drawBackground.
     */
    private static Image[] spriteFrames = null;
    /**
     * Holds the colour value passed to setColor for the background fill. loadScreen reads it from
     * Palette.backgroundColors[viewMode].
     */
    private static int paletteIndex = 0;
    private static int frameIndex = 0;
    public static int transitionTimer = 0;
    /**
     * Pixel width of each loaded layer image. For modes 2 to 16, drawBackground uses it as both
     * the tiling step and the wrap length of that layer.
     */
    private static int[] frameOffsets = null;
    private CanvasClient graphicsWrapper = new CanvasClient();
    /**
     * Set in loadScreen to the opposite of sound. drawBackground uses the layered path only while
     * it is true.
     */
    private static boolean hasSprites;
    /**
     * Vertical draw positions set by loadScreen. rowY0 is the height of the top colour strip, and
     * rowY1 to rowY4 are the y values of the tiled layers.
     */
    private static int rowY0;
    private static int rowY1;
    private static int rowY2;
    private static int rowY3;
    private static int rowY4;
    /**
     * Vertical positions of layers 0 and 1 in modes 2 and up, computed from the bottom of the view
     * upward.
     */
    private static int sideY0;
    private static int sideY1;
    private static Image backgroundImage;
    private static Image overlayImage;
    public static Image[] numberImages;
    public static int digitWidth;
    public static int digitHeight;
    /**
     * X positions of the background image copies. animateScroll advances them and wraps them.
     */
    private static int[] scrollOffsets = null;
    /**
     * Despite the name, drawBackground passes these values as the y coordinate of each background
     * copy.
     */
    private static int[] scrollSpeeds = null;
    private static int overlayX = 0;
    private static int overlayY = 0;
    /**
     * Scene mode chosen by loadScreen, and the index into Palette's tables. initStatics starts it
     * at -1.
     */
    public static int viewMode = 0;
    /**
     * Updated on every key press and pointer release. run() uses it for the idle quit check and
     * isRecentInput measures from it.
     */
    private static long lastInputTime = 0L;
    /**
     * Last key code in 48–57, 65–122, 8, 10, 13 or 32. It is cleared to 0 on any key release, or
     * when a dialog takes the key.
     */
    public static int lastEvent = 0;
    /**
     * Right shift applied to World.viewX for each layer in modes 2 and up, so a larger value makes
     * that layer move more slowly.
     */
    private static int[] frameSteps;
    /**
     * The instance's two effect slots, driven by checkSlot, updateEffects and drawEffects. A timer
     * of -1 marks an idle slot.
     */
    private int[] effectX = null;
    private int[] effectY = null;
    private int[] effectTimers = null;
    /**
     * A second pair of static effect slots. checkEffectSlot fills them, and a state of -1 marks an
     * idle slot.
     */
    private static int[] effectXs = null;
    private static int[] effectYs = null;
    private static int[] effectStates = null;
    private static Image[] effectImages = null;
    private static Image fieldImage = null;
    /**
     * Effect animation frames: 2 rows, one per effect slot, with 5 frames each. The row is the
     * slot and the column is the slot's timer.
     */
    private static Image[][] tileImages = null;
    /**
     * Set by resetInputFlags. run() calls reset() on the next frame, and reset() clears the flag
     * before doing anything else.
     */
    private boolean needsRedraw;
    public static boolean sessionOpen = false;
    public static boolean loggedIn;
    public static Image cachedImage1 = null;
    public static Image cachedImage2 = null;
    public static Image[] cachedImages = null;
    private static int startY;
    private static int startX;
    private static int unusedInt;
    /**
     * While positive, run() lowers it by one about once per second and paint opens an alert
     * showing it. When it reaches 0, SocketFactory.refresh runs.
     */
    public static int idleCounter;
    /**
     * Timestamps for the one-second idleCounter step. frameStart is written only while idleCounter
     * is positive.
     */
    public static long frameStart;
    public static long frameEnd;
    /**
     * connecting keeps networkLoop retrying until a server list is applied. connected holds the
     * result of the most recent handshake line.
     */
    public static boolean connecting;
    public static boolean connected;
    /**
     * Receives the trimmed messages that networkLoop reads from the server response.
     */
    public static ServerList messageQueue;
    /**
     * Becomes true once networkLoop has sent the login request. Before that, each attempt first
     * opens the quit dialog.
     */
    public static boolean needsLogin;
    /**
     * The 56 numeric values built by initConstants. Nearly every method indexes it, so it must be
     * filled before any other member runs.
     */
    private static int[] constants = null;

    static {
        // This block runs after the field initialisers above, which leave constants null.
        // initStatics therefore builds constants first and then sets the other defaults from it.
        Static.regClass(62);
        initStatics();
    }

    /**
     * Requires GameCanvas.instance to exist. The constructor switches that canvas to full screen
     * (constants[0] is 1), registers this object as its handler, measures the screen and loads
     * shared images and strings. It assigns instance partway through, after ResourceCache is
     * created.
     */
    public GameScreen2() {
        boolean fullScreen = constants[0] != 0;
        GameCanvas.instance.setFullScreenMode(fullScreen);
        GameCanvas.instance.setHandler(this);
        screenWidth = GameCanvas.instance.getScreenWidth();
        screenHeight = GameCanvas.instance.getScreenHeight();
        // constants[1] is 2, so each tile is half the screen in each direction; a 240 × 320 screen
        // gives 120 × 160.
        tileWidth = screenWidth / constants[1];
        tileHeight = screenHeight / constants[1];
        int handedness;
        // indexOf returns 0 only when the property value starts with the decoded text. In that
        // case handedness is 1; otherwise it is 0.
        if (isZero(System.getProperty(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))))
                .indexOf(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                StringDecryptor.decodePart(StringDecryptor.decodeString("", "")))))) {
            handedness = constants[0];
            "".length();
            if (-" ".length() >= 0) {
                throw null;
            }
        } else {
            handedness = constants[2];
        }
        // Only the low bit is used, so leftHanded is true exactly in the first case above.
        leftHanded = (handedness & 1) != 0;
        // Pointer devices set hasPointer. Widths of 240 or more set hasLeftSoftKey, and widths
        // below 320 set hasRightSoftKey, so a width from 240 to 319 sets both.
        if (isNonZero(GameCanvas.instance.hasPointerEvents() ? 1 : 0)) {
            hasPointer = constants[0] != 0;
            if (isGreaterOrEqual(screenWidth, constants[3])) {
                hasLeftSoftKey = constants[0] != 0;
            }
            if (isLess(screenWidth, constants[4])) {
                hasRightSoftKey = constants[0] != 0;
            }
        }
        dialogMenu = new ServerPanel();
        // Screens 160 pixels tall or less get Renderer.scale 15 and a cell height of 17 before any
        // layout is computed.
        if (isLessOrEqual(screenHeight, constants[5])) {
            Renderer.scale = constants[6];
            GameController.cellHeight = constants[7];
        }
        resources = new ResourceCache();
        instance = this;
        System.gc();
        inputState = new Renderer();
        // sound is still false here unless something set it before construction, so the effect
        // images and slots are normally loaded. The stored-record check that can turn sound on
        // comes later.
        if (isZero(sound ? 1 : 0)) {
            if (isNull(tileImages)) {
                // The table is 2 rows by 5 frames. Each path is the decoded prefix, the row digit,
                // the column digit and the decoded suffix, so row 1, column 3 puts "13" between
                // them.
                tileImages = new Image[constants[1]][constants[8]];
                int row = constants[2];
                while (isLess(row, constants[1])) {
                    int column = constants[2];
                    while (isLess(column, constants[8])) {
                        tileImages[row][column] = loadImage(String.valueOf(new StringBuilder()
                                .append(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                                StringDecryptor.decodePart(StringDecryptor.decodeString("", "")))).append(row)
                                .append(column)
                                .append(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                                StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))))));
                        column++;
                        "".length();
                        if (" ".length() <= 0) {
                            throw null;
                        }
                    }
                    row++;
                    "".length();
                    if (" ".length() != " ".length()) {
                        throw null;
                    }
                }
            }
            effectX = new int[constants[1]];
            effectY = new int[constants[1]];
            effectTimers = new int[constants[1]];
            // Both slots start at -1, which checkSlot, updateEffects and drawEffects all treat as
            // idle.
            effectTimers[constants[2]] = effectTimers[constants[0]] = constants[9];
        }
        // initFrames loads the second effect set. It must run after the sound check above, because
        // it tests the same flag.
        initFrames();
        Resources.loadStrings(constants[2]);
        Config.load();
        fieldImage = loadImage(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))));
        // Pointer devices load the two number images that initStatics sized. digitWidth and
        // digitHeight come from the first image; the second image's size is read but not kept.
        if (isNonZero(hasPointer ? 1 : 0)) {
            int index = constants[2];
            while (isLess(index, constants[1])) {
                numberImages[index] = loadImage(String.valueOf(new StringBuilder()
                        .append(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                        StringDecryptor.decodePart(StringDecryptor.decodeString("", "")))).append(index)
                        .append(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                        StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))))));
                index++;
                "".length();
                if (" ".length() << " ".length() == 0) {
                    throw null;
                }
            }
            digitWidth = CanvasClient.getImageWidth(numberImages[constants[2]]);
            digitHeight = CanvasClient.getImageHeight(numberImages[constants[2]]);
            CanvasClient.getImageWidth(numberImages[constants[0]]);
            "".length();
            CanvasClient.getImageHeight(numberImages[constants[0]]);
            "".length();
            "".length();
            if (-" ".length() == (((0x5d ^ 0x48) << "   ".length() ^ 121 + 117 - 104 + 39)
                    << (" ".length() << " ".length()) & ((32 + 144 - 66 + 45 ^ (0x59 ^ 0x16) << " ".length())
                    << (" ".length() << " ".length()) ^ -" ".length()))) {
                throw null;
            }
        } else if (isEqual(NetworkClient6.readRecord(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                StringDecryptor.decodePart(StringDecryptor.decodeString("", "")))),
                constants[0])) {
            sound = constants[0] != 0;
        }
        Assets.load();
        if (isNonZero(GameCanvas.instance.hasPointerEvents() ? 1 : 0)) {
            new ServerList();
            "".length();
        }
        // Cell height is adjusted after Assets and strings are loaded, and the loading scene is
        // created last.
        GameController.adjustCellHeight();
        loadingState = new GameScene();
    }

    /**
     * Creates the object on first use. Because the constructor also stores itself in instance,
     * later calls return that same object.
     */
    public static GameScreen2 getInstance() {
        if (isNull(instance)) {
            instance = new GameScreen2();
        }
        return instance;
    }

    /**
     * Builds a request from decoded text, MainApp.baseUrl and MainApp.keyLength. When leftHanded
     * holds, it appends one of two decoded suffixes, chosen by hasSoftKeys, and then hands the
     * text to ServerConnection5.
     */
    public static void showMessage(int code) {
        String request = String.valueOf(new StringBuilder()
                .append(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))))
                .append(MainApp.baseUrl)
                .append(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                StringDecryptor.decodePart(StringDecryptor.decodeString("", "")))).append(MainApp.keyLength));
        if (isNonZero(leftHanded ? 1 : 0)) {
            if (isZero(hasSoftKeys ? 1 : 0)) {
                request = String.valueOf(new StringBuilder().append(request)
                        .append(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                        StringDecryptor.decodePart(StringDecryptor.decodeString("", "")))));
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
            } else {
                request = String.valueOf(new StringBuilder().append(request)
                        .append(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                        StringDecryptor.decodePart(StringDecryptor.decodeString("", "")))));
            }
        }
        ServerConnection5.getInstance().connect(request);
    }

    /**
     * Re-reads the canvas size and replaces all five screen objects with new ones. Any state held
     * in the earlier objects is dropped, and code that kept references to them keeps the old
     * objects.
     */
    public static void initScreens() {
        screenWidth = GameCanvas.instance.getScreenWidth();
        screenHeight = GameCanvas.instance.getScreenHeight();
        tileWidth = screenWidth / constants[1];
        tileHeight = screenHeight / constants[1];
        mapState = new GameScreen3();
        titleState = new LobbyScreen();
        transitionTimerHolder = new LabelPanel();
        statusPanel = new PageScreen();
        infoPanel = new ServerLink6();
    }

    /**
     * Each call starts another thread on this same object. Two running loops would update the same
     * static counters and screens.
     */
    public final void startThread() {
        new Thread(this).start();
    }

    @Override
    public final void run() {
        // The loop waits 10 ms before its first frame. If that wait is interrupted, the rest of
        // the pause is skipped and the loop still starts.
        pause: {
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                break pause;
            }
            "".length();
            if (((0x23 ^ 0x7e ^ (0x5c ^ 0x51) << " ".length())
                    & (184 + 17 - 129 + 147 ^ (0xb8 ^ 0x9f) << (" ".length() << " ".length()) ^ -" ".length()))
                    != ((0x7a ^ 0x35 ^ (0x77 ^ 0x52) << " ".length())
                    << (" ".length() << (" ".length() << " ".length())) & ((0x7f ^ 0x76
                    ^ "   ".length() << (" ".length() << " ".length()))
                    << (" ".length() << (" ".length() << " ".length())) ^ -" ".length()))) {
                return;
            }
        }
        // Sets running true. Only code that sets running to false ends the loop.
        running = constants[0] != 0;
        while (isNonZero(running ? 1 : 0)) {
            frame: {
                try {
                    // Counts idleCounter down once per wall-clock second, whatever the frame rate.
                    // With idleCounter at 3, SocketFactory.refresh runs on the frame about three
                    // seconds later, when the counter reaches 0.
                    if (isPositive(idleCounter) && isNonNegative(compareLong((frameStart = System.currentTimeMillis()) - frameEnd, 1000L))) {
                        if (isZero(idleCounter -= constants[0])) {
                            SocketFactory.refresh();
                        }
                        frameEnd = frameStart;
                    }
                    long now;
                    // Produces a one-frame pulse. When at least 780 ms have passed and the flag is
                    // false, it turns true and the timestamp moves; on the next frame the else
                    // branch clears it. For example, pulses fall at 0, 780 and 1560 ms, each
                    // lasting one frame.
                    if (isNonNegative(compareLong((now = System.currentTimeMillis()) - lastFireTime, 780L))
                            && isZero(fireHeld ? 1 : 0)) {
                        lastFireTime = now;
                        fireHeld = constants[0] != 0;
                        "".length();
                        if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
                            return;
                        }
                    } else {
                        fireHeld = constants[2] != 0;
                    }
                    // The same pulse scheme on a 7800 ms period drives moveHeld.
                    if (isNonNegative(compareLong(now - lastMoveTime, 7800L)) && isZero(moveHeld ? 1 : 0)) {
                        lastMoveTime = now;
                        moveHeld = constants[0] != 0;
                        "".length();
                        if ((0xea ^ 0xad ^ (0x8d ^ 0xac) << " ".length()) <= 0) {
                            return;
                        }
                    } else {
                        moveHeld = constants[2] != 0;
                    }
                    if (isPositive(countdown)) {
                        countdown -= constants[0];
                    }
                    // tickCounter runs 0 to 59: once it reaches 60 it returns to 0.
                    GameController.tickCounter += constants[0];
                    if (isGreaterOrEqual(GameController.tickCounter, constants[10])) {
                        GameController.tickCounter = constants[2];
                    }
                    // The idle quit check runs only when frameTimer passes 10000, that is once
                    // every 10001 frames, which is roughly 400 s at the 40 ms frame target. It
                    // quits only if the map screen is current and more than 20 s have passed since
                    // the last input.
                    if (isGreater(frameTimer += constants[0], constants[11])) {
                        // Quit when the map screen has been left without input for too long.
                        if (isPositive(compareLong(System.currentTimeMillis() - lastInputTime, 20000L)) && isSameRef(currentScreen, mapState)) {
                            MainApp.instance.notifyDestroyed();
                        }
                        frameTimer = constants[2];
                    }
                    // When a dialog is open, menuState is not updated. The current screen is still
                    // updated under the dialog.
                    if (isNotNull(currentScreen)) {
                        if (isNotNull(activeMenu)) {
                            activeMenu.update();
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else if (isNonZero(menuState.active ? 1 : 0)) {
                            menuState.tick();
                            menuState.update();
                        }
                        // showHud suppresses only animate; update still runs every frame.
                        if (isZero(showHud ? 1 : 0)) {
                            currentScreen.animate();
                        }
                        currentScreen.update();
                    }
                    long checkTime = System.currentTimeMillis();
                    timer: {
                        // Fires the one pending timed action once its fire time has passed.
                        if (isNonZero(FrameTimingHolder.pending ? 1 : 0) && isPositive(compareLong(checkTime, FrameTimingHolder.fireTime))) {
                            // pending is cleared before the action runs, so an action that throws
                            // is printed once and not retried every frame.
                            FrameTimingHolder.pending = constants[2] != 0;
                            try {
                                // An actionId of 0 or less just clears the pending flag without
                                // calling World.
                                if (isPositive(FrameTimingHolder.actionId)) {
                                    World.getInstance().handle(FrameTimingHolder.actionId, null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                break timer;
                            }
                            "".length();
                            if ((((0x1d ^ 0x18) << " ".length() ^ (8 ^ 0x5d))
                                    & ((0xf6 ^ 0xc3) << " ".length() ^ (0x4c ^ 0x79) ^ -" ".length())) != 0) {
                                return;
                            }
                        }
                    }
                    // ClientBase.level counts down one per frame. ClientBase.reset runs on the
                    // frame it reaches 0; a value of 0 or less does nothing.
                    if (isPositive(ClientBase.level) && isZero(ClientBase.level -= constants[0])) {
                        ClientBase.reset();
                    }
                    // Runs the deferred reset that resetInputFlags asked for, on the frame loop
                    // thread.
                    if (isNonZero(needsRedraw ? 1 : 0)) {
                        reset();
                    }
                    GameCanvas.instance.repaint();
                    GameCanvas.instance.serviceRepaints();
                    // elapsed is measured from now, which was read near the start of the frame, so
                    // the sleep covers the updates and the repaint calls. For example, if 15 ms
                    // passed, the loop sleeps 25 ms.
                    long elapsed = System.currentTimeMillis() - now;
                    try {
                        // Aim for a 40 ms frame.
                        if (isNegative(compareLong(elapsed, 40L))) {
                            Thread.sleep(1L * (40L - elapsed));
                            "".length();
                            if ((0x61 ^ 0x38 ^ (0xbf ^ 0xa8) << (" ".length() << " ".length())) == 0) {
                                return;
                            }
                        } else {
                            // Frames that took 40 ms or more still sleep 1 ms.
                            Thread.sleep(1L);
                        }
                    } catch (InterruptedException e) {
                        // An interrupted sleep ends this frame early; the loop continues with the
                        // next frame.
                        break frame;
                    }
                    "".length();
                    if (" ".length() << " ".length() <= ((0x84 ^ 0xb9) & ~(0x59 ^ 0x64))) {
                        return;
                    }
                } catch (Exception e) {
                    recover: {
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                            break recover;
                        }
                        "".length();
                        if (" ".length() < 0) {
                            return;
                        }
                    }
                    e.printStackTrace();
                    "".length();
                    if (-"   ".length() >= 0) {
                        return;
                    }
                    continue;
                }
            }
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    /**
     * Returns the game to the title state and rebuilds the world. It clears characters, objects,
     * map, dialogs and the entity lists, and reloads the background for Config.sceneType.
     */
    public void reset() {
        // The flag is cleared first, so if a step below throws, run() does not call reset again on
        // every frame.
        needsRedraw = constants[2] != 0;
        titleState.enter();
        try {
            Client6.resetAll();
            World.clearObjects();
            World.clearMap();
            clearDialogs();
            ClientBase.reset();
            World.setActive(constants[0] != 0);
            // The view starts 100 units in before loadScreen lays out the layers.
            World.viewX = constants[12];
            // loadScreen runs before the entity lists are emptied. It rebuilds the background
            // images and row positions for the configured scene.
            loadScreen(Config.sceneType);
            World.entities.removeAllElements();
            World.items.removeAllElements();
            World.effects.removeAllElements();
            World.labels.removeAllElements();
            Client6.pendingAction = null;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) == " ".length() << " ".length()) {
            return;
        }
    }

    /**
     * Counts transitionTimer down only while showMenuFlag is set. For example, a timer of 3
     * becomes 2, 1, 0 and then -1, and the flag clears on the fourth call.
     */
    public static void tickTransition() {
        if (isNonZero(showMenuFlag ? 1 : 0) && isNegative(transitionTimer -= constants[0])) {
            showMenuFlag = constants[2] != 0;
        }
    }

    /**
     * Moves each background copy one pixel to the right on a frame interval that grows with its
     * index.
     */
    public static void animateScroll() {
        if (isZero(sound ? 1 : 0) && isNotNull(backgroundImage)) {
            int i = constants[2];
            while (isLess(i, GameScreen2.scrollOffsets.length)) {
                // Shift binds looser than addition, so the period is (i + 2) << 3. Copy 0 moves
                // every 16 frames, copy 1 every 24, and in mode 2 copy 4 every 48.
                if (isZero(frameTimer % (i + constants[1] << constants[13]))) {
                    int[] offsets = GameScreen2.scrollOffsets;
                    int previous = offsets[i];
                    offsets[i] = previous + constants[0];
                    // Wraps at half the image width on each side. With a 100-pixel image and a 240
                    // view, a copy that passes 290 restarts at -50.
                    if (isGreater(GameScreen2.scrollOffsets[i], World.viewWidth + (CanvasClient.getImageWidth(backgroundImage) >> constants[0]))) {
                        GameScreen2.scrollOffsets[i] = -(CanvasClient.getImageWidth(backgroundImage) >> constants[0]);
                    }
                }
                i++;
                "".length();
                if (-"  ".length() > 0) {
                    return;
                }
            }
        }
    }

    /**
     * Draws the scene background behind the current screen. It chooses among a flashing transition
     * fill, the layered parallax scene for the current viewMode, or a plain colour fill.
     */
    public static void drawBackground(CanvasClient canvas) {
        // Display modes 1 and 2 skip everything here and get the plain fill with 0 at the end of
        // the method.
        if (isNotEqual(Layer.displayMode, constants[0]) && !isEqual(Layer.displayMode, constants[1])) {
            if (isNonZero(GameScreen2.showMenuFlag ? 1 : 0)) {
                // Flashing background while the transition is running.
                if (isGreater(frameTimer % constants[14], constants[15])) {
                    canvas.setColor(constants[16]);
                    "".length();
                    if ("   ".length() == (((0x7d ^ 0x7a) << (" ".length() << (" ".length() << " ".length()))
                            ^ (7 ^ 0x7c)) << "   ".length()
                            & (((0x6d ^ 0x7a) << "   ".length() ^ 71 + 47 - -41 + 20) << "   ".length() ^ -" ".length()))) {
                        return;
                    }
                } else {
                    canvas.setColor(constants[2]);
                }
                canvas.fillRect(constants[2], constants[2], World.viewWidth, World.viewHeight);
                "".length();
                if ((((0x6b ^ 0x1a) << " ".length() ^ 91 + 144 - 159 + 87)
                        & ((0xb4 ^ 0x81) << " ".length() ^ (0xbb ^ 0x90) ^ -" ".length())) < 0) {
                    return;
                }
            } else if (isNonZero(hasSprites ? 1 : 0) && isZero(sound ? 1 : 0) && isNotNull(spriteFrames)) {
                canvas.setColor(paletteIndex);
                // The strip above the layers is filled down to rowY0.
                canvas.fillRect(constants[2], constants[2], World.viewWidth, rowY0);
                // Modes 0 and 1 tile layers 0 and 1 every 24 pixels, layer 3 every 64 and layer 2
                // every 192, each shifted by its own parallax factor.
                if (isNonNegative(viewMode) && isLessOrEqual(viewMode, constants[0])) {
                    if (isNotNull(spriteFrames[constants[2]])) {
                        // The start x is the negative remainder of the shifted view position. For
                        // example, viewX 100 >> 1 is 50, and 50 % 24 is 2, so tiles are drawn at
                        // -2, 22, 46 and so on until x reaches viewWidth.
                        int x = -((World.viewX >> constants[0]) % constants[17]);
                        while (isLess(x, World.viewWidth)) {
                            canvas.drawImage(spriteFrames[constants[2]], x, rowY1, constants[2]);
                            x += 24;
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    }
                    if (isNotNull(spriteFrames[constants[0]])) {
                        int x = -((World.viewX >> constants[1]) % constants[17]);
                        while (isLess(x, World.viewWidth)) {
                            canvas.drawImage(spriteFrames[constants[0]], x, rowY2, constants[2]);
                            x += 24;
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    }
                    if (isNotNull(spriteFrames[constants[13]])) {
                        int x = -((World.viewX >> constants[18]) % constants[19]);
                        while (isLess(x, World.viewWidth)) {
                            canvas.drawImage(spriteFrames[constants[13]], x, rowY4, constants[2]);
                            x += 64;
                            "".length();
                            if (-(0xde ^ 0x87 ^ (0x3c ^ 0x61)) > 0) {
                                return;
                            }
                        }
                    }
                    if (isNotNull(overlayImage)) {
                        canvas.drawImage(overlayImage, overlayX, overlayY, constants[13]);
                    }
                    // Modes 0 and 1 always draw the first two background copies.
                    if (isNotNull(backgroundImage)) {
                        int i = constants[2];
                        while (isLess(i, constants[1])) {
                            canvas.drawImage(backgroundImage, scrollOffsets[i], scrollSpeeds[i], constants[13]);
                            i++;
                            "".length();
                            if (" ".length() < " ".length()) {
                                return;
                            }
                        }
                    }
                    if (isNotNull(spriteFrames[constants[1]])) {
                        int x = -((World.viewX >> constants[13]) % constants[20]);
                        while (isLess(x, World.viewWidth)) {
                            canvas.drawImage(spriteFrames[constants[1]], x, rowY3, constants[2]);
                            x += 192;
                            "".length();
                            if (" ".length() == 0) {
                                return;
                            }
                        }
                        return;
                    }
                } else if (isGreaterOrEqual(viewMode, constants[1]) && isLessOrEqual(viewMode, constants[21])) {
                    if (isNotNull(overlayImage)) {
                        canvas.drawImage(overlayImage, overlayX, overlayY, constants[13]);
                    }
                    if (isNotNull(backgroundImage)) {
                        int i = constants[2];
                        while (isLess(i, scrollOffsets.length)) {
                            canvas.drawImage(backgroundImage, scrollOffsets[i], scrollSpeeds[i], constants[13]);
                            i++;
                            "".length();
                            if (" ".length() != " ".length()) {
                                return;
                            }
                        }
                    }
                    if (isNotEqual(viewMode, constants[1])) {
                        if (isNotNull(spriteFrames[constants[13]])) {
                            // Here the shift comes from frameSteps and the step from frameOffsets,
                            // the image width, so each tile butts against the next.
                            int x = -((World.viewX >> frameSteps[constants[13]]) % frameOffsets[constants[13]]);
                            while (isLess(x, World.viewWidth)) {
                                canvas.drawImage(spriteFrames[constants[13]], x, rowY4, constants[2]);
                                x += frameOffsets[constants[13]];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                        }
                        if (isNotNull(spriteFrames[constants[1]])) {
                            int x = -((World.viewX >> frameSteps[constants[1]]) % frameOffsets[constants[1]]);
                            while (isLess(x, World.viewWidth)) {
                                canvas.drawImage(spriteFrames[constants[1]], x, rowY3, constants[2]);
                                x += frameOffsets[constants[1]];
                                "".length();
                                if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                                    return;
                                }
                            }
                        }
                        if (isNotNull(spriteFrames[constants[0]])) {
                            int x = -((World.viewX >> frameSteps[constants[0]]) % frameOffsets[constants[0]]);
                            while (isLess(x, World.viewWidth)) {
                                canvas.drawImage(spriteFrames[constants[0]], x, sideY1, constants[2]);
                                x += frameOffsets[constants[0]];
                                "".length();
                                if ("   ".length() < "   ".length()) {
                                    return;
                                }
                            }
                        }
                        if (isNotNull(spriteFrames[constants[2]])) {
                            int x = -((World.viewX >> frameSteps[constants[2]]) % frameOffsets[constants[2]]);
                            while (isLess(x, World.viewWidth)) {
                                canvas.drawImage(spriteFrames[constants[2]], x, sideY0, constants[2]);
                                x += frameOffsets[constants[2]];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            return;
                        }
                    }
                } else if (isGreaterOrEqual(viewMode, constants[15]) && isLessOrEqual(viewMode, constants[22])) {
                    canvas.setColor(paletteIndex);
                    canvas.fillRect(constants[2], constants[2], World.viewWidth, World.viewHeight);
                    // Mode 8 skips layer 3. Modes 11 and 12 draw it flush with the bottom of the
                    // view instead of at rowY4.
                    if (isNotEqual(viewMode, constants[23]) && isNotNull(spriteFrames[constants[13]])) {
                        int x = -((World.viewX >> frameSteps[constants[13]]) % frameOffsets[constants[13]]);
                        while (isLess(x, World.viewWidth)) {
                            if (isNotEqual(viewMode, constants[24]) && isNotEqual(viewMode, constants[25])) {
                                canvas.drawImage(spriteFrames[constants[13]], x, rowY4, constants[2]);
                                "".length();
                                if (-" ".length() == " ".length() << " ".length()) {
                                    return;
                                }
                            } else {
                                canvas.drawImage(spriteFrames[constants[13]], x,
                                        World.viewHeight - CanvasClient.getImageHeight(spriteFrames[constants[13]]), constants[2]);
                            }
                            x += frameOffsets[constants[13]];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    }
                    // Layer 2 is skipped in modes 8, 11 and 12.
                    if (isNotEqual(viewMode, constants[23]) && isNotEqual(viewMode, constants[24]) && isNotEqual(viewMode, constants[25])
                            && isNotNull(spriteFrames[constants[1]])) {
                        // On map 45, layer 2 is drawn once at x equal to viewWidth instead of
                        // being tiled.
                        if (isEqual(Config.mapId, constants[26])) {
                            canvas.drawImage(spriteFrames[constants[1]], World.viewWidth, rowY3, constants[2]);
                            "".length();
                            if (-" ".length() > -" ".length()) {
                                return;
                            }
                        } else {
                            int x = -((World.viewX >> frameSteps[constants[1]]) % frameOffsets[constants[1]]);
                            while (isLess(x, World.viewWidth)) {
                                // Mode 14 draws layer 2 12 pixels lower than rowY3.
                                if (isEqual(viewMode, constants[27])) {
                                    canvas.drawImage(spriteFrames[constants[1]], x, rowY3 + constants[25], constants[2]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    canvas.drawImage(spriteFrames[constants[1]], x, rowY3, constants[2]);
                                }
                                x += frameOffsets[constants[1]];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                        }
                    }
                    // Layer 1 is skipped in modes 11 and 12 and on map 52.
                    if (isNotEqual(viewMode, constants[24]) && isNotEqual(viewMode, constants[25]) && isNotNull(spriteFrames[constants[0]])
                            && isNotEqual(Config.mapId, constants[28])) {
                        int x = -((World.viewX >> frameSteps[constants[0]]) % frameOffsets[constants[0]]);
                        while (isLess(x, World.viewWidth)) {
                            canvas.drawImage(spriteFrames[constants[0]], x, sideY1, constants[2]);
                            x += frameOffsets[constants[0]];
                            "".length();
                            if (" ".length() <= ((0x1b ^ 0x10) << "   ".length() & ~((0xbf ^ 0xb4) << "   ".length()))) {
                                return;
                            }
                        }
                    }
                    // Maps 45 and 55 fill with constants[30] from 20 pixels below sideY0 to the
                    // bottom, before layer 0 is drawn over it.
                    if (!isNotEqual(Config.mapId, constants[26]) || isEqual(Config.mapId, constants[29])) {
                        canvas.setColor(constants[30]);
                        canvas.fillRect(constants[2], sideY0 + constants[31], World.viewWidth, World.viewHeight);
                    }
                    if (isNotNull(spriteFrames[constants[2]])) {
                        int x = -((World.viewX >> frameSteps[constants[2]]) % frameOffsets[constants[2]]);
                        while (isLess(x, World.viewWidth)) {
                            canvas.drawImage(spriteFrames[constants[2]], x, sideY0, constants[2]);
                            x += frameOffsets[constants[2]];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    }
                    if (isNotNull(backgroundImage)) {
                        // Modes 13 and 15 draw the two background copies 130 pixels higher; every
                        // other mode here uses the stored y positions.
                        if (isNotEqual(viewMode, constants[32]) && isNotEqual(viewMode, constants[6])) {
                            int i = constants[2];
                            while (isLess(i, constants[1])) {
                                canvas.drawImage(backgroundImage, scrollOffsets[i], scrollSpeeds[i], constants[13]);
                                i++;
                                "".length();
                                if (((6 + 53 - -155 + 21 ^ (0x53 ^ 0x30) << " ".length()) << " ".length() & (((0x7b
                                        ^ 0x58) << (" ".length() << " ".length()) ^ 52 + 87 - 84 + 106) << " ".length()
                                        ^ -" ".length())) > ((0x73 ^ 0x40 ^ (0xdb ^ 0xc0) << " ".length())
                                        << "   ".length() & (((0x66 ^ 0x73) << " ".length() ^ (0xb5 ^ 0x9a))
                                        << "   ".length() ^ -" ".length()))) {
                                    return;
                                }
                            }
                            return;
                        }
                        int i = constants[2];
                        while (isLess(i, constants[1])) {
                            canvas.drawImage(backgroundImage, scrollOffsets[i], scrollSpeeds[i] - constants[33], constants[13]);
                            i++;
                            "".length();
                            if (" ".length() << (" ".length() << " ".length()) <= " ".length() << " ".length()) {
                                return;
                            }
                        }
                        return;
                    }
                }
                "".length();
                if (" ".length() < " ".length()) {
                    return;
                }
            } else {
                // Without layer images, or with sound on, only the flat background colour is
                // drawn.
                canvas.setColor(paletteIndex);
                canvas.fillRect(constants[2], constants[2], World.viewWidth, World.viewHeight);
            }
            return;
        }
        // Display modes 1 and 2 clear the view with colour 0.
        canvas.setColor(constants[2]);
        canvas.fillRect(constants[2], constants[2], World.viewWidth, World.viewHeight);
    }

    /**
     * With spriteFrames null, drawBackground takes the plain-fill branch until loadScreen runs
     * again.
     */
    public static void clearImages() {
        spriteFrames = null;
        backgroundImage = null;
        overlayImage = null;
    }

    /**
     * Prepares everything drawBackground needs for a scene mode. It picks parallax shifts, loads
     * up to four layer images plus background and overlay images, computes the row y positions
     * from the image heights, pushes them down, and places the background copies. Layout runs even
     * when image loading fails.
     */
    public static void loadScreen(int mode) {
        int sideShift = constants[2];
        int farShift = constants[2];
        int nearShift = constants[2];
        viewMode = mode;
        chooseSteps: {
            // Most modes use the shifts {1, 2, 3, 4}, so each layer moves at half the speed of the
            // one in front. Modes 5 and 10 use 1 for every layer. Modes 4, 6, 9 and 13 also adjust
            // the extra offsets used in the side layout.
            switch (mode) {
                case 2:
                    {
                        int[] steps = new int[constants[18]];
                        steps[constants[2]] = constants[0];
                        steps[constants[0]] = constants[1];
                        steps[constants[1]] = constants[13];
                        steps[constants[13]] = constants[18];
                        frameSteps = steps;
                        "".length();
                        if (-" ".length() > "   ".length()) {
                            return;
                        }
                        break chooseSteps;
                    }
                case 3:
                    {
                        int[] steps = new int[constants[18]];
                        steps[constants[2]] = constants[0];
                        steps[constants[0]] = constants[1];
                        steps[constants[1]] = constants[13];
                        steps[constants[13]] = constants[18];
                        frameSteps = steps;
                        "".length();
                        if (" ".length() == 0) {
                            return;
                        }
                        break chooseSteps;
                    }
                // A plain break leaves only the switch and reaches the shared {1, 2, 3, 4} block
                // below; the labeled breaks in other cases skip that block.
                case 4:
                    {
                        sideShift = constants[34];
                        farShift = constants[21];
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) <= ((0x7d ^ 0x5e
                                ^ (0x61 ^ 0x50) << " ".length())
                                & ((0xb8 ^ 0xa5) << " ".length() ^ (0xbe ^ 0xc5) ^ -" ".length()))) {
                            return;
                        }
                        break;
                    }
                case 5:
                    {
                        int[] steps = new int[constants[18]];
                        steps[constants[2]] = constants[0];
                        steps[constants[0]] = constants[0];
                        steps[constants[1]] = constants[0];
                        steps[constants[13]] = constants[0];
                        frameSteps = steps;
                        "".length();
                        if (null != null) {
                            return;
                        }
                        break chooseSteps;
                    }
                case 6:
                    {
                        sideShift = constants[25];
                        "".length();
                        if (" ".length() << " ".length() != " ".length() << " ".length()) {
                            return;
                        }
                        break;
                    }
                case 7:
                    {
                        int[] steps = new int[constants[18]];
                        steps[constants[2]] = constants[0];
                        steps[constants[0]] = constants[1];
                        steps[constants[1]] = constants[13];
                        steps[constants[13]] = constants[18];
                        frameSteps = steps;
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) <= 0) {
                            return;
                        }
                        break chooseSteps;
                    }
                case 8:
                    {
                        int[] steps = new int[constants[18]];
                        steps[constants[2]] = constants[0];
                        steps[constants[0]] = constants[1];
                        steps[constants[1]] = constants[13];
                        steps[constants[13]] = constants[18];
                        frameSteps = steps;
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return;
                        }
                        break chooseSteps;
                    }
                case 9:
                    {
                        sideShift = constants[22];
                        farShift = constants[14];
                        nearShift = constants[21];
                        "".length();
                        if (" ".length() << " ".length() <= 0) {
                            return;
                        }
                        break;
                    }
                case 10:
                    {
                        int[] steps = new int[constants[18]];
                        steps[constants[2]] = constants[0];
                        steps[constants[0]] = constants[0];
                        steps[constants[1]] = constants[0];
                        steps[constants[13]] = constants[0];
                        frameSteps = steps;
                        "".length();
                        if ("   ".length() < 0) {
                            return;
                        }
                        break chooseSteps;
                    }
                case 11:
                    {
                        int[] steps = new int[constants[18]];
                        steps[constants[2]] = constants[0];
                        steps[constants[0]] = constants[1];
                        steps[constants[1]] = constants[13];
                        steps[constants[13]] = constants[18];
                        frameSteps = steps;
                        "".length();
                        if (" ".length() == 0) {
                            return;
                        }
                        break chooseSteps;
                    }
                case 12:
                    {
                        int[] steps = new int[constants[18]];
                        steps[constants[2]] = constants[0];
                        steps[constants[0]] = constants[1];
                        steps[constants[1]] = constants[13];
                        steps[constants[13]] = constants[18];
                        frameSteps = steps;
                        "".length();
                        if (-" ".length() >= ((0xa4 ^ 0xa1) << "   ".length() & ~((0x4c ^ 0x49) << "   ".length()))) {
                            return;
                        }
                        break chooseSteps;
                    }
                case 13:
                    {
                        sideShift = constants[10];
                        "".length();
                        if (-"   ".length() >= 0) {
                            return;
                        }
                        break;
                    }
                case 14:
                    {
                        int[] steps = new int[constants[18]];
                        steps[constants[2]] = constants[0];
                        steps[constants[0]] = constants[1];
                        steps[constants[1]] = constants[13];
                        steps[constants[13]] = constants[18];
                        frameSteps = steps;
                        "".length();
                        if (("   ".length() << ("   ".length() << "   ".length() ^ (0xd8 ^ 0xc5))
                                & ("   ".length() << ((0x39 ^ 0xe) << " ".length() ^ (0xd0 ^ 0xbb)) ^ -" ".length()))
                                > 0) {
                            return;
                        }
                        break chooseSteps;
                    }
                case 15:
                    {
                        int[] steps = new int[constants[18]];
                        steps[constants[2]] = constants[0];
                        steps[constants[0]] = constants[1];
                        steps[constants[1]] = constants[13];
                        steps[constants[13]] = constants[18];
                        frameSteps = steps;
                        "".length();
                        if (" ".length() << (" ".length() << " ".length())
                                == ("   ".length() << " ".length() & ~("   ".length() << " ".length()))) {
                            return;
                        }
                        break chooseSteps;
                    }
                case 16:
                    break;
                // Modes without a case, such as 0, 1 or 17, leave frameSteps as it was. Modes 0
                // and 1 do not read it when drawing.
                default:
                    {
                        "".length();
                        if (((0x33 ^ 0x38 ^ (0x57 ^ 0x52) << "   ".length()) << " ".length()
                                & (((0xd4 ^ 0x9d) & ~(0x23 ^ 0x6a) ^ (0x4f ^ 0x6c)) << " ".length() ^ -" ".length()))
                                > " ".length()) {
                            return;
                        }
                        break chooseSteps;
                    }
            }
            int[] steps = new int[constants[18]];
            steps[constants[2]] = constants[0];
            steps[constants[0]] = constants[1];
            steps[constants[1]] = constants[13];
            steps[constants[13]] = constants[18];
            frameSteps = steps;
        }
        // viewMode indexes the palette table outside any try block, so a mode beyond the table
        // throws out of loadScreen before any image work.
        paletteIndex = Palette.backgroundColors[viewMode];
        loadImages: {
            try {
                if (isZero(GameScreen2.sound ? 1 : 0)) {
                    spriteFrames = new Image[constants[18]];
                    frameOffsets = new int[constants[18]];
                    int layer = constants[2];
                    while (isLess(layer, constants[18])) {
                        loadLayer: {
                            try {
                                // An id of -1 means the mode has no image for that layer. The path
                                // combines the layer number and the id between decoded text.
                                if (isNotEqual(Palette.layerImageIds[viewMode][layer], constants[9])) {
                                    spriteFrames[layer] = loadImage(String.valueOf(new StringBuilder()
                                            .append(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                                            StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))))
                                            .append(layer).append(Palette.layerImageIds[viewMode][layer])
                                            .append(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                                            StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))))));
                                }
                            } catch (Exception e) {
                                // A failure in one layer is printed and that layer stays null, so
                                // the other layers still load.
                                e.printStackTrace();
                                break loadLayer;
                            }
                            "".length();
                            if (" ".length() << (" ".length() << " ".length()) == "   ".length()) {
                                return;
                            }
                        }
                        // Only loaded layers get a width. Missing ones keep 0, so drawBackground
                        // skips them through the null check.
                        if (isNotNull(spriteFrames[layer])) {
                            frameOffsets[layer] = CanvasClient.getImageWidth(spriteFrames[layer]);
                        }
                        layer++;
                        "".length();
                        if (((0xa ^ 0x4f) & ~(0xd ^ 0x48)) != 0) {
                            return;
                        }
                    }
                    // Mode 10 replaces layers 1 and 2 with fixed images and records their widths.
                    if (isEqual(viewMode, constants[14])) {
                        spriteFrames[constants[0]] = loadImage(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                                StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))));
                        spriteFrames[constants[1]] = loadImage(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                                StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))));
                        frameOffsets[constants[0]] = CanvasClient.getImageWidth(spriteFrames[constants[0]]);
                        frameOffsets[constants[1]] = CanvasClient.getImageWidth(spriteFrames[constants[1]]);
                    }
                    // Mode 12 replaces layer 3 with a fixed image.
                    if (isEqual(viewMode, constants[25])) {
                        spriteFrames[constants[13]] = loadImage(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                                StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))));
                        frameOffsets[constants[13]] = CanvasClient.getImageWidth(spriteFrames[constants[13]]);
                    }
                    // Mode 14 stacks layer 0 on the bottom of the screen and layer 1 above it.
                    // Without a pointer, both move up 45 pixels.
                    if (isEqual(viewMode, constants[27])) {
                        if (isNonZero(hasPointer ? 1 : 0)) {
                            sideY1 = (sideY0 = screenHeight - CanvasClient.getImageHeight(spriteFrames[constants[2]]))
                                    - CanvasClient.getImageHeight(spriteFrames[constants[0]]);
                            "".length();
                            if (-" ".length() == "   ".length()) {
                                return;
                            }
                        } else {
                            sideY1 = (sideY0 = screenHeight - CanvasClient.getImageHeight(spriteFrames[constants[2]]) - constants[26])
                                    - CanvasClient.getImageHeight(spriteFrames[constants[0]]);
                        }
                    }
                    // Mode 15 with a pointer places layer 1 100 pixels lower than the plain stack.
                    if (isEqual(viewMode, constants[6]) && isNonZero(hasPointer ? 1 : 0)) {
                        sideY1 = (sideY0 = screenHeight - CanvasClient.getImageHeight(spriteFrames[constants[2]]))
                                - CanvasClient.getImageHeight(spriteFrames[constants[0]]) + constants[12];
                    }
                    // Mode 16 uses the same 100-pixel drop, and also lifts both layers by 40
                    // pixels without a pointer.
                    if (isEqual(viewMode, constants[22])) {
                        if (isNonZero(hasPointer ? 1 : 0)) {
                            sideY1 = (sideY0 = screenHeight - CanvasClient.getImageHeight(spriteFrames[constants[2]]))
                                    - CanvasClient.getImageHeight(spriteFrames[constants[0]]) + constants[12];
                            "".length();
                            if (" ".length() << (" ".length() << " ".length()) < " ".length()) {
                                return;
                            }
                        } else {
                            sideY1 = (sideY0 = screenHeight - CanvasClient.getImageHeight(spriteFrames[constants[2]]) - constants[35])
                                    - CanvasClient.getImageHeight(spriteFrames[constants[0]]) + constants[12];
                        }
                    }
                }
                // Modes 0 and 1 load the background and overlay pair. Every other mode clears both
                // here, and the checks below may load other images.
                if (isNonNegative(viewMode) && isLessOrEqual(viewMode, constants[0])) {
                    backgroundImage = loadImage(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                            StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))));
                    overlayImage = loadImage(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                            StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))));
                    "".length();
                    if (((0x31 ^ 0x1e) << " ".length() & ~((0xb4 ^ 0x9b) << " ".length()) & ~((0x50 ^ 0x59)
                            << (" ".length() << " ".length()) & ~((0x5e ^ 0x57) << (" ".length() << " ".length())))) < 0) {
                        return;
                    }
                } else {
                    backgroundImage = null;
                    overlayImage = null;
                }
                if (isEqual(viewMode, constants[1])) {
                    backgroundImage = loadImage(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                            StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))));
                    overlayImage = loadImage(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                            StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))));
                }
                // Modes 7, 11 and 12 load a background, except on map 20, which gets none.
                if (!isNotEqual(viewMode, constants[15]) || !isNotEqual(viewMode, constants[24]) || isEqual(viewMode, constants[25])) {
                    if (isEqual(Config.mapId, constants[31])) {
                        backgroundImage = null;
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        backgroundImage = loadImage(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                                StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))));
                    }
                }
                // Modes 13 and 15 load their own background image.
                if (!isNotEqual(mode, constants[32]) || isEqual(mode, constants[6])) {
                    backgroundImage = loadImage(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                            StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))));
                }
            } catch (Exception e) {
                // Any failure in the image block leaves what was loaded so far; the layout below
                // still runs.
                e.printStackTrace();
                break loadImages;
            }
            "".length();
            if (((0x69 ^ 0x72) << " ".length() & ~((0xdb ^ 0xc0) << " ".length())) != ((0x49 ^ 0x5a) & ~(0x24 ^ 0x37))) {
                return;
            }
        }
        // With sound on, hasSprites stays false, so drawBackground only fills with colour.
        hasSprites = constants[2] != 0;
        if (isZero(GameScreen2.sound ? 1 : 0)) {
            hasSprites = constants[0] != 0;
            // Rows stack upward from the view bottom. For example, a 300 view with layer heights
            // 40, 30, 50 and 20 gives rowY1 260, rowY2 230, rowY3 180, rowY4 200 and rowY0 191,
            // which is 300 − 120 + 11.
            if (isNotNull(spriteFrames[constants[2]]) && isNotNull(spriteFrames[constants[0]]) && isNotNull(spriteFrames[constants[1]])) {
                rowY0 = World.viewHeight - (CanvasClient.getImageHeight(spriteFrames[constants[2]])
                        + CanvasClient.getImageHeight(spriteFrames[constants[0]])
                        + CanvasClient.getImageHeight(spriteFrames[constants[1]])) + constants[24];
            }
            if (isNotNull(spriteFrames[constants[2]])) {
                rowY1 = World.viewHeight - CanvasClient.getImageHeight(spriteFrames[constants[2]]);
            }
            if (isNotNull(spriteFrames[constants[0]])) {
                rowY2 = rowY1 - CanvasClient.getImageHeight(spriteFrames[constants[0]]);
            }
            if (isNotNull(spriteFrames[constants[1]])) {
                rowY3 = rowY2 - CanvasClient.getImageHeight(spriteFrames[constants[1]]);
            }
            if (isNotNull(spriteFrames[constants[13]])) {
                rowY4 = rowY2 - CanvasClient.getImageHeight(spriteFrames[constants[13]]) - constants[14];
            }
            // Modes 2 to 13 replace that layout: layer 0 sits on the bottom (sideY0), layer 1
            // above it plus sideShift (sideY1), layer 3 above that plus nearShift, and layer 2
            // above sideY1 plus farShift. The top strip ends where layer 3 starts.
            if (isGreaterOrEqual(viewMode, constants[1]) && isLessOrEqual(viewMode, constants[32])) {
                int y;
                sideY0 = y = World.viewHeight - CanvasClient.getImageHeight(spriteFrames[constants[2]]);
                if (isNotNull(spriteFrames[constants[0]])) {
                    y = y - CanvasClient.getImageHeight(spriteFrames[constants[0]]) + sideShift;
                }
                sideY1 = y;
                if (isNotNull(spriteFrames[constants[13]])) {
                    y = y - CanvasClient.getImageHeight(spriteFrames[constants[13]]) + nearShift;
                }
                rowY4 = y;
                rowY0 = y;
                if (isNotNull(spriteFrames[constants[1]])) {
                    rowY3 = sideY1 - CanvasClient.getImageHeight(spriteFrames[constants[1]]) + farShift;
                }
                if (isEqual(viewMode, constants[1])) {
                    // In mode 2 the top strip reaches screenHeight, so it covers the whole view.
                    rowY0 = screenHeight;
                }
            }
        }
        // Push the layers down so the scene sits in the lower two thirds of the view.
        int shift;
        if (isGreaterOrEqual(viewMode, constants[1]) && isLessOrEqual(viewMode, constants[25])) {
            // Modes 2 to 12 align sideY1, and the others align rowY2. A negative shift is clamped
            // to 0, so layers are only moved down. For example, a 300 view gives 200; with rowY2
            // at 150 the shift is 50, and with rowY2 at 230 it is 0.
            shift = constants[1] * World.viewHeight / constants[13] - sideY1;
            "".length();
            if (((0x8f ^ 0x88 ^ (0xa4 ^ 0xa1) << " ".length())
                    & ((0xa ^ 0x13) << (" ".length() << " ".length()) ^ (4 ^ 0x6d) ^ -" ".length())) != 0) {
                return;
            }
        } else {
            shift = constants[1] * World.viewHeight / constants[13] - rowY2;
        }
        if (isNegative(shift)) {
            shift = constants[2];
        }
        if (isEqual(Config.mapId, constants[36]) && isEqual(Config.mapId, constants[37])) {
            sideY0 += shift;
        }
        // sideY1 is moved only for modes 2 to 6. Every row value below is moved in all modes.
        if (isGreaterOrEqual(viewMode, constants[1]) && isLessOrEqual(viewMode, constants[21])) {
            sideY1 += shift;
        }
        rowY0 += shift;
        rowY1 += shift;
        rowY2 += shift;
        rowY3 += shift;
        rowY4 += shift;
        // The overlay sits at three quarters of the width and one third of the strip height.
        overlayX = constants[13] * World.viewWidth / constants[18];
        overlayY = rowY0 / constants[13];
        // Two background copies by default, at one third and two thirds of the width, 8 pixels
        // above and below half the strip height.
        scrollOffsets = new int[constants[1]];
        scrollSpeeds = new int[constants[1]];
        scrollOffsets[constants[2]] = World.viewWidth / constants[13];
        scrollSpeeds[constants[2]] = rowY0 / constants[1] - constants[23];
        scrollOffsets[constants[0]] = constants[1] * World.viewWidth / constants[13];
        scrollSpeeds[constants[0]] = rowY0 / constants[1] + constants[23];
        // Mode 2 uses five copies with fixed fractions and offsets, which animateScroll and the
        // mode-2 drawing loop both iterate.
        if (isEqual(viewMode, constants[1])) {
            overlayY = rowY0 / constants[8];
            scrollOffsets = new int[constants[8]];
            scrollSpeeds = new int[constants[8]];
            scrollOffsets[constants[2]] = World.viewWidth / constants[13];
            scrollSpeeds[constants[2]] = rowY0 / constants[13] - constants[38];
            scrollOffsets[constants[0]] = constants[13] * World.viewWidth / constants[18];
            scrollSpeeds[constants[0]] = rowY0 / constants[13] + constants[25];
            scrollOffsets[constants[1]] = World.viewWidth / constants[13] - constants[6];
            scrollSpeeds[constants[1]] = rowY0 / constants[13] + constants[25];
            scrollOffsets[constants[13]] = World.viewWidth / constants[6];
            scrollSpeeds[constants[13]] = rowY0 / constants[1] + constants[25];
            scrollOffsets[constants[18]] = constants[1] * World.viewWidth / constants[13] + constants[39];
            scrollSpeeds[constants[18]] = rowY0 / constants[13] + constants[25];
        }
        if (isZero(GameScreen2.sound ? 1 : 0)) {
            // Mode 8 pins both side layers 50 pixels above World.viewBottom, overriding the
            // computed values.
            if (isEqual(viewMode, constants[23])) {
                sideY0 = sideY1 = World.viewBottom - constants[40];
            }
            // Mode 10 puts layer 3 directly above layer 2.
            if (isEqual(viewMode, constants[14]) && isNotNull(spriteFrames[constants[13]])) {
                rowY4 = rowY3 - CanvasClient.getImageHeight(spriteFrames[constants[13]]);
            }
            // Modes 11 and 12 set rowY4 to 0. drawBackground draws their layer 3 against the
            // bottom edge anyway.
            if (!isNotEqual(viewMode, constants[24]) || isEqual(viewMode, constants[25])) {
                rowY4 = constants[2];
            }
        }
    }

    /**
     * Records the key in lastEvent when it is a text-like code and stamps lastInputTime. With no
     * dialog open, it passes the key to the current screen and then marks its slot in keyDown and
     * keyPressed; with a dialog open, only the dialog sees the key.
     */
    @Override
    protected final void onKeyPressed(int keyCode) {
        lastInputTime = System.currentTimeMillis();
        // The accepted codes are 48–57, 65–122, 10, 8, 13 and 32. Any other code leaves lastEvent
        // unchanged.
        if (isGreaterOrEqual(keyCode, constants[36]) && !isGreater(keyCode, constants[41])
                || isGreaterOrEqual(keyCode, constants[42]) && !isGreater(keyCode, constants[43]) || !isNotEqual(keyCode, constants[14])
                || !isNotEqual(keyCode, constants[23]) || !isNotEqual(keyCode, constants[32]) || isEqual(keyCode, constants[44])) {
            lastEvent = keyCode;
        }
        if (!isNotNull(activeMenu)) {
            currentScreen.handleKey(keyCode);
            // Digits 48 to 57 map to slots 0 to 9, so slot = keyCode − 48. Several negative codes
            // share a digit's slot: −1 and −38 share slot 2, −2 and −39 slot 8, −3 slot 4, −4 slot
            // 6, and −5 and 10 slot 5. The codes 42, 35, −6/−21 and −7/−22 take slots 10 to 13.
            switch (keyCode) {
                case -39:
                case -2:
                    if (isNonZero(currentScreen instanceof World ? 1 : 0)) {
                        Client6.current();
                        "".length();
                    }
                    keyDown[constants[23]] = constants[0] != 0;
                    keyPressed[constants[23]] = constants[0] != 0;
                    return;
                case -38:
                case -1:
                    if (isNonZero(currentScreen instanceof World ? 1 : 0)) {
                        Client6.current();
                        "".length();
                    }
                    keyDown[constants[1]] = constants[0] != 0;
                    keyPressed[constants[1]] = constants[0] != 0;
                    return;
                case -22:
                case -7:
                    keyDown[constants[32]] = constants[0] != 0;
                    keyPressed[constants[32]] = constants[0] != 0;
                    return;
                case -21:
                case -6:
                    keyDown[constants[25]] = constants[0] != 0;
                    keyPressed[constants[25]] = constants[0] != 0;
                    return;
                // Besides marking slot 5, this key moves the current character to its target's
                // tile when the world is not busy and a target exists.
                case -5:
                case 10:
                    if (isNonZero(currentScreen instanceof World ? 1 : 0)) {
                        Client6.current();
                        "".length();
                    }
                    if (isZero(World.isBusy() ? 1 : 0) && isNotNull(Client6.current().target)) {
                        Client6.moveTo(Client6.current().target.tileX, Client6.current().target.tileY);
                        "".length();
                    }
                    keyDown[constants[8]] = constants[0] != 0;
                    keyPressed[constants[8]] = constants[0] != 0;
                    return;
                case -4:
                    if (isNonZero(currentScreen instanceof World ? 1 : 0)) {
                        Client6.current();
                        "".length();
                    }
                    keyDown[constants[21]] = constants[0] != 0;
                    keyPressed[constants[21]] = constants[0] != 0;
                    return;
                case -3:
                    if (isNonZero(currentScreen instanceof World ? 1 : 0)) {
                        Client6.current();
                        "".length();
                    }
                    keyDown[constants[18]] = constants[0] != 0;
                    keyPressed[constants[18]] = constants[0] != 0;
                    return;
                case 35:
                    keyDown[constants[24]] = constants[0] != 0;
                    keyPressed[constants[24]] = constants[0] != 0;
                    return;
                case 42:
                    keyDown[constants[14]] = constants[0] != 0;
                    keyPressed[constants[14]] = constants[0] != 0;
                    return;
                case 48:
                    keyDown[constants[2]] = constants[0] != 0;
                    keyPressed[constants[2]] = constants[0] != 0;
                    return;
                // In debug mode, this and the digit keys after it reach their slots only on the
                // world screen while NetworkClient is not connected. Keys 50, 52, 53, 54 and 56
                // also require World.directionKeysEnabled to be false.
                case 49:
                    if (isSameRef(currentScreen, World.worldScreen) && isNonZero(debugMode ? 1 : 0)
                            && isZero(NetworkClient.getInstance().connected ? 1 : 0)) {
                        keyDown[constants[0]] = constants[0] != 0;
                        keyPressed[constants[0]] = constants[0] != 0;
                    }
                    return;
                case 50:
                    if (isSameRef(currentScreen, World.worldScreen) && isNonZero(debugMode ? 1 : 0)
                            && isZero(NetworkClient.getInstance().connected ? 1 : 0)
                            && isZero(World.directionKeysEnabled ? 1 : 0)) {
                        keyDown[constants[1]] = constants[0] != 0;
                        keyPressed[constants[1]] = constants[0] != 0;
                    }
                    return;
                case 51:
                    if (isSameRef(currentScreen, World.worldScreen) && isNonZero(debugMode ? 1 : 0)
                            && isZero(NetworkClient.getInstance().connected ? 1 : 0)) {
                        keyDown[constants[13]] = constants[0] != 0;
                        keyPressed[constants[13]] = constants[0] != 0;
                    }
                    return;
                case 52:
                    if (isSameRef(currentScreen, World.worldScreen) && isNonZero(debugMode ? 1 : 0)
                            && isZero(NetworkClient.getInstance().connected ? 1 : 0)
                            && isZero(World.directionKeysEnabled ? 1 : 0)) {
                        keyDown[constants[18]] = constants[0] != 0;
                        keyPressed[constants[18]] = constants[0] != 0;
                    }
                    return;
                case 53:
                    if (isSameRef(currentScreen, World.worldScreen) && isNonZero(debugMode ? 1 : 0)
                            && isZero(NetworkClient.getInstance().connected ? 1 : 0)
                            && isZero(World.directionKeysEnabled ? 1 : 0)) {
                        keyDown[constants[8]] = constants[0] != 0;
                        keyPressed[constants[8]] = constants[0] != 0;
                    }
                    break;
                case 54:
                    if (isSameRef(currentScreen, World.worldScreen) && isNonZero(debugMode ? 1 : 0)
                            && isZero(NetworkClient.getInstance().connected ? 1 : 0)
                            && isZero(World.directionKeysEnabled ? 1 : 0)) {
                        keyDown[constants[21]] = constants[0] != 0;
                        keyPressed[constants[21]] = constants[0] != 0;
                    }
                    return;
                case 55:
                    keyDown[constants[15]] = constants[0] != 0;
                    keyPressed[constants[15]] = constants[0] != 0;
                    return;
                case 56:
                    if (isSameRef(currentScreen, World.worldScreen) && isNonZero(debugMode ? 1 : 0)
                            && isZero(NetworkClient.getInstance().connected ? 1 : 0)
                            && isZero(World.directionKeysEnabled ? 1 : 0)) {
                        keyDown[constants[23]] = constants[0] != 0;
                        keyPressed[constants[23]] = constants[0] != 0;
                    }
                    return;
                case 57:
                    keyDown[constants[34]] = constants[0] != 0;
                    keyPressed[constants[34]] = constants[0] != 0;
                    return;
                default:
                    break;
            }
            return;
        }
        // With a dialog open, the current screen and the slot arrays are bypassed. lastEvent is
        // cleared even if it was just set above.
        activeMenu.handleKey(keyCode);
        lastEvent = constants[2];
        "".length();
        if (" ".length() << " ".length() == 0) {
            return;
        }
    }

    /**
     * Clears keyDown for the released key's slot, and for most keys marks keyReleased. Codes −1 to
     * −4 and their pairs clear keyDown only. The debug digits test the same conditions as on
     * press, except directionKeysEnabled.
     */
    @Override
    protected final void onKeyReleased(int keyCode) {
        lastEvent = constants[2];
        switch (keyCode) {
            case -39:
            case -2:
                keyDown[constants[23]] = constants[2] != 0;
                return;
            case -38:
            case -1:
                keyDown[constants[1]] = constants[2] != 0;
                return;
            case -22:
            case -7:
                keyDown[constants[32]] = constants[2] != 0;
                keyReleased[constants[32]] = constants[0] != 0;
                return;
            case -21:
            case -6:
                keyDown[constants[25]] = constants[2] != 0;
                keyReleased[constants[25]] = constants[0] != 0;
                return;
            case -5:
            case 10:
                keyDown[constants[8]] = constants[2] != 0;
                keyReleased[constants[8]] = constants[0] != 0;
                return;
            case -4:
                keyDown[constants[21]] = constants[2] != 0;
                return;
            case -3:
                keyDown[constants[18]] = constants[2] != 0;
                return;
            case 35:
                keyDown[constants[24]] = constants[2] != 0;
                keyReleased[constants[24]] = constants[0] != 0;
                return;
            case 42:
                keyDown[constants[14]] = constants[2] != 0;
                keyReleased[constants[14]] = constants[0] != 0;
                return;
            case 48:
                keyDown[constants[2]] = constants[2] != 0;
                keyReleased[constants[2]] = constants[0] != 0;
                return;
            case 49:
                if (isSameRef(currentScreen, World.worldScreen) && isNonZero(debugMode ? 1 : 0)
                        && isZero(NetworkClient.getInstance().connected ? 1 : 0)) {
                    keyDown[constants[0]] = constants[2] != 0;
                    keyReleased[constants[0]] = constants[0] != 0;
                }
                return;
            case 50:
                if (isSameRef(currentScreen, World.worldScreen) && isNonZero(debugMode ? 1 : 0)
                        && isZero(NetworkClient.getInstance().connected ? 1 : 0)) {
                    keyDown[constants[1]] = constants[2] != 0;
                    keyReleased[constants[1]] = constants[0] != 0;
                }
                return;
            case 51:
                if (isSameRef(currentScreen, World.worldScreen) && isNonZero(debugMode ? 1 : 0)
                        && isZero(NetworkClient.getInstance().connected ? 1 : 0)) {
                    keyDown[constants[13]] = constants[2] != 0;
                    keyReleased[constants[13]] = constants[0] != 0;
                }
                return;
            case 52:
                if (isSameRef(currentScreen, World.worldScreen) && isNonZero(debugMode ? 1 : 0)
                        && isZero(NetworkClient.getInstance().connected ? 1 : 0)) {
                    keyDown[constants[18]] = constants[2] != 0;
                    keyReleased[constants[18]] = constants[0] != 0;
                }
                return;
            case 53:
                if (isSameRef(currentScreen, World.worldScreen) && isNonZero(debugMode ? 1 : 0)
                        && isZero(NetworkClient.getInstance().connected ? 1 : 0)) {
                    keyDown[constants[8]] = constants[2] != 0;
                    keyReleased[constants[8]] = constants[0] != 0;
                }
                break;
            case 54:
                if (isSameRef(currentScreen, World.worldScreen) && isNonZero(debugMode ? 1 : 0)
                        && isZero(NetworkClient.getInstance().connected ? 1 : 0)) {
                    keyDown[constants[21]] = constants[2] != 0;
                    keyReleased[constants[21]] = constants[0] != 0;
                }
                return;
            case 55:
                keyDown[constants[15]] = constants[2] != 0;
                keyReleased[constants[15]] = constants[0] != 0;
                return;
            case 56:
                if (isSameRef(currentScreen, World.worldScreen) && isNonZero(debugMode ? 1 : 0)
                        && isZero(NetworkClient.getInstance().connected ? 1 : 0)) {
                    keyDown[constants[23]] = constants[2] != 0;
                    keyReleased[constants[23]] = constants[0] != 0;
                }
                return;
            case 57:
                keyDown[constants[34]] = constants[2] != 0;
                keyReleased[constants[34]] = constants[0] != 0;
                return;
            default:
                break;
        }
    }

    /**
     * Records each press in the touchEvents ring. frameIndex goes up by one and returns to 0 after
     * 3, so successive presses fill slots 1, 2, 3, 0, 1 and so on.
     */
    @Override
    protected final void onPointerPressed(int x, int y) {
        // A move beyond the tap tolerance cancels the pending tap.
        if (!isLess(ConnectionWorker3.negate(x - cursorX), constants[14])
                || isGreaterOrEqual(ConnectionWorker3.negate(y - cursorY), constants[14])) {
            pointerMoved = constants[2] != 0;
        }
        pointerX = x;
        pointerY = y;
        if (isGreater(frameIndex += constants[0], constants[13])) {
            frameIndex = constants[2];
        }
        touchEvents[frameIndex] = new ClientLoop(x, y);
    }

    /**
     * Returns true once 800 ms or more have passed since lastInputTime, and false within 800 ms of
     * the last key press or pointer release.
     */
    public static boolean isRecentInput() {
        int result;
        if (isNonNegative(compareTimes(System.currentTimeMillis() - lastInputTime, 800L))) {
            result = constants[0];
            "".length();
            if (-" ".length() != -" ".length()) {
                return ((0x24 ^ 0x35 ^ (0x9c ^ 0x97) << " ".length()) << "   ".length()
                        & (((0x24 ^ 0x2b) << "   ".length() ^ 120 + 102 - 194 + 99) << "   ".length() ^ -" ".length())
                        & 1) != 0;
            }
        } else {
            result = constants[2];
        }
        return (result & 1) != 0;
    }

    /**
     * A release re-enables hit testing at the release point and becomes the reference point for
     * the next press's distance check.
     */
    @Override
    protected final void onPointerReleased(int x, int y) {
        pointerActive = constants[0] != 0;
        pointerMoved = constants[0] != 0;
        lastInputTime = System.currentTimeMillis();
        cursorX = x;
        cursorY = y;
        pointerX = x;
        pointerY = y;
    }

    /**
     * A drag turns pointerActive off but pointerPressed on, so the hit tests keep following the
     * finger. It also sets GameController.dragIndex to -1.
     */
    @Override
    protected final void onPointerDragged(int x, int y) {
        pointerActive = constants[2] != 0;
        pointerPressed = constants[0] != 0;
        GameController.dragIndex = constants[9];
        pointerX = x;
        pointerY = y;
    }

    /**
     * Tests the pointer against a rectangle in world coordinates, by adding the view offset to the
     * screen position. Both edges are inclusive: x 10 with width 20 accepts world x from 10 to 30.
     */
    public static boolean isTouchInside(int x, int y, int width, int height) {
        int worldX = pointerX + World.viewX;
        int worldY = World.viewY + pointerY;
        // Returns false unless a release or a drag has armed the pointer.
        if (isZero(pointerActive ? 1 : 0) && isZero(pointerPressed ? 1 : 0)) {
            return constants[2] != 0;
        }
        int result;
        if (isGreaterOrEqual(worldX, x) && isLessOrEqual(worldX, x + width) && isGreaterOrEqual(worldY, y) && isLessOrEqual(worldY, y + height)) {
            result = constants[0];
            "".length();
            if (-" ".length() > (((0xb0 ^ 0x9b) << " ".length() ^ (0x4a ^ 0x4f))
                    & (0x45 ^ 0x6a ^ (0x17 ^ 8) << (" ".length() << " ".length()) ^ -" ".length()))) {
                return (((0x59 ^ 0x76) << (" ".length() << " ".length()) ^ 147 + 87 - 200 + 135)
                        & ((0xc9 ^ 0xc2) << " ".length() ^ "   ".length() ^ -" ".length()) & 1) != 0;
            }
        } else {
            result = constants[2];
        }
        return (result & 1) != 0;
    }

    /**
     * The same test as isTouchInside, but offset by the given scroller's position instead of the
     * world view.
     */
    public static boolean isTouchInsideScroller(int x, int y, int width, int height, Scroller scroller) {
        int worldX = pointerX + scroller.offsetX;
        int worldY = scroller.offsetY + pointerY;
        if (isZero(pointerActive ? 1 : 0) && isZero(pointerPressed ? 1 : 0)) {
            return constants[2] != 0;
        }
        int result;
        if (isGreaterOrEqual(worldX, x) && isLessOrEqual(worldX, x + width) && isGreaterOrEqual(worldY, y) && isLessOrEqual(worldY, y + height)) {
            result = constants[0];
            "".length();
            if ("   ".length() == ((0xf6 ^ 0xb5) & ~(0x2f ^ 0x6c))) {
                return ((0x29 ^ 0x74) & ~(0x23 ^ 0x7e) & 1) != 0;
            }
        } else {
            result = constants[2];
        }
        return (result & 1) != 0;
    }

    /**
     * The same inclusive test in plain screen coordinates, with no offset.
     */
    public static boolean isPointerInside(int x, int y, int width, int height) {
        if (isZero(pointerActive ? 1 : 0) && isZero(pointerPressed ? 1 : 0)) {
            return constants[2] != 0;
        }
        int result;
        if (isGreaterOrEqual(pointerX, x) && isLessOrEqual(pointerX, x + width) && isGreaterOrEqual(pointerY, y) && isLessOrEqual(pointerY, y + height)) {
            result = constants[0];
            "".length();
            if (" ".length() > " ".length() << " ".length()) {
                return (" ".length() << (0x6a ^ 0x39 ^ (0x15 ^ 0x3e) << " ".length())
                        & (" ".length() << (2 + 100 - -2 + 29 ^ " ".length() << (5 ^ 2)) ^ -" ".length()) & 1) != 0;
            }
        } else {
            result = constants[2];
        }
        return (result & 1) != 0;
    }

    /**
     * Resets all 14 press flags and the drag flag, ending every pending press at once.
     */
    public static void clearPressed() {
        int i = constants[2];
        while (isLess(i, constants[27])) {
            keyPressed[i] = constants[2] != 0;
            i++;
            "".length();
            if (-((0xc ^ 0x3d) << (" ".length() << " ".length()) ^ "   ".length() << ("   ".length() << " ".length()))
                    >= 0) {
                return;
            }
        }
        pointerPressed = constants[2] != 0;
    }

    /**
     * Resets all 14 held flags. keyPressed is left untouched.
     */
    public static void clearDown() {
        int i = constants[2];
        while (isLess(i, constants[27])) {
            keyDown[i] = constants[2] != 0;
            i++;
            "".length();
            if (((0x95 ^ 0x82) << (" ".length() << " ".length()) & ~((0x52 ^ 0x45) << (" ".length() << " ".length())))
                    != 0) {
                return;
            }
        }
    }

    /**
     * Draws one frame through the reusable wrapper. The current screen comes first unless showHud
     * is set; then the origin and clip are reset so ClientBase, the dialog or menu and the world
     * overlay draw in screen coordinates.
     */
    @Override
    protected final void paint(Graphics graphics) {
        graphicsWrapper.graphics = graphics;
        try {
            if (isNotNull(currentScreen) && isZero(showHud ? 1 : 0)) {
                currentScreen.draw(graphicsWrapper);
                graphicsWrapper.setClip(constants[2], constants[2], screenWidth, screenHeight);
            }
            // Undoes any translation left by the screen, returning the origin to 0,0.
            graphicsWrapper.translate(-graphicsWrapper.getTranslateX(), -graphicsWrapper.getTranslateY());
            graphicsWrapper.setClip(constants[2], constants[2], screenWidth, screenHeight);
            ClientBase.draw(graphicsWrapper);
            if (isNotNull(activeMenu)) {
                activeMenu.draw(graphicsWrapper);
                "".length();
                if ("   ".length() < 0) {
                    return;
                }
            } else if (isNonZero(menuState.active ? 1 : 0)) {
                menuState.draw(graphicsWrapper);
            }
            World.drawOverlay(graphicsWrapper);
            // While idleCounter is positive, each paint reopens the alert with the current count,
            // so activeMenu stays on the dialog.
            if (isPositive(idleCounter)) {
                openAlertDialog(String.valueOf(new StringBuilder()
                        .append(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                        StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))))
                        .append(idleCounter)
                        .append(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                        StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))))));
            }
        } catch (Exception e) {
            return;
        }
        "".length();
        if (" ".length() << " ".length() <= -" ".length()) {
            return;
        }
    }

    /**
     * Restores the 500-character limit on the shared input fields and closes any open dialog.
     */
    public static void clearDialogs() {
        if (isNotNull(statusPanel)) {
            statusPanel.inputField.setMaxLength(constants[45]);
        }
        if (isNotNull(infoPanel)) {
            infoPanel.firstField.setMaxLength(constants[45]);
            infoPanel.secondField.setMaxLength(constants[45]);
        }
        activeMenu = null;
    }

    /**
     * OK carries action 8882, and handle answers that by setting activeMenu to null, which closes
     * the dialog.
     */
    public static void openDialog(String text) {
        dialogMenu.show(text, (GameButton) null, new GameButton(Resources.textOk, instance, constants[46], null), (GameButton) null);
        activeMenu = dialogMenu;
    }

    /**
     * Shows the caller's button in the second button slot, with the other two slots empty.
     */
    public static void openDialogWith(String text, GameButton button) {
        dialogMenu.show(text, (GameButton) null, button, (GameButton) null);
        activeMenu = dialogMenu;
    }

    /**
     * A dialog with no buttons. It stays open until something else clears activeMenu.
     */
    public static void openTextDialog(String text) {
        dialogMenu.show(text, (GameButton) null, null, (GameButton) null);
        activeMenu = dialogMenu;
    }

    /**
     * Same close action, 8882, but the dialog is marked modal. Nothing here clears modal again.
     */
    public static void openErrorDialog(String text) {
        dialogMenu.show(text, (GameButton) null, new GameButton(Resources.textClose, instance, constants[46], null), (GameButton) null);
        activeMenu = dialogMenu;
        dialogMenu.modal = constants[0] != 0;
    }

    /**
     * Opens the modal close dialog with the fixed Resources.UI_BOTTOM text.
     */
    public static void openDefaultDialog() {
        openErrorDialog(Resources.UI_BOTTOM);
    }

    /**
     * Caps the width at 500 and shows no buttons, as a modal dialog.
     */
    public static void openInfoDialog(String text) {
        dialogMenu.maxWidth = constants[45];
        dialogMenu.show(text, (GameButton) null, (GameButton) null, (GameButton) null);
        activeMenu = dialogMenu;
        dialogMenu.modal = constants[0] != 0;
    }

    /**
     * Like openInfoDialog, but with the caller's button in the second slot.
     */
    public static void openInfoDialogWith(String text, GameButton button) {
        dialogMenu.maxWidth = constants[45];
        dialogMenu.show(text, (GameButton) null, button, (GameButton) null);
        activeMenu = dialogMenu;
        dialogMenu.modal = constants[0] != 0;
    }

    /**
     * A modal, buttonless dialog with the fixed Resources.UI_BOTTOM text. networkLoop opens it
     * before each attempt until the login request is sent.
     */
    public static void openQuitDialog() {
        dialogMenu.maxWidth = constants[45];
        dialogMenu.show(Resources.UI_BOTTOM, (GameButton) null, (GameButton) null, (GameButton) null);
        activeMenu = dialogMenu;
        dialogMenu.modal = constants[0] != 0;
    }

    /**
     * Same as openInfoDialog. paint calls it every frame while idleCounter is positive.
     */
    public static void openAlertDialog(String text) {
        dialogMenu.maxWidth = constants[45];
        dialogMenu.show(text, (GameButton) null, (GameButton) null, (GameButton) null);
        activeMenu = dialogMenu;
        dialogMenu.modal = constants[0] != 0;
    }

    /**
     * OK uses action 8881, and handle casts its data to String and opens it with NetUtil.openUrl,
     * so okData must be that String. Cancel uses 8882, which closes the dialog.
     */
    public final void openTwoButtonDialog(String okLabel, String cancelLabel, String okData, String text) {
        dialogMenu.show(text, new GameButton(okLabel, this, constants[47], okData), (GameButton) null,
                new GameButton(cancelLabel, this, constants[46], null));
        activeMenu = dialogMenu;
    }

    /**
     * The button data is a list with the Short id first and the text second. Action 8883 in handle
     * reads them back in that order for NetUtil.showAlert.
     */
    public final void openFormDialog(String okLabel, String cancelLabel, short id, String value, String text) {
        ServerList data;
        (data = new ServerList()).addElement(new Short(id));
        data.addElement(value);
        dialogMenu.show(text, new GameButton(okLabel, this, constants[48], data), (GameButton) null,
                new GameButton(cancelLabel, this, constants[46], null));
        activeMenu = dialogMenu;
    }

    /**
     * One OK button placed at half the screen width minus 35 and 50 pixels above the bottom. It
     * carries the given action with null data.
     */
    public static void openPromptDialog(String text, int action, Object data) {
        dialogMenu.show(text, (GameButton) null, new GameButton(Resources.textOk, GameScreen2.instance, action, null,
                screenWidth / constants[1] - constants[38], screenHeight - constants[40]), (GameButton) null);
        activeMenu = dialogMenu;
    }

    /**
     * Accept and a second, unlabeled button both send action with data. Cancel sends cancelAction
     * with cancelData.
     */
    public static void openChoiceDialog(String text, int action, Object data, int cancelAction, Object cancelData) {
        new StringBuffer(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))))
                .append(cancelAction).toString();
        "".length();
        dialogMenu.show(text, new GameButton(Resources.textAccept, GameScreen2.instance, action, data),
                new GameButton("", GameScreen2.instance, action, data),
                new GameButton(Resources.textCancel, GameScreen2.instance, cancelAction, cancelData));
        activeMenu = dialogMenu;
    }

    /**
     * Places the caller's two buttons in the first and third slots, leaving the second empty.
     */
    public static void openCustomDialog(String text, GameButton left, GameButton right) {
        dialogMenu.show(text, left, (GameButton) null, right);
        activeMenu = dialogMenu;
    }

    /**
     * Builds the resource path from a decoded prefix and CanvasClient.imageFolder; display modes
     * other than 0 add a decoded separator before resPath. A missing or unreadable image returns
     * null, so every caller must handle null.
     */
    public static Image loadImage(String resPath) {
        String fullPath;
        if (isNonZero(Layer.displayMode)) {
            if (isEqual(Layer.displayMode, constants[1])) {
                fullPath = String.valueOf(new StringBuilder()
                        .append(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                        StringDecryptor.decodePart(StringDecryptor.decodeString("", "")))).append(CanvasClient.imageFolder)
                        .append(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                        StringDecryptor.decodePart(StringDecryptor.decodeString("", "")))).append(resPath));
                "".length();
                if ("   ".length() == 0) {
                    return null;
                }
            } else {
                fullPath = String.valueOf(new StringBuilder()
                        .append(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                        StringDecryptor.decodePart(StringDecryptor.decodeString("", "")))).append(CanvasClient.imageFolder)
                        .append(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                        StringDecryptor.decodePart(StringDecryptor.decodeString("", "")))).append(resPath));
                "".length();
                if (null != null) {
                    return null;
                }
            }
        } else {
            fullPath = String.valueOf(new StringBuilder()
                    .append(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                    StringDecryptor.decodePart(StringDecryptor.decodeString("", "")))).append(CanvasClient.imageFolder).append(resPath));
        }
        Image result = null;
        try {
            result = Image.createImage(fullPath);
        } catch (Exception e) {
            return result;
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
            return null;
        }
        return result;
    }

    /**
     * Starts an effect at x,y in the slot for side: side 1 uses slot 0, and any other value uses
     * slot 1. It returns false if sound is on or that slot is still running, and true once the
     * slot is restarted at frame 0.
     */
    public final boolean checkSlot(int side, int x, int y) {
        if (isNonZero(sound ? 1 : 0)) {
            return constants[2] != 0;
        }
        int slotIndex;
        if (isEqual(side, constants[0])) {
            slotIndex = constants[2];
            "".length();
            if (-"   ".length() >= 0) {
                return ((161 + 110 - 251 + 149 ^ (0x56 ^ 7) << " ".length()) << "   ".length() & ((0x16 ^ 1
                        ^ (0x82 ^ 0x85) << (" ".length() << " ".length())) << "   ".length() ^ -" ".length()) & 1) != 0;
            }
        } else {
            slotIndex = constants[0];
        }
        int slot = slotIndex;
        if (isNotEqual(effectTimers[slot], constants[9])) {
            return constants[2] != 0;
        }
        effectTimers[slot] = constants[2];
        effectX[slot] = x;
        effectY[slot] = y;
        return constants[0] != 0;
    }

    /**
     * Loads three effect images and sets up the second pair of effect slots, both idle at -1. With
     * sound on, nothing is loaded and the arrays stay null.
     */
    private static void initFrames() {
        if (isZero(sound ? 1 : 0)) {
            effectImages = new Image[constants[13]];
            int i = constants[2];
            while (isLess(i, constants[13])) {
                effectImages[i] = loadImage(String.valueOf(new StringBuilder()
                        .append(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                        StringDecryptor.decodePart(StringDecryptor.decodeString("", "")))).append(i)
                        .append(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                        StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))))));
                i++;
                "".length();
                if (" ".length() << " ".length() >= "   ".length()) {
                    return;
                }
            }
            effectXs = new int[constants[1]];
            effectYs = new int[constants[1]];
            effectStates = new int[constants[1]];
            effectStates[constants[2]] = effectStates[constants[0]] = constants[9];
        }
    }

    /**
     * Prefers slot 0 and falls back to slot 1. It returns false when both are busy or sound is on;
     * otherwise it claims the slot at x,y.
     */
    public static boolean checkEffectSlot(int x, int y) {
        if (isNonZero(sound ? 1 : 0)) {
            return constants[2] != 0;
        }
        int slotIndex;
        if (isEqual(effectStates[constants[2]], constants[9])) {
            slotIndex = constants[2];
            "".length();
            if ((((0x71 ^ 0x2c) << " ".length() ^ 83 + 25 - 8 + 37)
                    & ((0xb0 ^ 0xb7) << "   ".length() ^ (0x64 ^ 0x6f) ^ -" ".length())) < (((0x59 ^ 0x6a)
                    & ~(0x3f ^ 0xc) ^ (0x9a ^ 0x9d)) << "   ".length() & (("   ".length()
                    << (" ".length() << " ".length()) ^ (0xb4 ^ 0xbf)) << "   ".length() ^ -" ".length()))) {
                return (((0x44 ^ 0x63) << (" ".length() << " ".length()) ^ 126 + 135 - 202 + 90)
                        << (" ".length() << " ".length()) & (((0x93 ^ 0xa0) << (" ".length() << " ".length())
                        ^ 106 + 132 - 58 + 17) << (" ".length() << " ".length()) ^ -" ".length()) & 1) != 0;
            }
        } else {
            slotIndex = constants[0];
        }
        int slot = slotIndex;
        if (isNotEqual(effectStates[slot], constants[9])) {
            return constants[2] != 0;
        }
        effectStates[slot] = constants[2];
        effectXs[slot] = x;
        effectYs[slot] = y;
        return constants[0] != 0;
    }

    /**
     * Advances each active slot by one frame and moves it. A slot started at 0 shows frames 0 to
     * 4; the update after frame 4 reaches 5 and sets the slot back to -1, so each effect lasts
     * five updates and ends 5 pixels from its start on each axis.
     */
    public final void updateEffects() {
        if (isZero(sound ? 1 : 0)) {
            int slot = constants[2];
            while (isLess(slot, constants[1])) {
                if (isNotEqual(this.effectTimers[slot], constants[9])) {
                    int[] timers = this.effectTimers;
                    int previousTimer = timers[slot];
                    timers[slot] = previousTimer + constants[0];
                    if (isGreaterOrEqual(this.effectTimers[slot], constants[8])) {
                        this.effectTimers[slot] = constants[9];
                    }
                    // The first slot drifts left, the second right; both rise.
                    if (isZero(slot)) {
                        int[] xs = this.effectX;
                        int previousX = xs[slot];
                        xs[slot] = previousX - constants[0];
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) <= 0) {
                            return;
                        }
                    } else {
                        int[] xs = this.effectX;
                        int previousX = xs[slot];
                        xs[slot] = previousX + constants[0];
                    }
                    int[] ys = this.effectY;
                    int previousY = ys[slot];
                    ys[slot] = previousY - constants[0];
                }
                slot++;
                "".length();
                if ((((0x3e ^ 0x39) << (" ".length() << (" ".length() << " ".length())) ^ (0x19 ^ 0x42)) << " ".length()
                        & (((0x14 ^ 1) << (" ".length() << " ".length()) ^ 118 + 102 - 173 + 80) << " ".length()
                        ^ -" ".length())) > 0) {
                    return;
                }
            }
        }
    }

    /**
     * True when the point lies inside the view horizontally and vertically. Both edges are
     * inclusive, and the bottom edge allows 30 extra units.
     */
    public static boolean isInView(int x, int y) {
        if (isLess(x, World.viewX)) {
            return constants[2] != 0;
        }
        if (isGreater(x, World.viewX + World.viewWidth)) {
            return constants[2] != 0;
        }
        if (isLess(y, World.viewY)) {
            return constants[2] != 0;
        }
        int result;
        if (isLessOrEqual(y, World.viewY + World.viewHeight + constants[49])) {
            result = constants[0];
            "".length();
            if (" ".length() << " ".length() <= " ".length()) {
                return ((" ".length() << " ".length() ^ (0x80 ^ 0xa5))
                        & ((0x92 ^ 0xc1) << " ".length() ^ 36 + 123 - 130 + 100 ^ -" ".length()) & 1) != 0;
            }
        } else {
            result = constants[2];
        }
        return (result & 1) != 0;
    }

    /**
     * Draws each active slot's current frame from its row of tileImages, but only while its point
     * is inside isInView's bounds.
     */
    public final void drawEffects(CanvasClient canvas) {
        if (isZero(sound ? 1 : 0)) {
            int slot = constants[2];
            while (isLess(slot, constants[1])) {
                if (isNotEqual(effectTimers[slot], constants[9]) && isNonZero(isInView(effectX[slot], effectY[slot]) ? 1 : 0)) {
                    canvas.drawImage(tileImages[slot][effectTimers[slot]], effectX[slot], effectY[slot], constants[13]);
                }
                slot++;
                "".length();
                if (((0x6f ^ 0x66) << "   ".length() & ~((0x27 ^ 0x2e) << "   ".length())) <= -" ".length()) {
                    return;
                }
            }
        }
    }

    /**
     * Cycles three 16 × 16 frames stacked vertically in fieldImage. frameTimer % 3 picks the frame
     * and << 4 gives its source y, so frameTimer 7 selects frame 1 at source y 16. The flag
     * argument is not read.
     */
    public static void drawBanner(int x, int y, CanvasClient canvas, boolean flag) {
        int frame = frameTimer % constants[13];
        canvas.drawRegion(fieldImage, constants[2], frame << constants[18], constants[22], constants[22], constants[2], x, y, constants[13]);
    }

    /**
     * Clears showHud so the current screen animates again, and asks run() to call reset() on its
     * next frame.
     */
    public final void resetInputFlags() {
        showHud = constants[2] != 0;
        needsRedraw = constants[0] != 0;
    }

    /**
     * Same inclusive screen-coordinate test as isPointerInside.
     */
    public static boolean checkSlotAlt(int x, int y, int width, int height) {
        if (isZero(pointerActive ? 1 : 0) && isZero(pointerPressed ? 1 : 0)) {
            return constants[2] != 0;
        }
        int result;
        if (isGreaterOrEqual(pointerX, x) && isLessOrEqual(pointerX, x + width) && isGreaterOrEqual(pointerY, y) && isLessOrEqual(pointerY, y + height)) {
            result = constants[0];
            "".length();
            if (-" ".length() != -" ".length()) {
                return (" ".length() << (" ".length() << " ".length())
                        & ~(" ".length() << (" ".length() << " ".length())) & 1) != 0;
            }
        } else {
            result = constants[2];
        }
        return (result & 1) != 0;
    }

    /**
     * Receives button and menu actions by number. Most cases read text from the shared input
     * panels or cast data to the type their sender packed, send a request through
     * ServerConnection4, and close the dialog. A data value of the wrong type throws
     * ClassCastException out of this method.
     */
    @Override
    public final void handle(int action, Object data) {
        int value;
        switch (action) {
            // 1608 and 16081 send the same two infoPanel fields, with login flag 0 and 1
            // respectively.
            case 1608:
                ServerConnection4.getInstance().sendLogin(infoPanel.firstField.getText(), infoPanel.secondField.getText(), (byte) constants[2]);
                clearDialogs();
                return;
            case 1700:
                {
                    // Sends the status text with type 100 to World.targetId.
                    ServerConnection4.getInstance().sendText((short) constants[12], statusPanel.inputField.getText(), World.targetId);
                    clearDialogs();
                    "".length();
                    if (((0x77 ^ 0x4c) & ~(0x4c ^ 0x77)) > " ".length()) {
                        return;
                    }
                    break;
                }
            case 2024:
                RemoteClient2.instance.sendStatus();
                return;
            // 8880 is the Proceed action of the 8886 confirmation: it closes dialogs and enters
            // the loading scene.
            case 8880:
                clearDialogs();
                loadingState.enter();
                return;
            // 8881 expects a String URL as data, as openTwoButtonDialog packs it.
            case 8881:
                {
                    String url;
                    NetUtil.openUrl(url = (String) data);
                    activeMenu = null;
                    return;
                }
            // 8882 is the shared close or cancel action used by most dialogs.
            case 8882:
                activeMenu = null;
                return;
            case 8883:
                {
                    // The form data holds the id first and the text second.
                    short shortValue = (Short) ((ServerList) data).elementAt(constants[2]);
                    NetUtil.showAlert((String) ((ServerList) data).elementAt(constants[0]), shortValue);
                    activeMenu = null;
                    return;
                }
            case 8884:
                clearDialogs();
                titleState.enter();
                return;
            case 8885:
                MainApp.instance.notifyDestroyed();
                return;
            // 8886 asks for confirmation first; Proceed sends 8880 and Cancel sends 8882.
            case 8886:
                openCustomDialog(Resources.textConfirm, new GameButton(Resources.textProceed, GameScreen2.instance, constants[50], null),
                        new GameButton(Resources.textCancel, GameScreen2.instance, constants[46], null));
                return;
            case 8887:
                clearDialogs();
                value = (Integer) data;
                ServerConnection4.getInstance().acceptRequest(value);
                return;
            // 8887 and 8888 both expect Integer data. They differ only in the request sent, and in
            // whether dialogs close before or after it.
            case 8888:
                value = (Integer) data;
                ServerConnection4.getInstance().declineRequest(value);
                clearDialogs();
                return;
            case 8889:
                {
                    String name = (String) data;
                    clearDialogs();
                    ServerConnection4.getInstance().joinByName(name);
                    return;
                }
            case 8890:
                clearDialogs();
                ServerConnection4.getInstance().selectOption(((Integer) data).intValue());
                return;
            case 8891:
                ServerConnection4.getInstance().selectOption(constants[2]);
                activeMenu = null;
                return;
            case 16081:
                ServerConnection4.getInstance().sendLogin(infoPanel.firstField.getText(), infoPanel.secondField.getText(), (byte) constants[0]);
                clearDialogs();
                return;
            case 88810:
                value = (Integer) data;
                clearDialogs();
                ServerConnection4.getInstance().confirmAction(value);
                return;
            case 88811:
                clearDialogs();
                ServerConnection4.getInstance().cancelAction();
                return;
            case 88812:
                {
                    Client6 member = (Client6) data;
                    clearDialogs();
                    ServerConnection4.getInstance().sendInvite(member.id);
                    return;
                }
            case 88813:
                {
                    clearDialogs();
                    Message[] messages = (Message[]) data;
                    ServerConnection4.getInstance().sendMessages(messages);
                    return;
                }
            case 88814:
                {
                    Message[] messages = (Message[]) data;
                    clearDialogs();
                    ServerConnection4.getInstance().deleteMessages(messages);
                    return;
                }
            case 88815:
                {
                    World.getInstance();
                    "".length();
                    World.refreshAll();
                    return;
                }
            case 88816:
                ServerConnection4.getInstance().updateAccount(infoPanel.firstField.getText(), infoPanel.secondField.getText());
                clearDialogs();
                return;
            // Sends the menu selection for the selected character's id, or for id 0 when nothing
            // is selected.
            case 88817:
                if (isNotNull(Client6.current().selected)) {
                    ServerConnection4.getInstance().sendDialogAction((byte) constants[2], Client6.current().selected.info.id,
                            menuState.selection, constants[2]);
                    return;
                }
                ServerConnection4.getInstance().sendDialogAction((byte) constants[2], constants[2], menuState.selection, constants[2]);
                return;
            case 88818:
                {
                    short shortValue = (Short) data;
                    ServerConnection4.getInstance().sendReply(shortValue, statusPanel.inputField.getText());
                    clearDialogs();
                    return;
                }
            case 88819:
                {
                    short shortValue = (Short) data;
                    ServerConnection4.getInstance().sendCommand(shortValue);
                    World.getInstance().refresh();
                    return;
                }
            // Needs a selected character; otherwise it does nothing. With one option or none, it
            // sends the selection directly. Otherwise every entry after the first becomes a button
            // with action 88821, carrying the selection captured now; for example, {"T","A","B"}
            // gives buttons A and B.
            case 88820:
                {
                    String[] options = (String[]) data;
                    if (isNull(Client6.current().selected)) {
                        return;
                    }
                    Integer selection = new Integer(menuState.selection);
                    if (isLessOrEqual(options.length, constants[0])) {
                        Page.create("", constants[0], Client6.current().selected);
                        "".length();
                        ServerConnection4.getInstance().sendDialogAction((byte) constants[2], Client6.current().selected.info.id,
                                selection.intValue(), constants[2]);
                        return;
                    }
                    // The first entry is a header; the rest become menu buttons.
                    ServerList items = new ServerList();
                    int i = constants[2];
                    while (isLess(i, options.length - constants[0])) {
                        items.addElement(new GameButton(options[i + constants[0]], GameScreen2.instance, constants[51], selection));
                        i++;
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) < "   ".length()) {
                            return;
                        }
                    }
                    menuState.setItems(items);
                    return;
                }
            // The data is the selection captured when the list was built. The current
            // menuState.selection goes as the last argument.
            case 88821:
                {
                    int choice = (Integer) data;
                    Page.create("", constants[0], Client6.current().selected);
                    "".length();
                    ServerConnection4.getInstance().sendDialogAction((byte) constants[2], Client6.current().selected.info.id, choice,
                            menuState.selection);
                    return;
                }
            case 88822:
                {
                    Page.create("", constants[0], Client6.current().selected);
                    "".length();
                    ServerConnection4.getInstance().sendDialogAction((byte) constants[2], Client6.current().selected.info.id,
                            menuState.selection, constants[2]);
                    return;
                }
            case 88823:
                openDialog(Resources.textRequestSent);
                return;
            case 88824:
                openDialog(Resources.textRequestFailed);
                return;
            case 88825:
                openDialog(Resources.textInviteSent);
                return;
            case 88826:
                openDialog(Resources.textInviteAccepted);
                return;
            case 88827:
                openDialog(Resources.textInviteDeclined);
                return;
            case 88828:
                openDialog(Resources.textInviteExpired);
                return;
            // Empty input does nothing and leaves the dialog open. Otherwise it sends the text to
            // the Integer id in data and opens the modal close dialog.
            case 88829:
                {
                    String text;
                    if (isNonZero((text = statusPanel.inputField.getText()).equals("") ? 1 : 0)) {
                        return;
                    }
                    ServerConnection4.getInstance().sendTextTo(text, ((Integer) data).intValue());
                    openErrorDialog(Resources.UI_BOTTOM);
                    return;
                }
            case 88830:
                value = (Integer) data;
                clearDialogs();
                ServerConnection4.getInstance().acceptInvite(value);
                return;
            case 88831:
                value = (Integer) data;
                clearDialogs();
                ServerConnection4.getInstance().rejectInvite(value);
                return;
            // Searches only for non-empty text. The dialog closes either way.
            case 88832:
                {
                    String text = statusPanel.inputField.getText();
                    clearDialogs();
                    if (isZero(text.equals("") ? 1 : 0)) {
                        ServerConnection4.getInstance().searchPlayer(text);
                        return;
                    }
                    break;
                }
            // Accepts a number from 0 up to and including the character's maxAmount. A larger or
            // negative value queues the not-enough message instead, and text that does not parse
            // is ignored.
            case 88833:
                {
                    String text = statusPanel.inputField.getText();
                    clearDialogs();
                    if (isZero(text.equals("") ? 1 : 0)) {
                        try {
                            value = Integer.parseInt(text);
                            if (isGreaterOrEqual(Client6.current().maxAmount, value) && isNonNegative(value)) {
                                ServerConnection4.getInstance().transferAmount(value);
                                return;
                            }
                            ServerLink5.enqueue(Resources.textNotEnough, constants[31], BitmapFont.buttonFont);
                            return;
                        } catch (Exception e) {
                            return;
                        }
                    }
                    break;
                }
            // Values of 0 or less, and text that does not parse, are dropped silently.
            case 88834:
                {
                    String text = statusPanel.inputField.getText();
                    clearDialogs();
                    if (isZero(text.equals("") ? 1 : 0)) {
                        try {
                            if (isNonPositive(value = Integer.parseInt(text))) {
                                return;
                            }
                            ServerConnection4.getInstance().withdrawAmount(value);
                            return;
                        } catch (Exception e) {
                            return;
                        }
                    }
                    break;
                }
            // data is the slot index as text. The count must be at least 1 and below the slot's
            // count, so a slot holding 5 accepts 1 to 4. parseInt failures here are not caught and
            // leave this method.
            case 88835:
                {
                    value = Integer.parseInt((String) data);
                    int count = Integer.parseInt(statusPanel.inputField.getText());
                    activeMenu = null;
                    if (isGreaterOrEqual(count, constants[0]) && isLess(count, Client6.current().slots[value].count)) {
                        ServerConnection4.getInstance().useSlot(value, count);
                        return;
                    }
                    openDialog(Resources.textInvalidAmount);
                    return;
                }
            // Limits input to 6 characters and opens the code page. Submit carries action 888361.
            case 88836:
                statusPanel.inputField.setMaxLength(constants[21]);
                statusPanel.openPage(Resources.textEnterCode, new GameButton(Resources.textSubmit, GameScreen2.instance, constants[52], null), constants[0]);
                return;
            case 88837:
                {
                    String text = statusPanel.inputField.getText();
                    clearDialogs();
                    try {
                        ServerConnection4.getInstance().enterCode(Integer.parseInt(text.trim()));
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
            // Both fields must have at least 6 characters and both numbers must be at least 99999.
            // For example, "123456" passes, while "012345" parses to 12345 and is rejected as too
            // small.
            case 88838:
                {
                    String first = infoPanel.firstField.getText().trim();
                    String second = infoPanel.secondField.getText().trim();
                    clearDialogs();
                    if (isGreaterOrEqual(first.length(), constants[21]) && isGreaterOrEqual(second.length(), constants[21])) {
                        try {
                            value = Integer.parseInt(first);
                            int secondValue = Integer.parseInt(second);
                            if (isGreaterOrEqual(value, constants[53]) && isGreaterOrEqual(secondValue, constants[53])) {
                                ServerConnection4.getInstance().sendCoordinates(value, secondValue);
                                return;
                            }
                            openDialog(Resources.textValueTooSmall);
                            return;
                        } catch (Exception e) {
                            openDialog(Resources.textNotNumber);
                            return;
                        }
                    }
                    openDialog(Resources.textTooShort);
                    return;
                }
            // Checks only that the text parses, then asks for confirmation. Accept sends action
            // 888391 with the text as data, and Cancel sends 8882.
            case 88839:
                {
                    String text = statusPanel.inputField.getText();
                    clearDialogs();
                    try {
                        Integer.parseInt(text);
                        "".length();
                        openChoiceDialog(Resources.textConfirmTransfer, constants[54], text, constants[46], null);
                        return;
                    } catch (Exception e) {
                        ServerLink5.enqueue(Resources.textInvalidNumber, constants[31], BitmapFont.buttonFont);
                        return;
                    }
                }
            case 88840:
                {
                    Client6 member = (Client6) data;
                    clearDialogs();
                    ServerConnection4.getInstance().kickMember(member.id);
                    return;
                }
            case 88841:
                {
                    Client6 member = (Client6) data;
                    clearDialogs();
                    ServerConnection4.getInstance().promoteMember(member.id);
                    return;
                }
            case 88842:
                ServerConnection4.getInstance().leaveGroup();
                return;
            case 88843:
                {
                    String text = statusPanel.inputField.getText();
                    clearDialogs();
                    if (isNonZero(text.equals("") ? 1 : 0)) {
                        openDialog(Resources.textEmptyName);
                        return;
                    }
                    ServerConnection4.getInstance().renameGroup(text);
                    return;
                }
            case 888181:
                value = ((Short) data).shortValue();
                ServerConnection4.getInstance().sendMail((short) value, statusPanel.inputField.getText());
                logoImage = null;
                clearDialogs();
                return;
            // Reached from the 88836 page. It needs at least 6 characters and a number that
            // parses; otherwise it shows the matching message.
            case 888361:
                {
                    String text = statusPanel.inputField.getText();
                    clearDialogs();
                    if (isGreaterOrEqual(text.length(), constants[21]) && isZero(text.equals("") ? 1 : 0)) {
                        try {
                            ServerConnection4.getInstance().redeemCode(Integer.parseInt(text));
                            return;
                        } catch (Exception e) {
                            openDialog(Resources.textNotNumber);
                            return;
                        }
                    }
                    openDialog(Resources.textTooShort);
                    return;
                }
            // Parses the text carried from 88839 again and confirms it. A parse failure is
            // ignored.
            case 888391:
                try {
                    clearDialogs();
                    int code = Integer.parseInt((String) data);
                    ServerConnection4.getInstance().confirmCode(code);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 2042001:
                RemoteClient2.instance.reconnect();
                return;
            // Closes the dialog, rebuilds every screen with initScreens, then calls enter and
            // verify on MainCanvas.randomShape().
            case 2042002:
                activeMenu = null;
                initScreens();
                MainCanvas.randomShape().enter();
                MainCanvas.randomShape().verify();
                return;
            default:
                break;
        }
    }

    // Polls the server until it answers with a usable server list.
    public static void networkLoop() {
        // Each attempt first waits 3120 ms, then opens a socket to the decoded host and the
        // constants[55] port. The loop ends only when a server list has been parsed and applied,
        // because only that path sets connecting to false.
        while (isNonZero(connecting ? 1 : 0)) {
            attempt: {
                try {
                    if (isZero(needsLogin ? 1 : 0)) {
                        // Until the login request has gone out, each attempt first shows the modal
                        // quit dialog.
                        openQuitDialog();
                    }
                    Thread.sleep(3120L);
                    String serverUrl = StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                            StringDecryptor.decodePart(StringDecryptor.decodeString("", "")));
                    int port = constants[55];
                    session: {
                        try {
                            Socket socket = SocketFactory.open(serverUrl, port);
                            Throwable primary = null;
                            try {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // The writer is created with autoFlush on, so println sends
                                    // the login line immediately.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                                            StringDecryptor.decodePart(StringDecryptor.decodeString("", "")))),
                                            constants[0] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                                            StringDecryptor.decodePart(StringDecryptor.decodeString("", "")))));
                                    // The login request is sent only while connected is false.
                                    // After a successful handshake, later attempts skip it.
                                    if (isZero(connected ? 1 : 0)) {
                                        writer.println(GameScreen3.loginRequest);
                                        needsLogin = constants[0] != 0;
                                    }
                                    // The first reply line, trimmed, must equal the decoded text.
                                    // A null line throws here, and the failure handler shows the
                                    // info dialog and retries.
                                    connected = reader.readLine().trim()
                                            .equals(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                                            StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))));
                                    if (isNonZero(connected ? 1 : 0)) {
                                        String title = reader.readLine();
                                        // The body length comes as a line count. For a count of 2,
                                        // two lines are read, each followed by the decoded
                                        // separator.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        StringBuffer buffer = new StringBuffer();
                                        int line = constants[2];
                                        while (isLess(line, lineCount)) {
                                            buffer.append(reader.readLine())
                                                    .append(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                                                    StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))));
                                            "".length();
                                            line++;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        String footer = reader.readLine();
                                        // These three entries are added before the server data is
                                        // parsed, so an attempt that fails in parsing still leaves
                                        // them, and the next attempt adds three more.
                                        MainCanvas.responseList.addElement(title);
                                        MainCanvas.responseList.addElement(buffer.toString());
                                        MainCanvas.responseList.addElement(footer);
                                        String serverData = reader.readLine();
                                        String[] messages = Layer.splitString(reader.readLine(),
                                                StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                                                StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))));
                                        int index = constants[2];
                                        while (isLess(index, messages.length)) {
                                            messageQueue.addElement(messages[index].trim());
                                            index++;
                                            "".length();
                                            if (-" ".length() >= ("   ".length()
                                                    << ((0xbe ^ 0xaf) << "   ".length() ^ 29 + 102 - 84 + 94) & ("   "
                                                    .length() << ((0xc9 ^ 0xa8) << " ".length() ^ 193 + 64 - 106 + 48)
                                                    ^ -" ".length()))) {
                                                return;
                                            }
                                        }
                                        activeMenu = null;
                                        parse: {
                                            try {
                                                // Each server entry splits into name, host, port and
                                                // type. The port must fit in a short and the type in
                                                // a byte; a value such as 40000 for the port throws,
                                                // and that shows the info dialog and leaves
                                                // connecting true for another attempt.
                                                String[] servers = Layer.splitString(serverData,
                                                        StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                                                        StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))));
                                                MainApp.serverNames = new String[servers.length];
                                                MainApp.serverHosts = new String[servers.length];
                                                MainApp.serverPorts = new short[servers.length];
                                                MainApp.serverTypes = new byte[servers.length];
                                                MainApp.serverOrder = new int[servers.length];
                                                int server = constants[2];
                                                while (isLess(server, servers.length)) {
                                                    String[] fields = Layer.splitString(servers[server].trim(),
                                                            StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                                                            StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))));
                                                    MainApp.serverNames[server] = fields[constants[2]];
                                                    MainApp.serverHosts[server] = fields[constants[0]];
                                                    MainApp.serverPorts[server] = Short.parseShort(fields[constants[1]]);
                                                    MainApp.serverTypes[server] = Byte.parseByte(fields[constants[13]]);
                                                    // The initial order is the identity, 0 to n − 1,
                                                    // before MainApp.applyServers runs.
                                                    MainApp.serverOrder[server] = server;
                                                    server++;
                                                    "".length();
                                                    if (("   ".length() & ~"   ".length()) != 0) {
                                                        return;
                                                    }
                                                }
                                                MainApp.applyServers();
                                                NetworkClient6.purgeRecords();
                                                initScreens();
                                                titleState.enter();
                                                connecting = constants[2] != 0;
                                            } catch (Exception e1) {
                                                openInfoDialog(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                                                        StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))));
                                                break parse;
                                            }
                                            "".length();
                                            if (((0x7b ^ 0x44) & ~(0xb ^ 0x34)) > 0) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (((0xae ^ 0x93) & ~(0x88 ^ 0xb5)) != ("   ".length() & ~"   ".length())) {
                                            return;
                                        }
                                    } else {
                                        // A handshake line that does not match shows the next line
                                        // as a modal message, and the loop tries again.
                                        openInfoDialog(reader.readLine());
                                    }
                                } catch (Throwable e1) {
                                    primary = e1;
                                    throw e1;
                                }
                            } catch (Throwable e1) {
                                // Mirrors try-with-resources: the socket is always closed, and a
                                // failure while closing is added as suppressed to the exception
                                // already in flight.
                                if (isNotNull(socket)) {
                                    if (isNotNull(primary)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable e2) {
                                            primary.addSuppressed(e2);
                                            "".length();
                                            if (-(0x42 ^ 0x46) > 0) {
                                                return;
                                            }
                                            throw e1;
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                throw e1;
                            }
                            if (isNotNull(socket)) {
                                if (isNotNull(primary)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable e1) {
                                        primary.addSuppressed(e1);
                                        "".length();
                                        if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
                                            return;
                                        }
                                        break session;
                                    }
                                    "".length();
                                    if ((("   ".length() << ("   ".length() << " ".length()) ^ 54 + 135 - 165 + 127)
                                            & ((0x3e ^ 0xb) << " ".length() ^ (0x32 ^ 0xf) ^ -" ".length())) != 0) {
                                        return;
                                    }
                                } else {
                                    socket.close();
                                    "".length();
                                    if ((((0x16 ^ 7) << " ".length() ^ (0x39 ^ 8))
                                            & (110 + 88 - 113 + 72 ^ (0xc6 ^ 0x81) << " ".length() ^ -" ".length()))
                                            != 0) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Socket or stream failures show a modal info dialog with decoded
                            // text; the loop retries after the next wait.
                            e.printStackTrace();
                            openInfoDialog(StringDecryptor.decodeString(StringDecryptor.decodePart(StringDecryptor.decodeString("", "")),
                                    StringDecryptor.decodePart(StringDecryptor.decodeString("", ""))));
                            break attempt;
                        }
                    }
                    "".length();
                    if (null != null) {
                        return;
                    }
                } catch (Exception e) {
                    "".length();
                    if (((0x7b ^ 0x3e ^ " ".length() << ("   ".length() << " ".length()))
                            << (" ".length() << " ".length()) & (((0x7f ^ 0x64) << " ".length() ^ (0x18 ^ 0x2b))
                            << (" ".length() << " ".length()) ^ -" ".length()))
                            > " ".length() << (" ".length() << " ".length())) {
                        return;
                    }
                    // Any other exception in an attempt, such as an interrupted wait, just starts
                    // the next attempt.
                    continue;
                }
            }
            "".length();
            if (" ".length() << (" ".length() << " ".length()) < 0) {
                return;
            }
        }
    }

    /**
     * initConstants must come first, because every default below reads constants. Each key array
     * has 14 entries, touchEvents has 4 and numberImages has 2. viewMode starts at -1, and startY
     * copies screenWidth, which is still 0 at class load.
     */
    public static void initStatics() {
        initConstants();
        sound = constants[2] != 0;
        logoImage = null;
        debugMode = constants[0] != 0;
        hasSoftKeys = constants[0] != 0;
        showMenuFlag = constants[2] != 0;
        hasPointer = constants[2] != 0;
        keyPressed = new boolean[constants[27]];
        keyReleased = new boolean[constants[27]];
        keyDown = new boolean[constants[27]];
        touchEvents = new ClientLoop[constants[18]];
        menuState = new ItemListScreen();
        new ServerList();
        "".length();
        frameIndex = constants[2];
        numberImages = new Image[constants[1]];
        viewMode = constants[9];
        lastInputTime = 0L;
        new ServerList();
        "".length();
        sessionOpen = constants[2] != 0;
        loggedIn = constants[2] != 0;
        startY = screenWidth;
        startX = constants[2];
        messageQueue = new ServerList();
    }

    /**
     * Returns null instead of throwing when the connection cannot be made, so callers must check
     * for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    // Numeric constants used throughout the class, built from encoded expressions.
    private static void initConstants() {
        // Values computed from the expressions below include [0] 1, [1] 2, [2] 0, [9] -1, [13] 3,
        // [18] 4 and [27] 14, the key array size. The button action codes are [46] 8882, [47]
        // 8881, [48] 8883, [50] 8880, [51] 88821, [52] 888361 and [54] 888391, and these match
        // cases in handle.
        constants = new int[56];
        constants[0] = " ".length();
        constants[1] = " ".length() << " ".length();
        constants[2] = (0x5b ^ 0x42) << " ".length() & ~((0x8b ^ 0x92) << " ".length());
        constants[3] = (0x25 ^ 0x2a) << (" ".length() << (" ".length() << " ".length()));
        constants[4] = (0xbb ^ 0xbe) << ("   ".length() << " ".length());
        constants[5] = (0xbb ^ 0xbe) << (0xa1 ^ 0xa4);
        constants[6] = 0x5f ^ 0x50;
        constants[7] = (0x87 ^ 0x92) << (" ".length() << " ".length()) ^ (0x55 ^ 0x10);
        constants[8] = 0x71 ^ 0x74;
        constants[9] = -" ".length();
        constants[10] = (0x1a ^ 0x15) << (" ".length() << " ".length());
        constants[11] = 285 + 107 - -129 + 104 << (" ".length() << (" ".length() << " ".length()));
        constants[12] = (0x4b ^ 0x52) << (" ".length() << " ".length());
        constants[13] = "   ".length();
        constants[14] = (0xe7 ^ 0xae ^ (0x8d ^ 0x9e) << (" ".length() << " ".length())) << " ".length();
        constants[15] = 0x41 ^ 0x46;
        constants[16] = 11193771 + 12825344 - 16257896 + 9015996;
        constants[17] = "   ".length() << "   ".length();
        constants[18] = " ".length() << (" ".length() << " ".length());
        constants[19] = " ".length() << ("   ".length() << " ".length());
        constants[20] = "   ".length() << ("   ".length() << " ".length());
        constants[21] = "   ".length() << " ".length();
        constants[22] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[23] = " ".length() << "   ".length();
        constants[24] = 0x54 ^ 0x5f;
        constants[25] = "   ".length() << (" ".length() << " ".length());
        constants[26] = 0x73 ^ 0x5e;
        constants[27] = (43 + 113 - 55 + 90 ^ (2 ^ 0x15) << "   ".length()) << " ".length();
        constants[28] = ((0x89 ^ 0x9e) << " ".length() ^ (0x5a ^ 0x79)) << (" ".length() << " ".length());
        constants[29] = 0xae ^ 0x99;
        constants[30] = (0xac ^ 0xbd) << (" ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[31] = ((0xeb ^ 0xc6) << " ".length() ^ (6 ^ 0x59)) << (" ".length() << " ".length());
        constants[32] = 0xa5 ^ 0xa8;
        constants[33] = (0x83 ^ 0xc2) << " ".length();
        constants[34] = 0x44 ^ 0x4d;
        constants[35] = ((0x53 ^ 0x60) << " ".length() ^ (0x12 ^ 0x71)) << "   ".length();
        constants[36] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[37] = 0xaa ^ 0x99;
        constants[38] = 0x2c ^ 0xf;
        constants[39] = 0x2b ^ 0x32;
        constants[40] = (0x3a ^ 0x23) << " ".length();
        constants[41] = 0x56 ^ 0x6f;
        constants[42] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xd9 ^ 0xa8);
        constants[43] = (3 ^ 0x3e) << " ".length();
        constants[44] = " ".length() << ((0x3f ^ 0x10) << " ".length() ^ (0xf4 ^ 0xaf));
        constants[45] = (9 ^ 0x42 ^ (0x89 ^ 0x92) << " ".length()) << (" ".length() << " ".length());
        constants[46] = 138 + 153 - -855 + 3295 << " ".length();
        constants[47] = 5151 + 1712 - 2765 + 4783;
        constants[48] = 1618 + 5358 - 4044 + 5951;
        constants[49] = (43 + 89 - 18 + 43 ^ (0x5e ^ 0x17) << " ".length()) << " ".length();
        constants[50] = 375 + 11 - 124 + 293 << (" ".length() << (" ".length() << " ".length()));
        constants[51] = 59678 + 21000 - 40278 + 48421;
        constants[52] = (68811 + 63747 - 77344 + 98117 << (" ".length() << " ".length()))
                + (343406 + 540952 - 499441 + 220318) - (141393 + 38603 - 88922 + 123069 << " ".length())
                + (10478 + 1069 - 8213 + 8927 << "   ".length());
        constants[53] = 61707 + 51821 - 55630 + 10981 + (25518 + 55214 - 72767 + 63956)
                - (6626 + 2767 - -607 + 17489 << (" ".length() << " ".length())) + (55961 + 1602 - 2840 + 14432);
        constants[54] = (18233 + 48712 - 31049 + 17815 << (" ".length() << (" ".length() << " ".length())))
                + (338159 + 414463 - 624633 + 328588) - (380216 + 64579 - 346919 + 417307)
                + (20990 + 58512 - 48702 + 56821);
        constants[55] = (118 + 32 - 1 + 22 << " ".length()) + (218 + 278 - 255 + 168) - (61 + 35 - -72 + 121)
                + (0xa1 ^ 0x8a) << (" ".length() << (" ".length() << " ".length()));
    }

    /**
     * The comparison helpers below return the result of the single operator they wrap, with no
     * other effect.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isSameRef(Object a, Object b) {
        return a == b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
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

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    /**
     * Returns -1, 0 or 1 as a is less than, equal to or greater than b. Callers test its sign, so
     * elapsed times are compared without int overflow.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Same three-way comparison as compareLong, used by isRecentInput.
     */
    private static int compareTimes(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Resets every static field to its Java default and drops constants. Until initStatics runs
     * again, any member that indexes constants throws NullPointerException. The instance's own
     * effect arrays are not touched.
     */
    public static void clears() {
        sound = false;
        logoImage = null;
        debugMode = false;
        hasSoftKeys = false;
        showMenuFlag = false;
        showHud = false;
        hasPointer = false;
        hasLeftSoftKey = false;
        hasRightSoftKey = false;
        paused = false;
        instance = null;
        resources = null;
        running = false;
        keyPressed = null;
        keyReleased = null;
        keyDown = null;
        pointerActive = false;
        pointerMoved = false;
        pointerPressed = false;
        pointerX = 0;
        pointerY = 0;
        cursorX = 0;
        cursorY = 0;
        touchEvents = null;
        frameTimer = 0;
        countdown = 0;
        fireHeld = false;
        moveHeld = false;
        lastFireTime = 0L;
        lastMoveTime = 0L;
        leftHanded = false;
        screenWidth = 0;
        screenHeight = 0;
        tileWidth = 0;
        tileHeight = 0;
        currentScreen = null;
        menuState = null;
        titleState = null;
        mapState = null;
        loadingState = null;
        activeMenu = null;
        dialogMenu = null;
        statusPanel = null;
        infoPanel = null;
        inputState = null;
        transitionTimerHolder = null;
        spriteFrames = null;
        paletteIndex = 0;
        frameIndex = 0;
        transitionTimer = 0;
        frameOffsets = null;
        hasSprites = false;
        rowY0 = 0;
        rowY1 = 0;
        rowY2 = 0;
        rowY3 = 0;
        rowY4 = 0;
        sideY0 = 0;
        sideY1 = 0;
        backgroundImage = null;
        overlayImage = null;
        numberImages = null;
        digitWidth = 0;
        digitHeight = 0;
        scrollOffsets = null;
        scrollSpeeds = null;
        overlayX = 0;
        overlayY = 0;
        viewMode = 0;
        lastInputTime = 0L;
        lastEvent = 0;
        frameSteps = null;
        effectXs = null;
        effectYs = null;
        effectStates = null;
        effectImages = null;
        fieldImage = null;
        tileImages = null;
        sessionOpen = false;
        loggedIn = false;
        cachedImage1 = null;
        cachedImage2 = null;
        cachedImages = null;
        startY = 0;
        startX = 0;
        unusedInt = 0;
        idleCounter = 0;
        frameStart = 0L;
        frameEnd = 0L;
        connecting = false;
        connected = false;
        messageQueue = null;
        needsLogin = false;
        constants = null;
    }
}
