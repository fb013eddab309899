package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds the static session state for one client: a loop that connects to a fixed server, sends a
 * handshake, checks the reply and, once it matches, loads the server list and bundle table the
 * server sends. All state is static, so every caller shares one session.
 */
public final class SessionClient3
{
    /**
     * Loop condition for connectLoop. It is set at the end of a complete, successful load, and
     * clears() resets it to false.
     */
    public static boolean running;
    /**
     * Result of the most recent reply comparison. It is overwritten on every pass that gets a
     * reply. While it is true at the start of a pass, the handshake is not sent again.
     */
    public static boolean authenticated;
    /**
     * Filled with trimmed list items after each authenticated load. cinitclone() replaces it with
     * an empty list. Nothing in this class removes items from it.
     */
    public static ServerList lines;
    /**
     * Becomes true once a handshake has been written. Only clears() sets it back to false. Until
     * it turns true, every pass of connectLoop calls GameCanvas.showExit().
     */
    public static boolean awaitingReply;
    /**
     * Built by initConstants() and read by every step of connectLoop. It is null after clears(),
     * and then every pass fails on its first read.
     */
    private static int[] constants;
    public String host;
    public int port;
    
    /**
     * Resets the session to its initial flags and drops the list and constants. cinitclone() must
     * run again before connectLoop can do anything useful.
     */
    public static void clears() {
        SessionClient3.running = false;
        SessionClient3.authenticated = false;
        SessionClient3.lines = null;
        SessionClient3.awaitingReply = false;
        SessionClient3.constants = null;
    }
    
    /**
     * Keeps connecting to the server until the session data has been received and loaded.
     */
    public static void connectLoop() {
        // The flag is read only here, at the top of each pass. When it changes, the pass already
        // in progress still runs to the end, including its sleep and network exchange.
        while (isNonZero(SessionClient3.running ? 1 : 0)) {
            try {
                // Runs on every pass until a handshake has been sent. After that, awaitingReply
                // stays true and this call stops.
                if (isZero(SessionClient3.awaitingReply ? 1 : 0)) {
                    GameCanvas.showExit();
                }
                // Waits about 3.1 seconds before every attempt, the first one included. An
                // interrupt during the wait throws InterruptedException, which the outermost catch
                // swallows, so the loop simply starts another pass.
                Thread.sleep(3120L);
                // Each protected string below is rebuilt from constants on every pass: a text
                // array, then a key array, both turned into strings by pairsToString and passed to
                // blowfishDecrypt. Nothing is cached between passes.
                final byte[] hostBytes = new byte[SessionClient3.constants[0]];
                // In every array built this way, the slots named by constants[1], [4], [7] and so
                // on all receive constants[1]. The slots in between hold the values that differ
                // from string to string. An edit that breaks this alternation changes the
                // resulting text.
                hostBytes[SessionClient3.constants[1]] = (byte)SessionClient3.constants[1];
                hostBytes[SessionClient3.constants[2]] = (byte)SessionClient3.constants[3];
                hostBytes[SessionClient3.constants[4]] = (byte)SessionClient3.constants[1];
                hostBytes[SessionClient3.constants[5]] = (byte)SessionClient3.constants[6];
                hostBytes[SessionClient3.constants[7]] = (byte)SessionClient3.constants[1];
                hostBytes[SessionClient3.constants[8]] = (byte)SessionClient3.constants[9];
                hostBytes[SessionClient3.constants[10]] = (byte)SessionClient3.constants[1];
                hostBytes[SessionClient3.constants[11]] = (byte)SessionClient3.constants[12];
                hostBytes[SessionClient3.constants[13]] = (byte)SessionClient3.constants[1];
                hostBytes[SessionClient3.constants[14]] = (byte)SessionClient3.constants[15];
                hostBytes[SessionClient3.constants[16]] = (byte)SessionClient3.constants[1];
                hostBytes[SessionClient3.constants[17]] = (byte)SessionClient3.constants[18];
                hostBytes[SessionClient3.constants[19]] = (byte)SessionClient3.constants[1];
                hostBytes[SessionClient3.constants[20]] = (byte)SessionClient3.constants[18];
                hostBytes[SessionClient3.constants[21]] = (byte)SessionClient3.constants[1];
                hostBytes[SessionClient3.constants[22]] = (byte)SessionClient3.constants[23];
                // Ciphertext for the host name. Its array is sized by constants[0], like the other
                // ciphertext arrays in this method.
                final String hostText = StringCipher.pairsToString(hostBytes);
                // The host key array has a different length from the key arrays used later. Key
                // arrays are not interchangeable between strings.
                final byte[] hostKeyBytes = new byte[SessionClient3.constants[12]];
                hostKeyBytes[SessionClient3.constants[1]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[2]] = (byte)SessionClient3.constants[24];
                hostKeyBytes[SessionClient3.constants[4]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[5]] = (byte)SessionClient3.constants[25];
                hostKeyBytes[SessionClient3.constants[7]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[8]] = (byte)SessionClient3.constants[26];
                hostKeyBytes[SessionClient3.constants[10]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[11]] = (byte)SessionClient3.constants[27];
                hostKeyBytes[SessionClient3.constants[13]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[14]] = (byte)SessionClient3.constants[28];
                hostKeyBytes[SessionClient3.constants[16]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[17]] = (byte)SessionClient3.constants[29];
                hostKeyBytes[SessionClient3.constants[19]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[20]] = (byte)SessionClient3.constants[30];
                hostKeyBytes[SessionClient3.constants[21]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[22]] = (byte)SessionClient3.constants[23];
                hostKeyBytes[SessionClient3.constants[0]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[31]] = (byte)SessionClient3.constants[15];
                hostKeyBytes[SessionClient3.constants[32]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[33]] = (byte)SessionClient3.constants[3];
                hostKeyBytes[SessionClient3.constants[34]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[35]] = (byte)SessionClient3.constants[36];
                hostKeyBytes[SessionClient3.constants[37]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[38]] = (byte)SessionClient3.constants[39];
                hostKeyBytes[SessionClient3.constants[40]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[41]] = (byte)SessionClient3.constants[42];
                hostKeyBytes[SessionClient3.constants[43]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[44]] = (byte)SessionClient3.constants[36];
                hostKeyBytes[SessionClient3.constants[45]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[46]] = (byte)SessionClient3.constants[47];
                hostKeyBytes[SessionClient3.constants[48]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[49]] = (byte)SessionClient3.constants[50];
                hostKeyBytes[SessionClient3.constants[51]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[52]] = (byte)SessionClient3.constants[53];
                hostKeyBytes[SessionClient3.constants[54]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[55]] = (byte)SessionClient3.constants[28];
                hostKeyBytes[SessionClient3.constants[56]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[57]] = (byte)SessionClient3.constants[42];
                hostKeyBytes[SessionClient3.constants[58]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[59]] = (byte)SessionClient3.constants[6];
                hostKeyBytes[SessionClient3.constants[60]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[61]] = (byte)SessionClient3.constants[36];
                hostKeyBytes[SessionClient3.constants[62]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[50]] = (byte)SessionClient3.constants[27];
                hostKeyBytes[SessionClient3.constants[63]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[64]] = (byte)SessionClient3.constants[65];
                hostKeyBytes[SessionClient3.constants[66]] = (byte)SessionClient3.constants[1];
                hostKeyBytes[SessionClient3.constants[67]] = (byte)SessionClient3.constants[65];
                // This decryption sits outside the try that reports connection errors. If host
                // decryption fails, the outermost catch swallows the error without a message, and
                // the loop retries after the next sleep.
                final String host = StringCipher.blowfishDecrypt(hostText, StringCipher.pairsToString(hostKeyBytes));
                // The port comes from constants alone. Nothing the server sends changes it.
                final int port = SessionClient3.constants[68];
                try {
                    // A new socket is opened on every pass. The finally block below closes it
                    // whether the pass succeeds or fails.
                    final Socket socket = SocketFactory.openSocket(host, port);
                    // Records the first exception from the body so that a failure in close() can
                    // be attached to it instead of replacing it.
                    Throwable primary = null;
                    try {
                        final OutputStream outputStream = socket.getOutputStream();
                        final byte[] writerCharsetBytes = new byte[SessionClient3.constants[0]];
                        writerCharsetBytes[SessionClient3.constants[1]] = (byte)SessionClient3.constants[1];
                        writerCharsetBytes[SessionClient3.constants[2]] = (byte)SessionClient3.constants[18];
                        writerCharsetBytes[SessionClient3.constants[4]] = (byte)SessionClient3.constants[1];
                        writerCharsetBytes[SessionClient3.constants[5]] = (byte)SessionClient3.constants[69];
                        writerCharsetBytes[SessionClient3.constants[7]] = (byte)SessionClient3.constants[1];
                        writerCharsetBytes[SessionClient3.constants[8]] = (byte)SessionClient3.constants[70];
                        writerCharsetBytes[SessionClient3.constants[10]] = (byte)SessionClient3.constants[1];
                        writerCharsetBytes[SessionClient3.constants[11]] = (byte)SessionClient3.constants[18];
                        writerCharsetBytes[SessionClient3.constants[13]] = (byte)SessionClient3.constants[1];
                        writerCharsetBytes[SessionClient3.constants[14]] = (byte)SessionClient3.constants[12];
                        writerCharsetBytes[SessionClient3.constants[16]] = (byte)SessionClient3.constants[1];
                        writerCharsetBytes[SessionClient3.constants[17]] = (byte)SessionClient3.constants[18];
                        writerCharsetBytes[SessionClient3.constants[19]] = (byte)SessionClient3.constants[1];
                        writerCharsetBytes[SessionClient3.constants[20]] = (byte)SessionClient3.constants[6];
                        writerCharsetBytes[SessionClient3.constants[21]] = (byte)SessionClient3.constants[1];
                        writerCharsetBytes[SessionClient3.constants[22]] = (byte)SessionClient3.constants[71];
                        final String writerCharsetText = StringCipher.pairsToString(writerCharsetBytes);
                        final byte[] writerCharsetKeyBytes = new byte[SessionClient3.constants[40]];
                        writerCharsetKeyBytes[SessionClient3.constants[1]] = (byte)SessionClient3.constants[1];
                        writerCharsetKeyBytes[SessionClient3.constants[2]] = (byte)SessionClient3.constants[50];
                        writerCharsetKeyBytes[SessionClient3.constants[4]] = (byte)SessionClient3.constants[1];
                        writerCharsetKeyBytes[SessionClient3.constants[5]] = (byte)SessionClient3.constants[72];
                        writerCharsetKeyBytes[SessionClient3.constants[7]] = (byte)SessionClient3.constants[1];
                        writerCharsetKeyBytes[SessionClient3.constants[8]] = (byte)SessionClient3.constants[73];
                        writerCharsetKeyBytes[SessionClient3.constants[10]] = (byte)SessionClient3.constants[1];
                        writerCharsetKeyBytes[SessionClient3.constants[11]] = (byte)SessionClient3.constants[70];
                        writerCharsetKeyBytes[SessionClient3.constants[13]] = (byte)SessionClient3.constants[1];
                        writerCharsetKeyBytes[SessionClient3.constants[14]] = (byte)SessionClient3.constants[74];
                        writerCharsetKeyBytes[SessionClient3.constants[16]] = (byte)SessionClient3.constants[1];
                        writerCharsetKeyBytes[SessionClient3.constants[17]] = (byte)SessionClient3.constants[75];
                        writerCharsetKeyBytes[SessionClient3.constants[19]] = (byte)SessionClient3.constants[1];
                        writerCharsetKeyBytes[SessionClient3.constants[20]] = (byte)SessionClient3.constants[15];
                        writerCharsetKeyBytes[SessionClient3.constants[21]] = (byte)SessionClient3.constants[1];
                        writerCharsetKeyBytes[SessionClient3.constants[22]] = (byte)SessionClient3.constants[76];
                        writerCharsetKeyBytes[SessionClient3.constants[0]] = (byte)SessionClient3.constants[1];
                        writerCharsetKeyBytes[SessionClient3.constants[31]] = (byte)SessionClient3.constants[77];
                        writerCharsetKeyBytes[SessionClient3.constants[32]] = (byte)SessionClient3.constants[1];
                        writerCharsetKeyBytes[SessionClient3.constants[33]] = (byte)SessionClient3.constants[53];
                        writerCharsetKeyBytes[SessionClient3.constants[34]] = (byte)SessionClient3.constants[1];
                        writerCharsetKeyBytes[SessionClient3.constants[35]] = (byte)SessionClient3.constants[78];
                        writerCharsetKeyBytes[SessionClient3.constants[37]] = (byte)SessionClient3.constants[1];
                        writerCharsetKeyBytes[SessionClient3.constants[38]] = (byte)SessionClient3.constants[65];
                        // The writer's charset name is itself decrypted. An unknown name makes
                        // OutputStreamWriter throw UnsupportedEncodingException, which goes to the
                        // connection-error handler. Autoflush is on because constants[2] is "
                        // ".length(), which is non-zero. That makes println() push the handshake
                        // out before the blocking readLine below. Without the flush, both sides
                        // could wait on each other.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringCipher.blowfishDecrypt(writerCharsetText, StringCipher.pairsToString(writerCharsetKeyBytes))), SessionClient3.constants[2] != 0);
                        // The reader uses a charset built from the same text and key arrays as the
                        // writer, so request and reply are encoded alike. Both places must change
                        // together.
                        final InputStream inputStream = socket.getInputStream();
                        final byte[] readerCharsetBytes = new byte[SessionClient3.constants[0]];
                        readerCharsetBytes[SessionClient3.constants[1]] = (byte)SessionClient3.constants[1];
                        readerCharsetBytes[SessionClient3.constants[2]] = (byte)SessionClient3.constants[18];
                        readerCharsetBytes[SessionClient3.constants[4]] = (byte)SessionClient3.constants[1];
                        readerCharsetBytes[SessionClient3.constants[5]] = (byte)SessionClient3.constants[69];
                        readerCharsetBytes[SessionClient3.constants[7]] = (byte)SessionClient3.constants[1];
                        readerCharsetBytes[SessionClient3.constants[8]] = (byte)SessionClient3.constants[70];
                        readerCharsetBytes[SessionClient3.constants[10]] = (byte)SessionClient3.constants[1];
                        readerCharsetBytes[SessionClient3.constants[11]] = (byte)SessionClient3.constants[18];
                        readerCharsetBytes[SessionClient3.constants[13]] = (byte)SessionClient3.constants[1];
                        readerCharsetBytes[SessionClient3.constants[14]] = (byte)SessionClient3.constants[12];
                        readerCharsetBytes[SessionClient3.constants[16]] = (byte)SessionClient3.constants[1];
                        readerCharsetBytes[SessionClient3.constants[17]] = (byte)SessionClient3.constants[18];
                        readerCharsetBytes[SessionClient3.constants[19]] = (byte)SessionClient3.constants[1];
                        readerCharsetBytes[SessionClient3.constants[20]] = (byte)SessionClient3.constants[6];
                        readerCharsetBytes[SessionClient3.constants[21]] = (byte)SessionClient3.constants[1];
                        readerCharsetBytes[SessionClient3.constants[22]] = (byte)SessionClient3.constants[71];
                        final String readerCharsetText = StringCipher.pairsToString(readerCharsetBytes);
                        final byte[] readerCharsetKeyBytes = new byte[SessionClient3.constants[40]];
                        readerCharsetKeyBytes[SessionClient3.constants[1]] = (byte)SessionClient3.constants[1];
                        readerCharsetKeyBytes[SessionClient3.constants[2]] = (byte)SessionClient3.constants[50];
                        readerCharsetKeyBytes[SessionClient3.constants[4]] = (byte)SessionClient3.constants[1];
                        readerCharsetKeyBytes[SessionClient3.constants[5]] = (byte)SessionClient3.constants[72];
                        readerCharsetKeyBytes[SessionClient3.constants[7]] = (byte)SessionClient3.constants[1];
                        readerCharsetKeyBytes[SessionClient3.constants[8]] = (byte)SessionClient3.constants[73];
                        readerCharsetKeyBytes[SessionClient3.constants[10]] = (byte)SessionClient3.constants[1];
                        readerCharsetKeyBytes[SessionClient3.constants[11]] = (byte)SessionClient3.constants[70];
                        readerCharsetKeyBytes[SessionClient3.constants[13]] = (byte)SessionClient3.constants[1];
                        readerCharsetKeyBytes[SessionClient3.constants[14]] = (byte)SessionClient3.constants[74];
                        readerCharsetKeyBytes[SessionClient3.constants[16]] = (byte)SessionClient3.constants[1];
                        readerCharsetKeyBytes[SessionClient3.constants[17]] = (byte)SessionClient3.constants[75];
                        readerCharsetKeyBytes[SessionClient3.constants[19]] = (byte)SessionClient3.constants[1];
                        readerCharsetKeyBytes[SessionClient3.constants[20]] = (byte)SessionClient3.constants[15];
                        readerCharsetKeyBytes[SessionClient3.constants[21]] = (byte)SessionClient3.constants[1];
                        readerCharsetKeyBytes[SessionClient3.constants[22]] = (byte)SessionClient3.constants[76];
                        readerCharsetKeyBytes[SessionClient3.constants[0]] = (byte)SessionClient3.constants[1];
                        readerCharsetKeyBytes[SessionClient3.constants[31]] = (byte)SessionClient3.constants[77];
                        readerCharsetKeyBytes[SessionClient3.constants[32]] = (byte)SessionClient3.constants[1];
                        readerCharsetKeyBytes[SessionClient3.constants[33]] = (byte)SessionClient3.constants[53];
                        readerCharsetKeyBytes[SessionClient3.constants[34]] = (byte)SessionClient3.constants[1];
                        readerCharsetKeyBytes[SessionClient3.constants[35]] = (byte)SessionClient3.constants[78];
                        readerCharsetKeyBytes[SessionClient3.constants[37]] = (byte)SessionClient3.constants[1];
                        readerCharsetKeyBytes[SessionClient3.constants[38]] = (byte)SessionClient3.constants[65];
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringCipher.blowfishDecrypt(readerCharsetText, StringCipher.pairsToString(readerCharsetKeyBytes))));
                        // The handshake goes out only while not authenticated. A pass that starts
                        // authenticated goes straight to reading the reply.
                        if (isZero(SessionClient3.authenticated ? 1 : 0)) {
                            printWriter.println(GameScreen2.handshake);
                            // constants[2] is " ".length(), so this always stores true.
                            SessionClient3.awaitingReply = (SessionClient3.constants[2] != 0);
                        }
                        // Blocks until the server sends a line. If the stream ends first,
                        // readLine() returns null and trim() throws NullPointerException, which is
                        // reported as a connection error. Trimming lets trailing spaces or a
                        // carriage return still match. The comparison after it is exact and
                        // case-sensitive.
                        final String reply = bufferedReader.readLine().trim();
                        final byte[] expectedReplyBytes = new byte[SessionClient3.constants[0]];
                        expectedReplyBytes[SessionClient3.constants[1]] = (byte)SessionClient3.constants[1];
                        expectedReplyBytes[SessionClient3.constants[2]] = (byte)SessionClient3.constants[23];
                        expectedReplyBytes[SessionClient3.constants[4]] = (byte)SessionClient3.constants[1];
                        expectedReplyBytes[SessionClient3.constants[5]] = (byte)SessionClient3.constants[9];
                        expectedReplyBytes[SessionClient3.constants[7]] = (byte)SessionClient3.constants[1];
                        expectedReplyBytes[SessionClient3.constants[8]] = (byte)SessionClient3.constants[15];
                        expectedReplyBytes[SessionClient3.constants[10]] = (byte)SessionClient3.constants[1];
                        expectedReplyBytes[SessionClient3.constants[11]] = (byte)SessionClient3.constants[23];
                        expectedReplyBytes[SessionClient3.constants[13]] = (byte)SessionClient3.constants[1];
                        expectedReplyBytes[SessionClient3.constants[14]] = (byte)SessionClient3.constants[9];
                        expectedReplyBytes[SessionClient3.constants[16]] = (byte)SessionClient3.constants[1];
                        expectedReplyBytes[SessionClient3.constants[17]] = (byte)SessionClient3.constants[47];
                        expectedReplyBytes[SessionClient3.constants[19]] = (byte)SessionClient3.constants[1];
                        expectedReplyBytes[SessionClient3.constants[20]] = (byte)SessionClient3.constants[79];
                        expectedReplyBytes[SessionClient3.constants[21]] = (byte)SessionClient3.constants[1];
                        expectedReplyBytes[SessionClient3.constants[22]] = (byte)SessionClient3.constants[18];
                        final String expectedReplyText = StringCipher.pairsToString(expectedReplyBytes);
                        final byte[] expectedReplyKeyBytes = new byte[SessionClient3.constants[40]];
                        expectedReplyKeyBytes[SessionClient3.constants[1]] = (byte)SessionClient3.constants[1];
                        expectedReplyKeyBytes[SessionClient3.constants[2]] = (byte)SessionClient3.constants[80];
                        expectedReplyKeyBytes[SessionClient3.constants[4]] = (byte)SessionClient3.constants[1];
                        expectedReplyKeyBytes[SessionClient3.constants[5]] = (byte)SessionClient3.constants[42];
                        expectedReplyKeyBytes[SessionClient3.constants[7]] = (byte)SessionClient3.constants[1];
                        expectedReplyKeyBytes[SessionClient3.constants[8]] = (byte)SessionClient3.constants[81];
                        expectedReplyKeyBytes[SessionClient3.constants[10]] = (byte)SessionClient3.constants[1];
                        expectedReplyKeyBytes[SessionClient3.constants[11]] = (byte)SessionClient3.constants[26];
                        expectedReplyKeyBytes[SessionClient3.constants[13]] = (byte)SessionClient3.constants[1];
                        expectedReplyKeyBytes[SessionClient3.constants[14]] = (byte)SessionClient3.constants[81];
                        expectedReplyKeyBytes[SessionClient3.constants[16]] = (byte)SessionClient3.constants[1];
                        expectedReplyKeyBytes[SessionClient3.constants[17]] = (byte)SessionClient3.constants[29];
                        expectedReplyKeyBytes[SessionClient3.constants[19]] = (byte)SessionClient3.constants[1];
                        expectedReplyKeyBytes[SessionClient3.constants[20]] = (byte)SessionClient3.constants[72];
                        expectedReplyKeyBytes[SessionClient3.constants[21]] = (byte)SessionClient3.constants[1];
                        expectedReplyKeyBytes[SessionClient3.constants[22]] = (byte)SessionClient3.constants[82];
                        expectedReplyKeyBytes[SessionClient3.constants[0]] = (byte)SessionClient3.constants[1];
                        expectedReplyKeyBytes[SessionClient3.constants[31]] = (byte)SessionClient3.constants[77];
                        expectedReplyKeyBytes[SessionClient3.constants[32]] = (byte)SessionClient3.constants[1];
                        expectedReplyKeyBytes[SessionClient3.constants[33]] = (byte)SessionClient3.constants[83];
                        expectedReplyKeyBytes[SessionClient3.constants[34]] = (byte)SessionClient3.constants[1];
                        expectedReplyKeyBytes[SessionClient3.constants[35]] = (byte)SessionClient3.constants[27];
                        expectedReplyKeyBytes[SessionClient3.constants[37]] = (byte)SessionClient3.constants[1];
                        expectedReplyKeyBytes[SessionClient3.constants[38]] = (byte)SessionClient3.constants[65];
                        // Overwritten on every pass. A reply that stops matching turns
                        // authentication off again, and the next pass resends the handshake.
                        SessionClient3.authenticated = reply.equals(StringCipher.blowfishDecrypt(expectedReplyText, StringCipher.pairsToString(expectedReplyKeyBytes)));
                        // After a matching reply, the server must send its lines in this order: a
                        // first line, a line count, that many body lines, a last line, a table
                        // line, and a list line. A different order or a missing line
                        // desynchronises everything after it.
                        if (isNonZero(SessionClient3.authenticated ? 1 : 0)) {
                            // Kept exactly as read, without trimming, unlike the reply and the
                            // list items.
                            final String firstLine = bufferedReader.readLine();
                            // A count that is not a plain integer throws NumberFormatException
                            // outside the inner try. It is reported as a connection error, not a
                            // load error, and nothing has been stored yet at that point.
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            // Joins the body lines. A count of zero or less reads no lines and
                            // leaves the body empty. A count of 3 reads three lines and yields
                            // line1+S+line2+S+line3+S, where S is the decrypted suffix.
                            int lineIndex = SessionClient3.constants[1];
                            while (isLessThan(lineIndex, lineCount)) {
                                // readLine() strips the line terminator. The suffix appended below
                                // is the only separator between lines in the joined body. A null
                                // line is appended as the text "null" by StringBuffer.
                                sb.append(bufferedReader.readLine());
                                final byte[] lineSuffixBytes = new byte[SessionClient3.constants[0]];
                                lineSuffixBytes[SessionClient3.constants[1]] = (byte)SessionClient3.constants[1];
                                lineSuffixBytes[SessionClient3.constants[2]] = (byte)SessionClient3.constants[12];
                                lineSuffixBytes[SessionClient3.constants[4]] = (byte)SessionClient3.constants[1];
                                lineSuffixBytes[SessionClient3.constants[5]] = (byte)SessionClient3.constants[6];
                                lineSuffixBytes[SessionClient3.constants[7]] = (byte)SessionClient3.constants[1];
                                lineSuffixBytes[SessionClient3.constants[8]] = (byte)SessionClient3.constants[9];
                                lineSuffixBytes[SessionClient3.constants[10]] = (byte)SessionClient3.constants[1];
                                lineSuffixBytes[SessionClient3.constants[11]] = (byte)SessionClient3.constants[69];
                                lineSuffixBytes[SessionClient3.constants[13]] = (byte)SessionClient3.constants[1];
                                lineSuffixBytes[SessionClient3.constants[14]] = (byte)SessionClient3.constants[3];
                                lineSuffixBytes[SessionClient3.constants[16]] = (byte)SessionClient3.constants[1];
                                lineSuffixBytes[SessionClient3.constants[17]] = (byte)SessionClient3.constants[79];
                                lineSuffixBytes[SessionClient3.constants[19]] = (byte)SessionClient3.constants[1];
                                lineSuffixBytes[SessionClient3.constants[20]] = (byte)SessionClient3.constants[6];
                                lineSuffixBytes[SessionClient3.constants[21]] = (byte)SessionClient3.constants[1];
                                lineSuffixBytes[SessionClient3.constants[22]] = (byte)SessionClient3.constants[84];
                                final String lineSuffixText = StringCipher.pairsToString(lineSuffixBytes);
                                final byte[] lineSuffixKeyBytes = new byte[SessionClient3.constants[40]];
                                lineSuffixKeyBytes[SessionClient3.constants[1]] = (byte)SessionClient3.constants[1];
                                lineSuffixKeyBytes[SessionClient3.constants[2]] = (byte)SessionClient3.constants[25];
                                lineSuffixKeyBytes[SessionClient3.constants[4]] = (byte)SessionClient3.constants[1];
                                lineSuffixKeyBytes[SessionClient3.constants[5]] = (byte)SessionClient3.constants[85];
                                lineSuffixKeyBytes[SessionClient3.constants[7]] = (byte)SessionClient3.constants[1];
                                lineSuffixKeyBytes[SessionClient3.constants[8]] = (byte)SessionClient3.constants[70];
                                lineSuffixKeyBytes[SessionClient3.constants[10]] = (byte)SessionClient3.constants[1];
                                lineSuffixKeyBytes[SessionClient3.constants[11]] = (byte)SessionClient3.constants[86];
                                lineSuffixKeyBytes[SessionClient3.constants[13]] = (byte)SessionClient3.constants[1];
                                lineSuffixKeyBytes[SessionClient3.constants[14]] = (byte)SessionClient3.constants[79];
                                lineSuffixKeyBytes[SessionClient3.constants[16]] = (byte)SessionClient3.constants[1];
                                lineSuffixKeyBytes[SessionClient3.constants[17]] = (byte)SessionClient3.constants[87];
                                lineSuffixKeyBytes[SessionClient3.constants[19]] = (byte)SessionClient3.constants[1];
                                lineSuffixKeyBytes[SessionClient3.constants[20]] = (byte)SessionClient3.constants[76];
                                lineSuffixKeyBytes[SessionClient3.constants[21]] = (byte)SessionClient3.constants[1];
                                lineSuffixKeyBytes[SessionClient3.constants[22]] = (byte)SessionClient3.constants[28];
                                lineSuffixKeyBytes[SessionClient3.constants[0]] = (byte)SessionClient3.constants[1];
                                lineSuffixKeyBytes[SessionClient3.constants[31]] = (byte)SessionClient3.constants[74];
                                lineSuffixKeyBytes[SessionClient3.constants[32]] = (byte)SessionClient3.constants[1];
                                lineSuffixKeyBytes[SessionClient3.constants[33]] = (byte)SessionClient3.constants[47];
                                lineSuffixKeyBytes[SessionClient3.constants[34]] = (byte)SessionClient3.constants[1];
                                lineSuffixKeyBytes[SessionClient3.constants[35]] = (byte)SessionClient3.constants[88];
                                lineSuffixKeyBytes[SessionClient3.constants[37]] = (byte)SessionClient3.constants[1];
                                lineSuffixKeyBytes[SessionClient3.constants[38]] = (byte)SessionClient3.constants[65];
                                // The suffix is decrypted on every iteration from the same fixed
                                // arrays, so it is the same on every line, the last one included.
                                sb.append(StringCipher.blowfishDecrypt(lineSuffixText, StringCipher.pairsToString(lineSuffixKeyBytes)));
                                "".length();
                                ++lineIndex;
                                "".length();
                                if ("   ".length() != "   ".length()) {
                                    return;
                                }
                                continue;
                            }
                            // This line comes directly after the counted body lines. A count that
                            // does not match the lines actually sent shifts which line lands here.
                            final String lastLine = bufferedReader.readLine();
                            // The three entries are appended in this fixed order: first line,
                            // joined body, last line. Readers of responseLines rely on their
                            // positions. Each authenticated pass that reaches here appends three
                            // more.
                            SplashScreen.responseLines.addElement(firstLine);
                            SplashScreen.responseLines.addElement(sb.toString());
                            SplashScreen.responseLines.addElement(lastLine);
                            // The table line is read before the list line, although the list is
                            // processed first. The read order must match the server's send order.
                            final String tableLine = bufferedReader.readLine();
                            final String listLine = bufferedReader.readLine();
                            // The list line and the table line are split on the same separator,
                            // because both delimiter arrays hold identical text and key values.
                            final byte[] listDelimiterBytes = new byte[SessionClient3.constants[0]];
                            listDelimiterBytes[SessionClient3.constants[1]] = (byte)SessionClient3.constants[1];
                            listDelimiterBytes[SessionClient3.constants[2]] = (byte)SessionClient3.constants[70];
                            listDelimiterBytes[SessionClient3.constants[4]] = (byte)SessionClient3.constants[1];
                            listDelimiterBytes[SessionClient3.constants[5]] = (byte)SessionClient3.constants[12];
                            listDelimiterBytes[SessionClient3.constants[7]] = (byte)SessionClient3.constants[1];
                            listDelimiterBytes[SessionClient3.constants[8]] = (byte)SessionClient3.constants[18];
                            listDelimiterBytes[SessionClient3.constants[10]] = (byte)SessionClient3.constants[1];
                            listDelimiterBytes[SessionClient3.constants[11]] = (byte)SessionClient3.constants[53];
                            listDelimiterBytes[SessionClient3.constants[13]] = (byte)SessionClient3.constants[1];
                            listDelimiterBytes[SessionClient3.constants[14]] = (byte)SessionClient3.constants[12];
                            listDelimiterBytes[SessionClient3.constants[16]] = (byte)SessionClient3.constants[1];
                            listDelimiterBytes[SessionClient3.constants[17]] = (byte)SessionClient3.constants[47];
                            listDelimiterBytes[SessionClient3.constants[19]] = (byte)SessionClient3.constants[1];
                            listDelimiterBytes[SessionClient3.constants[20]] = (byte)SessionClient3.constants[89];
                            listDelimiterBytes[SessionClient3.constants[21]] = (byte)SessionClient3.constants[1];
                            listDelimiterBytes[SessionClient3.constants[22]] = (byte)SessionClient3.constants[3];
                            final String listDelimiterText = StringCipher.pairsToString(listDelimiterBytes);
                            final byte[] listDelimiterKeyBytes = new byte[SessionClient3.constants[40]];
                            listDelimiterKeyBytes[SessionClient3.constants[1]] = (byte)SessionClient3.constants[1];
                            listDelimiterKeyBytes[SessionClient3.constants[2]] = (byte)SessionClient3.constants[18];
                            listDelimiterKeyBytes[SessionClient3.constants[4]] = (byte)SessionClient3.constants[1];
                            listDelimiterKeyBytes[SessionClient3.constants[5]] = (byte)SessionClient3.constants[80];
                            listDelimiterKeyBytes[SessionClient3.constants[7]] = (byte)SessionClient3.constants[1];
                            listDelimiterKeyBytes[SessionClient3.constants[8]] = (byte)SessionClient3.constants[75];
                            listDelimiterKeyBytes[SessionClient3.constants[10]] = (byte)SessionClient3.constants[1];
                            listDelimiterKeyBytes[SessionClient3.constants[11]] = (byte)SessionClient3.constants[28];
                            listDelimiterKeyBytes[SessionClient3.constants[13]] = (byte)SessionClient3.constants[1];
                            listDelimiterKeyBytes[SessionClient3.constants[14]] = (byte)SessionClient3.constants[90];
                            listDelimiterKeyBytes[SessionClient3.constants[16]] = (byte)SessionClient3.constants[1];
                            listDelimiterKeyBytes[SessionClient3.constants[17]] = (byte)SessionClient3.constants[18];
                            listDelimiterKeyBytes[SessionClient3.constants[19]] = (byte)SessionClient3.constants[1];
                            listDelimiterKeyBytes[SessionClient3.constants[20]] = (byte)SessionClient3.constants[30];
                            listDelimiterKeyBytes[SessionClient3.constants[21]] = (byte)SessionClient3.constants[1];
                            listDelimiterKeyBytes[SessionClient3.constants[22]] = (byte)SessionClient3.constants[91];
                            listDelimiterKeyBytes[SessionClient3.constants[0]] = (byte)SessionClient3.constants[1];
                            listDelimiterKeyBytes[SessionClient3.constants[31]] = (byte)SessionClient3.constants[53];
                            listDelimiterKeyBytes[SessionClient3.constants[32]] = (byte)SessionClient3.constants[1];
                            listDelimiterKeyBytes[SessionClient3.constants[33]] = (byte)SessionClient3.constants[25];
                            listDelimiterKeyBytes[SessionClient3.constants[34]] = (byte)SessionClient3.constants[1];
                            listDelimiterKeyBytes[SessionClient3.constants[35]] = (byte)SessionClient3.constants[27];
                            listDelimiterKeyBytes[SessionClient3.constants[37]] = (byte)SessionClient3.constants[1];
                            listDelimiterKeyBytes[SessionClient3.constants[38]] = (byte)SessionClient3.constants[65];
                            final String[] listItems = CommandHandler.splitString(listLine, StringCipher.blowfishDecrypt(listDelimiterText, StringCipher.pairsToString(listDelimiterKeyBytes)));
                            int itemIndex = SessionClient3.constants[1];
                            while (isLessThan(itemIndex, listItems.length)) {
                                // Each item is trimmed before it is stored. Items are appended to
                                // whatever lines already holds.
                                SessionClient3.lines.addElement(listItems[itemIndex].trim());
                                ++itemIndex;
                                "".length();
                                if (-" ".length() > 0) {
                                    return;
                                }
                            }
                            // Cleared before the table load starts. It stays cleared even if the
                            // load below fails.
                            GameCanvas.activeWidget = null;
                            // A failure anywhere in this block, in parsing or in the reset calls
                            // after it, shows the load-error message and leaves running unchanged,
                            // so the loop tries again on the next pass.
                            try {
                                final byte[] entryDelimiterBytes = new byte[SessionClient3.constants[0]];
                                entryDelimiterBytes[SessionClient3.constants[1]] = (byte)SessionClient3.constants[1];
                                entryDelimiterBytes[SessionClient3.constants[2]] = (byte)SessionClient3.constants[70];
                                entryDelimiterBytes[SessionClient3.constants[4]] = (byte)SessionClient3.constants[1];
                                entryDelimiterBytes[SessionClient3.constants[5]] = (byte)SessionClient3.constants[12];
                                entryDelimiterBytes[SessionClient3.constants[7]] = (byte)SessionClient3.constants[1];
                                entryDelimiterBytes[SessionClient3.constants[8]] = (byte)SessionClient3.constants[18];
                                entryDelimiterBytes[SessionClient3.constants[10]] = (byte)SessionClient3.constants[1];
                                entryDelimiterBytes[SessionClient3.constants[11]] = (byte)SessionClient3.constants[53];
                                entryDelimiterBytes[SessionClient3.constants[13]] = (byte)SessionClient3.constants[1];
                                entryDelimiterBytes[SessionClient3.constants[14]] = (byte)SessionClient3.constants[12];
                                entryDelimiterBytes[SessionClient3.constants[16]] = (byte)SessionClient3.constants[1];
                                entryDelimiterBytes[SessionClient3.constants[17]] = (byte)SessionClient3.constants[47];
                                entryDelimiterBytes[SessionClient3.constants[19]] = (byte)SessionClient3.constants[1];
                                entryDelimiterBytes[SessionClient3.constants[20]] = (byte)SessionClient3.constants[89];
                                entryDelimiterBytes[SessionClient3.constants[21]] = (byte)SessionClient3.constants[1];
                                entryDelimiterBytes[SessionClient3.constants[22]] = (byte)SessionClient3.constants[3];
                                final String entryDelimiterText = StringCipher.pairsToString(entryDelimiterBytes);
                                final byte[] entryDelimiterKeyBytes = new byte[SessionClient3.constants[40]];
                                entryDelimiterKeyBytes[SessionClient3.constants[1]] = (byte)SessionClient3.constants[1];
                                entryDelimiterKeyBytes[SessionClient3.constants[2]] = (byte)SessionClient3.constants[18];
                                entryDelimiterKeyBytes[SessionClient3.constants[4]] = (byte)SessionClient3.constants[1];
                                entryDelimiterKeyBytes[SessionClient3.constants[5]] = (byte)SessionClient3.constants[80];
                                entryDelimiterKeyBytes[SessionClient3.constants[7]] = (byte)SessionClient3.constants[1];
                                entryDelimiterKeyBytes[SessionClient3.constants[8]] = (byte)SessionClient3.constants[75];
                                entryDelimiterKeyBytes[SessionClient3.constants[10]] = (byte)SessionClient3.constants[1];
                                entryDelimiterKeyBytes[SessionClient3.constants[11]] = (byte)SessionClient3.constants[28];
                                entryDelimiterKeyBytes[SessionClient3.constants[13]] = (byte)SessionClient3.constants[1];
                                entryDelimiterKeyBytes[SessionClient3.constants[14]] = (byte)SessionClient3.constants[90];
                                entryDelimiterKeyBytes[SessionClient3.constants[16]] = (byte)SessionClient3.constants[1];
                                entryDelimiterKeyBytes[SessionClient3.constants[17]] = (byte)SessionClient3.constants[18];
                                entryDelimiterKeyBytes[SessionClient3.constants[19]] = (byte)SessionClient3.constants[1];
                                entryDelimiterKeyBytes[SessionClient3.constants[20]] = (byte)SessionClient3.constants[30];
                                entryDelimiterKeyBytes[SessionClient3.constants[21]] = (byte)SessionClient3.constants[1];
                                entryDelimiterKeyBytes[SessionClient3.constants[22]] = (byte)SessionClient3.constants[91];
                                entryDelimiterKeyBytes[SessionClient3.constants[0]] = (byte)SessionClient3.constants[1];
                                entryDelimiterKeyBytes[SessionClient3.constants[31]] = (byte)SessionClient3.constants[53];
                                entryDelimiterKeyBytes[SessionClient3.constants[32]] = (byte)SessionClient3.constants[1];
                                entryDelimiterKeyBytes[SessionClient3.constants[33]] = (byte)SessionClient3.constants[25];
                                entryDelimiterKeyBytes[SessionClient3.constants[34]] = (byte)SessionClient3.constants[1];
                                entryDelimiterKeyBytes[SessionClient3.constants[35]] = (byte)SessionClient3.constants[27];
                                entryDelimiterKeyBytes[SessionClient3.constants[37]] = (byte)SessionClient3.constants[1];
                                entryDelimiterKeyBytes[SessionClient3.constants[38]] = (byte)SessionClient3.constants[65];
                                final String[] entries = CommandHandler.splitString(tableLine, StringCipher.blowfishDecrypt(entryDelimiterText, StringCipher.pairsToString(entryDelimiterKeyBytes)));
                                // All five arrays are replaced before any entry is parsed. If
                                // parsing stops part-way, they keep the entries already filled,
                                // and the later slots stay at their defaults: null names and urls,
                                // zero ports, types and indexes.
                                BundleTable.names = new String[entries.length];
                                BundleTable.urls = new String[entries.length];
                                BundleTable.ports = new short[entries.length];
                                BundleTable.types = new byte[entries.length];
                                BundleTable.indexes = new int[entries.length];
                                int entryIndex = SessionClient3.constants[1];
                                while (isLessThan(entryIndex, entries.length)) {
                                    // Each entry is trimmed before it is split into fields, so
                                    // spaces around the table separator do not end up in the first
                                    // or last field.
                                    final String entry = entries[entryIndex].trim();
                                    final byte[] fieldDelimiterBytes = new byte[SessionClient3.constants[0]];
                                    fieldDelimiterBytes[SessionClient3.constants[1]] = (byte)SessionClient3.constants[1];
                                    fieldDelimiterBytes[SessionClient3.constants[2]] = (byte)SessionClient3.constants[92];
                                    fieldDelimiterBytes[SessionClient3.constants[4]] = (byte)SessionClient3.constants[1];
                                    fieldDelimiterBytes[SessionClient3.constants[5]] = (byte)SessionClient3.constants[79];
                                    fieldDelimiterBytes[SessionClient3.constants[7]] = (byte)SessionClient3.constants[1];
                                    fieldDelimiterBytes[SessionClient3.constants[8]] = (byte)SessionClient3.constants[69];
                                    fieldDelimiterBytes[SessionClient3.constants[10]] = (byte)SessionClient3.constants[1];
                                    fieldDelimiterBytes[SessionClient3.constants[11]] = (byte)SessionClient3.constants[89];
                                    fieldDelimiterBytes[SessionClient3.constants[13]] = (byte)SessionClient3.constants[1];
                                    fieldDelimiterBytes[SessionClient3.constants[14]] = (byte)SessionClient3.constants[12];
                                    fieldDelimiterBytes[SessionClient3.constants[16]] = (byte)SessionClient3.constants[1];
                                    fieldDelimiterBytes[SessionClient3.constants[17]] = (byte)SessionClient3.constants[79];
                                    fieldDelimiterBytes[SessionClient3.constants[19]] = (byte)SessionClient3.constants[1];
                                    fieldDelimiterBytes[SessionClient3.constants[20]] = (byte)SessionClient3.constants[15];
                                    fieldDelimiterBytes[SessionClient3.constants[21]] = (byte)SessionClient3.constants[1];
                                    fieldDelimiterBytes[SessionClient3.constants[22]] = (byte)SessionClient3.constants[23];
                                    final String fieldDelimiterText = StringCipher.pairsToString(fieldDelimiterBytes);
                                    final byte[] fieldDelimiterKeyBytes = new byte[SessionClient3.constants[40]];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[1]] = (byte)SessionClient3.constants[1];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[2]] = (byte)SessionClient3.constants[3];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[4]] = (byte)SessionClient3.constants[1];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[5]] = (byte)SessionClient3.constants[93];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[7]] = (byte)SessionClient3.constants[1];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[8]] = (byte)SessionClient3.constants[42];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[10]] = (byte)SessionClient3.constants[1];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[11]] = (byte)SessionClient3.constants[23];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[13]] = (byte)SessionClient3.constants[1];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[14]] = (byte)SessionClient3.constants[12];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[16]] = (byte)SessionClient3.constants[1];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[17]] = (byte)SessionClient3.constants[18];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[19]] = (byte)SessionClient3.constants[1];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[20]] = (byte)SessionClient3.constants[94];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[21]] = (byte)SessionClient3.constants[1];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[22]] = (byte)SessionClient3.constants[95];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[0]] = (byte)SessionClient3.constants[1];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[31]] = (byte)SessionClient3.constants[96];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[32]] = (byte)SessionClient3.constants[1];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[33]] = (byte)SessionClient3.constants[77];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[34]] = (byte)SessionClient3.constants[1];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[35]] = (byte)SessionClient3.constants[12];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[37]] = (byte)SessionClient3.constants[1];
                                    fieldDelimiterKeyBytes[SessionClient3.constants[38]] = (byte)SessionClient3.constants[65];
                                    // Fields use their own separator, distinct from the one
                                    // between entries.
                                    final String[] fields = CommandHandler.splitString(entry, StringCipher.blowfishDecrypt(fieldDelimiterText, StringCipher.pairsToString(fieldDelimiterKeyBytes)));
                                    // Field order within an entry is name, url, port, type. Extra
                                    // fields are ignored. Too few fields throws
                                    // ArrayIndexOutOfBoundsException, which is reported as a load
                                    // error.
                                    BundleTable.names[entryIndex] = fields[SessionClient3.constants[1]];
                                    BundleTable.urls[entryIndex] = fields[SessionClient3.constants[2]];
                                    // Short.parseShort accepts only -32768 to 32767. A port such
                                    // as 40000 throws NumberFormatException and fails the whole
                                    // load.
                                    BundleTable.ports[entryIndex] = Short.parseShort(fields[SessionClient3.constants[4]]);
                                    // Byte.parseByte accepts only -128 to 127. Anything else fails
                                    // the whole load.
                                    BundleTable.types[entryIndex] = Byte.parseByte(fields[SessionClient3.constants[5]]);
                                    // Each entry's index is its position in the table line, so the
                                    // first entry gets 0.
                                    BundleTable.indexes[entryIndex] = entryIndex;
                                    ++entryIndex;
                                    "".length();
                                    if (" ".length() << (" ".length() << (" ".length() << " ".length())) >= " ".length()) {
                                        continue;
                                    }
                                    return;
                                }
                                // Saving happens only after every entry has parsed, so a failed
                                // parse never reaches the saved entries.
                                BundleTable.saveEntries();
                                // The stores and game are reset only after the new table is saved,
                                // so the reset sees the new entries.
                                RecordClient.resetStores();
                                GameCanvas.resetGame();
                                GameCanvas.gameState.refresh();
                                // Set last, so the loop's exit condition changes only after every
                                // load and reset step has completed. An exception from any of the
                                // calls above skips this line.
                                SessionClient3.running = (SessionClient3.constants[1] != 0);
                            }
                            catch (Exception ex) {
                                // Shown when the table load or any reset step fails. The socket is
                                // still closed by the finally below, and the loop carries on.
                                final byte[] loadErrorBytes = new byte[SessionClient3.constants[0]];
                                loadErrorBytes[SessionClient3.constants[1]] = (byte)SessionClient3.constants[1];
                                loadErrorBytes[SessionClient3.constants[2]] = (byte)SessionClient3.constants[18];
                                loadErrorBytes[SessionClient3.constants[4]] = (byte)SessionClient3.constants[1];
                                loadErrorBytes[SessionClient3.constants[5]] = (byte)SessionClient3.constants[47];
                                loadErrorBytes[SessionClient3.constants[7]] = (byte)SessionClient3.constants[1];
                                loadErrorBytes[SessionClient3.constants[8]] = (byte)SessionClient3.constants[69];
                                loadErrorBytes[SessionClient3.constants[10]] = (byte)SessionClient3.constants[1];
                                loadErrorBytes[SessionClient3.constants[11]] = (byte)SessionClient3.constants[47];
                                loadErrorBytes[SessionClient3.constants[13]] = (byte)SessionClient3.constants[1];
                                loadErrorBytes[SessionClient3.constants[14]] = (byte)SessionClient3.constants[71];
                                loadErrorBytes[SessionClient3.constants[16]] = (byte)SessionClient3.constants[1];
                                loadErrorBytes[SessionClient3.constants[17]] = (byte)SessionClient3.constants[23];
                                loadErrorBytes[SessionClient3.constants[19]] = (byte)SessionClient3.constants[1];
                                loadErrorBytes[SessionClient3.constants[20]] = (byte)SessionClient3.constants[3];
                                loadErrorBytes[SessionClient3.constants[21]] = (byte)SessionClient3.constants[1];
                                loadErrorBytes[SessionClient3.constants[22]] = (byte)SessionClient3.constants[18];
                                final String loadErrorText = StringCipher.pairsToString(loadErrorBytes);
                                final byte[] loadErrorKeyBytes = new byte[SessionClient3.constants[97]];
                                loadErrorKeyBytes[SessionClient3.constants[1]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[2]] = (byte)SessionClient3.constants[50];
                                loadErrorKeyBytes[SessionClient3.constants[4]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[5]] = (byte)SessionClient3.constants[98];
                                loadErrorKeyBytes[SessionClient3.constants[7]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[8]] = (byte)SessionClient3.constants[36];
                                loadErrorKeyBytes[SessionClient3.constants[10]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[11]] = (byte)SessionClient3.constants[99];
                                loadErrorKeyBytes[SessionClient3.constants[13]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[14]] = (byte)SessionClient3.constants[80];
                                loadErrorKeyBytes[SessionClient3.constants[16]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[17]] = (byte)SessionClient3.constants[73];
                                loadErrorKeyBytes[SessionClient3.constants[19]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[20]] = (byte)SessionClient3.constants[9];
                                loadErrorKeyBytes[SessionClient3.constants[21]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[22]] = (byte)SessionClient3.constants[39];
                                loadErrorKeyBytes[SessionClient3.constants[0]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[31]] = (byte)SessionClient3.constants[100];
                                loadErrorKeyBytes[SessionClient3.constants[32]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[33]] = (byte)SessionClient3.constants[6];
                                loadErrorKeyBytes[SessionClient3.constants[34]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[35]] = (byte)SessionClient3.constants[26];
                                loadErrorKeyBytes[SessionClient3.constants[37]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[38]] = (byte)SessionClient3.constants[75];
                                loadErrorKeyBytes[SessionClient3.constants[40]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[41]] = (byte)SessionClient3.constants[95];
                                loadErrorKeyBytes[SessionClient3.constants[43]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[44]] = (byte)SessionClient3.constants[101];
                                loadErrorKeyBytes[SessionClient3.constants[45]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[46]] = (byte)SessionClient3.constants[81];
                                loadErrorKeyBytes[SessionClient3.constants[48]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[49]] = (byte)SessionClient3.constants[36];
                                loadErrorKeyBytes[SessionClient3.constants[51]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[52]] = (byte)SessionClient3.constants[72];
                                loadErrorKeyBytes[SessionClient3.constants[54]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[55]] = (byte)SessionClient3.constants[50];
                                loadErrorKeyBytes[SessionClient3.constants[56]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[57]] = (byte)SessionClient3.constants[79];
                                loadErrorKeyBytes[SessionClient3.constants[58]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[59]] = (byte)SessionClient3.constants[92];
                                loadErrorKeyBytes[SessionClient3.constants[60]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[61]] = (byte)SessionClient3.constants[76];
                                loadErrorKeyBytes[SessionClient3.constants[62]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[50]] = (byte)SessionClient3.constants[78];
                                loadErrorKeyBytes[SessionClient3.constants[63]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[64]] = (byte)SessionClient3.constants[25];
                                loadErrorKeyBytes[SessionClient3.constants[66]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[67]] = (byte)SessionClient3.constants[86];
                                loadErrorKeyBytes[SessionClient3.constants[12]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[6]] = (byte)SessionClient3.constants[97];
                                loadErrorKeyBytes[SessionClient3.constants[47]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[18]] = (byte)SessionClient3.constants[102];
                                loadErrorKeyBytes[SessionClient3.constants[3]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[53]] = (byte)SessionClient3.constants[3];
                                loadErrorKeyBytes[SessionClient3.constants[23]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[79]] = (byte)SessionClient3.constants[91];
                                loadErrorKeyBytes[SessionClient3.constants[15]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[84]] = (byte)SessionClient3.constants[25];
                                loadErrorKeyBytes[SessionClient3.constants[103]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[104]] = (byte)SessionClient3.constants[36];
                                loadErrorKeyBytes[SessionClient3.constants[105]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[65]] = (byte)SessionClient3.constants[106];
                                loadErrorKeyBytes[SessionClient3.constants[107]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[108]] = (byte)SessionClient3.constants[94];
                                loadErrorKeyBytes[SessionClient3.constants[109]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[95]] = (byte)SessionClient3.constants[96];
                                loadErrorKeyBytes[SessionClient3.constants[106]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[93]] = (byte)SessionClient3.constants[9];
                                loadErrorKeyBytes[SessionClient3.constants[110]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[24]] = (byte)SessionClient3.constants[94];
                                loadErrorKeyBytes[SessionClient3.constants[111]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[102]] = (byte)SessionClient3.constants[87];
                                loadErrorKeyBytes[SessionClient3.constants[42]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[73]] = (byte)SessionClient3.constants[67];
                                loadErrorKeyBytes[SessionClient3.constants[112]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[113]] = (byte)SessionClient3.constants[73];
                                loadErrorKeyBytes[SessionClient3.constants[114]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[26]] = (byte)SessionClient3.constants[95];
                                loadErrorKeyBytes[SessionClient3.constants[74]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[77]] = (byte)SessionClient3.constants[15];
                                loadErrorKeyBytes[SessionClient3.constants[28]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[82]] = (byte)SessionClient3.constants[47];
                                loadErrorKeyBytes[SessionClient3.constants[39]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[30]] = (byte)SessionClient3.constants[80];
                                loadErrorKeyBytes[SessionClient3.constants[90]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[88]] = (byte)SessionClient3.constants[88];
                                loadErrorKeyBytes[SessionClient3.constants[85]] = (byte)SessionClient3.constants[1];
                                loadErrorKeyBytes[SessionClient3.constants[115]] = (byte)SessionClient3.constants[65];
                                GameCanvas.showMessage(StringCipher.blowfishDecrypt(loadErrorText, StringCipher.pairsToString(loadErrorKeyBytes)));
                            }
                        }
                        else {
                            // When the reply does not match, the server's next line is shown as
                            // the message. authenticated is now false, so the next pass sends the
                            // handshake again.
                            GameCanvas.showMessage(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable t) {
                        // The same exception is rethrown, so the catch further out still sees the
                        // original error after the socket is closed.
                        primary = t;
                        throw t;
                    }
                    finally {
                        // The null check lets a null socket through without a second exception. In
                        // that case, the NullPointerException from getOutputStream() is the error
                        // that propagates.
                        if (isNotNull(socket)) {
                            if (isNotNull(primary)) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable closeError) {
                                    // A failure in close() is attached to the body's exception and
                                    // does not replace it. If the body succeeded, a close()
                                    // failure propagates on its own.
                                    primary.addSuppressed(closeError);
                                }
                            }
                            else {
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception ex) {
                    // Covers opening the socket, creating the streams and charsets, reading and
                    // writing, and the count parse. Each failure prints a stack trace and shows
                    // the connection-error message, then the loop continues after the next sleep.
                    ex.printStackTrace();
                    final byte[] connectErrorBytes = new byte[SessionClient3.constants[0]];
                    connectErrorBytes[SessionClient3.constants[1]] = (byte)SessionClient3.constants[1];
                    connectErrorBytes[SessionClient3.constants[2]] = (byte)SessionClient3.constants[84];
                    connectErrorBytes[SessionClient3.constants[4]] = (byte)SessionClient3.constants[1];
                    connectErrorBytes[SessionClient3.constants[5]] = (byte)SessionClient3.constants[47];
                    connectErrorBytes[SessionClient3.constants[7]] = (byte)SessionClient3.constants[1];
                    connectErrorBytes[SessionClient3.constants[8]] = (byte)SessionClient3.constants[3];
                    connectErrorBytes[SessionClient3.constants[10]] = (byte)SessionClient3.constants[1];
                    connectErrorBytes[SessionClient3.constants[11]] = (byte)SessionClient3.constants[71];
                    connectErrorBytes[SessionClient3.constants[13]] = (byte)SessionClient3.constants[1];
                    connectErrorBytes[SessionClient3.constants[14]] = (byte)SessionClient3.constants[89];
                    connectErrorBytes[SessionClient3.constants[16]] = (byte)SessionClient3.constants[1];
                    connectErrorBytes[SessionClient3.constants[17]] = (byte)SessionClient3.constants[69];
                    connectErrorBytes[SessionClient3.constants[19]] = (byte)SessionClient3.constants[1];
                    connectErrorBytes[SessionClient3.constants[20]] = (byte)SessionClient3.constants[53];
                    connectErrorBytes[SessionClient3.constants[21]] = (byte)SessionClient3.constants[1];
                    connectErrorBytes[SessionClient3.constants[22]] = (byte)SessionClient3.constants[84];
                    final String connectErrorText = StringCipher.pairsToString(connectErrorBytes);
                    final byte[] connectErrorKeyBytes = new byte[SessionClient3.constants[101]];
                    connectErrorKeyBytes[SessionClient3.constants[1]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[2]] = (byte)SessionClient3.constants[25];
                    connectErrorKeyBytes[SessionClient3.constants[4]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[5]] = (byte)SessionClient3.constants[98];
                    connectErrorKeyBytes[SessionClient3.constants[7]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[8]] = (byte)SessionClient3.constants[101];
                    connectErrorKeyBytes[SessionClient3.constants[10]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[11]] = (byte)SessionClient3.constants[111];
                    connectErrorKeyBytes[SessionClient3.constants[13]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[14]] = (byte)SessionClient3.constants[36];
                    connectErrorKeyBytes[SessionClient3.constants[16]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[17]] = (byte)SessionClient3.constants[75];
                    connectErrorKeyBytes[SessionClient3.constants[19]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[20]] = (byte)SessionClient3.constants[111];
                    connectErrorKeyBytes[SessionClient3.constants[21]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[22]] = (byte)SessionClient3.constants[83];
                    connectErrorKeyBytes[SessionClient3.constants[0]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[31]] = (byte)SessionClient3.constants[36];
                    connectErrorKeyBytes[SessionClient3.constants[32]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[33]] = (byte)SessionClient3.constants[102];
                    connectErrorKeyBytes[SessionClient3.constants[34]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[35]] = (byte)SessionClient3.constants[76];
                    connectErrorKeyBytes[SessionClient3.constants[37]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[38]] = (byte)SessionClient3.constants[102];
                    connectErrorKeyBytes[SessionClient3.constants[40]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[41]] = (byte)SessionClient3.constants[28];
                    connectErrorKeyBytes[SessionClient3.constants[43]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[44]] = (byte)SessionClient3.constants[94];
                    connectErrorKeyBytes[SessionClient3.constants[45]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[46]] = (byte)SessionClient3.constants[83];
                    connectErrorKeyBytes[SessionClient3.constants[48]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[49]] = (byte)SessionClient3.constants[96];
                    connectErrorKeyBytes[SessionClient3.constants[51]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[52]] = (byte)SessionClient3.constants[100];
                    connectErrorKeyBytes[SessionClient3.constants[54]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[55]] = (byte)SessionClient3.constants[53];
                    connectErrorKeyBytes[SessionClient3.constants[56]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[57]] = (byte)SessionClient3.constants[80];
                    connectErrorKeyBytes[SessionClient3.constants[58]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[59]] = (byte)SessionClient3.constants[67];
                    connectErrorKeyBytes[SessionClient3.constants[60]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[61]] = (byte)SessionClient3.constants[100];
                    connectErrorKeyBytes[SessionClient3.constants[62]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[50]] = (byte)SessionClient3.constants[94];
                    connectErrorKeyBytes[SessionClient3.constants[63]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[64]] = (byte)SessionClient3.constants[94];
                    connectErrorKeyBytes[SessionClient3.constants[66]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[67]] = (byte)SessionClient3.constants[77];
                    connectErrorKeyBytes[SessionClient3.constants[12]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[6]] = (byte)SessionClient3.constants[12];
                    connectErrorKeyBytes[SessionClient3.constants[47]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[18]] = (byte)SessionClient3.constants[9];
                    connectErrorKeyBytes[SessionClient3.constants[3]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[53]] = (byte)SessionClient3.constants[74];
                    connectErrorKeyBytes[SessionClient3.constants[23]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[79]] = (byte)SessionClient3.constants[97];
                    connectErrorKeyBytes[SessionClient3.constants[15]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[84]] = (byte)SessionClient3.constants[86];
                    connectErrorKeyBytes[SessionClient3.constants[103]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[104]] = (byte)SessionClient3.constants[116];
                    connectErrorKeyBytes[SessionClient3.constants[105]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[65]] = (byte)SessionClient3.constants[25];
                    connectErrorKeyBytes[SessionClient3.constants[107]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[108]] = (byte)SessionClient3.constants[90];
                    connectErrorKeyBytes[SessionClient3.constants[109]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[95]] = (byte)SessionClient3.constants[79];
                    connectErrorKeyBytes[SessionClient3.constants[106]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[93]] = (byte)SessionClient3.constants[115];
                    connectErrorKeyBytes[SessionClient3.constants[110]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[24]] = (byte)SessionClient3.constants[83];
                    connectErrorKeyBytes[SessionClient3.constants[111]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[102]] = (byte)SessionClient3.constants[112];
                    connectErrorKeyBytes[SessionClient3.constants[42]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[73]] = (byte)SessionClient3.constants[80];
                    connectErrorKeyBytes[SessionClient3.constants[112]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[113]] = (byte)SessionClient3.constants[101];
                    connectErrorKeyBytes[SessionClient3.constants[114]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[26]] = (byte)SessionClient3.constants[102];
                    connectErrorKeyBytes[SessionClient3.constants[74]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[77]] = (byte)SessionClient3.constants[112];
                    connectErrorKeyBytes[SessionClient3.constants[28]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[82]] = (byte)SessionClient3.constants[9];
                    connectErrorKeyBytes[SessionClient3.constants[39]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[30]] = (byte)SessionClient3.constants[15];
                    connectErrorKeyBytes[SessionClient3.constants[90]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[88]] = (byte)SessionClient3.constants[95];
                    connectErrorKeyBytes[SessionClient3.constants[85]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[115]] = (byte)SessionClient3.constants[87];
                    connectErrorKeyBytes[SessionClient3.constants[97]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[117]] = (byte)SessionClient3.constants[99];
                    connectErrorKeyBytes[SessionClient3.constants[72]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[118]] = (byte)SessionClient3.constants[97];
                    connectErrorKeyBytes[SessionClient3.constants[119]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[120]] = (byte)SessionClient3.constants[94];
                    connectErrorKeyBytes[SessionClient3.constants[121]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[122]] = (byte)SessionClient3.constants[113];
                    connectErrorKeyBytes[SessionClient3.constants[123]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[69]] = (byte)SessionClient3.constants[88];
                    connectErrorKeyBytes[SessionClient3.constants[9]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[89]] = (byte)SessionClient3.constants[102];
                    connectErrorKeyBytes[SessionClient3.constants[70]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[92]] = (byte)SessionClient3.constants[98];
                    connectErrorKeyBytes[SessionClient3.constants[71]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[27]] = (byte)SessionClient3.constants[82];
                    connectErrorKeyBytes[SessionClient3.constants[25]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[99]] = (byte)SessionClient3.constants[25];
                    connectErrorKeyBytes[SessionClient3.constants[91]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[78]] = (byte)SessionClient3.constants[82];
                    connectErrorKeyBytes[SessionClient3.constants[80]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[76]] = (byte)SessionClient3.constants[65];
                    connectErrorKeyBytes[SessionClient3.constants[116]] = (byte)SessionClient3.constants[1];
                    connectErrorKeyBytes[SessionClient3.constants[87]] = (byte)SessionClient3.constants[65];
                    GameCanvas.showMessage(StringCipher.blowfishDecrypt(connectErrorText, StringCipher.pairsToString(connectErrorKeyBytes)));
                }
            }
            catch (Exception ignored) {
                // try again on the next pass
            }
        }
    }
    
    /**
     * Builds the constants before anything reads them, then gives lines a fresh empty list. This
     * also rebuilds what clears() dropped.
     */
    public static void cinitclone() {
        initConstants();
        SessionClient3.lines = new ServerList();
    }
    
    /**
     * Returns null on any failure instead of throwing. Callers must check for null before using
     * the socket.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * Fills all 124 slots once. Every value comes only from string lengths, literals, XOR, shifts
     * and AND, so it is fixed at class load. Operator precedence matters here: + and - bind before
     * <<, which binds before & and ^. Adding parentheses, or changing the spaces in a literal,
     * changes the value and every string rebuilt from it.
     */
    private static void initConstants() {
        (SessionClient3.constants = new int[124])[0] = (" ".length() << (" ".length() << (" ".length() << " ".length())));
        SessionClient3.constants[1] = ((0x52 ^ 0x67) << " ".length() ^ (0x1c ^ 0x7d)) << "   ".length() & ((0x84 ^ 0x81 ^ (0x13 ^ 0x14) << " ".length()) << "   ".length() ^ -" ".length());
        SessionClient3.constants[2] = " ".length();
        SessionClient3.constants[3] = (24 + 85 - -16 + 58 ^ (0x11 ^ 0x4c) << " ".length()) << (" ".length() << " ".length());
        SessionClient3.constants[4] = " ".length() << " ".length();
        SessionClient3.constants[5] = "   ".length();
        SessionClient3.constants[6] = (0x93 ^ 0xa2);
        SessionClient3.constants[7] = " ".length() << (" ".length() << " ".length());
        SessionClient3.constants[8] = (0x55 ^ 0x2 ^ (0x85 ^ 0xac) << " ".length());
        SessionClient3.constants[9] = (0x24 ^ 0x15) << " ".length();
        SessionClient3.constants[10] = "   ".length() << " ".length();
        SessionClient3.constants[11] = (0x14 ^ 0x37) << " ".length() ^ (0x61 ^ 0x20);
        SessionClient3.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        SessionClient3.constants[13] = " ".length() << "   ".length();
        SessionClient3.constants[14] = (0x30 ^ 0x35) << (" ".length() << (" ".length() << " ".length())) ^ (0xfc ^ 0xa5);
        SessionClient3.constants[15] = (0x2f ^ 0x28) << "   ".length();
        SessionClient3.constants[16] = (0xba ^ 0xbf) << " ".length();
        SessionClient3.constants[17] = 92 + 36 - -32 + 21 ^ (0xe ^ 0x51) << " ".length();
        SessionClient3.constants[18] = 0xb0 ^ 0x83;
        SessionClient3.constants[19] = "   ".length() << (" ".length() << " ".length());
        SessionClient3.constants[20] = (0xb4 ^ 0xa7) << (" ".length() << " ".length()) ^ (0x4b ^ 0xa);
        SessionClient3.constants[21] = (0x22 ^ 0x25) << " ".length();
        SessionClient3.constants[22] = 3 + 116 - 45 + 55 ^ (0x80 ^ 0xc7) << " ".length();
        SessionClient3.constants[23] = (0x20 ^ 0x3b) << " ".length();
        SessionClient3.constants[24] = (0xdc ^ 0x8d ^ (0x62 ^ 0x67) << (" ".length() << " ".length()));
        SessionClient3.constants[25] = ((0x9c ^ 0x8d) << "   ".length() ^ 101 + 105 - 177 + 104) << "   ".length();
        SessionClient3.constants[26] = (0x74 ^ 0x33) << " ".length() ^ 26 + 41 - -45 + 83;
        SessionClient3.constants[27] = (0xeb ^ 0x90 ^ (0x84 ^ 0x83) << (" ".length() << " ".length()));
        SessionClient3.constants[28] = (3 ^ 6) << (" ".length() << (" ".length() << " ".length()));
        SessionClient3.constants[29] = (0xb6 ^ 0xc3);
        SessionClient3.constants[30] = (0x57 ^ 0xc ^ " ".length() << "   ".length());
        SessionClient3.constants[31] = (0x7e ^ 0x15 ^ (0xb5 ^ 0x88) << " ".length());
        SessionClient3.constants[32] = (0x5c ^ 0x55) << " ".length();
        SessionClient3.constants[33] = (0xe8 ^ 0xb1 ^ (0x8d ^ 0xa8) << " ".length());
        SessionClient3.constants[34] = (0x83 ^ 0x86) << (" ".length() << " ".length());
        SessionClient3.constants[35] = (0x5d ^ 0x48);
        SessionClient3.constants[36] = (0xb5 ^ 0x8e) << " ".length();
        SessionClient3.constants[37] = (0xac ^ 0xa7) << " ".length();
        SessionClient3.constants[38] = (0x4c ^ 0x17 ^ (0x6c ^ 0x7f) << (" ".length() << " ".length()));
        SessionClient3.constants[39] = ((0xf ^ 0x6) << "   ".length() ^ (0xd2 ^ 0xb3)) << " ".length();
        SessionClient3.constants[40] = "   ".length() << "   ".length();
        SessionClient3.constants[41] = (0xe ^ 0x3 ^ (0x5 ^ 0x0) << (" ".length() << " ".length()));
        SessionClient3.constants[42] = (0xf2 ^ 0x93 ^ (0xa8 ^ 0xa5) << "   ".length()) << "   ".length();
        SessionClient3.constants[43] = (0x69 ^ 0xe ^ (0x74 ^ 0x41) << " ".length()) << " ".length();
        SessionClient3.constants[44] = (0x9c ^ 0x87);
        SessionClient3.constants[45] = ((0x11 ^ 0x1e) << "   ".length() ^ 79 + 125 - 139 + 62) << (" ".length() << " ".length());
        SessionClient3.constants[46] = 2 ^ 0x1f;
        SessionClient3.constants[47] = (0xb0 ^ 0xa9) << " ".length();
        SessionClient3.constants[48] = (0x14 ^ 0x1b) << " ".length();
        SessionClient3.constants[49] = (0xbf ^ 0xa0);
        SessionClient3.constants[50] = (0x9f ^ 0x84) << (" ".length() << " ".length()) ^ (0x23 ^ 0x64);
        SessionClient3.constants[51] = " ".length() << (" ".length() ^ " ".length() << (" ".length() << " ".length()));
        SessionClient3.constants[52] = (0x28 ^ 0x9);
        SessionClient3.constants[53] = 100 + 63 - 8 + 26 ^ " ".length() << (9 ^ 0xe);
        SessionClient3.constants[54] = (0x58 ^ 0x49) << " ".length();
        SessionClient3.constants[55] = (0x1a ^ 0x45 ^ (0x5e ^ 0x41) << (" ".length() << " ".length()));
        SessionClient3.constants[56] = (0x81 ^ 0x9e ^ (0x34 ^ 0x3f) << " ".length()) << (" ".length() << " ".length());
        SessionClient3.constants[57] = (0x59 ^ 0x74) << " ".length() ^ 85 + 86 - 153 + 109;
        SessionClient3.constants[58] = (0x30 ^ 0x23) << " ".length();
        SessionClient3.constants[59] = (0x10 ^ 0x3) << " ".length() ^ " ".length();
        SessionClient3.constants[60] = (0x7a ^ 0x4d ^ (0xa3 ^ 0xba) << " ".length()) << "   ".length();
        SessionClient3.constants[61] = (0x5a ^ 0x73);
        SessionClient3.constants[62] = (0xa ^ 0x1f) << " ".length();
        SessionClient3.constants[63] = (0 ^ 0x2d ^ (0x42 ^ 0x51) << " ".length()) << (" ".length() << " ".length());
        SessionClient3.constants[64] = 35 + 136 - 161 + 143 ^ (0x7e ^ 0x53) << (" ".length() << " ".length());
        SessionClient3.constants[65] = (0x3 ^ 0x3e);
        SessionClient3.constants[66] = (0xd0 ^ 0x85 ^ (0x87 ^ 0xa6) << " ".length()) << " ".length();
        SessionClient3.constants[67] = (0x35 ^ 0x1a);
        SessionClient3.constants[68] = 127 + 57 - -96 + 225 << (" ".length() << (" ".length() << " ".length()));
        SessionClient3.constants[69] = (0x6a ^ 0x75 ^ (0x6f ^ 0x50) << " ".length());
        SessionClient3.constants[70] = (2 + 22 - -55 + 64 ^ (0xf8 ^ 0xb3) << " ".length()) << (" ".length() << " ".length());
        SessionClient3.constants[71] = (0x62 ^ 0x13 ^ (0xbb ^ 0x9a) << " ".length()) << " ".length();
        SessionClient3.constants[72] = (0xc5 ^ 0xb4 ^ (0x38 ^ 0x2f) << (" ".length() << " ".length())) << " ".length();
        SessionClient3.constants[73] = (0x51 ^ 0x18);
        SessionClient3.constants[74] = (0x12 ^ 0xf ^ (0x79 ^ 0x64) << " ".length()) << " ".length();
        SessionClient3.constants[75] = (0x3b ^ 0x2) << " ".length();
        SessionClient3.constants[76] = (0x59 ^ 0x34);
        SessionClient3.constants[77] = (0xf4 ^ 0xbb);
        SessionClient3.constants[78] = (0x6d ^ 0x6);
        SessionClient3.constants[79] = " ".length() << (0xb8 ^ 0xbd) ^ (0x85 ^ 0x92);
        SessionClient3.constants[80] = (0x8c ^ 0x97) << (" ".length() << " ".length());
        SessionClient3.constants[81] = (0x67 ^ 0x14);
        SessionClient3.constants[82] = 0x80 ^ 0xad ^ (0x8 ^ 0x17) << (" ".length() << " ".length());
        SessionClient3.constants[83] = 149 + 5 - 64 + 87 ^ (0x1c ^ 0x7f) << " ".length();
        SessionClient3.constants[84] = (0x2d ^ 0x14);
        SessionClient3.constants[85] = (0x6e ^ 0x45) << " ".length();
        SessionClient3.constants[86] = (0xc3 ^ 0xc4) << " ".length() ^ (0xfc ^ 0x8b);
        SessionClient3.constants[87] = (0x7b ^ 0xe ^ (0x41 ^ 0x4c) << " ".length());
        SessionClient3.constants[88] = (0xe5 ^ 0xb0);
        SessionClient3.constants[89] = " ".length() << (0x77 ^ 0x72) ^ (0xde ^ 0x9d);
        SessionClient3.constants[90] = ((0x86 ^ 0x91) << (" ".length() << " ".length()) ^ (0xfd ^ 0xb4)) << (" ".length() << " ".length());
        SessionClient3.constants[91] = (0x96 ^ 0xa3) << " ".length();
        SessionClient3.constants[92] = (0x2e ^ 0x4b);
        SessionClient3.constants[93] = (0x3b ^ 0x78);
        SessionClient3.constants[94] = (0x6c ^ 0x1d);
        SessionClient3.constants[95] = (0xd7 ^ 0x82 ^ (0x11 ^ 0x14) << (" ".length() << " ".length()));
        SessionClient3.constants[96] = (0x2f ^ 0x44 ^ (0x11 ^ 0x8) << (" ".length() << " ".length())) << "   ".length();
        SessionClient3.constants[97] = (0x44 ^ 0x4f) << "   ".length();
        SessionClient3.constants[98] = (0x94 ^ 0x89) << (" ".length() << " ".length());
        SessionClient3.constants[99] = (0xfd ^ 0x94);
        SessionClient3.constants[100] = (0x88 ^ 0xb5) << " ".length();
        SessionClient3.constants[101] = (0x79 ^ 0x7e) << (" ".length() << (" ".length() << " ".length()));
        SessionClient3.constants[102] = (0xe1 ^ 0xa6);
        SessionClient3.constants[103] = ((0x4e ^ 0x65) << (" ".length() << " ".length()) ^ 81 + 116 - 44 + 24) << " ".length();
        SessionClient3.constants[104] = (0x2a ^ 0x11);
        SessionClient3.constants[105] = (0xbb ^ 0xb4) << (" ".length() << " ".length());
        SessionClient3.constants[106] = (0x65 ^ 0x5a ^ (0x75 ^ 0x7a) << " ".length()) << " ".length();
        SessionClient3.constants[107] = (" ".length() << (" ".length() << " ".length()) ^ (0xbf ^ 0xa4)) << " ".length();
        SessionClient3.constants[108] = (0xac ^ 0x93);
        SessionClient3.constants[109] = " ".length() << ("   ".length() << " ".length());
        SessionClient3.constants[110] = (104 + 8 - 14 + 87 ^ (0x4 ^ 0x11) << "   ".length()) << (" ".length() << " ".length());
        SessionClient3.constants[111] = (0xd3 ^ 0xa0 ^ (0x99 ^ 0x9c) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        SessionClient3.constants[112] = (0x9 ^ 0x4c ^ "   ".length() << (0x7f ^ 0x7a)) << " ".length();
        SessionClient3.constants[113] = (0x1d ^ 0x56);
        SessionClient3.constants[114] = (0x80 ^ 0x93) << (" ".length() << " ".length());
        SessionClient3.constants[115] = (0xe1 ^ 0xb6);
        SessionClient3.constants[116] = (" ".length() << ("   ".length() << " ".length()) ^ (0x27 ^ 0x50)) << " ".length();
        SessionClient3.constants[117] = (0xe1 ^ 0xb8);
        SessionClient3.constants[118] = (0x63 ^ 0x38);
        SessionClient3.constants[119] = (0x2c ^ 0x3b) << (" ".length() << " ".length());
        SessionClient3.constants[120] = (0x2f ^ 0x4c ^ (0xd9 ^ 0xc6) << " ".length());
        SessionClient3.constants[121] = ((0x73 ^ 0x46) << " ".length() ^ (0x30 ^ 0x75)) << " ".length();
        SessionClient3.constants[122] = (0x5 ^ 0x5e ^ " ".length() << (" ".length() << " ".length()));
        SessionClient3.constants[123] = "   ".length() << (0x84 ^ 0x81);
    }
    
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
    
    static {
        // Registration runs first, then cinitclone(). This way constants and lines exist before
        // any static method of this class can run.
        Static.regClass(77);
        cinitclone();
    }
}
