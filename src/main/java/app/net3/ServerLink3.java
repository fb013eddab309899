/*
 * Runs a polling loop that keeps exchanging lines of text with a server until the running flag is
 * cleared. Each pass waits, opens a fresh socket to a host and port built from an integer table,
 * and sends Messages.greeting when not yet authenticated. The first reply line sets authenticated.
 * After an accepted reply, the following lines fill ServerData.lines, the results list and the
 * parallel MainApp entry arrays, and then several refresh calls run. The static fields running,
 * authenticated, pending, results and constants are shared by the class initializer, runLoop and
 * clears, and the table must be filled before runLoop reads it.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ServerLink3 {
    /**
     * Set only by the constructor here, but public and mutable, so other code may replace it.
     */
    public String label;
    /**
     * Holds the byte passed as the constructor's type argument.
     */
    public byte kind;
    /**
     * Loop guard for runLoop. This class assigns it only after a successful data load and in
     * clears, so a caller must set it true before starting the loop.
     */
    public static boolean running;
    /**
     * Records whether the last reply matched the expected acceptance string. While it is true, the
     * next pass skips the greeting but still reads a reply line.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed score field on every accepted pass. Nothing here empties it, so
     * repeated accepted passes add to it. cinitclone creates it and clears sets it to null.
     */
    public static MessageList results;
    /**
     * While false, each pass calls Session.showSystemMessage before sleeping. It becomes true once
     * the greeting has been sent, which stops those calls.
     */
    public static boolean pending;
    /**
     * Table of 124 ints filled by initStatics. runLoop reads byte values, the port and the field
     * indices from it, so it must be filled before runLoop runs; clears sets it to null.
     */
    private static int[] constants;

    static {
        // Runs once at class load. The registration call comes first and cinitclone follows, so
        // the first runLoop finds both constants and results ready.
        Static.regClass(92);
        cinitclone();
    }

    /**
     * Only stores the two arguments. No validation and no networking happen here.
     */
    public ServerLink3(String label, byte type) {
        this.label = label;
        kind = type;
    }

    /**
     * Blocks the calling thread while running stays true, making one server round trip per pass
     * after a 3120 ms pause. Each pass opens its own socket and closes it at the end, so no
     * connection is kept between passes. Every Exception is caught inside the loop, so only an
     * Error or a false running flag ends it.
     */
    public static void runLoop() {
        // The flag is checked only here. Clearing it elsewhere takes effect after the current
        // pass, including its sleep and network exchange, has finished.
        while (isTrue(running ? 1 : 0)) {
            try {
                // Called only until the greeting has gone out. After that, pending is true and the
                // pass goes straight to the sleep.
                if (isFalse(pending ? 1 : 0)) {
                    Session.showSystemMessage();
                }
                // The pause comes before every connection attempt, including the first, so the
                // first server contact happens about 3.1 seconds after the loop starts. An
                // InterruptedException here skips to the outer catch and the next pass.
                Thread.sleep(3120L);
                // The host string is rebuilt on every pass by StringDecoder.decryptBlowfish, from
                // two byte arrays produced by packBytePairs. In each array, every even slot holds
                // constants[1] and the odd slots hold the varying table values.
                String serverName = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23] }),
                        StringDecoder.packBytePairs(new byte[] {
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
                // The port comes straight from the table and is not parsed from text.
                int serverPort = constants[68];
                try {
                    // If the connect call throws, or returns null so that getOutputStream throws,
                    // the failure reaches the catch that prints and reports it, not the outer
                    // catch that skips it.
                    Socket socket = SocketHelper.connect(serverName, serverPort);
                    // Holds any failure from the body, so the finally block can decide whether a
                    // close error is attached to it or thrown alone.
                    Throwable e = null;

                    try {
                        // Writer side of the socket, using a charset name built from the table; an
                        // unsupported name throws and is reported below. The last argument is
                        // constants[2], which is " ".length() and so 1, so auto-flush is on and
                        // println sends the greeting at once.
                        PrintWriter server = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(),
                                StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
                                (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
                                (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                                (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] }),
                                StringDecoder.packBytePairs(new byte[] {
                                (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
                                (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
                                (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
                                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                                (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
                                (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }))),
                                constants[2] != 0);
                        // The reader uses the same charset name as the writer, because both byte
                        // array pairs are identical. Both directions of the line protocol
                        // therefore use the same encoding.
                        final BufferedReader server2 = new BufferedReader(new InputStreamReader(socket.getInputStream(),
                                StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
                                (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
                                (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                                (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] }),
                                StringDecoder.packBytePairs(new byte[] {
                                (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
                                (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
                                (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
                                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                                (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
                                (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }))));
                        // The greeting goes out only while not authenticated. After an earlier
                        // accepted pass, the code reads the server's reply line without sending
                        // anything first.
                        if (isFalse(authenticated ? 1 : 0)) {
                            server.println(Messages.greeting);
                            // constants[2] is 1, so pending becomes true, and later passes no
                            // longer call showSystemMessage.
                            pending = constants[2] != 0;
                        }

                        // readLine returns null if the server closes the stream first. trim then
                        // throws a NullPointerException, which is reported below, and the pass
                        // ends.
                        String serverResponse = server2.readLine().trim();
                        // An exact string comparison after trimming decides authenticated. Any
                        // other reply, including an empty line, leaves it false and leads to the
                        // else branch.
                        authenticated = serverResponse.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9],
                                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23],
                                (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47],
                                (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18] }),
                                StringDecoder.packBytePairs(new byte[] {
                                (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42],
                                (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26],
                                (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29],
                                (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82],
                                (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83],
                                (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
                        // An accepted reply continues with lines in a fixed order: title, player
                        // count, that many player lines, closing line, entries line, scores line.
                        // Reading them in any other order would assign every field to the wrong
                        // thing.
                        if (isTrue(authenticated ? 1 : 0)) {
                            String title = server2.readLine();
                            // A count line that is not a decimal int throws NumberFormatException,
                            // which reports the error and ends the pass before anything is stored.
                            int players = Integer.parseInt(server2.readLine());
                            StringBuffer team = new StringBuffer();

                            // The loop starts at constants[1], which is 0, and reads one line per
                            // player. A separator built from the table follows each line,
                            // including the last, so the joined text ends with that separator.
                            for (int i = constants[1]; isLess(i, players); i++) {
                                team.append(server2.readLine());
                                team.append(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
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

                            String closing = server2.readLine();
                            // Three elements are added per accepted pass, in the order title,
                            // joined players, closing.
                            ServerData.lines.addElement(title);
                            ServerData.lines.addElement(team.toString());
                            ServerData.lines.addElement(closing);
                            // The entries line is read now but parsed later inside its own try,
                            // after the scores are stored. A malformed entries line therefore
                            // still leaves the score fields in results.
                            String entries = server2.readLine();
                            String scores = server2.readLine();
                            // Splits on a delimiter built from the table. The entries line is
                            // split on the same delimiter, because the two byte array pairs match.
                            String[] teams = TextUtil.split(scores, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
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
                            // Each field is trimmed and then appended after any fields left from
                            // earlier passes.
                            for (int i = constants[1]; isLess(i, teams.length); i++)
                                ServerLink3.results.addElement(teams[i].trim());

                            // Cleared before the entries are parsed, so it stays null even if
                            // parsing then fails.
                            Session.activePanel = null;
                            try {
                                // Any failure in this block, such as a row with too few fields or
                                // a number out of range, jumps to the catch below. The refresh
                                // calls and the update to running are then skipped.
                                String[] rows = TextUtil.split(entries, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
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
                                // Five parallel arrays are replaced by new ones sized to the row
                                // count, so row i's data sits at index i in each. If a later row
                                // fails, the earlier rows stay filled and the rest keep default
                                // values: null for strings, 0 for numbers.
                                MainApp.entryKeys = new String[rows.length];
                                MainApp.entryValues = new String[rows.length];
                                MainApp.entryShorts = new short[rows.length];
                                MainApp.entryBytes = new byte[rows.length];
                                MainApp.entryInts = new int[rows.length];

                                // Each row is trimmed before it is split on a second delimiter
                                // built from the table.
                                for (int i = constants[1]; isLess(i, rows.length); i++) {
                                    String row = rows[i].trim();
                                    String[] bundles = TextUtil.split(row, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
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
                                    // Field indices come from the table: constants[1] is 0,
                                    // constants[2] is 1, constants[4] is 1 << 1, that is 2, and
                                    // constants[5] is 3. A row therefore needs at least four
                                    // fields; with fewer, the array access throws and the catch
                                    // below handles it.
                                    MainApp.entryKeys[i] = bundles[constants[1]];
                                    MainApp.entryValues[i] = bundles[constants[2]];
                                    // Short.parseShort accepts -32768 to 32767 and Byte.parseByte
                                    // accepts -128 to 127. For example, a fourth field of 300
                                    // makes the byte parse throw NumberFormatException.
                                    MainApp.entryShorts[i] = Short.parseShort(bundles[constants[4]]);
                                    MainApp.entryBytes[i] = Byte.parseByte(bundles[constants[5]]);
                                    // Stores the row's own position, so entryInts starts as the
                                    // identity order, for example 0, 1, 2 for three rows.
                                    MainApp.entryInts[i] = i;
                                }
                                // Runs only after every row has parsed, followed by
                                // Loader.clearRecords and then the two Session refreshes, in that
                                // order.
                                MainApp.finishEntries();
                                Loader.clearRecords();
                                Session.refreshData();
                                Session.sessionState.refresh();
                                // constants[1] is 0, so running becomes false and the loop ends
                                // after this pass. Rejections and failures leave running
                                // unchanged, so the loop retries until a full load succeeds.
                                running = constants[1] != 0;
                            } catch (Exception exception) {
                                // Shows a fixed message built from the table. authenticated stays
                                // true, so the next pass sends no greeting and reads the reply
                                // directly.
                                Session.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
                                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47],
                                        (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47],
                                        (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18] }),
                                        StringDecoder.packBytePairs(new byte[] {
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
                        } else {
                            // A rejection shows the next server line as the message. authenticated
                            // is now false, so the next pass sends the greeting again.
                            Session.showInfo(server2.readLine());
                        }
                    } catch (Throwable t) {
                        // Kept so the finally block can attach a close error to it. Rethrowing
                        // passes the original failure on to the catch that reports it.
                        e = t;
                        throw t;
                    } finally {
                        // a failure while closing is attached to the body's failure, if any
                        if (isNotNull(socket)) {
                            // When the body has already failed, a close error is only added as
                            // suppressed, so it does not replace the first failure.
                            if (isNotNull(e)) {
                                try {
                                    socket.close();
                                } catch (Throwable t) {
                                    e.addSuppressed(t);
                                }
                            } else {
                                // Without an earlier failure, a close error propagates alone and
                                // is reported by the catch below like any other failure.
                                socket.close();
                            }
                        }
                    }
                } catch (Exception exception) {
                    // Prints the stack trace to standard error and then shows a fixed message
                    // built from the table. The loop continues with the next pass, and
                    // authenticated and pending keep whatever values they had reached.
                    exception.printStackTrace();
                    String message = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
                            (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47],
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71],
                            (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69],
                            (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84] }),
                            StringDecoder.packBytePairs(new byte[] {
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
                            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65] }));
                    Session.showInfo(message);
                }
            } catch (Exception exception) {
                // Anything thrown outside the network block is dropped here, and the loop checks
                // running again. This includes an interrupted sleep, a failure in
                // showSystemMessage and a failure while building or showing the error message.
                continue;
            }
        }
    }

    /**
     * Fills constants first and then creates a new results list. Calling it after clears restores
     * both, but running, authenticated and pending stay as clears left them.
     */
    public static void cinitclone() {
        initStatics();
        // The new list replaces any earlier one, dropping the score fields already collected.
        results = new MessageList();
    }

    /**
     * Opens a plain Socket to the given host and port, turning any exception into a null return,
     * so callers must check for null. For example, port 70000 is out of range, so Socket throws
     * IllegalArgumentException and the method returns null.
     */
    public static Socket connect(String hostname, int port) {
        try {
            return new Socket(hostname, port);
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Builds the table from integer arithmetic alone, where " ".length() is 1 and "   ".length()
     * is 3. In Java, + and - bind tighter than shifts, and shifts bind tighter than ^ and &, which
     * every entry depends on. For example, constants[8] is (0x7d ^ 0x5e) << 1 ^ (0x28 ^ 0x6b): 35
     * << 1 is 70, and 70 ^ 67 is 5.
     */
    private static void initStatics() {
        // Valid indices are 0 through 123; reading any other index throws
        // ArrayIndexOutOfBoundsException.
        constants = new int[124];
        // Evaluated from the inside out: 1 << 1 is 2, 1 << 2 is 4, and 1 << 4 is 16.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The left side is (61 << 2) ^ 189, that is 244 ^ 189 = 73. The right side is 72 ^ 1 ^ -1,
        // which is ~73. Since 73 & ~73 is 0, this entry is 0, which is why the loops above start
        // at 0 and why the load ends the loop.
        constants[1] = ((0x6a ^ 0x57) << (" ".length() << " ".length()) ^ 84 + 178 - 218 + 145)
                & ((0x8d ^ 0x84) << "   ".length() ^ " ".length() ^ -" ".length());
        // This 1 is used for auto-flush, for setting pending and as the second field index.
        constants[2] = " ".length();
        constants[3] = (0xcc ^ 0xc1) << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = 0x57 ^ 0x66;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = (0x7d ^ 0x5e) << " ".length() ^ (0x28 ^ 0x6b);
        constants[9] = (0x3c ^ 0xd) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0xb0 ^ 0xb7;
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = (0x6f ^ 0x6a) << (" ".length() << " ".length()) ^ (0x53 ^ 0x4e);
        constants[15] = (0x5f ^ 0x58) << "   ".length();
        constants[16] = (0x7a ^ 0x7f) << " ".length();
        constants[17] = 0x4f ^ 0x5e ^ (0x41 ^ 0x4c) << " ".length();
        constants[18] = 0x98 ^ 0xab;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = (0xaf ^ 0xbc) << (" ".length() << " ".length()) ^ (0xe5 ^ 0xa4);
        constants[21] = ((0x3f ^ 0x2a) << (" ".length() << " ".length()) ^ (0x1b ^ 0x48)) << " ".length();
        constants[22] = 0xb3 ^ 0x92 ^ (0x56 ^ 0x41) << " ".length();
        constants[23] = ((0x4e ^ 0x5b) << "   ".length() ^ 74 + 172 - 151 + 84) << " ".length();
        constants[24] = 0xd9 ^ 0x9c;
        constants[25] = (0x2d ^ 0x20) << "   ".length();
        constants[26] = 0xe5 ^ 0xa8;
        constants[27] = 58 + 217 - 188 + 154 ^ (0x39 ^ 0x72) << " ".length();
        constants[28] = (0x1c ^ 0x19) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0x32 ^ 0x47;
        constants[30] = 0x18 ^ 0x4b;
        constants[31] = 0xd2 ^ 0xc3;
        constants[32] = (109 + 86 - 187 + 197 ^ (0x69 ^ 0x58) << (" ".length() << " ".length())) << " ".length();
        constants[33] = (0xf5 ^ 0xc6) << " ".length() ^ (0xb5 ^ 0xc0);
        constants[34] = (0xae ^ 0xab) << (" ".length() << " ".length());
        constants[35] = 177 + 54 - 57 + 41 ^ (0x6d ^ 0xc) << " ".length();
        constants[36] = (0xac ^ 0x97
                ^ (0x94 ^ 0x85) << (" ".length() << " ".length()) & ~((1 ^ 0x10) << (" ".length() << " ".length())))
                << " ".length();
        constants[37] = (0x48 ^ 0x43) << " ".length();
        constants[38] = 0xb3 ^ 0xa4;
        constants[39] = ((0x71 ^ 0x78) << "   ".length() ^ (0x6b ^ 0xa)) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0xd2 ^ 0xab ^ "   ".length() << (0x6b ^ 0x6e);
        constants[42] = (119 + 102 - 159 + 119 ^ (0x61 ^ 0x4e) << (" ".length() << " ".length())) << "   ".length();
        constants[43] = ((0x27 ^ 0x20) << (" ".length() << " ".length()) ^ (0x1a ^ 0xb)) << " ".length();
        constants[44] = 0x88 ^ 0x93;
        constants[45] = (0x54 ^ 0x53) << (" ".length() << " ".length());
        constants[46] = 0x33 ^ 0x2e;
        constants[47] = (0x86 ^ 0x9f) << " ".length();
        constants[48] = (0x22 ^ 0x2d) << " ".length();
        constants[49] = "   ".length() << (0xa6 ^ 0xa3) ^ 30 + 57 - 40 + 80;
        constants[50] = 0x90 ^ 0xbb;
        constants[51] = " ".length() << (" ".length() << " ".length() ^ (0x7b ^ 0x7c));
        constants[52] = (0x4c ^ 0x5d) << (" ".length() << " ".length()) ^ (0x53 ^ 0x36);
        constants[53] = 0xbc ^ 0x89;
        constants[54] = (0x8b ^ 0x9a) << " ".length();
        constants[55] = 0x9a ^ 0xb9;
        constants[56] = (80 + 31 - 108 + 154 ^ (0x6e ^ 0x4b) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[57] = 0x58 ^ 0x7d;
        constants[58] = (0xad ^ 0xbe) << " ".length();
        constants[59] = (0x79 ^ 0x28) << " ".length() ^ 49 + 66 - 9 + 27;
        constants[60] = (0x78 ^ 0x7d) << "   ".length();
        constants[61] = 0x95 ^ 0xbc;
        constants[62] = ((0x70 ^ 0x77) << "   ".length() ^ (9 ^ 0x24)) << " ".length();
        constants[63] = (0x3f ^ 0x34) << (" ".length() << " ".length());
        constants[64] = 0x71 ^ 0x54 ^ " ".length() << "   ".length();
        constants[65] = " ".length() << ("   ".length() << " ".length()) ^ (0x4f ^ 0x32);
        constants[66] = (0x65 ^ 0x72) << " ".length();
        constants[67] = 0xfa ^ 0xaf ^ (0x33 ^ 0xe) << " ".length();
        constants[68] = 142 + 176 - 67 + 254 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0xca ^ 0xab;
        constants[70] = (0x18 ^ 1) << (" ".length() << " ".length());
        constants[71] = (" ".length() << (0x43 ^ 0x46) ^ (0x92 ^ 0x81)) << " ".length();
        constants[72] = (0x5d ^ 0x70) << " ".length();
        constants[73] = 5 ^ 0x16 ^ (0x50 ^ 0x7d) << " ".length();
        constants[74] = ("   ".length() << "   ".length() ^ (0xbb ^ 0x84)) << " ".length();
        constants[75] = (1 ^ 0x24 ^ (0x5d ^ 0x5a) << (" ".length() << " ".length())) << " ".length();
        constants[76] = 0x74 ^ 0x55 ^ (0x9c ^ 0x8f) << (" ".length() << " ".length());
        constants[77] = 0x6d ^ 0x22;
        constants[78] = 0x3d ^ 0x2a ^ (0xaa ^ 0xb5) << (" ".length() << " ".length());
        constants[79] = 0xbb ^ 0x8c;
        constants[80] = ((0x13 ^ 0x38) << " ".length() ^ (0x4c ^ 1)) << (" ".length() << " ".length());
        constants[81] = 0x17 ^ 0x64;
        constants[82] = 0x44 ^ 0x15;
        constants[83] = (0xd ^ 0x36) << " ".length() ^ " ".length();
        constants[84] = 0x97 ^ 0xae;
        constants[85] = (0x92 ^ 0xb9) << " ".length();
        constants[86] = 0xc0 ^ 0xb9;
        constants[87] = " ".length() << (" ".length() << " ".length()) ^ (0x63 ^ 8);
        constants[88] = (0x57 ^ 0x5a) << "   ".length() ^ (0x8c ^ 0xb1);
        constants[89] = 0xf4 ^ 0x97;
        constants[90] = (0x93 ^ 0x86) << (" ".length() << " ".length());
        constants[91] = ((0x93 ^ 0x9c) << "   ".length() ^ (0x64 ^ 0x29)) << " ".length();
        constants[92] = (0x32 ^ 9) << (" ".length() << " ".length()) ^ 69 + 128 - 147 + 87;
        constants[93] = (0x73 ^ 0x6c) << "   ".length() ^ 144 + 2 - 66 + 107;
        constants[94] = 2 + 84 - -82 + 39 ^ (0x76 ^ 0x29) << " ".length();
        constants[95] = (0x41 ^ 0x44) << (" ".length() << " ".length()) ^ (0x2f ^ 0x7a);
        constants[96] = ((0xc8 ^ 0xc3) << "   ".length() ^ (0xd4 ^ 0x83)) << "   ".length();
        constants[97] = (0x38 ^ 0x33) << "   ".length();
        constants[98] = ((0x21 ^ 0x2a) << "   ".length() ^ (0x2d ^ 0x68)) << (" ".length() << " ".length());
        constants[99] = 0x10 ^ 1 ^ (0x57 ^ 0x58) << "   ".length();
        constants[100] = (0xb1 ^ 0x8c) << " ".length();
        constants[101] = (0x68 ^ 0x6f) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = (0x7d ^ 0x1c) << " ".length() ^ 117 + 51 - 35 + 0;
        constants[103] = (0x60 ^ 0x17 ^ (0x23 ^ 0x16) << " ".length()) << " ".length();
        constants[104] = 0x6a ^ 5 ^ (0x62 ^ 0x77) << (" ".length() << " ".length());
        constants[105] = (0x58 ^ 0x19 ^ (0xae ^ 0x89) << " ".length()) << (" ".length() << " ".length());
        constants[106] = ((0x2f ^ 0x60) << " ".length() ^ 26 + 165 - 83 + 83) << " ".length();
        constants[107] = (0x48 ^ 0x57) << " ".length();
        constants[108] = 0x8c ^ 0xb3;
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0x6f ^ 0x76 ^ " ".length() << "   ".length()) << (" ".length() << " ".length());
        constants[111] = (0xa8 ^ 0x9f ^ (0x88 ^ 0x8d) << (" ".length() << " ".length())) << " ".length();
        constants[112] = (0x2b ^ 0xe) << " ".length();
        constants[113] = 0xc8 ^ 0x93 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[114] = (0x2e ^ 0x3d) << (" ".length() << " ".length());
        constants[115] = 0xe ^ 0x59;
        constants[116] = (0x2a ^ 0x19 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        constants[117] = 92 + 180 - 219 + 202 ^ (0x52 ^ 1) << " ".length();
        constants[118] = 0x32 ^ 0x69;
        constants[119] = (0x18 ^ 0x2d ^ (0xd7 ^ 0xc6) << " ".length()) << (" ".length() << " ".length());
        constants[120] = 0x3e ^ 0x63;
        constants[121] = (0xc ^ 0x21 ^ " ".length() << " ".length()) << " ".length();
        constants[122] = (0x6e ^ 0x1d) << " ".length() ^ 144 + 173 - 191 + 59;
        // The shift inside binds before the xors: 53 << 1 is 106, 0x7f ^ 0x10 is 111, and 111 ^
        // 106 is 5, so the entry is 3 << 5, that is 96.
        constants[123] = "   ".length() << (0x7f ^ 0x10 ^ (2 ^ 0x37) << " ".length());
    }

    /**
     * runLoop uses it as the loop bound test, so a bound at or below the start value runs no
     * iterations.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Used by the finally block, so closing is skipped when the connect call produced no socket.
     */
    private static boolean isNotNull(Object a) {
        return a != null;
    }

    /**
     * Takes the int form of a boolean, 1 for true and 0 for false, so any nonzero value counts as
     * true.
     */
    private static boolean isTrue(int a) {
        return a != 0;
    }

    /**
     * The inverse of isTrue: only 0 counts as false.
     */
    private static boolean isFalse(int a) {
        return a == 0;
    }

    /**
     * Sets every static field back to its default and does not touch the instance fields. running
     * becomes false, so a runLoop in progress stops after its current pass.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        // With results and constants null, cinitclone must run again before any pass reaches them.
        // Otherwise the first read throws NullPointerException, which the outer catch drops.
        results = null;
        pending = false;
        constants = null;
    }
}
