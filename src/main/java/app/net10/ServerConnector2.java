/*
 * Runs a repeating client handshake: runLoop sleeps, opens a socket to a host decoded at run time,
 * sends ConnectScreen2.serverAddress while not yet authenticated, and checks the server's first
 * reply line against a decoded token. On a match it reads a fixed sequence of lines: text lines go
 * to NetworkCanvas.messages and to this class's messages list, and parsed record rows replace the
 * five AppMidlet record arrays before a save, a store purge and a switch to the lobby screen. All
 * state is static: running, authenticated and sentHello steer each pass, and intTable supplies the
 * port, the field indexes and the bytes that strings are built from. cinitclone, run from the
 * static initializer, must fill intTable before runLoop starts, and clears resets all of it.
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
 * Every method shown apart from the empty constructor is static and works only on the static
 * fields, so callers use the class rather than an instance.
 */
public final class ServerConnector2 {
    public int typeCode;
    /**
     * Overwritten on every pass by comparing the first reply line with the decoded token; while it
     * is false each pass resends the address line first, and once it is true later passes skip
     * that send and go straight to reading.
     */
    public static boolean authenticated;
    /**
     * Loop condition for runLoop, checked before each pass; nothing in runLoop sets it true, so it
     * must already be true when runLoop is called or the method returns at once.
     */
    public static boolean running;
    public String textTemplate;
    public int numberFormat;
    /**
     * Receives each trimmed list item on authenticated passes; items pile up across passes because
     * nothing here empties the list, and after clears it is null until cinitclone runs again.
     */
    public static ChatClient3 messages;
    /**
     * Becomes true on the first address send and stays true until clears, so the waiting screen
     * appears only on passes before that first send.
     */
    public static boolean sentHello;
    /**
     * Filled by initConstants with 124 entries; runLoop reads entries up to index 116, so the
     * table must be built before the first pass.
     */
    private static int[] intTable;

    /*
     * Polls the server every few seconds until the handshake succeeds and the
     * record data has been loaded.
     */
    public static void runLoop() {
        // Each pass is one full connect, exchange and close cycle; try-with-resources closes the
        // socket at the end of every pass, so no connection survives between passes.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Shows the waiting screen on each pass until sentHello flips on the first address
                // send.
                if (isZero(sentHello ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // The fixed 3120 ms delay comes before every attempt, the first included, so a
                // failed pass always waits before retrying; an interrupt here throws
                // InterruptedException, which the outer catch swallows before the loop goes round
                // again.
                Thread.sleep(3120L);
                // The host is rebuilt on every pass: decodeBytePairs turns one byte array into a
                // key and another into input for decryptBlowfish; an exception from either reaches
                // the outer catch, which skips the pass without any alert.
                String hostKey = StringDecoder.decodeBytePairs(new byte[]{
                        (byte) intTable[1], (byte) intTable[3], (byte) intTable[1], (byte) intTable[6],
                        (byte) intTable[1], (byte) intTable[9], (byte) intTable[1], (byte) intTable[12],
                        (byte) intTable[1], (byte) intTable[15], (byte) intTable[1], (byte) intTable[18],
                        (byte) intTable[1], (byte) intTable[18], (byte) intTable[1], (byte) intTable[23]});
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(new byte[]{
                        (byte) intTable[1], (byte) intTable[24], (byte) intTable[1], (byte) intTable[25],
                        (byte) intTable[1], (byte) intTable[26], (byte) intTable[1], (byte) intTable[27],
                        (byte) intTable[1], (byte) intTable[28], (byte) intTable[1], (byte) intTable[29],
                        (byte) intTable[1], (byte) intTable[30], (byte) intTable[1], (byte) intTable[23],
                        (byte) intTable[1], (byte) intTable[15], (byte) intTable[1], (byte) intTable[3],
                        (byte) intTable[1], (byte) intTable[36], (byte) intTable[1], (byte) intTable[39],
                        (byte) intTable[1], (byte) intTable[42], (byte) intTable[1], (byte) intTable[36],
                        (byte) intTable[1], (byte) intTable[47], (byte) intTable[1], (byte) intTable[50],
                        (byte) intTable[1], (byte) intTable[53], (byte) intTable[1], (byte) intTable[28],
                        (byte) intTable[1], (byte) intTable[42], (byte) intTable[1], (byte) intTable[6],
                        (byte) intTable[1], (byte) intTable[36], (byte) intTable[1], (byte) intTable[27],
                        (byte) intTable[1], (byte) intTable[65], (byte) intTable[1], (byte) intTable[65]}));
                // Port comes from the constant table; n is later reused as the body line count and
                // then as a loop index, so it holds the port only up to the openSocket call.
                int n = intTable[68];
                // Uses SocketFactory.openSocket, not this class's openSocket; failures anywhere
                // inside this block, from I/O to parsing, end in the catch at its end, which runs
                // after the socket has been closed.
                try (Socket socket = SocketFactory.openSocket(host, n)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The writer and reader encodings are decoded from identical key and input
                    // arrays, so both directions use the same charset name; a name the platform
                    // does not support makes the stream constructor throw into the catch below.
                    String encodingKey = StringDecoder.decodeBytePairs(new byte[]{
                            (byte) intTable[1], (byte) intTable[18], (byte) intTable[1], (byte) intTable[69],
                            (byte) intTable[1], (byte) intTable[70], (byte) intTable[1], (byte) intTable[18],
                            (byte) intTable[1], (byte) intTable[12], (byte) intTable[1], (byte) intTable[18],
                            (byte) intTable[1], (byte) intTable[6], (byte) intTable[1], (byte) intTable[71]});
                    String writerEncoding = StringDecoder.decryptBlowfish(encodingKey, StringDecoder.decodeBytePairs(new byte[]{
                            (byte) intTable[1], (byte) intTable[50], (byte) intTable[1], (byte) intTable[72],
                            (byte) intTable[1], (byte) intTable[73], (byte) intTable[1], (byte) intTable[70],
                            (byte) intTable[1], (byte) intTable[74], (byte) intTable[1], (byte) intTable[75],
                            (byte) intTable[1], (byte) intTable[15], (byte) intTable[1], (byte) intTable[76],
                            (byte) intTable[1], (byte) intTable[77], (byte) intTable[1], (byte) intTable[53],
                            (byte) intTable[1], (byte) intTable[78], (byte) intTable[1], (byte) intTable[65]}));
                    // intTable[2] is 1, so the writer autoflushes on println and the address line
                    // is sent before the blocking readLine calls that follow.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, writerEncoding), intTable[2] != 0);
                    String reply;
                    InputStream inputStream = socket.getInputStream();
                    String readerEncodingKey = StringDecoder.decodeBytePairs(new byte[]{
                            (byte) intTable[1], (byte) intTable[18], (byte) intTable[1], (byte) intTable[69],
                            (byte) intTable[1], (byte) intTable[70], (byte) intTable[1], (byte) intTable[18],
                            (byte) intTable[1], (byte) intTable[12], (byte) intTable[1], (byte) intTable[18],
                            (byte) intTable[1], (byte) intTable[6], (byte) intTable[1], (byte) intTable[71]});
                    String readerEncoding = StringDecoder.decryptBlowfish(readerEncodingKey, StringDecoder.decodeBytePairs(new byte[]{
                            (byte) intTable[1], (byte) intTable[50], (byte) intTable[1], (byte) intTable[72],
                            (byte) intTable[1], (byte) intTable[73], (byte) intTable[1], (byte) intTable[70],
                            (byte) intTable[1], (byte) intTable[74], (byte) intTable[1], (byte) intTable[75],
                            (byte) intTable[1], (byte) intTable[15], (byte) intTable[1], (byte) intTable[76],
                            (byte) intTable[1], (byte) intTable[77], (byte) intTable[1], (byte) intTable[53],
                            (byte) intTable[1], (byte) intTable[78], (byte) intTable[1], (byte) intTable[65]}));
                    // All replies are read line by line from this reader, in the fixed order the
                    // code below expects.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, readerEncoding));
                    String string7;
                    if (isZero(authenticated ? 1 : 0)) {
                        // The address line goes out only while authenticated is false; after a
                        // matching reply later passes read the server's response without sending
                        // anything.
                        printWriter.println(ConnectScreen2.serverAddress);
                        // Records that an address line has been sent, which suppresses the waiting
                        // screen on later passes.
                        sentHello = intTable[2] != 0;
                    }
                    // If the server closes the stream before sending a line, readLine returns null
                    // and trim throws NullPointerException into the catch below.
                    reply = bufferedReader.readLine().trim();
                    // Set fresh on each pass, so a mismatch after an earlier match turns
                    // authenticated off again and the next pass resends the address.
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{
                            (byte) intTable[1], (byte) intTable[23], (byte) intTable[1], (byte) intTable[9],
                            (byte) intTable[1], (byte) intTable[15], (byte) intTable[1], (byte) intTable[23],
                            (byte) intTable[1], (byte) intTable[9], (byte) intTable[1], (byte) intTable[47],
                            (byte) intTable[1], (byte) intTable[79], (byte) intTable[1], (byte) intTable[18]}),
                            StringDecoder.decodeBytePairs(new byte[]{
                            (byte) intTable[1], (byte) intTable[80], (byte) intTable[1], (byte) intTable[42],
                            (byte) intTable[1], (byte) intTable[81], (byte) intTable[1], (byte) intTable[26],
                            (byte) intTable[1], (byte) intTable[81], (byte) intTable[1], (byte) intTable[29],
                            (byte) intTable[1], (byte) intTable[72], (byte) intTable[1], (byte) intTable[82],
                            (byte) intTable[1], (byte) intTable[77], (byte) intTable[1], (byte) intTable[83],
                            (byte) intTable[1], (byte) intTable[27], (byte) intTable[1], (byte) intTable[65]})));
                    // After a match the reply must follow this order: header line, body line
                    // count, that many body lines, trailer line, record line, list line.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        String header = bufferedReader.readLine();
                        String countLine = bufferedReader.readLine();
                        // A count that is not a number throws NumberFormatException into the
                        // catch; zero or a negative count leaves the body empty because the loop
                        // below never runs.
                        n = Integer.parseInt(countLine);
                        StringBuffer stringBuffer = new StringBuffer();
                        int lineIndex = 0;
                        // A decoded separator is appended after every body line, the last one
                        // included; for example, lines A and B give A, separator, B, separator.
                        while (isLess(lineIndex, n)) {
                            String dataLine = bufferedReader.readLine();
                            // End of stream stops the body early, leaving fewer lines than the
                            // count said.
                            if (dataLine == null) {
                                break;
                            }
                            stringBuffer.append(dataLine);
                            // The separator is decoded again on every iteration from the same two
                            // arrays.
                            string7 = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) intTable[1], (byte) intTable[12], (byte) intTable[1], (byte) intTable[6],
                                    (byte) intTable[1], (byte) intTable[9], (byte) intTable[1], (byte) intTable[69],
                                    (byte) intTable[1], (byte) intTable[3], (byte) intTable[1], (byte) intTable[79],
                                    (byte) intTable[1], (byte) intTable[6], (byte) intTable[1], (byte) intTable[84]}),
                                    StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) intTable[1], (byte) intTable[25], (byte) intTable[1], (byte) intTable[85],
                                    (byte) intTable[1], (byte) intTable[70], (byte) intTable[1], (byte) intTable[86],
                                    (byte) intTable[1], (byte) intTable[79], (byte) intTable[1], (byte) intTable[87],
                                    (byte) intTable[1], (byte) intTable[76], (byte) intTable[1], (byte) intTable[28],
                                    (byte) intTable[1], (byte) intTable[74], (byte) intTable[1], (byte) intTable[47],
                                    (byte) intTable[1], (byte) intTable[88], (byte) intTable[1], (byte) intTable[65]}));
                            stringBuffer.append(string7);
                            ++lineIndex;
                        }
                        // string7 is reused to hold the trailer line, replacing the separator it
                        // held during the loop.
                        string7 = bufferedReader.readLine();
                        // Header, joined body and trailer are appended in that order, three
                        // elements per authenticated pass.
                        NetworkCanvas.messages.addElement(header);
                        NetworkCanvas.messages.addElement(stringBuffer.toString());
                        NetworkCanvas.messages.addElement(string7);
                        // The record line arrives before the list line but is parsed after it, so
                        // the list items are stored even when record parsing later fails.
                        String recordLine = bufferedReader.readLine();
                        String listLine = bufferedReader.readLine();
                        // The list line and the record line are split with a delimiter decoded
                        // from the same arrays, so both use one separator.
                        String[] listItems = NetworkClient5.split(listLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{
                                (byte) intTable[1], (byte) intTable[70], (byte) intTable[1], (byte) intTable[12],
                                (byte) intTable[1], (byte) intTable[18], (byte) intTable[1], (byte) intTable[53],
                                (byte) intTable[1], (byte) intTable[12], (byte) intTable[1], (byte) intTable[47],
                                (byte) intTable[1], (byte) intTable[89], (byte) intTable[1], (byte) intTable[3]}),
                                StringDecoder.decodeBytePairs(new byte[]{
                                (byte) intTable[1], (byte) intTable[18], (byte) intTable[1], (byte) intTable[80],
                                (byte) intTable[1], (byte) intTable[75], (byte) intTable[1], (byte) intTable[28],
                                (byte) intTable[1], (byte) intTable[90], (byte) intTable[1], (byte) intTable[18],
                                (byte) intTable[1], (byte) intTable[30], (byte) intTable[1], (byte) intTable[91],
                                (byte) intTable[1], (byte) intTable[53], (byte) intTable[1], (byte) intTable[25],
                                (byte) intTable[1], (byte) intTable[27], (byte) intTable[1], (byte) intTable[65]})));
                        // n now indexes list items; the port and body count it held earlier are no
                        // longer needed.
                        n = 0;
                        while (isLess(n, listItems.length)) {
                            messages.addElement(listItems[n].trim());
                            ++n;
                        }
                        // Cleared before the record parse, so it stays null even when the parse
                        // fails and an alert is shown.
                        GameCanvas.activeMenu = null;
                        try {
                            // Everything from this split to lobbyScreen.enter sits in this try, so
                            // a bad record shows this branch's own alert instead of the connection
                            // alert and leaves the AppMidlet arrays as they were.
                            String[] records = NetworkClient5.split(recordLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) intTable[1], (byte) intTable[70], (byte) intTable[1], (byte) intTable[12],
                                    (byte) intTable[1], (byte) intTable[18], (byte) intTable[1], (byte) intTable[53],
                                    (byte) intTable[1], (byte) intTable[12], (byte) intTable[1], (byte) intTable[47],
                                    (byte) intTable[1], (byte) intTable[89], (byte) intTable[1], (byte) intTable[3]}),
                                    StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) intTable[1], (byte) intTable[18], (byte) intTable[1], (byte) intTable[80],
                                    (byte) intTable[1], (byte) intTable[75], (byte) intTable[1], (byte) intTable[28],
                                    (byte) intTable[1], (byte) intTable[90], (byte) intTable[1], (byte) intTable[18],
                                    (byte) intTable[1], (byte) intTable[30], (byte) intTable[1], (byte) intTable[91],
                                    (byte) intTable[1], (byte) intTable[53], (byte) intTable[1], (byte) intTable[25],
                                    (byte) intTable[1], (byte) intTable[27], (byte) intTable[1], (byte) intTable[65]})));
                            // All five arrays are built locally and sized from one split count, so
                            // index n refers to the same record in each. They replace the stored
                            // arrays only after every record has parsed, before saveRecords.
                            String[] names = new String[records.length];
                            String[] values = new String[records.length];
                            short[] shorts = new short[records.length];
                            byte[] bytes = new byte[records.length];
                            int[] ints = new int[records.length];
                            n = 0;
                            while (isLess(n, records.length)) {
                                // Trimmed so that spaces around the record separator do not end up
                                // in the first or last field.
                                String record = records[n].trim();
                                // Each record is split into fields on a delimiter decoded from its
                                // own key and input arrays.
                                String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{
                                        (byte) intTable[1], (byte) intTable[92], (byte) intTable[1], (byte) intTable[79],
                                        (byte) intTable[1], (byte) intTable[69], (byte) intTable[1], (byte) intTable[89],
                                        (byte) intTable[1], (byte) intTable[12], (byte) intTable[1], (byte) intTable[79],
                                        (byte) intTable[1], (byte) intTable[15], (byte) intTable[1], (byte) intTable[23]}),
                                        StringDecoder.decodeBytePairs(new byte[]{
                                        (byte) intTable[1], (byte) intTable[3], (byte) intTable[1], (byte) intTable[93],
                                        (byte) intTable[1], (byte) intTable[42], (byte) intTable[1], (byte) intTable[23],
                                        (byte) intTable[1], (byte) intTable[12], (byte) intTable[1], (byte) intTable[18],
                                        (byte) intTable[1], (byte) intTable[94], (byte) intTable[1], (byte) intTable[95],
                                        (byte) intTable[1], (byte) intTable[96], (byte) intTable[1], (byte) intTable[77],
                                        (byte) intTable[1], (byte) intTable[12], (byte) intTable[1], (byte) intTable[65]})));
                                // Fields are taken by position: index intTable[1] for the name, 1
                                // for the value, 2 for the short and 3 for the byte; a record with
                                // too few fields throws ArrayIndexOutOfBoundsException and aborts
                                // the whole load.
                                names[n] = fields[intTable[1]];
                                values[n] = fields[intTable[2]];
                                // Short.parseShort and Byte.parseByte reject values outside -32768
                                // to 32767 and -128 to 127; for example, a byte field of 200
                                // throws NumberFormatException and no record from this pass is
                                // stored.
                                shorts[n] = Short.parseShort(fields[intTable[4]]);
                                bytes[n] = Byte.parseByte(fields[intTable[5]]);
                                // Stores each record's position, so three records give 0, 1 and 2.
                                ints[n] = n;
                                ++n;
                            }
                            AppMidlet.recordNames = names;
                            AppMidlet.recordValues = values;
                            AppMidlet.recordShorts = shorts;
                            AppMidlet.recordBytes = bytes;
                            AppMidlet.recordInts = ints;
                            // Runs after the five assignments so that it works on the new arrays;
                            // the store purge, screen setup and lobby entry follow in that order.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // Reached only after every step above succeeds; running takes the
                            // truth value of intTable[1], which decides whether runLoop makes
                            // another pass.
                            running = intTable[1] != 0;
                        }
                        catch (Exception exception) {
                            // Shown for any failure from the record split through
                            // lobbyScreen.enter; running is left unchanged, so the loop retries
                            // after the next delay.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) intTable[1], (byte) intTable[18], (byte) intTable[1], (byte) intTable[47],
                                    (byte) intTable[1], (byte) intTable[69], (byte) intTable[1], (byte) intTable[47],
                                    (byte) intTable[1], (byte) intTable[71], (byte) intTable[1], (byte) intTable[23],
                                    (byte) intTable[1], (byte) intTable[3], (byte) intTable[1], (byte) intTable[18]}),
                                    StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) intTable[1], (byte) intTable[50], (byte) intTable[1], (byte) intTable[98],
                                    (byte) intTable[1], (byte) intTable[36], (byte) intTable[1], (byte) intTable[99],
                                    (byte) intTable[1], (byte) intTable[80], (byte) intTable[1], (byte) intTable[73],
                                    (byte) intTable[1], (byte) intTable[9], (byte) intTable[1], (byte) intTable[39],
                                    (byte) intTable[1], (byte) intTable[100], (byte) intTable[1], (byte) intTable[6],
                                    (byte) intTable[1], (byte) intTable[26], (byte) intTable[1], (byte) intTable[75],
                                    (byte) intTable[1], (byte) intTable[95], (byte) intTable[1], (byte) intTable[101],
                                    (byte) intTable[1], (byte) intTable[81], (byte) intTable[1], (byte) intTable[36],
                                    (byte) intTable[1], (byte) intTable[72], (byte) intTable[1], (byte) intTable[50],
                                    (byte) intTable[1], (byte) intTable[79], (byte) intTable[1], (byte) intTable[92],
                                    (byte) intTable[1], (byte) intTable[76], (byte) intTable[1], (byte) intTable[78],
                                    (byte) intTable[1], (byte) intTable[25], (byte) intTable[1], (byte) intTable[86],
                                    (byte) intTable[1], (byte) intTable[97], (byte) intTable[1], (byte) intTable[102],
                                    (byte) intTable[1], (byte) intTable[3], (byte) intTable[1], (byte) intTable[91],
                                    (byte) intTable[1], (byte) intTable[25], (byte) intTable[1], (byte) intTable[36],
                                    (byte) intTable[1], (byte) intTable[106], (byte) intTable[1], (byte) intTable[94],
                                    (byte) intTable[1], (byte) intTable[96], (byte) intTable[1], (byte) intTable[9],
                                    (byte) intTable[1], (byte) intTable[94], (byte) intTable[1], (byte) intTable[87],
                                    (byte) intTable[1], (byte) intTable[67], (byte) intTable[1], (byte) intTable[73],
                                    (byte) intTable[1], (byte) intTable[95], (byte) intTable[1], (byte) intTable[15],
                                    (byte) intTable[1], (byte) intTable[47], (byte) intTable[1], (byte) intTable[80],
                                    (byte) intTable[1], (byte) intTable[88], (byte) intTable[1], (byte) intTable[65]})));
                        }
                    }
                    else {
                        // After a mismatched token the server's next line becomes the alert text;
                        // it is null if the server has already closed the stream.
                        GameCanvas.showAlert(bufferedReader.readLine());
                    }
                }
                catch (Exception exception) {
                    // Covers connect, encoding, read and parse failures of this pass; the stack
                    // trace goes to standard error and a fixed decoded alert follows, and if
                    // building that alert throws, the outer catch absorbs it.
                    exception.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{
                            (byte) intTable[1], (byte) intTable[84], (byte) intTable[1], (byte) intTable[47],
                            (byte) intTable[1], (byte) intTable[3], (byte) intTable[1], (byte) intTable[71],
                            (byte) intTable[1], (byte) intTable[89], (byte) intTable[1], (byte) intTable[69],
                            (byte) intTable[1], (byte) intTable[53], (byte) intTable[1], (byte) intTable[84]}),
                            StringDecoder.decodeBytePairs(new byte[]{
                            (byte) intTable[1], (byte) intTable[25], (byte) intTable[1], (byte) intTable[98],
                            (byte) intTable[1], (byte) intTable[101], (byte) intTable[1], (byte) intTable[111],
                            (byte) intTable[1], (byte) intTable[36], (byte) intTable[1], (byte) intTable[75],
                            (byte) intTable[1], (byte) intTable[111], (byte) intTable[1], (byte) intTable[83],
                            (byte) intTable[1], (byte) intTable[36], (byte) intTable[1], (byte) intTable[102],
                            (byte) intTable[1], (byte) intTable[76], (byte) intTable[1], (byte) intTable[102],
                            (byte) intTable[1], (byte) intTable[28], (byte) intTable[1], (byte) intTable[94],
                            (byte) intTable[1], (byte) intTable[83], (byte) intTable[1], (byte) intTable[96],
                            (byte) intTable[1], (byte) intTable[100], (byte) intTable[1], (byte) intTable[53],
                            (byte) intTable[1], (byte) intTable[80], (byte) intTable[1], (byte) intTable[67],
                            (byte) intTable[1], (byte) intTable[100], (byte) intTable[1], (byte) intTable[94],
                            (byte) intTable[1], (byte) intTable[94], (byte) intTable[1], (byte) intTable[77],
                            (byte) intTable[1], (byte) intTable[12], (byte) intTable[1], (byte) intTable[9],
                            (byte) intTable[1], (byte) intTable[74], (byte) intTable[1], (byte) intTable[97],
                            (byte) intTable[1], (byte) intTable[86], (byte) intTable[1], (byte) intTable[116],
                            (byte) intTable[1], (byte) intTable[25], (byte) intTable[1], (byte) intTable[90],
                            (byte) intTable[1], (byte) intTable[79], (byte) intTable[1], (byte) intTable[115],
                            (byte) intTable[1], (byte) intTable[83], (byte) intTable[1], (byte) intTable[112],
                            (byte) intTable[1], (byte) intTable[80], (byte) intTable[1], (byte) intTable[101],
                            (byte) intTable[1], (byte) intTable[102], (byte) intTable[1], (byte) intTable[112],
                            (byte) intTable[1], (byte) intTable[9], (byte) intTable[1], (byte) intTable[15],
                            (byte) intTable[1], (byte) intTable[95], (byte) intTable[1], (byte) intTable[87],
                            (byte) intTable[1], (byte) intTable[99], (byte) intTable[1], (byte) intTable[97],
                            (byte) intTable[1], (byte) intTable[94], (byte) intTable[1], (byte) intTable[113],
                            (byte) intTable[1], (byte) intTable[88], (byte) intTable[1], (byte) intTable[102],
                            (byte) intTable[1], (byte) intTable[98], (byte) intTable[1], (byte) intTable[82],
                            (byte) intTable[1], (byte) intTable[25], (byte) intTable[1], (byte) intTable[82],
                            (byte) intTable[1], (byte) intTable[65], (byte) intTable[1], (byte) intTable[65]})));
                }
            }
            catch (Exception exception) {
                // try again on the next pass
            }
        }
    }

    public ServerConnector2() {
    }

    /**
     * Must run before runLoop: it fills intTable, which every pass reads, and creates the list
     * that authenticated passes append to; calling it again replaces both and drops earlier list
     * items.
     */
    public static void cinitclone() {
        ServerConnector2.initConstants();
        messages = new ChatClient3();
    }

    /**
     * Returns null instead of throwing on any failure, such as an unknown host or a refused
     * connection, so a caller must check the result before using the socket.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception exception) {
            return null;
        }
    }

    // Obfuscated constant table used for sizes, indices and byte values.
    private static void initConstants() {
        // Each entry folds to a fixed int built from string lengths, XOR and shifts, where "
        // ".length() is 1 and "   ".length() is 3.
        intTable = new int[124];
        ServerConnector2.intTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerConnector2.intTable[1] = ((0xd2 ^ 0xc5) << (" ".length() << " ".length()) ^ (0x76 ^ 0xb)) << " ".length()
                & ((0 + 18 - -6 + 111 ^ (0 ^ 0x53) << " ".length()) << " ".length() ^ -" ".length());
        // Evaluates to 1; runLoop uses it as the true value for autoflush and sentHello and as the
        // field index of a record's value.
        ServerConnector2.intTable[2] = " ".length();
        ServerConnector2.intTable[3] = (0x46 ^ 0x4b) << (" ".length() << " ".length());
        // Evaluates to 2, the field index of a record's short.
        ServerConnector2.intTable[4] = " ".length() << " ".length();
        // Evaluates to 3, the field index of a record's byte.
        ServerConnector2.intTable[5] = "   ".length();
        ServerConnector2.intTable[6] = 0x95 ^ 0xa4;
        ServerConnector2.intTable[7] = " ".length() << (" ".length() << " ".length());
        ServerConnector2.intTable[8] = 0x56 ^ 0x53;
        ServerConnector2.intTable[9] = (0xb ^ 0x3a) << " ".length();
        ServerConnector2.intTable[10] = "   ".length() << " ".length();
        ServerConnector2.intTable[11] = (0x3b ^ 0x20) << (" ".length() << " ".length()) ^ (0x2e ^ 0x45);
        ServerConnector2.intTable[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerConnector2.intTable[13] = " ".length() << "   ".length();
        ServerConnector2.intTable[14] = "   ".length() << " ".length() ^ (0x5d ^ 0x52);
        ServerConnector2.intTable[15] = (0xb1 ^ 0xb6) << "   ".length();
        ServerConnector2.intTable[16] = ((0x64 ^ 0x61) << (" ".length() << " ".length()) ^ (0x5a ^ 0x4b)) << " ".length();
        ServerConnector2.intTable[17] = (0xca ^ 0xc3) << (" ".length() << (" ".length() << " ".length())) ^ 71 + 95 - 154 + 143;
        ServerConnector2.intTable[18] = 0x19 ^ 0x2a;
        ServerConnector2.intTable[19] = "   ".length() << (" ".length() << " ".length());
        ServerConnector2.intTable[20] = (0x1a ^ 1) << " ".length() ^ (0x10 ^ 0x2b);
        ServerConnector2.intTable[21] = ((6 ^ 0xf) << "   ".length() ^ (0x47 ^ 8)) << " ".length();
        ServerConnector2.intTable[22] = 0xce ^ 0xc1;
        ServerConnector2.intTable[23] = (0xa5 ^ 0xbe) << " ".length();
        ServerConnector2.intTable[24] = 0x56 ^ 0x13;
        ServerConnector2.intTable[25] = (0x60 ^ 0x47 ^ (0x30 ^ 0x25) << " ".length()) << "   ".length();
        ServerConnector2.intTable[26] = 218 + 106 - 101 + 20 ^ (0xeb ^ 0xb4) << " ".length();
        ServerConnector2.intTable[27] = "   ".length() ^ (1 ^ 0x18) << (" ".length() << " ".length());
        ServerConnector2.intTable[28] = (49 + 123 - 28 + 1 ^ (0x98 ^ 0xbd) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        ServerConnector2.intTable[29] = 0x2e ^ 0x5b;
        ServerConnector2.intTable[30] = (0x1d ^ 0x72) << " ".length() ^ 96 + 52 - 141 + 134;
        ServerConnector2.intTable[31] = 0x2d ^ 0x6e ^ (0x1e ^ 0x37) << " ".length();
        ServerConnector2.intTable[32] = (4 ^ 0xd) << " ".length();
        ServerConnector2.intTable[33] = (0x5b ^ 0xc) << " ".length() ^ 57 + 33 - -28 + 71;
        ServerConnector2.intTable[34] = ((0x47 ^ 0) << " ".length() ^ 85 + 91 - 107 + 70) << (" ".length() << " ".length());
        ServerConnector2.intTable[35] = 0x49 ^ 0x5c;
        ServerConnector2.intTable[36] = (0x4f ^ 0x74) << " ".length();
        ServerConnector2.intTable[37] = (0 ^ 0xb) << " ".length();
        ServerConnector2.intTable[38] = 0x9d ^ 0x8a;
        ServerConnector2.intTable[39] = (0xaa ^ 0x83) << " ".length();
        ServerConnector2.intTable[40] = "   ".length() << "   ".length();
        ServerConnector2.intTable[41] = (0xd2 ^ 0x91) << " ".length() ^ 113 + 128 - 176 + 94;
        ServerConnector2.intTable[42] = (0x97 ^ 0x9e) << "   ".length();
        ServerConnector2.intTable[43] = (0x50 ^ 0x5d) << " ".length();
        ServerConnector2.intTable[44] = 7 ^ 0x1c;
        ServerConnector2.intTable[45] = (0xa5 ^ 0xa2) << (" ".length() << " ".length());
        ServerConnector2.intTable[46] = 0x9f ^ 0x82;
        ServerConnector2.intTable[47] = (0xe ^ 0x17) << " ".length();
        ServerConnector2.intTable[48] = ((0x2b ^ 0x22) << (" ".length() << (" ".length() << " ".length())) ^ 30 + 65 - -14 + 50)
                << " ".length();
        ServerConnector2.intTable[49] = (0x8e ^ 0xab) << (" ".length() << " ".length()) ^ 14 + 4 - -106 + 15;
        ServerConnector2.intTable[50] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2f ^ 0x14);
        ServerConnector2.intTable[51] = " ".length() << (0x3d ^ 0x38);
        ServerConnector2.intTable[52] = (0x84 ^ 0x8f) << (" ".length() << " ".length()) ^ (0x10 ^ 0x1d);
        ServerConnector2.intTable[53] = (0x84 ^ 0xa3) << " ".length() ^ (0x15 ^ 0x6e);
        ServerConnector2.intTable[54] = (1 ^ 0x10 ^ (0x31 ^ 0x10) << " ".length() & ~((0xa7 ^ 0x86) << " ".length())) << " ".length();
        ServerConnector2.intTable[55] = 0xba ^ 0x99;
        ServerConnector2.intTable[56] = ((0xb4 ^ 0xbd) << "   ".length() ^ (0x84 ^ 0xc5)) << (" ".length() << " ".length());
        ServerConnector2.intTable[57] = (0x1e ^ 1) << (" ".length() << " ".length()) ^ (0x45 ^ 0x1c);
        ServerConnector2.intTable[58] = (64 + 127 - 134 + 80 ^ (0x58 ^ 0x15) << " ".length()) << " ".length();
        ServerConnector2.intTable[59] = 0x44 ^ 0x63;
        ServerConnector2.intTable[60] = (0xac ^ 0x9d ^ (0xc ^ 1) << (" ".length() << " ".length())) << "   ".length();
        ServerConnector2.intTable[61] = 0x2c ^ 5;
        ServerConnector2.intTable[62] = (0x25 ^ 0x30) << " ".length();
        ServerConnector2.intTable[63] = (0xa4 ^ 0xaf) << (" ".length() << " ".length());
        ServerConnector2.intTable[64] = 0x1a ^ 0x41 ^ (0x23 ^ 0x18) << " ".length();
        ServerConnector2.intTable[65] = 0x24 ^ 0x31 ^ (0x73 ^ 0x76) << "   ".length();
        ServerConnector2.intTable[66] = ((0x54 ^ 0x5b) << (" ".length() << " ".length()) ^ (0x1a ^ 0x31)) << " ".length();
        ServerConnector2.intTable[67] = 0x12 ^ 0x3d;
        ServerConnector2.intTable[68] = 418 + 71 - 131 + 147 << (" ".length() << (" ".length() << " ".length()));
        ServerConnector2.intTable[69] = 0x31 ^ 0x50;
        ServerConnector2.intTable[70] = ((0x11 ^ 4) << (" ".length() << " ".length()) ^ (0x79 ^ 0x34)) << (" ".length() << " ".length());
        ServerConnector2.intTable[71] = (0x40 ^ 0x73) << " ".length();
        ServerConnector2.intTable[72] = (0x2b ^ 6) << " ".length();
        ServerConnector2.intTable[73] = 0x11 ^ 0x58;
        ServerConnector2.intTable[74] = (0xc ^ 0x2b) << " ".length();
        ServerConnector2.intTable[75] = (0x46 ^ 0x7f) << " ".length();
        ServerConnector2.intTable[76] = 0x64 ^ 9 ^ (0x95 ^ 0xa8) & ~(0xff ^ 0xc2);
        ServerConnector2.intTable[77] = (0x17 ^ 0x1a) << "   ".length() ^ (0x8d ^ 0xaa);
        ServerConnector2.intTable[78] = 0xe5 ^ 0x8e;
        ServerConnector2.intTable[79] = 0x64 ^ 0x53;
        ServerConnector2.intTable[80] = (0xf ^ 0x4c ^ (0x43 ^ 0x48) << "   ".length()) << (" ".length() << " ".length());
        ServerConnector2.intTable[81] = 0x62 ^ 0x11;
        ServerConnector2.intTable[82] = (0x18 ^ 0x1d) << (" ".length() << (" ".length() << " ".length())) ^ " ".length();
        ServerConnector2.intTable[83] = 0xc8 ^ 0xbf;
        ServerConnector2.intTable[84] = 0x73 ^ 0x4a;
        ServerConnector2.intTable[85] = ((0xa7 ^ 0xa0) << " ".length() ^ (0x18 ^ 0x3d)) << " ".length();
        ServerConnector2.intTable[86] = 0x11 ^ 0x68;
        ServerConnector2.intTable[87] = 0x48 ^ 0x27;
        ServerConnector2.intTable[88] = 0xd0 ^ 0x85;
        ServerConnector2.intTable[89] = 202 + 199 - 337 + 187 ^ (0x2f ^ 0x3c) << "   ".length();
        ServerConnector2.intTable[90] = (32 + 54 - -32 + 19 ^ (0xa0 ^ 0x87) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        ServerConnector2.intTable[91] = (0xad ^ 0x98) << " ".length();
        ServerConnector2.intTable[92] = 196 + 133 - 178 + 50 ^ (0x2a ^ 1) << (" ".length() << " ".length());
        ServerConnector2.intTable[93] = 0x45 ^ 6;
        ServerConnector2.intTable[94] = 0xc7 ^ 0xb6;
        ServerConnector2.intTable[95] = (0xb ^ 0x10) << (" ".length() << " ".length()) ^ (0x52 ^ 0x7f);
        ServerConnector2.intTable[96] = (106 + 48 - 61 + 84 ^ (0x9d ^ 0xc2) << " ".length()) << "   ".length();
        ServerConnector2.intTable[97] = (0x49 ^ 0x42) << "   ".length();
        ServerConnector2.intTable[98] = ((0x9b ^ 0xba) << " ".length() ^ (0xe8 ^ 0xb7)) << (" ".length() << " ".length());
        ServerConnector2.intTable[99] = 0x7f ^ 0x16;
        ServerConnector2.intTable[100] = (0xbf ^ 0x90 ^ (0xd ^ 4) << " ".length()) << " ".length();
        ServerConnector2.intTable[101] = (0x19 ^ 0x1e) << (" ".length() << (" ".length() << " ".length()));
        ServerConnector2.intTable[102] = 0xfc ^ 0xbb;
        ServerConnector2.intTable[103] = (0x57 ^ 0x4a) << " ".length();
        ServerConnector2.intTable[104] = (0xc7 ^ 0x9e) << " ".length() ^ 2 + 101 - 7 + 41;
        ServerConnector2.intTable[105] = (0x5f ^ 0x50) << (" ".length() << " ".length());
        ServerConnector2.intTable[106] = ((0xd7 ^ 0xa4) << " ".length() ^ 26 + 79 - -67 + 27) << " ".length();
        ServerConnector2.intTable[107] = (0x75 ^ 0x6a) << " ".length();
        ServerConnector2.intTable[108] = 0x15 ^ 0xa ^ " ".length() << (0x3b ^ 0x3e);
        ServerConnector2.intTable[109] = " ".length() << ("   ".length() << " ".length());
        ServerConnector2.intTable[110] = (0x9e ^ 0x8f) << (" ".length() << " ".length());
        ServerConnector2.intTable[111] = (0x94 ^ 0xb7) << " ".length();
        ServerConnector2.intTable[112] = (8 + 177 - 173 + 179 ^ (0x88 ^ 0xc5) << " ".length()) << " ".length();
        ServerConnector2.intTable[113] = 0x62 ^ 0x29;
        ServerConnector2.intTable[114] = ((0xb6 ^ 0xbf) << " ".length() ^ " ".length()) << (" ".length() << " ".length());
        ServerConnector2.intTable[115] = 0x4a ^ 0x1d;
        ServerConnector2.intTable[116] = (0x97 ^ 0xa0) << " ".length();
        ServerConnector2.intTable[117] = 0x5a ^ 3;
        ServerConnector2.intTable[118] = 0x99 ^ 0xc2;
        ServerConnector2.intTable[119] = (0xba ^ 0x91 ^ (0xcc ^ 0xc3) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        ServerConnector2.intTable[120] = " ".length() << "   ".length() ^ (0x95 ^ 0xc0);
        ServerConnector2.intTable[121] = (0xa ^ 0x25) << " ".length();
        ServerConnector2.intTable[122] = 106 + 81 - 110 + 154 ^ (0xa6 ^ 0xb1) << "   ".length();
        ServerConnector2.intTable[123] = "   ".length() << (" ".length() << (0xc3 ^ 0xc6) ^ (0x13 ^ 0x36));
    }

    /**
     * Plain a < b, used by the three counted loops in runLoop; when b is zero or negative, a loop
     * starting at 0 never runs.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * runLoop turns running and authenticated into 1 or 0 before calling this, so true maps to
     * true.
     */
    private static boolean isNonZero(int r) {
        return r != 0;
    }

    /**
     * runLoop turns sentHello and authenticated into 1 or 0 before calling this, so false maps to
     * true.
     */
    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Resets all static state; runLoop stops at its next condition check, and a pass still running
     * that reads intTable or messages throws NullPointerException, which its catches absorb.
     * cinitclone must run again before runLoop can work.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        sentHello = false;
        intTable = null;
    }

    static {
        // Registration comes first, then cinitclone builds the table and the list, so both are
        // ready once the class has loaded.
        Static.regClass(134);
        ServerConnector2.cinitclone();
    }
}
