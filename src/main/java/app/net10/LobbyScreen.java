/*
 * Runs a lobby menu that lets the user join with a saved address, open the account screen, or pick
 * one of the server records, and it also downloads that record list from a server. enter() lays
 * out a centred panel and builds the shared buttons and row labels. paint() draws the rows, while
 * onTick() and processInput() map the highlighted row onto a button whose action code comes back
 * through dispatch(). The saved and pending address and label, the chosen record index and the
 * AppMidlet record arrays are static state shared with the rest of the program and persisted
 * through RecordStoreClient. runConnectionLoop() fills the record arrays from a socket reply and
 * then re-enters this screen. initStatics() runs at class load and must precede every other use,
 * because each method reads the constants table; clears() undoes it.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * A screen controller that also receives the action codes of its own menu items through
 * dispatch(int, Object), so button presses and record choices all land in one switch.
 */
public final class LobbyScreen
        extends GameController
        implements Dispatcher {

    public LobbyScreen() {
        super();
    }

    /**
     * Row highlighted in the panel, where -1 means no row. The initializer can read constants
     * because the static block has already filled the table by the time any instance exists.
     */
    private int selectedIndex = constants[0];
    /**
     * Panel size and top-left corner, recomputed on every enter() from the current screen size and
     * read by paint() and processInput().
     */
    private int panelWidth;
    private int panelHeight;
    private int panelX;
    private int panelY;
    /**
     * Labels for the panel rows. There are four when an address is saved or pending and three
     * otherwise, matching the lengths of buttonGrid rows 1 and 0.
     */
    private static String[] entries;
    /**
     * Saved address and label, loaded from the record store and defaulted to "" in initStatics().
     * Most checks call equals("") on them, so they must not be null while the screen is in use.
     */
    public static String serverAddress;
    public static String serverLabel;
    /**
     * An address and label waiting to be promoted to serverAddress and serverLabel by action 1003
     * or 10001; "" means nothing is pending.
     */
    public static String pendingAddress;
    public static String pendingLabel;
    /**
     * Buttons built once in enter() while buttonServers is null, and reset to null by
     * initStatics() and clears().
     */
    private static MenuItem buttonServers;
    private static MenuItem buttonRefresh;
    private static MenuItem buttonJoin;
    private static MenuItem buttonBack;
    private static MenuItem buttonExtra;
    /**
     * Row 0 lists the three buttons of the short layout, row 1 the four buttons of the long
     * layout. The index inside a row equals the panel row that triggers it.
     */
    private static MenuItem[][] buttonGrid;
    private static int selectedServerId;
    /**
     * Keeps runConnectionLoop() polling; it becomes false only after a record list has been
     * parsed.
     */
    public static boolean running;
    /**
     * Result of the last handshake line. While it stays false, each poll sends the address line
     * again.
     */
    public static boolean connected;
    /**
     * Items read from the reply line that follows the record list in runConnectionLoop(). This
     * list is replaced by initStatics().
     */
    public static ChatClient3 messages;
    /**
     * Set after the first address is sent, so later polls skip the waiting screen.
     */
    public static boolean reconnectPending;
    private static int[] constants;

    // Selects the stored record index, or the first one when the stored value is out of range.
    public static void selectStoredServer() {
        // Any byte from 0 up to recordNames.length - 1 is kept. For example, with four records a
        // stored 3 is used, while a stored 4 or a negative value falls back to 0.
        selectedServerId =
                (isNonNegative((selectedServerId =
                        RecordStoreClient.readByte(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))))
                        &&
                        isAtMost(selectedServerId,
                                (AppMidlet.recordNames.length - constants[1])))
                ? selectedServerId :
                constants[2];
        selectServer(selectedServerId);
    }

    /**
     * The caller must pass an index that is valid for all five AppMidlet record arrays, or an
     * ArrayIndexOutOfBoundsException is thrown once the index has already been persisted.
     */
    public static void selectServer(int serverIndex) {
        // Any open ChatClient4 session is closed first, so no live connection keeps using the old
        // host.
        if (isNonZero(ChatClient4.getInstance().isReady() ? 1 : 0)) {
            ChatClient4.getInstance().disconnect();
        }
        selectedServerId = serverIndex;
        // The index is persisted before the host, port and code are copied, so a later
        // selectStoredServer() restores this same record.
        RecordStoreClient.writeByte(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                selectedServerId);
        AppMidlet.serverHost = AppMidlet.recordValues[selectedServerId];
        AppMidlet.serverPort = AppMidlet.recordShorts[selectedServerId];
        AppMidlet.serverCode = AppMidlet.recordBytes[selectedServerId];
        Labels.setLanguage(constants[2]);
        // recordInts holds each record's own position (see runConnectionLoop), so the HUD
        // highlight ends up on the chosen record.
        GameCanvas.hud.selectedIndex = AppMidlet.recordInts[selectedServerId];
    }

    @Override
    public final void enter() {
        // Scene 2 forces background 0. Other scenes reuse the backgroundIndex picked on the
        // previous entry, because the new random pick below happens only after setBackground.
        Viewport.viewportHeight =
                GameCanvas.screenHeight;
        if (isEqual(GameCanvas.sceneId, constants[3])) {
            GameCanvas.setBackground(constants[2]);
        } else {
            GameCanvas.setBackground(Settings.backgroundIndex);
        }

        super.enter();
        // Drops any cached background image after super.enter() so it is not drawn over the lobby.
        if (isNotNull(Viewport.background)) {
            Viewport.background = null;
        }

        // Pseudo-random level; levels 5 and 6 are replaced by level 4.
        Settings.backgroundIndex =
                (byte) (System.currentTimeMillis() % 9L);
        if (!isNotEqual(Settings.backgroundIndex, constants[4])
                || isEqual(Settings.backgroundIndex, constants[5])) {
            Settings.backgroundIndex = (byte) constants[6];
        }

        // Re-enables the viewport and restarts the background scroll at 100, the same reset point
        // onTick() uses.
        Viewport.setActive(constants[1] != 0);

        Viewport.backgroundScroll = constants[7];
        this.panelWidth = constants[8];
        this.panelHeight = constants[9];
        // Smaller panel on narrow or short screens.
        if (!isNotEqual(GameCanvas.screenWidth,
                constants[10])
                || isAtMost(GameCanvas.screenHeight,
                constants[11])) {
            this.panelWidth = constants[12];
            this.panelHeight = constants[13];
        }

        // Centres the panel. On a 240 x 320 screen with the full panel, x = 120 - 85 = 35 and y =
        // 160 - 87 = 73; screens up to 250 high then move it 10 pixels up.
        this.panelX =
                GameCanvas.screenWidth / constants[3] - this.panelWidth / constants[3];
        this.panelY =
                GameCanvas.screenHeight / constants[3] - this.panelHeight / constants[3];
        if (isAtMost(GameCanvas.screenHeight,
                constants[14])) {
            this.panelY -= constants[15];
        }

        // The right soft key posts action 8885 to the canvas, not to this screen, and the left
        // soft key is cleared.
        rightCommand = new MenuItem(
                StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                GameCanvas.instance, constants[16], null);
        leftCommand = null;
        // Touch screens start with no highlight, while keypad screens highlight row 0 so the
        // middle key has a target at once.
        this.selectedIndex = constants[0];
        if (isZero(GameCanvas.touchEnabled ? 1 : 0)) {
            this.selectedIndex = constants[2];
        }

        // On touch screens at least 320 wide, the right command is moved to 88 pixels right of
        // centre.
        if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)
                && isAtLeast(GameCanvas.screenWidth,
                constants[17])) {
            rightCommand.x = (GameCanvas.screenWidth / constants[3]) + constants[18];
        }

        // The buttons are static and keep their codes 1000 to 1003 across entries. On touch
        // screens their labels are empty; otherwise they use Labels.defaultLabel.
        if (isNull(buttonServers)) {
            buttonServers = new MenuItem(
                    (isNonZero(GameCanvas.touchEnabled ? 1 : 0) ? "" :
                            Labels.defaultLabel), this, constants[19], null);
            buttonRefresh = new MenuItem(
                    (isNonZero(GameCanvas.touchEnabled ? 1 : 0) ? "" :
                            Labels.defaultLabel), this, constants[20], null);
            buttonBack = new MenuItem(
                    (isNonZero(GameCanvas.touchEnabled ? 1 : 0) ? "" :
                            Labels.defaultLabel), this, constants[21], null);
            buttonJoin = new MenuItem(
                    (isNonZero(GameCanvas.touchEnabled ? 1 : 0) ? "" :
                            Labels.defaultLabel), this, constants[22], null);

            buttonGrid = new MenuItem[constants[3]][];
            buttonGrid[constants[2]] =
                    new MenuItem[]{buttonServers,
                            buttonRefresh, buttonBack};
            buttonGrid[constants[1]] =
                    new MenuItem[]{buttonJoin, buttonServers,
                            buttonRefresh, buttonBack};
        }

        // Because of operator precedence, a pending address alone is enough for the four-row
        // layout. pendingAddress must be non-null here, which initStatics() ensures.
        if (isNotNull(serverAddress) && !isNonZero(serverAddress.equals("") ? 1 : 0)
                || !isNonZero(pendingAddress.equals("") ? 1 : 0)) {
            entries =
                    new String[]{Labels.entryB,
                            Labels.entryA,
                            Labels.entryC, Labels.entryD};
        } else {
            entries = new String[]
                    {Labels.entryA,
                            Labels.entryC, Labels.entryD};
        }

        // Resets the HUD to record 0 and then applies the stored record index only when it lies in
        // 0..recordValues.length - 1, so an unset or stale byte leaves record 0 in place.
        GameCanvas.hud.selectedIndex = constants[2];
        AppMidlet.serverHost = AppMidlet.recordValues[constants[2]];
        if (isGreater(RecordStoreClient.readByte(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), constants[0]) &&
                isLess(RecordStoreClient.readByte(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))),
                        AppMidlet.recordValues.length)) {
            GameCanvas.hud.selectedIndex =
                    RecordStoreClient.readByte(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            AppMidlet.serverHost =
                    AppMidlet.recordValues[RecordStoreClient.readByte(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))];
        }

        // A string is generated with generateId() and written only when nothing is stored under
        // that key, so an existing value is kept across entries.
        if (isNull(RecordStoreClient.readString(StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))))) {
            RecordStoreClient.writeString(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                    generateId());
        }

    }

    @Override
    public final void paint(ScaledGraphics graphics) {
        graphics.setColor(constants[2]);
        graphics.fillRectScaled(constants[2],
                constants[2],
                GameCanvas.screenWidth,
                GameCanvas.screenHeight);
        GameCanvas.drawScene(graphics);
        graphics.drawImageScaled(
                ConnectScreen2.logo,
                GameCanvas.centerX - ConnectScreen2.logo.getWidth() / constants[3],
                this.panelY +
                        constants[15] -
                        ConnectScreen2.logo.getHeight() / constants[3],
                constants[2]);
        // On keypad screens, an HUD selection of -1 is turned back into 0 on every frame.
        if (isZero(GameCanvas.touchEnabled ? 1 : 0) &&
                isEqual(GameCanvas.hud.selectedIndex,
                        constants[0])) {
            GameCanvas.hud.selectedIndex = constants[2];
        }

        // Rows start 50 pixels below the panel top with a 35-pixel pitch and a 28-pixel height.
        // With panelY 73, row 1 spans y 158 to 186, inset 10 pixels from each side of the panel.
        int top = this.panelY + constants[24];
        int row = constants[2];

        while (isLess(row, entries.length)) {
            graphics.setColor(Renderer.panelFillColor);
            graphics.fillRectScaled(this.panelX + constants[15], top + row * constants[25],
                    this.panelWidth - constants[26], constants[27]);
            Renderer.drawPanelFrame(this.panelX + constants[15], top + row * constants[25],
                    this.panelWidth - constants[26], constants[27], graphics);
            // The highlighted row is filled a second time in the highlight colour over the normal
            // fill, and its frame is redrawn on top.
            if (isEqual(row, this.selectedIndex)) {
                graphics.setColor(Renderer.highlightColor);
                graphics.fillRectScaled(this.panelX + constants[15], top + row * constants[25],
                        this.panelWidth - constants[26], constants[27]);
                Renderer.drawPanelFrame(this.panelX + constants[15], top + row * constants[25],
                        this.panelWidth - constants[26], constants[27], graphics);
            }

            if (isLess(row, entries.length)) {
                String recordName;
                // Short layout: the last row, index 2, adds the name of the stored record. A
                // stored byte outside recordNames would throw here.
                if (isNonZero(serverAddress.equals("") ? 1 : 0)
                        &&
                        isNonZero(pendingAddress.equals("") ? 1 : 0)) {
                    if (isEqual(row, constants[3])) {
                        recordName = AppMidlet.recordNames[RecordStoreClient.readByte(
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))];
                        BitmapFont.fontE.drawString(graphics,
                                String.valueOf(new StringBuilder()
                                        .append(entries[row]).append(recordName)),
                                this.panelX + this.panelWidth / constants[3],
                                top + row * constants[25] + constants[28],
                                constants[3]);
                    } else {
                        BitmapFont.fontE.drawString(graphics,
                                entries[row],
                                this.panelX + this.panelWidth / constants[3],
                                top + row * constants[25] + constants[28],
                                constants[3]);
                    }
                } else if (isZero(row)) {
                    BitmapFont font = BitmapFont.fontE;
                    StringBuilder builder = new StringBuilder().append(entries[row]);
                    String suffix;
                    if (isZero(pendingAddress.equals("") ? 1 : 0)) {
                        suffix = String.valueOf(new StringBuilder()
                                .append(StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                                .append(pendingAddress));
                    } else if (isNonZero(serverAddress.startsWith(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))) ? 1 : 0)) {
                        suffix = "";
                    } else {
                        suffix = String.valueOf(new StringBuilder()
                                .append(StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                                .append(serverAddress));
                    }
                    font.drawString(graphics, String.valueOf(builder.append(suffix)),
                            this.panelX + this.panelWidth / constants[3],
                            top + row * constants[25] + constants[28],
                            constants[3]);
                } else if (isEqual(row,
                        constants[23])) {
                    recordName = AppMidlet.recordNames[RecordStoreClient.readByte(
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))];
                    BitmapFont.fontE.drawString(graphics,
                            String.valueOf(new StringBuilder()
                                    .append(entries[row]).append(recordName)),
                            this.panelX + this.panelWidth / constants[3],
                            top + row * constants[25] + constants[28],
                            constants[3]);
                } else {
                    BitmapFont.fontE.drawString(graphics,
                            entries[row],
                            this.panelX + this.panelWidth / constants[3],
                            top + row * constants[25] + constants[28],
                            constants[3]);
                }
            }
            row++;
        }

        // The command bar is hidden while a menu is open. super.paint runs last so whatever the
        // base class draws sits on top of the panel.
        if (isNull(GameCanvas.activeMenu)) {
            Renderer.drawCommandBar(graphics, leftCommand, middleCommand,
                    rightCommand);
        }

        super.paint(graphics);
    }

    @Override
    public final void onTick() {
        // The middle soft key follows the highlighted row, using the same empty-address test as
        // enter() to pick the grid. A selection of -1 or beyond the row leaves the previous
        // middleCommand unchanged.
        if (isNonZero(serverAddress.equals("") ? 1 : 0) &&
                isNonZero(pendingAddress.equals("") ? 1 : 0)) {
            if (isGreater(this.selectedIndex, constants[0]) &&
                    isLess(this.selectedIndex,
                            buttonGrid[constants[2]].length)) {
                middleCommand =
                        buttonGrid[constants[2]][this.selectedIndex];
            }
        } else {
            if (isGreater(this.selectedIndex, constants[0]) &&
                    isLess(this.selectedIndex, buttonGrid[constants[1]].length)) {
                middleCommand =
                        buttonGrid[constants[1]][this.selectedIndex];
            }

        }
        // Scrolls the background by 1 pixel per tick. It wraps back to 100 once it passes 3 screen
        // widths plus 100, for example after 820 on a 240-wide screen.
        if (isGreater(Viewport.backgroundScroll += constants[1],
                GameCanvas.screenWidth * constants[23] + constants[7])) {
            Viewport.backgroundScroll = constants[7];
        }

        super.onTick();
    }

    @Override
    public final void processInput() {
        // Keys 2 and 4 move the selection up, keys 8 and 6 move it down, wrapping around.
        if (isZero(GameCanvas.pressedKeys[constants[3]] ? 1 : 0)
                && isZero(GameCanvas.pressedKeys[constants[6]] ? 1 : 0)) {
            if (!isZero(GameCanvas.pressedKeys[constants[28]] ? 1 : 0)
                    || isNonZero(GameCanvas.pressedKeys[constants[5]] ? 1 : 0)) {
                this.selectedIndex += constants[1];
                // Moving past the last row wraps to 0, and moving above row 0 wraps to the last
                // row. The limit comes from entries, so it adapts to three or four rows.
                if (isGreater(this.selectedIndex, entries.length - constants[1])) {
                    this.selectedIndex = constants[2];
                }
            }
        } else {
            this.selectedIndex -= constants[1];
            if (isNegative(this.selectedIndex)) {
                this.selectedIndex = entries.length - constants[1];
            }
        }

        // A release inside a 170-pixel-high band that starts 45 pixels below the panel top
        // activates a row.
        if (isNonZero(GameCanvas.pointerReleased ? 1 : 0)
                &&
                isNonZero(GameCanvas.checkRectHit(
                        this.panelX + constants[15],
                        this.panelY + constants[29],
                        this.panelWidth - constants[15],
                        constants[8]) ? 1 : 0)) {
            if (isNonZero(GameCanvas.pointerMoved ? 1 : 0)) {
                // The row is (viewOffsetY - (panelY + 45)) / 35. For example, with panelY 73 and
                // viewOffsetY 160 this gives (160 - 118) / 35 = 1. Without movement, the current
                // highlight is used.
                this.selectedIndex = (GameCanvas.viewOffsetY - (this.panelY + constants[29])) / constants[25];
            }

            // Activates the same grid button that onTick() puts on the middle key. Indexes outside
            // the grid row are ignored.
            if (isNonZero(serverAddress.equals("") ? 1 : 0)
                    &&
                    isNonZero(pendingAddress.equals("") ? 1 : 0)) {
                if (isGreater(this.selectedIndex, constants[0]) &&
                        isLess(this.selectedIndex,
                                buttonGrid[constants[2]].length)) {
                    buttonGrid[constants[2]][this.selectedIndex].activate();
                }
            } else {
                if (isGreater(this.selectedIndex, constants[0]) &&
                        isLess(this.selectedIndex, buttonGrid[constants[1]].length)) {
                    buttonGrid[constants[1]][this.selectedIndex].activate();
                }
            }
        }

        super.processInput();
        // Pressed keys are cleared after each frame, so one press moves the highlight only once.
        GameCanvas.clearPressedKeys();
    }

    /**
     * Shared step before a connection attempt. Loading step 5 is set only when the ChatClient4
     * instance is not ready, and the default menu is shown in both cases.
     */
    private void leave() {
        if (isZero(ChatClient4.getInstance().ready
                ? 1 : 0)) {
            GameCanvas.setLoadingStep(constants[4]);
        }

        GameCanvas.showDefaultMenu();
    }

    /**
     * True for an empty address as well as for one starting with the fixed prefix. Callers in
     * dispatch() add a non-empty check, so there only the prefix case counts.
     */
    public static boolean isLocalServer() {
        return isNotNull(serverAddress)
                && (!isZero(serverAddress.startsWith(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))) ? 1 : 0)
                || isNonZero(serverAddress.equals("") ? 1 : 0));
    }

    // Builds an identifier of twelve random digits.
    public static String generateId() {
        // Each of the twelve passes appends one number from CountdownFormatter.randomRange(0, 9)
        // as text.
        String id = "";
        int i = constants[2];

        while (isLess(i, constants[30])) {
            String digit = Integer.toString(
                    CountdownFormatter.randomRange(constants[2], constants[31]));
            id = String.valueOf(
                    new StringBuilder().append(id).append(digit));
            ++i;
        }

        return id;
    }

    @Override
    public final void dispatch(int action, Object payload) {
        // Codes from 20000 up select the record with index (code - 20000).
        if (isAtLeast(action,
                constants[32])) {
            if (isNonZero(ChatClient4.getInstance().isReady() ? 1 : 0)) {
                ChatClient4.getInstance().disconnect();
            }

            int index = action - constants[32];
            // Unlike selectServer(), this path also deactivates the HUD and leaves the language
            // unchanged. It persists the index after copying the host, port and code.
            GameCanvas.hud.active =
                    constants[2] != 0;
            AppMidlet.serverHost = AppMidlet.recordValues[index];
            AppMidlet.serverPort = AppMidlet.recordShorts[index];
            AppMidlet.serverCode = AppMidlet.recordBytes[index];
            RecordStoreClient.writeByte(StringDecoder.decryptBlowfish(
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), index);
            GameCanvas.hud.selectedIndex = index;
            return;
        }
        switch (action) {
            case 1000:
                // When the saved address is non-empty and has the fixed prefix, a confirm dialog
                // is shown instead. Its first item sends 10001 back here, and its OK item sends
                // 8882 to the canvas.
                if (isNonZero(isLocalServer() ? 1 : 0) &&
                        isZero(serverAddress.equals("") ? 1 : 0)) {
                    GameCanvas.showConfirm(
                            Labels.confirmTitle,
                            new MenuItem(Labels.entryB, this,
                                    constants[33],
                                    null),
                            new MenuItem(Labels.okLabel,
                                    GameCanvas.instance,
                                    constants[34],
                                    null)
                    );
                    return;
                }

                // leave() runs before the three fixed credentials are sent through ServerLink5.
                leave();
                ServerLink5.getInstance().sendCredentials(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                        StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                        StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                return;
            case 1001:
                // The confirm applies only when there is no pending address; its first item leads
                // to 10004. Otherwise the account screen opens at once.
                if (isNonZero(isLocalServer() ? 1 : 0) &&
                        isZero(serverAddress.equals("") ? 1 : 0) &&
                        isNonZero(pendingAddress.equals("") ? 1 : 0)) {
                    GameCanvas.showConfirm(
                            Labels.confirmTitle,
                            new MenuItem(Labels.confirmText, this,
                                    constants[35],
                                    null),
                            new MenuItem(Labels.okLabel,
                                    GameCanvas.instance,
                                    constants[34],
                                    null)
                    );
                    return;
                }

                GameCanvas.accountScreen.enter();
                return;
            case 1002: {
                // Lists every record name with code 20000 plus its position. On keypad screens,
                // the HUD highlight starts on the stored record when a stored byte other than -1
                // exists.
                ChatClient3 items = new ChatClient3();
                int index = constants[2];

                while (isLess(index,
                        AppMidlet.recordNames.length)) {
                    items.addElement(
                            new MenuItem(AppMidlet.recordNames[index],
                                    this, index + constants[32], null));
                    ++index;
                }

                GameCanvas.hud.setItems(items);
                if (isNotEqual(
                        RecordStoreClient.readByte(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))),
                        constants[0])
                        && isZero(GameCanvas.touchEnabled
                        ? 1 : 0)) {
                    GameCanvas.hud.selectedIndex =
                            AppMidlet.recordInts[RecordStoreClient.readByte(
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))];
                }

                return;
            }
            case 1003:
                leave();
                // A pending address and label replace the saved pair and are persisted before the
                // credentials are sent, so the new pair is what goes out.
                if (isZero(pendingAddress.equals("") ? 1 : 0)) {
                    serverAddress = pendingAddress;
                    serverLabel = pendingLabel;
                    pendingAddress = "";
                    pendingLabel = "";
                    RecordStoreClient.writeString(StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                            serverAddress);
                    RecordStoreClient.writeString(StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                            serverLabel);
                }

                ServerLink5.getInstance().sendCredentials(serverAddress,
                        serverLabel,
                        StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                return;
            case 10001:
                leave();
                // Unlike 1003, the fixed credentials are sent first and the pending pair is
                // promoted afterwards, so the promoted address is not part of this request.
                ServerLink5.getInstance().sendCredentials(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                        StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                        StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                if (isZero(pendingAddress.equals("") ? 1 : 0)) {
                    serverAddress = pendingAddress;
                    serverLabel = pendingLabel;
                    pendingAddress = "";
                    pendingLabel = "";
                    RecordStoreClient.writeString(StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                            serverAddress);
                    RecordStoreClient.writeString(StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                            serverLabel);
                    return;
                }
                break;
            case 10004:
                // Closes the confirm dialog before opening the account screen.
                GameCanvas.activeMenu = null;
                GameCanvas.accountScreen.enter();
                return;
            default:
                break;
        }
    }

    // Polls the server until a valid record list has been received.
    public static void runConnectionLoop() {
        while (isNonZero(
                running ? 1 : 0)) {
            try {
                // The waiting screen shows only until the first address line has been sent. Every
                // attempt, including the first, waits 3120 ms before connecting to the fixed host
                // on port 8080.
                if (isZero(reconnectPending ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }

                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
                int port = constants[36];

                // try-with-resources closes the socket after each attempt, so each poll is a fresh
                // connection. The writer flushes on println, and both directions use the same
                // named charset.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))),
                            constants[1] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
                    // The address line from ConnectScreen2 is sent only while no handshake has
                    // succeeded. After a success with a failed parse, later polls read the reply
                    // without sending it again.
                    if (isZero(connected ? 1 : 0)) {
                        writer.println(ConnectScreen2.serverAddress);
                        reconnectPending = constants[1] != 0;
                    }
                    // The first reply line, trimmed, must equal a fixed token. A null line throws
                    // inside this try and is reported through the alert below.
                    connected = reader.readLine().trim()
                            .equals(StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                    if (isNonZero(connected ? 1 : 0)) {
                        // A title line, a counted block of text lines and a closing line.
                        String title = reader.readLine();
                        String lineCountText = reader.readLine();
                        // A count that is not a number throws NumberFormatException, so the
                        // attempt fails and is retried. Each counted line is followed by a fixed
                        // separator in the buffer.
                        int lineCount = Integer.parseInt(lineCountText);
                        StringBuffer buffer = new StringBuffer();
                        int line = constants[2];
                        while (isLess(line, lineCount)) {
                            buffer.append(reader.readLine())
                                    .append(StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            line++;
                        }
                        String footer = reader.readLine();
                        // The title, the joined block and the footer go to NetworkCanvas.messages
                        // in that order.
                        NetworkCanvas.messages.addElement(title);
                        NetworkCanvas.messages.addElement(buffer.toString());
                        NetworkCanvas.messages.addElement(footer);
                        // The record list line comes before the line of items, and this order must
                        // match the server reply.
                        String recordList = reader.readLine();
                        String[] items = NetworkClient5.split(reader.readLine(),
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        int i = constants[2];
                        while (isLess(i, items.length)) {
                            messages.addElement(items[i].trim());
                            i++;
                        }
                        GameCanvas.activeMenu = null;
                        try {
                            String[] records = NetworkClient5.split(recordList,
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            // All five arrays are replaced before parsing starts. If a record
                            // fails partway, the arrays stay partly filled while the loop keeps
                            // running and retries.
                            AppMidlet.recordNames = new String[records.length];
                            AppMidlet.recordValues = new String[records.length];
                            AppMidlet.recordShorts = new short[records.length];
                            AppMidlet.recordBytes = new byte[records.length];
                            AppMidlet.recordInts = new int[records.length];
                            int record = constants[2];
                            while (isLess(record, records.length)) {
                                // Each record holds a name, a host value, a short and a byte in
                                // that order. A byte field outside -128..127, or fewer than four
                                // parts, throws and triggers the alert.
                                String[] parts = NetworkClient5.split(records[record].trim(),
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                AppMidlet.recordNames[record] = parts[constants[2]];
                                AppMidlet.recordValues[record] = parts[constants[1]];
                                AppMidlet.recordShorts[record] = Short.parseShort(parts[constants[3]]);
                                AppMidlet.recordBytes[record] = Byte.parseByte(parts[constants[23]]);
                                // recordInts stores each record's own position, which
                                // selectServer() and action 1002 use as the HUD index.
                                AppMidlet.recordInts[record] = record;
                                record++;
                            }
                            // After the records are saved, the stores are purged, screens are
                            // rebuilt and this screen is re-entered. Clearing running ends the
                            // loop only after the new list is in place.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            running = constants[2] != 0;
                        } catch (Exception parseError) {
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        }
                    } else {
                        // When the handshake token does not match, the next reply line is shown as
                        // the alert text.
                        GameCanvas.showAlert(reader.readLine());
                    }
                } catch (Exception connectionError) {
                    // Any socket or read failure is printed and alerted. The while loop then tries
                    // again after the next sleep.
                    connectionError.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception ignored) {
                // Keep polling.
            }
        }

    }

    public static void initStatics() {
        // The constants must be filled first, because every other method, and the selectedIndex
        // initializer, reads them.
        initConstants();
        pendingAddress = "";
        pendingLabel = "";
        buttonServers = null;
        buttonRefresh = null;
        buttonJoin = null;
        buttonBack = null;
        buttonExtra = null;
        buttonGrid = (MenuItem[][]) null;
        // The saved address and label come back from the record store. Null becomes "", so the
        // equals("") checks elsewhere do not throw.
        serverAddress = RecordStoreClient.readString(StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        serverLabel = RecordStoreClient.readString(StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        if (isNull(serverAddress)) {
            serverAddress = "";
        }

        if (isNull(serverLabel)) {
            serverLabel = "";
        }

        messages = new ChatClient3();
    }

    /**
     * Returns a socket to host and port, or null on any failure, so callers must check for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Holds indexes, layout pixels, key indexes, the action codes 1000 to 1003, 8882, 8885, 10001
     * and 10004, the record-code base 20000, the ID length 12 and port 8080.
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

    /**
     * Small comparison helpers. Boolean values are passed to them as 1 or 0.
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

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    /**
     * Drops all static state, including the constants table. After this, initStatics() must run
     * again before any method or new instance uses the class.
     */
    public static void clears() {
        entries = null;
        serverAddress = null;
        serverLabel = null;
        pendingAddress = null;
        pendingLabel = null;
        buttonServers = null;
        buttonRefresh = null;
        buttonJoin = null;
        buttonBack = null;
        buttonExtra = null;
        buttonGrid = null;
        selectedServerId = 0;
        running = false;
        connected = false;
        messages = null;
        reconnectPending = false;
        constants = null;
    }

    static {
        // Registration and initStatics() happen when the class loads, before the first instance
        // exists.
        Static.regClass(137);
        initStatics();
    }
}
