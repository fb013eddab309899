/*
 * Runs the title menu of the client. It lays out a centered box of three or four rows, draws them
 * each frame, moves the highlighted row from key or pointer input, and turns the chosen row into
 * an event that handleEvent acts on. The row set depends on whether a host is stored or pending:
 * with neither, rows map to buttonGroups[0]; otherwise a leading continue row is added and rows
 * map to buttonGroups[1]. The server choice is shared through static state: its index is persisted
 * with SyncClient5, and its label, retry count and state are copied into MainApp. pollServer runs
 * a blocking loop that fetches the server table over a socket and rebuilds the MainApp entry
 * arrays that the menu reads.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Acts as its own Listener, so buttons created with this as target deliver their ids to
 * handleEvent.
 */
public final class MainMenu extends Screen2 implements Listener {
    /**
     * Menu box size in pixels: 170 by 175 normally, or 126 by 160 on small screens, set by show.
     */
    private int width;
    private int height;
    /**
     * Top-left corner of the box, centered by show and used by paint and handleMoves for row and
     * hit positions.
     */
    private int offsetX;
    private int offsetY;
    /**
     * Highlighted row, where -1 means none; with -1, onTick leaves leftItem unchanged and a tap
     * fires nothing.
     */
    private int selectedIndex = constants[0];
    /**
     * Row labels drawn by paint, rebuilt on every show with three or four items.
     */
    private static String[] entries;
    /**
     * Stored host and its label, loaded in initStatics with null turned into an empty string; an
     * empty host together with an empty pendingHost selects the three-row menu.
     */
    public static String hostAddress;
    public static String hostLabel;
    /**
     * Host and label waiting to replace hostAddress and hostLabel; events 10001 and 1003 promote
     * them, save them and reset these to empty.
     */
    public static String pendingHost;
    public static String pendingLabel;
    /**
     * Shared buttons created once by the first show and reused afterwards, so their text is fixed
     * when first built; their ids are 1000 for top, 1001 for middle, 1002 for bottom and 1003 for
     * cancel.
     */
    private static ConnectionButton topButton;
    private static ConnectionButton middleButton;
    private static ConnectionButton cancelButton;
    private static ConnectionButton bottomButton;
    private static ConnectionButton unusedButton;
    /**
     * Row-to-button maps: group 0 is top, middle, bottom for the three-row menu; group 1 puts
     * cancelButton on the continue row, followed by the same three.
     */
    private static ConnectionButton[][] buttonGroups;
    /**
     * Index into the MainApp entry arrays last applied by typeForIndex.
     */
    private static int selectedServer;
    /**
     * Keeps pollServer looping; it is cleared only after a server table has been parsed and
     * applied.
     */
    public static boolean loaded;
    /**
     * Whether the last reply began with the expected line; while false, each pollServer pass sends
     * the login token first.
     */
    public static boolean handshakeOk;
    public static ServerClient3 serverList;
    /**
     * Set once the login token has been sent, which stops pollServer from showing the connecting
     * screen on later passes.
     */
    public static boolean retryPending;
    /**
     * Number table filled by initConstants; every size, offset and event id in this class is read
     * from it.
     */
    private static int[] constants;

    static {
        // initStatics runs here, so constants exists before any instance field initializer reads
        // constants[0].
        Static.regClass(137);
        MainMenu.initStatics();
    }

    /**
     * Restores the persisted server choice and falls back to entry 0 when the stored value is
     * negative or past the last entry; for example, with three entries a stored 5 gives
     * typeForIndex(0).
     */
    public static void randomFp() {
        if (isNonNegative(MainMenu.selectedServer = SyncClient5.loadByte(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                , StringDecoder.decodePart(StringDecoder.decode("", ""))))) && isAtMost(MainMenu.selectedServer, MainApp.entryKeys.length - constants[1])) {
            MainMenu.typeForIndex(MainMenu.selectedServer);
        } else {
            MainMenu.typeForIndex(constants[2]);
        }
    }

    /**
     * Switches to entry n: it drops any open connection first, persists n, then copies the entry's
     * label, retry count and state into MainApp and reloads Labels. n is not range-checked, so
     * callers must pass a valid entry index, as randomFp does.
     */
    public static void typeForIndex(int n) {
        if (isTrue(SocketClient12.getInstance().isConnected() ? 1 : 0)) {
            SocketClient12.getInstance().disconnect();
        }
        MainMenu.selectedServer = n;
        SyncClient5.saveByte(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                , StringDecoder.decodePart(StringDecoder.decode("", ""))), n);
        MainApp.label = MainApp.entryValues[MainMenu.selectedServer];
        MainApp.retryCount = MainApp.entryShorts[MainMenu.selectedServer];
        MainApp.state = MainApp.entryBytes[MainMenu.selectedServer];
        Labels.reload(constants[2]);
        // The cursor follows entryInts, which pollServer fills with each entry's own index.
        GameScreen2.menuState.selectedItem = MainApp.entryInts[MainMenu.selectedServer];
    }

    /**
     * Recomputes the layout and rows every time the menu is shown; the static buttons and groups
     * survive between shows.
     */
    @Override
    public final void show() {
        GameState.viewHeight = GameScreen2.screenHeight;
        // Current level 2 loads level 0; any other level loads the level numbered by the previous
        // randomSeed.
        if (isEqual(GameScreen2.currentLevel, constants[3])) {
            GameScreen2.loadLevel(constants[2]);
        } else {
            GameScreen2.loadLevel(Settings.randomSeed);
        }
        super.show();
        if (isNotNull(GameState.background)) {
            GameState.background = null;
        }
        // The next seed comes from the clock: millis modulo 9 is 0 to 8, and 5 or 6 become 4, so
        // the seed is never 5 or 6.
        if (!isNotEqual(Settings.randomSeed = (byte) (System.currentTimeMillis() % 9L), constants[4]) || isEqual(Settings.randomSeed, constants[5])) {
            Settings.randomSeed = (byte) constants[6];
        }
        GameState.setCentered(constants[1] != 0);
        // Background scroll starts at 100; onTick advances it and wraps it.
        GameState.scrollX = constants[7];
        this.width = constants[8];
        this.height = constants[9];
        // smaller menu box on small screens
        if (!isNotEqual(GameScreen2.screenWidth, constants[10]) || isAtMost(GameScreen2.screenHeight, constants[11])) {
            this.width = constants[12];
            this.height = constants[13];
        }
        // Centering uses integer halves; for example, on 240 by 320 offsetX = 120 - 85 = 35 and
        // offsetY = 160 - 87 = 73.
        this.offsetX = GameScreen2.screenWidth / constants[3] - this.width / constants[3];
        this.offsetY = GameScreen2.screenHeight / constants[3] - this.height / constants[3];
        // Screens 250 pixels tall or less lift the box by another 10 pixels.
        if (isAtMost(GameScreen2.screenHeight, constants[14])) {
            this.offsetY -= constants[15];
        }
        // The right softkey, id 8885, reports to GameScreen2.instance rather than to this menu.
        this.rightItem = new ConnectionButton(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                , StringDecoder.decodePart(StringDecoder.decode("", ""))), GameScreen2.instance, constants[16], null);
        this.topItem = null;
        this.selectedIndex = constants[0];
        // With labels shown, the first row starts highlighted; with labels hidden, nothing is
        // highlighted until input arrives.
        if (isFalse(GameScreen2.labelsHidden ? 1 : 0)) {
            this.selectedIndex = constants[2];
        }
        // On wide screens with hidden labels, the right softkey sits 88 pixels past the center,
        // e.g. x = 248 for a width of 320.
        if (isTrue(GameScreen2.labelsHidden ? 1 : 0) && isAtLeast(GameScreen2.screenWidth, constants[17])) {
            this.rightItem.x = GameScreen2.screenWidth / constants[3] + constants[18];
        }
        // Buttons are built only on the first show; their text is an empty string when labels are
        // hidden and Labels.selectLabel otherwise.
        if (isNull(topButton)) {
            String string = "";
            if (isTrue(GameScreen2.labelsHidden ? 1 : 0)) {
                string = "";
            } else {
                string = Labels.selectLabel;
            }
            topButton = new ConnectionButton(string, this, constants[19], null);
            string = "";
            if (isTrue(GameScreen2.labelsHidden ? 1 : 0)) {
                string = "";
            } else {
                string = Labels.selectLabel;
            }
            middleButton = new ConnectionButton(string, this, constants[20], null);
            string = "";
            if (isTrue(GameScreen2.labelsHidden ? 1 : 0)) {
                string = "";
            } else {
                string = Labels.selectLabel;
            }
            bottomButton = new ConnectionButton(string, this, constants[21], null);
            string = "";
            if (isTrue(GameScreen2.labelsHidden ? 1 : 0)) {
                string = "";
            } else {
                string = Labels.selectLabel;
            }
            cancelButton = new ConnectionButton(string, this, constants[22], null);
            // group 0: no stored account, group 1: stored account
            ConnectionButton[][] connectionButtonArray = new ConnectionButton[constants[3]][];
            int groupIndex = constants[2];
            // Group 0 has three slots, matching the three-row entries list.
            ConnectionButton[] connectionButtonArray2 = new ConnectionButton[constants[23]];
            connectionButtonArray2[constants[2]] = topButton;
            connectionButtonArray2[constants[1]] = middleButton;
            connectionButtonArray2[constants[3]] = bottomButton;
            connectionButtonArray[groupIndex] = connectionButtonArray2;
            int groupIndex2 = constants[1];
            // Group 1 has four slots, one per row when the continue row is present.
            ConnectionButton[] connectionButtonArray3 = new ConnectionButton[constants[6]];
            connectionButtonArray3[constants[2]] = cancelButton;
            connectionButtonArray3[constants[1]] = topButton;
            connectionButtonArray3[constants[3]] = middleButton;
            connectionButtonArray3[constants[23]] = bottomButton;
            connectionButtonArray[groupIndex2] = connectionButtonArray3;
            buttonGroups = connectionButtonArray;
        }
        // Four rows appear when the stored host is non-empty or a host is pending. && binds before
        // ||, so a non-empty pendingHost alone is enough; pendingHost must not be null here.
        if (isNotNull(hostAddress) && !isTrue(hostAddress.equals("") ? 1 : 0) || !isTrue(pendingHost.equals("") ? 1 : 0)) {
            MainMenu.entries = new String[constants[6]];
            MainMenu.entries[constants[2]] = Labels.continueLabel;
            MainMenu.entries[constants[1]] = Labels.guestLabel;
            MainMenu.entries[constants[3]] = Labels.accountLabel;
            MainMenu.entries[constants[23]] = Labels.serverLabel;
        } else {
            MainMenu.entries = new String[constants[23]];
            MainMenu.entries[constants[2]] = Labels.guestLabel;
            MainMenu.entries[constants[1]] = Labels.accountLabel;
            MainMenu.entries[constants[3]] = Labels.serverLabel;
        }
        // The cursor defaults to entry 0 unless the persisted value is from 0 up to the entry
        // count minus one.
        GameScreen2.menuState.selectedItem = constants[2];
        MainApp.label = MainApp.entryValues[constants[2]];
        if (isGreater(SyncClient5.loadByte(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                , StringDecoder.decodePart(StringDecoder.decode("", "")))), constants[0]) && isLess(SyncClient5.loadByte(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                , StringDecoder.decodePart(StringDecoder.decode("", "")))), MainApp.entryValues.length)) {
            GameScreen2.menuState.selectedItem = SyncClient5.loadByte(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                    , StringDecoder.decodePart(StringDecoder.decode("", ""))));
            MainApp.label = MainApp.entryValues[SyncClient5.loadByte(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                    , StringDecoder.decodePart(StringDecoder.decode("", ""))))];
        }
        // A persisted code is created only when none exists yet, so it keeps its first value
        // across shows.
        if (isNull(SyncClient5.loadText(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                , StringDecoder.decodePart(StringDecoder.decode("", "")))))) {
            SyncClient5.saveText(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                    , StringDecoder.decodePart(StringDecoder.decode("", ""))), MainMenu.buildCode());
        }
    }

    /**
     * Draws the background, logo and rows, then the softkeys, and lets the superclass paint on top
     * last.
     */
    @Override
    public final void paint(ScaledGraphics scaledGraphics) {
        scaledGraphics.setColor(constants[2]);
        scaledGraphics.fillRect(constants[2], constants[2], GameScreen2.screenWidth, GameScreen2.screenHeight);
        GameScreen2.paintLayers(scaledGraphics);
        // The logo is centered horizontally, with its vertical center at offsetY + 10.
        scaledGraphics.drawImage(GameScreen3.logo, GameScreen2.halfWidth - GameScreen3.logo.getWidth() / constants[3], this.offsetY + constants[15] - GameScreen3.logo.getHeight() / constants[3], constants[2]);
        // Keeps the shared cursor from staying at -1 while labels are visible.
        if (isFalse(GameScreen2.labelsHidden ? 1 : 0) && isEqual(GameScreen2.menuState.selectedItem, constants[0])) {
            GameScreen2.menuState.selectedItem = constants[2];
        }
        // Rows start 50 pixels below the box top, are 35 apart and are 28 pixels tall; for
        // example, offsetY 73 puts row 2 at 73 + 50 + 70 = 193 and its text at 201.
        int n2 = this.offsetY + constants[24];
        int n3 = constants[2];
        while (isLess(n3, MainMenu.entries.length)) {
            scaledGraphics.setColor(Renderer.shadowColor);
            scaledGraphics.fillRect(this.offsetX + constants[15], n2 + n3 * constants[25], this.width - constants[26], constants[27]);
            Renderer.drawBevelFrame(this.offsetX + constants[15], n2 + n3 * constants[25], this.width - constants[26], constants[27], scaledGraphics);
            // The selected row is filled again, in the highlight color, over its shadow fill.
            if (isEqual(n3, this.selectedIndex)) {
                scaledGraphics.setColor(Renderer.highlightColor);
                scaledGraphics.fillRect(this.offsetX + constants[15], n2 + n3 * constants[25], this.width - constants[26], constants[27]);
                Renderer.drawBevelFrame(this.offsetX + constants[15], n2 + n3 * constants[25], this.width - constants[26], constants[27], scaledGraphics);
            }
            if (isLess(n3, MainMenu.entries.length)) {
                String string = "";
                // Without a host, row 2 is the server row, and the stored entry key is shown after
                // its label.
                if (isTrue(MainMenu.hostAddress.equals("") ? 1 : 0) && isTrue(MainMenu.pendingHost.equals("") ? 1 : 0)) {
                    if (isEqual(n3, constants[3])) {
                        // The persisted index is used unchecked here, so it must lie within
                        // entryKeys.
                        string = MainApp.entryKeys[SyncClient5.loadByte(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                                , StringDecoder.decodePart(StringDecoder.decode("", ""))))];
                        BitmapFont.fontE.draw(scaledGraphics, String.valueOf(new StringBuilder().append(MainMenu.entries[n3]).append(string)), this.offsetX + this.width / constants[3], n2 + n3 * constants[25] + constants[28], constants[3]);
                    } else {
                        BitmapFont.fontE.draw(scaledGraphics, MainMenu.entries[n3], this.offsetX + this.width / constants[3], n2 + n3 * constants[25] + constants[28], constants[3]);
                    }
                } else if (isFalse(n3)) {
                    BitmapFont.fontE.draw(scaledGraphics, String.valueOf(new StringBuilder().append(MainMenu.entries[n3]).append(isFalse(MainMenu.pendingHost.equals("") ? 1 : 0) ? String.valueOf(new StringBuilder().append(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                            , StringDecoder.decodePart(StringDecoder.decode("", "")))).append(pendingHost)) : (isTrue(MainMenu.hostAddress.startsWith(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                            , StringDecoder.decodePart(StringDecoder.decode("", "")))) ? 1 : 0) ? "" : String.valueOf(new StringBuilder().append(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                            , StringDecoder.decodePart(StringDecoder.decode("", "")))).append(MainMenu.hostAddress))))), this.offsetX + this.width / constants[3], n2 + n3 * constants[25] + constants[28], constants[3]);
                } else if (isEqual(n3, constants[23])) {
                    string = MainApp.entryKeys[SyncClient5.loadByte(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                            , StringDecoder.decodePart(StringDecoder.decode("", ""))))];
                    BitmapFont.fontE.draw(scaledGraphics, String.valueOf(new StringBuilder().append(MainMenu.entries[n3]).append(string)), this.offsetX + this.width / constants[3], n2 + n3 * constants[25] + constants[28], constants[3]);
                } else {
                    BitmapFont.fontE.draw(scaledGraphics, MainMenu.entries[n3], this.offsetX + this.width / constants[3], n2 + n3 * constants[25] + constants[28], constants[3]);
                }
            }
            ++n3;
        }
        // Softkeys are not drawn while a dialog is open.
        if (isNull(GameScreen2.activeDialog)) {
            Renderer.drawSoftkeys(scaledGraphics, this.topItem, this.leftItem, this.rightItem);
        }
        super.paint(scaledGraphics);
    }

    /**
     * Points leftItem at the button for the highlighted row, in the group that matches the current
     * row set, so the left softkey runs the same action as picking that row.
     */
    @Override
    public final void onTick() {
        if (isTrue(MainMenu.hostAddress.equals("") ? 1 : 0) && isTrue(MainMenu.pendingHost.equals("") ? 1 : 0)) {
            if (isGreater(this.selectedIndex, constants[0]) && isLess(this.selectedIndex, buttonGroups[constants[2]].length)) {
                this.leftItem = buttonGroups[constants[2]][this.selectedIndex];
            }
        } else if (isGreater(this.selectedIndex, constants[0]) && isLess(this.selectedIndex, buttonGroups[constants[1]].length)) {
            this.leftItem = buttonGroups[constants[1]][this.selectedIndex];
        }
        // Scroll wraps back to 100 after passing three screen widths plus 100, e.g. above 820 on a
        // 240-wide screen.
        if (isGreater(GameState.scrollX += constants[1], GameScreen2.screenWidth * constants[23] + constants[7])) {
            GameState.scrollX = constants[7];
        }
        super.onTick();
    }

    /**
     * Handles key moves, then pointer taps, then passes input to the superclass, and only after
     * that clears flags with GameScreen2.clearFlagsA.
     */
    @Override
    public final void handleMoves() {
        // Holding key slot 2 or 4 decreases the index, wrapping from 0 to the last row; otherwise
        // slot 8 or 6 increases it, wrapping past the last row to 0. The first pair wins when both
        // are held.
        if (isFalse(GameScreen2.keyHeld[constants[3]] ? 1 : 0) && isFalse(GameScreen2.keyHeld[constants[6]] ? 1 : 0)) {
            if (!isFalse(GameScreen2.keyHeld[constants[28]] ? 1 : 0) || isTrue(GameScreen2.keyHeld[constants[5]] ? 1 : 0)) {
                this.selectedIndex += constants[1];
                if (isGreater(this.selectedIndex, MainMenu.entries.length - constants[1])) {
                    this.selectedIndex = constants[2];
                }
            }
        } else {
            this.selectedIndex -= constants[1];
            if (isNegative(this.selectedIndex)) {
                this.selectedIndex = MainMenu.entries.length - constants[1];
            }
        }
        // A pointer hit in the rows area picks a row from its y position, e.g. cameraY = offsetY +
        // 45 + 80 gives 80 / 35 = 2, then fires that row's button. The area is 170 pixels tall
        // whatever the row count, so an index past the group fails the bounds checks and fires
        // nothing.
        if (isTrue(GameScreen2.cameraFrozen ? 1 : 0) && isTrue(GameScreen2.hitsArea(this.offsetX + constants[15], this.offsetY + constants[29], this.width - constants[15], constants[8]) ? 1 : 0)) {
            if (isTrue(GameScreen2.cameraMoved ? 1 : 0)) {
                // The row is recomputed only when cameraMoved is set; otherwise the current
                // selection fires.
                this.selectedIndex = (GameScreen2.cameraY - (this.offsetY + constants[29])) / constants[25];
            }
            if (isTrue(MainMenu.hostAddress.equals("") ? 1 : 0) && isTrue(MainMenu.pendingHost.equals("") ? 1 : 0)) {
                if (isGreater(this.selectedIndex, constants[0]) && isLess(this.selectedIndex, buttonGroups[constants[2]].length)) {
                    MainMenu.buttonGroups[constants[2]][this.selectedIndex].fire();
                }
            } else if (isGreater(this.selectedIndex, constants[0]) && isLess(this.selectedIndex, buttonGroups[constants[1]].length)) {
                MainMenu.buttonGroups[constants[1]][this.selectedIndex].fire();
            }
        }
        super.handleMoves();
        GameScreen2.clearFlagsA();
    }

    /**
     * Logs status 5 when the socket client is not connected, then shows the system message; every
     * path that sends credentials calls this first.
     */
    private void closeMenu() {
        if (isFalse(SocketClient12.getInstance().connected ? 1 : 0)) {
            GameScreen2.logStatus(constants[4]);
        }
        GameScreen2.showSystemMessage();
    }

    /**
     * True when a stored host exists and is either empty or starts with a fixed string; a null
     * host gives false. The int result is reduced to its low bit.
     */
    public static boolean isOffline() {
        int result;
        if (isNotNull(hostAddress) && (!isFalse(hostAddress.startsWith(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                , StringDecoder.decodePart(StringDecoder.decode("", "")))) ? 1 : 0) || isTrue(hostAddress.equals("") ? 1 : 0))) {
            result = constants[1];
        } else {
            result = constants[2];
        }
        return (result & 1) != 0;
    }

    /**
     * Appends 12 results of ConstantTable.randomInRange(0, 9), each written in decimal, so
     * single-digit results give a 12-character code.
     */
    public static String buildCode() {
        String string = "";
        int n = constants[2];
        while (isLess(n, constants[30])) {
            String string2 = Integer.toString(ConstantTable.randomInRange(constants[2], constants[31]));
            string = String.valueOf(new StringBuilder().append(string).append(string2));
            ++n;
        }
        return string;
    }

    @Override
    public final void handleEvent(int n, Object object) {
        // events from the server list carry the server index above a fixed offset
        if (isAtLeast(n, constants[32])) {
            // Server-list picks arrive here, e.g. id 20003 selects entry 3. Any open connection is
            // dropped, the menu is hidden and the index is persisted; unlike typeForIndex, Labels
            // are not reloaded and the cursor is set to the raw index.
            if (isTrue(SocketClient12.getInstance().isConnected() ? 1 : 0)) {
                SocketClient12.getInstance().disconnect();
            }
            int n2 = n - constants[32];
            GameScreen2.menuState.visible = constants[2] != 0;
            MainApp.label = MainApp.entryValues[n2];
            MainApp.retryCount = MainApp.entryShorts[n2];
            MainApp.state = MainApp.entryBytes[n2];
            SyncClient5.saveByte(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                    , StringDecoder.decodePart(StringDecoder.decode("", ""))), n2);
            GameScreen2.menuState.selectedItem = n2;
            return;
        }
        switch (n) {
            case 1000: {
                // Top button: an offline, non-empty host first asks for confirmation, where
                // continue returns as 10001 and back goes to GameScreen2.instance as 8882.
                // Otherwise the menu closes and fixed credentials are sent.
                if (isTrue(MainMenu.isOffline() ? 1 : 0) && isFalse(hostAddress.equals("") ? 1 : 0)) {
                    GameScreen2.showDialogPair(Labels.noticeTitle, new ConnectionButton(Labels.continueLabel, this, constants[33], null), new ConnectionButton(Labels.backLabel, GameScreen2.instance, constants[34], null));
                    break;
                }
                this.closeMenu();
                PacketSender.getInstance().sendCredentials(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                        , StringDecoder.decodePart(StringDecoder.decode("", ""))), StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                        , StringDecoder.decodePart(StringDecoder.decode("", ""))), StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                        , StringDecoder.decodePart(StringDecoder.decode("", ""))));
                break;
            }
            // Proceed from the 1001 confirmation clears the dialog and refreshes the account
            // screen.
            case 10004: {
                GameScreen2.activeDialog = null;
                GameScreen2.accountScreen.refresh();
                break;
            }
            case 1001: {
                // The middle button asks for confirmation only when offline with a stored host and
                // nothing pending.
                if (isTrue(MainMenu.isOffline() ? 1 : 0) && isFalse(hostAddress.equals("") ? 1 : 0) && isTrue(pendingHost.equals("") ? 1 : 0)) {
                    GameScreen2.showDialogPair(Labels.noticeTitle, new ConnectionButton(Labels.proceedLabel, this, constants[35], null), new ConnectionButton(Labels.backLabel, GameScreen2.instance, constants[34], null));
                    break;
                }
                GameScreen2.accountScreen.refresh();
                break;
            }
            case 1002: {
                // The bottom button lists every entry key as a button whose id is its index plus
                // 20000, which the first branch of this method turns back into an index.
                ServerClient3 serverClient3 = new ServerClient3();
                int n3 = constants[2];
                while (isLess(n3, MainApp.entryKeys.length)) {
                    serverClient3.addElement(new ConnectionButton(MainApp.entryKeys[n3], this, n3 + constants[32], null));
                    ++n3;
                }
                GameScreen2.menuState.setItems(serverClient3);
                // The cursor moves to the persisted entry only when one was stored, meaning not
                // -1, and labels are visible.
                if (isNotEqual(SyncClient5.loadByte(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                        , StringDecoder.decodePart(StringDecoder.decode("", "")))), constants[0]) && isFalse(GameScreen2.labelsHidden ? 1 : 0)) {
                    GameScreen2.menuState.selectedItem = MainApp.entryInts[SyncClient5.loadByte(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                            , StringDecoder.decodePart(StringDecoder.decode("", ""))))];
                    break;
                }
                break;
            }
            // Continue from the 1000 dialog sends the same fixed credentials, then promotes any
            // pending host to the stored one.
            case 10001: {
                this.closeMenu();
                PacketSender.getInstance().sendCredentials(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                        , StringDecoder.decodePart(StringDecoder.decode("", ""))), StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                        , StringDecoder.decodePart(StringDecoder.decode("", ""))), StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                        , StringDecoder.decodePart(StringDecoder.decode("", ""))));
                if (isFalse(MainMenu.pendingHost.equals("") ? 1 : 0)) {
                    // Promotion saves the host and label and empties the pending pair; hostAddress
                    // is now non-empty, so the four-row menu stays.
                    hostAddress = pendingHost;
                    hostLabel = pendingLabel;
                    pendingHost = "";
                    pendingLabel = "";
                    SyncClient5.saveText(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                            , StringDecoder.decodePart(StringDecoder.decode("", ""))), hostAddress);
                    SyncClient5.saveText(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                            , StringDecoder.decodePart(StringDecoder.decode("", ""))), hostLabel);
                    break;
                }
                break;
            }
            case 1003: {
                // Continue row: a pending host is promoted before sending, so the credentials
                // carry the newest host and label.
                this.closeMenu();
                if (isFalse(MainMenu.pendingHost.equals("") ? 1 : 0)) {
                    hostAddress = pendingHost;
                    hostLabel = pendingLabel;
                    pendingHost = "";
                    pendingLabel = "";
                    SyncClient5.saveText(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                            , StringDecoder.decodePart(StringDecoder.decode("", ""))), hostAddress);
                    SyncClient5.saveText(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                            , StringDecoder.decodePart(StringDecoder.decode("", ""))), hostLabel);
                }
                PacketSender.getInstance().sendCredentials(hostAddress, hostLabel, StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                        , StringDecoder.decodePart(StringDecoder.decode("", ""))));
                break;
            }
            default:
                break;
        }
    }

    // Keeps asking the server until the server list has been received.
    public static void pollServer() {
        // Each pass waits 3120 ms before connecting; an exception from the sleep lands in the
        // outer handler, and the loop just tries again.
        while (isTrue(loaded ? 1 : 0)) {
            try {
                if (isFalse(retryPending ? 1 : 0)) {
                    GameScreen2.showConnecting();
                }
                Thread.sleep(3120L);
                String string = StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                        , StringDecoder.decodePart(StringDecoder.decode("", "")));
                int n = constants[36];
                // try-with-resources closes the socket on every outcome; the target is a fixed
                // string with 8080.
                try (Socket socket = Connections.open(string, n)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on, so println sends the token at once.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                            , StringDecoder.decodePart(StringDecoder.decode("", "")))), constants[1] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                            , StringDecoder.decodePart(StringDecoder.decode("", "")))));
                    // The token goes out only while no handshake has succeeded; a failed parse or
                    // connection resets handshakeOk, so the next pass sends it again.
                    if (isFalse(handshakeOk ? 1 : 0)) {
                        printWriter.println(GameScreen3.loginToken);
                        retryPending = constants[1] != 0;
                    }
                    // If the stream ends, readLine returns null and trim throws, which lands in
                    // the connection handler below.
                    handshakeOk = bufferedReader.readLine().trim().equals(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                            , StringDecoder.decodePart(StringDecoder.decode("", ""))));
                    // After the first line, the reply is read as: a text line, a count line, that
                    // many lines, another text line, the server table line and a list line.
                    if (isTrue(handshakeOk ? 1 : 0)) {
                        String string2 = bufferedReader.readLine();
                        String string3 = bufferedReader.readLine();
                        int n3 = Integer.parseInt(string3);
                        StringBuffer stringBuffer = new StringBuffer();
                        int n4 = constants[2];
                        // Each counted line is followed by a fixed separator, e.g. a count of 2
                        // gives line, separator, line, separator.
                        while (isLess(n4, n3)) {
                            stringBuffer.append(bufferedReader.readLine()).append(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                                    , StringDecoder.decodePart(StringDecoder.decode("", ""))));
                            ++n4;
                        }
                        String string4 = bufferedReader.readLine();
                        // The two texts and the joined block go to messageList before the table is
                        // parsed, so they are added even if parsing fails.
                        GameScreen5.messageList.addElement(string2);
                        GameScreen5.messageList.addElement(stringBuffer.toString());
                        GameScreen5.messageList.addElement(string4);
                        String string5 = bufferedReader.readLine();
                        String[] stringArray = GameClient.split(bufferedReader.readLine(), StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                                , StringDecoder.decodePart(StringDecoder.decode("", ""))));
                        int n5 = constants[2];
                        while (isLess(n5, stringArray.length)) {
                            // List items are trimmed and appended to serverList; nothing here
                            // clears it first.
                            serverList.addElement(stringArray[n5].trim());
                            ++n5;
                        }
                        GameScreen2.activeDialog = null;
                        try {
                            // Each table entry is trimmed and split into at least four fields:
                            // key, value, a short and a byte; entryInts holds the entry's own
                            // index. Too few fields or a bad number throws into the parse handler.
                            String[] serverEntries = GameClient.split(string5, StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                                    , StringDecoder.decodePart(StringDecoder.decode("", ""))));
                            // The MainApp arrays are replaced before they are filled, so a failure
                            // midway leaves them partly filled.
                            MainApp.entryKeys = new String[serverEntries.length];
                            MainApp.entryValues = new String[serverEntries.length];
                            MainApp.entryShorts = new short[serverEntries.length];
                            MainApp.entryBytes = new byte[serverEntries.length];
                            MainApp.entryInts = new int[serverEntries.length];
                            int n2 = constants[2];
                            while (isLess(n2, serverEntries.length)) {
                                String[] stringArray2 = GameClient.split(serverEntries[n2].trim(), StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                                        , StringDecoder.decodePart(StringDecoder.decode("", ""))));
                                MainApp.entryKeys[n2] = stringArray2[constants[2]];
                                MainApp.entryValues[n2] = stringArray2[constants[1]];
                                MainApp.entryShorts[n2] = Short.parseShort(stringArray2[constants[3]]);
                                MainApp.entryBytes[n2] = Byte.parseByte(stringArray2[constants[23]]);
                                MainApp.entryInts[n2] = n2;
                                ++n2;
                            }
                            // After a full parse, the entries are saved, SyncClient5 records are
                            // deleted, screens are rebuilt and loaded is cleared, which ends the
                            // loop.
                            MainApp.saveEntries();
                            SyncClient5.deleteAllRecords();
                            GameScreen2.initScreens();
                            GameScreen2.startScreen.refresh();
                            loaded = constants[2] != 0;
                        }
                        catch (Exception parseException) {
                            handshakeOk = constants[2] != 0;
                            GameScreen2.showInfo(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                                    , StringDecoder.decodePart(StringDecoder.decode("", ""))));
                        }
                    } else {
                        // If the first line does not match, the next reply line is shown as info
                        // and handshakeOk stays false.
                        GameScreen2.showInfo(bufferedReader.readLine());
                    }
                }
                catch (Exception connectException) {
                    // A failure in connecting, reading or parsing the count clears handshakeOk and
                    // shows a fixed message, and the loop tries again.
                    handshakeOk = constants[2] != 0;
                    connectException.printStackTrace();
                    GameScreen2.showInfo(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                            , StringDecoder.decodePart(StringDecoder.decode("", ""))));
                }
            }
            catch (Exception exception) {
                continue;
            }
        }
    }

    /**
     * Fills constants first, then empties the pending pair, resets the shared buttons so the next
     * show rebuilds them, loads the stored host and label with null turned into empty, and creates
     * a new serverList.
     */
    public static void initStatics() {
        initConstants();
        pendingHost = "";
        pendingLabel = "";
        topButton = null;
        middleButton = null;
        cancelButton = null;
        bottomButton = null;
        unusedButton = null;
        buttonGroups = null;
        hostAddress = SyncClient5.loadText(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                , StringDecoder.decodePart(StringDecoder.decode("", ""))));
        hostLabel = SyncClient5.loadText(StringDecoder.decode(StringDecoder.decodePart(StringDecoder.decode("", ""))
                , StringDecoder.decodePart(StringDecoder.decode("", ""))));
        if (isNull(hostAddress)) {
            hostAddress = "";
        }
        if (isNull(hostLabel)) {
            hostLabel = "";
        }
        serverList = new ServerClient3();
    }

    /**
     * Opens a plain socket and returns null instead of throwing on any failure, so callers must
     * check for null.
     */
    public static Socket openSocket(String string, int n) {
        try {
            return new Socket(string, n);
        }
        catch (Exception exception) {
            return null;
        }
    }

    /**
     * Holds 0 to 4 for indexes and divisors, the layout sizes in pixels, the button ids 1000 to
     * 1003, 10001, 10004, 8882 and 8885, and the 20000 offset for server-list ids.
     */
    private static void initConstants() {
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

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    /**
     * Booleans reach isTrue and isFalse as 1 or 0.
     */
    private static boolean isTrue(int n) {
        return n != 0;
    }

    private static boolean isFalse(int n) {
        return n == 0;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    /**
     * Drops all static state, including constants and pendingHost; initStatics must run again
     * before show, paint or any other code that reads constants is used.
     */
    public static void clearStatics() {
        entries = null;
        hostAddress = null;
        hostLabel = null;
        pendingHost = null;
        pendingLabel = null;
        topButton = null;
        middleButton = null;
        cancelButton = null;
        bottomButton = null;
        unusedButton = null;
        buttonGroups = null;
        selectedServer = 0;
        loaded = false;
        handshakeOk = false;
        serverList = null;
        retryPending = false;
        constants = null;
    }
}
