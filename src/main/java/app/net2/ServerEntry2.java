/*
 * Runs a blocking client loop that connects to a fixed server, sends the client name until
 * accepted, and checks the server's first reply against an expected token. On acceptance it reads
 * a header, a counted body, a footer, an item list and an entry list. connectAndSync drives the
 * whole exchange, and it needs cinitclone to have run first, because every array size, index, byte
 * value and the port come from the constants table that initConstants fills. All state is static
 * and shared with other classes: MainMidlet's item arrays, ResponseStore.responses and the entries
 * buffer receive the parsed data, and GameCanvas shows the dialogs and errors. clears resets every
 * static field and drops the constants table.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Every method here is static and works only on the static fields, so all callers share one
 * connection state and one set of loaded results.
 */
public final class ServerEntry2 {
    public String serverHost;
    public int retryCount;
    public int protocolVersion;
    /**
     * Table of 124 ints filled by initConstants. connectAndSync reads it for array lengths, array
     * indexes, byte values and the server port. It is null after clears, so cinitclone must run
     * again before connectAndSync reads it, or the first access throws NullPointerException.
     */
    private static int[] constants;
    /**
     * Loop condition for connectAndSync. In this class only the successful load path and clears
     * set it to false, and nothing sets it to true. It must therefore already be true when
     * connectAndSync is called, or the method returns at once without trying to connect.
     */
    public static boolean running;
    /**
     * Becomes true only when the server's first reply equals the decoded accept token. While it is
     * true, later passes skip sending the client name. It stays true after an item load failure,
     * so the retry that follows goes straight to reading the reply.
     */
    public static boolean authenticated;
    /**
     * Created by cinitclone and appended to by every pass whose items load. Nothing in this class
     * empties it; clears() sets it to null.
     */
    public static LineBuffer entries;
    /**
     * Set to true right after the client name is sent. While it is false, each loop pass first
     * shows the retry dialog, so the dialog stops appearing once a name has gone out. Only clears
     * sets it back to false.
     */
    public static boolean pendingFlush;
    
    static {
        // Runs before cinitclone, so whatever Static.regClass does happens before the constants
        // table and the entries buffer exist.
        Static.regClass(134);
        // Builds the constants table and a fresh entries buffer at class load. connectAndSync
        // depends on both from its first pass onward.
        cinitclone();
    }
    
    /**
     * Retries until running is false. Each pass waits, connects, runs the handshake and, if
     * accepted, loads the server data into shared state. Every Exception inside a pass is reported
     * or dropped, and the next pass starts after the same delay; only Throwables that are not
     * Exceptions escape the method. A pass that loads everything sets running to false and the
     * loop ends. A rejected handshake, a failed connection or a failed item load leaves running
     * true, so the calling thread stays here until one pass succeeds.
     */
    public static void connectAndSync() {
        // The boolean is turned into 1 or 0 only to pass through isTrue. running is read again
        // before every pass, so the false written by the load path ends the loop after the pass
        // that wrote it.
        while (isTrue(running ? 1 : 0)) {
            // break attempt from the connection error handler jumps to the end of this labelled
            // block and from there to the next loop check.
            attempt: {
                try {
                    // Until a name has been sent, each pass shows the retry dialog before waiting.
                    // An exception thrown by the dialog lands in the pass-level catch, and the
                    // loop continues.
                    if (isFalse(ServerEntry2.pendingFlush ? 1 : 0)) {
                        GameCanvas.showRetryDialog();
                    }
                    // A fixed wait of 3120 ms comes before every attempt, including the first, so
                    // even an immediate success takes over three seconds. An InterruptedException
                    // here is caught by the pass-level handler, and the loop simply tries again.
                    Thread.sleep(3120L);
                    // Every text is decoded from a key array and a data array.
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
                    // The key bytes become a string with bytesToString. That string goes to
                    // decryptBlowfish as the first argument, and the data string goes as the
                    // second.
                    String hostKey = StringDecoder.bytesToString(hostKeyBytes);
                    // The host data array is sized by constants[12], which is 48. Every key array
                    // in this method is sized by constants[0], which is 16.
                    byte[] hostDataBytes = new byte[constants[12]];
                    hostDataBytes[constants[1]] = (byte) constants[1];
                    hostDataBytes[constants[2]] = (byte) constants[24];
                    hostDataBytes[constants[4]] = (byte) constants[1];
                    hostDataBytes[constants[5]] = (byte) constants[25];
                    hostDataBytes[constants[7]] = (byte) constants[1];
                    hostDataBytes[constants[8]] = (byte) constants[26];
                    hostDataBytes[constants[10]] = (byte) constants[1];
                    hostDataBytes[constants[11]] = (byte) constants[27];
                    hostDataBytes[constants[13]] = (byte) constants[1];
                    hostDataBytes[constants[14]] = (byte) constants[28];
                    hostDataBytes[constants[16]] = (byte) constants[1];
                    hostDataBytes[constants[17]] = (byte) constants[29];
                    hostDataBytes[constants[19]] = (byte) constants[1];
                    hostDataBytes[constants[20]] = (byte) constants[30];
                    hostDataBytes[constants[21]] = (byte) constants[1];
                    hostDataBytes[constants[22]] = (byte) constants[23];
                    hostDataBytes[constants[0]] = (byte) constants[1];
                    hostDataBytes[constants[31]] = (byte) constants[15];
                    hostDataBytes[constants[32]] = (byte) constants[1];
                    hostDataBytes[constants[33]] = (byte) constants[3];
                    hostDataBytes[constants[34]] = (byte) constants[1];
                    hostDataBytes[constants[35]] = (byte) constants[36];
                    hostDataBytes[constants[37]] = (byte) constants[1];
                    hostDataBytes[constants[38]] = (byte) constants[39];
                    hostDataBytes[constants[40]] = (byte) constants[1];
                    hostDataBytes[constants[41]] = (byte) constants[42];
                    hostDataBytes[constants[43]] = (byte) constants[1];
                    hostDataBytes[constants[44]] = (byte) constants[36];
                    hostDataBytes[constants[45]] = (byte) constants[1];
                    hostDataBytes[constants[46]] = (byte) constants[47];
                    hostDataBytes[constants[48]] = (byte) constants[1];
                    hostDataBytes[constants[49]] = (byte) constants[50];
                    hostDataBytes[constants[51]] = (byte) constants[1];
                    hostDataBytes[constants[52]] = (byte) constants[53];
                    hostDataBytes[constants[54]] = (byte) constants[1];
                    hostDataBytes[constants[55]] = (byte) constants[28];
                    hostDataBytes[constants[56]] = (byte) constants[1];
                    hostDataBytes[constants[57]] = (byte) constants[42];
                    hostDataBytes[constants[58]] = (byte) constants[1];
                    hostDataBytes[constants[59]] = (byte) constants[6];
                    hostDataBytes[constants[60]] = (byte) constants[1];
                    hostDataBytes[constants[61]] = (byte) constants[36];
                    hostDataBytes[constants[62]] = (byte) constants[1];
                    hostDataBytes[constants[50]] = (byte) constants[27];
                    hostDataBytes[constants[63]] = (byte) constants[1];
                    hostDataBytes[constants[64]] = (byte) constants[65];
                    hostDataBytes[constants[66]] = (byte) constants[1];
                    hostDataBytes[constants[67]] = (byte) constants[65];
                    // The host name is decoded again on every pass, not cached. A failure here is
                    // outside the connection block, so it reaches the pass-level handler and is
                    // dropped without a message.
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(hostDataBytes));
                    // The port comes straight from the constants table. Changing the server port
                    // means changing the expression for constants[68] in initConstants.
                    int port = constants[68];
                    // Labelled so that a close failure on the success path can leave the
                    // connection block without rethrowing.
                    connection: {
                        try {
                            // This calls SocketFactory.openSocket, not this class's own
                            // openSocket. Any exception from it, or from using the socket it
                            // returns, reaches the connection error handler below.
                            Socket socket = SocketFactory.openSocket(host, port);
                            // Records the first Throwable raised while the socket is in use. If
                            // socket.close() then fails, that failure is attached to it with
                            // addSuppressed instead of replacing it. It stays null when the
                            // exchange completes normally.
                            Throwable primary = null;
                            try {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // Key array for the writer's charset name. It has 16 slots
                                    // like every other key array and is rebuilt on each pass.
                                    byte[] writerCharsetKeyBytes = new byte[constants[0]];
                                    writerCharsetKeyBytes[constants[1]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[2]] = (byte) constants[18];
                                    writerCharsetKeyBytes[constants[4]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[5]] = (byte) constants[69];
                                    writerCharsetKeyBytes[constants[7]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[8]] = (byte) constants[70];
                                    writerCharsetKeyBytes[constants[10]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[11]] = (byte) constants[18];
                                    writerCharsetKeyBytes[constants[13]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[14]] = (byte) constants[12];
                                    writerCharsetKeyBytes[constants[16]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[17]] = (byte) constants[18];
                                    writerCharsetKeyBytes[constants[19]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[20]] = (byte) constants[6];
                                    writerCharsetKeyBytes[constants[21]] = (byte) constants[1];
                                    writerCharsetKeyBytes[constants[22]] = (byte) constants[71];
                                    // The writer and the reader build byte-for-byte identical key
                                    // and data arrays, so both directions of the socket use the
                                    // same charset name.
                                    String writerCharsetKey = StringDecoder.bytesToString(writerCharsetKeyBytes);
                                    // Charset data array of 24 bytes (constants[40]). The token,
                                    // separator and delimiter data arrays share this length.
                                    byte[] writerCharsetDataBytes = new byte[constants[40]];
                                    writerCharsetDataBytes[constants[1]] = (byte) constants[1];
                                    writerCharsetDataBytes[constants[2]] = (byte) constants[50];
                                    writerCharsetDataBytes[constants[4]] = (byte) constants[1];
                                    writerCharsetDataBytes[constants[5]] = (byte) constants[72];
                                    writerCharsetDataBytes[constants[7]] = (byte) constants[1];
                                    writerCharsetDataBytes[constants[8]] = (byte) constants[73];
                                    writerCharsetDataBytes[constants[10]] = (byte) constants[1];
                                    writerCharsetDataBytes[constants[11]] = (byte) constants[70];
                                    writerCharsetDataBytes[constants[13]] = (byte) constants[1];
                                    writerCharsetDataBytes[constants[14]] = (byte) constants[74];
                                    writerCharsetDataBytes[constants[16]] = (byte) constants[1];
                                    writerCharsetDataBytes[constants[17]] = (byte) constants[75];
                                    writerCharsetDataBytes[constants[19]] = (byte) constants[1];
                                    writerCharsetDataBytes[constants[20]] = (byte) constants[15];
                                    writerCharsetDataBytes[constants[21]] = (byte) constants[1];
                                    writerCharsetDataBytes[constants[22]] = (byte) constants[76];
                                    writerCharsetDataBytes[constants[0]] = (byte) constants[1];
                                    writerCharsetDataBytes[constants[31]] = (byte) constants[77];
                                    writerCharsetDataBytes[constants[32]] = (byte) constants[1];
                                    writerCharsetDataBytes[constants[33]] = (byte) constants[53];
                                    writerCharsetDataBytes[constants[34]] = (byte) constants[1];
                                    writerCharsetDataBytes[constants[35]] = (byte) constants[78];
                                    writerCharsetDataBytes[constants[37]] = (byte) constants[1];
                                    writerCharsetDataBytes[constants[38]] = (byte) constants[65];
                                    // The decoded text becomes the OutputStreamWriter's charset
                                    // name; an unsupported name throws
                                    // UnsupportedEncodingException, which ends the attempt in the
                                    // connection error handler. The last argument is true because
                                    // constants[2] is 1. The PrintWriter therefore flushes on
                                    // println, and the name reaches the server before the reader
                                    // blocks waiting for the reply.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringDecoder.decryptBlowfish(writerCharsetKey, StringDecoder.bytesToString(writerCharsetDataBytes))), constants[2] != 0);
                                    // Input side of the same socket. Closing the socket at the end
                                    // of the block also closes this stream and the writer's
                                    // stream.
                                    InputStream inputStream = socket.getInputStream();
                                    // Key array for the reader's charset name, filled exactly as
                                    // the writer's key array above.
                                    byte[] readerCharsetKeyBytes = new byte[constants[0]];
                                    readerCharsetKeyBytes[constants[1]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[2]] = (byte) constants[18];
                                    readerCharsetKeyBytes[constants[4]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[5]] = (byte) constants[69];
                                    readerCharsetKeyBytes[constants[7]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[8]] = (byte) constants[70];
                                    readerCharsetKeyBytes[constants[10]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[11]] = (byte) constants[18];
                                    readerCharsetKeyBytes[constants[13]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[14]] = (byte) constants[12];
                                    readerCharsetKeyBytes[constants[16]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[17]] = (byte) constants[18];
                                    readerCharsetKeyBytes[constants[19]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[20]] = (byte) constants[6];
                                    readerCharsetKeyBytes[constants[21]] = (byte) constants[1];
                                    readerCharsetKeyBytes[constants[22]] = (byte) constants[71];
                                    String readerCharsetKey = StringDecoder.bytesToString(readerCharsetKeyBytes);
                                    // Reader charset data array, filled with the same values as
                                    // the writer's data array.
                                    byte[] readerCharsetDataBytes = new byte[constants[40]];
                                    readerCharsetDataBytes[constants[1]] = (byte) constants[1];
                                    readerCharsetDataBytes[constants[2]] = (byte) constants[50];
                                    readerCharsetDataBytes[constants[4]] = (byte) constants[1];
                                    readerCharsetDataBytes[constants[5]] = (byte) constants[72];
                                    readerCharsetDataBytes[constants[7]] = (byte) constants[1];
                                    readerCharsetDataBytes[constants[8]] = (byte) constants[73];
                                    readerCharsetDataBytes[constants[10]] = (byte) constants[1];
                                    readerCharsetDataBytes[constants[11]] = (byte) constants[70];
                                    readerCharsetDataBytes[constants[13]] = (byte) constants[1];
                                    readerCharsetDataBytes[constants[14]] = (byte) constants[74];
                                    readerCharsetDataBytes[constants[16]] = (byte) constants[1];
                                    readerCharsetDataBytes[constants[17]] = (byte) constants[75];
                                    readerCharsetDataBytes[constants[19]] = (byte) constants[1];
                                    readerCharsetDataBytes[constants[20]] = (byte) constants[15];
                                    readerCharsetDataBytes[constants[21]] = (byte) constants[1];
                                    readerCharsetDataBytes[constants[22]] = (byte) constants[76];
                                    readerCharsetDataBytes[constants[0]] = (byte) constants[1];
                                    readerCharsetDataBytes[constants[31]] = (byte) constants[77];
                                    readerCharsetDataBytes[constants[32]] = (byte) constants[1];
                                    readerCharsetDataBytes[constants[33]] = (byte) constants[53];
                                    readerCharsetDataBytes[constants[34]] = (byte) constants[1];
                                    readerCharsetDataBytes[constants[35]] = (byte) constants[78];
                                    readerCharsetDataBytes[constants[37]] = (byte) constants[1];
                                    readerCharsetDataBytes[constants[38]] = (byte) constants[65];
                                    // Reads with the same charset as the writer. Every later
                                    // server line comes from readLine on this reader, in a fixed
                                    // order: reply, header, count, body lines, footer, item list,
                                    // entry list.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StringDecoder.decryptBlowfish(readerCharsetKey, StringDecoder.bytesToString(readerCharsetDataBytes))));
                                    // The name is sent only while not yet authenticated. After an
                                    // accepted handshake, later passes go straight to reading the
                                    // reply.
                                    if (isFalse(ServerEntry2.authenticated ? 1 : 0)) {
                                        // println ends the name with the platform line separator,
                                        // and autoflush sends it immediately.
                                        writer.println(MainMenu.clientName);
                                        // constants[2] is 1, so this marks the name as sent. From
                                        // the next pass on, the retry dialog is no longer shown.
                                        ServerEntry2.pendingFlush = constants[2] != 0;
                                    }
                                    // The first server line is trimmed before comparison, so
                                    // surrounding whitespace does not affect the match. If the
                                    // server closes the stream first, readLine returns null and
                                    // trim throws NullPointerException, which ends the attempt in
                                    // the connection error handler.
                                    String reply = reader.readLine().trim();
                                    // Key array for the expected accept token.
                                    byte[] acceptedKeyBytes = new byte[constants[0]];
                                    acceptedKeyBytes[constants[1]] = (byte) constants[1];
                                    acceptedKeyBytes[constants[2]] = (byte) constants[23];
                                    acceptedKeyBytes[constants[4]] = (byte) constants[1];
                                    acceptedKeyBytes[constants[5]] = (byte) constants[9];
                                    acceptedKeyBytes[constants[7]] = (byte) constants[1];
                                    acceptedKeyBytes[constants[8]] = (byte) constants[15];
                                    acceptedKeyBytes[constants[10]] = (byte) constants[1];
                                    acceptedKeyBytes[constants[11]] = (byte) constants[23];
                                    acceptedKeyBytes[constants[13]] = (byte) constants[1];
                                    acceptedKeyBytes[constants[14]] = (byte) constants[9];
                                    acceptedKeyBytes[constants[16]] = (byte) constants[1];
                                    acceptedKeyBytes[constants[17]] = (byte) constants[47];
                                    acceptedKeyBytes[constants[19]] = (byte) constants[1];
                                    acceptedKeyBytes[constants[20]] = (byte) constants[79];
                                    acceptedKeyBytes[constants[21]] = (byte) constants[1];
                                    acceptedKeyBytes[constants[22]] = (byte) constants[18];
                                    String acceptedKey = StringDecoder.bytesToString(acceptedKeyBytes);
                                    // Data array for the accept token, 24 bytes like the other
                                    // short texts.
                                    byte[] acceptedDataBytes = new byte[constants[40]];
                                    acceptedDataBytes[constants[1]] = (byte) constants[1];
                                    acceptedDataBytes[constants[2]] = (byte) constants[80];
                                    acceptedDataBytes[constants[4]] = (byte) constants[1];
                                    acceptedDataBytes[constants[5]] = (byte) constants[42];
                                    acceptedDataBytes[constants[7]] = (byte) constants[1];
                                    acceptedDataBytes[constants[8]] = (byte) constants[81];
                                    acceptedDataBytes[constants[10]] = (byte) constants[1];
                                    acceptedDataBytes[constants[11]] = (byte) constants[26];
                                    acceptedDataBytes[constants[13]] = (byte) constants[1];
                                    acceptedDataBytes[constants[14]] = (byte) constants[81];
                                    acceptedDataBytes[constants[16]] = (byte) constants[1];
                                    acceptedDataBytes[constants[17]] = (byte) constants[29];
                                    acceptedDataBytes[constants[19]] = (byte) constants[1];
                                    acceptedDataBytes[constants[20]] = (byte) constants[72];
                                    acceptedDataBytes[constants[21]] = (byte) constants[1];
                                    acceptedDataBytes[constants[22]] = (byte) constants[82];
                                    acceptedDataBytes[constants[0]] = (byte) constants[1];
                                    acceptedDataBytes[constants[31]] = (byte) constants[77];
                                    acceptedDataBytes[constants[32]] = (byte) constants[1];
                                    acceptedDataBytes[constants[33]] = (byte) constants[83];
                                    acceptedDataBytes[constants[34]] = (byte) constants[1];
                                    acceptedDataBytes[constants[35]] = (byte) constants[27];
                                    acceptedDataBytes[constants[37]] = (byte) constants[1];
                                    acceptedDataBytes[constants[38]] = (byte) constants[65];
                                    // The trimmed reply must equal the decoded token exactly, case
                                    // included, for the rest of the data to be read. Any other
                                    // reply sets authenticated back to false even if it was true,
                                    // so the next pass sends the name again.
                                    ServerEntry2.authenticated = reply.equals(StringDecoder.decryptBlowfish(acceptedKey, StringDecoder.bytesToString(acceptedDataBytes)));
                                    // Only an accepted reply reads the remaining lines. A rejected
                                    // reply reads just one more line, used as the error text.
                                    if (isTrue(ServerEntry2.authenticated ? 1 : 0)) {
                                        // The header line is kept as read, without trimming. It is
                                        // stored later only if every item parses.
                                        String header = reader.readLine();
                                        // The second line is the number of body lines. A
                                        // non-numeric or missing line makes parseInt throw
                                        // NumberFormatException, handled by the connection error
                                        // handler. Zero or a negative count gives an empty body
                                        // and consumes no lines.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        // Collects the body lines, with the decoded separator
                                        // appended after each one.
                                        StringBuffer body = new StringBuffer();
                                        // constants[1] is zero, so counting starts at the first
                                        // body line. The same zero serves as the first index in
                                        // every array built in this method.
                                        int lineIndex = constants[1];
                                        while (isLessThan(lineIndex, lineCount)) {
                                            // The separator is appended after every line,
                                            // including the last. For example, a count of 2 with
                                            // lines "a" and "b" gives "a", separator, "b",
                                            // separator. If the stream ends early, an
                                            // EOFException is thrown, which reaches the
                                            // connection error handler.
                                            String bodyLine = reader.readLine();
                                            if (bodyLine == null) {
                                                throw new EOFException();
                                            }
                                            // append returns the same buffer, so appended and body
                                            // are one object and the separator lands directly
                                            // after the line just added.
                                            StringBuffer appended = body.append(bodyLine);
                                            // The separator's key array is rebuilt on every
                                            // iteration, once per body line.
                                            byte[] lineEndKeyBytes = new byte[constants[0]];
                                            lineEndKeyBytes[constants[1]] = (byte) constants[1];
                                            lineEndKeyBytes[constants[2]] = (byte) constants[12];
                                            lineEndKeyBytes[constants[4]] = (byte) constants[1];
                                            lineEndKeyBytes[constants[5]] = (byte) constants[6];
                                            lineEndKeyBytes[constants[7]] = (byte) constants[1];
                                            lineEndKeyBytes[constants[8]] = (byte) constants[9];
                                            lineEndKeyBytes[constants[10]] = (byte) constants[1];
                                            lineEndKeyBytes[constants[11]] = (byte) constants[69];
                                            lineEndKeyBytes[constants[13]] = (byte) constants[1];
                                            lineEndKeyBytes[constants[14]] = (byte) constants[3];
                                            lineEndKeyBytes[constants[16]] = (byte) constants[1];
                                            lineEndKeyBytes[constants[17]] = (byte) constants[79];
                                            lineEndKeyBytes[constants[19]] = (byte) constants[1];
                                            lineEndKeyBytes[constants[20]] = (byte) constants[6];
                                            lineEndKeyBytes[constants[21]] = (byte) constants[1];
                                            lineEndKeyBytes[constants[22]] = (byte) constants[84];
                                            String lineEndKey = StringDecoder.bytesToString(lineEndKeyBytes);
                                            // Data array for the separator, also rebuilt for each
                                            // line.
                                            byte[] lineEndDataBytes = new byte[constants[40]];
                                            lineEndDataBytes[constants[1]] = (byte) constants[1];
                                            lineEndDataBytes[constants[2]] = (byte) constants[25];
                                            lineEndDataBytes[constants[4]] = (byte) constants[1];
                                            lineEndDataBytes[constants[5]] = (byte) constants[85];
                                            lineEndDataBytes[constants[7]] = (byte) constants[1];
                                            lineEndDataBytes[constants[8]] = (byte) constants[70];
                                            lineEndDataBytes[constants[10]] = (byte) constants[1];
                                            lineEndDataBytes[constants[11]] = (byte) constants[86];
                                            lineEndDataBytes[constants[13]] = (byte) constants[1];
                                            lineEndDataBytes[constants[14]] = (byte) constants[79];
                                            lineEndDataBytes[constants[16]] = (byte) constants[1];
                                            lineEndDataBytes[constants[17]] = (byte) constants[87];
                                            lineEndDataBytes[constants[19]] = (byte) constants[1];
                                            lineEndDataBytes[constants[20]] = (byte) constants[76];
                                            lineEndDataBytes[constants[21]] = (byte) constants[1];
                                            lineEndDataBytes[constants[22]] = (byte) constants[28];
                                            lineEndDataBytes[constants[0]] = (byte) constants[1];
                                            lineEndDataBytes[constants[31]] = (byte) constants[74];
                                            lineEndDataBytes[constants[32]] = (byte) constants[1];
                                            lineEndDataBytes[constants[33]] = (byte) constants[47];
                                            lineEndDataBytes[constants[34]] = (byte) constants[1];
                                            lineEndDataBytes[constants[35]] = (byte) constants[88];
                                            lineEndDataBytes[constants[37]] = (byte) constants[1];
                                            lineEndDataBytes[constants[38]] = (byte) constants[65];
                                            appended.append(StringDecoder.decryptBlowfish(lineEndKey, StringDecoder.bytesToString(lineEndDataBytes)));
                                            "".length();
                                            // Advances only after the line and its separator are
                                            // both in the buffer.
                                            lineIndex++;
                                            "".length();
                                            if (" ".length() <= -" ".length()) {
                                                return;
                                            }
                                        }
                                        // The footer follows the last body line. If the count does
                                        // not match the lines actually sent, every following read
                                        // shifts, and the footer, item list and entry list all
                                        // come from the wrong lines.
                                        String footer = reader.readLine();
                                        // The item list arrives before the entry list but is
                                        // parsed after it.
                                        String itemList = reader.readLine();
                                        // The entry list is the last line of the response. It is
                                        // split right away, but its parts are appended to entries
                                        // only after every item parses and the responses are
                                        // stored.
                                        String entryList = reader.readLine();
                                        // Key array for the list delimiter. The item block below
                                        // builds an identical key array.
                                        byte[] entryDelimiterKeyBytes = new byte[constants[0]];
                                        entryDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                        entryDelimiterKeyBytes[constants[2]] = (byte) constants[70];
                                        entryDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                                        entryDelimiterKeyBytes[constants[5]] = (byte) constants[12];
                                        entryDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                                        entryDelimiterKeyBytes[constants[8]] = (byte) constants[18];
                                        entryDelimiterKeyBytes[constants[10]] = (byte) constants[1];
                                        entryDelimiterKeyBytes[constants[11]] = (byte) constants[53];
                                        entryDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                                        entryDelimiterKeyBytes[constants[14]] = (byte) constants[12];
                                        entryDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                                        entryDelimiterKeyBytes[constants[17]] = (byte) constants[47];
                                        entryDelimiterKeyBytes[constants[19]] = (byte) constants[1];
                                        entryDelimiterKeyBytes[constants[20]] = (byte) constants[89];
                                        entryDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                        entryDelimiterKeyBytes[constants[22]] = (byte) constants[3];
                                        String entryDelimiterKey = StringDecoder.bytesToString(entryDelimiterKeyBytes);
                                        // Data array for the list delimiter, matched value for
                                        // value by the item delimiter's data array.
                                        byte[] entryDelimiterDataBytes = new byte[constants[40]];
                                        entryDelimiterDataBytes[constants[1]] = (byte) constants[1];
                                        entryDelimiterDataBytes[constants[2]] = (byte) constants[18];
                                        entryDelimiterDataBytes[constants[4]] = (byte) constants[1];
                                        entryDelimiterDataBytes[constants[5]] = (byte) constants[80];
                                        entryDelimiterDataBytes[constants[7]] = (byte) constants[1];
                                        entryDelimiterDataBytes[constants[8]] = (byte) constants[75];
                                        entryDelimiterDataBytes[constants[10]] = (byte) constants[1];
                                        entryDelimiterDataBytes[constants[11]] = (byte) constants[28];
                                        entryDelimiterDataBytes[constants[13]] = (byte) constants[1];
                                        entryDelimiterDataBytes[constants[14]] = (byte) constants[90];
                                        entryDelimiterDataBytes[constants[16]] = (byte) constants[1];
                                        entryDelimiterDataBytes[constants[17]] = (byte) constants[18];
                                        entryDelimiterDataBytes[constants[19]] = (byte) constants[1];
                                        entryDelimiterDataBytes[constants[20]] = (byte) constants[30];
                                        entryDelimiterDataBytes[constants[21]] = (byte) constants[1];
                                        entryDelimiterDataBytes[constants[22]] = (byte) constants[91];
                                        entryDelimiterDataBytes[constants[0]] = (byte) constants[1];
                                        entryDelimiterDataBytes[constants[31]] = (byte) constants[53];
                                        entryDelimiterDataBytes[constants[32]] = (byte) constants[1];
                                        entryDelimiterDataBytes[constants[33]] = (byte) constants[25];
                                        entryDelimiterDataBytes[constants[34]] = (byte) constants[1];
                                        entryDelimiterDataBytes[constants[35]] = (byte) constants[27];
                                        entryDelimiterDataBytes[constants[37]] = (byte) constants[1];
                                        entryDelimiterDataBytes[constants[38]] = (byte) constants[65];
                                        // The entry list and the item list are split with strings
                                        // built from identical key and data arrays, so both lists
                                        // use the same delimiter. The parts are trimmed later, one
                                        // at a time, as they are appended.
                                        String[] entryParts = GameClient.split(entryList, StringDecoder.decryptBlowfish(entryDelimiterKey, StringDecoder.bytesToString(entryDelimiterDataBytes)));
                                        // Starts at zero and is advanced only by the append loop
                                        // near the end of the load block.
                                        int entryIndex = constants[1];
                                        // The dialog is cleared before the items are parsed. A
                                        // later item failure shows its own error through showError.
                                        GameCanvas.activeDialog = null;
                                        // Labelled so the load error handler can leave this block
                                        // with break loadItems. The pass then ends normally: the
                                        // socket is closed, running is still true, and the loop
                                        // tries again after the wait.
                                        loadItems: {
                                            try {
                                                // Key array for the item delimiter, identical to the
                                                // entry delimiter's key array.
                                                byte[] itemDelimiterKeyBytes = new byte[constants[0]];
                                                itemDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                                itemDelimiterKeyBytes[constants[2]] = (byte) constants[70];
                                                itemDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                                                itemDelimiterKeyBytes[constants[5]] = (byte) constants[12];
                                                itemDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                                                itemDelimiterKeyBytes[constants[8]] = (byte) constants[18];
                                                itemDelimiterKeyBytes[constants[10]] = (byte) constants[1];
                                                itemDelimiterKeyBytes[constants[11]] = (byte) constants[53];
                                                itemDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                                                itemDelimiterKeyBytes[constants[14]] = (byte) constants[12];
                                                itemDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                                                itemDelimiterKeyBytes[constants[17]] = (byte) constants[47];
                                                itemDelimiterKeyBytes[constants[19]] = (byte) constants[1];
                                                itemDelimiterKeyBytes[constants[20]] = (byte) constants[89];
                                                itemDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                                itemDelimiterKeyBytes[constants[22]] = (byte) constants[3];
                                                String itemDelimiterKey = StringDecoder.bytesToString(itemDelimiterKeyBytes);
                                                byte[] itemDelimiterDataBytes = new byte[constants[40]];
                                                itemDelimiterDataBytes[constants[1]] = (byte) constants[1];
                                                itemDelimiterDataBytes[constants[2]] = (byte) constants[18];
                                                itemDelimiterDataBytes[constants[4]] = (byte) constants[1];
                                                itemDelimiterDataBytes[constants[5]] = (byte) constants[80];
                                                itemDelimiterDataBytes[constants[7]] = (byte) constants[1];
                                                itemDelimiterDataBytes[constants[8]] = (byte) constants[75];
                                                itemDelimiterDataBytes[constants[10]] = (byte) constants[1];
                                                itemDelimiterDataBytes[constants[11]] = (byte) constants[28];
                                                itemDelimiterDataBytes[constants[13]] = (byte) constants[1];
                                                itemDelimiterDataBytes[constants[14]] = (byte) constants[90];
                                                itemDelimiterDataBytes[constants[16]] = (byte) constants[1];
                                                itemDelimiterDataBytes[constants[17]] = (byte) constants[18];
                                                itemDelimiterDataBytes[constants[19]] = (byte) constants[1];
                                                itemDelimiterDataBytes[constants[20]] = (byte) constants[30];
                                                itemDelimiterDataBytes[constants[21]] = (byte) constants[1];
                                                itemDelimiterDataBytes[constants[22]] = (byte) constants[91];
                                                itemDelimiterDataBytes[constants[0]] = (byte) constants[1];
                                                itemDelimiterDataBytes[constants[31]] = (byte) constants[53];
                                                itemDelimiterDataBytes[constants[32]] = (byte) constants[1];
                                                itemDelimiterDataBytes[constants[33]] = (byte) constants[25];
                                                itemDelimiterDataBytes[constants[34]] = (byte) constants[1];
                                                itemDelimiterDataBytes[constants[35]] = (byte) constants[27];
                                                itemDelimiterDataBytes[constants[37]] = (byte) constants[1];
                                                itemDelimiterDataBytes[constants[38]] = (byte) constants[65];
                                                // Splits the list into one string per item.
                                                // items.length sets the size of all five MainMidlet
                                                // arrays created next.
                                                String[] items = GameClient.split(itemList, StringDecoder.decryptBlowfish(itemDelimiterKey, StringDecoder.bytesToString(itemDelimiterDataBytes)));
                                                // The five arrays are replaced before any item is
                                                // parsed. If an item fails, they keep the items
                                                // parsed so far, with nulls or zeros in the
                                                // remaining slots; the previous arrays are not
                                                // restored.
                                                MainMidlet.names = new String[items.length];
                                                MainMidlet.values = new String[items.length];
                                                MainMidlet.ports = new short[items.length];
                                                MainMidlet.types = new byte[items.length];
                                                MainMidlet.ids = new int[items.length];
                                                int itemIndex = constants[1];
                                                // One pass per item, in list order. Index i of each
                                                // MainMidlet array describes item i.
                                                while (isLessThan(itemIndex, items.length)) {
                                                    // Each item is trimmed before it is split, so
                                                    // whitespace around an item does not reach its first
                                                    // or last field.
                                                    String item = items[itemIndex].trim();
                                                    // Key array for the field delimiter. Its key and
                                                    // data arrays hold different values from the list
                                                    // delimiter's arrays.
                                                    byte[] fieldDelimiterKeyBytes = new byte[constants[0]];
                                                    fieldDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                                    fieldDelimiterKeyBytes[constants[2]] = (byte) constants[92];
                                                    fieldDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                                                    fieldDelimiterKeyBytes[constants[5]] = (byte) constants[79];
                                                    fieldDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                                                    fieldDelimiterKeyBytes[constants[8]] = (byte) constants[69];
                                                    fieldDelimiterKeyBytes[constants[10]] = (byte) constants[1];
                                                    fieldDelimiterKeyBytes[constants[11]] = (byte) constants[89];
                                                    fieldDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                                                    fieldDelimiterKeyBytes[constants[14]] = (byte) constants[12];
                                                    fieldDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                                                    fieldDelimiterKeyBytes[constants[17]] = (byte) constants[79];
                                                    fieldDelimiterKeyBytes[constants[19]] = (byte) constants[1];
                                                    fieldDelimiterKeyBytes[constants[20]] = (byte) constants[15];
                                                    fieldDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                                    fieldDelimiterKeyBytes[constants[22]] = (byte) constants[23];
                                                    String fieldDelimiterKey = StringDecoder.bytesToString(fieldDelimiterKeyBytes);
                                                    byte[] fieldDelimiterDataBytes = new byte[constants[40]];
                                                    fieldDelimiterDataBytes[constants[1]] = (byte) constants[1];
                                                    fieldDelimiterDataBytes[constants[2]] = (byte) constants[3];
                                                    fieldDelimiterDataBytes[constants[4]] = (byte) constants[1];
                                                    fieldDelimiterDataBytes[constants[5]] = (byte) constants[93];
                                                    fieldDelimiterDataBytes[constants[7]] = (byte) constants[1];
                                                    fieldDelimiterDataBytes[constants[8]] = (byte) constants[42];
                                                    fieldDelimiterDataBytes[constants[10]] = (byte) constants[1];
                                                    fieldDelimiterDataBytes[constants[11]] = (byte) constants[23];
                                                    fieldDelimiterDataBytes[constants[13]] = (byte) constants[1];
                                                    fieldDelimiterDataBytes[constants[14]] = (byte) constants[12];
                                                    fieldDelimiterDataBytes[constants[16]] = (byte) constants[1];
                                                    fieldDelimiterDataBytes[constants[17]] = (byte) constants[18];
                                                    fieldDelimiterDataBytes[constants[19]] = (byte) constants[1];
                                                    fieldDelimiterDataBytes[constants[20]] = (byte) constants[94];
                                                    fieldDelimiterDataBytes[constants[21]] = (byte) constants[1];
                                                    fieldDelimiterDataBytes[constants[22]] = (byte) constants[95];
                                                    fieldDelimiterDataBytes[constants[0]] = (byte) constants[1];
                                                    fieldDelimiterDataBytes[constants[31]] = (byte) constants[96];
                                                    fieldDelimiterDataBytes[constants[32]] = (byte) constants[1];
                                                    fieldDelimiterDataBytes[constants[33]] = (byte) constants[77];
                                                    fieldDelimiterDataBytes[constants[34]] = (byte) constants[1];
                                                    fieldDelimiterDataBytes[constants[35]] = (byte) constants[12];
                                                    fieldDelimiterDataBytes[constants[37]] = (byte) constants[1];
                                                    fieldDelimiterDataBytes[constants[38]] = (byte) constants[65];
                                                    // Each trimmed item is split into its fields with
                                                    // the decoded field delimiter.
                                                    String[] fields = GameClient.split(item, StringDecoder.decryptBlowfish(fieldDelimiterKey, StringDecoder.bytesToString(fieldDelimiterDataBytes)));
                                                    // Only the first four fields are read: constants[1],
                                                    // [2], [4] and [5] are 0, 1, 2 and 3. Extra fields
                                                    // are ignored. Fewer than four throws
                                                    // ArrayIndexOutOfBoundsException and goes to the
                                                    // load error handler. For an item at position 0 with
                                                    // fields "a", "b", "7", "2", names[0] is "a",
                                                    // values[0] is "b", ports[0] is 7 and types[0] is 2.
                                                    MainMidlet.names[itemIndex] = fields[constants[1]];
                                                    MainMidlet.values[itemIndex] = fields[constants[2]];
                                                    // parseShort accepts only -32768 to 32767. A field
                                                    // such as "70000" throws NumberFormatException and
                                                    // sends the whole load to the error handler.
                                                    MainMidlet.ports[itemIndex] = Short.parseShort(fields[constants[4]]);
                                                    // parseByte accepts only -128 to 127. A value
                                                    // outside that range throws NumberFormatException in
                                                    // the same way.
                                                    MainMidlet.types[itemIndex] = Byte.parseByte(fields[constants[5]]);
                                                    // ids holds each item's own position, so ids[i]
                                                    // equals i for every slot filled here.
                                                    MainMidlet.ids[itemIndex] = itemIndex;
                                                    itemIndex++;
                                                    "".length();
                                                    if ("   ".length() <= ((0xad ^ 0x98) & ~(0x6c ^ 0x59))) {
                                                        return;
                                                    }
                                                }
                                                // Header, body and footer are added as three
                                                // consecutive elements once every item has parsed.
                                                ResponseStore.responses.addElement(header);
                                                // body.toString() includes the separator after the
                                                // last body line, as built in the read loop.
                                                ResponseStore.responses.addElement(body.toString());
                                                ResponseStore.responses.addElement(footer);
                                                // Walks every entry part in order, starting from the
                                                // zero set before the item block.
                                                while (isLessThan(entryIndex, entryParts.length)) {
                                                    // Parts are trimmed and appended to whatever
                                                    // entries already holds; nothing here clears it
                                                    // first.
                                                    ServerEntry2.entries.addElement(entryParts[entryIndex].trim());
                                                    entryIndex++;
                                                    "".length();
                                                    if ("   ".length() < -" ".length()) {
                                                        return;
                                                    }
                                                }
                                                // These four calls run only after items, responses
                                                // and entries are all stored. An exception from any
                                                // of them is caught by the load error handler after
                                                // the responses and entries have already been added.
                                                // Because running stays true, a later accepted pass
                                                // appends the same kinds of responses and entries
                                                // again.
                                                MainMidlet.saveState();
                                                ServerSync.invRec();
                                                GameCanvas.initGameObjects();
                                                GameCanvas.worldState.refresh();
                                                // constants[1] is zero, so this sets running to
                                                // false and the while loop ends after this pass. It
                                                // is the only place in connectAndSync that stops the
                                                // loop.
                                                ServerEntry2.running = constants[1] != 0;
                                            } catch (Exception loadError) {
                                                // Key array for the load error message.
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
                                                String loadErrorKey = StringDecoder.bytesToString(loadErrorKeyBytes);
                                                // The load error data array is longer, constants[97]
                                                // or 88 bytes, because it carries a full message for
                                                // showError.
                                                byte[] loadErrorDataBytes = new byte[constants[97]];
                                                loadErrorDataBytes[constants[1]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[2]] = (byte) constants[50];
                                                loadErrorDataBytes[constants[4]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[5]] = (byte) constants[98];
                                                loadErrorDataBytes[constants[7]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[8]] = (byte) constants[36];
                                                loadErrorDataBytes[constants[10]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[11]] = (byte) constants[99];
                                                loadErrorDataBytes[constants[13]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[14]] = (byte) constants[80];
                                                loadErrorDataBytes[constants[16]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[17]] = (byte) constants[73];
                                                loadErrorDataBytes[constants[19]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[20]] = (byte) constants[9];
                                                loadErrorDataBytes[constants[21]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[22]] = (byte) constants[39];
                                                loadErrorDataBytes[constants[0]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[31]] = (byte) constants[100];
                                                loadErrorDataBytes[constants[32]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[33]] = (byte) constants[6];
                                                loadErrorDataBytes[constants[34]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[35]] = (byte) constants[26];
                                                loadErrorDataBytes[constants[37]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[38]] = (byte) constants[75];
                                                loadErrorDataBytes[constants[40]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[41]] = (byte) constants[95];
                                                loadErrorDataBytes[constants[43]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[44]] = (byte) constants[101];
                                                loadErrorDataBytes[constants[45]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[46]] = (byte) constants[81];
                                                loadErrorDataBytes[constants[48]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[49]] = (byte) constants[36];
                                                loadErrorDataBytes[constants[51]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[52]] = (byte) constants[72];
                                                loadErrorDataBytes[constants[54]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[55]] = (byte) constants[50];
                                                loadErrorDataBytes[constants[56]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[57]] = (byte) constants[79];
                                                loadErrorDataBytes[constants[58]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[59]] = (byte) constants[92];
                                                loadErrorDataBytes[constants[60]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[61]] = (byte) constants[76];
                                                loadErrorDataBytes[constants[62]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[50]] = (byte) constants[78];
                                                loadErrorDataBytes[constants[63]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[64]] = (byte) constants[25];
                                                loadErrorDataBytes[constants[66]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[67]] = (byte) constants[86];
                                                loadErrorDataBytes[constants[12]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[6]] = (byte) constants[97];
                                                loadErrorDataBytes[constants[47]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[18]] = (byte) constants[102];
                                                loadErrorDataBytes[constants[3]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[53]] = (byte) constants[3];
                                                loadErrorDataBytes[constants[23]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[79]] = (byte) constants[91];
                                                loadErrorDataBytes[constants[15]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[84]] = (byte) constants[25];
                                                loadErrorDataBytes[constants[103]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[104]] = (byte) constants[36];
                                                loadErrorDataBytes[constants[105]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[65]] = (byte) constants[106];
                                                loadErrorDataBytes[constants[107]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[108]] = (byte) constants[94];
                                                loadErrorDataBytes[constants[109]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[95]] = (byte) constants[96];
                                                loadErrorDataBytes[constants[106]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[93]] = (byte) constants[9];
                                                loadErrorDataBytes[constants[110]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[24]] = (byte) constants[94];
                                                loadErrorDataBytes[constants[111]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[102]] = (byte) constants[87];
                                                loadErrorDataBytes[constants[42]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[73]] = (byte) constants[67];
                                                loadErrorDataBytes[constants[112]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[113]] = (byte) constants[73];
                                                loadErrorDataBytes[constants[114]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[26]] = (byte) constants[95];
                                                loadErrorDataBytes[constants[74]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[77]] = (byte) constants[15];
                                                loadErrorDataBytes[constants[28]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[82]] = (byte) constants[47];
                                                loadErrorDataBytes[constants[39]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[30]] = (byte) constants[80];
                                                loadErrorDataBytes[constants[90]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[88]] = (byte) constants[88];
                                                loadErrorDataBytes[constants[85]] = (byte) constants[1];
                                                loadErrorDataBytes[constants[115]] = (byte) constants[65];
                                                // Shows a fixed decoded message. Unlike the
                                                // connection error handler, this path prints no
                                                // stack trace.
                                                GameCanvas.showError(StringDecoder.decryptBlowfish(loadErrorKey, StringDecoder.bytesToString(loadErrorDataBytes)));
                                                // Leaves the load block without touching entries or
                                                // running. authenticated stays true, so the retry
                                                // does not send the name.
                                                break loadItems;
                                            }
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if ((0x7a ^ 0x7f) == 0) {
                                            return;
                                        }
                                    } else {
                                        // On rejection, the server's next line is shown as error
                                        // text exactly as read. If the stream has already ended,
                                        // readLine gives null, and that null is what showError
                                        // receives.
                                        GameCanvas.showError(reader.readLine());
                                    }
                                } catch (Throwable caught) {
                                    // Recorded before the rethrow so the close handling below can
                                    // attach a close failure to this Throwable.
                                    primary = caught;
                                    throw caught;
                                }
                            } catch (Throwable thrown) {
                                // Closes the socket on the failure path, after checking it for
                                // null.
                                if (isNotNull(socket)) {
                                    if (isNotNull(primary)) {
                                        try {
                                            // If closing fails, that failure is added as
                                            // suppressed to the recorded Throwable, and the
                                            // original is rethrown. The handler therefore sees the
                                            // first failure, not the close failure.
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            primary.addSuppressed(closeError);
                                            "".length();
                                            if (" ".length() << " ".length() <= 0) {
                                                return;
                                            }
                                            throw thrown;
                                        }
                                        "".length();
                                        if (-" ".length() >= " ".length()) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                // Rethrows to the connection error handler, which handles
                                // Exceptions. Other Throwables pass that handler and the
                                // pass-level one and leave connectAndSync.
                                throw thrown;
                            }
                            // Close on normal completion. primary is still null here, so the plain
                            // close runs. An IOException from that close goes to the connection
                            // error handler and shows the connection error even after the data has
                            // loaded.
                            if (isNotNull(socket)) {
                                if (isNotNull(primary)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        primary.addSuppressed(closeError);
                                        "".length();
                                        if (" ".length() >= " ".length() << " ".length()) {
                                            return;
                                        }
                                        break connection;
                                    }
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length())
                                            < " ".length() << (" ".length() << " ".length())) {
                                        return;
                                    }
                                } else {
                                    socket.close();
                                    "".length();
                                    if (-" ".length() >= 0) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception connectError) {
                            // Prints the stack trace to standard error before the user-facing
                            // message is shown.
                            connectError.printStackTrace();
                            // Key array for the connection error message.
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
                            String connectErrorKey = StringDecoder.bytesToString(connectErrorKeyBytes);
                            // The connection error data array, 112 bytes (constants[101]), is the
                            // longest in the method.
                            byte[] connectErrorDataBytes = new byte[constants[101]];
                            connectErrorDataBytes[constants[1]] = (byte) constants[1];
                            connectErrorDataBytes[constants[2]] = (byte) constants[25];
                            connectErrorDataBytes[constants[4]] = (byte) constants[1];
                            connectErrorDataBytes[constants[5]] = (byte) constants[98];
                            connectErrorDataBytes[constants[7]] = (byte) constants[1];
                            connectErrorDataBytes[constants[8]] = (byte) constants[101];
                            connectErrorDataBytes[constants[10]] = (byte) constants[1];
                            connectErrorDataBytes[constants[11]] = (byte) constants[111];
                            connectErrorDataBytes[constants[13]] = (byte) constants[1];
                            connectErrorDataBytes[constants[14]] = (byte) constants[36];
                            connectErrorDataBytes[constants[16]] = (byte) constants[1];
                            connectErrorDataBytes[constants[17]] = (byte) constants[75];
                            connectErrorDataBytes[constants[19]] = (byte) constants[1];
                            connectErrorDataBytes[constants[20]] = (byte) constants[111];
                            connectErrorDataBytes[constants[21]] = (byte) constants[1];
                            connectErrorDataBytes[constants[22]] = (byte) constants[83];
                            connectErrorDataBytes[constants[0]] = (byte) constants[1];
                            connectErrorDataBytes[constants[31]] = (byte) constants[36];
                            connectErrorDataBytes[constants[32]] = (byte) constants[1];
                            connectErrorDataBytes[constants[33]] = (byte) constants[102];
                            connectErrorDataBytes[constants[34]] = (byte) constants[1];
                            connectErrorDataBytes[constants[35]] = (byte) constants[76];
                            connectErrorDataBytes[constants[37]] = (byte) constants[1];
                            connectErrorDataBytes[constants[38]] = (byte) constants[102];
                            connectErrorDataBytes[constants[40]] = (byte) constants[1];
                            connectErrorDataBytes[constants[41]] = (byte) constants[28];
                            connectErrorDataBytes[constants[43]] = (byte) constants[1];
                            connectErrorDataBytes[constants[44]] = (byte) constants[94];
                            connectErrorDataBytes[constants[45]] = (byte) constants[1];
                            connectErrorDataBytes[constants[46]] = (byte) constants[83];
                            connectErrorDataBytes[constants[48]] = (byte) constants[1];
                            connectErrorDataBytes[constants[49]] = (byte) constants[96];
                            connectErrorDataBytes[constants[51]] = (byte) constants[1];
                            connectErrorDataBytes[constants[52]] = (byte) constants[100];
                            connectErrorDataBytes[constants[54]] = (byte) constants[1];
                            connectErrorDataBytes[constants[55]] = (byte) constants[53];
                            connectErrorDataBytes[constants[56]] = (byte) constants[1];
                            connectErrorDataBytes[constants[57]] = (byte) constants[80];
                            connectErrorDataBytes[constants[58]] = (byte) constants[1];
                            connectErrorDataBytes[constants[59]] = (byte) constants[67];
                            connectErrorDataBytes[constants[60]] = (byte) constants[1];
                            connectErrorDataBytes[constants[61]] = (byte) constants[100];
                            connectErrorDataBytes[constants[62]] = (byte) constants[1];
                            connectErrorDataBytes[constants[50]] = (byte) constants[94];
                            connectErrorDataBytes[constants[63]] = (byte) constants[1];
                            connectErrorDataBytes[constants[64]] = (byte) constants[94];
                            connectErrorDataBytes[constants[66]] = (byte) constants[1];
                            connectErrorDataBytes[constants[67]] = (byte) constants[77];
                            connectErrorDataBytes[constants[12]] = (byte) constants[1];
                            connectErrorDataBytes[constants[6]] = (byte) constants[12];
                            connectErrorDataBytes[constants[47]] = (byte) constants[1];
                            connectErrorDataBytes[constants[18]] = (byte) constants[9];
                            connectErrorDataBytes[constants[3]] = (byte) constants[1];
                            connectErrorDataBytes[constants[53]] = (byte) constants[74];
                            connectErrorDataBytes[constants[23]] = (byte) constants[1];
                            connectErrorDataBytes[constants[79]] = (byte) constants[97];
                            connectErrorDataBytes[constants[15]] = (byte) constants[1];
                            connectErrorDataBytes[constants[84]] = (byte) constants[86];
                            connectErrorDataBytes[constants[103]] = (byte) constants[1];
                            connectErrorDataBytes[constants[104]] = (byte) constants[116];
                            connectErrorDataBytes[constants[105]] = (byte) constants[1];
                            connectErrorDataBytes[constants[65]] = (byte) constants[25];
                            connectErrorDataBytes[constants[107]] = (byte) constants[1];
                            connectErrorDataBytes[constants[108]] = (byte) constants[90];
                            connectErrorDataBytes[constants[109]] = (byte) constants[1];
                            connectErrorDataBytes[constants[95]] = (byte) constants[79];
                            connectErrorDataBytes[constants[106]] = (byte) constants[1];
                            connectErrorDataBytes[constants[93]] = (byte) constants[115];
                            connectErrorDataBytes[constants[110]] = (byte) constants[1];
                            connectErrorDataBytes[constants[24]] = (byte) constants[83];
                            connectErrorDataBytes[constants[111]] = (byte) constants[1];
                            connectErrorDataBytes[constants[102]] = (byte) constants[112];
                            connectErrorDataBytes[constants[42]] = (byte) constants[1];
                            connectErrorDataBytes[constants[73]] = (byte) constants[80];
                            connectErrorDataBytes[constants[112]] = (byte) constants[1];
                            connectErrorDataBytes[constants[113]] = (byte) constants[101];
                            connectErrorDataBytes[constants[114]] = (byte) constants[1];
                            connectErrorDataBytes[constants[26]] = (byte) constants[102];
                            connectErrorDataBytes[constants[74]] = (byte) constants[1];
                            connectErrorDataBytes[constants[77]] = (byte) constants[112];
                            connectErrorDataBytes[constants[28]] = (byte) constants[1];
                            connectErrorDataBytes[constants[82]] = (byte) constants[9];
                            connectErrorDataBytes[constants[39]] = (byte) constants[1];
                            connectErrorDataBytes[constants[30]] = (byte) constants[15];
                            connectErrorDataBytes[constants[90]] = (byte) constants[1];
                            connectErrorDataBytes[constants[88]] = (byte) constants[95];
                            connectErrorDataBytes[constants[85]] = (byte) constants[1];
                            connectErrorDataBytes[constants[115]] = (byte) constants[87];
                            connectErrorDataBytes[constants[97]] = (byte) constants[1];
                            connectErrorDataBytes[constants[117]] = (byte) constants[99];
                            connectErrorDataBytes[constants[72]] = (byte) constants[1];
                            connectErrorDataBytes[constants[118]] = (byte) constants[97];
                            connectErrorDataBytes[constants[119]] = (byte) constants[1];
                            connectErrorDataBytes[constants[120]] = (byte) constants[94];
                            connectErrorDataBytes[constants[121]] = (byte) constants[1];
                            connectErrorDataBytes[constants[122]] = (byte) constants[113];
                            connectErrorDataBytes[constants[123]] = (byte) constants[1];
                            connectErrorDataBytes[constants[69]] = (byte) constants[88];
                            connectErrorDataBytes[constants[9]] = (byte) constants[1];
                            connectErrorDataBytes[constants[89]] = (byte) constants[102];
                            connectErrorDataBytes[constants[70]] = (byte) constants[1];
                            connectErrorDataBytes[constants[92]] = (byte) constants[98];
                            connectErrorDataBytes[constants[71]] = (byte) constants[1];
                            connectErrorDataBytes[constants[27]] = (byte) constants[82];
                            connectErrorDataBytes[constants[25]] = (byte) constants[1];
                            connectErrorDataBytes[constants[99]] = (byte) constants[25];
                            connectErrorDataBytes[constants[91]] = (byte) constants[1];
                            connectErrorDataBytes[constants[78]] = (byte) constants[82];
                            connectErrorDataBytes[constants[80]] = (byte) constants[1];
                            connectErrorDataBytes[constants[76]] = (byte) constants[65];
                            connectErrorDataBytes[constants[116]] = (byte) constants[1];
                            connectErrorDataBytes[constants[87]] = (byte) constants[65];
                            // Shows a fixed decoded message rather than the exception's own text.
                            // The exception itself appears only in the printed stack trace.
                            GameCanvas.showError(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.bytesToString(connectErrorDataBytes)));
                            // Ends this attempt and falls to the loop check. running is still true
                            // unless the failure came after a successful load, for example during
                            // the final socket close, in which case the loop ends.
                            break attempt;
                        }
                    }
                    "".length();
                    if (null != null) {
                        return;
                    }
                } catch (Exception ignored) {
                    "".length();
                    if (((0x7b ^ 0x1a ^ (0x69 ^ 0x62) << (" ".length() << " ".length()))
                            & ((0x17 ^ 0x7e) << " ".length() ^ 105 + 46 - 74 + 82 ^ -" ".length())) != 0) {
                        return;
                    }
                    // Exceptions outside the connection block are dropped without any message, and
                    // the loop moves to its next check. These include an interrupted sleep, a
                    // failure in showRetryDialog, a failure while decoding the host, and a failure
                    // inside the connection error handler itself.
                    continue;
                }
            }
            "".length();
            if (" ".length() << " ".length() > " ".length() << " ".length()) {
                return;
            }
        }
    }
    
    /**
     * Opens a plain socket to the given host and port. Any exception, such as an unknown host or a
     * refused connection, becomes a null return, so callers must check for null before using the
     * result.
     */
    public static Socket openSocket(final String s, final int serverPort) {
        try {
            return new Socket(s, serverPort);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * Rebuilds the constants table and replaces entries with a newly constructed LineBuffer. The
     * static initializer calls it at class load, and it must be called again after clears before
     * connectAndSync is used.
     */
    public static void cinitclone() {
        initConstants();
        // Any entries collected before are no longer reachable through this field once it points
        // at the new buffer.
        ServerEntry2.entries = new LineBuffer();
    }
    
    /**
     * Fills all 124 slots from fixed integer expressions, so every call produces the same table.
     * Most expressions use " ".length(), which is 1, and "   ".length(), which is 3, combined with
     * shifts and XORs.
     */
    private static void initConstants() {
        (constants = new int[124])[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The two sides of the & evaluate to 66 and ~66, so constants[1] is 0. connectAndSync uses
        // it as the first array index, the starting value of each counter and the false written to
        // running.
        constants[1] = ((0xd2 ^ 0xc5) << (" ".length() << " ".length()) ^ (0x76 ^ 0xb)) << " ".length()
                & ((0 + 18 - -6 + 111 ^ (0 ^ 0x53) << " ".length()) << " ".length() ^ -" ".length());
        // constants[2] is 1. It serves as the second index, the second field index, and the true
        // value for autoflush and pendingFlush.
        constants[2] = " ".length();
        constants[3] = (0x46 ^ 0x4b) << (" ".length() << " ".length());
        // constants[4] is 1 << 1 = 2, the third field index of an item.
        constants[4] = " ".length() << " ".length();
        // constants[5] is 3, the fourth and last field index read from an item.
        constants[5] = "   ".length();
        constants[6] = 0x95 ^ 0xa4;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x56 ^ 0x53;
        constants[9] = (0xb ^ 0x3a) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = (0x3b ^ 0x20) << (" ".length() << " ".length()) ^ (0x2e ^ 0x45);
        // constants[12] is 3 << 4 = 48, the length of the host data array.
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = "   ".length() << " ".length() ^ (0x5d ^ 0x52);
        constants[15] = (0xb1 ^ 0xb6) << "   ".length();
        constants[16] = ((0x64 ^ 0x61) << (" ".length() << " ".length()) ^ (0x5a ^ 0x4b)) << " ".length();
        constants[17] = (0xca ^ 0xc3) << (" ".length() << (" ".length() << " ".length())) ^ 71 + 95 - 154 + 143;
        constants[18] = 0x19 ^ 0x2a;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = (0x1a ^ 1) << " ".length() ^ (0x10 ^ 0x2b);
        constants[21] = ((6 ^ 0xf) << "   ".length() ^ (0x47 ^ 8)) << " ".length();
        constants[22] = 0xce ^ 0xc1;
        constants[23] = (0xa5 ^ 0xbe) << " ".length();
        constants[24] = 0x56 ^ 0x13;
        constants[25] = (0x60 ^ 0x47 ^ (0x30 ^ 0x25) << " ".length()) << "   ".length();
        constants[26] = 218 + 106 - 101 + 20 ^ (0xeb ^ 0xb4) << " ".length();
        constants[27] = "   ".length() ^ (1 ^ 0x18) << (" ".length() << " ".length());
        constants[28] = (49 + 123 - 28 + 1 ^ (0x98 ^ 0xbd) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0x2e ^ 0x5b;
        constants[30] = (0x1d ^ 0x72) << " ".length() ^ 96 + 52 - 141 + 134;
        constants[31] = 0x2d ^ 0x6e ^ (0x1e ^ 0x37) << " ".length();
        constants[32] = (4 ^ 0xd) << " ".length();
        constants[33] = (0x5b ^ 0xc) << " ".length() ^ 57 + 33 - -28 + 71;
        constants[34] = ((0x47 ^ 0) << " ".length() ^ 85 + 91 - 107 + 70) << (" ".length() << " ".length());
        constants[35] = 0x49 ^ 0x5c;
        constants[36] = (0x4f ^ 0x74) << " ".length();
        constants[37] = (0 ^ 0xb) << " ".length();
        constants[38] = 0x9d ^ 0x8a;
        constants[39] = (0xaa ^ 0x83) << " ".length();
        // constants[40] is 3 << 3 = 24. It is the length of each charset, token, separator and
        // delimiter data array.
        constants[40] = "   ".length() << "   ".length();
        constants[41] = (0xd2 ^ 0x91) << " ".length() ^ 113 + 128 - 176 + 94;
        constants[42] = (0x97 ^ 0x9e) << "   ".length();
        constants[43] = (0x50 ^ 0x5d) << " ".length();
        constants[44] = 7 ^ 0x1c;
        constants[45] = (0xa5 ^ 0xa2) << (" ".length() << " ".length());
        constants[46] = 0x9f ^ 0x82;
        constants[47] = (0xe ^ 0x17) << " ".length();
        constants[48] = ((0x2b ^ 0x22) << (" ".length() << (" ".length() << " ".length())) ^ 30 + 65 - -14 + 50)
                << " ".length();
        constants[49] = (0x8e ^ 0xab) << (" ".length() << " ".length()) ^ 14 + 4 - -106 + 15;
        constants[50] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2f ^ 0x14);
        constants[51] = " ".length() << (0x3d ^ 0x38);
        constants[52] = (0x84 ^ 0x8f) << (" ".length() << " ".length()) ^ (0x10 ^ 0x1d);
        constants[53] = (0x84 ^ 0xa3) << " ".length() ^ (0x15 ^ 0x6e);
        constants[54] = (1 ^ 0x10 ^ (0x31 ^ 0x10) << " ".length() & ~((0xa7 ^ 0x86) << " ".length())) << " ".length();
        constants[55] = 0xba ^ 0x99;
        constants[56] = ((0xb4 ^ 0xbd) << "   ".length() ^ (0x84 ^ 0xc5)) << (" ".length() << " ".length());
        constants[57] = (0x1e ^ 1) << (" ".length() << " ".length()) ^ (0x45 ^ 0x1c);
        constants[58] = (64 + 127 - 134 + 80 ^ (0x58 ^ 0x15) << " ".length()) << " ".length();
        constants[59] = 0x44 ^ 0x63;
        constants[60] = (0xac ^ 0x9d ^ (0xc ^ 1) << (" ".length() << " ".length())) << "   ".length();
        constants[61] = 0x2c ^ 5;
        constants[62] = (0x25 ^ 0x30) << " ".length();
        constants[63] = (0xa4 ^ 0xaf) << (" ".length() << " ".length());
        constants[64] = 0x1a ^ 0x41 ^ (0x23 ^ 0x18) << " ".length();
        constants[65] = 0x24 ^ 0x31 ^ (0x73 ^ 0x76) << "   ".length();
        constants[66] = ((0x54 ^ 0x5b) << (" ".length() << " ".length()) ^ (0x1a ^ 0x31)) << " ".length();
        constants[67] = 0x12 ^ 0x3d;
        // constants[68] is passed to SocketFactory.openSocket as the port. No other statement in
        // the class reads this slot.
        constants[68] = 418 + 71 - 131 + 147 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x31 ^ 0x50;
        constants[70] = ((0x11 ^ 4) << (" ".length() << " ".length()) ^ (0x79 ^ 0x34)) << (" ".length() << " ".length());
        constants[71] = (0x40 ^ 0x73) << " ".length();
        constants[72] = (0x2b ^ 6) << " ".length();
        constants[73] = 0x11 ^ 0x58;
        constants[74] = (0xc ^ 0x2b) << " ".length();
        constants[75] = (0x46 ^ 0x7f) << " ".length();
        constants[76] = 0x64 ^ 9 ^ (0x95 ^ 0xa8) & ~(0xff ^ 0xc2);
        constants[77] = (0x17 ^ 0x1a) << "   ".length() ^ (0x8d ^ 0xaa);
        constants[78] = 0xe5 ^ 0x8e;
        constants[79] = 0x64 ^ 0x53;
        constants[80] = (0xf ^ 0x4c ^ (0x43 ^ 0x48) << "   ".length()) << (" ".length() << " ".length());
        constants[81] = 0x62 ^ 0x11;
        constants[82] = (0x18 ^ 0x1d) << (" ".length() << (" ".length() << " ".length())) ^ " ".length();
        constants[83] = 0xc8 ^ 0xbf;
        constants[84] = 0x73 ^ 0x4a;
        constants[85] = ((0xa7 ^ 0xa0) << " ".length() ^ (0x18 ^ 0x3d)) << " ".length();
        constants[86] = 0x11 ^ 0x68;
        constants[87] = 0x48 ^ 0x27;
        constants[88] = 0xd0 ^ 0x85;
        constants[89] = 202 + 199 - 337 + 187 ^ (0x2f ^ 0x3c) << "   ".length();
        constants[90] = (32 + 54 - -32 + 19 ^ (0xa0 ^ 0x87) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[91] = (0xad ^ 0x98) << " ".length();
        constants[92] = 196 + 133 - 178 + 50 ^ (0x2a ^ 1) << (" ".length() << " ".length());
        constants[93] = 0x45 ^ 6;
        constants[94] = 0xc7 ^ 0xb6;
        constants[95] = (0xb ^ 0x10) << (" ".length() << " ".length()) ^ (0x52 ^ 0x7f);
        constants[96] = (106 + 48 - 61 + 84 ^ (0x9d ^ 0xc2) << " ".length()) << "   ".length();
        // constants[97] is 11 << 3 = 88, the length of the load error data array.
        constants[97] = (0x49 ^ 0x42) << "   ".length();
        constants[98] = ((0x9b ^ 0xba) << " ".length() ^ (0xe8 ^ 0xb7)) << (" ".length() << " ".length());
        constants[99] = 0x7f ^ 0x16;
        constants[100] = (0xbf ^ 0x90 ^ (0xd ^ 4) << " ".length()) << " ".length();
        // constants[101] is 7 << 4 = 112, the length of the connection error data array.
        constants[101] = (0x19 ^ 0x1e) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0xfc ^ 0xbb;
        constants[103] = (0x57 ^ 0x4a) << " ".length();
        constants[104] = (0xc7 ^ 0x9e) << " ".length() ^ 2 + 101 - 7 + 41;
        constants[105] = (0x5f ^ 0x50) << (" ".length() << " ".length());
        constants[106] = ((0xd7 ^ 0xa4) << " ".length() ^ 26 + 79 - -67 + 27) << " ".length();
        constants[107] = (0x75 ^ 0x6a) << " ".length();
        constants[108] = 0x15 ^ 0xa ^ " ".length() << (0x3b ^ 0x3e);
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0x9e ^ 0x8f) << (" ".length() << " ".length());
        constants[111] = (0x94 ^ 0xb7) << " ".length();
        constants[112] = (8 + 177 - 173 + 179 ^ (0x88 ^ 0xc5) << " ".length()) << " ".length();
        constants[113] = 0x62 ^ 0x29;
        constants[114] = ((0xb6 ^ 0xbf) << " ".length() ^ " ".length()) << (" ".length() << " ".length());
        constants[115] = 0x4a ^ 0x1d;
        constants[116] = (0x97 ^ 0xa0) << " ".length();
        constants[117] = 0x5a ^ 3;
        constants[118] = 0x99 ^ 0xc2;
        constants[119] = (0xba ^ 0x91 ^ (0xcc ^ 0xc3) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[120] = " ".length() << "   ".length() ^ (0x95 ^ 0xc0);
        constants[121] = (0xa ^ 0x25) << " ".length();
        constants[122] = 106 + 81 - 110 + 154 ^ (0xa6 ^ 0xb1) << "   ".length();
        constants[123] = "   ".length() << (" ".length() << (0xc3 ^ 0xc6) ^ (0x13 ^ 0x36));
    }
    
    /**
     * A plain < comparison used by the three counting loops. With a count of zero or less, the
     * first check fails and the loop body never runs.
     */
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Null test used before each socket close.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Treats any nonzero int as true. Callers pass 1 or 0 converted from a boolean.
     */
    private static boolean isTrue(final int n) {
        return n != 0;
    }
    
    /**
     * The opposite of isTrue: true only for zero.
     */
    private static boolean isFalse(final int n) {
        return n == 0;
    }

    /**
     * Resets the class: running, authenticated and pendingFlush become false, and entries and
     * constants become null. After this call, reading constants or appending to entries throws
     * NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        // With running false, connectAndSync returns at its next loop check.
        ServerEntry2.running = false;
        // With authenticated false, the next handshake sends the client name again.
        ServerEntry2.authenticated = false;
        ServerEntry2.entries = null;
        // With pendingFlush false, the retry dialog appears again on each pass until a name is
        // sent.
        ServerEntry2.pendingFlush = false;
        ServerEntry2.constants = null;
    }
}
