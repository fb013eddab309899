package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Polls a server on a background loop, applies its reply to shared static state, and keeps a table
 * of small integers used throughout.
 */
public final class SessionRunner2 {
    
    /**
     * True while run() should keep polling. It is cleared after a successful exchange or by
     * clears().
     */
    public static boolean running;
    /**
     * True once the server's status line matched the expected token. It stays true after success.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed items from a successful reply. Replaced by initTables and set to null
     * by clears().
     */
    public static ChatClient3 results;
    /**
     * True once a request line has been written. It suppresses the exit prompt in run().
     */
    public static boolean pendingSend;
    /**
     * The size comes from constants[0] (3). The JVM runs the static initializer before any
     * instance is built, so the table is already filled here.
     */
    public int[] table = new int[constants[0]];
    /**
     * Filled by initConstants from the static initializer. It is set to null again by clears().
     */
    private static int[] constants;
    
    // Polls the server until a successful reply has been applied; "running" is cleared on success.
    public static void run() {
        // "running" is read on every pass. Another thread can stop the loop by clearing it, but
        // only between passes.
        while (SessionRunner2.running) {
            try {
                // The exit prompt is shown on every pass until a request has been sent at least
                // once.
                if (SessionRunner2.pendingSend == false) {
                    GameCanvas.showWaiting();
                }
                // The 3120 ms sleep comes before every attempt, including the first. A failure
                // therefore retries about three seconds later and never spins.
                Thread.sleep(3120L);
                // The host name is decrypted again on every pass from the byte literal and the
                // key.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[4], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[6], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[9], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[12], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[15], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[18], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[18], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[23] }), StringDecoder.decodeBytePairs(new byte[] { (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[24], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[25], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[26], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[27], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[28], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[29], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[30], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[23], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[15], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[4], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[36], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[39], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[42], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[36], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[47], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[50], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[53], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[28], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[42], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[6], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[36], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[27], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[65], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[65] }));
                // Try-with-resources closes the socket at the end of each pass, whether it
                // succeeded or failed. Each attempt opens a fresh connection to the decrypted
                // host.
                try (final Socket socket = SocketFactory.openSocket(host, SessionRunner2.constants[68])) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // The autoflush argument is true because constants[3] is 1. println therefore
                    // pushes the request out before the blocking readLine below. Without the flush
                    // the reply would never arrive.
                    final PrintWriter pw = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[18], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[69], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[70], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[18], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[12], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[18], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[6], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[71] }), StringDecoder.decodeBytePairs(new byte[] { (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[50], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[72], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[73], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[70], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[74], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[75], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[15], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[76], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[77], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[53], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[78], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[65] }))), SessionRunner2.constants[3] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    // The reader decodes with the same decrypted charset name as the writer above.
                    // Both directions have to agree with the server's encoding. An unknown charset
                    // name throws, and the inner catch below handles it.
                    final BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[18], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[69], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[70], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[18], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[12], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[18], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[6], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[71] }), StringDecoder.decodeBytePairs(new byte[] { (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[50], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[72], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[73], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[70], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[74], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[75], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[15], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[76], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[77], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[53], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[78], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[65] }))));
                    // The request line is sent only while not yet authorized, so a pass after a
                    // successful status reads without writing.
                    if (SessionRunner2.authorized == false) {
                        pw.println(ConnectScreen2.serverAddress);
                        // Set once the request has been written. From then on the exit prompt at
                        // the top of the loop is skipped.
                        SessionRunner2.pendingSend = (SessionRunner2.constants[3] != 0);
                    }
                    // The first reply line is a status; on success the payload lines follow.
                    final String response = br.readLine().trim();
                    // The status line must match the decrypted token exactly, case included, after
                    // trimming. Any other status leaves authorized false, so the request line is
                    // sent again on the next pass.
                    SessionRunner2.authorized = response.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[23], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[9], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[15], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[23], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[9], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[47], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[79], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[18] }), StringDecoder.decodeBytePairs(new byte[] { (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[80], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[42], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[81], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[26], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[81], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[29], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[72], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[82], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[77], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[83], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[27], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[65] })));
                    if (SessionRunner2.authorized == true) {
                        final String header = br.readLine();
                        // A non-numeric count throws NumberFormatException and goes to the inner
                        // catch. A count of 0 or less reads no body lines, but an empty body is
                        // still added to messages below.
                        final int lineCount = Integer.parseInt(br.readLine());
                        final StringBuffer body = new StringBuffer();
                        // Body lines are concatenated in the order received.
                        for (int i = SessionRunner2.constants[2]; i < lineCount; ++i) {
                            body.append(br.readLine());
                            // The decrypted separator follows every body line, the last one
                            // included.
                            body.append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[12], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[6], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[9], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[69], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[4], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[79], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[6], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[84] }), StringDecoder.decodeBytePairs(new byte[] { (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[25], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[85], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[70], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[86], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[79], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[87], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[76], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[28], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[74], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[47], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[88], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[65] })));
                        }
                        final String footer = br.readLine();
                        // The three message entries and the result items are appended before the
                        // records are parsed. If parsing fails, the next pass appends them again.
                        NetworkCanvas.messages.addElement(header);
                        NetworkCanvas.messages.addElement(body.toString());
                        NetworkCanvas.messages.addElement(footer);
                        final String recordsLine = br.readLine();
                        final String itemsLine = br.readLine();
                        final String[] items = NetworkClient5.split(itemsLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[70], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[12], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[18], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[53], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[12], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[47], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[89], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[4] }), StringDecoder.decodeBytePairs(new byte[] { (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[18], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[80], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[75], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[28], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[90], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[18], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[30], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[91], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[53], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[25], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[27], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[65] })));
                        // Item strings are trimmed before being stored, so padding around the
                        // delimiter does not reach the results.
                        for (int j = SessionRunner2.constants[2]; j < items.length; ++j) {
                            SessionRunner2.results.addElement(items[j].trim());
                        }
                        // The overlay is cleared before the records are parsed. It stays cleared
                        // even if the record parse below fails.
                        GameCanvas.activeMenu = null;
                        try {
                            // Records use the same decrypted delimiter as the item list above.
                            final String[] records = NetworkClient5.split(recordsLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[70], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[12], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[18], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[53], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[12], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[47], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[89], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[4] }), StringDecoder.decodeBytePairs(new byte[] { (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[18], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[80], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[75], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[28], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[90], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[18], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[30], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[91], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[53], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[25], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[27], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[65] })));
                            // The five arrays are replaced before any record is parsed. A record
                            // that fails part way leaves them partly filled, with the earlier
                            // entries set and the later ones null or zero.
                            AppMidlet.recordNames = new String[records.length];
                            AppMidlet.recordValues = new String[records.length];
                            AppMidlet.recordShorts = new short[records.length];
                            AppMidlet.recordBytes = new byte[records.length];
                            AppMidlet.recordInts = new int[records.length];
                            for (int k = SessionRunner2.constants[2]; k < records.length; ++k) {
                                // Records are split with a different decrypted delimiter from the
                                // one that splits the record list itself. The fields inside each
                                // record are also trimmed as a whole first.
                                final String[] fields = NetworkClient5.split(records[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[92], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[79], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[69], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[89], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[12], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[79], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[15], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[23] }), StringDecoder.decodeBytePairs(new byte[] { (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[4], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[93], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[42], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[23], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[12], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[18], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[94], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[95], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[96], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[77], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[12], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[65] })));
                                AppMidlet.recordNames[k] = fields[SessionRunner2.constants[2]];
                                AppMidlet.recordValues[k] = fields[SessionRunner2.constants[3]];
                                // Short.parseShort accepts only -32768..32767, and anything else
                                // throws. A record with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException at these reads. Both cases end in
                                // the catch below with "running" still true.
                                AppMidlet.recordShorts[k] = Short.parseShort(fields[SessionRunner2.constants[5]]);
                                // Byte.parseByte accepts only -128..127.
                                AppMidlet.recordBytes[k] = Byte.parseByte(fields[SessionRunner2.constants[0]]);
                                // The index array starts as the identity order, so indexes[k] == k
                                // for every record received.
                                AppMidlet.recordInts[k] = k;
                            }
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // This is the only place the loop is stopped. It runs only after every
                            // record parsed and the follow-up calls returned. constants[2] is 0,
                            // so this sets false.
                            SessionRunner2.running = (SessionRunner2.constants[2] != 0);
                        }
                        catch (Exception ex3) {
                            // A parse failure keeps "running" true, so the whole exchange repeats
                            // on the next pass. "authorized" stays true, so the request line is
                            // not resent.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[18], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[47], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[69], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[47], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[71], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[23], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[4], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[18] }), StringDecoder.decodeBytePairs(new byte[] { (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[50], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[98], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[36], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[99], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[80], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[73], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[9], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[39], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[100], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[6], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[26], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[75], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[95], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[101], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[81], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[36], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[72], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[50], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[79], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[92], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[76], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[78], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[25], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[86], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[97], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[102], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[4], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[91], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[25], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[36], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[106], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[94], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[96], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[9], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[94], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[87], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[67], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[73], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[95], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[15], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[47], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[80], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[88], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[65] })));
                        }
                    }
                    else {
                        // On a refused status, the second reply line carries the text shown to the
                        // user.
                        GameCanvas.showAlert(br.readLine());
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[84], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[47], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[4], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[71], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[89], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[69], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[53], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[84] }), StringDecoder.decodeBytePairs(new byte[] { (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[25], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[98], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[101], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[111], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[36], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[75], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[111], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[83], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[36], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[102], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[76], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[102], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[28], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[94], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[83], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[96], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[100], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[53], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[80], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[67], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[100], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[94], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[94], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[77], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[12], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[9], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[74], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[97], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[86], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[116], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[25], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[90], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[79], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[115], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[83], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[112], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[80], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[101], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[102], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[112], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[9], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[15], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[95], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[87], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[99], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[97], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[94], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[113], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[88], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[102], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[98], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[82], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[25], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[82], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[65], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[65] })));
                }
            }
            catch (Exception ignored) {
                continue;
            }
        }
    }
    
    static {

        Static.regClass(0);
        // The constants table is read by field initializers and by run(), so it must be filled
        // while the class is initialized.
        initTables();
    }
    
    /**
     * initConstants must run first, because every array built here reads from the table. "results"
     * is replaced with a fresh ServerClient3 on each call.
     */
    public static void initTables() {
        initConstants();
        final byte[] bytes = { (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[3], (byte) SessionRunner2.constants[5], (byte) SessionRunner2.constants[3], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[3], (byte) SessionRunner2.constants[5], (byte) SessionRunner2.constants[3], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[3], (byte) SessionRunner2.constants[5], (byte) SessionRunner2.constants[3], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[3], (byte) SessionRunner2.constants[5], (byte) SessionRunner2.constants[3], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[3], (byte) SessionRunner2.constants[5], (byte) SessionRunner2.constants[3], (byte) SessionRunner2.constants[2], (byte) SessionRunner2.constants[3], (byte) SessionRunner2.constants[5], (byte) SessionRunner2.constants[3], (byte) SessionRunner2.constants[2] };
        final int[] ints = { SessionRunner2.constants[2], SessionRunner2.constants[22], SessionRunner2.constants[57], SessionRunner2.constants[4], SessionRunner2.constants[113], SessionRunner2.constants[99], SessionRunner2.constants[124], SessionRunner2.constants[125], SessionRunner2.constants[126], SessionRunner2.constants[127], SessionRunner2.constants[128], SessionRunner2.constants[129], SessionRunner2.constants[130], SessionRunner2.constants[131], SessionRunner2.constants[132], SessionRunner2.constants[133], SessionRunner2.constants[134], SessionRunner2.constants[135] };
        final int[] ints2 = { SessionRunner2.constants[2], SessionRunner2.constants[2], SessionRunner2.constants[2], SessionRunner2.constants[11], SessionRunner2.constants[10], SessionRunner2.constants[10], SessionRunner2.constants[10], SessionRunner2.constants[5], SessionRunner2.constants[5], SessionRunner2.constants[0], SessionRunner2.constants[0], SessionRunner2.constants[7], SessionRunner2.constants[8], SessionRunner2.constants[8], SessionRunner2.constants[8], SessionRunner2.constants[3] };
        SessionRunner2.results = new ChatClient3();
    }
    
    /**
     * Any failure to connect returns null instead of throwing, so a caller must check the result
     * before use.
     */
    public static Socket openSocket(final String host, final int port) {
        Socket socket;
        try {
            socket = new Socket(host, port);
        }
        catch (Exception ex) {
            socket = null;
        }
        return socket;
    }
    
    // Table of small integers used as indices and values throughout this class.
    private static void initConstants() {
        (SessionRunner2.constants = new int[136])[0] = "   ".length();
        SessionRunner2.constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // This expression always evaluates to 0: 177 ^ 154 = 43, 156 ^ 183 = 43, 43 ^ -1 = -44,
        // and 43 & -44 = 0. Every loop in run() starts at this index, fields[0] is read through
        // it, and "running" is cleared by comparing it with 0.
        SessionRunner2.constants[2] = (20 + 11 - -89 + 57 ^ (0x8d ^ 0xc0) << " ".length())
                & ((0x5e ^ 0x79) << (" ".length() << " ".length()) ^ 142 + 113 - 87 + 15 ^ -" ".length());
        // This evaluates to 1. run() uses it as "true" through "!= 0", both for the autoflush flag
        // and for setting pendingSend, and as index 1 of a record.
        SessionRunner2.constants[3] = " ".length();
        SessionRunner2.constants[4] = (0x6e ^ 0x63) << (" ".length() << " ".length());
        // This evaluates to 2 and selects the third field of a record.
        SessionRunner2.constants[5] = " ".length() << " ".length();
        SessionRunner2.constants[6] = (0xc5 ^ 0xc0) << " ".length() ^ (0x26 ^ 0x1d);
        SessionRunner2.constants[7] = " ".length() << (" ".length() << " ".length());
        SessionRunner2.constants[8] = (" ".length() << (" ".length() << " ".length())) ^ " ".length();
        SessionRunner2.constants[9] = ((53 ^ 16) ^ (108 ^ 105) << (" ".length() << " ".length())) << " ".length();
        SessionRunner2.constants[10] = "   ".length() << " ".length();
        SessionRunner2.constants[11] = 0xc0 ^ 0xc7;
        SessionRunner2.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        SessionRunner2.constants[13] = " ".length() << "   ".length();
        SessionRunner2.constants[14] = (80 ^ 89);
        SessionRunner2.constants[15] = ((0xec ^ 0xa7) << " ".length() ^ 143 + 44 - 78 + 36) << "   ".length();
        SessionRunner2.constants[16] = ((0xcd ^ 0x88) << " ".length() ^ 46 + 56 - 5 + 46) << " ".length();
        SessionRunner2.constants[17] = (36 ^ 47);
        SessionRunner2.constants[18] = (0x6f ^ 0x7e) << " ".length() ^ (0x1d ^ 0xc);
        SessionRunner2.constants[19] = "   ".length() << (" ".length() << " ".length());
        SessionRunner2.constants[20] = (105 ^ 100);
        SessionRunner2.constants[21] = ((0x31 ^ 0x20) << "   ".length() ^ 84 + 135 - 153 + 77) << " ".length();
        SessionRunner2.constants[22] = 53 + 29 - 47 + 128 ^ (0x7d ^ 0x56) << (" ".length() << " ".length());
        SessionRunner2.constants[23] = (57 ^ 34) << " ".length();
        SessionRunner2.constants[24] = 0xd3 ^ 0x96;
        SessionRunner2.constants[25] = ((0x44 ^ 0x57) << (" ".length() << " ".length()) ^ (0x58 ^ 0x19)) << "   ".length();
        SessionRunner2.constants[26] = 0x74 ^ 0x39;
        SessionRunner2.constants[27] = 100 + 161 - 44 + 34 ^ (0x58 ^ 0x7f) << (" ".length() << " ".length());
        SessionRunner2.constants[28] = ((0x34 ^ 0x55) << " ".length() ^ 34 + 56 - 77 + 186)
                << (" ".length() << (" ".length() << " ".length()));
        SessionRunner2.constants[29] = (0x7e ^ 0x59) << " ".length() ^ (0x4f ^ 0x74);
        SessionRunner2.constants[30] = 0xd9 ^ 0xa4 ^ (0xba ^ 0xad) << " ".length();
        SessionRunner2.constants[31] = 0x24 ^ 0x35;
        SessionRunner2.constants[32] = (96 + 26 - -31 + 34 ^ (0x7b ^ 0x22) << " ".length()) << " ".length();
        SessionRunner2.constants[33] = 0xa6 ^ 0xb5;
        SessionRunner2.constants[34] = (0xf6 ^ 0x8d ^ (0x2a ^ 0x15) << " ".length()) << (" ".length() << " ".length());
        SessionRunner2.constants[35] = 115 + 13 - 13 + 28 ^ (0x4c ^ 1) << " ".length();
        SessionRunner2.constants[36] = (0x14 ^ 0x2f) << " ".length();
        SessionRunner2.constants[37] = (0x82 ^ 0x89) << " ".length();
        SessionRunner2.constants[38] = 120 + 118 - 112 + 3 ^ (0x63 ^ 0x28) << " ".length();
        SessionRunner2.constants[39] = (0xb0 ^ 0x99) << " ".length();
        SessionRunner2.constants[40] = "   ".length() << "   ".length();
        SessionRunner2.constants[41] = (0xf ^ 0x2c) << " ".length() ^ (0x58 ^ 7);
        SessionRunner2.constants[42] = ((0x2e ^ 1) << " ".length() ^ (0x3e ^ 0x69)) << "   ".length();
        SessionRunner2.constants[43] = (158 + 2 - 74 + 85 ^ (0x95 ^ 0xc6) << " ".length()) << " ".length();
        SessionRunner2.constants[44] = 0x41 ^ 0x5a;
        SessionRunner2.constants[45] = ((0x6c ^ 0x63) << (" ".length() << " ".length()) ^ (0x45 ^ 0x7e)) << (" ".length() << " ".length());
        SessionRunner2.constants[46] = (0xe0 ^ 0xc3) << " ".length() ^ (0x7e ^ 0x25);
        SessionRunner2.constants[47] = (0xa1 ^ 0xb8) << " ".length();
        SessionRunner2.constants[48] = (0x82 ^ 0x8d) << " ".length();
        SessionRunner2.constants[49] = 0x16 ^ 0x1b ^ (0x8e ^ 0x87) << " ".length();
        SessionRunner2.constants[50] = (0x32 ^ 0x77) << " ".length() ^ 54 + 73 - 34 + 68;
        SessionRunner2.constants[51] = " ".length() << ((0x7d ^ 0x7a) << "   ".length() ^ (0xa1 ^ 0x9c));
        SessionRunner2.constants[52] = 0x4f ^ 0x6e;
        SessionRunner2.constants[53] = 0x13 ^ 0x52 ^ (0x45 ^ 0x58) << (" ".length() << " ".length());
        SessionRunner2.constants[54] = ((0x7b ^ 0x5e) << " ".length() ^ (0x66 ^ 0x3d)) << " ".length();
        SessionRunner2.constants[55] = 0x96 ^ 0xb5;
        SessionRunner2.constants[56] = ((0x8e ^ 0x93) << (" ".length() << " ".length()) ^ (0xc5 ^ 0xb8)) << (" ".length() << " ".length());
        SessionRunner2.constants[57] = 0x81 ^ 0x8a ^ (0x8c ^ 0x9b) << " ".length();
        SessionRunner2.constants[58] = (0xa9 ^ 0xba) << " ".length();
        SessionRunner2.constants[59] = 0xa8 ^ 0x8f;
        SessionRunner2.constants[60] = (0x14 ^ 0x6d ^ (0x5c ^ 0x43) << (" ".length() << " ".length())) << "   ".length();
        SessionRunner2.constants[61] = (0x92 ^ 0x89) << " ".length() ^ (0x34 ^ 0x2b);
        SessionRunner2.constants[62] = (0x53 ^ 0x28 ^ (0xa8 ^ 0x9f) << " ".length()) << " ".length();
        SessionRunner2.constants[63] = ((0x10 ^ 1) << " ".length() ^ (0xba ^ 0x93)) << (" ".length() << " ".length());
        SessionRunner2.constants[64] = (0xd ^ 6) << "   ".length() ^ (0x54 ^ 0x21);
        SessionRunner2.constants[65] = (0x9a ^ 0x8b) << " ".length() ^ (0x27 ^ 0x38);
        SessionRunner2.constants[66] = (16 + 45 - 11 + 99 ^ (0xd9 ^ 0x98) << " ".length()) << " ".length();
        SessionRunner2.constants[67] = 0x4c ^ 0x63;
        SessionRunner2.constants[68] = ((0x69 ^ 0x66) << (0xd ^ 8)) + (10 + 24 - -101 + 76) - (173 + 318 - 176 + 12) + (58 + 29 - -26 + 28)
                << (" ".length() << (" ".length() << " ".length()));
        SessionRunner2.constants[69] = 0xcd ^ 0xac;
        SessionRunner2.constants[70] = (85 + 108 - 170 + 156 ^ (0x2d ^ 0x78) << " ".length()) << (" ".length() << " ".length());
        SessionRunner2.constants[71] = ((0xb9 ^ 0xaa) << (" ".length() << " ".length()) ^ 85 + 48 - 39 + 33) << " ".length();
        SessionRunner2.constants[72] = (0x1b ^ 0x36) << " ".length();
        SessionRunner2.constants[73] = (0xb3 ^ 0x82) << (" ".length() << " ".length()) ^ 33 + 72 - -15 + 21;
        SessionRunner2.constants[74] = ("   ".length() << "   ".length() ^ (0xa5 ^ 0x9a)) << " ".length();
        SessionRunner2.constants[75] = (0x14 ^ 0x2d) << " ".length();
        SessionRunner2.constants[76] = 199 + 36 - 207 + 173 ^ (0x31 ^ 0x18) << (" ".length() << " ".length());
        SessionRunner2.constants[77] = 0x62 ^ 0x2d;
        SessionRunner2.constants[78] = (0x7c ^ 0x45) << (" ".length() << " ".length()) ^ 126 + 55 - 73 + 35;
        SessionRunner2.constants[79] = (0x8c ^ 0x99) << (" ".length() << " ".length()) ^ (0xcf ^ 0xac);
        SessionRunner2.constants[80] = (0x4c ^ 0x57) << (" ".length() << " ".length());
        SessionRunner2.constants[81] = 0xde ^ 0x97 ^ (0x1b ^ 6) << " ".length();
        SessionRunner2.constants[82] = 8 + 54 - 36 + 195 ^ (0x96 ^ 0xb5) << (" ".length() << " ".length());
        SessionRunner2.constants[83] = 0xe3 ^ 0x94;
        SessionRunner2.constants[84] = 0xfb ^ 0xc2;
        SessionRunner2.constants[85] = ((0xa6 ^ 0xb3) << " ".length() ^ " ".length()) << " ".length();
        SessionRunner2.constants[86] = 90 + 126 - 160 + 191 ^ (0x3c ^ 0x7b) << " ".length();
        SessionRunner2.constants[87] = 0x34 ^ 0x5b;
        SessionRunner2.constants[88] = 0xc5 ^ 0x90;
        SessionRunner2.constants[89] = 0x4f ^ 0x2c;
        SessionRunner2.constants[90] = (0x75 ^ 0x60) << (" ".length() << " ".length());
        SessionRunner2.constants[91] = (0x11 ^ 0x24) << " ".length();
        SessionRunner2.constants[92] = (0x39 ^ 0x3c) << " ".length() ^ (1 ^ 0x6e);
        SessionRunner2.constants[93] = (0x49 ^ 0x74) << (" ".length() << " ".length()) ^ 157 + 93 - 216 + 149;
        SessionRunner2.constants[94] = 0x22 ^ 0x53;
        SessionRunner2.constants[95] = 0xd4 ^ 0x95;
        SessionRunner2.constants[96] = (0x28 ^ 0x27) << "   ".length();
        SessionRunner2.constants[97] = (50 + 26 - -21 + 50 ^ (0xd5 ^ 0xc6) << "   ".length()) << "   ".length();
        SessionRunner2.constants[98] = (0x57 ^ 0x4a) << (" ".length() << " ".length());
        SessionRunner2.constants[99] = 0x11 ^ 0x78;
        SessionRunner2.constants[100] = (0x1d ^ 0x20) << " ".length();
        SessionRunner2.constants[101] = (39 + 6 - -100 + 0 ^ (0x1f ^ 0x54) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        SessionRunner2.constants[102] = 0xf5 ^ 0xb2;
        SessionRunner2.constants[103] = (0x16 ^ 0xb) << " ".length();
        SessionRunner2.constants[104] = 1 + 24 - -95 + 47 ^ (0x87 ^ 0xa0) << (" ".length() << " ".length());
        SessionRunner2.constants[105] = (0x38 ^ 0x37) << (" ".length() << " ".length());
        SessionRunner2.constants[106] = (0x8d ^ 0xba ^ (0xad ^ 0xa6) << " ".length()) << " ".length();
        SessionRunner2.constants[107] = ((0x71 ^ 0x7c) << (" ".length() << " ".length()) ^ (0x20 ^ 0xb)) << " ".length();
        SessionRunner2.constants[108] = 0xa3 ^ 0x9c;
        SessionRunner2.constants[109] = " ".length() << ("   ".length() << " ".length());
        SessionRunner2.constants[110] = (0x5c ^ 0x4d) << (" ".length() << " ".length());
        SessionRunner2.constants[111] = (0x3b ^ 0x3c ^ (8 ^ 1) << (" ".length() << " ".length())) << " ".length();
        SessionRunner2.constants[112] = (0xb7 ^ 0x92) << " ".length();
        SessionRunner2.constants[113] = (0xbf ^ 0xac) << " ".length() ^ (0xeb ^ 0x86);
        SessionRunner2.constants[114] = ((0xa7 ^ 0x84) << " ".length() ^ (0x7f ^ 0x2a)) << (" ".length() << " ".length());
        SessionRunner2.constants[115] = (0x3f ^ 0xc) << (" ".length() << " ".length()) ^ 109 + 125 - 83 + 4;
        SessionRunner2.constants[116] = (0x2e ^ 0xb ^ (0x7a ^ 0x73) << " ".length()) << " ".length();
        SessionRunner2.constants[117] = 0xf7 ^ 0xae;
        SessionRunner2.constants[118] = (0x69 ^ 0) << " ".length() ^ 111 + 135 - 218 + 109;
        SessionRunner2.constants[119] = (" ".length() << " ".length() ^ (0x84 ^ 0x91)) << (" ".length() << " ".length());
        SessionRunner2.constants[120] = 0x52 ^ 0xf;
        SessionRunner2.constants[121] = ((1 ^ 0xa) << (" ".length() << (" ".length() << " ".length())) ^ 2 + 103 - 21 + 75) << " ".length();
        SessionRunner2.constants[122] = (0x1d ^ 0x12) << (" ".length() << (" ".length() << " ".length())) ^ 160 + 113 - 268 + 170;
        SessionRunner2.constants[123] = "   ".length() << (0x6c ^ 0x49 ^ " ".length() << (0x7f ^ 0x7a));
        SessionRunner2.constants[124] = 8 + 96 - 30 + 53;
        SessionRunner2.constants[125] = (0x57 ^ 0x10) << " ".length();
        SessionRunner2.constants[126] = (0x6e ^ 0x13) + (152 + 13 - 99 + 93) - (106 + 139 - 244 + 170)
                + ((0x26 ^ 0x2b) << (" ".length() << " ".length()));
        SessionRunner2.constants[127] = (0x2a ^ 0x37) + ((0x8a ^ 0x99) << "   ".length()) - (0x39 ^ 0xc) + (0xb ^ 0x48);
        SessionRunner2.constants[128] = ((0x78 ^ 0x2f) << " ".length()) + ((0x27 ^ 0xc) << " ".length())
                - (" ".length() << ("   ".length() << " ".length())) + (0x2d ^ 0x38);
        SessionRunner2.constants[129] = (0x69 ^ 0x74) << "   ".length();
        SessionRunner2.constants[130] = ((0xa7 ^ 0x96) << (" ".length() << " ".length())) + (0xf ^ 0x10) - -(0x4c ^ 0x5c)
                + ("   ".length() << (" ".length() << " ".length()));
        SessionRunner2.constants[131] = ((0x5d ^ 0x56) << " ".length()) + ((0x6b ^ 0x1a) << " ".length()) - (0x75 ^ 0x1c)
                + ((0x65 ^ 0x22) << " ".length());
        SessionRunner2.constants[132] = ((0x2b ^ 0x24) << (" ".length() << " ".length()))
                + ((0x28 ^ 0x63) << (" ".length() << " ".length())) - (5 + 201 - 17 + 72)
                + ((0xe ^ 3) << (" ".length() << (" ".length() << " ".length())));
        SessionRunner2.constants[133] = (" ".length() << (" ".length() << " ".length())) + ((0x82 ^ 0x85) << (" ".length() << " ".length()))
                - (0xac ^ 0xa5) + ((0xc5 ^ 0x80) << " ".length()) << " ".length();
        SessionRunner2.constants[134] = 68 + 258 - 254 + 273;
        SessionRunner2.constants[135] = (0x78 ^ 5) + (20 + 64 - 2 + 85) - ((0x55 ^ 0x7e) << (" ".length() << " ".length())) + (0xea ^ 0xab)
                << " ".length();
    }
    
    /**
     * This also drops the constants table. Any code in this class that reads the table needs
     * initTables to run again afterwards.
     */
    public static void clears() {
        SessionRunner2.running = false;
        SessionRunner2.authorized = false;
        SessionRunner2.results = null;
        SessionRunner2.pendingSend = false;
        SessionRunner2.constants = null;
    }
}
