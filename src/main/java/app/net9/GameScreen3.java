/*
 * Runs the start menu. activate lays out a centred panel with three rows (guest, world map,
 * server), plus an account row in front when a name is saved or pending. render draws the rows,
 * and handleInput and onUpdate move the highlight and map it to a button in buttonGrid. handle
 * turns button action ids into logins, the world map or a server list. The chosen server index is
 * stored through RecordClient and copied into MainApp's current host, port and flag. networkLoop
 * is a blocking loop that fetches a text reply and rebuilds MainApp's server arrays; all numbers
 * come from constants, so initStatics must run first, as the static initializer does.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Menu screen with account and login entries and a list of server
 * entries for server selection.
 */
public final class GameScreen3 extends MainCanvas implements ConnectionCallback {

    /**
     * Width of each row's panel: 170 by default, or 126 on screens exactly 128 wide or at most 208
     * high (see activate).
     */
    private int itemWidth;
    private int panelHeight;
    private int panelX;
    private int panelY;
    /**
     * Highlighted row, which indexes both labels and the matching row of buttonGrid; -1 means no
     * highlight, the starting state on pointer devices.
     */
    private int selectedIndex = constants[0]; // -1

    // Menu state
    private static String[] labels;        // menu item labels
    public static String primaryText;           // saved account name
    public static String secondaryText;         // saved account password
    /**
     * A non-empty pending name makes the account row appear and takes priority in its label;
     * actions 1003 and 10001 move the pending pair into the saved pair and clear it.
     */
    public static String pendingPrimary;     // account name not yet saved
    public static String pendingSecondary;   // account password not yet saved

    // Menu buttons
    private static Client2 firstButton;
    private static Client2 secondButton;
    private static Client2 thirdButton;
    private static Client2 fourthButton;
    private static Client2 fifthButton;
    /**
     * Each row matches a labels layout: [0] holds actions 1000, 1001, 1002 and [1] puts 1003 in
     * front, so row index n in either layout presses the button for label n.
     */
    private static Client2[][] buttonGrid;  // [0]: without account, [1]: with account

    // State
    private static int levelIndex;
    /**
     * networkLoop repeats only while this is true; a fully parsed server list sets it false.
     */
    public static boolean dataLoaded;
    /**
     * True once the first reply line matched the expected token; any failure resets it so the next
     * pass resends the handshake.
     */
    public static boolean handshakeOk;
    public static ServerList serverMessages;
    /**
     * Set after the handshake line is written; until then each loop pass calls
     * GameCanvas.beforeConnect first.
     */
    public static boolean helloSent;
    /**
     * Filled by initConstants; the class reads its numeric literals through this table.
     */
    private static int[] constants;

    static {
        // Registration comes before initStatics, which fills constants, the table that the other
        // static members read.
        Static.regClass(137);
        initStatics();
    }

    /**
     * Restores the saved server index, falling back to the first server
     * when the saved one is out of range.
     */
    public static void randomPiece() {
        levelIndex = RecordClient.loadByte(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
        // Accepts only 0..serverNames.length-1; for example, with three servers a stored 5 or -1
        // falls back to server 0.
        if (isNonNegative(levelIndex) && intAtMost(levelIndex, MainApp.serverNames.length - constants[1])) {
            pieceForIndex(levelIndex);
        } else {
            pieceForIndex(constants[2]);
        }
    }

    /**
     * Selects the server at the given index and stores the choice.
     */
    public static void pieceForIndex(int index) {
        // Any live connection is closed before host, port and flag change below.
        if (isNonZero(Session.getInstance().isConnected() ? 1 : 0)) {
            Session.getInstance().disconnect();
        }

        // No range check is done here: index must be valid for serverHosts, serverPorts,
        // serverFlags and serverIndices, or the lookups throw ArrayIndexOutOfBoundsException.
        levelIndex = index;
        // The choice is stored before the MainApp fields are set, so a later randomPiece call
        // restores it.
        RecordClient.saveByte(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))), index);
        MainApp.currentHost = MainApp.serverHosts[levelIndex];
        MainApp.currentPort = MainApp.serverPorts[levelIndex];
        MainApp.currentFlag = MainApp.serverFlags[levelIndex];
        Resources.select(constants[2]);
        // The HUD list position goes through serverIndices, which networkLoop fills so that entry
        // i maps to i.
        GameCanvas.hud.selection = MainApp.serverIndices[levelIndex];
    }

    /**
     * Initializes menu state, builds menu items,
     * checks for saved credentials, and sets up the layout.
     */
    @Override
    public final void activate() {
        World.viewHeight = GameCanvas.screenHeight;
        // Screen type 2 becomes 0. Any other type is replaced by the scene type from the previous
        // activation, before that value is re-rolled below.
        if (intEquals(GameCanvas.screenType, constants[3])) {
            GameCanvas.setScreenType(constants[2]);
        } else {
            GameCanvas.setScreenType(Settings.sceneType);
        }

        super.activate();
        if (isNotNull(World.current)) {
            World.current = null;
        }

        // Picks scene 0..8 from the clock and turns 5 and 6 into 4; for example, a time where
        // millis % 9 == 6 yields scene 4.
        Settings.sceneType = (byte)((int)(System.currentTimeMillis() % 9L));
        if (!intNotEquals(Settings.sceneType, constants[4]) || intEquals(Settings.sceneType, constants[5])) {
            Settings.sceneType = (byte)constants[6];
        }

        // The background starts scrolling at offset 100; onUpdate advances it and wraps it.
        World.setEnabled(constants[1] != 0);
        World.scrollX = constants[7];
        itemWidth = constants[8];
        panelHeight = constants[9];
        // Small-screen layout: a width of exactly 128 or a height of at most 208 shrinks the panel
        // to 126 x 160.
        if (!intNotEquals(GameCanvas.screenWidth, constants[10]) || intAtMost(GameCanvas.screenHeight, constants[11])) {
            itemWidth = constants[12];
            panelHeight = constants[13];
        }

        // Centres the panel with integer division; for example, a 240x320 screen with the 170x175
        // panel gives panelX = 120 - 85 = 35 and panelY = 160 - 87 = 73.
        panelX = GameCanvas.screenWidth / constants[3] - itemWidth / constants[3];
        panelY = GameCanvas.screenHeight / constants[3] - panelHeight / constants[3];
        // Screens at most 250 high move the panel up by 10 pixels.
        if (intAtMost(GameCanvas.screenHeight, constants[14])) {
            panelY -= constants[15];
        }

        // The left soft key sends action 8885 to the GameCanvas instance, not to this screen; no
        // right soft key is used.
        leftPiece = new Client2(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))), GameCanvas.instance, constants[16], null);
        rightPiece = null;
        // Keypad devices start with row 0 highlighted so a selection always exists, while pointer
        // devices start with none.
        selectedIndex = constants[0];
        if (isZero(GameCanvas.pointerEnabled ? 1 : 0)) {
            selectedIndex = constants[2];
        }

        // On pointer screens 320 or more wide, the left soft key moves to 88 pixels right of
        // centre.
        if (isNonZero(GameCanvas.pointerEnabled ? 1 : 0) && intAtLeast(GameCanvas.screenWidth, constants[17])) {
            leftPiece.x = GameCanvas.screenWidth / constants[3] + constants[18];
        }

        String label;
        // The buttons are built once and reused across activations, and initStatics nulls
        // firstButton to force a rebuild. Pointer devices get empty labels, and keypad devices get
        // Resources.buttonText.
        if (isNull(firstButton)) {
            if (isNonZero(GameCanvas.pointerEnabled ? 1 : 0)) {
                label = "";
            } else {
                label = Resources.buttonText;
            }

            firstButton = new Client2(label, this, constants[19], null);
            if (isNonZero(GameCanvas.pointerEnabled ? 1 : 0)) {
                label = "";
            } else {
                label = Resources.buttonText;
            }

            secondButton = new Client2(label, this, constants[20], null);
            if (isNonZero(GameCanvas.pointerEnabled ? 1 : 0)) {
                label = "";
            } else {
                label = Resources.buttonText;
            }

            // Field names don't follow action order: fourthButton carries 1002 (server list) and
            // thirdButton carries 1003 (account login).
            fourthButton = new Client2(label, this, constants[21], null);
            if (isNonZero(GameCanvas.pointerEnabled ? 1 : 0)) {
                label = "";
            } else {
                label = Resources.buttonText;
            }

            thirdButton = new Client2(label, this, constants[22], null);
            buttonGrid = new Client2[][]{{firstButton, secondButton, fourthButton}, {thirdButton, firstButton, secondButton, fourthButton}};
        }

        // Read as (saved name non-null and non-empty) or (pending name non-empty). Either case
        // adds the account row at index 0; pendingPrimary must be non-null here.
        if (isNotNull(primaryText) && !isNonZero(primaryText.equals("") ? 1 : 0) || !isNonZero(pendingPrimary.equals("") ? 1 : 0)) {
            labels = new String[]{Resources.accountText, Resources.guestText, Resources.worldMapText, Resources.serverText};
        } else {
            labels = new String[]{Resources.guestText, Resources.worldMapText, Resources.serverText};
        }

        // The HUD and host default to server 0, and both are overridden by the stored index when
        // it lies in 0..serverHosts.length-1.
        GameCanvas.hud.selection = constants[2];
        MainApp.currentHost = MainApp.serverHosts[constants[2]];
        if (intGreaterThan(RecordClient.loadByte(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")))), constants[0]) && intLessThan(RecordClient.loadByte(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")))), MainApp.serverHosts.length)) {
            GameCanvas.hud.selection = RecordClient.loadByte(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
            MainApp.currentHost = MainApp.serverHosts[RecordClient.loadByte(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))))];
        }

        // The first time this record is missing, it gets a fresh 12-digit value from buildKey;
        // later activations keep it.
        if (isNull(RecordClient.loadText(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")))))) {
            RecordClient.saveText(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))), buildKey());
        }

    }

    /**
     * Draws the background, the logo and the selectable menu items.
     */
    @Override
    public final void render(ScaledCanvas canvas) {
        // Clears the whole screen with colour 0 before the shared background is painted over it.
        canvas.setColor(constants[2]);
        canvas.fillRect(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.paint(canvas);
        canvas.drawImage(GameScreen2.logo, GameCanvas.tileWidth - GameScreen2.logo.getWidth() / constants[3], panelY + constants[15] - GameScreen2.logo.getHeight() / constants[3], constants[2]);
        // Keypad devices need a HUD selection, so -1 is forced back to 0.
        if (isZero(GameCanvas.pointerEnabled ? 1 : 0) && intEquals(GameCanvas.hud.selection, constants[0])) {
            GameCanvas.hud.selection = constants[2];
        }

        // Rows start 50 px below panelY and step 35 px. Each box is inset 10 px, itemWidth-20 wide
        // and 28 high, so row 2 is drawn at y = panelY + 120. Text is centred on the panel at 8 px
        // into the box.
        int top = panelY + constants[24];
        for(int row = constants[2]; intLessThan(row, labels.length); ++row) {
            canvas.setColor(Drawing.itemColor);
            canvas.fillRect(panelX + constants[15], top + row * constants[25], itemWidth - constants[26], constants[27]);
            Drawing.drawFrame(panelX + constants[15], top + row * constants[25], itemWidth - constants[26], constants[27], canvas);
            // The highlighted row is filled a second time in the selection colour, over the normal
            // fill.
            if (intEquals(row, selectedIndex)) {
                canvas.setColor(Drawing.selectedColor);
                canvas.fillRect(panelX + constants[15], top + row * constants[25], itemWidth - constants[26], constants[27]);
                Drawing.drawFrame(panelX + constants[15], top + row * constants[25], itemWidth - constants[26], constants[27], canvas);
            }

            if (intLessThan(row, labels.length)) {
                // No-account layout, where primaryText and pendingPrimary must both be non-null:
                // the server row is index 2, and the stored server's name is appended to its
                // label.
                if (isNonZero(primaryText.equals("") ? 1 : 0) && isNonZero(pendingPrimary.equals("") ? 1 : 0)) {
                    if (intEquals(row, constants[3])) {
                        String serverName = MainApp.serverNames[RecordClient.loadByte(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))))];
                        BitmapFont.backupClient.drawString(canvas, "" + labels[row] + serverName, panelX + itemWidth / constants[3], top + row * constants[25] + constants[28], constants[3]);
                    } else {
                        BitmapFont.backupClient.drawString(canvas, labels[row], panelX + itemWidth / constants[3], top + row * constants[25] + constants[28], constants[3]);
                    }
                } else if (isZero(row)) {
                    String suffix;
                    if (isZero(pendingPrimary.equals("") ? 1 : 0)) {
                        suffix = StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))) + pendingPrimary;
                    } else if (isNonZero(primaryText.startsWith(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")))) ? 1 : 0)) {
                        suffix = "";
                    } else {
                        suffix = StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))) + primaryText;
                    }

                    BitmapFont.backupClient.drawString(canvas, "" + labels[row] + suffix, panelX + itemWidth / constants[3], top + row * constants[25] + constants[28], constants[3]);
                } else if (intEquals(row, constants[23])) {
                    String serverName = MainApp.serverNames[RecordClient.loadByte(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))))];
                    BitmapFont.backupClient.drawString(canvas, "" + labels[row] + serverName, panelX + itemWidth / constants[3], top + row * constants[25] + constants[28], constants[3]);
                } else {
                    BitmapFont.backupClient.drawString(canvas, labels[row], panelX + itemWidth / constants[3], top + row * constants[25] + constants[28], constants[3]);
                }
            }
        }

        // Soft keys are hidden while a dialog or other widget is active.
        if (isNull(GameCanvas.activeWidget)) {
            Drawing.drawSoftKeys(canvas, rightPiece, midPiece, leftPiece);
        }

        // Base rendering runs last, so it draws over the menu.
        super.render(canvas);
    }

    /**
     * Per-frame update: tracks the highlighted button and advances the
     * background scroll offset.
     */
    @Override
    public final void onUpdate() {
        // The middle soft key becomes the highlighted row's button, taken from the grid row that
        // matches the current layout; -1 or an index out of range leaves midPiece unchanged.
        if (isNonZero(primaryText.equals("") ? 1 : 0) && isNonZero(pendingPrimary.equals("") ? 1 : 0)) {
            if (intGreaterThan(selectedIndex, constants[0]) && intLessThan(selectedIndex, buttonGrid[constants[2]].length)) {
                midPiece = buttonGrid[constants[2]][selectedIndex];
            }
        } else if (intGreaterThan(selectedIndex, constants[0]) && intLessThan(selectedIndex, buttonGrid[constants[1]].length)) {
            midPiece = buttonGrid[constants[1]][selectedIndex];
        }

        // Moves the background 1 pixel per frame and wraps it to 100 once it passes three screen
        // widths plus 100, for example beyond 820 on a 240-wide screen.
        World.scrollX += constants[1];
        if (intGreaterThan(World.scrollX, GameCanvas.screenWidth * constants[23] + constants[7])) {
            World.scrollX = constants[7];
        }

        super.onUpdate();
    }

    /**
     * Handles key and pointer input for the menu selection.
     */
    @Override
    public final void handleInput() {
        // Directional keys
        if (isZero(GameCanvas.keyHeld[constants[3]] ? 1 : 0) && isZero(GameCanvas.keyHeld[constants[6]] ? 1 : 0)) {
            // Reached only when key slots 2 and 4 are both not held; slot 8 or 6 moves the
            // highlight down.
            if (!isZero(GameCanvas.keyHeld[constants[28]] ? 1 : 0) || isNonZero(GameCanvas.keyHeld[constants[5]] ? 1 : 0)) {
                ++selectedIndex;
                // Wraps past the last row to 0: with three labels, 2 becomes 3 and is reset to 0.
                if (intGreaterThan(selectedIndex, labels.length - constants[1])) {
                    selectedIndex = constants[2];
                }
            }
        } else {
            // Key slot 2 or 4 moves up; from 0 or -1 the highlight wraps to the last row.
            --selectedIndex;
            if (isNegative(selectedIndex)) {
                selectedIndex = labels.length - constants[1];
            }
        }

        // Pointer input
        if (isNonZero(GameCanvas.pointerLeftEnabled ? 1 : 0) && isNonZero(GameCanvas.isWidgetHit(panelX + constants[15], panelY + constants[29], itemWidth - constants[15], constants[8]) ? 1 : 0)) {
            // The tapped row comes from viewY measured from panelY+45 at 35 px per row; for
            // example, 80 px below gives 80/35 = 2, the third row.
            if (isNonZero(GameCanvas.pointerRightEnabled ? 1 : 0)) {
                selectedIndex = (GameCanvas.viewY - (panelY + constants[29])) / constants[25];
            }

            // Presses the button from the grid row that matches the current layout, with the same
            // range check as onUpdate.
            if (isNonZero(primaryText.equals("") ? 1 : 0) && isNonZero(pendingPrimary.equals("") ? 1 : 0)) {
                if (intGreaterThan(selectedIndex, constants[0]) && intLessThan(selectedIndex, buttonGrid[constants[2]].length)) {
                    buttonGrid[constants[2]][selectedIndex].press();
                }
            } else if (intGreaterThan(selectedIndex, constants[0]) && intLessThan(selectedIndex, buttonGrid[constants[1]].length)) {
                buttonGrid[constants[1]][selectedIndex].press();
            }
        }

        super.handleInput();
        // Held-key flags are cleared only after both this handler and the base class have read
        // them.
        GameCanvas.clearKeyHeld();
    }

    /**
     * Switches to screen 5 when the session is not initialized, then calls GameCanvas.proceed in
     * every case. The login paths in handle call this before sending credentials.
     */
    private void leaveScreen() {
        if (isZero(Session.getInstance().initialized ? 1 : 0)) {
            GameCanvas.switchScreen(constants[4]);
        }

        GameCanvas.proceed();
    }

    /**
     * True when primaryText is non-null and either empty or starting with a fixed prefix; false
     * when it is null or any other name. The 0/1 result becomes a boolean through its low bit.
     */
    public static boolean isLocal() {
        int result;
        if (!(isNotNull(primaryText) && (!isZero(primaryText.startsWith(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")))) ? 1 : 0) || isNonZero(primaryText.equals("") ? 1 : 0)))) {
            result = constants[2];
        } else {
            result = constants[1];
        }

        return (result & 1) != 0;
    }

    /**
     * Builds a 12-character string of decimal digits, appending one MathUtil.randomRange(0, 9)
     * result at a time; activate stores it as an initial record value.
     */
    public static String buildKey() {
        String key = "";

        for(int digitIndex = constants[2]; intLessThan(digitIndex, constants[30]); ++digitIndex) {
            int digit = MathUtil.randomRange(constants[2], constants[31]);
            String digitText = Integer.toString(digit);
            key = key + digitText;
        }

        return key;
    }

    /**
     * Dispatches menu actions based on action ID.
     * @param action action ID
     */
    @Override
    public final void handle(int action, Object data) {
        // Ids of 20000 and up come from the list built in case 1002, and the server index is the
        // id minus 20000, so 20002 selects server 2.
        if (intAtLeast(action, constants[32])) {
            if (isNonZero(Session.getInstance().isConnected() ? 1 : 0)) {
                Session.getInstance().disconnect();
            }

            int serverIndex = action - constants[32];
            // Hides the HUD list, then applies and stores the choice as pieceForIndex does, but
            // without Resources.select and with the raw index as the HUD selection.
            GameCanvas.hud.shown = constants[2] != 0;
            MainApp.currentHost = MainApp.serverHosts[serverIndex];
            MainApp.currentPort = MainApp.serverPorts[serverIndex];
            MainApp.currentFlag = MainApp.serverFlags[serverIndex];
            RecordClient.saveByte(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))), serverIndex);
            GameCanvas.hud.selection = serverIndex;
        } else {
            switch (action) {
                case 1000:
                    // Guest entry: when isLocal holds and primaryText is non-empty, a dialog
                    // offers 10001 (this screen) or 8882 (GameCanvas instance). Otherwise the
                    // screen is left and fixed credentials are sent at once.
                    if (isNonZero(isLocal() ? 1 : 0) && isZero(primaryText.equals("") ? 1 : 0)) {
                        GameCanvas.showDialog(Resources.confirmText, new Client2(Resources.accountText, this, constants[33], null), new Client2(Resources.cancelText, GameCanvas.instance, constants[34], null));
                    } else {
                        this.leaveScreen();
                        NetworkSender.getInstance().sendCredentials(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))), StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))), StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                    }
                    break;
                case 1001:
                    // World map entry: the same confirmation appears only when no pending name
                    // exists, and its confirm action 10004 closes the dialog and opens the map.
                    if (isNonZero(isLocal() ? 1 : 0) && isZero(primaryText.equals("") ? 1 : 0) && isNonZero(pendingPrimary.equals("") ? 1 : 0)) {
                        GameCanvas.showDialog(Resources.confirmText, new Client2(Resources.continueText, this, constants[35], null), new Client2(Resources.cancelText, GameCanvas.instance, constants[34], null));
                    } else {
                        GameCanvas.worldMap.show();
                    }
                    break;
                case 1002:
                    // Each server name becomes one entry with id index+20000, so handle's first
                    // branch can recover the index.
                    ServerList servers = new ServerList();

                    for(int index = constants[2]; intLessThan(index, MainApp.serverNames.length); ++index) {
                        servers.addElement(new Client2(MainApp.serverNames[index], this, index + constants[32], null));
                    }

                    GameCanvas.hud.setItems(servers);
                    // On keypad devices the stored server is preselected through serverIndices;
                    // this is skipped when the stored value is -1.
                    if (intNotEquals(RecordClient.loadByte(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")))), constants[0]) && isZero(GameCanvas.pointerEnabled ? 1 : 0)) {
                        GameCanvas.hud.selection = MainApp.serverIndices[RecordClient.loadByte(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))))];
                    }
                    break;
                case 1003:
                    // Account login: any pending credentials replace the saved pair and are stored
                    // before the saved pair is sent with a fixed third value.
                    this.leaveScreen();
                    if (isZero(pendingPrimary.equals("") ? 1 : 0)) {
                        primaryText = pendingPrimary;
                        secondaryText = pendingSecondary;
                        pendingPrimary = "";
                        pendingSecondary = "";
                        RecordClient.saveText(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))), primaryText);
                        RecordClient.saveText(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))), secondaryText);
                    }

                    NetworkSender.getInstance().sendCredentials(primaryText, secondaryText, StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                    break;
                case 10001:
                    // Confirmed guest login: fixed credentials are sent first, and then any
                    // pending credentials are promoted and stored.
                    this.leaveScreen();
                    NetworkSender.getInstance().sendCredentials(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))), StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))), StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                    if (isZero(pendingPrimary.equals("") ? 1 : 0)) {
                        primaryText = pendingPrimary;
                        secondaryText = pendingSecondary;
                        pendingPrimary = "";
                        pendingSecondary = "";
                        RecordClient.saveText(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))), primaryText);
                        RecordClient.saveText(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))), secondaryText);
                    }
                    break;
                case 10004:
                    // Closes the confirmation dialog before the map opens.
                    GameCanvas.activeWidget = null;
                    GameCanvas.worldMap.show();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Connection loop: keeps connecting to the server until the handshake
     * succeeds and the server list has been loaded.
     */
    public static void networkLoop() {
        // Blocking loop that repeats while dataLoaded is true and ends after a server list is
        // parsed, which sets it false. Failures are caught, so the next pass retries.
        while (isNonZero(dataLoaded ? 1 : 0)) {
            try {
                if (isZero(helloSent ? 1 : 0)) {
                    GameCanvas.beforeConnect();
                }

                // Waits 3120 ms before each attempt, including the first; an interrupt lands in
                // the outermost catch and the loop continues.
                Thread.sleep(3120L);
                String host = StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")));
                // Fixed port 8080 for this request, separate from the per-server ports.
                int port = constants[36];

                // try-with-resources closes the socket at the end of every pass, whether or not
                // parsing succeeded.
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The writer autoflushes, so println sends the handshake immediately.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")))), constants[1] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")))));
                    // The handshake is written only while handshakeOk is false, and helloSent
                    // records that it was written at least once.
                    if (isZero(handshakeOk ? 1 : 0)) {
                        writer.println(GameScreen2.handshake);
                        helloSent = constants[1] != 0;
                    }

                    // The first reply line, trimmed, must equal an expected token; a null line
                    // throws here and goes to the catch below.
                    handshakeOk = reader.readLine().trim().equals(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                    if (isNonZero(handshakeOk ? 1 : 0)) {
                        // After the token the reply holds a header, a decimal line count, that
                        // many body lines, a footer, the server list line and then the message
                        // line.
                        String header = reader.readLine();
                        String lineCountText = reader.readLine();
                        // A non-numeric count throws NumberFormatException, which the catch below
                        // handles; zero or negative counts read no body lines.
                        int lineCount = Integer.parseInt(lineCountText);
                        StringBuffer body = new StringBuffer();

                        for(int line = constants[2]; intLessThan(line, lineCount); ++line) {
                            String bodyLine = reader.readLine();
                            // If the stream ends early, body collection stops and the later reads
                            // return null.
                            if (isNull(bodyLine)) {
                                break;
                            }

                            // A fixed separator follows every body line, including the last.
                            body.append(bodyLine).append(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                        }

                        String footer = reader.readLine();
                        // Header, joined body and footer are appended as three entries, in that
                        // order.
                        SplashScreen.responseLines.addElement(header);
                        SplashScreen.responseLines.addElement(body.toString());
                        SplashScreen.responseLines.addElement(footer);
                        String serverData = reader.readLine();
                        // The message line is split on a fixed delimiter, and each trimmed part is
                        // appended to serverMessages, after any entries from earlier passes.
                        String[] messages = CommandHandler.splitString(reader.readLine(), StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));

                        for(int messageIndex = constants[2]; intLessThan(messageIndex, messages.length); ++messageIndex) {
                            serverMessages.addElement(messages[messageIndex].trim());
                        }

                        GameCanvas.activeWidget = null;

                        try {
                            // Splits each server entry into name, host, port and flag; the port
                            // must parse as a short and the flag as a byte.
                            String[] entries = CommandHandler.splitString(serverData, StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                            MainApp.serverNames = new String[entries.length];
                            MainApp.serverHosts = new String[entries.length];
                            MainApp.serverPorts = new short[entries.length];
                            MainApp.serverFlags = new byte[entries.length];
                            MainApp.serverIndices = new int[entries.length];

                            for(int entryIndex = constants[2]; intLessThan(entryIndex, entries.length); ++entryIndex) {
                                String[] fields = CommandHandler.splitString(entries[entryIndex].trim(), StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                                MainApp.serverNames[entryIndex] = fields[constants[2]];
                                MainApp.serverHosts[entryIndex] = fields[constants[1]];
                                MainApp.serverPorts[entryIndex] = Short.parseShort(fields[constants[3]]);
                                MainApp.serverFlags[entryIndex] = Byte.parseByte(fields[constants[23]]);
                                // Index mapping is identity, so serverIndices[i] == i after a
                                // load.
                                MainApp.serverIndices[entryIndex] = entryIndex;
                            }

                            // Notifies, reloads records, refreshes and shows the lobby before
                            // clearing dataLoaded, which ends the loop.
                            MainApp.onServersLoaded();
                            RecordClient.reload();
                            GameCanvas.refresh();
                            GameCanvas.lobby.show();
                            dataLoaded = constants[2] != 0;
                        } catch (Exception e) {
                            // A malformed list clears handshakeOk, so the next pass resends the
                            // handshake and rereads everything.
                            handshakeOk = constants[2] != 0;
                            GameCanvas.showMessage(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                        }
                    } else {
                        // Token mismatch: the next line is shown as the server's message, and
                        // handshakeOk stays false.
                        GameCanvas.showMessage(reader.readLine());
                    }
                } catch (Exception e) {
                    // Any I/O or parse failure in this pass, including a null reply line, resets
                    // handshakeOk and shows a fixed message.
                    handshakeOk = constants[2] != 0;
                    e.printStackTrace();
                    GameCanvas.showMessage(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
                }
            } catch (Exception ignored) {
                // retried on the next pass
            }
        }
    }

    /**
     * Resets class state; constants are filled first because the rest of the class reads them.
     * Saved name and password come from records, and a missing record becomes "", since render,
     * onUpdate and handleInput call equals on them.
     */
    public static void initStatics() {
        initConstants();
        // Pending values start empty rather than null, for the same equals calls.
        pendingPrimary = "";
        pendingSecondary = "";
        firstButton = null;
        secondButton = null;
        thirdButton = null;
        fourthButton = null;
        // Nulling the buttons makes the next activate rebuild them and buttonGrid.
        fifthButton = null;
        buttonGrid = (Client2[][])null;
        primaryText = RecordClient.loadText(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
        secondaryText = RecordClient.loadText(StringCipher.blowfishDecrypt(StringCipher.decodeString(StringCipher.blowfishDecrypt("", "")), StringCipher.decodeString(StringCipher.blowfishDecrypt("", ""))));
        if (isNull(primaryText)) {
            primaryText = "";
        }

        if (isNull(secondaryText)) {
            secondaryText = "";
        }

        serverMessages = new ServerList();
    }

    /**
     * Opens a plain socket and returns null on any failure, such as an unknown host or a refused
     * connection, so callers must check for null.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Holds the class's numeric literals, and one entry can serve several roles. Index 2 (0) is
     * loop start, default server and colour, and index 3 (2) is both the centring divisor and a
     * key slot.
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
     * Thin comparison wrappers used by the conditions throughout the class.
     */
    private static boolean intEquals(int left, int right) {
        return left == right;
    }

    private static boolean intAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean intLessThan(int left, int right) {
        return left < right;
    }

    private static boolean intAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean intGreaterThan(int left, int right) {
        return left > right;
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

    private static boolean intNotEquals(int left, int right) {
        return left != right;
    }

    /**
     * Nulls every static reference and resets the flags, constants included. initStatics must run
     * again before other members are used, since most of them read constants or call equals on
     * primaryText.
     */
    public static void clears() {
        GameScreen3.labels =  null;
        GameScreen3.primaryText =  null;
        GameScreen3.secondaryText =  null;
        GameScreen3.pendingPrimary =  null;
        GameScreen3.pendingSecondary =  null;
        GameScreen3.firstButton =  null;
        GameScreen3.secondButton =  null;
        GameScreen3.thirdButton =  null;
        GameScreen3.fifthButton =  null;
        GameScreen3.fourthButton =  null;
        GameScreen3.buttonGrid =  null;
        GameScreen3.levelIndex =  0;
        GameScreen3.dataLoaded =  false;
        GameScreen3.handshakeOk =  false;
        GameScreen3.serverMessages =  null;
        GameScreen3.helloSent =  false;
        GameScreen3.constants =  null;
    }
}
