/*
 * Runs a background polling loop that, while the running flag holds, sleeps, opens a socket to a
 * host rebuilt at run time, and reads a status line from the server. On a matching status it reads
 * a fixed sequence of reply lines, replaces the shared entries list and the five AppMidlet record
 * arrays, queues three lines on NetworkCanvas.messages, saves, and enters the lobby screen. Every
 * string the loop needs (host, charset, expected status, delimiters, alert texts) is produced by
 * StringDecoder from byte tables indexed through the static constants table, so initStatics must
 * have filled that table before runLoop starts. The static initializer calls initStatics, and
 * clears resets every flag and drops the table.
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
 * All of the loop's state lives in public static fields that other classes can read or set while
 * the loop runs. An instance carries only a label and a kind byte, and runLoop reads neither.
 */
public final class SocketClient4 {
    /**
     * Set by the constructor. No other code in this class reads or writes it.
     */
    public String label;
    /**
     * Set by the constructor along with label. No other code in this class reads or writes it.
     */
    public byte kind;
    /**
     * Loop condition for runLoop, tested once at the top of each pass. Clearing it from another
     * thread ends the loop only after the current pass, including its sleep and any connection,
     * has finished. After a successful load it is set from a constants comparison, and clears sets
     * it false.
     */
    public static boolean running;
    /**
     * Assigned from the status comparison on every pass that gets as far as reading a status.
     * While it is false, each pass first sends ConnectScreen2.serverAddress. A mismatching status
     * sets it back to false, so the next pass sends the address again.
     */
    public static boolean authenticated;
    /**
     * List of trimmed entry strings. initStatics creates an empty one, each matching reply swaps
     * in a freshly built list, and clears sets it to null, so any reader running after clears must
     * handle null.
     */
    public static ChatClient3 entries;
    /**
     * Becomes true once the server address has been sent and is set false only by clears. While it
     * is false, every pass calls GameCanvas.showWaiting before sleeping.
     */
    public static boolean pending;
    // Lookup table for the array sizes, indices and byte values used below.
    private static int[] constants;

    /**
     * Stores both arguments as given. It does no validation and touches none of the static state
     * the loop uses.
     */
    public SocketClient4(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    // Polls the server every few seconds until the record list has been loaded.
    public static void runLoop() {
        // The ternary and isNonZero together are just a test of running. The flag is read fresh on
        // each pass, so a change made elsewhere takes effect at the next check.
        while(isNonZero(running ? 1 : 0)) {
            // This outer try only catches what the inner try does not: in practice an exception
            // from GameCanvas.showWaiting. Its empty handler lets the loop go on to the next pass.
            try {
                // Equivalent to testing !pending. The waiting screen is requested on every pass
                // until an address has been sent once.
                if(isZero(pending ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }

                // Covers the sleep and all string building for the host. An InterruptedException
                // from the sleep, or a NullPointerException if the constants table has been
                // dropped by clears, lands in the empty handler near the end of the loop, and the
                // loop simply tries again.
                try {
                    // The sleep comes before the connection attempt, so even the first attempt
                    // waits 3120 ms. A failed attempt is retried no sooner than one more sleep
                    // later, which limits the loop to roughly one connection per 3.1 seconds plus
                    // connection time.
                    Thread.sleep(3120L);
                    // Every text table in this method has length constants[0], and its even slots
                    // all hold the value constants[1]. The odd slots vary from table to table.
                    // decodeBytePairs turns such a table into the first argument for
                    // decryptBlowfish. Changing any constants entry used here changes every table
                    // that reads the same entry.
                    byte[] hostText = new byte[constants[0]];
                    hostText[constants[1]] = (byte)constants[1];
                    hostText[constants[2]] = (byte)constants[3];
                    hostText[constants[4]] = (byte)constants[1];
                    hostText[constants[5]] = (byte)constants[6];
                    hostText[constants[7]] = (byte)constants[1];
                    hostText[constants[8]] = (byte)constants[9];
                    hostText[constants[10]] = (byte)constants[1];
                    hostText[constants[11]] = (byte)constants[12];
                    hostText[constants[13]] = (byte)constants[1];
                    hostText[constants[14]] = (byte)constants[15];
                    hostText[constants[16]] = (byte)constants[1];
                    hostText[constants[17]] = (byte)constants[18];
                    hostText[constants[19]] = (byte)constants[1];
                    hostText[constants[20]] = (byte)constants[18];
                    hostText[constants[21]] = (byte)constants[1];
                    hostText[constants[22]] = (byte)constants[23];
                    // Decoded before the key table is built. Both strings must exist before
                    // decryptBlowfish is called at the end of this block.
                    String hostCipher = StringDecoder.decodeBytePairs(hostText);
                    // Key table, sized by constants[12]. It has the same layout as the text table,
                    // and every index written below must lie under that length or the write
                    // throws, which the empty handler then swallows without an alert.
                    byte[] hostCode = new byte[constants[12]];
                    hostCode[constants[1]] = (byte)constants[1];
                    hostCode[constants[2]] = (byte)constants[24];
                    hostCode[constants[4]] = (byte)constants[1];
                    hostCode[constants[5]] = (byte)constants[25];
                    hostCode[constants[7]] = (byte)constants[1];
                    hostCode[constants[8]] = (byte)constants[26];
                    hostCode[constants[10]] = (byte)constants[1];
                    hostCode[constants[11]] = (byte)constants[27];
                    hostCode[constants[13]] = (byte)constants[1];
                    hostCode[constants[14]] = (byte)constants[28];
                    hostCode[constants[16]] = (byte)constants[1];
                    hostCode[constants[17]] = (byte)constants[29];
                    hostCode[constants[19]] = (byte)constants[1];
                    hostCode[constants[20]] = (byte)constants[30];
                    hostCode[constants[21]] = (byte)constants[1];
                    hostCode[constants[22]] = (byte)constants[23];
                    hostCode[constants[0]] = (byte)constants[1];
                    hostCode[constants[31]] = (byte)constants[15];
                    hostCode[constants[32]] = (byte)constants[1];
                    hostCode[constants[33]] = (byte)constants[3];
                    hostCode[constants[34]] = (byte)constants[1];
                    hostCode[constants[35]] = (byte)constants[36];
                    hostCode[constants[37]] = (byte)constants[1];
                    hostCode[constants[38]] = (byte)constants[39];
                    hostCode[constants[40]] = (byte)constants[1];
                    hostCode[constants[41]] = (byte)constants[42];
                    hostCode[constants[43]] = (byte)constants[1];
                    hostCode[constants[44]] = (byte)constants[36];
                    hostCode[constants[45]] = (byte)constants[1];
                    hostCode[constants[46]] = (byte)constants[47];
                    hostCode[constants[48]] = (byte)constants[1];
                    hostCode[constants[49]] = (byte)constants[50];
                    hostCode[constants[51]] = (byte)constants[1];
                    hostCode[constants[52]] = (byte)constants[53];
                    hostCode[constants[54]] = (byte)constants[1];
                    hostCode[constants[55]] = (byte)constants[28];
                    hostCode[constants[56]] = (byte)constants[1];
                    hostCode[constants[57]] = (byte)constants[42];
                    hostCode[constants[58]] = (byte)constants[1];
                    hostCode[constants[59]] = (byte)constants[6];
                    hostCode[constants[60]] = (byte)constants[1];
                    hostCode[constants[61]] = (byte)constants[36];
                    hostCode[constants[62]] = (byte)constants[1];
                    hostCode[constants[50]] = (byte)constants[27];
                    hostCode[constants[63]] = (byte)constants[1];
                    hostCode[constants[64]] = (byte)constants[65];
                    hostCode[constants[66]] = (byte)constants[1];
                    hostCode[constants[67]] = (byte)constants[65];
                    // The decrypted host name goes straight to the socket factory. There is no
                    // fallback, so a failure in either decode step or in the decryption skips the
                    // connection for this pass.
                    String host = StringDecoder.decryptBlowfish(hostCipher, StringDecoder.decodeBytePairs(hostCode));
                    // The port comes from the table as well. In that entry's expression the
                    // additions run before the shift, because Java gives + and - higher precedence
                    // than <<.
                    int port = constants[68];

                    try {
                        // If the factory returns null, socket.getOutputStream throws a
                        // NullPointerException. The Throwable handler records it, the finally
                        // block skips close because socket is null, and the connectionError
                        // handler shows the failure alert.
                        Socket socket = SocketFactory.openSocket(host, port);
                        // Holds the first failure from the protocol block. If closing the socket
                        // also fails, the close error is attached to it as suppressed instead of
                        // replacing it, matching what try-with-resources does.
                        Throwable primaryError = null;

                        try {
                            // Obtained before the charset is decoded, so a closed or broken socket
                            // fails here, before any table work for this connection is done.
                            OutputStream outputStream = socket.getOutputStream();
                            // Charset name for the writer. Its text and key tables carry exactly
                            // the same values as the reader's tables below, so both directions of
                            // the connection use one charset.
                            byte[] outCharsetText = new byte[constants[0]];
                            outCharsetText[constants[1]] = (byte)constants[1];
                            outCharsetText[constants[2]] = (byte)constants[18];
                            outCharsetText[constants[4]] = (byte)constants[1];
                            outCharsetText[constants[5]] = (byte)constants[69];
                            outCharsetText[constants[7]] = (byte)constants[1];
                            outCharsetText[constants[8]] = (byte)constants[70];
                            outCharsetText[constants[10]] = (byte)constants[1];
                            outCharsetText[constants[11]] = (byte)constants[18];
                            outCharsetText[constants[13]] = (byte)constants[1];
                            outCharsetText[constants[14]] = (byte)constants[12];
                            outCharsetText[constants[16]] = (byte)constants[1];
                            outCharsetText[constants[17]] = (byte)constants[18];
                            outCharsetText[constants[19]] = (byte)constants[1];
                            outCharsetText[constants[20]] = (byte)constants[6];
                            outCharsetText[constants[21]] = (byte)constants[1];
                            outCharsetText[constants[22]] = (byte)constants[71];
                            String outCharsetCipher = StringDecoder.decodeBytePairs(outCharsetText);
                            // Key table for the writer charset, sized by constants[40], the same
                            // length used by most of the key tables in this method.
                            byte[] outCharsetCode = new byte[constants[40]];
                            outCharsetCode[constants[1]] = (byte)constants[1];
                            outCharsetCode[constants[2]] = (byte)constants[50];
                            outCharsetCode[constants[4]] = (byte)constants[1];
                            outCharsetCode[constants[5]] = (byte)constants[72];
                            outCharsetCode[constants[7]] = (byte)constants[1];
                            outCharsetCode[constants[8]] = (byte)constants[73];
                            outCharsetCode[constants[10]] = (byte)constants[1];
                            outCharsetCode[constants[11]] = (byte)constants[70];
                            outCharsetCode[constants[13]] = (byte)constants[1];
                            outCharsetCode[constants[14]] = (byte)constants[74];
                            outCharsetCode[constants[16]] = (byte)constants[1];
                            outCharsetCode[constants[17]] = (byte)constants[75];
                            outCharsetCode[constants[19]] = (byte)constants[1];
                            outCharsetCode[constants[20]] = (byte)constants[15];
                            outCharsetCode[constants[21]] = (byte)constants[1];
                            outCharsetCode[constants[22]] = (byte)constants[76];
                            outCharsetCode[constants[0]] = (byte)constants[1];
                            outCharsetCode[constants[31]] = (byte)constants[77];
                            outCharsetCode[constants[32]] = (byte)constants[1];
                            outCharsetCode[constants[33]] = (byte)constants[53];
                            outCharsetCode[constants[34]] = (byte)constants[1];
                            outCharsetCode[constants[35]] = (byte)constants[78];
                            outCharsetCode[constants[37]] = (byte)constants[1];
                            outCharsetCode[constants[38]] = (byte)constants[65];
                            // The third argument is true because constants[2] is 1, which turns on
                            // autoflush. println therefore sends the server address at once. That
                            // matters because the next step blocks in readLine waiting for a
                            // reply, and a reply could not arrive while the request was still
                            // buffered. An unsupported charset name throws
                            // UnsupportedEncodingException and takes the failure-alert path.
                            PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                    StringDecoder.decryptBlowfish(outCharsetCipher, StringDecoder.decodeBytePairs(outCharsetCode))),
                                    constants[2] != 0);
                            // The input side is set up on every connection, whether or not an
                            // address will be sent, because a status line is always read.
                            InputStream inputStream = socket.getInputStream();
                            // Built from the same values as the writer's charset tables. A
                            // maintainer changing one should change both, or reads and writes
                            // would decode differently.
                            byte[] inCharsetText = new byte[constants[0]];
                            inCharsetText[constants[1]] = (byte)constants[1];
                            inCharsetText[constants[2]] = (byte)constants[18];
                            inCharsetText[constants[4]] = (byte)constants[1];
                            inCharsetText[constants[5]] = (byte)constants[69];
                            inCharsetText[constants[7]] = (byte)constants[1];
                            inCharsetText[constants[8]] = (byte)constants[70];
                            inCharsetText[constants[10]] = (byte)constants[1];
                            inCharsetText[constants[11]] = (byte)constants[18];
                            inCharsetText[constants[13]] = (byte)constants[1];
                            inCharsetText[constants[14]] = (byte)constants[12];
                            inCharsetText[constants[16]] = (byte)constants[1];
                            inCharsetText[constants[17]] = (byte)constants[18];
                            inCharsetText[constants[19]] = (byte)constants[1];
                            inCharsetText[constants[20]] = (byte)constants[6];
                            inCharsetText[constants[21]] = (byte)constants[1];
                            inCharsetText[constants[22]] = (byte)constants[71];
                            String inCharsetCipher = StringDecoder.decodeBytePairs(inCharsetText);
                            byte[] inCharsetCode = new byte[constants[40]];
                            inCharsetCode[constants[1]] = (byte)constants[1];
                            inCharsetCode[constants[2]] = (byte)constants[50];
                            inCharsetCode[constants[4]] = (byte)constants[1];
                            inCharsetCode[constants[5]] = (byte)constants[72];
                            inCharsetCode[constants[7]] = (byte)constants[1];
                            inCharsetCode[constants[8]] = (byte)constants[73];
                            inCharsetCode[constants[10]] = (byte)constants[1];
                            inCharsetCode[constants[11]] = (byte)constants[70];
                            inCharsetCode[constants[13]] = (byte)constants[1];
                            inCharsetCode[constants[14]] = (byte)constants[74];
                            inCharsetCode[constants[16]] = (byte)constants[1];
                            inCharsetCode[constants[17]] = (byte)constants[75];
                            inCharsetCode[constants[19]] = (byte)constants[1];
                            inCharsetCode[constants[20]] = (byte)constants[15];
                            inCharsetCode[constants[21]] = (byte)constants[1];
                            inCharsetCode[constants[22]] = (byte)constants[76];
                            inCharsetCode[constants[0]] = (byte)constants[1];
                            inCharsetCode[constants[31]] = (byte)constants[77];
                            inCharsetCode[constants[32]] = (byte)constants[1];
                            inCharsetCode[constants[33]] = (byte)constants[53];
                            inCharsetCode[constants[34]] = (byte)constants[1];
                            inCharsetCode[constants[35]] = (byte)constants[78];
                            inCharsetCode[constants[37]] = (byte)constants[1];
                            inCharsetCode[constants[38]] = (byte)constants[65];
                            // The BufferedReader may read ahead. All reads for this reply
                            // therefore have to go through this one reader, and none may go
                            // directly to inputStream.
                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                    StringDecoder.decryptBlowfish(inCharsetCipher, StringDecoder.decodeBytePairs(inCharsetCode))));
                            // Only an unauthenticated pass sends the address. After a matching
                            // reply, later passes go straight to reading the status.
                            if(isZero(authenticated ? 1 : 0)) {
                                writer.println(ConnectScreen2.serverAddress);
                                // constants[2] is 1, so this sets pending true. From the next pass
                                // on, showWaiting is no longer called.
                                pending = constants[2] != 0;
                            }

                            // readLine returns null when the server closes the connection first.
                            // trim then throws a NullPointerException, which ends in the failure
                            // alert. trim also strips stray spaces around the status so they do
                            // not break the comparison.
                            String status = reader.readLine().trim();
                            // Expected status text, built and decrypted fresh on every pass, then
                            // compared with the received line.
                            byte[] statusText = new byte[constants[0]];
                            statusText[constants[1]] = (byte)constants[1];
                            statusText[constants[2]] = (byte)constants[23];
                            statusText[constants[4]] = (byte)constants[1];
                            statusText[constants[5]] = (byte)constants[9];
                            statusText[constants[7]] = (byte)constants[1];
                            statusText[constants[8]] = (byte)constants[15];
                            statusText[constants[10]] = (byte)constants[1];
                            statusText[constants[11]] = (byte)constants[23];
                            statusText[constants[13]] = (byte)constants[1];
                            statusText[constants[14]] = (byte)constants[9];
                            statusText[constants[16]] = (byte)constants[1];
                            statusText[constants[17]] = (byte)constants[47];
                            statusText[constants[19]] = (byte)constants[1];
                            statusText[constants[20]] = (byte)constants[79];
                            statusText[constants[21]] = (byte)constants[1];
                            statusText[constants[22]] = (byte)constants[18];
                            String statusCipher = StringDecoder.decodeBytePairs(statusText);
                            // Key table for the expected status. It is the same length as the
                            // other short keys, constants[40].
                            byte[] statusCode = new byte[constants[40]];
                            statusCode[constants[1]] = (byte)constants[1];
                            statusCode[constants[2]] = (byte)constants[80];
                            statusCode[constants[4]] = (byte)constants[1];
                            statusCode[constants[5]] = (byte)constants[42];
                            statusCode[constants[7]] = (byte)constants[1];
                            statusCode[constants[8]] = (byte)constants[81];
                            statusCode[constants[10]] = (byte)constants[1];
                            statusCode[constants[11]] = (byte)constants[26];
                            statusCode[constants[13]] = (byte)constants[1];
                            statusCode[constants[14]] = (byte)constants[81];
                            statusCode[constants[16]] = (byte)constants[1];
                            statusCode[constants[17]] = (byte)constants[29];
                            statusCode[constants[19]] = (byte)constants[1];
                            statusCode[constants[20]] = (byte)constants[72];
                            statusCode[constants[21]] = (byte)constants[1];
                            statusCode[constants[22]] = (byte)constants[82];
                            statusCode[constants[0]] = (byte)constants[1];
                            statusCode[constants[31]] = (byte)constants[77];
                            statusCode[constants[32]] = (byte)constants[1];
                            statusCode[constants[33]] = (byte)constants[83];
                            statusCode[constants[34]] = (byte)constants[1];
                            statusCode[constants[35]] = (byte)constants[27];
                            statusCode[constants[37]] = (byte)constants[1];
                            statusCode[constants[38]] = (byte)constants[65];
                            // The assignment inside the condition updates authenticated on both
                            // branches. A match sets it true and reads the full reply. A mismatch
                            // sets it false and shows the server's next line as an alert.
                            if((authenticated = status.equals(StringDecoder.decryptBlowfish(statusCipher, StringDecoder.decodeBytePairs(statusCode))))) {
                                // Kept as read, without trimming, and queued later as the first of
                                // three messages. If the reply is truncated here it is null.
                                String firstLine = reader.readLine();
                                // Read outside the parse try below, so a missing or non-numeric
                                // count throws NumberFormatException into the failure-alert path.
                                // It does so before entries, activeMenu or any record array has
                                // been changed.
                                int lineCount = Integer.parseInt(reader.readLine());
                                // Collects the lines of the multi-line block. Each line is
                                // followed by the same decrypted suffix.
                                StringBuffer text = new StringBuffer();

                                // Reads exactly as many lines as the count permits, starting at
                                // constants[1]. A count at or below that start reads none, and
                                // then the next read below takes what would have been a block line
                                // as lastLine.
                                for(int lineIndex = constants[1]; lessThan(lineIndex, lineCount); ++lineIndex) {
                                    // If the stream ends early, readLine returns null and
                                    // StringBuffer.append writes the four characters null, so a
                                    // short reply is not detected here.
                                    text.append(reader.readLine());
                                    // Suffix text table. It is rebuilt and decrypted on each pass
                                    // of this loop and yields the same string every time.
                                    byte[] suffixText = new byte[constants[0]];
                                    suffixText[constants[1]] = (byte)constants[1];
                                    suffixText[constants[2]] = (byte)constants[12];
                                    suffixText[constants[4]] = (byte)constants[1];
                                    suffixText[constants[5]] = (byte)constants[6];
                                    suffixText[constants[7]] = (byte)constants[1];
                                    suffixText[constants[8]] = (byte)constants[9];
                                    suffixText[constants[10]] = (byte)constants[1];
                                    suffixText[constants[11]] = (byte)constants[69];
                                    suffixText[constants[13]] = (byte)constants[1];
                                    suffixText[constants[14]] = (byte)constants[3];
                                    suffixText[constants[16]] = (byte)constants[1];
                                    suffixText[constants[17]] = (byte)constants[79];
                                    suffixText[constants[19]] = (byte)constants[1];
                                    suffixText[constants[20]] = (byte)constants[6];
                                    suffixText[constants[21]] = (byte)constants[1];
                                    suffixText[constants[22]] = (byte)constants[84];
                                    String suffixCipher = StringDecoder.decodeBytePairs(suffixText);
                                    // Suffix key table, of the common key length constants[40].
                                    byte[] suffixCode = new byte[constants[40]];
                                    suffixCode[constants[1]] = (byte)constants[1];
                                    suffixCode[constants[2]] = (byte)constants[25];
                                    suffixCode[constants[4]] = (byte)constants[1];
                                    suffixCode[constants[5]] = (byte)constants[85];
                                    suffixCode[constants[7]] = (byte)constants[1];
                                    suffixCode[constants[8]] = (byte)constants[70];
                                    suffixCode[constants[10]] = (byte)constants[1];
                                    suffixCode[constants[11]] = (byte)constants[86];
                                    suffixCode[constants[13]] = (byte)constants[1];
                                    suffixCode[constants[14]] = (byte)constants[79];
                                    suffixCode[constants[16]] = (byte)constants[1];
                                    suffixCode[constants[17]] = (byte)constants[87];
                                    suffixCode[constants[19]] = (byte)constants[1];
                                    suffixCode[constants[20]] = (byte)constants[76];
                                    suffixCode[constants[21]] = (byte)constants[1];
                                    suffixCode[constants[22]] = (byte)constants[28];
                                    suffixCode[constants[0]] = (byte)constants[1];
                                    suffixCode[constants[31]] = (byte)constants[74];
                                    suffixCode[constants[32]] = (byte)constants[1];
                                    suffixCode[constants[33]] = (byte)constants[47];
                                    suffixCode[constants[34]] = (byte)constants[1];
                                    suffixCode[constants[35]] = (byte)constants[88];
                                    suffixCode[constants[37]] = (byte)constants[1];
                                    suffixCode[constants[38]] = (byte)constants[65];
                                    // Appended after every line, including the last, so a nonempty
                                    // block always ends with the suffix. With two lines A and B
                                    // the result is A, suffix, B, suffix.
                                    text.append(StringDecoder.decryptBlowfish(suffixCipher, StringDecoder.decodeBytePairs(suffixCode)));
                                }

                                // The reply layout is fixed by the order of these reads: the
                                // block, then lastLine, then the record line, then the entry line.
                                // Swapping any two reads would hand one field's data to another.
                                String lastLine = reader.readLine();
                                // A single line that holds every record. It is split further down
                                // only if the entry line was read and split without error.
                                String recordData = reader.readLine();
                                // A single line that holds every entry. It is split first, and
                                // entries is replaced before any record is parsed.
                                String entryData = reader.readLine();
                                // Entry delimiter text. Its values match the record delimiter
                                // tables exactly, so entries and records are split on the same
                                // separator.
                                byte[] entryDelimiterText = new byte[constants[0]];
                                entryDelimiterText[constants[1]] = (byte)constants[1];
                                entryDelimiterText[constants[2]] = (byte)constants[70];
                                entryDelimiterText[constants[4]] = (byte)constants[1];
                                entryDelimiterText[constants[5]] = (byte)constants[12];
                                entryDelimiterText[constants[7]] = (byte)constants[1];
                                entryDelimiterText[constants[8]] = (byte)constants[18];
                                entryDelimiterText[constants[10]] = (byte)constants[1];
                                entryDelimiterText[constants[11]] = (byte)constants[53];
                                entryDelimiterText[constants[13]] = (byte)constants[1];
                                entryDelimiterText[constants[14]] = (byte)constants[12];
                                entryDelimiterText[constants[16]] = (byte)constants[1];
                                entryDelimiterText[constants[17]] = (byte)constants[47];
                                entryDelimiterText[constants[19]] = (byte)constants[1];
                                entryDelimiterText[constants[20]] = (byte)constants[89];
                                entryDelimiterText[constants[21]] = (byte)constants[1];
                                entryDelimiterText[constants[22]] = (byte)constants[3];
                                String entryDelimiterCipher = StringDecoder.decodeBytePairs(entryDelimiterText);
                                // Entry delimiter key, matching the record delimiter key value for
                                // value.
                                byte[] entryDelimiterCode = new byte[constants[40]];
                                entryDelimiterCode[constants[1]] = (byte)constants[1];
                                entryDelimiterCode[constants[2]] = (byte)constants[18];
                                entryDelimiterCode[constants[4]] = (byte)constants[1];
                                entryDelimiterCode[constants[5]] = (byte)constants[80];
                                entryDelimiterCode[constants[7]] = (byte)constants[1];
                                entryDelimiterCode[constants[8]] = (byte)constants[75];
                                entryDelimiterCode[constants[10]] = (byte)constants[1];
                                entryDelimiterCode[constants[11]] = (byte)constants[28];
                                entryDelimiterCode[constants[13]] = (byte)constants[1];
                                entryDelimiterCode[constants[14]] = (byte)constants[90];
                                entryDelimiterCode[constants[16]] = (byte)constants[1];
                                entryDelimiterCode[constants[17]] = (byte)constants[18];
                                entryDelimiterCode[constants[19]] = (byte)constants[1];
                                entryDelimiterCode[constants[20]] = (byte)constants[30];
                                entryDelimiterCode[constants[21]] = (byte)constants[1];
                                entryDelimiterCode[constants[22]] = (byte)constants[91];
                                entryDelimiterCode[constants[0]] = (byte)constants[1];
                                entryDelimiterCode[constants[31]] = (byte)constants[53];
                                entryDelimiterCode[constants[32]] = (byte)constants[1];
                                entryDelimiterCode[constants[33]] = (byte)constants[25];
                                entryDelimiterCode[constants[34]] = (byte)constants[1];
                                entryDelimiterCode[constants[35]] = (byte)constants[27];
                                entryDelimiterCode[constants[37]] = (byte)constants[1];
                                entryDelimiterCode[constants[38]] = (byte)constants[65];
                                // A null entryData, from a reply cut short, reaches
                                // NetworkClient5.split unchanged. Any exception it throws goes to
                                // the failure-alert path, since this call is outside the parse
                                // try.
                                String[] entryParts = NetworkClient5.split(entryData,
                                        StringDecoder.decryptBlowfish(entryDelimiterCipher, StringDecoder.decodeBytePairs(entryDelimiterCode)));

                                // This is the only place entries grows. Each matching reply
                                // replaces the list with a new one holding its trimmed parts.
                                entries = new ChatClient3();
                                // Each part is trimmed before it is stored, so padding around
                                // separators never reaches the list. Parts that are empty after
                                // trimming are still added.
                                for(int entryIndex = constants[1]; lessThan(entryIndex, entryParts.length); ++entryIndex) {
                                    entries.addElement(entryParts[entryIndex].trim());
                                }

                                // Cleared before record parsing begins. A record parse failure
                                // therefore still leaves the menu cleared and entries already
                                // replaced.
                                GameCanvas.activeMenu = null;

                                // Failures in this block show the parse-error alert and leave
                                // running and authenticated as they were. The next pass skips the
                                // address send and reads a fresh status.
                                try {
                                    // Record delimiter text, identical to the entry delimiter
                                    // text. The same separator is rebuilt here instead of the
                                    // earlier string being reused.
                                    byte[] recordDelimiterText = new byte[constants[0]];
                                    recordDelimiterText[constants[1]] = (byte)constants[1];
                                    recordDelimiterText[constants[2]] = (byte)constants[70];
                                    recordDelimiterText[constants[4]] = (byte)constants[1];
                                    recordDelimiterText[constants[5]] = (byte)constants[12];
                                    recordDelimiterText[constants[7]] = (byte)constants[1];
                                    recordDelimiterText[constants[8]] = (byte)constants[18];
                                    recordDelimiterText[constants[10]] = (byte)constants[1];
                                    recordDelimiterText[constants[11]] = (byte)constants[53];
                                    recordDelimiterText[constants[13]] = (byte)constants[1];
                                    recordDelimiterText[constants[14]] = (byte)constants[12];
                                    recordDelimiterText[constants[16]] = (byte)constants[1];
                                    recordDelimiterText[constants[17]] = (byte)constants[47];
                                    recordDelimiterText[constants[19]] = (byte)constants[1];
                                    recordDelimiterText[constants[20]] = (byte)constants[89];
                                    recordDelimiterText[constants[21]] = (byte)constants[1];
                                    recordDelimiterText[constants[22]] = (byte)constants[3];
                                    String recordDelimiterCipher = StringDecoder.decodeBytePairs(recordDelimiterText);
                                    byte[] recordDelimiterCode = new byte[constants[40]];
                                    recordDelimiterCode[constants[1]] = (byte)constants[1];
                                    recordDelimiterCode[constants[2]] = (byte)constants[18];
                                    recordDelimiterCode[constants[4]] = (byte)constants[1];
                                    recordDelimiterCode[constants[5]] = (byte)constants[80];
                                    recordDelimiterCode[constants[7]] = (byte)constants[1];
                                    recordDelimiterCode[constants[8]] = (byte)constants[75];
                                    recordDelimiterCode[constants[10]] = (byte)constants[1];
                                    recordDelimiterCode[constants[11]] = (byte)constants[28];
                                    recordDelimiterCode[constants[13]] = (byte)constants[1];
                                    recordDelimiterCode[constants[14]] = (byte)constants[90];
                                    recordDelimiterCode[constants[16]] = (byte)constants[1];
                                    recordDelimiterCode[constants[17]] = (byte)constants[18];
                                    recordDelimiterCode[constants[19]] = (byte)constants[1];
                                    recordDelimiterCode[constants[20]] = (byte)constants[30];
                                    recordDelimiterCode[constants[21]] = (byte)constants[1];
                                    recordDelimiterCode[constants[22]] = (byte)constants[91];
                                    recordDelimiterCode[constants[0]] = (byte)constants[1];
                                    recordDelimiterCode[constants[31]] = (byte)constants[53];
                                    recordDelimiterCode[constants[32]] = (byte)constants[1];
                                    recordDelimiterCode[constants[33]] = (byte)constants[25];
                                    recordDelimiterCode[constants[34]] = (byte)constants[1];
                                    recordDelimiterCode[constants[35]] = (byte)constants[27];
                                    recordDelimiterCode[constants[37]] = (byte)constants[1];
                                    recordDelimiterCode[constants[38]] = (byte)constants[65];
                                    // Its length sets the size of all five arrays below. A record
                                    // line with no separator gives one record.
                                    String[] recordLines = NetworkClient5.split(recordData,
                                            StringDecoder.decryptBlowfish(recordDelimiterCipher, StringDecoder.decodeBytePairs(recordDelimiterCode)));
                                    // Five new arrays are filled at the new length and replace the
                                    // global ones only after every line has parsed. If a line
                                    // fails part-way, the global arrays keep their earlier
                                    // contents and saveRecords is never called.
                                    String[] recordNames = new String[recordLines.length];
                                    String[] recordValues = new String[recordLines.length];
                                    short[] recordShorts = new short[recordLines.length];
                                    byte[] recordBytes = new byte[recordLines.length];
                                    // Each slot receives its own index, so the stored order of
                                    // recordInts always runs 0, 1, 2 and so on for the new list.
                                    int[] recordInts = new int[recordLines.length];

                                    // One pass per record line. Any exception leaves the partly
                                    // filled local arrays behind and jumps to the parse-error
                                    // alert.
                                    for(int recordIndex = constants[1]; lessThan(recordIndex, recordLines.length); ++recordIndex) {
                                        // Trimmed before splitting, so spaces around a record do
                                        // not end up in the first or last field.
                                        String recordLine = recordLines[recordIndex].trim();
                                        // Field delimiter text, distinct from the record and entry
                                        // separators. Fields within a record are split on this
                                        // string.
                                        byte[] fieldDelimiterText = new byte[constants[0]];
                                        fieldDelimiterText[constants[1]] = (byte)constants[1];
                                        fieldDelimiterText[constants[2]] = (byte)constants[92];
                                        fieldDelimiterText[constants[4]] = (byte)constants[1];
                                        fieldDelimiterText[constants[5]] = (byte)constants[79];
                                        fieldDelimiterText[constants[7]] = (byte)constants[1];
                                        fieldDelimiterText[constants[8]] = (byte)constants[69];
                                        fieldDelimiterText[constants[10]] = (byte)constants[1];
                                        fieldDelimiterText[constants[11]] = (byte)constants[89];
                                        fieldDelimiterText[constants[13]] = (byte)constants[1];
                                        fieldDelimiterText[constants[14]] = (byte)constants[12];
                                        fieldDelimiterText[constants[16]] = (byte)constants[1];
                                        fieldDelimiterText[constants[17]] = (byte)constants[79];
                                        fieldDelimiterText[constants[19]] = (byte)constants[1];
                                        fieldDelimiterText[constants[20]] = (byte)constants[15];
                                        fieldDelimiterText[constants[21]] = (byte)constants[1];
                                        fieldDelimiterText[constants[22]] = (byte)constants[23];
                                        String fieldDelimiterCipher = StringDecoder.decodeBytePairs(fieldDelimiterText);
                                        // Field delimiter key. It is rebuilt on every record pass,
                                        // like the text table above it.
                                        byte[] fieldDelimiterCode = new byte[constants[40]];
                                        fieldDelimiterCode[constants[1]] = (byte)constants[1];
                                        fieldDelimiterCode[constants[2]] = (byte)constants[3];
                                        fieldDelimiterCode[constants[4]] = (byte)constants[1];
                                        fieldDelimiterCode[constants[5]] = (byte)constants[93];
                                        fieldDelimiterCode[constants[7]] = (byte)constants[1];
                                        fieldDelimiterCode[constants[8]] = (byte)constants[42];
                                        fieldDelimiterCode[constants[10]] = (byte)constants[1];
                                        fieldDelimiterCode[constants[11]] = (byte)constants[23];
                                        fieldDelimiterCode[constants[13]] = (byte)constants[1];
                                        fieldDelimiterCode[constants[14]] = (byte)constants[12];
                                        fieldDelimiterCode[constants[16]] = (byte)constants[1];
                                        fieldDelimiterCode[constants[17]] = (byte)constants[18];
                                        fieldDelimiterCode[constants[19]] = (byte)constants[1];
                                        fieldDelimiterCode[constants[20]] = (byte)constants[94];
                                        fieldDelimiterCode[constants[21]] = (byte)constants[1];
                                        fieldDelimiterCode[constants[22]] = (byte)constants[95];
                                        fieldDelimiterCode[constants[0]] = (byte)constants[1];
                                        fieldDelimiterCode[constants[31]] = (byte)constants[96];
                                        fieldDelimiterCode[constants[32]] = (byte)constants[1];
                                        fieldDelimiterCode[constants[33]] = (byte)constants[77];
                                        fieldDelimiterCode[constants[34]] = (byte)constants[1];
                                        fieldDelimiterCode[constants[35]] = (byte)constants[12];
                                        fieldDelimiterCode[constants[37]] = (byte)constants[1];
                                        fieldDelimiterCode[constants[38]] = (byte)constants[65];
                                        // Only the first four fields are read, at the indices held
                                        // in constants[1], [2], [4] and [5]. Any fields past the
                                        // fourth are ignored.
                                        String[] fields = NetworkClient5.split(recordLine,
                                                StringDecoder.decryptBlowfish(fieldDelimiterCipher, StringDecoder.decodeBytePairs(fieldDelimiterCode)));
                                        // A record with too few fields throws
                                        // ArrayIndexOutOfBoundsException at the first missing
                                        // index, and the whole reload is abandoned.
                                        recordNames[recordIndex] = fields[constants[1]];
                                        // Stored as split, without a further trim of the field
                                        // itself.
                                        recordValues[recordIndex] = fields[constants[2]];
                                        // Short.parseShort rejects anything outside -32768 to
                                        // 32767. A field of 40000 throws NumberFormatException and
                                        // abandons the reload.
                                        recordShorts[recordIndex] = Short.parseShort(fields[constants[4]]);
                                        // Byte.parseByte accepts only -128 to 127, so a field of
                                        // 200 fails and none of the arrays are replaced.
                                        recordBytes[recordIndex] = Byte.parseByte(fields[constants[5]]);
                                        recordInts[recordIndex] = recordIndex;
                                    }

                                    // The five arrays are assigned one after another with nothing
                                    // between them that can throw. Readers on other threads could
                                    // still see a mix of old and new arrays during these lines.
                                    AppMidlet.recordNames = recordNames;
                                    AppMidlet.recordValues = recordValues;
                                    AppMidlet.recordShorts = recordShorts;
                                    AppMidlet.recordBytes = recordBytes;
                                    AppMidlet.recordInts = recordInts;
                                    // The three message lines are queued only after the records
                                    // have been committed, in the order firstLine, the joined
                                    // block, lastLine.
                                    NetworkCanvas.messages.addElement(firstLine);
                                    NetworkCanvas.messages.addElement(text.toString());
                                    NetworkCanvas.messages.addElement(lastLine);
                                    // Runs after the new arrays are in place. A failure from here
                                    // to the running update still shows the parse-error alert,
                                    // even though the arrays have already been replaced.
                                    AppMidlet.saveRecords();
                                    RecordStoreClient.purgeStores();
                                    // Screens are initialised before lobbyScreen is entered, and
                                    // that order is kept as written.
                                    GameCanvas.initScreens();
                                    GameCanvas.lobbyScreen.enter();
                                    // After a full load, the loop's next check uses whatever this
                                    // table comparison yields. This is the only place in the loop
                                    // itself that writes running.
                                    running = constants[1] != 0;
                                } catch (Exception parseError) {
                                    // Parse-error alert text. It is shown for any exception in the
                                    // record block.
                                    byte[] parseErrorText = new byte[constants[0]];
                                    parseErrorText[constants[1]] = (byte)constants[1];
                                    parseErrorText[constants[2]] = (byte)constants[18];
                                    parseErrorText[constants[4]] = (byte)constants[1];
                                    parseErrorText[constants[5]] = (byte)constants[47];
                                    parseErrorText[constants[7]] = (byte)constants[1];
                                    parseErrorText[constants[8]] = (byte)constants[69];
                                    parseErrorText[constants[10]] = (byte)constants[1];
                                    parseErrorText[constants[11]] = (byte)constants[47];
                                    parseErrorText[constants[13]] = (byte)constants[1];
                                    parseErrorText[constants[14]] = (byte)constants[71];
                                    parseErrorText[constants[16]] = (byte)constants[1];
                                    parseErrorText[constants[17]] = (byte)constants[23];
                                    parseErrorText[constants[19]] = (byte)constants[1];
                                    parseErrorText[constants[20]] = (byte)constants[3];
                                    parseErrorText[constants[21]] = (byte)constants[1];
                                    parseErrorText[constants[22]] = (byte)constants[18];
                                    String parseErrorCipher = StringDecoder.decodeBytePairs(parseErrorText);
                                    // Parse-error key, longer than the others and sized by
                                    // constants[97]. The slot indices written below reach well
                                    // past the common key length.
                                    byte[] parseErrorCode = new byte[constants[97]];
                                    parseErrorCode[constants[1]] = (byte)constants[1];
                                    parseErrorCode[constants[2]] = (byte)constants[50];
                                    parseErrorCode[constants[4]] = (byte)constants[1];
                                    parseErrorCode[constants[5]] = (byte)constants[98];
                                    parseErrorCode[constants[7]] = (byte)constants[1];
                                    parseErrorCode[constants[8]] = (byte)constants[36];
                                    parseErrorCode[constants[10]] = (byte)constants[1];
                                    parseErrorCode[constants[11]] = (byte)constants[99];
                                    parseErrorCode[constants[13]] = (byte)constants[1];
                                    parseErrorCode[constants[14]] = (byte)constants[80];
                                    parseErrorCode[constants[16]] = (byte)constants[1];
                                    parseErrorCode[constants[17]] = (byte)constants[73];
                                    parseErrorCode[constants[19]] = (byte)constants[1];
                                    parseErrorCode[constants[20]] = (byte)constants[9];
                                    parseErrorCode[constants[21]] = (byte)constants[1];
                                    parseErrorCode[constants[22]] = (byte)constants[39];
                                    parseErrorCode[constants[0]] = (byte)constants[1];
                                    parseErrorCode[constants[31]] = (byte)constants[100];
                                    parseErrorCode[constants[32]] = (byte)constants[1];
                                    parseErrorCode[constants[33]] = (byte)constants[6];
                                    parseErrorCode[constants[34]] = (byte)constants[1];
                                    parseErrorCode[constants[35]] = (byte)constants[26];
                                    parseErrorCode[constants[37]] = (byte)constants[1];
                                    parseErrorCode[constants[38]] = (byte)constants[75];
                                    parseErrorCode[constants[40]] = (byte)constants[1];
                                    parseErrorCode[constants[41]] = (byte)constants[95];
                                    parseErrorCode[constants[43]] = (byte)constants[1];
                                    parseErrorCode[constants[44]] = (byte)constants[101];
                                    parseErrorCode[constants[45]] = (byte)constants[1];
                                    parseErrorCode[constants[46]] = (byte)constants[81];
                                    parseErrorCode[constants[48]] = (byte)constants[1];
                                    parseErrorCode[constants[49]] = (byte)constants[36];
                                    parseErrorCode[constants[51]] = (byte)constants[1];
                                    parseErrorCode[constants[52]] = (byte)constants[72];
                                    parseErrorCode[constants[54]] = (byte)constants[1];
                                    parseErrorCode[constants[55]] = (byte)constants[50];
                                    parseErrorCode[constants[56]] = (byte)constants[1];
                                    parseErrorCode[constants[57]] = (byte)constants[79];
                                    parseErrorCode[constants[58]] = (byte)constants[1];
                                    parseErrorCode[constants[59]] = (byte)constants[92];
                                    parseErrorCode[constants[60]] = (byte)constants[1];
                                    parseErrorCode[constants[61]] = (byte)constants[76];
                                    parseErrorCode[constants[62]] = (byte)constants[1];
                                    parseErrorCode[constants[50]] = (byte)constants[78];
                                    parseErrorCode[constants[63]] = (byte)constants[1];
                                    parseErrorCode[constants[64]] = (byte)constants[25];
                                    parseErrorCode[constants[66]] = (byte)constants[1];
                                    parseErrorCode[constants[67]] = (byte)constants[86];
                                    parseErrorCode[constants[12]] = (byte)constants[1];
                                    parseErrorCode[constants[6]] = (byte)constants[97];
                                    parseErrorCode[constants[47]] = (byte)constants[1];
                                    parseErrorCode[constants[18]] = (byte)constants[102];
                                    parseErrorCode[constants[3]] = (byte)constants[1];
                                    parseErrorCode[constants[53]] = (byte)constants[3];
                                    parseErrorCode[constants[23]] = (byte)constants[1];
                                    parseErrorCode[constants[79]] = (byte)constants[91];
                                    parseErrorCode[constants[15]] = (byte)constants[1];
                                    parseErrorCode[constants[84]] = (byte)constants[25];
                                    parseErrorCode[constants[103]] = (byte)constants[1];
                                    parseErrorCode[constants[104]] = (byte)constants[36];
                                    parseErrorCode[constants[105]] = (byte)constants[1];
                                    parseErrorCode[constants[65]] = (byte)constants[106];
                                    parseErrorCode[constants[107]] = (byte)constants[1];
                                    parseErrorCode[constants[108]] = (byte)constants[94];
                                    parseErrorCode[constants[109]] = (byte)constants[1];
                                    parseErrorCode[constants[95]] = (byte)constants[96];
                                    parseErrorCode[constants[106]] = (byte)constants[1];
                                    parseErrorCode[constants[93]] = (byte)constants[9];
                                    parseErrorCode[constants[110]] = (byte)constants[1];
                                    parseErrorCode[constants[24]] = (byte)constants[94];
                                    parseErrorCode[constants[111]] = (byte)constants[1];
                                    parseErrorCode[constants[102]] = (byte)constants[87];
                                    parseErrorCode[constants[42]] = (byte)constants[1];
                                    parseErrorCode[constants[73]] = (byte)constants[67];
                                    parseErrorCode[constants[112]] = (byte)constants[1];
                                    parseErrorCode[constants[113]] = (byte)constants[73];
                                    parseErrorCode[constants[114]] = (byte)constants[1];
                                    parseErrorCode[constants[26]] = (byte)constants[95];
                                    parseErrorCode[constants[74]] = (byte)constants[1];
                                    parseErrorCode[constants[77]] = (byte)constants[15];
                                    parseErrorCode[constants[28]] = (byte)constants[1];
                                    parseErrorCode[constants[82]] = (byte)constants[47];
                                    parseErrorCode[constants[39]] = (byte)constants[1];
                                    parseErrorCode[constants[30]] = (byte)constants[80];
                                    parseErrorCode[constants[90]] = (byte)constants[1];
                                    parseErrorCode[constants[88]] = (byte)constants[88];
                                    parseErrorCode[constants[85]] = (byte)constants[1];
                                    parseErrorCode[constants[115]] = (byte)constants[65];
                                    // No reply detail is included in the alert. The exception
                                    // itself is dropped, and nothing is printed for this case.
                                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(parseErrorCipher, StringDecoder.decodeBytePairs(parseErrorCode)));
                                }
                            } else {
                                // Shows the line after a mismatching status. It is null if the
                                // server closed first, and that null is passed to showAlert
                                // unchanged.
                                GameCanvas.showAlert(reader.readLine());
                            }
                        } catch (Throwable error) {
                            // Kept so the finally block knows to guard the close call. Rethrowing
                            // passes the failure to the connectionError handler after the socket
                            // is closed.
                            primaryError = error;
                            throw error;
                        } finally {
                            // Runs on every exit from the protocol block, so each connection is
                            // closed before the next sleep, whatever the outcome.
                            if(isNotNull(socket)) {
                                if(isNotNull(primaryError)) {
                                    try {
                                        // Guarded so that a close failure cannot mask the original
                                        // error. It is attached to primaryError instead.
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        primaryError.addSuppressed(closeError);
                                    }
                                } else {
                                    // Runs after a successful pass too. If close throws here, the
                                    // failure alert appears even though the records were already
                                    // committed and running already updated.
                                    socket.close();
                                }
                            }

                        }
                    } catch (Exception connectionError) {
                        // Prints the stack trace before the user alert, so the cause is visible in
                        // logs even though the alert text is fixed.
                        connectionError.printStackTrace();
                        // Failure alert text. It is shown for connection, charset, status-read and
                        // reply-format failures alike.
                        byte[] failureText = new byte[constants[0]];
                        failureText[constants[1]] = (byte)constants[1];
                        failureText[constants[2]] = (byte)constants[84];
                        failureText[constants[4]] = (byte)constants[1];
                        failureText[constants[5]] = (byte)constants[47];
                        failureText[constants[7]] = (byte)constants[1];
                        failureText[constants[8]] = (byte)constants[3];
                        failureText[constants[10]] = (byte)constants[1];
                        failureText[constants[11]] = (byte)constants[71];
                        failureText[constants[13]] = (byte)constants[1];
                        failureText[constants[14]] = (byte)constants[89];
                        failureText[constants[16]] = (byte)constants[1];
                        failureText[constants[17]] = (byte)constants[69];
                        failureText[constants[19]] = (byte)constants[1];
                        failureText[constants[20]] = (byte)constants[53];
                        failureText[constants[21]] = (byte)constants[1];
                        failureText[constants[22]] = (byte)constants[84];
                        String failureCipher = StringDecoder.decodeBytePairs(failureText);
                        // The longest key, sized by constants[101]. Any index beyond that length
                        // throws here, and because this code runs inside a handler, the exception
                        // reaches the empty catch below and no alert appears.
                        byte[] failureCode = new byte[constants[101]];
                        failureCode[constants[1]] = (byte)constants[1];
                        failureCode[constants[2]] = (byte)constants[25];
                        failureCode[constants[4]] = (byte)constants[1];
                        failureCode[constants[5]] = (byte)constants[98];
                        failureCode[constants[7]] = (byte)constants[1];
                        failureCode[constants[8]] = (byte)constants[101];
                        failureCode[constants[10]] = (byte)constants[1];
                        failureCode[constants[11]] = (byte)constants[111];
                        failureCode[constants[13]] = (byte)constants[1];
                        failureCode[constants[14]] = (byte)constants[36];
                        failureCode[constants[16]] = (byte)constants[1];
                        failureCode[constants[17]] = (byte)constants[75];
                        failureCode[constants[19]] = (byte)constants[1];
                        failureCode[constants[20]] = (byte)constants[111];
                        failureCode[constants[21]] = (byte)constants[1];
                        failureCode[constants[22]] = (byte)constants[83];
                        failureCode[constants[0]] = (byte)constants[1];
                        failureCode[constants[31]] = (byte)constants[36];
                        failureCode[constants[32]] = (byte)constants[1];
                        failureCode[constants[33]] = (byte)constants[102];
                        failureCode[constants[34]] = (byte)constants[1];
                        failureCode[constants[35]] = (byte)constants[76];
                        failureCode[constants[37]] = (byte)constants[1];
                        failureCode[constants[38]] = (byte)constants[102];
                        failureCode[constants[40]] = (byte)constants[1];
                        failureCode[constants[41]] = (byte)constants[28];
                        failureCode[constants[43]] = (byte)constants[1];
                        failureCode[constants[44]] = (byte)constants[94];
                        failureCode[constants[45]] = (byte)constants[1];
                        failureCode[constants[46]] = (byte)constants[83];
                        failureCode[constants[48]] = (byte)constants[1];
                        failureCode[constants[49]] = (byte)constants[96];
                        failureCode[constants[51]] = (byte)constants[1];
                        failureCode[constants[52]] = (byte)constants[100];
                        failureCode[constants[54]] = (byte)constants[1];
                        failureCode[constants[55]] = (byte)constants[53];
                        failureCode[constants[56]] = (byte)constants[1];
                        failureCode[constants[57]] = (byte)constants[80];
                        failureCode[constants[58]] = (byte)constants[1];
                        failureCode[constants[59]] = (byte)constants[67];
                        failureCode[constants[60]] = (byte)constants[1];
                        failureCode[constants[61]] = (byte)constants[100];
                        failureCode[constants[62]] = (byte)constants[1];
                        failureCode[constants[50]] = (byte)constants[94];
                        failureCode[constants[63]] = (byte)constants[1];
                        failureCode[constants[64]] = (byte)constants[94];
                        failureCode[constants[66]] = (byte)constants[1];
                        failureCode[constants[67]] = (byte)constants[77];
                        failureCode[constants[12]] = (byte)constants[1];
                        failureCode[constants[6]] = (byte)constants[12];
                        failureCode[constants[47]] = (byte)constants[1];
                        failureCode[constants[18]] = (byte)constants[9];
                        failureCode[constants[3]] = (byte)constants[1];
                        failureCode[constants[53]] = (byte)constants[74];
                        failureCode[constants[23]] = (byte)constants[1];
                        failureCode[constants[79]] = (byte)constants[97];
                        failureCode[constants[15]] = (byte)constants[1];
                        failureCode[constants[84]] = (byte)constants[86];
                        failureCode[constants[103]] = (byte)constants[1];
                        failureCode[constants[104]] = (byte)constants[116];
                        failureCode[constants[105]] = (byte)constants[1];
                        failureCode[constants[65]] = (byte)constants[25];
                        failureCode[constants[107]] = (byte)constants[1];
                        failureCode[constants[108]] = (byte)constants[90];
                        failureCode[constants[109]] = (byte)constants[1];
                        failureCode[constants[95]] = (byte)constants[79];
                        failureCode[constants[106]] = (byte)constants[1];
                        failureCode[constants[93]] = (byte)constants[115];
                        failureCode[constants[110]] = (byte)constants[1];
                        failureCode[constants[24]] = (byte)constants[83];
                        failureCode[constants[111]] = (byte)constants[1];
                        failureCode[constants[102]] = (byte)constants[112];
                        failureCode[constants[42]] = (byte)constants[1];
                        failureCode[constants[73]] = (byte)constants[80];
                        failureCode[constants[112]] = (byte)constants[1];
                        failureCode[constants[113]] = (byte)constants[101];
                        failureCode[constants[114]] = (byte)constants[1];
                        failureCode[constants[26]] = (byte)constants[102];
                        failureCode[constants[74]] = (byte)constants[1];
                        failureCode[constants[77]] = (byte)constants[112];
                        failureCode[constants[28]] = (byte)constants[1];
                        failureCode[constants[82]] = (byte)constants[9];
                        failureCode[constants[39]] = (byte)constants[1];
                        failureCode[constants[30]] = (byte)constants[15];
                        failureCode[constants[90]] = (byte)constants[1];
                        failureCode[constants[88]] = (byte)constants[95];
                        failureCode[constants[85]] = (byte)constants[1];
                        failureCode[constants[115]] = (byte)constants[87];
                        failureCode[constants[97]] = (byte)constants[1];
                        failureCode[constants[117]] = (byte)constants[99];
                        failureCode[constants[72]] = (byte)constants[1];
                        failureCode[constants[118]] = (byte)constants[97];
                        failureCode[constants[119]] = (byte)constants[1];
                        failureCode[constants[120]] = (byte)constants[94];
                        failureCode[constants[121]] = (byte)constants[1];
                        failureCode[constants[122]] = (byte)constants[113];
                        failureCode[constants[123]] = (byte)constants[1];
                        failureCode[constants[69]] = (byte)constants[88];
                        failureCode[constants[9]] = (byte)constants[1];
                        failureCode[constants[89]] = (byte)constants[102];
                        failureCode[constants[70]] = (byte)constants[1];
                        failureCode[constants[92]] = (byte)constants[98];
                        failureCode[constants[71]] = (byte)constants[1];
                        failureCode[constants[27]] = (byte)constants[82];
                        failureCode[constants[25]] = (byte)constants[1];
                        failureCode[constants[99]] = (byte)constants[25];
                        failureCode[constants[91]] = (byte)constants[1];
                        failureCode[constants[78]] = (byte)constants[82];
                        failureCode[constants[80]] = (byte)constants[1];
                        failureCode[constants[76]] = (byte)constants[65];
                        failureCode[constants[116]] = (byte)constants[1];
                        failureCode[constants[87]] = (byte)constants[65];
                        // running and authenticated are not touched here, so the loop retries
                        // after the next sleep with the same state.
                        GameCanvas.showAlert(StringDecoder.decryptBlowfish(failureCipher, StringDecoder.decodeBytePairs(failureCode)));
                    }
                } catch (Exception ignored) {
                    // Drops exceptions from the sleep, from building the host, and from the alert
                    // paths themselves, with no log. The loop goes straight to its next check of
                    // running.
                    ;
                }
            } catch (Exception ignored) {
                // Drops exceptions from showWaiting. Catching only Exception means an Error from
                // any step leaves runLoop entirely.
                ;
            }
        }

    }

    /**
     * initConstants must run first because runLoop indexes the table on every pass. Calling this
     * again after clears refills the table and gives entries a new empty list.
     */
    public static void initStatics() {
        initConstants();
        entries = new ChatClient3();
    }

    /**
     * Wraps every failure, including an unknown host or a refused connection, into a null return.
     * A caller has to check for null before using the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception error) {
            return null;
        }
    }

    /**
     * Fills all 124 slots from constant shift, XOR and arithmetic expressions, once per call. In
     * Java the order of precedence is + and - before <<, then &, then ^, so the grouping in these
     * lines follows that order rather than left to right.
     */
    private static void initConstants() {
        constants = new int[124];
        constants[0] = 1 << (1 << (1 << 1));
        // Both sides of the & are parenthesised and evaluated separately before they are combined.
        constants[1] = ((0x6a ^ 0x57) << (1 << 1) ^ 84 + 178 - 218 + 145) & ((0x8d ^ 0x84) << 3 ^ 1 ^ -1);
        constants[2] = 1;
        constants[3] = (0xcc ^ 0xc1) << (1 << 1);
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = 0x57 ^ 0x66;
        constants[7] = 1 << (1 << 1);
        constants[8] = (0x7d ^ 0x5e) << 1 ^ (0x28 ^ 0x6b);
        constants[9] = (0x3c ^ 0xd) << 1;
        constants[10] = 3 << 1;
        constants[11] = 0xb0 ^ 0xb7;
        constants[12] = 3 << (1 << (1 << 1));
        constants[13] = 1 << 3;
        constants[14] = (0x6f ^ 0x6a) << (1 << 1) ^ (0x53 ^ 0x4e);
        constants[15] = (0x5f ^ 0x58) << 3;
        constants[16] = (0x7a ^ 0x7f) << 1;
        constants[17] = 0x4f ^ 0x5e ^ (0x41 ^ 0x4c) << 1;
        constants[18] = 0x98 ^ 0xab;
        constants[19] = 3 << (1 << 1);
        constants[20] = (0xaf ^ 0xbc) << (1 << 1) ^ (0xe5 ^ 0xa4);
        constants[21] = ((0x3f ^ 0x2a) << (1 << 1) ^ (0x1b ^ 0x48)) << 1;
        constants[22] = 0xb3 ^ 0x92 ^ (0x56 ^ 0x41) << 1;
        constants[23] = ((0x4e ^ 0x5b) << 3 ^ 74 + 172 - 151 + 84) << 1;
        constants[24] = 0xd9 ^ 0x9c;
        constants[25] = (0x2d ^ 0x20) << 3;
        constants[26] = 0xe5 ^ 0xa8;
        constants[27] = 58 + 217 - 188 + 154 ^ (0x39 ^ 0x72) << 1;
        constants[28] = (0x1c ^ 0x19) << (1 << (1 << 1));
        constants[29] = 0x32 ^ 0x47;
        constants[30] = 0x18 ^ 0x4b;
        constants[31] = 0xd2 ^ 0xc3;
        constants[32] = (109 + 86 - 187 + 197 ^ (0x69 ^ 0x58) << (1 << 1)) << 1;
        constants[33] = (0xf5 ^ 0xc6) << 1 ^ (0xb5 ^ 0xc0);
        constants[34] = (0xae ^ 0xab) << (1 << 1);
        constants[35] = 177 + 54 - 57 + 41 ^ (0x6d ^ 0xc) << 1;
        // The & binds tighter than the ^ before it. The shifted group is masked first, and the
        // result is then XORed with the two literals.
        constants[36] = (0xac ^ 0x97 ^ (0x94 ^ 0x85) << (1 << 1) & ~((1 ^ 0x10) << (1 << 1))) << 1;
        constants[37] = (0x48 ^ 0x43) << 1;
        constants[38] = 0xb3 ^ 0xa4;
        constants[39] = ((0x71 ^ 0x78) << 3 ^ (0x6b ^ 0xa)) << 1;
        constants[40] = 3 << 3;
        constants[41] = 0xd2 ^ 0xab ^ 3 << (0x6b ^ 0x6e);
        constants[42] = (119 + 102 - 159 + 119 ^ (0x61 ^ 0x4e) << (1 << 1)) << 3;
        constants[43] = ((0x27 ^ 0x20) << (1 << 1) ^ (0x1a ^ 0xb)) << 1;
        constants[44] = 0x88 ^ 0x93;
        constants[45] = (0x54 ^ 0x53) << (1 << 1);
        constants[46] = 0x33 ^ 0x2e;
        constants[47] = (0x86 ^ 0x9f) << 1;
        constants[48] = (0x22 ^ 0x2d) << 1;
        constants[49] = 3 << (0xa6 ^ 0xa3) ^ 30 + 57 - 40 + 80;
        constants[50] = 0x90 ^ 0xbb;
        constants[51] = 1 << (1 << 1 ^ (0x7b ^ 0x7c));
        constants[52] = (0x4c ^ 0x5d) << (1 << 1) ^ (0x53 ^ 0x36);
        constants[53] = 0xbc ^ 0x89;
        constants[54] = (0x8b ^ 0x9a) << 1;
        constants[55] = 0x9a ^ 0xb9;
        constants[56] = (80 + 31 - 108 + 154 ^ (0x6e ^ 0x4b) << (1 << 1)) << (1 << 1);
        constants[57] = 0x58 ^ 0x7d;
        constants[58] = (0xad ^ 0xbe) << 1;
        constants[59] = (0x79 ^ 0x28) << 1 ^ 49 + 66 - 9 + 27;
        constants[60] = (0x78 ^ 0x7d) << 3;
        constants[61] = 0x95 ^ 0xbc;
        constants[62] = ((0x70 ^ 0x77) << 3 ^ (9 ^ 0x24)) << 1;
        constants[63] = (0x3f ^ 0x34) << (1 << 1);
        constants[64] = 0x71 ^ 0x54 ^ 1 << 3;
        constants[65] = 1 << (3 << 1) ^ (0x4f ^ 0x32);
        constants[66] = (0x65 ^ 0x72) << 1;
        constants[67] = 0xfa ^ 0xaf ^ (0x33 ^ 0xe) << 1;
        // The four-term sum is computed first and then shifted. The result is the port number
        // runLoop connects to.
        constants[68] = 142 + 176 - 67 + 254 << (1 << (1 << 1));
        constants[69] = 0xca ^ 0xab;
        constants[70] = (0x18 ^ 1) << (1 << 1);
        constants[71] = (1 << (0x43 ^ 0x46) ^ (0x92 ^ 0x81)) << 1;
        constants[72] = (0x5d ^ 0x70) << 1;
        constants[73] = 5 ^ 0x16 ^ (0x50 ^ 0x7d) << 1;
        constants[74] = (3 << 3 ^ (0xbb ^ 0x84)) << 1;
        constants[75] = (1 ^ 0x24 ^ (0x5d ^ 0x5a) << (1 << 1)) << 1;
        constants[76] = 0x74 ^ 0x55 ^ (0x9c ^ 0x8f) << (1 << 1);
        constants[77] = 0x6d ^ 0x22;
        constants[78] = 0x3d ^ 0x2a ^ (0xaa ^ 0xb5) << (1 << 1);
        constants[79] = 0xbb ^ 0x8c;
        constants[80] = ((0x13 ^ 0x38) << 1 ^ (0x4c ^ 1)) << (1 << 1);
        constants[81] = 0x17 ^ 0x64;
        constants[82] = 0x44 ^ 0x15;
        constants[83] = (0xd ^ 0x36) << 1 ^ 1;
        constants[84] = 0x97 ^ 0xae;
        constants[85] = (0x92 ^ 0xb9) << 1;
        constants[86] = 0xc0 ^ 0xb9;
        constants[87] = 1 << (1 << 1) ^ (0x63 ^ 8);
        constants[88] = (0x57 ^ 0x5a) << 3 ^ (0x8c ^ 0xb1);
        constants[89] = 0xf4 ^ 0x97;
        constants[90] = (0x93 ^ 0x86) << (1 << 1);
        constants[91] = ((0x93 ^ 0x9c) << 3 ^ (0x64 ^ 0x29)) << 1;
        constants[92] = (0x32 ^ 9) << (1 << 1) ^ 69 + 128 - 147 + 87;
        constants[93] = (0x73 ^ 0x6c) << 3 ^ 144 + 2 - 66 + 107;
        constants[94] = 2 + 84 - -82 + 39 ^ (0x76 ^ 0x29) << 1;
        constants[95] = (0x41 ^ 0x44) << (1 << 1) ^ (0x2f ^ 0x7a);
        constants[96] = ((0xc8 ^ 0xc3) << 3 ^ (0xd4 ^ 0x83)) << 3;
        constants[97] = (0x38 ^ 0x33) << 3;
        constants[98] = ((0x21 ^ 0x2a) << 3 ^ (0x2d ^ 0x68)) << (1 << 1);
        constants[99] = 0x10 ^ 1 ^ (0x57 ^ 0x58) << 3;
        constants[100] = (0xb1 ^ 0x8c) << 1;
        constants[101] = (0x68 ^ 0x6f) << (1 << (1 << 1));
        constants[102] = (0x7d ^ 0x1c) << 1 ^ 117 + 51 - 35 + 0;
        constants[103] = (0x60 ^ 0x17 ^ (0x23 ^ 0x16) << 1) << 1;
        constants[104] = 0x6a ^ 5 ^ (0x62 ^ 0x77) << (1 << 1);
        constants[105] = (0x58 ^ 0x19 ^ (0xae ^ 0x89) << 1) << (1 << 1);
        constants[106] = ((0x2f ^ 0x60) << 1 ^ 26 + 165 - 83 + 83) << 1;
        constants[107] = (0x48 ^ 0x57) << 1;
        constants[108] = 0x8c ^ 0xb3;
        constants[109] = 1 << (3 << 1);
        constants[110] = (0x6f ^ 0x76 ^ 1 << 3) << (1 << 1);
        constants[111] = (0xa8 ^ 0x9f ^ (0x88 ^ 0x8d) << (1 << 1)) << 1;
        constants[112] = (0x2b ^ 0xe) << 1;
        constants[113] = 0xc8 ^ 0x93 ^ 1 << (1 << (1 << 1));
        constants[114] = (0x2e ^ 0x3d) << (1 << 1);
        constants[115] = 0xe ^ 0x59;
        constants[116] = (0x2a ^ 0x19 ^ 1 << (1 << 1)) << 1;
        constants[117] = 92 + 180 - 219 + 202 ^ (0x52 ^ 1) << 1;
        constants[118] = 0x32 ^ 0x69;
        constants[119] = (0x18 ^ 0x2d ^ (0xd7 ^ 0xc6) << 1) << (1 << 1);
        constants[120] = 0x3e ^ 0x63;
        constants[121] = (0xc ^ 0x21 ^ 1 << 1) << 1;
        constants[122] = (0x6e ^ 0x1d) << 1 ^ 144 + 173 - 191 + 59;
        constants[123] = 3 << (0x7f ^ 0x10 ^ (2 ^ 0x37) << 1);
    }

    /**
     * Used for the loop bounds in runLoop. It is a plain signed comparison.
     */
    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    /**
     * Guards the socket close so that a factory returning null does not cause a second
     * NullPointerException in the finally block.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Takes an int so that runLoop can pass a flag converted by a ternary.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Counterpart of isNonZero, used for the pending and authenticated checks.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets all static state. With constants set to null, any later pass of runLoop throws while
     * building its first table, until initStatics runs again.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        entries = null;
        pending = false;
        constants = null;
    }

    static {
        // Runs once, when the class is first initialised. The registration call comes before
        // initStatics, so the table and list are ready before any static method can be called.
        Static.regClass(92);
        initStatics();
    }
}
