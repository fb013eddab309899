/*
 * Runs a background connect-and-retry loop that fetches a session payload from a server and hands
 * it to the UI and record storage. Each pass waits, opens a socket and sends the server address if
 * not yet authenticated. It then compares the first reply line with an expected token, and on a
 * match reads messages, a queue line and a record list into static state elsewhere. `running`,
 * `authenticated` and `pending` are static flags shared with other code; the loop only exits once
 * a pass fully succeeds or another caller clears `running`. The static initializer fills
 * `constants` before any instance or loop uses it.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds per-instance name and version data alongside static connection state; the static state is
 * what `runLoop` reads and writes.
 */
public final class ChatClient6{
    public String name;
    public short majorVersion;
    public short minorVersion;
    /**
     * Evaluated before the constructor body; `constants[0]` is 0, so every new instance starts
     * with `enabled` false. It throws if `clears()` has already nulled `constants`.
     */
    public boolean enabled = ChatClient6.constants[0] != 0;
    /**
     * `runLoop` keeps looping while this is true and never sets it true itself, so a caller must
     * set it before starting the loop or the loop returns at once.
     */
    public static boolean running;
    /**
     * Set from the token comparison on each pass and cleared by every failure path, which makes
     * the next pass send the server address again.
     */
    public static boolean authenticated;
    public static ChatClient3 queue;
    /**
     * Becomes true after the address is sent and is not reset inside the loop, so the waiting
     * screen is shown only on passes before the first successful send.
     */
    public static boolean pending;
    /**
     * Built by `initConstants`; this class reads only indices 0, 2, 4, 5 and 68, which hold 0, 1,
     * 2, 3 and 8080.
     */
    private static int[] constants;

    public ChatClient6(final String name, final short majorVersion, final short minorVersion) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.name = name;
    }

    /**
     * Blocks the calling thread, so it belongs on its own thread. Every pass sleeps first,
     * including the first one. Exceptions inside the socket block show an alert and clear
     * `authenticated`. Anything thrown outside it, such as an interrupt during the sleep, is
     * swallowed by the outer catch and the loop starts another pass.
     */
    public static void runLoop() {
        while (isNonZero(ChatClient6.running ? 1 : 0)) {
            try {
                if (isZero(ChatClient6.pending ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // Fixed delay of 3120 ms between attempts; with no server, retries come roughly
                // every three seconds plus connect time.
                Thread.sleep(3120L);
                final String hostKey = StringDecoder.decodeBytePairs(new byte[] { 0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54 });
                final String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(new byte[] { 0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54, 0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61 }));
                // `constants[68]` is 8080.
                final int port = ChatClient6.constants[68];
                // Try-with-resources closes the socket on every exit from this block, including
                // the success path and thrown exceptions.
                try (final Socket socket = SocketFactory.openSocket(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    final String writerKey = StringDecoder.decodeBytePairs(new byte[] { 0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102 });
                    // The charset name comes from the decrypt call. Autoflush is on because
                    // `constants[2]` is 1, so the `println` below reaches the server without an
                    // explicit flush.
                    final PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(writerKey, StringDecoder.decodeBytePairs(new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61 }))),
                            ChatClient6.constants[2] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    final String readerKey = StringDecoder.decodeBytePairs(new byte[] { 0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102 });
                    final BufferedReader in = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(readerKey, StringDecoder.decodeBytePairs(new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61 }))));
                    // The server address goes out only while the client is not authenticated. A
                    // failed pass clears authenticated, so every retry sends it again.
                    if (isZero(ChatClient6.authenticated ? 1 : 0)) {
                        out.println(ConnectScreen2.serverAddress);
                        ChatClient6.pending = (ChatClient6.constants[2] != 0);
                    }
                    // A closed stream makes `readLine` return null and `trim` throw, which lands
                    // in the catch that clears `authenticated` and shows the error alert.
                    final String reply = in.readLine().trim();
                    final String replyKey = StringDecoder.decodeBytePairs(new byte[] { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 });
                    // The match sets the flag for this pass and for later passes; a mismatch
                    // leaves it false and falls to the branch that shows the server's next line.
                    ChatClient6.authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodeBytePairs(new byte[] { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61 })));
                    if (isNonZero(ChatClient6.authenticated ? 1 : 0)) {
                        // a first line, a counted block of lines, then a closing line
                        final String firstLine = in.readLine();
                        // A missing or non-numeric count throws `NumberFormatException`, handled
                        // by the outer socket catch. A count of zero or less skips the loop and
                        // yields an empty block.
                        final int lineCount = Integer.parseInt(in.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // Starts at `constants[0]`, which is 0. With a count of 3 and three lines
                        // sent, the buffer ends up holding each line followed by the decoded
                        // suffix, three times over.
                        for (int i = ChatClient6.constants[0]; isLess(i, lineCount); ++i) {
                            final String blockLine = in.readLine();
                            // End of stream before the count is reached stops the block early,
                            // keeping whatever lines were already read.
                            if (!isNotNull(blockLine)) {
                                break;
                            }
                            final StringBuffer appended = sb.append(blockLine);
                            final String lineEndKey = StringDecoder.decodeBytePairs(new byte[] { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 });
                            appended.append(StringDecoder.decryptBlowfish(lineEndKey, StringDecoder.decodeBytePairs(new byte[] { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61 })));
                        }
                        final String closingLine = in.readLine();
                        // Three entries are added in this order: first line, joined block, closing
                        // line. They stay in `messages` even if the record parsing below fails.
                        NetworkCanvas.messages.addElement(firstLine);
                        NetworkCanvas.messages.addElement(sb.toString());
                        NetworkCanvas.messages.addElement(closingLine);
                        // The record list is read before the queue line, but is parsed only after
                        // the queue is filled and the menu is cleared.
                        final String recordList = in.readLine();
                        final String queueLine = in.readLine();
                        final String delimiterKey = StringDecoder.decodeBytePairs(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 });
                        // The queue line and the record list are split with the same delimiter; a
                        // null line from a closed stream reaches `split` here.
                        final String[] queueItems = NetworkClient5.split(queueLine, StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.decodeBytePairs(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
                        for (int j = ChatClient6.constants[0]; isLess(j, queueItems.length); ++j) {
                            // Items are trimmed and appended. A later pass that reaches this point
                            // again appends the same items again, because the queue is not cleared
                            // here.
                            ChatClient6.queue.addElement(queueItems[j].trim());
                        }
                        GameCanvas.activeMenu = null;
                        try {
                            final String recordDelimiterKey = StringDecoder.decodeBytePairs(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 });
                            final String[] records = NetworkClient5.split(recordList, StringDecoder.decryptBlowfish(recordDelimiterKey, StringDecoder.decodeBytePairs(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
                            // All five arrays are replaced with the record count as their length,
                            // so index `k` lines up across them.
                            AppMidlet.recordNames = new String[records.length];
                            AppMidlet.recordValues = new String[records.length];
                            AppMidlet.recordShorts = new short[records.length];
                            AppMidlet.recordBytes = new byte[records.length];
                            AppMidlet.recordInts = new int[records.length];
                            for (int k = ChatClient6.constants[0]; isLess(k, records.length); ++k) {
                                final String record = records[k].trim();
                                final String fieldDelimiterKey = StringDecoder.decodeBytePairs(new byte[] { 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 });
                                // Each record is split into fields, and indices 0 through 3 are
                                // used. A record with fewer than four fields, or a field 2 or 3
                                // that is not a number in range, throws into the catch below.
                                final String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(fieldDelimiterKey, StringDecoder.decodeBytePairs(new byte[] { 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61 })));
                                AppMidlet.recordNames[k] = fields[ChatClient6.constants[0]];
                                AppMidlet.recordValues[k] = fields[ChatClient6.constants[2]];
                                // `constants[4]` is 2 and `constants[5]` is 3, so field 2 becomes
                                // the short and field 3 the byte.
                                AppMidlet.recordShorts[k] = Short.parseShort(fields[ChatClient6.constants[4]]);
                                AppMidlet.recordBytes[k] = Byte.parseByte(fields[ChatClient6.constants[5]]);
                                // Stores the record's position. For three records this gives 0, 1,
                                // 2.
                                AppMidlet.recordInts[k] = k;
                            }
                            // Persisting, purging and screen setup run only after every record
                            // parsed. Leaving the lobby entry to last means a failure in any
                            // earlier step keeps the user out of it.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // `constants[0]` is 0, so this sets `running` false and the loop ends
                            // after this pass.
                            ChatClient6.running = (ChatClient6.constants[0] != 0);
                        }
                        catch (Exception ex) {
                            // Clearing the flag makes the next pass resend the server address;
                            // `running` is still true, so the loop retries.
                            ChatClient6.authenticated = false;
                            final String alertKey = StringDecoder.decodeBytePairs(new byte[] { 0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51 });
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(alertKey, StringDecoder.decodeBytePairs(new byte[] { 0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61 })));
                        }
                    }
                    else {
                        // On a token mismatch, the server's next line is shown as the alert text.
                        GameCanvas.showAlert(in.readLine());
                    }
                }
                catch (Exception e) {
                    // Covers socket, read and parse failures in this pass; the socket is already
                    // closed by the resource block when this runs.
                    e.printStackTrace();
                    ChatClient6.authenticated = false;
                    final String errorKey = StringDecoder.decodeBytePairs(new byte[] { 0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57 });
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(new byte[] { 0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61 })));
                }
            }
            catch (Exception e) {
                // try again on the next pass
                continue;
            }
        }
    }

    /**
     * Order matters: `constants` must exist before `queue` is used or any instance is built,
     * because field initializers read it.
     */
    public static void cinitclone() {
        initConstants();
        queue = new ChatClient3();
    }

    /**
     * Returns null instead of throwing on any failure, so callers must check the result before
     * using it.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Allocates 124 entries, so any index from 0 to 123 is valid. Calling it again replaces the
     * array with a fresh one holding the same values.
     */
    private static void initConstants() {
        ChatClient6.constants = new int[124];
        ChatClient6.constants[0] = 0;
        ChatClient6.constants[1] = 16;
        ChatClient6.constants[2] = 1;
        ChatClient6.constants[3] = 52;
        ChatClient6.constants[4] = 2;
        ChatClient6.constants[5] = 3;
        ChatClient6.constants[6] = 49;
        ChatClient6.constants[7] = 4;
        ChatClient6.constants[8] = 5;
        ChatClient6.constants[9] = 98;
        ChatClient6.constants[10] = 6;
        ChatClient6.constants[11] = 7;
        ChatClient6.constants[12] = 48;
        ChatClient6.constants[13] = 8;
        ChatClient6.constants[14] = 9;
        ChatClient6.constants[15] = 56;
        ChatClient6.constants[16] = 10;
        ChatClient6.constants[17] = 11;
        ChatClient6.constants[18] = 51;
        ChatClient6.constants[19] = 12;
        ChatClient6.constants[20] = 13;
        ChatClient6.constants[21] = 14;
        ChatClient6.constants[22] = 15;
        ChatClient6.constants[23] = 54;
        ChatClient6.constants[24] = 69;
        ChatClient6.constants[25] = 104;
        ChatClient6.constants[26] = 77;
        ChatClient6.constants[27] = 103;
        ChatClient6.constants[28] = 80;
        ChatClient6.constants[29] = 117;
        ChatClient6.constants[30] = 83;
        ChatClient6.constants[31] = 17;
        ChatClient6.constants[32] = 18;
        ChatClient6.constants[33] = 19;
        ChatClient6.constants[34] = 20;
        ChatClient6.constants[35] = 21;
        ChatClient6.constants[36] = 118;
        ChatClient6.constants[37] = 22;
        ChatClient6.constants[38] = 23;
        ChatClient6.constants[39] = 82;
        ChatClient6.constants[40] = 24;
        ChatClient6.constants[41] = 25;
        ChatClient6.constants[42] = 72;
        ChatClient6.constants[43] = 26;
        ChatClient6.constants[44] = 27;
        ChatClient6.constants[45] = 28;
        ChatClient6.constants[46] = 29;
        ChatClient6.constants[47] = 50;
        ChatClient6.constants[48] = 30;
        ChatClient6.constants[49] = 31;
        ChatClient6.constants[50] = 43;
        ChatClient6.constants[51] = 32;
        ChatClient6.constants[52] = 33;
        ChatClient6.constants[53] = 53;
        ChatClient6.constants[54] = 34;
        ChatClient6.constants[55] = 35;
        ChatClient6.constants[56] = 36;
        ChatClient6.constants[57] = 37;
        ChatClient6.constants[58] = 38;
        ChatClient6.constants[59] = 39;
        ChatClient6.constants[60] = 40;
        ChatClient6.constants[61] = 41;
        ChatClient6.constants[62] = 42;
        ChatClient6.constants[63] = 44;
        ChatClient6.constants[64] = 45;
        ChatClient6.constants[65] = 61;
        ChatClient6.constants[66] = 46;
        ChatClient6.constants[67] = 47;
        ChatClient6.constants[68] = 8080;
        ChatClient6.constants[69] = 97;
        ChatClient6.constants[70] = 100;
        ChatClient6.constants[71] = 102;
        ChatClient6.constants[72] = 90;
        ChatClient6.constants[73] = 73;
        ChatClient6.constants[74] = 78;
        ChatClient6.constants[75] = 114;
        ChatClient6.constants[76] = 109;
        ChatClient6.constants[77] = 79;
        ChatClient6.constants[78] = 107;
        ChatClient6.constants[79] = 55;
        ChatClient6.constants[80] = 108;
        ChatClient6.constants[81] = 115;
        ChatClient6.constants[82] = 81;
        ChatClient6.constants[83] = 119;
        ChatClient6.constants[84] = 57;
        ChatClient6.constants[85] = 86;
        ChatClient6.constants[86] = 121;
        ChatClient6.constants[87] = 111;
        ChatClient6.constants[88] = 85;
        ChatClient6.constants[89] = 99;
        ChatClient6.constants[90] = 84;
        ChatClient6.constants[91] = 106;
        ChatClient6.constants[92] = 101;
        ChatClient6.constants[93] = 67;
        ChatClient6.constants[94] = 113;
        ChatClient6.constants[95] = 65;
        ChatClient6.constants[96] = 120;
        ChatClient6.constants[97] = 88;
        ChatClient6.constants[98] = 116;
        ChatClient6.constants[99] = 105;
        ChatClient6.constants[100] = 122;
        ChatClient6.constants[101] = 112;
        ChatClient6.constants[102] = 71;
        ChatClient6.constants[103] = 58;
        ChatClient6.constants[104] = 59;
        ChatClient6.constants[105] = 60;
        ChatClient6.constants[106] = 66;
        ChatClient6.constants[107] = 62;
        ChatClient6.constants[108] = 63;
        ChatClient6.constants[109] = 64;
        ChatClient6.constants[110] = 68;
        ChatClient6.constants[111] = 70;
        ChatClient6.constants[112] = 74;
        ChatClient6.constants[113] = 75;
        ChatClient6.constants[114] = 76;
        ChatClient6.constants[115] = 87;
        ChatClient6.constants[116] = 110;
        ChatClient6.constants[117] = 89;
        ChatClient6.constants[118] = 91;
        ChatClient6.constants[119] = 92;
        ChatClient6.constants[120] = 93;
        ChatClient6.constants[121] = 94;
        ChatClient6.constants[122] = 95;
        ChatClient6.constants[123] = 96;
    }

    private static boolean isLess(final int left, final int right) {
        return left < right;
    }

    /**
     * Used to detect end of stream, since `readLine` returns null there.
     */
    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    /**
     * Resets all static state. After this, constructing an instance or running `runLoop` throws
     * until `cinitclone` runs again, because `constants` and `queue` are null.
     */
    public static void clears() {
        ChatClient6.running = false;
        ChatClient6.authenticated = false;
        ChatClient6.queue = null;
        ChatClient6.pending = false;
        ChatClient6.constants = null;
    }

    static {
        // Runs once when the class loads, before `cinitclone` prepares `constants` and `queue`.
        Static.regClass(47);
        cinitclone();
    }
}
