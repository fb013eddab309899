/*
 * Runs a polling loop that opens a fresh socket on each pass. Until the server accepts, each pass
 * sends ConnectScreen2.serverAddress and checks the first reply line against a decoded string. On
 * a match it reads a fixed run of further lines into NetworkCanvas.messages, the shared queue and
 * AppMidlet's record arrays, then saves them and moves GameCanvas to the lobby. The host, port,
 * charset, separators and alert texts all come from StringDecoder calls fed with bytes from the
 * constants table, so initConstants must run, through the static initializer or cinitclone, before
 * run or the one-argument constructor. The static flags running, authenticated and pending carry
 * state from one pass to the next, and clears resets them.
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
 * Client-side loader that polls a server, sends a greeting and, on a matching reply, fills
 * NetworkCanvas.messages, queue and AppMidlet's records from the lines that follow.
 */
public final class Client4 {
    /**
     * Per-instance font, address and state; in this class only the constructors touch them, and
     * run works purely through the static fields.
     */
    BitmapFont mode;
    public String address;
    public int state;
    /**
     * Loop condition for run: it must already be true when run is called or the body never
     * executes; run reassigns it from constants[2] after a complete load, and clears sets it
     * false.
     */
    public static boolean running;
    /**
     * Set on each pass from the comparison of the server's first reply line; while it stays true,
     * later passes skip sending the greeting and go straight to reading the reply.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed items of the queue line; created by cinitclone and nulled by clears, so
     * it is only usable between those two calls.
     */
    public static ChatClient3 queue;
    /**
     * Set true once the greeting has been written; while true, run no longer calls
     * GameCanvas.showWaiting at the start of a pass. Only clears sets it back to false.
     */
    public static boolean pending;
    /**
     * Table of 124 ints filled by initConstants; run and the one-argument constructor index into
     * it for string bytes, the port, field indexes and flag values, so it must be filled before
     * either is used.
     */
    private static int[] constants;
    
    /**
     * Reads constants[0], which is safe here because the class's static initializer has filled the
     * table before any constructor can run, as long as clears has not nulled it since.
     */
    public Client4(final String address) {
        this.mode = BitmapFont.fontI;
        this.address = address;
        this.state = Client4.constants[0x0];
    }
    
    /**
     * Stores the three arguments as given, with no lookup in the constants table.
     */
    public Client4(final String address, final BitmapFont mode, final int state) {
        this.mode = mode;
        this.address = address;
        this.state = state;
    }
    
    /**
     * Blocks the calling thread until running becomes false. Each pass waits, connects, handshakes
     * and parses; a failed pass shows an alert and leaves the flags as they were, so the loop
     * simply tries again after the next sleep. The only exit inside the loop is the assignment to
     * running after a full record load.
     */
    public static void run() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                // The waiting screen is shown only before a greeting has gone out; once pending is
                // true this call is skipped on every later pass.
                if (isZero(Client4.pending ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // Pauses 0xC30 = 3120 ms before each connection attempt, which also spaces out
                // retries after a failure. An interrupted sleep falls through to the outermost
                // catch and the loop continues.
                Thread.sleep(0xC30);
                // The host name is rebuilt on every pass from two byte arrays, each made of pairs
                // of a zero byte and a table entry, passed through decodeBytePairs and then
                // decryptBlowfish.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, (byte) Client4.constants[4], 0, (byte) Client4.constants[7], 0, (byte) Client4.constants[10], 0, (byte) Client4.constants[13], 0, (byte) Client4.constants[16], 0, (byte) Client4.constants[19], 0, (byte) Client4.constants[19], 0, (byte) Client4.constants[24] }), StringDecoder.decodeBytePairs(new byte[] { 0, (byte) Client4.constants[25], 0, (byte) Client4.constants[26], 0, (byte) Client4.constants[27], 0, (byte) Client4.constants[28], 0, (byte) Client4.constants[29], 0, (byte) Client4.constants[30], 0, (byte) Client4.constants[31], 0, (byte) Client4.constants[24], 0, (byte) Client4.constants[16], 0, (byte) Client4.constants[4], 0, (byte) Client4.constants[36], 0, (byte) Client4.constants[39], 0, (byte) Client4.constants[42], 0, (byte) Client4.constants[36], 0, (byte) Client4.constants[47], 0, (byte) Client4.constants[50], 0, (byte) Client4.constants[53], 0, (byte) Client4.constants[29], 0, (byte) Client4.constants[42], 0, (byte) Client4.constants[7], 0, (byte) Client4.constants[36], 0, (byte) Client4.constants[28], 0, (byte) Client4.constants[65], 0, (byte) Client4.constants[65] }));
                // Try-with-resources closes the socket at the end of the pass, so each pass uses a
                // new connection; the port is constants[68].
                try (final Socket socket = SocketFactory.openSocket(host, Client4.constants[68])) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // The writer is built with a decoded charset name, and its autoflush flag is
                    // constants[3], which is " ".length() = 1, so true; println therefore reaches
                    // the socket without an explicit flush.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, (byte) Client4.constants[19], 0, (byte) Client4.constants[69], 0, (byte) Client4.constants[70], 0, (byte) Client4.constants[19], 0, (byte) Client4.constants[13], 0, (byte) Client4.constants[19], 0, (byte) Client4.constants[7], 0, (byte) Client4.constants[71] }), StringDecoder.decodeBytePairs(new byte[] { 0, (byte) Client4.constants[50], 0, (byte) Client4.constants[72], 0, (byte) Client4.constants[73], 0, (byte) Client4.constants[70], 0, (byte) Client4.constants[74], 0, (byte) Client4.constants[75], 0, (byte) Client4.constants[16], 0, (byte) Client4.constants[76], 0, (byte) Client4.constants[77], 0, (byte) Client4.constants[53], 0, (byte) Client4.constants[78], 0, (byte) Client4.constants[65] }))), Client4.constants[3] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    // The reader uses the same decoded charset name as the writer, built from
                    // identical byte arrays, so both directions of the exchange share one
                    // encoding.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, (byte) Client4.constants[19], 0, (byte) Client4.constants[69], 0, (byte) Client4.constants[70], 0, (byte) Client4.constants[19], 0, (byte) Client4.constants[13], 0, (byte) Client4.constants[19], 0, (byte) Client4.constants[7], 0, (byte) Client4.constants[71] }), StringDecoder.decodeBytePairs(new byte[] { 0, (byte) Client4.constants[50], 0, (byte) Client4.constants[72], 0, (byte) Client4.constants[73], 0, (byte) Client4.constants[70], 0, (byte) Client4.constants[74], 0, (byte) Client4.constants[75], 0, (byte) Client4.constants[16], 0, (byte) Client4.constants[76], 0, (byte) Client4.constants[77], 0, (byte) Client4.constants[53], 0, (byte) Client4.constants[78], 0, (byte) Client4.constants[65] }))));
                    // The greeting line is sent only while the server has not yet accepted, so a
                    // pass after acceptance expects the server to speak first.
                    if (isZero(Client4.authenticated ? 1 : 0)) {
                        printWriter.println(ConnectScreen2.serverAddress);
                        // constants[3] is 1, so this sets pending to true and the waiting screen
                        // is not shown again.
                        Client4.pending = (Client4.constants[3] != 0);
                    }
                    // readLine returns null when the server closes the stream; trim then throws a
                    // NullPointerException, which the catch around the connection turns into the
                    // generic alert.
                    final String reply = bufferedReader.readLine().trim();
                    // Acceptance is an exact, case-sensitive match of the trimmed line against a
                    // decoded string. Any other reply sends control to the else branch, which
                    // reads one more line as the alert text.
                    Client4.authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, (byte) Client4.constants[24], 0, (byte) Client4.constants[10], 0, (byte) Client4.constants[16], 0, (byte) Client4.constants[24], 0, (byte) Client4.constants[10], 0, (byte) Client4.constants[47], 0, (byte) Client4.constants[79], 0, (byte) Client4.constants[19] }), StringDecoder.decodeBytePairs(new byte[] { 0, (byte) Client4.constants[80], 0, (byte) Client4.constants[42], 0, (byte) Client4.constants[81], 0, (byte) Client4.constants[27], 0, (byte) Client4.constants[81], 0, (byte) Client4.constants[30], 0, (byte) Client4.constants[72], 0, (byte) Client4.constants[82], 0, (byte) Client4.constants[77], 0, (byte) Client4.constants[83], 0, (byte) Client4.constants[28], 0, (byte) Client4.constants[65] })));
                    if (isNonZero(Client4.authenticated ? 1 : 0)) {
                        // The lines after acceptance must arrive in exactly this order: first
                        // line, body line count, the body lines, last line, record line, queue
                        // line. Changing the order of these reads shifts every later field.
                        final String firstLine = bufferedReader.readLine();
                        // A non-numeric count throws NumberFormatException, which the catch around
                        // the connection handles; nothing has been added to messages at that
                        // point.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        // Each body line is appended followed by a decoded separator, so the
                        // result always ends with that separator when at least one line is read;
                        // for example, body lines "a" and "b" give "a", separator, "b", separator.
                        final StringBuffer sb = new StringBuffer();
                        int i = Client4.constants[2];
                        // The counter starts at constants[2] and stops before lineCount, so the
                        // loop reads lineCount minus constants[2] body lines, or none when
                        // lineCount is not larger.
                        while (isLessThan(i, lineCount)) {
                            sb.append(bufferedReader.readLine());
                            sb.append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, (byte) Client4.constants[13], 0, (byte) Client4.constants[7], 0, (byte) Client4.constants[10], 0, (byte) Client4.constants[69], 0, (byte) Client4.constants[4], 0, (byte) Client4.constants[79], 0, (byte) Client4.constants[7], 0, (byte) Client4.constants[84] }), StringDecoder.decodeBytePairs(new byte[] { 0, (byte) Client4.constants[26], 0, (byte) Client4.constants[85], 0, (byte) Client4.constants[70], 0, (byte) Client4.constants[86], 0, (byte) Client4.constants[79], 0, (byte) Client4.constants[87], 0, (byte) Client4.constants[76], 0, (byte) Client4.constants[29], 0, (byte) Client4.constants[74], 0, (byte) Client4.constants[47], 0, (byte) Client4.constants[88], 0, (byte) Client4.constants[65] })));
                            ++i;
                        }
                        final String lastLine = bufferedReader.readLine();
                        // Three entries are added in order: the first line, the joined body, and
                        // the last line. Nothing here removes earlier entries, so repeated
                        // successful passes would accumulate.
                        NetworkCanvas.messages.addElement(firstLine);
                        NetworkCanvas.messages.addElement(sb.toString());
                        NetworkCanvas.messages.addElement(lastLine);
                        final String recordLine = bufferedReader.readLine();
                        final String queueLine = bufferedReader.readLine();
                        // The queue line is split on a decoded delimiter. The record line further
                        // down is split with the same byte arrays, so both lists use one
                        // delimiter.
                        final String[] queueItems = NetworkClient5.split(queueLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, (byte) Client4.constants[70], 0, (byte) Client4.constants[13], 0, (byte) Client4.constants[19], 0, (byte) Client4.constants[53], 0, (byte) Client4.constants[13], 0, (byte) Client4.constants[47], 0, (byte) Client4.constants[89], 0, (byte) Client4.constants[4] }), StringDecoder.decodeBytePairs(new byte[] { 0, (byte) Client4.constants[19], 0, (byte) Client4.constants[80], 0, (byte) Client4.constants[75], 0, (byte) Client4.constants[29], 0, (byte) Client4.constants[90], 0, (byte) Client4.constants[19], 0, (byte) Client4.constants[31], 0, (byte) Client4.constants[91], 0, (byte) Client4.constants[53], 0, (byte) Client4.constants[26], 0, (byte) Client4.constants[28], 0, (byte) Client4.constants[65] })));
                        int j = Client4.constants[2];
                        while (isLessThan(j, queueItems.length)) {
                            // Items are trimmed before being added, so spaces around the delimiter
                            // do not reach the queue; existing queue contents are not cleared
                            // first.
                            Client4.queue.addElement(queueItems[j].trim());
                            ++j;
                        }
                        // Clears the active menu before the records are parsed, so it is cleared
                        // even when parsing fails below.
                        GameCanvas.activeMenu = null;
                        // Failures in record parsing are caught here rather than by the outer
                        // catch. They show their own alert and leave running true. Because
                        // authenticated stays true, the next pass skips the greeting and reads a
                        // fresh reply directly.
                        try {
                            final String[] records = NetworkClient5.split(recordLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, (byte) Client4.constants[70], 0, (byte) Client4.constants[13], 0, (byte) Client4.constants[19], 0, (byte) Client4.constants[53], 0, (byte) Client4.constants[13], 0, (byte) Client4.constants[47], 0, (byte) Client4.constants[89], 0, (byte) Client4.constants[4] }), StringDecoder.decodeBytePairs(new byte[] { 0, (byte) Client4.constants[19], 0, (byte) Client4.constants[80], 0, (byte) Client4.constants[75], 0, (byte) Client4.constants[29], 0, (byte) Client4.constants[90], 0, (byte) Client4.constants[19], 0, (byte) Client4.constants[31], 0, (byte) Client4.constants[91], 0, (byte) Client4.constants[53], 0, (byte) Client4.constants[26], 0, (byte) Client4.constants[28], 0, (byte) Client4.constants[65] })));
                            // Five parallel arrays are reallocated to the record count, replacing
                            // any earlier ones; index k in each array describes the same record.
                            AppMidlet.recordNames = new String[records.length];
                            AppMidlet.recordValues = new String[records.length];
                            AppMidlet.recordShorts = new short[records.length];
                            AppMidlet.recordBytes = new byte[records.length];
                            AppMidlet.recordInts = new int[records.length];
                            int k = Client4.constants[2];
                            while (isLessThan(k, records.length)) {
                                // Each trimmed record is split on a second decoded delimiter.
                                // Fields are taken at indexes constants[2], constants[3],
                                // constants[5] and constants[6], the last three being 1, 2 and 3.
                                final String[] fields = NetworkClient5.split(records[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, (byte) Client4.constants[92], 0, (byte) Client4.constants[79], 0, (byte) Client4.constants[69], 0, (byte) Client4.constants[89], 0, (byte) Client4.constants[13], 0, (byte) Client4.constants[79], 0, (byte) Client4.constants[16], 0, (byte) Client4.constants[24] }), StringDecoder.decodeBytePairs(new byte[] { 0, (byte) Client4.constants[4], 0, (byte) Client4.constants[93], 0, (byte) Client4.constants[42], 0, (byte) Client4.constants[24], 0, (byte) Client4.constants[13], 0, (byte) Client4.constants[19], 0, (byte) Client4.constants[94], 0, (byte) Client4.constants[95], 0, (byte) Client4.constants[96], 0, (byte) Client4.constants[77], 0, (byte) Client4.constants[13], 0, (byte) Client4.constants[65] })));
                                AppMidlet.recordNames[k] = fields[Client4.constants[2]];
                                AppMidlet.recordValues[k] = fields[Client4.constants[3]];
                                // parseShort and parseByte reject text outside their range, for
                                // example "200" for a byte, which exceeds 127. A record with too
                                // few fields throws ArrayIndexOutOfBoundsException. Either case
                                // jumps to the alert below with the arrays only partly filled.
                                AppMidlet.recordShorts[k] = Short.parseShort(fields[Client4.constants[5]]);
                                AppMidlet.recordBytes[k] = Byte.parseByte(fields[Client4.constants[6]]);
                                // The int array holds each record's own position, so entry k is
                                // simply k.
                                AppMidlet.recordInts[k] = k;
                                ++k;
                            }
                            // Runs only after every record parsed: it saves the records, purges
                            // stores, builds the screens and enters the lobby, in that order.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // Ends the loop when constants[2] is zero; this is the only place
                            // inside run that changes running.
                            Client4.running = (Client4.constants[2] != 0);
                        }
                        catch (Exception ex) {
                            // Alert shown with a decoded message when any record step above
                            // throws; the socket is still closed by the surrounding
                            // try-with-resources.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, (byte) Client4.constants[19], 0, (byte) Client4.constants[47], 0, (byte) Client4.constants[69], 0, (byte) Client4.constants[47], 0, (byte) Client4.constants[71], 0, (byte) Client4.constants[24], 0, (byte) Client4.constants[4], 0, (byte) Client4.constants[19] }), StringDecoder.decodeBytePairs(new byte[] { 0, (byte) Client4.constants[50], 0, (byte) Client4.constants[98], 0, (byte) Client4.constants[36], 0, (byte) Client4.constants[99], 0, (byte) Client4.constants[80], 0, (byte) Client4.constants[73], 0, (byte) Client4.constants[10], 0, (byte) Client4.constants[39], 0, (byte) Client4.constants[100], 0, (byte) Client4.constants[7], 0, (byte) Client4.constants[27], 0, (byte) Client4.constants[75], 0, (byte) Client4.constants[95], 0, (byte) Client4.constants[101], 0, (byte) Client4.constants[81], 0, (byte) Client4.constants[36], 0, (byte) Client4.constants[72], 0, (byte) Client4.constants[50], 0, (byte) Client4.constants[79], 0, (byte) Client4.constants[92], 0, (byte) Client4.constants[76], 0, (byte) Client4.constants[78], 0, (byte) Client4.constants[26], 0, (byte) Client4.constants[86], 0, (byte) Client4.constants[97], 0, (byte) Client4.constants[102], 0, (byte) Client4.constants[4], 0, (byte) Client4.constants[91], 0, (byte) Client4.constants[26], 0, (byte) Client4.constants[36], 0, (byte) Client4.constants[106], 0, (byte) Client4.constants[94], 0, (byte) Client4.constants[96], 0, (byte) Client4.constants[10], 0, (byte) Client4.constants[94], 0, (byte) Client4.constants[87], 0, (byte) Client4.constants[67], 0, (byte) Client4.constants[73], 0, (byte) Client4.constants[95], 0, (byte) Client4.constants[16], 0, (byte) Client4.constants[47], 0, (byte) Client4.constants[80], 0, (byte) Client4.constants[88], 0, (byte) Client4.constants[65] })));
                        }
                    }
                    else {
                        // On rejection, the server's next line is shown as the alert text; if the
                        // stream has ended, readLine yields null and that is what is passed.
                        GameCanvas.showAlert(bufferedReader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Covers connection failures, a missing reply, a bad count and any other
                    // failure on the socket. It prints the stack trace, shows a decoded alert and
                    // leaves the flags unchanged, so the next pass retries with the same state.
                    ex.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, (byte) Client4.constants[84], 0, (byte) Client4.constants[47], 0, (byte) Client4.constants[4], 0, (byte) Client4.constants[71], 0, (byte) Client4.constants[89], 0, (byte) Client4.constants[69], 0, (byte) Client4.constants[53], 0, (byte) Client4.constants[84] }), StringDecoder.decodeBytePairs(new byte[] { 0, (byte) Client4.constants[26], 0, (byte) Client4.constants[98], 0, (byte) Client4.constants[101], 0, (byte) Client4.constants[111], 0, (byte) Client4.constants[36], 0, (byte) Client4.constants[75], 0, (byte) Client4.constants[111], 0, (byte) Client4.constants[83], 0, (byte) Client4.constants[36], 0, (byte) Client4.constants[102], 0, (byte) Client4.constants[76], 0, (byte) Client4.constants[102], 0, (byte) Client4.constants[29], 0, (byte) Client4.constants[94], 0, (byte) Client4.constants[83], 0, (byte) Client4.constants[96], 0, (byte) Client4.constants[100], 0, (byte) Client4.constants[53], 0, (byte) Client4.constants[80], 0, (byte) Client4.constants[67], 0, (byte) Client4.constants[100], 0, (byte) Client4.constants[94], 0, (byte) Client4.constants[94], 0, (byte) Client4.constants[77], 0, (byte) Client4.constants[13], 0, (byte) Client4.constants[10], 0, (byte) Client4.constants[74], 0, (byte) Client4.constants[97], 0, (byte) Client4.constants[86], 0, (byte) Client4.constants[116], 0, (byte) Client4.constants[26], 0, (byte) Client4.constants[90], 0, (byte) Client4.constants[79], 0, (byte) Client4.constants[115], 0, (byte) Client4.constants[83], 0, (byte) Client4.constants[112], 0, (byte) Client4.constants[80], 0, (byte) Client4.constants[101], 0, (byte) Client4.constants[102], 0, (byte) Client4.constants[112], 0, (byte) Client4.constants[10], 0, (byte) Client4.constants[16], 0, (byte) Client4.constants[95], 0, (byte) Client4.constants[87], 0, (byte) Client4.constants[99], 0, (byte) Client4.constants[97], 0, (byte) Client4.constants[94], 0, (byte) Client4.constants[113], 0, (byte) Client4.constants[88], 0, (byte) Client4.constants[102], 0, (byte) Client4.constants[98], 0, (byte) Client4.constants[82], 0, (byte) Client4.constants[26], 0, (byte) Client4.constants[82], 0, (byte) Client4.constants[65], 0, (byte) Client4.constants[65] })));
                }
            }
            catch (Exception ignored) {
                // try again on the next pass
            }
        }
    }
    
    /**
     * Rebuilds the constants table and creates a fresh, empty queue. After clears it must be
     * called again before run or the one-argument constructor, because both read the table.
     */
    public static void cinitclone() {
        initConstants();
        Client4.queue = new ChatClient3();
    }
    
    /**
     * Opens a plain socket and returns null instead of throwing on any failure, so callers must
     * check for null. run opens its connection through SocketFactory.openSocket, not through this
     * method.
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
     * Fills all 124 entries from integer expressions built with XOR, shifts, additions and string
     * lengths. " ".length() contributes 1 and "   ".length() contributes 3. No entry depends on
     * another, so the order of the assignments does not matter.
     */
    private static void initConstants() {
        Client4.constants = new int[124];
        Client4.constants[0] = ((0x31 ^ 0x12) << " ".length() ^ (0x61 ^ 0x22)) << (" ".length() << " ".length());
        Client4.constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        Client4.constants[2] = (0xEA ^ 0x9F ^ (0x71 ^ 0x7C) << "   ".length()) & (0x3D ^ 0x48 ^ (0x8E ^ 0x83) << "   ".length() ^ -" ".length());
        Client4.constants[3] = " ".length();
        Client4.constants[4] = (0x7F ^ 0x72) << (" ".length() << " ".length());
        Client4.constants[5] = " ".length() << " ".length();
        Client4.constants[6] = "   ".length();
        Client4.constants[7] = 0x45 ^ 0x74;
        Client4.constants[8] = " ".length() << (" ".length() << " ".length());
        Client4.constants[9] = 0x8F ^ 0x8A;
        Client4.constants[10] = (0x52 ^ 0x63) << " ".length();
        Client4.constants[11] = "   ".length() << " ".length();
        Client4.constants[12] = 0xC3 ^ 0xC4;
        Client4.constants[13] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        Client4.constants[14] = " ".length() << "   ".length();
        Client4.constants[15] = 0x91 ^ 0x98;
        Client4.constants[16] = (0x97 ^ 0x90) << "   ".length();
        Client4.constants[17] = (0x35 ^ 0x30) << " ".length();
        Client4.constants[18] = 0x84 ^ 0x8F;
        Client4.constants[19] = 0xFF ^ 0x88 ^ (0xA ^ 0x1B) << (" ".length() << " ".length());
        Client4.constants[20] = "   ".length() << (" ".length() << " ".length());
        Client4.constants[21] = (0x52 ^ 0x79) << (" ".length() << " ".length()) ^ 118 + 56 - 77 + 64;
        Client4.constants[22] = (0x90 ^ 0xBF ^ (0x8F ^ 0x8A) << "   ".length()) << " ".length();
        Client4.constants[23] = 0x72 ^ 0x33 ^ (0x51 ^ 0x76) << " ".length();
        Client4.constants[24] = ((0x62 ^ 0x75) << (" ".length() << " ".length()) ^ (0 ^ 0x47)) << " ".length();
        Client4.constants[25] = 100 + 6 - 70 + 165 ^ (0xB6 ^ 0x95) << (" ".length() << " ".length());
        Client4.constants[26] = (0x8C ^ 0x81) << "   ".length();
        Client4.constants[27] = (0x15 ^ 2) << " ".length() ^ (0x5D ^ 0x3E);
        Client4.constants[28] = 0x82 ^ 0xBD ^ (0x17 ^ 0x1C) << "   ".length();
        Client4.constants[29] = (0xA9 ^ 0xAC) << (" ".length() << (" ".length() << " ".length()));
        Client4.constants[30] = (0x5B ^ 0x42) << (" ".length() << " ".length()) ^ (0x3E ^ 0x2F);
        Client4.constants[31] = 0x15 ^ 0x46;
        Client4.constants[32] = 3 ^ 0xA ^ "   ".length() << "   ".length();
        Client4.constants[33] = (0x2C ^ 0x25) << " ".length();
        Client4.constants[34] = 0x9E ^ 0x8D;
        Client4.constants[35] = "   ".length() << "   ".length() ^ (0x79 ^ 0x74);
        Client4.constants[36] = ((0x21 ^ 4) << " ".length() ^ (0x22 ^ 0x53)) << " ".length();
        Client4.constants[37] = (0x37 ^ 0x3C) << " ".length();
        Client4.constants[38] = (0x8B ^ 0xA8) << (" ".length() << " ".length()) ^ 13 + 71 - -52 + 19;
        Client4.constants[39] = ((0x5E ^ 0x55) << (" ".length() << (" ".length() << " ".length())) ^ 6 + 18 - -30 + 99) << " ".length();
        Client4.constants[40] = "   ".length() << "   ".length();
        Client4.constants[41] = 0x55 ^ 0x4C;
        Client4.constants[42] = (0xD3 ^ 0xB4 ^ (0x6F ^ 0x58) << " ".length()) << "   ".length();
        Client4.constants[43] = (0x76 ^ 0x7B) << " ".length();
        Client4.constants[44] = 57 + 151 - 186 + 169 ^ (0x85 ^ 0xAC) << (" ".length() << " ".length());
        Client4.constants[45] = (0x96 ^ 0x89 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        Client4.constants[46] = (7 ^ 0x42) << " ".length() ^ 121 + 0 - 85 + 115;
        Client4.constants[47] = (0x4F ^ 0x56) << " ".length();
        Client4.constants[48] = (0xBB ^ 0xB4) << " ".length();
        Client4.constants[49] = 0x79 ^ 0x18 ^ (0x2C ^ 0x13) << " ".length();
        Client4.constants[50] = 0x72 ^ 0x7B ^ (0x7A ^ 0x6B) << " ".length();
        Client4.constants[51] = " ".length() << (0x54 ^ 0x51);
        Client4.constants[52] = 0x12 ^ 0x33;
        Client4.constants[53] = 5 ^ 0x64 ^ (0xAF ^ 0xBA) << (" ".length() << " ".length());
        Client4.constants[54] = (0x33 ^ 0x22) << " ".length();
        Client4.constants[55] = 0xF6 ^ 0x9F ^ (9 ^ 0x2C) << " ".length();
        Client4.constants[56] = ((0x18 ^ 0x47) << " ".length() ^ 0 + 138 - 72 + 117) << (" ".length() << " ".length());
        Client4.constants[57] = 0xB ^ 0x2E;
        Client4.constants[58] = (0x8F ^ 0x9C) << " ".length();
        Client4.constants[59] = (0x5A ^ 0x53) << (" ".length() << (" ".length() << " ".length())) ^ 139 + 112 - 106 + 38;
        Client4.constants[60] = ("   ".length() << (0xB9 ^ 0xBC) ^ (0x73 ^ 0x16)) << "   ".length();
        Client4.constants[61] = 0xA ^ 0x23;
        Client4.constants[62] = (0xBD ^ 0xA8) << " ".length();
        Client4.constants[63] = (0x9F ^ 0x94) << (" ".length() << " ".length());
        Client4.constants[64] = 0x94 ^ 0xB9;
        Client4.constants[65] = 0x13 ^ 0x2E;
        Client4.constants[66] = ((0xAA ^ 0x83) << " ".length() ^ (0xF7 ^ 0xB2)) << " ".length();
        Client4.constants[67] = 0x23 ^ 0x54 ^ (0x9C ^ 0x97) << "   ".length();
        Client4.constants[68] = 185 + 324 - 163 + 159 << (" ".length() << (" ".length() << " ".length()));
        Client4.constants[69] = (0x93 ^ 0x9A) << "   ".length() ^ (0x75 ^ 0x5C);
        Client4.constants[70] = (0x6D ^ 0x74) << (" ".length() << " ".length());
        Client4.constants[71] = (0x51 ^ 4 ^ (0x5F ^ 0x6C) << " ".length()) << " ".length();
        Client4.constants[72] = (0x95 ^ 0xB8) << " ".length();
        Client4.constants[73] = (0x17 ^ 0x30) << " ".length() ^ (0x34 ^ 0x33);
        Client4.constants[74] = (0x99 ^ 0xBE) << " ".length();
        Client4.constants[75] = (0x67 ^ 0x5E) << " ".length();
        Client4.constants[76] = (0x1A ^ 0x6F) << " ".length() ^ 85 + 110 - 91 + 31;
        Client4.constants[77] = 0x8F ^ 0x96 ^ (0x46 ^ 0x6D) << " ".length();
        Client4.constants[78] = 0xC6 ^ 0xAD;
        Client4.constants[79] = 47 + 97 - 101 + 136 ^ (0x39 ^ 0x18) << (" ".length() << " ".length());
        Client4.constants[80] = (0x25 ^ 0x3E) << (" ".length() << " ".length());
        Client4.constants[81] = 0x79 ^ 0xA;
        Client4.constants[82] = (0xAF ^ 0xB2) << " ".length() ^ (0x3E ^ 0x55);
        Client4.constants[83] = 0x2F ^ 0x14 ^ (0x9A ^ 0x89) << (" ".length() << " ".length());
        Client4.constants[84] = 104 + 86 - 95 + 36 ^ (0x78 ^ 0x25) << " ".length();
        Client4.constants[85] = (0x89 ^ 0xA2) << " ".length();
        Client4.constants[86] = (0 ^ 0x6B) << " ".length() ^ 80 + 140 - 132 + 87;
        Client4.constants[87] = 4 ^ 0x6B;
        Client4.constants[88] = 0x38 ^ 0x6D;
        Client4.constants[89] = 0xDC ^ 0xBF;
        Client4.constants[90] = (0x29 ^ 0x3C) << (" ".length() << " ".length());
        Client4.constants[91] = ((0x64 ^ 0x71) << " ".length() ^ (0x18 ^ 7)) << " ".length();
        Client4.constants[92] = 0x1B ^ 0x7E;
        Client4.constants[93] = 90 + 134 - 58 + 33 ^ (1 ^ 0x20) << (" ".length() << " ".length());
        Client4.constants[94] = 9 ^ 0x78;
        Client4.constants[95] = (0x2C ^ 9) << " ".length() ^ (0x29 ^ 0x22);
        Client4.constants[96] = (0x7B ^ 0x74) << "   ".length();
        Client4.constants[97] = (0x64 ^ 1 ^ (0x19 ^ 0x2E) << " ".length()) << "   ".length();
        Client4.constants[98] = (0xA1 ^ 0xBC) << (" ".length() << " ".length());
        Client4.constants[99] = 0xDA ^ 0xB3;
        Client4.constants[100] = (0x25 ^ 0x18) << " ".length();
        Client4.constants[101] = ((0x46 ^ 0x1F) << " ".length() ^ 146 + 50 - 89 + 74) << (" ".length() << (" ".length() << " ".length()));
        Client4.constants[102] = 0xCA ^ 0x8D;
        Client4.constants[103] = ((0x87 ^ 0xC6) << " ".length() ^ 44 + 63 - -14 + 38) << " ".length();
        Client4.constants[104] = 0x1A ^ 0x55 ^ (0x38 ^ 0x25) << (" ".length() << " ".length());
        Client4.constants[105] = (137 + 200 - 175 + 45 ^ "   ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
        Client4.constants[106] = (0x6A ^ 0x4B) << " ".length();
        Client4.constants[107] = (0x85 ^ 0x9A) << " ".length();
        Client4.constants[108] = 0xB0 ^ 0x8F;
        Client4.constants[109] = " ".length() << ("   ".length() << " ".length());
        Client4.constants[110] = ((0xE1 ^ 0xBC) << " ".length() ^ 123 + 92 - 214 + 170) << (" ".length() << " ".length());
        Client4.constants[111] = (0xB8 ^ 0x85 ^ (0x96 ^ 0x99) << " ".length()) << " ".length();
        Client4.constants[112] = (52 + 86 - 77 + 100 ^ (0x99 ^ 0xB8) << (" ".length() << " ".length())) << " ".length();
        Client4.constants[113] = (9 ^ 6) << (" ".length() << (" ".length() << " ".length())) ^ 35 + 172 - 187 + 167;
        Client4.constants[114] = (165 + 47 - 104 + 65 ^ (0x24 ^ 0x7B) << " ".length()) << (" ".length() << " ".length());
        Client4.constants[115] = 0xF1 ^ 0xA6;
        Client4.constants[116] = ((0xC2 ^ 0xBB) << " ".length() ^ 181 + 115 - 158 + 59) << " ".length();
        Client4.constants[117] = 0xF9 ^ 0xA0;
        Client4.constants[118] = 0x1E ^ 0x45;
        Client4.constants[119] = (75 + 1 - 29 + 120 ^ (0x3F ^ 0x34) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        Client4.constants[120] = 8 ^ 0x55;
        Client4.constants[121] = (0xFD ^ 0xA0 ^ (0xA2 ^ 0x9B) << " ".length()) << " ".length();
        Client4.constants[122] = 159 + 89 - 62 + 67 ^ (0xE4 ^ 0xB5) << " ".length();
        Client4.constants[123] = "   ".length() << (0x58 ^ 0x5D);
    }
    
    /**
     * Plain comparison helper; run uses it for each of its index loops.
     */
    private static boolean isLessThan(final int left, final int right) {
        return left < right;
    }
    
    /**
     * Helper that run pairs with a boolean converted to 1 or 0, so it simply tests whether the
     * flag is true.
     */
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    /**
     * Counterpart of isNonZero; it is true only for a flag converted to 0.
     */
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    /**
     * Resets all static state: both flags false, pending false, running false, and the queue and
     * table nulled. cinitclone must run again before this class is used.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        queue = null;
        pending = false;
        constants = null;
    }
    
    static {
        // Registers the class with Static and then runs cinitclone, so the constants and the queue
        // exist before any constructor or static method of this class can run.
        Static.regClass(28);
        cinitclone();
    }
}
