/*
 * Runs a background retry loop that fetches item and message data from a server and installs it in
 * the application's static state. Each pass of run waits, connects to a host and port taken from
 * StringCodec and the constants table, and, unless already authenticated, sends
 * GameScreen3.serverAddress. It then checks the reply line against a decoded token. On a match it
 * reads a fixed sequence of lines: a header line, a counted body, a trailer line, a message list
 * and an item list. It fills MainCanvas.responseList, messages and the MainApp item arrays, then
 * clears running so the loop ends. The statics running, authenticated, reconnecting, messages and
 * constants are shared across passes, and the static initializer must build constants before run
 * reads any of them.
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
 * Holds only static networking state and static methods for the item download; the instance fields
 * are never read or written by the methods in this class.
 */
public final class ConnectionWorker2
{
    // Integer table from which the encoded byte arrays below are built
    private static int[] constants;
    public Entry[] entries;
    public Block[] blocks;
    public short[] values;
    public long bytesSent = 0L;
    public long startTime = System.currentTimeMillis();
    /**
     * Guards the loop in run, which exits as soon as this is false at the top of a pass. Nothing
     * in this class sets it to true, so it must be set to true before run is called, or run
     * returns at once.
     */
    public static boolean running;
    /**
     * Result of the most recent token comparison in run. It stays true across passes, so a pass
     * after a successful match skips sending the server address.
     */
    public static boolean authenticated;
    /**
     * Created in cinitclone and filled with the trimmed entries of the message line. Entries are
     * appended without clearing first.
     */
    public static ServerList messages;
    /**
     * When false, each pass opens the quit dialog before sleeping. It becomes true once the server
     * address has been sent.
     */
    public static boolean reconnecting;
    
    // Keeps contacting the server until the item data has been loaded
    public static void run() {
        // The flag is converted to 1 or 0 so the int helper can test it. The shown code sets
        // running to false only after a full item load succeeds, or in clears.
        while (isNonZero(ConnectionWorker2.running ? 1 : 0)) {
            try {
                // reconnecting is still false until the first address send, so every pass before
                // that opens the quit dialog first.
                if (isZero(ConnectionWorker2.reconnecting ? 1 : 0)) {
                    GameScreen2.openQuitDialog();
                }
                // Every attempt, including the first, waits 3120 ms. Three failed passes therefore
                // take at least about 9.4 seconds before a fourth connect.
                Thread.sleep(3120L);
                // Each byte array alternates a zero with a low byte from the constants table, so
                // every pair that bytesToChars consumes starts with a zero byte. The two strings
                // built here are passed together to decryptBlowfish below.
                final String s = StringCodec.bytesToChars(new byte[] { 0, (byte) constants[3], 0, (byte) constants[6], 0, (byte) constants[9], 0, (byte) constants[12], 0, (byte) constants[15], 0, (byte) constants[18], 0, (byte) constants[18], 0, (byte) constants[23] });
                final String s2 = StringCodec.bytesToChars(new byte[] { 0, (byte) constants[24], 0, (byte) constants[25], 0, (byte) constants[26], 0, (byte) constants[27], 0, (byte) constants[28], 0, (byte) constants[29], 0, (byte) constants[30], 0, (byte) constants[23], 0, (byte) constants[15], 0, (byte) constants[3], 0, (byte) constants[36], 0, (byte) constants[39], 0, (byte) constants[42], 0, (byte) constants[36], 0, (byte) constants[47], 0, (byte) constants[50], 0, (byte) constants[53], 0, (byte) constants[28], 0, (byte) constants[42], 0, (byte) constants[6], 0, (byte) constants[36], 0, (byte) constants[27], 0, (byte) constants[65], 0, (byte) constants[65] });
                // Both strings are built from the table on every pass, so the host is decoded
                // fresh each time. A failure here skips to the outer catch and the loop continues.
                final String host = StringCodec.decryptBlowfish(s, s2);
                // The port comes from the same constants table, so initConstants must have run
                // before this line.
                final int port = constants[68];
                try {
                    // Any exception from opening the socket falls to the catch at the end of this
                    // try, which shows an error dialog and leaves running unchanged so the next
                    // pass retries.
                    final Socket openSocket = SocketHelper.openSocket(host, port);
                    // Records the throwable in flight so that the finally block can attach close
                    // failures to it as suppressed exceptions instead of replacing it.
                    Throwable t4 = null;
                    try {
                        final OutputStream outputStream = openSocket.getOutputStream();
                        // The arrays built here are identical to those built for the reader below,
                        // so the writer and the reader use the same charset name.
                        final String s3 = StringCodec.bytesToChars(new byte[] { 0, (byte) constants[18], 0, (byte) constants[69], 0, (byte) constants[70], 0, (byte) constants[18], 0, (byte) constants[12], 0, (byte) constants[18], 0, (byte) constants[6], 0, (byte) constants[71] });
                        final String s4 = StringCodec.bytesToChars(new byte[] { 0, (byte) constants[50], 0, (byte) constants[72], 0, (byte) constants[73], 0, (byte) constants[70], 0, (byte) constants[74], 0, (byte) constants[75], 0, (byte) constants[15], 0, (byte) constants[76], 0, (byte) constants[77], 0, (byte) constants[53], 0, (byte) constants[78], 0, (byte) constants[65] });
                        // constants[2] is 1, so the boolean argument is true and the writer
                        // flushes on each println. Without that, the address line might sit in the
                        // buffer while the code blocks reading the reply.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringCodec.decryptBlowfish(s3, s4)), constants[2] != 0);
                        final InputStream inputStream = openSocket.getInputStream();
                        final String s5 = StringCodec.bytesToChars(new byte[] { 0, (byte) constants[18], 0, (byte) constants[69], 0, (byte) constants[70], 0, (byte) constants[18], 0, (byte) constants[12], 0, (byte) constants[18], 0, (byte) constants[6], 0, (byte) constants[71] });
                        final String s6 = StringCodec.bytesToChars(new byte[] { 0, (byte) constants[50], 0, (byte) constants[72], 0, (byte) constants[73], 0, (byte) constants[70], 0, (byte) constants[74], 0, (byte) constants[75], 0, (byte) constants[15], 0, (byte) constants[76], 0, (byte) constants[77], 0, (byte) constants[53], 0, (byte) constants[78], 0, (byte) constants[65] });
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringCodec.decryptBlowfish(s5, s6)));
                        // The address is sent only while not yet authenticated. After a matching
                        // token in an earlier pass, the code goes straight to reading the reply.
                        if (isZero(ConnectionWorker2.authenticated ? 1 : 0)) {
                            printWriter.println(GameScreen3.serverAddress);
                            // constants[2] is 1, so this sets reconnecting to true and stops the
                            // quit dialog from opening on later passes.
                            ConnectionWorker2.reconnecting = (constants[2] != 0);
                        }
                        // If the server closes the stream, readLine returns null and trim throws.
                        // That exception is handled by the catch below the finally, after the
                        // socket is closed.
                        final String trim = bufferedReader.readLine().trim();
                        final String s7 = StringCodec.bytesToChars(new byte[] { 0, (byte) constants[23], 0, (byte) constants[9], 0, (byte) constants[15], 0, (byte) constants[23], 0, (byte) constants[9], 0, (byte) constants[47], 0, (byte) constants[79], 0, (byte) constants[18] });
                        final String s8 = StringCodec.bytesToChars(new byte[] { 0, (byte) constants[80], 0, (byte) constants[42], 0, (byte) constants[81], 0, (byte) constants[26], 0, (byte) constants[81], 0, (byte) constants[29], 0, (byte) constants[72], 0, (byte) constants[82], 0, (byte) constants[77], 0, (byte) constants[83], 0, (byte) constants[27], 0, (byte) constants[65] });
                        // An exact, case-sensitive match of the trimmed reply against the decoded
                        // token decides both this pass's branch and whether the address is sent on
                        // later passes.
                        ConnectionWorker2.authenticated = trim.equals(StringCodec.decryptBlowfish(s7, s8));
                        if (isNonZero(ConnectionWorker2.authenticated ? 1 : 0)) {
                            // The header line is kept untrimmed and becomes the first element
                            // added to responseList.
                            final String line = bufferedReader.readLine();
                            // The next line must be a plain decimal count. A non-numeric or null
                            // line throws and is reported by the generic error dialog.
                            final int int1 = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            // constants[1] evaluates to 0, because its expression has the form x &
                            // (x ^ -1), which is x & ~x. Loops starting here count from zero.
                            int n = constants[1];
                            // Reads up to int1 lines. For a count of 2 with lines "a" and "b", sb
                            // becomes "a", separator, "b", separator, because the separator
                            // follows every line, including the last. A count of 0 or less leaves
                            // sb empty.
                            while (isLess(n, int1)) {
                                final String part = bufferedReader.readLine();
                                // If the stream ends early, the loop stops with whatever was
                                // collected, and later readLine calls on the ended stream return
                                // null.
                                if (!isNotNull(part)) {
                                    break;
                                }
                                final StringBuffer sb2 = sb.append(part);
                                // The separator is decoded again on every iteration, so its cost
                                // is paid once per body line.
                                final String s9 = StringCodec.bytesToChars(new byte[] { 0, (byte) constants[12], 0, (byte) constants[6], 0, (byte) constants[9], 0, (byte) constants[69], 0, (byte) constants[3], 0, (byte) constants[79], 0, (byte) constants[6], 0, (byte) constants[84] });
                                final String s10 = StringCodec.bytesToChars(new byte[] { 0, (byte) constants[25], 0, (byte) constants[85], 0, (byte) constants[70], 0, (byte) constants[86], 0, (byte) constants[79], 0, (byte) constants[87], 0, (byte) constants[76], 0, (byte) constants[28], 0, (byte) constants[74], 0, (byte) constants[47], 0, (byte) constants[88], 0, (byte) constants[65] });
                                sb2.append(StringCodec.decryptBlowfish(s9, s10));
                                "".length();
                                ++n;
                                "".length();
                                if (-"   ".length() >= 0) {
                                    return;
                                }
                            }
                            // The trailer line is read only after the counted body, so the server
                            // must send exactly the promised number of body lines before it, or
                            // the lines shift position.
                            final String line2 = bufferedReader.readLine();
                            // Three elements are always added in this order: header, joined body,
                            // trailer. Readers of responseList that index by position depend on
                            // that order.
                            MainCanvas.responseList.addElement(line);
                            MainCanvas.responseList.addElement(sb.toString());
                            MainCanvas.responseList.addElement(line2);
                            // line3 holds the item records and line4 the message list. They are
                            // read in that order but processed in the reverse order below.
                            final String line3 = bufferedReader.readLine();
                            final String line4 = bufferedReader.readLine();
                            // These arrays match those used for the item list split below, so
                            // messages and item records share one separator.
                            final String s11 = StringCodec.bytesToChars(new byte[] { 0, (byte) constants[70], 0, (byte) constants[12], 0, (byte) constants[18], 0, (byte) constants[53], 0, (byte) constants[12], 0, (byte) constants[47], 0, (byte) constants[89], 0, (byte) constants[3] });
                            final String s12 = StringCodec.bytesToChars(new byte[] { 0, (byte) constants[18], 0, (byte) constants[80], 0, (byte) constants[75], 0, (byte) constants[28], 0, (byte) constants[90], 0, (byte) constants[18], 0, (byte) constants[30], 0, (byte) constants[91], 0, (byte) constants[53], 0, (byte) constants[25], 0, (byte) constants[27], 0, (byte) constants[65] });
                            // A null line4 would throw here and skip everything after it,
                            // including the item load.
                            final String[] splitString = GameLoop.splitString(line4, StringCodec.decryptBlowfish(s11, s12));
                            int n2 = constants[1];
                            while (isLess(n2, splitString.length)) {
                                // Each entry is trimmed before being stored. Because messages is
                                // never cleared, a pass that repeats after a failed item load adds
                                // the same entries again.
                                messages.addElement(splitString[n2].trim());
                                ++n2;
                                "".length();
                                if ("   ".length() != "   ".length()) {
                                    return;
                                }
                            }
                            // The active menu is cleared before the item arrays are rebuilt, even
                            // if the rebuild later fails.
                            GameScreen2.activeMenu = null;
                            try {
                                final String s13 = StringCodec.bytesToChars(new byte[] { 0, (byte) constants[70], 0, (byte) constants[12], 0, (byte) constants[18], 0, (byte) constants[53], 0, (byte) constants[12], 0, (byte) constants[47], 0, (byte) constants[89], 0, (byte) constants[3] });
                                final String s14 = StringCodec.bytesToChars(new byte[] { 0, (byte) constants[18], 0, (byte) constants[80], 0, (byte) constants[75], 0, (byte) constants[28], 0, (byte) constants[90], 0, (byte) constants[18], 0, (byte) constants[30], 0, (byte) constants[91], 0, (byte) constants[53], 0, (byte) constants[25], 0, (byte) constants[27], 0, (byte) constants[65] });
                                // A failure from here to the end of this try is reported by the
                                // dialog in the catch below, and running stays true, so the whole
                                // exchange is retried.
                                final String[] splitString2 = GameLoop.splitString(line3, StringCodec.decryptBlowfish(s13, s14));
                                // All five arrays are replaced with new ones of one shared length,
                                // one slot per record. If parsing fails partway, the remaining
                                // slots keep their defaults and saveItems is not reached.
                                MainApp.itemNames = new String[splitString2.length];
                                MainApp.itemValues = new String[splitString2.length];
                                MainApp.itemSizes = new short[splitString2.length];
                                MainApp.itemTypes = new byte[splitString2.length];
                                MainApp.itemIds = new int[splitString2.length];
                                int n3 = constants[1];
                                // Runs once for each record in the item line.
                                while (isLess(n3, splitString2.length)) {
                                    final String trim2 = splitString2[n3].trim();
                                    final String s15 = StringCodec.bytesToChars(new byte[] { 0, (byte) constants[92], 0, (byte) constants[79], 0, (byte) constants[69], 0, (byte) constants[89], 0, (byte) constants[12], 0, (byte) constants[79], 0, (byte) constants[15], 0, (byte) constants[23] });
                                    final String s16 = StringCodec.bytesToChars(new byte[] { 0, (byte) constants[3], 0, (byte) constants[93], 0, (byte) constants[42], 0, (byte) constants[23], 0, (byte) constants[12], 0, (byte) constants[18], 0, (byte) constants[94], 0, (byte) constants[95], 0, (byte) constants[96], 0, (byte) constants[77], 0, (byte) constants[12], 0, (byte) constants[65] });
                                    // Records use a different separator from the one that splits
                                    // the list into records.
                                    final String[] parts = GameLoop.splitString(trim2, StringCodec.decryptBlowfish(s15, s16));
                                    // The indices 0, 1, 2 and 3 come from constants[1], [2], [4]
                                    // and [5]. For example, a record "Sword", separator, "10",
                                    // separator, "5", separator, "2" gives the name "Sword", the
                                    // value "10", the size 5 and the type 2. A record with fewer
                                    // than four fields throws ArrayIndexOutOfBoundsException.
                                    MainApp.itemNames[n3] = parts[constants[1]];
                                    MainApp.itemValues[n3] = parts[constants[2]];
                                    // Short.parseShort and Byte.parseByte reject text that is not
                                    // a number or is outside the range of their type, for example
                                    // a size of 40000 or a type of 200. The resulting exception
                                    // aborts the whole load.
                                    MainApp.itemSizes[n3] = Short.parseShort(parts[constants[4]]);
                                    MainApp.itemTypes[n3] = Byte.parseByte(parts[constants[5]]);
                                    // An item's id is simply its position in the received list.
                                    MainApp.itemIds[n3] = n3;
                                    ++n3;
                                    "".length();
                                    if (-" ".length() > 0) {
                                        return;
                                    }
                                }
                                // These calls run only after every record has parsed: the items
                                // are saved, NetworkClient6's records are purged, the screens are
                                // initialised and the title screen is refreshed.
                                MainApp.saveItems();
                                NetworkClient6.purgeRecords();
                                GameScreen2.initScreens();
                                GameScreen2.titleState.refresh();
                                // constants[1] is 0, so this sets running to false. A full
                                // successful load is the only path in run that ends the loop.
                                ConnectionWorker2.running = (constants[1] != 0);
                            }
                            catch (Exception ex2) {
                                // Shows a decoded error message. The loop continues, and because
                                // authenticated is already true, the next pass does not send the
                                // address again.
                                GameScreen2.openInfoDialog(StringCodec.decryptBlowfish(StringCodec.bytesToChars(new byte[] { 0, (byte) constants[18], 0, (byte) constants[47], 0, (byte) constants[69], 0, (byte) constants[47], 0, (byte) constants[71], 0, (byte) constants[23], 0, (byte) constants[3], 0, (byte) constants[18] }), StringCodec.bytesToChars(new byte[] { 0, (byte) constants[50], 0, (byte) constants[98], 0, (byte) constants[36], 0, (byte) constants[99], 0, (byte) constants[80], 0, (byte) constants[73], 0, (byte) constants[9], 0, (byte) constants[39], 0, (byte) constants[100], 0, (byte) constants[6], 0, (byte) constants[26], 0, (byte) constants[75], 0, (byte) constants[95], 0, (byte) constants[101], 0, (byte) constants[81], 0, (byte) constants[36], 0, (byte) constants[72], 0, (byte) constants[50], 0, (byte) constants[79], 0, (byte) constants[92], 0, (byte) constants[76], 0, (byte) constants[78], 0, (byte) constants[25], 0, (byte) constants[86], 0, (byte) constants[97], 0, (byte) constants[102], 0, (byte) constants[3], 0, (byte) constants[91], 0, (byte) constants[25], 0, (byte) constants[36], 0, (byte) constants[106], 0, (byte) constants[94], 0, (byte) constants[96], 0, (byte) constants[9], 0, (byte) constants[94], 0, (byte) constants[87], 0, (byte) constants[67], 0, (byte) constants[73], 0, (byte) constants[95], 0, (byte) constants[15], 0, (byte) constants[47], 0, (byte) constants[80], 0, (byte) constants[88], 0, (byte) constants[65] })));
                            }
                            "".length();
                            if (-" ".length() != -" ".length()) {
                                return;
                            }
                            "".length();
                            if ((" ".length() << ("   ".length() << " ".length()) & (" ".length() << ("   ".length() << " ".length()) ^ -" ".length())) == "   ".length()) {
                                return;
                            }
                        }
                        else {
                            // On a token mismatch, the server's following line is shown to the
                            // user as-is, and the loop retries after the next sleep.
                            GameScreen2.openInfoDialog(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable t) {
                        // Stores the failure before rethrowing it, so the finally block knows a
                        // failure is in flight.
                        t4 = t;
                        throw t;
                    }
                    finally {
                        // Closes the socket on every exit from the block above, whether it
                        // finished or threw.
                        if (isNotNull(openSocket)) {
                            if (isNotNull(t4)) {
                                try {
                                    openSocket.close();
                                }
                                catch (Throwable t2) {
                                    // A close failure during an already failing exchange is
                                    // attached to the original throwable rather than hiding it.
                                    t4.addSuppressed(t2);
                                }
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            else {
                                // With no failure in flight, an exception thrown by close
                                // propagates to the catch below.
                                openSocket.close();
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) < 0) {
                                    return;
                                }
                            }
                        }
                    }
                }
                catch (Exception ex) {
                    // Prints the stack trace, then shows a decoded error dialog. Because running
                    // is unchanged, the loop retries.
                    ex.printStackTrace();
                    GameScreen2.openInfoDialog(StringCodec.decryptBlowfish(StringCodec.bytesToChars(new byte[] { 0, (byte) constants[84], 0, (byte) constants[47], 0, (byte) constants[3], 0, (byte) constants[71], 0, (byte) constants[89], 0, (byte) constants[69], 0, (byte) constants[53], 0, (byte) constants[84] }), StringCodec.bytesToChars(new byte[] { 0, (byte) constants[25], 0, (byte) constants[98], 0, (byte) constants[101], 0, (byte) constants[111], 0, (byte) constants[36], 0, (byte) constants[75], 0, (byte) constants[111], 0, (byte) constants[83], 0, (byte) constants[36], 0, (byte) constants[102], 0, (byte) constants[76], 0, (byte) constants[102], 0, (byte) constants[28], 0, (byte) constants[94], 0, (byte) constants[83], 0, (byte) constants[96], 0, (byte) constants[100], 0, (byte) constants[53], 0, (byte) constants[80], 0, (byte) constants[67], 0, (byte) constants[100], 0, (byte) constants[94], 0, (byte) constants[94], 0, (byte) constants[77], 0, (byte) constants[12], 0, (byte) constants[9], 0, (byte) constants[74], 0, (byte) constants[97], 0, (byte) constants[86], 0, (byte) constants[116], 0, (byte) constants[25], 0, (byte) constants[90], 0, (byte) constants[79], 0, (byte) constants[115], 0, (byte) constants[83], 0, (byte) constants[112], 0, (byte) constants[80], 0, (byte) constants[101], 0, (byte) constants[102], 0, (byte) constants[112], 0, (byte) constants[9], 0, (byte) constants[15], 0, (byte) constants[95], 0, (byte) constants[87], 0, (byte) constants[99], 0, (byte) constants[97], 0, (byte) constants[94], 0, (byte) constants[113], 0, (byte) constants[88], 0, (byte) constants[102], 0, (byte) constants[98], 0, (byte) constants[82], 0, (byte) constants[25], 0, (byte) constants[82], 0, (byte) constants[65], 0, (byte) constants[65] })));
                }
                "".length();
                if (-"  ".length() >= 0) {
                    return;
                }
            }
            catch (Exception ex) {
                "".length();
                if (null != null) {
                    return;
                }
                // Reached for exceptions raised outside the inner handler, such as an interrupted
                // sleep, a failed host decode, an exception thrown by the quit dialog or by the
                // error dialog itself. The pass is dropped silently and the loop continues.
                continue;
            }
            "".length();
            if ("   ".length() == " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
    }
    
    /**
     * Builds the constants table before creating the message list. The static initializer calls
     * this, and it must be called again after clears before run can index constants.
     */
    public static void cinitclone() {
        initConstants();
        ConnectionWorker2.messages = new ServerList();
    }
    
    /**
     * Wraps the Socket constructor and returns null on any exception, so callers must check for
     * null before using the result.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * Fills all 124 slots with ints computed from fixed integer expressions. run casts these
     * entries to byte, keeping the low eight bits, and uses some of them directly as small ints:
     * constants[1] is 0, [2] is 1, [4] is 2 and [5] is 3.
     */
    private static void initConstants() {
        (ConnectionWorker2.constants = new int[124])[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ConnectionWorker2.constants[1] = ((0x8e ^ 0x97) << (" ".length() << " ".length()) ^ (0x88 ^ 0xa1)) & (0xd ^ 0x1c ^ (0x63 ^ 0x74) << (" ".length() << " ".length()) ^ -" ".length());
        ConnectionWorker2.constants[2] = " ".length();
        ConnectionWorker2.constants[3] = (0xd3 ^ 0x9c ^ (0x6f ^ 0x4e) << " ".length()) << (" ".length() << " ".length());
        ConnectionWorker2.constants[4] = " ".length() << " ".length();
        ConnectionWorker2.constants[5] = "   ".length();
        ConnectionWorker2.constants[6] = 0x86 ^ 0xad ^ (0x3e ^ 0x33) << " ".length();
        ConnectionWorker2.constants[7] = " ".length() << (" ".length() << " ".length());
        ConnectionWorker2.constants[8] = (0 ^ 0x13) << " ".length() ^ (0x72 ^ 0x51);
        ConnectionWorker2.constants[9] = (" ".length() << ("   ".length() << " ".length()) ^ (4 ^ 0x75)) << " ".length();
        ConnectionWorker2.constants[10] = "   ".length() << " ".length();
        ConnectionWorker2.constants[11] = (0xde ^ 0xc3) << (" ".length() << " ".length()) ^ (0x46 ^ 0x35);
        ConnectionWorker2.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ConnectionWorker2.constants[13] = " ".length() << "   ".length();
        ConnectionWorker2.constants[14] = 148 + 12 - 110 + 111 ^ (0x97 ^ 0x82) << "   ".length();
        ConnectionWorker2.constants[15] = ((0xce ^ 0xc7) << "   ".length() ^ (0x37 ^ 0x78)) << "   ".length();
        ConnectionWorker2.constants[16] = ((0x43 ^ 0x60) << (" ".length() << " ".length()) ^ 112 + 1 - 60 + 84) << " ".length();
        ConnectionWorker2.constants[17] = 95 + 95 - 110 + 67 ^ (0x7f ^ 0x6c) << "   ".length();
        ConnectionWorker2.constants[18] = (0x19 ^ 0x1c) << (" ".length() << (" ".length() << " ".length())) ^ (0xf2 ^ 0x91);
        ConnectionWorker2.constants[19] = "   ".length() << (" ".length() << " ".length());
        ConnectionWorker2.constants[20] = 0x64 ^ 0x2b ^ (0xe6 ^ 0xc7) << " ".length();
        ConnectionWorker2.constants[21] = (0 ^ 7) << " ".length();
        ConnectionWorker2.constants[22] = " ".length() << ("   ".length() << " ".length()) ^ (0x25 ^ 0x6a);
        ConnectionWorker2.constants[23] = ((0x29 ^ 0x18) << " ".length() ^ (3 ^ 0x7a)) << " ".length();
        ConnectionWorker2.constants[24] = 0x4b ^ 0xe;
        ConnectionWorker2.constants[25] = ((0x16 ^ 0x2f) << " ".length() ^ 31 + 32 - -34 + 30) << "   ".length();
        ConnectionWorker2.constants[26] = (0x55 ^ 0x4c) << " ".length() ^ 10 + 31 - -25 + 61;
        ConnectionWorker2.constants[27] = 0xee ^ 0x89;
        ConnectionWorker2.constants[28] = (0x8c ^ 0x89) << (" ".length() << (" ".length() << " ".length()));
        ConnectionWorker2.constants[29] = 0x44 ^ 0x31;
        ConnectionWorker2.constants[30] = 0x95 ^ 0xc6;
        ConnectionWorker2.constants[31] = (0x3c ^ 0x39) << "   ".length() ^ (0x41 ^ 0x78);
        ConnectionWorker2.constants[32] = (0x93 ^ 0x9a) << " ".length();
        ConnectionWorker2.constants[33] = 0x13 ^ 8 ^ " ".length() << "   ".length();
        ConnectionWorker2.constants[34] = ((0 ^ 0x17) << (" ".length() << " ".length()) ^ (0xec ^ 0xb5)) << (" ".length() << " ".length());
        ConnectionWorker2.constants[35] = 40 + 3 - -25 + 85 ^ (2 ^ 0x21) << (" ".length() << " ".length());
        ConnectionWorker2.constants[36] = (0x21 ^ 0x1a) << " ".length();
        ConnectionWorker2.constants[37] = (0x59 ^ 0x52) << " ".length();
        ConnectionWorker2.constants[38] = 0x1d ^ 0xa;
        ConnectionWorker2.constants[39] = (0x39 ^ 0x42 ^ (0x6a ^ 0x43) << " ".length()) << " ".length();
        ConnectionWorker2.constants[40] = "   ".length() << "   ".length();
        ConnectionWorker2.constants[41] = 0x59 ^ 0x40;
        ConnectionWorker2.constants[42] = (0x8d ^ 0x84) << "   ".length();
        ConnectionWorker2.constants[43] = (0x29 ^ 0x24) << " ".length();
        ConnectionWorker2.constants[44] = 0x87 ^ 0x9c;
        ConnectionWorker2.constants[45] = (" ".length() << (0x58 ^ 0x5d) ^ (0x23 ^ 4)) << (" ".length() << " ".length());
        ConnectionWorker2.constants[46] = (0xab ^ 0xa6) << " ".length() ^ (0xe ^ 9);
        ConnectionWorker2.constants[47] = ((0x4e ^ 0xb) << " ".length() ^ 110 + 12 - 85 + 110) << " ".length();
        ConnectionWorker2.constants[48] = (1 ^ 0xe) << " ".length();
        ConnectionWorker2.constants[49] = 0x51 ^ 0x4e;
        ConnectionWorker2.constants[50] = 0x2f ^ 4;
        ConnectionWorker2.constants[51] = " ".length() << (158 + 8 - 152 + 165 ^ (0x1a ^ 0x41) << " ".length());
        ConnectionWorker2.constants[52] = 0x78 ^ 0x59;
        ConnectionWorker2.constants[53] = 110 + 66 - 161 + 142 ^ (0x8f ^ 0x9a) << "   ".length();
        ConnectionWorker2.constants[54] = (0x26 ^ 5 ^ (0x56 ^ 0x4f) << " ".length()) << " ".length();
        ConnectionWorker2.constants[55] = 36 + 39 - 69 + 127 ^ (0xda ^ 0x89) << " ".length();
        ConnectionWorker2.constants[56] = (0xb7 ^ 0xc2 ^ (0xb0 ^ 0xaf) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ConnectionWorker2.constants[57] = (0x63 ^ 0x40) << " ".length() ^ (0xd1 ^ 0xb2);
        ConnectionWorker2.constants[58] = (0x4e ^ 0x5d) << " ".length();
        ConnectionWorker2.constants[59] = 0xb7 ^ 0x98 ^ " ".length() << "   ".length();
        ConnectionWorker2.constants[60] = (0x12 ^ 0x17) << "   ".length();
        ConnectionWorker2.constants[61] = (0xaf ^ 0xa2) << "   ".length() ^ (2 ^ 0x43);
        ConnectionWorker2.constants[62] = (0x86 ^ 0x93) << " ".length();
        ConnectionWorker2.constants[63] = ((0x97 ^ 0x8c) << " ".length() ^ (0x9b ^ 0xa6)) << (" ".length() << " ".length());
        ConnectionWorker2.constants[64] = (0x64 ^ 0x53) << " ".length() ^ (0x29 ^ 0x6a);
        ConnectionWorker2.constants[65] = 0x6d ^ 0x30 ^ "   ".length() << (0x41 ^ 0x44);
        ConnectionWorker2.constants[66] = (0x92 ^ 0x85) << " ".length();
        ConnectionWorker2.constants[67] = (2 ^ 0xb) << (" ".length() << " ".length()) ^ (0x16 ^ 0x1d);
        ConnectionWorker2.constants[68] = 406 + 136 - 449 + 412 << (" ".length() << (" ".length() << " ".length()));
        ConnectionWorker2.constants[69] = 0x87 ^ 0xaa ^ (0x9b ^ 0x88) << (" ".length() << " ".length());
        ConnectionWorker2.constants[70] = ((0x52 ^ 0x43) << " ".length() ^ (0xb9 ^ 0x82)) << (" ".length() << " ".length());
        ConnectionWorker2.constants[71] = (0xa0 ^ 0x93) << " ".length();
        ConnectionWorker2.constants[72] = (0x60 ^ 0x4d) << " ".length();
        ConnectionWorker2.constants[73] = 0x53 ^ 0x1a;
        ConnectionWorker2.constants[74] = (0xe ^ 0x29) << " ".length();
        ConnectionWorker2.constants[75] = (" ".length() << ("   ".length() << " ".length()) ^ (0x70 ^ 9)) << " ".length();
        ConnectionWorker2.constants[76] = 0x3a ^ 0x57;
        ConnectionWorker2.constants[77] = 0x67 ^ 0x28;
        ConnectionWorker2.constants[78] = 0x43 ^ 0x28;
        ConnectionWorker2.constants[79] = 145 + 156 - 129 + 69 ^ (0x66 ^ 5) << " ".length();
        ConnectionWorker2.constants[80] = (" ".length() << ("   ".length() << " ".length()) ^ (0x4a ^ 0x11)) << (" ".length() << " ".length());
        ConnectionWorker2.constants[81] = 0x6f ^ 0x1c;
        ConnectionWorker2.constants[82] = 24 + 167 - -51 + 5 ^ (0x59 ^ 0xa) << " ".length();
        ConnectionWorker2.constants[83] = 0xcf ^ 0x84 ^ (0x3d ^ 0x32) << (" ".length() << " ".length());
        ConnectionWorker2.constants[84] = 67 + 28 - 49 + 101 ^ (0xd0 ^ 0x85) << " ".length();
        ConnectionWorker2.constants[85] = ((0xb6 ^ 0x9b) << " ".length() ^ (0x34 ^ 0x45)) << " ".length();
        ConnectionWorker2.constants[86] = (0xe3 ^ 0xc2) << " ".length() ^ (0xa6 ^ 0x9d);
        ConnectionWorker2.constants[87] = 116 + 65 - 33 + 61 ^ (0x4d ^ 0x12) << " ".length();
        ConnectionWorker2.constants[88] = 0x28 ^ 0x7d;
        ConnectionWorker2.constants[89] = 0x22 ^ 0x41;
        ConnectionWorker2.constants[90] = ((0x83 ^ 0xa6) << (" ".length() << " ".length()) ^ 111 + 104 - 112 + 26) << (" ".length() << " ".length());
        ConnectionWorker2.constants[91] = (0xaa ^ 0x9f) << " ".length();
        ConnectionWorker2.constants[92] = 30 + 87 - 56 + 136 ^ (0xab ^ 0xae) << (0x36 ^ 0x33);
        ConnectionWorker2.constants[93] = 0xd9 ^ 0xa0 ^ (0x3e ^ 0x23) << " ".length();
        ConnectionWorker2.constants[94] = (0x2c ^ 0x29) << "   ".length() ^ (0xda ^ 0x83);
        ConnectionWorker2.constants[95] = (0x5c ^ 0x7b) << " ".length() ^ (0x2c ^ 0x23);
        ConnectionWorker2.constants[96] = (95 + 19 - 28 + 89 ^ (0x78 ^ 0x7d) << (0x31 ^ 0x34)) << "   ".length();
        ConnectionWorker2.constants[97] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x18 ^ 0x23)) << "   ".length();
        ConnectionWorker2.constants[98] = ((0x3e ^ 0x15) << (" ".length() << " ".length()) ^ 167 + 39 - 128 + 99) << (" ".length() << " ".length());
        ConnectionWorker2.constants[99] = "   ".length() << (0xa4 ^ 0xa1) ^ (0x58 ^ 0x51);
        ConnectionWorker2.constants[100] = (0x55 ^ 0x68) << " ".length();
        ConnectionWorker2.constants[101] = (20 + 38 - -65 + 20 ^ (0x92 ^ 0x83) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
        ConnectionWorker2.constants[102] = 0xfc ^ 0xbb;
        ConnectionWorker2.constants[103] = (0xa3 ^ 0x80 ^ (0x2f ^ 0x30) << " ".length()) << " ".length();
        ConnectionWorker2.constants[104] = 85 + 21 - 61 + 82 << " ".length() ^ 170 + 55 - 156 + 128;
        ConnectionWorker2.constants[105] = (0x88 ^ 0x87) << (" ".length() << " ".length());
        ConnectionWorker2.constants[106] = (0x55 ^ 0x2c ^ (5 ^ 0xe) << "   ".length()) << " ".length();
        ConnectionWorker2.constants[107] = (0x4e ^ 0x51) << " ".length();
        ConnectionWorker2.constants[108] = 0x77 ^ 0x48;
        ConnectionWorker2.constants[109] = " ".length() << ("   ".length() << " ".length());
        ConnectionWorker2.constants[110] = (79 + 140 - 172 + 96 ^ (0xd0 ^ 0x9f) << " ".length()) << (" ".length() << " ".length());
        ConnectionWorker2.constants[111] = (0x32 ^ 0x11) << " ".length();
        ConnectionWorker2.constants[112] = (0xdd ^ 0xc2 ^ (0x31 ^ 0x2c) << " ".length()) << " ".length();
        ConnectionWorker2.constants[113] = 0x7c ^ 0x37;
        ConnectionWorker2.constants[114] = (0x8b ^ 0xc4 ^ (0xaf ^ 0xb8) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ConnectionWorker2.constants[115] = (0x99 ^ 0xaa) << (" ".length() << " ".length()) ^ 59 + 106 - 54 + 44;
        ConnectionWorker2.constants[116] = (0x6f ^ 0x58) << " ".length();
        ConnectionWorker2.constants[117] = 0xcc ^ 0x95;
        ConnectionWorker2.constants[118] = 0x40 ^ 0x1b;
        ConnectionWorker2.constants[119] = (0x36 ^ 0x21) << (" ".length() << " ".length());
        ConnectionWorker2.constants[120] = 0x4d ^ 0x10;
        ConnectionWorker2.constants[121] = (0xfd ^ 0xb0 ^ (0xb3 ^ 0x82) << " ".length()) << " ".length();
        ConnectionWorker2.constants[122] = 0x40 ^ 0x1f;
        ConnectionWorker2.constants[123] = "   ".length() << (0xc1 ^ 0xc4);
    }
    
    /**
     * Strict less-than, used for the loop bounds in run.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Reference null check, used for readLine results and for the socket and throwable in the
     * finally block.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Used with the boolean flags after they are mapped to 1 or 0.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Used with the boolean flags after they are mapped to 1 or 0.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Resets all static state. After this, messages and constants are null, so run fails when it
     * indexes constants until cinitclone runs again. Setting running to false also stops the loop
     * at its next check.
     */
    public static void clears() {
        ConnectionWorker2.running = false;
        ConnectionWorker2.authenticated = false;
        messages = null;
        ConnectionWorker2.reconnecting = false;
        ConnectionWorker2.constants = null;
    }
    
    static {
        // Calls Static.regClass with 20 before cinitclone builds the constants table and the
        // message list.
        Static.regClass(20);
        cinitclone();
    }
}
