/*
 * Runs a background polling loop that asks a fixed host for setup data and applies it to the rest
 * of the client. Each round sleeps, opens a socket on the configured port and, until the server
 * has accepted it, sends the stored server address once. It then reads one status line and
 * compares it with an expected decoded token. On a match it reads a message block, an item list
 * and a server list, fills the parallel arrays on AppMidlet, saves them and enters the lobby.
 * Static flags shared with other classes control the waiting screen, whether the address is sent
 * again, and when the loop stops.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds two unrelated parts: instance fields that describe one record, set only by the
 * constructor, and static state plus methods that drive the polling loop. Every static member
 * depends on the static initializer having filled the constant table first.
 */
public final class SocketClient11
{
    /**
     * The seven instance fields are plain public values copied from the constructor arguments,
     * with no checks; nothing else in this class reads or changes them.
     */
    public int width;
    public int height;
    public int kind;
    public String title;
    public String label;
    public int rows;
    public int columns;
    /**
     * Condition of the polling loop. Only the success path of pollLoop sets it to false, and
     * clears() does the same; errors never clear it, so failed rounds are simply retried.
     */
    public static boolean running;
    /**
     * Recomputed from the status line on every round that reaches the server. While it is false
     * the next round sends the address again; once true, later rounds skip sending it.
     */
    public static boolean authenticated;
    /**
     * Collects the trimmed entries from the server's item line. It is created in cinitclone and
     * set to null by clears(), so a successful round after clears() would fail when it adds
     * entries.
     */
    public static ChatClient3 items;
    /**
     * Becomes true only after the address has been written to the server. Until then, pollLoop
     * calls GameCanvas.showWaiting at the start of every round.
     */
    public static boolean pendingFlush;
    /**
     * Table of ints filled by fillConstants. The code reads it for indices, booleans, the port,
     * and the byte values fed to the string decoder, so it must be filled before any of these are
     * used.
     */
    private static int[] constants;
    
    static {
        // Runs before cinitclone, so the registration happens while the constant table and item
        // list are still unset.
        Static.regClass(26);
        // Fills the constant table and creates the item list. Every static path that reads
        // constants or items relies on this having run.
        cinitclone();
    }
    
    /**
     * The byte kind is widened to int when stored, so its range is -128 to 127 even though the
     * field can hold any int.
     */
    public SocketClient11(final byte kind, final int width, final int height, final String title, final String label, final int rows, final int columns) {
        super();
        this.width = width;
        this.height = height;
        this.kind = kind;
        this.title = title;
        this.label = label;
        this.rows = rows;
        this.columns = columns;
    }
    
    // Keeps contacting the server until the item data has been received and applied.
    public static void pollLoop() {
        // Keeps running until running is false. Every failure, whether in connecting, reading or
        // parsing, falls through to the next round after the sleep, so a host that cannot be
        // reached leads to a retry every few seconds with an alert each time.
        while (isNonZero(SocketClient11.running ? 1 : 0)) {
            try {
                // Shows the waiting screen on each round until the address has been sent once.
                // After that pendingFlush stays true, even if later rounds fail.
                if (isZero(SocketClient11.pendingFlush ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // Waits 3120 ms before every attempt, including the first. Without the wait, a
                // host that cannot be reached would be retried with no pause. An
                // InterruptedException here is caught by the outermost catch and does not end the
                // loop.
                Thread.sleep(3120L);
                // The host name is produced by StringDecoder from two byte arrays taken out of the
                // constant table. It is rebuilt the same way on every round.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[3], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[6], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[9], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[12], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[15], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[18], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[18], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[23] }), StringDecoder.decodeBytePairs(new byte[] { (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[24], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[25], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[26], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[27], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[28], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[29], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[30], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[23], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[15], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[3], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[36], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[39], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[42], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[36], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[47], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[50], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[53], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[28], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[42], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[6], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[36], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[27], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[65], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[65] }));
                // constants[68] holds 8080, so every connection goes to port 8080 on the decoded
                // host.
                final int port = SocketClient11.constants[68];
                try {
                    // If this call yields null, the getOutputStream call below throws. The finally
                    // block then skips the close, and the outer catch shows the connection alert.
                    final Socket socket = SocketFactory.openSocket(host, port);
                    // Keeps any throwable from the body so the finally block can tell a normal
                    // exit from a failed one when it closes the socket.
                    Throwable t = null;
                    try {
                        final OutputStream outputStream = socket.getOutputStream();
                        // The last argument, constants[2] != 0, is true, so autoflush is on and
                        // each println is sent at once. Without it, the address could stay in the
                        // buffer while readLine below blocks waiting for a reply. The charset name
                        // is a decoded string.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[18], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[69], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[70], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[18], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[12], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[18], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[6], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[71] }), StringDecoder.decodeBytePairs(new byte[] { (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[50], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[72], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[73], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[70], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[74], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[75], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[15], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[76], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[77], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[53], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[78], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[65] }))), SocketClient11.constants[2] != 0);
                        // Uses the same decoded charset name as the writer, so the text read back
                        // is decoded the same way it was encoded.
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[18], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[69], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[70], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[18], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[12], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[18], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[6], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[71] }), StringDecoder.decodeBytePairs(new byte[] { (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[50], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[72], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[73], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[70], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[74], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[75], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[15], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[76], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[77], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[53], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[78], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[65] }))));
                        // Sends the address only while not yet accepted. A rejected status leaves
                        // authenticated false, so the next round sends it again.
                        if (isZero(SocketClient11.authenticated ? 1 : 0)) {
                            printWriter.println(ConnectScreen2.serverAddress);
                            // constants[2] is 1, so this sets pendingFlush to true and stops the
                            // waiting screen on later rounds.
                            SocketClient11.pendingFlush = (SocketClient11.constants[2] != 0);
                        }
                        // If the server closes the stream before sending a line, readLine returns
                        // null and trim throws. The outer catch then shows the connection alert
                        // and the loop retries.
                        final String status = bufferedReader.readLine().trim();
                        // The server counts as accepting only when the trimmed status line equals
                        // the decoded token exactly. Any other text, including different case,
                        // leaves authenticated false.
                        SocketClient11.authenticated = status.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[23], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[9], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[15], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[23], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[9], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[47], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[79], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[18] }), StringDecoder.decodeBytePairs(new byte[] { (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[80], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[42], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[81], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[26], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[81], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[29], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[72], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[82], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[77], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[83], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[27], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[65] })));
                        if (isNonZero(SocketClient11.authenticated ? 1 : 0)) {
                            // Reply layout after an accepted status: a first message line, a line
                            // count, that many body lines, a trailing message line, a server-list
                            // line, and an item line.
                            final String firstMessage = bufferedReader.readLine();
                            // A count that is not numeric throws NumberFormatException. That is
                            // outside the inner try, so it reaches the outer catch and shows the
                            // connection alert. authenticated is already true by then, so the next
                            // round does not resend the address.
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer messageText = new StringBuffer();
                            // Starts at constants[1], which is 0. A count of 3 reads exactly three
                            // body lines, and a count of 0 or less reads none.
                            int lineIndex = SocketClient11.constants[1];
                            while (isLess(lineIndex, lineCount)) {
                                // Each body line is followed by a decoded separator string. If the
                                // stream ends early, readLine returns null and StringBuffer
                                // appends the text "null" rather than failing.
                                final StringBuffer appended = messageText.append(bufferedReader.readLine());
                                appended.append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[12], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[6], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[9], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[69], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[3], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[79], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[6], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[84] }), StringDecoder.decodeBytePairs(new byte[] { (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[25], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[85], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[70], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[86], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[79], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[87], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[76], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[28], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[74], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[47], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[88], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[65] })));
                                ++lineIndex;
                            }
                            // Holds the line after the body block. It becomes the third message
                            // added below.
                            String nextLine = bufferedReader.readLine();
                            // Adds three messages in a fixed order: the first line, the joined
                            // body, then the trailing line.
                            NetworkCanvas.messages.addElement(firstMessage);
                            NetworkCanvas.messages.addElement(messageText.toString());
                            NetworkCanvas.messages.addElement(nextLine);
                            // Reuses nextLine for the server-list line. The next read, inside the
                            // split call below, takes the item line, so the server list arrives
                            // first but is parsed after the items.
                            nextLine = bufferedReader.readLine();
                            // Splits the item line on a decoded delimiter. The split itself is
                            // done by NetworkClient5.
                            final String[] entries = NetworkClient5.split(bufferedReader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[70], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[12], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[18], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[53], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[12], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[47], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[89], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[3] }), StringDecoder.decodeBytePairs(new byte[] { (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[18], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[80], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[75], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[28], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[90], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[18], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[30], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[91], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[53], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[25], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[27], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[65] })));
                            int entryIndex = SocketClient11.constants[1];
                            while (isLess(entryIndex, entries.length)) {
                                // Trims each entry before adding it and keeps them in the order
                                // received. Duplicate entries are added again and are not merged.
                                SocketClient11.items.addElement(entries[entryIndex].trim());
                                ++entryIndex;
                            }
                            // Clears the active menu before the server list is parsed, so it is
                            // cleared even if parsing then fails.
                            GameCanvas.activeMenu = null;
                            // Failures while parsing or applying the server list are caught here.
                            // They show a separate alert and leave running true, so the loop tries
                            // again. Because authenticated stays true, the retry does not send the
                            // address again.
                            try {
                                // Splits the saved server-list line with the same decoded
                                // delimiter used for the items.
                                final String[] servers = NetworkClient5.split(nextLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[70], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[12], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[18], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[53], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[12], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[47], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[89], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[3] }), StringDecoder.decodeBytePairs(new byte[] { (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[18], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[80], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[75], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[28], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[90], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[18], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[30], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[91], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[53], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[25], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[27], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[65] })));
                                // Replaces all five AppMidlet arrays before parsing, each sized to
                                // the number of servers. If parsing fails part way, the arrays
                                // stay replaced but only partly filled, and saveRecords is never
                                // reached.
                                AppMidlet.recordNames = new String[servers.length];
                                AppMidlet.recordValues = new String[servers.length];
                                AppMidlet.recordShorts = new short[servers.length];
                                AppMidlet.recordBytes = new byte[servers.length];
                                AppMidlet.recordInts = new int[servers.length];
                                int serverIndex = SocketClient11.constants[1];
                                while (isLess(serverIndex, servers.length)) {
                                    // Splits each trimmed server entry on another decoded
                                    // delimiter. At least four fields are needed, because indices
                                    // 0 to 3 are read below. With fewer fields, an
                                    // ArrayIndexOutOfBoundsException goes to the inner catch.
                                    final String[] fields = NetworkClient5.split(servers[serverIndex].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[92], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[79], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[69], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[89], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[12], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[79], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[15], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[23] }), StringDecoder.decodeBytePairs(new byte[] { (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[3], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[93], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[42], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[23], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[12], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[18], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[94], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[95], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[96], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[77], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[12], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[65] })));
                                    // The indices come from the table: constants[1] is 0 and
                                    // constants[2] is 1, so the name and value are the first two
                                    // fields.
                                    AppMidlet.recordNames[serverIndex] = fields[SocketClient11.constants[1]];
                                    AppMidlet.recordValues[serverIndex] = fields[SocketClient11.constants[2]];
                                    // constants[4] is 2, so the third field must parse as a short
                                    // in -32768 to 32767. Otherwise NumberFormatException sends
                                    // control to the inner catch.
                                    AppMidlet.recordShorts[serverIndex] = Short.parseShort(fields[SocketClient11.constants[4]]);
                                    // constants[5] is 3, so the fourth field must fit a byte. For
                                    // example, "127" parses, but "200" is out of range and throws,
                                    // which shows the parse alert.
                                    AppMidlet.recordBytes[serverIndex] = Byte.parseByte(fields[SocketClient11.constants[5]]);
                                    // Stores the entry's position in the received list, so the
                                    // third server gets 2.
                                    AppMidlet.recordInts[serverIndex] = serverIndex;
                                    ++serverIndex;
                                }
                                // Runs only after every entry has parsed, so the records are saved
                                // only as a complete set.
                                AppMidlet.saveRecords();
                                RecordStoreClient.purgeStores();
                                // Screens are set up after the records are saved and the stores
                                // purged, and the lobby is entered only after that.
                                GameCanvas.initScreens();
                                GameCanvas.lobbyScreen.enter();
                                // constants[1] is 0, so this sets running to false and ends the
                                // loop after this round. The socket is still closed by the finally
                                // block.
                                SocketClient11.running = (SocketClient11.constants[1] != 0);
                            }
                            catch (Exception ex2) {
                                // Shows a decoded alert for a bad server list. Nothing is rolled
                                // back, so the partly filled arrays remain until a later round
                                // replaces them.
                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[18], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[47], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[69], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[47], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[71], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[23], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[3], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[18] }), StringDecoder.decodeBytePairs(new byte[] { (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[50], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[98], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[36], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[99], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[80], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[73], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[9], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[39], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[100], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[6], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[26], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[75], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[95], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[101], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[81], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[36], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[72], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[50], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[79], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[92], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[76], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[78], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[25], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[86], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[97], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[102], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[3], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[91], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[25], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[36], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[106], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[94], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[96], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[9], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[94], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[87], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[67], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[73], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[95], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[15], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[47], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[80], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[88], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[65] })));
                            }
                        }
                        else {
                            // On a rejected status, the server's next line is shown as the alert
                            // text. The address is sent again on the next round.
                            GameCanvas.showAlert(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable t2) {
                        // Records the throwable and rethrows it unchanged, so the finally block
                        // knows the body failed.
                        t = t2;
                        throw t2;
                    }
                    finally {
                        // Closing is skipped when no socket was obtained.
                        if (isNotNull(socket)) {
                            // If the body already failed, an error while closing is attached as
                            // suppressed, so the original failure is the one that propagates.
                            if (isNotNull(t)) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable t3) {
                                    t.addSuppressed(t3);
                                }
                            }
                            else {
                                // On a normal exit, an IOException from close goes to the outer
                                // catch and shows the connection alert, even though the data was
                                // already applied.
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception e) {
                    // Prints the failure and shows a decoded connection alert. It covers any
                    // Exception from connecting, reading, parsing the line count or closing.
                    // Errors are not caught here and end pollLoop.
                    e.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[84], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[47], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[3], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[71], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[89], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[69], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[53], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[84] }), StringDecoder.decodeBytePairs(new byte[] { (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[25], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[98], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[101], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[111], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[36], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[75], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[111], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[83], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[36], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[102], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[76], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[102], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[28], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[94], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[83], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[96], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[100], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[53], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[80], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[67], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[100], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[94], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[94], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[77], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[12], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[9], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[74], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[97], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[86], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[116], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[25], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[90], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[79], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[115], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[83], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[112], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[80], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[101], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[102], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[112], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[9], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[15], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[95], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[87], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[99], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[97], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[94], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[113], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[88], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[102], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[98], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[82], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[25], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[82], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[65], (byte) SocketClient11.constants[1], (byte) SocketClient11.constants[65] })));
                }
            }
            catch (Exception ex3) {
                // Any Exception that reaches this catch skips to the next round without a message.
                // This includes an interrupted sleep and failures in showWaiting or in the alert
                // call above. Only running being false ends the loop.
                continue;
            }
        }
    }
    
    /**
     * The table must be filled before the item list is created, and both must exist before
     * pollLoop first runs.
     */
    public static void cinitclone() {
        fillConstants();
        SocketClient11.items = new ChatClient3();
    }
    
    /**
     * Returns null instead of throwing when the Socket constructor fails for any Exception, such
     * as an unknown host or a refused connection, so callers must check for null. pollLoop does
     * not use it and calls SocketFactory.openSocket instead.
     */
    public static Socket openSocket(final String host, final int port) {
        Socket socket;
        try {
            socket = new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
        return socket;
    }
    
    // Lookup table for the numeric values used throughout this class.
    private static void fillConstants() {
        // Sizes the table to 124 entries, indices 0 to 123. The code above reads [1] as 0, [2] as
        // 1, [4] as 2, [5] as 3 and [68] as the port 8080. Most other entries are only cast to
        // byte and passed to StringDecoder.decodeBytePairs. All of those are at most 122, so the
        // byte cast keeps them unchanged. Changing any entry changes every string built from it.
        SocketClient11.constants = new int[124];
        SocketClient11.constants[0] = 16;
        SocketClient11.constants[1] = 0;
        SocketClient11.constants[2] = 1;
        SocketClient11.constants[3] = 52;
        SocketClient11.constants[4] = 2;
        SocketClient11.constants[5] = 3;
        SocketClient11.constants[6] = 49;
        SocketClient11.constants[7] = 4;
        SocketClient11.constants[8] = 5;
        SocketClient11.constants[9] = 98;
        SocketClient11.constants[10] = 6;
        SocketClient11.constants[11] = 7;
        SocketClient11.constants[12] = 48;
        SocketClient11.constants[13] = 8;
        SocketClient11.constants[14] = 9;
        SocketClient11.constants[15] = 56;
        SocketClient11.constants[16] = 10;
        SocketClient11.constants[17] = 11;
        SocketClient11.constants[18] = 51;
        SocketClient11.constants[19] = 12;
        SocketClient11.constants[20] = 13;
        SocketClient11.constants[21] = 14;
        SocketClient11.constants[22] = 15;
        SocketClient11.constants[23] = 54;
        SocketClient11.constants[24] = 69;
        SocketClient11.constants[25] = 104;
        SocketClient11.constants[26] = 77;
        SocketClient11.constants[27] = 103;
        SocketClient11.constants[28] = 80;
        SocketClient11.constants[29] = 117;
        SocketClient11.constants[30] = 83;
        SocketClient11.constants[31] = 17;
        SocketClient11.constants[32] = 18;
        SocketClient11.constants[33] = 19;
        SocketClient11.constants[34] = 20;
        SocketClient11.constants[35] = 21;
        SocketClient11.constants[36] = 118;
        SocketClient11.constants[37] = 22;
        SocketClient11.constants[38] = 23;
        SocketClient11.constants[39] = 82;
        SocketClient11.constants[40] = 24;
        SocketClient11.constants[41] = 25;
        SocketClient11.constants[42] = 72;
        SocketClient11.constants[43] = 26;
        SocketClient11.constants[44] = 27;
        SocketClient11.constants[45] = 28;
        SocketClient11.constants[46] = 29;
        SocketClient11.constants[47] = 50;
        SocketClient11.constants[48] = 30;
        SocketClient11.constants[49] = 31;
        SocketClient11.constants[50] = 43;
        SocketClient11.constants[51] = 32;
        SocketClient11.constants[52] = 33;
        SocketClient11.constants[53] = 53;
        SocketClient11.constants[54] = 34;
        SocketClient11.constants[55] = 35;
        SocketClient11.constants[56] = 36;
        SocketClient11.constants[57] = 37;
        SocketClient11.constants[58] = 38;
        SocketClient11.constants[59] = 39;
        SocketClient11.constants[60] = 40;
        SocketClient11.constants[61] = 41;
        SocketClient11.constants[62] = 42;
        SocketClient11.constants[63] = 44;
        SocketClient11.constants[64] = 45;
        SocketClient11.constants[65] = 61;
        SocketClient11.constants[66] = 46;
        SocketClient11.constants[67] = 47;
        SocketClient11.constants[68] = 8080;
        SocketClient11.constants[69] = 97;
        SocketClient11.constants[70] = 100;
        SocketClient11.constants[71] = 102;
        SocketClient11.constants[72] = 90;
        SocketClient11.constants[73] = 73;
        SocketClient11.constants[74] = 78;
        SocketClient11.constants[75] = 114;
        SocketClient11.constants[76] = 109;
        SocketClient11.constants[77] = 79;
        SocketClient11.constants[78] = 107;
        SocketClient11.constants[79] = 55;
        SocketClient11.constants[80] = 108;
        SocketClient11.constants[81] = 115;
        SocketClient11.constants[82] = 81;
        SocketClient11.constants[83] = 119;
        SocketClient11.constants[84] = 57;
        SocketClient11.constants[85] = 86;
        SocketClient11.constants[86] = 121;
        SocketClient11.constants[87] = 111;
        SocketClient11.constants[88] = 85;
        SocketClient11.constants[89] = 99;
        SocketClient11.constants[90] = 84;
        SocketClient11.constants[91] = 106;
        SocketClient11.constants[92] = 101;
        SocketClient11.constants[93] = 67;
        SocketClient11.constants[94] = 113;
        SocketClient11.constants[95] = 65;
        SocketClient11.constants[96] = 120;
        SocketClient11.constants[97] = 88;
        SocketClient11.constants[98] = 116;
        SocketClient11.constants[99] = 105;
        SocketClient11.constants[100] = 122;
        SocketClient11.constants[101] = 112;
        SocketClient11.constants[102] = 71;
        SocketClient11.constants[103] = 58;
        SocketClient11.constants[104] = 59;
        SocketClient11.constants[105] = 60;
        SocketClient11.constants[106] = 66;
        SocketClient11.constants[107] = 62;
        SocketClient11.constants[108] = 63;
        SocketClient11.constants[109] = 64;
        SocketClient11.constants[110] = 68;
        SocketClient11.constants[111] = 70;
        SocketClient11.constants[112] = 74;
        SocketClient11.constants[113] = 75;
        SocketClient11.constants[114] = 76;
        SocketClient11.constants[115] = 87;
        SocketClient11.constants[116] = 110;
        SocketClient11.constants[117] = 89;
        SocketClient11.constants[118] = 91;
        SocketClient11.constants[119] = 92;
        SocketClient11.constants[120] = 93;
        SocketClient11.constants[121] = 94;
        SocketClient11.constants[122] = 95;
        SocketClient11.constants[123] = 96;
    }
    
    /**
     * Plain less-than test used as the bound check in all three counting loops. With n2 at zero or
     * below, the test fails at once.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Used only in the finally block, to skip closing when no socket was obtained and to choose
     * between the two ways of closing.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * The callers pass a boolean converted to 1 or 0, so this returns true exactly when that flag
     * was true.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * The inverse of isNonZero for the same 1 or 0 inputs. It decides when to show the waiting
     * screen and when to send the address.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Resets all static state and drops the constant table and item list. After this, pollLoop
     * returns at once because running is false. cinitclone must run again before any code reads
     * constants or items.
     */
    public static void clears() {
        SocketClient11.running = false;
        SocketClient11.authenticated = false;
        SocketClient11.items = null;
        SocketClient11.pendingFlush = false;
        SocketClient11.constants = null;
    }
}
