/*
 * Drives a lobby menu screen: it lays out a panel of text rows, moves a highlighted row by keys or
 * taps, and turns the chosen row into a button activation. It also pulls a server list from a
 * remote config service. enter() sizes the panel, builds the shared buttons and the row labels,
 * and restores the stored world choice. draw(), processInput() and onHide() then render the rows,
 * move selectedIndex and bind the center softkey to the matching button. Button and server-list
 * ids come back through onEvent(), which switches worlds, stages host and port values and sends
 * credentials. networkLoop() runs on its own and fills the MidletApp world tables. Almost all
 * state is static and read through the constants136 table, which the static block must fill first.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Serves as both the screen and the SocketHandler, and as the event target of the buttons it
 * creates, so every button id in onEvent() arrives at an instance of this class.
 */
public final class LobbyScreen extends GameScreen3 implements SocketHandler {

    /**
     * Row texts for the current layout, with either three or four entries; the row index doubles
     * as the index into the matching buttonGroups row.
     */
    private static String[] labels;
    /**
     * Host value loaded from the record store at class init; it is replaced with "" when nothing
     * is stored, so draw() and onEvent() can call equals on it directly.
     */
    public static String pendingHost;
    public static String pendingPort;
    /**
     * Staged host and port, "" when empty; onEvent() ids 1003 and 10001 move them into
     * pendingHost/pendingPort, persist them and clear them again.
     */
    public static String nextHost;
    public static String nextPort;
    private static Button firstButton;
    private static Button secondButton;
    private static Button fourthButton;
    private static Button thirdButton;
    private static Button spareButton;
    /**
     * Two button rows built once in enter(): row constants136[2] for the three-label layout and
     * row constants136[1] for the four-label layout, which puts fourthButton in front of the other
     * three.
     */
    private static Button[][] buttonGroups;
    /**
     * Index of the active world into the MidletApp tables, as last set by typeAt().
     */
    private static int selectedWorld;
    /**
     * Keeps networkLoop() repeating; the loop resets it once the server list has been parsed and
     * applied.
     */
    public static boolean running112;
    /**
     * Set from the status line of the last config-server reply; while false, each pass sends the
     * handshake before reading.
     */
    public static boolean connected;
    public static ServerList entryList;
    /**
     * Set once the handshake has been written; until then each networkLoop() pass calls
     * GameScreen.showInfo().
     */
    public static boolean ready;
    /**
     * Panel size and top-left corner, computed in enter() from the screen size and read by draw()
     * and by the tap hit-test in processInput().
     */
    private int width;
    private int height;
    private int x;
    private int y;
    /**
     * Highlighted row. The value constants136[0] is the "no row" sentinel: every button lookup
     * requires an index above it and below the group length.
     */
    private int selectedIndex = constants136[0];
    private static int[] constants136;

    static {
        // regClass has to run before cinitclone(), because cinitclone() fills the constants table
        // that every other member reads.
        Static.regClass(137);
        cinitclone();
    }

    /**
     * Restores the saved world: it reads the stored byte and accepts it only when it is
     * non-negative and at most names.length - constants136[1]. Any other value, such as a missing
     * or stale index, falls back to constants136[2].
     */
    public static void randomType() {
        selectedWorld = RecordSync.readByte(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
        if (isNonNegative31(selectedWorld) && intAtMost(selectedWorld, MidletApp.names.length - constants136[1])) {
            typeAt(selectedWorld);
        } else {
            typeAt(constants136[2]);
        }
    }

    /**
     * Switching worlds drops any live server connection first. It then persists the index and
     * copies that world's prefix, port-like limit and kind from the parallel MidletApp arrays.
     * Resources are reloaded before the menu selection is moved to the world's id.
     */
    public static void typeAt(int n) {
        if (isNonZero129(ServerConnection4.getInstance().isConnected() ? 1 : 0)) {
            ServerConnection4.getInstance().disconnect();
        }
        LobbyScreen.selectedWorld = n;
        RecordSync.writeByte(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))), n);
        // The index n is not range-checked here, so callers must pass an index below the length of
        // the MidletApp arrays.
        MidletApp.resourcePrefix = MidletApp.values[LobbyScreen.selectedWorld];
        MidletApp.limit = MidletApp.ports[LobbyScreen.selectedWorld];
        MidletApp.state = MidletApp.kinds[LobbyScreen.selectedWorld];
        Resources.load(constants136[2]);
        GameScreen.menu.selected = MidletApp.ids[LobbyScreen.selectedWorld];
    }

    @Override
    public final void enter() {
        // The view height must be set before loadLevel and super.enter() run. When GameScreen.mode
        // matches constants136[3], a fixed level is loaded; otherwise the level stored in
        // LevelConfig is loaded.
        ClientState.viewHeight = GameScreen.screenHeight;
        if (intEq(GameScreen.mode, constants136[3])) {
            GameScreen.loadLevel(constants136[2]);
        } else {
            GameScreen.loadLevel(LevelConfig.levelId);
        }
        super.enter();
        // Drops the client state left over from a previous screen.
        if (isNotNull132(ClientState.current)) {
            ClientState.current = null;
        }
        // background level picked from the clock, levels 5 and 6 are replaced by 4
        if (!intNe((int) (LevelConfig.levelId = (byte) (System.currentTimeMillis() % 9L)), constants136[4])
                || intEq((int) LevelConfig.levelId, constants136[5])) {
            LevelConfig.levelId = (byte) constants136[6];
        }
        // Starts the background scroll offset that onHide() advances on every call.
        ClientState.setVisible(constants136[1] != 0);
        ClientState.scrollX = constants136[7];
        this.width = constants136[8];
        height = constants136[9];
        // Screens of one exact width, or of small height, get the alternate panel size from
        // constants136[12] and [13].
        if (!intNe(GameScreen.screenWidth, constants136[10]) || intAtMost(GameScreen.screenHeight, constants136[11])) {
            this.width = constants136[12];
            height = constants136[13];
        }
        // Centers the panel on the screen by halving both the screen and the panel size.
        x = GameScreen.screenWidth / constants136[3] - this.width / constants136[3];
        y = GameScreen.screenHeight / constants136[3] - height / constants136[3];
        // On short screens the panel is raised by constants136[15], the same margin that draw()
        // uses to place the logo and rows.
        if (intAtMost(GameScreen.screenHeight, constants136[14])) {
            y -= constants136[15];
        }
        // The right softkey sends its id to GameScreen.instance, not to this screen, so that id is
        // never handled by onEvent() here.
        rightSoftkey = new Button(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))), GameScreen.instance, constants136[16], null);
        leftSoftkey = null;
        selectedIndex = constants136[0];
        // Without touch, a row must always be highlighted, so selection starts on the first row
        // instead of the "no row" sentinel.
        if (isZero138(GameScreen.touchEnabled ? 1 : 0)) {
            selectedIndex = constants136[2];
        }
        if (isNonZero129(GameScreen.touchEnabled ? 1 : 0) && intAtLeast(GameScreen.screenWidth, constants136[17])) {
            rightSoftkey.x = GameScreen.screenWidth / constants136[3] + constants136[18];
        }
        // The buttons are static and built only on the first enter(), so later entries reuse them
        // with the handler that was passed the first time. On touch screens they carry empty
        // labels, because the rows themselves are tapped.
        if (isNull44(firstButton)) {
            firstButton = new Button(isNonZero129(GameScreen.touchEnabled ? 1 : 0) ? "" : Resources.selectText, this, constants136[19], null);
            secondButton = new Button(isNonZero129(GameScreen.touchEnabled ? 1 : 0) ? "" : Resources.selectText, this, constants136[20], null);
            thirdButton = new Button(isNonZero129(GameScreen.touchEnabled ? 1 : 0) ? "" : Resources.selectText, this, constants136[21], null);
            fourthButton = new Button(isNonZero129(GameScreen.touchEnabled ? 1 : 0) ? "" : Resources.selectText, this, constants136[22], null);
            Button[][] buttonArray = new Button[constants136[3]][];
            int n = 0;
            Button[] buttonArray2 = new Button[constants136[23]];
            buttonArray2[0] = firstButton;
            buttonArray2[1] = secondButton;
            buttonArray2[2] = thirdButton;
            buttonArray[n] = buttonArray2;
            int n2 = 1;
            Button[] buttonArray3 = new Button[constants136[6]];
            buttonArray3[0] = fourthButton;
            buttonArray3[1] = firstButton;
            buttonArray3[2] = secondButton;
            buttonArray3[3] = thirdButton;
            buttonArray[n2] = buttonArray3;
            buttonGroups = buttonArray;
        }
        // The four-label layout, with the extra leading row, is used when either pendingHost or
        // nextHost is non-empty. This must agree with the checks in draw(), onHide() and
        // processInput(), which choose the button row the same way.
        if ((isNotNull132(pendingHost) && !isNonZero129(pendingHost.equals("") ? 1 : 0)) || !isNonZero129(nextHost.equals("") ? 1 : 0)) {
            String[] stringArray = new String[constants136[6]];
            stringArray[0] = Resources.continueText;
            stringArray[1] = Resources.playText;
            stringArray[2] = Resources.registerText;
            stringArray[3] = Resources.serverText;
            labels = stringArray;
        } else {
            String[] stringArray = new String[constants136[23]];
            stringArray[0] = Resources.playText;
            stringArray[1] = Resources.registerText;
            stringArray[2] = Resources.serverText;
            labels = stringArray;
        }
        // Resets the world selection and prefix to defaults, then replaces them with the stored
        // byte when it lies strictly between constants136[0] and values.length.
        GameScreen.menu.selected = constants136[2];
        MidletApp.resourcePrefix = MidletApp.values[constants136[2]];
        if (intGreater(RecordSync.readByte(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")))),
                constants136[0]) && intLess(RecordSync.readByte(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")),
                StringDecoder.decode(StringDecoder.decodeXor("", "")))), MidletApp.values.length)) {
            GameScreen.menu.selected = RecordSync.readByte(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")),
                    StringDecoder.decode(StringDecoder.decodeXor("", ""))));
            MidletApp.resourcePrefix = MidletApp.values[RecordSync.readByte(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")),
                    StringDecoder.decode(StringDecoder.decodeXor("", ""))))];
        }
        // Creates and stores a random token only when no value is stored yet, so the token stays
        // the same across later visits.
        if (isNull44(RecordSync.readString(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")))))) {
            RecordSync.writeString(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")),
                    StringDecoder.decode(StringDecoder.decodeXor("", ""))), LobbyScreen.buildToken());
        }
    }

    @Override
    public final void draw(ScaledCanvas scaledCanvas) {
        // Clears the whole screen before drawing the scene, the logo and the rows.
        scaledCanvas.setColor(constants136[2]);
        scaledCanvas.fillRect(constants136[2], constants136[2], GameScreen.screenWidth, GameScreen.screenHeight);
        GameScreen.drawScene(scaledCanvas);
        scaledCanvas.drawImage(Messages.logo, GameScreen.tileWidth - Messages.logo.getWidth() / constants136[3], y + constants136[15] - Messages.logo.getHeight() / constants136[3], constants136[2]);
        // Without touch, the "no row" sentinel is not allowed as the menu selection, so it is
        // moved back to the first entry.
        if (isZero138(GameScreen.touchEnabled ? 1 : 0) && intEq(GameScreen.menu.selected, constants136[0])) {
            GameScreen.menu.selected = constants136[2];
        }
        // Row n2 sits at n + n2 * constants136[25]: each row takes that many pixels, and each box
        // is constants136[27] tall and inset by constants136[15] from the panel edge.
        int n = y + constants136[24];
        int n2 = constants136[2];
        while (intLess(n2, labels.length)) {
            scaledCanvas.setColor(Renderer.panelColor);
            scaledCanvas.fillRect(x + constants136[15], n + n2 * constants136[25], this.width - constants136[26], constants136[27]);
            Renderer.drawFrame(x + constants136[15], n + n2 * constants136[25], this.width - constants136[26], constants136[27], scaledCanvas);
            // The selected row is painted a second time in the selection color over the normal
            // panel fill.
            if (intEq(n2, selectedIndex)) {
                scaledCanvas.setColor(Renderer.selectionColor);
                scaledCanvas.fillRect(x + constants136[15], n + n2 * constants136[25], this.width - constants136[26], constants136[27]);
                Renderer.drawFrame(x + constants136[15], n + n2 * constants136[25], this.width - constants136[26], constants136[27], scaledCanvas);
            }
            if (intLess(n2, labels.length)) {
                // When no host is pending, the three-label layout applies, and only the row at
                // constants136[3] gets the name of the stored world appended.
                if (isNonZero129(pendingHost.equals("") ? 1 : 0) && isNonZero129(nextHost.equals("") ? 1 : 0)) {
                    if (intEq(n2, constants136[3])) {
                        String string = MidletApp.names[RecordSync.readByte(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))];
                        BitmapFont.font05.drawText(scaledCanvas, String.valueOf(new StringBuilder().append(labels[n2]).append(string)), x + this.width / constants136[3], n + n2 * constants136[25] + constants136[28], constants136[3]);
                    } else {
                        BitmapFont.font05.drawText(scaledCanvas, labels[n2], x + this.width / constants136[3], n + n2 * constants136[25] + constants136[28], constants136[3]);
                    }
                } else if (isZero138(n2)) {
                    BitmapFont bitmapFont = BitmapFont.font05;
                    StringBuilder stringBuilder = new StringBuilder().append(labels[n2]);
                    String string = isZero138(nextHost.equals("") ? 1 : 0) ? StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))) + LobbyScreen.nextHost : (isNonZero129(pendingHost.startsWith(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")))) ? 1 : 0) ? "" : StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))) + pendingHost);
                    bitmapFont.drawText(scaledCanvas, String.valueOf(stringBuilder.append(string)), x + this.width / constants136[3], n + n2 * constants136[25] + constants136[28], constants136[3]);
                } else if (intEq(n2, constants136[23])) {
                    String string = MidletApp.names[RecordSync.readByte(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))];
                    BitmapFont.font05.drawText(scaledCanvas, String.valueOf(new StringBuilder().append(labels[n2]).append(string)), x + this.width / constants136[3], n + n2 * constants136[25] + constants136[28], constants136[3]);
                } else {
                    BitmapFont.font05.drawText(scaledCanvas, labels[n2], x + this.width / constants136[3], n + n2 * constants136[25] + constants136[28], constants136[3]);
                }
            }
            ++n2;
        }
        // Softkeys are hidden while an overlay is shown.
        if (isNull44(GameScreen.overlay)) {
            Renderer.drawSoftkeys(scaledCanvas, leftSoftkey, centerSoftkey, rightSoftkey);
        }
        super.draw(scaledCanvas);
    }

    @Override
    public final void onHide() {
        // Picks the button row the same way enter() chose the labels. The center softkey is only
        // replaced when selectedIndex is a valid index into that row, so the sentinel leaves the
        // previous softkey in place.
        if (isNonZero129(pendingHost.equals("") ? 1 : 0) && isNonZero129(nextHost.equals("") ? 1 : 0)) {
            if (intGreater(selectedIndex, constants136[0]) && intLess(selectedIndex, buttonGroups[constants136[2]].length)) {
                centerSoftkey = buttonGroups[constants136[2]][selectedIndex];
            }
        } else if (intGreater(selectedIndex, constants136[0]) && intLess(selectedIndex, buttonGroups[constants136[1]].length)) {
            centerSoftkey = buttonGroups[constants136[1]][selectedIndex];
        }
        // Advances the background by constants136[1] per call. Once it passes screenWidth *
        // constants136[23] + constants136[7], it wraps back to the starting offset that enter()
        // set.
        if (intGreater(ClientState.scrollX += constants136[1], GameScreen.screenWidth * constants136[23] + constants136[7])) {
            ClientState.scrollX = constants136[7];
        }
        super.onHide();
    }

    @Override
    public final void processInput() {
        // The keys at constants136[3] or [6] move the highlight up, wrapping from the first row to
        // the last. If neither is pressed, the keys at [28] or [5] move it down, wrapping past the
        // last row to the first.
        if (isZero138(GameScreen.keyPressed[constants136[3]] ? 1 : 0) && isZero138(GameScreen.keyPressed[constants136[6]] ? 1 : 0)) {
            if (!isZero138(GameScreen.keyPressed[constants136[28]] ? 1 : 0) || isNonZero129(GameScreen.keyPressed[constants136[5]] ? 1 : 0)) {
                selectedIndex += constants136[1];
                if (intGreater(selectedIndex, labels.length - constants136[1])) {
                    selectedIndex = constants136[2];
                }
            }
        } else {
            selectedIndex -= constants136[1];
            if (isNegative(selectedIndex)) {
                selectedIndex = labels.length - constants136[1];
            }
        }
        // A tap inside the row area selects and activates in one step. When the pointer moved, the
        // row is computed from the tap offset, so a tap 2 * constants136[25] pixels below y +
        // constants136[29] gives index 2.
        if (isNonZero129(GameScreen.ready ? 1 : 0) && isNonZero129(GameScreen.clickArea(x + constants136[15], y + constants136[29], width - constants136[15], constants136[8]) ? 1 : 0)) {
            if (isNonZero129(GameScreen.moved ? 1 : 0)) {
                selectedIndex = (GameScreen.viewY - (y + constants136[29])) / constants136[25];
            }
            if (isNonZero129(pendingHost.equals("") ? 1 : 0) && isNonZero129(nextHost.equals("") ? 1 : 0)) {
                // The index is bounds-checked against the active button row, because a tap below
                // the last button can compute an index past it.
                if (intGreater(selectedIndex, constants136[0]) && intLess(selectedIndex, buttonGroups[constants136[2]].length)) {
                    buttonGroups[constants136[2]][selectedIndex].activate();
                }
            } else if (intGreater(selectedIndex, constants136[0]) && intLess(selectedIndex, buttonGroups[constants136[1]].length)) {
                buttonGroups[constants136[1]][selectedIndex].activate();
            }
        }
        super.processInput();
        // Key states are cleared after every frame, so a held key moves the highlight only once
        // per press.
        GameScreen.clearKeyStates();
    }

    private void refresh() {
        // Shows the log screen only when no server connection exists; the default info is shown in
        // either case.
        if (isZero138(ServerConnection4.getInstance().connected ? 1 : 0)) {
            GameScreen.showLog(constants136[4]);
        }
        GameScreen.showDefaultInfo();
    }

    /**
     * Returns true when pendingHost is non-null and either starts with the decoded marker or is
     * empty. The chosen constant is converted to a boolean through its low bit.
     */
    public static boolean isOfflineMode() {
        int n = isNotNull132(pendingHost) && (!isZero138(pendingHost.startsWith(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")),
                StringDecoder.decode(StringDecoder.decodeXor("", "")))) ? 1 : 0)
                || isNonZero129(pendingHost.equals("") ? 1 : 0)) ? constants136[1] : constants136[2];
        return (n & 1) != 0;
    }

    // Twelve random decimal digits.
    public static String buildToken() {
        // Builds the token by string concatenation, one randRange(constants136[2],
        // constants136[31]) value for each of the constants136[30] passes.
        String string = "";
        int n = constants136[2];
        while (intLess(n, constants136[30])) {
            String string2 = Integer.toString(ConnectionHelper.randRange(constants136[2], constants136[31]));
            string = String.valueOf(new StringBuilder().append(string).append(string2));
            ++n;
        }
        return string;
    }

    @Override
    public final void onEvent(int n, Object object) {
        // ids from 20000 up select an entry of the server list
        if (intAtLeast(n, constants136[32])) {
            if (isNonZero129(ServerConnection4.getInstance().isConnected() ? 1 : 0)) {
                ServerConnection4.getInstance().disconnect();
            }
            // A server-list id maps back to its world index by subtracting the base, so base + 2
            // selects entry 2 of every MidletApp table. This mirrors typeAt(), but it hides the
            // menu and does not reload resources.
            int n2 = n - constants136[32];
            GameScreen.menu.visible = constants136[2] != 0;
            MidletApp.resourcePrefix = MidletApp.values[n2];
            MidletApp.limit = MidletApp.ports[n2];
            MidletApp.state = MidletApp.kinds[n2];
            RecordSync.writeByte(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))), n2);
            GameScreen.menu.selected = n2;
            return;
        }
        switch (n) {
            case 1000: {
                // In offline mode with a pending host, the guest warning is shown first. Its
                // continue button comes back as id constants136[33] (not handled by this switch),
                // and cancel goes to GameScreen.instance.
                if (isNonZero129(isOfflineMode() ? 1 : 0) && isZero138(pendingHost.equals("") ? 1 : 0)) {
                    GameScreen.showWithButtons(Resources.guestWarningText, new Button(Resources.continueText, this, constants136[33], null), new Button(Resources.cancelText, GameScreen.instance, constants136[34], null));
                    return;
                }
                this.refresh();
                PacketSender.getInstance().sendCredentials(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))), StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))), StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                return;
            }
            case 1001: {
                // This warning is shown only when nothing is staged in nextHost; its confirm
                // button sends constants136[35] back to this screen.
                if (isNonZero129(isOfflineMode() ? 1 : 0) && isZero138(pendingHost.equals("") ? 1 : 0) && isNonZero129(nextHost.equals("") ? 1 : 0)) {
                    GameScreen.showWithButtons(Resources.guestWarningText, new Button(Resources.confirmText, this, constants136[35], null), new Button(Resources.cancelText, GameScreen.instance, constants136[34], null));
                    return;
                }
                GameScreen.world.enter();
                return;
            }
            case 1002: {
                // Lists every world name as a button whose id is its index plus constants136[32],
                // which the branch at the top of onEvent() decodes.
                ServerList serverList = new ServerList();
                int n3 = constants136[2];
                while (intLess(n3, MidletApp.names.length)) {
                    serverList.addElement(new Button(MidletApp.names[n3], this, n3 + constants136[32], null));
                    ++n3;
                }
                GameScreen.menu.show(serverList);
                // Without touch, the menu highlight moves to the stored world unless the stored
                // byte equals the sentinel constants136[0].
                if (intNe(RecordSync.readByte(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))
                        , constants136[0])
                        && isZero138(GameScreen.touchEnabled ? 1 : 0)) {
                    GameScreen.menu.selected = MidletApp.ids[RecordSync.readByte(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))];
                    return;
                }
                return;
            }
            case 1003: {
                this.refresh();
                // A staged host replaces the pending one and is persisted before sending, so the
                // credentials sent below always use the newest host and port.
                if (isZero138(nextHost.equals("") ? 1 : 0)) {
                    pendingHost = nextHost;
                    pendingPort = nextPort;
                    nextHost = "";
                    nextPort = "";
                    RecordSync.writeString(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))), pendingHost);
                    RecordSync.writeString(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))), pendingPort);
                }
                PacketSender.getInstance().sendCredentials(pendingHost, pendingPort, StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                return;
            }
            case 10001: {
                this.refresh();
                // Unlike 1003, this sends fixed credentials first and promotes a staged host only
                // afterwards, so the promoted values are used by later sends, not this one.
                PacketSender.getInstance().sendCredentials(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))), StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))), StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                if (isZero138(nextHost.equals("") ? 1 : 0)) {
                    pendingHost = nextHost;
                    pendingPort = nextPort;
                    nextHost = "";
                    nextPort = "";
                    RecordSync.writeString(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))), pendingHost);
                    RecordSync.writeString(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))), pendingPort);
                    return;
                }
                return;
            }
            case 10004: {
                // Clears the dialog before entering the world screen.
                GameScreen.overlay = null;
                GameScreen.world.enter();
                return;
            }
            default: {
                return;
            }
        }
    }

    // Polls the config server until the server list has been read.
    public static void networkLoop() {
        // Each pass sleeps 3120 ms before connecting. An exception outside the socket block, such
        // as an interrupted sleep, is swallowed and the loop runs again.
        while (isNonZero129(LobbyScreen.running112 ? 1 : 0)) {
            try {
                if (isZero138(ready ? 1 : 0)) {
                    GameScreen.showInfo();
                }
                Thread.sleep(3120L);
                String string = StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")));
                int n = constants136[36];
                try {
                    // The port comes from constants136[36]. Any failure to connect or read lands
                    // in the catch below, which prints the trace and shows a notice.
                    Socket socket = SocketFactory.open(string, n);
                    Throwable throwable = null;
                    try {
                        String string2;
                        OutputStream outputStream = socket.getOutputStream();
                        PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")),
                                StringDecoder.decode(StringDecoder.decodeXor("", "")))), constants136[1] != 0);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")),
                                StringDecoder.decode(StringDecoder.decodeXor("", "")))));
                        // The handshake line is written only while the last reply was not
                        // accepted, so accepted passes read without sending.
                        if (isZero138(connected ? 1 : 0)) {
                            printWriter.println(Messages.handshake);
                            ready = constants136[1] != 0;
                        }
                        // A null first line throws on trim() and is handled like any other failed
                        // pass.
                        connected = bufferedReader.readLine().trim().equals(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")),
                                StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                        if (isNonZero129(connected ? 1 : 0)) {
                            // After an accepted status line, the reply continues with a header
                            // line, a line count, that many body lines joined with a separator,
                            // and a footer line. These three parts are queued in MainCanvas.lines4
                            // in that order.
                            String string3 = bufferedReader.readLine();
                            String string4 = bufferedReader.readLine();
                            int n2 = Integer.parseInt(string4);
                            StringBuffer stringBuffer = new StringBuffer();
                            int n3 = constants136[2];
                            while (intLess(n3, n2)) {
                                stringBuffer.append(bufferedReader.readLine()).append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")),
                                        StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                                ++n3;
                            }
                            String string5 = bufferedReader.readLine();
                            MainCanvas.lines4.addElement(string3);
                            MainCanvas.lines4.addElement(stringBuffer.toString());
                            MainCanvas.lines4.addElement(string5);
                            // The world-spec line is read here, but the next line is split first
                            // and added to entryList, which grows on every accepted pass.
                            string2 = bufferedReader.readLine();
                            String[] stringArray = TextUtil.split(bufferedReader.readLine(), StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")),
                                    StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                            int n4 = constants136[2];
                            while (intLess(n4, stringArray.length)) {
                                entryList.addElement(stringArray[n4].trim());
                                ++n4;
                            }
                            GameScreen.overlay = null;
                            try {
                                // Each world spec splits into at least four fields: name, value,
                                // port parsed as short, and kind parsed as byte. Its id is its
                                // position in the list. A bad number or a short spec throws into
                                // the catch below, which shows a notice and leaves running112
                                // unchanged, so the loop retries.
                                String[] stringArray2 = TextUtil.split(string2, StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")),
                                        StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                                MidletApp.names = new String[stringArray2.length];
                                MidletApp.values = new String[stringArray2.length];
                                MidletApp.ports = new short[stringArray2.length];
                                MidletApp.kinds = new byte[stringArray2.length];
                                MidletApp.ids = new int[stringArray2.length];
                                int n5 = constants136[2];
                                while (intLess(n5, stringArray2.length)) {
                                    String[] stringArray3 = TextUtil.split(stringArray2[n5].trim(), StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")),
                                            StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                                    MidletApp.names[n5] = stringArray3[constants136[2]];
                                    MidletApp.values[n5] = stringArray3[constants136[1]];
                                    MidletApp.ports[n5] = Short.parseShort(stringArray3[constants136[3]]);
                                    MidletApp.kinds[n5] = Byte.parseByte(stringArray3[constants136[23]]);
                                    MidletApp.ids[n5] = n5;
                                    ++n5;
                                }
                                // Only after every spec has parsed are the config saved, the
                                // records and layout reloaded and the shop screen entered. After
                                // that, running112 is reset so the loop ends.
                                MidletApp.saveConfig();
                                RecordSync.initRecords();
                                GameScreen.reloadLayout();
                                GameScreen.shop.enter();
                                LobbyScreen.running112 = constants136[2] != 0;
                            } catch (Exception exception) {
                                GameScreen.showNotice(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")),
                                        StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                            }
                        } else {
                            GameScreen.showNotice(bufferedReader.readLine());
                        }
                    } catch (Throwable throwable2) {
                        // Stores the exception so that the finally block can attach any error from
                        // close() to it as suppressed, rather than let the close error replace it.
                        throwable = throwable2;
                        throw throwable2;
                    } finally {
                        if (isNotNull132(socket)) {
                            if (isNotNull132(throwable)) {
                                try {
                                    socket.close();
                                } catch (Throwable throwable3) {
                                    throwable.addSuppressed(throwable3);
                                }
                            } else {
                                socket.close();
                            }
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    GameScreen.showNotice(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                }
            } catch (Exception exception) {
                // retried on the next pass
            }
        }
    }

    public static void cinitclone() {
        // The constants table is filled first, because every following step and the instance field
        // initializer read it.
        LobbyScreen.initConstants138();
        nextHost = "";
        nextPort = "";
        firstButton = null;
        secondButton = null;
        fourthButton = null;
        thirdButton = null;
        spareButton = null;
        buttonGroups = (Button[][]) null;
        pendingHost = RecordSync.readString(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")),
                StringDecoder.decode(StringDecoder.decodeXor("", ""))));
        pendingPort = RecordSync.readString(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")),
                StringDecoder.decode(StringDecoder.decodeXor("", ""))));
        // Missing stored values become "", which lets later code call equals and startsWith on
        // them without a null check.
        if (isNull44(pendingHost)) {
            pendingHost = "";
        }
        if (isNull44(pendingPort)) {
            pendingPort = "";
        }
        entryList = new ServerList();
    }

    /**
     * Returns null on any connect failure, so callers must check the result before using it.
     */
    public static Socket openSocket93(String string, int n) {
        try {
            return new Socket(string, n);
        } catch (Exception exception) {
            return null;
        }
    }

    private static void initConstants138() {
        // Builds the table of 37 ints that every other member indexes. Each entry is a constant
        // expression, so the table holds the same values on every run.
        constants136 = new int[37];
        LobbyScreen.constants136[0] = -" ".length();
        LobbyScreen.constants136[1] = " ".length();
        LobbyScreen.constants136[2] = (0xab ^ 0xc0 ^ (0x52 ^ 0x41) << (" ".length() << " ".length())) << " ".length()
                & ((0xfe ^ 0xbb ^ (0xaf ^ 0x9e) << " ".length()) << " ".length() ^ -" ".length());
        LobbyScreen.constants136[3] = " ".length() << " ".length();
        LobbyScreen.constants136[4] = 0x91 ^ 0x94;
        LobbyScreen.constants136[5] = "   ".length() << " ".length();
        LobbyScreen.constants136[6] = " ".length() << (" ".length() << " ".length());
        LobbyScreen.constants136[7] = (166 + 18 - 84 + 81 ^ (0xb7 ^ 0x9c) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        LobbyScreen.constants136[8] = (0xe ^ 0x5b) << " ".length();
        LobbyScreen.constants136[9] = 95 + 62 - 72 + 90;
        LobbyScreen.constants136[10] = " ".length() << (0x84 ^ 0x83);
        LobbyScreen.constants136[11] = (0x88 ^ 0x85) << (" ".length() << (" ".length() << " ".length()));
        LobbyScreen.constants136[12] = (0x47 ^ 0x78) << " ".length();
        LobbyScreen.constants136[13] = (0x58 ^ 0x5d) << (0x81 ^ 0x84);
        LobbyScreen.constants136[14] = ((0xbb ^ 0x8e) << " ".length() ^ (0x90 ^ 0x87)) << " ".length();
        LobbyScreen.constants136[15] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x16 ^ 3)) << " ".length();
        LobbyScreen.constants136[16] = (203 + 912 - 660 + 1122 << (" ".length() << " ".length())) + (2540 + 1048 - 1290 + 3553)
                - (6089 + 7093 - 6091 + 1870) + (4485 + 1250 - 2064 + 2016);
        LobbyScreen.constants136[17] = ((0x30 ^ 0x37) << (" ".length() << " ".length()) ^ (0x55 ^ 0x4c))
                << ("   ".length() << " ".length());
        LobbyScreen.constants136[18] = ((0x57 ^ 0x58) << (" ".length() << " ".length()) ^ (0xd ^ 0x3a)) << "   ".length();
        LobbyScreen.constants136[19] = (0xf9 ^ 0xb2 ^ (0x1e ^ 5) << " ".length()) << "   ".length();
        LobbyScreen.constants136[20] = 603 + 128 - 451 + 721;
        LobbyScreen.constants136[21] = 273 + 202 - 44 + 70 << " ".length();
        LobbyScreen.constants136[22] = 652 + 13 - 182 + 520;
        LobbyScreen.constants136[23] = "   ".length();
        LobbyScreen.constants136[24] = (89 + 35 - 110 + 141 ^ (0x18 ^ 0x59) << " ".length()) << " ".length();
        LobbyScreen.constants136[25] = 0xd ^ 0x2e;
        LobbyScreen.constants136[26] = ((0x92 ^ 0x9b) << (" ".length() << " ".length()) ^ (0x5a ^ 0x7b))
                << (" ".length() << " ".length());
        LobbyScreen.constants136[27] = ((0x5d ^ 0x48) << "   ".length() ^ 154 + 118 - 243 + 146) << (" ".length() << " ".length());
        LobbyScreen.constants136[28] = " ".length() << "   ".length();
        LobbyScreen.constants136[29] = 0x2d ^ 0;
        LobbyScreen.constants136[30] = "   ".length() << (" ".length() << " ".length());
        LobbyScreen.constants136[31] = 0x1b ^ 0x12;
        LobbyScreen.constants136[32] = 48 + 257 - -210 + 110 << (0x7b ^ 0x7e);
        LobbyScreen.constants136[33] = 8445 + 573 - 6846 + 7829;
        LobbyScreen.constants136[34] = 1652 + 222 - -32 + 2535 << " ".length();
        LobbyScreen.constants136[35] = 767 + 1165 - 1398 + 1145 + ((0xf2 ^ 0xc1) << (" ".length() << (" ".length() << " ".length())))
                - (681 + 495 - 814 + 321 << " ".length()) + (84 + 187 - -26 + 46 << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        LobbyScreen.constants136[36] = 121 + 488 - 562 + 458 << (" ".length() << (" ".length() << " ".length()));
    }

    /**
     * The comparison helpers below each wrap a single operator; booleans pass through isZero138
     * and isNonZero129 as 0 or 1.
     */
    private static boolean intEq(int n, int n2) {
        return n == n2;
    }

    private static boolean intAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean intLess(int n, int n2) {
        return n < n2;
    }

    private static boolean intAtMost(int n, int n2) {
        return n <= n2;
    }

    private static boolean intGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isNotNull132(Object object) {
        return object != null;
    }

    private static boolean isNull44(Object object) {
        return object == null;
    }

    private static boolean isNonZero129(int n) {
        return n != 0;
    }

    private static boolean isZero138(int n) {
        return n == 0;
    }

    private static boolean isNonNegative31(int n) {
        return n >= 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean intNe(int n, int n2) {
        return n != n2;
    }

    /**
     * Resets every static to null, zero or false, including constants136. Any member that indexes
     * the table then fails until cinitclone() runs again.
     */
    public static void clears() {
        labels = null;
        pendingHost = null;
        pendingPort = null;
        nextHost = null;
        nextPort = null;
        firstButton = null;
        secondButton = null;
        fourthButton = null;
        thirdButton = null;
        spareButton = null;
        buttonGroups = null;
        selectedWorld = 0;
        running112 = false;
        connected = false;
        entryList = null;
        ready = false;
        constants136 = null;
    }
}
