/*
 * Runs a retry loop that fetches a server list over a socket and loads it into the game, stopping
 * once one load succeeds. Each pass waits 3120 ms, builds its strings from byte tables indexed
 * through the shared constant array v, and opens a socket to the resulting host on port v[68]. It
 * sends Config.handshake unless already authenticated and compares the first reply line with an
 * expected string. On a match it reads a counted text block into Responses.responseLines, a queue
 * line into queue and an entry line into the ServerEntries arrays, then resets stores and game
 * state. The static initializer must build v and queue before run starts, and clears() drops them
 * again.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds all state in statics shared between run, initStatics and clears; the static block runs
 * initStatics on class load, so the first call to run already finds v and queue built.
 */
public final class Client6 {

    /**
     * run never reads these instance fields; it takes its host and port from locals built inside
     * the loop instead.
     */
    public int port;
    public String
            host,
            username;
    /**
     * running keeps the loop in run alive; inside run it becomes false only after a full load
     * succeeds, and clears() also sets it false. authenticated holds the result of the last reply
     * check and decides whether the handshake is sent.
     */
    public static boolean
            running,
            authenticated;
    /**
     * Receives the trimmed items of the queue line on each successful reply; it is created in
     * initStatics, appended to without being cleared in run, and set to null by clears.
     */
    public static ServerList
            queue;
    /**
     * Set to true right after the handshake is sent, so later passes skip Game.beginConnect.
     */
    public static boolean
            greeted;
    /**
     * Constant table used as both array sizes, indexes and byte values throughout run; built by
     * initConstants and nulled by clears, so run needs initStatics to have run since the last
     * clears.
     */
    private static int[] v;

    static {
        // Static.regClass(127) runs before initStatics, so it sees v and queue still unset.
        Static.regClass(127);
        // Builds v and queue at class load, before any static method of this class can run.
        initStatics();
    }

    /**
     * Runs passes until running is false. Each pass makes one connect attempt and then leaves the
     * attempt block on success, on a load failure or on a connect failure. Exceptions outside the
     * socket block are swallowed and the loop simply continues. The method blocks the calling
     * thread for at least 3120 ms per pass, plus whatever time the socket reads take.
     */
    public static void run() {
        // The loop re-checks the static flag before each pass. If it is already false when run is
        // called, for example after clears, run returns without connecting.
        while (isNonZero(running ? 1 : 0)) {
            // Labelled so the connect-error handler can leave this pass with break attempt and
            // fall through to the next loop check.
            attempt: {
                // This outer try catches anything thrown before or outside the socket's own try,
                // including an interrupt during the sleep, and turns it into a plain retry.
                try {
                    // Only the first pass, or passes before a handshake was sent, call
                    // Game.beginConnect; once greeted is true this call is skipped for the rest of
                    // the loop.
                    if (isZero(greeted ? 1 : 0)) {
                        Game.beginConnect();
                    }
                    // The wait comes before the connect, so even the first attempt is delayed by
                    // 3120 ms, and every retry is spaced by at least this much.
                    Thread.sleep(3120L);
                    // Key table for the host: length v[0] = 16, and the assignments fill every
                    // index 0 to 15 in order, because v[1], v[2], v[4], v[5] and so on through
                    // v[22] hold 0, 1, 2, 3 up to 15.
                    byte[] hostKeyBytes = new byte[v[0]];
                    hostKeyBytes[v[1]] = (byte) v[1];
                    hostKeyBytes[v[2]] = (byte) v[3];
                    hostKeyBytes[v[4]] = (byte) v[1];
                    hostKeyBytes[v[5]] = (byte) v[6];
                    hostKeyBytes[v[7]] = (byte) v[1];
                    hostKeyBytes[v[8]] = (byte) v[9];
                    hostKeyBytes[v[10]] = (byte) v[1];
                    hostKeyBytes[v[11]] = (byte) v[12];
                    hostKeyBytes[v[13]] = (byte) v[1];
                    hostKeyBytes[v[14]] = (byte) v[15];
                    hostKeyBytes[v[16]] = (byte) v[1];
                    hostKeyBytes[v[17]] = (byte) v[18];
                    hostKeyBytes[v[19]] = (byte) v[1];
                    hostKeyBytes[v[20]] = (byte) v[18];
                    hostKeyBytes[v[21]] = (byte) v[1];
                    hostKeyBytes[v[22]] = (byte) v[23];
                    // The filled key table goes to StringCodec.pairsToString; the same two-step
                    // pattern, key table then data table, repeats for every string this method
                    // builds.
                    String hostKey = StringCodec.pairsToString(hostKeyBytes);
                    // Data table for the host has length v[12] = 48, and the index sequence v[1]
                    // through v[67] reaches every slot from 0 to 47, so no slot keeps its default
                    // value.
                    byte[] hostBytes = new byte[v[12]];
                    hostBytes[v[1]] = (byte) v[1];
                    hostBytes[v[2]] = (byte) v[24];
                    hostBytes[v[4]] = (byte) v[1];
                    hostBytes[v[5]] = (byte) v[25];
                    hostBytes[v[7]] = (byte) v[1];
                    hostBytes[v[8]] = (byte) v[26];
                    hostBytes[v[10]] = (byte) v[1];
                    hostBytes[v[11]] = (byte) v[27];
                    hostBytes[v[13]] = (byte) v[1];
                    hostBytes[v[14]] = (byte) v[28];
                    hostBytes[v[16]] = (byte) v[1];
                    hostBytes[v[17]] = (byte) v[29];
                    hostBytes[v[19]] = (byte) v[1];
                    hostBytes[v[20]] = (byte) v[30];
                    hostBytes[v[21]] = (byte) v[1];
                    hostBytes[v[22]] = (byte) v[23];
                    hostBytes[v[0]] = (byte) v[1];
                    hostBytes[v[31]] = (byte) v[15];
                    hostBytes[v[32]] = (byte) v[1];
                    hostBytes[v[33]] = (byte) v[3];
                    hostBytes[v[34]] = (byte) v[1];
                    hostBytes[v[35]] = (byte) v[36];
                    hostBytes[v[37]] = (byte) v[1];
                    hostBytes[v[38]] = (byte) v[39];
                    hostBytes[v[40]] = (byte) v[1];
                    hostBytes[v[41]] = (byte) v[42];
                    hostBytes[v[43]] = (byte) v[1];
                    hostBytes[v[44]] = (byte) v[36];
                    hostBytes[v[45]] = (byte) v[1];
                    hostBytes[v[46]] = (byte) v[47];
                    hostBytes[v[48]] = (byte) v[1];
                    hostBytes[v[49]] = (byte) v[50];
                    hostBytes[v[51]] = (byte) v[1];
                    hostBytes[v[52]] = (byte) v[53];
                    hostBytes[v[54]] = (byte) v[1];
                    hostBytes[v[55]] = (byte) v[28];
                    hostBytes[v[56]] = (byte) v[1];
                    hostBytes[v[57]] = (byte) v[42];
                    hostBytes[v[58]] = (byte) v[1];
                    hostBytes[v[59]] = (byte) v[6];
                    hostBytes[v[60]] = (byte) v[1];
                    hostBytes[v[61]] = (byte) v[36];
                    hostBytes[v[62]] = (byte) v[1];
                    hostBytes[v[50]] = (byte) v[27];
                    hostBytes[v[63]] = (byte) v[1];
                    hostBytes[v[64]] = (byte) v[65];
                    hostBytes[v[66]] = (byte) v[1];
                    hostBytes[v[67]] = (byte) v[65];
                    // The host string is the result of StringCodec.blowfishDecrypt on the key
                    // string and the data string; a failure here is thrown before the inner try,
                    // so it lands in the outer catch and the loop retries silently.
                    String host = StringCodec.blowfishDecrypt(hostKey, StringCodec.pairsToString(hostBytes));
                    // v[68] is 8080, set in initConstants; changing that entry changes the port
                    // for every pass.
                    int serverPort = v[68];
                    // Inner try: any exception from connecting, stream setup, reading or parsing
                    // outside the load block ends up in the connect-error handler below, which
                    // shows a message and retries.
                    try {
                        // try-with-resources closes the socket when the block ends or throws,
                        // before the catch runs. If Net.openSocket returned null, Java skips
                        // closing it, and socket.getOutputStream throws NullPointerException,
                        // which the inner catch handles.
                        try (Socket socket = Net.openSocket(host, serverPort)) {
                            // The raw stream is wrapped below with a character set whose name
                            // comes from the same key-and-table pattern.
                            OutputStream outputStream = socket.getOutputStream();
                            // Key table for the writer's charset name, 16 bytes filled at indexes
                            // 0 to 15.
                            byte[] writerCharsetKeyBytes = new byte[v[0]];
                            writerCharsetKeyBytes[v[1]] = (byte) v[1];
                            writerCharsetKeyBytes[v[2]] = (byte) v[18];
                            writerCharsetKeyBytes[v[4]] = (byte) v[1];
                            writerCharsetKeyBytes[v[5]] = (byte) v[69];
                            writerCharsetKeyBytes[v[7]] = (byte) v[1];
                            writerCharsetKeyBytes[v[8]] = (byte) v[70];
                            writerCharsetKeyBytes[v[10]] = (byte) v[1];
                            writerCharsetKeyBytes[v[11]] = (byte) v[18];
                            writerCharsetKeyBytes[v[13]] = (byte) v[1];
                            writerCharsetKeyBytes[v[14]] = (byte) v[12];
                            writerCharsetKeyBytes[v[16]] = (byte) v[1];
                            writerCharsetKeyBytes[v[17]] = (byte) v[18];
                            writerCharsetKeyBytes[v[19]] = (byte) v[1];
                            writerCharsetKeyBytes[v[20]] = (byte) v[6];
                            writerCharsetKeyBytes[v[21]] = (byte) v[1];
                            writerCharsetKeyBytes[v[22]] = (byte) v[71];
                            String writerCharsetKey = StringCodec.pairsToString(writerCharsetKeyBytes);
                            // Data table of length v[40] = 24, filled at indexes 0 to 23 by v[1]
                            // through v[38].
                            byte[] writerCharsetBytes = new byte[v[40]];
                            writerCharsetBytes[v[1]] = (byte) v[1];
                            writerCharsetBytes[v[2]] = (byte) v[50];
                            writerCharsetBytes[v[4]] = (byte) v[1];
                            writerCharsetBytes[v[5]] = (byte) v[72];
                            writerCharsetBytes[v[7]] = (byte) v[1];
                            writerCharsetBytes[v[8]] = (byte) v[73];
                            writerCharsetBytes[v[10]] = (byte) v[1];
                            writerCharsetBytes[v[11]] = (byte) v[70];
                            writerCharsetBytes[v[13]] = (byte) v[1];
                            writerCharsetBytes[v[14]] = (byte) v[74];
                            writerCharsetBytes[v[16]] = (byte) v[1];
                            writerCharsetBytes[v[17]] = (byte) v[75];
                            writerCharsetBytes[v[19]] = (byte) v[1];
                            writerCharsetBytes[v[20]] = (byte) v[15];
                            writerCharsetBytes[v[21]] = (byte) v[1];
                            writerCharsetBytes[v[22]] = (byte) v[76];
                            writerCharsetBytes[v[0]] = (byte) v[1];
                            writerCharsetBytes[v[31]] = (byte) v[77];
                            writerCharsetBytes[v[32]] = (byte) v[1];
                            writerCharsetBytes[v[33]] = (byte) v[53];
                            writerCharsetBytes[v[34]] = (byte) v[1];
                            writerCharsetBytes[v[35]] = (byte) v[78];
                            writerCharsetBytes[v[37]] = (byte) v[1];
                            writerCharsetBytes[v[38]] = (byte) v[65];
                            // The charset name passed to OutputStreamWriter is the string
                            // blowfishDecrypt returns; an unknown name makes the constructor
                            // throw, which the inner catch handles. The autoflush argument is v[2]
                            // != 0, which is true because v[2] is 1, so println sends the
                            // handshake at once.
                            PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                    StringCodec.blowfishDecrypt(writerCharsetKey, StringCodec.pairsToString(writerCharsetBytes))), v[2] != 0);
                            // The reader side repeats the writer's steps with tables identical
                            // byte for byte, so both directions use the same charset name.
                            InputStream inputStream = socket.getInputStream();
                            // Same 16-byte key table as the writer's charset key.
                            byte[] readerCharsetKeyBytes = new byte[v[0]];
                            readerCharsetKeyBytes[v[1]] = (byte) v[1];
                            readerCharsetKeyBytes[v[2]] = (byte) v[18];
                            readerCharsetKeyBytes[v[4]] = (byte) v[1];
                            readerCharsetKeyBytes[v[5]] = (byte) v[69];
                            readerCharsetKeyBytes[v[7]] = (byte) v[1];
                            readerCharsetKeyBytes[v[8]] = (byte) v[70];
                            readerCharsetKeyBytes[v[10]] = (byte) v[1];
                            readerCharsetKeyBytes[v[11]] = (byte) v[18];
                            readerCharsetKeyBytes[v[13]] = (byte) v[1];
                            readerCharsetKeyBytes[v[14]] = (byte) v[12];
                            readerCharsetKeyBytes[v[16]] = (byte) v[1];
                            readerCharsetKeyBytes[v[17]] = (byte) v[18];
                            readerCharsetKeyBytes[v[19]] = (byte) v[1];
                            readerCharsetKeyBytes[v[20]] = (byte) v[6];
                            readerCharsetKeyBytes[v[21]] = (byte) v[1];
                            readerCharsetKeyBytes[v[22]] = (byte) v[71];
                            String readerCharsetKey = StringCodec.pairsToString(readerCharsetKeyBytes);
                            // Same 24-byte data table as writerCharsetBytes.
                            byte[] readerCharsetBytes = new byte[v[40]];
                            readerCharsetBytes[v[1]] = (byte) v[1];
                            readerCharsetBytes[v[2]] = (byte) v[50];
                            readerCharsetBytes[v[4]] = (byte) v[1];
                            readerCharsetBytes[v[5]] = (byte) v[72];
                            readerCharsetBytes[v[7]] = (byte) v[1];
                            readerCharsetBytes[v[8]] = (byte) v[73];
                            readerCharsetBytes[v[10]] = (byte) v[1];
                            readerCharsetBytes[v[11]] = (byte) v[70];
                            readerCharsetBytes[v[13]] = (byte) v[1];
                            readerCharsetBytes[v[14]] = (byte) v[74];
                            readerCharsetBytes[v[16]] = (byte) v[1];
                            readerCharsetBytes[v[17]] = (byte) v[75];
                            readerCharsetBytes[v[19]] = (byte) v[1];
                            readerCharsetBytes[v[20]] = (byte) v[15];
                            readerCharsetBytes[v[21]] = (byte) v[1];
                            readerCharsetBytes[v[22]] = (byte) v[76];
                            readerCharsetBytes[v[0]] = (byte) v[1];
                            readerCharsetBytes[v[31]] = (byte) v[77];
                            readerCharsetBytes[v[32]] = (byte) v[1];
                            readerCharsetBytes[v[33]] = (byte) v[53];
                            readerCharsetBytes[v[34]] = (byte) v[1];
                            readerCharsetBytes[v[35]] = (byte) v[78];
                            readerCharsetBytes[v[37]] = (byte) v[1];
                            readerCharsetBytes[v[38]] = (byte) v[65];
                            // BufferedReader gives the line-based reads that the rest of the pass
                            // relies on; each readLine below consumes exactly one server line in
                            // protocol order.
                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                    StringCodec.blowfishDecrypt(readerCharsetKey, StringCodec.pairsToString(readerCharsetBytes))));
                            // The handshake is written only while authenticated is false. After a
                            // pass that matched the reply but failed during loading, authenticated
                            // stays true, so the next pass sends nothing and waits for the server
                            // to speak first.
                            if (isZero(Client6.authenticated ? 1 : 0)) {
                                // println appends the platform line separator, and autoflush
                                // pushes it out immediately.
                                writer.println(Config.handshake);
                                // v[2] is 1, so greeted becomes true and the next pass skips
                                // Game.beginConnect.
                                greeted = v[2] != 0;
                            }
                            // If the server closes before sending a line, readLine returns null
                            // and trim throws NullPointerException, which the inner catch reports
                            // as a connect error. Surrounding whitespace is removed before the
                            // comparison at 252.
                            String reply = reader.readLine().trim();
                            // Key table for the expected reply, 16 bytes filled at indexes 0 to
                            // 15.
                            byte[] expectedKeyBytes = new byte[v[0]];
                            expectedKeyBytes[v[1]] = (byte) v[1];
                            expectedKeyBytes[v[2]] = (byte) v[23];
                            expectedKeyBytes[v[4]] = (byte) v[1];
                            expectedKeyBytes[v[5]] = (byte) v[9];
                            expectedKeyBytes[v[7]] = (byte) v[1];
                            expectedKeyBytes[v[8]] = (byte) v[15];
                            expectedKeyBytes[v[10]] = (byte) v[1];
                            expectedKeyBytes[v[11]] = (byte) v[23];
                            expectedKeyBytes[v[13]] = (byte) v[1];
                            expectedKeyBytes[v[14]] = (byte) v[9];
                            expectedKeyBytes[v[16]] = (byte) v[1];
                            expectedKeyBytes[v[17]] = (byte) v[47];
                            expectedKeyBytes[v[19]] = (byte) v[1];
                            expectedKeyBytes[v[20]] = (byte) v[79];
                            expectedKeyBytes[v[21]] = (byte) v[1];
                            expectedKeyBytes[v[22]] = (byte) v[18];
                            String expectedKey = StringCodec.pairsToString(expectedKeyBytes);
                            // Data table of 24 bytes for the expected reply string.
                            byte[] expectedBytes = new byte[v[40]];
                            expectedBytes[v[1]] = (byte) v[1];
                            expectedBytes[v[2]] = (byte) v[80];
                            expectedBytes[v[4]] = (byte) v[1];
                            expectedBytes[v[5]] = (byte) v[42];
                            expectedBytes[v[7]] = (byte) v[1];
                            expectedBytes[v[8]] = (byte) v[81];
                            expectedBytes[v[10]] = (byte) v[1];
                            expectedBytes[v[11]] = (byte) v[26];
                            expectedBytes[v[13]] = (byte) v[1];
                            expectedBytes[v[14]] = (byte) v[81];
                            expectedBytes[v[16]] = (byte) v[1];
                            expectedBytes[v[17]] = (byte) v[29];
                            expectedBytes[v[19]] = (byte) v[1];
                            expectedBytes[v[20]] = (byte) v[72];
                            expectedBytes[v[21]] = (byte) v[1];
                            expectedBytes[v[22]] = (byte) v[82];
                            expectedBytes[v[0]] = (byte) v[1];
                            expectedBytes[v[31]] = (byte) v[77];
                            expectedBytes[v[32]] = (byte) v[1];
                            expectedBytes[v[33]] = (byte) v[83];
                            expectedBytes[v[34]] = (byte) v[1];
                            expectedBytes[v[35]] = (byte) v[27];
                            expectedBytes[v[37]] = (byte) v[1];
                            expectedBytes[v[38]] = (byte) v[65];
                            // authenticated is overwritten on every pass that gets this far, so a
                            // mismatch resets it to false and the next pass sends the handshake
                            // again. The comparison is an exact String.equals match after the trim
                            // on 208.
                            Client6.authenticated = reply.equals(StringCodec.blowfishDecrypt(expectedKey, StringCodec.pairsToString(expectedBytes)));
                            // On a match the server sends, in this order: a header line, a line
                            // count, that many body lines, a footer, an entry line and a queue
                            // line. Each read below depends on that order.
                            if (isNonZero(Client6.authenticated ? 1 : 0)) {
                                // The header is kept as read, without trimming, and stored in
                                // Responses.responseLines later.
                                String header = reader.readLine();
                                // A count line that is null or not a decimal int makes
                                // Integer.parseInt throw NumberFormatException, handled as a
                                // connect error. A count of zero or less skips the loop, leaving
                                // the body empty.
                                int lineCount = Integer.parseInt(reader.readLine());
                                // The body accumulates every counted line followed by the line-end
                                // string built in the loop.
                                StringBuffer body = new StringBuffer();
                                // v[1] is 0, so counting starts at the first body line.
                                int lineIndex = v[1];
                                // Reads exactly lineCount lines. With a count of 3 and lines a, b
                                // and c, the body becomes a, E, b, E, c, E, where E is the string
                                // built from lineEndBytes on each turn.
                                while (isLessThan(lineIndex, lineCount)) {
                                    // Lines are kept untrimmed, unlike the reply and queue items.
                                    String line = reader.readLine();
                                    // A null line means the stream ended before the promised
                                    // count; the EOFException goes to the inner catch and is
                                    // reported as a connect error.
                                    if (!isNotNull(line)) {
                                        throw new EOFException();
                                    }
                                    // append returns the same buffer, so appended and body refer
                                    // to one object and the next append also lands in body.
                                    StringBuffer appended = body.append(line);
                                    // The key and data tables for the line-end string are rebuilt
                                    // on every turn of the loop; this key table is again 16 bytes,
                                    // indexes 0 to 15.
                                    byte[] lineEndKeyBytes = new byte[v[0]];
                                    lineEndKeyBytes[v[1]] = (byte) v[1];
                                    lineEndKeyBytes[v[2]] = (byte) v[12];
                                    lineEndKeyBytes[v[4]] = (byte) v[1];
                                    lineEndKeyBytes[v[5]] = (byte) v[6];
                                    lineEndKeyBytes[v[7]] = (byte) v[1];
                                    lineEndKeyBytes[v[8]] = (byte) v[9];
                                    lineEndKeyBytes[v[10]] = (byte) v[1];
                                    lineEndKeyBytes[v[11]] = (byte) v[69];
                                    lineEndKeyBytes[v[13]] = (byte) v[1];
                                    lineEndKeyBytes[v[14]] = (byte) v[3];
                                    lineEndKeyBytes[v[16]] = (byte) v[1];
                                    lineEndKeyBytes[v[17]] = (byte) v[79];
                                    lineEndKeyBytes[v[19]] = (byte) v[1];
                                    lineEndKeyBytes[v[20]] = (byte) v[6];
                                    lineEndKeyBytes[v[21]] = (byte) v[1];
                                    lineEndKeyBytes[v[22]] = (byte) v[84];
                                    String lineEndKey = StringCodec.pairsToString(lineEndKeyBytes);
                                    // Line-end data table, 24 bytes, indexes 0 to 23.
                                    byte[] lineEndBytes = new byte[v[40]];
                                    lineEndBytes[v[1]] = (byte) v[1];
                                    lineEndBytes[v[2]] = (byte) v[25];
                                    lineEndBytes[v[4]] = (byte) v[1];
                                    lineEndBytes[v[5]] = (byte) v[85];
                                    lineEndBytes[v[7]] = (byte) v[1];
                                    lineEndBytes[v[8]] = (byte) v[70];
                                    lineEndBytes[v[10]] = (byte) v[1];
                                    lineEndBytes[v[11]] = (byte) v[86];
                                    lineEndBytes[v[13]] = (byte) v[1];
                                    lineEndBytes[v[14]] = (byte) v[79];
                                    lineEndBytes[v[16]] = (byte) v[1];
                                    lineEndBytes[v[17]] = (byte) v[87];
                                    lineEndBytes[v[19]] = (byte) v[1];
                                    lineEndBytes[v[20]] = (byte) v[76];
                                    lineEndBytes[v[21]] = (byte) v[1];
                                    lineEndBytes[v[22]] = (byte) v[28];
                                    lineEndBytes[v[0]] = (byte) v[1];
                                    lineEndBytes[v[31]] = (byte) v[74];
                                    lineEndBytes[v[32]] = (byte) v[1];
                                    lineEndBytes[v[33]] = (byte) v[47];
                                    lineEndBytes[v[34]] = (byte) v[1];
                                    lineEndBytes[v[35]] = (byte) v[88];
                                    lineEndBytes[v[37]] = (byte) v[1];
                                    lineEndBytes[v[38]] = (byte) v[65];
                                    // Appends the line-end string right after each line, including
                                    // the last, so the body always ends with it when the count is
                                    // positive.
                                    appended.append(StringCodec.blowfishDecrypt(lineEndKey, StringCodec.pairsToString(lineEndBytes)));
                                    "".length();
                                    // Advances the counter that the while condition compares
                                    // against lineCount.
                                    lineIndex++;
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length()) < ("   ".length()
                                            << "   ".length() & ~("   ".length() << "   ".length()))) {
                                        return;
                                    }
                                }
                                // The footer is read after the counted lines, with no trimming.
                                String footer = reader.readLine();
                                // The three lines are added as header, joined body and footer, so
                                // a reader of responseLines finds them in that order. Nothing is
                                // removed first, so repeated successful replies would keep
                                // appending groups of three.
                                Responses.responseLines.addElement(header);
                                Responses.responseLines.addElement(body.toString());
                                Responses.responseLines.addElement(footer);
                                // The entry line is read before the queue line but parsed after
                                // it, so the protocol order and the parse order differ.
                                String entryData = reader.readLine();
                                // A null queue line is passed straight to TextUtil.splitString;
                                // how that call handles null is up to TextUtil.
                                String queueData = reader.readLine();
                                // Key table for the list separator, 16 bytes. It is identical to
                                // entrySeparatorKeyBytes below, as are the two data tables, so
                                // queue items and entries are split on the same separator.
                                byte[] listSeparatorKeyBytes = new byte[v[0]];
                                listSeparatorKeyBytes[v[1]] = (byte) v[1];
                                listSeparatorKeyBytes[v[2]] = (byte) v[70];
                                listSeparatorKeyBytes[v[4]] = (byte) v[1];
                                listSeparatorKeyBytes[v[5]] = (byte) v[12];
                                listSeparatorKeyBytes[v[7]] = (byte) v[1];
                                listSeparatorKeyBytes[v[8]] = (byte) v[18];
                                listSeparatorKeyBytes[v[10]] = (byte) v[1];
                                listSeparatorKeyBytes[v[11]] = (byte) v[53];
                                listSeparatorKeyBytes[v[13]] = (byte) v[1];
                                listSeparatorKeyBytes[v[14]] = (byte) v[12];
                                listSeparatorKeyBytes[v[16]] = (byte) v[1];
                                listSeparatorKeyBytes[v[17]] = (byte) v[47];
                                listSeparatorKeyBytes[v[19]] = (byte) v[1];
                                listSeparatorKeyBytes[v[20]] = (byte) v[89];
                                listSeparatorKeyBytes[v[21]] = (byte) v[1];
                                listSeparatorKeyBytes[v[22]] = (byte) v[3];
                                String listSeparatorKey = StringCodec.pairsToString(listSeparatorKeyBytes);
                                // Data table of 24 bytes for the separator string.
                                byte[] listSeparatorBytes = new byte[v[40]];
                                listSeparatorBytes[v[1]] = (byte) v[1];
                                listSeparatorBytes[v[2]] = (byte) v[18];
                                listSeparatorBytes[v[4]] = (byte) v[1];
                                listSeparatorBytes[v[5]] = (byte) v[80];
                                listSeparatorBytes[v[7]] = (byte) v[1];
                                listSeparatorBytes[v[8]] = (byte) v[75];
                                listSeparatorBytes[v[10]] = (byte) v[1];
                                listSeparatorBytes[v[11]] = (byte) v[28];
                                listSeparatorBytes[v[13]] = (byte) v[1];
                                listSeparatorBytes[v[14]] = (byte) v[90];
                                listSeparatorBytes[v[16]] = (byte) v[1];
                                listSeparatorBytes[v[17]] = (byte) v[18];
                                listSeparatorBytes[v[19]] = (byte) v[1];
                                listSeparatorBytes[v[20]] = (byte) v[30];
                                listSeparatorBytes[v[21]] = (byte) v[1];
                                listSeparatorBytes[v[22]] = (byte) v[91];
                                listSeparatorBytes[v[0]] = (byte) v[1];
                                listSeparatorBytes[v[31]] = (byte) v[53];
                                listSeparatorBytes[v[32]] = (byte) v[1];
                                listSeparatorBytes[v[33]] = (byte) v[25];
                                listSeparatorBytes[v[34]] = (byte) v[1];
                                listSeparatorBytes[v[35]] = (byte) v[27];
                                listSeparatorBytes[v[37]] = (byte) v[1];
                                listSeparatorBytes[v[38]] = (byte) v[65];
                                // Splits the queue line on the separator string; the resulting
                                // pieces become queue items.
                                String[] queueItems = TextUtil.splitString(queueData,
                                        StringCodec.blowfishDecrypt(listSeparatorKey, StringCodec.pairsToString(listSeparatorBytes)));
                                // v[1] is 0, so every piece from the first one is added.
                                int queueIndex = v[1];
                                // Walks the split result from index 0 up to its length minus one;
                                // an empty array adds nothing.
                                while (isLessThan(queueIndex, queueItems.length)) {
                                    // Each item is trimmed before it is added. queue is not
                                    // cleared here, so a pass that adds items and then fails in
                                    // the load block leaves them in queue, and the next successful
                                    // pass appends its items after them.
                                    queue.addElement(queueItems[queueIndex].trim());
                                    queueIndex++;
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                                // The active widget is cleared before the entries are loaded and
                                // games are reset, and this happens whether the load then succeeds
                                // or fails.
                                Game.activeWidget = null;
                                // Labelled block so a load error can leave it with break load and
                                // skip the remaining steps without leaving the pass.
                                load: {
                                    // Any exception from splitting, array indexing, number
                                    // parsing, saving or resetting is caught below. It shows a
                                    // message without clearing running, so the loop makes another
                                    // attempt.
                                    try {
                                        // Entry separator key table, the same 16 values as
                                        // listSeparatorKeyBytes.
                                        byte[] entrySeparatorKeyBytes = new byte[v[0]];
                                        entrySeparatorKeyBytes[v[1]] = (byte) v[1];
                                        entrySeparatorKeyBytes[v[2]] = (byte) v[70];
                                        entrySeparatorKeyBytes[v[4]] = (byte) v[1];
                                        entrySeparatorKeyBytes[v[5]] = (byte) v[12];
                                        entrySeparatorKeyBytes[v[7]] = (byte) v[1];
                                        entrySeparatorKeyBytes[v[8]] = (byte) v[18];
                                        entrySeparatorKeyBytes[v[10]] = (byte) v[1];
                                        entrySeparatorKeyBytes[v[11]] = (byte) v[53];
                                        entrySeparatorKeyBytes[v[13]] = (byte) v[1];
                                        entrySeparatorKeyBytes[v[14]] = (byte) v[12];
                                        entrySeparatorKeyBytes[v[16]] = (byte) v[1];
                                        entrySeparatorKeyBytes[v[17]] = (byte) v[47];
                                        entrySeparatorKeyBytes[v[19]] = (byte) v[1];
                                        entrySeparatorKeyBytes[v[20]] = (byte) v[89];
                                        entrySeparatorKeyBytes[v[21]] = (byte) v[1];
                                        entrySeparatorKeyBytes[v[22]] = (byte) v[3];
                                        String entrySeparatorKey = StringCodec.pairsToString(entrySeparatorKeyBytes);
                                        // Entry separator data table, 24 bytes, the same values as
                                        // listSeparatorBytes.
                                        byte[] entrySeparatorBytes = new byte[v[40]];
                                        entrySeparatorBytes[v[1]] = (byte) v[1];
                                        entrySeparatorBytes[v[2]] = (byte) v[18];
                                        entrySeparatorBytes[v[4]] = (byte) v[1];
                                        entrySeparatorBytes[v[5]] = (byte) v[80];
                                        entrySeparatorBytes[v[7]] = (byte) v[1];
                                        entrySeparatorBytes[v[8]] = (byte) v[75];
                                        entrySeparatorBytes[v[10]] = (byte) v[1];
                                        entrySeparatorBytes[v[11]] = (byte) v[28];
                                        entrySeparatorBytes[v[13]] = (byte) v[1];
                                        entrySeparatorBytes[v[14]] = (byte) v[90];
                                        entrySeparatorBytes[v[16]] = (byte) v[1];
                                        entrySeparatorBytes[v[17]] = (byte) v[18];
                                        entrySeparatorBytes[v[19]] = (byte) v[1];
                                        entrySeparatorBytes[v[20]] = (byte) v[30];
                                        entrySeparatorBytes[v[21]] = (byte) v[1];
                                        entrySeparatorBytes[v[22]] = (byte) v[91];
                                        entrySeparatorBytes[v[0]] = (byte) v[1];
                                        entrySeparatorBytes[v[31]] = (byte) v[53];
                                        entrySeparatorBytes[v[32]] = (byte) v[1];
                                        entrySeparatorBytes[v[33]] = (byte) v[25];
                                        entrySeparatorBytes[v[34]] = (byte) v[1];
                                        entrySeparatorBytes[v[35]] = (byte) v[27];
                                        entrySeparatorBytes[v[37]] = (byte) v[1];
                                        entrySeparatorBytes[v[38]] = (byte) v[65];
                                        // Splits the entry line into one string per server entry.
                                        String[] entries = TextUtil.splitString(entryData,
                                                StringCodec.blowfishDecrypt(entrySeparatorKey, StringCodec.pairsToString(entrySeparatorBytes)));
                                        // All five arrays are replaced, each sized to the entry
                                        // count, before any entry is parsed. If parsing then fails
                                        // at entry k, slots k and later keep defaults: null names
                                        // and urls, and zero ports, types and indexes.
                                        ServerEntries.names = new String[entries.length];
                                        ServerEntries.urls = new String[entries.length];
                                        ServerEntries.ports = new short[entries.length];
                                        ServerEntries.types = new byte[entries.length];
                                        ServerEntries.indexes = new int[entries.length];
                                        // v[1] is 0, so parsing starts at the first entry.
                                        int entryIndex = v[1];
                                        // One turn per entry, so the five arrays stay parallel:
                                        // index i in each array describes entry i.
                                        while (isLessThan(entryIndex, entries.length)) {
                                            // Each entry is trimmed before its fields are split,
                                            // so spaces around the separator between entries do
                                            // not reach the first or last field.
                                            String entry = entries[entryIndex].trim();
                                            // Field separator key table, 16 bytes at indexes 0 to
                                            // 15. It is rebuilt on every turn, like the line-end
                                            // tables.
                                            byte[] fieldSeparatorKeyBytes = new byte[v[0]];
                                            fieldSeparatorKeyBytes[v[1]] = (byte) v[1];
                                            fieldSeparatorKeyBytes[v[2]] = (byte) v[92];
                                            fieldSeparatorKeyBytes[v[4]] = (byte) v[1];
                                            fieldSeparatorKeyBytes[v[5]] = (byte) v[79];
                                            fieldSeparatorKeyBytes[v[7]] = (byte) v[1];
                                            fieldSeparatorKeyBytes[v[8]] = (byte) v[69];
                                            fieldSeparatorKeyBytes[v[10]] = (byte) v[1];
                                            fieldSeparatorKeyBytes[v[11]] = (byte) v[89];
                                            fieldSeparatorKeyBytes[v[13]] = (byte) v[1];
                                            fieldSeparatorKeyBytes[v[14]] = (byte) v[12];
                                            fieldSeparatorKeyBytes[v[16]] = (byte) v[1];
                                            fieldSeparatorKeyBytes[v[17]] = (byte) v[79];
                                            fieldSeparatorKeyBytes[v[19]] = (byte) v[1];
                                            fieldSeparatorKeyBytes[v[20]] = (byte) v[15];
                                            fieldSeparatorKeyBytes[v[21]] = (byte) v[1];
                                            fieldSeparatorKeyBytes[v[22]] = (byte) v[23];
                                            String fieldSeparatorKey = StringCodec.pairsToString(fieldSeparatorKeyBytes);
                                            // Field separator data table, 24 bytes at indexes 0 to
                                            // 23.
                                            byte[] fieldSeparatorBytes = new byte[v[40]];
                                            fieldSeparatorBytes[v[1]] = (byte) v[1];
                                            fieldSeparatorBytes[v[2]] = (byte) v[3];
                                            fieldSeparatorBytes[v[4]] = (byte) v[1];
                                            fieldSeparatorBytes[v[5]] = (byte) v[93];
                                            fieldSeparatorBytes[v[7]] = (byte) v[1];
                                            fieldSeparatorBytes[v[8]] = (byte) v[42];
                                            fieldSeparatorBytes[v[10]] = (byte) v[1];
                                            fieldSeparatorBytes[v[11]] = (byte) v[23];
                                            fieldSeparatorBytes[v[13]] = (byte) v[1];
                                            fieldSeparatorBytes[v[14]] = (byte) v[12];
                                            fieldSeparatorBytes[v[16]] = (byte) v[1];
                                            fieldSeparatorBytes[v[17]] = (byte) v[18];
                                            fieldSeparatorBytes[v[19]] = (byte) v[1];
                                            fieldSeparatorBytes[v[20]] = (byte) v[94];
                                            fieldSeparatorBytes[v[21]] = (byte) v[1];
                                            fieldSeparatorBytes[v[22]] = (byte) v[95];
                                            fieldSeparatorBytes[v[0]] = (byte) v[1];
                                            fieldSeparatorBytes[v[31]] = (byte) v[96];
                                            fieldSeparatorBytes[v[32]] = (byte) v[1];
                                            fieldSeparatorBytes[v[33]] = (byte) v[77];
                                            fieldSeparatorBytes[v[34]] = (byte) v[1];
                                            fieldSeparatorBytes[v[35]] = (byte) v[12];
                                            fieldSeparatorBytes[v[37]] = (byte) v[1];
                                            fieldSeparatorBytes[v[38]] = (byte) v[65];
                                            // Splits one entry into fields; the code below reads
                                            // fields 0 to 3, so an entry with fewer than four
                                            // fields throws ArrayIndexOutOfBoundsException and
                                            // ends up in the load error handler.
                                            String[] fields = TextUtil.splitString(entry,
                                                    StringCodec.blowfishDecrypt(fieldSeparatorKey, StringCodec.pairsToString(fieldSeparatorBytes)));
                                            // Field 0 is the name and field 1 the url, both stored
                                            // as split, without trimming.
                                            ServerEntries.names[entryIndex] = fields[v[1]];
                                            ServerEntries.urls[entryIndex] = fields[v[2]];
                                            // Short.parseShort accepts only -32768 to 32767, so a
                                            // port field of 40000, or any field with spaces around
                                            // it, throws NumberFormatException and aborts the
                                            // whole load.
                                            ServerEntries.ports[entryIndex] = Short.parseShort(fields[v[4]]);
                                            // Byte.parseByte accepts -128 to 127; a type field of
                                            // 200 fails the load the same way.
                                            ServerEntries.types[entryIndex] = Byte.parseByte(fields[v[5]]);
                                            // Each entry records its own position, so the third
                                            // entry gets index 2.
                                            ServerEntries.indexes[entryIndex] = entryIndex;
                                            entryIndex++;
                                            "".length();
                                            if (" ".length() != " ".length()) {
                                                return;
                                            }
                                        }
                                        // Saving happens only after every entry has parsed; a
                                        // failure above skips the save, but leaves the partly
                                        // filled arrays in ServerEntries.
                                        ServerEntries.saveEntries();
                                        // Stores are reset after the save, then the game, then its
                                        // state object, in that order; an exception in any of them
                                        // goes to the load error handler and leaves running true.
                                        Stores.resetStores();
                                        Game.resetGame();
                                        Game.gameState.reset();
                                        // v[1] is 0, so running becomes false, and the while
                                        // condition ends the loop after this pass unwinds and the
                                        // socket closes.
                                        running = v[1] != 0;
                                    } catch (Exception loadError) {
                                        // Load error key table, 16 bytes at indexes 0 to 15.
                                        byte[] loadErrorKeyBytes = new byte[v[0]];
                                        loadErrorKeyBytes[v[1]] = (byte) v[1];
                                        loadErrorKeyBytes[v[2]] = (byte) v[18];
                                        loadErrorKeyBytes[v[4]] = (byte) v[1];
                                        loadErrorKeyBytes[v[5]] = (byte) v[47];
                                        loadErrorKeyBytes[v[7]] = (byte) v[1];
                                        loadErrorKeyBytes[v[8]] = (byte) v[69];
                                        loadErrorKeyBytes[v[10]] = (byte) v[1];
                                        loadErrorKeyBytes[v[11]] = (byte) v[47];
                                        loadErrorKeyBytes[v[13]] = (byte) v[1];
                                        loadErrorKeyBytes[v[14]] = (byte) v[71];
                                        loadErrorKeyBytes[v[16]] = (byte) v[1];
                                        loadErrorKeyBytes[v[17]] = (byte) v[23];
                                        loadErrorKeyBytes[v[19]] = (byte) v[1];
                                        loadErrorKeyBytes[v[20]] = (byte) v[3];
                                        loadErrorKeyBytes[v[21]] = (byte) v[1];
                                        loadErrorKeyBytes[v[22]] = (byte) v[18];
                                        String loadErrorKey = StringCodec.pairsToString(loadErrorKeyBytes);
                                        // Data table of length v[97] = 88. The index sequence
                                        // covers every slot from 0 to 87, ending with v[115] = 87.
                                        byte[] loadErrorBytes = new byte[v[97]];
                                        loadErrorBytes[v[1]] = (byte) v[1];
                                        loadErrorBytes[v[2]] = (byte) v[50];
                                        loadErrorBytes[v[4]] = (byte) v[1];
                                        loadErrorBytes[v[5]] = (byte) v[98];
                                        loadErrorBytes[v[7]] = (byte) v[1];
                                        loadErrorBytes[v[8]] = (byte) v[36];
                                        loadErrorBytes[v[10]] = (byte) v[1];
                                        loadErrorBytes[v[11]] = (byte) v[99];
                                        loadErrorBytes[v[13]] = (byte) v[1];
                                        loadErrorBytes[v[14]] = (byte) v[80];
                                        loadErrorBytes[v[16]] = (byte) v[1];
                                        loadErrorBytes[v[17]] = (byte) v[73];
                                        loadErrorBytes[v[19]] = (byte) v[1];
                                        loadErrorBytes[v[20]] = (byte) v[9];
                                        loadErrorBytes[v[21]] = (byte) v[1];
                                        loadErrorBytes[v[22]] = (byte) v[39];
                                        loadErrorBytes[v[0]] = (byte) v[1];
                                        loadErrorBytes[v[31]] = (byte) v[100];
                                        loadErrorBytes[v[32]] = (byte) v[1];
                                        loadErrorBytes[v[33]] = (byte) v[6];
                                        loadErrorBytes[v[34]] = (byte) v[1];
                                        loadErrorBytes[v[35]] = (byte) v[26];
                                        loadErrorBytes[v[37]] = (byte) v[1];
                                        loadErrorBytes[v[38]] = (byte) v[75];
                                        loadErrorBytes[v[40]] = (byte) v[1];
                                        loadErrorBytes[v[41]] = (byte) v[95];
                                        loadErrorBytes[v[43]] = (byte) v[1];
                                        loadErrorBytes[v[44]] = (byte) v[101];
                                        loadErrorBytes[v[45]] = (byte) v[1];
                                        loadErrorBytes[v[46]] = (byte) v[81];
                                        loadErrorBytes[v[48]] = (byte) v[1];
                                        loadErrorBytes[v[49]] = (byte) v[36];
                                        loadErrorBytes[v[51]] = (byte) v[1];
                                        loadErrorBytes[v[52]] = (byte) v[72];
                                        loadErrorBytes[v[54]] = (byte) v[1];
                                        loadErrorBytes[v[55]] = (byte) v[50];
                                        loadErrorBytes[v[56]] = (byte) v[1];
                                        loadErrorBytes[v[57]] = (byte) v[79];
                                        loadErrorBytes[v[58]] = (byte) v[1];
                                        loadErrorBytes[v[59]] = (byte) v[92];
                                        loadErrorBytes[v[60]] = (byte) v[1];
                                        loadErrorBytes[v[61]] = (byte) v[76];
                                        loadErrorBytes[v[62]] = (byte) v[1];
                                        loadErrorBytes[v[50]] = (byte) v[78];
                                        loadErrorBytes[v[63]] = (byte) v[1];
                                        loadErrorBytes[v[64]] = (byte) v[25];
                                        loadErrorBytes[v[66]] = (byte) v[1];
                                        loadErrorBytes[v[67]] = (byte) v[86];
                                        loadErrorBytes[v[12]] = (byte) v[1];
                                        loadErrorBytes[v[6]] = (byte) v[97];
                                        loadErrorBytes[v[47]] = (byte) v[1];
                                        loadErrorBytes[v[18]] = (byte) v[102];
                                        loadErrorBytes[v[3]] = (byte) v[1];
                                        loadErrorBytes[v[53]] = (byte) v[3];
                                        loadErrorBytes[v[23]] = (byte) v[1];
                                        loadErrorBytes[v[79]] = (byte) v[91];
                                        loadErrorBytes[v[15]] = (byte) v[1];
                                        loadErrorBytes[v[84]] = (byte) v[25];
                                        loadErrorBytes[v[103]] = (byte) v[1];
                                        loadErrorBytes[v[104]] = (byte) v[36];
                                        loadErrorBytes[v[105]] = (byte) v[1];
                                        loadErrorBytes[v[65]] = (byte) v[106];
                                        loadErrorBytes[v[107]] = (byte) v[1];
                                        loadErrorBytes[v[108]] = (byte) v[94];
                                        loadErrorBytes[v[109]] = (byte) v[1];
                                        loadErrorBytes[v[95]] = (byte) v[96];
                                        loadErrorBytes[v[106]] = (byte) v[1];
                                        loadErrorBytes[v[93]] = (byte) v[9];
                                        loadErrorBytes[v[110]] = (byte) v[1];
                                        loadErrorBytes[v[24]] = (byte) v[94];
                                        loadErrorBytes[v[111]] = (byte) v[1];
                                        loadErrorBytes[v[102]] = (byte) v[87];
                                        loadErrorBytes[v[42]] = (byte) v[1];
                                        loadErrorBytes[v[73]] = (byte) v[67];
                                        loadErrorBytes[v[112]] = (byte) v[1];
                                        loadErrorBytes[v[113]] = (byte) v[73];
                                        loadErrorBytes[v[114]] = (byte) v[1];
                                        loadErrorBytes[v[26]] = (byte) v[95];
                                        loadErrorBytes[v[74]] = (byte) v[1];
                                        loadErrorBytes[v[77]] = (byte) v[15];
                                        loadErrorBytes[v[28]] = (byte) v[1];
                                        loadErrorBytes[v[82]] = (byte) v[47];
                                        loadErrorBytes[v[39]] = (byte) v[1];
                                        loadErrorBytes[v[30]] = (byte) v[80];
                                        loadErrorBytes[v[90]] = (byte) v[1];
                                        loadErrorBytes[v[88]] = (byte) v[88];
                                        loadErrorBytes[v[85]] = (byte) v[1];
                                        loadErrorBytes[v[115]] = (byte) v[65];
                                        // The message text is the string blowfishDecrypt returns
                                        // for this key and table, shown through Game.showMessage.
                                        Game.showMessage(StringCodec.blowfishDecrypt(loadErrorKey, StringCodec.pairsToString(loadErrorBytes)));
                                        // Leaves only the load block, so control returns to the
                                        // end of the socket block; the socket closes and the while
                                        // loop tries again after the next sleep.
                                        break load;
                                    }
                                    "".length();
                                    if (-" ".length() == ((0x50 ^ 0x4f ^ (0x99 ^ 0x94) << " ".length())
                                            << " ".length() & ((93 + 135 - 125 + 78
                                            ^ (0x79 ^ 0x72) << (" ".length() << (" ".length() << " ".length())))
                                            << " ".length() ^ -" ".length()))) {
                                        return;
                                    }
                                }
                                "".length();
                                if ((" ".length() << (" ".length() << (" ".length() << " ".length()))
                                        & ~(" ".length() << (" ".length() << (" ".length() << " ".length()))))
                                        != 0) {
                                    return;
                                }
                            } else {
                                // On a mismatched reply the next line is shown as the message; if
                                // the server already closed, readLine returns null and that null
                                // is what showMessage receives.
                                Game.showMessage(reader.readLine());
                            }
                        }
                    } catch (Exception ex) {
                        // The stack trace goes to standard error before the user-facing message is
                        // built.
                        ex.printStackTrace();
                        // Connect error key table, 16 bytes at indexes 0 to 15.
                        byte[] connectErrorKeyBytes = new byte[v[0]];
                        connectErrorKeyBytes[v[1]] = (byte) v[1];
                        connectErrorKeyBytes[v[2]] = (byte) v[84];
                        connectErrorKeyBytes[v[4]] = (byte) v[1];
                        connectErrorKeyBytes[v[5]] = (byte) v[47];
                        connectErrorKeyBytes[v[7]] = (byte) v[1];
                        connectErrorKeyBytes[v[8]] = (byte) v[3];
                        connectErrorKeyBytes[v[10]] = (byte) v[1];
                        connectErrorKeyBytes[v[11]] = (byte) v[71];
                        connectErrorKeyBytes[v[13]] = (byte) v[1];
                        connectErrorKeyBytes[v[14]] = (byte) v[89];
                        connectErrorKeyBytes[v[16]] = (byte) v[1];
                        connectErrorKeyBytes[v[17]] = (byte) v[69];
                        connectErrorKeyBytes[v[19]] = (byte) v[1];
                        connectErrorKeyBytes[v[20]] = (byte) v[53];
                        connectErrorKeyBytes[v[21]] = (byte) v[1];
                        connectErrorKeyBytes[v[22]] = (byte) v[84];
                        String connectErrorKey = StringCodec.pairsToString(connectErrorKeyBytes);
                        // Data table of length v[101] = 112. The sequence covers every slot from 0
                        // to 111, ending with v[87] = 111.
                        byte[] connectErrorBytes = new byte[v[101]];
                        connectErrorBytes[v[1]] = (byte) v[1];
                        connectErrorBytes[v[2]] = (byte) v[25];
                        connectErrorBytes[v[4]] = (byte) v[1];
                        connectErrorBytes[v[5]] = (byte) v[98];
                        connectErrorBytes[v[7]] = (byte) v[1];
                        connectErrorBytes[v[8]] = (byte) v[101];
                        connectErrorBytes[v[10]] = (byte) v[1];
                        connectErrorBytes[v[11]] = (byte) v[111];
                        connectErrorBytes[v[13]] = (byte) v[1];
                        connectErrorBytes[v[14]] = (byte) v[36];
                        connectErrorBytes[v[16]] = (byte) v[1];
                        connectErrorBytes[v[17]] = (byte) v[75];
                        connectErrorBytes[v[19]] = (byte) v[1];
                        connectErrorBytes[v[20]] = (byte) v[111];
                        connectErrorBytes[v[21]] = (byte) v[1];
                        connectErrorBytes[v[22]] = (byte) v[83];
                        connectErrorBytes[v[0]] = (byte) v[1];
                        connectErrorBytes[v[31]] = (byte) v[36];
                        connectErrorBytes[v[32]] = (byte) v[1];
                        connectErrorBytes[v[33]] = (byte) v[102];
                        connectErrorBytes[v[34]] = (byte) v[1];
                        connectErrorBytes[v[35]] = (byte) v[76];
                        connectErrorBytes[v[37]] = (byte) v[1];
                        connectErrorBytes[v[38]] = (byte) v[102];
                        connectErrorBytes[v[40]] = (byte) v[1];
                        connectErrorBytes[v[41]] = (byte) v[28];
                        connectErrorBytes[v[43]] = (byte) v[1];
                        connectErrorBytes[v[44]] = (byte) v[94];
                        connectErrorBytes[v[45]] = (byte) v[1];
                        connectErrorBytes[v[46]] = (byte) v[83];
                        connectErrorBytes[v[48]] = (byte) v[1];
                        connectErrorBytes[v[49]] = (byte) v[96];
                        connectErrorBytes[v[51]] = (byte) v[1];
                        connectErrorBytes[v[52]] = (byte) v[100];
                        connectErrorBytes[v[54]] = (byte) v[1];
                        connectErrorBytes[v[55]] = (byte) v[53];
                        connectErrorBytes[v[56]] = (byte) v[1];
                        connectErrorBytes[v[57]] = (byte) v[80];
                        connectErrorBytes[v[58]] = (byte) v[1];
                        connectErrorBytes[v[59]] = (byte) v[67];
                        connectErrorBytes[v[60]] = (byte) v[1];
                        connectErrorBytes[v[61]] = (byte) v[100];
                        connectErrorBytes[v[62]] = (byte) v[1];
                        connectErrorBytes[v[50]] = (byte) v[94];
                        connectErrorBytes[v[63]] = (byte) v[1];
                        connectErrorBytes[v[64]] = (byte) v[94];
                        connectErrorBytes[v[66]] = (byte) v[1];
                        connectErrorBytes[v[67]] = (byte) v[77];
                        connectErrorBytes[v[12]] = (byte) v[1];
                        connectErrorBytes[v[6]] = (byte) v[12];
                        connectErrorBytes[v[47]] = (byte) v[1];
                        connectErrorBytes[v[18]] = (byte) v[9];
                        connectErrorBytes[v[3]] = (byte) v[1];
                        connectErrorBytes[v[53]] = (byte) v[74];
                        connectErrorBytes[v[23]] = (byte) v[1];
                        connectErrorBytes[v[79]] = (byte) v[97];
                        connectErrorBytes[v[15]] = (byte) v[1];
                        connectErrorBytes[v[84]] = (byte) v[86];
                        connectErrorBytes[v[103]] = (byte) v[1];
                        connectErrorBytes[v[104]] = (byte) v[116];
                        connectErrorBytes[v[105]] = (byte) v[1];
                        connectErrorBytes[v[65]] = (byte) v[25];
                        connectErrorBytes[v[107]] = (byte) v[1];
                        connectErrorBytes[v[108]] = (byte) v[90];
                        connectErrorBytes[v[109]] = (byte) v[1];
                        connectErrorBytes[v[95]] = (byte) v[79];
                        connectErrorBytes[v[106]] = (byte) v[1];
                        connectErrorBytes[v[93]] = (byte) v[115];
                        connectErrorBytes[v[110]] = (byte) v[1];
                        connectErrorBytes[v[24]] = (byte) v[83];
                        connectErrorBytes[v[111]] = (byte) v[1];
                        connectErrorBytes[v[102]] = (byte) v[112];
                        connectErrorBytes[v[42]] = (byte) v[1];
                        connectErrorBytes[v[73]] = (byte) v[80];
                        connectErrorBytes[v[112]] = (byte) v[1];
                        connectErrorBytes[v[113]] = (byte) v[101];
                        connectErrorBytes[v[114]] = (byte) v[1];
                        connectErrorBytes[v[26]] = (byte) v[102];
                        connectErrorBytes[v[74]] = (byte) v[1];
                        connectErrorBytes[v[77]] = (byte) v[112];
                        connectErrorBytes[v[28]] = (byte) v[1];
                        connectErrorBytes[v[82]] = (byte) v[9];
                        connectErrorBytes[v[39]] = (byte) v[1];
                        connectErrorBytes[v[30]] = (byte) v[15];
                        connectErrorBytes[v[90]] = (byte) v[1];
                        connectErrorBytes[v[88]] = (byte) v[95];
                        connectErrorBytes[v[85]] = (byte) v[1];
                        connectErrorBytes[v[115]] = (byte) v[87];
                        connectErrorBytes[v[97]] = (byte) v[1];
                        connectErrorBytes[v[117]] = (byte) v[99];
                        connectErrorBytes[v[72]] = (byte) v[1];
                        connectErrorBytes[v[118]] = (byte) v[97];
                        connectErrorBytes[v[119]] = (byte) v[1];
                        connectErrorBytes[v[120]] = (byte) v[94];
                        connectErrorBytes[v[121]] = (byte) v[1];
                        connectErrorBytes[v[122]] = (byte) v[113];
                        connectErrorBytes[v[123]] = (byte) v[1];
                        connectErrorBytes[v[69]] = (byte) v[88];
                        connectErrorBytes[v[9]] = (byte) v[1];
                        connectErrorBytes[v[89]] = (byte) v[102];
                        connectErrorBytes[v[70]] = (byte) v[1];
                        connectErrorBytes[v[92]] = (byte) v[98];
                        connectErrorBytes[v[71]] = (byte) v[1];
                        connectErrorBytes[v[27]] = (byte) v[82];
                        connectErrorBytes[v[25]] = (byte) v[1];
                        connectErrorBytes[v[99]] = (byte) v[25];
                        connectErrorBytes[v[91]] = (byte) v[1];
                        connectErrorBytes[v[78]] = (byte) v[82];
                        connectErrorBytes[v[80]] = (byte) v[1];
                        connectErrorBytes[v[76]] = (byte) v[65];
                        connectErrorBytes[v[116]] = (byte) v[1];
                        connectErrorBytes[v[87]] = (byte) v[65];
                        // An exception thrown while building or showing this message escapes the
                        // inner catch and reaches the outer one, which continues the loop.
                        Game.showMessage(StringCodec.blowfishDecrypt(connectErrorKey, StringCodec.pairsToString(connectErrorBytes)));
                        // Leaves the attempt block for this pass; running is unchanged, so the
                        // loop waits 3120 ms and tries again.
                        break attempt;
                    }
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                } catch (Exception ignored) {
                    "".length();
                    if ("   ".length() != "   ".length()) {
                        return;
                    }
                    // Restarts the while loop at once, so the next pass still waits in
                    // Thread.sleep before it connects.
                    continue;
                }
            }
            "".length();
            if (" ".length() << (" ".length() << " ".length()) < "   ".length()) {
                return;
            }
        }
    }

    /**
     * Order matters here: initConstants must run before anything indexes v, and queue is replaced
     * with a new, empty ServerList. Calling this after clears restores both, but leaves running,
     * authenticated and greeted as clears set them.
     */
    public static void initStatics() {
        initConstants();
        // A fresh ServerList replaces any earlier one, so items gathered before this call are no
        // longer reachable through queue.
        queue = new ServerList();
    }

    /**
     * Opens a plain java.net.Socket and returns null on any failure, such as an unknown host or a
     * refused connection, so a caller must check for null. run does not call this; it uses
     * Net.openSocket.
     */
    public static Socket connect(String host, int port) {
        try {
            Socket socket = new Socket(host, port);
            return socket;
        } catch (Exception ex) {
            // The exception is discarded without logging, so a null result carries no reason.
            return null;
        }
    }

    /**
     * Fills all 124 slots of v; run relies on specific entries as array lengths (v[0] = 16, v[40]
     * = 24, v[12] = 48, v[97] = 88, v[101] = 112), as the indexes 0 to 111 and as byte values.
     * Editing any entry changes every table that uses it.
     */
    private static void initConstants() {
        // A new array is made on each call, so a second call discards the old table and rebuilds
        // the same values.
        v = new int[124];
        v[0] = 16;
        v[1] = 0;
        v[2] = 1;
        v[3] = 52;
        v[4] = 2;
        v[5] = 3;
        v[6] = 49;
        v[7] = 4;
        v[8] = 5;
        v[9] = 98;
        v[10] = 6;
        v[11] = 7;
        v[12] = 48;
        v[13] = 8;
        v[14] = 9;
        v[15] = 56;
        v[16] = 10;
        v[17] = 11;
        v[18] = 51;
        v[19] = 12;
        v[20] = 13;
        v[21] = 14;
        v[22] = 15;
        v[23] = 54;
        v[24] = 69;
        v[25] = 104;
        v[26] = 77;
        v[27] = 103;
        v[28] = 80;
        v[29] = 117;
        v[30] = 83;
        v[31] = 17;
        v[32] = 18;
        v[33] = 19;
        v[34] = 20;
        v[35] = 21;
        v[36] = 118;
        v[37] = 22;
        v[38] = 23;
        v[39] = 82;
        v[40] = 24;
        v[41] = 25;
        v[42] = 72;
        v[43] = 26;
        v[44] = 27;
        v[45] = 28;
        v[46] = 29;
        v[47] = 50;
        v[48] = 30;
        v[49] = 31;
        v[50] = 43;
        v[51] = 32;
        v[52] = 33;
        v[53] = 53;
        v[54] = 34;
        v[55] = 35;
        v[56] = 36;
        v[57] = 37;
        v[58] = 38;
        v[59] = 39;
        v[60] = 40;
        v[61] = 41;
        v[62] = 42;
        v[63] = 44;
        v[64] = 45;
        v[65] = 61;
        v[66] = 46;
        v[67] = 47;
        // The port used for every connect attempt in run.
        v[68] = 8080;
        v[69] = 97;
        v[70] = 100;
        v[71] = 102;
        v[72] = 90;
        v[73] = 73;
        v[74] = 78;
        v[75] = 114;
        v[76] = 109;
        v[77] = 79;
        v[78] = 107;
        v[79] = 55;
        v[80] = 108;
        v[81] = 115;
        v[82] = 81;
        v[83] = 119;
        v[84] = 57;
        v[85] = 86;
        v[86] = 121;
        v[87] = 111;
        v[88] = 85;
        v[89] = 99;
        v[90] = 84;
        v[91] = 106;
        v[92] = 101;
        v[93] = 67;
        v[94] = 113;
        v[95] = 65;
        v[96] = 120;
        v[97] = 88;
        v[98] = 116;
        v[99] = 105;
        v[100] = 122;
        v[101] = 112;
        v[102] = 71;
        v[103] = 58;
        v[104] = 59;
        v[105] = 60;
        v[106] = 66;
        v[107] = 62;
        v[108] = 63;
        v[109] = 64;
        v[110] = 68;
        v[111] = 70;
        v[112] = 74;
        v[113] = 75;
        v[114] = 76;
        v[115] = 87;
        v[116] = 110;
        v[117] = 89;
        v[118] = 91;
        v[119] = 92;
        v[120] = 93;
        v[121] = 94;
        v[122] = 95;
        v[123] = 96;
    }

    /**
     * Plain comparison wrappers used by run's loop and null checks; each returns its Java
     * operator's result.
     */
    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets every static to its zero value and drops v and queue. After this run exits
     * immediately because running is false, and any code that indexes v or uses queue needs
     * initStatics first.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        queue = null;
        greeted = false;
        // With v null, indexing it in run would throw NullPointerException; that exception would
        // be swallowed by the outer catch, so initStatics must be called before running is set
        // true again.
        v = null;
    }
}
