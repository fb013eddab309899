/*
 * Runs the client side of a line-based exchange with one server whose address, port, charset,
 * separators and messages are all produced at run time by StringCodec.decode from byte arrays
 * filled out of constantTable. runLoop repeats a pass: wait, connect, send Config.handshake unless
 * already accepted, compare the first reply line with an expected value, and on a match read a
 * title block, a message list and a server list. Parsed results go into MessageStore.entries, the
 * messages list and the parallel ServerList arrays, after which ServerList, Lobby and Display are
 * refreshed. The static initializer fills constantTable before any method can run, and clears()
 * empties it together with the shared public flags running, authenticated and pending, which other
 * classes can read and set. connect and startWorker only start threads and return at once.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All members are static, so every caller in the process shares one set of flags, one message list
 * and one constant table.
 */
public final class ServerConnection2 {

    /**
     * Holds 124 computed ints filled by initConstantTable; runLoop uses its entries as array
     * lengths, as array indexes, as byte values to store, as field positions and, at entry 68, as
     * the server port. It is null after clears() until cinitclone runs again.
     */
    private static int[] constantTable;
    /**
     * Tested at the top of each runLoop pass. The only writes in this class are in runLoop after a
     * full server-list load and in clears(), so a caller must set it true before starting the loop
     * or the loop returns at once.
     */
    public static boolean running;
    /**
     * Records whether the server's first reply line matched the expected value. While it is true a
     * new connection skips the handshake; both the parse-failure path and the connection-failure
     * path set it false so the next connection sends the handshake again.
     */
    public static boolean authenticated;
    /**
     * Receives every trimmed part of the server's message line. cinitclone creates a new list and
     * clears() sets it to null, so code that appends to it must run between those two calls.
     */
    public static MessageList messages;
    /**
     * Set right after a handshake is written; while it is set, runLoop no longer calls
     * Display.tick. Nothing in runLoop clears it, only clears() does.
     */
    public static boolean pending;

    static {
        // Static.regClass runs first, then cinitclone builds the table and the message list. Java
        // runs this block before any static method of the class, so runLoop always starts with a
        // filled table.
        Static.regClass(143);
        cinitclone();
    }

    /**
     * Hands the host, user and both listeners to a new ConnectTask2 and runs it on its own thread,
     * so the caller returns before any connection is attempted; any result depends on
     * ConnectTask2.
     */
    public static void connect(String host, String user, Listener cs, Listener log) {
        ConnectTask2 connector = new ConnectTask2(user, host, user, cs, log);
        // The Thread object is not kept, so callers cannot join or interrupt this connection
        // attempt later.
        Thread thread = new Thread(connector);
        thread.start();
    }

    /**
     * Depends on Engine.instance being set before the call; if it is null, this line throws
     * NullPointerException.
     */
    public static void startWorker() {
        Engine.instance.workerThread.start();
    }

    // Polls the server until the server list has been loaded; every failure is retried on the next pass.
    public static void runLoop() {
        // Booleans are turned into 1 or 0 and then tested by isNonZero, so the loop ends only when
        // running is false at the start of a pass. A change to running made partway through a pass
        // takes effect only after that pass's wait and connection attempt are over.
        while (isNonZero(running ? 1 : 0)) {
            // This outer try catches whatever the inner handlers let through, such as an
            // interruption during the wait or a failure while building the host string. It
            // silently starts the next pass and leaves authenticated as it was.
            try {
                // Display.tick runs only on passes before any handshake has been sent. The
                // handshake branch sets pending, and nothing in this loop clears it again.
                if (isZero(pending ? 1 : 0)) {
                    Display.tick();
                }
                // Waits 3120 ms, about 3.1 seconds, before every connection including the first,
                // so a fresh start contacts the server only after one full wait. An interrupt here
                // throws InterruptedException, which the outer catch swallows; the loop then keeps
                // going.
                Thread.sleep(3120L);
                {
                    // All strings are assembled at runtime from the constant table.
                    byte[] hostKeyBytes = new byte[constantTable[0]];
                    // Each line stores one byte: the index comes from one table entry and the
                    // value from another, narrowed by the byte cast. Alternating slots receive the
                    // same constantTable[1] value. Every key array in this method is sized by
                    // constantTable[0], so changing that entry resizes all of them at once.
                    hostKeyBytes[constantTable[1]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[2]] = (byte) constantTable[3];
                    hostKeyBytes[constantTable[4]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[5]] = (byte) constantTable[6];
                    hostKeyBytes[constantTable[7]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[8]] = (byte) constantTable[9];
                    hostKeyBytes[constantTable[10]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[11]] = (byte) constantTable[12];
                    hostKeyBytes[constantTable[13]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[14]] = (byte) constantTable[15];
                    hostKeyBytes[constantTable[16]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[17]] = (byte) constantTable[18];
                    hostKeyBytes[constantTable[19]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[20]] = (byte) constantTable[18];
                    hostKeyBytes[constantTable[21]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[22]] = (byte) constantTable[23];
                    // hostKey becomes the first argument to StringCodec.decode below. Every
                    // decoded value in this method follows the same shape: a key string built from
                    // one array, a data string built from a second array, and one decode call
                    // joining them.
                    String hostKey = StringCodec.fromBytes(hostKeyBytes);
                    // The host data array has its own length entry, constantTable[12], while most
                    // other data arrays use constantTable[40]. Editing a length entry changes
                    // every array that shares it, and any index entry that reaches past the new
                    // length then throws ArrayIndexOutOfBoundsException.
                    byte[] hostBytes = new byte[constantTable[12]];
                    hostBytes[constantTable[1]] = (byte) constantTable[1];
                    hostBytes[constantTable[2]] = (byte) constantTable[24];
                    hostBytes[constantTable[4]] = (byte) constantTable[1];
                    hostBytes[constantTable[5]] = (byte) constantTable[25];
                    hostBytes[constantTable[7]] = (byte) constantTable[1];
                    hostBytes[constantTable[8]] = (byte) constantTable[26];
                    hostBytes[constantTable[10]] = (byte) constantTable[1];
                    hostBytes[constantTable[11]] = (byte) constantTable[27];
                    hostBytes[constantTable[13]] = (byte) constantTable[1];
                    hostBytes[constantTable[14]] = (byte) constantTable[28];
                    hostBytes[constantTable[16]] = (byte) constantTable[1];
                    hostBytes[constantTable[17]] = (byte) constantTable[29];
                    hostBytes[constantTable[19]] = (byte) constantTable[1];
                    hostBytes[constantTable[20]] = (byte) constantTable[30];
                    hostBytes[constantTable[21]] = (byte) constantTable[1];
                    hostBytes[constantTable[22]] = (byte) constantTable[23];
                    hostBytes[constantTable[0]] = (byte) constantTable[1];
                    hostBytes[constantTable[31]] = (byte) constantTable[15];
                    hostBytes[constantTable[32]] = (byte) constantTable[1];
                    hostBytes[constantTable[33]] = (byte) constantTable[3];
                    hostBytes[constantTable[34]] = (byte) constantTable[1];
                    hostBytes[constantTable[35]] = (byte) constantTable[36];
                    hostBytes[constantTable[37]] = (byte) constantTable[1];
                    hostBytes[constantTable[38]] = (byte) constantTable[39];
                    hostBytes[constantTable[40]] = (byte) constantTable[1];
                    hostBytes[constantTable[41]] = (byte) constantTable[42];
                    hostBytes[constantTable[43]] = (byte) constantTable[1];
                    hostBytes[constantTable[44]] = (byte) constantTable[36];
                    hostBytes[constantTable[45]] = (byte) constantTable[1];
                    hostBytes[constantTable[46]] = (byte) constantTable[47];
                    hostBytes[constantTable[48]] = (byte) constantTable[1];
                    hostBytes[constantTable[49]] = (byte) constantTable[50];
                    hostBytes[constantTable[51]] = (byte) constantTable[1];
                    hostBytes[constantTable[52]] = (byte) constantTable[53];
                    hostBytes[constantTable[54]] = (byte) constantTable[1];
                    hostBytes[constantTable[55]] = (byte) constantTable[28];
                    hostBytes[constantTable[56]] = (byte) constantTable[1];
                    hostBytes[constantTable[57]] = (byte) constantTable[42];
                    hostBytes[constantTable[58]] = (byte) constantTable[1];
                    hostBytes[constantTable[59]] = (byte) constantTable[6];
                    hostBytes[constantTable[60]] = (byte) constantTable[1];
                    hostBytes[constantTable[61]] = (byte) constantTable[36];
                    hostBytes[constantTable[62]] = (byte) constantTable[1];
                    hostBytes[constantTable[50]] = (byte) constantTable[27];
                    hostBytes[constantTable[63]] = (byte) constantTable[1];
                    hostBytes[constantTable[64]] = (byte) constantTable[65];
                    hostBytes[constantTable[66]] = (byte) constantTable[1];
                    hostBytes[constantTable[67]] = (byte) constantTable[65];
                    // The decoded host is rebuilt on every pass rather than cached, so each pass
                    // repeats the array building and decoding before it connects.
                    String host = StringCodec.decode(hostKey, StringCodec.fromBytes(hostBytes));
                    // try-with-resources closes the socket when the block ends, whether the
                    // exchange finishes or throws; the port is constantTable[68]. Any exception
                    // raised inside, from connecting to reading to parsing the count line, lands
                    // in the connection catch at the end, which clears authenticated and shows the
                    // failure message.
                    try (Socket socket = NetUtil.openSocket(host,
                            constantTable[68])) {
                        OutputStream outputStream = socket.getOutputStream();
                        // Charset name for the outgoing stream. An unknown name makes the
                        // OutputStreamWriter constructor throw UnsupportedEncodingException, which
                        // the connection catch handles like any other failed pass.
                        String writerCharset;
                        {
                            byte[] writerKeyBytes = new byte[constantTable[0]];
                            writerKeyBytes[constantTable[1]] = (byte) constantTable[1];
                            writerKeyBytes[constantTable[2]] = (byte) constantTable[18];
                            writerKeyBytes[constantTable[4]] = (byte) constantTable[1];
                            writerKeyBytes[constantTable[5]] = (byte) constantTable[69];
                            writerKeyBytes[constantTable[7]] = (byte) constantTable[1];
                            writerKeyBytes[constantTable[8]] = (byte) constantTable[70];
                            writerKeyBytes[constantTable[10]] = (byte) constantTable[1];
                            writerKeyBytes[constantTable[11]] = (byte) constantTable[18];
                            writerKeyBytes[constantTable[13]] = (byte) constantTable[1];
                            writerKeyBytes[constantTable[14]] = (byte) constantTable[12];
                            writerKeyBytes[constantTable[16]] = (byte) constantTable[1];
                            writerKeyBytes[constantTable[17]] = (byte) constantTable[18];
                            writerKeyBytes[constantTable[19]] = (byte) constantTable[1];
                            writerKeyBytes[constantTable[20]] = (byte) constantTable[6];
                            writerKeyBytes[constantTable[21]] = (byte) constantTable[1];
                            writerKeyBytes[constantTable[22]] = (byte) constantTable[71];
                            // The writer and reader blocks use exactly the same key and data
                            // entries, so both directions of the socket share one charset;
                            // changing one block alone would make the two sides disagree.
                            String writerKey = StringCodec.fromBytes(writerKeyBytes);
                            byte[] writerCharsetBytes;
                            {
                                writerCharsetBytes = new byte[constantTable[40]];
                                writerCharsetBytes[constantTable[1]] = (byte) constantTable[1];
                                writerCharsetBytes[constantTable[2]] = (byte) constantTable[50];
                                writerCharsetBytes[constantTable[4]] = (byte) constantTable[1];
                                writerCharsetBytes[constantTable[5]] = (byte) constantTable[72];
                                writerCharsetBytes[constantTable[7]] = (byte) constantTable[1];
                                writerCharsetBytes[constantTable[8]] = (byte) constantTable[73];
                                writerCharsetBytes[constantTable[10]] = (byte) constantTable[1];
                                writerCharsetBytes[constantTable[11]] = (byte) constantTable[70];
                                writerCharsetBytes[constantTable[13]] = (byte) constantTable[1];
                                writerCharsetBytes[constantTable[14]] = (byte) constantTable[74];
                                writerCharsetBytes[constantTable[16]] = (byte) constantTable[1];
                                writerCharsetBytes[constantTable[17]] = (byte) constantTable[75];
                                writerCharsetBytes[constantTable[19]] = (byte) constantTable[1];
                                writerCharsetBytes[constantTable[20]] = (byte) constantTable[15];
                                writerCharsetBytes[constantTable[21]] = (byte) constantTable[1];
                                writerCharsetBytes[constantTable[22]] = (byte) constantTable[76];
                                writerCharsetBytes[constantTable[0]] = (byte) constantTable[1];
                                writerCharsetBytes[constantTable[31]] = (byte) constantTable[77];
                                writerCharsetBytes[constantTable[32]] = (byte) constantTable[1];
                                writerCharsetBytes[constantTable[33]] = (byte) constantTable[53];
                                writerCharsetBytes[constantTable[34]] = (byte) constantTable[1];
                                writerCharsetBytes[constantTable[35]] = (byte) constantTable[78];
                                writerCharsetBytes[constantTable[37]] = (byte) constantTable[1];
                                writerCharsetBytes[constantTable[38]] = (byte) constantTable[65];
                            }
                            writerCharset = StringCodec.decode(writerKey, StringCodec.fromBytes(writerCharsetBytes));
                        }

                        // The second argument is true because constantTable[2] is the length of a
                        // one-space string, which is 1. Auto-flush makes println push the
                        // handshake to the socket at once; without it the handshake could stay
                        // buffered while readLine waits for a reply.
                        PrintWriter writer = new PrintWriter(
                                new OutputStreamWriter(outputStream, writerCharset), constantTable[2] != 0);
                        // The input stream is opened after the writer is set up, but nothing is
                        // read until the handshake decision below has been made.
                        InputStream inputStream = socket.getInputStream();
                        String readerCharset;
                        {
                            byte[] readerKeyBytes = new byte[constantTable[0]];
                            readerKeyBytes[constantTable[1]] = (byte) constantTable[1];
                            readerKeyBytes[constantTable[2]] = (byte) constantTable[18];
                            readerKeyBytes[constantTable[4]] = (byte) constantTable[1];
                            readerKeyBytes[constantTable[5]] = (byte) constantTable[69];
                            readerKeyBytes[constantTable[7]] = (byte) constantTable[1];
                            readerKeyBytes[constantTable[8]] = (byte) constantTable[70];
                            readerKeyBytes[constantTable[10]] = (byte) constantTable[1];
                            readerKeyBytes[constantTable[11]] = (byte) constantTable[18];
                            readerKeyBytes[constantTable[13]] = (byte) constantTable[1];
                            readerKeyBytes[constantTable[14]] = (byte) constantTable[12];
                            readerKeyBytes[constantTable[16]] = (byte) constantTable[1];
                            readerKeyBytes[constantTable[17]] = (byte) constantTable[18];
                            readerKeyBytes[constantTable[19]] = (byte) constantTable[1];
                            readerKeyBytes[constantTable[20]] = (byte) constantTable[6];
                            readerKeyBytes[constantTable[21]] = (byte) constantTable[1];
                            readerKeyBytes[constantTable[22]] = (byte) constantTable[71];
                            String readerKey = StringCodec.fromBytes(readerKeyBytes);
                            byte[] readerCharsetBytes;
                            {
                                readerCharsetBytes = new byte[constantTable[40]];
                                readerCharsetBytes[constantTable[1]] = (byte) constantTable[1];
                                readerCharsetBytes[constantTable[2]] = (byte) constantTable[50];
                                readerCharsetBytes[constantTable[4]] = (byte) constantTable[1];
                                readerCharsetBytes[constantTable[5]] = (byte) constantTable[72];
                                readerCharsetBytes[constantTable[7]] = (byte) constantTable[1];
                                readerCharsetBytes[constantTable[8]] = (byte) constantTable[73];
                                readerCharsetBytes[constantTable[10]] = (byte) constantTable[1];
                                readerCharsetBytes[constantTable[11]] = (byte) constantTable[70];
                                readerCharsetBytes[constantTable[13]] = (byte) constantTable[1];
                                readerCharsetBytes[constantTable[14]] = (byte) constantTable[74];
                                readerCharsetBytes[constantTable[16]] = (byte) constantTable[1];
                                readerCharsetBytes[constantTable[17]] = (byte) constantTable[75];
                                readerCharsetBytes[constantTable[19]] = (byte) constantTable[1];
                                readerCharsetBytes[constantTable[20]] = (byte) constantTable[15];
                                readerCharsetBytes[constantTable[21]] = (byte) constantTable[1];
                                readerCharsetBytes[constantTable[22]] = (byte) constantTable[76];
                                readerCharsetBytes[constantTable[0]] = (byte) constantTable[1];
                                readerCharsetBytes[constantTable[31]] = (byte) constantTable[77];
                                readerCharsetBytes[constantTable[32]] = (byte) constantTable[1];
                                readerCharsetBytes[constantTable[33]] = (byte) constantTable[53];
                                readerCharsetBytes[constantTable[34]] = (byte) constantTable[1];
                                readerCharsetBytes[constantTable[35]] = (byte) constantTable[78];
                                readerCharsetBytes[constantTable[37]] = (byte) constantTable[1];
                                readerCharsetBytes[constantTable[38]] = (byte) constantTable[65];
                            }
                            // Same decoded charset as the writer's, because both blocks repeat the
                            // same entries.
                            readerCharset = StringCodec.decode(readerKey, StringCodec.fromBytes(readerCharsetBytes));
                        }

                        // BufferedReader splits the reply into lines. Each readLine below waits
                        // until a full line arrives or the stream ends, so a silent server holds
                        // this pass at that call.
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(inputStream, readerCharset));
                        // The handshake is sent only while not authenticated. A failed pass clears
                        // authenticated, so the next connection sends the handshake again.
                        if (isZero(authenticated ? 1 : 0)) {
                            // Written before the first readLine, so the server's first line is
                            // taken as its answer to this handshake.
                            writer.println(Config.handshake);
                            // constantTable[2] is 1, so pending becomes true as soon as the
                            // handshake has been written, whether or not the server replies.
                            pending = constantTable[2] != 0;
                        }

                        // The first reply line is trimmed before comparison, so leading and
                        // trailing whitespace do not affect the match. If the server closes the
                        // stream first, readLine returns null and trim throws
                        // NullPointerException, which the connection catch turns into the failure
                        // message.
                        String reply = reader.readLine().trim();
                        {
                            // The expected reply is decoded from its own key and a data array of
                            // length constantTable[40]. Changing any entry used in these two
                            // arrays changes which reply the client accepts.
                            byte[] replyKeyBytes = new byte[constantTable[0]];
                            replyKeyBytes[constantTable[1]] = (byte) constantTable[1];
                            replyKeyBytes[constantTable[2]] = (byte) constantTable[23];
                            replyKeyBytes[constantTable[4]] = (byte) constantTable[1];
                            replyKeyBytes[constantTable[5]] = (byte) constantTable[9];
                            replyKeyBytes[constantTable[7]] = (byte) constantTable[1];
                            replyKeyBytes[constantTable[8]] = (byte) constantTable[15];
                            replyKeyBytes[constantTable[10]] = (byte) constantTable[1];
                            replyKeyBytes[constantTable[11]] = (byte) constantTable[23];
                            replyKeyBytes[constantTable[13]] = (byte) constantTable[1];
                            replyKeyBytes[constantTable[14]] = (byte) constantTable[9];
                            replyKeyBytes[constantTable[16]] = (byte) constantTable[1];
                            replyKeyBytes[constantTable[17]] = (byte) constantTable[47];
                            replyKeyBytes[constantTable[19]] = (byte) constantTable[1];
                            replyKeyBytes[constantTable[20]] = (byte) constantTable[79];
                            replyKeyBytes[constantTable[21]] = (byte) constantTable[1];
                            replyKeyBytes[constantTable[22]] = (byte) constantTable[18];
                            String replyKey = StringCodec.fromBytes(replyKeyBytes);
                            byte[] expectedBytes;
                            {
                                expectedBytes = new byte[constantTable[40]];
                                expectedBytes[constantTable[1]] = (byte) constantTable[1];
                                expectedBytes[constantTable[2]] = (byte) constantTable[80];
                                expectedBytes[constantTable[4]] = (byte) constantTable[1];
                                expectedBytes[constantTable[5]] = (byte) constantTable[42];
                                expectedBytes[constantTable[7]] = (byte) constantTable[1];
                                expectedBytes[constantTable[8]] = (byte) constantTable[81];
                                expectedBytes[constantTable[10]] = (byte) constantTable[1];
                                expectedBytes[constantTable[11]] = (byte) constantTable[26];
                                expectedBytes[constantTable[13]] = (byte) constantTable[1];
                                expectedBytes[constantTable[14]] = (byte) constantTable[81];
                                expectedBytes[constantTable[16]] = (byte) constantTable[1];
                                expectedBytes[constantTable[17]] = (byte) constantTable[29];
                                expectedBytes[constantTable[19]] = (byte) constantTable[1];
                                expectedBytes[constantTable[20]] = (byte) constantTable[72];
                                expectedBytes[constantTable[21]] = (byte) constantTable[1];
                                expectedBytes[constantTable[22]] = (byte) constantTable[82];
                                expectedBytes[constantTable[0]] = (byte) constantTable[1];
                                expectedBytes[constantTable[31]] = (byte) constantTable[77];
                                expectedBytes[constantTable[32]] = (byte) constantTable[1];
                                expectedBytes[constantTable[33]] = (byte) constantTable[83];
                                expectedBytes[constantTable[34]] = (byte) constantTable[1];
                                expectedBytes[constantTable[35]] = (byte) constantTable[27];
                                expectedBytes[constantTable[37]] = (byte) constantTable[1];
                                expectedBytes[constantTable[38]] = (byte) constantTable[65];
                            }
                            // Exact, case-sensitive String.equals with the decoded value. Any
                            // other first line leaves authenticated false and sends control to the
                            // rejection branch, which reads one more line.
                            authenticated = reply.equals(StringCodec.decode(replyKey, StringCodec.fromBytes(expectedBytes)));
                        }

                        if (isNonZero(authenticated ? 1 : 0)) {
                            // After a match the server must send, in this order: a title line, a
                            // line-count line, that many body lines, a footer, a server-list line
                            // and a message-list line. Reading them in any other order would give
                            // every later field the wrong text.
                            String title = reader.readLine();
                            // The count line must be a plain decimal integer; Integer.parseInt
                            // throws NumberFormatException for anything else, including
                            // surrounding spaces. That read is outside the inner try, so such a
                            // line reaches the connection catch. A count at or below the loop's
                            // start index skips the loop and leaves the body empty.
                            int lineCount = Integer.parseInt(reader.readLine());
                            // Collects the body lines, each followed by the decoded separator,
                            // before the result is stored as one string.
                            StringBuffer body = new StringBuffer();
                            // The loop runs from constantTable[1] up to, but not including,
                            // lineCount. Each pass reads one line, appends it, then appends the
                            // separator, so the separator also ends the last line: two passes
                            // reading A and B with separator S give ASBS.
                            for (int lineIndex = constantTable[1]; isLess(lineIndex, lineCount); ++lineIndex) {
                                // If the stream ends early, readLine returns null, and
                                // StringBuffer.append writes the four letters null for a null
                                // String, so the missing line shows up as text instead of
                                // throwing.
                                String line = reader.readLine();
                                body.append(line);
                                {
                                    // These arrays are built inside the loop, so a new key and
                                    // data pair is allocated and decoded for every body line; each
                                    // pass yields the same separator because the entries never
                                    // change.
                                    byte[] separatorKeyBytes = new byte[constantTable[0]];
                                    separatorKeyBytes[constantTable[1]] = (byte) constantTable[1];
                                    separatorKeyBytes[constantTable[2]] = (byte) constantTable[12];
                                    separatorKeyBytes[constantTable[4]] = (byte) constantTable[1];
                                    separatorKeyBytes[constantTable[5]] = (byte) constantTable[6];
                                    separatorKeyBytes[constantTable[7]] = (byte) constantTable[1];
                                    separatorKeyBytes[constantTable[8]] = (byte) constantTable[9];
                                    separatorKeyBytes[constantTable[10]] = (byte) constantTable[1];
                                    separatorKeyBytes[constantTable[11]] = (byte) constantTable[69];
                                    separatorKeyBytes[constantTable[13]] = (byte) constantTable[1];
                                    separatorKeyBytes[constantTable[14]] = (byte) constantTable[3];
                                    separatorKeyBytes[constantTable[16]] = (byte) constantTable[1];
                                    separatorKeyBytes[constantTable[17]] = (byte) constantTable[79];
                                    separatorKeyBytes[constantTable[19]] = (byte) constantTable[1];
                                    separatorKeyBytes[constantTable[20]] = (byte) constantTable[6];
                                    separatorKeyBytes[constantTable[21]] = (byte) constantTable[1];
                                    separatorKeyBytes[constantTable[22]] = (byte) constantTable[84];
                                    String separatorKey = StringCodec.fromBytes(separatorKeyBytes);
                                    byte[] separatorBytes;
                                    {
                                        separatorBytes = new byte[constantTable[40]];
                                        separatorBytes[constantTable[1]] = (byte) constantTable[1];
                                        separatorBytes[constantTable[2]] = (byte) constantTable[25];
                                        separatorBytes[constantTable[4]] = (byte) constantTable[1];
                                        separatorBytes[constantTable[5]] = (byte) constantTable[85];
                                        separatorBytes[constantTable[7]] = (byte) constantTable[1];
                                        separatorBytes[constantTable[8]] = (byte) constantTable[70];
                                        separatorBytes[constantTable[10]] = (byte) constantTable[1];
                                        separatorBytes[constantTable[11]] = (byte) constantTable[86];
                                        separatorBytes[constantTable[13]] = (byte) constantTable[1];
                                        separatorBytes[constantTable[14]] = (byte) constantTable[79];
                                        separatorBytes[constantTable[16]] = (byte) constantTable[1];
                                        separatorBytes[constantTable[17]] = (byte) constantTable[87];
                                        separatorBytes[constantTable[19]] = (byte) constantTable[1];
                                        separatorBytes[constantTable[20]] = (byte) constantTable[76];
                                        separatorBytes[constantTable[21]] = (byte) constantTable[1];
                                        separatorBytes[constantTable[22]] = (byte) constantTable[28];
                                        separatorBytes[constantTable[0]] = (byte) constantTable[1];
                                        separatorBytes[constantTable[31]] = (byte) constantTable[74];
                                        separatorBytes[constantTable[32]] = (byte) constantTable[1];
                                        separatorBytes[constantTable[33]] = (byte) constantTable[47];
                                        separatorBytes[constantTable[34]] = (byte) constantTable[1];
                                        separatorBytes[constantTable[35]] = (byte) constantTable[88];
                                        separatorBytes[constantTable[37]] = (byte) constantTable[1];
                                        separatorBytes[constantTable[38]] = (byte) constantTable[65];
                                    }
                                    // The decoded separator is appended after each body line.
                                    body.append(StringCodec.decode(separatorKey, StringCodec.fromBytes(separatorBytes)));
                                }
                            }

                            // The footer is read right after the last body line, so a wrong count
                            // shifts the footer and every later line by that many lines.
                            String footer = reader.readLine();
                            // Title, body and footer are appended in that order and earlier
                            // entries are never removed, so MessageStore.entries grows by three on
                            // each matched reply, including one whose server list later fails to
                            // parse.
                            MessageStore.entries.addElement(title);
                            MessageStore.entries.addElement(body.toString());
                            MessageStore.entries.addElement(footer);
                            // The server-list line arrives before the message line, but the
                            // message line is handled first; the server line is parsed only inside
                            // the inner try below, so only that parse and the refresh calls can
                            // lead to the parse message.
                            String serverData = reader.readLine();
                            String messageData = reader.readLine();
                            String[] messageParts;
                            {
                                // Key array for the list separator; the server-list separator
                                // below is built from the same entries, so both lists share one
                                // delimiter.
                                byte[] listKeyBytes = new byte[constantTable[0]];
                                listKeyBytes[constantTable[1]] = (byte) constantTable[1];
                                listKeyBytes[constantTable[2]] = (byte) constantTable[70];
                                listKeyBytes[constantTable[4]] = (byte) constantTable[1];
                                listKeyBytes[constantTable[5]] = (byte) constantTable[12];
                                listKeyBytes[constantTable[7]] = (byte) constantTable[1];
                                listKeyBytes[constantTable[8]] = (byte) constantTable[18];
                                listKeyBytes[constantTable[10]] = (byte) constantTable[1];
                                listKeyBytes[constantTable[11]] = (byte) constantTable[53];
                                listKeyBytes[constantTable[13]] = (byte) constantTable[1];
                                listKeyBytes[constantTable[14]] = (byte) constantTable[12];
                                listKeyBytes[constantTable[16]] = (byte) constantTable[1];
                                listKeyBytes[constantTable[17]] = (byte) constantTable[47];
                                listKeyBytes[constantTable[19]] = (byte) constantTable[1];
                                listKeyBytes[constantTable[20]] = (byte) constantTable[89];
                                listKeyBytes[constantTable[21]] = (byte) constantTable[1];
                                listKeyBytes[constantTable[22]] = (byte) constantTable[3];
                                String listKey = StringCodec.fromBytes(listKeyBytes);
                                byte[] listSeparatorBytes;
                                {
                                    listSeparatorBytes = new byte[constantTable[40]];
                                    listSeparatorBytes[constantTable[1]] = (byte) constantTable[1];
                                    listSeparatorBytes[constantTable[2]] = (byte) constantTable[18];
                                    listSeparatorBytes[constantTable[4]] = (byte) constantTable[1];
                                    listSeparatorBytes[constantTable[5]] = (byte) constantTable[80];
                                    listSeparatorBytes[constantTable[7]] = (byte) constantTable[1];
                                    listSeparatorBytes[constantTable[8]] = (byte) constantTable[75];
                                    listSeparatorBytes[constantTable[10]] = (byte) constantTable[1];
                                    listSeparatorBytes[constantTable[11]] = (byte) constantTable[28];
                                    listSeparatorBytes[constantTable[13]] = (byte) constantTable[1];
                                    listSeparatorBytes[constantTable[14]] = (byte) constantTable[90];
                                    listSeparatorBytes[constantTable[16]] = (byte) constantTable[1];
                                    listSeparatorBytes[constantTable[17]] = (byte) constantTable[18];
                                    listSeparatorBytes[constantTable[19]] = (byte) constantTable[1];
                                    listSeparatorBytes[constantTable[20]] = (byte) constantTable[30];
                                    listSeparatorBytes[constantTable[21]] = (byte) constantTable[1];
                                    listSeparatorBytes[constantTable[22]] = (byte) constantTable[91];
                                    listSeparatorBytes[constantTable[0]] = (byte) constantTable[1];
                                    listSeparatorBytes[constantTable[31]] = (byte) constantTable[53];
                                    listSeparatorBytes[constantTable[32]] = (byte) constantTable[1];
                                    listSeparatorBytes[constantTable[33]] = (byte) constantTable[25];
                                    listSeparatorBytes[constantTable[34]] = (byte) constantTable[1];
                                    listSeparatorBytes[constantTable[35]] = (byte) constantTable[27];
                                    listSeparatorBytes[constantTable[37]] = (byte) constantTable[1];
                                    listSeparatorBytes[constantTable[38]] = (byte) constantTable[65];
                                }
                                // TextUtil.split breaks the message line on the decoded separator.
                                // A null messageData, as when the stream has ended, fails here
                                // outside the inner try and reaches the connection catch.
                                messageParts = TextUtil.split(messageData, StringCodec.decode(listKey, StringCodec.fromBytes(listSeparatorBytes)));
                            }

                            // Each part is trimmed and appended, empty parts included. The list is
                            // never emptied here, so parts from earlier matched replies stay in
                            // front of the new ones.
                            for (int partIndex = constantTable[1]; isLess(partIndex, messageParts.length); ++partIndex) {
                                String part = messageParts[partIndex].trim();
                                messages.addElement(part);
                            }

                            // activePanel is cleared before the server list is parsed, so it stays
                            // null even when parsing fails and the catch below runs.
                            Display.activePanel = null;
                            // Only the server-list parse and the refresh calls are guarded here. A
                            // failure in them shows the parse message instead of the connection
                            // message and does not end the loop.
                            try {
                                String[] serverEntries;
                                {
                                    // Built from exactly the same key and data entries as the
                                    // message-list separator above; if the two lists need
                                    // different delimiters, one block has to change on its own.
                                    byte[] serverKeyBytes = new byte[constantTable[0]];
                                    serverKeyBytes[constantTable[1]] = (byte) constantTable[1];
                                    serverKeyBytes[constantTable[2]] = (byte) constantTable[70];
                                    serverKeyBytes[constantTable[4]] = (byte) constantTable[1];
                                    serverKeyBytes[constantTable[5]] = (byte) constantTable[12];
                                    serverKeyBytes[constantTable[7]] = (byte) constantTable[1];
                                    serverKeyBytes[constantTable[8]] = (byte) constantTable[18];
                                    serverKeyBytes[constantTable[10]] = (byte) constantTable[1];
                                    serverKeyBytes[constantTable[11]] = (byte) constantTable[53];
                                    serverKeyBytes[constantTable[13]] = (byte) constantTable[1];
                                    serverKeyBytes[constantTable[14]] = (byte) constantTable[12];
                                    serverKeyBytes[constantTable[16]] = (byte) constantTable[1];
                                    serverKeyBytes[constantTable[17]] = (byte) constantTable[47];
                                    serverKeyBytes[constantTable[19]] = (byte) constantTable[1];
                                    serverKeyBytes[constantTable[20]] = (byte) constantTable[89];
                                    serverKeyBytes[constantTable[21]] = (byte) constantTable[1];
                                    serverKeyBytes[constantTable[22]] = (byte) constantTable[3];
                                    String serverKey = StringCodec.fromBytes(serverKeyBytes);
                                    byte[] serverSeparatorBytes;
                                    {
                                        serverSeparatorBytes = new byte[constantTable[40]];
                                        serverSeparatorBytes[constantTable[1]] = (byte) constantTable[1];
                                        serverSeparatorBytes[constantTable[2]] = (byte) constantTable[18];
                                        serverSeparatorBytes[constantTable[4]] = (byte) constantTable[1];
                                        serverSeparatorBytes[constantTable[5]] = (byte) constantTable[80];
                                        serverSeparatorBytes[constantTable[7]] = (byte) constantTable[1];
                                        serverSeparatorBytes[constantTable[8]] = (byte) constantTable[75];
                                        serverSeparatorBytes[constantTable[10]] = (byte) constantTable[1];
                                        serverSeparatorBytes[constantTable[11]] = (byte) constantTable[28];
                                        serverSeparatorBytes[constantTable[13]] = (byte) constantTable[1];
                                        serverSeparatorBytes[constantTable[14]] = (byte) constantTable[90];
                                        serverSeparatorBytes[constantTable[16]] = (byte) constantTable[1];
                                        serverSeparatorBytes[constantTable[17]] = (byte) constantTable[18];
                                        serverSeparatorBytes[constantTable[19]] = (byte) constantTable[1];
                                        serverSeparatorBytes[constantTable[20]] = (byte) constantTable[30];
                                        serverSeparatorBytes[constantTable[21]] = (byte) constantTable[1];
                                        serverSeparatorBytes[constantTable[22]] = (byte) constantTable[91];
                                        serverSeparatorBytes[constantTable[0]] = (byte) constantTable[1];
                                        serverSeparatorBytes[constantTable[31]] = (byte) constantTable[53];
                                        serverSeparatorBytes[constantTable[32]] = (byte) constantTable[1];
                                        serverSeparatorBytes[constantTable[33]] = (byte) constantTable[25];
                                        serverSeparatorBytes[constantTable[34]] = (byte) constantTable[1];
                                        serverSeparatorBytes[constantTable[35]] = (byte) constantTable[27];
                                        serverSeparatorBytes[constantTable[37]] = (byte) constantTable[1];
                                        serverSeparatorBytes[constantTable[38]] = (byte) constantTable[65];
                                    }
                                    // serverEntries holds one string per server; its length sets
                                    // the size of all five ServerList arrays below.
                                    serverEntries = TextUtil.split(serverData, StringCodec.decode(serverKey, StringCodec.fromBytes(serverSeparatorBytes)));
                                }

                                // The five parallel arrays are replaced by new ones sized to the
                                // entry count, dropping any earlier list; slot i in each belongs
                                // to entry i. If parsing stops partway, the new arrays stay in
                                // place with later slots left null or zero.
                                ServerList.names = new String[serverEntries.length];
                                ServerList.values = new String[serverEntries.length];
                                ServerList.ports = new short[serverEntries.length];
                                ServerList.types = new byte[serverEntries.length];
                                ServerList.indexes = new int[serverEntries.length];
                                // Walks the entries with isLess; each pass fills slot entryIndex
                                // of every array.
                                for (int entryIndex = constantTable[1]; isLess(entryIndex, serverEntries.length); ++entryIndex) {
                                    // Each entry is trimmed before its fields are split, so
                                    // whitespace around the whole entry does not reach the name or
                                    // the type.
                                    String entry = serverEntries[entryIndex].trim();
                                    {
                                        // The field separator is decoded from its own key and data
                                        // arrays, separate from those of the list separator.
                                        byte[] fieldKeyBytes = new byte[constantTable[0]];
                                        fieldKeyBytes[constantTable[1]] = (byte) constantTable[1];
                                        fieldKeyBytes[constantTable[2]] = (byte) constantTable[92];
                                        fieldKeyBytes[constantTable[4]] = (byte) constantTable[1];
                                        fieldKeyBytes[constantTable[5]] = (byte) constantTable[79];
                                        fieldKeyBytes[constantTable[7]] = (byte) constantTable[1];
                                        fieldKeyBytes[constantTable[8]] = (byte) constantTable[69];
                                        fieldKeyBytes[constantTable[10]] = (byte) constantTable[1];
                                        fieldKeyBytes[constantTable[11]] = (byte) constantTable[89];
                                        fieldKeyBytes[constantTable[13]] = (byte) constantTable[1];
                                        fieldKeyBytes[constantTable[14]] = (byte) constantTable[12];
                                        fieldKeyBytes[constantTable[16]] = (byte) constantTable[1];
                                        fieldKeyBytes[constantTable[17]] = (byte) constantTable[79];
                                        fieldKeyBytes[constantTable[19]] = (byte) constantTable[1];
                                        fieldKeyBytes[constantTable[20]] = (byte) constantTable[15];
                                        fieldKeyBytes[constantTable[21]] = (byte) constantTable[1];
                                        fieldKeyBytes[constantTable[22]] = (byte) constantTable[23];
                                        String fieldKey = StringCodec.fromBytes(fieldKeyBytes);
                                        byte[] fieldSeparatorBytes;
                                        {
                                            fieldSeparatorBytes = new byte[constantTable[40]];
                                            fieldSeparatorBytes[constantTable[1]] = (byte) constantTable[1];
                                            fieldSeparatorBytes[constantTable[2]] = (byte) constantTable[3];
                                            fieldSeparatorBytes[constantTable[4]] = (byte) constantTable[1];
                                            fieldSeparatorBytes[constantTable[5]] = (byte) constantTable[93];
                                            fieldSeparatorBytes[constantTable[7]] = (byte) constantTable[1];
                                            fieldSeparatorBytes[constantTable[8]] = (byte) constantTable[42];
                                            fieldSeparatorBytes[constantTable[10]] = (byte) constantTable[1];
                                            fieldSeparatorBytes[constantTable[11]] = (byte) constantTable[23];
                                            fieldSeparatorBytes[constantTable[13]] = (byte) constantTable[1];
                                            fieldSeparatorBytes[constantTable[14]] = (byte) constantTable[12];
                                            fieldSeparatorBytes[constantTable[16]] = (byte) constantTable[1];
                                            fieldSeparatorBytes[constantTable[17]] = (byte) constantTable[18];
                                            fieldSeparatorBytes[constantTable[19]] = (byte) constantTable[1];
                                            fieldSeparatorBytes[constantTable[20]] = (byte) constantTable[94];
                                            fieldSeparatorBytes[constantTable[21]] = (byte) constantTable[1];
                                            fieldSeparatorBytes[constantTable[22]] = (byte) constantTable[95];
                                            fieldSeparatorBytes[constantTable[0]] = (byte) constantTable[1];
                                            fieldSeparatorBytes[constantTable[31]] = (byte) constantTable[96];
                                            fieldSeparatorBytes[constantTable[32]] = (byte) constantTable[1];
                                            fieldSeparatorBytes[constantTable[33]] = (byte) constantTable[77];
                                            fieldSeparatorBytes[constantTable[34]] = (byte) constantTable[1];
                                            fieldSeparatorBytes[constantTable[35]] = (byte) constantTable[12];
                                            fieldSeparatorBytes[constantTable[37]] = (byte) constantTable[1];
                                            fieldSeparatorBytes[constantTable[38]] = (byte) constantTable[65];
                                        }
                                        // Splits one entry into its fields. A null entry or
                                        // separator would throw here, inside the inner try, so it
                                        // becomes a parse failure.
                                        String[] fields = TextUtil.split(entry,
                                                StringCodec.decode(fieldKey, StringCodec.fromBytes(fieldSeparatorBytes)));
                                        // Field positions come from table entries: the name from
                                        // constantTable[1], then value, port and type from entries
                                        // 2, 4 and 5, which are 1, 2 and 3, computed as the length
                                        // of a one-space string, that length shifted left once,
                                        // and the length of a three-space string.
                                        ServerList.names[entryIndex] = fields[constantTable[1]];
                                        // The value field is stored as read, without trimming or
                                        // parsing.
                                        ServerList.values[entryIndex] = fields[constantTable[2]];
                                        // Short.parseShort accepts only -32768 to 32767, so a port
                                        // such as 40000 throws NumberFormatException and sends
                                        // control to the parse catch. An entry with fewer than
                                        // four fields throws ArrayIndexOutOfBoundsException,
                                        // handled there too.
                                        ServerList.ports[entryIndex] = Short.parseShort(fields[constantTable[4]]);
                                        // Byte.parseByte accepts only -128 to 127, so a type of
                                        // 200 is rejected the same way.
                                        ServerList.types[entryIndex] = Byte.parseByte(fields[constantTable[5]]);
                                        // Each filled slot holds its own position: with three
                                        // entries the array reads 0, 1, 2 when ServerList.rebuild
                                        // runs.
                                        ServerList.indexes[entryIndex] = entryIndex;
                                    }
                                }

                                // The refresh order is ServerList, then Lobby, then Display. An
                                // exception from any of these is also caught below and reported as
                                // a parse failure, leaving running unchanged.
                                ServerList.rebuild();
                                Lobby.refresh();
                                Display.reset();
                                Display.screen.update();
                                // Reached only after the whole list has been parsed and every
                                // refresh call has returned. This is the only write to running
                                // inside runLoop, so this value alone decides whether polling goes
                                // on after a successful load.
                                running = constantTable[1] != 0;
                            } catch (Exception parseError) {
                                // Text shown when the server data cannot be parsed, decoded from
                                // its own key and a longer data array.
                                String parseFailure;
                                {
                                    byte[] parseKeyBytes = new byte[constantTable[0]];
                                    parseKeyBytes[constantTable[1]] = (byte) constantTable[1];
                                    parseKeyBytes[constantTable[2]] = (byte) constantTable[18];
                                    parseKeyBytes[constantTable[4]] = (byte) constantTable[1];
                                    parseKeyBytes[constantTable[5]] = (byte) constantTable[47];
                                    parseKeyBytes[constantTable[7]] = (byte) constantTable[1];
                                    parseKeyBytes[constantTable[8]] = (byte) constantTable[69];
                                    parseKeyBytes[constantTable[10]] = (byte) constantTable[1];
                                    parseKeyBytes[constantTable[11]] = (byte) constantTable[47];
                                    parseKeyBytes[constantTable[13]] = (byte) constantTable[1];
                                    parseKeyBytes[constantTable[14]] = (byte) constantTable[71];
                                    parseKeyBytes[constantTable[16]] = (byte) constantTable[1];
                                    parseKeyBytes[constantTable[17]] = (byte) constantTable[23];
                                    parseKeyBytes[constantTable[19]] = (byte) constantTable[1];
                                    parseKeyBytes[constantTable[20]] = (byte) constantTable[3];
                                    parseKeyBytes[constantTable[21]] = (byte) constantTable[1];
                                    parseKeyBytes[constantTable[22]] = (byte) constantTable[18];
                                    String parseKey = StringCodec.fromBytes(parseKeyBytes);
                                    byte[] parseFailureBytes;
                                    {
                                        // Sized by constantTable[97]; this message has more slots
                                        // than the separator arrays, and its later slots are
                                        // indexed through higher table entries.
                                        parseFailureBytes = new byte[constantTable[97]];
                                        parseFailureBytes[constantTable[1]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[2]] = (byte) constantTable[50];
                                        parseFailureBytes[constantTable[4]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[5]] = (byte) constantTable[98];
                                        parseFailureBytes[constantTable[7]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[8]] = (byte) constantTable[36];
                                        parseFailureBytes[constantTable[10]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[11]] = (byte) constantTable[99];
                                        parseFailureBytes[constantTable[13]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[14]] = (byte) constantTable[80];
                                        parseFailureBytes[constantTable[16]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[17]] = (byte) constantTable[73];
                                        parseFailureBytes[constantTable[19]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[20]] = (byte) constantTable[9];
                                        parseFailureBytes[constantTable[21]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[22]] = (byte) constantTable[39];
                                        parseFailureBytes[constantTable[0]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[31]] = (byte) constantTable[100];
                                        parseFailureBytes[constantTable[32]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[33]] = (byte) constantTable[6];
                                        parseFailureBytes[constantTable[34]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[35]] = (byte) constantTable[26];
                                        parseFailureBytes[constantTable[37]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[38]] = (byte) constantTable[75];
                                        parseFailureBytes[constantTable[40]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[41]] = (byte) constantTable[95];
                                        parseFailureBytes[constantTable[43]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[44]] = (byte) constantTable[101];
                                        parseFailureBytes[constantTable[45]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[46]] = (byte) constantTable[81];
                                        parseFailureBytes[constantTable[48]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[49]] = (byte) constantTable[36];
                                        parseFailureBytes[constantTable[51]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[52]] = (byte) constantTable[72];
                                        parseFailureBytes[constantTable[54]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[55]] = (byte) constantTable[50];
                                        parseFailureBytes[constantTable[56]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[57]] = (byte) constantTable[79];
                                        parseFailureBytes[constantTable[58]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[59]] = (byte) constantTable[92];
                                        parseFailureBytes[constantTable[60]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[61]] = (byte) constantTable[76];
                                        parseFailureBytes[constantTable[62]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[50]] = (byte) constantTable[78];
                                        parseFailureBytes[constantTable[63]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[64]] = (byte) constantTable[25];
                                        parseFailureBytes[constantTable[66]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[67]] = (byte) constantTable[86];
                                        parseFailureBytes[constantTable[12]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[6]] = (byte) constantTable[97];
                                        parseFailureBytes[constantTable[47]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[18]] = (byte) constantTable[102];
                                        parseFailureBytes[constantTable[3]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[53]] = (byte) constantTable[3];
                                        parseFailureBytes[constantTable[23]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[79]] = (byte) constantTable[91];
                                        parseFailureBytes[constantTable[15]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[84]] = (byte) constantTable[25];
                                        parseFailureBytes[constantTable[103]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[104]] = (byte) constantTable[36];
                                        parseFailureBytes[constantTable[105]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[65]] = (byte) constantTable[106];
                                        parseFailureBytes[constantTable[107]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[108]] = (byte) constantTable[94];
                                        parseFailureBytes[constantTable[109]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[95]] = (byte) constantTable[96];
                                        parseFailureBytes[constantTable[106]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[93]] = (byte) constantTable[9];
                                        parseFailureBytes[constantTable[110]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[24]] = (byte) constantTable[94];
                                        parseFailureBytes[constantTable[111]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[102]] = (byte) constantTable[87];
                                        parseFailureBytes[constantTable[42]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[73]] = (byte) constantTable[67];
                                        parseFailureBytes[constantTable[112]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[113]] = (byte) constantTable[73];
                                        parseFailureBytes[constantTable[114]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[26]] = (byte) constantTable[95];
                                        parseFailureBytes[constantTable[74]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[77]] = (byte) constantTable[15];
                                        parseFailureBytes[constantTable[28]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[82]] = (byte) constantTable[47];
                                        parseFailureBytes[constantTable[39]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[30]] = (byte) constantTable[80];
                                        parseFailureBytes[constantTable[90]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[88]] = (byte) constantTable[88];
                                        parseFailureBytes[constantTable[85]] = (byte) constantTable[1];
                                        parseFailureBytes[constantTable[115]] = (byte) constantTable[65];
                                    }
                                    // Decoded in the catch, so this text is built only on a failed
                                    // parse.
                                    parseFailure = StringCodec.decode(parseKey, StringCodec.fromBytes(parseFailureBytes));
                                }

                                // running is not changed here, so the loop retries after the next
                                // wait. authenticated is cleared, so the retry sends the handshake
                                // on its new connection.
                                authenticated = false;
                                // Shown on every failed parse, so a server that keeps sending a
                                // bad list brings the message back on each pass.
                                Display.showMessage(parseFailure);
                            }
                        } else {
                            // On a mismatch the server's next line is taken as the reason and
                            // passed on untrimmed. If the stream has already ended, readLine
                            // returns null and that null is what showMessage receives.
                            String rejection = reader.readLine();
                            Display.showMessage(rejection);
                        }
                    } catch (Exception e) {
                        // Prints the stack trace to standard error before the failure is reported
                        // to the user.
                        e.printStackTrace();
                        // The socket was closed by try-with-resources before this catch ran, so
                        // the next pass opens a new one; clearing authenticated makes that pass
                        // send the handshake again.
                        authenticated = false;
                        // The connection-failure message is built only in this catch, with the
                        // same key layout as the other messages.
                        byte[] failureKeyBytes = new byte[constantTable[0]];
                        failureKeyBytes[constantTable[1]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[2]] = (byte) constantTable[84];
                        failureKeyBytes[constantTable[4]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[5]] = (byte) constantTable[47];
                        failureKeyBytes[constantTable[7]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[8]] = (byte) constantTable[3];
                        failureKeyBytes[constantTable[10]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[11]] = (byte) constantTable[71];
                        failureKeyBytes[constantTable[13]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[14]] = (byte) constantTable[89];
                        failureKeyBytes[constantTable[16]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[17]] = (byte) constantTable[69];
                        failureKeyBytes[constantTable[19]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[20]] = (byte) constantTable[53];
                        failureKeyBytes[constantTable[21]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[22]] = (byte) constantTable[84];
                        String failureKey = StringCodec.fromBytes(failureKeyBytes);
                        // Sized by constantTable[101]; this array is indexed through table entries
                        // as high as constantTable[123], the last slot in the table.
                        byte[] failureBytes = new byte[constantTable[101]];
                        failureBytes[constantTable[1]] = (byte) constantTable[1];
                        failureBytes[constantTable[2]] = (byte) constantTable[25];
                        failureBytes[constantTable[4]] = (byte) constantTable[1];
                        failureBytes[constantTable[5]] = (byte) constantTable[98];
                        failureBytes[constantTable[7]] = (byte) constantTable[1];
                        failureBytes[constantTable[8]] = (byte) constantTable[101];
                        failureBytes[constantTable[10]] = (byte) constantTable[1];
                        failureBytes[constantTable[11]] = (byte) constantTable[111];
                        failureBytes[constantTable[13]] = (byte) constantTable[1];
                        failureBytes[constantTable[14]] = (byte) constantTable[36];
                        failureBytes[constantTable[16]] = (byte) constantTable[1];
                        failureBytes[constantTable[17]] = (byte) constantTable[75];
                        failureBytes[constantTable[19]] = (byte) constantTable[1];
                        failureBytes[constantTable[20]] = (byte) constantTable[111];
                        failureBytes[constantTable[21]] = (byte) constantTable[1];
                        failureBytes[constantTable[22]] = (byte) constantTable[83];
                        failureBytes[constantTable[0]] = (byte) constantTable[1];
                        failureBytes[constantTable[31]] = (byte) constantTable[36];
                        failureBytes[constantTable[32]] = (byte) constantTable[1];
                        failureBytes[constantTable[33]] = (byte) constantTable[102];
                        failureBytes[constantTable[34]] = (byte) constantTable[1];
                        failureBytes[constantTable[35]] = (byte) constantTable[76];
                        failureBytes[constantTable[37]] = (byte) constantTable[1];
                        failureBytes[constantTable[38]] = (byte) constantTable[102];
                        failureBytes[constantTable[40]] = (byte) constantTable[1];
                        failureBytes[constantTable[41]] = (byte) constantTable[28];
                        failureBytes[constantTable[43]] = (byte) constantTable[1];
                        failureBytes[constantTable[44]] = (byte) constantTable[94];
                        failureBytes[constantTable[45]] = (byte) constantTable[1];
                        failureBytes[constantTable[46]] = (byte) constantTable[83];
                        failureBytes[constantTable[48]] = (byte) constantTable[1];
                        failureBytes[constantTable[49]] = (byte) constantTable[96];
                        failureBytes[constantTable[51]] = (byte) constantTable[1];
                        failureBytes[constantTable[52]] = (byte) constantTable[100];
                        failureBytes[constantTable[54]] = (byte) constantTable[1];
                        failureBytes[constantTable[55]] = (byte) constantTable[53];
                        failureBytes[constantTable[56]] = (byte) constantTable[1];
                        failureBytes[constantTable[57]] = (byte) constantTable[80];
                        failureBytes[constantTable[58]] = (byte) constantTable[1];
                        failureBytes[constantTable[59]] = (byte) constantTable[67];
                        failureBytes[constantTable[60]] = (byte) constantTable[1];
                        failureBytes[constantTable[61]] = (byte) constantTable[100];
                        failureBytes[constantTable[62]] = (byte) constantTable[1];
                        failureBytes[constantTable[50]] = (byte) constantTable[94];
                        failureBytes[constantTable[63]] = (byte) constantTable[1];
                        failureBytes[constantTable[64]] = (byte) constantTable[94];
                        failureBytes[constantTable[66]] = (byte) constantTable[1];
                        failureBytes[constantTable[67]] = (byte) constantTable[77];
                        failureBytes[constantTable[12]] = (byte) constantTable[1];
                        failureBytes[constantTable[6]] = (byte) constantTable[12];
                        failureBytes[constantTable[47]] = (byte) constantTable[1];
                        failureBytes[constantTable[18]] = (byte) constantTable[9];
                        failureBytes[constantTable[3]] = (byte) constantTable[1];
                        failureBytes[constantTable[53]] = (byte) constantTable[74];
                        failureBytes[constantTable[23]] = (byte) constantTable[1];
                        failureBytes[constantTable[79]] = (byte) constantTable[97];
                        failureBytes[constantTable[15]] = (byte) constantTable[1];
                        failureBytes[constantTable[84]] = (byte) constantTable[86];
                        failureBytes[constantTable[103]] = (byte) constantTable[1];
                        failureBytes[constantTable[104]] = (byte) constantTable[116];
                        failureBytes[constantTable[105]] = (byte) constantTable[1];
                        failureBytes[constantTable[65]] = (byte) constantTable[25];
                        failureBytes[constantTable[107]] = (byte) constantTable[1];
                        failureBytes[constantTable[108]] = (byte) constantTable[90];
                        failureBytes[constantTable[109]] = (byte) constantTable[1];
                        failureBytes[constantTable[95]] = (byte) constantTable[79];
                        failureBytes[constantTable[106]] = (byte) constantTable[1];
                        failureBytes[constantTable[93]] = (byte) constantTable[115];
                        failureBytes[constantTable[110]] = (byte) constantTable[1];
                        failureBytes[constantTable[24]] = (byte) constantTable[83];
                        failureBytes[constantTable[111]] = (byte) constantTable[1];
                        failureBytes[constantTable[102]] = (byte) constantTable[112];
                        failureBytes[constantTable[42]] = (byte) constantTable[1];
                        failureBytes[constantTable[73]] = (byte) constantTable[80];
                        failureBytes[constantTable[112]] = (byte) constantTable[1];
                        failureBytes[constantTable[113]] = (byte) constantTable[101];
                        failureBytes[constantTable[114]] = (byte) constantTable[1];
                        failureBytes[constantTable[26]] = (byte) constantTable[102];
                        failureBytes[constantTable[74]] = (byte) constantTable[1];
                        failureBytes[constantTable[77]] = (byte) constantTable[112];
                        failureBytes[constantTable[28]] = (byte) constantTable[1];
                        failureBytes[constantTable[82]] = (byte) constantTable[9];
                        failureBytes[constantTable[39]] = (byte) constantTable[1];
                        failureBytes[constantTable[30]] = (byte) constantTable[15];
                        failureBytes[constantTable[90]] = (byte) constantTable[1];
                        failureBytes[constantTable[88]] = (byte) constantTable[95];
                        failureBytes[constantTable[85]] = (byte) constantTable[1];
                        failureBytes[constantTable[115]] = (byte) constantTable[87];
                        failureBytes[constantTable[97]] = (byte) constantTable[1];
                        failureBytes[constantTable[117]] = (byte) constantTable[99];
                        failureBytes[constantTable[72]] = (byte) constantTable[1];
                        failureBytes[constantTable[118]] = (byte) constantTable[97];
                        failureBytes[constantTable[119]] = (byte) constantTable[1];
                        failureBytes[constantTable[120]] = (byte) constantTable[94];
                        failureBytes[constantTable[121]] = (byte) constantTable[1];
                        failureBytes[constantTable[122]] = (byte) constantTable[113];
                        failureBytes[constantTable[123]] = (byte) constantTable[1];
                        failureBytes[constantTable[69]] = (byte) constantTable[88];
                        failureBytes[constantTable[9]] = (byte) constantTable[1];
                        failureBytes[constantTable[89]] = (byte) constantTable[102];
                        failureBytes[constantTable[70]] = (byte) constantTable[1];
                        failureBytes[constantTable[92]] = (byte) constantTable[98];
                        failureBytes[constantTable[71]] = (byte) constantTable[1];
                        failureBytes[constantTable[27]] = (byte) constantTable[82];
                        failureBytes[constantTable[25]] = (byte) constantTable[1];
                        failureBytes[constantTable[99]] = (byte) constantTable[25];
                        failureBytes[constantTable[91]] = (byte) constantTable[1];
                        failureBytes[constantTable[78]] = (byte) constantTable[82];
                        failureBytes[constantTable[80]] = (byte) constantTable[1];
                        failureBytes[constantTable[76]] = (byte) constantTable[65];
                        failureBytes[constantTable[116]] = (byte) constantTable[1];
                        failureBytes[constantTable[87]] = (byte) constantTable[65];
                        // Shown for every failure in the connection block: a refused or failed
                        // socket, an unknown charset, a stream error, a missing reply line or a
                        // malformed count line.
                        Display.showMessage(StringCodec.decode(failureKey, StringCodec.fromBytes(failureBytes)));
                    }
                }

            } catch (Exception ignored) {
                // retried on the next pass
            }
        }

    }

    /**
     * Builds the table first, then a new MessageList, dropping any messages held before. Calling
     * it after clears() brings back the table and list runLoop needs, but leaves running,
     * authenticated and pending false.
     */
    public static void cinitclone() {
        initConstantTable();
        messages = new MessageList();
    }

    /**
     * Opens a plain TCP socket and returns null instead of throwing on any failure, such as an
     * unknown host or a refused connection, so a caller must test the result for null before using
     * it.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills all 124 entries from string lengths, hexadecimal literals, XOR, shifts and small sums;
     * each call allocates a new array with the same contents. runLoop reads no index above 123, so
     * a new entry needs a larger allocation here.
     */
    private static void initConstantTable() {
        constantTable = new int[124];
        // Entry 0 sizes every key array in runLoop and also serves as an index into the longer
        // data arrays.
        constantTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Shifts bind tighter than & and & tighter than ^, and the parentheses keep each XOR chain
        // whole on its side of the &. This entry is the value written into alternating slots of
        // every array and the start index of every loop in runLoop.
        constantTable[1] = ((0x4b ^ 0x64) << " ".length() ^ (0xe3 ^ 0xb4)) << " ".length()
                & (((0x85 ^ 0x80) << "   ".length() ^ (0x88 ^ 0xa9)) << " ".length() ^ -" ".length());
        // The length of a one-space string, 1; it turns on auto-flush, sets pending, and picks the
        // value field of a server entry.
        constantTable[2] = " ".length();
        constantTable[3] = (" ".length() << "   ".length() ^ (0x43 ^ 0x46)) << (" ".length() << " ".length());
        // 1 shifted left by 1 gives 2, the position of the port field.
        constantTable[4] = " ".length() << " ".length();
        // The length of a three-space string, 3, the position of the type field.
        constantTable[5] = "   ".length();
        // The shift applies only to the parenthesized XOR, and the two remaining XORs are applied
        // afterwards.
        constantTable[6] = 0xca ^ 0x8d ^ (0x7b ^ 0x40) << " ".length();
        constantTable[7] = " ".length() << (" ".length() << " ".length());
        constantTable[8] = 0x35 ^ 0x30;
        constantTable[9] = (0x18 ^ 0x29) << " ".length();
        constantTable[10] = "   ".length() << " ".length();
        constantTable[11] = 0x18 ^ 0x1f;
        // Entry 12 sizes the host data array and also appears as an index in the longer message
        // arrays.
        constantTable[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[13] = " ".length() << "   ".length();
        // XOR with 0 leaves 9 unchanged.
        constantTable[14] = 9 ^ 0;
        constantTable[15] = ((0x87 ^ 0x92) << " ".length() ^ (0xb1 ^ 0x9c)) << "   ".length();
        constantTable[16] = ((0x97 ^ 0x9a) << " ".length() ^ (0xd ^ 0x12)) << " ".length();
        constantTable[17] = 0x90 ^ 0x9b;
        constantTable[18] = 0x27 ^ 0x7a ^ (0x45 ^ 0x72) << " ".length();
        constantTable[19] = "   ".length() << (" ".length() << " ".length());
        // Additive operators bind tighter than shifts and shifts tighter than ^, so the sum 15 +
        // 145 - 125 + 158 is computed as a whole and then XORed with the shifted value.
        constantTable[20] = (0x7e ^ 0x4d) << (" ".length() << " ".length()) ^ 15 + 145 - 125 + 158;
        constantTable[21] = (0x13 ^ 0x14) << " ".length();
        constantTable[22] = (0x42 ^ 0x65) << " ".length() ^ (0xd2 ^ 0x93);
        constantTable[23] = ((0x22 ^ 0x6b) << " ".length() ^ 97 + 105 - 122 + 57) << " ".length();
        constantTable[24] = 0x3d ^ 0x78;
        constantTable[25] = ("   ".length() << (0xae ^ 0xab) ^ (0xc8 ^ 0xa5)) << "   ".length();
        constantTable[26] = 140 + 135 - 264 + 204 ^ (0xf1 ^ 0xbc) << " ".length();
        constantTable[27] = 0xa1 ^ 0xb0 ^ (0xbc ^ 0x87) << " ".length();
        constantTable[28] = (0xc2 ^ 0xad ^ (0x4a ^ 0x7f) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constantTable[29] = 169 + 87 - 52 + 47 ^ (9 ^ 0x4e) << " ".length();
        constantTable[30] = 145 + 207 - 281 + 156 ^ (0xc8 ^ 0xc3) << (" ".length() << (" ".length() << " ".length()));
        constantTable[31] = 102 + 124 - 28 + 13 ^ (0xfe ^ 0x9f) << " ".length();
        constantTable[32] = ((0xbd ^ 0xa0) << " ".length() ^ (4 ^ 0x37)) << " ".length();
        // The minus before -73 subtracts a negative and so adds 73; the sum is then XORed with 5
        // shifted left by 5, since 0x55 ^ 0x50 and 0x61 ^ 0x64 are both 5.
        constantTable[33] = 8 + 97 - -73 + 1 ^ (0x55 ^ 0x50) << (0x61 ^ 0x64);
        constantTable[34] = (0x98 ^ 0x9d) << (" ".length() << " ".length());
        constantTable[35] = 0x43 ^ 0x56;
        constantTable[36] = (0x71 ^ 0x4a) << " ".length();
        constantTable[37] = (0x14 ^ 0x1f) << " ".length();
        constantTable[38] = (0x23 ^ 0x2a) << (" ".length() << " ".length()) ^ (0x30 ^ 3);
        constantTable[39] = ((0x19 ^ 0x3a) << " ".length() ^ (7 ^ 0x68)) << " ".length();
        // Entry 40 sizes the data arrays for the charset, the expected reply, the body separator
        // and all three list and field separators.
        constantTable[40] = "   ".length() << "   ".length();
        constantTable[41] = 0x27 ^ 0x3e;
        constantTable[42] = (4 ^ 0xd) << "   ".length();
        constantTable[43] = (0x5d ^ 0x50) << " ".length();
        constantTable[44] = 0xe6 ^ 0xa9 ^ (0x94 ^ 0x81) << (" ".length() << " ".length());
        // The sum inside the outer parentheses is computed before its XOR because + binds tighter
        // than ^, and the shift of the three-space length binds tighter still.
        constantTable[45] = (69 + 21 - 14 + 123 ^ "   ".length() << ("   ".length() << " ".length()))
                << (" ".length() << " ".length());
        constantTable[46] = 0xf8 ^ 0xad ^ (0x85 ^ 0x8c) << "   ".length();
        constantTable[47] = (0x16 ^ 0x6d ^ (0x89 ^ 0xb8) << " ".length()) << " ".length();
        constantTable[48] = (0xa2 ^ 0xad) << " ".length();
        constantTable[49] = 0x27 ^ 0x38;
        constantTable[50] = 0x56 ^ 0x7d;
        constantTable[51] = " ".length() << ((0x3f ^ 0x1e) << " ".length() ^ (2 ^ 0x45));
        constantTable[52] = 0x38 ^ 0x19;
        constantTable[53] = (0x80 ^ 0x87) << "   ".length() ^ (0xaa ^ 0xa7);
        constantTable[54] = ((0x7b ^ 0x34) << " ".length() ^ 21 + 26 - -34 + 62) << " ".length();
        constantTable[55] = 0x1b ^ 0x38;
        constantTable[56] = (2 ^ 0xb) << (" ".length() << " ".length());
        constantTable[57] = 0x63 ^ 0x46;
        constantTable[58] = ((0x2d ^ 0xa) << " ".length() ^ (0x5e ^ 3)) << " ".length();
        constantTable[59] = 0xb ^ 0x2c;
        constantTable[60] = (0x63 ^ 0x66) << "   ".length();
        constantTable[61] = " ".length() << " ".length() ^ (0x87 ^ 0xac);
        constantTable[62] = (0x7f ^ 0x6a) << " ".length();
        constantTable[63] = (0x5e ^ 5 ^ (0x79 ^ 0x7c) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constantTable[64] = 0x8f ^ 0xa2;
        constantTable[65] = 0x4a ^ 0x77;
        constantTable[66] = (0x8d ^ 0xae ^ (0x18 ^ 0x15) << (" ".length() << " ".length())) << " ".length();
        constantTable[67] = 0xaa ^ 0x85;
        // Entry 68 is the port given to NetUtil.openSocket. Inside it, terms such as 241 + 88 -
        // 142 + 140 << 1 add before they shift, and the whole four-term sum is shifted at the end
        // by 1 << (1 << 1), which is 1 << 2.
        constantTable[68] = ((0x79 ^ 8) << (" ".length() << " ".length())) + (48 + 221 - -28 + 64)
                - (241 + 88 - 142 + 140 << " ".length()) + (15 + 131 - 84 + 111 << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constantTable[69] = (0x12 ^ 0x21) << " ".length() ^ (0x4f ^ 0x48);
        constantTable[70] = (0x3b ^ 0x12 ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constantTable[71] = (0xbf ^ 0x8c) << " ".length();
        constantTable[72] = (0x68 ^ 0x75 ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        constantTable[73] = 163 + 53 - 69 + 68 ^ (0x61 ^ 0x2e) << " ".length();
        constantTable[74] = (0x39 ^ 0x1e) << " ".length();
        constantTable[75] = ("   ".length() << " ".length() ^ (0x21 ^ 0x1e)) << " ".length();
        constantTable[76] = 0x24 ^ 0x49;
        constantTable[77] = 0x8e ^ 0xc1;
        // XOR with 0 leaves 0x6b unchanged.
        constantTable[78] = 0x6b ^ 0;
        // The shift binds tighter than the XOR, so the length 3 is XORed with the already shifted
        // value.
        constantTable[79] = "   ".length() ^ (0x61 ^ 0x6c) << (" ".length() << " ".length());
        constantTable[80] = (0x56 ^ 3 ^ (0x69 ^ 0x4e) << " ".length()) << (" ".length() << " ".length());
        constantTable[81] = (0x9a ^ 0xad) << " ".length() ^ (0x27 ^ 0x3a);
        constantTable[82] = " ".length() << "   ".length() ^ (0x4d ^ 0x14);
        constantTable[83] = 0x50 ^ 0x1d ^ (0x56 ^ 0x4b) << " ".length();
        constantTable[84] = 0xae ^ 0x97;
        constantTable[85] = (0x74 ^ 0x5f) << " ".length();
        constantTable[86] = 0x64 ^ 7 ^ (0x5e ^ 0x53) << " ".length();
        constantTable[87] = 163 + 140 - 208 + 158 ^ (0x2c ^ 0x65) << " ".length();
        constantTable[88] = (0x77 ^ 0x72) << "   ".length() ^ (0xfb ^ 0x86);
        constantTable[89] = 0x6b ^ 8;
        constantTable[90] = ((0x6f ^ 0x6a) << (" ".length() << " ".length()) ^ " ".length())
                << (" ".length() << " ".length());
        constantTable[91] = ((0xb6 ^ 0xa3) << " ".length() ^ (0x13 ^ 0xc)) << " ".length();
        constantTable[92] = 0x43 ^ 0x26;
        constantTable[93] = 0xed ^ 0xae;
        // The shift count 0x70 ^ 0x75 is 5, and the trailing sum is formed before it is XORed in.
        constantTable[94] = (0x81 ^ 0x86) << (0x70 ^ 0x75) ^ 101 + 67 - 99 + 76;
        constantTable[95] = (0x91 ^ 0x94) << (" ".length() << " ".length()) ^ (0 ^ 0x55);
        constantTable[96] = ((0x16 ^ 0x25) << " ".length() ^ (0x4e ^ 0x27)) << "   ".length();
        constantTable[97] = ((0xbe ^ 0xa3) << (" ".length() << " ".length()) ^ 120 + 59 - 85 + 33) << "   ".length();
        constantTable[98] = (0xab ^ 0x8c ^ (0x80 ^ 0x9d) << " ".length()) << (" ".length() << " ".length());
        constantTable[99] = 0xfe ^ 0x97;
        constantTable[100] = (0xa6 ^ 0x9b) << " ".length();
        constantTable[101] = (0xad ^ 0xaa) << (" ".length() << (" ".length() << " ".length()));
        constantTable[102] = (0x86 ^ 0x99) << (" ".length() << " ".length()) ^ (0x64 ^ 0x5f);
        constantTable[103] = (0 ^ 0x1d) << " ".length();
        constantTable[104] = (0xde ^ 0x83) << " ".length() ^ 100 + 34 - 66 + 61;
        constantTable[105] = (0xab ^ 0xa4) << (" ".length() << " ".length());
        constantTable[106] = (" ".length() << "   ".length() ^ (3 ^ 0x2a)) << " ".length();
        constantTable[107] = (0x4c ^ 0x53) << " ".length();
        constantTable[108] = 4 ^ 0x3b;
        // The shift count is itself the length of a three-space string shifted left once.
        constantTable[109] = " ".length() << ("   ".length() << " ".length());
        constantTable[110] = (0xf ^ 0x46 ^ (0x61 ^ 0x6a) << "   ".length()) << (" ".length() << " ".length());
        constantTable[111] = (0x38 ^ 0x1b) << " ".length();
        constantTable[112] = (0x60 ^ 0x45) << " ".length();
        constantTable[113] = 0x62 ^ 0xd ^ (0x21 ^ 0x28) << (" ".length() << " ".length());
        constantTable[114] = (0xf9 ^ 0x94 ^ (0x31 ^ 0xe) << " ".length()) << (" ".length() << " ".length());
        constantTable[115] = 186 + 69 - 200 + 146 ^ (0x6d ^ 0x22) << " ".length();
        constantTable[116] = (0x39 ^ 4 ^ (0xa5 ^ 0xa0) << " ".length()) << " ".length();
        constantTable[117] = 0xd4 ^ 0x8d;
        constantTable[118] = (0xae ^ 0xc3) << " ".length() ^ 106 + 79 - 74 + 18;
        constantTable[119] = ((0x95 ^ 0x84) << " ".length() ^ (0x5e ^ 0x6b)) << (" ".length() << " ".length());
        constantTable[120] = 0x39 ^ 0x64;
        constantTable[121] = (0x8a ^ 0xa5) << " ".length();
        constantTable[122] = 0x70 ^ 0x2f;
        // Last entry; the array was allocated with exactly 124 slots, so index 123 is the highest
        // one available.
        constantTable[123] = "   ".length() << (0xa0 ^ 0xa5);
    }


    /**
     * Wraps the plain < test used as the condition of every for loop in runLoop.
     */
    private static boolean isLess(int a1, int a2) {
        return a1 < a2;
    }

    private static boolean isNotNull(Object a1) {
        return a1 != null;
    }

    /**
     * Pairs with the boolean-to-int conversions in runLoop: true becomes 1 and passes, false
     * becomes 0 and fails.
     */
    private static boolean isNonZero(int a1) {
        return a1 != 0;
    }

    /**
     * Used where runLoop checks that a flag is false, as in the tick and handshake tests.
     */
    private static boolean isZero(int a1) {
        return a1 == 0;
    }

    /**
     * Resets every static field: running, authenticated and pending become false, and messages and
     * constantTable become null. A pass already under way may then hit the null table; the
     * exception is caught inside runLoop, which sees running false at its next check and ends.
     * cinitclone must run again before any further connection work.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        pending = false;
        constantTable = null;
    }
}
