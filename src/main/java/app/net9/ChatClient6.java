/*
 * Runs a connect-and-load loop against a remote server and picks which screen to show once loading
 * is done. onUpdate counts its own calls. After enough calls, it activates the game screen or the
 * menu screen, depending on the sign of Config.isConfigured(). While running is true, randomPiece
 * sleeps, connects to a host and port built from the constants table, sends Messages.greeting and
 * checks the reply. On a match it fills Notices, ServerTable and messages from the following
 * lines, then activates the game screen and clears running. All state is static and shared, and
 * the static initializer must build the table before either method runs.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances exist only to receive onUpdate from MainCanvas. Everything else is static, so every
 * instance and the randomPiece loop read and write the same counter, flags, list and table.
 * Because the static initializer runs before any instance is made, the constants table is already
 * built when onUpdate first runs, unless clears has been called since.
 */
public final class ChatClient6 extends MainCanvas {

    /**
     * Counts onUpdate calls. It starts at 0 and rises by one per call. It is only reset to 0 by
     * clears, so the screen switch in onUpdate keeps firing on every call once the threshold has
     * been passed.
     */
    public static int counter = 0;
    /**
     * Keeps the randomPiece loop alive. Only false is ever assigned in this class: here, after a
     * fully successful load, and in clears. So randomPiece returns at once unless the flag is true
     * when it is entered, and after a successful load its loop stops at the end of that pass.
     */
    public static boolean running = false;
    /**
     * Holds the outcome of the last reply check. It is true only when the server's first line,
     * trimmed, equals the expected string exactly. While it is false, each connection sends the
     * greeting again. Once it is true, later passes skip the greeting and go straight to reading
     * the reply.
     */
    public static boolean authenticated = false;
    /**
     * Receives one trimmed entry per piece of the last data line read after a successful check.
     * initState creates it, and clears sets it to null. Entries are appended, and nothing here
     * removes them, so every successful load adds to what is already there.
     */
    public static ServerList messages = null;
    /**
     * Records that the greeting has been sent at least once. Until then, each loop pass calls
     * Session.refresh before sleeping. After the first send it stays true, even if the reply check
     * fails, so refresh is no longer called on later retries.
     */
    public static boolean greeted = false;
    /**
     * Holds 124 computed ints. The code reads some entries as plain numbers: index 3 is 0, index 1
     * is 1, index 5 is 2, index 6 is 3 and index 0 is 5. It reads others as the byte values that
     * make up every encoded string and the port. Any method that indexes it throws
     * NullPointerException after clears has set it to null.
     */
    private static int[] constants;

    static {
        // Registration comes first in class initialization. The constants table and the list do
        // not exist yet at this point, and are only built by the initState call that follows.
        Static.regClass(90);
        // Builds the table and a fresh list as part of class loading, so neither onUpdate nor
        // randomPiece can run against a null table unless clears is called later.
        initState();
    }

    /**
     * Called by MainCanvas on each update. It is cheap on every call except the ones that switch
     * screens.
     */
    @Override
    public final void onUpdate() {
        // constants[0] is 0xb3 ^ 0xb6 = 5, so the branch needs counter > 5. Counter is 0 on the
        // first call and is only incremented after this check. Calls one through six see 0 to 5
        // and do nothing, and the seventh call, with counter at 6, is the first to switch screens.
        // Every later call switches again, because the counter keeps rising.
        if (isGreater(counter, constants[0])) {
            // Only the sign of the int returned by Config.isConfigured matters. Zero or any
            // positive value takes the game-screen path, and any negative value takes the
            // menu-screen path.
            if (isNonNegative(Config.isConfigured())) {
                // Session state is reset before the game screen is activated, so the screen starts
                // from a cleared session rather than from whatever the previous screen left
                // behind.
                Session.reset();
                Session.gameScreen.activate();
                "".length();
                // The left side is 1 << (1 << 1) = 4 and the right side is the same, so 4 > 4 is
                // false. This return is never taken, and control always falls through to the
                // counter increment below.
                if (" ".length() << (" ".length() << " ".length()) > " ".length() << (" ".length() << " ".length()))
                    return;
            } else {
                // The menu path resets the session in the same way as the game path, so both
                // screens start from a cleared session.
                Session.reset();
                Session.menuScreen.activate();
            }
        }
        // constants[1] is " ".length(), which is 1, so the counter rises by one per call. After
        // Integer.MAX_VALUE increments, int arithmetic wraps the value to a negative number, and
        // the branch above stops firing until the count passes 5 again.
        counter += constants[1];
    }

    /**
     * Blocking loop that retries a server exchange until a full load succeeds or running becomes
     * false. It should run on its own thread, because it sleeps and does socket I/O. A failed
     * connection, a rejected reply and a parse error each end the pass and start another one,
     * paced by the sleep at the top of the pass. Only a complete load of notices, server rows and
     * messages sets running to false and lets the method return.
     */
    public static void randomPiece() {
        // The flag is re-read at the top of every pass. Clearing it from elsewhere, for example
        // through clears, stops the loop only after the current pass, including its sleep and
        // socket work, has finished.
        while (isNonZero(running ? 1 : 0)) {
            l2:
            {
                try {
                    // Refresh runs on every pass until the greeting has gone out once. After that,
                    // greeted stays true, and refresh is skipped on all later retries.
                    if (isZero(greeted ? 1 : 0))
                        Session.refresh();
                    // Every pass waits 3120 ms before connecting, including the first. A failed
                    // attempt is therefore retried no sooner than about three seconds later. If
                    // this sleep is interrupted, the InterruptedException reaches the catch at the
                    // end of the loop body, and the loop simply starts another pass.
                    Thread.sleep(3120L);
                    // The host name is assembled from two byte arrays. Each array is decoded by
                    // decodeBytes, and decodePair combines the two results. Every byte value comes
                    // from the constants table, so the table must be built before this line runs.
                    String host = StringDecoder.decodePair(StringDecoder.decodeBytes(
                                    new byte[]{
                                            (byte) constants[3],
                                            (byte) constants[4],
                                            (byte) constants[3],
                                            (byte) constants[7],
                                            (byte) constants[3],
                                            (byte) constants[9],
                                            (byte) constants[3],
                                            (byte) constants[12],
                                            (byte) constants[3],
                                            (byte) constants[15],
                                            (byte) constants[3],
                                            (byte) constants[18],
                                            (byte) constants[3],
                                            (byte) constants[18],
                                            (byte) constants[3],
                                            (byte) constants[23]
                                    }),
                            StringDecoder.decodeBytes(
                                    new byte[]{
                                            (byte) constants[3],
                                            (byte) constants[24],
                                            (byte) constants[3],
                                            (byte) constants[25],
                                            (byte) constants[3],
                                            (byte) constants[26],
                                            (byte) constants[3],
                                            (byte) constants[27],
                                            (byte) constants[3],
                                            (byte) constants[28],
                                            (byte) constants[3],
                                            (byte) constants[29],
                                            (byte) constants[3],
                                            (byte) constants[30],
                                            (byte) constants[3],
                                            (byte) constants[23],
                                            (byte) constants[3],
                                            (byte) constants[15],
                                            (byte) constants[3],
                                            (byte) constants[4],
                                            (byte) constants[3],
                                            (byte) constants[36],
                                            (byte) constants[3],
                                            (byte) constants[39],
                                            (byte) constants[3],
                                            (byte) constants[42],
                                            (byte) constants[3],
                                            (byte) constants[36],
                                            (byte) constants[3],
                                            (byte) constants[47],
                                            (byte) constants[3],
                                            (byte) constants[50],
                                            (byte) constants[3],
                                            (byte) constants[53],
                                            (byte) constants[3],
                                            (byte) constants[28],
                                            (byte) constants[3],
                                            (byte) constants[42],
                                            (byte) constants[3],
                                            (byte) constants[7],
                                            (byte) constants[3],
                                            (byte) constants[36],
                                            (byte) constants[3],
                                            (byte) constants[27],
                                            (byte) constants[3],
                                            (byte) constants[65],
                                            (byte) constants[3],
                                            (byte) constants[65]
                                    }));
                    // The port also comes from the table, as a computed entry rather than a
                    // literal. Changing the target means changing that entry in initConstants.
                    int port = constants[68];
                    l3:
                    {
                        try {
                            // The socket is opened through NetUtil.openSocket, not through the
                            // openSocket method of this class. Any exception thrown while opening
                            // it goes to the connection-failure handler further down.
                            Socket socket = NetUtil.openSocket(host, port);
                            // Records any Throwable thrown while the socket is in use, so the
                            // finally block can tell whether it is closing after a failure. If it
                            // is, a failure in close is attached to the first exception instead of
                            // replacing it.
                            Throwable throwable = null;
                            try {
                                // The second PrintWriter argument is constants[1] != 0, which is 1
                                // != 0 and so true, turning on auto-flush. Each println is then
                                // sent at once, which the exchange needs: the greeting must reach
                                // the server before readLine below blocks waiting for the reply.
                                // The charset name is decoded from the same kind of byte arrays as
                                // the host.
                                PrintWriter out = new PrintWriter(
                                        new OutputStreamWriter(
                                                socket.getOutputStream(),
                                                StringDecoder.decodePair(StringDecoder.decodeBytes(
                                                                new byte[]{
                                                                        (byte) constants[3],
                                                                        (byte) constants[18],
                                                                        (byte) constants[3],
                                                                        (byte) constants[69],
                                                                        (byte) constants[3],
                                                                        (byte) constants[70],
                                                                        (byte) constants[3],
                                                                        (byte) constants[18],
                                                                        (byte) constants[3],
                                                                        (byte) constants[12],
                                                                        (byte) constants[3],
                                                                        (byte) constants[18],
                                                                        (byte) constants[3],
                                                                        (byte) constants[7],
                                                                        (byte) constants[3],
                                                                        (byte) constants[71]
                                                                }),
                                                        StringDecoder.decodeBytes(
                                                                new byte[]{
                                                                        (byte) constants[3],
                                                                        (byte) constants[50],
                                                                        (byte) constants[3],
                                                                        (byte) constants[72],
                                                                        (byte) constants[3],
                                                                        (byte) constants[73],
                                                                        (byte) constants[3],
                                                                        (byte) constants[70],
                                                                        (byte) constants[3],
                                                                        (byte) constants[74],
                                                                        (byte) constants[3],
                                                                        (byte) constants[75],
                                                                        (byte) constants[3],
                                                                        (byte) constants[15],
                                                                        (byte) constants[3],
                                                                        (byte) constants[76],
                                                                        (byte) constants[3],
                                                                        (byte) constants[77],
                                                                        (byte) constants[3],
                                                                        (byte) constants[53],
                                                                        (byte) constants[3],
                                                                        (byte) constants[78],
                                                                        (byte) constants[3],
                                                                        (byte) constants[65]
                                                                }))),
                                        constants[1] != 0
                                );
                                // The reader is built from the same two byte arrays as the
                                // writer's charset name, so both directions use one encoding. If
                                // one is changed, the other must change too, or the lines read
                                // back will be decoded differently from how they were sent.
                                BufferedReader in = new BufferedReader(
                                        new InputStreamReader(
                                                socket.getInputStream(),
                                                StringDecoder.decodePair(StringDecoder.decodeBytes(
                                                                new byte[]{
                                                                        (byte) constants[3],
                                                                        (byte) constants[18],
                                                                        (byte) constants[3],
                                                                        (byte) constants[69],
                                                                        (byte) constants[3],
                                                                        (byte) constants[70],
                                                                        (byte) constants[3],
                                                                        (byte) constants[18],
                                                                        (byte) constants[3],
                                                                        (byte) constants[12],
                                                                        (byte) constants[3],
                                                                        (byte) constants[18],
                                                                        (byte) constants[3],
                                                                        (byte) constants[7],
                                                                        (byte) constants[3],
                                                                        (byte) constants[71]
                                                                }),
                                                        StringDecoder.decodeBytes(
                                                                new byte[]{
                                                                        (byte) constants[3],
                                                                        (byte) constants[50],
                                                                        (byte) constants[3],
                                                                        (byte) constants[72],
                                                                        (byte) constants[3],
                                                                        (byte) constants[73],
                                                                        (byte) constants[3],
                                                                        (byte) constants[70],
                                                                        (byte) constants[3],
                                                                        (byte) constants[74],
                                                                        (byte) constants[3],
                                                                        (byte) constants[75],
                                                                        (byte) constants[3],
                                                                        (byte) constants[15],
                                                                        (byte) constants[3],
                                                                        (byte) constants[76],
                                                                        (byte) constants[3],
                                                                        (byte) constants[77],
                                                                        (byte) constants[3],
                                                                        (byte) constants[53],
                                                                        (byte) constants[3],
                                                                        (byte) constants[78],
                                                                        (byte) constants[3],
                                                                        (byte) constants[65]
                                                                })))
                                );
                                // The greeting is sent only while the previous check has not
                                // passed. After a parse-error retry, authenticated is still true,
                                // so the next connection skips the greeting and reads the reply
                                // directly.
                                if (isZero(authenticated ? 1 : 0)) {
                                    out.println(Messages.greeting);
                                    // Because constants[1] is 1, this always sets greeted to true.
                                    // That stops the Session.refresh calls at the top of later
                                    // passes, whatever the reply turns out to be.
                                    greeted = constants[1] != 0;
                                }
                                // Blocks until the server sends a line. If the stream ends first,
                                // readLine returns null and trim throws NullPointerException. That
                                // exception is caught, rethrown after the socket closes, and
                                // handled as a connection failure.
                                String response = in.readLine().trim();
                                // This is an exact, case-sensitive match against a decoded string,
                                // made after surrounding whitespace has been trimmed from the
                                // reply. Any other reply leaves authenticated false, and the next
                                // line from the server is then shown with Session.display.
                                authenticated = response.equals(
                                        StringDecoder.decodePair(StringDecoder.decodeBytes(
                                                        new byte[]{
                                                                (byte) constants[3],
                                                                (byte) constants[23],
                                                                (byte) constants[3],
                                                                (byte) constants[9],
                                                                (byte) constants[3],
                                                                (byte) constants[15],
                                                                (byte) constants[3],
                                                                (byte) constants[23],
                                                                (byte) constants[3],
                                                                (byte) constants[9],
                                                                (byte) constants[3],
                                                                (byte) constants[47],
                                                                (byte) constants[3],
                                                                (byte) constants[79],
                                                                (byte) constants[3],
                                                                (byte) constants[18]
                                                        }),
                                                StringDecoder.decodeBytes(
                                                        new byte[]{
                                                                (byte) constants[3],
                                                                (byte) constants[80],
                                                                (byte) constants[3],
                                                                (byte) constants[42],
                                                                (byte) constants[3],
                                                                (byte) constants[81],
                                                                (byte) constants[3],
                                                                (byte) constants[26],
                                                                (byte) constants[3],
                                                                (byte) constants[81],
                                                                (byte) constants[3],
                                                                (byte) constants[29],
                                                                (byte) constants[3],
                                                                (byte) constants[72],
                                                                (byte) constants[3],
                                                                (byte) constants[82],
                                                                (byte) constants[3],
                                                                (byte) constants[77],
                                                                (byte) constants[3],
                                                                (byte) constants[83],
                                                                (byte) constants[3],
                                                                (byte) constants[27],
                                                                (byte) constants[3],
                                                                (byte) constants[65]
                                                        })));
                                // The rest of the exchange is read in a fixed order. First come a
                                // header line, a count n and n body lines. Then come a footer
                                // line, a line of server rows and a line of message entries. On a
                                // failed check the other branch reads just one more line and
                                // displays it, and the loop tries again on the next pass.
                                if (isNonZero(authenticated ? 1 : 0)) {
                                    // The first line after the match is kept as it is, with no
                                    // trim, and later becomes the first of three entries added to
                                    // Notices.lines.
                                    String unreadLine = in.readLine();
                                    // Parsed without a trim, so a line such as "3 " throws
                                    // NumberFormatException. This line sits outside the inner
                                    // parse-error try, so that exception goes to the
                                    // connection-failure handler instead, and the pass ends after
                                    // the socket is closed.
                                    int val = Integer.parseInt(in.readLine());
                                    // Collects the body lines. It is created fresh on each
                                    // successful check, so a retry never carries text over from an
                                    // earlier pass.
                                    StringBuffer s = new StringBuffer();
                                    // The loop starts at constants[3], which is (9 << 2) & ~(9 <<
                                    // 2) = 0. It runs val times: a count of 3 reads exactly three
                                    // lines, and a count of zero or less reads none, leaving the
                                    // body empty.
                                    for (int i = constants[3]; isLess(i, val); i++) {
                                        // If the stream ends early, readLine returns null, and
                                        // StringBuffer.append adds the four characters "null"
                                        // instead of throwing. A short body is therefore not
                                        // caught here; the failure shows up later at the reads
                                        // that follow.
                                        StringBuffer appended = s.append(in.readLine());
                                        // The separator is decoded again on every pass through the
                                        // loop. It has the same value each time, because it comes
                                        // from the same fixed byte values.
                                        String suffix = StringDecoder.decodePair(StringDecoder.decodeBytes(
                                                        new byte[]{
                                                                (byte) constants[3],
                                                                (byte) constants[12],
                                                                (byte) constants[3],
                                                                (byte) constants[7],
                                                                (byte) constants[3],
                                                                (byte) constants[9],
                                                                (byte) constants[3],
                                                                (byte) constants[69],
                                                                (byte) constants[3],
                                                                (byte) constants[4],
                                                                (byte) constants[3],
                                                                (byte) constants[79],
                                                                (byte) constants[3],
                                                                (byte) constants[7],
                                                                (byte) constants[3],
                                                                (byte) constants[84]
                                                        }),
                                                StringDecoder.decodeBytes(
                                                        new byte[]{
                                                                (byte) constants[3],
                                                                (byte) constants[25],
                                                                (byte) constants[3],
                                                                (byte) constants[85],
                                                                (byte) constants[3],
                                                                (byte) constants[70],
                                                                (byte) constants[3],
                                                                (byte) constants[86],
                                                                (byte) constants[3],
                                                                (byte) constants[79],
                                                                (byte) constants[3],
                                                                (byte) constants[87],
                                                                (byte) constants[3],
                                                                (byte) constants[76],
                                                                (byte) constants[3],
                                                                (byte) constants[28],
                                                                (byte) constants[3],
                                                                (byte) constants[74],
                                                                (byte) constants[3],
                                                                (byte) constants[47],
                                                                (byte) constants[3],
                                                                (byte) constants[88],
                                                                (byte) constants[3],
                                                                (byte) constants[65]
                                                        }));
                                        // The separator goes after every line, including the last
                                        // one. With two body lines a and b, the result is a,
                                        // separator, b, separator.
                                        appended.append(suffix);

                                    }

                                    // The footer line is read directly after the last counted body
                                    // line. A wrong count therefore shifts every later read by one
                                    // or more lines.
                                    String unreadLine2 = in.readLine();

                                    // This single line holds every server row. It is split into
                                    // rows inside the inner try, so a malformed row produces the
                                    // parse-error message instead of a connection failure.
                                    String joins = in.readLine();
                                    // This single line holds all the message entries. They are
                                    // split apart below and added to messages only after all
                                    // server rows have parsed.
                                    String bips = in.readLine();

                                    // The separator used between rows and between message entries
                                    // is decoded here. Both splits use this same value, because
                                    // the pattern rebuilt inside the try comes from identical byte
                                    // values.
                                    String pattern = StringDecoder.decodePair(StringDecoder.decodeBytes(
                                                    new byte[]{
                                                            (byte) constants[3],
                                                            (byte) constants[70],
                                                            (byte) constants[3],
                                                            (byte) constants[12],
                                                            (byte) constants[3],
                                                            (byte) constants[18],
                                                            (byte) constants[3],
                                                            (byte) constants[53],
                                                            (byte) constants[3],
                                                            (byte) constants[12],
                                                            (byte) constants[3],
                                                            (byte) constants[47],
                                                            (byte) constants[3],
                                                            (byte) constants[89],
                                                            (byte) constants[3],
                                                            (byte) constants[4]
                                                    }),
                                            StringDecoder.decodeBytes(
                                                    new byte[]{
                                                            (byte) constants[3],
                                                            (byte) constants[18],
                                                            (byte) constants[3],
                                                            (byte) constants[80],
                                                            (byte) constants[3],
                                                            (byte) constants[75],
                                                            (byte) constants[3],
                                                            (byte) constants[28],
                                                            (byte) constants[3],
                                                            (byte) constants[90],
                                                            (byte) constants[3],
                                                            (byte) constants[18],
                                                            (byte) constants[3],
                                                            (byte) constants[30],
                                                            (byte) constants[3],
                                                            (byte) constants[91],
                                                            (byte) constants[3],
                                                            (byte) constants[53],
                                                            (byte) constants[3],
                                                            (byte) constants[25],
                                                            (byte) constants[3],
                                                            (byte) constants[27],
                                                            (byte) constants[3],
                                                            (byte) constants[65]
                                                    }));
                                    // The message line is split before the inner try. Any
                                    // exception from this split is handled as a connection
                                    // failure, not as a parse error.
                                    String[] parts = Splitter.split(bips, pattern);
                                    // The active panel is cleared before any parsing begins. It
                                    // stays null even when parsing fails and the loop retries.
                                    Session.activePanel = null;
                                    try {
                                        // The row separator is rebuilt from byte values identical
                                        // to those above. It therefore equals the pattern already
                                        // in hand, and the row split below uses the same separator
                                        // as the message split.
                                        pattern = StringDecoder.decodePair(StringDecoder.decodeBytes(
                                                        new byte[]{
                                                                (byte) constants[3],
                                                                (byte) constants[70],
                                                                (byte) constants[3],
                                                                (byte) constants[12],
                                                                (byte) constants[3],
                                                                (byte) constants[18],
                                                                (byte) constants[3],
                                                                (byte) constants[53],
                                                                (byte) constants[3],
                                                                (byte) constants[12],
                                                                (byte) constants[3],
                                                                (byte) constants[47],
                                                                (byte) constants[3],
                                                                (byte) constants[89],
                                                                (byte) constants[3],
                                                                (byte) constants[4]
                                                        }),
                                                StringDecoder.decodeBytes(
                                                        new byte[]{
                                                                (byte) constants[3],
                                                                (byte) constants[18],
                                                                (byte) constants[3],
                                                                (byte) constants[80],
                                                                (byte) constants[3],
                                                                (byte) constants[75],
                                                                (byte) constants[3],
                                                                (byte) constants[28],
                                                                (byte) constants[3],
                                                                (byte) constants[90],
                                                                (byte) constants[3],
                                                                (byte) constants[18],
                                                                (byte) constants[3],
                                                                (byte) constants[30],
                                                                (byte) constants[3],
                                                                (byte) constants[91],
                                                                (byte) constants[3],
                                                                (byte) constants[53],
                                                                (byte) constants[3],
                                                                (byte) constants[25],
                                                                (byte) constants[3],
                                                                (byte) constants[27],
                                                                (byte) constants[3],
                                                                (byte) constants[65]
                                                        }));
                                        // One piece per server row. Its length sets the size of
                                        // all five ServerTable arrays.
                                        String[] parts2 = Splitter.split(joins, pattern);
                                        // All five arrays are replaced before any row is parsed.
                                        // If row k fails, rows 0 to k-1 are filled, and entries
                                        // from k on keep their defaults: null names and URLs, and
                                        // zero for ports, types and indexes. That partial table
                                        // stays in place until a later successful pass replaces
                                        // it.
                                        ServerTable.names = new String[parts2.length];
                                        ServerTable.urls = new String[parts2.length];
                                        ServerTable.ports = new short[parts2.length];
                                        ServerTable.types = new byte[parts2.length];
                                        ServerTable.indexes = new int[parts2.length];
                                        // Starts at constants[3], which is 0, and visits each row
                                        // once, in the order the server sent them. Index i is both
                                        // the slot in every array and the value stored into
                                        // indexes.
                                        for (int i = constants[3]; isLess(i, parts2.length); i++) {
                                            // The row is trimmed before it is split, so spaces
                                            // around the separator between rows do not end up in
                                            // the first or last field.
                                            String line = parts2[i].trim();
                                            // Fields inside a row use a different separator from
                                            // the one between rows. It is decoded from its own
                                            // byte values on every pass.
                                            pattern = StringDecoder.decodePair(StringDecoder.decodeBytes(
                                                            new byte[]{
                                                                    (byte) constants[3],
                                                                    (byte) constants[92],
                                                                    (byte) constants[3],
                                                                    (byte) constants[79],
                                                                    (byte) constants[3],
                                                                    (byte) constants[69],
                                                                    (byte) constants[3],
                                                                    (byte) constants[89],
                                                                    (byte) constants[3],
                                                                    (byte) constants[12],
                                                                    (byte) constants[3],
                                                                    (byte) constants[79],
                                                                    (byte) constants[3],
                                                                    (byte) constants[15],
                                                                    (byte) constants[3],
                                                                    (byte) constants[23]
                                                            }),
                                                    StringDecoder.decodeBytes(
                                                            new byte[]{
                                                                    (byte) constants[3],
                                                                    (byte) constants[4],
                                                                    (byte) constants[3],
                                                                    (byte) constants[93],
                                                                    (byte) constants[3],
                                                                    (byte) constants[42],
                                                                    (byte) constants[3],
                                                                    (byte) constants[23],
                                                                    (byte) constants[3],
                                                                    (byte) constants[12],
                                                                    (byte) constants[3],
                                                                    (byte) constants[18],
                                                                    (byte) constants[3],
                                                                    (byte) constants[94],
                                                                    (byte) constants[3],
                                                                    (byte) constants[95],
                                                                    (byte) constants[3],
                                                                    (byte) constants[96],
                                                                    (byte) constants[3],
                                                                    (byte) constants[77],
                                                                    (byte) constants[3],
                                                                    (byte) constants[12],
                                                                    (byte) constants[3],
                                                                    (byte) constants[65]
                                                            }));
                                            // Each row must yield at least four fields. A row with
                                            // fewer throws ArrayIndexOutOfBoundsException at one
                                            // of the reads below, which shows the parse-error
                                            // message. Extra fields are ignored.
                                            String[] parts3 = Splitter.split(line, pattern);
                                            // Field constants[3], which is field 0, becomes the
                                            // name. It is stored as split and is not trimmed
                                            // again.
                                            ServerTable.names[i] = parts3[constants[3]];
                                            // Field constants[1], which is field 1, becomes the
                                            // URL. Like the name, it is stored as split.
                                            ServerTable.urls[i] = parts3[constants[1]];
                                            // Field constants[5], which is 1 << 1 = 2, is parsed
                                            // as a short. Only values from -32768 to 32767 fit:
                                            // "25565" parses, but "70000" throws
                                            // NumberFormatException and shows the parse-error
                                            // message. The field is not trimmed, so a value with
                                            // spaces around it also fails.
                                            ServerTable.ports[i] = Short.parseShort(parts3[constants[5]]);
                                            // Field constants[6], which is "   ".length() = 3, is
                                            // parsed as a byte, so the range is -128 to 127. A
                                            // value of 200 throws NumberFormatException and ends
                                            // the parse.
                                            ServerTable.types[i] = Byte.parseByte(parts3[constants[6]]);
                                            // Each row records its own starting position, so the
                                            // order the server sent can be recovered if the table
                                            // is later reordered.
                                            ServerTable.indexes[i] = i;
                                        }
                                        // The notices and the messages are added only once every
                                        // row has parsed, so a repeated exchange does not add them
                                        // twice. The three notice entries are added in the order
                                        // header, body, footer.
                                        Notices.lines.addElement(unreadLine);
                                        // The body, with the separator after every line, becomes
                                        // one notice entry and sits between the header and the
                                        // footer.
                                        Notices.lines.addElement(s.toString());
                                        // The footer is added last, so the three new entries sit
                                        // together at the end of Notices.lines.
                                        Notices.lines.addElement(unreadLine2);
                                        // Walks every piece of the message line from index 0 and
                                        // appends each one trimmed, in the order received.
                                        for (int i = constants[3]; isLess(i, parts.length); i++) {
                                            // messages must be non-null here. After clears it is
                                            // null, and this throws, which shows the parse error
                                            // and leaves running true.
                                            messages.addElement(parts[i].trim());
                                        }
                                        // The table is saved only after every row and every
                                        // message has gone in. A parse failure therefore never
                                        // saves a partial table.
                                        ServerTable.saveEntries();
                                        // Loader initialization runs after the save, so whatever
                                        // it reads from ServerTable sees the complete table from
                                        // this pass.
                                        Loader.init();
                                        // The session is reset before switching, in the same way
                                        // onUpdate resets it before activating either screen.
                                        Session.reset();
                                        Session.gameScreen.activate();
                                        // constants[3] is 0, so this sets running to false. It is
                                        // the only exit from the loop on success: the end-of-pass
                                        // check then finds the flag false, and the method returns.
                                        running = constants[3] != 0;
                                    } catch (Exception e) {
                                        // Shows a decoded parse-error message. running and
                                        // authenticated are unchanged here, so the next pass
                                        // reconnects after the sleep, skips the greeting and reads
                                        // the whole exchange again.
                                        Session.display(
                                                StringDecoder.decodePair(StringDecoder.decodeBytes(
                                                                new byte[]{
                                                                        (byte) constants[3],
                                                                        (byte) constants[18],
                                                                        (byte) constants[3],
                                                                        (byte) constants[47],
                                                                        (byte) constants[3],
                                                                        (byte) constants[69],
                                                                        (byte) constants[3],
                                                                        (byte) constants[47],
                                                                        (byte) constants[3],
                                                                        (byte) constants[71],
                                                                        (byte) constants[3],
                                                                        (byte) constants[23],
                                                                        (byte) constants[3],
                                                                        (byte) constants[4],
                                                                        (byte) constants[3],
                                                                        (byte) constants[18]
                                                                }),
                                                        StringDecoder.decodeBytes(
                                                                new byte[]{
                                                                        (byte) constants[3],
                                                                        (byte) constants[50],
                                                                        (byte) constants[3],
                                                                        (byte) constants[98],
                                                                        (byte) constants[3],
                                                                        (byte) constants[36],
                                                                        (byte) constants[3],
                                                                        (byte) constants[99],
                                                                        (byte) constants[3],
                                                                        (byte) constants[80],
                                                                        (byte) constants[3],
                                                                        (byte) constants[73],
                                                                        (byte) constants[3],
                                                                        (byte) constants[9],
                                                                        (byte) constants[3],
                                                                        (byte) constants[39],
                                                                        (byte) constants[3],
                                                                        (byte) constants[100],
                                                                        (byte) constants[3],
                                                                        (byte) constants[7],
                                                                        (byte) constants[3],
                                                                        (byte) constants[26],
                                                                        (byte) constants[3],
                                                                        (byte) constants[75],
                                                                        (byte) constants[3],
                                                                        (byte) constants[95],
                                                                        (byte) constants[3],
                                                                        (byte) constants[101],
                                                                        (byte) constants[3],
                                                                        (byte) constants[81],
                                                                        (byte) constants[3],
                                                                        (byte) constants[36],
                                                                        (byte) constants[3],
                                                                        (byte) constants[72],
                                                                        (byte) constants[3],
                                                                        (byte) constants[50],
                                                                        (byte) constants[3],
                                                                        (byte) constants[79],
                                                                        (byte) constants[3],
                                                                        (byte) constants[92],
                                                                        (byte) constants[3],
                                                                        (byte) constants[76],
                                                                        (byte) constants[3],
                                                                        (byte) constants[78],
                                                                        (byte) constants[3],
                                                                        (byte) constants[25],
                                                                        (byte) constants[3],
                                                                        (byte) constants[86],
                                                                        (byte) constants[3],
                                                                        (byte) constants[97],
                                                                        (byte) constants[3],
                                                                        (byte) constants[102],
                                                                        (byte) constants[3],
                                                                        (byte) constants[4],
                                                                        (byte) constants[3],
                                                                        (byte) constants[91],
                                                                        (byte) constants[3],
                                                                        (byte) constants[25],
                                                                        (byte) constants[3],
                                                                        (byte) constants[36],
                                                                        (byte) constants[3],
                                                                        (byte) constants[106],
                                                                        (byte) constants[3],
                                                                        (byte) constants[94],
                                                                        (byte) constants[3],
                                                                        (byte) constants[96],
                                                                        (byte) constants[3],
                                                                        (byte) constants[9],
                                                                        (byte) constants[3],
                                                                        (byte) constants[94],
                                                                        (byte) constants[3],
                                                                        (byte) constants[87],
                                                                        (byte) constants[3],
                                                                        (byte) constants[67],
                                                                        (byte) constants[3],
                                                                        (byte) constants[73],
                                                                        (byte) constants[3],
                                                                        (byte) constants[95],
                                                                        (byte) constants[3],
                                                                        (byte) constants[15],
                                                                        (byte) constants[3],
                                                                        (byte) constants[47],
                                                                        (byte) constants[3],
                                                                        (byte) constants[80],
                                                                        (byte) constants[3],
                                                                        (byte) constants[88],
                                                                        (byte) constants[3],
                                                                        (byte) constants[65]
                                                                })));
                                    }
                                } else Session.display(in.readLine());
                            } catch (Throwable t) {
                                // Saving the throwable is what lets the finally block take its
                                // suppression branch for this failure.
                                throwable = t;
                                // Rethrows with its original type. The finally block closes the
                                // socket first, and then the exception reaches the
                                // connection-failure handler below.
                                throw t;
                            } finally {
                                // closes the socket the way try-with-resources would
                                if (isNotNull(socket))
                                    if (isNotNull(throwable))
                                        try {
                                            // Closing after a failure must not hide the first
                                            // exception, so any error from close is attached to it
                                            // as suppressed instead of being thrown.
                                            socket.close();
                                        } catch (Throwable t2) {
                                            // The close error is kept through getSuppressed on the
                                            // first exception, and the printed stack trace below
                                            // shows it.
                                            throwable.addSuppressed(t2);
                                        }
                                    else socket.close();
                            }
                        } catch (Exception e) {
                            // The stack trace goes to standard error. The user sees only the
                            // decoded message that follows.
                            e.printStackTrace();
                            // This handler covers failures in opening the socket, the reply check,
                            // the count parse, the message split and any stream read outside the
                            // inner parse try. Each of them shows the same decoded message.
                            Session.display(
                                    StringDecoder.decodePair(StringDecoder.decodeBytes(
                                                    new byte[]{
                                                            (byte) constants[3],
                                                            (byte) constants[84],
                                                            (byte) constants[3],
                                                            (byte) constants[47],
                                                            (byte) constants[3],
                                                            (byte) constants[4],
                                                            (byte) constants[3],
                                                            (byte) constants[71],
                                                            (byte) constants[3],
                                                            (byte) constants[89],
                                                            (byte) constants[3],
                                                            (byte) constants[69],
                                                            (byte) constants[3],
                                                            (byte) constants[53],
                                                            (byte) constants[3],
                                                            (byte) constants[84]
                                                    }),
                                            StringDecoder.decodeBytes(
                                                    new byte[]{
                                                            (byte) constants[3],
                                                            (byte) constants[25],
                                                            (byte) constants[3],
                                                            (byte) constants[98],
                                                            (byte) constants[3],
                                                            (byte) constants[101],
                                                            (byte) constants[3],
                                                            (byte) constants[111],
                                                            (byte) constants[3],
                                                            (byte) constants[36],
                                                            (byte) constants[3],
                                                            (byte) constants[75],
                                                            (byte) constants[3],
                                                            (byte) constants[111],
                                                            (byte) constants[3],
                                                            (byte) constants[83],
                                                            (byte) constants[3],
                                                            (byte) constants[36],
                                                            (byte) constants[3],
                                                            (byte) constants[102],
                                                            (byte) constants[3],
                                                            (byte) constants[76],
                                                            (byte) constants[3],
                                                            (byte) constants[102],
                                                            (byte) constants[3],
                                                            (byte) constants[28],
                                                            (byte) constants[3],
                                                            (byte) constants[94],
                                                            (byte) constants[3],
                                                            (byte) constants[83],
                                                            (byte) constants[3],
                                                            (byte) constants[96],
                                                            (byte) constants[3],
                                                            (byte) constants[100],
                                                            (byte) constants[3],
                                                            (byte) constants[53],
                                                            (byte) constants[3],
                                                            (byte) constants[80],
                                                            (byte) constants[3],
                                                            (byte) constants[67],
                                                            (byte) constants[3],
                                                            (byte) constants[100],
                                                            (byte) constants[3],
                                                            (byte) constants[94],
                                                            (byte) constants[3],
                                                            (byte) constants[94],
                                                            (byte) constants[3],
                                                            (byte) constants[77],
                                                            (byte) constants[3],
                                                            (byte) constants[12],
                                                            (byte) constants[3],
                                                            (byte) constants[9],
                                                            (byte) constants[3],
                                                            (byte) constants[74],
                                                            (byte) constants[3],
                                                            (byte) constants[97],
                                                            (byte) constants[3],
                                                            (byte) constants[86],
                                                            (byte) constants[3],
                                                            (byte) constants[116],
                                                            (byte) constants[3],
                                                            (byte) constants[25],
                                                            (byte) constants[3],
                                                            (byte) constants[90],
                                                            (byte) constants[3],
                                                            (byte) constants[79],
                                                            (byte) constants[3],
                                                            (byte) constants[115],
                                                            (byte) constants[3],
                                                            (byte) constants[83],
                                                            (byte) constants[3],
                                                            (byte) constants[112],
                                                            (byte) constants[3],
                                                            (byte) constants[80],
                                                            (byte) constants[3],
                                                            (byte) constants[101],
                                                            (byte) constants[3],
                                                            (byte) constants[102],
                                                            (byte) constants[3],
                                                            (byte) constants[112],
                                                            (byte) constants[3],
                                                            (byte) constants[9],
                                                            (byte) constants[3],
                                                            (byte) constants[15],
                                                            (byte) constants[3],
                                                            (byte) constants[95],
                                                            (byte) constants[3],
                                                            (byte) constants[87],
                                                            (byte) constants[3],
                                                            (byte) constants[99],
                                                            (byte) constants[3],
                                                            (byte) constants[97],
                                                            (byte) constants[3],
                                                            (byte) constants[94],
                                                            (byte) constants[3],
                                                            (byte) constants[113],
                                                            (byte) constants[3],
                                                            (byte) constants[88],
                                                            (byte) constants[3],
                                                            (byte) constants[102],
                                                            (byte) constants[3],
                                                            (byte) constants[98],
                                                            (byte) constants[3],
                                                            (byte) constants[82],
                                                            (byte) constants[3],
                                                            (byte) constants[25],
                                                            (byte) constants[3],
                                                            (byte) constants[82],
                                                            (byte) constants[3],
                                                            (byte) constants[65],
                                                            (byte) constants[3],
                                                            (byte) constants[65]
                                                    })));
                            // Leaves the labeled block straight away, skipping the end-of-pass
                            // check. The while condition is read again, and since running is still
                            // true, another attempt follows after the sleep.
                            break l2;
                        }
                    }
                    "".length();
                    // The comparison is 1 >= (1 << 1), which is 1 >= 2 and false, so this return
                    // never happens and the pass always continues to the loop check.
                    if (" ".length() >= " ".length() << " ".length())
                        return;
                } catch (Exception e) {
                    "".length();
                    // Reached when refresh, sleep, host decoding or the port read throws, or when
                    // the connection-failure handler itself throws. -2 >= 0 is false, so the
                    // method does not return, and the loop tries again.
                    if (-"  ".length() >= 0)
                        return;
                }
            }
            "".length();
            // !true is false, so the loop ends only through its own condition, once running is
            // false.
            if (!true)
                return;
        }
    }


    /**
     * Returns a connected socket, or null if construction throws for any reason, such as an
     * unknown host or a refused connection. The cause is discarded, so a caller can only test the
     * result for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Must run before anything indexes constants or adds to messages. The static initializer calls
     * it once. Calling it again after clears restores a usable state, except for counter and the
     * flags, which clears has already reset.
     */
    public static void initState() {
        initConstants();
        // A new empty list replaces any earlier one. Entries added by previous loads are dropped
        // instead of kept.
        messages = new ServerList();
    }


    // Builds the numeric table that indices and encoded string bytes are taken from.
    private static void initConstants() {
        // Exactly 124 slots, indexes 0 to 123. Every index read in this class lies within that
        // range.
        constants = new int[124];
        // 0xb3 ^ 0xb6 = 5. This is the call count that onUpdate must exceed before it switches
        // screens.
        constants[0] = 0xb3 ^ 0xb6;
        // The value 1. It serves as the counter step, the true value in flag assignments, the
        // auto-flush switch and the URL field index.
        constants[1] = " ".length();
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16.
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // (9 << 2) & ~(9 << 2) = 36 & ~36 = 0. This zero is the start index of every loop, the
        // name field index, and the false value assigned to running on success.
        constants[3] = (0x18 ^ 0x11) << (" ".length() << " ".length()) & ~((0x91 ^ 0x98) << (" ".length() << " ".length()));
        constants[4] = ((0xce ^ 0xc3) << "   ".length() ^ (0x7d ^ 0x18)) << (" ".length() << " ".length());
        // 1 << 1 = 2. This is the index of the port field within a server row.
        constants[5] = " ".length() << " ".length();
        // "   ".length() = 3. This is the index of the type field within a server row.
        constants[6] = "   ".length();
        constants[7] = (0x22 ^ 0xb) << (" ".length() << " ".length()) ^ 88 + 115 - 108 + 54;
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = (0xdf ^ 0x8e ^ "   ".length() << (0x9c ^ 0x99)) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = (0xbd ^ 0xa2) << " ".length() ^ (0xae ^ 0x97);
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = (0x2e ^ 0x35) << " ".length() ^ (0x54 ^ 0x6b);
        constants[15] = (0x42 ^ 0x45) << "   ".length();
        constants[16] = (0xc6 ^ 0xc3) << " ".length();
        constants[17] = 0x2d ^ 0x26;
        constants[18] = 0xa5 ^ 0x96;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0xba ^ 0xb7;
        constants[21] = (0x9b ^ 0x9c) << " ".length();
        constants[22] = 0x36 ^ 0x39;
        constants[23] = (0x98 ^ 0x83) << " ".length();
        constants[24] = 0x6a ^ 0x2f;
        constants[25] = (0xa7 ^ 0xaa) << "   ".length();
        constants[26] = 0x7c ^ 0x31;
        constants[27] = (0x31 ^ 0x3e) << "   ".length() ^ (0x52 ^ 0x4d);
        constants[28] = (0x22 ^ 0x27) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0xf9 ^ 0x8c;
        constants[30] = 0x11 ^ 0x42;
        constants[31] = 0x28 ^ 0x39;
        constants[32] = (0xcc ^ 0xc5) << " ".length();
        constants[33] = 0x55 ^ 0x46;
        constants[34] = (0x72 ^ 0x77) << (" ".length() << " ".length());
        constants[35] = (2 ^ 0x2f) << (" ".length() << " ".length()) ^ 53 + 150 - 80 + 38;
        constants[36] = (0xba ^ 0x81) << " ".length();
        constants[37] = (65 + 52 - -18 + 18 ^ (0xec ^ 0xa5) << " ".length()) << " ".length();
        constants[38] = 59 + 59 - -45 + 16 ^ (0x18 ^ 0x31) << (" ".length() << " ".length());
        constants[39] = ((0xa ^ 0x43) << " ".length() ^ 145 + 19 - 46 + 69) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0xe5 ^ 0xc0 ^ (0x78 ^ 0x77) << (" ".length() << " ".length());
        constants[42] = (52 + 120 - 128 + 131 ^ (0x70 ^ 0x23) << " ".length()) << "   ".length();
        constants[43] = ((0x5e ^ 0x5b) << (" ".length() << " ".length()) ^ (0xb5 ^ 0xac)) << " ".length();
        constants[44] = 0x16 ^ 0xd;
        constants[45] = (0x41 ^ 0x46 ^ " ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        constants[46] = (0x8b ^ 0xb6) << " ".length() ^ (0x5d ^ 0x3a);
        constants[47] = (0x18 ^ 1) << " ".length();
        constants[48] = (0x4d ^ 0x42) << " ".length();
        constants[49] = 0x2e ^ 0x31;
        constants[50] = 0x2a ^ 1;
        constants[51] = " ".length() << (0x6c ^ 0x69);
        constants[52] = 0x63 ^ 0x42;
        constants[53] = (0x18 ^ 0x23) << " ".length() ^ (0x17 ^ 0x54);
        constants[54] = (0x50 ^ 0x41) << " ".length();
        constants[55] = 94 + 107 - 119 + 53 ^ (0x59 ^ 0x70) << (" ".length() << " ".length());
        constants[56] = (0x70 ^ 0x79) << (" ".length() << " ".length());
        constants[57] = 0x8c ^ 0x9b ^ (0x5a ^ 0x43) << " ".length();
        constants[58] = ((0x3e ^ 0x19) << " ".length() ^ (0x78 ^ 0x25)) << " ".length();
        constants[59] = " ".length() << (8 ^ 0xf) ^ 48 + 1 - -47 + 71;
        constants[60] = (0x6f ^ 0x6a) << "   ".length();
        constants[61] = 0x89 ^ 0xa0;
        constants[62] = (38 + 71 - 49 + 83 ^ (0x8a ^ 0xc7) << " ".length()) << " ".length();
        constants[63] = (0x74 ^ 0x7f) << (" ".length() << " ".length());
        constants[64] = 0x63 ^ 0x4e;
        constants[65] = 0xa8 ^ 0x95;
        constants[66] = ("   ".length() << (0x9f ^ 0x9a) ^ (0x5b ^ 0x2c)) << " ".length();
        constants[67] = 0x34 ^ 0x1b;
        // Read by randomPiece as the port number for every connection attempt.
        constants[68] = 263 + 210 - 456 + 488 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 245 + 79 - 103 + 32 ^ (0x50 ^ 0x77) << (" ".length() << " ".length());
        constants[70] = (0x43 ^ 0x5a) << (" ".length() << " ".length());
        constants[71] = ((0x2b ^ 0x38) << " ".length() ^ (0xa2 ^ 0xb7)) << " ".length();
        constants[72] = (0x16 ^ 0x3b) << " ".length();
        constants[73] = (0x34 ^ 0x49) << " ".length() ^ 150 + 71 - 142 + 100;
        constants[74] = (0x58 ^ 0x7f) << " ".length();
        constants[75] = ((0x9d ^ 0x8e) << " ".length() ^ (0 ^ 0x1f)) << " ".length();
        constants[76] = (0x9e ^ 0x89) << " ".length() ^ (0xe9 ^ 0xaa);
        constants[77] = (0x87 ^ 0x98) << " ".length() ^ (0x6e ^ 0x1f);
        constants[78] = 0xe6 ^ 0x8d;
        constants[79] = 0x6e ^ 0x45 ^ (0x70 ^ 0x77) << (" ".length() << " ".length());
        constants[80] = ((0xc0 ^ 0xc7) << "   ".length() ^ (0xc ^ 0x2f)) << (" ".length() << " ".length());
        constants[81] = 0x13 ^ 0x60;
        constants[82] = 0x21 ^ 0x70;
        constants[83] = 5 ^ 0x72;
        constants[84] = 0x79 ^ 0x36 ^ (0xa0 ^ 0x9b) << " ".length();
        constants[85] = ((0xa6 ^ 0xad) << " ".length() ^ (0x4b ^ 0x76)) << " ".length();
        constants[86] = 6 ^ 0x7f;
        constants[87] = 0xab ^ 0xc4;
        constants[88] = 0x97 ^ 0xc2;
        constants[89] = 0x20 ^ 0x43;
        constants[90] = (103 + 114 - 82 + 10 ^ (0x8a ^ 0xab) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[91] = ((0x5b ^ 0x16) << " ".length() ^ 126 + 11 - 118 + 156) << " ".length();
        constants[92] = (0x7b ^ 0x68) << (" ".length() << " ".length()) ^ (0x5b ^ 0x72);
        constants[93] = (4 ^ 0x19) << " ".length() ^ (0x6c ^ 0x15);
        constants[94] = (0x24 ^ 0x1d) << (" ".length() << " ".length()) ^ 129 + 99 - 227 + 148;
        constants[95] = 0x7f ^ 0x4c ^ (8 ^ 0x31) << " ".length();
        constants[96] = (0x82 ^ 0x89 ^ " ".length() << (" ".length() << " ".length())) << "   ".length();
        constants[97] = ((0x63 ^ 0x4c) << (" ".length() << " ".length()) ^ 70 + 139 - 92 + 66) << "   ".length();
        constants[98] = (54 + 73 - 124 + 218 ^ "   ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
        constants[99] = 14 + 40 - 20 + 163 ^ (0xaf ^ 0x84) << (" ".length() << " ".length());
        constants[100] = (0x2c ^ 0x31 ^ " ".length() << (0xc6 ^ 0xc3)) << " ".length();
        constants[101] = (0x8f ^ 0x88 ^ (0x99 ^ 0x90) << " ".length() & ~((0xcc ^ 0xc5) << " ".length())) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 138 + 150 - 260 + 183 ^ (0x6b ^ 0x4e) << (" ".length() << " ".length());
        constants[103] = (0x7d ^ 0x60) << " ".length();
        constants[104] = 164 + 34 - 59 + 36 ^ (0x5b ^ 0x7e) << (" ".length() << " ".length());
        constants[105] = (0xcd ^ 0xc2) << (" ".length() << " ".length());
        constants[106] = ((0x32 ^ 0x6b) << " ".length() ^ 81 + 40 - 30 + 56) << " ".length();
        constants[107] = (0x9e ^ 0x81) << " ".length();
        constants[108] = 0xb6 ^ 0x83 ^ (0x4e ^ 0x4b) << " ".length();
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0x5a ^ 0x4b) << (" ".length() << " ".length());
        constants[111] = (0 ^ 0x45 ^ (0x2a ^ 0x19) << " ".length()) << " ".length();
        constants[112] = ((0x44 ^ 0x51) << " ".length() ^ (0x4d ^ 0x42)) << " ".length();
        constants[113] = 57 + 78 - -84 + 18 ^ (0xc6 ^ 0x95) << " ".length();
        constants[114] = (0x57 ^ 0x44) << (" ".length() << " ".length());
        constants[115] = 0x17 ^ 0x40;
        constants[116] = (" ".length() ^ (0x2e ^ 0x35) << " ".length()) << " ".length();
        constants[117] = (0x46 ^ 0x75) << " ".length() ^ (0xa3 ^ 0x9c);
        constants[118] = 61 + 53 - 88 + 177 ^ (0x57 ^ 0x5e) << (" ".length() << (" ".length() << " ".length()));
        constants[119] = (0xbe ^ 0xa9) << (" ".length() << " ".length());
        constants[120] = (6 ^ 3) << (" ".length() << " ".length()) ^ (0x76 ^ 0x3f);
        constants[121] = ((0xa1 ^ 0xb0) << " ".length() ^ (0x97 ^ 0x9a)) << " ".length();
        constants[122] = 0xf5 ^ 0x96 ^ (0xa1 ^ 0xae) << (" ".length() << " ".length());
        constants[123] = "   ".length() << (0xaa ^ 0xaf);
    }

    /**
     * Strict comparison: the loops that use it stop before reaching the limit, so a limit of 0
     * runs no passes.
     */
    private static boolean isLess(int value, int limit) {
        return value < limit;
    }

    /**
     * Strict comparison: onUpdate needs counter to be above the limit, not equal to it.
     */
    private static boolean isGreater(int value, int limit) {
        return value > limit;
    }

    /**
     * Used by the finally block to tell a failed pass from a normal one, and to guard against
     * closing a null socket.
     */
    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * The loop condition turns running into 1 or 0 before this test, so it is true exactly while
     * running is true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Fed 1 or 0 from the greeted and authenticated flags, so it is true exactly when the flag is
     * false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Zero counts as non-negative, so a zero return from Config.isConfigured takes the game-screen
     * path.
     */
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }


    /**
     * Returns every static field to its default, and drops the list and the table. Until initState
     * runs again, onUpdate and randomPiece throw NullPointerException on their first read of
     * constants. Any code that adds to messages also fails, because the list is null.
     */
    public static void clears() {
        counter = 0;
        running = false;
        authenticated = false;
        messages = null;
        greeted = false;
        // With the table gone, every encoded string, index and the port become unavailable at
        // once.
        constants = null;
    }
}
