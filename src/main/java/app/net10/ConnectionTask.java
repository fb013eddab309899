/*
 * Sets up the client's network session and runs a timed repeat sender. connect() loops while
 * running is true. Each pass waits, opens a socket to a host decrypted from stored strings, and
 * sends a hello line unless an earlier reply was accepted. It then compares the server's reply
 * with an expected token. On a match it reads a title, a counted body and a footer into
 * NetworkCanvas.messages, adds the field names to messages, and parses a record line into five
 * parallel AppMidlet arrays before saving them and entering the lobby. A failure shows an alert
 * and the loop tries again. run() resends one configured value at intervals while three game
 * conditions hold.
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
 * Each instance keeps its own send counter, config and timestamp for run(). Everything connect()
 * touches is static, so one connect loop and one set of flags are shared however many tasks are
 * created.
 */
public class ConnectionTask implements Runnable {
    /**
     * Counts the entries this task has sent. It starts at constants[0], which works out to 0, so a
     * new task begins with no sends.
     */
    int step = ConnectionTask.constants[0];
    /**
     * Supplies the value run() sends. Only its buyGold field is read here, and it is read again on
     * each send, so a change made between sends is picked up by the next one.
     */
    Message config;
    /**
     * Wall-clock time in milliseconds, taken after the sleep that follows each send. It is zero
     * until the first send.
     */
    private long lastRun;
    /**
     * Keeps connect() looping. Inside connect it is set to false only after the records have
     * loaded and the lobby has been entered; clears() also resets it. If it is already false when
     * connect() is called, the method returns without making any attempt.
     */
    public static boolean running;
    /**
     * This stays true after a successful handshake unless loading the records fails, so later
     * attempts do not send the hello line again.
     */
    public static boolean accepted;
    /**
     * Receives the trimmed field names from each accepted handshake. initStatics creates it and
     * clears() sets it to null, so the accepted path needs initStatics to have run again after any
     * clears().
     */
    public static ChatClient3 messages;
    /**
     * Becomes true once a hello line has been sent. While it is true, connect() does not call
     * GameCanvas.showWaiting() before an attempt. Only clears() sets it back to false.
     */
    public static boolean pending;
    /**
     * Table of 124 ints filled by initConstants. Its entries serve as array indexes, as booleans
     * (compared with 0), as byte values inside encoded strings and as the socket port. clears()
     * sets it to null, after which any read of it throws.
     */
    private static int[] constants;

    /**
     * Stores the config reference as given. step and lastRun keep their initial values, so the new
     * task sends on its first qualifying pass.
     */
    public ConnectionTask(Message config) {
        this.config = config;
    }

    // Sends the configured entry at a fixed interval while the world scene is active.
    @Override
    public void run() {
        // All three conditions are checked again on every pass. Leaving the World scene, or
        // Splitter.count() dropping to zero, ends the task even partway through. step counts
        // sends, so at most GameClient4.retryCount entries go out (the count the menu's 1491 sets).
        while (isLess(this.step, GameClient4.retryCount) && isNonZero(GameCanvas.currentScene instanceof Viewport ? 1 : 0)
                && isPositive(NetworkClient3.countItems())) {
            // lastRun starts at 0, so the elapsed time on the first pass exceeds any realistic
            // timeout and the first entry is sent immediately. compareLong gives -1, 0 or 1, so a
            // non-negative result means the elapsed time is at least GameClient4.timeoutMillis, the
            // interval the menu's 15011 sets.
            if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastRun, GameClient4.timeoutMillis))) {
                // Sends the current buyGold value through the ServerLink5 instance, which is
                // fetched again on each send.
                ServerLink5.getInstance().sendDByte(this.config.buyGold);
                // constants[1] is 1, the length of a one-space string, so step grows by exactly
                // one per send.
                this.step += ConnectionTask.constants[1];
                // Runs on this thread between the send and the timestamp, so the three loop
                // conditions are not checked again until this call returns. A scene change during
                // the call is only noticed afterwards.
                SocketFactory.sleep(GameClient4.timeoutMillis);
                // The timestamp is taken after the sleep call returns, not at the send, so the
                // next pass measures elapsed time from here. Between sends the loop re-evaluates
                // its conditions continually with no pause, until another full timeoutMillis has
                // passed since this point.
                this.lastRun = System.currentTimeMillis();
                "".length();
                if (" ".length() > " ".length() << (" ".length() << " ".length())) {
                    return;
                }
            }
        }
    }

    // Retries the server handshake until the session data has been received and loaded.
    public static void connect() {
        // Each pass is one connection attempt. Exceptions of any kind lead back here for another
        // pass. The loop ends when running is false, or when a Throwable that is not an Exception,
        // such as an Error, escapes the handlers below.
        while (isNonZero(running ? 1 : 0)) {
            // The label lets the connection-failure handler leave the attempt with break l2 and
            // fall through to the next loop pass instead of returning from the method.
            l2: {
                try {
                    // Only attempts made before any hello line has gone out show the waiting
                    // screen. Once a hello is sent, pending is true and later retries skip this
                    // call.
                    if (isZero(pending ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    // Every attempt, including the first, waits 3120 ms before connecting, which
                    // also spaces out retries after failures. An InterruptedException here is
                    // caught by the outer handler, which starts the next pass, and that pass waits
                    // again.
                    Thread.sleep(3120L);
                    // Each string below is stored as an encoded byte sequence. Even positions hold
                    // constants[0] and odd positions hold table entries, and decodeBytePairs turns
                    // the sequence into text.
                    final String hostText;
                    hostText = (StringDecoder.decodeBytePairs(new byte[] {
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[3],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[6],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[9],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[12],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[15],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[18],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[18],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[23] }));
                    // The key is built the same way as the text. Both are decoded again on every
                    // attempt, since nothing caches them between passes.
                    final String hostKey;
                    hostKey = (StringDecoder.decodeBytePairs(new byte[] {
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[24],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[25],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[26],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[27],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[28],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[29],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[30],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[23],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[15],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[3],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[36],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[39],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[42],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[36],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[47],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[50],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[53],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[28],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[42],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[6],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[36],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[27],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[65],
                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[65] }));
                    // decryptBlowfish combines the decoded ciphertext and key into the host name.
                    // The same text-and-key pattern repeats for every string used below. An
                    // exception from this step is outside the socket block and goes to the outer
                    // handler, which retries without an alert.
                    final String host = StringDecoder.decryptBlowfish(hostText, hostKey);
                    // Table entry 68 is used whole as the TCP port. It is an int and is not cast
                    // to byte like the entries inside the encoded strings.
                    final int port = ConnectionTask.constants[68];
                    l3: {
                        try {
                            // Any Exception raised while connecting or using this socket ends at
                            // the connection-failure handler further down. That handler shows an
                            // alert and leaves accepted as it was.
                            final Socket socket = SocketFactory.openSocket(host, port);
                            // Holds the first Throwable raised while the socket is in use. If
                            // socket.close() then also throws during cleanup, that second error is
                            // attached to this one with addSuppressed instead of replacing it.
                            Throwable failure = null;
                            try {
                                try {
                                    // The output stream is wrapped before the input stream is
                                    // opened. No data is written until the hello check below.
                                    final OutputStream out = socket.getOutputStream();
                                    // This encoded text and its key decrypt to the charset name
                                    // the writer uses.
                                    final String writerCharsetText = StringDecoder.decodeBytePairs(new byte[] {
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[18],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[69],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[70],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[18],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[12],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[18],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[6],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[71] });
                                    final String writerCharsetKey;
                                    writerCharsetKey = (StringDecoder.decodeBytePairs(new byte[] {
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[50],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[72],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[73],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[70],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[74],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[75],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[15],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[76],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[77],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[53],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[78],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[65] }));
                                    // A charset name the platform does not support makes
                                    // OutputStreamWriter throw UnsupportedEncodingException, which
                                    // ends the attempt with the connection-failure alert.
                                    final PrintWriter writer;
                                    // The last argument is constants[1] != 0, which is true, so
                                    // the writer flushes on each println. Without that flush, the
                                    // hello line could stay buffered while readLine below waits
                                    // for a reply that never comes.
                                    writer = new PrintWriter(
                                            new OutputStreamWriter(out,
                                                    StringDecoder.decryptBlowfish(writerCharsetText, writerCharsetKey)),
                                            ConnectionTask.constants[1] != 0);
                                    // The input stream is opened only after the writer exists.
                                    // Nothing is read from it until the hello line has been sent.
                                    final InputStream in = socket.getInputStream();
                                    // This byte sequence and the key below match the writer's
                                    // entry for entry, so both directions use the same charset.
                                    final String readerCharsetText;
                                    readerCharsetText = (StringDecoder.decodeBytePairs(new byte[] {
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[18],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[69],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[70],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[18],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[12],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[18],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[6],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[71] }));
                                    final String readerCharsetKey;
                                    readerCharsetKey = (StringDecoder.decodeBytePairs(new byte[] {
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[50],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[72],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[73],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[70],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[74],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[75],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[15],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[76],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[77],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[53],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[78],
                                            (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[65] }));
                                    final BufferedReader reader;
                                    // BufferedReader supplies readLine, which the rest of the
                                    // method uses to read the reply, one line per value.
                                    reader = new BufferedReader(new InputStreamReader(in,
                                            StringDecoder.decryptBlowfish(readerCharsetText, readerCharsetKey)));
                                    // The hello line goes out only while accepted is false. Once a
                                    // server has accepted and the load has not failed, later
                                    // attempts send nothing and go straight to reading the reply.
                                    if (isZero(ConnectionTask.accepted ? 1 : 0)) {
                                        // Sends ConnectScreen2.serverAddress as the hello line.
                                        // println adds the line terminator and the autoflush
                                        // pushes it out at once.
                                        writer.println(ConnectScreen2.serverAddress);
                                        // Records that a hello line went out. From now on, later
                                        // attempts in this loop skip the waiting screen.
                                        ConnectionTask.pending = (ConnectionTask.constants[1] != 0);
                                    }
                                    // The reply is the first line the server sends, whether or not
                                    // a hello line was sent on this attempt.
                                    final String reply;
                                    // readLine returns null if the server closes the stream first.
                                    // trim() on null then throws NullPointerException, which takes
                                    // the failure path to the connection-failure alert.
                                    // Surrounding whitespace is removed before the comparison.
                                    reply = reader.readLine().trim();
                                    // The trimmed reply must equal the decrypted token exactly,
                                    // case included; any other text leaves accepted false. The
                                    // result also decides whether the next attempt sends the hello
                                    // line again.
                                    ConnectionTask.accepted = reply.equals(StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeBytePairs(new byte[] {
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[23],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[9],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[15],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[23],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[9],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[47],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[79],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[18] }),
                                            StringDecoder.decodeBytePairs(new byte[] {
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[80],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[42],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[81],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[26],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[81],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[29],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[72],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[82],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[77],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[83],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[27],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[65] })));
                                    // After acceptance the stream is read as fixed lines: title,
                                    // line count, that many body lines, footer, record line, then
                                    // field-name line. Each readLine consumes the next line, so
                                    // changing the order of these reads would shift every later
                                    // value.
                                    if (isNonZero(ConnectionTask.accepted ? 1 : 0)) {
                                        // Stored as read, without trimming, unlike the reply and
                                        // the field names.
                                        final String title = reader.readLine();
                                        // The count line must be a plain decimal int. Otherwise
                                        // parseInt throws NumberFormatException outside the
                                        // record-loading try, the attempt ends with the
                                        // connection-failure alert, and accepted stays true, so
                                        // the next attempt reads a reply without sending a hello.
                                        // A count of 0 or less leaves the body empty.
                                        final int lineCount = Integer.parseInt(reader.readLine());
                                        // Collects the body lines, each followed by a separator.
                                        // For a count of 2 with lines A and B, the body becomes A,
                                        // separator, B, separator; the separator follows the last
                                        // line too.
                                        final StringBuffer body = new StringBuffer();
                                        // Starts at constants[0], which is 0, so exactly lineCount
                                        // lines are read when lineCount is positive.
                                        int lineIndex = ConnectionTask.constants[0];
                                        while (isLess(lineIndex, lineCount)) {
                                            // If the stream ends early, readLine returns null and
                                            // StringBuffer.append adds the four characters "null".
                                            // The loop keeps reading until it has taken lineCount
                                            // lines.
                                            body.append(reader.readLine());
                                            // The separator is decoded and decrypted again on
                                            // every pass, so a body of n lines repeats that work n
                                            // times.
                                            final String lineEndText = StringDecoder.decodeBytePairs(new byte[] {
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[12],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[6],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[9],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[69],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[3],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[79],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[6],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[84] });
                                            final String lineEndKey;
                                            lineEndKey = (StringDecoder.decodeBytePairs(new byte[] {
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[25],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[85],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[70],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[86],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[79],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[87],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[76],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[28],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[74],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[47],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[88],
                                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[65] }));
                                            body.append(StringDecoder.decryptBlowfish(lineEndText, lineEndKey));
                                            "".length();
                                            ++lineIndex;
                                            "".length();
                                            if (((0xB4 ^ 0x9F) << " ".length() & ~((0x4 ^ 0x2F) << " ".length())) < 0) {
                                                return;
                                            }
                                        }
                                        // Read straight after the last body line, so a wrong line
                                        // count makes a body line be taken as the footer, or the
                                        // footer be taken as a body line.
                                        final String footer = reader.readLine();
                                        // Adds three entries to NetworkCanvas.messages in this
                                        // order: title, joined body, footer. They are added on
                                        // every accepted attempt, including a retry after a failed
                                        // load.
                                        NetworkCanvas.messages.addElement(title);
                                        NetworkCanvas.messages.addElement(body.toString());
                                        NetworkCanvas.messages.addElement(footer);
                                        // The record line is read before the field-name line but
                                        // parsed after it. It is only split inside the loading
                                        // block below, so a malformed record line leads to the
                                        // load-error alert, not the connection-failure alert.
                                        final String recordLine = reader.readLine();
                                        final String fieldNames;
                                        // The field-name line comes right after the record line.
                                        // It is split first because its names go into messages
                                        // before any record is touched.
                                        fieldNames = reader.readLine();
                                        // This separator and its key match the record separator
                                        // below entry for entry, so field names and records are
                                        // split on the same delimiter.
                                        final String separatorText = StringDecoder.decodeBytePairs(new byte[] {
                                                (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[70],
                                                (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[12],
                                                (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[18],
                                                (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[53],
                                                (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[12],
                                                (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[47],
                                                (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[89],
                                                (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[3] });
                                        final String separatorKey;
                                        separatorKey = (StringDecoder.decodeBytePairs(new byte[] {
                                                (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[18],
                                                (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[80],
                                                (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[75],
                                                (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[28],
                                                (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[90],
                                                (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[18],
                                                (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[30],
                                                (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[91],
                                                (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[53],
                                                (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[25],
                                                (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[27],
                                                (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[65] }));
                                        // NetworkClient5.split receives the decrypted separator.
                                        final String[] messageParts = NetworkClient5.split(fieldNames,
                                                StringDecoder.decryptBlowfish(separatorText, separatorKey));
                                        // Starts at 0 and walks every part returned by the split.
                                        int messageIndex = ConnectionTask.constants[0];
                                        while (isLess(messageIndex, messageParts.length)) {
                                            // Each part is trimmed before it is stored. Parts pile
                                            // up in messages across accepted attempts, since
                                            // nothing in this method empties it.
                                            ConnectionTask.messages.addElement(messageParts[messageIndex].trim());
                                            ++messageIndex;
                                            "".length();
                                            if ((((0x3A ^ 7) << " ".length() ^ (0x5A ^ 0x39)) << " ".length()
                                                    & (((0 ^ 0xD) << " ".length() ^ "   ".length()) << " ".length()
                                                            ^ -" ".length())) > 0) {
                                                return;
                                            }
                                        }
                                        // The active menu is cleared before loading starts, so it
                                        // is already null when the load-error alert is shown.
                                        GameCanvas.activeMenu = null;
                                        l4: {
                                            // Any Exception from here up to entering the lobby is
                                            // caught by the load-error handler below, with its own
                                            // alert instead of the connection-failure alert. The
                                            // socket is still closed afterwards by the normal path
                                            // that follows these blocks.
                                            try {
                                                final String recordSeparatorText;
                                                recordSeparatorText = (StringDecoder.decodeBytePairs(new byte[] {
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[70],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[12],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[18],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[53],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[12],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[47],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[89],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[3] }));
                                                final String recordSeparatorKey;
                                                recordSeparatorKey = (StringDecoder.decodeBytePairs(new byte[] {
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[18],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[80],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[75],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[28],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[90],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[18],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[30],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[91],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[53],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[25],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[27],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[65] }));
                                                // Records are split with the same delimiter as the
                                                // field names. The number of pieces sets the size of
                                                // every array below.
                                                final String[] records;
                                                records = NetworkClient5.split(recordLine,
                                                        StringDecoder.decryptBlowfish(recordSeparatorText, recordSeparatorKey));
                                                // The five parallel arrays are replaced, not
                                                // extended, with one slot per record. If parsing
                                                // stops partway, the later slots keep their
                                                // defaults, null or 0.
                                                AppMidlet.recordNames = new String[records.length];
                                                AppMidlet.recordValues = new String[records.length];
                                                AppMidlet.recordShorts = new short[records.length];
                                                AppMidlet.recordBytes = new byte[records.length];
                                                AppMidlet.recordInts = new int[records.length];
                                                // Starts at constants[0], which is 0, and visits
                                                // each record once, in order.
                                                int recordIndex = ConnectionTask.constants[0];
                                                while (isLess(recordIndex, records.length)) {
                                                    // Trimming removes whitespace next to the record
                                                    // separators only. Fields inside the record are not
                                                    // trimmed, so a space in front of a number makes
                                                    // parseShort or parseByte throw.
                                                    final String record = records[recordIndex].trim();
                                                    final String fieldSeparatorText;
                                                    fieldSeparatorText = (StringDecoder.decodeBytePairs(new byte[] {
                                                            (byte) ConnectionTask.constants[0],
                                                            (byte) ConnectionTask.constants[92],
                                                            (byte) ConnectionTask.constants[0],
                                                            (byte) ConnectionTask.constants[79],
                                                            (byte) ConnectionTask.constants[0],
                                                            (byte) ConnectionTask.constants[69],
                                                            (byte) ConnectionTask.constants[0],
                                                            (byte) ConnectionTask.constants[89],
                                                            (byte) ConnectionTask.constants[0],
                                                            (byte) ConnectionTask.constants[12],
                                                            (byte) ConnectionTask.constants[0],
                                                            (byte) ConnectionTask.constants[79],
                                                            (byte) ConnectionTask.constants[0],
                                                            (byte) ConnectionTask.constants[15],
                                                            (byte) ConnectionTask.constants[0],
                                                            (byte) ConnectionTask.constants[23] }));
                                                    // This key and the text above decrypt to the
                                                    // separator between fields of one record.
                                                    final String fieldSeparatorKey;
                                                    fieldSeparatorKey = (StringDecoder.decodeBytePairs(new byte[] {
                                                            (byte) ConnectionTask.constants[0],
                                                            (byte) ConnectionTask.constants[3],
                                                            (byte) ConnectionTask.constants[0],
                                                            (byte) ConnectionTask.constants[93],
                                                            (byte) ConnectionTask.constants[0],
                                                            (byte) ConnectionTask.constants[42],
                                                            (byte) ConnectionTask.constants[0],
                                                            (byte) ConnectionTask.constants[23],
                                                            (byte) ConnectionTask.constants[0],
                                                            (byte) ConnectionTask.constants[12],
                                                            (byte) ConnectionTask.constants[0],
                                                            (byte) ConnectionTask.constants[18],
                                                            (byte) ConnectionTask.constants[0],
                                                            (byte) ConnectionTask.constants[94],
                                                            (byte) ConnectionTask.constants[0],
                                                            (byte) ConnectionTask.constants[95],
                                                            (byte) ConnectionTask.constants[0],
                                                            (byte) ConnectionTask.constants[96],
                                                            (byte) ConnectionTask.constants[0],
                                                            (byte) ConnectionTask.constants[77],
                                                            (byte) ConnectionTask.constants[0],
                                                            (byte) ConnectionTask.constants[12],
                                                            (byte) ConnectionTask.constants[0],
                                                            (byte) ConnectionTask.constants[65] }));
                                                    // A record needs at least four fields. With fewer,
                                                    // the indexing below throws
                                                    // ArrayIndexOutOfBoundsException and the load fails.
                                                    // Fields after the fourth are ignored.
                                                    final String[] fields = NetworkClient5.split(record,
                                                            StringDecoder.decryptBlowfish(fieldSeparatorText, fieldSeparatorKey));
                                                    // constants[0] is 0 and constants[1] is 1, so the
                                                    // first two fields are kept as text.
                                                    AppMidlet.recordNames[recordIndex] = fields[ConnectionTask.constants[0]];
                                                    AppMidlet.recordValues[recordIndex] = fields[ConnectionTask.constants[1]];
                                                    // constants[4] is 1 << 1, which is 2. The third
                                                    // field must fit a short, -32768 to 32767, so a
                                                    // value such as 40000 throws NumberFormatException
                                                    // and fails the load.
                                                    AppMidlet.recordShorts[recordIndex] = Short
                                                            .parseShort(fields[ConnectionTask.constants[4]]);
                                                    // constants[5] is 3, the length of a three-space
                                                    // string. The fourth field must fit a byte, -128 to
                                                    // 127, so 200 fails the load.
                                                    AppMidlet.recordBytes[recordIndex] = Byte
                                                            .parseByte(fields[ConnectionTask.constants[5]]);
                                                    // Stores each record's own position, so three
                                                    // records give recordInts values of 0, 1 and 2.
                                                    AppMidlet.recordInts[recordIndex] = recordIndex;
                                                    ++recordIndex;
                                                    "".length();
                                                    if (" ".length() == 0) {
                                                        return;
                                                    }
                                                }
                                                // Saving starts only after every record has parsed,
                                                // so a parse failure never reaches saveRecords.
                                                // Exceptions from this call and the three after it
                                                // also go to the load-error handler.
                                                AppMidlet.saveRecords();
                                                // Runs after the new records have been saved, never
                                                // before.
                                                RecordStoreClient.purgeStores();
                                                // Screens are built only once the record arrays are
                                                // filled and saved.
                                                GameCanvas.initScreens();
                                                // Enters the lobby only after the screens are built.
                                                // If this throws, accepted is reset and the whole
                                                // handshake repeats.
                                                GameCanvas.lobbyScreen.enter();
                                                // Stops the connect loop. This is the only place in
                                                // connect that sets running to false, so only a full
                                                // load followed by entering the lobby ends the
                                                // retries this way.
                                                ConnectionTask.running = (ConnectionTask.constants[0] != 0);
                                            } catch (Exception loadError) {
                                                // Resets accepted. Since running is still true, the
                                                // next attempt sends the hello line again before
                                                // reading a reply.
                                                ConnectionTask.accepted = (ConnectionTask.constants[0] != 0);
                                                // This encoded text and the key below decrypt to the
                                                // message of the load-error alert.
                                                final String errorText;
                                                errorText = (StringDecoder.decodeBytePairs(new byte[] {
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[18],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[47],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[69],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[47],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[71],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[23],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[3],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[18] }));
                                                final String errorKey;
                                                errorKey = (StringDecoder.decodeBytePairs(new byte[] {
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[50],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[98],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[36],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[99],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[80],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[73],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[9],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[39],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[100],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[6],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[26],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[75],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[95],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[101],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[81],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[36],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[72],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[50],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[79],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[92],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[76],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[78],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[25],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[86],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[97],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[102],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[3],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[91],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[25],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[36],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[106],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[94],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[96],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[9],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[94],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[87],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[67],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[73],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[95],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[15],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[47],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[80],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[88],
                                                        (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[65] }));
                                                // Shows the load-error alert. The socket stays open
                                                // until the cleanup that follows these blocks.
                                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorText, errorKey));
                                                // Leaves the record-loading block. Control then runs
                                                // through the normal socket close and on to the next
                                                // loop pass.
                                                break l4;
                                            }
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        // When the reply does not match, the server's next line
                                        // becomes the alert text. The loop then retries, and since
                                        // accepted is false, it sends a new hello line.
                                        GameCanvas.showAlert(reader.readLine());
                                    }
                                } catch (Throwable thrown) {
                                    // Keeps the Throwable so the cleanup handler knows the socket
                                    // block failed, then rethrows it unchanged.
                                    failure = thrown;
                                    throw thrown;
                                }
                            } catch (Throwable thrown) {
                                // On the failure path the socket is closed before the error moves
                                // on. A close error is attached to the first failure as
                                // suppressed, and the first failure is rethrown, so the original
                                // cause reaches the handler below.
                                if (isNotNull(socket)) {
                                    if (isNotNull(failure)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            failure.addSuppressed(closeError);
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length()) < "   ".length()) {
                                                return;
                                            }
                                            throw thrown;
                                        }
                                        "".length();
                                        if (" ".length() << " ".length() <= " ".length()) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                // Passes the original Throwable on. An Exception ends at the
                                // connection-failure handler; anything else leaves connect.
                                throw thrown;
                            }
                            // Normal path: the socket is closed once reading is done, or once the
                            // load-error alert has been shown.
                            if (isNotNull(socket)) {
                                if (isNotNull(failure)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        failure.addSuppressed(closeError);
                                        "".length();
                                        if ((0x4D ^ 0x48) <= 0) {
                                            return;
                                        }
                                        break l3;
                                    }
                                    "".length();
                                    if ((" ".length() << (" ".length() << " ".length())
                                            & ~(" ".length() << (" ".length() << " ".length()))) > 0) {
                                        return;
                                    }
                                } else {
                                    // An IOException from this close is not caught here. It goes
                                    // to the connection-failure handler, which shows its alert
                                    // even after a successful load; running is already false in
                                    // that case, so the loop still ends.
                                    socket.close();
                                    "".length();
                                    if (" ".length() << " ".length() <= " ".length()) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception connectError) {
                            // The stack trace goes to standard error before the alert, so the
                            // cause stays visible while the user sees only the fixed alert text.
                            connectError.printStackTrace();
                            // The connection-failure alert text is decrypted only after an error
                            // has happened.
                            final String failText;
                            failText = (StringDecoder.decodeBytePairs(new byte[] {
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[84],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[47],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[3],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[71],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[89],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[69],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[53],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[84] }));
                            final String failKey;
                            failKey = (StringDecoder.decodeBytePairs(new byte[] {
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[25],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[98],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[101],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[111],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[36],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[75],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[111],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[83],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[36],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[102],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[76],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[102],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[28],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[94],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[83],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[96],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[100],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[53],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[80],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[67],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[100],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[94],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[94],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[77],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[12],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[9],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[74],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[97],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[86],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[116],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[25],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[90],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[79],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[115],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[83],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[112],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[80],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[101],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[102],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[112],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[9],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[15],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[95],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[87],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[99],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[97],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[94],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[113],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[88],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[102],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[98],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[82],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[25],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[82],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[65],
                                    (byte) ConnectionTask.constants[0], (byte) ConnectionTask.constants[65] }));
                            // Shows the connection-failure alert built from the decrypted text.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(failText, failKey));
                            // Skips the rest of this pass. running is unchanged, so the loop
                            // retries after the usual 3120 ms wait.
                            break l2;
                        }
                    }
                    "".length();
                    if (" ".length() > " ".length()) {
                        return;
                    }
                } catch (Exception retryError) {
                    "".length();
                    if (-"  ".length() >= 0) {
                        return;
                    }
                    // Exceptions raised outside the socket block, such as an interrupted sleep or
                    // a failed host decryption, start the next pass with no alert.
                    continue;
                }
            }
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    /**
     * Must run before constants or messages are used. The static initializer calls it once, and it
     * has to be called again after clears(), because clears() sets both to null.
     */
    public static void initStatics() {
        // Builds the table first, since messages and every later use depend on it.
        initConstants();
        // Replaces messages with a new ChatClient3, dropping any names added by earlier
        // handshakes.
        ConnectionTask.messages = new ChatClient3();
    }

    /**
     * Turns any failure to connect, such as an unknown host or a refused connection, into a null
     * return. The exception itself is discarded, so a caller must check for null before using the
     * socket.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Fills every entry with an integer expression. Java precedence matters when reading them: +
     * and - bind tighter than shifts, and shifts bind tighter than & and ^.
     */
    private static void initConstants() {
        // Allocates a new table each time, so calling this again after clears() restores every
        // entry.
        constants = new int[124];
        // (0xE4 ^ 0xC5) is 0x21, shifted left once to 0x42, then ANDed with ~0x42, so the entry is
        // 0. It serves as the first index, the starting count and the false value.
        ConnectionTask.constants[0] = (0xE4 ^ 0xC5) << " ".length() & ~((0x56 ^ 0x77) << " ".length());
        // 1, the length of a one-space string. It is the step increment, the second field index
        // and the true value for the writer's autoflush.
        ConnectionTask.constants[1] = " ".length();
        ConnectionTask.constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ConnectionTask.constants[3] = (0x4F ^ 0x42) << (" ".length() << " ".length());
        // 1 << 1, which is 2, the index of the short field.
        ConnectionTask.constants[4] = " ".length() << " ".length();
        // 3, the index of the byte field.
        ConnectionTask.constants[5] = "   ".length();
        ConnectionTask.constants[6] = "   ".length() << "   ".length() ^ (0x37 ^ 0x1E);
        ConnectionTask.constants[7] = " ".length() << (" ".length() << " ".length());
        ConnectionTask.constants[8] = 0x87 ^ 0x82;
        ConnectionTask.constants[9] = (0x20 ^ 0x73 ^ (0x67 ^ 0x56) << " ".length()) << " ".length();
        ConnectionTask.constants[10] = "   ".length() << " ".length();
        ConnectionTask.constants[11] = (0x51 ^ 0x4E) << (" ".length() << " ".length()) ^ (0xD8 ^ 0xA3);
        ConnectionTask.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ConnectionTask.constants[13] = " ".length() << "   ".length();
        ConnectionTask.constants[14] = 9 ^ 0;
        ConnectionTask.constants[15] = ((0x9F ^ 0x90) << "   ".length() ^ 104 + 19 - 51 + 55) << "   ".length();
        ConnectionTask.constants[16] = (0x51 ^ 0x54) << " ".length();
        ConnectionTask.constants[17] = 0x68 ^ 0x63;
        ConnectionTask.constants[18] = 0x27 ^ 0x14;
        ConnectionTask.constants[19] = "   ".length() << (" ".length() << " ".length());
        ConnectionTask.constants[20] = (0x9C ^ 0x81) << " ".length() ^ (0xAD ^ 0x9A);
        ConnectionTask.constants[21] = ((0x1A ^ 0x17) << " ".length() ^ (0x43 ^ 0x5E)) << " ".length();
        ConnectionTask.constants[22] = 1 ^ 0xE;
        ConnectionTask.constants[23] = (0x66 ^ 0x7D) << " ".length();
        ConnectionTask.constants[24] = (0x3F ^ 0x24) << "   ".length() ^ 21 + 109 - 17 + 44;
        ConnectionTask.constants[25] = ((0xA2 ^ 0x8F) << (" ".length() << " ".length()) ^ 27 + 69 - 2 + 91) << "   ".length();
        ConnectionTask.constants[26] = 3 ^ 0x46 ^ " ".length() << "   ".length();
        ConnectionTask.constants[27] = 0x56 ^ 0x31;
        ConnectionTask.constants[28] = (" ".length() ^ " ".length() << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        ConnectionTask.constants[29] = (0x3D ^ 0x3A) << (" ".length() << (" ".length() << " ".length())) ^ (0x5F ^ 0x5A);
        ConnectionTask.constants[30] = (1 ^ 0x2C) << " ".length() ^ (8 ^ 1);
        ConnectionTask.constants[31] = (0x61 ^ 0x64) << (" ".length() << " ".length()) ^ (0x59 ^ 0x5C);
        ConnectionTask.constants[32] = (36 + 15 - -118 + 4 ^ (4 ^ 0x2D) << (" ".length() << " ".length())) << " ".length();
        ConnectionTask.constants[33] = (0x56 ^ 0x4F) << (" ".length() << " ".length()) ^ (0x30 ^ 0x47);
        ConnectionTask.constants[34] = (0x9D ^ 0x98) << (" ".length() << " ".length());
        ConnectionTask.constants[35] = 7 + 151 - 62 + 61 ^ (0x23 ^ 0x32) << "   ".length();
        ConnectionTask.constants[36] = (0x3B ^ 0) << " ".length();
        ConnectionTask.constants[37] = (13 + 126 - 102 + 148 ^ (0xE6 ^ 0xBF) << " ".length()) << " ".length();
        ConnectionTask.constants[38] = 0x72 ^ 0x65;
        ConnectionTask.constants[39] = (96 + 29 - 111 + 127 ^ (0x40 ^ 0x69) << (" ".length() << " ".length())) << " ".length();
        ConnectionTask.constants[40] = "   ".length() << "   ".length();
        ConnectionTask.constants[41] = 0x4D ^ 0x54;
        ConnectionTask.constants[42] = (0xE ^ 0x1F ^ "   ".length() << "   ".length()) << "   ".length();
        ConnectionTask.constants[43] = (0x6A ^ 0xF ^ (0x96 ^ 0x9B) << "   ".length()) << " ".length();
        ConnectionTask.constants[44] = 0xA4 ^ 0xBF;
        ConnectionTask.constants[45] = ((0x59 ^ 0x64) << " ".length() ^ (0x4F ^ 0x32)) << (" ".length() << " ".length());
        ConnectionTask.constants[46] = 0x12 ^ 0x35 ^ (0x24 ^ 0x39) << " ".length();
        ConnectionTask.constants[47] = ((0xD9 ^ 0x8E) << " ".length() ^ 111 + 153 - 196 + 115) << " ".length();
        ConnectionTask.constants[48] = ((0x6C ^ 0x2F) << " ".length() ^ 16 + 49 - 36 + 108) << " ".length();
        ConnectionTask.constants[49] = 0x65 ^ 0x7A;
        ConnectionTask.constants[50] = 0x8B ^ 0xA0;
        ConnectionTask.constants[51] = " ".length() << (0x33 ^ 0x36);
        ConnectionTask.constants[52] = (0xE ^ 0x45) << " ".length() ^ 11 + 165 - 49 + 56;
        ConnectionTask.constants[53] = (0xA1 ^ 0x82) << (" ".length() << " ".length()) ^ 84 + 127 - 75 + 49;
        ConnectionTask.constants[54] = (128 + 153 - 254 + 140 ^ (0x50 ^ 0xB) << " ".length()) << " ".length();
        ConnectionTask.constants[55] = 0x97 ^ 0xB4;
        ConnectionTask.constants[56] = ((0x22 ^ 0x35) << "   ".length() ^ 32 + 46 - -98 + 1) << (" ".length() << " ".length());
        ConnectionTask.constants[57] = (0x5F ^ 0x48) << (" ".length() << " ".length()) ^ (0x3A ^ 0x43);
        ConnectionTask.constants[58] = (0x2C ^ 0xD ^ (0x68 ^ 0x71) << " ".length()) << " ".length();
        ConnectionTask.constants[59] = 0x2F ^ 8;
        ConnectionTask.constants[60] = ((0x4F ^ 0x44) << "   ".length() ^ (0xDA ^ 0x87)) << "   ".length();
        ConnectionTask.constants[61] = 0x4E ^ 0x67;
        ConnectionTask.constants[62] = (0x23 ^ 0x36) << " ".length();
        ConnectionTask.constants[63] = (0xB7 ^ 0xBC) << (" ".length() << " ".length());
        ConnectionTask.constants[64] = 0x10 ^ 0x1F ^ (8 ^ 0x19) << " ".length();
        ConnectionTask.constants[65] = 0x5C ^ 0x61;
        ConnectionTask.constants[66] = (0x47 ^ 0x20 ^ (0xF ^ 8) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        ConnectionTask.constants[67] = 0x95 ^ 0xBA;
        // Because + and - bind tighter than <<, the whole sum is computed first and then shifted.
        // The result is the port connect() uses.
        ConnectionTask.constants[68] = 57 + 216 - 24 + 88 + (0x66 ^ 0x71) - (0x7A ^ 0x15)
                + (" ".length() << (" ".length() << "   ".length())) << (" ".length() << (" ".length() << " ".length()));
        ConnectionTask.constants[69] = 0x47 ^ 0x62 ^ (0x46 ^ 0x57) << (" ".length() << " ".length());
        ConnectionTask.constants[70] = ((0xD5 ^ 0x9C) << " ".length() ^ 33 + 36 - 25 + 95) << (" ".length() << " ".length());
        ConnectionTask.constants[71] = ((0x8A ^ 0x9D) << (" ".length() << " ".length()) ^ (0xD6 ^ 0xB9)) << " ".length();
        ConnectionTask.constants[72] = (0x17 ^ 0x3A) << " ".length();
        ConnectionTask.constants[73] = 0x19 ^ 0x50;
        ConnectionTask.constants[74] = ((0xD ^ 0x2C) << " ".length() ^ (8 ^ 0x6D)) << " ".length();
        ConnectionTask.constants[75] = ((0xD7 ^ 0x90) << " ".length() ^ 141 + 30 - 160 + 172) << " ".length();
        ConnectionTask.constants[76] = 0x77 ^ 0x1A;
        ConnectionTask.constants[77] = 1 + 34 - -102 + 62 ^ (6 ^ 0x17) << "   ".length();
        ConnectionTask.constants[78] = (0x66 ^ 0x31) << " ".length() ^ 186 + 188 - 277 + 100;
        ConnectionTask.constants[79] = 41 + 10 - -21 + 111 ^ " ".length() << (0xB3 ^ 0xB4);
        ConnectionTask.constants[80] = (0x81 ^ 0x9A) << (" ".length() << " ".length());
        ConnectionTask.constants[81] = 0xCB ^ 0xB8;
        ConnectionTask.constants[82] = 0x97 ^ 0xC6;
        ConnectionTask.constants[83] = (0x3A ^ 0xF) << (" ".length() << " ".length()) ^ 149 + 162 - 179 + 31;
        ConnectionTask.constants[84] = (0x7C ^ 0x63) << " ".length() ^ (0xA5 ^ 0xA2);
        ConnectionTask.constants[85] = ((0xD5 ^ 0x98) << " ".length() ^ 24 + 170 - 66 + 49) << " ".length();
        ConnectionTask.constants[86] = 47 + 28 - 71 + 201 ^ (0x36 ^ 0x1B) << (" ".length() << " ".length());
        ConnectionTask.constants[87] = 115 + 183 - 110 + 7 ^ (0x63 ^ 0x48) << (" ".length() << " ".length());
        ConnectionTask.constants[88] = 9 ^ 0x5C;
        ConnectionTask.constants[89] = 79 + 51 - 58 + 147 ^ (0x4F ^ 0x58) << "   ".length();
        ConnectionTask.constants[90] = (0x7F ^ 0x6A) << (" ".length() << " ".length());
        ConnectionTask.constants[91] = (133 + 84 - 105 + 35 ^ (0xD9 ^ 0x8A) << " ".length()) << " ".length();
        ConnectionTask.constants[92] = 0xD5 ^ 0xB0;
        ConnectionTask.constants[93] = 0x29 ^ 0x6A;
        ConnectionTask.constants[94] = 122 + 57 - 35 + 59 ^ (0x77 ^ 0x2A) << " ".length();
        ConnectionTask.constants[95] = (0xC ^ 0x33) << (" ".length() << " ".length()) ^ 72 + 155 - 53 + 15;
        ConnectionTask.constants[96] = (1 ^ 0xE) << "   ".length();
        ConnectionTask.constants[97] = (0x1C ^ 0x17) << "   ".length();
        ConnectionTask.constants[98] = ((0x3B ^ 0x1A) << " ".length() ^ (0x5B ^ 4)) << (" ".length() << " ".length());
        ConnectionTask.constants[99] = 0xF4 ^ 0x9D;
        ConnectionTask.constants[100] = (0xF ^ 0x32) << " ".length();
        ConnectionTask.constants[101] = (0x44 ^ 0x43) << (" ".length() << (" ".length() << " ".length()));
        ConnectionTask.constants[102] = " ".length() << (5 ^ 0) ^ (0x2D ^ 0x4A);
        ConnectionTask.constants[103] = (0x58 ^ 0x45) << " ".length();
        ConnectionTask.constants[104] = 0x3C ^ 7;
        ConnectionTask.constants[105] = (0x69 ^ 0x66) << (" ".length() << " ".length());
        ConnectionTask.constants[106] = (0x98 ^ 0xB9) << " ".length();
        ConnectionTask.constants[107] = (0x11 ^ 0xE) << " ".length();
        ConnectionTask.constants[108] = 0xA7 ^ 0x98;
        ConnectionTask.constants[109] = " ".length() << ("   ".length() << " ".length());
        ConnectionTask.constants[110] = (0x12 ^ 0x79 ^ (0x66 ^ 0x5B) << " ".length()) << (" ".length() << " ".length());
        ConnectionTask.constants[111] = (12 + 12 - -25 + 96 ^ (0xFC ^ 0xA5) << " ".length()) << " ".length();
        ConnectionTask.constants[112] = (0x54 ^ 0x39 ^ (0x49 ^ 0x40) << "   ".length()) << " ".length();
        ConnectionTask.constants[113] = 0xF2 ^ 0xB9;
        ConnectionTask.constants[114] = (0x76 ^ 0x65) << (" ".length() << " ".length());
        ConnectionTask.constants[115] = 0xCD ^ 0x9A;
        ConnectionTask.constants[116] = (0xF4 ^ 0xC3) << " ".length();
        ConnectionTask.constants[117] = 123 + 125 - 220 + 215 ^ (0xEE ^ 0xBB) << " ".length();
        ConnectionTask.constants[118] = (0x2D ^ 6) << " ".length() ^ (0x15 ^ 0x18);
        ConnectionTask.constants[119] = ((0xE8 ^ 0xB1) << " ".length() ^ 161 + 154 - 233 + 83) << (" ".length() << " ".length());
        ConnectionTask.constants[120] = (0x5D ^ 0x76) << " ".length() ^ (0x45 ^ 0x4E);
        ConnectionTask.constants[121] = (0x48 ^ 0x67) << " ".length();
        ConnectionTask.constants[122] = 0xCF ^ 0x88 ^ "   ".length() << "   ".length();
        ConnectionTask.constants[123] = "   ".length() << (0xD9 ^ 0x82 ^ (0x7B ^ 0x54) << " ".length());
    }

    /**
     * Returns left < right. connect() and run() use it for every loop bound, so a limit of 0 or
     * less means the loop body never runs.
     */
    private static boolean isLess(final int left, final int right) {
        return left < right;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    /**
     * Flags are turned into 1 or 0 before they reach this helper, so isNonZero(flag ? 1 : 0) has
     * the same value as flag.
     */
    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    /**
     * Applied to compareLong's result, so it is true when the elapsed time is equal to or greater
     * than the interval.
     */
    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }

    /**
     * Used on the item count in run(), so a count of 0 or less stops the loop.
     */
    private static boolean isPositive(final int value) {
        return value > 0;
    }

    /**
     * Compares the values instead of subtracting them, so the sign stays right whatever the values
     * are. For example, compareLong(3000000000L, 0L) is 1, while (int) 3000000000L is -1294967296.
     * This matters on the first pass of run(), where the elapsed time is the full current time.
     */
    private static int compareLong(final long left, final long right) {
        return left < right ? -" ".length() : ((left == right) ? 0 : " ".length());
    }

    /**
     * Resets every static field to its default. Afterwards connect() returns at once, because
     * running is false. initStatics must run again before a task is constructed or connect is
     * used, because the step initializer and connect both index constants.
     */
    public static void clears() {
        running = false;
        accepted = false;
        messages = null;
        pending = false;
        constants = null;
    }

    static {
        // Registration with Static happens first, then initStatics builds the table. Both run
        // once, when the class is initialized.
        Static.regClass(89);
        // Runs during class initialization, so the table exists before the step initializer of the
        // first instance reads constants[0].
        initStatics();
    }
}
