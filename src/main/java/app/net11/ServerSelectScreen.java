/*
 * A title menu screen that draws a centred panel of three or four rows, moves a selected row by
 * keys or touch, and ties each row to a button whose action code is handled in dispatch. Static
 * fields hold a stored name pair, a pending pair that replaces it, the chosen server index kept in
 * a record store, and the flags of a polling loop. That loop fetches message texts and the server
 * list from a config server over a socket. initStatics must fill constants before anything else
 * runs, and activate must run before render, onTick or processInput, because it builds menuItems
 * and the buttons.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * One instance serves as the screen, while the login names, the server choice and the sync state
 * live in static fields shared with the other screens.
 */
public final class ServerSelectScreen extends NetworkClient8 implements SocketConnector {
    /**
     * Panel size, set in activate to 170 by 175, or to 126 by 160 on small screens.
     */
    private int panelWidth;
    private int panelHeight;
    /**
     * Top-left corner of the panel, computed in activate so that the panel is centred on the
     * screen.
     */
    private int x;
    private int y;
    /**
     * The row under the cursor. A value of -1 means no row is selected, and then no button is
     * fired or bound.
     */
    private int selectedIndex = constants[0];
    /**
     * Row labels. There are four (play, options, credits, help) when a stored name or a pending
     * name exists, and three otherwise.
     */
    private static String[] menuItems;
    /**
     * primaryName and secondaryName are loaded from the record store in initStatics. Actions 1003
     * and 10001 overwrite them with the pending pair and persist them.
     */
    public static String primaryName;
    public static String secondaryName;
    /**
     * A pending pair waiting to replace the stored pair. An empty pendingName means nothing is
     * pending.
     */
    public static String pendingName;
    public static String pendingValue;
    private static MenuItem buttonA;
    private static MenuItem buttonB;
    private static MenuItem buttonC;
    private static MenuItem buttonD;
    private static MenuItem buttonE;
    /**
     * Row 0 is {A, B, D} for the three-item menu (actions 1000, 1001, 1002). Row 1 is {C, A, B, D}
     * for the four-item menu, so play maps to 1003. The grid row is indexed by selectedIndex.
     */
    private static MenuItem[][] buttonGrid;
    /**
     * Position of the chosen server in the MainMidlet arrays, kept as a byte in the record store.
     */
    private static int serverIndex;
    /**
     * connectAndSync keeps looping while this is true. It is cleared only after a reply has been
     * fully parsed.
     */
    public static boolean ready;
    /**
     * Holds whether the last status line from the config server matched. While it is false, the
     * handshake is sent again on each pass.
     */
    public static boolean responseOk;
    public static ServerList serverList;
    /**
     * Set once the handshake has been written. Until then, every polling pass calls
     * GameCanvas.refresh.
     */
    public static boolean helloSent;
    /**
     * Numeric table filled by initConstants. The instance field initializer of selectedIndex reads
     * it, so it must be filled before any instance exists.
     */
    private static int[] constants;

    static {
        Static.regClass(137);
        // Runs before any instance is built, so constants and the stored names are ready for the
        // selectedIndex initializer and for activate.
        initStatics();
    }

    /**
     * Restores the stored server choice. Any stored index from 0 to names.length - 1 is applied,
     * and anything else falls back to server 0. For example, with 3 names, a stored 5 gives
     * toFacing(0).
     */
    public static void randomFacing() {
        ServerSelectScreen.serverIndex = RecordSyncClient.readByte(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        if (isNonNegative(ServerSelectScreen.serverIndex) && isAtMost(ServerSelectScreen.serverIndex, MainMidlet.names.length - constants[1]))
            ServerSelectScreen.toFacing(ServerSelectScreen.serverIndex);
        else
            ServerSelectScreen.toFacing(constants[2]);
    }

    /**
     * Open connections are closed first, so the next connection uses the host, port and type
     * copied below. The index must be valid for the values, ports, types and indexes arrays,
     * because they are read without bounds checks.
     */
    public static void toFacing(final int index) {
        if (isNonZero(SocketClient3.getInstance().isOpen() ? 1 : 0))
            SocketClient3.getInstance().disconnect();
        ServerSelectScreen.serverIndex = index;
        RecordSyncClient.writeByte(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), index);
        MainMidlet.text = MainMidlet.values[ServerSelectScreen.serverIndex];
        MainMidlet.size = MainMidlet.ports[ServerSelectScreen.serverIndex];
        MainMidlet.level = MainMidlet.types[ServerSelectScreen.serverIndex];
        // Label set 0 is applied on each server switch, and the menu focus follows the server's
        // entry in indexes.
        Labels.applyLabelSet(constants[2]);
        GameCanvas.menuScreen.focusIndex = MainMidlet.indexes[ServerSelectScreen.serverIndex];
    }

    @Override
    public final void activate() {
        // The level chosen on the previous activation is loaded here, except in screen mode 2,
        // which always loads level 0. Only then does super.activate run.
        World.targetTile = GameCanvas.screenHeight;
        if (isEqual(GameCanvas.screenMode, constants[3]))
            GameCanvas.loadLevel(constants[2]);
        else
            GameCanvas.loadLevel(Settings.levelIndex);
        super.activate();
        if (isNotNull(World.cache))
            World.cache = null;
        // Picks the level for the next activation from the clock: millis % 9 gives 0..8, and a
        // result of 5 or 6 is replaced by 4. For example, millis ending in a value with remainder
        // 6 gives level 4.
        Settings.levelIndex = (byte) (System.currentTimeMillis() % 9L);
        if (!isNotEqual(Settings.levelIndex, constants[4]) || isEqual(Settings.levelIndex, constants[5]))
            Settings.levelIndex = (byte) constants[6];
        // Rebuilds the world and resets the horizontal scroll to 100. onTick then advances it from
        // there.
        World.rebuild(constants[1] != 0);
        World.scrollX = constants[7];
        panelWidth = constants[8];
        panelHeight = constants[9];
        // A screen exactly 128 wide, or at most 208 tall, gets the smaller 126 by 160 panel.
        if (!isNotEqual(GameCanvas.screenWidth, constants[10]) || isAtMost(GameCanvas.screenHeight, constants[11])) {
            panelWidth = constants[12];
            panelHeight = constants[13];
        }
        // Centres the panel. On a 240 by 320 screen: x = 120 - 85 = 35 and y = 160 - 87 = 73,
        // using integer halves.
        x = GameCanvas.screenWidth / constants[3] - panelWidth / constants[3];
        y = GameCanvas.screenHeight / constants[3] - panelHeight / constants[3];
        // Screens of at most 250 pixels in height move the panel up 10 pixels.
        if (isAtMost(GameCanvas.screenHeight, constants[14]))
            y -= constants[15];
        // The right tile sends action 8885 to GameCanvas.instance, not to this screen. There is no
        // top tile.
        rightTile = new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), GameCanvas.instance, constants[16], null);
        topTile = null;
        // Touch users start with no row selected, while key users start on row 0 so that up and
        // down have an anchor.
        selectedIndex = constants[0];
        if (isZero(GameCanvas.pointerEnabled ? 1 : 0))
            selectedIndex = constants[2];
        // On touch screens at least 320 wide, the right tile moves to screenWidth / 2 + 88, for
        // example 248 on a 320-wide screen.
        if (isNonZero(GameCanvas.pointerEnabled ? 1 : 0) && isAtLeast(GameCanvas.screenWidth, constants[17]))
            rightTile.x = GameCanvas.screenWidth / constants[3] + constants[18];
        // Buttons are created once and then reused across activations. Their label is empty with a
        // pointer and the select label otherwise, so a later change of pointer mode does not
        // relabel them.
        if (isNull(ServerSelectScreen.buttonA)) {
            ServerSelectScreen.buttonA = new MenuItem(isNonZero(GameCanvas.pointerEnabled ? 1 : 0) ? "" : Labels.selectLabel, this, constants[19], null);
            ServerSelectScreen.buttonB = new MenuItem(isNonZero(GameCanvas.pointerEnabled ? 1 : 0) ? "" : Labels.selectLabel, this, constants[20], null);
            ServerSelectScreen.buttonD = new MenuItem(isNonZero(GameCanvas.pointerEnabled ? 1 : 0) ? "" : Labels.selectLabel, this, constants[21], null);
            ServerSelectScreen.buttonC = new MenuItem(isNonZero(GameCanvas.pointerEnabled ? 1 : 0) ? "" : Labels.selectLabel, this, constants[22], null);
            ServerSelectScreen.buttonGrid = (new MenuItem[][]{new MenuItem[]{ServerSelectScreen.buttonA, ServerSelectScreen.buttonB, ServerSelectScreen.buttonD}, new MenuItem[]{ServerSelectScreen.buttonC, ServerSelectScreen.buttonA, ServerSelectScreen.buttonB, ServerSelectScreen.buttonD}});
        }
        // Four rows, starting with play, when a non-empty stored name or a pending name exists.
        // Otherwise three rows, starting with options.
        if (isNotNull(ServerSelectScreen.primaryName) && !isNonZero(ServerSelectScreen.primaryName.equals("") ? 1 : 0) || !isNonZero(ServerSelectScreen.pendingName.equals("") ? 1 : 0))
            ServerSelectScreen.menuItems = new String[]{Labels.playLabel, Labels.optionsLabel, Labels.creditsLabel, Labels.helpLabel};
        else
            ServerSelectScreen.menuItems = new String[]{Labels.optionsLabel, Labels.creditsLabel, Labels.helpLabel};
        // Focus and MainMidlet.text default to server 0 and are replaced by the stored server byte
        // when it lies between 0 and values.length - 1.
        GameCanvas.menuScreen.focusIndex = constants[2];
        MainMidlet.text = MainMidlet.values[constants[2]];
        if (isGreater(RecordSyncClient.readByte(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))), constants[0]) && isLess(RecordSyncClient.readByte(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))), MainMidlet.values.length)) {
            GameCanvas.menuScreen.focusIndex = RecordSyncClient.readByte(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
            MainMidlet.text = MainMidlet.values[RecordSyncClient.readByte(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))];
        }
        // Stores a 12-digit token under a decoded key only when none exists yet, so the token
        // survives later activations.
        if (isNull(RecordSyncClient.readString(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))))) {
            RecordSyncClient.writeString(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), ServerSelectScreen.generateToken());
        }
    }

    @Override
    public final void render(final ScaledGraphics graphics) {
        // Clears the whole screen before drawing the frame and the logo. The logo is centred on
        // tileWidth and vertically centred on y + 10.
        graphics.setColor(constants[2]);
        graphics.fillScaledRect(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.renderFrame(graphics);
        graphics.drawScaledImage(GameScreen2.logo, GameCanvas.tileWidth - GameScreen2.logo.getWidth() / constants[3], y + constants[15] - GameScreen2.logo.getHeight() / constants[3], constants[2]);
        // Without a pointer, a focus of -1 is moved to 0 so that a row is always focused.
        if (isZero(GameCanvas.pointerEnabled ? 1 : 0) && isEqual(GameCanvas.menuScreen.focusIndex, constants[0]))
            GameCanvas.menuScreen.focusIndex = constants[2];
        // Each row box sits 35 pixels below the last one, starting at y + 50, and is panelWidth -
        // 20 wide and 28 tall at x + 10. For example, row 2 starts at y + 120.
        final int listTop = y + constants[24];
        int row = constants[2];

        while (isLess(row, ServerSelectScreen.menuItems.length)) {
            graphics.setColor(Renderer.normalColor);
            graphics.fillScaledRect(x + constants[15], listTop + row * constants[25], panelWidth - constants[26], constants[27]);
            Renderer.drawFrame(x + constants[15], listTop + row * constants[25], panelWidth - constants[26], constants[27], graphics);
            // The selected row is filled a second time with the highlight colour, over the normal
            // fill.
            if (isEqual(row, selectedIndex)) {
                graphics.setColor(Renderer.highlightColor);
                graphics.fillScaledRect(x + constants[15], listTop + row * constants[25], panelWidth - constants[26], constants[27]);
                Renderer.drawFrame(x + constants[15], listTop + row * constants[25], panelWidth - constants[26], constants[27], graphics);
            }

            if (isLess(row, ServerSelectScreen.menuItems.length)) {
                String serverName;
                // In the three-row case, row 2 gets the stored server's name appended. The text is
                // centred at x + panelWidth / 2, 8 pixels into the box.
                if (isNonZero(ServerSelectScreen.primaryName.equals("") ? 1 : 0) && isNonZero(ServerSelectScreen.pendingName.equals("") ? 1 : 0)) {
                    if (isEqual(row, constants[3])) {
                        serverName = MainMidlet.names[RecordSyncClient.readByte(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))];
                        FontRenderer.defaultFont.drawString(graphics, ServerSelectScreen.menuItems[row] + serverName, x + panelWidth / constants[3], listTop + row * constants[25] + constants[28], constants[3]);
                    } else {
                        FontRenderer.defaultFont.drawString(graphics, ServerSelectScreen.menuItems[row], x + panelWidth / constants[3], listTop + row * constants[25] + constants[28], constants[3]);
                    }
                } else if (isZero(row)) {
                    FontRenderer.defaultFont.drawString(graphics, ServerSelectScreen.menuItems[row] + (isZero(ServerSelectScreen.pendingName.equals("") ? 1 : 0) ? StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))) + ServerSelectScreen.pendingName : (isNonZero(ServerSelectScreen.primaryName.startsWith(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))) ? 1 : 0) ? "" : StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))) + ServerSelectScreen.primaryName)), x + panelWidth / constants[3], listTop + row * constants[25] + constants[28], constants[3]);
                } else if (isEqual(row, constants[23])) {
                    serverName = MainMidlet.names[RecordSyncClient.readByte(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))];
                    FontRenderer.defaultFont.drawString(graphics, ServerSelectScreen.menuItems[row] + serverName, x + panelWidth / constants[3], listTop + row * constants[25] + constants[28], constants[3]);
                } else {
                    FontRenderer.defaultFont.drawString(graphics, ServerSelectScreen.menuItems[row], x + panelWidth / constants[3], listTop + row * constants[25] + constants[28], constants[3]);
                }
            }

            ++row;
        }

        // Tiles are hidden while a dialog is open, and super.render draws on top of the list.
        if (isNull(GameCanvas.activeDialog)) {
            Renderer.drawTiles(graphics, topTile, leftTile, rightTile);
        }

        super.render(graphics);
    }

    @Override
    public final void onTick() {
        // Binds the left tile to the button of the selected row, using the grid row that matches
        // the current menu. A selection of -1 or one past the grid leaves the previous tile in
        // place.
        if (isNonZero(ServerSelectScreen.primaryName.equals("") ? 1 : 0) && isNonZero(ServerSelectScreen.pendingName.equals("") ? 1 : 0)) {
            if (isGreater(selectedIndex, constants[0]) && isLess(selectedIndex, ServerSelectScreen.buttonGrid[constants[2]].length))
                leftTile = ServerSelectScreen.buttonGrid[constants[2]][selectedIndex];
        } else if (isGreater(selectedIndex, constants[0]) && isLess(selectedIndex, ServerSelectScreen.buttonGrid[constants[1]].length)) {
            leftTile = ServerSelectScreen.buttonGrid[constants[1]][selectedIndex];
        }

        // Scrolls 1 pixel per tick and wraps back to 100 after passing screenWidth * 3 + 100. For
        // example, on a 240-wide screen it wraps after 820.
        if (isGreater(World.scrollX += constants[1], GameCanvas.screenWidth * constants[23] + constants[7])) {
            World.scrollX = constants[7];
        }

        super.onTick();
    }

    @Override
    public final void processInput() {
        // Keys 2 or 4 move up, and keys 8 or 6 move down, both with wrap-around. Up keys take
        // priority when both are held. Down from the last of 4 rows gives 0, up from 0 gives 3,
        // and up from -1 also lands on the last row.
        if (isZero(GameCanvas.keyPressed[constants[3]] ? 1 : 0) && isZero(GameCanvas.keyPressed[constants[6]] ? 1 : 0)) {
            if (!isZero(GameCanvas.keyPressed[constants[28]] ? 1 : 0) || isNonZero(GameCanvas.keyPressed[constants[5]] ? 1 : 0)) {
                ++selectedIndex;
                if (isGreater(selectedIndex, ServerSelectScreen.menuItems.length - constants[1]))
                    selectedIndex = constants[2];
            }
        } else {
            --selectedIndex;
            if (isNegative(selectedIndex)) {
                selectedIndex = ServerSelectScreen.menuItems.length - constants[1];
            }
        }

        // A released touch inside the list area (x + 10, y + 45, panelWidth - 10 wide, 170 tall)
        // fires the button of the current row. If the finger moved, the row is first taken from
        // the pointer: pointerY = y + 120 gives 75 / 35 = row 2.
        if (isNonZero(GameCanvas.touchReleased ? 1 : 0) && isNonZero(GameCanvas.isInsideRect(x + constants[15], y + constants[29], panelWidth - constants[15], constants[8]) ? 1 : 0)) {
            if (isNonZero(GameCanvas.touchMoved ? 1 : 0)) {
                selectedIndex = (GameCanvas.pointerY - (y + constants[29])) / constants[25];
            }

            if (isNonZero(ServerSelectScreen.primaryName.equals("") ? 1 : 0) && isNonZero(ServerSelectScreen.pendingName.equals("") ? 1 : 0)) {
                if (isGreater(selectedIndex, constants[0]) && isLess(selectedIndex, ServerSelectScreen.buttonGrid[constants[2]].length))
                    ServerSelectScreen.buttonGrid[constants[2]][selectedIndex].fire();
            } else if (isGreater(selectedIndex, constants[0]) && isLess(selectedIndex, ServerSelectScreen.buttonGrid[constants[1]].length)) {
                ServerSelectScreen.buttonGrid[constants[1]][selectedIndex].fire();
            }
        }

        // Input flags are cleared after the parent class handles them, so each key press or touch
        // acts on one frame only.
        super.processInput();
        GameCanvas.resetFlags();
    }

    /**
     * Logs status 5 when the game socket is closed, then shows the default view before credentials
     * are sent.
     */
    private void refreshMenus() {
        if (isZero(SocketClient3.getInstance().open ? 1 : 0)) {
            GameCanvas.logStatus(constants[4]);
        }

        GameCanvas.showDefault();
    }

    /**
     * True when a stored name exists and is either empty or starts with a decoded prefix. A null
     * name gives false.
     */
    public static boolean isLocalMode() {
        return (ServerSelectScreen.isNotNull(ServerSelectScreen.primaryName) && (!isZero(ServerSelectScreen.primaryName.startsWith(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))) ? 1 : 0) || isNonZero(ServerSelectScreen.primaryName.equals("") ? 1 : 0)) ? constants[1] : constants[2]) != 0;
    }

    /**
     * Builds a string by appending 12 values from randomBetween(0, 9) as decimal text.
     */
    public static String generateToken() {
        String token = "";

        for (int i = constants[2]; isLess(i, constants[30]); ++i) {
            String digit = Integer.toString(ConstantTable2.randomBetween(constants[2], constants[31]));
            token = token + digit;
        }

        return token;
    }

    @Override
    public final void dispatch(final int action, final Object arg) {
        // Codes from 20000 up are server picks created in case 1002 as index + 20000. For example,
        // action 20002 selects server 2. The old connection is closed, the menu is unlocked, and
        // the choice is saved and focused.
        if (isAtLeast(action, constants[32])) {
            if (isNonZero(SocketClient3.getInstance().isOpen() ? 1 : 0)) {
                SocketClient3.getInstance().disconnect();
            }

            int serverIdx = action - constants[32];
            GameCanvas.menuScreen.locked = constants[2] != 0;
            MainMidlet.text = MainMidlet.values[serverIdx];
            MainMidlet.size = MainMidlet.ports[serverIdx];
            MainMidlet.level = MainMidlet.types[serverIdx];
            RecordSyncClient.writeByte(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), serverIdx);
            GameCanvas.menuScreen.focusIndex = serverIdx;
        } else {
            switch (action) {
                // Play from the three-row menu. In local mode with a name, a confirm dialog offers
                // play (10001) or cancel (8882 to GameCanvas). Otherwise, fixed decoded
                // credentials are sent straight away.
                case 1000:
                    if (isNonZero(ServerSelectScreen.isLocalMode() ? 1 : 0) && isZero(ServerSelectScreen.primaryName.equals("") ? 1 : 0)) {
                        GameCanvas.showWithButtons(Labels.confirmTitle, new MenuItem(Labels.playLabel, this, constants[33], null), new MenuItem(Labels.cancelLabel, GameCanvas.instance, constants[34], null));
                    } else {
                        this.refreshMenus();
                        PacketSender.getInstance().sendCredentials(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                    }
                    break;
                case 1001:
                    // Asks for confirmation (exit, 10004) only in local mode with a stored name
                    // and nothing pending. Otherwise it goes straight to the world screen.
                    if (isNonZero(ServerSelectScreen.isLocalMode() ? 1 : 0) && isZero(ServerSelectScreen.primaryName.equals("") ? 1 : 0) && isNonZero(ServerSelectScreen.pendingName.equals("") ? 1 : 0)) {
                        GameCanvas.showWithButtons(Labels.confirmTitle, new MenuItem(Labels.exitLabel, this, constants[35], null), new MenuItem(Labels.cancelLabel, GameCanvas.instance, constants[34], null));
                    } else {
                        GameCanvas.worldScreen.activate();
                    }
                    break;
                // Lists every server as a button coded index + 20000. Without a pointer, the focus
                // jumps to the stored server unless the stored byte is -1.
                case 1002:
                    ServerList list = new ServerList();

                    for (int i = constants[2]; isLess(i, MainMidlet.names.length); ++i) {
                        list.addElement(new MenuItem(MainMidlet.names[i], this, i + constants[32], null));
                    }

                    GameCanvas.menuScreen.setItems(list);
                    if (isNotEqual(RecordSyncClient.readByte(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))), constants[0]) && isZero(GameCanvas.pointerEnabled ? 1 : 0)) {
                        GameCanvas.menuScreen.focusIndex = MainMidlet.indexes[RecordSyncClient.readByte(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))];
                    }
                    break;
                // The pending pair is promoted and persisted before sending, so the new names are
                // the ones sent.
                case 1003:
                    this.refreshMenus();
                    if (isZero(ServerSelectScreen.pendingName.equals("") ? 1 : 0)) {
                        ServerSelectScreen.primaryName = ServerSelectScreen.pendingName;
                        ServerSelectScreen.secondaryName = ServerSelectScreen.pendingValue;
                        ServerSelectScreen.pendingName = "";
                        ServerSelectScreen.pendingValue = "";
                        RecordSyncClient.writeString(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), ServerSelectScreen.primaryName);
                        RecordSyncClient.writeString(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), ServerSelectScreen.secondaryName);
                    }

                    PacketSender.getInstance().sendCredentials(ServerSelectScreen.primaryName, ServerSelectScreen.secondaryName, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                    break;
                // The confirmed play from case 1000. Fixed decoded credentials are sent before any
                // pending pair is promoted, so the send never uses the pending names.
                case 10001:
                    this.refreshMenus();
                    PacketSender.getInstance().sendCredentials(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                    if (isZero(ServerSelectScreen.pendingName.equals("") ? 1 : 0)) {
                        ServerSelectScreen.primaryName = ServerSelectScreen.pendingName;
                        ServerSelectScreen.secondaryName = ServerSelectScreen.pendingValue;
                        ServerSelectScreen.pendingName = "";
                        ServerSelectScreen.pendingValue = "";
                        RecordSyncClient.writeString(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), ServerSelectScreen.primaryName);
                        RecordSyncClient.writeString(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), ServerSelectScreen.secondaryName);
                    }
                    break;
                // Confirmed exit from case 1001. It closes the dialog and opens the world screen.
                case 10004:
                    GameCanvas.activeDialog = null;
                    GameCanvas.worldScreen.activate();
                    break;
            }
        }
    }

    // Polls the config server until the message texts and the server list have been received.
    public static void connectAndSync() {
        // Runs only while ready is true, so the caller must set it first. Every pass waits 3120 ms
        // before connecting, including the first one.
        while (isNonZero(ServerSelectScreen.ready ? 1 : 0)) {
            try {
                if (isZero(ServerSelectScreen.helloSent ? 1 : 0)) {
                    GameCanvas.refresh();
                }

                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
                // The config server listens on port 8080 at a decoded host.
                int port = constants[36];
                try {
                    Socket socket;
                    Throwable primary = null;
                    socket = SocketFactory.create(host, port);

                    try {
                        OutputStream out = socket.getOutputStream();
                        // Auto-flush is on, so println sends the handshake immediately. Both
                        // streams use the same decoded charset name.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))), constants[1] != 0);
                        InputStream in = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
                        if (isZero(ServerSelectScreen.responseOk ? 1 : 0)) {
                            writer.println(GameScreen2.handshake);
                            ServerSelectScreen.helloSent = constants[1] != 0;
                        }

                        // The reply layout is: a status line, a title, a count N, N body lines, a
                        // footer, a server line, and an entry line. A closed stream gives a null
                        // readLine, and trim then throws NullPointerException, which the catch
                        // below turns into a popup before the next try.
                        ServerSelectScreen.responseOk = reader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        if (isNonZero(ServerSelectScreen.responseOk ? 1 : 0)) {
                            String title = reader.readLine();
                            String countLine = reader.readLine();
                            int count = Integer.parseInt(countLine);
                            StringBuffer body = new StringBuffer();

                            // Body lines are joined, each followed by a decoded separator.
                            for (int i = constants[2]; isLess(i, count); ++i) {
                                body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                            }

                            String footer = reader.readLine();
                            // Adds three messages in a fixed order: title, joined body, footer.
                            ConnectScreen2.messages.addElement(title);
                            ConnectScreen2.messages.addElement(body.toString());
                            ConnectScreen2.messages.addElement(footer);
                            String serverLine = reader.readLine();
                            String entryLine = reader.readLine();
                            String[] entries = GameLoop.splitString(entryLine, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));

                            // Every entry of the entry line is split on a decoded separator and
                            // trimmed into serverList.
                            for (int i = constants[2]; isLess(i, entries.length); ++i) {
                                ServerSelectScreen.serverList.addElement(entries[i].trim());
                            }

                            GameCanvas.activeDialog = null;

                            try {
                                // Each server record is split into at least four fields: name,
                                // value, port (a short), and type (a byte). The indexes array maps
                                // each server to its own position.
                                String[] servers = GameLoop.splitString(serverLine, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                                MainMidlet.names = new String[servers.length];
                                MainMidlet.values = new String[servers.length];
                                MainMidlet.ports = new short[servers.length];
                                MainMidlet.types = new byte[servers.length];
                                MainMidlet.indexes = new int[servers.length];

                                for (int i = constants[2]; isLess(i, servers.length); ++i) {
                                    String[] parts = GameLoop.splitString(servers[i].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                                    MainMidlet.names[i] = parts[constants[2]];
                                    MainMidlet.values[i] = parts[constants[1]];
                                    // A non-numeric port or type throws NumberFormatException. The
                                    // catch below shows a popup, ready stays true, and the loop
                                    // retries.
                                    MainMidlet.ports[i] = Short.parseShort(parts[constants[3]]);
                                    MainMidlet.types[i] = Byte.parseByte(parts[constants[23]]);
                                    MainMidlet.indexes[i] = i;
                                }

                                // After a full parse, the config is saved, the record stores are
                                // cleared, the views are rebuilt, the start screen opens, and the
                                // loop is stopped.
                                MainMidlet.saveConfig();
                                RecordSyncClient.clearRecordStores();
                                GameCanvas.reinitViews();
                                GameCanvas.startScreen.activate();
                                ServerSelectScreen.ready = constants[2] != 0;
                            } catch (Exception e) {
                                GameCanvas.showPopup(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                            }
                        } else {
                            // On a status mismatch, the next line is shown as a popup, and the
                            // handshake is resent on the next pass.
                            GameCanvas.showPopup(reader.readLine());
                        }
                    } catch (Throwable t) {
                        // The socket is always closed. A close failure during an earlier error is
                        // attached to that error as suppressed instead of replacing it.
                        primary = t;
                        throw t;
                    } finally {
                        if (isNotNull(socket)) {
                            if (isNotNull(primary)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    primary.addSuppressed(closeError);
                                }
                            } else {
                                socket.close();
                            }
                        }

                    }
                } catch (Exception e) {
                    // Any connection or read failure is printed and reported with a popup. The
                    // loop then tries again.
                    e.printStackTrace();
                    GameCanvas.showPopup(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception ignored) {
                // try again on the next pass
            }
        }
    }

    /**
     * Fills constants first, because everything else indexes it. Stored names read as null become
     * "", so the later equals and startsWith calls do not throw.
     */
    public static void initStatics() {
        ServerSelectScreen.initConstants();
        ServerSelectScreen.pendingName = "";
        ServerSelectScreen.pendingValue = "";
        ServerSelectScreen.buttonA = null;
        ServerSelectScreen.buttonB = null;
        ServerSelectScreen.buttonC = null;
        ServerSelectScreen.buttonD = null;
        ServerSelectScreen.buttonE = null;
        ServerSelectScreen.buttonGrid = (MenuItem[][]) null;
        ServerSelectScreen.primaryName = RecordSyncClient.readString(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        ServerSelectScreen.secondaryName = RecordSyncClient.readString(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        if (isNull(ServerSelectScreen.primaryName)) {
            ServerSelectScreen.primaryName = "";
        }

        if (isNull(ServerSelectScreen.secondaryName)) {
            ServerSelectScreen.secondaryName = "";
        }

        ServerSelectScreen.serverList = new ServerList();
    }

    /**
     * Returns null instead of throwing when the connection cannot be made.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    // Lookup table for the numeric literals used above.
    private static void initConstants() {
        // There are 37 slots, indexed 0 to 36, matching the highest index used above.
        constants = new int[37];
        constants[0] = -1;
        constants[1] = 1;
        constants[2] = 0;
        constants[3] = 2;
        constants[4] = 5;
        constants[5] = 6;
        constants[6] = 4;
        constants[7] = 100;
        constants[8] = 170;
        constants[9] = 175;
        constants[10] = 128;
        constants[11] = 208;
        constants[12] = 126;
        constants[13] = 160;
        constants[14] = 250;
        constants[15] = 10;
        constants[16] = 8885;
        constants[17] = 320;
        constants[18] = 88;
        constants[19] = 1000;
        constants[20] = 1001;
        constants[21] = 1002;
        constants[22] = 1003;
        constants[23] = 3;
        constants[24] = 50;
        constants[25] = 35;
        constants[26] = 20;
        constants[27] = 28;
        constants[28] = 8;
        constants[29] = 45;
        constants[30] = 12;
        constants[31] = 9;
        constants[32] = 20000;
        constants[33] = 10001;
        constants[34] = 8882;
        constants[35] = 10004;
        constants[36] = 8080;
    }

    /**
     * The helpers below each wrap one operator. Booleans reach isZero and isNonZero as 1 or 0.
     */
    private static boolean isEqual(final int value, final int other) {
        return value == other;
    }

    private static boolean isAtLeast(final int value, final int other) {
        return value >= other;
    }

    private static boolean isLess(final int value, final int other) {
        return value < other;
    }

    private static boolean isAtMost(final int value, final int other) {
        return value <= other;
    }

    private static boolean isGreater(final int value, final int other) {
        return value > other;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    private static boolean isNull(final Object value) {
        return value == null;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static boolean isNotEqual(final int value, final int other) {
        return value != other;
    }

    /**
     * Resets every static, including constants. After this, any method that indexes constants
     * throws NullPointerException until initStatics runs again.
     */
    public static void clears() {
        ServerSelectScreen.menuItems = null;
        ServerSelectScreen.primaryName = null;
        ServerSelectScreen.secondaryName = null;
        ServerSelectScreen.pendingName = null;
        ServerSelectScreen.pendingValue = null;
        ServerSelectScreen.buttonA = null;
        ServerSelectScreen.buttonB = null;
        ServerSelectScreen.buttonC = null;
        ServerSelectScreen.buttonD = null;
        ServerSelectScreen.buttonE = null;
        ServerSelectScreen.buttonGrid = (MenuItem[][]) null;
        ServerSelectScreen.serverIndex = 0;
        ServerSelectScreen.ready = false;
        ServerSelectScreen.responseOk = false;
        ServerSelectScreen.serverList = null;
        ServerSelectScreen.helloSent = false;
        ServerSelectScreen.constants = null;
    }

}
