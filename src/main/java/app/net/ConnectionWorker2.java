/*
 * Connects to a server again and again until one reply has been received in full, and takes its
 * host, port, charset, expected reply and message texts from a table of ints that is turned into
 * strings at run time. pollServer runs the loop. Each pass sleeps, opens a socket, sends
 * Session.request and compares the first reply line with an expected string. On a match it reads a
 * fixed sequence of lines and stores them: header, body and footer go to GameScreen3.results,
 * server names go to queue, and item fields go to the MainMidlet arrays. It then saves, refreshes
 * and writes running. The static initializer calls cinitclone to build the table and queue; clears
 * drops both, so cinitclone must run again before another poll.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Final holder of the static connection state that pollServer reads and writes. The other static
 * methods create that state, reset it, or give the loop simple comparisons.
 */
public final class ConnectionWorker2
{
    public int retryCount;
    public byte mark;
    public byte statusCode;
    /**
     * Receives the trimmed server names split from the reply's last line, appended in reply order.
     * cinitclone creates it and clears sets it to null. pollServer never empties it, so if a pass
     * queues names and then fails while parsing the item list, those names stay and the retry
     * appends the same names again. If queue is null when names arrive, the add throws and the
     * connect-error handling ends the pass.
     */
    public static ServerList queue;
    /**
     * pollServer sets this to true right after the request is written; constants[2] is 1 by its
     * definition, so constants[2] != 0 is true. While it is false, each pass calls
     * GameCanvas.showConnecting before sleeping. Only clears sets it back to false, so the
     * connecting screen is shown only until the first request goes out.
     */
    public static boolean connected;
    /**
     * Loop condition of pollServer, whose single write to it sits at the end of a fully loaded,
     * saved and displayed reply. pollServer never sets it to true, so the caller must do that
     * before calling; otherwise pollServer returns at once.
     */
    public static boolean running;
    /**
     * Holds whether the last reply's first line matched the decoded expected string. A parse or
     * connection failure in pollServer() clears it, so the next connection sends the request again.
     */
    public static boolean authenticated;
    // Table of integer constants used to build the encoded strings of this class
    private static int[] constants;
    
    // Connects to the server again and again until the expected reply has been received and the lists are loaded
    public static void pollServer() {
        // The flag is read once, at the top of each pass, so a pass that has started runs through
        // its sleep, connection and reply handling even if running changes meanwhile. A failed
        // pass leaves running as it was, and the loop tries again after the next sleep with no
        // retry limit.
        while (isNonZero(running ? 1 : 0)) {
            // Labelled block for one pass. The connect-error handler leaves it with break attempt,
            // which jumps to the end of the loop body so that the next step is the running check.
            attempt: {
                try {
                    // Shown before each pass until the first request has been sent; after that
                    // connected stays true and retries go ahead without this screen.
                    if (isZero(connected ? 1 : 0)) {
                        GameCanvas.showConnecting();
                    }
                    // Every pass, the first one included, waits 3120 ms before connecting, which
                    // also spaces out retries after errors. An interrupt raises
                    // InterruptedException, which the outer catch at the end drops before
                    // continuing the loop, so interrupting this thread does not stop polling; only
                    // running does.
                    Thread.sleep(3120L);
                    // First input for the host name. The array length and every index and value
                    // come from the constants table, so this step needs initConstants to have run.
                    // With constants null, the first access throws NullPointerException, the outer
                    // catch drops it, and the loop keeps sleeping and retrying.
                    byte[] hostBytes = new byte[constants[0]];
                    hostBytes[constants[1]] = (byte) constants[1];
                    hostBytes[constants[2]] = (byte) constants[3];
                    hostBytes[constants[4]] = (byte) constants[1];
                    hostBytes[constants[5]] = (byte) constants[6];
                    hostBytes[constants[7]] = (byte) constants[1];
                    hostBytes[constants[8]] = (byte) constants[9];
                    hostBytes[constants[10]] = (byte) constants[1];
                    hostBytes[constants[11]] = (byte) constants[12];
                    hostBytes[constants[13]] = (byte) constants[1];
                    hostBytes[constants[14]] = (byte) constants[15];
                    hostBytes[constants[16]] = (byte) constants[1];
                    hostBytes[constants[17]] = (byte) constants[18];
                    hostBytes[constants[19]] = (byte) constants[1];
                    hostBytes[constants[20]] = (byte) constants[18];
                    hostBytes[constants[21]] = (byte) constants[1];
                    hostBytes[constants[22]] = (byte) constants[23];
                    // decodePairs turns the filled array into an intermediate string; that string
                    // is not the host itself, only the first argument to decrypt below.
                    String encodedHost = StringDecoder.decodePairs(hostBytes);
                    // Key for the host, built the same way into a longer array whose size is
                    // constants[12]. Both arrays are rebuilt on every pass, so the host is
                    // recomputed each time from the current table.
                    byte[] hostKeyBytes = new byte[constants[12]];
                    hostKeyBytes[constants[1]] = (byte) constants[1];
                    hostKeyBytes[constants[2]] = (byte) constants[24];
                    hostKeyBytes[constants[4]] = (byte) constants[1];
                    hostKeyBytes[constants[5]] = (byte) constants[25];
                    hostKeyBytes[constants[7]] = (byte) constants[1];
                    hostKeyBytes[constants[8]] = (byte) constants[26];
                    hostKeyBytes[constants[10]] = (byte) constants[1];
                    hostKeyBytes[constants[11]] = (byte) constants[27];
                    hostKeyBytes[constants[13]] = (byte) constants[1];
                    hostKeyBytes[constants[14]] = (byte) constants[28];
                    hostKeyBytes[constants[16]] = (byte) constants[1];
                    hostKeyBytes[constants[17]] = (byte) constants[29];
                    hostKeyBytes[constants[19]] = (byte) constants[1];
                    hostKeyBytes[constants[20]] = (byte) constants[30];
                    hostKeyBytes[constants[21]] = (byte) constants[1];
                    hostKeyBytes[constants[22]] = (byte) constants[23];
                    hostKeyBytes[constants[0]] = (byte) constants[1];
                    hostKeyBytes[constants[31]] = (byte) constants[15];
                    hostKeyBytes[constants[32]] = (byte) constants[1];
                    hostKeyBytes[constants[33]] = (byte) constants[3];
                    hostKeyBytes[constants[34]] = (byte) constants[1];
                    hostKeyBytes[constants[35]] = (byte) constants[36];
                    hostKeyBytes[constants[37]] = (byte) constants[1];
                    hostKeyBytes[constants[38]] = (byte) constants[39];
                    hostKeyBytes[constants[40]] = (byte) constants[1];
                    hostKeyBytes[constants[41]] = (byte) constants[42];
                    hostKeyBytes[constants[43]] = (byte) constants[1];
                    hostKeyBytes[constants[44]] = (byte) constants[36];
                    hostKeyBytes[constants[45]] = (byte) constants[1];
                    hostKeyBytes[constants[46]] = (byte) constants[47];
                    hostKeyBytes[constants[48]] = (byte) constants[1];
                    hostKeyBytes[constants[49]] = (byte) constants[50];
                    hostKeyBytes[constants[51]] = (byte) constants[1];
                    hostKeyBytes[constants[52]] = (byte) constants[53];
                    hostKeyBytes[constants[54]] = (byte) constants[1];
                    hostKeyBytes[constants[55]] = (byte) constants[28];
                    hostKeyBytes[constants[56]] = (byte) constants[1];
                    hostKeyBytes[constants[57]] = (byte) constants[42];
                    hostKeyBytes[constants[58]] = (byte) constants[1];
                    hostKeyBytes[constants[59]] = (byte) constants[6];
                    hostKeyBytes[constants[60]] = (byte) constants[1];
                    hostKeyBytes[constants[61]] = (byte) constants[36];
                    hostKeyBytes[constants[62]] = (byte) constants[1];
                    hostKeyBytes[constants[50]] = (byte) constants[27];
                    hostKeyBytes[constants[63]] = (byte) constants[1];
                    hostKeyBytes[constants[64]] = (byte) constants[65];
                    hostKeyBytes[constants[66]] = (byte) constants[1];
                    hostKeyBytes[constants[67]] = (byte) constants[65];
                    // The host is the first decoded string decrypted with the second as key. Any
                    // exception here happens outside the connection block, so it reaches the outer
                    // catch and the loop continues without showing a message.
                    String host = StringDecoder.decrypt(encodedHost, StringDecoder.decodePairs(hostKeyBytes));
                    // Port from the table, read again on each pass and passed with the host to
                    // SocketFactory.createSocket.
                    int port = constants[68];
                    // Labelled block around the lifetime of one socket. Its catch sends every
                    // Exception raised while connecting, talking or closing down one path:
                    // authenticated is reset, a message is shown and the pass ends.
                    connection: {
                        try {
                            // If createSocket throws, control goes straight to the connect-error
                            // catch with no socket to close. If it returns null, the first
                            // getOutputStream call throws NullPointerException, the close logic
                            // skips the null socket, and the same error path runs.
                            Socket socket = SocketFactory.createSocket(host, port);
                            // Holds the throwable raised while the socket is in use, so that a
                            // failure during close is attached to it instead of replacing it. It
                            // stays null on a normal run, and that selects the plain close after
                            // the block.
                            Throwable primary = null;
                            try {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // Charset name for the writer, decoded in two steps like the
                                    // host. If the resulting name is not supported, the stream
                                    // wrapper throws, and the pass fails through the connect-error
                                    // path before anything is sent.
                                    byte[] outCharsetBytes = new byte[constants[0]];
                                    outCharsetBytes[constants[1]] = (byte) constants[1];
                                    outCharsetBytes[constants[2]] = (byte) constants[18];
                                    outCharsetBytes[constants[4]] = (byte) constants[1];
                                    outCharsetBytes[constants[5]] = (byte) constants[69];
                                    outCharsetBytes[constants[7]] = (byte) constants[1];
                                    outCharsetBytes[constants[8]] = (byte) constants[70];
                                    outCharsetBytes[constants[10]] = (byte) constants[1];
                                    outCharsetBytes[constants[11]] = (byte) constants[18];
                                    outCharsetBytes[constants[13]] = (byte) constants[1];
                                    outCharsetBytes[constants[14]] = (byte) constants[12];
                                    outCharsetBytes[constants[16]] = (byte) constants[1];
                                    outCharsetBytes[constants[17]] = (byte) constants[18];
                                    outCharsetBytes[constants[19]] = (byte) constants[1];
                                    outCharsetBytes[constants[20]] = (byte) constants[6];
                                    outCharsetBytes[constants[21]] = (byte) constants[1];
                                    outCharsetBytes[constants[22]] = (byte) constants[71];
                                    // Intermediate string for the charset. Together with the key
                                    // string below it yields the name passed to
                                    // OutputStreamWriter.
                                    String encodedOutCharset = StringDecoder.decodePairs(outCharsetBytes);
                                    // Key array for the charset, sized by constants[40]. The
                                    // expected-reply, separator, delimiter and field keys use the
                                    // same size.
                                    byte[] outCharsetKeyBytes = new byte[constants[40]];
                                    outCharsetKeyBytes[constants[1]] = (byte) constants[1];
                                    outCharsetKeyBytes[constants[2]] = (byte) constants[50];
                                    outCharsetKeyBytes[constants[4]] = (byte) constants[1];
                                    outCharsetKeyBytes[constants[5]] = (byte) constants[72];
                                    outCharsetKeyBytes[constants[7]] = (byte) constants[1];
                                    outCharsetKeyBytes[constants[8]] = (byte) constants[73];
                                    outCharsetKeyBytes[constants[10]] = (byte) constants[1];
                                    outCharsetKeyBytes[constants[11]] = (byte) constants[70];
                                    outCharsetKeyBytes[constants[13]] = (byte) constants[1];
                                    outCharsetKeyBytes[constants[14]] = (byte) constants[74];
                                    outCharsetKeyBytes[constants[16]] = (byte) constants[1];
                                    outCharsetKeyBytes[constants[17]] = (byte) constants[75];
                                    outCharsetKeyBytes[constants[19]] = (byte) constants[1];
                                    outCharsetKeyBytes[constants[20]] = (byte) constants[15];
                                    outCharsetKeyBytes[constants[21]] = (byte) constants[1];
                                    outCharsetKeyBytes[constants[22]] = (byte) constants[76];
                                    outCharsetKeyBytes[constants[0]] = (byte) constants[1];
                                    outCharsetKeyBytes[constants[31]] = (byte) constants[77];
                                    outCharsetKeyBytes[constants[32]] = (byte) constants[1];
                                    outCharsetKeyBytes[constants[33]] = (byte) constants[53];
                                    outCharsetKeyBytes[constants[34]] = (byte) constants[1];
                                    outCharsetKeyBytes[constants[35]] = (byte) constants[78];
                                    outCharsetKeyBytes[constants[37]] = (byte) constants[1];
                                    outCharsetKeyBytes[constants[38]] = (byte) constants[65];
                                    // Autoflush is on because constants[2] != 0 holds, so println
                                    // pushes the request onto the socket at once and it is on the
                                    // wire before the blocking read that follows.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringDecoder.decrypt(encodedOutCharset, StringDecoder.decodePairs(outCharsetKeyBytes))), constants[2] != 0);
                                    // Input side of the same socket. It must be opened before the
                                    // request is written, so the read below can start right after
                                    // the write.
                                    InputStream inputStream = socket.getInputStream();
                                    // Built from the same entries as the writer's charset arrays,
                                    // so reader and writer always use one charset.
                                    byte[] inCharsetBytes = new byte[constants[0]];
                                    inCharsetBytes[constants[1]] = (byte) constants[1];
                                    inCharsetBytes[constants[2]] = (byte) constants[18];
                                    inCharsetBytes[constants[4]] = (byte) constants[1];
                                    inCharsetBytes[constants[5]] = (byte) constants[69];
                                    inCharsetBytes[constants[7]] = (byte) constants[1];
                                    inCharsetBytes[constants[8]] = (byte) constants[70];
                                    inCharsetBytes[constants[10]] = (byte) constants[1];
                                    inCharsetBytes[constants[11]] = (byte) constants[18];
                                    inCharsetBytes[constants[13]] = (byte) constants[1];
                                    inCharsetBytes[constants[14]] = (byte) constants[12];
                                    inCharsetBytes[constants[16]] = (byte) constants[1];
                                    inCharsetBytes[constants[17]] = (byte) constants[18];
                                    inCharsetBytes[constants[19]] = (byte) constants[1];
                                    inCharsetBytes[constants[20]] = (byte) constants[6];
                                    inCharsetBytes[constants[21]] = (byte) constants[1];
                                    inCharsetBytes[constants[22]] = (byte) constants[71];
                                    String encodedInCharset = StringDecoder.decodePairs(inCharsetBytes);
                                    byte[] inCharsetKeyBytes = new byte[constants[40]];
                                    inCharsetKeyBytes[constants[1]] = (byte) constants[1];
                                    inCharsetKeyBytes[constants[2]] = (byte) constants[50];
                                    inCharsetKeyBytes[constants[4]] = (byte) constants[1];
                                    inCharsetKeyBytes[constants[5]] = (byte) constants[72];
                                    inCharsetKeyBytes[constants[7]] = (byte) constants[1];
                                    inCharsetKeyBytes[constants[8]] = (byte) constants[73];
                                    inCharsetKeyBytes[constants[10]] = (byte) constants[1];
                                    inCharsetKeyBytes[constants[11]] = (byte) constants[70];
                                    inCharsetKeyBytes[constants[13]] = (byte) constants[1];
                                    inCharsetKeyBytes[constants[14]] = (byte) constants[74];
                                    inCharsetKeyBytes[constants[16]] = (byte) constants[1];
                                    inCharsetKeyBytes[constants[17]] = (byte) constants[75];
                                    inCharsetKeyBytes[constants[19]] = (byte) constants[1];
                                    inCharsetKeyBytes[constants[20]] = (byte) constants[15];
                                    inCharsetKeyBytes[constants[21]] = (byte) constants[1];
                                    inCharsetKeyBytes[constants[22]] = (byte) constants[76];
                                    inCharsetKeyBytes[constants[0]] = (byte) constants[1];
                                    inCharsetKeyBytes[constants[31]] = (byte) constants[77];
                                    inCharsetKeyBytes[constants[32]] = (byte) constants[1];
                                    inCharsetKeyBytes[constants[33]] = (byte) constants[53];
                                    inCharsetKeyBytes[constants[34]] = (byte) constants[1];
                                    inCharsetKeyBytes[constants[35]] = (byte) constants[78];
                                    inCharsetKeyBytes[constants[37]] = (byte) constants[1];
                                    inCharsetKeyBytes[constants[38]] = (byte) constants[65];
                                    // BufferedReader lets the reply be read one line at a time.
                                    // Every readLine below blocks until a line arrives or the
                                    // server closes the connection.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StringDecoder.decrypt(encodedInCharset, StringDecoder.decodePairs(inCharsetKeyBytes))));
                                    // The request is sent only while authenticated is false. A
                                    // pass that fails after a match clears it, so the next pass
                                    // sends the request again.
                                    if (isZero(authenticated ? 1 : 0)) {
                                        writer.println(Session.request);
                                        // Marks that at least one request has gone out, which
                                        // stops showConnecting on later passes. It is set only
                                        // next to the write, so a pass that skips the write leaves
                                        // connected unchanged.
                                        connected = constants[2] != 0;
                                    }
                                    // First reply line, trimmed so that spaces or a trailing
                                    // carriage return around it do not spoil the match. If the
                                    // server closes before sending a line, readLine returns null
                                    // and trim throws NullPointerException; the pass then ends
                                    // through the connect-error path.
                                    String response = reader.readLine().trim();
                                    // Expected first line, decoded from the table in the same two
                                    // steps as the host.
                                    byte[] expectedBytes = new byte[constants[0]];
                                    expectedBytes[constants[1]] = (byte) constants[1];
                                    expectedBytes[constants[2]] = (byte) constants[23];
                                    expectedBytes[constants[4]] = (byte) constants[1];
                                    expectedBytes[constants[5]] = (byte) constants[9];
                                    expectedBytes[constants[7]] = (byte) constants[1];
                                    expectedBytes[constants[8]] = (byte) constants[15];
                                    expectedBytes[constants[10]] = (byte) constants[1];
                                    expectedBytes[constants[11]] = (byte) constants[23];
                                    expectedBytes[constants[13]] = (byte) constants[1];
                                    expectedBytes[constants[14]] = (byte) constants[9];
                                    expectedBytes[constants[16]] = (byte) constants[1];
                                    expectedBytes[constants[17]] = (byte) constants[47];
                                    expectedBytes[constants[19]] = (byte) constants[1];
                                    expectedBytes[constants[20]] = (byte) constants[79];
                                    expectedBytes[constants[21]] = (byte) constants[1];
                                    expectedBytes[constants[22]] = (byte) constants[18];
                                    // Intermediate string for the expected reply; the key built
                                    // next turns it into the text the response is compared with.
                                    String encodedExpected = StringDecoder.decodePairs(expectedBytes);
                                    byte[] expectedKeyBytes = new byte[constants[40]];
                                    expectedKeyBytes[constants[1]] = (byte) constants[1];
                                    expectedKeyBytes[constants[2]] = (byte) constants[80];
                                    expectedKeyBytes[constants[4]] = (byte) constants[1];
                                    expectedKeyBytes[constants[5]] = (byte) constants[42];
                                    expectedKeyBytes[constants[7]] = (byte) constants[1];
                                    expectedKeyBytes[constants[8]] = (byte) constants[81];
                                    expectedKeyBytes[constants[10]] = (byte) constants[1];
                                    expectedKeyBytes[constants[11]] = (byte) constants[26];
                                    expectedKeyBytes[constants[13]] = (byte) constants[1];
                                    expectedKeyBytes[constants[14]] = (byte) constants[81];
                                    expectedKeyBytes[constants[16]] = (byte) constants[1];
                                    expectedKeyBytes[constants[17]] = (byte) constants[29];
                                    expectedKeyBytes[constants[19]] = (byte) constants[1];
                                    expectedKeyBytes[constants[20]] = (byte) constants[72];
                                    expectedKeyBytes[constants[21]] = (byte) constants[1];
                                    expectedKeyBytes[constants[22]] = (byte) constants[82];
                                    expectedKeyBytes[constants[0]] = (byte) constants[1];
                                    expectedKeyBytes[constants[31]] = (byte) constants[77];
                                    expectedKeyBytes[constants[32]] = (byte) constants[1];
                                    expectedKeyBytes[constants[33]] = (byte) constants[83];
                                    expectedKeyBytes[constants[34]] = (byte) constants[1];
                                    expectedKeyBytes[constants[35]] = (byte) constants[27];
                                    expectedKeyBytes[constants[37]] = (byte) constants[1];
                                    expectedKeyBytes[constants[38]] = (byte) constants[65];
                                    // Exact, case-sensitive comparison with the trimmed line. Any
                                    // other text, even one extra character, leaves authenticated
                                    // false and takes the else branch, which shows the next reply
                                    // line.
                                    authenticated = response.equals(StringDecoder.decrypt(encodedExpected, StringDecoder.decodePairs(expectedKeyBytes)));
                                    // On a match, the rest of the reply must follow in a fixed
                                    // order. Each readLine below consumes exactly one line, so
                                    // moving a read shifts every later value by one line.
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        // Reply: header line, line count, body lines, footer, item list, server list
                                        String header = reader.readLine();
                                        // Number of body lines that follow. A missing or
                                        // non-numeric line makes Integer.parseInt throw
                                        // NumberFormatException. That happens outside the parse
                                        // block, so the pass ends through the connect-error path
                                        // and nothing is added to results.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        // Collects the body lines, each followed by the decoded
                                        // separator. For lineCount 2 with lines a and b the result
                                        // is a, separator, b, separator. A count of zero or less
                                        // reads no body lines and leaves it empty.
                                        StringBuffer body = new StringBuffer();
                                        int line = constants[1];
                                        // line counts up from constants[1] to lineCount, and each
                                        // step reads one line from the socket.
                                        while (lessThan(line, lineCount)) {
                                            // If the stream ends early, readLine returns null and
                                            // StringBuffer appends the text null. The loop then
                                            // keeps going without an error, and the body contains
                                            // that text.
                                            StringBuffer appended = body.append(reader.readLine());
                                            // The separator is rebuilt and decoded for every body
                                            // line. The arrays do not depend on the loop index, so
                                            // each line gets the same string.
                                            byte[] separatorBytes = new byte[constants[0]];
                                            separatorBytes[constants[1]] = (byte) constants[1];
                                            separatorBytes[constants[2]] = (byte) constants[12];
                                            separatorBytes[constants[4]] = (byte) constants[1];
                                            separatorBytes[constants[5]] = (byte) constants[6];
                                            separatorBytes[constants[7]] = (byte) constants[1];
                                            separatorBytes[constants[8]] = (byte) constants[9];
                                            separatorBytes[constants[10]] = (byte) constants[1];
                                            separatorBytes[constants[11]] = (byte) constants[69];
                                            separatorBytes[constants[13]] = (byte) constants[1];
                                            separatorBytes[constants[14]] = (byte) constants[3];
                                            separatorBytes[constants[16]] = (byte) constants[1];
                                            separatorBytes[constants[17]] = (byte) constants[79];
                                            separatorBytes[constants[19]] = (byte) constants[1];
                                            separatorBytes[constants[20]] = (byte) constants[6];
                                            separatorBytes[constants[21]] = (byte) constants[1];
                                            separatorBytes[constants[22]] = (byte) constants[84];
                                            String encodedSeparator = StringDecoder.decodePairs(separatorBytes);
                                            byte[] separatorKeyBytes = new byte[constants[40]];
                                            separatorKeyBytes[constants[1]] = (byte) constants[1];
                                            separatorKeyBytes[constants[2]] = (byte) constants[25];
                                            separatorKeyBytes[constants[4]] = (byte) constants[1];
                                            separatorKeyBytes[constants[5]] = (byte) constants[85];
                                            separatorKeyBytes[constants[7]] = (byte) constants[1];
                                            separatorKeyBytes[constants[8]] = (byte) constants[70];
                                            separatorKeyBytes[constants[10]] = (byte) constants[1];
                                            separatorKeyBytes[constants[11]] = (byte) constants[86];
                                            separatorKeyBytes[constants[13]] = (byte) constants[1];
                                            separatorKeyBytes[constants[14]] = (byte) constants[79];
                                            separatorKeyBytes[constants[16]] = (byte) constants[1];
                                            separatorKeyBytes[constants[17]] = (byte) constants[87];
                                            separatorKeyBytes[constants[19]] = (byte) constants[1];
                                            separatorKeyBytes[constants[20]] = (byte) constants[76];
                                            separatorKeyBytes[constants[21]] = (byte) constants[1];
                                            separatorKeyBytes[constants[22]] = (byte) constants[28];
                                            separatorKeyBytes[constants[0]] = (byte) constants[1];
                                            separatorKeyBytes[constants[31]] = (byte) constants[74];
                                            separatorKeyBytes[constants[32]] = (byte) constants[1];
                                            separatorKeyBytes[constants[33]] = (byte) constants[47];
                                            separatorKeyBytes[constants[34]] = (byte) constants[1];
                                            separatorKeyBytes[constants[35]] = (byte) constants[88];
                                            separatorKeyBytes[constants[37]] = (byte) constants[1];
                                            separatorKeyBytes[constants[38]] = (byte) constants[65];
                                            // The separator is appended after every line, the last
                                            // one included, so a non-empty body always ends with
                                            // the separator.
                                            appended.append(StringDecoder.decrypt(encodedSeparator, StringDecoder.decodePairs(separatorKeyBytes)));
                                            "".length();
                                            line++;
                                            "".length();
                                            if (-"  ".length() >= 0) {
                                                return;
                                            }
                                        }
                                        // The footer line comes right after the body lines; a
                                        // wrong lineCount would make a body line or a later list
                                        // line be taken as the footer.
                                        String footer = reader.readLine();
                                        // Each matched reply appends three elements, in header,
                                        // body, footer order. They are added before the item list
                                        // is parsed, so if a parse failure causes a retry, these
                                        // three stay in results and the retry adds three more.
                                        GameScreen3.results.addElement(header);
                                        // The body is added as one string, with the separators
                                        // marking where the original lines ended.
                                        GameScreen3.results.addElement(body.toString());
                                        GameScreen3.results.addElement(footer);
                                        // The item list is read before the server list, yet the
                                        // server list is split and queued first below. Swapping
                                        // the two reads would swap which line feeds each list.
                                        String itemList = reader.readLine();
                                        String serverList = reader.readLine();
                                        byte[] delimiterBytes = new byte[constants[0]];
                                        delimiterBytes[constants[1]] = (byte) constants[1];
                                        delimiterBytes[constants[2]] = (byte) constants[70];
                                        delimiterBytes[constants[4]] = (byte) constants[1];
                                        delimiterBytes[constants[5]] = (byte) constants[12];
                                        delimiterBytes[constants[7]] = (byte) constants[1];
                                        delimiterBytes[constants[8]] = (byte) constants[18];
                                        delimiterBytes[constants[10]] = (byte) constants[1];
                                        delimiterBytes[constants[11]] = (byte) constants[53];
                                        delimiterBytes[constants[13]] = (byte) constants[1];
                                        delimiterBytes[constants[14]] = (byte) constants[12];
                                        delimiterBytes[constants[16]] = (byte) constants[1];
                                        delimiterBytes[constants[17]] = (byte) constants[47];
                                        delimiterBytes[constants[19]] = (byte) constants[1];
                                        delimiterBytes[constants[20]] = (byte) constants[89];
                                        delimiterBytes[constants[21]] = (byte) constants[1];
                                        delimiterBytes[constants[22]] = (byte) constants[3];
                                        String encodedDelimiter = StringDecoder.decodePairs(delimiterBytes);
                                        byte[] delimiterKeyBytes = new byte[constants[40]];
                                        delimiterKeyBytes[constants[1]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[2]] = (byte) constants[18];
                                        delimiterKeyBytes[constants[4]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[5]] = (byte) constants[80];
                                        delimiterKeyBytes[constants[7]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[8]] = (byte) constants[75];
                                        delimiterKeyBytes[constants[10]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[11]] = (byte) constants[28];
                                        delimiterKeyBytes[constants[13]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[14]] = (byte) constants[90];
                                        delimiterKeyBytes[constants[16]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[17]] = (byte) constants[18];
                                        delimiterKeyBytes[constants[19]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[20]] = (byte) constants[30];
                                        delimiterKeyBytes[constants[21]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[22]] = (byte) constants[91];
                                        delimiterKeyBytes[constants[0]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[31]] = (byte) constants[53];
                                        delimiterKeyBytes[constants[32]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[33]] = (byte) constants[25];
                                        delimiterKeyBytes[constants[34]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[35]] = (byte) constants[27];
                                        delimiterKeyBytes[constants[37]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[38]] = (byte) constants[65];
                                        // The server list is split with a decoded delimiter. The
                                        // item list below is split with a delimiter built from
                                        // identical arrays, so both lists use the same separator.
                                        String[] servers = TextUtil.split(serverList, StringDecoder.decrypt(encodedDelimiter, StringDecoder.decodePairs(delimiterKeyBytes)));
                                        int index = constants[1];
                                        // Walks every split server name in order; a list with no
                                        // names adds nothing to queue.
                                        while (lessThan(index, servers.length)) {
                                            // Each name is trimmed before it is queued, so spaces
                                            // around the delimiter never reach queue. Names are
                                            // added after whatever queue already holds.
                                            queue.addElement(servers[index].trim());
                                            index++;
                                            "".length();
                                            if (" ".length() < 0) {
                                                return;
                                            }
                                        }
                                        // Drops GameCanvas.cache before the new item data is
                                        // parsed. This happens even if the parse later fails, so a
                                        // failed load still leaves the cache empty.
                                        GameCanvas.cache = null;
                                        // Labelled block for parsing and applying the item list.
                                        // Its catch covers every Exception from the split to the
                                        // view update, shows a load-error message and leaves with
                                        // break parse, so running keeps its value and the loop
                                        // tries again.
                                        parse: {
                                            try {
                                                byte[] itemDelimiterBytes = new byte[constants[0]];
                                                itemDelimiterBytes[constants[1]] = (byte) constants[1];
                                                itemDelimiterBytes[constants[2]] = (byte) constants[70];
                                                itemDelimiterBytes[constants[4]] = (byte) constants[1];
                                                itemDelimiterBytes[constants[5]] = (byte) constants[12];
                                                itemDelimiterBytes[constants[7]] = (byte) constants[1];
                                                itemDelimiterBytes[constants[8]] = (byte) constants[18];
                                                itemDelimiterBytes[constants[10]] = (byte) constants[1];
                                                itemDelimiterBytes[constants[11]] = (byte) constants[53];
                                                itemDelimiterBytes[constants[13]] = (byte) constants[1];
                                                itemDelimiterBytes[constants[14]] = (byte) constants[12];
                                                itemDelimiterBytes[constants[16]] = (byte) constants[1];
                                                itemDelimiterBytes[constants[17]] = (byte) constants[47];
                                                itemDelimiterBytes[constants[19]] = (byte) constants[1];
                                                itemDelimiterBytes[constants[20]] = (byte) constants[89];
                                                itemDelimiterBytes[constants[21]] = (byte) constants[1];
                                                itemDelimiterBytes[constants[22]] = (byte) constants[3];
                                                // Same arrays as the server-list delimiter, so items
                                                // are split on the same separator as server names.
                                                String encodedItemDelimiter = StringDecoder.decodePairs(itemDelimiterBytes);
                                                byte[] itemDelimiterKeyBytes = new byte[constants[40]];
                                                itemDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                                itemDelimiterKeyBytes[constants[2]] = (byte) constants[18];
                                                itemDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                                                itemDelimiterKeyBytes[constants[5]] = (byte) constants[80];
                                                itemDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                                                itemDelimiterKeyBytes[constants[8]] = (byte) constants[75];
                                                itemDelimiterKeyBytes[constants[10]] = (byte) constants[1];
                                                itemDelimiterKeyBytes[constants[11]] = (byte) constants[28];
                                                itemDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                                                itemDelimiterKeyBytes[constants[14]] = (byte) constants[90];
                                                itemDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                                                itemDelimiterKeyBytes[constants[17]] = (byte) constants[18];
                                                itemDelimiterKeyBytes[constants[19]] = (byte) constants[1];
                                                itemDelimiterKeyBytes[constants[20]] = (byte) constants[30];
                                                itemDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                                itemDelimiterKeyBytes[constants[22]] = (byte) constants[91];
                                                itemDelimiterKeyBytes[constants[0]] = (byte) constants[1];
                                                itemDelimiterKeyBytes[constants[31]] = (byte) constants[53];
                                                itemDelimiterKeyBytes[constants[32]] = (byte) constants[1];
                                                itemDelimiterKeyBytes[constants[33]] = (byte) constants[25];
                                                itemDelimiterKeyBytes[constants[34]] = (byte) constants[1];
                                                itemDelimiterKeyBytes[constants[35]] = (byte) constants[27];
                                                itemDelimiterKeyBytes[constants[37]] = (byte) constants[1];
                                                itemDelimiterKeyBytes[constants[38]] = (byte) constants[65];
                                                // One entry per item. Every entry is split further
                                                // into fields below.
                                                String[] items = TextUtil.split(itemList, StringDecoder.decrypt(encodedItemDelimiter, StringDecoder.decodePairs(itemDelimiterKeyBytes)));
                                                // The five parallel arrays are replaced with new
                                                // arrays of length items.length before any entry is
                                                // parsed. After a failed parse, MainMidlet holds the
                                                // new, partly filled arrays, the earlier ones are
                                                // gone, and saveRecords is not called.
                                                MainMidlet.names = new String[items.length];
                                                MainMidlet.labels = new String[items.length];
                                                MainMidlet.values = new short[items.length];
                                                MainMidlet.types = new byte[items.length];
                                                MainMidlet.ids = new int[items.length];
                                                int item = constants[1];
                                                // item indexes the split entries, and the same index
                                                // addresses all five arrays, which keeps their slots
                                                // aligned for one entry.
                                                while (lessThan(item, items.length)) {
                                                    // Trimming removes whitespace around the whole entry
                                                    // only. Spaces next to a field delimiter stay in the
                                                    // fields, and the numeric parses below fail on them.
                                                    String entry = items[item].trim();
                                                    byte[] fieldBytes = new byte[constants[0]];
                                                    fieldBytes[constants[1]] = (byte) constants[1];
                                                    fieldBytes[constants[2]] = (byte) constants[92];
                                                    fieldBytes[constants[4]] = (byte) constants[1];
                                                    fieldBytes[constants[5]] = (byte) constants[79];
                                                    fieldBytes[constants[7]] = (byte) constants[1];
                                                    fieldBytes[constants[8]] = (byte) constants[69];
                                                    fieldBytes[constants[10]] = (byte) constants[1];
                                                    fieldBytes[constants[11]] = (byte) constants[89];
                                                    fieldBytes[constants[13]] = (byte) constants[1];
                                                    fieldBytes[constants[14]] = (byte) constants[12];
                                                    fieldBytes[constants[16]] = (byte) constants[1];
                                                    fieldBytes[constants[17]] = (byte) constants[79];
                                                    fieldBytes[constants[19]] = (byte) constants[1];
                                                    fieldBytes[constants[20]] = (byte) constants[15];
                                                    fieldBytes[constants[21]] = (byte) constants[1];
                                                    fieldBytes[constants[22]] = (byte) constants[23];
                                                    // Field delimiter, built from different entries than
                                                    // the list delimiter, so items and fields are
                                                    // separated by different strings.
                                                    String encodedField = StringDecoder.decodePairs(fieldBytes);
                                                    byte[] fieldKeyBytes = new byte[constants[40]];
                                                    fieldKeyBytes[constants[1]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[2]] = (byte) constants[3];
                                                    fieldKeyBytes[constants[4]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[5]] = (byte) constants[93];
                                                    fieldKeyBytes[constants[7]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[8]] = (byte) constants[42];
                                                    fieldKeyBytes[constants[10]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[11]] = (byte) constants[23];
                                                    fieldKeyBytes[constants[13]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[14]] = (byte) constants[12];
                                                    fieldKeyBytes[constants[16]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[17]] = (byte) constants[18];
                                                    fieldKeyBytes[constants[19]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[20]] = (byte) constants[94];
                                                    fieldKeyBytes[constants[21]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[22]] = (byte) constants[95];
                                                    fieldKeyBytes[constants[0]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[31]] = (byte) constants[96];
                                                    fieldKeyBytes[constants[32]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[33]] = (byte) constants[77];
                                                    fieldKeyBytes[constants[34]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[35]] = (byte) constants[12];
                                                    fieldKeyBytes[constants[37]] = (byte) constants[1];
                                                    fieldKeyBytes[constants[38]] = (byte) constants[65];
                                                    // Field indexes used below are constants[1],
                                                    // constants[2], constants[4] and constants[5]. The
                                                    // last three are 1, 2 and 3 by their definitions, so
                                                    // an entry needs at least four fields; with fewer,
                                                    // ArrayIndexOutOfBoundsException goes to the parse
                                                    // catch.
                                                    String[] fields = TextUtil.split(entry, StringDecoder.decrypt(encodedField, StringDecoder.decodePairs(fieldKeyBytes)));
                                                    // The name and label are stored as split, with no
                                                    // trimming or checks, so an empty field becomes an
                                                    // empty string.
                                                    MainMidlet.names[item] = fields[constants[1]];
                                                    MainMidlet.labels[item] = fields[constants[2]];
                                                    // Short.parseShort accepts -32768 to 32767. A field
                                                    // of 40000, text such as 12a, or an empty field
                                                    // throws NumberFormatException, which the parse
                                                    // catch turns into the load-error message for the
                                                    // whole list.
                                                    MainMidlet.values[item] = Short.parseShort(fields[constants[4]]);
                                                    // Byte.parseByte accepts -128 to 127, so a type
                                                    // field of 200 fails the whole load the same way.
                                                    MainMidlet.types[item] = Byte.parseByte(fields[constants[5]]);
                                                    // The id is the entry's own array index, so the
                                                    // entry at index 2 gets id 2; ids carry no data from
                                                    // the reply.
                                                    MainMidlet.ids[item] = item;
                                                    item++;
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                }
                                                // Records are saved only after every entry has
                                                // parsed. Stores are deleted next, then the canvas
                                                // reloads and the view updates, and only then does
                                                // running change. If any of these steps throws,
                                                // running keeps its value and the loop tries again.
                                                // That retry resends the request, because the
                                                // catch below clears authenticated.
                                                MainMidlet.saveRecords();
                                                SyncClient7.deleteAllStores();
                                                GameCanvas.reload();
                                                GameCanvas.view.update();
                                                // The stored value is constants[1] != 0. Nothing
                                                // later in this pass reads running; the while test
                                                // sees it after the socket has been closed.
                                                running = constants[1] != 0;
                                            } catch (Exception parseError) {
                                                // The retry undoes nothing this pass has already
                                                // done: the queued names, the three results elements
                                                // and the dropped cache stay as they are, and the
                                                // MainMidlet arrays keep their partial contents.
                                                authenticated = constants[1] != 0;
                                                // Message text for a failed item load, decoded from
                                                // the table in the same two steps as the host.
                                                byte[] loadErrorBytes = new byte[constants[0]];
                                                loadErrorBytes[constants[1]] = (byte) constants[1];
                                                loadErrorBytes[constants[2]] = (byte) constants[18];
                                                loadErrorBytes[constants[4]] = (byte) constants[1];
                                                loadErrorBytes[constants[5]] = (byte) constants[47];
                                                loadErrorBytes[constants[7]] = (byte) constants[1];
                                                loadErrorBytes[constants[8]] = (byte) constants[69];
                                                loadErrorBytes[constants[10]] = (byte) constants[1];
                                                loadErrorBytes[constants[11]] = (byte) constants[47];
                                                loadErrorBytes[constants[13]] = (byte) constants[1];
                                                loadErrorBytes[constants[14]] = (byte) constants[71];
                                                loadErrorBytes[constants[16]] = (byte) constants[1];
                                                loadErrorBytes[constants[17]] = (byte) constants[23];
                                                loadErrorBytes[constants[19]] = (byte) constants[1];
                                                loadErrorBytes[constants[20]] = (byte) constants[3];
                                                loadErrorBytes[constants[21]] = (byte) constants[1];
                                                loadErrorBytes[constants[22]] = (byte) constants[18];
                                                String encodedLoadError = StringDecoder.decodePairs(loadErrorBytes);
                                                // The key for this message is sized by
                                                // constants[97], longer than the keys for the
                                                // shorter strings above.
                                                byte[] loadErrorKeyBytes = new byte[constants[97]];
                                                loadErrorKeyBytes[constants[1]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[2]] = (byte) constants[50];
                                                loadErrorKeyBytes[constants[4]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[5]] = (byte) constants[98];
                                                loadErrorKeyBytes[constants[7]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[8]] = (byte) constants[36];
                                                loadErrorKeyBytes[constants[10]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[11]] = (byte) constants[99];
                                                loadErrorKeyBytes[constants[13]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[14]] = (byte) constants[80];
                                                loadErrorKeyBytes[constants[16]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[17]] = (byte) constants[73];
                                                loadErrorKeyBytes[constants[19]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[20]] = (byte) constants[9];
                                                loadErrorKeyBytes[constants[21]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[22]] = (byte) constants[39];
                                                loadErrorKeyBytes[constants[0]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[31]] = (byte) constants[100];
                                                loadErrorKeyBytes[constants[32]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[33]] = (byte) constants[6];
                                                loadErrorKeyBytes[constants[34]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[35]] = (byte) constants[26];
                                                loadErrorKeyBytes[constants[37]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[38]] = (byte) constants[75];
                                                loadErrorKeyBytes[constants[40]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[41]] = (byte) constants[95];
                                                loadErrorKeyBytes[constants[43]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[44]] = (byte) constants[101];
                                                loadErrorKeyBytes[constants[45]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[46]] = (byte) constants[81];
                                                loadErrorKeyBytes[constants[48]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[49]] = (byte) constants[36];
                                                loadErrorKeyBytes[constants[51]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[52]] = (byte) constants[72];
                                                loadErrorKeyBytes[constants[54]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[55]] = (byte) constants[50];
                                                loadErrorKeyBytes[constants[56]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[57]] = (byte) constants[79];
                                                loadErrorKeyBytes[constants[58]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[59]] = (byte) constants[92];
                                                loadErrorKeyBytes[constants[60]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[61]] = (byte) constants[76];
                                                loadErrorKeyBytes[constants[62]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[50]] = (byte) constants[78];
                                                loadErrorKeyBytes[constants[63]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[64]] = (byte) constants[25];
                                                loadErrorKeyBytes[constants[66]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[67]] = (byte) constants[86];
                                                loadErrorKeyBytes[constants[12]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[6]] = (byte) constants[97];
                                                loadErrorKeyBytes[constants[47]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[18]] = (byte) constants[102];
                                                loadErrorKeyBytes[constants[3]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[53]] = (byte) constants[3];
                                                loadErrorKeyBytes[constants[23]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[79]] = (byte) constants[91];
                                                loadErrorKeyBytes[constants[15]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[84]] = (byte) constants[25];
                                                loadErrorKeyBytes[constants[103]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[104]] = (byte) constants[36];
                                                loadErrorKeyBytes[constants[105]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[65]] = (byte) constants[106];
                                                loadErrorKeyBytes[constants[107]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[108]] = (byte) constants[94];
                                                loadErrorKeyBytes[constants[109]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[95]] = (byte) constants[96];
                                                loadErrorKeyBytes[constants[106]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[93]] = (byte) constants[9];
                                                loadErrorKeyBytes[constants[110]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[24]] = (byte) constants[94];
                                                loadErrorKeyBytes[constants[111]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[102]] = (byte) constants[87];
                                                loadErrorKeyBytes[constants[42]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[73]] = (byte) constants[67];
                                                loadErrorKeyBytes[constants[112]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[113]] = (byte) constants[73];
                                                loadErrorKeyBytes[constants[114]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[26]] = (byte) constants[95];
                                                loadErrorKeyBytes[constants[74]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[77]] = (byte) constants[15];
                                                loadErrorKeyBytes[constants[28]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[82]] = (byte) constants[47];
                                                loadErrorKeyBytes[constants[39]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[30]] = (byte) constants[80];
                                                loadErrorKeyBytes[constants[90]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[88]] = (byte) constants[88];
                                                loadErrorKeyBytes[constants[85]] = (byte) constants[1];
                                                loadErrorKeyBytes[constants[115]] = (byte) constants[65];
                                                // The message goes to GameCanvas.showMessage. break
                                                // parse then skips the rest of the block, and the
                                                // socket is closed normally because the exception
                                                // was handled here.
                                                GameCanvas.showMessage(StringDecoder.decrypt(encodedLoadError, StringDecoder.decodePairs(loadErrorKeyBytes)));
                                                break parse;
                                            }
                                            "".length();
                                            if (" ".length() << " ".length() <= 0) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if ((" ".length() << "   ".length()
                                                & (" ".length() << "   ".length() ^ -" ".length())) != 0) {
                                            return;
                                        }
                                    } else {
                                        // On a mismatch, the line after the first is shown as the
                                        // message. If the stream has ended, readLine returns null
                                        // and that null is what showMessage receives.
                                        // authenticated stays false, so the next pass sends the
                                        // request again.
                                        GameCanvas.showMessage(reader.readLine());
                                    }
                                } catch (Throwable failure) {
                                    // Records the failure so the outer handler closes the socket
                                    // with it as the main cause, then rethrows it unchanged.
                                    primary = failure;
                                    throw failure;
                                }
                            } catch (Throwable thrown) {
                                // Closes the socket before passing the failure on. A null socket,
                                // which comes from createSocket returning null, is skipped.
                                if (isNotNull(socket)) {
                                    if (isNotNull(primary)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            // A failure while closing is attached to the original
                                            // throwable as suppressed rather than thrown in its
                                            // place, so the first cause is what reaches the
                                            // connect-error catch.
                                            primary.addSuppressed(closeError);
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                            throw thrown;
                                        }
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length()) == "   ".length()) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                // Rethrows the original throwable. An Exception reaches the
                                // connect-error catch below, while an Error passes both catches
                                // and leaves pollServer.
                                throw thrown;
                            }
                            // Normal completion: primary is still null, so the plain close below
                            // runs. An IOException from that close is caught by the connect-error
                            // catch, which resets authenticated and shows the connection message
                            // even if the reply has already been loaded.
                            if (isNotNull(socket)) {
                                if (isNotNull(primary)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        primary.addSuppressed(closeError);
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        break connection;
                                    }
                                    "".length();
                                    if (" ".length() << " ".length() < (" ".length() << (" ".length() << " ".length())
                                            & ~(" ".length() << (" ".length() << " ".length())))) {
                                        return;
                                    }
                                } else {
                                    socket.close();
                                    "".length();
                                    if ("   ".length() < 0) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception connectError) {
                            // Any Exception from connecting, from the stream setup, from reading
                            // before the parse block, or from closing lands here and resets
                            // authenticated before the message is built.
                            authenticated = constants[1] != 0;
                            // The stack trace goes to standard error, so the cause stays visible
                            // while the screen shows only the fixed message built below.
                            connectError.printStackTrace();
                            // Message for a connection failure, decoded in two steps like the
                            // host.
                            byte[] connectErrorBytes = new byte[constants[0]];
                            connectErrorBytes[constants[1]] = (byte) constants[1];
                            connectErrorBytes[constants[2]] = (byte) constants[84];
                            connectErrorBytes[constants[4]] = (byte) constants[1];
                            connectErrorBytes[constants[5]] = (byte) constants[47];
                            connectErrorBytes[constants[7]] = (byte) constants[1];
                            connectErrorBytes[constants[8]] = (byte) constants[3];
                            connectErrorBytes[constants[10]] = (byte) constants[1];
                            connectErrorBytes[constants[11]] = (byte) constants[71];
                            connectErrorBytes[constants[13]] = (byte) constants[1];
                            connectErrorBytes[constants[14]] = (byte) constants[89];
                            connectErrorBytes[constants[16]] = (byte) constants[1];
                            connectErrorBytes[constants[17]] = (byte) constants[69];
                            connectErrorBytes[constants[19]] = (byte) constants[1];
                            connectErrorBytes[constants[20]] = (byte) constants[53];
                            connectErrorBytes[constants[21]] = (byte) constants[1];
                            connectErrorBytes[constants[22]] = (byte) constants[84];
                            String encodedConnectError = StringDecoder.decodePairs(connectErrorBytes);
                            // This key array is sized by constants[101], which fits the longest of
                            // the decoded texts.
                            byte[] connectErrorKeyBytes = new byte[constants[101]];
                            connectErrorKeyBytes[constants[1]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[2]] = (byte) constants[25];
                            connectErrorKeyBytes[constants[4]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[5]] = (byte) constants[98];
                            connectErrorKeyBytes[constants[7]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[8]] = (byte) constants[101];
                            connectErrorKeyBytes[constants[10]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[11]] = (byte) constants[111];
                            connectErrorKeyBytes[constants[13]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[14]] = (byte) constants[36];
                            connectErrorKeyBytes[constants[16]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[17]] = (byte) constants[75];
                            connectErrorKeyBytes[constants[19]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[20]] = (byte) constants[111];
                            connectErrorKeyBytes[constants[21]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[22]] = (byte) constants[83];
                            connectErrorKeyBytes[constants[0]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[31]] = (byte) constants[36];
                            connectErrorKeyBytes[constants[32]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[33]] = (byte) constants[102];
                            connectErrorKeyBytes[constants[34]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[35]] = (byte) constants[76];
                            connectErrorKeyBytes[constants[37]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[38]] = (byte) constants[102];
                            connectErrorKeyBytes[constants[40]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[41]] = (byte) constants[28];
                            connectErrorKeyBytes[constants[43]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[44]] = (byte) constants[94];
                            connectErrorKeyBytes[constants[45]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[46]] = (byte) constants[83];
                            connectErrorKeyBytes[constants[48]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[49]] = (byte) constants[96];
                            connectErrorKeyBytes[constants[51]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[52]] = (byte) constants[100];
                            connectErrorKeyBytes[constants[54]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[55]] = (byte) constants[53];
                            connectErrorKeyBytes[constants[56]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[57]] = (byte) constants[80];
                            connectErrorKeyBytes[constants[58]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[59]] = (byte) constants[67];
                            connectErrorKeyBytes[constants[60]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[61]] = (byte) constants[100];
                            connectErrorKeyBytes[constants[62]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[50]] = (byte) constants[94];
                            connectErrorKeyBytes[constants[63]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[64]] = (byte) constants[94];
                            connectErrorKeyBytes[constants[66]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[67]] = (byte) constants[77];
                            connectErrorKeyBytes[constants[12]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[6]] = (byte) constants[12];
                            connectErrorKeyBytes[constants[47]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[18]] = (byte) constants[9];
                            connectErrorKeyBytes[constants[3]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[53]] = (byte) constants[74];
                            connectErrorKeyBytes[constants[23]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[79]] = (byte) constants[97];
                            connectErrorKeyBytes[constants[15]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[84]] = (byte) constants[86];
                            connectErrorKeyBytes[constants[103]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[104]] = (byte) constants[116];
                            connectErrorKeyBytes[constants[105]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[65]] = (byte) constants[25];
                            connectErrorKeyBytes[constants[107]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[108]] = (byte) constants[90];
                            connectErrorKeyBytes[constants[109]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[95]] = (byte) constants[79];
                            connectErrorKeyBytes[constants[106]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[93]] = (byte) constants[115];
                            connectErrorKeyBytes[constants[110]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[24]] = (byte) constants[83];
                            connectErrorKeyBytes[constants[111]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[102]] = (byte) constants[112];
                            connectErrorKeyBytes[constants[42]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[73]] = (byte) constants[80];
                            connectErrorKeyBytes[constants[112]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[113]] = (byte) constants[101];
                            connectErrorKeyBytes[constants[114]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[26]] = (byte) constants[102];
                            connectErrorKeyBytes[constants[74]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[77]] = (byte) constants[112];
                            connectErrorKeyBytes[constants[28]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[82]] = (byte) constants[9];
                            connectErrorKeyBytes[constants[39]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[30]] = (byte) constants[15];
                            connectErrorKeyBytes[constants[90]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[88]] = (byte) constants[95];
                            connectErrorKeyBytes[constants[85]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[115]] = (byte) constants[87];
                            connectErrorKeyBytes[constants[97]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[117]] = (byte) constants[99];
                            connectErrorKeyBytes[constants[72]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[118]] = (byte) constants[97];
                            connectErrorKeyBytes[constants[119]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[120]] = (byte) constants[94];
                            connectErrorKeyBytes[constants[121]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[122]] = (byte) constants[113];
                            connectErrorKeyBytes[constants[123]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[69]] = (byte) constants[88];
                            connectErrorKeyBytes[constants[9]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[89]] = (byte) constants[102];
                            connectErrorKeyBytes[constants[70]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[92]] = (byte) constants[98];
                            connectErrorKeyBytes[constants[71]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[27]] = (byte) constants[82];
                            connectErrorKeyBytes[constants[25]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[99]] = (byte) constants[25];
                            connectErrorKeyBytes[constants[91]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[78]] = (byte) constants[82];
                            connectErrorKeyBytes[constants[80]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[76]] = (byte) constants[65];
                            connectErrorKeyBytes[constants[116]] = (byte) constants[1];
                            connectErrorKeyBytes[constants[87]] = (byte) constants[65];
                            // The message is shown on every failed attempt, so a server that
                            // cannot be reached shows it again after each 3120 ms wait.
                            GameCanvas.showMessage(StringDecoder.decrypt(encodedConnectError, StringDecoder.decodePairs(connectErrorKeyBytes)));
                            // Ends the pass. The loop then re-checks running and, if it has not
                            // changed, sleeps and connects again.
                            break attempt;
                        }
                    }
                    "".length();
                    if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                        return;
                    }
                } catch (Exception ignored) {
                    "".length();
                    if (" ".length() == (((0xca ^ 0xc3) << (" ".length() << " ".length()) ^ (0x60 ^ 0x79))
                            & ((0x64 ^ 0x77) << " ".length() ^ (0x84 ^ 0x9f) ^ -" ".length()))) {
                        return;
                    }
                    // Exceptions raised outside the connection block are dropped here without a
                    // message, for example an interrupted sleep, a failure while decoding the
                    // host, or a missing constants table. The next pass then starts.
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
     * Sets up the static state that pollServer needs: the constants table first, then a new empty
     * queue. The static initializer calls it, and because it replaces any existing queue, calling
     * it again discards names already queued.
     */
    public static void cinitclone() {
        initConstants();
        // A fresh ServerList each time, so names from an earlier run are not carried into the new
        // queue.
        ConnectionWorker2.queue = new ServerList();
    }
    
    /**
     * Opens a plain Socket to the given host and port. Any failure, such as an unknown host or a
     * refused connection, becomes a null result, so callers must check for null before using the
     * socket.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception ex) {
            // The exception is dropped, so the null return is the only sign of failure.
            return null;
        }
    }
    
    /**
     * Fills the 124-entry table from which pollServer takes every decoded string, every array
     * length and index, and the port. Each entry is a fixed integer expression made of literals,
     * XOR, shifts and string lengths, so the table holds the same values on every run. An index of
     * 124 or more in pollServer would throw ArrayIndexOutOfBoundsException, and the outer catch
     * would drop it on every pass.
     */
    private static void initConstants() {
        // A new array is allocated on each call, so calling initConstants after clears restores
        // the full table.
        constants = new int[124];
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = (0x41 ^ 0xa ^ "   ".length() << "   ".length())
                & (8 + 123 - 111 + 183 ^ (0x3c ^ 0x2f) << "   ".length() ^ -" ".length());
        // Entry 2 is 1. pollServer compares it with zero to get true for the writer's autoflush
        // and for connected, and uses it as the second field index.
        constants[2] = " ".length();
        constants[3] = ((0x5c ^ 0x53) << " ".length() ^ (0x3f ^ 0x2c)) << (" ".length() << " ".length());
        // Entries 4 and 5 are 2 and 3. Together with entry 2 they are the later field indexes when
        // an item entry is split.
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = 0x59 ^ 0x68;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0xe ^ 0xb;
        constants[9] = ((0x62 ^ 0x75) << "   ".length() ^ 11 + 65 - 60 + 121) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x74 ^ 0x1b ^ (0x14 ^ 0x19) << "   ".length();
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 111 + 50 - 108 + 96 ^ (0x8a ^ 0xad) << (" ".length() << " ".length());
        constants[15] = ((0xc ^ 0x21) << (" ".length() << " ".length()) ^ 63 + 62 - 22 + 76) << "   ".length();
        constants[16] = (0xf4 ^ 0x83 ^ (0x7a ^ 0x43) << " ".length()) << " ".length();
        constants[17] = (0x1e ^ 7) << " ".length() ^ (0 ^ 0x39);
        constants[18] = (0x7d ^ 0x34) << " ".length() ^ 66 + 13 - 18 + 100;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0x80 ^ 0x8d;
        constants[21] = (0x45 ^ 0x2e ^ (0xc ^ 0x17) << (" ".length() << " ".length())) << " ".length();
        constants[22] = 0x8a ^ 0x85;
        constants[23] = (0x56 ^ 0x4d) << " ".length();
        constants[24] = 0x6a ^ 0x2f;
        constants[25] = (5 ^ 8) << "   ".length();
        constants[26] = 0x2a ^ 0x67;
        constants[27] = 59 + 49 - 84 + 227 ^ (0x2d ^ 0xa) << (" ".length() << " ".length());
        constants[28] = (0xac ^ 0xa9) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0xc ^ 0x79;
        constants[30] = 0x39 ^ 0x4e ^ (0x1e ^ 0x17) << (" ".length() << " ".length());
        constants[31] = (0xb7 ^ 0x8a) << " ".length() ^ (0xcc ^ 0xa7);
        constants[32] = (0xa8 ^ 0xa1) << " ".length();
        constants[33] = 0x31 ^ 0x22;
        constants[34] = (0x67 ^ 0x62) << (" ".length() << " ".length());
        constants[35] = 0x22 ^ 0x37;
        constants[36] = (0x69 ^ 0x52) << " ".length();
        constants[37] = (0x5a ^ 0x51) << " ".length();
        constants[38] = 0x68 ^ 0x7f;
        constants[39] = (3 ^ 0x3c ^ (0x17 ^ 0x1c) << " ".length()) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x22 ^ 0x3b;
        constants[42] = ((0x90 ^ 0x99) << (" ".length() << " ".length()) ^ (0x97 ^ 0xba)) << "   ".length();
        constants[43] = (75 + 88 - 113 + 119 ^ (0x44 ^ 0x6d) << (" ".length() << " ".length())) << " ".length();
        constants[44] = 0x88 ^ 0x93;
        constants[45] = (79 + 38 - 27 + 49 ^ (0x75 ^ 0x56) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[46] = 7 ^ 0x1a;
        constants[47] = (210 + 85 - 251 + 179 ^ (0x48 ^ 0x2b) << " ".length()) << " ".length();
        constants[48] = (0x79 ^ 0x76) << " ".length();
        constants[49] = 0xe1 ^ 0xb8 ^ (6 ^ 0x25) << " ".length();
        constants[50] = 1 ^ 0x2a;
        constants[51] = " ".length() << (111 + 40 - 9 + 31 ^ (0x58 ^ 0x4d) << "   ".length());
        constants[52] = 0x7b ^ 0x5a;
        constants[53] = 0xb3 ^ 0xa6 ^ " ".length() << (0xbd ^ 0xb8);
        constants[54] = (0x71 ^ 0x60) << " ".length();
        constants[55] = (0 ^ 0x2f) << " ".length() ^ (0x4e ^ 0x33);
        constants[56] = (0x55 ^ 0x5c) << (" ".length() << " ".length());
        constants[57] = 0x7f ^ 0x5a;
        constants[58] = ((0x15 ^ 4) << (" ".length() << " ".length()) ^ (0x4f ^ 0x18)) << " ".length();
        constants[59] = 0x22 ^ 5;
        constants[60] = (0xd8 ^ 0xc1 ^ (0x43 ^ 0x44) << (" ".length() << " ".length())) << "   ".length();
        constants[61] = (0x4c ^ 0x5b) << (" ".length() << " ".length()) ^ (0xd7 ^ 0xa2);
        constants[62] = (0x20 ^ 0x35) << " ".length();
        constants[63] = ((0x67 ^ 0x4c) << " ".length() ^ (3 ^ 0x5e)) << (" ".length() << " ".length());
        constants[64] = (0x58 ^ 0x7f) << " ".length() ^ (0xe2 ^ 0x81);
        constants[65] = 0xa7 ^ 0x9a;
        constants[66] = (0x4d ^ 0x5a) << " ".length();
        constants[67] = 0x70 ^ 0x5f;
        // Port given to createSocket; each pass reads it from here.
        constants[68] = 404 + 262 - 397 + 236 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x15 ^ 0x2a ^ (0x98 ^ 0xb7) << " ".length();
        constants[70] = ((0x7c ^ 0x5f) << " ".length() ^ (0x58 ^ 7)) << (" ".length() << " ".length());
        constants[71] = ((0x37 ^ 0x3e) << "   ".length() ^ (0xe0 ^ 0x9b)) << " ".length();
        constants[72] = (0x53 ^ 0x62 ^ (0x26 ^ 0x21) << (" ".length() << " ".length())) << " ".length();
        constants[73] = 99 + 82 - 45 + 61 ^ (0x83 ^ 0xa0) << (" ".length() << " ".length());
        constants[74] = (16 + 28 - 23 + 110 ^ (0xa2 ^ 0x8b) << (" ".length() << " ".length())) << " ".length();
        constants[75] = (0x61 ^ 0x68 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[76] = 0xdc ^ 0xb1;
        constants[77] = 0xeb ^ 0xa8 ^ "   ".length() << (" ".length() << " ".length());
        constants[78] = 0xf2 ^ 0x99;
        constants[79] = 0x54 ^ 0x63;
        constants[80] = (0x5b ^ 0x40) << (" ".length() << " ".length());
        constants[81] = 68 + 168 - 231 + 216 ^ (0xc9 ^ 0x9e) << " ".length();
        constants[82] = 0x41 ^ 0x10;
        constants[83] = 0xf6 ^ 0x81;
        constants[84] = 0x99 ^ 0xa4 ^ " ".length() << (" ".length() << " ".length());
        constants[85] = (6 ^ 0x2d) << " ".length();
        constants[86] = 0x13 ^ 0x6a;
        constants[87] = 0xae ^ 0xc1;
        constants[88] = (0xbd ^ 0x8c) << " ".length() ^ (0x61 ^ 0x56);
        constants[89] = 0x66 ^ 5;
        constants[90] = (0x54 ^ 0x41) << (" ".length() << " ".length());
        constants[91] = (0x9c ^ 0xa9) << " ".length();
        constants[92] = 0x7f ^ 0x1a;
        constants[93] = 0x72 ^ 0x13 ^ (0x48 ^ 0x59) << " ".length();
        constants[94] = " ".length() << ("   ".length() << " ".length()) ^ (0xc ^ 0x3d);
        constants[95] = (0x12 ^ 0x27) << (" ".length() << " ".length()) ^ 109 + 75 - 135 + 100;
        constants[96] = (146 + 183 - 183 + 39 ^ (0x5f ^ 4) << " ".length()) << "   ".length();
        constants[97] = (0x81 ^ 0x8a ^ (0x79 ^ 0x72) << "   ".length() & ~((0xca ^ 0xc1) << "   ".length()))
                << "   ".length();
        constants[98] = (0xb4 ^ 0xa9) << (" ".length() << " ".length());
        constants[99] = 0xea ^ 0x83;
        constants[100] = (0x2b ^ 0x16) << " ".length();
        constants[101] = (0xbd ^ 0xba) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0xc0 ^ 0x87;
        constants[103] = (0xbc ^ 0xa1) << " ".length();
        constants[104] = 19 + 148 - 111 + 113 ^ (0xd3 ^ 0x9a) << " ".length();
        constants[105] = (0x38 ^ 0x37) << (" ".length() << " ".length());
        constants[106] = (30 + 32 - -29 + 44 ^ (0x4e ^ 0x1d) << " ".length()) << " ".length();
        constants[107] = (0xba ^ 0xa5) << " ".length();
        constants[108] = "   ".length() ^ (0x3a ^ 0x35) << (" ".length() << " ".length());
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0xaf ^ 0xbe) << (" ".length() << " ".length());
        constants[111] = (116 + 144 - 109 + 36 ^ (0x34 ^ 0x27) << "   ".length()) << " ".length();
        constants[112] = ((0x10 ^ 0x17) << (0x9b ^ 0x9e) ^ 103 + 149 - 145 + 90) << " ".length();
        constants[113] = 0x89 ^ 0xac ^ (0x5a ^ 0x6d) << " ".length();
        constants[114] = ((0x5a ^ 0x67) << " ".length() ^ (0x76 ^ 0x1f)) << (" ".length() << " ".length());
        constants[115] = " ".length() ^ (0xaf ^ 0x84) << " ".length();
        constants[116] = ((0x87 ^ 0x80) << (" ".length() << (" ".length() << " ".length())) ^ (0 ^ 0x47)) << " ".length();
        constants[117] = 8 ^ 0x51;
        constants[118] = (0xf8 ^ 0xb5) << " ".length() ^ 156 + 143 - 238 + 132;
        constants[119] = (1 ^ 0x16) << (" ".length() << " ".length());
        constants[120] = "   ".length() << (" ".length() << " ".length()) ^ (0x63 ^ 0x32);
        constants[121] = ((7 ^ 0x14) << (" ".length() << " ".length()) ^ (0x17 ^ 0x74)) << " ".length();
        constants[122] = (0x7c ^ 0x63) << " ".length() ^ (0xa0 ^ 0xc1);
        constants[123] = "   ".length() << ((0x45 ^ 0xc) << " ".length() ^ 117 + 86 - 70 + 18);
    }
    
    /**
     * Plain n < n2 comparison used by the loops in pollServer, so a loop whose bound is zero or
     * less does not run at all.
     */
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * True when the reference is set; it guards the socket close so that a null socket is never
     * closed.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * True for any int other than 0. pollServer passes 1 for a set flag and 0 for a clear one.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Inverse of isNonZero, used to run a step only while a flag is clear, such as sending the
     * request or showing the connecting screen.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Resets the state pollServer uses. running false ends a running loop at its next check, and
     * authenticated and connected false make the next run send the request and show the connecting
     * screen again. It also drops queue and the table, so cinitclone must run before pollServer is
     * used again; otherwise each pass fails on the table and the outer catch keeps retrying.
     */
    public static void clears() {
        ConnectionWorker2.running = false;
        ConnectionWorker2.authenticated = false;
        ConnectionWorker2.queue = null;
        ConnectionWorker2.connected = false;
        ConnectionWorker2.constants = null;
    }
    
    static {
        // Runs once when the class is initialized, before cinitclone, so the table and queue exist
        // before any static method of this class is first called.
        Static.regClass(50);
        cinitclone();
    }
}
