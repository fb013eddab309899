/*
 * Polls a server in a loop until it has loaded a full data set. Each pass waits, opens a socket
 * and sends a handshake line if not yet authenticated. It checks the first reply line against an
 * expected string. On a match it reads a fixed sequence of lines and fills MainCanvas.lines4, the
 * shared messages list and the RecordTable arrays, then refreshes the screen and clears running.
 * The static flags running, authenticated and greeted carry state between passes. The constants
 * table built by cinitclone must exist before the constructor or pollServer runs, and clears
 * resets all of this state.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds a per-instance slot array plus static connection state shared by every caller. All shown
 * numeric literals other than the sleep time are read through the constants table, so cinitclone
 * must run before anything here indexes it.
 */
public final class SocketClient15 {

    /**
     * Sized by the constructor from its kind argument. It stays null when kind is not 0, 1, 2 or
     * 3.
     */
    public ProtocolClient[] slots;
    /**
     * Keeps pollServer looping while true. Nothing in the shown code sets it true, so another
     * caller must set it before pollServer starts. pollServer sets it false only after a full
     * record load succeeds.
     */
    public static boolean running;
    /**
     * Result of comparing the last reply line with the expected string. While it is true, later
     * passes skip sending the handshake.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed name from the server's name line. Entries are appended on every
     * successful authenticated pass, so a retried pass can add the same names again.
     */
    public static ServerList messages;
    /**
     * Becomes true once a handshake line has been sent. Until then each pass first calls
     * GameScreen.showInfo.
     */
    public static boolean greeted;
    /**
     * Lookup table of small ints filled by initConstants. Index 7 holds 0 and index 1 holds 1, and
     * these two act as the loop starts and boolean values throughout.
     */
    private static int[] constants;

    static {
        // Runs once when the class is first used, before cinitclone, so the constants table and
        // messages list exist before any static or instance member is touched.
        Static.regClass(105);
        cinitclone();
    }

    /**
     * Picks the slot count through the constants table. Kind 0 gives constants[0] = 8 slots, kind
     * 1 gives constants[2] = 18, kind 2 gives constants[4] = 10, and kind 3 gives constants[3] =
     * 2. The four checks are independent ifs, but only one can match a given kind.
     */
    public SocketClient15(int kind) {
        if (isZero(kind)) {
            slots = new ProtocolClient[constants[0]];
        }
        if (intsEqual(kind, constants[1])) {
            slots = new ProtocolClient[constants[2]];
        }
        if (intsEqual(kind, constants[3])) {
            slots = new ProtocolClient[constants[4]];
        }
        if (intsEqual(kind, constants[5])) {
            slots = new ProtocolClient[constants[3]];
        }
    }

    /**
     * Blocks the calling thread for the whole session. It repeats connect, read and parse passes
     * about every 3.12 seconds until running is false. Each pass opens a fresh socket, which
     * try-with-resources closes at the end of the pass.
     */
    public static void pollServer() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Shows the info screen on every pass until the first handshake has actually been
                // sent.
                if (isZero(greeted ? 1 : 0)) {
                    GameScreen.showInfo();
                }
                // The delay comes before every attempt, including the first, so even a successful
                // load waits 3120 ms. An interrupt here is swallowed by the outer catch and the
                // loop carries on.
                Thread.sleep(3120L);
                // The host name is rebuilt on every pass from two byte arrays through
                // StringDecoder. It is never stored in a field.
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{(byte) constants[7], (byte) constants[8], (byte) constants[7], (byte) constants[9], (byte) constants[7], (byte) constants[12], (byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[17], (byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[24]}), StringDecoder.decodeBytes(new byte[]{(byte) constants[7], (byte) constants[25], (byte) constants[7], (byte) constants[26], (byte) constants[7], (byte) constants[27], (byte) constants[7], (byte) constants[28], (byte) constants[7], (byte) constants[29], (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[31], (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[17], (byte) constants[7], (byte) constants[8], (byte) constants[7], (byte) constants[36], (byte) constants[7], (byte) constants[39], (byte) constants[7], (byte) constants[42], (byte) constants[7], (byte) constants[36], (byte) constants[7], (byte) constants[47], (byte) constants[7], (byte) constants[50], (byte) constants[7], (byte) constants[53], (byte) constants[7], (byte) constants[29], (byte) constants[7], (byte) constants[42], (byte) constants[7], (byte) constants[9], (byte) constants[7], (byte) constants[36], (byte) constants[7], (byte) constants[28], (byte) constants[7], (byte) constants[65], (byte) constants[7], (byte) constants[65]}));
                // Port comes from constants[68], which is 8080. Any exception from here on,
                // including a null or unusable socket, goes to the inner catch, which reports it
                // and lets the loop retry.
                try (Socket socket = SocketFactory.connect(host, constants[68])) {
                    // The second argument, constants[1] != 0, evaluates to true, so the writer
                    // auto-flushes and println reaches the socket immediately. The decoded string
                    // passed to OutputStreamWriter is used as the charset name, and the same one
                    // is used for the reader below.
                    final PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{(byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[70], (byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[9], (byte) constants[7], (byte) constants[71]}), StringDecoder.decodeBytes(new byte[]{(byte) constants[7], (byte) constants[50], (byte) constants[7], (byte) constants[72], (byte) constants[7], (byte) constants[73], (byte) constants[7], (byte) constants[70], (byte) constants[7], (byte) constants[74], (byte) constants[7], (byte) constants[75], (byte) constants[7], (byte) constants[17], (byte) constants[7], (byte) constants[76], (byte) constants[7], (byte) constants[77], (byte) constants[7], (byte) constants[53], (byte) constants[7], (byte) constants[78], (byte) constants[7], (byte) constants[65]}))), constants[1] != 0);
                    final BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{(byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[70], (byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[9], (byte) constants[7], (byte) constants[71]}), StringDecoder.decodeBytes(new byte[]{(byte) constants[7], (byte) constants[50], (byte) constants[7], (byte) constants[72], (byte) constants[7], (byte) constants[73], (byte) constants[7], (byte) constants[70], (byte) constants[7], (byte) constants[74], (byte) constants[7], (byte) constants[75], (byte) constants[7], (byte) constants[17], (byte) constants[7], (byte) constants[76], (byte) constants[7], (byte) constants[77], (byte) constants[7], (byte) constants[53], (byte) constants[7], (byte) constants[78], (byte) constants[7], (byte) constants[65]}))));
                    // The handshake is sent only while not authenticated. If a previous pass
                    // authenticated but then failed while parsing, the next pass reads a reply
                    // without sending anything first.
                    if (isZero(authenticated ? 1 : 0)) {
                        out.println(ChatScreen.handshake);
                        greeted = constants[1] != 0;
                    }
                    // If the server closes the stream, readLine returns null and trim throws. That
                    // lands in the connection catch, not in the parse catch below.
                    String reply = in.readLine().trim();
                    // Overwrites the flag on every pass, so a mismatched reply drops
                    // authentication and the next pass sends the handshake again.
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{(byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[12], (byte) constants[7], (byte) constants[17], (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[12], (byte) constants[7], (byte) constants[47], (byte) constants[7], (byte) constants[79], (byte) constants[7], (byte) constants[19]}), StringDecoder.decodeBytes(new byte[]{(byte) constants[7], (byte) constants[80], (byte) constants[7], (byte) constants[42], (byte) constants[7], (byte) constants[81], (byte) constants[7], (byte) constants[27], (byte) constants[7], (byte) constants[81], (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[72], (byte) constants[7], (byte) constants[82], (byte) constants[7], (byte) constants[77], (byte) constants[7], (byte) constants[83], (byte) constants[7], (byte) constants[28], (byte) constants[7], (byte) constants[65]})));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // After a successful check, the server must send lines in this order:
                        // message line, player count, that many player lines, info line, welcome
                        // record line, name line.
                        String motd = in.readLine();
                        // A non-numeric count throws NumberFormatException. It is handled by the
                        // connection catch, which shows the generic connection notice.
                        int playerCount = Integer.parseInt(in.readLine());
                        // Joins the player lines into one string. Each line is followed by a
                        // decoded separator, so the result ends with one too.
                        StringBuffer sb = new StringBuffer();
                        int _i = constants[7];
                        String playerLine;
                        // Stops after playerCount lines or at end of stream, whichever comes
                        // first. A count of 0 or less reads no lines and leaves sb empty. For
                        // example, count 3 with only 2 lines sent yields 2 entries, and the next
                        // readLine then returns null.
                        while (isLess(_i, playerCount) && (playerLine = in.readLine()) != null) {
                            sb.append(playerLine).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{(byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[9], (byte) constants[7], (byte) constants[12], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[8], (byte) constants[7], (byte) constants[79], (byte) constants[7], (byte) constants[9], (byte) constants[7], (byte) constants[84]}), StringDecoder.decodeBytes(new byte[]{(byte) constants[7], (byte) constants[26], (byte) constants[7], (byte) constants[85], (byte) constants[7], (byte) constants[70], (byte) constants[7], (byte) constants[86], (byte) constants[7], (byte) constants[79], (byte) constants[7], (byte) constants[87], (byte) constants[7], (byte) constants[76], (byte) constants[7], (byte) constants[29], (byte) constants[7], (byte) constants[74], (byte) constants[7], (byte) constants[47], (byte) constants[7], (byte) constants[88], (byte) constants[7], (byte) constants[65]})));
                            _i++;
                        }
                        String info = in.readLine();
                        // Three entries are appended per successful pass: message, joined players,
                        // info. Existing entries are kept.
                        MainCanvas.lines4.addElement(motd);
                        MainCanvas.lines4.addElement(sb.toString());
                        MainCanvas.lines4.addElement(info);
                        String welcome = in.readLine();
                        String playerNames = in.readLine();
                        // Splits the name line on a decoded delimiter. The same delimiter is used
                        // for the welcome line further down. A null name line would reach
                        // TextUtil.split as null.
                        String[] namesList = TextUtil.split(playerNames, StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{(byte) constants[7], (byte) constants[70], (byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[53], (byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[47], (byte) constants[7], (byte) constants[89], (byte) constants[7], (byte) constants[8]}), StringDecoder.decodeBytes(new byte[]{(byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[80], (byte) constants[7], (byte) constants[75], (byte) constants[7], (byte) constants[29], (byte) constants[7], (byte) constants[90], (byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[31], (byte) constants[7], (byte) constants[91], (byte) constants[7], (byte) constants[53], (byte) constants[7], (byte) constants[26], (byte) constants[7], (byte) constants[28], (byte) constants[7], (byte) constants[65]})));
                        int _i2 = constants[7];
                        while (isLess(_i2, namesList.length)) {
                            messages.addElement(namesList[_i2].trim());
                            _i2++;
                        }
                        // Clears the overlay before parsing records, even if that parse then
                        // fails.
                        GameScreen.overlay = null;
                        try {
                            // Each delimited block of the welcome line becomes one record. Its
                            // fields are split again on a second decoded delimiter.
                            String[] blocksArr = TextUtil.split(welcome, StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{(byte) constants[7], (byte) constants[70], (byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[53], (byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[47], (byte) constants[7], (byte) constants[89], (byte) constants[7], (byte) constants[8]}), StringDecoder.decodeBytes(new byte[]{(byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[80], (byte) constants[7], (byte) constants[75], (byte) constants[7], (byte) constants[29], (byte) constants[7], (byte) constants[90], (byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[31], (byte) constants[7], (byte) constants[91], (byte) constants[7], (byte) constants[53], (byte) constants[7], (byte) constants[26], (byte) constants[7], (byte) constants[28], (byte) constants[7], (byte) constants[65]})));
                            // All five RecordTable arrays are replaced with new arrays of the
                            // block count before any parsing. If an entry fails, the later slots
                            // keep their default null or 0 values.
                            RecordTable.firstValues = new String[blocksArr.length];
                            RecordTable.secondValues = new String[blocksArr.length];
                            RecordTable.shortValues = new short[blocksArr.length];
                            RecordTable.byteValues = new byte[blocksArr.length];
                            RecordTable.indices = new int[blocksArr.length];
                            int _i3 = constants[7];
                            while (isLess(_i3, blocksArr.length)) {
                                String entry = blocksArr[_i3].trim();
                                // Expects at least four fields per entry. Fewer fields throw
                                // ArrayIndexOutOfBoundsException and go to the parse catch.
                                String[] item = TextUtil.split(entry, StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{(byte) constants[7], (byte) constants[92], (byte) constants[7], (byte) constants[79], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[89], (byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[79], (byte) constants[7], (byte) constants[17], (byte) constants[7], (byte) constants[24]}), StringDecoder.decodeBytes(new byte[]{(byte) constants[7], (byte) constants[8], (byte) constants[7], (byte) constants[93], (byte) constants[7], (byte) constants[42], (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[94], (byte) constants[7], (byte) constants[95], (byte) constants[7], (byte) constants[96], (byte) constants[7], (byte) constants[77], (byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[65]})));
                                RecordTable.firstValues[_i3] = item[constants[7]];
                                RecordTable.secondValues[_i3] = item[constants[1]];
                                // Field 2 must fit a short (−32768 to 32767) and field 3 a byte
                                // (−128 to 127). For example, "300" in field 3 throws
                                // NumberFormatException, which the parse catch turns into a
                                // notice.
                                RecordTable.shortValues[_i3] = Short.parseShort(item[constants[3]]);
                                RecordTable.byteValues[_i3] = Byte.parseByte(item[constants[5]]);
                                // Stores each record's own position as its starting index, so
                                // index i maps to i before rebuild runs.
                                RecordTable.indices[_i3] = _i3;
                                _i3++;
                            }
                            // These four calls run only after every entry has parsed. Their order
                            // puts the rebuilt table in place before records, layout and shop read
                            // it.
                            RecordTable.rebuild();
                            RecordSync.initRecords();
                            GameScreen.reloadLayout();
                            GameScreen.shop.refresh();
                            // constants[7] is 0, so running becomes false and the outer while loop
                            // ends after this pass. This is the only exit for a successful load.
                            running = constants[7] != 0;
                        } catch (Exception e) {
                            // A parse failure shows a decoded notice and leaves running true. The
                            // loop then connects again after the next delay, reusing the current
                            // authenticated value.
                            GameScreen.showNotice(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{(byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[47], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[47], (byte) constants[7], (byte) constants[71], (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[8], (byte) constants[7], (byte) constants[19]}), StringDecoder.decodeBytes(new byte[]{(byte) constants[7], (byte) constants[50], (byte) constants[7], (byte) constants[98], (byte) constants[7], (byte) constants[36], (byte) constants[7], (byte) constants[99], (byte) constants[7], (byte) constants[80], (byte) constants[7], (byte) constants[73], (byte) constants[7], (byte) constants[12], (byte) constants[7], (byte) constants[39], (byte) constants[7], (byte) constants[100], (byte) constants[7], (byte) constants[9], (byte) constants[7], (byte) constants[27], (byte) constants[7], (byte) constants[75], (byte) constants[7], (byte) constants[95], (byte) constants[7], (byte) constants[101], (byte) constants[7], (byte) constants[81], (byte) constants[7], (byte) constants[36], (byte) constants[7], (byte) constants[72], (byte) constants[7], (byte) constants[50], (byte) constants[7], (byte) constants[79], (byte) constants[7], (byte) constants[92], (byte) constants[7], (byte) constants[76], (byte) constants[7], (byte) constants[78], (byte) constants[7], (byte) constants[26], (byte) constants[7], (byte) constants[86], (byte) constants[7], (byte) constants[97], (byte) constants[7], (byte) constants[102], (byte) constants[7], (byte) constants[8], (byte) constants[7], (byte) constants[91], (byte) constants[7], (byte) constants[26], (byte) constants[7], (byte) constants[36], (byte) constants[7], (byte) constants[106], (byte) constants[7], (byte) constants[94], (byte) constants[7], (byte) constants[96], (byte) constants[7], (byte) constants[12], (byte) constants[7], (byte) constants[94], (byte) constants[7], (byte) constants[87], (byte) constants[7], (byte) constants[67], (byte) constants[7], (byte) constants[73], (byte) constants[7], (byte) constants[95], (byte) constants[7], (byte) constants[17], (byte) constants[7], (byte) constants[47], (byte) constants[7], (byte) constants[80], (byte) constants[7], (byte) constants[88], (byte) constants[7], (byte) constants[65]})));
                        }
                    } else {
                        // When authentication fails, the server's next line is shown as the
                        // notice. If that line is null, it is passed on as null.
                        GameScreen.showNotice(in.readLine());
                    }
                } catch (Exception e) {
                    // Any I/O or format error in the connection block is printed and shown as a
                    // decoded notice. The loop then continues with no extra backoff beyond the
                    // fixed sleep.
                    e.printStackTrace();
                    GameScreen.showNotice(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{(byte) constants[7], (byte) constants[84], (byte) constants[7], (byte) constants[47], (byte) constants[7], (byte) constants[8], (byte) constants[7], (byte) constants[71], (byte) constants[7], (byte) constants[89], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[53], (byte) constants[7], (byte) constants[84]}), StringDecoder.decodeBytes(new byte[]{(byte) constants[7], (byte) constants[26], (byte) constants[7], (byte) constants[98], (byte) constants[7], (byte) constants[101], (byte) constants[7], (byte) constants[111], (byte) constants[7], (byte) constants[36], (byte) constants[7], (byte) constants[75], (byte) constants[7], (byte) constants[111], (byte) constants[7], (byte) constants[83], (byte) constants[7], (byte) constants[36], (byte) constants[7], (byte) constants[102], (byte) constants[7], (byte) constants[76], (byte) constants[7], (byte) constants[102], (byte) constants[7], (byte) constants[29], (byte) constants[7], (byte) constants[94], (byte) constants[7], (byte) constants[83], (byte) constants[7], (byte) constants[96], (byte) constants[7], (byte) constants[100], (byte) constants[7], (byte) constants[53], (byte) constants[7], (byte) constants[80], (byte) constants[7], (byte) constants[67], (byte) constants[7], (byte) constants[100], (byte) constants[7], (byte) constants[94], (byte) constants[7], (byte) constants[94], (byte) constants[7], (byte) constants[77], (byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[12], (byte) constants[7], (byte) constants[74], (byte) constants[7], (byte) constants[97], (byte) constants[7], (byte) constants[86], (byte) constants[7], (byte) constants[116], (byte) constants[7], (byte) constants[26], (byte) constants[7], (byte) constants[90], (byte) constants[7], (byte) constants[79], (byte) constants[7], (byte) constants[115], (byte) constants[7], (byte) constants[83], (byte) constants[7], (byte) constants[112], (byte) constants[7], (byte) constants[80], (byte) constants[7], (byte) constants[101], (byte) constants[7], (byte) constants[102], (byte) constants[7], (byte) constants[112], (byte) constants[7], (byte) constants[12], (byte) constants[7], (byte) constants[17], (byte) constants[7], (byte) constants[95], (byte) constants[7], (byte) constants[87], (byte) constants[7], (byte) constants[99], (byte) constants[7], (byte) constants[97], (byte) constants[7], (byte) constants[94], (byte) constants[7], (byte) constants[113], (byte) constants[7], (byte) constants[88], (byte) constants[7], (byte) constants[102], (byte) constants[7], (byte) constants[98], (byte) constants[7], (byte) constants[82], (byte) constants[7], (byte) constants[26], (byte) constants[7], (byte) constants[82], (byte) constants[7], (byte) constants[65], (byte) constants[7], (byte) constants[65]})));
                }
            } catch (Exception e) {
                // Failures before connecting are ignored; the next pass retries.
            }
        }
    }

    /**
     * Order matters here: the constants table is filled before the messages list is created, and
     * both exist before the constructor or pollServer runs. Calling it again replaces both,
     * discarding earlier messages.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerList();
    }

    /**
     * Returns a connected socket, or null if construction throws for any reason, such as an
     * unknown host or a refused connection. The caller must check for null.
     */
    public static Socket connect(String address, int port) {
        try {
            return new Socket(address, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Allocates 124 entries and fills each by its fixed index. Only the indices referenced
     * elsewhere in this class matter; a mismatch between an index here and its use elsewhere would
     * silently change slot sizes, the port or decoded strings.
     */
    private static void initConstants() {
        constants = new int[124];
        constants[0] = 8;
        constants[1] = 1;
        constants[2] = 18;
        constants[3] = 2;
        constants[4] = 10;
        constants[5] = 3;
        constants[6] = 16;
        constants[7] = 0;
        constants[8] = 52;
        constants[9] = 49;
        constants[10] = 4;
        constants[11] = 5;
        constants[12] = 98;
        constants[13] = 6;
        constants[14] = 7;
        constants[15] = 48;
        constants[16] = 9;
        constants[17] = 56;
        constants[18] = 11;
        constants[19] = 51;
        constants[20] = 12;
        constants[21] = 13;
        constants[22] = 14;
        constants[23] = 15;
        constants[24] = 54;
        constants[25] = 69;
        constants[26] = 104;
        constants[27] = 77;
        constants[28] = 103;
        constants[29] = 80;
        constants[30] = 117;
        constants[31] = 83;
        constants[32] = 17;
        constants[33] = 19;
        constants[34] = 20;
        constants[35] = 21;
        constants[36] = 118;
        constants[37] = 22;
        constants[38] = 23;
        constants[39] = 82;
        constants[40] = 24;
        constants[41] = 25;
        constants[42] = 72;
        constants[43] = 26;
        constants[44] = 27;
        constants[45] = 28;
        constants[46] = 29;
        constants[47] = 50;
        constants[48] = 30;
        constants[49] = 31;
        constants[50] = 43;
        constants[51] = 32;
        constants[52] = 33;
        constants[53] = 53;
        constants[54] = 34;
        constants[55] = 35;
        constants[56] = 36;
        constants[57] = 37;
        constants[58] = 38;
        constants[59] = 39;
        constants[60] = 40;
        constants[61] = 41;
        constants[62] = 42;
        constants[63] = 44;
        constants[64] = 45;
        constants[65] = 61;
        constants[66] = 46;
        constants[67] = 47;
        constants[68] = 8080;
        constants[69] = 97;
        constants[70] = 100;
        constants[71] = 102;
        constants[72] = 90;
        constants[73] = 73;
        constants[74] = 78;
        constants[75] = 114;
        constants[76] = 109;
        constants[77] = 79;
        constants[78] = 107;
        constants[79] = 55;
        constants[80] = 108;
        constants[81] = 115;
        constants[82] = 81;
        constants[83] = 119;
        constants[84] = 57;
        constants[85] = 86;
        constants[86] = 121;
        constants[87] = 111;
        constants[88] = 85;
        constants[89] = 99;
        constants[90] = 84;
        constants[91] = 106;
        constants[92] = 101;
        constants[93] = 67;
        constants[94] = 113;
        constants[95] = 65;
        constants[96] = 120;
        constants[97] = 88;
        constants[98] = 116;
        constants[99] = 105;
        constants[100] = 122;
        constants[101] = 112;
        constants[102] = 71;
        constants[103] = 58;
        constants[104] = 59;
        constants[105] = 60;
        constants[106] = 66;
        constants[107] = 62;
        constants[108] = 63;
        constants[109] = 64;
        constants[110] = 68;
        constants[111] = 70;
        constants[112] = 74;
        constants[113] = 75;
        constants[114] = 76;
        constants[115] = 87;
        constants[116] = 110;
        constants[117] = 89;
        constants[118] = 91;
        constants[119] = 92;
        constants[120] = 93;
        constants[121] = 94;
        constants[122] = 95;
        constants[123] = 96;
    }

    /**
     * Kept as tiny helpers so comparisons in this class go through method calls rather than inline
     * operators.
     */
    private static boolean intsEqual(int a, int b) {
        return a == b;
    }

    /**
     * Strict comparison, so loops using it run from the start index up to but not including b.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Used with booleans mapped to 1 or 0, so it returns true exactly when the flag was true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Paired with isNonZero; for flag values mapped to 1 or 0, it returns true exactly when the
     * flag was false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets all static state and stops any running poll loop at its next check. After this,
     * messages and constants are null, so cinitclone must run again before the constructor,
     * pollServer or any name-list update.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        greeted = false;
        constants = null;
    }
}
