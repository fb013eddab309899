package app.net4;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Client side of the item and message exchange. The static fields hold the shared connection state
 * used by runLoop, and clears resets them.
 */
public final class NetClient3 {
    public Creature store;
    public Client pages;
    public int entryIndex;
    public boolean connected;
    public Player handler;
    public static boolean running;
    public static boolean authenticated;
    public static ServerConnection3 messages;
    public static boolean sent;
    private static int[] constants;
    static {
        // Registers this class with id 121 before the constants are built.
        Static.regClass(121);
        initStatics();
    }
    /**
     * Returns the value of the selected entry. entryIndex must be a valid index into
     * pages.entries, or the array access throws.
     */
    public final int getValue() {
        return pages.entries[entryIndex].value;
    }
    
    /**
     * This method blocks the calling thread. It sleeps, connects and reads until running becomes
     * false. Each pass opens a new socket and closes it before the next one. Every index it reads
     * in constants must be below 124.
     */
    public static void runLoop() {
        while (running) {
            try {
                // The exit prompt is shown on each pass until the handshake has been sent once.
                if (!sent) {
                    GameScreen2.showExit();
                }
                // Every pass, including the first, waits 3120 ms before connecting. This spaces
                // out retries after a failed or rejected attempt.
                Thread.sleep(3120L);
                final String encodedHost = StringDecoder.packBytePairs(new byte[] {
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23] });
                final String host = StringDecoder.decryptBlowfish(encodedHost, StringDecoder.packBytePairs(new byte[] {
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
                        (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65] }));
                // constants[68] is 8080.
                final int port = constants[68];
                try {
                    final Socket socket = SocketFactory.openSocket(host, port);
                    Throwable failure = null;
                    try {
                        final OutputStream outputStream = socket.getOutputStream();
                        final String encodedWriterCharset = StringDecoder.packBytePairs(new byte[] {
                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
                                (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
                                (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                                (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] });
                        // The last argument is constants[2] != 0, which is true, so the
                        // PrintWriter autoflushes on println. Without it, the handshake could stay
                        // buffered while readLine below waits for a reply that never comes.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                                StringDecoder.decryptBlowfish(encodedWriterCharset, StringDecoder.packBytePairs(new byte[] {
                                        (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
                                        (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
                                        (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
                                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                                        (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
                                        (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }))),
                                constants[2] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        final String encodedReaderCharset = StringDecoder.packBytePairs(new byte[] {
                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
                                (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
                                (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                                (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] });
                        final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StringDecoder.decryptBlowfish(encodedReaderCharset, StringDecoder.packBytePairs(new byte[] {
                                        (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
                                        (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
                                        (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
                                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                                        (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
                                        (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }))));
                        // The handshake is written only while not yet accepted. On a later pass
                        // after acceptance (for example after an item parse failure), nothing is
                        // written, but the reader still waits for a reply line.
                        if (!authenticated) {
                            printWriter.println(Messages.handshake);
                            // constants[2] is 1, so sent becomes true once the handshake has been
                            // written. The exit prompt in the loop is then skipped on every later
                            // pass.
                            sent = (constants[2] != 0);
                        }
                        // The reply is trimmed before the comparison, so trailing spaces or a
                        // carriage return from the server do not cause a rejection.
                        final String reply = reader.readLine().trim();
                        final String encodedAccepted = StringDecoder.packBytePairs(new byte[] {
                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9],
                                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23],
                                (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47],
                                (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18] });
                        // Acceptance needs an exact match with the trimmed reply. Any other text,
                        // including a differing case, counts as rejected, and the next line is
                        // shown as a message.
                        NetClient3.authenticated = reply.equals(StringDecoder.decryptBlowfish(encodedAccepted, StringDecoder.packBytePairs(new byte[] {
                                (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42],
                                (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26],
                                (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29],
                                (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82],
                                (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83],
                                (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
                        if (authenticated) {
                            final String firstLine = reader.readLine();
                            // The count line must be a plain integer. Non-numeric text throws
                            // NumberFormatException, which lands in the outer handler. A count of
                            // 0 or less gives an empty body.
                            final int lineCount = Integer.parseInt(reader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            // constants[1] is 0, so exactly lineCount lines are read.
                            for (int i = constants[1]; i < lineCount; ++i) {
                                final String line = reader.readLine();
                                // The body must hold exactly lineCount lines. If the stream ends
                                // early, EOFException goes to the outer handler instead of
                                // building a short body.
                                if (line == null) {
                                    throw new EOFException();
                                }
                                // A fixed decoded suffix is appended after every body line,
                                // including the last one.
                                sb.append(line).append(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
                                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6],
                                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69],
                                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79],
                                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84] }),
                                        StringDecoder.packBytePairs(new byte[] {
                                        (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85],
                                        (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86],
                                        (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87],
                                        (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28],
                                        (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47],
                                        (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] })));
                            }
                            final String lastLine = reader.readLine();
                            // Three entries are always added in this order: first line, joined
                            // body, last line. Readers of results depend on that grouping of
                            // three.
                            ClientScreen.results.addElement(firstLine);
                            ClientScreen.results.addElement(sb.toString());
                            ClientScreen.results.addElement(lastLine);
                            // On the wire the items line comes before the messages line. Messages
                            // are handled first, so they are added even when item parsing fails.
                            final String itemsLine = reader.readLine();
                            final String messagesLine = reader.readLine();
                            final String[] splitString = SplitterHolder.splitString(messagesLine, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
                                    (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
                                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
                                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
                                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] }),
                                    StringDecoder.packBytePairs(new byte[] {
                                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
                                    (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
                                    (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                                    (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
                                    (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
                            // The loop starts at constants[1], which is 0. Each message is trimmed
                            // and appended in received order. Earlier messages are kept, so a
                            // retried pass can add the same messages again.
                            for (int i = constants[1]; i < splitString.length; ++i) {
                                messages.addElement(splitString[i].trim());
                            }
                            // The active dialog is cleared before the items are parsed, so it is
                            // gone even when parsing fails and the error message is shown.
                            GameScreen2.activeDialog = null;
                            try {
                                final String[] items = SplitterHolder.splitString(itemsLine, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
                                        (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
                                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
                                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
                                        (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] }),
                                        StringDecoder.packBytePairs(new byte[] {
                                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
                                        (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
                                        (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
                                        (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
                                // These five arrays are parallel: index j refers to the same item
                                // in each. They must all be given the same length.
                                AppMidlet.itemNames = new String[items.length];
                                AppMidlet.itemValues = new String[items.length];
                                AppMidlet.itemCodes = new short[items.length];
                                AppMidlet.itemTypes = new byte[items.length];
                                AppMidlet.itemIds = new int[items.length];
                                for (int j = constants[1]; j < items.length; ++j) {
                                    // Each item is trimmed before being split, so whitespace
                                    // around the item separator does not end up in the name or
                                    // type fields.
                                    final String item = items[j].trim();
                                    // each item holds name, value, code and type in this order
                                    final String[] fields = SplitterHolder.splitString(item, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
                                            (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79],
                                            (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89],
                                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79],
                                            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23] }),
                                            StringDecoder.packBytePairs(new byte[] {
                                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93],
                                            (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23],
                                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                                            (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95],
                                            (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77],
                                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65] })));
                                    // The field indices are constants[1], [2], [4] and [5], which
                                    // are 0, 1, 2 and 3. So each item needs at least four fields.
                                    // Fewer fields throw, and the handler below shows the error
                                    // message.
                                    AppMidlet.itemNames[j] = fields[constants[1]];
                                    AppMidlet.itemValues[j] = fields[constants[2]];
                                    // Short.parseShort and Byte.parseByte throw on non-numeric or
                                    // out-of-range text, for example a type of 200. The arrays
                                    // above have already been replaced by then, so earlier slots
                                    // hold parsed values and later slots hold defaults. saveItems
                                    // is not reached in that case.
                                    AppMidlet.itemCodes[j] = Short.parseShort(fields[constants[4]]);
                                    AppMidlet.itemTypes[j] = Byte.parseByte(fields[constants[5]]);
                                    // An item's id is its position in the received list.
                                    // Reordering the server's list therefore changes the ids.
                                    AppMidlet.itemIds[j] = j;
                                }
                                // The order matters. Items are saved first, then the records are
                                // wiped, then the views are rebuilt from the new item arrays, and
                                // only then is the map view refreshed.
                                AppMidlet.saveItems();
                                RecordSync.wipeRecords();
                                GameScreen2.initViews();
                                GameScreen2.mapView.refresh();
                                // constants[1] is 0, so this sets running to false. The loop ends
                                // only after the items have been parsed, saved and shown. Every
                                // failure path leaves running true and retries after the next
                                // sleep.
                                running = (constants[1] != 0);
                            }
                            catch (Exception ex) {
                                final String encodedError = StringDecoder.packBytePairs(new byte[] {
                                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47],
                                        (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47],
                                        (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18] });
                                GameScreen2.showMessage(StringDecoder.decryptBlowfish(encodedError, StringDecoder.packBytePairs(new byte[] {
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
                                        (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] })));
                            }
                        }
                        else {
                            // On rejection, the server's next line is shown as is. running stays
                            // true, so the client reconnects and tries again after the sleep.
                            GameScreen2.showMessage(reader.readLine());
                        }
                    }
                    catch (Throwable t) {
                        failure = t;
                        throw t;
                    }
                    finally {
                        if (socket != null) {
                            if (failure != null) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable closeFailure) {
                                    failure.addSuppressed(closeFailure);
                                }
                            }
                            else {
                                // On the normal path a failure in close is not suppressed. It
                                // propagates to the handler below and shows the failure message,
                                // even though the exchange itself finished.
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    final String encodedFailure = StringDecoder.packBytePairs(new byte[] {
                            (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47],
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71],
                            (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69],
                            (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84] });
                    GameScreen2.showMessage(StringDecoder.decryptBlowfish(encodedFailure, StringDecoder.packBytePairs(new byte[] {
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
                            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65] })));
                }
            }
            catch (Exception ignored) {
                // try again on the next pass
            }
        }
    }
    
    /**
     * Builds the index table that runLoop reads for its byte tables, loop starts, field indices,
     * port and flags. It must run before runLoop, and changing any entry changes the decoded text
     * or the protocol values.
     */
    private static void initConstants() {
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
     * Run from the static initializer. After clears has set constants and messages to null, this
     * must be called again before runLoop, because runLoop indexes constants and adds to messages.
     */
    public static void initStatics() {
        initConstants();
        // A new message store is created each time, so any messages collected before are dropped.
        NetClient3.messages = new ServerConnection3();
    }
    
    /**
     * Returns null instead of throwing when the connection cannot be made, for an unknown host or
     * a refused port alike. Callers must check for null.
     */
    public static Socket openSocket(String ip, int port) {
        try {
            return new Socket(ip, port);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * Resets all shared state. Setting running to false stops runLoop at its next loop check, not
     * in the middle of a pass. Nulling constants means initStatics must run again before reuse.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        sent = false;
        constants = null;
    }
}
