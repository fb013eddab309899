/*
 * Runs the game's full-screen canvas and the loop that connects to the game server at startup. The
 * canvas passes paint, key and pointer events to the current NetClient screen, dividing pointer
 * positions by a scale factor. runClient retries every few seconds while running is true. Each
 * pass opens a socket, may send the server address, and reads a status line. On success it reads a
 * message block, an item list and a record table, stores them in shared statics, and enters the
 * lobby screen. The static block fills the constant table before any other member reads it, and
 * clears resets every static field.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

/**
 * Canvas that the platform calls for drawing and input. Each callback passes straight to the
 * NetClient in screen, so setScreen must be called before the canvas is shown or before any event
 * arrives.
 */
public final class GameCanvas2 extends Canvas
{
    /**
     * Static slot for a shared canvas. Nothing in this class assigns it; clears sets it back to
     * null.
     */
    public static GameCanvas2 instance;
    /**
     * Screen that receives every paint, key and pointer call. It is null until setScreen runs, and
     * no callback checks for null.
     */
    public NetClient screen;
    /**
     * Divisor for pointer coordinates, also compared with constants[0] to choose between the live
     * and the saved screen size. The constructor sets it to constants[0], the length of a
     * one-character string, so it is 1 unless other code changes it.
     */
    private int scale;
    /**
     * Width that getScreenWidth returns when scale differs from constants[0]. This class never
     * assigns it, so it keeps the default 0 unless other code sets it.
     */
    private int savedWidth;
    /**
     * Height that getScreenHeight returns when scale differs from constants[0]. Like savedWidth,
     * it is never assigned in this class.
     */
    private int savedHeight;
    /**
     * Flag set by initStatics from constants[0]. Because constants[0] is 1, the flag becomes true.
     * clears sets it to false, and no other code shown here reads it.
     */
    private static boolean enabled;
    /**
     * Loop condition for runClient. The loop continues while this is true and ends only after a
     * pass has loaded the records and set it from constants[2]. clears resets it to false, which
     * also stops a loop still running at its next check.
     */
    public static boolean running;
    /**
     * Result of the last status comparison in runClient. While it is false, each pass first sends
     * ConnectScreen2.serverAddress to the server. Once it is true, later passes skip sending the
     * address.
     */
    public static boolean authenticated;
    /**
     * List that receives the trimmed entries of the server's item line. initStatics creates it.
     * runClient only appends to it, so entries from an earlier successful pass stay in the list.
     */
    public static ChatClient3 items;
    /**
     * Set when runClient sends the server address. While it is false, each pass first calls
     * GameCanvas.showWaiting; once it is true, the waiting screen is not shown again.
     */
    public static boolean refreshPending;
    /**
     * Table of 124 ints that nearly every index and byte value in this class reads. It must be
     * filled by initConstants before use. After clears sets it to null, any method that indexes it
     * throws NullPointerException.
     */
    private static int[] constants;

    static {
        // Registers the class with Static under the number 86 before the rest of the static setup
        // runs.
        Static.regClass(86);
        // Runs when the class loads, so the constant table, enabled and items exist before the
        // constructor or runClient reads them.
        initStatics();
    }

    public GameCanvas2() {
        // Starts the scale at constants[0] (1). Pointer coordinates then pass through unchanged,
        // and the size getters report the live canvas size.
        this.scale = GameCanvas2.constants[0];
        // constants[0] is 1, so the argument is true and the canvas asks for full-screen mode when
        // it is built.
        this.setFullScreenMode(GameCanvas2.constants[0] != 0);
        // Copies the same scale into the shared static ScaledGraphics.scale, so drawing code and
        // pointer handling use one factor. Every new canvas overwrites that shared value.
        ScaledGraphics.scale = GameCanvas2.constants[0];
    }

    /**
     * Replaces the target for all later events. A screen swap takes effect with the next callback,
     * and no event is sent to the old screen after this returns.
     */
    public final void setScreen(final NetClient screen) {
        this.screen = screen;
    }

    @Override
    protected final void paint(final Graphics graphics) {
        // Drawing is done entirely by the current screen with the platform's Graphics. A null
        // screen here ends in a NullPointerException inside the paint call.
        this.screen.paint(graphics);
    }

    @Override
    protected final void keyPressed(final int keyCode) {
        // Passes the raw platform key code, unchanged, to the screen's key-down handler.
        this.screen.onKeyDown(keyCode);
    }

    @Override
    protected final void keyReleased(final int keyCode) {
        // Passes the raw key code to the screen's key-up handler, so each press and release pair
        // reaches the same screen only if setScreen is not called between them.
        this.screen.onKeyUp(keyCode);
    }

    /**
     * The platform calls this while a pointer moves with contact. The scaled point goes to
     * screen.onPointerDown.
     */
    protected final void pointerDragged(final int x, final int y) {
        final int scale = this.scale;
        // Integer division maps device pixels to logical pixels and rounds toward zero. With scale
        // 2, a drag at (101, 57) reaches the screen as (50, 28). A scale of 0 would throw
        // ArithmeticException here.
        this.screen.onPointerDown(x / scale, y / scale);
    }

    /**
     * The platform calls this when contact starts. The scaled point is passed to
     * screen.onPointerUp, so the screen's handler names do not match the platform events they
     * receive.
     */
    protected final void pointerPressed(final int x, final int y) {
        final int scale = this.scale;
        // Same scaling as the drag handler. With the default scale of 1 a press at (40, 90) passes
        // through as (40, 90).
        this.screen.onPointerUp(x / scale, y / scale);
    }

    /**
     * The platform calls this when contact ends. The scaled point is passed to
     * screen.onPointerDragged.
     */
    protected final void pointerReleased(final int x, final int y) {
        final int scale = this.scale;
        // Scaling here matches the press and drag handlers, so all three pointer events report
        // points in the same logical space.
        this.screen.onPointerDragged(x / scale, y / scale);
    }

    /**
     * Returns the height that layout code should use. When scale still equals constants[0], it
     * returns the canvas's live height. Otherwise it returns savedHeight, which this class never
     * assigns.
     */
    public final int getScreenHeight() {
        int height;
        // With the constructor's scale of constants[0], this branch is taken and the live platform
        // height is used.
        if (intsEqual(this.scale, GameCanvas2.constants[0])) {
            height = this.getHeight();
            "".length();
            // The condition compares the length of one string with itself, so it never holds and
            // the early return is not reached. The method goes on to return height.
            if ("   ".length() != "   ".length()) {
                return (0xD ^ 0x54) & ~(0xDF ^ 0x86);
            }
        }
        else {
            // Only reached when scale has been changed away from constants[0] by code outside this
            // class.
            height = this.savedHeight;
        }
        return height;
    }

    /**
     * Width counterpart of getScreenHeight. It returns the live canvas width while scale equals
     * constants[0], and savedWidth otherwise.
     */
    public final int getScreenWidth() {
        int width;
        // Same test as in getScreenHeight, so both getters always choose the same source for a
        // given scale.
        if (intsEqual(this.scale, GameCanvas2.constants[0])) {
            width = this.getWidth();
            "".length();
            if ((((0x2D ^ 0x20) << (" ".length() << (" ".length() << " ".length())) ^ 99 + 135 - 190 + 149) & ((0x7 ^ 0xE) << " ".length() ^ "   ".length() ^ -" ".length())) != 0x0) {
                return ("   ".length() << (0xBD ^ 0xB8) ^ (0x63 ^ 0x1E)) << " ".length() & ((0x9B ^ 0xC2 ^ (0x4F ^ 0x5E) << (" ".length() << " ".length())) << " ".length() ^ -" ".length());
            }
        }
        else {
            // Reached only for a changed scale. It returns whatever savedWidth holds, which is 0
            // unless set elsewhere.
            width = this.savedWidth;
        }
        return width;
    }

    // Keeps connecting to the server until the session data has been received and loaded.
    public static void runClient() {
        // The running flag is turned into 1 or 0 and tested for non-zero. The loop keeps going
        // after every failed pass and stops only once running has been cleared.
        while (isNonZero(GameCanvas2.running ? 1 : 0)) {
            // The label lets the connection-failure handler break out of the rest of this pass and
            // go straight to the next loop check.
            attempt: {
                try {
                    // Shows the waiting screen only until the server address has been sent once.
                    // After that, refreshPending is true and later retries skip it.
                    if (isZero(GameCanvas2.refreshPending ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    // Each pass, including the first, waits 3120 ms before connecting. A failed
                    // server therefore sees at most one attempt about every three seconds. An
                    // interrupt during the sleep is caught by the outermost handler, which starts
                    // the next pass.
                    Thread.sleep(3120L);
                    // Builds the encoded key for the host name. The array has constants[1] slots,
                    // and every other slot holds constants[2]. The values between them are taken
                    // from the table and passed to decodeBytePairs.
                    final byte[] array = new byte[GameCanvas2.constants[1]];
                    array[GameCanvas2.constants[2]] = (byte)GameCanvas2.constants[2];
                    array[GameCanvas2.constants[0]] = (byte)GameCanvas2.constants[3];
                    array[GameCanvas2.constants[4]] = (byte)GameCanvas2.constants[2];
                    array[GameCanvas2.constants[5]] = (byte)GameCanvas2.constants[6];
                    array[GameCanvas2.constants[7]] = (byte)GameCanvas2.constants[2];
                    array[GameCanvas2.constants[8]] = (byte)GameCanvas2.constants[9];
                    array[GameCanvas2.constants[10]] = (byte)GameCanvas2.constants[2];
                    array[GameCanvas2.constants[11]] = (byte)GameCanvas2.constants[12];
                    array[GameCanvas2.constants[13]] = (byte)GameCanvas2.constants[2];
                    array[GameCanvas2.constants[14]] = (byte)GameCanvas2.constants[15];
                    array[GameCanvas2.constants[16]] = (byte)GameCanvas2.constants[2];
                    array[GameCanvas2.constants[17]] = (byte)GameCanvas2.constants[18];
                    array[GameCanvas2.constants[19]] = (byte)GameCanvas2.constants[2];
                    array[GameCanvas2.constants[20]] = (byte)GameCanvas2.constants[18];
                    array[GameCanvas2.constants[21]] = (byte)GameCanvas2.constants[2];
                    array[GameCanvas2.constants[22]] = (byte)GameCanvas2.constants[23];
                    // The decoded key string is used only as the key argument of the
                    // decryptBlowfish call that produces the host.
                    final String hostKey = StringDecoder.decodeBytePairs(array);
                    // Second encoded array, sized by constants[12], that decodes to the encrypted
                    // host text. Its indices are filled in the same alternating pattern as the key
                    // array, with constants[2] in every other slot.
                    final byte[] array2 = new byte[GameCanvas2.constants[12]];
                    array2[GameCanvas2.constants[2]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[0]] = (byte)GameCanvas2.constants[24];
                    array2[GameCanvas2.constants[4]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[5]] = (byte)GameCanvas2.constants[25];
                    array2[GameCanvas2.constants[7]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[8]] = (byte)GameCanvas2.constants[26];
                    array2[GameCanvas2.constants[10]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[11]] = (byte)GameCanvas2.constants[27];
                    array2[GameCanvas2.constants[13]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[14]] = (byte)GameCanvas2.constants[28];
                    array2[GameCanvas2.constants[16]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[17]] = (byte)GameCanvas2.constants[29];
                    array2[GameCanvas2.constants[19]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[20]] = (byte)GameCanvas2.constants[30];
                    array2[GameCanvas2.constants[21]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[22]] = (byte)GameCanvas2.constants[23];
                    array2[GameCanvas2.constants[1]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[31]] = (byte)GameCanvas2.constants[15];
                    array2[GameCanvas2.constants[32]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[33]] = (byte)GameCanvas2.constants[3];
                    array2[GameCanvas2.constants[34]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[35]] = (byte)GameCanvas2.constants[36];
                    array2[GameCanvas2.constants[37]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[38]] = (byte)GameCanvas2.constants[39];
                    array2[GameCanvas2.constants[40]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[41]] = (byte)GameCanvas2.constants[42];
                    array2[GameCanvas2.constants[43]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[44]] = (byte)GameCanvas2.constants[36];
                    array2[GameCanvas2.constants[45]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[46]] = (byte)GameCanvas2.constants[47];
                    array2[GameCanvas2.constants[48]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[49]] = (byte)GameCanvas2.constants[50];
                    array2[GameCanvas2.constants[51]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[52]] = (byte)GameCanvas2.constants[53];
                    array2[GameCanvas2.constants[54]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[55]] = (byte)GameCanvas2.constants[28];
                    array2[GameCanvas2.constants[56]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[57]] = (byte)GameCanvas2.constants[42];
                    array2[GameCanvas2.constants[58]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[59]] = (byte)GameCanvas2.constants[6];
                    array2[GameCanvas2.constants[60]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[61]] = (byte)GameCanvas2.constants[36];
                    array2[GameCanvas2.constants[62]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[50]] = (byte)GameCanvas2.constants[27];
                    array2[GameCanvas2.constants[63]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[64]] = (byte)GameCanvas2.constants[65];
                    array2[GameCanvas2.constants[66]] = (byte)GameCanvas2.constants[2];
                    array2[GameCanvas2.constants[67]] = (byte)GameCanvas2.constants[65];
                    // Decrypts the host text with the key from the first array. The result is the
                    // host name given to SocketFactory.openSocket. Both strings are rebuilt on
                    // every pass.
                    final String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(array2));
                    // The port is a fixed value from the table and is read on each pass. It does
                    // not change between retries.
                    final int port = GameCanvas2.constants[68];
                    // Label for the block that owns the socket. A failed close on the normal path
                    // leaves it with break connection, and the normal flow continues after it.
                    connection: {
                        try {
                            // Opens the connection through SocketFactory rather than this class's
                            // openSocket. If it returns null, getOutputStream below throws
                            // NullPointerException, and that reaches the failure alert.
                            final Socket socket = SocketFactory.openSocket(host, port);
                            // Holds the first Throwable raised while using the socket. A later
                            // error from close is attached to it as suppressed, so the original
                            // cause is the one that propagates.
                            Throwable primary = null;
                            try {
                                try {
                                    // The writer below wraps this stream. Closing the socket at
                                    // the end of the pass also ends this stream.
                                    final OutputStream outputStream = socket.getOutputStream();
                                    // Encoded key for the charset name used on the output stream.
                                    // Its slot layout and values match array5 exactly, so both
                                    // directions decode the same key.
                                    final byte[] array3 = new byte[GameCanvas2.constants[1]];
                                    array3[GameCanvas2.constants[2]] = (byte)GameCanvas2.constants[2];
                                    array3[GameCanvas2.constants[0]] = (byte)GameCanvas2.constants[18];
                                    array3[GameCanvas2.constants[4]] = (byte)GameCanvas2.constants[2];
                                    array3[GameCanvas2.constants[5]] = (byte)GameCanvas2.constants[69];
                                    array3[GameCanvas2.constants[7]] = (byte)GameCanvas2.constants[2];
                                    array3[GameCanvas2.constants[8]] = (byte)GameCanvas2.constants[70];
                                    array3[GameCanvas2.constants[10]] = (byte)GameCanvas2.constants[2];
                                    array3[GameCanvas2.constants[11]] = (byte)GameCanvas2.constants[18];
                                    array3[GameCanvas2.constants[13]] = (byte)GameCanvas2.constants[2];
                                    array3[GameCanvas2.constants[14]] = (byte)GameCanvas2.constants[12];
                                    array3[GameCanvas2.constants[16]] = (byte)GameCanvas2.constants[2];
                                    array3[GameCanvas2.constants[17]] = (byte)GameCanvas2.constants[18];
                                    array3[GameCanvas2.constants[19]] = (byte)GameCanvas2.constants[2];
                                    array3[GameCanvas2.constants[20]] = (byte)GameCanvas2.constants[6];
                                    array3[GameCanvas2.constants[21]] = (byte)GameCanvas2.constants[2];
                                    array3[GameCanvas2.constants[22]] = (byte)GameCanvas2.constants[71];
                                    // Key string for decrypting the output charset name. It must
                                    // pair with array4, which produces the encrypted text.
                                    final String writerCharsetKey = StringDecoder.decodeBytePairs(array3);
                                    // Encrypted charset text, sized by constants[40]. Its values
                                    // match array6 one for one, so the reader and writer use the
                                    // same charset.
                                    final byte[] array4 = new byte[GameCanvas2.constants[40]];
                                    array4[GameCanvas2.constants[2]] = (byte)GameCanvas2.constants[2];
                                    array4[GameCanvas2.constants[0]] = (byte)GameCanvas2.constants[50];
                                    array4[GameCanvas2.constants[4]] = (byte)GameCanvas2.constants[2];
                                    array4[GameCanvas2.constants[5]] = (byte)GameCanvas2.constants[72];
                                    array4[GameCanvas2.constants[7]] = (byte)GameCanvas2.constants[2];
                                    array4[GameCanvas2.constants[8]] = (byte)GameCanvas2.constants[73];
                                    array4[GameCanvas2.constants[10]] = (byte)GameCanvas2.constants[2];
                                    array4[GameCanvas2.constants[11]] = (byte)GameCanvas2.constants[70];
                                    array4[GameCanvas2.constants[13]] = (byte)GameCanvas2.constants[2];
                                    array4[GameCanvas2.constants[14]] = (byte)GameCanvas2.constants[74];
                                    array4[GameCanvas2.constants[16]] = (byte)GameCanvas2.constants[2];
                                    array4[GameCanvas2.constants[17]] = (byte)GameCanvas2.constants[75];
                                    array4[GameCanvas2.constants[19]] = (byte)GameCanvas2.constants[2];
                                    array4[GameCanvas2.constants[20]] = (byte)GameCanvas2.constants[15];
                                    array4[GameCanvas2.constants[21]] = (byte)GameCanvas2.constants[2];
                                    array4[GameCanvas2.constants[22]] = (byte)GameCanvas2.constants[76];
                                    array4[GameCanvas2.constants[1]] = (byte)GameCanvas2.constants[2];
                                    array4[GameCanvas2.constants[31]] = (byte)GameCanvas2.constants[77];
                                    array4[GameCanvas2.constants[32]] = (byte)GameCanvas2.constants[2];
                                    array4[GameCanvas2.constants[33]] = (byte)GameCanvas2.constants[53];
                                    array4[GameCanvas2.constants[34]] = (byte)GameCanvas2.constants[2];
                                    array4[GameCanvas2.constants[35]] = (byte)GameCanvas2.constants[78];
                                    array4[GameCanvas2.constants[37]] = (byte)GameCanvas2.constants[2];
                                    array4[GameCanvas2.constants[38]] = (byte)GameCanvas2.constants[65];
                                    // Wraps the output stream in a writer that uses the decrypted
                                    // charset. Autoflush is true because constants[0] is 1, so
                                    // each println is sent at once, before the blocking readLine
                                    // below waits for the reply. An unknown charset name throws
                                    // here and is reported through the failure alert.
                                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerCharsetKey, StringDecoder.decodeBytePairs(array4))), GameCanvas2.constants[0] != 0);
                                    // The reader below wraps this stream. It is opened after the
                                    // writer, and both belong to the same socket.
                                    final InputStream inputStream = socket.getInputStream();
                                    // Same encoded key as array3, rebuilt separately for the
                                    // reader side.
                                    final byte[] array5 = new byte[GameCanvas2.constants[1]];
                                    array5[GameCanvas2.constants[2]] = (byte)GameCanvas2.constants[2];
                                    array5[GameCanvas2.constants[0]] = (byte)GameCanvas2.constants[18];
                                    array5[GameCanvas2.constants[4]] = (byte)GameCanvas2.constants[2];
                                    array5[GameCanvas2.constants[5]] = (byte)GameCanvas2.constants[69];
                                    array5[GameCanvas2.constants[7]] = (byte)GameCanvas2.constants[2];
                                    array5[GameCanvas2.constants[8]] = (byte)GameCanvas2.constants[70];
                                    array5[GameCanvas2.constants[10]] = (byte)GameCanvas2.constants[2];
                                    array5[GameCanvas2.constants[11]] = (byte)GameCanvas2.constants[18];
                                    array5[GameCanvas2.constants[13]] = (byte)GameCanvas2.constants[2];
                                    array5[GameCanvas2.constants[14]] = (byte)GameCanvas2.constants[12];
                                    array5[GameCanvas2.constants[16]] = (byte)GameCanvas2.constants[2];
                                    array5[GameCanvas2.constants[17]] = (byte)GameCanvas2.constants[18];
                                    array5[GameCanvas2.constants[19]] = (byte)GameCanvas2.constants[2];
                                    array5[GameCanvas2.constants[20]] = (byte)GameCanvas2.constants[6];
                                    array5[GameCanvas2.constants[21]] = (byte)GameCanvas2.constants[2];
                                    array5[GameCanvas2.constants[22]] = (byte)GameCanvas2.constants[71];
                                    // Key for decrypting the input charset. Because array5 equals
                                    // array3, this string equals writerCharsetKey.
                                    final String readerCharsetKey = StringDecoder.decodeBytePairs(array5);
                                    // Same encrypted charset text as array4, so the reader decodes
                                    // incoming lines with the charset the writer uses.
                                    final byte[] array6 = new byte[GameCanvas2.constants[40]];
                                    array6[GameCanvas2.constants[2]] = (byte)GameCanvas2.constants[2];
                                    array6[GameCanvas2.constants[0]] = (byte)GameCanvas2.constants[50];
                                    array6[GameCanvas2.constants[4]] = (byte)GameCanvas2.constants[2];
                                    array6[GameCanvas2.constants[5]] = (byte)GameCanvas2.constants[72];
                                    array6[GameCanvas2.constants[7]] = (byte)GameCanvas2.constants[2];
                                    array6[GameCanvas2.constants[8]] = (byte)GameCanvas2.constants[73];
                                    array6[GameCanvas2.constants[10]] = (byte)GameCanvas2.constants[2];
                                    array6[GameCanvas2.constants[11]] = (byte)GameCanvas2.constants[70];
                                    array6[GameCanvas2.constants[13]] = (byte)GameCanvas2.constants[2];
                                    array6[GameCanvas2.constants[14]] = (byte)GameCanvas2.constants[74];
                                    array6[GameCanvas2.constants[16]] = (byte)GameCanvas2.constants[2];
                                    array6[GameCanvas2.constants[17]] = (byte)GameCanvas2.constants[75];
                                    array6[GameCanvas2.constants[19]] = (byte)GameCanvas2.constants[2];
                                    array6[GameCanvas2.constants[20]] = (byte)GameCanvas2.constants[15];
                                    array6[GameCanvas2.constants[21]] = (byte)GameCanvas2.constants[2];
                                    array6[GameCanvas2.constants[22]] = (byte)GameCanvas2.constants[76];
                                    array6[GameCanvas2.constants[1]] = (byte)GameCanvas2.constants[2];
                                    array6[GameCanvas2.constants[31]] = (byte)GameCanvas2.constants[77];
                                    array6[GameCanvas2.constants[32]] = (byte)GameCanvas2.constants[2];
                                    array6[GameCanvas2.constants[33]] = (byte)GameCanvas2.constants[53];
                                    array6[GameCanvas2.constants[34]] = (byte)GameCanvas2.constants[2];
                                    array6[GameCanvas2.constants[35]] = (byte)GameCanvas2.constants[78];
                                    array6[GameCanvas2.constants[37]] = (byte)GameCanvas2.constants[2];
                                    array6[GameCanvas2.constants[38]] = (byte)GameCanvas2.constants[65];
                                    // All server lines below are read through this buffered
                                    // reader. A closed stream makes readLine return null, and the
                                    // trim or parse calls that follow then throw, which ends the
                                    // pass in the failure handler.
                                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerCharsetKey, StringDecoder.decodeBytePairs(array6))));
                                    // Only a pass that has not yet matched the status line sends
                                    // the server address. After one success, later passes just
                                    // read the status.
                                    if (isZero(GameCanvas2.authenticated ? 1 : 0)) {
                                        // Sends ConnectScreen2.serverAddress as one line.
                                        // Autoflush pushes it to the server before this thread
                                        // blocks on the reply.
                                        printWriter.println(ConnectScreen2.serverAddress);
                                        // Marks the address as sent. constants[0] is 1, so this
                                        // sets the flag to true, and from now on the waiting
                                        // screen is skipped on each retry.
                                        GameCanvas2.refreshPending = (GameCanvas2.constants[0] != 0);
                                    }
                                    // Reads the first reply line and trims surrounding whitespace
                                    // before comparing it. If the server closes without a line,
                                    // readLine returns null and trim throws NullPointerException.
                                    final String status = bufferedReader.readLine().trim();
                                    // Encoded key for the expected status text, built with the
                                    // same alternating layout as the other sixteen-slot key
                                    // arrays.
                                    final byte[] statusArray = new byte[GameCanvas2.constants[1]];
                                    statusArray[GameCanvas2.constants[2]] = (byte)GameCanvas2.constants[2];
                                    statusArray[GameCanvas2.constants[0]] = (byte)GameCanvas2.constants[23];
                                    statusArray[GameCanvas2.constants[4]] = (byte)GameCanvas2.constants[2];
                                    statusArray[GameCanvas2.constants[5]] = (byte)GameCanvas2.constants[9];
                                    statusArray[GameCanvas2.constants[7]] = (byte)GameCanvas2.constants[2];
                                    statusArray[GameCanvas2.constants[8]] = (byte)GameCanvas2.constants[15];
                                    statusArray[GameCanvas2.constants[10]] = (byte)GameCanvas2.constants[2];
                                    statusArray[GameCanvas2.constants[11]] = (byte)GameCanvas2.constants[23];
                                    statusArray[GameCanvas2.constants[13]] = (byte)GameCanvas2.constants[2];
                                    statusArray[GameCanvas2.constants[14]] = (byte)GameCanvas2.constants[9];
                                    statusArray[GameCanvas2.constants[16]] = (byte)GameCanvas2.constants[2];
                                    statusArray[GameCanvas2.constants[17]] = (byte)GameCanvas2.constants[47];
                                    statusArray[GameCanvas2.constants[19]] = (byte)GameCanvas2.constants[2];
                                    statusArray[GameCanvas2.constants[20]] = (byte)GameCanvas2.constants[79];
                                    statusArray[GameCanvas2.constants[21]] = (byte)GameCanvas2.constants[2];
                                    statusArray[GameCanvas2.constants[22]] = (byte)GameCanvas2.constants[18];
                                    // Key paired with statusArray2 to decrypt the status that
                                    // counts as success.
                                    final String statusKey = StringDecoder.decodeBytePairs(statusArray);
                                    // Encrypted form of the expected status, sized by
                                    // constants[40]. It is decoded fresh on every pass.
                                    final byte[] statusArray2 = new byte[GameCanvas2.constants[40]];
                                    statusArray2[GameCanvas2.constants[2]] = (byte)GameCanvas2.constants[2];
                                    statusArray2[GameCanvas2.constants[0]] = (byte)GameCanvas2.constants[80];
                                    statusArray2[GameCanvas2.constants[4]] = (byte)GameCanvas2.constants[2];
                                    statusArray2[GameCanvas2.constants[5]] = (byte)GameCanvas2.constants[42];
                                    statusArray2[GameCanvas2.constants[7]] = (byte)GameCanvas2.constants[2];
                                    statusArray2[GameCanvas2.constants[8]] = (byte)GameCanvas2.constants[81];
                                    statusArray2[GameCanvas2.constants[10]] = (byte)GameCanvas2.constants[2];
                                    statusArray2[GameCanvas2.constants[11]] = (byte)GameCanvas2.constants[26];
                                    statusArray2[GameCanvas2.constants[13]] = (byte)GameCanvas2.constants[2];
                                    statusArray2[GameCanvas2.constants[14]] = (byte)GameCanvas2.constants[81];
                                    statusArray2[GameCanvas2.constants[16]] = (byte)GameCanvas2.constants[2];
                                    statusArray2[GameCanvas2.constants[17]] = (byte)GameCanvas2.constants[29];
                                    statusArray2[GameCanvas2.constants[19]] = (byte)GameCanvas2.constants[2];
                                    statusArray2[GameCanvas2.constants[20]] = (byte)GameCanvas2.constants[72];
                                    statusArray2[GameCanvas2.constants[21]] = (byte)GameCanvas2.constants[2];
                                    statusArray2[GameCanvas2.constants[22]] = (byte)GameCanvas2.constants[82];
                                    statusArray2[GameCanvas2.constants[1]] = (byte)GameCanvas2.constants[2];
                                    statusArray2[GameCanvas2.constants[31]] = (byte)GameCanvas2.constants[77];
                                    statusArray2[GameCanvas2.constants[32]] = (byte)GameCanvas2.constants[2];
                                    statusArray2[GameCanvas2.constants[33]] = (byte)GameCanvas2.constants[83];
                                    statusArray2[GameCanvas2.constants[34]] = (byte)GameCanvas2.constants[2];
                                    statusArray2[GameCanvas2.constants[35]] = (byte)GameCanvas2.constants[27];
                                    statusArray2[GameCanvas2.constants[37]] = (byte)GameCanvas2.constants[2];
                                    statusArray2[GameCanvas2.constants[38]] = (byte)GameCanvas2.constants[65];
                                    // The match must be exact and is case-sensitive after the
                                    // trim. Any other status leaves authenticated false, so the
                                    // next pass sends the address again.
                                    GameCanvas2.authenticated = status.equals(StringDecoder.decryptBlowfish(statusKey, StringDecoder.decodeBytePairs(statusArray2)));
                                    // On a match, the server is expected to send, in order: a
                                    // title, a line count, that many body lines, a footer, a
                                    // record line and an item line. Every line is read in that
                                    // order with no markers in between.
                                    if (isNonZero(GameCanvas2.authenticated ? 1 : 0)) {
                                        // Title line, stored unchanged (it may be null if the
                                        // stream ended).
                                        final String title = bufferedReader.readLine();
                                        // Number of body lines that follow. A missing or
                                        // non-numeric line throws NumberFormatException, and the
                                        // pass ends in the failure handler. A count of zero or
                                        // less reads no body lines.
                                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                                        // Collects the body lines, with a decrypted separator
                                        // appended after each. For a count of 2 the result is
                                        // line1, separator, line2, separator.
                                        final StringBuffer body = new StringBuffer();
                                        // The loop index starts at the table's constants[2] and
                                        // counts up until it reaches lineCount.
                                        int i = GameCanvas2.constants[2];
                                        while (isLess(i, lineCount)) {
                                            // Appends the next body line. append returns the same
                                            // buffer, so the separator is added straight after the
                                            // line. A null line is appended as the text "null".
                                            final StringBuffer appended = body.append(bufferedReader.readLine());
                                            // Encoded key for the body-line separator. It is
                                            // rebuilt on each pass through the loop.
                                            final byte[] array7 = new byte[GameCanvas2.constants[1]];
                                            array7[GameCanvas2.constants[2]] = (byte)GameCanvas2.constants[2];
                                            array7[GameCanvas2.constants[0]] = (byte)GameCanvas2.constants[12];
                                            array7[GameCanvas2.constants[4]] = (byte)GameCanvas2.constants[2];
                                            array7[GameCanvas2.constants[5]] = (byte)GameCanvas2.constants[6];
                                            array7[GameCanvas2.constants[7]] = (byte)GameCanvas2.constants[2];
                                            array7[GameCanvas2.constants[8]] = (byte)GameCanvas2.constants[9];
                                            array7[GameCanvas2.constants[10]] = (byte)GameCanvas2.constants[2];
                                            array7[GameCanvas2.constants[11]] = (byte)GameCanvas2.constants[69];
                                            array7[GameCanvas2.constants[13]] = (byte)GameCanvas2.constants[2];
                                            array7[GameCanvas2.constants[14]] = (byte)GameCanvas2.constants[3];
                                            array7[GameCanvas2.constants[16]] = (byte)GameCanvas2.constants[2];
                                            array7[GameCanvas2.constants[17]] = (byte)GameCanvas2.constants[79];
                                            array7[GameCanvas2.constants[19]] = (byte)GameCanvas2.constants[2];
                                            array7[GameCanvas2.constants[20]] = (byte)GameCanvas2.constants[6];
                                            array7[GameCanvas2.constants[21]] = (byte)GameCanvas2.constants[2];
                                            array7[GameCanvas2.constants[22]] = (byte)GameCanvas2.constants[84];
                                            // Key that decrypts array8 into the separator text.
                                            final String separatorKey = StringDecoder.decodeBytePairs(array7);
                                            final byte[] array8 = new byte[GameCanvas2.constants[40]];
                                            array8[GameCanvas2.constants[2]] = (byte)GameCanvas2.constants[2];
                                            array8[GameCanvas2.constants[0]] = (byte)GameCanvas2.constants[25];
                                            array8[GameCanvas2.constants[4]] = (byte)GameCanvas2.constants[2];
                                            array8[GameCanvas2.constants[5]] = (byte)GameCanvas2.constants[85];
                                            array8[GameCanvas2.constants[7]] = (byte)GameCanvas2.constants[2];
                                            array8[GameCanvas2.constants[8]] = (byte)GameCanvas2.constants[70];
                                            array8[GameCanvas2.constants[10]] = (byte)GameCanvas2.constants[2];
                                            array8[GameCanvas2.constants[11]] = (byte)GameCanvas2.constants[86];
                                            array8[GameCanvas2.constants[13]] = (byte)GameCanvas2.constants[2];
                                            array8[GameCanvas2.constants[14]] = (byte)GameCanvas2.constants[79];
                                            array8[GameCanvas2.constants[16]] = (byte)GameCanvas2.constants[2];
                                            array8[GameCanvas2.constants[17]] = (byte)GameCanvas2.constants[87];
                                            array8[GameCanvas2.constants[19]] = (byte)GameCanvas2.constants[2];
                                            array8[GameCanvas2.constants[20]] = (byte)GameCanvas2.constants[76];
                                            array8[GameCanvas2.constants[21]] = (byte)GameCanvas2.constants[2];
                                            array8[GameCanvas2.constants[22]] = (byte)GameCanvas2.constants[28];
                                            array8[GameCanvas2.constants[1]] = (byte)GameCanvas2.constants[2];
                                            array8[GameCanvas2.constants[31]] = (byte)GameCanvas2.constants[74];
                                            array8[GameCanvas2.constants[32]] = (byte)GameCanvas2.constants[2];
                                            array8[GameCanvas2.constants[33]] = (byte)GameCanvas2.constants[47];
                                            array8[GameCanvas2.constants[34]] = (byte)GameCanvas2.constants[2];
                                            array8[GameCanvas2.constants[35]] = (byte)GameCanvas2.constants[88];
                                            array8[GameCanvas2.constants[37]] = (byte)GameCanvas2.constants[2];
                                            array8[GameCanvas2.constants[38]] = (byte)GameCanvas2.constants[65];
                                            // Adds the decrypted separator after each body line,
                                            // including the last. No trailing separator is removed
                                            // before the body is stored.
                                            appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytePairs(array8)));
                                            "".length();
                                            // The index advances once per body line, so exactly
                                            // lineCount lines are consumed before the footer is
                                            // read.
                                            ++i;
                                            "".length();
                                            if ("   ".length() <= (((0x20 ^ 0x31) << "   ".length() ^ 18 + 5 - -99 + 21) << "   ".length() & (((0x42 ^ 0x57) << (" ".length() << " ".length()) ^ (0xF ^ 0x5C)) << "   ".length() ^ -" ".length()))) {
                                                return;
                                            }
                                        }
                                        // The footer is read only after all body lines have been
                                        // consumed. If the count was too high, the footer is taken
                                        // from a later line than intended.
                                        final String footer = bufferedReader.readLine();
                                        // Appends three entries to the shared
                                        // NetworkCanvas.messages, in the order title, body,
                                        // footer. Readers of that list rely on this order.
                                        NetworkCanvas.messages.addElement(title);
                                        NetworkCanvas.messages.addElement(body.toString());
                                        NetworkCanvas.messages.addElement(footer);
                                        // Record table as one line, parsed later inside
                                        // loadRecords.
                                        final String recordLine = bufferedReader.readLine();
                                        // Item list as one line. It is read before either line is
                                        // split, so both come off the stream even if parsing fails
                                        // later.
                                        final String itemLine = bufferedReader.readLine();
                                        // Encoded key for the item separator. Its values equal
                                        // array11, so items and records are split by the same
                                        // decrypted separator.
                                        final byte[] array9 = new byte[GameCanvas2.constants[1]];
                                        array9[GameCanvas2.constants[2]] = (byte)GameCanvas2.constants[2];
                                        array9[GameCanvas2.constants[0]] = (byte)GameCanvas2.constants[70];
                                        array9[GameCanvas2.constants[4]] = (byte)GameCanvas2.constants[2];
                                        array9[GameCanvas2.constants[5]] = (byte)GameCanvas2.constants[12];
                                        array9[GameCanvas2.constants[7]] = (byte)GameCanvas2.constants[2];
                                        array9[GameCanvas2.constants[8]] = (byte)GameCanvas2.constants[18];
                                        array9[GameCanvas2.constants[10]] = (byte)GameCanvas2.constants[2];
                                        array9[GameCanvas2.constants[11]] = (byte)GameCanvas2.constants[53];
                                        array9[GameCanvas2.constants[13]] = (byte)GameCanvas2.constants[2];
                                        array9[GameCanvas2.constants[14]] = (byte)GameCanvas2.constants[12];
                                        array9[GameCanvas2.constants[16]] = (byte)GameCanvas2.constants[2];
                                        array9[GameCanvas2.constants[17]] = (byte)GameCanvas2.constants[47];
                                        array9[GameCanvas2.constants[19]] = (byte)GameCanvas2.constants[2];
                                        array9[GameCanvas2.constants[20]] = (byte)GameCanvas2.constants[89];
                                        array9[GameCanvas2.constants[21]] = (byte)GameCanvas2.constants[2];
                                        array9[GameCanvas2.constants[22]] = (byte)GameCanvas2.constants[3];
                                        // Key that decrypts array10 into the item separator.
                                        final String itemSeparatorKey = StringDecoder.decodeBytePairs(array9);
                                        final byte[] array10 = new byte[GameCanvas2.constants[40]];
                                        array10[GameCanvas2.constants[2]] = (byte)GameCanvas2.constants[2];
                                        array10[GameCanvas2.constants[0]] = (byte)GameCanvas2.constants[18];
                                        array10[GameCanvas2.constants[4]] = (byte)GameCanvas2.constants[2];
                                        array10[GameCanvas2.constants[5]] = (byte)GameCanvas2.constants[80];
                                        array10[GameCanvas2.constants[7]] = (byte)GameCanvas2.constants[2];
                                        array10[GameCanvas2.constants[8]] = (byte)GameCanvas2.constants[75];
                                        array10[GameCanvas2.constants[10]] = (byte)GameCanvas2.constants[2];
                                        array10[GameCanvas2.constants[11]] = (byte)GameCanvas2.constants[28];
                                        array10[GameCanvas2.constants[13]] = (byte)GameCanvas2.constants[2];
                                        array10[GameCanvas2.constants[14]] = (byte)GameCanvas2.constants[90];
                                        array10[GameCanvas2.constants[16]] = (byte)GameCanvas2.constants[2];
                                        array10[GameCanvas2.constants[17]] = (byte)GameCanvas2.constants[18];
                                        array10[GameCanvas2.constants[19]] = (byte)GameCanvas2.constants[2];
                                        array10[GameCanvas2.constants[20]] = (byte)GameCanvas2.constants[30];
                                        array10[GameCanvas2.constants[21]] = (byte)GameCanvas2.constants[2];
                                        array10[GameCanvas2.constants[22]] = (byte)GameCanvas2.constants[91];
                                        array10[GameCanvas2.constants[1]] = (byte)GameCanvas2.constants[2];
                                        array10[GameCanvas2.constants[31]] = (byte)GameCanvas2.constants[53];
                                        array10[GameCanvas2.constants[32]] = (byte)GameCanvas2.constants[2];
                                        array10[GameCanvas2.constants[33]] = (byte)GameCanvas2.constants[25];
                                        array10[GameCanvas2.constants[34]] = (byte)GameCanvas2.constants[2];
                                        array10[GameCanvas2.constants[35]] = (byte)GameCanvas2.constants[27];
                                        array10[GameCanvas2.constants[37]] = (byte)GameCanvas2.constants[2];
                                        array10[GameCanvas2.constants[38]] = (byte)GameCanvas2.constants[65];
                                        // Splits the item line with NetworkClient5.split. A null
                                        // itemLine or a split failure throws, and the pass ends
                                        // through the failure handler.
                                        final String[] itemParts = NetworkClient5.split(itemLine, StringDecoder.decryptBlowfish(itemSeparatorKey, StringDecoder.decodeBytePairs(array10)));
                                        // The item index starts from the table's constants[2],
                                        // like every loop in this method.
                                        int j = GameCanvas2.constants[2];
                                        while (isLess(j, itemParts.length)) {
                                            // Each part is trimmed and appended to the shared
                                            // items list. Duplicates are kept and nothing is
                                            // cleared first, so a retry after a failed record load
                                            // adds the same items again.
                                            GameCanvas2.items.addElement(itemParts[j].trim());
                                            ++j;
                                            "".length();
                                            if ((" ".length() & (" ".length() ^ -" ".length())) != ((0x2B ^ 0x3C ^ (0xB9 ^ 0xB0) & ~(0x6D ^ 0x64)) & ((0x81 ^ 0xC6) << " ".length() ^ 81 + 136 - 121 + 57 ^ -" ".length()))) {
                                                return;
                                            }
                                        }
                                        // Clears the active menu before records are loaded, so the
                                        // menu is gone whether or not the load below succeeds.
                                        GameCanvas.activeMenu = null;
                                        // Label for the record load. Its handler breaks out of
                                        // here after showing the error alert, and running stays
                                        // true so the outer loop tries again.
                                        loadRecords: {
                                            // Any Exception in parsing, saving or switching
                                            // screens is caught here, not by the connection
                                            // handler. This includes NumberFormatException and
                                            // ArrayIndexOutOfBoundsException.
                                            try {
                                                final byte[] array11 = new byte[GameCanvas2.constants[1]];
                                                array11[GameCanvas2.constants[2]] = (byte)GameCanvas2.constants[2];
                                                array11[GameCanvas2.constants[0]] = (byte)GameCanvas2.constants[70];
                                                array11[GameCanvas2.constants[4]] = (byte)GameCanvas2.constants[2];
                                                array11[GameCanvas2.constants[5]] = (byte)GameCanvas2.constants[12];
                                                array11[GameCanvas2.constants[7]] = (byte)GameCanvas2.constants[2];
                                                array11[GameCanvas2.constants[8]] = (byte)GameCanvas2.constants[18];
                                                array11[GameCanvas2.constants[10]] = (byte)GameCanvas2.constants[2];
                                                array11[GameCanvas2.constants[11]] = (byte)GameCanvas2.constants[53];
                                                array11[GameCanvas2.constants[13]] = (byte)GameCanvas2.constants[2];
                                                array11[GameCanvas2.constants[14]] = (byte)GameCanvas2.constants[12];
                                                array11[GameCanvas2.constants[16]] = (byte)GameCanvas2.constants[2];
                                                array11[GameCanvas2.constants[17]] = (byte)GameCanvas2.constants[47];
                                                array11[GameCanvas2.constants[19]] = (byte)GameCanvas2.constants[2];
                                                array11[GameCanvas2.constants[20]] = (byte)GameCanvas2.constants[89];
                                                array11[GameCanvas2.constants[21]] = (byte)GameCanvas2.constants[2];
                                                array11[GameCanvas2.constants[22]] = (byte)GameCanvas2.constants[3];
                                                final String recordSeparatorKey = StringDecoder.decodeBytePairs(array11);
                                                final byte[] array12 = new byte[GameCanvas2.constants[40]];
                                                array12[GameCanvas2.constants[2]] = (byte)GameCanvas2.constants[2];
                                                array12[GameCanvas2.constants[0]] = (byte)GameCanvas2.constants[18];
                                                array12[GameCanvas2.constants[4]] = (byte)GameCanvas2.constants[2];
                                                array12[GameCanvas2.constants[5]] = (byte)GameCanvas2.constants[80];
                                                array12[GameCanvas2.constants[7]] = (byte)GameCanvas2.constants[2];
                                                array12[GameCanvas2.constants[8]] = (byte)GameCanvas2.constants[75];
                                                array12[GameCanvas2.constants[10]] = (byte)GameCanvas2.constants[2];
                                                array12[GameCanvas2.constants[11]] = (byte)GameCanvas2.constants[28];
                                                array12[GameCanvas2.constants[13]] = (byte)GameCanvas2.constants[2];
                                                array12[GameCanvas2.constants[14]] = (byte)GameCanvas2.constants[90];
                                                array12[GameCanvas2.constants[16]] = (byte)GameCanvas2.constants[2];
                                                array12[GameCanvas2.constants[17]] = (byte)GameCanvas2.constants[18];
                                                array12[GameCanvas2.constants[19]] = (byte)GameCanvas2.constants[2];
                                                array12[GameCanvas2.constants[20]] = (byte)GameCanvas2.constants[30];
                                                array12[GameCanvas2.constants[21]] = (byte)GameCanvas2.constants[2];
                                                array12[GameCanvas2.constants[22]] = (byte)GameCanvas2.constants[91];
                                                array12[GameCanvas2.constants[1]] = (byte)GameCanvas2.constants[2];
                                                array12[GameCanvas2.constants[31]] = (byte)GameCanvas2.constants[53];
                                                array12[GameCanvas2.constants[32]] = (byte)GameCanvas2.constants[2];
                                                array12[GameCanvas2.constants[33]] = (byte)GameCanvas2.constants[25];
                                                array12[GameCanvas2.constants[34]] = (byte)GameCanvas2.constants[2];
                                                array12[GameCanvas2.constants[35]] = (byte)GameCanvas2.constants[27];
                                                array12[GameCanvas2.constants[37]] = (byte)GameCanvas2.constants[2];
                                                array12[GameCanvas2.constants[38]] = (byte)GameCanvas2.constants[65];
                                                // Splits the record line with the same separator as
                                                // the items, giving one string per record.
                                                final String[] records = NetworkClient5.split(recordLine, StringDecoder.decryptBlowfish(recordSeparatorKey, StringDecoder.decodeBytePairs(array12)));
                                                // Five parallel arrays on AppMidlet are replaced
                                                // with new ones the size of the record count. The
                                                // old contents are dropped before any record is
                                                // parsed, so a parse failure leaves partly filled
                                                // arrays behind.
                                                AppMidlet.recordNames = new String[records.length];
                                                AppMidlet.recordValues = new String[records.length];
                                                AppMidlet.recordShorts = new short[records.length];
                                                AppMidlet.recordBytes = new byte[records.length];
                                                AppMidlet.recordInts = new int[records.length];
                                                // Record index. It also becomes the value stored in
                                                // recordInts for each record.
                                                int k = GameCanvas2.constants[2];
                                                while (isLess(k, records.length)) {
                                                    // Trims the record before splitting it into fields.
                                                    final String record = records[k].trim();
                                                    // Encoded key for the field separator. It is rebuilt
                                                    // for every record.
                                                    final byte[] array13 = new byte[GameCanvas2.constants[1]];
                                                    array13[GameCanvas2.constants[2]] = (byte)GameCanvas2.constants[2];
                                                    array13[GameCanvas2.constants[0]] = (byte)GameCanvas2.constants[92];
                                                    array13[GameCanvas2.constants[4]] = (byte)GameCanvas2.constants[2];
                                                    array13[GameCanvas2.constants[5]] = (byte)GameCanvas2.constants[79];
                                                    array13[GameCanvas2.constants[7]] = (byte)GameCanvas2.constants[2];
                                                    array13[GameCanvas2.constants[8]] = (byte)GameCanvas2.constants[69];
                                                    array13[GameCanvas2.constants[10]] = (byte)GameCanvas2.constants[2];
                                                    array13[GameCanvas2.constants[11]] = (byte)GameCanvas2.constants[89];
                                                    array13[GameCanvas2.constants[13]] = (byte)GameCanvas2.constants[2];
                                                    array13[GameCanvas2.constants[14]] = (byte)GameCanvas2.constants[12];
                                                    array13[GameCanvas2.constants[16]] = (byte)GameCanvas2.constants[2];
                                                    array13[GameCanvas2.constants[17]] = (byte)GameCanvas2.constants[79];
                                                    array13[GameCanvas2.constants[19]] = (byte)GameCanvas2.constants[2];
                                                    array13[GameCanvas2.constants[20]] = (byte)GameCanvas2.constants[15];
                                                    array13[GameCanvas2.constants[21]] = (byte)GameCanvas2.constants[2];
                                                    array13[GameCanvas2.constants[22]] = (byte)GameCanvas2.constants[23];
                                                    // Key that decrypts array14 into the field
                                                    // separator.
                                                    final String fieldSeparatorKey = StringDecoder.decodeBytePairs(array13);
                                                    final byte[] array14 = new byte[GameCanvas2.constants[40]];
                                                    array14[GameCanvas2.constants[2]] = (byte)GameCanvas2.constants[2];
                                                    array14[GameCanvas2.constants[0]] = (byte)GameCanvas2.constants[3];
                                                    array14[GameCanvas2.constants[4]] = (byte)GameCanvas2.constants[2];
                                                    array14[GameCanvas2.constants[5]] = (byte)GameCanvas2.constants[93];
                                                    array14[GameCanvas2.constants[7]] = (byte)GameCanvas2.constants[2];
                                                    array14[GameCanvas2.constants[8]] = (byte)GameCanvas2.constants[42];
                                                    array14[GameCanvas2.constants[10]] = (byte)GameCanvas2.constants[2];
                                                    array14[GameCanvas2.constants[11]] = (byte)GameCanvas2.constants[23];
                                                    array14[GameCanvas2.constants[13]] = (byte)GameCanvas2.constants[2];
                                                    array14[GameCanvas2.constants[14]] = (byte)GameCanvas2.constants[12];
                                                    array14[GameCanvas2.constants[16]] = (byte)GameCanvas2.constants[2];
                                                    array14[GameCanvas2.constants[17]] = (byte)GameCanvas2.constants[18];
                                                    array14[GameCanvas2.constants[19]] = (byte)GameCanvas2.constants[2];
                                                    array14[GameCanvas2.constants[20]] = (byte)GameCanvas2.constants[94];
                                                    array14[GameCanvas2.constants[21]] = (byte)GameCanvas2.constants[2];
                                                    array14[GameCanvas2.constants[22]] = (byte)GameCanvas2.constants[95];
                                                    array14[GameCanvas2.constants[1]] = (byte)GameCanvas2.constants[2];
                                                    array14[GameCanvas2.constants[31]] = (byte)GameCanvas2.constants[96];
                                                    array14[GameCanvas2.constants[32]] = (byte)GameCanvas2.constants[2];
                                                    array14[GameCanvas2.constants[33]] = (byte)GameCanvas2.constants[77];
                                                    array14[GameCanvas2.constants[34]] = (byte)GameCanvas2.constants[2];
                                                    array14[GameCanvas2.constants[35]] = (byte)GameCanvas2.constants[12];
                                                    array14[GameCanvas2.constants[37]] = (byte)GameCanvas2.constants[2];
                                                    array14[GameCanvas2.constants[38]] = (byte)GameCanvas2.constants[65];
                                                    // Fields must come in a fixed order. The first four
                                                    // are used and any extra fields are ignored. A
                                                    // record with fewer than four fields throws
                                                    // ArrayIndexOutOfBoundsException, which goes to the
                                                    // record-load handler.
                                                    final String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(fieldSeparatorKey, StringDecoder.decodeBytePairs(array14)));
                                                    // Field at index constants[2] becomes the record's
                                                    // name, stored untrimmed.
                                                    AppMidlet.recordNames[k] = fields[GameCanvas2.constants[2]];
                                                    // Field at index constants[0] (1) becomes the
                                                    // record's value, stored untrimmed.
                                                    AppMidlet.recordValues[k] = fields[GameCanvas2.constants[0]];
                                                    // Field at index constants[4] (2) must parse as a
                                                    // short. A value such as 40000 is out of range and
                                                    // throws NumberFormatException.
                                                    AppMidlet.recordShorts[k] = Short.parseShort(fields[GameCanvas2.constants[4]]);
                                                    // Field at index constants[5] (3) must parse as a
                                                    // byte, range -128 to 127. A value such as 200 is
                                                    // rejected with NumberFormatException.
                                                    AppMidlet.recordBytes[k] = Byte.parseByte(fields[GameCanvas2.constants[5]]);
                                                    // Stores the record's own position. For the third
                                                    // record parsed, k counts up from constants[2] by
                                                    // two, and recordInts holds that value.
                                                    AppMidlet.recordInts[k] = k;
                                                    ++k;
                                                    "".length();
                                                    if ("   ".length() == 0) {
                                                        return;
                                                    }
                                                }
                                                // Saves only after every record has parsed, so a bad
                                                // record prevents the save.
                                                AppMidlet.saveRecords();
                                                // Purges the record stores after the save, through
                                                // RecordStoreClient.
                                                RecordStoreClient.purgeStores();
                                                // Builds the game screens after the records are in
                                                // place, then opens the lobby.
                                                GameCanvas.initScreens();
                                                // Opens the lobby screen. This is the last step
                                                // before the loop condition changes.
                                                GameCanvas.lobbyScreen.enter();
                                                // Ends the connection loop by setting running from
                                                // constants[2]. This is the only place in runClient
                                                // that changes running.
                                                GameCanvas2.running = (GameCanvas2.constants[2] != 0);
                                            }
                                            catch (Exception ex) {
                                                // Encoded key for the record-load error message. It
                                                // is rebuilt only when the load fails.
                                                final byte[] errorArray = new byte[GameCanvas2.constants[1]];
                                                errorArray[GameCanvas2.constants[2]] = (byte)GameCanvas2.constants[2];
                                                errorArray[GameCanvas2.constants[0]] = (byte)GameCanvas2.constants[18];
                                                errorArray[GameCanvas2.constants[4]] = (byte)GameCanvas2.constants[2];
                                                errorArray[GameCanvas2.constants[5]] = (byte)GameCanvas2.constants[47];
                                                errorArray[GameCanvas2.constants[7]] = (byte)GameCanvas2.constants[2];
                                                errorArray[GameCanvas2.constants[8]] = (byte)GameCanvas2.constants[69];
                                                errorArray[GameCanvas2.constants[10]] = (byte)GameCanvas2.constants[2];
                                                errorArray[GameCanvas2.constants[11]] = (byte)GameCanvas2.constants[47];
                                                errorArray[GameCanvas2.constants[13]] = (byte)GameCanvas2.constants[2];
                                                errorArray[GameCanvas2.constants[14]] = (byte)GameCanvas2.constants[71];
                                                errorArray[GameCanvas2.constants[16]] = (byte)GameCanvas2.constants[2];
                                                errorArray[GameCanvas2.constants[17]] = (byte)GameCanvas2.constants[23];
                                                errorArray[GameCanvas2.constants[19]] = (byte)GameCanvas2.constants[2];
                                                errorArray[GameCanvas2.constants[20]] = (byte)GameCanvas2.constants[3];
                                                errorArray[GameCanvas2.constants[21]] = (byte)GameCanvas2.constants[2];
                                                errorArray[GameCanvas2.constants[22]] = (byte)GameCanvas2.constants[18];
                                                // Key paired with errorArray2, which holds the
                                                // encrypted alert text and is sized by
                                                // constants[97].
                                                final String errorKey = StringDecoder.decodeBytePairs(errorArray);
                                                final byte[] errorArray2 = new byte[GameCanvas2.constants[97]];
                                                errorArray2[GameCanvas2.constants[2]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[0]] = (byte)GameCanvas2.constants[50];
                                                errorArray2[GameCanvas2.constants[4]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[5]] = (byte)GameCanvas2.constants[98];
                                                errorArray2[GameCanvas2.constants[7]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[8]] = (byte)GameCanvas2.constants[36];
                                                errorArray2[GameCanvas2.constants[10]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[11]] = (byte)GameCanvas2.constants[99];
                                                errorArray2[GameCanvas2.constants[13]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[14]] = (byte)GameCanvas2.constants[80];
                                                errorArray2[GameCanvas2.constants[16]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[17]] = (byte)GameCanvas2.constants[73];
                                                errorArray2[GameCanvas2.constants[19]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[20]] = (byte)GameCanvas2.constants[9];
                                                errorArray2[GameCanvas2.constants[21]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[22]] = (byte)GameCanvas2.constants[39];
                                                errorArray2[GameCanvas2.constants[1]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[31]] = (byte)GameCanvas2.constants[100];
                                                errorArray2[GameCanvas2.constants[32]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[33]] = (byte)GameCanvas2.constants[6];
                                                errorArray2[GameCanvas2.constants[34]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[35]] = (byte)GameCanvas2.constants[26];
                                                errorArray2[GameCanvas2.constants[37]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[38]] = (byte)GameCanvas2.constants[75];
                                                errorArray2[GameCanvas2.constants[40]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[41]] = (byte)GameCanvas2.constants[95];
                                                errorArray2[GameCanvas2.constants[43]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[44]] = (byte)GameCanvas2.constants[101];
                                                errorArray2[GameCanvas2.constants[45]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[46]] = (byte)GameCanvas2.constants[81];
                                                errorArray2[GameCanvas2.constants[48]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[49]] = (byte)GameCanvas2.constants[36];
                                                errorArray2[GameCanvas2.constants[51]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[52]] = (byte)GameCanvas2.constants[72];
                                                errorArray2[GameCanvas2.constants[54]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[55]] = (byte)GameCanvas2.constants[50];
                                                errorArray2[GameCanvas2.constants[56]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[57]] = (byte)GameCanvas2.constants[79];
                                                errorArray2[GameCanvas2.constants[58]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[59]] = (byte)GameCanvas2.constants[92];
                                                errorArray2[GameCanvas2.constants[60]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[61]] = (byte)GameCanvas2.constants[76];
                                                errorArray2[GameCanvas2.constants[62]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[50]] = (byte)GameCanvas2.constants[78];
                                                errorArray2[GameCanvas2.constants[63]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[64]] = (byte)GameCanvas2.constants[25];
                                                errorArray2[GameCanvas2.constants[66]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[67]] = (byte)GameCanvas2.constants[86];
                                                errorArray2[GameCanvas2.constants[12]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[6]] = (byte)GameCanvas2.constants[97];
                                                errorArray2[GameCanvas2.constants[47]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[18]] = (byte)GameCanvas2.constants[102];
                                                errorArray2[GameCanvas2.constants[3]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[53]] = (byte)GameCanvas2.constants[3];
                                                errorArray2[GameCanvas2.constants[23]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[79]] = (byte)GameCanvas2.constants[91];
                                                errorArray2[GameCanvas2.constants[15]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[84]] = (byte)GameCanvas2.constants[25];
                                                errorArray2[GameCanvas2.constants[103]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[104]] = (byte)GameCanvas2.constants[36];
                                                errorArray2[GameCanvas2.constants[105]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[65]] = (byte)GameCanvas2.constants[106];
                                                errorArray2[GameCanvas2.constants[107]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[108]] = (byte)GameCanvas2.constants[94];
                                                errorArray2[GameCanvas2.constants[109]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[95]] = (byte)GameCanvas2.constants[96];
                                                errorArray2[GameCanvas2.constants[106]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[93]] = (byte)GameCanvas2.constants[9];
                                                errorArray2[GameCanvas2.constants[110]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[24]] = (byte)GameCanvas2.constants[94];
                                                errorArray2[GameCanvas2.constants[111]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[102]] = (byte)GameCanvas2.constants[87];
                                                errorArray2[GameCanvas2.constants[42]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[73]] = (byte)GameCanvas2.constants[67];
                                                errorArray2[GameCanvas2.constants[112]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[113]] = (byte)GameCanvas2.constants[73];
                                                errorArray2[GameCanvas2.constants[114]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[26]] = (byte)GameCanvas2.constants[95];
                                                errorArray2[GameCanvas2.constants[74]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[77]] = (byte)GameCanvas2.constants[15];
                                                errorArray2[GameCanvas2.constants[28]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[82]] = (byte)GameCanvas2.constants[47];
                                                errorArray2[GameCanvas2.constants[39]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[30]] = (byte)GameCanvas2.constants[80];
                                                errorArray2[GameCanvas2.constants[90]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[88]] = (byte)GameCanvas2.constants[88];
                                                errorArray2[GameCanvas2.constants[85]] = (byte)GameCanvas2.constants[2];
                                                errorArray2[GameCanvas2.constants[115]] = (byte)GameCanvas2.constants[65];
                                                // Shows the decrypted error message as an alert. The
                                                // exception itself is neither logged nor shown.
                                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(errorArray2)));
                                                // Leaves the record-load block. running is still
                                                // true, so after the socket closes the loop sleeps
                                                // and connects again. authenticated is already true,
                                                // so the address is not sent again.
                                                break loadRecords;
                                            }
                                            "".length();
                                            if (((0x0 ^ 0x9) << "   ".length() & ~((0x2E ^ 0x27) << "   ".length())) >= " ".length() << " ".length()) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if ("   ".length() == -" ".length()) {
                                            return;
                                        }
                                    }
                                    else {
                                        // When the status does not match, the next server line is
                                        // shown as the alert text. If no line follows, the alert
                                        // receives null.
                                        GameCanvas.showAlert(bufferedReader.readLine());
                                    }
                                }
                                catch (Throwable t) {
                                    // Keeps the first failure so a close error can be attached to
                                    // it rather than replace it.
                                    primary = t;
                                    // Rethrows unchanged, so the handler below closes the socket
                                    // and then propagates the same Throwable.
                                    throw t;
                                }
                            }
                            catch (Throwable t) {
                                // If the socket was never opened (null), there is nothing to close
                                // and the original error propagates.
                                if (isNotNull(socket)) {
                                    // A recorded primary error means the close must not hide it.
                                    // Close failures are handled as suppressed exceptions.
                                    if (isNotNull(primary)) {
                                        try {
                                            // Closing the socket also closes the reader and writer
                                            // on its streams. A close error here goes to the
                                            // handler below.
                                            socket.close();
                                        }
                                        catch (Throwable closeError) {
                                            // Attaches the close error to the first failure, so
                                            // both appear in a stack trace of the propagated
                                            // error.
                                            primary.addSuppressed(closeError);
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                                return;
                                            }
                                            // Rethrows the original failure after recording the
                                            // close error. The failure alert then handles it.
                                            throw t;
                                        }
                                        "".length();
                                        if (((0xB1 ^ 0x92) & ~(0x13 ^ 0x30)) != ((0xAF ^ 0x80) << " ".length() & ~((0x9A ^ 0xB5) << " ".length()))) {
                                            return;
                                        }
                                    }
                                    else {
                                        // Close without a recorded error. Any exception it throws
                                        // propagates by itself.
                                        socket.close();
                                    }
                                }
                                // The original failure propagates to the connection handler, which
                                // shows the failure alert.
                                throw t;
                            }
                            // Normal exit path: the socket is closed after the exchange whether or
                            // not the status matched.
                            if (isNotNull(socket)) {
                                // primary is set only in the handler that rethrows, so on this
                                // path it is still null and the plain close below runs.
                                if (isNotNull(primary)) {
                                    try {
                                        // Close attempt on a path where an earlier failure was
                                        // recorded. Its own error is attached to that failure as
                                        // suppressed.
                                        socket.close();
                                    }
                                    catch (Throwable closeError) {
                                        // Attaches the close error instead of throwing it, so it
                                        // does not replace the recorded failure.
                                        primary.addSuppressed(closeError);
                                        "".length();
                                        if (-(0x8D ^ 0x89) > 0) {
                                            return;
                                        }
                                        // Leaves the socket block with the close error suppressed,
                                        // and the pass finishes normally.
                                        break connection;
                                    }
                                    "".length();
                                    if (" ".length() > " ".length()) {
                                        return;
                                    }
                                }
                                else {
                                    // Plain close on a clean exchange. A close error here reaches
                                    // the connection handler, which shows the failure alert even
                                    // though the data was already processed.
                                    socket.close();
                                    "".length();
                                    if ("   ".length() < 0) {
                                        return;
                                    }
                                }
                            }
                        }
                        catch (Exception ex2) {
                            // Prints the stack trace of the failure for debugging, then shows a
                            // fixed alert.
                            ex2.printStackTrace();
                            // Encoded key for the connection-failure message. It is built only in
                            // this handler.
                            final byte[] failureArray = new byte[GameCanvas2.constants[1]];
                            failureArray[GameCanvas2.constants[2]] = (byte)GameCanvas2.constants[2];
                            failureArray[GameCanvas2.constants[0]] = (byte)GameCanvas2.constants[84];
                            failureArray[GameCanvas2.constants[4]] = (byte)GameCanvas2.constants[2];
                            failureArray[GameCanvas2.constants[5]] = (byte)GameCanvas2.constants[47];
                            failureArray[GameCanvas2.constants[7]] = (byte)GameCanvas2.constants[2];
                            failureArray[GameCanvas2.constants[8]] = (byte)GameCanvas2.constants[3];
                            failureArray[GameCanvas2.constants[10]] = (byte)GameCanvas2.constants[2];
                            failureArray[GameCanvas2.constants[11]] = (byte)GameCanvas2.constants[71];
                            failureArray[GameCanvas2.constants[13]] = (byte)GameCanvas2.constants[2];
                            failureArray[GameCanvas2.constants[14]] = (byte)GameCanvas2.constants[89];
                            failureArray[GameCanvas2.constants[16]] = (byte)GameCanvas2.constants[2];
                            failureArray[GameCanvas2.constants[17]] = (byte)GameCanvas2.constants[69];
                            failureArray[GameCanvas2.constants[19]] = (byte)GameCanvas2.constants[2];
                            failureArray[GameCanvas2.constants[20]] = (byte)GameCanvas2.constants[53];
                            failureArray[GameCanvas2.constants[21]] = (byte)GameCanvas2.constants[2];
                            failureArray[GameCanvas2.constants[22]] = (byte)GameCanvas2.constants[84];
                            // Key paired with failureArray2, the encrypted alert text sized by
                            // constants[101].
                            final String failureKey = StringDecoder.decodeBytePairs(failureArray);
                            final byte[] failureArray2 = new byte[GameCanvas2.constants[101]];
                            failureArray2[GameCanvas2.constants[2]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[0]] = (byte)GameCanvas2.constants[25];
                            failureArray2[GameCanvas2.constants[4]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[5]] = (byte)GameCanvas2.constants[98];
                            failureArray2[GameCanvas2.constants[7]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[8]] = (byte)GameCanvas2.constants[101];
                            failureArray2[GameCanvas2.constants[10]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[11]] = (byte)GameCanvas2.constants[111];
                            failureArray2[GameCanvas2.constants[13]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[14]] = (byte)GameCanvas2.constants[36];
                            failureArray2[GameCanvas2.constants[16]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[17]] = (byte)GameCanvas2.constants[75];
                            failureArray2[GameCanvas2.constants[19]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[20]] = (byte)GameCanvas2.constants[111];
                            failureArray2[GameCanvas2.constants[21]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[22]] = (byte)GameCanvas2.constants[83];
                            failureArray2[GameCanvas2.constants[1]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[31]] = (byte)GameCanvas2.constants[36];
                            failureArray2[GameCanvas2.constants[32]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[33]] = (byte)GameCanvas2.constants[102];
                            failureArray2[GameCanvas2.constants[34]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[35]] = (byte)GameCanvas2.constants[76];
                            failureArray2[GameCanvas2.constants[37]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[38]] = (byte)GameCanvas2.constants[102];
                            failureArray2[GameCanvas2.constants[40]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[41]] = (byte)GameCanvas2.constants[28];
                            failureArray2[GameCanvas2.constants[43]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[44]] = (byte)GameCanvas2.constants[94];
                            failureArray2[GameCanvas2.constants[45]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[46]] = (byte)GameCanvas2.constants[83];
                            failureArray2[GameCanvas2.constants[48]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[49]] = (byte)GameCanvas2.constants[96];
                            failureArray2[GameCanvas2.constants[51]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[52]] = (byte)GameCanvas2.constants[100];
                            failureArray2[GameCanvas2.constants[54]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[55]] = (byte)GameCanvas2.constants[53];
                            failureArray2[GameCanvas2.constants[56]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[57]] = (byte)GameCanvas2.constants[80];
                            failureArray2[GameCanvas2.constants[58]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[59]] = (byte)GameCanvas2.constants[67];
                            failureArray2[GameCanvas2.constants[60]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[61]] = (byte)GameCanvas2.constants[100];
                            failureArray2[GameCanvas2.constants[62]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[50]] = (byte)GameCanvas2.constants[94];
                            failureArray2[GameCanvas2.constants[63]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[64]] = (byte)GameCanvas2.constants[94];
                            failureArray2[GameCanvas2.constants[66]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[67]] = (byte)GameCanvas2.constants[77];
                            failureArray2[GameCanvas2.constants[12]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[6]] = (byte)GameCanvas2.constants[12];
                            failureArray2[GameCanvas2.constants[47]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[18]] = (byte)GameCanvas2.constants[9];
                            failureArray2[GameCanvas2.constants[3]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[53]] = (byte)GameCanvas2.constants[74];
                            failureArray2[GameCanvas2.constants[23]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[79]] = (byte)GameCanvas2.constants[97];
                            failureArray2[GameCanvas2.constants[15]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[84]] = (byte)GameCanvas2.constants[86];
                            failureArray2[GameCanvas2.constants[103]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[104]] = (byte)GameCanvas2.constants[116];
                            failureArray2[GameCanvas2.constants[105]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[65]] = (byte)GameCanvas2.constants[25];
                            failureArray2[GameCanvas2.constants[107]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[108]] = (byte)GameCanvas2.constants[90];
                            failureArray2[GameCanvas2.constants[109]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[95]] = (byte)GameCanvas2.constants[79];
                            failureArray2[GameCanvas2.constants[106]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[93]] = (byte)GameCanvas2.constants[115];
                            failureArray2[GameCanvas2.constants[110]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[24]] = (byte)GameCanvas2.constants[83];
                            failureArray2[GameCanvas2.constants[111]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[102]] = (byte)GameCanvas2.constants[112];
                            failureArray2[GameCanvas2.constants[42]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[73]] = (byte)GameCanvas2.constants[80];
                            failureArray2[GameCanvas2.constants[112]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[113]] = (byte)GameCanvas2.constants[101];
                            failureArray2[GameCanvas2.constants[114]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[26]] = (byte)GameCanvas2.constants[102];
                            failureArray2[GameCanvas2.constants[74]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[77]] = (byte)GameCanvas2.constants[112];
                            failureArray2[GameCanvas2.constants[28]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[82]] = (byte)GameCanvas2.constants[9];
                            failureArray2[GameCanvas2.constants[39]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[30]] = (byte)GameCanvas2.constants[15];
                            failureArray2[GameCanvas2.constants[90]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[88]] = (byte)GameCanvas2.constants[95];
                            failureArray2[GameCanvas2.constants[85]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[115]] = (byte)GameCanvas2.constants[87];
                            failureArray2[GameCanvas2.constants[97]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[117]] = (byte)GameCanvas2.constants[99];
                            failureArray2[GameCanvas2.constants[72]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[118]] = (byte)GameCanvas2.constants[97];
                            failureArray2[GameCanvas2.constants[119]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[120]] = (byte)GameCanvas2.constants[94];
                            failureArray2[GameCanvas2.constants[121]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[122]] = (byte)GameCanvas2.constants[113];
                            failureArray2[GameCanvas2.constants[123]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[69]] = (byte)GameCanvas2.constants[88];
                            failureArray2[GameCanvas2.constants[9]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[89]] = (byte)GameCanvas2.constants[102];
                            failureArray2[GameCanvas2.constants[70]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[92]] = (byte)GameCanvas2.constants[98];
                            failureArray2[GameCanvas2.constants[71]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[27]] = (byte)GameCanvas2.constants[82];
                            failureArray2[GameCanvas2.constants[25]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[99]] = (byte)GameCanvas2.constants[25];
                            failureArray2[GameCanvas2.constants[91]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[78]] = (byte)GameCanvas2.constants[82];
                            failureArray2[GameCanvas2.constants[80]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[76]] = (byte)GameCanvas2.constants[65];
                            failureArray2[GameCanvas2.constants[116]] = (byte)GameCanvas2.constants[2];
                            failureArray2[GameCanvas2.constants[87]] = (byte)GameCanvas2.constants[65];
                            // Shows one fixed decrypted message for every failure from opening,
                            // charset lookup, reading, or a failed close. It gives no detail about
                            // which step failed.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(failureKey, StringDecoder.decodeBytePairs(failureArray2)));
                            // Skips the rest of this pass. running is unchanged, so the loop waits
                            // 3120 ms and reconnects.
                            break attempt;
                        }
                    }
                    "".length();
                    if ((((0xD ^ 0x26) << (" ".length() << " ".length()) ^ 16 + 126 - -4 + 25) << (" ".length() << " ".length()) & ((0x2E ^ 0x17 ^ (0x26 ^ 0x39) << " ".length()) << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
                        return;
                    }
                }
                catch (Exception ex3) {
                    "".length();
                    if (-" ".length() == " ".length() << " ".length()) {
                        return;
                    }
                    // Any Exception that escapes a pass, including an interrupt during the sleep,
                    // is dropped and the loop starts the next pass. Errors are not caught and end
                    // the method.
                    continue;
                }
            }
            "".length();
            if (-" ".length() > 0) {
                return;
            }
        }
    }

    /**
     * Static setup shared by the class initializer. It must run before the constructor or
     * runClient reads the table or items.
     */
    public static void initStatics() {
        // Fills the table first, because the next two lines read it or depend on it.
        initConstants();
        // constants[0] is 1, so enabled becomes true.
        GameCanvas2.enabled = (0x0 != GameCanvas2.constants[0]);
        // A fresh, empty item list for runClient to append to. clears sets it to null, after which
        // an item append would throw.
        GameCanvas2.items = new ChatClient3();
    }

    /**
     * Opens a plain TCP socket to host and port. Any failure, such as an unknown host or a refused
     * connection, makes it return null instead of throwing.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            // The Socket constructor resolves the host and connects before returning, so this call
            // blocks until the connection succeeds or fails.
            return new Socket(host, port);
        }
        catch (Exception ex) {
            // Callers must check for null. The exception is dropped, so its cause is not available
            // to them.
            return null;
        }
    }

    // Fills the lookup table used by the encoded expressions above.
    private static void initConstants() {
        // Allocates 124 slots, and every index from 0 to 123 is assigned below. Entries are read
        // as array sizes, as indices, and as byte values narrowed by casts, so a value above 127
        // would wrap when cast to byte.
        GameCanvas2.constants = new int[124];
        // Length of a one-character string, so constants[0] is 1. The scale, fullScreen flag,
        // autoflush flag and enabled flag all come from this entry.
        GameCanvas2.constants[0] = " ".length();
        // Shifts one by a shift count built from one-character lengths. The result is used as the
        // size of every sixteen-slot key array.
        GameCanvas2.constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        GameCanvas2.constants[2] = ((0x9C ^ 0x8B) << "   ".length() ^ 29 + 30 - -76 + 54) & ((0x27 ^ 0x78) << " ".length() ^ 38 + 183 - 71 + 37 ^ -" ".length());
        GameCanvas2.constants[3] = ((0x72 ^ 0x3D) << " ".length() ^ 98 + 122 - 216 + 143) << (" ".length() << " ".length());
        // One shifted left by one gives 2. It is used as the third slot index and as the field
        // index of the short value.
        GameCanvas2.constants[4] = " ".length() << " ".length();
        // Length of a three-character string, 3. It is the field index of the byte value.
        GameCanvas2.constants[5] = "   ".length();
        GameCanvas2.constants[6] = 0xAB ^ 0x9A;
        GameCanvas2.constants[7] = " ".length() << (" ".length() << " ".length());
        GameCanvas2.constants[8] = 0xA2 ^ 0xA7;
        GameCanvas2.constants[9] = (" ".length() << (0x47 ^ 0x42) ^ (0x60 ^ 0x71)) << " ".length();
        GameCanvas2.constants[10] = "   ".length() << " ".length();
        GameCanvas2.constants[11] = 0xB8 ^ 0xBF;
        GameCanvas2.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        GameCanvas2.constants[13] = " ".length() << "   ".length();
        GameCanvas2.constants[14] = (0xAD ^ 0x84) << " ".length() ^ (0x5D ^ 0x6);
        GameCanvas2.constants[15] = (0x7A ^ 0x59 ^ (0x58 ^ 0x51) << (" ".length() << " ".length())) << "   ".length();
        GameCanvas2.constants[16] = (0x10 ^ 0x15) << " ".length();
        GameCanvas2.constants[17] = 0xA6 ^ 0xAD;
        GameCanvas2.constants[18] = 0x5A ^ 0x4B ^ (0x99 ^ 0x88) << " ".length();
        GameCanvas2.constants[19] = "   ".length() << (" ".length() << " ".length());
        GameCanvas2.constants[20] = 0x49 ^ 0x44;
        GameCanvas2.constants[21] = (0x5E ^ 0x59) << " ".length();
        GameCanvas2.constants[22] = 0xA0 ^ 0xAF;
        GameCanvas2.constants[23] = (0x7E ^ 0x65) << " ".length();
        GameCanvas2.constants[24] = 0x7B ^ 0x3E;
        GameCanvas2.constants[25] = ((0x3F ^ 0x72) << " ".length() ^ 21 + 16 - -61 + 53) << "   ".length();
        GameCanvas2.constants[26] = 0x49 ^ 0x4;
        GameCanvas2.constants[27] = 0x67 ^ 0x0;
        GameCanvas2.constants[28] = (0x49 ^ 0x4C) << (" ".length() << (" ".length() << " ".length()));
        GameCanvas2.constants[29] = 154 + 13 - 74 + 88 ^ "   ".length() << ("   ".length() << " ".length());
        GameCanvas2.constants[30] = (0x4A ^ 0x37) << " ".length() ^ 35 + 9 - -123 + 2;
        GameCanvas2.constants[31] = " ".length() << (" ".length() << " ".length()) ^ (0x22 ^ 0x37);
        GameCanvas2.constants[32] = (0xC9 ^ 0xC0) << " ".length();
        GameCanvas2.constants[33] = 0x35 ^ 0x26;
        GameCanvas2.constants[34] = ((0x4D ^ 0x6) << " ".length() ^ 55 + 114 - 64 + 42) << (" ".length() << " ".length());
        GameCanvas2.constants[35] = 0x88 ^ 0x9D;
        GameCanvas2.constants[36] = (0xE1 ^ 0x96 ^ (0x91 ^ 0x82) << (" ".length() << " ".length())) << " ".length();
        GameCanvas2.constants[37] = (0x47 ^ 0x4C) << " ".length();
        GameCanvas2.constants[38] = (0x64 ^ 0x7B) << (" ".length() << " ".length()) ^ (0xE7 ^ 0x8C);
        GameCanvas2.constants[39] = (0xA7 ^ 0x8E) << " ".length();
        GameCanvas2.constants[40] = "   ".length() << "   ".length();
        GameCanvas2.constants[41] = 0x20 ^ 0x39;
        GameCanvas2.constants[42] = (59 + 130 - 117 + 109 ^ (0xA ^ 0x25) << (" ".length() << " ".length())) << "   ".length();
        GameCanvas2.constants[43] = (0xDD ^ 0xB4 ^ (0x77 ^ 0x6E) << (" ".length() << " ".length())) << " ".length();
        GameCanvas2.constants[44] = 0x4B ^ 0x50;
        GameCanvas2.constants[45] = (0xA8 ^ 0xAF) << (" ".length() << " ".length());
        GameCanvas2.constants[46] = 0xE2 ^ 0xC5 ^ (0xBC ^ 0xA1) << " ".length();
        GameCanvas2.constants[47] = (0x1E ^ 0x7) << " ".length();
        GameCanvas2.constants[48] = (0x46 ^ 0x49) << " ".length();
        GameCanvas2.constants[49] = "   ".length() ^ (0x43 ^ 0x44) << (" ".length() << " ".length());
        GameCanvas2.constants[50] = 0xB8 ^ 0x93;
        GameCanvas2.constants[51] = " ".length() << (0x54 ^ 0x51);
        GameCanvas2.constants[52] = 0xE2 ^ 0xC3;
        GameCanvas2.constants[53] = 0x57 ^ 0x62;
        GameCanvas2.constants[54] = (0xB9 ^ 0xA8) << " ".length();
        GameCanvas2.constants[55] = 0x4C ^ 0x6F;
        GameCanvas2.constants[56] = ((0x3E ^ 0x35) << "   ".length() ^ (0x61 ^ 0x30)) << (" ".length() << " ".length());
        GameCanvas2.constants[57] = "   ".length() << " ".length() ^ (0x5D ^ 0x7E);
        GameCanvas2.constants[58] = (0x82 ^ 0x91) << " ".length();
        GameCanvas2.constants[59] = 0x34 ^ 0x13;
        GameCanvas2.constants[60] = ((0x33 ^ 0x1C) << (" ".length() << " ".length()) ^ 117 + 46 - 106 + 128) << "   ".length();
        GameCanvas2.constants[61] = 0xBD ^ 0x94;
        GameCanvas2.constants[62] = (0xA1 ^ 0xB4) << " ".length();
        GameCanvas2.constants[63] = ((0x87 ^ 0x8E) << " ".length() ^ (0x6C ^ 0x75)) << (" ".length() << " ".length());
        GameCanvas2.constants[64] = 0x71 ^ 0x4 ^ (0x21 ^ 0x2A) << "   ".length();
        GameCanvas2.constants[65] = (0x21 ^ 0x2) << " ".length() ^ (0x39 ^ 0x42);
        GameCanvas2.constants[66] = (0x1C ^ 0x21 ^ (0x86 ^ 0x93) << " ".length()) << " ".length();
        GameCanvas2.constants[67] = (0x85 ^ 0x94) << (" ".length() << " ".length()) ^ (0xF1 ^ 0x9A);
        GameCanvas2.constants[68] = 118 + 207 - 284 + 464 << (" ".length() << (" ".length() << " ".length()));
        GameCanvas2.constants[69] = 0x24 ^ 0x59 ^ (0x9A ^ 0x9D) << (" ".length() << " ".length());
        GameCanvas2.constants[70] = (24 + 39 - -64 + 22 ^ (0x72 ^ 0x51) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        GameCanvas2.constants[71] = (0x81 ^ 0xB2) << " ".length();
        GameCanvas2.constants[72] = (0x81 ^ 0xAC) << " ".length();
        GameCanvas2.constants[73] = (0x36 ^ 0x17) << " ".length() ^ (0x9A ^ 0x91);
        GameCanvas2.constants[74] = (0x93 ^ 0xB4) << " ".length();
        GameCanvas2.constants[75] = (0x21 ^ 0x18) << " ".length();
        GameCanvas2.constants[76] = (0x90 ^ 0x85) << " ".length() ^ (0x44 ^ 0x3);
        GameCanvas2.constants[77] = 0x88 ^ 0xC7;
        GameCanvas2.constants[78] = 0x4C ^ 0x27;
        GameCanvas2.constants[79] = 0x4F ^ 0x78;
        GameCanvas2.constants[80] = ((0x25 ^ 0x60) << " ".length() ^ 117 + 53 - 29 + 4) << (" ".length() << " ".length());
        GameCanvas2.constants[81] = (0x6B ^ 0x1E) << " ".length() ^ 115 + 55 - 120 + 103;
        GameCanvas2.constants[82] = (0x74 ^ 0x5F) << " ".length() ^ (0x9F ^ 0x98);
        GameCanvas2.constants[83] = 0x3C ^ 0x41 ^ (0xA5 ^ 0xA0) << " ".length();
        GameCanvas2.constants[84] = 0xBA ^ 0x83;
        GameCanvas2.constants[85] = (0x1E ^ 0x59 ^ (0x99 ^ 0x82) << (" ".length() << " ".length())) << " ".length();
        GameCanvas2.constants[86] = (0x20 ^ 0x35) << " ".length() ^ (0x2 ^ 0x51);
        GameCanvas2.constants[87] = 0x14 ^ 0x55 ^ (0x6D ^ 0x7A) << " ".length();
        GameCanvas2.constants[88] = 0x69 ^ 0x6 ^ (0x5A ^ 0x47) << " ".length();
        GameCanvas2.constants[89] = 67 + 133 - 184 + 201 ^ (0x62 ^ 0x3F) << " ".length();
        GameCanvas2.constants[90] = ((0x40 ^ 0x49) << "   ".length() ^ (0x18 ^ 0x45)) << (" ".length() << " ".length());
        GameCanvas2.constants[91] = (113 + 88 - 132 + 72 ^ (0x90 ^ 0x87) << "   ".length()) << " ".length();
        GameCanvas2.constants[92] = 0x3B ^ 0x5E;
        GameCanvas2.constants[93] = (0xA9 ^ 0x8E) << " ".length() ^ (0x77 ^ 0x7A);
        GameCanvas2.constants[94] = (0x37 ^ 0x3C) << "   ".length() ^ (0x7F ^ 0x56);
        GameCanvas2.constants[95] = 0xEA ^ 0xAB;
        GameCanvas2.constants[96] = (0xAC ^ 0xA3) << "   ".length();
        GameCanvas2.constants[97] = (0x91 ^ 0x9A) << "   ".length();
        GameCanvas2.constants[98] = (0x47 ^ 0x5A) << (" ".length() << " ".length());
        GameCanvas2.constants[99] = 0xCC ^ 0x95 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        GameCanvas2.constants[100] = (0xAD ^ 0x90) << " ".length();
        GameCanvas2.constants[101] = (0x1A ^ 0x1D) << (" ".length() << (" ".length() << " ".length()));
        GameCanvas2.constants[102] = 0xC5 ^ 0x82;
        GameCanvas2.constants[103] = (9 + 38 - 1 + 107 ^ (0xAC ^ 0x8D) << (" ".length() << " ".length())) << " ".length();
        GameCanvas2.constants[104] = 0x6B ^ 0x50;
        GameCanvas2.constants[105] = (0x15 ^ 0x1A) << (" ".length() << " ".length());
        GameCanvas2.constants[106] = (0x71 ^ 0x50) << " ".length();
        GameCanvas2.constants[107] = (0x54 ^ 0x4B) << " ".length();
        GameCanvas2.constants[108] = 0x89 ^ 0xB6;
        GameCanvas2.constants[109] = " ".length() << ("   ".length() << " ".length());
        GameCanvas2.constants[110] = (0x60 ^ 0x71) << (" ".length() << " ".length());
        GameCanvas2.constants[111] = (165 + 4 - 164 + 170 ^ (0xE6 ^ 0xC5) << (" ".length() << " ".length())) << " ".length();
        GameCanvas2.constants[112] = (0x1C ^ 0x39) << " ".length();
        GameCanvas2.constants[113] = (0x8F ^ 0x88) << " ".length() ^ (0x43 ^ 0x6);
        GameCanvas2.constants[114] = (0xC9 ^ 0xC2 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        GameCanvas2.constants[115] = (0x65 ^ 0x60) << (" ".length() << " ".length()) ^ (0x0 ^ 0x43);
        GameCanvas2.constants[116] = (0x63 ^ 0x54) << " ".length();
        GameCanvas2.constants[117] = 0x54 ^ 0xD;
        GameCanvas2.constants[118] = 0xD7 ^ 0x8C;
        GameCanvas2.constants[119] = (0x4D ^ 0x5A) << (" ".length() << " ".length());
        GameCanvas2.constants[120] = 40 + 150 - 108 + 111 ^ (0x94 ^ 0xB3) << (" ".length() << " ".length());
        GameCanvas2.constants[121] = ((0x4F ^ 0x66) << (" ".length() << " ".length()) ^ 52 + 72 - 52 + 67) << " ".length();
        GameCanvas2.constants[122] = 135 + 8 - 98 + 160 ^ (0xC6 ^ 0x8F) << " ".length();
        GameCanvas2.constants[123] = "   ".length() << (0x39 ^ 0x3C);
    }

    /**
     * Plain int equality, used to compare scale with constants[0] in the size getters.
     */
    private static boolean intsEqual(final int a, final int b) {
        return a == b;
    }

    /**
     * Strict less-than, used as the loop test for body lines, items and records. A bound of zero
     * or less runs no iterations.
     */
    private static boolean isLess(final int a, final int b) {
        return a < b;
    }

    /**
     * Reference null test, used for the socket and the recorded failure in the close handlers.
     */
    private static boolean isNotNull(final Object object) {
        return object != null;
    }

    /**
     * Non-zero test on an int, used for flags turned into 1 or 0, such as running and
     * authenticated.
     */
    private static boolean isNonZero(final int a) {
        return a != 0;
    }

    /**
     * Zero test on an int, used to check that refreshPending and authenticated are false.
     */
    private static boolean isZero(final int a) {
        return a == 0;
    }

    /**
     * Resets every static field to its default so the class holds no state from a previous run.
     * Until initStatics runs again, the table and items are null, and a running loop stops at its
     * next check because running is false.
     */
    public static void clears() {
        GameCanvas2.instance = null;
        GameCanvas2.enabled = false;
        GameCanvas2.running = false;
        GameCanvas2.authenticated = false;
        GameCanvas2.items = null;
        GameCanvas2.refreshPending = false;
        // Dropping the table means any constructor call, size getter or runClient pass made after
        // this throws NullPointerException until initStatics runs again.
        GameCanvas2.constants = null;
    }
}
