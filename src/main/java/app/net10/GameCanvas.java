/*
 * Runs the client's main screen: a single canvas instance owns the frame loop, painting, key and
 * pointer input, the shared dialog and the scene backdrop. The static block builds the constants
 * table and default statics before the constructor reads screen size and device traits and loads
 * images; startThread then starts run, which ticks timers, menus and the current scene and asks
 * for a repaint about every 40 ms. Key and pointer callbacks write the heldKeys, pressedKeys and
 * pointer fields that scenes and the hit-test helpers read. The show* helpers set activeMenu to
 * dialogMenu with MenuItems whose action codes return through dispatch, which mostly sends a
 * request through ServerLink5. setBackground computes the layer rows and scroll positions that
 * drawScene and animateWaves use, and networkLoop runs a separate line-based socket exchange that
 * ends by opening the lobby.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Main game canvas that handles the game loop
 */
public final class GameCanvas extends NetClient implements Dispatcher, Runnable {
    /**
     * While true, the constructor, loadIcons and setBackground skip their image loading,
     * tryAcquireSlot and tryAddSlot refuse, and drawScene falls back to a solid fill; the
     * constructor sets it only on devices without pointer events when a stored byte reads 1.
     */
    public static boolean imagesLoaded = false;
    /**
     * Cleared by dispatch action 888181 and by clears.
     */
    public static Image logo = null;
    /**
     * Must be true for keypad 1 to 6 and 8 to register in the world scene, both on press and on
     * release.
     */
    public static boolean musicOn = true;
    /**
     * On low-end devices, picks which of two texts setLoadingStep appends to the connect message.
     */
    public static boolean optionEnabled = true;
    /**
     * While true, drawScene flashes the whole viewport instead of drawing the backdrop;
     * tickCountdown clears it once countdown drops below zero.
     */
    public static boolean pendingTick = false;
    /**
     * While true, run skips currentScene.onTick and paint skips the scene; requestReset clears it.
     */
    public static boolean menuOpen = false;
    /**
     * Set only in the constructor when the device reports pointer events; it decides whether tiles
     * are loaded and which row formulas setBackground uses for scenes 14 to 16.
     */
    public static boolean touchEnabled = false;
    public static boolean lowResMode = false;
    public static boolean touchMode = false;
    public static boolean debugHud = false;
    
    /**
     * The singleton; set inside the constructor itself, so it is already valid while the rest of
     * the constructor runs.
     */
    public static GameCanvas instance = null;
    public static Clock clock = null;
    /**
     * run keeps looping while this is true; run sets it on entry and nothing in this class clears
     * it except clears.
     */
    static boolean gameLoopRunning = false;
    /**
     * Per-slot press flags, 14 entries; onKeyDown sets them and only clearPressedKeys resets them,
     * so a scene sees each press until it clears the array.
     */
    public static boolean[] pressedKeys = null;
    /**
     * Set to true by onKeyUp for some key slots; the release of the direction-only codes leaves it
     * untouched.
     */
    private static boolean[] keyPressedStates = null;
    /**
     * True from a key's press to its release for the same 14 slots as pressedKeys.
     */
    public static boolean[] heldKeys = null;
    /**
     * True after a pointer release, false while dragging; the hit tests report hits only when this
     * or pointerReleased is true.
     */
    public static boolean viewFrozen = false;
    /**
     * onPointerUp sets it true and onPointerDown sets it false when the new press lands 10 px or
     * more from the last release.
     */
    public static boolean pointerMoved = false;
    /**
     * Set by any drag and cleared only by clearPressedKeys, so a drag keeps the hit tests live
     * until a scene clears input.
     */
    public static boolean pointerReleased = false;
    /**
     * Last pointer position in screen pixels, updated on press, drag and release; the hit tests
     * read it.
     */
    public static int viewOffsetX = 0;
    public static int viewOffsetY = 0;
    /**
     * Position of the last pointer release, against which onPointerDown measures movement.
     */
    public static int startX = 0;
    public static int startY = 0;
    /**
     * Ring of four pointer-press records written by onPointerDown.
     */
    private static ConnectionClient[] events = null;
    /**
     * Frame counter advanced once per loop pass and reset to 0 after it passes constants[11];
     * drawScene, animateWaves and drawSpinner derive animation steps from it by modulo.
     */
    public static int frameTick = 0;
    public static int shakeTimer = 0;
    /**
     * True for exactly one frame each time at least 780 ms have passed since lastTickA, false on
     * every other frame.
     */
    public static boolean frameToggleA = false;
    /**
     * Same one-frame pulse as frameToggleA with a 7800 ms period.
     */
    public static boolean frameToggleB = false;
    private static long lastTickA = 0;
    private static long lastTickB = 0;
    
    /**
     * Decided once in the constructor from a system property; it makes setLoadingStep append an
     * extra text.
     */
    private static boolean lowEnd = false;
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static int centerX = 0;
    public static int centerY = 0;
    
    public static GameController currentScene = null;
    public static ListMenu hud = null;
    public static LobbyScreen lobbyScreen = null;
    public static ConnectScreen2 accountScreen = null;
    public static ConnectScreen loader = null;
    /**
     * Overlay that currently owns input: when non-null, onKeyDown hands keys to it instead of the
     * scene, run ticks it instead of hud and paint draws it instead of hud.
     */
    public static GameClient activeMenu = null;
    /**
     * The one dialog reused by every show* helper; each call replaces its message and buttons
     * rather than stacking a new dialog.
     */
    public static StoreManager dialogMenu = null;
    public static ServerConnector5 inputPage = null;
    public static ConnectPage inputPairPage = null;
    public static Renderer painter = null;
    public static AppState2 connector = null;
    
    /**
     * Four backdrop layer images for the current scene, filled by setBackground; any entry may be
     * null when the scene has no image for that layer.
     */
    private static Image[] spriteSheet = null;
    /**
     * Holds the colour setBackground takes from Colors.rowTable for the scene; drawScene uses it
     * as the fill colour behind the layers.
     */
    private static int iconIndex = 0;
    /**
     * Index of the last written events entry; it advances before each write and wraps from 3 back
     * to 0.
     */
    private static int eventIndex = 0;
    public static int countdown = 0;
    /**
     * Pixel widths of the spriteSheet images, used by drawScene as the repeat step when tiling a
     * layer across the screen.
     */
    private static int[] spriteWidths = null;
    /**
     * Wrapper reused by every paint call; paint swaps in the platform Graphics of that call before
     * drawing.
     */
    private ScaledGraphics buffer = new ScaledGraphics();
    private static boolean hasBackdrop = false;
    /**
     * Screen rows of the backdrop layers, computed by setBackground and read by drawScene; a row
     * that a scene does not recompute keeps its value from the previous scene.
     */
    private static int rowY0, rowY1, rowY2, rowY3, rowY4, rowY5, rowY6 = 0;
    private static Image bgLayer = null;
    private static Image fgLayer = null;
    /**
     * Two images loaded only on pointer devices; tileW and tileH come from the first one.
     */
    public static Image[] tiles = null;
    public static int tileW = 0;
    public static int tileH = 0;
    /**
     * Positions of the bgLayer copies: two entries for most scenes and five for scene 2;
     * animateWaves moves the x values.
     */
    private static int[] scrollX = null;
    private static int[] scrollY = null;
    /**
     * Top-left anchor point where drawScene places fgLayer.
     */
    private static int layerScrollX = 0;
    private static int layerScrollY = 0;
    /**
     * Current scene index; initStatics starts it at -1 and setBackground sets it.
     */
    public static int sceneId = 0;
    /**
     * Time of the last key press or pointer release, read by isIdle and by the idle exit in run.
     */
    private static long lastInputTime = 0;
    public static int lastKey = 0;
    /**
     * Per-layer right-shift amounts for parallax: a layer scrolls at Viewport.x divided by 2 to
     * that power, so a larger value moves the layer more slowly.
     */
    private static int[] layerDivs = null;
    /**
     * Two animated slots per instance; slotState is -1 when a slot is free and 0 to 4 while it
     * plays frames, and slotX/slotY hold its position.
     */
    private int[] slotX = null;
    private int[] slotY = null;
    private int[] slotState = null;
    /**
     * Static pair of slots with the same -1-means-free rule, filled by tryAddSlot.
     */
    private static int[] altX = null;
    private static int[] altY = null;
    private static int[] altState = null;
    private static Image[] icons = null;
    /**
     * Strip of spinner frames stacked vertically that drawSpinner cuts 16 by 16 regions from.
     */
    private static Image mapImage = null;
    /**
     * Frame images for the two slots, 2 by 5; static and loaded only when still null, so later
     * instances reuse them.
     */
    private static Image[][] slotImages = null;
    /**
     * Set by requestReset and consumed by run, so resetGame always runs on the loop thread rather
     * than the caller's.
     */
    private boolean needsRepaint = false;
    public static boolean debugLog = false;
    public static boolean soundMode = false;
    public static Image cursorImage = null;
    public static Image menuBackground = null;
    public static Image[] hudImages = null;
    private static int selectedSlot = 0;
    private static int lastSlot = 0;
    private static int pendingSlot = 0;
    /**
     * Counted down once per second by run; reaching 0 triggers SocketFactory.pollSockets, and
     * while positive paint shows a text carrying its value.
     */
    public static int flashTimer = 0;
    /**
     * Timestamps for the once-per-second flashTimer step; timeNowB holds the time of the last
     * step.
     */
    public static long timeNowA = 0;
    public static long timeNowB = 0;
    public static boolean networkLoopRunning = false;
    /**
     * Whether the server's first reply line matched the expected text; while false, each
     * networkLoop attempt sends the address line again.
     */
    public static boolean connected = false;
    /**
     * Holds the trimmed entries of the last line networkLoop reads from the server.
     */
    public static ChatClient3 messageQueue = null;
    /**
     * Set after the first address line is sent, after which networkLoop stops reopening the
     * waiting dialog.
     */
    public static boolean requestSent = false;
    /**
     * Number table built by initConstants that most of the class indexes instead of literals; for
     * example constants[0] is 1, constants[1] is 2, constants[2] is 0 and constants[9] is -1.
     */
    private static int[] constants;

    static {
        Static.regClass(62);
        // Must run before any constructor call, because the constructor and every helper read the
        // constants table that initStatics builds first.
        initStatics();
    }

    public GameCanvas() {
        int flag = constants[0];
        // constants[0] is 1, so full-screen mode is always requested before the screen size is
        // read.
        GameCanvas2.instance.setFullScreenMode(constants[0] != 0);
        GameCanvas2.instance.setScreen(this);
        screenWidth = GameCanvas2.instance.getScreenWidth();
        screenHeight = GameCanvas2.instance.getScreenHeight();
        // Halves the screen size, e.g. a 240 by 320 screen gives centre 120, 160.
        centerX = screenWidth / constants[1];
        centerY = screenHeight / constants[1];
        int lowEndFlag;
        // lowEnd becomes true only when the property value contains the second decoded text
        // starting at index 0; any other index, including -1 for not found, leaves it false.
        if (isZero(readProperty(StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                .indexOf(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))))) {
            lowEndFlag = constants[0];
        } else {
            lowEndFlag = constants[2];
        }
        lowEnd = (lowEndFlag & 1) != 0;
        // Touch flags are only considered on devices with pointer events: lowResMode when the
        // width is at least constants[3], touchMode when it is below constants[4].
        if (isNonZero(GameCanvas2.instance.hasPointerEvents() ? 1 : 0)) {
            touchEnabled = constants[0] != 0;
            if (intGreaterOrEqual(screenWidth, constants[3])) {
                lowResMode = constants[0] != 0;
            }

            if (intLessThan(screenWidth, constants[4])) {
                touchMode = constants[0] != 0;
            }
        }

        // Created before anything below can call a show* helper, since each of them writes into
        // dialogMenu.
        dialogMenu = new StoreManager();
        // Short screens get a smaller Renderer panel and GameController tile height.
        if (intLessOrEqual(screenHeight, constants[5])) {
            Renderer.panelHeight = constants[6];
            GameController.tileHeight = constants[7];
        }

        clock = new Clock();
        instance = this;
        // Asks for a collection before the image loading below allocates large images.
        System.gc();
        painter = new Renderer();
        // Slot frame images and per-instance slot arrays exist only when images are not being
        // skipped; with imagesLoaded true the slot arrays stay null and the slot methods return
        // before touching them.
        if (isZero(imagesLoaded ? 1 : 0)) {
            if (isNull(slotImages)) {
                slotImages = new Image[constants[1]][constants[8]];

                for (int slot = constants[2]; intLessThan(slot, constants[1]); slot++) {
                    for (int frame = constants[2]; intLessThan(frame, constants[8]); frame++) {
                        // Each name joins a decoded prefix, the slot, the frame and a decoded
                        // suffix, so slot 1 frame 3 yields prefix + "13" + suffix.
                        slotImages[slot][frame] = loadImage(String.valueOf(new StringBuilder()
                                .append(StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                                .append(slot)
                                .append(frame)
                                .append(StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))));
                    }
                }
            }

            slotX = new int[constants[1]];
            slotY = new int[constants[1]];
            slotState = new int[constants[1]];
            // Both slots start at -1 (free); constants[2] and constants[0] index slots 0 and 1.
            slotState[constants[2]] = slotState[constants[0]] = constants[9];
        }

        loadIcons();
        // The language is set to 0 before Settings.load, which may read localised labels.
        Labels.setLanguage(constants[2]);
        Settings.load();
        mapImage = loadImage(StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        // On pointer devices two tile images are loaded and their size taken from the first;
        // otherwise a stored byte equal to 1 switches the whole image set off by setting
        // imagesLoaded.
        if (isNonZero(touchEnabled ? 1 : 0)) {
            for (int index = constants[2]; intLessThan(index, constants[1]); index++) {
                tiles[index] = loadImage(String.valueOf(new StringBuilder()
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                        .append(index)
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))));
            }

            tileW = ScaledGraphics.getImageWidth(tiles[constants[2]]);
            tileH = ScaledGraphics.getImageHeight(tiles[constants[2]]);
            ScaledGraphics.getImageWidth(tiles[constants[0]]);
            ScaledGraphics.getImageHeight(tiles[constants[0]]);
        } else if (intEquals(RecordStoreClient.readByte(StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), constants[0])) {
            imagesLoaded = constants[0] != 0;
        }

        // Scene-independent images load after the flags above are settled, so imagesLoaded is
        // final by now.
        TileSheet2.loadImages();
        if (isNonZero(GameCanvas2.instance.hasPointerEvents() ? 1 : 0)) {
            new ChatClient3();
        }

        // Runs after the screen-height check above, which may have changed
        // GameController.tileHeight.
        GameController.updateTileHeight();
        // The loader screen is created last, after every resource it may draw has been loaded.
        loader = new ConnectScreen();
    }

    /**
     * Lazy singleton: the first call builds the canvas, which also assigns instance from inside
     * its constructor.
     */
    public static GameCanvas getInstance() {
        if (isNull(instance)) {
            instance = new GameCanvas();
        }

        return instance;
    }

    /**
     * Builds the connect message as decoded text + server host + decoded text + server port,
     * appends one of two further texts on low-end devices depending on optionEnabled, and hands it
     * to ChatClient4; the code argument is not read.
     */
    public static void setLoadingStep(int code) {
        String message = String.valueOf(new StringBuilder()
                .append(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                .append(AppMidlet.serverHost)
                .append(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                .append(AppMidlet.serverPort));
        if (isNonZero(lowEnd ? 1 : 0)) {
            if (isZero(optionEnabled ? 1 : 0)) {
                message = String.valueOf(new StringBuilder().append(message)
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
            } else {
                message = String.valueOf(new StringBuilder().append(message)
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
            }
        }

        ChatClient4.getInstance().connect(message);
    }

    /**
     * Reads the screen size again and creates the five account and lobby screens; called by
     * dispatch 2042002 and by networkLoop before the lobby is entered.
     */
    public static void initScreens() {
        screenWidth = GameCanvas2.instance.getScreenWidth();
        screenHeight = GameCanvas2.instance.getScreenHeight();
        centerX = screenWidth / constants[1];
        centerY = screenHeight / constants[1];
        accountScreen = new ConnectScreen2();
        lobbyScreen = new LobbyScreen();
        connector = new AppState2();
        inputPage = new ServerConnector5();
        inputPairPage = new ConnectPage();
    }

    /**
     * Starts run on a new thread; calling it twice would start two frame loops sharing the same
     * statics.
     */
    public final void startThread() {
        new Thread(this).start();
    }

    @Override
    public final void run() {
        try {
            // Short pause before the first frame.
            Thread.sleep(10L);
        } catch (InterruptedException e) {
        }

        gameLoopRunning = constants[0] != 0;

        while (isNonZero(gameLoopRunning ? 1 : 0)) {
            try {
                // timeNowA is only assigned while flashTimer is positive, thanks to the
                // short-circuit; after a long gap timeNowB is old, so the first decrement happens
                // on the next frame and later ones at least 1000 ms apart.
                if (isPositive(flashTimer)
                        && isNonNegative(compareLong((timeNowA = System.currentTimeMillis()) - timeNowB, 1000L))) {
                    // SocketFactory.pollSockets runs only on the step that takes flashTimer from 1
                    // to 0.
                    if (isZero(flashTimer = flashTimer - constants[0])) {
                        SocketFactory.pollSockets();
                    }

                    timeNowB = timeNowA;
                }

                long frameStart;
                // The toggle must be false to fire, so it is true on one frame and forced false on
                // the next, even when the frame loop falls behind by several periods.
                if (isNonNegative(compareLong((frameStart = System.currentTimeMillis()) - lastTickA, 780L))
                        && isZero(frameToggleA ? 1 : 0)) {
                    lastTickA = frameStart;
                    frameToggleA = constants[0] != 0;
                } else {
                    frameToggleA = constants[2] != 0;
                }

                if (isNonNegative(compareLong(frameStart - lastTickB, 7800L))
                        && isZero(frameToggleB ? 1 : 0)) {
                    lastTickB = frameStart;
                    frameToggleB = constants[0] != 0;
                } else {
                    frameToggleB = constants[2] != 0;
                }

                if (isPositive(shakeTimer)) {
                    shakeTimer -= constants[0];
                }

                // GameController.phase cycles 0 to constants[10] - 1 and wraps to 0.
                GameController.phase = GameController.phase + constants[0];
                if (intGreaterOrEqual(GameController.phase, constants[10])) {
                    GameController.phase = constants[2];
                }

                // The idle check runs once each time frameTick passes constants[11]; it ends the
                // app only if the account screen is showing and no input arrived in the last 20 s.
                if (intGreaterThan(frameTick = frameTick + constants[0], constants[11])) {
                    if (isPositive(compareLong(System.currentTimeMillis() - lastInputTime, 20000L))
                            && sameReference(currentScene, accountScreen)) {
                        AppMidlet.instance.notifyDestroyed();
                    }

                    frameTick = constants[2];
                }

                // hud is created in initStatics, so it is non-null here; it is stepped only when
                // no activeMenu overlay is open.
                if (isNotNull(currentScene)) {
                    if (isNotNull(activeMenu)) {
                        activeMenu.updateTickers();
                    } else if (isNonZero(hud.active ? 1 : 0)) {
                        hud.step();
                        hud.update();
                    }

                    // While a menu is open the scene stops ticking but still processes input.
                    if (isZero(menuOpen ? 1 : 0)) {
                        currentScene.onTick();
                    }

                    currentScene.processInput();
                }

                // Timing holds a one-shot action: pending is cleared before the dispatch so an
                // action that sets up a new timer is not wiped, and only positive action ids are
                // dispatched; a failure is printed and the loop continues.
                long now = System.currentTimeMillis();
                if (isNonZero(Timing.pending ? 1 : 0) && isPositive(compareLong(now, Timing.dueTime))) {
                    Timing.pending = constants[2] != 0;

                    try {
                        if (isPositive(Timing.actionId)) {
                            Viewport.getInstance().dispatch(Timing.actionId, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The ServerLink3 countdown hides its overlay on the frame it reaches 0; a value
                // already at 0 is left alone.
                if (isPositive(ServerLink3.timer)
                        && isZero(ServerLink3.timer = ServerLink3.timer - constants[0])) {
                    ServerLink3.hide();
                }

                // A reset requested from another thread through requestReset is carried out here,
                // between ticking and painting.
                if (isNonZero(needsRepaint ? 1 : 0)) {
                    resetGame();
                }

                // serviceRepaints blocks until the pending paint has run, so the elapsed time
                // measured next includes drawing.
                GameCanvas2.instance.repaint();
                GameCanvas2.instance.serviceRepaints();
                // Frames are paced to 40 ms: a frame that took 15 ms sleeps 25 ms, one that took
                // 50 ms sleeps only 1 ms so other threads still get a turn.
                long elapsed = System.currentTimeMillis() - frameStart;
                try {
                    if (isNegative(compareLong(elapsed, 40L))) {
                        Thread.sleep(1L * (40L - elapsed));
                    } else {
                        Thread.sleep(1L);
                    }
                } catch (InterruptedException e) {
                }
            } catch (Exception e) {
                // After any failure in a frame the loop waits a second, prints the error and
                // carries on with the next frame rather than stopping.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }

                e.printStackTrace();
            }
        }
    }

    /**
     * Returns to the lobby and rebuilds the world: needsRepaint is cleared first, so an exception
     * below does not cause a retry on every frame, and lobbyScreen.enter lies outside the try, so
     * its failures reach run's handler.
     */
    public void resetGame() {
        needsRepaint = constants[2] != 0;
        lobbyScreen.enter();

        try {
            Session.reset();
            Viewport.refreshWorld();
            Viewport.clearWorld();
            closeDialog();
            ServerLink3.hide();
            // The world view is reactivated and its x offset set to constants[12] before
            // setBackground, whose row and scroll positions depend on Viewport sizes.
            Viewport.setActive(constants[0] != 0);
            Viewport.x = constants[12];
            setBackground(Settings.backgroundIndex);
            // The entity, item, effect and label lists are emptied after the backdrop is rebuilt,
            // and the pending target is cleared so no stale entity is referenced.
            Viewport.entities.removeAllElements();
            Viewport.items.removeAllElements();
            Viewport.effects.removeAllElements();
            Viewport.labels.removeAllElements();
            Session.pendingTarget = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts down only while pendingTick is set and clears the flag when countdown goes below
     * zero: a countdown of 2 becomes 1, 0, then -1, clearing pendingTick on the third call.
     */
    public static void tickCountdown() {
        if (isNonZero(pendingTick ? 1 : 0)
                && isNegative(countdown = countdown - constants[0])) {
            pendingTick = constants[2] != 0;
        }
    }

    /**
     * Drifts each bgLayer copy one pixel right on frames that are multiples of (index + 2) << 3,
     * i.e. every 16 frames for copy 0 and every 24 for copy 1; a copy that passes the viewport
     * width plus half the image width restarts at minus half the width.
     */
    public static void animateWaves() {
        if (isZero(imagesLoaded ? 1 : 0) && isNotNull(bgLayer)) {
            int index = constants[2];

            while (intLessThan(index, GameCanvas.scrollX.length)) {
                if (isZero(frameTick % (index + constants[1] << constants[13]))) {
                    int previous = scrollX[index];
                    scrollX[index] = previous + constants[0];
                    if (intGreaterThan(scrollX[index],
                            Viewport.width + (ScaledGraphics.getImageWidth(bgLayer) >> constants[0]))) {
                        scrollX[index] = -(ScaledGraphics.getImageWidth(bgLayer) >> constants[0]);
                    }
                }

                ++index;
            }
        }
    }

    /**
     * Fills or draws the backdrop behind the scene: solid colour 0 when
     * NetworkClient3.clientVersion is 1 or 2, a flashing fill while pendingTick is set, layered
     * scrolling images for scene groups 0–1, 2–6 and 7–16 when the backdrop is ready, and the
     * scene colour otherwise.
     */
    public static void drawScene(ScaledGraphics canvas) {
        if (intNotEqual(NetworkClient3.clientVersion, constants[0])
                && !intEquals(NetworkClient3.clientVersion, constants[1])) {
            if (isNonZero(pendingTick ? 1 : 0)) {
                // frameTick % 10 gives 8 or 9 on two frames of every ten, which use colour
                // constants[16]; the other eight use 0.
                if (intGreaterThan(frameTick % constants[14], constants[15])) {
                    canvas.setColor(constants[16]);
                } else {
                    canvas.setColor(constants[2]);
                }

                canvas.fillRectScaled(constants[2], constants[2], Viewport.width, Viewport.viewportHeight);
            } else if (isNonZero(hasBackdrop ? 1 : 0)
                    && isZero(imagesLoaded ? 1 : 0)
                    && isNotNull(spriteSheet)) {
                canvas.setColor(iconIndex);
                canvas.fillRectScaled(constants[2], constants[2], Viewport.width, rowY0);
                if (isNonNegative(sceneId) && intLessOrEqual(sceneId, constants[0])) {
                    if (isNotNull(spriteSheet[constants[2]])) {
                        // Layers repeat from a start at or just left of 0: with Viewport.x 100,
                        // (100 >> 1) % 24 is 2, so copies go to x -2, 22, 46 and so on until x
                        // reaches the width.
                        int x = -((Viewport.x >> constants[0]) % constants[17]);

                        while (intLessThan(x, Viewport.width)) {
                            canvas.drawImageScaled(spriteSheet[constants[2]], x, rowY1, constants[2]);
                            x += 24;
                        }
                    }

                    // Scenes 0 and 1 use fixed steps of 24, 24, 64 and 192 px for layers 0, 1, 3
                    // and 2, each step matching the modulo in its start position so the seams line
                    // up.
                    if (isNotNull(spriteSheet[constants[0]])) {
                        int x = -((Viewport.x >> constants[1]) % constants[17]);

                        while (intLessThan(x, Viewport.width)) {
                            canvas.drawImageScaled(spriteSheet[constants[0]], x, rowY2, constants[2]);
                            x += 24;
                        }
                    }

                    if (isNotNull(spriteSheet[constants[13]])) {
                        int x = -((Viewport.x >> constants[18]) % constants[19]);

                        while (intLessThan(x, Viewport.width)) {
                            canvas.drawImageScaled(spriteSheet[constants[13]], x, rowY4, constants[2]);
                            x += 64;
                        }
                    }

                    // Drawing order sets depth: layers 0, 1 and 3, then fgLayer and the bgLayer
                    // copies, and layer 2 last in front of them.
                    if (isNotNull(fgLayer)) {
                        canvas.drawImageScaled(fgLayer, layerScrollX, layerScrollY, constants[13]);
                    }

                    if (isNotNull(bgLayer)) {
                        int index = constants[2];

                        while (intLessThan(index, constants[1])) {
                            canvas.drawImageScaled(bgLayer, scrollX[index], scrollY[index], constants[13]);
                            ++index;
                        }
                    }

                    if (isNotNull(spriteSheet[constants[1]])) {
                        int x = -((Viewport.x >> constants[13]) % constants[20]);

                        while (intLessThan(x, Viewport.width)) {
                            canvas.drawImageScaled(spriteSheet[constants[1]], x, rowY3, constants[2]);
                            x += 192;
                        }
                    }
                } else if (intGreaterOrEqual(sceneId, constants[1]) && intLessOrEqual(sceneId, constants[21])) {
                    // In scenes 2 to 6 the foreground and bgLayer copies are drawn behind the
                    // layers; scene 2 shows only those, and the others add layers 3, 2, 1 and 0
                    // using layerDivs and spriteWidths.
                    if (isNotNull(fgLayer)) {
                        canvas.drawImageScaled(fgLayer, layerScrollX, layerScrollY, constants[13]);
                    }

                    if (isNotNull(bgLayer)) {
                        int index = constants[2];

                        while (intLessThan(index, scrollX.length)) {
                            canvas.drawImageScaled(bgLayer, scrollX[index], scrollY[index], constants[13]);
                            ++index;
                        }
                    }

                    if (intNotEqual(sceneId, constants[1])) {
                        if (isNotNull(spriteSheet[constants[13]])) {
                            // spriteWidths must be non-zero here; setBackground fills the width of
                            // every non-null layer image it loads.
                            int x = -((Viewport.x >> layerDivs[constants[13]])
                                    % spriteWidths[constants[13]]);

                            while (intLessThan(x, Viewport.width)) {
                                canvas.drawImageScaled(spriteSheet[constants[13]], x, rowY4, constants[2]);
                                x += spriteWidths[constants[13]];
                            }
                        }

                        if (isNotNull(spriteSheet[constants[1]])) {
                            int x = -((Viewport.x >> layerDivs[constants[1]])
                                    % spriteWidths[constants[1]]);

                            while (intLessThan(x, Viewport.width)) {
                                canvas.drawImageScaled(spriteSheet[constants[1]], x, rowY3, constants[2]);
                                x += spriteWidths[constants[1]];
                            }
                        }

                        if (isNotNull(spriteSheet[constants[0]])) {
                            int x = -((Viewport.x >> layerDivs[constants[0]])
                                    % spriteWidths[constants[0]]);

                            while (intLessThan(x, Viewport.width)) {
                                canvas.drawImageScaled(spriteSheet[constants[0]], x, rowY6, constants[2]);
                                x += spriteWidths[constants[0]];
                            }
                        }

                        if (isNotNull(spriteSheet[constants[2]])) {
                            int x = -((Viewport.x >> layerDivs[constants[2]])
                                    % spriteWidths[constants[2]]);

                            while (intLessThan(x, Viewport.width)) {
                                canvas.drawImageScaled(spriteSheet[constants[2]], x, rowY5, constants[2]);
                                x += spriteWidths[constants[2]];
                            }
                        }
                    }
                } else if (intGreaterOrEqual(sceneId, constants[15])
                        && intLessOrEqual(sceneId, constants[22])) {
                    // Scenes 7 to 16 start from a full fill with the scene colour, then draw
                    // layers that vary by scene and Settings.mode.
                    canvas.setColor(iconIndex);
                    canvas.fillRectScaled(constants[2], constants[2], Viewport.width, Viewport.viewportHeight);
                    // Scene 8 has no layer 3; scenes 11 and 12 pin layer 3 to the bottom of the
                    // viewport, the rest draw it at rowY4.
                    if (intNotEqual(sceneId, constants[23]) && isNotNull(spriteSheet[constants[13]])) {
                        int x = -((Viewport.x >> layerDivs[constants[13]])
                                % spriteWidths[constants[13]]);

                        while (intLessThan(x, Viewport.width)) {
                            if (intNotEqual(sceneId, constants[24])
                                    && intNotEqual(sceneId, constants[25])) {
                                canvas.drawImageScaled(spriteSheet[constants[13]], x, rowY4,
                                        constants[2]);
                            } else {
                                canvas.drawImageScaled(spriteSheet[constants[13]], x,
                                        Viewport.viewportHeight - ScaledGraphics.getImageHeight(spriteSheet[constants[13]]),
                                        constants[2]);
                            }

                            x += spriteWidths[constants[13]];
                        }
                    }

                    // Layer 2 is left out for scenes 8, 11 and 12; with Settings.mode equal to
                    // constants[26] it is drawn once at x = Viewport.width instead of tiled.
                    if (intNotEqual(sceneId, constants[23])
                            && intNotEqual(sceneId, constants[24])
                            && intNotEqual(sceneId, constants[25])
                            && isNotNull(spriteSheet[constants[1]])) {
                        if (intEquals(Settings.mode, constants[26])) {
                            canvas.drawImageScaled(spriteSheet[constants[1]], Viewport.width, rowY3, constants[2]);
                        } else {
                            int x = -((Viewport.x >> layerDivs[constants[1]])
                                    % spriteWidths[constants[1]]);

                            while (intLessThan(x, Viewport.width)) {
                                // Scene 14 draws layer 2 constants[25] pixels lower than rowY3.
                                if (intEquals(sceneId, constants[27])) {
                                    canvas.drawImageScaled(spriteSheet[constants[1]], x,
                                            rowY3 + constants[25], constants[2]);
                                } else {
                                    canvas.drawImageScaled(spriteSheet[constants[1]], x, rowY3, constants[2]);
                                }

                                x += spriteWidths[constants[1]];
                            }
                        }
                    }

                    // Layer 1 is left out for scenes 11 and 12 and whenever Settings.mode equals
                    // constants[28].
                    if (intNotEqual(sceneId, constants[24])
                            && intNotEqual(sceneId, constants[25])
                            && isNotNull(spriteSheet[constants[0]])
                            && intNotEqual(Settings.mode, constants[28])) {
                        int x = -((Viewport.x >> layerDivs[constants[0]])
                                % spriteWidths[constants[0]]);

                        while (intLessThan(x, Viewport.width)) {
                            canvas.drawImageScaled(spriteSheet[constants[0]], x, rowY6, constants[2]);
                            x += spriteWidths[constants[0]];
                        }
                    }

                    // For Settings.mode equal to constants[26] or constants[29], a
                    // constants[30]-coloured band covers everything from rowY5 + constants[31]
                    // down.
                    if (!intNotEqual(Settings.mode, constants[26])
                            || intEquals(Settings.mode, constants[29])) {
                        canvas.setColor(constants[30]);
                        canvas.fillRectScaled(constants[2], rowY5 + constants[31], Viewport.width, Viewport.viewportHeight);
                    }

                    // Layer 0 is drawn in every scene of this group, after the band above so it
                    // stays visible.
                    if (isNotNull(spriteSheet[constants[2]])) {
                        int x = -((Viewport.x >> layerDivs[constants[2]])
                                % spriteWidths[constants[2]]);

                        while (intLessThan(x, Viewport.width)) {
                            canvas.drawImageScaled(spriteSheet[constants[2]], x, rowY5, constants[2]);
                            x += spriteWidths[constants[2]];
                        }
                    }

                    // Scenes 13 and 15 draw both bgLayer copies constants[33] pixels higher than
                    // their stored rows.
                    if (isNotNull(bgLayer)) {
                        if (intNotEqual(sceneId, constants[32])
                                && intNotEqual(sceneId, constants[6])) {
                            int index = constants[2];

                            while (intLessThan(index, constants[1])) {
                                canvas.drawImageScaled(bgLayer, scrollX[index], scrollY[index], constants[13]);
                                ++index;
                            }
                        } else {
                            int index = constants[2];

                            while (intLessThan(index, constants[1])) {
                                canvas.drawImageScaled(bgLayer, scrollX[index], scrollY[index] - constants[33],
                                        constants[13]);
                                ++index;
                            }
                        }
                    }
                }
            } else {
                // Reached when there is no backdrop, images are skipped or the sprite sheet is
                // absent.
                canvas.setColor(iconIndex);
                canvas.fillRectScaled(constants[2], constants[2], Viewport.width, Viewport.viewportHeight);
            }
        } else {
            canvas.setColor(constants[2]);
            canvas.fillRectScaled(constants[2], constants[2], Viewport.width, Viewport.viewportHeight);
        }

    }

    /**
     * Drops the scene images so they can be collected; drawScene checks each for null before use.
     */
    public static void clearImages() {
        spriteSheet = null;
        bgLayer = null;
        fgLayer = null;
    }

    /**
     * Prepares the backdrop for scene id: picks layer shift amounts and row offsets, loads the
     * scene's layer images, computes every row and scroll position drawScene needs, and sets
     * hasBackdrop; it must run after Viewport sizes are known.
     */
    public static void setBackground(int id) {
        int layer1Offset = constants[2];
        int layer2Offset = constants[2];
        int layer3Offset = constants[2];
        sceneId = id;
        // Listed scenes get shifts 1, 2, 3, 4 for layers 0 to 3; scenes 5 and 10 move every layer
        // at half speed, and any unlisted id keeps layerDivs from the previous call.
        switch (id) {
            case 2:
                layerDivs = new int[] { constants[0], constants[1], constants[13], constants[18] };
                break;
            case 3:
                layerDivs = new int[] { constants[0], constants[1], constants[13], constants[18] };
                break;
            case 4:
                // The offsets nudge rows computed later: scene 4 moves layer 1 down 9 px and layer
                // 2 down 6 px, scene 9 uses 16, 10 and 6 px, scene 13 moves layer 1 down 60 px.
                layer1Offset = constants[34];
                layer2Offset = constants[21];
                layerDivs = new int[] { constants[0], constants[1], constants[13], constants[18] };
                break;
            case 5:
                layerDivs = new int[] { constants[0], constants[0], constants[0], constants[0] };
                break;
            case 6:
                layer1Offset = constants[25];
                layerDivs = new int[] { constants[0], constants[1], constants[13], constants[18] };
                break;
            case 7:
                layerDivs = new int[] { constants[0], constants[1], constants[13], constants[18] };
                break;
            case 8:
                layerDivs = new int[] { constants[0], constants[1], constants[13], constants[18] };
                break;
            case 9:
                layer1Offset = constants[22];
                layer2Offset = constants[14];
                layer3Offset = constants[21];
                layerDivs = new int[] { constants[0], constants[1], constants[13], constants[18] };
                break;
            case 10:
                layerDivs = new int[] { constants[0], constants[0], constants[0], constants[0] };
                break;
            case 11:
                layerDivs = new int[] { constants[0], constants[1], constants[13], constants[18] };
                break;
            case 12:
                layerDivs = new int[] { constants[0], constants[1], constants[13], constants[18] };
                break;
            case 13:
                layer1Offset = constants[10];
                layerDivs = new int[] { constants[0], constants[1], constants[13], constants[18] };
                break;
            case 14:
                layerDivs = new int[] { constants[0], constants[1], constants[13], constants[18] };
                break;
            case 15:
                layerDivs = new int[] { constants[0], constants[1], constants[13], constants[18] };
                break;
            case 16:
                layerDivs = new int[] { constants[0], constants[1], constants[13], constants[18] };
                break;
            default:
                break;
        }

        // Lies outside every try, so an id outside Colors.rowTable throws to the caller before
        // anything is loaded.
        iconIndex = Colors.rowTable[sceneId];

        try {
            if (isZero(imagesLoaded ? 1 : 0)) {
                // A code of -1 in Colors.spriteCodes means the scene has no image for that layer;
                // each load has its own try, so a failure leaves that layer null and the rest
                // still load.
                spriteSheet = new Image[constants[18]];
                spriteWidths = new int[constants[18]];

                for (int layer = constants[2]; intLessThan(layer, constants[18]); layer++) {
                    try {
                        if (intNotEqual(Colors.spriteCodes[sceneId][layer], constants[9])) {
                            // Names join a decoded prefix, the layer, the scene's code and a
                            // decoded suffix: layer 2 with code 7 yields prefix + "27" + suffix.
                            spriteSheet[layer] = loadImage(String.valueOf(new StringBuilder()
                                    .append(StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                                    .append(layer).append(Colors.spriteCodes[sceneId][layer])
                                    .append(StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (isNotNull(spriteSheet[layer])) {
                        spriteWidths[layer] = ScaledGraphics.getImageWidth(spriteSheet[layer]);
                    }
                }

                // Scene 10 replaces layers 1 and 2 with fixed images and refreshes their widths.
                if (intEquals(sceneId, constants[14])) {
                    spriteSheet[constants[0]] = loadImage(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                    spriteSheet[constants[1]] = loadImage(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                    spriteWidths[constants[0]] = ScaledGraphics.getImageWidth(spriteSheet[constants[0]]);
                    spriteWidths[constants[1]] = ScaledGraphics.getImageWidth(spriteSheet[constants[1]]);
                }

                if (intEquals(sceneId, constants[25])) {
                    spriteSheet[constants[13]] = loadImage(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                    spriteWidths[constants[13]] = ScaledGraphics
                            .getImageWidth(spriteSheet[constants[13]]);
                }

                // Scene 14 places layer 0 on the bottom edge (or constants[26] px higher without
                // touch) and layer 1 directly above it; the general row block below covers only
                // scenes 2 to 13, so these values stand.
                if (intEquals(sceneId, constants[27])) {
                    if (isNonZero(touchEnabled ? 1 : 0)) {
                        rowY6 = (rowY5 = screenHeight - ScaledGraphics.getImageHeight(spriteSheet[constants[2]]))
                                - ScaledGraphics.getImageHeight(spriteSheet[constants[0]]);
                    } else {
                        rowY6 = (rowY5 = screenHeight - ScaledGraphics.getImageHeight(spriteSheet[constants[2]])
                                - constants[26]) - ScaledGraphics.getImageHeight(spriteSheet[constants[0]]);
                    }
                }

                if (intEquals(sceneId, constants[6]) && isNonZero(touchEnabled ? 1 : 0)) {
                    rowY6 = (rowY5 = screenHeight - ScaledGraphics.getImageHeight(spriteSheet[constants[2]]))
                            - ScaledGraphics.getImageHeight(spriteSheet[constants[0]]) + constants[12];
                }

                if (intEquals(sceneId, constants[22])) {
                    if (isNonZero(touchEnabled ? 1 : 0)) {
                        rowY6 = (rowY5 = screenHeight - ScaledGraphics.getImageHeight(spriteSheet[constants[2]]))
                                - ScaledGraphics.getImageHeight(spriteSheet[constants[0]]) + constants[12];
                    } else {
                        rowY6 = (rowY5 = screenHeight - ScaledGraphics.getImageHeight(spriteSheet[constants[2]])
                                - constants[35])
                                - ScaledGraphics.getImageHeight(spriteSheet[constants[0]]) + constants[12];
                    }
                }
            }

            // Scenes 0 and 1 share one bgLayer and fgLayer pair, scene 2 loads its own, scenes 7,
            // 11 and 12 load a bgLayer unless Settings.mode equals constants[31], and scenes 13
            // and 15 load another.
            if (isNonNegative(sceneId) && intLessOrEqual(sceneId, constants[0])) {
                bgLayer = loadImage(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                fgLayer = loadImage(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            } else {
                bgLayer = null;
                fgLayer = null;
            }

            if (intEquals(sceneId, constants[1])) {
                bgLayer = loadImage(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                fgLayer = loadImage(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            }

            if (!intNotEqual(sceneId, constants[15]) || !intNotEqual(sceneId, constants[24])
                    || intEquals(sceneId, constants[25])) {
                if (intEquals(Settings.mode, constants[31])) {
                    bgLayer = null;
                } else {
                    bgLayer = loadImage(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                }
            }

            if (!intNotEqual(id, constants[32]) || intEquals(id, constants[6])) {
                bgLayer = loadImage(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // hasBackdrop ends up true exactly when images are not skipped.
        hasBackdrop = constants[2] != 0;
        if (isZero(imagesLoaded ? 1 : 0)) {
            hasBackdrop = constants[0] != 0;
            // rowY0 sits constants[24] px below the top of layers 0, 1 and 2 stacked from the
            // bottom: with viewport height 200 and heights 20, 30 and 40 it is 200 - 90 + 11 =
            // 121.
            if (isNotNull(spriteSheet[constants[2]])
                    && isNotNull(spriteSheet[constants[0]])
                    && isNotNull(spriteSheet[constants[1]])) {
                rowY0 = Viewport.viewportHeight
                        - (ScaledGraphics.getImageHeight(spriteSheet[constants[2]])
                                + ScaledGraphics.getImageHeight(spriteSheet[constants[0]])
                                + ScaledGraphics.getImageHeight(spriteSheet[constants[1]]))
                        + constants[24];
            }

            // Layers stack upward from the bottom: with the same heights rowY1 is 180, rowY2 150
            // and rowY3 110, while rowY4 sits layer 3's height plus 10 px above rowY2.
            if (isNotNull(spriteSheet[constants[2]])) {
                rowY1 = Viewport.viewportHeight - ScaledGraphics.getImageHeight(spriteSheet[constants[2]]);
            }

            if (isNotNull(spriteSheet[constants[0]])) {
                rowY2 = rowY1 - ScaledGraphics.getImageHeight(spriteSheet[constants[0]]);
            }

            if (isNotNull(spriteSheet[constants[1]])) {
                rowY3 = rowY2 - ScaledGraphics.getImageHeight(spriteSheet[constants[1]]);
            }

            if (isNotNull(spriteSheet[constants[13]])) {
                rowY4 = rowY2 - ScaledGraphics.getImageHeight(spriteSheet[constants[13]])
                        - constants[14];
            }

            // For scenes 2 to 13 the stack is rebuilt with the offsets: with viewport height 200,
            // layer heights 20 and 30 and scene 4's offset of 9, rowY5 is 180 and rowY6 is 159;
            // rowY4 and rowY0 sit above rowY6 by layer 3's height less its offset.
            if (intGreaterOrEqual(sceneId, constants[1]) && intLessOrEqual(sceneId, constants[32])) {
                int rowY;
                rowY5 = rowY = Viewport.viewportHeight - ScaledGraphics.getImageHeight(spriteSheet[constants[2]]);
                if (isNotNull(spriteSheet[constants[0]])) {
                    rowY = rowY - ScaledGraphics.getImageHeight(spriteSheet[constants[0]]) + layer1Offset;
                }

                rowY6 = rowY;
                if (isNotNull(spriteSheet[constants[13]])) {
                    rowY = rowY - ScaledGraphics.getImageHeight(spriteSheet[constants[13]]) + layer3Offset;
                }

                rowY4 = rowY;
                rowY0 = rowY;
                if (isNotNull(spriteSheet[constants[1]])) {
                    rowY3 = rowY6 - ScaledGraphics.getImageHeight(spriteSheet[constants[1]]) + layer2Offset;
                }

                // Scene 2 puts rowY0 at the screen height, which moves its foreground and bgLayer
                // copies well down.
                if (intEquals(sceneId, constants[1])) {
                    rowY0 = screenHeight;
                }
            }
        }

        // Pushes the stack down so its reference row (rowY6 for scenes 2 to 12, rowY2 otherwise)
        // is at least two thirds of the way down: with viewport height 300 and rowY6 159, shift is
        // 200 - 159 = 41; a reference already lower gives a negative value, clamped to 0.
        int shift;
        if (intGreaterOrEqual(sceneId, constants[1]) && intLessOrEqual(sceneId, constants[25])) {
            shift = constants[1] * Viewport.viewportHeight / constants[13] - rowY6;
        } else {
            shift = constants[1] * Viewport.viewportHeight / constants[13] - rowY2;
        }

        if (isNegative(shift)) {
            shift = constants[2];
        }

        if (intEquals(Settings.mode, constants[36])
                && intEquals(Settings.mode, constants[37])) {
            rowY5 += shift;
        }

        // rowY6 is shifted only for scenes 2 to 6; the others keep the positions computed above.
        if (intGreaterOrEqual(sceneId, constants[1]) && intLessOrEqual(sceneId, constants[21])) {
            rowY6 += shift;
        }

        rowY0 += shift;
        rowY1 += shift;
        rowY2 += shift;
        rowY3 += shift;
        rowY4 += shift;
        // fgLayer goes at three quarters of the width and a third of rowY0; the two bgLayer copies
        // sit at one and two thirds of the width, 8 px above and below half of rowY0.
        layerScrollX = constants[13] * Viewport.width / constants[18];
        layerScrollY = rowY0 / constants[13];
        scrollX = new int[constants[1]];
        scrollY = new int[constants[1]];
        scrollX[constants[2]] = Viewport.width / constants[13];
        scrollY[constants[2]] = rowY0 / constants[1] - constants[23];
        scrollX[constants[0]] = constants[1] * Viewport.width / constants[13];
        scrollY[constants[0]] = rowY0 / constants[1] + constants[23];
        // Scene 2 uses five bgLayer copies with their own spread, replacing the two-entry arrays
        // just built.
        if (intEquals(sceneId, constants[1])) {
            layerScrollY = rowY0 / constants[8];
            scrollX = new int[constants[8]];
            scrollY = new int[constants[8]];
            scrollX[constants[2]] = Viewport.width / constants[13];
            scrollY[constants[2]] = rowY0 / constants[13] - constants[38];
            scrollX[constants[0]] = constants[13] * Viewport.width / constants[18];
            scrollY[constants[0]] = rowY0 / constants[13] + constants[25];
            scrollX[constants[1]] = Viewport.width / constants[13] - constants[6];
            scrollY[constants[1]] = rowY0 / constants[13] + constants[25];
            scrollX[constants[13]] = Viewport.width / constants[6];
            scrollY[constants[13]] = rowY0 / constants[1] + constants[25];
            scrollX[constants[18]] = constants[1] * Viewport.width / constants[13] + constants[39];
            scrollY[constants[18]] = rowY0 / constants[13] + constants[25];
        }

        // Final per-scene overrides: scene 8 fixes rows 5 and 6 at constants[40] px above the
        // bottom, scene 10 stacks layer 3 above layer 2, and scenes 11 and 12 zero rowY4.
        if (isZero(imagesLoaded ? 1 : 0)) {
            if (intEquals(sceneId, constants[23])) {
                rowY5 = rowY6 = Viewport.viewportHeight - constants[40];
            }

            if (intEquals(sceneId, constants[14])
                    && isNotNull(spriteSheet[constants[13]])) {
                rowY4 = rowY3 - ScaledGraphics.getImageHeight(spriteSheet[constants[13]]);
            }

            if (!intNotEqual(sceneId, constants[24]) || intEquals(sceneId, constants[25])) {
                rowY4 = constants[2];
            }
        }

    }

    /**
     * Records input time, keeps typed codes in lastKey, then either gives the key to the open menu
     * or to the scene and marks its slot in heldKeys and pressedKeys; menus never set key slots.
     */
    @Override
    protected final void onKeyDown(int keyCode) {
        lastInputTime = System.currentTimeMillis();
        // lastKey keeps only codes 48 to 57 and 65 to 122 plus 8, 10, 13 and 32; other keys leave
        // the previous value.
        if (intGreaterOrEqual(keyCode, constants[36]) && !intGreaterThan(keyCode, constants[41])
                || intGreaterOrEqual(keyCode, constants[42]) && !intGreaterThan(keyCode, constants[43])
                || !intNotEqual(keyCode, constants[14]) || !intNotEqual(keyCode, constants[23])
                || !intNotEqual(keyCode, constants[32]) || intEquals(keyCode, constants[44])) {
            lastKey = keyCode;
        }

        if (!isNotNull(activeMenu)) {
            currentScene.onKey(keyCode);
            // Several codes share a slot: -1, -38 and keypad 2 use slot 2; -2, -39 and keypad 8
            // use slot 8; -3 and keypad 4 use slot 4; -4 and keypad 6 use slot 6; -5, 10 and
            // keypad 5 use slot 5.
            switch (keyCode) {
                case -39:
                case -2:
                    if (isNonZero(currentScene instanceof Viewport ? 1 : 0)) {
                        Session.current();
                    }

                    heldKeys[constants[23]] = constants[0] != 0;
                    pressedKeys[constants[23]] = constants[0] != 0;
                    return;
                case -38:
                case -1:
                    if (isNonZero(currentScene instanceof Viewport ? 1 : 0)) {
                        Session.current();
                    }

                    heldKeys[constants[1]] = constants[0] != 0;
                    pressedKeys[constants[1]] = constants[0] != 0;
                    return;
                case -22:
                case -7:
                    heldKeys[constants[32]] = constants[0] != 0;
                    pressedKeys[constants[32]] = constants[0] != 0;
                    return;
                case -21:
                case -6:
                    heldKeys[constants[25]] = constants[0] != 0;
                    pressedKeys[constants[25]] = constants[0] != 0;
                    return;
                case -5:
                case 10:
                    if (isNonZero(currentScene instanceof Viewport ? 1 : 0)) {
                        Session.current();
                    }

                    // The select codes also move the player to the current target while the world
                    // is not loaded.
                    if (isZero(Viewport.isLoaded() ? 1 : 0)
                            && isNotNull(Session.current().target)) {
                        Session.moveTo(Session.current().target.posX, Session.current().target.posY);
                    }

                    heldKeys[constants[8]] = constants[0] != 0;
                    pressedKeys[constants[8]] = constants[0] != 0;
                    return;
                case -4:
                    if (isNonZero(currentScene instanceof Viewport ? 1 : 0)) {
                        Session.current();
                    }

                    heldKeys[constants[21]] = constants[0] != 0;
                    pressedKeys[constants[21]] = constants[0] != 0;
                    return;
                case -3:
                    if (isNonZero(currentScene instanceof Viewport ? 1 : 0)) {
                        Session.current();
                    }

                    heldKeys[constants[18]] = constants[0] != 0;
                    pressedKeys[constants[18]] = constants[0] != 0;
                    return;
                case Canvas.KEY_POUND:
                    heldKeys[constants[24]] = constants[0] != 0;
                    pressedKeys[constants[24]] = constants[0] != 0;
                    return;
                case Canvas.KEY_STAR:
                    heldKeys[constants[14]] = constants[0] != 0;
                    pressedKeys[constants[14]] = constants[0] != 0;
                    return;
                case Canvas.KEY_NUM0:
                    heldKeys[constants[2]] = constants[0] != 0;
                    pressedKeys[constants[2]] = constants[0] != 0;
                    return;
                // Keypad 1 and 3 register only in the world scene with musicOn set and no input
                // blocker; 2, 4, 5, 6 and 8 also need Viewport.allowAction false, while 0, 7, 9, *
                // and # always register.
                case Canvas.KEY_NUM1:
                    if (sameReference(currentScene, Viewport.worldInstance)
                            && isNonZero(musicOn ? 1 : 0)
                            && isZero(InputBlocker.getInstance().active ? 1 : 0)) {
                        heldKeys[constants[0]] = constants[0] != 0;
                        pressedKeys[constants[0]] = constants[0] != 0;
                    }

                    return;
                case Canvas.KEY_NUM2:
                    if (sameReference(currentScene, Viewport.worldInstance)
                            && isNonZero(musicOn ? 1 : 0)
                            && isZero(InputBlocker.getInstance().active ? 1 : 0)
                            && isZero(Viewport.allowAction ? 1 : 0)) {
                        heldKeys[constants[1]] = constants[0] != 0;
                        pressedKeys[constants[1]] = constants[0] != 0;
                    }

                    return;
                case Canvas.KEY_NUM3:
                    if (sameReference(currentScene, Viewport.worldInstance)
                            && isNonZero(musicOn ? 1 : 0)
                            && isZero(InputBlocker.getInstance().active ? 1 : 0)) {
                        heldKeys[constants[13]] = constants[0] != 0;
                        pressedKeys[constants[13]] = constants[0] != 0;
                    }

                    return;
                case Canvas.KEY_NUM4:
                    if (sameReference(currentScene, Viewport.worldInstance)
                            && isNonZero(musicOn ? 1 : 0)
                            && isZero(InputBlocker.getInstance().active ? 1 : 0)
                            && isZero(Viewport.allowAction ? 1 : 0)) {
                        heldKeys[constants[18]] = constants[0] != 0;
                        pressedKeys[constants[18]] = constants[0] != 0;
                    }

                    return;
                case Canvas.KEY_NUM5:
                    if (sameReference(currentScene, Viewport.worldInstance)
                            && isNonZero(musicOn ? 1 : 0)
                            && isZero(InputBlocker.getInstance().active ? 1 : 0)
                            && isZero(Viewport.allowAction ? 1 : 0)) {
                        heldKeys[constants[8]] = constants[0] != 0;
                        pressedKeys[constants[8]] = constants[0] != 0;
                    }
                    break;
                case Canvas.KEY_NUM6:
                    if (sameReference(currentScene, Viewport.worldInstance)
                            && isNonZero(musicOn ? 1 : 0)
                            && isZero(InputBlocker.getInstance().active ? 1 : 0)
                            && isZero(Viewport.allowAction ? 1 : 0)) {
                        heldKeys[constants[21]] = constants[0] != 0;
                        pressedKeys[constants[21]] = constants[0] != 0;
                    }

                    return;
                case Canvas.KEY_NUM7:
                    heldKeys[constants[15]] = constants[0] != 0;
                    pressedKeys[constants[15]] = constants[0] != 0;
                    return;
                case Canvas.KEY_NUM8:
                    if (sameReference(currentScene, Viewport.worldInstance)
                            && isNonZero(musicOn ? 1 : 0)
                            && isZero(InputBlocker.getInstance().active ? 1 : 0)
                            && isZero(Viewport.allowAction ? 1 : 0)) {
                        heldKeys[constants[23]] = constants[0] != 0;
                        pressedKeys[constants[23]] = constants[0] != 0;
                    }

                    return;
                case Canvas.KEY_NUM9:
                    heldKeys[constants[34]] = constants[0] != 0;
                    pressedKeys[constants[34]] = constants[0] != 0;
                    return;
                default:
            }
        } else {
            // While a menu is open the key goes only to it and lastKey is reset, so the scene sees
            // neither the key nor its code.
            activeMenu.handleCommand(keyCode);
            lastKey = constants[2];
        }
    }

    /**
     * Clears the held flag for the slot the press used and, for some keys, sets keyPressedStates;
     * it runs even while a menu is open.
     */
    @Override
    protected final void onKeyUp(int keyCode) {
        lastKey = constants[2];
        switch (keyCode) {
            case -38:
            case -1:
                heldKeys[constants[1]] = constants[2] != 0;
                break;
            case -22:
            case -7:
                heldKeys[constants[32]] = constants[2] != 0;
                keyPressedStates[constants[32]] = constants[0] != 0;
                break;
            case -21:
            case -6:
                heldKeys[constants[25]] = constants[2] != 0;
                keyPressedStates[constants[25]] = constants[0] != 0;
                break;
            case -39:
            case -2:
                heldKeys[constants[23]] = constants[2] != 0;
                break;
            case -5:
            case 10:
                heldKeys[constants[8]] = constants[2] != 0;
                keyPressedStates[constants[8]] = constants[0] != 0;
                break;
            case -4:
                heldKeys[constants[21]] = constants[2] != 0;
                break;
            case -3:
                heldKeys[constants[18]] = constants[2] != 0;
                break;
            case Canvas.KEY_POUND:
                heldKeys[constants[24]] = constants[2] != 0;
                keyPressedStates[constants[24]] = constants[0] != 0;
                break;
            case Canvas.KEY_STAR:
                heldKeys[constants[14]] = constants[2] != 0;
                keyPressedStates[constants[14]] = constants[0] != 0;
                break;
            case Canvas.KEY_NUM0:
                heldKeys[constants[2]] = constants[2] != 0;
                keyPressedStates[constants[2]] = constants[0] != 0;
                break;
            // Number keys are released under a condition that lacks the allowAction test used on
            // press, and if the world, musicOn or blocker state changes between press and release,
            // the held flag stays set until clearHeldKeys.
            case Canvas.KEY_NUM1:
                if (sameReference(currentScene, Viewport.worldInstance)
                        && isNonZero(musicOn ? 1 : 0)
                        && isZero(InputBlocker.getInstance().active ? 1 : 0)) {
                    heldKeys[constants[0]] = constants[2] != 0;
                    keyPressedStates[constants[0]] = constants[0] != 0;
                }
                break;
            case Canvas.KEY_NUM2:
                if (sameReference(currentScene, Viewport.worldInstance)
                        && isNonZero(musicOn ? 1 : 0)
                        && isZero(InputBlocker.getInstance().active ? 1 : 0)) {
                    heldKeys[constants[1]] = constants[2] != 0;
                    keyPressedStates[constants[1]] = constants[0] != 0;
                }
                break;
            case Canvas.KEY_NUM3:
                if (sameReference(currentScene, Viewport.worldInstance)
                        && isNonZero(musicOn ? 1 : 0)
                        && isZero(InputBlocker.getInstance().active ? 1 : 0)) {
                    heldKeys[constants[13]] = constants[2] != 0;
                    keyPressedStates[constants[13]] = constants[0] != 0;
                }
                break;
            case Canvas.KEY_NUM4:
                if (sameReference(currentScene, Viewport.worldInstance)
                        && isNonZero(musicOn ? 1 : 0)
                        && isZero(InputBlocker.getInstance().active ? 1 : 0)) {
                    heldKeys[constants[18]] = constants[2] != 0;
                    keyPressedStates[constants[18]] = constants[0] != 0;
                }
                break;
            case Canvas.KEY_NUM5:
                if (sameReference(currentScene, Viewport.worldInstance)
                        && isNonZero(musicOn ? 1 : 0)
                        && isZero(InputBlocker.getInstance().active ? 1 : 0)) {
                    heldKeys[constants[8]] = constants[2] != 0;
                    keyPressedStates[constants[8]] = constants[0] != 0;
                }
                break;
            case Canvas.KEY_NUM6:
                if (sameReference(currentScene, Viewport.worldInstance)
                        && isNonZero(musicOn ? 1 : 0)
                        && isZero(InputBlocker.getInstance().active ? 1 : 0)) {
                    heldKeys[constants[21]] = constants[2] != 0;
                    keyPressedStates[constants[21]] = constants[0] != 0;
                }
                break;
            case Canvas.KEY_NUM7:
                heldKeys[constants[15]] = constants[2] != 0;
                keyPressedStates[constants[15]] = constants[0] != 0;
                break;
            case Canvas.KEY_NUM8:
                if (sameReference(currentScene, Viewport.worldInstance)
                        && isNonZero(musicOn ? 1 : 0)
                        && isZero(InputBlocker.getInstance().active ? 1 : 0)) {
                    heldKeys[constants[23]] = constants[2] != 0;
                    keyPressedStates[constants[23]] = constants[0] != 0;
                }
                break;
            case Canvas.KEY_NUM9:
                heldKeys[constants[34]] = constants[2] != 0;
                keyPressedStates[constants[34]] = constants[0] != 0;
        }

    }

    /**
     * Keeps pointerMoved only for a press within 10 px of the last release: release at (50, 50)
     * and press at (55, 62) gives a y distance of 12, so pointerMoved becomes false.
     */
    @Override
    protected final void onPointerDown(int x, int y) {
        if (!intLessThan(MathUtil.abs(x - startX), constants[14])
                || intGreaterOrEqual(MathUtil.abs(y - startY), constants[14])) {
            pointerMoved = constants[2] != 0;
        }

        viewOffsetX = x;
        viewOffsetY = y;
        // The index advances before the write and wraps after 3, so presses fill entries 1, 2, 3,
        // 0, 1 and so on.
        if (intGreaterThan(eventIndex += constants[0], constants[13])) {
            eventIndex = constants[2];
        }

        events[eventIndex] = new ConnectionClient(x, y);
    }

    /**
     * True once at least 800 ms have passed since the last key press or pointer release; pointer
     * presses and drags do not count as input here.
     */
    public static boolean isIdle() {
        return (isNonNegative(compareLongValues(System.currentTimeMillis() - lastInputTime, 800L))
                ? constants[0]
                : constants[2] & 1) != 0;
    }

    @Override
    protected final void onPointerUp(int x, int y) {
        // A release freezes the pointer position for the hit tests and stores it as the reference
        // for the next press.
        viewFrozen = constants[0] != 0;
        pointerMoved = constants[0] != 0;
        lastInputTime = System.currentTimeMillis();
        startX = x;
        startY = y;
        viewOffsetX = x;
        viewOffsetY = y;
    }

    @Override
    protected final void onPointerDragged(int x, int y) {
        // Dragging unfreezes the view but sets pointerReleased, so hit tests still answer while
        // the finger moves; the hovered tile is reset to -1.
        viewFrozen = constants[2] != 0;
        pointerReleased = constants[0] != 0;
        GameController.hoveredTile = constants[9];
        viewOffsetX = x;
        viewOffsetY = y;
    }

    /**
     * Tests the pointer in world coordinates against an inclusive rectangle: with Viewport.x 100
     * and pointer x 30, world x is 130, which hits a rectangle from 120 spanning 20 (120 to 140);
     * returns false while neither viewFrozen nor pointerReleased is set.
     */
    public static boolean collidesWithRect(int left, int top, int width, int height) {
        int worldX = viewOffsetX + Viewport.x;
        int worldY = Viewport.y + viewOffsetY;
        if (isZero(viewFrozen ? 1 : 0) && isZero(pointerReleased ? 1 : 0)) {
            return (constants[2] & 1) != 0;
        } else {
            return ((intGreaterOrEqual(worldX, left) && intLessOrEqual(worldX, left + width)
                    && intGreaterOrEqual(worldY, top) && intLessOrEqual(worldY, top + height))
                            ? constants[0]
                            : constants[2] & 1) != 0;
        }
    }

    /**
     * Same test with the pointer offset by the entity's display position instead of the viewport.
     */
    public static boolean collidesWithEntity(int left, int top, int width, int height, ScrollView entity) {
        int worldX = viewOffsetX + entity.displayPos;
        int worldY = entity.displayAlt + viewOffsetY;
        if (isZero(viewFrozen ? 1 : 0) && isZero(pointerReleased ? 1 : 0)) {
            return (constants[2] & 1) != 0;
        } else {
            return ((intGreaterOrEqual(worldX, left) && intLessOrEqual(worldX, left + width)
                    && intGreaterOrEqual(worldY, top) && intLessOrEqual(worldY, top + height))
                            ? constants[0]
                            : constants[2] & 1) != 0;
        }
    }

    /**
     * Same inclusive test in raw screen coordinates, with no viewport offset.
     */
    public static boolean checkRectHit(int left, int top, int width, int height) {
        if (isZero(viewFrozen ? 1 : 0) && isZero(pointerReleased ? 1 : 0)) {
            return (constants[2] & 1) != 0;
        } else {
            return ((intGreaterOrEqual(viewOffsetX, left) && intLessOrEqual(viewOffsetX, left + width)
                    && intGreaterOrEqual(viewOffsetY, top) && intLessOrEqual(viewOffsetY, top + height))
                            ? constants[0]
                            : constants[2] & 1) != 0;
        }
    }

    /**
     * Clears all 14 press flags and pointerReleased, after which the hit tests report only while
     * viewFrozen is set.
     */
    public static void clearPressedKeys() {
        for (int index = constants[2]; intLessThan(index, constants[27]); ++index) {
            pressedKeys[index] = constants[2] != 0;
        }

        pointerReleased = constants[2] != 0;
    }

    public static void clearHeldKeys() {
        for (int index = constants[2]; intLessThan(index,
                constants[27]); ++index) {
            heldKeys[index] = constants[2] != 0;
        }

    }

    @Override
    protected final void paint(Graphics graphics) {
        // The platform Graphics is only valid during this call, so it is swapped into the reused
        // buffer each time.
        buffer.graphics = graphics;

        try {
            if (isNotNull(currentScene) && isZero(menuOpen ? 1 : 0)) {
                currentScene.paint(buffer);
                buffer.setClipScaled(constants[2], constants[2], screenWidth, screenHeight);
            }

            // Undoes any translation the scene left, so overlays, menus and the world layer all
            // draw in screen coordinates with a full-screen clip.
            buffer.translate(-buffer.getTranslateX(), -buffer.getTranslateY());
            buffer.setClipScaled(constants[2], constants[2], screenWidth, screenHeight);
            ServerLink3.paint(buffer);
            if (isNotNull(activeMenu)) {
                activeMenu.paint(buffer);
            } else if (isNonZero(hud.active ? 1 : 0)) {
                hud.paint(buffer);
            }

            Viewport.renderWorld(buffer);
            // While flashTimer is positive, showText runs on every paint and makes dialogMenu the
            // activeMenu, replacing any other open menu.
            if (isPositive(flashTimer)) {
                showText(String.valueOf(new StringBuilder()
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                        .append(flashTimer)
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))));
            }

        } catch (Exception e) {
        }
    }

    /**
     * Resets both input pages to a maximum length of constants[45] before clearing activeMenu;
     * most dispatch actions call this before sending.
     */
    public static void closeDialog() {
        if (isNotNull(inputPage)) {
            inputPage.layout.setMaxLength(constants[45]);
        }

        if (isNotNull(inputPairPage)) {
            inputPairPage.topPanel.setMaxLength(constants[45]);
            inputPairPage.bottomPanel.setMaxLength(constants[45]);
        }

        activeMenu = null;
    }

    /**
     * One Close button whose action constants[46] is dispatch case 8882, which just dismisses;
     * instance must already exist as the button's dispatcher.
     */
    public static void showDialog(String text) {
        dialogMenu.setMessage(text, (MenuItem) null, new MenuItem(Labels.closeLabel, instance, constants[46], null),
                (MenuItem) null);
        activeMenu = dialogMenu;
    }

    public static void showDialogWith(String text, MenuItem item) {
        dialogMenu.setMessage(text, (MenuItem) null, item, (MenuItem) null);
        activeMenu = dialogMenu;
    }

    /**
     * No buttons at all: the notice stays until other code replaces or clears activeMenu.
     */
    public static void showNotice(String text) {
        dialogMenu.setMessage(text, (MenuItem) null, null, (MenuItem) null);
        activeMenu = dialogMenu;
    }

    /**
     * A confirm button with the same dismiss action, plus the dialog icon.
     */
    public static void setLoadingText(String text) {
        dialogMenu.setMessage(text, (MenuItem) null, new MenuItem(Labels.confirmLabel, instance, constants[46], null),
                (MenuItem) null);
        activeMenu = dialogMenu;
        dialogMenu.showIcon = constants[0] != 0;
    }

    public static void showDefaultMenu() {
        setLoadingText(Labels.waitText);
    }

    /**
     * showAlert, showMessageWith, showWaiting and showText set closeDelay to constants[45]; the
     * other helpers leave closeDelay at whatever value the last call left.
     */
    public static void showAlert(String text) {
        dialogMenu.closeDelay = constants[45];
        dialogMenu.setMessage(text, (MenuItem) null, (MenuItem) null, (MenuItem) null);
        activeMenu = dialogMenu;
        dialogMenu.showIcon = constants[0] != 0;
    }

    public static void showMessageWith(String text, MenuItem item) {
        dialogMenu.closeDelay = constants[45];
        dialogMenu.setMessage(text, (MenuItem) null, item, (MenuItem) null);
        activeMenu = dialogMenu;
        dialogMenu.showIcon = constants[0] != 0;
    }

    public static void showWaiting() {
        dialogMenu.closeDelay = constants[45];
        dialogMenu.setMessage(Labels.waitText, (MenuItem) null, (MenuItem) null, (MenuItem) null);
        activeMenu = dialogMenu;
        dialogMenu.showIcon = constants[0] != 0;
    }

    public static void showText(String text) {
        dialogMenu.closeDelay = constants[45];
        dialogMenu.setMessage(text, (MenuItem) null, (MenuItem) null, (MenuItem) null);
        activeMenu = dialogMenu;
        dialogMenu.showIcon = constants[0] != 0;
    }

    /**
     * The accept button uses action constants[47], dispatch case 8881, which opens payload as a
     * URL; cancel dismisses.
     */
    public final void showChoice(String acceptLabel, String cancelLabel, String payload, String text) {
        dialogMenu.setMessage(text, new MenuItem(acceptLabel, this, constants[47], payload), (MenuItem) null,
                new MenuItem(cancelLabel, this, constants[46], null));
        activeMenu = dialogMenu;
    }

    /**
     * The payload vector must hold the Short first and the String second, the order dispatch case
     * 8883 reads them in.
     */
    public final void showChoiceWithValue(String acceptLabel, String cancelLabel, short value, String payload,
            String text) {
        ChatClient3 values = new ChatClient3();
        values.addElement(new Short(value));
        values.addElement(payload);
        dialogMenu.setMessage(text, new MenuItem(acceptLabel, this, constants[48], values), (MenuItem) null,
                new MenuItem(cancelLabel, this, constants[46], null));
        activeMenu = dialogMenu;
    }

    /**
     * The single button carries the caller's action and is placed at half the screen width less
     * constants[38] and constants[40] above the bottom; it is given a null payload.
     */
    public static void showPrompt(String text, int action, Object payload) {
        dialogMenu.setMessage(text, (MenuItem) null, new MenuItem(Labels.closeLabel, GameCanvas.instance, action, null,
                (screenWidth / constants[1]) - constants[38], screenHeight - constants[40]),
                (MenuItem) null);
        activeMenu = dialogMenu;
    }

    public static void showPromptPair(String text, int action, Object payload, int cancelAction,
            Object cancelPayload) {
        new StringBuffer(StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                .append(cancelAction).toString();
        // The first two buttons share action and payload, the second with an empty label, and the
        // third carries cancelAction and cancelPayload.
        dialogMenu.setMessage(text, new MenuItem(Labels.acceptLabel, GameCanvas.instance, action, payload),
                new MenuItem("", GameCanvas.instance, action, payload),
                new MenuItem(Labels.okLabel, GameCanvas.instance, cancelAction, cancelPayload));
        activeMenu = dialogMenu;
    }

    public static void showConfirm(String text, MenuItem first, MenuItem second) {
        dialogMenu.setMessage(text, first, (MenuItem) null, second);
        activeMenu = dialogMenu;
    }

    /**
     * A system property, blank when the property is not set or its name is a hidden text that
     * reads blank (which System.getProperty refuses).
     */
    public static String readProperty(String name) {
        String value = name.length() == 0 ? null : System.getProperty(name);
        return value == null ? "" : value;
    }

    public static Image loadImage(String name) {
        String path;
        // clientVersion selects the path layout: 0 uses prefix, scale and name, 2 and other
        // non-zero values each use a different prefix plus a text between scale and name, so the
        // same name resolves per scale.
        if (isNonZero(NetworkClient3.clientVersion)) {
            if (intEquals(NetworkClient3.clientVersion, constants[1])) {
                path = String.valueOf(new StringBuilder()
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                        .append(ScaledGraphics.scale)
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                        .append(name));
            } else {
                path = String.valueOf(new StringBuilder()
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                        .append(ScaledGraphics.scale)
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                        .append(name));
            }
        } else {
            path = String.valueOf(new StringBuilder()
                    .append(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                    .append(ScaledGraphics.scale).append(name));
        }

        Image image = null;

        try {
            image = Image.createImage(path);
        } catch (Exception e) {
            // The program's images are missing, and most of their names are hidden texts that
            // read blank: a missing image is a blank placeholder.
            return placeholder();
        }

        return image;
    }

    /**
     * The blank placeholder for a missing image: transparent, 31 by 162 pixels, so it holds every
     * region the code cuts out of such an image and drawing one draws nothing. The widest is 31
     * across (Missile's frames); the lowest ends at 162 (Renderer's button frame strip, its piece
     * at 135 that is 27 tall).
     */
    public static Image placeholder() {
        return Image.createRGBImage(new int[31 * 162], 31, 162, true);
    }

    /**
     * kind 1 uses slot 0 and any other kind slot 1; a busy slot returns false, otherwise it starts
     * at frame 0 at (x, y) and returns true, e.g. kind 1 with slot 0 free starts slot 0.
     */
    public final boolean tryAcquireSlot(int kind, int x, int y) {
        if (isNonZero(imagesLoaded ? 1 : 0)) {
            return (constants[2] & 1) != 0;
        } else {
            int slot = intEquals(kind, constants[0])
                    ? constants[2]
                    : constants[0];
            if (intNotEqual(slotState[slot], constants[9])) {
                return (constants[2] & 1) != 0;
            } else {
                slotState[slot] = constants[2];
                slotX[slot] = x;
                slotY[slot] = y;
                return (constants[0] & 1) != 0;
            }
        }
    }

    /**
     * Loads three icons and sets up the two alternate slots as free; skipped entirely when images
     * are off.
     */
    private static void loadIcons() {
        if (isZero(imagesLoaded ? 1 : 0)) {
            icons = new Image[constants[13]];

            for (int index = constants[2]; intLessThan(index, constants[13]); index++) {
                icons[index] = loadImage(String.valueOf(new StringBuilder()
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                        .append(index)
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))));
            }

            altX = new int[constants[1]];
            altY = new int[constants[1]];
            altState = new int[constants[1]];
            altState[constants[2]] = altState[constants[0]] = constants[9];
        }
    }

    /**
     * Takes slot 0 when it is free, else slot 1; returns false when slot 1 is busy too.
     */
    public static boolean tryAddSlot(int x, int y) {
        if (isNonZero(imagesLoaded ? 1 : 0)) {
            return (constants[2] & 1) != 0;
        } else {
            int slot = intEquals(altState[constants[2]], constants[9])
                    ? constants[2]
                    : constants[0];
            if (intNotEqual(altState[slot], constants[9])) {
                return (constants[2] & 1) != 0;
            } else {
                altState[slot] = constants[2];
                altX[slot] = x;
                altY[slot] = y;
                return (constants[0] & 1) != 0;
            }
        }
    }

    /**
     * Each call advances a busy slot one frame and drifts it 1 px: slot 0 left, slot 1 right, both
     * up; a slot started at frame 0 shows frames 1 to 4 and is freed on the fifth call, when the
     * frame reaches 5.
     */
    public final void updateSlots() {
        if (isZero(imagesLoaded ? 1 : 0)) {
            for (int slot = constants[2]; intLessThan(slot, constants[1]); ++slot) {
                if (intNotEqual(slotState[slot], constants[9])) {
                    int previous = slotState[slot];
                    slotState[slot] = slotState[slot] + constants[0];
                    if (intGreaterOrEqual(slotState[slot], constants[8])) {
                        slotState[slot] = constants[9];
                    }

                    if (isZero(slot)) {
                        previous = slotX[slot];
                        slotX[slot] = slotX[slot] - constants[0];
                    } else {
                        previous = slotX[slot];
                        slotX[slot] = slotX[slot] + constants[0];
                    }

                    previous = slotY[slot];
                    slotY[slot] = slotY[slot] - constants[0];
                }
            }
        }

    }

    /**
     * Inclusive test of a world point against the viewport, with constants[49] extra pixels
     * allowed below the bottom edge.
     */
    public static boolean isInView(int x, int y) {
        if (intLessThan(x, Viewport.x)) {
            return (constants[2] & 1) != 0;
        } else if (intGreaterThan(x, Viewport.x + Viewport.width)) {
            return (constants[2] & 1) != 0;
        } else if (intLessThan(y, Viewport.y)) {
            return (constants[2] & 1) != 0;
        } else {
            return ((intLessOrEqual(y,
                    Viewport.y + Viewport.viewportHeight + constants[49]))
                            ? constants[0]
                            : constants[2] & 1) != 0;
        }
    }

    /**
     * Draws each busy slot's current frame, skipping slots whose position lies outside the view.
     */
    public final void drawSlots(ScaledGraphics canvas) {
        if (isZero(imagesLoaded ? 1 : 0)) {
            for (int slot = constants[2]; intLessThan(slot, constants[1]); ++slot) {
                if (intNotEqual(slotState[slot], constants[9])
                        && isNonZero(isInView(slotX[slot], slotY[slot]) ? 1 : 0)) {
                    canvas.drawImageScaled(slotImages[slot][slotState[slot]], slotX[slot], slotY[slot],
                            constants[13]);
                }
            }
        }

    }

    /**
     * Cycles three 16 by 16 frames stacked in mapImage: frameTick 10 gives frame 1, cut from y 16;
     * the flag argument is not read.
     */
    public static void drawSpinner(int x, int y, ScaledGraphics canvas, boolean flag) {
        int frame = frameTick % constants[13];
        canvas.drawRegionScaled(mapImage, constants[2], frame << constants[18],
                constants[22], constants[22], constants[2], x, y,
                constants[13]);
    }

    /**
     * Only flags the reset; run performs resetGame on its next frame and the open menu flag is
     * dropped now.
     */
    public final void requestReset() {
        menuOpen = constants[2] != 0;
        needsRepaint = constants[0] != 0;
    }

    /**
     * Same inclusive screen-coordinate test as checkRectHit.
     */
    public static boolean isOverlapping(int left, int top, int width, int height) {
        if (isZero(viewFrozen ? 1 : 0) && isZero(pointerReleased ? 1 : 0)) {
            return (constants[2] & 1) != 0;
        } else {
            return ((intGreaterOrEqual(viewOffsetX, left) && intLessOrEqual(viewOffsetX, left + width)
                    && intGreaterOrEqual(viewOffsetY, top) && intLessOrEqual(viewOffsetY, top + height))
                            ? constants[0]
                            : constants[2] & 1) != 0;
        }
    }

    /**
     * Handles the action codes of MenuItems built in this class and elsewhere; payload types must
     * match each case, since a wrong type throws ClassCastException to the caller, and unknown
     * codes are ignored.
     */
    @Override
    public final void dispatch(int action, Object payload) {
        int value;
        switch (action) {
            // Sends both fields of the paired input page with flag byte 0; case 16081 sends the
            // same fields with flag byte 1.
            case 1608:
                ServerLink5.getInstance().sendStringStringByte(
                        inputPairPage.topPanel.getText(), inputPairPage.bottomPanel.getText(),
                        (byte) constants[2]);
                closeDialog();
                break;
            case 1700:
                ServerLink5.getInstance().sendShortStringByte(
                        (short) constants[12],
                        inputPage.layout.getText(), Viewport.selectedIndex);
                closeDialog();
                break;
            case 2024:
                SessionClient.instance.sendReport();
                break;
            case 8880:
                closeDialog();
                loader.enter();
                break;
            case 8881: {
                String url;
                // The payload must be the address String; activeMenu is cleared after the call
                // returns.
                NetworkClient5.openUrlAndExit(url = (String) payload);
                activeMenu = null;
                break;
            }
            case 8882:
                activeMenu = null;
                break;
            case 8883: {
                short messageType = ((Short) ((ChatClient3) payload)
                        .elementAt(constants[2])).shortValue();
                // closed before the sender starts: its answer opens a notice of its own
                activeMenu = null;
                NetworkClient5.showMessage(
                        (String) ((ChatClient3) payload)
                                .elementAt(constants[0]),
                        messageType);
                break;
            }
            case 8884:
                closeDialog();
                lobbyScreen.enter();
                break;
            case 8885:
                AppMidlet.instance.notifyDestroyed();
                break;
            case 8886:
                // The confirm button uses constants[50], case 8880, which closes the dialog and
                // enters the loader; the other button dismisses.
                showConfirm(Labels.confirmPromptText,
                        new MenuItem(Labels.confirmActionLabel,
                                instance,
                                constants[50],
                                null),
                        new MenuItem(Labels.okLabel,
                                instance,
                                constants[46],
                                null));
                break;
            // Integer payload cases such as 8887, 8888 and 8890 differ only in whether the dialog
            // closes before or after the send.
            case 8887:
                closeDialog();
                value = ((Integer) payload).intValue();
                ServerLink5.getInstance().sendIntO(value);
                break;
            case 8888:
                value = ((Integer) payload).intValue();
                ServerLink5.getInstance().sendIntP2(value);
                closeDialog();
                break;
            case 8889: {
                String text = (String) payload;
                closeDialog();
                ServerLink5.getInstance().sendText(text);
                break;
            }
            case 8890:
                closeDialog();
                ServerLink5.getInstance()
                        .sendByteY(((Integer) payload).intValue());
                break;
            case 8891:
                ServerLink5.getInstance().sendByteY(constants[2]);
                activeMenu = null;
                break;
            case 16081:
                ServerLink5.getInstance().sendStringStringByte(
                        inputPairPage.topPanel.getText(), inputPairPage.bottomPanel.getText(),
                        (byte) constants[0]);
                closeDialog();
                break;
            case 88810:
                value = ((Integer) payload).intValue();
                closeDialog();
                ServerLink5.getInstance().sendIntL(value);
                break;
            case 88811:
                closeDialog();
                ServerLink5.getInstance().sendDefaultQ();
                break;
            case 88812: {
                Session player = (Session) payload;
                closeDialog();
                ServerLink5.getInstance().sendIntM(player.flags);
                break;
            }
            case 88813: {
                closeDialog();
                Message[] records = (Message[]) payload;
                ServerLink5.getInstance().sendSlotArray(records);
                break;
            }
            case 88814: {
                Message[] records = (Message[]) payload;
                closeDialog();
                ServerLink5.getInstance().sendSlotArrayB(records);
                break;
            }
            case 88815:
                Viewport.getInstance();
                Viewport.resetMap();
                break;
            case 88816:
                ServerLink5.getInstance().sendStringPairB(
                        inputPairPage.topPanel.getText(), inputPairPage.bottomPanel.getText());
                closeDialog();
                break;
            case 88817:
                // Without a current unit the request goes out with 0 in place of the unit's client
                // id.
                if (isNotNull(Session.current().unit)) {
                    ServerLink5.getInstance().sendThreeBytes(
                            (byte) constants[2],
                            Session.current().unit.type.clientId,
                            hud.selectedIndex,
                            constants[2]);
                } else {
                    ServerLink5.getInstance().sendThreeBytes(
                            (byte) constants[2],
                            constants[2],
                            hud.selectedIndex,
                            constants[2]);
                }
                break;
            case 88818: {
                short shortValue = ((Short) payload).shortValue();
                ServerLink5.getInstance().sendShortString(shortValue,
                        inputPage.layout.getText());
                closeDialog();
                break;
            }
            case 88819: {
                short shortValue = ((Short) payload).shortValue();
                ServerLink5.getInstance().sendIndex(shortValue);
                Viewport.getInstance().reset();
                break;
            }
            // A list of one entry or fewer sends the hud choice at once; otherwise every entry
            // after the first becomes a hud item with action constants[51], case 88821, carrying
            // the current hud index, so {"x", "a", "b"} gives items "a" and "b".
            case 88820: {
                String[] options = (String[]) payload;
                // Returns without action when there is no current unit, since every send below
                // reads its type.
                if (isNull(Session.current().unit)) {
                    return;
                }

                // Wrapped so every item shares the hud index the list was opened from; case 88821
                // receives it as payload while hud.selectedIndex then holds the item picked.
                Integer selected = new Integer(hud.selectedIndex);
                if (intLessOrEqual(options.length, constants[0])) {
                    MessageBox.create("",
                            constants[0],
                            Session.current().unit);
                    ServerLink5.getInstance().sendThreeBytes(
                            (byte) constants[2],
                            Session.current().unit.type.clientId,
                            selected.intValue(),
                            constants[2]);
                    return;
                }

                ChatClient3 items = new ChatClient3();

                for (int index = constants[2]; intLessThan(
                        index, options.length - constants[0]); ++index) {
                    items.addElement(new MenuItem(
                            options[index + constants[0]], GameCanvas.instance, constants[51],
                            selected));
                }

                hud.setItems(items);
                break;
            }
            case 88821:
                value = ((Integer) payload).intValue();
                MessageBox.create("",
                        constants[0],
                        Session.current().unit);
                ServerLink5.getInstance().sendThreeBytes(
                        (byte) constants[2],
                        Session.current().unit.type.clientId,
                        value,
                        hud.selectedIndex);
                break;
            case 88822:
                MessageBox.create("",
                        constants[0],
                        Session.current().unit);
                ServerLink5.getInstance().sendThreeBytes(
                        (byte) constants[2],
                        Session.current().unit.type.clientId,
                        hud.selectedIndex,
                        constants[2]);
                break;
            case 88823:
                showDialog(Labels.notice88823Text);
                break;
            case 88824:
                showDialog(Labels.notice88824Text);
                break;
            case 88825:
                showDialog(Labels.notice88825Text);
                break;
            case 88826:
                showDialog(Labels.notice88826Text);
                break;
            case 88827:
                showDialog(Labels.notice88827Text);
                break;
            case 88828:
                showDialog(Labels.notice88828Text);
                break;
            // Empty input returns with the page still open; otherwise the request goes out and a
            // wait dialog replaces it.
            case 88829: {
                String text;
                if (isNonZero(
                        (text = inputPage.layout.getText())
                                .equals("")
                                        ? 1
                                        : 0)) {
                    return;
                }

                ServerLink5.getInstance().sendStringByte(text,
                        ((Integer) payload).intValue());
                setLoadingText(Labels.waitText);
                break;
            }
            case 88830:
                value = ((Integer) payload).intValue();
                closeDialog();
                ServerLink5.getInstance().sendIntT(value);
                break;
            case 88831:
                value = ((Integer) payload).intValue();
                closeDialog();
                ServerLink5.getInstance().sendIntU(value);
                break;
            // The page always closes; empty text is dropped without a message.
            case 88832: {
                String text = inputPage.layout.getText();
                closeDialog();
                if (isZero(text.equals("") ? 1 : 0)) {
                    ServerLink5.getInstance().sendText(text);
                    return;
                }
                break;
            }
            // The amount must be from 0 to the current balance: balance 50 accepts 0 to 50 and
            // queues an invalid-amount message otherwise; non-numeric text is dropped silently.
            case 88833: {
                String text = inputPage.layout.getText();
                closeDialog();
                if (isZero(text.equals("") ? 1 : 0)) {
                    try {
                        value = Integer.parseInt(text);
                        if (intGreaterOrEqual(Session.current().balance, value)
                                && isNonNegative(value)) {
                            ServerLink5.getInstance().sendIntL2(value);
                            return;
                        }
                        ConnectionManager.enqueueWithFont(
                                Labels.invalidAmountText,
                                constants[31],
                                BitmapFont.fontI);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                break;
            }
            // Zero, negative and non-numeric values are dropped silently after the page closes.
            case 88834: {
                String text = inputPage.layout.getText();
                closeDialog();
                if (isZero(text.equals("") ? 1 : 0)) {
                    try {
                        if (isNotPositive(value = Integer.parseInt(text))) {
                            return;
                        }
                        ServerLink5.getInstance().sendIntM2(value);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                break;
            }
            // The count must be at least 1 and strictly below the stack quantity, so a stack of 5
            // accepts 1 to 4; parse errors here are not caught and reach the caller.
            case 88835: {
                value = Integer.parseInt((String) payload);
                int count = Integer.parseInt(inputPage.layout.getText());
                activeMenu = null;
                if (intGreaterOrEqual(count, constants[0])
                        && intLessThan(count, Session.current().inventory[value].quantity)) {
                    ServerLink5.getInstance().sendByteValueI(value, count);
                    return;
                }
                showDialog(Labels.invalidCountText);
                return;
            }
            // Limits the page to 6 characters and opens it with a submit button for constants[52],
            // case 888361.
            case 88836:
                inputPage.layout.setMaxLength(constants[21]);
                inputPage.showPage(Labels.inputTitleText,
                        new MenuItem(Labels.submitLabel,
                                instance,
                                constants[52],
                                null),
                        constants[0]);
                break;
            case 88837: {
                String text = inputPage.layout.getText();
                closeDialog();

                try {
                    ServerLink5.getInstance().sendIntN2(
                            Integer.parseInt(text.trim()));
                } catch (Exception e) {
                }
                break;
            }
            // Both fields must have at least 6 characters and each parse to at least
            // constants[53], which is 99999: "000123" has six characters but parses to 123, so it
            // is rejected as too small.
            case 88838: {
                String first = inputPairPage.topPanel.getText().trim();
                String second = inputPairPage.bottomPanel.getText().trim();
                closeDialog();
                if (intGreaterOrEqual(first.length(), constants[21])
                        && intGreaterOrEqual(second.length(), constants[21])) {
                    try {
                        value = Integer.parseInt(first);
                        int secondValue = Integer.parseInt(second);
                        if (intGreaterOrEqual(value, constants[53])
                                && intGreaterOrEqual(secondValue, constants[53])) {
                            ServerLink5.getInstance().sendIntIntB(value, secondValue);
                            return;
                        }
                        showDialog(Labels.valueTooSmallText);
                        return;
                    } catch (Exception e) {
                        showDialog(Labels.notNumberText);
                        return;
                    }
                }
                showDialog(Labels.tooShortText);
                return;
            }
            // Valid numbers open a confirmation whose accept action constants[54] is case 888391,
            // carrying the text as payload; invalid text queues a message instead.
            case 88839: {
                String text = inputPage.layout.getText();
                closeDialog();

                try {
                    Integer.parseInt(text);
                    showPromptPair(Labels.confirmNumberText,
                            constants[54],
                            text,
                            constants[46],
                            null);
                } catch (Exception e) {
                    ConnectionManager.enqueueWithFont(Labels.invalidNumberText,
                            constants[31],
                            BitmapFont.fontI);
                }
                break;
            }
            case 88840: {
                Session player = (Session) payload;
                closeDialog();
                ServerLink5.getInstance().sendIntJ(player.flags);
                break;
            }
            case 88841: {
                Session player = (Session) payload;
                closeDialog();
                ServerLink5.getInstance().sendIntK(player.flags);
                break;
            }
            case 88842:
                ServerLink5.getInstance().sendDefaultA();
                break;
            case 88843: {
                String text = inputPage.layout.getText();
                closeDialog();
                // Empty input shows a message instead of sending.
                if (isNonZero(text.equals("") ? 1 : 0)) {
                    showDialog(Labels.emptyInputText);
                } else {
                    ServerLink5.getInstance().sendStringN(text);
                }
                break;
            }
            case 888181:
                value = ((Short) payload).shortValue();
                ServerLink5.getInstance().sendShortStringB((short) value,
                        inputPage.layout.getText());
                // The logo image is dropped once this request is sent.
                logo = null;
                closeDialog();
                break;
            case 888361: {
                String text = inputPage.layout.getText();
                closeDialog();
                // Needs at least 6 characters; non-numeric text shows a not-a-number dialog.
                if (intGreaterOrEqual(text.length(), constants[21])
                        && isZero(text.equals("") ? 1 : 0)) {
                    try {
                        ServerLink5.getInstance().sendIntInt2(
                                Integer.parseInt(text));
                    } catch (Exception e) {
                        showDialog(Labels.notNumberText);
                    }
                } else {
                    showDialog(Labels.tooShortText);
                }
                break;
            }
            // Parses the payload confirmed by case 88839; any failure is dropped after the dialog
            // closes.
            case 888391:
                try {
                    closeDialog();
                    value = Integer.parseInt((String) payload);
                    ServerLink5.getInstance().sendIntK2(value);
                } catch (Exception e) {
                }
                break;
            case 2042001:
                SessionClient.instance.tryConnect();
                break;
            // Closes the dialog, builds the screens and starts the network canvas login.
            case 2042002:
                activeMenu = null;
                initScreens();
                NetworkCanvas.getInstance().enter();
                NetworkCanvas.getInstance().login();
                break;
            default:
                break;
        }

    }

    /**
     * Polls the server until the exchange succeeds: each attempt waits 3120 ms, opens a socket to
     * a decoded host and port constants[55], reads a status line and on success the message and
     * record lines; success stores the records, opens the lobby and stops the loop, any failure
     * shows an alert and tries again.
     */
    public static void networkLoop() {
        while (isNonZero(networkLoopRunning ? 1 : 0)) {
            try {
                // The waiting dialog is shown on each attempt until the first request line has
                // been sent.
                if (isZero(requestSent ? 1 : 0)) {
                    showWaiting();
                }

                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
                int port = constants[55];

                try {
                    Socket socket = SocketFactory.openSocket(host, port);
                    Throwable primary = null;

                    try {
                        OutputStream outputStream = socket.getOutputStream();
                        // The writer flushes on println because constants[0] != 0 is true, so the
                        // address line goes out without an explicit flush.
                        PrintWriter writer = new PrintWriter(
                                new OutputStreamWriter(outputStream,
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))),
                                constants[0] != 0);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
                        // The address line is sent on every attempt until a status line has
                        // matched.
                        if (isZero(connected ? 1 : 0)) {
                            writer.println(ConnectScreen2.serverAddress);
                            requestSent = constants[0] != 0;
                        }

                        // A closed stream makes readLine return null and trim throw, which lands
                        // in the alert handler below.
                        connected = reader.readLine().trim()
                                .equals(StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        if (isNonZero(connected ? 1 : 0)) {
                            String title = reader.readLine();
                            // The server gives a line count, then that many body lines, each
                            // joined with a decoded separator, then a footer; title, body and
                            // footer are queued for NetworkCanvas in that order.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();
                            for (int line = constants[2]; intLessThan(line, lineCount); ++line) {
                                body.append(reader.readLine())
                                        .append(StringDecoder.decryptBlowfish(
                                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            }

                            String footer = reader.readLine();
                            NetworkCanvas.messages.addElement(title);
                            NetworkCanvas.messages.addElement(body.toString());
                            NetworkCanvas.messages.addElement(footer);
                            // The records line is read before the queue line but parsed after it,
                            // so the queue is filled even when record parsing fails.
                            String recordsLine = reader.readLine();
                            String[] queued = NetworkClient5.split(reader.readLine(),
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));

                            for (int index = constants[2]; intLessThan(index, queued.length); ++index) {
                                messageQueue.addElement(queued[index].trim());
                            }

                            activeMenu = null;

                            try {
                                String[] records = NetworkClient5.split(recordsLine,
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                AppMidlet.recordNames = new String[records.length];
                                AppMidlet.recordValues = new String[records.length];
                                AppMidlet.recordShorts = new short[records.length];
                                AppMidlet.recordBytes = new byte[records.length];
                                AppMidlet.recordInts = new int[records.length];

                                // Each record splits into at least four fields: name, value, a
                                // short and a byte, and its position becomes its int; a bad field
                                // throws and shows an alert, keeping the loop running.
                                for (int index = constants[2]; intLessThan(index, records.length); ++index) {
                                    String[] fields = NetworkClient5.split(records[index].trim(),
                                            StringDecoder.decryptBlowfish(
                                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                    AppMidlet.recordNames[index] = fields[constants[2]];
                                    AppMidlet.recordValues[index] = fields[constants[0]];
                                    AppMidlet.recordShorts[index] = Short.parseShort(fields[constants[1]]);
                                    AppMidlet.recordBytes[index] = Byte.parseByte(fields[constants[13]]);
                                    AppMidlet.recordInts[index] = index;
                                }

                                AppMidlet.saveRecords();
                                RecordStoreClient.purgeStores();
                                initScreens();
                                lobbyScreen.enter();
                                // The loop ends only after records are saved, stores purged and
                                // the lobby entered.
                                networkLoopRunning = constants[2] != 0;
                            } catch (Exception e) {
                                showAlert(StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            }
                        } else {
                            showAlert(reader.readLine());
                        }
                    } catch (Throwable e) {
                        primary = e;
                        throw e;
                    } finally {
                        if (isNotNull(socket)) {
                            if (isNotNull(primary)) {
                                try {
                                    socket.close();
                                } catch (Throwable e) {
                                    primary.addSuppressed(e);
                                }
                            } else {
                                socket.close();
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showAlert(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Builds the constants table first, since every assignment after it reads the table; key
     * arrays get 14 slots, events 4 and tiles 2, and sceneId starts at -1.
     */
    public static void initStatics() {
        initConstants();
        imagesLoaded = constants[2] != 0;
        logo = null;
        musicOn = constants[0] != 0;
        optionEnabled = constants[0] != 0;
        pendingTick = constants[2] != 0;
        touchEnabled = constants[2] != 0;
        pressedKeys = new boolean[constants[27]];
        keyPressedStates = new boolean[constants[27]];
        heldKeys = new boolean[constants[27]];
        events = new ConnectionClient[constants[18]];
        hud = new ListMenu();
        new ChatClient3();
        eventIndex = constants[2];
        tiles = new Image[constants[1]];
        sceneId = constants[9];
        lastInputTime = 0L;
        new ChatClient3();
        debugLog = constants[2] != 0;
        soundMode = constants[2] != 0;
        // screenWidth is still 0 during class initialisation, so this stores 0.
        selectedSlot = screenWidth;
        lastSlot = constants[2];
        messageQueue = new ChatClient3();
    }

    /**
     * Returns null instead of throwing when the connection fails.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills the 56-entry table by integer arithmetic at class initialisation; besides sizes and
     * offsets, several entries equal dispatch codes, e.g. constants[46] is 8882 and constants[47]
     * is 8881.
     */
    private static void initConstants() {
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

    private static boolean intEquals(int first, int second) {
        return first == second;
    }

    private static boolean intGreaterOrEqual(int first, int second) {
        return first >= second;
    }

    private static boolean intLessThan(int first, int second) {
        return first < second;
    }

    private static boolean intLessOrEqual(int first, int second) {
        return first <= second;
    }

    private static boolean intGreaterThan(int first, int second) {
        return first > second;
    }

    private static boolean sameReference(Object first, Object second) {
        return first == second;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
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

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean intNotEqual(int first, int second) {
        return first != second;
    }

    /**
     * Comparator-style result of -1, 0 or 1; callers test its sign, so
     * isNonNegative(compareLong(a, b)) means a is at least b.
     */
    private static int compareLong(long first, long second) {
        return first < second ? (-1) : ((first == second) ? 0 : 1);
    }

    private static int compareLongValues(long first, long second) {
        return first < second ? (-1) : ((first == second) ? 0 : 1);
    }

    /**
     * Returns every static to its default, constants included; after this, any method that indexes
     * constants throws until initStatics runs again, while instance fields such as the slot arrays
     * are left untouched.
     */
    public static void clears() {
        imagesLoaded = false;
        logo = null;
        musicOn = false;
        optionEnabled = false;
        pendingTick = false;
        menuOpen = false;
        touchEnabled = false;
        lowResMode = false;
        touchMode = false;
        debugHud = false;
        instance = null;
        clock = null;
        gameLoopRunning = false;
        pressedKeys = null;
        keyPressedStates = null;
        heldKeys = null;
        viewFrozen = false;
        pointerMoved = false;
        pointerReleased = false;
        viewOffsetX = 0;
        viewOffsetY = 0;
        startX = 0;
        startY = 0;
        events = null;
        frameTick = 0;
        shakeTimer = 0;
        frameToggleA = false;
        frameToggleB = false;
        lastTickA = 0L;
        lastTickB = 0L;
        lowEnd = false;
        screenWidth = 0;
        screenHeight = 0;
        centerX = 0;
        centerY = 0;
        currentScene = null;
        hud = null;
        lobbyScreen = null;
        accountScreen = null;
        loader = null;
        activeMenu = null;
        dialogMenu = null;
        inputPage = null;
        inputPairPage = null;
        painter = null;
        connector = null;
        spriteSheet = null;
        iconIndex = 0;
        eventIndex = 0;
        countdown = 0;
        spriteWidths = null;
        hasBackdrop = false;
        rowY0 = 0;
        rowY1 = 0;
        rowY2 = 0;
        rowY3 = 0;
        rowY4 = 0;
        rowY5 = 0;
        rowY6 = 0;
        bgLayer = null;
        fgLayer = null;
        tiles = null;
        tileW = 0;
        tileH = 0;
        scrollX = null;
        scrollY = null;
        layerScrollX = 0;
        layerScrollY = 0;
        sceneId = 0;
        lastInputTime = 0L;
        lastKey = 0;
        layerDivs = null;
        altX = null;
        altY = null;
        altState = null;
        icons = null;
        mapImage = null;
        slotImages = null;
        debugLog = false;
        soundMode = false;
        cursorImage = null;
        menuBackground = null;
        hudImages = null;
        selectedSlot = 0;
        lastSlot = 0;
        pendingSlot = 0;
        flashTimer = 0;
        timeNowA = 0L;
        timeNowB = 0L;
        networkLoopRunning = false;
        connected = false;
        messageQueue = null;
        requestSent = false;
        constants = null;
    }
}
