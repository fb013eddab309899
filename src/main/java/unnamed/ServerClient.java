/*
 * Fetches a set of game records from a remote server over a socket and installs them into
 * GameMidlet's record arrays. The static run loop pauses, then opens a connection to a host and
 * port built from the constants table. It sends MainCanvas.serverHost until the server answers
 * with the expected acknowledgement line. It then reads a fixed sequence of lines: message text
 * for ConnectScreen.messages, a player list for queue, and a record list split into name, text,
 * short and byte fields. running, authenticated, sendPending and queue carry progress between
 * passes, and constants must be filled by initStatics, which the static initializer calls, before
 * run or any constructor reads it.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * The instance side is a small value holder of two ints, a byte tag and two preset fields. All
 * networking and the lookup table are static, so every caller of run shares running,
 * authenticated, sendPending and queue.
 */
public final class ServerClient {

    /**
     * Set by both argument-taking constructors; the no-argument constructor leaves it at 0.
     */
    public int firstValue;
    /**
     * Paired with firstValue and set by the same two constructors.
     */
    public int secondValue;

    /**
     * Stays 0 unless the three-argument constructor is used.
     */
    public byte tag;
    /**
     * Evaluates to 0, because constants[0] is computed as x & ~x, which is zero for any x. It
     * reads the table, so constants must already be filled when an instance is made; the static
     * initializer does this before any constructor can run.
     */
    public byte flagByte = (byte)ServerClient.constants[0];
    /**
     * Evaluates to -1, since constants[1] is the negated length of a one-character string.
     */
    public short shortValue = (short)ServerClient.constants[1];

    /**
     * Loop condition for run, checked only at the top of each pass, so clearing it mid-pass lets
     * the current pass finish. The successful record load and clears both set it false.
     */
    public static boolean running;

    /**
     * Result of the most recent acknowledgement check in run. While it is false, each pass first
     * sends MainCanvas.serverHost; once a pass sees the expected acknowledgement, later passes
     * skip that send.
     */
    public static boolean authenticated;

    /**
     * Receives one trimmed entry for each item in the server's player line. initStatics creates it
     * and clears sets it to null.
     */
    public static ElementList queue;

    /**
     * Becomes true once the host line has been sent. While it is false, each pass starts by
     * calling GameCanvas.showExit, so the first pass after start or after clears always does.
     */
    public static boolean sendPending;

    /**
     * Table of 125 ints shared by the field initializers and run; its entries supply small
     * integers, field indices, a port number and the bytes of every encoded string.
     */
    private static int[] constants;

    /**
     * Leaves tag at 0 and keeps the preset flagByte and shortValue from the field initializers.
     */
    public ServerClient(final int a, final int b) {
        this.firstValue = a;
        this.secondValue = b;
    }

    /**
     * tagValue is narrowed to a byte, keeping only its low eight bits: 300 becomes 44 and 200
     * becomes -56.
     */
    public ServerClient(final int a, final int b, final int tagValue) {
        this.firstValue = a;
        this.secondValue = b;
        this.tag = (byte)tagValue;
    }

    /**
     * Every field keeps its initial value: firstValue, secondValue and tag are 0, flagByte is 0
     * and shortValue is -1.
     */
    public ServerClient() {
    }

    // Polls the server every few seconds until the record data has been loaded.
    // The byte arrays hold encoded strings that are decoded at runtime.
    public static void run() {
        // Each pass either ends by setting running false after a full record load, or leaves it
        // true so the next pass retries after the pause.
        while (ServerClient.running) {
            try {
                // The boolean is passed to isZero as 1 or 0, so this branch runs exactly while
                // sendPending is false.
                if (isZero(sendPending ? 1 : 0)) {
                    GameCanvas.showExit();
                }

                // The 3120 ms pause comes before any network work, so even the first attempt
                // waits. An interrupt here throws into the outer catch, and the loop continues if
                // running is still true.
                Thread.sleep(3120L);

                // Each byte array alternates constants[0], which is 0, with a table entry, and
                // StringDecoder.bytesToString turns it into a string. This one is the first
                // argument of the decryptBlowfish call that yields the address.
                final String key = StringDecoder.bytesToString(new byte[] {
                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[4], (byte) ServerClient.constants[0], (byte) ServerClient.constants[7],
                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[10], (byte) ServerClient.constants[0], (byte) ServerClient.constants[13],
                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[16], (byte) ServerClient.constants[0], (byte) ServerClient.constants[19],
                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[19], (byte) ServerClient.constants[0], (byte) ServerClient.constants[24]});

                // The decrypted result is the host given to SocketFactory.createSocket. If
                // building it throws, the outer catch skips the pass silently.
                final String address = StringDecoder.decryptBlowfish(key, StringDecoder.bytesToString(new byte[] {
                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[25], (byte) ServerClient.constants[0], (byte) ServerClient.constants[26],
                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[27], (byte) ServerClient.constants[0], (byte) ServerClient.constants[28],
                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[29], (byte) ServerClient.constants[0], (byte) ServerClient.constants[30],
                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[31], (byte) ServerClient.constants[0], (byte) ServerClient.constants[24],
                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[16], (byte) ServerClient.constants[0], (byte) ServerClient.constants[4],
                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[37], (byte) ServerClient.constants[0], (byte) ServerClient.constants[40],
                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[43], (byte) ServerClient.constants[0], (byte) ServerClient.constants[37],
                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[48], (byte) ServerClient.constants[0], (byte) ServerClient.constants[51],
                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[54], (byte) ServerClient.constants[0], (byte) ServerClient.constants[29],
                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[43], (byte) ServerClient.constants[0], (byte) ServerClient.constants[7],
                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[37], (byte) ServerClient.constants[0], (byte) ServerClient.constants[28],
                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[66], (byte) ServerClient.constants[0], (byte) ServerClient.constants[66]}));

                // try-with-resources closes the socket at the end of every pass, on success or
                // failure, so each pass opens a fresh connection. A failure inside createSocket
                // lands in the catch below, which shows a message. The port is table entry 69.
                try (final Socket socket = SocketFactory.createSocket(address, ServerClient.constants[69])) {
                    final OutputStream outputStream = socket.getOutputStream();

                    // The charset name comes from decrypting the same pair of strings used for the
                    // reader, so both directions share one encoding. The last argument is
                    // constants[3] != 0, which is true and turns on autoFlush. println then
                    // flushes at once, so the host line reaches the server before readLine below
                    // blocks for the reply.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToString(new byte[] {
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[19], (byte) ServerClient.constants[0], (byte) ServerClient.constants[70],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[71], (byte) ServerClient.constants[0], (byte) ServerClient.constants[19],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[13], (byte) ServerClient.constants[0], (byte) ServerClient.constants[19],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[7], (byte) ServerClient.constants[0], (byte) ServerClient.constants[72]}),
                            StringDecoder.bytesToString(new byte[] {
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[51], (byte) ServerClient.constants[0], (byte) ServerClient.constants[73],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[74], (byte) ServerClient.constants[0], (byte) ServerClient.constants[71],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[75], (byte) ServerClient.constants[0], (byte) ServerClient.constants[76],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[16], (byte) ServerClient.constants[0], (byte) ServerClient.constants[77],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[78], (byte) ServerClient.constants[0], (byte) ServerClient.constants[54],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[79], (byte) ServerClient.constants[0], (byte) ServerClient.constants[66]}))),
                            ServerClient.constants[3] != 0);

                    final InputStream inputStream = socket.getInputStream();

                    // An unsupported charset name makes the InputStreamReader constructor throw,
                    // and the catch below reports it like any other connection failure.
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToString(new byte[] {
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[19], (byte) ServerClient.constants[0], (byte) ServerClient.constants[70],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[71], (byte) ServerClient.constants[0], (byte) ServerClient.constants[19],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[13], (byte) ServerClient.constants[0], (byte) ServerClient.constants[19],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[7], (byte) ServerClient.constants[0], (byte) ServerClient.constants[72]}),
                            StringDecoder.bytesToString(new byte[] {
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[51], (byte) ServerClient.constants[0], (byte) ServerClient.constants[73],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[74], (byte) ServerClient.constants[0], (byte) ServerClient.constants[71],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[75], (byte) ServerClient.constants[0], (byte) ServerClient.constants[76],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[16], (byte) ServerClient.constants[0], (byte) ServerClient.constants[77],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[78], (byte) ServerClient.constants[0], (byte) ServerClient.constants[54],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[79], (byte) ServerClient.constants[0], (byte) ServerClient.constants[66]}))));

                    // The host is sent only while not yet authenticated; a pass that follows a
                    // matching acknowledgement goes straight to reading.
                    if (isZero(ServerClient.authenticated ? 1 : 0)) {
                        // Sent as a single line; println ends it with the platform line separator
                        // and autoFlush pushes it out.
                        writer.println(MainCanvas.serverHost);
                        // constants[3] is 1, so this sets sendPending true and stops the showExit
                        // call at the top of later passes.
                        sendPending = ServerClient.constants[3] != 0;
                    }

                    // Blocks until the server sends a line. If the stream ends first, readLine
                    // returns null and trim throws NullPointerException, which the catch below
                    // turns into the failure message.
                    final String ack = reader.readLine().trim();

                    // Compares the trimmed line with a decrypted expected value using exact,
                    // case-sensitive equality. Any other text leaves authenticated false, so the
                    // next pass sends the host again.
                    ServerClient.authenticated = ack.equals(StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToString(new byte[] {
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[24], (byte) ServerClient.constants[0], (byte) ServerClient.constants[10],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[16], (byte) ServerClient.constants[0], (byte) ServerClient.constants[24],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[10], (byte) ServerClient.constants[0], (byte) ServerClient.constants[48],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[80], (byte) ServerClient.constants[0], (byte) ServerClient.constants[19]}),
                            StringDecoder.bytesToString(new byte[] {
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[81], (byte) ServerClient.constants[0], (byte) ServerClient.constants[43],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[82], (byte) ServerClient.constants[0], (byte) ServerClient.constants[27],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[82], (byte) ServerClient.constants[0], (byte) ServerClient.constants[30],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[73], (byte) ServerClient.constants[0], (byte) ServerClient.constants[83],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[78], (byte) ServerClient.constants[0], (byte) ServerClient.constants[84],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[28], (byte) ServerClient.constants[0], (byte) ServerClient.constants[66]})));

                    // From here the reply is read as a fixed order of lines, and each later field
                    // depends on every earlier line being present.
                    if (isNonZero(ServerClient.authenticated ? 1 : 0)) {
                        // First of the three lines later appended to ConnectScreen.messages.
                        final String message = reader.readLine();

                        // A missing or non-numeric count makes parseInt throw outside the inner
                        // try, so the outer failure message is shown and nothing is added to
                        // ConnectScreen.messages. A count of 0 or less reads no lines and leaves
                        // the buffer empty.
                        final int lineCount = Integer.parseInt(reader.readLine());

                        // Collects the multi-line body into one string so it becomes a single
                        // messages entry.
                        final StringBuffer messageBuffer = new StringBuffer();

                        // Starts at constants[0], which is 0, and so runs lineCount times.
                        for (int i = ServerClient.constants[0]; isLess(i, lineCount); i++) {
                            // A decrypted separator follows each line, including the last: with
                            // lineCount 2 and lines a and b, the buffer holds a, separator, b,
                            // separator. A null line from a closed stream is appended as the text
                            // null.
                            messageBuffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(new byte[] {
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[13], (byte) ServerClient.constants[0], (byte) ServerClient.constants[7],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[10], (byte) ServerClient.constants[0], (byte) ServerClient.constants[70],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[4], (byte) ServerClient.constants[0], (byte) ServerClient.constants[80],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[7], (byte) ServerClient.constants[0], (byte) ServerClient.constants[85]}),
                                    StringDecoder.bytesToString(new byte[] {
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[26], (byte) ServerClient.constants[0], (byte) ServerClient.constants[86],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[71], (byte) ServerClient.constants[0], (byte) ServerClient.constants[87],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[80], (byte) ServerClient.constants[0], (byte) ServerClient.constants[88],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[77], (byte) ServerClient.constants[0], (byte) ServerClient.constants[29],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[75], (byte) ServerClient.constants[0], (byte) ServerClient.constants[48],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[89], (byte) ServerClient.constants[0], (byte) ServerClient.constants[66]})));
                        }

                        // Read after exactly lineCount lines, so a count that does not match what
                        // the server sent shifts every later field by that many lines.
                        final String afterMessage = reader.readLine();

                        // The three message lines are added before the records are parsed, so they
                        // stay in ConnectScreen.messages even if parsing fails below. A retried
                        // pass adds another three.
                        ConnectScreen.messages.addElement(message);
                        ConnectScreen.messages.addElement(messageBuffer.toString());
                        ConnectScreen.messages.addElement(afterMessage);

                        // Record list line, held until the player list has been handled.
                        final String receivedStrings = reader.readLine();
                        // Player list line, read second, so the server must send the record list
                        // first.
                        final String playersStr = reader.readLine();

                        // Split on a decrypted delimiter. The record list below uses the identical
                        // pair of byte arrays, so both lists share one delimiter.
                        final String[] players = TextUtil.split(playersStr, StringDecoder.decryptBlowfish(
                                StringDecoder.bytesToString(new byte[] {
                                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[71], (byte) ServerClient.constants[0], (byte) ServerClient.constants[13],
                                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[19], (byte) ServerClient.constants[0], (byte) ServerClient.constants[54],
                                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[13], (byte) ServerClient.constants[0], (byte) ServerClient.constants[48],
                                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[90], (byte) ServerClient.constants[0], (byte) ServerClient.constants[4]}),
                                StringDecoder.bytesToString(new byte[] {
                                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[19], (byte) ServerClient.constants[0], (byte) ServerClient.constants[81],
                                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[76], (byte) ServerClient.constants[0], (byte) ServerClient.constants[29],
                                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[91], (byte) ServerClient.constants[0], (byte) ServerClient.constants[19],
                                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[31], (byte) ServerClient.constants[0], (byte) ServerClient.constants[92],
                                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[54], (byte) ServerClient.constants[0], (byte) ServerClient.constants[26],
                                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[28], (byte) ServerClient.constants[0], (byte) ServerClient.constants[66]})));

                        // Entries are appended rather than replacing earlier contents, so a
                        // retried pass adds the same players again.
                        for (int i = ServerClient.constants[0]; isLess(i, players.length); i++) {
                            // Trimming drops whitespace around each name, such as spaces left
                            // beside the delimiter.
                            queue.addElement(players[i].trim());
                        }

                        // Cleared before parsing starts, so the overlay is removed whether or not
                        // the records parse.
                        GameCanvas.overlay = null;
                        // Exceptions from here on get their own message and leave running true, so
                        // the next pass retries. Because authenticated is already true, that retry
                        // does not resend the host.
                        try {
                            final String rawStrings = receivedStrings;

                            // Each item from this split is one record, whose fields are separated
                            // by a second delimiter.
                            final String[] strPlayer = TextUtil.split(rawStrings, StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(new byte[] {
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[71], (byte) ServerClient.constants[0], (byte) ServerClient.constants[13],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[19], (byte) ServerClient.constants[0], (byte) ServerClient.constants[54],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[13], (byte) ServerClient.constants[0], (byte) ServerClient.constants[48],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[90], (byte) ServerClient.constants[0], (byte) ServerClient.constants[4]}),
                                    StringDecoder.bytesToString(new byte[] {
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[19], (byte) ServerClient.constants[0], (byte) ServerClient.constants[81],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[76], (byte) ServerClient.constants[0], (byte) ServerClient.constants[29],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[91], (byte) ServerClient.constants[0], (byte) ServerClient.constants[19],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[31], (byte) ServerClient.constants[0], (byte) ServerClient.constants[92],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[54], (byte) ServerClient.constants[0], (byte) ServerClient.constants[26],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[28], (byte) ServerClient.constants[0], (byte) ServerClient.constants[66]})));

                            // All five arrays are replaced with fresh ones sized to the record
                            // count before any entry is parsed. If a later entry fails, the arrays
                            // stay partly filled and saveRecords is not reached.
                            GameMidlet.recordNames = new String[strPlayer.length];
                            GameMidlet.recordTexts = new String[strPlayer.length];
                            GameMidlet.recordShorts = new short[strPlayer.length];
                            GameMidlet.recordBytes = new byte[strPlayer.length];
                            GameMidlet.recordIndices = new int[strPlayer.length];

                            // Same 0-based loop as the player loop; i also becomes the record's
                            // index.
                            for (int i = ServerClient.constants[0]; isLess(i, strPlayer.length); i++) {
                                // Trimming the whole record removes whitespace left around the
                                // record delimiter before the fields are split.
                                final String trimmed = strPlayer[i].trim();

                                // Fields are split on a different decrypted delimiter from the one
                                // between records.
                                final String[] values = TextUtil.split(trimmed, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[93], (byte) ServerClient.constants[0], (byte) ServerClient.constants[80],
                                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[70], (byte) ServerClient.constants[0], (byte) ServerClient.constants[90],
                                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[13], (byte) ServerClient.constants[0], (byte) ServerClient.constants[80],
                                        (byte) ServerClient.constants[0], (byte) ServerClient.constants[16], (byte) ServerClient.constants[0], (byte) ServerClient.constants[24]}),
                                        StringDecoder.bytesToString(new byte[] {
                                                (byte) ServerClient.constants[0], (byte) ServerClient.constants[4], (byte) ServerClient.constants[0], (byte) ServerClient.constants[94],
                                                (byte) ServerClient.constants[0], (byte) ServerClient.constants[43], (byte) ServerClient.constants[0], (byte) ServerClient.constants[24],
                                                (byte) ServerClient.constants[0], (byte) ServerClient.constants[13], (byte) ServerClient.constants[0], (byte) ServerClient.constants[19],
                                                (byte) ServerClient.constants[0], (byte) ServerClient.constants[95], (byte) ServerClient.constants[0], (byte) ServerClient.constants[96],
                                                (byte) ServerClient.constants[0], (byte) ServerClient.constants[97], (byte) ServerClient.constants[0], (byte) ServerClient.constants[78],
                                                (byte) ServerClient.constants[0], (byte) ServerClient.constants[13], (byte) ServerClient.constants[0], (byte) ServerClient.constants[66]})));

                                // The field indices are constants 0, 3, 5 and 6, which evaluate to
                                // positions 0, 1, 2 and 3. An entry with fewer than four fields
                                // throws ArrayIndexOutOfBoundsException into the catch below, and
                                // any extra fields are ignored.
                                GameMidlet.recordNames[i] = values[ServerClient.constants[0]];
                                // Second field, stored as text without parsing.
                                GameMidlet.recordTexts[i] = values[ServerClient.constants[3]];
                                // Must fit a short, -32768 to 32767: a field of 40000 throws
                                // NumberFormatException. Fields are not trimmed one by one, so a
                                // value such as " 12" with a leading space also throws.
                                GameMidlet.recordShorts[i] = Short.parseShort(values[ServerClient.constants[5]]);
                                // Must fit a byte, -128 to 127; a field of 200 throws
                                // NumberFormatException into the catch below.
                                GameMidlet.recordBytes[i] = Byte.parseByte(values[ServerClient.constants[6]]);
                                // Keeps each record's position in the server's order: the first
                                // record gets 0, the second 1.
                                GameMidlet.recordIndices[i] = i;
                            }

                            // Runs only after every entry has parsed. The order is: persist the
                            // arrays, then call NetSync.deleteAllRecords, then rebuild the objects
                            // and refresh the stage.
                            GameMidlet.saveRecords();
                            NetSync.deleteAllRecords();
                            // Rebuilds game objects from the newly filled arrays before the stage
                            // is refreshed.
                            GameCanvas.initObjects();
                            GameCanvas.stage.refresh();

                            // constants[0] is 0, so this sets running false and the loop ends
                            // after this pass; the socket is still closed by the
                            // try-with-resources.
                            ServerClient.running = ServerClient.constants[0] != 0;
                        } catch (final Exception ignored) {
                            // Shown for any failure while parsing or installing the records,
                            // including number format and index errors; the exception itself is
                            // dropped.
                            GameCanvas.showMessage(StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(new byte[] {
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[19], (byte) ServerClient.constants[0], (byte) ServerClient.constants[48],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[70], (byte) ServerClient.constants[0], (byte) ServerClient.constants[48],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[72], (byte) ServerClient.constants[0], (byte) ServerClient.constants[24],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[4], (byte) ServerClient.constants[0], (byte) ServerClient.constants[19]}),
                                    StringDecoder.bytesToString(new byte[] {
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[51], (byte) ServerClient.constants[0], (byte) ServerClient.constants[99],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[37], (byte) ServerClient.constants[0], (byte) ServerClient.constants[100],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[81], (byte) ServerClient.constants[0], (byte) ServerClient.constants[74],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[10], (byte) ServerClient.constants[0], (byte) ServerClient.constants[40],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[101], (byte) ServerClient.constants[0], (byte) ServerClient.constants[7],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[27], (byte) ServerClient.constants[0], (byte) ServerClient.constants[76],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[96], (byte) ServerClient.constants[0], (byte) ServerClient.constants[102],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[82], (byte) ServerClient.constants[0], (byte) ServerClient.constants[37],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[73], (byte) ServerClient.constants[0], (byte) ServerClient.constants[51],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[80], (byte) ServerClient.constants[0], (byte) ServerClient.constants[93],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[77], (byte) ServerClient.constants[0], (byte) ServerClient.constants[79],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[26], (byte) ServerClient.constants[0], (byte) ServerClient.constants[87],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[98], (byte) ServerClient.constants[0], (byte) ServerClient.constants[103],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[4], (byte) ServerClient.constants[0], (byte) ServerClient.constants[92],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[26], (byte) ServerClient.constants[0], (byte) ServerClient.constants[37],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[107], (byte) ServerClient.constants[0], (byte) ServerClient.constants[95],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[97], (byte) ServerClient.constants[0], (byte) ServerClient.constants[10],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[95], (byte) ServerClient.constants[0], (byte) ServerClient.constants[88],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[68], (byte) ServerClient.constants[0], (byte) ServerClient.constants[74],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[96], (byte) ServerClient.constants[0], (byte) ServerClient.constants[16],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[48], (byte) ServerClient.constants[0], (byte) ServerClient.constants[81],
                                            (byte) ServerClient.constants[0], (byte) ServerClient.constants[89], (byte) ServerClient.constants[0], (byte) ServerClient.constants[66]})));
                        }
                    } else {
                        // On a non-matching acknowledgement the next line is shown as the message;
                        // if the stream has ended, showMessage receives null.
                        GameCanvas.showMessage(reader.readLine());
                    }
                } catch (final Exception e) {
                    // The stack trace goes to standard error before the message. This path covers
                    // socket creation, stream setup, charset lookup and every read outside the
                    // inner try.
                    e.printStackTrace();

                    // After this message the loop goes on if running is still true, so the
                    // connection is retried after the next pause.
                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToString(new byte[] {
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[85], (byte) ServerClient.constants[0], (byte) ServerClient.constants[48],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[4], (byte) ServerClient.constants[0], (byte) ServerClient.constants[72],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[90], (byte) ServerClient.constants[0], (byte) ServerClient.constants[70],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[54], (byte) ServerClient.constants[0], (byte) ServerClient.constants[85]}),
                            StringDecoder.bytesToString(new byte[] {
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[26], (byte) ServerClient.constants[0], (byte) ServerClient.constants[99],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[102], (byte) ServerClient.constants[0], (byte) ServerClient.constants[112],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[37], (byte) ServerClient.constants[0], (byte) ServerClient.constants[76],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[112], (byte) ServerClient.constants[0], (byte) ServerClient.constants[84],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[37], (byte) ServerClient.constants[0], (byte) ServerClient.constants[103],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[77], (byte) ServerClient.constants[0], (byte) ServerClient.constants[103],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[29], (byte) ServerClient.constants[0], (byte) ServerClient.constants[95],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[84], (byte) ServerClient.constants[0], (byte) ServerClient.constants[97],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[101], (byte) ServerClient.constants[0], (byte) ServerClient.constants[54],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[81], (byte) ServerClient.constants[0], (byte) ServerClient.constants[68],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[101], (byte) ServerClient.constants[0], (byte) ServerClient.constants[95],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[95], (byte) ServerClient.constants[0], (byte) ServerClient.constants[78],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[13], (byte) ServerClient.constants[0], (byte) ServerClient.constants[10],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[75], (byte) ServerClient.constants[0], (byte) ServerClient.constants[98],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[87], (byte) ServerClient.constants[0], (byte) ServerClient.constants[117],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[26], (byte) ServerClient.constants[0], (byte) ServerClient.constants[91],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[80], (byte) ServerClient.constants[0], (byte) ServerClient.constants[116],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[84], (byte) ServerClient.constants[0], (byte) ServerClient.constants[113],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[81], (byte) ServerClient.constants[0], (byte) ServerClient.constants[102],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[103], (byte) ServerClient.constants[0], (byte) ServerClient.constants[113],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[10], (byte) ServerClient.constants[0], (byte) ServerClient.constants[16],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[96], (byte) ServerClient.constants[0], (byte) ServerClient.constants[88],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[100], (byte) ServerClient.constants[0], (byte) ServerClient.constants[98],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[95], (byte) ServerClient.constants[0], (byte) ServerClient.constants[114],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[89], (byte) ServerClient.constants[0], (byte) ServerClient.constants[103],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[99], (byte) ServerClient.constants[0], (byte) ServerClient.constants[83],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[26], (byte) ServerClient.constants[0], (byte) ServerClient.constants[83],
                                    (byte) ServerClient.constants[0], (byte) ServerClient.constants[66], (byte) ServerClient.constants[0], (byte) ServerClient.constants[66]})));
                }
            } catch (final Exception ignored) {
                // failures before connecting are ignored; the loop tries again
            }
        }
    }

    /**
     * Fills the table before creating a new queue. The static initializer calls it, and calling it
     * again after clears restores both.
     */
    public static void initStatics() {
        // The table must exist before any instance is created, because the flagByte and shortValue
        // initializers read it.
        initConstants();
        queue = new ElementList();
    }

    /**
     * Opens a plain socket and returns null instead of throwing on any failure, so callers must
     * test the result, for example with isNotNull.
     */
    public static Socket connect(final String host, final int port) {
        try {
            return new Socket(host, port);
        } catch (final Exception e) {
            // Every exception, such as an unknown host or a refused connection, is reported only
            // as a null result.
            return null;
        }
    }

    /**
     * Each entry is built from string lengths, shifts, XORs and sums. Java precedence matters
     * here: + and - bind before <<, and << binds before & and ^, so a ^ b << c shifts b first. For
     * example constants[2] is 1 << (1 << (1 << 1)), that is 1 << 4, which is 16, and constants[8]
     * is 1 << 2, which is 4.
     */
    private static void initConstants() {
        // Size 125 covers indices 0 to 124; the highest index run reads is 117.
        constants = new int[125];
        // (3 << 2) & ~(3 << 2) has the form x & ~x, which is 0 for any x. run uses this entry as
        // its loop start and as the value that stops the loop.
        constants[0] = "   ".length() << (" ".length() << " ".length())
                & ~("   ".length() << (" ".length() << " ".length()));
        // Negated length of a one-character string, giving -1.
        constants[1] = -" ".length();
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 1, used by run as the true value for flags and as field index 1.
        constants[3] = " ".length();
        constants[4] = (0x2e ^ 0x1f ^ (0x28 ^ 0x27) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        // 1 << 1, giving 2, the field index of the short value.
        constants[5] = " ".length() << " ".length();
        // 3, the field index of the byte value.
        constants[6] = "   ".length();
        constants[7] = 0xd0 ^ 0xb7 ^ (0xab ^ 0x80) << " ".length();
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = 0x3d ^ 0x38;
        constants[10] = (0xcd ^ 0xba ^ (0xc ^ 0x2f) << " ".length()) << " ".length();
        constants[11] = "   ".length() << " ".length();
        constants[12] = (7 ^ 8) << (" ".length() << " ".length()) ^ (0x31 ^ 0xa);
        constants[13] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[14] = " ".length() << "   ".length();
        constants[15] = 0x17 ^ 0x1e;
        constants[16] = (0x95 ^ 0xaa ^ (0x5c ^ 0x5b) << "   ".length()) << "   ".length();
        constants[17] = ((0x82 ^ 0x99) << (" ".length() << " ".length()) ^ (9 ^ 0x60)) << " ".length();
        constants[18] = 0x17 ^ 0x1c;
        constants[19] = 0x7b ^ 0x48;
        constants[20] = "   ".length() << (" ".length() << " ".length());
        constants[21] = 3 ^ 0xe;
        constants[22] = (0x6d ^ 0x66 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        constants[23] = 0xc ^ 3;
        constants[24] = ((0x3f ^ 0x28) << (" ".length() << " ".length()) ^ (0x77 ^ 0x30)) << " ".length();
        constants[25] = 0x5b ^ 6 ^ "   ".length() << "   ".length();
        constants[26] = ((0xdd ^ 0xb8) << " ".length() ^ 74 + 26 - 98 + 197) << "   ".length();
        constants[27] = (0xd3 ^ 0xbc) << " ".length() ^ 66 + 117 - 48 + 12;
        constants[28] = 0x79 ^ 0x1e;
        constants[29] = (0x33 ^ 0x36) << (" ".length() << (" ".length() << " ".length()));
        constants[30] = 0xb6 ^ 0xc3;
        constants[31] = 0xff ^ 0xac;
        constants[32] = (0x91 ^ 0xb0) << " ".length() ^ (0x29 ^ 0x7a);
        constants[33] = (0x94 ^ 0xa1 ^ (0xcd ^ 0xc2) << (" ".length() << " ".length())) << " ".length();
        constants[34] = 0xb1 ^ 0xa2;
        constants[35] = (0x59 ^ 0x5c) << (" ".length() << " ".length());
        constants[36] = (0x64 ^ 0x51) << " ".length() ^ 39 + 76 - 52 + 64;
        constants[37] = (0x9e ^ 0xa5) << " ".length();
        constants[38] = (0x84 ^ 0x8f) << " ".length();
        constants[39] = 9 ^ 0x1e;
        constants[40] = (0x32 ^ 0x1b) << " ".length();
        constants[41] = "   ".length() << "   ".length();
        constants[42] = 0x70 ^ 0x69;
        constants[43] = (0x8e ^ 0x87) << "   ".length();
        constants[44] = ((0x3b ^ 0xc) << " ".length() ^ (0xd9 ^ 0xba)) << " ".length();
        constants[45] = "   ".length() << (0x41 ^ 0x44) ^ (0xce ^ 0xb5);
        constants[46] = (0x1b ^ 0x1c) << (" ".length() << " ".length());
        constants[47] = (0x91 ^ 0xb0) << " ".length() ^ (0x69 ^ 0x36);
        constants[48] = (0x50 ^ 0x49) << " ".length();
        constants[49] = (0x36 ^ 0x5b ^ (0x7e ^ 0x4f) << " ".length()) << " ".length();
        constants[50] = 0x87 ^ 0x98;
        constants[51] = 5 ^ 0x2e;
        constants[52] = " ".length() << (0xe ^ 0xb);
        constants[53] = 0xf ^ 0x2e;
        constants[54] = 0x33 ^ 6;
        constants[55] = (7 ^ 0x40 ^ (0x75 ^ 0x5e) << " ".length()) << " ".length();
        constants[56] = 0xb4 ^ 0x97;
        constants[57] = ((0x26 ^ 0x77) << " ".length() ^ 119 + 53 - 103 + 102) << (" ".length() << " ".length());
        constants[58] = (0x72 ^ 0x65) << (" ".length() << " ".length()) ^ (0xbc ^ 0xc5);
        constants[59] = (0x5f ^ 0x4c) << " ".length();
        constants[60] = 0x58 ^ 0x7f;
        constants[61] = (0xad ^ 0xa8) << "   ".length();
        constants[62] = (0x47 ^ 0x56) << (" ".length() << " ".length()) ^ (0xf7 ^ 0x9a);
        constants[63] = (0x62 ^ 0x77) << " ".length();
        constants[64] = (7 ^ 0xc) << (" ".length() << " ".length());
        constants[65] = (0x5d ^ 0x58) << (0x6f ^ 0x6a) ^ 22 + 139 - 132 + 112;
        constants[66] = 0x74 ^ 0x49;
        constants[67] = (0x96 ^ 0x81) << " ".length();
        constants[68] = 0x9b ^ 0xb4;
        // Passed to SocketFactory.createSocket as the port; the additions and subtractions are
        // evaluated before the shift.
        constants[69] = 163 + 363 - 491 + 470 << (" ".length() << (" ".length() << " ".length()));
        constants[70] = "   ".length() << ("   ".length() << " ".length()) ^ 8 + 2 - -29 + 122;
        constants[71] = ((0xb0 ^ 0x99) << " ".length() ^ (0x40 ^ 0xb)) << (" ".length() << " ".length());
        constants[72] = (0x3a ^ 9) << " ".length();
        constants[73] = (0x4f ^ 0x62) << " ".length();
        constants[74] = 0x5e ^ 0x17;
        constants[75] = (0xba ^ 0x8f ^ (0x57 ^ 0x5e) << " ".length()) << " ".length();
        constants[76] = (0x29 ^ 0x1a ^ (0x97 ^ 0x92) << " ".length()) << " ".length();
        constants[77] = (0 ^ 0x57) << " ".length() ^ 77 + 87 - 35 + 66;
        constants[78] = 0x3b ^ 0x74;
        constants[79] = (0x95 ^ 0x82) << " ".length() ^ (0x47 ^ 2);
        constants[80] = 0xa ^ 0x3d;
        constants[81] = (0xab ^ 0xb4 ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[82] = 0x11 ^ 0x20 ^ (0xe7 ^ 0xc6) << " ".length();
        constants[83] = 6 ^ 0x57;
        constants[84] = (0x15 ^ 0x12) << "   ".length() ^ (0xc3 ^ 0x8c);
        constants[85] = 56 + 30 - -15 + 54 ^ (0x7e ^ 0x2f) << " ".length();
        constants[86] = (0xb3 ^ 0xa4 ^ (0x96 ^ 0x99) << (" ".length() << " ".length())) << " ".length();
        constants[87] = (2 ^ 0x27) << " ".length() ^ (0x9a ^ 0xa9);
        constants[88] = 0x1b ^ 0x74;
        constants[89] = 0xec ^ 0xb9;
        constants[90] = 0xcd ^ 0xae;
        constants[91] = ((0xba ^ 0xab) << "   ".length() ^ 14 + 155 - 16 + 4) << (" ".length() << " ".length());
        constants[92] = ((0x23 ^ 8) << (" ".length() << " ".length()) ^ 135 + 114 - 221 + 125) << " ".length();
        constants[93] = 0xb5 ^ 0x82 ^ (0x83 ^ 0xaa) << " ".length();
        constants[94] = (0x8f ^ 0x92) << " ".length() ^ (0x4d ^ 0x34);
        constants[95] = 0xfb ^ 0x8a;
        constants[96] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x30 ^ 0x61);
        constants[97] = (0x21 ^ 0x2e) << "   ".length();
        constants[98] = (0x99 ^ 0x92) << "   ".length();
        constants[99] = (0x22 ^ 0x3f) << (" ".length() << " ".length());
        constants[100] = (0x62 ^ 0x67) << " ".length() ^ (0xfe ^ 0x9d);
        constants[101] = (0x38 ^ 5) << " ".length();
        constants[102] = (0xe7 ^ 0xbc ^ (0x39 ^ 0x2e) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[103] = (0x17 ^ 0x70) << " ".length() ^ 33 + 81 - 67 + 90;
        constants[104] = (0x79 ^ 0x1e ^ (0x83 ^ 0xbe) << " ".length()) << " ".length();
        constants[105] = (0x9f ^ 0x90) << " ".length() ^ (0x92 ^ 0xb7);
        constants[106] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x27 ^ 0x38))
                << (" ".length() << " ".length());
        constants[107] = (0x66 ^ 0x47) << " ".length();
        constants[108] = (0xed ^ 0xa2 ^ (0x36 ^ 0x33) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[109] = 0x9f ^ 0xa0;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = ((0x12 ^ 0x5f) << " ".length() ^ 16 + 49 - -16 + 58) << (" ".length() << " ".length());
        constants[112] = (79 + 91 - 114 + 131 ^ (0x66 ^ 0x75) << "   ".length()) << " ".length();
        constants[113] = ((0xae ^ 0xbb) << "   ".length() ^ 96 + 109 - 132 + 68) << " ".length();
        constants[114] = 159 + 191 - 256 + 111 ^ (0xc2 ^ 0x81) << " ".length();
        constants[115] = ((0x33 ^ 0x28) << " ".length() ^ (0x11 ^ 0x34)) << (" ".length() << " ".length());
        constants[116] = 0xf ^ 0x58;
        constants[117] = (0x2e ^ 0x19) << " ".length();
        constants[118] = " ".length() << ("   ".length() << " ".length()) ^ (0xb1 ^ 0xa8);
        constants[119] = 0x4b ^ 0x10;
        constants[120] = ((0xfe ^ 0xc1) << " ".length() ^ (0xec ^ 0x85)) << (" ".length() << " ".length());
        constants[121] = 0x21 ^ 0x3a ^ (0xad ^ 0x8e) << " ".length();
        constants[122] = (34 + 22 - 34 + 141 ^ (0x92 ^ 0xb1) << (" ".length() << " ".length())) << " ".length();
        constants[123] = 0x9d ^ 0xc2;
        constants[124] = "   ".length() << (0x7e ^ 0x7b);
    }

    /**
     * These helpers wrap plain comparisons; run passes its booleans to isZero and isNonZero as 1
     * or 0.
     */
    private static boolean isLess(final int left, final int right) {
        return left < right;
    }

    /**
     * True for any non-null reference, such as a Socket returned by connect.
     */
    private static boolean isNotNull(final Object object) {
        return object != null;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    /**
     * Resets every static field to its default and drops both the table and the queue. run returns
     * at once while running is false. Creating an instance throws NullPointerException from the
     * field initializers until initStatics runs again.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        // With queue null, a pass of run that reaches the player list would throw there until
        // initStatics creates a new list.
        queue = null;
        sendPending = false;
        // initConstants rebuilds the whole table on the next initStatics.
        constants = null;
    }

    static {
        // Runs before initStatics, so constants and queue are still null during this call.
        Static.regClass(97);
        // Class initialisation finishes before the first constructor runs, so the table is always
        // filled before the field initializers read it.
        initStatics();
    }
}
