/*
 * Fetches a data set from a server in a background loop and loads it into shared application
 * state. run waits, opens a socket, sends MenuScreen.nickname, and checks the first reply line
 * against an expected text. On a match it reads a fixed sequence of lines, rebuilds the MainMidlet
 * record arrays and saves them, then passes the remaining lines to ConnectScreen2.responses and
 * the static queue. The static flags running, authenticated and connected are shared with other
 * classes and steer the loop, and every text it builds comes from the constants table that the
 * static initializer fills. clears resets this static state, and cinitclone must run again before
 * the constructor or run can use the table.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Only slots belongs to an instance; all the state the network loop uses is static, so every
 * caller shares one loop state however many Worker objects exist.
 */
public final class Worker {
    /**
     * Sized by the constructor from its argument; stays null when the argument matches none of the
     * tested table entries.
     */
    public Slot[] slots;
    /**
     * run tests this before every attempt. The successful load pass reassigns it, which is how the
     * retries end, and clears sets it false.
     */
    public static boolean running;
    /**
     * authenticated is reset for each new connection and then rewritten from its auth reply line.
     */
    public static boolean authenticated;
    /**
     * Created empty by cinitclone and grown only by run's success path, one trimmed entry per
     * piece of the last data line; clears sets it to null, so that path needs cinitclone to have
     * run first.
     */
    public static ClientList queue;
    /**
     * While this is false, each loop pass shows the menu before sleeping; run sets it once the
     * nickname has been written to a connection, and clears resets it.
     */
    public static boolean connected;
    // Numeric constants computed once in initConstants()
    private static int[] constants;

    static {
        // Registration with Static runs before cinitclone, so at that moment constants is still
        // null and queue has not been created.
        Static.regClass(105);
        // Fills constants and creates queue when the class loads; the constructor and run both
        // read the table and fail without it.
        cinitclone();
    }

    /**
     * Picks the slot array length by comparing n against zero and then three table entries in
     * turn; a later matching test replaces the array made by an earlier one, and an n matching
     * none leaves slots null. After clears has nulled the table this throws NullPointerException
     * for any n, because the first table read happens whichever branch is taken.
     */
    public Worker(final int n) {
        if (isZero(n)) {
            this.slots = new Slot[Worker.constants[0]];
        }
        if (isEqual(n, Worker.constants[1])) {
            this.slots = new Slot[Worker.constants[2]];
        }
        if (isEqual(n, Worker.constants[3])) {
            this.slots = new Slot[Worker.constants[4]];
        }
        // This case reuses constants[3], the entry the previous test compared n against, as the
        // array length.
        if (isEqual(n, Worker.constants[5])) {
            this.slots = new Slot[Worker.constants[3]];
        }
    }

    // Retries the server exchange every few seconds until the received data has been loaded.
    public static void run() {
        // Booleans are handed to isNonZero and isZero as 1 or 0, so each test is the plain flag
        // check; running is read again before every attempt, including after a failed one.
        while (isNonZero(Worker.running ? 1 : 0)) {
            try {
                // connected only becomes true after a nickname has been sent, so the menu is shown
                // on every pass until the first send succeeds.
                if (isZero(Worker.connected ? 1 : 0)) {
                    GameCanvas.showMenu();
                }
                // The 3120 ms pause comes before the first attempt too, so even an immediate
                // success takes over three seconds. An InterruptedException here goes to the outer
                // catch, which just starts the next pass.
                Thread.sleep(3120L);
                // The host text is rebuilt on every pass by StringDecoder from two byte arrays
                // filled from the table. This happens outside the connection try, so a failure
                // here reaches the outer catch and no message is shown.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                        (byte) Worker.constants[7], (byte) Worker.constants[8], (byte) Worker.constants[7], (byte) Worker.constants[9],
                        (byte) Worker.constants[7], (byte) Worker.constants[12], (byte) Worker.constants[7], (byte) Worker.constants[15],
                        (byte) Worker.constants[7], (byte) Worker.constants[17], (byte) Worker.constants[7], (byte) Worker.constants[19],
                        (byte) Worker.constants[7], (byte) Worker.constants[19], (byte) Worker.constants[7], (byte) Worker.constants[24] }),
                        StringDecoder.bytesToString(new byte[] {
                        (byte) Worker.constants[7], (byte) Worker.constants[25], (byte) Worker.constants[7], (byte) Worker.constants[26],
                        (byte) Worker.constants[7], (byte) Worker.constants[27], (byte) Worker.constants[7], (byte) Worker.constants[28],
                        (byte) Worker.constants[7], (byte) Worker.constants[29], (byte) Worker.constants[7], (byte) Worker.constants[30],
                        (byte) Worker.constants[7], (byte) Worker.constants[31], (byte) Worker.constants[7], (byte) Worker.constants[24],
                        (byte) Worker.constants[7], (byte) Worker.constants[17], (byte) Worker.constants[7], (byte) Worker.constants[8],
                        (byte) Worker.constants[7], (byte) Worker.constants[36], (byte) Worker.constants[7], (byte) Worker.constants[39],
                        (byte) Worker.constants[7], (byte) Worker.constants[42], (byte) Worker.constants[7], (byte) Worker.constants[36],
                        (byte) Worker.constants[7], (byte) Worker.constants[47], (byte) Worker.constants[7], (byte) Worker.constants[50],
                        (byte) Worker.constants[7], (byte) Worker.constants[53], (byte) Worker.constants[7], (byte) Worker.constants[29],
                        (byte) Worker.constants[7], (byte) Worker.constants[42], (byte) Worker.constants[7], (byte) Worker.constants[9],
                        (byte) Worker.constants[7], (byte) Worker.constants[36], (byte) Worker.constants[7], (byte) Worker.constants[28],
                        (byte) Worker.constants[7], (byte) Worker.constants[65], (byte) Worker.constants[7], (byte) Worker.constants[65] }));
                // The port is a table entry, so it is only valid while constants is populated.
                final int port = Worker.constants[68];
                // try-with-resources closes the socket at the end of each pass, whether the
                // exchange succeeds, fails or throws, so each retry opens a fresh connection. Any
                // exception from connecting or from the exchange below goes to the handler that
                // prints the trace and shows an error, and the loop then retries.
                try (final Socket socket = SocketFactory.connect(host, port)) {
                    // The text from StringDecoder is the charset name for OutputStreamWriter, so
                    // an unsupported name throws and ends the pass. The trailing boolean is
                    // PrintWriter's autoFlush flag: the nickname println reaches the server at
                    // once only when it is true, because nothing else flushes before readLine
                    // waits for the reply.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(),
                            StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                            (byte) Worker.constants[7], (byte) Worker.constants[19], (byte) Worker.constants[7], (byte) Worker.constants[69],
                            (byte) Worker.constants[7], (byte) Worker.constants[70], (byte) Worker.constants[7], (byte) Worker.constants[19],
                            (byte) Worker.constants[7], (byte) Worker.constants[15], (byte) Worker.constants[7], (byte) Worker.constants[19],
                            (byte) Worker.constants[7], (byte) Worker.constants[9], (byte) Worker.constants[7], (byte) Worker.constants[71] }),
                            StringDecoder.bytesToString(new byte[] {
                            (byte) Worker.constants[7], (byte) Worker.constants[50], (byte) Worker.constants[7], (byte) Worker.constants[72],
                            (byte) Worker.constants[7], (byte) Worker.constants[73], (byte) Worker.constants[7], (byte) Worker.constants[70],
                            (byte) Worker.constants[7], (byte) Worker.constants[74], (byte) Worker.constants[7], (byte) Worker.constants[75],
                            (byte) Worker.constants[7], (byte) Worker.constants[17], (byte) Worker.constants[7], (byte) Worker.constants[76],
                            (byte) Worker.constants[7], (byte) Worker.constants[77], (byte) Worker.constants[7], (byte) Worker.constants[53],
                            (byte) Worker.constants[7], (byte) Worker.constants[78], (byte) Worker.constants[7], (byte) Worker.constants[65] }))),
                            Worker.constants[1] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    // Built from the same two byte arrays as the writer's charset, so reading and
                    // writing use one encoding. After this the BufferedReader must be the only
                    // reader of the stream, since its buffer can pull in bytes beyond the line
                    // being returned.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                            (byte) Worker.constants[7], (byte) Worker.constants[19], (byte) Worker.constants[7], (byte) Worker.constants[69],
                            (byte) Worker.constants[7], (byte) Worker.constants[70], (byte) Worker.constants[7], (byte) Worker.constants[19],
                            (byte) Worker.constants[7], (byte) Worker.constants[15], (byte) Worker.constants[7], (byte) Worker.constants[19],
                            (byte) Worker.constants[7], (byte) Worker.constants[9], (byte) Worker.constants[7], (byte) Worker.constants[71] }),
                            StringDecoder.bytesToString(new byte[] {
                            (byte) Worker.constants[7], (byte) Worker.constants[50], (byte) Worker.constants[7], (byte) Worker.constants[72],
                            (byte) Worker.constants[7], (byte) Worker.constants[73], (byte) Worker.constants[7], (byte) Worker.constants[70],
                            (byte) Worker.constants[7], (byte) Worker.constants[74], (byte) Worker.constants[7], (byte) Worker.constants[75],
                            (byte) Worker.constants[7], (byte) Worker.constants[17], (byte) Worker.constants[7], (byte) Worker.constants[76],
                            (byte) Worker.constants[7], (byte) Worker.constants[77], (byte) Worker.constants[7], (byte) Worker.constants[53],
                            (byte) Worker.constants[7], (byte) Worker.constants[78], (byte) Worker.constants[7], (byte) Worker.constants[65] }))));
                    // A new connection starts unauthenticated.
                    Worker.authenticated = (Worker.constants[7] != 0);
                    // Whether the nickname is sent depends only on the value assigned just above,
                    // not on any earlier connection.
                    if (isZero(Worker.authenticated ? 1 : 0)) {
                        // MenuScreen.nickname is read at send time, so a change to it applies from
                        // the next connection on; println ends it with a line separator.
                        printWriter.println(MenuScreen.nickname);
                        // Set as soon as the nickname line is handed to the writer, before any
                        // reply arrives, so the menu stops reappearing even if the reply later
                        // fails.
                        Worker.connected = (Worker.constants[1] != 0);
                    }
                    // The first reply line is trimmed and compared with an expected text. If the
                    // server closes the stream first, readLine returns null and trim throws
                    // NullPointerException, which the connection-level catch reports.
                    Worker.authenticated = bufferedReader.readLine().trim().equals(
                            StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                            (byte) Worker.constants[7], (byte) Worker.constants[24], (byte) Worker.constants[7], (byte) Worker.constants[12],
                            (byte) Worker.constants[7], (byte) Worker.constants[17], (byte) Worker.constants[7], (byte) Worker.constants[24],
                            (byte) Worker.constants[7], (byte) Worker.constants[12], (byte) Worker.constants[7], (byte) Worker.constants[47],
                            (byte) Worker.constants[7], (byte) Worker.constants[79], (byte) Worker.constants[7], (byte) Worker.constants[19] }),
                            StringDecoder.bytesToString(new byte[] {
                            (byte) Worker.constants[7], (byte) Worker.constants[80], (byte) Worker.constants[7], (byte) Worker.constants[42],
                            (byte) Worker.constants[7], (byte) Worker.constants[81], (byte) Worker.constants[7], (byte) Worker.constants[27],
                            (byte) Worker.constants[7], (byte) Worker.constants[81], (byte) Worker.constants[7], (byte) Worker.constants[30],
                            (byte) Worker.constants[7], (byte) Worker.constants[72], (byte) Worker.constants[7], (byte) Worker.constants[82],
                            (byte) Worker.constants[7], (byte) Worker.constants[77], (byte) Worker.constants[7], (byte) Worker.constants[83],
                            (byte) Worker.constants[7], (byte) Worker.constants[28], (byte) Worker.constants[7], (byte) Worker.constants[65] })));
                    // After a matching reply the server must send a fixed layout: one line kept as
                    // is, a decimal count, that many block lines, then three more lines. No shared
                    // state changes until all of these lines have been read.
                    if (isNonZero(Worker.authenticated ? 1 : 0)) {
                        // Kept unparsed and later becomes the first element added to responses.
                        final String line = bufferedReader.readLine();
                        // Integer.parseInt throws NumberFormatException on a non-numeric or null
                        // count line, ending the pass through the connection catch. A count of
                        // zero or less reads no block lines and leaves the block empty.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        // Collects the block. Every line is followed by a separator string, so
                        // with a count of 3 and lines a, b and c the result is a, separator, b,
                        // separator, c, separator, ending with a separator.
                        final StringBuffer sb = new StringBuffer();
                        for (int i = Worker.constants[7]; isLess(i, lineCount); ++i) {
                            // If the stream ends early, readLine returns null and
                            // StringBuffer.append(String) adds the text null instead of failing,
                            // so a short block does not stop the pass here.
                            sb.append(bufferedReader.readLine()).append(
                                    StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                    (byte) Worker.constants[7], (byte) Worker.constants[15], (byte) Worker.constants[7], (byte) Worker.constants[9],
                                    (byte) Worker.constants[7], (byte) Worker.constants[12], (byte) Worker.constants[7], (byte) Worker.constants[69],
                                    (byte) Worker.constants[7], (byte) Worker.constants[8], (byte) Worker.constants[7], (byte) Worker.constants[79],
                                    (byte) Worker.constants[7], (byte) Worker.constants[9], (byte) Worker.constants[7], (byte) Worker.constants[84] }),
                                    StringDecoder.bytesToString(new byte[] {
                                    (byte) Worker.constants[7], (byte) Worker.constants[26], (byte) Worker.constants[7], (byte) Worker.constants[85],
                                    (byte) Worker.constants[7], (byte) Worker.constants[70], (byte) Worker.constants[7], (byte) Worker.constants[86],
                                    (byte) Worker.constants[7], (byte) Worker.constants[79], (byte) Worker.constants[7], (byte) Worker.constants[87],
                                    (byte) Worker.constants[7], (byte) Worker.constants[76], (byte) Worker.constants[7], (byte) Worker.constants[29],
                                    (byte) Worker.constants[7], (byte) Worker.constants[74], (byte) Worker.constants[7], (byte) Worker.constants[47],
                                    (byte) Worker.constants[7], (byte) Worker.constants[88], (byte) Worker.constants[7], (byte) Worker.constants[65] })));
                        }
                        // line2 goes unchanged to responses, line3 holds the records and line4 the
                        // queue entries.
                        final String line2 = bufferedReader.readLine();
                        final String line3 = bufferedReader.readLine();
                        final String line4 = bufferedReader.readLine();
                        // line4 is split here, outside the load try, so an exception from this
                        // split is reported by the connection-level catch and not by the load
                        // catch.
                        final String[] split = CommandProcessor.split(line4,
                                StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                (byte) Worker.constants[7], (byte) Worker.constants[70], (byte) Worker.constants[7], (byte) Worker.constants[15],
                                (byte) Worker.constants[7], (byte) Worker.constants[19], (byte) Worker.constants[7], (byte) Worker.constants[53],
                                (byte) Worker.constants[7], (byte) Worker.constants[15], (byte) Worker.constants[7], (byte) Worker.constants[47],
                                (byte) Worker.constants[7], (byte) Worker.constants[89], (byte) Worker.constants[7], (byte) Worker.constants[8] }),
                                StringDecoder.bytesToString(new byte[] {
                                (byte) Worker.constants[7], (byte) Worker.constants[19], (byte) Worker.constants[7], (byte) Worker.constants[80],
                                (byte) Worker.constants[7], (byte) Worker.constants[75], (byte) Worker.constants[7], (byte) Worker.constants[29],
                                (byte) Worker.constants[7], (byte) Worker.constants[90], (byte) Worker.constants[7], (byte) Worker.constants[19],
                                (byte) Worker.constants[7], (byte) Worker.constants[31], (byte) Worker.constants[7], (byte) Worker.constants[91],
                                (byte) Worker.constants[7], (byte) Worker.constants[53], (byte) Worker.constants[7], (byte) Worker.constants[26],
                                (byte) Worker.constants[7], (byte) Worker.constants[28], (byte) Worker.constants[7], (byte) Worker.constants[65] })));
                        // Cleared before the load begins, so it stays cleared even when the load
                        // fails and the error message is shown.
                        GameCanvas.pendingDialog = null;
                        try {
                            // line3 is split with the same delimiter text as line4, built from
                            // identical byte arrays; each piece is one record.
                            final String[] split2 = CommandProcessor.split(line3,
                                    StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                    (byte) Worker.constants[7], (byte) Worker.constants[70], (byte) Worker.constants[7], (byte) Worker.constants[15],
                                    (byte) Worker.constants[7], (byte) Worker.constants[19], (byte) Worker.constants[7], (byte) Worker.constants[53],
                                    (byte) Worker.constants[7], (byte) Worker.constants[15], (byte) Worker.constants[7], (byte) Worker.constants[47],
                                    (byte) Worker.constants[7], (byte) Worker.constants[89], (byte) Worker.constants[7], (byte) Worker.constants[8] }),
                                    StringDecoder.bytesToString(new byte[] {
                                    (byte) Worker.constants[7], (byte) Worker.constants[19], (byte) Worker.constants[7], (byte) Worker.constants[80],
                                    (byte) Worker.constants[7], (byte) Worker.constants[75], (byte) Worker.constants[7], (byte) Worker.constants[29],
                                    (byte) Worker.constants[7], (byte) Worker.constants[90], (byte) Worker.constants[7], (byte) Worker.constants[19],
                                    (byte) Worker.constants[7], (byte) Worker.constants[31], (byte) Worker.constants[7], (byte) Worker.constants[91],
                                    (byte) Worker.constants[7], (byte) Worker.constants[53], (byte) Worker.constants[7], (byte) Worker.constants[26],
                                    (byte) Worker.constants[7], (byte) Worker.constants[28], (byte) Worker.constants[7], (byte) Worker.constants[65] })));
                            // The five MainMidlet arrays are replaced with fresh arrays of the
                            // record count before any record is parsed. If a record fails part
                            // way, the arrays stay replaced and only partly filled, and
                            // saveRecords is not reached.
                            MainMidlet.names = new String[split2.length];
                            MainMidlet.values = new String[split2.length];
                            MainMidlet.weights = new short[split2.length];
                            MainMidlet.levels = new byte[split2.length];
                            MainMidlet.indexes = new int[split2.length];
                            for (int k = Worker.constants[7]; isLess(k, split2.length); ++k) {
                                // Each trimmed record is split by a second delimiter, and four
                                // fields are read at the table indexes below. A record too short
                                // for those indexes throws ArrayIndexOutOfBoundsException, which
                                // the load catch handles.
                                final String[] split3 = CommandProcessor.split(split2[k].trim(),
                                        StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                        (byte) Worker.constants[7], (byte) Worker.constants[92], (byte) Worker.constants[7], (byte) Worker.constants[79],
                                        (byte) Worker.constants[7], (byte) Worker.constants[69], (byte) Worker.constants[7], (byte) Worker.constants[89],
                                        (byte) Worker.constants[7], (byte) Worker.constants[15], (byte) Worker.constants[7], (byte) Worker.constants[79],
                                        (byte) Worker.constants[7], (byte) Worker.constants[17], (byte) Worker.constants[7], (byte) Worker.constants[24] }),
                                        StringDecoder.bytesToString(new byte[] {
                                        (byte) Worker.constants[7], (byte) Worker.constants[8], (byte) Worker.constants[7], (byte) Worker.constants[93],
                                        (byte) Worker.constants[7], (byte) Worker.constants[42], (byte) Worker.constants[7], (byte) Worker.constants[24],
                                        (byte) Worker.constants[7], (byte) Worker.constants[15], (byte) Worker.constants[7], (byte) Worker.constants[19],
                                        (byte) Worker.constants[7], (byte) Worker.constants[94], (byte) Worker.constants[7], (byte) Worker.constants[95],
                                        (byte) Worker.constants[7], (byte) Worker.constants[96], (byte) Worker.constants[7], (byte) Worker.constants[77],
                                        (byte) Worker.constants[7], (byte) Worker.constants[15], (byte) Worker.constants[7], (byte) Worker.constants[65] })));
                                MainMidlet.names[k] = split3[Worker.constants[7]];
                                MainMidlet.values[k] = split3[Worker.constants[1]];
                                // Short.parseShort and Byte.parseByte throw NumberFormatException
                                // for non-numeric text or values outside -32768 to 32767 and -128
                                // to 127; a level of 200, for example, fails the whole load.
                                MainMidlet.weights[k] = Short.parseShort(split3[Worker.constants[3]]);
                                MainMidlet.levels[k] = Byte.parseByte(split3[Worker.constants[5]]);
                                // indexes starts in identity order, so for three records it holds
                                // 0, 1, 2 and each entry points at its own record.
                                MainMidlet.indexes[k] = k;
                            }
                            // Reached only after every record has parsed, so a record that fails
                            // to parse never gets this far.
                            MainMidlet.saveRecords();
                            // responses receives exactly three elements, in this order: the first
                            // data line, the joined block, then the line after the block. Like the
                            // queue below, only once the records have been saved.
                            ConnectScreen2.responses.addElement(line);
                            ConnectScreen2.responses.addElement(sb.toString());
                            ConnectScreen2.responses.addElement(line2);
                            // Each piece of line4 becomes one queue entry; a line4 that splits
                            // into three pieces appends three trimmed strings in their original
                            // order.
                            for (int j = Worker.constants[7]; isLess(j, split.length); ++j) {
                                // Entries are appended to queue, never replaced, and only once the
                                // records have been saved.
                                Worker.queue.addElement(split[j].trim());
                            }
                            // These calls run only on a fully successful load, after the shared
                            // arrays, responses and queue have been updated, so the refreshes see
                            // the new data.
                            SyncClient6.clearAllRecords();
                            GameCanvas.refresh();
                            GameCanvas.screen.refresh();
                            // This assignment lets the while loop end after a successful load. If
                            // any step above throws, it is skipped and the loop retries after the
                            // next pause.
                            Worker.running = (Worker.constants[7] != 0);
                        }
                        catch (Exception ex2) {
                            // Shown when parsing a record, saving, appending or refreshing throws;
                            // running is left as it was, so the next pass fetches and loads
                            // everything again.
                            GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                    (byte) Worker.constants[7], (byte) Worker.constants[19], (byte) Worker.constants[7], (byte) Worker.constants[47],
                                    (byte) Worker.constants[7], (byte) Worker.constants[69], (byte) Worker.constants[7], (byte) Worker.constants[47],
                                    (byte) Worker.constants[7], (byte) Worker.constants[71], (byte) Worker.constants[7], (byte) Worker.constants[24],
                                    (byte) Worker.constants[7], (byte) Worker.constants[8], (byte) Worker.constants[7], (byte) Worker.constants[19] }),
                                    StringDecoder.bytesToString(new byte[] {
                                    (byte) Worker.constants[7], (byte) Worker.constants[50], (byte) Worker.constants[7], (byte) Worker.constants[98],
                                    (byte) Worker.constants[7], (byte) Worker.constants[36], (byte) Worker.constants[7], (byte) Worker.constants[99],
                                    (byte) Worker.constants[7], (byte) Worker.constants[80], (byte) Worker.constants[7], (byte) Worker.constants[73],
                                    (byte) Worker.constants[7], (byte) Worker.constants[12], (byte) Worker.constants[7], (byte) Worker.constants[39],
                                    (byte) Worker.constants[7], (byte) Worker.constants[100], (byte) Worker.constants[7], (byte) Worker.constants[9],
                                    (byte) Worker.constants[7], (byte) Worker.constants[27], (byte) Worker.constants[7], (byte) Worker.constants[75],
                                    (byte) Worker.constants[7], (byte) Worker.constants[95], (byte) Worker.constants[7], (byte) Worker.constants[101],
                                    (byte) Worker.constants[7], (byte) Worker.constants[81], (byte) Worker.constants[7], (byte) Worker.constants[36],
                                    (byte) Worker.constants[7], (byte) Worker.constants[72], (byte) Worker.constants[7], (byte) Worker.constants[50],
                                    (byte) Worker.constants[7], (byte) Worker.constants[79], (byte) Worker.constants[7], (byte) Worker.constants[92],
                                    (byte) Worker.constants[7], (byte) Worker.constants[76], (byte) Worker.constants[7], (byte) Worker.constants[78],
                                    (byte) Worker.constants[7], (byte) Worker.constants[26], (byte) Worker.constants[7], (byte) Worker.constants[86],
                                    (byte) Worker.constants[7], (byte) Worker.constants[97], (byte) Worker.constants[7], (byte) Worker.constants[102],
                                    (byte) Worker.constants[7], (byte) Worker.constants[8], (byte) Worker.constants[7], (byte) Worker.constants[91],
                                    (byte) Worker.constants[7], (byte) Worker.constants[26], (byte) Worker.constants[7], (byte) Worker.constants[36],
                                    (byte) Worker.constants[7], (byte) Worker.constants[106], (byte) Worker.constants[7], (byte) Worker.constants[94],
                                    (byte) Worker.constants[7], (byte) Worker.constants[96], (byte) Worker.constants[7], (byte) Worker.constants[12],
                                    (byte) Worker.constants[7], (byte) Worker.constants[94], (byte) Worker.constants[7], (byte) Worker.constants[87],
                                    (byte) Worker.constants[7], (byte) Worker.constants[67], (byte) Worker.constants[7], (byte) Worker.constants[73],
                                    (byte) Worker.constants[7], (byte) Worker.constants[95], (byte) Worker.constants[7], (byte) Worker.constants[17],
                                    (byte) Worker.constants[7], (byte) Worker.constants[47], (byte) Worker.constants[7], (byte) Worker.constants[80],
                                    (byte) Worker.constants[7], (byte) Worker.constants[88], (byte) Worker.constants[7], (byte) Worker.constants[65] })));
                        }
                    }
                    else {
                        // When the first reply does not match, the next server line is shown as
                        // the message and the loop retries after the pause.
                        GameCanvas.showMessage(bufferedReader.readLine());
                    }
                }
                catch (Exception ex3) {
                    // Failures in connecting, in building the streams, in reading, or in parsing
                    // the count or line4 all land here. The trace is printed, a fixed message is
                    // shown, and the loop goes on.
                    ex3.printStackTrace();
                    // The message text is the same for every kind of failure; the printed stack
                    // trace is the only place the actual cause appears.
                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                            (byte) Worker.constants[7], (byte) Worker.constants[84], (byte) Worker.constants[7], (byte) Worker.constants[47],
                            (byte) Worker.constants[7], (byte) Worker.constants[8], (byte) Worker.constants[7], (byte) Worker.constants[71],
                            (byte) Worker.constants[7], (byte) Worker.constants[89], (byte) Worker.constants[7], (byte) Worker.constants[69],
                            (byte) Worker.constants[7], (byte) Worker.constants[53], (byte) Worker.constants[7], (byte) Worker.constants[84] }),
                            StringDecoder.bytesToString(new byte[] {
                            (byte) Worker.constants[7], (byte) Worker.constants[26], (byte) Worker.constants[7], (byte) Worker.constants[98],
                            (byte) Worker.constants[7], (byte) Worker.constants[101], (byte) Worker.constants[7], (byte) Worker.constants[111],
                            (byte) Worker.constants[7], (byte) Worker.constants[36], (byte) Worker.constants[7], (byte) Worker.constants[75],
                            (byte) Worker.constants[7], (byte) Worker.constants[111], (byte) Worker.constants[7], (byte) Worker.constants[83],
                            (byte) Worker.constants[7], (byte) Worker.constants[36], (byte) Worker.constants[7], (byte) Worker.constants[102],
                            (byte) Worker.constants[7], (byte) Worker.constants[76], (byte) Worker.constants[7], (byte) Worker.constants[102],
                            (byte) Worker.constants[7], (byte) Worker.constants[29], (byte) Worker.constants[7], (byte) Worker.constants[94],
                            (byte) Worker.constants[7], (byte) Worker.constants[83], (byte) Worker.constants[7], (byte) Worker.constants[96],
                            (byte) Worker.constants[7], (byte) Worker.constants[100], (byte) Worker.constants[7], (byte) Worker.constants[53],
                            (byte) Worker.constants[7], (byte) Worker.constants[80], (byte) Worker.constants[7], (byte) Worker.constants[67],
                            (byte) Worker.constants[7], (byte) Worker.constants[100], (byte) Worker.constants[7], (byte) Worker.constants[94],
                            (byte) Worker.constants[7], (byte) Worker.constants[94], (byte) Worker.constants[7], (byte) Worker.constants[77],
                            (byte) Worker.constants[7], (byte) Worker.constants[15], (byte) Worker.constants[7], (byte) Worker.constants[12],
                            (byte) Worker.constants[7], (byte) Worker.constants[74], (byte) Worker.constants[7], (byte) Worker.constants[97],
                            (byte) Worker.constants[7], (byte) Worker.constants[86], (byte) Worker.constants[7], (byte) Worker.constants[116],
                            (byte) Worker.constants[7], (byte) Worker.constants[26], (byte) Worker.constants[7], (byte) Worker.constants[90],
                            (byte) Worker.constants[7], (byte) Worker.constants[79], (byte) Worker.constants[7], (byte) Worker.constants[115],
                            (byte) Worker.constants[7], (byte) Worker.constants[83], (byte) Worker.constants[7], (byte) Worker.constants[112],
                            (byte) Worker.constants[7], (byte) Worker.constants[80], (byte) Worker.constants[7], (byte) Worker.constants[101],
                            (byte) Worker.constants[7], (byte) Worker.constants[102], (byte) Worker.constants[7], (byte) Worker.constants[112],
                            (byte) Worker.constants[7], (byte) Worker.constants[12], (byte) Worker.constants[7], (byte) Worker.constants[17],
                            (byte) Worker.constants[7], (byte) Worker.constants[95], (byte) Worker.constants[7], (byte) Worker.constants[87],
                            (byte) Worker.constants[7], (byte) Worker.constants[99], (byte) Worker.constants[7], (byte) Worker.constants[97],
                            (byte) Worker.constants[7], (byte) Worker.constants[94], (byte) Worker.constants[7], (byte) Worker.constants[113],
                            (byte) Worker.constants[7], (byte) Worker.constants[88], (byte) Worker.constants[7], (byte) Worker.constants[102],
                            (byte) Worker.constants[7], (byte) Worker.constants[98], (byte) Worker.constants[7], (byte) Worker.constants[82],
                            (byte) Worker.constants[7], (byte) Worker.constants[26], (byte) Worker.constants[7], (byte) Worker.constants[82],
                            (byte) Worker.constants[7], (byte) Worker.constants[65], (byte) Worker.constants[7], (byte) Worker.constants[65] })));
                }
            }
            catch (Exception ex) {
                // Reached for failures outside the connection block, such as an interrupted sleep,
                // the menu call, or building the host text; the pass is skipped without any
                // message.
                continue;
            }
        }
    }

    /**
     * Rebuilds the table, then creates the queue. Calling it after clears restores what the
     * constructor and run need, and any existing queue is replaced by an empty one.
     */
    public static void cinitclone() {
        initConstants();
        Worker.queue = new ClientList();
    }

    /**
     * Opens a plain socket and turns any failure, such as an unknown host or a refused connection,
     * into a null return, so callers must check for null; run opens its sockets through
     * SocketFactory instead.
     */
    public static Socket connect(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Fills every entry from the lengths of two literals, " ".length() being 1 and "   ".length()
     * being 3, combined with shifts, xor and arithmetic. Only this method and clears write the
     * field.
     */
    private static void initConstants() {
        // 124 entries, indexes 0 to 123; run reads entries up to 116 and the constructor up to 5.
        Worker.constants = new int[124];
        Worker.constants[0] = " ".length() << "   ".length();
        Worker.constants[1] = " ".length();
        // Java precedence fixes these values. + and - bind tighter than <<, which binds tighter
        // than ^, which binds tighter than &, so adding parentheses or reordering operators in any
        // entry changes its number.
        Worker.constants[2] = (162 + 67 - 117 + 77 ^ (0x80 ^ 0xad) << (" ".length() << " ".length())) << " ".length();
        Worker.constants[3] = " ".length() << " ".length();
        Worker.constants[4] = (0x21 ^ 2 ^ (0xd1 ^ 0xc2) << " ".length()) << " ".length();
        Worker.constants[5] = "   ".length();
        Worker.constants[6] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // ~ binds tighter than &, so it negates only the parenthesised shift, and the & is applied
        // last to the shifted left side.
        Worker.constants[7] = (0x62 ^ 0x6d) << " ".length() & ~((0x47 ^ 0x48) << " ".length());
        Worker.constants[8] = ((0xa2 ^ 0xb5) << " ".length() ^ (0x54 ^ 0x77)) << (" ".length() << " ".length());
        Worker.constants[9] = 0x2b ^ 0x3c ^ (0x83 ^ 0x90) << " ".length();
        Worker.constants[10] = " ".length() << (" ".length() << " ".length());
        Worker.constants[11] = 0x11 ^ 0x14;
        Worker.constants[12] = (0x8f ^ 0xbe) << " ".length();
        Worker.constants[13] = "   ".length() << " ".length();
        Worker.constants[14] = 0x38 ^ 0x3f;
        Worker.constants[15] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        Worker.constants[16] = 0x2a ^ 0x23;
        Worker.constants[17] = (0xb1 ^ 0xb6) << "   ".length();
        Worker.constants[18] = 0x30 ^ 0x2b ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        Worker.constants[19] = (0x13 ^ 0x4a) << " ".length() ^ 11 + 18 - -24 + 76;
        Worker.constants[20] = "   ".length() << (" ".length() << " ".length());
        Worker.constants[21] = 0xf6 ^ 0xb5 ^ (0xa9 ^ 0x8e) << " ".length();
        Worker.constants[22] = (0xac ^ 0xab) << " ".length();
        Worker.constants[23] = (0x9b ^ 0xbc) << (" ".length() << " ".length()) ^ 12 + 19 - -85 + 31;
        Worker.constants[24] = (0x71 ^ 0x6a) << " ".length();
        Worker.constants[25] = 0xdb ^ 0x9e;
        Worker.constants[26] = (0x28 ^ 0x25) << "   ".length();
        Worker.constants[27] = 0xc1 ^ 0x8c;
        Worker.constants[28] = 0x51 ^ 0x3e ^ " ".length() << "   ".length();
        Worker.constants[29] = (0x92 ^ 0x97) << (" ".length() << (" ".length() << " ".length()));
        Worker.constants[30] = 0xe5 ^ 0xbe ^ (0x5e ^ 0x49) << " ".length();
        Worker.constants[31] = 0x39 ^ 0x6a;
        Worker.constants[32] = (0x54 ^ 0x5d) << (" ".length() << (" ".length() << " ".length())) ^ 27 + 54 - 80 + 128;
        Worker.constants[33] = 10 + 88 - -29 + 44 ^ (0x3c ^ 0x2b) << "   ".length();
        Worker.constants[34] = (0xa2 ^ 0xb7 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        Worker.constants[35] = 0xac ^ 0xb9;
        Worker.constants[36] = (0x85 ^ 0x9c ^ (0x70 ^ 0x61) << " ".length()) << " ".length();
        Worker.constants[37] = (64 + 137 - 65 + 51 ^ (0x4c ^ 0x47) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        Worker.constants[38] = 0x82 ^ 0x95;
        Worker.constants[39] = (0x17 ^ 0x28 ^ (0x37 ^ 0x3c) << " ".length()) << " ".length();
        Worker.constants[40] = "   ".length() << "   ".length();
        Worker.constants[41] = 0xd ^ 0x5e ^ (0x5d ^ 0x78) << " ".length();
        Worker.constants[42] = (13 + 126 - 58 + 74 ^ (0xe5 ^ 0xac) << " ".length()) << "   ".length();
        Worker.constants[43] = (0x7b ^ 0x18 ^ (0x15 ^ 0x22) << " ".length()) << " ".length();
        Worker.constants[44] = 0x1f ^ 4;
        Worker.constants[45] = (0xc5 ^ 0xc2) << (" ".length() << " ".length());
        Worker.constants[46] = 56 + 127 - 127 + 105 ^ (0x96 ^ 0xb9) << (" ".length() << " ".length());
        Worker.constants[47] = (0x80 ^ 0x99) << " ".length();
        Worker.constants[48] = (0x92 ^ 0x9d) << " ".length();
        Worker.constants[49] = 0x37 ^ 0x28;
        Worker.constants[50] = (0x37 ^ 0xa) << " ".length() ^ (0xdd ^ 0x8c);
        Worker.constants[51] = " ".length() << ((0x57 ^ 0x50) << " ".length() ^ (0x14 ^ 0x1f));
        Worker.constants[52] = 0x3b ^ 0x1a;
        Worker.constants[53] = 0x63 ^ 0xa ^ (0x4a ^ 0x5d) << (" ".length() << " ".length());
        Worker.constants[54] = (0xb0 ^ 0xa1) << " ".length();
        Worker.constants[55] = 0x7a ^ 0x59;
        Worker.constants[56] = (0x1b ^ 0x12) << (" ".length() << " ".length());
        Worker.constants[57] = 0x5c ^ 0x79;
        Worker.constants[58] = ((0xa2 ^ 0x89) << (" ".length() << " ".length()) ^ 75 + 60 - -46 + 10) << " ".length();
        Worker.constants[59] = 0x55 ^ 0x72;
        Worker.constants[60] = (0x43 ^ 0x46) << "   ".length();
        Worker.constants[61] = 0x61 ^ 0x48;
        Worker.constants[62] = (0xa4 ^ 0xa3 ^ (0x33 ^ 0x3a) << " ".length()) << " ".length();
        Worker.constants[63] = ("   ".length() << (0x28 ^ 0x2d) ^ (0xfc ^ 0x97)) << (" ".length() << " ".length());
        Worker.constants[64] = 0xa4 ^ 0x89;
        Worker.constants[65] = 0xb5 ^ 0x88;
        Worker.constants[66] = (0xa3 ^ 0xbc ^ " ".length() << "   ".length()) << " ".length();
        Worker.constants[67] = 0x6b ^ 0x66 ^ (0xa8 ^ 0xb9) << " ".length();
        // Addition binds tighter than <<, so the whole sum is shifted by the final amount, not
        // just its last term; the result is the port run connects to.
        Worker.constants[68] = 139 + 307 - 260 + 255 + (13 + 43 - -88 + 3) - (0x47 ^ 0x36) + ((0x8e ^ 0x81) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        Worker.constants[69] = 0x45 ^ 0x26 ^ " ".length() << " ".length();
        Worker.constants[70] = (0x68 ^ 0x71) << (" ".length() << " ".length());
        Worker.constants[71] = (0x48 ^ 0x7b) << " ".length();
        Worker.constants[72] = ((0x7b ^ 0x7e) << "   ".length() ^ (0x98 ^ 0x9d)) << " ".length();
        Worker.constants[73] = (0x74 ^ 0x6d) << (" ".length() << " ".length()) ^ (0xe ^ 0x23);
        Worker.constants[74] = (0x90 ^ 0xb7) << " ".length();
        Worker.constants[75] = (0xa ^ 0x33) << " ".length();
        Worker.constants[76] = 0x60 ^ 0x2d ^ " ".length() << (0x22 ^ 0x27);
        Worker.constants[77] = (0xa0 ^ 0xbd) << " ".length() ^ (0x3c ^ 0x49);
        Worker.constants[78] = 98 + 106 - 13 + 16 ^ (0xb8 ^ 0x91) << (" ".length() << " ".length());
        Worker.constants[79] = (0xd ^ 0x44) << " ".length() ^ 65 + 139 - 62 + 23;
        Worker.constants[80] = (101 + 67 - 116 + 135 ^ (0x92 ^ 0x97) << (0x2a ^ 0x2f)) << (" ".length() << " ".length());
        Worker.constants[81] = (0xb8 ^ 0x81) << (" ".length() << " ".length()) ^ 40 + 146 - 123 + 88;
        Worker.constants[82] = 0x2a ^ 0x7b;
        Worker.constants[83] = 0x48 ^ 0x3f;
        Worker.constants[84] = (0xcb ^ 0xc4) << " ".length() ^ (0xb3 ^ 0x94);
        Worker.constants[85] = ((0x7b ^ 0x76) << (" ".length() << " ".length()) ^ (0x8f ^ 0x90)) << " ".length();
        Worker.constants[86] = 0xef ^ 0x96;
        Worker.constants[87] = 0x77 ^ 0x70 ^ (0x92 ^ 0x9f) << "   ".length();
        Worker.constants[88] = (2 ^ 0xb) << "   ".length() ^ (0xa8 ^ 0xb5);
        Worker.constants[89] = 1 ^ 0x62;
        Worker.constants[90] = (0x17 ^ 2) << (" ".length() << " ".length());
        Worker.constants[91] = (0xb3 ^ 0x86) << " ".length();
        Worker.constants[92] = 0xe5 ^ 0x80;
        Worker.constants[93] = 0x6c ^ 0x2f;
        Worker.constants[94] = (2 ^ 0x65) << " ".length() ^ 105 + 14 - 95 + 167;
        Worker.constants[95] = 0xf5 ^ 0xb4;
        Worker.constants[96] = (48 + 40 - -32 + 69 ^ (6 ^ 0x5f) << " ".length()) << "   ".length();
        Worker.constants[97] = (164 + 115 - 131 + 21 ^ (0x28 ^ 0x79) << " ".length()) << "   ".length();
        Worker.constants[98] = (73 + 58 - 15 + 21 ^ (0x9c ^ 0xb9) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        Worker.constants[99] = (9 ^ 0x34) << (" ".length() << " ".length()) ^ 50 + 116 - 55 + 46;
        Worker.constants[100] = ((0x37 ^ 0x28) << "   ".length() ^ 177 + 53 - 133 + 100) << " ".length();
        Worker.constants[101] = (0x36 ^ 0x1b ^ (0x6e ^ 0x7b) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        Worker.constants[102] = 0xd6 ^ 0x91;
        Worker.constants[103] = ((0x4f ^ 0x5a) << "   ".length() ^ 26 + 164 - 125 + 116) << " ".length();
        Worker.constants[104] = 149 + 9 - 37 + 32 ^ (0x4a ^ 0x1b) << " ".length();
        Worker.constants[105] = ((0xe9 ^ 0xba) << " ".length() ^ 167 + 17 - 77 + 62) << (" ".length() << " ".length());
        Worker.constants[106] = (0xe ^ 0x2f) << " ".length();
        Worker.constants[107] = (0x27 ^ 0x38) << " ".length();
        Worker.constants[108] = (9 ^ 0xe) << (" ".length() << " ".length()) ^ (0x49 ^ 0x6a);
        Worker.constants[109] = " ".length() << ("   ".length() << " ".length());
        Worker.constants[110] = (113 + 94 - 83 + 51 ^ (0x3a ^ 0x65) << " ".length()) << (" ".length() << " ".length());
        Worker.constants[111] = (0xe7 ^ 0xc4) << " ".length();
        Worker.constants[112] = (0x6f ^ 0x4a) << " ".length();
        Worker.constants[113] = 0xec ^ 0xa7;
        Worker.constants[114] = (0x23 ^ 0x30) << (" ".length() << " ".length());
        Worker.constants[115] = 0x43 ^ 0x20 ^ (0x24 ^ 0x29) << (" ".length() << " ".length());
        Worker.constants[116] = ((0x58 ^ 0x5d) << "   ".length() ^ (0x89 ^ 0x96)) << " ".length();
        Worker.constants[117] = 0x22 ^ 0x7b;
        Worker.constants[118] = 0x6d ^ 0x3c ^ (0x44 ^ 0x41) << " ".length();
        Worker.constants[119] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x54 ^ 0x53))
                << (" ".length() << " ".length());
        Worker.constants[120] = (0x8f ^ 0x88) << (" ".length() << " ".length()) ^ (0xe1 ^ 0xa0);
        Worker.constants[121] = ((0x74 ^ 0x5d) << " ".length() ^ (0xdd ^ 0xa0)) << " ".length();
        Worker.constants[122] = (0xcc ^ 0xb5) << " ".length() ^ 125 + 80 - 60 + 28;
        Worker.constants[123] = "   ".length() << (0x5e ^ 0x5b);
    }

    /**
     * One of several small comparison helpers; run and the constructor route their tests through
     * them, passing booleans as 1 or 0.
     */
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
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

    /**
     * Resets every static to its default and drops queue and constants. Afterwards run returns at
     * once because running is false, and the constructor throws until cinitclone runs again; slots
     * of existing instances are untouched.
     */
    public static void clears() {
        Worker.running = false;
        Worker.authenticated = false;
        // queue is set to null rather than emptied, so code still holding the old list keeps its
        // entries.
        Worker.queue = null;
        Worker.connected = false;
        // Every later read of constants throws NullPointerException until cinitclone rebuilds the
        // table.
        Worker.constants = null;
    }
}
