/*
 * Runs a polling loop that connects to a server, sends a handshake, and, when the first reply line
 * matches an expected value, reads a block of text lines and parses them into the application's
 * configuration. connectLoop waits, opens a socket, writes ChatScreen.handshake when not yet
 * authenticated, and checks the reply. On a match it reads a message, a counted block, one more
 * line and two delimited lists, fills five parallel arrays on MidletApp, appends to
 * NewsFeed.entries and messageQueue, and clears running to stop. Every delimiter, charset name,
 * expected reply and notice text in connectLoop is rebuilt at run time through StringDecoder from
 * bytes taken from the constants table, so cinitclone must have run first; the static initializer
 * does this on class load. The static flags running, authenticated and awaitingReply are shared
 * and are reset together by clears().
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances hold only retryCount, userName and password; every method and all connection state are
 * static, so the loop and its flags are shared by the whole application.
 */
public final class NetworkClient {
    public int retryCount;
    public String userName;
    public String password;
    /**
     * Declared volatile so that a write from another thread, such as clears() setting it false, is
     * seen by the loop's next condition check. The loop also sets it false itself, but only after
     * a fully successful configuration pass.
     */
    public static volatile boolean running = false;
    /**
     * This persists across calls to connectLoop until clears() resets it. A failed attempt also
     * resets it.
     */
    public static boolean authenticated = false;
    /**
     * Receives each trimmed entry of the delimited host line after a successful pass. Entries are
     * appended, so repeated successful calls accumulate. It is created by cinitclone and set to
     * null by clears().
     */
    public static ServerList messageQueue;
    /**
     * Set true once the handshake has been sent. While it is false, each loop pass first calls
     * GameScreen.showInfo(). connectLoop never sets it back to false; only clears() does.
     */
    public static boolean awaitingReply;
    /**
     * Table of 124 ints from which every byte array in connectLoop is built, and which also holds
     * the port. It is null until initConstants runs and null again after clears().
     */
    private static int[] constants;

    public NetworkClient() {
    }

    /**
     * Blocks the calling thread for as long as running is true. Each pass waits, connects once,
     * and then either finishes configuration and clears running, or shows a notice and leaves
     * running set so the next pass retries. Exceptions are swallowed per pass, but a thrown Error
     * is caught by no handler here and leaves the method.
     */
    public static void connectLoop() {
        // The flag is turned into 1 or 0 and tested through isNonZero, which gives the same result
        // as testing running directly. If running is false on entry, the method returns at once
        // without connecting.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // showInfo runs on every pass until the first handshake has been sent. It is
                // skipped on all later passes because awaitingReply stays true.
                if (isZero(awaitingReply ? 1 : 0)) {
                    GameScreen.showInfo();
                }

                // Every pass, including the first, waits 3120 ms before connecting. An
                // InterruptedException here is caught by the outermost catch, and the loop goes on
                // to the next pass if running is still true.
                Thread.sleep(3_120L);
                // The host is rebuilt from two byte arrays indexed out of constants: each array
                // goes through decodeBytes and the pair through decryptBlowfish. This runs before
                // the socket try, so if constants is null the NullPointerException is swallowed by
                // the outermost catch and no notice is shown.
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23]}),
                        StringDecoder.decodeBytes(new byte[] {
                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25],
                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                        (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23],
                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3],
                        (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39],
                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36],
                        (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50],
                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28],
                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27],
                        (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]}));
                // The port is read directly from the constants table rather than decoded from a
                // string.
                int port = constants[68];

                try {
                    // SocketFactory.openSocket is called here, not this class's own openSocket. An
                    // exception from opening the connection goes to the connection catch, which
                    // resets authenticated and shows a notice.
                    Socket socket = SocketFactory.openSocket(host, port);
                    // Records the exception thrown by the body, so the finally block can attach
                    // close failures to it as suppressed exceptions, the same pattern
                    // try-with-resources produces.
                    Throwable primaryError = null;

                    try {
                        OutputStream os = socket.getOutputStream();
                        // The writer and the reader below use the same charset name, since both
                        // are built from identical byte arrays. The final argument evaluates to
                        // true, which enables autoflush, so println sends the handshake at once;
                        // without it the line could sit in the buffer while readLine waits for a
                        // reply.
                        PrintWriter pw = new PrintWriter(new OutputStreamWriter(os, StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
                                (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
                                (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                                (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}),
                                StringDecoder.decodeBytes(new byte[] {
                                (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
                                (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
                                (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
                                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                                (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
                                (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))), (0 ^ 5) != 0);
                        InputStream is = socket.getInputStream();
                        // The reader wraps the socket input with the same charset name as the
                        // writer, so replies are decoded the same way the handshake is encoded.
                        BufferedReader br = new BufferedReader(new InputStreamReader(is, StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
                                (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
                                (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                                (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}),
                                StringDecoder.decodeBytes(new byte[] {
                                (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
                                (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
                                (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
                                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                                (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
                                (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))));
                        // The handshake goes out only while authenticated is false. authenticated
                        // keeps its value between attempts and is overwritten at each reply check;
                        // a failed attempt resets it, so only a new call after a completed
                        // configuration skips the send.
                        if (isZero(authenticated ? 1 : 0)) {
                            // println adds a line terminator, and autoflush pushes the line out
                            // immediately.
                            pw.println(ChatScreen.handshake);
                            // Set right after sending, so showInfo is skipped on later passes even
                            // if this attempt fails.
                            awaitingReply = (0 ^ 1) != 0;
                        }

                        // The first reply line decides the outcome. If the server closes the
                        // stream first, readLine returns null and trim throws a
                        // NullPointerException. The connection catch handles it: authenticated is
                        // reset and the connection notice is shown.
                        String auth = br.readLine().trim();
                        // Exact, case-sensitive comparison against a decoded string. trim removed
                        // surrounding whitespace, but any other difference makes authenticated
                        // false and takes the else branch.
                        authenticated = auth.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9],
                                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23],
                                (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47],
                                (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18]}),
                                StringDecoder.decodeBytes(new byte[] {
                                (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42],
                                (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26],
                                (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29],
                                (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82],
                                (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83],
                                (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                        // On success the server must send, in order: one message line, a count
                        // line, that many lines, one more line, a delimited name line and a
                        // delimited host line.
                        if (isNonZero(authenticated ? 1 : 0)) {
                            // Held locally until parsing succeeds; it then becomes the first of
                            // the three items added to NewsFeed.entries.
                            String motd = br.readLine();
                            // The count must be a plain decimal integer. A non-numeric or null
                            // line throws outside the parse try, so the connection catch handles
                            // it, not the parse notice. A zero or negative count reads no lines.
                            int len = Integer.parseInt(br.readLine());
                            StringBuffer sb = new StringBuffer();

                            // The loop stops after len lines, however many lines the server
                            // actually sent; any extra lines are read as the fields that follow.
                            for (int i = 0; isLess(i, len); i++) {
                                // Each line read gets a decoded separator appended after it,
                                // including the last one. For a count of 2 with lines a and b, the
                                // result is a, separator, b, separator. A null line from end of
                                // stream is appended as the text null.
                                sb.append(br.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6],
                                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69],
                                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79],
                                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84]}),
                                        StringDecoder.decodeBytes(new byte[] {
                                        (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85],
                                        (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86],
                                        (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87],
                                        (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28],
                                        (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47],
                                        (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
                            }

                            // Read before the name and host lines, and stored as the third
                            // NewsFeed item only after a successful parse.
                            String line1 = br.readLine();
                            String nameLine = br.readLine();
                            String hostLine = br.readLine();
                            // The host line is split with the same decoded delimiter as the name
                            // line below, since both use identical byte arrays. This split sits
                            // outside the parse try, so a failure here goes to the connection
                            // catch instead.
                            String[] serverHosts = ClientState.split(hostLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                                    (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
                                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
                                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
                                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]}),
                                    StringDecoder.decodeBytes(new byte[] {
                                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
                                    (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
                                    (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                                    (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
                                    (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));

                            // The overlay is cleared before parsing, so it stays cleared even when
                            // parsing then fails and the loop retries.
                            GameScreen.overlay = null;

                            // Everything up to the end of this try, including the save and reload
                            // calls, shares one handler. Any Exception resets authenticated and
                            // shows a notice while running stays true, so the next pass sends the
                            // handshake again.
                            try {
                                String[] names = ClientState.split(nameLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                                        (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
                                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
                                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
                                        (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]}),
                                        StringDecoder.decodeBytes(new byte[] {
                                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
                                        (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
                                        (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
                                        (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                                // These five arrays are parallel: index i in each one describes
                                // the same entry. They are filled as new arrays and replace the
                                // old ones only after every entry has parsed.
                                String[] newNames = new String[names.length];
                                String[] newValues = new String[names.length];
                                // Ports are stored as Java short, so each port field must be an
                                // integer from -32768 to 32767.
                                short[] newPorts = new short[names.length];
                                byte[] newKinds = new byte[names.length];
                                int[] newIds = new int[names.length];

                                // One pass per entry of the name line. If the split yields no
                                // entries, the arrays are empty and are still assigned.
                                for (int i = 0; isLess(i, names.length); i++) {
                                    // Surrounding whitespace is trimmed from each entry before it
                                    // is split into fields.
                                    String nameLineTrimmed = names[i].trim();
                                    // Each entry is split with a second decoded delimiter, built
                                    // from byte arrays that differ from those of the list
                                    // delimiter above.
                                    String[] nameParts = ClientState.split(nameLineTrimmed, StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                                            (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79],
                                            (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89],
                                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79],
                                            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23]}),
                                            StringDecoder.decodeBytes(new byte[] {
                                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93],
                                            (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23],
                                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                                            (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95],
                                            (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77],
                                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65]})));
                                    // Fields are taken by position: name, value, port and kind. An
                                    // entry with fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException and fails the whole pass;
                                    // fields after the fourth are ignored.
                                    newNames[i] = nameParts[0];
                                    newValues[i] = nameParts[1];
                                    // Short.parseShort rejects anything outside the short range.
                                    // For example, a port field of 40000 throws
                                    // NumberFormatException, and the parse notice is shown for the
                                    // whole line.
                                    newPorts[i] = Short.parseShort(nameParts[2]);
                                    // Kind must fit in a byte, -128 to 127. For example, 200
                                    // throws NumberFormatException and fails the pass.
                                    newKinds[i] = Byte.parseByte(nameParts[3]);
                                    // ids hold only each entry's position, so for three entries
                                    // they are 0, 1 and 2, whatever the server sent.
                                    newIds[i] = i;
                                }

                                MidletApp.names = newNames;
                                MidletApp.values = newValues;
                                MidletApp.ports = newPorts;
                                MidletApp.kinds = newKinds;
                                MidletApp.ids = newIds;

                                // The news and the hosts are added only once every entry has
                                // parsed, so a failed pass adds nothing and its retry adds them
                                // once. Entries are appended, not replaced. Every successful pass
                                // adds three more items to NewsFeed.entries, in this order.
                                NewsFeed.entries.addElement(motd);
                                NewsFeed.entries.addElement(sb.toString());
                                NewsFeed.entries.addElement(line1);
                                // Each host entry is trimmed and appended to messageQueue in the
                                // order it appears in the host line.
                                for (int i = 0; isLess(i, serverHosts.length); i++) {
                                    messageQueue.addElement(serverHosts[i].trim());
                                }

                                // Saving and UI refresh run in this order, once the new arrays are
                                // in place. An exception from any of these four calls is caught by
                                // the parse handler after the arrays, news items and hosts above
                                // have already been updated, and the next successful pass appends
                                // its items again.
                                MidletApp.saveConfig();
                                RecordSync.initRecords();
                                GameScreen.reloadLayout();
                                GameScreen.shop.refresh();
                                // Clearing running ends the loop; this happens only after every
                                // call above has returned without an exception.
                                running = (1 ^ 1) != 0;
                            } catch (Exception parseError) {
                                // Resetting authenticated makes the next pass send the handshake
                                // again before it reads a reply.
                                authenticated = (1 ^ 1) != 0;
                                // The notice text is a decoded string. running is left true, so
                                // after this notice the loop waits and reconnects.
                                GameScreen.showNotice(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47],
                                        (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47],
                                        (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18]}),
                                        StringDecoder.decodeBytes(new byte[] {
                                        (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98],
                                        (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99],
                                        (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73],
                                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39],
                                        (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6],
                                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75],
                                        (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101],
                                        (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36],
                                        (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50],
                                        (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92],
                                        (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78],
                                        (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86],
                                        (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102],
                                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91],
                                        (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36],
                                        (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94],
                                        (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9],
                                        (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87],
                                        (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73],
                                        (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15],
                                        (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80],
                                        (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
                            }
                        } else {
                            // When the first line does not match, the next line is read as the
                            // message to show. running stays true, so the loop retries after its
                            // next wait.
                            String authError = br.readLine();
                            GameScreen.showNotice(authError);
                        }
                    } catch (Throwable error) {
                        primaryError = error;
                        // Rethrown unchanged after the finally block closes the socket. If it is
                        // an Exception, the connection catch below handles it; an Error leaves the
                        // method.
                        throw error;
                    } finally {
                        // Closes only a non-null socket; the two branches differ in how a failure
                        // to close is reported.
                        if (isNotNull(socket)) {
                            // When the body has already failed, a failure to close is attached to
                            // that exception as suppressed, so the original cause is the one that
                            // propagates.
                            if (isNotNull(primaryError)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    primaryError.addSuppressed(closeError);
                                }
                            } else {
                                // On the normal path a close failure is thrown to the connection
                                // catch. That catch resets authenticated even after a successful
                                // configuration; running is already false, so the loop still ends.
                                socket.close();
                            }
                        }

                    }
                } catch (Exception connectError) {
                    // The stack trace goes to standard error before the notice is shown.
                    connectError.printStackTrace();
                    // Any connection or protocol failure resets authenticated, so the next pass
                    // sends the handshake again.
                    authenticated = (1 ^ 1) != 0;
                    // The notice is another decoded string. It is shown for every failure caught
                    // here, such as a null first reply, a non-numeric count line, or a failure to
                    // connect.
                    String message = StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                            (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47],
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71],
                            (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69],
                            (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84]}),
                            StringDecoder.decodeBytes(new byte[] {
                            (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98],
                            (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111],
                            (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75],
                            (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83],
                            (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102],
                            (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102],
                            (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94],
                            (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96],
                            (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53],
                            (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67],
                            (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94],
                            (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77],
                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9],
                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97],
                            (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116],
                            (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90],
                            (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115],
                            (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112],
                            (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101],
                            (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112],
                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15],
                            (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87],
                            (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97],
                            (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113],
                            (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102],
                            (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82],
                            (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82],
                            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]}));
                    // running is left unchanged here, so after the notice the loop waits and tries
                    // again.
                    GameScreen.showNotice(message);
                }
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * Builds the constants table first and then a new, empty messageQueue. It runs from the static
     * initializer and has to be called again after clears() before connectLoop can decode any
     * string or queue hosts.
     */
    public static void cinitclone() {
        initConstants();
        messageQueue = new ServerList();
    }

    /**
     * Opens a plain socket and turns any failure, such as an unknown host or a refused connection,
     * into a null result instead of an exception, so callers have to check for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills all 124 entries with values computed from int literals and the lengths of the
     * one-space and three-space string literals, which are 1 and 3. Java precedence applies
     * throughout: + and - bind before <<, and << binds before ^. So a ^ b << c means a ^ (b << c),
     * and x << 1 ^ p + q means (x << 1) ^ (p + q).
     */
    private static void initConstants() {
        // The table size covers every index used; the highest index connectLoop reads is 116.
        constants = new int[124];
        // The shift amounts are parenthesized, so nested shifts are evaluated innermost first.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Both XORs are in parentheses, so & ~ combines their two results: bits set in the second
        // result are cleared from the first.
        constants[1] = (0x68 ^ 0x4d) & ~(0x15 ^ 0x30);
        constants[2] = " ".length();
        // Subtracting a negative literal, as in - -53, adds 53. The whole sum is computed before
        // it is XORed with the shifted value.
        constants[3] = ((0xd9 ^ 0x86) << " ".length() ^ 45 + 80 - -53 + 1) << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = 0x83 ^ 0xb4 ^ "   ".length() << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0 ^ 5;
        constants[9] = ((0x19 ^ 0x58) << " ".length() ^ 52 + 2 - -44 + 81) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = (0x6f ^ 0x5c) << " ".length() ^ (0x4a ^ 0x2b);
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0xcd ^ 0xc4;
        constants[15] = (0x96 ^ 0x91) << "   ".length();
        constants[16] = (64 + 113 - 84 + 36 ^ (0x16 ^ 0x37) << (" ".length() << " ".length())) << " ".length();
        constants[17] = " ".length() << " ".length() ^ (7 ^ 0xe);
        constants[18] = 0x65 ^ 0x56;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 103 + 45 - 86 + 97 ^ (0x5d ^ 0x14) << " ".length();
        constants[21] = ((0x40 ^ 0x75) << " ".length() ^ (0x17 ^ 0x7a)) << " ".length();
        constants[22] = 76 + 61 - 44 + 56 ^ (0x29 ^ 0x64) << " ".length();
        constants[23] = ((0xe ^ 0x61) << " ".length() ^ 127 + 41 - 24 + 53) << " ".length();
        constants[24] = 0x20 ^ 0x75 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[25] = (0x5d ^ 0x24 ^ (0xda ^ 0xc7) << (" ".length() << " ".length())) << "   ".length();
        constants[26] = (0x72 ^ 0x65) << (" ".length() << " ".length()) ^ (0x2c ^ 0x3d);
        constants[27] = 0x4a ^ 0x2d;
        constants[28] = (0x4a ^ 0x4f) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0x12 ^ 0x67;
        constants[30] = 0x79 ^ 0x2a;
        constants[31] = 0x42 ^ 0x4f ^ (0x2d ^ 0x2a) << (" ".length() << " ".length());
        constants[32] = (0x2b ^ 0x22) << " ".length();
        constants[33] = 0x8f ^ 0x9c;
        constants[34] = (94 + 5 - -8 + 56 ^ (0x51 ^ 2) << " ".length()) << (" ".length() << " ".length());
        constants[35] = 0x60 ^ 0x47 ^ (0xbf ^ 0xa6) << " ".length();
        constants[36] = (0x25 ^ 0x1e) << " ".length();
        constants[37] = (0x39 ^ 0x32) << " ".length();
        constants[38] = 0x86 ^ 0x91;
        constants[39] = (0x3f ^ 0x16) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x7c ^ 0x65;
        constants[42] = (0x90 ^ 0x99) << "   ".length();
        constants[43] = (0x37 ^ 0x3a) << " ".length();
        constants[44] = 0x77 ^ 0x6c;
        constants[45] = (0x53 ^ 0x54) << (" ".length() << " ".length());
        constants[46] = (0xd7 ^ 0xc4) << (" ".length() << " ".length()) ^ (0xfa ^ 0xab);
        constants[47] = ((0x5c ^ 0x57) << "   ".length() ^ (0xd6 ^ 0x97)) << " ".length();
        constants[48] = (7 ^ 8) << " ".length();
        constants[49] = 0x32 ^ 0x2d;
        constants[50] = (0x7b ^ 0x66) << (" ".length() << " ".length()) ^ (0xf0 ^ 0xaf);
        constants[51] = " ".length() << (59 + 12 - 41 + 143 ^ (0x8e ^ 0x9b) << "   ".length());
        constants[52] = (0x75 ^ 0x7e) << "   ".length() ^ (0x2e ^ 0x57);
        constants[53] = 0x42 ^ 0x77;
        constants[54] = (0x34 ^ 0x25) << " ".length();
        constants[55] = (0xbb ^ 0x96) << " ".length() ^ (0x47 ^ 0x3e);
        constants[56] = (0x50 ^ 0x59) << (" ".length() << " ".length());
        constants[57] = (0x26 ^ 0x29) << "   ".length() ^ (0x7a ^ 0x27);
        constants[58] = ((0x2c ^ 0x39) << (" ".length() << " ".length()) ^ (0x5d ^ 0x1a)) << " ".length();
        constants[59] = " ".length() << "   ".length() ^ (0xa1 ^ 0x8e);
        constants[60] = (0xc5 ^ 0xc0) << "   ".length();
        constants[61] = " ".length() << (" ".length() << " ".length()) ^ (0x51 ^ 0x7c);
        constants[62] = ((0xb8 ^ 0x95) << " ".length() ^ (0xea ^ 0xa5)) << " ".length();
        constants[63] = ((0x45 ^ 0xc) << " ".length() ^ 17 + 70 - -55 + 11) << (" ".length() << " ".length());
        constants[64] = (0x43 ^ 0x56) << " ".length() ^ (0x7f ^ 0x78);
        constants[65] = 103 + 2 - 74 + 110 ^ (0xa ^ 1) << (" ".length() << (" ".length() << " ".length()));
        constants[66] = (71 + 37 - -5 + 42 ^ (0xa ^ 0x29) << (" ".length() << " ".length())) << " ".length();
        constants[67] = 0x9f ^ 0xb4 ^ " ".length() << (" ".length() << " ".length());
        // The port entry read by connectLoop: the sum is computed first and then shifted left by
        // the parenthesized amount.
        constants[68] = 202 + 151 - -50 + 102 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x3a ^ 0x5b;
        constants[70] = ((0xb ^ 0x22) << " ".length() ^ (0x2b ^ 0x60)) << (" ".length() << " ".length());
        constants[71] = (0x75 ^ 0x46) << " ".length();
        constants[72] = (0xad ^ 0x80) << " ".length();
        constants[73] = 0xfa ^ 0xb3;
        constants[74] = (0xec ^ 0x95 ^ (0x23 ^ 0xc) << " ".length()) << " ".length();
        constants[75] = (0xfb ^ 0xc2) << " ".length();
        constants[76] = (0xc3 ^ 0xaa) << " ".length() ^ 99 + 189 - 103 + 6;
        constants[77] = 0x11 ^ 0x5e;
        constants[78] = 0x44 ^ 0x2f;
        constants[79] = 0x6d ^ 0x5a;
        constants[80] = (0x8e ^ 0x95) << (" ".length() << " ".length());
        constants[81] = 0x71 ^ 0x16 ^ (0x6d ^ 0x68) << (" ".length() << " ".length());
        constants[82] = 0x70 ^ 0x21;
        constants[83] = 0xef ^ 0x98;
        constants[84] = 0xf ^ 0x36;
        constants[85] = (0xa ^ 0x21) << " ".length();
        constants[86] = (0x62 ^ 0x6b) << "   ".length() ^ (0x1a ^ 0x2b);
        constants[87] = 0xc7 ^ 0xa8;
        constants[88] = 0xfc ^ 0xa9;
        constants[89] = (0x26 ^ 0x17) << " ".length() ^ " ".length();
        constants[90] = (0x4f ^ 0x28 ^ (0x54 ^ 0x6d) << " ".length()) << (" ".length() << " ".length());
        constants[91] = (0x2d ^ 0x18) << " ".length();
        constants[92] = 0x42 ^ 0x27;
        constants[93] = (0x67 ^ 0x74) << " ".length() ^ (0x5f ^ 0x3a);
        constants[94] = 48 + 16 - -111 + 36 ^ (0x27 ^ 0x76) << " ".length();
        constants[95] = (0x38 ^ 0x7b) << " ".length() ^ 182 + 147 - 162 + 32;
        constants[96] = (44 + 128 - 93 + 66 ^ (0x34 ^ 0x7b) << " ".length()) << "   ".length();
        constants[97] = (0xa6 ^ 0xad) << "   ".length();
        // The expression continues on the next line, and the parenthesized XOR is shifted as a
        // whole.
        constants[98] = ((0x64 ^ 0x7f) << (" ".length() << " ".length()) ^ (0x27 ^ 0x56))
                << (" ".length() << " ".length());
        constants[99] = (0x60 ^ 0x43) << " ".length() ^ (0x88 ^ 0xa7);
        constants[100] = (0x39 ^ 0x60 ^ (0xbe ^ 0xa7) << (" ".length() << " ".length())) << " ".length();
        constants[101] = ((0x56 ^ 5) << " ".length() ^ 116 + 80 - 94 + 59)
                << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0xee ^ 0xa9;
        constants[103] = ((0x92 ^ 0xb7) << " ".length() ^ (0x73 ^ 0x24)) << " ".length();
        constants[104] = 0x25 ^ 0x1e;
        constants[105] = (0xcb ^ 0xc4) << (" ".length() << " ".length());
        constants[106] = (0xbc ^ 0x9d) << " ".length();
        constants[107] = (0x28 ^ 0x37) << " ".length();
        constants[108] = 0x44 ^ 0x41 ^ (0x27 ^ 0x3a) << " ".length();
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (4 + 92 - 67 + 104 ^ (0x5f ^ 0x7a) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[111] = (0xb6 ^ 0x95) << " ".length();
        constants[112] = (0x4d ^ 0x68) << " ".length();
        constants[113] = (0x46 ^ 0x71) << (" ".length() << " ".length()) ^ 109 + 27 - 66 + 81;
        constants[114] = (84 + 20 - 67 + 148 ^ (0x14 ^ 0x41) << " ".length()) << (" ".length() << " ".length());
        constants[115] = 0x4d ^ 0x1a;
        constants[116] = (0x3c ^ 0xb) << " ".length();
        constants[117] = 0x2c ^ 0x75;
        constants[118] = (0xb4 ^ 0xc5) << " ".length() ^ 180 + 155 - 192 + 42;
        constants[119] = (0xa5 ^ 0xb2) << (" ".length() << " ".length());
        constants[120] = 0xa5 ^ 0xb8 ^ " ".length() << ("   ".length() << " ".length());
        constants[121] = ((0x31 ^ 0x3c) << "   ".length() ^ (0x7f ^ 0x38)) << " ".length();
        constants[122] = (0x74 ^ 0x73) << " ".length() ^ (0x95 ^ 0xc4);
        constants[123] = "   ".length() << (4 + 144 - 60 + 67 ^ (0x1c ^ 0x53) << " ".length());
    }

    /**
     * The comparison helpers below return exactly what the inline operator would, and the loops
     * and flag checks in connectLoop all go through them.
     */
    private static boolean isLess(int value, int limit) {
        return value < limit;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Called with booleans converted to 1 or 0, so it is true exactly when the flag was true;
     * isZero is the inverse.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Stops the loop at its next condition check and resets the shared state. The table and queue
     * become null, so cinitclone must run before the loop is started again.
     */
    public static void clears() {
        running = (1 ^ 1) != 0;
        authenticated = (1 ^ 1) != 0;
        messageQueue = null;
        awaitingReply = (1 ^ 1) != 0;
        NetworkClient.constants = null;
    }

    static {
        // Runs once when the class loads, before cinitclone builds the constants table and the
        // message queue.
        Static.regClass(163);
        cinitclone();
    }
}
