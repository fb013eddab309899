/*
 * Polls a server in a loop: while running is true, each pass sleeps, opens a new socket, sends the
 * login line if still needed, and reads a fixed sequence of text lines from the reply. Every host
 * name, charset, separator and message string is assembled at run time from byte arrays sized,
 * indexed and filled through the static numbers table, then passed through
 * StringDecoder.decodeBytes and StringDecoder.decrypt. An accepted status line leads to parsing
 * the reply into Results.results, outputList and the MainApp entry arrays, followed by a chain of
 * save and screen calls. The static flags running, loggedIn and pendingSend carry state between
 * passes; numbers must be filled by initStatics before runLoop starts, and clears resets all of
 * it.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Declared final, and every shown method is static, so the connection state lives in one shared
 * copy per loaded class rather than per instance.
 */
public final class ChatClient3 {
    public byte typeByte;
    public byte flagByte;
    public int count;
    /**
     * Loop guard for runLoop, tested once at the top of every pass. It starts false, so something
     * must set it true before runLoop is called or the method returns at once; a pass already
     * underway always finishes before a change is noticed.
     */
    public static boolean running;
    /**
     * Reassigned on every pass that reads a status line, from an exact comparison with the
     * expected status string. While it is false the next pass sends the login line again; once
     * true, the login line is skipped but the status line is still read and compared.
     */
    public static boolean loggedIn;
    /**
     * Receives one trimmed item per piece of the split list line on each accepted reply. runLoop
     * only appends to it, so items from several passes pile up until initStatics replaces the list
     * or clears sets it to null.
     */
    public static MessageList outputList;
    /**
     * Becomes true right after the login line is written and nothing in runLoop sets it back, so
     * GameScreen2.showSystemMessage at the top of a pass only runs on passes before the first
     * login send, until clears resets it.
     */
    public static boolean pendingSend;
    /**
     * Lookup table of 124 ints filled once by initNumbers. Every array length, slot index, byte
     * value, the port and two boolean results in runLoop are read from it, so editing one entry
     * changes every place that reads that index at once.
     */
    private static int[] numbers;
    
    static {
        // Runs during class initialisation, which Java completes before any static method here can
        // be called; initStatics comes second so the numbers table and outputList exist before
        // runLoop touches them.
        Static.regClass(50);
        initStatics();
    }
    
    /**
     * Blocks its calling thread until running is false, so it belongs on a thread of its own. Each
     * pass is independent: sleep, build the host string, connect, talk, close. Any exception that
     * escapes the inner handlers is swallowed by the outermost catch and the loop simply starts
     * another pass, so no failure ends it.
     */
    public static void runLoop() {
        // running is turned into 1 or 0 and tested with isNonZero, which gives the same result as
        // testing running directly.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Only while no login line has been sent yet; pendingSend flips to true at the
                // first send and stays true, so later passes skip this call.
                if (isZero(pendingSend ? 1 : 0)) {
                    GameScreen2.showSystemMessage();
                }
                // Pauses 3120 ms before every connection attempt, the first included, which also
                // spaces out retries after failures. An interrupt raises InterruptedException
                // here, which the outermost catch swallows and which clears the thread's interrupt
                // status, so an interrupt does not stop the loop; only running does.
                Thread.sleep(3120L);
                // Every text value below is built the same way: a key array and a data array are
                // filled slot by slot from the table, each becomes a String through decodeBytes,
                // and decrypt(key, data) yields the value actually used. Alternate slots in every
                // array take numbers[1]. A slot index at or past an array's length throws
                // ArrayIndexOutOfBoundsException; here, before the socket try, that reaches the
                // outermost catch and the pass is skipped without any message.
                byte[] hostKeyBytes = new byte[numbers[0]];
                hostKeyBytes[numbers[1]] = (byte) numbers[1];
                hostKeyBytes[numbers[2]] = (byte) numbers[3];
                hostKeyBytes[numbers[4]] = (byte) numbers[1];
                hostKeyBytes[numbers[5]] = (byte) numbers[6];
                hostKeyBytes[numbers[7]] = (byte) numbers[1];
                hostKeyBytes[numbers[8]] = (byte) numbers[9];
                hostKeyBytes[numbers[10]] = (byte) numbers[1];
                hostKeyBytes[numbers[11]] = (byte) numbers[12];
                hostKeyBytes[numbers[13]] = (byte) numbers[1];
                hostKeyBytes[numbers[14]] = (byte) numbers[15];
                hostKeyBytes[numbers[16]] = (byte) numbers[1];
                hostKeyBytes[numbers[17]] = (byte) numbers[18];
                hostKeyBytes[numbers[19]] = (byte) numbers[1];
                hostKeyBytes[numbers[20]] = (byte) numbers[18];
                hostKeyBytes[numbers[21]] = (byte) numbers[1];
                hostKeyBytes[numbers[22]] = (byte) numbers[23];
                // Key half of the host pair; it is only used as the first argument to decrypt
                // below.
                String string = StringDecoder.decodeBytes(hostKeyBytes);
                // Data half for the host, sized by a different table entry than the key array, so
                // the two arrays of a pair need not be the same length.
                byte[] hostBytes = new byte[numbers[12]];
                hostBytes[numbers[1]] = (byte) numbers[1];
                hostBytes[numbers[2]] = (byte) numbers[24];
                hostBytes[numbers[4]] = (byte) numbers[1];
                hostBytes[numbers[5]] = (byte) numbers[25];
                hostBytes[numbers[7]] = (byte) numbers[1];
                hostBytes[numbers[8]] = (byte) numbers[26];
                hostBytes[numbers[10]] = (byte) numbers[1];
                hostBytes[numbers[11]] = (byte) numbers[27];
                hostBytes[numbers[13]] = (byte) numbers[1];
                hostBytes[numbers[14]] = (byte) numbers[28];
                hostBytes[numbers[16]] = (byte) numbers[1];
                hostBytes[numbers[17]] = (byte) numbers[29];
                hostBytes[numbers[19]] = (byte) numbers[1];
                hostBytes[numbers[20]] = (byte) numbers[30];
                hostBytes[numbers[21]] = (byte) numbers[1];
                hostBytes[numbers[22]] = (byte) numbers[23];
                hostBytes[numbers[0]] = (byte) numbers[1];
                hostBytes[numbers[31]] = (byte) numbers[15];
                hostBytes[numbers[32]] = (byte) numbers[1];
                hostBytes[numbers[33]] = (byte) numbers[3];
                hostBytes[numbers[34]] = (byte) numbers[1];
                hostBytes[numbers[35]] = (byte) numbers[36];
                hostBytes[numbers[37]] = (byte) numbers[1];
                hostBytes[numbers[38]] = (byte) numbers[39];
                hostBytes[numbers[40]] = (byte) numbers[1];
                hostBytes[numbers[41]] = (byte) numbers[42];
                hostBytes[numbers[43]] = (byte) numbers[1];
                hostBytes[numbers[44]] = (byte) numbers[36];
                hostBytes[numbers[45]] = (byte) numbers[1];
                hostBytes[numbers[46]] = (byte) numbers[47];
                hostBytes[numbers[48]] = (byte) numbers[1];
                hostBytes[numbers[49]] = (byte) numbers[50];
                hostBytes[numbers[51]] = (byte) numbers[1];
                hostBytes[numbers[52]] = (byte) numbers[53];
                hostBytes[numbers[54]] = (byte) numbers[1];
                hostBytes[numbers[55]] = (byte) numbers[28];
                hostBytes[numbers[56]] = (byte) numbers[1];
                hostBytes[numbers[57]] = (byte) numbers[42];
                hostBytes[numbers[58]] = (byte) numbers[1];
                hostBytes[numbers[59]] = (byte) numbers[6];
                hostBytes[numbers[60]] = (byte) numbers[1];
                hostBytes[numbers[61]] = (byte) numbers[36];
                hostBytes[numbers[62]] = (byte) numbers[1];
                hostBytes[numbers[50]] = (byte) numbers[27];
                hostBytes[numbers[63]] = (byte) numbers[1];
                hostBytes[numbers[64]] = (byte) numbers[65];
                hostBytes[numbers[66]] = (byte) numbers[1];
                hostBytes[numbers[67]] = (byte) numbers[65];
                // Host name for this pass, rebuilt from the tables on every iteration rather than
                // kept between passes; a failure inside decodeBytes or decrypt here reaches the
                // outermost catch and shows nothing to the user.
                String host = StringDecoder.decrypt(string, StringDecoder.decodeBytes(hostBytes));
                // Port is the plain value of table entry 68; no decoding step is applied to it.
                int port = numbers[68];
                // try-with-resources closes the socket when the block ends, after a normal reply
                // and after an exception alike, so every pass uses a fresh connection carrying at
                // most one request line and one reply. Exceptions from here on reach the handler
                // that prints a stack trace and shows the connection error.
                try (Socket socket = SocketFactory.open(host, port)) {
                    // The writer wraps the raw socket stream; the OutputStreamWriter constructor
                    // below throws UnsupportedEncodingException if the decrypted charset name is
                    // not supported, and that goes to the connection-error handler.
                    OutputStream outputStream = socket.getOutputStream();
                    // Key half of the writer's charset name; the reader's key block further down
                    // is filled from exactly the same table entries.
                    byte[] writerCharsetKeyBytes = new byte[numbers[0]];
                    writerCharsetKeyBytes[numbers[1]] = (byte) numbers[1];
                    writerCharsetKeyBytes[numbers[2]] = (byte) numbers[18];
                    writerCharsetKeyBytes[numbers[4]] = (byte) numbers[1];
                    writerCharsetKeyBytes[numbers[5]] = (byte) numbers[69];
                    writerCharsetKeyBytes[numbers[7]] = (byte) numbers[1];
                    writerCharsetKeyBytes[numbers[8]] = (byte) numbers[70];
                    writerCharsetKeyBytes[numbers[10]] = (byte) numbers[1];
                    writerCharsetKeyBytes[numbers[11]] = (byte) numbers[18];
                    writerCharsetKeyBytes[numbers[13]] = (byte) numbers[1];
                    writerCharsetKeyBytes[numbers[14]] = (byte) numbers[12];
                    writerCharsetKeyBytes[numbers[16]] = (byte) numbers[1];
                    writerCharsetKeyBytes[numbers[17]] = (byte) numbers[18];
                    writerCharsetKeyBytes[numbers[19]] = (byte) numbers[1];
                    writerCharsetKeyBytes[numbers[20]] = (byte) numbers[6];
                    writerCharsetKeyBytes[numbers[21]] = (byte) numbers[1];
                    writerCharsetKeyBytes[numbers[22]] = (byte) numbers[71];
                    String writerCharsetKey = StringDecoder.decodeBytes(writerCharsetKeyBytes);
                    // Data half of the writer charset pair, sized by numbers[40], the same entry
                    // that sizes the status, suffix and separator data arrays.
                    byte[] writerCharsetBytes = new byte[numbers[40]];
                    writerCharsetBytes[numbers[1]] = (byte) numbers[1];
                    writerCharsetBytes[numbers[2]] = (byte) numbers[50];
                    writerCharsetBytes[numbers[4]] = (byte) numbers[1];
                    writerCharsetBytes[numbers[5]] = (byte) numbers[72];
                    writerCharsetBytes[numbers[7]] = (byte) numbers[1];
                    writerCharsetBytes[numbers[8]] = (byte) numbers[73];
                    writerCharsetBytes[numbers[10]] = (byte) numbers[1];
                    writerCharsetBytes[numbers[11]] = (byte) numbers[70];
                    writerCharsetBytes[numbers[13]] = (byte) numbers[1];
                    writerCharsetBytes[numbers[14]] = (byte) numbers[74];
                    writerCharsetBytes[numbers[16]] = (byte) numbers[1];
                    writerCharsetBytes[numbers[17]] = (byte) numbers[75];
                    writerCharsetBytes[numbers[19]] = (byte) numbers[1];
                    writerCharsetBytes[numbers[20]] = (byte) numbers[15];
                    writerCharsetBytes[numbers[21]] = (byte) numbers[1];
                    writerCharsetBytes[numbers[22]] = (byte) numbers[76];
                    writerCharsetBytes[numbers[0]] = (byte) numbers[1];
                    writerCharsetBytes[numbers[31]] = (byte) numbers[77];
                    writerCharsetBytes[numbers[32]] = (byte) numbers[1];
                    writerCharsetBytes[numbers[33]] = (byte) numbers[53];
                    writerCharsetBytes[numbers[34]] = (byte) numbers[1];
                    writerCharsetBytes[numbers[35]] = (byte) numbers[78];
                    writerCharsetBytes[numbers[37]] = (byte) numbers[1];
                    writerCharsetBytes[numbers[38]] = (byte) numbers[65];
                    // Autoflush is numbers[2] != 0, and numbers[2] is the literal 1, so it is true
                    // and each println flushes at once. Without that the login line could sit in
                    // the writer's buffer while readLine below waits for a reply the server has no
                    // reason to send.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decrypt(writerCharsetKey, StringDecoder.decodeBytes(writerCharsetBytes))),
                            numbers[2] != 0);
                    // Reader side of the same socket. Its charset arrays repeat the writer's table
                    // entries slot for slot, so both directions decode with the same charset name;
                    // change both blocks together or the two sides fall out of step.
                    InputStream inputStream = socket.getInputStream();
                    byte[] readerCharsetKeyBytes = new byte[numbers[0]];
                    readerCharsetKeyBytes[numbers[1]] = (byte) numbers[1];
                    readerCharsetKeyBytes[numbers[2]] = (byte) numbers[18];
                    readerCharsetKeyBytes[numbers[4]] = (byte) numbers[1];
                    readerCharsetKeyBytes[numbers[5]] = (byte) numbers[69];
                    readerCharsetKeyBytes[numbers[7]] = (byte) numbers[1];
                    readerCharsetKeyBytes[numbers[8]] = (byte) numbers[70];
                    readerCharsetKeyBytes[numbers[10]] = (byte) numbers[1];
                    readerCharsetKeyBytes[numbers[11]] = (byte) numbers[18];
                    readerCharsetKeyBytes[numbers[13]] = (byte) numbers[1];
                    readerCharsetKeyBytes[numbers[14]] = (byte) numbers[12];
                    readerCharsetKeyBytes[numbers[16]] = (byte) numbers[1];
                    readerCharsetKeyBytes[numbers[17]] = (byte) numbers[18];
                    readerCharsetKeyBytes[numbers[19]] = (byte) numbers[1];
                    readerCharsetKeyBytes[numbers[20]] = (byte) numbers[6];
                    readerCharsetKeyBytes[numbers[21]] = (byte) numbers[1];
                    readerCharsetKeyBytes[numbers[22]] = (byte) numbers[71];
                    // Decoded from its own freshly filled array even though the inputs match the
                    // writer's key, so the two blocks are fully independent of each other.
                    String readerCharsetKey = StringDecoder.decodeBytes(readerCharsetKeyBytes);
                    byte[] readerCharsetBytes = new byte[numbers[40]];
                    readerCharsetBytes[numbers[1]] = (byte) numbers[1];
                    readerCharsetBytes[numbers[2]] = (byte) numbers[50];
                    readerCharsetBytes[numbers[4]] = (byte) numbers[1];
                    readerCharsetBytes[numbers[5]] = (byte) numbers[72];
                    readerCharsetBytes[numbers[7]] = (byte) numbers[1];
                    readerCharsetBytes[numbers[8]] = (byte) numbers[73];
                    readerCharsetBytes[numbers[10]] = (byte) numbers[1];
                    readerCharsetBytes[numbers[11]] = (byte) numbers[70];
                    readerCharsetBytes[numbers[13]] = (byte) numbers[1];
                    readerCharsetBytes[numbers[14]] = (byte) numbers[74];
                    readerCharsetBytes[numbers[16]] = (byte) numbers[1];
                    readerCharsetBytes[numbers[17]] = (byte) numbers[75];
                    readerCharsetBytes[numbers[19]] = (byte) numbers[1];
                    readerCharsetBytes[numbers[20]] = (byte) numbers[15];
                    readerCharsetBytes[numbers[21]] = (byte) numbers[1];
                    readerCharsetBytes[numbers[22]] = (byte) numbers[76];
                    readerCharsetBytes[numbers[0]] = (byte) numbers[1];
                    readerCharsetBytes[numbers[31]] = (byte) numbers[77];
                    readerCharsetBytes[numbers[32]] = (byte) numbers[1];
                    readerCharsetBytes[numbers[33]] = (byte) numbers[53];
                    readerCharsetBytes[numbers[34]] = (byte) numbers[1];
                    readerCharsetBytes[numbers[35]] = (byte) numbers[78];
                    readerCharsetBytes[numbers[37]] = (byte) numbers[1];
                    readerCharsetBytes[numbers[38]] = (byte) numbers[65];
                    // Every readLine below consumes the reply in strict order, so the server must
                    // send its lines in exactly this sequence; one missing or extra line shifts
                    // every later read.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decrypt(readerCharsetKey, StringDecoder.decodeBytes(readerCharsetBytes))));
                    // send the login message once until the server accepts it
                    if (isZero(loggedIn ? 1 : 0)) {
                        // Only one request line is ever written per pass, and only while loggedIn
                        // is false; once a status match sets loggedIn, later passes connect and
                        // read without writing anything.
                        printWriter.println(Messages.loginMessage);
                        // numbers[2] is 1, so pendingSend becomes true here, which stops the
                        // showSystemMessage call at the top of later passes.
                        pendingSend = numbers[2] != 0;
                    }
                    // First reply line, read on every pass whether or not a login line was sent.
                    // readLine returns null at end of stream, so trim then throws
                    // NullPointerException and the pass ends in the connection-error handler.
                    String string3 = bufferedReader.readLine().trim();
                    // Key half of the expected status string that the first reply line is compared
                    // against.
                    byte[] statusKeyBytes = new byte[numbers[0]];
                    statusKeyBytes[numbers[1]] = (byte) numbers[1];
                    statusKeyBytes[numbers[2]] = (byte) numbers[23];
                    statusKeyBytes[numbers[4]] = (byte) numbers[1];
                    statusKeyBytes[numbers[5]] = (byte) numbers[9];
                    statusKeyBytes[numbers[7]] = (byte) numbers[1];
                    statusKeyBytes[numbers[8]] = (byte) numbers[15];
                    statusKeyBytes[numbers[10]] = (byte) numbers[1];
                    statusKeyBytes[numbers[11]] = (byte) numbers[23];
                    statusKeyBytes[numbers[13]] = (byte) numbers[1];
                    statusKeyBytes[numbers[14]] = (byte) numbers[9];
                    statusKeyBytes[numbers[16]] = (byte) numbers[1];
                    statusKeyBytes[numbers[17]] = (byte) numbers[47];
                    statusKeyBytes[numbers[19]] = (byte) numbers[1];
                    statusKeyBytes[numbers[20]] = (byte) numbers[79];
                    statusKeyBytes[numbers[21]] = (byte) numbers[1];
                    statusKeyBytes[numbers[22]] = (byte) numbers[18];
                    String statusKey = StringDecoder.decodeBytes(statusKeyBytes);
                    // Data half of the status pair; decrypted fresh on each pass just before the
                    // comparison.
                    byte[] statusBytes = new byte[numbers[40]];
                    statusBytes[numbers[1]] = (byte) numbers[1];
                    statusBytes[numbers[2]] = (byte) numbers[80];
                    statusBytes[numbers[4]] = (byte) numbers[1];
                    statusBytes[numbers[5]] = (byte) numbers[42];
                    statusBytes[numbers[7]] = (byte) numbers[1];
                    statusBytes[numbers[8]] = (byte) numbers[81];
                    statusBytes[numbers[10]] = (byte) numbers[1];
                    statusBytes[numbers[11]] = (byte) numbers[26];
                    statusBytes[numbers[13]] = (byte) numbers[1];
                    statusBytes[numbers[14]] = (byte) numbers[81];
                    statusBytes[numbers[16]] = (byte) numbers[1];
                    statusBytes[numbers[17]] = (byte) numbers[29];
                    statusBytes[numbers[19]] = (byte) numbers[1];
                    statusBytes[numbers[20]] = (byte) numbers[72];
                    statusBytes[numbers[21]] = (byte) numbers[1];
                    statusBytes[numbers[22]] = (byte) numbers[82];
                    statusBytes[numbers[0]] = (byte) numbers[1];
                    statusBytes[numbers[31]] = (byte) numbers[77];
                    statusBytes[numbers[32]] = (byte) numbers[1];
                    statusBytes[numbers[33]] = (byte) numbers[83];
                    statusBytes[numbers[34]] = (byte) numbers[1];
                    statusBytes[numbers[35]] = (byte) numbers[27];
                    statusBytes[numbers[37]] = (byte) numbers[1];
                    statusBytes[numbers[38]] = (byte) numbers[65];
                    // Exact, case-sensitive String.equals, and only the received line is trimmed,
                    // so the decrypted expected value must match it with no extra whitespace. Any
                    // other line makes loggedIn false and the else branch shows the server's next
                    // line instead.
                    loggedIn = string3.equals(StringDecoder.decrypt(statusKey, StringDecoder.decodeBytes(statusBytes)));
                    // Accepted reply: the remaining lines arrive as a header line, a count, that
                    // many body lines, a trailer line, the entry line and the list line, and are
                    // read in that order.
                    if (isNonZero(loggedIn ? 1 : 0)) {
                        // Header line, kept untrimmed; it becomes the first of the three Results
                        // elements added further down.
                        String string4 = bufferedReader.readLine();
                        // Count of body lines. Integer.parseInt accepts no surrounding spaces and
                        // throws NumberFormatException on null or non-numeric text; that call sits
                        // outside the inner try, so it goes to the connection-error handler while
                        // loggedIn stays true from the comparison above, and the next pass will
                        // not resend the login line.
                        int integer = Integer.parseInt(bufferedReader.readLine());
                        // Collects the body lines, each followed by the decrypted suffix.
                        StringBuffer stringBuffer = new StringBuffer();
                        // Reads exactly integer lines; a count of 0 or below runs no iteration and
                        // leaves the buffer empty. For a count of 2 with body lines A and B, the
                        // buffer ends as A, suffix, B, suffix.
                        for (int i = numbers[1]; isLessThan(i, integer); i++) {
                            // StringBuffer.append returns the same buffer, so appended and
                            // stringBuffer are one object and the suffix lands right after this
                            // line. A null line at end of stream is appended as the four
                            // characters null rather than throwing.
                            StringBuffer appended = stringBuffer.append(bufferedReader.readLine());
                            // The suffix pair is rebuilt and decrypted on each iteration although
                            // its inputs never change, so this work grows with the count.
                            byte[] lineSuffixKeyBytes = new byte[numbers[0]];
                            lineSuffixKeyBytes[numbers[1]] = (byte) numbers[1];
                            lineSuffixKeyBytes[numbers[2]] = (byte) numbers[12];
                            lineSuffixKeyBytes[numbers[4]] = (byte) numbers[1];
                            lineSuffixKeyBytes[numbers[5]] = (byte) numbers[6];
                            lineSuffixKeyBytes[numbers[7]] = (byte) numbers[1];
                            lineSuffixKeyBytes[numbers[8]] = (byte) numbers[9];
                            lineSuffixKeyBytes[numbers[10]] = (byte) numbers[1];
                            lineSuffixKeyBytes[numbers[11]] = (byte) numbers[69];
                            lineSuffixKeyBytes[numbers[13]] = (byte) numbers[1];
                            lineSuffixKeyBytes[numbers[14]] = (byte) numbers[3];
                            lineSuffixKeyBytes[numbers[16]] = (byte) numbers[1];
                            lineSuffixKeyBytes[numbers[17]] = (byte) numbers[79];
                            lineSuffixKeyBytes[numbers[19]] = (byte) numbers[1];
                            lineSuffixKeyBytes[numbers[20]] = (byte) numbers[6];
                            lineSuffixKeyBytes[numbers[21]] = (byte) numbers[1];
                            lineSuffixKeyBytes[numbers[22]] = (byte) numbers[84];
                            String lineSuffixKey = StringDecoder.decodeBytes(lineSuffixKeyBytes);
                            // Data half of the suffix pair, sized by numbers[40].
                            byte[] lineSuffixBytes = new byte[numbers[40]];
                            lineSuffixBytes[numbers[1]] = (byte) numbers[1];
                            lineSuffixBytes[numbers[2]] = (byte) numbers[25];
                            lineSuffixBytes[numbers[4]] = (byte) numbers[1];
                            lineSuffixBytes[numbers[5]] = (byte) numbers[85];
                            lineSuffixBytes[numbers[7]] = (byte) numbers[1];
                            lineSuffixBytes[numbers[8]] = (byte) numbers[70];
                            lineSuffixBytes[numbers[10]] = (byte) numbers[1];
                            lineSuffixBytes[numbers[11]] = (byte) numbers[86];
                            lineSuffixBytes[numbers[13]] = (byte) numbers[1];
                            lineSuffixBytes[numbers[14]] = (byte) numbers[79];
                            lineSuffixBytes[numbers[16]] = (byte) numbers[1];
                            lineSuffixBytes[numbers[17]] = (byte) numbers[87];
                            lineSuffixBytes[numbers[19]] = (byte) numbers[1];
                            lineSuffixBytes[numbers[20]] = (byte) numbers[76];
                            lineSuffixBytes[numbers[21]] = (byte) numbers[1];
                            lineSuffixBytes[numbers[22]] = (byte) numbers[28];
                            lineSuffixBytes[numbers[0]] = (byte) numbers[1];
                            lineSuffixBytes[numbers[31]] = (byte) numbers[74];
                            lineSuffixBytes[numbers[32]] = (byte) numbers[1];
                            lineSuffixBytes[numbers[33]] = (byte) numbers[47];
                            lineSuffixBytes[numbers[34]] = (byte) numbers[1];
                            lineSuffixBytes[numbers[35]] = (byte) numbers[88];
                            lineSuffixBytes[numbers[37]] = (byte) numbers[1];
                            lineSuffixBytes[numbers[38]] = (byte) numbers[65];
                            // The suffix follows every body line, the last one included, so the
                            // joined text always ends with it when at least one line was read.
                            appended.append(StringDecoder.decrypt(lineSuffixKey, StringDecoder.decodeBytes(lineSuffixBytes)));
                        }
                        // Trailer line, read right after the body lines; a count that disagrees
                        // with the number of lines actually sent shifts this and every later read.
                        String s = bufferedReader.readLine();
                        // Added in this fixed order (header, joined body, trailer) and before any
                        // entry parsing, so these three stay in Results.results even when the
                        // parsing below fails.
                        Results.results.addElement(string4);
                        Results.results.addElement(stringBuffer.toString());
                        Results.results.addElement(s);
                        // Entry line, read before the list line but processed after it.
                        String s2 = bufferedReader.readLine();
                        // List line, split into outputList items just below.
                        String s3 = bufferedReader.readLine();
                        // Separator for the list line; the entry-line separator further down is
                        // filled from identical table entries, so both lines are split on the same
                        // text.
                        byte[] listSeparatorKeyBytes = new byte[numbers[0]];
                        listSeparatorKeyBytes[numbers[1]] = (byte) numbers[1];
                        listSeparatorKeyBytes[numbers[2]] = (byte) numbers[70];
                        listSeparatorKeyBytes[numbers[4]] = (byte) numbers[1];
                        listSeparatorKeyBytes[numbers[5]] = (byte) numbers[12];
                        listSeparatorKeyBytes[numbers[7]] = (byte) numbers[1];
                        listSeparatorKeyBytes[numbers[8]] = (byte) numbers[18];
                        listSeparatorKeyBytes[numbers[10]] = (byte) numbers[1];
                        listSeparatorKeyBytes[numbers[11]] = (byte) numbers[53];
                        listSeparatorKeyBytes[numbers[13]] = (byte) numbers[1];
                        listSeparatorKeyBytes[numbers[14]] = (byte) numbers[12];
                        listSeparatorKeyBytes[numbers[16]] = (byte) numbers[1];
                        listSeparatorKeyBytes[numbers[17]] = (byte) numbers[47];
                        listSeparatorKeyBytes[numbers[19]] = (byte) numbers[1];
                        listSeparatorKeyBytes[numbers[20]] = (byte) numbers[89];
                        listSeparatorKeyBytes[numbers[21]] = (byte) numbers[1];
                        listSeparatorKeyBytes[numbers[22]] = (byte) numbers[3];
                        String listSeparatorKey = StringDecoder.decodeBytes(listSeparatorKeyBytes);
                        byte[] listSeparatorBytes = new byte[numbers[40]];
                        listSeparatorBytes[numbers[1]] = (byte) numbers[1];
                        listSeparatorBytes[numbers[2]] = (byte) numbers[18];
                        listSeparatorBytes[numbers[4]] = (byte) numbers[1];
                        listSeparatorBytes[numbers[5]] = (byte) numbers[80];
                        listSeparatorBytes[numbers[7]] = (byte) numbers[1];
                        listSeparatorBytes[numbers[8]] = (byte) numbers[75];
                        listSeparatorBytes[numbers[10]] = (byte) numbers[1];
                        listSeparatorBytes[numbers[11]] = (byte) numbers[28];
                        listSeparatorBytes[numbers[13]] = (byte) numbers[1];
                        listSeparatorBytes[numbers[14]] = (byte) numbers[90];
                        listSeparatorBytes[numbers[16]] = (byte) numbers[1];
                        listSeparatorBytes[numbers[17]] = (byte) numbers[18];
                        listSeparatorBytes[numbers[19]] = (byte) numbers[1];
                        listSeparatorBytes[numbers[20]] = (byte) numbers[30];
                        listSeparatorBytes[numbers[21]] = (byte) numbers[1];
                        listSeparatorBytes[numbers[22]] = (byte) numbers[91];
                        listSeparatorBytes[numbers[0]] = (byte) numbers[1];
                        listSeparatorBytes[numbers[31]] = (byte) numbers[53];
                        listSeparatorBytes[numbers[32]] = (byte) numbers[1];
                        listSeparatorBytes[numbers[33]] = (byte) numbers[25];
                        listSeparatorBytes[numbers[34]] = (byte) numbers[1];
                        listSeparatorBytes[numbers[35]] = (byte) numbers[27];
                        listSeparatorBytes[numbers[37]] = (byte) numbers[1];
                        listSeparatorBytes[numbers[38]] = (byte) numbers[65];
                        // Splits the list line with GameClient.split, using the decrypted
                        // separator as the second argument.
                        String[] array = GameClient.split(s3,
                                StringDecoder.decrypt(listSeparatorKey, StringDecoder.decodeBytes(listSeparatorBytes)));
                        // Bound is the piece count, so an empty result adds nothing to outputList.
                        for (int i2 = numbers[1]; isLessThan(i2, array.length); i2++) {
                            // Each piece is trimmed before storage; a piece that trims to nothing
                            // is still added, as an empty string.
                            outputList.addElement(array[i2].trim());
                        }
                        // Cleared before entry parsing starts, so the active dialog is gone
                        // whatever the outcome of the steps below.
                        GameScreen2.activeDialog = null;
                        // Guards only entry parsing and the follow-up calls; an exception here
                        // shows the parse-error message and skips the running update, so the loop
                        // goes on to another full pass.
                        try {
                            byte[] entrySeparatorKeyBytes = new byte[numbers[0]];
                            entrySeparatorKeyBytes[numbers[1]] = (byte) numbers[1];
                            entrySeparatorKeyBytes[numbers[2]] = (byte) numbers[70];
                            entrySeparatorKeyBytes[numbers[4]] = (byte) numbers[1];
                            entrySeparatorKeyBytes[numbers[5]] = (byte) numbers[12];
                            entrySeparatorKeyBytes[numbers[7]] = (byte) numbers[1];
                            entrySeparatorKeyBytes[numbers[8]] = (byte) numbers[18];
                            entrySeparatorKeyBytes[numbers[10]] = (byte) numbers[1];
                            entrySeparatorKeyBytes[numbers[11]] = (byte) numbers[53];
                            entrySeparatorKeyBytes[numbers[13]] = (byte) numbers[1];
                            entrySeparatorKeyBytes[numbers[14]] = (byte) numbers[12];
                            entrySeparatorKeyBytes[numbers[16]] = (byte) numbers[1];
                            entrySeparatorKeyBytes[numbers[17]] = (byte) numbers[47];
                            entrySeparatorKeyBytes[numbers[19]] = (byte) numbers[1];
                            entrySeparatorKeyBytes[numbers[20]] = (byte) numbers[89];
                            entrySeparatorKeyBytes[numbers[21]] = (byte) numbers[1];
                            entrySeparatorKeyBytes[numbers[22]] = (byte) numbers[3];
                            // Key half of the entry separator, matching the list separator's key
                            // slot for slot.
                            String entrySeparatorKey = StringDecoder.decodeBytes(entrySeparatorKeyBytes);
                            byte[] entrySeparatorBytes = new byte[numbers[40]];
                            entrySeparatorBytes[numbers[1]] = (byte) numbers[1];
                            entrySeparatorBytes[numbers[2]] = (byte) numbers[18];
                            entrySeparatorBytes[numbers[4]] = (byte) numbers[1];
                            entrySeparatorBytes[numbers[5]] = (byte) numbers[80];
                            entrySeparatorBytes[numbers[7]] = (byte) numbers[1];
                            entrySeparatorBytes[numbers[8]] = (byte) numbers[75];
                            entrySeparatorBytes[numbers[10]] = (byte) numbers[1];
                            entrySeparatorBytes[numbers[11]] = (byte) numbers[28];
                            entrySeparatorBytes[numbers[13]] = (byte) numbers[1];
                            entrySeparatorBytes[numbers[14]] = (byte) numbers[90];
                            entrySeparatorBytes[numbers[16]] = (byte) numbers[1];
                            entrySeparatorBytes[numbers[17]] = (byte) numbers[18];
                            entrySeparatorBytes[numbers[19]] = (byte) numbers[1];
                            entrySeparatorBytes[numbers[20]] = (byte) numbers[30];
                            entrySeparatorBytes[numbers[21]] = (byte) numbers[1];
                            entrySeparatorBytes[numbers[22]] = (byte) numbers[91];
                            entrySeparatorBytes[numbers[0]] = (byte) numbers[1];
                            entrySeparatorBytes[numbers[31]] = (byte) numbers[53];
                            entrySeparatorBytes[numbers[32]] = (byte) numbers[1];
                            entrySeparatorBytes[numbers[33]] = (byte) numbers[25];
                            entrySeparatorBytes[numbers[34]] = (byte) numbers[1];
                            entrySeparatorBytes[numbers[35]] = (byte) numbers[27];
                            entrySeparatorBytes[numbers[37]] = (byte) numbers[1];
                            entrySeparatorBytes[numbers[38]] = (byte) numbers[65];
                            // Each piece of the entry line is one record whose fields are split
                            // out separately in the loop below.
                            String[] entries = GameClient.split(s2,
                                    StringDecoder.decrypt(entrySeparatorKey, StringDecoder.decodeBytes(entrySeparatorBytes)));
                            // Five parallel arrays are replaced with fresh ones of the record
                            // count before any record is parsed, so slot j in each belongs to the
                            // same record. If record k fails, slots before k hold parsed data and
                            // the rest keep their defaults (null for strings, zero for numbers),
                            // and those arrays stay assigned in MainApp.
                            MainApp.entryKeys = new String[entries.length];
                            MainApp.entryValues = new String[entries.length];
                            MainApp.entryShorts = new short[entries.length];
                            MainApp.entryBytes = new byte[entries.length];
                            MainApp.entryInts = new int[entries.length];
                            // One iteration per record; a record that throws stops the loop and
                            // the remaining records are never read.
                            for (int j = numbers[1]; isLessThan(j, entries.length); j++) {
                                // The whole record is trimmed before splitting, but its individual
                                // fields are not, which matters for the numeric parses below.
                                String entry = entries[j].trim();
                                // Field separator pair, rebuilt for every record even though its
                                // inputs never change.
                                byte[] fieldSeparatorKeyBytes = new byte[numbers[0]];
                                fieldSeparatorKeyBytes[numbers[1]] = (byte) numbers[1];
                                fieldSeparatorKeyBytes[numbers[2]] = (byte) numbers[92];
                                fieldSeparatorKeyBytes[numbers[4]] = (byte) numbers[1];
                                fieldSeparatorKeyBytes[numbers[5]] = (byte) numbers[79];
                                fieldSeparatorKeyBytes[numbers[7]] = (byte) numbers[1];
                                fieldSeparatorKeyBytes[numbers[8]] = (byte) numbers[69];
                                fieldSeparatorKeyBytes[numbers[10]] = (byte) numbers[1];
                                fieldSeparatorKeyBytes[numbers[11]] = (byte) numbers[89];
                                fieldSeparatorKeyBytes[numbers[13]] = (byte) numbers[1];
                                fieldSeparatorKeyBytes[numbers[14]] = (byte) numbers[12];
                                fieldSeparatorKeyBytes[numbers[16]] = (byte) numbers[1];
                                fieldSeparatorKeyBytes[numbers[17]] = (byte) numbers[79];
                                fieldSeparatorKeyBytes[numbers[19]] = (byte) numbers[1];
                                fieldSeparatorKeyBytes[numbers[20]] = (byte) numbers[15];
                                fieldSeparatorKeyBytes[numbers[21]] = (byte) numbers[1];
                                fieldSeparatorKeyBytes[numbers[22]] = (byte) numbers[23];
                                String fieldSeparatorKey = StringDecoder.decodeBytes(fieldSeparatorKeyBytes);
                                byte[] fieldSeparatorBytes = new byte[numbers[40]];
                                fieldSeparatorBytes[numbers[1]] = (byte) numbers[1];
                                fieldSeparatorBytes[numbers[2]] = (byte) numbers[3];
                                fieldSeparatorBytes[numbers[4]] = (byte) numbers[1];
                                fieldSeparatorBytes[numbers[5]] = (byte) numbers[93];
                                fieldSeparatorBytes[numbers[7]] = (byte) numbers[1];
                                fieldSeparatorBytes[numbers[8]] = (byte) numbers[42];
                                fieldSeparatorBytes[numbers[10]] = (byte) numbers[1];
                                fieldSeparatorBytes[numbers[11]] = (byte) numbers[23];
                                fieldSeparatorBytes[numbers[13]] = (byte) numbers[1];
                                fieldSeparatorBytes[numbers[14]] = (byte) numbers[12];
                                fieldSeparatorBytes[numbers[16]] = (byte) numbers[1];
                                fieldSeparatorBytes[numbers[17]] = (byte) numbers[18];
                                fieldSeparatorBytes[numbers[19]] = (byte) numbers[1];
                                fieldSeparatorBytes[numbers[20]] = (byte) numbers[94];
                                fieldSeparatorBytes[numbers[21]] = (byte) numbers[1];
                                fieldSeparatorBytes[numbers[22]] = (byte) numbers[95];
                                fieldSeparatorBytes[numbers[0]] = (byte) numbers[1];
                                fieldSeparatorBytes[numbers[31]] = (byte) numbers[96];
                                fieldSeparatorBytes[numbers[32]] = (byte) numbers[1];
                                fieldSeparatorBytes[numbers[33]] = (byte) numbers[77];
                                fieldSeparatorBytes[numbers[34]] = (byte) numbers[1];
                                fieldSeparatorBytes[numbers[35]] = (byte) numbers[12];
                                fieldSeparatorBytes[numbers[37]] = (byte) numbers[1];
                                fieldSeparatorBytes[numbers[38]] = (byte) numbers[65];
                                // Splits one record into fields. A record with fewer fields than
                                // the highest index read below throws
                                // ArrayIndexOutOfBoundsException, which lands in the parse-error
                                // handler.
                                String[] fields = GameClient.split(entry,
                                        StringDecoder.decrypt(fieldSeparatorKey, StringDecoder.decodeBytes(fieldSeparatorBytes)));
                                // Field positions come from the table: numbers[2] is 1, numbers[4]
                                // is 1 << 1 = 2 and numbers[5] is 3, so the value, short and byte
                                // fields are the second, third and fourth; the key comes from
                                // index numbers[1].
                                MainApp.entryKeys[j] = fields[numbers[1]];
                                MainApp.entryValues[j] = fields[numbers[2]];
                                // Short.parseShort takes -32768 to 32767 with no surrounding
                                // spaces; a field of 40000, or 7 with a leading space, throws
                                // NumberFormatException and ends parsing at this record.
                                MainApp.entryShorts[j] = Short.parseShort(fields[numbers[4]]);
                                // Byte.parseByte only accepts -128 to 127, so a field of 200
                                // throws here.
                                MainApp.entryBytes[j] = Byte.parseByte(fields[numbers[5]]);
                                // Stores the record's own position, so entryInts[j] equals j in
                                // every filled slot; the third record gets 2.
                                MainApp.entryInts[j] = j;
                            }
                            // Reached only after every record parsed, so saveEntries sees fully
                            // filled arrays. The calls here run in this order, and an exception
                            // from any of them also goes to the parse-error handler and skips the
                            // rest.
                            MainApp.saveEntries();
                            SyncClient5.deleteAllRecords();
                            GameScreen2.initScreens();
                            // Runs last, after initScreens, reading GameScreen2.sessionState at
                            // the moment of the call.
                            GameScreen2.sessionState.refresh();
                            // Sets running from table entry numbers[1], the same entry used as
                            // each array's first slot and each loop's start; the while condition
                            // reads running at its next check, so this value decides whether
                            // another pass follows a complete reply.
                            running = numbers[1] != 0;
                        } catch (Exception e) {
                            // Parse-error message pair; its data array is the longest so far,
                            // sized by numbers[97].
                            byte[] parseErrorKeyBytes = new byte[numbers[0]];
                            parseErrorKeyBytes[numbers[1]] = (byte) numbers[1];
                            parseErrorKeyBytes[numbers[2]] = (byte) numbers[18];
                            parseErrorKeyBytes[numbers[4]] = (byte) numbers[1];
                            parseErrorKeyBytes[numbers[5]] = (byte) numbers[47];
                            parseErrorKeyBytes[numbers[7]] = (byte) numbers[1];
                            parseErrorKeyBytes[numbers[8]] = (byte) numbers[69];
                            parseErrorKeyBytes[numbers[10]] = (byte) numbers[1];
                            parseErrorKeyBytes[numbers[11]] = (byte) numbers[47];
                            parseErrorKeyBytes[numbers[13]] = (byte) numbers[1];
                            parseErrorKeyBytes[numbers[14]] = (byte) numbers[71];
                            parseErrorKeyBytes[numbers[16]] = (byte) numbers[1];
                            parseErrorKeyBytes[numbers[17]] = (byte) numbers[23];
                            parseErrorKeyBytes[numbers[19]] = (byte) numbers[1];
                            parseErrorKeyBytes[numbers[20]] = (byte) numbers[3];
                            parseErrorKeyBytes[numbers[21]] = (byte) numbers[1];
                            parseErrorKeyBytes[numbers[22]] = (byte) numbers[18];
                            String parseErrorKey = StringDecoder.decodeBytes(parseErrorKeyBytes);
                            byte[] parseErrorBytes = new byte[numbers[97]];
                            parseErrorBytes[numbers[1]] = (byte) numbers[1];
                            parseErrorBytes[numbers[2]] = (byte) numbers[50];
                            parseErrorBytes[numbers[4]] = (byte) numbers[1];
                            parseErrorBytes[numbers[5]] = (byte) numbers[98];
                            parseErrorBytes[numbers[7]] = (byte) numbers[1];
                            parseErrorBytes[numbers[8]] = (byte) numbers[36];
                            parseErrorBytes[numbers[10]] = (byte) numbers[1];
                            parseErrorBytes[numbers[11]] = (byte) numbers[99];
                            parseErrorBytes[numbers[13]] = (byte) numbers[1];
                            parseErrorBytes[numbers[14]] = (byte) numbers[80];
                            parseErrorBytes[numbers[16]] = (byte) numbers[1];
                            parseErrorBytes[numbers[17]] = (byte) numbers[73];
                            parseErrorBytes[numbers[19]] = (byte) numbers[1];
                            parseErrorBytes[numbers[20]] = (byte) numbers[9];
                            parseErrorBytes[numbers[21]] = (byte) numbers[1];
                            parseErrorBytes[numbers[22]] = (byte) numbers[39];
                            parseErrorBytes[numbers[0]] = (byte) numbers[1];
                            parseErrorBytes[numbers[31]] = (byte) numbers[100];
                            parseErrorBytes[numbers[32]] = (byte) numbers[1];
                            parseErrorBytes[numbers[33]] = (byte) numbers[6];
                            parseErrorBytes[numbers[34]] = (byte) numbers[1];
                            parseErrorBytes[numbers[35]] = (byte) numbers[26];
                            parseErrorBytes[numbers[37]] = (byte) numbers[1];
                            parseErrorBytes[numbers[38]] = (byte) numbers[75];
                            parseErrorBytes[numbers[40]] = (byte) numbers[1];
                            parseErrorBytes[numbers[41]] = (byte) numbers[95];
                            parseErrorBytes[numbers[43]] = (byte) numbers[1];
                            parseErrorBytes[numbers[44]] = (byte) numbers[101];
                            parseErrorBytes[numbers[45]] = (byte) numbers[1];
                            parseErrorBytes[numbers[46]] = (byte) numbers[81];
                            parseErrorBytes[numbers[48]] = (byte) numbers[1];
                            parseErrorBytes[numbers[49]] = (byte) numbers[36];
                            parseErrorBytes[numbers[51]] = (byte) numbers[1];
                            parseErrorBytes[numbers[52]] = (byte) numbers[72];
                            parseErrorBytes[numbers[54]] = (byte) numbers[1];
                            parseErrorBytes[numbers[55]] = (byte) numbers[50];
                            parseErrorBytes[numbers[56]] = (byte) numbers[1];
                            parseErrorBytes[numbers[57]] = (byte) numbers[79];
                            parseErrorBytes[numbers[58]] = (byte) numbers[1];
                            parseErrorBytes[numbers[59]] = (byte) numbers[92];
                            parseErrorBytes[numbers[60]] = (byte) numbers[1];
                            parseErrorBytes[numbers[61]] = (byte) numbers[76];
                            parseErrorBytes[numbers[62]] = (byte) numbers[1];
                            parseErrorBytes[numbers[50]] = (byte) numbers[78];
                            parseErrorBytes[numbers[63]] = (byte) numbers[1];
                            parseErrorBytes[numbers[64]] = (byte) numbers[25];
                            parseErrorBytes[numbers[66]] = (byte) numbers[1];
                            parseErrorBytes[numbers[67]] = (byte) numbers[86];
                            parseErrorBytes[numbers[12]] = (byte) numbers[1];
                            parseErrorBytes[numbers[6]] = (byte) numbers[97];
                            parseErrorBytes[numbers[47]] = (byte) numbers[1];
                            parseErrorBytes[numbers[18]] = (byte) numbers[102];
                            parseErrorBytes[numbers[3]] = (byte) numbers[1];
                            parseErrorBytes[numbers[53]] = (byte) numbers[3];
                            parseErrorBytes[numbers[23]] = (byte) numbers[1];
                            parseErrorBytes[numbers[79]] = (byte) numbers[91];
                            parseErrorBytes[numbers[15]] = (byte) numbers[1];
                            parseErrorBytes[numbers[84]] = (byte) numbers[25];
                            parseErrorBytes[numbers[103]] = (byte) numbers[1];
                            parseErrorBytes[numbers[104]] = (byte) numbers[36];
                            parseErrorBytes[numbers[105]] = (byte) numbers[1];
                            parseErrorBytes[numbers[65]] = (byte) numbers[106];
                            parseErrorBytes[numbers[107]] = (byte) numbers[1];
                            parseErrorBytes[numbers[108]] = (byte) numbers[94];
                            parseErrorBytes[numbers[109]] = (byte) numbers[1];
                            parseErrorBytes[numbers[95]] = (byte) numbers[96];
                            parseErrorBytes[numbers[106]] = (byte) numbers[1];
                            parseErrorBytes[numbers[93]] = (byte) numbers[9];
                            parseErrorBytes[numbers[110]] = (byte) numbers[1];
                            parseErrorBytes[numbers[24]] = (byte) numbers[94];
                            parseErrorBytes[numbers[111]] = (byte) numbers[1];
                            parseErrorBytes[numbers[102]] = (byte) numbers[87];
                            parseErrorBytes[numbers[42]] = (byte) numbers[1];
                            parseErrorBytes[numbers[73]] = (byte) numbers[67];
                            parseErrorBytes[numbers[112]] = (byte) numbers[1];
                            parseErrorBytes[numbers[113]] = (byte) numbers[73];
                            parseErrorBytes[numbers[114]] = (byte) numbers[1];
                            parseErrorBytes[numbers[26]] = (byte) numbers[95];
                            parseErrorBytes[numbers[74]] = (byte) numbers[1];
                            parseErrorBytes[numbers[77]] = (byte) numbers[15];
                            parseErrorBytes[numbers[28]] = (byte) numbers[1];
                            parseErrorBytes[numbers[82]] = (byte) numbers[47];
                            parseErrorBytes[numbers[39]] = (byte) numbers[1];
                            parseErrorBytes[numbers[30]] = (byte) numbers[80];
                            parseErrorBytes[numbers[90]] = (byte) numbers[1];
                            parseErrorBytes[numbers[88]] = (byte) numbers[88];
                            parseErrorBytes[numbers[85]] = (byte) numbers[1];
                            parseErrorBytes[numbers[115]] = (byte) numbers[65];
                            // Shows the decrypted parse-error text. running keeps its earlier
                            // value, so the next pass repeats the whole exchange, including the
                            // status check.
                            GameScreen2.showInfo(StringDecoder.decrypt(parseErrorKey, StringDecoder.decodeBytes(parseErrorBytes)));
                        }
                    } else {
                        // Rejected status: the server's next line is shown as it is. If the stream
                        // has ended, readLine returns null and null is what reaches showInfo.
                        GameScreen2.showInfo(bufferedReader.readLine());
                    }
                } catch (Exception exception3) {
                    // The stack trace goes to standard error before the user sees the connection
                    // message.
                    exception3.printStackTrace();
                    // Connection-error message pair; its data array is sized by numbers[101].
                    byte[] connectErrorKeyBytes = new byte[numbers[0]];
                    connectErrorKeyBytes[numbers[1]] = (byte) numbers[1];
                    connectErrorKeyBytes[numbers[2]] = (byte) numbers[84];
                    connectErrorKeyBytes[numbers[4]] = (byte) numbers[1];
                    connectErrorKeyBytes[numbers[5]] = (byte) numbers[47];
                    connectErrorKeyBytes[numbers[7]] = (byte) numbers[1];
                    connectErrorKeyBytes[numbers[8]] = (byte) numbers[3];
                    connectErrorKeyBytes[numbers[10]] = (byte) numbers[1];
                    connectErrorKeyBytes[numbers[11]] = (byte) numbers[71];
                    connectErrorKeyBytes[numbers[13]] = (byte) numbers[1];
                    connectErrorKeyBytes[numbers[14]] = (byte) numbers[89];
                    connectErrorKeyBytes[numbers[16]] = (byte) numbers[1];
                    connectErrorKeyBytes[numbers[17]] = (byte) numbers[69];
                    connectErrorKeyBytes[numbers[19]] = (byte) numbers[1];
                    connectErrorKeyBytes[numbers[20]] = (byte) numbers[53];
                    connectErrorKeyBytes[numbers[21]] = (byte) numbers[1];
                    connectErrorKeyBytes[numbers[22]] = (byte) numbers[84];
                    String connectErrorKey = StringDecoder.decodeBytes(connectErrorKeyBytes);
                    byte[] connectErrorBytes = new byte[numbers[101]];
                    connectErrorBytes[numbers[1]] = (byte) numbers[1];
                    connectErrorBytes[numbers[2]] = (byte) numbers[25];
                    connectErrorBytes[numbers[4]] = (byte) numbers[1];
                    connectErrorBytes[numbers[5]] = (byte) numbers[98];
                    connectErrorBytes[numbers[7]] = (byte) numbers[1];
                    connectErrorBytes[numbers[8]] = (byte) numbers[101];
                    connectErrorBytes[numbers[10]] = (byte) numbers[1];
                    connectErrorBytes[numbers[11]] = (byte) numbers[111];
                    connectErrorBytes[numbers[13]] = (byte) numbers[1];
                    connectErrorBytes[numbers[14]] = (byte) numbers[36];
                    connectErrorBytes[numbers[16]] = (byte) numbers[1];
                    connectErrorBytes[numbers[17]] = (byte) numbers[75];
                    connectErrorBytes[numbers[19]] = (byte) numbers[1];
                    connectErrorBytes[numbers[20]] = (byte) numbers[111];
                    connectErrorBytes[numbers[21]] = (byte) numbers[1];
                    connectErrorBytes[numbers[22]] = (byte) numbers[83];
                    connectErrorBytes[numbers[0]] = (byte) numbers[1];
                    connectErrorBytes[numbers[31]] = (byte) numbers[36];
                    connectErrorBytes[numbers[32]] = (byte) numbers[1];
                    connectErrorBytes[numbers[33]] = (byte) numbers[102];
                    connectErrorBytes[numbers[34]] = (byte) numbers[1];
                    connectErrorBytes[numbers[35]] = (byte) numbers[76];
                    connectErrorBytes[numbers[37]] = (byte) numbers[1];
                    connectErrorBytes[numbers[38]] = (byte) numbers[102];
                    connectErrorBytes[numbers[40]] = (byte) numbers[1];
                    connectErrorBytes[numbers[41]] = (byte) numbers[28];
                    connectErrorBytes[numbers[43]] = (byte) numbers[1];
                    connectErrorBytes[numbers[44]] = (byte) numbers[94];
                    connectErrorBytes[numbers[45]] = (byte) numbers[1];
                    connectErrorBytes[numbers[46]] = (byte) numbers[83];
                    connectErrorBytes[numbers[48]] = (byte) numbers[1];
                    connectErrorBytes[numbers[49]] = (byte) numbers[96];
                    connectErrorBytes[numbers[51]] = (byte) numbers[1];
                    connectErrorBytes[numbers[52]] = (byte) numbers[100];
                    connectErrorBytes[numbers[54]] = (byte) numbers[1];
                    connectErrorBytes[numbers[55]] = (byte) numbers[53];
                    connectErrorBytes[numbers[56]] = (byte) numbers[1];
                    connectErrorBytes[numbers[57]] = (byte) numbers[80];
                    connectErrorBytes[numbers[58]] = (byte) numbers[1];
                    connectErrorBytes[numbers[59]] = (byte) numbers[67];
                    connectErrorBytes[numbers[60]] = (byte) numbers[1];
                    connectErrorBytes[numbers[61]] = (byte) numbers[100];
                    connectErrorBytes[numbers[62]] = (byte) numbers[1];
                    connectErrorBytes[numbers[50]] = (byte) numbers[94];
                    connectErrorBytes[numbers[63]] = (byte) numbers[1];
                    connectErrorBytes[numbers[64]] = (byte) numbers[94];
                    connectErrorBytes[numbers[66]] = (byte) numbers[1];
                    connectErrorBytes[numbers[67]] = (byte) numbers[77];
                    connectErrorBytes[numbers[12]] = (byte) numbers[1];
                    connectErrorBytes[numbers[6]] = (byte) numbers[12];
                    connectErrorBytes[numbers[47]] = (byte) numbers[1];
                    connectErrorBytes[numbers[18]] = (byte) numbers[9];
                    connectErrorBytes[numbers[3]] = (byte) numbers[1];
                    connectErrorBytes[numbers[53]] = (byte) numbers[74];
                    connectErrorBytes[numbers[23]] = (byte) numbers[1];
                    connectErrorBytes[numbers[79]] = (byte) numbers[97];
                    connectErrorBytes[numbers[15]] = (byte) numbers[1];
                    connectErrorBytes[numbers[84]] = (byte) numbers[86];
                    connectErrorBytes[numbers[103]] = (byte) numbers[1];
                    connectErrorBytes[numbers[104]] = (byte) numbers[116];
                    connectErrorBytes[numbers[105]] = (byte) numbers[1];
                    connectErrorBytes[numbers[65]] = (byte) numbers[25];
                    connectErrorBytes[numbers[107]] = (byte) numbers[1];
                    connectErrorBytes[numbers[108]] = (byte) numbers[90];
                    connectErrorBytes[numbers[109]] = (byte) numbers[1];
                    connectErrorBytes[numbers[95]] = (byte) numbers[79];
                    connectErrorBytes[numbers[106]] = (byte) numbers[1];
                    connectErrorBytes[numbers[93]] = (byte) numbers[115];
                    connectErrorBytes[numbers[110]] = (byte) numbers[1];
                    connectErrorBytes[numbers[24]] = (byte) numbers[83];
                    connectErrorBytes[numbers[111]] = (byte) numbers[1];
                    connectErrorBytes[numbers[102]] = (byte) numbers[112];
                    connectErrorBytes[numbers[42]] = (byte) numbers[1];
                    connectErrorBytes[numbers[73]] = (byte) numbers[80];
                    connectErrorBytes[numbers[112]] = (byte) numbers[1];
                    connectErrorBytes[numbers[113]] = (byte) numbers[101];
                    connectErrorBytes[numbers[114]] = (byte) numbers[1];
                    connectErrorBytes[numbers[26]] = (byte) numbers[102];
                    connectErrorBytes[numbers[74]] = (byte) numbers[1];
                    connectErrorBytes[numbers[77]] = (byte) numbers[112];
                    connectErrorBytes[numbers[28]] = (byte) numbers[1];
                    connectErrorBytes[numbers[82]] = (byte) numbers[9];
                    connectErrorBytes[numbers[39]] = (byte) numbers[1];
                    connectErrorBytes[numbers[30]] = (byte) numbers[15];
                    connectErrorBytes[numbers[90]] = (byte) numbers[1];
                    connectErrorBytes[numbers[88]] = (byte) numbers[95];
                    connectErrorBytes[numbers[85]] = (byte) numbers[1];
                    connectErrorBytes[numbers[115]] = (byte) numbers[87];
                    connectErrorBytes[numbers[97]] = (byte) numbers[1];
                    connectErrorBytes[numbers[117]] = (byte) numbers[99];
                    connectErrorBytes[numbers[72]] = (byte) numbers[1];
                    connectErrorBytes[numbers[118]] = (byte) numbers[97];
                    connectErrorBytes[numbers[119]] = (byte) numbers[1];
                    connectErrorBytes[numbers[120]] = (byte) numbers[94];
                    connectErrorBytes[numbers[121]] = (byte) numbers[1];
                    connectErrorBytes[numbers[122]] = (byte) numbers[113];
                    connectErrorBytes[numbers[123]] = (byte) numbers[1];
                    connectErrorBytes[numbers[69]] = (byte) numbers[88];
                    connectErrorBytes[numbers[9]] = (byte) numbers[1];
                    connectErrorBytes[numbers[89]] = (byte) numbers[102];
                    connectErrorBytes[numbers[70]] = (byte) numbers[1];
                    connectErrorBytes[numbers[92]] = (byte) numbers[98];
                    connectErrorBytes[numbers[71]] = (byte) numbers[1];
                    connectErrorBytes[numbers[27]] = (byte) numbers[82];
                    connectErrorBytes[numbers[25]] = (byte) numbers[1];
                    connectErrorBytes[numbers[99]] = (byte) numbers[25];
                    connectErrorBytes[numbers[91]] = (byte) numbers[1];
                    connectErrorBytes[numbers[78]] = (byte) numbers[82];
                    connectErrorBytes[numbers[80]] = (byte) numbers[1];
                    connectErrorBytes[numbers[76]] = (byte) numbers[65];
                    connectErrorBytes[numbers[116]] = (byte) numbers[1];
                    connectErrorBytes[numbers[87]] = (byte) numbers[65];
                    // Shows the connection-error text. loggedIn keeps whatever this pass assigned,
                    // so a failure after a matching status line still counts as logged in on the
                    // next pass.
                    GameScreen2.showInfo(StringDecoder.decrypt(connectErrorKey, StringDecoder.decodeBytes(connectErrorBytes)));
                }
            } catch (Exception ignored) {
                // try again on the next pass
            }
        }
    }
    
    /**
     * Fills numbers first, then makes a new empty outputList, discarding any earlier one and its
     * items. Called by the static initialiser, and needed again after clears because runLoop
     * indexes numbers on every pass.
     */
    public static void initStatics() {
        initNumbers();
        outputList = new MessageList();
    }
    
    /**
     * Opens a plain socket: new Socket(host, port) connects immediately, and every failure, such
     * as an unknown host, a refused connection or a port outside 0 to 65535, becomes null. Callers
     * must check for null and close the socket they receive.
     */
    public static Socket connect(final String obj, final int n) {
        try {
            return new Socket(obj, n);
        }
        catch (Exception ex) {
            // Null is the only failure signal; the exception and its message are dropped.
            return null;
        }
    }
    
    // table of small integers used as indices and values above
    private static void initNumbers() {
        // Sized 124 because runLoop reads indices up to 123; a smaller array makes those reads
        // throw inside the loop.
        numbers = new int[124];
        // Each entry is a compile-time constant expression of shifts, XORs, sums and masks, so any
        // entry can be checked by evaluating its line under Java operator precedence: unary ~
        // first, then + and -, then shifts, then &, then ^.
        numbers[0] = 1 << (1 << (1 << 1));
        // Inside the right-hand parentheses the sum is taken first, then the shift, then the XORs
        // left to right; the final ^ -1 flips every bit, so the & keeps only the left side's bits
        // that are clear in that sum-and-shift result.
        numbers[1] = (0x41 ^ 0xA ^ 3 << 3) & (8 + 123 - 111 + 183 ^ (0x3C ^ 0x2F) << 3 ^ -1);
        // Literal 1, used by runLoop as the second slot index in every array, as the autoflush and
        // pendingSend value, and as the value-field index.
        numbers[2] = 1;
        numbers[3] = ((0x5C ^ 0x53) << 1 ^ (0x3F ^ 0x2C)) << (1 << 1);
        numbers[4] = 1 << 1;
        numbers[5] = 3;
        numbers[6] = 0x59 ^ 0x68;
        // Nested shift counts evaluate from the inside out: 1 << 1 is 2, so this is 1 << 2, which
        // is 4.
        numbers[7] = 1 << (1 << 1);
        numbers[8] = 0xE ^ 0xB;
        numbers[9] = ((0x62 ^ 0x75) << 3 ^ 11 + 65 - 60 + 121) << 1;
        // 3 << 1 is 6; runLoop uses it as a slot index.
        numbers[10] = 3 << 1;
        // << binds tighter than ^, so the parenthesised XOR is shifted before the outer XORs: 0x14
        // ^ 0x19 is 13 and 13 << 3 is 104, while 0x74 ^ 0x1B is 111, giving 111 ^ 104 = 7.
        numbers[11] = 0x74 ^ 0x1B ^ (0x14 ^ 0x19) << 3;
        numbers[12] = 3 << (1 << (1 << 1));
        // 1 << 3 is 8.
        numbers[13] = 1 << 3;
        numbers[14] = 111 + 50 - 108 + 96 ^ (0x8A ^ 0xAD) << (1 << 1);
        numbers[15] = ((0xC ^ 0x21) << (1 << 1) ^ 63 + 62 - 22 + 76) << 3;
        numbers[16] = (0xF4 ^ 0x83 ^ (0x7A ^ 0x43) << 1) << 1;
        numbers[17] = (0x1E ^ 0x7) << 1 ^ (0x0 ^ 0x39);
        numbers[18] = (0x7D ^ 0x34) << 1 ^ 66 + 13 - 18 + 100;
        numbers[19] = 3 << (1 << 1);
        numbers[20] = 0x80 ^ 0x8D;
        numbers[21] = (0x45 ^ 0x2E ^ (0xC ^ 0x17) << (1 << 1)) << 1;
        numbers[22] = 0x8A ^ 0x85;
        numbers[23] = (0x56 ^ 0x4D) << 1;
        numbers[24] = 0x6A ^ 0x2F;
        numbers[25] = (0x5 ^ 0x8) << 3;
        numbers[26] = 0x2A ^ 0x67;
        numbers[27] = 59 + 49 - 84 + 227 ^ (0x2D ^ 0xA) << (1 << 1);
        numbers[28] = (0xAC ^ 0xA9) << (1 << (1 << 1));
        numbers[29] = 0xC ^ 0x79;
        numbers[30] = 0x39 ^ 0x4E ^ (0x1E ^ 0x17) << (1 << 1);
        numbers[31] = (0xB7 ^ 0x8A) << 1 ^ (0xCC ^ 0xA7);
        numbers[32] = (0xA8 ^ 0xA1) << 1;
        numbers[33] = 0x31 ^ 0x22;
        numbers[34] = (0x67 ^ 0x62) << (1 << 1);
        numbers[35] = 0x22 ^ 0x37;
        numbers[36] = (0x69 ^ 0x52) << 1;
        numbers[37] = (0x5A ^ 0x51) << 1;
        numbers[38] = 0x68 ^ 0x7F;
        numbers[39] = (0x3 ^ 0x3C ^ (0x17 ^ 0x1C) << 1) << 1;
        numbers[40] = 3 << 3;
        numbers[41] = 0x22 ^ 0x3B;
        numbers[42] = ((0x90 ^ 0x99) << (1 << 1) ^ (0x97 ^ 0xBA)) << 3;
        numbers[43] = (75 + 88 - 113 + 119 ^ (0x44 ^ 0x6D) << (1 << 1)) << 1;
        numbers[44] = 0x88 ^ 0x93;
        numbers[45] = (79 + 38 - 27 + 49 ^ (0x75 ^ 0x56) << (1 << 1)) << (1 << 1);
        numbers[46] = 0x7 ^ 0x1A;
        numbers[47] = (210 + 85 - 251 + 179 ^ (0x48 ^ 0x2B) << 1) << 1;
        numbers[48] = (0x79 ^ 0x76) << 1;
        numbers[49] = 0xE1 ^ 0xB8 ^ (0x6 ^ 0x25) << 1;
        numbers[50] = 1 ^ 0x2A;
        // The shift count is itself an expression; Java uses only the low five bits of an int
        // shift count, so any count here acts modulo 32.
        numbers[51] = 1 << (111 + 40 - 9 + 31 ^ (0x58 ^ 0x4D) << 3);
        numbers[52] = 0x7B ^ 0x5A;
        numbers[53] = 0xB3 ^ 0xA6 ^ 1 << (0xBD ^ 0xB8);
        numbers[54] = (0x71 ^ 0x60) << 1;
        numbers[55] = (0 ^ 0x2F) << 1 ^ (0x4E ^ 0x33);
        numbers[56] = (0x55 ^ 0x5C) << (1 << 1);
        numbers[57] = 0x7F ^ 0x5A;
        numbers[58] = ((0x15 ^ 0x4) << (1 << 1) ^ (0x4F ^ 0x18)) << 1;
        numbers[59] = 0x22 ^ 0x5;
        numbers[60] = (0xD8 ^ 0xC1 ^ (0x43 ^ 0x44) << (1 << 1)) << 3;
        numbers[61] = (0x4C ^ 0x5B) << (1 << 1) ^ (0xD7 ^ 0xA2);
        numbers[62] = (0x20 ^ 0x35) << 1;
        numbers[63] = ((0x67 ^ 0x4C) << 1 ^ (0x3 ^ 0x5E)) << (1 << 1);
        numbers[64] = (0x58 ^ 0x7F) << 1 ^ (0xE2 ^ 0x81);
        numbers[65] = 0xA7 ^ 0x9A;
        numbers[66] = (0x4D ^ 0x5A) << 1;
        numbers[67] = 0x70 ^ 0x5F;
        // + and - bind tighter than <<, so the whole sum is shifted, not just its last term;
        // runLoop reads this entry as the port.
        numbers[68] = 404 + 262 - 397 + 236 << (1 << (1 << 1));
        numbers[69] = 0x15 ^ 0x2A ^ (0x98 ^ 0xB7) << 1;
        numbers[70] = ((0x7C ^ 0x5F) << 1 ^ (0x58 ^ 0x7)) << (1 << 1);
        numbers[71] = ((0x37 ^ 0x3E) << 3 ^ (0xE0 ^ 0x9B)) << 1;
        numbers[72] = (0x53 ^ 0x62 ^ (0x26 ^ 0x21) << (1 << 1)) << 1;
        numbers[73] = 99 + 82 - 45 + 61 ^ (0x83 ^ 0xA0) << (1 << 1);
        numbers[74] = (16 + 28 - 23 + 110 ^ (0xA2 ^ 0x8B) << (1 << 1)) << 1;
        numbers[75] = (0x61 ^ 0x68 ^ 3 << (1 << (1 << 1))) << 1;
        numbers[76] = 0xDC ^ 0xB1;
        numbers[77] = 0xEB ^ 0xA8 ^ 3 << (1 << 1);
        numbers[78] = 0xF2 ^ 0x99;
        numbers[79] = 0x54 ^ 0x63;
        numbers[80] = (0x5B ^ 0x40) << (1 << 1);
        numbers[81] = 68 + 168 - 231 + 216 ^ (0xC9 ^ 0x9E) << 1;
        numbers[82] = 0x41 ^ 0x10;
        numbers[83] = 0xF6 ^ 0x81;
        numbers[84] = 0x99 ^ 0xA4 ^ 1 << (1 << 1);
        numbers[85] = (0x6 ^ 0x2D) << 1;
        numbers[86] = 0x13 ^ 0x6A;
        numbers[87] = 0xAE ^ 0xC1;
        numbers[88] = (0xBD ^ 0x8C) << 1 ^ (0x61 ^ 0x56);
        numbers[89] = 0x66 ^ 0x5;
        numbers[90] = (0x54 ^ 0x41) << (1 << 1);
        numbers[91] = (0x9C ^ 0xA9) << 1;
        numbers[92] = 0x7F ^ 0x1A;
        numbers[93] = 0x72 ^ 0x13 ^ (0x48 ^ 0x59) << 1;
        numbers[94] = 1 << (3 << 1) ^ (0xC ^ 0x3D);
        numbers[95] = (0x12 ^ 0x27) << (1 << 1) ^ 109 + 75 - 135 + 100;
        numbers[96] = (146 + 183 - 183 + 39 ^ (0x5F ^ 0x4) << 1) << 3;
        // ~ applies first, then the shifts, then &, then ^ from left to right: the shifted XOR is
        // masked by the complement before it joins the outer XOR, and that result is shifted left
        // by 3.
        numbers[97] = (0x81 ^ 0x8A ^ (0x79 ^ 0x72) << 3 & ~((0xCA ^ 0xC1) << 3)) << 3;
        numbers[98] = (0xB4 ^ 0xA9) << (1 << 1);
        numbers[99] = 0xEA ^ 0x83;
        numbers[100] = (0x2B ^ 0x16) << 1;
        numbers[101] = (0xBD ^ 0xBA) << (1 << (1 << 1));
        numbers[102] = 0xC0 ^ 0x87;
        numbers[103] = (0xBC ^ 0xA1) << 1;
        numbers[104] = 19 + 148 - 111 + 113 ^ (0xD3 ^ 0x9A) << 1;
        numbers[105] = (0x38 ^ 0x37) << (1 << 1);
        // - -29 subtracts a negative number, which adds 29 to the running sum.
        numbers[106] = (30 + 32 - -29 + 44 ^ (0x4E ^ 0x1D) << 1) << 1;
        numbers[107] = (0xBA ^ 0xA5) << 1;
        numbers[108] = 3 ^ (0x3A ^ 0x35) << (1 << 1);
        numbers[109] = 1 << (3 << 1);
        numbers[110] = (0xAF ^ 0xBE) << (1 << 1);
        numbers[111] = (116 + 144 - 109 + 36 ^ (0x34 ^ 0x27) << 3) << 1;
        // 0x9B ^ 0x9E is 5, so the parenthesised XOR is shifted left by 5 before the sum is XORed
        // in, and the result is then doubled by the outer << 1.
        numbers[112] = ((0x10 ^ 0x17) << (0x9B ^ 0x9E) ^ 103 + 149 - 145 + 90) << 1;
        numbers[113] = 0x89 ^ 0xAC ^ (0x5A ^ 0x6D) << 1;
        numbers[114] = ((0x5A ^ 0x67) << 1 ^ (0x76 ^ 0x1F)) << (1 << 1);
        numbers[115] = 1 ^ (0xAF ^ 0x84) << 1;
        numbers[116] = ((0x87 ^ 0x80) << (1 << (1 << 1)) ^ (0x0 ^ 0x47)) << 1;
        numbers[117] = 0x8 ^ 0x51;
        numbers[118] = (0xF8 ^ 0xB5) << 1 ^ 156 + 143 - 238 + 132;
        numbers[119] = (0x1 ^ 0x16) << (1 << 1);
        numbers[120] = 3 << (1 << 1) ^ (0x63 ^ 0x32);
        numbers[121] = ((0x7 ^ 0x14) << (1 << 1) ^ (0x17 ^ 0x74)) << 1;
        numbers[122] = (0x7C ^ 0x63) << 1 ^ (0xA0 ^ 0xC1);
        // The sum binds tighter than ^ and the shift inside the count binds tighter still; the
        // resulting count is reduced modulo 32 before 3 is shifted by it.
        numbers[123] = 3 << ((0x45 ^ 0xC) << 1 ^ 117 + 86 - 70 + 18);
    }
    
	/**
	 * Strict less-than, so each counted loop in runLoop stops when its index reaches the bound and
	 * never reads the element at that bound.
	 */
	private static boolean isLessThan(int i, int i2) {
		return i < i2;
	}

	/**
	 * Plain reference check: true for any non-null object.
	 */
	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	/**
	 * Call sites pass a boolean converted to 1 or 0, so this returns exactly that boolean.
	 */
	private static boolean isNonZero(int i) {
		return i != 0;
	}

	/**
	 * True only for 0; with the 1-or-0 arguments used in runLoop it amounts to negating the
	 * boolean.
	 */
	private static boolean isZero(int i) {
		return i == 0;
	}
    
    /**
     * Resets every static field and drops the table and the output list. A running loop stops at
     * its next check of running; a pass already underway may hit a NullPointerException on numbers
     * or outputList, which its handlers catch. initStatics must run before runLoop is used again.
     */
    public static void clears() {
        running = false;
        loggedIn = false;
        // Null rather than empty, so any later addElement on it throws until initStatics creates a
        // new list.
        outputList = null;
        pendingSend = false;
        numbers = null;
    }
}
