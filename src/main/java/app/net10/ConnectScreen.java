/*
 * Shows a titled menu panel over the scrolling scene, lets the player toggle between two rows by
 * key or pick one by pointer, and on command 1000 purges stored records, rebuilds the screens and
 * enters the lobby. A separate static loop, runConnection, opens a socket on each pass, sends an
 * address line while not logged in, and on a matching reply reads a block of lines into message
 * lists and a record list into the AppMidlet arrays before saving them and entering the lobby.
 * Every layout number, color, key index and command id is read from the constants table. The
 * static initializer fills that table, and clears drops it along with the shared flags running,
 * loggedIn and pendingRead.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * A GameController screen that also receives its own menu commands through Dispatcher.dispatch,
 * with the middle command routed back to this instance.
 */
public final class ConnectScreen extends GameController implements Dispatcher
{
    /**
     * Panel width and height in unscaled pixels, chosen in enter according to the screen size.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * Top-left corner of the panel, computed in enter so the panel is centered, and shared by
     * paint and the pointer hit test.
     */
    private int offsetX;
    private int offsetY;
    /**
     * Highlighted row, where -1 (constants[0]) matches no row in paint, so nothing is highlighted.
     */
    private int selectedIndex;
    /**
     * Keeps runConnection looping, and is set false only after the received records have been
     * applied.
     */
    public static boolean running;
    /**
     * Result of the last reply comparison; while true, a pass reads the reply without first
     * sending the address line.
     */
    public static boolean loggedIn;
    public static ChatClient3 messages;
    /**
     * Becomes true once the address line has been sent, after which passes no longer call
     * showWaiting.
     */
    public static boolean pendingRead;
    private static int[] constants;
    
    @Override
    public final void enter() {
        Viewport.viewportHeight = GameCanvas.screenHeight;
        // When sceneId equals 2 the background is forced to 0; otherwise the index chosen during
        // the previous enter is used.
        if (GameCanvas.sceneId == ConnectScreen.constants[1]) {
            GameCanvas.setBackground(ConnectScreen.constants[2]);
        }
        else {
            GameCanvas.setBackground(Settings.backgroundIndex);
        }
        super.enter();
        if (Viewport.background != null) {
            Viewport.background = null;
        }
        // Picks the background for the next enter from the clock, giving 0..8, and replaces 5 or 6
        // with 4; a millisecond count ending in a remainder of 5 becomes 4.
        if ((Settings.backgroundIndex = (byte)(System.currentTimeMillis() % 9L)) == ConnectScreen.constants[3] || Settings.backgroundIndex == ConnectScreen.constants[4]) {
            Settings.backgroundIndex = (byte)ConnectScreen.constants[5];
        }
        // constants[6] is 1, so the viewport is activated.
        Viewport.setActive(ConnectScreen.constants[6] != 0);
        // Scrolling restarts at 100, the same value onTick wraps back to.
        Viewport.backgroundScroll = ConnectScreen.constants[7];
        this.viewWidth = ConnectScreen.constants[8];
        this.viewHeight = ConnectScreen.constants[9];
        // A 128-pixel-wide screen or a height of 208 or less shrinks the panel from 170x175 to
        // 126x160.
        if (GameCanvas.screenWidth == ConnectScreen.constants[10] || GameCanvas.screenHeight <= ConnectScreen.constants[11]) {
            this.viewWidth = ConnectScreen.constants[12];
            this.viewHeight = ConnectScreen.constants[13];
        }
        // Centers the panel with integer halves: on a 240x320 screen, 120-85 gives offsetX 35 and
        // 160-87 gives offsetY 73.
        this.offsetX = GameCanvas.screenWidth / ConnectScreen.constants[1] - this.viewWidth / ConnectScreen.constants[1];
        this.offsetY = GameCanvas.screenHeight / ConnectScreen.constants[1] - this.viewHeight / ConnectScreen.constants[1];
        // Screens 250 or fewer pixels high move the panel up by 10.
        if (GameCanvas.screenHeight <= ConnectScreen.constants[14]) {
            this.offsetY -= ConnectScreen.constants[15];
        }
        // The middle command sends 1000 to this screen, and its label is empty on touch screens;
        // the right command sends 8885 to the canvas instance.
        middleCommand = new MenuItem(GameCanvas.touchEnabled ? "" : Labels.softKeyLeft, this, ConnectScreen.constants[16], null);
        rightCommand = new MenuItem(Labels.softKeyRight, GameCanvas.instance, ConnectScreen.constants[17], null);
        // Touch screens start with no highlighted row, while key-driven screens start on row 0 so
        // there is something to move from.
        this.selectedIndex = ConnectScreen.constants[0];
        if (!GameCanvas.touchEnabled) {
            this.selectedIndex = ConnectScreen.constants[2];
        }
        // On touch screens at least 320 wide, the two commands sit at centerX-35 and centerX+88,
        // both 26 pixels above the bottom edge.
        if (GameCanvas.touchEnabled && GameCanvas.screenWidth >= ConnectScreen.constants[18]) {
            middleCommand.x = GameCanvas.screenWidth / ConnectScreen.constants[1] - ConnectScreen.constants[19];
            rightCommand.x = GameCanvas.screenWidth / ConnectScreen.constants[1] + ConnectScreen.constants[20];
            final MenuItem westItem = middleCommand;
            final MenuItem eastItem = rightCommand;
            final int bottomY = GameCanvas.screenHeight - ConnectScreen.constants[21];
            eastItem.y = bottomY;
            westItem.y = bottomY;
        }
    }
    
    @Override
    public final void paint(final ScaledGraphics graphics) {
        // Clears the full screen to color 0 before the scene and panel are layered on top.
        graphics.setColor(ConnectScreen.constants[2]);
        graphics.fillRectScaled(ConnectScreen.constants[2], ConnectScreen.constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.drawScene(graphics);
        Renderer.drawPanel(this.offsetX, this.offsetY, this.viewWidth, this.viewHeight, graphics);
        graphics.setColor(Renderer.panelFillColor);
        // Title badge sized from the title's width: x is centerX minus half that width minus 12,
        // width is that width plus 22, height 24, corner radius 6, and it starts 7 below the panel
        // top.
        graphics.outlineRoundRectScaled(GameCanvas.centerX - BitmapFont.titleFont.getStringWidth(Labels.title) / ConnectScreen.constants[1] - ConnectScreen.constants[22], this.offsetY + ConnectScreen.constants[23], BitmapFont.titleFont.getStringWidth(Labels.title) + ConnectScreen.constants[24], ConnectScreen.constants[25], ConnectScreen.constants[4], ConnectScreen.constants[4]);
        graphics.setColor(Renderer.highlightColor);
        // The same rectangle is drawn again as a solid shape in the highlight color.
        graphics.solidRoundRectScaled(GameCanvas.centerX - BitmapFont.titleFont.getStringWidth(Labels.title) / ConnectScreen.constants[1] - ConnectScreen.constants[22], this.offsetY + ConnectScreen.constants[23], BitmapFont.titleFont.getStringWidth(Labels.title) + ConnectScreen.constants[24], ConnectScreen.constants[25], ConnectScreen.constants[4], ConnectScreen.constants[4]);
        BitmapFont.titleFont.drawString(graphics, Labels.title, GameCanvas.centerX, this.offsetY + ConnectScreen.constants[22], ConnectScreen.constants[1]);
        final String[] menuItems = Labels.menuItems;
        // Rows begin 50 below the panel top and are 35 apart, so row 1 starts at offsetY+85.
        int listY = this.offsetY + ConnectScreen.constants[26];
        for (int index = ConnectScreen.constants[2]; index < menuItems.length; ++index) {
            graphics.setColor(Renderer.panelFillColor);
            // Each row is 28 high, inset 10 from the panel's left edge and 20 narrower than the
            // panel, first filled and then outlined in 0x574949.
            graphics.fillRectScaled(this.offsetX + ConnectScreen.constants[15], listY + index * ConnectScreen.constants[19], this.viewWidth - ConnectScreen.constants[27], ConnectScreen.constants[28]);
            graphics.setColor(ConnectScreen.constants[29]);
            graphics.drawRectScaled(this.offsetX + ConnectScreen.constants[15], listY + index * ConnectScreen.constants[19], this.viewWidth - ConnectScreen.constants[27], ConnectScreen.constants[28]);
            // The selected row is repainted over the plain one with the highlight fill and a
            // 0xA8A8A8 border.
            if (index == this.selectedIndex) {
                graphics.setColor(Renderer.highlightColor);
                graphics.fillRectScaled(this.offsetX + ConnectScreen.constants[15], listY + index * ConnectScreen.constants[19], this.viewWidth - ConnectScreen.constants[27], ConnectScreen.constants[28]);
                graphics.setColor(ConnectScreen.constants[30]);
                graphics.drawRectScaled(this.offsetX + ConnectScreen.constants[15], listY + index * ConnectScreen.constants[19], this.viewWidth - ConnectScreen.constants[27], ConnectScreen.constants[28]);
            }
            // The label is placed at the panel's horizontal middle and 8 below the row top.
            BitmapFont.fontE.drawString(graphics, menuItems[index], this.offsetX + this.viewWidth / ConnectScreen.constants[1], listY + index * ConnectScreen.constants[19] + ConnectScreen.constants[31], ConnectScreen.constants[1]);
        }
        // The superclass draws after the panel so its output appears above it, and the command bar
        // is drawn last.
        super.paint(graphics);
        Renderer.drawCommandBar(graphics, leftCommand, middleCommand, rightCommand);
    }
    
    /**
     * Derives the record name on each call from the same byte inputs as readStoredByte, so both
     * methods address one record.
     */
    public static void writeStoredByte(final int value) {
        final String recordName = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 102, 0, 49, 0, 50, 0, 53, 0, 51, 0, 52, 0, 54, 0, 55 }), StringDecoder.decodeBytePairs(new byte[] { 
                    0, 53, 0, 121, 0, 98, 0, 119, 0, 108, 0, 111, 0, 65, 0, 90, 
                    0, 88, 0, 101, 0, 83, 0, 111, 0, 57, 0, 80, 0, 77, 0, 108, 
                    0, 88, 0, 67, 0, 55, 0, 87, 0, 106, 0, 81, 0, 61, 0, 61 }));
        RecordStoreClient.writeByte(recordName, value);
    }
    
    /**
     * Reads back the single byte stored by writeStoredByte under the same derived record name.
     */
    public static int readStoredByte() {
        final String recordName = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 102, 0, 49, 0, 50, 0, 53, 0, 51, 0, 52, 0, 54, 0, 55 }), StringDecoder.decodeBytePairs(new byte[] { 
                    0, 53, 0, 121, 0, 98, 0, 119, 0, 108, 0, 111, 0, 65, 0, 90, 
                    0, 88, 0, 101, 0, 83, 0, 111, 0, 57, 0, 80, 0, 77, 0, 108, 
                    0, 88, 0, 67, 0, 55, 0, 87, 0, 106, 0, 81, 0, 61, 0, 61 }));
        return RecordStoreClient.readByte(recordName);
    }
    
    @Override
    public final void onTick() {
        // Advances the background scroll by 1 per tick and resets it to 100 once it passes three
        // screen widths plus 100, for example 820 on a 240-wide screen.
        if ((Viewport.backgroundScroll += ConnectScreen.constants[6]) > GameCanvas.screenWidth * ConnectScreen.constants[34] + ConnectScreen.constants[7]) {
            Viewport.backgroundScroll = ConnectScreen.constants[7];
        }
        super.onTick();
    }
    
    @Override
    public final void processInput() {
        // Any of the keys at indices 2, 4, 6 or 8 toggles the selection: 0 becomes 1, while 1 or
        // -1 becomes 0.
        if (GameCanvas.pressedKeys[ConnectScreen.constants[1]] || GameCanvas.pressedKeys[ConnectScreen.constants[5]] || GameCanvas.pressedKeys[ConnectScreen.constants[4]] || GameCanvas.pressedKeys[ConnectScreen.constants[31]]) {
            this.selectedIndex = ((this.selectedIndex == ConnectScreen.constants[2]) ? ConnectScreen.constants[6] : ConnectScreen.constants[2]);
        }
        // Hit area starts 45 below the panel top and is 70 high, covering two 35-pixel rows, with
        // width viewWidth-10.
        if (GameCanvas.pointerReleased && GameCanvas.checkRectHit(this.offsetX + ConnectScreen.constants[15], this.offsetY + ConnectScreen.constants[85], this.viewWidth - ConnectScreen.constants[15], ConnectScreen.constants[89])) {
            if (GameCanvas.pointerMoved) {
                // After a drag, the row comes from the pointer offset: 40 pixels below the area's
                // top gives (40)/35 = 1.
                this.selectedIndex = (GameCanvas.viewOffsetY - (this.offsetY + ConnectScreen.constants[85])) / ConnectScreen.constants[19];
            }
            // The release dispatches command 1000 in every case, after the row has been updated.
            this.dispatch(ConnectScreen.constants[16], null);
        }
        super.processInput();
        // Pressed keys are cleared only after both this method and the superclass have read them.
        GameCanvas.clearPressedKeys();
    }
    
    @Override
    public final void dispatch(final int command, final Object data) {
        // Only command 1000 has an effect; any other id falls through to the empty default.
        switch (command) {
            case 1000: {
                GameCanvas.activeMenu = null;
                // Stored records are purged before the screens are rebuilt, and lobbyScreen is
                // read only after initScreens has run, with server 0 selected first.
                RecordStoreClient.purgeStores();
                GameCanvas.initScreens();
                LobbyScreen.selectServer(ConnectScreen.constants[2]);
                GameCanvas.lobbyScreen.enter();
                break;
            }
            default:
                break;
        }
    }
    
    // Polls the server until the account data has been received and applied.
    public static void runConnection() {
        while (ConnectScreen.running) {
            try {
                // The waiting indicator is shown only until the first address line has been sent.
                if (!ConnectScreen.pendingRead) {
                    GameCanvas.showWaiting();
                }
                // Every attempt, the first included, waits 3120 ms; an interrupted sleep lands in
                // the outer catch and the loop continues.
                Thread.sleep(3120L);
                final String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54 }), StringDecoder.decodeBytePairs(new byte[] { 
                            0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54, 
                            0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43, 
                            0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61 }));
                // constants[98] is 8080.
                final int port = ConnectScreen.constants[98];
                try {
                    // The try-with-resources closes the socket at the end of each pass, whether
                    // reading succeeded or threw.
                    try (final Socket socket = SocketFactory.openSocket(host, port)) {
                        final OutputStream outputStream = socket.getOutputStream();
                        // Auto-flush is on because constants[6] is 1, so println sends the address
                        // line at once; writer and reader use the same charset name.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102 }), StringDecoder.decodeBytePairs(new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61 }))), ConnectScreen.constants[6] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102 }), StringDecoder.decodeBytePairs(new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61 }))));
                        // A pass that follows a matching reply skips sending and only reads.
                        if (!ConnectScreen.loggedIn) {
                            printWriter.println(ConnectScreen2.serverAddress);
                            ConnectScreen.pendingRead = (ConnectScreen.constants[6] != 0);
                        }
                        // The trimmed first reply line is compared with a fixed string, and the
                        // outcome both sets loggedIn and chooses the branch below.
                        final String reply = bufferedReader.readLine().trim();
                        ConnectScreen.loggedIn = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }), StringDecoder.decodeBytePairs(new byte[] { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61 })));
                        if (ConnectScreen.loggedIn) {
                            // The payload is a first line, a count, that many lines, and a closing
                            // line; these become three entries in NetworkCanvas.messages.
                            final String firstLine = bufferedReader.readLine();
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            // A separator follows every line, the last one included, so a count of
                            // 2 with lines a and b yields a+sep+b+sep; a count of 0 yields an
                            // empty string.
                            for (int i = 0; i < lineCount; ++i) {
                                final String entry = bufferedReader.readLine();
                                if (entry == null) {
                                    // If the stream ends before the counted lines arrive, the
                                    // EOFException reaches the outer catch, which shows the
                                    // connection alert.
                                    throw new EOFException();
                                }
                                sb.append(entry).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }), StringDecoder.decodeBytePairs(new byte[] { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61 })));
                            }
                            final String closingLine = bufferedReader.readLine();
                            NetworkCanvas.messages.addElement(firstLine);
                            NetworkCanvas.messages.addElement(sb.toString());
                            NetworkCanvas.messages.addElement(closingLine);
                            // The record list line arrives before the message line and is parsed
                            // only after the messages have been stored.
                            final String recordList = bufferedReader.readLine();
                            final String messageLine = bufferedReader.readLine();
                            // Each part of the message line is trimmed and appended to
                            // ConnectScreen.messages, the list created in cinitclone.
                            final String[] messageItems = NetworkClient5.split(messageLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringDecoder.decodeBytePairs(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
                            for (int j = 0; j < messageItems.length; ++j) {
                                ConnectScreen.messages.addElement(messageItems[j].trim());
                            }
                            GameCanvas.activeMenu = null;
                            try {
                                // All five AppMidlet arrays are resized to the record count so the
                                // same index lines up across them.
                                final String[] records = NetworkClient5.split(recordList, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringDecoder.decodeBytePairs(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
                                AppMidlet.recordNames = new String[records.length];
                                AppMidlet.recordValues = new String[records.length];
                                AppMidlet.recordShorts = new short[records.length];
                                AppMidlet.recordBytes = new byte[records.length];
                                AppMidlet.recordInts = new int[records.length];
                                for (int k = 0; k < records.length; ++k) {
                                    // Each trimmed record needs at least four fields: name, value,
                                    // a short and a byte, in that order; recordInts keeps the
                                    // record's position.
                                    final String[] fields = NetworkClient5.split(records[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }), StringDecoder.decodeBytePairs(new byte[] { 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61 })));
                                    AppMidlet.recordNames[k] = fields[ConnectScreen.constants[2]];
                                    AppMidlet.recordValues[k] = fields[ConnectScreen.constants[6]];
                                    // A field that fails Short or Byte parsing, or a missing
                                    // field, throws into the catch below, so running stays true
                                    // and later passes try again without resending the address.
                                    AppMidlet.recordShorts[k] = Short.parseShort(fields[ConnectScreen.constants[1]]);
                                    AppMidlet.recordBytes[k] = Byte.parseByte(fields[ConnectScreen.constants[34]]);
                                    AppMidlet.recordInts[k] = k;
                                }
                                // Records are saved before the stores are purged and the screens
                                // are rebuilt, and then the lobby is entered.
                                AppMidlet.saveRecords();
                                RecordStoreClient.purgeStores();
                                GameCanvas.initScreens();
                                GameCanvas.lobbyScreen.enter();
                                // constants[2] is 0, so this sets running to false and ends the
                                // loop after this pass.
                                ConnectScreen.running = (ConnectScreen.constants[2] != 0);
                            }
                            catch (Exception ex) {
                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51 }), StringDecoder.decodeBytePairs(new byte[] { 
                                            0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 
                                            0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 
                                            0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121, 
                                            0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 
                                            0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 
                                            0, 50, 0, 108, 0, 85, 0, 61 })));
                            }
                        }
                        else {
                            // On a non-matching reply the next line is shown as the alert text,
                            // and loggedIn is now false, so the next pass sends the address line
                            // again.
                            GameCanvas.showAlert(bufferedReader.readLine());
                        }
                    }
                }
                catch (Exception ex) {
                    // Failures while connecting or reading are printed and reported, and the loop
                    // keeps going while running is true.
                    ex.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57 }), StringDecoder.decodeBytePairs(new byte[] { 
                                0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 
                                0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 
                                0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79, 
                                0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84, 
                                0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74, 
                                0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75, 
                                0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61 })));
                }
            }
            catch (Exception ex) {
                // retried on the next pass
            }
        }
    }
    
    public ConnectScreen() {
        // Starts with no highlighted row; constants must already be filled, which the static
        // initializer ensures before any instance exists.
        this.selectedIndex = ConnectScreen.constants[0];
    }
    
    public static void cinitclone() {
        // The table is filled before the message list is created, and both happen in the static
        // initializer before any method can run.
        initConstantTables();
        ConnectScreen.messages = new ChatClient3();
    }
    
    /**
     * Returns null instead of throwing when the socket cannot be opened.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    // Layout values, colors, ids and byte-array positions used above.
    private static void initConstantTables() {
        // Holds 137 entries, read by index throughout the class.
        constants = new int[137];
        constants[0] = -1;
        constants[1] = 2;
        constants[2] = 0;
        constants[3] = 5;
        constants[4] = 6;
        constants[5] = 4;
        constants[6] = 1;
        constants[7] = 100;
        constants[8] = 170;
        constants[9] = 175;
        constants[10] = 128;
        constants[11] = 208;
        constants[12] = 126;
        constants[13] = 160;
        constants[14] = 250;
        constants[15] = 10;
        constants[16] = 1000;
        constants[17] = 8885;
        constants[18] = 320;
        constants[19] = 35;
        constants[20] = 88;
        constants[21] = 26;
        constants[22] = 12;
        constants[23] = 7;
        constants[24] = 22;
        constants[25] = 24;
        constants[26] = 50;
        constants[27] = 20;
        constants[28] = 28;
        constants[29] = 0x574949;
        constants[30] = 0xA8A8A8;
        constants[31] = 8;
        constants[32] = 16;
        constants[33] = 102;
        constants[34] = 3;
        constants[35] = 49;
        constants[36] = 53;
        constants[37] = 9;
        constants[38] = 51;
        constants[39] = 11;
        constants[40] = 52;
        constants[41] = 13;
        constants[42] = 54;
        constants[43] = 14;
        constants[44] = 15;
        constants[45] = 55;
        constants[46] = 48;
        constants[47] = 121;
        constants[48] = 98;
        constants[49] = 119;
        constants[50] = 108;
        constants[51] = 111;
        constants[52] = 65;
        constants[53] = 90;
        constants[54] = 17;
        constants[55] = 18;
        constants[56] = 19;
        constants[57] = 101;
        constants[58] = 21;
        constants[59] = 83;
        constants[60] = 23;
        constants[61] = 25;
        constants[62] = 57;
        constants[63] = 27;
        constants[64] = 80;
        constants[65] = 29;
        constants[66] = 77;
        constants[67] = 30;
        constants[68] = 31;
        constants[69] = 32;
        constants[70] = 33;
        constants[71] = 34;
        constants[72] = 67;
        constants[73] = 36;
        constants[74] = 37;
        constants[75] = 38;
        constants[76] = 39;
        constants[77] = 87;
        constants[78] = 40;
        constants[79] = 41;
        constants[80] = 106;
        constants[81] = 42;
        constants[82] = 43;
        constants[83] = 81;
        constants[84] = 44;
        constants[85] = 45;
        constants[86] = 61;
        constants[87] = 46;
        constants[88] = 47;
        constants[89] = 70;
        constants[90] = 56;
        constants[91] = 69;
        constants[92] = 104;
        constants[93] = 103;
        constants[94] = 117;
        constants[95] = 118;
        constants[96] = 82;
        constants[97] = 72;
        constants[98] = 8080;
        constants[99] = 97;
        constants[100] = 73;
        constants[101] = 78;
        constants[102] = 114;
        constants[103] = 109;
        constants[104] = 79;
        constants[105] = 107;
        constants[106] = 115;
        constants[107] = 86;
        constants[108] = 85;
        constants[109] = 99;
        constants[110] = 84;
        constants[111] = 113;
        constants[112] = 120;
        constants[113] = 116;
        constants[114] = 105;
        constants[115] = 122;
        constants[116] = 112;
        constants[117] = 71;
        constants[118] = 58;
        constants[119] = 59;
        constants[120] = 60;
        constants[121] = 66;
        constants[122] = 62;
        constants[123] = 63;
        constants[124] = 64;
        constants[125] = 68;
        constants[126] = 74;
        constants[127] = 75;
        constants[128] = 76;
        constants[129] = 110;
        constants[130] = 89;
        constants[131] = 91;
        constants[132] = 92;
        constants[133] = 93;
        constants[134] = 94;
        constants[135] = 95;
        constants[136] = 96;
    }
    
    /**
     * Resets every static back to its default and drops the table and message list; any later read
     * of constants would throw a NullPointerException until cinitclone runs again.
     */
    public static void clears() { ConnectScreen.running = false;ConnectScreen.loggedIn = false;ConnectScreen.messages = null;ConnectScreen.pendingRead = false;ConnectScreen.constants = null; }
    
    static {
        // Registration with Static runs before the tables are built in cinitclone.
        Static.regClass(48);
        cinitclone();
    }
}
