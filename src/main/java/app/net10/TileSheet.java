/*
 * Slices a vertical strip image into equal-height rows and draws one row at a time through
 * ScaledGraphics, and also runs a polling client loop that logs in over a socket and loads
 * records. The static constants table must be filled before anything else runs, because the
 * constructor, drawRow and runClient all index it. runClient sleeps, connects, sends the server
 * address once, and checks the first reply line. On success it pushes text into
 * NetworkCanvas.messages and TileSheet.messages, fills the AppMidlet record arrays, saves them,
 * opens the lobby screen and clears running so the loop ends.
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

import javax.microedition.lcdui.Image;

public final class TileSheet
{
    /**
     * Width in pixels of the source region copied for every row, taken from the caller rather than
     * from the image.
     */
    private int width;
    /**
     * Height in pixels of one row, which is also the vertical step between consecutive rows in the
     * image.
     */
    private int cell;
    private int rowCount;
    private Image img;
    /**
     * Top y coordinate of each row inside img, precomputed so drawRow does no multiplication.
     */
    private int[] offsets;
    private int height;
    
    /**
     * Row count uses integer division, so trailing pixels that do not fill a whole cell are never
     * drawn; an image 100 pixels high with cell 16 gives 6 rows with offsets 0, 16, 32, 48, 64,
     * 80. A cell of zero throws ArithmeticException, and constants must already be filled or
     * indexing it throws NullPointerException.
     */
    public TileSheet(final Image img, final int width, final int cell) {
        this.img = img;
        this.width = width;
        this.cell = cell;
        this.height = img.getHeight();
        this.rowCount = this.height / cell;
        this.offsets = new int[this.rowCount];
        // constants[0] is 0 and constants[2] is 1, so this visits every row index once in order.
        for (int i = TileSheet.constants[0]; isLessThan(i, this.rowCount); i += TileSheet.constants[2]) {
            this.offsets[i] = i * cell;
        }
    }
    
    public final void drawRow(final int row, final int x, final int y, final int transform, final int anchor, final ScaledGraphics g) {
        // A negative or too-large row is silently ignored rather than throwing, so callers can
        // pass any index.
        if (isNonNegative(row) && isLessThan(row, this.rowCount)) {
            // Copies a width by cell region whose left edge is x 0 and whose top is the row
            // offset, then hands transform, position and anchor to the scaled draw unchanged.
            g.drawRegionScaled(this.img, TileSheet.constants[0], this.offsets[row], this.width, this.cell, transform, x, y, anchor);
        }
    }
    
    /**
     * Keeps runClient looping; it is cleared only after the records have been loaded and the lobby
     * screen entered.
     */
    public static boolean running;
    /**
     * Set from the first reply line on each pass; once true, later passes skip sending the server
     * address.
     */
    public static boolean loggedIn;
    /**
     * Receives the trimmed entries of the queue line sent by the server; created anew by
     * cinitclone.
     */
    public static ChatClient3 messages;
    /**
     * Becomes true after the server address is first sent, which stops the waiting screen from
     * being shown on later passes.
     */
    public static boolean pendingRequest;
    private static int[] constants;
    
    /**
     * Resets all shared state, including the constants table; after this, any member that indexes
     * constants throws NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        TileSheet.running = false;
        TileSheet.loggedIn = false;
        TileSheet.messages = null;
        TileSheet.pendingRequest = false;
        TileSheet.constants = null;
    }
    
    // Polls the server until the login succeeds and the item list has been loaded.
    public static void runClient() {
        // Each pass opens a fresh socket, and every failure path returns here to retry after the
        // sleep below, until running turns false.
        while (isTrue(TileSheet.running ? 1 : 0)) {
            try {
                if (isZero(TileSheet.pendingRequest ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // Fixed delay of 3120 ms before every attempt, including the first, which also
                // spaces out retries after errors.
                Thread.sleep(3120);
                final String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54 }), StringDecoder.decodeBytePairs(new byte[] { 0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54, 0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61 }));
                try {
                    // constants[68] holds the port; the host string is rebuilt on every pass.
                    final Socket socket = SocketFactory.openSocket(host, TileSheet.constants[68]);
                    Throwable primaryError = null;
                    try {
                        final OutputStream outputStream = socket.getOutputStream();
                        // constants[2] is 1, so autoflush is on and println sends the line at once
                        // without an explicit flush; the same charset string is used for the
                        // reader below.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102 }), StringDecoder.decodeBytePairs(new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61 }))), TileSheet.constants[2] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102 }), StringDecoder.decodeBytePairs(new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61 }))));
                        // The address is sent only while not logged in, so after a successful
                        // reply a later pass only reads.
                        if (isZero(TileSheet.loggedIn ? 1 : 0)) {
                            printWriter.println(ConnectScreen2.serverAddress);
                            TileSheet.pendingRequest = (TileSheet.constants[2] != 0);
                        }
                        // A closed stream makes readLine return null, and the trim then throws,
                        // which reaches the outer catch that alerts and retries.
                        final String response = bufferedReader.readLine().trim();
                        TileSheet.loggedIn = response.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }), StringDecoder.decodeBytePairs(new byte[] { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61 })));
                        // On a failed login the next line is shown as the alert text and the loop
                        // retries; the finally block still closes the socket before continue takes
                        // effect.
                        if (!isTrue(TileSheet.loggedIn ? 1 : 0)) {
                            GameCanvas.showAlert(bufferedReader.readLine());
                            continue;
                        }
                        final String header = bufferedReader.readLine();
                        // A non-numeric count throws NumberFormatException, handled by the outer
                        // catch after the socket is closed; a count of 0 leaves the body empty.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // The separator is appended after every entry, including the last, so
                        // three entries yield entry, separator, entry, separator, entry,
                        // separator.
                        for (int i = TileSheet.constants[0]; isLessThan(i, lineCount); ++i) {
                            final String entry = bufferedReader.readLine();
                            if (entry == null) {
                                // Ending before the announced count of lines is treated as an IO
                                // failure rather than a short body.
                                throw new EOFException();
                            }
                            sb.append(entry);
                            sb.append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }), StringDecoder.decodeBytePairs(new byte[] { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61 })));
                        }
                        final String footer = bufferedReader.readLine();
                        // Header, joined body and footer are added in that order, so consumers of
                        // NetworkCanvas.messages can read them as a triple.
                        NetworkCanvas.messages.addElement(header);
                        NetworkCanvas.messages.addElement(sb.toString());
                        NetworkCanvas.messages.addElement(footer);
                        // The record line is read before the queue line but parsed after it, so
                        // queue items are added even if record parsing fails.
                        final String recordList = bufferedReader.readLine();
                        final String queueList = bufferedReader.readLine();
                        final String[] queueItems = NetworkClient5.split(queueList, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringDecoder.decodeBytePairs(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
                        for (int k = TileSheet.constants[0]; isLessThan(k, queueItems.length); ++k) {
                            TileSheet.messages.addElement(queueItems[k].trim());
                        }
                        // Clears the active menu before the screens are rebuilt below.
                        GameCanvas.activeMenu = null;
                        try {
                            final String[] records = NetworkClient5.split(recordList, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringDecoder.decodeBytePairs(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
                            // All five arrays are replaced with the record count as length, so any
                            // partial fill from an earlier failed pass is discarded.
                            AppMidlet.recordNames = new String[records.length];
                            AppMidlet.recordValues = new String[records.length];
                            AppMidlet.recordShorts = new short[records.length];
                            AppMidlet.recordBytes = new byte[records.length];
                            AppMidlet.recordInts = new int[records.length];
                            for (int j = TileSheet.constants[0]; isLessThan(j, records.length); ++j) {
                                // Each record must split into at least four fields: f0 becomes the
                                // name, f1 the value, f2 is parsed as a short and f3 as a byte.
                                // Three fields, or a value such as 70000 in f2, throws and lands
                                // in the catch below.
                                final String[] fields = NetworkClient5.split(records[j].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }), StringDecoder.decodeBytePairs(new byte[] { 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61 })));
                                AppMidlet.recordNames[j] = fields[TileSheet.constants[0]];
                                AppMidlet.recordValues[j] = fields[TileSheet.constants[2]];
                                AppMidlet.recordShorts[j] = Short.parseShort(fields[TileSheet.constants[4]]);
                                AppMidlet.recordBytes[j] = Byte.parseByte(fields[TileSheet.constants[5]]);
                                // Stores the record's own position, so recordInts starts as 0, 1,
                                // 2 and so on.
                                AppMidlet.recordInts[j] = j;
                            }
                            // Records are saved and stores purged before the screens are
                            // initialised and the lobby entered; running is cleared last, so an
                            // exception in any of these steps leaves the loop retrying.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // constants[0] is 0, so this sets running to false and ends the loop
                            // after the continue below.
                            TileSheet.running = (TileSheet.constants[0] != 0);
                        }
                        catch (Exception ex) {
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51 }), StringDecoder.decodeBytePairs(new byte[] { 0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61 })));
                        }
                        continue;
                    }
                    catch (Throwable t2) {
                        primaryError = t2;
                        throw t2;
                    }
                    finally {
                        // The socket is closed on every exit path, including continue and rethrow;
                        // only a close error after an earlier failure is swallowed.
                        if (isNotNull(socket)) {
                            if (primaryError == null) {
                                socket.close();
                            }
                            else {
                                try {
                                    socket.close();
                                }
                                catch (Throwable t3) {
                                    primaryError.addSuppressed(t3);
                                }
                            }
                        }
                    }
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57 }), StringDecoder.decodeBytePairs(new byte[] { 0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61 })));
                }
            }
            catch (Exception ex3) {}
        }
    }
    
    /**
     * Must run before any other member is used, since it fills constants; it runs from the static
     * initializer and again can rebuild state after clears.
     */
    public static void cinitclone() {
        initConstants();
        TileSheet.messages = new ChatClient3();
    }
    
    /**
     * Any failure while connecting yields null instead of an exception, so callers must test the
     * result before using it.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    // Shared table of small integers used for indices, flags and the server port.
    private static void initConstants() {
        (TileSheet.constants = new int[124])[0] = 0;
        TileSheet.constants[1] = 16;
        TileSheet.constants[2] = 1;
        TileSheet.constants[3] = 52;
        TileSheet.constants[4] = 2;
        TileSheet.constants[5] = 3;
        TileSheet.constants[6] = 49;
        TileSheet.constants[7] = 4;
        TileSheet.constants[8] = 5;
        TileSheet.constants[9] = 98;
        TileSheet.constants[10] = 6;
        TileSheet.constants[11] = 7;
        TileSheet.constants[12] = 48;
        TileSheet.constants[13] = 8;
        TileSheet.constants[14] = 9;
        TileSheet.constants[15] = 56;
        TileSheet.constants[16] = 10;
        TileSheet.constants[17] = 11;
        TileSheet.constants[18] = 51;
        TileSheet.constants[19] = 12;
        TileSheet.constants[20] = 13;
        TileSheet.constants[21] = 14;
        TileSheet.constants[22] = 15;
        TileSheet.constants[23] = 54;
        TileSheet.constants[24] = 69;
        TileSheet.constants[25] = 104;
        TileSheet.constants[26] = 77;
        TileSheet.constants[27] = 103;
        TileSheet.constants[28] = 80;
        TileSheet.constants[29] = 117;
        TileSheet.constants[30] = 83;
        TileSheet.constants[31] = 17;
        TileSheet.constants[32] = 18;
        TileSheet.constants[33] = 19;
        TileSheet.constants[34] = 20;
        TileSheet.constants[35] = 21;
        TileSheet.constants[36] = 118;
        TileSheet.constants[37] = 22;
        TileSheet.constants[38] = 23;
        TileSheet.constants[39] = 82;
        TileSheet.constants[40] = 24;
        TileSheet.constants[41] = 25;
        TileSheet.constants[42] = 72;
        TileSheet.constants[43] = 26;
        TileSheet.constants[44] = 27;
        TileSheet.constants[45] = 28;
        TileSheet.constants[46] = 29;
        TileSheet.constants[47] = 50;
        TileSheet.constants[48] = 30;
        TileSheet.constants[49] = 31;
        TileSheet.constants[50] = 43;
        TileSheet.constants[51] = 32;
        TileSheet.constants[52] = 33;
        TileSheet.constants[53] = 53;
        TileSheet.constants[54] = 34;
        TileSheet.constants[55] = 35;
        TileSheet.constants[56] = 36;
        TileSheet.constants[57] = 37;
        TileSheet.constants[58] = 38;
        TileSheet.constants[59] = 39;
        TileSheet.constants[60] = 40;
        TileSheet.constants[61] = 41;
        TileSheet.constants[62] = 42;
        TileSheet.constants[63] = 44;
        TileSheet.constants[64] = 45;
        TileSheet.constants[65] = 61;
        TileSheet.constants[66] = 46;
        TileSheet.constants[67] = 47;
        // Entry 68 is the port passed to SocketFactory.openSocket in runClient.
        TileSheet.constants[68] = 8080;
        TileSheet.constants[69] = 97;
        TileSheet.constants[70] = 100;
        TileSheet.constants[71] = 102;
        TileSheet.constants[72] = 90;
        TileSheet.constants[73] = 73;
        TileSheet.constants[74] = 78;
        TileSheet.constants[75] = 114;
        TileSheet.constants[76] = 109;
        TileSheet.constants[77] = 79;
        TileSheet.constants[78] = 107;
        TileSheet.constants[79] = 55;
        TileSheet.constants[80] = 108;
        TileSheet.constants[81] = 115;
        TileSheet.constants[82] = 81;
        TileSheet.constants[83] = 119;
        TileSheet.constants[84] = 57;
        TileSheet.constants[85] = 86;
        TileSheet.constants[86] = 121;
        TileSheet.constants[87] = 111;
        TileSheet.constants[88] = 85;
        TileSheet.constants[89] = 99;
        TileSheet.constants[90] = 84;
        TileSheet.constants[91] = 106;
        TileSheet.constants[92] = 101;
        TileSheet.constants[93] = 67;
        TileSheet.constants[94] = 113;
        TileSheet.constants[95] = 65;
        TileSheet.constants[96] = 120;
        TileSheet.constants[97] = 88;
        TileSheet.constants[98] = 116;
        TileSheet.constants[99] = 105;
        TileSheet.constants[100] = 122;
        TileSheet.constants[101] = 112;
        TileSheet.constants[102] = 71;
        TileSheet.constants[103] = 58;
        TileSheet.constants[104] = 59;
        TileSheet.constants[105] = 60;
        TileSheet.constants[106] = 66;
        TileSheet.constants[107] = 62;
        TileSheet.constants[108] = 63;
        TileSheet.constants[109] = 64;
        TileSheet.constants[110] = 68;
        TileSheet.constants[111] = 70;
        TileSheet.constants[112] = 74;
        TileSheet.constants[113] = 75;
        TileSheet.constants[114] = 76;
        TileSheet.constants[115] = 87;
        TileSheet.constants[116] = 110;
        TileSheet.constants[117] = 89;
        TileSheet.constants[118] = 91;
        TileSheet.constants[119] = 92;
        TileSheet.constants[120] = 93;
        TileSheet.constants[121] = 94;
        TileSheet.constants[122] = 95;
        TileSheet.constants[123] = 96;
    }
    
    private static boolean isLessThan(final int a, final int b) {
        return a < b;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Booleans are passed in as 1 or 0 via the conditional operator, so any non-zero value counts
     * as true.
     */
    private static boolean isTrue(final int value) {
        return value != 0;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }
    
    static {
        // Registration happens before cinitclone, so the class is registered even if table setup
        // were to fail.
        Static.regClass(164);
        cinitclone();
    }
}
