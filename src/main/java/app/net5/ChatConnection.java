/*
 * Polls a server until it can load an item catalog and a list of server names into shared static
 * state, and also keeps a small keyed registry of ServerLink8 objects. Class loading builds
 * constantTable, whose entries serve as array indices, byte values, the port and the 0 and 1 used
 * for false and true. Every string the loop needs (host, charset, expected reply, separators,
 * messages) is assembled from that table as a key and cipher pair and passed through
 * StringDecryptor. connectLoop repeats while running is true and clears running only after a full
 * catalog load, while failures show a dialog and the loop tries again. clears drops all static
 * state, after which cinitclone must run before register, lookup or connectLoop are used again.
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
 * Every member is static, so all flags, lists and the registry are shared: two threads in
 * connectLoop at once would read and write the same running, authenticated and awaitingReply
 * values.
 */
public final class ChatConnection {

    /**
     * Keyed store filled by register and read by lookup. cinitclone creates it and clears sets it
     * to null, so both methods throw NullPointerException after clears until cinitclone runs
     * again.
     */
    private static NodeCache registry;
    /**
     * The loop condition of connectLoop. connectLoop itself only ever sets it to false, after a
     * complete catalog load, so a caller must set it to true before starting the loop or the loop
     * returns at once.
     */
    public static boolean running;
    /**
     * Set by each status-line comparison in connectLoop. While false, a pass sends
     * GameScreen3.serverAddress before reading. Once true it stays true until a later status line
     * fails to match, so a pass after a failed catalog load reads without sending.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed server names from each catalog load that gets past item parsing.
     * connectLoop only appends here, so names from separate loads accumulate. clears sets it to
     * null.
     */
    public static ServerList serverList;
    /**
     * Gates the quit dialog at the top of each pass: while false, GameScreen2.openQuitDialog is
     * called before the sleep. It becomes true once the address has been sent, and only clears
     * sets it back to false.
     */
    public static boolean awaitingReply;

    /**
     * Filled by initConstantTable with 124 entries. Every encoded array in connectLoop takes both
     * its indices and its byte values from here, so changing one entry changes several strings at
     * once.
     */
    private static int[] constantTable;

    static {
        // Runs before cinitclone, so the Static.regClass call happens while registry, serverList
        // and constantTable are still null.
        Static.regClass(42);
        // Building everything in the static initializer means any static method, connectLoop
        // included, finds constantTable, registry and serverList already set on first use.
        cinitclone();
    }

    /**
     * Stores link under its level boxed as a Short, so lookup must be given the same level value
     * to find it. Throws NullPointerException if link is null or after clears.
     */
    public static void register(ServerLink8 link) {
        registry.put(new Short(link.level), link);
    }

    /**
     * Returns the entry stored under key, cast to ServerLink8. A null from NodeCache.get passes
     * the cast and is returned as null. Throws NullPointerException after clears.
     */
    public static ServerLink8 lookup(short key) {
        return (ServerLink8) registry.get(new Short(key));
    }

    /**
     * Each pass runs in this order: optional quit dialog, a 3120 ms sleep, socket open, optional
     * address send, status check, then either the catalog load or an info dialog showing the
     * server's next line. Connection-level failures show a failure dialog and end the pass.
     * running stays true in that case, so the loop tries again after the next sleep. The method
     * does not return until running is false or an Error escapes.
     */
    public static void connectLoop() {
        // running is checked once per pass through isNonZero. Setting it false from outside stops
        // the loop only at the next check, after the current pass has finished.
        label0: while (isNonZero(ChatConnection.running ? 1 : 0)) {
            // This try covers the whole pass. Its catch at the bottom turns any Exception,
            // including InterruptedException from the sleep, into a silent retry with nothing
            // shown.
            try {
                // True only until the first send, because the send sets awaitingReply and nothing
                // in the loop clears it.
                if (isZero(ChatConnection.awaitingReply ? 1 : 0)) {
                    GameScreen2.openQuitDialog();
                }

                // The fixed delay comes before every attempt, the first included, so attempts are
                // spaced at least 3120 ms apart even when the socket fails at once.
                Thread.sleep(3120L);

                // Each encoded string is built from a short key and a longer cipher text.
                byte[] serialized = new byte[constantTable[0]];

                // Each pair of statements writes constantTable[1], which is 0, at one index and a
                // table value at the next. With constantTable[0] = 16, the writes cover indices 0
                // to 15 once each.
                serialized[constantTable[1]] = (byte) constantTable[1];
                serialized[constantTable[2]] = (byte) constantTable[3];
                serialized[constantTable[4]] = (byte) constantTable[1];
                serialized[constantTable[5]] = (byte) constantTable[6];
                serialized[constantTable[7]] = (byte) constantTable[1];
                serialized[constantTable[8]] = (byte) constantTable[9];
                serialized[constantTable[10]] = (byte) constantTable[1];
                serialized[constantTable[11]] = (byte) constantTable[12];
                serialized[constantTable[13]] = (byte) constantTable[1];
                serialized[constantTable[14]] = (byte) constantTable[15];
                serialized[constantTable[16]] = (byte) constantTable[1];
                serialized[constantTable[17]] = (byte) constantTable[18];
                serialized[constantTable[19]] = (byte) constantTable[1];
                serialized[constantTable[20]] = (byte) constantTable[18];
                serialized[constantTable[21]] = (byte) constantTable[1];
                serialized[constantTable[22]] = (byte) constantTable[23];

                // The key half is rebuilt from the table on every pass. No decrypted value is
                // cached between passes.
                String hostKey = StringDecryptor.bytesToChars(serialized);
                // constantTable[12] is 48, so the host cipher array has 48 bytes. The writes below
                // cover indices 0 through 47 once each, and reusing the variable discards the key
                // bytes.
                serialized = new byte[constantTable[12]];
                serialized[constantTable[1]] = (byte) constantTable[1];
                serialized[constantTable[2]] = (byte) constantTable[24];
                serialized[constantTable[4]] = (byte) constantTable[1];
                serialized[constantTable[5]] = (byte) constantTable[25];
                serialized[constantTable[7]] = (byte) constantTable[1];
                serialized[constantTable[8]] = (byte) constantTable[26];
                serialized[constantTable[10]] = (byte) constantTable[1];
                serialized[constantTable[11]] = (byte) constantTable[27];
                serialized[constantTable[13]] = (byte) constantTable[1];
                serialized[constantTable[14]] = (byte) constantTable[28];
                serialized[constantTable[16]] = (byte) constantTable[1];
                serialized[constantTable[17]] = (byte) constantTable[29];
                serialized[constantTable[19]] = (byte) constantTable[1];
                serialized[constantTable[20]] = (byte) constantTable[30];
                serialized[constantTable[21]] = (byte) constantTable[1];
                serialized[constantTable[22]] = (byte) constantTable[23];
                serialized[constantTable[0]] = (byte) constantTable[1];
                serialized[constantTable[31]] = (byte) constantTable[15];
                serialized[constantTable[32]] = (byte) constantTable[1];
                serialized[constantTable[33]] = (byte) constantTable[3];
                serialized[constantTable[34]] = (byte) constantTable[1];
                serialized[constantTable[35]] = (byte) constantTable[36];
                serialized[constantTable[37]] = (byte) constantTable[1];
                serialized[constantTable[38]] = (byte) constantTable[39];
                serialized[constantTable[40]] = (byte) constantTable[1];
                serialized[constantTable[41]] = (byte) constantTable[42];
                serialized[constantTable[43]] = (byte) constantTable[1];
                serialized[constantTable[44]] = (byte) constantTable[36];
                serialized[constantTable[45]] = (byte) constantTable[1];
                serialized[constantTable[46]] = (byte) constantTable[47];
                serialized[constantTable[48]] = (byte) constantTable[1];
                serialized[constantTable[49]] = (byte) constantTable[50];
                serialized[constantTable[51]] = (byte) constantTable[1];
                serialized[constantTable[52]] = (byte) constantTable[53];
                serialized[constantTable[54]] = (byte) constantTable[1];
                serialized[constantTable[55]] = (byte) constantTable[28];
                serialized[constantTable[56]] = (byte) constantTable[1];
                serialized[constantTable[57]] = (byte) constantTable[42];
                serialized[constantTable[58]] = (byte) constantTable[1];
                serialized[constantTable[59]] = (byte) constantTable[6];
                serialized[constantTable[60]] = (byte) constantTable[1];
                serialized[constantTable[61]] = (byte) constantTable[36];
                serialized[constantTable[62]] = (byte) constantTable[1];
                serialized[constantTable[50]] = (byte) constantTable[27];
                serialized[constantTable[63]] = (byte) constantTable[1];
                serialized[constantTable[64]] = (byte) constantTable[65];
                serialized[constantTable[66]] = (byte) constantTable[1];
                serialized[constantTable[67]] = (byte) constantTable[65];

                String hostCipher = StringDecryptor.bytesToChars(serialized);

                // The result is used as the host name for the socket. A throw here is outside the
                // socket try, so it reaches the outer catch and the pass retries silently.
                String host = StringDecryptor.decryptBlowfish(hostKey, hostCipher);

                // The same port is used on every pass. Changing it means editing
                // initConstantTable, not this line.
                int port = constantTable[68];

                // From here on, any Exception ends in the catch that prints the stack trace and
                // shows the failure dialog, not in the silent retry. This includes socket
                // IOExceptions, a bad charset name and NullPointerException from a missing line.
                try {
                    // SocketFactory.openSocket supplies the socket, not this class's own
                    // openSocket. If it yields null, getOutputStream below throws
                    // NullPointerException and the finally skips closing.
                    Socket socket = SocketFactory.openSocket(host, port);
                    // Holds whatever the body throws, so the finally attaches a close failure as
                    // suppressed instead of letting it replace the first exception.
                    Throwable throwable = null;

                    try {
                        // Neither stream is closed on its own. Closing the socket in the finally
                        // also closes its input and output streams.
                        OutputStream outputStream = socket.getOutputStream();

                        // Key bytes for the writer's charset name use the same 16-byte layout as
                        // the host key.
                        byte[] serializedKey = new byte[constantTable[0]];

                        serializedKey[constantTable[1]] = (byte) constantTable[1];
                        serializedKey[constantTable[2]] = (byte) constantTable[18];
                        serializedKey[constantTable[4]] = (byte) constantTable[1];
                        serializedKey[constantTable[5]] = (byte) constantTable[69];
                        serializedKey[constantTable[7]] = (byte) constantTable[1];
                        serializedKey[constantTable[8]] = (byte) constantTable[70];
                        serializedKey[constantTable[10]] = (byte) constantTable[1];
                        serializedKey[constantTable[11]] = (byte) constantTable[18];
                        serializedKey[constantTable[13]] = (byte) constantTable[1];
                        serializedKey[constantTable[14]] = (byte) constantTable[12];
                        serializedKey[constantTable[16]] = (byte) constantTable[1];
                        serializedKey[constantTable[17]] = (byte) constantTable[18];
                        serializedKey[constantTable[19]] = (byte) constantTable[1];
                        serializedKey[constantTable[20]] = (byte) constantTable[6];
                        serializedKey[constantTable[21]] = (byte) constantTable[1];
                        serializedKey[constantTable[22]] = (byte) constantTable[71];

                        String writerCharsetKey = StringDecryptor.bytesToChars(serializedKey);

                        // constantTable[40] is 24, so this cipher array has 24 bytes, indices 0 to
                        // 23. The same length is used for the reply, suffix and separator ciphers.
                        serializedKey = new byte[constantTable[40]];

                        serializedKey[constantTable[1]] = (byte) constantTable[1];
                        serializedKey[constantTable[2]] = (byte) constantTable[50];
                        serializedKey[constantTable[4]] = (byte) constantTable[1];
                        serializedKey[constantTable[5]] = (byte) constantTable[72];
                        serializedKey[constantTable[7]] = (byte) constantTable[1];
                        serializedKey[constantTable[8]] = (byte) constantTable[73];
                        serializedKey[constantTable[10]] = (byte) constantTable[1];
                        serializedKey[constantTable[11]] = (byte) constantTable[70];
                        serializedKey[constantTable[13]] = (byte) constantTable[1];
                        serializedKey[constantTable[14]] = (byte) constantTable[74];
                        serializedKey[constantTable[16]] = (byte) constantTable[1];
                        serializedKey[constantTable[17]] = (byte) constantTable[75];
                        serializedKey[constantTable[19]] = (byte) constantTable[1];
                        serializedKey[constantTable[20]] = (byte) constantTable[15];
                        serializedKey[constantTable[21]] = (byte) constantTable[1];
                        serializedKey[constantTable[22]] = (byte) constantTable[76];
                        serializedKey[constantTable[0]] = (byte) constantTable[1];
                        serializedKey[constantTable[31]] = (byte) constantTable[77];
                        serializedKey[constantTable[32]] = (byte) constantTable[1];
                        serializedKey[constantTable[33]] = (byte) constantTable[53];
                        serializedKey[constantTable[34]] = (byte) constantTable[1];
                        serializedKey[constantTable[35]] = (byte) constantTable[78];
                        serializedKey[constantTable[37]] = (byte) constantTable[1];
                        serializedKey[constantTable[38]] = (byte) constantTable[65];

                        String writerCharsetCipher = StringDecryptor.bytesToChars(serializedKey);

                        // The decrypted charset name goes straight to OutputStreamWriter, so an
                        // unknown name throws UnsupportedEncodingException and the pass ends in
                        // the failure dialog. constantTable[2] is 1, so the third argument is true
                        // and println flushes at once.
                        PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                                StringDecryptor.decryptBlowfish(writerCharsetKey, writerCharsetCipher)),
                                constantTable[2] != 0);

                        InputStream inputStream = socket.getInputStream();

                        // These key and cipher arrays repeat the writer's arrays index for index,
                        // so the reader decodes with the same charset name the writer encodes
                        // with.
                        serializedKey = new byte[constantTable[0]];

                        serializedKey[constantTable[1]] = (byte) constantTable[1];
                        serializedKey[constantTable[2]] = (byte) constantTable[18];
                        serializedKey[constantTable[4]] = (byte) constantTable[1];
                        serializedKey[constantTable[5]] = (byte) constantTable[69];
                        serializedKey[constantTable[7]] = (byte) constantTable[1];
                        serializedKey[constantTable[8]] = (byte) constantTable[70];
                        serializedKey[constantTable[10]] = (byte) constantTable[1];
                        serializedKey[constantTable[11]] = (byte) constantTable[18];
                        serializedKey[constantTable[13]] = (byte) constantTable[1];
                        serializedKey[constantTable[14]] = (byte) constantTable[12];
                        serializedKey[constantTable[16]] = (byte) constantTable[1];
                        serializedKey[constantTable[17]] = (byte) constantTable[18];
                        serializedKey[constantTable[19]] = (byte) constantTable[1];
                        serializedKey[constantTable[20]] = (byte) constantTable[6];
                        serializedKey[constantTable[21]] = (byte) constantTable[1];
                        serializedKey[constantTable[22]] = (byte) constantTable[71];

                        String readerCharsetKey = StringDecryptor.bytesToChars(serializedKey);

                        serializedKey = new byte[constantTable[40]];

                        serializedKey[constantTable[1]] = (byte) constantTable[1];
                        serializedKey[constantTable[2]] = (byte) constantTable[50];
                        serializedKey[constantTable[4]] = (byte) constantTable[1];
                        serializedKey[constantTable[5]] = (byte) constantTable[72];
                        serializedKey[constantTable[7]] = (byte) constantTable[1];
                        serializedKey[constantTable[8]] = (byte) constantTable[73];
                        serializedKey[constantTable[10]] = (byte) constantTable[1];
                        serializedKey[constantTable[11]] = (byte) constantTable[70];
                        serializedKey[constantTable[13]] = (byte) constantTable[1];
                        serializedKey[constantTable[14]] = (byte) constantTable[74];
                        serializedKey[constantTable[16]] = (byte) constantTable[1];
                        serializedKey[constantTable[17]] = (byte) constantTable[75];
                        serializedKey[constantTable[19]] = (byte) constantTable[1];
                        serializedKey[constantTable[20]] = (byte) constantTable[15];
                        serializedKey[constantTable[21]] = (byte) constantTable[1];
                        serializedKey[constantTable[22]] = (byte) constantTable[76];
                        serializedKey[constantTable[0]] = (byte) constantTable[1];
                        serializedKey[constantTable[31]] = (byte) constantTable[77];
                        serializedKey[constantTable[32]] = (byte) constantTable[1];
                        serializedKey[constantTable[33]] = (byte) constantTable[53];
                        serializedKey[constantTable[34]] = (byte) constantTable[1];
                        serializedKey[constantTable[35]] = (byte) constantTable[78];
                        serializedKey[constantTable[37]] = (byte) constantTable[1];
                        serializedKey[constantTable[38]] = (byte) constantTable[65];

                        String readerCharsetCipher = StringDecryptor.bytesToChars(serializedKey);

                        String readerCharset = StringDecryptor.decryptBlowfish(readerCharsetKey, readerCharsetCipher);
                        // readLine returns null at end of stream. Each null read below either
                        // throws or is stored as null, depending on how that line is used.
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, readerCharset));

                        // Sends the address only while not authenticated. After a matching status
                        // line, later passes go straight to reading.
                        if (isZero(ChatConnection.authenticated ? 1 : 0)) {
                            printWriter.println(GameScreen3.serverAddress);
                            // constantTable[2] is 1, so awaitingReply becomes true. This stops the
                            // quit dialog on later passes even if the reply below does not match.
                            ChatConnection.awaitingReply = constantTable[2] != 0;
                        }

                        // The first line must exist: a null from end of stream makes trim throw
                        // NullPointerException, which ends the pass with the failure dialog.
                        // Trimming drops surrounding spaces, so a reply with trailing blanks still
                        // matches.
                        String statusLine = bufferedReader.readLine();
                        String trimmed = statusLine.trim();
                        // Assigned only once the 16-byte key and 24-byte cipher below have been
                        // built and decrypted.
                        String expectedReply;

                        serializedKey = new byte[constantTable[0]];

                        serializedKey[constantTable[1]] = (byte) constantTable[1];
                        serializedKey[constantTable[2]] = (byte) constantTable[23];
                        serializedKey[constantTable[4]] = (byte) constantTable[1];
                        serializedKey[constantTable[5]] = (byte) constantTable[9];
                        serializedKey[constantTable[7]] = (byte) constantTable[1];
                        serializedKey[constantTable[8]] = (byte) constantTable[15];
                        serializedKey[constantTable[10]] = (byte) constantTable[1];
                        serializedKey[constantTable[11]] = (byte) constantTable[23];
                        serializedKey[constantTable[13]] = (byte) constantTable[1];
                        serializedKey[constantTable[14]] = (byte) constantTable[9];
                        serializedKey[constantTable[16]] = (byte) constantTable[1];
                        serializedKey[constantTable[17]] = (byte) constantTable[47];
                        serializedKey[constantTable[19]] = (byte) constantTable[1];
                        serializedKey[constantTable[20]] = (byte) constantTable[79];
                        serializedKey[constantTable[21]] = (byte) constantTable[1];
                        serializedKey[constantTable[22]] = (byte) constantTable[18];

                        String expectedKey = StringDecryptor.bytesToChars(serializedKey);

                        serializedKey = new byte[constantTable[40]];

                        serializedKey[constantTable[1]] = (byte) constantTable[1];
                        serializedKey[constantTable[2]] = (byte) constantTable[80];
                        serializedKey[constantTable[4]] = (byte) constantTable[1];
                        serializedKey[constantTable[5]] = (byte) constantTable[42];
                        serializedKey[constantTable[7]] = (byte) constantTable[1];
                        serializedKey[constantTable[8]] = (byte) constantTable[81];
                        serializedKey[constantTable[10]] = (byte) constantTable[1];
                        serializedKey[constantTable[11]] = (byte) constantTable[26];
                        serializedKey[constantTable[13]] = (byte) constantTable[1];
                        serializedKey[constantTable[14]] = (byte) constantTable[81];
                        serializedKey[constantTable[16]] = (byte) constantTable[1];
                        serializedKey[constantTable[17]] = (byte) constantTable[29];
                        serializedKey[constantTable[19]] = (byte) constantTable[1];
                        serializedKey[constantTable[20]] = (byte) constantTable[72];
                        serializedKey[constantTable[21]] = (byte) constantTable[1];
                        serializedKey[constantTable[22]] = (byte) constantTable[82];
                        serializedKey[constantTable[0]] = (byte) constantTable[1];
                        serializedKey[constantTable[31]] = (byte) constantTable[77];
                        serializedKey[constantTable[32]] = (byte) constantTable[1];
                        serializedKey[constantTable[33]] = (byte) constantTable[83];
                        serializedKey[constantTable[34]] = (byte) constantTable[1];
                        serializedKey[constantTable[35]] = (byte) constantTable[27];
                        serializedKey[constantTable[37]] = (byte) constantTable[1];
                        serializedKey[constantTable[38]] = (byte) constantTable[65];

                        String expectedCipher = StringDecryptor.bytesToChars(serializedKey);

                        // The expected reply is recomputed on every pass and kept only in this
                        // local.
                        expectedReply = StringDecryptor.decryptBlowfish(expectedKey, expectedCipher);

                        // The match is exact and case-sensitive. Any other status line sets
                        // authenticated back to false, so the next pass sends the address again.
                        ChatConnection.authenticated = trimmed.equals(expectedReply);

                        // Despite its name, it holds only the count from the line after the head,
                        // which sets how many body lines are joined below.
                        int maxPlayers;

                        if (isNonZero(ChatConnection.authenticated ? 1 : 0)) {

                            // After a match, the server must send lines in this order: head,
                            // count, that many body lines, tail, items, servers. A missing or
                            // extra line shifts every later read.
                            String responseHead = bufferedReader.readLine();
                            String countLine = bufferedReader.readLine();

                            // A non-numeric or missing count throws NumberFormatException here,
                            // outside the load try, so the pass ends in the failure dialog and the
                            // socket is closed. A count of zero or less reads no body lines and
                            // joins to an empty string.
                            maxPlayers = Integer.parseInt(countLine);
                            StringBuffer stringBuffer = new StringBuffer();

                            for (int k = constantTable[1]; isLess(k, maxPlayers); ++k) {
                                // Reads exactly maxPlayers lines, starting from constantTable[1],
                                // which is 0. If the server sends fewer, readLine waits for more
                                // data or returns null at end of stream, and StringBuffer.append
                                // then adds the text null.
                                stringBuffer.append(bufferedReader.readLine());

                                // The suffix key and cipher are rebuilt and decrypted on every
                                // iteration. The result is the same each time, so every body line,
                                // the last one included, is followed by the same suffix.
                                serializedKey = new byte[constantTable[0]];

                                serializedKey[constantTable[1]] = (byte) constantTable[1];
                                serializedKey[constantTable[2]] = (byte) constantTable[12];
                                serializedKey[constantTable[4]] = (byte) constantTable[1];
                                serializedKey[constantTable[5]] = (byte) constantTable[6];
                                serializedKey[constantTable[7]] = (byte) constantTable[1];
                                serializedKey[constantTable[8]] = (byte) constantTable[9];
                                serializedKey[constantTable[10]] = (byte) constantTable[1];
                                serializedKey[constantTable[11]] = (byte) constantTable[69];
                                serializedKey[constantTable[13]] = (byte) constantTable[1];
                                serializedKey[constantTable[14]] = (byte) constantTable[3];
                                serializedKey[constantTable[16]] = (byte) constantTable[1];
                                serializedKey[constantTable[17]] = (byte) constantTable[79];
                                serializedKey[constantTable[19]] = (byte) constantTable[1];
                                serializedKey[constantTable[20]] = (byte) constantTable[6];
                                serializedKey[constantTable[21]] = (byte) constantTable[1];
                                serializedKey[constantTable[22]] = (byte) constantTable[84];

                                String lineEndKey = StringDecryptor.bytesToChars(serializedKey);

                                serializedKey = new byte[constantTable[40]];

                                serializedKey[constantTable[1]] = (byte) constantTable[1];
                                serializedKey[constantTable[2]] = (byte) constantTable[25];
                                serializedKey[constantTable[4]] = (byte) constantTable[1];
                                serializedKey[constantTable[5]] = (byte) constantTable[85];
                                serializedKey[constantTable[7]] = (byte) constantTable[1];
                                serializedKey[constantTable[8]] = (byte) constantTable[70];
                                serializedKey[constantTable[10]] = (byte) constantTable[1];
                                serializedKey[constantTable[11]] = (byte) constantTable[86];
                                serializedKey[constantTable[13]] = (byte) constantTable[1];
                                serializedKey[constantTable[14]] = (byte) constantTable[79];
                                serializedKey[constantTable[16]] = (byte) constantTable[1];
                                serializedKey[constantTable[17]] = (byte) constantTable[87];
                                serializedKey[constantTable[19]] = (byte) constantTable[1];
                                serializedKey[constantTable[20]] = (byte) constantTable[76];
                                serializedKey[constantTable[21]] = (byte) constantTable[1];
                                serializedKey[constantTable[22]] = (byte) constantTable[28];
                                serializedKey[constantTable[0]] = (byte) constantTable[1];
                                serializedKey[constantTable[31]] = (byte) constantTable[74];
                                serializedKey[constantTable[32]] = (byte) constantTable[1];
                                serializedKey[constantTable[33]] = (byte) constantTable[47];
                                serializedKey[constantTable[34]] = (byte) constantTable[1];
                                serializedKey[constantTable[35]] = (byte) constantTable[88];
                                serializedKey[constantTable[37]] = (byte) constantTable[1];
                                serializedKey[constantTable[38]] = (byte) constantTable[65];

                                String lineEndCipher = StringDecryptor.bytesToChars(serializedKey);

                                // Worked example: with a count of 2 and body lines a and b, the
                                // buffer ends up holding a, suffix, b, suffix.
                                stringBuffer.append(StringDecryptor.decryptBlowfish(lineEndKey, lineEndCipher));
                            }

                            // The tail line is stored as received and is not checked against
                            // anything.
                            String responseTail = bufferedReader.readLine();

                            // These three entries are added before the items are parsed. They stay
                            // in MainCanvas.responseList even if the load below fails, and a
                            // retried pass adds another three.
                            MainCanvas.responseList.addElement(responseHead);
                            MainCanvas.responseList.addElement(stringBuffer.toString());
                            MainCanvas.responseList.addElement(responseTail);

                            // Both catalog lines are read before any splitting. The server names
                            // are split first, but they are appended only after the items parse.
                            String itemsLine = bufferedReader.readLine();
                            String serversLine = bufferedReader.readLine();

                            serializedKey = new byte[constantTable[0]];

                            serializedKey[constantTable[1]] = (byte) constantTable[1];
                            serializedKey[constantTable[2]] = (byte) constantTable[70];
                            serializedKey[constantTable[4]] = (byte) constantTable[1];
                            serializedKey[constantTable[5]] = (byte) constantTable[12];
                            serializedKey[constantTable[7]] = (byte) constantTable[1];
                            serializedKey[constantTable[8]] = (byte) constantTable[18];
                            serializedKey[constantTable[10]] = (byte) constantTable[1];
                            serializedKey[constantTable[11]] = (byte) constantTable[53];
                            serializedKey[constantTable[13]] = (byte) constantTable[1];
                            serializedKey[constantTable[14]] = (byte) constantTable[12];
                            serializedKey[constantTable[16]] = (byte) constantTable[1];
                            serializedKey[constantTable[17]] = (byte) constantTable[47];
                            serializedKey[constantTable[19]] = (byte) constantTable[1];
                            serializedKey[constantTable[20]] = (byte) constantTable[89];
                            serializedKey[constantTable[21]] = (byte) constantTable[1];
                            serializedKey[constantTable[22]] = (byte) constantTable[3];

                            String serverSplitKey = StringDecryptor.bytesToChars(serializedKey);

                            serializedKey = new byte[constantTable[40]];

                            serializedKey[constantTable[1]] = (byte) constantTable[1];
                            serializedKey[constantTable[2]] = (byte) constantTable[18];
                            serializedKey[constantTable[4]] = (byte) constantTable[1];
                            serializedKey[constantTable[5]] = (byte) constantTable[80];
                            serializedKey[constantTable[7]] = (byte) constantTable[1];
                            serializedKey[constantTable[8]] = (byte) constantTable[75];
                            serializedKey[constantTable[10]] = (byte) constantTable[1];
                            serializedKey[constantTable[11]] = (byte) constantTable[28];
                            serializedKey[constantTable[13]] = (byte) constantTable[1];
                            serializedKey[constantTable[14]] = (byte) constantTable[90];
                            serializedKey[constantTable[16]] = (byte) constantTable[1];
                            serializedKey[constantTable[17]] = (byte) constantTable[18];
                            serializedKey[constantTable[19]] = (byte) constantTable[1];
                            serializedKey[constantTable[20]] = (byte) constantTable[30];
                            serializedKey[constantTable[21]] = (byte) constantTable[1];
                            serializedKey[constantTable[22]] = (byte) constantTable[91];
                            serializedKey[constantTable[0]] = (byte) constantTable[1];
                            serializedKey[constantTable[31]] = (byte) constantTable[53];
                            serializedKey[constantTable[32]] = (byte) constantTable[1];
                            serializedKey[constantTable[33]] = (byte) constantTable[25];
                            serializedKey[constantTable[34]] = (byte) constantTable[1];
                            serializedKey[constantTable[35]] = (byte) constantTable[27];
                            serializedKey[constantTable[37]] = (byte) constantTable[1];
                            serializedKey[constantTable[38]] = (byte) constantTable[65];

                            String serverSplitCipher = StringDecryptor.bytesToChars(serializedKey);

                            // The key and cipher arrays here match the item separator's index for
                            // index, so server names and items are split on the same separator.
                            String serverSeparator = StringDecryptor.decryptBlowfish(serverSplitKey, serverSplitCipher);
                            // A throw while splitting the server names happens outside the load
                            // try, so it ends in the failure dialog rather than the load-error
                            // dialog.
                            String[] servers = GameLoop.splitString(serversLine, serverSeparator);

                            // The active menu is cleared before parsing starts, so it stays null
                            // even if the load below fails.
                            GameScreen2.activeMenu = null;

                            // Every failure from here to the end of the load leads to the
                            // load-error dialog, including index and number format errors in
                            // items. running and authenticated stay true, so the next pass reads
                            // without sending the address.
                            try {
                                String[] items;

                                serializedKey = new byte[constantTable[0]];

                                serializedKey[constantTable[1]] = (byte) constantTable[1];
                                serializedKey[constantTable[2]] = (byte) constantTable[70];
                                serializedKey[constantTable[4]] = (byte) constantTable[1];
                                serializedKey[constantTable[5]] = (byte) constantTable[12];
                                serializedKey[constantTable[7]] = (byte) constantTable[1];
                                serializedKey[constantTable[8]] = (byte) constantTable[18];
                                serializedKey[constantTable[10]] = (byte) constantTable[1];
                                serializedKey[constantTable[11]] = (byte) constantTable[53];
                                serializedKey[constantTable[13]] = (byte) constantTable[1];
                                serializedKey[constantTable[14]] = (byte) constantTable[12];
                                serializedKey[constantTable[16]] = (byte) constantTable[1];
                                serializedKey[constantTable[17]] = (byte) constantTable[47];
                                serializedKey[constantTable[19]] = (byte) constantTable[1];
                                serializedKey[constantTable[20]] = (byte) constantTable[89];
                                serializedKey[constantTable[21]] = (byte) constantTable[1];
                                serializedKey[constantTable[22]] = (byte) constantTable[3];

                                String itemSplitKey = StringDecryptor.bytesToChars(serializedKey);
                                serializedKey = new byte[constantTable[40]];

                                serializedKey[constantTable[1]] = (byte) constantTable[1];
                                serializedKey[constantTable[2]] = (byte) constantTable[18];
                                serializedKey[constantTable[4]] = (byte) constantTable[1];
                                serializedKey[constantTable[5]] = (byte) constantTable[80];
                                serializedKey[constantTable[7]] = (byte) constantTable[1];
                                serializedKey[constantTable[8]] = (byte) constantTable[75];
                                serializedKey[constantTable[10]] = (byte) constantTable[1];
                                serializedKey[constantTable[11]] = (byte) constantTable[28];
                                serializedKey[constantTable[13]] = (byte) constantTable[1];
                                serializedKey[constantTable[14]] = (byte) constantTable[90];
                                serializedKey[constantTable[16]] = (byte) constantTable[1];
                                serializedKey[constantTable[17]] = (byte) constantTable[18];
                                serializedKey[constantTable[19]] = (byte) constantTable[1];
                                serializedKey[constantTable[20]] = (byte) constantTable[30];
                                serializedKey[constantTable[21]] = (byte) constantTable[1];
                                serializedKey[constantTable[22]] = (byte) constantTable[91];
                                serializedKey[constantTable[0]] = (byte) constantTable[1];
                                serializedKey[constantTable[31]] = (byte) constantTable[53];
                                serializedKey[constantTable[32]] = (byte) constantTable[1];
                                serializedKey[constantTable[33]] = (byte) constantTable[25];
                                serializedKey[constantTable[34]] = (byte) constantTable[1];
                                serializedKey[constantTable[35]] = (byte) constantTable[27];
                                serializedKey[constantTable[37]] = (byte) constantTable[1];
                                serializedKey[constantTable[38]] = (byte) constantTable[65];

                                String itemSplitCipher = StringDecryptor.bytesToChars(serializedKey);

                                String itemSeparator = StringDecryptor.decryptBlowfish(itemSplitKey, itemSplitCipher);
                                // The item count comes from this split. If it yields zero pieces,
                                // all five arrays have length zero and an empty catalog replaces
                                // the old one.
                                items = GameLoop.splitString(itemsLine, itemSeparator);
                                // Five parallel arrays, all sized to the item count and indexed by
                                // item position. Each is built here and replaces the global one
                                // only once every item has parsed.
                                String[] newNames = new String[items.length];
                                String[] newValues = new String[items.length];
                                short[] newSizes = new short[items.length];
                                byte[] newTypes = new byte[items.length];
                                int[] newIds = new int[items.length];

                                // If an item fails part way through, the global arrays keep the
                                // previous catalog.
                                for (int i = constantTable[1]; isLess(i, items.length); ++i) {

                                    // Each item is trimmed before its fields are split, but the
                                    // fields themselves are not. A field with surrounding spaces
                                    // therefore fails Short.parseShort or Byte.parseByte.
                                    String item = items[i].trim();
                                    String[] fields;

                                    // The field separator is built from arrays that differ from
                                    // the item separator's arrays, and it is rebuilt and decrypted
                                    // again for every item.
                                    serializedKey = new byte[constantTable[0]];

                                    serializedKey[constantTable[1]] = (byte) constantTable[1];
                                    serializedKey[constantTable[2]] = (byte) constantTable[92];
                                    serializedKey[constantTable[4]] = (byte) constantTable[1];
                                    serializedKey[constantTable[5]] = (byte) constantTable[79];
                                    serializedKey[constantTable[7]] = (byte) constantTable[1];
                                    serializedKey[constantTable[8]] = (byte) constantTable[69];
                                    serializedKey[constantTable[10]] = (byte) constantTable[1];
                                    serializedKey[constantTable[11]] = (byte) constantTable[89];
                                    serializedKey[constantTable[13]] = (byte) constantTable[1];
                                    serializedKey[constantTable[14]] = (byte) constantTable[12];
                                    serializedKey[constantTable[16]] = (byte) constantTable[1];
                                    serializedKey[constantTable[17]] = (byte) constantTable[79];
                                    serializedKey[constantTable[19]] = (byte) constantTable[1];
                                    serializedKey[constantTable[20]] = (byte) constantTable[15];
                                    serializedKey[constantTable[21]] = (byte) constantTable[1];
                                    serializedKey[constantTable[22]] = (byte) constantTable[23];

                                    String fieldSplitKey = StringDecryptor.bytesToChars(serializedKey);

                                    serializedKey = new byte[constantTable[40]];

                                    serializedKey[constantTable[1]] = (byte) constantTable[1];
                                    serializedKey[constantTable[2]] = (byte) constantTable[3];
                                    serializedKey[constantTable[4]] = (byte) constantTable[1];
                                    serializedKey[constantTable[5]] = (byte) constantTable[93];
                                    serializedKey[constantTable[7]] = (byte) constantTable[1];
                                    serializedKey[constantTable[8]] = (byte) constantTable[42];
                                    serializedKey[constantTable[10]] = (byte) constantTable[1];
                                    serializedKey[constantTable[11]] = (byte) constantTable[23];
                                    serializedKey[constantTable[13]] = (byte) constantTable[1];
                                    serializedKey[constantTable[14]] = (byte) constantTable[12];
                                    serializedKey[constantTable[16]] = (byte) constantTable[1];
                                    serializedKey[constantTable[17]] = (byte) constantTable[18];
                                    serializedKey[constantTable[19]] = (byte) constantTable[1];
                                    serializedKey[constantTable[20]] = (byte) constantTable[94];
                                    serializedKey[constantTable[21]] = (byte) constantTable[1];
                                    serializedKey[constantTable[22]] = (byte) constantTable[95];
                                    serializedKey[constantTable[0]] = (byte) constantTable[1];
                                    serializedKey[constantTable[31]] = (byte) constantTable[96];
                                    serializedKey[constantTable[32]] = (byte) constantTable[1];
                                    serializedKey[constantTable[33]] = (byte) constantTable[77];
                                    serializedKey[constantTable[34]] = (byte) constantTable[1];
                                    serializedKey[constantTable[35]] = (byte) constantTable[12];
                                    serializedKey[constantTable[37]] = (byte) constantTable[1];
                                    serializedKey[constantTable[38]] = (byte) constantTable[65];

                                    String fieldSplitCipher = StringDecryptor.bytesToChars(serializedKey);

                                    fields = GameLoop.splitString(item,
                                            StringDecryptor.decryptBlowfish(fieldSplitKey, fieldSplitCipher));

                                    // Only fields 0 to 3 are used and extra fields are ignored.
                                    // Fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException, which the load-error handler
                                    // catches.
                                    newNames[i] = fields[constantTable[1]];
                                    newValues[i] = fields[constantTable[2]];
                                    // Field 2 must fit a short (-32768 to 32767) and field 3 a
                                    // byte (-128 to 127). For example, 200 in field 3 throws
                                    // NumberFormatException and the whole catalog is rejected.
                                    newSizes[i] = Short.parseShort(fields[constantTable[4]]);
                                    newTypes[i] = Byte.parseByte(fields[constantTable[5]]);
                                    // Ids are positions only: the third item gets id 2, whatever
                                    // its fields say.
                                    newIds[i] = i;
                                }

                                // All five arrays have the same length, so entry i of
                                // MainApp.itemNames, itemValues, itemSizes, itemTypes and itemIds
                                // describes the same item.
                                MainApp.itemNames = newNames;
                                MainApp.itemValues = newValues;
                                MainApp.itemSizes = newSizes;
                                MainApp.itemTypes = newTypes;
                                MainApp.itemIds = newIds;

                                // The server names are appended only once every item has parsed,
                                // so a pass that fails in the items adds no names and the next
                                // pass does not add the same names again.
                                int index = constantTable[1];
                                while (isLess(index, servers.length)) {
                                    // Each name is trimmed before it is added to serverList.
                                    ChatConnection.serverList.addElement(servers[index].trim());

                                    ++index;
                                }

                                // Runs after the globals are replaced, so saveItems sees the new
                                // catalog. A throw from these four calls also leads to the
                                // load-error dialog, but by then the arrays and server names have
                                // already changed.
                                MainApp.saveItems();
                                NetworkClient6.purgeRecords();
                                GameScreen2.initScreens();
                                GameScreen2.titleState.refresh();
                                // constantTable[1] is 0, so running becomes false and the while
                                // check ends the loop after this pass. This is the only place the
                                // loop clears running.
                                ChatConnection.running = constantTable[1] != 0;
                            } catch (Exception loadError) {

                                serializedKey = new byte[constantTable[0]];

                                serializedKey[constantTable[1]] = (byte) constantTable[1];
                                serializedKey[constantTable[2]] = (byte) constantTable[18];
                                serializedKey[constantTable[4]] = (byte) constantTable[1];
                                serializedKey[constantTable[5]] = (byte) constantTable[47];
                                serializedKey[constantTable[7]] = (byte) constantTable[1];
                                serializedKey[constantTable[8]] = (byte) constantTable[69];
                                serializedKey[constantTable[10]] = (byte) constantTable[1];
                                serializedKey[constantTable[11]] = (byte) constantTable[47];
                                serializedKey[constantTable[13]] = (byte) constantTable[1];
                                serializedKey[constantTable[14]] = (byte) constantTable[71];
                                serializedKey[constantTable[16]] = (byte) constantTable[1];
                                serializedKey[constantTable[17]] = (byte) constantTable[23];
                                serializedKey[constantTable[19]] = (byte) constantTable[1];
                                serializedKey[constantTable[20]] = (byte) constantTable[3];
                                serializedKey[constantTable[21]] = (byte) constantTable[1];
                                serializedKey[constantTable[22]] = (byte) constantTable[18];

                                String loadErrorKey = StringDecryptor.bytesToChars(serializedKey);

                                // constantTable[97] is 88, so the load-error cipher array has 88
                                // bytes, indices 0 to 87. Together with the 16-byte key above, it
                                // is built only when a load fails.
                                serializedKey = new byte[constantTable[97]];

                                serializedKey[constantTable[1]] = (byte) constantTable[1];
                                serializedKey[constantTable[2]] = (byte) constantTable[50];
                                serializedKey[constantTable[4]] = (byte) constantTable[1];
                                serializedKey[constantTable[5]] = (byte) constantTable[98];
                                serializedKey[constantTable[7]] = (byte) constantTable[1];
                                serializedKey[constantTable[8]] = (byte) constantTable[36];
                                serializedKey[constantTable[10]] = (byte) constantTable[1];
                                serializedKey[constantTable[11]] = (byte) constantTable[99];
                                serializedKey[constantTable[13]] = (byte) constantTable[1];
                                serializedKey[constantTable[14]] = (byte) constantTable[80];
                                serializedKey[constantTable[16]] = (byte) constantTable[1];
                                serializedKey[constantTable[17]] = (byte) constantTable[73];
                                serializedKey[constantTable[19]] = (byte) constantTable[1];
                                serializedKey[constantTable[20]] = (byte) constantTable[9];
                                serializedKey[constantTable[21]] = (byte) constantTable[1];
                                serializedKey[constantTable[22]] = (byte) constantTable[39];
                                serializedKey[constantTable[0]] = (byte) constantTable[1];
                                serializedKey[constantTable[31]] = (byte) constantTable[100];
                                serializedKey[constantTable[32]] = (byte) constantTable[1];
                                serializedKey[constantTable[33]] = (byte) constantTable[6];
                                serializedKey[constantTable[34]] = (byte) constantTable[1];
                                serializedKey[constantTable[35]] = (byte) constantTable[26];
                                serializedKey[constantTable[37]] = (byte) constantTable[1];
                                serializedKey[constantTable[38]] = (byte) constantTable[75];
                                serializedKey[constantTable[40]] = (byte) constantTable[1];
                                serializedKey[constantTable[41]] = (byte) constantTable[95];
                                serializedKey[constantTable[43]] = (byte) constantTable[1];
                                serializedKey[constantTable[44]] = (byte) constantTable[101];
                                serializedKey[constantTable[45]] = (byte) constantTable[1];
                                serializedKey[constantTable[46]] = (byte) constantTable[81];
                                serializedKey[constantTable[48]] = (byte) constantTable[1];
                                serializedKey[constantTable[49]] = (byte) constantTable[36];
                                serializedKey[constantTable[51]] = (byte) constantTable[1];
                                serializedKey[constantTable[52]] = (byte) constantTable[72];
                                serializedKey[constantTable[54]] = (byte) constantTable[1];
                                serializedKey[constantTable[55]] = (byte) constantTable[50];
                                serializedKey[constantTable[56]] = (byte) constantTable[1];
                                serializedKey[constantTable[57]] = (byte) constantTable[79];
                                serializedKey[constantTable[58]] = (byte) constantTable[1];
                                serializedKey[constantTable[59]] = (byte) constantTable[92];
                                serializedKey[constantTable[60]] = (byte) constantTable[1];
                                serializedKey[constantTable[61]] = (byte) constantTable[76];
                                serializedKey[constantTable[62]] = (byte) constantTable[1];
                                serializedKey[constantTable[50]] = (byte) constantTable[78];
                                serializedKey[constantTable[63]] = (byte) constantTable[1];
                                serializedKey[constantTable[64]] = (byte) constantTable[25];
                                serializedKey[constantTable[66]] = (byte) constantTable[1];
                                serializedKey[constantTable[67]] = (byte) constantTable[86];
                                serializedKey[constantTable[12]] = (byte) constantTable[1];
                                serializedKey[constantTable[6]] = (byte) constantTable[97];
                                serializedKey[constantTable[47]] = (byte) constantTable[1];
                                serializedKey[constantTable[18]] = (byte) constantTable[102];
                                serializedKey[constantTable[3]] = (byte) constantTable[1];
                                serializedKey[constantTable[53]] = (byte) constantTable[3];
                                serializedKey[constantTable[23]] = (byte) constantTable[1];
                                serializedKey[constantTable[79]] = (byte) constantTable[91];
                                serializedKey[constantTable[15]] = (byte) constantTable[1];
                                serializedKey[constantTable[84]] = (byte) constantTable[25];
                                serializedKey[constantTable[103]] = (byte) constantTable[1];
                                serializedKey[constantTable[104]] = (byte) constantTable[36];
                                serializedKey[constantTable[105]] = (byte) constantTable[1];
                                serializedKey[constantTable[65]] = (byte) constantTable[106];
                                serializedKey[constantTable[107]] = (byte) constantTable[1];
                                serializedKey[constantTable[108]] = (byte) constantTable[94];
                                serializedKey[constantTable[109]] = (byte) constantTable[1];
                                serializedKey[constantTable[95]] = (byte) constantTable[96];
                                serializedKey[constantTable[106]] = (byte) constantTable[1];
                                serializedKey[constantTable[93]] = (byte) constantTable[9];
                                serializedKey[constantTable[110]] = (byte) constantTable[1];
                                serializedKey[constantTable[24]] = (byte) constantTable[94];
                                serializedKey[constantTable[111]] = (byte) constantTable[1];
                                serializedKey[constantTable[102]] = (byte) constantTable[87];
                                serializedKey[constantTable[42]] = (byte) constantTable[1];
                                serializedKey[constantTable[73]] = (byte) constantTable[67];
                                serializedKey[constantTable[112]] = (byte) constantTable[1];
                                serializedKey[constantTable[113]] = (byte) constantTable[73];
                                serializedKey[constantTable[114]] = (byte) constantTable[1];
                                serializedKey[constantTable[26]] = (byte) constantTable[95];
                                serializedKey[constantTable[74]] = (byte) constantTable[1];
                                serializedKey[constantTable[77]] = (byte) constantTable[15];
                                serializedKey[constantTable[28]] = (byte) constantTable[1];
                                serializedKey[constantTable[82]] = (byte) constantTable[47];
                                serializedKey[constantTable[39]] = (byte) constantTable[1];
                                serializedKey[constantTable[30]] = (byte) constantTable[80];
                                serializedKey[constantTable[90]] = (byte) constantTable[1];
                                serializedKey[constantTable[88]] = (byte) constantTable[88];
                                serializedKey[constantTable[85]] = (byte) constantTable[1];
                                serializedKey[constantTable[115]] = (byte) constantTable[65];

                                String loadErrorCipher = StringDecryptor.bytesToChars(serializedKey);
                                String loadErrorMessage;

                                loadErrorMessage = StringDecryptor.decryptBlowfish(loadErrorKey, loadErrorCipher);
                                // The dialog opens while the socket is still open. The socket
                                // closes afterwards, in the finally.
                                GameScreen2.openInfoDialog(loadErrorMessage);
                            }
                        } else {
                            // When the status does not match, the next line from the server is
                            // shown as received. If the server has closed, that line is null and
                            // openInfoDialog receives null.
                            GameScreen2.openInfoDialog(bufferedReader.readLine());
                        }
                    } catch (Throwable thrown) {
                        // Records the exception before rethrowing, so the finally can attach a
                        // close failure to it as suppressed.
                        throwable = thrown;
                        // Rethrowing passes an Exception on to the failure-dialog catch below. An
                        // Error matches neither catch in connectLoop and ends the method.
                        throw thrown;
                    } finally {
                        // Runs on every path out of the try, with or without an exception. A null
                        // socket skips closing altogether.
                        if (isNotNull(socket)) {
                            if (isNotNull(throwable)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    // A close failure after an earlier exception is kept as
                                    // suppressed, so the catch below reports the original cause.
                                    throwable.addSuppressed(closeError);
                                }
                            } else {
                                // On the normal path an IOException from close is not suppressed.
                                // It still leads to the failure dialog, even when the catalog has
                                // already loaded and running is already false.
                                socket.close();
                            }
                        }
                    }
                } catch (Exception exception) {
                    // The stack trace goes to standard error before the failure message is built
                    // and shown.
                    exception.printStackTrace();

                    serialized = new byte[constantTable[0]];

                    serialized[constantTable[1]] = (byte) constantTable[1];
                    serialized[constantTable[2]] = (byte) constantTable[84];
                    serialized[constantTable[4]] = (byte) constantTable[1];
                    serialized[constantTable[5]] = (byte) constantTable[47];
                    serialized[constantTable[7]] = (byte) constantTable[1];
                    serialized[constantTable[8]] = (byte) constantTable[3];
                    serialized[constantTable[10]] = (byte) constantTable[1];
                    serialized[constantTable[11]] = (byte) constantTable[71];
                    serialized[constantTable[13]] = (byte) constantTable[1];
                    serialized[constantTable[14]] = (byte) constantTable[89];
                    serialized[constantTable[16]] = (byte) constantTable[1];
                    serialized[constantTable[17]] = (byte) constantTable[69];
                    serialized[constantTable[19]] = (byte) constantTable[1];
                    serialized[constantTable[20]] = (byte) constantTable[53];
                    serialized[constantTable[21]] = (byte) constantTable[1];
                    serialized[constantTable[22]] = (byte) constantTable[84];

                    String failKey = StringDecryptor.bytesToChars(serialized);

                    // constantTable[101] is 112, so this cipher array has 112 bytes, indices 0 to
                    // 111. It is the longest array in the method.
                    serialized = new byte[constantTable[101]];

                    serialized[constantTable[1]] = (byte) constantTable[1];
                    serialized[constantTable[2]] = (byte) constantTable[25];
                    serialized[constantTable[4]] = (byte) constantTable[1];
                    serialized[constantTable[5]] = (byte) constantTable[98];
                    serialized[constantTable[7]] = (byte) constantTable[1];
                    serialized[constantTable[8]] = (byte) constantTable[101];
                    serialized[constantTable[10]] = (byte) constantTable[1];
                    serialized[constantTable[11]] = (byte) constantTable[111];
                    serialized[constantTable[13]] = (byte) constantTable[1];
                    serialized[constantTable[14]] = (byte) constantTable[36];
                    serialized[constantTable[16]] = (byte) constantTable[1];
                    serialized[constantTable[17]] = (byte) constantTable[75];
                    serialized[constantTable[19]] = (byte) constantTable[1];
                    serialized[constantTable[20]] = (byte) constantTable[111];
                    serialized[constantTable[21]] = (byte) constantTable[1];
                    serialized[constantTable[22]] = (byte) constantTable[83];
                    serialized[constantTable[0]] = (byte) constantTable[1];
                    serialized[constantTable[31]] = (byte) constantTable[36];
                    serialized[constantTable[32]] = (byte) constantTable[1];
                    serialized[constantTable[33]] = (byte) constantTable[102];
                    serialized[constantTable[34]] = (byte) constantTable[1];
                    serialized[constantTable[35]] = (byte) constantTable[76];
                    serialized[constantTable[37]] = (byte) constantTable[1];
                    serialized[constantTable[38]] = (byte) constantTable[102];
                    serialized[constantTable[40]] = (byte) constantTable[1];
                    serialized[constantTable[41]] = (byte) constantTable[28];
                    serialized[constantTable[43]] = (byte) constantTable[1];
                    serialized[constantTable[44]] = (byte) constantTable[94];
                    serialized[constantTable[45]] = (byte) constantTable[1];
                    serialized[constantTable[46]] = (byte) constantTable[83];
                    serialized[constantTable[48]] = (byte) constantTable[1];
                    serialized[constantTable[49]] = (byte) constantTable[96];
                    serialized[constantTable[51]] = (byte) constantTable[1];
                    serialized[constantTable[52]] = (byte) constantTable[100];
                    serialized[constantTable[54]] = (byte) constantTable[1];
                    serialized[constantTable[55]] = (byte) constantTable[53];
                    serialized[constantTable[56]] = (byte) constantTable[1];
                    serialized[constantTable[57]] = (byte) constantTable[80];
                    serialized[constantTable[58]] = (byte) constantTable[1];
                    serialized[constantTable[59]] = (byte) constantTable[67];
                    serialized[constantTable[60]] = (byte) constantTable[1];
                    serialized[constantTable[61]] = (byte) constantTable[100];
                    serialized[constantTable[62]] = (byte) constantTable[1];
                    serialized[constantTable[50]] = (byte) constantTable[94];
                    serialized[constantTable[63]] = (byte) constantTable[1];
                    serialized[constantTable[64]] = (byte) constantTable[94];
                    serialized[constantTable[66]] = (byte) constantTable[1];
                    serialized[constantTable[67]] = (byte) constantTable[77];
                    serialized[constantTable[12]] = (byte) constantTable[1];
                    serialized[constantTable[6]] = (byte) constantTable[12];
                    serialized[constantTable[47]] = (byte) constantTable[1];
                    serialized[constantTable[18]] = (byte) constantTable[9];
                    serialized[constantTable[3]] = (byte) constantTable[1];
                    serialized[constantTable[53]] = (byte) constantTable[74];
                    serialized[constantTable[23]] = (byte) constantTable[1];
                    serialized[constantTable[79]] = (byte) constantTable[97];
                    serialized[constantTable[15]] = (byte) constantTable[1];
                    serialized[constantTable[84]] = (byte) constantTable[86];
                    serialized[constantTable[103]] = (byte) constantTable[1];
                    serialized[constantTable[104]] = (byte) constantTable[116];
                    serialized[constantTable[105]] = (byte) constantTable[1];
                    serialized[constantTable[65]] = (byte) constantTable[25];
                    serialized[constantTable[107]] = (byte) constantTable[1];
                    serialized[constantTable[108]] = (byte) constantTable[90];
                    serialized[constantTable[109]] = (byte) constantTable[1];
                    serialized[constantTable[95]] = (byte) constantTable[79];
                    serialized[constantTable[106]] = (byte) constantTable[1];
                    serialized[constantTable[93]] = (byte) constantTable[115];
                    serialized[constantTable[110]] = (byte) constantTable[1];
                    serialized[constantTable[24]] = (byte) constantTable[83];
                    serialized[constantTable[111]] = (byte) constantTable[1];
                    serialized[constantTable[102]] = (byte) constantTable[112];
                    serialized[constantTable[42]] = (byte) constantTable[1];
                    serialized[constantTable[73]] = (byte) constantTable[80];
                    serialized[constantTable[112]] = (byte) constantTable[1];
                    serialized[constantTable[113]] = (byte) constantTable[101];
                    serialized[constantTable[114]] = (byte) constantTable[1];
                    serialized[constantTable[26]] = (byte) constantTable[102];
                    serialized[constantTable[74]] = (byte) constantTable[1];
                    serialized[constantTable[77]] = (byte) constantTable[112];
                    serialized[constantTable[28]] = (byte) constantTable[1];
                    serialized[constantTable[82]] = (byte) constantTable[9];
                    serialized[constantTable[39]] = (byte) constantTable[1];
                    serialized[constantTable[30]] = (byte) constantTable[15];
                    serialized[constantTable[90]] = (byte) constantTable[1];
                    serialized[constantTable[88]] = (byte) constantTable[95];
                    serialized[constantTable[85]] = (byte) constantTable[1];
                    serialized[constantTable[115]] = (byte) constantTable[87];
                    serialized[constantTable[97]] = (byte) constantTable[1];
                    serialized[constantTable[117]] = (byte) constantTable[99];
                    serialized[constantTable[72]] = (byte) constantTable[1];
                    serialized[constantTable[118]] = (byte) constantTable[97];
                    serialized[constantTable[119]] = (byte) constantTable[1];
                    serialized[constantTable[120]] = (byte) constantTable[94];
                    serialized[constantTable[121]] = (byte) constantTable[1];
                    serialized[constantTable[122]] = (byte) constantTable[113];
                    serialized[constantTable[123]] = (byte) constantTable[1];
                    serialized[constantTable[69]] = (byte) constantTable[88];
                    serialized[constantTable[9]] = (byte) constantTable[1];
                    serialized[constantTable[89]] = (byte) constantTable[102];
                    serialized[constantTable[70]] = (byte) constantTable[1];
                    serialized[constantTable[92]] = (byte) constantTable[98];
                    serialized[constantTable[71]] = (byte) constantTable[1];
                    serialized[constantTable[27]] = (byte) constantTable[82];
                    serialized[constantTable[25]] = (byte) constantTable[1];
                    serialized[constantTable[99]] = (byte) constantTable[25];
                    serialized[constantTable[91]] = (byte) constantTable[1];
                    serialized[constantTable[78]] = (byte) constantTable[82];
                    serialized[constantTable[80]] = (byte) constantTable[1];
                    serialized[constantTable[76]] = (byte) constantTable[65];
                    serialized[constantTable[116]] = (byte) constantTable[1];
                    serialized[constantTable[87]] = (byte) constantTable[65];

                    String failCipher = StringDecryptor.bytesToChars(serialized);

                    String failMessage = StringDecryptor.decryptBlowfish(failKey, failCipher);

                    // running and authenticated keep their values, so the loop tries again after
                    // the next sleep.
                    GameScreen2.openInfoDialog(failMessage);
                }
            } catch (Exception exception) {
                // Any Exception outside the socket handling skips to the next while check with
                // nothing shown, such as an interrupted sleep or a throw while building a message.
                // Catching InterruptedException clears the thread's interrupt status, so
                // interrupting the thread does not stop the loop; only running does.
                continue label0;
            }
        }
    }

    /**
     * The table is built first, then new registry and serverList instances. Calling this again
     * after clears restores a working state, but links registered before clears are not restored.
     */
    public static void cinitclone() {
        initConstantTable();
        registry = new NodeCache();
        serverList = new ServerList();
    }

    /**
     * Returns a connected Socket, or null when the constructor throws for any reason, such as an
     * unknown host or a refused connection. The cause is dropped, so callers can tell only that it
     * failed and must check for null.
     */
    public static Socket openSocket(String host, int port) {
        Socket retVal = null;

        try {
            // This constructor resolves the host and connects before returning, so the call blocks
            // for as long as the connection attempt takes.
            retVal = new Socket(host, port);
        } catch (Exception e) {
            return null;
        }

        // Reached only when the constructor returned normally, so retVal is not null here.
        return retVal;
    }

    // Index and byte values used to assemble the encoded strings; [68] is the server port.
    private static void initConstantTable() {
        // Sized 124 to hold indices 0 to 123. Every slot is assigned below, and connectLoop reads
        // indices as high as 123.
        constantTable = new int[124];

        // Entries do double duty. For example, constantTable[0] = 16 is the key array length and
        // also the index of byte 16 in the longer arrays. constantTable[1] = 0 and
        // constantTable[2] = 1 also serve as false and true. Every entry except the port lies
        // between 0 and 122, so the (byte) casts in connectLoop never change a value.
        constantTable[0] = 16;
        constantTable[1] = 0;
        constantTable[2] = 1;
        constantTable[3] = 52;
        constantTable[4] = 2;
        constantTable[5] = 3;
        constantTable[6] = 49;
        constantTable[7] = 4;
        constantTable[8] = 5;
        constantTable[9] = 98;
        constantTable[10] = 6;
        constantTable[11] = 7;
        constantTable[12] = 48;
        constantTable[13] = 8;
        constantTable[14] = 9;
        constantTable[15] = 56;
        constantTable[16] = 10;
        constantTable[17] = 11;
        constantTable[18] = 51;
        constantTable[19] = 12;
        constantTable[20] = 13;
        constantTable[21] = 14;
        constantTable[22] = 15;
        constantTable[23] = 54;
        constantTable[24] = 69;
        constantTable[25] = 104;
        constantTable[26] = 77;
        constantTable[27] = 103;
        constantTable[28] = 80;
        constantTable[29] = 117;
        constantTable[30] = 83;
        constantTable[31] = 17;
        constantTable[32] = 18;
        constantTable[33] = 19;
        constantTable[34] = 20;
        constantTable[35] = 21;
        constantTable[36] = 118;
        constantTable[37] = 22;
        constantTable[38] = 23;
        constantTable[39] = 82;
        constantTable[40] = 24;
        constantTable[41] = 25;
        constantTable[42] = 72;
        constantTable[43] = 26;
        constantTable[44] = 27;
        constantTable[45] = 28;
        constantTable[46] = 29;
        constantTable[47] = 50;
        constantTable[48] = 30;
        constantTable[49] = 31;
        constantTable[50] = 43;
        constantTable[51] = 32;
        constantTable[52] = 33;
        constantTable[53] = 53;
        constantTable[54] = 34;
        constantTable[55] = 35;
        constantTable[56] = 36;
        constantTable[57] = 37;
        constantTable[58] = 38;
        constantTable[59] = 39;
        constantTable[60] = 40;
        constantTable[61] = 41;
        constantTable[62] = 42;
        constantTable[63] = 44;
        constantTable[64] = 45;
        constantTable[65] = 61;
        constantTable[66] = 46;
        constantTable[67] = 47;
        // The only entry outside byte range. connectLoop reads it once, as an int, with no byte
        // cast.
        constantTable[68] = 8080;
        constantTable[69] = 97;
        constantTable[70] = 100;
        constantTable[71] = 102;
        constantTable[72] = 90;
        constantTable[73] = 73;
        constantTable[74] = 78;
        constantTable[75] = 114;
        constantTable[76] = 109;
        constantTable[77] = 79;
        constantTable[78] = 107;
        constantTable[79] = 55;
        constantTable[80] = 108;
        constantTable[81] = 115;
        constantTable[82] = 81;
        constantTable[83] = 119;
        constantTable[84] = 57;
        constantTable[85] = 86;
        constantTable[86] = 121;
        constantTable[87] = 111;
        constantTable[88] = 85;
        constantTable[89] = 99;
        constantTable[90] = 84;
        constantTable[91] = 106;
        constantTable[92] = 101;
        constantTable[93] = 67;
        constantTable[94] = 113;
        constantTable[95] = 65;
        constantTable[96] = 120;
        constantTable[97] = 88;
        constantTable[98] = 116;
        constantTable[99] = 105;
        constantTable[100] = 122;
        constantTable[101] = 112;
        constantTable[102] = 71;
        constantTable[103] = 58;
        constantTable[104] = 59;
        constantTable[105] = 60;
        constantTable[106] = 66;
        constantTable[107] = 62;
        constantTable[108] = 63;
        constantTable[109] = 64;
        constantTable[110] = 68;
        constantTable[111] = 70;
        constantTable[112] = 74;
        constantTable[113] = 75;
        constantTable[114] = 76;
        constantTable[115] = 87;
        constantTable[116] = 110;
        constantTable[117] = 89;
        constantTable[118] = 91;
        constantTable[119] = 92;
        constantTable[120] = 93;
        constantTable[121] = 94;
        constantTable[122] = 95;
        constantTable[123] = 96;
    }

    /**
     * Bounds both counted loops in connectLoop: the body-line loop and the server-name loop.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Used only in the finally, first to skip closing a null socket and then to choose between the
     * suppressed and plain close paths.
     */
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Callers pass a boolean already turned into 1 or 0 by a ternary, so any nonzero value counts
     * as true.
     */
    private static boolean isNonZero(int value1) {
        return value1 != 0;
    }

    /**
     * Callers pass a boolean already turned into 1 or 0, so this is true exactly when that boolean
     * was false.
     */
    private static boolean isZero(int value2) {
        return value2 == 0;
    }

    /**
     * Returns every static field to its default. After this, register and lookup throw
     * NullPointerException until cinitclone runs, and a connectLoop in progress stops at its next
     * running check.
     */
    public static void clears() {
        registry = null;
        ChatConnection.running = false;
        ChatConnection.authenticated = false;
        ChatConnection.serverList = null;
        ChatConnection.awaitingReply = false;
        // If connectLoop is mid-pass, its next constantTable read throws NullPointerException.
        // That exception reaches the outer catch, and the loop then exits because running is now
        // false.
        constantTable = null;
    }
}
