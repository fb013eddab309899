/*
 * Runs a background sync loop that keeps opening a socket to a server and sending
 * Session.handshake. Once the first reply matches an expected string, it reads a message block, a
 * server list and a catalog of entries into shared static state. Each fixed text the loop needs is
 * rebuilt on every pass from the int table numbers: a byte array goes through
 * StringDecoder.decodePairs, and the result is passed with a key, built the same way, to
 * StringDecoder.decryptBlowfish. The fixed texts are the host, the charset name, the expected
 * reply, the separators, the delimiters and the shown messages. The static initializer must run
 * cinitclone first, because run indexes numbers and appends to serverList. The loop retries after
 * network, protocol or parse errors, and it ends only when running is false, which run sets after
 * a full catalog parse and clears sets on reset.
 */
package app.net;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All behavior and state that run uses is static, so the loop, its flags and the shared server
 * list belong to the class rather than to any instance.
 */
public final class SyncClient3 {
    public int index;
    public SyncClient4[] handlers;
    /**
     * Loop condition for run, read only at the top of each pass. run sets it false after the
     * catalog is fully parsed and the screens are reloaded, and clears also sets it false. A pass
     * already under way still finishes its sleep and network exchange before the change is seen.
     */
    public static boolean running;
    /**
     * True only when the server's first reply line on the current socket equaled the expected
     * string. run resets it to false on every new socket before sending the handshake, so its
     * value reflects just the latest pass.
     */
    public static boolean authenticated;
    /**
     * Created by cinitclone and filled by run with one trimmed item per delimited piece of the
     * server line. run appends without removing earlier items. clears sets it to null, and it
     * stays null until cinitclone is called again.
     */
    public static ServerList serverList;
    /**
     * Starts false, so run calls GameCanvas.flush at the top of each pass until a handshake has
     * been written. Writing the handshake sets it true, after which the flush is skipped. clears
     * sets it back to false.
     */
    public static boolean flushRequested;
    // lookup table from which the encoded strings below are assembled
    private static int[] numbers;

    static {
        Static.regClass(148);
        // cinitclone has to run here before any call to run, because it allocates numbers, which
        // every string in run is built from, and the serverList that run appends to.
        cinitclone();
    }

    /**
     * Does not return until running is false, so the calling thread is held for the whole sync.
     * Each pass sleeps, connects, writes the handshake and, on a matching reply, reads the
     * response in a fixed line order: header, line count, that many body lines, footer, catalog
     * line, server line. A failure shows a message where one is built, and the next pass starts
     * over with a fresh socket. Only a pass that parses the catalog completely leaves running
     * false and ends the loop.
     */
    public static void run() {
        // running is tested only here, so a false value set during a pass takes effect after that
        // pass finishes. Passes that leave through the outer catch also come back here through
        // continue.
        while (nonZero(running ? 1 : 0)) {
            // The attempt label lets the connection catch leave the pass with break attempt after
            // showing its message. That skips the rest of the pass body and goes straight back to
            // the running check.
            attempt: {
                // This outer try covers the work done before and around the connection: the flush,
                // the sleep and building the host string. Its catch swallows those failures and
                // continues the loop, so even an InterruptedException from the sleep does not stop
                // run. Because sleep clears the thread's interrupt flag when it throws, the next
                // sleep waits normally.
                try {
                    // flushRequested is false until a handshake has been written. So
                    // GameCanvas.flush runs on every pass before the first handshake, including
                    // passes that fail before connecting, and again after clears resets the flag.
                    if (isZero(flushRequested ? 1 : 0)) {
                        GameCanvas.flush();
                    }
                    // The 3120 ms pause comes before every attempt, including the very first. It
                    // also spaces out retries after a failed pass, so a server that keeps refusing
                    // is contacted roughly once every 3.1 seconds plus connect and read time.
                    Thread.sleep(3120L);
                    // The host is built in two steps. This array, filled by index from numbers,
                    // goes through decodePairs to give the encoded text. The key array below goes
                    // through the same decoder, and decryptBlowfish then combines both into the
                    // host. Both arrays are locals rebuilt on every pass.
                    byte[] hostBytes = new byte[numbers[0]];
                    hostBytes[numbers[1]] = (byte) numbers[1];
                    hostBytes[numbers[2]] = (byte) numbers[3];
                    hostBytes[numbers[4]] = (byte) numbers[1];
                    hostBytes[numbers[5]] = (byte) numbers[6];
                    hostBytes[numbers[7]] = (byte) numbers[1];
                    hostBytes[numbers[8]] = (byte) numbers[9];
                    hostBytes[numbers[10]] = (byte) numbers[1];
                    hostBytes[numbers[11]] = (byte) numbers[12];
                    hostBytes[numbers[13]] = (byte) numbers[1];
                    hostBytes[numbers[14]] = (byte) numbers[15];
                    hostBytes[numbers[16]] = (byte) numbers[1];
                    hostBytes[numbers[17]] = (byte) numbers[18];
                    hostBytes[numbers[19]] = (byte) numbers[1];
                    hostBytes[numbers[20]] = (byte) numbers[18];
                    hostBytes[numbers[21]] = (byte) numbers[1];
                    hostBytes[numbers[22]] = (byte) numbers[23];
                    String hostText = StringDecoder.decodePairs(hostBytes);
                    // The key array takes its length from a different table element than the text
                    // array. Every index written into it must stay below that length, or an
                    // ArrayIndexOutOfBoundsException ends the pass in the outer catch. Slots that
                    // are never written keep Java's default of zero.
                    byte[] hostKeyBytes = new byte[numbers[12]];
                    hostKeyBytes[numbers[1]] = (byte) numbers[1];
                    hostKeyBytes[numbers[2]] = (byte) numbers[24];
                    hostKeyBytes[numbers[4]] = (byte) numbers[1];
                    hostKeyBytes[numbers[5]] = (byte) numbers[25];
                    hostKeyBytes[numbers[7]] = (byte) numbers[1];
                    hostKeyBytes[numbers[8]] = (byte) numbers[26];
                    hostKeyBytes[numbers[10]] = (byte) numbers[1];
                    hostKeyBytes[numbers[11]] = (byte) numbers[27];
                    hostKeyBytes[numbers[13]] = (byte) numbers[1];
                    hostKeyBytes[numbers[14]] = (byte) numbers[28];
                    hostKeyBytes[numbers[16]] = (byte) numbers[1];
                    hostKeyBytes[numbers[17]] = (byte) numbers[29];
                    hostKeyBytes[numbers[19]] = (byte) numbers[1];
                    hostKeyBytes[numbers[20]] = (byte) numbers[30];
                    hostKeyBytes[numbers[21]] = (byte) numbers[1];
                    hostKeyBytes[numbers[22]] = (byte) numbers[23];
                    hostKeyBytes[numbers[0]] = (byte) numbers[1];
                    hostKeyBytes[numbers[31]] = (byte) numbers[15];
                    hostKeyBytes[numbers[32]] = (byte) numbers[1];
                    hostKeyBytes[numbers[33]] = (byte) numbers[3];
                    hostKeyBytes[numbers[34]] = (byte) numbers[1];
                    hostKeyBytes[numbers[35]] = (byte) numbers[36];
                    hostKeyBytes[numbers[37]] = (byte) numbers[1];
                    hostKeyBytes[numbers[38]] = (byte) numbers[39];
                    hostKeyBytes[numbers[40]] = (byte) numbers[1];
                    hostKeyBytes[numbers[41]] = (byte) numbers[42];
                    hostKeyBytes[numbers[43]] = (byte) numbers[1];
                    hostKeyBytes[numbers[44]] = (byte) numbers[36];
                    hostKeyBytes[numbers[45]] = (byte) numbers[1];
                    hostKeyBytes[numbers[46]] = (byte) numbers[47];
                    hostKeyBytes[numbers[48]] = (byte) numbers[1];
                    hostKeyBytes[numbers[49]] = (byte) numbers[50];
                    hostKeyBytes[numbers[51]] = (byte) numbers[1];
                    hostKeyBytes[numbers[52]] = (byte) numbers[53];
                    hostKeyBytes[numbers[54]] = (byte) numbers[1];
                    hostKeyBytes[numbers[55]] = (byte) numbers[28];
                    hostKeyBytes[numbers[56]] = (byte) numbers[1];
                    hostKeyBytes[numbers[57]] = (byte) numbers[42];
                    hostKeyBytes[numbers[58]] = (byte) numbers[1];
                    hostKeyBytes[numbers[59]] = (byte) numbers[6];
                    hostKeyBytes[numbers[60]] = (byte) numbers[1];
                    hostKeyBytes[numbers[61]] = (byte) numbers[36];
                    hostKeyBytes[numbers[62]] = (byte) numbers[1];
                    hostKeyBytes[numbers[50]] = (byte) numbers[27];
                    hostKeyBytes[numbers[63]] = (byte) numbers[1];
                    hostKeyBytes[numbers[64]] = (byte) numbers[65];
                    hostKeyBytes[numbers[66]] = (byte) numbers[1];
                    hostKeyBytes[numbers[67]] = (byte) numbers[65];
                    // This decode happens before the inner try. If decodePairs or decryptBlowfish
                    // throws here, the outer catch continues the loop without showing any message.
                    String host = StringDecoder.decryptBlowfish(hostText, StringDecoder.decodePairs(hostKeyBytes));
                    // The port also comes from the table, so the endpoint can only be changed by
                    // editing numbers together with the byte arrays that read it.
                    int port = numbers[68];
                    // Try-with-resources closes the socket whenever the pass leaves this block,
                    // whether by success, an exception or a break. An exception thrown by
                    // SocketUtil.connect itself is caught by this statement's own catch. A refused
                    // or unreachable host therefore shows the failure message rather than reaching
                    // the outer catch.
                    try (Socket socket = SocketUtil.connect(host, port)) {
                        // The writer and reader below wrap this socket's own streams and are not
                        // closed separately; closing the socket at the end of the block closes its
                        // streams.
                        OutputStream outputStream = socket.getOutputStream();
                        // The writer's charset name is rebuilt here. The reader's name further
                        // down is produced from exactly the same table entries and the same key.
                        // Both directions therefore use one charset, and the two copies must be
                        // changed together.
                        byte[] writerCharsetBytes = new byte[numbers[0]];
                        writerCharsetBytes[numbers[1]] = (byte) numbers[1];
                        writerCharsetBytes[numbers[2]] = (byte) numbers[18];
                        writerCharsetBytes[numbers[4]] = (byte) numbers[1];
                        writerCharsetBytes[numbers[5]] = (byte) numbers[69];
                        writerCharsetBytes[numbers[7]] = (byte) numbers[1];
                        writerCharsetBytes[numbers[8]] = (byte) numbers[70];
                        writerCharsetBytes[numbers[10]] = (byte) numbers[1];
                        writerCharsetBytes[numbers[11]] = (byte) numbers[18];
                        writerCharsetBytes[numbers[13]] = (byte) numbers[1];
                        writerCharsetBytes[numbers[14]] = (byte) numbers[12];
                        writerCharsetBytes[numbers[16]] = (byte) numbers[1];
                        writerCharsetBytes[numbers[17]] = (byte) numbers[18];
                        writerCharsetBytes[numbers[19]] = (byte) numbers[1];
                        writerCharsetBytes[numbers[20]] = (byte) numbers[6];
                        writerCharsetBytes[numbers[21]] = (byte) numbers[1];
                        writerCharsetBytes[numbers[22]] = (byte) numbers[71];
                        String writerCharsetText = StringDecoder.decodePairs(writerCharsetBytes);
                        byte[] writerCharsetKeyBytes = new byte[numbers[40]];
                        writerCharsetKeyBytes[numbers[1]] = (byte) numbers[1];
                        writerCharsetKeyBytes[numbers[2]] = (byte) numbers[50];
                        writerCharsetKeyBytes[numbers[4]] = (byte) numbers[1];
                        writerCharsetKeyBytes[numbers[5]] = (byte) numbers[72];
                        writerCharsetKeyBytes[numbers[7]] = (byte) numbers[1];
                        writerCharsetKeyBytes[numbers[8]] = (byte) numbers[73];
                        writerCharsetKeyBytes[numbers[10]] = (byte) numbers[1];
                        writerCharsetKeyBytes[numbers[11]] = (byte) numbers[70];
                        writerCharsetKeyBytes[numbers[13]] = (byte) numbers[1];
                        writerCharsetKeyBytes[numbers[14]] = (byte) numbers[74];
                        writerCharsetKeyBytes[numbers[16]] = (byte) numbers[1];
                        writerCharsetKeyBytes[numbers[17]] = (byte) numbers[75];
                        writerCharsetKeyBytes[numbers[19]] = (byte) numbers[1];
                        writerCharsetKeyBytes[numbers[20]] = (byte) numbers[15];
                        writerCharsetKeyBytes[numbers[21]] = (byte) numbers[1];
                        writerCharsetKeyBytes[numbers[22]] = (byte) numbers[76];
                        writerCharsetKeyBytes[numbers[0]] = (byte) numbers[1];
                        writerCharsetKeyBytes[numbers[31]] = (byte) numbers[77];
                        writerCharsetKeyBytes[numbers[32]] = (byte) numbers[1];
                        writerCharsetKeyBytes[numbers[33]] = (byte) numbers[53];
                        writerCharsetKeyBytes[numbers[34]] = (byte) numbers[1];
                        writerCharsetKeyBytes[numbers[35]] = (byte) numbers[78];
                        writerCharsetKeyBytes[numbers[37]] = (byte) numbers[1];
                        writerCharsetKeyBytes[numbers[38]] = (byte) numbers[65];
                        // The third argument is numbers[2] != 0. numbers[2] is " ".length(), which
                        // is 1, so autoflush is on and println sends the handshake immediately. An
                        // unknown charset name makes OutputStreamWriter throw
                        // UnsupportedEncodingException, which the connection catch reports like
                        // any other connection failure.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                StringDecoder.decryptBlowfish(writerCharsetText, StringDecoder.decodePairs(writerCharsetKeyBytes))),
                                numbers[2] != 0);
                        // The input side is wrapped in a BufferedReader because the whole response
                        // is read line by line with readLine.
                        InputStream inputStream = socket.getInputStream();
                        byte[] readerCharsetBytes = new byte[numbers[0]];
                        readerCharsetBytes[numbers[1]] = (byte) numbers[1];
                        readerCharsetBytes[numbers[2]] = (byte) numbers[18];
                        readerCharsetBytes[numbers[4]] = (byte) numbers[1];
                        readerCharsetBytes[numbers[5]] = (byte) numbers[69];
                        readerCharsetBytes[numbers[7]] = (byte) numbers[1];
                        readerCharsetBytes[numbers[8]] = (byte) numbers[70];
                        readerCharsetBytes[numbers[10]] = (byte) numbers[1];
                        readerCharsetBytes[numbers[11]] = (byte) numbers[18];
                        readerCharsetBytes[numbers[13]] = (byte) numbers[1];
                        readerCharsetBytes[numbers[14]] = (byte) numbers[12];
                        readerCharsetBytes[numbers[16]] = (byte) numbers[1];
                        readerCharsetBytes[numbers[17]] = (byte) numbers[18];
                        readerCharsetBytes[numbers[19]] = (byte) numbers[1];
                        readerCharsetBytes[numbers[20]] = (byte) numbers[6];
                        readerCharsetBytes[numbers[21]] = (byte) numbers[1];
                        readerCharsetBytes[numbers[22]] = (byte) numbers[71];
                        String readerCharsetText = StringDecoder.decodePairs(readerCharsetBytes);
                        byte[] readerCharsetKeyBytes = new byte[numbers[40]];
                        readerCharsetKeyBytes[numbers[1]] = (byte) numbers[1];
                        readerCharsetKeyBytes[numbers[2]] = (byte) numbers[50];
                        readerCharsetKeyBytes[numbers[4]] = (byte) numbers[1];
                        readerCharsetKeyBytes[numbers[5]] = (byte) numbers[72];
                        readerCharsetKeyBytes[numbers[7]] = (byte) numbers[1];
                        readerCharsetKeyBytes[numbers[8]] = (byte) numbers[73];
                        readerCharsetKeyBytes[numbers[10]] = (byte) numbers[1];
                        readerCharsetKeyBytes[numbers[11]] = (byte) numbers[70];
                        readerCharsetKeyBytes[numbers[13]] = (byte) numbers[1];
                        readerCharsetKeyBytes[numbers[14]] = (byte) numbers[74];
                        readerCharsetKeyBytes[numbers[16]] = (byte) numbers[1];
                        readerCharsetKeyBytes[numbers[17]] = (byte) numbers[75];
                        readerCharsetKeyBytes[numbers[19]] = (byte) numbers[1];
                        readerCharsetKeyBytes[numbers[20]] = (byte) numbers[15];
                        readerCharsetKeyBytes[numbers[21]] = (byte) numbers[1];
                        readerCharsetKeyBytes[numbers[22]] = (byte) numbers[76];
                        readerCharsetKeyBytes[numbers[0]] = (byte) numbers[1];
                        readerCharsetKeyBytes[numbers[31]] = (byte) numbers[77];
                        readerCharsetKeyBytes[numbers[32]] = (byte) numbers[1];
                        readerCharsetKeyBytes[numbers[33]] = (byte) numbers[53];
                        readerCharsetKeyBytes[numbers[34]] = (byte) numbers[1];
                        readerCharsetKeyBytes[numbers[35]] = (byte) numbers[78];
                        readerCharsetKeyBytes[numbers[37]] = (byte) numbers[1];
                        readerCharsetKeyBytes[numbers[38]] = (byte) numbers[65];
                        // Decodes replies with the same charset name that the writer encodes with,
                        // built from identical inputs.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StringDecoder.decryptBlowfish(readerCharsetText, StringDecoder.decodePairs(readerCharsetKeyBytes))));
                        // authenticated is cleared first, so every pass sends the handshake on
                        // its new socket; the reply below sets it again.
                        authenticated = false;
                        if (isZero(authenticated ? 1 : 0)) {
                            // PrintWriter does not throw on write errors. A connection that broke
                            // before this point therefore goes unnoticed until the readLine below
                            // returns null or throws.
                            writer.println(Session.handshake);
                            // numbers[2] is 1, so this sets flushRequested true. That stops the
                            // GameCanvas.flush call at the top of every later pass, even if the
                            // rest of this pass fails.
                            flushRequested = numbers[2] != 0;
                        }
                        // readLine returns null when the server closes without replying, and
                        // calling trim on null throws NullPointerException. The connection catch
                        // turns that into the failure message and a retry. The trim removes
                        // whitespace around the reply before the comparison.
                        String reply = reader.readLine().trim();
                        // The expected reply is rebuilt the same two-step way as the host. Only
                        // the server's reply is trimmed, not this text, so the match is exact and
                        // case-sensitive against the decrypted string.
                        byte[] expectedBytes = new byte[numbers[0]];
                        expectedBytes[numbers[1]] = (byte) numbers[1];
                        expectedBytes[numbers[2]] = (byte) numbers[23];
                        expectedBytes[numbers[4]] = (byte) numbers[1];
                        expectedBytes[numbers[5]] = (byte) numbers[9];
                        expectedBytes[numbers[7]] = (byte) numbers[1];
                        expectedBytes[numbers[8]] = (byte) numbers[15];
                        expectedBytes[numbers[10]] = (byte) numbers[1];
                        expectedBytes[numbers[11]] = (byte) numbers[23];
                        expectedBytes[numbers[13]] = (byte) numbers[1];
                        expectedBytes[numbers[14]] = (byte) numbers[9];
                        expectedBytes[numbers[16]] = (byte) numbers[1];
                        expectedBytes[numbers[17]] = (byte) numbers[47];
                        expectedBytes[numbers[19]] = (byte) numbers[1];
                        expectedBytes[numbers[20]] = (byte) numbers[79];
                        expectedBytes[numbers[21]] = (byte) numbers[1];
                        expectedBytes[numbers[22]] = (byte) numbers[18];
                        String expectedText = StringDecoder.decodePairs(expectedBytes);
                        byte[] expectedKeyBytes = new byte[numbers[40]];
                        expectedKeyBytes[numbers[1]] = (byte) numbers[1];
                        expectedKeyBytes[numbers[2]] = (byte) numbers[80];
                        expectedKeyBytes[numbers[4]] = (byte) numbers[1];
                        expectedKeyBytes[numbers[5]] = (byte) numbers[42];
                        expectedKeyBytes[numbers[7]] = (byte) numbers[1];
                        expectedKeyBytes[numbers[8]] = (byte) numbers[81];
                        expectedKeyBytes[numbers[10]] = (byte) numbers[1];
                        expectedKeyBytes[numbers[11]] = (byte) numbers[26];
                        expectedKeyBytes[numbers[13]] = (byte) numbers[1];
                        expectedKeyBytes[numbers[14]] = (byte) numbers[81];
                        expectedKeyBytes[numbers[16]] = (byte) numbers[1];
                        expectedKeyBytes[numbers[17]] = (byte) numbers[29];
                        expectedKeyBytes[numbers[19]] = (byte) numbers[1];
                        expectedKeyBytes[numbers[20]] = (byte) numbers[72];
                        expectedKeyBytes[numbers[21]] = (byte) numbers[1];
                        expectedKeyBytes[numbers[22]] = (byte) numbers[82];
                        expectedKeyBytes[numbers[0]] = (byte) numbers[1];
                        expectedKeyBytes[numbers[31]] = (byte) numbers[77];
                        expectedKeyBytes[numbers[32]] = (byte) numbers[1];
                        expectedKeyBytes[numbers[33]] = (byte) numbers[83];
                        expectedKeyBytes[numbers[34]] = (byte) numbers[1];
                        expectedKeyBytes[numbers[35]] = (byte) numbers[27];
                        expectedKeyBytes[numbers[37]] = (byte) numbers[1];
                        expectedKeyBytes[numbers[38]] = (byte) numbers[65];
                        // authenticated simply stores the comparison result. A mismatched reply
                        // leaves it false, and the else branch then shows the server's next line
                        // instead of reading any data.
                        authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedText, StringDecoder.decodePairs(expectedKeyBytes)));
                        if (nonZero(authenticated ? 1 : 0)) {
                            // After a match the rest of the response must arrive in this order:
                            // header line, decimal line count, that many body lines, footer line,
                            // catalog line, server line. Each readLine consumes exactly one of
                            // these, so one extra or missing line on the wire shifts every later
                            // field. The header is stored as read, null included.
                            String header = reader.readLine();
                            // Integer.parseInt throws NumberFormatException for null, empty or
                            // space-padded text. So a padded count or a stream that ended here
                            // fails the pass through the connection catch. A count of zero or
                            // below reads no body lines and leaves the body empty.
                            int lineCount = Integer.parseInt(reader.readLine());
                            // Collects the body lines, each followed by the decrypted separator.
                            StringBuffer body = new StringBuffer();
                            // numbers[1] evaluates to 0, so the counter starts at zero and the
                            // loop reads exactly lineCount lines.
                            int lineIndex = numbers[1];
                            while (lessThan(lineIndex, lineCount)) {
                                String bodyLine = reader.readLine();
                                // A body shorter than the announced count means the stream ended
                                // early. Throwing EOFException sends the pass to the connection
                                // catch instead of appending a null line.
                                if (bodyLine == null) {
                                    throw new EOFException();
                                }
                                // append returns the same buffer, so appending the separator to
                                // appended extends body itself. The separator follows every line,
                                // including the last. With lineCount 2 and lines a and b, the body
                                // becomes a, separator, b, separator.
                                StringBuffer appended = body.append(bodyLine);
                                // The separator is decoded and decrypted again for each body line.
                                // Its inputs are fixed, so every line gets the same separator.
                                byte[] separatorBytes = new byte[numbers[0]];
                                separatorBytes[numbers[1]] = (byte) numbers[1];
                                separatorBytes[numbers[2]] = (byte) numbers[12];
                                separatorBytes[numbers[4]] = (byte) numbers[1];
                                separatorBytes[numbers[5]] = (byte) numbers[6];
                                separatorBytes[numbers[7]] = (byte) numbers[1];
                                separatorBytes[numbers[8]] = (byte) numbers[9];
                                separatorBytes[numbers[10]] = (byte) numbers[1];
                                separatorBytes[numbers[11]] = (byte) numbers[69];
                                separatorBytes[numbers[13]] = (byte) numbers[1];
                                separatorBytes[numbers[14]] = (byte) numbers[3];
                                separatorBytes[numbers[16]] = (byte) numbers[1];
                                separatorBytes[numbers[17]] = (byte) numbers[79];
                                separatorBytes[numbers[19]] = (byte) numbers[1];
                                separatorBytes[numbers[20]] = (byte) numbers[6];
                                separatorBytes[numbers[21]] = (byte) numbers[1];
                                separatorBytes[numbers[22]] = (byte) numbers[84];
                                String separatorText = StringDecoder.decodePairs(separatorBytes);
                                byte[] separatorKeyBytes = new byte[numbers[40]];
                                separatorKeyBytes[numbers[1]] = (byte) numbers[1];
                                separatorKeyBytes[numbers[2]] = (byte) numbers[25];
                                separatorKeyBytes[numbers[4]] = (byte) numbers[1];
                                separatorKeyBytes[numbers[5]] = (byte) numbers[85];
                                separatorKeyBytes[numbers[7]] = (byte) numbers[1];
                                separatorKeyBytes[numbers[8]] = (byte) numbers[70];
                                separatorKeyBytes[numbers[10]] = (byte) numbers[1];
                                separatorKeyBytes[numbers[11]] = (byte) numbers[86];
                                separatorKeyBytes[numbers[13]] = (byte) numbers[1];
                                separatorKeyBytes[numbers[14]] = (byte) numbers[79];
                                separatorKeyBytes[numbers[16]] = (byte) numbers[1];
                                separatorKeyBytes[numbers[17]] = (byte) numbers[87];
                                separatorKeyBytes[numbers[19]] = (byte) numbers[1];
                                separatorKeyBytes[numbers[20]] = (byte) numbers[76];
                                separatorKeyBytes[numbers[21]] = (byte) numbers[1];
                                separatorKeyBytes[numbers[22]] = (byte) numbers[28];
                                separatorKeyBytes[numbers[0]] = (byte) numbers[1];
                                separatorKeyBytes[numbers[31]] = (byte) numbers[74];
                                separatorKeyBytes[numbers[32]] = (byte) numbers[1];
                                separatorKeyBytes[numbers[33]] = (byte) numbers[47];
                                separatorKeyBytes[numbers[34]] = (byte) numbers[1];
                                separatorKeyBytes[numbers[35]] = (byte) numbers[88];
                                separatorKeyBytes[numbers[37]] = (byte) numbers[1];
                                separatorKeyBytes[numbers[38]] = (byte) numbers[65];
                                // The decrypted separator is appended right after the body line
                                // read in this same iteration.
                                appended.append(StringDecoder.decryptBlowfish(separatorText, StringDecoder.decodePairs(separatorKeyBytes)));
                                "".length();
                                lineIndex++;
                                "".length();
                                if (-" ".length() > "   ".length()) {
                                    return;
                                }
                            }
                            // The footer is read right after the last counted body line. If the
                            // stream has ended it is null, and it is still stored as is.
                            String footer = reader.readLine();
                            // Header, joined body and footer are appended one after another in
                            // that order. They are added before the catalog and server lines are
                            // read, so they stay in Inbox.messages even when a later step of this
                            // pass fails.
                            Inbox.messages.addElement(header);
                            Inbox.messages.addElement(body.toString());
                            Inbox.messages.addElement(footer);
                            // The catalog line comes before the server line on the wire but is
                            // parsed after it, so its text is held here while the servers are
                            // handled.
                            String catalogLine = reader.readLine();
                            String serverLine = reader.readLine();
                            // Delimiter for the server line. It is built from the same table
                            // entries and key as the catalog entry delimiter below, so both lines
                            // are split on one delimiter.
                            byte[] delimiterBytes = new byte[numbers[0]];
                            delimiterBytes[numbers[1]] = (byte) numbers[1];
                            delimiterBytes[numbers[2]] = (byte) numbers[70];
                            delimiterBytes[numbers[4]] = (byte) numbers[1];
                            delimiterBytes[numbers[5]] = (byte) numbers[12];
                            delimiterBytes[numbers[7]] = (byte) numbers[1];
                            delimiterBytes[numbers[8]] = (byte) numbers[18];
                            delimiterBytes[numbers[10]] = (byte) numbers[1];
                            delimiterBytes[numbers[11]] = (byte) numbers[53];
                            delimiterBytes[numbers[13]] = (byte) numbers[1];
                            delimiterBytes[numbers[14]] = (byte) numbers[12];
                            delimiterBytes[numbers[16]] = (byte) numbers[1];
                            delimiterBytes[numbers[17]] = (byte) numbers[47];
                            delimiterBytes[numbers[19]] = (byte) numbers[1];
                            delimiterBytes[numbers[20]] = (byte) numbers[89];
                            delimiterBytes[numbers[21]] = (byte) numbers[1];
                            delimiterBytes[numbers[22]] = (byte) numbers[3];
                            String delimiterText = StringDecoder.decodePairs(delimiterBytes);
                            byte[] delimiterKeyBytes = new byte[numbers[40]];
                            delimiterKeyBytes[numbers[1]] = (byte) numbers[1];
                            delimiterKeyBytes[numbers[2]] = (byte) numbers[18];
                            delimiterKeyBytes[numbers[4]] = (byte) numbers[1];
                            delimiterKeyBytes[numbers[5]] = (byte) numbers[80];
                            delimiterKeyBytes[numbers[7]] = (byte) numbers[1];
                            delimiterKeyBytes[numbers[8]] = (byte) numbers[75];
                            delimiterKeyBytes[numbers[10]] = (byte) numbers[1];
                            delimiterKeyBytes[numbers[11]] = (byte) numbers[28];
                            delimiterKeyBytes[numbers[13]] = (byte) numbers[1];
                            delimiterKeyBytes[numbers[14]] = (byte) numbers[90];
                            delimiterKeyBytes[numbers[16]] = (byte) numbers[1];
                            delimiterKeyBytes[numbers[17]] = (byte) numbers[18];
                            delimiterKeyBytes[numbers[19]] = (byte) numbers[1];
                            delimiterKeyBytes[numbers[20]] = (byte) numbers[30];
                            delimiterKeyBytes[numbers[21]] = (byte) numbers[1];
                            delimiterKeyBytes[numbers[22]] = (byte) numbers[91];
                            delimiterKeyBytes[numbers[0]] = (byte) numbers[1];
                            delimiterKeyBytes[numbers[31]] = (byte) numbers[53];
                            delimiterKeyBytes[numbers[32]] = (byte) numbers[1];
                            delimiterKeyBytes[numbers[33]] = (byte) numbers[25];
                            delimiterKeyBytes[numbers[34]] = (byte) numbers[1];
                            delimiterKeyBytes[numbers[35]] = (byte) numbers[27];
                            delimiterKeyBytes[numbers[37]] = (byte) numbers[1];
                            delimiterKeyBytes[numbers[38]] = (byte) numbers[65];
                            // TextUtil.split cuts the server line at the decrypted delimiter, and
                            // each piece then becomes one server item.
                            String[] servers = TextUtil.split(serverLine, StringDecoder.decryptBlowfish(delimiterText, StringDecoder.decodePairs(delimiterKeyBytes)));
                            int serverIndex = numbers[1];
                            // Walks every piece in order, so serverList gains them in the same
                            // order as the server line.
                            while (lessThan(serverIndex, servers.length)) {
                                // Each piece is trimmed, so spaces around the delimiter never
                                // reach the list. Items are appended to the shared list without
                                // clearing it first. If this pass later fails in catalog parsing
                                // and the loop retries, the same servers are added again on the
                                // next successful read.
                                SyncClient3.serverList.addElement(servers[serverIndex].trim());
                                serverIndex++;
                                "".length();
                                if (" ".length() << " ".length() > " ".length() << " ".length()) {
                                    return;
                                }
                            }
                            // The current selection is cleared before the catalog is rebuilt, and
                            // it stays cleared even if parsing below fails.
                            GameCanvas.selected = null;
                            // The parse label lets the catalog catch show its message and leave
                            // this block with break parse. running is then still true, so the loop
                            // retries on a fresh socket after this one is closed.
                            parse: {
                                try {
                                    // The entry delimiter is built from exactly the same table
                                    // entries and key as the server-line delimiter above.
                                    byte[] entryDelimiterBytes = new byte[numbers[0]];
                                    entryDelimiterBytes[numbers[1]] = (byte) numbers[1];
                                    entryDelimiterBytes[numbers[2]] = (byte) numbers[70];
                                    entryDelimiterBytes[numbers[4]] = (byte) numbers[1];
                                    entryDelimiterBytes[numbers[5]] = (byte) numbers[12];
                                    entryDelimiterBytes[numbers[7]] = (byte) numbers[1];
                                    entryDelimiterBytes[numbers[8]] = (byte) numbers[18];
                                    entryDelimiterBytes[numbers[10]] = (byte) numbers[1];
                                    entryDelimiterBytes[numbers[11]] = (byte) numbers[53];
                                    entryDelimiterBytes[numbers[13]] = (byte) numbers[1];
                                    entryDelimiterBytes[numbers[14]] = (byte) numbers[12];
                                    entryDelimiterBytes[numbers[16]] = (byte) numbers[1];
                                    entryDelimiterBytes[numbers[17]] = (byte) numbers[47];
                                    entryDelimiterBytes[numbers[19]] = (byte) numbers[1];
                                    entryDelimiterBytes[numbers[20]] = (byte) numbers[89];
                                    entryDelimiterBytes[numbers[21]] = (byte) numbers[1];
                                    entryDelimiterBytes[numbers[22]] = (byte) numbers[3];
                                    String entryDelimiterText = StringDecoder.decodePairs(entryDelimiterBytes);
                                    byte[] entryDelimiterKeyBytes = new byte[numbers[40]];
                                    entryDelimiterKeyBytes[numbers[1]] = (byte) numbers[1];
                                    entryDelimiterKeyBytes[numbers[2]] = (byte) numbers[18];
                                    entryDelimiterKeyBytes[numbers[4]] = (byte) numbers[1];
                                    entryDelimiterKeyBytes[numbers[5]] = (byte) numbers[80];
                                    entryDelimiterKeyBytes[numbers[7]] = (byte) numbers[1];
                                    entryDelimiterKeyBytes[numbers[8]] = (byte) numbers[75];
                                    entryDelimiterKeyBytes[numbers[10]] = (byte) numbers[1];
                                    entryDelimiterKeyBytes[numbers[11]] = (byte) numbers[28];
                                    entryDelimiterKeyBytes[numbers[13]] = (byte) numbers[1];
                                    entryDelimiterKeyBytes[numbers[14]] = (byte) numbers[90];
                                    entryDelimiterKeyBytes[numbers[16]] = (byte) numbers[1];
                                    entryDelimiterKeyBytes[numbers[17]] = (byte) numbers[18];
                                    entryDelimiterKeyBytes[numbers[19]] = (byte) numbers[1];
                                    entryDelimiterKeyBytes[numbers[20]] = (byte) numbers[30];
                                    entryDelimiterKeyBytes[numbers[21]] = (byte) numbers[1];
                                    entryDelimiterKeyBytes[numbers[22]] = (byte) numbers[91];
                                    entryDelimiterKeyBytes[numbers[0]] = (byte) numbers[1];
                                    entryDelimiterKeyBytes[numbers[31]] = (byte) numbers[53];
                                    entryDelimiterKeyBytes[numbers[32]] = (byte) numbers[1];
                                    entryDelimiterKeyBytes[numbers[33]] = (byte) numbers[25];
                                    entryDelimiterKeyBytes[numbers[34]] = (byte) numbers[1];
                                    entryDelimiterKeyBytes[numbers[35]] = (byte) numbers[27];
                                    entryDelimiterKeyBytes[numbers[37]] = (byte) numbers[1];
                                    entryDelimiterKeyBytes[numbers[38]] = (byte) numbers[65];
                                    // The catalog line is split into entries, one per delimited
                                    // piece; the number of pieces sets the size of every Catalog
                                    // array.
                                    String[] entries = TextUtil.split(catalogLine, StringDecoder.decryptBlowfish(entryDelimiterText, StringDecoder.decodePairs(entryDelimiterKeyBytes)));
                                    // All five Catalog arrays are replaced with length
                                    // entries.length, so index i refers to the same entry in each.
                                    // If parsing stops partway, the arrays keep their new length
                                    // with the later slots left at null or zero, and the refresh
                                    // calls below are skipped.
                                    Catalog.names = new String[entries.length];
                                    Catalog.texts = new String[entries.length];
                                    Catalog.values = new short[entries.length];
                                    Catalog.flags = new byte[entries.length];
                                    Catalog.indices = new int[entries.length];
                                    // Starts at numbers[1], which is 0, so every entry from the
                                    // first one is stored.
                                    int entryIndex = numbers[1];
                                    // Entries are stored at the same index they had in the split
                                    // result, so their order on the wire is the order in Catalog.
                                    while (lessThan(entryIndex, entries.length)) {
                                        // Each entry is trimmed before it is split, but the
                                        // individual fields are not trimmed. Whitespace beside the
                                        // field delimiter therefore reaches parseShort or
                                        // parseByte and makes them throw.
                                        String entry = entries[entryIndex].trim();
                                        // The field delimiter is rebuilt for each entry from its
                                        // own table entries and key, which differ from those of
                                        // the entry delimiter.
                                        byte[] fieldDelimiterBytes = new byte[numbers[0]];
                                        fieldDelimiterBytes[numbers[1]] = (byte) numbers[1];
                                        fieldDelimiterBytes[numbers[2]] = (byte) numbers[92];
                                        fieldDelimiterBytes[numbers[4]] = (byte) numbers[1];
                                        fieldDelimiterBytes[numbers[5]] = (byte) numbers[79];
                                        fieldDelimiterBytes[numbers[7]] = (byte) numbers[1];
                                        fieldDelimiterBytes[numbers[8]] = (byte) numbers[69];
                                        fieldDelimiterBytes[numbers[10]] = (byte) numbers[1];
                                        fieldDelimiterBytes[numbers[11]] = (byte) numbers[89];
                                        fieldDelimiterBytes[numbers[13]] = (byte) numbers[1];
                                        fieldDelimiterBytes[numbers[14]] = (byte) numbers[12];
                                        fieldDelimiterBytes[numbers[16]] = (byte) numbers[1];
                                        fieldDelimiterBytes[numbers[17]] = (byte) numbers[79];
                                        fieldDelimiterBytes[numbers[19]] = (byte) numbers[1];
                                        fieldDelimiterBytes[numbers[20]] = (byte) numbers[15];
                                        fieldDelimiterBytes[numbers[21]] = (byte) numbers[1];
                                        fieldDelimiterBytes[numbers[22]] = (byte) numbers[23];
                                        String fieldDelimiterText = StringDecoder.decodePairs(fieldDelimiterBytes);
                                        byte[] fieldDelimiterKeyBytes = new byte[numbers[40]];
                                        fieldDelimiterKeyBytes[numbers[1]] = (byte) numbers[1];
                                        fieldDelimiterKeyBytes[numbers[2]] = (byte) numbers[3];
                                        fieldDelimiterKeyBytes[numbers[4]] = (byte) numbers[1];
                                        fieldDelimiterKeyBytes[numbers[5]] = (byte) numbers[93];
                                        fieldDelimiterKeyBytes[numbers[7]] = (byte) numbers[1];
                                        fieldDelimiterKeyBytes[numbers[8]] = (byte) numbers[42];
                                        fieldDelimiterKeyBytes[numbers[10]] = (byte) numbers[1];
                                        fieldDelimiterKeyBytes[numbers[11]] = (byte) numbers[23];
                                        fieldDelimiterKeyBytes[numbers[13]] = (byte) numbers[1];
                                        fieldDelimiterKeyBytes[numbers[14]] = (byte) numbers[12];
                                        fieldDelimiterKeyBytes[numbers[16]] = (byte) numbers[1];
                                        fieldDelimiterKeyBytes[numbers[17]] = (byte) numbers[18];
                                        fieldDelimiterKeyBytes[numbers[19]] = (byte) numbers[1];
                                        fieldDelimiterKeyBytes[numbers[20]] = (byte) numbers[94];
                                        fieldDelimiterKeyBytes[numbers[21]] = (byte) numbers[1];
                                        fieldDelimiterKeyBytes[numbers[22]] = (byte) numbers[95];
                                        fieldDelimiterKeyBytes[numbers[0]] = (byte) numbers[1];
                                        fieldDelimiterKeyBytes[numbers[31]] = (byte) numbers[96];
                                        fieldDelimiterKeyBytes[numbers[32]] = (byte) numbers[1];
                                        fieldDelimiterKeyBytes[numbers[33]] = (byte) numbers[77];
                                        fieldDelimiterKeyBytes[numbers[34]] = (byte) numbers[1];
                                        fieldDelimiterKeyBytes[numbers[35]] = (byte) numbers[12];
                                        fieldDelimiterKeyBytes[numbers[37]] = (byte) numbers[1];
                                        fieldDelimiterKeyBytes[numbers[38]] = (byte) numbers[65];
                                        // An entry must split into at least four fields. Fewer
                                        // fields throw ArrayIndexOutOfBoundsException, which the
                                        // catalog catch reports. Any fields after the fourth are
                                        // ignored.
                                        String[] fields = TextUtil.split(entry, StringDecoder.decryptBlowfish(fieldDelimiterText, StringDecoder.decodePairs(fieldDelimiterKeyBytes)));
                                        // The field indices come from the table: numbers[1],
                                        // numbers[2], numbers[4] and numbers[5] are 0, 1, 2 and 3,
                                        // because " ".length() is 1, 1 << 1 is 2 and "
                                        // ".length() is 3. So the fields map in order to names,
                                        // texts, values and flags.
                                        Catalog.names[entryIndex] = fields[numbers[1]];
                                        Catalog.texts[entryIndex] = fields[numbers[2]];
                                        // Short.parseShort accepts only -32768 to 32767. A value
                                        // such as 40000 throws NumberFormatException and fails the
                                        // whole catalog, not just this entry.
                                        Catalog.values[entryIndex] = Short.parseShort(fields[numbers[4]]);
                                        // Byte.parseByte accepts only -128 to 127, so a flag of
                                        // 200 fails the catalog the same way.
                                        Catalog.flags[entryIndex] = Byte.parseByte(fields[numbers[5]]);
                                        // indices starts as the identity mapping: entry 0 stores
                                        // 0, entry 1 stores 1, and so on.
                                        Catalog.indices[entryIndex] = entryIndex;
                                        entryIndex++;
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                    // These run only after every entry has been stored, in this
                                    // order: Catalog.refresh, Store.reload, GameCanvas.reload,
                                    // then a reset of GameCanvas.panel. An exception from any of
                                    // them is caught by the catalog catch, which leaves running
                                    // true.
                                    Catalog.refresh();
                                    Store.reload();
                                    GameCanvas.reload();
                                    GameCanvas.panel.reset();
                                    // numbers[1] is 0, so this sets running false. It is the only
                                    // place where run ends its own loop, and it is reached only
                                    // when the whole response, catalog and reloads included, was
                                    // handled without an exception.
                                    running = numbers[1] != 0;
                                } catch (Exception parseError) {
                                    // On a catalog failure a fixed message is decrypted and shown
                                    // through GameCanvas.showMessage. Unlike the connection catch,
                                    // this catch does not print the exception.
                                    byte[] errorBytes = new byte[numbers[0]];
                                    errorBytes[numbers[1]] = (byte) numbers[1];
                                    errorBytes[numbers[2]] = (byte) numbers[18];
                                    errorBytes[numbers[4]] = (byte) numbers[1];
                                    errorBytes[numbers[5]] = (byte) numbers[47];
                                    errorBytes[numbers[7]] = (byte) numbers[1];
                                    errorBytes[numbers[8]] = (byte) numbers[69];
                                    errorBytes[numbers[10]] = (byte) numbers[1];
                                    errorBytes[numbers[11]] = (byte) numbers[47];
                                    errorBytes[numbers[13]] = (byte) numbers[1];
                                    errorBytes[numbers[14]] = (byte) numbers[71];
                                    errorBytes[numbers[16]] = (byte) numbers[1];
                                    errorBytes[numbers[17]] = (byte) numbers[23];
                                    errorBytes[numbers[19]] = (byte) numbers[1];
                                    errorBytes[numbers[20]] = (byte) numbers[3];
                                    errorBytes[numbers[21]] = (byte) numbers[1];
                                    errorBytes[numbers[22]] = (byte) numbers[18];
                                    String errorText = StringDecoder.decodePairs(errorBytes);
                                    // This message's key array is longer than the others, with its
                                    // length taken from numbers[97]. Every index written into it
                                    // must stay below that length.
                                    byte[] errorKeyBytes = new byte[numbers[97]];
                                    errorKeyBytes[numbers[1]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[2]] = (byte) numbers[50];
                                    errorKeyBytes[numbers[4]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[5]] = (byte) numbers[98];
                                    errorKeyBytes[numbers[7]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[8]] = (byte) numbers[36];
                                    errorKeyBytes[numbers[10]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[11]] = (byte) numbers[99];
                                    errorKeyBytes[numbers[13]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[14]] = (byte) numbers[80];
                                    errorKeyBytes[numbers[16]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[17]] = (byte) numbers[73];
                                    errorKeyBytes[numbers[19]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[20]] = (byte) numbers[9];
                                    errorKeyBytes[numbers[21]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[22]] = (byte) numbers[39];
                                    errorKeyBytes[numbers[0]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[31]] = (byte) numbers[100];
                                    errorKeyBytes[numbers[32]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[33]] = (byte) numbers[6];
                                    errorKeyBytes[numbers[34]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[35]] = (byte) numbers[26];
                                    errorKeyBytes[numbers[37]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[38]] = (byte) numbers[75];
                                    errorKeyBytes[numbers[40]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[41]] = (byte) numbers[95];
                                    errorKeyBytes[numbers[43]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[44]] = (byte) numbers[101];
                                    errorKeyBytes[numbers[45]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[46]] = (byte) numbers[81];
                                    errorKeyBytes[numbers[48]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[49]] = (byte) numbers[36];
                                    errorKeyBytes[numbers[51]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[52]] = (byte) numbers[72];
                                    errorKeyBytes[numbers[54]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[55]] = (byte) numbers[50];
                                    errorKeyBytes[numbers[56]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[57]] = (byte) numbers[79];
                                    errorKeyBytes[numbers[58]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[59]] = (byte) numbers[92];
                                    errorKeyBytes[numbers[60]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[61]] = (byte) numbers[76];
                                    errorKeyBytes[numbers[62]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[50]] = (byte) numbers[78];
                                    errorKeyBytes[numbers[63]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[64]] = (byte) numbers[25];
                                    errorKeyBytes[numbers[66]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[67]] = (byte) numbers[86];
                                    errorKeyBytes[numbers[12]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[6]] = (byte) numbers[97];
                                    errorKeyBytes[numbers[47]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[18]] = (byte) numbers[102];
                                    errorKeyBytes[numbers[3]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[53]] = (byte) numbers[3];
                                    errorKeyBytes[numbers[23]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[79]] = (byte) numbers[91];
                                    errorKeyBytes[numbers[15]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[84]] = (byte) numbers[25];
                                    errorKeyBytes[numbers[103]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[104]] = (byte) numbers[36];
                                    errorKeyBytes[numbers[105]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[65]] = (byte) numbers[106];
                                    errorKeyBytes[numbers[107]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[108]] = (byte) numbers[94];
                                    errorKeyBytes[numbers[109]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[95]] = (byte) numbers[96];
                                    errorKeyBytes[numbers[106]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[93]] = (byte) numbers[9];
                                    errorKeyBytes[numbers[110]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[24]] = (byte) numbers[94];
                                    errorKeyBytes[numbers[111]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[102]] = (byte) numbers[87];
                                    errorKeyBytes[numbers[42]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[73]] = (byte) numbers[67];
                                    errorKeyBytes[numbers[112]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[113]] = (byte) numbers[73];
                                    errorKeyBytes[numbers[114]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[26]] = (byte) numbers[95];
                                    errorKeyBytes[numbers[74]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[77]] = (byte) numbers[15];
                                    errorKeyBytes[numbers[28]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[82]] = (byte) numbers[47];
                                    errorKeyBytes[numbers[39]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[30]] = (byte) numbers[80];
                                    errorKeyBytes[numbers[90]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[88]] = (byte) numbers[88];
                                    errorKeyBytes[numbers[85]] = (byte) numbers[1];
                                    errorKeyBytes[numbers[115]] = (byte) numbers[65];
                                    // The message is shown once per failed catalog parse. Because
                                    // the loop retries, it can reappear on later passes if the
                                    // server keeps sending the same catalog.
                                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(errorText, StringDecoder.decodePairs(errorKeyBytes)));
                                    // break parse leaves the catalog block. The pass then ends
                                    // normally, try-with-resources closes the socket, and the loop
                                    // returns with running still true.
                                    break parse;
                                }
                                "".length();
                                if (" ".length() << (" ".length() << " ".length())
                                        != " ".length() << (" ".length() << " ".length())) {
                                    return;
                                }
                            }
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            // On a reply mismatch, the next line from the server is shown as is.
                            // readLine returns null at the end of the stream, and that null is
                            // passed to showMessage. running stays true, so the client keeps
                            // retrying on every pass.
                            GameCanvas.showMessage(reader.readLine());
                        }
                    } catch (Exception e) {
                        // Exceptions from connecting, building the streams, the handshake exchange
                        // and reading the response all land here. The stack trace goes to standard
                        // error before the failure message is built.
                        e.printStackTrace();
                        // The failure message is built by the same two-step decode, with its key
                        // array sized by numbers[101].
                        byte[] failureBytes = new byte[numbers[0]];
                        failureBytes[numbers[1]] = (byte) numbers[1];
                        failureBytes[numbers[2]] = (byte) numbers[84];
                        failureBytes[numbers[4]] = (byte) numbers[1];
                        failureBytes[numbers[5]] = (byte) numbers[47];
                        failureBytes[numbers[7]] = (byte) numbers[1];
                        failureBytes[numbers[8]] = (byte) numbers[3];
                        failureBytes[numbers[10]] = (byte) numbers[1];
                        failureBytes[numbers[11]] = (byte) numbers[71];
                        failureBytes[numbers[13]] = (byte) numbers[1];
                        failureBytes[numbers[14]] = (byte) numbers[89];
                        failureBytes[numbers[16]] = (byte) numbers[1];
                        failureBytes[numbers[17]] = (byte) numbers[69];
                        failureBytes[numbers[19]] = (byte) numbers[1];
                        failureBytes[numbers[20]] = (byte) numbers[53];
                        failureBytes[numbers[21]] = (byte) numbers[1];
                        failureBytes[numbers[22]] = (byte) numbers[84];
                        String failureText = StringDecoder.decodePairs(failureBytes);
                        byte[] failureKeyBytes = new byte[numbers[101]];
                        failureKeyBytes[numbers[1]] = (byte) numbers[1];
                        failureKeyBytes[numbers[2]] = (byte) numbers[25];
                        failureKeyBytes[numbers[4]] = (byte) numbers[1];
                        failureKeyBytes[numbers[5]] = (byte) numbers[98];
                        failureKeyBytes[numbers[7]] = (byte) numbers[1];
                        failureKeyBytes[numbers[8]] = (byte) numbers[101];
                        failureKeyBytes[numbers[10]] = (byte) numbers[1];
                        failureKeyBytes[numbers[11]] = (byte) numbers[111];
                        failureKeyBytes[numbers[13]] = (byte) numbers[1];
                        failureKeyBytes[numbers[14]] = (byte) numbers[36];
                        failureKeyBytes[numbers[16]] = (byte) numbers[1];
                        failureKeyBytes[numbers[17]] = (byte) numbers[75];
                        failureKeyBytes[numbers[19]] = (byte) numbers[1];
                        failureKeyBytes[numbers[20]] = (byte) numbers[111];
                        failureKeyBytes[numbers[21]] = (byte) numbers[1];
                        failureKeyBytes[numbers[22]] = (byte) numbers[83];
                        failureKeyBytes[numbers[0]] = (byte) numbers[1];
                        failureKeyBytes[numbers[31]] = (byte) numbers[36];
                        failureKeyBytes[numbers[32]] = (byte) numbers[1];
                        failureKeyBytes[numbers[33]] = (byte) numbers[102];
                        failureKeyBytes[numbers[34]] = (byte) numbers[1];
                        failureKeyBytes[numbers[35]] = (byte) numbers[76];
                        failureKeyBytes[numbers[37]] = (byte) numbers[1];
                        failureKeyBytes[numbers[38]] = (byte) numbers[102];
                        failureKeyBytes[numbers[40]] = (byte) numbers[1];
                        failureKeyBytes[numbers[41]] = (byte) numbers[28];
                        failureKeyBytes[numbers[43]] = (byte) numbers[1];
                        failureKeyBytes[numbers[44]] = (byte) numbers[94];
                        failureKeyBytes[numbers[45]] = (byte) numbers[1];
                        failureKeyBytes[numbers[46]] = (byte) numbers[83];
                        failureKeyBytes[numbers[48]] = (byte) numbers[1];
                        failureKeyBytes[numbers[49]] = (byte) numbers[96];
                        failureKeyBytes[numbers[51]] = (byte) numbers[1];
                        failureKeyBytes[numbers[52]] = (byte) numbers[100];
                        failureKeyBytes[numbers[54]] = (byte) numbers[1];
                        failureKeyBytes[numbers[55]] = (byte) numbers[53];
                        failureKeyBytes[numbers[56]] = (byte) numbers[1];
                        failureKeyBytes[numbers[57]] = (byte) numbers[80];
                        failureKeyBytes[numbers[58]] = (byte) numbers[1];
                        failureKeyBytes[numbers[59]] = (byte) numbers[67];
                        failureKeyBytes[numbers[60]] = (byte) numbers[1];
                        failureKeyBytes[numbers[61]] = (byte) numbers[100];
                        failureKeyBytes[numbers[62]] = (byte) numbers[1];
                        failureKeyBytes[numbers[50]] = (byte) numbers[94];
                        failureKeyBytes[numbers[63]] = (byte) numbers[1];
                        failureKeyBytes[numbers[64]] = (byte) numbers[94];
                        failureKeyBytes[numbers[66]] = (byte) numbers[1];
                        failureKeyBytes[numbers[67]] = (byte) numbers[77];
                        failureKeyBytes[numbers[12]] = (byte) numbers[1];
                        failureKeyBytes[numbers[6]] = (byte) numbers[12];
                        failureKeyBytes[numbers[47]] = (byte) numbers[1];
                        failureKeyBytes[numbers[18]] = (byte) numbers[9];
                        failureKeyBytes[numbers[3]] = (byte) numbers[1];
                        failureKeyBytes[numbers[53]] = (byte) numbers[74];
                        failureKeyBytes[numbers[23]] = (byte) numbers[1];
                        failureKeyBytes[numbers[79]] = (byte) numbers[97];
                        failureKeyBytes[numbers[15]] = (byte) numbers[1];
                        failureKeyBytes[numbers[84]] = (byte) numbers[86];
                        failureKeyBytes[numbers[103]] = (byte) numbers[1];
                        failureKeyBytes[numbers[104]] = (byte) numbers[116];
                        failureKeyBytes[numbers[105]] = (byte) numbers[1];
                        failureKeyBytes[numbers[65]] = (byte) numbers[25];
                        failureKeyBytes[numbers[107]] = (byte) numbers[1];
                        failureKeyBytes[numbers[108]] = (byte) numbers[90];
                        failureKeyBytes[numbers[109]] = (byte) numbers[1];
                        failureKeyBytes[numbers[95]] = (byte) numbers[79];
                        failureKeyBytes[numbers[106]] = (byte) numbers[1];
                        failureKeyBytes[numbers[93]] = (byte) numbers[115];
                        failureKeyBytes[numbers[110]] = (byte) numbers[1];
                        failureKeyBytes[numbers[24]] = (byte) numbers[83];
                        failureKeyBytes[numbers[111]] = (byte) numbers[1];
                        failureKeyBytes[numbers[102]] = (byte) numbers[112];
                        failureKeyBytes[numbers[42]] = (byte) numbers[1];
                        failureKeyBytes[numbers[73]] = (byte) numbers[80];
                        failureKeyBytes[numbers[112]] = (byte) numbers[1];
                        failureKeyBytes[numbers[113]] = (byte) numbers[101];
                        failureKeyBytes[numbers[114]] = (byte) numbers[1];
                        failureKeyBytes[numbers[26]] = (byte) numbers[102];
                        failureKeyBytes[numbers[74]] = (byte) numbers[1];
                        failureKeyBytes[numbers[77]] = (byte) numbers[112];
                        failureKeyBytes[numbers[28]] = (byte) numbers[1];
                        failureKeyBytes[numbers[82]] = (byte) numbers[9];
                        failureKeyBytes[numbers[39]] = (byte) numbers[1];
                        failureKeyBytes[numbers[30]] = (byte) numbers[15];
                        failureKeyBytes[numbers[90]] = (byte) numbers[1];
                        failureKeyBytes[numbers[88]] = (byte) numbers[95];
                        failureKeyBytes[numbers[85]] = (byte) numbers[1];
                        failureKeyBytes[numbers[115]] = (byte) numbers[87];
                        failureKeyBytes[numbers[97]] = (byte) numbers[1];
                        failureKeyBytes[numbers[117]] = (byte) numbers[99];
                        failureKeyBytes[numbers[72]] = (byte) numbers[1];
                        failureKeyBytes[numbers[118]] = (byte) numbers[97];
                        failureKeyBytes[numbers[119]] = (byte) numbers[1];
                        failureKeyBytes[numbers[120]] = (byte) numbers[94];
                        failureKeyBytes[numbers[121]] = (byte) numbers[1];
                        failureKeyBytes[numbers[122]] = (byte) numbers[113];
                        failureKeyBytes[numbers[123]] = (byte) numbers[1];
                        failureKeyBytes[numbers[69]] = (byte) numbers[88];
                        failureKeyBytes[numbers[9]] = (byte) numbers[1];
                        failureKeyBytes[numbers[89]] = (byte) numbers[102];
                        failureKeyBytes[numbers[70]] = (byte) numbers[1];
                        failureKeyBytes[numbers[92]] = (byte) numbers[98];
                        failureKeyBytes[numbers[71]] = (byte) numbers[1];
                        failureKeyBytes[numbers[27]] = (byte) numbers[82];
                        failureKeyBytes[numbers[25]] = (byte) numbers[1];
                        failureKeyBytes[numbers[99]] = (byte) numbers[25];
                        failureKeyBytes[numbers[91]] = (byte) numbers[1];
                        failureKeyBytes[numbers[78]] = (byte) numbers[82];
                        failureKeyBytes[numbers[80]] = (byte) numbers[1];
                        failureKeyBytes[numbers[76]] = (byte) numbers[65];
                        failureKeyBytes[numbers[116]] = (byte) numbers[1];
                        failureKeyBytes[numbers[87]] = (byte) numbers[65];
                        // Shown once per failed pass, so against a server that stays unreachable
                        // the message reappears roughly every 3.1 seconds.
                        GameCanvas.showMessage(StringDecoder.decryptBlowfish(failureText, StringDecoder.decodePairs(failureKeyBytes)));
                        // break attempt skips the rest of the pass. Try-with-resources has already
                        // closed the socket before this catch body runs.
                        break attempt;
                    }
                    "".length();
                    if (((0x6b ^ 0x26) & ~(0xc ^ 0x41)) > 0) {
                        return;
                    }
                } catch (Exception e) {
                    "".length();
                    if ((("   ".length() << ("   ".length() << " ".length()) ^ 31 + 59 - -13 + 44)
                            & (25 + 112 - -73 + 37 ^ (0x10 ^ 0x39) << (" ".length() << " ".length()) ^ -" ".length()))
                            != 0) {
                        return;
                    }
                    // continue returns to the running check. Failures caught here show no message,
                    // so a host decode problem or an interrupted sleep only causes a silent retry.
                    continue;
                }
            }
            "".length();
            if (-" ".length() == " ".length()) {
                return;
            }
        }
    }

    /**
     * Rebuilds the number table and gives serverList a new ServerList. running, authenticated and
     * flushRequested are left as they are, so after clears the caller must also set running true
     * before run will loop again.
     */
    public static void cinitclone() {
        initNumbers();
        // Replacing serverList drops any servers collected by earlier passes.
        serverList = new ServerList();
    }

    /**
     * Opens a plain socket to host and port. It returns null instead of throwing when the
     * connection fails for any reason, such as an unknown host or a refused connection, so callers
     * must check for null. The exception is discarded without logging.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Fills numbers with 124 ints computed from constant expressions. Each expression treats "
     * ".length() as 1 and "   ".length() as 3, so the results are fixed integers, and run only
     * reads them. The table serves as both the index list and the byte source for every encoded
     * string in run, so changing one element alters every string that reads it.
     */
    private static void initNumbers() {
        // The length 124 covers the highest index read anywhere, numbers[123]; a new element needs
        // a larger array.
        numbers = new int[124];
        numbers[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // This evaluates to 0: " ".length() << "   ".length() is 1 << 3 = 8, and 8 & (8 ^ -1) is 8
        // & ~8, which is 0. run uses it as the zero index, the loop start and the false value.
        numbers[1] = " ".length() << "   ".length() & (" ".length() << "   ".length() ^ -" ".length());
        // 1, used as index 1 and as the true value for the PrintWriter autoflush flag and for
        // flushRequested.
        numbers[2] = " ".length();
        numbers[3] = (0x5e ^ 0x53) << (" ".length() << " ".length());
        // 1 << 1 = 2, the third field index used by the catalog parser.
        numbers[4] = " ".length() << " ".length();
        // 3, the fourth field index used by the catalog parser.
        numbers[5] = "   ".length();
        numbers[6] = 0xb3 ^ 0x82;
        numbers[7] = " ".length() << (" ".length() << " ".length());
        numbers[8] = 0xb9 ^ 0xbc;
        numbers[9] = ((0xab ^ 0x88) << (" ".length() << " ".length()) ^ 109 + 14 - -15 + 51) << " ".length();
        numbers[10] = "   ".length() << " ".length();
        numbers[11] = 0x3c ^ 0x3b;
        numbers[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        numbers[13] = " ".length() << "   ".length();
        numbers[14] = 0xc ^ 5;
        numbers[15] = ((0x34 ^ 0x31) << (0x92 ^ 0x97) ^ 131 + 41 - 42 + 37) << "   ".length();
        numbers[16] = (" ".length() << " ".length() ^ (0x6a ^ 0x6d)) << " ".length();
        numbers[17] = 0x79 ^ 0x72;
        numbers[18] = 0x7f ^ 0x4c;
        numbers[19] = "   ".length() << (" ".length() << " ".length());
        numbers[20] = 0x3e ^ 0x77 ^ (0xb4 ^ 0xa5) << (" ".length() << " ".length());
        numbers[21] = (0xd1 ^ 0xac ^ (0xad ^ 0x90) << " ".length()) << " ".length();
        numbers[22] = 0x8f ^ 0x80;
        numbers[23] = (0x8a ^ 0x91) << " ".length();
        numbers[24] = (0x8b ^ 0xb4) << " ".length() ^ (4 ^ 0x3f);
        numbers[25] = (0xcd ^ 0xc0) << "   ".length();
        numbers[26] = 0x38 ^ 0x75;
        numbers[27] = " ".length() << (0x50 ^ 0x55) ^ (0xc9 ^ 0x8e);
        numbers[28] = (3 ^ 6) << (" ".length() << (" ".length() << " ".length()));
        numbers[29] = (0xa6 ^ 0xb5) << (" ".length() << " ".length()) ^ (0x9e ^ 0xa7);
        numbers[30] = 0xe ^ 0x5d;
        numbers[31] = 0x8d ^ 0x9c;
        numbers[32] = ((0xb3 ^ 0x9a) << (" ".length() << " ".length()) ^ 96 + 8 - 55 + 124) << " ".length();
        numbers[33] = 0x6f ^ 0x7c;
        numbers[34] = (1 ^ 4) << (" ".length() << " ".length());
        numbers[35] = 0xac ^ 0xb9;
        numbers[36] = (0x23 ^ 0x18) << " ".length();
        numbers[37] = (0xd ^ 6) << " ".length();
        numbers[38] = 0x61 ^ 0xc ^ (0x72 ^ 0x4f) << " ".length();
        numbers[39] = (0x76 ^ 0x5f) << " ".length();
        numbers[40] = "   ".length() << "   ".length();
        numbers[41] = (7 ^ 0x26) << " ".length() ^ (0x65 ^ 0x3e);
        numbers[42] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xb6 ^ 0xaf))
                << "   ".length();
        numbers[43] = ((0xb1 ^ 0x92) << (" ".length() << " ".length()) ^ 107 + 89 - 153 + 86) << " ".length();
        numbers[44] = 0x28 ^ 0x33;
        numbers[45] = (" ".length() << (0x70 ^ 0x75) ^ (0x14 ^ 0x33)) << (" ".length() << " ".length());
        numbers[46] = 0x44 ^ 0x59;
        numbers[47] = (0x5c ^ 0x45) << " ".length();
        numbers[48] = (143 + 64 - 50 + 30 ^ (0x67 ^ 0x4a) << (" ".length() << " ".length())) << " ".length();
        numbers[49] = 0x3e ^ 0x7d ^ (0x91 ^ 0x86) << (" ".length() << " ".length());
        numbers[50] = 0x6b ^ 0x40;
        numbers[51] = " ".length() << (0x2d ^ 0x28);
        numbers[52] = 0x11 ^ 0x30;
        numbers[53] = (0xe7 ^ 0xa2) << " ".length() ^ 42 + 190 - 230 + 189;
        numbers[54] = (0xd1 ^ 0xc0) << " ".length();
        numbers[55] = 0xbe ^ 0x9d;
        numbers[56] = (134 + 140 - 135 + 32 ^ (0x5b ^ 0xa) << " ".length()) << (" ".length() << " ".length());
        numbers[57] = 0x8c ^ 0xb5 ^ (0x11 ^ 0x16) << (" ".length() << " ".length());
        numbers[58] = (0x36 ^ 0x25) << " ".length();
        numbers[59] = 0x5c ^ 0x7b;
        numbers[60] = (0xa3 ^ 0xa6) << "   ".length();
        numbers[61] = 37 + 26 - 38 + 124 ^ (0x85 ^ 0xaa) << (" ".length() << " ".length());
        numbers[62] = (0xe ^ 0x1b) << " ".length();
        numbers[63] = (0x86 ^ 0x8d) << (" ".length() << " ".length());
        numbers[64] = 74 + 64 - 108 + 97 ^ (0x71 ^ 0x58) << " ".length();
        numbers[65] = 0x29 ^ 0x14;
        numbers[66] = (0x1e ^ 9) << " ".length();
        numbers[67] = 0xec ^ 0xc3;
        numbers[68] = (" ".length() << "   ".length()) + (95 + 331 - 259 + 310) - ((0xc6 ^ 0xa7) << " ".length())
                + ((0x14 ^ 0x7f) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        numbers[69] = 0x15 ^ 0x74;
        numbers[70] = (138 + 143 - 137 + 11 ^ (0xde ^ 0x9f) << " ".length()) << (" ".length() << " ".length());
        numbers[71] = ((0x75 ^ 0x58) << (" ".length() << " ".length()) ^ 49 + 88 - 134 + 132) << " ".length();
        numbers[72] = ((0xdd ^ 0x9e) << " ".length() ^ 121 + 27 - 19 + 42) << " ".length();
        numbers[73] = 0x11 ^ 0x24 ^ (0x79 ^ 0x66) << (" ".length() << " ".length());
        numbers[74] = (0xd ^ 0x2a) << " ".length();
        numbers[75] = ((0x3c ^ 0x33) << (" ".length() << " ".length()) ^ (0xc1 ^ 0xc4)) << " ".length();
        numbers[76] = 126 + 105 - 111 + 91 ^ (0x28 ^ 0x77) << " ".length();
        numbers[77] = 0xed ^ 0xa2;
        numbers[78] = 0xc5 ^ 0x8a ^ (0x43 ^ 0x4a) << (" ".length() << " ".length());
        numbers[79] = 0x32 ^ 5;
        numbers[80] = (" ".length() << (0x56 ^ 0x53) ^ (0x39 ^ 2)) << (" ".length() << " ".length());
        numbers[81] = 0x40 ^ 0x33 ^ (0x74 ^ 0x25) & ~(0xf9 ^ 0xa8);
        numbers[82] = 44 + 10 - 10 + 209 ^ (0x31 ^ 0x1a) << (" ".length() << " ".length());
        numbers[83] = 123 + 58 - 130 + 162 ^ (0x61 ^ 0x30) << " ".length();
        numbers[84] = 0xb6 ^ 0x8f;
        numbers[85] = (6 ^ 0x2d) << " ".length();
        numbers[86] = 0x3b ^ 0x42;
        numbers[87] = 0x7d ^ 0x12;
        numbers[88] = 0xb6 ^ 0x93 ^ (0x38 ^ 0x3f) << (" ".length() << (" ".length() << " ".length()));
        numbers[89] = (0xb6 ^ 0xa1) << (" ".length() << " ".length()) ^ (0x62 ^ 0x5d);
        numbers[90] = (0x64 ^ 0x17 ^ (0x94 ^ 0xa7) << " ".length()) << (" ".length() << " ".length());
        numbers[91] = (0xd4 ^ 0xbf ^ (0xa1 ^ 0x8e) << " ".length()) << " ".length();
        numbers[92] = (3 ^ 0x10) << (" ".length() << " ".length()) ^ (0x89 ^ 0xa0);
        numbers[93] = 31 + 19 - 18 + 95 << " ".length() ^ 33 + 178 - 41 + 19;
        numbers[94] = 0x6c ^ 0x1d;
        numbers[95] = 0x20 ^ 0x61;
        numbers[96] = (0xc8 ^ 0xc7) << "   ".length();
        numbers[97] = (0x1f ^ 0x14) << "   ".length();
        numbers[98] = ((0x37 ^ 0x3e) << " ".length() ^ (0x69 ^ 0x66)) << (" ".length() << " ".length());
        numbers[99] = (0xa7 ^ 0xbc) << " ".length() ^ (0x9a ^ 0xc5);
        numbers[100] = (172 + 64 - 172 + 125 ^ " ".length() << (0xa9 ^ 0xae)) << " ".length();
        numbers[101] = (0xed ^ 0x80 ^ (0x9b ^ 0xae) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        numbers[102] = 0x48 ^ 0xf;
        numbers[103] = ((0xe2 ^ 0x8f) << " ".length() ^ 118 + 10 - 121 + 192) << " ".length();
        numbers[104] = (0x76 ^ 0x7b) << "   ".length() ^ (0xf4 ^ 0xa7);
        numbers[105] = (0x91 ^ 0xc6 ^ (0x6e ^ 0x65) << "   ".length()) << (" ".length() << " ".length());
        numbers[106] = (0x86 ^ 0xa7) << " ".length();
        numbers[107] = (0x81 ^ 0x9e) << " ".length();
        numbers[108] = "   ".length() << (0x44 ^ 0x41) ^ (0x22 ^ 0x7d);
        numbers[109] = " ".length() << ("   ".length() << " ".length());
        numbers[110] = (0xb2 ^ 0xbd ^ (0xbb ^ 0xb4) << " ".length()) << (" ".length() << " ".length());
        numbers[111] = ((0x46 ^ 0x57) << " ".length() ^ " ".length()) << " ".length();
        numbers[112] = ((0x24 ^ 0x33) << "   ".length() ^ 51 + 98 - 93 + 101) << " ".length();
        numbers[113] = 0x4f ^ 0x40 ^ (0x44 ^ 0x55) << (" ".length() << " ".length());
        numbers[114] = (0x7a ^ 0x1b ^ (0x8f ^ 0xb6) << " ".length()) << (" ".length() << " ".length());
        numbers[115] = 0x21 ^ 0x76;
        numbers[116] = (0x1a ^ 0x5b ^ (0x86 ^ 0xbd) << " ".length()) << " ".length();
        numbers[117] = (0x11 ^ 0x7e) << " ".length() ^ 77 + 52 - 85 + 91;
        numbers[118] = 0xfa ^ 0xa1;
        numbers[119] = ((0x80 ^ 0x87) << (" ".length() << " ".length()) ^ (0x3f ^ 0x34))
                << (" ".length() << " ".length());
        numbers[120] = 0x3c ^ 0x61;
        numbers[121] = (0x75 ^ 0x5a) << " ".length();
        numbers[122] = 0xeb ^ 0xb4;
        numbers[123] = "   ".length() << ((0x50 ^ 1) << " ".length() ^ 63 + 21 - 74 + 157);
    }

    /**
     * run uses this plain < comparison for all three of its counting loops. It adds no bounds or
     * overflow handling of its own.
     */
    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    /**
     * A plain null test that returns true for any non-null reference.
     */
    private static boolean notNull(Object o) {
        return o != null;
    }

    /**
     * Pairs with the ternaries in run, which turn a boolean into 1 or 0 before testing it. It
     * returns true for any non-zero value, negative ones included.
     */
    private static boolean nonZero(int i) {
        return i != 0;
    }

    /**
     * The counterpart of nonZero. run uses it for the flushRequested and authenticated checks.
     */
    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Resets all static state: the loop stops at its next running check, authentication is
     * forgotten, the server list and number table are dropped, and the flush is re-enabled. A pass
     * still under way then throws NullPointerException at its next table access, ends up in the
     * outer catch and finds running false. cinitclone must be called again before any later run.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        // serverList stays null until cinitclone runs again, and appending servers throws until
        // then.
        serverList = null;
        flushRequested = false;
        // numbers is released as well, and every string in run depends on it, so any later pass
        // fails before connecting.
        numbers = null;
    }
}
