/*
 * Runs a blocking connect-and-load loop. Each pass waits, opens a socket to a host whose name
 * StringDecoder produces, sends MainMenu.clientName unless an earlier pass already matched, and
 * checks the first reply line against an expected string built the same way. After a match it
 * reads a set sequence of lines: it hands three of them to ConnectScreen2.responses, splits one
 * into ChatClient4.lines and parses another into the parallel MainMidlet arrays, then saves and
 * refreshes game state through MainMidlet, ServerSync and GameCanvas. Every text value the loop
 * needs is assembled from the static integer table that initConstants fills, so that table and
 * lines must exist before run() is entered; the static initializer arranges this through
 * cinitclone(). Errors surface as GameCanvas.showError messages, and the loop keeps going while
 * the running flag stays true.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * The behaviour here lives entirely in static members. The flags, the message list and the integer
 * table below are shared by every caller of run(), clears() and cinitclone(), so two threads
 * running run() at the same time would read and write the same state without any locking in this
 * class.
 */
public final class ChatClient4 {
    public int state;
    public int errorCode;
    public int flags;
    public int bufferSize;
    public int length;
    public int timeout;
    public int maxRetries;
    public int delay;
    public int offset;
    public int sequence;
    public int protocolVersion;
    public int lineCount;
    public int port;

    /**
     * Loop condition read at the top of every pass of run(). It is reassigned only on the path
     * where the server table parsed without an exception, and there it takes its value from
     * constants[1]. No other method in this class sets it to true, so run() returns at once unless
     * some caller has set it beforehand.
     */
    public static boolean running;
    /**
     * Holds the result of the last greeting comparison in run(). It starts false and clears()
     * resets it. While it is false, each pass writes the client name before reading; once a pass
     * has matched, later passes skip the name and read straight away.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed entries split from the fifth reply line after a successful greeting.
     * cinitclone() creates it and clears() sets it to null. If run() reaches the add loop while it
     * is null, the NullPointerException is caught by the connection-level catch and reported as a
     * connection error.
     */
    public static MessageList lines;
    /**
     * Controls the retry dialog: while false, GameCanvas.showRetryDialog() runs before the wait at
     * the start of each pass. It is set right after the client name is printed, from constants[2]
     * != 0, and clears() resets it to false.
     */
    public static boolean helloSent;
    /**
     * Integer table read by index everywhere in run(): for the bytes of every encoded text, the
     * port, the loop start values, the field positions of a server record and the flag values. It
     * must be filled by initConstants() before run() reads any entry, and it becomes null after
     * clears().
     */
    private static int[] constants;

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Resets the shared flags, drops the message list and the integer table. Afterwards run()
     * cannot build any text, because its first table read throws inside the outermost catch, which
     * ignores the error. cinitclone() must therefore be called again before run() is used. Note
     * that running is cleared too, so a loop already in progress stops at its next check.
     */
    public static void clears() {
        ChatClient4.running = false;
        ChatClient4.authenticated = false;
        ChatClient4.lines = null;
        ChatClient4.helloSent = false;
        ChatClient4.constants = null;
    }

    // Connects to the server repeatedly until the server data has been loaded.
    public static void run() {
        // isNonZero applied to the 1-or-0 mapping of running is a plain boolean test. The flag is
        // re-read only here, so setting it false during a pass ends the loop after that pass
        // completes, not in the middle of it.
        while (isNonZero(ChatClient4.running ? 1 : 0)) {
            try {
                // helloSent stays false until a name has been written on an open connection. The
                // retry dialog is therefore shown before the very first attempt and again before
                // every later attempt that failed before the name went out, for example when the
                // socket could not be opened.
                if (isZero(ChatClient4.helloSent ? 1 : 0)) {
                    GameCanvas.showRetryDialog();
                }
                // Every pass, including the first, waits 3120 milliseconds before connecting,
                // which also spaces out retries after failures. An InterruptedException from this
                // call lands in the outermost catch, which ignores it, so the loop continues with
                // the next pass instead of stopping.
                Thread.sleep(3120L);
                // Each encoded text in this method is built the same way: a byte array whose even
                // slots hold constants[1] and whose odd slots hold other table entries, passed
                // through StringDecoder.bytesToString. Here that yields the first of the two
                // strings for the host name.
                final byte[] bytes = new byte[16];
                bytes[0] = (byte) ChatClient4.constants[1];
                bytes[1] = (byte) ChatClient4.constants[3];
                bytes[2] = (byte) ChatClient4.constants[1];
                bytes[3] = (byte) ChatClient4.constants[6];
                bytes[4] = (byte) ChatClient4.constants[1];
                bytes[5] = (byte) ChatClient4.constants[9];
                bytes[6] = (byte) ChatClient4.constants[1];
                bytes[7] = (byte) ChatClient4.constants[12];
                bytes[8] = (byte) ChatClient4.constants[1];
                bytes[9] = (byte) ChatClient4.constants[15];
                bytes[10] = (byte) ChatClient4.constants[1];
                bytes[11] = (byte) ChatClient4.constants[18];
                bytes[12] = (byte) ChatClient4.constants[1];
                bytes[13] = (byte) ChatClient4.constants[18];
                bytes[14] = (byte) ChatClient4.constants[1];
                bytes[15] = (byte) ChatClient4.constants[23];
                // The string from this array and the one from the next array are both passed to
                // StringDecoder.decryptBlowfish, whose output is the host name for the connection.
                final String decode = StringDecoder.bytesToString(bytes);
                // Second, longer input for the host-name call, built by the same alternating
                // pattern. Changing any index here or in the table changes the host that every
                // pass connects to.
                final byte[] bytes2 = new byte[48];
                bytes2[0] = (byte) ChatClient4.constants[1];
                bytes2[1] = (byte) ChatClient4.constants[24];
                bytes2[2] = (byte) ChatClient4.constants[1];
                bytes2[3] = (byte) ChatClient4.constants[25];
                bytes2[4] = (byte) ChatClient4.constants[1];
                bytes2[5] = (byte) ChatClient4.constants[26];
                bytes2[6] = (byte) ChatClient4.constants[1];
                bytes2[7] = (byte) ChatClient4.constants[27];
                bytes2[8] = (byte) ChatClient4.constants[1];
                bytes2[9] = (byte) ChatClient4.constants[28];
                bytes2[10] = (byte) ChatClient4.constants[1];
                bytes2[11] = (byte) ChatClient4.constants[29];
                bytes2[12] = (byte) ChatClient4.constants[1];
                bytes2[13] = (byte) ChatClient4.constants[30];
                bytes2[14] = (byte) ChatClient4.constants[1];
                bytes2[15] = (byte) ChatClient4.constants[23];
                bytes2[16] = (byte) ChatClient4.constants[1];
                bytes2[17] = (byte) ChatClient4.constants[15];
                bytes2[18] = (byte) ChatClient4.constants[1];
                bytes2[19] = (byte) ChatClient4.constants[3];
                bytes2[20] = (byte) ChatClient4.constants[1];
                bytes2[21] = (byte) ChatClient4.constants[36];
                bytes2[22] = (byte) ChatClient4.constants[1];
                bytes2[23] = (byte) ChatClient4.constants[39];
                bytes2[24] = (byte) ChatClient4.constants[1];
                bytes2[25] = (byte) ChatClient4.constants[42];
                bytes2[26] = (byte) ChatClient4.constants[1];
                bytes2[27] = (byte) ChatClient4.constants[36];
                bytes2[28] = (byte) ChatClient4.constants[1];
                bytes2[29] = (byte) ChatClient4.constants[47];
                bytes2[30] = (byte) ChatClient4.constants[1];
                bytes2[31] = (byte) ChatClient4.constants[50];
                bytes2[32] = (byte) ChatClient4.constants[1];
                bytes2[33] = (byte) ChatClient4.constants[53];
                bytes2[34] = (byte) ChatClient4.constants[1];
                bytes2[35] = (byte) ChatClient4.constants[28];
                bytes2[36] = (byte) ChatClient4.constants[1];
                bytes2[37] = (byte) ChatClient4.constants[42];
                bytes2[38] = (byte) ChatClient4.constants[1];
                bytes2[39] = (byte) ChatClient4.constants[6];
                bytes2[40] = (byte) ChatClient4.constants[1];
                bytes2[41] = (byte) ChatClient4.constants[36];
                bytes2[42] = (byte) ChatClient4.constants[1];
                bytes2[43] = (byte) ChatClient4.constants[27];
                bytes2[44] = (byte) ChatClient4.constants[1];
                bytes2[45] = (byte) ChatClient4.constants[65];
                bytes2[46] = (byte) ChatClient4.constants[1];
                bytes2[47] = (byte) ChatClient4.constants[65];

                // The resulting host name is computed again on every pass rather than cached. A
                // failure inside StringDecoder here is outside the connection try, so it falls
                // through to the outermost catch silently, with no error dialog.
                final String decode2 = StringDecoder.decryptBlowfish(decode, StringDecoder.bytesToString(bytes2));
                // Opening the socket is part of the resource clause, so a failure to connect is
                // handled by the ex2 catch below and shown as an error. The socket is closed when
                // this block ends on every path, including the success path that clears running.
                try (final Socket socket = SocketOpener.open(decode2, ChatClient4.constants[68])) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Input for the charset name used by the writer below. It is built with the
                    // same index sequence as bytes4, so output and input use the same character
                    // encoding.
                    final byte[] bytes3 = new byte[16];
                    bytes3[0] = (byte) ChatClient4.constants[1];
                    bytes3[1] = (byte) ChatClient4.constants[18];
                    bytes3[2] = (byte) ChatClient4.constants[1];
                    bytes3[3] = (byte) ChatClient4.constants[69];
                    bytes3[4] = (byte) ChatClient4.constants[1];
                    bytes3[5] = (byte) ChatClient4.constants[70];
                    bytes3[6] = (byte) ChatClient4.constants[1];
                    bytes3[7] = (byte) ChatClient4.constants[18];
                    bytes3[8] = (byte) ChatClient4.constants[1];
                    bytes3[9] = (byte) ChatClient4.constants[12];
                    bytes3[10] = (byte) ChatClient4.constants[1];
                    bytes3[11] = (byte) ChatClient4.constants[18];
                    bytes3[12] = (byte) ChatClient4.constants[1];
                    bytes3[13] = (byte) ChatClient4.constants[6];
                    bytes3[14] = (byte) ChatClient4.constants[1];
                    bytes3[15] = (byte) ChatClient4.constants[71];

                    // The decrypted string is the charset name for OutputStreamWriter, so an
                    // unsupported name throws here and is reported through the ex2 catch. The
                    // second PrintWriter argument is its autoflush flag. constants[2] is nonzero,
                    // so println sends the client name without a separate flush before the read
                    // below blocks for the reply.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(bytes3), StringDecoder.bytesToString(new byte[]{(byte) ChatClient4.constants[1], (byte) ChatClient4.constants[50], (byte) ChatClient4.constants[1], (byte) ChatClient4.constants[72], (byte) ChatClient4.constants[1], (byte) ChatClient4.constants[73], (byte) ChatClient4.constants[1], (byte) ChatClient4.constants[70], (byte) ChatClient4.constants[1], (byte) ChatClient4.constants[74], (byte) ChatClient4.constants[1], (byte) ChatClient4.constants[75], (byte) ChatClient4.constants[1], (byte) ChatClient4.constants[15], (byte) ChatClient4.constants[1], (byte) ChatClient4.constants[76], (byte) ChatClient4.constants[1], (byte) ChatClient4.constants[77], (byte) ChatClient4.constants[1], (byte) ChatClient4.constants[53], (byte) ChatClient4.constants[1], (byte) ChatClient4.constants[78], (byte) ChatClient4.constants[1], (byte) ChatClient4.constants[65]}))), ChatClient4.constants[2] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    // Same index sequence as bytes3, and the second array in the reader call
                    // matches the writer's, so the reader decodes with the same charset the writer
                    // uses.
                    final byte[] bytes4 = new byte[16];
                    bytes4[0] = (byte) ChatClient4.constants[1];
                    bytes4[1] = (byte) ChatClient4.constants[18];
                    bytes4[2] = (byte) ChatClient4.constants[1];
                    bytes4[3] = (byte) ChatClient4.constants[69];
                    bytes4[4] = (byte) ChatClient4.constants[1];
                    bytes4[5] = (byte) ChatClient4.constants[70];
                    bytes4[6] = (byte) ChatClient4.constants[1];
                    bytes4[7] = (byte) ChatClient4.constants[18];
                    bytes4[8] = (byte) ChatClient4.constants[1];
                    bytes4[9] = (byte) ChatClient4.constants[12];
                    bytes4[10] = (byte) ChatClient4.constants[1];
                    bytes4[11] = (byte) ChatClient4.constants[18];
                    bytes4[12] = (byte) ChatClient4.constants[1];
                    bytes4[13] = (byte) ChatClient4.constants[6];
                    bytes4[14] = (byte) ChatClient4.constants[1];
                    bytes4[15] = (byte) ChatClient4.constants[71];
                    // The reader wraps the socket's input stream. Every readLine below blocks
                    // until a full line arrives or the stream ends, and no timeout is set in this
                    // class.
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(bytes4), StringDecoder.bytesToString(new byte[]{(byte) ChatClient4.constants[1], (byte) ChatClient4.constants[50], (byte) ChatClient4.constants[1], (byte) ChatClient4.constants[72], (byte) ChatClient4.constants[1], (byte) ChatClient4.constants[73], (byte) ChatClient4.constants[1], (byte) ChatClient4.constants[70], (byte) ChatClient4.constants[1], (byte) ChatClient4.constants[74], (byte) ChatClient4.constants[1], (byte) ChatClient4.constants[75], (byte) ChatClient4.constants[1], (byte) ChatClient4.constants[15], (byte) ChatClient4.constants[1], (byte) ChatClient4.constants[76], (byte) ChatClient4.constants[1], (byte) ChatClient4.constants[77], (byte) ChatClient4.constants[1], (byte) ChatClient4.constants[53], (byte) ChatClient4.constants[1], (byte) ChatClient4.constants[78], (byte) ChatClient4.constants[1], (byte) ChatClient4.constants[65]}))));
                    // The name is sent only while no earlier pass has matched the greeting. After
                    // a match, for example when a pass then failed while parsing the table, later
                    // passes read the greeting without sending the name.
                    if (isZero(ChatClient4.authenticated ? 1 : 0)) {
                        // println appends the platform line separator after MainMenu.clientName,
                        // so the server sees one line per attempt.
                        writer.println(MainMenu.clientName);
                        // Marks that a name went out on a live connection, which stops the retry
                        // dialog from appearing on later passes even if this pass goes on to fail.
                        ChatClient4.helloSent = (ChatClient4.constants[2] != 0);
                    }
                    // readLine returns null at end of stream, and trim() on null throws a
                    // NullPointerException. That lands in the ex2 catch and shows the connection
                    // error. Leading and trailing spaces in the reply do not affect the comparison
                    // below.
                    final String trim = reader.readLine().trim();
                    // First input for the expected greeting string, assembled with the same
                    // alternating pattern as every other text in this method.
                    final byte[] bytes5 = new byte[16];
                    bytes5[0] = (byte) ChatClient4.constants[1];
                    bytes5[1] = (byte) ChatClient4.constants[23];
                    bytes5[2] = (byte) ChatClient4.constants[1];
                    bytes5[3] = (byte) ChatClient4.constants[9];
                    bytes5[4] = (byte) ChatClient4.constants[1];
                    bytes5[5] = (byte) ChatClient4.constants[15];
                    bytes5[6] = (byte) ChatClient4.constants[1];
                    bytes5[7] = (byte) ChatClient4.constants[23];
                    bytes5[8] = (byte) ChatClient4.constants[1];
                    bytes5[9] = (byte) ChatClient4.constants[9];
                    bytes5[10] = (byte) ChatClient4.constants[1];
                    bytes5[11] = (byte) ChatClient4.constants[47];
                    bytes5[12] = (byte) ChatClient4.constants[1];
                    bytes5[13] = (byte) ChatClient4.constants[79];
                    bytes5[14] = (byte) ChatClient4.constants[1];
                    bytes5[15] = (byte) ChatClient4.constants[18];

                    final String decode3 = StringDecoder.bytesToString(bytes5);
                    final byte[] bytes6 = new byte[24];
                    bytes6[0] = (byte) ChatClient4.constants[1];
                    bytes6[1] = (byte) ChatClient4.constants[80];
                    bytes6[2] = (byte) ChatClient4.constants[1];
                    bytes6[3] = (byte) ChatClient4.constants[42];
                    bytes6[4] = (byte) ChatClient4.constants[1];
                    bytes6[5] = (byte) ChatClient4.constants[81];
                    bytes6[6] = (byte) ChatClient4.constants[1];
                    bytes6[7] = (byte) ChatClient4.constants[26];
                    bytes6[8] = (byte) ChatClient4.constants[1];
                    bytes6[9] = (byte) ChatClient4.constants[81];
                    bytes6[10] = (byte) ChatClient4.constants[1];
                    bytes6[11] = (byte) ChatClient4.constants[29];
                    bytes6[12] = (byte) ChatClient4.constants[1];
                    bytes6[13] = (byte) ChatClient4.constants[72];
                    bytes6[14] = (byte) ChatClient4.constants[1];
                    bytes6[15] = (byte) ChatClient4.constants[82];
                    bytes6[16] = (byte) ChatClient4.constants[1];
                    bytes6[17] = (byte) ChatClient4.constants[77];
                    bytes6[18] = (byte) ChatClient4.constants[1];
                    bytes6[19] = (byte) ChatClient4.constants[83];
                    bytes6[20] = (byte) ChatClient4.constants[1];
                    bytes6[21] = (byte) ChatClient4.constants[27];
                    bytes6[22] = (byte) ChatClient4.constants[1];
                    bytes6[23] = (byte) ChatClient4.constants[65];

                    // Only the received line is trimmed; the decrypted expected value is compared
                    // as is, with exact, case-sensitive String.equals. A mismatch leaves
                    // authenticated false, so the next pass sends the name again and the else
                    // branch shows the server's next line.
                    ChatClient4.authenticated = trim.equals(StringDecoder.decryptBlowfish(decode3, StringDecoder.bytesToString(bytes6)));
                    // After a match the server must send, in this order: one line, a count line,
                    // that many body lines, another line, a server-table line and a list line.
                    // Reading fewer or more lines than the server sends shifts every later field.
                    if (isNonZero(ChatClient4.authenticated ? 1 : 0)) {
                        final String line = reader.readLine();
                        final String line2 = reader.readLine();
                        // A count line that is not a decimal integer throws a
                        // NumberFormatException, which is handled by the ex2 catch as a connection
                        // error. At that point nothing has been added to ConnectScreen2.responses
                        // or lines.
                        final int count = Integer.parseInt(line2);
                        // Accumulates the body lines, each followed by a separator string, before
                        // the whole block is stored as one element.
                        final StringBuffer sb = new StringBuffer();
                        // Runs from the table value at constants[1] up to count. For a count of
                        // zero or less the body is empty. For example, with a count of 2 and body
                        // lines "a" and "b", the result is "a" + S + "b" + S, where S is the
                        // separator decrypted below. A null readLine is appended as the text
                        // "null" by StringBuffer.
                        for (int i = ChatClient4.constants[1]; isLessThan(i, count); ++i) {
                            sb.append(reader.readLine());
                            // First input for the separator appended after each body line. It is
                            // rebuilt on every iteration, so the cost grows with count.
                            final byte[] bytes7 = new byte[16];
                            bytes7[0] = (byte) ChatClient4.constants[1];
                            bytes7[1] = (byte) ChatClient4.constants[12];
                            bytes7[2] = (byte) ChatClient4.constants[1];
                            bytes7[3] = (byte) ChatClient4.constants[6];
                            bytes7[4] = (byte) ChatClient4.constants[1];
                            bytes7[5] = (byte) ChatClient4.constants[9];
                            bytes7[6] = (byte) ChatClient4.constants[1];
                            bytes7[7] = (byte) ChatClient4.constants[69];
                            bytes7[8] = (byte) ChatClient4.constants[1];
                            bytes7[9] = (byte) ChatClient4.constants[3];
                            bytes7[10] = (byte) ChatClient4.constants[1];
                            bytes7[11] = (byte) ChatClient4.constants[79];
                            bytes7[12] = (byte) ChatClient4.constants[1];
                            bytes7[13] = (byte) ChatClient4.constants[6];
                            bytes7[14] = (byte) ChatClient4.constants[1];
                            bytes7[15] = (byte) ChatClient4.constants[84];

                            // This string and the one from bytes8 are combined by decryptBlowfish
                            // into the separator S.
                            final String decode4 = StringDecoder.bytesToString(bytes7);
                            final byte[] bytes8 = new byte[24];
                            bytes8[0] = (byte) ChatClient4.constants[1];
                            bytes8[1] = (byte) ChatClient4.constants[25];
                            bytes8[2] = (byte) ChatClient4.constants[1];
                            bytes8[3] = (byte) ChatClient4.constants[85];
                            bytes8[4] = (byte) ChatClient4.constants[1];
                            bytes8[5] = (byte) ChatClient4.constants[70];
                            bytes8[6] = (byte) ChatClient4.constants[1];
                            bytes8[7] = (byte) ChatClient4.constants[86];
                            bytes8[8] = (byte) ChatClient4.constants[1];
                            bytes8[9] = (byte) ChatClient4.constants[79];
                            bytes8[10] = (byte) ChatClient4.constants[1];
                            bytes8[11] = (byte) ChatClient4.constants[87];
                            bytes8[12] = (byte) ChatClient4.constants[1];
                            bytes8[13] = (byte) ChatClient4.constants[76];
                            bytes8[14] = (byte) ChatClient4.constants[1];
                            bytes8[15] = (byte) ChatClient4.constants[28];
                            bytes8[16] = (byte) ChatClient4.constants[1];
                            bytes8[17] = (byte) ChatClient4.constants[74];
                            bytes8[18] = (byte) ChatClient4.constants[1];
                            bytes8[19] = (byte) ChatClient4.constants[47];
                            bytes8[20] = (byte) ChatClient4.constants[1];
                            bytes8[21] = (byte) ChatClient4.constants[88];
                            bytes8[22] = (byte) ChatClient4.constants[1];
                            bytes8[23] = (byte) ChatClient4.constants[65];

                            // The separator follows every body line, including the last, so the
                            // stored block always ends with S when count is at least one.
                            sb.append(StringDecoder.decryptBlowfish(decode4, StringDecoder.bytesToString(bytes8)));
                        }
                        // Line that comes after the body block; it becomes the third element added
                        // to ConnectScreen2.responses.
                        final String line3 = reader.readLine();
                        // Three elements are appended in a fixed order: the line before the count,
                        // the joined body and the line after it. Code reading
                        // ConnectScreen2.responses depends on that order.
                        ConnectScreen2.responses.addElement(line);
                        ConnectScreen2.responses.addElement(sb.toString());
                        ConnectScreen2.responses.addElement(line3);
                        // line4 carries the server table parsed further below, and line5 carries
                        // the entries that go into lines. A null from either read makes
                        // GameClient.split or trim() fail according to where it is used.
                        final String line4 = reader.readLine();
                        final String line5 = reader.readLine();
                        // First input for the delimiter used to split line5. bytes11 repeats the
                        // same index sequence, so line4 and line5 are split on the same delimiter.
                        final byte[] bytes9 = new byte[16];
                        bytes9[0] = (byte) ChatClient4.constants[1];
                        bytes9[1] = (byte) ChatClient4.constants[70];
                        bytes9[2] = (byte) ChatClient4.constants[1];
                        bytes9[3] = (byte) ChatClient4.constants[12];
                        bytes9[4] = (byte) ChatClient4.constants[1];
                        bytes9[5] = (byte) ChatClient4.constants[18];
                        bytes9[6] = (byte) ChatClient4.constants[1];
                        bytes9[7] = (byte) ChatClient4.constants[53];
                        bytes9[8] = (byte) ChatClient4.constants[1];
                        bytes9[9] = (byte) ChatClient4.constants[12];
                        bytes9[10] = (byte) ChatClient4.constants[1];
                        bytes9[11] = (byte) ChatClient4.constants[47];
                        bytes9[12] = (byte) ChatClient4.constants[1];
                        bytes9[13] = (byte) ChatClient4.constants[89];
                        bytes9[14] = (byte) ChatClient4.constants[1];
                        bytes9[15] = (byte) ChatClient4.constants[3];

                        // This string and the one from bytes10 are passed to decryptBlowfish to
                        // produce the list delimiter.
                        final String decode5 = StringDecoder.bytesToString(bytes9);
                        final byte[] bytes10 = new byte[24];
                        bytes10[0] = (byte) ChatClient4.constants[1];
                        bytes10[1] = (byte) ChatClient4.constants[18];
                        bytes10[2] = (byte) ChatClient4.constants[1];
                        bytes10[3] = (byte) ChatClient4.constants[80];
                        bytes10[4] = (byte) ChatClient4.constants[1];
                        bytes10[5] = (byte) ChatClient4.constants[75];
                        bytes10[6] = (byte) ChatClient4.constants[1];
                        bytes10[7] = (byte) ChatClient4.constants[28];
                        bytes10[8] = (byte) ChatClient4.constants[1];
                        bytes10[9] = (byte) ChatClient4.constants[90];
                        bytes10[10] = (byte) ChatClient4.constants[1];
                        bytes10[11] = (byte) ChatClient4.constants[18];
                        bytes10[12] = (byte) ChatClient4.constants[1];
                        bytes10[13] = (byte) ChatClient4.constants[30];
                        bytes10[14] = (byte) ChatClient4.constants[1];
                        bytes10[15] = (byte) ChatClient4.constants[91];
                        bytes10[16] = (byte) ChatClient4.constants[1];
                        bytes10[17] = (byte) ChatClient4.constants[53];
                        bytes10[18] = (byte) ChatClient4.constants[1];
                        bytes10[19] = (byte) ChatClient4.constants[25];
                        bytes10[20] = (byte) ChatClient4.constants[1];
                        bytes10[21] = (byte) ChatClient4.constants[27];
                        bytes10[22] = (byte) ChatClient4.constants[1];
                        bytes10[23] = (byte) ChatClient4.constants[65];

                        // GameClient.split receives the list line and the delimiter; its result
                        // length decides how many entries are added to lines below.
                        final String[] split = GameClient.split(line5, StringDecoder.decryptBlowfish(decode5, StringDecoder.bytesToString(bytes10)));
                        // Every piece is trimmed before being added, so spaces around the
                        // delimiter in the server text are dropped. The loop starts at the table
                        // value constants[1], as the other loops here do.
                        for (int j = ChatClient4.constants[1]; isLessThan(j, split.length); ++j) {
                            ChatClient4.lines.addElement(split[j].trim());
                        }
                        // Clears the active dialog before the server table is parsed, so a parse
                        // failure below shows its error without the retry dialog still being
                        // active.
                        GameCanvas.activeDialog = null;
                        // Failures from here on, such as a malformed record or an error from the
                        // save and refresh calls, are caught by the inner catch. That catch shows
                        // its own message, and running keeps its value, so the loop tries again
                        // after the next wait.
                        try {
                            // Same index sequence as bytes9, and bytes12 matches bytes10, so the
                            // server table is split with the same delimiter as the list line.
                            final byte[] bytes11 = new byte[16];
                            bytes11[0] = (byte) ChatClient4.constants[1];
                            bytes11[1] = (byte) ChatClient4.constants[70];
                            bytes11[2] = (byte) ChatClient4.constants[1];
                            bytes11[3] = (byte) ChatClient4.constants[12];
                            bytes11[4] = (byte) ChatClient4.constants[1];
                            bytes11[5] = (byte) ChatClient4.constants[18];
                            bytes11[6] = (byte) ChatClient4.constants[1];
                            bytes11[7] = (byte) ChatClient4.constants[53];
                            bytes11[8] = (byte) ChatClient4.constants[1];
                            bytes11[9] = (byte) ChatClient4.constants[12];
                            bytes11[10] = (byte) ChatClient4.constants[1];
                            bytes11[11] = (byte) ChatClient4.constants[47];
                            bytes11[12] = (byte) ChatClient4.constants[1];
                            bytes11[13] = (byte) ChatClient4.constants[89];
                            bytes11[14] = (byte) ChatClient4.constants[1];
                            bytes11[15] = (byte) ChatClient4.constants[3];

                            final String decode6 = StringDecoder.bytesToString(bytes11);
                            final byte[] bytes12 = new byte[24];
                            bytes12[0] = (byte) ChatClient4.constants[1];
                            bytes12[1] = (byte) ChatClient4.constants[18];
                            bytes12[2] = (byte) ChatClient4.constants[1];
                            bytes12[3] = (byte) ChatClient4.constants[80];
                            bytes12[4] = (byte) ChatClient4.constants[1];
                            bytes12[5] = (byte) ChatClient4.constants[75];
                            bytes12[6] = (byte) ChatClient4.constants[1];
                            bytes12[7] = (byte) ChatClient4.constants[28];
                            bytes12[8] = (byte) ChatClient4.constants[1];
                            bytes12[9] = (byte) ChatClient4.constants[90];
                            bytes12[10] = (byte) ChatClient4.constants[1];
                            bytes12[11] = (byte) ChatClient4.constants[18];
                            bytes12[12] = (byte) ChatClient4.constants[1];
                            bytes12[13] = (byte) ChatClient4.constants[30];
                            bytes12[14] = (byte) ChatClient4.constants[1];
                            bytes12[15] = (byte) ChatClient4.constants[91];
                            bytes12[16] = (byte) ChatClient4.constants[1];
                            bytes12[17] = (byte) ChatClient4.constants[53];
                            bytes12[18] = (byte) ChatClient4.constants[1];
                            bytes12[19] = (byte) ChatClient4.constants[25];
                            bytes12[20] = (byte) ChatClient4.constants[1];
                            bytes12[21] = (byte) ChatClient4.constants[27];
                            bytes12[22] = (byte) ChatClient4.constants[1];
                            bytes12[23] = (byte) ChatClient4.constants[65];

                            // Each element of split2 is one server record, which is split again
                            // into fields in the loop below.
                            final String[] split2 = GameClient.split(line4, StringDecoder.decryptBlowfish(decode6, StringDecoder.bytesToString(bytes12)));

                            // The five parallel arrays are replaced with fresh ones sized to the
                            // record count before any record is parsed. If a later record fails,
                            // the arrays remain partly filled: earlier slots hold parsed values
                            // and the rest hold null or zero.
                            MainMidlet.names = new String[split2.length];
                            MainMidlet.values = new String[split2.length];
                            MainMidlet.ports = new short[split2.length];
                            MainMidlet.types = new byte[split2.length];
                            MainMidlet.ids = new int[split2.length];

                            // Fills slot k of every array from record k, so one index refers to
                            // the same server in all five arrays.
                            for (int k = ChatClient4.constants[1]; isLessThan(k, split2.length); ++k) {
                                final String trim2 = split2[k].trim();
                                // First input for the field delimiter used inside a single record.
                                // It differs from the delimiter between records, and it is rebuilt
                                // for every record.
                                final byte[] bytes13 = new byte[16];
                                bytes13[0] = (byte) ChatClient4.constants[1];
                                bytes13[1] = (byte) ChatClient4.constants[92];
                                bytes13[2] = (byte) ChatClient4.constants[1];
                                bytes13[3] = (byte) ChatClient4.constants[79];
                                bytes13[4] = (byte) ChatClient4.constants[1];
                                bytes13[5] = (byte) ChatClient4.constants[69];
                                bytes13[6] = (byte) ChatClient4.constants[1];
                                bytes13[7] = (byte) ChatClient4.constants[89];
                                bytes13[8] = (byte) ChatClient4.constants[1];
                                bytes13[9] = (byte) ChatClient4.constants[12];
                                bytes13[10] = (byte) ChatClient4.constants[1];
                                bytes13[11] = (byte) ChatClient4.constants[79];
                                bytes13[12] = (byte) ChatClient4.constants[1];
                                bytes13[13] = (byte) ChatClient4.constants[15];
                                bytes13[14] = (byte) ChatClient4.constants[1];
                                bytes13[15] = (byte) ChatClient4.constants[23];

                                // This string and the one from bytes14 are passed to
                                // decryptBlowfish to produce the field delimiter.
                                final String decode7 = StringDecoder.bytesToString(bytes13);
                                final byte[] bytes14 = new byte[24];
                                bytes14[0] = (byte) ChatClient4.constants[1];
                                bytes14[1] = (byte) ChatClient4.constants[3];
                                bytes14[2] = (byte) ChatClient4.constants[1];
                                bytes14[3] = (byte) ChatClient4.constants[93];
                                bytes14[4] = (byte) ChatClient4.constants[1];
                                bytes14[5] = (byte) ChatClient4.constants[42];
                                bytes14[6] = (byte) ChatClient4.constants[1];
                                bytes14[7] = (byte) ChatClient4.constants[23];
                                bytes14[8] = (byte) ChatClient4.constants[1];
                                bytes14[9] = (byte) ChatClient4.constants[12];
                                bytes14[10] = (byte) ChatClient4.constants[1];
                                bytes14[11] = (byte) ChatClient4.constants[18];
                                bytes14[12] = (byte) ChatClient4.constants[1];
                                bytes14[13] = (byte) ChatClient4.constants[94];
                                bytes14[14] = (byte) ChatClient4.constants[1];
                                bytes14[15] = (byte) ChatClient4.constants[95];
                                bytes14[16] = (byte) ChatClient4.constants[1];
                                bytes14[17] = (byte) ChatClient4.constants[96];
                                bytes14[18] = (byte) ChatClient4.constants[1];
                                bytes14[19] = (byte) ChatClient4.constants[77];
                                bytes14[20] = (byte) ChatClient4.constants[1];
                                bytes14[21] = (byte) ChatClient4.constants[12];
                                bytes14[22] = (byte) ChatClient4.constants[1];
                                bytes14[23] = (byte) ChatClient4.constants[65];

                                // Field positions are taken from table entries 1, 2, 4 and 5. A
                                // record with fewer fields than the highest of these throws
                                // ArrayIndexOutOfBoundsException, which goes to the inner catch.
                                final String[] split3 = GameClient.split(trim2, StringDecoder.decryptBlowfish(decode7, StringDecoder.bytesToString(bytes14)));
                                // The first two chosen fields are stored as text without trimming
                                // beyond the trim applied to the whole record.
                                MainMidlet.names[k] = split3[ChatClient4.constants[1]];
                                MainMidlet.values[k] = split3[ChatClient4.constants[2]];
                                // Short.parseShort accepts only -32768 to 32767, so a larger
                                // number or non-numeric text throws NumberFormatException. That
                                // leaves this slot and all later slots unfilled.
                                MainMidlet.ports[k] = Short.parseShort(split3[ChatClient4.constants[4]]);
                                // Byte.parseByte accepts only -128 to 127; any other text throws
                                // into the inner catch in the same way.
                                MainMidlet.types[k] = Byte.parseByte(split3[ChatClient4.constants[5]]);
                                // The id is simply the record's position in the server line, so
                                // ids[k] equals k for every filled slot.
                                MainMidlet.ids[k] = k;
                            }
                            // These four calls run only after every record has parsed, in this
                            // order: persist the new arrays, reset ServerSync records, rebuild
                            // game objects, then refresh the world state. An exception from any of
                            // them goes to the inner catch before running is changed.
                            MainMidlet.saveState();
                            ServerSync.resetRecords();
                            GameCanvas.initGameObjects();
                            GameCanvas.worldState.refresh();
                            // The loop flag is set from table entry 1 only after the whole load
                            // succeeded. The while test reads it at the top of the next pass; the
                            // socket is closed first by the resource clause.
                            ChatClient4.running = (ChatClient4.constants[1] != 0);
                        } catch (Exception ex) {
                            // Builds the message shown when the server table or the follow-up
                            // calls fail. The flags keep their values, so the next pass skips
                            // sending the name because authenticated is already true.
                            final byte[] bytes15 = new byte[16];
                            bytes15[0] = (byte) ChatClient4.constants[1];
                            bytes15[1] = (byte) ChatClient4.constants[18];
                            bytes15[2] = (byte) ChatClient4.constants[1];
                            bytes15[3] = (byte) ChatClient4.constants[47];
                            bytes15[4] = (byte) ChatClient4.constants[1];
                            bytes15[5] = (byte) ChatClient4.constants[69];
                            bytes15[6] = (byte) ChatClient4.constants[1];
                            bytes15[7] = (byte) ChatClient4.constants[47];
                            bytes15[8] = (byte) ChatClient4.constants[1];
                            bytes15[9] = (byte) ChatClient4.constants[71];
                            bytes15[10] = (byte) ChatClient4.constants[1];
                            bytes15[11] = (byte) ChatClient4.constants[23];
                            bytes15[12] = (byte) ChatClient4.constants[1];
                            bytes15[13] = (byte) ChatClient4.constants[3];
                            bytes15[14] = (byte) ChatClient4.constants[1];
                            bytes15[15] = (byte) ChatClient4.constants[18];

                            // This string and the one from bytes16 are combined by decryptBlowfish
                            // into the text handed to GameCanvas.showError.
                            final String decode8 = StringDecoder.bytesToString(bytes15);
                            final byte[] bytes16 = new byte[88];
                            bytes16[0] = (byte) ChatClient4.constants[1];
                            bytes16[1] = (byte) ChatClient4.constants[50];
                            bytes16[2] = (byte) ChatClient4.constants[1];
                            bytes16[3] = (byte) ChatClient4.constants[98];
                            bytes16[4] = (byte) ChatClient4.constants[1];
                            bytes16[5] = (byte) ChatClient4.constants[36];
                            bytes16[6] = (byte) ChatClient4.constants[1];
                            bytes16[7] = (byte) ChatClient4.constants[99];
                            bytes16[8] = (byte) ChatClient4.constants[1];
                            bytes16[9] = (byte) ChatClient4.constants[80];
                            bytes16[10] = (byte) ChatClient4.constants[1];
                            bytes16[11] = (byte) ChatClient4.constants[73];
                            bytes16[12] = (byte) ChatClient4.constants[1];
                            bytes16[13] = (byte) ChatClient4.constants[9];
                            bytes16[14] = (byte) ChatClient4.constants[1];
                            bytes16[15] = (byte) ChatClient4.constants[39];
                            bytes16[16] = (byte) ChatClient4.constants[1];
                            bytes16[17] = (byte) ChatClient4.constants[100];
                            bytes16[18] = (byte) ChatClient4.constants[1];
                            bytes16[19] = (byte) ChatClient4.constants[6];
                            bytes16[20] = (byte) ChatClient4.constants[1];
                            bytes16[21] = (byte) ChatClient4.constants[26];
                            bytes16[22] = (byte) ChatClient4.constants[1];
                            bytes16[23] = (byte) ChatClient4.constants[75];
                            bytes16[24] = (byte) ChatClient4.constants[1];
                            bytes16[25] = (byte) ChatClient4.constants[95];
                            bytes16[26] = (byte) ChatClient4.constants[1];
                            bytes16[27] = (byte) ChatClient4.constants[101];
                            bytes16[28] = (byte) ChatClient4.constants[1];
                            bytes16[29] = (byte) ChatClient4.constants[81];
                            bytes16[30] = (byte) ChatClient4.constants[1];
                            bytes16[31] = (byte) ChatClient4.constants[36];
                            bytes16[32] = (byte) ChatClient4.constants[1];
                            bytes16[33] = (byte) ChatClient4.constants[72];
                            bytes16[34] = (byte) ChatClient4.constants[1];
                            bytes16[35] = (byte) ChatClient4.constants[50];
                            bytes16[36] = (byte) ChatClient4.constants[1];
                            bytes16[37] = (byte) ChatClient4.constants[79];
                            bytes16[38] = (byte) ChatClient4.constants[1];
                            bytes16[39] = (byte) ChatClient4.constants[92];
                            bytes16[40] = (byte) ChatClient4.constants[1];
                            bytes16[41] = (byte) ChatClient4.constants[76];
                            bytes16[42] = (byte) ChatClient4.constants[1];
                            bytes16[43] = (byte) ChatClient4.constants[78];
                            bytes16[44] = (byte) ChatClient4.constants[1];
                            bytes16[45] = (byte) ChatClient4.constants[25];
                            bytes16[46] = (byte) ChatClient4.constants[1];
                            bytes16[47] = (byte) ChatClient4.constants[86];
                            bytes16[48] = (byte) ChatClient4.constants[1];
                            bytes16[49] = (byte) ChatClient4.constants[97];
                            bytes16[50] = (byte) ChatClient4.constants[1];
                            bytes16[51] = (byte) ChatClient4.constants[102];
                            bytes16[52] = (byte) ChatClient4.constants[1];
                            bytes16[53] = (byte) ChatClient4.constants[3];
                            bytes16[54] = (byte) ChatClient4.constants[1];
                            bytes16[55] = (byte) ChatClient4.constants[91];
                            bytes16[56] = (byte) ChatClient4.constants[1];
                            bytes16[57] = (byte) ChatClient4.constants[25];
                            bytes16[58] = (byte) ChatClient4.constants[1];
                            bytes16[59] = (byte) ChatClient4.constants[36];
                            bytes16[60] = (byte) ChatClient4.constants[1];
                            bytes16[61] = (byte) ChatClient4.constants[106];
                            bytes16[62] = (byte) ChatClient4.constants[1];
                            bytes16[63] = (byte) ChatClient4.constants[94];
                            bytes16[64] = (byte) ChatClient4.constants[1];
                            bytes16[65] = (byte) ChatClient4.constants[96];
                            bytes16[66] = (byte) ChatClient4.constants[1];
                            bytes16[67] = (byte) ChatClient4.constants[9];
                            bytes16[68] = (byte) ChatClient4.constants[1];
                            bytes16[69] = (byte) ChatClient4.constants[94];
                            bytes16[70] = (byte) ChatClient4.constants[1];
                            bytes16[71] = (byte) ChatClient4.constants[87];
                            bytes16[72] = (byte) ChatClient4.constants[1];
                            bytes16[73] = (byte) ChatClient4.constants[67];
                            bytes16[74] = (byte) ChatClient4.constants[1];
                            bytes16[75] = (byte) ChatClient4.constants[73];
                            bytes16[76] = (byte) ChatClient4.constants[1];
                            bytes16[77] = (byte) ChatClient4.constants[95];
                            bytes16[78] = (byte) ChatClient4.constants[1];
                            bytes16[79] = (byte) ChatClient4.constants[15];
                            bytes16[80] = (byte) ChatClient4.constants[1];
                            bytes16[81] = (byte) ChatClient4.constants[47];
                            bytes16[82] = (byte) ChatClient4.constants[1];
                            bytes16[83] = (byte) ChatClient4.constants[80];
                            bytes16[84] = (byte) ChatClient4.constants[1];
                            bytes16[85] = (byte) ChatClient4.constants[88];
                            bytes16[86] = (byte) ChatClient4.constants[1];
                            bytes16[87] = (byte) ChatClient4.constants[65];

                            // The catch does not log the exception; only this fixed message
                            // reaches the user.
                            GameCanvas.showError(StringDecoder.decryptBlowfish(decode8, StringDecoder.bytesToString(bytes16)));
                        }
                    } else {
                        // On a greeting mismatch the server's next line is shown as the error text
                        // as received. If the stream has ended, readLine returns null and that
                        // null is passed to showError.
                        GameCanvas.showError(reader.readLine());
                    }
                } catch (Exception ex2) {
                    // Any failure on the connection path arrives here: connect, charset, reading,
                    // count parsing or the lines list. The stack trace is printed before the fixed
                    // message is shown, and the loop continues after the next wait.
                    ex2.printStackTrace();
                    // First input for the connection error message, built with the same
                    // alternating pattern as the other texts.
                    final byte[] bytes17 = new byte[16];
                    bytes17[0] = (byte) ChatClient4.constants[1];
                    bytes17[1] = (byte) ChatClient4.constants[84];
                    bytes17[2] = (byte) ChatClient4.constants[1];
                    bytes17[3] = (byte) ChatClient4.constants[47];
                    bytes17[4] = (byte) ChatClient4.constants[1];
                    bytes17[5] = (byte) ChatClient4.constants[3];
                    bytes17[6] = (byte) ChatClient4.constants[1];
                    bytes17[7] = (byte) ChatClient4.constants[71];
                    bytes17[8] = (byte) ChatClient4.constants[1];
                    bytes17[9] = (byte) ChatClient4.constants[89];
                    bytes17[10] = (byte) ChatClient4.constants[1];
                    bytes17[11] = (byte) ChatClient4.constants[69];
                    bytes17[12] = (byte) ChatClient4.constants[1];
                    bytes17[13] = (byte) ChatClient4.constants[53];
                    bytes17[14] = (byte) ChatClient4.constants[1];
                    bytes17[15] = (byte) ChatClient4.constants[84];

                    // This string and the one from bytes18 are passed to decryptBlowfish to
                    // produce the message shown below.
                    final String decode9 = StringDecoder.bytesToString(bytes17);
                    final byte[] bytes18 = new byte[112];
                    bytes18[0] = (byte) ChatClient4.constants[1];
                    bytes18[1] = (byte) ChatClient4.constants[25];
                    bytes18[2] = (byte) ChatClient4.constants[1];
                    bytes18[3] = (byte) ChatClient4.constants[98];
                    bytes18[4] = (byte) ChatClient4.constants[1];
                    bytes18[5] = (byte) ChatClient4.constants[101];
                    bytes18[6] = (byte) ChatClient4.constants[1];
                    bytes18[7] = (byte) ChatClient4.constants[111];
                    bytes18[8] = (byte) ChatClient4.constants[1];
                    bytes18[9] = (byte) ChatClient4.constants[36];
                    bytes18[10] = (byte) ChatClient4.constants[1];
                    bytes18[11] = (byte) ChatClient4.constants[75];
                    bytes18[12] = (byte) ChatClient4.constants[1];
                    bytes18[13] = (byte) ChatClient4.constants[111];
                    bytes18[14] = (byte) ChatClient4.constants[1];
                    bytes18[15] = (byte) ChatClient4.constants[83];
                    bytes18[16] = (byte) ChatClient4.constants[1];
                    bytes18[17] = (byte) ChatClient4.constants[36];
                    bytes18[18] = (byte) ChatClient4.constants[1];
                    bytes18[19] = (byte) ChatClient4.constants[102];
                    bytes18[20] = (byte) ChatClient4.constants[1];
                    bytes18[21] = (byte) ChatClient4.constants[76];
                    bytes18[22] = (byte) ChatClient4.constants[1];
                    bytes18[23] = (byte) ChatClient4.constants[102];
                    bytes18[24] = (byte) ChatClient4.constants[1];
                    bytes18[25] = (byte) ChatClient4.constants[28];
                    bytes18[26] = (byte) ChatClient4.constants[1];
                    bytes18[27] = (byte) ChatClient4.constants[94];
                    bytes18[28] = (byte) ChatClient4.constants[1];
                    bytes18[29] = (byte) ChatClient4.constants[83];
                    bytes18[30] = (byte) ChatClient4.constants[1];
                    bytes18[31] = (byte) ChatClient4.constants[96];
                    bytes18[32] = (byte) ChatClient4.constants[1];
                    bytes18[33] = (byte) ChatClient4.constants[100];
                    bytes18[34] = (byte) ChatClient4.constants[1];
                    bytes18[35] = (byte) ChatClient4.constants[53];
                    bytes18[36] = (byte) ChatClient4.constants[1];
                    bytes18[37] = (byte) ChatClient4.constants[80];
                    bytes18[38] = (byte) ChatClient4.constants[1];
                    bytes18[39] = (byte) ChatClient4.constants[67];
                    bytes18[40] = (byte) ChatClient4.constants[1];
                    bytes18[41] = (byte) ChatClient4.constants[100];
                    bytes18[42] = (byte) ChatClient4.constants[1];
                    bytes18[43] = (byte) ChatClient4.constants[94];
                    bytes18[44] = (byte) ChatClient4.constants[1];
                    bytes18[45] = (byte) ChatClient4.constants[94];
                    bytes18[46] = (byte) ChatClient4.constants[1];
                    bytes18[47] = (byte) ChatClient4.constants[77];
                    bytes18[48] = (byte) ChatClient4.constants[1];
                    bytes18[49] = (byte) ChatClient4.constants[12];
                    bytes18[50] = (byte) ChatClient4.constants[1];
                    bytes18[51] = (byte) ChatClient4.constants[9];
                    bytes18[52] = (byte) ChatClient4.constants[1];
                    bytes18[53] = (byte) ChatClient4.constants[74];
                    bytes18[54] = (byte) ChatClient4.constants[1];
                    bytes18[55] = (byte) ChatClient4.constants[97];
                    bytes18[56] = (byte) ChatClient4.constants[1];
                    bytes18[57] = (byte) ChatClient4.constants[86];
                    bytes18[58] = (byte) ChatClient4.constants[1];
                    bytes18[59] = (byte) ChatClient4.constants[116];
                    bytes18[60] = (byte) ChatClient4.constants[1];
                    bytes18[61] = (byte) ChatClient4.constants[25];
                    bytes18[62] = (byte) ChatClient4.constants[1];
                    bytes18[63] = (byte) ChatClient4.constants[90];
                    bytes18[64] = (byte) ChatClient4.constants[1];
                    bytes18[65] = (byte) ChatClient4.constants[79];
                    bytes18[66] = (byte) ChatClient4.constants[1];
                    bytes18[67] = (byte) ChatClient4.constants[115];
                    bytes18[68] = (byte) ChatClient4.constants[1];
                    bytes18[69] = (byte) ChatClient4.constants[83];
                    bytes18[70] = (byte) ChatClient4.constants[1];
                    bytes18[71] = (byte) ChatClient4.constants[112];
                    bytes18[72] = (byte) ChatClient4.constants[1];
                    bytes18[73] = (byte) ChatClient4.constants[80];
                    bytes18[74] = (byte) ChatClient4.constants[1];
                    bytes18[75] = (byte) ChatClient4.constants[101];
                    bytes18[76] = (byte) ChatClient4.constants[1];
                    bytes18[77] = (byte) ChatClient4.constants[102];
                    bytes18[78] = (byte) ChatClient4.constants[1];
                    bytes18[79] = (byte) ChatClient4.constants[112];
                    bytes18[80] = (byte) ChatClient4.constants[1];
                    bytes18[81] = (byte) ChatClient4.constants[9];
                    bytes18[82] = (byte) ChatClient4.constants[1];
                    bytes18[83] = (byte) ChatClient4.constants[15];
                    bytes18[84] = (byte) ChatClient4.constants[1];
                    bytes18[85] = (byte) ChatClient4.constants[95];
                    bytes18[86] = (byte) ChatClient4.constants[1];
                    bytes18[87] = (byte) ChatClient4.constants[87];
                    bytes18[88] = (byte) ChatClient4.constants[1];
                    bytes18[89] = (byte) ChatClient4.constants[99];
                    bytes18[90] = (byte) ChatClient4.constants[1];
                    bytes18[91] = (byte) ChatClient4.constants[97];
                    bytes18[92] = (byte) ChatClient4.constants[1];
                    bytes18[93] = (byte) ChatClient4.constants[94];
                    bytes18[94] = (byte) ChatClient4.constants[1];
                    bytes18[95] = (byte) ChatClient4.constants[113];
                    bytes18[96] = (byte) ChatClient4.constants[1];
                    bytes18[97] = (byte) ChatClient4.constants[88];
                    bytes18[98] = (byte) ChatClient4.constants[1];
                    bytes18[99] = (byte) ChatClient4.constants[102];
                    bytes18[100] = (byte) ChatClient4.constants[1];
                    bytes18[101] = (byte) ChatClient4.constants[98];
                    bytes18[102] = (byte) ChatClient4.constants[1];
                    bytes18[103] = (byte) ChatClient4.constants[82];
                    bytes18[104] = (byte) ChatClient4.constants[1];
                    bytes18[105] = (byte) ChatClient4.constants[25];
                    bytes18[106] = (byte) ChatClient4.constants[1];
                    bytes18[107] = (byte) ChatClient4.constants[82];
                    bytes18[108] = (byte) ChatClient4.constants[1];
                    bytes18[109] = (byte) ChatClient4.constants[65];
                    bytes18[110] = (byte) ChatClient4.constants[1];
                    bytes18[111] = (byte) ChatClient4.constants[65];

                    // running is not changed here, so the loop keeps retrying with the 3120
                    // millisecond wait between passes until some pass completes the full load.
                    GameCanvas.showError(StringDecoder.decryptBlowfish(decode9, StringDecoder.bytesToString(bytes18)));
                }
            } catch (Exception ex) {
                // Failures before a connection is attempted are ignored; the loop retries.
            }
        }
    }

    static {
        // Runs once when the class is initialised, before any static method here can execute.
        // Static.regClass is called first, then cinitclone() fills the table and creates lines, so
        // run() finds both in place.
        Static.regClass(43);
        cinitclone();
    }

    /**
     * Rebuilds the integer table and then creates a new message list. It is public so that state
     * dropped by clears() can be restored before run() is called again; calling it alone leaves
     * the flags as they are.
     */
    public static void cinitclone() {
        initConstants();
        ChatClient4.lines = new MessageList();
    }

    /**
     * Opens a plain TCP socket to the given host and port. Any exception, such as an unknown host,
     * a refused connection or a rejected port number, is swallowed and null is returned, so a
     * caller must test for null before using the result.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            return new Socket(s, n);
        } catch (Exception ex) {
            return null;
        }
    }

    // Integer table used for array indices and the encoded text bytes.
    private static void initConstants() {
        (ChatClient4.constants = new int[124])[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The array itself was allocated by the previous statement. Each entry is a constant
        // expression of literal lengths, XORs, shifts and sums, evaluated once per call. Changing
        // any entry changes every text, index and flag that run() derives from it.
        ChatClient4.constants[1] = " ".length() << "   ".length() & (" ".length() << "   ".length() ^ -" ".length());
        // Takes the length of a one-character literal, so it is nonzero; run() relies on that for
        // the PrintWriter autoflush flag, for helloSent and as a field index.
        ChatClient4.constants[2] = " ".length();
        ChatClient4.constants[3] = ((0xbe ^ 0x8d) << " ".length() ^ (0x6c ^ 7)) << (" ".length() << " ".length());
        // Entries 4 and 5 serve as field positions within a server record in run(), alongside
        // entries 1 and 2.
        ChatClient4.constants[4] = " ".length() << " ".length();
        ChatClient4.constants[5] = "   ".length();
        ChatClient4.constants[6] = (0xe5 ^ 0xaa) << " ".length() ^ 168 + 68 - 155 + 94;
        ChatClient4.constants[7] = " ".length() << (" ".length() << " ".length());
        ChatClient4.constants[8] = (0x6a ^ 0x7d) << "   ".length() ^ 188 + 42 - 189 + 148;
        ChatClient4.constants[9] = ((0x43 ^ 0x4a) << " ".length() ^ (0x1a ^ 0x39)) << " ".length();
        ChatClient4.constants[10] = "   ".length() << " ".length();
        ChatClient4.constants[11] = 0x31 ^ 0x36;
        ChatClient4.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ChatClient4.constants[13] = " ".length() << "   ".length();
        ChatClient4.constants[14] = 73 + 168 - 67 + 27 ^ "   ".length() << ("   ".length() << " ".length());
        ChatClient4.constants[15] = ((0x13 ^ 0x3c) << (" ".length() << " ".length()) ^ 150 + 133 - 279 + 183) << "   ".length();
        ChatClient4.constants[16] = (0x1c ^ 0x19) << " ".length();
        ChatClient4.constants[17] = 0x8b ^ 0x80;
        ChatClient4.constants[18] = 0x4c ^ 0x65 ^ (0x38 ^ 0x35) << " ".length();
        ChatClient4.constants[19] = "   ".length() << (" ".length() << " ".length());
        ChatClient4.constants[20] = 0xe ^ 3;
        ChatClient4.constants[21] = (139 + 24 - 69 + 51 ^ (2 ^ 0x49) << " ".length()) << " ".length();
        ChatClient4.constants[22] = 0x8d ^ 0x82;
        ChatClient4.constants[23] = ((0x8f ^ 0x82) << (" ".length() << " ".length()) ^ (0x21 ^ 0xe)) << " ".length();
        ChatClient4.constants[24] = 0x20 ^ 0x65;
        ChatClient4.constants[25] = ((0x10 ^ 0x2d) << " ".length() ^ (7 ^ 0x70)) << "   ".length();
        ChatClient4.constants[26] = 0xe5 ^ 0x98 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ChatClient4.constants[27] = 0x6b ^ 0xc;
        ChatClient4.constants[28] = (8 + 117 - 107 + 121 ^ (0xdd ^ 0x9a) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        ChatClient4.constants[29] = 0x1b ^ 0x42 ^ (0x15 ^ 0x1e) << (" ".length() << " ".length());
        ChatClient4.constants[30] = 0x12 ^ 0x41;
        ChatClient4.constants[31] = (0x67 ^ 0x72) << "   ".length() ^ 22 + 155 - 161 + 169;
        ChatClient4.constants[32] = (183 + 110 - 195 + 87 ^ (0xb ^ 0) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        ChatClient4.constants[33] = (0x90 ^ 0xa9) << " ".length() ^ (0xa0 ^ 0xc1);
        ChatClient4.constants[34] = (0x6b ^ 0x6e) << (" ".length() << " ".length());
        ChatClient4.constants[35] = 0x26 ^ 0x65 ^ (0x95 ^ 0xbe) << " ".length();
        ChatClient4.constants[36] = ((0x98 ^ 0x89) << (" ".length() << " ".length()) ^ 64 + 52 - 114 + 125) << " ".length();
        ChatClient4.constants[37] = (0xa4 ^ 0xaf) << " ".length();
        ChatClient4.constants[38] = (0xa1 ^ 0x90) << " ".length() ^ (0x58 ^ 0x2d);
        ChatClient4.constants[39] = (0x48 ^ 0x61) << " ".length();
        ChatClient4.constants[40] = "   ".length() << "   ".length();
        ChatClient4.constants[41] = (0x6e ^ 0x73) << " ".length() ^ (0x78 ^ 0x5b);
        ChatClient4.constants[42] = (0x31 ^ 0x38) << "   ".length();
        ChatClient4.constants[43] = (0x66 ^ 0x6b) << " ".length();
        ChatClient4.constants[44] = 0xa9 ^ 0xb2;
        ChatClient4.constants[45] = (0x3c ^ 0x23 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        ChatClient4.constants[46] = 0x46 ^ 0x5b;
        ChatClient4.constants[47] = (6 ^ 0x1f) << " ".length();
        ChatClient4.constants[48] = (0x2c ^ 0x23) << " ".length();
        ChatClient4.constants[49] = 0x7a ^ 0x65;
        ChatClient4.constants[50] = 66 + 84 - 84 + 69 ^ (4 ^ 0x2f) << (" ".length() << " ".length());
        ChatClient4.constants[51] = " ".length() << (0x76 ^ 0x1f ^ (0x81 ^ 0x9a) << (" ".length() << " ".length()));
        ChatClient4.constants[52] = 0xc6 ^ 0xad ^ (0x2c ^ 9) << " ".length();
        ChatClient4.constants[53] = (0x3a ^ 0x63) << " ".length() ^ 101 + 16 - 44 + 62;
        ChatClient4.constants[54] = ((0xb4 ^ 0xb1) << " ".length() ^ (0x10 ^ 0xb)) << " ".length();
        ChatClient4.constants[55] = 0x9b ^ 0xb8;
        ChatClient4.constants[56] = ((0x5f ^ 0x64) << " ".length() ^ 110 + 114 - 191 + 94) << (" ".length() << " ".length());
        ChatClient4.constants[57] = 0x48 ^ 0x6d;
        ChatClient4.constants[58] = (0xc ^ 0x5f ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        ChatClient4.constants[59] = 0x7b ^ 0x1a ^ (0x97 ^ 0xb4) << " ".length();
        ChatClient4.constants[60] = (0x7c ^ 0x79) << "   ".length();
        ChatClient4.constants[61] = 0xcd ^ 0x9c ^ (0x45 ^ 0x4a) << "   ".length();
        ChatClient4.constants[62] = (0x49 ^ 0x5c) << " ".length();
        ChatClient4.constants[63] = (0xa0 ^ 0xab) << (" ".length() << " ".length());
        ChatClient4.constants[64] = 0xa5 ^ 0x88;
        ChatClient4.constants[65] = 0xaa ^ 0x97;
        ChatClient4.constants[66] = (0x15 ^ 2) << " ".length();
        ChatClient4.constants[67] = 0x17 ^ 8 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        // Used by run() as the port for SocketOpener.open, so it must stay within the valid TCP
        // port range for connections to be attempted.
        ChatClient4.constants[68] = 314 + 241 - 219 + 169 << (" ".length() << (" ".length() << " ".length()));
        ChatClient4.constants[69] = 0x58 ^ 0x55 ^ (0x34 ^ 0x2f) << (" ".length() << " ".length());
        ChatClient4.constants[70] = (0x78 ^ 0x61) << (" ".length() << " ".length());
        ChatClient4.constants[71] = ((0x74 ^ 0x59) << (" ".length() << " ".length()) ^ 94 + 109 - 200 + 132) << " ".length();
        ChatClient4.constants[72] = (134 + 65 - 75 + 15 ^ (0x24 ^ 0x77) << " ".length()) << " ".length();
        ChatClient4.constants[73] = 13 + 63 - 8 + 165 ^ (0x64 ^ 0x61) << (0xbb ^ 0xbe);
        ChatClient4.constants[74] = (0xb1 ^ 0x96) << " ".length();
        ChatClient4.constants[75] = (0xae ^ 0x97) << " ".length();
        ChatClient4.constants[76] = 0x3d ^ 0x50;
        ChatClient4.constants[77] = (0x41 ^ 0x3c) << " ".length() ^ 159 + 19 - 112 + 115;
        ChatClient4.constants[78] = 0x1d ^ 0x76;
        ChatClient4.constants[79] = (0x69 ^ 0x6c) << "   ".length() ^ (0 ^ 0x1f);
        ChatClient4.constants[80] = ((0xd ^ 0x28) << " ".length() ^ (0x79 ^ 0x28)) << (" ".length() << " ".length());
        ChatClient4.constants[81] = 0x7a ^ 9;
        ChatClient4.constants[82] = 79 + 112 - 131 + 67 ^ (0xae ^ 0xb9) << " ".length();
        ChatClient4.constants[83] = (0x2f ^ 0x22) << " ".length() ^ (0xea ^ 0x87);
        ChatClient4.constants[84] = 0xa1 ^ 0x98;
        ChatClient4.constants[85] = (0xf ^ 0x24) << " ".length();
        ChatClient4.constants[86] = (0x92 ^ 0xad) << (" ".length() << " ".length()) ^ 80 + 91 - 128 + 90;
        ChatClient4.constants[87] = 0xb3 ^ 0xac ^ (0x3a ^ 0x3d) << (" ".length() << (" ".length() << " ".length()));
        ChatClient4.constants[88] = 0xff ^ 0x94 ^ (0x4e ^ 0x51) << " ".length();
        ChatClient4.constants[89] = 0x3e ^ 0x5d;
        ChatClient4.constants[90] = (11 + 100 - 38 + 56 ^ (0x65 ^ 0x40) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ChatClient4.constants[91] = (8 ^ 0x3d) << " ".length();
        ChatClient4.constants[92] = (0xe0 ^ 0xc3) << " ".length() ^ (0x26 ^ 5);
        ChatClient4.constants[93] = 0x43 ^ 0;
        ChatClient4.constants[94] = (0x36 ^ 0x4f) << " ".length() ^ 62 + 125 - 165 + 109;
        ChatClient4.constants[95] = 135 + 40 - -5 + 33 ^ (6 ^ 0x23) << (" ".length() << " ".length());
        ChatClient4.constants[96] = (0x72 ^ 0x7d) << "   ".length();
        ChatClient4.constants[97] = (33 + 47 - -69 + 4 ^ (0xc9 ^ 0x80) << " ".length()) << "   ".length();
        ChatClient4.constants[98] = ((0x79 ^ 0x2e) << " ".length() ^ 171 + 153 - 180 + 35) << (" ".length() << " ".length());
        ChatClient4.constants[99] = 0xca ^ 0xa3;
        ChatClient4.constants[100] = (0x68 ^ 0x55) << " ".length();
        ChatClient4.constants[101] = (0x1c ^ 0x1b) << (" ".length() << (" ".length() << " ".length()));
        ChatClient4.constants[102] = 0x2f ^ 0x68;
        ChatClient4.constants[103] = (0xdb ^ 0xc6) << " ".length();
        ChatClient4.constants[104] = 0x34 ^ 0xf;
        ChatClient4.constants[105] = (0x26 ^ 5 ^ (0x9f ^ 0x94) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ChatClient4.constants[106] = (0x7f ^ 0x5e) << " ".length();
        ChatClient4.constants[107] = (" ".length() << ("   ".length() << " ".length()) ^ (0xcc ^ 0x93)) << " ".length();
        ChatClient4.constants[108] = 115 + 38 - 87 + 89 ^ (0x8a ^ 0xa3) << (" ".length() << " ".length());
        ChatClient4.constants[109] = " ".length() << ("   ".length() << " ".length());
        ChatClient4.constants[110] = (0x11 ^ 0) << (" ".length() << " ".length());
        ChatClient4.constants[111] = (80 + 105 - 109 + 63 ^ (0x6e ^ 0x7b) << "   ".length()) << " ".length();
        ChatClient4.constants[112] = (73 + 33 - 43 + 68 ^ (0x63 ^ 0x30) << " ".length()) << " ".length();
        ChatClient4.constants[113] = 0x4f ^ 0x2a ^ (0x3c ^ 0x2b) << " ".length();
        ChatClient4.constants[114] = (0x46 ^ 1 ^ (0xaf ^ 0xba) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ChatClient4.constants[115] = (0xbe ^ 0x8d) << " ".length() ^ (0x9e ^ 0xaf);
        ChatClient4.constants[116] = (0x16 ^ 0x3f ^ (0x3a ^ 0x35) << " ".length()) << " ".length();
        ChatClient4.constants[117] = 0x35 ^ 0x6c;
        ChatClient4.constants[118] = 0x6a ^ 0x31;
        ChatClient4.constants[119] = (0x57 ^ 0x40) << (" ".length() << " ".length());
        ChatClient4.constants[120] = 0xf6 ^ 0xab;
        ChatClient4.constants[121] = (0x15 ^ 0x3a) << " ".length();
        ChatClient4.constants[122] = (0x73 ^ 0x46) << (" ".length() << " ".length()) ^ 122 + 70 - 166 + 113;
        ChatClient4.constants[123] = "   ".length() << (0xbc ^ 0xb9);
    }

    /**
     * Wraps a plain less-than comparison; run() uses it as the loop bound for the body lines, the
     * list entries and the server records.
     */
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Returns true for any nonzero value; run() passes a boolean mapped to 1 or 0, so it acts as a
     * plain truth test.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Inverse of isNonZero; run() uses it on the 1-or-0 mapping of helloSent and authenticated to
     * pick the first-contact steps.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
}
