/*
 * Runs a Screen2 whose tick counter switches the game screens after a few ticks, plus a static
 * polling loop that logs in to a server and loads the data it returns. onTick adds 1 to tick on
 * every call, and once tick passes 5 it re-initialises the screens and enters either the session
 * or the chat state. randomFp loops while running is set. Each pass waits, opens a socket, sends
 * the login token if not yet authenticated and checks the reply. On acceptance it reads messages,
 * list entries and record rows into shared static fields, then switches to the session state and
 * clears running. All members share the static constant table, which initStatics must fill before
 * either path runs; clears nulls it again.
 */
package d;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class Config2 extends Screen2 {
    /**
     * Counts onTick calls; starts at 0 and rises by table[1] (1) per tick with no upper bound or
     * reset here apart from clears.
     */
    public static int tick;
    /**
     * Loop condition for randomFp; this class only ever sets it false (after a successful load, or
     * in clears), so it has to be true before randomFp is called for any pass to run.
     */
    public static boolean running;
    /**
     * True once the server's first reply line matches the expected string; while false, every new
     * connection resends the login token, and once true later connections skip the token.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed item of the server's entry line; it is appended to and never reset by
     * randomFp, so a later successful pass adds to what earlier passes stored.
     */
    public static ServerClient3 entries;
    /**
     * Set once the login token has been written; while false, every pass of the loop first calls
     * GameScreen2.showSystemMessage.
     */
    public static boolean greeted;
    /**
     * Constant table of 124 ints filled by initTable; every index read in this class depends on it
     * being non-null.
     */
    private static int[] table;
    
    static {
        // Registration and table setup happen at class load, so table is ready before the first
        // onTick or randomFp call.
        Static.regClass(90);
        initStatics();
    }
    
    /**
     * With table[0] = 5, ticks 0 through 5 only count up; from tick 6 on, every call reinitialises
     * the screens and calls c() on one of the two states again, since tick keeps growing past the
     * threshold.
     */
    @Override
    public final void onTick() {
        if (greaterThan(tick, table[0])) {
            // The sign of ConnectScreen.randomFp() picks the target: zero or more selects
            // sessionState, a negative value selects chatState.
            if (isNonNegative(ConnectScreen.randomFp())) {
                GameScreen2.initScreens();
                GameScreen2.sessionState.c();
                "".length();
                if (" ".length() << (" ".length() << " ".length()) > " ".length() << (" ".length() << " ".length())) {
                    return;
                }
            }
            else {
                GameScreen2.initScreens();
                GameScreen2.chatState.c();
            }
        }
        // Runs after the switch as well, so the counter advances on every call regardless of which
        // branch ran.
        tick += table[1];
    }
    
    // Polls the server until a successful exchange clears the running flag.
    public static void randomFp() {
        // Each pass is isolated by the outer catch, so a failed connection or an interrupted sleep
        // only ends that pass and the loop retries until running becomes false.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Checked before sleeping, so the message shows on each pass until the token has
                // been sent once.
                if (isZero(Config2.greeted ? 1 : 0)) {
                    GameScreen2.showSystemMessage();
                }
                // The wait comes before the connection, so even the first pass is delayed by 3120
                // ms.
                Thread.sleep(3120L);
                // The host name is rebuilt from encrypted bytes on every pass rather than cached.
                final String s = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { 0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54 }), StringDecoder.packBytePairs(new byte[] { 0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54, 0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61 }));
                // Port comes from table[68], computed in initTable as 505 shifted left by 4,
                // giving 8080.
                final int port = Config2.table[68];
                try {
                    // If the connection fails and this returns null, getOutputStream throws, the
                    // finally block skips the close, and the outer catch reports the error through
                    // showInfo.
                    final Socket openSocket = SocketFactory.open(s, port);
                    Throwable t = null;
                    try {
                        final OutputStream outputStream = openSocket.getOutputStream();
                        final String packBytePairs = StringDecoder.packBytePairs(new byte[] { 0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102 });
                        // Autoflush is on because table[1] is 1, so println sends the token
                        // immediately; without it the following readLine would block waiting for a
                        // reply to data still sitting in the buffer.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(packBytePairs, StringDecoder.packBytePairs(new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61 }))), Config2.table[1] != 0);
                        final InputStream inputStream = openSocket.getInputStream();
                        final String packBytePairs2 = StringDecoder.packBytePairs(new byte[] { 0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102 });
                        final String decryptBlowfish2 = StringDecoder.decryptBlowfish(packBytePairs2, StringDecoder.packBytePairs(new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61 }));
                        // The reader's charset name is decrypted from the same bytes and key as
                        // the writer's, so both directions use one encoding.
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, decryptBlowfish2));
                        // Only an unauthenticated client sends the token, and greeted is set right
                        // after, which stops the system message on later passes.
                        if (isZero(Config2.authenticated ? 1 : 0)) {
                            printWriter.println(GameScreen3.loginToken);
                            Config2.greeted = (" ".length() != 0);
                        }
                        // readLine returns null if the server closes the stream first; the trim
                        // then throws a NullPointerException, caught below as a connection
                        // failure.
                        final String trim = bufferedReader.readLine().trim();
                        final String packBytePairs3 = StringDecoder.packBytePairs(new byte[] { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 });
                        final String decryptBlowfish3 = StringDecoder.decryptBlowfish(packBytePairs3, StringDecoder.packBytePairs(new byte[] { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61 }));
                        // Comparison is exact and case-sensitive after trimming, and any other
                        // reply leaves authenticated false for the next connection.
                        Config2.authenticated = trim.equals(decryptBlowfish3);
                        if (isNonZero(Config2.authenticated ? 1 : 0)) {
                            final String line = bufferedReader.readLine();
                            // The second line gives how many body lines follow; a non-numeric
                            // value throws NumberFormatException and ends the pass through the
                            // outer catch.
                            final int int1 = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            // table[3] evaluates to 0, so the loop reads exactly int1 lines; a
                            // count of 0 or less reads none and leaves the body empty.
                            int i = Config2.table[3];
                            while (lessThan(i, int1)) {
                                sb.append(bufferedReader.readLine());
                                final String decryptBlowfish4 = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }), StringDecoder.packBytePairs(new byte[] { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61 }));
                                // A decrypted separator follows every line, including the last;
                                // with a count of 2 and lines "a" and "b", the body becomes "a",
                                // separator, "b", separator.
                                sb.append(decryptBlowfish4);
                                "".length();
                                ++i;
                                "".length();
                                if (-(0xac ^ 0xa8) >= 0) {
                                    return;
                                }
                            }
                            final String line2 = bufferedReader.readLine();
                            // Three elements go into messageList in a fixed order: header line,
                            // joined body, closing line.
                            GameScreen5.messageList.addElement(line);
                            GameScreen5.messageList.addElement(sb.toString());
                            GameScreen5.messageList.addElement(line2);
                            final String line3 = bufferedReader.readLine();
                            final String line4 = bufferedReader.readLine();
                            final String decryptBlowfish5 = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringDecoder.packBytePairs(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 }));
                            // The delimiter here comes from the same encrypted input as the one
                            // used for line3 below, so both lines are split on one separator.
                            final String[] split = GameClient.split(line4, decryptBlowfish5);
                            int j = Config2.table[3];
                            while (lessThan(j, split.length)) {
                                // Each part is trimmed before it is stored; an empty line4 still
                                // yields whatever GameClient.split returns for it.
                                Config2.entries.addElement(split[j].trim());
                                ++j;
                                "".length();
                                if (" ".length() == 0) {
                                    return;
                                }
                            }
                            // The dialog is cleared before the record rows are parsed, so it stays
                            // cleared even if parsing fails below.
                            GameScreen2.activeDialog = null;
                            try {
                                final String decryptBlowfish6 = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringDecoder.packBytePairs(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 }));
                                final String[] split2 = GameClient.split(line3, decryptBlowfish6);
                                // All five arrays are replaced with the row count before any row
                                // is parsed; a failure partway leaves them partly filled with
                                // defaults in the remaining slots.
                                MainApp.entryKeys = new String[split2.length];
                                MainApp.entryValues = new String[split2.length];
                                MainApp.entryShorts = new short[split2.length];
                                MainApp.entryBytes = new byte[split2.length];
                                MainApp.entryInts = new int[split2.length];
                                int k = Config2.table[3];
                                while (lessThan(k, split2.length)) {
                                    // Each trimmed row is split on a second separator into fields:
                                    // index 0 key, 1 value, 2 (table[5]) a short, 3 (table[6]) a
                                    // byte.
                                    final String[] split3 = GameClient.split(split2[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }), StringDecoder.packBytePairs(new byte[] { 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61 })));
                                    MainApp.entryKeys[k] = split3[Config2.table[3]];
                                    MainApp.entryValues[k] = split3[Config2.table[1]];
                                    // A row with fewer than four fields, or a number that is out
                                    // of range for short or byte, throws here and falls to the
                                    // catch below.
                                    MainApp.entryShorts[k] = Short.parseShort(split3[Config2.table[5]]);
                                    MainApp.entryBytes[k] = Byte.parseByte(split3[Config2.table[6]]);
                                    // entryInts holds each row's own position, 0, 1, 2 and so on,
                                    // keeping the original order alongside the parsed columns.
                                    MainApp.entryInts[k] = k;
                                    ++k;
                                    "".length();
                                    if (((0xc9 ^ 0x98) & ~(0x50 ^ 1)) > "   ".length()) {
                                        return;
                                    }
                                }
                                // The new entries are saved first, then the old records are
                                // deleted, and only then does the screen move to the session
                                // state.
                                MainApp.saveEntries();
                                SyncClient5.deleteAllRecords();
                                GameScreen2.initScreens();
                                GameScreen2.sessionState.c();
                                // table[3] is 0, so this sets running to false and ends the loop
                                // after this pass; it is reached only if every row parsed.
                                running = (Config2.table[3] != 0);
                            }
                            catch (Exception ex) {
                                // A parse failure shows a message but leaves running true, so the
                                // next pass reconnects and, being authenticated, reads the reply
                                // without resending the token.
                                GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { 0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51 }), StringDecoder.packBytePairs(new byte[] { 0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61 })));
                            }
                            "".length();
                            if (((0x2e ^ 0x7f ^ (0x5c ^ 0x7d) << " ".length())
                                    << (" ".length() << " ".length()) & ((100 + 142 - 131 + 62
                                    ^ (0x77 ^ 0x28) << " ".length()) << (" ".length() << " ".length())
                                    ^ -" ".length())) != 0) {
                                return;
                            }
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                        else {
                            // On a rejected status line, the next line from the server is shown to
                            // the user as the reason.
                            GameScreen2.showInfo(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable t2) {
                        // The failure is recorded so the finally block can attach any close error
                        // to it, and is then rethrown to the outer catch.
                        t = t2;
                        throw t2;
                    }
                    finally {
                        // The socket is closed on both success and failure; a null socket from a
                        // failed open is skipped.
                        if (isNotNull(openSocket)) {
                            if (isNotNull(t)) {
                                try {
                                    openSocket.close();
                                }
                                catch (Throwable t3) {
                                    // A close error during failure handling is attached as
                                    // suppressed rather than replacing the original exception.
                                    t.addSuppressed(t3);
                                    "".length();
                                    if (-"  ".length() >= 0) {
                                        return;
                                    }
                                }
                            }
                            else {
                                openSocket.close();
                            }
                        }
                    }
                    "".length();
                    if (" ".length() >= " ".length() << " ".length()) {
                        return;
                    }
                }
                catch (Exception ex2) {
                    // Covers connection, I/O and parse errors in the exchange: the trace is
                    // printed and a fixed message is shown, and running is untouched, so the loop
                    // retries.
                    ex2.printStackTrace();
                    GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { 0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57 }), StringDecoder.packBytePairs(new byte[] { 0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61 })));
                }
            }
            catch (Exception ex3) {
                "".length();
                if (-"  ".length() >= 0) {
                    return;
                }
                // Reached on an InterruptedException from the sleep or a failure in
                // showSystemMessage; the pass ends and the loop condition is checked again.
                continue;
            }
            "".length();
            if ("   ".length() == 0) {
                return;
            }
        }
    }
    
    public static void initStatics() {
        initTable();
        Config2.entries = new ServerClient3();
    }
    
    /**
     * Any failure, such as an unknown host or a refused connection, is swallowed and reported only
     * as a null return, which callers must check.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    // Fills the constant table: array indices, byte values and the server port.
    private static void initTable() {
        // Worked values used in this class: table[0] = 5, table[1] = 1, table[3] = 0, table[5] = 2
        // and table[6] = 3.
        Config2.table = new int[124];
        Config2.table[0] = 0xb3 ^ 0xb6;
        Config2.table[1] = " ".length();
        Config2.table[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Both operands are 9 shifted left by 2, i.e. 36, and 36 & ~36 is 0, so this entry is 0
        // and serves as the loop start index and as false.
        Config2.table[3] = (0x18 ^ 0x11) << (" ".length() << " ".length())
                & ~((0x91 ^ 0x98) << (" ".length() << " ".length()));
        Config2.table[4] = ((0xce ^ 0xc3) << "   ".length() ^ (0x7d ^ 0x18)) << (" ".length() << " ".length());
        // 1 shifted left by 1 gives 2, the field index of the short column.
        Config2.table[5] = " ".length() << " ".length();
        // The length of a three-character string gives 3, the field index of the byte column.
        Config2.table[6] = "   ".length();
        Config2.table[7] = (0x22 ^ 0xb) << (" ".length() << " ".length()) ^ 88 + 115 - 108 + 54;
        Config2.table[8] = " ".length() << (" ".length() << " ".length());
        Config2.table[9] = (0xdf ^ 0x8e ^ "   ".length() << (0x9c ^ 0x99)) << " ".length();
        Config2.table[10] = "   ".length() << " ".length();
        Config2.table[11] = (0xbd ^ 0xa2) << " ".length() ^ (0xae ^ 0x97);
        Config2.table[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        Config2.table[13] = " ".length() << "   ".length();
        Config2.table[14] = (0x2e ^ 0x35) << " ".length() ^ (0x54 ^ 0x6b);
        Config2.table[15] = (0x42 ^ 0x45) << "   ".length();
        Config2.table[16] = (0xc6 ^ 0xc3) << " ".length();
        Config2.table[17] = 0x2d ^ 0x26;
        Config2.table[18] = 0xa5 ^ 0x96;
        Config2.table[19] = "   ".length() << (" ".length() << " ".length());
        Config2.table[20] = 0xba ^ 0xb7;
        Config2.table[21] = (0x9b ^ 0x9c) << " ".length();
        Config2.table[22] = 0x36 ^ 0x39;
        Config2.table[23] = (0x98 ^ 0x83) << " ".length();
        Config2.table[24] = 0x6a ^ 0x2f;
        Config2.table[25] = (0xa7 ^ 0xaa) << "   ".length();
        Config2.table[26] = 0x7c ^ 0x31;
        Config2.table[27] = (0x31 ^ 0x3e) << "   ".length() ^ (0x52 ^ 0x4d);
        Config2.table[28] = (0x22 ^ 0x27) << (" ".length() << (" ".length() << " ".length()));
        Config2.table[29] = 0xf9 ^ 0x8c;
        Config2.table[30] = 0x11 ^ 0x42;
        Config2.table[31] = 0x28 ^ 0x39;
        Config2.table[32] = (0xcc ^ 0xc5) << " ".length();
        Config2.table[33] = 0x55 ^ 0x46;
        Config2.table[34] = (0x72 ^ 0x77) << (" ".length() << " ".length());
        Config2.table[35] = (2 ^ 0x2f) << (" ".length() << " ".length()) ^ 53 + 150 - 80 + 38;
        Config2.table[36] = (0xba ^ 0x81) << " ".length();
        Config2.table[37] = (65 + 52 - -18 + 18 ^ (0xec ^ 0xa5) << " ".length()) << " ".length();
        Config2.table[38] = 59 + 59 - -45 + 16 ^ (0x18 ^ 0x31) << (" ".length() << " ".length());
        Config2.table[39] = ((0xa ^ 0x43) << " ".length() ^ 145 + 19 - 46 + 69) << " ".length();
        Config2.table[40] = "   ".length() << "   ".length();
        Config2.table[41] = 0xe5 ^ 0xc0 ^ (0x78 ^ 0x77) << (" ".length() << " ".length());
        Config2.table[42] = (52 + 120 - 128 + 131 ^ (0x70 ^ 0x23) << " ".length()) << "   ".length();
        Config2.table[43] = ((0x5e ^ 0x5b) << (" ".length() << " ".length()) ^ (0xb5 ^ 0xac)) << " ".length();
        Config2.table[44] = 0x16 ^ 0xd;
        Config2.table[45] = (0x41 ^ 0x46
                ^ " ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        Config2.table[46] = (0x8b ^ 0xb6) << " ".length() ^ (0x5d ^ 0x3a);
        Config2.table[47] = (0x18 ^ 1) << " ".length();
        Config2.table[48] = (0x4d ^ 0x42) << " ".length();
        Config2.table[49] = 0x2e ^ 0x31;
        Config2.table[50] = 0x2a ^ 1;
        Config2.table[51] = " ".length() << (0x6c ^ 0x69);
        Config2.table[52] = 0x63 ^ 0x42;
        Config2.table[53] = (0x18 ^ 0x23) << " ".length() ^ (0x17 ^ 0x54);
        Config2.table[54] = (0x50 ^ 0x41) << " ".length();
        Config2.table[55] = 94 + 107 - 119 + 53 ^ (0x59 ^ 0x70) << (" ".length() << " ".length());
        Config2.table[56] = (0x70 ^ 0x79) << (" ".length() << " ".length());
        Config2.table[57] = 0x8c ^ 0x9b ^ (0x5a ^ 0x43) << " ".length();
        Config2.table[58] = ((0x3e ^ 0x19) << " ".length() ^ (0x78 ^ 0x25)) << " ".length();
        Config2.table[59] = " ".length() << (8 ^ 0xf) ^ 48 + 1 - -47 + 71;
        Config2.table[60] = (0x6f ^ 0x6a) << "   ".length();
        Config2.table[61] = 0x89 ^ 0xa0;
        Config2.table[62] = (38 + 71 - 49 + 83 ^ (0x8a ^ 0xc7) << " ".length()) << " ".length();
        Config2.table[63] = (0x74 ^ 0x7f) << (" ".length() << " ".length());
        Config2.table[64] = 0x63 ^ 0x4e;
        Config2.table[65] = 0xa8 ^ 0x95;
        Config2.table[66] = ("   ".length() << (0x9f ^ 0x9a) ^ (0x5b ^ 0x2c)) << " ".length();
        Config2.table[67] = 0x34 ^ 0x1b;
        // 263 + 210 - 456 + 488 = 505, and the shift amount 1 << (1 << 1) is 4, so 505 << 4 =
        // 8080.
        Config2.table[68] = 263 + 210 - 456 + 488 << (" ".length() << (" ".length() << " ".length()));
        Config2.table[69] = 245 + 79 - 103 + 32 ^ (0x50 ^ 0x77) << (" ".length() << " ".length());
        Config2.table[70] = (0x43 ^ 0x5a) << (" ".length() << " ".length());
        Config2.table[71] = ((0x2b ^ 0x38) << " ".length() ^ (0xa2 ^ 0xb7)) << " ".length();
        Config2.table[72] = (0x16 ^ 0x3b) << " ".length();
        Config2.table[73] = (0x34 ^ 0x49) << " ".length() ^ 150 + 71 - 142 + 100;
        Config2.table[74] = (0x58 ^ 0x7f) << " ".length();
        Config2.table[75] = ((0x9d ^ 0x8e) << " ".length() ^ (0 ^ 0x1f)) << " ".length();
        Config2.table[76] = (0x9e ^ 0x89) << " ".length() ^ (0xe9 ^ 0xaa);
        Config2.table[77] = (0x87 ^ 0x98) << " ".length() ^ (0x6e ^ 0x1f);
        Config2.table[78] = 0xe6 ^ 0x8d;
        Config2.table[79] = 0x6e ^ 0x45 ^ (0x70 ^ 0x77) << (" ".length() << " ".length());
        Config2.table[80] = ((0xc0 ^ 0xc7) << "   ".length() ^ (0xc ^ 0x2f)) << (" ".length() << " ".length());
        Config2.table[81] = 0x13 ^ 0x60;
        Config2.table[82] = 0x21 ^ 0x70;
        Config2.table[83] = 5 ^ 0x72;
        Config2.table[84] = 0x79 ^ 0x36 ^ (0xa0 ^ 0x9b) << " ".length();
        Config2.table[85] = ((0xa6 ^ 0xad) << " ".length() ^ (0x4b ^ 0x76)) << " ".length();
        Config2.table[86] = 6 ^ 0x7f;
        Config2.table[87] = 0xab ^ 0xc4;
        Config2.table[88] = 0x97 ^ 0xc2;
        Config2.table[89] = 0x20 ^ 0x43;
        Config2.table[90] = (103 + 114 - 82 + 10 ^ (0x8a ^ 0xab) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        Config2.table[91] = ((0x5b ^ 0x16) << " ".length() ^ 126 + 11 - 118 + 156) << " ".length();
        Config2.table[92] = (0x7b ^ 0x68) << (" ".length() << " ".length()) ^ (0x5b ^ 0x72);
        Config2.table[93] = (4 ^ 0x19) << " ".length() ^ (0x6c ^ 0x15);
        Config2.table[94] = (0x24 ^ 0x1d) << (" ".length() << " ".length()) ^ 129 + 99 - 227 + 148;
        Config2.table[95] = 0x7f ^ 0x4c ^ (8 ^ 0x31) << " ".length();
        Config2.table[96] = (0x82 ^ 0x89 ^ " ".length() << (" ".length() << " ".length())) << "   ".length();
        Config2.table[97] = ((0x63 ^ 0x4c) << (" ".length() << " ".length()) ^ 70 + 139 - 92 + 66) << "   ".length();
        Config2.table[98] = (54 + 73 - 124 + 218 ^ "   ".length() << ("   ".length() << " ".length()))
                << (" ".length() << " ".length());
        Config2.table[99] = 14 + 40 - 20 + 163 ^ (0xaf ^ 0x84) << (" ".length() << " ".length());
        Config2.table[100] = (0x2c ^ 0x31 ^ " ".length() << (0xc6 ^ 0xc3)) << " ".length();
        Config2.table[101] = (0x8f ^ 0x88 ^ (0x99 ^ 0x90) << " ".length() & ~((0xcc ^ 0xc5) << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        Config2.table[102] = 138 + 150 - 260 + 183 ^ (0x6b ^ 0x4e) << (" ".length() << " ".length());
        Config2.table[103] = (0x7d ^ 0x60) << " ".length();
        Config2.table[104] = 164 + 34 - 59 + 36 ^ (0x5b ^ 0x7e) << (" ".length() << " ".length());
        Config2.table[105] = (0xcd ^ 0xc2) << (" ".length() << " ".length());
        Config2.table[106] = ((0x32 ^ 0x6b) << " ".length() ^ 81 + 40 - 30 + 56) << " ".length();
        Config2.table[107] = (0x9e ^ 0x81) << " ".length();
        Config2.table[108] = 0xb6 ^ 0x83 ^ (0x4e ^ 0x4b) << " ".length();
        Config2.table[109] = " ".length() << ("   ".length() << " ".length());
        Config2.table[110] = (0x5a ^ 0x4b) << (" ".length() << " ".length());
        Config2.table[111] = (0 ^ 0x45 ^ (0x2a ^ 0x19) << " ".length()) << " ".length();
        Config2.table[112] = ((0x44 ^ 0x51) << " ".length() ^ (0x4d ^ 0x42)) << " ".length();
        Config2.table[113] = 57 + 78 - -84 + 18 ^ (0xc6 ^ 0x95) << " ".length();
        Config2.table[114] = (0x57 ^ 0x44) << (" ".length() << " ".length());
        Config2.table[115] = 0x17 ^ 0x40;
        Config2.table[116] = (" ".length() ^ (0x2e ^ 0x35) << " ".length()) << " ".length();
        Config2.table[117] = (0x46 ^ 0x75) << " ".length() ^ (0xa3 ^ 0x9c);
        Config2.table[118] = 61 + 53 - 88 + 177 ^ (0x57 ^ 0x5e) << (" ".length() << (" ".length() << " ".length()));
        Config2.table[119] = (0xbe ^ 0xa9) << (" ".length() << " ".length());
        Config2.table[120] = (6 ^ 3) << (" ".length() << " ".length()) ^ (0x76 ^ 0x3f);
        Config2.table[121] = ((0xa1 ^ 0xb0) << " ".length() ^ (0x97 ^ 0x9a)) << " ".length();
        Config2.table[122] = 0xf5 ^ 0x96 ^ (0xa1 ^ 0xae) << (" ".length() << " ".length());
        Config2.table[123] = "   ".length() << (0xaa ^ 0xaf);
    }
    
    /**
     * Small comparison and null-test helpers that the loops and branches above call instead of
     * writing the comparison inline.
     */
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    /**
     * Resets every static field; because table and entries become null, onTick and randomFp throw
     * NullPointerException until initStatics runs again.
     */
    public static void clears() {
        Config2.tick = 0;
        Config2.running = false;
        Config2.authenticated = false;
        Config2.entries = null;
        Config2.greeted = false;
        Config2.table = null;
    }
}
