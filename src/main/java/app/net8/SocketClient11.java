/*
 * Runs a polling loop that connects to a server, sends a handshake and, once the server accepts
 * it, downloads a text payload and an item list for the rest of the game. While running is true,
 * run pauses for 3120 ms on each pass. It then builds the host, charset, expected status and
 * delimiters from the constants table through Decoder, opens a socket on the port held in that
 * table and reads a fixed sequence of lines. A complete download fills GameMidlet's item arrays,
 * queues lines on SplashScreen.messages26 and on messages, saves and redraws, and clears running
 * so the loop ends. The static initializer must fill the constants table before run reads it, and
 * clears resets the flags and drops the table and queue.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All behaviour is static: run, clears and the static initializer share the running, authenticated
 * and greeted flags, the messages queue and the constants table.
 */
public final class SocketClient11 {

    public String host;
    public String[][] table;
    public int code;
    public int index;
    public int attempts;
    public int count;
    /**
     * Guard for run's loop; inside run it becomes false only after a download has been fully
     * stored, so every failure leaves the loop retrying.
     */
    public static boolean running;
    /**
     * Receives each trimmed item entry from the last line of a download; cinitclone creates it and
     * clears sets it to null.
     */
    public static ServerLink6 messages;
    /**
     * True only when the status line read after the handshake matched the expected text; it is
     * reset to false at the start of every connection.
     */
    public static boolean authenticated;
    /**
     * Set once a handshake line has been written; while it is false, each pass first calls
     * GameCanvas.showRetry.
     */
    public static boolean greeted;
    /**
     * Filled by initConstants; run reads it for the port, for the byte values of every encoded
     * string and for the four field indexes.
     */
    private static int[] constants;

    static {
        // Class registration comes first, then cinitclone fills the constants table. run indexes
        // the table on every pass, so it must exist before the first call.
        Static.regClass(109);
        cinitclone();
    }

    /**
     * Blocks the calling thread. Each pass sleeps, connects and exchanges lines, then either
     * stores a download and stops or reports an error and loops again. Exceptions from the sleep
     * or from building strings reach the outermost catch and are swallowed, so they cost only one
     * pass.
     */
    public static void run() {
        // 1 & 1 is nonzero and 1 & 0 is zero, so this is a plain test of running.
        while ((1 & (running ? 1 : 0)) != 0) {
            try {
                // 0 ^ 1 is 1 and 0 & 1 is 0, so greeted, read as 0 or 1, is compared with 0;
                // showRetry is called only while no handshake has been sent.
                if ((greeted ? 1 : 0) == (0 & (0 ^ 1))) {
                    GameCanvas.showRetry();
                }
                // The pause comes before the connect, so even the first attempt waits 3120 ms, and
                // each retry after a failure waits the same.
                Thread.sleep(3120L);
                // The host and every other string below are made at run time. A byte array built
                // from the constants table becomes a string, and that string goes with a second
                // one built the same way through Decoder.decryptBlowfish. Each string is rebuilt
                // on every pass.
                String encryptedHost = Decoder.bytesToString(new byte[]{
                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                    (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23]});
                String host = Decoder.decryptBlowfish(encryptedHost, Decoder.bytesToString(new byte[]{
                    (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                    (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23],
                    (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39],
                    (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50],
                    (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6],
                    (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]}));
                try {
                    // Any exception from opening the socket or from the exchange below reaches the
                    // catch at the end of this block, which shows a generic error and lets the
                    // loop try again.
                    Socket socket = SocketFactory.openSocket(host, constants[68]);
                    // Holds the first failure from the exchange, so the finally block can attach a
                    // failed close to it instead of replacing it.
                    Throwable localThrowable3 = null;
                    try {
                        // The writer and the reader use the same decoded charset name. The writer
                        // flushes on its own, so println sends the handshake before the blocking
                        // read of the status line.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{
                            (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}), Decoder.bytesToString(new byte[]{
                            (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                            (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))), true);
                        // A charset name the platform does not support throws here, and the outer
                        // catch reports that as a connection error.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{
                            (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}), Decoder.bytesToString(new byte[]{
                            (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                            (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))));
                        // Cleared before every exchange so that a result from an earlier
                        // connection cannot carry over.
                        authenticated = false;
                        // 1 ^ 1 is 0, so the right side is 0 and the test holds whenever
                        // authenticated is false. The line above has just set it to false, so the
                        // handshake is written on every connection.
                        if ((authenticated ? 1 : 0) == (0 & (1 ^ 1))) {
                            // The handshake text comes from MenuScreen.handshakeMsg; setting
                            // greeted afterwards stops the showRetry call on later passes.
                            writer.println(MenuScreen.handshakeMsg);
                            greeted = true;
                        }
                        // readLine returns null if the server closes the stream first; trim then
                        // throws NullPointerException, which the outer catch reports as a
                        // connection error.
                        String statusLine = reader.readLine().trim();
                        // The trimmed status must equal the decoded text exactly. Any other line
                        // takes the else branch, which passes the next line to showError.
                        authenticated = statusLine.equals(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{
                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23],
                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18]}), Decoder.bytesToString(new byte[]{
                            (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26],
                            (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82],
                            (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                        if (authenticated) {
                            // After acceptance the reads expect, in order: a request line, a chunk
                            // count, that many chunk lines, a trailer line, a names line and an
                            // items line. Reordering these reads would misassign every later line.
                            String request = reader.readLine();
                            // A count that is not a decimal integer throws NumberFormatException.
                            // This read lies outside the inner try, so the failure closes the
                            // socket and shows the generic connection error.
                            int beforeLine = Integer.parseInt(reader.readLine());
                            StringBuffer chunkBuffer = new StringBuffer();
                            // The decoded separator follows every chunk, the last one included.
                            // With a count of 2 and the lines a and b, the buffer becomes a,
                            // separator, b, separator. A count of 0 or less reads nothing and
                            // leaves the buffer empty.
                            for (int chunkIndex = 0; chunkIndex < beforeLine; chunkIndex++) {
                                String chunkLine = reader.readLine();
                                // A missing chunk line counts as end of stream and raises
                                // EOFException, which reaches the generic connection error.
                                if (chunkLine == null) {
                                    throw new EOFException();
                                }
                                chunkBuffer.append(chunkLine);
                                // line separator between the received chunks
                                chunkBuffer.append(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{
                                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84]}), Decoder.bytesToString(new byte[]{
                                    (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86],
                                    (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
                            }
                            // These are the last three lines of the response; the names and items
                            // lines are then split on the same decoded delimiter.
                            String trailerLine = reader.readLine();
                            String namesLine = reader.readLine();
                            String itemsLine = reader.readLine();
                            // The items line is split here, outside the try below, so a failure
                            // while splitting it gets the generic connection error and not the
                            // parse error.
                            String[] itemEntries = CommandProcessor.splitOn(itemsLine, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{
                                (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
                                (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]}), Decoder.bytesToString(new byte[]{
                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
                                (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                                (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                            // The active menu is dropped before parsing starts, so it is gone even
                            // if parsing the names line fails.
                            GameCanvas.activeMenu = null;
                            try {
                                String[] nameEntries = CommandProcessor.splitOn(namesLine, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{
                                    (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
                                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]}), Decoder.bytesToString(new byte[]{
                                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                                    (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                                // The five GameMidlet arrays are replaced by new ones, one slot
                                // per name entry. If an entry fails to parse, the arrays keep the
                                // slots filled so far and the later slots stay null or zero.
                                GameMidlet.itemNames = new String[nameEntries.length];
                                GameMidlet.itemValues = new String[nameEntries.length];
                                GameMidlet.itemIds = new short[nameEntries.length];
                                GameMidlet.itemTypes = new byte[nameEntries.length];
                                GameMidlet.itemIndexes = new int[nameEntries.length];
                                for (int i = 0; i < nameEntries.length; i++) {
                                    // Surrounding whitespace is trimmed from each entry before it
                                    // is split into fields.
                                    String s = nameEntries[i].trim();
                                    // each entry holds name, value, id and type
                                    String[] fields = CommandProcessor.splitOn(s, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{
                                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89],
                                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23]}), Decoder.bytesToString(new byte[]{
                                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95],
                                        (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65]})));
                                    // constants entries 1, 2, 4 and 5 hold 0, 1, 2 and 3, so the
                                    // name, value, id and type come from fields 0 to 3. An entry
                                    // with fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException and reaches the parse error
                                    // below.
                                    GameMidlet.itemNames[i] = fields[constants[1]];
                                    GameMidlet.itemValues[i] = fields[constants[2]];
                                    // The id must fit a short, -32768 to 32767, and the type must
                                    // fit a byte, -128 to 127. An id such as 40000 throws
                                    // NumberFormatException and ends the parse.
                                    GameMidlet.itemIds[i] = Short.parseShort(fields[constants[4]]);
                                    GameMidlet.itemTypes[i] = Byte.parseByte(fields[constants[5]]);
                                    // Each item's index starts as its position in the names line.
                                    GameMidlet.itemIndexes[i] = i;
                                }
                                // The request, the joined chunks and the trailer are added to
                                // SplashScreen.messages26 in that order, and only after every name
                                // entry has parsed.
                                SplashScreen.messages26.addElement(request);
                                SplashScreen.messages26.addElement(chunkBuffer.toString());
                                SplashScreen.messages26.addElement(trailerLine);
                                // Item entries are queued on messages in the order they appeared,
                                // each trimmed.
                                for (int itemIndex = 0; itemIndex < itemEntries.length; itemIndex++) {
                                    messages.addElement(itemEntries[itemIndex].trim());
                                }
                                // Storage and display steps run only once all data is in place:
                                // save the items, clear the stores, rebuild the display, then
                                // refresh the main screen.
                                GameMidlet.saveItems();
                                SyncClient2.clearStores();
                                GameCanvas.initDisplay();
                                GameCanvas.mainScreen.refresh();
                                // Clearing running ends the loop once this pass finishes and the
                                // finally block has closed the socket. This is the only place in
                                // run that clears it.
                                running = false;
                            } catch (Exception e) {
                                // A parse failure shows a decoded message and then closes the
                                // socket normally. running stays true, so the next pass repeats
                                // the whole exchange from the handshake.
                                GameCanvas.showError(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{
                                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47],
                                    (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18]}), Decoder.bytesToString(new byte[]{
                                    (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99],
                                    (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39],
                                    (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75],
                                    (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36],
                                    (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86],
                                    (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91],
                                    (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94],
                                    (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87],
                                    (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15],
                                    (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
                            }
                        } else {
                            // The line that follows a rejected status is passed to showError
                            // unchanged. running stays true, so the loop reconnects on the next
                            // pass.
                            GameCanvas.showError(reader.readLine());
                        }
                    } catch (Throwable localThrowable1) {
                        // Records the failure before rethrowing it, so the finally block knows
                        // which close path to take.
                        localThrowable3 = localThrowable1;
                        throw localThrowable1;
                    } finally {
                        // The socket is closed in the same way as try-with-resources. If an
                        // earlier error occurred, a failed close is attached to it with
                        // addSuppressed; if none occurred, a failed close propagates to the catch
                        // below.
                        if (socket != null) {
                            if (localThrowable3 != null) {
                                try {
                                    socket.close();
                                } catch (Throwable localThrowable2) {
                                    localThrowable3.addSuppressed(localThrowable2);
                                }
                            } else {
                                socket.close();
                            }
                        }
                    }
                } catch (Exception e) {
                    // The stack trace goes to standard error and a decoded message goes to the
                    // screen, and the loop then continues with the next pass.
                    e.printStackTrace();
                    String errorMessage = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{
                        (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71],
                        (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84]}), Decoder.bytesToString(new byte[]{
                        (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111],
                        (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83],
                        (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102],
                        (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96],
                        (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67],
                        (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77],
                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97],
                        (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90],
                        (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112],
                        (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87],
                        (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113],
                        (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82],
                        (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]}));
                    GameCanvas.showError(errorMessage);
                }
            } catch (Exception localException) {
                // try again on the next pass
            }
        }
    }


    /**
     * Returns a connected socket, or null when construction fails for any reason, such as an
     * unknown host or a refused connection, so callers must check the result for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * The constants table is built before the messages queue is created, and both must exist
     * before run uses them.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerLink6();
    }

    /**
     * Resets shared state: running, authenticated and greeted become false, and the queue and the
     * table become null. After this, run exits at its first check, and any read of constants
     * throws NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        // 1 ^ 1 is 0 and 0 & 0 is 0, so the comparison with 0 yields false; the next line works
        // the same way.
        running = ((1 ^ 1) & (1 ^ 1)) != 0;
        authenticated = ((1 ^ 1) & (1 ^ 1)) != 0;
        messages = null;
        // 15 ^ 8 is 7 and 1 ^ 1 is 0, so 7 & 0 is 0 and greeted also becomes false.
        greeted = ((15 ^ 8) & (1 ^ 1)) != 0;
        constants = null;
    }

    // values for the encoded byte arrays above; index 68 holds the server port
    private static void initConstants() {
        // Allocates all 124 slots at once, and every slot from 0 to 123 is then assigned below, so
        // no entry is left at its default by omission.
        constants = new int[124];
        constants[0] = 16;
        // Index 1 holds 0 and is read by run more than any other entry, both as a byte value and
        // as the first field index.
        constants[1] = 0;
        // Indexes 2, 4 and 5 hold 1, 2 and 3 and serve as the second to fourth field indexes when
        // name entries are split.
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
        // This is the port passed to SocketFactory.openSocket. No encoded string reads index 68,
        // so changing this value moves every connection attempt without touching them.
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
}
