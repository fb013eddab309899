/*
 * Runs a background login and sync session with a remote text server, plus a per-instance loop
 * that repeatedly sends slot selections while a game condition holds. runSession loops while the
 * static running flag is set: it opens a socket, sends a login token until the server confirms,
 * then reads a header, a counted body, a footer, a delimited message line and a delimited entry
 * table. Parsed entries go into MainApp's parallel arrays, then screens are rebuilt and running is
 * reassigned. Every string and numeric literal comes from the constants table through
 * StringDecoder, so the static initializer must fill that table before any other member runs.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Each instance drives the timed slot-select loop in run() for one Message, while the static
 * members hold the shared session state used by runSession and reset by clears().
 */
public class ConnectionWorker5 implements Runnable {
    /**
     * Field initializers run at construction, so this reads the static table; the static block
     * fills it first, but constructing after clears() has nulled the table throws
     * NullPointerException here.
     */
    int counter = constants[0];
    /**
     * The Message whose state field is passed on each send in run(); the constructor stores it as
     * given, so a null message fails only when run() reaches the send.
     */
    Message owner;
    /**
     * Time of the previous send in run(); it starts at zero, so the first elapsed-time check sees
     * the full current epoch time and passes at once.
     */
    private long lastTime;
    /**
     * Loop condition for runSession; nothing shown here sets it true, and both clears() and a
     * fully parsed entry table reassign it.
     */
    public static boolean running;
    /**
     * Persists across session passes, so the login token is written on each pass until the server
     * answers with the expected status line; afterwards later passes only read.
     */
    public static boolean authenticated;
    /**
     * Collects trimmed message parts from every successful pass; it is appended to and never
     * cleared here, so parts from repeated syncs pile up until clears() drops the list.
     */
    public static MessageList messages;
    /**
     * Set once the login token has been written; while it is still false, each pass of runSession
     * first shows a system message.
     */
    public static boolean handshakeSent;
    /**
     * Integer table built by initConstants; every index, flag, port and byte used for string
     * decoding in this class is read from it.
     */
    private static int[] constants;

    /**
     * Restores the table and a fresh message list, but leaves running, authenticated and
     * handshakeSent as they are, so after clears() they stay false.
     */
    public static void initStatics() {
        // Must come before anything that reads constants, including construction of an instance.
        initConstants();
        // Replaces any earlier list, so calling this again discards messages gathered by earlier
        // passes.
        messages = new MessageList();
    }

    /**
     * Only stores the message; counter and lastTime come from their field initializers.
     */
    public ConnectionWorker5(Message message) {
        this.owner = message;
    }

    @Override
    public void run() {
        // Keeps sending only while all three checks hold: counter below GameClient3.level, the
        // current scene is a GameState, and GameClient reports at least one visible unit; once any
        // of them fails, the thread ends.
        while (isLessThan(this.counter, GameClient3.level) && isNonZero(GameScreen2.currentScene instanceof GameState ? 1 : 0) && isPositive(GameClient.countVisibleUnits())) {
            // Long.compare returns negative while less than timeLimit has passed, so the loop
            // spins back to the top without sleeping; for example 400 ms elapsed against a 1000 ms
            // limit gives a negative value and skips the send.
            if (!isNonNegative(compareLongs(System.currentTimeMillis() - this.lastTime, GameClient3.timeLimit))) continue;
            // Each send uses the owner's current state, read fresh on every pass rather than
            // captured at construction.
            PacketSender.getInstance().sendSlotSelect(this.owner.state);
            // The increment is read from the table; together with GameClient3.level it bounds how
            // many sends this instance can make.
            this.counter += constants[1];
            // Pauses for the same limit that the elapsed check uses, so after the pause the next
            // check normally passes straight away.
            SocketFactory.pause(GameClient3.timeLimit);
            // Stamped after the pause rather than after the send, so the next elapsed check
            // measures from the end of this wait.
            this.lastTime = System.currentTimeMillis();
        }
    }

    /**
     * Blocks the calling thread for the whole session; each pass sleeps, connects, runs one
     * request and reply, and closes the socket, with failures caught so the loop keeps going until
     * running is false.
     */
    public static void runSession() {
        // Rechecked only between passes, so clearing running mid-pass takes effect once the
        // current exchange ends.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Shows the system message on every pass until a login token has actually been
                // written.
                if (isZero(handshakeSent ? 1 : 0)) {
                    GameScreen2.showSystemMessage();
                }
                // A fixed 3120 ms wait before each connection attempt; an InterruptedException
                // here escapes to the outermost catch and the loop simply moves on to its next
                // pass.
                Thread.sleep(3120L);
                // The host name is decrypted afresh from two byte arrays on each pass;
                // packBytePairs builds the data and key from pairs of table entries, and
                // decryptBlowfish combines them.
                String host = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[23]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[39], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[65]}));
                try {
                    // The port is also a table entry; the socket comes from SocketFactory, not
                    // from this class's own openSocket.
                    Socket socket = SocketFactory.openSocket(host, constants[68]);
                    // Tracks the first failure from the body so that a later failure in close() is
                    // attached to it as suppressed instead of replacing it, the same pattern
                    // try-with-resources uses.
                    Throwable primaryError = null;
                    try {
                        // If the socket is null, this line throws NullPointerException, which is
                        // recorded and rethrown below, while the finally block skips the close.
                        OutputStream outputStream = socket.getOutputStream();
                        // The third constructor argument is PrintWriter's autoflush flag, taken
                        // from the table; println only flushes on its own when that flag is true.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[71]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[65]}))), constants[1] != 0);
                        // Input and output use the same decrypted charset name; an unsupported
                        // name throws and is handled by the connection-level catch.
                        InputStream inputStream = socket.getInputStream();
                        // Buffered so that the reads below each take one line at a time from the
                        // same stream.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[71]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[65]}))));
                        // Once a previous pass has authenticated, the token is not sent again and
                        // the server is expected to answer with no request from this side.
                        if (isZero(authenticated ? 1 : 0)) {
                            writer.println(GameScreen3.loginToken);
                            // Set right after the write, whether or not the server then accepts
                            // the token.
                            handshakeSent = constants[1] != 0;
                        }
                        // readLine returns null at end of stream, so a server that closes the
                        // socket early causes a NullPointerException here, which lands in the
                        // connection-level catch.
                        String status = reader.readLine().trim();
                        // Authentication depends only on an exact match of the trimmed first line
                        // with a decrypted constant, and any other reply clears the flag again.
                        authenticated = status.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[18]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[65]})));
                        // On success the reply must have this line order: header, body line count,
                        // that many body lines, footer, entry table line, message line.
                        if (isNonZero(authenticated ? 1 : 0)) {
                            // Kept untrimmed and stored as it arrives.
                            String header = reader.readLine();
                            // A non-numeric count throws NumberFormatException before anything is
                            // stored; a zero or negative count leaves the body empty.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();
                            // Reads exactly lineCount lines; if the stream ends early, readLine
                            // returns null and StringBuffer appends the text "null".
                            for (int lineIndex = constants[0]; isLessThan(lineIndex, lineCount); ++lineIndex) {
                                body.append(reader.readLine());
                                // A decrypted separator follows every body line, including the
                                // last one, so three lines give three separators.
                                body.append(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[84]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[65]})));
                            }
                            // The footer is the line right after the counted body, so a wrong
                            // count shifts every later field.
                            String footer = reader.readLine();
                            // Header, body and footer are added as three consecutive elements, and
                            // this happens before the entry table is parsed, so they stay added
                            // even if that parsing fails.
                            GameScreen5.messageList.addElement(header);
                            GameScreen5.messageList.addElement(body.toString());
                            GameScreen5.messageList.addElement(footer);
                            // Read before the message line but parsed after it; this is the entry
                            // table.
                            String messageLine1 = reader.readLine();
                            // A missing line gives null here, and the split receives that null.
                            String messageData = reader.readLine();
                            // The message line and the entry table share the same decrypted
                            // delimiter.
                            String[] messageParts = GameClient.split(messageData, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[3]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[65]})));
                            // Every part is trimmed and appended to the shared messages list,
                            // empty parts included.
                            for (int i = constants[0]; isLessThan(i, messageParts.length); ++i) {
                                messages.addElement(messageParts[i].trim());
                            }
                            // Clears the active dialog before the entry table is parsed, whatever
                            // the outcome of that parsing.
                            GameScreen2.activeDialog = null;
                            try {
                                // Parsing failures from here on are caught by the narrower handler
                                // below, which shows its own message instead of the generic
                                // connection error.
                                String[] entries = GameClient.split(messageLine1, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[3]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[65]})));
                                // All five arrays are replaced with the entry count before the
                                // loop, so a failure partway through leaves MainApp holding partly
                                // filled arrays.
                                MainApp.entryKeys = new String[entries.length];
                                MainApp.entryValues = new String[entries.length];
                                MainApp.entryShorts = new short[entries.length];
                                MainApp.entryBytes = new byte[entries.length];
                                MainApp.entryInts = new int[entries.length];
                                // Each entry is trimmed, then split on a second decrypted
                                // delimiter into at least four fields; fewer fields throw
                                // ArrayIndexOutOfBoundsException into the handler below.
                                for (int i = constants[0]; isLessThan(i, entries.length); ++i) {
                                    String entry = entries[i].trim();
                                    // The field delimiter differs from the entry delimiter, so an
                                    // entry like "k|v|12|3" needs the inner delimiter between its
                                    // four parts.
                                    String[] fields = GameClient.split(entry, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[23]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[65]})));
                                    // Field positions are table entries: key, value, then a short
                                    // and a byte at the later indexes.
                                    MainApp.entryKeys[i] = fields[constants[0]];
                                    MainApp.entryValues[i] = fields[constants[1]];
                                    // Short.parseShort rejects text outside -32768 to 32767, and
                                    // Byte.parseByte rejects text outside -128 to 127, each with
                                    // NumberFormatException.
                                    MainApp.entryShorts[i] = Short.parseShort(fields[constants[4]]);
                                    MainApp.entryBytes[i] = Byte.parseByte(fields[constants[5]]);
                                    // Stores the entry's position in the received order, not a
                                    // value read from the server.
                                    MainApp.entryInts[i] = i;
                                }
                                // These four steps run only once all entries have parsed, in this
                                // order: save the arrays, delete stored records, rebuild screens,
                                // refresh session state.
                                MainApp.saveEntries();
                                // Runs after saveEntries, so the new entries are saved before the
                                // earlier records are deleted.
                                SyncClient5.deleteAllRecords();
                                GameScreen2.initScreens();
                                GameScreen2.sessionState.refresh();
                                // Assigned from a table entry; when that entry is zero, the
                                // session loop stops after this successful sync.
                                running = constants[0] != 0;
                            }
                            catch (Exception exception) {
                                // Shown for any exception from the entry-table parsing or the
                                // steps after it; running then keeps its value, so the loop
                                // retries.
                                GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[71], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[18]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[39], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[106], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[65]})));
                            }
                        } else {
                            // When the status does not match, the next line is taken as the
                            // server's explanation and shown; null is passed on if the stream has
                            // ended.
                            GameScreen2.showInfo(reader.readLine());
                        }
                    }
                    catch (Throwable throwable) {
                        // Catching Throwable lets Errors pass through as well; the rethrow keeps
                        // the original type, and the finally closes the socket first.
                        primaryError = throwable;
                        throw throwable;
                    }
                    finally {
                        // A null socket is skipped so the finally does not hide the original
                        // failure behind a NullPointerException.
                        if (isNotNull(socket)) {
                            // On the failure path a close error is attached to the primary one; on
                            // the success path it propagates by itself.
                            if (isNotNull(primaryError)) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable throwable) {
                                    // Keeps the original cause intact, so the stack trace printed
                                    // below shows both problems.
                                    primaryError.addSuppressed(throwable);
                                }
                            } else {
                                // Without a primary error, an IOException from close is thrown and
                                // handled by the catch below.
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception exception) {
                    // Handles connection, stream and protocol failures alike: prints the trace,
                    // shows one fixed decrypted message, and lets the loop try again on its next
                    // pass.
                    exception.printStackTrace();
                    // The generic failure text is decrypted only when it is needed.
                    GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[71], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[84]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[111], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[111], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[115], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[112], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[112], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[65]})));
                }
            }
            catch (Exception exception) {
                // try again on the next pass
            }
        }
    }

    /**
     * Connects with java.net.Socket and returns null instead of throwing; this covers an unknown
     * host, a refused connection and an out-of-range port alike.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception exception) {
            // Callers must check for null, because the failure cause is discarded.
            return null;
        }
    }

    /**
     * Fills all 124 slots from shift and XOR expressions, where " ".length() and "   ".length()
     * give 1 and 3; runSession reads indexes from 0 up to 116 as field indexes, flags, the port
     * and decryption bytes.
     */
    private static void initConstants() {
        constants = new int[124];
        // Masks a value with its own bitwise complement, which yields zero whatever the inner
        // value is.
        ConnectionWorker5.constants[0] = (0xe4 ^ 0xc5) << " ".length() & ~((0x56 ^ 0x77) << " ".length());
        ConnectionWorker5.constants[1] = " ".length();
        ConnectionWorker5.constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ConnectionWorker5.constants[3] = (0x4f ^ 0x42) << (" ".length() << " ".length());
        ConnectionWorker5.constants[4] = " ".length() << " ".length();
        ConnectionWorker5.constants[5] = "   ".length();
        ConnectionWorker5.constants[6] = "   ".length() << "   ".length() ^ (0x37 ^ 0x1e);
        ConnectionWorker5.constants[7] = " ".length() << (" ".length() << " ".length());
        ConnectionWorker5.constants[8] = 0x87 ^ 0x82;
        ConnectionWorker5.constants[9] = (0x20 ^ 0x73 ^ (0x67 ^ 0x56) << " ".length()) << " ".length();
        ConnectionWorker5.constants[10] = "   ".length() << " ".length();
        ConnectionWorker5.constants[11] = (0x51 ^ 0x4e) << (" ".length() << " ".length()) ^ (0xd8 ^ 0xa3);
        ConnectionWorker5.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ConnectionWorker5.constants[13] = " ".length() << "   ".length();
        ConnectionWorker5.constants[14] = 9 ^ 0;
        ConnectionWorker5.constants[15] = ((0x9f ^ 0x90) << "   ".length() ^ 104 + 19 - 51 + 55) << "   ".length();
        ConnectionWorker5.constants[16] = (0x51 ^ 0x54) << " ".length();
        ConnectionWorker5.constants[17] = 0x68 ^ 0x63;
        ConnectionWorker5.constants[18] = 0x27 ^ 0x14;
        ConnectionWorker5.constants[19] = "   ".length() << (" ".length() << " ".length());
        ConnectionWorker5.constants[20] = (0x9c ^ 0x81) << " ".length() ^ (0xad ^ 0x9a);
        ConnectionWorker5.constants[21] = ((0x1a ^ 0x17) << " ".length() ^ (0x43 ^ 0x5e)) << " ".length();
        ConnectionWorker5.constants[22] = 1 ^ 0xe;
        ConnectionWorker5.constants[23] = (0x66 ^ 0x7d) << " ".length();
        ConnectionWorker5.constants[24] = (0x3f ^ 0x24) << "   ".length() ^ 21 + 109 - 17 + 44;
        ConnectionWorker5.constants[25] = ((0xa2 ^ 0x8f) << (" ".length() << " ".length()) ^ 27 + 69 - 2 + 91) << "   ".length();
        ConnectionWorker5.constants[26] = 3 ^ 0x46 ^ " ".length() << "   ".length();
        ConnectionWorker5.constants[27] = 0x56 ^ 0x31;
        ConnectionWorker5.constants[28] = (" ".length() ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
        ConnectionWorker5.constants[29] = (0x3d ^ 0x3a) << (" ".length() << (" ".length() << " ".length())) ^ (0x5f ^ 0x5a);
        ConnectionWorker5.constants[30] = (1 ^ 0x2c) << " ".length() ^ (8 ^ 1);
        ConnectionWorker5.constants[31] = (0x61 ^ 0x64) << (" ".length() << " ".length()) ^ (0x59 ^ 0x5c);
        ConnectionWorker5.constants[32] = (36 + 15 - -118 + 4 ^ (4 ^ 0x2d) << (" ".length() << " ".length())) << " ".length();
        ConnectionWorker5.constants[33] = (0x56 ^ 0x4f) << (" ".length() << " ".length()) ^ (0x30 ^ 0x47);
        ConnectionWorker5.constants[34] = (0x9d ^ 0x98) << (" ".length() << " ".length());
        ConnectionWorker5.constants[35] = 7 + 151 - 62 + 61 ^ (0x23 ^ 0x32) << "   ".length();
        ConnectionWorker5.constants[36] = (0x3b ^ 0) << " ".length();
        ConnectionWorker5.constants[37] = (13 + 126 - 102 + 148 ^ (0xe6 ^ 0xbf) << " ".length()) << " ".length();
        ConnectionWorker5.constants[38] = 0x72 ^ 0x65;
        ConnectionWorker5.constants[39] = (96 + 29 - 111 + 127 ^ (0x40 ^ 0x69) << (" ".length() << " ".length())) << " ".length();
        ConnectionWorker5.constants[40] = "   ".length() << "   ".length();
        ConnectionWorker5.constants[41] = 0x4d ^ 0x54;
        ConnectionWorker5.constants[42] = (0xe ^ 0x1f ^ "   ".length() << "   ".length()) << "   ".length();
        ConnectionWorker5.constants[43] = (0x6a ^ 0xf ^ (0x96 ^ 0x9b) << "   ".length()) << " ".length();
        ConnectionWorker5.constants[44] = 0xa4 ^ 0xbf;
        ConnectionWorker5.constants[45] = ((0x59 ^ 0x64) << " ".length() ^ (0x4f ^ 0x32)) << (" ".length() << " ".length());
        ConnectionWorker5.constants[46] = 0x12 ^ 0x35 ^ (0x24 ^ 0x39) << " ".length();
        ConnectionWorker5.constants[47] = ((0xd9 ^ 0x8e) << " ".length() ^ 111 + 153 - 196 + 115) << " ".length();
        ConnectionWorker5.constants[48] = ((0x6c ^ 0x2f) << " ".length() ^ 16 + 49 - 36 + 108) << " ".length();
        ConnectionWorker5.constants[49] = 0x65 ^ 0x7a;
        ConnectionWorker5.constants[50] = 0x8b ^ 0xa0;
        ConnectionWorker5.constants[51] = " ".length() << (0x33 ^ 0x36);
        ConnectionWorker5.constants[52] = (0xe ^ 0x45) << " ".length() ^ 11 + 165 - 49 + 56;
        ConnectionWorker5.constants[53] = (0xa1 ^ 0x82) << (" ".length() << " ".length()) ^ 84 + 127 - 75 + 49;
        ConnectionWorker5.constants[54] = (128 + 153 - 254 + 140 ^ (0x50 ^ 0xb) << " ".length()) << " ".length();
        ConnectionWorker5.constants[55] = 0x97 ^ 0xb4;
        ConnectionWorker5.constants[56] = ((0x22 ^ 0x35) << "   ".length() ^ 32 + 46 - -98 + 1) << (" ".length() << " ".length());
        ConnectionWorker5.constants[57] = (0x5f ^ 0x48) << (" ".length() << " ".length()) ^ (0x3a ^ 0x43);
        ConnectionWorker5.constants[58] = (0x2c ^ 0xd ^ (0x68 ^ 0x71) << " ".length()) << " ".length();
        ConnectionWorker5.constants[59] = 0x2f ^ 8;
        ConnectionWorker5.constants[60] = ((0x4f ^ 0x44) << "   ".length() ^ (0xda ^ 0x87)) << "   ".length();
        ConnectionWorker5.constants[61] = 0x4e ^ 0x67;
        ConnectionWorker5.constants[62] = (0x23 ^ 0x36) << " ".length();
        ConnectionWorker5.constants[63] = (0xb7 ^ 0xbc) << (" ".length() << " ".length());
        ConnectionWorker5.constants[64] = 0x10 ^ 0x1f ^ (8 ^ 0x19) << " ".length();
        ConnectionWorker5.constants[65] = 0x5c ^ 0x61;
        ConnectionWorker5.constants[66] = (0x47 ^ 0x20 ^ (0xf ^ 8) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        ConnectionWorker5.constants[67] = 0x95 ^ 0xba;
        // This slot is passed as the socket port in runSession, so changing the expression changes
        // where the session connects.
        ConnectionWorker5.constants[68] = 57 + 216 - 24 + 88 + (0x66 ^ 0x71) - (0x7a ^ 0x15) + (" ".length() << (" ".length() << "   ".length())) << (" ".length() << (" ".length() << " ".length()));
        ConnectionWorker5.constants[69] = 0x47 ^ 0x62 ^ (0x46 ^ 0x57) << (" ".length() << " ".length());
        ConnectionWorker5.constants[70] = ((0xd5 ^ 0x9c) << " ".length() ^ 33 + 36 - 25 + 95) << (" ".length() << " ".length());
        ConnectionWorker5.constants[71] = ((0x8a ^ 0x9d) << (" ".length() << " ".length()) ^ (0xd6 ^ 0xb9)) << " ".length();
        ConnectionWorker5.constants[72] = (0x17 ^ 0x3a) << " ".length();
        ConnectionWorker5.constants[73] = 0x19 ^ 0x50;
        ConnectionWorker5.constants[74] = ((0xd ^ 0x2c) << " ".length() ^ (8 ^ 0x6d)) << " ".length();
        ConnectionWorker5.constants[75] = ((0xd7 ^ 0x90) << " ".length() ^ 141 + 30 - 160 + 172) << " ".length();
        ConnectionWorker5.constants[76] = 0x77 ^ 0x1a;
        ConnectionWorker5.constants[77] = 1 + 34 - -102 + 62 ^ (6 ^ 0x17) << "   ".length();
        ConnectionWorker5.constants[78] = (0x66 ^ 0x31) << " ".length() ^ 186 + 188 - 277 + 100;
        ConnectionWorker5.constants[79] = 41 + 10 - -21 + 111 ^ " ".length() << (0xb3 ^ 0xb4);
        ConnectionWorker5.constants[80] = (0x81 ^ 0x9a) << (" ".length() << " ".length());
        ConnectionWorker5.constants[81] = 0xcb ^ 0xb8;
        ConnectionWorker5.constants[82] = 0x97 ^ 0xc6;
        ConnectionWorker5.constants[83] = (0x3a ^ 0xf) << (" ".length() << " ".length()) ^ 149 + 162 - 179 + 31;
        ConnectionWorker5.constants[84] = (0x7c ^ 0x63) << " ".length() ^ (0xa5 ^ 0xa2);
        ConnectionWorker5.constants[85] = ((0xd5 ^ 0x98) << " ".length() ^ 24 + 170 - 66 + 49) << " ".length();
        ConnectionWorker5.constants[86] = 47 + 28 - 71 + 201 ^ (0x36 ^ 0x1b) << (" ".length() << " ".length());
        ConnectionWorker5.constants[87] = 115 + 183 - 110 + 7 ^ (0x63 ^ 0x48) << (" ".length() << " ".length());
        ConnectionWorker5.constants[88] = 9 ^ 0x5c;
        ConnectionWorker5.constants[89] = 79 + 51 - 58 + 147 ^ (0x4f ^ 0x58) << "   ".length();
        ConnectionWorker5.constants[90] = (0x7f ^ 0x6a) << (" ".length() << " ".length());
        ConnectionWorker5.constants[91] = (133 + 84 - 105 + 35 ^ (0xd9 ^ 0x8a) << " ".length()) << " ".length();
        ConnectionWorker5.constants[92] = 0xd5 ^ 0xb0;
        ConnectionWorker5.constants[93] = 0x29 ^ 0x6a;
        ConnectionWorker5.constants[94] = 122 + 57 - 35 + 59 ^ (0x77 ^ 0x2a) << " ".length();
        ConnectionWorker5.constants[95] = (0xc ^ 0x33) << (" ".length() << " ".length()) ^ 72 + 155 - 53 + 15;
        ConnectionWorker5.constants[96] = (1 ^ 0xe) << "   ".length();
        ConnectionWorker5.constants[97] = (0x1c ^ 0x17) << "   ".length();
        ConnectionWorker5.constants[98] = ((0x3b ^ 0x1a) << " ".length() ^ (0x5b ^ 4)) << (" ".length() << " ".length());
        ConnectionWorker5.constants[99] = 0xf4 ^ 0x9d;
        ConnectionWorker5.constants[100] = (0xf ^ 0x32) << " ".length();
        ConnectionWorker5.constants[101] = (0x44 ^ 0x43) << (" ".length() << (" ".length() << " ".length()));
        ConnectionWorker5.constants[102] = " ".length() << (5 ^ 0) ^ (0x2d ^ 0x4a);
        ConnectionWorker5.constants[103] = (0x58 ^ 0x45) << " ".length();
        ConnectionWorker5.constants[104] = 0x3c ^ 7;
        ConnectionWorker5.constants[105] = (0x69 ^ 0x66) << (" ".length() << " ".length());
        ConnectionWorker5.constants[106] = (0x98 ^ 0xb9) << " ".length();
        ConnectionWorker5.constants[107] = (0x11 ^ 0xe) << " ".length();
        ConnectionWorker5.constants[108] = 0xa7 ^ 0x98;
        ConnectionWorker5.constants[109] = " ".length() << ("   ".length() << " ".length());
        ConnectionWorker5.constants[110] = (0x12 ^ 0x79 ^ (0x66 ^ 0x5b) << " ".length()) << (" ".length() << " ".length());
        ConnectionWorker5.constants[111] = (12 + 12 - -25 + 96 ^ (0xfc ^ 0xa5) << " ".length()) << " ".length();
        ConnectionWorker5.constants[112] = (0x54 ^ 0x39 ^ (0x49 ^ 0x40) << "   ".length()) << " ".length();
        ConnectionWorker5.constants[113] = 0xf2 ^ 0xb9;
        ConnectionWorker5.constants[114] = (0x76 ^ 0x65) << (" ".length() << " ".length());
        ConnectionWorker5.constants[115] = 0xcd ^ 0x9a;
        ConnectionWorker5.constants[116] = (0xf4 ^ 0xc3) << " ".length();
        ConnectionWorker5.constants[117] = 123 + 125 - 220 + 215 ^ (0xee ^ 0xbb) << " ".length();
        ConnectionWorker5.constants[118] = (0x2d ^ 6) << " ".length() ^ (0x15 ^ 0x18);
        ConnectionWorker5.constants[119] = ((0xe8 ^ 0xb1) << " ".length() ^ 161 + 154 - 233 + 83) << (" ".length() << " ".length());
        ConnectionWorker5.constants[120] = (0x5d ^ 0x76) << " ".length() ^ (0x45 ^ 0x4e);
        ConnectionWorker5.constants[121] = (0x48 ^ 0x67) << " ".length();
        ConnectionWorker5.constants[122] = 0xcf ^ 0x88 ^ "   ".length() << "   ".length();
        ConnectionWorker5.constants[123] = "   ".length() << (0xd9 ^ 0x82 ^ (0x7b ^ 0x54) << " ".length());
    }

    /**
     * Plain comparison used for every loop bound in this class.
     */
    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }

    /**
     * Used in the finally block to skip closing a socket that was never opened.
     */
    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Booleans are turned into 0 or 1 before these checks, so isNonZero means true and isZero
     * means false.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Gates both the system message and the token write on a flag being false.
     */
    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * With compareLongs, true once elapsed time is at least the limit; exactly equal counts as
     * elapsed.
     */
    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    /**
     * Requires at least one visible unit; zero or a negative count ends run().
     */
    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * Long.compare avoids the overflow that subtracting two longs could cause, and only the sign
     * of its result is used here.
     */
    private static int compareLongs(long l, long l2) {
        return Long.compare(l, l2);
    }

    /**
     * Resets all session flags and drops the message list and constants table; after this, any
     * code that reads constants throws NullPointerException until initStatics runs again.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        handshakeSent = false;
        // runSession reads the table on every pass, so calling this while a session is mid-pass
        // can make that pass fail; the cleared running flag then ends the loop.
        constants = null;
    }

    static {
        // Runs first during class initialization, before the table exists, so it must not depend
        // on constants.
        Static.regClass(89);
        // Class initialization fills the table before any instance is built, which is why the
        // counter field initializer can read it.
        ConnectionWorker5.initStatics();
    }
}
