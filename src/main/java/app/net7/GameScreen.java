/*
 * Runs the client's main screen. A thread started by startLoop repeats a frame of about 40 ms that
 * steps timers, updates the overlay, menu and current scene, then repaints. Key and pointer
 * callbacks meanwhile write shared static key-slot flags and pointer coordinates, which the
 * hit-test helpers read. setMode loads a scenery mode's layer images and stacks them into vertical
 * bands that paintBackground tiles sideways as parallax strips. The show helpers put text and
 * buttons into one shared dialog made the overlay, and onCommand turns button tags into server
 * requests and screen changes; the constant table must be built before any other use.
 */
package app.net7;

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
 * Acts as the Runnable whose run is the frame loop, the command target of every Button built here
 * with instance or this, and the receiver of the overridden key, pointer and paint callbacks;
 * nearly all fields are static, so the single object mainly anchors those callbacks.
 */
public final class GameScreen extends ServerSession2 implements SocketHandler, Runnable {

    /**
     * When true, the constructor, loadSprites, setMode, spawnPath, spawnHit, updatePaths,
     * paintPaths and scrollClouds skip their image work, and paintBackground falls back to a flat
     * fill; initStatics starts it false, and the constructor sets it true only from a stored
     * setting on devices without pointer events.
     */
    public static boolean soundOn = false;
    public static Image logoImage = null;
    /**
     * Must be true for the digit keys 1 to 6 and 8 to set or clear their key slots while the
     * current scene is World.current; initStatics starts it true.
     */
    public static boolean musicOn = false;
    /**
     * Chooses which of two suffixes showLog appends when connecting is set; initStatics starts it
     * true.
     */
    public static boolean busy = false;
    /**
     * While true, and for the size classes that draw scenery, paintBackground replaces the scenery
     * with a blinking fill; tickFlash counts tiles down and clears this flag once the count drops
     * below zero.
     */
    public static boolean pendingExit = false;
    /**
     * When true, the loop skips currentScene.update and paint skips currentScene.paint, though the
     * scene's tick still runs every frame; requestReset clears it.
     */
    public static boolean inGame = false;
    /**
     * touchEnabled, wideScreen and tallScreen are set only when the canvas reports pointer events;
     * the two size flags compare screenWidth with table thresholds.
     */
    public static boolean touchEnabled = false;
    public static boolean wideScreen = false;
    public static boolean tallScreen = false;
    public static boolean dirty = false;
    /**
     * The one screen object; the constructor assigns it partway through, getInstance creates it on
     * first use, and the dialog buttons name it as their command target.
     */
    public static GameScreen instance = null;
    public static ResourceLoader resourceLoader = null;
    /**
     * Loop condition for run; run sets it true before entering the loop, and within this class
     * only clears sets it false.
     */
    static boolean running = false;
    /**
     * Key slots share one index per logical button: keyDown holds the current level, set on press
     * and cleared on release; keyPressed is set on press and cleared only by clearPressed, so it
     * means pressed since the last clear; keyReleased is set on release. All three get the same
     * length in initStatics.
     */
    public static boolean[] keyPressed = null;
    private static boolean[] keyReleased = null;
    public static boolean[] keyDown = null;
    /**
     * Pointer state: hidden is set on release and cleared on drag, ready is set on drag and
     * cleared by clearPressed, and moved is set on release and cleared by a press far enough from
     * the last release point. Every hit test fails unless hidden or ready is set.
     */
    public static boolean hidden = false;
    public static boolean moved = false;
    public static boolean ready = false;
    /**
     * Latest pointer position in screen coordinates, written by press, release and drag; anchorX
     * and anchorY keep the release point that the next press is measured against.
     */
    public static int viewX = 0;
    public static int viewY = 0;
    public static int anchorX = 0;
    public static int anchorY = 0;
    /**
     * Ring buffer of recent pointer presses, filled by onPointerPressed with animIndex as the
     * write cursor.
     */
    private static ChatClient2[] events = null;
    /**
     * Frame counter raised once per loop pass and restarted after passing a table limit; its
     * remainders drive the blink in paintBackground, cloud speed in scrollClouds and cursor frames
     * in paintCursor.
     */
    public static int tickCounter = 0;
    /**
     * Frames still to wait; the loop lowers it by one per frame while positive, never below zero.
     */
    public static int delay = 0;
    /**
     * halfTick and slowTick are single-frame pulses that run raises at most every 780 ms and 7800
     * ms, timed from the two timestamps below.
     */
    public static boolean halfTick = false;
    public static boolean slowTick = false;
    private static long lastHalfTickMillis = 0L;
    private static long lastSlowTickMillis = 0L;
    /**
     * Set by the constructor from whether a system property's value starts with a decoded text;
     * when set, showLog adds one of two suffixes to the logged title.
     */
    private static boolean connecting = false;
    /**
     * View size read from the canvas; tileWidth and tileHeight are that size divided by a table
     * divisor, recomputed together by the constructor and reloadLayout.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static int tileWidth = 0;
    public static int tileHeight = 0;
    /**
     * Scene that receives update, tick, paint and key presses; while it is null the loop does no
     * scene work.
     */
    public static GameScreen3 currentScene = null;
    /**
     * Menu updated and painted only when visible and no overlay is showing; initStatics creates
     * it, and the loop and paint read its visible flag directly, so it must stay non-null.
     */
    public static ScrollList menu = null;
    public static ShopScreen shop = null;
    public static LobbyScreen world = null;
    public static ChatScreen hud = null;
    /**
     * When non-null this takes every key press and is updated and painted in place of the menu;
     * closeOverlay and several onCommand cases set it back to null.
     */
    public static ServerListScreen overlay = null;
    /**
     * Single dialog reused by every show helper; each call replaces its content and makes it the
     * overlay.
     */
    public static UpdateClient dialog = null;
    public static ConnectPanel panelA = null;
    public static RemotePage panelB = null;
    public static Renderer renderer = null;
    public static NetworkPage sceneBuffer = null;
    /**
     * Parallax layer images for the current mode, one per layer index, with the lowest index drawn
     * at the bottom band; spriteWidths holds their widths, used in the later mode ranges as both
     * tiling step and wrap period.
     */
    private static Image[] sprites = null;
    /**
     * Holds the value passed to setColor for the sky or full-view fill, taken from
     * SceneTable.colors for the current mode by setMode.
     */
    private static int animFrame = 0;
    private static int animIndex = 0;
    /**
     * Countdown read only by tickFlash; pendingExit clears once it goes below zero.
     */
    public static int tiles = 0;
    private static int[] spriteWidths = null;
    /**
     * Wrapper that paint points at each new Graphics before any drawing.
     */
    private ScaledCanvas canvas = new ScaledCanvas();
    /**
     * Set by setMode when layer images are loaded, that is when soundOn is false; paintBackground
     * also requires sprites to be non-null, which releaseImages undoes.
     */
    private static boolean hasSprites = false;
    /**
     * Vertical rows computed by setMode from stacked layer heights and then shifted by a common
     * offset; leftX and rightX are y coordinates too, used as the rows of the front strips in the
     * later mode ranges.
     */
    private static int bottomY = 0;
    private static int topY = 0;
    private static int midY = 0;
    private static int lowY = 0;
    private static int hudY = 0;
    private static int rightX = 0;
    private static int leftX = 0;
    /**
     * bgImage is drawn once per entry of xPositions and yPositions, frameImage once at offsetX and
     * offsetY; setMode loads or clears both per mode.
     */
    private static Image bgImage = null;
    private static Image frameImage = null;
    public static Image[] touchButtons = null;
    public static int touchButtonWidth = 0;
    public static int touchButtonHeight = 0;
    /**
     * Cloud anchor points; setMode reallocates them, with more entries for one mode, and
     * scrollClouds moves the x values.
     */
    private static int[] xPositions = null;
    private static int[] yPositions = null;
    private static int offsetX = 0;
    private static int offsetY = 0;
    /**
     * Current scenery mode, an index into SceneTable; initStatics starts it at the same negative
     * sentinel used for idle effect timers.
     */
    public static int mode = 0;
    /**
     * Time of the last key press or pointer release; the loop exits the app when more than 20 s
     * pass without input on the lobby screen, and recentlyTouched compares against it.
     */
    private static long lastInputTime = 0L;
    /**
     * Key code of the last press within the accepted ranges; cleared by any release and by a press
     * the overlay consumes.
     */
    public static int lastKey = 0;
    /**
     * Right-shift applied to cameraX per layer; a larger shift makes that strip scroll more
     * slowly, which produces the depth effect.
     */
    private static int[] shiftTable = null;
    /**
     * Two floating digit effects: pathTimer holds each slot's frame, or the negative sentinel
     * while the slot is idle, and pathX and pathY its position.
     */
    private int[] pathX = null;
    private int[] pathY = null;
    private int[] pathTimer = null;
    /**
     * Two hit effects with the same idle-sentinel timers as the path slots; spawnHit fills them.
     */
    private static int[] hitX = null;
    private static int[] hitY = null;
    private static int[] hitTimer = null;
    /**
     * Images loaded by loadSprites when decorative graphics are on.
     */
    private static Image[] numerals = null;
    private static Image cursorImage = null;
    /**
     * Path effect frames indexed by slot and frame, drawn by paintPaths with pathTimer as the
     * frame index; loaded once and kept across later constructions.
     */
    private static Image[][] digitImages = null;
    /**
     * Set by requestReset and consumed by the loop, which then runs resetGame on the loop thread.
     */
    private boolean needsRedraw = false;
    public static boolean sfxMuted = false;
    public static boolean vibrateOn = false;
    public static Image iconA = null;
    public static Image iconB = null;
    public static Image[] iconList = null;
    private static int baseY = 0;
    private static int scrollX = 0;
    private static int scrollY = 0;
    /**
     * Seconds left on an on-screen countdown; the loop lowers it once a second and paint shows an
     * error dialog with the value while it is positive.
     */
    public static int timeoutCounter = 0;
    public static long frameStart = 0L;
    public static long frameLast = 0L;
    /**
     * pollServer repeats while polling is true and sets it false once shop packs are applied;
     * serverReady records whether the last reply matched the expected marker, and sendPending that
     * the token was sent so the wait notice is not reopened.
     */
    public static boolean polling = false;
    public static boolean serverReady = false;
    /**
     * Receives the trimmed bootstrap entries read by pollServer.
     */
    public static ServerList messages = null;
    public static boolean sendPending = false;
    /**
     * Numeric table built by initConsts; every threshold, index, colour and tag in this class is
     * read from it, and several entries serve more than one role.
     */
    private static int[] consts;

    static {
        // regClass runs first, then initStatics, which builds the constant table before anything
        // reads it; the static field initializers above have already run because they precede this
        // block.
        Static.regClass(62);
        initStatics();
    }

    /**
     * Sets up display, flags, shared screens and images in an order where steps rely on earlier
     * ones: size before tile size, the dialog before anything can show, and instance before the
     * later steps that may call getInstance.
     */
    public GameScreen() {
        // Full-screen mode is requested before reading the view size so the measured width and
        // height reflect the final layout.
        GameCanvas.instance.setFullScreenMode(consts[0] != 0);
        GameCanvas.instance.setScene(this);

        screenWidth = GameCanvas.instance.getViewWidth();
        screenHeight = GameCanvas.instance.getViewHeight();

        tileWidth = screenWidth / consts[1];
        tileHeight = screenHeight / consts[1];

        // True only when indexOf returns exactly zero, meaning the property value begins with the
        // decoded text; the ternary-and-mask form reduces that to a boolean.
        connecting = ((isZero(System.getProperty(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))
                .indexOf(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")))))
                ? consts[0]
                : consts[2])
                & 1) != 0;
        // Touch flags depend on pointer support; without it all three stay as initStatics left
        // them.
        if (isTrue(GameCanvas.instance.hasPointerEvents() ? 1 : 0)) {
            touchEnabled = consts[0] != 0;

            if (isAtLeast(screenWidth, consts[3])) {
                wideScreen = consts[0] != 0;
            }
            if (isLess(screenWidth, consts[4])) {
                tallScreen = consts[0] != 0;
            }
        }

        dialog = new UpdateClient();

        // On short screens the renderer text offset and the GameScreen3 scroll position are set to
        // table values.
        if (isAtMost(screenHeight, consts[5])) {
            Renderer.textOffset = consts[6];
            GameScreen3.scrollY = consts[7];
        }

        resourceLoader = new ResourceLoader();

        // Assigned here so any getInstance call made during the remaining steps returns this
        // object instead of constructing a second screen.
        instance = this;

        // Requests a collection before the renderer and images are allocated.
        System.gc();

        renderer = new Renderer();

        if (isZero(soundOn ? 1 : 0)) {
            // Digit frames load only once per process, since later constructions find the array
            // already filled; each name joins a decoded prefix, the slot, the frame and a decoded
            // suffix.
            if (isNull(digitImages)) {
                digitImages = new Image[consts[1]][consts[8]];

                for (int i = consts[2]; isLess(i, consts[1]); i++) {
                    for (int j = consts[2]; isLess(j, consts[8]); j++) {
                        digitImages[i][j] = loadImage(String.valueOf(new StringBuilder()
                                .append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")))).append(i)
                                .append(j)
                                .append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))));
                    }
                }
            }

            pathX = new int[consts[1]];
            pathY = new int[consts[1]];
            pathTimer = new int[consts[1]];

            // Both path slots start idle at the negative sentinel so spawnPath can claim them.
            pathTimer[consts[2]] = pathTimer[consts[0]] = consts[9];
        }

        // Settings loads after the images; it supplies startMode and theme, which setMode and
        // paintBackground read later.
        loadSprites();

        Strings.load(consts[2]);
        Settings.load();

        cursorImage = loadImage(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));

        // Touch devices load one image per touch button; touchButtonWidth and touchButtonHeight
        // describe the first image only.
        if (isTrue(touchEnabled ? 1 : 0)) {
            for (int i = consts[2]; isLess(i, consts[1]); i++) {
                touchButtons[i] = loadImage(String.valueOf(new StringBuilder()
                        .append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")))).append(i)
                        .append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))));
            }

            touchButtonWidth = ScaledCanvas.widthOf(touchButtons[consts[2]]);
            touchButtonHeight = ScaledCanvas.heightOf(touchButtons[consts[2]]);

            ScaledCanvas.widthOf(touchButtons[consts[0]]);
            ScaledCanvas.heightOf(touchButtons[consts[0]]);
        } else if (isEqual(Storage.readInt(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")))), consts[0])) {
            soundOn = consts[0] != 0;
        }

        ChunkLoader.init();

        if (isTrue(GameCanvas.instance.hasPointerEvents() ? 1 : 0)) {
            new ServerList();
        }

        GameScreen3.prepare();
        hud = new ChatScreen();
    }

    /**
     * Creates the screen on first call; because the constructor assigns instance itself, a call
     * made during construction returns the partly built object.
     */
    public static GameScreen getInstance() {
        if (isNull(instance)) {
            instance = new GameScreen();
        }
        return instance;
    }

    /**
     * Logs the application name and version, followed when connecting is set by one of two
     * suffixes chosen by busy; titleMode does not affect the text.
     */
    public static void showLog(int titleMode) {
        String message = String.valueOf(new StringBuilder().append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))
                .append(MidletApp.appName).append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))
                .append(MidletApp.appVersion));

        if (isTrue(connecting ? 1 : 0)) {
            if (isZero(busy ? 1 : 0)) {
                message = String.valueOf(new StringBuilder().append(message)
                        .append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")))));
            } else {
                message = String.valueOf(new StringBuilder().append(message)
                        .append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")))));
            }
        }

        SessionManager.get().log(message);
    }

    /**
     * Re-reads the view size and replaces the lobby, shop, network page and both input panels with
     * fresh objects; the callers here run it when the lobby restarts and after shop packs are
     * applied.
     */
    public static void reloadLayout() {
        screenWidth = GameCanvas.instance.getViewWidth();
        screenHeight = GameCanvas.instance.getViewHeight();

        tileWidth = screenWidth / consts[1];
        tileHeight = screenHeight / consts[1];

        world = new LobbyScreen();
        shop = new ShopScreen();
        sceneBuffer = new NetworkPage();
        panelA = new ConnectPanel();
        panelB = new RemotePage();
    }

    /**
     * Each call starts another thread running run.
     */
    public final void startLoop() {
        new Thread(this).start();
    }

    /**
     * Frame loop: each pass steps countdowns and pulses, updates scenes, fires scheduled commands
     * and resets, repaints synchronously and sleeps so a pass lasts about 40 ms. Any exception
     * inside a pass is printed after a one-second pause and the loop continues.
     */
    @Override
    public final void run() {
        try {
            // Short pause before the first frame lets the starting thread carry on first.
            Thread.sleep(10L);
        } catch (InterruptedException e) {
        }

        running = consts[0] != 0;

        while (isTrue(running ? 1 : 0)) {
            try {
                // on-screen countdown, stepped once per second
                if (isPositive(timeoutCounter) && isNonNegative(compareLong((frameStart = System.currentTimeMillis()) - frameLast, 1000L))) {
                    if (isZero(timeoutCounter -= consts[0])) {
                        SocketFactory.onCountdownEnd();
                    }

                    frameLast = frameStart;
                }

                long currentTime;

                // halfTick is true for a single frame: once set, the next pass sees it true and
                // takes the else branch. Example: fired at t = 0, it is false from t = 40 ms and
                // can fire again on the first pass at or after 780 ms.
                if (isNonNegative(compareLong((currentTime = System.currentTimeMillis()) - lastHalfTickMillis, 780L)) && isZero(halfTick ? 1 : 0)) {
                    lastHalfTickMillis = currentTime;
                    halfTick = (consts[0] != 0);
                } else {
                    halfTick = (consts[2] != 0);
                }

                // Same one-frame pulse with a 7800 ms period; currentTime from the halfTick check
                // is reused here and later as the start time for the frame's sleep calculation.
                if (isNonNegative(compareLong(currentTime - lastSlowTickMillis, 7800L)) && isZero(slowTick ? 1 : 0)) {
                    lastSlowTickMillis = currentTime;
                    slowTick = (consts[0] != 0);
                } else {
                    slowTick = (consts[2] != 0);
                }

                if (isPositive(delay)) {
                    delay -= consts[0];
                }

                // GameScreen3's frame counter restarts at a table limit.
                GameScreen3.frameCounter += consts[0];

                if (isAtLeast(GameScreen3.frameCounter, consts[10])) {
                    GameScreen3.frameCounter = consts[2];
                }

                // When tickCounter passes its limit it restarts, and at that moment the app is
                // destroyed if more than 20 s have passed since the last input while the lobby
                // held in world is current; the idle check therefore runs once per wrap, not every
                // frame.
                if (isGreater(tickCounter += consts[0], consts[11])) {
                    if (isPositive(compareLong(System.currentTimeMillis() - lastInputTime, 20000L)) && isSame(currentScene, world)) {
                        MidletApp.instance.notifyDestroyed();
                    }
                    tickCounter = consts[2];
                }

                // An overlay takes the update ahead of the menu; the scene's update is skipped
                // while inGame is set, but its tick runs regardless.
                if (isNotNull(currentScene)) {
                    if (isNotNull(overlay)) {
                        overlay.update();
                    } else if (isTrue(menu.visible ? 1 : 0)) {
                        menu.scroll();
                        menu.update();
                    }

                    if (isZero(inGame ? 1 : 0)) {
                        currentScene.update();
                    }

                    currentScene.tick();
                }

                long now = System.currentTimeMillis();

                // A scheduled ChatLog command fires once its due time has passed; the active flag
                // is cleared first, so a failing command is printed but not retried.
                if (isTrue(ChatLog.active ? 1 : 0) && isPositive(compareLong(now, ChatLog.dueTime))) {
                    ChatLog.active = consts[2] != 0;

                    try {
                        if (isPositive(ChatLog.command)) {
                            World.get().onCommand(ChatLog.command, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Connection.pending counts frames down; the decrement only happens while
                // positive, and the flush runs on the pass that brings it to zero.
                if (isPositive(Connection.pending) && isZero(Connection.pending -= consts[0])) {
                    Connection.flush();
                }

                // Resets requested from other threads through requestReset run here, between the
                // updates and the repaint.
                if (isTrue(needsRedraw ? 1 : 0)) {
                    resetGame();
                }

                // serviceRepaints blocks until the queued paint finishes, so painting counts
                // toward the frame time measured below.
                GameCanvas.instance.repaint();
                GameCanvas.instance.serviceRepaints();

                // Sleeps for the rest of a 40 ms frame. Example: 15 ms of work sleeps 25 ms; 55 ms
                // of work still sleeps 1 ms so other threads get a turn.
                long elapsed = System.currentTimeMillis() - currentTime;

                try {
                    if (isNegative(compareLong(elapsed, 40L))) {
                        Thread.sleep(1L * (40L - elapsed));
                    } else {
                        Thread.sleep(1L);
                    }
                } catch (InterruptedException e) {
                }
            } catch (Exception e) {
                // On failure the loop waits a second before printing and resuming, so a repeating
                // error does not spin at full speed.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the request flag first, so a failure below is printed once rather than retried every
     * frame; then resets world state, closes any overlay, flushes the connection and reapplies
     * Settings.startMode through setMode before emptying the entity lists. Any exception skips the
     * remaining steps.
     */
    public void resetGame() {
        needsRedraw = (consts[2] != 0);

        // The shop opens before the reset, so it shows even if a later step fails.
        shop.open();

        try {
            World2.reset();
            World.clearEntities();
            World.resetView();
            closeOverlay();
            Connection.flush();
            World.setActive(consts[0] != 0);
            // cameraX is set before the next paint, fixing where each parallax strip starts.
            World.cameraX = consts[12];

            setMode(Settings.startMode);

            World.players.removeAllElements();
            World.npcs.removeAllElements();
            World.items.removeAllElements();
            World.effects.removeAllElements();
            World2.target = null;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Counts tiles down only while pendingExit is set and clears the flag once the count goes
     * negative. Example: tiles 2 becomes 1, 0, then -1, so the third call ends the blinking.
     */
    public static void tickFlash() {
        if (isTrue(pendingExit ? 1 : 0) && isNegative(tiles -= consts[0])) {
            pendingExit = consts[2] != 0;
        }
    }

    /**
     * Each cloud i moves one pixel right on frames where tickCounter is a multiple of a period
     * that grows with i, so later clouds drift more slowly; a cloud more than half its width past
     * the right edge jumps to half its width before the left edge.
     */
    public static void scrollClouds() {
        if (isZero(soundOn ? 1 : 0) && isNotNull(bgImage)) {
            for (int i = consts[2]; isLess(i, xPositions.length); i++) {
                if (isZero(tickCounter % (i + consts[1] << consts[13]))) {
                    xPositions[i]++;

                    if (isGreater(xPositions[i], World.viewWidth + (ScaledCanvas.widthOf(bgImage) >> consts[0]))) {
                        xPositions[i] = -(ScaledCanvas.widthOf(bgImage) >> consts[0]);
                    }
                }
            }
        }
    }

    /**
     * Draws the backdrop for the current mode. When Screen2.sizeClass equals either of two table
     * values the view just gets one table colour. Otherwise a blink while pendingExit is set takes
     * priority, then layered drawing when images are loaded, else a plain fill of the mode colour;
     * layered drawing has three mode ranges with different layouts.
     */
    public static void paintBackground(ScaledCanvas canvas) {
        if (isNotEqual(Screen2.sizeClass, consts[0]) && !isEqual(Screen2.sizeClass, consts[1])) {
            if (isTrue(pendingExit ? 1 : 0)) {
                // flashing full-screen fill
                if (isGreater(tickCounter % consts[14], consts[15])) {
                    canvas.setColor(consts[16]);
                } else {
                    canvas.setColor(consts[2]);
                }

                canvas.fillRect(consts[2], consts[2], World.viewWidth, World.viewHeight);
            } else if (isTrue(hasSprites ? 1 : 0) && isZero(soundOn ? 1 : 0) && isNotNull(sprites)) {
                canvas.setColor(animFrame);
                // In the first range the mode colour fills only the sky above bottomY; the strips
                // cover the rest.
                canvas.fillRect(consts[2], consts[2], World.viewWidth, bottomY);

                if (isNonNegative(mode) && isAtMost(mode, consts[0])) {
                    int x;

                    if (isNotNull(sprites[consts[2]])) {
                        // Each strip starts at minus the remainder of the shifted camera x, so
                        // tiles slide left as the camera moves right and the first tile always
                        // touches the left edge. Example with a shift of 1 and a period of 24:
                        // cameraX 100 gives 50 % 24 = 2, so tiles land at -2, 22, 46 and onward
                        // while the strip moves at half camera speed.
                        x = -((World.cameraX >> consts[0]) % consts[17]);
                        while (isLess(x, World.viewWidth)) {
                            canvas.drawImage(sprites[consts[2]], x, topY, consts[2]);
                            x += 24;
                        }
                    }

                    if (isNotNull(sprites[consts[0]])) {
                        x = -((World.cameraX >> consts[1]) % consts[17]);
                        while (isLess(x, World.viewWidth)) {
                            canvas.drawImage(sprites[consts[0]], x, midY, consts[2]);
                            x += 24;
                        }
                    }

                    // Steps in this range are literals of 24, 24, 64 and 192 rather than
                    // spriteWidths, so they must match the images' widths for tiles to join
                    // without gaps or overlap.
                    if (isNotNull(sprites[consts[13]])) {
                        x = -((World.cameraX >> consts[18]) % consts[19]);
                        while (isLess(x, World.viewWidth)) {
                            canvas.drawImage(sprites[consts[13]], x, hudY, consts[2]);
                            x += 64;
                        }
                    }

                    // Later draws cover earlier ones, so the frame and clouds appear over the
                    // first three strips and under the last.
                    if (isNotNull(frameImage)) {
                        canvas.drawImage(frameImage, offsetX, offsetY, consts[13]);
                    }

                    if (isNotNull(bgImage)) {
                        // Only as many clouds as the default positions array holds are drawn here.
                        for (int i = consts[2]; isLess(i, consts[1]); i++) {
                            canvas.drawImage(bgImage, xPositions[i], yPositions[i], consts[13]);
                        }
                    }

                    if (isNotNull(sprites[consts[1]])) {
                        x = -((World.cameraX >> consts[13]) % consts[20]);
                        while (isLess(x, World.viewWidth)) {
                            canvas.drawImage(sprites[consts[1]], x, lowY, consts[2]);
                            x += 192;
                        }
                    }
                } else if (isAtLeast(mode, consts[1]) && isAtMost(mode, consts[21])) {
                    int x;

                    if (isNotNull(frameImage)) {
                        canvas.drawImage(frameImage, offsetX, offsetY, consts[13]);
                    }

                    if (isNotNull(bgImage)) {
                        // Loops over the whole array because setMode gives one mode of this range
                        // more cloud positions.
                        for (int i = consts[2]; isLess(i, xPositions.length); i++) {
                            canvas.drawImage(bgImage, xPositions[i], yPositions[i], consts[13]);
                        }
                    }

                    if (isNotEqual(mode, consts[1])) {
                        if (isNotNull(sprites[consts[13]])) {
                            // A layer without an image has width zero, but its null check skips
                            // the strip before the modulo runs.
                            x = -((World.cameraX >> shiftTable[consts[13]]) % spriteWidths[consts[13]]);
                            while (isLess(x, World.viewWidth)) {
                                canvas.drawImage(sprites[consts[13]], x, hudY, consts[2]);
                                x += spriteWidths[consts[13]];
                            }
                        }

                        if (isNotNull(sprites[consts[1]])) {
                            x = -((World.cameraX >> shiftTable[consts[1]]) % spriteWidths[consts[1]]);
                            while (isLess(x, World.viewWidth)) {
                                canvas.drawImage(sprites[consts[1]], x, lowY, consts[2]);
                                x += spriteWidths[consts[1]];
                            }
                        }

                        if (isNotNull(sprites[consts[0]])) {
                            x = -((World.cameraX >> shiftTable[consts[0]]) % spriteWidths[consts[0]]);
                            while (isLess(x, World.viewWidth)) {
                                canvas.drawImage(sprites[consts[0]], x, leftX, consts[2]);
                                x += spriteWidths[consts[0]];
                            }
                        }

                        if (isNotNull(sprites[consts[2]])) {
                            x = -((World.cameraX >> shiftTable[consts[2]]) % spriteWidths[consts[2]]);
                            while (isLess(x, World.viewWidth)) {
                                canvas.drawImage(sprites[consts[2]], x, rightX, consts[2]);
                                x += spriteWidths[consts[2]];
                            }
                        }
                    }
                } else if (isAtLeast(mode, consts[15]) && isAtMost(mode, consts[22])) {
                    canvas.setColor(animFrame);
                    canvas.fillRect(consts[2], consts[2], World.viewWidth, World.viewHeight);

                    int x;
                    if (isNotEqual(mode, consts[23]) && isNotNull(sprites[consts[13]])) {
                        x = -((World.cameraX >> shiftTable[consts[13]]) % spriteWidths[consts[13]]);
                        while (isLess(x, World.viewWidth)) {
                            if (isNotEqual(mode, consts[24]) && isNotEqual(mode, consts[25])) {
                                canvas.drawImage(sprites[consts[13]], x, hudY, consts[2]);
                            } else {
                                canvas.drawImage(sprites[consts[13]], x, World.viewHeight - ScaledCanvas.heightOf(sprites[consts[13]]), consts[2]);
                            }
                            x += spriteWidths[consts[13]];
                        }
                    }

                    if (isNotEqual(mode, consts[23]) && isNotEqual(mode, consts[24]) && isNotEqual(mode, consts[25])
                            && isNotNull(sprites[consts[1]])) {
                        if (isEqual(Settings.theme, consts[26])) {
                            canvas.drawImage(sprites[consts[1]], World.viewWidth, lowY, consts[2]);
                        } else {
                            x = -((World.cameraX >> shiftTable[consts[1]]) % spriteWidths[consts[1]]);
                            while (isLess(x, World.viewWidth)) {
                                if (isEqual(mode, consts[27])) {
                                    canvas.drawImage(sprites[consts[1]], x, (lowY + consts[25]), consts[2]);
                                } else {
                                    canvas.drawImage(sprites[consts[1]], x, lowY, consts[2]);
                                }
                                x += spriteWidths[consts[1]];
                            }
                        }
                    }

                    if (isNotEqual(mode, consts[24]) && isNotEqual(mode, consts[25]) && isNotNull(sprites[consts[0]])
                            && isNotEqual(Settings.theme, consts[28])) {
                        x = -((World.cameraX >> shiftTable[consts[0]]) % spriteWidths[consts[0]]);
                        while (isLess(x, World.viewWidth)) {
                            canvas.drawImage(sprites[consts[0]], x, leftX, consts[2]);
                            x += spriteWidths[consts[0]];
                        }
                    }

                    // Holds when the theme equals either of two table values; the fill starts a
                    // table offset below rightX and runs to the bottom, beneath the front strip
                    // drawn next.
                    if (!isNotEqual(Settings.theme, consts[26]) || isEqual(Settings.theme, consts[29])) {
                        canvas.setColor(consts[30]);
                        canvas.fillRect(consts[2], rightX + consts[31], World.viewWidth, World.viewHeight);
                    }

                    if (isNotNull(sprites[consts[2]])) {
                        x = -((World.cameraX >> shiftTable[consts[2]]) % spriteWidths[consts[2]]);
                        while (isLess(x, World.viewWidth)) {
                            canvas.drawImage(sprites[consts[2]], x, rightX, consts[2]);
                            x += spriteWidths[consts[2]];
                        }
                    }

                    if (isNotNull(bgImage)) {
                        // Two modes draw the clouds raised by a table offset.
                        if (isNotEqual(mode, consts[32]) && isNotEqual(mode, consts[6])) {
                            for (int i = consts[2]; isLess(i, consts[1]); i++) {
                                canvas.drawImage(bgImage, xPositions[i], yPositions[i], consts[13]);
                            }
                        } else {
                            for (int i = consts[2]; isLess(i, consts[1]); i++) {
                                canvas.drawImage(bgImage, xPositions[i], yPositions[i] - consts[33], consts[13]);
                            }
                        }
                    }
                }
            } else {
                // Plain fill used when pendingExit is off and no layer images are available,
                // including whenever soundOn is set.
                canvas.setColor(animFrame);
                canvas.fillRect(consts[2], consts[2], World.viewWidth, World.viewHeight);
            }
            return;
        }
        // Reached only for the two size classes that skip scenery.
        canvas.setColor(consts[2]);
        canvas.fillRect(consts[2], consts[2], World.viewWidth, World.viewHeight);
    }

    /**
     * Drops the layer, cloud and frame image references; paintBackground then uses a plain fill
     * because it also requires sprites to be non-null, until setMode loads them again.
     */
    public static void releaseImages() {
        sprites = null;
        bgImage = null;
        frameImage = null;
    }

    /**
     * Switches scenery to newMode: picks per-layer shifts and gap tweaks, loads layer images named
     * by SceneTable.layers, stacks their heights into rows, pushes all rows down by a common
     * offset and places the frame and clouds. Later steps read heights of images loaded earlier,
     * so the order matters. Image errors are printed without stopping the layout.
     */
    public static void setMode(int newMode) {
        // Gaps add back pixels when rows are restacked in the later ranges, letting a mode overlap
        // neighbouring strips; they stay at the zero entry unless the mode's case sets them.
        int leftGap = consts[2];
        int lowGap = consts[2];
        int hudGap = consts[2];

        mode = newMode;

        // One group gives every layer the same shift, so all strips scroll together; the other
        // gives shifts that grow with the layer index, so higher layers move more slowly. Modes
        // not listed keep the previous table, which is null until a listed mode has been chosen.
        switch (newMode) {
            case 5:
            case 10:
                shiftTable = new int[consts[18]];
                shiftTable[consts[2]] = consts[0];
                shiftTable[consts[0]] = consts[0];
                shiftTable[consts[1]] = consts[0];
                shiftTable[consts[13]] = consts[0];
                break;
            case 2:
            case 3:
            case 7:
            case 8:
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
                shiftTable = new int[consts[18]];
                shiftTable[consts[2]] = consts[0];
                shiftTable[consts[0]] = consts[1];
                shiftTable[consts[1]] = consts[13];
                shiftTable[consts[13]] = consts[18];
                break;
            case 4:
                leftGap = consts[34];
                lowGap = consts[21];
                shiftTable = new int[consts[18]];
                shiftTable[consts[2]] = consts[0];
                shiftTable[consts[0]] = consts[1];
                shiftTable[consts[1]] = consts[13];
                shiftTable[consts[13]] = consts[18];
                break;
            case 6:
                leftGap = consts[25];
                shiftTable = new int[consts[18]];
                shiftTable[consts[2]] = consts[0];
                shiftTable[consts[0]] = consts[1];
                shiftTable[consts[1]] = consts[13];
                shiftTable[consts[13]] = consts[18];
                break;
            case 9:
                leftGap = consts[22];
                lowGap = consts[14];
                hudGap = consts[21];
                shiftTable = new int[consts[18]];
                shiftTable[consts[2]] = consts[0];
                shiftTable[consts[0]] = consts[1];
                shiftTable[consts[1]] = consts[13];
                shiftTable[consts[13]] = consts[18];
                break;
            case 13:
                leftGap = consts[10];
                shiftTable = new int[consts[18]];
                shiftTable[consts[2]] = consts[0];
                shiftTable[consts[0]] = consts[1];
                shiftTable[consts[1]] = consts[13];
                shiftTable[consts[13]] = consts[18];
                break;
            default:
                // the shift table is left unchanged
                break;
        }
        // Read before the try block, so a mode outside SceneTable.colors throws out of setMode
        // with mode already changed.
        animFrame = SceneTable.colors[mode];
        try {
            if (isZero(soundOn ? 1 : 0)) {
                // Fresh arrays each call, so a layer without an image has a null slot and width
                // zero rather than the previous mode's values.
                sprites = new Image[consts[18]];
                spriteWidths = new int[consts[18]];

                for (int k = consts[2]; isLess(k, consts[18]); k++) {
                    try {
                        // A layer id equal to the negative sentinel means the mode has no image
                        // for that layer; names join a decoded prefix, the layer index, the id and
                        // a decoded suffix.
                        if (isNotEqual(SceneTable.layers[mode][k], consts[9])) {
                            sprites[k] = loadImage(String.valueOf(new StringBuilder()
                                    .append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")))).append(k)
                                    .append(SceneTable.layers[mode][k])
                                    .append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))));
                        }
                    } catch (Exception e) {
                        // Each layer's failure is caught on its own, so the remaining layers still
                        // load.
                        e.printStackTrace();
                    }

                    if (isNotNull(sprites[k])) {
                        spriteWidths[k] = ScaledCanvas.widthOf(sprites[k]);
                    }
                }

                // One mode replaces two layers with fixed images and refreshes their widths;
                // another mode replaces one more layer below.
                if (isEqual(mode, consts[14])) {
                    sprites[consts[0]] = loadImage(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                    sprites[consts[1]] = loadImage(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));

                    spriteWidths[consts[0]] = ScaledCanvas.widthOf(sprites[consts[0]]);
                    spriteWidths[consts[1]] = ScaledCanvas.widthOf(sprites[consts[1]]);
                }

                if (isEqual(mode, consts[25])) {
                    sprites[consts[13]] = loadImage(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                    spriteWidths[consts[13]] = ScaledCanvas.widthOf(sprites[consts[13]]);
                }

                // For this mode the two front rows come from screenHeight rather than
                // World.viewHeight: rightX is the top of the lowest image at the screen bottom,
                // lifted by a table margin without touch, and leftX sits one image height above
                // it.
                if (isEqual(mode, consts[27])) {
                    if (isTrue(touchEnabled ? 1 : 0)) {
                        rightX = (screenHeight - ScaledCanvas.heightOf(sprites[consts[2]]));
                        leftX = (rightX - ScaledCanvas.heightOf(sprites[consts[0]]));
                    } else {
                        rightX = (screenHeight - ScaledCanvas.heightOf(sprites[consts[2]]) - consts[26]);
                        leftX = (rightX - ScaledCanvas.heightOf(sprites[consts[0]]));
                    }
                }

                // Two more modes place the front rows the same way, with a table amount added to
                // leftX so the strips overlap; one of them only does so on touch devices.
                if (isEqual(mode, consts[6]) && isTrue(touchEnabled ? 1 : 0)) {
                    rightX = (screenHeight - ScaledCanvas.heightOf(sprites[consts[2]]));
                    leftX = (rightX - ScaledCanvas.heightOf(sprites[consts[0]]) + consts[12]);
                }

                if (isEqual(mode, consts[22])) {
                    if (isTrue(touchEnabled ? 1 : 0)) {
                        rightX = (screenHeight - ScaledCanvas.heightOf(sprites[consts[2]]));
                        leftX = (rightX - ScaledCanvas.heightOf(sprites[consts[0]]) + consts[12]);
                    } else {
                        rightX = (screenHeight - ScaledCanvas.heightOf(sprites[consts[2]]) - consts[35]);
                        leftX = (rightX - ScaledCanvas.heightOf(sprites[consts[0]]) + consts[12]);
                    }
                }
            }

            // Cloud and frame images load only for the first range and for one mode of the second;
            // other modes clear them, and the checks below may load a cloud image again.
            if (isNonNegative(mode) && isAtMost(mode, consts[0])) {
                bgImage = loadImage(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                frameImage = loadImage(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
            } else {
                bgImage = null;
                frameImage = null;
            }

            if (isEqual(mode, consts[1])) {
                bgImage = loadImage(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                frameImage = loadImage(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
            }

            // Any of these three modes gets a cloud image unless the theme equals one table value,
            // which turns clouds off.
            if (!isNotEqual(mode, consts[15])
                    || !isNotEqual(mode, consts[24])
                    || isEqual(mode, consts[25])) {
                if (isEqual(Settings.theme, consts[31])) {
                    bgImage = null;
                } else {
                    bgImage = loadImage(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                }
            }

            if (!isNotEqual(newMode, consts[32]) || isEqual(newMode, consts[6])) {
                bgImage = loadImage(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // hasSprites follows soundOn: false when decorative graphics are off, so paintBackground
        // uses the flat fill.
        hasSprites = (consts[2] != 0);

        if (isZero(soundOn ? 1 : 0)) {
            hasSprites = (consts[0] != 0);

            // bottomY, the lower edge of the sky fill, is the view height minus the three lowest
            // layers stacked, plus a table overlap. Example: view 320 and heights 40, 30 and 50
            // give 200 plus the overlap. It is computed only when all three images exist,
            // otherwise keeping its previous value.
            if (isNotNull(sprites[consts[2]])
                    && isNotNull(sprites[consts[0]])
                    && isNotNull(sprites[consts[1]])) {
                bottomY = (World.viewHeight
                        - (ScaledCanvas.heightOf(sprites[consts[2]]) + ScaledCanvas.heightOf(sprites[consts[0]]) + ScaledCanvas.heightOf(sprites[consts[1]]))
                        + consts[24]);
            }

            // Rows stack upward from the view bottom: topY is the top of the lowest layer, midY
            // one layer above, lowY above that, and hudY above midY with a table gap. Example:
            // view 320 with heights 40, 30 and 50 gives topY 280, midY 250 and lowY 200. A layer
            // without an image leaves its row unchanged.
            if (isNotNull(sprites[consts[2]])) {
                topY = (World.viewHeight - ScaledCanvas.heightOf(sprites[consts[2]]));
            }

            if (isNotNull(sprites[consts[0]])) {
                midY = (topY - ScaledCanvas.heightOf(sprites[consts[0]]));
            }

            if (isNotNull(sprites[consts[1]])) {
                lowY = (midY - ScaledCanvas.heightOf(sprites[consts[1]]));
            }

            if (isNotNull(sprites[consts[13]])) {
                hudY = (midY - ScaledCanvas.heightOf(sprites[consts[13]]) - consts[14]);
            }

            // In this range the rows are restacked with the per-mode gaps. Example: view 320,
            // heights 40 and 30 for the two lowest layers, 20 for the layer drawn at hudY and
            // leftGap 5 give rightX 280, leftX 255 and hudY = bottomY 235; a 50-pixel layer at
            // lowY with lowGap 4 gives lowY 209.
            if (isAtLeast(mode, consts[1])
                    && isAtMost(mode, consts[32])) {
                int layerY;
                rightX = layerY = World.viewHeight - ScaledCanvas.heightOf(sprites[consts[2]]);

                if (isNotNull(sprites[consts[0]])) {
                    layerY = layerY - ScaledCanvas.heightOf(sprites[consts[0]]) + leftGap;
                }

                leftX = layerY;

                if (isNotNull(sprites[consts[13]])) {
                    layerY = layerY - ScaledCanvas.heightOf(sprites[consts[13]]) + hudGap;
                }

                hudY = layerY;
                bottomY = layerY;

                if (isNotNull(sprites[consts[1]])) {
                    lowY = (leftX - ScaledCanvas.heightOf(sprites[consts[1]]) + lowGap);
                }

                // One mode lets the sky fill cover the full screen height.
                if (isEqual(mode, consts[1])) {
                    bottomY = screenHeight;
                }
            }
        }
        // heightOffset pushes the scenery down when its reference row, leftX in one span of modes
        // and midY otherwise, sits above a fixed fraction of the view height; a negative value is
        // clamped so scenery never moves up. Example: with that fraction line at 213 and midY at
        // 180, every row moves down 33 pixels.
        int heightOffset;

        if (isAtLeast(mode, consts[1])
                && isAtMost(mode, consts[25])) {
            heightOffset = (consts[1] * World.viewHeight / consts[13] - leftX);
        } else {
            heightOffset = (consts[1] * World.viewHeight / consts[13] - midY);
        }

        if (isNegative(heightOffset)) {
            heightOffset = (consts[2]);
        }

        if (isEqual(Settings.theme, consts[36])
                && isEqual(Settings.theme, consts[37])) {
            rightX += heightOffset;
        }

        // leftX moves with the offset only in the narrower mode span.
        if (isAtLeast(mode, consts[1])
                && isAtMost(mode, consts[21])) {
            leftX += heightOffset;
        }

        // The remaining rows all move by the same offset, keeping their spacing.
        bottomY += heightOffset;
        topY += heightOffset;
        midY += heightOffset;
        lowY += heightOffset;
        hudY += heightOffset;

        // The frame and default clouds are placed from the view width and the final bottomY, so
        // they follow the offset.
        offsetX = consts[13] * World.viewWidth / consts[18];
        offsetY = bottomY / consts[13];

        xPositions = new int[consts[1]];
        yPositions = new int[consts[1]];

        xPositions[consts[2]] = (World.viewWidth / consts[13]);
        yPositions[consts[2]] = (bottomY / consts[1] - consts[23]);
        xPositions[consts[0]] = (consts[1] * World.viewWidth / consts[13]);
        yPositions[consts[0]] = (bottomY / consts[1] + consts[23]);

        // One mode replaces the arrays just built with a larger cloud set and a different frame
        // height; paintBackground loops over the array length there, so all of them draw.
        if (isEqual(mode, consts[1])) {
            offsetY = bottomY / consts[8];

            xPositions = new int[consts[8]];
            yPositions = new int[consts[8]];

            xPositions[consts[2]] = (World.viewWidth / consts[13]);
            yPositions[consts[2]] = (bottomY / consts[13] - consts[38]);
            xPositions[consts[0]] = (consts[13] * World.viewWidth / consts[18]);
            yPositions[consts[0]] = (bottomY / consts[13] + consts[25]);
            xPositions[consts[1]] = (World.viewWidth / consts[13] - consts[6]);
            yPositions[consts[1]] = (bottomY / consts[13] + consts[25]);
            xPositions[consts[13]] = (World.viewWidth / consts[6]);
            yPositions[consts[13]] = (bottomY / consts[1] + consts[25]);
            xPositions[consts[18]] = (consts[1] * World.viewWidth / consts[13] + consts[39]);
            yPositions[consts[18]] = (bottomY / consts[13] + consts[25]);
        }

        // Final per-mode overrides: one mode pins both front rows to World.groundY minus a margin,
        // one puts hudY directly above lowY, and two move hudY to the top of the view.
        if (isZero(soundOn ? 1 : 0)) {
            if (isEqual(mode, consts[23])) {
                rightX = (leftX = (World.groundY - consts[40]));
            }

            if (isEqual(mode, consts[14])
                    && isNotNull(sprites[consts[13]])) {
                hudY = (lowY - ScaledCanvas.heightOf(sprites[consts[13]]));
            }

            if (!isNotEqual(mode, consts[24])
                    || isEqual(mode, consts[25])) {
                hudY = (consts[2]);
            }
        }
    }

    /**
     * Records the input time and, for codes in a few accepted ranges, lastKey; an overlay then
     * takes the key alone. Otherwise the scene sees it first and the code maps to a key slot,
     * setting both its level and press flags.
     */
    @Override
    protected final void onKeyPress(int key) {
        lastInputTime = System.currentTimeMillis();

        if (isAtLeast(key, consts[36]) && !isGreater(key, consts[41])
                || isAtLeast(key, consts[42]) && !isGreater(key, consts[43])
                || !isNotEqual(key, consts[14])
                || !isNotEqual(key, consts[23])
                || !isNotEqual(key, consts[32])
                || isEqual(key, consts[44])) {
            lastKey = key;
        }
        // The overlay consumes the key: lastKey is cleared and neither the scene nor the key slots
        // see it.
        if (isNotNull(overlay)) {
            overlay.onKey(key);
            lastKey = consts[2];
            return;
        }
        currentScene.onKey(key);
        // Digit keys arrive as their character codes 48 to 57, with 42 for star and 35 for pound;
        // digits 1 to 6 and 8 count only in the current world scene with music on and the
        // controller unlocked, and 2, 4, 5, 6 and 8 also require World.canMove to be false.
        switch (key) {
            case 49:
                if (isSame(currentScene, World.current)
                        && isTrue(musicOn ? 1 : 0)
                        && isZero(Controller.get().locked ? 1 : 0)) {
                    keyDown[consts[0]] = consts[0] != 0;
                    keyPressed[consts[0]] = consts[0] != 0;
                }

                break;
            case 50:
                if (isSame(currentScene, World.current)
                        && isTrue(musicOn ? 1 : 0)
                        && isZero(Controller.get().locked ? 1 : 0)
                        && isZero(World.canMove ? 1 : 0)) {
                    keyDown[consts[1]] = consts[0] != 0;
                    keyPressed[consts[1]] = consts[0] != 0;
                }

                break;
            case 51:
                if (isSame(currentScene, World.current)
                        && isTrue(musicOn ? 1 : 0)
                        && isZero(Controller.get().locked ? 1 : 0)) {
                    keyDown[consts[13]] = consts[0] != 0;
                    keyPressed[consts[13]] = consts[0] != 0;
                }

                break;
            case 52:
                if (isSame(currentScene, World.current)
                        && isTrue(musicOn ? 1 : 0)
                        && isZero(Controller.get().locked ? 1 : 0)
                        && isZero(World.canMove ? 1 : 0)) {
                    keyDown[consts[18]] = consts[0] != 0;
                    keyPressed[consts[18]] = consts[0] != 0;
                }

                break;
            case 53:
                if (isSame(currentScene, World.current)
                        && isTrue(musicOn ? 1 : 0)
                        && isZero(Controller.get().locked ? 1 : 0)
                        && isZero(World.canMove ? 1 : 0)) {
                    keyDown[consts[8]] = consts[0] != 0;
                    keyPressed[consts[8]] = consts[0] != 0;
                }

                break;
            case 54:
                if (isSame(currentScene, World.current)
                        && isTrue(musicOn ? 1 : 0)
                        && isZero(Controller.get().locked ? 1 : 0)
                        && isZero(World.canMove ? 1 : 0)) {
                    keyDown[consts[21]] = consts[0] != 0;
                    keyPressed[consts[21]] = consts[0] != 0;
                }

                break;
            case 56:
                if (isSame(currentScene, World.current)
                        && isTrue(musicOn ? 1 : 0)
                        && isZero(Controller.get().locked ? 1 : 0)
                        && isZero(World.canMove ? 1 : 0)) {
                    keyDown[consts[23]] = consts[0] != 0;
                    keyPressed[consts[23]] = consts[0] != 0;
                }

                break;
            case 48:
                keyDown[consts[2]] = consts[0] != 0;
                keyPressed[consts[2]] = consts[0] != 0;
                break;
            case 55:
                keyDown[consts[15]] = consts[0] != 0;
                keyPressed[consts[15]] = consts[0] != 0;
                break;
            case 42:
                keyDown[consts[14]] = consts[0] != 0;
                keyPressed[consts[14]] = consts[0] != 0;
                break;
            case 35:
                keyDown[consts[24]] = consts[0] != 0;
                keyPressed[consts[24]] = consts[0] != 0;
                break;
            case 57:
                keyDown[consts[34]] = consts[0] != 0;
                keyPressed[consts[34]] = consts[0] != 0;
                break;
            // Negative codes share slots with digits: -1 and -38 with 2, -2 and -39 with 8, -3
            // with 4, -4 with 6, and -5 and 10 with 5; these set the slot without the world-scene
            // checks.
            case -1:
            case -38:
                if (isTrue(currentScene instanceof World ? 1 : 0)) {
                    World2.get();
                }
                keyDown[consts[1]] = consts[0] != 0;
                keyPressed[consts[1]] = consts[0] != 0;
                break;
            case -2:
            case -39:
                if (isTrue(currentScene instanceof World ? 1 : 0)) {
                    World2.get();
                }
                keyDown[consts[23]] = consts[0] != 0;
                keyPressed[consts[23]] = consts[0] != 0;
                break;
            case -4:
                if (isTrue(currentScene instanceof World ? 1 : 0)) {
                    World2.get();
                }
                keyDown[consts[21]] = consts[0] != 0;
                keyPressed[consts[21]] = consts[0] != 0;
                break;
            case -3:
                if (isTrue(currentScene instanceof World ? 1 : 0)) {
                    World2.get();
                }
                keyDown[consts[18]] = consts[0] != 0;
                keyPressed[consts[18]] = consts[0] != 0;
                break;
            case -6:
            case -21:
                keyDown[consts[25]] = consts[0] != 0;
                keyPressed[consts[25]] = consts[0] != 0;
                break;
            case -7:
            case -22:
                keyDown[consts[32]] = consts[0] != 0;
                keyPressed[consts[32]] = consts[0] != 0;
                break;
            case 10:
            case -5:
                if (isTrue(currentScene instanceof World ? 1 : 0)) {
                    World2.get();
                }
                // The select keys also move to the selected cell when the world is idle and
                // something is selected.
                if (isZero(World.isBusy() ? 1 : 0) && isNotNull(World2.get().selected)) {
                    World2.moveTo(World2.get().selected.col, World2.get().selected.row);
                }
                keyDown[consts[8]] = consts[0] != 0;
                keyPressed[consts[8]] = consts[0] != 0;
                break;
            default:
                break;
        }
    }

    /**
     * Clears lastKey, drops the slot's level and marks it released; the direction codes -1, -38,
     * -2, -39, -3 and -4 only drop the level. Gated digits check the same scene, music and lock
     * conditions as on press, so if those changed while a key was held, its level stays set until
     * clearDown.
     */
    @Override
    protected final void onKeyRelease(int key) {
        lastKey = consts[2];
        switch (key) {
            case -1:
            case -38:
                keyDown[consts[1]] = consts[2] != 0;
                break;
            case -2:
            case -39:
                keyDown[consts[23]] = consts[2] != 0;
                break;
            case 49:
                if (isSame(currentScene, World.current)
                        && isTrue(musicOn ? 1 : 0)
                        && isZero(Controller.get().locked ? 1 : 0)) {
                    keyDown[consts[0]] = consts[2] != 0;
                    keyReleased[consts[0]] = consts[0] != 0;
                }

                break;
            case 50:
                if (isSame(currentScene, World.current)
                        && isTrue(musicOn ? 1 : 0)
                        && isZero(Controller.get().locked ? 1 : 0)) {
                    keyDown[consts[1]] = consts[2] != 0;
                    keyReleased[consts[1]] = consts[0] != 0;
                }

                break;
            case 51:
                if (isSame(currentScene, World.current)
                        && isTrue(musicOn ? 1 : 0)
                        && isZero(Controller.get().locked ? 1 : 0)) {
                    keyDown[consts[13]] = consts[2] != 0;
                    keyReleased[consts[13]] = consts[0] != 0;
                }

                break;
            case 52:
                if (isSame(currentScene, World.current)
                        && isTrue(musicOn ? 1 : 0)
                        && isZero(Controller.get().locked ? 1 : 0)) {
                    keyDown[consts[18]] = consts[2] != 0;
                    keyReleased[consts[18]] = consts[0] != 0;
                }

                break;
            case 53:
                if (isSame(currentScene, World.current)
                        && isTrue(musicOn ? 1 : 0)
                        && isZero(Controller.get().locked ? 1 : 0)) {
                    keyDown[consts[8]] = consts[2] != 0;
                    keyReleased[consts[8]] = consts[0] != 0;
                }

                break;
            case 54:
                if (isSame(currentScene, World.current)
                        && isTrue(musicOn ? 1 : 0)
                        && isZero(Controller.get().locked ? 1 : 0)) {
                    keyDown[consts[21]] = consts[2] != 0;
                    keyReleased[consts[21]] = consts[0] != 0;
                }

                break;
            case 48:
                keyDown[consts[2]] = consts[2] != 0;
                keyReleased[consts[2]] = consts[0] != 0;
                break;
            case 56:
                if (isSame(currentScene, World.current)
                        && isTrue(musicOn ? 1 : 0)
                        && isZero(Controller.get().locked ? 1 : 0)) {
                    keyDown[consts[23]] = consts[2] != 0;
                    keyReleased[consts[23]] = consts[0] != 0;
                }

                break;
            case 55:
                keyDown[consts[15]] = consts[2] != 0;
                keyReleased[consts[15]] = consts[0] != 0;
                break;
            case 42:
                keyDown[consts[14]] = consts[2] != 0;
                keyReleased[consts[14]] = consts[0] != 0;
                break;
            case 35:
                keyDown[consts[24]] = consts[2] != 0;
                keyReleased[consts[24]] = consts[0] != 0;
                break;
            case 57:
                keyDown[consts[34]] = consts[2] != 0;
                keyReleased[consts[34]] = consts[0] != 0;
                break;
            case -4:
                keyDown[consts[21]] = consts[2] != 0;
                break;
            case -3:
                keyDown[consts[18]] = consts[2] != 0;
                break;
            case -6:
            case -21:
                keyDown[consts[25]] = consts[2] != 0;
                keyReleased[consts[25]] = consts[0] != 0;
                break;
            case -7:
            case -22:
                keyDown[consts[32]] = consts[2] != 0;
                keyReleased[consts[32]] = consts[0] != 0;
                break;
            case 10:
            case -5:
                keyDown[consts[8]] = consts[2] != 0;
                keyReleased[consts[8]] = consts[0] != 0;
                break;
            default:
                break;
        }
    }

    /**
     * A press at least a table distance from the last release point along either axis clears
     * moved; the position is then stored and logged in the press ring buffer. Presses do not
     * update lastInputTime.
     */
    @Override
    protected final void onPointerPressed(int x, int y) {
        if (!isLess(MathUtil.abs(x - anchorX), consts[14])
                || isAtLeast(MathUtil.abs(y - anchorY), consts[14])) {
            moved = (consts[2] != 0);
        }

        viewX = x;
        viewY = y;

        // ring buffer of the last pointer positions
        if (isGreater(animIndex += consts[0], consts[13])) {
            animIndex = (consts[2]);
        }
        events[animIndex] = new ChatClient2(x, y);
    }

    /**
     * Returns true once at least 800 ms have passed since the last key press or pointer release,
     * and false within that window.
     */
    public static boolean recentlyTouched() {
        return ((isNonNegative(compareLongs(System.currentTimeMillis() - lastInputTime, 800L)) ? consts[0]
                : consts[2]) & 1) != 0;
    }

    /**
     * Release sets hidden and moved, records the time and makes the point the anchor for the next
     * press.
     */
    @Override
    protected final void onPointerReleased(int x, int y) {
        hidden = (consts[0] != 0);
        moved = (consts[0] != 0);

        lastInputTime = System.currentTimeMillis();

        anchorX = x;
        anchorY = y;

        viewX = x;
        viewY = y;
    }

    /**
     * Dragging clears hidden and sets ready, so hit tests keep working during the drag, and resets
     * GameScreen3.cx to the negative sentinel.
     */
    @Override
    protected final void onPointerDragged(int x, int y) {
        hidden = (consts[2] != 0);
        ready = (consts[0] != 0);

        GameScreen3.cx = consts[9];

        viewX = x;
        viewY = y;
    }

    /**
     * Tests the pointer against a rectangle in world coordinates by adding the camera offset; both
     * edges are inclusive. Example: x 10 and w 20 with cameraX 0 accept pointer x from 10 to 30.
     * It fails after a drag has cleared hidden and clearPressed has cleared ready, until the next
     * release.
     */
    public static boolean hitTest(int x, int y, int w, int h) {
        int lx = viewX + World.cameraX;
        int ly = World.cameraY + viewY;

        if (isZero(hidden ? 1 : 0) && isZero(ready ? 1 : 0)) {
            return consts[2] != 0;
        }
        return (((isAtLeast(lx, x) && isAtMost(lx, x + w) && isAtLeast(ly, y) && isAtMost(ly, y + h)) ? consts[0]
                : consts[2])
                & 1) != 0;
    }

    /**
     * Same test with the viewport's origin in place of the camera.
     */
    public static boolean hitTest(int x, int y, int w, int h, Viewport viewport) {
        int lx = viewX + viewport.x;
        int ly = viewport.y + viewY;

        if (isZero(hidden ? 1 : 0) && isZero(ready ? 1 : 0)) {
            return consts[2] != 0;
        }
        return (((isAtLeast(lx, x) && isAtMost(lx, x + w) && isAtLeast(ly, y) && isAtMost(ly, y + h)) ? consts[0]
                : consts[2])
                & 1) != 0;
    }

    /**
     * Same test in screen coordinates, with no offset.
     */
    public static boolean isPointerIn(int x, int y, int w, int h) {
        if (isZero(hidden ? 1 : 0) && isZero(ready ? 1 : 0)) {
            return consts[2] != 0;
        }
        return (((isAtLeast(viewX, x) && isAtMost(viewX, x + w) && isAtLeast(viewY, y) && isAtMost(viewY, y + h)) ? consts[0]
                : consts[2])
                & 1) != 0;
    }

    /**
     * Clears the press flags of every slot and ready, so press flags and drag hits last until the
     * next call.
     */
    public static void clearPressed() {
        for (int i = consts[2]; isLess(i, consts[27]); i++) {
            keyPressed[i] = consts[2] != 0;
        }

        ready = (consts[2] != 0);
    }

    /**
     * Clears the level of every slot, including any left set by a release that failed its checks.
     */
    public static void clearDown() {
        for (int i = consts[2]; isLess(i, consts[27]); i++) {
            keyDown[i] = consts[2] != 0;
        }
    }

    /**
     * Paints one frame: the scene when not inGame, then from the screen origin the connection
     * layer, the overlay or visible menu, the world overlay and the countdown dialog. Any
     * exception ends the frame silently.
     */
    @Override
    protected final void paint(Graphics g) {
        canvas.graphics = g;

        try {
            if (isNotNull(currentScene) && isZero(inGame ? 1 : 0)) {
                currentScene.paint(canvas);
                canvas.setClip(consts[2], consts[2], screenWidth, screenHeight);
            }

            // Translation is undone and the clip restored, so everything after the scene draws in
            // screen coordinates whatever the scene left set.
            canvas.translate(-canvas.getTranslateX(), -canvas.getTranslateY());
            canvas.setClip(consts[2], consts[2], screenWidth, screenHeight);
            Connection.paint(canvas);

            if (isNotNull(overlay)) {
                overlay.paint(canvas);
            } else if (isTrue(menu.visible ? 1 : 0)) {
                menu.paint(canvas);
            }

            World.paintOverlay(canvas);

            // While the countdown runs, each paint calls showError, which rebuilds the dialog text
            // with the remaining seconds and keeps it as the overlay.
            if (isPositive(timeoutCounter)) {
                showError(String.valueOf(new StringBuilder()
                        .append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))
                        .append(timeoutCounter)
                        .append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))));
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Restores all three input fields to one table maximum length, undoing the narrower limit set
     * in case 88836, then clears the overlay; panels not yet built are skipped.
     */
    public static void closeOverlay() {
        if (isNotNull(panelA)) {
            panelA.input.setMaxLength(consts[45]);
        }

        if (isNotNull(panelB)) {
            panelB.firstInput.setMaxLength(consts[45]);
            panelB.secondInput.setMaxLength(consts[45]);
        }

        overlay = null;
    }

    /**
     * Message with an OK button whose command tag is the same table entry used by the Close and No
     * buttons elsewhere.
     */
    public static void showMessage(String text) {
        dialog.show(text, (Button) null, new Button(Strings.okLabel, instance, consts[46], null), (Button) null);
        overlay = dialog;
    }

    /**
     * Message with a caller-supplied button in the middle slot and the outer slots empty.
     */
    public static void showMessageWith(String text, Button extra) {
        dialog.show(text, (Button) null, extra, (Button) null);
        overlay = dialog;
    }

    /**
     * Message with no buttons, and without setting modal.
     */
    public static void showPrompt(String text) {
        dialog.show(text, (Button) null, null, (Button) null);
        overlay = dialog;
    }

    /**
     * Modal message with a Close button; modal is set after show.
     */
    public static void showConfirm(String text) {
        dialog.show(text, (Button) null, new Button(Strings.closeLabel, instance, consts[46], null), (Button) null);
        overlay = dialog;
        dialog.modal = (consts[0] != 0);
    }

    public static void showWait() {
        showConfirm(Strings.waitText);
    }

    /**
     * showNotice, showOption, showWaitNotice and showError set the same table timeout before show
     * and modal after it; they differ only in text and whether a middle button is passed.
     */
    public static void showNotice(String text) {
        dialog.timeout = consts[45];
        dialog.show(text, (Button) null, (Button) null, (Button) null);
        overlay = dialog;
        dialog.modal = (consts[0] != 0);
    }

    public static void showOption(String text, Button extra) {
        dialog.timeout = consts[45];
        dialog.show(text, (Button) null, extra, (Button) null);
        overlay = dialog;
        dialog.modal = (consts[0] != 0);
    }

    public static void showWaitNotice() {
        dialog.timeout = consts[45];
        dialog.show(Strings.waitText, (Button) null, (Button) null, (Button) null);
        overlay = dialog;
        dialog.modal = (consts[0] != 0);
    }

    public static void showError(String text) {
        dialog.timeout = consts[45];
        dialog.show(text, (Button) null, (Button) null, (Button) null);
        overlay = dialog;
        dialog.modal = (consts[0] != 0);
    }

    /**
     * The first argument labels the left button, which carries payload, and the fourth is the
     * dialog text; the right button closes.
     */
    public final void showTwoButtons(String text, String cmdText, String payload, String content) {
        dialog.show(content, new Button(text, this, consts[47], payload), (Button) null,
                new Button(cmdText, this, consts[46], null));
        overlay = dialog;
    }

    /**
     * The left button carries a list holding a Short at index 0 and cmdText at index 1, the layout
     * case 8883 of onCommand unpacks; content labels the closing right button and commandText is
     * the dialog text.
     */
    public final void showShortMenu(String text, String content, short var, String cmdText, String commandText) {
        ServerList list;
        (list = new ServerList()).addElement(new Short(var));
        list.addElement(cmdText);
        dialog.show(commandText, new Button(text, this, consts[48], list), (Button) null, new Button(content, this, consts[46], null));
        overlay = dialog;
    }

    /**
     * OK button placed at half the screen width less a table amount and a table amount above the
     * bottom, sending command with no data.
     */
    public static void showItem(String text, int command, Object param) {
        dialog.show(text, (Button) null,
                new Button(Strings.okLabel, GameScreen.instance, command, null,
                        screenWidth / consts[1] - consts[38], screenHeight - consts[40]),
                (Button) null);
        overlay = dialog;
    }

    /**
     * Yes and an unlabelled middle button both send command1 with param1; No sends command2 with
     * param2.
     */
    public static void showPair(String text, int command1, Object param1, int command2, Object param2) {
        new StringBuffer(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")))).append(command2)
                .toString();
        dialog.show(text, new Button(Strings.yesLabel, GameScreen.instance, command1, param1),
                new Button("", GameScreen.instance, command1, param1),
                new Button(Strings.noLabel, GameScreen.instance, command2, param2));

        overlay = dialog;
    }

    public static void showWithButtons(String text, Button left, Button right) {
        dialog.show(text, left, (Button) null, right);
        overlay = dialog;
    }

    /**
     * Builds the resource path from a decoded prefix, the current scale and, for a nonzero size
     * class, one of two decoded middle parts chosen by whether it equals a table value; size class
     * zero joins scale and path directly. Any load failure returns null.
     */
    public static Image loadImage(String path) {
        String key;
        if (isTrue(Screen2.sizeClass)) {
            if (isEqual(Screen2.sizeClass, consts[1])) {
                key = String.valueOf(new StringBuilder()
                        .append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))
                        .append(ScaledCanvas.scale)
                        .append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))
                        .append(path));
            } else {
                key = String.valueOf(new StringBuilder()
                        .append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))
                        .append(ScaledCanvas.scale)
                        .append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))
                        .append(path));
            }
        } else {
            key = String.valueOf(new StringBuilder()
                    .append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))
                    .append(ScaledCanvas.scale).append(path));
        }

        Image image = null;
        try {
            image = Image.createImage(key);
        } catch (Exception e) {
            return image;
        }
        return image;
    }

    /**
     * Starts a path effect: level 1 uses slot 0 and any other level slot 1. Returns false without
     * queuing when that slot is still running or decorative graphics are off; otherwise resets the
     * frame to zero and stores the position.
     */
    public final boolean spawnPath(int level, int x, int y) {
        if (isTrue(soundOn ? 1 : 0)) {
            return consts[2] != 0;
        }

        int slot = isEqual(level, consts[0]) ? consts[2] : consts[0];
        if (isNotEqual(pathTimer[slot], consts[9])) {
            return consts[2] != 0;
        }
        pathTimer[slot] = consts[2];
        pathX[slot] = x;
        pathY[slot] = y;
        return consts[0] != 0;
    }

    /**
     * Loads the numeral images and allocates the two hit slots, both idle, only when decorative
     * graphics are on.
     */
    private static void loadSprites() {
        if (isZero(soundOn ? 1 : 0)) {
            numerals = new Image[consts[13]];

            for (int i = consts[2]; isLess(i, consts[13]); i++) {
                numerals[i] = loadImage(String.valueOf(new StringBuilder()
                        .append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")))).append(i)
                        .append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))));
            }

            hitX = new int[consts[1]];
            hitY = new int[consts[1]];
            hitTimer = new int[consts[1]];

            hitTimer[consts[2]] = hitTimer[consts[0]] = consts[9];
        }
    }

    /**
     * Claims the first idle hit slot, falling back to the second; returns false when both are busy
     * or graphics are off.
     */
    public static boolean spawnHit(int x, int y) {
        if (isTrue(soundOn ? 1 : 0)) {
            return consts[2] != 0;
        }

        int slot = isEqual(hitTimer[consts[2]], consts[9]) ? consts[2] : consts[0];
        if (isNotEqual(hitTimer[slot], consts[9])) {
            return consts[2] != 0;
        }
        hitTimer[slot] = consts[2];
        hitX[slot] = x;
        hitY[slot] = y;
        return consts[0] != 0;
    }

    /**
     * Advances each running path effect by one frame; when the frame reaches the frame count the
     * slot goes idle, keeping pathTimer a valid index into digitImages. Slot 0 drifts left, slot 1
     * right, both one pixel up per call. Example: with five frames a new slot shows frames 0 to 4,
     * and the fifth update idles it.
     */
    public final void updatePaths() {
        if (isZero(soundOn ? 1 : 0)) {
            for (int i = consts[2]; isLess(i, consts[1]); i++) {
                if (isNotEqual(pathTimer[i], consts[9])) {
                    if (isAtLeast(++pathTimer[i], consts[8])) {
                        pathTimer[i] = consts[9];
                    }
                    if (isZero(i)) {
                        pathX[i] -= consts[0];
                    } else {
                        pathX[i] += consts[0];
                    }
                    pathY[i] -= consts[0];
                }
            }
        }
    }

    /**
     * True when the point is inside the camera view horizontally and from the top edge down to a
     * table margin past the bottom, so effects anchored just below the view still draw.
     */
    public static boolean isOnScreen(int x, int y) {
        if (isLess(x, World.cameraX)) {
            return consts[2] != 0;
        }

        if (isGreater(x, World.cameraX + World.viewWidth)) {
            return consts[2] != 0;
        }

        if (isLess(y, World.cameraY)) {
            return consts[2] != 0;
        }

        return (((isAtMost(y, World.cameraY + World.viewHeight + consts[49])) ? consts[0]
                : consts[2])
                & 1) != 0;
    }

    /**
     * Draws each running path effect that is on screen, using its timer as the frame index.
     */
    public final void paintPaths(ScaledCanvas canvas) {
        if (isZero(soundOn ? 1 : 0)) {
            for (int i = consts[2]; isLess(i, consts[1]); i++) {
                if (isNotEqual(pathTimer[i], consts[9])
                        && isTrue(isOnScreen(pathX[i], pathY[i]) ? 1 : 0)) {
                    canvas.drawImage(digitImages[i][pathTimer[i]], pathX[i], pathY[i], consts[13]);
                }
            }
        }
    }

    /**
     * Picks a cursor frame from tickCounter and cuts it from a vertical strip, each frame a fixed
     * shifted offset below the last; cameraMovement does not affect drawing.
     */
    public static void paintCursor(int x, int y, ScaledCanvas canvas,
                                   boolean cameraMovement) {
        int frame = tickCounter % consts[13];
        canvas.drawRegion(cursorImage, consts[2], frame << consts[18], consts[22], consts[22], consts[2], x,
                y, consts[13]);
    }

    /**
     * Asks the loop to rebuild the game on its next pass and re-enables scene update and paint by
     * clearing inGame.
     */
    public final void requestReset() {
        inGame = (consts[2] != 0);
        needsRedraw = (consts[0] != 0);
    }

    public static boolean isPointerInside(int x, int y, int w, int h) {
        if (isZero(hidden ? 1 : 0) && isZero(ready ? 1 : 0)) {
            return consts[2] != 0;
        }
        return (((isAtLeast(viewX, x) && isAtMost(viewX, x + w) && isAtLeast(viewY, y) && isAtMost(viewY, y + h)) ? consts[0]
                : consts[2])
                & 1) != 0;
    }

    /**
     * Handles button tags: most cases read panel input or the button data, close the overlay and
     * send a request through ChatServer; others open screens, show messages or exit. Data casts
     * expect the type each tag's button carries, so a button must pair its tag with matching data.
     */
    @Override
    public final void onCommand(int tag, Object data) {
        int value;
        switch (tag) {
            // 1608 and 16081 send the same two fields and differ only in the trailing flag byte.
            case 1608:
                ChatServer.get().sendCredentials(panelB.firstInput.getText(), panelB.secondInput.getText(), (byte) consts[2]);
                closeOverlay();
                return;
            case 1700:
                ChatServer.get().sendText((short) consts[12], panelA.input.getText(), World.channel);
                closeOverlay();
                break;
            case 2024:
                Screen2Helper.instance.open();
                return;
            case 8880:
                closeOverlay();
                hud.open();
                return;
            case 8881:
                Results.show((String) data);
                overlay = null;
                return;
            case 8882:
                overlay = null;
                return;
            case 8883: {
                // Unpacks the list built by showShortMenu: the Short at index 0, the text at index
                // 1.
                short sub = (Short) ((ServerList) data).elementAt(consts[2]);
                Results.showWith((String) ((ServerList) data).elementAt(consts[0]), sub);
                overlay = null;
                return;
            }
            case 8884:
                closeOverlay();
                shop.open();
                return;
            case 8885:
                // Ends the application through the MIDlet.
                MidletApp.instance.notifyDestroyed();
                return;
            case 8886:
                // Asks for confirmation first; its confirm button carries a separate table tag.
                showWithButtons(Strings.confirmText,
                        new Button(Strings.confirmLabel, GameScreen.instance, consts[50], null),
                        new Button(Strings.noLabel, GameScreen.instance, consts[46], null));
                return;
            case 8887:
                closeOverlay();
                value = (Integer) data;
                ChatServer.get().sendSelect(value);
                return;
            case 8888:
                value = (Integer) data;
                ChatServer.get().sendChoice(value);
                closeOverlay();
                return;
            case 8889: {
                String name = (String) data;
                closeOverlay();
                ChatServer.get().sendName(name);
                return;
            }
            case 8890:
                closeOverlay();
                ChatServer.get().sendOption(((Integer) data).intValue());
                return;
            case 8891:
                ChatServer.get().sendOption(consts[2]);
                overlay = null;
                return;
            case 16081:
                ChatServer.get().sendCredentials(panelB.firstInput.getText(), panelB.secondInput.getText(), (byte) consts[0]);
                closeOverlay();
                return;
            case 88810:
                value = (Integer) data;
                closeOverlay();
                ChatServer.get().sendItem(value);
                return;
            case 88811:
                closeOverlay();
                ChatServer.get().sendRefresh();
                return;
            case 88812: {
                World2 location = (World2) data;
                closeOverlay();
                ChatServer.get().sendJoin(location.id);
                return;
            }
            case 88813: {
                closeOverlay();
                FeedItem[] feed = (FeedItem[]) data;
                ChatServer.get().sendFeed(feed);
                return;
            }
            case 88814: {
                FeedItem[] feed = (FeedItem[]) data;
                closeOverlay();
                ChatServer.get().sendFeedRemove(feed);
                return;
            }
            case 88815:
                World.get();
                World.refresh();
                return;
            case 88816:
                ChatServer.get().sendPair(panelB.firstInput.getText(), panelB.secondInput.getText());
                closeOverlay();
                return;
            case 88817:
                if (isNotNull(World2.get().focus)) {
                    // Without a focused target the action goes out with the zero entry as the
                    // target id.
                    ChatServer.get().sendAction((byte) consts[2], World2.get().focus.info.id, menu.selected, consts[2]);
                    return;
                }
                ChatServer.get().sendAction((byte) consts[2], consts[2], menu.selected, consts[2]);
                return;
            case 88818: {
                short tab = (Short) data;
                ChatServer.get().sendItemText(tab, panelA.input.getText());
                closeOverlay();
                return;
            }
            case 88819: {
                short itemId = (Short) data;
                ChatServer.get().sendUse(itemId);
                World.get().reload();
                return;
            }
            // No focus means nothing happens. With at most one argument the action is sent at once
            // for the focused target; otherwise each argument after the first becomes a button
            // carrying the menu's current selection, and those buttons replace the menu items.
            case 88820: {
                String[] args = (String[]) data;
                if (isNull(World2.get().focus)) {
                    return;
                }
                Integer selected = new Integer(menu.selected);
                if (isAtMost(args.length, consts[0])) {
                    Logger.log("", consts[0], World2.get().focus);
                    ChatServer.get().sendAction((byte) consts[2], World2.get().focus.info.id, selected.intValue(), consts[2]);
                    return;
                }
                ServerList buttons = new ServerList();
                for (int i = consts[2]; isLess(i, args.length - consts[0]); i++) {
                    buttons.addElement(new Button(args[i + consts[0]], GameScreen.instance, consts[51], selected));
                }
                menu.setItems(buttons);
                return;
            }
            case 88821: {
                int type = (Integer) data;
                Logger.log("", consts[0], World2.get().focus);
                ChatServer.get().sendAction((byte) consts[2], World2.get().focus.info.id, type, menu.selected);
                return;
            }
            case 88822:
                Logger.log("", consts[0], World2.get().focus);
                ChatServer.get().sendAction((byte) consts[2], World2.get().focus.info.id, menu.selected, consts[2]);
                return;
            case 88823:
                showMessage(Strings.message88823);
                return;
            case 88824:
                showMessage(Strings.message88824);
                return;
            case 88825:
                showMessage(Strings.message88825);
                return;
            case 88826:
                showMessage(Strings.message88826);
                return;
            case 88827:
                showMessage(Strings.message88827);
                return;
            case 88828:
                showMessage(Strings.message88828);
                return;
            case 88829: {
                String text;
                // Empty text is ignored; otherwise the message goes out with the button's integer
                // and a wait dialog opens.
                if (isTrue((text = panelA.input.getText()).equals("") ? 1 : 0)) {
                    return;
                }
                ChatServer.get().sendMessage(text, ((Integer) data).intValue());
                showConfirm(Strings.waitText);
                return;
            }
            case 88830:
                value = (Integer) data;
                closeOverlay();
                ChatServer.get().sendAccept(value);
                return;
            case 88831:
                value = (Integer) data;
                closeOverlay();
                ChatServer.get().sendDecline(value);
                return;
            case 88832: {
                String query = panelA.input.getText();
                closeOverlay();
                if (isZero(query.equals("") ? 1 : 0)) {
                    ChatServer.get().sendQuery(query);
                    return;
                }
                break;
            }
            case 88833: {
                // Sends the amount only when it is non-negative and at most World2 gold. Example:
                // gold 50 accepts 0 to 50 and shows the insufficient notice for 60; non-numeric
                // text is dropped without a message.
                String amountText = panelA.input.getText();
                closeOverlay();
                if (isZero(amountText.equals("") ? 1 : 0)) {
                    try {
                        value = Integer.parseInt(amountText);
                        if (isAtLeast(World2.get().gold, value) && isNonNegative(value)) {
                            ChatServer.get().sendAmount(value);
                            return;
                        }
                        Dialog.show(Strings.insufficientText, consts[31], Fonts.small);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                break;
            }
            case 88834: {
                // Only positive counts are sent; zero, negatives and non-numbers are dropped.
                String countText = panelA.input.getText();
                closeOverlay();
                if (isZero(countText.equals("") ? 1 : 0)) {
                    try {
                        if (isNonPositive(value = Integer.parseInt(countText))) {
                            return;
                        }
                        ChatServer.get().sendCount(value);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                break;
            }
            case 88835: {
                // The data string gives the item index; quantities from 1 up to one less than that
                // item's count are sent. Example: a count of 5 accepts 1 to 4. Parse failures in
                // this case are not caught inside it.
                value = Integer.parseInt((String) data);
                int quantity = Integer.parseInt(panelA.input.getText());
                overlay = null;
                if (isAtLeast(quantity, consts[0]) && isLess(quantity, World2.get().items[value].count)) {
                    ChatServer.get().sendQuantity(value, quantity);
                    return;
                }
                showMessage(Strings.invalidQuantityText);
                return;
            }
            case 88836:
                // Narrows the input length before showing the panel; closeOverlay restores it.
                panelA.input.setMaxLength(consts[21]);
                panelA.show(Strings.inputTitle, new Button(Strings.submitLabel, GameScreen.instance, consts[52], null), consts[0]);
                return;
            case 88837: {
                String numberText = panelA.input.getText();
                closeOverlay();
                try {
                    ChatServer.get().sendNumber(Integer.parseInt(numberText.trim()));
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            case 88838: {
                // Both trimmed fields must reach a minimum length and each parsed value a minimum
                // size; otherwise a message names the check that failed.
                String first = panelB.firstInput.getText().trim();
                String second = panelB.secondInput.getText().trim();
                closeOverlay();
                if (isAtLeast(first.length(), consts[21]) && isAtLeast(second.length(), consts[21])) {
                    try {
                        value = Integer.parseInt(first);
                        int other = Integer.parseInt(second);
                        if (isAtLeast(value, consts[53]) && isAtLeast(other, consts[53])) {
                            ChatServer.get().sendRange(value, other);
                            return;
                        }
                        showMessage(Strings.tooSmallText);
                        return;
                    } catch (Exception e) {
                        showMessage(Strings.invalidNumberText);
                        return;
                    }
                }
                showMessage(Strings.tooShortText);
                return;
            }
            case 88839: {
                // Only checks that the text parses, then asks for confirmation with the text as
                // the Yes data.
                String amountText = panelA.input.getText();
                closeOverlay();
                try {
                    Integer.parseInt(amountText);
                    showPair(Strings.confirmAmountText, consts[54], amountText, consts[46], null);
                    return;
                } catch (Exception e) {
                    Dialog.show(Strings.invalidAmountText, consts[31], Fonts.small);
                    return;
                }
            }
            case 88840: {
                World2 location = (World2) data;
                closeOverlay();
                ChatServer.get().sendEnter(location.id);
                return;
            }
            case 88841: {
                World2 location = (World2) data;
                closeOverlay();
                ChatServer.get().sendLeave(location.id);
                return;
            }
            case 88842:
                ChatServer.get().sendCancel();
                return;
            case 88843: {
                String searchText = panelA.input.getText();
                closeOverlay();
                // Empty search text shows a notice instead of sending.
                if (isTrue(searchText.equals("") ? 1 : 0)) {
                    showMessage(Strings.emptyText);
                    return;
                }
                ChatServer.get().sendSearch(searchText);
                return;
            }
            case 888181:
                value = ((Short) data).shortValue();
                ChatServer.get().sendItemNote((short) value, panelA.input.getText());
                logoImage = null;
                closeOverlay();
                return;
            case 888361: {
                String codeText = panelA.input.getText();
                closeOverlay();
                // Needs a minimum length before parsing; a non-number shows the invalid-number
                // message.
                if (isAtLeast(codeText.length(), consts[21]) && isZero(codeText.equals("") ? 1 : 0)) {
                    try {
                        ChatServer.get().sendCode(Integer.parseInt(codeText));
                        return;
                    } catch (Exception e) {
                        showMessage(Strings.invalidNumberText);
                        return;
                    }
                }
                showMessage(Strings.tooShortText);
                return;
            }
            case 888391:
                try {
                    closeOverlay();
                    // Parses the amount carried as button data and sends it; failures end the case
                    // without a message.
                    int amount = Integer.parseInt((String) data);
                    ChatServer.get().sendConfirm(amount);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 2042001:
                Screen2Helper.instance.close();
                return;
            case 2042002:
                // Restarts the lobby: clears the overlay, rebuilds the screens through
                // reloadLayout, then resets and starts MainCanvas.
                overlay = null;
                reloadLayout();
                MainCanvas.get().reset();
                MainCanvas.get().start();
                return;
            default:
                break;
        }
    }

    /**
     * Repeats a socket exchange roughly every 3120 ms while polling is set. It sends
     * LobbyScreen.token until a ready reply arrives, reads a status line and, when it matches the
     * decoded marker, reads news, bootstrap messages and shop packs, applies and saves them,
     * rebuilds the layout, opens the shop and stops polling. A mismatch shows the server's next
     * line; errors show a notice and retry.
     */
    public static void pollServer() {
        while (isTrue(polling ? 1 : 0)) {
            try {
                // The wait notice reopens on each attempt until the token has been sent.
                if (isZero(sendPending ? 1 : 0)) {
                    showWaitNotice();
                }

                Thread.sleep(3120L);

                String address = StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")));
                int port = consts[55];
                // try-with-resources closes the socket after each attempt, whether it succeeds or
                // fails.
                try (Socket socket = SocketFactory.open(address, port)) {
                    OutputStream output = socket.getOutputStream();
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(output,
                            StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")))),
                            consts[0] != 0);

                    InputStream input = socket.getInputStream();
                    BufferedReader in = new BufferedReader(new InputStreamReader(input,
                            StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")))));

                    // The token goes out only until a ready reply has been seen; sendPending
                    // records that it was sent.
                    if (isZero(serverReady ? 1 : 0)) {
                        out.println(LobbyScreen.token);
                        sendPending = (consts[0] != 0);
                    }
                    serverReady = in.readLine().trim().equals(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));

                    // Reply layout after the status line: high score, a line count N, N message
                    // lines joined with a decoded separator, the server name, the pack catalogue
                    // and the bootstrap list; the first three go into MainCanvas.news in that
                    // order. A missing count line makes parseInt throw, ending the attempt in the
                    // notice below.
                    if (isTrue(serverReady ? 1 : 0)) {
                        String highscore = in.readLine();

                        int messageLines = Integer.parseInt(in.readLine());
                        StringBuffer sb = new StringBuffer();
                        for (int i = consts[2]; isLess(i, messageLines); i++) {
                            sb.append(in.readLine()).append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                        }
                        String serverName = in.readLine();

                        MainCanvas.news.addElement(highscore);
                        MainCanvas.news.addElement(sb.toString());
                        MainCanvas.news.addElement(serverName);

                        String currencyPacks = in.readLine();
                        String[] bootstrap = Screen2.split(in.readLine(), StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                        for (int j = consts[2]; isLess(j, bootstrap.length); j++) {
                            messages.addElement(bootstrap[j].trim());
                        }

                        overlay = null;
                        try {
                            // Each catalogue entry splits into name, description, a price parsed
                            // as short and a type parsed as byte; an entry with too few fields or
                            // a bad number ends in the notice, and polling continues.
                            String[] catalogLines = Screen2.split(currencyPacks, StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));

                            MidletApp.packNames = new String[catalogLines.length];
                            MidletApp.packDescriptions = new String[catalogLines.length];
                            MidletApp.packPrices = new short[catalogLines.length];
                            MidletApp.packTypes = new byte[catalogLines.length];
                            MidletApp.packIndexes = new int[catalogLines.length];
                            for (int k = consts[2]; isLess(k, catalogLines.length); k++) {
                                String[] pack = Screen2.split(catalogLines[k].trim(),
                                        StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                                MidletApp.packNames[k] = pack[consts[2]];
                                MidletApp.packDescriptions[k] = pack[consts[0]];
                                MidletApp.packPrices[k] = Short.parseShort(pack[consts[1]]);
                                MidletApp.packTypes[k] = Byte.parseByte(pack[consts[13]]);
                                MidletApp.packIndexes[k] = k;
                            }
                            MidletApp.applyPacks();
                            Storage.save();
                            reloadLayout();
                            shop.open();
                            polling = (consts[2] != 0);
                        } catch (Exception e) {
                            showNotice(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                        }
                    } else {
                        showNotice(in.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showNotice(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds the constant table, then sets startup defaults: key slot arrays, the pointer ring,
     * the menu, the touch button array, the sentinel mode and an empty message list. Called by the
     * static initializer and needed again after clears.
     */
    public static void initStatics() {
        initConsts();
        soundOn = (consts[2] != 0);
        logoImage = null;
        musicOn = (consts[0] != 0);
        busy = (consts[0] != 0);
        pendingExit = (consts[2] != 0);
        touchEnabled = (consts[2] != 0);
        keyPressed = new boolean[consts[27]];
        keyReleased = new boolean[consts[27]];
        keyDown = new boolean[consts[27]];
        events = new ChatClient2[consts[18]];
        menu = new ScrollList();
        new ServerList();
        animIndex = (consts[2]);
        touchButtons = new Image[consts[1]];
        mode = consts[9];
        lastInputTime = 0L;
        new ServerList();
        sfxMuted = (consts[2] != 0);
        vibrateOn = (consts[2] != 0);
        // From the static initializer screenWidth is still zero here, since the view size is read
        // later by the constructor.
        baseY = screenWidth;
        scrollX = consts[2];
        messages = new ServerList();
    }

    /**
     * Plain socket connect that returns null instead of throwing on failure.
     */
    public static Socket openSocket(String ipAddr, int port) {
        Socket socket = null;
        try {
            socket = new Socket(ipAddr, port);
        } catch (Exception e) {
            return null;
        }

        return socket;
    }

    /**
     * Fills the 56-entry table that every threshold, index, colour and command tag in this class
     * comes from; entries are shared across unrelated roles, so changing one changes every place
     * that reads it.
     */
    private static void initConsts() {
        consts = new int[56];
        consts[0] = " ".length();
        consts[1] = " ".length() << " ".length();
        consts[2] = (0x5B ^ 0x42) << " ".length() & ~((0x8B ^ 0x92) << " ".length());
        consts[3] = (0x25 ^ 0x2A) << (" ".length() << (" ".length() << " ".length()));
        consts[4] = (0xBB ^ 0xBE) << ("   ".length() << " ".length());
        consts[5] = (0xBB ^ 0xBE) << (0xA1 ^ 0xA4);
        consts[6] = 0x5F ^ 0x50;
        consts[7] = (0x87 ^ 0x92) << (" ".length() << " ".length()) ^ (0x55 ^ 0x10);
        consts[8] = 0x71 ^ 0x74;
        consts[9] = -" ".length();
        consts[10] = (0x1A ^ 0x15) << (" ".length() << " ".length());
        consts[11] = 285 + 107 - -129 + 104 << (" ".length() << (" ".length() << " ".length()));
        consts[12] = (0x4B ^ 0x52) << (" ".length() << " ".length());
        consts[13] = "   ".length();
        consts[14] = (0xE7 ^ 0xAE ^ (0x8D ^ 0x9E) << (" ".length() << " ".length())) << " ".length();
        consts[15] = 0x41 ^ 0x46;
        consts[16] = 11193771 + 12825344 - 16257896 + 9015996;
        consts[17] = "   ".length() << "   ".length();
        consts[18] = " ".length() << (" ".length() << " ".length());
        consts[19] = " ".length() << ("   ".length() << " ".length());
        consts[20] = "   ".length() << ("   ".length() << " ".length());
        consts[21] = "   ".length() << " ".length();
        consts[22] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        consts[23] = " ".length() << "   ".length();
        consts[24] = 0x54 ^ 0x5F;
        consts[25] = "   ".length() << (" ".length() << " ".length());
        consts[26] = 0x73 ^ 0x5E;
        consts[27] = (43 + 113 - 55 + 90 ^ (2 ^ 0x15) << "   ".length()) << " ".length();
        consts[28] = ((0x89 ^ 0x9E) << " ".length() ^ (0x5A ^ 0x79)) << (" ".length() << " ".length());
        consts[29] = 0xAE ^ 0x99;
        consts[30] = (0xAC ^ 0xBD) << (" ".length() << (" ".length() << (" ".length() << " ".length())));
        consts[31] = ((0xEB ^ 0xC6) << " ".length() ^ (0x6 ^ 0x59)) << (" ".length() << " ".length());
        consts[32] = 0xA5 ^ 0xA8;
        consts[33] = (0x83 ^ 0xC2) << " ".length();
        consts[34] = 0x44 ^ 0x4D;
        consts[35] = ((0x53 ^ 0x60) << " ".length() ^ (0x12 ^ 0x71)) << "   ".length();
        consts[36] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        consts[37] = 0xAA ^ 0x99;
        consts[38] = 0x2C ^ 0xF;
        consts[39] = 0x2B ^ 0x32;
        consts[40] = (0x3A ^ 0x23) << " ".length();
        consts[41] = 0x56 ^ 0x6F;
        consts[42] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xD9 ^ 0xA8);
        consts[43] = (0x3 ^ 0x3E) << " ".length();
        consts[44] = " ".length() << ((0x3F ^ 0x10) << " ".length() ^ (0xF4 ^ 0xAF));
        consts[45] = (0x9 ^ 0x42 ^ (0x89 ^ 0x92) << " ".length()) << (" ".length() << " ".length());
        consts[46] = 138 + 153 - -855 + 3295 << " ".length();
        consts[47] = 5151 + 1712 - 2765 + 4783;
        consts[48] = 1618 + 5358 - 4044 + 5951;
        consts[49] = (43 + 89 - 18 + 43 ^ (0x5E ^ 0x17) << " ".length()) << " ".length();
        consts[50] = 375 + 11 - 124 + 293 << (" ".length() << (" ".length() << " ".length()));
        consts[51] = 59678 + 21000 - 40278 + 48421;
        consts[52] = (68811 + 63747 - 77344 + 98117 << (" ".length() << " ".length())) + (343406 + 540952 - 499441 + 220318)
                - (141393 + 38603 - 88922 + 123069 << " ".length()) + (10478 + 1069 - 8213 + 8927 << "   ".length());
        consts[53] = 61707 + 51821 - 55630 + 10981 + (25518 + 55214 - 72767 + 63956)
                - (6626 + 2767 - -607 + 17489 << (" ".length() << " ".length())) + (55961 + 1602 - 2840 + 14432);
        consts[54] = (18233 + 48712 - 31049 + 17815 << (" ".length() << (" ".length() << " ".length())))
                + (338159 + 414463 - 624633 + 328588) - (380216 + 64579 - 346919 + 417307) + (20990 + 58512 - 48702 + 56821);
        consts[55] = (118 + 32 - 1 + 22 << " ".length()) + (218 + 278 - 255 + 168)
                - (61 + 35 - -72 + 121) + (0xA1 ^ 0x8A) << (" ".length() << (" ".length() << " ".length()));
    }

    /**
     * The comparison helpers each wrap one operator; booleans reach isTrue and isZero as 1 or 0
     * through the ternaries at each call.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isTrue(int value) {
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
     * Returns -1, 0 or 1 by sign so callers can test with isNegative, isNonNegative or isPositive;
     * compareLongs computes the same.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareLongs(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Returns every static to its Java default, including consts and instance, so initStatics must
     * run again and a new screen be built before the class is used.
     */
    public static void clears() {
        soundOn = false;
        logoImage = null;
        musicOn = false;
        busy = false;
        pendingExit = false;
        inGame = false;
        touchEnabled = false;
        wideScreen = false;
        tallScreen = false;
        dirty = false;
        instance = null;
        resourceLoader = null;
        running = false;
        keyPressed = null;
        keyReleased = null;
        keyDown = null;
        hidden = false;
        moved = false;
        ready = false;
        viewX = 0;
        viewY = 0;
        anchorX = 0;
        anchorY = 0;
        events = null;
        tickCounter = 0;
        delay = 0;
        halfTick = false;
        slowTick = false;
        lastHalfTickMillis = 0L;
        lastSlowTickMillis = 0L;
        connecting = false;
        screenWidth = 0;
        screenHeight = 0;
        tileWidth = 0;
        tileHeight = 0;
        currentScene = null;
        menu = null;
        shop = null;
        world = null;
        hud = null;
        overlay = null;
        dialog = null;
        panelA = null;
        panelB = null;
        renderer = null;
        sceneBuffer = null;
        sprites = null;
        animFrame = 0;
        animIndex = 0;
        tiles = 0;
        spriteWidths = null;
        hasSprites = false;
        bottomY = 0;
        topY = 0;
        midY = 0;
        lowY = 0;
        hudY = 0;
        rightX = 0;
        leftX = 0;
        bgImage = null;
        frameImage = null;
        touchButtons = null;
        touchButtonWidth = 0;
        touchButtonHeight = 0;
        xPositions = null;
        yPositions = null;
        offsetX = 0;
        offsetY = 0;
        mode = 0;
        lastInputTime = 0L;
        lastKey = 0;
        shiftTable = null;
        hitX = null;
        hitY = null;
        hitTimer = null;
        numerals = null;
        cursorImage = null;
        digitImages = null;
        sfxMuted = false;
        vibrateOn = false;
        iconA = null;
        iconB = null;
        iconList = null;
        baseY = 0;
        scrollX = 0;
        scrollY = 0;
        timeoutCounter = 0;
        frameStart = 0L;
        frameLast = 0L;
        polling = false;
        serverReady = false;
        messages = null;
        sendPending = false;
        consts = null;
    }
}
