/*
 * Runs a background network session that keeps contacting a server until it gets a reply it
 * accepts, then loads that reply into shared application state. Each round of runSession pauses,
 * opens a socket, sends GameScreen3.serverAddress if the session has not yet been accepted, and
 * compares the first reply line with a string built from the constants table. On a match it reads
 * a message block, an item line and a server line, fills the MainApp item arrays,
 * MainCanvas.responseList and queue, and sets running to false. Every string and most numbers come
 * from the constants table, so cinitclone must have filled it before runSession starts, and clears
 * empties it again.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All state is held in static fields shared with the screen and app classes, so only one session
 * can be in progress at a time.
 */
public final class SessionRunner {

    /**
     * Loop flag for runSession: the loop continues while it is true, and this class sets it to
     * false only after a round whose items parse, or in clears.
     */
    public static boolean running;
    /**
     * True once a reply's first line matched the expected string; while it stays true later rounds
     * skip sending the server address and go straight to reading.
     */
    public static boolean authenticated;
    /**
     * Collects trimmed server entries from every round whose items parse; cinitclone replaces it
     * with a new empty list and clears sets it to null.
     */
    public static ServerList queue;
    /**
     * Starts false, which makes the first round open the quit dialog; it becomes true once the
     * server address has been sent, so later rounds skip that dialog until clears resets it.
     */
    public static boolean dirty;
    public String label;
    public int count;
    /**
     * Lookup table of 124 ints that supplies byte values, field indices, the port and boolean
     * flags to runSession; it is null until initConstants runs and again after clears.
     */
    private static int[] constants;

    static {
        // The class-load order is Static.regClass first, then cinitclone, so the table and queue
        // exist before any method of this class can be called from outside.
        Static.regClass(77);
        cinitclone();
    }

    /**
     * Blocks the calling thread for as long as running is true, so it belongs on a thread of its
     * own; failures inside a round show a dialog or are swallowed, and the loop keeps trying.
     */
    public static void runSession() {
        // The field is read again at the start of each round, so a change to running only takes
        // effect between rounds, never partway through one.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Because dirty starts false and becomes true only after the address is sent, the
                // quit dialog opens at the start of rounds that run before any send and again
                // after clears resets dirty.
                if (isZero(dirty ? 1 : 0)) {
                    GameScreen2.openQuitDialog();
                }
                // The 3120 ms pause comes before every connection attempt, including the first, so
                // a server that keeps failing is retried at that pace and not in a tight loop.
                Thread.sleep(3120L);
                // Builds the first of two strings from table entries; this string and the one
                // built below go to decryptBlowfish, and its result is the host name passed to
                // SocketConnector.open.
                String host = StringDecryptor.bytesToChars(new byte[] {
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23]});
                // If this call or the table lookups throw, the exception reaches the outer catch
                // with nothing shown to the user, and the next round starts after the pause.
                String address = StringDecryptor.decryptBlowfish(host, StringDecryptor.bytesToChars(new byte[] {
                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25],
                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                        (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23],
                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3],
                        (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39],
                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36],
                        (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50],
                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28],
                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27],
                        (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]}));
                // The try-with-resources closes the socket at the end of every round, whether the
                // round succeeds or fails. Port constants[68] is 8080. If open returns null,
                // getOutputStream throws and the catch below shows the connection dialog.
                try (Socket socket = SocketConnector.open(address, constants[68])) {
                    OutputStream os = socket.getOutputStream();
                    // The decrypted string is used as a charset name for the writer; an unknown
                    // name throws and ends the round in the catch below. Autoflush is constants[2]
                    // != 0, which is true, so println sends the address at once and the reply can
                    // be read without waiting.
                    PrintWriter pw = new PrintWriter(
                            new OutputStreamWriter(os, StringDecryptor.decryptBlowfish(
                                    StringDecryptor.bytesToChars(new byte[] {
                                            (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
                                            (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
                                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}),
                                    StringDecryptor.bytesToChars(new byte[] {
                                            (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
                                            (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
                                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
                                            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                                            (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
                                            (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))),
                            constants[2] != 0
                    );
                    InputStream is = socket.getInputStream();
                    // The reader gets the same pair of strings as the writer, so both directions
                    // of the socket use the same charset name.
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(is, StringDecryptor.decryptBlowfish(
                                    StringDecryptor.bytesToChars(new byte[] {
                                            (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
                                            (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
                                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}),
                                    StringDecryptor.bytesToChars(new byte[] {
                                            (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
                                            (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
                                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
                                            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                                            (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
                                            (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]})))
                    );
                    // The address goes out only while the session has not yet been accepted; after
                    // a match, a retried round reads a reply without sending anything first.
                    if (isZero(authenticated ? 1 : 0)) {
                        pw.println(GameScreen3.serverAddress);
                        // constants[2] is 1, so dirty becomes true here, and the quit-dialog check
                        // at the top of the loop is skipped from the next round on.
                        dirty = constants[2] != 0;
                    }
                    // readLine returns null when the server closes the stream, and trim on null
                    // throws a NullPointerException that goes to the catch below; the round then
                    // fails like a lost connection.
                    String responseLine = reader.readLine().trim();
                    // An exact match of the trimmed first line with the decrypted string sets
                    // authenticated to true; any other text sets it to false, so a mismatch after
                    // an earlier success makes the next round send the address again.
                    authenticated = responseLine.equals(StringDecryptor.decryptBlowfish(
                            StringDecryptor.bytesToChars(new byte[] {
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9],
                                    (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23],
                                    (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47],
                                    (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18]}),
                            StringDecryptor.bytesToChars(new byte[] {
                                    (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42],
                                    (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26],
                                    (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29],
                                    (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82],
                                    (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83],
                                    (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                    // After a match the reply must continue in a fixed order of lines: code, line
                    // count, that many body lines, footer, item line, server line. Reading stops
                    // at the first line that is missing or bad.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        String errorCode = reader.readLine();
                        // A count that is not a number throws NumberFormatException, which the
                        // outer catch turns into the connection dialog. A count of 0 or below
                        // leaves the body empty.
                        int expectedLines = Integer.parseInt(reader.readLine());
                        StringBuffer messageBody = new StringBuffer();
                        // With a count of 3 the loop reads three lines, i = 0, 1 and 2, since
                        // constants[1] is 0, and appends the separator string after each one,
                        // including the last.
                        for (int i = constants[1]; lessThan(i, expectedLines); i++) {
                            // A null from readLine is appended as the text "null", so a reply
                            // shorter than its count does not throw here; the error comes from
                            // later reads instead.
                            messageBody.append(reader.readLine()).append(StringDecryptor.decryptBlowfish(
                                    StringDecryptor.bytesToChars(new byte[] {
                                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6],
                                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69],
                                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79],
                                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84]}),
                                    StringDecryptor.bytesToChars(new byte[] {
                                            (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85],
                                            (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86],
                                            (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87],
                                            (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28],
                                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47],
                                            (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
                        }
                        // The footer line is read right after the body, which relies on the
                        // server's count matching the number of body lines it actually sent.
                        String footer = reader.readLine();

                        // The item line comes before the server line, but the server line is split
                        // first and its parts are held until the items have parsed.
                        String itemLine = reader.readLine();
                        String serverLine = reader.readLine();
                        // The server line and the item line are split with the same pair of
                        // decrypted strings, so both use the same separator.
                        String[] parts = GameLoop.splitString(serverLine,
                                StringDecryptor.decryptBlowfish(
                                        StringDecryptor.bytesToChars(new byte[] {
                                                (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
                                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
                                                (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
                                                (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]}),
                                        StringDecryptor.bytesToChars(new byte[] {
                                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
                                                (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
                                                (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
                                                (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                                                (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
                                                (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                        // A second reference is kept because parts is reused for the item split
                        // below, and the server entries are needed after the items have been
                        // stored.
                        String[] serverParts = parts;
                        // The menu is cleared before item parsing begins, so it stays null even
                        // when parsing then fails and the error dialog opens.
                        GameScreen2.activeMenu = null;

                        // Failures while parsing items show their own dialog and leave running
                        // true, so the whole exchange repeats next round. Queue entries and
                        // responses are added only after the items parse.
                        try {
                            // Once this split succeeds, the five MainApp arrays below are replaced
                            // at once. A later parse error leaves them new and only partly filled
                            // until a later round succeeds.
                            parts = GameLoop.splitString(itemLine,
                                    StringDecryptor.decryptBlowfish(
                                            StringDecryptor.bytesToChars(new byte[] {
                                                    (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
                                                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
                                                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
                                                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]}),
                                            StringDecryptor.bytesToChars(new byte[] {
                                                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
                                                    (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
                                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
                                                    (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                                                    (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
                                                    (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                            // The five arrays are parallel and all sized to the number of item
                            // entries, so index j refers to the same item in each of them.
                            MainApp.itemNames = new String[parts.length];
                            MainApp.itemValues = new String[parts.length];
                            MainApp.itemSizes = new short[parts.length];
                            MainApp.itemTypes = new byte[parts.length];
                            MainApp.itemIds = new int[parts.length];
                            // Each entry is trimmed before it is split, so spaces around the item
                            // separator do not end up in the name or in the number fields.
                            for (int j = constants[1]; lessThan(j, parts.length); j++) {
                                // Each entry must split into at least four fields; with fewer,
                                // reading pair[2] or pair[3] throws
                                // ArrayIndexOutOfBoundsException, which the catch below turns into
                                // the item error dialog.
                                String[] pair = GameLoop.splitString(parts[j].trim(),
                                        StringDecryptor.decryptBlowfish(
                                                StringDecryptor.bytesToChars(new byte[] {
                                                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79],
                                                        (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89],
                                                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79],
                                                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23]}),
                                                StringDecryptor.bytesToChars(new byte[] {
                                                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93],
                                                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23],
                                                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                                                        (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95],
                                                        (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77],
                                                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65]})));
                                // Field 0 goes into itemNames and field 1 into itemValues, both
                                // stored as text; only fields 2 and 3 are parsed as numbers.
                                MainApp.itemNames[j] = pair[constants[1]];
                                MainApp.itemValues[j] = pair[constants[2]];
                                // constants[4] is 2 and constants[5] is 3. For fields A, B, 40 and
                                // 2 the item gets name A, value B, size 40 and type 2. A size
                                // above 32767 or a type above 127 throws and sends the round to
                                // the catch below.
                                MainApp.itemSizes[j] = Short.parseShort(pair[constants[4]]);
                                MainApp.itemTypes[j] = Byte.parseByte(pair[constants[5]]);
                                // The id is the item's position in the item line, so after a parse
                                // of n entries the ids run from 0 to n - 1 in order.
                                MainApp.itemIds[j] = j;
                            }
                            // Every round whose items parse adds exactly three elements, always
                            // in this order: code, body, footer.
                            MainCanvas.responseList.addElement(errorCode);
                            MainCanvas.responseList.addElement(messageBody.toString());
                            MainCanvas.responseList.addElement(footer);
                            // The server entries are appended only once the items have parsed,
                            // so a retried round does not add them again.
                            for (int i = constants[1]; lessThan(i, serverParts.length); i++) {
                                // Each server entry is trimmed before it is queued; entries are
                                // appended to the existing queue, which is not cleared first.
                                queue.addElement(serverParts[i].trim());
                            }
                            // These calls run after all shared lists and arrays are filled, so the
                            // save and the screen rebuild see the new item data and responses.
                            MainApp.saveItems();
                            NetworkClient6.purgeRecords();
                            GameScreen2.initScreens();
                            GameScreen2.titleState.refresh();
                            // constants[1] is 0, so running becomes false and the while loop exits
                            // at its next check; this is the only way a successful round ends the
                            // session.
                            running = constants[1] != 0;
                        } catch (Exception e) {
                            // This dialog opens only for failures after the item split has begun.
                            // running stays true, so the whole exchange, including reading the
                            // server line again, repeats after the pause.
                            GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(
                                    StringDecryptor.bytesToChars(new byte[] {
                                            (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47],
                                            (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47],
                                            (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23],
                                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18]}),
                                    StringDecryptor.bytesToChars(new byte[] {
                                            (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98],
                                            (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99],
                                            (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73],
                                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39],
                                            (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6],
                                            (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75],
                                            (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101],
                                            (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36],
                                            (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50],
                                            (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92],
                                            (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78],
                                            (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86],
                                            (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102],
                                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91],
                                            (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36],
                                            (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94],
                                            (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9],
                                            (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87],
                                            (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73],
                                            (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15],
                                            (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80],
                                            (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
                        }
                    } else {
                        // When the first line does not match, the next reply line is shown as the
                        // dialog text, and the round ends with running still true so the loop
                        // tries again.
                        GameScreen2.openInfoDialog(reader.readLine());
                    }
                } catch (Exception e) {
                    // Catches failures from opening the socket, creating the streams, the first
                    // reads and the count parse; the stack trace is printed before the connection
                    // dialog opens.
                    e.printStackTrace();
                    // After this dialog the try-with-resources has already closed the socket, and
                    // the loop continues while running is true.
                    GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(
                            StringDecryptor.bytesToChars(new byte[] {
                                    (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71],
                                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69],
                                    (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84]}),
                            StringDecryptor.bytesToChars(new byte[] {
                                    (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98],
                                    (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111],
                                    (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75],
                                    (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83],
                                    (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102],
                                    (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94],
                                    (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96],
                                    (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53],
                                    (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67],
                                    (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94],
                                    (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77],
                                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9],
                                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97],
                                    (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116],
                                    (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90],
                                    (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115],
                                    (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112],
                                    (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101],
                                    (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112],
                                    (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15],
                                    (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87],
                                    (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97],
                                    (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113],
                                    (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102],
                                    (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82],
                                    (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82],
                                    (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]})));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Fills the table first and then replaces queue with a new empty list, so calling it again
     * throws away any servers queued before.
     */
    public static void cinitclone() {
        initConstants();
        queue = new ServerList();
    }

    /**
     * Any failure to create the socket, such as an unknown host or refused connection, returns
     * null, not an exception, so a caller must check the result before using it.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    // Lookup table for the byte values and indices used to build the encoded strings.
    private static void initConstants() {
        // Only some entries are used in this class: 0 and 1 act as false and true, index 2 also
        // marks the flags, 4 and 5 give the item field positions 2 and 3, and 68 holds port 8080.
        // All entries read through a byte cast are 122 or less, so each fits in a byte without
        // changing its value.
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

    /**
     * Plain comparison used as the loop test in runSession; with a negative bound it is false from
     * the start, so those loops do not run.
     */
    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Together with the ternary at each call site this gives the boolean back: isNonZero(flag ? 1
     * : 0) is true exactly when flag is true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets all static state to its defaults. Because constants and queue become null, cinitclone
     * must run again before runSession; otherwise every round throws at its first table read and
     * the outer catch swallows it.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        queue = null;
        dirty = false;
        constants = null;
    }

}
