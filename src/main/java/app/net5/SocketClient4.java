/*
 * Runs a blocking loop that keeps reconnecting to a server until one reply has been fully loaded
 * into shared state elsewhere in the program. Each pass writes an address line unless the previous
 * status matched, then compares the reply's first line with an expected value. On a match it reads
 * a text block, an entry list and an item list: the text block goes to MainCanvas.responseList,
 * the entries go to serverList, and the items fill the MainApp arrays. Every string the loop needs
 * (host, charset, expected status, delimiters, error messages) is rebuilt on each use from the
 * shared integer table, first through StringDecryptor.bytesToChars and then
 * StringDecryptor.decryptBlowfish. The table and serverList come from cinitclone, which the static
 * initializer runs, so after clears() it must run again before pollLoop is used. The static flags
 * polling, accepted and requestSent carry state from one pass to the next.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All behaviour here is static. Class initialization builds the table and the server list, so both
 * exist before any static method of the class runs.
 */
public final class SocketClient4 {

    public byte type;
    public byte state;
    public int value;

    /**
     * Loop condition for pollLoop: while it is true the loop keeps pausing and reconnecting. In
     * this class it is written only by clears() and by the assignment that follows a complete item
     * load. Nothing here sets it to true, so a caller must do that before calling pollLoop, or the
     * loop returns at once.
     */
    public static boolean polling;
    /**
     * Result of the most recent status comparison in pollLoop. While it is false, each connection
     * first writes the address line. After a match, later connections skip the write and only
     * read.
     */
    public static boolean accepted;
    /**
     * Receives the trimmed pieces of the server's entry line. It is created by cinitclone and set
     * to null by clears. Pieces from each accepted reply are appended to whatever the list already
     * holds, and nothing in this class removes them.
     */
    public static ServerList serverList;
    /**
     * Becomes true once the address line has been written. Until then every pass of pollLoop opens
     * the quit dialog before its pause. It is assigned from constants[2] != 0, and constants[2] is
     * the literal 1, so that assignment always yields true.
     */
    public static boolean requestSent;

    /**
     * Table of 124 ints filled by initConstants. pollLoop uses its entries as array lengths, as
     * indices into those arrays, as the byte values stored in them, and once as the port. After
     * clears() it is null, so the first lookup in a pass throws NullPointerException, which the
     * loop's outer handler swallows before the next pass.
     */
    private static int[] constants;

    static {
        // Registers the class with Static under the number 50, then builds the table and the
        // server list. Both steps run once, when the class is initialized.
        Static.regClass(50);
        cinitclone();
    }

    /**
     * Resets every static field to its default, including the table and the server list. With
     * polling false, a pollLoop call made right after this returns without entering the loop.
     * Setting polling back to true without first calling cinitclone would leave each pass failing
     * on the null table.
     */
    public static void clears() {
        polling = false;
        accepted = false;
        serverList = null;
        requestSent = false;
        constants = null;
    }

    // Polls the server until the item list has been received and loaded.
    public static void pollLoop() {
        // One pass: open the quit dialog if needed, pause, build the host, connect, exchange
        // lines, close. Any Exception thrown in a pass, including InterruptedException from the
        // pause or a failure while building a string, reaches the empty handler at the end, and
        // the loop just tries again. Only the assignment after a full item load, or an outside
        // change to polling, ends the loop.
        while (isNonZero(polling ? 1 : 0)) {
            try {
                // requestSent stays false until the first address line is written. So the quit
                // dialog opens on the first pass, and again on every pass that fails before
                // anything is written.
                if (isZero(requestSent ? 1 : 0)) {
                    GameScreen2.openQuitDialog();
                }
                // Fixed pause of 3120 milliseconds before every attempt, including the first. It
                // spaces out reconnects after failures, and the thread blocks for the whole time.
                Thread.sleep(3120L);

                // Host key: a byte array whose length comes from constants[0] and whose slots are
                // named by table entries. It is filled with alternating writes of constants[1] and
                // a varying entry, then converted to text. Every key and text below is built the
                // same way, so changing one table entry changes every string that reads it.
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
                // bytesToChars turns the filled array into the key string. A slot that no write
                // reaches keeps Java's default zero byte.
                String hostKey = StringDecryptor.bytesToChars(hostKeyBytes);

                // The host text array takes its length from constants[12] and is written through
                // many more index entries than the key. Any index entry at or above that length
                // would throw ArrayIndexOutOfBoundsException here, ending the pass before any
                // connection is attempted.
                byte[] hostTextBytes = new byte[constants[12]];
                hostTextBytes[constants[1]] = (byte) constants[1];
                hostTextBytes[constants[2]] = (byte) constants[24];
                hostTextBytes[constants[4]] = (byte) constants[1];
                hostTextBytes[constants[5]] = (byte) constants[25];
                hostTextBytes[constants[7]] = (byte) constants[1];
                hostTextBytes[constants[8]] = (byte) constants[26];
                hostTextBytes[constants[10]] = (byte) constants[1];
                hostTextBytes[constants[11]] = (byte) constants[27];
                hostTextBytes[constants[13]] = (byte) constants[1];
                hostTextBytes[constants[14]] = (byte) constants[28];
                hostTextBytes[constants[16]] = (byte) constants[1];
                hostTextBytes[constants[17]] = (byte) constants[29];
                hostTextBytes[constants[19]] = (byte) constants[1];
                hostTextBytes[constants[20]] = (byte) constants[30];
                hostTextBytes[constants[21]] = (byte) constants[1];
                hostTextBytes[constants[22]] = (byte) constants[23];
                hostTextBytes[constants[0]] = (byte) constants[1];
                hostTextBytes[constants[31]] = (byte) constants[15];
                hostTextBytes[constants[32]] = (byte) constants[1];
                hostTextBytes[constants[33]] = (byte) constants[3];
                hostTextBytes[constants[34]] = (byte) constants[1];
                hostTextBytes[constants[35]] = (byte) constants[36];
                hostTextBytes[constants[37]] = (byte) constants[1];
                hostTextBytes[constants[38]] = (byte) constants[39];
                hostTextBytes[constants[40]] = (byte) constants[1];
                hostTextBytes[constants[41]] = (byte) constants[42];
                hostTextBytes[constants[43]] = (byte) constants[1];
                hostTextBytes[constants[44]] = (byte) constants[36];
                hostTextBytes[constants[45]] = (byte) constants[1];
                hostTextBytes[constants[46]] = (byte) constants[47];
                hostTextBytes[constants[48]] = (byte) constants[1];
                hostTextBytes[constants[49]] = (byte) constants[50];
                hostTextBytes[constants[51]] = (byte) constants[1];
                hostTextBytes[constants[52]] = (byte) constants[53];
                hostTextBytes[constants[54]] = (byte) constants[1];
                hostTextBytes[constants[55]] = (byte) constants[28];
                hostTextBytes[constants[56]] = (byte) constants[1];
                hostTextBytes[constants[57]] = (byte) constants[42];
                hostTextBytes[constants[58]] = (byte) constants[1];
                hostTextBytes[constants[59]] = (byte) constants[6];
                hostTextBytes[constants[60]] = (byte) constants[1];
                hostTextBytes[constants[61]] = (byte) constants[36];
                hostTextBytes[constants[62]] = (byte) constants[1];
                hostTextBytes[constants[50]] = (byte) constants[27];
                hostTextBytes[constants[63]] = (byte) constants[1];
                hostTextBytes[constants[64]] = (byte) constants[65];
                hostTextBytes[constants[66]] = (byte) constants[1];
                hostTextBytes[constants[67]] = (byte) constants[65];
                String hostText = StringDecryptor.bytesToChars(hostTextBytes);
                // The key string and the text string are passed together to
                // StringDecryptor.decryptBlowfish. Its result is the host name handed to
                // SocketFactory.connect.
                String host = StringDecryptor.decryptBlowfish(hostKey, hostText);
                // The port is read straight from the table; no string is decoded for it.
                int port = constants[68];

                // This inner try separates network-stage failures from earlier ones. Anything
                // thrown from the connect call onward is reported through the connect error
                // dialog, while failures above this point are swallowed silently by the outer
                // handler.
                try {
                    // SocketFactory.connect is used here, not openSocket below. If it returned
                    // null, getOutputStream would throw NullPointerException into the handler
                    // below, and the finally block's null check would skip the close.
                    Socket socket = SocketFactory.connect(host, port);
                    // Holds the failure from the body, if any, so that an exception raised by
                    // close() can be attached to it as suppressed instead of replacing it.
                    Throwable primaryError = null;

                    try {
                        OutputStream outputStream = socket.getOutputStream();

                        // Output charset name, built like the host. Its key and text arrays
                        // receive exactly the same writes as the input charset arrays further
                        // down, so both directions of the socket use the same charset name.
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
                        String outCharsetKey = StringDecryptor.bytesToChars(outCharsetKeyBytes);

                        byte[] outCharsetTextBytes = new byte[constants[40]];
                        outCharsetTextBytes[constants[1]] = (byte) constants[1];
                        outCharsetTextBytes[constants[2]] = (byte) constants[50];
                        outCharsetTextBytes[constants[4]] = (byte) constants[1];
                        outCharsetTextBytes[constants[5]] = (byte) constants[72];
                        outCharsetTextBytes[constants[7]] = (byte) constants[1];
                        outCharsetTextBytes[constants[8]] = (byte) constants[73];
                        outCharsetTextBytes[constants[10]] = (byte) constants[1];
                        outCharsetTextBytes[constants[11]] = (byte) constants[70];
                        outCharsetTextBytes[constants[13]] = (byte) constants[1];
                        outCharsetTextBytes[constants[14]] = (byte) constants[74];
                        outCharsetTextBytes[constants[16]] = (byte) constants[1];
                        outCharsetTextBytes[constants[17]] = (byte) constants[75];
                        outCharsetTextBytes[constants[19]] = (byte) constants[1];
                        outCharsetTextBytes[constants[20]] = (byte) constants[15];
                        outCharsetTextBytes[constants[21]] = (byte) constants[1];
                        outCharsetTextBytes[constants[22]] = (byte) constants[76];
                        outCharsetTextBytes[constants[0]] = (byte) constants[1];
                        outCharsetTextBytes[constants[31]] = (byte) constants[77];
                        outCharsetTextBytes[constants[32]] = (byte) constants[1];
                        outCharsetTextBytes[constants[33]] = (byte) constants[53];
                        outCharsetTextBytes[constants[34]] = (byte) constants[1];
                        outCharsetTextBytes[constants[35]] = (byte) constants[78];
                        outCharsetTextBytes[constants[37]] = (byte) constants[1];
                        outCharsetTextBytes[constants[38]] = (byte) constants[65];
                        String outCharsetText = StringDecryptor.bytesToChars(outCharsetTextBytes);
                        String outCharset = StringDecryptor.decryptBlowfish(outCharsetKey, outCharsetText);

                        // An unknown charset name makes the OutputStreamWriter constructor throw
                        // UnsupportedEncodingException, which ends in the connect error dialog.
                        // The second argument is true because constants[2] is 1, so println
                        // flushes at once. Without that flush, the address line could stay in the
                        // buffer while readLine below waits for a reply that never comes.
                        PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(outputStream, outCharset), constants[2] != 0);

                        // The input stream is fetched before anything is written. Nothing is read
                        // from it until the optional request line has gone out.
                        InputStream inputStream = socket.getInputStream();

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
                        String inCharsetKey = StringDecryptor.bytesToChars(inCharsetKeyBytes);

                        byte[] inCharsetTextBytes = new byte[constants[40]];
                        inCharsetTextBytes[constants[1]] = (byte) constants[1];
                        inCharsetTextBytes[constants[2]] = (byte) constants[50];
                        inCharsetTextBytes[constants[4]] = (byte) constants[1];
                        inCharsetTextBytes[constants[5]] = (byte) constants[72];
                        inCharsetTextBytes[constants[7]] = (byte) constants[1];
                        inCharsetTextBytes[constants[8]] = (byte) constants[73];
                        inCharsetTextBytes[constants[10]] = (byte) constants[1];
                        inCharsetTextBytes[constants[11]] = (byte) constants[70];
                        inCharsetTextBytes[constants[13]] = (byte) constants[1];
                        inCharsetTextBytes[constants[14]] = (byte) constants[74];
                        inCharsetTextBytes[constants[16]] = (byte) constants[1];
                        inCharsetTextBytes[constants[17]] = (byte) constants[75];
                        inCharsetTextBytes[constants[19]] = (byte) constants[1];
                        inCharsetTextBytes[constants[20]] = (byte) constants[15];
                        inCharsetTextBytes[constants[21]] = (byte) constants[1];
                        inCharsetTextBytes[constants[22]] = (byte) constants[76];
                        inCharsetTextBytes[constants[0]] = (byte) constants[1];
                        inCharsetTextBytes[constants[31]] = (byte) constants[77];
                        inCharsetTextBytes[constants[32]] = (byte) constants[1];
                        inCharsetTextBytes[constants[33]] = (byte) constants[53];
                        inCharsetTextBytes[constants[34]] = (byte) constants[1];
                        inCharsetTextBytes[constants[35]] = (byte) constants[78];
                        inCharsetTextBytes[constants[37]] = (byte) constants[1];
                        inCharsetTextBytes[constants[38]] = (byte) constants[65];
                        String inCharsetText = StringDecryptor.bytesToChars(inCharsetTextBytes);
                        String inCharset = StringDecryptor.decryptBlowfish(inCharsetKey, inCharsetText);

                        // Buffered line reader over the same socket. Every protocol read below
                        // takes one whole line from it, in a fixed order.
                        BufferedReader reader = new BufferedReader(
                            new InputStreamReader(inputStream, inCharset));

                        // Only while the last status did not match does the client send
                        // GameScreen3.serverAddress as one line. After a match, for example when
                        // item parsing failed and the loop is retrying, the next connection reads
                        // a reply without writing anything.
                        if (isZero(accepted ? 1 : 0)) {
                            writer.println(GameScreen3.serverAddress);
                            // Marking the write stops the quit dialog from opening at the top of
                            // later passes.
                            requestSent = constants[2] != 0;
                        }

                        // The first reply line is the status, and trim removes surrounding
                        // whitespace before the comparison. If the server closes the connection
                        // first, readLine returns null and trim throws NullPointerException, so
                        // the pass ends in the connect error dialog.
                        String status = reader.readLine().trim();

                        // Expected status, built from the table the same way. Only an exact,
                        // case-sensitive match with the trimmed status sets accepted.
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
                        String expectedKey = StringDecryptor.bytesToChars(expectedKeyBytes);

                        byte[] expectedTextBytes = new byte[constants[40]];
                        expectedTextBytes[constants[1]] = (byte) constants[1];
                        expectedTextBytes[constants[2]] = (byte) constants[80];
                        expectedTextBytes[constants[4]] = (byte) constants[1];
                        expectedTextBytes[constants[5]] = (byte) constants[42];
                        expectedTextBytes[constants[7]] = (byte) constants[1];
                        expectedTextBytes[constants[8]] = (byte) constants[81];
                        expectedTextBytes[constants[10]] = (byte) constants[1];
                        expectedTextBytes[constants[11]] = (byte) constants[26];
                        expectedTextBytes[constants[13]] = (byte) constants[1];
                        expectedTextBytes[constants[14]] = (byte) constants[81];
                        expectedTextBytes[constants[16]] = (byte) constants[1];
                        expectedTextBytes[constants[17]] = (byte) constants[29];
                        expectedTextBytes[constants[19]] = (byte) constants[1];
                        expectedTextBytes[constants[20]] = (byte) constants[72];
                        expectedTextBytes[constants[21]] = (byte) constants[1];
                        expectedTextBytes[constants[22]] = (byte) constants[82];
                        expectedTextBytes[constants[0]] = (byte) constants[1];
                        expectedTextBytes[constants[31]] = (byte) constants[77];
                        expectedTextBytes[constants[32]] = (byte) constants[1];
                        expectedTextBytes[constants[33]] = (byte) constants[83];
                        expectedTextBytes[constants[34]] = (byte) constants[1];
                        expectedTextBytes[constants[35]] = (byte) constants[27];
                        expectedTextBytes[constants[37]] = (byte) constants[1];
                        expectedTextBytes[constants[38]] = (byte) constants[65];
                        String expectedText = StringDecryptor.bytesToChars(expectedTextBytes);
                        String expected = StringDecryptor.decryptBlowfish(expectedKey, expectedText);
                        // accepted is overwritten on every pass that reaches this line. So a
                        // non-matching status after an earlier match makes the next pass send the
                        // address line again.
                        accepted = status.equals(expected);

                        // A matching reply is read strictly in this order: header line, line
                        // count, that many body lines, footer line, item list line, entry list
                        // line. Changing the order of any read would put the wrong text into each
                        // slot.
                        if (isNonZero(accepted ? 1 : 0)) {
                            String header = reader.readLine();

                            // The count line must be a decimal integer. Integer.parseInt throws
                            // NumberFormatException on anything else, including null at end of
                            // stream, and that is reported as a connect error. A count of zero or
                            // less skips the loop and leaves the body empty.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();

                            for (int lineIndex = constants[1]; isLessThan(lineIndex, lineCount); ++lineIndex) {
                                // Each body line is appended and then followed by the line break,
                                // so the break also follows the last line. Three lines read give
                                // line, break, line, break, line, break. A null line is appended
                                // by StringBuffer.append as the four characters null.
                                StringBuffer appended = body.append(reader.readLine());

                                // The line break string is rebuilt from the table on every
                                // iteration rather than once before the loop. Its value does not
                                // depend on the loop variable.
                                byte[] lineBreakKeyBytes = new byte[constants[0]];
                                lineBreakKeyBytes[constants[1]] = (byte) constants[1];
                                lineBreakKeyBytes[constants[2]] = (byte) constants[12];
                                lineBreakKeyBytes[constants[4]] = (byte) constants[1];
                                lineBreakKeyBytes[constants[5]] = (byte) constants[6];
                                lineBreakKeyBytes[constants[7]] = (byte) constants[1];
                                lineBreakKeyBytes[constants[8]] = (byte) constants[9];
                                lineBreakKeyBytes[constants[10]] = (byte) constants[1];
                                lineBreakKeyBytes[constants[11]] = (byte) constants[69];
                                lineBreakKeyBytes[constants[13]] = (byte) constants[1];
                                lineBreakKeyBytes[constants[14]] = (byte) constants[3];
                                lineBreakKeyBytes[constants[16]] = (byte) constants[1];
                                lineBreakKeyBytes[constants[17]] = (byte) constants[79];
                                lineBreakKeyBytes[constants[19]] = (byte) constants[1];
                                lineBreakKeyBytes[constants[20]] = (byte) constants[6];
                                lineBreakKeyBytes[constants[21]] = (byte) constants[1];
                                lineBreakKeyBytes[constants[22]] = (byte) constants[84];
                                String lineBreakKey = StringDecryptor.bytesToChars(lineBreakKeyBytes);

                                byte[] lineBreakTextBytes = new byte[constants[40]];
                                lineBreakTextBytes[constants[1]] = (byte) constants[1];
                                lineBreakTextBytes[constants[2]] = (byte) constants[25];
                                lineBreakTextBytes[constants[4]] = (byte) constants[1];
                                lineBreakTextBytes[constants[5]] = (byte) constants[85];
                                lineBreakTextBytes[constants[7]] = (byte) constants[1];
                                lineBreakTextBytes[constants[8]] = (byte) constants[70];
                                lineBreakTextBytes[constants[10]] = (byte) constants[1];
                                lineBreakTextBytes[constants[11]] = (byte) constants[86];
                                lineBreakTextBytes[constants[13]] = (byte) constants[1];
                                lineBreakTextBytes[constants[14]] = (byte) constants[79];
                                lineBreakTextBytes[constants[16]] = (byte) constants[1];
                                lineBreakTextBytes[constants[17]] = (byte) constants[87];
                                lineBreakTextBytes[constants[19]] = (byte) constants[1];
                                lineBreakTextBytes[constants[20]] = (byte) constants[76];
                                lineBreakTextBytes[constants[21]] = (byte) constants[1];
                                lineBreakTextBytes[constants[22]] = (byte) constants[28];
                                lineBreakTextBytes[constants[0]] = (byte) constants[1];
                                lineBreakTextBytes[constants[31]] = (byte) constants[74];
                                lineBreakTextBytes[constants[32]] = (byte) constants[1];
                                lineBreakTextBytes[constants[33]] = (byte) constants[47];
                                lineBreakTextBytes[constants[34]] = (byte) constants[1];
                                lineBreakTextBytes[constants[35]] = (byte) constants[88];
                                lineBreakTextBytes[constants[37]] = (byte) constants[1];
                                lineBreakTextBytes[constants[38]] = (byte) constants[65];
                                String lineBreakText = StringDecryptor.bytesToChars(lineBreakTextBytes);
                                String lineBreak = StringDecryptor.decryptBlowfish(lineBreakKey, lineBreakText);

                                appended.append(lineBreak);
                            }

                            String footer = reader.readLine();
                            // Header, joined body and footer are added to MainCanvas.responseList
                            // as three consecutive elements, header first. This happens before the
                            // entry and item lines are read, so the three stay in the list even if
                            // a later read fails.
                            MainCanvas.responseList.addElement(header);
                            MainCanvas.responseList.addElement(body.toString());
                            MainCanvas.responseList.addElement(footer);

                            // The item list is read before the entry list, even though entries are
                            // processed first. Swapping these two reads would swap the data each
                            // one receives.
                            String itemList = reader.readLine();
                            String entryList = reader.readLine();

                            // Entry delimiter. Its key and text arrays get the same writes, value
                            // for value, as the item delimiter arrays further down, so both lists
                            // are split on the same text.
                            byte[] entryDelimKeyBytes = new byte[constants[0]];
                            entryDelimKeyBytes[constants[1]] = (byte) constants[1];
                            entryDelimKeyBytes[constants[2]] = (byte) constants[70];
                            entryDelimKeyBytes[constants[4]] = (byte) constants[1];
                            entryDelimKeyBytes[constants[5]] = (byte) constants[12];
                            entryDelimKeyBytes[constants[7]] = (byte) constants[1];
                            entryDelimKeyBytes[constants[8]] = (byte) constants[18];
                            entryDelimKeyBytes[constants[10]] = (byte) constants[1];
                            entryDelimKeyBytes[constants[11]] = (byte) constants[53];
                            entryDelimKeyBytes[constants[13]] = (byte) constants[1];
                            entryDelimKeyBytes[constants[14]] = (byte) constants[12];
                            entryDelimKeyBytes[constants[16]] = (byte) constants[1];
                            entryDelimKeyBytes[constants[17]] = (byte) constants[47];
                            entryDelimKeyBytes[constants[19]] = (byte) constants[1];
                            entryDelimKeyBytes[constants[20]] = (byte) constants[89];
                            entryDelimKeyBytes[constants[21]] = (byte) constants[1];
                            entryDelimKeyBytes[constants[22]] = (byte) constants[3];
                            String entryDelimKey = StringDecryptor.bytesToChars(entryDelimKeyBytes);

                            byte[] entryDelimTextBytes = new byte[constants[40]];
                            entryDelimTextBytes[constants[1]] = (byte) constants[1];
                            entryDelimTextBytes[constants[2]] = (byte) constants[18];
                            entryDelimTextBytes[constants[4]] = (byte) constants[1];
                            entryDelimTextBytes[constants[5]] = (byte) constants[80];
                            entryDelimTextBytes[constants[7]] = (byte) constants[1];
                            entryDelimTextBytes[constants[8]] = (byte) constants[75];
                            entryDelimTextBytes[constants[10]] = (byte) constants[1];
                            entryDelimTextBytes[constants[11]] = (byte) constants[28];
                            entryDelimTextBytes[constants[13]] = (byte) constants[1];
                            entryDelimTextBytes[constants[14]] = (byte) constants[90];
                            entryDelimTextBytes[constants[16]] = (byte) constants[1];
                            entryDelimTextBytes[constants[17]] = (byte) constants[18];
                            entryDelimTextBytes[constants[19]] = (byte) constants[1];
                            entryDelimTextBytes[constants[20]] = (byte) constants[30];
                            entryDelimTextBytes[constants[21]] = (byte) constants[1];
                            entryDelimTextBytes[constants[22]] = (byte) constants[91];
                            entryDelimTextBytes[constants[0]] = (byte) constants[1];
                            entryDelimTextBytes[constants[31]] = (byte) constants[53];
                            entryDelimTextBytes[constants[32]] = (byte) constants[1];
                            entryDelimTextBytes[constants[33]] = (byte) constants[25];
                            entryDelimTextBytes[constants[34]] = (byte) constants[1];
                            entryDelimTextBytes[constants[35]] = (byte) constants[27];
                            entryDelimTextBytes[constants[37]] = (byte) constants[1];
                            entryDelimTextBytes[constants[38]] = (byte) constants[65];
                            String entryDelimText = StringDecryptor.bytesToChars(entryDelimTextBytes);
                            String entryDelim = StringDecryptor.decryptBlowfish(entryDelimKey, entryDelimText);
                            // GameLoop.splitString cuts the entry line at the delimiter. The loop
                            // below trims each piece and appends it to serverList.
                            String[] entries = GameLoop.splitString(entryList, entryDelim);

                            for (int entryIndex = constants[1]; isLessThan(entryIndex, entries.length); ++entryIndex) {
                                // serverList must be non-null here, which holds only after
                                // cinitclone. Entries are added before item parsing begins, so
                                // they stay even when item parsing fails and the loop retries.
                                serverList.addElement(entries[entryIndex].trim());
                            }

                            // Clears GameScreen2.activeMenu before any item is parsed. This runs
                            // even when item parsing then fails.
                            GameScreen2.activeMenu = null;

                            // Item parsing has its own handler. A malformed item list shows the
                            // load error dialog instead of the connect error dialog, leaves
                            // polling set, and lets the loop retry after the next pause.
                            try {
                                byte[] itemDelimKeyBytes = new byte[constants[0]];
                                itemDelimKeyBytes[constants[1]] = (byte) constants[1];
                                itemDelimKeyBytes[constants[2]] = (byte) constants[70];
                                itemDelimKeyBytes[constants[4]] = (byte) constants[1];
                                itemDelimKeyBytes[constants[5]] = (byte) constants[12];
                                itemDelimKeyBytes[constants[7]] = (byte) constants[1];
                                itemDelimKeyBytes[constants[8]] = (byte) constants[18];
                                itemDelimKeyBytes[constants[10]] = (byte) constants[1];
                                itemDelimKeyBytes[constants[11]] = (byte) constants[53];
                                itemDelimKeyBytes[constants[13]] = (byte) constants[1];
                                itemDelimKeyBytes[constants[14]] = (byte) constants[12];
                                itemDelimKeyBytes[constants[16]] = (byte) constants[1];
                                itemDelimKeyBytes[constants[17]] = (byte) constants[47];
                                itemDelimKeyBytes[constants[19]] = (byte) constants[1];
                                itemDelimKeyBytes[constants[20]] = (byte) constants[89];
                                itemDelimKeyBytes[constants[21]] = (byte) constants[1];
                                itemDelimKeyBytes[constants[22]] = (byte) constants[3];
                                String itemDelimKey = StringDecryptor.bytesToChars(itemDelimKeyBytes);

                                byte[] itemDelimTextBytes = new byte[constants[40]];
                                itemDelimTextBytes[constants[1]] = (byte) constants[1];
                                itemDelimTextBytes[constants[2]] = (byte) constants[18];
                                itemDelimTextBytes[constants[4]] = (byte) constants[1];
                                itemDelimTextBytes[constants[5]] = (byte) constants[80];
                                itemDelimTextBytes[constants[7]] = (byte) constants[1];
                                itemDelimTextBytes[constants[8]] = (byte) constants[75];
                                itemDelimTextBytes[constants[10]] = (byte) constants[1];
                                itemDelimTextBytes[constants[11]] = (byte) constants[28];
                                itemDelimTextBytes[constants[13]] = (byte) constants[1];
                                itemDelimTextBytes[constants[14]] = (byte) constants[90];
                                itemDelimTextBytes[constants[16]] = (byte) constants[1];
                                itemDelimTextBytes[constants[17]] = (byte) constants[18];
                                itemDelimTextBytes[constants[19]] = (byte) constants[1];
                                itemDelimTextBytes[constants[20]] = (byte) constants[30];
                                itemDelimTextBytes[constants[21]] = (byte) constants[1];
                                itemDelimTextBytes[constants[22]] = (byte) constants[91];
                                itemDelimTextBytes[constants[0]] = (byte) constants[1];
                                itemDelimTextBytes[constants[31]] = (byte) constants[53];
                                itemDelimTextBytes[constants[32]] = (byte) constants[1];
                                itemDelimTextBytes[constants[33]] = (byte) constants[25];
                                itemDelimTextBytes[constants[34]] = (byte) constants[1];
                                itemDelimTextBytes[constants[35]] = (byte) constants[27];
                                itemDelimTextBytes[constants[37]] = (byte) constants[1];
                                itemDelimTextBytes[constants[38]] = (byte) constants[65];
                                String itemDelimText = StringDecryptor.bytesToChars(itemDelimTextBytes);
                                String itemDelim = StringDecryptor.decryptBlowfish(itemDelimKey, itemDelimText);
                                // Items are split on the same delimiter as entries. The number of
                                // pieces sets the length of every MainApp array below.
                                String[] items = GameLoop.splitString(itemList, itemDelim);

                                // All five MainApp arrays are replaced with new arrays of the same
                                // length before any of them is filled. If parsing stops part way,
                                // the later slots keep their defaults: null for the string arrays,
                                // zero for the numeric ones.
                                MainApp.itemNames = new String[items.length];
                                MainApp.itemValues = new String[items.length];
                                MainApp.itemSizes = new short[items.length];
                                MainApp.itemTypes = new byte[items.length];
                                MainApp.itemIds = new int[items.length];

                                for (int itemIndex = constants[1]; isLessThan(itemIndex, items.length); ++itemIndex) {
                                    // Each piece is trimmed before it is split into fields, so
                                    // whitespace left around the item delimiter does not reach the
                                    // first or last field.
                                    String item = items[itemIndex].trim();

                                    // The field delimiter is rebuilt from the table for every
                                    // item.
                                    byte[] fieldDelimKeyBytes = new byte[constants[0]];
                                    fieldDelimKeyBytes[constants[1]] = (byte) constants[1];
                                    fieldDelimKeyBytes[constants[2]] = (byte) constants[92];
                                    fieldDelimKeyBytes[constants[4]] = (byte) constants[1];
                                    fieldDelimKeyBytes[constants[5]] = (byte) constants[79];
                                    fieldDelimKeyBytes[constants[7]] = (byte) constants[1];
                                    fieldDelimKeyBytes[constants[8]] = (byte) constants[69];
                                    fieldDelimKeyBytes[constants[10]] = (byte) constants[1];
                                    fieldDelimKeyBytes[constants[11]] = (byte) constants[89];
                                    fieldDelimKeyBytes[constants[13]] = (byte) constants[1];
                                    fieldDelimKeyBytes[constants[14]] = (byte) constants[12];
                                    fieldDelimKeyBytes[constants[16]] = (byte) constants[1];
                                    fieldDelimKeyBytes[constants[17]] = (byte) constants[79];
                                    fieldDelimKeyBytes[constants[19]] = (byte) constants[1];
                                    fieldDelimKeyBytes[constants[20]] = (byte) constants[15];
                                    fieldDelimKeyBytes[constants[21]] = (byte) constants[1];
                                    fieldDelimKeyBytes[constants[22]] = (byte) constants[23];
                                    String fieldDelimKey = StringDecryptor.bytesToChars(fieldDelimKeyBytes);

                                    byte[] fieldDelimTextBytes = new byte[constants[40]];
                                    fieldDelimTextBytes[constants[1]] = (byte) constants[1];
                                    fieldDelimTextBytes[constants[2]] = (byte) constants[3];
                                    fieldDelimTextBytes[constants[4]] = (byte) constants[1];
                                    fieldDelimTextBytes[constants[5]] = (byte) constants[93];
                                    fieldDelimTextBytes[constants[7]] = (byte) constants[1];
                                    fieldDelimTextBytes[constants[8]] = (byte) constants[42];
                                    fieldDelimTextBytes[constants[10]] = (byte) constants[1];
                                    fieldDelimTextBytes[constants[11]] = (byte) constants[23];
                                    fieldDelimTextBytes[constants[13]] = (byte) constants[1];
                                    fieldDelimTextBytes[constants[14]] = (byte) constants[12];
                                    fieldDelimTextBytes[constants[16]] = (byte) constants[1];
                                    fieldDelimTextBytes[constants[17]] = (byte) constants[18];
                                    fieldDelimTextBytes[constants[19]] = (byte) constants[1];
                                    fieldDelimTextBytes[constants[20]] = (byte) constants[94];
                                    fieldDelimTextBytes[constants[21]] = (byte) constants[1];
                                    fieldDelimTextBytes[constants[22]] = (byte) constants[95];
                                    fieldDelimTextBytes[constants[0]] = (byte) constants[1];
                                    fieldDelimTextBytes[constants[31]] = (byte) constants[96];
                                    fieldDelimTextBytes[constants[32]] = (byte) constants[1];
                                    fieldDelimTextBytes[constants[33]] = (byte) constants[77];
                                    fieldDelimTextBytes[constants[34]] = (byte) constants[1];
                                    fieldDelimTextBytes[constants[35]] = (byte) constants[12];
                                    fieldDelimTextBytes[constants[37]] = (byte) constants[1];
                                    fieldDelimTextBytes[constants[38]] = (byte) constants[65];
                                    String fieldDelimText = StringDecryptor.bytesToChars(fieldDelimTextBytes);
                                    String fieldDelim = StringDecryptor.decryptBlowfish(fieldDelimKey, fieldDelimText);
                                    // Fields at indices constants[1], constants[2] (which is 1),
                                    // constants[4] (1 << 1, which is 2) and constants[5] (which is
                                    // 3) must all exist. A missing field throws
                                    // ArrayIndexOutOfBoundsException into the load error handler.
                                    // Extra fields are ignored.
                                    String[] fields = GameLoop.splitString(item, fieldDelim);

                                    MainApp.itemNames[itemIndex] = fields[constants[1]];
                                    MainApp.itemValues[itemIndex] = fields[constants[2]];
                                    // The size field must parse as a short, from -32768 to 32767.
                                    // A field of 40000, for example, throws NumberFormatException,
                                    // and that aborts the whole load, not just this item.
                                    MainApp.itemSizes[itemIndex] = Short.parseShort(fields[constants[4]]);
                                    // The type field must parse as a byte, from -128 to 127. A
                                    // field of 200 fails the same way and ends the whole load.
                                    MainApp.itemTypes[itemIndex] = Byte.parseByte(fields[constants[5]]);
                                    // The id is the item's position in the split list, not a value
                                    // sent by the server.
                                    MainApp.itemIds[itemIndex] = itemIndex;
                                }

                                // These calls run only after every item has parsed. An exception
                                // from MainApp.saveItems, NetworkClient6.purgeRecords, screen
                                // initialization or the title refresh also lands in the load error
                                // handler and leaves polling set.
                                MainApp.saveItems();
                                NetworkClient6.purgeRecords();
                                GameScreen2.initScreens();
                                GameScreen2.titleState.refresh();
                                // This is the only write to polling inside pollLoop. It is reached
                                // only after every step above has completed without an exception,
                                // so any failure before it leaves the loop running.
                                polling = constants[1] != 0;
                            } catch (Exception e) {
                                // Load error message, built from the table in the same way. Its
                                // text array takes its length from constants[97], so it is written
                                // through many more index entries than the delimiter arrays.
                                byte[] loadErrorKeyBytes = new byte[constants[0]];
                                loadErrorKeyBytes[constants[1]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[2]] = (byte) constants[18];
                                loadErrorKeyBytes[constants[4]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[5]] = (byte) constants[47];
                                loadErrorKeyBytes[constants[7]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[8]] = (byte) constants[69];
                                loadErrorKeyBytes[constants[10]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[11]] = (byte) constants[47];
                                loadErrorKeyBytes[constants[13]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[14]] = (byte) constants[71];
                                loadErrorKeyBytes[constants[16]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[17]] = (byte) constants[23];
                                loadErrorKeyBytes[constants[19]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[20]] = (byte) constants[3];
                                loadErrorKeyBytes[constants[21]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[22]] = (byte) constants[18];
                                String loadErrorKey = StringDecryptor.bytesToChars(loadErrorKeyBytes);

                                byte[] loadErrorTextBytes = new byte[constants[97]];
                                loadErrorTextBytes[constants[1]] = (byte) constants[1];
                                loadErrorTextBytes[constants[2]] = (byte) constants[50];
                                loadErrorTextBytes[constants[4]] = (byte) constants[1];
                                loadErrorTextBytes[constants[5]] = (byte) constants[98];
                                loadErrorTextBytes[constants[7]] = (byte) constants[1];
                                loadErrorTextBytes[constants[8]] = (byte) constants[36];
                                loadErrorTextBytes[constants[10]] = (byte) constants[1];
                                loadErrorTextBytes[constants[11]] = (byte) constants[99];
                                loadErrorTextBytes[constants[13]] = (byte) constants[1];
                                loadErrorTextBytes[constants[14]] = (byte) constants[80];
                                loadErrorTextBytes[constants[16]] = (byte) constants[1];
                                loadErrorTextBytes[constants[17]] = (byte) constants[73];
                                loadErrorTextBytes[constants[19]] = (byte) constants[1];
                                loadErrorTextBytes[constants[20]] = (byte) constants[9];
                                loadErrorTextBytes[constants[21]] = (byte) constants[1];
                                loadErrorTextBytes[constants[22]] = (byte) constants[39];
                                loadErrorTextBytes[constants[0]] = (byte) constants[1];
                                loadErrorTextBytes[constants[31]] = (byte) constants[100];
                                loadErrorTextBytes[constants[32]] = (byte) constants[1];
                                loadErrorTextBytes[constants[33]] = (byte) constants[6];
                                loadErrorTextBytes[constants[34]] = (byte) constants[1];
                                loadErrorTextBytes[constants[35]] = (byte) constants[26];
                                loadErrorTextBytes[constants[37]] = (byte) constants[1];
                                loadErrorTextBytes[constants[38]] = (byte) constants[75];
                                loadErrorTextBytes[constants[40]] = (byte) constants[1];
                                loadErrorTextBytes[constants[41]] = (byte) constants[95];
                                loadErrorTextBytes[constants[43]] = (byte) constants[1];
                                loadErrorTextBytes[constants[44]] = (byte) constants[101];
                                loadErrorTextBytes[constants[45]] = (byte) constants[1];
                                loadErrorTextBytes[constants[46]] = (byte) constants[81];
                                loadErrorTextBytes[constants[48]] = (byte) constants[1];
                                loadErrorTextBytes[constants[49]] = (byte) constants[36];
                                loadErrorTextBytes[constants[51]] = (byte) constants[1];
                                loadErrorTextBytes[constants[52]] = (byte) constants[72];
                                loadErrorTextBytes[constants[54]] = (byte) constants[1];
                                loadErrorTextBytes[constants[55]] = (byte) constants[50];
                                loadErrorTextBytes[constants[56]] = (byte) constants[1];
                                loadErrorTextBytes[constants[57]] = (byte) constants[79];
                                loadErrorTextBytes[constants[58]] = (byte) constants[1];
                                loadErrorTextBytes[constants[59]] = (byte) constants[92];
                                loadErrorTextBytes[constants[60]] = (byte) constants[1];
                                loadErrorTextBytes[constants[61]] = (byte) constants[76];
                                loadErrorTextBytes[constants[62]] = (byte) constants[1];
                                loadErrorTextBytes[constants[50]] = (byte) constants[78];
                                loadErrorTextBytes[constants[63]] = (byte) constants[1];
                                loadErrorTextBytes[constants[64]] = (byte) constants[25];
                                loadErrorTextBytes[constants[66]] = (byte) constants[1];
                                loadErrorTextBytes[constants[67]] = (byte) constants[86];
                                loadErrorTextBytes[constants[12]] = (byte) constants[1];
                                loadErrorTextBytes[constants[6]] = (byte) constants[97];
                                loadErrorTextBytes[constants[47]] = (byte) constants[1];
                                loadErrorTextBytes[constants[18]] = (byte) constants[102];
                                loadErrorTextBytes[constants[3]] = (byte) constants[1];
                                loadErrorTextBytes[constants[53]] = (byte) constants[3];
                                loadErrorTextBytes[constants[23]] = (byte) constants[1];
                                loadErrorTextBytes[constants[79]] = (byte) constants[91];
                                loadErrorTextBytes[constants[15]] = (byte) constants[1];
                                loadErrorTextBytes[constants[84]] = (byte) constants[25];
                                loadErrorTextBytes[constants[103]] = (byte) constants[1];
                                loadErrorTextBytes[constants[104]] = (byte) constants[36];
                                loadErrorTextBytes[constants[105]] = (byte) constants[1];
                                loadErrorTextBytes[constants[65]] = (byte) constants[106];
                                loadErrorTextBytes[constants[107]] = (byte) constants[1];
                                loadErrorTextBytes[constants[108]] = (byte) constants[94];
                                loadErrorTextBytes[constants[109]] = (byte) constants[1];
                                loadErrorTextBytes[constants[95]] = (byte) constants[96];
                                loadErrorTextBytes[constants[106]] = (byte) constants[1];
                                loadErrorTextBytes[constants[93]] = (byte) constants[9];
                                loadErrorTextBytes[constants[110]] = (byte) constants[1];
                                loadErrorTextBytes[constants[24]] = (byte) constants[94];
                                loadErrorTextBytes[constants[111]] = (byte) constants[1];
                                loadErrorTextBytes[constants[102]] = (byte) constants[87];
                                loadErrorTextBytes[constants[42]] = (byte) constants[1];
                                loadErrorTextBytes[constants[73]] = (byte) constants[67];
                                loadErrorTextBytes[constants[112]] = (byte) constants[1];
                                loadErrorTextBytes[constants[113]] = (byte) constants[73];
                                loadErrorTextBytes[constants[114]] = (byte) constants[1];
                                loadErrorTextBytes[constants[26]] = (byte) constants[95];
                                loadErrorTextBytes[constants[74]] = (byte) constants[1];
                                loadErrorTextBytes[constants[77]] = (byte) constants[15];
                                loadErrorTextBytes[constants[28]] = (byte) constants[1];
                                loadErrorTextBytes[constants[82]] = (byte) constants[47];
                                loadErrorTextBytes[constants[39]] = (byte) constants[1];
                                loadErrorTextBytes[constants[30]] = (byte) constants[80];
                                loadErrorTextBytes[constants[90]] = (byte) constants[1];
                                loadErrorTextBytes[constants[88]] = (byte) constants[88];
                                loadErrorTextBytes[constants[85]] = (byte) constants[1];
                                loadErrorTextBytes[constants[115]] = (byte) constants[65];
                                String loadErrorText = StringDecryptor.bytesToChars(loadErrorTextBytes);
                                String loadError = StringDecryptor.decryptBlowfish(loadErrorKey, loadErrorText);

                                // After the message is shown, polling is left unchanged, so the
                                // next pass reconnects. accepted is already true at this point, so
                                // that pass writes no address line.
                                GameScreen2.openInfoDialog(loadError);
                            }
                        } else {
                            // Rejected status: the next line is shown exactly as the server sent
                            // it, and accepted stays false, so the next pass writes the address
                            // line again. At end of stream readLine returns null, and that null is
                            // passed to openInfoDialog.
                            String message = reader.readLine();
                            GameScreen2.openInfoDialog(message);
                        }
                    } catch (Throwable error) {
                        // Any Throwable from the body is recorded and rethrown unchanged. That
                        // lets the finally block tell a failed body from a clean one, and lets the
                        // outer handler see the original exception.
                        primaryError = error;
                        throw error;
                    } finally {
                        // Closes the socket on every way out of the body. After a failed body, a
                        // close failure is added to the original as suppressed. After a clean
                        // body, a close failure propagates to the handler below and shows the
                        // connect error dialog even though the load already finished.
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
                    }
                } catch (Exception e) {
                    // Prints the stack trace, then shows the connect error dialog. polling and
                    // accepted are left as they are, so the loop retries after its next pause.
                    e.printStackTrace();

                    // Connect error message, built from the table in the same way. It is rebuilt
                    // on each failed pass, right before the dialog is shown.
                    byte[] connectErrorKeyBytes = new byte[constants[0]];
                    connectErrorKeyBytes[constants[1]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[2]] = (byte) constants[84];
                    connectErrorKeyBytes[constants[4]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[5]] = (byte) constants[47];
                    connectErrorKeyBytes[constants[7]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[8]] = (byte) constants[3];
                    connectErrorKeyBytes[constants[10]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[11]] = (byte) constants[71];
                    connectErrorKeyBytes[constants[13]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[14]] = (byte) constants[89];
                    connectErrorKeyBytes[constants[16]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[17]] = (byte) constants[69];
                    connectErrorKeyBytes[constants[19]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[20]] = (byte) constants[53];
                    connectErrorKeyBytes[constants[21]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[22]] = (byte) constants[84];
                    String connectErrorKey = StringDecryptor.bytesToChars(connectErrorKeyBytes);

                    byte[] connectErrorTextBytes = new byte[constants[101]];
                    connectErrorTextBytes[constants[1]] = (byte) constants[1];
                    connectErrorTextBytes[constants[2]] = (byte) constants[25];
                    connectErrorTextBytes[constants[4]] = (byte) constants[1];
                    connectErrorTextBytes[constants[5]] = (byte) constants[98];
                    connectErrorTextBytes[constants[7]] = (byte) constants[1];
                    connectErrorTextBytes[constants[8]] = (byte) constants[101];
                    connectErrorTextBytes[constants[10]] = (byte) constants[1];
                    connectErrorTextBytes[constants[11]] = (byte) constants[111];
                    connectErrorTextBytes[constants[13]] = (byte) constants[1];
                    connectErrorTextBytes[constants[14]] = (byte) constants[36];
                    connectErrorTextBytes[constants[16]] = (byte) constants[1];
                    connectErrorTextBytes[constants[17]] = (byte) constants[75];
                    connectErrorTextBytes[constants[19]] = (byte) constants[1];
                    connectErrorTextBytes[constants[20]] = (byte) constants[111];
                    connectErrorTextBytes[constants[21]] = (byte) constants[1];
                    connectErrorTextBytes[constants[22]] = (byte) constants[83];
                    connectErrorTextBytes[constants[0]] = (byte) constants[1];
                    connectErrorTextBytes[constants[31]] = (byte) constants[36];
                    connectErrorTextBytes[constants[32]] = (byte) constants[1];
                    connectErrorTextBytes[constants[33]] = (byte) constants[102];
                    connectErrorTextBytes[constants[34]] = (byte) constants[1];
                    connectErrorTextBytes[constants[35]] = (byte) constants[76];
                    connectErrorTextBytes[constants[37]] = (byte) constants[1];
                    connectErrorTextBytes[constants[38]] = (byte) constants[102];
                    connectErrorTextBytes[constants[40]] = (byte) constants[1];
                    connectErrorTextBytes[constants[41]] = (byte) constants[28];
                    connectErrorTextBytes[constants[43]] = (byte) constants[1];
                    connectErrorTextBytes[constants[44]] = (byte) constants[94];
                    connectErrorTextBytes[constants[45]] = (byte) constants[1];
                    connectErrorTextBytes[constants[46]] = (byte) constants[83];
                    connectErrorTextBytes[constants[48]] = (byte) constants[1];
                    connectErrorTextBytes[constants[49]] = (byte) constants[96];
                    connectErrorTextBytes[constants[51]] = (byte) constants[1];
                    connectErrorTextBytes[constants[52]] = (byte) constants[100];
                    connectErrorTextBytes[constants[54]] = (byte) constants[1];
                    connectErrorTextBytes[constants[55]] = (byte) constants[53];
                    connectErrorTextBytes[constants[56]] = (byte) constants[1];
                    connectErrorTextBytes[constants[57]] = (byte) constants[80];
                    connectErrorTextBytes[constants[58]] = (byte) constants[1];
                    connectErrorTextBytes[constants[59]] = (byte) constants[67];
                    connectErrorTextBytes[constants[60]] = (byte) constants[1];
                    connectErrorTextBytes[constants[61]] = (byte) constants[100];
                    connectErrorTextBytes[constants[62]] = (byte) constants[1];
                    connectErrorTextBytes[constants[50]] = (byte) constants[94];
                    connectErrorTextBytes[constants[63]] = (byte) constants[1];
                    connectErrorTextBytes[constants[64]] = (byte) constants[94];
                    connectErrorTextBytes[constants[66]] = (byte) constants[1];
                    connectErrorTextBytes[constants[67]] = (byte) constants[77];
                    connectErrorTextBytes[constants[12]] = (byte) constants[1];
                    connectErrorTextBytes[constants[6]] = (byte) constants[12];
                    connectErrorTextBytes[constants[47]] = (byte) constants[1];
                    connectErrorTextBytes[constants[18]] = (byte) constants[9];
                    connectErrorTextBytes[constants[3]] = (byte) constants[1];
                    connectErrorTextBytes[constants[53]] = (byte) constants[74];
                    connectErrorTextBytes[constants[23]] = (byte) constants[1];
                    connectErrorTextBytes[constants[79]] = (byte) constants[97];
                    connectErrorTextBytes[constants[15]] = (byte) constants[1];
                    connectErrorTextBytes[constants[84]] = (byte) constants[86];
                    connectErrorTextBytes[constants[103]] = (byte) constants[1];
                    connectErrorTextBytes[constants[104]] = (byte) constants[116];
                    connectErrorTextBytes[constants[105]] = (byte) constants[1];
                    connectErrorTextBytes[constants[65]] = (byte) constants[25];
                    connectErrorTextBytes[constants[107]] = (byte) constants[1];
                    connectErrorTextBytes[constants[108]] = (byte) constants[90];
                    connectErrorTextBytes[constants[109]] = (byte) constants[1];
                    connectErrorTextBytes[constants[95]] = (byte) constants[79];
                    connectErrorTextBytes[constants[106]] = (byte) constants[1];
                    connectErrorTextBytes[constants[93]] = (byte) constants[115];
                    connectErrorTextBytes[constants[110]] = (byte) constants[1];
                    connectErrorTextBytes[constants[24]] = (byte) constants[83];
                    connectErrorTextBytes[constants[111]] = (byte) constants[1];
                    connectErrorTextBytes[constants[102]] = (byte) constants[112];
                    connectErrorTextBytes[constants[42]] = (byte) constants[1];
                    connectErrorTextBytes[constants[73]] = (byte) constants[80];
                    connectErrorTextBytes[constants[112]] = (byte) constants[1];
                    connectErrorTextBytes[constants[113]] = (byte) constants[101];
                    connectErrorTextBytes[constants[114]] = (byte) constants[1];
                    connectErrorTextBytes[constants[26]] = (byte) constants[102];
                    connectErrorTextBytes[constants[74]] = (byte) constants[1];
                    connectErrorTextBytes[constants[77]] = (byte) constants[112];
                    connectErrorTextBytes[constants[28]] = (byte) constants[1];
                    connectErrorTextBytes[constants[82]] = (byte) constants[9];
                    connectErrorTextBytes[constants[39]] = (byte) constants[1];
                    connectErrorTextBytes[constants[30]] = (byte) constants[15];
                    connectErrorTextBytes[constants[90]] = (byte) constants[1];
                    connectErrorTextBytes[constants[88]] = (byte) constants[95];
                    connectErrorTextBytes[constants[85]] = (byte) constants[1];
                    connectErrorTextBytes[constants[115]] = (byte) constants[87];
                    connectErrorTextBytes[constants[97]] = (byte) constants[1];
                    connectErrorTextBytes[constants[117]] = (byte) constants[99];
                    connectErrorTextBytes[constants[72]] = (byte) constants[1];
                    connectErrorTextBytes[constants[118]] = (byte) constants[97];
                    connectErrorTextBytes[constants[119]] = (byte) constants[1];
                    connectErrorTextBytes[constants[120]] = (byte) constants[94];
                    connectErrorTextBytes[constants[121]] = (byte) constants[1];
                    connectErrorTextBytes[constants[122]] = (byte) constants[113];
                    connectErrorTextBytes[constants[123]] = (byte) constants[1];
                    connectErrorTextBytes[constants[69]] = (byte) constants[88];
                    connectErrorTextBytes[constants[9]] = (byte) constants[1];
                    connectErrorTextBytes[constants[89]] = (byte) constants[102];
                    connectErrorTextBytes[constants[70]] = (byte) constants[1];
                    connectErrorTextBytes[constants[92]] = (byte) constants[98];
                    connectErrorTextBytes[constants[71]] = (byte) constants[1];
                    connectErrorTextBytes[constants[27]] = (byte) constants[82];
                    connectErrorTextBytes[constants[25]] = (byte) constants[1];
                    connectErrorTextBytes[constants[99]] = (byte) constants[25];
                    connectErrorTextBytes[constants[91]] = (byte) constants[1];
                    connectErrorTextBytes[constants[78]] = (byte) constants[82];
                    connectErrorTextBytes[constants[80]] = (byte) constants[1];
                    connectErrorTextBytes[constants[76]] = (byte) constants[65];
                    connectErrorTextBytes[constants[116]] = (byte) constants[1];
                    connectErrorTextBytes[constants[87]] = (byte) constants[65];
                    String connectErrorText = StringDecryptor.bytesToChars(connectErrorTextBytes);
                    String connectError = StringDecryptor.decryptBlowfish(connectErrorKey, connectErrorText);

                    GameScreen2.openInfoDialog(connectError);
                }
            } catch (Exception ignored) {
                // continue
            }
        }
    }

    /**
     * Builds the table and a new empty ServerList. The static initializer calls it, and it must be
     * called again after clears() before pollLoop can work. Calling it while the old list holds
     * entries discards them, because the field is replaced.
     */
    public static void cinitclone() {
        initConstants();
        serverList = new ServerList();
    }

    /**
     * Opens a plain java.net.Socket and turns any constructor failure into a null return: an
     * unknown host, a refused connection, a port outside 0 to 65535, or a security exception.
     * Callers must check for null before using the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    // Lookup table for the indices and byte values used above.
    private static void initConstants() {
        // Fills all 124 entries from integer expressions evaluated at class initialization. Java
        // precedence matters when reading them: + and - bind tighter than <<, which binds tighter
        // than &, which binds tighter than ^. So 1 << (1 << (1 << 1)) is 1 << 4, which gives 16
        // for constants[0], the length of every key array in pollLoop. Several entries serve both
        // as an index and as a stored byte value, so changing one changes both the layout and the
        // content.
        constants = new int[124];
        constants[0] = 1 << (1 << (1 << 1));
        // Inside the first parentheses, 3 << 3 is shifted before the XORs. Inside the second, the
        // additions run first, then the shift by 3, then the XORs, ending with -1. The AND of the
        // two parenthesized results gives the entry.
        constants[1] = (0x41 ^ 0xa ^ 3 << 3) & (8 + 123 - 111 + 183 ^ (0x3c ^ 0x2f) << 3 ^ -1);
        constants[2] = 1;
        constants[3] = ((0x5c ^ 0x53) << 1 ^ (0x3f ^ 0x2c)) << (1 << 1);
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = 0x59 ^ 0x68;
        constants[7] = 1 << (1 << 1);
        constants[8] = 0xe ^ 0xb;
        constants[9] = ((0x62 ^ 0x75) << 3 ^ 11 + 65 - 60 + 121) << 1;
        constants[10] = 3 << 1;
        constants[11] = 0x74 ^ 0x1b ^ (0x14 ^ 0x19) << 3;
        constants[12] = 3 << (1 << (1 << 1));
        constants[13] = 1 << 3;
        constants[14] = 111 + 50 - 108 + 96 ^ (0x8a ^ 0xad) << (1 << 1);
        constants[15] = ((0xc ^ 0x21) << (1 << 1) ^ 63 + 62 - 22 + 76) << 3;
        constants[16] = (0xf4 ^ 0x83 ^ (0x7a ^ 0x43) << 1) << 1;
        constants[17] = (0x1e ^ 7) << 1 ^ (0 ^ 0x39);
        constants[18] = (0x7d ^ 0x34) << 1 ^ 66 + 13 - 18 + 100;
        constants[19] = 3 << (1 << 1);
        constants[20] = 0x80 ^ 0x8d;
        constants[21] = (0x45 ^ 0x2e ^ (0xc ^ 0x17) << (1 << 1)) << 1;
        constants[22] = 0x8a ^ 0x85;
        constants[23] = (0x56 ^ 0x4d) << 1;
        constants[24] = 0x6a ^ 0x2f;
        constants[25] = (5 ^ 8) << 3;
        constants[26] = 0x2a ^ 0x67;
        constants[27] = 59 + 49 - 84 + 227 ^ (0x2d ^ 0xa) << (1 << 1);
        constants[28] = (0xac ^ 0xa9) << (1 << (1 << 1));
        constants[29] = 0xc ^ 0x79;
        constants[30] = 0x39 ^ 0x4e ^ (0x1e ^ 0x17) << (1 << 1);
        constants[31] = (0xb7 ^ 0x8a) << 1 ^ (0xcc ^ 0xa7);
        constants[32] = (0xa8 ^ 0xa1) << 1;
        constants[33] = 0x31 ^ 0x22;
        constants[34] = (0x67 ^ 0x62) << (1 << 1);
        constants[35] = 0x22 ^ 0x37;
        constants[36] = (0x69 ^ 0x52) << 1;
        constants[37] = (0x5a ^ 0x51) << 1;
        constants[38] = 0x68 ^ 0x7f;
        constants[39] = (3 ^ 0x3c ^ (0x17 ^ 0x1c) << 1) << 1;
        constants[40] = 3 << 3;
        constants[41] = 0x22 ^ 0x3b;
        constants[42] = ((0x90 ^ 0x99) << (1 << 1) ^ (0x97 ^ 0xba)) << 3;
        constants[43] = (75 + 88 - 113 + 119 ^ (0x44 ^ 0x6d) << (1 << 1)) << 1;
        constants[44] = 0x88 ^ 0x93;
        constants[45] = (79 + 38 - 27 + 49 ^ (0x75 ^ 0x56) << (1 << 1)) << (1 << 1);
        constants[46] = 7 ^ 0x1a;
        constants[47] = (210 + 85 - 251 + 179 ^ (0x48 ^ 0x2b) << 1) << 1;
        constants[48] = (0x79 ^ 0x76) << 1;
        constants[49] = 0xe1 ^ 0xb8 ^ (6 ^ 0x25) << 1;
        constants[50] = 1 ^ 0x2a;
        // For an int, Java uses only the low five bits of a shift count. A computed count of 32 or
        // more therefore wraps instead of shifting the value out.
        constants[51] = 1 << (111 + 40 - 9 + 31 ^ (0x58 ^ 0x4d) << 3);
        constants[52] = 0x7b ^ 0x5a;
        constants[53] = 0xb3 ^ 0xa6 ^ 1 << (0xbd ^ 0xb8);
        constants[54] = (0x71 ^ 0x60) << 1;
        constants[55] = (0 ^ 0x2f) << 1 ^ (0x4e ^ 0x33);
        constants[56] = (0x55 ^ 0x5c) << (1 << 1);
        constants[57] = 0x7f ^ 0x5a;
        constants[58] = ((0x15 ^ 4) << (1 << 1) ^ (0x4f ^ 0x18)) << 1;
        constants[59] = 0x22 ^ 5;
        constants[60] = (0xd8 ^ 0xc1 ^ (0x43 ^ 0x44) << (1 << 1)) << 3;
        constants[61] = (0x4c ^ 0x5b) << (1 << 1) ^ (0xd7 ^ 0xa2);
        constants[62] = (0x20 ^ 0x35) << 1;
        constants[63] = ((0x67 ^ 0x4c) << 1 ^ (3 ^ 0x5e)) << (1 << 1);
        constants[64] = (0x58 ^ 0x7f) << 1 ^ (0xe2 ^ 0x81);
        constants[65] = 0xa7 ^ 0x9a;
        constants[66] = (0x4d ^ 0x5a) << 1;
        constants[67] = 0x70 ^ 0x5f;
        // Port entry: the four additive terms are combined first, then the sum is shifted left by
        // 1 << (1 << 1), that is by 4.
        constants[68] = 404 + 262 - 397 + 236 << (1 << (1 << 1));
        constants[69] = 0x15 ^ 0x2a ^ (0x98 ^ 0xb7) << 1;
        constants[70] = ((0x7c ^ 0x5f) << 1 ^ (0x58 ^ 7)) << (1 << 1);
        constants[71] = ((0x37 ^ 0x3e) << 3 ^ (0xe0 ^ 0x9b)) << 1;
        constants[72] = (0x53 ^ 0x62 ^ (0x26 ^ 0x21) << (1 << 1)) << 1;
        constants[73] = 99 + 82 - 45 + 61 ^ (0x83 ^ 0xa0) << (1 << 1);
        constants[74] = (16 + 28 - 23 + 110 ^ (0xa2 ^ 0x8b) << (1 << 1)) << 1;
        constants[75] = (0x61 ^ 0x68 ^ 3 << (1 << (1 << 1))) << 1;
        constants[76] = 0xdc ^ 0xb1;
        constants[77] = 0xeb ^ 0xa8 ^ 3 << (1 << 1);
        constants[78] = 0xf2 ^ 0x99;
        constants[79] = 0x54 ^ 0x63;
        constants[80] = (0x5b ^ 0x40) << (1 << 1);
        constants[81] = 68 + 168 - 231 + 216 ^ (0xc9 ^ 0x9e) << 1;
        constants[82] = 0x41 ^ 0x10;
        constants[83] = 0xf6 ^ 0x81;
        constants[84] = 0x99 ^ 0xa4 ^ 1 << (1 << 1);
        constants[85] = (6 ^ 0x2d) << 1;
        constants[86] = 0x13 ^ 0x6a;
        constants[87] = 0xae ^ 0xc1;
        constants[88] = (0xbd ^ 0x8c) << 1 ^ (0x61 ^ 0x56);
        constants[89] = 0x66 ^ 5;
        constants[90] = (0x54 ^ 0x41) << (1 << 1);
        constants[91] = (0x9c ^ 0xa9) << 1;
        constants[92] = 0x7f ^ 0x1a;
        constants[93] = 0x72 ^ 0x13 ^ (0x48 ^ 0x59) << 1;
        constants[94] = 1 << (3 << 1) ^ (0xc ^ 0x3d);
        constants[95] = (0x12 ^ 0x27) << (1 << 1) ^ 109 + 75 - 135 + 100;
        constants[96] = (146 + 183 - 183 + 39 ^ (0x5f ^ 4) << 1) << 3;
        // Inside the outer parentheses, the shifts run first, then & applies ~((0xca ^ 0xc1) << 3)
        // to the shifted term. The result is XORed with 0x81 ^ 0x8a, and the whole is then shifted
        // left by 3.
        constants[97] = (0x81 ^ 0x8a ^ (0x79 ^ 0x72) << 3 & ~((0xca ^ 0xc1) << 3)) << 3;
        constants[98] = (0xb4 ^ 0xa9) << (1 << 1);
        constants[99] = 0xea ^ 0x83;
        constants[100] = (0x2b ^ 0x16) << 1;
        constants[101] = (0xbd ^ 0xba) << (1 << (1 << 1));
        constants[102] = 0xc0 ^ 0x87;
        constants[103] = (0xbc ^ 0xa1) << 1;
        constants[104] = 19 + 148 - 111 + 113 ^ (0xd3 ^ 0x9a) << 1;
        constants[105] = (0x38 ^ 0x37) << (1 << 1);
        // The - -29 term subtracts a negative literal, so it adds 29 to the running sum before the
        // XOR with the shifted term.
        constants[106] = (30 + 32 - -29 + 44 ^ (0x4e ^ 0x1d) << 1) << 1;
        constants[107] = (0xba ^ 0xa5) << 1;
        constants[108] = 3 ^ (0x3a ^ 0x35) << (1 << 1);
        constants[109] = 1 << (3 << 1);
        constants[110] = (0xaf ^ 0xbe) << (1 << 1);
        constants[111] = (116 + 144 - 109 + 36 ^ (0x34 ^ 0x27) << 3) << 1;
        constants[112] = ((0x10 ^ 0x17) << (0x9b ^ 0x9e) ^ 103 + 149 - 145 + 90) << 1;
        constants[113] = 0x89 ^ 0xac ^ (0x5a ^ 0x6d) << 1;
        constants[114] = ((0x5a ^ 0x67) << 1 ^ (0x76 ^ 0x1f)) << (1 << 1);
        constants[115] = 1 ^ (0xaf ^ 0x84) << 1;
        constants[116] = ((0x87 ^ 0x80) << (1 << (1 << 1)) ^ (0 ^ 0x47)) << 1;
        constants[117] = 8 ^ 0x51;
        constants[118] = (0xf8 ^ 0xb5) << 1 ^ 156 + 143 - 238 + 132;
        constants[119] = (1 ^ 0x16) << (1 << 1);
        constants[120] = 3 << (1 << 1) ^ (0x63 ^ 0x32);
        constants[121] = ((7 ^ 0x14) << (1 << 1) ^ (0x17 ^ 0x74)) << 1;
        constants[122] = (0x7c ^ 0x63) << 1 ^ (0xa0 ^ 0xc1);
        // The shift count here is itself an XOR of a shifted value and a sum, so the five-bit
        // masking rule for int shifts applies to it.
        constants[123] = 3 << ((0x45 ^ 0xc) << 1 ^ 117 + 86 - 70 + 18);
    }

    /**
     * Plain less-than used as the bound test for every counted loop in pollLoop. A negative right
     * side stops the loop before its first iteration.
     */
    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    /**
     * Null test used only by the finally block in pollLoop, so that no close is attempted on a
     * socket that was never obtained.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * pollLoop turns boolean flags into 1 or 0 before calling this, so isNonZero(flag ? 1 : 0)
     * gives the same result as testing the flag directly.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * The mirror of isNonZero. With the same 1-or-0 conversion, isZero(flag ? 1 : 0) gives the
     * same result as !flag.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }
}
