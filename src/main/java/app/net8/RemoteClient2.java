/*
 * Runs a blocking polling loop that connects to a server again and again, checks the server's
 * first line against an expected value and, once it matches, reads a message, a result list and an
 * item table and passes them to other parts of the program. The host, the charset names, the
 * expected reply, the separators and the error texts are each rebuilt where they are used, from
 * byte arrays indexed through the shared constants table and passed through
 * Decoder.decryptBlowfish. State is held in static volatile fields. running keeps the loop alive,
 * authenticated records whether the last reply matched, greeted records that the handshake line
 * was sent, and results collects the parsed result strings. The static initializer must build
 * constants and results before run is called, and clears resets all of them.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Background client that polls the server until the message, result and item data have been received.
 */
public final class RemoteClient2 {
    /**
     * The field initializer creates an instance here that the constructor then overwrites with its
     * argument. Every constructor call therefore builds one ServerLink6 and drops it straight
     * away.
     */
    public ServerLink6 config = new ServerLink6();
    /**
     * Follows the same pattern as config: a default instance is made first and then replaced by
     * the constructor argument.
     */
    public ServerLink6 state = new ServerLink6();
    /**
     * This flag guards the loop in run and is checked at the top of every iteration. Because it is
     * volatile, a write from another thread or the reset in clears is seen by the polling thread.
     * run sets it to false itself only after a complete item table has been parsed and stored.
     */
    public static volatile boolean running;
    /**
     * Set from each first reply line, and true only when the trimmed line equals the decrypted
     * expected text. The value carries over between passes. A true value left by one connection
     * makes the next connection send MenuScreen.handshakeMsg before it reads anything.
     */
    public static volatile boolean authenticated;
    /**
     * Collects the trimmed entries of the result line through addElement. It is only added to and
     * never emptied here, so each successful pass appends to the entries stored by earlier passes.
     * cinitclone creates it and clears sets it to null, so run needs cinitclone to have run since
     * the last clears.
     */
    public static volatile ServerLink6 results;
    /**
     * Becomes true once the handshake line has been written. While it is false, each loop pass
     * calls GameCanvas.showRetry before sleeping. In the code shown, only clears sets it back to
     * false.
     */
    public static volatile boolean greeted;
    /**
     * A table of 124 ints filled by initConstants. run reads every array length, index, byte
     * value, boolean and the port from it. run therefore must not start before this table is built
     * or after clears has set it to null.
     */
    private static int[] constants;

    static {
        // Static.regClass runs first, and then cinitclone builds the constants table and the
        // results list. run depends on both, so this block is what makes run usable once the class
        // has loaded.
        Static.regClass(144);
        cinitclone();
    }

    /**
     * Stores the two supplied links in place of the instances made by the field initializers. No
     * null check is made, so null arguments are stored as they are.
     */
    public RemoteClient2(ServerLink6 config, ServerLink6 state) {
        this.config = config;
        this.state = state;
    }

    /**
     * Blocks the calling thread in a retry loop. Each pass sleeps, connects, reads the server's
     * first line and, if that line matches the expected reply, reads the whole payload. Exceptions
     * inside a pass are caught and the loop tries again; Errors are not caught and leave the
     * method. The normal way out is running becoming false, either set here after the items are
     * stored or set by another thread.
     */
    public static void run() {
        // running is turned into 1 or 0 and tested with isNonZero. It is read only here, so
        // clearing it during a pass lets that pass finish, including any connection and parsing,
        // before the loop ends.
        while (isNonZero(running ? 1 : 0)) {
            attempt: {
                try {
                    // Until the handshake has been sent, every pass asks the canvas to show its
                    // retry state. Once greeted is true, this call stops happening.
                    if (isZero(greeted ? 1 : 0)) {
                        GameCanvas.showRetry();
                    }
                    // Waits 3120 ms before each attempt, the first one included. A server that
                    // keeps failing is therefore retried at most about once every three seconds
                    // plus the connect time. An InterruptedException from the sleep lands in the
                    // outer catch of this pass, and the loop continues.
                    Thread.sleep(3120L);
                    // Ciphertext for the host. It is filled with pairs of assignments, where one
                    // slot of each pair always receives constants[1] and the next slot a data
                    // value. The result is then converted to text by Decoder.bytesToString.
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
                    String hostText = Decoder.bytesToString(hostBytes);
                    // The key for the host text is built the same way in an array of constants[12]
                    // entries. Text and key go to decryptBlowfish together, and the output is the
                    // host name the socket connects to.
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
                    // Host and port are recomputed on every pass rather than kept. Both depend
                    // only on the constants table, so every pass targets the same endpoint.
                    String host = Decoder.decryptBlowfish(hostText, Decoder.bytesToString(hostKeyBytes));
                    // The port is read straight from the table, so changing constants[68] in
                    // initConstants changes the port for every connection.
                    int port = constants[68];
                    connection: {
                        try {
                            // SocketHelper.open makes the connection. An Exception it throws skips
                            // all reading and goes to the handler at the end of the connection
                            // block, which prints the trace and shows a failure message before the
                            // next pass.
                            Socket socket = SocketHelper.open(host, port);
                            // Holds the first throwable raised while the socket is in use. If
                            // socket.close then fails too, that second failure is attached to this
                            // one with addSuppressed instead of replacing it.
                            Throwable e = null;
                            try {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // The writer's charset name is decrypted from a text and key
                                    // pair built the same way as the host, one array of
                                    // constants[0] entries and one of constants[40] entries.
                                    byte[] writerCharsetBytes = new byte[constants[0]];
                                    writerCharsetBytes[constants[1]] = (byte) constants[1];
                                    writerCharsetBytes[constants[2]] = (byte) constants[18];
                                    writerCharsetBytes[constants[4]] = (byte) constants[1];
                                    writerCharsetBytes[constants[5]] = (byte) constants[69];
                                    writerCharsetBytes[constants[7]] = (byte) constants[1];
                                    writerCharsetBytes[constants[8]] = (byte) constants[70];
                                    writerCharsetBytes[constants[10]] = (byte) constants[1];
                                    writerCharsetBytes[constants[11]] = (byte) constants[18];
                                    writerCharsetBytes[constants[13]] = (byte) constants[1];
                                    writerCharsetBytes[constants[14]] = (byte) constants[12];
                                    writerCharsetBytes[constants[16]] = (byte) constants[1];
                                    writerCharsetBytes[constants[17]] = (byte) constants[18];
                                    writerCharsetBytes[constants[19]] = (byte) constants[1];
                                    writerCharsetBytes[constants[20]] = (byte) constants[6];
                                    writerCharsetBytes[constants[21]] = (byte) constants[1];
                                    writerCharsetBytes[constants[22]] = (byte) constants[71];
                                    String writerCharsetText = Decoder.bytesToString(writerCharsetBytes);
                                    byte[] writerCharsetKeyBytes = new byte[constants[40]];
                                    writerCharsetKeyBytes[constants[1]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[2]] = (byte) constants[50];
                                    writerCharsetKeyBytes[constants[4]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[5]] = (byte) constants[72];
                                    writerCharsetKeyBytes[constants[7]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[8]] = (byte) constants[73];
                                    writerCharsetKeyBytes[constants[10]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[11]] = (byte) constants[70];
                                    writerCharsetKeyBytes[constants[13]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[14]] = (byte) constants[74];
                                    writerCharsetKeyBytes[constants[16]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[17]] = (byte) constants[75];
                                    writerCharsetKeyBytes[constants[19]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[20]] = (byte) constants[15];
                                    writerCharsetKeyBytes[constants[21]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[22]] = (byte) constants[76];
                                    writerCharsetKeyBytes[constants[0]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[31]] = (byte) constants[77];
                                    writerCharsetKeyBytes[constants[32]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[33]] = (byte) constants[53];
                                    writerCharsetKeyBytes[constants[34]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[35]] = (byte) constants[78];
                                    writerCharsetKeyBytes[constants[37]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[38]] = (byte) constants[65];
                                    // Wraps the output stream in a writer whose charset comes from
                                    // the decrypted text. The last argument is constants[2] != 0,
                                    // which is true because constants[2] is " ".length(), that is
                                    // 1. println therefore flushes at once, and the handshake line
                                    // reaches the server before the read below blocks.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            Decoder.decryptBlowfish(writerCharsetText,
                                                    Decoder.bytesToString(writerCharsetKeyBytes))),
                                            constants[2] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    // The reader's charset arrays are filled with exactly the same
                                    // index and value pairs as the writer's, so both directions of
                                    // the connection use the same encoding.
                                    byte[] readerCharsetBytes = new byte[constants[0]];
                                    readerCharsetBytes[constants[1]] = (byte) constants[1];
                                    readerCharsetBytes[constants[2]] = (byte) constants[18];
                                    readerCharsetBytes[constants[4]] = (byte) constants[1];
                                    readerCharsetBytes[constants[5]] = (byte) constants[69];
                                    readerCharsetBytes[constants[7]] = (byte) constants[1];
                                    readerCharsetBytes[constants[8]] = (byte) constants[70];
                                    readerCharsetBytes[constants[10]] = (byte) constants[1];
                                    readerCharsetBytes[constants[11]] = (byte) constants[18];
                                    readerCharsetBytes[constants[13]] = (byte) constants[1];
                                    readerCharsetBytes[constants[14]] = (byte) constants[12];
                                    readerCharsetBytes[constants[16]] = (byte) constants[1];
                                    readerCharsetBytes[constants[17]] = (byte) constants[18];
                                    readerCharsetBytes[constants[19]] = (byte) constants[1];
                                    readerCharsetBytes[constants[20]] = (byte) constants[6];
                                    readerCharsetBytes[constants[21]] = (byte) constants[1];
                                    readerCharsetBytes[constants[22]] = (byte) constants[71];
                                    String readerCharsetText = Decoder.bytesToString(readerCharsetBytes);
                                    byte[] readerCharsetKeyBytes = new byte[constants[40]];
                                    readerCharsetKeyBytes[constants[1]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[2]] = (byte) constants[50];
                                    readerCharsetKeyBytes[constants[4]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[5]] = (byte) constants[72];
                                    readerCharsetKeyBytes[constants[7]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[8]] = (byte) constants[73];
                                    readerCharsetKeyBytes[constants[10]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[11]] = (byte) constants[70];
                                    readerCharsetKeyBytes[constants[13]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[14]] = (byte) constants[74];
                                    readerCharsetKeyBytes[constants[16]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[17]] = (byte) constants[75];
                                    readerCharsetKeyBytes[constants[19]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[20]] = (byte) constants[15];
                                    readerCharsetKeyBytes[constants[21]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[22]] = (byte) constants[76];
                                    readerCharsetKeyBytes[constants[0]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[31]] = (byte) constants[77];
                                    readerCharsetKeyBytes[constants[32]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[33]] = (byte) constants[53];
                                    readerCharsetKeyBytes[constants[34]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[35]] = (byte) constants[78];
                                    readerCharsetKeyBytes[constants[37]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[38]] = (byte) constants[65];
                                    // An unsupported decrypted charset name would throw here,
                                    // before any line is read, and the failure would be handled
                                    // like any other connection error.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            Decoder.decryptBlowfish(readerCharsetText,
                                                    Decoder.bytesToString(readerCharsetKeyBytes))));
                                    // The handshake is sent only when the previous pass's reply
                                    // matched. On the first connection authenticated is still
                                    // false, so the server has to send its first line without
                                    // waiting for input. greeted is then set to true, since
                                    // constants[2] is 1, which stops the retry prompts at the top
                                    // of the loop.
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        writer.println(MenuScreen.handshakeMsg);
                                        greeted = constants[2] != 0;
                                    }
                                    // Blocks until the server sends its first line. If the stream
                                    // has ended, readLine returns null and trim throws a
                                    // NullPointerException. The connection-level catch handles
                                    // that like any other I/O failure.
                                    String reply = reader.readLine().trim();
                                    // The expected reply is rebuilt on every pass from its own
                                    // text array and a key array of constants[40] entries, and it
                                    // is compared only after decryption.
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
                                    String expectedText = Decoder.bytesToString(expectedBytes);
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
                                    // authenticated is overwritten on every pass, so a mismatch
                                    // after an earlier match turns the handshake off again for the
                                    // next connection. The comparison uses equals on the trimmed
                                    // line, so spaces around the server's line are ignored, but
                                    // case and inner spacing must match exactly.
                                    authenticated = reply.equals(Decoder.decryptBlowfish(expectedText,
                                            Decoder.bytesToString(expectedKeyBytes)));
                                    // Only a matching reply leads on to the payload. The order is
                                    // a header line, a count line, that many body lines, a footer
                                    // line, an item line and a result line.
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        // Header line, counted body lines and footer line of the message
                                        String header = reader.readLine();
                                        // The count line must be a decimal integer. A non-numeric
                                        // line throws NumberFormatException, which goes to the
                                        // connection-level catch. A count of zero or less reads no
                                        // body lines and leaves the body empty.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        // Collects the body. Every line read is followed by the
                                        // decrypted separator, so a count of 3 gives line1, sep,
                                        // line2, sep, line3, sep, with a separator after the last
                                        // line as well.
                                        StringBuffer body = new StringBuffer();
                                        // The counter starts at constants[1], which works out to
                                        // (0xcb ^ 0xc4) & ~(0x51 ^ 0x5e) = 0x0f & ~0x0f = 0.
                                        int line = constants[1];
                                        // Compares line with lineCount through isLessThan, so
                                        // exactly lineCount lines are read when lineCount is
                                        // positive.
                                        while (isLessThan(line, lineCount)) {
                                            // append returns the same buffer, so appending the
                                            // separator through appended extends body itself. A
                                            // null line from a closed stream is appended as the
                                            // four characters null rather than failing.
                                            StringBuffer appended = body.append(reader.readLine());
                                            // The separator text and key are decrypted again on
                                            // every body line. Both depend only on the constants
                                            // table, so every line gets the same separator.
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
                                            String separatorText = Decoder.bytesToString(separatorBytes);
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
                                            appended.append(Decoder.decryptBlowfish(separatorText,
                                                    Decoder.bytesToString(separatorKeyBytes)));
                                            "".length();
                                            // Moves on to the next body line only after its
                                            // separator has been appended.
                                            line++;
                                            "".length();
                                            if (" ".length() << " ".length() < 0) {
                                                return;
                                            }
                                        }
                                        // The footer is read after exactly lineCount body lines. A
                                        // count that does not match what the server sends shifts
                                        // every later field by the difference, so the item and
                                        // result lines would be read from the wrong places.
                                        String footer = reader.readLine();
                                        // Header, joined body and footer are added as three
                                        // consecutive elements, so readers of
                                        // MessageStore.messages26 can take them in groups of
                                        // three. This happens before the items are parsed, so the
                                        // message is kept even if item parsing fails later.
                                        MessageStore.messages26.addElement(header);
                                        MessageStore.messages26.addElement(body.toString());
                                        MessageStore.messages26.addElement(footer);
                                        // The item line comes before the result line on the wire,
                                        // even though the results are handled first below.
                                        String itemData = reader.readLine();
                                        String resultData = reader.readLine();
                                        // Bytes and key for the separator that splits the result
                                        // line, built in the same pair pattern as the other texts.
                                        byte[] listSeparatorBytes = new byte[constants[0]];
                                        listSeparatorBytes[constants[1]] = (byte) constants[1];
                                        listSeparatorBytes[constants[2]] = (byte) constants[70];
                                        listSeparatorBytes[constants[4]] = (byte) constants[1];
                                        listSeparatorBytes[constants[5]] = (byte) constants[12];
                                        listSeparatorBytes[constants[7]] = (byte) constants[1];
                                        listSeparatorBytes[constants[8]] = (byte) constants[18];
                                        listSeparatorBytes[constants[10]] = (byte) constants[1];
                                        listSeparatorBytes[constants[11]] = (byte) constants[53];
                                        listSeparatorBytes[constants[13]] = (byte) constants[1];
                                        listSeparatorBytes[constants[14]] = (byte) constants[12];
                                        listSeparatorBytes[constants[16]] = (byte) constants[1];
                                        listSeparatorBytes[constants[17]] = (byte) constants[47];
                                        listSeparatorBytes[constants[19]] = (byte) constants[1];
                                        listSeparatorBytes[constants[20]] = (byte) constants[89];
                                        listSeparatorBytes[constants[21]] = (byte) constants[1];
                                        listSeparatorBytes[constants[22]] = (byte) constants[3];
                                        String listSeparatorText = Decoder.bytesToString(listSeparatorBytes);
                                        byte[] listSeparatorKeyBytes = new byte[constants[40]];
                                        listSeparatorKeyBytes[constants[1]] = (byte) constants[1];
                                        listSeparatorKeyBytes[constants[2]] = (byte) constants[18];
                                        listSeparatorKeyBytes[constants[4]] = (byte) constants[1];
                                        listSeparatorKeyBytes[constants[5]] = (byte) constants[80];
                                        listSeparatorKeyBytes[constants[7]] = (byte) constants[1];
                                        listSeparatorKeyBytes[constants[8]] = (byte) constants[75];
                                        listSeparatorKeyBytes[constants[10]] = (byte) constants[1];
                                        listSeparatorKeyBytes[constants[11]] = (byte) constants[28];
                                        listSeparatorKeyBytes[constants[13]] = (byte) constants[1];
                                        listSeparatorKeyBytes[constants[14]] = (byte) constants[90];
                                        listSeparatorKeyBytes[constants[16]] = (byte) constants[1];
                                        listSeparatorKeyBytes[constants[17]] = (byte) constants[18];
                                        listSeparatorKeyBytes[constants[19]] = (byte) constants[1];
                                        listSeparatorKeyBytes[constants[20]] = (byte) constants[30];
                                        listSeparatorKeyBytes[constants[21]] = (byte) constants[1];
                                        listSeparatorKeyBytes[constants[22]] = (byte) constants[91];
                                        listSeparatorKeyBytes[constants[0]] = (byte) constants[1];
                                        listSeparatorKeyBytes[constants[31]] = (byte) constants[53];
                                        listSeparatorKeyBytes[constants[32]] = (byte) constants[1];
                                        listSeparatorKeyBytes[constants[33]] = (byte) constants[25];
                                        listSeparatorKeyBytes[constants[34]] = (byte) constants[1];
                                        listSeparatorKeyBytes[constants[35]] = (byte) constants[27];
                                        listSeparatorKeyBytes[constants[37]] = (byte) constants[1];
                                        listSeparatorKeyBytes[constants[38]] = (byte) constants[65];
                                        // Splits the result line with CommandProcessor.splitOn,
                                        // using the decrypted list separator. A null result line
                                        // from a closed stream reaches splitOn unchanged.
                                        String[] resultParts = CommandProcessor.splitOn(resultData,
                                                Decoder.decryptBlowfish(listSeparatorText,
                                                        Decoder.bytesToString(listSeparatorKeyBytes)));
                                        int index = constants[1];
                                        // Walks every part in order from index 0, using the same
                                        // constants[1] start as the body loop.
                                        while (isLessThan(index, resultParts.length)) {
                                            // Each part is trimmed before it is stored, so spaces
                                            // around separators are dropped. A null results list,
                                            // as left by clears, throws here and ends the pass in
                                            // the connection-level catch.
                                            RemoteClient2.results.addElement(resultParts[index].trim());
                                            index++;
                                            "".length();
                                            if (" ".length() < 0) {
                                                return;
                                            }
                                        }
                                        // Clears the active menu once the message and results are
                                        // stored. This runs before item parsing, so the menu is
                                        // cleared even when parsing then fails.
                                        GameCanvas.activeMenu = null;
                                        parsing: {
                                            try {
                                                // The item separator arrays are filled with the same
                                                // index and value pairs as the list separator above,
                                                // so the item line and the result line are split on
                                                // the same text.
                                                byte[] itemSeparatorBytes = new byte[constants[0]];
                                                itemSeparatorBytes[constants[1]] = (byte) constants[1];
                                                itemSeparatorBytes[constants[2]] = (byte) constants[70];
                                                itemSeparatorBytes[constants[4]] = (byte) constants[1];
                                                itemSeparatorBytes[constants[5]] = (byte) constants[12];
                                                itemSeparatorBytes[constants[7]] = (byte) constants[1];
                                                itemSeparatorBytes[constants[8]] = (byte) constants[18];
                                                itemSeparatorBytes[constants[10]] = (byte) constants[1];
                                                itemSeparatorBytes[constants[11]] = (byte) constants[53];
                                                itemSeparatorBytes[constants[13]] = (byte) constants[1];
                                                itemSeparatorBytes[constants[14]] = (byte) constants[12];
                                                itemSeparatorBytes[constants[16]] = (byte) constants[1];
                                                itemSeparatorBytes[constants[17]] = (byte) constants[47];
                                                itemSeparatorBytes[constants[19]] = (byte) constants[1];
                                                itemSeparatorBytes[constants[20]] = (byte) constants[89];
                                                itemSeparatorBytes[constants[21]] = (byte) constants[1];
                                                itemSeparatorBytes[constants[22]] = (byte) constants[3];
                                                String itemSeparatorText = Decoder.bytesToString(itemSeparatorBytes);
                                                byte[] itemSeparatorKeyBytes = new byte[constants[40]];
                                                itemSeparatorKeyBytes[constants[1]] = (byte) constants[1];
                                                itemSeparatorKeyBytes[constants[2]] = (byte) constants[18];
                                                itemSeparatorKeyBytes[constants[4]] = (byte) constants[1];
                                                itemSeparatorKeyBytes[constants[5]] = (byte) constants[80];
                                                itemSeparatorKeyBytes[constants[7]] = (byte) constants[1];
                                                itemSeparatorKeyBytes[constants[8]] = (byte) constants[75];
                                                itemSeparatorKeyBytes[constants[10]] = (byte) constants[1];
                                                itemSeparatorKeyBytes[constants[11]] = (byte) constants[28];
                                                itemSeparatorKeyBytes[constants[13]] = (byte) constants[1];
                                                itemSeparatorKeyBytes[constants[14]] = (byte) constants[90];
                                                itemSeparatorKeyBytes[constants[16]] = (byte) constants[1];
                                                itemSeparatorKeyBytes[constants[17]] = (byte) constants[18];
                                                itemSeparatorKeyBytes[constants[19]] = (byte) constants[1];
                                                itemSeparatorKeyBytes[constants[20]] = (byte) constants[30];
                                                itemSeparatorKeyBytes[constants[21]] = (byte) constants[1];
                                                itemSeparatorKeyBytes[constants[22]] = (byte) constants[91];
                                                itemSeparatorKeyBytes[constants[0]] = (byte) constants[1];
                                                itemSeparatorKeyBytes[constants[31]] = (byte) constants[53];
                                                itemSeparatorKeyBytes[constants[32]] = (byte) constants[1];
                                                itemSeparatorKeyBytes[constants[33]] = (byte) constants[25];
                                                itemSeparatorKeyBytes[constants[34]] = (byte) constants[1];
                                                itemSeparatorKeyBytes[constants[35]] = (byte) constants[27];
                                                itemSeparatorKeyBytes[constants[37]] = (byte) constants[1];
                                                itemSeparatorKeyBytes[constants[38]] = (byte) constants[65];
                                                // Each element of items becomes one entry in the
                                                // five arrays below, so the item count equals the
                                                // number of parts splitOn returns.
                                                String[] items = CommandProcessor.splitOn(itemData,
                                                        Decoder.decryptBlowfish(itemSeparatorText,
                                                                Decoder.bytesToString(itemSeparatorKeyBytes)));
                                                // Five parallel arrays are sized to the item count
                                                // and replace the earlier ones before any item is
                                                // parsed. If an item fails, the entries before it
                                                // are filled and later ones keep the defaults (null
                                                // for strings, 0 for numbers) until a later pass
                                                // succeeds.
                                                GameMidlet.itemNames = new String[items.length];
                                                GameMidlet.itemLabels = new String[items.length];
                                                GameMidlet.itemValues = new short[items.length];
                                                GameMidlet.itemTypes = new byte[items.length];
                                                GameMidlet.itemOrder = new int[items.length];
                                                int itemIndex = constants[1];
                                                while (isLessThan(itemIndex, items.length)) {
                                                    // Each item is trimmed, then split on a field
                                                    // separator decrypted from its own pair of arrays.
                                                    // Its fields are read by position.
                                                    String item = items[itemIndex].trim();
                                                    byte[] fieldSeparatorBytes = new byte[constants[0]];
                                                    fieldSeparatorBytes[constants[1]] = (byte) constants[1];
                                                    fieldSeparatorBytes[constants[2]] = (byte) constants[92];
                                                    fieldSeparatorBytes[constants[4]] = (byte) constants[1];
                                                    fieldSeparatorBytes[constants[5]] = (byte) constants[79];
                                                    fieldSeparatorBytes[constants[7]] = (byte) constants[1];
                                                    fieldSeparatorBytes[constants[8]] = (byte) constants[69];
                                                    fieldSeparatorBytes[constants[10]] = (byte) constants[1];
                                                    fieldSeparatorBytes[constants[11]] = (byte) constants[89];
                                                    fieldSeparatorBytes[constants[13]] = (byte) constants[1];
                                                    fieldSeparatorBytes[constants[14]] = (byte) constants[12];
                                                    fieldSeparatorBytes[constants[16]] = (byte) constants[1];
                                                    fieldSeparatorBytes[constants[17]] = (byte) constants[79];
                                                    fieldSeparatorBytes[constants[19]] = (byte) constants[1];
                                                    fieldSeparatorBytes[constants[20]] = (byte) constants[15];
                                                    fieldSeparatorBytes[constants[21]] = (byte) constants[1];
                                                    fieldSeparatorBytes[constants[22]] = (byte) constants[23];
                                                    String fieldSeparatorText = Decoder.bytesToString(fieldSeparatorBytes);
                                                    byte[] fieldSeparatorKeyBytes = new byte[constants[40]];
                                                    fieldSeparatorKeyBytes[constants[1]] = (byte) constants[1];
                                                    fieldSeparatorKeyBytes[constants[2]] = (byte) constants[3];
                                                    fieldSeparatorKeyBytes[constants[4]] = (byte) constants[1];
                                                    fieldSeparatorKeyBytes[constants[5]] = (byte) constants[93];
                                                    fieldSeparatorKeyBytes[constants[7]] = (byte) constants[1];
                                                    fieldSeparatorKeyBytes[constants[8]] = (byte) constants[42];
                                                    fieldSeparatorKeyBytes[constants[10]] = (byte) constants[1];
                                                    fieldSeparatorKeyBytes[constants[11]] = (byte) constants[23];
                                                    fieldSeparatorKeyBytes[constants[13]] = (byte) constants[1];
                                                    fieldSeparatorKeyBytes[constants[14]] = (byte) constants[12];
                                                    fieldSeparatorKeyBytes[constants[16]] = (byte) constants[1];
                                                    fieldSeparatorKeyBytes[constants[17]] = (byte) constants[18];
                                                    fieldSeparatorKeyBytes[constants[19]] = (byte) constants[1];
                                                    fieldSeparatorKeyBytes[constants[20]] = (byte) constants[94];
                                                    fieldSeparatorKeyBytes[constants[21]] = (byte) constants[1];
                                                    fieldSeparatorKeyBytes[constants[22]] = (byte) constants[95];
                                                    fieldSeparatorKeyBytes[constants[0]] = (byte) constants[1];
                                                    fieldSeparatorKeyBytes[constants[31]] = (byte) constants[96];
                                                    fieldSeparatorKeyBytes[constants[32]] = (byte) constants[1];
                                                    fieldSeparatorKeyBytes[constants[33]] = (byte) constants[77];
                                                    fieldSeparatorKeyBytes[constants[34]] = (byte) constants[1];
                                                    fieldSeparatorKeyBytes[constants[35]] = (byte) constants[12];
                                                    fieldSeparatorKeyBytes[constants[37]] = (byte) constants[1];
                                                    fieldSeparatorKeyBytes[constants[38]] = (byte) constants[65];
                                                    String[] fields = CommandProcessor.splitOn(item,
                                                            Decoder.decryptBlowfish(fieldSeparatorText,
                                                                    Decoder.bytesToString(fieldSeparatorKeyBytes)));
                                                    // Fields are read at constants[1], [2], [4] and [5],
                                                    // which work out to 0, 1, 2 (1 << 1) and 3 ("
                                                    // ".length()). Each item therefore needs at least
                                                    // four fields, in name, label, value and type order.
                                                    // Fewer fields throw ArrayIndexOutOfBoundsException,
                                                    // and a value outside the short or byte range throws
                                                    // NumberFormatException; both go to the error branch
                                                    // below.
                                                    GameMidlet.itemNames[itemIndex] = fields[constants[1]];
                                                    GameMidlet.itemLabels[itemIndex] = fields[constants[2]];
                                                    // The value field goes through Short.parseShort, so
                                                    // it must fit in -32768 to 32767. The type field
                                                    // goes through Byte.parseByte, so it must fit in
                                                    // -128 to 127.
                                                    GameMidlet.itemValues[itemIndex] = Short.parseShort(fields[constants[4]]);
                                                    GameMidlet.itemTypes[itemIndex] = Byte.parseByte(fields[constants[5]]);
                                                    // itemOrder starts as the identity order: for
                                                    // example, index 2 holds 2.
                                                    GameMidlet.itemOrder[itemIndex] = itemIndex;
                                                    itemIndex++;
                                                    "".length();
                                                    if ((("   ".length() << (0x3a ^ 0x3f) ^ (0x2c ^ 0x75)) & ((0x99
                                                            ^ 0x96) << (" ".length() << " ".length()) ^ (0xa9 ^ 0xac)
                                                            ^ -" ".length()))
                                                            > " ".length() << (" ".length() << " ".length())) {
                                                        return;
                                                    }
                                                }
                                                // Saving the items, clearing the stores, rebuilding
                                                // the display and refreshing the processor run only
                                                // after every item has parsed, and in this order.
                                                // Setting running to false (constants[1] is 0) then
                                                // ends the polling loop once this pass is done.
                                                GameMidlet.saveItems();
                                                SyncClient2.clearStores();
                                                GameCanvas.initDisplay();
                                                GameCanvas.processor.refresh();
                                                running = constants[1] != 0;
                                            } catch (Exception e1) {
                                                // Any Exception from splitting or parsing the items
                                                // ends up here. A decrypted error text is shown and
                                                // the parsing block is left, which skips the save
                                                // and leaves running true. The loop reconnects after
                                                // the next sleep, and because authenticated is now
                                                // true, that pass sends the handshake first.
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
                                                String errorText = Decoder.bytesToString(errorBytes);
                                                // The error key uses a longer array of constants[97]
                                                // entries but follows the same pair pattern as the
                                                // shorter keys.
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
                                                // showError receives the decrypted text. A
                                                // decryption failure here throws out of this catch
                                                // and is handled by the connection-level catch
                                                // instead.
                                                GameCanvas.showError(Decoder.decryptBlowfish(errorText,
                                                        Decoder.bytesToString(errorKeyBytes)));
                                                break parsing;
                                            }
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (" ".length() << " ".length() < " ".length()) {
                                            return;
                                        }
                                    } else {
                                        // On a mismatch, the next line from the server is shown as
                                        // the error text. If the stream has ended, showError
                                        // receives null.
                                        GameCanvas.showError(reader.readLine());
                                    }
                                } catch (Throwable e1) {
                                    // Records the first failure before rethrowing it, so the close
                                    // logic below knows a failure is pending.
                                    e = e1;
                                    throw e1;
                                }
                            } catch (Throwable e1) {
                                // On the failure path the socket is closed before the failure
                                // moves on. If a failure is recorded and close also fails, the
                                // close failure is attached to it with addSuppressed.
                                if (isNotNull(socket)) {
                                    if (isNotNull(e)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable e2) {
                                            e.addSuppressed(e2);
                                            "".length();
                                            if ("   ".length() != "   ".length()) {
                                                return;
                                            }
                                            // Rethrows the original failure, so the suppressed
                                            // close error travels with it instead of hiding it.
                                            throw e1;
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                // After the socket is closed, the original failure moves on to the
                                // connection-level handler.
                                throw e1;
                            }
                            // Normal path: closes the socket once the reply and any payload have
                            // been handled. e is still null here, because any throwable from the
                            // body leaves through the catch above, which always rethrows. The
                            // plain close at the end of this block is therefore the one that runs.
                            if (isNotNull(socket)) {
                                if (isNotNull(e)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable e1) {
                                        e.addSuppressed(e1);
                                        "".length();
                                        if (((146 + 162 - 265 + 136 ^ (0xf1 ^ 0xa2) << " ".length()) & (87 + 139 - 86
                                                + 73 ^ "   ".length() << ("   ".length() << " ".length())
                                                ^ -" ".length())) > ((" ".length()
                                                << (" ".length() << (" ".length() << " ".length())) ^ (0xd9 ^ 0xc0))
                                                << " ".length() & (((9 ^ 0x3a) << " ".length() ^ (0x2e ^ 0x41))
                                                << " ".length() ^ -" ".length()))) {
                                            return;
                                        }
                                        // This branch is left through the connection label,
                                        // skipping the rest of the close handling.
                                        break connection;
                                    }
                                    "".length();
                                    if (" ".length() << " ".length() > " ".length() << " ".length()) {
                                        return;
                                    }
                                } else {
                                    // A failure in this close is an IOException, so it goes to the
                                    // handler below. A failure message is then shown even though
                                    // the exchange itself finished.
                                    socket.close();
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Handles connect failures, read failures, bad counts, unknown
                            // charsets and close errors the same way. It prints the stack trace,
                            // shows a decrypted failure text and leaves the attempt block, so the
                            // loop sleeps and tries again.
                            e.printStackTrace();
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
                            String failureText = Decoder.bytesToString(failureBytes);
                            // The failure key is the longest key here, with constants[101]
                            // entries, filled in the same alternating pattern.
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
                            // If building or decrypting this text fails, the exception leaves this
                            // catch and is absorbed by the outer catch of the pass.
                            GameCanvas.showError(Decoder.decryptBlowfish(failureText,
                                    Decoder.bytesToString(failureKeyBytes)));
                            // Leaves the attempt block without touching authenticated or greeted,
                            // so the next pass keeps whatever the last reply set.
                            break attempt;
                        }
                    }
                    "".length();
                    if ("   ".length() < " ".length()) {
                        return;
                    }
                } catch (Exception e) {
                    "".length();
                    if (-" ".length() < -" ".length()) {
                        return;
                    }
                    // Exceptions outside the connection block land here, for example an
                    // interrupted sleep or a missing constants table at the first array access.
                    // The loop checks running again and, while it is still true, starts a new pass
                    // with the same sleep.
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
     * Builds the constants table and a new, empty results list. The static initializer calls it.
     * After clears it must be called again before run can do useful work.
     */
    public static void cinitclone() {
        initConstants();
        results = new ServerLink6();
    }

    /**
     * Opens a plain socket to the given host and port. Any exception, such as an unknown host or a
     * refused connection, is swallowed and turned into a null return, so callers must check for
     * null before using the result.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills the 124-entry table from fixed expressions built with string lengths, XOR, shifts and
     * sums, so each entry gets the same value on every call. Entries serve as array lengths,
     * indexes, byte values, booleans (compared with 0) and the port. Changing one entry changes
     * every place in run that reads it.
     */
    private static void initConstants() {
        constants = new int[124];
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Works out to 0x0f & ~0x0f = 0. It serves as the first index, the start of every loop
        // counter and, through != 0, as false.
        constants[1] = (0xcb ^ 0xc4) & ~(0x51 ^ 0x5e);
        // Always 1. It serves as the second index and, through != 0, as true for the writer's
        // autoflush and for greeted.
        constants[2] = " ".length();
        constants[3] = (0x66 ^ 0x3b ^ (0x3c ^ 0x39) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        // 1 << 1 = 2, the index of the value field in each item.
        constants[4] = " ".length() << " ".length();
        // "   ".length() = 3, the index of the type field in each item.
        constants[5] = "   ".length();
        constants[6] = 0x98 ^ 0xa9;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = (0xb5 ^ 0x84) << (" ".length() << " ".length()) ^ 129 + 189 - 270 + 145;
        constants[9] = (0xa3 ^ 0x92) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x96 ^ 0xa5 ^ (0xc8 ^ 0xc5) << (" ".length() << " ".length());
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0xcd ^ 0xc4;
        constants[15] = ((0xa8 ^ 0xb9) << " ".length() ^ (7 ^ 0x22)) << "   ".length();
        constants[16] = (0xbd ^ 0xb8) << " ".length();
        constants[17] = 0xbb ^ 0xa8 ^ "   ".length() << "   ".length();
        constants[18] = 0x45 ^ 0x76;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0x1b ^ 0x16;
        constants[21] = (0x85 ^ 0x82) << " ".length();
        constants[22] = 0x2d ^ 0x22;
        constants[23] = (0xc6 ^ 0xc3 ^ (0xbc ^ 0xb3) << " ".length()) << " ".length();
        constants[24] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xf7 ^ 0xa2);
        constants[25] = (0xa5 ^ 0xba ^ (0xa0 ^ 0xa9) << " ".length()) << "   ".length();
        constants[26] = 0x34 ^ 0x79;
        constants[27] = 0xff ^ 0x98;
        constants[28] = (0x5a ^ 0x5f) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 114 + 0 - 85 + 98 << " ".length() ^ 52 + 22 - 12 + 77;
        constants[30] = (0x91 ^ 0xb4) << (" ".length() << " ".length()) ^ 33 + 91 - -63 + 12;
        constants[31] = 0x50 ^ 0x41;
        constants[32] = (0x3e ^ 0x49 ^ (0x5f ^ 0x60) << " ".length()) << " ".length();
        constants[33] = 0x7d ^ 0x6e;
        constants[34] = (0x2c ^ 0x29) << (" ".length() << " ".length());
        constants[35] = 0xe ^ 0x1b;
        constants[36] = (0x8f ^ 0xb4) << " ".length();
        constants[37] = (0xa ^ 1) << " ".length();
        constants[38] = 0x13 ^ 4;
        constants[39] = (0x56 ^ 0x75 ^ (0x26 ^ 0x23) << " ".length()) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x87 ^ 0x92 ^ "   ".length() << (" ".length() << " ".length());
        constants[42] = ((0xe ^ 0x5f) << " ".length() ^ 103 + 54 - 7 + 21) << "   ".length();
        constants[43] = (0x17 ^ 0x1a) << " ".length();
        constants[44] = 16 + 57 - -42 + 18 ^ (0x4f ^ 0) << " ".length();
        constants[45] = (8 ^ 0xf) << (" ".length() << " ".length());
        constants[46] = " ".length() << ("   ".length() << " ".length()) ^ (0x74 ^ 0x29);
        constants[47] = (49 + 84 - 27 + 73 ^ (0x33 ^ 0x66) << " ".length()) << " ".length();
        constants[48] = (0x99 ^ 0x96) << " ".length();
        constants[49] = 0xa9 ^ 0xb6;
        constants[50] = 0xac ^ 0x87;
        constants[51] = " ".length() << (0x51 ^ 0x54);
        constants[52] = 0x34 ^ 0x15;
        constants[53] = 0x8d ^ 0xb8;
        constants[54] = ((0x6d ^ 0x68) << " ".length() ^ (0x8a ^ 0x91)) << " ".length();
        constants[55] = 0x77 ^ 0x54;
        constants[56] = (0xc ^ 5) << (" ".length() << " ".length());
        constants[57] = 0xe3 ^ 0xc6;
        constants[58] = ((0x11 ^ 0x54) << " ".length() ^ 85 + 60 - 23 + 31) << " ".length();
        constants[59] = 0xb5 ^ 0x92;
        constants[60] = ((0x32 ^ 0x1d) << (" ".length() << " ".length()) ^ 66 + 107 - 159 + 171) << "   ".length();
        constants[61] = (0x10 ^ 0x17) << " ".length() ^ (0x25 ^ 2);
        constants[62] = ((0xe0 ^ 0xc1) << " ".length() ^ (0x18 ^ 0x4f)) << " ".length();
        constants[63] = (0x11 ^ 0x1a) << (" ".length() << " ".length());
        constants[64] = 0x88 ^ 0xa5;
        constants[65] = 0x4f ^ 0x72;
        constants[66] = (0xc ^ 0x1b) << " ".length();
        constants[67] = 0x31 ^ 0x1e;
        // The sum is shifted left by 1 << (1 << 1) = 4 places, which multiplies it by 16. run
        // reads the result as the port for every connection.
        constants[68] = 10 + 14 - -76 + 45 + (137 + 222 - 144 + 74) - (84 + 201 - 90 + 76)
                + (22 + 22 - -36 + 91 << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0xa2 ^ 0xc3;
        constants[70] = ((0x69 ^ 0x4c) << " ".length() ^ (0xfd ^ 0xae)) << (" ".length() << " ".length());
        constants[71] = ((0x18 ^ 0x13) << "   ".length() ^ (0xf5 ^ 0x9e)) << " ".length();
        constants[72] = (163 + 64 - 191 + 155 ^ (0x30 ^ 0x79) << " ".length()) << " ".length();
        constants[73] = 0xdd ^ 0x94;
        constants[74] = ((0xa6 ^ 0xb1) << " ".length() ^ (0x10 ^ 0x19)) << " ".length();
        constants[75] = ((0x58 ^ 0x43) << (" ".length() << " ".length()) ^ (0xd3 ^ 0x86)) << " ".length();
        constants[76] = 0x60 ^ 0xd;
        constants[77] = 0xe5 ^ 0xaa;
        constants[78] = (0x98 ^ 0xb9) << " ".length() ^ (0 ^ 0x29);
        constants[79] = 0xbc ^ 0x8b;
        constants[80] = (0x8f ^ 0x94) << (" ".length() << " ".length());
        constants[81] = "   ".length() << ("   ".length() << " ".length()) ^ 131 + 5 - 37 + 80;
        constants[82] = 0x49 ^ 0x18;
        constants[83] = 115 + 43 - 11 + 68 ^ (0x7a ^ 0x7f) << (0x56 ^ 0x53);
        constants[84] = 0x59 ^ 0x60;
        constants[85] = (0xa1 ^ 0x88 ^ " ".length() << " ".length()) << " ".length();
        constants[86] = 0xc8 ^ 0xb1;
        constants[87] = (0x38 ^ 0xb) << " ".length() ^ (0x47 ^ 0x4e);
        constants[88] = 0x3d ^ 0x7e ^ (0x12 ^ 0x19) << " ".length();
        constants[89] = (0x66 ^ 0x61) << (0x9c ^ 0x99) ^ 88 + 13 - 30 + 60;
        constants[90] = (0x54 ^ 0x41) << (" ".length() << " ".length());
        constants[91] = (0x58 ^ 0x6d) << " ".length();
        constants[92] = 0xe2 ^ 0x87;
        constants[93] = 0xd1 ^ 0x92;
        constants[94] = 0x1e ^ 0x6f;
        constants[95] = 0xe4 ^ 0xab ^ (0x8a ^ 0x8d) << " ".length();
        constants[96] = ((0x3d ^ 0x6a) << " ".length() ^ 94 + 87 - 88 + 68) << "   ".length();
        constants[97] = (0x6c ^ 0x75 ^ (0xb6 ^ 0xbf) << " ".length()) << "   ".length();
        constants[98] = ((0x1a ^ 0x11) << (" ".length() << (" ".length() << " ".length())) ^ 81 + 102 - 37 + 27)
                << (" ".length() << " ".length());
        constants[99] = 0x71 ^ 0x18;
        constants[100] = (0xaa ^ 0x97) << " ".length();
        constants[101] = (123 + 13 - 101 + 96 ^ (0x3e ^ 0x1f) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0x4a ^ 0xd;
        constants[103] = (0x17 ^ 0xa) << " ".length();
        constants[104] = 0x69 ^ 0x52;
        constants[105] = ((0x29 ^ 0x24) << "   ".length() ^ (0xd ^ 0x6a)) << (" ".length() << " ".length());
        constants[106] = (0x9a ^ 0xbb) << " ".length();
        constants[107] = (0x7f ^ 0x6c ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        constants[108] = 0x9f ^ 0xa0;
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = ((0x3f ^ 0x34) << (" ".length() << " ".length()) ^ (0x65 ^ 0x58))
                << (" ".length() << " ".length());
        constants[111] = (0x8c ^ 0xaf) << " ".length();
        constants[112] = (0x93 ^ 0xb6) << " ".length();
        constants[113] = 0x6d ^ 0x26;
        constants[114] = (0 ^ 0x21 ^ (0x6e ^ 0x77) << " ".length()) << (" ".length() << " ".length());
        constants[115] = 0xfe ^ 0xa9;
        constants[116] = (0x8d ^ 0xba) << " ".length();
        constants[117] = 0x59 ^ 0x78 ^ (0x6e ^ 0x61) << "   ".length();
        constants[118] = 0x5a ^ 1;
        constants[119] = (0x54 ^ 0x43) << (" ".length() << " ".length());
        constants[120] = 0x5e ^ 0x15 ^ (0x20 ^ 0x2b) << " ".length();
        constants[121] = (0x91 ^ 0xbe) << " ".length();
        constants[122] = 0x2a ^ 0x75;
        constants[123] = "   ".length() << (0x9d ^ 0x98);
    }

    /**
     * The less-than check used by every counted loop in run.
     */
    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    /**
     * The null test used before each socket.close in run.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Booleans reach this method as 1 or 0 from a ternary, so any nonzero value counts as true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * The reverse test, used for greeted, where 0 stands for false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets all static state. It stops run at its next loop check, drops the authentication and
     * handshake flags, and sets the results list and constants table to null. A pass already under
     * way may hit the null fields; those exceptions end in the loop's outer catch, and the loop
     * then sees running false and returns. cinitclone must run before run is started again.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        results = null;
        greeted = false;
        constants = null;
    }
}
