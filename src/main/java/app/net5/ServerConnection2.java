/*
 * Fetches a data set from a remote server in a retry loop and installs it into shared game state,
 * alongside a small registry of ServerEntry definitions keyed by their type. run() waits, opens a
 * socket, sends GameScreen3.serverAddress when not yet authenticated and checks the reply line. On
 * a match it reads a text block into MainCanvas.responseList, a list into messages and item rows
 * into the parallel MainApp arrays. Every host, charset, delimiter and message string is produced
 * at run time by StringDecryptor from bytes taken out of constantTable, so initConstantTable must
 * run before run() reads the table. The static initializer does that through cinitclone, and
 * clears() nulls the shared state, after which cinitclone has to run again before reuse.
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
 * All state is static and shared by every caller; the class has no instance members and is used
 * only through its static methods.
 */
public final class ServerConnection2 {
    /**
     * Map of ServerEntry definitions; keys are Short values boxed from each entry's type, so
     * lookups must pass the same short value.
     */
    public static Client5 registry;
    /**
     * run() loops only while this is true; the code here sets it false after a complete import or
     * in clears().
     */
    public static boolean running;
    /**
     * Set from the comparison of the server's first reply line; while false, each connection sends
     * GameScreen3.serverAddress first. Its value carries over between loop passes.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed items from the server's list line; entries are only appended, and
     * nothing here empties it except clears() dropping the reference.
     */
    public static ServerList messages;
    /**
     * While false, every pass of run() opens the quit dialog before waiting; it is set from
     * constantTable[2] once the address line has been sent.
     */
    public static boolean reconnecting;
    /**
     * Integers that feed every byte array passed to StringDecryptor, the port and the boolean
     * flags; where a byte is needed each value is narrowed with a (byte) cast, keeping its low
     * eight bits. Null after clears().
     */
    private static int[] constantTable;

    static {
        // Static.regClass(129) runs before cinitclone, and both run before any static method of
        // this class can run, so constantTable, registry and messages already exist on first use.
        Static.regClass(129);
        cinitclone();
    }

    /**
     * Stores the entry keyed by a Short boxed from entry.type; throws NullPointerException if
     * entry is null or registry has been nulled by clears().
     */
    public static void register(ServerEntry entry) {
        registry.put(new Short(entry.type), entry);
    }

    /**
     * Looks up by the same Short boxing that register uses and casts the result to ServerEntry.
     */
    public static ServerEntry getDefinition(short id) {
        return (ServerEntry) registry.get(new Short(id));
    }

    /**
     * Returns the weight field of the definition for id, not a separate flags value; if the lookup
     * yields null this throws NullPointerException.
     */
    public static short getFlags(short id) {
        return getDefinition(id).weight;
    }

    /**
     * Retries the whole exchange until one succeeds: each pass waits, connects, and only a full
     * successful import sets running false. Any failure leaves running true, so the next pass
     * starts after another 3120 ms wait.
     */
    public static void run() {
        while (isTrue(running ? 1 : 0)) {
            try {
                // The quit dialog opens on every pass where reconnecting is still false, before
                // the wait and before any connection attempt.
                if (isFalse(ServerConnection2.reconnecting ? 1 : 0)) {
                    GameScreen2.openQuitDialog();
                }
                // The delay precedes every attempt, including the first. An InterruptedException
                // here reaches the outermost handler, which skips straight to the next check of
                // running.
                Thread.sleep(3120L);
                // The host name is computed outside the socket block, so a failure in
                // StringDecryptor here bypasses the connection error dialog and goes to the
                // outermost handler. Both char sequences come from StringDecryptor.bytesToChars
                // over arrays built from constantTable, each int narrowed to its low eight bits by
                // the cast.
                String host = StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[15], (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[23]}), StringDecryptor.bytesToChars(new byte[]{(byte) constantTable[1], (byte) constantTable[24], (byte) constantTable[1], (byte) constantTable[25], (byte) constantTable[1], (byte) constantTable[26], (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1], (byte) constantTable[28], (byte) constantTable[1], (byte) constantTable[29], (byte) constantTable[1], (byte) constantTable[30], (byte) constantTable[1], (byte) constantTable[23], (byte) constantTable[1], (byte) constantTable[15], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[36], (byte) constantTable[1], (byte) constantTable[39], (byte) constantTable[1], (byte) constantTable[42], (byte) constantTable[1], (byte) constantTable[36], (byte) constantTable[1], (byte) constantTable[47], (byte) constantTable[1], (byte) constantTable[50], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[28], (byte) constantTable[1], (byte) constantTable[42], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[36], (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1], (byte) constantTable[65], (byte) constantTable[1], (byte) constantTable[65]}));
                // The port is the raw constantTable entry, passed on without narrowing to a byte.
                int port = constantTable[68];
                try {
                    // If SocketFactory.create returns null, getOutputStream throws
                    // NullPointerException, and the null checks in the cleanup skip closing; if it
                    // throws, the pass ends in the connection error dialog.
                    Socket socket = SocketFactory.create(host, port);
                    // Holds the Throwable raised while using the socket, so that a failure from
                    // close can be attached to it as suppressed rather than replacing it. It stays
                    // null when the exchange completes normally.
                    Throwable primaryError = null;
                    try {
                        try {
                            OutputStream outputStream = socket.getOutputStream();
                            // The writer and the reader use the same decrypted charset name; an
                            // unsupported name makes the stream constructor throw
                            // UnsupportedEncodingException, which ends the pass in the connection
                            // error dialog. The flag from constantTable[2] is PrintWriter's
                            // autoFlush, which decides whether println pushes the line out at
                            // once.
                            PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{(byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[69], (byte) constantTable[1], (byte) constantTable[70], (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[71]}), StringDecryptor.bytesToChars(new byte[]{(byte) constantTable[1], (byte) constantTable[50], (byte) constantTable[1], (byte) constantTable[72], (byte) constantTable[1], (byte) constantTable[73], (byte) constantTable[1], (byte) constantTable[70], (byte) constantTable[1], (byte) constantTable[74], (byte) constantTable[1], (byte) constantTable[75], (byte) constantTable[1], (byte) constantTable[15], (byte) constantTable[1], (byte) constantTable[76], (byte) constantTable[1], (byte) constantTable[77], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[78], (byte) constantTable[1], (byte) constantTable[65]}))), constantTable[2] != 0);
                            InputStream inputStream = socket.getInputStream();
                            // Reading uses the same charset as the request, so both directions
                            // agree on the encoding.
                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{(byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[69], (byte) constantTable[1], (byte) constantTable[70], (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[71]}), StringDecryptor.bytesToChars(new byte[]{(byte) constantTable[1], (byte) constantTable[50], (byte) constantTable[1], (byte) constantTable[72], (byte) constantTable[1], (byte) constantTable[73], (byte) constantTable[1], (byte) constantTable[70], (byte) constantTable[1], (byte) constantTable[74], (byte) constantTable[1], (byte) constantTable[75], (byte) constantTable[1], (byte) constantTable[15], (byte) constantTable[1], (byte) constantTable[76], (byte) constantTable[1], (byte) constantTable[77], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[78], (byte) constantTable[1], (byte) constantTable[65]}))));
                            // Only an unauthenticated connection sends the address line; once a
                            // reply has matched, later passes go straight to reading the reply.
                            if (isFalse(ServerConnection2.authenticated ? 1 : 0)) {
                                // One line holding GameScreen3.serverAddress is the whole request.
                                writer.println(GameScreen3.serverAddress);
                                // From here on, later passes skip the quit dialog whenever this
                                // flag evaluates true.
                                ServerConnection2.reconnecting = constantTable[2] != 0;
                            }
                            // The first reply line decides everything that follows; trim drops
                            // surrounding whitespace before the comparison. At end of stream
                            // readLine returns null and trim throws NullPointerException, which
                            // ends in the connection error dialog.
                            String reply = reader.readLine().trim();
                            // Authentication is recomputed from every reply, so a later pass can
                            // turn it back to false.
                            ServerConnection2.authenticated = reply.equals(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{(byte) constantTable[1], (byte) constantTable[23], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[15], (byte) constantTable[1], (byte) constantTable[23], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[47], (byte) constantTable[1], (byte) constantTable[79], (byte) constantTable[1], (byte) constantTable[18]}), StringDecryptor.bytesToChars(new byte[]{(byte) constantTable[1], (byte) constantTable[80], (byte) constantTable[1], (byte) constantTable[42], (byte) constantTable[1], (byte) constantTable[81], (byte) constantTable[1], (byte) constantTable[26], (byte) constantTable[1], (byte) constantTable[81], (byte) constantTable[1], (byte) constantTable[29], (byte) constantTable[1], (byte) constantTable[72], (byte) constantTable[1], (byte) constantTable[82], (byte) constantTable[1], (byte) constantTable[77], (byte) constantTable[1], (byte) constantTable[83], (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1], (byte) constantTable[65]})));
                            if (isTrue(ServerConnection2.authenticated ? 1 : 0)) {
                                // After a match the server must send, in order, a title line, a
                                // line count, that many body lines, a footer line, a list header
                                // line and a list body line; each readLine consumes the next one,
                                // so a change in order shifts every later field.
                                String title = reader.readLine();
                                // A non-numeric or missing count throws NumberFormatException; a
                                // count of zero or less skips the loop and leaves the body empty.
                                int count = Integer.parseInt(reader.readLine());
                                StringBuffer body = new StringBuffer();
                                // Example: a count of 3 reads three lines and appends the
                                // decrypted separator after each, so the body ends with the
                                // separator rather than with the last line.
                                for (int i = 0; isLessThan(i, count); i++) {
                                    body.append(reader.readLine()).append(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{(byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[69], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[79], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[84]}), StringDecryptor.bytesToChars(new byte[]{(byte) constantTable[1], (byte) constantTable[25], (byte) constantTable[1], (byte) constantTable[85], (byte) constantTable[1], (byte) constantTable[70], (byte) constantTable[1], (byte) constantTable[86], (byte) constantTable[1], (byte) constantTable[79], (byte) constantTable[1], (byte) constantTable[87], (byte) constantTable[1], (byte) constantTable[76], (byte) constantTable[1], (byte) constantTable[28], (byte) constantTable[1], (byte) constantTable[74], (byte) constantTable[1], (byte) constantTable[47], (byte) constantTable[1], (byte) constantTable[88], (byte) constantTable[1], (byte) constantTable[65]})));
                                }
                                String footer = reader.readLine();
                                // The three parts are appended to MainCanvas.responseList in the
                                // order title, body, footer, and only after the whole block has
                                // been read, so an exception while reading the block leaves the
                                // list unchanged.
                                MainCanvas.responseList.addElement(title);
                                MainCanvas.responseList.addElement(body.toString());
                                MainCanvas.responseList.addElement(footer);
                                // The header line is split into item rows and the body line into
                                // message items; the body line is processed first.
                                String listHeader = reader.readLine();
                                String listBody = reader.readLine();
                                // The same decrypted delimiter separates entries in both the list
                                // body and the header.
                                String[] items = GameLoop.splitString(listBody, StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{(byte) constantTable[1], (byte) constantTable[70], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[47], (byte) constantTable[1], (byte) constantTable[89], (byte) constantTable[1], (byte) constantTable[3]}), StringDecryptor.bytesToChars(new byte[]{(byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[80], (byte) constantTable[1], (byte) constantTable[75], (byte) constantTable[1], (byte) constantTable[28], (byte) constantTable[1], (byte) constantTable[90], (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[30], (byte) constantTable[1], (byte) constantTable[91], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[25], (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1], (byte) constantTable[65]})));
                                for (int i = 0; i < items.length; i++) {
                                    // Each item is trimmed before storage and appended after any
                                    // items already in messages, so a pass that repeats after a
                                    // failed header parse adds this pass's items again.
                                    ServerConnection2.messages.addElement(items[i].trim());
                                }
                                // Cleared before the header is parsed, so it stays null even when
                                // the parsing below fails.
                                GameScreen2.activeMenu = null;
                                try {
                                    String[] rows = GameLoop.splitString(listHeader, StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{(byte) constantTable[1], (byte) constantTable[70], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[47], (byte) constantTable[1], (byte) constantTable[89], (byte) constantTable[1], (byte) constantTable[3]}), StringDecryptor.bytesToChars(new byte[]{(byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[80], (byte) constantTable[1], (byte) constantTable[75], (byte) constantTable[1], (byte) constantTable[28], (byte) constantTable[1], (byte) constantTable[90], (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[30], (byte) constantTable[1], (byte) constantTable[91], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[25], (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1], (byte) constantTable[65]})));
                                    // All five arrays are replaced with fresh ones of length
                                    // rows.length before any row is parsed; if a row fails,
                                    // MainApp keeps the new arrays with only the earlier rows
                                    // filled.
                                    MainApp.itemNames = new String[rows.length];
                                    MainApp.itemValues = new String[rows.length];
                                    MainApp.itemSizes = new short[rows.length];
                                    MainApp.itemTypes = new byte[rows.length];
                                    MainApp.itemIds = new int[rows.length];
                                    for (int i2 = 0; i2 < rows.length; i2++) {
                                        String row = rows[i2].trim();
                                        // Each row is split by a second delimiter, different from
                                        // the one between rows, and must yield at least four
                                        // fields: name, value, size and type; fewer raises
                                        // ArrayIndexOutOfBoundsException, handled in the catch
                                        // below.
                                        String[] fields = GameLoop.splitString(row, StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{(byte) constantTable[1], (byte) constantTable[92], (byte) constantTable[1], (byte) constantTable[79], (byte) constantTable[1], (byte) constantTable[69], (byte) constantTable[1], (byte) constantTable[89], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[79], (byte) constantTable[1], (byte) constantTable[15], (byte) constantTable[1], (byte) constantTable[23]}), StringDecryptor.bytesToChars(new byte[]{(byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[93], (byte) constantTable[1], (byte) constantTable[42], (byte) constantTable[1], (byte) constantTable[23], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[94], (byte) constantTable[1], (byte) constantTable[95], (byte) constantTable[1], (byte) constantTable[96], (byte) constantTable[1], (byte) constantTable[77], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[65]})));
                                        MainApp.itemNames[i2] = fields[0];
                                        MainApp.itemValues[i2] = fields[1];
                                        // parseShort accepts -32768 to 32767 and parseByte -128 to
                                        // 127; anything outside these ranges or non-numeric throws
                                        // NumberFormatException, which ends the import in the
                                        // catch below.
                                        MainApp.itemSizes[i2] = Short.parseShort(fields[2]);
                                        MainApp.itemTypes[i2] = Byte.parseByte(fields[3]);
                                        // The id is the row's position, so three rows get ids 0, 1
                                        // and 2 in the order the header lists them.
                                        MainApp.itemIds[i2] = i2;
                                    }
                                    // The items are saved first, then NetworkClient6.purgeRecords,
                                    // screen setup and the title refresh run; the loop ends only
                                    // if every one of these returns normally.
                                    MainApp.saveItems();
                                    NetworkClient6.purgeRecords();
                                    GameScreen2.initScreens();
                                    GameScreen2.titleState.refresh();
                                    // Setting this last is what stops the retry loop; an exception
                                    // in any earlier step skips it and the pass is repeated.
                                    ServerConnection2.running = false;
                                } catch (Exception ex2) {
                                    // Any parse or setup failure shows a decrypted info message;
                                    // running and authenticated both stay true, so the next pass
                                    // skips the address line and reads a fresh reply.
                                    GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{(byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[47], (byte) constantTable[1], (byte) constantTable[69], (byte) constantTable[1], (byte) constantTable[47], (byte) constantTable[1], (byte) constantTable[71], (byte) constantTable[1], (byte) constantTable[23], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[18]}), StringDecryptor.bytesToChars(new byte[]{(byte) constantTable[1], (byte) constantTable[50], (byte) constantTable[1], (byte) constantTable[98], (byte) constantTable[1], (byte) constantTable[36], (byte) constantTable[1], (byte) constantTable[99], (byte) constantTable[1], (byte) constantTable[80], (byte) constantTable[1], (byte) constantTable[73], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[39], (byte) constantTable[1], (byte) constantTable[100], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[26], (byte) constantTable[1], (byte) constantTable[75], (byte) constantTable[1], (byte) constantTable[95], (byte) constantTable[1], (byte) constantTable[101], (byte) constantTable[1], (byte) constantTable[81], (byte) constantTable[1], (byte) constantTable[36], (byte) constantTable[1], (byte) constantTable[72], (byte) constantTable[1], (byte) constantTable[50], (byte) constantTable[1], (byte) constantTable[79], (byte) constantTable[1], (byte) constantTable[92], (byte) constantTable[1], (byte) constantTable[76], (byte) constantTable[1], (byte) constantTable[78], (byte) constantTable[1], (byte) constantTable[25], (byte) constantTable[1], (byte) constantTable[86], (byte) constantTable[1], (byte) constantTable[97], (byte) constantTable[1], (byte) constantTable[102], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[91], (byte) constantTable[1], (byte) constantTable[25], (byte) constantTable[1], (byte) constantTable[36], (byte) constantTable[1], (byte) constantTable[106], (byte) constantTable[1], (byte) constantTable[94], (byte) constantTable[1], (byte) constantTable[96], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[94], (byte) constantTable[1], (byte) constantTable[87], (byte) constantTable[1], (byte) constantTable[67], (byte) constantTable[1], (byte) constantTable[73], (byte) constantTable[1], (byte) constantTable[95], (byte) constantTable[1], (byte) constantTable[15], (byte) constantTable[1], (byte) constantTable[47], (byte) constantTable[1], (byte) constantTable[80], (byte) constantTable[1], (byte) constantTable[88], (byte) constantTable[1], (byte) constantTable[65]})));
                                }
                            } else {
                                // On a reply that does not match, the next line is shown as the
                                // dialog text; authenticated is now false, so the next pass sends
                                // the address line again.
                                GameScreen2.openInfoDialog(reader.readLine());
                            }
                        } catch (Throwable th) {
                            // Recording the error before rethrowing tells the cleanup to attach
                            // any close failure to it as suppressed instead of letting that
                            // failure replace it.
                            primaryError = th;
                            throw th;
                        }
                    } catch (Throwable th) {
                        // Cleanup for the failure path: the socket is closed if one was created,
                        // then the original Throwable is rethrown to the connection handler.
                        if (isNotNull(socket)) {
                            if (isNotNull(primaryError)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    // addSuppressed keeps the close failure visible in the stack
                                    // trace of the original error.
                                    primaryError.addSuppressed(closeError);
                                }
                            } else {
                                socket.close();
                            }
                        }
                        throw th;
                    }
                    // Cleanup for the normal path: primaryError is null here, so the socket is
                    // closed with a plain close and any IOException from it goes to the connection
                    // handler.
                    if (isNotNull(socket)) {
                        if (isNotNull(primaryError)) {
                            try {
                                socket.close();
                            } catch (Throwable closeError) {
                                primaryError.addSuppressed(closeError);
                            }
                        } else {
                            socket.close();
                        }
                    }
                } catch (Exception ex3) {
                    // Any exception from connecting, reading, parsing the count or closing lands
                    // here: the stack trace is printed, a decrypted message is shown, and the loop
                    // tries again after the next wait.
                    ex3.printStackTrace();
                    GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{(byte) constantTable[1], (byte) constantTable[84], (byte) constantTable[1], (byte) constantTable[47], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[71], (byte) constantTable[1], (byte) constantTable[89], (byte) constantTable[1], (byte) constantTable[69], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[84]}), StringDecryptor.bytesToChars(new byte[]{(byte) constantTable[1], (byte) constantTable[25], (byte) constantTable[1], (byte) constantTable[98], (byte) constantTable[1], (byte) constantTable[101], (byte) constantTable[1], (byte) constantTable[111], (byte) constantTable[1], (byte) constantTable[36], (byte) constantTable[1], (byte) constantTable[75], (byte) constantTable[1], (byte) constantTable[111], (byte) constantTable[1], (byte) constantTable[83], (byte) constantTable[1], (byte) constantTable[36], (byte) constantTable[1], (byte) constantTable[102], (byte) constantTable[1], (byte) constantTable[76], (byte) constantTable[1], (byte) constantTable[102], (byte) constantTable[1], (byte) constantTable[28], (byte) constantTable[1], (byte) constantTable[94], (byte) constantTable[1], (byte) constantTable[83], (byte) constantTable[1], (byte) constantTable[96], (byte) constantTable[1], (byte) constantTable[100], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[80], (byte) constantTable[1], (byte) constantTable[67], (byte) constantTable[1], (byte) constantTable[100], (byte) constantTable[1], (byte) constantTable[94], (byte) constantTable[1], (byte) constantTable[94], (byte) constantTable[1], (byte) constantTable[77], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[74], (byte) constantTable[1], (byte) constantTable[97], (byte) constantTable[1], (byte) constantTable[86], (byte) constantTable[1], (byte) constantTable[116], (byte) constantTable[1], (byte) constantTable[25], (byte) constantTable[1], (byte) constantTable[90], (byte) constantTable[1], (byte) constantTable[79], (byte) constantTable[1], (byte) constantTable[115], (byte) constantTable[1], (byte) constantTable[83], (byte) constantTable[1], (byte) constantTable[112], (byte) constantTable[1], (byte) constantTable[80], (byte) constantTable[1], (byte) constantTable[101], (byte) constantTable[1], (byte) constantTable[102], (byte) constantTable[1], (byte) constantTable[112], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[15], (byte) constantTable[1], (byte) constantTable[95], (byte) constantTable[1], (byte) constantTable[87], (byte) constantTable[1], (byte) constantTable[99], (byte) constantTable[1], (byte) constantTable[97], (byte) constantTable[1], (byte) constantTable[94], (byte) constantTable[1], (byte) constantTable[113], (byte) constantTable[1], (byte) constantTable[88], (byte) constantTable[1], (byte) constantTable[102], (byte) constantTable[1], (byte) constantTable[98], (byte) constantTable[1], (byte) constantTable[82], (byte) constantTable[1], (byte) constantTable[25], (byte) constantTable[1], (byte) constantTable[82], (byte) constantTable[1], (byte) constantTable[65], (byte) constantTable[1], (byte) constantTable[65]})));
                }
            } catch (Exception ex) {
                // Exceptions that escape the inner handling, such as an interrupt during the wait
                // or a failure building the host name, skip the rest of the pass and move on to
                // the next check of running.
                continue;
            }
        }
    }

    /**
     * Builds constantTable first and then creates a new registry and messages, discarding anything
     * the old ones held; it must run again after clears() before the class is used.
     */
    public static void cinitclone() {
        initConstantTable();
        registry = new Client5();
        messages = new ServerList();
    }

    /**
     * Treats 0 as false; run passes in booleans converted to 1 or 0.
     */
    private static boolean isFalse(int i) {
        return i == 0;
    }

    /**
     * Returns null instead of throwing when the connection cannot be made, so a caller has to
     * check the result before using it.
     */
    public static Socket openSocket(String host, int port) {
        Socket socket = null;
        try {
            // Any exception from the Socket constructor, such as an unresolvable host or a refused
            // connection, is dropped and leaves socket null.
            socket = new Socket(host, port);
        } catch (Exception e) {
        }
        return socket;
    }

    /**
     * Allocates 124 entries and fills each from an integer expression over string lengths, XOR,
     * shifts and arithmetic; the results feed the byte arrays, the port and the flags used by
     * run(). Java precedence applies: + and - bind tighter than << and >>, which bind tighter than
     * &, then ^, so a term like a << b ^ c + d sums c and d, shifts a by b, and XORs the two
     * results.
     */
    private static void initConstantTable() {
        constantTable = new int[124];
        // " ".length() is 1 and "   ".length() is 3, so every entry is plain integer arithmetic on
        // small constants and is the same on every run.
        constantTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Entry 1 fills every other position of each byte array passed to bytesToChars in run().
        constantTable[1] = " ".length() & ~" ".length();
        // Entry 2 is read as a boolean, non-zero meaning true, both for PrintWriter's autoFlush
        // and for the reconnecting flag.
        constantTable[2] = " ".length();
        constantTable[3] = (4 ^ 9) << (" ".length() << " ".length());
        constantTable[4] = " ".length() << " ".length();
        constantTable[5] = "   ".length();
        constantTable[6] = "   ".length() << (0x98 ^ 0x9d) ^ (0x40 ^ 0x11);
        constantTable[7] = " ".length() << (" ".length() << " ".length());
        constantTable[8] = "   ".length() << ("   ".length() << " ".length()) ^ 167 + 19 - 119 + 130;
        constantTable[9] = (0x7c ^ 0x4d) << " ".length();
        constantTable[10] = (6 ^ 5) << " ".length();
        constantTable[11] = 0x8f ^ 0x88;
        constantTable[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[13] = " ".length() << "   ".length();
        constantTable[14] = 0x7d ^ 0x74;
        constantTable[15] = (0x19 ^ 0x54 ^ (0x38 ^ 0x1d) << " ".length()) << "   ".length();
        constantTable[16] = (0x86 ^ 0x83) << " ".length();
        constantTable[17] = 0x2f ^ 0x24;
        constantTable[18] = 0x3e ^ 0xd;
        constantTable[19] = "   ".length() << (" ".length() << " ".length());
        constantTable[20] = 0xce ^ 0xc3;
        constantTable[21] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x84 ^ 0x93)) << " ".length();
        constantTable[22] = 0xa3 ^ 0xac;
        constantTable[23] = ((0xa9 ^ 0xa0) << (" ".length() << (" ".length() << " ".length())) ^ 102 + 98 - 74 + 13) << " ".length();
        constantTable[24] = 0x61 ^ 0x24;
        constantTable[25] = (1 ^ 0xc) << "   ".length();
        constantTable[26] = 0xe2 ^ 0xaf;
        constantTable[27] = 0x34 ^ 0x53;
        constantTable[28] = (0x2e ^ 0x2b) << (" ".length() << (" ".length() << " ".length()));
        constantTable[29] = (0x43 ^ 0x4c) << (" ".length() << (" ".length() << " ".length())) ^ 81 + 130 - 91 + 13;
        constantTable[30] = (0x82 ^ 0x9f) << (" ".length() << " ".length()) ^ (0x3c ^ 0x1b);
        constantTable[31] = 139 + 99 - 91 + 44 ^ (0x17 ^ 0x40) << " ".length();
        constantTable[32] = (9 + 54 - 5 + 133 ^ (0x4e ^ 0x15) << " ".length()) << " ".length();
        constantTable[33] = 0xa1 ^ 0xb2;
        constantTable[34] = (0x30 ^ 0x35) << (" ".length() << " ".length());
        constantTable[35] = (0x3d ^ 0x1a) << (" ".length() << " ".length()) ^ 17 + 130 - 77 + 67;
        constantTable[36] = (" ".length() << "   ".length() ^ (0x27 ^ 0x14)) << " ".length();
        constantTable[37] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x68 ^ 0x53)) << " ".length();
        constantTable[38] = 88 + 28 - 91 + 152 ^ (0x63 ^ 0x30) << " ".length();
        constantTable[39] = (97 + 46 - 33 + 41 ^ (0xfe ^ 0xa1) << " ".length()) << " ".length();
        constantTable[40] = "   ".length() << "   ".length();
        constantTable[41] = 0x43 ^ 0x5a;
        constantTable[42] = ((0x1b ^ 0x12) << " ".length() ^ (0x69 ^ 0x72)) << "   ".length();
        constantTable[43] = (0x29 ^ 0x24) << " ".length();
        constantTable[44] = 0xdc ^ 0xc7;
        constantTable[45] = ((0x4d ^ 0x66) << (" ".length() << " ".length()) ^ 49 + 132 - 135 + 125) << (" ".length() << " ".length());
        constantTable[46] = 19 + 85 - 7 + 42 ^ (0x24 ^ 0x6f) << " ".length();
        constantTable[47] = (0x98 ^ 0x81) << " ".length();
        constantTable[48] = (0x44 ^ 0x11 ^ (0x53 ^ 0x7e) << " ".length()) << " ".length();
        constantTable[49] = 0x68 ^ 0x77;
        constantTable[50] = 67 + 60 - 58 + 86 ^ (0x87 ^ 0x8c) << (" ".length() << (" ".length() << " ".length()));
        constantTable[51] = " ".length() << (85 + 89 - 106 + 115 ^ (0 ^ 0x59) << " ".length());
        constantTable[52] = 0x2e ^ 0xf;
        constantTable[53] = 100 + 13 - 71 + 91 ^ (0xb4 ^ 0xbf) << (" ".length() << (" ".length() << " ".length()));
        constantTable[54] = (91 + 63 - 85 + 76 ^ " ".length() << (0x61 ^ 0x66)) << " ".length();
        constantTable[55] = 7 ^ 0x24;
        constantTable[56] = (0x71 ^ 0x78) << (" ".length() << " ".length());
        constantTable[57] = 0x68 ^ 0x4d;
        constantTable[58] = (0x9b ^ 0x88) << " ".length();
        constantTable[59] = (0x31 ^ 0x42) << " ".length() ^ 41 + 44 - 42 + 150;
        constantTable[60] = (0x93 ^ 0x96) << "   ".length();
        constantTable[61] = 0xa3 ^ 0x8a;
        constantTable[62] = ("   ".length() << (0x26 ^ 0x23) ^ (0xb5 ^ 0xc0)) << " ".length();
        constantTable[63] = (0x96 ^ 0x9d) << (" ".length() << " ".length());
        constantTable[64] = 0x11 ^ 0x4a ^ (0x83 ^ 0xb8) << " ".length();
        constantTable[65] = (0x68 ^ 0x45) << " ".length() ^ (0x1b ^ 0x7c);
        constantTable[66] = (0x40 ^ 0x57) << " ".length();
        constantTable[67] = 0x65 ^ 0x4a;
        // Entry 68 becomes the port and reaches SocketFactory.create unchanged, unlike the entries
        // that are cast to byte.
        constantTable[68] = 124 + 10 - -296 + 75 << (" ".length() << (" ".length() << " ".length()));
        constantTable[69] = 0x71 ^ 0x10;
        constantTable[70] = (0xa6 ^ 0xbf) << (" ".length() << " ".length());
        constantTable[71] = (0x75 ^ 0x6e ^ (0x97 ^ 0x92) << "   ".length()) << " ".length();
        constantTable[72] = ((0xec ^ 0xa3) << " ".length() ^ 79 + 19 - 96 + 177) << " ".length();
        constantTable[73] = 0xe2 ^ 0xab;
        constantTable[74] = (0x7d ^ 0x76 ^ (0x76 ^ 0x7d) << (" ".length() << " ".length())) << " ".length();
        constantTable[75] = (98 + 104 - 74 + 5 ^ (0x13 ^ 0x3c) << (" ".length() << " ".length())) << " ".length();
        constantTable[76] = 0x4b ^ 0x26;
        constantTable[77] = 0xeb ^ 0xa4;
        constantTable[78] = 0xf2 ^ 0x99;
        constantTable[79] = 0x33 ^ 0x72 ^ (0xa7 ^ 0x9c) << " ".length();
        constantTable[80] = ((0x6a ^ 0x29) << " ".length() ^ 136 + 121 - 123 + 23) << (" ".length() << " ".length());
        constantTable[81] = 0x3b ^ 0x48;
        constantTable[82] = 0x30 ^ 0x61;
        constantTable[83] = 0x2a ^ 0x5d;
        constantTable[84] = 93 + 52 - 124 + 116 ^ (0x44 ^ 0x4f) << (" ".length() << (" ".length() << " ".length()));
        constantTable[85] = (0x91 ^ 0xba) << " ".length();
        constantTable[86] = 0x43 ^ 0x34 ^ (0x83 ^ 0x84) << " ".length();
        constantTable[87] = 0xaa ^ 0xb9 ^ (4 ^ 0x1b) << (" ".length() << " ".length());
        constantTable[88] = 0xa6 ^ 0xc1 ^ (0x59 ^ 0x40) << " ".length();
        constantTable[89] = 0x59 ^ 0x78 ^ (0x4a ^ 0x6b) << " ".length();
        constantTable[90] = (0x6c ^ 0x4f ^ (0x2a ^ 0x31) << " ".length()) << (" ".length() << " ".length());
        constantTable[91] = (0x49 ^ 0x7c) << " ".length();
        constantTable[92] = 26 + 185 - 57 + 55 ^ (0x76 ^ 0x5b) << (" ".length() << " ".length());
        constantTable[93] = 0x2e ^ 0x6d;
        constantTable[94] = 0xfa ^ 0x8b;
        constantTable[95] = 0x27 ^ 0x66;
        constantTable[96] = (0xb2 ^ 0xbd) << "   ".length();
        constantTable[97] = (0x3a ^ 0x31) << "   ".length();
        constantTable[98] = ((0x11 ^ 0x7c) << " ".length() ^ 104 + 95 - 15 + 15) << (" ".length() << " ".length());
        constantTable[99] = 0x79 ^ 0x10;
        constantTable[100] = (0 ^ 0x3d) << " ".length();
        constantTable[101] = (0x99 ^ 0x9e) << (" ".length() << (" ".length() << " ".length()));
        constantTable[102] = 0x64 ^ 0x23;
        constantTable[103] = (0x63 ^ 0x7e) << " ".length();
        constantTable[104] = 0xaf ^ 0x94;
        constantTable[105] = (7 ^ 8) << (" ".length() << " ".length());
        constantTable[106] = (46 + 89 - -22 + 10 ^ (0xce ^ 0x8d) << " ".length()) << " ".length();
        constantTable[107] = ((0x5d ^ 0x58) << "   ".length() ^ (0xb2 ^ 0x85)) << " ".length();
        constantTable[108] = 0x34 ^ 0xb;
        constantTable[109] = " ".length() << ("   ".length() << " ".length());
        constantTable[110] = (0x60 ^ 0x71) << (" ".length() << " ".length());
        constantTable[111] = (0x6f ^ 0x4c) << " ".length();
        constantTable[112] = (0x1d ^ 0x38) << " ".length();
        constantTable[113] = 0xda ^ 0x91;
        constantTable[114] = (0x49 ^ 0x5a) << (" ".length() << " ".length());
        constantTable[115] = 0x15 ^ 0x42;
        constantTable[116] = (0x8a ^ 0xbd) << " ".length();
        constantTable[117] = 0x88 ^ 0x93 ^ (0x1b ^ 0x3a) << " ".length();
        constantTable[118] = (0 ^ 0xd) << (" ".length() << " ".length()) ^ (0xac ^ 0xc3);
        constantTable[119] = (0xb4 ^ 0xa3) << (" ".length() << " ".length());
        constantTable[120] = 0x16 ^ 0x4b;
        constantTable[121] = ((0x46 ^ 0x41) << (" ".length() << " ".length()) ^ (0x97 ^ 0xa4)) << " ".length();
        constantTable[122] = 0x21 ^ 0x7e;
        constantTable[123] = "   ".length() << (0xa ^ 0xf);
    }

    /**
     * Treats any non-zero value as true, the counterpart of isFalse.
     */
    private static boolean isTrue(int i) {
        return i != 0;
    }

    /**
     * Plain less-than used as the loop bound when reading body lines.
     */
    private static boolean isLessThan(int i, int i2) {
        return i < i2;
    }

    /**
     * Guards the socket cleanup, which must not call close on a socket that was never created.
     */
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Drops all shared state: afterwards register, getDefinition and run throw
     * NullPointerException until cinitclone runs again, and a running loop exits at its next check
     * of running.
     */
    public static void clears() {
        registry = null;
        running = false;
        authenticated = false;
        messages = null;
        reconnecting = false;
        constantTable = null;
    }
}
