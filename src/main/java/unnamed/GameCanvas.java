package unnamed;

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
 * Main game canvas that handles the game loop
 */
public final class GameCanvas extends SyncClient implements ChannelHandler, Runnable {
    public static boolean imagesLoaded = false;
    public static Image logo = null;
    public static boolean musicOn = true;
    public static boolean debugMode = true;
    public static boolean pendingTick = false;
    public static boolean paused = false;
    public static boolean pointerEnabled = false;
    public static boolean lowResMode = false;
    public static boolean touchMode = false;
    public static boolean debugHud = false;
    
    public static GameCanvas instance = null;
    public static Clock clock = null;
    static boolean running = false;
    public static boolean[] keyStates = null;
    private static boolean[] keyPressedStates = null;
    public static boolean[] keyHeldStates = null;
    public static boolean viewFrozen = false;
    public static boolean viewMoved = false;
    public static boolean viewLocked = false;
    public static int viewX = 0;
    public static int viewY = 0;
    public static int startX = 0;
    public static int startY = 0;
    private static SocketClient8[] events = null;
    public static int frameCounter = 0;
    public static int shakeTimer = 0;
    public static boolean frameToggleA = false;
    public static boolean frameToggleB = false;
    private static long lastTickA = 0;
    private static long lastTickB = 0;
    
    private static boolean lowEnd = false;
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static int halfWidth = 0;
    public static int halfHeight = 0;
    
    public static NetworkScreen2 currentScreen = null;
    public static GameList panel = null;
    public static Config stage = null;
    public static MainCanvas scene = null;
    public static ServerLoader loader = null;
    public static NetworkClient2 overlay = null;
    public static NetworkClient6 dialog = null;
    public static NetworkScreen hudMenuA = null;
    public static DialogScreen hudMenuB = null;
    public static Painter painter = null;
    public static Connector2 connector = null;
    
    private static Image[] spriteSheet = null;
    private static int iconIndex = 0;
    private static int eventIndex = 0;
    public static int countdown = 0;
    private static int[] spriteWidths = null;
    private ScaledCanvas buffer = new ScaledCanvas();
    private static boolean hasBackdrop = false;
    private static int rowY0, rowY1, rowY2, rowY3, rowY4, rowY5, rowY6 = 0;
    private static Image bgLayer = null;
    private static Image fgLayer = null;
    public static Image[] tiles = null;
    public static int tileW = 0;
    public static int tileH = 0;
    private static int[] scrollX = null;
    private static int[] scrollY = null;
    private static int layerScrollX = 0;
    private static int layerScrollY = 0;
    public static int stageId = 0;
    private static long lastInputTime = 0;
    public static int lastKey = 0;
    private static int[] layerDivs = null;
    private int[] slotX = null;
    private int[] slotY = null;
    private int[] slotState = null;
    private static int[] altX = null;
    private static int[] altY = null;
    private static int[] altState = null;
    private static Image[] icons = null;
    private static Image mapImage = null;
    private static Image[][] slotImages = null;
    private boolean needsRepaint = false;
    public static boolean debugLog = false;
    public static boolean flagB = false;
    public static Image cursorImage = null;
    public static Image menuBackground = null;
    public static Image[] hudImages = null;
    private static int selectedSlot = 0;
    private static int lastSlot = 0;
    private static int pendingSlot = 0;
    public static int flashTimer = 0;
    public static long timeNowA = 0;
    public static long timeNowB = 0;
    public static boolean networkDone = false;
    public static boolean connected = false;
    public static ServerClient3 messageQueue = null;
    public static boolean requestSent = false;
    private static int[] constants;

    static {
        Static.regClass(62);
        initStatics();
    }

    public GameCanvas() {
        int flag = constants[0];
        GameCanvas2.instance.setFullScreenMode(constants[0] != 0);
        GameCanvas2.instance.setScreen(this);
        screenWidth = GameCanvas2.instance.getViewWidth();
        screenHeight = GameCanvas2.instance.getViewHeight();
        halfWidth = screenWidth / constants[1];
        halfHeight = screenHeight / constants[1];
        int lowEndFlag;
        if (isZero(System.getProperty(StringDecoder.decryptBlowfish(
                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))
                .indexOf(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))))) {
            lowEndFlag = constants[0];
        } else {
            lowEndFlag = constants[2];
        }
        lowEnd = (lowEndFlag & 1) != 0;
        if (isNonZero(GameCanvas2.instance.hasPointerEvents() ? 1 : 0)) {
            pointerEnabled = constants[0] != 0;
            if (intGreaterOrEqual(screenWidth, constants[3])) {
                lowResMode = constants[0] != 0;
            }

            if (intLessThan(screenWidth, constants[4])) {
                touchMode = constants[0] != 0;
            }
        }

        dialog = new NetworkClient6();
        if (intLessOrEqual(screenHeight, constants[5])) {
            Painter.lineHeight = constants[6];
            NetworkScreen2.scrollOffset = constants[7];
        }

        clock = new Clock();
        instance = this;
        System.gc();
        painter = new Painter();
        if (isZero(imagesLoaded ? 1 : 0)) {
            if (isNull(slotImages)) {
                slotImages = new Image[constants[1]][constants[8]];

                for (int slot = constants[2]; intLessThan(slot, constants[1]); slot++) {
                    for (int frame = constants[2]; intLessThan(frame, constants[8]); frame++) {
                        slotImages[slot][frame] = loadImage(String.valueOf(new StringBuilder()
                                .append(StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))
                                .append(slot)
                                .append(frame)
                                .append(StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))));
                    }
                }
            }

            slotX = new int[constants[1]];
            slotY = new int[constants[1]];
            slotState = new int[constants[1]];
            slotState[constants[2]] = slotState[constants[0]] = constants[9];
        }

        loadIcons();
        Assets.select(constants[2]);
        Config2.load();
        mapImage = loadImage(StringDecoder.decryptBlowfish(
                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
        if (isNonZero(pointerEnabled ? 1 : 0)) {
            for (int index = constants[2]; intLessThan(index, constants[1]); index++) {
                tiles[index] = loadImage(String.valueOf(new StringBuilder()
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))
                        .append(index)
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))));
            }

            tileW = ScaledCanvas.getImageWidth(tiles[constants[2]]);
            tileH = ScaledCanvas.getImageHeight(tiles[constants[2]]);
            ScaledCanvas.getImageWidth(tiles[constants[0]]);
            ScaledCanvas.getImageHeight(tiles[constants[0]]);
        } else if (intEquals(EnvironmentStore.loadInt(StringDecoder.decryptBlowfish(
                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))), constants[0])) {
            imagesLoaded = constants[0] != 0;
        }

        SpriteBank.loadImages();
        if (isNonZero(GameCanvas2.instance.hasPointerEvents() ? 1 : 0)) {
            new ServerClient3();
        }

        NetworkScreen2.updateScroll();
        loader = new ServerLoader();
    }

    public static GameCanvas getInstance() {
        if (isNull(instance)) {
            instance = new GameCanvas();
        }

        return instance;
    }

    public static void logMessage(int code) {
        String message = String.valueOf(new StringBuilder()
                .append(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))
                .append(GameMidlet.text)
                .append(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))
                .append(GameMidlet.counter));
        if (isNonZero(lowEnd ? 1 : 0)) {
            if (isZero(debugMode ? 1 : 0)) {
                message = String.valueOf(new StringBuilder().append(message)
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))));
            } else {
                message = String.valueOf(new StringBuilder().append(message)
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))));
            }
        }

        SessionStore.getInstance().connect(message);
    }

    public static void initObjects() {
        screenWidth = GameCanvas2.instance.getViewWidth();
        screenHeight = GameCanvas2.instance.getViewHeight();
        halfWidth = screenWidth / constants[1];
        halfHeight = screenHeight / constants[1];
        scene = new MainCanvas();
        stage = new Config();
        connector = new Connector2();
        hudMenuA = new NetworkScreen();
        hudMenuB = new DialogScreen();
    }

    public final void startThread() {
        new Thread(this).start();
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(10L);
        } catch (InterruptedException e) {
        }

        running = constants[0] != 0;

        while (isNonZero(running ? 1 : 0)) {
            try {
                if (isPositive(flashTimer)
                        && isNonNegative(compareLong((timeNowA = System.currentTimeMillis()) - timeNowB, 1000L))) {
                    if (isZero(flashTimer = flashTimer - constants[0])) {
                        SocketFactory.pollSockets();
                    }

                    timeNowB = timeNowA;
                }

                long frameStart;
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

                NetworkScreen2.phase = NetworkScreen2.phase + constants[0];
                if (intGreaterOrEqual(NetworkScreen2.phase, constants[10])) {
                    NetworkScreen2.phase = constants[2];
                }

                if (intGreaterThan(frameCounter = frameCounter + constants[0], constants[11])) {
                    if (isPositive(compareLong(System.currentTimeMillis() - lastInputTime, 20000L))
                            && sameReference(currentScreen, scene)) {
                        GameMidlet.instance.notifyDestroyed();
                    }

                    frameCounter = constants[2];
                }

                if (isNotNull(currentScreen)) {
                    if (isNotNull(overlay)) {
                        overlay.update();
                    } else if (isNonZero(panel.visible ? 1 : 0)) {
                        panel.animate();
                        panel.update();
                    }

                    if (isZero(paused ? 1 : 0)) {
                        currentScreen.onTick();
                    }

                    currentScreen.handleInput();
                }

                long now = System.currentTimeMillis();
                if (isNonZero(Timing.pending ? 1 : 0) && isPositive(compareLong(now, Timing.dueTime))) {
                    Timing.pending = constants[2] != 0;

                    try {
                        if (isPositive(Timing.actionId)) {
                            World.getInstance().handle(Timing.actionId, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (isPositive(ServerLink4.level)
                        && isZero(ServerLink4.level = ServerLink4.level - constants[0])) {
                    ServerLink4.reset();
                }

                if (isNonZero(needsRepaint ? 1 : 0)) {
                    resetGame();
                }

                GameCanvas2.instance.repaint();
                GameCanvas2.instance.serviceRepaints();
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
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }

                e.printStackTrace();
            }
        }
    }

    public void resetGame() {
        needsRepaint = constants[2] != 0;
        stage.show();

        try {
            Player.reset();
            World.refreshWorld();
            World.clearWorld();
            clearMenus();
            ServerLink4.reset();
            World.setActive(constants[0] != 0);
            World.offsetX = constants[12];
            loadStage(Config2.startStage);
            World.listA.removeAllElements();
            World.listB.removeAllElements();
            World.listC.removeAllElements();
            World.listD.removeAllElements();
            Player.pendingTarget = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void tickCountdown() {
        if (isNonZero(pendingTick ? 1 : 0)
                && isNegative(countdown = countdown - constants[0])) {
            pendingTick = constants[2] != 0;
        }
    }

    public static void animateWaves() {
        if (isZero(imagesLoaded ? 1 : 0) && isNotNull(bgLayer)) {
            int index = constants[2];

            while (intLessThan(index, GameCanvas.scrollX.length)) {
                if (isZero(frameCounter % (index + constants[1] << constants[13]))) {
                    int previous = scrollX[index];
                    scrollX[index] = previous + constants[0];
                    if (intGreaterThan(scrollX[index],
                            World.width + (ScaledCanvas.getImageWidth(bgLayer) >> constants[0]))) {
                        scrollX[index] = -(ScaledCanvas.getImageWidth(bgLayer) >> constants[0]);
                    }
                }

                ++index;
            }
        }
    }

    public static void renderBackground(ScaledCanvas canvas) {
        if (intNotEqual(StringSplitter.clientVersion, constants[0])
                && !intEquals(StringSplitter.clientVersion, constants[1])) {
            if (isNonZero(pendingTick ? 1 : 0)) {
                if (intGreaterThan(frameCounter % constants[14], constants[15])) {
                    canvas.setColor(constants[16]);
                } else {
                    canvas.setColor(constants[2]);
                }

                canvas.fillRect(constants[2], constants[2], World.width, World.height);
            } else if (isNonZero(hasBackdrop ? 1 : 0)
                    && isZero(imagesLoaded ? 1 : 0)
                    && isNotNull(spriteSheet)) {
                canvas.setColor(iconIndex);
                canvas.fillRect(constants[2], constants[2], World.width, rowY0);
                if (isNonNegative(stageId) && intLessOrEqual(stageId, constants[0])) {
                    if (isNotNull(spriteSheet[constants[2]])) {
                        int x = -((World.offsetX >> constants[0]) % constants[17]);

                        while (intLessThan(x, World.width)) {
                            canvas.drawScaledImage(spriteSheet[constants[2]], x, rowY1, constants[2]);
                            x += 24;
                        }
                    }

                    if (isNotNull(spriteSheet[constants[0]])) {
                        int x = -((World.offsetX >> constants[1]) % constants[17]);

                        while (intLessThan(x, World.width)) {
                            canvas.drawScaledImage(spriteSheet[constants[0]], x, rowY2, constants[2]);
                            x += 24;
                        }
                    }

                    if (isNotNull(spriteSheet[constants[13]])) {
                        int x = -((World.offsetX >> constants[18]) % constants[19]);

                        while (intLessThan(x, World.width)) {
                            canvas.drawScaledImage(spriteSheet[constants[13]], x, rowY4, constants[2]);
                            x += 64;
                        }
                    }

                    if (isNotNull(fgLayer)) {
                        canvas.drawScaledImage(fgLayer, layerScrollX, layerScrollY, constants[13]);
                    }

                    if (isNotNull(bgLayer)) {
                        int index = constants[2];

                        while (intLessThan(index, constants[1])) {
                            canvas.drawScaledImage(bgLayer, scrollX[index], scrollY[index], constants[13]);
                            ++index;
                        }
                    }

                    if (isNotNull(spriteSheet[constants[1]])) {
                        int x = -((World.offsetX >> constants[13]) % constants[20]);

                        while (intLessThan(x, World.width)) {
                            canvas.drawScaledImage(spriteSheet[constants[1]], x, rowY3, constants[2]);
                            x += 192;
                        }
                    }
                } else if (intGreaterOrEqual(stageId, constants[1]) && intLessOrEqual(stageId, constants[21])) {
                    if (isNotNull(fgLayer)) {
                        canvas.drawScaledImage(fgLayer, layerScrollX, layerScrollY, constants[13]);
                    }

                    if (isNotNull(bgLayer)) {
                        int index = constants[2];

                        while (intLessThan(index, scrollX.length)) {
                            canvas.drawScaledImage(bgLayer, scrollX[index], scrollY[index], constants[13]);
                            ++index;
                        }
                    }

                    if (intNotEqual(stageId, constants[1])) {
                        if (isNotNull(spriteSheet[constants[13]])) {
                            int x = -((World.offsetX >> layerDivs[constants[13]])
                                    % spriteWidths[constants[13]]);

                            while (intLessThan(x, World.width)) {
                                canvas.drawScaledImage(spriteSheet[constants[13]], x, rowY4, constants[2]);
                                x += spriteWidths[constants[13]];
                            }
                        }

                        if (isNotNull(spriteSheet[constants[1]])) {
                            int x = -((World.offsetX >> layerDivs[constants[1]])
                                    % spriteWidths[constants[1]]);

                            while (intLessThan(x, World.width)) {
                                canvas.drawScaledImage(spriteSheet[constants[1]], x, rowY3, constants[2]);
                                x += spriteWidths[constants[1]];
                            }
                        }

                        if (isNotNull(spriteSheet[constants[0]])) {
                            int x = -((World.offsetX >> layerDivs[constants[0]])
                                    % spriteWidths[constants[0]]);

                            while (intLessThan(x, World.width)) {
                                canvas.drawScaledImage(spriteSheet[constants[0]], x, rowY6, constants[2]);
                                x += spriteWidths[constants[0]];
                            }
                        }

                        if (isNotNull(spriteSheet[constants[2]])) {
                            int x = -((World.offsetX >> layerDivs[constants[2]])
                                    % spriteWidths[constants[2]]);

                            while (intLessThan(x, World.width)) {
                                canvas.drawScaledImage(spriteSheet[constants[2]], x, rowY5, constants[2]);
                                x += spriteWidths[constants[2]];
                            }
                        }
                    }
                } else if (intGreaterOrEqual(stageId, constants[15])
                        && intLessOrEqual(stageId, constants[22])) {
                    canvas.setColor(iconIndex);
                    canvas.fillRect(constants[2], constants[2], World.width, World.height);
                    if (intNotEqual(stageId, constants[23]) && isNotNull(spriteSheet[constants[13]])) {
                        int x = -((World.offsetX >> layerDivs[constants[13]])
                                % spriteWidths[constants[13]]);

                        while (intLessThan(x, World.width)) {
                            if (intNotEqual(stageId, constants[24])
                                    && intNotEqual(stageId, constants[25])) {
                                canvas.drawScaledImage(spriteSheet[constants[13]], x, rowY4,
                                        constants[2]);
                            } else {
                                canvas.drawScaledImage(spriteSheet[constants[13]], x,
                                        World.height - ScaledCanvas.getImageHeight(spriteSheet[constants[13]]),
                                        constants[2]);
                            }

                            x += spriteWidths[constants[13]];
                        }
                    }

                    if (intNotEqual(stageId, constants[23])
                            && intNotEqual(stageId, constants[24])
                            && intNotEqual(stageId, constants[25])
                            && isNotNull(spriteSheet[constants[1]])) {
                        if (intEquals(Config2.mode, constants[26])) {
                            canvas.drawScaledImage(spriteSheet[constants[1]], World.width, rowY3, constants[2]);
                        } else {
                            int x = -((World.offsetX >> layerDivs[constants[1]])
                                    % spriteWidths[constants[1]]);

                            while (intLessThan(x, World.width)) {
                                if (intEquals(stageId, constants[27])) {
                                    canvas.drawScaledImage(spriteSheet[constants[1]], x,
                                            rowY3 + constants[25], constants[2]);
                                } else {
                                    canvas.drawScaledImage(spriteSheet[constants[1]], x, rowY3, constants[2]);
                                }

                                x += spriteWidths[constants[1]];
                            }
                        }
                    }

                    if (intNotEqual(stageId, constants[24])
                            && intNotEqual(stageId, constants[25])
                            && isNotNull(spriteSheet[constants[0]])
                            && intNotEqual(Config2.mode, constants[28])) {
                        int x = -((World.offsetX >> layerDivs[constants[0]])
                                % spriteWidths[constants[0]]);

                        while (intLessThan(x, World.width)) {
                            canvas.drawScaledImage(spriteSheet[constants[0]], x, rowY6, constants[2]);
                            x += spriteWidths[constants[0]];
                        }
                    }

                    if (!intNotEqual(Config2.mode, constants[26])
                            || intEquals(Config2.mode, constants[29])) {
                        canvas.setColor(constants[30]);
                        canvas.fillRect(constants[2], rowY5 + constants[31], World.width, World.height);
                    }

                    if (isNotNull(spriteSheet[constants[2]])) {
                        int x = -((World.offsetX >> layerDivs[constants[2]])
                                % spriteWidths[constants[2]]);

                        while (intLessThan(x, World.width)) {
                            canvas.drawScaledImage(spriteSheet[constants[2]], x, rowY5, constants[2]);
                            x += spriteWidths[constants[2]];
                        }
                    }

                    if (isNotNull(bgLayer)) {
                        if (intNotEqual(stageId, constants[32])
                                && intNotEqual(stageId, constants[6])) {
                            int index = constants[2];

                            while (intLessThan(index, constants[1])) {
                                canvas.drawScaledImage(bgLayer, scrollX[index], scrollY[index], constants[13]);
                                ++index;
                            }
                        } else {
                            int index = constants[2];

                            while (intLessThan(index, constants[1])) {
                                canvas.drawScaledImage(bgLayer, scrollX[index], scrollY[index] - constants[33],
                                        constants[13]);
                                ++index;
                            }
                        }
                    }
                }
            } else {
                canvas.setColor(iconIndex);
                canvas.fillRect(constants[2], constants[2], World.width, World.height);
            }
        } else {
            canvas.setColor(constants[2]);
            canvas.fillRect(constants[2], constants[2], World.width, World.height);
        }

    }

    public static void clearImages() {
        spriteSheet = null;
        bgLayer = null;
        fgLayer = null;
    }

    public static void loadStage(int id) {
        int layer1Offset = constants[2];
        int layer2Offset = constants[2];
        int layer3Offset = constants[2];
        stageId = id;
        switch (id) {
            case 2:
                layerDivs = new int[] { constants[0], constants[1], constants[13], constants[18] };
                break;
            case 3:
                layerDivs = new int[] { constants[0], constants[1], constants[13], constants[18] };
                break;
            case 4:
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

        iconIndex = Alignment.rowTable[stageId];

        try {
            if (isZero(imagesLoaded ? 1 : 0)) {
                spriteSheet = new Image[constants[18]];
                spriteWidths = new int[constants[18]];

                for (int layer = constants[2]; intLessThan(layer, constants[18]); layer++) {
                    try {
                        if (intNotEqual(Alignment.spriteCodes[stageId][layer], constants[9])) {
                            spriteSheet[layer] = loadImage(String.valueOf(new StringBuilder()
                                    .append(StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))
                                    .append(layer).append(Alignment.spriteCodes[stageId][layer])
                                    .append(StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (isNotNull(spriteSheet[layer])) {
                        spriteWidths[layer] = ScaledCanvas.getImageWidth(spriteSheet[layer]);
                    }
                }

                if (intEquals(stageId, constants[14])) {
                    spriteSheet[constants[0]] = loadImage(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                    spriteSheet[constants[1]] = loadImage(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                    spriteWidths[constants[0]] = ScaledCanvas.getImageWidth(spriteSheet[constants[0]]);
                    spriteWidths[constants[1]] = ScaledCanvas.getImageWidth(spriteSheet[constants[1]]);
                }

                if (intEquals(stageId, constants[25])) {
                    spriteSheet[constants[13]] = loadImage(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                    spriteWidths[constants[13]] = ScaledCanvas
                            .getImageWidth(spriteSheet[constants[13]]);
                }

                if (intEquals(stageId, constants[27])) {
                    if (isNonZero(pointerEnabled ? 1 : 0)) {
                        rowY6 = (rowY5 = screenHeight - ScaledCanvas.getImageHeight(spriteSheet[constants[2]]))
                                - ScaledCanvas.getImageHeight(spriteSheet[constants[0]]);
                    } else {
                        rowY6 = (rowY5 = screenHeight - ScaledCanvas.getImageHeight(spriteSheet[constants[2]])
                                - constants[26]) - ScaledCanvas.getImageHeight(spriteSheet[constants[0]]);
                    }
                }

                if (intEquals(stageId, constants[6]) && isNonZero(pointerEnabled ? 1 : 0)) {
                    rowY6 = (rowY5 = screenHeight - ScaledCanvas.getImageHeight(spriteSheet[constants[2]]))
                            - ScaledCanvas.getImageHeight(spriteSheet[constants[0]]) + constants[12];
                }

                if (intEquals(stageId, constants[22])) {
                    if (isNonZero(pointerEnabled ? 1 : 0)) {
                        rowY6 = (rowY5 = screenHeight - ScaledCanvas.getImageHeight(spriteSheet[constants[2]]))
                                - ScaledCanvas.getImageHeight(spriteSheet[constants[0]]) + constants[12];
                    } else {
                        rowY6 = (rowY5 = screenHeight - ScaledCanvas.getImageHeight(spriteSheet[constants[2]])
                                - constants[35])
                                - ScaledCanvas.getImageHeight(spriteSheet[constants[0]]) + constants[12];
                    }
                }
            }

            if (isNonNegative(stageId) && intLessOrEqual(stageId, constants[0])) {
                bgLayer = loadImage(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                fgLayer = loadImage(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
            } else {
                bgLayer = null;
                fgLayer = null;
            }

            if (intEquals(stageId, constants[1])) {
                bgLayer = loadImage(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                fgLayer = loadImage(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
            }

            if (!intNotEqual(stageId, constants[15]) || !intNotEqual(stageId, constants[24])
                    || intEquals(stageId, constants[25])) {
                if (intEquals(Config2.mode, constants[31])) {
                    bgLayer = null;
                } else {
                    bgLayer = loadImage(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                }
            }

            if (!intNotEqual(id, constants[32]) || intEquals(id, constants[6])) {
                bgLayer = loadImage(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        hasBackdrop = constants[2] != 0;
        if (isZero(imagesLoaded ? 1 : 0)) {
            hasBackdrop = constants[0] != 0;
            if (isNotNull(spriteSheet[constants[2]])
                    && isNotNull(spriteSheet[constants[0]])
                    && isNotNull(spriteSheet[constants[1]])) {
                rowY0 = World.height
                        - (ScaledCanvas.getImageHeight(spriteSheet[constants[2]])
                                + ScaledCanvas.getImageHeight(spriteSheet[constants[0]])
                                + ScaledCanvas.getImageHeight(spriteSheet[constants[1]]))
                        + constants[24];
            }

            if (isNotNull(spriteSheet[constants[2]])) {
                rowY1 = World.height - ScaledCanvas.getImageHeight(spriteSheet[constants[2]]);
            }

            if (isNotNull(spriteSheet[constants[0]])) {
                rowY2 = rowY1 - ScaledCanvas.getImageHeight(spriteSheet[constants[0]]);
            }

            if (isNotNull(spriteSheet[constants[1]])) {
                rowY3 = rowY2 - ScaledCanvas.getImageHeight(spriteSheet[constants[1]]);
            }

            if (isNotNull(spriteSheet[constants[13]])) {
                rowY4 = rowY2 - ScaledCanvas.getImageHeight(spriteSheet[constants[13]])
                        - constants[14];
            }

            if (intGreaterOrEqual(stageId, constants[1]) && intLessOrEqual(stageId, constants[32])) {
                int rowY;
                rowY5 = rowY = World.height - ScaledCanvas.getImageHeight(spriteSheet[constants[2]]);
                if (isNotNull(spriteSheet[constants[0]])) {
                    rowY = rowY - ScaledCanvas.getImageHeight(spriteSheet[constants[0]]) + layer1Offset;
                }

                rowY6 = rowY;
                if (isNotNull(spriteSheet[constants[13]])) {
                    rowY = rowY - ScaledCanvas.getImageHeight(spriteSheet[constants[13]]) + layer3Offset;
                }

                rowY4 = rowY;
                rowY0 = rowY;
                if (isNotNull(spriteSheet[constants[1]])) {
                    rowY3 = rowY6 - ScaledCanvas.getImageHeight(spriteSheet[constants[1]]) + layer2Offset;
                }

                if (intEquals(stageId, constants[1])) {
                    rowY0 = screenHeight;
                }
            }
        }

        int shift;
        if (intGreaterOrEqual(stageId, constants[1]) && intLessOrEqual(stageId, constants[25])) {
            shift = constants[1] * World.height / constants[13] - rowY6;
        } else {
            shift = constants[1] * World.height / constants[13] - rowY2;
        }

        if (isNegative(shift)) {
            shift = constants[2];
        }

        if (intEquals(Config2.mode, constants[36])
                && intEquals(Config2.mode, constants[37])) {
            rowY5 += shift;
        }

        if (intGreaterOrEqual(stageId, constants[1]) && intLessOrEqual(stageId, constants[21])) {
            rowY6 += shift;
        }

        rowY0 += shift;
        rowY1 += shift;
        rowY2 += shift;
        rowY3 += shift;
        rowY4 += shift;
        layerScrollX = constants[13] * World.width / constants[18];
        layerScrollY = rowY0 / constants[13];
        scrollX = new int[constants[1]];
        scrollY = new int[constants[1]];
        scrollX[constants[2]] = World.width / constants[13];
        scrollY[constants[2]] = rowY0 / constants[1] - constants[23];
        scrollX[constants[0]] = constants[1] * World.width / constants[13];
        scrollY[constants[0]] = rowY0 / constants[1] + constants[23];
        if (intEquals(stageId, constants[1])) {
            layerScrollY = rowY0 / constants[8];
            scrollX = new int[constants[8]];
            scrollY = new int[constants[8]];
            scrollX[constants[2]] = World.width / constants[13];
            scrollY[constants[2]] = rowY0 / constants[13] - constants[38];
            scrollX[constants[0]] = constants[13] * World.width / constants[18];
            scrollY[constants[0]] = rowY0 / constants[13] + constants[25];
            scrollX[constants[1]] = World.width / constants[13] - constants[6];
            scrollY[constants[1]] = rowY0 / constants[13] + constants[25];
            scrollX[constants[13]] = World.width / constants[6];
            scrollY[constants[13]] = rowY0 / constants[1] + constants[25];
            scrollX[constants[18]] = constants[1] * World.width / constants[13] + constants[39];
            scrollY[constants[18]] = rowY0 / constants[13] + constants[25];
        }

        if (isZero(imagesLoaded ? 1 : 0)) {
            if (intEquals(stageId, constants[23])) {
                rowY5 = rowY6 = World.fullHeight - constants[40];
            }

            if (intEquals(stageId, constants[14])
                    && isNotNull(spriteSheet[constants[13]])) {
                rowY4 = rowY3 - ScaledCanvas.getImageHeight(spriteSheet[constants[13]]);
            }

            if (!intNotEqual(stageId, constants[24]) || intEquals(stageId, constants[25])) {
                rowY4 = constants[2];
            }
        }

    }

    @Override
    protected final void keyPressed(int keyCode) {
        lastInputTime = System.currentTimeMillis();
        if (intGreaterOrEqual(keyCode, constants[36]) && !intGreaterThan(keyCode, constants[41])
                || intGreaterOrEqual(keyCode, constants[42]) && !intGreaterThan(keyCode, constants[43])
                || !intNotEqual(keyCode, constants[14]) || !intNotEqual(keyCode, constants[23])
                || !intNotEqual(keyCode, constants[32]) || intEquals(keyCode, constants[44])) {
            lastKey = keyCode;
        }

        if (!isNotNull(overlay)) {
            currentScreen.onKeyPressed(keyCode);
            switch (keyCode) {
                case -39:
                case -2:
                    if (isNonZero(currentScreen instanceof World ? 1 : 0)) {
                        Player.getCurrent();
                    }

                    keyHeldStates[constants[23]] = constants[0] != 0;
                    keyStates[constants[23]] = constants[0] != 0;
                    return;
                case -38:
                case -1:
                    if (isNonZero(currentScreen instanceof World ? 1 : 0)) {
                        Player.getCurrent();
                    }

                    keyHeldStates[constants[1]] = constants[0] != 0;
                    keyStates[constants[1]] = constants[0] != 0;
                    return;
                case -22:
                case -7:
                    keyHeldStates[constants[32]] = constants[0] != 0;
                    keyStates[constants[32]] = constants[0] != 0;
                    return;
                case -21:
                case -6:
                    keyHeldStates[constants[25]] = constants[0] != 0;
                    keyStates[constants[25]] = constants[0] != 0;
                    return;
                case -5:
                case 10:
                    if (isNonZero(currentScreen instanceof World ? 1 : 0)) {
                        Player.getCurrent();
                    }

                    if (isZero(World.isLoaded() ? 1 : 0)
                            && isNotNull(Player.getCurrent().target)) {
                        Player.moveTo(Player.getCurrent().target.x, Player.getCurrent().target.y);
                    }

                    keyHeldStates[constants[8]] = constants[0] != 0;
                    keyStates[constants[8]] = constants[0] != 0;
                    return;
                case -4:
                    if (isNonZero(currentScreen instanceof World ? 1 : 0)) {
                        Player.getCurrent();
                    }

                    keyHeldStates[constants[21]] = constants[0] != 0;
                    keyStates[constants[21]] = constants[0] != 0;
                    return;
                case -3:
                    if (isNonZero(currentScreen instanceof World ? 1 : 0)) {
                        Player.getCurrent();
                    }

                    keyHeldStates[constants[18]] = constants[0] != 0;
                    keyStates[constants[18]] = constants[0] != 0;
                    return;
                case 35:
                    keyHeldStates[constants[24]] = constants[0] != 0;
                    keyStates[constants[24]] = constants[0] != 0;
                    return;
                case 42:
                    keyHeldStates[constants[14]] = constants[0] != 0;
                    keyStates[constants[14]] = constants[0] != 0;
                    return;
                case 48:
                    keyHeldStates[constants[2]] = constants[0] != 0;
                    keyStates[constants[2]] = constants[0] != 0;
                    return;
                case 49:
                    if (sameReference(currentScreen, World.worldInstance)
                            && isNonZero(musicOn ? 1 : 0)
                            && isZero(InputBlocker.getInstance().active ? 1 : 0)) {
                        keyHeldStates[constants[0]] = constants[0] != 0;
                        keyStates[constants[0]] = constants[0] != 0;
                    }

                    return;
                case 50:
                    if (sameReference(currentScreen, World.worldInstance)
                            && isNonZero(musicOn ? 1 : 0)
                            && isZero(InputBlocker.getInstance().active ? 1 : 0)
                            && isZero(World.allowAction ? 1 : 0)) {
                        keyHeldStates[constants[1]] = constants[0] != 0;
                        keyStates[constants[1]] = constants[0] != 0;
                    }

                    return;
                case 51:
                    if (sameReference(currentScreen, World.worldInstance)
                            && isNonZero(musicOn ? 1 : 0)
                            && isZero(InputBlocker.getInstance().active ? 1 : 0)) {
                        keyHeldStates[constants[13]] = constants[0] != 0;
                        keyStates[constants[13]] = constants[0] != 0;
                    }

                    return;
                case 52:
                    if (sameReference(currentScreen, World.worldInstance)
                            && isNonZero(musicOn ? 1 : 0)
                            && isZero(InputBlocker.getInstance().active ? 1 : 0)
                            && isZero(World.allowAction ? 1 : 0)) {
                        keyHeldStates[constants[18]] = constants[0] != 0;
                        keyStates[constants[18]] = constants[0] != 0;
                    }

                    return;
                case 53:
                    if (sameReference(currentScreen, World.worldInstance)
                            && isNonZero(musicOn ? 1 : 0)
                            && isZero(InputBlocker.getInstance().active ? 1 : 0)
                            && isZero(World.allowAction ? 1 : 0)) {
                        keyHeldStates[constants[8]] = constants[0] != 0;
                        keyStates[constants[8]] = constants[0] != 0;
                    }
                    break;
                case 54:
                    if (sameReference(currentScreen, World.worldInstance)
                            && isNonZero(musicOn ? 1 : 0)
                            && isZero(InputBlocker.getInstance().active ? 1 : 0)
                            && isZero(World.allowAction ? 1 : 0)) {
                        keyHeldStates[constants[21]] = constants[0] != 0;
                        keyStates[constants[21]] = constants[0] != 0;
                    }

                    return;
                case 55:
                    keyHeldStates[constants[15]] = constants[0] != 0;
                    keyStates[constants[15]] = constants[0] != 0;
                    return;
                case 56:
                    if (sameReference(currentScreen, World.worldInstance)
                            && isNonZero(musicOn ? 1 : 0)
                            && isZero(InputBlocker.getInstance().active ? 1 : 0)
                            && isZero(World.allowAction ? 1 : 0)) {
                        keyHeldStates[constants[23]] = constants[0] != 0;
                        keyStates[constants[23]] = constants[0] != 0;
                    }

                    return;
                case 57:
                    keyHeldStates[constants[34]] = constants[0] != 0;
                    keyStates[constants[34]] = constants[0] != 0;
                    return;
                default:
            }
        } else {
            overlay.handleCode(keyCode);
            lastKey = constants[2];
        }
    }

    @Override
    protected final void keyReleased(int keyCode) {
        lastKey = constants[2];
        switch (keyCode) {
            case -38:
            case -1:
                keyHeldStates[constants[1]] = constants[2] != 0;
                break;
            case -22:
            case -7:
                keyHeldStates[constants[32]] = constants[2] != 0;
                keyPressedStates[constants[32]] = constants[0] != 0;
                break;
            case -21:
            case -6:
                keyHeldStates[constants[25]] = constants[2] != 0;
                keyPressedStates[constants[25]] = constants[0] != 0;
                break;
            case -39:
            case -2:
                keyHeldStates[constants[23]] = constants[2] != 0;
                break;
            case -5:
            case 10:
                keyHeldStates[constants[8]] = constants[2] != 0;
                keyPressedStates[constants[8]] = constants[0] != 0;
                break;
            case -4:
                keyHeldStates[constants[21]] = constants[2] != 0;
                break;
            case -3:
                keyHeldStates[constants[18]] = constants[2] != 0;
                break;
            case 35:
                keyHeldStates[constants[24]] = constants[2] != 0;
                keyPressedStates[constants[24]] = constants[0] != 0;
                break;
            case 42:
                keyHeldStates[constants[14]] = constants[2] != 0;
                keyPressedStates[constants[14]] = constants[0] != 0;
                break;
            case 48:
                keyHeldStates[constants[2]] = constants[2] != 0;
                keyPressedStates[constants[2]] = constants[0] != 0;
                break;
            case 49:
                if (sameReference(currentScreen, World.worldInstance)
                        && isNonZero(musicOn ? 1 : 0)
                        && isZero(InputBlocker.getInstance().active ? 1 : 0)) {
                    keyHeldStates[constants[0]] = constants[2] != 0;
                    keyPressedStates[constants[0]] = constants[0] != 0;
                }
                break;
            case 50:
                if (sameReference(currentScreen, World.worldInstance)
                        && isNonZero(musicOn ? 1 : 0)
                        && isZero(InputBlocker.getInstance().active ? 1 : 0)) {
                    keyHeldStates[constants[1]] = constants[2] != 0;
                    keyPressedStates[constants[1]] = constants[0] != 0;
                }
                break;
            case 51:
                if (sameReference(currentScreen, World.worldInstance)
                        && isNonZero(musicOn ? 1 : 0)
                        && isZero(InputBlocker.getInstance().active ? 1 : 0)) {
                    keyHeldStates[constants[13]] = constants[2] != 0;
                    keyPressedStates[constants[13]] = constants[0] != 0;
                }
                break;
            case 52:
                if (sameReference(currentScreen, World.worldInstance)
                        && isNonZero(musicOn ? 1 : 0)
                        && isZero(InputBlocker.getInstance().active ? 1 : 0)) {
                    keyHeldStates[constants[18]] = constants[2] != 0;
                    keyPressedStates[constants[18]] = constants[0] != 0;
                }
                break;
            case 53:
                if (sameReference(currentScreen, World.worldInstance)
                        && isNonZero(musicOn ? 1 : 0)
                        && isZero(InputBlocker.getInstance().active ? 1 : 0)) {
                    keyHeldStates[constants[8]] = constants[2] != 0;
                    keyPressedStates[constants[8]] = constants[0] != 0;
                }
                break;
            case 54:
                if (sameReference(currentScreen, World.worldInstance)
                        && isNonZero(musicOn ? 1 : 0)
                        && isZero(InputBlocker.getInstance().active ? 1 : 0)) {
                    keyHeldStates[constants[21]] = constants[2] != 0;
                    keyPressedStates[constants[21]] = constants[0] != 0;
                }
                break;
            case 55:
                keyHeldStates[constants[15]] = constants[2] != 0;
                keyPressedStates[constants[15]] = constants[0] != 0;
                break;
            case 56:
                if (sameReference(currentScreen, World.worldInstance)
                        && isNonZero(musicOn ? 1 : 0)
                        && isZero(InputBlocker.getInstance().active ? 1 : 0)) {
                    keyHeldStates[constants[23]] = constants[2] != 0;
                    keyPressedStates[constants[23]] = constants[0] != 0;
                }
                break;
            case 57:
                keyHeldStates[constants[34]] = constants[2] != 0;
                keyPressedStates[constants[34]] = constants[0] != 0;
        }

    }

    @Override
    protected final void pointerPressed(int x, int y) {
        if (!intLessThan(MathUtil.abs(x - startX), constants[14])
                || intGreaterOrEqual(MathUtil.abs(y - startY), constants[14])) {
            viewMoved = constants[2] != 0;
        }

        viewX = x;
        viewY = y;
        if (intGreaterThan(eventIndex += constants[0], constants[13])) {
            eventIndex = constants[2];
        }

        events[eventIndex] = new SocketClient8(x, y);
    }

    public static boolean isIdle() {
        return (isNonNegative(compareLongValues(System.currentTimeMillis() - lastInputTime, 800L))
                ? constants[0]
                : constants[2] & 1) != 0;
    }

    @Override
    protected final void pointerReleased(int x, int y) {
        viewFrozen = constants[0] != 0;
        viewMoved = constants[0] != 0;
        lastInputTime = System.currentTimeMillis();
        startX = x;
        startY = y;
        viewX = x;
        viewY = y;
    }

    @Override
    protected final void pointerDragged(int x, int y) {
        viewFrozen = constants[2] != 0;
        viewLocked = constants[0] != 0;
        NetworkScreen2.moveDirection = constants[9];
        viewX = x;
        viewY = y;
    }

    public static boolean collidesWithRect(int left, int top, int width, int height) {
        int worldX = viewX + World.offsetX;
        int worldY = World.offsetY + viewY;
        if (isZero(viewFrozen ? 1 : 0) && isZero(viewLocked ? 1 : 0)) {
            return (constants[2] & 1) != 0;
        } else {
            return ((intGreaterOrEqual(worldX, left) && intLessOrEqual(worldX, left + width)
                    && intGreaterOrEqual(worldY, top) && intLessOrEqual(worldY, top + height))
                            ? constants[0]
                            : constants[2] & 1) != 0;
        }
    }

    public static boolean collidesWithEntity(int left, int top, int width, int height, MapEntity entity) {
        int worldX = viewX + entity.smoothX;
        int worldY = entity.smoothY + viewY;
        if (isZero(viewFrozen ? 1 : 0) && isZero(viewLocked ? 1 : 0)) {
            return (constants[2] & 1) != 0;
        } else {
            return ((intGreaterOrEqual(worldX, left) && intLessOrEqual(worldX, left + width)
                    && intGreaterOrEqual(worldY, top) && intLessOrEqual(worldY, top + height))
                            ? constants[0]
                            : constants[2] & 1) != 0;
        }
    }

    public static boolean isInRect(int left, int top, int width, int height) {
        if (isZero(viewFrozen ? 1 : 0) && isZero(viewLocked ? 1 : 0)) {
            return (constants[2] & 1) != 0;
        } else {
            return ((intGreaterOrEqual(viewX, left) && intLessOrEqual(viewX, left + width)
                    && intGreaterOrEqual(viewY, top) && intLessOrEqual(viewY, top + height))
                            ? constants[0]
                            : constants[2] & 1) != 0;
        }
    }

    public static void clearFlagsA() {
        for (int index = constants[2]; intLessThan(index, constants[27]); ++index) {
            keyStates[index] = constants[2] != 0;
        }

        viewLocked = constants[2] != 0;
    }

    public static void clearFlagsB() {
        for (int index = constants[2]; intLessThan(index,
                constants[27]); ++index) {
            keyHeldStates[index] = constants[2] != 0;
        }

    }

    @Override
    protected final void paint(Graphics graphics) {
        buffer.graphics = graphics;

        try {
            if (isNotNull(currentScreen) && isZero(paused ? 1 : 0)) {
                currentScreen.render(buffer);
                buffer.setClip(constants[2], constants[2], screenWidth, screenHeight);
            }

            buffer.translate(-buffer.getOriginX(), -buffer.getOriginY());
            buffer.setClip(constants[2], constants[2], screenWidth, screenHeight);
            ServerLink4.render(buffer);
            if (isNotNull(overlay)) {
                overlay.render(buffer);
            } else if (isNonZero(panel.visible ? 1 : 0)) {
                panel.paint(buffer);
            }

            World.renderWorld(buffer);
            if (isPositive(flashTimer)) {
                showText(String.valueOf(new StringBuilder()
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))
                        .append(flashTimer)
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))));
            }

        } catch (Exception e) {
        }
    }

    public static void clearMenus() {
        if (isNotNull(hudMenuA)) {
            hudMenuA.textField.setMaxLength(constants[45]);
        }

        if (isNotNull(hudMenuB)) {
            hudMenuB.firstField.setMaxLength(constants[45]);
            hudMenuB.secondField.setMaxLength(constants[45]);
        }

        overlay = null;
    }

    public static void showDialog(String text) {
        dialog.layout(text, (MenuItem) null, new MenuItem(Assets.closeLabel, instance, constants[46], null),
                (MenuItem) null);
        overlay = dialog;
    }

    public static void showDialogWith(String text, MenuItem item) {
        dialog.layout(text, (MenuItem) null, item, (MenuItem) null);
        overlay = dialog;
    }

    public static void showNotice(String text) {
        dialog.layout(text, (MenuItem) null, null, (MenuItem) null);
        overlay = dialog;
    }

    public static void showConfirm(String text) {
        dialog.layout(text, (MenuItem) null, new MenuItem(Assets.confirmLabel, instance, constants[46], null),
                (MenuItem) null);
        overlay = dialog;
        dialog.hasHeader = constants[0] != 0;
    }

    public static void showMainMenu() {
        showConfirm(Assets.waitText);
    }

    public static void showMessage(String text) {
        dialog.countdown = constants[45];
        dialog.layout(text, (MenuItem) null, (MenuItem) null, (MenuItem) null);
        overlay = dialog;
        dialog.hasHeader = constants[0] != 0;
    }

    public static void showMessageWith(String text, MenuItem item) {
        dialog.countdown = constants[45];
        dialog.layout(text, (MenuItem) null, item, (MenuItem) null);
        overlay = dialog;
        dialog.hasHeader = constants[0] != 0;
    }

    public static void showExit() {
        dialog.countdown = constants[45];
        dialog.layout(Assets.waitText, (MenuItem) null, (MenuItem) null, (MenuItem) null);
        overlay = dialog;
        dialog.hasHeader = constants[0] != 0;
    }

    public static void showText(String text) {
        dialog.countdown = constants[45];
        dialog.layout(text, (MenuItem) null, (MenuItem) null, (MenuItem) null);
        overlay = dialog;
        dialog.hasHeader = constants[0] != 0;
    }

    public final void showChoice(String acceptLabel, String cancelLabel, String payload, String text) {
        dialog.layout(text, new MenuItem(acceptLabel, this, constants[47], payload), (MenuItem) null,
                new MenuItem(cancelLabel, this, constants[46], null));
        overlay = dialog;
    }

    public final void showChoiceWithValue(String acceptLabel, String cancelLabel, short value, String payload,
            String text) {
        ServerClient3 values = new ServerClient3();
        values.addElement(new Short(value));
        values.addElement(payload);
        dialog.layout(text, new MenuItem(acceptLabel, this, constants[48], values), (MenuItem) null,
                new MenuItem(cancelLabel, this, constants[46], null));
        overlay = dialog;
    }

    public static void showPrompt(String text, int action, Object payload) {
        dialog.layout(text, (MenuItem) null, new MenuItem(Assets.closeLabel, GameCanvas.instance, action, null,
                (screenWidth / constants[1]) - constants[38], screenHeight - constants[40]),
                (MenuItem) null);
        overlay = dialog;
    }

    public static void showPromptPair(String text, int action, Object payload, int cancelAction,
            Object cancelPayload) {
        new StringBuffer(StringDecoder.decryptBlowfish(
                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))
                .append(cancelAction).toString();
        dialog.layout(text, new MenuItem(Assets.acceptLabel, GameCanvas.instance, action, payload),
                new MenuItem("", GameCanvas.instance, action, payload),
                new MenuItem(Assets.cancelLabel, GameCanvas.instance, cancelAction, cancelPayload));
        overlay = dialog;
    }

    public static void showDialogPair(String text, MenuItem first, MenuItem second) {
        dialog.layout(text, first, (MenuItem) null, second);
        overlay = dialog;
    }

    public static Image loadImage(String name) {
        String path;
        if (isNonZero(StringSplitter.clientVersion)) {
            if (intEquals(StringSplitter.clientVersion, constants[1])) {
                path = String.valueOf(new StringBuilder()
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))
                        .append(ScaledCanvas.scale)
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))
                        .append(name));
            } else {
                path = String.valueOf(new StringBuilder()
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))
                        .append(ScaledCanvas.scale)
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))
                        .append(name));
            }
        } else {
            path = String.valueOf(new StringBuilder()
                    .append(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))
                    .append(ScaledCanvas.scale).append(name));
        }

        Image image = null;

        try {
            image = Image.createImage(path);
        } catch (Exception e) {
            return image;
        }

        return image;
    }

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

    private static void loadIcons() {
        if (isZero(imagesLoaded ? 1 : 0)) {
            icons = new Image[constants[13]];

            for (int index = constants[2]; intLessThan(index, constants[13]); index++) {
                icons[index] = loadImage(String.valueOf(new StringBuilder()
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))
                        .append(index)
                        .append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))))));
            }

            altX = new int[constants[1]];
            altY = new int[constants[1]];
            altState = new int[constants[1]];
            altState[constants[2]] = altState[constants[0]] = constants[9];
        }
    }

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

    public static boolean containsSlot(int x, int y) {
        if (intLessThan(x, World.offsetX)) {
            return (constants[2] & 1) != 0;
        } else if (intGreaterThan(x, World.offsetX + World.width)) {
            return (constants[2] & 1) != 0;
        } else if (intLessThan(y, World.offsetY)) {
            return (constants[2] & 1) != 0;
        } else {
            return ((intLessOrEqual(y,
                    World.offsetY + World.height + constants[49]))
                            ? constants[0]
                            : constants[2] & 1) != 0;
        }
    }

    public final void drawSlots(ScaledCanvas canvas) {
        if (isZero(imagesLoaded ? 1 : 0)) {
            for (int slot = constants[2]; intLessThan(slot, constants[1]); ++slot) {
                if (intNotEqual(slotState[slot], constants[9])
                        && isNonZero(containsSlot(slotX[slot], slotY[slot]) ? 1 : 0)) {
                    canvas.drawScaledImage(slotImages[slot][slotState[slot]], slotX[slot], slotY[slot],
                            constants[13]);
                }
            }
        }

    }

    public static void drawHud(int x, int y, ScaledCanvas canvas, boolean flag) {
        int frame = frameCounter % constants[13];
        canvas.drawRegion(mapImage, constants[2], frame << constants[18],
                constants[22], constants[22], constants[2], x, y,
                constants[13]);
    }

    public final void requestReset() {
        paused = constants[2] != 0;
        needsRepaint = constants[0] != 0;
    }

    public static boolean isOverlapping(int left, int top, int width, int height) {
        if (isZero(viewFrozen ? 1 : 0) && isZero(viewLocked ? 1 : 0)) {
            return (constants[2] & 1) != 0;
        } else {
            return ((intGreaterOrEqual(viewX, left) && intLessOrEqual(viewX, left + width)
                    && intGreaterOrEqual(viewY, top) && intLessOrEqual(viewY, top + height))
                            ? constants[0]
                            : constants[2] & 1) != 0;
        }
    }

    @Override
    public final void handle(int action, Object payload) {
        int value;
        switch (action) {
            case 1608:
                EventPacket.getInstance().sendStringStringByte(
                        hudMenuB.firstField.getText(), hudMenuB.secondField.getText(),
                        (byte) constants[2]);
                clearMenus();
                break;
            case 1700:
                EventPacket.getInstance().sendShortStringByte(
                        (short) constants[12],
                        hudMenuA.textField.getText(), World.channel);
                clearMenus();
                break;
            case 2024:
                BeaconClient.instance.sendStatus();
                break;
            case 8880:
                clearMenus();
                loader.start();
                break;
            case 8881: {
                String url;
                NetworkClient7.openUrl(url = (String) payload);
                overlay = null;
                break;
            }
            case 8882:
                overlay = null;
                break;
            case 8883: {
                short messageType = ((Short) ((ServerClient3) payload)
                        .elementAt(constants[2])).shortValue();
                NetworkClient7.sendMessage(
                        (String) ((ServerClient3) payload)
                                .elementAt(constants[0]),
                        messageType);
                overlay = null;
                break;
            }
            case 8884:
                clearMenus();
                stage.show();
                break;
            case 8885:
                GameMidlet.instance.notifyDestroyed();
                break;
            case 8886:
                showDialogPair(Assets.confirmPromptText,
                        new MenuItem(Assets.confirmActionLabel,
                                instance,
                                constants[50],
                                null),
                        new MenuItem(Assets.cancelLabel,
                                instance,
                                constants[46],
                                null));
                break;
            case 8887:
                clearMenus();
                value = ((Integer) payload).intValue();
                EventPacket.getInstance().requestAction(value);
                break;
            case 8888:
                value = ((Integer) payload).intValue();
                EventPacket.getInstance().confirmAction(value);
                clearMenus();
                break;
            case 8889: {
                String text = (String) payload;
                clearMenus();
                EventPacket.getInstance().sendText(text);
                break;
            }
            case 8890:
                clearMenus();
                EventPacket.getInstance()
                        .sendOption(((Integer) payload).intValue());
                break;
            case 8891:
                EventPacket.getInstance().sendOption(constants[2]);
                overlay = null;
                break;
            case 16081:
                EventPacket.getInstance().sendStringStringByte(
                        hudMenuB.firstField.getText(), hudMenuB.secondField.getText(),
                        (byte) constants[0]);
                clearMenus();
                break;
            case 88810:
                value = ((Integer) payload).intValue();
                clearMenus();
                EventPacket.getInstance().sendSelection(value);
                break;
            case 88811:
                clearMenus();
                EventPacket.getInstance().sendRequest();
                break;
            case 88812: {
                Player player = (Player) payload;
                clearMenus();
                EventPacket.getInstance().sendPlayerSlot(player.slot);
                break;
            }
            case 88813: {
                clearMenus();
                SyncRecord[] records = (SyncRecord[]) payload;
                EventPacket.getInstance().sendRecords(records);
                break;
            }
            case 88814: {
                SyncRecord[] records = (SyncRecord[]) payload;
                clearMenus();
                EventPacket.getInstance().submitRecords(records);
                break;
            }
            case 88815:
                World.getInstance();
                World.resetMap();
                break;
            case 88816:
                EventPacket.getInstance().sendStringPair(
                        hudMenuB.firstField.getText(), hudMenuB.secondField.getText());
                clearMenus();
                break;
            case 88817:
                if (isNotNull(Player.getCurrent().unit)) {
                    EventPacket.getInstance().sendUnitCommand(
                            (byte) constants[2],
                            Player.getCurrent().unit.info.id,
                            panel.selectedIndex,
                            constants[2]);
                } else {
                    EventPacket.getInstance().sendUnitCommand(
                            (byte) constants[2],
                            constants[2],
                            panel.selectedIndex,
                            constants[2]);
                }
                break;
            case 88818: {
                short shortValue = ((Short) payload).shortValue();
                EventPacket.getInstance().sendShortString(shortValue,
                        hudMenuA.textField.getText());
                clearMenus();
                break;
            }
            case 88819: {
                short shortValue = ((Short) payload).shortValue();
                EventPacket.getInstance().sendShort(shortValue);
                World.getInstance().refresh();
                break;
            }
            case 88820: {
                String[] options = (String[]) payload;
                if (isNull(Player.getCurrent().unit)) {
                    return;
                }

                Integer selected = new Integer(panel.selectedIndex);
                if (intLessOrEqual(options.length, constants[0])) {
                    MessageBox.create("",
                            constants[0],
                            Player.getCurrent().unit);
                    EventPacket.getInstance().sendUnitCommand(
                            (byte) constants[2],
                            Player.getCurrent().unit.info.id,
                            selected.intValue(),
                            constants[2]);
                    return;
                }

                ServerClient3 items = new ServerClient3();

                for (int index = constants[2]; intLessThan(
                        index, options.length - constants[0]); ++index) {
                    items.addElement(new MenuItem(
                            options[index + constants[0]], GameCanvas.instance, constants[51],
                            selected));
                }

                panel.setItems(items);
                break;
            }
            case 88821:
                value = ((Integer) payload).intValue();
                MessageBox.create("",
                        constants[0],
                        Player.getCurrent().unit);
                EventPacket.getInstance().sendUnitCommand(
                        (byte) constants[2],
                        Player.getCurrent().unit.info.id,
                        value,
                        panel.selectedIndex);
                break;
            case 88822:
                MessageBox.create("",
                        constants[0],
                        Player.getCurrent().unit);
                EventPacket.getInstance().sendUnitCommand(
                        (byte) constants[2],
                        Player.getCurrent().unit.info.id,
                        panel.selectedIndex,
                        constants[2]);
                break;
            case 88823:
                showDialog(Assets.notice88823Text);
                break;
            case 88824:
                showDialog(Assets.notice88824Text);
                break;
            case 88825:
                showDialog(Assets.notice88825Text);
                break;
            case 88826:
                showDialog(Assets.notice88826Text);
                break;
            case 88827:
                showDialog(Assets.notice88827Text);
                break;
            case 88828:
                showDialog(Assets.notice88828Text);
                break;
            case 88829: {
                String text;
                if (isNonZero(
                        (text = hudMenuA.textField.getText())
                                .equals("")
                                        ? 1
                                        : 0)) {
                    return;
                }

                EventPacket.getInstance().sendTextValue(text,
                        ((Integer) payload).intValue());
                showConfirm(Assets.waitText);
                break;
            }
            case 88830:
                value = ((Integer) payload).intValue();
                clearMenus();
                EventPacket.getInstance().acceptRequest(value);
                break;
            case 88831:
                value = ((Integer) payload).intValue();
                clearMenus();
                EventPacket.getInstance().declineRequest(value);
                break;
            case 88832: {
                String text = hudMenuA.textField.getText();
                clearMenus();
                if (isZero(text.equals("") ? 1 : 0)) {
                    EventPacket.getInstance().sendName(text);
                    return;
                }
                break;
            }
            case 88833: {
                String text = hudMenuA.textField.getText();
                clearMenus();
                if (isZero(text.equals("") ? 1 : 0)) {
                    try {
                        value = Integer.parseInt(text);
                        if (intGreaterOrEqual(Player.getCurrent().balance, value)
                                && isNonNegative(value)) {
                            EventPacket.getInstance().sendAmount(value);
                            return;
                        }
                        ConnectionManager2.enqueueWith(
                                Assets.invalidAmountText,
                                constants[31],
                                Fonts.denary);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                break;
            }
            case 88834: {
                String text = hudMenuA.textField.getText();
                clearMenus();
                if (isZero(text.equals("") ? 1 : 0)) {
                    try {
                        if (isNotPositive(value = Integer.parseInt(text))) {
                            return;
                        }
                        EventPacket.getInstance().sendCount(value);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                break;
            }
            case 88835: {
                value = Integer.parseInt((String) payload);
                int count = Integer.parseInt(hudMenuA.textField.getText());
                overlay = null;
                if (intGreaterOrEqual(count, constants[0])
                        && intLessThan(count, Player.getCurrent().items[value].count)) {
                    EventPacket.getInstance().sendItemCount(value, count);
                    return;
                }
                showDialog(Assets.invalidCountText);
                return;
            }
            case 88836:
                hudMenuA.textField.setMaxLength(constants[21]);
                hudMenuA.open(Assets.inputTitleText,
                        new MenuItem(Assets.submitLabel,
                                instance,
                                constants[52],
                                null),
                        constants[0]);
                break;
            case 88837: {
                String text = hudMenuA.textField.getText();
                clearMenus();

                try {
                    EventPacket.getInstance().sendNumber(
                            Integer.parseInt(text.trim()));
                } catch (Exception e) {
                }
                break;
            }
            case 88838: {
                String first = hudMenuB.firstField.getText().trim();
                String second = hudMenuB.secondField.getText().trim();
                clearMenus();
                if (intGreaterOrEqual(first.length(), constants[21])
                        && intGreaterOrEqual(second.length(), constants[21])) {
                    try {
                        value = Integer.parseInt(first);
                        int secondValue = Integer.parseInt(second);
                        if (intGreaterOrEqual(value, constants[53])
                                && intGreaterOrEqual(secondValue, constants[53])) {
                            EventPacket.getInstance().sendNumberPair(value, secondValue);
                            return;
                        }
                        showDialog(Assets.valueTooSmallText);
                        return;
                    } catch (Exception e) {
                        showDialog(Assets.notNumberText);
                        return;
                    }
                }
                showDialog(Assets.tooShortText);
                return;
            }
            case 88839: {
                String text = hudMenuA.textField.getText();
                clearMenus();

                try {
                    Integer.parseInt(text);
                    showPromptPair(Assets.confirmNumberText,
                            constants[54],
                            text,
                            constants[46],
                            null);
                } catch (Exception e) {
                    ConnectionManager2.enqueueWith(Assets.invalidNumberText,
                            constants[31],
                            Fonts.denary);
                }
                break;
            }
            case 88840: {
                Player player = (Player) payload;
                clearMenus();
                EventPacket.getInstance().addPlayer(player.slot);
                break;
            }
            case 88841: {
                Player player = (Player) payload;
                clearMenus();
                EventPacket.getInstance().removePlayer(player.slot);
                break;
            }
            case 88842:
                EventPacket.getInstance().sendClose();
                break;
            case 88843: {
                String text = hudMenuA.textField.getText();
                clearMenus();
                if (isNonZero(text.equals("") ? 1 : 0)) {
                    showDialog(Assets.emptyInputText);
                } else {
                    EventPacket.getInstance().sendMessage(text);
                }
                break;
            }
            case 888181:
                value = ((Short) payload).shortValue();
                EventPacket.getInstance().updateShortString((short) value,
                        hudMenuA.textField.getText());
                logo = null;
                clearMenus();
                break;
            case 888361: {
                String text = hudMenuA.textField.getText();
                clearMenus();
                if (intGreaterOrEqual(text.length(), constants[21])
                        && isZero(text.equals("") ? 1 : 0)) {
                    try {
                        EventPacket.getInstance().sendCode(
                                Integer.parseInt(text));
                    } catch (Exception e) {
                        showDialog(Assets.notNumberText);
                    }
                } else {
                    showDialog(Assets.tooShortText);
                }
                break;
            }
            case 888391:
                try {
                    clearMenus();
                    value = Integer.parseInt((String) payload);
                    EventPacket.getInstance().confirmCode(value);
                } catch (Exception e) {
                }
                break;
            case 2042001:
                BeaconClient.instance.stop();
                break;
            case 2042002:
                overlay = null;
                initObjects();
                ConnectScreen.randomTile().show();
                ConnectScreen.randomTile().authenticate();
                break;
            default:
                break;
        }

    }

    public static void networkLoop() {
        while (isNonZero(networkDone ? 1 : 0)) {
            try {
                if (isZero(requestSent ? 1 : 0)) {
                    showExit();
                }

                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")));
                int port = constants[55];

                try {
                    Socket socket = SocketFactory.openSocket(host, port);
                    Throwable primary = null;

                    try {
                        OutputStream outputStream = socket.getOutputStream();
                        PrintWriter writer = new PrintWriter(
                                new OutputStreamWriter(outputStream,
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))),
                                constants[0] != 0);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))));
                        if (isZero(connected ? 1 : 0)) {
                            writer.println(MainCanvas.loginLine);
                            requestSent = constants[0] != 0;
                        }

                        connected = reader.readLine().trim()
                                .equals(StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                        if (isNonZero(connected ? 1 : 0)) {
                            String title = reader.readLine();
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();
                            for (int line = constants[2]; intLessThan(line, lineCount); ++line) {
                                body.append(reader.readLine())
                                        .append(StringDecoder.decryptBlowfish(
                                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                            }

                            String footer = reader.readLine();
                            ConnectScreen.messages.addElement(title);
                            ConnectScreen.messages.addElement(body.toString());
                            ConnectScreen.messages.addElement(footer);
                            String recordsLine = reader.readLine();
                            String[] queued = StringSplitter.splitByDelimiter(reader.readLine(),
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));

                            for (int index = constants[2]; intLessThan(index, queued.length); ++index) {
                                messageQueue.addElement(queued[index].trim());
                            }

                            overlay = null;

                            try {
                                String[] records = StringSplitter.splitByDelimiter(recordsLine,
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                                StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                                GameMidlet.names = new String[records.length];
                                GameMidlet.values = new String[records.length];
                                GameMidlet.sizes = new short[records.length];
                                GameMidlet.types = new byte[records.length];
                                GameMidlet.indexes = new int[records.length];

                                for (int index = constants[2]; intLessThan(index, records.length); ++index) {
                                    String[] fields = StringSplitter.splitByDelimiter(records[index].trim(),
                                            StringDecoder.decryptBlowfish(
                                                    StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                                    StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                                    GameMidlet.names[index] = fields[constants[2]];
                                    GameMidlet.values[index] = fields[constants[0]];
                                    GameMidlet.sizes[index] = Short.parseShort(fields[constants[1]]);
                                    GameMidlet.types[index] = Byte.parseByte(fields[constants[13]]);
                                    GameMidlet.indexes[index] = index;
                                }

                                GameMidlet.saveRecords();
                                EnvironmentStore.deleteAllRecords();
                                initObjects();
                                stage.show();
                                networkDone = constants[2] != 0;
                            } catch (Exception e) {
                                showMessage(StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                            }
                        } else {
                            showMessage(reader.readLine());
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
                    showMessage(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception e) {
            }
        }

    }

    public static void initStatics() {
        initConstants();
        imagesLoaded = constants[2] != 0;
        logo = null;
        musicOn = constants[0] != 0;
        debugMode = constants[0] != 0;
        pendingTick = constants[2] != 0;
        pointerEnabled = constants[2] != 0;
        keyStates = new boolean[constants[27]];
        keyPressedStates = new boolean[constants[27]];
        keyHeldStates = new boolean[constants[27]];
        events = new SocketClient8[constants[18]];
        panel = new GameList();
        new ServerClient3();
        eventIndex = constants[2];
        tiles = new Image[constants[1]];
        stageId = constants[9];
        lastInputTime = 0L;
        new ServerClient3();
        debugLog = constants[2] != 0;
        flagB = constants[2] != 0;
        selectedSlot = screenWidth;
        lastSlot = constants[2];
        messageQueue = new ServerClient3();
    }

    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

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

    private static int compareLong(long first, long second) {
        return first < second ? (-1) : ((first == second) ? 0 : 1);
    }

    private static int compareLongValues(long first, long second) {
        return first < second ? (-1) : ((first == second) ? 0 : 1);
    }

    public static void clears() {
        imagesLoaded = false;
        logo = null;
        musicOn = false;
        debugMode = false;
        pendingTick = false;
        paused = false;
        pointerEnabled = false;
        lowResMode = false;
        touchMode = false;
        debugHud = false;
        instance = null;
        clock = null;
        running = false;
        keyStates = null;
        keyPressedStates = null;
        keyHeldStates = null;
        viewFrozen = false;
        viewMoved = false;
        viewLocked = false;
        viewX = 0;
        viewY = 0;
        startX = 0;
        startY = 0;
        events = null;
        frameCounter = 0;
        shakeTimer = 0;
        frameToggleA = false;
        frameToggleB = false;
        lastTickA = 0L;
        lastTickB = 0L;
        lowEnd = false;
        screenWidth = 0;
        screenHeight = 0;
        halfWidth = 0;
        halfHeight = 0;
        currentScreen = null;
        panel = null;
        stage = null;
        scene = null;
        loader = null;
        overlay = null;
        dialog = null;
        hudMenuA = null;
        hudMenuB = null;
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
        stageId = 0;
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
        flagB = false;
        cursorImage = null;
        menuBackground = null;
        hudImages = null;
        selectedSlot = 0;
        lastSlot = 0;
        pendingSlot = 0;
        flashTimer = 0;
        timeNowA = 0L;
        timeNowB = 0L;
        networkDone = false;
        connected = false;
        messageQueue = null;
        requestSent = false;
        constants = null;
    }
}
