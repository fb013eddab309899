/*
 * Runs a polling loop that connects to a server over a TCP socket, sends one request line and,
 * when the server's first reply matches an expected token, reads a block of text lines, a list and
 * a table of records. The text goes into NetworkCanvas.messages, the list into items, and the
 * records into AppMidlet's parallel arrays; those are then saved and the lobby screen is entered,
 * which ends the loop. The fixed strings the loop needs (host, charset, token, separators, alert
 * texts) come from StringDecoder, fed byte tables built from values in constants. So cinitclone,
 * run by the static initialiser, must have filled that table before run is called, and clears
 * empties it again. A rejected reply or a failure shows an alert, and the loop tries again after
 * its pause.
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
 * All behaviour is in static members that share the static fields below; the static methods shown
 * never read or write the instance fields.
 */
public final class NetworkWorker {
    /**
     * Receives one trimmed entry per element of the list line on each accepted reply; it is
     * created by cinitclone and set to null by clears, so it must be recreated before run appends
     * to it.
     */
    public static ChatClient3 items;
    /**
     * Table of 124 ints filled by clear; run reads it for the port, for loop starts and field
     * indices (entries 1, 2, 4 and 5 hold 0, 1, 2 and 3), for the autoflush flag and for every
     * byte fed to the string decoder.
     */
    private static int[] constants;
    public String status = "";
    public int attemptIndex;
    public Message session;
    public int retryCount;
    public int maxRetries;
    /**
     * Loop condition of run; the shown code only ever sets it to false (after a successful load,
     * or in clears) and it starts false, so run loops only after other code has set it to true.
     */
    public static boolean running;
    /**
     * Cleared at the start of each connection, then holds whether that connection's first reply
     * matched the expected token.
     */
    public static boolean accepted;
    /**
     * Starts false and becomes true once a request line has been written; while false, run shows
     * the waiting screen before each pause.
     */
    public static boolean greeted;

    static {
        // Runs once when the class is loaded; cinitclone comes right after, so constants and items
        // exist before any static method reads them.
        Static.regClass(1);
        cinitclone();
    }

    // Keeps connecting while running; stops once the item table has been loaded.
    public static void run() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                if (isZero(greeted ? 1 : 0)) {
                    // Only passes before the first request has been written show the waiting
                    // screen; later retries go straight to the pause.
                    GameCanvas.showWaiting();
                }
                // The pause of 3120 ms comes before every attempt, the first one included, so even
                // a failed or rejected attempt is followed by this wait before the next connect.
                Thread.sleep(3120L);
                // The host name is rebuilt on every pass by decoding two byte tables, each made of
                // pairs whose first byte is 0 and whose second comes from constants.
                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(new byte[]{
                                0, (byte) constants[3], 0, (byte) constants[6], 0, (byte) constants[9],
                                0, (byte) constants[12], 0, (byte) constants[15], 0, (byte) constants[18],
                                0, (byte) constants[18], 0, (byte) constants[23]}),
                        StringDecoder.decodeBytePairs(new byte[]{
                                0, (byte) constants[24], 0, (byte) constants[25], 0, (byte) constants[26],
                                0, (byte) constants[27], 0, (byte) constants[28], 0, (byte) constants[29],
                                0, (byte) constants[30], 0, (byte) constants[23], 0, (byte) constants[15],
                                0, (byte) constants[3], 0, (byte) constants[36], 0, (byte) constants[39],
                                0, (byte) constants[42], 0, (byte) constants[36], 0, (byte) constants[47],
                                0, (byte) constants[50], 0, (byte) constants[53], 0, (byte) constants[28],
                                0, (byte) constants[42], 0, (byte) constants[6], 0, (byte) constants[36],
                                0, (byte) constants[27], 0, (byte) constants[65], 0, (byte) constants[65]}));
                // The port is 8080, taken from entry 68 of the table.
                int port = constants[68];
                try {
                    // If the socket cannot be produced as a usable object, the first stream call
                    // throws; that Throwable is kept in primary and rethrown, the null check in
                    // the finally block skips close, and the outer handler shows the connection
                    // alert.
                    Socket socket = SocketFactory.openSocket(host, port);
                    Throwable primary = null;
                    try {
                        OutputStream outputStream = socket.getOutputStream();
                        // Autoflush is on because constants[2] is 1, so println pushes the request
                        // onto the socket at once; without it the line could stay buffered while
                        // readLine below waits forever for a reply.
                        PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeBytePairs(new byte[]{
                                                0, (byte) constants[18], 0, (byte) constants[69], 0, (byte) constants[70],
                                                0, (byte) constants[18], 0, (byte) constants[12], 0, (byte) constants[18],
                                                0, (byte) constants[6], 0, (byte) constants[71]}),
                                        StringDecoder.decodeBytePairs(new byte[]{
                                                0, (byte) constants[50], 0, (byte) constants[72], 0, (byte) constants[73],
                                                0, (byte) constants[70], 0, (byte) constants[74], 0, (byte) constants[75],
                                                0, (byte) constants[15], 0, (byte) constants[76], 0, (byte) constants[77],
                                                0, (byte) constants[53], 0, (byte) constants[78], 0, (byte) constants[65]}))),
                                constants[2] != 0);
                        InputStream inputStream = socket.getInputStream();
                        // Reads with the same decoded charset name as the writer, since both calls
                        // use identical byte tables.
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeBytePairs(new byte[]{
                                                0, (byte) constants[18], 0, (byte) constants[69], 0, (byte) constants[70],
                                                0, (byte) constants[18], 0, (byte) constants[12], 0, (byte) constants[18],
                                                0, (byte) constants[6], 0, (byte) constants[71]}),
                                        StringDecoder.decodeBytePairs(new byte[]{
                                                0, (byte) constants[50], 0, (byte) constants[72], 0, (byte) constants[73],
                                                0, (byte) constants[70], 0, (byte) constants[74], 0, (byte) constants[75],
                                                0, (byte) constants[15], 0, (byte) constants[76], 0, (byte) constants[77],
                                                0, (byte) constants[53], 0, (byte) constants[78], 0, (byte) constants[65]}))));
                        // accepted is cleared for each new connection, so the request is sent on
                        // every pass. Once it is sent, greeted becomes true (constants[2] is 1),
                        // so MainScreen.beforeConnect is skipped on every later pass.
                        accepted = constants[1] != 0;
                        if (isZero(accepted ? 1 : 0)) {
                            // The request is the single line held in ConnectScreen2.serverAddress.
                            printWriter.println(ConnectScreen2.serverAddress);
                            greeted = constants[2] != 0;
                        }
                        // readLine blocks until the server sends a line; at end of stream it
                        // returns null, trim then throws NullPointerException, and the outer
                        // handler shows the connection alert before the next pass.
                        String response = bufferedReader.readLine();
                        response = response.trim();
                        // The result is reassigned on every pass, after this connection's request
                        // has been sent.
                        accepted = response.equals(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeBytePairs(new byte[]{
                                        0, (byte) constants[23], 0, (byte) constants[9], 0, (byte) constants[15],
                                        0, (byte) constants[23], 0, (byte) constants[9], 0, (byte) constants[47],
                                        0, (byte) constants[79], 0, (byte) constants[18]}),
                                StringDecoder.decodeBytePairs(new byte[]{
                                        0, (byte) constants[80], 0, (byte) constants[42], 0, (byte) constants[81],
                                        0, (byte) constants[26], 0, (byte) constants[81], 0, (byte) constants[29],
                                        0, (byte) constants[72], 0, (byte) constants[82], 0, (byte) constants[77],
                                        0, (byte) constants[83], 0, (byte) constants[27], 0, (byte) constants[65]})));
                        if (isNonZero(accepted ? 1 : 0)) {
                            // After acceptance the reply must follow this order: a first text
                            // line, a line holding a decimal count, that many body lines, a last
                            // text line, the item-data line and the list line.
                            String firstLine = bufferedReader.readLine();
                            // A count that is not a decimal int throws NumberFormatException here,
                            // outside the inner try, so the connection alert is shown instead of
                            // the parse alert.
                            int lineCount = Integer.parseInt(bufferedReader.readLine());
                            StringBuffer stringBuffer = new StringBuffer();
                            int index = constants[1];
                            // Joins the body lines, each followed by the same decoded separator;
                            // for a count of 3 the buffer holds line, separator, line, separator,
                            // line, separator, and a count of 0 or less leaves it empty.
                            while (isLessThan(index, lineCount)) {
                                // If the stream ends early, readLine returns null and
                                // StringBuffer.append writes the four characters null instead of
                                // failing.
                                stringBuffer.append(bufferedReader.readLine());
                                stringBuffer.append(StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeBytePairs(new byte[]{
                                                0, (byte) constants[12], 0, (byte) constants[6], 0, (byte) constants[9],
                                                0, (byte) constants[69], 0, (byte) constants[3], 0, (byte) constants[79],
                                                0, (byte) constants[6], 0, (byte) constants[84]}),
                                        StringDecoder.decodeBytePairs(new byte[]{
                                                0, (byte) constants[25], 0, (byte) constants[85], 0, (byte) constants[70],
                                                0, (byte) constants[86], 0, (byte) constants[79], 0, (byte) constants[87],
                                                0, (byte) constants[76], 0, (byte) constants[28], 0, (byte) constants[74],
                                                0, (byte) constants[47], 0, (byte) constants[88], 0, (byte) constants[65]})));
                                ++index;
                            }
                            String lastLine = bufferedReader.readLine();
                            // Each accepted reply adds exactly three elements in this order: first
                            // line, joined body, last line.
                            NetworkCanvas.messages.addElement(firstLine);
                            NetworkCanvas.messages.addElement(stringBuffer.toString());
                            NetworkCanvas.messages.addElement(lastLine);
                            String itemData = bufferedReader.readLine();
                            String listData = bufferedReader.readLine();
                            String[] listEntries = NetworkClient5.split(listData, StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeBytePairs(new byte[]{
                                            0, (byte) constants[70], 0, (byte) constants[12], 0, (byte) constants[18],
                                            0, (byte) constants[53], 0, (byte) constants[12], 0, (byte) constants[47],
                                            0, (byte) constants[89], 0, (byte) constants[3]}),
                                    StringDecoder.decodeBytePairs(new byte[]{
                                            0, (byte) constants[18], 0, (byte) constants[80], 0, (byte) constants[75],
                                            0, (byte) constants[28], 0, (byte) constants[90], 0, (byte) constants[18],
                                            0, (byte) constants[30], 0, (byte) constants[91], 0, (byte) constants[53],
                                            0, (byte) constants[25], 0, (byte) constants[27], 0, (byte) constants[65]})));
                            index = constants[1];
                            while (isLessThan(index, listEntries.length)) {
                                // Entries are appended to whatever items already holds; nothing
                                // here empties the list first.
                                items.addElement(listEntries[index].trim());
                                ++index;
                            }
                            // The active menu is dropped before the records are parsed and the
                            // screens are rebuilt.
                            GameCanvas.activeMenu = null;
                            try {
                                String[] itemRows = NetworkClient5.split(itemData, StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeBytePairs(new byte[]{
                                                0, (byte) constants[70], 0, (byte) constants[12], 0, (byte) constants[18],
                                                0, (byte) constants[53], 0, (byte) constants[12], 0, (byte) constants[47],
                                                0, (byte) constants[89], 0, (byte) constants[3]}),
                                        StringDecoder.decodeBytePairs(new byte[]{
                                                0, (byte) constants[18], 0, (byte) constants[80], 0, (byte) constants[75],
                                                0, (byte) constants[28], 0, (byte) constants[90], 0, (byte) constants[18],
                                                0, (byte) constants[30], 0, (byte) constants[91], 0, (byte) constants[53],
                                                0, (byte) constants[25], 0, (byte) constants[27], 0, (byte) constants[65]})));
                                // Five parallel arrays are sized to the row count, so index row
                                // refers to the same record in each of them.
                                AppMidlet.recordNames = new String[itemRows.length];
                                AppMidlet.recordValues = new String[itemRows.length];
                                AppMidlet.recordShorts = new short[itemRows.length];
                                AppMidlet.recordBytes = new byte[itemRows.length];
                                AppMidlet.recordInts = new int[itemRows.length];
                                int row = constants[1];
                                while (isLessThan(row, itemRows.length)) {
                                    String rowText = itemRows[row].trim();
                                    // Each row is split on a separator different from the row
                                    // separator and must yield at least four fields, else indexing
                                    // throws.
                                    String[] fields = NetworkClient5.split(rowText, StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeBytePairs(new byte[]{
                                                    0, (byte) constants[92], 0, (byte) constants[79], 0, (byte) constants[69],
                                                    0, (byte) constants[89], 0, (byte) constants[12], 0, (byte) constants[79],
                                                    0, (byte) constants[15], 0, (byte) constants[23]}),
                                            StringDecoder.decodeBytePairs(new byte[]{
                                                    0, (byte) constants[3], 0, (byte) constants[93], 0, (byte) constants[42],
                                                    0, (byte) constants[23], 0, (byte) constants[12], 0, (byte) constants[18],
                                                    0, (byte) constants[94], 0, (byte) constants[95], 0, (byte) constants[96],
                                                    0, (byte) constants[77], 0, (byte) constants[12], 0, (byte) constants[65]})));
                                    AppMidlet.recordNames[row] = fields[constants[1]];
                                    AppMidlet.recordValues[row] = fields[constants[2]];
                                    // Field 2 must parse as a short (-32768 to 32767) and field 3
                                    // as a byte (-128 to 127); an out-of-range value throws
                                    // NumberFormatException.
                                    AppMidlet.recordShorts[row] = Short.parseShort(fields[constants[4]]);
                                    AppMidlet.recordBytes[row] = Byte.parseByte(fields[constants[5]]);
                                    // Stores the row's own position, so for three rows recordInts
                                    // becomes 0, 1, 2.
                                    AppMidlet.recordInts[row] = row;
                                    ++row;
                                }
                                // Save, store purge, screen setup and lobby entry run in this
                                // order and only after every row parsed; an exception in any of
                                // them skips the next line, so the loop keeps going.
                                AppMidlet.saveRecords();
                                RecordStoreClient.purgeStores();
                                GameCanvas.initScreens();
                                GameCanvas.lobbyScreen.enter();
                                // Setting running to false is what ends the while loop; this is
                                // the only success exit.
                                running = constants[1] != 0;
                            } catch (Exception exception) {
                                // Shown when parsing or the steps after it fail; the messages and
                                // list entries added above stay in place.
                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeBytePairs(new byte[]{
                                                0, (byte) constants[18], 0, (byte) constants[47], 0, (byte) constants[69],
                                                0, (byte) constants[47], 0, (byte) constants[71], 0, (byte) constants[23],
                                                0, (byte) constants[3], 0, (byte) constants[18]}),
                                        StringDecoder.decodeBytePairs(new byte[]{
                                                0, (byte) constants[50], 0, (byte) constants[98], 0, (byte) constants[36],
                                                0, (byte) constants[99], 0, (byte) constants[80], 0, (byte) constants[73],
                                                0, (byte) constants[9], 0, (byte) constants[39], 0, (byte) constants[100],
                                                0, (byte) constants[6], 0, (byte) constants[26], 0, (byte) constants[75],
                                                0, (byte) constants[95], 0, (byte) constants[101], 0, (byte) constants[81],
                                                0, (byte) constants[36], 0, (byte) constants[72], 0, (byte) constants[50],
                                                0, (byte) constants[79], 0, (byte) constants[92], 0, (byte) constants[76],
                                                0, (byte) constants[78], 0, (byte) constants[25], 0, (byte) constants[86],
                                                0, (byte) constants[97], 0, (byte) constants[102], 0, (byte) constants[3],
                                                0, (byte) constants[91], 0, (byte) constants[25], 0, (byte) constants[36],
                                                0, (byte) constants[106], 0, (byte) constants[94], 0, (byte) constants[96],
                                                0, (byte) constants[9], 0, (byte) constants[94], 0, (byte) constants[87],
                                                0, (byte) constants[67], 0, (byte) constants[73], 0, (byte) constants[95],
                                                0, (byte) constants[15], 0, (byte) constants[47], 0, (byte) constants[80],
                                                0, (byte) constants[88], 0, (byte) constants[65]})));
                            }
                        } else {
                            // On rejection the next line from the server is shown as the alert
                            // text, and the loop retries after the pause.
                            GameCanvas.showAlert(bufferedReader.readLine());
                        }
                    } catch (Throwable thrown) {
                        // Keeps the first failure so the finally block can attach a close error to
                        // it rather than replacing it.
                        primary = thrown;
                        throw thrown;
                    } finally {
                        // Mirrors try-with-resources: the socket is closed on every path, and if
                        // closing fails while another failure is in flight, the close error is
                        // added to it as suppressed.
                        if (isNotNull(socket)) {
                            if (isNotNull(primary)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    primary.addSuppressed(closeError);
                                }
                            } else {
                                // With no earlier failure, an IOException from close propagates to
                                // the handler below and shows the connection alert even though the
                                // exchange finished.
                                socket.close();
                            }
                        }
                    }
                } catch (Exception exception) {
                    // Catches everything from opening the socket through parsing the count, plus
                    // close errors; running is not changed, so the next pass reconnects.
                    exception.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeBytePairs(new byte[]{
                                    0, (byte) constants[84], 0, (byte) constants[47], 0, (byte) constants[3],
                                    0, (byte) constants[71], 0, (byte) constants[89], 0, (byte) constants[69],
                                    0, (byte) constants[53], 0, (byte) constants[84]}),
                            StringDecoder.decodeBytePairs(new byte[]{
                                    0, (byte) constants[25], 0, (byte) constants[98], 0, (byte) constants[101],
                                    0, (byte) constants[111], 0, (byte) constants[36], 0, (byte) constants[75],
                                    0, (byte) constants[111], 0, (byte) constants[83], 0, (byte) constants[36],
                                    0, (byte) constants[102], 0, (byte) constants[76], 0, (byte) constants[102],
                                    0, (byte) constants[28], 0, (byte) constants[94], 0, (byte) constants[83],
                                    0, (byte) constants[96], 0, (byte) constants[100], 0, (byte) constants[53],
                                    0, (byte) constants[80], 0, (byte) constants[67], 0, (byte) constants[100],
                                    0, (byte) constants[94], 0, (byte) constants[94], 0, (byte) constants[77],
                                    0, (byte) constants[12], 0, (byte) constants[9], 0, (byte) constants[74],
                                    0, (byte) constants[97], 0, (byte) constants[86], 0, (byte) constants[116],
                                    0, (byte) constants[25], 0, (byte) constants[90], 0, (byte) constants[79],
                                    0, (byte) constants[115], 0, (byte) constants[83], 0, (byte) constants[112],
                                    0, (byte) constants[80], 0, (byte) constants[101], 0, (byte) constants[102],
                                    0, (byte) constants[112], 0, (byte) constants[9], 0, (byte) constants[15],
                                    0, (byte) constants[95], 0, (byte) constants[87], 0, (byte) constants[99],
                                    0, (byte) constants[97], 0, (byte) constants[94], 0, (byte) constants[113],
                                    0, (byte) constants[88], 0, (byte) constants[102], 0, (byte) constants[98],
                                    0, (byte) constants[82], 0, (byte) constants[25], 0, (byte) constants[82],
                                    0, (byte) constants[65], 0, (byte) constants[65]})));
                }
            } catch (Exception ignored) {
                // tried again on the next pass of the loop
            }
        }
    }

    /**
     * Calling it again refills the constants table and replaces items with a new empty list.
     */
    public static void cinitclone() {
        clear();
        items = new ChatClient3();
    }

    /**
     * Returns null instead of throwing on any failure, such as an unknown host or a refused
     * connection, so callers must test the result before using it.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Allocates a fresh 124-entry table and assigns each index exactly once; run depends on these
     * exact values, so changing any entry changes the port, the loop bounds or the decoded
     * strings.
     */
    private static void clear() {
        constants = new int[124];
        constants[0] = 16;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 52;
        constants[4] = 2;
        constants[5] = 3;
        constants[6] = 49;
        constants[7] = 4;
        constants[8] = 5;
        constants[9] = 98;
        constants[10] = 6;
        constants[11] = 7;
        constants[12] = 48;
        constants[13] = 8;
        constants[14] = 9;
        constants[15] = 56;
        constants[16] = 10;
        constants[17] = 11;
        constants[18] = 51;
        constants[19] = 12;
        constants[20] = 13;
        constants[21] = 14;
        constants[22] = 15;
        constants[23] = 54;
        constants[24] = 69;
        constants[25] = 104;
        constants[26] = 77;
        constants[27] = 103;
        constants[28] = 80;
        constants[29] = 117;
        constants[30] = 83;
        constants[31] = 17;
        constants[32] = 18;
        constants[33] = 19;
        constants[34] = 20;
        constants[35] = 21;
        constants[36] = 118;
        constants[37] = 22;
        constants[38] = 23;
        constants[39] = 82;
        constants[40] = 24;
        constants[41] = 25;
        constants[42] = 72;
        constants[43] = 26;
        constants[44] = 27;
        constants[45] = 28;
        constants[46] = 29;
        constants[47] = 50;
        constants[48] = 30;
        constants[49] = 31;
        constants[50] = 43;
        constants[51] = 32;
        constants[52] = 33;
        constants[53] = 53;
        constants[54] = 34;
        constants[55] = 35;
        constants[56] = 36;
        constants[57] = 37;
        constants[58] = 38;
        constants[59] = 39;
        constants[60] = 40;
        constants[61] = 41;
        constants[62] = 42;
        constants[63] = 44;
        constants[64] = 45;
        constants[65] = 61;
        constants[66] = 46;
        constants[67] = 47;
        constants[68] = 8080;
        constants[69] = 97;
        constants[70] = 100;
        constants[71] = 102;
        constants[72] = 90;
        constants[73] = 73;
        constants[74] = 78;
        constants[75] = 114;
        constants[76] = 109;
        constants[77] = 79;
        constants[78] = 107;
        constants[79] = 55;
        constants[80] = 108;
        constants[81] = 115;
        constants[82] = 81;
        constants[83] = 119;
        constants[84] = 57;
        constants[85] = 86;
        constants[86] = 121;
        constants[87] = 111;
        constants[88] = 85;
        constants[89] = 99;
        constants[90] = 84;
        constants[91] = 106;
        constants[92] = 101;
        constants[93] = 67;
        constants[94] = 113;
        constants[95] = 65;
        constants[96] = 120;
        constants[97] = 88;
        constants[98] = 116;
        constants[99] = 105;
        constants[100] = 122;
        constants[101] = 112;
        constants[102] = 71;
        constants[103] = 58;
        constants[104] = 59;
        constants[105] = 60;
        constants[106] = 66;
        constants[107] = 62;
        constants[108] = 63;
        constants[109] = 64;
        constants[110] = 68;
        constants[111] = 70;
        constants[112] = 74;
        constants[113] = 75;
        constants[114] = 76;
        constants[115] = 87;
        constants[116] = 110;
        constants[117] = 89;
        constants[118] = 91;
        constants[119] = 92;
        constants[120] = 93;
        constants[121] = 94;
        constants[122] = 95;
        constants[123] = 96;
    }

    private static boolean isLessThan(int a, int b) {
        return  a < b;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * run passes its booleans to these helpers as 1 for true and 0 for false.
     */
    private static boolean isNonZero(int value) {
        return  value != 0;
    }

    private static boolean isZero(int value) {
        return  value == 0;
    }

    /**
     * Resets every static field to its default and drops the table and the list; cinitclone must
     * run again before run can read constants or append to items.
     */
    public static void clears() {
        running = false;
        accepted = false;
        items = null;
        greeted = false;
        constants = null;
    }

}
