/*
 * Runs a client loop that keeps reconnecting to one server until it has applied the server's data.
 * Each pass opens a socket, sends a greeting line and compares the server's first reply with an
 * expected text. On a match it reads a fixed sequence of lines into ServerInfo.lines, the shared
 * queue and the EntryTable arrays, then refreshes the game view. The host, the stream charset, the
 * expected reply, the separators and the error messages are each rebuilt from the int table filled
 * by initConstants and passed through Decoder.bytesToString and Decoder.decryptBlowfish. State
 * lives in static fields: running drives the loop, authenticated and greeted track the handshake,
 * and the static initializer must have filled the table and queue before runClient starts.
 * Exceptions in a pass are reported through GameCanvas.showError or skipped, and the loop retries
 * after its pause.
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
 * Everything the connection loop uses is static, so all callers share one running flag, one queue
 * and one constants table. The instance fields below are separate per object, and none of the
 * static methods shown here reads or writes them.
 */
public final class ConnectionClient2 {

    public int timeout;
    public String address = "";
    public int retryDelay;
    public Post peer;
    public int status;
    /**
     * Loop condition for runClient, checked once at the top of each pass. It is changed only after
     * a complete successful pass and by clears. Callers must set it to true before calling
     * runClient, or the loop body never runs.
     */
    public static boolean running;
    /**
     * True once the server's reply has matched the expected text. It is reset before each
     * handshake, since every pass opens a new connection.
     */
    public static boolean authenticated;
    /**
     * Shared list that each successful pass appends trimmed items to, split out of the server's
     * queue line. It is created by initState and set to null by clears, so a pass that reaches the
     * queue step after clears would fail on a null reference.
     */
    public static ServerLink6 queue;
    /**
     * Set right after the greeting line is written and read at the top of every pass. While it is
     * false, each pass calls GameCanvas.showRetry before pausing.
     */
    public static boolean greeted;
    // Numeric constants used to build the encoded strings below
    private static int[] constants;

    static {
        // Registers the class first, then fills the constants table and queue. Both steps run
        // once, when the class is first initialized, before any static method here can run.
        Static.regClass(1);
        // Must come before any use of runClient, because every string the loop builds indexes into
        // constants and every successful pass appends to queue.
        initState();
    }

    /**
     * Blocks the calling thread until running becomes false. It is meant to run on its own thread.
     * Each pass pauses, rebuilds the host from the table, connects, exchanges lines and either
     * applies the server data, which ends the loop, or shows an error and repeats. An Error,
     * unlike an Exception, is not caught by either handler and ends the method.
     */
    public static void runClient() {
        // Keep reconnecting until the server data has been received and applied
        while (ConnectionClient2.running) {
            try {
                // isZero on the flag converted to 1 or 0 is true exactly when greeted is false. So
                // the retry screen is shown on every pass until a greeting line has been written
                // at least once.
                if (isZero(ConnectionClient2.greeted ? 1 : 0)) {
                    GameCanvas.showRetry();
                }
                // Waits 3120 ms before every attempt, including the first. Failed passes therefore
                // retry at that rate rather than spinning. An interrupt throws
                // InterruptedException, which the outer catch swallows, and the loop continues.
                Thread.sleep(3120L);
                // The host text is rebuilt on every pass. A byte array whose length comes from the
                // table is filled slot by slot, with both index and value read from constants, and
                // then turned into a String. If constants is null after clears, this line throws,
                // and the outer catch swallows the error.
                final byte[] hostBytes = new byte[ConnectionClient2.constants[0]];
                hostBytes[ConnectionClient2.constants[1]] = (byte)ConnectionClient2.constants[1];
                hostBytes[ConnectionClient2.constants[2]] = (byte)ConnectionClient2.constants[3];
                hostBytes[ConnectionClient2.constants[4]] = (byte)ConnectionClient2.constants[1];
                hostBytes[ConnectionClient2.constants[5]] = (byte)ConnectionClient2.constants[6];
                hostBytes[ConnectionClient2.constants[7]] = (byte)ConnectionClient2.constants[1];
                hostBytes[ConnectionClient2.constants[8]] = (byte)ConnectionClient2.constants[9];
                hostBytes[ConnectionClient2.constants[10]] = (byte)ConnectionClient2.constants[1];
                hostBytes[ConnectionClient2.constants[11]] = (byte)ConnectionClient2.constants[12];
                hostBytes[ConnectionClient2.constants[13]] = (byte)ConnectionClient2.constants[1];
                hostBytes[ConnectionClient2.constants[14]] = (byte)ConnectionClient2.constants[15];
                hostBytes[ConnectionClient2.constants[16]] = (byte)ConnectionClient2.constants[1];
                hostBytes[ConnectionClient2.constants[17]] = (byte)ConnectionClient2.constants[18];
                hostBytes[ConnectionClient2.constants[19]] = (byte)ConnectionClient2.constants[1];
                hostBytes[ConnectionClient2.constants[20]] = (byte)ConnectionClient2.constants[18];
                hostBytes[ConnectionClient2.constants[21]] = (byte)ConnectionClient2.constants[1];
                hostBytes[ConnectionClient2.constants[22]] = (byte)ConnectionClient2.constants[23];
                // The data string and the key string built next are both needed by
                // Decoder.decryptBlowfish, and only its return value is used as the host name.
                final String hostData = Decoder.bytesToString(hostBytes);
                // The key array uses a different table entry for its length than the data array
                // and fills more slots. Each slot pair again takes its index and value from
                // constants, so changing any table entry changes every string that uses it.
                final byte[] hostKeyBytes = new byte[ConnectionClient2.constants[12]];
                hostKeyBytes[ConnectionClient2.constants[1]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[2]] = (byte)ConnectionClient2.constants[24];
                hostKeyBytes[ConnectionClient2.constants[4]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[5]] = (byte)ConnectionClient2.constants[25];
                hostKeyBytes[ConnectionClient2.constants[7]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[8]] = (byte)ConnectionClient2.constants[26];
                hostKeyBytes[ConnectionClient2.constants[10]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[11]] = (byte)ConnectionClient2.constants[27];
                hostKeyBytes[ConnectionClient2.constants[13]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[14]] = (byte)ConnectionClient2.constants[28];
                hostKeyBytes[ConnectionClient2.constants[16]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[17]] = (byte)ConnectionClient2.constants[29];
                hostKeyBytes[ConnectionClient2.constants[19]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[20]] = (byte)ConnectionClient2.constants[30];
                hostKeyBytes[ConnectionClient2.constants[21]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[22]] = (byte)ConnectionClient2.constants[23];
                hostKeyBytes[ConnectionClient2.constants[0]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[31]] = (byte)ConnectionClient2.constants[15];
                hostKeyBytes[ConnectionClient2.constants[32]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[33]] = (byte)ConnectionClient2.constants[3];
                hostKeyBytes[ConnectionClient2.constants[34]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[35]] = (byte)ConnectionClient2.constants[36];
                hostKeyBytes[ConnectionClient2.constants[37]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[38]] = (byte)ConnectionClient2.constants[39];
                hostKeyBytes[ConnectionClient2.constants[40]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[41]] = (byte)ConnectionClient2.constants[42];
                hostKeyBytes[ConnectionClient2.constants[43]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[44]] = (byte)ConnectionClient2.constants[36];
                hostKeyBytes[ConnectionClient2.constants[45]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[46]] = (byte)ConnectionClient2.constants[47];
                hostKeyBytes[ConnectionClient2.constants[48]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[49]] = (byte)ConnectionClient2.constants[50];
                hostKeyBytes[ConnectionClient2.constants[51]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[52]] = (byte)ConnectionClient2.constants[53];
                hostKeyBytes[ConnectionClient2.constants[54]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[55]] = (byte)ConnectionClient2.constants[28];
                hostKeyBytes[ConnectionClient2.constants[56]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[57]] = (byte)ConnectionClient2.constants[42];
                hostKeyBytes[ConnectionClient2.constants[58]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[59]] = (byte)ConnectionClient2.constants[6];
                hostKeyBytes[ConnectionClient2.constants[60]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[61]] = (byte)ConnectionClient2.constants[36];
                hostKeyBytes[ConnectionClient2.constants[62]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[50]] = (byte)ConnectionClient2.constants[27];
                hostKeyBytes[ConnectionClient2.constants[63]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[64]] = (byte)ConnectionClient2.constants[65];
                hostKeyBytes[ConnectionClient2.constants[66]] = (byte)ConnectionClient2.constants[1];
                hostKeyBytes[ConnectionClient2.constants[67]] = (byte)ConnectionClient2.constants[65];
                // The decrypted text is the host argument for SocketHelper.createSocket. A table
                // entry that yields a wrong host only shows up as a connect failure in the catch
                // further down.
                final String host = Decoder.decryptBlowfish(hostData, Decoder.bytesToString(hostKeyBytes));
                // The port is taken straight from the table as an int, with no decoding step, and
                // is reused unchanged on every pass.
                final int port = ConnectionClient2.constants[68];

                // Covers connecting and the whole exchange. Any Exception thrown inside, including
                // ones rethrown from the inner catch, lands in the handler that prints the stack
                // trace and shows the connect error message.
                try {
                    // The result is checked for null only in the finally block. If createSocket
                    // returns null, the next getOutputStream call throws, and that exception flows
                    // to the connect error handler.
                    final Socket socket = SocketHelper.createSocket(host, port);

                    // Holds the first Throwable from the exchange, so that the finally block can
                    // tell an exceptional exit from a normal one. On an exceptional exit it
                    // attaches close errors to that Throwable instead of letting them replace it.
                    Throwable failure = null;
                    try {
                        // Obtained before the charset strings are built, so a socket that failed
                        // after connecting makes the pass stop here before any text is sent.
                        final OutputStream outputStream = socket.getOutputStream();
                        // The writer charset bytes and key bytes below are filled exactly like the
                        // reader's further down, index for index. So both directions of the
                        // connection decode to the same charset name, and a change to one should
                        // be mirrored in the other.
                        final byte[] writerCharsetBytes = new byte[ConnectionClient2.constants[0]];
                        writerCharsetBytes[ConnectionClient2.constants[1]] = (byte)ConnectionClient2.constants[1];
                        writerCharsetBytes[ConnectionClient2.constants[2]] = (byte)ConnectionClient2.constants[18];
                        writerCharsetBytes[ConnectionClient2.constants[4]] = (byte)ConnectionClient2.constants[1];
                        writerCharsetBytes[ConnectionClient2.constants[5]] = (byte)ConnectionClient2.constants[69];
                        writerCharsetBytes[ConnectionClient2.constants[7]] = (byte)ConnectionClient2.constants[1];
                        writerCharsetBytes[ConnectionClient2.constants[8]] = (byte)ConnectionClient2.constants[70];
                        writerCharsetBytes[ConnectionClient2.constants[10]] = (byte)ConnectionClient2.constants[1];
                        writerCharsetBytes[ConnectionClient2.constants[11]] = (byte)ConnectionClient2.constants[18];
                        writerCharsetBytes[ConnectionClient2.constants[13]] = (byte)ConnectionClient2.constants[1];
                        writerCharsetBytes[ConnectionClient2.constants[14]] = (byte)ConnectionClient2.constants[12];
                        writerCharsetBytes[ConnectionClient2.constants[16]] = (byte)ConnectionClient2.constants[1];
                        writerCharsetBytes[ConnectionClient2.constants[17]] = (byte)ConnectionClient2.constants[18];
                        writerCharsetBytes[ConnectionClient2.constants[19]] = (byte)ConnectionClient2.constants[1];
                        writerCharsetBytes[ConnectionClient2.constants[20]] = (byte)ConnectionClient2.constants[6];
                        writerCharsetBytes[ConnectionClient2.constants[21]] = (byte)ConnectionClient2.constants[1];
                        writerCharsetBytes[ConnectionClient2.constants[22]] = (byte)ConnectionClient2.constants[71];
                        final String writerCharsetData = Decoder.bytesToString(writerCharsetBytes);
                        final byte[] writerCharsetKeyBytes = new byte[ConnectionClient2.constants[40]];
                        writerCharsetKeyBytes[ConnectionClient2.constants[1]] = (byte)ConnectionClient2.constants[1];
                        writerCharsetKeyBytes[ConnectionClient2.constants[2]] = (byte)ConnectionClient2.constants[50];
                        writerCharsetKeyBytes[ConnectionClient2.constants[4]] = (byte)ConnectionClient2.constants[1];
                        writerCharsetKeyBytes[ConnectionClient2.constants[5]] = (byte)ConnectionClient2.constants[72];
                        writerCharsetKeyBytes[ConnectionClient2.constants[7]] = (byte)ConnectionClient2.constants[1];
                        writerCharsetKeyBytes[ConnectionClient2.constants[8]] = (byte)ConnectionClient2.constants[73];
                        writerCharsetKeyBytes[ConnectionClient2.constants[10]] = (byte)ConnectionClient2.constants[1];
                        writerCharsetKeyBytes[ConnectionClient2.constants[11]] = (byte)ConnectionClient2.constants[70];
                        writerCharsetKeyBytes[ConnectionClient2.constants[13]] = (byte)ConnectionClient2.constants[1];
                        writerCharsetKeyBytes[ConnectionClient2.constants[14]] = (byte)ConnectionClient2.constants[74];
                        writerCharsetKeyBytes[ConnectionClient2.constants[16]] = (byte)ConnectionClient2.constants[1];
                        writerCharsetKeyBytes[ConnectionClient2.constants[17]] = (byte)ConnectionClient2.constants[75];
                        writerCharsetKeyBytes[ConnectionClient2.constants[19]] = (byte)ConnectionClient2.constants[1];
                        writerCharsetKeyBytes[ConnectionClient2.constants[20]] = (byte)ConnectionClient2.constants[15];
                        writerCharsetKeyBytes[ConnectionClient2.constants[21]] = (byte)ConnectionClient2.constants[1];
                        writerCharsetKeyBytes[ConnectionClient2.constants[22]] = (byte)ConnectionClient2.constants[76];
                        writerCharsetKeyBytes[ConnectionClient2.constants[0]] = (byte)ConnectionClient2.constants[1];
                        writerCharsetKeyBytes[ConnectionClient2.constants[31]] = (byte)ConnectionClient2.constants[77];
                        writerCharsetKeyBytes[ConnectionClient2.constants[32]] = (byte)ConnectionClient2.constants[1];
                        writerCharsetKeyBytes[ConnectionClient2.constants[33]] = (byte)ConnectionClient2.constants[53];
                        writerCharsetKeyBytes[ConnectionClient2.constants[34]] = (byte)ConnectionClient2.constants[1];
                        writerCharsetKeyBytes[ConnectionClient2.constants[35]] = (byte)ConnectionClient2.constants[78];
                        writerCharsetKeyBytes[ConnectionClient2.constants[37]] = (byte)ConnectionClient2.constants[1];
                        writerCharsetKeyBytes[ConnectionClient2.constants[38]] = (byte)ConnectionClient2.constants[65];
                        final String writerCharsetKey = Decoder.bytesToString(writerCharsetKeyBytes);
                        // The decrypted string is used as a charset name for OutputStreamWriter,
                        // which throws UnsupportedEncodingException if the name is unknown. The
                        // second PrintWriter argument turns on auto-flush when the table entry is
                        // nonzero, and println only reaches the server right away when auto-flush
                        // is on.
                        final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, Decoder.decryptBlowfish(writerCharsetData, writerCharsetKey)), ConnectionClient2.constants[2] != 0);
                        // Read side of the same socket. The reader below decodes it with the same
                        // charset name as the writer, because both byte arrays are filled
                        // identically.
                        final InputStream inputStream = socket.getInputStream();
                        // This copy is rebuilt from the table rather than reusing the writer's
                        // decrypted name, so the table must stay consistent for both readings.
                        final byte[] readerCharsetBytes = new byte[ConnectionClient2.constants[0]];
                        readerCharsetBytes[ConnectionClient2.constants[1]] = (byte)ConnectionClient2.constants[1];
                        readerCharsetBytes[ConnectionClient2.constants[2]] = (byte)ConnectionClient2.constants[18];
                        readerCharsetBytes[ConnectionClient2.constants[4]] = (byte)ConnectionClient2.constants[1];
                        readerCharsetBytes[ConnectionClient2.constants[5]] = (byte)ConnectionClient2.constants[69];
                        readerCharsetBytes[ConnectionClient2.constants[7]] = (byte)ConnectionClient2.constants[1];
                        readerCharsetBytes[ConnectionClient2.constants[8]] = (byte)ConnectionClient2.constants[70];
                        readerCharsetBytes[ConnectionClient2.constants[10]] = (byte)ConnectionClient2.constants[1];
                        readerCharsetBytes[ConnectionClient2.constants[11]] = (byte)ConnectionClient2.constants[18];
                        readerCharsetBytes[ConnectionClient2.constants[13]] = (byte)ConnectionClient2.constants[1];
                        readerCharsetBytes[ConnectionClient2.constants[14]] = (byte)ConnectionClient2.constants[12];
                        readerCharsetBytes[ConnectionClient2.constants[16]] = (byte)ConnectionClient2.constants[1];
                        readerCharsetBytes[ConnectionClient2.constants[17]] = (byte)ConnectionClient2.constants[18];
                        readerCharsetBytes[ConnectionClient2.constants[19]] = (byte)ConnectionClient2.constants[1];
                        readerCharsetBytes[ConnectionClient2.constants[20]] = (byte)ConnectionClient2.constants[6];
                        readerCharsetBytes[ConnectionClient2.constants[21]] = (byte)ConnectionClient2.constants[1];
                        readerCharsetBytes[ConnectionClient2.constants[22]] = (byte)ConnectionClient2.constants[71];
                        final String readerCharsetData = Decoder.bytesToString(readerCharsetBytes);
                        final byte[] readerCharsetKeyBytes = new byte[ConnectionClient2.constants[40]];
                        readerCharsetKeyBytes[ConnectionClient2.constants[1]] = (byte)ConnectionClient2.constants[1];
                        readerCharsetKeyBytes[ConnectionClient2.constants[2]] = (byte)ConnectionClient2.constants[50];
                        readerCharsetKeyBytes[ConnectionClient2.constants[4]] = (byte)ConnectionClient2.constants[1];
                        readerCharsetKeyBytes[ConnectionClient2.constants[5]] = (byte)ConnectionClient2.constants[72];
                        readerCharsetKeyBytes[ConnectionClient2.constants[7]] = (byte)ConnectionClient2.constants[1];
                        readerCharsetKeyBytes[ConnectionClient2.constants[8]] = (byte)ConnectionClient2.constants[73];
                        readerCharsetKeyBytes[ConnectionClient2.constants[10]] = (byte)ConnectionClient2.constants[1];
                        readerCharsetKeyBytes[ConnectionClient2.constants[11]] = (byte)ConnectionClient2.constants[70];
                        readerCharsetKeyBytes[ConnectionClient2.constants[13]] = (byte)ConnectionClient2.constants[1];
                        readerCharsetKeyBytes[ConnectionClient2.constants[14]] = (byte)ConnectionClient2.constants[74];
                        readerCharsetKeyBytes[ConnectionClient2.constants[16]] = (byte)ConnectionClient2.constants[1];
                        readerCharsetKeyBytes[ConnectionClient2.constants[17]] = (byte)ConnectionClient2.constants[75];
                        readerCharsetKeyBytes[ConnectionClient2.constants[19]] = (byte)ConnectionClient2.constants[1];
                        readerCharsetKeyBytes[ConnectionClient2.constants[20]] = (byte)ConnectionClient2.constants[15];
                        readerCharsetKeyBytes[ConnectionClient2.constants[21]] = (byte)ConnectionClient2.constants[1];
                        readerCharsetKeyBytes[ConnectionClient2.constants[22]] = (byte)ConnectionClient2.constants[76];
                        readerCharsetKeyBytes[ConnectionClient2.constants[0]] = (byte)ConnectionClient2.constants[1];
                        readerCharsetKeyBytes[ConnectionClient2.constants[31]] = (byte)ConnectionClient2.constants[77];
                        readerCharsetKeyBytes[ConnectionClient2.constants[32]] = (byte)ConnectionClient2.constants[1];
                        readerCharsetKeyBytes[ConnectionClient2.constants[33]] = (byte)ConnectionClient2.constants[53];
                        readerCharsetKeyBytes[ConnectionClient2.constants[34]] = (byte)ConnectionClient2.constants[1];
                        readerCharsetKeyBytes[ConnectionClient2.constants[35]] = (byte)ConnectionClient2.constants[78];
                        readerCharsetKeyBytes[ConnectionClient2.constants[37]] = (byte)ConnectionClient2.constants[1];
                        readerCharsetKeyBytes[ConnectionClient2.constants[38]] = (byte)ConnectionClient2.constants[65];
                        final String readerCharsetKey = Decoder.bytesToString(readerCharsetKeyBytes);
                        // All server input is read line by line through this reader. Each readLine
                        // call below consumes one line, so the order of the calls defines the
                        // protocol and must match what the server sends.
                        final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Decoder.decryptBlowfish(readerCharsetData, readerCharsetKey)));
                        // The handshake is sent only while authenticated is false. Each pass uses
                        // a new connection, so authenticated is reset first and the handshake is
                        // sent on every pass.
                        ConnectionClient2.authenticated = false;
                        if (isZero(ConnectionClient2.authenticated ? 1 : 0)) {
                            // Sends MenuScreen.handshakeMsg followed by the platform line
                            // separator as one line. This is the only data the client sends in a
                            // pass, and it goes out before any reply is read.
                            writer.println(MenuScreen.handshakeMsg);
                            // The flag takes the value of whether the table entry is nonzero.
                            // After this, the retry screen at the top of the loop is no longer
                            // shown, even if the rest of this pass fails.
                            ConnectionClient2.greeted = (ConnectionClient2.constants[2] != 0);
                        }
                        // Waits for the server's first line. At end of stream readLine returns
                        // null, and trim then throws NullPointerException, which the connect error
                        // handler reports. Surrounding spaces are stripped before the comparison,
                        // so a reply with a trailing space still matches.
                        final String reply = reader.readLine().trim();
                        // The expected reply is rebuilt from the table in the same way as the
                        // host. Only its decrypted value matters, and it is compared with the
                        // trimmed reply just read.
                        final byte[] expectedReplyBytes = new byte[ConnectionClient2.constants[0]];
                        expectedReplyBytes[ConnectionClient2.constants[1]] = (byte)ConnectionClient2.constants[1];
                        expectedReplyBytes[ConnectionClient2.constants[2]] = (byte)ConnectionClient2.constants[23];
                        expectedReplyBytes[ConnectionClient2.constants[4]] = (byte)ConnectionClient2.constants[1];
                        expectedReplyBytes[ConnectionClient2.constants[5]] = (byte)ConnectionClient2.constants[9];
                        expectedReplyBytes[ConnectionClient2.constants[7]] = (byte)ConnectionClient2.constants[1];
                        expectedReplyBytes[ConnectionClient2.constants[8]] = (byte)ConnectionClient2.constants[15];
                        expectedReplyBytes[ConnectionClient2.constants[10]] = (byte)ConnectionClient2.constants[1];
                        expectedReplyBytes[ConnectionClient2.constants[11]] = (byte)ConnectionClient2.constants[23];
                        expectedReplyBytes[ConnectionClient2.constants[13]] = (byte)ConnectionClient2.constants[1];
                        expectedReplyBytes[ConnectionClient2.constants[14]] = (byte)ConnectionClient2.constants[9];
                        expectedReplyBytes[ConnectionClient2.constants[16]] = (byte)ConnectionClient2.constants[1];
                        expectedReplyBytes[ConnectionClient2.constants[17]] = (byte)ConnectionClient2.constants[47];
                        expectedReplyBytes[ConnectionClient2.constants[19]] = (byte)ConnectionClient2.constants[1];
                        expectedReplyBytes[ConnectionClient2.constants[20]] = (byte)ConnectionClient2.constants[79];
                        expectedReplyBytes[ConnectionClient2.constants[21]] = (byte)ConnectionClient2.constants[1];
                        expectedReplyBytes[ConnectionClient2.constants[22]] = (byte)ConnectionClient2.constants[18];
                        final String expectedReplyData = Decoder.bytesToString(expectedReplyBytes);
                        final byte[] expectedReplyKeyBytes = new byte[ConnectionClient2.constants[40]];
                        expectedReplyKeyBytes[ConnectionClient2.constants[1]] = (byte)ConnectionClient2.constants[1];
                        expectedReplyKeyBytes[ConnectionClient2.constants[2]] = (byte)ConnectionClient2.constants[80];
                        expectedReplyKeyBytes[ConnectionClient2.constants[4]] = (byte)ConnectionClient2.constants[1];
                        expectedReplyKeyBytes[ConnectionClient2.constants[5]] = (byte)ConnectionClient2.constants[42];
                        expectedReplyKeyBytes[ConnectionClient2.constants[7]] = (byte)ConnectionClient2.constants[1];
                        expectedReplyKeyBytes[ConnectionClient2.constants[8]] = (byte)ConnectionClient2.constants[81];
                        expectedReplyKeyBytes[ConnectionClient2.constants[10]] = (byte)ConnectionClient2.constants[1];
                        expectedReplyKeyBytes[ConnectionClient2.constants[11]] = (byte)ConnectionClient2.constants[26];
                        expectedReplyKeyBytes[ConnectionClient2.constants[13]] = (byte)ConnectionClient2.constants[1];
                        expectedReplyKeyBytes[ConnectionClient2.constants[14]] = (byte)ConnectionClient2.constants[81];
                        expectedReplyKeyBytes[ConnectionClient2.constants[16]] = (byte)ConnectionClient2.constants[1];
                        expectedReplyKeyBytes[ConnectionClient2.constants[17]] = (byte)ConnectionClient2.constants[29];
                        expectedReplyKeyBytes[ConnectionClient2.constants[19]] = (byte)ConnectionClient2.constants[1];
                        expectedReplyKeyBytes[ConnectionClient2.constants[20]] = (byte)ConnectionClient2.constants[72];
                        expectedReplyKeyBytes[ConnectionClient2.constants[21]] = (byte)ConnectionClient2.constants[1];
                        expectedReplyKeyBytes[ConnectionClient2.constants[22]] = (byte)ConnectionClient2.constants[82];
                        expectedReplyKeyBytes[ConnectionClient2.constants[0]] = (byte)ConnectionClient2.constants[1];
                        expectedReplyKeyBytes[ConnectionClient2.constants[31]] = (byte)ConnectionClient2.constants[77];
                        expectedReplyKeyBytes[ConnectionClient2.constants[32]] = (byte)ConnectionClient2.constants[1];
                        expectedReplyKeyBytes[ConnectionClient2.constants[33]] = (byte)ConnectionClient2.constants[83];
                        expectedReplyKeyBytes[ConnectionClient2.constants[34]] = (byte)ConnectionClient2.constants[1];
                        expectedReplyKeyBytes[ConnectionClient2.constants[35]] = (byte)ConnectionClient2.constants[27];
                        expectedReplyKeyBytes[ConnectionClient2.constants[37]] = (byte)ConnectionClient2.constants[1];
                        expectedReplyKeyBytes[ConnectionClient2.constants[38]] = (byte)ConnectionClient2.constants[65];
                        final String expectedReplyKey = Decoder.bytesToString(expectedReplyKeyBytes);
                        // String.equals is exact and case-sensitive, so the reply must match the
                        // decrypted text character for character after trimming. The result is
                        // stored in the shared flag before the branch, so other code can see it
                        // even if parsing later fails.
                        ConnectionClient2.authenticated = reply.equals(Decoder.decryptBlowfish(expectedReplyData, expectedReplyKey));
                        // Converts the flag to 1 or 0 and tests for nonzero, which is the same as
                        // testing the flag. A mismatch goes to the else branch, where the server's
                        // next line is shown as the error.
                        if (isNonZero(ConnectionClient2.authenticated ? 1 : 0)) {
                            // After a match, the server must send, in order: a first line, a line
                            // count, that many body lines, a last line, the entry line and the
                            // queue line. Reading out of this order would misassign every later
                            // line.
                            final String firstLine = reader.readLine();
                            // Integer.parseInt rejects a null line and any surrounding whitespace
                            // or sign-only text, throwing NumberFormatException. For example, a
                            // count line of " 3" fails here and the connect error handler reports
                            // it. A count of zero or less skips the body loop entirely.
                            final int lineCount = Integer.parseInt(reader.readLine());
                            // Gathers the counted body lines into one string, which is stored as
                            // the middle of the three ServerInfo.lines entries.
                            final StringBuffer sb = new StringBuffer();
                            // The loop index starts at the value held in constants[1] and counts
                            // up to lineCount, so the number of lines read depends on that table
                            // entry as well as on the count.
                            int lineIndex = ConnectionClient2.constants[1];
                            // Reads one line and appends one separator per iteration. For example,
                            // with three iterations and body lines a, b and c, the buffer ends as
                            // a, separator, b, separator, c, separator, with a separator after the
                            // last line too.
                            while (isLess(lineIndex, lineCount)) {
                                // append returns the same StringBuffer, so appended and sb refer
                                // to one object, and the separator added through appended lands in
                                // sb. A null line is appended as the four characters of "null"
                                // rather than throwing.
                                final StringBuffer appended = sb.append(reader.readLine());
                                // The separator is decrypted again on every iteration rather than
                                // once before the loop. The cost grows with lineCount, but the
                                // text added is the same each time.
                                final byte[] separatorBytes = new byte[ConnectionClient2.constants[0]];
                                separatorBytes[ConnectionClient2.constants[1]] = (byte)ConnectionClient2.constants[1];
                                separatorBytes[ConnectionClient2.constants[2]] = (byte)ConnectionClient2.constants[12];
                                separatorBytes[ConnectionClient2.constants[4]] = (byte)ConnectionClient2.constants[1];
                                separatorBytes[ConnectionClient2.constants[5]] = (byte)ConnectionClient2.constants[6];
                                separatorBytes[ConnectionClient2.constants[7]] = (byte)ConnectionClient2.constants[1];
                                separatorBytes[ConnectionClient2.constants[8]] = (byte)ConnectionClient2.constants[9];
                                separatorBytes[ConnectionClient2.constants[10]] = (byte)ConnectionClient2.constants[1];
                                separatorBytes[ConnectionClient2.constants[11]] = (byte)ConnectionClient2.constants[69];
                                separatorBytes[ConnectionClient2.constants[13]] = (byte)ConnectionClient2.constants[1];
                                separatorBytes[ConnectionClient2.constants[14]] = (byte)ConnectionClient2.constants[3];
                                separatorBytes[ConnectionClient2.constants[16]] = (byte)ConnectionClient2.constants[1];
                                separatorBytes[ConnectionClient2.constants[17]] = (byte)ConnectionClient2.constants[79];
                                separatorBytes[ConnectionClient2.constants[19]] = (byte)ConnectionClient2.constants[1];
                                separatorBytes[ConnectionClient2.constants[20]] = (byte)ConnectionClient2.constants[6];
                                separatorBytes[ConnectionClient2.constants[21]] = (byte)ConnectionClient2.constants[1];
                                separatorBytes[ConnectionClient2.constants[22]] = (byte)ConnectionClient2.constants[84];
                                final String separatorData = Decoder.bytesToString(separatorBytes);
                                final byte[] separatorKeyBytes = new byte[ConnectionClient2.constants[40]];
                                separatorKeyBytes[ConnectionClient2.constants[1]] = (byte)ConnectionClient2.constants[1];
                                separatorKeyBytes[ConnectionClient2.constants[2]] = (byte)ConnectionClient2.constants[25];
                                separatorKeyBytes[ConnectionClient2.constants[4]] = (byte)ConnectionClient2.constants[1];
                                separatorKeyBytes[ConnectionClient2.constants[5]] = (byte)ConnectionClient2.constants[85];
                                separatorKeyBytes[ConnectionClient2.constants[7]] = (byte)ConnectionClient2.constants[1];
                                separatorKeyBytes[ConnectionClient2.constants[8]] = (byte)ConnectionClient2.constants[70];
                                separatorKeyBytes[ConnectionClient2.constants[10]] = (byte)ConnectionClient2.constants[1];
                                separatorKeyBytes[ConnectionClient2.constants[11]] = (byte)ConnectionClient2.constants[86];
                                separatorKeyBytes[ConnectionClient2.constants[13]] = (byte)ConnectionClient2.constants[1];
                                separatorKeyBytes[ConnectionClient2.constants[14]] = (byte)ConnectionClient2.constants[79];
                                separatorKeyBytes[ConnectionClient2.constants[16]] = (byte)ConnectionClient2.constants[1];
                                separatorKeyBytes[ConnectionClient2.constants[17]] = (byte)ConnectionClient2.constants[87];
                                separatorKeyBytes[ConnectionClient2.constants[19]] = (byte)ConnectionClient2.constants[1];
                                separatorKeyBytes[ConnectionClient2.constants[20]] = (byte)ConnectionClient2.constants[76];
                                separatorKeyBytes[ConnectionClient2.constants[21]] = (byte)ConnectionClient2.constants[1];
                                separatorKeyBytes[ConnectionClient2.constants[22]] = (byte)ConnectionClient2.constants[28];
                                separatorKeyBytes[ConnectionClient2.constants[0]] = (byte)ConnectionClient2.constants[1];
                                separatorKeyBytes[ConnectionClient2.constants[31]] = (byte)ConnectionClient2.constants[74];
                                separatorKeyBytes[ConnectionClient2.constants[32]] = (byte)ConnectionClient2.constants[1];
                                separatorKeyBytes[ConnectionClient2.constants[33]] = (byte)ConnectionClient2.constants[47];
                                separatorKeyBytes[ConnectionClient2.constants[34]] = (byte)ConnectionClient2.constants[1];
                                separatorKeyBytes[ConnectionClient2.constants[35]] = (byte)ConnectionClient2.constants[88];
                                separatorKeyBytes[ConnectionClient2.constants[37]] = (byte)ConnectionClient2.constants[1];
                                separatorKeyBytes[ConnectionClient2.constants[38]] = (byte)ConnectionClient2.constants[65];
                                final String separatorKey = Decoder.bytesToString(separatorKeyBytes);
                                // The separator goes after each body line, so the stored middle
                                // line keeps a separator between the server's lines and one at its
                                // end.
                                appended.append(Decoder.decryptBlowfish(separatorData, separatorKey));
                                ++lineIndex;
                            }
                            // Read before anything is stored, so that ServerInfo.lines only
                            // receives the three values once all counted lines have been consumed.
                            final String lastLine = reader.readLine();
                            // Three elements are appended per matched reply and nothing here
                            // removes old ones. A pass that matches the reply but later fails adds
                            // three more on the next matched pass.
                            ServerInfo.lines.addElement(firstLine);
                            ServerInfo.lines.addElement(sb.toString());
                            ServerInfo.lines.addElement(lastLine);
                            // The entry line comes before the queue line on the wire, but the
                            // queue line is processed first below. The entry line is parsed inside
                            // its own try, so its errors get a separate message.
                            final String entryLine = reader.readLine();
                            final String queueLine = reader.readLine();
                            // The queue delimiter arrays are filled exactly like the entry
                            // delimiter arrays further down. So the queue line and the entry line
                            // are split on the same decrypted delimiter text.
                            final byte[] delimiterBytes = new byte[ConnectionClient2.constants[0]];
                            delimiterBytes[ConnectionClient2.constants[1]] = (byte)ConnectionClient2.constants[1];
                            delimiterBytes[ConnectionClient2.constants[2]] = (byte)ConnectionClient2.constants[70];
                            delimiterBytes[ConnectionClient2.constants[4]] = (byte)ConnectionClient2.constants[1];
                            delimiterBytes[ConnectionClient2.constants[5]] = (byte)ConnectionClient2.constants[12];
                            delimiterBytes[ConnectionClient2.constants[7]] = (byte)ConnectionClient2.constants[1];
                            delimiterBytes[ConnectionClient2.constants[8]] = (byte)ConnectionClient2.constants[18];
                            delimiterBytes[ConnectionClient2.constants[10]] = (byte)ConnectionClient2.constants[1];
                            delimiterBytes[ConnectionClient2.constants[11]] = (byte)ConnectionClient2.constants[53];
                            delimiterBytes[ConnectionClient2.constants[13]] = (byte)ConnectionClient2.constants[1];
                            delimiterBytes[ConnectionClient2.constants[14]] = (byte)ConnectionClient2.constants[12];
                            delimiterBytes[ConnectionClient2.constants[16]] = (byte)ConnectionClient2.constants[1];
                            delimiterBytes[ConnectionClient2.constants[17]] = (byte)ConnectionClient2.constants[47];
                            delimiterBytes[ConnectionClient2.constants[19]] = (byte)ConnectionClient2.constants[1];
                            delimiterBytes[ConnectionClient2.constants[20]] = (byte)ConnectionClient2.constants[89];
                            delimiterBytes[ConnectionClient2.constants[21]] = (byte)ConnectionClient2.constants[1];
                            delimiterBytes[ConnectionClient2.constants[22]] = (byte)ConnectionClient2.constants[3];
                            final String delimiterData = Decoder.bytesToString(delimiterBytes);
                            final byte[] delimiterKeyBytes = new byte[ConnectionClient2.constants[40]];
                            delimiterKeyBytes[ConnectionClient2.constants[1]] = (byte)ConnectionClient2.constants[1];
                            delimiterKeyBytes[ConnectionClient2.constants[2]] = (byte)ConnectionClient2.constants[18];
                            delimiterKeyBytes[ConnectionClient2.constants[4]] = (byte)ConnectionClient2.constants[1];
                            delimiterKeyBytes[ConnectionClient2.constants[5]] = (byte)ConnectionClient2.constants[80];
                            delimiterKeyBytes[ConnectionClient2.constants[7]] = (byte)ConnectionClient2.constants[1];
                            delimiterKeyBytes[ConnectionClient2.constants[8]] = (byte)ConnectionClient2.constants[75];
                            delimiterKeyBytes[ConnectionClient2.constants[10]] = (byte)ConnectionClient2.constants[1];
                            delimiterKeyBytes[ConnectionClient2.constants[11]] = (byte)ConnectionClient2.constants[28];
                            delimiterKeyBytes[ConnectionClient2.constants[13]] = (byte)ConnectionClient2.constants[1];
                            delimiterKeyBytes[ConnectionClient2.constants[14]] = (byte)ConnectionClient2.constants[90];
                            delimiterKeyBytes[ConnectionClient2.constants[16]] = (byte)ConnectionClient2.constants[1];
                            delimiterKeyBytes[ConnectionClient2.constants[17]] = (byte)ConnectionClient2.constants[18];
                            delimiterKeyBytes[ConnectionClient2.constants[19]] = (byte)ConnectionClient2.constants[1];
                            delimiterKeyBytes[ConnectionClient2.constants[20]] = (byte)ConnectionClient2.constants[30];
                            delimiterKeyBytes[ConnectionClient2.constants[21]] = (byte)ConnectionClient2.constants[1];
                            delimiterKeyBytes[ConnectionClient2.constants[22]] = (byte)ConnectionClient2.constants[91];
                            delimiterKeyBytes[ConnectionClient2.constants[0]] = (byte)ConnectionClient2.constants[1];
                            delimiterKeyBytes[ConnectionClient2.constants[31]] = (byte)ConnectionClient2.constants[53];
                            delimiterKeyBytes[ConnectionClient2.constants[32]] = (byte)ConnectionClient2.constants[1];
                            delimiterKeyBytes[ConnectionClient2.constants[33]] = (byte)ConnectionClient2.constants[25];
                            delimiterKeyBytes[ConnectionClient2.constants[34]] = (byte)ConnectionClient2.constants[1];
                            delimiterKeyBytes[ConnectionClient2.constants[35]] = (byte)ConnectionClient2.constants[27];
                            delimiterKeyBytes[ConnectionClient2.constants[37]] = (byte)ConnectionClient2.constants[1];
                            delimiterKeyBytes[ConnectionClient2.constants[38]] = (byte)ConnectionClient2.constants[65];
                            final String delimiterKey = Decoder.bytesToString(delimiterKeyBytes);
                            // The decrypted text is the delimiter passed to TextUtil.splitOn
                            // together with the queue line. Each resulting piece becomes one queue
                            // item.
                            final String[] queueItems = TextUtil.splitOn(queueLine, Decoder.decryptBlowfish(delimiterData, delimiterKey));
                            // The start index again comes from constants[1], so the pieces added
                            // are those from that position to the end of the array.
                            int queueIndex = ConnectionClient2.constants[1];
                            while (isLess(queueIndex, queueItems.length)) {
                                // Items are trimmed before being added, so spaces around a
                                // delimiter do not reach the queue. Nothing clears the queue
                                // first, so items from earlier matched passes remain.
                                ConnectionClient2.queue.addElement(queueItems[queueIndex].trim());
                                ++queueIndex;
                            }
                            // Cleared before the entry table is parsed. If parsing then fails, the
                            // error is shown with no menu active, and the next pass starts from
                            // that state.
                            GameCanvas.activeMenu = null;
                            // Only entry parsing and the refresh calls are covered. An Exception
                            // here shows the parse error message instead of the connect error, and
                            // leaves running unchanged, so the whole exchange is repeated on the
                            // next pass.
                            try {
                                // Rebuilt from the same table slots as the queue delimiter, so
                                // both lines use one delimiter. Changing one construction without
                                // the other would make the two lines split differently.
                                final byte[] entryDelimiterBytes = new byte[ConnectionClient2.constants[0]];
                                entryDelimiterBytes[ConnectionClient2.constants[1]] = (byte)ConnectionClient2.constants[1];
                                entryDelimiterBytes[ConnectionClient2.constants[2]] = (byte)ConnectionClient2.constants[70];
                                entryDelimiterBytes[ConnectionClient2.constants[4]] = (byte)ConnectionClient2.constants[1];
                                entryDelimiterBytes[ConnectionClient2.constants[5]] = (byte)ConnectionClient2.constants[12];
                                entryDelimiterBytes[ConnectionClient2.constants[7]] = (byte)ConnectionClient2.constants[1];
                                entryDelimiterBytes[ConnectionClient2.constants[8]] = (byte)ConnectionClient2.constants[18];
                                entryDelimiterBytes[ConnectionClient2.constants[10]] = (byte)ConnectionClient2.constants[1];
                                entryDelimiterBytes[ConnectionClient2.constants[11]] = (byte)ConnectionClient2.constants[53];
                                entryDelimiterBytes[ConnectionClient2.constants[13]] = (byte)ConnectionClient2.constants[1];
                                entryDelimiterBytes[ConnectionClient2.constants[14]] = (byte)ConnectionClient2.constants[12];
                                entryDelimiterBytes[ConnectionClient2.constants[16]] = (byte)ConnectionClient2.constants[1];
                                entryDelimiterBytes[ConnectionClient2.constants[17]] = (byte)ConnectionClient2.constants[47];
                                entryDelimiterBytes[ConnectionClient2.constants[19]] = (byte)ConnectionClient2.constants[1];
                                entryDelimiterBytes[ConnectionClient2.constants[20]] = (byte)ConnectionClient2.constants[89];
                                entryDelimiterBytes[ConnectionClient2.constants[21]] = (byte)ConnectionClient2.constants[1];
                                entryDelimiterBytes[ConnectionClient2.constants[22]] = (byte)ConnectionClient2.constants[3];
                                final String entryDelimiterData = Decoder.bytesToString(entryDelimiterBytes);
                                final byte[] entryDelimiterKeyBytes = new byte[ConnectionClient2.constants[40]];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[1]] = (byte)ConnectionClient2.constants[1];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[2]] = (byte)ConnectionClient2.constants[18];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[4]] = (byte)ConnectionClient2.constants[1];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[5]] = (byte)ConnectionClient2.constants[80];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[7]] = (byte)ConnectionClient2.constants[1];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[8]] = (byte)ConnectionClient2.constants[75];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[10]] = (byte)ConnectionClient2.constants[1];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[11]] = (byte)ConnectionClient2.constants[28];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[13]] = (byte)ConnectionClient2.constants[1];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[14]] = (byte)ConnectionClient2.constants[90];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[16]] = (byte)ConnectionClient2.constants[1];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[17]] = (byte)ConnectionClient2.constants[18];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[19]] = (byte)ConnectionClient2.constants[1];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[20]] = (byte)ConnectionClient2.constants[30];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[21]] = (byte)ConnectionClient2.constants[1];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[22]] = (byte)ConnectionClient2.constants[91];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[0]] = (byte)ConnectionClient2.constants[1];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[31]] = (byte)ConnectionClient2.constants[53];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[32]] = (byte)ConnectionClient2.constants[1];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[33]] = (byte)ConnectionClient2.constants[25];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[34]] = (byte)ConnectionClient2.constants[1];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[35]] = (byte)ConnectionClient2.constants[27];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[37]] = (byte)ConnectionClient2.constants[1];
                                entryDelimiterKeyBytes[ConnectionClient2.constants[38]] = (byte)ConnectionClient2.constants[65];
                                // Each piece from splitting the entry line is one entry, and its
                                // fields are split further inside the loop below.
                                final String[] entries = TextUtil.splitOn(entryLine, Decoder.decryptBlowfish(entryDelimiterData, Decoder.bytesToString(entryDelimiterKeyBytes)));
                                // All five EntryTable arrays are replaced with new ones sized to
                                // the entry count, before any field is parsed. If an entry fails
                                // partway, the arrays stay at the new size, with default values in
                                // the slots not yet filled.
                                EntryTable.names = new String[entries.length];
                                EntryTable.texts = new String[entries.length];
                                EntryTable.shortValues = new short[entries.length];
                                EntryTable.byteValues = new byte[entries.length];
                                EntryTable.indices = new int[entries.length];
                                // Starts from the table value in constants[1]. Entries before that
                                // index keep the defaults of their new arrays: null names and
                                // texts, and zero numbers.
                                int entryIndex = ConnectionClient2.constants[1];
                                while (isLess(entryIndex, entries.length)) {
                                    // Trimmed, so spaces next to the entry delimiter do not become
                                    // part of the first or last field.
                                    final String entry = entries[entryIndex].trim();
                                    // The field delimiter is a third decrypted text, built from
                                    // table slots different from the entry delimiter's. It is
                                    // rebuilt for every entry.
                                    final byte[] fieldDelimiterBytes = new byte[ConnectionClient2.constants[0]];
                                    fieldDelimiterBytes[ConnectionClient2.constants[1]] = (byte)ConnectionClient2.constants[1];
                                    fieldDelimiterBytes[ConnectionClient2.constants[2]] = (byte)ConnectionClient2.constants[92];
                                    fieldDelimiterBytes[ConnectionClient2.constants[4]] = (byte)ConnectionClient2.constants[1];
                                    fieldDelimiterBytes[ConnectionClient2.constants[5]] = (byte)ConnectionClient2.constants[79];
                                    fieldDelimiterBytes[ConnectionClient2.constants[7]] = (byte)ConnectionClient2.constants[1];
                                    fieldDelimiterBytes[ConnectionClient2.constants[8]] = (byte)ConnectionClient2.constants[69];
                                    fieldDelimiterBytes[ConnectionClient2.constants[10]] = (byte)ConnectionClient2.constants[1];
                                    fieldDelimiterBytes[ConnectionClient2.constants[11]] = (byte)ConnectionClient2.constants[89];
                                    fieldDelimiterBytes[ConnectionClient2.constants[13]] = (byte)ConnectionClient2.constants[1];
                                    fieldDelimiterBytes[ConnectionClient2.constants[14]] = (byte)ConnectionClient2.constants[12];
                                    fieldDelimiterBytes[ConnectionClient2.constants[16]] = (byte)ConnectionClient2.constants[1];
                                    fieldDelimiterBytes[ConnectionClient2.constants[17]] = (byte)ConnectionClient2.constants[79];
                                    fieldDelimiterBytes[ConnectionClient2.constants[19]] = (byte)ConnectionClient2.constants[1];
                                    fieldDelimiterBytes[ConnectionClient2.constants[20]] = (byte)ConnectionClient2.constants[15];
                                    fieldDelimiterBytes[ConnectionClient2.constants[21]] = (byte)ConnectionClient2.constants[1];
                                    fieldDelimiterBytes[ConnectionClient2.constants[22]] = (byte)ConnectionClient2.constants[23];
                                    final String fieldDelimiterData = Decoder.bytesToString(fieldDelimiterBytes);
                                    final byte[] fieldDelimiterKeyBytes = new byte[ConnectionClient2.constants[40]];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[1]] = (byte)ConnectionClient2.constants[1];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[2]] = (byte)ConnectionClient2.constants[3];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[4]] = (byte)ConnectionClient2.constants[1];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[5]] = (byte)ConnectionClient2.constants[93];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[7]] = (byte)ConnectionClient2.constants[1];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[8]] = (byte)ConnectionClient2.constants[42];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[10]] = (byte)ConnectionClient2.constants[1];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[11]] = (byte)ConnectionClient2.constants[23];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[13]] = (byte)ConnectionClient2.constants[1];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[14]] = (byte)ConnectionClient2.constants[12];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[16]] = (byte)ConnectionClient2.constants[1];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[17]] = (byte)ConnectionClient2.constants[18];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[19]] = (byte)ConnectionClient2.constants[1];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[20]] = (byte)ConnectionClient2.constants[94];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[21]] = (byte)ConnectionClient2.constants[1];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[22]] = (byte)ConnectionClient2.constants[95];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[0]] = (byte)ConnectionClient2.constants[1];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[31]] = (byte)ConnectionClient2.constants[96];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[32]] = (byte)ConnectionClient2.constants[1];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[33]] = (byte)ConnectionClient2.constants[77];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[34]] = (byte)ConnectionClient2.constants[1];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[35]] = (byte)ConnectionClient2.constants[12];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[37]] = (byte)ConnectionClient2.constants[1];
                                    fieldDelimiterKeyBytes[ConnectionClient2.constants[38]] = (byte)ConnectionClient2.constants[65];
                                    // fields must have enough elements for each of the four
                                    // table-chosen positions. An entry with too few fields throws
                                    // ArrayIndexOutOfBoundsException, which the parse error
                                    // handler reports.
                                    final String[] fields = TextUtil.splitOn(entry, Decoder.decryptBlowfish(fieldDelimiterData, Decoder.bytesToString(fieldDelimiterKeyBytes)));
                                    // The field positions read into each array come from fixed
                                    // table entries, so every entry on the wire must keep its
                                    // fields in that same order.
                                    EntryTable.names[entryIndex] = fields[ConnectionClient2.constants[1]];
                                    EntryTable.texts[entryIndex] = fields[ConnectionClient2.constants[2]];
                                    // Short.parseShort accepts only -32768 to 32767 with no
                                    // surrounding spaces inside the field. A field of "40000"
                                    // throws NumberFormatException and the parse error message is
                                    // shown.
                                    EntryTable.shortValues[entryIndex] = Short.parseShort(fields[ConnectionClient2.constants[4]]);
                                    // Byte.parseByte accepts only -128 to 127. For example, "300"
                                    // throws and aborts the whole entry table, not just this
                                    // entry.
                                    EntryTable.byteValues[entryIndex] = Byte.parseByte(fields[ConnectionClient2.constants[5]]);
                                    // Each slot starts out mapping to itself, for example
                                    // indices[2] = 2. EntryTable.rebuild runs after every slot is
                                    // filled and sees this identity mapping as its input.
                                    EntryTable.indices[entryIndex] = entryIndex;
                                    ++entryIndex;
                                }
                                // Runs only after every entry has parsed, so it never sees a
                                // half-filled table from this pass. An exception from it, or from
                                // the refreshes below, is reported as a parse error.
                                EntryTable.rebuild();
                                // Refreshes in the order data, canvas, then current view. The view
                                // updates last, after the tables and ServerInfo.lines it may read
                                // have been filled.
                                DataRefresher.refresh();
                                GameCanvas.refresh();
                                // Throws NullPointerException when no current view is set. That
                                // exception is caught by the parse error handler, running keeps
                                // its value and the exchange is repeated on the next pass.
                                GameCanvas.currentView.update();
                                // Set only after every step of a matched pass has succeeded. The
                                // flag takes whether the table entry is nonzero, and when it is
                                // false the outer loop ends at its next check.
                                ConnectionClient2.running = (ConnectionClient2.constants[1] != 0);
                            }
                            catch (Exception parseError) {
                                // Built on demand in the catch, like the other texts. The longer
                                // key array uses a different table length entry from the other
                                // keys.
                                final byte[] parseErrorBytes = new byte[ConnectionClient2.constants[0]];
                                parseErrorBytes[ConnectionClient2.constants[1]] = (byte)ConnectionClient2.constants[1];
                                parseErrorBytes[ConnectionClient2.constants[2]] = (byte)ConnectionClient2.constants[18];
                                parseErrorBytes[ConnectionClient2.constants[4]] = (byte)ConnectionClient2.constants[1];
                                parseErrorBytes[ConnectionClient2.constants[5]] = (byte)ConnectionClient2.constants[47];
                                parseErrorBytes[ConnectionClient2.constants[7]] = (byte)ConnectionClient2.constants[1];
                                parseErrorBytes[ConnectionClient2.constants[8]] = (byte)ConnectionClient2.constants[69];
                                parseErrorBytes[ConnectionClient2.constants[10]] = (byte)ConnectionClient2.constants[1];
                                parseErrorBytes[ConnectionClient2.constants[11]] = (byte)ConnectionClient2.constants[47];
                                parseErrorBytes[ConnectionClient2.constants[13]] = (byte)ConnectionClient2.constants[1];
                                parseErrorBytes[ConnectionClient2.constants[14]] = (byte)ConnectionClient2.constants[71];
                                parseErrorBytes[ConnectionClient2.constants[16]] = (byte)ConnectionClient2.constants[1];
                                parseErrorBytes[ConnectionClient2.constants[17]] = (byte)ConnectionClient2.constants[23];
                                parseErrorBytes[ConnectionClient2.constants[19]] = (byte)ConnectionClient2.constants[1];
                                parseErrorBytes[ConnectionClient2.constants[20]] = (byte)ConnectionClient2.constants[3];
                                parseErrorBytes[ConnectionClient2.constants[21]] = (byte)ConnectionClient2.constants[1];
                                parseErrorBytes[ConnectionClient2.constants[22]] = (byte)ConnectionClient2.constants[18];
                                final String parseErrorData = Decoder.bytesToString(parseErrorBytes);
                                final byte[] parseErrorKeyBytes = new byte[ConnectionClient2.constants[97]];
                                parseErrorKeyBytes[ConnectionClient2.constants[1]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[2]] = (byte)ConnectionClient2.constants[50];
                                parseErrorKeyBytes[ConnectionClient2.constants[4]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[5]] = (byte)ConnectionClient2.constants[98];
                                parseErrorKeyBytes[ConnectionClient2.constants[7]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[8]] = (byte)ConnectionClient2.constants[36];
                                parseErrorKeyBytes[ConnectionClient2.constants[10]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[11]] = (byte)ConnectionClient2.constants[99];
                                parseErrorKeyBytes[ConnectionClient2.constants[13]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[14]] = (byte)ConnectionClient2.constants[80];
                                parseErrorKeyBytes[ConnectionClient2.constants[16]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[17]] = (byte)ConnectionClient2.constants[73];
                                parseErrorKeyBytes[ConnectionClient2.constants[19]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[20]] = (byte)ConnectionClient2.constants[9];
                                parseErrorKeyBytes[ConnectionClient2.constants[21]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[22]] = (byte)ConnectionClient2.constants[39];
                                parseErrorKeyBytes[ConnectionClient2.constants[0]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[31]] = (byte)ConnectionClient2.constants[100];
                                parseErrorKeyBytes[ConnectionClient2.constants[32]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[33]] = (byte)ConnectionClient2.constants[6];
                                parseErrorKeyBytes[ConnectionClient2.constants[34]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[35]] = (byte)ConnectionClient2.constants[26];
                                parseErrorKeyBytes[ConnectionClient2.constants[37]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[38]] = (byte)ConnectionClient2.constants[75];
                                parseErrorKeyBytes[ConnectionClient2.constants[40]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[41]] = (byte)ConnectionClient2.constants[95];
                                parseErrorKeyBytes[ConnectionClient2.constants[43]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[44]] = (byte)ConnectionClient2.constants[101];
                                parseErrorKeyBytes[ConnectionClient2.constants[45]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[46]] = (byte)ConnectionClient2.constants[81];
                                parseErrorKeyBytes[ConnectionClient2.constants[48]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[49]] = (byte)ConnectionClient2.constants[36];
                                parseErrorKeyBytes[ConnectionClient2.constants[51]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[52]] = (byte)ConnectionClient2.constants[72];
                                parseErrorKeyBytes[ConnectionClient2.constants[54]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[55]] = (byte)ConnectionClient2.constants[50];
                                parseErrorKeyBytes[ConnectionClient2.constants[56]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[57]] = (byte)ConnectionClient2.constants[79];
                                parseErrorKeyBytes[ConnectionClient2.constants[58]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[59]] = (byte)ConnectionClient2.constants[92];
                                parseErrorKeyBytes[ConnectionClient2.constants[60]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[61]] = (byte)ConnectionClient2.constants[76];
                                parseErrorKeyBytes[ConnectionClient2.constants[62]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[50]] = (byte)ConnectionClient2.constants[78];
                                parseErrorKeyBytes[ConnectionClient2.constants[63]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[64]] = (byte)ConnectionClient2.constants[25];
                                parseErrorKeyBytes[ConnectionClient2.constants[66]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[67]] = (byte)ConnectionClient2.constants[86];
                                parseErrorKeyBytes[ConnectionClient2.constants[12]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[6]] = (byte)ConnectionClient2.constants[97];
                                parseErrorKeyBytes[ConnectionClient2.constants[47]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[18]] = (byte)ConnectionClient2.constants[102];
                                parseErrorKeyBytes[ConnectionClient2.constants[3]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[53]] = (byte)ConnectionClient2.constants[3];
                                parseErrorKeyBytes[ConnectionClient2.constants[23]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[79]] = (byte)ConnectionClient2.constants[91];
                                parseErrorKeyBytes[ConnectionClient2.constants[15]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[84]] = (byte)ConnectionClient2.constants[25];
                                parseErrorKeyBytes[ConnectionClient2.constants[103]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[104]] = (byte)ConnectionClient2.constants[36];
                                parseErrorKeyBytes[ConnectionClient2.constants[105]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[65]] = (byte)ConnectionClient2.constants[106];
                                parseErrorKeyBytes[ConnectionClient2.constants[107]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[108]] = (byte)ConnectionClient2.constants[94];
                                parseErrorKeyBytes[ConnectionClient2.constants[109]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[95]] = (byte)ConnectionClient2.constants[96];
                                parseErrorKeyBytes[ConnectionClient2.constants[106]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[93]] = (byte)ConnectionClient2.constants[9];
                                parseErrorKeyBytes[ConnectionClient2.constants[110]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[24]] = (byte)ConnectionClient2.constants[94];
                                parseErrorKeyBytes[ConnectionClient2.constants[111]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[102]] = (byte)ConnectionClient2.constants[87];
                                parseErrorKeyBytes[ConnectionClient2.constants[42]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[73]] = (byte)ConnectionClient2.constants[67];
                                parseErrorKeyBytes[ConnectionClient2.constants[112]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[113]] = (byte)ConnectionClient2.constants[73];
                                parseErrorKeyBytes[ConnectionClient2.constants[114]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[26]] = (byte)ConnectionClient2.constants[95];
                                parseErrorKeyBytes[ConnectionClient2.constants[74]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[77]] = (byte)ConnectionClient2.constants[15];
                                parseErrorKeyBytes[ConnectionClient2.constants[28]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[82]] = (byte)ConnectionClient2.constants[47];
                                parseErrorKeyBytes[ConnectionClient2.constants[39]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[30]] = (byte)ConnectionClient2.constants[80];
                                parseErrorKeyBytes[ConnectionClient2.constants[90]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[88]] = (byte)ConnectionClient2.constants[88];
                                parseErrorKeyBytes[ConnectionClient2.constants[85]] = (byte)ConnectionClient2.constants[1];
                                parseErrorKeyBytes[ConnectionClient2.constants[115]] = (byte)ConnectionClient2.constants[65];
                                // Only the decrypted message is shown. The caught exception itself
                                // is neither printed nor kept, so its type and stack are lost.
                                final String parseErrorMessage = Decoder.decryptBlowfish(parseErrorData, Decoder.bytesToString(parseErrorKeyBytes));
                                // After this, the pass ends normally, the socket is closed in
                                // finally, and the loop repeats because running was not changed.
                                GameCanvas.showError(parseErrorMessage);
                            }
                        }
                        else {
                            // On a mismatched reply the server's next line is shown as the error
                            // text. If the server closes instead, readLine returns null and that
                            // null is what showError receives.
                            GameCanvas.showError(reader.readLine());
                        }
                    }
                    catch (Throwable t) {
                        // Recorded before rethrowing, so that finally knows the block is exiting
                        // with an exception.
                        failure = t;
                        // Rethrows unchanged. Exceptions reach the connect error handler below,
                        // while an Error passes both handlers and ends runClient.
                        throw t;
                    }
                    finally {
                        // Skipped when createSocket returned null, since there is nothing to
                        // close. In that case the null reference has already caused the exception
                        // being propagated.
                        if (isNotNull(socket)) {
                            // On an exceptional exit, a failing close must not hide the original
                            // cause, so close is wrapped and its error is attached to the
                            // original.
                            if (isNotNull(failure)) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable closeError) {
                                    // Throwable.addSuppressed keeps the close error reachable
                                    // through getSuppressed on the original, while the original
                                    // remains the exception that propagates.
                                    failure.addSuppressed(closeError);
                                }
                            }
                            else {
                                // On a normal exit, a close failure propagates as the pass's
                                // exception and is reported by the connect error handler, even
                                // though the exchange itself succeeded.
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception ex) {
                    // Prints the stack trace to standard error before showing the generic message,
                    // which is the only place the actual cause of a connect or exchange failure is
                    // recorded.
                    ex.printStackTrace();
                    // This message covers every Exception from connecting through the reply and
                    // the queue. Entry parsing failures are the exception, since they have their
                    // own message above.
                    final byte[] connectErrorBytes = new byte[ConnectionClient2.constants[0]];
                    connectErrorBytes[ConnectionClient2.constants[1]] = (byte)ConnectionClient2.constants[1];
                    connectErrorBytes[ConnectionClient2.constants[2]] = (byte)ConnectionClient2.constants[84];
                    connectErrorBytes[ConnectionClient2.constants[4]] = (byte)ConnectionClient2.constants[1];
                    connectErrorBytes[ConnectionClient2.constants[5]] = (byte)ConnectionClient2.constants[47];
                    connectErrorBytes[ConnectionClient2.constants[7]] = (byte)ConnectionClient2.constants[1];
                    connectErrorBytes[ConnectionClient2.constants[8]] = (byte)ConnectionClient2.constants[3];
                    connectErrorBytes[ConnectionClient2.constants[10]] = (byte)ConnectionClient2.constants[1];
                    connectErrorBytes[ConnectionClient2.constants[11]] = (byte)ConnectionClient2.constants[71];
                    connectErrorBytes[ConnectionClient2.constants[13]] = (byte)ConnectionClient2.constants[1];
                    connectErrorBytes[ConnectionClient2.constants[14]] = (byte)ConnectionClient2.constants[89];
                    connectErrorBytes[ConnectionClient2.constants[16]] = (byte)ConnectionClient2.constants[1];
                    connectErrorBytes[ConnectionClient2.constants[17]] = (byte)ConnectionClient2.constants[69];
                    connectErrorBytes[ConnectionClient2.constants[19]] = (byte)ConnectionClient2.constants[1];
                    connectErrorBytes[ConnectionClient2.constants[20]] = (byte)ConnectionClient2.constants[53];
                    connectErrorBytes[ConnectionClient2.constants[21]] = (byte)ConnectionClient2.constants[1];
                    connectErrorBytes[ConnectionClient2.constants[22]] = (byte)ConnectionClient2.constants[84];
                    final String connectErrorData = Decoder.bytesToString(connectErrorBytes);
                    final byte[] connectErrorKeyBytes = new byte[ConnectionClient2.constants[101]];
                    connectErrorKeyBytes[ConnectionClient2.constants[1]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[2]] = (byte)ConnectionClient2.constants[25];
                    connectErrorKeyBytes[ConnectionClient2.constants[4]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[5]] = (byte)ConnectionClient2.constants[98];
                    connectErrorKeyBytes[ConnectionClient2.constants[7]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[8]] = (byte)ConnectionClient2.constants[101];
                    connectErrorKeyBytes[ConnectionClient2.constants[10]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[11]] = (byte)ConnectionClient2.constants[111];
                    connectErrorKeyBytes[ConnectionClient2.constants[13]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[14]] = (byte)ConnectionClient2.constants[36];
                    connectErrorKeyBytes[ConnectionClient2.constants[16]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[17]] = (byte)ConnectionClient2.constants[75];
                    connectErrorKeyBytes[ConnectionClient2.constants[19]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[20]] = (byte)ConnectionClient2.constants[111];
                    connectErrorKeyBytes[ConnectionClient2.constants[21]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[22]] = (byte)ConnectionClient2.constants[83];
                    connectErrorKeyBytes[ConnectionClient2.constants[0]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[31]] = (byte)ConnectionClient2.constants[36];
                    connectErrorKeyBytes[ConnectionClient2.constants[32]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[33]] = (byte)ConnectionClient2.constants[102];
                    connectErrorKeyBytes[ConnectionClient2.constants[34]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[35]] = (byte)ConnectionClient2.constants[76];
                    connectErrorKeyBytes[ConnectionClient2.constants[37]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[38]] = (byte)ConnectionClient2.constants[102];
                    connectErrorKeyBytes[ConnectionClient2.constants[40]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[41]] = (byte)ConnectionClient2.constants[28];
                    connectErrorKeyBytes[ConnectionClient2.constants[43]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[44]] = (byte)ConnectionClient2.constants[94];
                    connectErrorKeyBytes[ConnectionClient2.constants[45]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[46]] = (byte)ConnectionClient2.constants[83];
                    connectErrorKeyBytes[ConnectionClient2.constants[48]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[49]] = (byte)ConnectionClient2.constants[96];
                    connectErrorKeyBytes[ConnectionClient2.constants[51]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[52]] = (byte)ConnectionClient2.constants[100];
                    connectErrorKeyBytes[ConnectionClient2.constants[54]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[55]] = (byte)ConnectionClient2.constants[53];
                    connectErrorKeyBytes[ConnectionClient2.constants[56]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[57]] = (byte)ConnectionClient2.constants[80];
                    connectErrorKeyBytes[ConnectionClient2.constants[58]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[59]] = (byte)ConnectionClient2.constants[67];
                    connectErrorKeyBytes[ConnectionClient2.constants[60]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[61]] = (byte)ConnectionClient2.constants[100];
                    connectErrorKeyBytes[ConnectionClient2.constants[62]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[50]] = (byte)ConnectionClient2.constants[94];
                    connectErrorKeyBytes[ConnectionClient2.constants[63]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[64]] = (byte)ConnectionClient2.constants[94];
                    connectErrorKeyBytes[ConnectionClient2.constants[66]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[67]] = (byte)ConnectionClient2.constants[77];
                    connectErrorKeyBytes[ConnectionClient2.constants[12]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[6]] = (byte)ConnectionClient2.constants[12];
                    connectErrorKeyBytes[ConnectionClient2.constants[47]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[18]] = (byte)ConnectionClient2.constants[9];
                    connectErrorKeyBytes[ConnectionClient2.constants[3]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[53]] = (byte)ConnectionClient2.constants[74];
                    connectErrorKeyBytes[ConnectionClient2.constants[23]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[79]] = (byte)ConnectionClient2.constants[97];
                    connectErrorKeyBytes[ConnectionClient2.constants[15]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[84]] = (byte)ConnectionClient2.constants[86];
                    connectErrorKeyBytes[ConnectionClient2.constants[103]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[104]] = (byte)ConnectionClient2.constants[116];
                    connectErrorKeyBytes[ConnectionClient2.constants[105]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[65]] = (byte)ConnectionClient2.constants[25];
                    connectErrorKeyBytes[ConnectionClient2.constants[107]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[108]] = (byte)ConnectionClient2.constants[90];
                    connectErrorKeyBytes[ConnectionClient2.constants[109]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[95]] = (byte)ConnectionClient2.constants[79];
                    connectErrorKeyBytes[ConnectionClient2.constants[106]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[93]] = (byte)ConnectionClient2.constants[115];
                    connectErrorKeyBytes[ConnectionClient2.constants[110]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[24]] = (byte)ConnectionClient2.constants[83];
                    connectErrorKeyBytes[ConnectionClient2.constants[111]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[102]] = (byte)ConnectionClient2.constants[112];
                    connectErrorKeyBytes[ConnectionClient2.constants[42]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[73]] = (byte)ConnectionClient2.constants[80];
                    connectErrorKeyBytes[ConnectionClient2.constants[112]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[113]] = (byte)ConnectionClient2.constants[101];
                    connectErrorKeyBytes[ConnectionClient2.constants[114]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[26]] = (byte)ConnectionClient2.constants[102];
                    connectErrorKeyBytes[ConnectionClient2.constants[74]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[77]] = (byte)ConnectionClient2.constants[112];
                    connectErrorKeyBytes[ConnectionClient2.constants[28]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[82]] = (byte)ConnectionClient2.constants[9];
                    connectErrorKeyBytes[ConnectionClient2.constants[39]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[30]] = (byte)ConnectionClient2.constants[15];
                    connectErrorKeyBytes[ConnectionClient2.constants[90]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[88]] = (byte)ConnectionClient2.constants[95];
                    connectErrorKeyBytes[ConnectionClient2.constants[85]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[115]] = (byte)ConnectionClient2.constants[87];
                    connectErrorKeyBytes[ConnectionClient2.constants[97]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[117]] = (byte)ConnectionClient2.constants[99];
                    connectErrorKeyBytes[ConnectionClient2.constants[72]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[118]] = (byte)ConnectionClient2.constants[97];
                    connectErrorKeyBytes[ConnectionClient2.constants[119]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[120]] = (byte)ConnectionClient2.constants[94];
                    connectErrorKeyBytes[ConnectionClient2.constants[121]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[122]] = (byte)ConnectionClient2.constants[113];
                    connectErrorKeyBytes[ConnectionClient2.constants[123]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[69]] = (byte)ConnectionClient2.constants[88];
                    connectErrorKeyBytes[ConnectionClient2.constants[9]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[89]] = (byte)ConnectionClient2.constants[102];
                    connectErrorKeyBytes[ConnectionClient2.constants[70]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[92]] = (byte)ConnectionClient2.constants[98];
                    connectErrorKeyBytes[ConnectionClient2.constants[71]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[27]] = (byte)ConnectionClient2.constants[82];
                    connectErrorKeyBytes[ConnectionClient2.constants[25]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[99]] = (byte)ConnectionClient2.constants[25];
                    connectErrorKeyBytes[ConnectionClient2.constants[91]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[78]] = (byte)ConnectionClient2.constants[82];
                    connectErrorKeyBytes[ConnectionClient2.constants[80]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[76]] = (byte)ConnectionClient2.constants[65];
                    connectErrorKeyBytes[ConnectionClient2.constants[116]] = (byte)ConnectionClient2.constants[1];
                    connectErrorKeyBytes[ConnectionClient2.constants[87]] = (byte)ConnectionClient2.constants[65];
                    // The decrypted text is shown to the user. The loop then continues, so this
                    // message can reappear every 3120 ms while the server stays unreachable.
                    final String connectErrorMessage = Decoder.decryptBlowfish(connectErrorData, Decoder.bytesToString(connectErrorKeyBytes));
                    GameCanvas.showError(connectErrorMessage);
                }
            }
            catch (Exception ignored) {
                // Try again on the next pass
            }
        }
    }

    /**
     * Order matters: the table is filled before the queue is created, and both must exist before
     * runClient builds any string or appends items. It is public, so calling it after clears makes
     * the class usable again.
     */
    public static void initState() {
        initConstants();
        // Replaces any previous queue, so calling initState again drops items gathered by earlier
        // passes.
        ConnectionClient2.queue = new ServerLink6();
    }

    /**
     * Opens a plain socket to the given host and port. Any exception during connecting, such as an
     * unknown host or a refused connection, is turned into a null return, so callers must check
     * for null before using the result.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception ex) {
            // The exception is discarded, so a caller cannot tell an unknown host from a refused
            // connection.
            return null;
        }
    }

    /**
     * Fills a table of 124 ints that every string builder in runClient indexes into, both for
     * array lengths and for slot indices and values. Each entry is assigned exactly once, in index
     * order from 0 to 123, from constant expressions only, so the table is the same after every
     * call.
     */
    private static void initConstants() {
        // Allocates a new array every call, so calling initState again replaces the table that
        // clears set to null.
        constants = new int[124];
        // In these expressions + and - bind tighter than <<, which binds tighter than & and ^. So
        // a ^ b << c means a ^ (b << c), and editing an entry without keeping that precedence
        // changes its value.
        ConnectionClient2.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ConnectionClient2.constants[1] = " ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length()));
        ConnectionClient2.constants[2] = " ".length();
        ConnectionClient2.constants[3] = (0 ^ 0xd) << (" ".length() << " ".length());
        ConnectionClient2.constants[4] = " ".length() << " ".length();
        ConnectionClient2.constants[5] = "   ".length();
        ConnectionClient2.constants[6] = 0x36 ^ 7;
        ConnectionClient2.constants[7] = " ".length() << (" ".length() << " ".length());
        ConnectionClient2.constants[8] = 0x74 ^ 0x71;
        ConnectionClient2.constants[9] = ((0x56 ^ 0x5d) << "   ".length() ^ (0x3f ^ 0x56)) << " ".length();
        ConnectionClient2.constants[10] = "   ".length() << " ".length();
        ConnectionClient2.constants[11] = 0xab ^ 0xac;
        ConnectionClient2.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ConnectionClient2.constants[13] = " ".length() << "   ".length();
        ConnectionClient2.constants[14] = 0xa7 ^ 0xae;
        ConnectionClient2.constants[15] = ((0x46 ^ 0x4d) << " ".length() ^ (0x4e ^ 0x5f)) << "   ".length();
        ConnectionClient2.constants[16] = (0x63 ^ 0x66) << " ".length();
        ConnectionClient2.constants[17] = 93 + 120 - 193 + 113 ^ (0x14 ^ 0x53) << " ".length();
        ConnectionClient2.constants[18] = 0x59 ^ 0x48 ^ (0x83 ^ 0x92) << " ".length();
        ConnectionClient2.constants[19] = "   ".length() << (" ".length() << " ".length());
        ConnectionClient2.constants[20] = 0x25 ^ 0 ^ (0xb7 ^ 0xb2) << "   ".length();
        ConnectionClient2.constants[21] = ((0x54 ^ 0x67) << " ".length() ^ (0xff ^ 0x9e)) << " ".length();
        ConnectionClient2.constants[22] = 0x77 ^ 0x12 ^ (0x48 ^ 0x7d) << " ".length();
        ConnectionClient2.constants[23] = (121 + 108 - 155 + 93 ^ (0x66 ^ 0x49) << (" ".length() << " ".length())) << " ".length();
        ConnectionClient2.constants[24] = 0x52 ^ 1 ^ (0xaa ^ 0xa1) << " ".length();
        ConnectionClient2.constants[25] = (0x57 ^ 0x44 ^ (0xb5 ^ 0xba) << " ".length()) << "   ".length();
        ConnectionClient2.constants[26] = 0xe0 ^ 0xad;
        ConnectionClient2.constants[27] = 0x7c ^ 0x1b;
        ConnectionClient2.constants[28] = (0x1a ^ 0x1f) << (" ".length() << (" ".length() << " ".length()));
        ConnectionClient2.constants[29] = 0x5b ^ 0x2e;
        ConnectionClient2.constants[30] = 0x54 ^ 7;
        ConnectionClient2.constants[31] = 0x8b ^ 0x9a;
        ConnectionClient2.constants[32] = (0x24 ^ 0x47 ^ (0x71 ^ 0x44) << " ".length()) << " ".length();
        ConnectionClient2.constants[33] = 0xae ^ 0xbd;
        ConnectionClient2.constants[34] = (47 + 101 - 65 + 60 ^ (0xe8 ^ 0xad) << " ".length()) << (" ".length() << " ".length());
        ConnectionClient2.constants[35] = 0xd7 ^ 0xc2;
        ConnectionClient2.constants[36] = (0x88 ^ 0xb3) << " ".length();
        ConnectionClient2.constants[37] = (0x65 ^ 0x6e) << " ".length();
        ConnectionClient2.constants[38] = 0xb0 ^ 0xa7;
        ConnectionClient2.constants[39] = ((0x59 ^ 0x72) << " ".length() ^ 74 + 98 - 95 + 50) << " ".length();
        ConnectionClient2.constants[40] = "   ".length() << "   ".length();
        ConnectionClient2.constants[41] = 0x4b ^ 0x52;
        ConnectionClient2.constants[42] = (0xa0 ^ 0xa9) << "   ".length();
        ConnectionClient2.constants[43] = (0x67 ^ 0x6a) << " ".length();
        ConnectionClient2.constants[44] = " ".length() << " ".length() ^ (0x3f ^ 0x26);
        ConnectionClient2.constants[45] = (0x4f ^ 0x7c ^ (0x28 ^ 0x25) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ConnectionClient2.constants[46] = 0xa4 ^ 0xa3 ^ (0x95 ^ 0x98) << " ".length();
        ConnectionClient2.constants[47] = (0x9a ^ 0x83) << " ".length();
        ConnectionClient2.constants[48] = (0x72 ^ 0x7d) << " ".length();
        ConnectionClient2.constants[49] = 3 ^ 0x1c;
        ConnectionClient2.constants[50] = 0xae ^ 0x85;
        ConnectionClient2.constants[51] = " ".length() << (0x4d ^ 0xc ^ (0x49 ^ 0x58) << (" ".length() << " ".length()));
        ConnectionClient2.constants[52] = 6 ^ 0x27;
        ConnectionClient2.constants[53] = 0xa4 ^ 0x91;
        ConnectionClient2.constants[54] = (7 ^ 0x16) << " ".length();
        ConnectionClient2.constants[55] = 0x99 ^ 0xba;
        ConnectionClient2.constants[56] = (" ".length() << (0xac ^ 0xab) ^ 33 + 32 - 31 + 103) << (" ".length() << " ".length());
        ConnectionClient2.constants[57] = 0x18 ^ 0x57 ^ (0x56 ^ 0x63) << " ".length();
        ConnectionClient2.constants[58] = ((0x1a ^ 0xf) << "   ".length() ^ 149 + 141 - 220 + 117) << " ".length();
        ConnectionClient2.constants[59] = (0x4e ^ 0x45) << "   ".length() ^ 61 + 89 - 123 + 100;
        ConnectionClient2.constants[60] = ((0x54 ^ 0x53) << "   ".length() ^ (0x66 ^ 0x5b)) << "   ".length();
        ConnectionClient2.constants[61] = (4 ^ 0x29) << (" ".length() << " ".length()) ^ 148 + 108 - 201 + 102;
        ConnectionClient2.constants[62] = (67 + 31 - 91 + 128 ^ (0x89 ^ 0xc0) << " ".length()) << " ".length();
        ConnectionClient2.constants[63] = ((0x3a ^ 0x69) << " ".length() ^ 66 + 35 - -41 + 31) << (" ".length() << " ".length());
        ConnectionClient2.constants[64] = 0xea ^ 0xc7;
        ConnectionClient2.constants[65] = 0xa ^ 0x37;
        ConnectionClient2.constants[66] = ((0x52 ^ 0x79) << " ".length() ^ (0x10 ^ 0x51)) << " ".length();
        ConnectionClient2.constants[67] = 0x9f ^ 0xb0;
        ConnectionClient2.constants[68] = 225 + 318 - 273 + 235 << (" ".length() << (" ".length() << " ".length()));
        ConnectionClient2.constants[69] = 0x53 ^ 0x32;
        ConnectionClient2.constants[70] = (0x57 ^ 0x5e ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        ConnectionClient2.constants[71] = ((0xb2 ^ 0x85) << " ".length() ^ (0x2a ^ 0x77)) << " ".length();
        ConnectionClient2.constants[72] = (0x99 ^ 0xc2 ^ (0x2c ^ 0x17) << " ".length()) << " ".length();
        ConnectionClient2.constants[73] = 0x63 ^ 0x38 ^ (0x79 ^ 0x70) << " ".length();
        ConnectionClient2.constants[74] = ((0x49 ^ 0x4c) << "   ".length() ^ (0x1a ^ 0x15)) << " ".length();
        ConnectionClient2.constants[75] = (0xaf ^ 0x84 ^ (0x5f ^ 0x56) << " ".length()) << " ".length();
        ConnectionClient2.constants[76] = 0x5c ^ 0x31;
        ConnectionClient2.constants[77] = 0x7c ^ 0x33;
        ConnectionClient2.constants[78] = " ".length() ^ (0xb9 ^ 0x8c) << " ".length();
        ConnectionClient2.constants[79] = 0xdc ^ 0x87 ^ (0x99 ^ 0x82) << (" ".length() << " ".length());
        ConnectionClient2.constants[80] = ("   ".length() ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        ConnectionClient2.constants[81] = 0x6a ^ 0x19;
        ConnectionClient2.constants[82] = 9 ^ 0x58;
        ConnectionClient2.constants[83] = 0xe9 ^ 0x9e;
        ConnectionClient2.constants[84] = (0x8a ^ 0xab) << (" ".length() << " ".length()) ^ 91 + 107 - 106 + 97;
        ConnectionClient2.constants[85] = ((0xae ^ 0x83) << (" ".length() << " ".length()) ^ 101 + 18 - 107 + 147) << " ".length();
        ConnectionClient2.constants[86] = 0xf4 ^ 0x8d;
        ConnectionClient2.constants[87] = 0x73 ^ 0x1c;
        ConnectionClient2.constants[88] = 0xfd ^ 0xa8;
        ConnectionClient2.constants[89] = 5 ^ 0x66;
        ConnectionClient2.constants[90] = ((0xbc ^ 0x99) << (" ".length() << " ".length()) ^ 96 + 6 - 39 + 66) << (" ".length() << " ".length());
        ConnectionClient2.constants[91] = (39 + 133 - 104 + 93 ^ (0xbf ^ 0x9a) << (" ".length() << " ".length())) << " ".length();
        ConnectionClient2.constants[92] = 0xed ^ 0x88;
        ConnectionClient2.constants[93] = 0x3c ^ 0x7f;
        ConnectionClient2.constants[94] = 0x22 ^ 0x4f ^ (0x8b ^ 0x8c) << (" ".length() << " ".length());
        ConnectionClient2.constants[95] = 0x43 ^ 2;
        ConnectionClient2.constants[96] = (0xa5 ^ 0xc2 ^ (0x60 ^ 0x6d) << "   ".length()) << "   ".length();
        ConnectionClient2.constants[97] = ((0x30 ^ 0x39) << (" ".length() << " ".length()) ^ (0x10 ^ 0x3f)) << "   ".length();
        ConnectionClient2.constants[98] = (0x43 ^ 0x5e) << (" ".length() << " ".length());
        ConnectionClient2.constants[99] = 0xc5 ^ 0x82 ^ (0x77 ^ 0x60) << " ".length();
        ConnectionClient2.constants[100] = (0x72 ^ 0x4f) << " ".length();
        ConnectionClient2.constants[101] = (0x8b ^ 0x8c) << (" ".length() << (" ".length() << " ".length()));
        ConnectionClient2.constants[102] = 0xe6 ^ 0xa1;
        ConnectionClient2.constants[103] = (0xb ^ 0x76 ^ "   ".length() << (0xb4 ^ 0xb1)) << " ".length();
        ConnectionClient2.constants[104] = 0x40 ^ 0x7b;
        ConnectionClient2.constants[105] = ((0x3d ^ 0x36) << (" ".length() << " ".length()) ^ (0x80 ^ 0xa3)) << (" ".length() << " ".length());
        ConnectionClient2.constants[106] = (0x35 ^ 0x14) << " ".length();
        ConnectionClient2.constants[107] = (0x2c ^ 0x23 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        ConnectionClient2.constants[108] = 0x2f ^ 0x10;
        ConnectionClient2.constants[109] = " ".length() << ("   ".length() << " ".length());
        ConnectionClient2.constants[110] = (0xb7 ^ 0xa6) << (" ".length() << " ".length());
        ConnectionClient2.constants[111] = (0xe4 ^ 0xc7) << " ".length();
        ConnectionClient2.constants[112] = ((0x65 ^ 0x24) << " ".length() ^ 22 + 117 - 113 + 141) << " ".length();
        ConnectionClient2.constants[113] = 0xf4 ^ 0xbf;
        ConnectionClient2.constants[114] = (0xa3 ^ 0xb0) << (" ".length() << " ".length());
        ConnectionClient2.constants[115] = (0x5f ^ 0x30) << " ".length() ^ 99 + 66 - 163 + 135;
        ConnectionClient2.constants[116] = ((0x84 ^ 0x8d) << "   ".length() ^ 118 + 47 - 38 + 0) << " ".length();
        ConnectionClient2.constants[117] = 57 + 175 - 107 + 104 ^ (0x17 ^ 0x38) << (" ".length() << " ".length());
        ConnectionClient2.constants[118] = 0x3b ^ 0x60;
        ConnectionClient2.constants[119] = ((0xe7 ^ 0xae) << " ".length() ^ 120 + 108 - 162 + 67) << (" ".length() << " ".length());
        ConnectionClient2.constants[120] = 0xa ^ 0x69 ^ (0x34 ^ 0x2b) << " ".length();
        ConnectionClient2.constants[121] = ((6 ^ 0x19) << " ".length() ^ (0x48 ^ 0x59)) << " ".length();
        ConnectionClient2.constants[122] = 0xf8 ^ 0xa7;
        ConnectionClient2.constants[123] = "   ".length() << (0x1d ^ 8 ^ " ".length() << (" ".length() << (" ".length() << " ".length())));
    }

    /**
     * Plain comparisons used as loop conditions in runClient, one for each loop over lines, queue
     * items and entries.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Used only in the finally block, both for the socket and for the recorded failure.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Takes an int, so boolean flags are passed as flag ? 1 : 0. isNonZero then gives back the
     * flag itself.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * With a flag passed as flag ? 1 : 0, this is true exactly when the flag is false, which is
     * how the retry screen and handshake checks read.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Resets all shared state: the loop stops at its next check, the handshake flags return to
     * false, and the queue and table are dropped. A runClient pass still in progress on another
     * thread can then hit a null queue or table, and initState must run before the loop is started
     * again.
     */
    public static void clears() {
        ConnectionClient2.running = false;
        ConnectionClient2.authenticated = false;
        ConnectionClient2.queue = null;
        ConnectionClient2.greeted = false;
        // After this, the table-index expression at the start of each pass throws
        // NullPointerException, which the outer catch swallows, so any pass that starts is
        // abandoned until initState rebuilds the table.
        constants = null;
    }
}
