/*
 * Keeps a scrollback list of display lines for each link, and runs a static polling loop that logs
 * in to a remote server and installs the data it returns. Instances add text through logAll or
 * addLines. Both wrap the text with Fonts.current, scroll the World view only when it already
 * showed the last line, and cap the list with removeExcessLines. The static runLoop repeats a
 * cycle every 3120 ms: it opens a socket, sends the login request while not yet authorized, and
 * compares the reply with a decoded token. On a match it reads header, body, footer, entry and
 * record lines into Results.items, entries and RecordTable. Fixed strings such as the host, the
 * charset, the separators and the user messages are rebuilt at run time from the shared constants
 * table, which the static initializer fills before any method runs.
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
 * Mixes two roles: per-instance scrollback state (host, port, lines) used for display, and
 * class-wide connection state (running, authorized, handshakeSent, entries) driven by the static
 * runLoop. The static members are shared by every instance, so there is only one login session no
 * matter how many ServerLink objects exist.
 */
public final class ServerLink {

    /**
     * Set only by the two-argument constructor. The no-argument constructor leaves it null, and
     * nothing shown here reads it, because runLoop connects to its own decoded host instead.
     */
    public String host;
    /**
     * Same as host: assigned by the two-argument constructor, 0 after the no-argument constructor,
     * and not used by runLoop, which takes its port from the constants table.
     */
    public int port;
    /**
     * Scrollback for this link. Each element is one already-wrapped display line. logAll and
     * addLines append to it, and removeExcessLines trims it from index 1, so the element at index
     * 0 stays in place once the list passes the cap.
     */
    public MessageList lines;
    /**
     * Loop condition for runLoop. It is only set to false here after a fully successful record
     * load, or by clears. Any other outcome leaves it true, so the loop keeps retrying.
     */
    public static boolean running;
    /**
     * True only while the last line read after connecting equaled the decoded accept token. It
     * stays true even if the later record parsing fails, which makes the next pass skip sending
     * the login request.
     */
    public static boolean authorized;
    /**
     * Class-wide list of trimmed entries split from the server's entry line. cinitclone creates
     * it, runLoop appends to it and rolls back its own additions on a parse error, and clears sets
     * it to null.
     */
    public static MessageList entries;
    /**
     * Set to true right after the login request is printed. While it is false, every pass of
     * runLoop calls Session.beginLogin before sleeping.
     */
    public static boolean handshakeSent;
    /**
     * Index and value table filled by initConstants. Almost every numeric literal in this class,
     * including loop starts, array sizes and the byte values of the encoded strings, is read from
     * here, so nulling it in clears disables every method that indexes it.
     */
    private static int[] constants;

    static {
        // Static.regClass runs before cinitclone, so the constants table does not exist yet at
        // that call. Any code it triggers that uses ServerLink.constants would see null.
        Static.regClass(107);
        // Must run during class initialization: every method indexes constants, and runLoop
        // appends to entries without a null check.
        cinitclone();
    }

    /**
     * Links created this way start with an empty scrollback and remember the given host and port.
     * Nothing shown validates the host or the range of the port.
     */
    public ServerLink(String host, int port) {
        this.lines = new MessageList();
        this.host = host;
        this.port = port;
    }

    /**
     * Leaves host null and port 0, and only creates the empty scrollback. logAll and addLines work
     * on such a link because they never read host or port.
     */
    public ServerLink() {
        this.lines = new MessageList();
    }

    /**
     * Appends a decoded marker string followed by header as one line, then wraps message and
     * appends each wrapped piece with a second decoded marker in front. It auto-scrolls and trims
     * the scrollback afterwards. The header line is added as is and is not wrapped, so a long
     * header stays one element. A message that wraps into three pieces adds four elements in
     * total: one header line plus three body lines.
     */
    public final void logAll(final String header, final String message) {
        // Used as a 0/1 flag instead of a boolean. It starts at constants[0] (0, see
        // initConstants), and any non-zero value means the view should jump to the bottom once the
        // new lines are in.
        int scrollToBottom = constants[0];
        // Auto-scroll is only wanted when three things hold: World.autoScroll is on, this link is
        // the one Context4 reports as current, and the view sits on the last existing line. The
        // check runs before any line is added. With 10 lines, scrollPosition must be 10 - 1 = 9;
        // after appending, that position is no longer the end, so the flag is needed.
        if (ctx(World.autoScroll ? 1 : 0)
                && CTX(Context4.getInstance().getCurrentLink(), this)
                && isEqual(World.scrollPosition, this.lines.size() - constants[1])) {
            scrollToBottom = constants[1];
        }
        // Keeps a local reference to the scrollback, so the single addElement call at the end of
        // the header block appends to the list held at this point.
        final MessageList headerLines = this.lines;
        final StringBuilder builder = new StringBuilder();
        // Each encoded string is built the same way: a byte array whose length and positions come
        // from constants, where every other slot gets constants[0] and the slots in between hold
        // the data values. Changing one index or value changes the decoded text.
        final byte[] headerKeyBytes = new byte[constants[2]];
        headerKeyBytes[constants[0]] = (byte) constants[0];
        headerKeyBytes[constants[1]] = (byte) constants[3];
        headerKeyBytes[constants[4]] = (byte) constants[0];
        headerKeyBytes[constants[5]] = (byte) constants[3];
        headerKeyBytes[constants[6]] = (byte) constants[0];
        headerKeyBytes[constants[7]] = (byte) constants[8];
        headerKeyBytes[constants[9]] = (byte) constants[0];
        headerKeyBytes[constants[10]] = (byte) constants[11];
        headerKeyBytes[constants[12]] = (byte) constants[0];
        headerKeyBytes[constants[13]] = (byte) constants[14];
        headerKeyBytes[constants[15]] = (byte) constants[0];
        headerKeyBytes[constants[16]] = (byte) constants[17];
        headerKeyBytes[constants[18]] = (byte) constants[0];
        headerKeyBytes[constants[19]] = (byte) constants[11];
        headerKeyBytes[constants[20]] = (byte) constants[0];
        headerKeyBytes[constants[21]] = (byte) constants[3];
        // packBytePairs turns the filled array into the key string. The next array, decoded with
        // this key through StringDecoder.decryptBlowfish, gives the text placed before header.
        final String headerKey = StringDecoder.packBytePairs(headerKeyBytes);
        final byte[] headerPrefixBytes = new byte[constants[22]];
        headerPrefixBytes[constants[0]] = (byte) constants[0];
        headerPrefixBytes[constants[1]] = (byte) constants[3];
        headerPrefixBytes[constants[4]] = (byte) constants[0];
        headerPrefixBytes[constants[5]] = (byte) constants[23];
        headerPrefixBytes[constants[6]] = (byte) constants[0];
        headerPrefixBytes[constants[7]] = (byte) constants[24];
        headerPrefixBytes[constants[9]] = (byte) constants[0];
        headerPrefixBytes[constants[10]] = (byte) constants[25];
        headerPrefixBytes[constants[12]] = (byte) constants[0];
        headerPrefixBytes[constants[13]] = (byte) constants[26];
        headerPrefixBytes[constants[15]] = (byte) constants[0];
        headerPrefixBytes[constants[16]] = (byte) constants[27];
        headerPrefixBytes[constants[18]] = (byte) constants[0];
        headerPrefixBytes[constants[19]] = (byte) constants[28];
        headerPrefixBytes[constants[20]] = (byte) constants[0];
        headerPrefixBytes[constants[21]] = (byte) constants[29];
        headerPrefixBytes[constants[2]] = (byte) constants[0];
        headerPrefixBytes[constants[30]] = (byte) constants[31];
        headerPrefixBytes[constants[32]] = (byte) constants[0];
        headerPrefixBytes[constants[33]] = (byte) constants[34];
        headerPrefixBytes[constants[35]] = (byte) constants[0];
        headerPrefixBytes[constants[36]] = (byte) constants[37];
        headerPrefixBytes[constants[38]] = (byte) constants[0];
        headerPrefixBytes[constants[39]] = (byte) constants[40];
        // The decoded text is appended first and header second, so the marker comes before the
        // caller's text. A null header is appended as the four characters null by StringBuilder.
        headerLines.addElement(String.valueOf(builder.append(StringDecoder.decryptBlowfish(headerKey, StringDecoder.packBytePairs(headerPrefixBytes))).append(header)));

        // Splits message into display lines for the width held in constants[41]. The loop below
        // relies only on the returned list's size and elementAt, so an empty result adds no body
        // lines but still keeps the header line.
        final MessageList wrapped = Fonts.current.read(message, constants[41]);
        // Walks the wrapped pieces in order, starting at constants[0], which evaluates to 0, and
        // stopping before size(). Each piece becomes its own scrollback element.
        for (int i = constants[0]; isLess(i, wrapped.size()); ++i) {
            final MessageList bodyLines = this.lines;
            final StringBuilder lineBuilder = new StringBuilder();
            // The key and marker arrays are rebuilt and decoded again on every pass. The decoded
            // text does not depend on i, so each body line gets the same marker.
            final byte[] lineKeyBytes = new byte[constants[2]];
            lineKeyBytes[constants[0]] = (byte) constants[0];
            lineKeyBytes[constants[1]] = (byte) constants[3];
            lineKeyBytes[constants[4]] = (byte) constants[0];
            lineKeyBytes[constants[5]] = (byte) constants[29];
            lineKeyBytes[constants[6]] = (byte) constants[0];
            lineKeyBytes[constants[7]] = (byte) constants[29];
            lineKeyBytes[constants[9]] = (byte) constants[0];
            lineKeyBytes[constants[10]] = (byte) constants[8];
            lineKeyBytes[constants[12]] = (byte) constants[0];
            lineKeyBytes[constants[13]] = (byte) constants[42];
            lineKeyBytes[constants[15]] = (byte) constants[0];
            lineKeyBytes[constants[16]] = (byte) constants[14];
            lineKeyBytes[constants[18]] = (byte) constants[0];
            lineKeyBytes[constants[19]] = (byte) constants[43];
            lineKeyBytes[constants[20]] = (byte) constants[0];
            lineKeyBytes[constants[21]] = (byte) constants[44];
            final String lineKey = StringDecoder.packBytePairs(lineKeyBytes);
            final byte[] linePrefixBytes = new byte[constants[22]];
            linePrefixBytes[constants[0]] = (byte) constants[0];
            linePrefixBytes[constants[1]] = (byte) constants[34];
            linePrefixBytes[constants[4]] = (byte) constants[0];
            linePrefixBytes[constants[5]] = (byte) constants[37];
            linePrefixBytes[constants[6]] = (byte) constants[0];
            linePrefixBytes[constants[7]] = (byte) constants[45];
            linePrefixBytes[constants[9]] = (byte) constants[0];
            linePrefixBytes[constants[10]] = (byte) constants[31];
            linePrefixBytes[constants[12]] = (byte) constants[0];
            linePrefixBytes[constants[13]] = (byte) constants[46];
            linePrefixBytes[constants[15]] = (byte) constants[0];
            linePrefixBytes[constants[16]] = (byte) constants[28];
            linePrefixBytes[constants[18]] = (byte) constants[0];
            linePrefixBytes[constants[19]] = (byte) constants[27];
            linePrefixBytes[constants[20]] = (byte) constants[0];
            linePrefixBytes[constants[21]] = (byte) constants[47];
            linePrefixBytes[constants[2]] = (byte) constants[0];
            linePrefixBytes[constants[30]] = (byte) constants[25];
            linePrefixBytes[constants[32]] = (byte) constants[0];
            linePrefixBytes[constants[33]] = (byte) constants[48];
            linePrefixBytes[constants[35]] = (byte) constants[0];
            linePrefixBytes[constants[36]] = (byte) constants[23];
            linePrefixBytes[constants[38]] = (byte) constants[0];
            linePrefixBytes[constants[39]] = (byte) constants[40];
            // Appends the decoded marker followed by the i-th wrapped piece. This marker is a
            // different decoded string from the header's, so header and body lines can be told
            // apart in the list.
            bodyLines.addElement(String.valueOf(lineBuilder.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.packBytePairs(linePrefixBytes))).append(wrapped.elementAt(i))));
        }
        // Scrolling happens only after all new lines are in. Doing it before would leave the view
        // above the lines just added.
        if (scrollToBottom != 0) {
            World.getInstance().scrollToBottom();
        }
        // Trimming runs last. When many lines arrive at once, the list may briefly exceed the cap,
        // and the scroll call above still sees the full list.
        this.removeExcessLines();
    }

    /**
     * Removes element 1, not element 0, until the size is no more than constants[29]. The first
     * element is therefore kept for the life of the list once it is full. For a cap of N and a
     * size of N + 3, three removals at index 1 bring the size back to N.
     */
    private void removeExcessLines() {
        while (isGreater(this.lines.size(), constants[29])) {
            this.lines.removeElementAt(constants[1]);
        }
    }

    /**
     * Plain counterpart of logAll: it wraps text and appends each piece with no header line and no
     * decoded marker. It applies the same auto-scroll rule and the same cap.
     */
    public final void addLines(final String text) {
        int scrollToBottom = constants[0];
        if (ctx(World.autoScroll ? 1 : 0)
                && CTX(Context4.getInstance().getCurrentLink(), this)
                && isEqual(World.scrollPosition, this.lines.size() - constants[1])) {
            scrollToBottom = constants[1];
        }
        // Uses the same wrap width, constants[41], as logAll, so lines from both methods line up.
        final MessageList wrapped = Fonts.current.read(text, constants[41]);
        for (int i = constants[0]; isLess(i, wrapped.size()); ++i) {
            // Pieces go in unchanged, in wrap order. Empty wrap output adds nothing, but the
            // scroll and trim steps still run.
            this.lines.addElement(wrapped.elementAt(i));
        }
        if (scrollToBottom != 0) {
            World.getInstance().scrollToBottom();
        }
        this.removeExcessLines();
    }

    /**
     * Runs on the calling thread until running becomes false. Each pass may begin the login flow,
     * waits 3120 ms, decodes host and port, and performs one request and reply exchange on a fresh
     * socket. The socket is closed at the end of every pass. A successful load clears running and
     * ends the loop. Any Exception on a pass leaves running true, so the pass is retried after the
     * next sleep. Errors that are not Exceptions are caught by neither handler and leave the
     * method.
     */
    public static void runLoop() {
        // ctx converts the flag to 1 or 0 and tests for non-zero. The flag is read once per pass,
        // so setting running to false from elsewhere stops the loop only after the current pass
        // finishes.
        while (ctx(ServerLink.running ? 1 : 0)) {
            try {
                // beginLogin is called on every pass until the login request has actually been
                // printed. If the connection keeps failing, it is therefore called repeatedly,
                // once every 3120 ms.
                if (NOT(ServerLink.handshakeSent ? 1 : 0)) {
                    Session.beginLogin();
                }
                // Fixed pause before each connection attempt. If the thread is interrupted, the
                // InterruptedException is caught by the outermost handler, and the loop simply
                // continues.
                Thread.sleep(3120L);
                // The host name is not kept as a literal. It is rebuilt on every pass from this
                // key array and the data array below, using the same fill pattern as the other
                // encoded strings.
                final byte[] hostKeyBytes = new byte[constants[2]];
                hostKeyBytes[constants[0]] = (byte) constants[0];
                hostKeyBytes[constants[1]] = (byte) constants[49];
                hostKeyBytes[constants[4]] = (byte) constants[0];
                hostKeyBytes[constants[5]] = (byte) constants[3];
                hostKeyBytes[constants[6]] = (byte) constants[0];
                hostKeyBytes[constants[7]] = (byte) constants[11];
                hostKeyBytes[constants[9]] = (byte) constants[0];
                hostKeyBytes[constants[10]] = (byte) constants[44];
                hostKeyBytes[constants[12]] = (byte) constants[0];
                hostKeyBytes[constants[13]] = (byte) constants[50];
                hostKeyBytes[constants[15]] = (byte) constants[0];
                hostKeyBytes[constants[16]] = (byte) constants[51];
                hostKeyBytes[constants[18]] = (byte) constants[0];
                hostKeyBytes[constants[19]] = (byte) constants[51];
                hostKeyBytes[constants[20]] = (byte) constants[0];
                hostKeyBytes[constants[21]] = (byte) constants[52];
                final String hostKey = StringDecoder.packBytePairs(hostKeyBytes);
                final byte[] hostBytes = new byte[constants[44]];
                hostBytes[constants[0]] = (byte) constants[0];
                hostBytes[constants[1]] = (byte) constants[37];
                hostBytes[constants[4]] = (byte) constants[0];
                hostBytes[constants[5]] = (byte) constants[53];
                hostBytes[constants[6]] = (byte) constants[0];
                hostBytes[constants[7]] = (byte) constants[26];
                hostBytes[constants[9]] = (byte) constants[0];
                hostBytes[constants[10]] = (byte) constants[54];
                hostBytes[constants[12]] = (byte) constants[0];
                hostBytes[constants[13]] = (byte) constants[55];
                hostBytes[constants[15]] = (byte) constants[0];
                hostBytes[constants[16]] = (byte) constants[56];
                hostBytes[constants[18]] = (byte) constants[0];
                hostBytes[constants[19]] = (byte) constants[57];
                hostBytes[constants[20]] = (byte) constants[0];
                hostBytes[constants[21]] = (byte) constants[52];
                hostBytes[constants[2]] = (byte) constants[0];
                hostBytes[constants[30]] = (byte) constants[50];
                hostBytes[constants[32]] = (byte) constants[0];
                hostBytes[constants[33]] = (byte) constants[49];
                hostBytes[constants[35]] = (byte) constants[0];
                hostBytes[constants[36]] = (byte) constants[58];
                hostBytes[constants[38]] = (byte) constants[0];
                hostBytes[constants[39]] = (byte) constants[59];
                hostBytes[constants[22]] = (byte) constants[0];
                hostBytes[constants[60]] = (byte) constants[61];
                hostBytes[constants[62]] = (byte) constants[0];
                hostBytes[constants[63]] = (byte) constants[58];
                hostBytes[constants[64]] = (byte) constants[0];
                hostBytes[constants[65]] = (byte) constants[29];
                hostBytes[constants[66]] = (byte) constants[0];
                hostBytes[constants[67]] = (byte) constants[68];
                hostBytes[constants[69]] = (byte) constants[0];
                hostBytes[constants[70]] = (byte) constants[42];
                hostBytes[constants[71]] = (byte) constants[0];
                hostBytes[constants[72]] = (byte) constants[55];
                hostBytes[constants[73]] = (byte) constants[0];
                hostBytes[constants[74]] = (byte) constants[61];
                hostBytes[constants[75]] = (byte) constants[0];
                hostBytes[constants[76]] = (byte) constants[3];
                hostBytes[constants[77]] = (byte) constants[0];
                hostBytes[constants[78]] = (byte) constants[58];
                hostBytes[constants[79]] = (byte) constants[0];
                hostBytes[constants[68]] = (byte) constants[54];
                hostBytes[constants[80]] = (byte) constants[0];
                hostBytes[constants[81]] = (byte) constants[40];
                hostBytes[constants[82]] = (byte) constants[0];
                hostBytes[constants[83]] = (byte) constants[40];
                // Decoded host name for the socket. The instance host field is not used here.
                final String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytePairs(hostBytes));
                // The port also comes from the constants table rather than from the instance port
                // field. See constants[84] in initConstants.
                final int port = constants[84];
                try {
                    // A new socket is opened on every pass. If the socket is null, the first
                    // getOutputStream call throws NullPointerException. That exception is rethrown
                    // below and then reported through the connection error message.
                    final Socket socket = NetUtil.openSocket(host, port);
                    // Holds the exception raised in the body, so the finally block can attach a
                    // close failure to it instead of replacing it. This is the same pattern
                    // try-with-resources uses.
                    Throwable primaryError = null;
                    try {
                        // Output and input are wrapped with the decoded charset. Both directions
                        // must agree with the server's encoding, or the token comparison below
                        // fails.
                        final OutputStream outputStream = socket.getOutputStream();
                        final byte[] writerKeyBytes = new byte[constants[2]];
                        writerKeyBytes[constants[0]] = (byte) constants[0];
                        writerKeyBytes[constants[1]] = (byte) constants[51];
                        writerKeyBytes[constants[4]] = (byte) constants[0];
                        writerKeyBytes[constants[5]] = (byte) constants[85];
                        writerKeyBytes[constants[6]] = (byte) constants[0];
                        writerKeyBytes[constants[7]] = (byte) constants[86];
                        writerKeyBytes[constants[9]] = (byte) constants[0];
                        writerKeyBytes[constants[10]] = (byte) constants[51];
                        writerKeyBytes[constants[12]] = (byte) constants[0];
                        writerKeyBytes[constants[13]] = (byte) constants[44];
                        writerKeyBytes[constants[15]] = (byte) constants[0];
                        writerKeyBytes[constants[16]] = (byte) constants[51];
                        writerKeyBytes[constants[18]] = (byte) constants[0];
                        writerKeyBytes[constants[19]] = (byte) constants[3];
                        writerKeyBytes[constants[20]] = (byte) constants[0];
                        writerKeyBytes[constants[21]] = (byte) constants[87];
                        final String writerKey = StringDecoder.packBytePairs(writerKeyBytes);
                        final byte[] writerCharsetBytes = new byte[constants[22]];
                        writerCharsetBytes[constants[0]] = (byte) constants[0];
                        writerCharsetBytes[constants[1]] = (byte) constants[68];
                        writerCharsetBytes[constants[4]] = (byte) constants[0];
                        writerCharsetBytes[constants[5]] = (byte) constants[28];
                        writerCharsetBytes[constants[6]] = (byte) constants[0];
                        writerCharsetBytes[constants[7]] = (byte) constants[88];
                        writerCharsetBytes[constants[9]] = (byte) constants[0];
                        writerCharsetBytes[constants[10]] = (byte) constants[86];
                        writerCharsetBytes[constants[12]] = (byte) constants[0];
                        writerCharsetBytes[constants[13]] = (byte) constants[47];
                        writerCharsetBytes[constants[15]] = (byte) constants[0];
                        writerCharsetBytes[constants[16]] = (byte) constants[31];
                        writerCharsetBytes[constants[18]] = (byte) constants[0];
                        writerCharsetBytes[constants[19]] = (byte) constants[50];
                        writerCharsetBytes[constants[20]] = (byte) constants[0];
                        writerCharsetBytes[constants[21]] = (byte) constants[45];
                        writerCharsetBytes[constants[2]] = (byte) constants[0];
                        writerCharsetBytes[constants[30]] = (byte) constants[89];
                        writerCharsetBytes[constants[32]] = (byte) constants[0];
                        writerCharsetBytes[constants[33]] = (byte) constants[42];
                        writerCharsetBytes[constants[35]] = (byte) constants[0];
                        writerCharsetBytes[constants[36]] = (byte) constants[90];
                        writerCharsetBytes[constants[38]] = (byte) constants[0];
                        writerCharsetBytes[constants[39]] = (byte) constants[40];
                        // constants[1] is 1, so autoFlush is on and each println is sent at once.
                        // Without it, the login request would sit in the buffer while the code
                        // blocks on readLine.
                        final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerKey, StringDecoder.packBytePairs(writerCharsetBytes))), constants[1] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        // The reader's key and charset arrays are filled with exactly the same
                        // index and value pairs as the writer's, so both streams decode to the
                        // same charset name. Keep the two blocks in step when editing.
                        final byte[] readerKeyBytes = new byte[constants[2]];
                        readerKeyBytes[constants[0]] = (byte) constants[0];
                        readerKeyBytes[constants[1]] = (byte) constants[51];
                        readerKeyBytes[constants[4]] = (byte) constants[0];
                        readerKeyBytes[constants[5]] = (byte) constants[85];
                        readerKeyBytes[constants[6]] = (byte) constants[0];
                        readerKeyBytes[constants[7]] = (byte) constants[86];
                        readerKeyBytes[constants[9]] = (byte) constants[0];
                        readerKeyBytes[constants[10]] = (byte) constants[51];
                        readerKeyBytes[constants[12]] = (byte) constants[0];
                        readerKeyBytes[constants[13]] = (byte) constants[44];
                        readerKeyBytes[constants[15]] = (byte) constants[0];
                        readerKeyBytes[constants[16]] = (byte) constants[51];
                        readerKeyBytes[constants[18]] = (byte) constants[0];
                        readerKeyBytes[constants[19]] = (byte) constants[3];
                        readerKeyBytes[constants[20]] = (byte) constants[0];
                        readerKeyBytes[constants[21]] = (byte) constants[87];
                        final String readerKey = StringDecoder.packBytePairs(readerKeyBytes);
                        final byte[] readerCharsetBytes = new byte[constants[22]];
                        readerCharsetBytes[constants[0]] = (byte) constants[0];
                        readerCharsetBytes[constants[1]] = (byte) constants[68];
                        readerCharsetBytes[constants[4]] = (byte) constants[0];
                        readerCharsetBytes[constants[5]] = (byte) constants[28];
                        readerCharsetBytes[constants[6]] = (byte) constants[0];
                        readerCharsetBytes[constants[7]] = (byte) constants[88];
                        readerCharsetBytes[constants[9]] = (byte) constants[0];
                        readerCharsetBytes[constants[10]] = (byte) constants[86];
                        readerCharsetBytes[constants[12]] = (byte) constants[0];
                        readerCharsetBytes[constants[13]] = (byte) constants[47];
                        readerCharsetBytes[constants[15]] = (byte) constants[0];
                        readerCharsetBytes[constants[16]] = (byte) constants[31];
                        readerCharsetBytes[constants[18]] = (byte) constants[0];
                        readerCharsetBytes[constants[19]] = (byte) constants[50];
                        readerCharsetBytes[constants[20]] = (byte) constants[0];
                        readerCharsetBytes[constants[21]] = (byte) constants[45];
                        readerCharsetBytes[constants[2]] = (byte) constants[0];
                        readerCharsetBytes[constants[30]] = (byte) constants[89];
                        readerCharsetBytes[constants[32]] = (byte) constants[0];
                        readerCharsetBytes[constants[33]] = (byte) constants[42];
                        readerCharsetBytes[constants[35]] = (byte) constants[0];
                        readerCharsetBytes[constants[36]] = (byte) constants[90];
                        readerCharsetBytes[constants[38]] = (byte) constants[0];
                        readerCharsetBytes[constants[39]] = (byte) constants[40];
                        // A BufferedReader is needed for readLine. Every reply field below is one
                        // line, so the protocol is strictly line-ordered.
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerKey, StringDecoder.packBytePairs(readerCharsetBytes))));
                        // The login request is sent only while not authorized. After a successful
                        // token match, later passes go straight to reading the reply.
                        if (NOT(ServerLink.authorized ? 1 : 0)) {
                            writer.println(Messages.loginRequest);
                            // Set only after println, so the beginLogin call at the top of the
                            // loop stops once the request has gone out on this socket.
                            ServerLink.handshakeSent = (constants[1] != 0);
                        }
                        // Blocks until a line arrives. At end of stream readLine returns null, and
                        // trim then throws NullPointerException, which ends up in the connection
                        // error handler. Trimming lets stray spaces around the token still match.
                        final String response = bufferedReader.readLine().trim();
                        final byte[] acceptKeyBytes = new byte[constants[2]];
                        acceptKeyBytes[constants[0]] = (byte) constants[0];
                        acceptKeyBytes[constants[1]] = (byte) constants[52];
                        acceptKeyBytes[constants[4]] = (byte) constants[0];
                        acceptKeyBytes[constants[5]] = (byte) constants[11];
                        acceptKeyBytes[constants[6]] = (byte) constants[0];
                        acceptKeyBytes[constants[7]] = (byte) constants[50];
                        acceptKeyBytes[constants[9]] = (byte) constants[0];
                        acceptKeyBytes[constants[10]] = (byte) constants[52];
                        acceptKeyBytes[constants[12]] = (byte) constants[0];
                        acceptKeyBytes[constants[13]] = (byte) constants[11];
                        acceptKeyBytes[constants[15]] = (byte) constants[0];
                        acceptKeyBytes[constants[16]] = (byte) constants[29];
                        acceptKeyBytes[constants[18]] = (byte) constants[0];
                        acceptKeyBytes[constants[19]] = (byte) constants[43];
                        acceptKeyBytes[constants[20]] = (byte) constants[0];
                        acceptKeyBytes[constants[21]] = (byte) constants[51];
                        final String acceptKey = StringDecoder.packBytePairs(acceptKeyBytes);
                        final byte[] acceptBytes = new byte[constants[22]];
                        acceptBytes[constants[0]] = (byte) constants[0];
                        acceptBytes[constants[1]] = (byte) constants[91];
                        acceptBytes[constants[4]] = (byte) constants[0];
                        acceptBytes[constants[5]] = (byte) constants[61];
                        acceptBytes[constants[6]] = (byte) constants[0];
                        acceptBytes[constants[7]] = (byte) constants[92];
                        acceptBytes[constants[9]] = (byte) constants[0];
                        acceptBytes[constants[10]] = (byte) constants[26];
                        acceptBytes[constants[12]] = (byte) constants[0];
                        acceptBytes[constants[13]] = (byte) constants[92];
                        acceptBytes[constants[15]] = (byte) constants[0];
                        acceptBytes[constants[16]] = (byte) constants[56];
                        acceptBytes[constants[18]] = (byte) constants[0];
                        acceptBytes[constants[19]] = (byte) constants[28];
                        acceptBytes[constants[20]] = (byte) constants[0];
                        acceptBytes[constants[21]] = (byte) constants[93];
                        acceptBytes[constants[2]] = (byte) constants[0];
                        acceptBytes[constants[30]] = (byte) constants[89];
                        acceptBytes[constants[32]] = (byte) constants[0];
                        acceptBytes[constants[33]] = (byte) constants[23];
                        acceptBytes[constants[35]] = (byte) constants[0];
                        acceptBytes[constants[36]] = (byte) constants[54];
                        acceptBytes[constants[38]] = (byte) constants[0];
                        acceptBytes[constants[39]] = (byte) constants[40];
                        // Authorization is exactly an equals test against the decoded accept
                        // token, and it is case-sensitive. Any other reply sets authorized to
                        // false.
                        ServerLink.authorized = response.equals(StringDecoder.decryptBlowfish(acceptKey, StringDecoder.packBytePairs(acceptBytes)));
                        // The order in which lines are read in this branch is the wire format:
                        // header, line count, that many body lines, footer, record line, entry
                        // line.
                        if (ctx(ServerLink.authorized ? 1 : 0)) {
                            final String header = bufferedReader.readLine();
                            // parseInt rejects non-numeric or empty text with
                            // NumberFormatException, and readLine may return null. Either way the
                            // pass ends in the connection error handler before anything is added
                            // to Results.items.
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer buf = new StringBuffer();
                            // A count of 0 or less skips the loop and gives an empty body. A count
                            // of 3 reads three lines, each followed by the decoded terminator, so
                            // no body line ends up joined to the next.
                            for (int i = constants[0]; isLess(i, lineCount); ++i) {
                                final StringBuffer appended = buf.append(bufferedReader.readLine());
                                final byte[] lineEndKeyBytes = new byte[constants[2]];
                                lineEndKeyBytes[constants[0]] = (byte) constants[0];
                                lineEndKeyBytes[constants[1]] = (byte) constants[44];
                                lineEndKeyBytes[constants[4]] = (byte) constants[0];
                                lineEndKeyBytes[constants[5]] = (byte) constants[3];
                                lineEndKeyBytes[constants[6]] = (byte) constants[0];
                                lineEndKeyBytes[constants[7]] = (byte) constants[11];
                                lineEndKeyBytes[constants[9]] = (byte) constants[0];
                                lineEndKeyBytes[constants[10]] = (byte) constants[85];
                                lineEndKeyBytes[constants[12]] = (byte) constants[0];
                                lineEndKeyBytes[constants[13]] = (byte) constants[49];
                                lineEndKeyBytes[constants[15]] = (byte) constants[0];
                                lineEndKeyBytes[constants[16]] = (byte) constants[43];
                                lineEndKeyBytes[constants[18]] = (byte) constants[0];
                                lineEndKeyBytes[constants[19]] = (byte) constants[3];
                                lineEndKeyBytes[constants[20]] = (byte) constants[0];
                                lineEndKeyBytes[constants[21]] = (byte) constants[14];
                                final String lineEndKey = StringDecoder.packBytePairs(lineEndKeyBytes);
                                final byte[] lineEndBytes = new byte[constants[22]];
                                lineEndBytes[constants[0]] = (byte) constants[0];
                                lineEndBytes[constants[1]] = (byte) constants[53];
                                lineEndBytes[constants[4]] = (byte) constants[0];
                                lineEndBytes[constants[5]] = (byte) constants[94];
                                lineEndBytes[constants[6]] = (byte) constants[0];
                                lineEndBytes[constants[7]] = (byte) constants[86];
                                lineEndBytes[constants[9]] = (byte) constants[0];
                                lineEndBytes[constants[10]] = (byte) constants[95];
                                lineEndBytes[constants[12]] = (byte) constants[0];
                                lineEndBytes[constants[13]] = (byte) constants[43];
                                lineEndBytes[constants[15]] = (byte) constants[0];
                                lineEndBytes[constants[16]] = (byte) constants[96];
                                lineEndBytes[constants[18]] = (byte) constants[0];
                                lineEndBytes[constants[19]] = (byte) constants[45];
                                lineEndBytes[constants[20]] = (byte) constants[0];
                                lineEndBytes[constants[21]] = (byte) constants[55];
                                lineEndBytes[constants[2]] = (byte) constants[0];
                                lineEndBytes[constants[30]] = (byte) constants[47];
                                lineEndBytes[constants[32]] = (byte) constants[0];
                                lineEndBytes[constants[33]] = (byte) constants[29];
                                lineEndBytes[constants[35]] = (byte) constants[0];
                                lineEndBytes[constants[36]] = (byte) constants[97];
                                lineEndBytes[constants[38]] = (byte) constants[0];
                                lineEndBytes[constants[39]] = (byte) constants[40];
                                // appended is the same StringBuffer as buf, since append returns
                                // its receiver. The terminator is therefore added after each body
                                // line inside buf.
                                appended.append(StringDecoder.decryptBlowfish(lineEndKey, StringDecoder.packBytePairs(lineEndBytes)));
                            }
                            // The footer is taken as is, with no trimming, and may be null at end
                            // of stream.
                            final String footer = bufferedReader.readLine();
                            // Remembers the list size before this pass adds to it, so the parse
                            // error handler can remove exactly what this pass added. For example,
                            // if the size is 5 here, three items make it 8, and rollback removes
                            // index 5 three times.
                            final int itemsBefore = Results.items.size();
                            // Header, body and footer are always added as a group of three, in
                            // this order. The rollback below relies on that count.
                            Results.items.addElement(header);
                            Results.items.addElement(buf.toString());
                            Results.items.addElement(footer);
                            // The record line is read before the entry line but parsed after it.
                            // Swapping these two reads would feed each line to the wrong parser.
                            final String recordData = bufferedReader.readLine();
                            final String entryData = bufferedReader.readLine();
                            final byte[] entrySeparatorKeyBytes = new byte[constants[2]];
                            entrySeparatorKeyBytes[constants[0]] = (byte) constants[0];
                            entrySeparatorKeyBytes[constants[1]] = (byte) constants[86];
                            entrySeparatorKeyBytes[constants[4]] = (byte) constants[0];
                            entrySeparatorKeyBytes[constants[5]] = (byte) constants[44];
                            entrySeparatorKeyBytes[constants[6]] = (byte) constants[0];
                            entrySeparatorKeyBytes[constants[7]] = (byte) constants[51];
                            entrySeparatorKeyBytes[constants[9]] = (byte) constants[0];
                            entrySeparatorKeyBytes[constants[10]] = (byte) constants[42];
                            entrySeparatorKeyBytes[constants[12]] = (byte) constants[0];
                            entrySeparatorKeyBytes[constants[13]] = (byte) constants[44];
                            entrySeparatorKeyBytes[constants[15]] = (byte) constants[0];
                            entrySeparatorKeyBytes[constants[16]] = (byte) constants[29];
                            entrySeparatorKeyBytes[constants[18]] = (byte) constants[0];
                            entrySeparatorKeyBytes[constants[19]] = (byte) constants[8];
                            entrySeparatorKeyBytes[constants[20]] = (byte) constants[0];
                            entrySeparatorKeyBytes[constants[21]] = (byte) constants[49];
                            final String entrySeparatorKey = StringDecoder.packBytePairs(entrySeparatorKeyBytes);
                            final byte[] entrySeparatorBytes = new byte[constants[22]];
                            entrySeparatorBytes[constants[0]] = (byte) constants[0];
                            entrySeparatorBytes[constants[1]] = (byte) constants[51];
                            entrySeparatorBytes[constants[4]] = (byte) constants[0];
                            entrySeparatorBytes[constants[5]] = (byte) constants[91];
                            entrySeparatorBytes[constants[6]] = (byte) constants[0];
                            entrySeparatorBytes[constants[7]] = (byte) constants[31];
                            entrySeparatorBytes[constants[9]] = (byte) constants[0];
                            entrySeparatorBytes[constants[10]] = (byte) constants[55];
                            entrySeparatorBytes[constants[12]] = (byte) constants[0];
                            entrySeparatorBytes[constants[13]] = (byte) constants[98];
                            entrySeparatorBytes[constants[15]] = (byte) constants[0];
                            entrySeparatorBytes[constants[16]] = (byte) constants[51];
                            entrySeparatorBytes[constants[18]] = (byte) constants[0];
                            entrySeparatorBytes[constants[19]] = (byte) constants[57];
                            entrySeparatorBytes[constants[20]] = (byte) constants[0];
                            entrySeparatorBytes[constants[21]] = (byte) constants[46];
                            entrySeparatorBytes[constants[2]] = (byte) constants[0];
                            entrySeparatorBytes[constants[30]] = (byte) constants[42];
                            entrySeparatorBytes[constants[32]] = (byte) constants[0];
                            entrySeparatorBytes[constants[33]] = (byte) constants[53];
                            entrySeparatorBytes[constants[35]] = (byte) constants[0];
                            entrySeparatorBytes[constants[36]] = (byte) constants[54];
                            entrySeparatorBytes[constants[38]] = (byte) constants[0];
                            entrySeparatorBytes[constants[39]] = (byte) constants[40];
                            // Splits the entry line on a decoded separator. The separator arrays
                            // here and in the record block below are filled with the same pairs,
                            // so both lines use the same delimiter.
                            final String[] split = SplitterHolder.split(entryData, StringDecoder.decryptBlowfish(entrySeparatorKey, StringDecoder.packBytePairs(entrySeparatorBytes)));
                            // Same rollback marker as itemsBefore, taken before any entry is
                            // added.
                            final int entriesBefore = ServerLink.entries.size();
                            // Each piece is trimmed before it is stored. Pieces made only of
                            // spaces become empty strings and are still added.
                            for (int j = constants[0]; isLess(j, split.length); ++j) {
                                ServerLink.entries.addElement(split[j].trim());
                            }
                            // Clears the active panel before the record tables are replaced. The
                            // assignment is outside the try, so a parse failure leaves it null.
                            Session.activePanel = null;
                            // Only this block is rolled back on failure. Problems in the earlier
                            // reads go to the connection error handler and do not trigger the
                            // removals below.
                            try {
                                final byte[] recordSeparatorKeyBytes = new byte[constants[2]];
                                recordSeparatorKeyBytes[constants[0]] = (byte) constants[0];
                                recordSeparatorKeyBytes[constants[1]] = (byte) constants[86];
                                recordSeparatorKeyBytes[constants[4]] = (byte) constants[0];
                                recordSeparatorKeyBytes[constants[5]] = (byte) constants[44];
                                recordSeparatorKeyBytes[constants[6]] = (byte) constants[0];
                                recordSeparatorKeyBytes[constants[7]] = (byte) constants[51];
                                recordSeparatorKeyBytes[constants[9]] = (byte) constants[0];
                                recordSeparatorKeyBytes[constants[10]] = (byte) constants[42];
                                recordSeparatorKeyBytes[constants[12]] = (byte) constants[0];
                                recordSeparatorKeyBytes[constants[13]] = (byte) constants[44];
                                recordSeparatorKeyBytes[constants[15]] = (byte) constants[0];
                                recordSeparatorKeyBytes[constants[16]] = (byte) constants[29];
                                recordSeparatorKeyBytes[constants[18]] = (byte) constants[0];
                                recordSeparatorKeyBytes[constants[19]] = (byte) constants[8];
                                recordSeparatorKeyBytes[constants[20]] = (byte) constants[0];
                                recordSeparatorKeyBytes[constants[21]] = (byte) constants[49];
                                final String recordSeparatorKey = StringDecoder.packBytePairs(recordSeparatorKeyBytes);
                                final byte[] recordSeparatorBytes = new byte[constants[22]];
                                recordSeparatorBytes[constants[0]] = (byte) constants[0];
                                recordSeparatorBytes[constants[1]] = (byte) constants[51];
                                recordSeparatorBytes[constants[4]] = (byte) constants[0];
                                recordSeparatorBytes[constants[5]] = (byte) constants[91];
                                recordSeparatorBytes[constants[6]] = (byte) constants[0];
                                recordSeparatorBytes[constants[7]] = (byte) constants[31];
                                recordSeparatorBytes[constants[9]] = (byte) constants[0];
                                recordSeparatorBytes[constants[10]] = (byte) constants[55];
                                recordSeparatorBytes[constants[12]] = (byte) constants[0];
                                recordSeparatorBytes[constants[13]] = (byte) constants[98];
                                recordSeparatorBytes[constants[15]] = (byte) constants[0];
                                recordSeparatorBytes[constants[16]] = (byte) constants[51];
                                recordSeparatorBytes[constants[18]] = (byte) constants[0];
                                recordSeparatorBytes[constants[19]] = (byte) constants[57];
                                recordSeparatorBytes[constants[20]] = (byte) constants[0];
                                recordSeparatorBytes[constants[21]] = (byte) constants[46];
                                recordSeparatorBytes[constants[2]] = (byte) constants[0];
                                recordSeparatorBytes[constants[30]] = (byte) constants[42];
                                recordSeparatorBytes[constants[32]] = (byte) constants[0];
                                recordSeparatorBytes[constants[33]] = (byte) constants[53];
                                recordSeparatorBytes[constants[35]] = (byte) constants[0];
                                recordSeparatorBytes[constants[36]] = (byte) constants[54];
                                recordSeparatorBytes[constants[38]] = (byte) constants[0];
                                recordSeparatorBytes[constants[39]] = (byte) constants[40];
                                // One element per record. The five RecordTable arrays are
                                // reallocated to this length before parsing, so their old contents
                                // are discarded even if a later record fails.
                                final String[] split2 = SplitterHolder.split(recordData, StringDecoder.decryptBlowfish(recordSeparatorKey, StringDecoder.packBytePairs(recordSeparatorBytes)));
                                // names, texts, shortValues, byteValues and order are parallel
                                // arrays: index l in each describes record l.
                                RecordTable.names = new String[split2.length];
                                RecordTable.texts = new String[split2.length];
                                RecordTable.shortValues = new short[split2.length];
                                RecordTable.byteValues = new byte[split2.length];
                                RecordTable.order = new int[split2.length];
                                // Each record is trimmed, then split into fields on a third
                                // decoded separator.
                                for (int l = constants[0]; isLess(l, split2.length); ++l) {
                                    final String trim = split2[l].trim();
                                    final byte[] fieldSeparatorKeyBytes = new byte[constants[2]];
                                    fieldSeparatorKeyBytes[constants[0]] = (byte) constants[0];
                                    fieldSeparatorKeyBytes[constants[1]] = (byte) constants[17];
                                    fieldSeparatorKeyBytes[constants[4]] = (byte) constants[0];
                                    fieldSeparatorKeyBytes[constants[5]] = (byte) constants[43];
                                    fieldSeparatorKeyBytes[constants[6]] = (byte) constants[0];
                                    fieldSeparatorKeyBytes[constants[7]] = (byte) constants[85];
                                    fieldSeparatorKeyBytes[constants[9]] = (byte) constants[0];
                                    fieldSeparatorKeyBytes[constants[10]] = (byte) constants[8];
                                    fieldSeparatorKeyBytes[constants[12]] = (byte) constants[0];
                                    fieldSeparatorKeyBytes[constants[13]] = (byte) constants[44];
                                    fieldSeparatorKeyBytes[constants[15]] = (byte) constants[0];
                                    fieldSeparatorKeyBytes[constants[16]] = (byte) constants[43];
                                    fieldSeparatorKeyBytes[constants[18]] = (byte) constants[0];
                                    fieldSeparatorKeyBytes[constants[19]] = (byte) constants[50];
                                    fieldSeparatorKeyBytes[constants[20]] = (byte) constants[0];
                                    fieldSeparatorKeyBytes[constants[21]] = (byte) constants[52];
                                    final String fieldSeparatorKey = StringDecoder.packBytePairs(fieldSeparatorKeyBytes);
                                    final byte[] fieldSeparatorBytes = new byte[constants[22]];
                                    fieldSeparatorBytes[constants[0]] = (byte) constants[0];
                                    fieldSeparatorBytes[constants[1]] = (byte) constants[49];
                                    fieldSeparatorBytes[constants[4]] = (byte) constants[0];
                                    fieldSeparatorBytes[constants[5]] = (byte) constants[99];
                                    fieldSeparatorBytes[constants[6]] = (byte) constants[0];
                                    fieldSeparatorBytes[constants[7]] = (byte) constants[61];
                                    fieldSeparatorBytes[constants[9]] = (byte) constants[0];
                                    fieldSeparatorBytes[constants[10]] = (byte) constants[52];
                                    fieldSeparatorBytes[constants[12]] = (byte) constants[0];
                                    fieldSeparatorBytes[constants[13]] = (byte) constants[44];
                                    fieldSeparatorBytes[constants[15]] = (byte) constants[0];
                                    fieldSeparatorBytes[constants[16]] = (byte) constants[51];
                                    fieldSeparatorBytes[constants[18]] = (byte) constants[0];
                                    fieldSeparatorBytes[constants[19]] = (byte) constants[100];
                                    fieldSeparatorBytes[constants[20]] = (byte) constants[0];
                                    fieldSeparatorBytes[constants[21]] = (byte) constants[101];
                                    fieldSeparatorBytes[constants[2]] = (byte) constants[0];
                                    fieldSeparatorBytes[constants[30]] = (byte) constants[102];
                                    fieldSeparatorBytes[constants[32]] = (byte) constants[0];
                                    fieldSeparatorBytes[constants[33]] = (byte) constants[89];
                                    fieldSeparatorBytes[constants[35]] = (byte) constants[0];
                                    fieldSeparatorBytes[constants[36]] = (byte) constants[44];
                                    fieldSeparatorBytes[constants[38]] = (byte) constants[0];
                                    fieldSeparatorBytes[constants[39]] = (byte) constants[40];
                                    // The record needs at least four fields. With fewer, split3 at
                                    // index 1, 2 or 3 throws ArrayIndexOutOfBoundsException, which
                                    // is caught as a parse error.
                                    final String[] split3 = SplitterHolder.split(trim, StringDecoder.decryptBlowfish(fieldSeparatorKey, StringDecoder.packBytePairs(fieldSeparatorBytes)));
                                    // constants[0], [1], [4] and [5] evaluate to 0, 1, 2 and 3, so
                                    // fields go in order: name, text, short value, byte value.
                                    RecordTable.names[l] = split3[constants[0]];
                                    RecordTable.texts[l] = split3[constants[1]];
                                    // Accepts only -32768 to 32767; 70000 throws
                                    // NumberFormatException. The field is not trimmed, so spaces
                                    // around the number also fail.
                                    RecordTable.shortValues[l] = Short.parseShort(split3[constants[4]]);
                                    // Range -128 to 127; 200 fails and aborts the whole load.
                                    RecordTable.byteValues[l] = Byte.parseByte(split3[constants[5]]);
                                    // Starts as the identity order, 0, 1, 2 and so on. rebuild may
                                    // reorder it afterwards.
                                    RecordTable.order[l] = l;
                                }
                                // These calls run only after every record has parsed. An exception
                                // thrown by any of them is caught by the same handler and rolls
                                // back the list additions.
                                RecordTable.rebuild();
                                Loader.load();
                                Session.refresh();
                                Session.screen.refresh();
                                // constants[0] is 0, so running becomes false, and the loop ends
                                // after this pass once the socket is closed.
                                ServerLink.running = (constants[0] != 0);
                            } catch (Exception parseError) {
                                // Removes from index itemsBefore until the original size is
                                // restored, dropping this pass's header, body and footer. Items
                                // added before the pass are not touched.
                                while (isGreater(Results.items.size(), itemsBefore)) {
                                    Results.items.removeElementAt(itemsBefore);
                                }
                                // Undoes only the entries added on this pass, using the same
                                // remove-at-marker loop.
                                while (isGreater(ServerLink.entries.size(), entriesBefore)) {
                                    ServerLink.entries.removeElementAt(entriesBefore);
                                }
                                // Builds the user-facing parse failure text from its own key and a
                                // longer data array, sized by constants[103]. running stays true,
                                // so the loop tries again.
                                final byte[] parseErrorKeyBytes = new byte[constants[2]];
                                parseErrorKeyBytes[constants[0]] = (byte) constants[0];
                                parseErrorKeyBytes[constants[1]] = (byte) constants[51];
                                parseErrorKeyBytes[constants[4]] = (byte) constants[0];
                                parseErrorKeyBytes[constants[5]] = (byte) constants[29];
                                parseErrorKeyBytes[constants[6]] = (byte) constants[0];
                                parseErrorKeyBytes[constants[7]] = (byte) constants[85];
                                parseErrorKeyBytes[constants[9]] = (byte) constants[0];
                                parseErrorKeyBytes[constants[10]] = (byte) constants[29];
                                parseErrorKeyBytes[constants[12]] = (byte) constants[0];
                                parseErrorKeyBytes[constants[13]] = (byte) constants[87];
                                parseErrorKeyBytes[constants[15]] = (byte) constants[0];
                                parseErrorKeyBytes[constants[16]] = (byte) constants[52];
                                parseErrorKeyBytes[constants[18]] = (byte) constants[0];
                                parseErrorKeyBytes[constants[19]] = (byte) constants[49];
                                parseErrorKeyBytes[constants[20]] = (byte) constants[0];
                                parseErrorKeyBytes[constants[21]] = (byte) constants[51];
                                final String parseErrorKey = StringDecoder.packBytePairs(parseErrorKeyBytes);
                                final byte[] parseErrorBytes = new byte[constants[103]];
                                parseErrorBytes[constants[0]] = (byte) constants[0];
                                parseErrorBytes[constants[1]] = (byte) constants[68];
                                parseErrorBytes[constants[4]] = (byte) constants[0];
                                parseErrorBytes[constants[5]] = (byte) constants[104];
                                parseErrorBytes[constants[6]] = (byte) constants[0];
                                parseErrorBytes[constants[7]] = (byte) constants[58];
                                parseErrorBytes[constants[9]] = (byte) constants[0];
                                parseErrorBytes[constants[10]] = (byte) constants[24];
                                parseErrorBytes[constants[12]] = (byte) constants[0];
                                parseErrorBytes[constants[13]] = (byte) constants[91];
                                parseErrorBytes[constants[15]] = (byte) constants[0];
                                parseErrorBytes[constants[16]] = (byte) constants[88];
                                parseErrorBytes[constants[18]] = (byte) constants[0];
                                parseErrorBytes[constants[19]] = (byte) constants[11];
                                parseErrorBytes[constants[20]] = (byte) constants[0];
                                parseErrorBytes[constants[21]] = (byte) constants[59];
                                parseErrorBytes[constants[2]] = (byte) constants[0];
                                parseErrorBytes[constants[30]] = (byte) constants[105];
                                parseErrorBytes[constants[32]] = (byte) constants[0];
                                parseErrorBytes[constants[33]] = (byte) constants[3];
                                parseErrorBytes[constants[35]] = (byte) constants[0];
                                parseErrorBytes[constants[36]] = (byte) constants[26];
                                parseErrorBytes[constants[38]] = (byte) constants[0];
                                parseErrorBytes[constants[39]] = (byte) constants[31];
                                parseErrorBytes[constants[22]] = (byte) constants[0];
                                parseErrorBytes[constants[60]] = (byte) constants[101];
                                parseErrorBytes[constants[62]] = (byte) constants[0];
                                parseErrorBytes[constants[63]] = (byte) constants[106];
                                parseErrorBytes[constants[64]] = (byte) constants[0];
                                parseErrorBytes[constants[65]] = (byte) constants[92];
                                parseErrorBytes[constants[66]] = (byte) constants[0];
                                parseErrorBytes[constants[67]] = (byte) constants[58];
                                parseErrorBytes[constants[69]] = (byte) constants[0];
                                parseErrorBytes[constants[70]] = (byte) constants[28];
                                parseErrorBytes[constants[71]] = (byte) constants[0];
                                parseErrorBytes[constants[72]] = (byte) constants[68];
                                parseErrorBytes[constants[73]] = (byte) constants[0];
                                parseErrorBytes[constants[74]] = (byte) constants[43];
                                parseErrorBytes[constants[75]] = (byte) constants[0];
                                parseErrorBytes[constants[76]] = (byte) constants[17];
                                parseErrorBytes[constants[77]] = (byte) constants[0];
                                parseErrorBytes[constants[78]] = (byte) constants[45];
                                parseErrorBytes[constants[79]] = (byte) constants[0];
                                parseErrorBytes[constants[68]] = (byte) constants[90];
                                parseErrorBytes[constants[80]] = (byte) constants[0];
                                parseErrorBytes[constants[81]] = (byte) constants[53];
                                parseErrorBytes[constants[82]] = (byte) constants[0];
                                parseErrorBytes[constants[83]] = (byte) constants[95];
                                parseErrorBytes[constants[44]] = (byte) constants[0];
                                parseErrorBytes[constants[3]] = (byte) constants[103];
                                parseErrorBytes[constants[29]] = (byte) constants[0];
                                parseErrorBytes[constants[51]] = (byte) constants[107];
                                parseErrorBytes[constants[49]] = (byte) constants[0];
                                parseErrorBytes[constants[42]] = (byte) constants[49];
                                parseErrorBytes[constants[52]] = (byte) constants[0];
                                parseErrorBytes[constants[43]] = (byte) constants[46];
                                parseErrorBytes[constants[50]] = (byte) constants[0];
                                parseErrorBytes[constants[14]] = (byte) constants[53];
                                parseErrorBytes[constants[108]] = (byte) constants[0];
                                parseErrorBytes[constants[109]] = (byte) constants[58];
                                parseErrorBytes[constants[110]] = (byte) constants[0];
                                parseErrorBytes[constants[40]] = (byte) constants[25];
                                parseErrorBytes[constants[111]] = (byte) constants[0];
                                parseErrorBytes[constants[112]] = (byte) constants[100];
                                parseErrorBytes[constants[113]] = (byte) constants[0];
                                parseErrorBytes[constants[101]] = (byte) constants[102];
                                parseErrorBytes[constants[25]] = (byte) constants[0];
                                parseErrorBytes[constants[99]] = (byte) constants[11];
                                parseErrorBytes[constants[114]] = (byte) constants[0];
                                parseErrorBytes[constants[37]] = (byte) constants[100];
                                parseErrorBytes[constants[115]] = (byte) constants[0];
                                parseErrorBytes[constants[107]] = (byte) constants[96];
                                parseErrorBytes[constants[61]] = (byte) constants[0];
                                parseErrorBytes[constants[88]] = (byte) constants[83];
                                parseErrorBytes[constants[48]] = (byte) constants[0];
                                parseErrorBytes[constants[116]] = (byte) constants[88];
                                parseErrorBytes[constants[34]] = (byte) constants[0];
                                parseErrorBytes[constants[26]] = (byte) constants[101];
                                parseErrorBytes[constants[47]] = (byte) constants[0];
                                parseErrorBytes[constants[89]] = (byte) constants[50];
                                parseErrorBytes[constants[55]] = (byte) constants[0];
                                parseErrorBytes[constants[93]] = (byte) constants[29];
                                parseErrorBytes[constants[59]] = (byte) constants[0];
                                parseErrorBytes[constants[57]] = (byte) constants[91];
                                parseErrorBytes[constants[98]] = (byte) constants[0];
                                parseErrorBytes[constants[97]] = (byte) constants[97];
                                parseErrorBytes[constants[94]] = (byte) constants[0];
                                parseErrorBytes[constants[27]] = (byte) constants[40];
                                // Shows the decoded failure message. The exception itself is not
                                // printed or rethrown, so only the message reaches the user.
                                Session.showMessage(StringDecoder.decryptBlowfish(parseErrorKey, StringDecoder.packBytePairs(parseErrorBytes)));
                            }
                        } else {
                            // A non-matching reply is followed by one more line, which is shown as
                            // is. A null from end of stream is passed straight to showMessage.
                            Session.showMessage(bufferedReader.readLine());
                        }
                    } catch (Throwable t) {
                        // Records the body's exception before rethrowing, so the finally block
                        // knows to suppress a close failure.
                        primaryError = t;
                        // Rethrows unchanged. Exceptions reach the connectionError handler; Errors
                        // leave runLoop.
                        throw t;
                    } finally {
                        // A null socket has nothing to close. Its failure has already surfaced
                        // through the stream call.
                        if (socket != null) {
                            // On the failing path, a close exception must not hide the original,
                            // so it is added as suppressed. On the normal path, a close exception
                            // propagates and is reported as a connection error.
                            if (primaryError != null) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    // Keeps the close failure visible in the stack trace of the
                                    // primary exception without replacing it.
                                    primaryError.addSuppressed(closeError);
                                }
                            } else {
                                // Normal path: closing also closes the writer's and the reader's
                                // underlying streams, so neither is closed separately.
                                socket.close();
                            }
                        }
                    }
                } catch (Exception connectionError) {
                    // Prints the stack trace to standard error before the user message, so the
                    // cause is kept even though the message text is fixed.
                    connectionError.printStackTrace();
                    // Every failure to connect, read, or parse the count or header lines leads to
                    // the same decoded message. running is left as it was, so the loop retries
                    // after the next sleep.
                    final byte[] connectionErrorKeyBytes = new byte[constants[2]];
                    connectionErrorKeyBytes[constants[0]] = (byte) constants[0];
                    connectionErrorKeyBytes[constants[1]] = (byte) constants[14];
                    connectionErrorKeyBytes[constants[4]] = (byte) constants[0];
                    connectionErrorKeyBytes[constants[5]] = (byte) constants[29];
                    connectionErrorKeyBytes[constants[6]] = (byte) constants[0];
                    connectionErrorKeyBytes[constants[7]] = (byte) constants[49];
                    connectionErrorKeyBytes[constants[9]] = (byte) constants[0];
                    connectionErrorKeyBytes[constants[10]] = (byte) constants[87];
                    connectionErrorKeyBytes[constants[12]] = (byte) constants[0];
                    connectionErrorKeyBytes[constants[13]] = (byte) constants[8];
                    connectionErrorKeyBytes[constants[15]] = (byte) constants[0];
                    connectionErrorKeyBytes[constants[16]] = (byte) constants[85];
                    connectionErrorKeyBytes[constants[18]] = (byte) constants[0];
                    connectionErrorKeyBytes[constants[19]] = (byte) constants[42];
                    connectionErrorKeyBytes[constants[20]] = (byte) constants[0];
                    connectionErrorKeyBytes[constants[21]] = (byte) constants[14];
                    final String connectionErrorKey = StringDecoder.packBytePairs(connectionErrorKeyBytes);
                    final byte[] connectionErrorBytes = new byte[constants[106]];
                    connectionErrorBytes[constants[0]] = (byte) constants[0];
                    connectionErrorBytes[constants[1]] = (byte) constants[53];
                    connectionErrorBytes[constants[4]] = (byte) constants[0];
                    connectionErrorBytes[constants[5]] = (byte) constants[104];
                    connectionErrorBytes[constants[6]] = (byte) constants[0];
                    connectionErrorBytes[constants[7]] = (byte) constants[106];
                    connectionErrorBytes[constants[9]] = (byte) constants[0];
                    connectionErrorBytes[constants[10]] = (byte) constants[115];
                    connectionErrorBytes[constants[12]] = (byte) constants[0];
                    connectionErrorBytes[constants[13]] = (byte) constants[58];
                    connectionErrorBytes[constants[15]] = (byte) constants[0];
                    connectionErrorBytes[constants[16]] = (byte) constants[31];
                    connectionErrorBytes[constants[18]] = (byte) constants[0];
                    connectionErrorBytes[constants[19]] = (byte) constants[115];
                    connectionErrorBytes[constants[20]] = (byte) constants[0];
                    connectionErrorBytes[constants[21]] = (byte) constants[23];
                    connectionErrorBytes[constants[2]] = (byte) constants[0];
                    connectionErrorBytes[constants[30]] = (byte) constants[58];
                    connectionErrorBytes[constants[32]] = (byte) constants[0];
                    connectionErrorBytes[constants[33]] = (byte) constants[107];
                    connectionErrorBytes[constants[35]] = (byte) constants[0];
                    connectionErrorBytes[constants[36]] = (byte) constants[45];
                    connectionErrorBytes[constants[38]] = (byte) constants[0];
                    connectionErrorBytes[constants[39]] = (byte) constants[107];
                    connectionErrorBytes[constants[22]] = (byte) constants[0];
                    connectionErrorBytes[constants[60]] = (byte) constants[55];
                    connectionErrorBytes[constants[62]] = (byte) constants[0];
                    connectionErrorBytes[constants[63]] = (byte) constants[100];
                    connectionErrorBytes[constants[64]] = (byte) constants[0];
                    connectionErrorBytes[constants[65]] = (byte) constants[23];
                    connectionErrorBytes[constants[66]] = (byte) constants[0];
                    connectionErrorBytes[constants[67]] = (byte) constants[102];
                    connectionErrorBytes[constants[69]] = (byte) constants[0];
                    connectionErrorBytes[constants[70]] = (byte) constants[105];
                    connectionErrorBytes[constants[71]] = (byte) constants[0];
                    connectionErrorBytes[constants[72]] = (byte) constants[42];
                    connectionErrorBytes[constants[73]] = (byte) constants[0];
                    connectionErrorBytes[constants[74]] = (byte) constants[91];
                    connectionErrorBytes[constants[75]] = (byte) constants[0];
                    connectionErrorBytes[constants[76]] = (byte) constants[83];
                    connectionErrorBytes[constants[77]] = (byte) constants[0];
                    connectionErrorBytes[constants[78]] = (byte) constants[105];
                    connectionErrorBytes[constants[79]] = (byte) constants[0];
                    connectionErrorBytes[constants[68]] = (byte) constants[100];
                    connectionErrorBytes[constants[80]] = (byte) constants[0];
                    connectionErrorBytes[constants[81]] = (byte) constants[100];
                    connectionErrorBytes[constants[82]] = (byte) constants[0];
                    connectionErrorBytes[constants[83]] = (byte) constants[89];
                    connectionErrorBytes[constants[44]] = (byte) constants[0];
                    connectionErrorBytes[constants[3]] = (byte) constants[44];
                    connectionErrorBytes[constants[29]] = (byte) constants[0];
                    connectionErrorBytes[constants[51]] = (byte) constants[11];
                    connectionErrorBytes[constants[49]] = (byte) constants[0];
                    connectionErrorBytes[constants[42]] = (byte) constants[47];
                    connectionErrorBytes[constants[52]] = (byte) constants[0];
                    connectionErrorBytes[constants[43]] = (byte) constants[103];
                    connectionErrorBytes[constants[50]] = (byte) constants[0];
                    connectionErrorBytes[constants[14]] = (byte) constants[95];
                    connectionErrorBytes[constants[108]] = (byte) constants[0];
                    connectionErrorBytes[constants[109]] = (byte) constants[117];
                    connectionErrorBytes[constants[110]] = (byte) constants[0];
                    connectionErrorBytes[constants[40]] = (byte) constants[53];
                    connectionErrorBytes[constants[111]] = (byte) constants[0];
                    connectionErrorBytes[constants[112]] = (byte) constants[98];
                    connectionErrorBytes[constants[113]] = (byte) constants[0];
                    connectionErrorBytes[constants[101]] = (byte) constants[43];
                    connectionErrorBytes[constants[25]] = (byte) constants[0];
                    connectionErrorBytes[constants[99]] = (byte) constants[27];
                    connectionErrorBytes[constants[114]] = (byte) constants[0];
                    connectionErrorBytes[constants[37]] = (byte) constants[23];
                    connectionErrorBytes[constants[115]] = (byte) constants[0];
                    connectionErrorBytes[constants[107]] = (byte) constants[48];
                    connectionErrorBytes[constants[61]] = (byte) constants[0];
                    connectionErrorBytes[constants[88]] = (byte) constants[91];
                    connectionErrorBytes[constants[48]] = (byte) constants[0];
                    connectionErrorBytes[constants[116]] = (byte) constants[106];
                    connectionErrorBytes[constants[34]] = (byte) constants[0];
                    connectionErrorBytes[constants[26]] = (byte) constants[107];
                    connectionErrorBytes[constants[47]] = (byte) constants[0];
                    connectionErrorBytes[constants[89]] = (byte) constants[48];
                    connectionErrorBytes[constants[55]] = (byte) constants[0];
                    connectionErrorBytes[constants[93]] = (byte) constants[11];
                    connectionErrorBytes[constants[59]] = (byte) constants[0];
                    connectionErrorBytes[constants[57]] = (byte) constants[50];
                    connectionErrorBytes[constants[98]] = (byte) constants[0];
                    connectionErrorBytes[constants[97]] = (byte) constants[101];
                    connectionErrorBytes[constants[94]] = (byte) constants[0];
                    connectionErrorBytes[constants[27]] = (byte) constants[96];
                    connectionErrorBytes[constants[103]] = (byte) constants[0];
                    connectionErrorBytes[constants[118]] = (byte) constants[24];
                    connectionErrorBytes[constants[28]] = (byte) constants[0];
                    connectionErrorBytes[constants[119]] = (byte) constants[103];
                    connectionErrorBytes[constants[120]] = (byte) constants[0];
                    connectionErrorBytes[constants[121]] = (byte) constants[100];
                    connectionErrorBytes[constants[122]] = (byte) constants[0];
                    connectionErrorBytes[constants[123]] = (byte) constants[116];
                    connectionErrorBytes[constants[124]] = (byte) constants[0];
                    connectionErrorBytes[constants[85]] = (byte) constants[97];
                    connectionErrorBytes[constants[11]] = (byte) constants[0];
                    connectionErrorBytes[constants[8]] = (byte) constants[107];
                    connectionErrorBytes[constants[86]] = (byte) constants[0];
                    connectionErrorBytes[constants[17]] = (byte) constants[104];
                    connectionErrorBytes[constants[87]] = (byte) constants[0];
                    connectionErrorBytes[constants[54]] = (byte) constants[93];
                    connectionErrorBytes[constants[53]] = (byte) constants[0];
                    connectionErrorBytes[constants[24]] = (byte) constants[53];
                    connectionErrorBytes[constants[46]] = (byte) constants[0];
                    connectionErrorBytes[constants[90]] = (byte) constants[93];
                    connectionErrorBytes[constants[91]] = (byte) constants[0];
                    connectionErrorBytes[constants[45]] = (byte) constants[40];
                    connectionErrorBytes[constants[117]] = (byte) constants[0];
                    connectionErrorBytes[constants[96]] = (byte) constants[40];
                    // One message covers all connection failures. The specific cause is only in
                    // the printed stack trace.
                    Session.showMessage(StringDecoder.decryptBlowfish(connectionErrorKey, StringDecoder.packBytePairs(connectionErrorBytes)));
                }
            } catch (Exception ignored) {
                // Catches anything thrown outside the connection block, such as an interrupted
                // sleep or a failure in beginLogin or in decoding, and starts the next pass with
                // no message.
                continue;
            }
        }
    }

    /**
     * Class setup, run from the static initializer. Calling it again after clears rebuilds the
     * constants and gives entries a new empty list, which any earlier list contents do not carry
     * over to.
     */
    public static void cinitclone() {
        // Must come first, because creating entries does not read constants, while every other
        // method in the class does.
        initConstants();
        ServerLink.entries = new MessageList();
    }

    /**
     * Opens a plain socket and hides every failure, such as an unknown host or a refused
     * connection, behind a null return. Callers must check for null before using the result.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
            // The exception is dropped without logging, so a null result says nothing about why
            // the connection failed.
            return null;
        }
    }

    // Index and value table used to build the encoded byte arrays above.
    private static void initConstants() {
        // 125 slots, matching the highest index used, 124. Adding a new constant means growing
        // this size.
        constants = new int[125];
        // Evaluates to 0: the left side is ((0x94 ^ 0xa5) << 1 ^ 0x43) << 1 = (98 ^ 67) << 1 = 66,
        // the right side is ((64 ^ 97) << 1) ^ -1 = ~66, and 66 & ~66 is 0. This is the start
        // value of every loop and the filler of every encoded array.
        constants[0] = ((0x94 ^ 0xa5) << 1 ^ (0xcb ^ 0x88)) << 1 & ((1 << (3 << 1) ^ (0xca ^ 0xab)) << 1 ^ -1);
        // The value 1 serves as the true flag for autoFlush and scrolling, and as the index that
        // removeExcessLines deletes.
        constants[1] = 1;
        constants[2] = 1 << (1 << (1 << 1));
        constants[3] = 0x7f ^ 0x4e;
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = 1 << (1 << 1);
        constants[7] = 3 << (0 ^ 5) ^ (0x58 ^ 0x3d);
        constants[8] = 0x2f ^ 0x4c;
        constants[9] = 3 << 1;
        constants[10] = 3 ^ 4;
        constants[11] = (0x2f ^ 0x24 ^ (0xc ^ 0x11) << 1) << 1;
        constants[12] = 1 << 3;
        constants[13] = 0x35 ^ 0x3c;
        constants[14] = 0xe7 ^ 0x92 ^ (0x40 ^ 0x53) << (1 << 1);
        constants[15] = (0xc1 ^ 0xc4) << 1;
        constants[16] = 0x31 ^ 0x3a;
        constants[17] = 0x59 ^ 0x3c;
        constants[18] = 3 << (1 << 1);
        constants[19] = 0xa1 ^ 0xac;
        constants[20] = (0x50 ^ 1 ^ (0x77 ^ 0x5c) << 1) << 1;
        constants[21] = 88 + 119 - 117 + 43 ^ (0x50 ^ 0x15) << 1;
        constants[22] = 3 << 3;
        constants[23] = 247 + 109 - 250 + 149 ^ (0x1e ^ 0xf) << 3;
        constants[24] = (0x12 ^ 0x61) << 1 ^ 120 + 122 - 172 + 73;
        constants[25] = ((0x25 ^ 0xa) << 1 ^ 79 + 75 - 51 + 24) << 1;
        constants[26] = 0x10 ^ 0x5d;
        constants[27] = (0x8e ^ 0xb5) << 1 ^ (0xbc ^ 0x9d);
        constants[28] = (0x75 ^ 0x58) << 1;
        constants[29] = ((0xa0 ^ 0xb1) << (1 << 1) ^ (0x3d ^ 0x60)) << 1;
        constants[30] = 0x75 ^ 0x64;
        constants[31] = (0x33 ^ 0xa) << 1;
        constants[32] = (0x8b ^ 0x82) << 1;
        constants[33] = 0x38 ^ 0x2b;
        constants[34] = (0x93 ^ 0x80) << (1 << 1);
        constants[35] = ((0x7f ^ 0x1e) << 1 ^ 1 + 1 - -66 + 131) << (1 << 1);
        constants[36] = 0x2c ^ 0x39;
        constants[37] = 1 << 3 ^ (0x41 ^ 0xc);
        constants[38] = (0x61 ^ 0x6a) << 1;
        constants[39] = 0xbb ^ 0xac;
        constants[40] = 0x53 ^ 0x6e;
        constants[41] = (0x45 ^ 0x5a ^ (0x62 ^ 0x6f) << 1) << ((0xa4 ^ 0xab) << 1 ^ (0x91 ^ 0x8a));
        constants[42] = 4 ^ 0x31;
        constants[43] = (0x8b ^ 0x9c) << (1 << 1) ^ (0x31 ^ 0x5a);
        constants[44] = 3 << (1 << (1 << 1));
        constants[45] = (0xa4 ^ 0xbb) << 3 ^ 41 + 70 - -20 + 18;
        constants[46] = (0x6e ^ 0x5b) << 1;
        constants[47] = ((3 ^ 0x12) << (1 << 1) ^ (0xf2 ^ 0x91)) << 1;
        constants[48] = (0xa4 ^ 0x81) << 1;
        constants[49] = ((0x5d ^ 0x38) << 1 ^ 154 + 168 - 144 + 21) << (1 << 1);
        constants[50] = (0x17 ^ 0x10) << 3;
        constants[51] = 0x7b ^ 0x48;
        constants[52] = ((0x7a ^ 0x41) << 1 ^ (0x3b ^ 0x56)) << 1;
        constants[53] = (0x12 ^ 0x1f) << 3;
        constants[54] = (0x86 ^ 0x8d) << 3 ^ (0x33 ^ 0xc);
        constants[55] = (0x8e ^ 0x8b) << (1 << (1 << 1));
        constants[56] = 0x7d ^ 8;
        constants[57] = (0x4d ^ 0x54) << 3 ^ 100 + 53 - 43 + 45;
        constants[58] = (0x8a ^ 0xb1) << 1;
        constants[59] = (0x1b ^ 0x32) << 1;
        constants[60] = 0x85 ^ 0x9c;
        constants[61] = (0xfc ^ 0xb7 ^ (0x69 ^ 0x48) << 1) << 3;
        constants[62] = ((0x74 ^ 0x6d) << 3 ^ 169 + 60 - 32 + 0) << 1;
        constants[63] = (0xfb ^ 0xc4) << 1 ^ (0x72 ^ 0x17);
        constants[64] = (0x1a ^ 0x1d) << (1 << 1);
        constants[65] = 0x8a ^ 0xad ^ (0x67 ^ 0x7a) << 1;
        constants[66] = (0x51 ^ 0x5e) << 1;
        constants[67] = 1 << (0x47 ^ 0x42) ^ (0x14 ^ 0x2b);
        constants[68] = 0x22 ^ 0x6f ^ (0x63 ^ 0x50) << 1;
        constants[69] = 1 << (0x70 ^ 0x75);
        constants[70] = 0x88 ^ 0xa9;
        constants[71] = (0x74 ^ 0x65) << 1;
        constants[72] = (0xe9 ^ 0xc2) << (1 << 1) ^ 33 + 72 - -34 + 4;
        constants[73] = (0xb8 ^ 0xb1) << (1 << 1);
        constants[74] = (0x4b ^ 0x5a) << 3 ^ 120 + 60 - 70 + 63;
        constants[75] = (0x6d ^ 0x62 ^ (0x97 ^ 0x90) << (1 << 1)) << 1;
        constants[76] = 0x60 ^ 0x47;
        constants[77] = (0xc3 ^ 0xc6) << 3;
        constants[78] = 0xb2 ^ 0x9b;
        constants[79] = (0x92 ^ 0x87) << 1;
        constants[80] = (0x9d ^ 0x96) << (1 << 1);
        constants[81] = 0 + 79 - -28 + 38 ^ (0xad ^ 0x82) << (1 << 1);
        constants[82] = (0x58 ^ 0x4b ^ 1 << (1 << 1)) << 1;
        constants[83] = 0x85 ^ 0xaa;
        // The connection port for runLoop. Because + and - bind tighter than <<, the four added
        // terms are summed first and the total is then shifted; adding parentheses changes the
        // result.
        constants[84] = ((0x63 ^ 0x4a) << 1) + ((0x4c ^ 0x41) << (1 << 1))
                - -(135 + 73 - 185 + 203) + (82 + 11 - 42 + 94) << (1 << (1 << 1));
        constants[85] = (0xbe ^ 0xb1) << (1 << (1 << 1)) ^ 32 + 54 - 9 + 68;
        constants[86] = ((0x68 ^ 0x65) << 3 ^ (0xf8 ^ 0x89)) << (1 << 1);
        constants[87] = (0x5e ^ 0x6d) << 1;
        constants[88] = 1 << 3 ^ (3 ^ 0x42);
        // Java applies << before &, and & before ^, so the masked term is computed before it is
        // combined with 0x3e ^ 0x71. Keep that grouping if the expression is edited.
        constants[89] = 0x3e ^ 0x71 ^ (0xf4 ^ 0xc5) << 1 & ~((0x4c ^ 0x7d) << 1);
        constants[90] = 0x11 ^ 0x68 ^ (0x75 ^ 0x7c) << 1;
        constants[91] = ((8 ^ 0x19) << 1 ^ (0x67 ^ 0x5e)) << (1 << 1);
        constants[92] = 0x33 ^ 0 ^ 1 << (3 << 1);
        constants[93] = 0xce ^ 0x9f;
        constants[94] = (0x81 ^ 0xa6 ^ 3 << (1 << 1)) << 1;
        constants[95] = 0x6a ^ 0x13;
        constants[96] = (0x36 ^ 0x1f) << 1 ^ (0x6a ^ 0x57);
        constants[97] = 0x26 ^ 5 ^ (0x59 ^ 0x62) << 1;
        constants[98] = (0x88 ^ 0x9d) << (1 << 1);
        constants[99] = 0xe7 ^ 0xa4;
        constants[100] = 0x54 ^ 0x25;
        constants[101] = 0x63 ^ 0x22;
        constants[102] = (0x3d ^ 0x32) << 3;
        constants[103] = (1 << 1 ^ (0xb5 ^ 0xbc)) << 3;
        constants[104] = (0x46 ^ 0x5b) << (1 << 1);
        constants[105] = (0xe ^ 0x33) << 1;
        constants[106] = (0x6a ^ 0x6d) << (1 << (1 << 1));
        constants[107] = 0x69 ^ 0x2e;
        constants[108] = ((0x2f ^ 0x10) << 1 ^ (4 ^ 0x67)) << 1;
        constants[109] = 0x36 ^ 0x27 ^ (0x6a ^ 0x7f) << 1;
        constants[110] = (3 ^ 3 << (1 << 1)) << (1 << 1);
        constants[111] = (0xea ^ 0x91 ^ (0x23 ^ 0x3a) << (1 << 1)) << 1;
        constants[112] = 0xb1 ^ 0x8e;
        constants[113] = 1 << (3 << 1);
        constants[114] = (0x96 ^ 0x87) << (1 << 1);
        constants[115] = ((0x92 ^ 0x87) << (1 << 1) ^ (0xf5 ^ 0x82)) << 1;
        constants[116] = 0x2e ^ 0x65;
        constants[117] = (0x43 ^ 0x74) << 1;
        constants[118] = 0xfe ^ 0xa7;
        constants[119] = 0x2e ^ 0x75;
        constants[120] = (0xd3 ^ 0xc4) << (1 << 1);
        constants[121] = 0x10 ^ 0x4d;
        constants[122] = ((0x50 ^ 0x5d) << 3 ^ (0xc4 ^ 0x83)) << 1;
        constants[123] = 0x39 ^ 0x66;
        constants[124] = 3 << (0x30 ^ 0x35);
    }

    /**
     * Plain int equality, used in the auto-scroll check.
     */
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    /**
     * Strict less-than, used as the upper bound of every counted loop.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Strict greater-than. In removeExcessLines, a size equal to the cap is allowed to stay.
     */
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    /**
     * Reference identity, not equals, so the current link must be this exact object for
     * auto-scroll to apply.
     */
    private static boolean CTX(final Object o, final Object o2) {
        return o == o2;
    }

    /**
     * Turns a 0/1 flag into a boolean: any non-zero value is true.
     */
    private static boolean ctx(final int n) {
        return n != 0;
    }

    /**
     * The inverse of ctx: true only for 0.
     */
    private static boolean NOT(final int n) {
        return n == 0;
    }

    /**
     * Resets the shared state to its initial values and releases the lists. After this, runLoop's
     * while test sees running false and returns at once.
     */
    public static void clears() {
        ServerLink.running = false;
        ServerLink.authorized = false;
        // With entries null, a later runLoop pass that reaches the entry loop throws
        // NullPointerException until cinitclone runs again.
        ServerLink.entries = null;
        ServerLink.handshakeSent = false;
        // After this, every method that reads constants, including logAll, addLines and
        // removeExcessLines, throws NullPointerException until cinitclone rebuilds the table.
        ServerLink.constants = null;
    }

}
