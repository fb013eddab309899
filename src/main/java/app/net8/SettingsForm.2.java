/*
 * Runs a client retry loop that, while the volatile flag active is set, waits, opens a socket to a
 * host whose name comes out of Decoder.decryptBlowfish, and exchanges newline-terminated text with
 * it. An attempt sends MenuScreen.handshakeMsg while authenticated is false, compares the first
 * reply line with a decrypted expected value, and on a match reads a header, a counted run of body
 * lines, a footer, an item list and an entry list. The text lines go into SplashScreen.messages26,
 * the entries into config and the items into the parallel GameMidlet item arrays, after which the
 * display is rebuilt and active is reassigned from the constants table. Every host name, encoding
 * name, separator and user message is rebuilt at run time from byte arrays indexed through
 * constants, and each failure path either reports through GameCanvas.showError or retries
 * silently. The static fields active, authenticated and closing carry state from one attempt to
 * the next.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Form;

public class SettingsForm extends Form implements CommandListener
{
    
    public static int groupBIndex;

    public static int errorCount;

    /**
     * Tested once at the top of each pass of connectLoop; being volatile, a write from another
     * thread is seen at the next test, but a pass already under way still runs to its end, sleep
     * and network exchange included, before the loop can stop.
     */
    public static volatile boolean active;

    /**
     * Static, so its value outlives a single connection: once a status line has matched, later
     * passes skip sending the handshake and go straight to reading a status line. Each pass that
     * reads a status line overwrites it, so a mismatch puts it back to false and the following
     * pass sends the handshake again.
     */
    public static boolean authenticated;

    /**
     * Receives one trimmed string per piece of the entry list through addElement on each
     * successful exchange; connectLoop only adds to it and removes nothing, so entries from
     * several passes accumulate in arrival order.
     */
    public static ServerLink6 config;

    /**
     * While false, each pass begins with GameCanvas.showRetry; it is assigned from constants[2]
     * right after the handshake is written, so from then on whether the retry prompt appears
     * depends on that table value.
     */
    public static boolean closing;

    /**
     * Supplies every array length, slot index, filler byte, loop start, port and boolean flag read
     * by connectLoop, so its contents must be in place before the loop runs; if it is still null,
     * the first read inside the outer try throws, the bottom catch swallows the exception and the
     * loop keeps retrying every 3120 ms without opening any socket.
     */
    private static int[] constants;


    // Keeps contacting the server until the session data has been received and applied.
    public static void connectLoop() {
        // One pass of this body is one connection attempt; the labels l2, l3 and l4 inside mark
        // where handlers jump, so any Exception still falls back to this test and a fresh attempt
        // instead of leaving the method.
        while (isNonZero(active ? 1 : 0)) {
            // Breaking out of l2 lands at the end of the loop body, skipping whatever remains of
            // the current attempt.
            l2: {
                // Outer guard for the pass: its catch at the bottom takes any Exception raised
                // outside the socket section, such as an InterruptedException from the sleep or a
                // failure while building or decrypting the host name, and moves on to the next
                // pass without showing any message.
                try {
                    // The retry prompt appears before the delay, so the user sees it during the
                    // wait that precedes every attempt, the very first one included.
                    if (isZero(closing ? 1 : 0)) {
                        GameCanvas.showRetry();
                    }
                    // Fixed pause ahead of each attempt with no growth between attempts: the first
                    // connection starts about 3.1 s after entry, and the fourth attempt cannot
                    // begin before 4 × 3120 = 12480 ms have passed.
                    Thread.sleep(3120L);
                    // Fills the key array for the host name slot by slot; the array length and
                    // every index and value come from constants, and Decoder.bytesToString then
                    // turns the finished array into the key text used by the decryption call
                    // below.
                    byte[] hostKeyBytes = new byte[constants[0]];
                    hostKeyBytes[constants[1]] = (byte) constants[1];
                    hostKeyBytes[constants[2]] = (byte) constants[11];
                    hostKeyBytes[constants[4]] = (byte) constants[1];
                    hostKeyBytes[constants[5]] = (byte) constants[69];
                    hostKeyBytes[constants[6]] = (byte) constants[1];
                    hostKeyBytes[constants[7]] = (byte) constants[19];
                    hostKeyBytes[constants[9]] = (byte) constants[1];
                    hostKeyBytes[constants[10]] = (byte) constants[8];
                    hostKeyBytes[constants[12]] = (byte) constants[1];
                    hostKeyBytes[constants[13]] = (byte) constants[76];
                    hostKeyBytes[constants[14]] = (byte) constants[1];
                    hostKeyBytes[constants[15]] = (byte) constants[71];
                    hostKeyBytes[constants[17]] = (byte) constants[1];
                    hostKeyBytes[constants[18]] = (byte) constants[71];
                    hostKeyBytes[constants[20]] = (byte) constants[1];
                    hostKeyBytes[constants[21]] = (byte) constants[74];
                    String hostKey = Decoder.bytesToString(hostKeyBytes);
                    // Ciphertext for the host name, sized by constants[8]; it starts with the same
                    // slot sequence as the key array and continues through table entries up to
                    // constants[68] before being decrypted together with hostKey.
                    byte[] hostDataBytes = new byte[constants[8]];
                    hostDataBytes[constants[1]] = (byte) constants[1];
                    hostDataBytes[constants[2]] = (byte) constants[106];
                    hostDataBytes[constants[4]] = (byte) constants[1];
                    hostDataBytes[constants[5]] = (byte) constants[51];
                    hostDataBytes[constants[6]] = (byte) constants[1];
                    hostDataBytes[constants[7]] = (byte) constants[100];
                    hostDataBytes[constants[9]] = (byte) constants[1];
                    hostDataBytes[constants[10]] = (byte) constants[33];
                    hostDataBytes[constants[12]] = (byte) constants[1];
                    hostDataBytes[constants[13]] = (byte) constants[111];
                    hostDataBytes[constants[14]] = (byte) constants[1];
                    hostDataBytes[constants[15]] = (byte) constants[85];
                    hostDataBytes[constants[17]] = (byte) constants[1];
                    hostDataBytes[constants[18]] = (byte) constants[72];
                    hostDataBytes[constants[20]] = (byte) constants[1];
                    hostDataBytes[constants[21]] = (byte) constants[74];
                    hostDataBytes[constants[0]] = (byte) constants[1];
                    hostDataBytes[constants[29]] = (byte) constants[76];
                    hostDataBytes[constants[31]] = (byte) constants[1];
                    hostDataBytes[constants[32]] = (byte) constants[11];
                    hostDataBytes[constants[34]] = (byte) constants[1];
                    hostDataBytes[constants[35]] = (byte) constants[86];
                    hostDataBytes[constants[37]] = (byte) constants[1];
                    hostDataBytes[constants[38]] = (byte) constants[57];
                    hostDataBytes[constants[40]] = (byte) constants[1];
                    hostDataBytes[constants[41]] = (byte) constants[108];
                    hostDataBytes[constants[42]] = (byte) constants[1];
                    hostDataBytes[constants[43]] = (byte) constants[86];
                    hostDataBytes[constants[44]] = (byte) constants[1];
                    hostDataBytes[constants[45]] = (byte) constants[16];
                    hostDataBytes[constants[46]] = (byte) constants[1];
                    hostDataBytes[constants[47]] = (byte) constants[63];
                    hostDataBytes[constants[49]] = (byte) constants[1];
                    hostDataBytes[constants[50]] = (byte) constants[73];
                    hostDataBytes[constants[52]] = (byte) constants[1];
                    hostDataBytes[constants[53]] = (byte) constants[111];
                    hostDataBytes[constants[55]] = (byte) constants[1];
                    hostDataBytes[constants[56]] = (byte) constants[108];
                    hostDataBytes[constants[58]] = (byte) constants[1];
                    hostDataBytes[constants[59]] = (byte) constants[69];
                    hostDataBytes[constants[60]] = (byte) constants[1];
                    hostDataBytes[constants[61]] = (byte) constants[86];
                    hostDataBytes[constants[62]] = (byte) constants[1];
                    hostDataBytes[constants[63]] = (byte) constants[33];
                    hostDataBytes[constants[64]] = (byte) constants[1];
                    hostDataBytes[constants[65]] = (byte) constants[81];
                    hostDataBytes[constants[67]] = (byte) constants[1];
                    hostDataBytes[constants[68]] = (byte) constants[81];
                    // The host name is recomputed on every pass rather than kept between attempts;
                    // if bytesToString or decryptBlowfish throws here, the exception is outside
                    // the socket try, so the bottom catch takes it and no error message is shown.
                    String host = Decoder.decryptBlowfish(hostKey, Decoder.bytesToString(hostDataBytes));
                    // Port number read straight from the table; together with host it is the only
                    // input to SocketFactory.openSocket.
                    int port = constants[123];
                    // Label for the socket section; the handler that records a failed close after
                    // a successful exchange breaks out of l3 to rejoin the normal flow.
                    l3: {
                        // Any Exception escaping this try, whether opening the socket fails, a
                        // read meets end of stream, a number does not parse or an encoding name is
                        // rejected, reaches the connectError handler, which shows the connection
                        // error and ends the pass.
                        try {
                            // The socket comes from SocketFactory rather than being constructed
                            // here; it is closed either in the failure handler below or in the
                            // block after it, so both a normal and a failed exchange release it.
                            Socket socket = SocketFactory.openSocket(host, port);
                            // Holds the first throwable raised while using the socket and stays
                            // null on a normal run; the close logic uses it to tell the two cases
                            // apart, in the manner of a try-with-resources statement written out
                            // by hand.
                            Throwable primary = null;
                            try {
                                // The inner try only records the failure in primary and rethrows
                                // it; the surrounding try's catch then closes the socket with that
                                // failure in hand.
                                try {
                                    // Raw byte stream for requests; it is wrapped in an
                                    // OutputStreamWriter whose encoding name is decrypted just
                                    // below, so every println goes out in that encoding.
                                    OutputStream outputStream = socket.getOutputStream();
                                    // Decryption key for the writer's encoding name; the reader's
                                    // key later uses exactly the same index and value pairs, so
                                    // both directions decrypt to one encoding.
                                    byte[] outKeyBytes = new byte[constants[0]];
                                    outKeyBytes[constants[1]] = (byte) constants[1];
                                    outKeyBytes[constants[2]] = (byte) constants[71];
                                    outKeyBytes[constants[4]] = (byte) constants[1];
                                    outKeyBytes[constants[5]] = (byte) constants[23];
                                    outKeyBytes[constants[6]] = (byte) constants[1];
                                    outKeyBytes[constants[7]] = (byte) constants[25];
                                    outKeyBytes[constants[9]] = (byte) constants[1];
                                    outKeyBytes[constants[10]] = (byte) constants[71];
                                    outKeyBytes[constants[12]] = (byte) constants[1];
                                    outKeyBytes[constants[13]] = (byte) constants[8];
                                    outKeyBytes[constants[14]] = (byte) constants[1];
                                    outKeyBytes[constants[15]] = (byte) constants[71];
                                    outKeyBytes[constants[17]] = (byte) constants[1];
                                    outKeyBytes[constants[18]] = (byte) constants[69];
                                    outKeyBytes[constants[20]] = (byte) constants[1];
                                    outKeyBytes[constants[21]] = (byte) constants[26];
                                    String outKey = Decoder.bytesToString(outKeyBytes);
                                    // Encrypted encoding name for the writer, sized by
                                    // constants[40] and filled through slot constants[38]; the
                                    // reader's array repeats these pairs one for one.
                                    byte[] outCharsetBytes = new byte[constants[40]];
                                    outCharsetBytes[constants[1]] = (byte) constants[1];
                                    outCharsetBytes[constants[2]] = (byte) constants[63];
                                    outCharsetBytes[constants[4]] = (byte) constants[1];
                                    outCharsetBytes[constants[5]] = (byte) constants[66];
                                    outCharsetBytes[constants[6]] = (byte) constants[1];
                                    outCharsetBytes[constants[7]] = (byte) constants[90];
                                    outCharsetBytes[constants[9]] = (byte) constants[1];
                                    outCharsetBytes[constants[10]] = (byte) constants[25];
                                    outCharsetBytes[constants[12]] = (byte) constants[1];
                                    outCharsetBytes[constants[13]] = (byte) constants[92];
                                    outCharsetBytes[constants[14]] = (byte) constants[1];
                                    outCharsetBytes[constants[15]] = (byte) constants[39];
                                    outCharsetBytes[constants[17]] = (byte) constants[1];
                                    outCharsetBytes[constants[18]] = (byte) constants[76];
                                    outCharsetBytes[constants[20]] = (byte) constants[1];
                                    outCharsetBytes[constants[21]] = (byte) constants[120];
                                    outCharsetBytes[constants[0]] = (byte) constants[1];
                                    outCharsetBytes[constants[29]] = (byte) constants[95];
                                    outCharsetBytes[constants[31]] = (byte) constants[1];
                                    outCharsetBytes[constants[32]] = (byte) constants[73];
                                    outCharsetBytes[constants[34]] = (byte) constants[1];
                                    outCharsetBytes[constants[35]] = (byte) constants[112];
                                    outCharsetBytes[constants[37]] = (byte) constants[1];
                                    outCharsetBytes[constants[38]] = (byte) constants[81];
                                    // The second PrintWriter argument, constants[2] != 0, is the
                                    // autoflush flag, which makes each println push its line out
                                    // at once; OutputStreamWriter throws
                                    // UnsupportedEncodingException if the decrypted name is not a
                                    // known encoding, and that ends in the connection error
                                    // message.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            Decoder.decryptBlowfish(outKey, Decoder.bytesToString(outCharsetBytes))), constants[2] != 0);
                                    // Response side of the same socket; every server reply in this
                                    // exchange is read line by line through the reader built on
                                    // it.
                                    InputStream inputStream = socket.getInputStream();
                                    // Key for the reader's encoding name, rebuilt here even though
                                    // its pairs are identical to the writer's key.
                                    byte[] inKeyBytes = new byte[constants[0]];
                                    inKeyBytes[constants[1]] = (byte) constants[1];
                                    inKeyBytes[constants[2]] = (byte) constants[71];
                                    inKeyBytes[constants[4]] = (byte) constants[1];
                                    inKeyBytes[constants[5]] = (byte) constants[23];
                                    inKeyBytes[constants[6]] = (byte) constants[1];
                                    inKeyBytes[constants[7]] = (byte) constants[25];
                                    inKeyBytes[constants[9]] = (byte) constants[1];
                                    inKeyBytes[constants[10]] = (byte) constants[71];
                                    inKeyBytes[constants[12]] = (byte) constants[1];
                                    inKeyBytes[constants[13]] = (byte) constants[8];
                                    inKeyBytes[constants[14]] = (byte) constants[1];
                                    inKeyBytes[constants[15]] = (byte) constants[71];
                                    inKeyBytes[constants[17]] = (byte) constants[1];
                                    inKeyBytes[constants[18]] = (byte) constants[69];
                                    inKeyBytes[constants[20]] = (byte) constants[1];
                                    inKeyBytes[constants[21]] = (byte) constants[26];
                                    String inKey = Decoder.bytesToString(inKeyBytes);
                                    // Encrypted encoding name for the reader, identical pair for
                                    // pair to the writer's array, so replies are decoded in the
                                    // same encoding that requests are sent in.
                                    byte[] inCharsetBytes = new byte[constants[40]];
                                    inCharsetBytes[constants[1]] = (byte) constants[1];
                                    inCharsetBytes[constants[2]] = (byte) constants[63];
                                    inCharsetBytes[constants[4]] = (byte) constants[1];
                                    inCharsetBytes[constants[5]] = (byte) constants[66];
                                    inCharsetBytes[constants[6]] = (byte) constants[1];
                                    inCharsetBytes[constants[7]] = (byte) constants[90];
                                    inCharsetBytes[constants[9]] = (byte) constants[1];
                                    inCharsetBytes[constants[10]] = (byte) constants[25];
                                    inCharsetBytes[constants[12]] = (byte) constants[1];
                                    inCharsetBytes[constants[13]] = (byte) constants[92];
                                    inCharsetBytes[constants[14]] = (byte) constants[1];
                                    inCharsetBytes[constants[15]] = (byte) constants[39];
                                    inCharsetBytes[constants[17]] = (byte) constants[1];
                                    inCharsetBytes[constants[18]] = (byte) constants[76];
                                    inCharsetBytes[constants[20]] = (byte) constants[1];
                                    inCharsetBytes[constants[21]] = (byte) constants[120];
                                    inCharsetBytes[constants[0]] = (byte) constants[1];
                                    inCharsetBytes[constants[29]] = (byte) constants[95];
                                    inCharsetBytes[constants[31]] = (byte) constants[1];
                                    inCharsetBytes[constants[32]] = (byte) constants[73];
                                    inCharsetBytes[constants[34]] = (byte) constants[1];
                                    inCharsetBytes[constants[35]] = (byte) constants[112];
                                    inCharsetBytes[constants[37]] = (byte) constants[1];
                                    inCharsetBytes[constants[38]] = (byte) constants[81];
                                    // BufferedReader.readLine drops the line terminator, whether
                                    // LF, CR or CR LF, so the lines handed on to trim, parseInt
                                    // and the splitting calls carry no line ending.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            Decoder.decryptBlowfish(inKey, Decoder.bytesToString(inCharsetBytes))));
                                    // The handshake is written only while authenticated is false;
                                    // a pass after a matched status skips it and goes directly to
                                    // waiting for the server's status line.
                                    if (isZero(authenticated ? 1 : 0)) {
                                        // println ends the handshake text with a line terminator,
                                        // and when the autoflush flag is set the line leaves the
                                        // client before the blocking status read below.
                                        writer.println(MenuScreen.handshakeMsg);
                                        // closing is taken from constants[2], the same value used
                                        // as the autoflush flag, and only after a handshake has
                                        // actually been written; passes before this point still
                                        // show the retry prompt.
                                        closing = constants[2] != 0;
                                    }
                                    // First reply line; trim removes leading and trailing
                                    // whitespace, so a status sent with spaces or a tab around it
                                    // still compares equal. If the server closes first, readLine
                                    // returns null, trim throws NullPointerException and the pass
                                    // ends in the connection error message.
                                    String status = reader.readLine().trim();
                                    // Key for the expected status text that the first reply line
                                    // has to equal.
                                    byte[] okKeyBytes = new byte[constants[0]];
                                    okKeyBytes[constants[1]] = (byte) constants[1];
                                    okKeyBytes[constants[2]] = (byte) constants[74];
                                    okKeyBytes[constants[4]] = (byte) constants[1];
                                    okKeyBytes[constants[5]] = (byte) constants[19];
                                    okKeyBytes[constants[6]] = (byte) constants[1];
                                    okKeyBytes[constants[7]] = (byte) constants[76];
                                    okKeyBytes[constants[9]] = (byte) constants[1];
                                    okKeyBytes[constants[10]] = (byte) constants[74];
                                    okKeyBytes[constants[12]] = (byte) constants[1];
                                    okKeyBytes[constants[13]] = (byte) constants[19];
                                    okKeyBytes[constants[14]] = (byte) constants[1];
                                    okKeyBytes[constants[15]] = (byte) constants[16];
                                    okKeyBytes[constants[17]] = (byte) constants[1];
                                    okKeyBytes[constants[18]] = (byte) constants[75];
                                    okKeyBytes[constants[20]] = (byte) constants[1];
                                    okKeyBytes[constants[21]] = (byte) constants[71];
                                    String okKey = Decoder.bytesToString(okKeyBytes);
                                    // Encrypted expected status text, sized by constants[40] like
                                    // the encoding-name arrays.
                                    byte[] okDataBytes = new byte[constants[40]];
                                    okDataBytes[constants[1]] = (byte) constants[1];
                                    okDataBytes[constants[2]] = (byte) constants[104];
                                    okDataBytes[constants[4]] = (byte) constants[1];
                                    okDataBytes[constants[5]] = (byte) constants[108];
                                    okDataBytes[constants[6]] = (byte) constants[1];
                                    okDataBytes[constants[7]] = (byte) constants[99];
                                    okDataBytes[constants[9]] = (byte) constants[1];
                                    okDataBytes[constants[10]] = (byte) constants[100];
                                    okDataBytes[constants[12]] = (byte) constants[1];
                                    okDataBytes[constants[13]] = (byte) constants[99];
                                    okDataBytes[constants[14]] = (byte) constants[1];
                                    okDataBytes[constants[15]] = (byte) constants[85];
                                    okDataBytes[constants[17]] = (byte) constants[1];
                                    okDataBytes[constants[18]] = (byte) constants[66];
                                    okDataBytes[constants[20]] = (byte) constants[1];
                                    okDataBytes[constants[21]] = (byte) constants[77];
                                    okDataBytes[constants[0]] = (byte) constants[1];
                                    okDataBytes[constants[29]] = (byte) constants[95];
                                    okDataBytes[constants[31]] = (byte) constants[1];
                                    okDataBytes[constants[32]] = (byte) constants[94];
                                    okDataBytes[constants[34]] = (byte) constants[1];
                                    okDataBytes[constants[35]] = (byte) constants[33];
                                    okDataBytes[constants[37]] = (byte) constants[1];
                                    okDataBytes[constants[38]] = (byte) constants[81];
                                    // equals is exact and case-sensitive, and its result replaces
                                    // authenticated outright: a match sets it, and a mismatch
                                    // clears it even if an earlier pass had set it.
                                    authenticated = status.equals(Decoder.decryptBlowfish(okKey, Decoder.bytesToString(okDataBytes)));
                                    // On a match the reply continues in a fixed order: header
                                    // line, count line, that many body lines, footer line, item
                                    // list line and entry list line; a line out of place surfaces
                                    // as a parse failure further on.
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        // Header kept exactly as read, without trimming, and
                                        // stored later as the first of three messages.
                                        String header = reader.readLine();
                                        // Number of body lines that follow; parseInt accepts an
                                        // optional sign but no surrounding spaces, so ' 3' throws
                                        // NumberFormatException and ends in the connection error
                                        // message, while '-2' parses and, with a start of zero,
                                        // makes the body loop run zero times.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        // Collects the body as one string, each received line
                                        // followed by a decrypted separator.
                                        StringBuffer buffer = new StringBuffer();
                                        // Counting starts at the value held in constants[1] and
                                        // goes on while the index is below lineCount.
                                        int lineIndex = constants[1];
                                        // Worked case with a start of zero: lineCount 3 reads
                                        // lines A, B and C and leaves the buffer as A, sep, B,
                                        // sep, C, sep; lineCount 0 leaves it empty, and the empty
                                        // string is still stored as the body.
                                        while (isLess(lineIndex, lineCount)) {
                                            // append returns the same StringBuffer, so appended is
                                            // an alias of buffer; if the stream ends early,
                                            // readLine returns null and append(String) writes the
                                            // four characters null instead of failing, and the
                                            // loop keeps reading until the count is reached.
                                            StringBuffer appended = buffer.append(reader.readLine());
                                            // The separator key and ciphertext are rebuilt and
                                            // decrypted again on every body line, so this loop
                                            // performs one decryption per line read.
                                            byte[] sepKeyBytes = new byte[constants[0]];
                                            sepKeyBytes[constants[1]] = (byte) constants[1];
                                            sepKeyBytes[constants[2]] = (byte) constants[8];
                                            sepKeyBytes[constants[4]] = (byte) constants[1];
                                            sepKeyBytes[constants[5]] = (byte) constants[69];
                                            sepKeyBytes[constants[6]] = (byte) constants[1];
                                            sepKeyBytes[constants[7]] = (byte) constants[19];
                                            sepKeyBytes[constants[9]] = (byte) constants[1];
                                            sepKeyBytes[constants[10]] = (byte) constants[23];
                                            sepKeyBytes[constants[12]] = (byte) constants[1];
                                            sepKeyBytes[constants[13]] = (byte) constants[11];
                                            sepKeyBytes[constants[14]] = (byte) constants[1];
                                            sepKeyBytes[constants[15]] = (byte) constants[75];
                                            sepKeyBytes[constants[17]] = (byte) constants[1];
                                            sepKeyBytes[constants[18]] = (byte) constants[69];
                                            sepKeyBytes[constants[20]] = (byte) constants[1];
                                            sepKeyBytes[constants[21]] = (byte) constants[30];
                                            String sepKey = Decoder.bytesToString(sepKeyBytes);
                                            byte[] sepDataBytes = new byte[constants[40]];
                                            sepDataBytes[constants[1]] = (byte) constants[1];
                                            sepDataBytes[constants[2]] = (byte) constants[51];
                                            sepDataBytes[constants[4]] = (byte) constants[1];
                                            sepDataBytes[constants[5]] = (byte) constants[54];
                                            sepDataBytes[constants[6]] = (byte) constants[1];
                                            sepDataBytes[constants[7]] = (byte) constants[25];
                                            sepDataBytes[constants[9]] = (byte) constants[1];
                                            sepDataBytes[constants[10]] = (byte) constants[82];
                                            sepDataBytes[constants[12]] = (byte) constants[1];
                                            sepDataBytes[constants[13]] = (byte) constants[75];
                                            sepDataBytes[constants[14]] = (byte) constants[1];
                                            sepDataBytes[constants[15]] = (byte) constants[122];
                                            sepDataBytes[constants[17]] = (byte) constants[1];
                                            sepDataBytes[constants[18]] = (byte) constants[120];
                                            sepDataBytes[constants[20]] = (byte) constants[1];
                                            sepDataBytes[constants[21]] = (byte) constants[111];
                                            sepDataBytes[constants[0]] = (byte) constants[1];
                                            sepDataBytes[constants[29]] = (byte) constants[92];
                                            sepDataBytes[constants[31]] = (byte) constants[1];
                                            sepDataBytes[constants[32]] = (byte) constants[16];
                                            sepDataBytes[constants[34]] = (byte) constants[1];
                                            sepDataBytes[constants[35]] = (byte) constants[89];
                                            sepDataBytes[constants[37]] = (byte) constants[1];
                                            sepDataBytes[constants[38]] = (byte) constants[81];
                                            // Adds the separator after each line rather than
                                            // between lines, so readers of the stored body find it
                                            // between lines and once more at the very end.
                                            appended.append(Decoder.decryptBlowfish(sepKey, Decoder.bytesToString(sepDataBytes)));
                                            "".length();
                                            // The count is the loop's only exit, so exactly
                                            // lineCount lines are consumed from the stream before
                                            // the footer is read.
                                            lineIndex++;
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length())
                                                    < " ".length() << (" ".length() << " ".length())) {
                                                return;
                                            }
                                        }
                                        // Footer is whatever line follows the counted body; if
                                        // lineCount is smaller than the number of body lines the
                                        // server sent, a body line becomes the footer and the
                                        // remaining lines shift into the item and entry slots.
                                        String footer = reader.readLine();
                                        // The three messages are appended in the order header,
                                        // joined body, footer, so readers of messages26 find them
                                        // as three consecutive elements; nothing is removed first,
                                        // so each successful exchange adds another triple.
                                        SplashScreen.messages26.addElement(header);
                                        SplashScreen.messages26.addElement(buffer.toString());
                                        SplashScreen.messages26.addElement(footer);
                                        // The item list arrives before the entry list on the
                                        // stream, yet the entry list is processed first below.
                                        String itemsLine = reader.readLine();
                                        // Entry list line, left untrimmed as a whole; each piece
                                        // is trimmed after splitting.
                                        String configLine = reader.readLine();
                                        // Key for the list separator; the item list later splits
                                        // with a key and ciphertext made of exactly the same
                                        // pairs, so both lists share one separator.
                                        byte[] listKeyBytes = new byte[constants[0]];
                                        listKeyBytes[constants[1]] = (byte) constants[1];
                                        listKeyBytes[constants[2]] = (byte) constants[25];
                                        listKeyBytes[constants[4]] = (byte) constants[1];
                                        listKeyBytes[constants[5]] = (byte) constants[8];
                                        listKeyBytes[constants[6]] = (byte) constants[1];
                                        listKeyBytes[constants[7]] = (byte) constants[71];
                                        listKeyBytes[constants[9]] = (byte) constants[1];
                                        listKeyBytes[constants[10]] = (byte) constants[73];
                                        listKeyBytes[constants[12]] = (byte) constants[1];
                                        listKeyBytes[constants[13]] = (byte) constants[8];
                                        listKeyBytes[constants[14]] = (byte) constants[1];
                                        listKeyBytes[constants[15]] = (byte) constants[16];
                                        listKeyBytes[constants[17]] = (byte) constants[1];
                                        listKeyBytes[constants[18]] = (byte) constants[101];
                                        listKeyBytes[constants[20]] = (byte) constants[1];
                                        listKeyBytes[constants[21]] = (byte) constants[11];
                                        String listKey = Decoder.bytesToString(listKeyBytes);
                                        // Encrypted list separator, sized by constants[40] like
                                        // the other short ciphertexts.
                                        byte[] listSepBytes = new byte[constants[40]];
                                        listSepBytes[constants[1]] = (byte) constants[1];
                                        listSepBytes[constants[2]] = (byte) constants[71];
                                        listSepBytes[constants[4]] = (byte) constants[1];
                                        listSepBytes[constants[5]] = (byte) constants[104];
                                        listSepBytes[constants[6]] = (byte) constants[1];
                                        listSepBytes[constants[7]] = (byte) constants[39];
                                        listSepBytes[constants[9]] = (byte) constants[1];
                                        listSepBytes[constants[10]] = (byte) constants[111];
                                        listSepBytes[constants[12]] = (byte) constants[1];
                                        listSepBytes[constants[13]] = (byte) constants[88];
                                        listSepBytes[constants[14]] = (byte) constants[1];
                                        listSepBytes[constants[15]] = (byte) constants[71];
                                        listSepBytes[constants[17]] = (byte) constants[1];
                                        listSepBytes[constants[18]] = (byte) constants[72];
                                        listSepBytes[constants[20]] = (byte) constants[1];
                                        listSepBytes[constants[21]] = (byte) constants[93];
                                        listSepBytes[constants[0]] = (byte) constants[1];
                                        listSepBytes[constants[29]] = (byte) constants[73];
                                        listSepBytes[constants[31]] = (byte) constants[1];
                                        listSepBytes[constants[32]] = (byte) constants[51];
                                        listSepBytes[constants[34]] = (byte) constants[1];
                                        listSepBytes[constants[35]] = (byte) constants[33];
                                        listSepBytes[constants[37]] = (byte) constants[1];
                                        listSepBytes[constants[38]] = (byte) constants[81];
                                        // CommandProcessor.splitOn breaks the entry line at the
                                        // decrypted separator, and whatever pieces it returns are
                                        // stored in order.
                                        String[] configEntries = CommandProcessor.splitOn(configLine, Decoder.decryptBlowfish(listKey, Decoder.bytesToString(listSepBytes)));
                                        // Index starts at constants[1]; with a start of zero and
                                        // pieces ' a ', 'b ' and 'c', config gains a, b and c in
                                        // that order.
                                        int configIndex = constants[1];
                                        while (isLess(configIndex, configEntries.length)) {
                                            config.addElement(configEntries[configIndex].trim());
                                            configIndex++;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        // The active menu is dropped before the item arrays are
                                        // replaced and is not restored if item handling fails
                                        // below.
                                        GameCanvas.activeMenu = null;
                                        // Label closing the item section; the failure handler
                                        // breaks out of it so that a bad item list ends only this
                                        // section, not the pass or the loop.
                                        l4: {
                                            // Covers item parsing, saving and the display refresh;
                                            // any Exception here shows the item failure message
                                            // and leaves active unchanged, so the loop runs
                                            // another pass, this time without a handshake because
                                            // authenticated is already true.
                                            try {
                                                // Built from the same pairs as the entry list key,
                                                // so the item split below uses the same separator
                                                // text.
                                                byte[] itemListKeyBytes = new byte[constants[0]];
                                                itemListKeyBytes[constants[1]] = (byte) constants[1];
                                                itemListKeyBytes[constants[2]] = (byte) constants[25];
                                                itemListKeyBytes[constants[4]] = (byte) constants[1];
                                                itemListKeyBytes[constants[5]] = (byte) constants[8];
                                                itemListKeyBytes[constants[6]] = (byte) constants[1];
                                                itemListKeyBytes[constants[7]] = (byte) constants[71];
                                                itemListKeyBytes[constants[9]] = (byte) constants[1];
                                                itemListKeyBytes[constants[10]] = (byte) constants[73];
                                                itemListKeyBytes[constants[12]] = (byte) constants[1];
                                                itemListKeyBytes[constants[13]] = (byte) constants[8];
                                                itemListKeyBytes[constants[14]] = (byte) constants[1];
                                                itemListKeyBytes[constants[15]] = (byte) constants[16];
                                                itemListKeyBytes[constants[17]] = (byte) constants[1];
                                                itemListKeyBytes[constants[18]] = (byte) constants[101];
                                                itemListKeyBytes[constants[20]] = (byte) constants[1];
                                                itemListKeyBytes[constants[21]] = (byte) constants[11];
                                                String itemListKey = Decoder.bytesToString(itemListKeyBytes);
                                                byte[] itemListSepBytes = new byte[constants[40]];
                                                itemListSepBytes[constants[1]] = (byte) constants[1];
                                                itemListSepBytes[constants[2]] = (byte) constants[71];
                                                itemListSepBytes[constants[4]] = (byte) constants[1];
                                                itemListSepBytes[constants[5]] = (byte) constants[104];
                                                itemListSepBytes[constants[6]] = (byte) constants[1];
                                                itemListSepBytes[constants[7]] = (byte) constants[39];
                                                itemListSepBytes[constants[9]] = (byte) constants[1];
                                                itemListSepBytes[constants[10]] = (byte) constants[111];
                                                itemListSepBytes[constants[12]] = (byte) constants[1];
                                                itemListSepBytes[constants[13]] = (byte) constants[88];
                                                itemListSepBytes[constants[14]] = (byte) constants[1];
                                                itemListSepBytes[constants[15]] = (byte) constants[71];
                                                itemListSepBytes[constants[17]] = (byte) constants[1];
                                                itemListSepBytes[constants[18]] = (byte) constants[72];
                                                itemListSepBytes[constants[20]] = (byte) constants[1];
                                                itemListSepBytes[constants[21]] = (byte) constants[93];
                                                itemListSepBytes[constants[0]] = (byte) constants[1];
                                                itemListSepBytes[constants[29]] = (byte) constants[73];
                                                itemListSepBytes[constants[31]] = (byte) constants[1];
                                                itemListSepBytes[constants[32]] = (byte) constants[51];
                                                itemListSepBytes[constants[34]] = (byte) constants[1];
                                                itemListSepBytes[constants[35]] = (byte) constants[33];
                                                itemListSepBytes[constants[37]] = (byte) constants[1];
                                                itemListSepBytes[constants[38]] = (byte) constants[81];
                                                // Each piece of the item line is one item record,
                                                // itself split into fields further down.
                                                String[] items = CommandProcessor.splitOn(itemsLine, Decoder.decryptBlowfish(itemListKey, Decoder.bytesToString(itemListSepBytes)));
                                                // All five GameMidlet arrays are replaced before any
                                                // record is parsed, each sized to the number of
                                                // records; if a record fails halfway, they stay
                                                // replaced, holding values for the records before it
                                                // and null or zero after it, and saveItems is not
                                                // reached.
                                                GameMidlet.itemNames = new String[items.length];
                                                GameMidlet.itemValues = new String[items.length];
                                                GameMidlet.itemIds = new short[items.length];
                                                GameMidlet.itemTypes = new byte[items.length];
                                                GameMidlet.itemIndexes = new int[items.length];
                                                // One pass per record; index i in every one of the
                                                // five arrays refers to the same item.
                                                int itemIndex = constants[1];
                                                while (isLess(itemIndex, items.length)) {
                                                    // Trimming the whole record keeps spaces around it
                                                    // out of the first and last fields; spaces next to
                                                    // the inner separators are kept.
                                                    String item = items[itemIndex].trim();
                                                    // Key for the field separator, made of different
                                                    // pairs than the list separator key and decrypted
                                                    // again for each record.
                                                    byte[] fieldKeyBytes = new byte[constants[0]];
                                                    fieldKeyBytes[constants[1]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[2]] = (byte) constants[3];
                                                    fieldKeyBytes[constants[4]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[5]] = (byte) constants[75];
                                                    fieldKeyBytes[constants[6]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[7]] = (byte) constants[23];
                                                    fieldKeyBytes[constants[9]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[10]] = (byte) constants[101];
                                                    fieldKeyBytes[constants[12]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[13]] = (byte) constants[8];
                                                    fieldKeyBytes[constants[14]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[15]] = (byte) constants[75];
                                                    fieldKeyBytes[constants[17]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[18]] = (byte) constants[76];
                                                    fieldKeyBytes[constants[20]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[21]] = (byte) constants[74];
                                                    String fieldKey = Decoder.bytesToString(fieldKeyBytes);
                                                    // Encrypted field separator, also sized by
                                                    // constants[40].
                                                    byte[] fieldSepBytes = new byte[constants[40]];
                                                    fieldSepBytes[constants[1]] = (byte) constants[1];
                                                    fieldSepBytes[constants[2]] = (byte) constants[11];
                                                    fieldSepBytes[constants[4]] = (byte) constants[1];
                                                    fieldSepBytes[constants[5]] = (byte) constants[105];
                                                    fieldSepBytes[constants[6]] = (byte) constants[1];
                                                    fieldSepBytes[constants[7]] = (byte) constants[108];
                                                    fieldSepBytes[constants[9]] = (byte) constants[1];
                                                    fieldSepBytes[constants[10]] = (byte) constants[74];
                                                    fieldSepBytes[constants[12]] = (byte) constants[1];
                                                    fieldSepBytes[constants[13]] = (byte) constants[8];
                                                    fieldSepBytes[constants[14]] = (byte) constants[1];
                                                    fieldSepBytes[constants[15]] = (byte) constants[71];
                                                    fieldSepBytes[constants[17]] = (byte) constants[1];
                                                    fieldSepBytes[constants[18]] = (byte) constants[102];
                                                    fieldSepBytes[constants[20]] = (byte) constants[1];
                                                    fieldSepBytes[constants[21]] = (byte) constants[103];
                                                    fieldSepBytes[constants[0]] = (byte) constants[1];
                                                    fieldSepBytes[constants[29]] = (byte) constants[36];
                                                    fieldSepBytes[constants[31]] = (byte) constants[1];
                                                    fieldSepBytes[constants[32]] = (byte) constants[95];
                                                    fieldSepBytes[constants[34]] = (byte) constants[1];
                                                    fieldSepBytes[constants[35]] = (byte) constants[8];
                                                    fieldSepBytes[constants[37]] = (byte) constants[1];
                                                    fieldSepBytes[constants[38]] = (byte) constants[81];
                                                    // The record must yield fields at the positions
                                                    // constants[1], constants[2], constants[4] and
                                                    // constants[5]; a record with too few fields throws
                                                    // ArrayIndexOutOfBoundsException at the first
                                                    // missing one, which the item failure handler
                                                    // reports.
                                                    String[] fields = CommandProcessor.splitOn(item, Decoder.decryptBlowfish(fieldKey, Decoder.bytesToString(fieldSepBytes)));
                                                    // Name and value are stored as the split returned
                                                    // them, without trimming.
                                                    GameMidlet.itemNames[itemIndex] = fields[constants[1]];
                                                    GameMidlet.itemValues[itemIndex] = fields[constants[2]];
                                                    // Id must fit a short: '1200' parses, while '40000'
                                                    // exceeds 32767 and throws NumberFormatException,
                                                    // sending control to the item failure handler.
                                                    GameMidlet.itemIds[itemIndex] = Short.parseShort(fields[constants[4]]);
                                                    // Type must fit a byte, from -128 to 127; '7'
                                                    // parses, while '200' throws and ends item handling
                                                    // the same way.
                                                    GameMidlet.itemTypes[itemIndex] = Byte.parseByte(fields[constants[5]]);
                                                    // Records each item's own position, so after the
                                                    // loop, with a start of zero, itemIndexes reads 0,
                                                    // 1, 2 and so on, one value per record.
                                                    GameMidlet.itemIndexes[itemIndex] = itemIndex;
                                                    itemIndex++;
                                                    "".length();
                                                    if (" ".length() << " ".length() > "   ".length()) {
                                                        return;
                                                    }
                                                }
                                                // Saving happens only after the loop has filled
                                                // every slot, so saveItems sees complete arrays from
                                                // this pass.
                                                GameMidlet.saveItems();
                                                // Stores are cleared, the display rebuilt and the
                                                // current screen updated in that order after saving;
                                                // an exception from any of them skips the remaining
                                                // steps and the reassignment of active.
                                                SyncClient2.clearStores();
                                                GameCanvas.initDisplay();
                                                GameCanvas.currentScreen.update();
                                                // Reassigning active is the last step of a
                                                // successful exchange; if constants[1] is zero the
                                                // loop test fails and connectLoop returns once the
                                                // socket has been closed.
                                                active = constants[1] != 0;
                                            } catch (Exception ex) {
                                                // Key for the item failure message, built only when
                                                // item handling throws.
                                                byte[] failKeyBytes = new byte[constants[0]];
                                                failKeyBytes[constants[1]] = (byte) constants[1];
                                                failKeyBytes[constants[2]] = (byte) constants[71];
                                                failKeyBytes[constants[4]] = (byte) constants[1];
                                                failKeyBytes[constants[5]] = (byte) constants[16];
                                                failKeyBytes[constants[6]] = (byte) constants[1];
                                                failKeyBytes[constants[7]] = (byte) constants[23];
                                                failKeyBytes[constants[9]] = (byte) constants[1];
                                                failKeyBytes[constants[10]] = (byte) constants[16];
                                                failKeyBytes[constants[12]] = (byte) constants[1];
                                                failKeyBytes[constants[13]] = (byte) constants[26];
                                                failKeyBytes[constants[14]] = (byte) constants[1];
                                                failKeyBytes[constants[15]] = (byte) constants[74];
                                                failKeyBytes[constants[17]] = (byte) constants[1];
                                                failKeyBytes[constants[18]] = (byte) constants[11];
                                                failKeyBytes[constants[20]] = (byte) constants[1];
                                                failKeyBytes[constants[21]] = (byte) constants[71];
                                                String failKey = Decoder.bytesToString(failKeyBytes);
                                                // Message ciphertext sized by constants[28]; its
                                                // slots are addressed through many more table
                                                // entries than the short separator arrays use.
                                                byte[] failMessageBytes = new byte[constants[28]];
                                                failMessageBytes[constants[1]] = (byte) constants[1];
                                                failMessageBytes[constants[2]] = (byte) constants[63];
                                                failMessageBytes[constants[4]] = (byte) constants[1];
                                                failMessageBytes[constants[5]] = (byte) constants[87];
                                                failMessageBytes[constants[6]] = (byte) constants[1];
                                                failMessageBytes[constants[7]] = (byte) constants[86];
                                                failMessageBytes[constants[9]] = (byte) constants[1];
                                                failMessageBytes[constants[10]] = (byte) constants[48];
                                                failMessageBytes[constants[12]] = (byte) constants[1];
                                                failMessageBytes[constants[13]] = (byte) constants[104];
                                                failMessageBytes[constants[14]] = (byte) constants[1];
                                                failMessageBytes[constants[15]] = (byte) constants[90];
                                                failMessageBytes[constants[17]] = (byte) constants[1];
                                                failMessageBytes[constants[18]] = (byte) constants[19];
                                                failMessageBytes[constants[20]] = (byte) constants[1];
                                                failMessageBytes[constants[21]] = (byte) constants[57];
                                                failMessageBytes[constants[0]] = (byte) constants[1];
                                                failMessageBytes[constants[29]] = (byte) constants[24];
                                                failMessageBytes[constants[31]] = (byte) constants[1];
                                                failMessageBytes[constants[32]] = (byte) constants[69];
                                                failMessageBytes[constants[34]] = (byte) constants[1];
                                                failMessageBytes[constants[35]] = (byte) constants[100];
                                                failMessageBytes[constants[37]] = (byte) constants[1];
                                                failMessageBytes[constants[38]] = (byte) constants[39];
                                                failMessageBytes[constants[40]] = (byte) constants[1];
                                                failMessageBytes[constants[41]] = (byte) constants[103];
                                                failMessageBytes[constants[42]] = (byte) constants[1];
                                                failMessageBytes[constants[43]] = (byte) constants[96];
                                                failMessageBytes[constants[44]] = (byte) constants[1];
                                                failMessageBytes[constants[45]] = (byte) constants[99];
                                                failMessageBytes[constants[46]] = (byte) constants[1];
                                                failMessageBytes[constants[47]] = (byte) constants[86];
                                                failMessageBytes[constants[49]] = (byte) constants[1];
                                                failMessageBytes[constants[50]] = (byte) constants[66];
                                                failMessageBytes[constants[52]] = (byte) constants[1];
                                                failMessageBytes[constants[53]] = (byte) constants[63];
                                                failMessageBytes[constants[55]] = (byte) constants[1];
                                                failMessageBytes[constants[56]] = (byte) constants[75];
                                                failMessageBytes[constants[58]] = (byte) constants[1];
                                                failMessageBytes[constants[59]] = (byte) constants[3];
                                                failMessageBytes[constants[60]] = (byte) constants[1];
                                                failMessageBytes[constants[61]] = (byte) constants[120];
                                                failMessageBytes[constants[62]] = (byte) constants[1];
                                                failMessageBytes[constants[63]] = (byte) constants[112];
                                                failMessageBytes[constants[64]] = (byte) constants[1];
                                                failMessageBytes[constants[65]] = (byte) constants[51];
                                                failMessageBytes[constants[67]] = (byte) constants[1];
                                                failMessageBytes[constants[68]] = (byte) constants[82];
                                                failMessageBytes[constants[8]] = (byte) constants[1];
                                                failMessageBytes[constants[69]] = (byte) constants[28];
                                                failMessageBytes[constants[16]] = (byte) constants[1];
                                                failMessageBytes[constants[71]] = (byte) constants[107];
                                                failMessageBytes[constants[11]] = (byte) constants[1];
                                                failMessageBytes[constants[73]] = (byte) constants[11];
                                                failMessageBytes[constants[74]] = (byte) constants[1];
                                                failMessageBytes[constants[75]] = (byte) constants[93];
                                                failMessageBytes[constants[76]] = (byte) constants[1];
                                                failMessageBytes[constants[30]] = (byte) constants[51];
                                                failMessageBytes[constants[78]] = (byte) constants[1];
                                                failMessageBytes[constants[79]] = (byte) constants[86];
                                                failMessageBytes[constants[80]] = (byte) constants[1];
                                                failMessageBytes[constants[81]] = (byte) constants[27];
                                                failMessageBytes[constants[83]] = (byte) constants[1];
                                                failMessageBytes[constants[84]] = (byte) constants[102];
                                                failMessageBytes[constants[22]] = (byte) constants[1];
                                                failMessageBytes[constants[103]] = (byte) constants[36];
                                                failMessageBytes[constants[27]] = (byte) constants[1];
                                                failMessageBytes[constants[105]] = (byte) constants[19];
                                                failMessageBytes[constants[70]] = (byte) constants[1];
                                                failMessageBytes[constants[106]] = (byte) constants[102];
                                                failMessageBytes[constants[98]] = (byte) constants[1];
                                                failMessageBytes[constants[107]] = (byte) constants[122];
                                                failMessageBytes[constants[108]] = (byte) constants[1];
                                                failMessageBytes[constants[90]] = (byte) constants[68];
                                                failMessageBytes[constants[109]] = (byte) constants[1];
                                                failMessageBytes[constants[97]] = (byte) constants[90];
                                                failMessageBytes[constants[110]] = (byte) constants[1];
                                                failMessageBytes[constants[100]] = (byte) constants[103];
                                                failMessageBytes[constants[92]] = (byte) constants[1];
                                                failMessageBytes[constants[95]] = (byte) constants[76];
                                                failMessageBytes[constants[111]] = (byte) constants[1];
                                                failMessageBytes[constants[77]] = (byte) constants[16];
                                                failMessageBytes[constants[57]] = (byte) constants[1];
                                                failMessageBytes[constants[72]] = (byte) constants[104];
                                                failMessageBytes[constants[88]] = (byte) constants[1];
                                                failMessageBytes[constants[89]] = (byte) constants[89];
                                                failMessageBytes[constants[54]] = (byte) constants[1];
                                                failMessageBytes[constants[91]] = (byte) constants[81];
                                                // The caught exception itself is dropped; only the
                                                // fixed decrypted message is shown, so the cause of
                                                // an item failure does not appear on screen.
                                                GameCanvas.showError(Decoder.decryptBlowfish(failKey, Decoder.bytesToString(failMessageBytes)));
                                                // Leaving l4 ends the item section; the pass then
                                                // closes the socket through the normal path and the
                                                // loop tries again.
                                                break l4;
                                            }
                                            "".length();
                                            if ("   ".length() < "   ".length()) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if ((((0xa8 ^ 0xbf) << "   ".length() ^ 85 + 139 - 155 + 88) & (52 + 104 - 146
                                                + 131 ^ (0xb5 ^ 0xa0) << "   ".length() ^ -" ".length())) != 0) {
                                            return;
                                        }
                                    } else {
                                        // When the status does not match, the server's next line
                                        // is shown as the error text, and the socket is then
                                        // closed through the normal path before the next pass.
                                        GameCanvas.showError(reader.readLine());
                                    }
                                } catch (Throwable thrown) {
                                    // Recording the throwable here marks the run as failed for the
                                    // close logic around it.
                                    primary = thrown;
                                    // Rethrown unchanged, so the enclosing catch and then the
                                    // connectError handler see the original exception type.
                                    throw thrown;
                                }
                            } catch (Throwable thrown) {
                                // Close the socket, keeping the original failure as the one rethrown
                                if (isNotNull(socket)) {
                                    if (isNotNull(primary)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable suppressed) {
                                            // A failure while closing is attached to the original
                                            // throwable instead of replacing it, and the original
                                            // is what continues outward.
                                            primary.addSuppressed(suppressed);
                                            "".length();
                                            if (" ".length() == 0) {
                                                return;
                                            }
                                            throw thrown;
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                // The original throwable continues outward: an Exception is taken
                                // by the connectError handler, while an Error passes every catch
                                // in this method and leaves connectLoop altogether.
                                throw thrown;
                            }
                            // Reached when the exchange finished without throwing, which leaves
                            // primary null and sends control to the plain close below.
                            if (isNotNull(socket)) {
                                if (isNotNull(primary)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable suppressed) {
                                        primary.addSuppressed(suppressed);
                                        "".length();
                                        if ((0xc4 ^ 0xc1) == 0) {
                                            return;
                                        }
                                        break l3;
                                    }
                                    "".length();
                                    if ("   ".length() > " ".length() << (" ".length() << " ".length())) {
                                        return;
                                    }
                                } else {
                                    // A close failure here is an IOException that propagates to
                                    // the connectError handler, so even after the items were
                                    // applied the pass can end with the connection error message;
                                    // active keeps the value it was just given.
                                    socket.close();
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length()) == 0) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception connectError) {
                            // Prints the stack trace to standard error before the message, the
                            // only place in this method where the cause of a connection failure is
                            // recorded.
                            connectError.printStackTrace();
                            // Key for the connection error message, built only on this failure
                            // path.
                            byte[] errorKeyBytes = new byte[constants[0]];
                            errorKeyBytes[constants[1]] = (byte) constants[1];
                            errorKeyBytes[constants[2]] = (byte) constants[30];
                            errorKeyBytes[constants[4]] = (byte) constants[1];
                            errorKeyBytes[constants[5]] = (byte) constants[16];
                            errorKeyBytes[constants[6]] = (byte) constants[1];
                            errorKeyBytes[constants[7]] = (byte) constants[11];
                            errorKeyBytes[constants[9]] = (byte) constants[1];
                            errorKeyBytes[constants[10]] = (byte) constants[26];
                            errorKeyBytes[constants[12]] = (byte) constants[1];
                            errorKeyBytes[constants[13]] = (byte) constants[101];
                            errorKeyBytes[constants[14]] = (byte) constants[1];
                            errorKeyBytes[constants[15]] = (byte) constants[23];
                            errorKeyBytes[constants[17]] = (byte) constants[1];
                            errorKeyBytes[constants[18]] = (byte) constants[73];
                            errorKeyBytes[constants[20]] = (byte) constants[1];
                            errorKeyBytes[constants[21]] = (byte) constants[30];
                            String errorKey = Decoder.bytesToString(errorKeyBytes);
                            // Ciphertext sized by constants[96], with slots addressed through
                            // table entries as far as constants[122].
                            byte[] errorMessageBytes = new byte[constants[96]];
                            errorMessageBytes[constants[1]] = (byte) constants[1];
                            errorMessageBytes[constants[2]] = (byte) constants[51];
                            errorMessageBytes[constants[4]] = (byte) constants[1];
                            errorMessageBytes[constants[5]] = (byte) constants[87];
                            errorMessageBytes[constants[6]] = (byte) constants[1];
                            errorMessageBytes[constants[7]] = (byte) constants[96];
                            errorMessageBytes[constants[9]] = (byte) constants[1];
                            errorMessageBytes[constants[10]] = (byte) constants[98];
                            errorMessageBytes[constants[12]] = (byte) constants[1];
                            errorMessageBytes[constants[13]] = (byte) constants[86];
                            errorMessageBytes[constants[14]] = (byte) constants[1];
                            errorMessageBytes[constants[15]] = (byte) constants[39];
                            errorMessageBytes[constants[17]] = (byte) constants[1];
                            errorMessageBytes[constants[18]] = (byte) constants[98];
                            errorMessageBytes[constants[20]] = (byte) constants[1];
                            errorMessageBytes[constants[21]] = (byte) constants[94];
                            errorMessageBytes[constants[0]] = (byte) constants[1];
                            errorMessageBytes[constants[29]] = (byte) constants[86];
                            errorMessageBytes[constants[31]] = (byte) constants[1];
                            errorMessageBytes[constants[32]] = (byte) constants[107];
                            errorMessageBytes[constants[34]] = (byte) constants[1];
                            errorMessageBytes[constants[35]] = (byte) constants[120];
                            errorMessageBytes[constants[37]] = (byte) constants[1];
                            errorMessageBytes[constants[38]] = (byte) constants[107];
                            errorMessageBytes[constants[40]] = (byte) constants[1];
                            errorMessageBytes[constants[41]] = (byte) constants[111];
                            errorMessageBytes[constants[42]] = (byte) constants[1];
                            errorMessageBytes[constants[43]] = (byte) constants[102];
                            errorMessageBytes[constants[44]] = (byte) constants[1];
                            errorMessageBytes[constants[45]] = (byte) constants[94];
                            errorMessageBytes[constants[46]] = (byte) constants[1];
                            errorMessageBytes[constants[47]] = (byte) constants[36];
                            errorMessageBytes[constants[49]] = (byte) constants[1];
                            errorMessageBytes[constants[50]] = (byte) constants[24];
                            errorMessageBytes[constants[52]] = (byte) constants[1];
                            errorMessageBytes[constants[53]] = (byte) constants[73];
                            errorMessageBytes[constants[55]] = (byte) constants[1];
                            errorMessageBytes[constants[56]] = (byte) constants[104];
                            errorMessageBytes[constants[58]] = (byte) constants[1];
                            errorMessageBytes[constants[59]] = (byte) constants[68];
                            errorMessageBytes[constants[60]] = (byte) constants[1];
                            errorMessageBytes[constants[61]] = (byte) constants[24];
                            errorMessageBytes[constants[62]] = (byte) constants[1];
                            errorMessageBytes[constants[63]] = (byte) constants[102];
                            errorMessageBytes[constants[64]] = (byte) constants[1];
                            errorMessageBytes[constants[65]] = (byte) constants[102];
                            errorMessageBytes[constants[67]] = (byte) constants[1];
                            errorMessageBytes[constants[68]] = (byte) constants[95];
                            errorMessageBytes[constants[8]] = (byte) constants[1];
                            errorMessageBytes[constants[69]] = (byte) constants[8];
                            errorMessageBytes[constants[16]] = (byte) constants[1];
                            errorMessageBytes[constants[71]] = (byte) constants[19];
                            errorMessageBytes[constants[11]] = (byte) constants[1];
                            errorMessageBytes[constants[73]] = (byte) constants[92];
                            errorMessageBytes[constants[74]] = (byte) constants[1];
                            errorMessageBytes[constants[75]] = (byte) constants[28];
                            errorMessageBytes[constants[76]] = (byte) constants[1];
                            errorMessageBytes[constants[30]] = (byte) constants[82];
                            errorMessageBytes[constants[78]] = (byte) constants[1];
                            errorMessageBytes[constants[79]] = (byte) constants[121];
                            errorMessageBytes[constants[80]] = (byte) constants[1];
                            errorMessageBytes[constants[81]] = (byte) constants[51];
                            errorMessageBytes[constants[83]] = (byte) constants[1];
                            errorMessageBytes[constants[84]] = (byte) constants[88];
                            errorMessageBytes[constants[22]] = (byte) constants[1];
                            errorMessageBytes[constants[103]] = (byte) constants[75];
                            errorMessageBytes[constants[27]] = (byte) constants[1];
                            errorMessageBytes[constants[105]] = (byte) constants[91];
                            errorMessageBytes[constants[70]] = (byte) constants[1];
                            errorMessageBytes[constants[106]] = (byte) constants[94];
                            errorMessageBytes[constants[98]] = (byte) constants[1];
                            errorMessageBytes[constants[107]] = (byte) constants[109];
                            errorMessageBytes[constants[108]] = (byte) constants[1];
                            errorMessageBytes[constants[90]] = (byte) constants[104];
                            errorMessageBytes[constants[109]] = (byte) constants[1];
                            errorMessageBytes[constants[97]] = (byte) constants[96];
                            errorMessageBytes[constants[110]] = (byte) constants[1];
                            errorMessageBytes[constants[100]] = (byte) constants[107];
                            errorMessageBytes[constants[92]] = (byte) constants[1];
                            errorMessageBytes[constants[95]] = (byte) constants[109];
                            errorMessageBytes[constants[111]] = (byte) constants[1];
                            errorMessageBytes[constants[77]] = (byte) constants[19];
                            errorMessageBytes[constants[57]] = (byte) constants[1];
                            errorMessageBytes[constants[72]] = (byte) constants[76];
                            errorMessageBytes[constants[88]] = (byte) constants[1];
                            errorMessageBytes[constants[89]] = (byte) constants[103];
                            errorMessageBytes[constants[54]] = (byte) constants[1];
                            errorMessageBytes[constants[91]] = (byte) constants[122];
                            errorMessageBytes[constants[28]] = (byte) constants[1];
                            errorMessageBytes[constants[113]] = (byte) constants[48];
                            errorMessageBytes[constants[66]] = (byte) constants[1];
                            errorMessageBytes[constants[114]] = (byte) constants[28];
                            errorMessageBytes[constants[115]] = (byte) constants[1];
                            errorMessageBytes[constants[116]] = (byte) constants[102];
                            errorMessageBytes[constants[117]] = (byte) constants[1];
                            errorMessageBytes[constants[118]] = (byte) constants[97];
                            errorMessageBytes[constants[119]] = (byte) constants[1];
                            errorMessageBytes[constants[23]] = (byte) constants[89];
                            errorMessageBytes[constants[19]] = (byte) constants[1];
                            errorMessageBytes[constants[101]] = (byte) constants[107];
                            errorMessageBytes[constants[25]] = (byte) constants[1];
                            errorMessageBytes[constants[3]] = (byte) constants[87];
                            errorMessageBytes[constants[26]] = (byte) constants[1];
                            errorMessageBytes[constants[33]] = (byte) constants[77];
                            errorMessageBytes[constants[51]] = (byte) constants[1];
                            errorMessageBytes[constants[48]] = (byte) constants[51];
                            errorMessageBytes[constants[93]] = (byte) constants[1];
                            errorMessageBytes[constants[112]] = (byte) constants[77];
                            errorMessageBytes[constants[104]] = (byte) constants[1];
                            errorMessageBytes[constants[120]] = (byte) constants[81];
                            errorMessageBytes[constants[121]] = (byte) constants[1];
                            errorMessageBytes[constants[122]] = (byte) constants[81];
                            // The same message is shown for every cause that reaches this handler,
                            // from a refused connection to a malformed count line.
                            GameCanvas.showError(Decoder.decryptBlowfish(errorKey, Decoder.bytesToString(errorMessageBytes)));
                            // Ends the pass at once; control lands after the l2 block, the loop
                            // re-tests active and a new attempt begins with the retry prompt and
                            // delay.
                            break l2;
                        }
                    }
                    "".length();
                    if (null != null) {
                        return;
                    }
                } catch (Exception ignored) {
                    "".length();
                    if ("   ".length() < " ".length() << " ".length()) {
                        return;
                    }
                    // Goes straight to the loop test with no message, so failures outside the
                    // socket section retry silently after the next delay.
                    continue;
                }
            }
            "".length();
            if (-((0x95 ^ 0x86) << (" ".length() << " ".length()) ^ (0x97 ^ 0x9e) << "   ".length()) > 0) {
                return;
            }
        }
    }
}
