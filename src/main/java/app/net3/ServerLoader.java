/*
 * Runs a background polling loop that opens a fresh socket on each pass, sends a login token until
 * the server's reply matches an expected string, and then reads a framed block of text lines.
 * Those lines are parsed into GameScreen5's message list, the static pending list and five
 * parallel entry arrays on MainApp. The static flags running, authenticated and helloSent are
 * shared state that each pass reads and rewrites. A static integer table, filled once by the
 * static initializer, supplies the indexes, bytes and flags the loop uses, so it must exist before
 * any constructor or runLoop call. clears resets all static state, including that table.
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
 * Per-instance counters are plain public fields set by the constructor. The connection logic lives
 * entirely in static members.
 */
public final class ServerLoader {
    /**
     * Copied unchanged from the first constructor argument.
     */
    public int index;


    /**
     * Starts equal to limit when the object is built.
     */
    public int count;


    /**
     * Taken from constants[0], which is "   ".length(), that is 3, so the table must already be
     * filled.
     */
    public int retries;


    public int limit;


    /**
     * Derived from whether constants[1] is non-zero.
     */
    public boolean ready;


    /**
     * Condition of the runLoop while loop; it is only checked at the top of each pass, so clearing
     * it mid-pass still lets that pass finish.
     */
    public static boolean running;


    /**
     * Reassigned on every pass that gets a reply; while false, the login token is written before
     * the reply is read.
     */
    public static boolean authenticated;


    /**
     * Receives the trimmed items of the list line after a successful login; created by cinitclone
     * and nulled by clears.
     */
    public static ServerClient3 pending;


    /**
     * Once set, stops runLoop from calling GameScreen2.showSystemMessage at the start of each
     * pass.
     */
    public static boolean helloSent;
    /**
     * Table of 124 precomputed integers used as array indexes, byte values and boolean flags
     * throughout the class.
     */
    private static int[] constants;

    static {
        // Registration comes first; cinitclone then builds the table and the pending list, so both
        // exist before any instance or runLoop call.
        Static.regClass(22);
        cinitclone();
    }

    /**
     * Reads constants, so it depends on the static initializer having run and on clears not having
     * nulled the table since.
     */
    public ServerLoader(int index, int limit) {
        this.retries = constants[0];
        this.index = index;
        this.limit = limit;
        this.count = limit;
        this.ready = (constants[1] != 0);
    }

    /**
     * Each pass does the following: optionally prompt, sleep, decode host and port, connect,
     * possibly send the token, read one reply line and compare it. On a match it reads the framed
     * data; otherwise it shows the next server line. All failures are caught, so only a change to
     * running ends the loop.
     */
    public static void runLoop() {
        // isTrue(running ? 1 : 0) is just running, turned into 0 or 1 and back.
        while (isTrue(running ? 1 : 0)) {
            try {
                // Until helloSent becomes true, every pass shows the system message before
                // waiting.
                if (isFalse(ServerLoader.helloSent ? 1 : 0)) {
                    GameScreen2.showSystemMessage();
                }
                // The pause of 3120 milliseconds comes before every connection attempt, the first
                // included. An interrupt here falls to the outermost catch and the loop simply
                // starts another pass.
                Thread.sleep(3120L);
                // The host name is rebuilt on every pass by passing two packed byte arrays to
                // decryptBlowfish. Each array interleaves constants[1] with a varying table entry.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]}));
                // The port comes straight from the table; see constants[68] in initConstants for
                // how that entry is built.
                final int port = constants[68];
                // Try-with-resources closes the socket at the end of every pass, successful or
                // not, so each pass uses a new connection.
                try (final Socket connect = SocketFactory.create(host, port)) {
                    PrintWriter out = null;
                    BufferedReader in = null;
                    OutputStream outputStream = null;
                    InputStream inputStream = null;
                    outputStream = connect.getOutputStream();
                    // The writer encodes with a charset name decoded from the table. The last
                    // argument, constants[3] != 0, is true because constants[3] is 1. That turns
                    // on autoflush, so the println below reaches the server before readLine blocks
                    // waiting for the reply.
                    out = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))), constants[3] != 0);
                    // The reader wraps the input stream with the same decoded charset name that
                    // the writer uses, built from identical byte arrays.
                    inputStream = connect.getInputStream();
                    in = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))));
                    // The token is only sent while not authenticated. A later pass whose reply no
                    // longer matches sets authenticated false again, so the token is resent on the
                    // pass after.
                    if (isFalse(ServerLoader.authenticated ? 1 : 0)) {
                        // The whole token goes out as one line.
                        out.println(GameScreen3.loginToken);
                        // Set from constants[3], which is 1, so helloSent becomes true the first
                        // time a token is written.
                        ServerLoader.helloSent = (constants[3] != 0);
                    }
                    // Trimming keeps surrounding whitespace from breaking the exact comparison
                    // below. At end of stream readLine returns null, so trim throws and control
                    // goes to the catch that shows the decoded error text.
                    final String reply = in.readLine().trim();
                    // Authentication is a plain String.equals against a decoded expected reply;
                    // any other text, even differing only in case, counts as a rejection.
                    ServerLoader.authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                    if (isTrue(ServerLoader.authenticated ? 1 : 0)) {
                        // The server must send this sequence, in order: a first line, a count
                        // line, that many body lines, a last line, an entries line and a list
                        // line.
                        final String firstLine = in.readLine();
                        // A count line that is not an integer throws NumberFormatException. That
                        // lands in the outer catch, not the inner one, because this read sits
                        // outside the inner try.
                        final int lineCount = Integer.parseInt(in.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // lessThan(i, lineCount) is just i < lineCount; the counter starts at
                        // constants[1], and a count at or below that start reads no body lines.
                        for (int i = constants[1]; lessThan(i, lineCount); ++i) {
                            // Each body line is followed by a decoded separator string, so the
                            // joined text also ends with that separator.
                            sb.append(in.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
                        }
                        final String lastLine = in.readLine();
                        // Three elements are added in a fixed order: the first line, the joined
                        // body and the last line.
                        GameScreen5.messageList.addElement(firstLine);
                        GameScreen5.messageList.addElement(sb.toString());
                        GameScreen5.messageList.addElement(lastLine);
                        // The entries line is read before the list line but parsed after it, so
                        // the two reads must stay in this order to match the server.
                        final String entriesLine = in.readLine();
                        final String listLine = in.readLine();
                        // The list line is split on a decoded separator; the entries line below
                        // uses the same separator, built from identical byte arrays.
                        final String[] listItems = GameClient.split(listLine, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[4]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                        for (int i = constants[1]; lessThan(i, listItems.length); ++i) {
                            // Items are trimmed before they are stored, so spaces around
                            // separators do not reach pending.
                            ServerLoader.pending.addElement(listItems[i].trim());
                        }
                        // The active dialog is cleared before parsing the entries, so it stays
                        // cleared even if that parsing fails.
                        GameScreen2.activeDialog = null;
                        try {
                            final String[] entries = GameClient.split(entriesLine, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[4]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                            // The five arrays are parallel: index i in each describes the same
                            // entry, and all are sized to the entry count before any field is
                            // parsed.
                            MainApp.entryKeys = new String[entries.length];
                            MainApp.entryValues = new String[entries.length];
                            MainApp.entryShorts = new short[entries.length];
                            MainApp.entryBytes = new byte[entries.length];
                            MainApp.entryInts = new int[entries.length];
                            for (int i = constants[1]; lessThan(i, entries.length); ++i) {
                                final String entry = entries[i].trim();
                                // Each entry is split on a second decoded separator. Fields at
                                // index constants[1], 1 (constants[3]) and 2 (constants[5]) become
                                // key, value and short. The field at index 3 (constants[0])
                                // becomes the byte.
                                final String[] fields = GameClient.split(entry, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65]})));
                                MainApp.entryKeys[i] = fields[constants[1]];
                                MainApp.entryValues[i] = fields[constants[3]];
                                // Short.parseShort accepts -32768 to 32767. A field such as 40000
                                // throws, which leaves the arrays partly filled and skips
                                // saveEntries.
                                MainApp.entryShorts[i] = Short.parseShort(fields[constants[5]]);
                                // Byte.parseByte accepts -128 to 127. For example, a byte field of
                                // 5 is stored as 5, but 200 throws into the catch below.
                                MainApp.entryBytes[i] = Byte.parseByte(fields[constants[0]]);
                                // Records each entry's position in the server's list.
                                MainApp.entryInts[i] = i;
                            }
                            // The entries are saved first, then all SyncClient5 records are
                            // deleted and the screens are initialised, in that order, once every
                            // entry has parsed.
                            MainApp.saveEntries();
                            SyncClient5.deleteAllRecords();
                            GameScreen2.initScreens();
                            GameScreen2.sessionState.c();
                            // Reassigned from constants[1] only after a complete parse; the while
                            // condition rechecks it before the next pass.
                            ServerLoader.running = (constants[1] != 0);
                        } catch (Exception ex) {
                            // Any failure while parsing or applying entries shows a decoded
                            // message. running is left as it was, so the loop tries again on the
                            // next pass.
                            GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[18]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
                        }
                    } else {
                        // On a rejected reply, the server's next line is shown to the user as the
                        // explanation.
                        GameScreen2.showInfo(in.readLine());
                    }
                } catch (Exception ex) {
                    // Socket, stream and count-parsing failures end up here. The stack trace is
                    // printed, a decoded message is shown, and the loop carries on.
                    ex.printStackTrace();
                    GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]})));
                }
            } catch (Exception ex) {
                // interruptions and other failures before connecting are retried silently
            }
        }
    }

    /**
     * Called from the static initializer, and can be called again after clears to rebuild the
     * table and give pending a new empty list.
     */
    public static void cinitclone() {
        initConstants();
        ServerLoader.pending = new ServerClient3();
    }

    /**
     * Returns a new connected Socket, or null when construction throws for any reason, such as an
     * unresolved host or a refused connection.
     */
    public static Socket connect(final String host, final int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Every entry is a compile-time-style expression of XORs, shifts, sums and string lengths.
     * Java precedence applies: additive operators bind tighter than shifts, shifts tighter than &,
     * and & tighter than ^. Each value is fixed once the method returns.
     */
    private static void initConstants() {
        (constants = new int[124])[0] = "   ".length();
        // Both shifted terms are computed before the & because shifts bind tighter than &.
        constants[1] = ((0x33 ^ 0x26) << " ".length() ^ (0xa9 ^ 0x88)) << (" ".length() << " ".length()) & ((" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xdc ^ 0xc7)) << (" ".length() << " ".length()) ^ -" ".length());
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[3] = " ".length();
        constants[4] = ((0x6f ^ 0x52) << " ".length() ^ (0xec ^ 0x9b)) << (" ".length() << " ".length());
        constants[5] = " ".length() << " ".length();
        constants[6] = (0xab ^ 0xac) << "   ".length() ^ (0x34 ^ 0x3d);
        constants[7] = " ".length() << (" ".length() << " ".length());
        // The shift on the right is applied first, and its result is then XORed into the first two
        // literals.
        constants[8] = 0x54 ^ 0x6d ^ (0x82 ^ 0x8d) << (" ".length() << " ".length());
        // The sum is computed first, then 1 is shifted, then the two are XORed, and the whole
        // result is shifted once more.
        constants[9] = (157 + 110 - 242 + 152 ^ " ".length() << (0xaf ^ 0xa8)) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x55 ^ 0x52;
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = (0x7d ^ 0x36) << " ".length() ^ 93 + 0 - 81 + 147;
        constants[15] = (0x31 ^ 0x36) << "   ".length();
        constants[16] = (0xbd ^ 0xb8) << " ".length();
        constants[17] = 0x86 ^ 0x8d;
        constants[18] = (0x33 ^ 0x6a) << " ".length() ^ 17 + 92 - 18 + 38;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0xca ^ 0xc7;
        constants[21] = ((0xa3 ^ 0xb6) << " ".length() ^ (0x45 ^ 0x68)) << " ".length();
        constants[22] = 0x98 ^ 0x97;
        constants[23] = ((0xac ^ 0x89) << " ".length() ^ (0x68 ^ 0x39)) << " ".length();
        constants[24] = (113 + 86 - 180 + 190 ^ (0xb4 ^ 0x91) << (" ".length() << " ".length()));
        constants[25] = ((0xd4 ^ 0xc5) << "   ".length() ^ 55 + 11 - -60 + 7) << "   ".length();
        constants[26] = (73 + 200 - 203 + 159 ^ (0x2f ^ 0x3a) << "   ".length());
        constants[27] = 0x77 ^ 0x10;
        constants[28] = (((0xa8 ^ 0xa3) << (" ".length() << " ".length()) ^ (0x32 ^ 0x1b)) << (" ".length() << (" ".length() << " ".length())));
        constants[29] = (0x38 ^ 1) << " ".length() ^ (0x74 ^ 0x73);
        constants[30] = (0x59 ^ 0x12 ^ "   ".length() << "   ".length());
        constants[31] = 0x5e ^ 0x4f;
        constants[32] = ((0x17 ^ 0x26) << " ".length() ^ (0x40 ^ 0x2b)) << " ".length();
        constants[33] = 0x27 ^ 0x34;
        constants[34] = (0x71 ^ 0x30 ^ (0x3d ^ 0x2c) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[35] = (0x1f ^ 0x7c ^ (0x35 ^ 0xe) << " ".length());
        constants[36] = (0x3b ^ 0) << " ".length();
        constants[37] = (0xab ^ 0xa0) << " ".length();
        constants[38] = 0x26 ^ 0x31;
        constants[39] = ((0x10 ^ 0x3b) << (" ".length() << " ".length()) ^ 113 + 132 - 169 + 57) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x2a ^ 0x33;
        constants[42] = (0x74 ^ 0x7d) << "   ".length();
        constants[43] = (0xfc ^ 0x87 ^ (0xfd ^ 0xc6) << " ".length()) << " ".length();
        constants[44] = 0x38 ^ 0x23;
        constants[45] = (0xb3 ^ 0xb4) << (" ".length() << " ".length());
        constants[46] = (0x20 ^ 0x2d) << "   ".length() ^ (0x79 ^ 0xc);
        constants[47] = (0x7d ^ 0x14 ^ (0xa1 ^ 0xa6) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[48] = (" ".length() << " ".length() ^ (0x2b ^ 0x26)) << " ".length();
        constants[49] = 0xdc ^ 0xc3;
        constants[50] = (98 + 165 - 216 + 144 ^ (0x44 ^ 0x61) << (" ".length() << " ".length()));
        constants[51] = " ".length() << ((0xea ^ 0xc5) << (" ".length() << " ".length()) ^ 54 + 140 - 71 + 62);
        constants[52] = 0x78 ^ 0x59;
        constants[53] = (0xaf ^ 0x80 ^ (0x72 ^ 0x7f) << " ".length());
        constants[54] = (85 + 13 - -52 + 37 ^ (0x34 ^ 0x61) << " ".length()) << " ".length();
        constants[55] = (0x63 ^ 0x76) << (" ".length() << " ".length()) ^ (0xf6 ^ 0x81);
        constants[56] = (0x68 ^ 0x61) << (" ".length() << " ".length());
        constants[57] = (53 + 142 - 30 + 24 ^ (0x69 ^ 0x7a) << "   ".length());
        constants[58] = (((0x32 ^ 0x3d) ^ (0x96 ^ 0x91) << (" ".length() << " ".length())) << " ".length());
        constants[59] = (0x81 ^ 0xa8) << " ".length() ^ (0x43 ^ 0x36);
        constants[60] = (0x17 ^ 0x12) << "   ".length();
        constants[61] = (0x6c ^ 0x7b) ^ (0x3a ^ 0x25) << " ".length();
        constants[62] = (28 + 160 - 37 + 30 ^ (0x8a ^ 0x8f) << (0x4c ^ 0x49)) << " ".length();
        constants[63] = (0x5c ^ 0x57) << (" ".length() << " ".length());
        constants[64] = ((0xcd ^ 0xc6) << " ".length() ^ (0x29 ^ 0x12));
        constants[65] = (0 ^ 0x3d);
        constants[66] = (0x8d ^ 0x9a) << " ".length();
        constants[67] = (4 ^ 0x2b);
        // This is the port entry; the additions run before the final left shift, since + binds
        // tighter than <<.
        constants[68] = (0x7b ^ 0x56) + (0x19 ^ 0x3a) - -(43 + 154 - -6 + 133) + (0x98 ^ 0xc1) << (" ".length() << (" ".length() << " ".length()));
        constants[69] = (0x64 ^ 5);
        constants[70] = (0x42 ^ 0x5b) << (" ".length() << " ".length());
        constants[71] = (104 + 83 - 18 + 10 ^ " ".length() << (0xb6 ^ 0xb1)) << " ".length();
        constants[72] = (0x79 ^ 0x54) << " ".length();
        constants[73] = (0x6d ^ 0x24);
        constants[74] = ((0xab ^ 0xa0) << (" ".length() << " ".length()) ^ (0x23 ^ 0x28)) << " ".length();
        constants[75] = (0x10 ^ 0x29) << " ".length();
        constants[76] = ((0xad ^ 0xa0) << "   ".length() ^ (0x9b ^ 0x9e));
        constants[77] = (58 + 29 - 58 + 172 ^ (0x61 ^ 0x22) << " ".length());
        constants[78] = ((0x84 ^ 0x93) << (" ".length() << " ".length()) ^ (0xb4 ^ 0x83));
        constants[79] = (125 + 94 - 106 + 74 ^ (0x6c ^ 0x4f) << (" ".length() << " ".length()));
        constants[80] = (0x92 ^ 0x89) << (" ".length() << " ".length());
        constants[81] = 0xc5 ^ 0xb6;
        constants[82] = 0x46 ^ 0x17;
        constants[83] = (0x36 ^ 0x4b) << " ".length() ^ 92 + 18 - 32 + 63;
        // The & binds tighter than ^, so the masked term is formed first and then XORed with the
        // other two literals.
        constants[84] = 0x5e ^ 0x67 ^ (0x39 ^ 0x76) & ~(0x4c ^ 3);
        constants[85] = (0xe9 ^ 0xa4 ^ (0x32 ^ 1) << " ".length()) << " ".length();
        constants[86] = 0x4a ^ 0x33;
        constants[87] = 0xdd ^ 0xb2;
        constants[88] = 0xe5 ^ 0xb0;
        constants[89] = 0x52 ^ 0x31;
        constants[90] = (0x33 ^ 0x26) << (" ".length() << " ".length());
        constants[91] = ((0x2e ^ 0x2b) << (" ".length() << " ".length()) ^ (0x9c ^ 0xbd)) << " ".length();
        constants[92] = 0x18 ^ 0x7d;
        constants[93] = (163 + 73 - 230 + 199 ^ (0xe6 ^ 0xa1) << " ".length());
        constants[94] = 0x1d ^ 0x6c;
        constants[95] = (2 ^ 0x61) ^ (0x40 ^ 0x51) << " ".length();
        constants[96] = (0x4f ^ 0x40) << "   ".length();
        constants[97] = (0x5b ^ 0x50) << "   ".length();
        constants[98] = (107 + 5 - -7 + 62 ^ (0 ^ 0x15) << "   ".length()) << (" ".length() << " ".length());
        constants[99] = ((0x68 ^ 0x7b) ^ (0x87 ^ 0xba) << " ".length());
        constants[100] = ((0x33 ^ 0x5c) ^ (0xea ^ 0xc3) << " ".length()) << " ".length();
        constants[101] = (0x28 ^ 0x2f) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = (0xd7 ^ 0x90);
        constants[103] = (0xbe ^ 0xa3) << " ".length();
        constants[104] = ((4 ^ 0x1b) << " ".length() ^ (0x22 ^ 0x27));
        constants[105] = ((0x68 ^ 0x79) << (" ".length() << " ".length()) ^ (0x31 ^ 0x7a)) << (" ".length() << " ".length());
        constants[106] = (0x59 ^ 0x78) << " ".length();
        constants[107] = (0x45 ^ 0x5a) << " ".length();
        constants[108] = (0x94 ^ 0x93) << (" ".length() << (" ".length() << " ".length())) ^ (0x40 ^ 0xf);
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0x7d ^ 0x6c) << (" ".length() << " ".length());
        constants[111] = ((0x1f ^ 0xe) ^ (0x17 ^ 0xe) << " ".length()) << " ".length();
        constants[112] = ((0x1c ^ 0x45) ^ (0x11 ^ 0xe) << (" ".length() << " ".length())) << " ".length();
        constants[113] = (0x41 ^ 0xa);
        constants[114] = ((0x64 ^ 0x63) << (" ".length() << " ".length()) ^ (0x7b ^ 0x74)) << (" ".length() << " ".length());
        constants[115] = (0x2e ^ 0x79);
        constants[116] = ((0xee ^ 0x81) ^ (0x13 ^ 0x18) << "   ".length()) << " ".length();
        constants[117] = ((0x30 ^ 0x37) ^ (0x40 ^ 0x6f) << " ".length());
        constants[118] = (0x16 ^ 0x4d);
        constants[119] = (" ".length() << (" ".length() << " ".length()) ^ (4 ^ 0x17)) << (" ".length() << " ".length());
        constants[120] = (0x4d ^ 0x10);
        constants[121] = ((0x7c ^ 0x2f) << " ".length() ^ 133 + 108 - 173 + 69) << " ".length();
        constants[122] = (0x4c ^ 0x13);
        constants[123] = "   ".length() << (((0x74 ^ 0x55) << " ".length()) ^ (0x4e ^ 9));
    }

    /**
     * The loops use this in place of a direct < comparison.
     */
    private static boolean lessThan(final int value, final int bound) {
        return value < bound;
    }

    /**
     * Callers pass booleans converted to 1 or 0, so this returns the original boolean.
     */
    private static boolean isTrue(final int value) {
        return value != 0;
    }

    /**
     * The inverse of isTrue for the same 0 or 1 inputs.
     */
    private static boolean isFalse(final int value) {
        return value == 0;
    }

    /**
     * Resets every static field. Afterwards constants is null, so the constructor or runLoop would
     * throw NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        pending = null;
        helloSent = false;
        constants = null;
    }
}
