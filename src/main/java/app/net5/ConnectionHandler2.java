/*
 * Runs a background polling loop that repeatedly connects to a server, sends the value of
 * GameScreen3.serverAddress, and reads a line-based reply. If the first reply line matches an
 * expected string, it reads a heading, a counted block of lines and a footer into
 * MainCanvas.responseList. It then rebuilds the five parallel MainApp item arrays, appends entries
 * to lineList and refreshes the screens. The static flags running, authenticated and sendPending
 * carry state between passes and decide whether the address is sent again. Any failure shows a
 * dialog and leaves the loop to retry after its next sleep. The static initializer fills the
 * constants table first, because every string, index and the port in runLoop are read from it.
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
 * Holds only static state for the polling loop plus a few public instance fields, and is final so
 * it cannot be subclassed. All work goes through the static methods, so callers never need an
 * instance to run the loop.
 */
public final class ConnectionHandler2 {

    public int mode;
    public String label;
    public int count;
    public int retries;
    public int timeout;
    public String[][] tableRows;

    /**
     * Keeps runLoop going while true. It is set false only after a reply has been fully parsed and
     * applied, or by clears(). Other code must set it true before calling runLoop, because the
     * loop condition is checked before the first pass.
     */
    public static boolean running;
    /**
     * True once the server's first reply line has matched the expected string. While false, each
     * pass sends the address before reading. Both exception handlers reset it to false, so the
     * next pass starts the exchange over.
     */
    public static boolean authenticated;
    /**
     * Receives one trimmed entry per value part from each successful reply. runLoop only appends
     * to it, so entries from earlier replies stay unless the list is replaced. It is created in
     * initState and set to null by clears().
     */
    public static ServerList lineList;
    /**
     * Becomes true the first time the address is written to a connected socket, and only clears()
     * resets it. Until then each pass begins by opening the quit dialog, so a run of connection
     * failures reopens that dialog on every pass.
     */
    public static boolean sendPending;
    /**
     * Lookup table filled by initConstants. Its entries supply the bytes of every encoded string,
     * the loop start index, the part indexes, the boolean flags and the port. It must be filled
     * before runLoop runs, and clears() sets it to null.
     */
    private static int[] constants;

    static {
        // Runs when the class is first loaded. initState fills constants and creates lineList
        // before any static method can be called, so runLoop never sees them null unless clears()
        // has run since.
        Static.regClass(109);
        initState();
    }

    /**
     * Blocks the calling thread until running becomes false, so it is meant to run on its own
     * thread. Each pass sleeps, opens a fresh socket, and then either reads an answer (success
     * branch), shows the server's message (rejection branch) or shows a fixed error (exception
     * branch). Nothing escapes the method: the outermost catch swallows anything the inner
     * handlers do not catch, including an interrupted sleep.
     */
    public static void runLoop() {
        // The boolean is turned into 1 or 0 and passed through isNonZero, so this is the same as
        // while (running). The flag is read again only at the top of each pass, so setting it
        // false from elsewhere stops the loop after the current pass finishes.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Equivalent to !sendPending. The quit dialog is offered on every pass until the
                // address has been sent once.
                if (isZero(sendPending ? 1 : 0)) {
                    GameScreen2.openQuitDialog();
                }

                // The 3120 ms pause comes before the connection attempt, so even the first pass
                // waits about three seconds. If the thread is interrupted here,
                // InterruptedException skips the rest of the pass and lands in the outermost
                // catch, and the loop then checks running again.
                Thread.sleep(3120L);
                // strings are stored encrypted and decoded at runtime
                String host = StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[] {
                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                                (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23]}),
                        StringDecryptor.bytesToChars(new byte[] {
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
                // The port is read from the constants table. Changing it means changing that table
                // entry, which initConstants computes.
                int port = constants[68];

                // Try-with-resources closes the socket at the end of every pass, whatever the
                // outcome. Each pass therefore opens a new connection, and no stream outlives the
                // pass. If connect throws, the socketEx handler runs and the streams below are
                // never created.
                try (Socket socket = SocketConnector.connect(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The last argument is constants[2] != 0, and constants[2] is " ".length(),
                    // which is 1, so the writer auto-flushes. Each println is pushed to the socket
                    // right away, which matters because the code reads the reply straight after
                    // writing and never calls flush itself.
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(outputStream, StringDecryptor.decryptBlowfish(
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
                            constants[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    // Built with the same charset argument as the writer, from the same two byte
                    // arrays, so sent and received text use one encoding. An unsupported charset
                    // name would throw here and be handled by the socketEx handler.
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(inputStream, StringDecryptor.decryptBlowfish(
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
                                            (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))));
                    // The address is written only while not authenticated. After either handler
                    // resets the flag, the next pass sends the address again before it reads
                    // anything.
                    if (isZero(authenticated ? 1 : 0)) {
                        writer.println(GameScreen3.serverAddress);
                        // constants[2] is 1, so this sets sendPending to true. The quit dialog
                        // check at the top of the loop is then skipped on later passes.
                        sendPending = constants[2] != 0;
                    }

                    // Blocks until the server sends a line or closes. At end of stream readLine
                    // returns null, so the trim below throws NullPointerException, and the
                    // socketEx handler shows the error dialog.
                    String responseLine = reader.readLine();
                    String response = responseLine.trim();

                    // The outcome of the handshake is whatever the trimmed first line equals. Only
                    // an exact, case-sensitive match with the expected string takes the success
                    // branch. Any other line goes to the else branch, which shows the next line
                    // from the server.
                    authenticated = response.equals(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(
                                    new byte[] {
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
                    // Success branch. The reply must follow a fixed order of lines: heading, line
                    // count, that many body lines, footer, names line, values line. Reading any of
                    // them out of order would shift every later field.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        String heading = reader.readLine();
                        // A non-numeric count throws NumberFormatException, which the socketEx
                        // handler catches, so nothing has been added to responseList yet. A zero
                        // or negative count leaves the body empty, and the footer is read next.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        // The loop reads exactly lineCount lines. For example, a count of 3 reads
                        // three body lines and then treats the following line as the footer.
                        for (int i = constants[1]; isLess(i, lineCount); i++) {
                            String line = reader.readLine();
                            // A separator string is appended after every body line, including the
                            // last one. With three lines the buffer holds line, separator, line,
                            // separator, line, separator. A null line from a closed stream is
                            // appended as the text null rather than throwing.
                            buffer.append(line).append(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[] {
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
                        // Nothing is added to responseList until the footer has been read. A
                        // failure earlier in the block therefore adds none of the three entries.
                        String footer = reader.readLine();
                        // Three entries are always added together in this order: heading, joined
                        // body, footer. Code reading responseList can rely on that grouping.
                        MainCanvas.responseList.addElement(heading);
                        MainCanvas.responseList.addElement(buffer.toString());
                        MainCanvas.responseList.addElement(footer);

                        // Two further lines follow the footer: first the item definitions, then
                        // the values that go to lineList.
                        String namesLine = reader.readLine();
                        String valuesLine = reader.readLine();

                        // The values line is split here, outside the inner try. If this split
                        // throws, the socketEx handler runs instead of the inner one, after the
                        // three responseList entries have already been added.
                        String[] valueParts = GameLoop.splitString(valuesLine, StringDecryptor.decryptBlowfish(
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

                        // The active menu is cleared before the item arrays are rebuilt. It stays
                        // null even if parsing below fails and the inner catch shows its dialog.
                        GameScreen2.activeMenu = null;
                        try {
                            String namesKey = StringDecryptor.bytesToChars(new byte[] {
                                    (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
                                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
                                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
                                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]});
                            byte[] namesCipher = new byte[] {
                                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
                                    (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
                                    (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                                    (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
                                    (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]};
                            // Produces the separator that splits namesLine into one entry per
                            // item, using the same two byte arrays as the values split above.
                            String namesPlain = StringDecryptor.decryptBlowfish(namesKey, StringDecryptor.bytesToChars(namesCipher));

                            // Each element of nameEntries becomes one item. Its count fixes the
                            // length of all five new arrays.
                            String[] nameEntries = GameLoop.splitString(namesLine, namesPlain);

                            // The five arrays are parallel: slot i in each describes the same
                            // item. They are replaced only after every entry parses, so an
                            // exception partway through keeps the old arrays.
                            String[] newNames = new String[nameEntries.length];
                            String[] newValues = new String[nameEntries.length];
                            short[] newSizes = new short[nameEntries.length];
                            byte[] newTypes = new byte[nameEntries.length];
                            int[] newIds = new int[nameEntries.length];

                            // Each entry is trimmed and split on its own item separator. A short
                            // entry, or a size or type that does not parse, throws out of this
                            // loop into the inner catch, and the MainApp arrays below are never
                            // assigned.
                            for (int i = constants[1]; isLess(i, nameEntries.length); i++) {
                                String entry = nameEntries[i].trim();

                                String itemKey = StringDecryptor.bytesToChars(new byte[] {
                                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79],
                                        (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89],
                                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79],
                                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23]});
                                byte[] itemCipher = new byte[] {
                                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93],
                                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                                        (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95],
                                        (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77],
                                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65]};
                                // The entry must yield at least four parts, or reading a part
                                // below throws ArrayIndexOutOfBoundsException. Extra parts beyond
                                // the fourth are ignored.
                                String[] parts = GameLoop.splitString(entry, StringDecryptor.decryptBlowfish(itemKey, StringDecryptor.bytesToChars(itemCipher)));
                                // The part indexes come from constants: constants[1], constants[2]
                                // (1), constants[4] (" ".length() << 1, so 2) and constants[5] ("
                                // ".length(), so 3). The four fields are therefore read in order
                                // as name, value, size and type.
                                newNames[i] = parts[constants[1]];
                                newValues[i] = parts[constants[2]];
                                // parseShort and parseByte reject values outside -32768..32767 and
                                // -128..127. For example, a size of 40000 throws
                                // NumberFormatException and sends control to the inner catch.
                                newSizes[i] = Short.parseShort(parts[constants[4]]);
                                newTypes[i] = Byte.parseByte(parts[constants[5]]);
                                // The id is simply the entry's position in this reply, so ids run
                                // 0, 1, 2 and so on, and they change if the server reorders
                                // entries.
                                newIds[i] = i;
                            }
                            // All five arrays are assigned one after another with no exception
                            // possible in between, so other code sees the new set as a whole once
                            // the last assignment is done.
                            MainApp.itemNames = newNames;
                            MainApp.itemValues = newValues;
                            MainApp.itemSizes = newSizes;
                            MainApp.itemTypes = newTypes;
                            MainApp.itemIds = newIds;

                            // Value parts are appended to lineList, not replacing its contents. If
                            // this runs on more than one pass, entries from earlier replies
                            // remain.
                            for (int i = constants[1]; isLess(i, valueParts.length); i++) {
                                lineList.addElement(valueParts[i].trim());
                            }
                            // Runs only after the arrays and lineList are updated, so the items
                            // are saved and the screens rebuilt from the new data. An exception
                            // from any of these calls reaches the inner catch, which resets
                            // authenticated even though the arrays have already been replaced.
                            MainApp.saveItems();
                            NetworkClient6.purgeRecords();
                            GameScreen2.initScreens();
                            GameScreen2.titleState.refresh();
                            running = constants[1] != 0;
                        } catch (Exception displayEx) {
                            // The key and the byte array below produce the text of the dialog
                            // shown when item parsing or applying the update fails.
                            String dialogKey = StringDecryptor.bytesToChars(new byte[] {
                                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47],
                                    (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47],
                                    (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18]});
                            byte[] dialogCipher = new byte[] {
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
                                    (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]};
                            // After a parse failure, running stays true and authenticated is
                            // cleared, so the next pass sends the address again before reading a
                            // reply.
                            authenticated = false;
                            // A dialog is shown and the loop keeps running. The next pass
                            // reconnects after the sleep and, because authenticated is false,
                            // sends the address again.
                            GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(dialogKey, StringDecryptor.bytesToChars(dialogCipher)));
                        }
                    } else {
                        // Rejection branch. The line after the first reply line is shown as the
                        // dialog text as it stands, so the server chooses the message.
                        // authenticated is already false, so the next pass sends the address
                        // again.
                        GameScreen2.openInfoDialog(reader.readLine());
                    }
                } catch (Exception socketEx) {
                    // This handler covers connecting, the streams, and any parse failure outside
                    // the inner try. It prints the trace, clears authenticated so the next pass
                    // sends the address again, shows a fixed message, and lets the loop continue.
                    socketEx.printStackTrace();
                    authenticated = false;
                    // The key and the byte array below produce the fixed message shown for any
                    // failure caught by this handler, whatever the exception was.
                    String errorKey = StringDecryptor.bytesToChars(new byte[] {
                            (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47],
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71],
                            (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69],
                            (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84]});
                    byte[] errorCipher = new byte[] {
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
                            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]};
                    // Unlike the rejection branch, this shows the same text for every failure. The
                    // exception itself appears only in the printed stack trace.
                    GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(errorKey, StringDecryptor.bytesToChars(errorCipher)));
                }
            } catch (Exception loopEx) {
                // ignored; the next pass retries
            }
        }
    }

    /**
     * Fills constants first, then creates a fresh lineList, dropping any entries gathered before.
     * The static initializer calls it. After clears() it must be called again before runLoop, or
     * the first lookup into constants throws.
     */
    public static void initState() {
        initConstants();
        lineList = new ServerList();
    }

    /**
     * Opens a plain socket to host and port. Any exception, such as an unknown host or a refused
     * connection, is swallowed and null is returned, so callers must check for null before using
     * the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Fills all 124 entries from integer arithmetic alone. " ".length() is 1 and "   ".length() is
     * 3, and in Java the shift operators bind tighter than ^ and &, which fixes how each
     * expression groups. Changing any entry changes every string, index or flag built from it in
     * runLoop.
     */
    private static void initConstants() {
        constants = new int[124];
        // Evaluates innermost first: 1 << 1 is 2, 1 << 2 is 4, 1 << 4 is 16, so this entry is 16.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Left side: 0x2E ^ 0x11 is 63, and (0x7B ^ 0x76) << 3 is 13 << 3, which is 104, so 63 ^
        // 104 gives 87. Right side: 55 << 1 is 110, 110 ^ 57 is 87, and XOR with -1 gives ~87. So
        // 87 & ~87 is 0, which makes this the loop-start value and makes running = constants[1] !=
        // 0 false.
        constants[1] = (0x2E ^ 0x11 ^ (0x7B ^ 0x76) << "   ".length())
                & ((0x96 ^ 0xA1) << " ".length() ^ (0x09 ^ 0x30) ^ -" ".length());
        // Equals 1, so the comparisons constants[2] != 0 in runLoop always yield true.
        constants[2] = " ".length();
        constants[3] = ((0xEA ^ 0xC7) << (" ".length() << " ".length()) ^ 128 + 148 - 165 + 74)
                << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = 0x83 ^ 0xB2;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = (0xB6 ^ 0xA9) << (" ".length() << " ".length()) ^ (0x50 ^ 0x29);
        constants[9] = (0x10 ^ 0x21) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = (0x1B ^ 0x1C) << (" ".length() << (" ".length() << " ".length())) ^ (0x4E ^ 0x39);
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0xD ^ 4;
        constants[15] = (0x3A ^ 0x3D) << "   ".length();
        constants[16] = (0x46 ^ 0x43) << " ".length();
        constants[17] = 0x2F ^ 0x24;
        constants[18] = 0x65 ^ 0x56;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = (0x83 ^ 0x8E) << (" ".length() << " ".length()) ^ (0xB2 ^ 0x8B);
        constants[21] = (82 + 111 - 71 + 35 ^ (0x4F ^ 2) << " ".length()) << " ".length();
        constants[22] = (0x38 ^ 0x33) << " ".length() ^ (0x17 ^ 0xE);
        constants[23] = (0x41 ^ 0x5A) << " ".length();
        constants[24] = 0x78 ^ 0x3D;
        constants[25] = (0x65 ^ 0x18 ^ (0x48 ^ 0x4F) << (" ".length() << (" ".length() << " ".length())))
                << "   ".length();
        constants[26] = 0xD2 ^ 0x9F;
        constants[27] = (0x52 ^ 0x61) << (" ".length() << " ".length()) ^ 81 + 14 - 84 + 160;
        constants[28] = (0xC4 ^ 0x95 ^ (0x45 ^ 0x50) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0x64 ^ 0x11;
        constants[30] = 0x79 ^ 0x2A;
        constants[31] = (0x7F ^ 0x60) << (" ".length() << " ".length()) ^ (0x2F ^ 0x42);
        constants[32] = ((0xAF ^ 0x80) << " ".length() ^ (0x17 ^ 0x40)) << " ".length();
        constants[33] = (0x53 ^ 0x44) << "   ".length() ^ 111 + 19 - 115 + 156;
        constants[34] = (5 ^ 0) << (" ".length() << " ".length());
        constants[35] = 0xBA ^ 0xAF;
        constants[36] = (0x36 ^ 0x75 ^ (0xCF ^ 0xC0) << "   ".length()) << " ".length();
        constants[37] = (156 + 47 - 199 + 179 ^ (0x9D ^ 0xB2) << (" ".length() << " ".length())) << " ".length();
        constants[38] = 0xD4 ^ 0xC3;
        constants[39] = ((0x8F ^ 0x94) << " ".length() ^ (0x76 ^ 0x69)) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x1E ^ 0x57 ^ (0x5E ^ 0x5B) << (" ".length() << (" ".length() << " ".length()));
        constants[42] = (0x73 ^ 0x7A) << "   ".length();
        constants[43] = (0x29 ^ 0x24) << " ".length();
        constants[44] = 0x1E ^ 5;
        constants[45] = (0xAE ^ 0xA9) << (" ".length() << " ".length());
        constants[46] = 0x68 ^ 0x55 ^ " ".length() << (0x9F ^ 0x9A);
        constants[47] = (0x4E ^ 0x57) << " ".length();
        constants[48] = (0x17 ^ 0x18) << " ".length();
        constants[49] = 0x5B ^ 0x44;
        constants[50] = (0x94 ^ 0x93) << (" ".length() << (" ".length() << " ".length())) ^ (0x75 ^ 0x2E);
        constants[51] = " ".length() << (0x15 ^ 0x12 ^ " ".length() << " ".length());
        constants[52] = 0xB4 ^ 0x95;
        constants[53] = 5 ^ 0x30;
        constants[54] = (0x51 ^ 0x40) << " ".length();
        constants[55] = 0x5F ^ 0x6C ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[56] = ((0x73 ^ 0x5C) << (" ".length() << " ".length()) ^ 61 + 66 - -11 + 43)
                << (" ".length() << " ".length());
        constants[57] = 8 ^ 0x2D;
        constants[58] = (0x36 ^ 0x25) << " ".length();
        constants[59] = (0x7C ^ 0x3F) << " ".length() ^ 130 + 20 - 148 + 159;
        constants[60] = ((0x66 ^ 0x75) << " ".length() ^ (0x2B ^ 8)) << "   ".length();
        constants[61] = 0x75 ^ 0x5C;
        constants[62] = (35 + 78 - -28 + 40 ^ (0x74 ^ 0x71) << (0x2F ^ 0x2A)) << " ".length();
        constants[63] = ((0xE3 ^ 0xAA) << " ".length() ^ 132 + 74 - 116 + 63) << (" ".length() << " ".length());
        constants[64] = 0x30 ^ 0x1D;
        constants[65] = 0x83 ^ 0xBE;
        constants[66] = (0x6D ^ 0x7A) << " ".length();
        constants[67] = 0xDF ^ 0xBA ^ (7 ^ 0x22) << " ".length();
        // The port is read from this entry. Its terms are summed before the final shift, because +
        // and - bind tighter than <<.
        constants[68] = 70 + 288 - 174 + 205 + ((0xF7 ^ 0xC2) << (" ".length() << " ".length()))
                - (146 + 190 - 320 + 179 << " ".length()) + (62 + 142 - 139 + 82 << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x7F ^ 0x1E;
        constants[70] = (0x38 ^ 0x21) << (" ".length() << " ".length());
        constants[71] = (0x37 ^ 4) << " ".length();
        constants[72] = ((0x46 ^ 0x6D) << (" ".length() << " ".length()) ^ 9 + 119 - 22 + 23) << " ".length();
        constants[73] = 0x25 ^ 0x6C;
        constants[74] = (0x2C ^ 0x4F ^ (0x69 ^ 0x78) << (" ".length() << " ".length())) << " ".length();
        constants[75] = (0x3E ^ 7) << " ".length();
        constants[76] = 0x4F ^ 0x3C ^ (0x65 ^ 0x6A) << " ".length();
        constants[77] = 0x14 ^ 0x5B;
        constants[78] = (0 ^ 0x13) << " ".length() ^ (0x54 ^ 0x19);
        constants[79] = 72 + 57 - 36 + 54 ^ (0xA2 ^ 0x8B) << (" ".length() << " ".length());
        constants[80] = (0xF4 ^ 0x8F ^ "   ".length() << (7 ^ 2)) << (" ".length() << " ".length());
        constants[81] = 0xD2 ^ 0xA1;
        constants[82] = 0xDD ^ 0x8C;
        constants[83] = 0x17 ^ 0x5A ^ (0xA4 ^ 0xB9) << " ".length();
        constants[84] = 0xB6 ^ 0xA9 ^ (0xB7 ^ 0xA4) << " ".length();
        constants[85] = (0x9F ^ 0xB4) << " ".length();
        constants[86] = 0xE7 ^ 0xA0 ^ (0xA2 ^ 0xBD) << " ".length();
        constants[87] = (0x24 ^ 0x57) << " ".length() ^ 104 + 53 - 52 + 32;
        constants[88] = 31 + 154 - 100 + 114 ^ (0x1B ^ 0x52) << " ".length();
        constants[89] = 0xA0 ^ 0xC3;
        constants[90] = (0x54 ^ 0x41) << (" ".length() << " ".length());
        constants[91] = (0x35 ^ 0) << " ".length();
        constants[92] = 0x2B ^ 0x4E;
        constants[93] = 0xDC ^ 0x9F;
        constants[94] = 15 + 72 - 16 + 136 ^ (0xE4 ^ 0xBB) << " ".length();
        constants[95] = 0x2D ^ 0x6C;
        constants[96] = (0x9C ^ 0x93) << "   ".length();
        constants[97] = (" ".length() << (" ".length() << " ".length()) ^ (0x45 ^ 0x4A)) << "   ".length();
        constants[98] = (0x92 ^ 0x8F) << (" ".length() << " ".length());
        constants[99] = 0x7A ^ 0x13;
        constants[100] = (0x85 ^ 0xA0 ^ "   ".length() << "   ".length()) << " ".length();
        constants[101] = (0x2F ^ 0x36 ^ (0x79 ^ 0x76) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0x31 ^ 0x28 ^ (0xBF ^ 0x90) << " ".length();
        constants[103] = (0x90 ^ 0x8D) << " ".length();
        constants[104] = 0x9A ^ 0xA1;
        constants[105] = (0x71 ^ 0x7E) << (" ".length() << " ".length());
        constants[106] = (0x13 ^ 0x26 ^ (0x58 ^ 0x5D) << (" ".length() << " ".length())) << " ".length();
        constants[107] = (0x71 ^ 0x6E) << " ".length();
        constants[108] = 0xA3 ^ 0xBE ^ (0x83 ^ 0x92) << " ".length();
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = ((0x99 ^ 0xB6) << (" ".length() << " ".length()) ^ 82 + 103 - 103 + 91)
                << (" ".length() << " ".length());
        constants[111] = ((0x71 ^ 0x48) << (" ".length() << " ".length()) ^ 141 + 195 - 251 + 114) << " ".length();
        constants[112] = ((0x7B ^ 0x54) & ~(0x9D ^ 0xB2) ^ (0x6E ^ 0x4B)) << " ".length();
        constants[113] = 0x38 ^ 0x73;
        constants[114] = (0x26 ^ 0x35) << (" ".length() << " ".length());
        constants[115] = 0xD0 ^ 0x87;
        constants[116] = (0xA0 ^ 0x97) << " ".length();
        constants[117] = 0x42 ^ 0x1B;
        constants[118] = 0xA1 ^ 0x86 ^ (0x8B ^ 0x94) << (" ".length() << " ".length());
        constants[119] = ((0x4E ^ 0x15) << " ".length() ^ 129 + 40 - 122 + 114) << (" ".length() << " ".length());
        constants[120] = (0x98 ^ 0xA3) << (" ".length() << " ".length()) ^ 126 + 29 - 116 + 138;
        constants[121] = (0x48 ^ 0x67) << " ".length();
        constants[122] = (0x80 ^ 0x9B) << (" ".length() << " ".length()) ^ (0x67 ^ 0x54);
        constants[123] = "   ".length()
                << ((0x6D ^ 0x64) << (" ".length() << (" ".length() << " ".length())) ^ 49 + 3 - -91 + 6);
    }

    /**
     * Plain comparison helper that the two for loops use as their bound check.
     */
    private static boolean isLess(int left, int right) {
        return left < right;
    }

    /**
     * Nonzero test used on a boolean turned into 1 or 0, giving the flag's own value back.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Zero test used the same way, giving the negation of the flag.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets every static field to its default and drops the list and the table. Calling runLoop
     * afterwards does nothing while running is false. If running is set true again without first
     * calling initState, the null constants table makes the lookup after the sleep throw, and the
     * outermost catch swallows it on every pass.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        lineList = null;
        sendPending = false;
        constants = null;
    }
}
