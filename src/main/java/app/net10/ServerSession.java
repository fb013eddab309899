/*
 * Runs a polling login loop that, while running is set, waits a fixed delay, opens a socket to a
 * host and port taken from a decoded table, sends the server address and checks the reply line
 * against an expected token. On a match it reads a notice block, a server list and a user list. It
 * hands the notice lines to NetworkCanvas.messages, the users to the shared queue, and the parsed
 * server entries to AppMidlet's parallel record arrays, then saves them and enters the lobby. The
 * static running, authenticated and pending flags are shared with the rest of the program and
 * steer each pass. The static initializer must build the constants table before any code reads it,
 * and clears tears all of this state down.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ServerSession {
    /**
     * Starts at constants[0], which is -1. Reading the table here works because class
     * initialization, including initConstants, finishes before any instance field initializer
     * runs.
     */
    public int status = constants[0];
    /**
     * Both start false: ready compares constants[1], which is 0, against zero.
     */
    public boolean active = false, ready = constants[1] != 0;
    /**
     * runLoop keeps going while running is set, and clears it only after a full login.
     * authenticated records whether the last reply matched the expected token and decides whether
     * the address is sent again.
     */
    public static boolean running, authenticated;
    /**
     * Receives each trimmed user name from a successful login; it is created in cinitclone and set
     * to null by clears.
     */
    public static ChatClient3 queue;
    /**
     * Set true once the address has been sent; while true, runLoop no longer calls
     * GameCanvas.showWaiting at the top of each pass.
     */
    public static boolean pending;
    // Lookup table for the encoded string bytes below.
    private static int[] constants;

    static {
        // The table must be filled during class initialization, before any method or instance
        // initializer reads constants; cinitclone does that and then creates the queue.
        Static.regClass(19);
        cinitclone();
    }

    /**
     * Blocks the calling thread, repeating one connection attempt per pass until running becomes
     * false, which happens only after a full successful login or a call to clears. Failures within
     * an attempt are reported and absorbed, so the loop keeps retrying after the same delay.
     */
    public static void runLoop() {
        // running is checked once per pass, before the delay, so setting it false during an
        // attempt takes effect only when that attempt ends.
        while (isTrue(running ? 1 : 0)) {
            try {
                // Shows the waiting screen only until the first address send sets pending.
                if (isFalse(pending ? 1 : 0))
                    GameCanvas.showWaiting();

                // Fixed pause of 3120 ms before every attempt, including the first, which spaces
                // out retries. An InterruptedException here lands in the outermost catch and the
                // loop continues.
                Thread.sleep(3120L);
                // The host name is not kept as text: encHost is decoded from table-indexed byte
                // pairs and then decrypted with decKey below.
                String encHost = StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[7],
                        (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[13],
                        (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[19],
                        (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[24]});
                // Key material is built the same way; both strings are rebuilt on every pass.
                String decKey = StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26],
                        (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28],
                        (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30],
                        (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[24],
                        (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[4],
                        (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[40],
                        (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[37],
                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[51],
                        (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[7],
                        (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[28],
                        (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[66]});
                // Combines the two decoded strings into the host name passed to openSocket.
                String host = StringDecoder.decryptBlowfish(encHost, decKey);
                // The port comes from constants[69], which is 8080.
                int port = constants[69];

                try {
                    // A failure to connect goes to the catch that clears authenticated and shows
                    // an alert. throwable records a failure while the socket is in use, so the
                    // finally block can attach close errors to it.
                    Socket socket = SocketFactory.openSocket(host, port);
                    Throwable throwable = null;

                    try {
                        OutputStream out = socket.getOutputStream();
                        // Charset name for the writer, decoded and decrypted like the host. The
                        // reader below is built from byte-for-byte identical arrays, so both
                        // directions share one charset.
                        String writerCharset = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{
                                (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[70],
                                (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[19],
                                (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[19],
                                (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[72]}),
                                StringDecoder.decodeBytePairs(new byte[]{
                                (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[73],
                                (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[71],
                                (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[76],
                                (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[77],
                                (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[54],
                                (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[66]}));
                        // autoFlush is constants[3], which is 1, so println flushes at once.
                        // Without that, the address could stay buffered and the readLine below
                        // would wait for a reply the server never sends.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, writerCharset), constants[3] != 0);
                        InputStream in = socket.getInputStream();
                        String readerCharset = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{
                                (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[70],
                                (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[19],
                                (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[19],
                                (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[72]}),
                                StringDecoder.decodeBytePairs(new byte[]{
                                (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[73],
                                (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[71],
                                (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[76],
                                (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[77],
                                (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[54],
                                (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[66]}));
                        // Reader and writer wrap the same socket, so closing the socket in finally
                        // ends both.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in, readerCharset));
                        // authenticated is cleared when an attempt fails, so every new connection
                        // sends the address before reading the response.
                        if (isFalse(authenticated ? 1 : 0)) {
                            // Sent only when the previous attempt did not authenticate; after a
                            // successful match, authenticated stays true.
                            writer.println(ConnectScreen2.serverAddress);
                            // constants[3] is 1, so pending becomes true.
                            pending = constants[3] != 0;
                        }

                        // The first reply line is trimmed so surrounding whitespace cannot spoil
                        // the match below. If the stream has ended, readLine gives null, and the
                        // resulting exception ends this attempt through the outer catch.
                        String response = reader.readLine().trim();
                        // Compares the reply with a decrypted expected token; the result becomes
                        // the shared authenticated flag for this pass and later ones.
                        authenticated = response.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{
                                (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[10],
                                (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[24],
                                (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[48],
                                (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[19]}),
                                StringDecoder.decodeBytePairs(new byte[]{
                                (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[43],
                                (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[27],
                                (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[30],
                                (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[83],
                                (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[84],
                                (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[66]})));
                        // On a match the server sends, in this order, the notice block, the server
                        // list line and the user list line.
                        if (isTrue(authenticated ? 1 : 0)) {
                            // Notice: a header line, a counted block of body lines, then a footer line.
                            String headerLine = reader.readLine();
                            // Parsed as a decimal count. A non-numeric line throws
                            // NumberFormatException, which propagates out and is reported by the
                            // outer catch. A count of 0 or less leaves the body empty.
                            int lineCount = Integer.parseInt(reader.readLine());
                            // Collects all body lines into one entry, so the notice becomes
                            // exactly three elements.
                            StringBuffer messages = new StringBuffer();
                            // constants[1] is 0, the start index here and in the later loops.
                            int lineIndex = constants[1];

                            while (isLessThan(lineIndex, lineCount)) {
                                messages.append(reader.readLine());
                                // The separator is decrypted anew for every line, and it follows
                                // each line, including the last.
                                messages.append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{
                                        (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[7],
                                        (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[70],
                                        (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[80],
                                        (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[85]}),
                                        StringDecoder.decodeBytePairs(new byte[]{
                                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[86],
                                        (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[87],
                                        (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[88],
                                        (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[29],
                                        (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[48],
                                        (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[66]})));
                                ++lineIndex;
                            }

                            String footerLine = reader.readLine();
                            // The three entries are added only after the whole block is read, so a
                            // failure partway through adds nothing.
                            NetworkCanvas.messages.addElement(headerLine);
                            NetworkCanvas.messages.addElement(messages.toString());
                            NetworkCanvas.messages.addElement(footerLine);
                            // The server list comes before the user list on the wire, though the
                            // code handles them in the opposite order.
                            String serverListRaw = reader.readLine();
                            String userListRaw = reader.readLine();
                            // Delimiter for both lists, decoded and decrypted like the other
                            // strings.
                            String listSeparator = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[13],
                                    (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[54],
                                    (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[48],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[4]}),
                                    StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[81],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[29],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[19],
                                    (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[92],
                                    (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[26],
                                    (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[66]}));
                            // users holds one entry per piece; each is trimmed and then added to
                            // the queue in order.
                            String[] users = NetworkClient5.split(userListRaw, listSeparator);
                            int userIndex = constants[1];

                            while (isLessThan(userIndex, users.length)) {
                                // Nothing here empties queue first; names are only appended.
                                queue.addElement(users[userIndex].trim());
                                ++userIndex;
                            }

                            // Cleared before the server list is parsed, so it stays null even if
                            // parsing fails below.
                            GameCanvas.activeMenu = null;
                            // Errors in parsing or saving the server list are caught separately.
                            // They leave running true, so the loop tries again.
                            try {
                                String serverSeparator = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{
                                        (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[13],
                                        (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[54],
                                        (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[48],
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[4]}),
                                        StringDecoder.decodeBytePairs(new byte[]{
                                        (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[81],
                                        (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[29],
                                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[19],
                                        (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[92],
                                        (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[26],
                                        (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[66]}));
                                // serverSeparator is built from the same bytes as listSeparator above, so
                                // the user list and the server list share one delimiter.
                                String[] tokens = NetworkClient5.split(serverListRaw, serverSeparator);
                                // Five parallel arrays, one slot per server token. They replace
                                // AppMidlet's previous arrays before any entry is parsed.
                                AppMidlet.recordNames = new String[tokens.length];
                                AppMidlet.recordValues = new String[tokens.length];
                                AppMidlet.recordShorts = new short[tokens.length];
                                AppMidlet.recordBytes = new byte[tokens.length];
                                AppMidlet.recordInts = new int[tokens.length];
                                int j = constants[1];

                                // For each token: trim it and split it into fields. Field 0
                                // becomes the name, field 1 the value, field 2 is parsed as a
                                // short and field 3 as a byte, and the token's index goes into the
                                // int array.
                                while (isLessThan(j, tokens.length)) {
                                    String trimmed = tokens[j].trim();
                                    // Separator between the fields of one entry, decrypted again
                                    // for every token.
                                    String fieldSeparator = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{
                                            (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[80],
                                            (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[90],
                                            (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[80],
                                            (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[24]}),
                                            StringDecoder.decodeBytePairs(new byte[]{
                                            (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[94],
                                            (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[24],
                                            (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[19],
                                            (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96],
                                            (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[78],
                                            (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[66]}));
                                    String[] fields = NetworkClient5.split(trimmed, fieldSeparator);
                                    // The indices used here and below are constants[1], [3], [5]
                                    // and [6], which are 0, 1, 2 and 3.
                                    AppMidlet.recordNames[j] = fields[constants[1]];
                                    AppMidlet.recordValues[j] = fields[constants[3]];
                                    // Short.parseShort accepts -32768 to 32767, so a field of
                                    // 40000 throws NumberFormatException, which the catch below
                                    // handles.
                                    AppMidlet.recordShorts[j] = Short.parseShort(fields[constants[5]]);
                                    // Byte.parseByte accepts -128 to 127, so a field of 200
                                    // throws; a token with fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException. Either way, entries parsed
                                    // before it stay in the arrays.
                                    AppMidlet.recordBytes[j] = Byte.parseByte(fields[constants[6]]);
                                    // Stores the position, so with three tokens recordInts becomes
                                    // 0, 1, 2.
                                    AppMidlet.recordInts[j] = j;
                                    ++j;
                                }

                                // Runs only after every token has parsed; then the stores are
                                // purged, the screens rebuilt and the lobby entered, in that
                                // order.
                                AppMidlet.saveRecords();
                                RecordStoreClient.purgeStores();
                                GameCanvas.initScreens();
                                GameCanvas.lobbyScreen.enter();
                                // constants[1] is 0, so running becomes false and the loop ends
                                // after this attempt, with authenticated still true.
                                running = constants[1] != 0;
                            } catch (Exception e) {
                                // Clearing the flag makes the next pass send the address again
                                // before reading.
                                authenticated = false;
                                // The alert text is decrypted from its own byte pairs. running
                                // stays true, so the loop retries.
                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{
                                        (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[48],
                                        (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[48],
                                        (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[24],
                                        (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[19]}),
                                        StringDecoder.decodeBytePairs(new byte[]{
                                        (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[99],
                                        (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[100],
                                        (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[74],
                                        (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[40],
                                        (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[7],
                                        (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[76],
                                        (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[102],
                                        (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[37],
                                        (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[51],
                                        (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[93],
                                        (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[79],
                                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[87],
                                        (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[103],
                                        (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[92],
                                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[37],
                                        (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[95],
                                        (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[10],
                                        (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[88],
                                        (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[74],
                                        (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[16],
                                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[81],
                                        (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[66]})));
                            }
                        } else {
                            // On a mismatch the next line is shown as the alert text.
                            // authenticated is already false from the comparison, so the next pass
                            // sends the address again.
                            GameCanvas.showAlert(reader.readLine());
                        }
                    } catch (Throwable throwable1) {
                        // Keeps the first failure, so the finally block can attach any close error
                        // to it rather than letting the close error replace it.
                        throwable = throwable1;
                        throw throwable1;
                    } finally {
                        // Closes the socket on every path once one was obtained.
                        if (isNotNull(socket)) {
                            if (isNotNull(throwable)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    // The original failure still propagates, carrying the close
                                    // error as a suppressed exception.
                                    throwable.addSuppressed(closeError);
                                }
                            } else {
                                // With no earlier failure, a close error propagates on its own to
                                // the catch below.
                                socket.close();
                            }
                        }

                    }
                } catch (Exception e) {
                    // Reached for connection, I/O, count-parsing and close failures. Clearing
                    // authenticated forces a fresh address send on the next pass, and the stack
                    // trace is printed before the alert.
                    authenticated = false;
                    e.printStackTrace();
                    // The alert text is decoded and decrypted like the other strings.
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{
                            (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[48],
                            (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[72],
                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[70],
                            (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[85]}),
                            StringDecoder.decodeBytePairs(new byte[]{
                            (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[99],
                            (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112],
                            (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[76],
                            (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[84],
                            (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[103],
                            (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[103],
                            (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[95],
                            (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[97],
                            (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[54],
                            (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[68],
                            (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[95],
                            (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[78],
                            (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[10],
                            (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[98],
                            (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[117],
                            (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[91],
                            (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[116],
                            (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[113],
                            (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[102],
                            (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[113],
                            (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[16],
                            (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[88],
                            (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[98],
                            (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[114],
                            (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[103],
                            (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[83],
                            (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[83],
                            (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[66]})));
                }
            } catch (Exception e) {
                // Any other failure simply waits for the next attempt.
            }
        }
    }

    /**
     * Builds the table first, then the queue. It must run before any code reads constants, and
     * again after clears before any reuse.
     */
    public static void cinitclone() {
        initConstants();

        queue = new ChatClient3();
    }

    /**
     * Opens a plain socket and turns any exception into null, so callers must check the result
     * before using it.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Fills all 125 entries. Index 0 is -1, index 1 is 0, index 3 is 1 and index 69 is the port
     * 8080; the rest feed the byte arrays. Every entry that is cast to byte lies within 0 to 127,
     * so it keeps its value.
     */
    private static void initConstants() {
        constants = new int[125];
        constants[0] = -1;
        constants[1] = 0;
        constants[2] = 16;
        constants[3] = 1;
        constants[4] = 52;
        constants[5] = 2;
        constants[6] = 3;
        constants[7] = 49;
        constants[8] = 4;
        constants[9] = 5;
        constants[10] = 98;
        constants[11] = 6;
        constants[12] = 7;
        constants[13] = 48;
        constants[14] = 8;
        constants[15] = 9;
        constants[16] = 56;
        constants[17] = 10;
        constants[18] = 11;
        constants[19] = 51;
        constants[20] = 12;
        constants[21] = 13;
        constants[22] = 14;
        constants[23] = 15;
        constants[24] = 54;
        constants[25] = 69;
        constants[26] = 104;
        constants[27] = 77;
        constants[28] = 103;
        constants[29] = 80;
        constants[30] = 117;
        constants[31] = 83;
        constants[32] = 17;
        constants[33] = 18;
        constants[34] = 19;
        constants[35] = 20;
        constants[36] = 21;
        constants[37] = 118;
        constants[38] = 22;
        constants[39] = 23;
        constants[40] = 82;
        constants[41] = 24;
        constants[42] = 25;
        constants[43] = 72;
        constants[44] = 26;
        constants[45] = 27;
        constants[46] = 28;
        constants[47] = 29;
        constants[48] = 50;
        constants[49] = 30;
        constants[50] = 31;
        constants[51] = 43;
        constants[52] = 32;
        constants[53] = 33;
        constants[54] = 53;
        constants[55] = 34;
        constants[56] = 35;
        constants[57] = 36;
        constants[58] = 37;
        constants[59] = 38;
        constants[60] = 39;
        constants[61] = 40;
        constants[62] = 41;
        constants[63] = 42;
        constants[64] = 44;
        constants[65] = 45;
        constants[66] = 61;
        constants[67] = 46;
        constants[68] = 47;
        constants[69] = 8080;
        constants[70] = 97;
        constants[71] = 100;
        constants[72] = 102;
        constants[73] = 90;
        constants[74] = 73;
        constants[75] = 78;
        constants[76] = 114;
        constants[77] = 109;
        constants[78] = 79;
        constants[79] = 107;
        constants[80] = 55;
        constants[81] = 108;
        constants[82] = 115;
        constants[83] = 81;
        constants[84] = 119;
        constants[85] = 57;
        constants[86] = 86;
        constants[87] = 121;
        constants[88] = 111;
        constants[89] = 85;
        constants[90] = 99;
        constants[91] = 84;
        constants[92] = 106;
        constants[93] = 101;
        constants[94] = 67;
        constants[95] = 113;
        constants[96] = 65;
        constants[97] = 120;
        constants[98] = 88;
        constants[99] = 116;
        constants[100] = 105;
        constants[101] = 122;
        constants[102] = 112;
        constants[103] = 71;
        constants[104] = 58;
        constants[105] = 59;
        constants[106] = 60;
        constants[107] = 66;
        constants[108] = 62;
        constants[109] = 63;
        constants[110] = 64;
        constants[111] = 68;
        constants[112] = 70;
        constants[113] = 74;
        constants[114] = 75;
        constants[115] = 76;
        constants[116] = 87;
        constants[117] = 110;
        constants[118] = 89;
        constants[119] = 91;
        constants[120] = 92;
        constants[121] = 93;
        constants[122] = 94;
        constants[123] = 95;
        constants[124] = 96;
    }

    /**
     * Plain comparison, used as the condition of every loop.
     */
    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    /**
     * Lets finally skip closing when there is no socket, and pick the suppressed-error path only
     * when a failure was recorded.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Takes a flag that the caller has turned into 1 or 0; any nonzero value counts as true.
     */
    private static boolean isTrue(int value) {
        return value != 0;
    }

    /**
     * The opposite of isTrue: only 0 counts as false.
     */
    private static boolean isFalse(int value) {
        return value == 0;
    }

    /**
     * Resets all shared state. running false stops runLoop after its current pass. With queue and
     * constants null, runLoop, a new instance or a login that reaches the queue would fail until
     * cinitclone runs again.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        queue = null;
        pending = false;
        constants = null;
    }
}
