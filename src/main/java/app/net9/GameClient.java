/*
 * Shows a page of wrapped text with an editable field and up to three buttons, and runs a static
 * loop that fetches a server list over a socket. On the instance side, the constructor lays out
 * the field, and loadPage or showPage fill in the text and buttons. After that, render,
 * setKeyState and update hand each frame to the field first and then to the superclass. pollServer
 * repeats until active is false: it decodes a host, connects, sends a handshake unless
 * authenticated, and compares the first reply line with a decoded value. On a match it parses the
 * rest into ServerEntries, SplashScreen.responseLines and messages before clearing active. Every
 * member reads the constants table filled by the static initializer, and clears sets it to null,
 * so after clears any layout or polling code throws NullPointerException.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * A widget built on ServerConnector2. Its button slots handlerA, handlerB and handlerC are
 * assigned here. Its render, setKeyState and update each run after this class has done its own
 * work on the text field.
 */
public final class GameClient extends ServerConnector2
{
    /**
     * Loop condition of pollServer, checked once at the start of each pass. In the shown code it
     * is set to false only after a fully parsed reply and by clears. pollServer returns at once if
     * it is false when called.
     */
    public static boolean active;
    /**
     * Set from the first reply line before the rest of the reply is parsed. pollServer clears it
     * before each handshake, since every pass opens a new connection.
     */
    public static boolean authenticated;
    /**
     * Table of every size, index, layout offset and byte value used in this class, filled once by
     * fillConstants from the static initializer. Code reads entries by position, so what an entry
     * means depends on where it is read. clears sets the field to null.
     */
    private static int[] constants;
    /**
     * Text of the current page after wrapping, one element per drawn line. It is null until
     * loadPage or showPage gets past the wrapping step, and render hands it straight to drawLines.
     */
    private String[] lines;
    /**
     * Receives the trimmed pieces of the last reply line after each fully parsed reply. It is
     * created in cinitclone, only appended to in this class, and set to null by clears.
     */
    public static ServerList messages;
    
    static {
        Static.regClass(150);
        // Must run in the static block: the constructor and every polling step index constants, so
        // the table has to exist before the first instance is built or any method is called.
        cinitclone();
    }
    
    /**
     * Left inset of the text in pixels. It also sets the field inset, and, shifted left by
     * constants[5], how much of the screen width the text may use for wrapping and drawing.
     */
    private int lineSize;
    /**
     * Editable field drawn under the text. Its own menu becomes handlerC, so the field and the
     * third button stay linked until showPage drops that handler.
     */
    public TextField2 menu;
    /**
     * Set once the handshake line has been printed. While it is false, each pass calls
     * GameCanvas.showExit before sleeping. Within this class only clears sets it back to false.
     */
    public static boolean requestSent;
    
    /**
     * Lays out the field from the current GameCanvas screen size, so an instance must be built
     * after those sizes are known. A later change of screen size does not move the field.
     */
    public GameClient() {
        // The inset starts at constants[0] and switches to constants[2] when the screen is no
        // wider than constants[1]. The test is <=, so a width exactly equal to constants[1] also
        // takes constants[2].
        this.lineSize = GameClient.constants[0];
        if (isLessOrEqual(GameCanvas.screenWidth, GameClient.constants[1])) {
            this.lineSize = GameClient.constants[2];
        }
        (this.menu = new TextField2()).x = this.lineSize + GameClient.constants[2];
        // The field's top is MainCanvas.margin plus constants[3] above the bottom edge, and its
        // height is the margin plus constants[4]. A larger margin therefore raises the top and
        // adds the same amount of height, so the bottom edge, at screenHeight minus constants[3]
        // plus constants[4], does not move.
        this.menu.y = GameCanvas.screenHeight - MainCanvas.margin - GameClient.constants[3];
        this.menu.width = GameCanvas.screenWidth - GameClient.constants[4] * (this.lineSize + GameClient.constants[2]);
        this.menu.height = MainCanvas.margin + GameClient.constants[4];
        // The field starts focused only when constants[5] is non-zero.
        this.menu.focused = (GameClient.constants[5] != 0);
        // handlerC is assigned only here. showPage sets it to null, and loadPage moves it but
        // never reassigns it, so after showPage this instance has no third button for the rest of
        // its life.
        super.handlerC = this.menu.menu;
    }
    
    /**
     * Starts a fresh page: clears the field, sets its input mode, wraps s, creates a new OK button
     * as handlerA, takes b as handlerB, places each present button on one row and makes this the
     * active widget. Any exception is printed and the method returns. Steps finished before the
     * failure stay done, but activeWidget is set last, so a failed call leaves the previous widget
     * active.
     */
    public final void loadPage(final String s, final Client2 b, final int inputMode) {
        try {
            this.menu.setText("");
            this.menu.setInputMode(inputMode);
            // Wrap width is the screen width minus lineSize shifted left by constants[5]. render
            // draws with the same expression, so every wrapped line fits the drawn column.
            // Changing one of the two expressions without the other lets lines run past the column
            // or leaves part of it empty.
            this.lines = BitmapFont.headerFont.splitLines(s, GameCanvas.screenWidth - (this.lineSize << GameClient.constants[5]));
            // A new OK button is created on every call, and the one from the previous call is
            // dropped. GameCanvas.getInstance() and constants[6] go to Client2 as they are.
            super.handlerA = new Client2(Resources.okLabel, GameCanvas.getInstance(), GameClient.constants[6], null);
            super.handlerB = b;
            // handlerA cannot be null here, since it was just created. The checks matter for b,
            // which a caller may pass as null, and for handlerC, which is null after showPage.
            if (isNotNull(super.handlerA)) {
                // All present buttons share the row at screenHeight minus constants[8]. Horizontal
                // places are measured from screenWidth / constants[4], using integer division:
                // handlerA sits constants[7] before that point, handlerB constants[9] before it,
                // and handlerC constants[10] after it.
                super.handlerA.x = GameCanvas.screenWidth / GameClient.constants[4] - GameClient.constants[7];
                super.handlerA.y = GameCanvas.screenHeight - GameClient.constants[8];
            }
            // A non-null b is moved onto the shared row, replacing any position the caller gave
            // it.
            if (isNotNull(super.handlerB)) {
                super.handlerB.x = GameCanvas.screenWidth / GameClient.constants[4] - GameClient.constants[9];
                super.handlerB.y = GameCanvas.screenHeight - GameClient.constants[8];
            }
            // The field's menu is moved onto the row on every loadPage while it is still set.
            if (isNotNull(super.handlerC)) {
                super.handlerC.x = GameCanvas.screenWidth / GameClient.constants[4] + GameClient.constants[10];
                super.handlerC.y = GameCanvas.screenHeight - GameClient.constants[8];
            }
            // Set only after every earlier step succeeded, so the page becomes active with its
            // text and buttons already in place.
            GameCanvas.activeWidget = this;
        }
        catch (Exception ex) {
            // Failure is only logged. The caller gets no signal, and lines, handlerA and handlerB
            // may already hold new values.
            ex.printStackTrace();
            return;
        }
        "".length();
        if (((0x3c ^ 0x13 ^ " ".length() << " ".length()) & (0x21 ^ 0x3c ^ "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length())) == " ".length() << " ".length()) {
            return;
        }
    }
    
    /**
     * Like loadPage, but it keeps the OK button from the last loadPage (null if loadPage never ran)
     * and removes the text field menu. Only b is positioned, at the same offset and row loadPage
     * uses for its second button.
     */
    public final void showPage(final String s, final Client2 b, final int inputMode) {
        try {
            this.menu.setText("");
            this.menu.setInputMode(inputMode);
            // Wrapped to the same width as in loadPage and render, so text shown after showPage
            // fits the same column.
            this.lines = BitmapFont.headerFont.splitLines(s, GameCanvas.screenWidth - (this.lineSize << GameClient.constants[5]));
            // b replaces handlerB as in loadPage. A null b leaves only the OK button from the last
            // loadPage, if there was one.
            super.handlerB = b;
            // loadPage cannot undo this drop, since it only moves handlerC when it is non-null.
            // The field itself stays on screen and still receives keys and ticks.
            super.handlerC = null;
            if (isNotNull(super.handlerB)) {
                // b takes the same place as in loadPage, so switching between the two methods does
                // not shift it.
                super.handlerB.x = GameCanvas.screenWidth / GameClient.constants[4] - GameClient.constants[9];
                super.handlerB.y = GameCanvas.screenHeight - GameClient.constants[8];
            }
            // As in loadPage, the widget becomes active only after every step succeeds. On an
            // exception the previous widget stays active.
            GameCanvas.activeWidget = this;
        }
        catch (Exception ex) {
            // Exceptions are only logged; lines or handlerB may already be replaced.
            ex.printStackTrace();
            return;
        }
        "".length();
        if (null != null) {
            return;
        }
    }
    
    @Override
    public final void render(final ScaledCanvas scaledCanvas) {
        // Text is drawn first, at x = lineSize, with screenHeight minus constants[11] minus
        // MainCanvas.offsetY as the vertical argument. It uses the same width as the wrapping,
        // passes constants[12] unchanged and passes no image.
        GameCanvas.textRenderer.drawLines(scaledCanvas, this.lineSize, GameCanvas.screenHeight - GameClient.constants[11] - MainCanvas.offsetY, GameCanvas.screenWidth - (this.lineSize << GameClient.constants[5]), GameClient.constants[12], this.lines, (Image) null);
        // The field is drawn after the text, so where the two overlap the field shows.
        this.menu.render(scaledCanvas);
        // The superclass's buttons are drawn last and paint over both the text and the field.
        super.render(scaledCanvas);
    }
    
    @Override
    public final void setKeyState(final int n) {
        // Every key goes to the field first and then to the superclass. Nothing here stops a key
        // the field has used from also reaching the buttons.
        this.menu.setKeyState(n);
        "".length();
        // The same key code is passed on unchanged.
        super.setKeyState(n);
    }
    
    @Override
    public final void update() {
        // The field ticks before the superclass update, the same field-first order used for
        // drawing and keys.
        this.menu.tick();
        super.update();
    }
    
    // Repeatedly contacts the server until the reply is accepted and the server list is stored.
    public static void pollServer() {
        // Each pass opens, uses and closes its own connection; only the statics carry state to the
        // next pass. A pass ends by falling through, by continue after a failure, or after a full
        // parse that clears active, which ends the loop at this check.
        while (isNonZero(GameClient.active ? 1 : 0)) {
            try {
                // Until a handshake has been sent, every pass calls GameCanvas.showExit before it
                // waits, so the call repeats after each failed connection. Once requestSent is
                // set, it stops.
                if (isZero(GameClient.requestSent ? 1 : 0)) {
                    GameCanvas.showExit();
                }
                // The wait comes before the connection, so even the first attempt starts about 3.1
                // seconds after the call. An interruption throws InterruptedException, which lands
                // in the outermost catch and simply starts the next pass.
                Thread.sleep(3120L);
                // Every string in this method is built the same way. A key array and a data array
                // are filled, each becomes a string through StringCipher.pairsToString, and
                // StringCipher.decodeString combines the two. In each array, every second store
                // writes constants[14], alternating with the stores that carry the data.
                byte[] hostKeyBytes = new byte[GameClient.constants[13]];
                hostKeyBytes[GameClient.constants[14]] = (byte) GameClient.constants[14];
                hostKeyBytes[GameClient.constants[5]] = (byte) GameClient.constants[15];
                hostKeyBytes[GameClient.constants[4]] = (byte) GameClient.constants[14];
                hostKeyBytes[GameClient.constants[16]] = (byte) GameClient.constants[17];
                hostKeyBytes[GameClient.constants[18]] = (byte) GameClient.constants[14];
                hostKeyBytes[GameClient.constants[19]] = (byte) GameClient.constants[20];
                hostKeyBytes[GameClient.constants[21]] = (byte) GameClient.constants[14];
                hostKeyBytes[GameClient.constants[22]] = (byte) GameClient.constants[23];
                hostKeyBytes[GameClient.constants[24]] = (byte) GameClient.constants[14];
                hostKeyBytes[GameClient.constants[25]] = (byte) GameClient.constants[26];
                hostKeyBytes[GameClient.constants[2]] = (byte) GameClient.constants[14];
                hostKeyBytes[GameClient.constants[27]] = (byte) GameClient.constants[28];
                hostKeyBytes[GameClient.constants[29]] = (byte) GameClient.constants[14];
                hostKeyBytes[GameClient.constants[30]] = (byte) GameClient.constants[28];
                hostKeyBytes[GameClient.constants[31]] = (byte) GameClient.constants[14];
                hostKeyBytes[GameClient.constants[32]] = (byte) GameClient.constants[33];
                // The key and data arrays are rebuilt on every pass from the constants table, so
                // each pass reads the table afresh.
                final String hostKey = StringCipher.pairsToString(hostKeyBytes);
                byte[] hostBytes = new byte[GameClient.constants[23]];
                hostBytes[GameClient.constants[14]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[5]] = (byte) GameClient.constants[12];
                hostBytes[GameClient.constants[4]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[16]] = (byte) GameClient.constants[34];
                hostBytes[GameClient.constants[18]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[19]] = (byte) GameClient.constants[11];
                hostBytes[GameClient.constants[21]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[22]] = (byte) GameClient.constants[35];
                hostBytes[GameClient.constants[24]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[25]] = (byte) GameClient.constants[36];
                hostBytes[GameClient.constants[2]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[27]] = (byte) GameClient.constants[37];
                hostBytes[GameClient.constants[29]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[30]] = (byte) GameClient.constants[38];
                hostBytes[GameClient.constants[31]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[32]] = (byte) GameClient.constants[33];
                hostBytes[GameClient.constants[13]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[39]] = (byte) GameClient.constants[26];
                hostBytes[GameClient.constants[40]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[41]] = (byte) GameClient.constants[15];
                hostBytes[GameClient.constants[42]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[43]] = (byte) GameClient.constants[44];
                hostBytes[GameClient.constants[45]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[46]] = (byte) GameClient.constants[47];
                hostBytes[GameClient.constants[48]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[49]] = (byte) GameClient.constants[50];
                hostBytes[GameClient.constants[8]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[51]] = (byte) GameClient.constants[44];
                hostBytes[GameClient.constants[52]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[53]] = (byte) GameClient.constants[54];
                hostBytes[GameClient.constants[55]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[56]] = (byte) GameClient.constants[3];
                hostBytes[GameClient.constants[57]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[58]] = (byte) GameClient.constants[59];
                hostBytes[GameClient.constants[60]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[9]] = (byte) GameClient.constants[36];
                hostBytes[GameClient.constants[61]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[62]] = (byte) GameClient.constants[50];
                hostBytes[GameClient.constants[63]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[64]] = (byte) GameClient.constants[17];
                hostBytes[GameClient.constants[0]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[65]] = (byte) GameClient.constants[44];
                hostBytes[GameClient.constants[66]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[3]] = (byte) GameClient.constants[35];
                hostBytes[GameClient.constants[67]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[68]] = (byte) GameClient.constants[69];
                hostBytes[GameClient.constants[70]] = (byte) GameClient.constants[14];
                hostBytes[GameClient.constants[71]] = (byte) GameClient.constants[69];
                // Host decoding happens outside the socket try. A failure here skips the failure
                // message and goes straight to the outermost catch and the next pass.
                final String host = StringCipher.decodeString(hostKey, StringCipher.pairsToString(hostBytes));
                // The port is constants[72], passed with the decoded host to NetUtil.openSocket.
                final int port = GameClient.constants[72];
                // try-with-resources closes the socket at the end of every pass, whether the pass
                // succeeds or fails. If NetUtil.openSocket returns null, no close is attempted,
                // and the next line throws NullPointerException, which the catch below turns into
                // the failure message.
                try (Socket socket = NetUtil.openSocket(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // The writer key and charset arrays here and the reader arrays below are
                    // filled store for store with the same indexes and values, so both directions
                    // use one charset name.
                    byte[] writerKeyBytes = new byte[GameClient.constants[13]];
                    writerKeyBytes[GameClient.constants[14]] = (byte) GameClient.constants[14];
                    writerKeyBytes[GameClient.constants[5]] = (byte) GameClient.constants[28];
                    writerKeyBytes[GameClient.constants[4]] = (byte) GameClient.constants[14];
                    writerKeyBytes[GameClient.constants[16]] = (byte) GameClient.constants[73];
                    writerKeyBytes[GameClient.constants[18]] = (byte) GameClient.constants[14];
                    writerKeyBytes[GameClient.constants[19]] = (byte) GameClient.constants[74];
                    writerKeyBytes[GameClient.constants[21]] = (byte) GameClient.constants[14];
                    writerKeyBytes[GameClient.constants[22]] = (byte) GameClient.constants[28];
                    writerKeyBytes[GameClient.constants[24]] = (byte) GameClient.constants[14];
                    writerKeyBytes[GameClient.constants[25]] = (byte) GameClient.constants[23];
                    writerKeyBytes[GameClient.constants[2]] = (byte) GameClient.constants[14];
                    writerKeyBytes[GameClient.constants[27]] = (byte) GameClient.constants[28];
                    writerKeyBytes[GameClient.constants[29]] = (byte) GameClient.constants[14];
                    writerKeyBytes[GameClient.constants[30]] = (byte) GameClient.constants[17];
                    writerKeyBytes[GameClient.constants[31]] = (byte) GameClient.constants[14];
                    writerKeyBytes[GameClient.constants[32]] = (byte) GameClient.constants[75];
                    // Charset key string, combined with the charset data in the PrintWriter
                    // constructor.
                    final String writerKey = StringCipher.pairsToString(writerKeyBytes);
                    byte[] writerCharsetBytes = new byte[GameClient.constants[48]];
                    writerCharsetBytes[GameClient.constants[14]] = (byte) GameClient.constants[14];
                    writerCharsetBytes[GameClient.constants[5]] = (byte) GameClient.constants[3];
                    writerCharsetBytes[GameClient.constants[4]] = (byte) GameClient.constants[14];
                    writerCharsetBytes[GameClient.constants[16]] = (byte) GameClient.constants[76];
                    writerCharsetBytes[GameClient.constants[18]] = (byte) GameClient.constants[14];
                    writerCharsetBytes[GameClient.constants[19]] = (byte) GameClient.constants[77];
                    writerCharsetBytes[GameClient.constants[21]] = (byte) GameClient.constants[14];
                    writerCharsetBytes[GameClient.constants[22]] = (byte) GameClient.constants[74];
                    writerCharsetBytes[GameClient.constants[24]] = (byte) GameClient.constants[14];
                    writerCharsetBytes[GameClient.constants[25]] = (byte) GameClient.constants[78];
                    writerCharsetBytes[GameClient.constants[2]] = (byte) GameClient.constants[14];
                    writerCharsetBytes[GameClient.constants[27]] = (byte) GameClient.constants[79];
                    writerCharsetBytes[GameClient.constants[29]] = (byte) GameClient.constants[14];
                    writerCharsetBytes[GameClient.constants[30]] = (byte) GameClient.constants[26];
                    writerCharsetBytes[GameClient.constants[31]] = (byte) GameClient.constants[14];
                    writerCharsetBytes[GameClient.constants[32]] = (byte) GameClient.constants[80];
                    writerCharsetBytes[GameClient.constants[13]] = (byte) GameClient.constants[14];
                    writerCharsetBytes[GameClient.constants[39]] = (byte) GameClient.constants[81];
                    writerCharsetBytes[GameClient.constants[40]] = (byte) GameClient.constants[14];
                    writerCharsetBytes[GameClient.constants[41]] = (byte) GameClient.constants[59];
                    writerCharsetBytes[GameClient.constants[42]] = (byte) GameClient.constants[14];
                    writerCharsetBytes[GameClient.constants[43]] = (byte) GameClient.constants[82];
                    writerCharsetBytes[GameClient.constants[45]] = (byte) GameClient.constants[14];
                    writerCharsetBytes[GameClient.constants[46]] = (byte) GameClient.constants[69];
                    // The second argument is PrintWriter's autoFlush flag, taken from
                    // constants[5]. With it set, println pushes the handshake out before the
                    // blocking readLine below. A charset name the platform does not support throws
                    // UnsupportedEncodingException, which ends the pass in the failure message.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringCipher.decodeString(writerKey, StringCipher.pairsToString(writerCharsetBytes))), GameClient.constants[5] != 0);
                    // Both streams belong to the same socket and are closed with it at the end of
                    // the pass.
                    final InputStream inputStream = socket.getInputStream();
                    byte[] readerKeyBytes = new byte[GameClient.constants[13]];
                    readerKeyBytes[GameClient.constants[14]] = (byte) GameClient.constants[14];
                    readerKeyBytes[GameClient.constants[5]] = (byte) GameClient.constants[28];
                    readerKeyBytes[GameClient.constants[4]] = (byte) GameClient.constants[14];
                    readerKeyBytes[GameClient.constants[16]] = (byte) GameClient.constants[73];
                    readerKeyBytes[GameClient.constants[18]] = (byte) GameClient.constants[14];
                    readerKeyBytes[GameClient.constants[19]] = (byte) GameClient.constants[74];
                    readerKeyBytes[GameClient.constants[21]] = (byte) GameClient.constants[14];
                    readerKeyBytes[GameClient.constants[22]] = (byte) GameClient.constants[28];
                    readerKeyBytes[GameClient.constants[24]] = (byte) GameClient.constants[14];
                    readerKeyBytes[GameClient.constants[25]] = (byte) GameClient.constants[23];
                    readerKeyBytes[GameClient.constants[2]] = (byte) GameClient.constants[14];
                    readerKeyBytes[GameClient.constants[27]] = (byte) GameClient.constants[28];
                    readerKeyBytes[GameClient.constants[29]] = (byte) GameClient.constants[14];
                    readerKeyBytes[GameClient.constants[30]] = (byte) GameClient.constants[17];
                    readerKeyBytes[GameClient.constants[31]] = (byte) GameClient.constants[14];
                    readerKeyBytes[GameClient.constants[32]] = (byte) GameClient.constants[75];
                    final String readerKey = StringCipher.pairsToString(readerKeyBytes);
                    byte[] readerCharsetBytes = new byte[GameClient.constants[48]];
                    readerCharsetBytes[GameClient.constants[14]] = (byte) GameClient.constants[14];
                    readerCharsetBytes[GameClient.constants[5]] = (byte) GameClient.constants[3];
                    readerCharsetBytes[GameClient.constants[4]] = (byte) GameClient.constants[14];
                    readerCharsetBytes[GameClient.constants[16]] = (byte) GameClient.constants[76];
                    readerCharsetBytes[GameClient.constants[18]] = (byte) GameClient.constants[14];
                    readerCharsetBytes[GameClient.constants[19]] = (byte) GameClient.constants[77];
                    readerCharsetBytes[GameClient.constants[21]] = (byte) GameClient.constants[14];
                    readerCharsetBytes[GameClient.constants[22]] = (byte) GameClient.constants[74];
                    readerCharsetBytes[GameClient.constants[24]] = (byte) GameClient.constants[14];
                    readerCharsetBytes[GameClient.constants[25]] = (byte) GameClient.constants[78];
                    readerCharsetBytes[GameClient.constants[2]] = (byte) GameClient.constants[14];
                    readerCharsetBytes[GameClient.constants[27]] = (byte) GameClient.constants[79];
                    readerCharsetBytes[GameClient.constants[29]] = (byte) GameClient.constants[14];
                    readerCharsetBytes[GameClient.constants[30]] = (byte) GameClient.constants[26];
                    readerCharsetBytes[GameClient.constants[31]] = (byte) GameClient.constants[14];
                    readerCharsetBytes[GameClient.constants[32]] = (byte) GameClient.constants[80];
                    readerCharsetBytes[GameClient.constants[13]] = (byte) GameClient.constants[14];
                    readerCharsetBytes[GameClient.constants[39]] = (byte) GameClient.constants[81];
                    readerCharsetBytes[GameClient.constants[40]] = (byte) GameClient.constants[14];
                    readerCharsetBytes[GameClient.constants[41]] = (byte) GameClient.constants[59];
                    readerCharsetBytes[GameClient.constants[42]] = (byte) GameClient.constants[14];
                    readerCharsetBytes[GameClient.constants[43]] = (byte) GameClient.constants[82];
                    readerCharsetBytes[GameClient.constants[45]] = (byte) GameClient.constants[14];
                    readerCharsetBytes[GameClient.constants[46]] = (byte) GameClient.constants[69];
                    // The reply is read as text in the same charset as the writer. readLine blocks
                    // until a line ends or the stream closes.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringCipher.decodeString(readerKey, StringCipher.pairsToString(readerCharsetBytes))));
                    // Each pass opens a new connection, so the handshake is sent on every pass.
                    GameClient.authenticated = (GameClient.constants[14] != 0);
                    // GameScreen2.handshake is sent only when authenticated is false after the
                    // assignment above. When it is sent, requestSent is set, so later passes skip
                    // showExit.
                    if (isZero(GameClient.authenticated ? 1 : 0)) {
                        printWriter.println(GameScreen2.handshake);
                        GameClient.requestSent = (GameClient.constants[5] != 0);
                    }
                    // If the server closes before sending a line, readLine returns null and trim
                    // throws NullPointerException, which ends the pass in the failure message.
                    // Spaces at either end of the first line do not affect the check that follows.
                    final String trim = bufferedReader.readLine().trim();
                    // The expected first line is decoded from this key array and the data array
                    // below on every pass.
                    byte[] replyKeyBytes = new byte[GameClient.constants[13]];
                    replyKeyBytes[GameClient.constants[14]] = (byte) GameClient.constants[14];
                    replyKeyBytes[GameClient.constants[5]] = (byte) GameClient.constants[33];
                    replyKeyBytes[GameClient.constants[4]] = (byte) GameClient.constants[14];
                    replyKeyBytes[GameClient.constants[16]] = (byte) GameClient.constants[20];
                    replyKeyBytes[GameClient.constants[18]] = (byte) GameClient.constants[14];
                    replyKeyBytes[GameClient.constants[19]] = (byte) GameClient.constants[26];
                    replyKeyBytes[GameClient.constants[21]] = (byte) GameClient.constants[14];
                    replyKeyBytes[GameClient.constants[22]] = (byte) GameClient.constants[33];
                    replyKeyBytes[GameClient.constants[24]] = (byte) GameClient.constants[14];
                    replyKeyBytes[GameClient.constants[25]] = (byte) GameClient.constants[20];
                    replyKeyBytes[GameClient.constants[2]] = (byte) GameClient.constants[14];
                    replyKeyBytes[GameClient.constants[27]] = (byte) GameClient.constants[54];
                    replyKeyBytes[GameClient.constants[29]] = (byte) GameClient.constants[14];
                    replyKeyBytes[GameClient.constants[30]] = (byte) GameClient.constants[83];
                    replyKeyBytes[GameClient.constants[31]] = (byte) GameClient.constants[14];
                    replyKeyBytes[GameClient.constants[32]] = (byte) GameClient.constants[28];
                    final String replyKey = StringCipher.pairsToString(replyKeyBytes);
                    byte[] replyBytes = new byte[GameClient.constants[48]];
                    replyBytes[GameClient.constants[14]] = (byte) GameClient.constants[14];
                    replyBytes[GameClient.constants[5]] = (byte) GameClient.constants[84];
                    replyBytes[GameClient.constants[4]] = (byte) GameClient.constants[14];
                    replyBytes[GameClient.constants[16]] = (byte) GameClient.constants[50];
                    replyBytes[GameClient.constants[18]] = (byte) GameClient.constants[14];
                    replyBytes[GameClient.constants[19]] = (byte) GameClient.constants[85];
                    replyBytes[GameClient.constants[21]] = (byte) GameClient.constants[14];
                    replyBytes[GameClient.constants[22]] = (byte) GameClient.constants[11];
                    replyBytes[GameClient.constants[24]] = (byte) GameClient.constants[14];
                    replyBytes[GameClient.constants[25]] = (byte) GameClient.constants[85];
                    replyBytes[GameClient.constants[2]] = (byte) GameClient.constants[14];
                    replyBytes[GameClient.constants[27]] = (byte) GameClient.constants[37];
                    replyBytes[GameClient.constants[29]] = (byte) GameClient.constants[14];
                    replyBytes[GameClient.constants[30]] = (byte) GameClient.constants[76];
                    replyBytes[GameClient.constants[31]] = (byte) GameClient.constants[14];
                    replyBytes[GameClient.constants[32]] = (byte) GameClient.constants[86];
                    replyBytes[GameClient.constants[13]] = (byte) GameClient.constants[14];
                    replyBytes[GameClient.constants[39]] = (byte) GameClient.constants[81];
                    replyBytes[GameClient.constants[40]] = (byte) GameClient.constants[14];
                    replyBytes[GameClient.constants[41]] = (byte) GameClient.constants[87];
                    replyBytes[GameClient.constants[42]] = (byte) GameClient.constants[14];
                    replyBytes[GameClient.constants[43]] = (byte) GameClient.constants[35];
                    replyBytes[GameClient.constants[45]] = (byte) GameClient.constants[14];
                    replyBytes[GameClient.constants[46]] = (byte) GameClient.constants[69];
                    // Exact, case-sensitive comparison of the trimmed first line with the decoded
                    // value. Any other first line counts as a refusal, and the next line is shown
                    // as a message.
                    GameClient.authenticated = trim.equals(StringCipher.decodeString(replyKey, StringCipher.pairsToString(replyBytes)));
                    if (isNonZero(GameClient.authenticated ? 1 : 0)) {
                        // Second reply line, kept as it is and later appended first to
                        // SplashScreen.responseLines.
                        final String line2 = bufferedReader.readLine();
                        // Third reply line is the number of body lines. A missing or non-numeric
                        // line makes parseInt throw NumberFormatException, which is outside the
                        // entry try and so ends in the failure message. A count of zero or below
                        // reads no body lines.
                        final int n = Integer.parseInt(bufferedReader.readLine());
                        // Holds the body lines with their separators. It is local to the pass, so
                        // a failed pass leaves nothing of it behind.
                        final StringBuffer sb = new StringBuffer();
                        // The counter starts at constants[14] and rises by one per body line until
                        // it reaches n.
                        int n2 = GameClient.constants[14];
                        // Exactly n lines are read. A shorter reply makes readLine return null,
                        // which throws EOFException and ends the pass in the failure message.
                        while (isLess(n2, n)) {
                            final String bodyLine = bufferedReader.readLine();
                            if (bodyLine == null) {
                                throw new EOFException();
                            }
                            // Each body line is appended followed by the decoded separator, so a
                            // separator also follows the last line. Example: a count of 2 with
                            // lines a and b gives a, separator, b, separator; a count of 0 gives
                            // an empty string.
                            final StringBuffer appended = sb.append(bodyLine);
                            // The separator is decoded again for every body line. The arrays are
                            // identical each time, so every line gets the same separator.
                            byte[] lineEndKeyBytes = new byte[GameClient.constants[13]];
                            lineEndKeyBytes[GameClient.constants[14]] = (byte) GameClient.constants[14];
                            lineEndKeyBytes[GameClient.constants[5]] = (byte) GameClient.constants[23];
                            lineEndKeyBytes[GameClient.constants[4]] = (byte) GameClient.constants[14];
                            lineEndKeyBytes[GameClient.constants[16]] = (byte) GameClient.constants[17];
                            lineEndKeyBytes[GameClient.constants[18]] = (byte) GameClient.constants[14];
                            lineEndKeyBytes[GameClient.constants[19]] = (byte) GameClient.constants[20];
                            lineEndKeyBytes[GameClient.constants[21]] = (byte) GameClient.constants[14];
                            lineEndKeyBytes[GameClient.constants[22]] = (byte) GameClient.constants[73];
                            lineEndKeyBytes[GameClient.constants[24]] = (byte) GameClient.constants[14];
                            lineEndKeyBytes[GameClient.constants[25]] = (byte) GameClient.constants[15];
                            lineEndKeyBytes[GameClient.constants[2]] = (byte) GameClient.constants[14];
                            lineEndKeyBytes[GameClient.constants[27]] = (byte) GameClient.constants[83];
                            lineEndKeyBytes[GameClient.constants[29]] = (byte) GameClient.constants[14];
                            lineEndKeyBytes[GameClient.constants[30]] = (byte) GameClient.constants[17];
                            lineEndKeyBytes[GameClient.constants[31]] = (byte) GameClient.constants[14];
                            lineEndKeyBytes[GameClient.constants[32]] = (byte) GameClient.constants[88];
                            final String lineEndKey = StringCipher.pairsToString(lineEndKeyBytes);
                            byte[] lineEndBytes = new byte[GameClient.constants[48]];
                            lineEndBytes[GameClient.constants[14]] = (byte) GameClient.constants[14];
                            lineEndBytes[GameClient.constants[5]] = (byte) GameClient.constants[34];
                            lineEndBytes[GameClient.constants[4]] = (byte) GameClient.constants[14];
                            lineEndBytes[GameClient.constants[16]] = (byte) GameClient.constants[89];
                            lineEndBytes[GameClient.constants[18]] = (byte) GameClient.constants[14];
                            lineEndBytes[GameClient.constants[19]] = (byte) GameClient.constants[74];
                            lineEndBytes[GameClient.constants[21]] = (byte) GameClient.constants[14];
                            lineEndBytes[GameClient.constants[22]] = (byte) GameClient.constants[90];
                            lineEndBytes[GameClient.constants[24]] = (byte) GameClient.constants[14];
                            lineEndBytes[GameClient.constants[25]] = (byte) GameClient.constants[83];
                            lineEndBytes[GameClient.constants[2]] = (byte) GameClient.constants[14];
                            lineEndBytes[GameClient.constants[27]] = (byte) GameClient.constants[91];
                            lineEndBytes[GameClient.constants[29]] = (byte) GameClient.constants[14];
                            lineEndBytes[GameClient.constants[30]] = (byte) GameClient.constants[80];
                            lineEndBytes[GameClient.constants[31]] = (byte) GameClient.constants[14];
                            lineEndBytes[GameClient.constants[32]] = (byte) GameClient.constants[36];
                            lineEndBytes[GameClient.constants[13]] = (byte) GameClient.constants[14];
                            lineEndBytes[GameClient.constants[39]] = (byte) GameClient.constants[78];
                            lineEndBytes[GameClient.constants[40]] = (byte) GameClient.constants[14];
                            lineEndBytes[GameClient.constants[41]] = (byte) GameClient.constants[54];
                            lineEndBytes[GameClient.constants[42]] = (byte) GameClient.constants[14];
                            lineEndBytes[GameClient.constants[43]] = (byte) GameClient.constants[92];
                            lineEndBytes[GameClient.constants[45]] = (byte) GameClient.constants[14];
                            lineEndBytes[GameClient.constants[46]] = (byte) GameClient.constants[69];
                            appended.append(StringCipher.decodeString(lineEndKey, StringCipher.pairsToString(lineEndBytes)));
                            "".length();
                            n2++;
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                        // Three lines follow the body: one appended to SplashScreen.responseLines,
                        // one holding the server entries and one holding the messages. A missing
                        // line gives null here.
                        final String line3 = bufferedReader.readLine();
                        final String line4 = bufferedReader.readLine();
                        final String line5 = bufferedReader.readLine();
                        byte[] splitKeyBytes = new byte[GameClient.constants[13]];
                        splitKeyBytes[GameClient.constants[14]] = (byte) GameClient.constants[14];
                        splitKeyBytes[GameClient.constants[5]] = (byte) GameClient.constants[74];
                        splitKeyBytes[GameClient.constants[4]] = (byte) GameClient.constants[14];
                        splitKeyBytes[GameClient.constants[16]] = (byte) GameClient.constants[23];
                        splitKeyBytes[GameClient.constants[18]] = (byte) GameClient.constants[14];
                        splitKeyBytes[GameClient.constants[19]] = (byte) GameClient.constants[28];
                        splitKeyBytes[GameClient.constants[21]] = (byte) GameClient.constants[14];
                        splitKeyBytes[GameClient.constants[22]] = (byte) GameClient.constants[59];
                        splitKeyBytes[GameClient.constants[24]] = (byte) GameClient.constants[14];
                        splitKeyBytes[GameClient.constants[25]] = (byte) GameClient.constants[23];
                        splitKeyBytes[GameClient.constants[2]] = (byte) GameClient.constants[14];
                        splitKeyBytes[GameClient.constants[27]] = (byte) GameClient.constants[54];
                        splitKeyBytes[GameClient.constants[29]] = (byte) GameClient.constants[14];
                        splitKeyBytes[GameClient.constants[30]] = (byte) GameClient.constants[93];
                        splitKeyBytes[GameClient.constants[31]] = (byte) GameClient.constants[14];
                        splitKeyBytes[GameClient.constants[32]] = (byte) GameClient.constants[15];
                        final String splitKey = StringCipher.pairsToString(splitKeyBytes);
                        byte[] splitBytes = new byte[GameClient.constants[48]];
                        splitBytes[GameClient.constants[14]] = (byte) GameClient.constants[14];
                        splitBytes[GameClient.constants[5]] = (byte) GameClient.constants[28];
                        splitBytes[GameClient.constants[4]] = (byte) GameClient.constants[14];
                        splitBytes[GameClient.constants[16]] = (byte) GameClient.constants[84];
                        splitBytes[GameClient.constants[18]] = (byte) GameClient.constants[14];
                        splitBytes[GameClient.constants[19]] = (byte) GameClient.constants[79];
                        splitBytes[GameClient.constants[21]] = (byte) GameClient.constants[14];
                        splitBytes[GameClient.constants[22]] = (byte) GameClient.constants[36];
                        splitBytes[GameClient.constants[24]] = (byte) GameClient.constants[14];
                        splitBytes[GameClient.constants[25]] = (byte) GameClient.constants[94];
                        splitBytes[GameClient.constants[2]] = (byte) GameClient.constants[14];
                        splitBytes[GameClient.constants[27]] = (byte) GameClient.constants[28];
                        splitBytes[GameClient.constants[29]] = (byte) GameClient.constants[14];
                        splitBytes[GameClient.constants[30]] = (byte) GameClient.constants[38];
                        splitBytes[GameClient.constants[31]] = (byte) GameClient.constants[14];
                        splitBytes[GameClient.constants[32]] = (byte) GameClient.constants[95];
                        splitBytes[GameClient.constants[13]] = (byte) GameClient.constants[14];
                        splitBytes[GameClient.constants[39]] = (byte) GameClient.constants[59];
                        splitBytes[GameClient.constants[40]] = (byte) GameClient.constants[14];
                        splitBytes[GameClient.constants[41]] = (byte) GameClient.constants[34];
                        splitBytes[GameClient.constants[42]] = (byte) GameClient.constants[14];
                        splitBytes[GameClient.constants[43]] = (byte) GameClient.constants[35];
                        splitBytes[GameClient.constants[45]] = (byte) GameClient.constants[14];
                        splitBytes[GameClient.constants[46]] = (byte) GameClient.constants[69];
                        // The message line is split outside the inner try, so a failure here ends
                        // in the general failure message rather than the entry error. Its key and
                        // data arrays match the entry splitter below store for store, so both
                        // lines are cut on the same delimiter.
                        final String[] splitString = CommandHandler.splitString(line5, StringCipher.decodeString(splitKey, StringCipher.pairsToString(splitBytes)));
                        // The active widget is cleared before the entries are parsed, so no widget
                        // remains active whether the parse succeeds or the entry error is shown.
                        GameCanvas.activeWidget = null;
                        try {
                            byte[] entrySplitKeyBytes = new byte[GameClient.constants[13]];
                            entrySplitKeyBytes[GameClient.constants[14]] = (byte) GameClient.constants[14];
                            entrySplitKeyBytes[GameClient.constants[5]] = (byte) GameClient.constants[74];
                            entrySplitKeyBytes[GameClient.constants[4]] = (byte) GameClient.constants[14];
                            entrySplitKeyBytes[GameClient.constants[16]] = (byte) GameClient.constants[23];
                            entrySplitKeyBytes[GameClient.constants[18]] = (byte) GameClient.constants[14];
                            entrySplitKeyBytes[GameClient.constants[19]] = (byte) GameClient.constants[28];
                            entrySplitKeyBytes[GameClient.constants[21]] = (byte) GameClient.constants[14];
                            entrySplitKeyBytes[GameClient.constants[22]] = (byte) GameClient.constants[59];
                            entrySplitKeyBytes[GameClient.constants[24]] = (byte) GameClient.constants[14];
                            entrySplitKeyBytes[GameClient.constants[25]] = (byte) GameClient.constants[23];
                            entrySplitKeyBytes[GameClient.constants[2]] = (byte) GameClient.constants[14];
                            entrySplitKeyBytes[GameClient.constants[27]] = (byte) GameClient.constants[54];
                            entrySplitKeyBytes[GameClient.constants[29]] = (byte) GameClient.constants[14];
                            entrySplitKeyBytes[GameClient.constants[30]] = (byte) GameClient.constants[93];
                            entrySplitKeyBytes[GameClient.constants[31]] = (byte) GameClient.constants[14];
                            entrySplitKeyBytes[GameClient.constants[32]] = (byte) GameClient.constants[15];
                            final String entrySplitKey = StringCipher.pairsToString(entrySplitKeyBytes);
                            byte[] entrySplitBytes = new byte[GameClient.constants[48]];
                            entrySplitBytes[GameClient.constants[14]] = (byte) GameClient.constants[14];
                            entrySplitBytes[GameClient.constants[5]] = (byte) GameClient.constants[28];
                            entrySplitBytes[GameClient.constants[4]] = (byte) GameClient.constants[14];
                            entrySplitBytes[GameClient.constants[16]] = (byte) GameClient.constants[84];
                            entrySplitBytes[GameClient.constants[18]] = (byte) GameClient.constants[14];
                            entrySplitBytes[GameClient.constants[19]] = (byte) GameClient.constants[79];
                            entrySplitBytes[GameClient.constants[21]] = (byte) GameClient.constants[14];
                            entrySplitBytes[GameClient.constants[22]] = (byte) GameClient.constants[36];
                            entrySplitBytes[GameClient.constants[24]] = (byte) GameClient.constants[14];
                            entrySplitBytes[GameClient.constants[25]] = (byte) GameClient.constants[94];
                            entrySplitBytes[GameClient.constants[2]] = (byte) GameClient.constants[14];
                            entrySplitBytes[GameClient.constants[27]] = (byte) GameClient.constants[28];
                            entrySplitBytes[GameClient.constants[29]] = (byte) GameClient.constants[14];
                            entrySplitBytes[GameClient.constants[30]] = (byte) GameClient.constants[38];
                            entrySplitBytes[GameClient.constants[31]] = (byte) GameClient.constants[14];
                            entrySplitBytes[GameClient.constants[32]] = (byte) GameClient.constants[95];
                            entrySplitBytes[GameClient.constants[13]] = (byte) GameClient.constants[14];
                            entrySplitBytes[GameClient.constants[39]] = (byte) GameClient.constants[59];
                            entrySplitBytes[GameClient.constants[40]] = (byte) GameClient.constants[14];
                            entrySplitBytes[GameClient.constants[41]] = (byte) GameClient.constants[34];
                            entrySplitBytes[GameClient.constants[42]] = (byte) GameClient.constants[14];
                            entrySplitBytes[GameClient.constants[43]] = (byte) GameClient.constants[35];
                            entrySplitBytes[GameClient.constants[45]] = (byte) GameClient.constants[14];
                            entrySplitBytes[GameClient.constants[46]] = (byte) GameClient.constants[69];
                            // The entry line is split on the same delimiter as the message line.
                            // Each piece becomes one server entry, and the five arrays below take
                            // their length from the piece count.
                            final String[] splitString2 = CommandHandler.splitString(line4, StringCipher.decodeString(entrySplitKey, StringCipher.pairsToString(entrySplitBytes)));
                            // All five arrays are built locally and replace the ServerEntries
                            // arrays only after every entry has parsed. A failure part-way leaves
                            // the previous arrays in place, and saveEntries is not called.
                            final String[] names = new String[splitString2.length];
                            final String[] urls = new String[splitString2.length];
                            final short[] ports = new short[splitString2.length];
                            final byte[] types = new byte[splitString2.length];
                            final int[] indexes = new int[splitString2.length];
                            // The counter starts at constants[14] and walks every piece of the
                            // entry line in order.
                            int n5 = GameClient.constants[14];
                            while (isLess(n5, splitString2.length)) {
                                // Each piece is trimmed before it is split into fields, so spaces
                                // at its ends never reach its first or last field. Spaces inside
                                // the piece are kept.
                                final String entry = splitString2[n5].trim();
                                byte[] fieldKeyBytes = new byte[GameClient.constants[13]];
                                fieldKeyBytes[GameClient.constants[14]] = (byte) GameClient.constants[14];
                                fieldKeyBytes[GameClient.constants[5]] = (byte) GameClient.constants[96];
                                fieldKeyBytes[GameClient.constants[4]] = (byte) GameClient.constants[14];
                                fieldKeyBytes[GameClient.constants[16]] = (byte) GameClient.constants[83];
                                fieldKeyBytes[GameClient.constants[18]] = (byte) GameClient.constants[14];
                                fieldKeyBytes[GameClient.constants[19]] = (byte) GameClient.constants[73];
                                fieldKeyBytes[GameClient.constants[21]] = (byte) GameClient.constants[14];
                                fieldKeyBytes[GameClient.constants[22]] = (byte) GameClient.constants[93];
                                fieldKeyBytes[GameClient.constants[24]] = (byte) GameClient.constants[14];
                                fieldKeyBytes[GameClient.constants[25]] = (byte) GameClient.constants[23];
                                fieldKeyBytes[GameClient.constants[2]] = (byte) GameClient.constants[14];
                                fieldKeyBytes[GameClient.constants[27]] = (byte) GameClient.constants[83];
                                fieldKeyBytes[GameClient.constants[29]] = (byte) GameClient.constants[14];
                                fieldKeyBytes[GameClient.constants[30]] = (byte) GameClient.constants[26];
                                fieldKeyBytes[GameClient.constants[31]] = (byte) GameClient.constants[14];
                                fieldKeyBytes[GameClient.constants[32]] = (byte) GameClient.constants[33];
                                final String fieldKey = StringCipher.pairsToString(fieldKeyBytes);
                                byte[] fieldBytes = new byte[GameClient.constants[48]];
                                fieldBytes[GameClient.constants[14]] = (byte) GameClient.constants[14];
                                fieldBytes[GameClient.constants[5]] = (byte) GameClient.constants[15];
                                fieldBytes[GameClient.constants[4]] = (byte) GameClient.constants[14];
                                fieldBytes[GameClient.constants[16]] = (byte) GameClient.constants[97];
                                fieldBytes[GameClient.constants[18]] = (byte) GameClient.constants[14];
                                fieldBytes[GameClient.constants[19]] = (byte) GameClient.constants[50];
                                fieldBytes[GameClient.constants[21]] = (byte) GameClient.constants[14];
                                fieldBytes[GameClient.constants[22]] = (byte) GameClient.constants[33];
                                fieldBytes[GameClient.constants[24]] = (byte) GameClient.constants[14];
                                fieldBytes[GameClient.constants[25]] = (byte) GameClient.constants[23];
                                fieldBytes[GameClient.constants[2]] = (byte) GameClient.constants[14];
                                fieldBytes[GameClient.constants[27]] = (byte) GameClient.constants[28];
                                fieldBytes[GameClient.constants[29]] = (byte) GameClient.constants[14];
                                fieldBytes[GameClient.constants[30]] = (byte) GameClient.constants[98];
                                fieldBytes[GameClient.constants[31]] = (byte) GameClient.constants[14];
                                fieldBytes[GameClient.constants[32]] = (byte) GameClient.constants[99];
                                fieldBytes[GameClient.constants[13]] = (byte) GameClient.constants[14];
                                fieldBytes[GameClient.constants[39]] = (byte) GameClient.constants[100];
                                fieldBytes[GameClient.constants[40]] = (byte) GameClient.constants[14];
                                fieldBytes[GameClient.constants[41]] = (byte) GameClient.constants[81];
                                fieldBytes[GameClient.constants[42]] = (byte) GameClient.constants[14];
                                fieldBytes[GameClient.constants[43]] = (byte) GameClient.constants[23];
                                fieldBytes[GameClient.constants[45]] = (byte) GameClient.constants[14];
                                fieldBytes[GameClient.constants[46]] = (byte) GameClient.constants[69];
                                // An entry must have a field at each of the positions
                                // constants[14], [5], [4] and [16]. With fewer fields,
                                // ArrayIndexOutOfBoundsException sends the whole reply to the
                                // entry error; any further fields are ignored.
                                final String[] splitString3 = CommandHandler.splitString(entry, StringCipher.decodeString(fieldKey, StringCipher.pairsToString(fieldBytes)));
                                names[n5] = splitString3[GameClient.constants[14]];
                                urls[n5] = splitString3[GameClient.constants[5]];
                                // Ports are parsed as signed 16-bit values, so only text from
                                // -32768 to 32767 is accepted. For example, 8080 parses, while
                                // 40000 throws NumberFormatException and sends the whole reply to
                                // the entry error.
                                ports[n5] = Short.parseShort(splitString3[GameClient.constants[4]]);
                                // The type field must fit a signed byte, -128 to 127: 127 parses,
                                // while 128 throws NumberFormatException and sends the reply to
                                // the entry error.
                                types[n5] = Byte.parseByte(splitString3[GameClient.constants[16]]);
                                // Each entry's index is its position in the reply, so indexes
                                // holds 0, 1, 2 and so on.
                                indexes[n5] = n5;
                                n5++;
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) == 0) {
                                    return;
                                }
                            }
                            // The five arrays are assigned one after another only after the whole
                            // loop has succeeded, so once all five are set they hold the same
                            // entry count.
                            ServerEntries.names = names;
                            ServerEntries.urls = urls;
                            ServerEntries.ports = ports;
                            ServerEntries.types = types;
                            ServerEntries.indexes = indexes;
                            // Three lines are appended in order: the second reply line, the joined
                            // body, then the line read right after the body. They are added on
                            // every full parse and never removed in this class.
                            SplashScreen.responseLines.addElement(line2);
                            SplashScreen.responseLines.addElement(sb.toString());
                            SplashScreen.responseLines.addElement(line3);
                            int n4 = GameClient.constants[14];
                            // Each piece is trimmed before it is stored. Nothing is stored until
                            // every entry has parsed, so a pass that fails adds no copies for the
                            // next pass.
                            while (isLess(n4, splitString.length)) {
                                // Message pieces are appended in reply order after any messages
                                // from earlier passes.
                                GameClient.messages.addElement(splitString[n4].trim());
                                n4++;
                                "".length();
                                if (-" ".length() < -" ".length()) {
                                    return;
                                }
                            }
                            // saveEntries runs after the new arrays are assigned; then the record
                            // stores, the game and the game state are reset, in that order. If any
                            // of these four calls throws, control goes to the entry error. At that
                            // point the arrays, response lines and messages are already updated
                            // and active is still true, so the loop polls again.
                            ServerEntries.saveEntries();
                            RecordClient.resetStores();
                            GameCanvas.resetGame();
                            GameCanvas.gameState.refresh();
                            // Clearing active after all the work has succeeded lets the while
                            // check end the loop once this pass finishes.
                            GameClient.active = (GameClient.constants[14] != 0);
                            "".length();
                            if (-"   ".length() >= 0) {
                                return;
                            }
                        }
                        catch (Exception ex3) {
                            // Entry parse failure: a decoded message is shown and the loop
                            // continues.
                            byte[] errorKeyBytes = new byte[GameClient.constants[13]];
                            errorKeyBytes[GameClient.constants[14]] = (byte) GameClient.constants[14];
                            errorKeyBytes[GameClient.constants[5]] = (byte) GameClient.constants[28];
                            errorKeyBytes[GameClient.constants[4]] = (byte) GameClient.constants[14];
                            errorKeyBytes[GameClient.constants[16]] = (byte) GameClient.constants[54];
                            errorKeyBytes[GameClient.constants[18]] = (byte) GameClient.constants[14];
                            errorKeyBytes[GameClient.constants[19]] = (byte) GameClient.constants[73];
                            errorKeyBytes[GameClient.constants[21]] = (byte) GameClient.constants[14];
                            errorKeyBytes[GameClient.constants[22]] = (byte) GameClient.constants[54];
                            errorKeyBytes[GameClient.constants[24]] = (byte) GameClient.constants[14];
                            errorKeyBytes[GameClient.constants[25]] = (byte) GameClient.constants[75];
                            errorKeyBytes[GameClient.constants[2]] = (byte) GameClient.constants[14];
                            errorKeyBytes[GameClient.constants[27]] = (byte) GameClient.constants[33];
                            errorKeyBytes[GameClient.constants[29]] = (byte) GameClient.constants[14];
                            errorKeyBytes[GameClient.constants[30]] = (byte) GameClient.constants[15];
                            errorKeyBytes[GameClient.constants[31]] = (byte) GameClient.constants[14];
                            errorKeyBytes[GameClient.constants[32]] = (byte) GameClient.constants[28];
                            // The entry error text is decoded only when this handler runs.
                            final String errorKey = StringCipher.pairsToString(errorKeyBytes);
                            byte[] errorBytes = new byte[GameClient.constants[10]];
                            errorBytes[GameClient.constants[14]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[5]] = (byte) GameClient.constants[3];
                            errorBytes[GameClient.constants[4]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[16]] = (byte) GameClient.constants[101];
                            errorBytes[GameClient.constants[18]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[19]] = (byte) GameClient.constants[44];
                            errorBytes[GameClient.constants[21]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[22]] = (byte) GameClient.constants[102];
                            errorBytes[GameClient.constants[24]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[25]] = (byte) GameClient.constants[84];
                            errorBytes[GameClient.constants[2]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[27]] = (byte) GameClient.constants[77];
                            errorBytes[GameClient.constants[29]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[30]] = (byte) GameClient.constants[20];
                            errorBytes[GameClient.constants[31]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[32]] = (byte) GameClient.constants[47];
                            errorBytes[GameClient.constants[13]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[39]] = (byte) GameClient.constants[103];
                            errorBytes[GameClient.constants[40]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[41]] = (byte) GameClient.constants[17];
                            errorBytes[GameClient.constants[42]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[43]] = (byte) GameClient.constants[11];
                            errorBytes[GameClient.constants[45]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[46]] = (byte) GameClient.constants[79];
                            errorBytes[GameClient.constants[48]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[49]] = (byte) GameClient.constants[99];
                            errorBytes[GameClient.constants[8]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[51]] = (byte) GameClient.constants[104];
                            errorBytes[GameClient.constants[52]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[53]] = (byte) GameClient.constants[85];
                            errorBytes[GameClient.constants[55]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[56]] = (byte) GameClient.constants[44];
                            errorBytes[GameClient.constants[57]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[58]] = (byte) GameClient.constants[76];
                            errorBytes[GameClient.constants[60]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[9]] = (byte) GameClient.constants[3];
                            errorBytes[GameClient.constants[61]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[62]] = (byte) GameClient.constants[83];
                            errorBytes[GameClient.constants[63]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[64]] = (byte) GameClient.constants[96];
                            errorBytes[GameClient.constants[0]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[65]] = (byte) GameClient.constants[80];
                            errorBytes[GameClient.constants[66]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[3]] = (byte) GameClient.constants[82];
                            errorBytes[GameClient.constants[67]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[68]] = (byte) GameClient.constants[34];
                            errorBytes[GameClient.constants[70]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[71]] = (byte) GameClient.constants[90];
                            errorBytes[GameClient.constants[23]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[17]] = (byte) GameClient.constants[10];
                            errorBytes[GameClient.constants[54]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[28]] = (byte) GameClient.constants[105];
                            errorBytes[GameClient.constants[15]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[59]] = (byte) GameClient.constants[15];
                            errorBytes[GameClient.constants[33]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[83]] = (byte) GameClient.constants[95];
                            errorBytes[GameClient.constants[26]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[88]] = (byte) GameClient.constants[34];
                            errorBytes[GameClient.constants[106]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[107]] = (byte) GameClient.constants[44];
                            errorBytes[GameClient.constants[108]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[69]] = (byte) GameClient.constants[109];
                            errorBytes[GameClient.constants[110]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[111]] = (byte) GameClient.constants[98];
                            errorBytes[GameClient.constants[112]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[99]] = (byte) GameClient.constants[100];
                            errorBytes[GameClient.constants[109]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[97]] = (byte) GameClient.constants[20];
                            errorBytes[GameClient.constants[113]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[12]] = (byte) GameClient.constants[98];
                            errorBytes[GameClient.constants[114]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[105]] = (byte) GameClient.constants[91];
                            errorBytes[GameClient.constants[50]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[77]] = (byte) GameClient.constants[71];
                            errorBytes[GameClient.constants[115]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[116]] = (byte) GameClient.constants[77];
                            errorBytes[GameClient.constants[117]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[11]] = (byte) GameClient.constants[99];
                            errorBytes[GameClient.constants[78]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[81]] = (byte) GameClient.constants[26];
                            errorBytes[GameClient.constants[36]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[86]] = (byte) GameClient.constants[54];
                            errorBytes[GameClient.constants[47]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[38]] = (byte) GameClient.constants[84];
                            errorBytes[GameClient.constants[94]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[92]] = (byte) GameClient.constants[92];
                            errorBytes[GameClient.constants[89]] = (byte) GameClient.constants[14];
                            errorBytes[GameClient.constants[118]] = (byte) GameClient.constants[69];
                            // After the entry error the pass ends without continue and the socket
                            // closes. Since active is still true, the loop polls again after the
                            // next wait.
                            GameCanvas.showMessage(StringCipher.decodeString(errorKey, StringCipher.pairsToString(errorBytes)));
                        }
                        "".length();
                        if (-" ".length() > " ".length()) {
                            return;
                        }
                    }
                    else {
                        // Refusal path: the line after the first is shown as the message. active
                        // is untouched, so the loop retries after the next wait.
                        GameCanvas.showMessage(bufferedReader.readLine());
                    }
                }
                catch (Exception ex2) {
                    // Catches any failure from opening the streams through the message-line split,
                    // plus anything the entry error handler itself throws. The stack trace is
                    // printed, a decoded message is shown, and continue starts the next pass once
                    // the socket is closed.
                    ex2.printStackTrace();
                    byte[] failureKeyBytes = new byte[GameClient.constants[13]];
                    failureKeyBytes[GameClient.constants[14]] = (byte) GameClient.constants[14];
                    failureKeyBytes[GameClient.constants[5]] = (byte) GameClient.constants[88];
                    failureKeyBytes[GameClient.constants[4]] = (byte) GameClient.constants[14];
                    failureKeyBytes[GameClient.constants[16]] = (byte) GameClient.constants[54];
                    failureKeyBytes[GameClient.constants[18]] = (byte) GameClient.constants[14];
                    failureKeyBytes[GameClient.constants[19]] = (byte) GameClient.constants[15];
                    failureKeyBytes[GameClient.constants[21]] = (byte) GameClient.constants[14];
                    failureKeyBytes[GameClient.constants[22]] = (byte) GameClient.constants[75];
                    failureKeyBytes[GameClient.constants[24]] = (byte) GameClient.constants[14];
                    failureKeyBytes[GameClient.constants[25]] = (byte) GameClient.constants[93];
                    failureKeyBytes[GameClient.constants[2]] = (byte) GameClient.constants[14];
                    failureKeyBytes[GameClient.constants[27]] = (byte) GameClient.constants[73];
                    failureKeyBytes[GameClient.constants[29]] = (byte) GameClient.constants[14];
                    failureKeyBytes[GameClient.constants[30]] = (byte) GameClient.constants[59];
                    failureKeyBytes[GameClient.constants[31]] = (byte) GameClient.constants[14];
                    failureKeyBytes[GameClient.constants[32]] = (byte) GameClient.constants[88];
                    // The failure text is decoded only when this handler runs. If decoding or
                    // showMessage throws, the exception reaches the outermost catch and no message
                    // is shown.
                    final String failureKey = StringCipher.pairsToString(failureKeyBytes);
                    byte[] failureBytes = new byte[GameClient.constants[104]];
                    failureBytes[GameClient.constants[14]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[5]] = (byte) GameClient.constants[34];
                    failureBytes[GameClient.constants[4]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[16]] = (byte) GameClient.constants[101];
                    failureBytes[GameClient.constants[18]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[19]] = (byte) GameClient.constants[104];
                    failureBytes[GameClient.constants[21]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[22]] = (byte) GameClient.constants[114];
                    failureBytes[GameClient.constants[24]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[25]] = (byte) GameClient.constants[44];
                    failureBytes[GameClient.constants[2]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[27]] = (byte) GameClient.constants[79];
                    failureBytes[GameClient.constants[29]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[30]] = (byte) GameClient.constants[114];
                    failureBytes[GameClient.constants[31]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[32]] = (byte) GameClient.constants[87];
                    failureBytes[GameClient.constants[13]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[39]] = (byte) GameClient.constants[44];
                    failureBytes[GameClient.constants[40]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[41]] = (byte) GameClient.constants[105];
                    failureBytes[GameClient.constants[42]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[43]] = (byte) GameClient.constants[80];
                    failureBytes[GameClient.constants[45]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[46]] = (byte) GameClient.constants[105];
                    failureBytes[GameClient.constants[48]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[49]] = (byte) GameClient.constants[36];
                    failureBytes[GameClient.constants[8]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[51]] = (byte) GameClient.constants[98];
                    failureBytes[GameClient.constants[52]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[53]] = (byte) GameClient.constants[87];
                    failureBytes[GameClient.constants[55]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[56]] = (byte) GameClient.constants[100];
                    failureBytes[GameClient.constants[57]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[58]] = (byte) GameClient.constants[103];
                    failureBytes[GameClient.constants[60]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[9]] = (byte) GameClient.constants[59];
                    failureBytes[GameClient.constants[61]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[62]] = (byte) GameClient.constants[84];
                    failureBytes[GameClient.constants[63]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[64]] = (byte) GameClient.constants[71];
                    failureBytes[GameClient.constants[0]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[65]] = (byte) GameClient.constants[103];
                    failureBytes[GameClient.constants[66]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[3]] = (byte) GameClient.constants[98];
                    failureBytes[GameClient.constants[67]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[68]] = (byte) GameClient.constants[98];
                    failureBytes[GameClient.constants[70]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[71]] = (byte) GameClient.constants[81];
                    failureBytes[GameClient.constants[23]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[17]] = (byte) GameClient.constants[23];
                    failureBytes[GameClient.constants[54]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[28]] = (byte) GameClient.constants[20];
                    failureBytes[GameClient.constants[15]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[59]] = (byte) GameClient.constants[78];
                    failureBytes[GameClient.constants[33]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[83]] = (byte) GameClient.constants[10];
                    failureBytes[GameClient.constants[26]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[88]] = (byte) GameClient.constants[90];
                    failureBytes[GameClient.constants[106]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[107]] = (byte) GameClient.constants[119];
                    failureBytes[GameClient.constants[108]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[69]] = (byte) GameClient.constants[34];
                    failureBytes[GameClient.constants[110]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[111]] = (byte) GameClient.constants[94];
                    failureBytes[GameClient.constants[112]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[99]] = (byte) GameClient.constants[83];
                    failureBytes[GameClient.constants[109]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[97]] = (byte) GameClient.constants[118];
                    failureBytes[GameClient.constants[113]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[12]] = (byte) GameClient.constants[87];
                    failureBytes[GameClient.constants[114]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[105]] = (byte) GameClient.constants[115];
                    failureBytes[GameClient.constants[50]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[77]] = (byte) GameClient.constants[84];
                    failureBytes[GameClient.constants[115]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[116]] = (byte) GameClient.constants[104];
                    failureBytes[GameClient.constants[117]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[11]] = (byte) GameClient.constants[105];
                    failureBytes[GameClient.constants[78]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[81]] = (byte) GameClient.constants[115];
                    failureBytes[GameClient.constants[36]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[86]] = (byte) GameClient.constants[20];
                    failureBytes[GameClient.constants[47]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[38]] = (byte) GameClient.constants[26];
                    failureBytes[GameClient.constants[94]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[92]] = (byte) GameClient.constants[99];
                    failureBytes[GameClient.constants[89]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[118]] = (byte) GameClient.constants[91];
                    failureBytes[GameClient.constants[10]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[120]] = (byte) GameClient.constants[102];
                    failureBytes[GameClient.constants[76]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[121]] = (byte) GameClient.constants[10];
                    failureBytes[GameClient.constants[122]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[123]] = (byte) GameClient.constants[98];
                    failureBytes[GameClient.constants[124]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[125]] = (byte) GameClient.constants[116];
                    failureBytes[GameClient.constants[126]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[73]] = (byte) GameClient.constants[92];
                    failureBytes[GameClient.constants[20]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[93]] = (byte) GameClient.constants[105];
                    failureBytes[GameClient.constants[74]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[96]] = (byte) GameClient.constants[101];
                    failureBytes[GameClient.constants[75]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[35]] = (byte) GameClient.constants[86];
                    failureBytes[GameClient.constants[34]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[102]] = (byte) GameClient.constants[34];
                    failureBytes[GameClient.constants[95]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[82]] = (byte) GameClient.constants[86];
                    failureBytes[GameClient.constants[84]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[80]] = (byte) GameClient.constants[69];
                    failureBytes[GameClient.constants[119]] = (byte) GameClient.constants[14];
                    failureBytes[GameClient.constants[91]] = (byte) GameClient.constants[69];
                    GameCanvas.showMessage(StringCipher.decodeString(failureKey, StringCipher.pairsToString(failureBytes)));
                    continue;
                }
                "".length();
                if (" ".length() << " ".length() < " ".length()) {
                    return;
                }
            }
            catch (Exception ex) {
                "".length();
                if (-" ".length() < -" ".length()) {
                    return;
                }
                continue;
            }
            "".length();
            if (null != null) {
                return;
            }
        }
    }
    
    /**
     * Fills the table, then creates an empty message list. Calling it again replaces both, so
     * messages stored by earlier passes are lost.
     */
    public static void cinitclone() {
        fillConstants();
        GameClient.messages = new ServerList();
    }
    
    /**
     * Opens a plain java.net.Socket and returns null instead of throwing on any failure, such as
     * an unknown host or a refused connection. A caller must check the result for null.
     */
    public static Socket openSocket(final String s, final int n) {
        Socket socket = null;
        try {
            // The Socket constructor connects at once, so this call blocks until the connection is
            // made or fails.
            socket = new Socket(s, n);
        }
        catch (Exception ex) {
            socket = null;
        }
        return socket;
    }
    
    /**
     * Builds the 127-entry table from integer and string-length arithmetic when the class loads.
     * Many entries play several roles: constants[13] is the length of every key array and also an
     * index into longer arrays, and constants[23] is both the host array length and a stored byte
     * value. Changing one entry therefore changes every array size, index and byte that reads it.
     * Every index read elsewhere must stay within 0 to 126.
     */
    private static void fillConstants() {
        (GameClient.constants = new int[127])[0] = ((0x75 ^ 0x78) << (" ".length() << " ".length()) ^ (0xa2 ^ 0x93)) << "   ".length();
        GameClient.constants[1] = (0xb7 ^ 0xbc) << (" ".length() << (" ".length() << " ".length()));
        GameClient.constants[2] = ((0xd ^ 0x1c) << (" ".length() << " ".length()) ^ (0xd6 ^ 0x97)) << " ".length();
        GameClient.constants[3] = 0xbc ^ 0x97;
        GameClient.constants[4] = " ".length() << " ".length();
        GameClient.constants[5] = " ".length();
        GameClient.constants[6] = 4439 + 1286 - 4636 + 3352 << " ".length();
        GameClient.constants[7] = (0xbb ^ 0xbe) << (0x1a ^ 0x1f);
        GameClient.constants[8] = ((0xe6 ^ 0xb5) << " ".length() ^ 145 + 109 - 253 + 170) << " ".length();
        GameClient.constants[9] = (0x2c ^ 0x3b) << " ".length() ^ (9 ^ 4);
        GameClient.constants[10] = (0x99 ^ 0x92) << "   ".length();
        GameClient.constants[11] = 0xd1 ^ 0x9c;
        GameClient.constants[12] = (0x60 ^ 0x79) << (" ".length() << " ".length()) ^ (0x26 ^ 7);
        GameClient.constants[13] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        GameClient.constants[14] = (0x2a ^ 5) << " ".length() & ~((9 ^ 0x26) << " ".length());
        GameClient.constants[15] = (4 ^ 0x79 ^ (5 ^ 2) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        GameClient.constants[16] = "   ".length();
        GameClient.constants[17] = (0x41 ^ 0x1e) << " ".length() ^ 39 + 65 - -15 + 24;
        GameClient.constants[18] = " ".length() << (" ".length() << " ".length());
        GameClient.constants[19] = 0xa1 ^ 0xa4;
        GameClient.constants[20] = ((0x78 ^ 0x29) << " ".length() ^ 100 + 88 - 184 + 143) << " ".length();
        GameClient.constants[21] = "   ".length() << " ".length();
        GameClient.constants[22] = 29 + 139 - -20 + 1 ^ (0xcf ^ 0x92) << " ".length();
        GameClient.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        GameClient.constants[24] = " ".length() << "   ".length();
        GameClient.constants[25] = (0x4a ^ 0x11) << " ".length() ^ 160 + 8 - 47 + 70;
        GameClient.constants[26] = (4 ^ 3) << "   ".length();
        GameClient.constants[27] = 0x2a ^ 0x21;
        GameClient.constants[28] = 0x46 ^ 0x75;
        GameClient.constants[29] = "   ".length() << (" ".length() << " ".length());
        GameClient.constants[30] = 0x53 ^ 0x5e;
        GameClient.constants[31] = (0xf ^ 0x74 ^ (0x42 ^ 0x5d) << (" ".length() << " ".length())) << " ".length();
        GameClient.constants[32] = 0x7c ^ 0x73;
        GameClient.constants[33] = (0x9f ^ 0x84) << " ".length();
        GameClient.constants[34] = ((0xb0 ^ 0x8d) << " ".length() ^ (0xe8 ^ 0x9f)) << "   ".length();
        GameClient.constants[35] = 0x73 ^ 0x3e ^ (0x68 ^ 0x7d) << " ".length();
        GameClient.constants[36] = (98 + 7 - 2 + 34 ^ (0x99 ^ 0xba) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        GameClient.constants[37] = 0xd3 ^ 0xba ^ (0x74 ^ 0x73) << (" ".length() << " ".length());
        GameClient.constants[38] = 0x75 ^ 0x26;
        GameClient.constants[39] = 51 + 115 - -8 + 39 ^ (0x83 ^ 0xb2) << (" ".length() << " ".length());
        GameClient.constants[40] = (52 + 12 - 28 + 135 ^ (0xd2 ^ 0x83) << " ".length()) << " ".length();
        GameClient.constants[41] = 0x7c ^ 0x6f;
        GameClient.constants[42] = (23 + 163 - 78 + 71 ^ (0xf2 ^ 0xa9) << " ".length()) << (" ".length() << " ".length());
        GameClient.constants[43] = 0x1b ^ 0xe;
        GameClient.constants[44] = (0x24 ^ 0x1f) << " ".length();
        GameClient.constants[45] = (56 + 16 - 2 + 81 ^ (0x99 ^ 0xbe) << (" ".length() << " ".length())) << " ".length();
        GameClient.constants[46] = (0x38 ^ 0x35) << " ".length() ^ (0xa2 ^ 0xaf);
        GameClient.constants[47] = ((0x51 ^ 0x54) << " ".length() ^ (0xc ^ 0x2f)) << " ".length();
        GameClient.constants[48] = "   ".length() << "   ".length();
        GameClient.constants[49] = 0x11 ^ 8;
        GameClient.constants[50] = (0x35 ^ 0x10 ^ (4 ^ 0xf) << (" ".length() << " ".length())) << "   ".length();
        GameClient.constants[51] = (0x50 ^ 0x17) << " ".length() ^ 1 + 107 - 103 + 144;
        GameClient.constants[52] = (0x9a ^ 0xaf ^ (0x4b ^ 0x52) << " ".length()) << (" ".length() << " ".length());
        GameClient.constants[53] = 0x73 ^ 0x6e;
        GameClient.constants[54] = (0x1e ^ 7) << " ".length();
        GameClient.constants[55] = (0x5c ^ 1 ^ (0x11 ^ 0x38) << " ".length()) << " ".length();
        GameClient.constants[56] = 0xc3 ^ 0x98 ^ (0x13 ^ 2) << (" ".length() << " ".length());
        GameClient.constants[57] = " ".length() << (0xc ^ 0x11 ^ "   ".length() << "   ".length());
        GameClient.constants[58] = 0x4b ^ 0x6a;
        GameClient.constants[59] = 0x3f ^ 0x7c ^ (0xad ^ 0x96) << " ".length();
        GameClient.constants[60] = ("   ".length() << "   ".length() ^ (0x88 ^ 0x81)) << " ".length();
        GameClient.constants[61] = (0x1e ^ 0xf ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        GameClient.constants[62] = 0xd8 ^ 0xc5 ^ (0x90 ^ 0x97) << "   ".length();
        GameClient.constants[63] = (65 + 132 - 89 + 27 ^ (0x39 ^ 0x1c) << (" ".length() << " ".length())) << " ".length();
        GameClient.constants[64] = 8 + 126 - 64 + 97 ^ " ".length() << (0x23 ^ 0x24);
        GameClient.constants[65] = 117 + 124 - 235 + 185 ^ (0x6a ^ 0x21) << " ".length();
        GameClient.constants[66] = (4 ^ 0x11 ^ (0x8c ^ 0xa3) << " ".length() & ~((0xe9 ^ 0xc6) << " ".length())) << " ".length();
        GameClient.constants[67] = (5 + 14 - -80 + 44 ^ (0x63 ^ 0x42) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        GameClient.constants[68] = (0x99 ^ 0xb6) << " ".length() ^ (0x52 ^ 0x21);
        GameClient.constants[69] = 0x1a ^ 0x27;
        GameClient.constants[70] = (0x78 ^ 0x6f) << " ".length();
        GameClient.constants[71] = (0x89 ^ 0x86) << "   ".length() ^ (0x90 ^ 0xc7);
        // The sum is formed first and shifted last, because << binds more loosely than + and -.
        // The result is the port pollServer connects to.
        GameClient.constants[72] = 165 + 76 - 236 + 204 + ((0x2f ^ 0x60) << (" ".length() << " ".length()))
                - (297 + 272 - 513 + 263) + (82 + 74 - -95 + 48) << (" ".length() << (" ".length() << " ".length()));
        GameClient.constants[73] = 0x3e ^ 0x5f;
        GameClient.constants[74] = (0x83 ^ 0x9a) << (" ".length() << " ".length());
        GameClient.constants[75] = (0 ^ 0x17 ^ (0x6f ^ 0x66) << (" ".length() << " ".length())) << " ".length();
        GameClient.constants[76] = ((0x62 ^ 0x7f) << " ".length() ^ (0x51 ^ 0x46)) << " ".length();
        GameClient.constants[77] = 0xef ^ 0xa6;
        GameClient.constants[78] = ((0xe1 ^ 0xc4) << (" ".length() << " ".length()) ^ 120 + 28 - -11 + 20) << " ".length();
        GameClient.constants[79] = (4 ^ 0x3d) << " ".length();
        GameClient.constants[80] = (0xdb ^ 0xc2) << " ".length() ^ (0x4c ^ 0x13);
        GameClient.constants[81] = 0x7b ^ 0x34;
        GameClient.constants[82] = 0xd5 ^ 0xbe;
        GameClient.constants[83] = (0xd ^ 4) << (" ".length() << " ".length()) ^ (0x71 ^ 0x62);
        GameClient.constants[84] = (0x42 ^ 0x59) << (" ".length() << " ".length());
        GameClient.constants[85] = 0xc3 ^ 0xb0;
        GameClient.constants[86] = 0x85 ^ 0x80 ^ (0x16 ^ 3) << (" ".length() << " ".length());
        GameClient.constants[87] = 0x6f ^ 0x18;
        GameClient.constants[88] = 0x1f ^ 0x26;
        GameClient.constants[89] = (0x4d ^ 0x3e ^ (0x77 ^ 0x7c) << "   ".length()) << " ".length();
        GameClient.constants[90] = 0x9e ^ 0xa5 ^ (0x5a ^ 0x7b) << " ".length();
        GameClient.constants[91] = "   ".length() << "   ".length() ^ (0xb7 ^ 0xc0);
        GameClient.constants[92] = 0x69 ^ 0x3c;
        GameClient.constants[93] = 0xa2 ^ 0x8d ^ (0x75 ^ 0x66) << (" ".length() << " ".length());
        GameClient.constants[94] = (0x37 ^ 0x22) << (" ".length() << " ".length());
        GameClient.constants[95] = ((0x3a ^ 0x29) << " ".length() ^ (0x4c ^ 0x5f)) << " ".length();
        GameClient.constants[96] = (0xad ^ 0x9a) << (" ".length() << " ".length()) ^ 107 + 73 - 19 + 24;
        GameClient.constants[97] = (0x42 ^ 0x71) << (" ".length() << " ".length()) ^ 131 + 125 - 147 + 34;
        GameClient.constants[98] = 0x1f ^ 0x6e;
        GameClient.constants[99] = (8 ^ 0x11) << " ".length() ^ (0x2a ^ 0x59);
        GameClient.constants[100] = ((0x34 ^ 0x33) << "   ".length() ^ (0xf ^ 0x38)) << "   ".length();
        GameClient.constants[101] = (0x6d ^ 0x70) << (" ".length() << " ".length());
        GameClient.constants[102] = 0x1b ^ 0x2a ^ (0x91 ^ 0x9a) << "   ".length();
        GameClient.constants[103] = (0x62 ^ 0x5f) << " ".length();
        GameClient.constants[104] = (0x1d ^ 0x1a) << (" ".length() << (" ".length() << " ".length()));
        GameClient.constants[105] = 0x80 ^ 0x9b ^ (0x60 ^ 0x77) << (" ".length() << " ".length());
        GameClient.constants[106] = (0 ^ 0x1d) << " ".length();
        GameClient.constants[107] = 0x2b ^ 0x10;
        GameClient.constants[108] = (4 ^ 0xb) << (" ".length() << " ".length());
        GameClient.constants[109] = ((0x54 ^ 0x53) << " ".length() ^ (0xac ^ 0x83)) << " ".length();
        GameClient.constants[110] = ((0x96 ^ 0x85) << (" ".length() << " ".length()) ^ (0x15 ^ 0x46)) << " ".length();
        GameClient.constants[111] = (0x4e ^ 0x61) << (" ".length() << " ".length()) ^ 30 + 7 - -81 + 13;
        GameClient.constants[112] = " ".length() << ("   ".length() << " ".length());
        GameClient.constants[113] = (0x3a ^ 0x2b) << (" ".length() << " ".length());
        GameClient.constants[114] = (0x3a ^ 0x19) << " ".length();
        GameClient.constants[115] = (0xce ^ 0x87 ^ (0x4b ^ 0x50) << (" ".length() << " ".length())) << " ".length();
        GameClient.constants[116] = 0x73 ^ 4 ^ (0x9e ^ 0x91) << (" ".length() << " ".length());
        GameClient.constants[117] = (0x54 ^ 0x47) << (" ".length() << " ".length());
        GameClient.constants[118] = " ".length() << " ".length() ^ (0xc2 ^ 0x97);
        GameClient.constants[119] = (0xf1 ^ 0xc6) << " ".length();
        GameClient.constants[120] = 0x14 ^ 0x4d;
        GameClient.constants[121] = (0x2f ^ 0x1a) << (" ".length() << " ".length()) ^ 56 + 84 - 78 + 81;
        GameClient.constants[122] = (0x62 ^ 0x75) << (" ".length() << " ".length());
        GameClient.constants[123] = 0xf ^ 0x52;
        GameClient.constants[124] = (0x57 ^ 0x78) << " ".length();
        GameClient.constants[125] = 0x5e ^ 1;
        GameClient.constants[126] = "   ".length() << ((0x37 ^ 0x3e) << "   ".length() ^ (0x1e ^ 0x53));
    }
    
    /**
     * Bound test for the body, entry and message loops.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Used only for the narrow-screen inset test in the constructor.
     */
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * pollServer turns the active flag into 1 or 0 before calling this.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Resets every static to its default value. With constants null, a new instance, a layout call
     * or a polling step throws NullPointerException. A running pollServer stops once it next
     * reaches the while check, because active is now false; any exception raised by the pass
     * before that falls through to the outermost catch first.
     */
    public static void clears() {
        GameClient.active = false;
        GameClient.authenticated = false;
        GameClient.messages = null;
        GameClient.requestSent = false;
        GameClient.constants = null;
    }
}
