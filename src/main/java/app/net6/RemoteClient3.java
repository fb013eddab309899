/*
 * Runs a polling client that keeps connecting to one server until it gets an accepted reply and
 * the data that follows loads without error, then stops. Every text it needs (host, character set
 * name, expected reply, separators, line suffix and two user messages) is built the same way: two
 * byte arrays filled from the shared int table `constants`, each turned into a string by
 * `StringDecoder.bytesToString`, then passed as key and text to `StringDecoder.decryptBlowfish`.
 * The static flags, the `entries` list and the table are shared class state. The static
 * initializer fills them, `clears` drops them, and `initStatics` must run again before `runLoop`
 * can work after a `clears`.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All of the state the methods read and write is static, so every instance shares the flags, the
 * entry list and the table; the four int fields are per-instance and are not read or written by
 * any method in this class.
 */
public final class RemoteClient3 {
    public int pingCount, errorCount, statusCode, retryLimit;
    /**
     * `running` keeps `runLoop` going and is set false only after a full successful load, or by
     * `clears`. `loggedIn` holds the result of the current pass's reply check. `awaitingReply` is
     * set once the login request has been written and makes later passes skip `Session.update()`.
     */
    public static boolean running, loggedIn, awaitingReply;
    /**
     * Receives the trimmed items of the entries line after a successful load. It is created empty
     * by `initStatics` and set to null by `clears`, so adding to it after a `clears` and before a
     * new `initStatics` would throw a NullPointerException.
     */
    public static MessageList entries;
    /**
     * Int table that every index, array length, byte value, flag and the port in `runLoop` is read
     * from. It is null until `initConstantTable` runs and again after `clears`, so nothing that
     * reads it may run in that window.
     */
    private static int[] constants;

    static {Static.regClass(74); initStatics();}

    // Polls the server every few seconds until the login succeeds and the received data has been loaded.
    public static void runLoop() {
        // Re-checks the shared flag at the top of every pass. Once the success branch sets it
        // false, the current pass still finishes and closes its socket, and then the loop ends.
        // `isNonZero` receives the flag as 1 or 0.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Before the login request has been sent, each pass first calls
                // `Session.update()`. Nothing in this method sets `awaitingReply` back to false,
                // so after the first request is written every later pass skips this call. Only
                // `clears` resets the flag.
                if (isZero(awaitingReply ? 1 : 0)) Session.update();
                // Waits 3120 ms before each connection attempt, including the very first one, so
                // the first attempt starts at least about three seconds after `runLoop` is
                // entered. An interrupt during this wait throws InterruptedException, which the
                // outermost catch swallows, so the loop keeps going.
                Thread.sleep(3120L);
                // Key array for the host string. Like every array below, it is filled in pairs of
                // slots, the first slot of each pair from `constants[1]` and the second from
                // another table entry. All arrays are rebuilt on each pass, so the decrypted
                // results are the same every time.
                byte[] hostKeyBytes = new byte[constants[0]];
                hostKeyBytes[constants[1]] = (byte) constants[1];
                hostKeyBytes[constants[2]] = (byte) constants[3];
                hostKeyBytes[constants[4]] = (byte) constants[1];
                hostKeyBytes[constants[5]] = (byte) constants[6];
                hostKeyBytes[constants[7]] = (byte) constants[1];
                hostKeyBytes[constants[8]] = (byte) constants[9];
                hostKeyBytes[constants[10]] = (byte) constants[1];
                hostKeyBytes[constants[11]] = (byte) constants[12];
                hostKeyBytes[constants[13]] = (byte) constants[1];
                hostKeyBytes[constants[14]] = (byte) constants[15];
                hostKeyBytes[constants[16]] = (byte) constants[1];
                hostKeyBytes[constants[17]] = (byte) constants[18];
                hostKeyBytes[constants[19]] = (byte) constants[1];
                hostKeyBytes[constants[20]] = (byte) constants[18];
                hostKeyBytes[constants[21]] = (byte) constants[1];
                hostKeyBytes[constants[22]] = (byte) constants[23];
                // The key bytes become a string before use, because `decryptBlowfish` takes both
                // its key and its text as strings.
                String hostKey = StringDecoder.bytesToString(hostKeyBytes);
                // Text array for the host, sized by `constants[12]`. Its highest written index
                // comes from `constants[67]`, so those two entries must stay consistent or this
                // assignment throws ArrayIndexOutOfBoundsException, which the outermost catch
                // swallows, retrying every 3120 ms.
                byte[] hostBytes = new byte[constants[12]];
                hostBytes[constants[1]] = (byte) constants[1];
                hostBytes[constants[2]] = (byte) constants[24];
                hostBytes[constants[4]] = (byte) constants[1];
                hostBytes[constants[5]] = (byte) constants[25];
                hostBytes[constants[7]] = (byte) constants[1];
                hostBytes[constants[8]] = (byte) constants[26];
                hostBytes[constants[10]] = (byte) constants[1];
                hostBytes[constants[11]] = (byte) constants[27];
                hostBytes[constants[13]] = (byte) constants[1];
                hostBytes[constants[14]] = (byte) constants[28];
                hostBytes[constants[16]] = (byte) constants[1];
                hostBytes[constants[17]] = (byte) constants[29];
                hostBytes[constants[19]] = (byte) constants[1];
                hostBytes[constants[20]] = (byte) constants[30];
                hostBytes[constants[21]] = (byte) constants[1];
                hostBytes[constants[22]] = (byte) constants[23];
                hostBytes[constants[0]] = (byte) constants[1];
                hostBytes[constants[31]] = (byte) constants[15];
                hostBytes[constants[32]] = (byte) constants[1];
                hostBytes[constants[33]] = (byte) constants[3];
                hostBytes[constants[34]] = (byte) constants[1];
                hostBytes[constants[35]] = (byte) constants[36];
                hostBytes[constants[37]] = (byte) constants[1];
                hostBytes[constants[38]] = (byte) constants[39];
                hostBytes[constants[40]] = (byte) constants[1];
                hostBytes[constants[41]] = (byte) constants[42];
                hostBytes[constants[43]] = (byte) constants[1];
                hostBytes[constants[44]] = (byte) constants[36];
                hostBytes[constants[45]] = (byte) constants[1];
                hostBytes[constants[46]] = (byte) constants[47];
                hostBytes[constants[48]] = (byte) constants[1];
                hostBytes[constants[49]] = (byte) constants[50];
                hostBytes[constants[51]] = (byte) constants[1];
                hostBytes[constants[52]] = (byte) constants[53];
                hostBytes[constants[54]] = (byte) constants[1];
                hostBytes[constants[55]] = (byte) constants[28];
                hostBytes[constants[56]] = (byte) constants[1];
                hostBytes[constants[57]] = (byte) constants[42];
                hostBytes[constants[58]] = (byte) constants[1];
                hostBytes[constants[59]] = (byte) constants[6];
                hostBytes[constants[60]] = (byte) constants[1];
                hostBytes[constants[61]] = (byte) constants[36];
                hostBytes[constants[62]] = (byte) constants[1];
                hostBytes[constants[50]] = (byte) constants[27];
                hostBytes[constants[63]] = (byte) constants[1];
                hostBytes[constants[64]] = (byte) constants[65];
                hostBytes[constants[66]] = (byte) constants[1];
                hostBytes[constants[67]] = (byte) constants[65];
                // Decrypts the host name from the key string and the text string built above. A
                // failure here happens outside the socket try, so it skips the failure message and
                // goes straight to the silent outermost catch.
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(hostBytes));
                // The port is read from the table on every pass and never changes while the
                // program runs.
                int port = constants[68];
                // Try-with-resources opens a fresh connection on each pass and closes it when the
                // pass ends, whether the login was accepted, rejected or failed. An exception
                // thrown while opening the socket is caught by this try's own catch, which shows
                // the failure message.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    // The writer built on this stream is closed only through the socket. Closing
                    // the socket also closes its streams.
                    OutputStream outputStream = socket.getOutputStream();
                    // Key array for the character set name used by the writer. The matching arrays
                    // for the reader below are filled with the same entries slot for slot.
                    byte[] outCharsetKeyBytes = new byte[constants[0]];
                    outCharsetKeyBytes[constants[1]] = (byte) constants[1];
                    outCharsetKeyBytes[constants[2]] = (byte) constants[18];
                    outCharsetKeyBytes[constants[4]] = (byte) constants[1];
                    outCharsetKeyBytes[constants[5]] = (byte) constants[69];
                    outCharsetKeyBytes[constants[7]] = (byte) constants[1];
                    outCharsetKeyBytes[constants[8]] = (byte) constants[70];
                    outCharsetKeyBytes[constants[10]] = (byte) constants[1];
                    outCharsetKeyBytes[constants[11]] = (byte) constants[18];
                    outCharsetKeyBytes[constants[13]] = (byte) constants[1];
                    outCharsetKeyBytes[constants[14]] = (byte) constants[12];
                    outCharsetKeyBytes[constants[16]] = (byte) constants[1];
                    outCharsetKeyBytes[constants[17]] = (byte) constants[18];
                    outCharsetKeyBytes[constants[19]] = (byte) constants[1];
                    outCharsetKeyBytes[constants[20]] = (byte) constants[6];
                    outCharsetKeyBytes[constants[21]] = (byte) constants[1];
                    outCharsetKeyBytes[constants[22]] = (byte) constants[71];
                    // Key string for the output character set.
                    String outCharsetKey = StringDecoder.bytesToString(outCharsetKeyBytes);
                    // Text array for the output character set, sized by `constants[40]`. That same
                    // length is used for the text arrays of the expected reply, the line suffix
                    // and both separators.
                    byte[] outCharsetBytes = new byte[constants[40]];
                    outCharsetBytes[constants[1]] = (byte) constants[1];
                    outCharsetBytes[constants[2]] = (byte) constants[50];
                    outCharsetBytes[constants[4]] = (byte) constants[1];
                    outCharsetBytes[constants[5]] = (byte) constants[72];
                    outCharsetBytes[constants[7]] = (byte) constants[1];
                    outCharsetBytes[constants[8]] = (byte) constants[73];
                    outCharsetBytes[constants[10]] = (byte) constants[1];
                    outCharsetBytes[constants[11]] = (byte) constants[70];
                    outCharsetBytes[constants[13]] = (byte) constants[1];
                    outCharsetBytes[constants[14]] = (byte) constants[74];
                    outCharsetBytes[constants[16]] = (byte) constants[1];
                    outCharsetBytes[constants[17]] = (byte) constants[75];
                    outCharsetBytes[constants[19]] = (byte) constants[1];
                    outCharsetBytes[constants[20]] = (byte) constants[15];
                    outCharsetBytes[constants[21]] = (byte) constants[1];
                    outCharsetBytes[constants[22]] = (byte) constants[76];
                    outCharsetBytes[constants[0]] = (byte) constants[1];
                    outCharsetBytes[constants[31]] = (byte) constants[77];
                    outCharsetBytes[constants[32]] = (byte) constants[1];
                    outCharsetBytes[constants[33]] = (byte) constants[53];
                    outCharsetBytes[constants[34]] = (byte) constants[1];
                    outCharsetBytes[constants[35]] = (byte) constants[78];
                    outCharsetBytes[constants[37]] = (byte) constants[1];
                    outCharsetBytes[constants[38]] = (byte) constants[65];
                    // `constants[2]` is 1, so autoflush is on and each `println` flushes at once.
                    // This matters because the code blocks on `readLine` right after sending the
                    // login request. Without the flush, the request could stay in the buffer while
                    // the client waits for a reply. An unknown character set name throws
                    // UnsupportedEncodingException, which goes to the failure handler.
                    PrintWriter w = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(outCharsetKey, StringDecoder.bytesToString(outCharsetBytes))), constants[2] != 0);
                    // The input stream is taken from the same socket, so the request and the reply
                    // share one connection.
                    InputStream inputStream = socket.getInputStream();
                    // These key and text arrays match the output character set arrays entry for
                    // entry. The reader therefore decodes with the same character set the writer
                    // encodes with.
                    byte[] inCharsetKeyBytes = new byte[constants[0]];
                    inCharsetKeyBytes[constants[1]] = (byte) constants[1];
                    inCharsetKeyBytes[constants[2]] = (byte) constants[18];
                    inCharsetKeyBytes[constants[4]] = (byte) constants[1];
                    inCharsetKeyBytes[constants[5]] = (byte) constants[69];
                    inCharsetKeyBytes[constants[7]] = (byte) constants[1];
                    inCharsetKeyBytes[constants[8]] = (byte) constants[70];
                    inCharsetKeyBytes[constants[10]] = (byte) constants[1];
                    inCharsetKeyBytes[constants[11]] = (byte) constants[18];
                    inCharsetKeyBytes[constants[13]] = (byte) constants[1];
                    inCharsetKeyBytes[constants[14]] = (byte) constants[12];
                    inCharsetKeyBytes[constants[16]] = (byte) constants[1];
                    inCharsetKeyBytes[constants[17]] = (byte) constants[18];
                    inCharsetKeyBytes[constants[19]] = (byte) constants[1];
                    inCharsetKeyBytes[constants[20]] = (byte) constants[6];
                    inCharsetKeyBytes[constants[21]] = (byte) constants[1];
                    inCharsetKeyBytes[constants[22]] = (byte) constants[71];
                    // Key string for the input character set. It is equal to the one built for the
                    // writer.
                    String inCharsetKey = StringDecoder.bytesToString(inCharsetKeyBytes);
                    // Text array for the input character set, the same length and contents as the
                    // output one.
                    byte[] inCharsetBytes = new byte[constants[40]];
                    inCharsetBytes[constants[1]] = (byte) constants[1];
                    inCharsetBytes[constants[2]] = (byte) constants[50];
                    inCharsetBytes[constants[4]] = (byte) constants[1];
                    inCharsetBytes[constants[5]] = (byte) constants[72];
                    inCharsetBytes[constants[7]] = (byte) constants[1];
                    inCharsetBytes[constants[8]] = (byte) constants[73];
                    inCharsetBytes[constants[10]] = (byte) constants[1];
                    inCharsetBytes[constants[11]] = (byte) constants[70];
                    inCharsetBytes[constants[13]] = (byte) constants[1];
                    inCharsetBytes[constants[14]] = (byte) constants[74];
                    inCharsetBytes[constants[16]] = (byte) constants[1];
                    inCharsetBytes[constants[17]] = (byte) constants[75];
                    inCharsetBytes[constants[19]] = (byte) constants[1];
                    inCharsetBytes[constants[20]] = (byte) constants[15];
                    inCharsetBytes[constants[21]] = (byte) constants[1];
                    inCharsetBytes[constants[22]] = (byte) constants[76];
                    inCharsetBytes[constants[0]] = (byte) constants[1];
                    inCharsetBytes[constants[31]] = (byte) constants[77];
                    inCharsetBytes[constants[32]] = (byte) constants[1];
                    inCharsetBytes[constants[33]] = (byte) constants[53];
                    inCharsetBytes[constants[34]] = (byte) constants[1];
                    inCharsetBytes[constants[35]] = (byte) constants[78];
                    inCharsetBytes[constants[37]] = (byte) constants[1];
                    inCharsetBytes[constants[38]] = (byte) constants[65];
                    // `readLine` on this reader splits the reply into lines. Every later step
                    // reads exactly one line at a time, in the fixed order the code expects.
                    BufferedReader r = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(inCharsetKey, StringDecoder.bytesToString(inCharsetBytes))));
                    // Each fresh connection starts logged out, so the request goes out on every
                    // pass before the first response line is read and checked.
                    loggedIn = constants[1] != 0;
                    // `loggedIn` is always false at this point, so the request is written on every
                    // pass. `awaitingReply` is then set to true, which is why `Session.update()`
                    // stops being called on later passes.
                    if (isZero(loggedIn ? 1 : 0)) { w.println(Messages.loginRequest); awaitingReply = constants[2] != 0; }
                    // Blocks until the server sends a line. At end of stream `readLine` returns
                    // null, and `trim()` then throws NullPointerException, which lands in the
                    // failure handler. Trimming removes any surrounding whitespace or carriage
                    // return so the equality check below compares only the text.
                    String response = r.readLine().trim();
                    // Key array for the reply string that counts as an accepted login.
                    byte[] expectedKeyBytes = new byte[constants[0]];
                    expectedKeyBytes[constants[1]] = (byte) constants[1];
                    expectedKeyBytes[constants[2]] = (byte) constants[23];
                    expectedKeyBytes[constants[4]] = (byte) constants[1];
                    expectedKeyBytes[constants[5]] = (byte) constants[9];
                    expectedKeyBytes[constants[7]] = (byte) constants[1];
                    expectedKeyBytes[constants[8]] = (byte) constants[15];
                    expectedKeyBytes[constants[10]] = (byte) constants[1];
                    expectedKeyBytes[constants[11]] = (byte) constants[23];
                    expectedKeyBytes[constants[13]] = (byte) constants[1];
                    expectedKeyBytes[constants[14]] = (byte) constants[9];
                    expectedKeyBytes[constants[16]] = (byte) constants[1];
                    expectedKeyBytes[constants[17]] = (byte) constants[47];
                    expectedKeyBytes[constants[19]] = (byte) constants[1];
                    expectedKeyBytes[constants[20]] = (byte) constants[79];
                    expectedKeyBytes[constants[21]] = (byte) constants[1];
                    expectedKeyBytes[constants[22]] = (byte) constants[18];
                    // Key string for the expected reply.
                    String expectedKey = StringDecoder.bytesToString(expectedKeyBytes);
                    // Text array for the expected reply, sized by `constants[40]` like the other
                    // short strings.
                    byte[] expectedBytes = new byte[constants[40]];
                    expectedBytes[constants[1]] = (byte) constants[1];
                    expectedBytes[constants[2]] = (byte) constants[80];
                    expectedBytes[constants[4]] = (byte) constants[1];
                    expectedBytes[constants[5]] = (byte) constants[42];
                    expectedBytes[constants[7]] = (byte) constants[1];
                    expectedBytes[constants[8]] = (byte) constants[81];
                    expectedBytes[constants[10]] = (byte) constants[1];
                    expectedBytes[constants[11]] = (byte) constants[26];
                    expectedBytes[constants[13]] = (byte) constants[1];
                    expectedBytes[constants[14]] = (byte) constants[81];
                    expectedBytes[constants[16]] = (byte) constants[1];
                    expectedBytes[constants[17]] = (byte) constants[29];
                    expectedBytes[constants[19]] = (byte) constants[1];
                    expectedBytes[constants[20]] = (byte) constants[72];
                    expectedBytes[constants[21]] = (byte) constants[1];
                    expectedBytes[constants[22]] = (byte) constants[82];
                    expectedBytes[constants[0]] = (byte) constants[1];
                    expectedBytes[constants[31]] = (byte) constants[77];
                    expectedBytes[constants[32]] = (byte) constants[1];
                    expectedBytes[constants[33]] = (byte) constants[83];
                    expectedBytes[constants[34]] = (byte) constants[1];
                    expectedBytes[constants[35]] = (byte) constants[27];
                    expectedBytes[constants[37]] = (byte) constants[1];
                    expectedBytes[constants[38]] = (byte) constants[65];
                    // The comparison uses `String.equals`, so it is exact and case-sensitive. Any
                    // other line, however close, takes the rejection branch.
                    loggedIn = response.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.bytesToString(expectedBytes)));
                    // On acceptance the code reads, in order, a title line, a count line, that
                    // many body lines, a footer line, a records line and an entries line. The
                    // whole block assumes this order.
                    if (isNonZero(loggedIn ? 1 : 0)) {
                        // The title is kept untrimmed, exactly as received. It is stored only
                        // after every record has parsed.
                        String title = r.readLine();
                        // `Integer.parseInt` throws NumberFormatException for non-numeric text,
                        // surrounding spaces or null. That exception goes to the failure handler,
                        // not to the load error message. A count of zero or less reads no body
                        // lines and leaves the body empty.
                        int count = Integer.parseInt(r.readLine());
                        // Collects the body: each received line followed by a suffix string.
                        StringBuffer buf = new StringBuffer();
                        // Starts at `constants[1]`, which is 0, and reads exactly `count` lines.
                        // For example, a count of 3 consumes the next three lines before the
                        // footer is read.
                        for (int i = constants[1]; isLessThan(i, count); i++) {
                            // `append` returns the same buffer, so `appended` and `buf` are one
                            // object. A null line, at end of stream, appends the four characters
                            // "null" instead of failing, and the later reads then fail.
                            StringBuffer appended = buf.append(r.readLine());
                            // Key array for the suffix added after each body line. It is rebuilt
                            // for every line with the same entries, so every line gets the same
                            // suffix.
                            byte[] lineSuffixKeyBytes = new byte[constants[0]];
                            lineSuffixKeyBytes[constants[1]] = (byte) constants[1];
                            lineSuffixKeyBytes[constants[2]] = (byte) constants[12];
                            lineSuffixKeyBytes[constants[4]] = (byte) constants[1];
                            lineSuffixKeyBytes[constants[5]] = (byte) constants[6];
                            lineSuffixKeyBytes[constants[7]] = (byte) constants[1];
                            lineSuffixKeyBytes[constants[8]] = (byte) constants[9];
                            lineSuffixKeyBytes[constants[10]] = (byte) constants[1];
                            lineSuffixKeyBytes[constants[11]] = (byte) constants[69];
                            lineSuffixKeyBytes[constants[13]] = (byte) constants[1];
                            lineSuffixKeyBytes[constants[14]] = (byte) constants[3];
                            lineSuffixKeyBytes[constants[16]] = (byte) constants[1];
                            lineSuffixKeyBytes[constants[17]] = (byte) constants[79];
                            lineSuffixKeyBytes[constants[19]] = (byte) constants[1];
                            lineSuffixKeyBytes[constants[20]] = (byte) constants[6];
                            lineSuffixKeyBytes[constants[21]] = (byte) constants[1];
                            lineSuffixKeyBytes[constants[22]] = (byte) constants[84];
                            // Key string for the line suffix.
                            String lineSuffixKey = StringDecoder.bytesToString(lineSuffixKeyBytes);
                            // Text array for the line suffix.
                            byte[] lineSuffixBytes = new byte[constants[40]];
                            lineSuffixBytes[constants[1]] = (byte) constants[1];
                            lineSuffixBytes[constants[2]] = (byte) constants[25];
                            lineSuffixBytes[constants[4]] = (byte) constants[1];
                            lineSuffixBytes[constants[5]] = (byte) constants[85];
                            lineSuffixBytes[constants[7]] = (byte) constants[1];
                            lineSuffixBytes[constants[8]] = (byte) constants[70];
                            lineSuffixBytes[constants[10]] = (byte) constants[1];
                            lineSuffixBytes[constants[11]] = (byte) constants[86];
                            lineSuffixBytes[constants[13]] = (byte) constants[1];
                            lineSuffixBytes[constants[14]] = (byte) constants[79];
                            lineSuffixBytes[constants[16]] = (byte) constants[1];
                            lineSuffixBytes[constants[17]] = (byte) constants[87];
                            lineSuffixBytes[constants[19]] = (byte) constants[1];
                            lineSuffixBytes[constants[20]] = (byte) constants[76];
                            lineSuffixBytes[constants[21]] = (byte) constants[1];
                            lineSuffixBytes[constants[22]] = (byte) constants[28];
                            lineSuffixBytes[constants[0]] = (byte) constants[1];
                            lineSuffixBytes[constants[31]] = (byte) constants[74];
                            lineSuffixBytes[constants[32]] = (byte) constants[1];
                            lineSuffixBytes[constants[33]] = (byte) constants[47];
                            lineSuffixBytes[constants[34]] = (byte) constants[1];
                            lineSuffixBytes[constants[35]] = (byte) constants[88];
                            lineSuffixBytes[constants[37]] = (byte) constants[1];
                            lineSuffixBytes[constants[38]] = (byte) constants[65];
                            // The suffix follows every line, including the last. With two lines
                            // "a" and "b" and suffix S, the body becomes "a" + S + "b" + S.
                            appended.append(StringDecoder.decryptBlowfish(lineSuffixKey, StringDecoder.bytesToString(lineSuffixBytes)));
                        }
                        // The footer follows the counted lines directly. A wrong count shifts
                        // every later read by one or more lines.
                        String footer = r.readLine();
                        // The records line comes before the entries line on the wire, but it is
                        // parsed after the entries are split, inside the inner try.
                        String recordsLine = r.readLine();
                        // This is the last line read from the connection. Nothing more is taken
                        // from the socket before it closes at the end of the pass.
                        String entriesLine = r.readLine();
                        // Key array for the separator used to split the entries line. The record
                        // separator arrays further down hold the same entries, so both lines split
                        // on the same delimiter.
                        byte[] entrySepKeyBytes = new byte[constants[0]];
                        entrySepKeyBytes[constants[1]] = (byte) constants[1];
                        entrySepKeyBytes[constants[2]] = (byte) constants[70];
                        entrySepKeyBytes[constants[4]] = (byte) constants[1];
                        entrySepKeyBytes[constants[5]] = (byte) constants[12];
                        entrySepKeyBytes[constants[7]] = (byte) constants[1];
                        entrySepKeyBytes[constants[8]] = (byte) constants[18];
                        entrySepKeyBytes[constants[10]] = (byte) constants[1];
                        entrySepKeyBytes[constants[11]] = (byte) constants[53];
                        entrySepKeyBytes[constants[13]] = (byte) constants[1];
                        entrySepKeyBytes[constants[14]] = (byte) constants[12];
                        entrySepKeyBytes[constants[16]] = (byte) constants[1];
                        entrySepKeyBytes[constants[17]] = (byte) constants[47];
                        entrySepKeyBytes[constants[19]] = (byte) constants[1];
                        entrySepKeyBytes[constants[20]] = (byte) constants[89];
                        entrySepKeyBytes[constants[21]] = (byte) constants[1];
                        entrySepKeyBytes[constants[22]] = (byte) constants[3];
                        // Key string for the entry separator.
                        String entrySepKey = StringDecoder.bytesToString(entrySepKeyBytes);
                        // Text array for the entry separator.
                        byte[] entrySepBytes = new byte[constants[40]];
                        entrySepBytes[constants[1]] = (byte) constants[1];
                        entrySepBytes[constants[2]] = (byte) constants[18];
                        entrySepBytes[constants[4]] = (byte) constants[1];
                        entrySepBytes[constants[5]] = (byte) constants[80];
                        entrySepBytes[constants[7]] = (byte) constants[1];
                        entrySepBytes[constants[8]] = (byte) constants[75];
                        entrySepBytes[constants[10]] = (byte) constants[1];
                        entrySepBytes[constants[11]] = (byte) constants[28];
                        entrySepBytes[constants[13]] = (byte) constants[1];
                        entrySepBytes[constants[14]] = (byte) constants[90];
                        entrySepBytes[constants[16]] = (byte) constants[1];
                        entrySepBytes[constants[17]] = (byte) constants[18];
                        entrySepBytes[constants[19]] = (byte) constants[1];
                        entrySepBytes[constants[20]] = (byte) constants[30];
                        entrySepBytes[constants[21]] = (byte) constants[1];
                        entrySepBytes[constants[22]] = (byte) constants[91];
                        entrySepBytes[constants[0]] = (byte) constants[1];
                        entrySepBytes[constants[31]] = (byte) constants[53];
                        entrySepBytes[constants[32]] = (byte) constants[1];
                        entrySepBytes[constants[33]] = (byte) constants[25];
                        entrySepBytes[constants[34]] = (byte) constants[1];
                        entrySepBytes[constants[35]] = (byte) constants[27];
                        entrySepBytes[constants[37]] = (byte) constants[1];
                        entrySepBytes[constants[38]] = (byte) constants[65];
                        // This split runs before the inner try, so a failure here shows the
                        // general failure message, not the load error. The resulting parts are
                        // kept until every record has parsed.
                        String[] parts = Splitter.split(entriesLine, StringDecoder.decryptBlowfish(entrySepKey, StringDecoder.bytesToString(entrySepBytes)));
                        // Clears the active panel before parsing begins. The inner catch does not
                        // restore it, so it stays null after a failed load.
                        Session.activePanel = null;
                        // Any exception from here on, including a parse error, a missing field or
                        // a failure in the reload calls, shows the load error message. It does not
                        // end the loop, so the next pass connects and tries again.
                        try {
                            // Key array for the record separator. It matches the entry separator
                            // key slot for slot.
                            byte[] recordSepKeyBytes = new byte[constants[0]];
                            recordSepKeyBytes[constants[1]] = (byte) constants[1];
                            recordSepKeyBytes[constants[2]] = (byte) constants[70];
                            recordSepKeyBytes[constants[4]] = (byte) constants[1];
                            recordSepKeyBytes[constants[5]] = (byte) constants[12];
                            recordSepKeyBytes[constants[7]] = (byte) constants[1];
                            recordSepKeyBytes[constants[8]] = (byte) constants[18];
                            recordSepKeyBytes[constants[10]] = (byte) constants[1];
                            recordSepKeyBytes[constants[11]] = (byte) constants[53];
                            recordSepKeyBytes[constants[13]] = (byte) constants[1];
                            recordSepKeyBytes[constants[14]] = (byte) constants[12];
                            recordSepKeyBytes[constants[16]] = (byte) constants[1];
                            recordSepKeyBytes[constants[17]] = (byte) constants[47];
                            recordSepKeyBytes[constants[19]] = (byte) constants[1];
                            recordSepKeyBytes[constants[20]] = (byte) constants[89];
                            recordSepKeyBytes[constants[21]] = (byte) constants[1];
                            recordSepKeyBytes[constants[22]] = (byte) constants[3];
                            // Key string for the record separator.
                            String recordSepKey = StringDecoder.bytesToString(recordSepKeyBytes);
                            // Text array for the record separator. It matches the entry separator
                            // text.
                            byte[] recordSepBytes = new byte[constants[40]];
                            recordSepBytes[constants[1]] = (byte) constants[1];
                            recordSepBytes[constants[2]] = (byte) constants[18];
                            recordSepBytes[constants[4]] = (byte) constants[1];
                            recordSepBytes[constants[5]] = (byte) constants[80];
                            recordSepBytes[constants[7]] = (byte) constants[1];
                            recordSepBytes[constants[8]] = (byte) constants[75];
                            recordSepBytes[constants[10]] = (byte) constants[1];
                            recordSepBytes[constants[11]] = (byte) constants[28];
                            recordSepBytes[constants[13]] = (byte) constants[1];
                            recordSepBytes[constants[14]] = (byte) constants[90];
                            recordSepBytes[constants[16]] = (byte) constants[1];
                            recordSepBytes[constants[17]] = (byte) constants[18];
                            recordSepBytes[constants[19]] = (byte) constants[1];
                            recordSepBytes[constants[20]] = (byte) constants[30];
                            recordSepBytes[constants[21]] = (byte) constants[1];
                            recordSepBytes[constants[22]] = (byte) constants[91];
                            recordSepBytes[constants[0]] = (byte) constants[1];
                            recordSepBytes[constants[31]] = (byte) constants[53];
                            recordSepBytes[constants[32]] = (byte) constants[1];
                            recordSepBytes[constants[33]] = (byte) constants[25];
                            recordSepBytes[constants[34]] = (byte) constants[1];
                            recordSepBytes[constants[35]] = (byte) constants[27];
                            recordSepBytes[constants[37]] = (byte) constants[1];
                            recordSepBytes[constants[38]] = (byte) constants[65];
                            // Splits the records line into one string per record. Each string is
                            // then split again into fields.
                            String[] records = Splitter.split(recordsLine, StringDecoder.decryptBlowfish(recordSepKey, StringDecoder.bytesToString(recordSepBytes)));
                            // All five record arrays are replaced with new arrays of the same
                            // length before any record is parsed. If a later record fails, the
                            // earlier slots are filled and the later ones stay null or zero, and
                            // the old contents are already gone.
                            RecordTable.names = new String[records.length];
                            RecordTable.values = new String[records.length];
                            RecordTable.weights = new short[records.length];
                            RecordTable.levels = new byte[records.length];
                            RecordTable.indexes = new int[records.length];
                            // Parses records by position, so the table slot `i` always holds the
                            // record at position `i` of the line.
                            for (int i = constants[1]; isLessThan(i, records.length); i++) {
                                // Only the whole record is trimmed. Individual fields keep any
                                // spaces around them.
                                String record = records[i].trim();
                                // Key array for the field separator. It is rebuilt for every
                                // record with the same entries.
                                byte[] fieldSepKeyBytes = new byte[constants[0]];
                                fieldSepKeyBytes[constants[1]] = (byte) constants[1];
                                fieldSepKeyBytes[constants[2]] = (byte) constants[92];
                                fieldSepKeyBytes[constants[4]] = (byte) constants[1];
                                fieldSepKeyBytes[constants[5]] = (byte) constants[79];
                                fieldSepKeyBytes[constants[7]] = (byte) constants[1];
                                fieldSepKeyBytes[constants[8]] = (byte) constants[69];
                                fieldSepKeyBytes[constants[10]] = (byte) constants[1];
                                fieldSepKeyBytes[constants[11]] = (byte) constants[89];
                                fieldSepKeyBytes[constants[13]] = (byte) constants[1];
                                fieldSepKeyBytes[constants[14]] = (byte) constants[12];
                                fieldSepKeyBytes[constants[16]] = (byte) constants[1];
                                fieldSepKeyBytes[constants[17]] = (byte) constants[79];
                                fieldSepKeyBytes[constants[19]] = (byte) constants[1];
                                fieldSepKeyBytes[constants[20]] = (byte) constants[15];
                                fieldSepKeyBytes[constants[21]] = (byte) constants[1];
                                fieldSepKeyBytes[constants[22]] = (byte) constants[23];
                                // Key string for the field separator.
                                String fieldSepKey = StringDecoder.bytesToString(fieldSepKeyBytes);
                                // Text array for the field separator. Its entries differ from
                                // those of the record separator.
                                byte[] fieldSepBytes = new byte[constants[40]];
                                fieldSepBytes[constants[1]] = (byte) constants[1];
                                fieldSepBytes[constants[2]] = (byte) constants[3];
                                fieldSepBytes[constants[4]] = (byte) constants[1];
                                fieldSepBytes[constants[5]] = (byte) constants[93];
                                fieldSepBytes[constants[7]] = (byte) constants[1];
                                fieldSepBytes[constants[8]] = (byte) constants[42];
                                fieldSepBytes[constants[10]] = (byte) constants[1];
                                fieldSepBytes[constants[11]] = (byte) constants[23];
                                fieldSepBytes[constants[13]] = (byte) constants[1];
                                fieldSepBytes[constants[14]] = (byte) constants[12];
                                fieldSepBytes[constants[16]] = (byte) constants[1];
                                fieldSepBytes[constants[17]] = (byte) constants[18];
                                fieldSepBytes[constants[19]] = (byte) constants[1];
                                fieldSepBytes[constants[20]] = (byte) constants[94];
                                fieldSepBytes[constants[21]] = (byte) constants[1];
                                fieldSepBytes[constants[22]] = (byte) constants[95];
                                fieldSepBytes[constants[0]] = (byte) constants[1];
                                fieldSepBytes[constants[31]] = (byte) constants[96];
                                fieldSepBytes[constants[32]] = (byte) constants[1];
                                fieldSepBytes[constants[33]] = (byte) constants[77];
                                fieldSepBytes[constants[34]] = (byte) constants[1];
                                fieldSepBytes[constants[35]] = (byte) constants[12];
                                fieldSepBytes[constants[37]] = (byte) constants[1];
                                fieldSepBytes[constants[38]] = (byte) constants[65];
                                // Splits one record into fields. The code reads only the first
                                // four fields and ignores any extra ones.
                                String[] fields = Splitter.split(record, StringDecoder.decryptBlowfish(fieldSepKey, StringDecoder.bytesToString(fieldSepBytes)));
                                // The indexes `constants[1]`, `[2]`, `[4]` and `[5]` evaluate to
                                // 0, 1, 2 and 3. A record with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException, which goes to the load error
                                // message.
                                RecordTable.names[i] = fields[constants[1]];
                                RecordTable.values[i] = fields[constants[2]];
                                // `Short.parseShort` accepts only -32768 to 32767 with no
                                // surrounding spaces. For example, "40000" or " 5" throws
                                // NumberFormatException.
                                RecordTable.weights[i] = Short.parseShort(fields[constants[4]]);
                                // `Byte.parseByte` accepts only -128 to 127. For example, "200"
                                // throws, and the exception goes to the load error message.
                                RecordTable.levels[i] = Byte.parseByte(fields[constants[5]]);
                                // Starts the index array as the identity mapping, 0 to n-1, one
                                // value per record.
                                RecordTable.indexes[i] = i;
                            }
                            // Runs only after all five arrays are completely filled, so `prepare`
                            // never sees a half-built table from the current pass.
                            RecordTable.prepare();
                            // Title, body and footer are appended in that order. They are added to
                            // what the list already holds and do not replace it.
                            Results.Results.addElement(title);
                            Results.Results.addElement(buf.toString());
                            Results.Results.addElement(footer);
                            // Each entry is trimmed before it is added to the shared list. Like
                            // the results, entries are appended to the existing list.
                            for (int i = constants[1]; isLessThan(i, parts.length); i++) entries.addElement(parts[i].trim());
                            // `running` is cleared last. If `Loader.init`, `Session.reload` or
                            // `rebuild` throws, the load error message is shown and the loop runs
                            // another pass, which appends the results and entries again on top of
                            // the copies already added.
                            Loader.init(); Session.reload(); Session.mainPanel.rebuild(); running = constants[1] != 0;
                        } catch (Exception e) {
                            // Key array for the message shown when loading the received data
                            // fails.
                            byte[] errorKeyBytes = new byte[constants[0]];
                            errorKeyBytes[constants[1]] = (byte) constants[1];
                            errorKeyBytes[constants[2]] = (byte) constants[18];
                            errorKeyBytes[constants[4]] = (byte) constants[1];
                            errorKeyBytes[constants[5]] = (byte) constants[47];
                            errorKeyBytes[constants[7]] = (byte) constants[1];
                            errorKeyBytes[constants[8]] = (byte) constants[69];
                            errorKeyBytes[constants[10]] = (byte) constants[1];
                            errorKeyBytes[constants[11]] = (byte) constants[47];
                            errorKeyBytes[constants[13]] = (byte) constants[1];
                            errorKeyBytes[constants[14]] = (byte) constants[71];
                            errorKeyBytes[constants[16]] = (byte) constants[1];
                            errorKeyBytes[constants[17]] = (byte) constants[23];
                            errorKeyBytes[constants[19]] = (byte) constants[1];
                            errorKeyBytes[constants[20]] = (byte) constants[3];
                            errorKeyBytes[constants[21]] = (byte) constants[1];
                            errorKeyBytes[constants[22]] = (byte) constants[18];
                            // Key string for the load error message.
                            String errorKey = StringDecoder.bytesToString(errorKeyBytes);
                            // Text array for the load error message. It is longer than the other
                            // strings, with its length taken from `constants[97]`.
                            byte[] errorBytes = new byte[constants[97]];
                            errorBytes[constants[1]] = (byte) constants[1];
                            errorBytes[constants[2]] = (byte) constants[50];
                            errorBytes[constants[4]] = (byte) constants[1];
                            errorBytes[constants[5]] = (byte) constants[98];
                            errorBytes[constants[7]] = (byte) constants[1];
                            errorBytes[constants[8]] = (byte) constants[36];
                            errorBytes[constants[10]] = (byte) constants[1];
                            errorBytes[constants[11]] = (byte) constants[99];
                            errorBytes[constants[13]] = (byte) constants[1];
                            errorBytes[constants[14]] = (byte) constants[80];
                            errorBytes[constants[16]] = (byte) constants[1];
                            errorBytes[constants[17]] = (byte) constants[73];
                            errorBytes[constants[19]] = (byte) constants[1];
                            errorBytes[constants[20]] = (byte) constants[9];
                            errorBytes[constants[21]] = (byte) constants[1];
                            errorBytes[constants[22]] = (byte) constants[39];
                            errorBytes[constants[0]] = (byte) constants[1];
                            errorBytes[constants[31]] = (byte) constants[100];
                            errorBytes[constants[32]] = (byte) constants[1];
                            errorBytes[constants[33]] = (byte) constants[6];
                            errorBytes[constants[34]] = (byte) constants[1];
                            errorBytes[constants[35]] = (byte) constants[26];
                            errorBytes[constants[37]] = (byte) constants[1];
                            errorBytes[constants[38]] = (byte) constants[75];
                            errorBytes[constants[40]] = (byte) constants[1];
                            errorBytes[constants[41]] = (byte) constants[95];
                            errorBytes[constants[43]] = (byte) constants[1];
                            errorBytes[constants[44]] = (byte) constants[101];
                            errorBytes[constants[45]] = (byte) constants[1];
                            errorBytes[constants[46]] = (byte) constants[81];
                            errorBytes[constants[48]] = (byte) constants[1];
                            errorBytes[constants[49]] = (byte) constants[36];
                            errorBytes[constants[51]] = (byte) constants[1];
                            errorBytes[constants[52]] = (byte) constants[72];
                            errorBytes[constants[54]] = (byte) constants[1];
                            errorBytes[constants[55]] = (byte) constants[50];
                            errorBytes[constants[56]] = (byte) constants[1];
                            errorBytes[constants[57]] = (byte) constants[79];
                            errorBytes[constants[58]] = (byte) constants[1];
                            errorBytes[constants[59]] = (byte) constants[92];
                            errorBytes[constants[60]] = (byte) constants[1];
                            errorBytes[constants[61]] = (byte) constants[76];
                            errorBytes[constants[62]] = (byte) constants[1];
                            errorBytes[constants[50]] = (byte) constants[78];
                            errorBytes[constants[63]] = (byte) constants[1];
                            errorBytes[constants[64]] = (byte) constants[25];
                            errorBytes[constants[66]] = (byte) constants[1];
                            errorBytes[constants[67]] = (byte) constants[86];
                            errorBytes[constants[12]] = (byte) constants[1];
                            errorBytes[constants[6]] = (byte) constants[97];
                            errorBytes[constants[47]] = (byte) constants[1];
                            errorBytes[constants[18]] = (byte) constants[102];
                            errorBytes[constants[3]] = (byte) constants[1];
                            errorBytes[constants[53]] = (byte) constants[3];
                            errorBytes[constants[23]] = (byte) constants[1];
                            errorBytes[constants[79]] = (byte) constants[91];
                            errorBytes[constants[15]] = (byte) constants[1];
                            errorBytes[constants[84]] = (byte) constants[25];
                            errorBytes[constants[103]] = (byte) constants[1];
                            errorBytes[constants[104]] = (byte) constants[36];
                            errorBytes[constants[105]] = (byte) constants[1];
                            errorBytes[constants[65]] = (byte) constants[106];
                            errorBytes[constants[107]] = (byte) constants[1];
                            errorBytes[constants[108]] = (byte) constants[94];
                            errorBytes[constants[109]] = (byte) constants[1];
                            errorBytes[constants[95]] = (byte) constants[96];
                            errorBytes[constants[106]] = (byte) constants[1];
                            errorBytes[constants[93]] = (byte) constants[9];
                            errorBytes[constants[110]] = (byte) constants[1];
                            errorBytes[constants[24]] = (byte) constants[94];
                            errorBytes[constants[111]] = (byte) constants[1];
                            errorBytes[constants[102]] = (byte) constants[87];
                            errorBytes[constants[42]] = (byte) constants[1];
                            errorBytes[constants[73]] = (byte) constants[67];
                            errorBytes[constants[112]] = (byte) constants[1];
                            errorBytes[constants[113]] = (byte) constants[73];
                            errorBytes[constants[114]] = (byte) constants[1];
                            errorBytes[constants[26]] = (byte) constants[95];
                            errorBytes[constants[74]] = (byte) constants[1];
                            errorBytes[constants[77]] = (byte) constants[15];
                            errorBytes[constants[28]] = (byte) constants[1];
                            errorBytes[constants[82]] = (byte) constants[47];
                            errorBytes[constants[39]] = (byte) constants[1];
                            errorBytes[constants[30]] = (byte) constants[80];
                            errorBytes[constants[90]] = (byte) constants[1];
                            errorBytes[constants[88]] = (byte) constants[88];
                            errorBytes[constants[85]] = (byte) constants[1];
                            errorBytes[constants[115]] = (byte) constants[65];
                            // Shows the load error message. `running` stays true, so the next pass
                            // reconnects after the usual 3120 ms wait.
                            Session.showMessage(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToString(errorBytes)));
                        }
                    } else Session.showMessage(r.readLine());
                } catch (Exception e) {
                    // Prints the exception to standard error before telling the user, so the cause
                    // is still available when only a generic message appears on screen.
                    e.printStackTrace();
                    // Key array for the general failure message. This message covers connection
                    // errors, bad character set names, end of stream and a bad count line.
                    byte[] failureKeyBytes = new byte[constants[0]];
                    failureKeyBytes[constants[1]] = (byte) constants[1];
                    failureKeyBytes[constants[2]] = (byte) constants[84];
                    failureKeyBytes[constants[4]] = (byte) constants[1];
                    failureKeyBytes[constants[5]] = (byte) constants[47];
                    failureKeyBytes[constants[7]] = (byte) constants[1];
                    failureKeyBytes[constants[8]] = (byte) constants[3];
                    failureKeyBytes[constants[10]] = (byte) constants[1];
                    failureKeyBytes[constants[11]] = (byte) constants[71];
                    failureKeyBytes[constants[13]] = (byte) constants[1];
                    failureKeyBytes[constants[14]] = (byte) constants[89];
                    failureKeyBytes[constants[16]] = (byte) constants[1];
                    failureKeyBytes[constants[17]] = (byte) constants[69];
                    failureKeyBytes[constants[19]] = (byte) constants[1];
                    failureKeyBytes[constants[20]] = (byte) constants[53];
                    failureKeyBytes[constants[21]] = (byte) constants[1];
                    failureKeyBytes[constants[22]] = (byte) constants[84];
                    // Key string for the failure message.
                    String failureKey = StringDecoder.bytesToString(failureKeyBytes);
                    // Text array for the failure message, sized by `constants[101]`. This is the
                    // longest of the texts built in this method.
                    byte[] failureBytes = new byte[constants[101]];
                    failureBytes[constants[1]] = (byte) constants[1];
                    failureBytes[constants[2]] = (byte) constants[25];
                    failureBytes[constants[4]] = (byte) constants[1];
                    failureBytes[constants[5]] = (byte) constants[98];
                    failureBytes[constants[7]] = (byte) constants[1];
                    failureBytes[constants[8]] = (byte) constants[101];
                    failureBytes[constants[10]] = (byte) constants[1];
                    failureBytes[constants[11]] = (byte) constants[111];
                    failureBytes[constants[13]] = (byte) constants[1];
                    failureBytes[constants[14]] = (byte) constants[36];
                    failureBytes[constants[16]] = (byte) constants[1];
                    failureBytes[constants[17]] = (byte) constants[75];
                    failureBytes[constants[19]] = (byte) constants[1];
                    failureBytes[constants[20]] = (byte) constants[111];
                    failureBytes[constants[21]] = (byte) constants[1];
                    failureBytes[constants[22]] = (byte) constants[83];
                    failureBytes[constants[0]] = (byte) constants[1];
                    failureBytes[constants[31]] = (byte) constants[36];
                    failureBytes[constants[32]] = (byte) constants[1];
                    failureBytes[constants[33]] = (byte) constants[102];
                    failureBytes[constants[34]] = (byte) constants[1];
                    failureBytes[constants[35]] = (byte) constants[76];
                    failureBytes[constants[37]] = (byte) constants[1];
                    failureBytes[constants[38]] = (byte) constants[102];
                    failureBytes[constants[40]] = (byte) constants[1];
                    failureBytes[constants[41]] = (byte) constants[28];
                    failureBytes[constants[43]] = (byte) constants[1];
                    failureBytes[constants[44]] = (byte) constants[94];
                    failureBytes[constants[45]] = (byte) constants[1];
                    failureBytes[constants[46]] = (byte) constants[83];
                    failureBytes[constants[48]] = (byte) constants[1];
                    failureBytes[constants[49]] = (byte) constants[96];
                    failureBytes[constants[51]] = (byte) constants[1];
                    failureBytes[constants[52]] = (byte) constants[100];
                    failureBytes[constants[54]] = (byte) constants[1];
                    failureBytes[constants[55]] = (byte) constants[53];
                    failureBytes[constants[56]] = (byte) constants[1];
                    failureBytes[constants[57]] = (byte) constants[80];
                    failureBytes[constants[58]] = (byte) constants[1];
                    failureBytes[constants[59]] = (byte) constants[67];
                    failureBytes[constants[60]] = (byte) constants[1];
                    failureBytes[constants[61]] = (byte) constants[100];
                    failureBytes[constants[62]] = (byte) constants[1];
                    failureBytes[constants[50]] = (byte) constants[94];
                    failureBytes[constants[63]] = (byte) constants[1];
                    failureBytes[constants[64]] = (byte) constants[94];
                    failureBytes[constants[66]] = (byte) constants[1];
                    failureBytes[constants[67]] = (byte) constants[77];
                    failureBytes[constants[12]] = (byte) constants[1];
                    failureBytes[constants[6]] = (byte) constants[12];
                    failureBytes[constants[47]] = (byte) constants[1];
                    failureBytes[constants[18]] = (byte) constants[9];
                    failureBytes[constants[3]] = (byte) constants[1];
                    failureBytes[constants[53]] = (byte) constants[74];
                    failureBytes[constants[23]] = (byte) constants[1];
                    failureBytes[constants[79]] = (byte) constants[97];
                    failureBytes[constants[15]] = (byte) constants[1];
                    failureBytes[constants[84]] = (byte) constants[86];
                    failureBytes[constants[103]] = (byte) constants[1];
                    failureBytes[constants[104]] = (byte) constants[116];
                    failureBytes[constants[105]] = (byte) constants[1];
                    failureBytes[constants[65]] = (byte) constants[25];
                    failureBytes[constants[107]] = (byte) constants[1];
                    failureBytes[constants[108]] = (byte) constants[90];
                    failureBytes[constants[109]] = (byte) constants[1];
                    failureBytes[constants[95]] = (byte) constants[79];
                    failureBytes[constants[106]] = (byte) constants[1];
                    failureBytes[constants[93]] = (byte) constants[115];
                    failureBytes[constants[110]] = (byte) constants[1];
                    failureBytes[constants[24]] = (byte) constants[83];
                    failureBytes[constants[111]] = (byte) constants[1];
                    failureBytes[constants[102]] = (byte) constants[112];
                    failureBytes[constants[42]] = (byte) constants[1];
                    failureBytes[constants[73]] = (byte) constants[80];
                    failureBytes[constants[112]] = (byte) constants[1];
                    failureBytes[constants[113]] = (byte) constants[101];
                    failureBytes[constants[114]] = (byte) constants[1];
                    failureBytes[constants[26]] = (byte) constants[102];
                    failureBytes[constants[74]] = (byte) constants[1];
                    failureBytes[constants[77]] = (byte) constants[112];
                    failureBytes[constants[28]] = (byte) constants[1];
                    failureBytes[constants[82]] = (byte) constants[9];
                    failureBytes[constants[39]] = (byte) constants[1];
                    failureBytes[constants[30]] = (byte) constants[15];
                    failureBytes[constants[90]] = (byte) constants[1];
                    failureBytes[constants[88]] = (byte) constants[95];
                    failureBytes[constants[85]] = (byte) constants[1];
                    failureBytes[constants[115]] = (byte) constants[87];
                    failureBytes[constants[97]] = (byte) constants[1];
                    failureBytes[constants[117]] = (byte) constants[99];
                    failureBytes[constants[72]] = (byte) constants[1];
                    failureBytes[constants[118]] = (byte) constants[97];
                    failureBytes[constants[119]] = (byte) constants[1];
                    failureBytes[constants[120]] = (byte) constants[94];
                    failureBytes[constants[121]] = (byte) constants[1];
                    failureBytes[constants[122]] = (byte) constants[113];
                    failureBytes[constants[123]] = (byte) constants[1];
                    failureBytes[constants[69]] = (byte) constants[88];
                    failureBytes[constants[9]] = (byte) constants[1];
                    failureBytes[constants[89]] = (byte) constants[102];
                    failureBytes[constants[70]] = (byte) constants[1];
                    failureBytes[constants[92]] = (byte) constants[98];
                    failureBytes[constants[71]] = (byte) constants[1];
                    failureBytes[constants[27]] = (byte) constants[82];
                    failureBytes[constants[25]] = (byte) constants[1];
                    failureBytes[constants[99]] = (byte) constants[25];
                    failureBytes[constants[91]] = (byte) constants[1];
                    failureBytes[constants[78]] = (byte) constants[82];
                    failureBytes[constants[80]] = (byte) constants[1];
                    failureBytes[constants[76]] = (byte) constants[65];
                    failureBytes[constants[116]] = (byte) constants[1];
                    failureBytes[constants[87]] = (byte) constants[65];
                    // Shows the failure message. `running` is unchanged, so the loop retries after
                    // the next wait.
                    Session.showMessage(StringDecoder.decryptBlowfish(failureKey, StringDecoder.bytesToString(failureBytes)));
                }
            } catch (Exception ignored) {}
        }
    }

    /**
     * Returns a connected socket, or null when the constructor throws for any reason, such as an
     * unknown host or a refused connection. A caller must check for null before using the result.
     */
    public static Socket openSocket(String host, int port) {
        try { return new Socket(host, port); }
        catch (Exception e) { return null; }
    }

    /**
     * Resets all three flags and drops the entry list and the table. Any later call to `runLoop`
     * or to the table-reading code needs `initStatics` first, or it throws NullPointerException.
     */
    public static void clears() {
        running = loggedIn = awaitingReply = false; entries = null; constants = null;
    }

    /**
     * Computes every table entry from string lengths (" " is 1, "   " is 3), shifts, XORs and
     * sums. Java operator precedence matters here: + and - bind before <<, << binds before &, and
     * & binds before ^. Every index from 0 to 123 is assigned exactly once.
     */
    private static void initConstantTable() {
        // A new array is created on each call, so calling `initStatics` again replaces any table
        // that was read earlier.
        constants = new int[124];
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Worked through: `0xae ^ 0xab` is 5, so both shifts give 1 << 5 = 32, and 32 & ~32 is 0.
        // This zero is used as the starting index of each loop, the first field index, and the
        // value that sets `loggedIn` false.
        constants[1] = " ".length() << (0xae ^ 0xab) & ~(" ".length() << (0x91 ^ 0x94));
        // Evaluates to 1. It is used as the true value for `awaitingReply`, for the writer's
        // autoflush, and as field index 1.
        constants[2] = " ".length();
        constants[3] = (0x50 ^ 3 ^ (0x51 ^ 0x7e) << " ".length()) << (" ".length() << " ".length());
        // 1 << 1 gives 2, the third field index in the record parsing.
        constants[4] = " ".length() << " ".length();
        // "   ".length() gives 3, the fourth field index.
        constants[5] = "   ".length();
        // The additions and the double minus are evaluated first, then the shift on the right
        // side, then the XOR. Reordering the operators would change the value.
        constants[6] = 10 + 93 - -21 + 31 ^ (0xd6 ^ 0x83) << " ".length();
        // 1 << (1 << 1) is 1 << 2, which is 4.
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = (0x26 ^ 0x23) << (0xb4 ^ 0xb1) ^ 112 + 53 - 60 + 60;
        constants[9] = (0xa ^ 0x3b) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x91 ^ 0x96;
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0x45 ^ 0x4c;
        constants[15] = (1 ^ 6) << "   ".length();
        constants[16] = (0x98 ^ 0x9d) << " ".length();
        constants[17] = 0x32 ^ 0x39;
        constants[18] = 0x8e ^ 0xbd;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = (0x28 ^ 0xb) << " ".length() ^ (0xd3 ^ 0x98);
        constants[21] = (141 + 6 - 38 + 54 ^ (0xee ^ 0xc7) << (" ".length() << " ".length())) << " ".length();
        constants[22] = 0xa ^ 0x61 ^ (0xa9 ^ 0xb0) << (" ".length() << " ".length());
        constants[23] = (0x5c ^ 0x33 ^ (0x1d ^ 0) << (" ".length() << " ".length())) << " ".length();
        constants[24] = 137 + 12 - 146 + 232 ^ (0xd5 ^ 0x82) << " ".length();
        constants[25] = ((0x37 ^ 4) << (" ".length() << " ".length()) ^ 113 + 71 - 0 + 9) << "   ".length();
        constants[26] = 0x3d ^ 0x44 ^ (0xaa ^ 0xa7) << (" ".length() << " ".length());
        constants[27] = 0xd6 ^ 0xb1;
        constants[28] = (0x5c ^ 0x59) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0xe0 ^ 0x95;
        constants[30] = 0xfa ^ 0xa9;
        constants[31] = 0x66 ^ 0x77;
        constants[32] = (0x6d ^ 0x64) << " ".length();
        constants[33] = 55 + 106 - 110 + 82 ^ (0xf ^ 0x44) << " ".length();
        constants[34] = (0x7f ^ 0x7a) << (" ".length() << " ".length());
        constants[35] = (0x54 ^ 0x4f) << " ".length() ^ (2 ^ 0x21);
        constants[36] = (0xa ^ 0x31) << " ".length();
        constants[37] = ((0x7e ^ 0x71) << " ".length() ^ (0xb8 ^ 0xad)) << " ".length();
        constants[38] = (0x26 ^ 0x31) << (" ".length() << " ".length()) ^ (8 ^ 0x43);
        constants[39] = (0x3b ^ 0x12) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0xd9 ^ 0xc0;
        constants[42] = (0xaf ^ 0xa6) << "   ".length();
        constants[43] = (0x46 ^ 0x4b) << " ".length();
        constants[44] = 43 + 96 - 12 + 94 ^ (0xe8 ^ 0x8b) << " ".length();
        constants[45] = (0x8c ^ 0x8b) << (" ".length() << " ".length());
        constants[46] = (0x70 ^ 0x47) << (" ".length() << " ".length()) ^ 116 + 97 - 168 + 148;
        constants[47] = (0x5c ^ 0x45) << " ".length();
        constants[48] = (0x34 ^ 0x3f ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        constants[49] = (0x45 ^ 0x12) << " ".length() ^ 64 + 73 - -6 + 34;
        constants[50] = 0x61 ^ 0x4a;
        constants[51] = " ".length() << (0xbe ^ 0xbb);
        constants[52] = 0x82 ^ 0xa3;
        constants[53] = (0x73 ^ 0x26) << " ".length() ^ 43 + 60 - 97 + 153;
        constants[54] = (0xa5 ^ 0xc2 ^ (0xe ^ 0x35) << " ".length()) << " ".length();
        constants[55] = 0xa4 ^ 0x87;
        constants[56] = (1 ^ 8 ^ " ".length() << "   ".length() & ~(" ".length() << "   ".length())) << (" ".length() << " ".length());
        constants[57] = (0x51 ^ 0x4c) << " ".length() ^ (0x49 ^ 0x56);
        constants[58] = ((0x1d ^ 0x4a) << " ".length() ^ 25 + 170 - 179 + 173) << " ".length();
        constants[59] = 0xbc ^ 0x9b;
        constants[60] = (0xae ^ 0xab) << "   ".length();
        constants[61] = 0x2e ^ 7;
        constants[62] = ((0x1f ^ 0x22) << " ".length() ^ (0xfc ^ 0x93)) << " ".length();
        constants[63] = ((0x8c ^ 0x89) << "   ".length() ^ (0x2d ^ 0xe)) << (" ".length() << " ".length());
        constants[64] = 0 ^ 0x2d;
        constants[65] = 0xbd ^ 0x80;
        constants[66] = ((0x40 ^ 0x1f) << " ".length() ^ 132 + 24 - 46 + 59) << " ".length();
        constants[67] = 0x14 ^ 0x65 ^ (0x22 ^ 0xd) << " ".length();
        // The additive part is computed before the shift. The result is the port that `runLoop`
        // connects to on every pass.
        constants[68] = 90 + 457 - 427 + 385 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 159 + 45 - 92 + 55 ^ (0xf5 ^ 0x96) << " ".length();
        constants[70] = (0x40 ^ 3 ^ (2 ^ 0x2f) << " ".length()) << (" ".length() << " ".length());
        constants[71] = (0x23 ^ 0x10) << " ".length();
        constants[72] = (0x64 ^ 0x49) << " ".length();
        constants[73] = 0xbd ^ 0x8c ^ (0x3c ^ 0x33) << "   ".length();
        constants[74] = (0xab ^ 0x8c) << " ".length();
        constants[75] = ((0x20 ^ 9) << (" ".length() << " ".length()) ^ 29 + 114 - 132 + 146) << " ".length();
        constants[76] = 0x71 ^ 0x1c;
        constants[77] = 0x5a ^ 0x15;
        constants[78] = 0xee ^ 0x85;
        constants[79] = (0x46 ^ 0x5b) << (" ".length() << " ".length()) ^ (0x5c ^ 0x1f);
        constants[80] = (0x6d ^ 0x76) << (" ".length() << " ".length());
        constants[81] = 0x74 ^ 0x33 ^ (0xb5 ^ 0xb8) << (" ".length() << " ".length());
        constants[82] = 0x6e ^ 0x3f;
        constants[83] = 0xce ^ 0xb9;
        constants[84] = 0x6a ^ 0x53;
        constants[85] = (0x31 ^ 0x1a) << " ".length();
        constants[86] = (0xa3 ^ 0xc4) << " ".length() ^ 61 + 166 - 201 + 157;
        constants[87] = 0x31 ^ 0x5e;
        constants[88] = 0x69 ^ 0x3c;
        constants[89] = 0xd8 ^ 0xbb;
        constants[90] = (0xae ^ 0x9b ^ " ".length() << (0x4f ^ 0x4a)) << (" ".length() << " ".length());
        constants[91] = (0x71 ^ 0x44) << " ".length();
        constants[92] = 0xc1 ^ 0xa4;
        constants[93] = (0xb8 ^ 0xa1) << "   ".length() ^ 109 + 6 - -22 + 2;
        constants[94] = 0x11 ^ 0x3c ^ (0x4c ^ 0x5b) << (" ".length() << " ".length());
        constants[95] = (0xa0 ^ 0xa7) << (0x7f ^ 0x7a) ^ 26 + 19 - -81 + 35;
        constants[96] = (0x26 ^ 0x29) << "   ".length();
        constants[97] = (0xf ^ 4) << "   ".length();
        constants[98] = (0x91 ^ 0x94 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        constants[99] = 0x97 ^ 0xb2 ^ (0xb3 ^ 0xa0) << (" ".length() << " ".length());
        constants[100] = ((0x6c ^ 0x73) << "   ".length() ^ 24 + 102 - 108 + 179) << " ".length();
        constants[101] = (0xda ^ 0x9b ^ (0xb3 ^ 0x90) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0x14 ^ 0x3b ^ (0x2a ^ 0x27) << "   ".length();
        constants[103] = (43 + 47 - -65 + 0 ^ (0x19 ^ 0x5a) << " ".length()) << " ".length();
        constants[104] = (0x53 ^ 0) << " ".length() ^ 125 + 108 - 149 + 73;
        constants[105] = (0x83 ^ 0xc0 ^ (0x2a ^ 0x39) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[106] = (0x9a ^ 0xbb) << " ".length();
        constants[107] = (0x73 ^ 0x6c) << " ".length();
        constants[108] = 0xb0 ^ 0x8f;
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (156 + 130 - 206 + 107 ^ (0xeb ^ 0xbe) << " ".length()) << (" ".length() << " ".length());
        constants[111] = (5 ^ 0x26) << " ".length();
        constants[112] = ((0xe ^ 0xb) << " ".length() ^ (0x81 ^ 0xae)) << " ".length();
        constants[113] = 0xb6 ^ 0xab ^ (0x3d ^ 0x16) << " ".length();
        constants[114] = (0xd3 ^ 0xc0) << (" ".length() << " ".length());
        constants[115] = 0x3e ^ 0x69;
        constants[116] = ((0x5a ^ 0x6b) << " ".length() ^ (0xf2 ^ 0xa7)) << " ".length();
        constants[117] = 174 + 200 - 196 + 33 ^ (0x59 ^ 0x1c) << " ".length();
        constants[118] = 0x9d ^ 0xc6;
        constants[119] = ((0xc8 ^ 0x9d) << " ".length() ^ 122 + 82 - 137 + 122) << (" ".length() << " ".length());
        constants[120] = (0xad ^ 0xb0) << " ".length() ^ (0x64 ^ 3);
        constants[121] = (0x1c ^ 0x33) << " ".length();
        constants[122] = 0x5a ^ 0x67 ^ (0x84 ^ 0xb5) << " ".length();
        constants[123] = "   ".length() << (0x2e ^ 0x2b);
    }

    /**
     * Used as the loop bound check, so a loop with an upper bound of 0 or less does not run at
     * all.
     */
    private static boolean isLessThan(int a, int b) { return a < b; }
    /**
     * The flags are passed in as 1 for true and 0 for false, so this helper returns the flag's
     * value.
     */
    private static boolean isNonZero(int a) { return a != 0; }
    /**
     * Returns true only for the value 0, which is what a false flag becomes.
     */
    private static boolean isZero(int a) { return a == 0; }

    /**
     * Must run before `runLoop` and again after any `clears`. The table comes first because
     * nothing else here can work without it.
     */
    public static void initStatics() {
        initConstantTable();
        // A new empty list replaces any earlier one, so entries loaded before this call are no
        // longer reachable through `entries`.
        entries = new MessageList();
    }
}
