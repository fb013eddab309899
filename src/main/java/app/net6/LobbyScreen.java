/*
 * Runs a lobby screen where the player picks a server type and an account before logging in.
 * activate lays out a centred column of three or four labelled rows and builds two shared button
 * groups once; update and handleInput then map the selected row to a button from the group that
 * matches whether a current or pending host exists. handle turns button ids into login, menu,
 * type-list and type-selection actions, promoting a pending host and port to the current ones and
 * persisting them on login. fetchServerList polls a server over a socket while loading is set and
 * rebuilds MainMidlet's parallel type arrays from the reply. initStatics prepares the static state
 * when the class loads, and clearState wipes it.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Serves as a screen that GameCanvas drives through activate, update, handleInput and render, and
 * as the MessageHandler that receives the ids of its own MenuItems.
 */
public final class LobbyScreen extends GameController implements MessageHandler {
    /**
     * Rows drawn by render: four entries with an account row first when a host is known, three
     * otherwise. handleInput also uses its length to wrap keyboard selection.
     */
    private static String[] labels;
    /**
     * Read from storage in initStatics and set to "" rather than null there, so the equals calls
     * elsewhere can rely on a non-null value after that.
     */
    public static String currentHost;
    public static String currentPort;
    /**
     * Start as "" and are moved into currentHost and currentPort by ids 1003 and 10001, then reset
     * to "".
     */
    public static String pendingHost;
    public static String pendingPort;

    private static MenuItem joinButton;
    private static MenuItem hostButton;
    private static MenuItem cancelButton;
    private static MenuItem backButton;
    private static MenuItem spareButton;
    /**
     * Row 0 holds the three buttons for the no-host layout. Row 1 holds four buttons, with
     * cancelButton first to match the extra account row in labels.
     */
    private static MenuItem[][] buttonGroups;

    /**
     * Index into MainMidlet's parallel arrays. It is shared by every instance because it is
     * static.
     */
    private static int chosenIndex;
    /**
     * -1 means no row is highlighted, which is where compact mode starts after activate.
     */
    private int selectedIndex = -1;
    private int offsetX;
    private int offsetY;
    private int itemWidth;
    private int itemHeight;
    public static boolean loading;
    public static boolean serverReady;
    public static ClientList serverNames;
    public static boolean helloSent;

    /**
     * Restores the stored type index and falls back to type 0 when it lies outside
     * MainMidlet.names. For example, with 5 names a stored 7 becomes 0, while a stored 4 is kept.
     */
    public static void pickRandomType() {
        chosenIndex = Loader.readInt(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
        if (chosenIndex >= 0 && chosenIndex <= MainMidlet.names.length - 1) {
            typeForValue(chosenIndex);
        } else {
            typeForValue(0);
        }
    }

    /**
     * Disconnects any live connection before switching types. The type is then stored and the
     * matching entries of values, weights and levels are copied into MainMidlet. There is no
     * bounds check here, so type must be a valid index into every one of those arrays and into
     * indexes.
     */
    public static void typeForValue(final int type) {
        if (Connection2.getInstance().isConnected()) {
            Connection2.getInstance().disconnect();
        }
        chosenIndex = type;
        Loader.writeInt(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))), type);
        MainMidlet.text = MainMidlet.values[chosenIndex];
        MainMidlet.timeout = MainMidlet.weights[chosenIndex];
        MainMidlet.state = MainMidlet.levels[chosenIndex];
        Assets.load(0);
        // Goes through indexes rather than using type directly. fetchServerList fills indexes with
        // the identity mapping.
        GameCanvas.listScreen.selectedItem = MainMidlet.indexes[chosenIndex];
    }

    /**
     * Runs each time the screen is shown. It sets up the scene, sizes and centres the rows, and
     * rebuilds the row labels. It also restores the stored type and makes sure a generated key
     * exists in storage.
     */
    @Override
    public final void activate() {
        World.worldHeight = GameCanvas.screenHeight;
        // The scene uses the seed chosen on the previous activation, because seed is only
        // reassigned further down.
        if (GameCanvas.screenMode == 2) {
            GameCanvas.setScene(0);
        } else {
            GameCanvas.setScene(Settings.seed);
        }
        super.activate();
        if (World.cache != null) {
            World.cache = null;
        }
        // The clock modulo 9 gives 0 to 8. Values 5 and 6 are folded into 4, so the next
        // activation's scene is one of 0 to 4, 7 or 8.
        Settings.seed = (byte)(System.currentTimeMillis() % 9L);
        if (Settings.seed == 5 || Settings.seed == 6) {
            Settings.seed = 4;
        }
        World.setFlag(true);
        World.scrollX = 100;
        this.itemWidth = 170;
        itemHeight = 175;
        // Small screens (width 128 or height up to 208) get 126 by 160 items. On a 240-wide screen
        // with the default width, offsetX is 120 - 85 = 35.
        if (GameCanvas.screenWidth == 128 || GameCanvas.screenHeight <= 208) {
            this.itemWidth = 126;
            itemHeight = 160;
        }
        this.offsetX = GameCanvas.screenWidth / 2 - this.itemWidth / 2;
        this.offsetY = GameCanvas.screenHeight / 2 - itemHeight / 2;
        if (GameCanvas.screenHeight <= 250) {
            this.offsetY -= 10;
        }
        // Id 8885 goes to GameCanvas.instance, not to this screen's handle.
        rightButton = new MenuItem(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))), GameCanvas.instance, 8885, null);
        topButton = null;
        this.selectedIndex = -1;
        if (!GameCanvas.compact) {
            this.selectedIndex = 0;
        }
        // On compact screens at least 320 wide, the right button is placed 88 px right of centre.
        if (GameCanvas.compact && GameCanvas.screenWidth >= 320) {
            rightButton.x = GameCanvas.screenWidth / 2 + 88;
        }
        // The buttons are built once and reused on later activations until initStatics or
        // clearState sets them back to null. In compact mode their captions are empty.
        if (LobbyScreen.joinButton == null) {
            LobbyScreen.joinButton = new MenuItem(GameCanvas.compact ? "" : Assets.selectLabel, this, 1000, null);
            LobbyScreen.hostButton = new MenuItem(GameCanvas.compact ? "" : Assets.selectLabel, this, 1001, null);
            LobbyScreen.backButton = new MenuItem(GameCanvas.compact ? "" : Assets.selectLabel, this, 1002, null);
            LobbyScreen.cancelButton = new MenuItem(GameCanvas.compact ? "" : Assets.selectLabel, this, 1003, null);
            final MenuItem[][] buttonGroups = new MenuItem[2][];
            final int firstRow = 0;
            final MenuItem[] firstButtons = new MenuItem[3];
            firstButtons[0] = LobbyScreen.joinButton;
            firstButtons[1] = LobbyScreen.hostButton;
            firstButtons[2] = LobbyScreen.backButton;
            buttonGroups[firstRow] = firstButtons;
            final int secondRow = 1;
            final MenuItem[] secondButtons = new MenuItem[4];
            secondButtons[0] = LobbyScreen.cancelButton;
            // Each row of labels lines up with a button in its group. In the four-row layout,
            // account goes to 1003, play to 1000, menu to 1001 and server to 1002. The three-row
            // layout drops only the account row.
            secondButtons[1] = LobbyScreen.joinButton;
            secondButtons[2] = LobbyScreen.hostButton;
            secondButtons[3] = LobbyScreen.backButton;
            buttonGroups[secondRow] = secondButtons;
            LobbyScreen.buttonGroups = buttonGroups;
        }
        // && binds tighter than ||, so this tests whether currentHost is non-null and non-empty,
        // or pendingHost is non-empty. pendingHost must not be null at this point.
        if (LobbyScreen.currentHost != null && !LobbyScreen.currentHost.equals("") || !LobbyScreen.pendingHost.equals("")) {
            LobbyScreen.labels = new String[4];
            LobbyScreen.labels[0] = Assets.accountLabel;
            LobbyScreen.labels[1] = Assets.playLabel;
            LobbyScreen.labels[2] = Assets.menuLabel;
            LobbyScreen.labels[3] = Assets.serverLabel;
        } else {
            LobbyScreen.labels = new String[3];
            LobbyScreen.labels[0] = Assets.playLabel;
            LobbyScreen.labels[1] = Assets.menuLabel;
            LobbyScreen.labels[2] = Assets.serverLabel;
        }
        // Selection defaults to entry 0. It is replaced by the stored type only when that type
        // lies in 0 to values.length - 1.
        GameCanvas.listScreen.selectedItem = 0;
        MainMidlet.text = MainMidlet.values[0];
        if (Loader.readInt(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", "")))) > -1
                && Loader.readInt(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", "")))) < MainMidlet.values.length) {
            GameCanvas.listScreen.selectedItem = Loader.readInt(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
            MainMidlet.text = MainMidlet.values[Loader.readInt(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))))];
        }
        // Generates a 12-digit key only when none is stored, so the same key is kept across later
        // activations.
        if (Loader.readString(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", "")))) == null) {
            Loader.writeString(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))), buildKey());
        }
    }

    /**
     * Paints a black background, the canvas scene and the logo centred 10 px below offsetY. Rows
     * are then drawn 35 px apart and 28 px tall, inset 10 px from each side. For example, row 2
     * starts at offsetY + 50 + 70.
     */
    @Override
    public final void render(final ScaledGraphics graphics) {
        graphics.setColor(0);
        graphics.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.paint(graphics);
        graphics.drawImage(MenuScreen.logo, GameCanvas.screenX - MenuScreen.logo.getWidth() / 2, this.offsetY + 10 - MenuScreen.logo.getHeight() / 2, 0);
        // Outside compact mode, a cleared list selection of -1 is put back to 0.
        if (!GameCanvas.compact && GameCanvas.listScreen.selectedItem == -1) {
            GameCanvas.listScreen.selectedItem = 0;
        }
        final int y = this.offsetY + 50;
        for (int i = 0; i < LobbyScreen.labels.length; ++i) {
            graphics.setColor(Renderer.normalColor);
            graphics.fillRect(this.offsetX + 10, y + i * 35, this.itemWidth - 20, 28);
            Renderer.fillCell(this.offsetX + 10, y + i * 35, this.itemWidth - 20, 28, graphics);
            // The selected row is painted a second time in the highlight colour over the normal
            // cell.
            if (i == this.selectedIndex) {
                graphics.setColor(Renderer.highlightColor);
                graphics.fillRect(this.offsetX + 10, y + i * 35, this.itemWidth - 20, 28);
                Renderer.fillCell(this.offsetX + 10, y + i * 35, this.itemWidth - 20, 28, graphics);
            }
            if (i < LobbyScreen.labels.length) {
                // In the three-row layout the server row is index 2; in the four-row layout it is
                // index 3. Both append the name of the stored type, so the stored index must be
                // valid for MainMidlet.names.
                if (LobbyScreen.currentHost.equals("") && LobbyScreen.pendingHost.equals("")) {
                    if (i == 2) {
                        final String v = MainMidlet.names[Loader.readInt(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))))];
                        BitmapFont.backup.drawString(graphics, new StringBuilder().append(LobbyScreen.labels[i]).append(v).toString(), this.offsetX + this.itemWidth / 2, y + i * 35 + 8, 2);
                    }
                    else {
                        BitmapFont.backup.drawString(graphics, LobbyScreen.labels[i], this.offsetX + this.itemWidth / 2, y + i * 35 + 8, 2);
                    }
                }
                else if (i == 0) {
                    final BitmapFont backup = BitmapFont.backup;
                    final String s = LobbyScreen.labels[i];
                    // Shows the pending account if there is one, otherwise the stored one
                    final String s2 = !LobbyScreen.pendingHost.equals("")
                            ? (TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))) + LobbyScreen.pendingHost)
                            : (LobbyScreen.currentHost.startsWith(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", "")))) ? ""
                            : (TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))) + LobbyScreen.currentHost));
                    backup.drawString(graphics, s + s2, this.offsetX + this.itemWidth / 2, y + i * 35 + 8, 2);
                }
                else if (i == 3) {
                    final String v = MainMidlet.names[Loader.readInt(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))))];
                    BitmapFont.backup.drawString(graphics, new StringBuilder().append(LobbyScreen.labels[i]).append(v).toString(), this.offsetX + this.itemWidth / 2, y + i * 35 + 8, 2);
                }
                else {
                    BitmapFont.backup.drawString(graphics, LobbyScreen.labels[i], this.offsetX + this.itemWidth / 2, y + i * 35 + 8, 2);
                }
            }
        }
        // Soft buttons are hidden while a dialog is pending.
        if (GameCanvas.pendingDialog == null) {
            Renderer.drawButtons(graphics, topButton, leftButton, rightButton);
        }
        super.render(graphics);
    }

    /**
     * Points leftButton at the group button for the selected row. An index outside the group
     * leaves the previous leftButton in place. It also scrolls the world by 1 each tick and wraps
     * back to 100 after passing 3 * width + 100, which is 820 on a 240-wide screen.
     */
    @Override
    public final void update() {
        if (LobbyScreen.currentHost.equals("") && LobbyScreen.pendingHost.equals("")) {
            if (this.selectedIndex > -1 && this.selectedIndex < LobbyScreen.buttonGroups[0].length) {
                leftButton = LobbyScreen.buttonGroups[0][this.selectedIndex];
            }
        }
        else if (this.selectedIndex > -1 && this.selectedIndex < LobbyScreen.buttonGroups[1].length) {
            leftButton = LobbyScreen.buttonGroups[1][this.selectedIndex];
        }
        if ((World.scrollX += 1) > GameCanvas.screenWidth * 3 + 100) {
            World.scrollX = 100;
        }
        super.update();
    }

    /**
     * Keys 2 and 4 move the selection up and keys 8 and 6 move it down, wrapping around. With four
     * labels, moving up from row 0 lands on row 3. A pointer press inside the row area performs
     * that row's button at once.
     */
    @Override
    public final void handleInput() {
        if (GameCanvas.keysDown[2] || GameCanvas.keysDown[4]) {
            --this.selectedIndex;
            if (this.selectedIndex < 0) {
                this.selectedIndex = LobbyScreen.labels.length - 1;
            }
        }
        else if (GameCanvas.keysDown[8] || GameCanvas.keysDown[6]) {
            ++this.selectedIndex;
            if (this.selectedIndex > LobbyScreen.labels.length - 1) {
                this.selectedIndex = 0;
            }
        }
        // The hit region starts at offsetY + 45 and is 170 px tall. While dragging, a pointer 80
        // px below the top selects row 80 / 35 = 2. A row computed past the group's end fails the
        // length check below and does nothing.
        if (GameCanvas.pointerDown && GameCanvas.isInRegion(this.offsetX + 10, this.offsetY + 45, this.itemWidth - 10, 170)) {
            if (GameCanvas.dragging) {
                this.selectedIndex = (GameCanvas.pointerY - (this.offsetY + 45)) / 35;
            }
            if (LobbyScreen.currentHost.equals("") && LobbyScreen.pendingHost.equals("")) {
                if (this.selectedIndex > -1 && this.selectedIndex < LobbyScreen.buttonGroups[0].length) {
                    LobbyScreen.buttonGroups[0][this.selectedIndex].perform();
                }
            }
            else if (this.selectedIndex > -1 && this.selectedIndex < LobbyScreen.buttonGroups[1].length) {
                LobbyScreen.buttonGroups[1][this.selectedIndex].perform();
            }
        }
        super.handleInput();
        // Input flags are cleared after the superclass has also seen them.
        GameCanvas.resetFlags();
    }

    /**
     * Runs before each login. It logs event 5 only when the connection is not open, then returns
     * to the title.
     */
    private void cleanup() {
        if (!Connection2.getInstance().open) {
            GameCanvas.logEvent(5);
        }
        GameCanvas.showTitle();
    }

    /**
     * True when currentHost is empty or starts with a fixed prefix; a null host gives false. Ids
     * 1000 and 1001 combine this with a non-empty host, so the empty case does not trigger their
     * notice dialogs.
     */
    public static boolean isLocalMode() {
        return LobbyScreen.currentHost != null
                && (LobbyScreen.currentHost.startsWith(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))))
                || LobbyScreen.currentHost.equals(""));
    }

    /**
     * Builds a 12-character string by appending one value from CountdownFormatter.randomInRange(0,
     * 9) for each position.
     */
    public static String buildKey() {
        String s = "";
        for (int i = 0; i < 12; ++i) {
            s += Integer.toString(CountdownFormatter.randomInRange(0, 9));
            "".length();
            if (3 <= 1) {
                return null;
            }
        }
        return s;
    }

    /**
     * Dispatches ids from this screen's buttons, its notice dialogs and the type list it builds.
     */
    @Override
    public final void handle(final int id, final Object data) {
        // Ids from 20000 upwards select a server type from the list
        if (id >= 20000) {
            if (Connection2.getInstance().isConnected()) {
                Connection2.getInstance().disconnect();
            }
            // For example, id 20003 selects type 3. This branch sets the list selection to the raw
            // type rather than to indexes[type], and it leaves chosenIndex and the assets
            // untouched, unlike typeForValue.
            final int type = id - 20000;
            GameCanvas.listScreen.visible = false;
            MainMidlet.text = MainMidlet.values[type];
            MainMidlet.timeout = MainMidlet.weights[type];
            MainMidlet.state = MainMidlet.levels[type];
            Loader.writeInt(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))), type);
            GameCanvas.listScreen.selectedItem = type;
            return;
        }
        switch (id) {
            case 1000: {
                // In local mode with a non-empty host, a notice is shown instead. Its account
                // choice leads to 10001 and its OK goes to GameCanvas as 8882.
                if (isLocalMode() && !LobbyScreen.currentHost.equals("")) {
                    GameCanvas.showDialog(Assets.noticeTitle, new MenuItem(Assets.accountLabel, this, 10001, null), new MenuItem(Assets.okLabel, GameCanvas.instance, 8882, null));
                    return;
                }
                this.cleanup();
                PacketSender.getInstance().sendLogin(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))),
                        TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))),
                        TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
                return;
            }
            case 1001: {
                // The notice appears only when no pending host is waiting. Its continue choice,
                // 10004, ends at the same menuBar.show as the direct path.
                if (isLocalMode() && !LobbyScreen.currentHost.equals("") && LobbyScreen.pendingHost.equals("")) {
                    GameCanvas.showDialog(Assets.noticeTitle, new MenuItem(Assets.continueLabel, this, 10004, null), new MenuItem(Assets.okLabel, GameCanvas.instance, 8882, null));
                    return;
                }
                GameCanvas.menuBar.show();
                return;
            }
            case 1002: {
                // Each entry carries id 20000 + i, so picking one comes back through the first
                // branch of handle. Outside compact mode, the stored type is preselected through
                // indexes.
                final ClientList list = new ClientList();
                for (int i = 0; i < MainMidlet.names.length; ++i) {
                    list.addElement(new MenuItem(MainMidlet.names[i], this, i + 20000, null));
                }
                GameCanvas.listScreen.setItems(list);
                if (Loader.readInt(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", "")))) != -1 && !GameCanvas.compact) {
                    GameCanvas.listScreen.selectedItem = MainMidlet.indexes[Loader.readInt(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))))];
                    return;
                }
                return;
            }
            case 1003: {
                this.cleanup();
                // The pending values are promoted and persisted before sendLogin, so this login
                // already uses the new host and port.
                if (!LobbyScreen.pendingHost.equals("")) {
                    LobbyScreen.currentHost = LobbyScreen.pendingHost;
                    LobbyScreen.currentPort = LobbyScreen.pendingPort;
                    LobbyScreen.pendingHost = "";
                    LobbyScreen.pendingPort = "";
                    Loader.writeString(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))), LobbyScreen.currentHost);
                    Loader.writeString(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))), LobbyScreen.currentPort);
                }
                PacketSender.getInstance().sendLogin(LobbyScreen.currentHost, LobbyScreen.currentPort,
                        TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
                return;
            }
            case 10001: {
                // Here the login goes out with fixed arguments first. A pending host is promoted
                // only afterwards, so it applies to later logins rather than this one.
                this.cleanup();
                PacketSender.getInstance().sendLogin(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))),
                        TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))),
                        TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
                if (!LobbyScreen.pendingHost.equals("")) {
                    LobbyScreen.currentHost = LobbyScreen.pendingHost;
                    LobbyScreen.currentPort = LobbyScreen.pendingPort;
                    LobbyScreen.pendingHost = "";
                    LobbyScreen.pendingPort = "";
                    Loader.writeString(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))), LobbyScreen.currentHost);
                    Loader.writeString(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))), LobbyScreen.currentPort);
                    return;
                }
                break;
            }
            case 10004: {
                // The dialog is cleared before the menu is shown, which lets render draw the soft
                // buttons again.
                GameCanvas.pendingDialog = null;
                GameCanvas.menuBar.show();
                return;
            }
            default:
                break;
        }
    }

    // Polls the server while loading until the server type list has been read
    public static void fetchServerList() {
        // The loop ends only when loading is set false, which happens only after a reply parses
        // fully. Exceptions caught by the outer handler just start another round.
        while (LobbyScreen.loading) {
            try {
                // The canvas is refreshed on each round until the nickname has been sent once.
                if (!LobbyScreen.helloSent) {
                    GameCanvas.refresh();
                }
                // Waits about 3.1 s before every attempt, including the first.
                Thread.sleep(3120L);
                final String host = TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", "")));
                final int port = 8080;
                try {
                    // A new socket is opened for each attempt and closed in the finally block
                    // below.
                    final Socket socket = SocketFactory.openSocket(host, port);
                    Throwable primary = null;
                    try {
                        final OutputStream outputStream = socket.getOutputStream();
                        // Auto-flush is on, so println sends the nickname straight away.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                                TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", "")))), true);
                        final InputStream inputStream = socket.getInputStream();
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                                TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", "")))));
                        // The nickname is sent only while the server has not yet answered as
                        // ready. helloSent then stops the refreshes above.
                        if (!LobbyScreen.serverReady) {
                            printWriter.println(MenuScreen.nickname);
                            LobbyScreen.helloSent = true;
                        }
                        // If the stream ends, readLine returns null and trim throws
                        // NullPointerException. The outer handler at 473 catches it and shows a
                        // status message.
                        LobbyScreen.serverReady = bufferedReader.readLine().trim()
                                .equals(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
                        if (LobbyScreen.serverReady) {
                            // After the ready line, the reply is read as a header line, a count
                            // line, that many body lines, a trailer line, a type-table line and a
                            // names line. Header, joined body and trailer are queued on
                            // ConnectScreen2.responses in that order.
                            final String header = bufferedReader.readLine();
                            final String line = bufferedReader.readLine();
                            // A non-numeric count throws NumberFormatException, which goes to the
                            // status handler at 473.
                            final int count = Integer.parseInt(line);
                            final StringBuffer sb = new StringBuffer();
                            for (int i = 0; i < count; ++i) {
                                sb.append(bufferedReader.readLine())
                                        .append(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
                                "".length();
                                if (3 < 2) {
                                    return;
                                }
                            }
                            final String line2 = bufferedReader.readLine();
                            ConnectScreen2.responses.addElement(header);
                            ConnectScreen2.responses.addElement(sb.toString());
                            ConnectScreen2.responses.addElement(line2);
                            final String line3 = bufferedReader.readLine();
                            // Names are trimmed and appended to serverNames; the list is not
                            // cleared first.
                            for (final String name : CommandProcessor.split(bufferedReader.readLine(),
                                    TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))))) {
                                LobbyScreen.serverNames.addElement(name.trim());
                            }
                            GameCanvas.pendingDialog = null;
                            try {
                                // Each type entry is split into at least four fields: name, value,
                                // a weight parsed as short, and a level parsed as byte. An entry
                                // whose fields are "A", "x", "30" and "2" gives weights[j] = 30
                                // and levels[j] = 2.
                                final String[] array = CommandProcessor.split(line3,
                                        TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
                                // The five arrays are replaced before they are filled. If parsing
                                // fails partway, they stay partly filled and loading stays true,
                                // so the loop tries again.
                                MainMidlet.names = new String[array.length];
                                MainMidlet.values = new String[array.length];
                                MainMidlet.weights = new short[array.length];
                                MainMidlet.levels = new byte[array.length];
                                MainMidlet.indexes = new int[array.length];
                                for (int j = 0; j < array.length; ++j) {
                                    final String[] parts = CommandProcessor.split(array[j].trim(),
                                            TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
                                    MainMidlet.names[j] = parts[0];
                                    MainMidlet.values[j] = parts[1];
                                    // Values outside the short or byte range, such as a level of
                                    // 200, throw NumberFormatException, which is caught at 436.
                                    MainMidlet.weights[j] = Short.parseShort(parts[2]);
                                    MainMidlet.levels[j] = Byte.parseByte(parts[3]);
                                    MainMidlet.indexes[j] = j;
                                    "".length();
                                    if (2 < 1) {
                                        return;
                                    }
                                }
                                // Runs only after every entry has parsed. Setting loading to false
                                // last is what ends the polling loop.
                                MainMidlet.saveRecords();
                                Loader.clearAllRecords();
                                GameCanvas.reloadResources();
                                GameCanvas.sceneManager.reset();
                                LobbyScreen.loading = false;
                                "".length();
                                if (2 < -1) {
                                    return;
                                }
                            }
                            catch (Exception parseError) {
                                // Reports the parse failure. loading is still true, so the next
                                // round fetches the table again.
                                GameCanvas.showStatus(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
                                "".length();
                                if (2 == -1) {
                                    return;
                                }
                            }
                            "".length();
                            if (-1 > 0) {
                                return;
                            }
                        }
                        else {
                            // When the first line does not match, the next line is shown as a
                            // status message and the loop continues.
                            GameCanvas.showStatus(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable thrown) {
                        // The first error is kept so that a failure while closing is attached to
                        // it as suppressed instead of replacing it.
                        primary = thrown;
                        throw thrown;
                    }
                    finally {
                        if (socket != null) {
                            if (primary != null) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable suppressed) {
                                    primary.addSuppressed(suppressed);
                                }
                            }
                            else {
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception ex) {
                    // Connection and read errors are printed and reported. The loop then continues
                    // with the next round.
                    ex.printStackTrace();
                    GameCanvas.showStatus(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
                }
            }
            catch (Exception ignored) {
                "".length();
                if (-1 >= 3) {
                    return;
                }
                // Also covers an InterruptedException from the sleep, which simply starts the next
                // round.
                continue;
            }
        }
    }

    /**
     * Sets pending values to "" and the buttons to null so activate rebuilds them. It loads the
     * current host and port from storage, turning a missing value into "". It also creates an
     * empty serverNames list.
     */
    public static void initStatics() {
        LobbyScreen.pendingHost = "";
        LobbyScreen.pendingPort = "";
        LobbyScreen.joinButton = null;
        LobbyScreen.hostButton = null;
        LobbyScreen.cancelButton = null;
        LobbyScreen.backButton = null;
        LobbyScreen.spareButton = null;
        LobbyScreen.buttonGroups = null;
        LobbyScreen.currentHost = Loader.readString(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
        LobbyScreen.currentPort = Loader.readString(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
        if (LobbyScreen.currentHost == null) {
            LobbyScreen.currentHost = "";
        }
        if (LobbyScreen.currentPort == null) {
            LobbyScreen.currentPort = "";
        }
        LobbyScreen.serverNames = new ClientList();
    }

    /**
     * Returns null on any failure, so callers must check the result before using it.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
    }

    static {
        Static.regClass(137);
        // Runs when the class loads, so the host fields are set before the first activate.
        initStatics();
    }

    /**
     * Sets every static back to null, false or 0. Afterwards activate, render, update and handle
     * dereference null strings and arrays until initStatics runs again.
     */
    public static void clearState() {
        LobbyScreen.labels = null;
        LobbyScreen.currentHost = null;
        LobbyScreen.currentPort = null;
        LobbyScreen.pendingHost = null;
        LobbyScreen.pendingPort = null;
        LobbyScreen.joinButton = null;
        LobbyScreen.hostButton = null;
        LobbyScreen.cancelButton = null;
        LobbyScreen.backButton = null;
        LobbyScreen.spareButton = null;
        LobbyScreen.buttonGroups = null;
        LobbyScreen.chosenIndex = 0;
        LobbyScreen.loading = false;
        LobbyScreen.serverReady = false;
        LobbyScreen.serverNames = null;
        LobbyScreen.helloSent = false;
    }
}
