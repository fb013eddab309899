/*
 * Runs a two-row menu screen and a static routine that loads a server table from a remote host
 * over a text socket protocol. The screen works as a cycle: activate sizes and centres the panel
 * and places its buttons, onUpdate advances a shared scroll offset, handleInput moves the
 * highlight and fires command 1000, and handle resets stores and game state for that command.
 * runConnection loops while running is set, reading a greeting, an entry list and a server table.
 * It fills MainApp's parallel arrays and clears running once they parse. Every numeric literal is
 * read from the constants table, which must be built by cinitclone before any other member runs.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ServerLoader extends MainCanvas implements ConnectionCallback {
    private int boxWidth;
    private int boxHeight;
    private int boxX;
    private int boxY;
    /**
     * Index of the highlighted row in Resources.menuItems; constants[0] evaluates to -1, so no row
     * is highlighted until activate or input sets it.
     */
    private int selectedIndex = constants[0];
    /**
     * Keeps runConnection's loop alive; only the successful parse path in runConnection and
     * clears() set it to false in this class.
     */
    public static boolean running;
    /**
     * Set from each reply line: true only when the trimmed reply equals the expected token, which
     * also stops the handshake being sent on later passes.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed items of the entry line; runConnection only appends, so items from
     * every successful pass accumulate.
     */
    public static ServerList entries;
    /**
     * Becomes true once the handshake has been written, and from then on runConnection stops
     * calling GameCanvas.showExit at the top of each pass.
     */
    public static boolean awaitingReply;
    /**
     * Table of every integer literal the class uses; filled by initConstantTable, and set to null
     * by clears.
     */
    private static int[] constants;

    static {
        // Registers the class under id 48, then builds the constant table; the table must exist
        // before the selectedIndex initializer of any instance reads constants[0].
        Static.regClass(48);
        cinitclone();
    }

    @Override
    public final void activate() {
        // Copies the canvas height into World before the screen type and layout are chosen.
        World.screenHeight = GameCanvas.screenHeight;
        // constants[1] is 2 and constants[2] is 0: screen type 2 becomes 0, and any other type
        // takes Settings.randomSeed, which still holds the seed from the previous activation
        // because the new seed is drawn only further down.
        if (isEqual(GameCanvas.screenType, constants[1])) {
            GameCanvas.setScreenType(constants[2]);
        } else {
            GameCanvas.setScreenType(Settings.randomSeed);
        }
        super.activate();
        // Drops any pending World state so this screen starts without it.
        if (isNotNull(World.pendingState)) {
            World.pendingState = null;
        }
        // The seed is currentTimeMillis modulo 9, so 0 to 8; a draw of 5 (constants[3]) or 6
        // (constants[4]) is replaced by 4 (constants[5]), so the seed ends in 0 to 4, 7 or 8.
        if (!notEqual(Settings.randomSeed = (byte)((int)(System.currentTimeMillis() % 9L)), constants[3]) || isEqual(Settings.randomSeed, constants[4])) {
            Settings.randomSeed = (byte)constants[5];
        }
        // constants[6] is 1, so World is switched active, and the scroll offset starts at 100
        // (constants[7]), the same value onUpdate wraps back to.
        World.setActive(constants[6] != 0);
        World.scrollOffset = constants[7];
        this.boxWidth = constants[8];
        this.boxHeight = constants[9];
        // Uses the smaller panel size when the width is exactly 128 or the height is at most 208,
        // the values of constants[10] and constants[11].
        if (!notEqual(GameCanvas.screenWidth, constants[10]) || isAtMost(GameCanvas.screenHeight, constants[11])) {
            this.boxWidth = constants[12];
            this.boxHeight = constants[13];
        }
        // Centres the panel by halving the screen and the box separately with integer division;
        // for a 240-wide screen and a 150-wide box, boxX is 120 - 75 = 45.
        this.boxX = GameCanvas.screenWidth / constants[1] - this.boxWidth / constants[1];
        this.boxY = GameCanvas.screenHeight / constants[1] - this.boxHeight / constants[1];
        // Screens at most 250 high (constants[14]) move the panel up by 10 pixels (constants[15]).
        if (isAtMost(GameCanvas.screenHeight, constants[14])) {
            this.boxY -= constants[15];
        }
        // Pointer devices get an empty label on the middle button, so only key-driven devices show
        // Resources.primaryLabel there.
        final String s = isNonZero(GameCanvas.pointerEnabled ? 1 : 0) ? "" : Resources.primaryLabel;
        // The middle button reports command 1000 (constants[16]) back to this screen's handle
        // method; the right button reports to GameCanvas.instance instead.
        this.midPiece = new Client2(s, this, constants[16], null);
        this.rightPiece = new Client2(Resources.secondaryLabel, GameCanvas.instance, constants[17], null);
        // Pointer devices keep -1, so no row is lit until a tap picks one, while key-driven
        // devices start on row 0.
        this.selectedIndex = constants[0];
        if (isZero(GameCanvas.pointerEnabled ? 1 : 0)) {
            this.selectedIndex = constants[2];
        }
        // On pointer screens at least 320 wide, the two buttons sit left and right of centre, 26
        // pixels above the bottom; at 360 by 640, midPiece.x is 180 - 35 = 145, rightPiece.x is
        // 180 + 88 = 268, and both y values are 614.
        if (isNonZero(GameCanvas.pointerEnabled ? 1 : 0) && isAtLeast(GameCanvas.screenWidth, constants[18])) {
            this.midPiece.x = GameCanvas.screenWidth / constants[1] - constants[19];
            this.rightPiece.x = GameCanvas.screenWidth / constants[1] + constants[20];
            this.midPiece.y = this.rightPiece.y = GameCanvas.screenHeight - constants[21];
        }
    }

    @Override
    public final void render(final ScaledCanvas canvas) {
        // Fills the whole screen with colour 0 first, so GameCanvas.paint and the panel draw over
        // a cleared frame.
        canvas.setColor(constants[2]);
        canvas.fillRect(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.paint(canvas);
        Drawing.drawPanel(this.boxX, this.boxY, this.boxWidth, this.boxHeight, canvas);
        canvas.setColor(Drawing.fillColor);
        // The header box is filled and then outlined with the same geometry, its width taken from
        // the header font's measure of Resources.headerText, and the text is drawn at
        // GameCanvas.tileWidth.
        canvas.fillRoundRect(GameCanvas.tileWidth - BitmapFont.headerFont.stringWidth(Resources.headerText) / constants[1] - constants[22], this.boxY + constants[23], BitmapFont.headerFont.stringWidth(Resources.headerText) + constants[24], constants[25], constants[4], constants[4]);
        canvas.setColor(Drawing.accentColor);
        canvas.drawRoundRect(GameCanvas.tileWidth - BitmapFont.headerFont.stringWidth(Resources.headerText) / constants[1] - constants[22], this.boxY + constants[23], BitmapFont.headerFont.stringWidth(Resources.headerText) + constants[24], constants[25], constants[4], constants[4]);
        BitmapFont.headerFont.drawString(canvas, Resources.headerText, GameCanvas.tileWidth, this.boxY + constants[22], constants[1]);
        final String[] menuItems = Resources.menuItems;
        // Rows start 50 pixels below the panel top (constants[26]) and are 35 apart
        // (constants[19]), so row 1's top is at boxY + 85.
        for (int y = this.boxY + constants[26], i = constants[2]; isLess(i, menuItems.length); ++i) {
            canvas.setColor(Drawing.fillColor);
            // Each row is inset 10 pixels from the panel's left edge, is 20 pixels narrower than
            // the panel and 28 pixels high, and gets a fixed-colour frame.
            canvas.fillRect(this.boxX + constants[15], y + i * constants[19], this.boxWidth - constants[27], constants[28]);
            canvas.setColor(constants[29]);
            canvas.drawRect(this.boxX + constants[15], y + i * constants[19], this.boxWidth - constants[27], constants[28]);
            // The selected row is painted again with the accent fill and a second fixed-colour
            // frame, so it covers the plain style just drawn; a selectedIndex of -1 matches no
            // row.
            if (isEqual(i, this.selectedIndex)) {
                canvas.setColor(Drawing.accentColor);
                canvas.fillRect(this.boxX + constants[15], y + i * constants[19], this.boxWidth - constants[27], constants[28]);
                canvas.setColor(constants[30]);
                canvas.drawRect(this.boxX + constants[15], y + i * constants[19], this.boxWidth - constants[27], constants[28]);
            }
            // Row labels are drawn from the panel's horizontal centre, 8 pixels below the row top.
            BitmapFont.menuFont.drawString(canvas, menuItems[i], this.boxX + this.boxWidth / constants[1], y + i * constants[19] + constants[31], constants[1]);
        }
        // The inherited rendering runs after the menu, and the three buttons are drawn last so
        // they stay on top.
        super.render(canvas);
        Drawing.drawButtons(canvas, this.leftPiece, this.midPiece, this.rightPiece);
    }

    /**
     * Stores n under a record key that StringCipher.blowfishDecrypt builds from two pair-encoded
     * byte arrays; loadStoredValue builds the same key from the same arrays, so the two methods
     * address one record.
     */
    public static void saveStoredValue(final int n) {
        RecordClient.saveByte(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[45] }), StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[86] })), n);
    }

    /**
     * Reads back the value that saveStoredValue wrote under the same derived key.
     */
    public static int loadStoredValue() {
        return RecordClient.loadByte(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[45] }), StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[86] })));
    }

    @Override
    public final void onUpdate() {
        // Advances the shared scroll offset by 1 on each update and wraps it to 100 once it passes
        // three screen widths plus 100; at width 240 it runs from 100 to 820, and 821 is reset to
        // 100.
        if (isGreater(World.scrollOffset += constants[6], GameCanvas.screenWidth * constants[34] + constants[7])) {
            World.scrollOffset = constants[7];
        }
        super.onUpdate();
    }

    @Override
    public final void handleInput() {
        // Any of key slots 2, 4, 6 or 8 toggles the highlight: 0 becomes 1, and any other value
        // becomes 0, so -1 goes to 0 on the first press.
        if (!isZero(GameCanvas.keyHeld[constants[1]] ? 1 : 0) || !isZero(GameCanvas.keyHeld[constants[5]] ? 1 : 0) || !isZero(GameCanvas.keyHeld[constants[4]] ? 1 : 0) || isNonZero(GameCanvas.keyHeld[constants[31]] ? 1 : 0)) {
            this.selectedIndex = (isZero(this.selectedIndex) ? constants[6] : constants[2]);
        }
        // The hit area begins 45 pixels below the panel top (constants[85]) and is 70 pixels high
        // (constants[89]), which spans both 35-pixel rows.
        if (isNonZero(GameCanvas.fullRepaint ? 1 : 0) && isNonZero(GameCanvas.isWidgetHit(this.boxX + constants[15], this.boxY + constants[85], this.boxWidth - constants[15], constants[89]) ? 1 : 0)) {
            if (isNonZero(GameCanvas.dirtyFlag ? 1 : 0)) {
                // Converts the pointer's y into a row index; with viewY at boxY + 80, (80 - 45) /
                // 35 gives row 1.
                this.selectedIndex = (GameCanvas.viewY - (this.boxY + constants[85])) / constants[19];
            }
            // Fires command 1000 on any hit, even when dirtyFlag is false and the previous
            // selection is left unchanged.
            this.handle(constants[16], null);
        }
        super.handleInput();
        // Clears held keys only after the inherited handler has run, so this method and
        // super.handleInput see the same key state in each frame.
        GameCanvas.clearKeyHeld();
    }

    @Override
    public final void handle(final int n, final Object o) {
        // Only command 1000 (constants[16]) does anything here; any other command is ignored. The
        // command does not read selectedIndex.
        switch (n) {
            case 1000: {
                // Drops the active widget, then resets stores, game, piece 0 and game state, in
                // that order.
                GameCanvas.activeWidget = null;
                RecordClient.resetStores();
                GameCanvas.resetGame();
                GameScreen3.pieceForIndex(constants[2]);
                GameCanvas.gameState.reset();
                break;
            }
            default:
                break;
        }
    }

    // Polls the server until a valid reply has been received and applied.
    public static void runConnection() {
        // Each pass opens one connection and exchanges one reply; only the success path or
        // clears() ends the loop, and every failure leads to another pass.
        while (isNonZero(running ? 1 : 0)) {
            try {
                if (isZero(awaitingReply ? 1 : 0)) {
                    // Calls GameCanvas.showExit only on passes before the first handshake has been
                    // sent.
                    GameCanvas.showExit();
                }
                // Waits 3120 ms before each attempt, including the first, which spaces out
                // retries.
                Thread.sleep(3120L);
                // The host name comes from StringCipher.blowfishDecrypt on two pair-encoded
                // arrays, like every other text literal in this method; the port is constants[98].
                final String host = StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[42] }), StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[86] }));
                final int port = constants[98];
                // try-with-resources closes the socket at the end of each pass, whether or not the
                // pass succeeded.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    // Both streams use the same character-set name, built by the cipher call; the
                    // writer's autoflush flag is true (constants[6] != 0), so println sends the
                    // handshake at once.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[33] }), StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[86] }))), constants[6] != 0);
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[33] }), StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[86] }))));
                    // The handshake goes out only while authenticated is false; once a reply has
                    // matched, later passes only read.
                    if (isZero(ServerLoader.authenticated ? 1 : 0)) {
                        writer.println(ClientWriter.handshake);
                        ServerLoader.awaitingReply = (constants[6] != 0);
                    }
                    // readLine returns null at end of stream, so a closed connection makes trim
                    // throw, and the outer catch shows the connection error dialog.
                    final String reply = reader.readLine().trim();
                    // A reply matches only when it equals the cipher-built token exactly after
                    // trimming; any other reply clears authenticated, so the next pass sends the
                    // handshake again.
                    ServerLoader.authenticated = reply.equals(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[38] }), StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[106], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[106], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[86] })));
                    if (isNonZero(ServerLoader.authenticated ? 1 : 0)) {
                        // The accepted reply continues with a header line, a line holding the body
                        // line count, that many body lines and a footer line; a count that is not
                        // a number throws and is handled by the outer catch.
                        final String header = reader.readLine();
                        final int lineCount = Integer.parseInt(reader.readLine());
                        final StringBuffer body = new StringBuffer();
                        // Each body line gets a cipher-built separator appended, so a count of 2
                        // with lines a and b gives a, separator, b, separator; a count of 0 or
                        // less leaves the body empty.
                        for (int i = constants[2]; isLess(i, lineCount); ++i) {
                            body.append(reader.readLine()).append(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[62] }), StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[107], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[108], (byte)constants[2], (byte)constants[86] })));
                        }
                        final String footer = reader.readLine();
                        // SplashScreen.responseLines receives three elements in this order:
                        // header, joined body and footer.
                        SplashScreen.responseLines.addElement(header);
                        SplashScreen.responseLines.addElement(body.toString());
                        SplashScreen.responseLines.addElement(footer);
                        final String serverData = reader.readLine();
                        final String entryData = reader.readLine();
                        // The entry line is split on a cipher-built delimiter, and each piece is
                        // trimmed before it is appended to entries.
                        final String[] entryLines = CommandHandler.splitString(entryData, StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[109], (byte)constants[2], (byte)constants[40] }), StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[110], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[86] })));
                        for (int j = constants[2]; isLess(j, entryLines.length); ++j) {
                            ServerLoader.entries.addElement(entryLines[j].trim());
                        }
                        // Drops the active widget before the server table is applied.
                        GameCanvas.activeWidget = null;
                        try {
                            // The server line is split with the same delimiter as the entry line;
                            // the five MainApp arrays are allocated at the record count before any
                            // record is parsed.
                            final String[] servers = CommandHandler.splitString(serverData, StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[109], (byte)constants[2], (byte)constants[40] }), StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[110], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[86] })));
                            MainApp.names = new String[servers.length];
                            MainApp.urls = new String[servers.length];
                            MainApp.ports = new short[servers.length];
                            MainApp.types = new byte[servers.length];
                            MainApp.indexes = new int[servers.length];
                            for (int k = constants[2]; isLess(k, servers.length); ++k) {
                                final String server = servers[k].trim();
                                // Each record is split on its own cipher-built delimiter into
                                // name, URL, port and type, in that order.
                                final String[] fields = CommandHandler.splitString(server, StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[109], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[42] }), StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[112], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[86] })));
                                MainApp.names[k] = fields[constants[2]];
                                MainApp.urls[k] = fields[constants[6]];
                                // The port must fit a short and the type a byte; a value such as
                                // 40000, a non-number or a record with fewer than four fields
                                // throws, and the catch below shows its dialog.
                                MainApp.ports[k] = Short.parseShort(fields[constants[1]]);
                                MainApp.types[k] = Byte.parseByte(fields[constants[34]]);
                                // indexes starts as the identity order, 0 to n-1, over the parsed
                                // records.
                                MainApp.indexes[k] = k;
                            }
                            // The list is updated only after every record has been stored, and
                            // stores, game and game state are reset after it.
                            MainApp.updateList();
                            RecordClient.resetStores();
                            GameCanvas.resetGame();
                            GameCanvas.gameState.reset();
                            // Clearing running is the only normal exit from the loop, so no
                            // further passes run once a server table has been applied.
                            ServerLoader.running = (constants[2] != 0);
                        }
                        catch (Exception ex) {
                            // A malformed server table shows this dialog and leaves running set,
                            // so the loop tries again after the next sleep; the MainApp arrays
                            // keep whatever records were parsed before the failure.
                            GameCanvas.showDialog(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[38] }), StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[113], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[114], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[115], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[116], (byte)constants[2], (byte)constants[106], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[121], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[112], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[108], (byte)constants[2], (byte)constants[86] })));
                        }
                    } else {
                        // When the reply does not match, the line after it is shown to the user as
                        // the dialog text, and the loop continues.
                        GameCanvas.showDialog(reader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Connection, read and count errors are printed and reported with one fixed
                    // dialog; running is not changed, so a retry follows.
                    ex.printStackTrace();
                    GameCanvas.showDialog(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[109], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[62] }), StringCipher.pairsToString(new byte[] { (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[113], (byte)constants[2], (byte)constants[116], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[112], (byte)constants[2], (byte)constants[115], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[115], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[129], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[110], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[126], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[116], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[126], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[114], (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[127], (byte)constants[2], (byte)constants[108], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[113], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[86] })));
                }
            }
            catch (Exception ex) {
                // the next pass of the loop tries again
            }
        }
    }

    /**
     * Builds the constant table before creating entries, because the class's other members read
     * constants.
     */
    public static void cinitclone() {
        initConstantTable();
        ServerLoader.entries = new ServerList();
    }

    /**
     * Opens a plain socket and returns null instead of throwing on any failure, so callers must
     * check the result.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Fills 137 slots with integer expressions that the method evaluates when it runs; for example
     * slot 0 is -1, slot 1 is 2, slot 2 is 0, slot 6 is 1, slot 34 is 3 and slot 16 is 1000.
     */
    private static void initConstantTable() {
        (ServerLoader.constants = new int[137])[0] = -" ".length();
        ServerLoader.constants[1] = " ".length() << " ".length();
        ServerLoader.constants[2] = (0x50 ^ 0x7f) << " ".length() & ~((0xee ^ 0xc1) << " ".length());
        ServerLoader.constants[3] = 0xe ^ 0xb;
        ServerLoader.constants[4] = "   ".length() << " ".length();
        ServerLoader.constants[5] = " ".length() << (" ".length() << " ".length());
        ServerLoader.constants[6] = " ".length();
        ServerLoader.constants[7] = (0xda ^ 0xc3) << (" ".length() << " ".length());
        ServerLoader.constants[8] = (0xe2 ^ 0xb7) << " ".length();
        ServerLoader.constants[9] = 168 + 172 - 242 + 77;
        ServerLoader.constants[10] = " ".length() << ((0x86 ^ 0xab) & ~(0x28 ^ 5) ^ (0x92 ^ 0x95));
        ServerLoader.constants[11] = ((0x6c ^ 0x2d) << " ".length() ^ 133 + 96 - 188 + 102) << (" ".length() << (" ".length() << " ".length()));
        ServerLoader.constants[12] = ((0x3c ^ 0x15) << (" ".length() << " ".length()) ^ 50 + 144 - 121 + 82) << " ".length();
        ServerLoader.constants[13] = ((0x5a ^ 0x67) << " ".length() ^ 41 + 123 - 59 + 22) << ((0x1f ^ 0x40) << " ".length() ^ 169 + 156 - 296 + 158);
        ServerLoader.constants[14] = (0x10 ^ 0x6d) << " ".length();
        ServerLoader.constants[15] = ((0xb ^ 0x48) << " ".length() ^ 48 + 127 - 149 + 105) << " ".length();
        ServerLoader.constants[16] = (0x5e ^ 0x23) << "   ".length();
        ServerLoader.constants[17] = (2680 + 3794 - 2418 + 231 << " ".length()) + (5171 + 2704 - 4374 + 1804) - (7990 + 3116 - 10352 + 11101) + (4619 + 2898 - 5573 + 4917);
        ServerLoader.constants[18] = (0x91 ^ 0x94) << ("   ".length() << " ".length());
        ServerLoader.constants[19] = 0x29 ^ 0xa;
        ServerLoader.constants[20] = (0x23 ^ 0x28) << "   ".length();
        ServerLoader.constants[21] = (0x15 ^ 0x18) << " ".length();
        ServerLoader.constants[22] = "   ".length() << (" ".length() << " ".length());
        ServerLoader.constants[23] = (0xfc ^ 0xa3) << " ".length() ^ 181 + 18 - 53 + 39;
        ServerLoader.constants[24] = (111 + 11 - -8 + 13 ^ (0x90 ^ 0xb1) << (" ".length() << " ".length())) << " ".length();
        ServerLoader.constants[25] = "   ".length() << "   ".length();
        ServerLoader.constants[26] = ((0xcf ^ 0xc2) << (" ".length() << " ".length()) ^ (0x2f ^ 2)) << " ".length();
        ServerLoader.constants[27] = (0x23 ^ 0x26) << (" ".length() << " ".length());
        ServerLoader.constants[28] = (0xc0 ^ 0xc7) << (" ".length() << " ".length());
        ServerLoader.constants[29] = 2925621 + 1836729 - 2813216 + 3771259;
        ServerLoader.constants[30] = 1360702 + 977031 - 1447122 + 491042 << "   ".length();
        ServerLoader.constants[31] = " ".length() << "   ".length();
        ServerLoader.constants[32] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerLoader.constants[33] = ((0x9e ^ 0x95) << (" ".length() << (" ".length() << " ".length())) ^ 1 + 66 - -16 + 48) << " ".length();
        ServerLoader.constants[34] = "   ".length();
        ServerLoader.constants[35] = 6 ^ 0x37;
        ServerLoader.constants[36] = (0x56 ^ 0x53) << (0x33 ^ 0x36) ^ 60 + 88 - 90 + 91;
        ServerLoader.constants[37] = 0xb0 ^ 0xb9;
        ServerLoader.constants[38] = 0x50 ^ 0x63;
        ServerLoader.constants[39] = 0xc2 ^ 0x8b ^ (0x34 ^ 0x15) << " ".length();
        ServerLoader.constants[40] = (0xc1 ^ 0xb0 ^ (0x38 ^ 0x27) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ServerLoader.constants[41] = (0x33 ^ 0x72) << " ".length() ^ 116 + 102 - 110 + 35;
        ServerLoader.constants[42] = (108 + 33 - 132 + 124 ^ (0x68 ^ 0x27) << " ".length()) << " ".length();
        ServerLoader.constants[43] = (0x59 ^ 0x5e) << " ".length();
        ServerLoader.constants[44] = 95 + 52 - 84 + 76 ^ (0xb4 ^ 0x95) << (" ".length() << " ".length());
        ServerLoader.constants[45] = (0xba ^ 0xb3) << (" ".length() << (" ".length() << " ".length())) ^ 162 + 145 - 274 + 134;
        ServerLoader.constants[46] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerLoader.constants[47] = (0x3e ^ 0x37) << "   ".length() ^ (0xf6 ^ 0xc7);
        ServerLoader.constants[48] = (0x93 ^ 0xa2) << " ".length();
        ServerLoader.constants[49] = 0x4f ^ 0x38;
        ServerLoader.constants[50] = ("   ".length() ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        ServerLoader.constants[51] = (0x97 ^ 0x8c) << " ".length() ^ (0xf3 ^ 0xaa);
        ServerLoader.constants[52] = 0x12 ^ 0x53;
        ServerLoader.constants[53] = (0x3a ^ 0x17) << " ".length();
        ServerLoader.constants[54] = 0xb ^ 0x1a;
        ServerLoader.constants[55] = (0xb4 ^ 0x95 ^ (0x76 ^ 0x73) << "   ".length()) << " ".length();
        ServerLoader.constants[56] = 0x59 ^ 0x4a;
        ServerLoader.constants[57] = 0xa2 ^ 0xc7 ^ (0xd ^ 0x20) << " ".length() & ~((0xf ^ 0x22) << " ".length());
        ServerLoader.constants[58] = 0x12 ^ 7;
        ServerLoader.constants[59] = 0xd9 ^ 0x8a;
        ServerLoader.constants[60] = 7 + 62 - -23 + 35 ^ (0x22 ^ 0x2f) << "   ".length();
        ServerLoader.constants[61] = 106 + 45 - 148 + 174 ^ (0x53 ^ 0x46) << "   ".length();
        ServerLoader.constants[62] = 0x95 ^ 0xac;
        ServerLoader.constants[63] = (0xe2 ^ 0xa9) << " ".length() ^ 129 + 116 - 119 + 15;
        ServerLoader.constants[64] = (0x5e ^ 0x5b) << (" ".length() << (" ".length() << " ".length()));
        ServerLoader.constants[65] = 0x3a ^ 0x27;
        ServerLoader.constants[66] = 0xe ^ 0x5b ^ "   ".length() << "   ".length();
        ServerLoader.constants[67] = (0x98 ^ 0xa1 ^ (0x6f ^ 0x74) << " ".length()) << " ".length();
        ServerLoader.constants[68] = 0x7e ^ 0x61;
        ServerLoader.constants[69] = " ".length() << (0xb5 ^ 0xb0);
        ServerLoader.constants[70] = 0x9c ^ 0xbd;
        ServerLoader.constants[71] = (0x78 ^ 0x1b ^ (0x3b ^ 2) << " ".length()) << " ".length();
        ServerLoader.constants[72] = 0xc5 ^ 0x86;
        ServerLoader.constants[73] = ((0x29 ^ 0) << " ".length() ^ (0xde ^ 0x85)) << (" ".length() << " ".length());
        ServerLoader.constants[74] = (0x92 ^ 0x85) << "   ".length() ^ 59 + 23 - -68 + 7;
        ServerLoader.constants[75] = (132 + 17 - 30 + 16 ^ (0x78 ^ 0x5d) << (" ".length() << " ".length())) << " ".length();
        ServerLoader.constants[76] = 0x29 ^ 0xe;
        ServerLoader.constants[77] = 0x2f ^ 0x78;
        ServerLoader.constants[78] = (0xb7 ^ 0xb2) << "   ".length();
        ServerLoader.constants[79] = 0x7e ^ 0x57;
        ServerLoader.constants[80] = (84 + 54 - -16 + 11 ^ (0x52 ^ 0x5b) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        ServerLoader.constants[81] = (31 + 13 - -57 + 74 ^ (0xe9 ^ 0xb4) << " ".length()) << " ".length();
        ServerLoader.constants[82] = 0x5f ^ 0x74;
        ServerLoader.constants[83] = 0x15 ^ 0x44;
        ServerLoader.constants[84] = (0x5d ^ 0x56) << (" ".length() << " ".length());
        ServerLoader.constants[85] = 0x72 ^ 0x5f;
        ServerLoader.constants[86] = 0xb4 ^ 0x89;
        ServerLoader.constants[87] = (0x8a ^ 0xa1 ^ (0xcc ^ 0xc3) << (" ".length() << " ".length())) << " ".length();
        ServerLoader.constants[88] = 0xec ^ 0xc3;
        ServerLoader.constants[89] = (0x93 ^ 0xb0) << " ".length();
        ServerLoader.constants[90] = (0x85 ^ 0x82) << "   ".length();
        ServerLoader.constants[91] = 0x47 ^ 2;
        ServerLoader.constants[92] = (0x4c ^ 0x41) << "   ".length();
        ServerLoader.constants[93] = 0x64 ^ 3;
        ServerLoader.constants[94] = 0xe6 ^ 0x93;
        ServerLoader.constants[95] = (0xe ^ 0x1b ^ (2 ^ 0x15) << " ".length()) << " ".length();
        ServerLoader.constants[96] = (0x62 ^ 0x4b) << " ".length();
        ServerLoader.constants[97] = (0x3a ^ 0x33) << "   ".length();
        ServerLoader.constants[98] = ((0x65 ^ 0x4c) << (" ".length() << " ".length())) + ((0x62 ^ 0x65) << " ".length()) - (0xf9 ^ 0x88) + ((0xb5 ^ 0x82) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
        ServerLoader.constants[99] = (0xaf ^ 0xb2) << "   ".length() ^ 103 + 123 - 116 + 27;
        ServerLoader.constants[100] = (0x96 ^ 0xa5) << " ".length() ^ (0x59 ^ 0x76);
        ServerLoader.constants[101] = (0x3b ^ 0x72 ^ (0x72 ^ 0x45) << " ".length()) << " ".length();
        ServerLoader.constants[102] = ((0x88 ^ 0x9f) << " ".length() ^ (0xad ^ 0xba)) << " ".length();
        ServerLoader.constants[103] = 0xc0 ^ 0xad;
        ServerLoader.constants[104] = 0xca ^ 0x85;
        ServerLoader.constants[105] = 0xfd ^ 0x96;
        ServerLoader.constants[106] = 0x64 ^ 0x17;
        ServerLoader.constants[107] = (0xa0 ^ 0x8b) << " ".length();
        ServerLoader.constants[108] = 2 ^ 0x21 ^ (0 ^ 0x3b) << " ".length();
        ServerLoader.constants[109] = 0xc7 ^ 0xa4;
        ServerLoader.constants[110] = (0xb6 ^ 0xa3) << (" ".length() << " ".length());
        ServerLoader.constants[111] = 0xb7 ^ 0xc6;
        ServerLoader.constants[112] = (0x99 ^ 0xb6 ^ " ".length() << (0x6d ^ 0x68)) << "   ".length();
        ServerLoader.constants[113] = ((0x1c ^ 0xb) << "   ".length() ^ 59 + 15 - -6 + 85) << (" ".length() << " ".length());
        ServerLoader.constants[114] = (0x61 ^ 0x58) << (" ".length() << " ".length()) ^ 81 + 88 - 126 + 98;
        ServerLoader.constants[115] = ((0xa9 ^ 0xa4) << " ".length() ^ (0x69 ^ 0x4e)) << " ".length();
        ServerLoader.constants[116] = (0x8b ^ 0x8c) << (" ".length() << (" ".length() << " ".length()));
        ServerLoader.constants[117] = 201 + 49 - 37 + 34 ^ (0x6b ^ 0x60) << (" ".length() << (" ".length() << " ".length()));
        ServerLoader.constants[118] = ((0xc4 ^ 0x99) << " ".length() ^ 68 + 120 - 187 + 166) << " ".length();
        ServerLoader.constants[119] = 0x34 ^ 0x43 ^ (2 ^ 0x11) << (" ".length() << " ".length());
        ServerLoader.constants[120] = (0x36 ^ 0x39) << (" ".length() << " ".length());
        ServerLoader.constants[121] = (0x72 ^ 0x53) << " ".length();
        ServerLoader.constants[122] = ((0x57 ^ 0x58) << (" ".length() << " ".length()) ^ (0x3d ^ 0x1e)) << " ".length();
        ServerLoader.constants[123] = 0xba ^ 0x85;
        ServerLoader.constants[124] = " ".length() << ("   ".length() << " ".length());
        ServerLoader.constants[125] = (0x71 ^ 0x60) << (" ".length() << " ".length());
        ServerLoader.constants[126] = (0xbb ^ 0x9e) << " ".length();
        ServerLoader.constants[127] = (0x43 ^ 0x76) << " ".length() ^ (0x84 ^ 0xa5);
        ServerLoader.constants[128] = (0x60 ^ 0x51 ^ (0xa2 ^ 0xb3) << " ".length()) << (" ".length() << " ".length());
        ServerLoader.constants[129] = (" ".length() ^ (0x99 ^ 0x82) << " ".length()) << " ".length();
        ServerLoader.constants[130] = 7 ^ 0x44 ^ (0x13 ^ 0x1e) << " ".length();
        ServerLoader.constants[131] = "   ".length() << (" ".length() << " ".length()) ^ (0xd6 ^ 0x81);
        ServerLoader.constants[132] = (0xb7 ^ 0xa0) << (" ".length() << " ".length());
        ServerLoader.constants[133] = 0x62 ^ 0x3f;
        ServerLoader.constants[134] = ((0x8e ^ 0x81) << "   ".length() ^ (0x48 ^ 0x1f)) << " ".length();
        ServerLoader.constants[135] = (0x11 ^ 6) << (" ".length() << " ".length()) ^ "   ".length();
        ServerLoader.constants[136] = "   ".length() << (0x7f ^ 0x7a);
    }

    /**
     * Each of these private helpers returns the result of the single comparison or null check it
     * wraps, with no further effect.
     */
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    /**
     * Resets every static field; because constants becomes null, any later method that reads it,
     * including a new instance's selectedIndex initializer, throws NullPointerException until
     * cinitclone runs again.
     */
    public static void clears() {
        ServerLoader.running = false;
        ServerLoader.authenticated = false;
        ServerLoader.entries = null;
        ServerLoader.awaitingReply = false;
        ServerLoader.constants = null;
    }
}
