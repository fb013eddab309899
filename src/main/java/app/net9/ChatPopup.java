/*
 * Shows speech-bubble popups above a Player and, separately, runs a blocking loop that fetches a
 * server list from a remote host. A popup is built by create, which registers it in
 * ChatClient.pendingMessages and makes it the owner's popup; process follows the owner and counts
 * down, paint draws the bubble, and handle steps a multi-part message along, keeping its state in
 * the static current. runConnection repeats connect, handshake and read until the reply parses,
 * then fills the MainApp arrays, SplashScreen.responseLines and serverList and clears running. The
 * static flags are shared by both halves, and clears resets them.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ChatPopup extends ChatClient implements ConnectionCallback {
    private boolean ready;
    /**
     * Player the bubble follows; create sets owner.popup to this bubble, and process removes the
     * bubble once that link points elsewhere or is cleared.
     */
    private Player owner;
    /**
     * Text wrapped to width - 10 pixels, one element per drawn row of 12 pixels.
     */
    private String[] lines;
    private int anchorX;
    private int anchorY;
    /**
     * Owner height plus 10; stays 0 until the first process call, so a bubble painted before that
     * sits lower.
     */
    private int lineOffset;
    /**
     * Remaining process calls; when it reaches 0 the bubble removes itself.
     */
    private int lifetime;
    /**
     * Starts at 7 and drops by one per process call down to 1, so the bubble slides 6 pixels
     * upward after appearing.
     */
    private int yOffset;
    /**
     * 100 by default, 64 for text under 10 characters, 128 when the screen is 128 wide (this check
     * runs last and wins).
     */
    private int width;
    public Client2 timer;
    private String[] texts;
    private int lineIndex;
    /**
     * Bubble showing the current part of a multi-part message; null when no sequence is running or
     * the last part has ended.
     */
    public static ChatPopup current;
    public static boolean running;
    public static ServerList serverList;
    public static boolean authenticated;
    /**
     * False until the first handshake is sent; runConnection calls Game.showExit only while it is
     * false.
     */
    public static boolean pendingSend;

    // Text with several parts is shown one part at a time; the timer callback advances to the next part.
    public static void open(final String s, final int n, final Player player) {
        // Splits the text into parts on a separator produced by StringCipher; each part becomes
        // one bubble.
        final String[] split = ConnectionHelper.split(s, StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}), StringCipher.pairsToString(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})), 0);
        // A single part gets no timer and leaves current unchanged.
        if (isEqual(split.length, 1)) {
            create(split[0], 1000, player);
        }
        else {
            (ChatPopup.current = create(split[0], 1000, player)).lineIndex = 0;
            ChatPopup.current.texts = split;
            // Event id 8000 is the value handle checks for; the timer is created once and passed
            // on to every later part.
            ChatPopup.current.timer = new Client2(GameContext.instance, ChatPopup.current, 8000, null);
        }
    }
    
    /**
     * Builds and registers a bubble. Example: "Hi" has length 2, so width is 64 and lines wrap at
     * 54 pixels; on a 128-wide screen width becomes 128 and wrapping happens at 118. Setting
     * owner.popup makes any earlier bubble of the same player remove itself on its next process
     * call.
     */
    public static ChatPopup create(final String s, final int lifetime, final Player owner) {
        final ChatPopup chatPopup = new ChatPopup();
        if (isLess(s.length(), 10)) {
            chatPopup.width = 64;
        }
        if (isEqual(Game.screenWidth, 128)) {
            chatPopup.width = 128;
        }
        chatPopup.lines = BitmapFont.slotL.splitLines(s, chatPopup.width - 10);
        chatPopup.lifetime = lifetime;
        chatPopup.owner = owner;
        chatPopup.anchorX = owner.posX;
        chatPopup.anchorY = owner.posY;
        owner.popup = chatPopup;
        chatPopup.yOffset = 7;
        // Registration in the shared vector is what keeps the bubble alive; process takes it out
        // of both vectors when it ends.
        ChatClient.pendingMessages.addElement(chatPopup);
        return chatPopup;
    }
    
    @Override
    public final void process() {
        if (isNotNull(this.owner)) {
            this.anchorX = this.owner.posX;
            this.anchorY = this.owner.posY;
            this.lineOffset = this.owner.height + 10;
        }
        if (isPositive(this.lifetime)) {
            --this.lifetime;
        }
        if (isGreater(this.yOffset, 1)) {
            --this.yOffset;
        }
        // Ends the bubble when a newer bubble replaced it on the owner, when handle cleared
        // owner.popup, or when lifetime hit 0. With lifetime 1000 that is the 1000th call; a
        // lifetime of 0 ends it on the first call.
        if ((isNotNull(this.owner) && isNotNull(this.owner.popup) && !isSame(this.owner.popup, this)) || (isNotNull(this.owner) && !isNotNull(this.owner.popup)) || isZero(this.lifetime)) {
            ChatClient.failedMessages.removeElement(this);
            ChatClient.pendingMessages.removeElement(this);
        }
    }
    
    @Override
    public final void paint(final ScaledCanvas scaledCanvas) {
        final int anchorX = this.anchorX;
        final int anchorY = this.anchorY;
        scaledCanvas.setColor(0xFFFFFF);
        scaledCanvas.fillRoundRect(anchorX - this.width / 2 - 1, anchorY - this.lineOffset - 15 + this.yOffset - this.lines.length * 12 - 10, this.width + 2, (this.lines.length + 1) * 12 + 1, 12, 12);
        scaledCanvas.setColor(0);
        // The outline is one pixel narrower and shorter than the fill, so it sits on the filled
        // area.
        scaledCanvas.drawRoundRect(anchorX - this.width / 2 - 1, anchorY - this.lineOffset - 15 + this.yOffset - this.lines.length * 12 - 10, this.width + 1, (this.lines.length + 1) * 12, 12, 12);
        SpriteCache.drawSprite(scaledCanvas, 941, anchorX - 3, anchorY - this.lineOffset - 15 + this.yOffset + 2, 0, 17);
        for (int i = 0; isLess(i, this.lines.length); ++i) {
            BitmapFont.hudFont.drawString(scaledCanvas, this.lines[i], anchorX, anchorY - this.lineOffset - 15 + this.yOffset + i * 12 - this.lines.length * 12 - 4, 2);
        }
    }
    
    @Override
    public final void handle(final int n, final Object o) {
        if (isEqual(n, 8000)) {
            int lineIndex = ChatPopup.current.lineIndex;
            lineIndex++;
            // Example with 3 parts: successive events move the index 0 to 1 to 2, and the third
            // event reaches 3, which ends the sequence.
            if (isAtLeast(lineIndex, ChatPopup.current.texts.length)) {
                // Clearing owner.popup makes the last bubble remove itself on its next process
                // call.
                ChatPopup.current.owner.popup = null;
                ChatPopup.current = null;
                return;
            }
            final ChatPopup next;
            (next = create(ChatPopup.current.texts[lineIndex], ChatPopup.current.lifetime, ChatPopup.current.owner)).lineIndex = lineIndex;
            next.texts = ChatPopup.current.texts;
            next.timer = ChatPopup.current.timer;
            ChatPopup.current = next;
        }
    }
    
    // Polls the server until a valid server list has been received and loaded.
    public static void runConnection() {
        // Blocks the calling thread; each round sleeps, connects, and either stops the loop on
        // success or tries again.
        while (isNonZero(ChatPopup.running ? 1 : 0)) {
            // Anything thrown outside the socket block, such as an interrupted sleep, is caught
            // below and the loop continues.
            try {
                if (isZero(ChatPopup.pendingSend ? 1 : 0)) {
                    Game.showExit();
                }
                // The pause comes before every attempt, the first included.
                Thread.sleep(3120L);
                final String hostKey = StringCipher.pairsToString(new byte[]{0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54});
                final String host = StringCipher.blowfishDecrypt(hostKey, StringCipher.pairsToString(new byte[]{0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54, 0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61}));
                final int port = 8080;
                // try-with-resources closes the socket at the end of each round, success or
                // failure.
                try (final Socket socket = SocketFactory.connect(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    final String charsetName = StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102}), StringCipher.pairsToString(new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}));
                    // Auto-flush makes println send the handshake at once, before the blocking
                    // read below.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, charsetName), true);
                    final InputStream inputStream = socket.getInputStream();
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102}), StringCipher.pairsToString(new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}))));
                    // Each new connection starts unauthenticated, so the handshake is sent on
                    // every round, and pendingSend stays true afterwards, so showExit is skipped
                    // on later rounds.
                    ChatPopup.authenticated = false;
                    if (isZero(ChatPopup.authenticated ? 1 : 0)) {
                        printWriter.println(GameScreen2.handshake);
                        ChatPopup.pendingSend = true;
                    }
                    // readLine returns null if the host closes early, so trim throws and the outer
                    // catch shows the error message.
                    final String reply = bufferedReader.readLine().trim();
                    ChatPopup.authenticated = reply.equals(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}), StringCipher.pairsToString(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
                    // A good reply continues with one line, a count N, N lines, one more line, the
                    // server data, and an entries line, in that order.
                    if (isNonZero(ChatPopup.authenticated ? 1 : 0)) {
                        final String line = bufferedReader.readLine();
                        // A non-numeric count throws NumberFormatException, handled by the outer
                        // catch.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        for (int i = 0; isLess(i, lineCount); ++i) {
                            // Each of the N lines is followed by the separator, so two lines a and
                            // b give "a", separator, "b", separator.
                            sb.append(bufferedReader.readLine()).append(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}), StringCipher.pairsToString(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                        }
                        final String lastLine = bufferedReader.readLine();
                        final String serverData = bufferedReader.readLine();
                        final String[] entries = CommandHandler.splitString(bufferedReader.readLine(), StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringCipher.pairsToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                        Game.activeWidget = null;
                        try {
                            final String[] servers = CommandHandler.splitString(serverData, StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringCipher.pairsToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                            // Five parallel arrays, all indexed by server position k.
                            MainApp.names = new String[servers.length];
                            MainApp.urls = new String[servers.length];
                            MainApp.ports = new short[servers.length];
                            MainApp.types = new byte[servers.length];
                            MainApp.indexes = new int[servers.length];
                            for (int k = 0; isLess(k, servers.length); ++k) {
                                final String serverLine = servers[k].trim();
                                // Each server entry needs four fields: name, url, a port that fits
                                // in a short and a type that fits in a byte. Fewer fields or an
                                // out-of-range number throws and leads to the message below, with
                                // running still true.
                                final String[] fields = CommandHandler.splitString(serverLine, StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}), StringCipher.pairsToString(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                                MainApp.names[k] = fields[0];
                                MainApp.urls[k] = fields[1];
                                MainApp.ports[k] = Short.parseShort(fields[2]);
                                MainApp.types[k] = Byte.parseByte(fields[3]);
                                MainApp.indexes[k] = k;
                            }
                            // The response lines and the entries are added only once the server
                            // data has been parsed, so a retry does not add them again.
                            SplashScreen.responseLines.addElement(line);
                            SplashScreen.responseLines.addElement(sb.toString());
                            SplashScreen.responseLines.addElement(lastLine);
                            for (int j = 0; isLess(j, entries.length); ++j) {
                                ChatPopup.serverList.addElement(entries[j].trim());
                            }
                            // Saved and reloaded only after every entry parsed and the lists were
                            // filled.
                            MainApp.saveEntries();
                            RecordClient.resetStores();
                            Game.refreshScreen();
                            Game.gameState.reload();
                            // The only place the loop stops; every failure path leaves running
                            // true and retries.
                            ChatPopup.running = false;
                        }
                        catch (Exception ex) {
                            // The MainApp arrays may already have been replaced or partly filled
                            // when this runs.
                            Game.showMessage(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51}), StringCipher.pairsToString(new byte[]{0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61})));
                        }
                    }
                    else {
                        // A reply other than the expected token is followed by a line shown to the
                        // user, and the loop retries.
                        Game.showMessage(bufferedReader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Connection and read failures are printed and reported, then the loop retries
                    // after the next sleep.
                    ex.printStackTrace();
                    Game.showMessage(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57}), StringCipher.pairsToString(new byte[]{0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61})));
                }
            }
            catch (Exception ex) {}
        }
    }
    
    public static void initStatics() {
        // Fresh list that runConnection appends entries to; must be set again after clears nulls
        // it.
        ChatPopup.serverList = new ServerList();
    }
    
    public static Socket openSocket(final String s, final int n) {
        try {
            // Connects in the constructor; any failure, unknown host included, yields null instead
            // of an exception.
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    static {
        // Registers the class under id 149 before the static list is created.
        Static.regClass(149);
        initStatics();
    }
    
    public ChatPopup() {
        this.width = 100;
        this.ready = false;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Compares references, not equals, so only the very same bubble object counts.
     */
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    /**
     * Stops any running loop at its next check, drops the pending sequence and the server list,
     * and lets the next round call showExit again.
     */
    public static void clears() {
        ChatPopup.current = null;
        ChatPopup.running = false;
        ChatPopup.authenticated = false;
        ChatPopup.serverList = null;
        ChatPopup.pendingSend = false;
    }
}
