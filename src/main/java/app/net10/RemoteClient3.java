/*
 * Runs a retrying loop that connects to a remote host, writes a login line, checks the reply
 * against an expected value, and on success loads a header, body and footer, a list of messages
 * and a table of records into shared static state before entering the lobby screen. Every string
 * it needs is rebuilt on each use from byte arrays filled out of the constants table, then turned
 * back into text by StringDecoder. The static flags running, authenticated and handshaked are
 * shared with callers and steer each pass. initStatics must have filled constants and messages
 * before run or the constructor reads them.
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
 * Apart from the slot array, all state and behaviour are static, so one set of flags, one
 * constants table and one message store serve every instance and every caller of run.
 */
public final class RemoteClient3 {
    /**
     * Sized once by the constructor from its role argument. It stays null for a role the
     * constructor does not match, and no shown code fills its entries.
     */
    public SocketClient7[] slots;
    /**
     * Loop condition for run. The shown code only ever sets it to false, after a complete record
     * load or in clears. A caller must set it to true before run does any work, and can set it to
     * false to stop the loop once the current pass ends.
     */
    public static boolean running;
    /**
     * Result of the most recent reply check in run. While it is false, each pass writes the server
     * address line before reading. Once it is true, that write is skipped on later passes,
     * including the retry after a failed record load.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed entries split out of the messages line after a successful login. It is
     * created in initStatics and set to null by clears, so it is null between clears and the next
     * initStatics.
     */
    public static ChatClient3 messages;
    /**
     * Set to true once the server address line has been written. While it is false, each pass
     * shows the waiting screen before its sleep.
     */
    public static boolean handshaked;
    /**
     * Source of every array length, index and byte value this class uses. It is filled by
     * initConstants and set to null by clears, so any read before initStatics or after clears
     * throws NullPointerException.
     */
    private static int[] constants;

    static {
        // Runs once, when the class is first initialised, before any static method or the
        // constructor can run. initStatics follows it so that constants is ready for them.
        Static.regClass(105);
        initStatics();
    }

    /**
     * Chooses the slot array length by comparing role with table entries. The compared values are
     * all different, so at most one branch matches. For role 0 the length is constants[0] = 1 << 3
     * = 8, for role constants[1] = 1 it is constants[2] = 18, and for role constants[3] = 2 it is
     * constants[4] = 10. For role constants[5] = 3 it is constants[3] = 2, and any other role
     * leaves slots null.
     */
    public RemoteClient3(int role) {
        if (isZero(role)) {
            this.slots = new SocketClient7[constants[0]];
        }
        if (isEqual(role, constants[1])) {
            this.slots = new SocketClient7[constants[2]];
        }
        if (isEqual(role, constants[3])) {
            this.slots = new SocketClient7[constants[4]];
        }
        // Role 3 reuses constants[3] as its length, so it gets the same number as the role 2
        // index, that is, 2 slots.
        if (isEqual(role, constants[5])) {
            this.slots = new SocketClient7[constants[3]];
        }
    }

    /**
     * Blocks the calling thread. Each pass sleeps, opens one socket, runs the login exchange,
     * closes the socket, and then running is tested again. Only the path that finishes loading
     * records sets running to false. A rejected login, a failed record load or a connection error
     * leaves it true, so the next pass retries after the same delay. Exceptions are reported or
     * dropped, but Errors get past both catch (Exception) handlers and leave the method.
     */
    public static void run() {
        // running is turned into 1 or 0 so that isNonZero can test it. The flag is read once per
        // pass, so clearing it from elsewhere stops the loop only after the pass in progress has
        // finished, including its socket wait.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // The waiting screen appears only on passes before the address line has been
                // written at least once.
                if (isZero(handshaked ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // The sleep comes before every connection attempt, the first one included, so a
                // retry after any failure also waits 3120 ms. An InterruptedException here skips
                // the rest of the pass through the outermost catch, which drops it.
                Thread.sleep(3120L);
                // all strings below are kept encrypted and only decoded at runtime
                byte[] hostKeyBytes = new byte[constants[6]];
                // Each string below is produced the same way. A byte array whose length is read
                // from constants has every slot set from constants. StringDecoder.decodeBytePairs
                // turns one array into a key and a second into data, and
                // StringDecoder.decryptBlowfish combines the key with its data into the value
                // used. Nothing is cached, so this work is repeated on every pass and inside every
                // loop iteration that needs it.
                hostKeyBytes[constants[7]] = (byte) constants[7];
                hostKeyBytes[constants[1]] = (byte) constants[8];
                hostKeyBytes[constants[3]] = (byte) constants[7];
                hostKeyBytes[constants[5]] = (byte) constants[9];
                hostKeyBytes[constants[10]] = (byte) constants[7];
                hostKeyBytes[constants[11]] = (byte) constants[12];
                hostKeyBytes[constants[13]] = (byte) constants[7];
                hostKeyBytes[constants[14]] = (byte) constants[15];
                hostKeyBytes[constants[0]] = (byte) constants[7];
                hostKeyBytes[constants[16]] = (byte) constants[17];
                hostKeyBytes[constants[4]] = (byte) constants[7];
                hostKeyBytes[constants[18]] = (byte) constants[19];
                hostKeyBytes[constants[20]] = (byte) constants[7];
                hostKeyBytes[constants[21]] = (byte) constants[19];
                hostKeyBytes[constants[22]] = (byte) constants[7];
                hostKeyBytes[constants[23]] = (byte) constants[24];
                // Key input for the host name. Key arrays in this method are constants[6] long,
                // which is 1 << (1 << (1 << 1)) = 1 << 4 = 16.
                String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
                // The data array for the host is longer than its key array: constants[15] is 3 <<
                // 4 = 48.
                byte[] hostDataBytes = new byte[constants[15]];
                hostDataBytes[constants[7]] = (byte) constants[7];
                hostDataBytes[constants[1]] = (byte) constants[25];
                hostDataBytes[constants[3]] = (byte) constants[7];
                hostDataBytes[constants[5]] = (byte) constants[26];
                hostDataBytes[constants[10]] = (byte) constants[7];
                hostDataBytes[constants[11]] = (byte) constants[27];
                hostDataBytes[constants[13]] = (byte) constants[7];
                hostDataBytes[constants[14]] = (byte) constants[28];
                hostDataBytes[constants[0]] = (byte) constants[7];
                hostDataBytes[constants[16]] = (byte) constants[29];
                hostDataBytes[constants[4]] = (byte) constants[7];
                hostDataBytes[constants[18]] = (byte) constants[30];
                hostDataBytes[constants[20]] = (byte) constants[7];
                hostDataBytes[constants[21]] = (byte) constants[31];
                hostDataBytes[constants[22]] = (byte) constants[7];
                hostDataBytes[constants[23]] = (byte) constants[24];
                hostDataBytes[constants[6]] = (byte) constants[7];
                hostDataBytes[constants[32]] = (byte) constants[17];
                hostDataBytes[constants[2]] = (byte) constants[7];
                hostDataBytes[constants[33]] = (byte) constants[8];
                hostDataBytes[constants[34]] = (byte) constants[7];
                hostDataBytes[constants[35]] = (byte) constants[36];
                hostDataBytes[constants[37]] = (byte) constants[7];
                hostDataBytes[constants[38]] = (byte) constants[39];
                hostDataBytes[constants[40]] = (byte) constants[7];
                hostDataBytes[constants[41]] = (byte) constants[42];
                hostDataBytes[constants[43]] = (byte) constants[7];
                hostDataBytes[constants[44]] = (byte) constants[36];
                hostDataBytes[constants[45]] = (byte) constants[7];
                hostDataBytes[constants[46]] = (byte) constants[47];
                hostDataBytes[constants[48]] = (byte) constants[7];
                hostDataBytes[constants[49]] = (byte) constants[50];
                hostDataBytes[constants[51]] = (byte) constants[7];
                hostDataBytes[constants[52]] = (byte) constants[53];
                hostDataBytes[constants[54]] = (byte) constants[7];
                hostDataBytes[constants[55]] = (byte) constants[29];
                hostDataBytes[constants[56]] = (byte) constants[7];
                hostDataBytes[constants[57]] = (byte) constants[42];
                hostDataBytes[constants[58]] = (byte) constants[7];
                hostDataBytes[constants[59]] = (byte) constants[9];
                hostDataBytes[constants[60]] = (byte) constants[7];
                hostDataBytes[constants[61]] = (byte) constants[36];
                hostDataBytes[constants[62]] = (byte) constants[7];
                hostDataBytes[constants[50]] = (byte) constants[28];
                hostDataBytes[constants[63]] = (byte) constants[7];
                hostDataBytes[constants[64]] = (byte) constants[65];
                hostDataBytes[constants[66]] = (byte) constants[7];
                hostDataBytes[constants[67]] = (byte) constants[65];
                String hostData = StringDecoder.decodeBytePairs(hostDataBytes);
                // Host name handed to SocketFactory.openSocket. It is derived again on every pass,
                // so a change to either array changes the target of every later attempt.
                String host = StringDecoder.decryptBlowfish(hostKey, hostData);
                // The port is the table entry built in initConstants. It is read on every pass but
                // never changes between passes.
                int port = constants[68];
                try {
                    // Any failure to open the socket goes to the catch (Exception) handler further
                    // down, which prints the stack trace and shows the connection alert.
                    Socket socket = SocketFactory.openSocket(host, port);
                    // Keeps the first exception raised while the socket is in use. A later failure
                    // in socket.close() can then be attached to it as suppressed instead of
                    // replacing it. It stays null on the normal path.
                    Throwable primaryError = null;
                    try {
                        try {
                            OutputStream out = socket.getOutputStream();
                            // The output charset is built from the same key and data values as the
                            // input charset below, so the writer and the reader use one encoding.
                            byte[] writerCharsetKeyBytes = new byte[constants[6]];
                            writerCharsetKeyBytes[constants[7]] = (byte) constants[7];
                            writerCharsetKeyBytes[constants[1]] = (byte) constants[19];
                            writerCharsetKeyBytes[constants[3]] = (byte) constants[7];
                            writerCharsetKeyBytes[constants[5]] = (byte) constants[69];
                            writerCharsetKeyBytes[constants[10]] = (byte) constants[7];
                            writerCharsetKeyBytes[constants[11]] = (byte) constants[70];
                            writerCharsetKeyBytes[constants[13]] = (byte) constants[7];
                            writerCharsetKeyBytes[constants[14]] = (byte) constants[19];
                            writerCharsetKeyBytes[constants[0]] = (byte) constants[7];
                            writerCharsetKeyBytes[constants[16]] = (byte) constants[15];
                            writerCharsetKeyBytes[constants[4]] = (byte) constants[7];
                            writerCharsetKeyBytes[constants[18]] = (byte) constants[19];
                            writerCharsetKeyBytes[constants[20]] = (byte) constants[7];
                            writerCharsetKeyBytes[constants[21]] = (byte) constants[9];
                            writerCharsetKeyBytes[constants[22]] = (byte) constants[7];
                            writerCharsetKeyBytes[constants[23]] = (byte) constants[71];
                            String writerCharsetKey = StringDecoder.decodeBytePairs(writerCharsetKeyBytes);
                            byte[] writerCharsetDataBytes = new byte[constants[40]];
                            writerCharsetDataBytes[constants[7]] = (byte) constants[7];
                            writerCharsetDataBytes[constants[1]] = (byte) constants[50];
                            writerCharsetDataBytes[constants[3]] = (byte) constants[7];
                            writerCharsetDataBytes[constants[5]] = (byte) constants[72];
                            writerCharsetDataBytes[constants[10]] = (byte) constants[7];
                            writerCharsetDataBytes[constants[11]] = (byte) constants[73];
                            writerCharsetDataBytes[constants[13]] = (byte) constants[7];
                            writerCharsetDataBytes[constants[14]] = (byte) constants[70];
                            writerCharsetDataBytes[constants[0]] = (byte) constants[7];
                            writerCharsetDataBytes[constants[16]] = (byte) constants[74];
                            writerCharsetDataBytes[constants[4]] = (byte) constants[7];
                            writerCharsetDataBytes[constants[18]] = (byte) constants[75];
                            writerCharsetDataBytes[constants[20]] = (byte) constants[7];
                            writerCharsetDataBytes[constants[21]] = (byte) constants[17];
                            writerCharsetDataBytes[constants[22]] = (byte) constants[7];
                            writerCharsetDataBytes[constants[23]] = (byte) constants[76];
                            writerCharsetDataBytes[constants[6]] = (byte) constants[7];
                            writerCharsetDataBytes[constants[32]] = (byte) constants[77];
                            writerCharsetDataBytes[constants[2]] = (byte) constants[7];
                            writerCharsetDataBytes[constants[33]] = (byte) constants[53];
                            writerCharsetDataBytes[constants[34]] = (byte) constants[7];
                            writerCharsetDataBytes[constants[35]] = (byte) constants[78];
                            writerCharsetDataBytes[constants[37]] = (byte) constants[7];
                            writerCharsetDataBytes[constants[38]] = (byte) constants[65];
                            String writerCharsetData = StringDecoder.decodeBytePairs(writerCharsetDataBytes);
                            // The result is used as a charset name. If the platform does not know
                            // it, OutputStreamWriter throws UnsupportedEncodingException, which
                            // lands in the connection-error handler.
                            String writerCharset = StringDecoder.decryptBlowfish(writerCharsetKey, writerCharsetData);
                            OutputStreamWriter outWriter = new OutputStreamWriter(out, writerCharset);
                            // constants[1] is " ".length() = 1, so the flag is true and the
                            // PrintWriter flushes on every println. Without that flush, the
                            // address line could stay in the buffer while readLine below waits for
                            // a reply that never comes.
                            PrintWriter writer = new PrintWriter(outWriter, constants[1] != 0);
                            InputStream in = socket.getInputStream();
                            // Rebuilt from the same values as the writer charset key above, rather
                            // than reusing the writer's decoded string.
                            byte[] readerCharsetKeyBytes = new byte[constants[6]];
                            readerCharsetKeyBytes[constants[7]] = (byte) constants[7];
                            readerCharsetKeyBytes[constants[1]] = (byte) constants[19];
                            readerCharsetKeyBytes[constants[3]] = (byte) constants[7];
                            readerCharsetKeyBytes[constants[5]] = (byte) constants[69];
                            readerCharsetKeyBytes[constants[10]] = (byte) constants[7];
                            readerCharsetKeyBytes[constants[11]] = (byte) constants[70];
                            readerCharsetKeyBytes[constants[13]] = (byte) constants[7];
                            readerCharsetKeyBytes[constants[14]] = (byte) constants[19];
                            readerCharsetKeyBytes[constants[0]] = (byte) constants[7];
                            readerCharsetKeyBytes[constants[16]] = (byte) constants[15];
                            readerCharsetKeyBytes[constants[4]] = (byte) constants[7];
                            readerCharsetKeyBytes[constants[18]] = (byte) constants[19];
                            readerCharsetKeyBytes[constants[20]] = (byte) constants[7];
                            readerCharsetKeyBytes[constants[21]] = (byte) constants[9];
                            readerCharsetKeyBytes[constants[22]] = (byte) constants[7];
                            readerCharsetKeyBytes[constants[23]] = (byte) constants[71];
                            String readerCharsetKey = StringDecoder.decodeBytePairs(readerCharsetKeyBytes);
                            byte[] readerCharsetDataBytes = new byte[constants[40]];
                            readerCharsetDataBytes[constants[7]] = (byte) constants[7];
                            readerCharsetDataBytes[constants[1]] = (byte) constants[50];
                            readerCharsetDataBytes[constants[3]] = (byte) constants[7];
                            readerCharsetDataBytes[constants[5]] = (byte) constants[72];
                            readerCharsetDataBytes[constants[10]] = (byte) constants[7];
                            readerCharsetDataBytes[constants[11]] = (byte) constants[73];
                            readerCharsetDataBytes[constants[13]] = (byte) constants[7];
                            readerCharsetDataBytes[constants[14]] = (byte) constants[70];
                            readerCharsetDataBytes[constants[0]] = (byte) constants[7];
                            readerCharsetDataBytes[constants[16]] = (byte) constants[74];
                            readerCharsetDataBytes[constants[4]] = (byte) constants[7];
                            readerCharsetDataBytes[constants[18]] = (byte) constants[75];
                            readerCharsetDataBytes[constants[20]] = (byte) constants[7];
                            readerCharsetDataBytes[constants[21]] = (byte) constants[17];
                            readerCharsetDataBytes[constants[22]] = (byte) constants[7];
                            readerCharsetDataBytes[constants[23]] = (byte) constants[76];
                            readerCharsetDataBytes[constants[6]] = (byte) constants[7];
                            readerCharsetDataBytes[constants[32]] = (byte) constants[77];
                            readerCharsetDataBytes[constants[2]] = (byte) constants[7];
                            readerCharsetDataBytes[constants[33]] = (byte) constants[53];
                            readerCharsetDataBytes[constants[34]] = (byte) constants[7];
                            readerCharsetDataBytes[constants[35]] = (byte) constants[78];
                            readerCharsetDataBytes[constants[37]] = (byte) constants[7];
                            readerCharsetDataBytes[constants[38]] = (byte) constants[65];
                            String readerCharsetData = StringDecoder.decodeBytePairs(readerCharsetDataBytes);
                            String readerCharset = StringDecoder.decryptBlowfish(readerCharsetKey, readerCharsetData);
                            // Same decoded charset as the writer's, so text written and read on
                            // this socket is encoded one way.
                            InputStreamReader inReader = new InputStreamReader(in, readerCharset);
                            // BufferedReader supplies readLine, which the line-based reply below
                            // depends on. Its buffer belongs to this pass and is dropped when the
                            // socket closes.
                            BufferedReader reader = new BufferedReader(inReader);
                            // The address line is written only while authenticated is false. After
                            // a login that passed the check, later passes go straight to reading
                            // the reply.
                            if (isZero(authenticated ? 1 : 0)) {
                                // ConnectScreen2.serverAddress goes out as one line, ended by the
                                // line separator that PrintWriter.println adds, and is flushed at
                                // once by the auto-flush flag.
                                writer.println(ConnectScreen2.serverAddress);
                                // Set right after the write, so later passes skip the waiting
                                // screen. It is set even if the reply check below then fails.
                                handshaked = constants[1] != 0;
                            }
                            // Blocks until the server sends a line. If the stream ends first,
                            // readLine returns null and trim throws NullPointerException, which
                            // ends the pass in the connection-error handler. trim removes
                            // surrounding spaces so that they do not spoil the exact comparison
                            // below.
                            String response = reader.readLine().trim();
                            // The expected reply is rebuilt on every pass from its own key and
                            // data arrays, in the same way as the host.
                            byte[] expectedKeyBytes = new byte[constants[6]];
                            expectedKeyBytes[constants[7]] = (byte) constants[7];
                            expectedKeyBytes[constants[1]] = (byte) constants[24];
                            expectedKeyBytes[constants[3]] = (byte) constants[7];
                            expectedKeyBytes[constants[5]] = (byte) constants[12];
                            expectedKeyBytes[constants[10]] = (byte) constants[7];
                            expectedKeyBytes[constants[11]] = (byte) constants[17];
                            expectedKeyBytes[constants[13]] = (byte) constants[7];
                            expectedKeyBytes[constants[14]] = (byte) constants[24];
                            expectedKeyBytes[constants[0]] = (byte) constants[7];
                            expectedKeyBytes[constants[16]] = (byte) constants[12];
                            expectedKeyBytes[constants[4]] = (byte) constants[7];
                            expectedKeyBytes[constants[18]] = (byte) constants[47];
                            expectedKeyBytes[constants[20]] = (byte) constants[7];
                            expectedKeyBytes[constants[21]] = (byte) constants[79];
                            expectedKeyBytes[constants[22]] = (byte) constants[7];
                            expectedKeyBytes[constants[23]] = (byte) constants[19];
                            String expectedKey = StringDecoder.decodeBytePairs(expectedKeyBytes);
                            byte[] expectedDataBytes = new byte[constants[40]];
                            expectedDataBytes[constants[7]] = (byte) constants[7];
                            expectedDataBytes[constants[1]] = (byte) constants[80];
                            expectedDataBytes[constants[3]] = (byte) constants[7];
                            expectedDataBytes[constants[5]] = (byte) constants[42];
                            expectedDataBytes[constants[10]] = (byte) constants[7];
                            expectedDataBytes[constants[11]] = (byte) constants[81];
                            expectedDataBytes[constants[13]] = (byte) constants[7];
                            expectedDataBytes[constants[14]] = (byte) constants[27];
                            expectedDataBytes[constants[0]] = (byte) constants[7];
                            expectedDataBytes[constants[16]] = (byte) constants[81];
                            expectedDataBytes[constants[4]] = (byte) constants[7];
                            expectedDataBytes[constants[18]] = (byte) constants[30];
                            expectedDataBytes[constants[20]] = (byte) constants[7];
                            expectedDataBytes[constants[21]] = (byte) constants[72];
                            expectedDataBytes[constants[22]] = (byte) constants[7];
                            expectedDataBytes[constants[23]] = (byte) constants[82];
                            expectedDataBytes[constants[6]] = (byte) constants[7];
                            expectedDataBytes[constants[32]] = (byte) constants[77];
                            expectedDataBytes[constants[2]] = (byte) constants[7];
                            expectedDataBytes[constants[33]] = (byte) constants[83];
                            expectedDataBytes[constants[34]] = (byte) constants[7];
                            expectedDataBytes[constants[35]] = (byte) constants[28];
                            expectedDataBytes[constants[37]] = (byte) constants[7];
                            expectedDataBytes[constants[38]] = (byte) constants[65];
                            String expectedData = StringDecoder.decodeBytePairs(expectedDataBytes);
                            // The second argument is the data string, the first the key, the same
                            // order as every other decryptBlowfish call here.
                            String expectedResponse = StringDecoder.decryptBlowfish(expectedKey, expectedData);
                            // Exact, case-sensitive match. A reply equal to the expected text sets
                            // authenticated to true and anything else sets it to false, and the
                            // value carries over to the next pass.
                            authenticated = response.equals(expectedResponse);
                            // On the success path, the reply is followed by lines read in a fixed
                            // order: header, a count, that many body lines, footer, a records line
                            // and a messages line. Reading them in any other order would assign
                            // every later line to the wrong part.
                            if (isNonZero(authenticated ? 1 : 0)) {
                                // Stored as received, untrimmed, and may be null if the stream has
                                // ended.
                                String header = reader.readLine();
                                // The count line must be a plain decimal integer. Integer.parseInt
                                // throws NumberFormatException for anything else, including null
                                // or surrounding spaces, and the pass then ends in the
                                // connection-error handler.
                                int lineCount = Integer.parseInt(reader.readLine());
                                // Collects the body lines, each followed by the decoded separator.
                                StringBuffer body = new StringBuffer();
                                // constants[7] is 0 (see initConstants), so i runs from 0 to
                                // lineCount - 1, and a count of 0 or less reads no lines and
                                // leaves body empty. For example, lineCount 2 with lines A and B
                                // gives A, separator, B, separator, so a separator also follows
                                // the last line.
                                for (int i = constants[7]; isLess(i, lineCount); i++) {
                                    // If the stream ends early, readLine returns null and
                                    // StringBuffer.append adds the four characters null instead of
                                    // failing.
                                    body.append(reader.readLine());
                                    // The separator is rebuilt inside the loop, once per body
                                    // line, from the same values each time, so every line ends
                                    // with the same separator.
                                    byte[] separatorKeyBytes = new byte[constants[6]];
                                    separatorKeyBytes[constants[7]] = (byte) constants[7];
                                    separatorKeyBytes[constants[1]] = (byte) constants[15];
                                    separatorKeyBytes[constants[3]] = (byte) constants[7];
                                    separatorKeyBytes[constants[5]] = (byte) constants[9];
                                    separatorKeyBytes[constants[10]] = (byte) constants[7];
                                    separatorKeyBytes[constants[11]] = (byte) constants[12];
                                    separatorKeyBytes[constants[13]] = (byte) constants[7];
                                    separatorKeyBytes[constants[14]] = (byte) constants[69];
                                    separatorKeyBytes[constants[0]] = (byte) constants[7];
                                    separatorKeyBytes[constants[16]] = (byte) constants[8];
                                    separatorKeyBytes[constants[4]] = (byte) constants[7];
                                    separatorKeyBytes[constants[18]] = (byte) constants[79];
                                    separatorKeyBytes[constants[20]] = (byte) constants[7];
                                    separatorKeyBytes[constants[21]] = (byte) constants[9];
                                    separatorKeyBytes[constants[22]] = (byte) constants[7];
                                    separatorKeyBytes[constants[23]] = (byte) constants[84];
                                    String separatorKey = StringDecoder.decodeBytePairs(separatorKeyBytes);
                                    byte[] separatorDataBytes = new byte[constants[40]];
                                    separatorDataBytes[constants[7]] = (byte) constants[7];
                                    separatorDataBytes[constants[1]] = (byte) constants[26];
                                    separatorDataBytes[constants[3]] = (byte) constants[7];
                                    separatorDataBytes[constants[5]] = (byte) constants[85];
                                    separatorDataBytes[constants[10]] = (byte) constants[7];
                                    separatorDataBytes[constants[11]] = (byte) constants[70];
                                    separatorDataBytes[constants[13]] = (byte) constants[7];
                                    separatorDataBytes[constants[14]] = (byte) constants[86];
                                    separatorDataBytes[constants[0]] = (byte) constants[7];
                                    separatorDataBytes[constants[16]] = (byte) constants[79];
                                    separatorDataBytes[constants[4]] = (byte) constants[7];
                                    separatorDataBytes[constants[18]] = (byte) constants[87];
                                    separatorDataBytes[constants[20]] = (byte) constants[7];
                                    separatorDataBytes[constants[21]] = (byte) constants[76];
                                    separatorDataBytes[constants[22]] = (byte) constants[7];
                                    separatorDataBytes[constants[23]] = (byte) constants[29];
                                    separatorDataBytes[constants[6]] = (byte) constants[7];
                                    separatorDataBytes[constants[32]] = (byte) constants[74];
                                    separatorDataBytes[constants[2]] = (byte) constants[7];
                                    separatorDataBytes[constants[33]] = (byte) constants[47];
                                    separatorDataBytes[constants[34]] = (byte) constants[7];
                                    separatorDataBytes[constants[35]] = (byte) constants[88];
                                    separatorDataBytes[constants[37]] = (byte) constants[7];
                                    separatorDataBytes[constants[38]] = (byte) constants[65];
                                    String separatorData = StringDecoder.decodeBytePairs(separatorDataBytes);
                                    String separator = StringDecoder.decryptBlowfish(separatorKey, separatorData);
                                    // Appended after the line, not before it, which is why the
                                    // body ends with a separator whenever lineCount is at least 1.
                                    body.append(separator);
                                }
                                // The footer is the line after the last body line. It is untrimmed
                                // and may be null.
                                String footer = reader.readLine();
                                // These three go into NetworkCanvas.messages, not this class's
                                // messages, and are added in header, body, footer order.
                                NetworkCanvas.messages.addElement(header);
                                NetworkCanvas.messages.addElement(body.toString());
                                NetworkCanvas.messages.addElement(footer);
                                // On the wire, records come before messages, but the messages are
                                // processed first below.
                                String recordsLine = reader.readLine();
                                String messagesLine = reader.readLine();
                                // The delimiter for the messages line is built from the same
                                // values as the record delimiter inside the try below, so both
                                // lines are cut at the same text.
                                byte[] delimiterKeyBytes = new byte[constants[6]];
                                delimiterKeyBytes[constants[7]] = (byte) constants[7];
                                delimiterKeyBytes[constants[1]] = (byte) constants[70];
                                delimiterKeyBytes[constants[3]] = (byte) constants[7];
                                delimiterKeyBytes[constants[5]] = (byte) constants[15];
                                delimiterKeyBytes[constants[10]] = (byte) constants[7];
                                delimiterKeyBytes[constants[11]] = (byte) constants[19];
                                delimiterKeyBytes[constants[13]] = (byte) constants[7];
                                delimiterKeyBytes[constants[14]] = (byte) constants[53];
                                delimiterKeyBytes[constants[0]] = (byte) constants[7];
                                delimiterKeyBytes[constants[16]] = (byte) constants[15];
                                delimiterKeyBytes[constants[4]] = (byte) constants[7];
                                delimiterKeyBytes[constants[18]] = (byte) constants[47];
                                delimiterKeyBytes[constants[20]] = (byte) constants[7];
                                delimiterKeyBytes[constants[21]] = (byte) constants[89];
                                delimiterKeyBytes[constants[22]] = (byte) constants[7];
                                delimiterKeyBytes[constants[23]] = (byte) constants[8];
                                String delimiterKey = StringDecoder.decodeBytePairs(delimiterKeyBytes);
                                byte[] delimiterDataBytes = new byte[constants[40]];
                                delimiterDataBytes[constants[7]] = (byte) constants[7];
                                delimiterDataBytes[constants[1]] = (byte) constants[19];
                                delimiterDataBytes[constants[3]] = (byte) constants[7];
                                delimiterDataBytes[constants[5]] = (byte) constants[80];
                                delimiterDataBytes[constants[10]] = (byte) constants[7];
                                delimiterDataBytes[constants[11]] = (byte) constants[75];
                                delimiterDataBytes[constants[13]] = (byte) constants[7];
                                delimiterDataBytes[constants[14]] = (byte) constants[29];
                                delimiterDataBytes[constants[0]] = (byte) constants[7];
                                delimiterDataBytes[constants[16]] = (byte) constants[90];
                                delimiterDataBytes[constants[4]] = (byte) constants[7];
                                delimiterDataBytes[constants[18]] = (byte) constants[19];
                                delimiterDataBytes[constants[20]] = (byte) constants[7];
                                delimiterDataBytes[constants[21]] = (byte) constants[31];
                                delimiterDataBytes[constants[22]] = (byte) constants[7];
                                delimiterDataBytes[constants[23]] = (byte) constants[91];
                                delimiterDataBytes[constants[6]] = (byte) constants[7];
                                delimiterDataBytes[constants[32]] = (byte) constants[53];
                                delimiterDataBytes[constants[2]] = (byte) constants[7];
                                delimiterDataBytes[constants[33]] = (byte) constants[26];
                                delimiterDataBytes[constants[34]] = (byte) constants[7];
                                delimiterDataBytes[constants[35]] = (byte) constants[28];
                                delimiterDataBytes[constants[37]] = (byte) constants[7];
                                delimiterDataBytes[constants[38]] = (byte) constants[65];
                                String delimiterData = StringDecoder.decodeBytePairs(delimiterDataBytes);
                                String delimiter = StringDecoder.decryptBlowfish(delimiterKey, delimiterData);
                                // NetworkClient5.split cuts messagesLine at the decoded delimiter,
                                // and its parts are then stored one by one.
                                String[] messageParts = NetworkClient5.split(messagesLine, delimiter);
                                // Starts at constants[7] = 0 and stops when i equals the number of
                                // parts, so every part is visited once, in order.
                                for (int i = constants[7]; isLess(i, messageParts.length); i++) {
                                    // Each part is trimmed before it goes into this class's
                                    // messages, so spaces around the delimiter are not kept.
                                    messages.addElement(messageParts[i].trim());
                                }
                                // Cleared before the record load starts, so the menu is gone
                                // whether the load below succeeds or ends in the load-error alert.
                                GameCanvas.activeMenu = null;
                                // Failures while parsing or storing records are handled here with
                                // their own alert. The socket is still closed by the normal path
                                // afterwards. running stays true, so the whole exchange, reply
                                // check included, repeats on the next pass.
                                try {
                                    // Same key values as the messages delimiter key above.
                                    byte[] recordDelimiterKeyBytes = new byte[constants[6]];
                                    recordDelimiterKeyBytes[constants[7]] = (byte) constants[7];
                                    recordDelimiterKeyBytes[constants[1]] = (byte) constants[70];
                                    recordDelimiterKeyBytes[constants[3]] = (byte) constants[7];
                                    recordDelimiterKeyBytes[constants[5]] = (byte) constants[15];
                                    recordDelimiterKeyBytes[constants[10]] = (byte) constants[7];
                                    recordDelimiterKeyBytes[constants[11]] = (byte) constants[19];
                                    recordDelimiterKeyBytes[constants[13]] = (byte) constants[7];
                                    recordDelimiterKeyBytes[constants[14]] = (byte) constants[53];
                                    recordDelimiterKeyBytes[constants[0]] = (byte) constants[7];
                                    recordDelimiterKeyBytes[constants[16]] = (byte) constants[15];
                                    recordDelimiterKeyBytes[constants[4]] = (byte) constants[7];
                                    recordDelimiterKeyBytes[constants[18]] = (byte) constants[47];
                                    recordDelimiterKeyBytes[constants[20]] = (byte) constants[7];
                                    recordDelimiterKeyBytes[constants[21]] = (byte) constants[89];
                                    recordDelimiterKeyBytes[constants[22]] = (byte) constants[7];
                                    recordDelimiterKeyBytes[constants[23]] = (byte) constants[8];
                                    String recordDelimiterKey = StringDecoder.decodeBytePairs(recordDelimiterKeyBytes);
                                    byte[] recordDelimiterDataBytes = new byte[constants[40]];
                                    recordDelimiterDataBytes[constants[7]] = (byte) constants[7];
                                    recordDelimiterDataBytes[constants[1]] = (byte) constants[19];
                                    recordDelimiterDataBytes[constants[3]] = (byte) constants[7];
                                    recordDelimiterDataBytes[constants[5]] = (byte) constants[80];
                                    recordDelimiterDataBytes[constants[10]] = (byte) constants[7];
                                    recordDelimiterDataBytes[constants[11]] = (byte) constants[75];
                                    recordDelimiterDataBytes[constants[13]] = (byte) constants[7];
                                    recordDelimiterDataBytes[constants[14]] = (byte) constants[29];
                                    recordDelimiterDataBytes[constants[0]] = (byte) constants[7];
                                    recordDelimiterDataBytes[constants[16]] = (byte) constants[90];
                                    recordDelimiterDataBytes[constants[4]] = (byte) constants[7];
                                    recordDelimiterDataBytes[constants[18]] = (byte) constants[19];
                                    recordDelimiterDataBytes[constants[20]] = (byte) constants[7];
                                    recordDelimiterDataBytes[constants[21]] = (byte) constants[31];
                                    recordDelimiterDataBytes[constants[22]] = (byte) constants[7];
                                    recordDelimiterDataBytes[constants[23]] = (byte) constants[91];
                                    recordDelimiterDataBytes[constants[6]] = (byte) constants[7];
                                    recordDelimiterDataBytes[constants[32]] = (byte) constants[53];
                                    recordDelimiterDataBytes[constants[2]] = (byte) constants[7];
                                    recordDelimiterDataBytes[constants[33]] = (byte) constants[26];
                                    recordDelimiterDataBytes[constants[34]] = (byte) constants[7];
                                    recordDelimiterDataBytes[constants[35]] = (byte) constants[28];
                                    recordDelimiterDataBytes[constants[37]] = (byte) constants[7];
                                    recordDelimiterDataBytes[constants[38]] = (byte) constants[65];
                                    String recordDelimiterData = StringDecoder.decodeBytePairs(recordDelimiterDataBytes);
                                    // The same value as the messages delimiter, derived a second
                                    // time.
                                    String recordDelimiter = StringDecoder.decryptBlowfish(recordDelimiterKey, recordDelimiterData);
                                    // Each element of records is one record, whose fields are
                                    // separated by a second separator built below.
                                    String[] records = NetworkClient5.split(recordsLine, recordDelimiter);
                                    // All five AppMidlet arrays are replaced before any record is
                                    // parsed. A failure part of the way through leaves them at the
                                    // new length, with later entries at their defaults: null for
                                    // the two string arrays and 0 for the numeric ones.
                                    AppMidlet.recordNames = new String[records.length];
                                    AppMidlet.recordValues = new String[records.length];
                                    AppMidlet.recordShorts = new short[records.length];
                                    AppMidlet.recordBytes = new byte[records.length];
                                    AppMidlet.recordInts = new int[records.length];
                                    // Index order matches records order, so entry i of every
                                    // AppMidlet array describes the same record.
                                    for (int i = constants[7]; isLess(i, records.length); i++) {
                                        // Trimmed before splitting, so spaces around the whole
                                        // record do not reach the start of the first field or the
                                        // end of the last.
                                        String record = records[i].trim();
                                        // The field separator is rebuilt once for every record,
                                        // always from the same values.
                                        byte[] fieldSeparatorKeyBytes = new byte[constants[6]];
                                        fieldSeparatorKeyBytes[constants[7]] = (byte) constants[7];
                                        fieldSeparatorKeyBytes[constants[1]] = (byte) constants[92];
                                        fieldSeparatorKeyBytes[constants[3]] = (byte) constants[7];
                                        fieldSeparatorKeyBytes[constants[5]] = (byte) constants[79];
                                        fieldSeparatorKeyBytes[constants[10]] = (byte) constants[7];
                                        fieldSeparatorKeyBytes[constants[11]] = (byte) constants[69];
                                        fieldSeparatorKeyBytes[constants[13]] = (byte) constants[7];
                                        fieldSeparatorKeyBytes[constants[14]] = (byte) constants[89];
                                        fieldSeparatorKeyBytes[constants[0]] = (byte) constants[7];
                                        fieldSeparatorKeyBytes[constants[16]] = (byte) constants[15];
                                        fieldSeparatorKeyBytes[constants[4]] = (byte) constants[7];
                                        fieldSeparatorKeyBytes[constants[18]] = (byte) constants[79];
                                        fieldSeparatorKeyBytes[constants[20]] = (byte) constants[7];
                                        fieldSeparatorKeyBytes[constants[21]] = (byte) constants[17];
                                        fieldSeparatorKeyBytes[constants[22]] = (byte) constants[7];
                                        fieldSeparatorKeyBytes[constants[23]] = (byte) constants[24];
                                        String fieldSeparatorKey = StringDecoder.decodeBytePairs(fieldSeparatorKeyBytes);
                                        byte[] fieldSeparatorDataBytes = new byte[constants[40]];
                                        fieldSeparatorDataBytes[constants[7]] = (byte) constants[7];
                                        fieldSeparatorDataBytes[constants[1]] = (byte) constants[8];
                                        fieldSeparatorDataBytes[constants[3]] = (byte) constants[7];
                                        fieldSeparatorDataBytes[constants[5]] = (byte) constants[93];
                                        fieldSeparatorDataBytes[constants[10]] = (byte) constants[7];
                                        fieldSeparatorDataBytes[constants[11]] = (byte) constants[42];
                                        fieldSeparatorDataBytes[constants[13]] = (byte) constants[7];
                                        fieldSeparatorDataBytes[constants[14]] = (byte) constants[24];
                                        fieldSeparatorDataBytes[constants[0]] = (byte) constants[7];
                                        fieldSeparatorDataBytes[constants[16]] = (byte) constants[15];
                                        fieldSeparatorDataBytes[constants[4]] = (byte) constants[7];
                                        fieldSeparatorDataBytes[constants[18]] = (byte) constants[19];
                                        fieldSeparatorDataBytes[constants[20]] = (byte) constants[7];
                                        fieldSeparatorDataBytes[constants[21]] = (byte) constants[94];
                                        fieldSeparatorDataBytes[constants[22]] = (byte) constants[7];
                                        fieldSeparatorDataBytes[constants[23]] = (byte) constants[95];
                                        fieldSeparatorDataBytes[constants[6]] = (byte) constants[7];
                                        fieldSeparatorDataBytes[constants[32]] = (byte) constants[96];
                                        fieldSeparatorDataBytes[constants[2]] = (byte) constants[7];
                                        fieldSeparatorDataBytes[constants[33]] = (byte) constants[77];
                                        fieldSeparatorDataBytes[constants[34]] = (byte) constants[7];
                                        fieldSeparatorDataBytes[constants[35]] = (byte) constants[15];
                                        fieldSeparatorDataBytes[constants[37]] = (byte) constants[7];
                                        fieldSeparatorDataBytes[constants[38]] = (byte) constants[65];
                                        String fieldSeparatorData = StringDecoder.decodeBytePairs(fieldSeparatorDataBytes);
                                        String fieldSeparator = StringDecoder.decryptBlowfish(fieldSeparatorKey, fieldSeparatorData);
                                        // A record needs at least four fields. With fewer, the
                                        // reads below throw ArrayIndexOutOfBoundsException into
                                        // the load-error handler, and any fields after the fourth
                                        // are ignored.
                                        String[] fields = NetworkClient5.split(record, fieldSeparator);
                                        // Field order is name, value, short number, byte number,
                                        // at indexes constants[7] = 0, constants[1] = 1,
                                        // constants[3] = 2 and constants[5] = 3.
                                        AppMidlet.recordNames[i] = fields[constants[7]];
                                        AppMidlet.recordValues[i] = fields[constants[1]];
                                        // Short.parseShort accepts -32768 to 32767. Text outside
                                        // that range, or text with spaces around it, throws
                                        // NumberFormatException and ends the load with the alert.
                                        AppMidlet.recordShorts[i] = Short.parseShort(fields[constants[3]]);
                                        // Byte.parseByte accepts only -128 to 127. For example,
                                        // "200" throws NumberFormatException into the load-error
                                        // handler, leaving this and later entries at their
                                        // defaults.
                                        AppMidlet.recordBytes[i] = Byte.parseByte(fields[constants[5]]);
                                        // Stores the record's own position, so entry 0 holds 0,
                                        // entry 1 holds 1, and so on.
                                        AppMidlet.recordInts[i] = i;
                                    }
                                    // Reached only after every record has parsed, so the arrays it
                                    // sees are fully filled.
                                    AppMidlet.saveRecords();
                                    // The order is purge, then initScreens, then entering the
                                    // lobby screen. None of these run when the record load fails.
                                    RecordStoreClient.purgeStores();
                                    GameCanvas.initScreens();
                                    GameCanvas.lobbyScreen.enter();
                                    // constants[7] is 0, so this sets running to false. run
                                    // returns once the socket is closed and the loop test runs
                                    // again. This is the only place in run that ends the loop.
                                    running = constants[7] != 0;
                                } catch (Exception loadError) {
                                    // The load-error text is built like the other strings, with a
                                    // longer data array whose length is constants[97].
                                    byte[] loadErrorKeyBytes = new byte[constants[6]];
                                    loadErrorKeyBytes[constants[7]] = (byte) constants[7];
                                    loadErrorKeyBytes[constants[1]] = (byte) constants[19];
                                    loadErrorKeyBytes[constants[3]] = (byte) constants[7];
                                    loadErrorKeyBytes[constants[5]] = (byte) constants[47];
                                    loadErrorKeyBytes[constants[10]] = (byte) constants[7];
                                    loadErrorKeyBytes[constants[11]] = (byte) constants[69];
                                    loadErrorKeyBytes[constants[13]] = (byte) constants[7];
                                    loadErrorKeyBytes[constants[14]] = (byte) constants[47];
                                    loadErrorKeyBytes[constants[0]] = (byte) constants[7];
                                    loadErrorKeyBytes[constants[16]] = (byte) constants[71];
                                    loadErrorKeyBytes[constants[4]] = (byte) constants[7];
                                    loadErrorKeyBytes[constants[18]] = (byte) constants[24];
                                    loadErrorKeyBytes[constants[20]] = (byte) constants[7];
                                    loadErrorKeyBytes[constants[21]] = (byte) constants[8];
                                    loadErrorKeyBytes[constants[22]] = (byte) constants[7];
                                    loadErrorKeyBytes[constants[23]] = (byte) constants[19];
                                    String loadErrorKey = StringDecoder.decodeBytePairs(loadErrorKeyBytes);
                                    byte[] loadErrorDataBytes = new byte[constants[97]];
                                    loadErrorDataBytes[constants[7]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[1]] = (byte) constants[50];
                                    loadErrorDataBytes[constants[3]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[5]] = (byte) constants[98];
                                    loadErrorDataBytes[constants[10]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[11]] = (byte) constants[36];
                                    loadErrorDataBytes[constants[13]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[14]] = (byte) constants[99];
                                    loadErrorDataBytes[constants[0]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[16]] = (byte) constants[80];
                                    loadErrorDataBytes[constants[4]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[18]] = (byte) constants[73];
                                    loadErrorDataBytes[constants[20]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[21]] = (byte) constants[12];
                                    loadErrorDataBytes[constants[22]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[23]] = (byte) constants[39];
                                    loadErrorDataBytes[constants[6]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[32]] = (byte) constants[100];
                                    loadErrorDataBytes[constants[2]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[33]] = (byte) constants[9];
                                    loadErrorDataBytes[constants[34]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[35]] = (byte) constants[27];
                                    loadErrorDataBytes[constants[37]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[38]] = (byte) constants[75];
                                    loadErrorDataBytes[constants[40]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[41]] = (byte) constants[95];
                                    loadErrorDataBytes[constants[43]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[44]] = (byte) constants[101];
                                    loadErrorDataBytes[constants[45]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[46]] = (byte) constants[81];
                                    loadErrorDataBytes[constants[48]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[49]] = (byte) constants[36];
                                    loadErrorDataBytes[constants[51]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[52]] = (byte) constants[72];
                                    loadErrorDataBytes[constants[54]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[55]] = (byte) constants[50];
                                    loadErrorDataBytes[constants[56]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[57]] = (byte) constants[79];
                                    loadErrorDataBytes[constants[58]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[59]] = (byte) constants[92];
                                    loadErrorDataBytes[constants[60]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[61]] = (byte) constants[76];
                                    loadErrorDataBytes[constants[62]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[50]] = (byte) constants[78];
                                    loadErrorDataBytes[constants[63]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[64]] = (byte) constants[26];
                                    loadErrorDataBytes[constants[66]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[67]] = (byte) constants[86];
                                    loadErrorDataBytes[constants[15]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[9]] = (byte) constants[97];
                                    loadErrorDataBytes[constants[47]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[19]] = (byte) constants[102];
                                    loadErrorDataBytes[constants[8]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[53]] = (byte) constants[8];
                                    loadErrorDataBytes[constants[24]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[79]] = (byte) constants[91];
                                    loadErrorDataBytes[constants[17]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[84]] = (byte) constants[26];
                                    loadErrorDataBytes[constants[103]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[104]] = (byte) constants[36];
                                    loadErrorDataBytes[constants[105]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[65]] = (byte) constants[106];
                                    loadErrorDataBytes[constants[107]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[108]] = (byte) constants[94];
                                    loadErrorDataBytes[constants[109]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[95]] = (byte) constants[96];
                                    loadErrorDataBytes[constants[106]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[93]] = (byte) constants[12];
                                    loadErrorDataBytes[constants[110]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[25]] = (byte) constants[94];
                                    loadErrorDataBytes[constants[111]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[102]] = (byte) constants[87];
                                    loadErrorDataBytes[constants[42]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[73]] = (byte) constants[67];
                                    loadErrorDataBytes[constants[112]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[113]] = (byte) constants[73];
                                    loadErrorDataBytes[constants[114]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[27]] = (byte) constants[95];
                                    loadErrorDataBytes[constants[74]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[77]] = (byte) constants[17];
                                    loadErrorDataBytes[constants[29]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[82]] = (byte) constants[47];
                                    loadErrorDataBytes[constants[39]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[31]] = (byte) constants[80];
                                    loadErrorDataBytes[constants[90]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[88]] = (byte) constants[88];
                                    loadErrorDataBytes[constants[85]] = (byte) constants[7];
                                    loadErrorDataBytes[constants[115]] = (byte) constants[65];
                                    // Decoding and the decryptBlowfish step are chained in one
                                    // expression here instead of going through a named data
                                    // string.
                                    String loadErrorMessage = StringDecoder.decryptBlowfish(loadErrorKey, StringDecoder.decodeBytePairs(loadErrorDataBytes));
                                    // Shown instead of entering the lobby. authenticated stays
                                    // true, so the next pass does not write the address line
                                    // again.
                                    GameCanvas.showAlert(loadErrorMessage);
                                }
                            } else {
                                // After a failed check, the server's next line is passed to
                                // showAlert as read, without trimming. running stays true, so the
                                // login is tried again after the sleep.
                                String reason = reader.readLine();
                                GameCanvas.showAlert(reason);
                            }
                        } catch (Throwable error) {
                            // Records the failure before rethrowing, so the handler below treats
                            // it as the primary exception when closing the socket.
                            primaryError = error;
                            // Rethrows the same object, so it reaches the connection-error handler
                            // once the socket has been closed.
                            throw error;
                        }
                    } catch (Throwable error) {
                        // Closes the socket on the failure path before the exception moves on. The
                        // close is skipped when socket is null.
                        if (isNotNull(socket)) {
                            // The inner handler catches every Throwable from the block above and
                            // sets primaryError before rethrowing, so primaryError is non-null
                            // whenever this handler runs.
                            if (isNotNull(primaryError)) {
                                try {
                                    // A failure here must not replace the exception that is
                                    // already on its way out.
                                    socket.close();
                                } catch (Throwable closeError) {
                                    // Keeps the close failure reachable through getSuppressed on
                                    // the original exception, rather than throwing it.
                                    primaryError.addSuppressed(closeError);
                                }
                            } else {
                                socket.close();
                            }
                        }
                        // The original exception continues to the connection-error handler, which
                        // prints it and shows the alert.
                        throw error;
                    }
                    // Normal path: primaryError is still null here because only the inner handler
                    // sets it. The socket is closed directly, and an IOException from close goes
                    // to the connection-error handler, so that alert can appear even after a
                    // complete load.
                    if (isNotNull(socket)) {
                        if (isNotNull(primaryError)) {
                            try {
                                socket.close();
                            } catch (Throwable closeError) {
                                primaryError.addSuppressed(closeError);
                            }
                        } else {
                            socket.close();
                        }
                    }
                } catch (Exception e) {
                    // Prints the stack trace before showing the alert, so the cause stays
                    // available on the console while the user sees only the fixed text.
                    e.printStackTrace();
                    // The connection-error text is built like the others, from a data array whose
                    // length is constants[101].
                    byte[] connectErrorKeyBytes = new byte[constants[6]];
                    connectErrorKeyBytes[constants[7]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[1]] = (byte) constants[84];
                    connectErrorKeyBytes[constants[3]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[5]] = (byte) constants[47];
                    connectErrorKeyBytes[constants[10]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[11]] = (byte) constants[8];
                    connectErrorKeyBytes[constants[13]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[14]] = (byte) constants[71];
                    connectErrorKeyBytes[constants[0]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[16]] = (byte) constants[89];
                    connectErrorKeyBytes[constants[4]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[18]] = (byte) constants[69];
                    connectErrorKeyBytes[constants[20]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[21]] = (byte) constants[53];
                    connectErrorKeyBytes[constants[22]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[23]] = (byte) constants[84];
                    String connectErrorKey = StringDecoder.decodeBytePairs(connectErrorKeyBytes);
                    byte[] connectErrorDataBytes = new byte[constants[101]];
                    connectErrorDataBytes[constants[7]] = (byte) constants[7];
                    connectErrorDataBytes[constants[1]] = (byte) constants[26];
                    connectErrorDataBytes[constants[3]] = (byte) constants[7];
                    connectErrorDataBytes[constants[5]] = (byte) constants[98];
                    connectErrorDataBytes[constants[10]] = (byte) constants[7];
                    connectErrorDataBytes[constants[11]] = (byte) constants[101];
                    connectErrorDataBytes[constants[13]] = (byte) constants[7];
                    connectErrorDataBytes[constants[14]] = (byte) constants[111];
                    connectErrorDataBytes[constants[0]] = (byte) constants[7];
                    connectErrorDataBytes[constants[16]] = (byte) constants[36];
                    connectErrorDataBytes[constants[4]] = (byte) constants[7];
                    connectErrorDataBytes[constants[18]] = (byte) constants[75];
                    connectErrorDataBytes[constants[20]] = (byte) constants[7];
                    connectErrorDataBytes[constants[21]] = (byte) constants[111];
                    connectErrorDataBytes[constants[22]] = (byte) constants[7];
                    connectErrorDataBytes[constants[23]] = (byte) constants[83];
                    connectErrorDataBytes[constants[6]] = (byte) constants[7];
                    connectErrorDataBytes[constants[32]] = (byte) constants[36];
                    connectErrorDataBytes[constants[2]] = (byte) constants[7];
                    connectErrorDataBytes[constants[33]] = (byte) constants[102];
                    connectErrorDataBytes[constants[34]] = (byte) constants[7];
                    connectErrorDataBytes[constants[35]] = (byte) constants[76];
                    connectErrorDataBytes[constants[37]] = (byte) constants[7];
                    connectErrorDataBytes[constants[38]] = (byte) constants[102];
                    connectErrorDataBytes[constants[40]] = (byte) constants[7];
                    connectErrorDataBytes[constants[41]] = (byte) constants[29];
                    connectErrorDataBytes[constants[43]] = (byte) constants[7];
                    connectErrorDataBytes[constants[44]] = (byte) constants[94];
                    connectErrorDataBytes[constants[45]] = (byte) constants[7];
                    connectErrorDataBytes[constants[46]] = (byte) constants[83];
                    connectErrorDataBytes[constants[48]] = (byte) constants[7];
                    connectErrorDataBytes[constants[49]] = (byte) constants[96];
                    connectErrorDataBytes[constants[51]] = (byte) constants[7];
                    connectErrorDataBytes[constants[52]] = (byte) constants[100];
                    connectErrorDataBytes[constants[54]] = (byte) constants[7];
                    connectErrorDataBytes[constants[55]] = (byte) constants[53];
                    connectErrorDataBytes[constants[56]] = (byte) constants[7];
                    connectErrorDataBytes[constants[57]] = (byte) constants[80];
                    connectErrorDataBytes[constants[58]] = (byte) constants[7];
                    connectErrorDataBytes[constants[59]] = (byte) constants[67];
                    connectErrorDataBytes[constants[60]] = (byte) constants[7];
                    connectErrorDataBytes[constants[61]] = (byte) constants[100];
                    connectErrorDataBytes[constants[62]] = (byte) constants[7];
                    connectErrorDataBytes[constants[50]] = (byte) constants[94];
                    connectErrorDataBytes[constants[63]] = (byte) constants[7];
                    connectErrorDataBytes[constants[64]] = (byte) constants[94];
                    connectErrorDataBytes[constants[66]] = (byte) constants[7];
                    connectErrorDataBytes[constants[67]] = (byte) constants[77];
                    connectErrorDataBytes[constants[15]] = (byte) constants[7];
                    connectErrorDataBytes[constants[9]] = (byte) constants[15];
                    connectErrorDataBytes[constants[47]] = (byte) constants[7];
                    connectErrorDataBytes[constants[19]] = (byte) constants[12];
                    connectErrorDataBytes[constants[8]] = (byte) constants[7];
                    connectErrorDataBytes[constants[53]] = (byte) constants[74];
                    connectErrorDataBytes[constants[24]] = (byte) constants[7];
                    connectErrorDataBytes[constants[79]] = (byte) constants[97];
                    connectErrorDataBytes[constants[17]] = (byte) constants[7];
                    connectErrorDataBytes[constants[84]] = (byte) constants[86];
                    connectErrorDataBytes[constants[103]] = (byte) constants[7];
                    connectErrorDataBytes[constants[104]] = (byte) constants[116];
                    connectErrorDataBytes[constants[105]] = (byte) constants[7];
                    connectErrorDataBytes[constants[65]] = (byte) constants[26];
                    connectErrorDataBytes[constants[107]] = (byte) constants[7];
                    connectErrorDataBytes[constants[108]] = (byte) constants[90];
                    connectErrorDataBytes[constants[109]] = (byte) constants[7];
                    connectErrorDataBytes[constants[95]] = (byte) constants[79];
                    connectErrorDataBytes[constants[106]] = (byte) constants[7];
                    connectErrorDataBytes[constants[93]] = (byte) constants[115];
                    connectErrorDataBytes[constants[110]] = (byte) constants[7];
                    connectErrorDataBytes[constants[25]] = (byte) constants[83];
                    connectErrorDataBytes[constants[111]] = (byte) constants[7];
                    connectErrorDataBytes[constants[102]] = (byte) constants[112];
                    connectErrorDataBytes[constants[42]] = (byte) constants[7];
                    connectErrorDataBytes[constants[73]] = (byte) constants[80];
                    connectErrorDataBytes[constants[112]] = (byte) constants[7];
                    connectErrorDataBytes[constants[113]] = (byte) constants[101];
                    connectErrorDataBytes[constants[114]] = (byte) constants[7];
                    connectErrorDataBytes[constants[27]] = (byte) constants[102];
                    connectErrorDataBytes[constants[74]] = (byte) constants[7];
                    connectErrorDataBytes[constants[77]] = (byte) constants[112];
                    connectErrorDataBytes[constants[29]] = (byte) constants[7];
                    connectErrorDataBytes[constants[82]] = (byte) constants[12];
                    connectErrorDataBytes[constants[39]] = (byte) constants[7];
                    connectErrorDataBytes[constants[31]] = (byte) constants[17];
                    connectErrorDataBytes[constants[90]] = (byte) constants[7];
                    connectErrorDataBytes[constants[88]] = (byte) constants[95];
                    connectErrorDataBytes[constants[85]] = (byte) constants[7];
                    connectErrorDataBytes[constants[115]] = (byte) constants[87];
                    connectErrorDataBytes[constants[97]] = (byte) constants[7];
                    connectErrorDataBytes[constants[117]] = (byte) constants[99];
                    connectErrorDataBytes[constants[72]] = (byte) constants[7];
                    connectErrorDataBytes[constants[118]] = (byte) constants[97];
                    connectErrorDataBytes[constants[119]] = (byte) constants[7];
                    connectErrorDataBytes[constants[120]] = (byte) constants[94];
                    connectErrorDataBytes[constants[121]] = (byte) constants[7];
                    connectErrorDataBytes[constants[122]] = (byte) constants[113];
                    connectErrorDataBytes[constants[123]] = (byte) constants[7];
                    connectErrorDataBytes[constants[69]] = (byte) constants[88];
                    connectErrorDataBytes[constants[12]] = (byte) constants[7];
                    connectErrorDataBytes[constants[89]] = (byte) constants[102];
                    connectErrorDataBytes[constants[70]] = (byte) constants[7];
                    connectErrorDataBytes[constants[92]] = (byte) constants[98];
                    connectErrorDataBytes[constants[71]] = (byte) constants[7];
                    connectErrorDataBytes[constants[28]] = (byte) constants[82];
                    connectErrorDataBytes[constants[26]] = (byte) constants[7];
                    connectErrorDataBytes[constants[99]] = (byte) constants[26];
                    connectErrorDataBytes[constants[91]] = (byte) constants[7];
                    connectErrorDataBytes[constants[78]] = (byte) constants[82];
                    connectErrorDataBytes[constants[80]] = (byte) constants[7];
                    connectErrorDataBytes[constants[76]] = (byte) constants[65];
                    connectErrorDataBytes[constants[116]] = (byte) constants[7];
                    connectErrorDataBytes[constants[87]] = (byte) constants[65];
                    String connectErrorMessage = StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.decodeBytePairs(connectErrorDataBytes));
                    // One alert covers failures to open the socket, unknown charsets, I/O errors,
                    // a missing reply, a bad count line and a failed close, since all of them
                    // reach this handler. running is left as it was, so the loop retries.
                    GameCanvas.showAlert(connectErrorMessage);
                }
            } catch (Exception e) {
                // any other failure is ignored and retried on the next pass
            }
        }
    }

    /**
     * Must run before run or the constructor, because both read constants. The static initialiser
     * calls it once, and it has to be called again after clears. Each call also replaces messages
     * with a new ChatClient3, dropping what the old one held.
     */
    public static void initStatics() {
        initConstants();
        messages = new ChatClient3();
    }

    /**
     * Opens a plain TCP connection and turns any failure, such as an unknown host or a refused
     * connection, into a null result. Callers must check for null instead of catching, and the
     * exception detail is lost.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            // Catches Exception, so every checked or runtime failure from the Socket constructor
            // ends up as null.
            return null;
        }
    }

    /**
     * Rebuilds every entry on each call from string lengths, XOR and shifts. Java precedence
     * decides the values: + and - bind tighter than <<, << tighter than &, and & tighter than ^.
     * For example, constants[0] = 1 << 3 = 8, constants[1] = 1, constants[3] = 1 << 1 = 2,
     * constants[5] = 3, constants[10] = 1 << (1 << 1) = 4.
     */
    private static void initConstants() {
        // 124 entries, one for each index 0 to 123, each assigned exactly once below. A read past
        // index 123 throws ArrayIndexOutOfBoundsException.
        constants = new int[124];
        constants[0] = " ".length() << "   ".length();
        // This value of 1 is what makes constants[1] != 0 true, for both the PrintWriter flush
        // flag and handshaked.
        constants[1] = " ".length();
        // 162 + 67 - 117 + 77 = 189. 0x80 ^ 0xad = 45, and 45 << 2 = 180. 189 ^ 180 = 9, and 9 <<
        // 1 = 18, the slot count for role 1.
        constants[2] = (162 + 67 - 117 + 77 ^ (0x80 ^ 0xad) << (" ".length() << " ".length())) << " ".length();
        constants[3] = " ".length() << " ".length();
        // 0xD1 ^ 0xC2 = 19, and 19 << 1 = 38. 0x21 ^ 2 = 35, and 35 ^ 38 = 5. Then 5 << 1 = 10,
        // the slot count for role 2.
        constants[4] = (0x21 ^ 2 ^ (0xD1 ^ 0xC2) << " ".length()) << " ".length();
        constants[5] = "   ".length();
        // 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16, the length of every array passed as
        // the key input to decodeBytePairs.
        constants[6] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 0x62 ^ 0x6D = 15, and 15 << 1 = 30. On the right, 0x47 ^ 0x48 = 15, 15 << 1 = 30, and 30
        // ^ -1 = ~30. Then 30 & ~30 = 0. So constants[7] is 0, which makes it the start of every
        // for loop in run and makes running = constants[7] != 0 false.
        constants[7] = (0x62 ^ 0x6D) << " ".length() & ((0x47 ^ 0x48) << " ".length() ^ -" ".length());
        constants[8] = ((0xA2 ^ 0xB5) << " ".length() ^ (0x54 ^ 0x77)) << (" ".length() << " ".length());
        constants[9] = 0x2B ^ 0x3C ^ (0x83 ^ 0x90) << " ".length();
        constants[10] = " ".length() << (" ".length() << " ".length());
        constants[11] = 0x11 ^ 0x14;
        constants[12] = (0x8F ^ 0xBE) << " ".length();
        constants[13] = "   ".length() << " ".length();
        constants[14] = 0x38 ^ 0x3F;
        // 3 << (1 << (1 << 1)) = 3 << 4 = 48, the data length used for the host.
        constants[15] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[16] = 0x2A ^ 0x23;
        constants[17] = (0xB1 ^ 0xB6) << "   ".length();
        // 0x30 ^ 0x2B = 27, and 1 << 4 = 16. The shift happens before the XOR, so the result is 27
        // ^ 16 = 11.
        constants[18] = 0x30 ^ 0x2B ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[19] = (0x13 ^ 0x4A) << " ".length() ^ 11 + 18 - -24 + 76;
        constants[20] = "   ".length() << (" ".length() << " ".length());
        // 0xF6 ^ 0xB5 = 67, and (0xA9 ^ 0x8E) << 1 = 39 << 1 = 78, so the entry is 67 ^ 78 = 13.
        constants[21] = 0xF6 ^ 0xB5 ^ (0xA9 ^ 0x8E) << " ".length();
        constants[22] = (0xAC ^ 0xAB) << " ".length();
        // (0x9B ^ 0xBC) << 2 = 39 << 2 = 156. 12 + 19 - -85 + 31 = 147, since subtracting a
        // negative adds. 156 ^ 147 = 15.
        constants[23] = (0x9B ^ 0xBC) << (" ".length() << " ".length()) ^ 12 + 19 - -85 + 31;
        constants[24] = (0x71 ^ 0x6A) << " ".length();
        constants[25] = 0xDB ^ 0x9E;
        constants[26] = (0x28 ^ 0x25) << "   ".length();
        constants[27] = 0xC1 ^ 0x8C;
        constants[28] = 0x51 ^ 0x3E ^ " ".length() << "   ".length();
        constants[29] = (0x92 ^ 0x97) << (" ".length() << (" ".length() << " ".length()));
        constants[30] = 0xE5 ^ 0xBE ^ (0x5E ^ 0x49) << " ".length();
        constants[31] = 0x39 ^ 0x6A;
        constants[32] = (0x54 ^ 0x5D) << (" ".length() << (" ".length() << " ".length())) ^ 27 + 54 - 80 + 128;
        constants[33] = 10 + 88 - -29 + 44 ^ (0x3C ^ 0x2B) << "   ".length();
        constants[34] = (0xA2 ^ 0xB7 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        constants[35] = 0xAC ^ 0xB9;
        constants[36] = (0x85 ^ 0x9C ^ (0x70 ^ 0x61) << " ".length()) << " ".length();
        constants[37] = (64 + 137 - 65 + 51 ^ (0x4C ^ 0x47) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[38] = 0x82 ^ 0x95;
        constants[39] = (0x17 ^ 0x28 ^ (0x37 ^ 0x3C) << " ".length()) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0xD ^ 0x5E ^ (0x5D ^ 0x78) << " ".length();
        constants[42] = (13 + 126 - 58 + 74 ^ (0xE5 ^ 0xAC) << " ".length()) << "   ".length();
        constants[43] = (0x7B ^ 0x18 ^ (0x15 ^ 0x22) << " ".length()) << " ".length();
        constants[44] = 0x1F ^ 0x4;
        constants[45] = (0xC5 ^ 0xC2) << (" ".length() << " ".length());
        constants[46] = 56 + 127 - 127 + 105 ^ (0x96 ^ 0xB9) << (" ".length() << " ".length());
        constants[47] = (0x80 ^ 0x99) << " ".length();
        constants[48] = (0x92 ^ 0x9D) << " ".length();
        constants[49] = 0x37 ^ 0x28;
        constants[50] = (0x37 ^ 0xA) << " ".length() ^ (0xDD ^ 0x8C);
        constants[51] = " ".length() << ((0x57 ^ 0x50) << " ".length() ^ (0x14 ^ 0x1F));
        constants[52] = 0x3B ^ 0x1A;
        constants[53] = 0x63 ^ 0xA ^ (0x4A ^ 0x5D) << (" ".length() << " ".length());
        constants[54] = (0xB0 ^ 0xA1) << " ".length();
        constants[55] = 0x7A ^ 0x59;
        constants[56] = (0x1B ^ 0x12) << (" ".length() << " ".length());
        constants[57] = 0x5C ^ 0x79;
        constants[58] = ((0xA2 ^ 0x89) << (" ".length() << " ".length()) ^ 75 + 60 - -46 + 10) << " ".length();
        constants[59] = 0x55 ^ 0x72;
        constants[60] = (0x43 ^ 0x46) << "   ".length();
        constants[61] = 0x61 ^ 0x48;
        constants[62] = (0xA4 ^ 0xA3 ^ (0x33 ^ 0x3A) << " ".length()) << " ".length();
        constants[63] = ("   ".length() << (0x28 ^ 0x2D) ^ (0xFC ^ 0x97)) << (" ".length() << " ".length());
        constants[64] = 0xA4 ^ 0x89;
        constants[65] = 0xB5 ^ 0x88;
        constants[66] = (0xA3 ^ 0xBC ^ " ".length() << "   ".length()) << " ".length();
        constants[67] = 0x6B ^ 0x66 ^ (0xA8 ^ 0xB9) << " ".length();
        // Read in run as the port. Because + and - bind tighter than <<, the whole sum is shifted
        // left by 1 << (1 << 1) = 4, so the value is a multiple of 16.
        constants[68] = 139 + 307 - 260 + 255 + (13 + 43 - -88 + 3) - (0x47 ^ 0x36) + ((0x8E ^ 0x81) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x45 ^ 0x26 ^ " ".length() << " ".length();
        constants[70] = (0x68 ^ 0x71) << (" ".length() << " ".length());
        constants[71] = (0x48 ^ 0x7B) << " ".length();
        constants[72] = ((0x7B ^ 0x7E) << "   ".length() ^ (0x98 ^ 0x9D)) << " ".length();
        constants[73] = (0x74 ^ 0x6D) << (" ".length() << " ".length()) ^ (0xE ^ 0x23);
        constants[74] = (0x90 ^ 0xB7) << " ".length();
        constants[75] = (0xA ^ 0x33) << " ".length();
        constants[76] = 0x60 ^ 0x2D ^ " ".length() << (0x22 ^ 0x27);
        constants[77] = (0xA0 ^ 0xBD) << " ".length() ^ (0x3C ^ 0x49);
        constants[78] = 98 + 106 - 13 + 16 ^ (0xB8 ^ 0x91) << (" ".length() << " ".length());
        constants[79] = (0xD ^ 0x44) << " ".length() ^ 65 + 139 - 62 + 23;
        constants[80] = (101 + 67 - 116 + 135 ^ (0x92 ^ 0x97) << (0x2A ^ 0x2F)) << (" ".length() << " ".length());
        constants[81] = (0xB8 ^ 0x81) << (" ".length() << " ".length()) ^ 40 + 146 - 123 + 88;
        constants[82] = 0x2A ^ 0x7B;
        constants[83] = 0x48 ^ 0x3F;
        constants[84] = (0xCB ^ 0xC4) << " ".length() ^ (0xB3 ^ 0x94);
        constants[85] = ((0x7B ^ 0x76) << (" ".length() << " ".length()) ^ (0x8F ^ 0x90)) << " ".length();
        constants[86] = 0xEF ^ 0x96;
        constants[87] = 0x77 ^ 0x70 ^ (0x92 ^ 0x9F) << "   ".length();
        constants[88] = (2 ^ 0xB) << "   ".length() ^ (0xA8 ^ 0xB5);
        constants[89] = 1 ^ 0x62;
        constants[90] = (0x17 ^ 2) << (" ".length() << " ".length());
        constants[91] = (0xB3 ^ 0x86) << " ".length();
        constants[92] = 0xE5 ^ 0x80;
        constants[93] = 0x6C ^ 0x2F;
        constants[94] = (2 ^ 0x65) << " ".length() ^ 105 + 14 - 95 + 167;
        constants[95] = 0xF5 ^ 0xB4;
        constants[96] = (48 + 40 - -32 + 69 ^ (6 ^ 0x5F) << " ".length()) << "   ".length();
        constants[97] = (164 + 115 - 131 + 21 ^ (0x28 ^ 0x79) << " ".length()) << "   ".length();
        constants[98] = (73 + 58 - 15 + 21 ^ (0x9C ^ 0xB9) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[99] = (9 ^ 0x34) << (" ".length() << " ".length()) ^ 50 + 116 - 55 + 46;
        constants[100] = ((0x37 ^ 0x28) << "   ".length() ^ 177 + 53 - 133 + 100) << " ".length();
        constants[101] = (0x36 ^ 0x1B ^ (0x6E ^ 0x7B) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0xD6 ^ 0x91;
        constants[103] = ((0x4F ^ 0x5A) << "   ".length() ^ 26 + 164 - 125 + 116) << " ".length();
        constants[104] = 149 + 9 - 37 + 32 ^ (0x4A ^ 0x1B) << " ".length();
        constants[105] = ((0xE9 ^ 0xBA) << " ".length() ^ 167 + 17 - 77 + 62) << (" ".length() << " ".length());
        constants[106] = (0xE ^ 0x2F) << " ".length();
        constants[107] = (0x27 ^ 0x38) << " ".length();
        constants[108] = (9 ^ 14) << (" ".length() << " ".length()) ^ (0x49 ^ 0x6A);
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (113 + 94 - 83 + 51 ^ (0x3A ^ 0x65) << " ".length()) << (" ".length() << " ".length());
        constants[111] = (0xE7 ^ 0xC4) << " ".length();
        constants[112] = (0x6F ^ 0x4A) << " ".length();
        constants[113] = 0xEC ^ 0xA7;
        constants[114] = (0x23 ^ 0x30) << (" ".length() << " ".length());
        constants[115] = 0x43 ^ 0x20 ^ (0x24 ^ 0x29) << (" ".length() << " ".length());
        constants[116] = ((0x58 ^ 0x5D) << "   ".length() ^ (0x89 ^ 0x96)) << " ".length();
        constants[117] = 0x22 ^ 0x7B;
        constants[118] = 0x6D ^ 0x3C ^ (0x44 ^ 0x41) << " ".length();
        constants[119] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x54 ^ 0x53)) << (" ".length() << " ".length());
        constants[120] = (0x8F ^ 0x88) << (" ".length() << " ".length()) ^ (0xE1 ^ 0xA0);
        constants[121] = ((0x74 ^ 0x5D) << " ".length() ^ (0xDD ^ 0xA0)) << " ".length();
        constants[122] = (0xCC ^ 0xB5) << " ".length() ^ 125 + 80 - 60 + 28;
        // 0x5E ^ 0x5B = 5, so the entry is 3 << 5 = 96. This is the last index filled, matching
        // the array length of 124.
        constants[123] = "   ".length() << (0x5E ^ 0x5B);
    }

    /**
     * Plain int equality, used by the constructor to match role against table entries.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Strict less-than. Every for loop in run uses it as its bound test, so an index equal to the
     * length ends the loop and no element past the end is read.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Used for the null checks on socket and primaryError in the close handling.
     */
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * The flags reach it as 1 or 0 through a ternary, so a true flag gives true.
     */
    private static boolean isNonZero(int a) {
        return a != 0;
    }

    /**
     * Tests role 0 in the constructor and the false state of handshaked and authenticated in run.
     */
    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Puts every static field back to its default and drops the table and the message store. The
     * instance field slots is not touched. initStatics must run again before the constructor or
     * run is used, because both read constants.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        handshaked = false;
        // From here on, any read of constants throws NullPointerException until initStatics runs
        // again. The static initialiser runs only once per class load, so it will not refill the
        // table.
        constants = null;
    }
}
