/*
 * Runs a polling handshake with a remote server and, once the server accepts this client, loads
 * the server's configuration into shared static state. runLoop repeats while running is true: it
 * waits, opens a socket, sends MainMenu.clientName if not yet authorized, and compares the
 * server's first reply line with an expected string. On a match it reads a fixed sequence of reply
 * lines: three go into ConnectScreen2.responses, one is split into the lines list, and one is
 * parsed into the parallel MainMidlet arrays before the game state is rebuilt. Every host,
 * charset, expected reply and delimiter is rebuilt at run time from the codes table through
 * StringDecoder, so initialize must fill that table before runLoop starts.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

/**
 * A Vector subclass whose static members hold the connection loop's flags, and whose one shared
 * instance, lines, collects entries split from the server reply.
 */
public final class LineBuffer extends Vector
{
    /**
     * Loop condition for runLoop; neither initialize nor initCodes sets it, so a caller must set
     * it true before runLoop does anything, and a successful configuration load assigns it from
     * codes[1].
     */
    public static boolean running;
    /**
     * True only after the server's first reply line matched the expected string; every error path
     * resets it, so the next pass sends the client name again.
     */
    public static boolean authorized;
    /**
     * Shared instance filled from the split reply; entries are appended on each successful pass
     * and earlier ones are kept.
     */
    public static LineBuffer lines;
    /**
     * Set once the client name has been sent; until then each pass first shows the retry dialog.
     */
    public static boolean greeted;
    // Integer table the encoded byte arrays are assembled from
    private static int[] codes;

    /**
     * Fills the codes table before creating lines, because every string runLoop decodes is built
     * from that table; the static initializer calls this on class load.
     */
    public static void initialize()
    {
        LineBuffer.initCodes();
        LineBuffer.lines = new LineBuffer();
    }
    
    /**
     * Wraps the Socket constructor and returns null for any failure (unknown host, refused
     * connection, I/O error) rather than throwing; runLoop uses Connector.openSocket instead of
     * this method.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * Each pass is one complete connect, exchange and close cycle, and passes repeat until running
     * turns false. Any exception ends the pass and starts the next one, so a server that is down
     * is retried forever at the sleep interval. The socket is closed by try-with-resources at the
     * end of every pass, whether it succeeded or failed.
     */
    public static void runLoop() {
        // running is read again only between passes, so clearing it from another thread does not
        // stop a pass already in progress.
        while (isNonZero(LineBuffer.running ? 1 : 0)) {
            try {
                // Stays true until the first name is sent, so the retry dialog appears once per
                // pass until then.
                if (isZero(LineBuffer.greeted ? 1 : 0)) {
                    GameCanvas.showRetryDialog();
                }
                // Delay of 3120 ms before every attempt, the first one included; an interrupt
                // raises InterruptedException, which the outer catch absorbs before the loop
                // continues.
                Thread.sleep(3120L);
                // The host is decrypted from two byte arrays built from codes: the first is the
                // encoded text and the second is the key passed to decryptBlowfish.
                final String encodedHost = StringDecoder.bytesToString(new byte[] { (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[3], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[6], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[9], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[12], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[15], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[18], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[18], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[23] });
                final String host = StringDecoder.decryptBlowfish(encodedHost, StringDecoder.bytesToString(new byte[] { (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[24], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[25], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[26], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[27], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[28], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[29], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[30], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[23], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[15], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[3], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[36], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[39], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[42], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[36], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[47], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[50], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[53], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[28], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[42], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[6], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[36], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[27], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[65], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[65] }));
                // The port comes straight from the table with no decryption step.
                final int port = LineBuffer.codes[68];
                // Any failure to open the socket or use it raises an exception inside this block,
                // which the connectionError handler then reports.
                try (final Socket socket = Connector.openSocket(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // The same encoded charset and key appear again for the reader, so the writer
                    // and the reader always use the same encoding.
                    final String encodedCharset = StringDecoder.bytesToString(new byte[] { (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[18], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[69], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[70], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[18], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[12], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[18], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[6], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[71] });
                    final String charset = StringDecoder.decryptBlowfish(encodedCharset, StringDecoder.bytesToString(new byte[] { (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[50], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[72], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[73], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[70], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[74], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[75], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[15], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[76], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[77], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[53], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[78], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[65] }));
                    // Autoflush is codes[2] != 0, and codes[2] is " ".length(), so println sends
                    // each line immediately with no explicit flush.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, charset), LineBuffer.codes[2] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    final String encodedCharset2 = StringDecoder.bytesToString(new byte[] { (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[18], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[69], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[70], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[18], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[12], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[18], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[6], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[71] });
                    final String charset2 = StringDecoder.decryptBlowfish(encodedCharset2, StringDecoder.bytesToString(new byte[] { (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[50], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[72], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[73], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[70], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[74], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[75], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[15], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[76], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[77], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[53], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[78], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[65] }));
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset2));
                    // The name is sent only while not authorized, so after a successful match
                    // later passes go straight to reading the reply.
                    if (isZero(LineBuffer.authorized ? 1 : 0)) {
                        printWriter.println(MainMenu.clientName);
                        // codes[2] is 1, so this always sets greeted to true once the name has
                        // been sent.
                        LineBuffer.greeted = (LineBuffer.codes[2] != 0);
                    }
                    // If the server closes the stream, readLine returns null and trim throws a
                    // NullPointerException, which the connectionError handler catches.
                    final String trim = bufferedReader.readLine().trim();
                    final String encodedReply = StringDecoder.bytesToString(new byte[] { (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[23], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[9], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[15], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[23], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[9], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[47], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[79], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[18] });
                    final String expectedReply = StringDecoder.decryptBlowfish(encodedReply, StringDecoder.bytesToString(new byte[] { (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[80], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[42], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[81], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[26], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[81], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[29], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[72], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[82], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[77], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[83], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[27], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[65] }));
                    // An exact string comparison after trimming, so leading or trailing whitespace
                    // in the reply does not matter.
                    LineBuffer.authorized = trim.equals(expectedReply);
                    // Reply layout after a match: a header line, a count N, N body lines, a
                    // trailer line, a record line, and a list line, read in exactly that order.
                    if (isNonZero(LineBuffer.authorized ? 1 : 0)) {
                        final String line = bufferedReader.readLine();
                        final String line2 = bufferedReader.readLine();
                        // A non-numeric count throws NumberFormatException here, outside the parse
                        // try, so the connectionError handler reports it and leaves the arrays
                        // untouched.
                        final int lineCount = Integer.parseInt(line2);
                        final StringBuffer sb = new StringBuffer();
                        // Reads lineCount lines from the stream, and each one is followed by a
                        // decrypted separator, so the joined text ends with a separator whenever
                        // the count is positive.
                        for (int i = LineBuffer.codes[1]; lessThan(i, lineCount); ++i) {
                            sb.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[12], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[6], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[9], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[69], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[3], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[79], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[6], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[84] }), StringDecoder.bytesToString(new byte[] { (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[25], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[85], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[70], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[86], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[79], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[87], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[76], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[28], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[74], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[47], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[88], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[65] })));
                        }
                        final String line3 = bufferedReader.readLine();
                        // Three elements are added per successful pass, in the order header,
                        // joined body, trailer, and any readers of responses depend on that order.
                        ConnectScreen2.responses.addElement(line);
                        ConnectScreen2.responses.addElement(sb.toString());
                        ConnectScreen2.responses.addElement(line3);
                        // line4 holds the records that are parsed into the MainMidlet arrays;
                        // line5 holds the entries for lines.
                        final String line4 = bufferedReader.readLine();
                        final String line5 = bufferedReader.readLine();
                        final String encodedDelimiter = StringDecoder.bytesToString(new byte[] { (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[70], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[12], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[18], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[53], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[12], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[47], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[89], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[3] });
                        final String delimiter = StringDecoder.decryptBlowfish(encodedDelimiter, StringDecoder.bytesToString(new byte[] { (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[18], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[80], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[75], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[28], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[90], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[18], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[30], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[91], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[53], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[25], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[27], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[65] }));
                        // The delimiter decrypted here is built from the same bytes as delimiter2
                        // below, so both reply lines are split the same way.
                        final String[] split = TextUtil.split(line5, delimiter);
                        // Each entry is trimmed before it is stored, and the loop starts at
                        // codes[1] just as every other loop here does.
                        for (int j = LineBuffer.codes[1]; lessThan(j, split.length); ++j) {
                            LineBuffer.lines.addElement(split[j].trim());
                        }
                        // Clears the dialog shown while waiting, before the records are parsed.
                        GameCanvas.activeDialog = null;
                        try {
                            final String delimiter2 = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[70], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[12], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[18], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[53], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[12], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[47], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[89], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[3] }), StringDecoder.bytesToString(new byte[] { (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[18], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[80], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[75], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[28], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[90], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[18], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[30], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[91], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[53], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[25], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[27], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[65] }));
                            final String[] split2 = TextUtil.split(line4, delimiter2);
                            // All five arrays are allocated with the split length before any
                            // record is parsed, so the same index k refers to one record across
                            // all of them.
                            MainMidlet.names = new String[split2.length];
                            MainMidlet.values = new String[split2.length];
                            MainMidlet.ports = new short[split2.length];
                            MainMidlet.types = new byte[split2.length];
                            MainMidlet.ids = new int[split2.length];
                            // If parsing fails partway, the arrays keep the records already filled
                            // and hold defaults for the rest, because the exception leaves the
                            // loop at once.
                            for (int k = LineBuffer.codes[1]; lessThan(k, split2.length); ++k) {
                                final String trim2 = split2[k].trim();
                                // Each record is split with a third decrypted delimiter, and its
                                // fields are then read by fixed position.
                                final String[] split3 = TextUtil.split(trim2, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[92], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[79], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[69], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[89], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[12], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[79], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[15], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[23] }), StringDecoder.bytesToString(new byte[] { (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[3], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[93], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[42], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[23], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[12], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[18], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[94], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[95], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[96], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[77], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[12], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[65] })));
                                // Field positions come from the table: codes[2] is 1, codes[4] is
                                // 1 << 1 = 2, and codes[5] is "   ".length() = 3, so a record with
                                // fewer than four fields throws ArrayIndexOutOfBoundsException.
                                MainMidlet.names[k] = split3[LineBuffer.codes[1]];
                                MainMidlet.values[k] = split3[LineBuffer.codes[2]];
                                // Short.parseShort rejects values outside -32768 to 32767 and
                                // Byte.parseByte rejects values outside -128 to 127, and both
                                // failures go to the parseError handler.
                                MainMidlet.ports[k] = Short.parseShort(split3[LineBuffer.codes[4]]);
                                MainMidlet.types[k] = Byte.parseByte(split3[LineBuffer.codes[5]]);
                                // Each id is the record's position in line4, not a value read from
                                // the server.
                                MainMidlet.ids[k] = k;
                            }
                            // Saves the new arrays, then resets records, rebuilds the game objects
                            // and refreshes the world state, in that order, so each later step
                            // sees the new configuration.
                            MainMidlet.saveState();
                            Loader.resetRecords();
                            GameCanvas.initGameObjects();
                            GameCanvas.worldState.refresh();
                            // The loop ends after this pass if codes[1] is zero; only this path
                            // can stop the loop from inside runLoop.
                            LineBuffer.running = (LineBuffer.codes[1] != 0);
                        }
                        catch (Exception parseError) {
                            // Clears authorization, so the next pass sends the client name again
                            // and redoes the whole exchange.
                            LineBuffer.authorized = (LineBuffer.codes[1] != 0);
                            // The error text shown here is decrypted from the table in the same
                            // way as the other strings.
                            GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[18], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[47], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[69], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[47], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[71], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[23], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[3], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[18] }), StringDecoder.bytesToString(new byte[] { (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[50], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[98], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[36], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[99], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[80], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[73], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[9], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[39], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[100], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[6], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[26], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[75], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[95], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[101], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[81], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[36], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[72], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[50], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[79], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[92], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[76], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[78], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[25], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[86], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[97], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[102], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[3], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[91], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[25], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[36], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[106], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[94], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[96], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[9], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[94], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[87], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[67], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[73], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[95], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[15], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[47], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[80], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[88], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[65] })));
                        }
                    }
                    else {
                        // On a mismatch the server's next line is shown directly as the error
                        // message; if it is null, what showError does with it is decided there.
                        GameCanvas.showError(bufferedReader.readLine());
                    }
                }
                catch (Exception connectionError) {
                    // Every failed connection or exchange resets authorization, so the next pass
                    // starts again with the client name.
                    LineBuffer.authorized = (LineBuffer.codes[1] != 0);
                    connectionError.printStackTrace();
                    GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[84], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[47], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[3], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[71], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[89], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[69], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[53], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[84] }), StringDecoder.bytesToString(new byte[] { (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[25], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[98], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[101], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[111], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[36], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[75], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[111], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[83], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[36], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[102], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[76], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[102], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[28], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[94], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[83], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[96], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[100], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[53], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[80], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[67], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[100], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[94], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[94], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[77], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[12], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[9], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[74], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[97], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[86], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[116], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[25], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[90], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[79], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[115], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[83], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[112], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[80], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[101], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[102], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[112], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[9], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[15], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[95], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[87], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[99], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[97], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[94], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[113], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[88], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[102], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[98], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[82], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[25], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[82], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[65], (byte)LineBuffer.codes[1], (byte)LineBuffer.codes[65] })));
                    // Moves straight to the next pass, which waits the same delay before retrying.
                    continue;
                }
            }
            catch (Exception ex) {
                // Catches exceptions raised outside the inner try, such as the sleep being
                // interrupted, and keeps the loop running.
                continue;
            }
        }
    }
    
    /**
     * Resets every static field, codes included, so initialize must run again before runLoop or
     * any other use of the table.
     */
    public static void clears() {
        LineBuffer.running = false;
        LineBuffer.authorized = false;
        LineBuffer.lines = null;
        LineBuffer.greeted = false;
        LineBuffer.codes = null;
    }
    
    /**
     * Allocates 124 entries and fills each one with a constant expression made of string lengths,
     * shifts and XORs, computed once per call.
     */
    private static void initCodes() {
        LineBuffer.codes = new int[124];
        // In Java, + and - bind tighter than <<, and << binds tighter than &, ^ and |, so each
        // expression below is evaluated in that order unless parentheses say otherwise.
        LineBuffer.codes[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        LineBuffer.codes[1] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xaf ^ 0xb6))
                << "   ".length() & (((0x60 ^ 0x45) << " ".length() ^ (8 ^ 0x4b)) << "   ".length() ^ -" ".length());
        // Used as the autoflush flag, as the greeted value, and as the second record field index.
        LineBuffer.codes[2] = " ".length();
        // Example of the precedence rule: the XOR inside the parentheses is computed first, and
        // the result is then shifted by " ".length() << " ".length(), which is 1 << 1 = 2.
        LineBuffer.codes[3] = (0x85 ^ 0x88) << (" ".length() << " ".length());
        LineBuffer.codes[4] = " ".length() << " ".length();
        // Used as the fourth record field index.
        LineBuffer.codes[5] = "   ".length();
        LineBuffer.codes[6] = 0x6c ^ 0x5d;
        LineBuffer.codes[7] = " ".length() << (" ".length() << " ".length());
        LineBuffer.codes[8] = 0x92 ^ 0x97;
        LineBuffer.codes[9] = (0xa0 ^ 0x91) << " ".length();
        LineBuffer.codes[10] = "   ".length() << " ".length();
        LineBuffer.codes[11] = "   ".length() ^ " ".length() << (" ".length() << " ".length());
        LineBuffer.codes[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        LineBuffer.codes[13] = " ".length() << "   ".length();
        LineBuffer.codes[14] = " ".length() << "   ".length() ^ " ".length();
        LineBuffer.codes[15] = (0xb1 ^ 0xb6) << "   ".length();
        LineBuffer.codes[16] = (0x79 ^ 0x7c) << " ".length();
        LineBuffer.codes[17] = 0x12 ^ 0x19;
        // The shift is applied before ^, and the sum on the right is fully added up before the
        // XOR.
        LineBuffer.codes[18] = (0xd2 ^ 0xc7) << "   ".length() ^ 52 + 141 - 80 + 42;
        LineBuffer.codes[19] = "   ".length() << (" ".length() << " ".length());
        LineBuffer.codes[20] = (0xcd ^ 0xc6) << (" ".length() << " ".length()) ^ (0x5d ^ 0x7c);
        LineBuffer.codes[21] = (0xb2 ^ 0xb5) << " ".length();
        LineBuffer.codes[22] = 0x52 ^ 0x5d;
        LineBuffer.codes[23] = (0x24 ^ 0x3f) << " ".length();
        LineBuffer.codes[24] = 0xf6 ^ 0xb3;
        LineBuffer.codes[25] = (0x94 ^ 0x99) << "   ".length();
        LineBuffer.codes[26] = 0x4c ^ 1;
        LineBuffer.codes[27] = 0x7c ^ 0x1b;
        LineBuffer.codes[28] = (0x10 ^ 0x15) << (" ".length() << (" ".length() << " ".length()));
        LineBuffer.codes[29] = 201 + 208 - 249 + 61 ^ (0x4b ^ 0x5e) << "   ".length();
        LineBuffer.codes[30] = 0x7c ^ 0x19 ^ (0x55 ^ 0x4e) << " ".length();
        LineBuffer.codes[31] = 0x98 ^ 0x89;
        LineBuffer.codes[32] = ((0xbc ^ 0xb3) << " ".length() ^ (0x6c ^ 0x7b)) << " ".length();
        LineBuffer.codes[33] = 0x6e ^ 0x7d;
        LineBuffer.codes[34] = (0xbf ^ 0xba) << (" ".length() << " ".length());
        LineBuffer.codes[35] = 0xa ^ 0x1f;
        LineBuffer.codes[36] = (0x87 ^ 0xbc) << " ".length();
        LineBuffer.codes[37] = (0x1a ^ 0x11) << " ".length();
        LineBuffer.codes[38] = 0x41 ^ 0x56;
        LineBuffer.codes[39] = (0x71 ^ 0x58) << " ".length();
        LineBuffer.codes[40] = "   ".length() << "   ".length();
        LineBuffer.codes[41] = 0xad ^ 0xb4;
        LineBuffer.codes[42] = (0x66 ^ 0x6f) << "   ".length();
        LineBuffer.codes[43] = (0x9a ^ 0x97) << " ".length();
        LineBuffer.codes[44] = (0x1b ^ 0x10) << "   ".length() ^ (0x4c ^ 0xf);
        LineBuffer.codes[45] = (0x4c ^ 0x29 ^ (0xa6 ^ 0x97) << " ".length()) << (" ".length() << " ".length());
        LineBuffer.codes[46] = 0x1f ^ 2;
        LineBuffer.codes[47] = (0x51 ^ 0x48) << " ".length();
        LineBuffer.codes[48] = (0xba ^ 0xb5) << " ".length();
        LineBuffer.codes[49] = 0x7b ^ 0x64;
        LineBuffer.codes[50] = 0x58 ^ 0x73;
        LineBuffer.codes[51] = " ".length() << (0 ^ 5);
        LineBuffer.codes[52] = 0xa9 ^ 0x88;
        LineBuffer.codes[53] = 0xb1 ^ 0x84;
        LineBuffer.codes[54] = (43 + 116 - 114 + 108 ^ (0x2a ^ 0x3b) << "   ".length()) << " ".length();
        LineBuffer.codes[55] = 0x3c ^ 0x57 ^ (0x7f ^ 0x76) << "   ".length();
        LineBuffer.codes[56] = (0x56 ^ 0x5f) << (" ".length() << " ".length());
        LineBuffer.codes[57] = 0x99 ^ 0xa4 ^ "   ".length() << "   ".length();
        LineBuffer.codes[58] = (0x4c ^ 0x5f) << " ".length();
        LineBuffer.codes[59] = (0x47 ^ 0x4e) << " ".length() ^ (0xf ^ 0x3a);
        LineBuffer.codes[60] = (79 + 87 - -15 + 16 ^ "   ".length() << ("   ".length() << " ".length())) << "   ".length();
        LineBuffer.codes[61] = 0x99 ^ 0xac ^ (0xd ^ 0xa) << (" ".length() << " ".length());
        LineBuffer.codes[62] = (0x28 ^ 0x3d) << " ".length();
        LineBuffer.codes[63] = ((0xac ^ 0xbb) << "   ".length() ^ 53 + 34 - -10 + 82) << (" ".length() << " ".length());
        LineBuffer.codes[64] = (0x48 ^ 0x6b) << " ".length() ^ (0xe9 ^ 0x82);
        LineBuffer.codes[65] = (0xa6 ^ 0xb9) << " ".length() ^ "   ".length();
        LineBuffer.codes[66] = (0xae ^ 0xb9) << " ".length();
        LineBuffer.codes[67] = (0x9e ^ 0xab) << " ".length() ^ (0x23 ^ 0x66);
        LineBuffer.codes[68] = 155 + 143 - 252 + 459 << (" ".length() << (" ".length() << " ".length()));
        LineBuffer.codes[69] = (0x88 ^ 0x8f) << (" ".length() << " ".length()) ^ (0x60 ^ 0x1d);
        LineBuffer.codes[70] = (0x44 ^ 0x5d) << (" ".length() << " ".length());
        LineBuffer.codes[71] = ((0x7e ^ 0x51) << (" ".length() << " ".length()) ^ 123 + 38 - 67 + 49) << " ".length();
        LineBuffer.codes[72] = ((0x49 ^ 0x5e) << " ".length() ^ "   ".length()) << " ".length();
        LineBuffer.codes[73] = (0xc1 ^ 0xb4) << " ".length() ^ 83 + 0 - -9 + 71;
        LineBuffer.codes[74] = (141 + 65 - 98 + 35 ^ (0x4a ^ 0x5f) << "   ".length()) << " ".length();
        LineBuffer.codes[75] = (0x42 ^ 0x7b) << " ".length();
        LineBuffer.codes[76] = 0x71 ^ 0x54 ^ (0x44 ^ 0x4d) << "   ".length();
        LineBuffer.codes[77] = 0x30 ^ 0x7f;
        LineBuffer.codes[78] = 0x55 ^ 0x3e;
        LineBuffer.codes[79] = 0x12 ^ 0x25;
        LineBuffer.codes[80] = (0xa8 ^ 0xb3) << (" ".length() << " ".length());
        LineBuffer.codes[81] = 0xca ^ 0xb9;
        LineBuffer.codes[82] = (0x3e ^ 0x45) << " ".length() ^ 116 + 70 - 108 + 89;
        LineBuffer.codes[83] = 0x11 ^ 0x66;
        LineBuffer.codes[84] = 0xa ^ 0x33;
        LineBuffer.codes[85] = ("   ".length() << (" ".length() << " ".length()) ^ (0x1d ^ 0x3a)) << " ".length();
        LineBuffer.codes[86] = 0xc3 ^ 0xba;
        LineBuffer.codes[87] = 0x7d ^ 0x12;
        LineBuffer.codes[88] = 195 + 103 - 197 + 100 ^ (0x9c ^ 0xbb) << (" ".length() << " ".length());
        LineBuffer.codes[89] = 0x7f ^ 0x1c;
        LineBuffer.codes[90] = (0x68 ^ 0x7d) << (" ".length() << " ".length());
        LineBuffer.codes[91] = (0x3e ^ 0xb) << " ".length();
        LineBuffer.codes[92] = 0x58 ^ 0x4b ^ (0x84 ^ 0xbf) << " ".length();
        LineBuffer.codes[93] = 0x7b ^ 0x38;
        LineBuffer.codes[94] = (0xb6 ^ 0x83) << (" ".length() << " ".length()) ^ 119 + 21 - 72 + 97;
        LineBuffer.codes[95] = 0x85 ^ 0xc4;
        LineBuffer.codes[96] = (0x5d ^ 0x7a ^ (0x14 ^ 0x11) << "   ".length()) << "   ".length();
        LineBuffer.codes[97] = (0x8c ^ 0x87) << "   ".length();
        LineBuffer.codes[98] = (0x78 ^ 0x65) << (" ".length() << " ".length());
        LineBuffer.codes[99] = (4 ^ 0x37) << " ".length() ^ (0xc8 ^ 0xc7);
        LineBuffer.codes[100] = (147 + 111 - 144 + 53 ^ (0x41 ^ 0xc) << " ".length()) << " ".length();
        LineBuffer.codes[101] = (47 + 56 - -40 + 50 ^ (0xe7 ^ 0x84) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        LineBuffer.codes[102] = 8 ^ 0x4f;
        LineBuffer.codes[103] = (0x9b ^ 0x86) << " ".length();
        LineBuffer.codes[104] = 0xb1 ^ 0x8a;
        LineBuffer.codes[105] = (0x69 ^ 0x66) << (" ".length() << " ".length());
        LineBuffer.codes[106] = (0x33 ^ 0x12) << " ".length();
        LineBuffer.codes[107] = ((0x31 ^ 0x3e) << "   ".length() ^ (0x3e ^ 0x59)) << " ".length();
        LineBuffer.codes[108] = 0x5d ^ 0x62;
        LineBuffer.codes[109] = " ".length() << ("   ".length() << " ".length());
        LineBuffer.codes[110] = (0x2b ^ 0x3a) << (" ".length() << " ".length());
        LineBuffer.codes[111] = ((0x8f ^ 0xa2) << " ".length() ^ (6 ^ 0x7f)) << " ".length();
        LineBuffer.codes[112] = (0x85 ^ 0xa0) << " ".length();
        LineBuffer.codes[113] = 0x38 ^ 0x73;
        LineBuffer.codes[114] = (0x4a ^ 0x59) << (" ".length() << " ".length());
        LineBuffer.codes[115] = 0xe ^ 0x59;
        LineBuffer.codes[116] = (0xa6 ^ 0x91) << " ".length();
        LineBuffer.codes[117] = 0x80 ^ 0xa5 ^ (0x20 ^ 0x3f) << (" ".length() << " ".length());
        LineBuffer.codes[118] = 0x19 ^ 0x42;
        LineBuffer.codes[119] = ((0xa3 ^ 0x94) << " ".length() ^ (2 ^ 0x7b)) << (" ".length() << " ".length());
        LineBuffer.codes[120] = (0x3e ^ 0x1f) << " ".length() ^ (0x88 ^ 0x97);
        LineBuffer.codes[121] = (0x21 ^ 0xe) << " ".length();
        LineBuffer.codes[122] = (0xba ^ 0xb3) << "   ".length() ^ (1 ^ 0x16);
        LineBuffer.codes[123] = "   ".length() << (0x3f ^ 0x3a);
    }
    
    /**
     * Plain comparison used as the loop bound in each of runLoop's loops.
     */
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * These overrides only delegate to Vector, whose same methods are already synchronized, and
     * final stops subclasses from replacing them.
     */
    @Override
    public final synchronized void addElement(final Object o) {
        super.addElement(o);
    }
    
    @Override
    public final synchronized Object elementAt(final int n) {
        return super.elementAt(n);
    }
    
    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }
    
    @Override
    public final synchronized boolean removeElement(final Object o) {
        return super.removeElement(o);
    }
    
    @Override
    public final synchronized void insertElementAt(final Object o, final int n) {
        super.insertElementAt(o, n);
    }
    
    @Override
    public final synchronized void removeElementAt(final int n) {
        super.removeElementAt(n);
    }
    
    /**
     * Null check helper; it has the same result as o != null.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Together with isZero, tests the flags after they are mapped to 1 or 0 at each call site.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    static {
        // Runs on class load: the registration call comes first, then initialize fills codes and
        // creates lines before any static method can use them.
        Static.regClass(131);
        initialize();
    }
}
