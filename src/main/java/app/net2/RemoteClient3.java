/*
 * Runs a background polling loop that keeps trying to reach a game server until it has loaded a
 * complete server list, and then publishes that list to MainMidlet's parallel arrays. pollServer
 * drives everything. Each pass sleeps, rebuilds the host, charset, delimiter and message strings
 * from the constants table through StringDecoder, opens a socket and walks a fixed sequence of
 * reply lines. Static flags carry state between passes: running ends the loop, authenticated
 * decides whether the client name is sent again, and pending suppresses the retry dialog. The
 * static initializer must fill the constants table and the queue before pollServer reads them, and
 * clears() undoes both.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds a host and flags per instance, set by the constructor, while all polling state is static
 * and shared by every caller; pollServer reads neither instance field and builds its own host
 * string each pass.
 */
public final class RemoteClient3 {
    /**
     * Only the constructor assigns this field; nothing in this class reads it.
     */
    public String host;
    /**
     * Stored exactly as passed to the constructor; no code in this class reads it.
     */
    public byte flags;
    /**
     * Loop condition of pollServer. It starts false, so a caller must set it true before calling
     * pollServer, or the method returns at once. pollServer clears it only after every server
     * entry has parsed and the follow-up calls have run; clears() resets it too.
     */
    public static boolean running;
    /**
     * Reassigned on every authenticated-path pass from an exact comparison of the server's first
     * reply line with the expected string. While it is true, later passes skip sending
     * MainMenu.clientName. So after a server-list parse error, the next connection reads the reply
     * without sending the name first.
     */
    public static boolean authenticated;
    /**
     * Created by initStatics and appended to with each trimmed item from the queue line. Items
     * from earlier passes are kept rather than replaced, and clears() sets the field to null.
     */
    public static LineBuffer queue;
    /**
     * Starts false, which makes each pass open with the retry dialog. It becomes true the first
     * time the client name is written, and only clears() sets it back to false.
     */
    public static boolean pending;
    /**
     * Table of 124 integers filled by initConstants. pollServer uses its entries as array lengths,
     * array indices, byte values, the port number and boolean flags, so it must be non-null
     * whenever pollServer runs.
     */
    private static int[] constants;

    static {
        // Class initialization runs once, before any static member can be used, so the constants
        // table and queue set up by initStatics exist before pollServer first reads them.
        Static.regClass(92);
        initStatics();
    }

    /**
     * Stores both arguments without checking them; a null host is accepted.
     */
    public RemoteClient3(String host, byte flags) {
        this.host = host;
        this.flags = flags;
    }

    /**
     * Polls the server every few seconds until a server list has been loaded.
     * Each round connects, optionally sends the client name, then reads the
     * reply: a message, queue entries and the server list, or an error line.
     */
    public static void pollServer() {
        // Each pass is one connection attempt. Every failure path ends the pass without touching
        // running, so the loop retries until a complete server list has been applied or another
        // thread clears running. The flag is checked only between passes, never in the middle of
        // one.
        while (nonZero(running ? 1 : 0)) {
            attempt: {
                try {
                    // pending stays false until a name has been written, so the early passes start
                    // by showing the retry dialog. Once the name has gone out, later failed passes
                    // show only their error messages.
                    if (isZero(pending ? 1 : 0)) {
                        GameCanvas.showRetryDialog();
                    }
                    // Waits 3120 ms, about 3.1 seconds, before every attempt, including the first.
                    // An InterruptedException is caught by the outermost handler, which starts the
                    // next pass without a message.
                    Thread.sleep(3120L);
                    // The host name is rebuilt from the table on every pass. Two byte arrays
                    // become strings through StringDecoder.bytesToString, and
                    // StringDecoder.decrypt combines the pair into the name given to
                    // SocketOpener.open. Charsets, delimiters and messages below follow the same
                    // two-array pattern.
                    byte[] hostBytesA = new byte[constants[0]];
                    hostBytesA[constants[1]] = (byte) constants[1];
                    hostBytesA[constants[2]] = (byte) constants[3];
                    hostBytesA[constants[4]] = (byte) constants[1];
                    hostBytesA[constants[5]] = (byte) constants[6];
                    hostBytesA[constants[7]] = (byte) constants[1];
                    hostBytesA[constants[8]] = (byte) constants[9];
                    hostBytesA[constants[10]] = (byte) constants[1];
                    hostBytesA[constants[11]] = (byte) constants[12];
                    hostBytesA[constants[13]] = (byte) constants[1];
                    hostBytesA[constants[14]] = (byte) constants[15];
                    hostBytesA[constants[16]] = (byte) constants[1];
                    hostBytesA[constants[17]] = (byte) constants[18];
                    hostBytesA[constants[19]] = (byte) constants[1];
                    hostBytesA[constants[20]] = (byte) constants[18];
                    hostBytesA[constants[21]] = (byte) constants[1];
                    hostBytesA[constants[22]] = (byte) constants[23];
                    String hostPartA = StringDecoder.bytesToString(hostBytesA);
                    byte[] hostBytesB = new byte[constants[12]];
                    hostBytesB[constants[1]] = (byte) constants[1];
                    hostBytesB[constants[2]] = (byte) constants[24];
                    hostBytesB[constants[4]] = (byte) constants[1];
                    hostBytesB[constants[5]] = (byte) constants[25];
                    hostBytesB[constants[7]] = (byte) constants[1];
                    hostBytesB[constants[8]] = (byte) constants[26];
                    hostBytesB[constants[10]] = (byte) constants[1];
                    hostBytesB[constants[11]] = (byte) constants[27];
                    hostBytesB[constants[13]] = (byte) constants[1];
                    hostBytesB[constants[14]] = (byte) constants[28];
                    hostBytesB[constants[16]] = (byte) constants[1];
                    hostBytesB[constants[17]] = (byte) constants[29];
                    hostBytesB[constants[19]] = (byte) constants[1];
                    hostBytesB[constants[20]] = (byte) constants[30];
                    hostBytesB[constants[21]] = (byte) constants[1];
                    hostBytesB[constants[22]] = (byte) constants[23];
                    hostBytesB[constants[0]] = (byte) constants[1];
                    hostBytesB[constants[31]] = (byte) constants[15];
                    hostBytesB[constants[32]] = (byte) constants[1];
                    hostBytesB[constants[33]] = (byte) constants[3];
                    hostBytesB[constants[34]] = (byte) constants[1];
                    hostBytesB[constants[35]] = (byte) constants[36];
                    hostBytesB[constants[37]] = (byte) constants[1];
                    hostBytesB[constants[38]] = (byte) constants[39];
                    hostBytesB[constants[40]] = (byte) constants[1];
                    hostBytesB[constants[41]] = (byte) constants[42];
                    hostBytesB[constants[43]] = (byte) constants[1];
                    hostBytesB[constants[44]] = (byte) constants[36];
                    hostBytesB[constants[45]] = (byte) constants[1];
                    hostBytesB[constants[46]] = (byte) constants[47];
                    hostBytesB[constants[48]] = (byte) constants[1];
                    hostBytesB[constants[49]] = (byte) constants[50];
                    hostBytesB[constants[51]] = (byte) constants[1];
                    hostBytesB[constants[52]] = (byte) constants[53];
                    hostBytesB[constants[54]] = (byte) constants[1];
                    hostBytesB[constants[55]] = (byte) constants[28];
                    hostBytesB[constants[56]] = (byte) constants[1];
                    hostBytesB[constants[57]] = (byte) constants[42];
                    hostBytesB[constants[58]] = (byte) constants[1];
                    hostBytesB[constants[59]] = (byte) constants[6];
                    hostBytesB[constants[60]] = (byte) constants[1];
                    hostBytesB[constants[61]] = (byte) constants[36];
                    hostBytesB[constants[62]] = (byte) constants[1];
                    hostBytesB[constants[50]] = (byte) constants[27];
                    hostBytesB[constants[63]] = (byte) constants[1];
                    hostBytesB[constants[64]] = (byte) constants[65];
                    hostBytesB[constants[66]] = (byte) constants[1];
                    hostBytesB[constants[67]] = (byte) constants[65];
                    // Anything thrown while building or combining these strings falls outside the
                    // session block. It therefore skips the failure message and goes straight to
                    // the outermost handler, which starts the next pass.
                    String host = StringDecoder.decrypt(hostPartA, StringDecoder.bytesToString(hostBytesB));
                    // The port comes from the table rather than a literal, and it is the same on
                    // every pass.
                    int port = constants[68];
                    session: {
                        try {
                            // The socket is opened inside the session try, so a failed connection
                            // is reported through the failure message and ends only this pass.
                            Socket socket = SocketOpener.open(host, port);
                            // Does the bookkeeping of try-with-resources by hand. It keeps the
                            // first Throwable thrown while the socket is in use, so that a failing
                            // socket.close() can be attached to it with addSuppressed instead of
                            // hiding it.
                            Throwable primaryError = null;
                            try {
                                try {
                                    // Streams are taken fresh from each new socket and are not
                                    // kept after the pass, so every attempt is a new connection
                                    // with a new handshake.
                                    OutputStream outputStream = socket.getOutputStream();
                                    // The writer's charset name is decoded from the table like the
                                    // host. The reader's charset is built from byte arrays with
                                    // identical table entries, so both directions use one charset.
                                    // An unknown charset name makes the stream wrapper throw
                                    // UnsupportedEncodingException, which shows the failure
                                    // message.
                                    byte[] writerCharsetBytesA = new byte[constants[0]];
                                    writerCharsetBytesA[constants[1]] = (byte) constants[1];
                                    writerCharsetBytesA[constants[2]] = (byte) constants[18];
                                    writerCharsetBytesA[constants[4]] = (byte) constants[1];
                                    writerCharsetBytesA[constants[5]] = (byte) constants[69];
                                    writerCharsetBytesA[constants[7]] = (byte) constants[1];
                                    writerCharsetBytesA[constants[8]] = (byte) constants[70];
                                    writerCharsetBytesA[constants[10]] = (byte) constants[1];
                                    writerCharsetBytesA[constants[11]] = (byte) constants[18];
                                    writerCharsetBytesA[constants[13]] = (byte) constants[1];
                                    writerCharsetBytesA[constants[14]] = (byte) constants[12];
                                    writerCharsetBytesA[constants[16]] = (byte) constants[1];
                                    writerCharsetBytesA[constants[17]] = (byte) constants[18];
                                    writerCharsetBytesA[constants[19]] = (byte) constants[1];
                                    writerCharsetBytesA[constants[20]] = (byte) constants[6];
                                    writerCharsetBytesA[constants[21]] = (byte) constants[1];
                                    writerCharsetBytesA[constants[22]] = (byte) constants[71];
                                    String writerCharsetA = StringDecoder.bytesToString(writerCharsetBytesA);
                                    byte[] writerCharsetBytesB = new byte[constants[40]];
                                    writerCharsetBytesB[constants[1]] = (byte) constants[1];
                                    writerCharsetBytesB[constants[2]] = (byte) constants[50];
                                    writerCharsetBytesB[constants[4]] = (byte) constants[1];
                                    writerCharsetBytesB[constants[5]] = (byte) constants[72];
                                    writerCharsetBytesB[constants[7]] = (byte) constants[1];
                                    writerCharsetBytesB[constants[8]] = (byte) constants[73];
                                    writerCharsetBytesB[constants[10]] = (byte) constants[1];
                                    writerCharsetBytesB[constants[11]] = (byte) constants[70];
                                    writerCharsetBytesB[constants[13]] = (byte) constants[1];
                                    writerCharsetBytesB[constants[14]] = (byte) constants[74];
                                    writerCharsetBytesB[constants[16]] = (byte) constants[1];
                                    writerCharsetBytesB[constants[17]] = (byte) constants[75];
                                    writerCharsetBytesB[constants[19]] = (byte) constants[1];
                                    writerCharsetBytesB[constants[20]] = (byte) constants[15];
                                    writerCharsetBytesB[constants[21]] = (byte) constants[1];
                                    writerCharsetBytesB[constants[22]] = (byte) constants[76];
                                    writerCharsetBytesB[constants[0]] = (byte) constants[1];
                                    writerCharsetBytesB[constants[31]] = (byte) constants[77];
                                    writerCharsetBytesB[constants[32]] = (byte) constants[1];
                                    writerCharsetBytesB[constants[33]] = (byte) constants[53];
                                    writerCharsetBytesB[constants[34]] = (byte) constants[1];
                                    writerCharsetBytesB[constants[35]] = (byte) constants[78];
                                    writerCharsetBytesB[constants[37]] = (byte) constants[1];
                                    writerCharsetBytesB[constants[38]] = (byte) constants[65];
                                    // constants[2] is one, the length of a one-space string, so
                                    // autoflush is on. println then flushes the client name at
                                    // once, before this side blocks waiting for the server's first
                                    // reply line.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringDecoder.decrypt(writerCharsetA, StringDecoder.bytesToString(writerCharsetBytesB))), constants[2] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    // This is decoded again rather than reusing the writer's
                                    // string, but from the same table entries. Any change to one
                                    // charset array has to be repeated in the other to keep both
                                    // directions in step.
                                    byte[] readerCharsetBytesA = new byte[constants[0]];
                                    readerCharsetBytesA[constants[1]] = (byte) constants[1];
                                    readerCharsetBytesA[constants[2]] = (byte) constants[18];
                                    readerCharsetBytesA[constants[4]] = (byte) constants[1];
                                    readerCharsetBytesA[constants[5]] = (byte) constants[69];
                                    readerCharsetBytesA[constants[7]] = (byte) constants[1];
                                    readerCharsetBytesA[constants[8]] = (byte) constants[70];
                                    readerCharsetBytesA[constants[10]] = (byte) constants[1];
                                    readerCharsetBytesA[constants[11]] = (byte) constants[18];
                                    readerCharsetBytesA[constants[13]] = (byte) constants[1];
                                    readerCharsetBytesA[constants[14]] = (byte) constants[12];
                                    readerCharsetBytesA[constants[16]] = (byte) constants[1];
                                    readerCharsetBytesA[constants[17]] = (byte) constants[18];
                                    readerCharsetBytesA[constants[19]] = (byte) constants[1];
                                    readerCharsetBytesA[constants[20]] = (byte) constants[6];
                                    readerCharsetBytesA[constants[21]] = (byte) constants[1];
                                    readerCharsetBytesA[constants[22]] = (byte) constants[71];
                                    String readerCharsetA = StringDecoder.bytesToString(readerCharsetBytesA);
                                    byte[] readerCharsetBytesB = new byte[constants[40]];
                                    readerCharsetBytesB[constants[1]] = (byte) constants[1];
                                    readerCharsetBytesB[constants[2]] = (byte) constants[50];
                                    readerCharsetBytesB[constants[4]] = (byte) constants[1];
                                    readerCharsetBytesB[constants[5]] = (byte) constants[72];
                                    readerCharsetBytesB[constants[7]] = (byte) constants[1];
                                    readerCharsetBytesB[constants[8]] = (byte) constants[73];
                                    readerCharsetBytesB[constants[10]] = (byte) constants[1];
                                    readerCharsetBytesB[constants[11]] = (byte) constants[70];
                                    readerCharsetBytesB[constants[13]] = (byte) constants[1];
                                    readerCharsetBytesB[constants[14]] = (byte) constants[74];
                                    readerCharsetBytesB[constants[16]] = (byte) constants[1];
                                    readerCharsetBytesB[constants[17]] = (byte) constants[75];
                                    readerCharsetBytesB[constants[19]] = (byte) constants[1];
                                    readerCharsetBytesB[constants[20]] = (byte) constants[15];
                                    readerCharsetBytesB[constants[21]] = (byte) constants[1];
                                    readerCharsetBytesB[constants[22]] = (byte) constants[76];
                                    readerCharsetBytesB[constants[0]] = (byte) constants[1];
                                    readerCharsetBytesB[constants[31]] = (byte) constants[77];
                                    readerCharsetBytesB[constants[32]] = (byte) constants[1];
                                    readerCharsetBytesB[constants[33]] = (byte) constants[53];
                                    readerCharsetBytesB[constants[34]] = (byte) constants[1];
                                    readerCharsetBytesB[constants[35]] = (byte) constants[78];
                                    readerCharsetBytesB[constants[37]] = (byte) constants[1];
                                    readerCharsetBytesB[constants[38]] = (byte) constants[65];
                                    // BufferedReader.readLine ends a line at a line feed, a
                                    // carriage return, or both together, so the server may
                                    // terminate its lines either way.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StringDecoder.decrypt(readerCharsetA, StringDecoder.bytesToString(readerCharsetBytesB))));
                                    // The name goes out only while authenticated is false, on the
                                    // connection opened this pass. A pass that follows an
                                    // authenticated pass reads the reply without writing anything
                                    // first.
                                    if (isZero(authenticated ? 1 : 0)) {
                                        writer.println(MainMenu.clientName);
                                        // Set as soon as the name has been written, so the retry
                                        // dialog stays hidden on later passes even if this pass
                                        // then fails.
                                        pending = constants[2] != 0;
                                    }
                                    // The first reply line is trimmed before comparison, so
                                    // surrounding blanks from the server are ignored. If the
                                    // stream ends first, readLine returns null and trim throws a
                                    // NullPointerException. The socket is then closed and the
                                    // failure message shown.
                                    String reply = reader.readLine().trim();
                                    // The expected first line is decoded from two byte arrays in
                                    // the same way as the host. String.equals makes the match
                                    // exact and case-sensitive.
                                    byte[] expectedBytesA = new byte[constants[0]];
                                    expectedBytesA[constants[1]] = (byte) constants[1];
                                    expectedBytesA[constants[2]] = (byte) constants[23];
                                    expectedBytesA[constants[4]] = (byte) constants[1];
                                    expectedBytesA[constants[5]] = (byte) constants[9];
                                    expectedBytesA[constants[7]] = (byte) constants[1];
                                    expectedBytesA[constants[8]] = (byte) constants[15];
                                    expectedBytesA[constants[10]] = (byte) constants[1];
                                    expectedBytesA[constants[11]] = (byte) constants[23];
                                    expectedBytesA[constants[13]] = (byte) constants[1];
                                    expectedBytesA[constants[14]] = (byte) constants[9];
                                    expectedBytesA[constants[16]] = (byte) constants[1];
                                    expectedBytesA[constants[17]] = (byte) constants[47];
                                    expectedBytesA[constants[19]] = (byte) constants[1];
                                    expectedBytesA[constants[20]] = (byte) constants[79];
                                    expectedBytesA[constants[21]] = (byte) constants[1];
                                    expectedBytesA[constants[22]] = (byte) constants[18];
                                    String expectedA = StringDecoder.bytesToString(expectedBytesA);
                                    byte[] expectedBytesB = new byte[constants[40]];
                                    expectedBytesB[constants[1]] = (byte) constants[1];
                                    expectedBytesB[constants[2]] = (byte) constants[80];
                                    expectedBytesB[constants[4]] = (byte) constants[1];
                                    expectedBytesB[constants[5]] = (byte) constants[42];
                                    expectedBytesB[constants[7]] = (byte) constants[1];
                                    expectedBytesB[constants[8]] = (byte) constants[81];
                                    expectedBytesB[constants[10]] = (byte) constants[1];
                                    expectedBytesB[constants[11]] = (byte) constants[26];
                                    expectedBytesB[constants[13]] = (byte) constants[1];
                                    expectedBytesB[constants[14]] = (byte) constants[81];
                                    expectedBytesB[constants[16]] = (byte) constants[1];
                                    expectedBytesB[constants[17]] = (byte) constants[29];
                                    expectedBytesB[constants[19]] = (byte) constants[1];
                                    expectedBytesB[constants[20]] = (byte) constants[72];
                                    expectedBytesB[constants[21]] = (byte) constants[1];
                                    expectedBytesB[constants[22]] = (byte) constants[82];
                                    expectedBytesB[constants[0]] = (byte) constants[1];
                                    expectedBytesB[constants[31]] = (byte) constants[77];
                                    expectedBytesB[constants[32]] = (byte) constants[1];
                                    expectedBytesB[constants[33]] = (byte) constants[83];
                                    expectedBytesB[constants[34]] = (byte) constants[1];
                                    expectedBytesB[constants[35]] = (byte) constants[27];
                                    expectedBytesB[constants[37]] = (byte) constants[1];
                                    expectedBytesB[constants[38]] = (byte) constants[65];
                                    // This is overwritten on every pass, so a single mismatched
                                    // reply makes the next pass send the name again.
                                    authenticated = reply.equals(StringDecoder.decrypt(expectedA, StringDecoder.bytesToString(expectedBytesB)));
                                    // On a match, the server's data is read as a fixed order of
                                    // lines: title, line count, that many body lines, footer,
                                    // server-list line, queue line. Nothing checks markers between
                                    // them, so one extra or missing line shifts every later field.
                                    if (nonZero(authenticated ? 1 : 0)) {
                                        String title = reader.readLine();
                                        // A count that is not a decimal integer throws
                                        // NumberFormatException, which closes the socket and shows
                                        // the failure message. A count of zero or below leaves the
                                        // body empty.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        // Each body line is followed by the decoded separator,
                                        // including the last one. Example: a count of 2 with lines
                                        // a and b gives a, separator, b, separator.
                                        StringBuffer body = new StringBuffer();
                                        // constants[1] works out to zero (traced in
                                        // initConstants), so counting starts at the first body
                                        // line.
                                        int lineIndex = constants[1];
                                        // Only the count sent by the server bounds this loop. The
                                        // lines read here are not checked for content or length.
                                        while (lessThan(lineIndex, lineCount)) {
                                            // If the stream ends before the count is reached,
                                            // readLine returns null. StringBuffer.append then adds
                                            // the four characters null instead of throwing, so a
                                            // short body is not detected here.
                                            StringBuffer appended = body.append(reader.readLine());
                                            // The separator is decoded again on every iteration.
                                            // It depends only on the table, so every line gets the
                                            // same string.
                                            byte[] separatorBytesA = new byte[constants[0]];
                                            separatorBytesA[constants[1]] = (byte) constants[1];
                                            separatorBytesA[constants[2]] = (byte) constants[12];
                                            separatorBytesA[constants[4]] = (byte) constants[1];
                                            separatorBytesA[constants[5]] = (byte) constants[6];
                                            separatorBytesA[constants[7]] = (byte) constants[1];
                                            separatorBytesA[constants[8]] = (byte) constants[9];
                                            separatorBytesA[constants[10]] = (byte) constants[1];
                                            separatorBytesA[constants[11]] = (byte) constants[69];
                                            separatorBytesA[constants[13]] = (byte) constants[1];
                                            separatorBytesA[constants[14]] = (byte) constants[3];
                                            separatorBytesA[constants[16]] = (byte) constants[1];
                                            separatorBytesA[constants[17]] = (byte) constants[79];
                                            separatorBytesA[constants[19]] = (byte) constants[1];
                                            separatorBytesA[constants[20]] = (byte) constants[6];
                                            separatorBytesA[constants[21]] = (byte) constants[1];
                                            separatorBytesA[constants[22]] = (byte) constants[84];
                                            String separatorA = StringDecoder.bytesToString(separatorBytesA);
                                            byte[] separatorBytesB = new byte[constants[40]];
                                            separatorBytesB[constants[1]] = (byte) constants[1];
                                            separatorBytesB[constants[2]] = (byte) constants[25];
                                            separatorBytesB[constants[4]] = (byte) constants[1];
                                            separatorBytesB[constants[5]] = (byte) constants[85];
                                            separatorBytesB[constants[7]] = (byte) constants[1];
                                            separatorBytesB[constants[8]] = (byte) constants[70];
                                            separatorBytesB[constants[10]] = (byte) constants[1];
                                            separatorBytesB[constants[11]] = (byte) constants[86];
                                            separatorBytesB[constants[13]] = (byte) constants[1];
                                            separatorBytesB[constants[14]] = (byte) constants[79];
                                            separatorBytesB[constants[16]] = (byte) constants[1];
                                            separatorBytesB[constants[17]] = (byte) constants[87];
                                            separatorBytesB[constants[19]] = (byte) constants[1];
                                            separatorBytesB[constants[20]] = (byte) constants[76];
                                            separatorBytesB[constants[21]] = (byte) constants[1];
                                            separatorBytesB[constants[22]] = (byte) constants[28];
                                            separatorBytesB[constants[0]] = (byte) constants[1];
                                            separatorBytesB[constants[31]] = (byte) constants[74];
                                            separatorBytesB[constants[32]] = (byte) constants[1];
                                            separatorBytesB[constants[33]] = (byte) constants[47];
                                            separatorBytesB[constants[34]] = (byte) constants[1];
                                            separatorBytesB[constants[35]] = (byte) constants[88];
                                            separatorBytesB[constants[37]] = (byte) constants[1];
                                            separatorBytesB[constants[38]] = (byte) constants[65];
                                            // The separator is appended to the buffer returned by
                                            // the previous append, which is the same body buffer.
                                            appended.append(StringDecoder.decrypt(separatorA, StringDecoder.bytesToString(separatorBytesB)));
                                            "".length();
                                            lineIndex++;
                                            "".length();
                                            if (" ".length() << " ".length() <= 0) {
                                                return;
                                            }
                                        }
                                        // The footer, like the title, is stored exactly as read,
                                        // without trimming.
                                        String footer = reader.readLine();
                                        // The three message lines are added in title, body, footer
                                        // order. They are appended, not replaced, and they stay in
                                        // MessageBox.lines even if the server list below fails to
                                        // parse. A later successful pass therefore adds three
                                        // more.
                                        MessageBox.lines.addElement(title);
                                        MessageBox.lines.addElement(body.toString());
                                        MessageBox.lines.addElement(footer);
                                        // The server-list line arrives before the queue line, but
                                        // the queue line is processed first.
                                        String serverData = reader.readLine();
                                        String queueData = reader.readLine();
                                        // Decodes the item delimiter. The byte arrays built later
                                        // for splitting the server list use the same table
                                        // entries, so one delimiter separates both the queue items
                                        // and the server entries.
                                        byte[] delimiterBytesA = new byte[constants[0]];
                                        delimiterBytesA[constants[1]] = (byte) constants[1];
                                        delimiterBytesA[constants[2]] = (byte) constants[70];
                                        delimiterBytesA[constants[4]] = (byte) constants[1];
                                        delimiterBytesA[constants[5]] = (byte) constants[12];
                                        delimiterBytesA[constants[7]] = (byte) constants[1];
                                        delimiterBytesA[constants[8]] = (byte) constants[18];
                                        delimiterBytesA[constants[10]] = (byte) constants[1];
                                        delimiterBytesA[constants[11]] = (byte) constants[53];
                                        delimiterBytesA[constants[13]] = (byte) constants[1];
                                        delimiterBytesA[constants[14]] = (byte) constants[12];
                                        delimiterBytesA[constants[16]] = (byte) constants[1];
                                        delimiterBytesA[constants[17]] = (byte) constants[47];
                                        delimiterBytesA[constants[19]] = (byte) constants[1];
                                        delimiterBytesA[constants[20]] = (byte) constants[89];
                                        delimiterBytesA[constants[21]] = (byte) constants[1];
                                        delimiterBytesA[constants[22]] = (byte) constants[3];
                                        String delimiterA = StringDecoder.bytesToString(delimiterBytesA);
                                        byte[] delimiterBytesB = new byte[constants[40]];
                                        delimiterBytesB[constants[1]] = (byte) constants[1];
                                        delimiterBytesB[constants[2]] = (byte) constants[18];
                                        delimiterBytesB[constants[4]] = (byte) constants[1];
                                        delimiterBytesB[constants[5]] = (byte) constants[80];
                                        delimiterBytesB[constants[7]] = (byte) constants[1];
                                        delimiterBytesB[constants[8]] = (byte) constants[75];
                                        delimiterBytesB[constants[10]] = (byte) constants[1];
                                        delimiterBytesB[constants[11]] = (byte) constants[28];
                                        delimiterBytesB[constants[13]] = (byte) constants[1];
                                        delimiterBytesB[constants[14]] = (byte) constants[90];
                                        delimiterBytesB[constants[16]] = (byte) constants[1];
                                        delimiterBytesB[constants[17]] = (byte) constants[18];
                                        delimiterBytesB[constants[19]] = (byte) constants[1];
                                        delimiterBytesB[constants[20]] = (byte) constants[30];
                                        delimiterBytesB[constants[21]] = (byte) constants[1];
                                        delimiterBytesB[constants[22]] = (byte) constants[91];
                                        delimiterBytesB[constants[0]] = (byte) constants[1];
                                        delimiterBytesB[constants[31]] = (byte) constants[53];
                                        delimiterBytesB[constants[32]] = (byte) constants[1];
                                        delimiterBytesB[constants[33]] = (byte) constants[25];
                                        delimiterBytesB[constants[34]] = (byte) constants[1];
                                        delimiterBytesB[constants[35]] = (byte) constants[27];
                                        delimiterBytesB[constants[37]] = (byte) constants[1];
                                        delimiterBytesB[constants[38]] = (byte) constants[65];
                                        // GameClient.split breaks the queue line on that
                                        // delimiter, and each piece is trimmed before being
                                        // appended to the shared queue.
                                        String[] queueItems = GameClient.split(queueData, StringDecoder.decrypt(delimiterA, StringDecoder.bytesToString(delimiterBytesB)));
                                        int queueIndex = constants[1];
                                        // Items are appended in the order they appear on the line,
                                        // after any items left from earlier passes.
                                        while (lessThan(queueIndex, queueItems.length)) {
                                            RemoteClient3.queue.addElement(queueItems[queueIndex].trim());
                                            queueIndex++;
                                            "".length();
                                            if ((((0xb ^ 0x54) << " ".length() ^ 70 + 91 - 119 + 115)
                                                    & (0x15 ^ 0x1c ^ (0x88 ^ 0x9d) << " ".length() ^ -" ".length()))
                                                    != 0) {
                                                return;
                                            }
                                        }
                                        // Cleared once the message and queue data have been read
                                        // and before the server list is parsed, so it is cleared
                                        // whether or not parsing then succeeds.
                                        GameCanvas.activeDialog = null;
                                        // Errors raised while parsing or applying the server list
                                        // are handled inside this block. Control then continues to
                                        // the normal socket close, unlike errors earlier in the
                                        // session, which take the failure path.
                                        servers: {
                                            try {
                                                byte[] listDelimiterBytesA = new byte[constants[0]];
                                                listDelimiterBytesA[constants[1]] = (byte) constants[1];
                                                listDelimiterBytesA[constants[2]] = (byte) constants[70];
                                                listDelimiterBytesA[constants[4]] = (byte) constants[1];
                                                listDelimiterBytesA[constants[5]] = (byte) constants[12];
                                                listDelimiterBytesA[constants[7]] = (byte) constants[1];
                                                listDelimiterBytesA[constants[8]] = (byte) constants[18];
                                                listDelimiterBytesA[constants[10]] = (byte) constants[1];
                                                listDelimiterBytesA[constants[11]] = (byte) constants[53];
                                                listDelimiterBytesA[constants[13]] = (byte) constants[1];
                                                listDelimiterBytesA[constants[14]] = (byte) constants[12];
                                                listDelimiterBytesA[constants[16]] = (byte) constants[1];
                                                listDelimiterBytesA[constants[17]] = (byte) constants[47];
                                                listDelimiterBytesA[constants[19]] = (byte) constants[1];
                                                listDelimiterBytesA[constants[20]] = (byte) constants[89];
                                                listDelimiterBytesA[constants[21]] = (byte) constants[1];
                                                listDelimiterBytesA[constants[22]] = (byte) constants[3];
                                                String listDelimiterA = StringDecoder.bytesToString(listDelimiterBytesA);
                                                byte[] listDelimiterBytesB = new byte[constants[40]];
                                                listDelimiterBytesB[constants[1]] = (byte) constants[1];
                                                listDelimiterBytesB[constants[2]] = (byte) constants[18];
                                                listDelimiterBytesB[constants[4]] = (byte) constants[1];
                                                listDelimiterBytesB[constants[5]] = (byte) constants[80];
                                                listDelimiterBytesB[constants[7]] = (byte) constants[1];
                                                listDelimiterBytesB[constants[8]] = (byte) constants[75];
                                                listDelimiterBytesB[constants[10]] = (byte) constants[1];
                                                listDelimiterBytesB[constants[11]] = (byte) constants[28];
                                                listDelimiterBytesB[constants[13]] = (byte) constants[1];
                                                listDelimiterBytesB[constants[14]] = (byte) constants[90];
                                                listDelimiterBytesB[constants[16]] = (byte) constants[1];
                                                listDelimiterBytesB[constants[17]] = (byte) constants[18];
                                                listDelimiterBytesB[constants[19]] = (byte) constants[1];
                                                listDelimiterBytesB[constants[20]] = (byte) constants[30];
                                                listDelimiterBytesB[constants[21]] = (byte) constants[1];
                                                listDelimiterBytesB[constants[22]] = (byte) constants[91];
                                                listDelimiterBytesB[constants[0]] = (byte) constants[1];
                                                listDelimiterBytesB[constants[31]] = (byte) constants[53];
                                                listDelimiterBytesB[constants[32]] = (byte) constants[1];
                                                listDelimiterBytesB[constants[33]] = (byte) constants[25];
                                                listDelimiterBytesB[constants[34]] = (byte) constants[1];
                                                listDelimiterBytesB[constants[35]] = (byte) constants[27];
                                                listDelimiterBytesB[constants[37]] = (byte) constants[1];
                                                listDelimiterBytesB[constants[38]] = (byte) constants[65];
                                                // Splits the server-list line into entries with the
                                                // same delimiter used for the queue line.
                                                String[] serverEntries = GameClient.split(serverData, StringDecoder.decrypt(listDelimiterA, StringDecoder.bytesToString(listDelimiterBytesB)));
                                                // All five arrays are replaced with fresh arrays of
                                                // the entry count before any entry is parsed. They
                                                // therefore have equal lengths, and index i in each
                                                // describes entry i. If parsing stops part way, the
                                                // new arrays stay in place, with the remaining slots
                                                // still null or zero.
                                                MainMidlet.names = new String[serverEntries.length];
                                                MainMidlet.values = new String[serverEntries.length];
                                                MainMidlet.ports = new short[serverEntries.length];
                                                MainMidlet.types = new byte[serverEntries.length];
                                                MainMidlet.ids = new int[serverEntries.length];
                                                int serverIndex = constants[1];
                                                // One pass per entry, in list order. The index
                                                // doubles as the entry's id.
                                                while (lessThan(serverIndex, serverEntries.length)) {
                                                    // Each entry is trimmed and then split on a second
                                                    // delimiter, decoded from different table entries
                                                    // than the list delimiter. If the split yields fewer
                                                    // than four fields, the indexing below throws
                                                    // ArrayIndexOutOfBoundsException, which reaches this
                                                    // block's catch.
                                                    String entry = serverEntries[serverIndex].trim();
                                                    byte[] fieldDelimiterBytesA = new byte[constants[0]];
                                                    fieldDelimiterBytesA[constants[1]] = (byte) constants[1];
                                                    fieldDelimiterBytesA[constants[2]] = (byte) constants[92];
                                                    fieldDelimiterBytesA[constants[4]] = (byte) constants[1];
                                                    fieldDelimiterBytesA[constants[5]] = (byte) constants[79];
                                                    fieldDelimiterBytesA[constants[7]] = (byte) constants[1];
                                                    fieldDelimiterBytesA[constants[8]] = (byte) constants[69];
                                                    fieldDelimiterBytesA[constants[10]] = (byte) constants[1];
                                                    fieldDelimiterBytesA[constants[11]] = (byte) constants[89];
                                                    fieldDelimiterBytesA[constants[13]] = (byte) constants[1];
                                                    fieldDelimiterBytesA[constants[14]] = (byte) constants[12];
                                                    fieldDelimiterBytesA[constants[16]] = (byte) constants[1];
                                                    fieldDelimiterBytesA[constants[17]] = (byte) constants[79];
                                                    fieldDelimiterBytesA[constants[19]] = (byte) constants[1];
                                                    fieldDelimiterBytesA[constants[20]] = (byte) constants[15];
                                                    fieldDelimiterBytesA[constants[21]] = (byte) constants[1];
                                                    fieldDelimiterBytesA[constants[22]] = (byte) constants[23];
                                                    String fieldDelimiterA = StringDecoder.bytesToString(fieldDelimiterBytesA);
                                                    byte[] fieldDelimiterBytesB = new byte[constants[40]];
                                                    fieldDelimiterBytesB[constants[1]] = (byte) constants[1];
                                                    fieldDelimiterBytesB[constants[2]] = (byte) constants[3];
                                                    fieldDelimiterBytesB[constants[4]] = (byte) constants[1];
                                                    fieldDelimiterBytesB[constants[5]] = (byte) constants[93];
                                                    fieldDelimiterBytesB[constants[7]] = (byte) constants[1];
                                                    fieldDelimiterBytesB[constants[8]] = (byte) constants[42];
                                                    fieldDelimiterBytesB[constants[10]] = (byte) constants[1];
                                                    fieldDelimiterBytesB[constants[11]] = (byte) constants[23];
                                                    fieldDelimiterBytesB[constants[13]] = (byte) constants[1];
                                                    fieldDelimiterBytesB[constants[14]] = (byte) constants[12];
                                                    fieldDelimiterBytesB[constants[16]] = (byte) constants[1];
                                                    fieldDelimiterBytesB[constants[17]] = (byte) constants[18];
                                                    fieldDelimiterBytesB[constants[19]] = (byte) constants[1];
                                                    fieldDelimiterBytesB[constants[20]] = (byte) constants[94];
                                                    fieldDelimiterBytesB[constants[21]] = (byte) constants[1];
                                                    fieldDelimiterBytesB[constants[22]] = (byte) constants[95];
                                                    fieldDelimiterBytesB[constants[0]] = (byte) constants[1];
                                                    fieldDelimiterBytesB[constants[31]] = (byte) constants[96];
                                                    fieldDelimiterBytesB[constants[32]] = (byte) constants[1];
                                                    fieldDelimiterBytesB[constants[33]] = (byte) constants[77];
                                                    fieldDelimiterBytesB[constants[34]] = (byte) constants[1];
                                                    fieldDelimiterBytesB[constants[35]] = (byte) constants[12];
                                                    fieldDelimiterBytesB[constants[37]] = (byte) constants[1];
                                                    fieldDelimiterBytesB[constants[38]] = (byte) constants[65];
                                                    String[] fields = GameClient.split(entry, StringDecoder.decrypt(fieldDelimiterA, StringDecoder.bytesToString(fieldDelimiterBytesB)));
                                                    // Field positions come from the table. constants[1]
                                                    // is 0 and constants[2] is 1. constants[4] is 1 << 1
                                                    // = 2, and constants[5] is 3, the length of a
                                                    // three-space string. The fields are therefore name,
                                                    // value, port and type, in that order.
                                                    MainMidlet.names[serverIndex] = fields[constants[1]];
                                                    MainMidlet.values[serverIndex] = fields[constants[2]];
                                                    // Short.parseShort accepts only -32768 to 32767, so
                                                    // a port field such as 40000 throws
                                                    // NumberFormatException and aborts the whole list.
                                                    // The type field must likewise fit a byte, -128 to
                                                    // 127.
                                                    MainMidlet.ports[serverIndex] = Short.parseShort(fields[constants[4]]);
                                                    MainMidlet.types[serverIndex] = Byte.parseByte(fields[constants[5]]);
                                                    // ids records each entry's position in the list, so
                                                    // right after parsing ids[i] equals i.
                                                    MainMidlet.ids[serverIndex] = serverIndex;
                                                    serverIndex++;
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                }
                                                // These four calls run only after every entry has
                                                // parsed, because any exception above jumps to the
                                                // catch. They run in this order: apply the arrays,
                                                // rebuild the menu, reset the canvas, refresh the
                                                // screen.
                                                MainMidlet.applyServers();
                                                ServerMenu.rebuild();
                                                GameCanvas.reset();
                                                GameCanvas.screen.refresh();
                                                // constants[1] is zero, so running becomes false.
                                                // The socket is still closed below, and the loop
                                                // test then ends the polling.
                                                running = constants[1] != 0;
                                            } catch (Exception e1) {
                                                byte[] errorBytesA = new byte[constants[0]];
                                                errorBytesA[constants[1]] = (byte) constants[1];
                                                errorBytesA[constants[2]] = (byte) constants[18];
                                                errorBytesA[constants[4]] = (byte) constants[1];
                                                errorBytesA[constants[5]] = (byte) constants[47];
                                                errorBytesA[constants[7]] = (byte) constants[1];
                                                errorBytesA[constants[8]] = (byte) constants[69];
                                                errorBytesA[constants[10]] = (byte) constants[1];
                                                errorBytesA[constants[11]] = (byte) constants[47];
                                                errorBytesA[constants[13]] = (byte) constants[1];
                                                errorBytesA[constants[14]] = (byte) constants[71];
                                                errorBytesA[constants[16]] = (byte) constants[1];
                                                errorBytesA[constants[17]] = (byte) constants[23];
                                                errorBytesA[constants[19]] = (byte) constants[1];
                                                errorBytesA[constants[20]] = (byte) constants[3];
                                                errorBytesA[constants[21]] = (byte) constants[1];
                                                errorBytesA[constants[22]] = (byte) constants[18];
                                                String errorA = StringDecoder.bytesToString(errorBytesA);
                                                byte[] errorBytesB = new byte[constants[97]];
                                                errorBytesB[constants[1]] = (byte) constants[1];
                                                errorBytesB[constants[2]] = (byte) constants[50];
                                                errorBytesB[constants[4]] = (byte) constants[1];
                                                errorBytesB[constants[5]] = (byte) constants[98];
                                                errorBytesB[constants[7]] = (byte) constants[1];
                                                errorBytesB[constants[8]] = (byte) constants[36];
                                                errorBytesB[constants[10]] = (byte) constants[1];
                                                errorBytesB[constants[11]] = (byte) constants[99];
                                                errorBytesB[constants[13]] = (byte) constants[1];
                                                errorBytesB[constants[14]] = (byte) constants[80];
                                                errorBytesB[constants[16]] = (byte) constants[1];
                                                errorBytesB[constants[17]] = (byte) constants[73];
                                                errorBytesB[constants[19]] = (byte) constants[1];
                                                errorBytesB[constants[20]] = (byte) constants[9];
                                                errorBytesB[constants[21]] = (byte) constants[1];
                                                errorBytesB[constants[22]] = (byte) constants[39];
                                                errorBytesB[constants[0]] = (byte) constants[1];
                                                errorBytesB[constants[31]] = (byte) constants[100];
                                                errorBytesB[constants[32]] = (byte) constants[1];
                                                errorBytesB[constants[33]] = (byte) constants[6];
                                                errorBytesB[constants[34]] = (byte) constants[1];
                                                errorBytesB[constants[35]] = (byte) constants[26];
                                                errorBytesB[constants[37]] = (byte) constants[1];
                                                errorBytesB[constants[38]] = (byte) constants[75];
                                                errorBytesB[constants[40]] = (byte) constants[1];
                                                errorBytesB[constants[41]] = (byte) constants[95];
                                                errorBytesB[constants[43]] = (byte) constants[1];
                                                errorBytesB[constants[44]] = (byte) constants[101];
                                                errorBytesB[constants[45]] = (byte) constants[1];
                                                errorBytesB[constants[46]] = (byte) constants[81];
                                                errorBytesB[constants[48]] = (byte) constants[1];
                                                errorBytesB[constants[49]] = (byte) constants[36];
                                                errorBytesB[constants[51]] = (byte) constants[1];
                                                errorBytesB[constants[52]] = (byte) constants[72];
                                                errorBytesB[constants[54]] = (byte) constants[1];
                                                errorBytesB[constants[55]] = (byte) constants[50];
                                                errorBytesB[constants[56]] = (byte) constants[1];
                                                errorBytesB[constants[57]] = (byte) constants[79];
                                                errorBytesB[constants[58]] = (byte) constants[1];
                                                errorBytesB[constants[59]] = (byte) constants[92];
                                                errorBytesB[constants[60]] = (byte) constants[1];
                                                errorBytesB[constants[61]] = (byte) constants[76];
                                                errorBytesB[constants[62]] = (byte) constants[1];
                                                errorBytesB[constants[50]] = (byte) constants[78];
                                                errorBytesB[constants[63]] = (byte) constants[1];
                                                errorBytesB[constants[64]] = (byte) constants[25];
                                                errorBytesB[constants[66]] = (byte) constants[1];
                                                errorBytesB[constants[67]] = (byte) constants[86];
                                                errorBytesB[constants[12]] = (byte) constants[1];
                                                errorBytesB[constants[6]] = (byte) constants[97];
                                                errorBytesB[constants[47]] = (byte) constants[1];
                                                errorBytesB[constants[18]] = (byte) constants[102];
                                                errorBytesB[constants[3]] = (byte) constants[1];
                                                errorBytesB[constants[53]] = (byte) constants[3];
                                                errorBytesB[constants[23]] = (byte) constants[1];
                                                errorBytesB[constants[79]] = (byte) constants[91];
                                                errorBytesB[constants[15]] = (byte) constants[1];
                                                errorBytesB[constants[84]] = (byte) constants[25];
                                                errorBytesB[constants[103]] = (byte) constants[1];
                                                errorBytesB[constants[104]] = (byte) constants[36];
                                                errorBytesB[constants[105]] = (byte) constants[1];
                                                errorBytesB[constants[65]] = (byte) constants[106];
                                                errorBytesB[constants[107]] = (byte) constants[1];
                                                errorBytesB[constants[108]] = (byte) constants[94];
                                                errorBytesB[constants[109]] = (byte) constants[1];
                                                errorBytesB[constants[95]] = (byte) constants[96];
                                                errorBytesB[constants[106]] = (byte) constants[1];
                                                errorBytesB[constants[93]] = (byte) constants[9];
                                                errorBytesB[constants[110]] = (byte) constants[1];
                                                errorBytesB[constants[24]] = (byte) constants[94];
                                                errorBytesB[constants[111]] = (byte) constants[1];
                                                errorBytesB[constants[102]] = (byte) constants[87];
                                                errorBytesB[constants[42]] = (byte) constants[1];
                                                errorBytesB[constants[73]] = (byte) constants[67];
                                                errorBytesB[constants[112]] = (byte) constants[1];
                                                errorBytesB[constants[113]] = (byte) constants[73];
                                                errorBytesB[constants[114]] = (byte) constants[1];
                                                errorBytesB[constants[26]] = (byte) constants[95];
                                                errorBytesB[constants[74]] = (byte) constants[1];
                                                errorBytesB[constants[77]] = (byte) constants[15];
                                                errorBytesB[constants[28]] = (byte) constants[1];
                                                errorBytesB[constants[82]] = (byte) constants[47];
                                                errorBytesB[constants[39]] = (byte) constants[1];
                                                errorBytesB[constants[30]] = (byte) constants[80];
                                                errorBytesB[constants[90]] = (byte) constants[1];
                                                errorBytesB[constants[88]] = (byte) constants[88];
                                                errorBytesB[constants[85]] = (byte) constants[1];
                                                errorBytesB[constants[115]] = (byte) constants[65];
                                                // The error text is decoded from the table just
                                                // before it is shown. Control then leaves the
                                                // server-list block and reaches the normal socket
                                                // close.
                                                GameCanvas.showError(StringDecoder.decrypt(errorA, StringDecoder.bytesToString(errorBytesB)));
                                                break servers;
                                            }
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (" ".length() << " ".length() != " ".length() << " ".length()) {
                                            return;
                                        }
                                    } else {
                                        // When the first line does not match, the server's next
                                        // line is shown as the error text. If the stream has
                                        // ended, readLine returns null and showError receives
                                        // null.
                                        GameCanvas.showError(reader.readLine());
                                    }
                                } catch (Throwable e1) {
                                    primaryError = e1;
                                    throw e1;
                                }
                            } catch (Throwable e1) {
                                // If SocketOpener.open produced null, there is nothing to close
                                // and the original Throwable is simply rethrown.
                                if (notNull(socket)) {
                                    if (notNull(primaryError)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable e2) {
                                            primaryError.addSuppressed(e2);
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length())
                                                    > " ".length() << (" ".length() << " ".length())) {
                                                return;
                                            }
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
                                // After the close, an Exception reaches the failure handler
                                // further down. An Error leaves pollServer entirely, because no
                                // handler in this method catches Error.
                                throw e1;
                            }
                            // Reached after normal completion, including after a handled
                            // server-list error. An IOException from closing the socket here is
                            // reported by the failure handler below.
                            if (notNull(socket)) {
                                if (notNull(primaryError)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable e1) {
                                        primaryError.addSuppressed(e1);
                                        "".length();
                                        if (" ".length() << " ".length() != " ".length() << " ".length()) {
                                            return;
                                        }
                                        break session;
                                    }
                                    "".length();
                                    if ("   ".length() <= -" ".length()) {
                                        return;
                                    }
                                } else {
                                    socket.close();
                                    "".length();
                                    if (" ".length() << " ".length() <= ("   ".length() << "   ".length()
                                            & ("   ".length() << "   ".length() ^ -" ".length()))) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            byte[] failureBytesA = new byte[constants[0]];
                            failureBytesA[constants[1]] = (byte) constants[1];
                            failureBytesA[constants[2]] = (byte) constants[84];
                            failureBytesA[constants[4]] = (byte) constants[1];
                            failureBytesA[constants[5]] = (byte) constants[47];
                            failureBytesA[constants[7]] = (byte) constants[1];
                            failureBytesA[constants[8]] = (byte) constants[3];
                            failureBytesA[constants[10]] = (byte) constants[1];
                            failureBytesA[constants[11]] = (byte) constants[71];
                            failureBytesA[constants[13]] = (byte) constants[1];
                            failureBytesA[constants[14]] = (byte) constants[89];
                            failureBytesA[constants[16]] = (byte) constants[1];
                            failureBytesA[constants[17]] = (byte) constants[69];
                            failureBytesA[constants[19]] = (byte) constants[1];
                            failureBytesA[constants[20]] = (byte) constants[53];
                            failureBytesA[constants[21]] = (byte) constants[1];
                            failureBytesA[constants[22]] = (byte) constants[84];
                            String failureA = StringDecoder.bytesToString(failureBytesA);
                            byte[] failureBytesB = new byte[constants[101]];
                            failureBytesB[constants[1]] = (byte) constants[1];
                            failureBytesB[constants[2]] = (byte) constants[25];
                            failureBytesB[constants[4]] = (byte) constants[1];
                            failureBytesB[constants[5]] = (byte) constants[98];
                            failureBytesB[constants[7]] = (byte) constants[1];
                            failureBytesB[constants[8]] = (byte) constants[101];
                            failureBytesB[constants[10]] = (byte) constants[1];
                            failureBytesB[constants[11]] = (byte) constants[111];
                            failureBytesB[constants[13]] = (byte) constants[1];
                            failureBytesB[constants[14]] = (byte) constants[36];
                            failureBytesB[constants[16]] = (byte) constants[1];
                            failureBytesB[constants[17]] = (byte) constants[75];
                            failureBytesB[constants[19]] = (byte) constants[1];
                            failureBytesB[constants[20]] = (byte) constants[111];
                            failureBytesB[constants[21]] = (byte) constants[1];
                            failureBytesB[constants[22]] = (byte) constants[83];
                            failureBytesB[constants[0]] = (byte) constants[1];
                            failureBytesB[constants[31]] = (byte) constants[36];
                            failureBytesB[constants[32]] = (byte) constants[1];
                            failureBytesB[constants[33]] = (byte) constants[102];
                            failureBytesB[constants[34]] = (byte) constants[1];
                            failureBytesB[constants[35]] = (byte) constants[76];
                            failureBytesB[constants[37]] = (byte) constants[1];
                            failureBytesB[constants[38]] = (byte) constants[102];
                            failureBytesB[constants[40]] = (byte) constants[1];
                            failureBytesB[constants[41]] = (byte) constants[28];
                            failureBytesB[constants[43]] = (byte) constants[1];
                            failureBytesB[constants[44]] = (byte) constants[94];
                            failureBytesB[constants[45]] = (byte) constants[1];
                            failureBytesB[constants[46]] = (byte) constants[83];
                            failureBytesB[constants[48]] = (byte) constants[1];
                            failureBytesB[constants[49]] = (byte) constants[96];
                            failureBytesB[constants[51]] = (byte) constants[1];
                            failureBytesB[constants[52]] = (byte) constants[100];
                            failureBytesB[constants[54]] = (byte) constants[1];
                            failureBytesB[constants[55]] = (byte) constants[53];
                            failureBytesB[constants[56]] = (byte) constants[1];
                            failureBytesB[constants[57]] = (byte) constants[80];
                            failureBytesB[constants[58]] = (byte) constants[1];
                            failureBytesB[constants[59]] = (byte) constants[67];
                            failureBytesB[constants[60]] = (byte) constants[1];
                            failureBytesB[constants[61]] = (byte) constants[100];
                            failureBytesB[constants[62]] = (byte) constants[1];
                            failureBytesB[constants[50]] = (byte) constants[94];
                            failureBytesB[constants[63]] = (byte) constants[1];
                            failureBytesB[constants[64]] = (byte) constants[94];
                            failureBytesB[constants[66]] = (byte) constants[1];
                            failureBytesB[constants[67]] = (byte) constants[77];
                            failureBytesB[constants[12]] = (byte) constants[1];
                            failureBytesB[constants[6]] = (byte) constants[12];
                            failureBytesB[constants[47]] = (byte) constants[1];
                            failureBytesB[constants[18]] = (byte) constants[9];
                            failureBytesB[constants[3]] = (byte) constants[1];
                            failureBytesB[constants[53]] = (byte) constants[74];
                            failureBytesB[constants[23]] = (byte) constants[1];
                            failureBytesB[constants[79]] = (byte) constants[97];
                            failureBytesB[constants[15]] = (byte) constants[1];
                            failureBytesB[constants[84]] = (byte) constants[86];
                            failureBytesB[constants[103]] = (byte) constants[1];
                            failureBytesB[constants[104]] = (byte) constants[116];
                            failureBytesB[constants[105]] = (byte) constants[1];
                            failureBytesB[constants[65]] = (byte) constants[25];
                            failureBytesB[constants[107]] = (byte) constants[1];
                            failureBytesB[constants[108]] = (byte) constants[90];
                            failureBytesB[constants[109]] = (byte) constants[1];
                            failureBytesB[constants[95]] = (byte) constants[79];
                            failureBytesB[constants[106]] = (byte) constants[1];
                            failureBytesB[constants[93]] = (byte) constants[115];
                            failureBytesB[constants[110]] = (byte) constants[1];
                            failureBytesB[constants[24]] = (byte) constants[83];
                            failureBytesB[constants[111]] = (byte) constants[1];
                            failureBytesB[constants[102]] = (byte) constants[112];
                            failureBytesB[constants[42]] = (byte) constants[1];
                            failureBytesB[constants[73]] = (byte) constants[80];
                            failureBytesB[constants[112]] = (byte) constants[1];
                            failureBytesB[constants[113]] = (byte) constants[101];
                            failureBytesB[constants[114]] = (byte) constants[1];
                            failureBytesB[constants[26]] = (byte) constants[102];
                            failureBytesB[constants[74]] = (byte) constants[1];
                            failureBytesB[constants[77]] = (byte) constants[112];
                            failureBytesB[constants[28]] = (byte) constants[1];
                            failureBytesB[constants[82]] = (byte) constants[9];
                            failureBytesB[constants[39]] = (byte) constants[1];
                            failureBytesB[constants[30]] = (byte) constants[15];
                            failureBytesB[constants[90]] = (byte) constants[1];
                            failureBytesB[constants[88]] = (byte) constants[95];
                            failureBytesB[constants[85]] = (byte) constants[1];
                            failureBytesB[constants[115]] = (byte) constants[87];
                            failureBytesB[constants[97]] = (byte) constants[1];
                            failureBytesB[constants[117]] = (byte) constants[99];
                            failureBytesB[constants[72]] = (byte) constants[1];
                            failureBytesB[constants[118]] = (byte) constants[97];
                            failureBytesB[constants[119]] = (byte) constants[1];
                            failureBytesB[constants[120]] = (byte) constants[94];
                            failureBytesB[constants[121]] = (byte) constants[1];
                            failureBytesB[constants[122]] = (byte) constants[113];
                            failureBytesB[constants[123]] = (byte) constants[1];
                            failureBytesB[constants[69]] = (byte) constants[88];
                            failureBytesB[constants[9]] = (byte) constants[1];
                            failureBytesB[constants[89]] = (byte) constants[102];
                            failureBytesB[constants[70]] = (byte) constants[1];
                            failureBytesB[constants[92]] = (byte) constants[98];
                            failureBytesB[constants[71]] = (byte) constants[1];
                            failureBytesB[constants[27]] = (byte) constants[82];
                            failureBytesB[constants[25]] = (byte) constants[1];
                            failureBytesB[constants[99]] = (byte) constants[25];
                            failureBytesB[constants[91]] = (byte) constants[1];
                            failureBytesB[constants[78]] = (byte) constants[82];
                            failureBytesB[constants[80]] = (byte) constants[1];
                            failureBytesB[constants[76]] = (byte) constants[65];
                            failureBytesB[constants[116]] = (byte) constants[1];
                            failureBytesB[constants[87]] = (byte) constants[65];
                            GameCanvas.showError(StringDecoder.decrypt(failureA, StringDecoder.bytesToString(failureBytesB)));
                            // Leaves the attempt block with running unchanged, so the loop sleeps
                            // and tries again.
                            break attempt;
                        }
                    }
                    "".length();
                    if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
                        return;
                    }
                } catch (Exception e) {
                    "".length();
                    if (((0x78 ^ 0x57 ^ (0xa3 ^ 0xb6) << " ".length())
                            & ((0x95 ^ 0x9a) << (" ".length() << " ".length()) ^ (0xb ^ 0x32) ^ -" ".length()))
                            <= -" ".length()) {
                        return;
                    }
                    // Exceptions thrown before the session block, such as an interrupted sleep or
                    // a failure while building the host, restart the loop without any message.
                    continue;
                }
            }
            "".length();
            if (" ".length() <= ((0x47 ^ 0x4a ^ "   ".length() << "   ".length()) << (" ".length() << " ".length())
                    & ((0xe1 ^ 0xa0 ^ (0x18 ^ 0xd) << (" ".length() << " ".length())) << (" ".length() << " ".length())
                    ^ -" ".length()))) {
                return;
            }
        }
    }

    /**
     * Fills the constants table first, then creates a new queue. Calling it again rebuilds the
     * table with the same values and replaces the queue, which drops any queued items.
     */
    public static void initStatics() {
        initConstants();
        queue = new LineBuffer();
    }

    /**
     * Any exception while connecting, such as an unknown host or a refused connection, is
     * swallowed and null is returned. Callers must check for null, and they cannot learn why the
     * connection failed.
     */
    public static Socket openSocket(String s, int i) {
        try {
            return new Socket(s, i);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Computes each of the 124 entries from integer literals, XOR, shifts, arithmetic and the
     * lengths of one- and three-space strings, which are 1 and 3. Each slot is assigned once, in
     * index order. pollServer depends on the exact values, so changing any entry changes the host,
     * port, charsets, delimiters or messages it decodes.
     */
    private static void initConstants() {
        constants = new int[124];
        // Java precedence governs every expression here: + and - bind tighter than <<, << binds
        // tighter than &, and & binds tighter than ^. In this line, 1 << (1 << (1 << 1)) is 1 <<
        // (1 << 2), which is 1 << 4 = 16.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Worked out, this is zero. On the left, 0x6a ^ 0x57 = 61, and 61 << 2 = 244. Then 84 +
        // 178 - 218 + 145 = 189, and 244 ^ 189 = 73. On the right, (0x8d ^ 0x84) << 3 = 72, 72 ^ 1
        // = 73, and 73 ^ -1 = ~73. Finally 73 & ~73 = 0. This zero serves as the starting index of
        // every loop, as the first field index, and as false.
        constants[1] = ((0x6a ^ 0x57) << (" ".length() << " ".length()) ^ 84 + 178 - 218 + 145)
                & ((0x8d ^ 0x84) << "   ".length() ^ " ".length() ^ -" ".length());
        // One, used as true for autoflush and pending and as the second field index.
        constants[2] = " ".length();
        constants[3] = (0xcc ^ 0xc1) << (" ".length() << " ".length());
        // 1 << 1 = 2, the index of the port field.
        constants[4] = " ".length() << " ".length();
        // 3, the index of the type field.
        constants[5] = "   ".length();
        constants[6] = 0x57 ^ 0x66;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = (0x7d ^ 0x5e) << " ".length() ^ (0x28 ^ 0x6b);
        constants[9] = (0x3c ^ 0xd) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0xb0 ^ 0xb7;
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = (0x6f ^ 0x6a) << (" ".length() << " ".length()) ^ (0x53 ^ 0x4e);
        constants[15] = (0x5f ^ 0x58) << "   ".length();
        constants[16] = (0x7a ^ 0x7f) << " ".length();
        constants[17] = 0x4f ^ 0x5e ^ (0x41 ^ 0x4c) << " ".length();
        constants[18] = 0x98 ^ 0xab;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = (0xaf ^ 0xbc) << (" ".length() << " ".length()) ^ (0xe5 ^ 0xa4);
        constants[21] = ((0x3f ^ 0x2a) << (" ".length() << " ".length()) ^ (0x1b ^ 0x48)) << " ".length();
        constants[22] = 0xb3 ^ 0x92 ^ (0x56 ^ 0x41) << " ".length();
        constants[23] = ((0x4e ^ 0x5b) << "   ".length() ^ 74 + 172 - 151 + 84) << " ".length();
        constants[24] = 0xd9 ^ 0x9c;
        constants[25] = (0x2d ^ 0x20) << "   ".length();
        constants[26] = 0xe5 ^ 0xa8;
        constants[27] = 58 + 217 - 188 + 154 ^ (0x39 ^ 0x72) << " ".length();
        constants[28] = (0x1c ^ 0x19) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0x32 ^ 0x47;
        constants[30] = 0x18 ^ 0x4b;
        constants[31] = 0xd2 ^ 0xc3;
        constants[32] = (109 + 86 - 187 + 197 ^ (0x69 ^ 0x58) << (" ".length() << " ".length())) << " ".length();
        constants[33] = (0xf5 ^ 0xc6) << " ".length() ^ (0xb5 ^ 0xc0);
        constants[34] = (0xae ^ 0xab) << (" ".length() << " ".length());
        constants[35] = 177 + 54 - 57 + 41 ^ (0x6d ^ 0xc) << " ".length();
        constants[36] = (0xac ^ 0x97
                ^ (0x94 ^ 0x85) << (" ".length() << " ".length()) & ~((1 ^ 0x10) << (" ".length() << " ".length())))
                << " ".length();
        constants[37] = (0x48 ^ 0x43) << " ".length();
        constants[38] = 0xb3 ^ 0xa4;
        constants[39] = ((0x71 ^ 0x78) << "   ".length() ^ (0x6b ^ 0xa)) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0xd2 ^ 0xab ^ "   ".length() << (0x6b ^ 0x6e);
        constants[42] = (119 + 102 - 159 + 119 ^ (0x61 ^ 0x4e) << (" ".length() << " ".length())) << "   ".length();
        constants[43] = ((0x27 ^ 0x20) << (" ".length() << " ".length()) ^ (0x1a ^ 0xb)) << " ".length();
        constants[44] = 0x88 ^ 0x93;
        constants[45] = (0x54 ^ 0x53) << (" ".length() << " ".length());
        constants[46] = 0x33 ^ 0x2e;
        constants[47] = (0x86 ^ 0x9f) << " ".length();
        constants[48] = (0x22 ^ 0x2d) << " ".length();
        constants[49] = "   ".length() << (0xa6 ^ 0xa3) ^ 30 + 57 - 40 + 80;
        constants[50] = 0x90 ^ 0xbb;
        constants[51] = " ".length() << (" ".length() << " ".length() ^ (0x7b ^ 0x7c));
        constants[52] = (0x4c ^ 0x5d) << (" ".length() << " ".length()) ^ (0x53 ^ 0x36);
        constants[53] = 0xbc ^ 0x89;
        constants[54] = (0x8b ^ 0x9a) << " ".length();
        constants[55] = 0x9a ^ 0xb9;
        constants[56] = (80 + 31 - 108 + 154 ^ (0x6e ^ 0x4b) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[57] = 0x58 ^ 0x7d;
        constants[58] = (0xad ^ 0xbe) << " ".length();
        constants[59] = (0x79 ^ 0x28) << " ".length() ^ 49 + 66 - 9 + 27;
        constants[60] = (0x78 ^ 0x7d) << "   ".length();
        constants[61] = 0x95 ^ 0xbc;
        constants[62] = ((0x70 ^ 0x77) << "   ".length() ^ (9 ^ 0x24)) << " ".length();
        constants[63] = (0x3f ^ 0x34) << (" ".length() << " ".length());
        constants[64] = 0x71 ^ 0x54 ^ " ".length() << "   ".length();
        constants[65] = " ".length() << ("   ".length() << " ".length()) ^ (0x4f ^ 0x32);
        constants[66] = (0x65 ^ 0x72) << " ".length();
        constants[67] = 0xfa ^ 0xaf ^ (0x33 ^ 0xe) << " ".length();
        constants[68] = 142 + 176 - 67 + 254 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0xca ^ 0xab;
        constants[70] = (0x18 ^ 1) << (" ".length() << " ".length());
        constants[71] = (" ".length() << (0x43 ^ 0x46) ^ (0x92 ^ 0x81)) << " ".length();
        constants[72] = (0x5d ^ 0x70) << " ".length();
        constants[73] = 5 ^ 0x16 ^ (0x50 ^ 0x7d) << " ".length();
        constants[74] = ("   ".length() << "   ".length() ^ (0xbb ^ 0x84)) << " ".length();
        constants[75] = (1 ^ 0x24 ^ (0x5d ^ 0x5a) << (" ".length() << " ".length())) << " ".length();
        constants[76] = 0x74 ^ 0x55 ^ (0x9c ^ 0x8f) << (" ".length() << " ".length());
        constants[77] = 0x6d ^ 0x22;
        constants[78] = 0x3d ^ 0x2a ^ (0xaa ^ 0xb5) << (" ".length() << " ".length());
        constants[79] = 0xbb ^ 0x8c;
        constants[80] = ((0x13 ^ 0x38) << " ".length() ^ (0x4c ^ 1)) << (" ".length() << " ".length());
        constants[81] = 0x17 ^ 0x64;
        constants[82] = 0x44 ^ 0x15;
        constants[83] = (0xd ^ 0x36) << " ".length() ^ " ".length();
        constants[84] = 0x97 ^ 0xae;
        constants[85] = (0x92 ^ 0xb9) << " ".length();
        constants[86] = 0xc0 ^ 0xb9;
        constants[87] = " ".length() << (" ".length() << " ".length()) ^ (0x63 ^ 8);
        constants[88] = (0x57 ^ 0x5a) << "   ".length() ^ (0x8c ^ 0xb1);
        constants[89] = 0xf4 ^ 0x97;
        constants[90] = (0x93 ^ 0x86) << (" ".length() << " ".length());
        constants[91] = ((0x93 ^ 0x9c) << "   ".length() ^ (0x64 ^ 0x29)) << " ".length();
        constants[92] = (0x32 ^ 9) << (" ".length() << " ".length()) ^ 69 + 128 - 147 + 87;
        constants[93] = (0x73 ^ 0x6c) << "   ".length() ^ 144 + 2 - 66 + 107;
        constants[94] = 2 + 84 - -82 + 39 ^ (0x76 ^ 0x29) << " ".length();
        constants[95] = (0x41 ^ 0x44) << (" ".length() << " ".length()) ^ (0x2f ^ 0x7a);
        constants[96] = ((0xc8 ^ 0xc3) << "   ".length() ^ (0xd4 ^ 0x83)) << "   ".length();
        constants[97] = (0x38 ^ 0x33) << "   ".length();
        constants[98] = ((0x21 ^ 0x2a) << "   ".length() ^ (0x2d ^ 0x68)) << (" ".length() << " ".length());
        constants[99] = 0x10 ^ 1 ^ (0x57 ^ 0x58) << "   ".length();
        constants[100] = (0xb1 ^ 0x8c) << " ".length();
        constants[101] = (0x68 ^ 0x6f) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = (0x7d ^ 0x1c) << " ".length() ^ 117 + 51 - 35 + 0;
        constants[103] = (0x60 ^ 0x17 ^ (0x23 ^ 0x16) << " ".length()) << " ".length();
        constants[104] = 0x6a ^ 5 ^ (0x62 ^ 0x77) << (" ".length() << " ".length());
        constants[105] = (0x58 ^ 0x19 ^ (0xae ^ 0x89) << " ".length()) << (" ".length() << " ".length());
        constants[106] = ((0x2f ^ 0x60) << " ".length() ^ 26 + 165 - 83 + 83) << " ".length();
        constants[107] = (0x48 ^ 0x57) << " ".length();
        constants[108] = 0x8c ^ 0xb3;
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0x6f ^ 0x76 ^ " ".length() << "   ".length()) << (" ".length() << " ".length());
        constants[111] = (0xa8 ^ 0x9f ^ (0x88 ^ 0x8d) << (" ".length() << " ".length())) << " ".length();
        constants[112] = (0x2b ^ 0xe) << " ".length();
        constants[113] = 0xc8 ^ 0x93 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[114] = (0x2e ^ 0x3d) << (" ".length() << " ".length());
        constants[115] = 0xe ^ 0x59;
        constants[116] = (0x2a ^ 0x19 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        constants[117] = 92 + 180 - 219 + 202 ^ (0x52 ^ 1) << " ".length();
        constants[118] = 0x32 ^ 0x69;
        constants[119] = (0x18 ^ 0x2d ^ (0xd7 ^ 0xc6) << " ".length()) << (" ".length() << " ".length());
        constants[120] = 0x3e ^ 0x63;
        constants[121] = (0xc ^ 0x21 ^ " ".length() << " ".length()) << " ".length();
        constants[122] = (0x6e ^ 0x1d) << " ".length() ^ 144 + 173 - 191 + 59;
        constants[123] = "   ".length() << (0x7f ^ 0x10 ^ (2 ^ 0x37) << " ".length());
    }

    /**
     * A plain comparison used by every loop test in pollServer; it adds nothing beyond i < i1.
     */
    private static boolean lessThan(int i, int i1) {
        return i < i1;
    }

    /**
     * Used around the socket and the recorded Throwable to choose between closing with
     * suppression, plain closing, or no close.
     */
    private static boolean notNull(Object o) {
        return o != null;
    }

    /**
     * Callers pass a boolean turned into 1 or 0, so true means the flag was set.
     */
    private static boolean nonZero(int i) {
        return i != 0;
    }

    /**
     * The inverse test, used for the authenticated and pending flags.
     */
    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Resets every static field to its default. Afterwards pollServer returns at once because
     * running is false. initStatics must run again before any new poll, since the table and the
     * queue are both null.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        queue = null;
        pending = false;
        constants = null;
    }
}
