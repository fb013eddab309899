/*
 * Connects a game session to its server and, separately, polls a server for an entry list. An
 * instance runs on its own thread: it opens a connection to the stored address, attaches both
 * streams to the shared ServerLink14 session, starts the sender and worker threads and queues a
 * first packet; on any failure it disconnects and tells the listener. The static runPollLoop
 * repeatedly opens a java.net.Socket, sends the client name, checks the reply and, once accepted,
 * fills InfoBoard, the messages buffer and the MainMidlet entry arrays. Every piece of text it
 * needs is rebuilt from the constants table, so cinitclone must have run first, and clears undoes
 * it.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

/**
 * One instance drives one connection attempt for one session, and is meant to be handed to a
 * Thread because run blocks on the network; the static members form a second flow, the poll loop,
 * that shares no instance state with it.
 */
public final class ServerLink2
implements Runnable {
    /**
     * Connection string handed unchanged to Connector.open; it is final, so a new attempt for
     * another address needs a new instance.
     */
    private final String address;
    /**
     * Session that receives the connection, streams, threads and timestamps; run writes into it
     * and calls its disconnect on failure, so this object and its other threads share that state.
     */
    private ServerLink14 session;
    /**
     * Loop flag for runPollLoop: the loop keeps going while it is true, a pass that parses the
     * entry list sets it false, and clears resets it.
     */
    public static boolean running;
    /**
     * Set on each poll pass: cleared before the name is sent, then true only when the trimmed
     * first reply line matches the expected decoded text.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed item of the message list line; created by cinitclone and set to null
     * by clears, so it is only usable between those two calls.
     */
    public static LineBuffer messages;
    /**
     * Becomes true once the client name has been written on a poll connection; while it is false
     * each pass first shows the retry dialog, so a pass that fails before writing the name shows
     * it again next time.
     */
    public static boolean greeted;
    // Index and byte table from which the encoded strings are assembled.
    private static int[] constants;

    static {
        // The static initializer registers the class with Static under the number 133 before
        // building the table, so the table and the messages buffer exist before any instance or
        // static method can touch them.
        Static.regClass(133);
        // Builds constants and the messages buffer; both run and runPollLoop index constants on
        // their first lines, so this must precede them.
        ServerLink2.cinitclone();
    }

    /**
     * Only stores the two references; nothing opens until run is called, usually on a new Thread.
     */
    ServerLink2(ServerLink14 sl, String addr) {
        this.session = sl;
        this.address = addr;
    }

    /**
     * Performs the whole connection attempt in one pass with no retry: background thread,
     * connection, streams, two I/O threads, a first packet, then a console message; any exception
     * along the way ends in the catch, which disconnects and reports.
     */
    @Override
    public final void run() {
        (session.backgroundThread = new Thread(new ServerLink4())).start();
        // constants[0] is " ".length(), which is 1, so both flags become true here: the session is
        // marked connecting and active before any network call is made.
        session.connecting = constants[0] != 0;
        session.active = constants[0] != 0;
        // One try covers every step below, so a failure at any point (open, stream, thread start,
        // packet, string building) takes the same cleanup path.
        try {
            String addr = this.address;
            // Connector.open picks the connection type from the address; the cast means an address
            // that yields anything other than a socket connection fails with ClassCastException
            // and lands in the catch.
            session.connection = (SocketConnection) Connector.open(addr);
            // The output stream goes in through ServerLink14.setOutputStream and the input stream
            // straight into the field, both before the sender and worker threads are started, so
            // those threads find both streams already attached to the session.
            ServerLink14.setOutputStream(session, session.connection.openDataOutputStream());
            session.input = session.connection.openDataInputStream();
            (session.senderThread = new Thread(ServerLink14.getOutbox(session))).start();
            session.workerThread = new Thread(new ConnectionWorker(session));
            session.workerThread.start();
            // Timestamp in milliseconds taken once both threads are running, so it marks the
            // moment the link became usable rather than when the attempt began.
            session.connectedAt = System.currentTimeMillis();
            // The first packet is queued through the session with a type byte taken from the
            // table; it goes out before connecting is cleared.
            ServerLink14.sendPacket(session, new Packet((byte) constants[1]));
            // constants[2] evaluates to 0, so this clears the connecting flag while active stays
            // true, marking the handshake packet as sent.
            session.connecting = constants[2] != 0;
            ConnectionListener listener = session.listener;
            PrintStream out = System.out;
            // A 16-entry key array: constants[3] is 1 << (1 << (1 << 1)), which is 1 << 4. Each
            // even slot gets constants[2], which is 0, and each odd slot a byte from the table, so
            // the pairs below fill slots 0 through 15 in order.
            byte[] messageKeyBytes = new byte[constants[3]];
            messageKeyBytes[constants[2]] = (byte) constants[2];
            messageKeyBytes[constants[0]] = (byte) constants[4];
            messageKeyBytes[constants[5]] = (byte) constants[2];
            messageKeyBytes[constants[6]] = (byte) constants[7];
            messageKeyBytes[constants[8]] = (byte) constants[2];
            messageKeyBytes[constants[9]] = (byte) constants[10];
            messageKeyBytes[constants[11]] = (byte) constants[2];
            messageKeyBytes[constants[12]] = (byte) constants[13];
            messageKeyBytes[constants[14]] = (byte) constants[2];
            messageKeyBytes[constants[15]] = (byte) constants[10];
            messageKeyBytes[constants[16]] = (byte) constants[2];
            messageKeyBytes[constants[17]] = (byte) constants[18];
            messageKeyBytes[constants[19]] = (byte) constants[2];
            messageKeyBytes[constants[20]] = (byte) constants[21];
            messageKeyBytes[constants[22]] = (byte) constants[2];
            messageKeyBytes[constants[23]] = (byte) constants[24];
            // The one-argument TextCodec.decode turns the key array into a String, which is then
            // the first argument of the two-argument call used for the console text.
            String messageKey = TextCodec.decode(messageKeyBytes);
            // The text array has 48 slots, since constants[25] is 3 << 4; its last write uses
            // index constants[37], which is 0x0f ^ 0x20, or 47, so every slot is written exactly
            // once.
            byte[] messageBytes = new byte[constants[25]];
            messageBytes[constants[2]] = (byte) constants[2];
            messageBytes[constants[0]] = (byte) constants[26];
            messageBytes[constants[5]] = (byte) constants[2];
            messageBytes[constants[6]] = (byte) constants[27];
            messageBytes[constants[8]] = (byte) constants[2];
            messageBytes[constants[9]] = (byte) constants[28];
            messageBytes[constants[11]] = (byte) constants[2];
            messageBytes[constants[12]] = (byte) constants[29];
            messageBytes[constants[14]] = (byte) constants[2];
            messageBytes[constants[15]] = (byte) constants[27];
            messageBytes[constants[16]] = (byte) constants[2];
            messageBytes[constants[17]] = (byte) constants[30];
            messageBytes[constants[19]] = (byte) constants[2];
            messageBytes[constants[20]] = (byte) constants[31];
            messageBytes[constants[22]] = (byte) constants[2];
            messageBytes[constants[23]] = (byte) constants[32];
            messageBytes[constants[3]] = (byte) constants[2];
            messageBytes[constants[33]] = (byte) constants[34];
            messageBytes[constants[35]] = (byte) constants[2];
            messageBytes[constants[36]] = (byte) constants[37];
            messageBytes[constants[38]] = (byte) constants[2];
            messageBytes[constants[39]] = (byte) constants[40];
            messageBytes[constants[41]] = (byte) constants[2];
            messageBytes[constants[42]] = (byte) constants[43];
            messageBytes[constants[44]] = (byte) constants[2];
            messageBytes[constants[45]] = (byte) constants[46];
            messageBytes[constants[47]] = (byte) constants[2];
            messageBytes[constants[48]] = (byte) constants[49];
            messageBytes[constants[50]] = (byte) constants[2];
            messageBytes[constants[51]] = (byte) constants[52];
            messageBytes[constants[53]] = (byte) constants[2];
            messageBytes[constants[54]] = (byte) constants[55];
            messageBytes[constants[56]] = (byte) constants[2];
            messageBytes[constants[57]] = (byte) constants[29];
            messageBytes[constants[58]] = (byte) constants[2];
            messageBytes[constants[59]] = (byte) constants[60];
            messageBytes[constants[61]] = (byte) constants[2];
            messageBytes[constants[62]] = (byte) constants[63];
            messageBytes[constants[64]] = (byte) constants[2];
            messageBytes[constants[65]] = (byte) constants[21];
            messageBytes[constants[66]] = (byte) constants[2];
            messageBytes[constants[67]] = (byte) constants[68];
            messageBytes[constants[69]] = (byte) constants[2];
            messageBytes[constants[70]] = (byte) constants[63];
            messageBytes[constants[71]] = (byte) constants[2];
            messageBytes[constants[72]] = (byte) constants[73];
            messageBytes[constants[74]] = (byte) constants[2];
            messageBytes[constants[37]] = (byte) constants[73];
            // Both decodes run again on every call; the resulting line goes to standard output
            // only, and nothing else in the class reads it.
            out.println(TextCodec.decode(messageKey, TextCodec.decode(messageBytes)));
        }
        catch (Exception ex) {
            // A half-second pause before tearing down; an interrupt only cuts the pause short and
            // the cleanup still runs.
            try {
                Thread.sleep(500L);
            }
            catch (InterruptedException ie) {
                // the cleanup below runs either way
            }
            // Disconnect runs before the listener call, so a listener that reacts by starting a
            // new attempt finds the old session already torn down.
            session.disconnect();
            // The listener is optional; with none set the failure is silent apart from the
            // disconnect.
            if (isNotNull(session.listener)) {
                session.listener.onConnectFailed();
            }
        }
    }

    // Polls the server until the entry list has been received.
    public static void runPollLoop() {
        // The boolean is turned into 1 or 0 and tested against zero, which is the same as testing
        // running; the flag is read once per pass, so setting it false stops the loop only at the
        // next check.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Only passes that have never reached the point of writing the name show the retry
                // dialog; after the first successful write greeted stays true and later passes
                // skip it.
                if (isZero(greeted ? 1 : 0)) {
                    GameCanvas.showRetryDialog();
                }
                // A fixed pause of 3120 ms precedes every connection, including the first, so even
                // a pass that succeeds right away starts about three seconds after the call.
                Thread.sleep(3120L);
                // Key for the host name, built the same way as every other key in this method: 16
                // slots, zeros in the even ones and table bytes in the odd ones.
                byte[] hostKeyBytes = new byte[constants[3]];
                hostKeyBytes[constants[2]] = (byte) constants[2];
                hostKeyBytes[constants[0]] = (byte) constants[21];
                hostKeyBytes[constants[5]] = (byte) constants[2];
                hostKeyBytes[constants[6]] = (byte) constants[7];
                hostKeyBytes[constants[8]] = (byte) constants[2];
                hostKeyBytes[constants[9]] = (byte) constants[24];
                hostKeyBytes[constants[11]] = (byte) constants[2];
                hostKeyBytes[constants[12]] = (byte) constants[25];
                hostKeyBytes[constants[14]] = (byte) constants[2];
                hostKeyBytes[constants[15]] = (byte) constants[4];
                hostKeyBytes[constants[16]] = (byte) constants[2];
                hostKeyBytes[constants[17]] = (byte) constants[18];
                hostKeyBytes[constants[19]] = (byte) constants[2];
                hostKeyBytes[constants[20]] = (byte) constants[18];
                hostKeyBytes[constants[22]] = (byte) constants[2];
                hostKeyBytes[constants[23]] = (byte) constants[60];
                String hostKey = TextCodec.decode(hostKeyBytes);
                // The host text array has 48 slots, filled pair by pair just like the console text
                // in run, ending at slot 47.
                byte[] hostBytes = new byte[constants[25]];
                hostBytes[constants[2]] = (byte) constants[2];
                hostBytes[constants[0]] = (byte) constants[75];
                hostBytes[constants[5]] = (byte) constants[2];
                hostBytes[constants[6]] = (byte) constants[76];
                hostBytes[constants[8]] = (byte) constants[2];
                hostBytes[constants[9]] = (byte) constants[77];
                hostBytes[constants[11]] = (byte) constants[2];
                hostBytes[constants[12]] = (byte) constants[55];
                hostBytes[constants[14]] = (byte) constants[2];
                hostBytes[constants[15]] = (byte) constants[78];
                hostBytes[constants[16]] = (byte) constants[2];
                hostBytes[constants[17]] = (byte) constants[79];
                hostBytes[constants[19]] = (byte) constants[2];
                hostBytes[constants[20]] = (byte) constants[52];
                hostBytes[constants[22]] = (byte) constants[2];
                hostBytes[constants[23]] = (byte) constants[60];
                hostBytes[constants[3]] = (byte) constants[2];
                hostBytes[constants[33]] = (byte) constants[4];
                hostBytes[constants[35]] = (byte) constants[2];
                hostBytes[constants[36]] = (byte) constants[21];
                hostBytes[constants[38]] = (byte) constants[2];
                hostBytes[constants[39]] = (byte) constants[27];
                hostBytes[constants[41]] = (byte) constants[2];
                hostBytes[constants[42]] = (byte) constants[80];
                hostBytes[constants[44]] = (byte) constants[2];
                hostBytes[constants[45]] = (byte) constants[31];
                hostBytes[constants[47]] = (byte) constants[2];
                hostBytes[constants[48]] = (byte) constants[27];
                hostBytes[constants[50]] = (byte) constants[2];
                hostBytes[constants[51]] = (byte) constants[81];
                hostBytes[constants[53]] = (byte) constants[2];
                hostBytes[constants[54]] = (byte) constants[70];
                hostBytes[constants[56]] = (byte) constants[2];
                hostBytes[constants[57]] = (byte) constants[82];
                hostBytes[constants[58]] = (byte) constants[2];
                hostBytes[constants[59]] = (byte) constants[78];
                hostBytes[constants[61]] = (byte) constants[2];
                hostBytes[constants[62]] = (byte) constants[31];
                hostBytes[constants[64]] = (byte) constants[2];
                hostBytes[constants[65]] = (byte) constants[7];
                hostBytes[constants[66]] = (byte) constants[2];
                hostBytes[constants[67]] = (byte) constants[27];
                hostBytes[constants[69]] = (byte) constants[2];
                hostBytes[constants[70]] = (byte) constants[55];
                hostBytes[constants[71]] = (byte) constants[2];
                hostBytes[constants[72]] = (byte) constants[73];
                hostBytes[constants[74]] = (byte) constants[2];
                hostBytes[constants[37]] = (byte) constants[73];
                // Host is rebuilt on every pass rather than cached, so nothing decoded outlives
                // the pass that used it.
                String host = TextCodec.decode(hostKey, TextCodec.decode(hostBytes));
                // Port comes straight from the table; together with the host it is fixed by
                // initConstants, so no outside setting can change where the loop connects.
                int port = constants[83];
                // The socket is a try-with-resources resource, so it is closed at the end of each
                // pass whether the pass succeeds or throws; if the returned socket is null, the
                // getOutputStream call below throws NullPointerException and the catch further
                // down handles it.
                try (Socket socket = SocketFactory.create(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Key for the charset name, 16 slots in the usual zero and table-byte pattern.
                    byte[] charsetKeyBytes = new byte[constants[3]];
                    charsetKeyBytes[constants[2]] = (byte) constants[2];
                    charsetKeyBytes[constants[0]] = (byte) constants[18];
                    charsetKeyBytes[constants[5]] = (byte) constants[2];
                    charsetKeyBytes[constants[6]] = (byte) constants[84];
                    charsetKeyBytes[constants[8]] = (byte) constants[2];
                    charsetKeyBytes[constants[9]] = (byte) constants[85];
                    charsetKeyBytes[constants[11]] = (byte) constants[2];
                    charsetKeyBytes[constants[12]] = (byte) constants[18];
                    charsetKeyBytes[constants[14]] = (byte) constants[2];
                    charsetKeyBytes[constants[15]] = (byte) constants[25];
                    charsetKeyBytes[constants[16]] = (byte) constants[2];
                    charsetKeyBytes[constants[17]] = (byte) constants[18];
                    charsetKeyBytes[constants[19]] = (byte) constants[2];
                    charsetKeyBytes[constants[20]] = (byte) constants[7];
                    charsetKeyBytes[constants[22]] = (byte) constants[2];
                    charsetKeyBytes[constants[23]] = (byte) constants[13];
                    String charsetKey = TextCodec.decode(charsetKeyBytes);
                    // The charset text array has 24 slots, since constants[44] is 3 << 3; its last
                    // write uses constants[42], which is 0x73 ^ 0x64, or 23.
                    byte[] charsetBytes = new byte[constants[44]];
                    charsetBytes[constants[2]] = (byte) constants[2];
                    charsetBytes[constants[0]] = (byte) constants[70];
                    charsetBytes[constants[5]] = (byte) constants[2];
                    charsetBytes[constants[6]] = (byte) constants[86];
                    charsetBytes[constants[8]] = (byte) constants[2];
                    charsetBytes[constants[9]] = (byte) constants[87];
                    charsetBytes[constants[11]] = (byte) constants[2];
                    charsetBytes[constants[12]] = (byte) constants[85];
                    charsetBytes[constants[14]] = (byte) constants[2];
                    charsetBytes[constants[15]] = (byte) constants[88];
                    charsetBytes[constants[16]] = (byte) constants[2];
                    charsetBytes[constants[17]] = (byte) constants[34];
                    charsetBytes[constants[19]] = (byte) constants[2];
                    charsetBytes[constants[20]] = (byte) constants[4];
                    charsetBytes[constants[22]] = (byte) constants[2];
                    charsetBytes[constants[23]] = (byte) constants[49];
                    charsetBytes[constants[3]] = (byte) constants[2];
                    charsetBytes[constants[33]] = (byte) constants[89];
                    charsetBytes[constants[35]] = (byte) constants[2];
                    charsetBytes[constants[36]] = (byte) constants[82];
                    charsetBytes[constants[38]] = (byte) constants[2];
                    charsetBytes[constants[39]] = (byte) constants[90];
                    charsetBytes[constants[41]] = (byte) constants[2];
                    charsetBytes[constants[42]] = (byte) constants[73];
                    // The writer gets autoflush set to true (constants[0] is 1), so each println
                    // is sent at once; an unknown charset name makes OutputStreamWriter throw
                    // UnsupportedEncodingException, handled by the catch below.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            TextCodec.decode(charsetKey, TextCodec.decode(charsetBytes))), constants[0] != 0);
                    InputStream inStream = socket.getInputStream();
                    // The reader's charset is built from arrays identical to the writer's, so both
                    // directions use the same encoding; a change to one pair of arrays must be
                    // copied to the other.
                    byte[] readerCharsetKeyBytes = new byte[constants[3]];
                    readerCharsetKeyBytes[constants[2]] = (byte) constants[2];
                    readerCharsetKeyBytes[constants[0]] = (byte) constants[18];
                    readerCharsetKeyBytes[constants[5]] = (byte) constants[2];
                    readerCharsetKeyBytes[constants[6]] = (byte) constants[84];
                    readerCharsetKeyBytes[constants[8]] = (byte) constants[2];
                    readerCharsetKeyBytes[constants[9]] = (byte) constants[85];
                    readerCharsetKeyBytes[constants[11]] = (byte) constants[2];
                    readerCharsetKeyBytes[constants[12]] = (byte) constants[18];
                    readerCharsetKeyBytes[constants[14]] = (byte) constants[2];
                    readerCharsetKeyBytes[constants[15]] = (byte) constants[25];
                    readerCharsetKeyBytes[constants[16]] = (byte) constants[2];
                    readerCharsetKeyBytes[constants[17]] = (byte) constants[18];
                    readerCharsetKeyBytes[constants[19]] = (byte) constants[2];
                    readerCharsetKeyBytes[constants[20]] = (byte) constants[7];
                    readerCharsetKeyBytes[constants[22]] = (byte) constants[2];
                    readerCharsetKeyBytes[constants[23]] = (byte) constants[13];
                    String readerCharsetKey = TextCodec.decode(readerCharsetKeyBytes);
                    byte[] readerCharsetBytes = new byte[constants[44]];
                    readerCharsetBytes[constants[2]] = (byte) constants[2];
                    readerCharsetBytes[constants[0]] = (byte) constants[70];
                    readerCharsetBytes[constants[5]] = (byte) constants[2];
                    readerCharsetBytes[constants[6]] = (byte) constants[86];
                    readerCharsetBytes[constants[8]] = (byte) constants[2];
                    readerCharsetBytes[constants[9]] = (byte) constants[87];
                    readerCharsetBytes[constants[11]] = (byte) constants[2];
                    readerCharsetBytes[constants[12]] = (byte) constants[85];
                    readerCharsetBytes[constants[14]] = (byte) constants[2];
                    readerCharsetBytes[constants[15]] = (byte) constants[88];
                    readerCharsetBytes[constants[16]] = (byte) constants[2];
                    readerCharsetBytes[constants[17]] = (byte) constants[34];
                    readerCharsetBytes[constants[19]] = (byte) constants[2];
                    readerCharsetBytes[constants[20]] = (byte) constants[4];
                    readerCharsetBytes[constants[22]] = (byte) constants[2];
                    readerCharsetBytes[constants[23]] = (byte) constants[49];
                    readerCharsetBytes[constants[3]] = (byte) constants[2];
                    readerCharsetBytes[constants[33]] = (byte) constants[89];
                    readerCharsetBytes[constants[35]] = (byte) constants[2];
                    readerCharsetBytes[constants[36]] = (byte) constants[82];
                    readerCharsetBytes[constants[38]] = (byte) constants[2];
                    readerCharsetBytes[constants[39]] = (byte) constants[90];
                    readerCharsetBytes[constants[41]] = (byte) constants[2];
                    readerCharsetBytes[constants[42]] = (byte) constants[73];
                    // BufferedReader splits the reply into lines; every later read in this pass is
                    // one readLine, so the server must send its fields one per line in the order
                    // read below.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inStream,
                            TextCodec.decode(readerCharsetKey, TextCodec.decode(readerCharsetBytes))));
                    // Every pass opens a new socket, so authenticated is cleared here and the name
                    // is sent on each new connection before the reply is read.
                    authenticated = constants[2] != 0;
                    if (isZero(authenticated ? 1 : 0)) {
                        // The name goes out as a single line followed by the line separator and is
                        // flushed by autoflush before the blocking read below.
                        writer.println(MainMenu.clientName);
                        // Set only after println returns, so a failure while opening or writing
                        // leaves greeted false and the retry dialog shows on the next pass.
                        greeted = constants[0] != 0;
                    }
                    // readLine returns null when the server closes the stream; trim on null then
                    // throws NullPointerException, which the catch below turns into the error
                    // dialog.
                    String reply = reader.readLine().trim();
                    // Key for the expected reply, 16 slots, same pattern as the other keys.
                    byte[] expectedKeyBytes = new byte[constants[3]];
                    expectedKeyBytes[constants[2]] = (byte) constants[2];
                    expectedKeyBytes[constants[0]] = (byte) constants[60];
                    expectedKeyBytes[constants[5]] = (byte) constants[2];
                    expectedKeyBytes[constants[6]] = (byte) constants[24];
                    expectedKeyBytes[constants[8]] = (byte) constants[2];
                    expectedKeyBytes[constants[9]] = (byte) constants[4];
                    expectedKeyBytes[constants[11]] = (byte) constants[2];
                    expectedKeyBytes[constants[12]] = (byte) constants[60];
                    expectedKeyBytes[constants[14]] = (byte) constants[2];
                    expectedKeyBytes[constants[15]] = (byte) constants[24];
                    expectedKeyBytes[constants[16]] = (byte) constants[2];
                    expectedKeyBytes[constants[17]] = (byte) constants[81];
                    expectedKeyBytes[constants[19]] = (byte) constants[2];
                    expectedKeyBytes[constants[20]] = (byte) constants[91];
                    expectedKeyBytes[constants[22]] = (byte) constants[2];
                    expectedKeyBytes[constants[23]] = (byte) constants[18];
                    String expectedKey = TextCodec.decode(expectedKeyBytes);
                    // Expected reply text, 24 slots like the charset array, with its last write at
                    // index 23.
                    byte[] expectedBytes = new byte[constants[44]];
                    expectedBytes[constants[2]] = (byte) constants[2];
                    expectedBytes[constants[0]] = (byte) constants[92];
                    expectedBytes[constants[5]] = (byte) constants[2];
                    expectedBytes[constants[6]] = (byte) constants[31];
                    expectedBytes[constants[8]] = (byte) constants[2];
                    expectedBytes[constants[9]] = (byte) constants[93];
                    expectedBytes[constants[11]] = (byte) constants[2];
                    expectedBytes[constants[12]] = (byte) constants[77];
                    expectedBytes[constants[14]] = (byte) constants[2];
                    expectedBytes[constants[15]] = (byte) constants[93];
                    expectedBytes[constants[16]] = (byte) constants[2];
                    expectedBytes[constants[17]] = (byte) constants[79];
                    expectedBytes[constants[19]] = (byte) constants[2];
                    expectedBytes[constants[20]] = (byte) constants[86];
                    expectedBytes[constants[22]] = (byte) constants[2];
                    expectedBytes[constants[23]] = (byte) constants[94];
                    expectedBytes[constants[3]] = (byte) constants[2];
                    expectedBytes[constants[33]] = (byte) constants[89];
                    expectedBytes[constants[35]] = (byte) constants[2];
                    expectedBytes[constants[36]] = (byte) constants[63];
                    expectedBytes[constants[38]] = (byte) constants[2];
                    expectedBytes[constants[39]] = (byte) constants[55];
                    expectedBytes[constants[41]] = (byte) constants[2];
                    expectedBytes[constants[42]] = (byte) constants[73];
                    // The match is exact and case-sensitive after trimming the reply; any other
                    // first line leaves authenticated false and takes the else branch, which shows
                    // the next server line.
                    authenticated = reply.equals(TextCodec.decode(expectedKey, TextCodec.decode(expectedBytes)));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // After a match the server must send, in order: a title, a line count,
                        // that many text lines, a footer, the entry list and the message list.
                        String title = reader.readLine();
                        String countLine = reader.readLine();
                        // Integer.parseInt throws NumberFormatException on a non-numeric count;
                        // that happens outside the inner try, so the outer catch below shows the
                        // general error dialog.
                        int lineCount = Integer.parseInt(countLine);
                        // Collects the counted lines into one string; a count of zero or below
                        // skips the loop and leaves the text empty.
                        StringBuffer text = new StringBuffer();
                        int line = constants[2];
                        // Reads exactly lineCount lines; for a count of 3 the text becomes line1
                        // plus suffix, line2 plus suffix, line3 plus suffix. A line that readLine
                        // returns as null is appended as the text "null".
                        while (isLess(line, lineCount)) {
                            StringBuffer appended = text.append(reader.readLine());
                            // The suffix key and text are rebuilt on every iteration, so each
                            // counted line is followed by the same decoded suffix.
                            byte[] suffixKeyBytes = new byte[constants[3]];
                            suffixKeyBytes[constants[2]] = (byte) constants[2];
                            suffixKeyBytes[constants[0]] = (byte) constants[25];
                            suffixKeyBytes[constants[5]] = (byte) constants[2];
                            suffixKeyBytes[constants[6]] = (byte) constants[7];
                            suffixKeyBytes[constants[8]] = (byte) constants[2];
                            suffixKeyBytes[constants[9]] = (byte) constants[24];
                            suffixKeyBytes[constants[11]] = (byte) constants[2];
                            suffixKeyBytes[constants[12]] = (byte) constants[84];
                            suffixKeyBytes[constants[14]] = (byte) constants[2];
                            suffixKeyBytes[constants[15]] = (byte) constants[21];
                            suffixKeyBytes[constants[16]] = (byte) constants[2];
                            suffixKeyBytes[constants[17]] = (byte) constants[91];
                            suffixKeyBytes[constants[19]] = (byte) constants[2];
                            suffixKeyBytes[constants[20]] = (byte) constants[7];
                            suffixKeyBytes[constants[22]] = (byte) constants[2];
                            suffixKeyBytes[constants[23]] = (byte) constants[95];
                            String suffixKey = TextCodec.decode(suffixKeyBytes);
                            // Suffix text array, 24 slots like the other short texts.
                            byte[] suffixBytes = new byte[constants[44]];
                            suffixBytes[constants[2]] = (byte) constants[2];
                            suffixBytes[constants[0]] = (byte) constants[76];
                            suffixBytes[constants[5]] = (byte) constants[2];
                            suffixBytes[constants[6]] = (byte) constants[96];
                            suffixBytes[constants[8]] = (byte) constants[2];
                            suffixBytes[constants[9]] = (byte) constants[85];
                            suffixBytes[constants[11]] = (byte) constants[2];
                            suffixBytes[constants[12]] = (byte) constants[30];
                            suffixBytes[constants[14]] = (byte) constants[2];
                            suffixBytes[constants[15]] = (byte) constants[91];
                            suffixBytes[constants[16]] = (byte) constants[2];
                            suffixBytes[constants[17]] = (byte) constants[68];
                            suffixBytes[constants[19]] = (byte) constants[2];
                            suffixBytes[constants[20]] = (byte) constants[49];
                            suffixBytes[constants[22]] = (byte) constants[2];
                            suffixBytes[constants[23]] = (byte) constants[78];
                            suffixBytes[constants[3]] = (byte) constants[2];
                            suffixBytes[constants[33]] = (byte) constants[88];
                            suffixBytes[constants[35]] = (byte) constants[2];
                            suffixBytes[constants[36]] = (byte) constants[81];
                            suffixBytes[constants[38]] = (byte) constants[2];
                            suffixBytes[constants[39]] = (byte) constants[43];
                            suffixBytes[constants[41]] = (byte) constants[2];
                            suffixBytes[constants[42]] = (byte) constants[73];
                            // append on the StringBuffer returned by the earlier append adds to
                            // the same buffer, so the suffix lands right after the line just read.
                            appended.append(TextCodec.decode(suffixKey, TextCodec.decode(suffixBytes)));
                            line++;
                        }
                        // The footer is read after the counted lines, so a count that does not
                        // match what the server sent shifts the footer and both lists by the
                        // difference.
                        String footer = reader.readLine();
                        // Title, joined text and footer are added as three elements in that order;
                        // each authenticated pass adds three more, so a pass that later fails and
                        // is retried adds them again.
                        InfoBoard.lines.addElement(title);
                        InfoBoard.lines.addElement(text.toString());
                        InfoBoard.lines.addElement(footer);
                        // The entry list is read before the message list but parsed after it, so
                        // messages are stored even when the entry list later fails to parse.
                        String entryList = reader.readLine();
                        String messageList = reader.readLine();
                        // Key for the list delimiter, 16 slots in the usual pattern.
                        byte[] listDelimKeyBytes = new byte[constants[3]];
                        listDelimKeyBytes[constants[2]] = (byte) constants[2];
                        listDelimKeyBytes[constants[0]] = (byte) constants[85];
                        listDelimKeyBytes[constants[5]] = (byte) constants[2];
                        listDelimKeyBytes[constants[6]] = (byte) constants[25];
                        listDelimKeyBytes[constants[8]] = (byte) constants[2];
                        listDelimKeyBytes[constants[9]] = (byte) constants[18];
                        listDelimKeyBytes[constants[11]] = (byte) constants[2];
                        listDelimKeyBytes[constants[12]] = (byte) constants[82];
                        listDelimKeyBytes[constants[14]] = (byte) constants[2];
                        listDelimKeyBytes[constants[15]] = (byte) constants[25];
                        listDelimKeyBytes[constants[16]] = (byte) constants[2];
                        listDelimKeyBytes[constants[17]] = (byte) constants[81];
                        listDelimKeyBytes[constants[19]] = (byte) constants[2];
                        listDelimKeyBytes[constants[20]] = (byte) constants[26];
                        listDelimKeyBytes[constants[22]] = (byte) constants[2];
                        listDelimKeyBytes[constants[23]] = (byte) constants[21];
                        String listDelimKey = TextCodec.decode(listDelimKeyBytes);
                        // List delimiter text, 24 slots; the same arrays are rebuilt below for
                        // splitting the entry list.
                        byte[] listDelimBytes = new byte[constants[44]];
                        listDelimBytes[constants[2]] = (byte) constants[2];
                        listDelimBytes[constants[0]] = (byte) constants[18];
                        listDelimBytes[constants[5]] = (byte) constants[2];
                        listDelimBytes[constants[6]] = (byte) constants[92];
                        listDelimBytes[constants[8]] = (byte) constants[2];
                        listDelimBytes[constants[9]] = (byte) constants[34];
                        listDelimBytes[constants[11]] = (byte) constants[2];
                        listDelimBytes[constants[12]] = (byte) constants[78];
                        listDelimBytes[constants[14]] = (byte) constants[2];
                        listDelimBytes[constants[15]] = (byte) constants[97];
                        listDelimBytes[constants[16]] = (byte) constants[2];
                        listDelimBytes[constants[17]] = (byte) constants[18];
                        listDelimBytes[constants[19]] = (byte) constants[2];
                        listDelimBytes[constants[20]] = (byte) constants[52];
                        listDelimBytes[constants[22]] = (byte) constants[2];
                        listDelimBytes[constants[23]] = (byte) constants[98];
                        listDelimBytes[constants[3]] = (byte) constants[2];
                        listDelimBytes[constants[33]] = (byte) constants[82];
                        listDelimBytes[constants[35]] = (byte) constants[2];
                        listDelimBytes[constants[36]] = (byte) constants[76];
                        listDelimBytes[constants[38]] = (byte) constants[2];
                        listDelimBytes[constants[39]] = (byte) constants[55];
                        listDelimBytes[constants[41]] = (byte) constants[2];
                        listDelimBytes[constants[42]] = (byte) constants[73];
                        // GameClient.split cuts the message line at each occurrence of the decoded
                        // delimiter; each piece is trimmed before it is stored.
                        String[] messageArray = GameClient.split(messageList,
                                TextCodec.decode(listDelimKey, TextCodec.decode(listDelimBytes)));
                        // Pieces are added in order, one element each; the buffer is not cleared
                        // first, so repeated authenticated passes add again to what earlier passes
                        // stored.
                        int j = constants[2];
                        while (isLess(j, messageArray.length)) {
                            messages.addElement(messageArray[j].trim());
                            j++;
                        }
                        // Clears the dialog the canvas is showing once the messages are stored,
                        // before the entry list is parsed.
                        GameCanvas.activeDialog = null;
                        // This inner try covers only the entry list, so a bad entry shows its own
                        // message instead of the general error dialog and leaves running true for
                        // another pass.
                        try {
                            // The entry delimiter is built from arrays identical to the list
                            // delimiter's, so both lists are split at the same text.
                            byte[] entryDelimKeyBytes = new byte[constants[3]];
                            entryDelimKeyBytes[constants[2]] = (byte) constants[2];
                            entryDelimKeyBytes[constants[0]] = (byte) constants[85];
                            entryDelimKeyBytes[constants[5]] = (byte) constants[2];
                            entryDelimKeyBytes[constants[6]] = (byte) constants[25];
                            entryDelimKeyBytes[constants[8]] = (byte) constants[2];
                            entryDelimKeyBytes[constants[9]] = (byte) constants[18];
                            entryDelimKeyBytes[constants[11]] = (byte) constants[2];
                            entryDelimKeyBytes[constants[12]] = (byte) constants[82];
                            entryDelimKeyBytes[constants[14]] = (byte) constants[2];
                            entryDelimKeyBytes[constants[15]] = (byte) constants[25];
                            entryDelimKeyBytes[constants[16]] = (byte) constants[2];
                            entryDelimKeyBytes[constants[17]] = (byte) constants[81];
                            entryDelimKeyBytes[constants[19]] = (byte) constants[2];
                            entryDelimKeyBytes[constants[20]] = (byte) constants[26];
                            entryDelimKeyBytes[constants[22]] = (byte) constants[2];
                            entryDelimKeyBytes[constants[23]] = (byte) constants[21];
                            String entryDelimKey = TextCodec.decode(entryDelimKeyBytes);
                            byte[] entryDelimBytes = new byte[constants[44]];
                            entryDelimBytes[constants[2]] = (byte) constants[2];
                            entryDelimBytes[constants[0]] = (byte) constants[18];
                            entryDelimBytes[constants[5]] = (byte) constants[2];
                            entryDelimBytes[constants[6]] = (byte) constants[92];
                            entryDelimBytes[constants[8]] = (byte) constants[2];
                            entryDelimBytes[constants[9]] = (byte) constants[34];
                            entryDelimBytes[constants[11]] = (byte) constants[2];
                            entryDelimBytes[constants[12]] = (byte) constants[78];
                            entryDelimBytes[constants[14]] = (byte) constants[2];
                            entryDelimBytes[constants[15]] = (byte) constants[97];
                            entryDelimBytes[constants[16]] = (byte) constants[2];
                            entryDelimBytes[constants[17]] = (byte) constants[18];
                            entryDelimBytes[constants[19]] = (byte) constants[2];
                            entryDelimBytes[constants[20]] = (byte) constants[52];
                            entryDelimBytes[constants[22]] = (byte) constants[2];
                            entryDelimBytes[constants[23]] = (byte) constants[98];
                            entryDelimBytes[constants[3]] = (byte) constants[2];
                            entryDelimBytes[constants[33]] = (byte) constants[82];
                            entryDelimBytes[constants[35]] = (byte) constants[2];
                            entryDelimBytes[constants[36]] = (byte) constants[76];
                            entryDelimBytes[constants[38]] = (byte) constants[2];
                            entryDelimBytes[constants[39]] = (byte) constants[55];
                            entryDelimBytes[constants[41]] = (byte) constants[2];
                            entryDelimBytes[constants[42]] = (byte) constants[73];
                            // One element per entry after splitting the entry list line.
                            String[] entries = GameClient.split(entryList,
                                    TextCodec.decode(entryDelimKey, TextCodec.decode(entryDelimBytes)));
                            // All five MainMidlet arrays are replaced before any entry is parsed,
                            // so a failure partway leaves them sized for the full list with only
                            // the earlier slots filled.
                            MainMidlet.names = new String[entries.length];
                            MainMidlet.values = new String[entries.length];
                            MainMidlet.ports = new short[entries.length];
                            MainMidlet.types = new byte[entries.length];
                            MainMidlet.ids = new int[entries.length];
                            int k = constants[2];
                            // Walks the entries by index; k is both the array slot and the id
                            // stored for that entry.
                            while (isLess(k, entries.length)) {
                                // Each entry is trimmed before it is split, so spaces around the
                                // entry delimiter do not reach the first or last field.
                                String entry = entries[k].trim();
                                // Key for the field delimiter, 16 slots in the same pattern.
                                byte[] fieldDelimKeyBytes = new byte[constants[3]];
                                fieldDelimKeyBytes[constants[2]] = (byte) constants[2];
                                fieldDelimKeyBytes[constants[0]] = (byte) constants[10];
                                fieldDelimKeyBytes[constants[5]] = (byte) constants[2];
                                fieldDelimKeyBytes[constants[6]] = (byte) constants[91];
                                fieldDelimKeyBytes[constants[8]] = (byte) constants[2];
                                fieldDelimKeyBytes[constants[9]] = (byte) constants[84];
                                fieldDelimKeyBytes[constants[11]] = (byte) constants[2];
                                fieldDelimKeyBytes[constants[12]] = (byte) constants[26];
                                fieldDelimKeyBytes[constants[14]] = (byte) constants[2];
                                fieldDelimKeyBytes[constants[15]] = (byte) constants[25];
                                fieldDelimKeyBytes[constants[16]] = (byte) constants[2];
                                fieldDelimKeyBytes[constants[17]] = (byte) constants[91];
                                fieldDelimKeyBytes[constants[19]] = (byte) constants[2];
                                fieldDelimKeyBytes[constants[20]] = (byte) constants[4];
                                fieldDelimKeyBytes[constants[22]] = (byte) constants[2];
                                fieldDelimKeyBytes[constants[23]] = (byte) constants[60];
                                String fieldDelimKey = TextCodec.decode(fieldDelimKeyBytes);
                                // Field delimiter text, 24 slots, ending at index 23.
                                byte[] fieldDelimBytes = new byte[constants[44]];
                                fieldDelimBytes[constants[2]] = (byte) constants[2];
                                fieldDelimBytes[constants[0]] = (byte) constants[21];
                                fieldDelimBytes[constants[5]] = (byte) constants[2];
                                fieldDelimBytes[constants[6]] = (byte) constants[99];
                                fieldDelimBytes[constants[8]] = (byte) constants[2];
                                fieldDelimBytes[constants[9]] = (byte) constants[31];
                                fieldDelimBytes[constants[11]] = (byte) constants[2];
                                fieldDelimBytes[constants[12]] = (byte) constants[60];
                                fieldDelimBytes[constants[14]] = (byte) constants[2];
                                fieldDelimBytes[constants[15]] = (byte) constants[25];
                                fieldDelimBytes[constants[16]] = (byte) constants[2];
                                fieldDelimBytes[constants[17]] = (byte) constants[18];
                                fieldDelimBytes[constants[19]] = (byte) constants[2];
                                fieldDelimBytes[constants[20]] = (byte) constants[100];
                                fieldDelimBytes[constants[22]] = (byte) constants[2];
                                fieldDelimBytes[constants[23]] = (byte) constants[101];
                                fieldDelimBytes[constants[3]] = (byte) constants[2];
                                fieldDelimBytes[constants[33]] = (byte) constants[102];
                                fieldDelimBytes[constants[35]] = (byte) constants[2];
                                fieldDelimBytes[constants[36]] = (byte) constants[89];
                                fieldDelimBytes[constants[38]] = (byte) constants[2];
                                fieldDelimBytes[constants[39]] = (byte) constants[25];
                                fieldDelimBytes[constants[41]] = (byte) constants[2];
                                fieldDelimBytes[constants[42]] = (byte) constants[73];
                                // An entry must split into at least four fields; fewer makes the
                                // fields[3] read throw ArrayIndexOutOfBoundsException, caught by
                                // the parse error handler. Extra fields are ignored.
                                String[] fields = GameClient.split(entry,
                                        TextCodec.decode(fieldDelimKey, TextCodec.decode(fieldDelimBytes)));
                                // Field 0 and field 1 are stored as given; they are not trimmed,
                                // so spaces around a field delimiter stay in the stored strings.
                                MainMidlet.names[k] = fields[constants[2]];
                                MainMidlet.values[k] = fields[constants[0]];
                                // Field 2 must parse as a short, in the range -32768 to 32767;
                                // "70000" or "7a" throws NumberFormatException and sends the pass
                                // to the parse error message.
                                MainMidlet.ports[k] = Short.parseShort(fields[constants[5]]);
                                // Field 3 must parse as a byte, -128 to 127; an entry whose fields
                                // are "n", "v", "7", "3" stores port 7 and type 3 in slot k.
                                MainMidlet.types[k] = Byte.parseByte(fields[constants[6]]);
                                // Ids are simply the entry's position in the list, so the first
                                // entry gets 0 and they follow the server's order.
                                MainMidlet.ids[k] = k;
                                k++;
                            }
                            // The follow-up calls run only after every entry parsed, in this
                            // order: save state, reset records, rebuild game objects, refresh the
                            // menu.
                            MainMidlet.saveState();
                            ServerSync.resetRecords();
                            GameCanvas.initGameObjects();
                            GameCanvas.menu.refresh();
                            // constants[2] is 0, so running becomes false and the while check ends
                            // the loop; this is the only place in the loop that stops it.
                            running = constants[2] != 0;
                        }
                        catch (Exception ex) {
                            // Key for the parse error message, 16 slots.
                            byte[] parseErrorKeyBytes = new byte[constants[3]];
                            parseErrorKeyBytes[constants[2]] = (byte) constants[2];
                            parseErrorKeyBytes[constants[0]] = (byte) constants[18];
                            parseErrorKeyBytes[constants[5]] = (byte) constants[2];
                            parseErrorKeyBytes[constants[6]] = (byte) constants[81];
                            parseErrorKeyBytes[constants[8]] = (byte) constants[2];
                            parseErrorKeyBytes[constants[9]] = (byte) constants[84];
                            parseErrorKeyBytes[constants[11]] = (byte) constants[2];
                            parseErrorKeyBytes[constants[12]] = (byte) constants[81];
                            parseErrorKeyBytes[constants[14]] = (byte) constants[2];
                            parseErrorKeyBytes[constants[15]] = (byte) constants[13];
                            parseErrorKeyBytes[constants[16]] = (byte) constants[2];
                            parseErrorKeyBytes[constants[17]] = (byte) constants[60];
                            parseErrorKeyBytes[constants[19]] = (byte) constants[2];
                            parseErrorKeyBytes[constants[20]] = (byte) constants[21];
                            parseErrorKeyBytes[constants[22]] = (byte) constants[2];
                            parseErrorKeyBytes[constants[23]] = (byte) constants[18];
                            String parseErrorKey = TextCodec.decode(parseErrorKeyBytes);
                            // The parse error text has 88 slots, since constants[103] is (0x89 ^
                            // 0x82) << 3, which is 11 << 3; its even slots are again written with
                            // 0 from constants[2].
                            byte[] parseErrorBytes = new byte[constants[103]];
                            parseErrorBytes[constants[2]] = (byte) constants[2];
                            parseErrorBytes[constants[0]] = (byte) constants[70];
                            parseErrorBytes[constants[5]] = (byte) constants[2];
                            parseErrorBytes[constants[6]] = (byte) constants[104];
                            parseErrorBytes[constants[8]] = (byte) constants[2];
                            parseErrorBytes[constants[9]] = (byte) constants[27];
                            parseErrorBytes[constants[11]] = (byte) constants[2];
                            parseErrorBytes[constants[12]] = (byte) constants[105];
                            parseErrorBytes[constants[14]] = (byte) constants[2];
                            parseErrorBytes[constants[15]] = (byte) constants[92];
                            parseErrorBytes[constants[16]] = (byte) constants[2];
                            parseErrorBytes[constants[17]] = (byte) constants[87];
                            parseErrorBytes[constants[19]] = (byte) constants[2];
                            parseErrorBytes[constants[20]] = (byte) constants[24];
                            parseErrorBytes[constants[22]] = (byte) constants[2];
                            parseErrorBytes[constants[23]] = (byte) constants[80];
                            parseErrorBytes[constants[3]] = (byte) constants[2];
                            parseErrorBytes[constants[33]] = (byte) constants[106];
                            parseErrorBytes[constants[35]] = (byte) constants[2];
                            parseErrorBytes[constants[36]] = (byte) constants[7];
                            parseErrorBytes[constants[38]] = (byte) constants[2];
                            parseErrorBytes[constants[39]] = (byte) constants[77];
                            parseErrorBytes[constants[41]] = (byte) constants[2];
                            parseErrorBytes[constants[42]] = (byte) constants[34];
                            parseErrorBytes[constants[44]] = (byte) constants[2];
                            parseErrorBytes[constants[45]] = (byte) constants[101];
                            parseErrorBytes[constants[47]] = (byte) constants[2];
                            parseErrorBytes[constants[48]] = (byte) constants[29];
                            parseErrorBytes[constants[50]] = (byte) constants[2];
                            parseErrorBytes[constants[51]] = (byte) constants[93];
                            parseErrorBytes[constants[53]] = (byte) constants[2];
                            parseErrorBytes[constants[54]] = (byte) constants[27];
                            parseErrorBytes[constants[56]] = (byte) constants[2];
                            parseErrorBytes[constants[57]] = (byte) constants[86];
                            parseErrorBytes[constants[58]] = (byte) constants[2];
                            parseErrorBytes[constants[59]] = (byte) constants[70];
                            parseErrorBytes[constants[61]] = (byte) constants[2];
                            parseErrorBytes[constants[62]] = (byte) constants[91];
                            parseErrorBytes[constants[64]] = (byte) constants[2];
                            parseErrorBytes[constants[65]] = (byte) constants[10];
                            parseErrorBytes[constants[66]] = (byte) constants[2];
                            parseErrorBytes[constants[67]] = (byte) constants[49];
                            parseErrorBytes[constants[69]] = (byte) constants[2];
                            parseErrorBytes[constants[70]] = (byte) constants[90];
                            parseErrorBytes[constants[71]] = (byte) constants[2];
                            parseErrorBytes[constants[72]] = (byte) constants[76];
                            parseErrorBytes[constants[74]] = (byte) constants[2];
                            parseErrorBytes[constants[37]] = (byte) constants[30];
                            parseErrorBytes[constants[25]] = (byte) constants[2];
                            parseErrorBytes[constants[7]] = (byte) constants[103];
                            parseErrorBytes[constants[81]] = (byte) constants[2];
                            parseErrorBytes[constants[18]] = (byte) constants[107];
                            parseErrorBytes[constants[21]] = (byte) constants[2];
                            parseErrorBytes[constants[82]] = (byte) constants[21];
                            parseErrorBytes[constants[60]] = (byte) constants[2];
                            parseErrorBytes[constants[91]] = (byte) constants[98];
                            parseErrorBytes[constants[4]] = (byte) constants[2];
                            parseErrorBytes[constants[95]] = (byte) constants[76];
                            parseErrorBytes[constants[108]] = (byte) constants[2];
                            parseErrorBytes[constants[109]] = (byte) constants[27];
                            parseErrorBytes[constants[110]] = (byte) constants[2];
                            parseErrorBytes[constants[73]] = (byte) constants[111];
                            parseErrorBytes[constants[112]] = (byte) constants[2];
                            parseErrorBytes[constants[113]] = (byte) constants[100];
                            parseErrorBytes[constants[114]] = (byte) constants[2];
                            parseErrorBytes[constants[101]] = (byte) constants[102];
                            parseErrorBytes[constants[111]] = (byte) constants[2];
                            parseErrorBytes[constants[99]] = (byte) constants[24];
                            parseErrorBytes[constants[28]] = (byte) constants[2];
                            parseErrorBytes[constants[75]] = (byte) constants[100];
                            parseErrorBytes[constants[40]] = (byte) constants[2];
                            parseErrorBytes[constants[107]] = (byte) constants[68];
                            parseErrorBytes[constants[31]] = (byte) constants[2];
                            parseErrorBytes[constants[87]] = (byte) constants[37];
                            parseErrorBytes[constants[115]] = (byte) constants[2];
                            parseErrorBytes[constants[116]] = (byte) constants[87];
                            parseErrorBytes[constants[32]] = (byte) constants[2];
                            parseErrorBytes[constants[77]] = (byte) constants[101];
                            parseErrorBytes[constants[88]] = (byte) constants[2];
                            parseErrorBytes[constants[89]] = (byte) constants[4];
                            parseErrorBytes[constants[78]] = (byte) constants[2];
                            parseErrorBytes[constants[94]] = (byte) constants[81];
                            parseErrorBytes[constants[80]] = (byte) constants[2];
                            parseErrorBytes[constants[52]] = (byte) constants[92];
                            parseErrorBytes[constants[97]] = (byte) constants[2];
                            parseErrorBytes[constants[43]] = (byte) constants[43];
                            parseErrorBytes[constants[96]] = (byte) constants[2];
                            parseErrorBytes[constants[117]] = (byte) constants[73];
                            // The message is fixed and does not include the exception; running
                            // stays true, so the next pass reconnects and fetches everything
                            // again.
                            GameCanvas.showError(TextCodec.decode(parseErrorKey, TextCodec.decode(parseErrorBytes)));
                        }
                    } else {
                        // On a rejected reply the server's next line is shown as the error text;
                        // if the server closed the stream first, readLine returns null and that
                        // null is what is passed on.
                        GameCanvas.showError(reader.readLine());
                    }
                }
                catch (Exception ex) {
                    // This catch covers socket, stream, charset, read and count failures of the
                    // current pass; the stack trace goes to standard error before the dialog is
                    // shown.
                    ex.printStackTrace();
                    // Key for the general error message, 16 slots.
                    byte[] errorKeyBytes = new byte[constants[3]];
                    errorKeyBytes[constants[2]] = (byte) constants[2];
                    errorKeyBytes[constants[0]] = (byte) constants[95];
                    errorKeyBytes[constants[5]] = (byte) constants[2];
                    errorKeyBytes[constants[6]] = (byte) constants[81];
                    errorKeyBytes[constants[8]] = (byte) constants[2];
                    errorKeyBytes[constants[9]] = (byte) constants[21];
                    errorKeyBytes[constants[11]] = (byte) constants[2];
                    errorKeyBytes[constants[12]] = (byte) constants[13];
                    errorKeyBytes[constants[14]] = (byte) constants[2];
                    errorKeyBytes[constants[15]] = (byte) constants[26];
                    errorKeyBytes[constants[16]] = (byte) constants[2];
                    errorKeyBytes[constants[17]] = (byte) constants[84];
                    errorKeyBytes[constants[19]] = (byte) constants[2];
                    errorKeyBytes[constants[20]] = (byte) constants[82];
                    errorKeyBytes[constants[22]] = (byte) constants[2];
                    errorKeyBytes[constants[23]] = (byte) constants[95];
                    String errorKey = TextCodec.decode(errorKeyBytes);
                    // The general error text has 112 slots: constants[29] is ((9 << 3) ^ 79) << 4,
                    // that is (72 ^ 79) << 4, which is 7 << 4. The last write uses constants[68],
                    // which is 8 ^ 0x67, or 111.
                    byte[] errorBytes = new byte[constants[29]];
                    errorBytes[constants[2]] = (byte) constants[2];
                    errorBytes[constants[0]] = (byte) constants[76];
                    errorBytes[constants[5]] = (byte) constants[2];
                    errorBytes[constants[6]] = (byte) constants[104];
                    errorBytes[constants[8]] = (byte) constants[2];
                    errorBytes[constants[9]] = (byte) constants[29];
                    errorBytes[constants[11]] = (byte) constants[2];
                    errorBytes[constants[12]] = (byte) constants[40];
                    errorBytes[constants[14]] = (byte) constants[2];
                    errorBytes[constants[15]] = (byte) constants[27];
                    errorBytes[constants[16]] = (byte) constants[2];
                    errorBytes[constants[17]] = (byte) constants[34];
                    errorBytes[constants[19]] = (byte) constants[2];
                    errorBytes[constants[20]] = (byte) constants[40];
                    errorBytes[constants[22]] = (byte) constants[2];
                    errorBytes[constants[23]] = (byte) constants[63];
                    errorBytes[constants[3]] = (byte) constants[2];
                    errorBytes[constants[33]] = (byte) constants[27];
                    errorBytes[constants[35]] = (byte) constants[2];
                    errorBytes[constants[36]] = (byte) constants[107];
                    errorBytes[constants[38]] = (byte) constants[2];
                    errorBytes[constants[39]] = (byte) constants[49];
                    errorBytes[constants[41]] = (byte) constants[2];
                    errorBytes[constants[42]] = (byte) constants[107];
                    errorBytes[constants[44]] = (byte) constants[2];
                    errorBytes[constants[45]] = (byte) constants[78];
                    errorBytes[constants[47]] = (byte) constants[2];
                    errorBytes[constants[48]] = (byte) constants[100];
                    errorBytes[constants[50]] = (byte) constants[2];
                    errorBytes[constants[51]] = (byte) constants[63];
                    errorBytes[constants[53]] = (byte) constants[2];
                    errorBytes[constants[54]] = (byte) constants[102];
                    errorBytes[constants[56]] = (byte) constants[2];
                    errorBytes[constants[57]] = (byte) constants[106];
                    errorBytes[constants[58]] = (byte) constants[2];
                    errorBytes[constants[59]] = (byte) constants[82];
                    errorBytes[constants[61]] = (byte) constants[2];
                    errorBytes[constants[62]] = (byte) constants[92];
                    errorBytes[constants[64]] = (byte) constants[2];
                    errorBytes[constants[65]] = (byte) constants[37];
                    errorBytes[constants[66]] = (byte) constants[2];
                    errorBytes[constants[67]] = (byte) constants[106];
                    errorBytes[constants[69]] = (byte) constants[2];
                    errorBytes[constants[70]] = (byte) constants[100];
                    errorBytes[constants[71]] = (byte) constants[2];
                    errorBytes[constants[72]] = (byte) constants[100];
                    errorBytes[constants[74]] = (byte) constants[2];
                    errorBytes[constants[37]] = (byte) constants[89];
                    errorBytes[constants[25]] = (byte) constants[2];
                    errorBytes[constants[7]] = (byte) constants[25];
                    errorBytes[constants[81]] = (byte) constants[2];
                    errorBytes[constants[18]] = (byte) constants[24];
                    errorBytes[constants[21]] = (byte) constants[2];
                    errorBytes[constants[82]] = (byte) constants[88];
                    errorBytes[constants[60]] = (byte) constants[2];
                    errorBytes[constants[91]] = (byte) constants[103];
                    errorBytes[constants[4]] = (byte) constants[2];
                    errorBytes[constants[95]] = (byte) constants[30];
                    errorBytes[constants[108]] = (byte) constants[2];
                    errorBytes[constants[109]] = (byte) constants[118];
                    errorBytes[constants[110]] = (byte) constants[2];
                    errorBytes[constants[73]] = (byte) constants[76];
                    errorBytes[constants[112]] = (byte) constants[2];
                    errorBytes[constants[113]] = (byte) constants[97];
                    errorBytes[constants[114]] = (byte) constants[2];
                    errorBytes[constants[101]] = (byte) constants[91];
                    errorBytes[constants[111]] = (byte) constants[2];
                    errorBytes[constants[99]] = (byte) constants[117];
                    errorBytes[constants[28]] = (byte) constants[2];
                    errorBytes[constants[75]] = (byte) constants[63];
                    errorBytes[constants[40]] = (byte) constants[2];
                    errorBytes[constants[107]] = (byte) constants[115];
                    errorBytes[constants[31]] = (byte) constants[2];
                    errorBytes[constants[87]] = (byte) constants[92];
                    errorBytes[constants[115]] = (byte) constants[2];
                    errorBytes[constants[116]] = (byte) constants[29];
                    errorBytes[constants[32]] = (byte) constants[2];
                    errorBytes[constants[77]] = (byte) constants[107];
                    errorBytes[constants[88]] = (byte) constants[2];
                    errorBytes[constants[89]] = (byte) constants[115];
                    errorBytes[constants[78]] = (byte) constants[2];
                    errorBytes[constants[94]] = (byte) constants[24];
                    errorBytes[constants[80]] = (byte) constants[2];
                    errorBytes[constants[52]] = (byte) constants[4];
                    errorBytes[constants[97]] = (byte) constants[2];
                    errorBytes[constants[43]] = (byte) constants[101];
                    errorBytes[constants[96]] = (byte) constants[2];
                    errorBytes[constants[117]] = (byte) constants[68];
                    errorBytes[constants[103]] = (byte) constants[2];
                    errorBytes[constants[46]] = (byte) constants[105];
                    errorBytes[constants[86]] = (byte) constants[2];
                    errorBytes[constants[119]] = (byte) constants[103];
                    errorBytes[constants[120]] = (byte) constants[2];
                    errorBytes[constants[121]] = (byte) constants[100];
                    errorBytes[constants[122]] = (byte) constants[2];
                    errorBytes[constants[123]] = (byte) constants[116];
                    errorBytes[constants[124]] = (byte) constants[2];
                    errorBytes[constants[84]] = (byte) constants[43];
                    errorBytes[constants[24]] = (byte) constants[2];
                    errorBytes[constants[26]] = (byte) constants[107];
                    errorBytes[constants[85]] = (byte) constants[2];
                    errorBytes[constants[10]] = (byte) constants[104];
                    errorBytes[constants[13]] = (byte) constants[2];
                    errorBytes[constants[55]] = (byte) constants[94];
                    errorBytes[constants[76]] = (byte) constants[2];
                    errorBytes[constants[105]] = (byte) constants[76];
                    errorBytes[constants[98]] = (byte) constants[2];
                    errorBytes[constants[90]] = (byte) constants[94];
                    errorBytes[constants[92]] = (byte) constants[2];
                    errorBytes[constants[49]] = (byte) constants[73];
                    errorBytes[constants[118]] = (byte) constants[2];
                    errorBytes[constants[68]] = (byte) constants[73];
                    // Shown after every failed pass handled here; the loop then sleeps and
                    // retries, so a server that stays down brings this dialog up about every three
                    // seconds.
                    GameCanvas.showError(TextCodec.decode(errorKey, TextCodec.decode(errorBytes)));
                }
            }
            catch (Exception ex) {
                // try again on the next pass
            }
        }
    }

    /**
     * Builds the table, then a fresh messages buffer; calling it again rebuilds both and drops any
     * messages stored so far.
     */
    public static void cinitclone() {
        // Must come before anything that indexes constants, which includes both run and
        // runPollLoop.
        ServerLink2.initConstants();
        messages = new LineBuffer();
    }

    /**
     * Opens a java.net.Socket to the given host and port and blocks until it connects or fails.
     */
    public static Socket openSocket(String address, int port) {
        try {
            return new Socket(address, port);
        }
        catch (Exception e) {
            // Any failure, such as an unknown host or a refused connection, yields null rather
            // than an exception, so a caller must check the result before using it.
            return null;
        }
    }

    /**
     * Fills the 125-entry table that supplies every index, size, flag and byte used above. Each
     * entry is an int expression built from string lengths, XOR, shifts and sums; in Java, + and -
     * bind tighter than << and <<, which binds tighter than ^ and &.
     */
    private static void initConstants() {
        // 125 entries; the highest index read anywhere in this class is 124, so every read stays
        // in range.
        ServerLink2.constants = new int[125];
        // " ".length() is 1; used as the true flag, as the second slot of each array and as field
        // 1.
        ServerLink2.constants[0] = " ".length();
        // Evaluates to a negative value, which the cast in run narrows to the byte of the first
        // packet.
        ServerLink2.constants[1] = -(0x75 ^ 0x72 ^ (0xb3 ^ 0xb4) << (" ".length() << " ".length()));
        // 1 << 1 is 2, 2 ^ -1 is -3, and 2 & -3 is 0, so this entry is 0: the false flag, the
        // first slot of each array and the value written to every even slot.
        ServerLink2.constants[2] = " ".length() << " ".length() & (" ".length() << " ".length() ^ -" ".length());
        // 1 << (1 << (1 << 1)) is 1 << 4, which is 16: the length of every key array.
        ServerLink2.constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerLink2.constants[4] = (0x2e ^ 0x29) << "   ".length();
        // 1 << 1 is 2; this and the next entry give slots 2 and 3 and fields 2 and 3.
        ServerLink2.constants[5] = " ".length() << " ".length();
        ServerLink2.constants[6] = "   ".length();
        ServerLink2.constants[7] = (0xbd ^ 0xb8) << (" ".length() << " ".length()) ^ (0x24 ^ 1);
        ServerLink2.constants[8] = " ".length() << (" ".length() << " ".length());
        // 131 + 143 - 182 + 71 is 163, and (0x64 ^ 0x37) << 1 is 83 << 1, which is 166; 163 ^ 166
        // is 5, the sixth slot of every array.
        ServerLink2.constants[9] = 131 + 143 - 182 + 71 ^ (0x64 ^ 0x37) << " ".length();
        ServerLink2.constants[10] = 0x48 ^ 3 ^ (0xd6 ^ 0xc1) << " ".length();
        ServerLink2.constants[11] = "   ".length() << " ".length();
        ServerLink2.constants[12] = 0x56 ^ 0x51;
        ServerLink2.constants[13] = ((0x38 ^ 0x29) << " ".length() ^ (8 ^ 0x19)) << " ".length();
        ServerLink2.constants[14] = " ".length() << "   ".length();
        ServerLink2.constants[15] = 0xfb ^ 0xa6 ^ (0x34 ^ 0x21) << (" ".length() << " ".length());
        // 0x40 ^ 0x47 is 7, 7 ^ (1 << 1) is 5, and 5 << 1 is 10, so this supplies slot 10.
        ServerLink2.constants[16] = (0x40 ^ 0x47 ^ " ".length() << " ".length()) << " ".length();
        ServerLink2.constants[17] = 0x64 ^ 0x6f;
        ServerLink2.constants[18] = (4 ^ 0x27) << (" ".length() << " ".length()) ^ 76 + 161 - 48 + 2;
        ServerLink2.constants[19] = "   ".length() << (" ".length() << " ".length());
        ServerLink2.constants[20] = 26 + 19 - -14 + 70 ^ (7 ^ 0x24) << (" ".length() << " ".length());
        ServerLink2.constants[21] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xb3 ^ 0xae))
                << (" ".length() << " ".length());
        ServerLink2.constants[22] = ((7 ^ 0) << (" ".length() << (" ".length() << " ".length())) ^ (0xee ^ 0x99)) << " ".length();
        ServerLink2.constants[23] = 0x22 ^ 0x2d;
        ServerLink2.constants[24] = (0x88 ^ 0xb9) << " ".length();
        // 3 << (1 << (1 << 1)) is 3 << 4, which is 48: the length of the console text and host
        // arrays, and slot 48 of the two longest arrays.
        ServerLink2.constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerLink2.constants[26] = 0x1b ^ 0x28 ^ (0x7f ^ 0x7a) << (" ".length() << (" ".length() << " ".length()));
        ServerLink2.constants[27] = (0x53 ^ 0x68) << " ".length();
        ServerLink2.constants[28] = (0x3d ^ 0x2c) << (" ".length() << " ".length());
        // Gives 112, traced at the error array above; it is both that array's length and a table
        // byte elsewhere.
        ServerLink2.constants[29] = ((0x23 ^ 0x2a) << "   ".length() ^ (0x66 ^ 0x29))
                << (" ".length() << (" ".length() << " ".length()));
        ServerLink2.constants[30] = 0x58 ^ 0x39 ^ "   ".length() << "   ".length();
        ServerLink2.constants[31] = (0x63 ^ 0x6a) << "   ".length();
        ServerLink2.constants[32] = ((0xb5 ^ 0xa8) << " ".length() ^ (0x51 ^ 0x78)) << (" ".length() << " ".length());
        ServerLink2.constants[33] = (0xa8 ^ 0x83) << " ".length() ^ (0x6f ^ 0x28);
        ServerLink2.constants[34] = ((0xa5 ^ 0xa8) << "   ".length() ^ (0x47 ^ 0x16)) << " ".length();
        ServerLink2.constants[35] = (19 + 2 - -53 + 77 ^ (0x6d ^ 0x22) << " ".length()) << " ".length();
        ServerLink2.constants[36] = 0x82 ^ 0x91;
        ServerLink2.constants[37] = 0xf ^ 0x20;
        ServerLink2.constants[38] = (137 + 59 - 64 + 23 ^ (0x4f ^ 0) << " ".length()) << (" ".length() << " ".length());
        ServerLink2.constants[39] = 0x58 ^ 0x4d;
        ServerLink2.constants[40] = (0x29 ^ 0xa) << " ".length();
        ServerLink2.constants[41] = (0xa8 ^ 0xa3) << " ".length();
        ServerLink2.constants[42] = 0x73 ^ 0x64;
        ServerLink2.constants[43] = 0x4b ^ 0x7c ^ (0xb8 ^ 0x89) << " ".length();
        // "   ".length() << "   ".length() is 3 << 3, which is 24: the length of the charset,
        // expected, suffix and delimiter arrays, and slot 24 of the longer ones.
        ServerLink2.constants[44] = "   ".length() << "   ".length();
        ServerLink2.constants[45] = 0x1d ^ 4;
        ServerLink2.constants[46] = 0x58 ^ 7 ^ "   ".length() << " ".length();
        ServerLink2.constants[47] = (0x45 ^ 0x48) << " ".length();
        ServerLink2.constants[48] = 0xa6 ^ 0xbd;
        ServerLink2.constants[49] = 0xcd ^ 0xa0;
        ServerLink2.constants[50] = (116 + 69 - 43 + 55 ^ (0xf3 ^ 0x92) << " ".length()) << (" ".length() << " ".length());
        ServerLink2.constants[51] = 0x40 ^ 0x5d;
        ServerLink2.constants[52] = 0xc0 ^ 0x93;
        ServerLink2.constants[53] = (0xb1 ^ 0xbe) << " ".length();
        ServerLink2.constants[54] = 0x30 ^ 0x2f;
        ServerLink2.constants[55] = 0xe2 ^ 0x85;
        ServerLink2.constants[56] = " ".length() << (0x19 ^ 0x1c);
        ServerLink2.constants[57] = 76 + 21 - 77 + 125 ^ (0x41 ^ 0x4a) << (" ".length() << (" ".length() << " ".length()));
        ServerLink2.constants[58] = (0x82 ^ 0xb3 ^ " ".length() << (3 ^ 6)) << " ".length();
        ServerLink2.constants[59] = 51 + 4 - 24 + 126 ^ (0x6a ^ 0x35) << " ".length();
        ServerLink2.constants[60] = (0xda ^ 0xc1) << " ".length();
        ServerLink2.constants[61] = ((0x4a ^ 0x19) << " ".length() ^ 74 + 9 - -63 + 29) << (" ".length() << " ".length());
        ServerLink2.constants[62] = 0xe6 ^ 0xc7 ^ " ".length() << (" ".length() << " ".length());
        ServerLink2.constants[63] = (0x46 ^ 0x71) << " ".length() ^ (0x41 ^ 0x58);
        ServerLink2.constants[64] = (0x40 ^ 0x53) << " ".length();
        ServerLink2.constants[65] = 0xbc ^ 0x9b;
        ServerLink2.constants[66] = (0x1d ^ 0x18) << "   ".length();
        ServerLink2.constants[67] = 0x9d ^ 0xb4;
        ServerLink2.constants[68] = 8 ^ 0x67;
        ServerLink2.constants[69] = (0x47 ^ 0x52) << " ".length();
        ServerLink2.constants[70] = 0x54 ^ 0x7f;
        ServerLink2.constants[71] = (0x43 ^ 0x48) << (" ".length() << " ".length());
        ServerLink2.constants[72] = 0x94 ^ 0xb9;
        ServerLink2.constants[73] = 171 + 21 - 92 + 75 ^ (0x6c ^ 0x25) << " ".length();
        ServerLink2.constants[74] = (0x38 ^ 0x2f) << " ".length();
        ServerLink2.constants[75] = 0x38 ^ 0x69 ^ (0x8f ^ 0x8a) << (" ".length() << " ".length());
        ServerLink2.constants[76] = (4 ^ 9) << "   ".length();
        ServerLink2.constants[77] = 0x16 ^ 0x5b;
        ServerLink2.constants[78] = (0xae ^ 0xab) << (" ".length() << (" ".length() << " ".length()));
        ServerLink2.constants[79] = 0x55 ^ 0x1c ^ (0xa ^ 5) << (" ".length() << " ".length());
        ServerLink2.constants[80] = ((0xf ^ 0x48) << " ".length() ^ 30 + 64 - -13 + 60) << " ".length();
        ServerLink2.constants[81] = ((0x61 ^ 0x3e) << " ".length() ^ 32 + 74 - -57 + 4) << " ".length();
        ServerLink2.constants[82] = 0x72 ^ 0x47;
        // The port read by runPollLoop; its sum is computed first and then shifted left by 4.
        ServerLink2.constants[83] = ((0x21 ^ 0x2a) << (0x2a ^ 0x2f)) + ((0xe7 ^ 0xbc) << " ".length()) - (262 + 289 - 471 + 229)
                + ((0x3a ^ 0x19) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
        ServerLink2.constants[84] = 0x56 ^ 0x2b ^ (0xac ^ 0xab) << (" ".length() << " ".length());
        ServerLink2.constants[85] = (0xbe ^ 0xa7) << (" ".length() << " ".length());
        ServerLink2.constants[86] = (0x16 ^ 0x3b) << " ".length();
        ServerLink2.constants[87] = 0xd5 ^ 0x9c;
        ServerLink2.constants[88] = (0x1d ^ 0x3a) << " ".length();
        ServerLink2.constants[89] = 0x21 ^ 0x6e;
        ServerLink2.constants[90] = 0x4f ^ 0x24;
        ServerLink2.constants[91] = 0x26 ^ 0x11;
        ServerLink2.constants[92] = (33 + 92 - -24 + 28 ^ (0x68 ^ 0x3d) << " ".length()) << (" ".length() << " ".length());
        ServerLink2.constants[93] = (0x60 ^ 0x15) << " ".length() ^ 85 + 89 - 159 + 138;
        ServerLink2.constants[94] = 0x33 ^ 0x62;
        ServerLink2.constants[95] = 0xb3 ^ 0x8a;
        ServerLink2.constants[96] = (0x7a ^ 0x51) << " ".length();
        ServerLink2.constants[97] = (0x35 ^ 0x70 ^ (0x95 ^ 0x90) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        ServerLink2.constants[98] = ((0x2d ^ 0x3a) << (" ".length() << " ".length()) ^ (0x24 ^ 0x4d)) << " ".length();
        ServerLink2.constants[99] = 0x24 ^ 0x23 ^ (0x1d ^ 0xc) << (" ".length() << " ".length());
        ServerLink2.constants[100] = (0xa3 ^ 0x92) << (" ".length() << " ".length()) ^ 159 + 34 - 145 + 133;
        ServerLink2.constants[101] = 0xd3 ^ 0x92;
        ServerLink2.constants[102] = ((0x45 ^ 0x42) << (" ".length() << " ".length()) ^ (0x53 ^ 0x40)) << "   ".length();
        // 11 << 3, which is 88: the length of the parse error array and slot 88 of the general
        // error array.
        ServerLink2.constants[103] = (0x89 ^ 0x82) << "   ".length();
        ServerLink2.constants[104] = ((0x77 ^ 0x72) << (" ".length() << " ".length()) ^ (0x9c ^ 0x95))
                << (" ".length() << " ".length());
        ServerLink2.constants[105] = 31 + 49 - 2 + 49 << " ".length() ^ 20 + 0 - -89 + 42;
        ServerLink2.constants[106] = (2 ^ 0x3f) << " ".length();
        ServerLink2.constants[107] = 0x50 ^ 0x17;
        ServerLink2.constants[108] = (0x72 ^ 0x6f) << " ".length();
        ServerLink2.constants[109] = 0x53 ^ 0x68;
        ServerLink2.constants[110] = (0xba ^ 0xb5) << (" ".length() << " ".length());
        ServerLink2.constants[111] = (0x6b ^ 0x4a) << " ".length();
        ServerLink2.constants[112] = ((0x43 ^ 0x4a) << (" ".length() << (" ".length() << " ".length())) ^ 123 + 88 - 102 + 34)
                << " ".length();
        ServerLink2.constants[113] = (9 ^ 0x20) << (" ".length() << " ".length()) ^ 4 + 30 - -23 + 98;
        ServerLink2.constants[114] = " ".length() << ("   ".length() << " ".length());
        ServerLink2.constants[115] = (0x40 ^ 0x65) << " ".length();
        ServerLink2.constants[116] = 0x5f ^ 0x52 ^ (0x49 ^ 0x6a) << " ".length();
        ServerLink2.constants[117] = 0x75 ^ 0x4c ^ (0x7a ^ 0x4d) << " ".length();
        ServerLink2.constants[118] = (0x35 ^ 2) << " ".length();
        ServerLink2.constants[119] = 0x25 ^ 0x7e;
        ServerLink2.constants[120] = (0x52 ^ 0x45) << (" ".length() << " ".length());
        ServerLink2.constants[121] = (0x8b ^ 0x9c) << " ".length() ^ (0xb5 ^ 0xc6);
        ServerLink2.constants[122] = (0 ^ 0x2f) << " ".length();
        ServerLink2.constants[123] = 0x56 ^ 9;
        // Last entry: (0x4a ^ 0x67) << 1 is 90, 0x22 ^ 0x7d is 95, and 90 ^ 95 is 5, so it is 3 <<
        // 5, which is 96, slot 96 of the longest array.
        ServerLink2.constants[124] = "   ".length() << ((0x4a ^ 0x67) << " ".length() ^ (0x22 ^ 0x7d));
    }

    /**
     * Plain comparison helper used by the three counting loops in runPollLoop.
     */
    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    /**
     * Null test used by run before calling the listener.
     */
    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Used with a 1 or 0 made from a boolean, so it returns that boolean.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * The inverse test, used for the greeted and authenticated checks.
     */
    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Resets every static field; running becomes false, so runPollLoop stops at its next check.
     */
    public static void clears() {
        ServerLink2.running = false;
        ServerLink2.authenticated = false;
        // With messages null, a poll pass that reaches the message list would throw and only the
        // catches would stop it, so cinitclone must run again before the loop is restarted.
        ServerLink2.messages = null;
        ServerLink2.greeted = false;
        // Dropping the table means run and runPollLoop fail at their first index until cinitclone
        // rebuilds it; in run that failure goes to the catch that disconnects the session.
        ServerLink2.constants = null;
    }
}
