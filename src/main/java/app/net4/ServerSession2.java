/*
 * Runs a background polling loop that connects to a server, sends one request line, checks the
 * reply's status line and, on success, loads a text report, a list of entries and an item table
 * into static state held by other classes. Each text value it needs (host, stream charset,
 * expected status, separators, alert messages) is rebuilt where it is used. It fills a text array
 * and a key array from the shared constants table, packs both with StringDecoder.packBytePairs and
 * passes them through StringDecoder.decryptBlowfish. The static initializer fills that table and
 * creates the registry and entry list, so run() depends on cinitclone having run and on clears()
 * not having been called since. A caller must set running to true before run(), and the loop stops
 * only after one reply has been fully parsed and applied. A separate registry maps short codes to
 * NetworkClient5 objects through putEntry and getEntry.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds only static fields and static methods, so every caller shares one session state and one
 * constants table.
 */
public final class ServerSession2 {

    /**
     * Maps Short keys made from NetworkClient5.lastCode to clients. It is created in cinitclone
     * and set to null by clears, after which putEntry and getEntry throw NullPointerException
     * until cinitclone runs again.
     */
    private static ChatRelay registry;
    /**
     * Loop flag for run(): a pass starts only while this is true. Nothing in this class sets it to
     * true, so a caller must do so before calling run(). run() sets it to false only after a reply
     * has been fully parsed and applied, which ends the loop.
     */
    public static boolean running;
    /**
     * Becomes true when the server's first reply line matches the expected status text. While it
     * is false, each pass sends GameScreen3.outgoingLine before reading. While it stays true,
     * later passes skip the send and go straight to reading the reply.
     */
    public static boolean authenticated;
    /**
     * Receives one trimmed element for each part of the entry line on every pass whose status
     * matches. Nothing here empties it between passes, so a pass that is retried after an item
     * parse failure appends the same parts again.
     */
    public static ServerConnection3 entries;
    /**
     * Starts false after initialization and after clears, so each pass of run() calls
     * GameScreen2.showExit() until a request line has been sent. Sending the line sets it to true.
     */
    public static boolean needsReset;
    /**
     * Shared table of ints that run() reads as array lengths, array indices, byte values, boolean
     * flags and the port number. initConstants fills it and clears sets it to null.
     */
    private static int[] constants;

    /**
     * Stores the client in the registry under a Short wrapping client.lastCode, so getEntry with
     * the same short value finds it again.
     */
    public static void putEntry(final NetworkClient5 client) {
        // Boxing uses the Short constructor, so each call builds a new key object with the
        // client's current lastCode.
        ServerSession2.registry.store(new Short(client.lastCode), client);
    }

    /**
     * Wraps the code in a Short exactly as putEntry does and casts the looked-up value to
     * NetworkClient5. A stored value of another type would throw ClassCastException here.
     */
    public static NetworkClient5 getEntry(final short code) {
        return (NetworkClient5) ServerSession2.registry.lookup(new Short(code));
    }

    // Polls the server until the item list has been received and applied.
    public static void run() {
        // The int conversion and helper only test the boolean. running is checked again before
        // every pass, so setting it to false from elsewhere ends the loop once the current pass
        // finishes.
        while (isNonZero(running ? 1 : 0)) {
            // Any Exception not handled further in lands in the final catch, which starts the next
            // pass at once. Examples are an interrupted sleep, a failure while building the host
            // text, or an exception thrown by showExit or showAlert.
            try {
                // needsReset stays false until a request line has been sent, so this runs on every
                // pass before the first send, including the first pass after class initialization.
                if (isZero(needsReset ? 1 : 0)) {
                    // Called before the sleep, so if it throws, the outermost catch starts the
                    // next pass without waiting.
                    GameScreen2.showExit();
                }

                // Waits 3120 ms before every connection attempt, so successive connection
                // attempts, including failed ones, are at least that far apart. An
                // InterruptedException goes to the outermost catch and the loop simply continues.
                Thread.sleep(3120L);
                // Host text array, 16 bytes long because constants[0] is 16. Each slot is set by
                // using one table entry as the index and another as the value.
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
                // Packs the 16 bytes into the String that is passed below to
                // StringDecoder.decryptBlowfish together with the packed key.
                String hostText = StringDecoder.packBytePairs(hostBytes);
                // Key array for the host, 48 bytes long because constants[12] is 48. Like the
                // text, it is rebuilt from the table on every pass rather than kept between
                // passes.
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
                // The host passed to SocketFactory.openSocket is the result of
                // StringDecoder.decryptBlowfish on the packed text and packed key. It is
                // recomputed on each pass, so a change to the table would take effect on the next
                // attempt.
                String host = StringDecoder.decryptBlowfish(hostText, StringDecoder.packBytePairs(hostKeyBytes));
                // constants[68] is 8080, so every attempt goes to port 8080 on the host built
                // above.
                int port = constants[68];
                // Failures inside this block are caught below, logged and shown as a fixed alert,
                // and running is left unchanged so the loop retries. This covers the connection,
                // both streams, the status line, the line count and the entry split. It includes a
                // NumberFormatException from the count line and a NullPointerException when the
                // stream ends before the status line.
                try {
                    // After this call the socket is closed on both paths below: after the body
                    // finishes normally, and after any Throwable from the body before that
                    // Throwable is rethrown.
                    Socket socket = SocketFactory.openSocket(host, port);
                    // Holds the body's first failure, so an exception thrown while closing the
                    // socket can be attached to it as suppressed instead of replacing it.
                    Throwable primary = null;
                    // The outer try exists only to run the close logic when the inner catch
                    // rethrows.
                    try {
                        // The inner catch only records the failure in primary and rethrows it. The
                        // enclosing catch then closes the socket and rethrows again.
                        try {
                            OutputStream outputStream = socket.getOutputStream();
                            // Output charset text array, 16 bytes, with a 24-byte key below
                            // (constants[40] is 24). The input side further down uses exactly the
                            // same bytes and key, so reading and writing use one charset.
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
                            // Packed text for the charset name, paired below with the packed key.
                            String outCharsetText = StringDecoder.packBytePairs(outCharsetBytes);
                            // Key array for the charset name. Its 24 bytes are set in the same
                            // pattern as the text array, one table entry for the index and one for
                            // the value.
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
                            // Autoflush is on because constants[2] is 1, so println sends the
                            // request line at once rather than leaving it buffered while readLine
                            // below waits for the reply. If the charset name is not supported, the
                            // OutputStreamWriter constructor throws UnsupportedEncodingException,
                            // which is reported as a connection failure.
                            PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                    StringDecoder.decryptBlowfish(outCharsetText, StringDecoder.packBytePairs(outCharsetKeyBytes))),
                                    constants[2] != 0);
                            // The input stream comes from the same socket, so closing the socket
                            // after the pass also ends the reader built on it.
                            InputStream inputStream = socket.getInputStream();
                            // Rebuilds the charset text from the same table entries as the output
                            // side instead of reusing the name computed above. The result is the
                            // same charset name.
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
                            String inCharsetText = StringDecoder.packBytePairs(inCharsetBytes);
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
                            // readLine returns null once the server closes the stream. Each read
                            // below that is trimmed, parsed or split then fails and ends the pass
                            // through the handlers.
                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                    StringDecoder.decryptBlowfish(inCharsetText, StringDecoder.packBytePairs(inCharsetKeyBytes))));
                            // The request is sent only while the last status check failed or none
                            // has happened yet. A pass that runs again after a matched status,
                            // because the item parse failed, skips the send and only reads.
                            if (isZero(authenticated ? 1 : 0)) {
                                // Sends whatever GameScreen3.outgoingLine holds at this moment,
                                // followed by the platform line separator, and autoflush pushes it
                                // out at once.
                                writer.println(GameScreen3.outgoingLine);
                                // constants[2] is 1, so needsReset becomes true and later passes
                                // no longer call showExit at the top.
                                needsReset = constants[2] != 0;
                            }

                            // The first reply line is the status line. Null at end of stream makes
                            // trim throw, which is handled as a connection failure.
                            String firstLine = reader.readLine();
                            // Only leading and trailing whitespace is removed, so a status with
                            // inner differences still fails the comparison below.
                            String status = firstLine.trim();
                            // Expected status text, 16 bytes, with a 24-byte key below. Both are
                            // rebuilt on every pass.
                            byte[] statusBytes = new byte[constants[0]];
                            statusBytes[constants[1]] = (byte) constants[1];
                            statusBytes[constants[2]] = (byte) constants[23];
                            statusBytes[constants[4]] = (byte) constants[1];
                            statusBytes[constants[5]] = (byte) constants[9];
                            statusBytes[constants[7]] = (byte) constants[1];
                            statusBytes[constants[8]] = (byte) constants[15];
                            statusBytes[constants[10]] = (byte) constants[1];
                            statusBytes[constants[11]] = (byte) constants[23];
                            statusBytes[constants[13]] = (byte) constants[1];
                            statusBytes[constants[14]] = (byte) constants[9];
                            statusBytes[constants[16]] = (byte) constants[1];
                            statusBytes[constants[17]] = (byte) constants[47];
                            statusBytes[constants[19]] = (byte) constants[1];
                            statusBytes[constants[20]] = (byte) constants[79];
                            statusBytes[constants[21]] = (byte) constants[1];
                            statusBytes[constants[22]] = (byte) constants[18];
                            // Packed expected status text, compared below after
                            // StringDecoder.decryptBlowfish with the packed key.
                            String statusText = StringDecoder.packBytePairs(statusBytes);
                            // Key for the expected status text, built from different table entries
                            // than the charset key above.
                            byte[] statusKeyBytes = new byte[constants[40]];
                            statusKeyBytes[constants[1]] = (byte) constants[1];
                            statusKeyBytes[constants[2]] = (byte) constants[80];
                            statusKeyBytes[constants[4]] = (byte) constants[1];
                            statusKeyBytes[constants[5]] = (byte) constants[42];
                            statusKeyBytes[constants[7]] = (byte) constants[1];
                            statusKeyBytes[constants[8]] = (byte) constants[81];
                            statusKeyBytes[constants[10]] = (byte) constants[1];
                            statusKeyBytes[constants[11]] = (byte) constants[26];
                            statusKeyBytes[constants[13]] = (byte) constants[1];
                            statusKeyBytes[constants[14]] = (byte) constants[81];
                            statusKeyBytes[constants[16]] = (byte) constants[1];
                            statusKeyBytes[constants[17]] = (byte) constants[29];
                            statusKeyBytes[constants[19]] = (byte) constants[1];
                            statusKeyBytes[constants[20]] = (byte) constants[72];
                            statusKeyBytes[constants[21]] = (byte) constants[1];
                            statusKeyBytes[constants[22]] = (byte) constants[82];
                            statusKeyBytes[constants[0]] = (byte) constants[1];
                            statusKeyBytes[constants[31]] = (byte) constants[77];
                            statusKeyBytes[constants[32]] = (byte) constants[1];
                            statusKeyBytes[constants[33]] = (byte) constants[83];
                            statusKeyBytes[constants[34]] = (byte) constants[1];
                            statusKeyBytes[constants[35]] = (byte) constants[27];
                            statusKeyBytes[constants[37]] = (byte) constants[1];
                            statusKeyBytes[constants[38]] = (byte) constants[65];
                            // equals is exact and case-sensitive. Any other status leaves
                            // authenticated false, so the next pass sends the request line again.
                            authenticated = status.equals(StringDecoder.decryptBlowfish(statusText, StringDecoder.packBytePairs(statusKeyBytes)));
                            // Success path. After the status the reply must contain, in this
                            // order, a header line, a count line, that many body lines, a footer
                            // line, an item line and an entry line.
                            if (isNonZero(authenticated ? 1 : 0)) {
                                // The header is kept as read, with no trimming or check.
                                String header = reader.readLine();
                                // Holds the number of body lines that follow.
                                String countLine = reader.readLine();
                                // Integer.parseInt rejects surrounding spaces and non-digits with
                                // NumberFormatException. This happens outside the parse-error
                                // handler below, so it surfaces as the connection failure alert. A
                                // count of 0 or less reads no body lines and leaves the body
                                // empty.
                                int lineCount = Integer.parseInt(countLine);
                                // Collects the body lines, each followed by a separator text,
                                // including the last one. For example, three lines give line1,
                                // sep, line2, sep, line3, sep.
                                StringBuffer body = new StringBuffer();
                                // constants[1] is 0, so the loop reads exactly lineCount lines
                                // when lineCount is positive.
                                int lineIndex = constants[1];
                                // Reads lines one at a time. A count larger than what the server
                                // sends makes later readLine calls return null.
                                while (lessThan(lineIndex, lineCount)) {
                                    // At end of stream readLine gives null, and
                                    // StringBuffer.append adds the four characters "null" instead
                                    // of failing, so a short body is not detected here. append
                                    // returns the same buffer, so appended is body itself.
                                    StringBuffer appended = body.append(reader.readLine());
                                    // The separator text and its key are rebuilt on every
                                    // iteration from the same table entries, so each iteration
                                    // appends identical text.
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
                                    // Packed separator text, paired below with its packed key.
                                    String separatorText = StringDecoder.packBytePairs(separatorBytes);
                                    // Separator key, 24 bytes, built from its own table entries.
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
                                    // Adds the separator right after the line just appended,
                                    // before moving to the next line.
                                    appended.append(StringDecoder.decryptBlowfish(separatorText, StringDecoder.packBytePairs(separatorKeyBytes)));
                                    // Advances to the next body line. The bound lineCount stays
                                    // fixed once parsed.
                                    lineIndex++;
                                }

                                // The footer comes directly after the body lines and is stored as
                                // read.
                                String footer = reader.readLine();
                                // Appends header, joined body and footer to ClientScreen.results
                                // in that order. This happens on every matched status, before the
                                // item table is parsed, so a retried pass appends another set.
                                ClientScreen.results.addElement(header);
                                ClientScreen.results.addElement(body.toString());
                                ClientScreen.results.addElement(footer);
                                // The item line is read before the entry line, but the entries are
                                // split and stored first.
                                String itemData = reader.readLine();
                                // The last line this exchange reads. Anything the server sends
                                // after it is not read.
                                String entryData = reader.readLine();
                                // Delimiter text for the entry line. The item line below is split
                                // with a text array and key identical to this one, so both lists
                                // use the same delimiter.
                                byte[] listDelimiterBytes = new byte[constants[0]];
                                listDelimiterBytes[constants[1]] = (byte) constants[1];
                                listDelimiterBytes[constants[2]] = (byte) constants[70];
                                listDelimiterBytes[constants[4]] = (byte) constants[1];
                                listDelimiterBytes[constants[5]] = (byte) constants[12];
                                listDelimiterBytes[constants[7]] = (byte) constants[1];
                                listDelimiterBytes[constants[8]] = (byte) constants[18];
                                listDelimiterBytes[constants[10]] = (byte) constants[1];
                                listDelimiterBytes[constants[11]] = (byte) constants[53];
                                listDelimiterBytes[constants[13]] = (byte) constants[1];
                                listDelimiterBytes[constants[14]] = (byte) constants[12];
                                listDelimiterBytes[constants[16]] = (byte) constants[1];
                                listDelimiterBytes[constants[17]] = (byte) constants[47];
                                listDelimiterBytes[constants[19]] = (byte) constants[1];
                                listDelimiterBytes[constants[20]] = (byte) constants[89];
                                listDelimiterBytes[constants[21]] = (byte) constants[1];
                                listDelimiterBytes[constants[22]] = (byte) constants[3];
                                // Packed delimiter text, paired below with the 24-byte key.
                                String listDelimiterText = StringDecoder.packBytePairs(listDelimiterBytes);
                                // Key for the list delimiter, the same table entries that the item
                                // delimiter key uses later.
                                byte[] listDelimiterKeyBytes = new byte[constants[40]];
                                listDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                listDelimiterKeyBytes[constants[2]] = (byte) constants[18];
                                listDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                                listDelimiterKeyBytes[constants[5]] = (byte) constants[80];
                                listDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                                listDelimiterKeyBytes[constants[8]] = (byte) constants[75];
                                listDelimiterKeyBytes[constants[10]] = (byte) constants[1];
                                listDelimiterKeyBytes[constants[11]] = (byte) constants[28];
                                listDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                                listDelimiterKeyBytes[constants[14]] = (byte) constants[90];
                                listDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                                listDelimiterKeyBytes[constants[17]] = (byte) constants[18];
                                listDelimiterKeyBytes[constants[19]] = (byte) constants[1];
                                listDelimiterKeyBytes[constants[20]] = (byte) constants[30];
                                listDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                listDelimiterKeyBytes[constants[22]] = (byte) constants[91];
                                listDelimiterKeyBytes[constants[0]] = (byte) constants[1];
                                listDelimiterKeyBytes[constants[31]] = (byte) constants[53];
                                listDelimiterKeyBytes[constants[32]] = (byte) constants[1];
                                listDelimiterKeyBytes[constants[33]] = (byte) constants[25];
                                listDelimiterKeyBytes[constants[34]] = (byte) constants[1];
                                listDelimiterKeyBytes[constants[35]] = (byte) constants[27];
                                listDelimiterKeyBytes[constants[37]] = (byte) constants[1];
                                listDelimiterKeyBytes[constants[38]] = (byte) constants[65];
                                // This split happens before the item parse handler opens. Any
                                // exception from it is reported with the connection failure alert
                                // rather than the parse-error alert.
                                String[] entryParts = CommandRunner.splitString(entryData,
                                        StringDecoder.decryptBlowfish(listDelimiterText, StringDecoder.packBytePairs(listDelimiterKeyBytes)));
                                // Starts at constants[1], which is 0.
                                int entryIndex = constants[1];
                                // Each part is trimmed and appended in order, so an entry line of
                                // three parts adds three elements to entries.
                                while (lessThan(entryIndex, entryParts.length)) {
                                    entries.addElement(entryParts[entryIndex].trim());
                                    entryIndex++;
                                }

                                // Cleared before item parsing starts, so it stays null even if the
                                // parse then fails.
                                GameScreen2.activeDialog = null;
                                // Any Exception while splitting or parsing the item table, or in
                                // the steps that apply it, lands in parseError. That handler shows
                                // an alert and leaves running true, so the whole exchange repeats
                                // after the next sleep.
                                try {
                                    // Same bytes as the entry delimiter above, rebuilt here inside
                                    // the parse handler.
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
                                    String itemDelimiterText = StringDecoder.packBytePairs(itemDelimiterBytes);
                                    // Same key entries as the entry delimiter key, so the item
                                    // line is split on the same text.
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
                                    // Each resulting row describes one item and is parsed into the
                                    // five parallel AppMidlet arrays below.
                                    String[] itemRows = CommandRunner.splitString(itemData,
                                            StringDecoder.decryptBlowfish(itemDelimiterText, StringDecoder.packBytePairs(itemDelimiterKeyBytes)));
                                    // All five AppMidlet arrays are replaced with new arrays sized
                                    // to the row count before any row is parsed. If a later row
                                    // fails, the rows not reached keep default values (null or 0).
                                    AppMidlet.itemNames = new String[itemRows.length];
                                    AppMidlet.itemValues = new String[itemRows.length];
                                    AppMidlet.itemCodes = new short[itemRows.length];
                                    AppMidlet.itemTypes = new byte[itemRows.length];
                                    AppMidlet.itemIds = new int[itemRows.length];
                                    // Rows are parsed in order, and itemIndex serves both as the
                                    // array slot and as the stored id.
                                    int itemIndex = constants[1];
                                    // Loops once per row produced by the split.
                                    while (lessThan(itemIndex, itemRows.length)) {
                                        // The row is trimmed as a whole, but the fields split from
                                        // it are not trimmed.
                                        String row = itemRows[itemIndex].trim();
                                        // Field delimiter text, rebuilt for every row from table
                                        // entries that differ from the row delimiter's.
                                        byte[] fieldDelimiterBytes = new byte[constants[0]];
                                        fieldDelimiterBytes[constants[1]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[2]] = (byte) constants[92];
                                        fieldDelimiterBytes[constants[4]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[5]] = (byte) constants[79];
                                        fieldDelimiterBytes[constants[7]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[8]] = (byte) constants[69];
                                        fieldDelimiterBytes[constants[10]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[11]] = (byte) constants[89];
                                        fieldDelimiterBytes[constants[13]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[14]] = (byte) constants[12];
                                        fieldDelimiterBytes[constants[16]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[17]] = (byte) constants[79];
                                        fieldDelimiterBytes[constants[19]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[20]] = (byte) constants[15];
                                        fieldDelimiterBytes[constants[21]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[22]] = (byte) constants[23];
                                        // Packed field delimiter text, paired below with its key.
                                        String fieldDelimiterText = StringDecoder.packBytePairs(fieldDelimiterBytes);
                                        // Field delimiter key, 24 bytes, also rebuilt for every
                                        // row.
                                        byte[] fieldDelimiterKeyBytes = new byte[constants[40]];
                                        fieldDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[2]] = (byte) constants[3];
                                        fieldDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[5]] = (byte) constants[93];
                                        fieldDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[8]] = (byte) constants[42];
                                        fieldDelimiterKeyBytes[constants[10]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[11]] = (byte) constants[23];
                                        fieldDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[14]] = (byte) constants[12];
                                        fieldDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[17]] = (byte) constants[18];
                                        fieldDelimiterKeyBytes[constants[19]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[20]] = (byte) constants[94];
                                        fieldDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[22]] = (byte) constants[95];
                                        fieldDelimiterKeyBytes[constants[0]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[31]] = (byte) constants[96];
                                        fieldDelimiterKeyBytes[constants[32]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[33]] = (byte) constants[77];
                                        fieldDelimiterKeyBytes[constants[34]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[35]] = (byte) constants[12];
                                        fieldDelimiterKeyBytes[constants[37]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[38]] = (byte) constants[65];
                                        // A row needs at least four fields. With fewer, fields[3]
                                        // throws ArrayIndexOutOfBoundsException, which is caught
                                        // as a parse error. Extra fields are ignored.
                                        String[] fields = CommandRunner.splitString(row,
                                                StringDecoder.decryptBlowfish(fieldDelimiterText, StringDecoder.packBytePairs(fieldDelimiterKeyBytes)));
                                        // constants[1], [2], [4] and [5] are 0, 1, 2 and 3, so the
                                        // fields map in order to name, value, code and type.
                                        AppMidlet.itemNames[itemIndex] = fields[constants[1]];
                                        // Stored as read, with no trimming.
                                        AppMidlet.itemValues[itemIndex] = fields[constants[2]];
                                        // Short.parseShort needs a decimal value from -32768 to
                                        // 32767. "120" is accepted, but "40000" or " 12" with a
                                        // leading space throws NumberFormatException and triggers
                                        // the parse-error alert.
                                        AppMidlet.itemCodes[itemIndex] = Short.parseShort(fields[constants[4]]);
                                        // Byte.parseByte accepts only -128 to 127, so a type field
                                        // of "200" fails the same way.
                                        AppMidlet.itemTypes[itemIndex] = Byte.parseByte(fields[constants[5]]);
                                        // The id is the row's position: the first row gets 0, the
                                        // second 1, and so on, whatever its code field holds.
                                        AppMidlet.itemIds[itemIndex] = itemIndex;
                                        itemIndex++;
                                    }

                                    // Runs only after every row has parsed. The calls then go in
                                    // this order: AppMidlet.saveItems, RecordSync.wipeRecords,
                                    // GameScreen2.initViews and the map refresh. A failure in any
                                    // of them is also caught as a parse error, which leaves
                                    // running true.
                                    AppMidlet.saveItems();
                                    RecordSync.wipeRecords();
                                    GameScreen2.initViews();
                                    // Reads GameScreen2.mapView after initViews has run in the
                                    // line above.
                                    GameScreen2.mapView.refresh();
                                    // constants[1] is 0, so this sets running to false and the
                                    // loop ends after this pass. It is reached only when every
                                    // step above succeeded.
                                    running = constants[1] != 0;
                                } catch (Exception parseError) {
                                    // Text array for the parse-failure alert, 16 bytes like the
                                    // others.
                                    byte[] errorBytes = new byte[constants[0]];
                                    errorBytes[constants[1]] = (byte) constants[1];
                                    errorBytes[constants[2]] = (byte) constants[18];
                                    errorBytes[constants[4]] = (byte) constants[1];
                                    errorBytes[constants[5]] = (byte) constants[47];
                                    errorBytes[constants[7]] = (byte) constants[1];
                                    errorBytes[constants[8]] = (byte) constants[69];
                                    errorBytes[constants[10]] = (byte) constants[1];
                                    errorBytes[constants[11]] = (byte) constants[47];
                                    errorBytes[constants[13]] = (byte) constants[1];
                                    errorBytes[constants[14]] = (byte) constants[71];
                                    errorBytes[constants[16]] = (byte) constants[1];
                                    errorBytes[constants[17]] = (byte) constants[23];
                                    errorBytes[constants[19]] = (byte) constants[1];
                                    errorBytes[constants[20]] = (byte) constants[3];
                                    errorBytes[constants[21]] = (byte) constants[1];
                                    errorBytes[constants[22]] = (byte) constants[18];
                                    // Packed alert text, paired below with its key.
                                    String errorText = StringDecoder.packBytePairs(errorBytes);
                                    // Key for the parse-failure alert, 88 bytes long because
                                    // constants[97] is 88.
                                    byte[] errorKeyBytes = new byte[constants[97]];
                                    errorKeyBytes[constants[1]] = (byte) constants[1];
                                    errorKeyBytes[constants[2]] = (byte) constants[50];
                                    errorKeyBytes[constants[4]] = (byte) constants[1];
                                    errorKeyBytes[constants[5]] = (byte) constants[98];
                                    errorKeyBytes[constants[7]] = (byte) constants[1];
                                    errorKeyBytes[constants[8]] = (byte) constants[36];
                                    errorKeyBytes[constants[10]] = (byte) constants[1];
                                    errorKeyBytes[constants[11]] = (byte) constants[99];
                                    errorKeyBytes[constants[13]] = (byte) constants[1];
                                    errorKeyBytes[constants[14]] = (byte) constants[80];
                                    errorKeyBytes[constants[16]] = (byte) constants[1];
                                    errorKeyBytes[constants[17]] = (byte) constants[73];
                                    errorKeyBytes[constants[19]] = (byte) constants[1];
                                    errorKeyBytes[constants[20]] = (byte) constants[9];
                                    errorKeyBytes[constants[21]] = (byte) constants[1];
                                    errorKeyBytes[constants[22]] = (byte) constants[39];
                                    errorKeyBytes[constants[0]] = (byte) constants[1];
                                    errorKeyBytes[constants[31]] = (byte) constants[100];
                                    errorKeyBytes[constants[32]] = (byte) constants[1];
                                    errorKeyBytes[constants[33]] = (byte) constants[6];
                                    errorKeyBytes[constants[34]] = (byte) constants[1];
                                    errorKeyBytes[constants[35]] = (byte) constants[26];
                                    errorKeyBytes[constants[37]] = (byte) constants[1];
                                    errorKeyBytes[constants[38]] = (byte) constants[75];
                                    errorKeyBytes[constants[40]] = (byte) constants[1];
                                    errorKeyBytes[constants[41]] = (byte) constants[95];
                                    errorKeyBytes[constants[43]] = (byte) constants[1];
                                    errorKeyBytes[constants[44]] = (byte) constants[101];
                                    errorKeyBytes[constants[45]] = (byte) constants[1];
                                    errorKeyBytes[constants[46]] = (byte) constants[81];
                                    errorKeyBytes[constants[48]] = (byte) constants[1];
                                    errorKeyBytes[constants[49]] = (byte) constants[36];
                                    errorKeyBytes[constants[51]] = (byte) constants[1];
                                    errorKeyBytes[constants[52]] = (byte) constants[72];
                                    errorKeyBytes[constants[54]] = (byte) constants[1];
                                    errorKeyBytes[constants[55]] = (byte) constants[50];
                                    errorKeyBytes[constants[56]] = (byte) constants[1];
                                    errorKeyBytes[constants[57]] = (byte) constants[79];
                                    errorKeyBytes[constants[58]] = (byte) constants[1];
                                    errorKeyBytes[constants[59]] = (byte) constants[92];
                                    errorKeyBytes[constants[60]] = (byte) constants[1];
                                    errorKeyBytes[constants[61]] = (byte) constants[76];
                                    errorKeyBytes[constants[62]] = (byte) constants[1];
                                    errorKeyBytes[constants[50]] = (byte) constants[78];
                                    errorKeyBytes[constants[63]] = (byte) constants[1];
                                    errorKeyBytes[constants[64]] = (byte) constants[25];
                                    errorKeyBytes[constants[66]] = (byte) constants[1];
                                    errorKeyBytes[constants[67]] = (byte) constants[86];
                                    errorKeyBytes[constants[12]] = (byte) constants[1];
                                    errorKeyBytes[constants[6]] = (byte) constants[97];
                                    errorKeyBytes[constants[47]] = (byte) constants[1];
                                    errorKeyBytes[constants[18]] = (byte) constants[102];
                                    errorKeyBytes[constants[3]] = (byte) constants[1];
                                    errorKeyBytes[constants[53]] = (byte) constants[3];
                                    errorKeyBytes[constants[23]] = (byte) constants[1];
                                    errorKeyBytes[constants[79]] = (byte) constants[91];
                                    errorKeyBytes[constants[15]] = (byte) constants[1];
                                    errorKeyBytes[constants[84]] = (byte) constants[25];
                                    errorKeyBytes[constants[103]] = (byte) constants[1];
                                    errorKeyBytes[constants[104]] = (byte) constants[36];
                                    errorKeyBytes[constants[105]] = (byte) constants[1];
                                    errorKeyBytes[constants[65]] = (byte) constants[106];
                                    errorKeyBytes[constants[107]] = (byte) constants[1];
                                    errorKeyBytes[constants[108]] = (byte) constants[94];
                                    errorKeyBytes[constants[109]] = (byte) constants[1];
                                    errorKeyBytes[constants[95]] = (byte) constants[96];
                                    errorKeyBytes[constants[106]] = (byte) constants[1];
                                    errorKeyBytes[constants[93]] = (byte) constants[9];
                                    errorKeyBytes[constants[110]] = (byte) constants[1];
                                    errorKeyBytes[constants[24]] = (byte) constants[94];
                                    errorKeyBytes[constants[111]] = (byte) constants[1];
                                    errorKeyBytes[constants[102]] = (byte) constants[87];
                                    errorKeyBytes[constants[42]] = (byte) constants[1];
                                    errorKeyBytes[constants[73]] = (byte) constants[67];
                                    errorKeyBytes[constants[112]] = (byte) constants[1];
                                    errorKeyBytes[constants[113]] = (byte) constants[73];
                                    errorKeyBytes[constants[114]] = (byte) constants[1];
                                    errorKeyBytes[constants[26]] = (byte) constants[95];
                                    errorKeyBytes[constants[74]] = (byte) constants[1];
                                    errorKeyBytes[constants[77]] = (byte) constants[15];
                                    errorKeyBytes[constants[28]] = (byte) constants[1];
                                    errorKeyBytes[constants[82]] = (byte) constants[47];
                                    errorKeyBytes[constants[39]] = (byte) constants[1];
                                    errorKeyBytes[constants[30]] = (byte) constants[80];
                                    errorKeyBytes[constants[90]] = (byte) constants[1];
                                    errorKeyBytes[constants[88]] = (byte) constants[88];
                                    errorKeyBytes[constants[85]] = (byte) constants[1];
                                    errorKeyBytes[constants[115]] = (byte) constants[65];
                                    // Shows the message built above. The caught exception itself
                                    // is not printed, unlike connection failures.
                                    GameScreen2.showAlert(StringDecoder.decryptBlowfish(errorText, StringDecoder.packBytePairs(errorKeyBytes)));
                                }
                            } else {
                                // On a status mismatch, the next reply line becomes the alert
                                // text. readLine gives null if the stream has already ended.
                                GameScreen2.showAlert(reader.readLine());
                            }
                        } catch (Throwable failure) {
                            // Recorded so the close logic can attach a close failure to this
                            // exception.
                            primary = failure;
                            // Rethrown unchanged, so the outer handler and then the connectError
                            // catch see the body's own exception.
                            throw failure;
                        }
                    } catch (Throwable failure) {
                        // On this path primary always holds the body's exception, because the
                        // inner catch sets it before rethrowing. A failure from close is therefore
                        // attached to it as suppressed, and the original is thrown on.
                        if (isNotNull(socket)) {
                            if (isNotNull(primary)) {
                                try {
                                    // Closing also closes the reader and writer built on this
                                    // socket's streams.
                                    socket.close();
                                } catch (Throwable closeFailure) {
                                    // Keeps the close failure visible in the primary exception's
                                    // suppressed list without replacing the primary.
                                    primary.addSuppressed(closeFailure);
                                }
                            } else {
                                socket.close();
                            }
                        }
                        // Rethrows the body's failure. If it is an Exception, the connectError
                        // catch logs it and shows the failure alert.
                        throw failure;
                    }
                    // Normal path: primary is still null here, so close runs directly.
                    if (isNotNull(socket)) {
                        if (isNotNull(primary)) {
                            try {
                                socket.close();
                            } catch (Throwable closeFailure) {
                                primary.addSuppressed(closeFailure);
                            }
                        } else {
                            // An IOException from this close goes to connectError and shows the
                            // failure alert, even though the reply has already been applied and
                            // running is false.
                            socket.close();
                        }
                    }
                } catch (Exception connectError) {
                    // Prints the stack trace and then shows a fixed failure alert. running is not
                    // touched, so the loop retries after the next sleep.
                    connectError.printStackTrace();
                    // Text array for the connection failure alert, 16 bytes.
                    byte[] failureBytes = new byte[constants[0]];
                    failureBytes[constants[1]] = (byte) constants[1];
                    failureBytes[constants[2]] = (byte) constants[84];
                    failureBytes[constants[4]] = (byte) constants[1];
                    failureBytes[constants[5]] = (byte) constants[47];
                    failureBytes[constants[7]] = (byte) constants[1];
                    failureBytes[constants[8]] = (byte) constants[3];
                    failureBytes[constants[10]] = (byte) constants[1];
                    failureBytes[constants[11]] = (byte) constants[71];
                    failureBytes[constants[13]] = (byte) constants[1];
                    failureBytes[constants[14]] = (byte) constants[89];
                    failureBytes[constants[16]] = (byte) constants[1];
                    failureBytes[constants[17]] = (byte) constants[69];
                    failureBytes[constants[19]] = (byte) constants[1];
                    failureBytes[constants[20]] = (byte) constants[53];
                    failureBytes[constants[21]] = (byte) constants[1];
                    failureBytes[constants[22]] = (byte) constants[84];
                    // Packed failure alert text, paired below with its key.
                    String failureText = StringDecoder.packBytePairs(failureBytes);
                    // Key for the failure alert, 112 bytes long because constants[101] is 112.
                    byte[] failureKeyBytes = new byte[constants[101]];
                    failureKeyBytes[constants[1]] = (byte) constants[1];
                    failureKeyBytes[constants[2]] = (byte) constants[25];
                    failureKeyBytes[constants[4]] = (byte) constants[1];
                    failureKeyBytes[constants[5]] = (byte) constants[98];
                    failureKeyBytes[constants[7]] = (byte) constants[1];
                    failureKeyBytes[constants[8]] = (byte) constants[101];
                    failureKeyBytes[constants[10]] = (byte) constants[1];
                    failureKeyBytes[constants[11]] = (byte) constants[111];
                    failureKeyBytes[constants[13]] = (byte) constants[1];
                    failureKeyBytes[constants[14]] = (byte) constants[36];
                    failureKeyBytes[constants[16]] = (byte) constants[1];
                    failureKeyBytes[constants[17]] = (byte) constants[75];
                    failureKeyBytes[constants[19]] = (byte) constants[1];
                    failureKeyBytes[constants[20]] = (byte) constants[111];
                    failureKeyBytes[constants[21]] = (byte) constants[1];
                    failureKeyBytes[constants[22]] = (byte) constants[83];
                    failureKeyBytes[constants[0]] = (byte) constants[1];
                    failureKeyBytes[constants[31]] = (byte) constants[36];
                    failureKeyBytes[constants[32]] = (byte) constants[1];
                    failureKeyBytes[constants[33]] = (byte) constants[102];
                    failureKeyBytes[constants[34]] = (byte) constants[1];
                    failureKeyBytes[constants[35]] = (byte) constants[76];
                    failureKeyBytes[constants[37]] = (byte) constants[1];
                    failureKeyBytes[constants[38]] = (byte) constants[102];
                    failureKeyBytes[constants[40]] = (byte) constants[1];
                    failureKeyBytes[constants[41]] = (byte) constants[28];
                    failureKeyBytes[constants[43]] = (byte) constants[1];
                    failureKeyBytes[constants[44]] = (byte) constants[94];
                    failureKeyBytes[constants[45]] = (byte) constants[1];
                    failureKeyBytes[constants[46]] = (byte) constants[83];
                    failureKeyBytes[constants[48]] = (byte) constants[1];
                    failureKeyBytes[constants[49]] = (byte) constants[96];
                    failureKeyBytes[constants[51]] = (byte) constants[1];
                    failureKeyBytes[constants[52]] = (byte) constants[100];
                    failureKeyBytes[constants[54]] = (byte) constants[1];
                    failureKeyBytes[constants[55]] = (byte) constants[53];
                    failureKeyBytes[constants[56]] = (byte) constants[1];
                    failureKeyBytes[constants[57]] = (byte) constants[80];
                    failureKeyBytes[constants[58]] = (byte) constants[1];
                    failureKeyBytes[constants[59]] = (byte) constants[67];
                    failureKeyBytes[constants[60]] = (byte) constants[1];
                    failureKeyBytes[constants[61]] = (byte) constants[100];
                    failureKeyBytes[constants[62]] = (byte) constants[1];
                    failureKeyBytes[constants[50]] = (byte) constants[94];
                    failureKeyBytes[constants[63]] = (byte) constants[1];
                    failureKeyBytes[constants[64]] = (byte) constants[94];
                    failureKeyBytes[constants[66]] = (byte) constants[1];
                    failureKeyBytes[constants[67]] = (byte) constants[77];
                    failureKeyBytes[constants[12]] = (byte) constants[1];
                    failureKeyBytes[constants[6]] = (byte) constants[12];
                    failureKeyBytes[constants[47]] = (byte) constants[1];
                    failureKeyBytes[constants[18]] = (byte) constants[9];
                    failureKeyBytes[constants[3]] = (byte) constants[1];
                    failureKeyBytes[constants[53]] = (byte) constants[74];
                    failureKeyBytes[constants[23]] = (byte) constants[1];
                    failureKeyBytes[constants[79]] = (byte) constants[97];
                    failureKeyBytes[constants[15]] = (byte) constants[1];
                    failureKeyBytes[constants[84]] = (byte) constants[86];
                    failureKeyBytes[constants[103]] = (byte) constants[1];
                    failureKeyBytes[constants[104]] = (byte) constants[116];
                    failureKeyBytes[constants[105]] = (byte) constants[1];
                    failureKeyBytes[constants[65]] = (byte) constants[25];
                    failureKeyBytes[constants[107]] = (byte) constants[1];
                    failureKeyBytes[constants[108]] = (byte) constants[90];
                    failureKeyBytes[constants[109]] = (byte) constants[1];
                    failureKeyBytes[constants[95]] = (byte) constants[79];
                    failureKeyBytes[constants[106]] = (byte) constants[1];
                    failureKeyBytes[constants[93]] = (byte) constants[115];
                    failureKeyBytes[constants[110]] = (byte) constants[1];
                    failureKeyBytes[constants[24]] = (byte) constants[83];
                    failureKeyBytes[constants[111]] = (byte) constants[1];
                    failureKeyBytes[constants[102]] = (byte) constants[112];
                    failureKeyBytes[constants[42]] = (byte) constants[1];
                    failureKeyBytes[constants[73]] = (byte) constants[80];
                    failureKeyBytes[constants[112]] = (byte) constants[1];
                    failureKeyBytes[constants[113]] = (byte) constants[101];
                    failureKeyBytes[constants[114]] = (byte) constants[1];
                    failureKeyBytes[constants[26]] = (byte) constants[102];
                    failureKeyBytes[constants[74]] = (byte) constants[1];
                    failureKeyBytes[constants[77]] = (byte) constants[112];
                    failureKeyBytes[constants[28]] = (byte) constants[1];
                    failureKeyBytes[constants[82]] = (byte) constants[9];
                    failureKeyBytes[constants[39]] = (byte) constants[1];
                    failureKeyBytes[constants[30]] = (byte) constants[15];
                    failureKeyBytes[constants[90]] = (byte) constants[1];
                    failureKeyBytes[constants[88]] = (byte) constants[95];
                    failureKeyBytes[constants[85]] = (byte) constants[1];
                    failureKeyBytes[constants[115]] = (byte) constants[87];
                    failureKeyBytes[constants[97]] = (byte) constants[1];
                    failureKeyBytes[constants[117]] = (byte) constants[99];
                    failureKeyBytes[constants[72]] = (byte) constants[1];
                    failureKeyBytes[constants[118]] = (byte) constants[97];
                    failureKeyBytes[constants[119]] = (byte) constants[1];
                    failureKeyBytes[constants[120]] = (byte) constants[94];
                    failureKeyBytes[constants[121]] = (byte) constants[1];
                    failureKeyBytes[constants[122]] = (byte) constants[113];
                    failureKeyBytes[constants[123]] = (byte) constants[1];
                    failureKeyBytes[constants[69]] = (byte) constants[88];
                    failureKeyBytes[constants[9]] = (byte) constants[1];
                    failureKeyBytes[constants[89]] = (byte) constants[102];
                    failureKeyBytes[constants[70]] = (byte) constants[1];
                    failureKeyBytes[constants[92]] = (byte) constants[98];
                    failureKeyBytes[constants[71]] = (byte) constants[1];
                    failureKeyBytes[constants[27]] = (byte) constants[82];
                    failureKeyBytes[constants[25]] = (byte) constants[1];
                    failureKeyBytes[constants[99]] = (byte) constants[25];
                    failureKeyBytes[constants[91]] = (byte) constants[1];
                    failureKeyBytes[constants[78]] = (byte) constants[82];
                    failureKeyBytes[constants[80]] = (byte) constants[1];
                    failureKeyBytes[constants[76]] = (byte) constants[65];
                    failureKeyBytes[constants[116]] = (byte) constants[1];
                    failureKeyBytes[constants[87]] = (byte) constants[65];
                    // If showAlert itself throws, the outermost catch takes the exception and the
                    // loop continues.
                    GameScreen2.showAlert(StringDecoder.decryptBlowfish(failureText, StringDecoder.packBytePairs(failureKeyBytes)));
                }
            } catch (Exception ignored) {
                // Swallows the exception without logging and starts the next pass. If the failure
                // happens before the sleep, for example in showExit, the next pass begins
                // immediately.
                continue;
            }
        }
    }

    /**
     * Opens a plain TCP socket and returns null instead of throwing on any Exception, such as an
     * unknown host or a refused connection. Callers must check the result for null before using
     * it.
     */
    public static Socket openSocket(final String host, final int port) {
        // Starts as null so the failure path can return it unchanged.
        Socket socket = null;
        try {
            // Blocks until the connection is made or fails, with no timeout set here.
            socket = new Socket(host, port);
        }
        catch(Exception e) {
            // Any connection error is discarded and only shows up as a null return.
            socket = null;
        }

        return socket;
    }

    /**
     * Fills the 124-entry table that run() reads. For example, constants[0] = 16 is the length of
     * every text array, constants[40] = 24 is the length of most key arrays and constants[68] =
     * 8080 is the port. It must run before run() touches constants, which the static initializer
     * ensures through cinitclone.
     */
    private static void initConstants() {
        // Size 124 covers every index run() reads, up to constants[123].
        constants = new int[124];
        constants[0] = 16;
        // Index 1 holds 0 and index 2 holds 1. run() uses them as the loop start, as the first two
        // array slots and, compared with 0, as the false and true flag values.
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 52;
        constants[4] = 2;
        constants[5] = 3;
        constants[6] = 49;
        constants[7] = 4;
        constants[8] = 5;
        constants[9] = 98;
        constants[10] = 6;
        constants[11] = 7;
        constants[12] = 48;
        constants[13] = 8;
        constants[14] = 9;
        constants[15] = 56;
        constants[16] = 10;
        constants[17] = 11;
        constants[18] = 51;
        constants[19] = 12;
        constants[20] = 13;
        constants[21] = 14;
        constants[22] = 15;
        constants[23] = 54;
        constants[24] = 69;
        constants[25] = 104;
        constants[26] = 77;
        constants[27] = 103;
        constants[28] = 80;
        constants[29] = 117;
        constants[30] = 83;
        constants[31] = 17;
        constants[32] = 18;
        constants[33] = 19;
        constants[34] = 20;
        constants[35] = 21;
        constants[36] = 118;
        constants[37] = 22;
        constants[38] = 23;
        constants[39] = 82;
        constants[40] = 24;
        constants[41] = 25;
        constants[42] = 72;
        constants[43] = 26;
        constants[44] = 27;
        constants[45] = 28;
        constants[46] = 29;
        constants[47] = 50;
        constants[48] = 30;
        constants[49] = 31;
        constants[50] = 43;
        constants[51] = 32;
        constants[52] = 33;
        constants[53] = 53;
        constants[54] = 34;
        constants[55] = 35;
        constants[56] = 36;
        constants[57] = 37;
        constants[58] = 38;
        constants[59] = 39;
        constants[60] = 40;
        constants[61] = 41;
        constants[62] = 42;
        constants[63] = 44;
        constants[64] = 45;
        constants[65] = 61;
        constants[66] = 46;
        constants[67] = 47;
        // Read once in run() as the port number passed to SocketFactory.openSocket.
        constants[68] = 8080;
        constants[69] = 97;
        constants[70] = 100;
        constants[71] = 102;
        constants[72] = 90;
        constants[73] = 73;
        constants[74] = 78;
        constants[75] = 114;
        constants[76] = 109;
        constants[77] = 79;
        constants[78] = 107;
        constants[79] = 55;
        constants[80] = 108;
        constants[81] = 115;
        constants[82] = 81;
        constants[83] = 119;
        constants[84] = 57;
        constants[85] = 86;
        constants[86] = 121;
        constants[87] = 111;
        constants[88] = 85;
        constants[89] = 99;
        constants[90] = 84;
        constants[91] = 106;
        constants[92] = 101;
        constants[93] = 67;
        constants[94] = 113;
        constants[95] = 65;
        constants[96] = 120;
        constants[97] = 88;
        constants[98] = 116;
        constants[99] = 105;
        constants[100] = 122;
        constants[101] = 112;
        constants[102] = 71;
        constants[103] = 58;
        constants[104] = 59;
        constants[105] = 60;
        constants[106] = 66;
        constants[107] = 62;
        constants[108] = 63;
        constants[109] = 64;
        constants[110] = 68;
        constants[111] = 70;
        constants[112] = 74;
        constants[113] = 75;
        constants[114] = 76;
        constants[115] = 87;
        constants[116] = 110;
        constants[117] = 89;
        constants[118] = 91;
        constants[119] = 92;
        constants[120] = 93;
        constants[121] = 94;
        constants[122] = 95;
        constants[123] = 96;
    }

    /**
     * Plain a < b, used for every loop bound in run().
     */
    private static boolean lessThan(final int a, final int b) {
        return a < b;
    }

    /**
     * Used for the socket and the recorded failure during cleanup.
     */
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Called with a boolean turned into 1 or 0, so isNonZero(flag ? 1 : 0) is true exactly when
     * flag is true.
     */
    private static boolean isNonZero(int val) {
        return val != 0;
    }

    /**
     * The counterpart of isNonZero: with flag ? 1 : 0 it is true exactly when flag is false.
     */
    private static boolean isZero(int val) {
        return val == 0;
    }

    /**
     * Resets every static field to its default, the table included. Afterwards putEntry and
     * getEntry throw NullPointerException. If running is set true again, each pass of run() fails
     * at the first table read and is swallowed by the outermost catch, so cinitclone must run
     * before the class is used again.
     */
    public static void clears() {
        // Drops every client stored through putEntry.
        ServerSession2.registry = null;
        ServerSession2.running = false;
        ServerSession2.authenticated = false;
        ServerSession2.entries = null;
        ServerSession2.needsReset = false;
        // Any later table read in run() throws NullPointerException until initConstants runs
        // again.
        ServerSession2.constants = null;
    }

    static {
        // Runs once at class initialization: Static.regClass(42) first, then cinitclone builds the
        // table and containers before any caller can reach the static methods.
        Static.regClass(42);
        ServerSession2.cinitclone();
    }

    /**
     * Builds a fresh table, registry and entry list. Calling it again discards clients stored
     * through putEntry and entries added by run(), but leaves running, authenticated and
     * needsReset as they were.
     */
    public static void cinitclone() {
        // Must come first, since run() reads the table for every string and length it builds.
        initConstants();
        ServerSession2.registry = new ChatRelay();
        // A new, empty container for the entry parts that run() appends.
        ServerSession2.entries = new ServerConnection3();
    }
}
