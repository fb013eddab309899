/*
 * Runs a background loop that connects to a server over and over, sends the player's nickname, and
 * on an accepted reply loads text lines, an item list and a table of records into shared game
 * state. Every text value it needs is rebuilt on each pass from the constants table through
 * StringDecoder.bytesToString and decryptBlowfish: host, charset, expected reply, delimiters and
 * messages. Because of this, initConstants must have run before pollLoop starts. The static flags
 * running, loggedIn and greeted carry state from one pass to the next and are visible to other
 * classes. initFields builds the shared lists at class load, and clears drops them again.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds only static state and helpers, apart from the two abstract methods that concrete
 * subclasses implement.
 */
public abstract class Entity
{
    /**
     * The four queue lists below are created by initFields and nulled by clears; pollLoop does not
     * touch them.
     */
    public static ClientList sendQueue;
    public static ClientList receiveQueue;
    public static ClientList errorQueue;
    public static ClientList logQueue;
    /**
     * Loop flag for pollLoop, false by default. In this class it is only set false, after a
     * successful record import or by clears, so some other code must set it true before pollLoop
     * does any work.
     */
    public static boolean running;
    /**
     * True when the server's last reply line matched the expected decoded text. It decides whether
     * the nickname is sent and whether the reply is parsed as data or shown as a message.
     */
    public static boolean loggedIn;
    /**
     * Collects the trimmed entries of the server's item line. pollLoop appends to it and never
     * empties it, so entries from earlier successful passes stay in it.
     */
    public static ClientList itemList;
    /**
     * Set once the nickname has been sent. After that, the start of each pass no longer calls
     * GameCanvas.showMenu.
     */
    public static boolean greeted;
    /**
     * Filled by initConstants with 124 entries. Each entry is used either as an index or as a byte
     * in the arrays that pollLoop decodes.
     */
    private static int[] constants;

    static {
        // Class loading registers the class and then builds all static state, so pollLoop and the
        // lists are ready before any other static use.
        Static.regClass(79);
        initFields();
    }

    /**
     * Each pass waits, opens one socket, exchanges lines, and closes the socket before the next
     * pass. A pass ends the loop only when it has imported the records, or when clears has set
     * running false. Any other failure is reported or swallowed, and the loop tries again after
     * the next sleep.
     */
    public static void pollLoop() {
        // The boolean is turned into 1 or 0 only to pass it through the isNonZero helper. The
        // check is the same as testing running directly.
        while (isNonZero(Entity.running ? 1 : 0)) {
            try {
                // Shows the menu on every pass until the nickname has been sent once.
                if (isZero(Entity.greeted ? 1 : 0)) {
                    GameCanvas.showMenu();
                }
                // A fixed delay of about three seconds before each connection attempt.
                // Interruption here throws InterruptedException, which the outermost catch turns
                // into another pass.
                Thread.sleep(3120L);
                // bytesToString turns the byte array into a string, and decryptBlowfish decodes
                // that string with the second array's string as the key. The same two-step pattern
                // produces every text value used in this method.
                final String hostData = StringDecoder.bytesToString(new byte[] { (byte) Entity.constants[1], (byte) Entity.constants[3], (byte) Entity.constants[1], (byte) Entity.constants[6], (byte) Entity.constants[1], (byte) Entity.constants[9], (byte) Entity.constants[1], (byte) Entity.constants[12], (byte) Entity.constants[1], (byte) Entity.constants[15], (byte) Entity.constants[1], (byte) Entity.constants[18], (byte) Entity.constants[1], (byte) Entity.constants[18], (byte) Entity.constants[1], (byte) Entity.constants[23] });
                final String host = StringDecoder.decryptBlowfish(hostData, StringDecoder.bytesToString(new byte[] { (byte) Entity.constants[1], (byte) Entity.constants[24], (byte) Entity.constants[1], (byte) Entity.constants[25], (byte) Entity.constants[1], (byte) Entity.constants[26], (byte) Entity.constants[1], (byte) Entity.constants[27], (byte) Entity.constants[1], (byte) Entity.constants[28], (byte) Entity.constants[1], (byte) Entity.constants[29], (byte) Entity.constants[1], (byte) Entity.constants[30], (byte) Entity.constants[1], (byte) Entity.constants[23], (byte) Entity.constants[1], (byte) Entity.constants[15], (byte) Entity.constants[1], (byte) Entity.constants[3], (byte) Entity.constants[1], (byte) Entity.constants[36], (byte) Entity.constants[1], (byte) Entity.constants[39], (byte) Entity.constants[1], (byte) Entity.constants[42], (byte) Entity.constants[1], (byte) Entity.constants[36], (byte) Entity.constants[1], (byte) Entity.constants[47], (byte) Entity.constants[1], (byte) Entity.constants[50], (byte) Entity.constants[1], (byte) Entity.constants[53], (byte) Entity.constants[1], (byte) Entity.constants[28], (byte) Entity.constants[1], (byte) Entity.constants[42], (byte) Entity.constants[1], (byte) Entity.constants[6], (byte) Entity.constants[1], (byte) Entity.constants[36], (byte) Entity.constants[1], (byte) Entity.constants[27], (byte) Entity.constants[1], (byte) Entity.constants[65], (byte) Entity.constants[1], (byte) Entity.constants[65] }));
                // The port is read straight from the constants table, not from a decoded string.
                final int port = Entity.constants[68];
                try {
                    // A failure to open the socket is caught by the handler below that prints the
                    // stack trace and shows the failure text.
                    final Socket socket = SocketFactory.openSocket(host, port);
                    // Holds the first failure from the body, so that an exception thrown while
                    // closing the socket can be attached to it with addSuppressed instead of
                    // hiding it. This follows the same pattern as a try-with-resources block.
                    Throwable primary = null;
                    try {
                        try {
                            final OutputStream outputStream = socket.getOutputStream();
                            final String writerCharsetData = StringDecoder.bytesToString(new byte[] { (byte) Entity.constants[1], (byte) Entity.constants[18], (byte) Entity.constants[1], (byte) Entity.constants[69], (byte) Entity.constants[1], (byte) Entity.constants[70], (byte) Entity.constants[1], (byte) Entity.constants[18], (byte) Entity.constants[1], (byte) Entity.constants[12], (byte) Entity.constants[1], (byte) Entity.constants[18], (byte) Entity.constants[1], (byte) Entity.constants[6], (byte) Entity.constants[1], (byte) Entity.constants[71] });
                            // The last constructor argument is constants[2] != 0, and constants[2]
                            // is " ".length(), which is 1. Autoflush is therefore on, and println
                            // pushes the nickname onto the socket at once. Without it, the
                            // readLine below could wait for a reply to data that was never sent.
                            final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerCharsetData, StringDecoder.bytesToString(new byte[] { (byte) Entity.constants[1], (byte) Entity.constants[50], (byte) Entity.constants[1], (byte) Entity.constants[72], (byte) Entity.constants[1], (byte) Entity.constants[73], (byte) Entity.constants[1], (byte) Entity.constants[70], (byte) Entity.constants[1], (byte) Entity.constants[74], (byte) Entity.constants[1], (byte) Entity.constants[75], (byte) Entity.constants[1], (byte) Entity.constants[15], (byte) Entity.constants[1], (byte) Entity.constants[76], (byte) Entity.constants[1], (byte) Entity.constants[77], (byte) Entity.constants[1], (byte) Entity.constants[53], (byte) Entity.constants[1], (byte) Entity.constants[78], (byte) Entity.constants[1], (byte) Entity.constants[65] }))), (boolean)(Entity.constants[2] != 0));
                            final InputStream inputStream = socket.getInputStream();
                            final String readerCharsetData = StringDecoder.bytesToString(new byte[] { (byte) Entity.constants[1], (byte) Entity.constants[18], (byte) Entity.constants[1], (byte) Entity.constants[69], (byte) Entity.constants[1], (byte) Entity.constants[70], (byte) Entity.constants[1], (byte) Entity.constants[18], (byte) Entity.constants[1], (byte) Entity.constants[12], (byte) Entity.constants[1], (byte) Entity.constants[18], (byte) Entity.constants[1], (byte) Entity.constants[6], (byte) Entity.constants[1], (byte) Entity.constants[71] });
                            // Built from the same byte arrays as the writer's charset, so reading
                            // and writing share one charset.
                            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerCharsetData, StringDecoder.bytesToString(new byte[] { (byte) Entity.constants[1], (byte) Entity.constants[50], (byte) Entity.constants[1], (byte) Entity.constants[72], (byte) Entity.constants[1], (byte) Entity.constants[73], (byte) Entity.constants[1], (byte) Entity.constants[70], (byte) Entity.constants[1], (byte) Entity.constants[74], (byte) Entity.constants[1], (byte) Entity.constants[75], (byte) Entity.constants[1], (byte) Entity.constants[15], (byte) Entity.constants[1], (byte) Entity.constants[76], (byte) Entity.constants[1], (byte) Entity.constants[77], (byte) Entity.constants[1], (byte) Entity.constants[53], (byte) Entity.constants[1], (byte) Entity.constants[78], (byte) Entity.constants[1], (byte) Entity.constants[65] }))));
                            // The nickname is sent only while not logged in. On a later pass after
                            // a login whose record import failed, nothing is sent, but a reply
                            // line is still read.
                            if (isZero(Entity.loggedIn ? 1 : 0)) {
                                printWriter.println(MenuScreen.nickname);
                                // constants[2] is 1, so this sets greeted to true once the
                                // nickname has gone out.
                                Entity.greeted = (Entity.constants[2] != 0);
                            }
                            // If the server closes before sending a line, readLine returns null
                            // and trim throws NullPointerException. The outer handler then reports
                            // the failure.
                            final String reply = bufferedReader.readLine().trim();
                            // The login succeeds only if the trimmed reply equals the decoded
                            // expected text exactly. Any other reply leaves loggedIn false.
                            Entity.loggedIn = (reply.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte) Entity.constants[1], (byte) Entity.constants[23], (byte) Entity.constants[1], (byte) Entity.constants[9], (byte) Entity.constants[1], (byte) Entity.constants[15], (byte) Entity.constants[1], (byte) Entity.constants[23], (byte) Entity.constants[1], (byte) Entity.constants[9], (byte) Entity.constants[1], (byte) Entity.constants[47], (byte) Entity.constants[1], (byte) Entity.constants[79], (byte) Entity.constants[1], (byte) Entity.constants[18] }), StringDecoder.bytesToString(new byte[] { (byte) Entity.constants[1], (byte) Entity.constants[80], (byte) Entity.constants[1], (byte) Entity.constants[42], (byte) Entity.constants[1], (byte) Entity.constants[81], (byte) Entity.constants[1], (byte) Entity.constants[26], (byte) Entity.constants[1], (byte) Entity.constants[81], (byte) Entity.constants[1], (byte) Entity.constants[29], (byte) Entity.constants[1], (byte) Entity.constants[72], (byte) Entity.constants[1], (byte) Entity.constants[82], (byte) Entity.constants[1], (byte) Entity.constants[77], (byte) Entity.constants[1], (byte) Entity.constants[83], (byte) Entity.constants[1], (byte) Entity.constants[27], (byte) Entity.constants[1], (byte) Entity.constants[65] }))));
                            if (isNonZero(Entity.loggedIn ? 1 : 0)) {
                                final String firstLine = bufferedReader.readLine();
                                // The line after the first gives how many body lines follow. A
                                // non-numeric value throws NumberFormatException, which lies
                                // outside the inner try and so reaches the outer failure handler.
                                final int lineCount = Integer.parseInt(bufferedReader.readLine());
                                final StringBuffer sb = new StringBuffer();
                                // constants[1] evaluates to 0, because its expression ANDs 10 with
                                // the bitwise complement of 10. Every loop here therefore starts
                                // at index 0, and the same entry serves as field index 0 below.
                                int j = Entity.constants[1];
                                // Reads at most lineCount lines. A count of zero or below leaves
                                // the body empty.
                                while (isLessThan(j, lineCount)) {
                                    final String line = bufferedReader.readLine();
                                    // End of stream before the stated count stops the loop early,
                                    // and the body then holds only the lines that arrived.
                                    if (line == null) {
                                        break;
                                    }
                                    sb.append(line);
                                    // The decoded separator is appended after every body line,
                                    // including the last one. With a count of 2 and lines "a" and
                                    // "b", the body becomes "a", separator, "b", separator.
                                    final String separatorData = StringDecoder.bytesToString(new byte[] { (byte) Entity.constants[1], (byte) Entity.constants[12], (byte) Entity.constants[1], (byte) Entity.constants[6], (byte) Entity.constants[1], (byte) Entity.constants[9], (byte) Entity.constants[1], (byte) Entity.constants[69], (byte) Entity.constants[1], (byte) Entity.constants[3], (byte) Entity.constants[1], (byte) Entity.constants[79], (byte) Entity.constants[1], (byte) Entity.constants[6], (byte) Entity.constants[1], (byte) Entity.constants[84] });
                                    final String separator = StringDecoder.decryptBlowfish(separatorData, StringDecoder.bytesToString(new byte[] { (byte) Entity.constants[1], (byte) Entity.constants[25], (byte) Entity.constants[1], (byte) Entity.constants[85], (byte) Entity.constants[1], (byte) Entity.constants[70], (byte) Entity.constants[1], (byte) Entity.constants[86], (byte) Entity.constants[1], (byte) Entity.constants[79], (byte) Entity.constants[1], (byte) Entity.constants[87], (byte) Entity.constants[1], (byte) Entity.constants[76], (byte) Entity.constants[1], (byte) Entity.constants[28], (byte) Entity.constants[1], (byte) Entity.constants[74], (byte) Entity.constants[1], (byte) Entity.constants[47], (byte) Entity.constants[1], (byte) Entity.constants[88], (byte) Entity.constants[1], (byte) Entity.constants[65] }));
                                    sb.append(separator);
                                    ++j;
                                }
                                // Read after the body. It is null if the stream has already ended,
                                // and it is still added as the third response.
                                final String lastLine = bufferedReader.readLine();
                                // Each successful login appends exactly three elements in this
                                // order: first line, joined body, last line. Readers of responses
                                // can rely on that grouping.
                                ConnectScreen2.responses.addElement(firstLine);
                                ConnectScreen2.responses.addElement(sb.toString());
                                ConnectScreen2.responses.addElement(lastLine);
                                // The record line must come before the item line on the wire. The
                                // two are read in that order and parsed in reverse.
                                final String recordLine = bufferedReader.readLine();
                                final String itemLine = bufferedReader.readLine();
                                final String itemDelimiterData = StringDecoder.bytesToString(new byte[] { (byte) Entity.constants[1], (byte) Entity.constants[70], (byte) Entity.constants[1], (byte) Entity.constants[12], (byte) Entity.constants[1], (byte) Entity.constants[18], (byte) Entity.constants[1], (byte) Entity.constants[53], (byte) Entity.constants[1], (byte) Entity.constants[12], (byte) Entity.constants[1], (byte) Entity.constants[47], (byte) Entity.constants[1], (byte) Entity.constants[89], (byte) Entity.constants[1], (byte) Entity.constants[3] });
                                // Decoded from the same byte arrays as the record delimiter below,
                                // so items and records are split by the same string.
                                final String itemDelimiter = StringDecoder.decryptBlowfish(itemDelimiterData, StringDecoder.bytesToString(new byte[] { (byte) Entity.constants[1], (byte) Entity.constants[18], (byte) Entity.constants[1], (byte) Entity.constants[80], (byte) Entity.constants[1], (byte) Entity.constants[75], (byte) Entity.constants[1], (byte) Entity.constants[28], (byte) Entity.constants[1], (byte) Entity.constants[90], (byte) Entity.constants[1], (byte) Entity.constants[18], (byte) Entity.constants[1], (byte) Entity.constants[30], (byte) Entity.constants[1], (byte) Entity.constants[91], (byte) Entity.constants[1], (byte) Entity.constants[53], (byte) Entity.constants[1], (byte) Entity.constants[25], (byte) Entity.constants[1], (byte) Entity.constants[27], (byte) Entity.constants[1], (byte) Entity.constants[65] }));
                                final String[] split = CommandProcessor.split(itemLine, itemDelimiter);
                                int k = Entity.constants[1];
                                while (isLessThan(k, split.length)) {
                                    // Each item is trimmed before it is stored, so spaces around
                                    // the delimiters do not end up in itemList.
                                    Entity.itemList.addElement(split[k].trim());
                                    ++k;
                                }
                                // Clears any pending dialog before the record import starts.
                                GameCanvas.pendingDialog = null;
                                try {
                                    // Only the record import is inside this try. A bad record
                                    // shows the error text and leaves running true, so the whole
                                    // exchange is repeated on the next pass.
                                    final String recordDelimiterData = StringDecoder.bytesToString(new byte[] { (byte) Entity.constants[1], (byte) Entity.constants[70], (byte) Entity.constants[1], (byte) Entity.constants[12], (byte) Entity.constants[1], (byte) Entity.constants[18], (byte) Entity.constants[1], (byte) Entity.constants[53], (byte) Entity.constants[1], (byte) Entity.constants[12], (byte) Entity.constants[1], (byte) Entity.constants[47], (byte) Entity.constants[1], (byte) Entity.constants[89], (byte) Entity.constants[1], (byte) Entity.constants[3] });
                                    final String recordDelimiter = StringDecoder.decryptBlowfish(recordDelimiterData, StringDecoder.bytesToString(new byte[] { (byte) Entity.constants[1], (byte) Entity.constants[18], (byte) Entity.constants[1], (byte) Entity.constants[80], (byte) Entity.constants[1], (byte) Entity.constants[75], (byte) Entity.constants[1], (byte) Entity.constants[28], (byte) Entity.constants[1], (byte) Entity.constants[90], (byte) Entity.constants[1], (byte) Entity.constants[18], (byte) Entity.constants[1], (byte) Entity.constants[30], (byte) Entity.constants[1], (byte) Entity.constants[91], (byte) Entity.constants[1], (byte) Entity.constants[53], (byte) Entity.constants[1], (byte) Entity.constants[25], (byte) Entity.constants[1], (byte) Entity.constants[27], (byte) Entity.constants[1], (byte) Entity.constants[65] }));
                                    final String[] split2 = CommandProcessor.split(recordLine, recordDelimiter);
                                    // The five parallel arrays are replaced before parsing and
                                    // sized to the record count. If parsing fails partway, they
                                    // stay new and only partly filled.
                                    MainMidlet.names = new String[split2.length];
                                    MainMidlet.values = new String[split2.length];
                                    MainMidlet.weights = new short[split2.length];
                                    MainMidlet.levels = new byte[split2.length];
                                    MainMidlet.indexes = new int[split2.length];
                                    int l = Entity.constants[1];
                                    while (l < split2.length) {
                                        final String record = split2[l].trim();
                                        final String fieldDelimiterData = StringDecoder.bytesToString(new byte[] { (byte) Entity.constants[1], (byte) Entity.constants[92], (byte) Entity.constants[1], (byte) Entity.constants[79], (byte) Entity.constants[1], (byte) Entity.constants[69], (byte) Entity.constants[1], (byte) Entity.constants[89], (byte) Entity.constants[1], (byte) Entity.constants[12], (byte) Entity.constants[1], (byte) Entity.constants[79], (byte) Entity.constants[1], (byte) Entity.constants[15], (byte) Entity.constants[1], (byte) Entity.constants[23] });
                                        final String fieldDelimiter = StringDecoder.decryptBlowfish(fieldDelimiterData, StringDecoder.bytesToString(new byte[] { (byte) Entity.constants[1], (byte) Entity.constants[3], (byte) Entity.constants[1], (byte) Entity.constants[93], (byte) Entity.constants[1], (byte) Entity.constants[42], (byte) Entity.constants[1], (byte) Entity.constants[23], (byte) Entity.constants[1], (byte) Entity.constants[12], (byte) Entity.constants[1], (byte) Entity.constants[18], (byte) Entity.constants[1], (byte) Entity.constants[94], (byte) Entity.constants[1], (byte) Entity.constants[95], (byte) Entity.constants[1], (byte) Entity.constants[96], (byte) Entity.constants[1], (byte) Entity.constants[77], (byte) Entity.constants[1], (byte) Entity.constants[12], (byte) Entity.constants[1], (byte) Entity.constants[65] }));
                                        // Each record is split into fields. At least four are
                                        // needed: index 0 name, 1 value, 2 weight, 3 level. Fewer
                                        // fields throw ArrayIndexOutOfBoundsException, which is
                                        // caught below.
                                        final String[] fields = CommandProcessor.split(record, fieldDelimiter);
                                        // Field indexes come from the constants table:
                                        // constants[1] is 0, constants[2] is 1, constants[4] is 1
                                        // << 1 = 2, and constants[5] is "   ".length() = 3.
                                        MainMidlet.names[l] = fields[Entity.constants[1]];
                                        MainMidlet.values[l] = fields[Entity.constants[2]];
                                        // The weight must parse as a short (-32768 to 32767) and
                                        // the level as a byte (-128 to 127). For a record whose
                                        // fields are "x", "y", "120", "5", the weight is 120 and
                                        // the level is 5, and out-of-range text throws
                                        // NumberFormatException.
                                        MainMidlet.weights[l] = Short.parseShort(fields[Entity.constants[4]]);
                                        MainMidlet.levels[l] = Byte.parseByte(fields[Entity.constants[5]]);
                                        // The index array starts as the identity mapping, with
                                        // entry l holding l, in the order the records arrived.
                                        MainMidlet.indexes[l] = l;
                                        ++l;
                                    }
                                    // These four calls run only after every record has parsed, and
                                    // in this order: save, clear, reload, then refresh the view.
                                    MainMidlet.saveRecords();
                                    SyncClient6.clearAllRecords();
                                    GameCanvas.reload();
                                    GameCanvas.view.refresh();
                                    // constants[1] is 0, so this sets running to false, and the
                                    // loop ends after this successful import.
                                    Entity.running = (Entity.constants[1] != 0);
                                }
                                catch (Exception ex) {
                                    // Shown when any record fails to split or parse. The socket is
                                    // still closed normally afterwards.
                                    final String errorData = StringDecoder.bytesToString(new byte[] { (byte) Entity.constants[1], (byte) Entity.constants[18], (byte) Entity.constants[1], (byte) Entity.constants[47], (byte) Entity.constants[1], (byte) Entity.constants[69], (byte) Entity.constants[1], (byte) Entity.constants[47], (byte) Entity.constants[1], (byte) Entity.constants[71], (byte) Entity.constants[1], (byte) Entity.constants[23], (byte) Entity.constants[1], (byte) Entity.constants[3], (byte) Entity.constants[1], (byte) Entity.constants[18] });
                                    final String errorText = StringDecoder.decryptBlowfish(errorData, StringDecoder.bytesToString(new byte[] { (byte) Entity.constants[1], (byte) Entity.constants[50], (byte) Entity.constants[1], (byte) Entity.constants[98], (byte) Entity.constants[1], (byte) Entity.constants[36], (byte) Entity.constants[1], (byte) Entity.constants[99], (byte) Entity.constants[1], (byte) Entity.constants[80], (byte) Entity.constants[1], (byte) Entity.constants[73], (byte) Entity.constants[1], (byte) Entity.constants[9], (byte) Entity.constants[1], (byte) Entity.constants[39], (byte) Entity.constants[1], (byte) Entity.constants[100], (byte) Entity.constants[1], (byte) Entity.constants[6], (byte) Entity.constants[1], (byte) Entity.constants[26], (byte) Entity.constants[1], (byte) Entity.constants[75], (byte) Entity.constants[1], (byte) Entity.constants[95], (byte) Entity.constants[1], (byte) Entity.constants[101], (byte) Entity.constants[1], (byte) Entity.constants[81], (byte) Entity.constants[1], (byte) Entity.constants[36], (byte) Entity.constants[1], (byte) Entity.constants[72], (byte) Entity.constants[1], (byte) Entity.constants[50], (byte) Entity.constants[1], (byte) Entity.constants[79], (byte) Entity.constants[1], (byte) Entity.constants[92], (byte) Entity.constants[1], (byte) Entity.constants[76], (byte) Entity.constants[1], (byte) Entity.constants[78], (byte) Entity.constants[1], (byte) Entity.constants[25], (byte) Entity.constants[1], (byte) Entity.constants[86], (byte) Entity.constants[1], (byte) Entity.constants[97], (byte) Entity.constants[1], (byte) Entity.constants[102], (byte) Entity.constants[1], (byte) Entity.constants[3], (byte) Entity.constants[1], (byte) Entity.constants[91], (byte) Entity.constants[1], (byte) Entity.constants[25], (byte) Entity.constants[1], (byte) Entity.constants[36], (byte) Entity.constants[1], (byte) Entity.constants[106], (byte) Entity.constants[1], (byte) Entity.constants[94], (byte) Entity.constants[1], (byte) Entity.constants[96], (byte) Entity.constants[1], (byte) Entity.constants[9], (byte) Entity.constants[1], (byte) Entity.constants[94], (byte) Entity.constants[1], (byte) Entity.constants[87], (byte) Entity.constants[1], (byte) Entity.constants[67], (byte) Entity.constants[1], (byte) Entity.constants[73], (byte) Entity.constants[1], (byte) Entity.constants[95], (byte) Entity.constants[1], (byte) Entity.constants[15], (byte) Entity.constants[1], (byte) Entity.constants[47], (byte) Entity.constants[1], (byte) Entity.constants[80], (byte) Entity.constants[1], (byte) Entity.constants[88], (byte) Entity.constants[1], (byte) Entity.constants[65] }));
                                    GameCanvas.showText(errorText);
                                }
                            }
                            else {
                                // A rejected login shows the server's next line as a message. The
                                // loop keeps running, and since greeted is now true, the next pass
                                // sends the nickname again without showing the menu.
                                GameCanvas.showText(bufferedReader.readLine());
                            }
                        }
                        catch (Throwable thrown) {
                            // Remembered before the rethrow so the close handling below can attach
                            // a close failure to this exception.
                            primary = thrown;
                            throw thrown;
                        }
                    }
                    catch (Throwable thrown) {
                        // On failure the socket is closed and the original exception is rethrown.
                        // A close error is added as suppressed rather than replacing it.
                        if (isNotNull(socket)) {
                            if (isNotNull(primary)) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable closeError) {
                                    primary.addSuppressed(closeError);
                                }
                            }
                            else {
                                socket.close();
                            }
                        }
                        throw thrown;
                    }
                    // Normal completion closes the socket here, so each pass uses a fresh
                    // connection.
                    if (isNotNull(socket)) {
                        if (isNotNull(primary)) {
                            try {
                                socket.close();
                            }
                            catch (Throwable closeError) {
                                primary.addSuppressed(closeError);
                            }
                        }
                        else {
                            socket.close();
                        }
                    }
                }
                catch (Exception ex2) {
                    // Catches connection, protocol and parse failures outside the record import.
                    // It prints the trace, shows a decoded failure message, and lets the loop
                    // continue after the next sleep.
                    ex2.printStackTrace();
                    final String failureData = StringDecoder.bytesToString(new byte[] { (byte) Entity.constants[1], (byte) Entity.constants[84], (byte) Entity.constants[1], (byte) Entity.constants[47], (byte) Entity.constants[1], (byte) Entity.constants[3], (byte) Entity.constants[1], (byte) Entity.constants[71], (byte) Entity.constants[1], (byte) Entity.constants[89], (byte) Entity.constants[1], (byte) Entity.constants[69], (byte) Entity.constants[1], (byte) Entity.constants[53], (byte) Entity.constants[1], (byte) Entity.constants[84] });
                    final String failureText = StringDecoder.decryptBlowfish(failureData, StringDecoder.bytesToString(new byte[] { (byte) Entity.constants[1], (byte) Entity.constants[25], (byte) Entity.constants[1], (byte) Entity.constants[98], (byte) Entity.constants[1], (byte) Entity.constants[101], (byte) Entity.constants[1], (byte) Entity.constants[111], (byte) Entity.constants[1], (byte) Entity.constants[36], (byte) Entity.constants[1], (byte) Entity.constants[75], (byte) Entity.constants[1], (byte) Entity.constants[111], (byte) Entity.constants[1], (byte) Entity.constants[83], (byte) Entity.constants[1], (byte) Entity.constants[36], (byte) Entity.constants[1], (byte) Entity.constants[102], (byte) Entity.constants[1], (byte) Entity.constants[76], (byte) Entity.constants[1], (byte) Entity.constants[102], (byte) Entity.constants[1], (byte) Entity.constants[28], (byte) Entity.constants[1], (byte) Entity.constants[94], (byte) Entity.constants[1], (byte) Entity.constants[83], (byte) Entity.constants[1], (byte) Entity.constants[96], (byte) Entity.constants[1], (byte) Entity.constants[100], (byte) Entity.constants[1], (byte) Entity.constants[53], (byte) Entity.constants[1], (byte) Entity.constants[80], (byte) Entity.constants[1], (byte) Entity.constants[67], (byte) Entity.constants[1], (byte) Entity.constants[100], (byte) Entity.constants[1], (byte) Entity.constants[94], (byte) Entity.constants[1], (byte) Entity.constants[94], (byte) Entity.constants[1], (byte) Entity.constants[77], (byte) Entity.constants[1], (byte) Entity.constants[12], (byte) Entity.constants[1], (byte) Entity.constants[9], (byte) Entity.constants[1], (byte) Entity.constants[74], (byte) Entity.constants[1], (byte) Entity.constants[97], (byte) Entity.constants[1], (byte) Entity.constants[86], (byte) Entity.constants[1], (byte) Entity.constants[116], (byte) Entity.constants[1], (byte) Entity.constants[25], (byte) Entity.constants[1], (byte) Entity.constants[90], (byte) Entity.constants[1], (byte) Entity.constants[79], (byte) Entity.constants[1], (byte) Entity.constants[115], (byte) Entity.constants[1], (byte) Entity.constants[83], (byte) Entity.constants[1], (byte) Entity.constants[112], (byte) Entity.constants[1], (byte) Entity.constants[80], (byte) Entity.constants[1], (byte) Entity.constants[101], (byte) Entity.constants[1], (byte) Entity.constants[102], (byte) Entity.constants[1], (byte) Entity.constants[112], (byte) Entity.constants[1], (byte) Entity.constants[9], (byte) Entity.constants[1], (byte) Entity.constants[15], (byte) Entity.constants[1], (byte) Entity.constants[95], (byte) Entity.constants[1], (byte) Entity.constants[87], (byte) Entity.constants[1], (byte) Entity.constants[99], (byte) Entity.constants[1], (byte) Entity.constants[97], (byte) Entity.constants[1], (byte) Entity.constants[94], (byte) Entity.constants[1], (byte) Entity.constants[113], (byte) Entity.constants[1], (byte) Entity.constants[88], (byte) Entity.constants[1], (byte) Entity.constants[102], (byte) Entity.constants[1], (byte) Entity.constants[98], (byte) Entity.constants[1], (byte) Entity.constants[82], (byte) Entity.constants[1], (byte) Entity.constants[25], (byte) Entity.constants[1], (byte) Entity.constants[82], (byte) Entity.constants[1], (byte) Entity.constants[65], (byte) Entity.constants[1], (byte) Entity.constants[65] }));
                    GameCanvas.showText(failureText);
                }
            }
            catch (Exception ex3) {
                // Swallows anything else of type Exception, such as interruption during sleep or a
                // failure from showMenu or showText, and starts the next pass. An Error is not
                // caught here and ends pollLoop.
                continue;
            }
        }
    }

    /**
     * Implemented by concrete subclasses. Nothing in this class calls it.
     */
    public abstract void handle(final ScaledGraphics p0);

    /**
     * Implemented by concrete subclasses. Nothing in this class calls it.
     */
    public abstract void execute();

    /**
     * The constants are built first, then fresh lists, which replace any earlier lists. Calling
     * this after clears restores usable state, though the flags keep the false values that clears
     * gave them.
     */
    public static void initFields() {
        initConstants();
        Entity.sendQueue = new ClientList();
        Entity.receiveQueue = new ClientList();
        Entity.errorQueue = new ClientList();
        Entity.logQueue = new ClientList();
        Entity.itemList = new ClientList();
    }

    /**
     * Opens a plain socket to the given host and port. Any failure, such as an unknown host or a
     * refused connection, returns null instead of throwing, so callers must check for null.
     */
    public static Socket connect(final String s, final int n) {
        try {
            final Socket socket = new Socket(s, n);
            return socket;
        }
        catch (Exception ex) {
            return null;
        }
    }

    // Lookup table for the indexes and values of the encoded byte arrays above.
    private static void initConstants() {
        // Every entry is computed from string lengths, XOR, shifts and arithmetic, and no entry
        // depends on another, so the assignment order does not matter. The table must have at
        // least 117 entries, since pollLoop reads indexes up to 116.
        Entity.constants = new int[124];
        Entity.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // This entry evaluates to 0: the left operand is (16 ^ 21) << 1 = 10, and the right
        // operand is ((168 ^ 173) << 1) ^ -1, which is the bitwise complement of 10.
        Entity.constants[1] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x8f ^ 0x9a)) << " ".length()
                & (((0xd6 ^ 0xc3) << "   ".length() ^ 104 + 154 - 176 + 91) << " ".length() ^ -" ".length());
        // " ".length() is 1. This entry supplies the autoflush flag, the value true for greeted,
        // and field index 1.
        Entity.constants[2] = " ".length();
        Entity.constants[3] = (5 ^ 8) << (" ".length() << " ".length());
        // 1 << 1 = 2, the weight field index.
        Entity.constants[4] = " ".length() << " ".length();
        // "   ".length() is 3, the level field index.
        Entity.constants[5] = "   ".length();
        Entity.constants[6] = 0xcc ^ 0x83 ^ (0x40 ^ 0x7f) << " ".length();
        Entity.constants[7] = " ".length() << (" ".length() << " ".length());
        Entity.constants[8] = 0x30 ^ 0x35;
        Entity.constants[9] = ((0x69 ^ 0x48) << " ".length() ^ (0x72 ^ 1)) << " ".length();
        Entity.constants[10] = "   ".length() << " ".length();
        Entity.constants[11] = 0xb3 ^ 0xb4;
        Entity.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        Entity.constants[13] = " ".length() << "   ".length();
        Entity.constants[14] = 68 + 24 - 10 + 47 ^ (0x9a ^ 0x8b) << "   ".length();
        Entity.constants[15] = (0x7d ^ 0x7a) << "   ".length();
        Entity.constants[16] = (0xfe ^ 0xb5 ^ (0xa3 ^ 0x84) << " ".length()) << " ".length();
        Entity.constants[17] = 0xb9 ^ 0xb2;
        Entity.constants[18] = 0xa1 ^ 0xa6 ^ (0x4b ^ 0x46) << (" ".length() << " ".length());
        Entity.constants[19] = "   ".length() << (" ".length() << " ".length());
        Entity.constants[20] = 0x7f ^ 0x50 ^ (0x87 ^ 0x96) << " ".length();
        Entity.constants[21] = (0x83 ^ 0x84) << " ".length();
        Entity.constants[22] = 0x4c ^ 0x49 ^ (0x2f ^ 0x2a) << " ".length();
        Entity.constants[23] = (0x34 ^ 5 ^ (0x27 ^ 0x32) << " ".length()) << " ".length();
        Entity.constants[24] = 67 + 200 - 121 + 59 ^ (0x82 ^ 0x93) << "   ".length();
        Entity.constants[25] = (0x85 ^ 0x88) << "   ".length();
        Entity.constants[26] = 72 + 56 - -12 + 97 ^ (0x5d ^ 0x58) << (0xb1 ^ 0xb4);
        Entity.constants[27] = 0x2b ^ 0x4c;
        Entity.constants[28] = (0x15 ^ 0x10) << (" ".length() << (" ".length() << " ".length()));
        Entity.constants[29] = 0xda ^ 0xaf;
        Entity.constants[30] = (0x43 ^ 0x44) << (" ".length() << (" ".length() << " ".length())) ^ (0x7e ^ 0x5d);
        Entity.constants[31] = (0xe3 ^ 0xb8) << " ".length() ^ 153 + 66 - 189 + 137;
        Entity.constants[32] = (0x80 ^ 0x89) << " ".length();
        Entity.constants[33] = 0x11 ^ 2;
        Entity.constants[34] = (0x1d ^ 0x2e ^ (0x91 ^ 0x8a) << " ".length()) << (" ".length() << " ".length());
        Entity.constants[35] = 0x6f ^ 0x7a;
        Entity.constants[36] = (0x36 ^ 0xd) << " ".length();
        Entity.constants[37] = ((0xdc ^ 0xc7) << (" ".length() << " ".length()) ^ (0x73 ^ 0x14)) << " ".length();
        Entity.constants[38] = 0xbd ^ 0xaa;
        Entity.constants[39] = (0x53 ^ 0x62 ^ "   ".length() << "   ".length()) << " ".length();
        Entity.constants[40] = "   ".length() << "   ".length();
        Entity.constants[41] = 0x99 ^ 0x80;
        Entity.constants[42] = (0xe6 ^ 0x91 ^ (0x53 ^ 0x6c) << " ".length()) << "   ".length();
        Entity.constants[43] = (0xa5 ^ 0xa8) << " ".length();
        Entity.constants[44] = 6 ^ 0x1d;
        Entity.constants[45] = (0xc7 ^ 0xc0) << (" ".length() << " ".length());
        Entity.constants[46] = 0x20 ^ 0xd ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        Entity.constants[47] = (143 + 32 - 159 + 167 ^ (0xff ^ 0xa8) << " ".length()) << " ".length();
        Entity.constants[48] = (0x84 ^ 0x8b) << " ".length();
        Entity.constants[49] = (0x3f ^ 0x3a) << (" ".length() << " ".length()) ^ (0xb2 ^ 0xb9);
        Entity.constants[50] = 33 + 14 - -20 + 124 ^ (0x22 ^ 7) << (" ".length() << " ".length());
        Entity.constants[51] = " ".length() << (60 + 12 - -11 + 64 ^ (9 ^ 0x42) << " ".length());
        Entity.constants[52] = 30 + 123 - 22 + 14 ^ (0xac ^ 0xa7) << (" ".length() << (" ".length() << " ".length()));
        Entity.constants[53] = 0x7b ^ 0x4e;
        Entity.constants[54] = ((8 ^ 0x17) << (" ".length() << " ".length()) ^ (0xf6 ^ 0x9b)) << " ".length();
        Entity.constants[55] = (0xf6 ^ 0xa5) << " ".length() ^ 19 + 88 - -16 + 10;
        Entity.constants[56] = (0xe ^ 7) << (" ".length() << " ".length());
        Entity.constants[57] = 0x8a ^ 0xaf;
        Entity.constants[58] = (0x42 ^ 0x51) << " ".length();
        Entity.constants[59] = (2 ^ 0x53) << " ".length() ^ 109 + 22 - 123 + 125;
        Entity.constants[60] = (0 ^ 0x71 ^ (0x7d ^ 0x60) << (" ".length() << " ".length())) << "   ".length();
        Entity.constants[61] = 0xb8 ^ 0x91;
        Entity.constants[62] = (2 ^ 0x17) << " ".length();
        Entity.constants[63] = (0x25 ^ 0x2e) << (" ".length() << " ".length());
        Entity.constants[64] = (0xcc ^ 0xc5) & ~(0xa9 ^ 0xa0) ^ (0x84 ^ 0xa9);
        Entity.constants[65] = (0xa5 ^ 0x96) << " ".length() ^ (0xe ^ 0x55);
        Entity.constants[66] = ((0x9d ^ 0x96) << " ".length() ^ " ".length()) << " ".length();
        Entity.constants[67] = 23 + 25 - -73 + 14 ^ (0x27 ^ 0x32) << "   ".length();
        // Supplies the port number used by pollLoop.
        Entity.constants[68] = 14 + 315 - -88 + 88 << (" ".length() << (" ".length() << " ".length()));
        Entity.constants[69] = 0x10 ^ 0x71;
        Entity.constants[70] = (0x3c ^ 0x15 ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        Entity.constants[71] = (0x25 ^ 0x16) << " ".length();
        Entity.constants[72] = (64 + 26 - -61 + 22 ^ " ".length() << (0x16 ^ 0x11)) << " ".length();
        Entity.constants[73] = (0xc9 ^ 0xba) << " ".length() ^ 52 + 114 - 100 + 109;
        Entity.constants[74] = (105 + 81 - 53 + 4 ^ (0x5d ^ 0xa) << " ".length()) << " ".length();
        Entity.constants[75] = (0xb1 ^ 0x88) << " ".length();
        Entity.constants[76] = (8 ^ 0x3f) << (" ".length() << " ".length()) ^ 57 + 148 - 90 + 62;
        Entity.constants[77] = 0x5b ^ 0x74 ^ "   ".length() << (0xa9 ^ 0xac);
        Entity.constants[78] = 0x7d ^ 0x16;
        Entity.constants[79] = 0x1a ^ 0x5f ^ (0x96 ^ 0xaf) << " ".length();
        Entity.constants[80] = (7 ^ 0x56 ^ (0x72 ^ 0x57) << " ".length()) << (" ".length() << " ".length());
        Entity.constants[81] = (0x6d ^ 0x60) << (" ".length() << (" ".length() << " ".length())) ^ 41 + 126 - 84 + 80;
        Entity.constants[82] = 0x37 ^ 0x66;
        Entity.constants[83] = (0x9b ^ 0x92) << (" ".length() << " ".length()) ^ (0xd6 ^ 0x85);
        Entity.constants[84] = 0xa0 ^ 0x99;
        Entity.constants[85] = (0xd8 ^ 0xc3 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        Entity.constants[86] = (0xb5 ^ 0xa2) << " ".length() ^ (0xc7 ^ 0x90);
        Entity.constants[87] = 0xd0 ^ 0xbf;
        Entity.constants[88] = 33 + 23 - 48 + 203 ^ (0xd9 ^ 0x9a) << " ".length();
        Entity.constants[89] = 0x6f ^ 0xc;
        Entity.constants[90] = (0x84 ^ 0x83 ^ (0x9a ^ 0x93) << " ".length()) << (" ".length() << " ".length());
        Entity.constants[91] = (0x66 ^ 0x53) << " ".length();
        Entity.constants[92] = 0xc0 ^ 0xa5;
        Entity.constants[93] = 0x34 ^ 0x77;
        Entity.constants[94] = 2 ^ 0x73;
        Entity.constants[95] = 0x2e ^ 0x53 ^ (0x45 ^ 0x4a) << (" ".length() << " ".length());
        Entity.constants[96] = ((0x44 ^ 0x41) << (" ".length() << (" ".length() << " ".length())) ^ (0x28 ^ 0x77))
                << "   ".length();
        Entity.constants[97] = (0x93 ^ 0x98) << "   ".length();
        Entity.constants[98] = (0xb8 ^ 0xc1 ^ (0x65 ^ 0x7c) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        Entity.constants[99] = 123 + 117 - 166 + 155 ^ (0xb ^ 0x28) << (" ".length() << " ".length());
        Entity.constants[100] = (0x1f ^ 0x10 ^ (0xdc ^ 0xc5) << " ".length()) << " ".length();
        Entity.constants[101] = (0x74 ^ 0x73) << (" ".length() << (" ".length() << " ".length()));
        Entity.constants[102] = 0x1a ^ 0x5d;
        Entity.constants[103] = ((6 ^ 3) << "   ".length() ^ (0x56 ^ 0x63)) << " ".length();
        Entity.constants[104] = 0xbc ^ 0xb9 ^ (0xbf ^ 0xa0) << " ".length();
        Entity.constants[105] = (0xcc ^ 0xc3) << (" ".length() << " ".length());
        Entity.constants[106] = ((6 ^ 3) << " ".length() ^ (0x7b ^ 0x50)) << " ".length();
        Entity.constants[107] = (85 + 13 - 36 + 85 ^ (0xad ^ 0x8e) << (" ".length() << " ".length())) << " ".length();
        Entity.constants[108] = 0x12 ^ 0x2d;
        Entity.constants[109] = " ".length() << ("   ".length() << " ".length());
        Entity.constants[110] = (2 ^ 0x13) << (" ".length() << " ".length());
        Entity.constants[111] = (0xb ^ 0x28) << " ".length();
        Entity.constants[112] = (0x60 ^ 0x45) << " ".length();
        Entity.constants[113] = (0x8b ^ 0x96) << (" ".length() << " ".length()) ^ (4 ^ 0x3b);
        Entity.constants[114] = (0x6c ^ 0x7f) << (" ".length() << " ".length());
        Entity.constants[115] = 0xed ^ 0x8c ^ (0x17 ^ 0xc) << " ".length();
        Entity.constants[116] = (97 + 65 - 55 + 32 ^ (0xb6 ^ 0x99) << (" ".length() << " ".length())) << " ".length();
        Entity.constants[117] = 0x69 ^ 0x30;
        Entity.constants[118] = (0x33 ^ 0x46) << " ".length() ^ 135 + 44 - 135 + 133;
        Entity.constants[119] = ((0x98 ^ 0xbb) << (" ".length() << " ".length()) ^ 102 + 104 - 165 + 114)
                << (" ".length() << " ".length());
        Entity.constants[120] = " ".length() ^ (0x22 ^ 0x35) << (" ".length() << " ".length());
        Entity.constants[121] = (0x1d ^ 0x32) << " ".length();
        Entity.constants[122] = (0x28 ^ 0x43) << " ".length() ^ 69 + 1 - 34 + 101;
        Entity.constants[123] = "   ".length() << (0x6b ^ 0x6e);
    }
    /**
     * These four predicates stand in for inline comparisons in pollLoop. Boolean flags are passed
     * to isZero and isNonZero as 1 or 0.
     */
    private static boolean isLessThan(final int n, final int n2) {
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
     * Drops all shared state. With running false, pollLoop stops at its next check. The lists and
     * the constants table are null until initFields runs again.
     */
    public static void clears()
    {
        Entity.sendQueue = null;
        Entity.receiveQueue = null;
        Entity.errorQueue = null;
        Entity.logQueue = null;
        Entity.running = false;
        Entity.loggedIn = false;
        Entity.itemList = null;
        Entity.greeted = false;
        // Once this is null, any later decoding in pollLoop would throw NullPointerException.
        // Because running is already false, the loop exits before it reaches that code.
        Entity.constants = null;
    }
}
