/*
 * Runs a polling loop that, while flagU stays true, waits a little over three seconds, opens a new
 * socket connection and exchanges a line-based handshake with the far end. The host name,
 * character set, expected reply, separators and messages are not written as literals. Each one is
 * rebuilt at run time from entries of the codes table, packed by StringDecoder.packBytePairs and
 * passed in pairs through StringDecoder.decryptBlowfish. When the first reply line matches the
 * expected text, the loop reads a message block into PartyStateMachine.messageList, a list into
 * defaultFont and an entry table into the parallel MainApp arrays. It then saves the entries,
 * resets screens and session, and sets flagU from codes[0]. Failures are either shown through
 * GameScreen2.showInfo or dropped, and the loop tries again on its next pass.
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
 * All state here is static, so the flags read by run are shared with any other code that touches
 * them. run blocks on sleep and socket reads, so the thread that calls it is tied up for as long
 * as the loop lasts.
 */
public final class BitmapFont {
    /**
     * Keeps run looping while true. It must already be true when run is called, or the loop body
     * never executes. run itself changes it only at the end of a fully successful load, where it
     * is set from codes[0] != 0.
     */
    public static boolean flagU;
    /**
     * Result of the most recent reply check. While it is false, each pass sends
     * GameScreen3.loginToken before reading. Once it is true, later passes skip the token and go
     * straight to reading the reply. It is overwritten on every pass that gets as far as the
     * comparison.
     */
    public static boolean authenticated;
    /**
     * While false, each pass starts by calling GameScreen2.showSystemMessage. run sets it whenever
     * it sends the login token, using the same codes[2] != 0 test that turns on the writer's
     * auto-flush.
     */
    public static boolean flagX;
    public static BitmapFont fontS;
    public static BitmapFont fontE;
    public static BitmapFont fontI;
    /**
     * Receives the trimmed items of the list line read after a matching reply. run only appends to
     * it, so items from earlier successful passes stay ahead of newer ones.
     */
    public static MessageList defaultFont;
    /**
     * Integer table behind every index, array length, byte value and the port used in run. Each
     * byte array's length and the indices written into it both come from here. An index outside
     * the length set by the same table throws ArrayIndexOutOfBoundsException and ends that pass
     * through the nearest enclosing handler.
     */
    private static int[] codes;

    /**
     * Returns only when flagU is false at the top of a pass, or when an Error escapes. Only
     * Exception is caught at the outer levels, so a Throwable that is not an Exception passes
     * through both outer handlers and leaves the method.
     */
    public static void run() {
        // flagU is checked only at the top of each pass. Clearing it from elsewhere therefore
        // stops the loop only after the current pass, including its sleep and any blocking socket
        // read, has finished.
        while (isNonZero(flagU ? 1 : 0)) {
            try {
                // flagX is read before the sleep. Until a token has gone out at least once, every
                // pass repeats the system message call, about every 3.12 seconds plus the time the
                // connection attempt takes.
                if (isZero(flagX ? 1 : 0)) {
                    GameScreen2.showSystemMessage();
                }
                // Waits 3120 ms before each connection, so even the first attempt is delayed and
                // retries after a failure are at least that far apart. An InterruptedException
                // here skips the rest of the pass and falls to the outermost handler, after which
                // flagU is checked again.
                Thread.sleep(3120L);
                // First input for the host name: an array of length codes[9], filled slot by slot
                // from the codes table. Every first array rebuilt in this method has this same
                // length, while the second arrays differ in length.
                byte[] hostBytesA = new byte[codes[9]];
                hostBytesA[codes[0]] = (byte) codes[0];
                hostBytesA[codes[2]] = (byte) codes[10];
                hostBytesA[codes[3]] = (byte) codes[0];
                hostBytesA[codes[4]] = (byte) codes[11];
                hostBytesA[codes[1]] = (byte) codes[0];
                hostBytesA[codes[12]] = (byte) codes[13];
                hostBytesA[codes[14]] = (byte) codes[0];
                hostBytesA[codes[15]] = (byte) codes[16];
                hostBytesA[codes[17]] = (byte) codes[0];
                hostBytesA[codes[18]] = (byte) codes[19];
                hostBytesA[codes[7]] = (byte) codes[0];
                hostBytesA[codes[20]] = (byte) codes[21];
                hostBytesA[codes[22]] = (byte) codes[0];
                hostBytesA[codes[23]] = (byte) codes[21];
                hostBytesA[codes[24]] = (byte) codes[0];
                hostBytesA[codes[25]] = (byte) codes[26];
                // packBytePairs turns the filled array into the first string argument.
                // decryptBlowfish needs both packed strings before it can produce the host.
                String hostPartA = StringDecoder.packBytePairs(hostBytesA);
                // Second input for the host name, sized codes[16]. Its slots are written from the
                // codes table in the same way, and it is packed right where decryptBlowfish is
                // called.
                byte[] hostBytesB = new byte[codes[16]];
                hostBytesB[codes[0]] = (byte) codes[0];
                hostBytesB[codes[2]] = (byte) codes[27];
                hostBytesB[codes[3]] = (byte) codes[0];
                hostBytesB[codes[4]] = (byte) codes[28];
                hostBytesB[codes[1]] = (byte) codes[0];
                hostBytesB[codes[12]] = (byte) codes[29];
                hostBytesB[codes[14]] = (byte) codes[0];
                hostBytesB[codes[15]] = (byte) codes[30];
                hostBytesB[codes[17]] = (byte) codes[0];
                hostBytesB[codes[18]] = (byte) codes[31];
                hostBytesB[codes[7]] = (byte) codes[0];
                hostBytesB[codes[20]] = (byte) codes[32];
                hostBytesB[codes[22]] = (byte) codes[0];
                hostBytesB[codes[23]] = (byte) codes[33];
                hostBytesB[codes[24]] = (byte) codes[0];
                hostBytesB[codes[25]] = (byte) codes[26];
                hostBytesB[codes[9]] = (byte) codes[0];
                hostBytesB[codes[34]] = (byte) codes[19];
                hostBytesB[codes[35]] = (byte) codes[0];
                hostBytesB[codes[36]] = (byte) codes[10];
                hostBytesB[codes[6]] = (byte) codes[0];
                hostBytesB[codes[37]] = (byte) codes[38];
                hostBytesB[codes[39]] = (byte) codes[0];
                hostBytesB[codes[40]] = (byte) codes[41];
                hostBytesB[codes[42]] = (byte) codes[0];
                hostBytesB[codes[43]] = (byte) codes[44];
                hostBytesB[codes[45]] = (byte) codes[0];
                hostBytesB[codes[46]] = (byte) codes[38];
                hostBytesB[codes[47]] = (byte) codes[0];
                hostBytesB[codes[48]] = (byte) codes[49];
                hostBytesB[codes[50]] = (byte) codes[0];
                hostBytesB[codes[51]] = (byte) codes[52];
                hostBytesB[codes[8]] = (byte) codes[0];
                hostBytesB[codes[53]] = (byte) codes[54];
                hostBytesB[codes[55]] = (byte) codes[0];
                hostBytesB[codes[56]] = (byte) codes[31];
                hostBytesB[codes[57]] = (byte) codes[0];
                hostBytesB[codes[58]] = (byte) codes[44];
                hostBytesB[codes[59]] = (byte) codes[0];
                hostBytesB[codes[60]] = (byte) codes[11];
                hostBytesB[codes[61]] = (byte) codes[0];
                hostBytesB[codes[62]] = (byte) codes[38];
                hostBytesB[codes[63]] = (byte) codes[0];
                hostBytesB[codes[52]] = (byte) codes[30];
                hostBytesB[codes[64]] = (byte) codes[0];
                hostBytesB[codes[65]] = (byte) codes[66];
                hostBytesB[codes[67]] = (byte) codes[0];
                hostBytesB[codes[68]] = (byte) codes[66];
                // The same byte writes run on every pass, so each pass hands decryptBlowfish the
                // same two strings for the host. No value from an earlier pass is reused.
                String host = StringDecoder.decryptBlowfish(hostPartA, StringDecoder.packBytePairs(hostBytesB));
                // The port is read directly from codes[69], with no packing or decrypting step.
                int port = codes[69];
                try {
                    // A new socket is created on every pass through SocketProvider.createSocket.
                    // If this throws, the exception goes to the catch that prints the stack trace
                    // and shows the connection-failure message, and the socket-closing finally
                    // below is never entered.
                    Socket socket = SocketProvider.createSocket(host, port);
                    // Holds the first failure from the block below. The finally step can then
                    // attach any error from closing the socket to that failure instead of
                    // replacing it, the same shape a try-with-resources statement produces.
                    Throwable primaryError = null;
                    try {
                        // The output stream is taken before its character set name is rebuilt. If
                        // either throws, the failure is recorded and rethrown, and the socket is
                        // still closed.
                        OutputStream outputStream = socket.getOutputStream();
                        // First input for the character set name used by the writer. It uses the
                        // same codes[9] length as the host's first array but different byte
                        // values.
                        byte[] outCharsetBytesA = new byte[codes[9]];
                        outCharsetBytesA[codes[0]] = (byte) codes[0];
                        outCharsetBytesA[codes[2]] = (byte) codes[21];
                        outCharsetBytesA[codes[3]] = (byte) codes[0];
                        outCharsetBytesA[codes[4]] = (byte) codes[70];
                        outCharsetBytesA[codes[1]] = (byte) codes[0];
                        outCharsetBytesA[codes[12]] = (byte) codes[71];
                        outCharsetBytesA[codes[14]] = (byte) codes[0];
                        outCharsetBytesA[codes[15]] = (byte) codes[21];
                        outCharsetBytesA[codes[17]] = (byte) codes[0];
                        outCharsetBytesA[codes[18]] = (byte) codes[16];
                        outCharsetBytesA[codes[7]] = (byte) codes[0];
                        outCharsetBytesA[codes[20]] = (byte) codes[21];
                        outCharsetBytesA[codes[22]] = (byte) codes[0];
                        outCharsetBytesA[codes[23]] = (byte) codes[11];
                        outCharsetBytesA[codes[24]] = (byte) codes[0];
                        outCharsetBytesA[codes[25]] = (byte) codes[72];
                        // Packed first half of the writer's character set name, kept until the
                        // second half is packed inside the writer construction.
                        String outCharsetPartA = StringDecoder.packBytePairs(outCharsetBytesA);
                        // Second input for the writer's character set name, sized codes[42]. The
                        // same length is used for the reader's set, the expected reply, the suffix
                        // and the separators.
                        byte[] outCharsetBytesB = new byte[codes[42]];
                        outCharsetBytesB[codes[0]] = (byte) codes[0];
                        outCharsetBytesB[codes[2]] = (byte) codes[52];
                        outCharsetBytesB[codes[3]] = (byte) codes[0];
                        outCharsetBytesB[codes[4]] = (byte) codes[73];
                        outCharsetBytesB[codes[1]] = (byte) codes[0];
                        outCharsetBytesB[codes[12]] = (byte) codes[74];
                        outCharsetBytesB[codes[14]] = (byte) codes[0];
                        outCharsetBytesB[codes[15]] = (byte) codes[71];
                        outCharsetBytesB[codes[17]] = (byte) codes[0];
                        outCharsetBytesB[codes[18]] = (byte) codes[75];
                        outCharsetBytesB[codes[7]] = (byte) codes[0];
                        outCharsetBytesB[codes[20]] = (byte) codes[76];
                        outCharsetBytesB[codes[22]] = (byte) codes[0];
                        outCharsetBytesB[codes[23]] = (byte) codes[19];
                        outCharsetBytesB[codes[24]] = (byte) codes[0];
                        outCharsetBytesB[codes[25]] = (byte) codes[77];
                        outCharsetBytesB[codes[9]] = (byte) codes[0];
                        outCharsetBytesB[codes[34]] = (byte) codes[78];
                        outCharsetBytesB[codes[35]] = (byte) codes[0];
                        outCharsetBytesB[codes[36]] = (byte) codes[54];
                        outCharsetBytesB[codes[6]] = (byte) codes[0];
                        outCharsetBytesB[codes[37]] = (byte) codes[79];
                        outCharsetBytesB[codes[39]] = (byte) codes[0];
                        outCharsetBytesB[codes[40]] = (byte) codes[66];
                        // Encodes with the decoded character set name. An unknown name makes
                        // OutputStreamWriter throw UnsupportedEncodingException, which ends the
                        // pass with the connection-failure message. Auto-flush is on when codes[2]
                        // != 0. With auto-flush off, println would leave the token in the buffer
                        // while readLine waits for a reply.
                        PrintWriter os = new PrintWriter(new OutputStreamWriter(outputStream,
                                StringDecoder.decryptBlowfish(outCharsetPartA, StringDecoder.packBytePairs(outCharsetBytesB))), codes[2] != 0);

                        // The input stream is taken from the same socket, so closing the socket in
                        // finally also closes it.
                        InputStream is = socket.getInputStream();
                        // The reader's character set is rebuilt from byte writes identical to the
                        // writer's, in both arrays, so bytes are encoded and decoded with the same
                        // set in both directions.
                        byte[] inCharsetBytesA = new byte[codes[9]];
                        inCharsetBytesA[codes[0]] = (byte) codes[0];
                        inCharsetBytesA[codes[2]] = (byte) codes[21];
                        inCharsetBytesA[codes[3]] = (byte) codes[0];
                        inCharsetBytesA[codes[4]] = (byte) codes[70];
                        inCharsetBytesA[codes[1]] = (byte) codes[0];
                        inCharsetBytesA[codes[12]] = (byte) codes[71];
                        inCharsetBytesA[codes[14]] = (byte) codes[0];
                        inCharsetBytesA[codes[15]] = (byte) codes[21];
                        inCharsetBytesA[codes[17]] = (byte) codes[0];
                        inCharsetBytesA[codes[18]] = (byte) codes[16];
                        inCharsetBytesA[codes[7]] = (byte) codes[0];
                        inCharsetBytesA[codes[20]] = (byte) codes[21];
                        inCharsetBytesA[codes[22]] = (byte) codes[0];
                        inCharsetBytesA[codes[23]] = (byte) codes[11];
                        inCharsetBytesA[codes[24]] = (byte) codes[0];
                        inCharsetBytesA[codes[25]] = (byte) codes[72];
                        // Packed first half of the reader's character set name. It is rebuilt here
                        // rather than taken from the writer's, so each pass rebuilds the name
                        // twice.
                        String inCharsetPartA = StringDecoder.packBytePairs(inCharsetBytesA);
                        // Second input for the reader's character set name, sized codes[42] like
                        // the writer's and filled with the same values.
                        byte[] inCharsetBytesB = new byte[codes[42]];
                        inCharsetBytesB[codes[0]] = (byte) codes[0];
                        inCharsetBytesB[codes[2]] = (byte) codes[52];
                        inCharsetBytesB[codes[3]] = (byte) codes[0];
                        inCharsetBytesB[codes[4]] = (byte) codes[73];
                        inCharsetBytesB[codes[1]] = (byte) codes[0];
                        inCharsetBytesB[codes[12]] = (byte) codes[74];
                        inCharsetBytesB[codes[14]] = (byte) codes[0];
                        inCharsetBytesB[codes[15]] = (byte) codes[71];
                        inCharsetBytesB[codes[17]] = (byte) codes[0];
                        inCharsetBytesB[codes[18]] = (byte) codes[75];
                        inCharsetBytesB[codes[7]] = (byte) codes[0];
                        inCharsetBytesB[codes[20]] = (byte) codes[76];
                        inCharsetBytesB[codes[22]] = (byte) codes[0];
                        inCharsetBytesB[codes[23]] = (byte) codes[19];
                        inCharsetBytesB[codes[24]] = (byte) codes[0];
                        inCharsetBytesB[codes[25]] = (byte) codes[77];
                        inCharsetBytesB[codes[9]] = (byte) codes[0];
                        inCharsetBytesB[codes[34]] = (byte) codes[78];
                        inCharsetBytesB[codes[35]] = (byte) codes[0];
                        inCharsetBytesB[codes[36]] = (byte) codes[54];
                        inCharsetBytesB[codes[6]] = (byte) codes[0];
                        inCharsetBytesB[codes[37]] = (byte) codes[79];
                        inCharsetBytesB[codes[39]] = (byte) codes[0];
                        inCharsetBytesB[codes[40]] = (byte) codes[66];
                        // Each readLine below blocks until a full line arrives and returns null
                        // once the far end closes the stream, so the order of reads is the
                        // protocol's line order.
                        BufferedReader bs = new BufferedReader(new InputStreamReader(is,
                                StringDecoder.decryptBlowfish(inCharsetPartA, StringDecoder.packBytePairs(inCharsetBytesB))));

                        // The token is sent only when the last check failed or never ran. After
                        // one matching reply, later passes send nothing and simply read the next
                        // reply.
                        if (isZero(authenticated ? 1 : 0)) {
                            // println adds a line terminator, so the far end can read the token as
                            // a single line.
                            os.println(GameScreen3.loginToken);
                            // Set right after the token is sent, whether or not the reply later
                            // matches. From the next pass on, the system message call at the top
                            // of the loop is skipped when codes[2] != 0.
                            flagX = codes[2] != 0;
                        }
                        // First reply line, trimmed so surrounding whitespace does not break the
                        // comparison. If the stream ends first, readLine returns null and trim
                        // throws NullPointerException, which ends the pass with the
                        // connection-failure message.
                        String response = bs.readLine().trim();
                        // First input for the expected reply text, rebuilt each pass from the
                        // codes table like the other strings.
                        byte[] expectedBytesA = new byte[codes[9]];
                        expectedBytesA[codes[0]] = (byte) codes[0];
                        expectedBytesA[codes[2]] = (byte) codes[26];
                        expectedBytesA[codes[3]] = (byte) codes[0];
                        expectedBytesA[codes[4]] = (byte) codes[13];
                        expectedBytesA[codes[1]] = (byte) codes[0];
                        expectedBytesA[codes[12]] = (byte) codes[19];
                        expectedBytesA[codes[14]] = (byte) codes[0];
                        expectedBytesA[codes[15]] = (byte) codes[26];
                        expectedBytesA[codes[17]] = (byte) codes[0];
                        expectedBytesA[codes[18]] = (byte) codes[13];
                        expectedBytesA[codes[7]] = (byte) codes[0];
                        expectedBytesA[codes[20]] = (byte) codes[49];
                        expectedBytesA[codes[22]] = (byte) codes[0];
                        expectedBytesA[codes[23]] = (byte) codes[80];
                        expectedBytesA[codes[24]] = (byte) codes[0];
                        expectedBytesA[codes[25]] = (byte) codes[21];
                        // Packed first half of the expected reply, paired below with the packed
                        // second array.
                        String expectedPartA = StringDecoder.packBytePairs(expectedBytesA);
                        // Second input for the expected reply, sized codes[42].
                        byte[] expectedBytesB = new byte[codes[42]];
                        expectedBytesB[codes[0]] = (byte) codes[0];
                        expectedBytesB[codes[2]] = (byte) codes[81];
                        expectedBytesB[codes[3]] = (byte) codes[0];
                        expectedBytesB[codes[4]] = (byte) codes[44];
                        expectedBytesB[codes[1]] = (byte) codes[0];
                        expectedBytesB[codes[12]] = (byte) codes[82];
                        expectedBytesB[codes[14]] = (byte) codes[0];
                        expectedBytesB[codes[15]] = (byte) codes[29];
                        expectedBytesB[codes[17]] = (byte) codes[0];
                        expectedBytesB[codes[18]] = (byte) codes[82];
                        expectedBytesB[codes[7]] = (byte) codes[0];
                        expectedBytesB[codes[20]] = (byte) codes[32];
                        expectedBytesB[codes[22]] = (byte) codes[0];
                        expectedBytesB[codes[23]] = (byte) codes[73];
                        expectedBytesB[codes[24]] = (byte) codes[0];
                        expectedBytesB[codes[25]] = (byte) codes[83];
                        expectedBytesB[codes[9]] = (byte) codes[0];
                        expectedBytesB[codes[34]] = (byte) codes[78];
                        expectedBytesB[codes[35]] = (byte) codes[0];
                        expectedBytesB[codes[36]] = (byte) codes[84];
                        expectedBytesB[codes[6]] = (byte) codes[0];
                        expectedBytesB[codes[37]] = (byte) codes[30];
                        expectedBytesB[codes[39]] = (byte) codes[0];
                        expectedBytesB[codes[40]] = (byte) codes[66];
                        // equals is exact and case-sensitive, so the flag becomes true only for a
                        // reply that matches the decoded text character for character. Any other
                        // reply clears it, and the next pass sends the token again.
                        authenticated = response.equals(StringDecoder.decryptBlowfish(expectedPartA, StringDecoder.packBytePairs(expectedBytesB)));
                        if (isNonZero(authenticated ? 1 : 0)) {
                            // Lines are read in a fixed order: a header line, a count, that many
                            // message lines, a trailer line, the entry table line and then the
                            // list line. Reading them in another order would put each one to the
                            // wrong use.
                            String str1 = bs.readLine();
                            // Count of the message lines that follow. A non-numeric or missing
                            // line makes parseInt throw NumberFormatException. That line sits
                            // outside the inner try, so the pass ends with the connection-failure
                            // message rather than the entry error.
                            int messageCount = Integer.parseInt(bs.readLine());
                            // Joins the message lines into one string without any separator of its
                            // own; the only text between lines is the decoded suffix.
                            StringBuffer motd = new StringBuffer();
                            // The counter starts at codes[0] and counts up to messageCount, so
                            // messageCount minus codes[0] lines are read. A count at or below the
                            // start reads none.
                            int lineIndex = codes[0];
                            // With three lines read, the joined text is line1, suffix, line2,
                            // suffix, line3, suffix, in that order.
                            while (isLess(lineIndex, messageCount)) {
                                // A null line from a closed stream is appended by StringBuffer as
                                // the four characters null rather than throwing, so a short block
                                // still produces a message.
                                motd.append(bs.readLine());
                                // Suffix added after each message line. Its arrays are built
                                // inside the loop, so the suffix is rebuilt and decoded once per
                                // line read.
                                byte[] suffixBytesA = new byte[codes[9]];
                                suffixBytesA[codes[0]] = (byte) codes[0];
                                suffixBytesA[codes[2]] = (byte) codes[16];
                                suffixBytesA[codes[3]] = (byte) codes[0];
                                suffixBytesA[codes[4]] = (byte) codes[11];
                                suffixBytesA[codes[1]] = (byte) codes[0];
                                suffixBytesA[codes[12]] = (byte) codes[13];
                                suffixBytesA[codes[14]] = (byte) codes[0];
                                suffixBytesA[codes[15]] = (byte) codes[70];
                                suffixBytesA[codes[17]] = (byte) codes[0];
                                suffixBytesA[codes[18]] = (byte) codes[10];
                                suffixBytesA[codes[7]] = (byte) codes[0];
                                suffixBytesA[codes[20]] = (byte) codes[80];
                                suffixBytesA[codes[22]] = (byte) codes[0];
                                suffixBytesA[codes[23]] = (byte) codes[11];
                                suffixBytesA[codes[24]] = (byte) codes[0];
                                suffixBytesA[codes[25]] = (byte) codes[85];
                                // Packed first half of the suffix, rebuilt on every iteration like
                                // the rest of the suffix.
                                String suffixPartA = StringDecoder.packBytePairs(suffixBytesA);
                                // Second input for the suffix, sized codes[42].
                                byte[] suffixBytesB = new byte[codes[42]];
                                suffixBytesB[codes[0]] = (byte) codes[0];
                                suffixBytesB[codes[2]] = (byte) codes[28];
                                suffixBytesB[codes[3]] = (byte) codes[0];
                                suffixBytesB[codes[4]] = (byte) codes[86];
                                suffixBytesB[codes[1]] = (byte) codes[0];
                                suffixBytesB[codes[12]] = (byte) codes[71];
                                suffixBytesB[codes[14]] = (byte) codes[0];
                                suffixBytesB[codes[15]] = (byte) codes[87];
                                suffixBytesB[codes[17]] = (byte) codes[0];
                                suffixBytesB[codes[18]] = (byte) codes[80];
                                suffixBytesB[codes[7]] = (byte) codes[0];
                                suffixBytesB[codes[20]] = (byte) codes[88];
                                suffixBytesB[codes[22]] = (byte) codes[0];
                                suffixBytesB[codes[23]] = (byte) codes[77];
                                suffixBytesB[codes[24]] = (byte) codes[0];
                                suffixBytesB[codes[25]] = (byte) codes[31];
                                suffixBytesB[codes[9]] = (byte) codes[0];
                                suffixBytesB[codes[34]] = (byte) codes[75];
                                suffixBytesB[codes[35]] = (byte) codes[0];
                                suffixBytesB[codes[36]] = (byte) codes[49];
                                suffixBytesB[codes[6]] = (byte) codes[0];
                                suffixBytesB[codes[37]] = (byte) codes[89];
                                suffixBytesB[codes[39]] = (byte) codes[0];
                                suffixBytesB[codes[40]] = (byte) codes[66];
                                motd.append(StringDecoder.decryptBlowfish(suffixPartA, StringDecoder.packBytePairs(suffixBytesB)));
                                // Advancing here, after both appends, keeps each line paired with
                                // the suffix that follows it.
                                lineIndex++;
                            }
                            // Trailer line read after the block. Like the header, it is stored
                            // without trimming.
                            String str2 = bs.readLine();

                            // Appends three elements to PartyStateMachine.messageList in a fixed
                            // order: header, joined block, trailer. Each successful pass adds
                            // three more without clearing what is already there.
                            PartyStateMachine.messageList.addElement(str1);
                            PartyStateMachine.messageList.addElement(motd.toString());
                            PartyStateMachine.messageList.addElement(str2);
                            // Entry table line. It is read now so the stream stays in line order,
                            // but parsed only later, inside the inner try.
                            String configData = bs.readLine();
                            // List line, split at once into defaultFont.
                            String line = bs.readLine();
                            // First input for the separator used to split the list line.
                            byte[] listSeparatorBytesA = new byte[codes[9]];
                            listSeparatorBytesA[codes[0]] = (byte) codes[0];
                            listSeparatorBytesA[codes[2]] = (byte) codes[71];
                            listSeparatorBytesA[codes[3]] = (byte) codes[0];
                            listSeparatorBytesA[codes[4]] = (byte) codes[16];
                            listSeparatorBytesA[codes[1]] = (byte) codes[0];
                            listSeparatorBytesA[codes[12]] = (byte) codes[21];
                            listSeparatorBytesA[codes[14]] = (byte) codes[0];
                            listSeparatorBytesA[codes[15]] = (byte) codes[54];
                            listSeparatorBytesA[codes[17]] = (byte) codes[0];
                            listSeparatorBytesA[codes[18]] = (byte) codes[16];
                            listSeparatorBytesA[codes[7]] = (byte) codes[0];
                            listSeparatorBytesA[codes[20]] = (byte) codes[49];
                            listSeparatorBytesA[codes[22]] = (byte) codes[0];
                            listSeparatorBytesA[codes[23]] = (byte) codes[90];
                            listSeparatorBytesA[codes[24]] = (byte) codes[0];
                            listSeparatorBytesA[codes[25]] = (byte) codes[10];
                            // Packed first half of the list separator.
                            String listSeparatorPartA = StringDecoder.packBytePairs(listSeparatorBytesA);
                            // Second input for the list separator, sized codes[42].
                            byte[] listSeparatorBytesB = new byte[codes[42]];
                            listSeparatorBytesB[codes[0]] = (byte) codes[0];
                            listSeparatorBytesB[codes[2]] = (byte) codes[21];
                            listSeparatorBytesB[codes[3]] = (byte) codes[0];
                            listSeparatorBytesB[codes[4]] = (byte) codes[81];
                            listSeparatorBytesB[codes[1]] = (byte) codes[0];
                            listSeparatorBytesB[codes[12]] = (byte) codes[76];
                            listSeparatorBytesB[codes[14]] = (byte) codes[0];
                            listSeparatorBytesB[codes[15]] = (byte) codes[31];
                            listSeparatorBytesB[codes[17]] = (byte) codes[0];
                            listSeparatorBytesB[codes[18]] = (byte) codes[91];
                            listSeparatorBytesB[codes[7]] = (byte) codes[0];
                            listSeparatorBytesB[codes[20]] = (byte) codes[21];
                            listSeparatorBytesB[codes[22]] = (byte) codes[0];
                            listSeparatorBytesB[codes[23]] = (byte) codes[33];
                            listSeparatorBytesB[codes[24]] = (byte) codes[0];
                            listSeparatorBytesB[codes[25]] = (byte) codes[92];
                            listSeparatorBytesB[codes[9]] = (byte) codes[0];
                            listSeparatorBytesB[codes[34]] = (byte) codes[54];
                            listSeparatorBytesB[codes[35]] = (byte) codes[0];
                            listSeparatorBytesB[codes[36]] = (byte) codes[28];
                            listSeparatorBytesB[codes[6]] = (byte) codes[0];
                            listSeparatorBytesB[codes[37]] = (byte) codes[30];
                            listSeparatorBytesB[codes[39]] = (byte) codes[0];
                            listSeparatorBytesB[codes[40]] = (byte) codes[66];
                            // Splits the list line at the decoded separator. The length of the
                            // resulting array alone controls the loop that follows.
                            String[] items = TextSplitter.split(line, StringDecoder.decryptBlowfish(listSeparatorPartA, StringDecoder.packBytePairs(listSeparatorBytesB)));
                            // Items are trimmed, so one with spaces around it is stored without
                            // them. They are appended in split order, and nothing is removed from
                            // defaultFont first.
                            int itemIndex = codes[0];
                            while (isLess(itemIndex, items.length)) {
                                defaultFont.addElement(items[itemIndex].trim());
                                itemIndex++;
                            }
                            // Cleared once the messages and list are stored and before the entry
                            // table is parsed, so it is cleared even if parsing then fails.
                            GameScreen2.activeDialog = null;

                            // Guards only the entry table parsing and the steps after it. A
                            // failure here shows a fixed error message but leaves flagU unchanged,
                            // so the loop connects again on its next pass. The socket is still
                            // closed by the outer finally.
                            try {
                                // Entry separator, built from exactly the same byte writes as the
                                // list separator, so the entry table and the list line are split
                                // at the same text.
                                byte[] entrySeparatorBytesA = new byte[codes[9]];
                                entrySeparatorBytesA[codes[0]] = (byte) codes[0];
                                entrySeparatorBytesA[codes[2]] = (byte) codes[71];
                                entrySeparatorBytesA[codes[3]] = (byte) codes[0];
                                entrySeparatorBytesA[codes[4]] = (byte) codes[16];
                                entrySeparatorBytesA[codes[1]] = (byte) codes[0];
                                entrySeparatorBytesA[codes[12]] = (byte) codes[21];
                                entrySeparatorBytesA[codes[14]] = (byte) codes[0];
                                entrySeparatorBytesA[codes[15]] = (byte) codes[54];
                                entrySeparatorBytesA[codes[17]] = (byte) codes[0];
                                entrySeparatorBytesA[codes[18]] = (byte) codes[16];
                                entrySeparatorBytesA[codes[7]] = (byte) codes[0];
                                entrySeparatorBytesA[codes[20]] = (byte) codes[49];
                                entrySeparatorBytesA[codes[22]] = (byte) codes[0];
                                entrySeparatorBytesA[codes[23]] = (byte) codes[90];
                                entrySeparatorBytesA[codes[24]] = (byte) codes[0];
                                entrySeparatorBytesA[codes[25]] = (byte) codes[10];
                                // Packed first half of the entry separator.
                                String entrySeparatorPartA = StringDecoder.packBytePairs(entrySeparatorBytesA);
                                // Second input for the entry separator, sized codes[42].
                                byte[] entrySeparatorBytesB = new byte[codes[42]];
                                entrySeparatorBytesB[codes[0]] = (byte) codes[0];
                                entrySeparatorBytesB[codes[2]] = (byte) codes[21];
                                entrySeparatorBytesB[codes[3]] = (byte) codes[0];
                                entrySeparatorBytesB[codes[4]] = (byte) codes[81];
                                entrySeparatorBytesB[codes[1]] = (byte) codes[0];
                                entrySeparatorBytesB[codes[12]] = (byte) codes[76];
                                entrySeparatorBytesB[codes[14]] = (byte) codes[0];
                                entrySeparatorBytesB[codes[15]] = (byte) codes[31];
                                entrySeparatorBytesB[codes[17]] = (byte) codes[0];
                                entrySeparatorBytesB[codes[18]] = (byte) codes[91];
                                entrySeparatorBytesB[codes[7]] = (byte) codes[0];
                                entrySeparatorBytesB[codes[20]] = (byte) codes[21];
                                entrySeparatorBytesB[codes[22]] = (byte) codes[0];
                                entrySeparatorBytesB[codes[23]] = (byte) codes[33];
                                entrySeparatorBytesB[codes[24]] = (byte) codes[0];
                                entrySeparatorBytesB[codes[25]] = (byte) codes[92];
                                entrySeparatorBytesB[codes[9]] = (byte) codes[0];
                                entrySeparatorBytesB[codes[34]] = (byte) codes[54];
                                entrySeparatorBytesB[codes[35]] = (byte) codes[0];
                                entrySeparatorBytesB[codes[36]] = (byte) codes[28];
                                entrySeparatorBytesB[codes[6]] = (byte) codes[0];
                                entrySeparatorBytesB[codes[37]] = (byte) codes[30];
                                entrySeparatorBytesB[codes[39]] = (byte) codes[0];
                                entrySeparatorBytesB[codes[40]] = (byte) codes[66];
                                // Splits the entry table into one string per entry. The entry
                                // count sets the length of all five MainApp arrays below.
                                String[] entries = TextSplitter.split(configData, StringDecoder.decryptBlowfish(entrySeparatorPartA, StringDecoder.packBytePairs(entrySeparatorBytesB)));
                                // The MainApp arrays are replaced before any entry is parsed. If
                                // parsing stops part way, they keep their new length, later slots
                                // stay null or zero, and saveEntries is not reached.
                                MainApp.entryKeys = new String[entries.length];
                                MainApp.entryValues = new String[entries.length];
                                MainApp.entryShorts = new short[entries.length];
                                MainApp.entryBytes = new byte[entries.length];
                                MainApp.entryInts = new int[entries.length];

                                // Walks the entries from codes[0] up to the entry count, using the
                                // same counter as both the entry index and the array slot.
                                int entryIndex = codes[0];
                                while (isLess(entryIndex, entries.length)) {
                                    // Surrounding whitespace is removed from each entry before its
                                    // fields are split. Whitespace inside a field is kept.
                                    String str = entries[entryIndex].trim();
                                    // First input for the field separator. Both arrays are built
                                    // inside the loop, so the separator is rebuilt once per entry.
                                    byte[] fieldSeparatorBytesA = new byte[codes[9]];
                                    fieldSeparatorBytesA[codes[0]] = (byte) codes[0];
                                    fieldSeparatorBytesA[codes[2]] = (byte) codes[93];
                                    fieldSeparatorBytesA[codes[3]] = (byte) codes[0];
                                    fieldSeparatorBytesA[codes[4]] = (byte) codes[80];
                                    fieldSeparatorBytesA[codes[1]] = (byte) codes[0];
                                    fieldSeparatorBytesA[codes[12]] = (byte) codes[70];
                                    fieldSeparatorBytesA[codes[14]] = (byte) codes[0];
                                    fieldSeparatorBytesA[codes[15]] = (byte) codes[90];
                                    fieldSeparatorBytesA[codes[17]] = (byte) codes[0];
                                    fieldSeparatorBytesA[codes[18]] = (byte) codes[16];
                                    fieldSeparatorBytesA[codes[7]] = (byte) codes[0];
                                    fieldSeparatorBytesA[codes[20]] = (byte) codes[80];
                                    fieldSeparatorBytesA[codes[22]] = (byte) codes[0];
                                    fieldSeparatorBytesA[codes[23]] = (byte) codes[19];
                                    fieldSeparatorBytesA[codes[24]] = (byte) codes[0];
                                    fieldSeparatorBytesA[codes[25]] = (byte) codes[26];
                                    // Packed first half of the field separator.
                                    String fieldSeparatorPartA = StringDecoder.packBytePairs(fieldSeparatorBytesA);
                                    // Second input for the field separator, sized codes[42].
                                    byte[] fieldSeparatorBytesB = new byte[codes[42]];
                                    fieldSeparatorBytesB[codes[0]] = (byte) codes[0];
                                    fieldSeparatorBytesB[codes[2]] = (byte) codes[10];
                                    fieldSeparatorBytesB[codes[3]] = (byte) codes[0];
                                    fieldSeparatorBytesB[codes[4]] = (byte) codes[94];
                                    fieldSeparatorBytesB[codes[1]] = (byte) codes[0];
                                    fieldSeparatorBytesB[codes[12]] = (byte) codes[44];
                                    fieldSeparatorBytesB[codes[14]] = (byte) codes[0];
                                    fieldSeparatorBytesB[codes[15]] = (byte) codes[26];
                                    fieldSeparatorBytesB[codes[17]] = (byte) codes[0];
                                    fieldSeparatorBytesB[codes[18]] = (byte) codes[16];
                                    fieldSeparatorBytesB[codes[7]] = (byte) codes[0];
                                    fieldSeparatorBytesB[codes[20]] = (byte) codes[21];
                                    fieldSeparatorBytesB[codes[22]] = (byte) codes[0];
                                    fieldSeparatorBytesB[codes[23]] = (byte) codes[95];
                                    fieldSeparatorBytesB[codes[24]] = (byte) codes[0];
                                    fieldSeparatorBytesB[codes[25]] = (byte) codes[96];
                                    fieldSeparatorBytesB[codes[9]] = (byte) codes[0];
                                    fieldSeparatorBytesB[codes[34]] = (byte) codes[97];
                                    fieldSeparatorBytesB[codes[35]] = (byte) codes[0];
                                    fieldSeparatorBytesB[codes[36]] = (byte) codes[78];
                                    fieldSeparatorBytesB[codes[6]] = (byte) codes[0];
                                    fieldSeparatorBytesB[codes[37]] = (byte) codes[16];
                                    fieldSeparatorBytesB[codes[39]] = (byte) codes[0];
                                    fieldSeparatorBytesB[codes[40]] = (byte) codes[66];
                                    // Splits one entry into fields. The four fields used are
                                    // chosen by the codes indices below, so an entry with too few
                                    // fields throws ArrayIndexOutOfBoundsException and control
                                    // passes to the entry error message.
                                    String[] items2 = TextSplitter.split(str, StringDecoder.decryptBlowfish(fieldSeparatorPartA, StringDecoder.packBytePairs(fieldSeparatorBytesB)));
                                    // Key and value strings are stored exactly as split, without
                                    // trimming, in the slot matching the entry's position.
                                    MainApp.entryKeys[entryIndex] = items2[codes[0]];
                                    MainApp.entryValues[entryIndex] = items2[codes[2]];
                                    // Short.parseShort accepts only -32768 to 32767, so a field of
                                    // 40000 throws NumberFormatException. Byte.parseByte on the
                                    // next line accepts -128 to 127, so 200 fails the same way.
                                    // Either failure skips saving and the reset steps.
                                    MainApp.entryShorts[entryIndex] = Short.parseShort(items2[codes[3]]);
                                    MainApp.entryBytes[entryIndex] = Byte.parseByte(items2[codes[4]]);
                                    // Stores the entry's own slot number, so entry 5 gets 5. The
                                    // int array therefore always matches positions in the other
                                    // four arrays.
                                    MainApp.entryInts[entryIndex] = entryIndex;
                                    entryIndex++;
                                }
                                // Reached only after every entry parsed without error. The arrays
                                // are saved through MainApp.saveEntries first, and SyncClient5's
                                // records are deleted after that.
                                MainApp.saveEntries();
                                SyncClient5.deleteAllRecords();
                                // Screens are rebuilt and the session state reset only after the
                                // new entries are saved and the old records deleted.
                                GameScreen2.initScreens();
                                GameScreen2.sessionState.reset();
                                // flagU is set from codes[0] != 0 only here, at the end of a
                                // complete load. When that test is false, the while loop ends once
                                // this pass has closed the socket.
                                flagU = codes[0] != 0;
                            } catch (Exception forceyWhyGoing) {
                                // First input for the fixed error text shown when the entry table
                                // cannot be loaded.
                                byte[] errorBytesA = new byte[codes[9]];
                                errorBytesA[codes[0]] = (byte) codes[0];
                                errorBytesA[codes[2]] = (byte) codes[21];
                                errorBytesA[codes[3]] = (byte) codes[0];
                                errorBytesA[codes[4]] = (byte) codes[49];
                                errorBytesA[codes[1]] = (byte) codes[0];
                                errorBytesA[codes[12]] = (byte) codes[70];
                                errorBytesA[codes[14]] = (byte) codes[0];
                                errorBytesA[codes[15]] = (byte) codes[49];
                                errorBytesA[codes[17]] = (byte) codes[0];
                                errorBytesA[codes[18]] = (byte) codes[72];
                                errorBytesA[codes[7]] = (byte) codes[0];
                                errorBytesA[codes[20]] = (byte) codes[26];
                                errorBytesA[codes[22]] = (byte) codes[0];
                                errorBytesA[codes[23]] = (byte) codes[10];
                                errorBytesA[codes[24]] = (byte) codes[0];
                                errorBytesA[codes[25]] = (byte) codes[21];
                                // Packed first half of the entry error text.
                                String errorPartA = StringDecoder.packBytePairs(errorBytesA);
                                // Second input for the entry error text, sized codes[98], longer
                                // than the codes[42] arrays used for the short strings above.
                                byte[] errorBytesB = new byte[codes[98]];
                                errorBytesB[codes[0]] = (byte) codes[0];
                                errorBytesB[codes[2]] = (byte) codes[52];
                                errorBytesB[codes[3]] = (byte) codes[0];
                                errorBytesB[codes[4]] = (byte) codes[99];
                                errorBytesB[codes[1]] = (byte) codes[0];
                                errorBytesB[codes[12]] = (byte) codes[38];
                                errorBytesB[codes[14]] = (byte) codes[0];
                                errorBytesB[codes[15]] = (byte) codes[100];
                                errorBytesB[codes[17]] = (byte) codes[0];
                                errorBytesB[codes[18]] = (byte) codes[81];
                                errorBytesB[codes[7]] = (byte) codes[0];
                                errorBytesB[codes[20]] = (byte) codes[74];
                                errorBytesB[codes[22]] = (byte) codes[0];
                                errorBytesB[codes[23]] = (byte) codes[13];
                                errorBytesB[codes[24]] = (byte) codes[0];
                                errorBytesB[codes[25]] = (byte) codes[41];
                                errorBytesB[codes[9]] = (byte) codes[0];
                                errorBytesB[codes[34]] = (byte) codes[101];
                                errorBytesB[codes[35]] = (byte) codes[0];
                                errorBytesB[codes[36]] = (byte) codes[11];
                                errorBytesB[codes[6]] = (byte) codes[0];
                                errorBytesB[codes[37]] = (byte) codes[29];
                                errorBytesB[codes[39]] = (byte) codes[0];
                                errorBytesB[codes[40]] = (byte) codes[76];
                                errorBytesB[codes[42]] = (byte) codes[0];
                                errorBytesB[codes[43]] = (byte) codes[96];
                                errorBytesB[codes[45]] = (byte) codes[0];
                                errorBytesB[codes[46]] = (byte) codes[102];
                                errorBytesB[codes[47]] = (byte) codes[0];
                                errorBytesB[codes[48]] = (byte) codes[82];
                                errorBytesB[codes[50]] = (byte) codes[0];
                                errorBytesB[codes[51]] = (byte) codes[38];
                                errorBytesB[codes[8]] = (byte) codes[0];
                                errorBytesB[codes[53]] = (byte) codes[73];
                                errorBytesB[codes[55]] = (byte) codes[0];
                                errorBytesB[codes[56]] = (byte) codes[52];
                                errorBytesB[codes[57]] = (byte) codes[0];
                                errorBytesB[codes[58]] = (byte) codes[80];
                                errorBytesB[codes[59]] = (byte) codes[0];
                                errorBytesB[codes[60]] = (byte) codes[93];
                                errorBytesB[codes[61]] = (byte) codes[0];
                                errorBytesB[codes[62]] = (byte) codes[77];
                                errorBytesB[codes[63]] = (byte) codes[0];
                                errorBytesB[codes[52]] = (byte) codes[79];
                                errorBytesB[codes[64]] = (byte) codes[0];
                                errorBytesB[codes[65]] = (byte) codes[28];
                                errorBytesB[codes[67]] = (byte) codes[0];
                                errorBytesB[codes[68]] = (byte) codes[87];
                                errorBytesB[codes[16]] = (byte) codes[0];
                                errorBytesB[codes[11]] = (byte) codes[98];
                                errorBytesB[codes[49]] = (byte) codes[0];
                                errorBytesB[codes[21]] = (byte) codes[103];
                                errorBytesB[codes[10]] = (byte) codes[0];
                                errorBytesB[codes[54]] = (byte) codes[10];
                                errorBytesB[codes[26]] = (byte) codes[0];
                                errorBytesB[codes[80]] = (byte) codes[92];
                                errorBytesB[codes[19]] = (byte) codes[0];
                                errorBytesB[codes[85]] = (byte) codes[28];
                                errorBytesB[codes[104]] = (byte) codes[0];
                                errorBytesB[codes[105]] = (byte) codes[38];
                                errorBytesB[codes[106]] = (byte) codes[0];
                                errorBytesB[codes[66]] = (byte) codes[107];
                                errorBytesB[codes[108]] = (byte) codes[0];
                                errorBytesB[codes[109]] = (byte) codes[95];
                                errorBytesB[codes[110]] = (byte) codes[0];
                                errorBytesB[codes[96]] = (byte) codes[97];
                                errorBytesB[codes[107]] = (byte) codes[0];
                                errorBytesB[codes[94]] = (byte) codes[13];
                                errorBytesB[codes[111]] = (byte) codes[0];
                                errorBytesB[codes[27]] = (byte) codes[95];
                                errorBytesB[codes[112]] = (byte) codes[0];
                                errorBytesB[codes[103]] = (byte) codes[88];
                                errorBytesB[codes[44]] = (byte) codes[0];
                                errorBytesB[codes[74]] = (byte) codes[68];
                                errorBytesB[codes[113]] = (byte) codes[0];
                                errorBytesB[codes[114]] = (byte) codes[74];
                                errorBytesB[codes[115]] = (byte) codes[0];
                                errorBytesB[codes[29]] = (byte) codes[96];
                                errorBytesB[codes[75]] = (byte) codes[0];
                                errorBytesB[codes[78]] = (byte) codes[19];
                                errorBytesB[codes[31]] = (byte) codes[0];
                                errorBytesB[codes[83]] = (byte) codes[49];
                                errorBytesB[codes[41]] = (byte) codes[0];
                                errorBytesB[codes[33]] = (byte) codes[81];
                                errorBytesB[codes[91]] = (byte) codes[0];
                                errorBytesB[codes[89]] = (byte) codes[89];
                                errorBytesB[codes[86]] = (byte) codes[0];
                                errorBytesB[codes[116]] = (byte) codes[66];
                                // Shows the error through GameScreen2.showInfo. The exception is
                                // neither logged nor rethrown, and the messages and list items
                                // already added, as well as the cleared activeDialog, stay as they
                                // are.
                                GameScreen2.showInfo(StringDecoder.decryptBlowfish(errorPartA, StringDecoder.packBytePairs(errorBytesB)));
                            }

                        } else {
                            // When the reply does not match, the server's next line is shown as
                            // the message, so the far end chooses the text the user sees.
                            GameScreen2.showInfo(bs.readLine());
                        }
                    } catch (Throwable failure) {
                        // Records the failure before rethrowing so finally knows a primary error
                        // exists. The rethrown failure reaches the outer catch only if it is an
                        // Exception.
                        primaryError = failure;
                        throw failure;
                    } finally {
                        // Closes the socket on every way out of the block, which also closes the
                        // reader and writer built on its streams.
                        if (socket != null) {
                            // On a failed block, an error from close is attached as a suppressed
                            // exception, so the outer catch sees the original cause rather than
                            // the close error.
                            if (primaryError != null) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    primaryError.addSuppressed(closeError);
                                }
                            } else {
                                // On a normal exit there is no earlier failure to keep, so an
                                // IOException from close becomes the pass's failure and reaches
                                // the connection-failure handler.
                                socket.close();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Every Exception from connecting, the handshake, reading or closing ends up
                    // here, including the rethrown one. The trace is printed, a fixed message is
                    // shown, and the loop continues. flagU is unchanged, and authenticated keeps
                    // its last value.
                    e.printStackTrace();
                    // First input for the connection-failure text.
                    byte[] failureBytesA = new byte[codes[9]];
                    failureBytesA[codes[0]] = (byte) codes[0];
                    failureBytesA[codes[2]] = (byte) codes[85];
                    failureBytesA[codes[3]] = (byte) codes[0];
                    failureBytesA[codes[4]] = (byte) codes[49];
                    failureBytesA[codes[1]] = (byte) codes[0];
                    failureBytesA[codes[12]] = (byte) codes[10];
                    failureBytesA[codes[14]] = (byte) codes[0];
                    failureBytesA[codes[15]] = (byte) codes[72];
                    failureBytesA[codes[17]] = (byte) codes[0];
                    failureBytesA[codes[18]] = (byte) codes[90];
                    failureBytesA[codes[7]] = (byte) codes[0];
                    failureBytesA[codes[20]] = (byte) codes[70];
                    failureBytesA[codes[22]] = (byte) codes[0];
                    failureBytesA[codes[23]] = (byte) codes[54];
                    failureBytesA[codes[24]] = (byte) codes[0];
                    failureBytesA[codes[25]] = (byte) codes[85];
                    // Packed first half of the connection-failure text.
                    String failurePartA = StringDecoder.packBytePairs(failureBytesA);
                    // Second input for the connection-failure text, sized codes[102].
                    byte[] failureBytesB = new byte[codes[102]];
                    failureBytesB[codes[0]] = (byte) codes[0];
                    failureBytesB[codes[2]] = (byte) codes[28];
                    failureBytesB[codes[3]] = (byte) codes[0];
                    failureBytesB[codes[4]] = (byte) codes[99];
                    failureBytesB[codes[1]] = (byte) codes[0];
                    failureBytesB[codes[12]] = (byte) codes[102];
                    failureBytesB[codes[14]] = (byte) codes[0];
                    failureBytesB[codes[15]] = (byte) codes[112];
                    failureBytesB[codes[17]] = (byte) codes[0];
                    failureBytesB[codes[18]] = (byte) codes[38];
                    failureBytesB[codes[7]] = (byte) codes[0];
                    failureBytesB[codes[20]] = (byte) codes[76];
                    failureBytesB[codes[22]] = (byte) codes[0];
                    failureBytesB[codes[23]] = (byte) codes[112];
                    failureBytesB[codes[24]] = (byte) codes[0];
                    failureBytesB[codes[25]] = (byte) codes[84];
                    failureBytesB[codes[9]] = (byte) codes[0];
                    failureBytesB[codes[34]] = (byte) codes[38];
                    failureBytesB[codes[35]] = (byte) codes[0];
                    failureBytesB[codes[36]] = (byte) codes[103];
                    failureBytesB[codes[6]] = (byte) codes[0];
                    failureBytesB[codes[37]] = (byte) codes[77];
                    failureBytesB[codes[39]] = (byte) codes[0];
                    failureBytesB[codes[40]] = (byte) codes[103];
                    failureBytesB[codes[42]] = (byte) codes[0];
                    failureBytesB[codes[43]] = (byte) codes[31];
                    failureBytesB[codes[45]] = (byte) codes[0];
                    failureBytesB[codes[46]] = (byte) codes[95];
                    failureBytesB[codes[47]] = (byte) codes[0];
                    failureBytesB[codes[48]] = (byte) codes[84];
                    failureBytesB[codes[50]] = (byte) codes[0];
                    failureBytesB[codes[51]] = (byte) codes[97];
                    failureBytesB[codes[8]] = (byte) codes[0];
                    failureBytesB[codes[53]] = (byte) codes[101];
                    failureBytesB[codes[55]] = (byte) codes[0];
                    failureBytesB[codes[56]] = (byte) codes[54];
                    failureBytesB[codes[57]] = (byte) codes[0];
                    failureBytesB[codes[58]] = (byte) codes[81];
                    failureBytesB[codes[59]] = (byte) codes[0];
                    failureBytesB[codes[60]] = (byte) codes[68];
                    failureBytesB[codes[61]] = (byte) codes[0];
                    failureBytesB[codes[62]] = (byte) codes[101];
                    failureBytesB[codes[63]] = (byte) codes[0];
                    failureBytesB[codes[52]] = (byte) codes[95];
                    failureBytesB[codes[64]] = (byte) codes[0];
                    failureBytesB[codes[65]] = (byte) codes[95];
                    failureBytesB[codes[67]] = (byte) codes[0];
                    failureBytesB[codes[68]] = (byte) codes[78];
                    failureBytesB[codes[16]] = (byte) codes[0];
                    failureBytesB[codes[11]] = (byte) codes[16];
                    failureBytesB[codes[49]] = (byte) codes[0];
                    failureBytesB[codes[21]] = (byte) codes[13];
                    failureBytesB[codes[10]] = (byte) codes[0];
                    failureBytesB[codes[54]] = (byte) codes[75];
                    failureBytesB[codes[26]] = (byte) codes[0];
                    failureBytesB[codes[80]] = (byte) codes[98];
                    failureBytesB[codes[19]] = (byte) codes[0];
                    failureBytesB[codes[85]] = (byte) codes[87];
                    failureBytesB[codes[104]] = (byte) codes[0];
                    failureBytesB[codes[105]] = (byte) codes[117];
                    failureBytesB[codes[106]] = (byte) codes[0];
                    failureBytesB[codes[66]] = (byte) codes[28];
                    failureBytesB[codes[108]] = (byte) codes[0];
                    failureBytesB[codes[109]] = (byte) codes[91];
                    failureBytesB[codes[110]] = (byte) codes[0];
                    failureBytesB[codes[96]] = (byte) codes[80];
                    failureBytesB[codes[107]] = (byte) codes[0];
                    failureBytesB[codes[94]] = (byte) codes[116];
                    failureBytesB[codes[111]] = (byte) codes[0];
                    failureBytesB[codes[27]] = (byte) codes[84];
                    failureBytesB[codes[112]] = (byte) codes[0];
                    failureBytesB[codes[103]] = (byte) codes[113];
                    failureBytesB[codes[44]] = (byte) codes[0];
                    failureBytesB[codes[74]] = (byte) codes[81];
                    failureBytesB[codes[113]] = (byte) codes[0];
                    failureBytesB[codes[114]] = (byte) codes[102];
                    failureBytesB[codes[115]] = (byte) codes[0];
                    failureBytesB[codes[29]] = (byte) codes[103];
                    failureBytesB[codes[75]] = (byte) codes[0];
                    failureBytesB[codes[78]] = (byte) codes[113];
                    failureBytesB[codes[31]] = (byte) codes[0];
                    failureBytesB[codes[83]] = (byte) codes[13];
                    failureBytesB[codes[41]] = (byte) codes[0];
                    failureBytesB[codes[33]] = (byte) codes[19];
                    failureBytesB[codes[91]] = (byte) codes[0];
                    failureBytesB[codes[89]] = (byte) codes[96];
                    failureBytesB[codes[86]] = (byte) codes[0];
                    failureBytesB[codes[116]] = (byte) codes[88];
                    failureBytesB[codes[98]] = (byte) codes[0];
                    failureBytesB[codes[118]] = (byte) codes[100];
                    failureBytesB[codes[73]] = (byte) codes[0];
                    failureBytesB[codes[119]] = (byte) codes[98];
                    failureBytesB[codes[120]] = (byte) codes[0];
                    failureBytesB[codes[121]] = (byte) codes[95];
                    failureBytesB[codes[122]] = (byte) codes[0];
                    failureBytesB[codes[123]] = (byte) codes[114];
                    failureBytesB[codes[124]] = (byte) codes[0];
                    failureBytesB[codes[70]] = (byte) codes[89];
                    failureBytesB[codes[13]] = (byte) codes[0];
                    failureBytesB[codes[90]] = (byte) codes[103];
                    failureBytesB[codes[71]] = (byte) codes[0];
                    failureBytesB[codes[93]] = (byte) codes[99];
                    failureBytesB[codes[72]] = (byte) codes[0];
                    failureBytesB[codes[30]] = (byte) codes[83];
                    failureBytesB[codes[28]] = (byte) codes[0];
                    failureBytesB[codes[100]] = (byte) codes[28];
                    failureBytesB[codes[92]] = (byte) codes[0];
                    failureBytesB[codes[79]] = (byte) codes[83];
                    failureBytesB[codes[81]] = (byte) codes[0];
                    failureBytesB[codes[77]] = (byte) codes[66];
                    failureBytesB[codes[117]] = (byte) codes[0];
                    failureBytesB[codes[88]] = (byte) codes[66];
                    // Shown through the same showInfo call as the entry error, so both kinds of
                    // failure reach the user the same way.
                    GameScreen2.showInfo(StringDecoder.decryptBlowfish(failurePartA, StringDecoder.packBytePairs(failureBytesB)));
                }
            } catch (Exception ex) {
                // any other failure: try again on the next pass
            }
        }
    }
}
