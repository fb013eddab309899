/*
 * Connects to a server over a socket on a polling loop, sends the player's nickname, checks the
 * first reply line as a handshake, and on success reads a block of lines plus two list lines that
 * fill ConnectScreen2.responses, pageList and the parallel item arrays on MainMidlet. Every
 * literal index, byte and flag comes from the private constants table. The static initializer
 * fills that table through initState before any other member can read it. After the item rows are
 * stored, connectLoop saves them, clears SyncClient6's records, resets the primary canvas and
 * reassigns active from a table entry, which ends the loop when that entry is zero. clears returns
 * every static field to its default and drops the table.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Only update is an instance member; all connection state is static, so every instance shares one
 * set of flags and one table.
 */
public final class ServerConnector extends GameController {
    /**
     * Starts at zero and is raised by one on each update call; once it passes table entry 0, every
     * later update call resets a canvas.
     */
    public static int attempts;
    /**
     * connectLoop checks this before each pass; clears sets it false, and a successful item load
     * reassigns it from table entry 3.
     */
    public static boolean active;
    /**
     * Holds the result of the most recent reply comparison and carries over between passes; while
     * it is false, each pass sends the nickname again.
     */
    public static boolean handshakeOk;
    /**
     * Receives the trimmed entries of the second list line and grows across passes, since nothing
     * here empties it; clears sets it to null, so adding to it after clears throws.
     */
    public static ClientList pageList;
    /**
     * Becomes true as soon as a nickname is written, after which connectLoop stops showing the
     * menu before each attempt.
     */
    public static boolean greeted;

    static {
        // Runs before initState, so this registration call happens while constants is still unset.
        Static.regClass(64);
        // Must run before any code below indexes constants, because every index and flag in this
        // class reads from that table.
        initState();
    }

    @Override
    public final void update() {
        // The branch is chosen on each call by the sign of a fresh pickRandomType result: zero or
        // more resets the primary canvas, and a negative value resets the secondary one. Both
        // branches flush first.
        if (attempts > constants[0]) {
            if (TypePicker.pickRandomType() >= 0) {
                GameCanvas.flush();
                GameCanvas.primary.reset();
            } else {
                GameCanvas.flush();
                GameCanvas.secondary.reset();
            }
        }
        // The increment comes after the check, so the first reset happens on the call after
        // attempts has moved past the threshold. The counter is never lowered here, so resets then
        // repeat on every call until clears runs.
        attempts += constants[1];
    }

    // Keeps contacting the server until the item data has been loaded.
    public static void connectLoop() {
        // The loop can only end at this check. An exception that escapes the inner handler is
        // swallowed by the outer catch, so the next pass starts after another sleep.
        while (active) {
            try {
                // The menu is shown again on every pass until a nickname has been written in an
                // earlier pass.
                if (greeted == false) {
                    GameCanvas.showMenu();
                }
                // A fixed pause of 3120 ms comes before every attempt, including the first, and
                // sets the retry pace after each failure.
                Thread.sleep(3120L);
                // The host name is rebuilt on each pass by passing two strings, made from table
                // bytes, to StringDecoder.decryptBlowfish.
                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[11], (byte) constants[3], (byte) constants[14], (byte) constants[3], (byte) constants[17], (byte) constants[3], (byte) constants[20], (byte) constants[3], (byte) constants[7]}),
                        StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[24], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[24], (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[32], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[59], (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[70], (byte) constants[3], (byte) constants[70]}));
                int port = constants[73];
                // The socket comes from SocketFactory, not from this class's openSocket.
                // Try-with-resources closes it at the end of every pass, so each attempt uses a
                // new connection. A null socket is allowed by try-with-resources, but the next
                // line then throws a NullPointerException, which the inner catch reports.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush follows table entry 1, which is nonzero. println therefore sends
                    // the nickname at once, which matters because the next step blocks in readLine
                    // waiting for the server's answer.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[1] != 0);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // The nickname is written only while no handshake has matched, so a pass that
                    // follows a successful handshake reads the reply without sending anything
                    // first.
                    if (handshakeOk == false) {
                        writer.println(MenuScreen.nickname);
                        greeted = constants[1] != 0;
                    }
                    // readLine returns null when the server closes the stream, and trim then
                    // throws a NullPointerException. The inner catch turns that into an error
                    // message and the loop retries.
                    String response = reader.readLine().trim();
                    // The trimmed first line must equal a decoded reference string exactly. The
                    // outcome is stored in the static field, so it also decides whether the next
                    // pass sends the nickname.
                    handshakeOk = response.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[20], (byte) constants[3], (byte) constants[74], (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[20], (byte) constants[3], (byte) constants[74], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[17]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[75], (byte) constants[3], (byte) constants[76], (byte) constants[3], (byte) constants[77], (byte) constants[3], (byte) constants[76], (byte) constants[3], (byte) constants[78], (byte) constants[3], (byte) constants[79], (byte) constants[3], (byte) constants[80], (byte) constants[3], (byte) constants[81], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[70]})));
                    if (handshakeOk) {
                        // The lines after a match must come in this fixed order: an opening
                        // marker, a count, that many payload lines, a closing line, the item table
                        // line and then the list line. Reading them in any other order would
                        // misassign every later field.
                        String markerOpen = reader.readLine();
                        // A count that is not a decimal integer throws NumberFormatException,
                        // which the inner catch reports, and the whole exchange is retried on the
                        // next pass.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer payload = new StringBuffer();
                        for (int i = constants[3]; i < lineCount; i++) {
                            // Every payload line, including the last, is followed by a decoded
                            // separator. If the stream ends early, StringBuffer.append adds the
                            // text "null" for each missing line instead of failing.
                            payload.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[82], (byte) constants[3], (byte) constants[74], (byte) constants[3], (byte) constants[83], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[82], (byte) constants[3], (byte) constants[84]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[85], (byte) constants[3], (byte) constants[86], (byte) constants[3], (byte) constants[14], (byte) constants[3], (byte) constants[87], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[88], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[89], (byte) constants[3], (byte) constants[70]})));
                        }
                        String stop = reader.readLine();
                        // The marker, the joined payload and the closing line go into responses as
                        // three consecutive elements. They are added on every successful exchange,
                        // so repeated passes append further triples.
                        ConnectScreen2.responses.addElement(markerOpen);
                        ConnectScreen2.responses.addElement(payload.toString());
                        ConnectScreen2.responses.addElement(stop);
                        // This line holds the item table but is parsed only after the following
                        // line has been split into pageList.
                        String itemsRaw = reader.readLine();
                        // The list line and the item table line are split with the same decoded
                        // separator, and each piece is trimmed before it goes into pageList.
                        String[] items = CommandProcessor.split(reader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[14], (byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[17], (byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[91], (byte) constants[3], (byte) constants[51]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[17], (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[92], (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[32], (byte) constants[3], (byte) constants[17], (byte) constants[3], (byte) constants[24], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[85], (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[70]})));
                        for (int i2 = constants[3]; i2 < items.length; i2++) {
                            pageList.addElement(items[i2].trim());
                        }
                        // The pending dialog is cleared before parsing, so it stays cleared even
                        // if a row later fails.
                        GameCanvas.pendingDialog = null;
                        // Parse failures are kept inside this try so they show their own message.
                        // Because active and handshakeOk are left as they were, the loop then
                        // repeats the exchange without resending the nickname.
                        try {
                            String[] rows = CommandProcessor.split(itemsRaw, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[14], (byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[17], (byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[91], (byte) constants[3], (byte) constants[51]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[17], (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[92], (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[32], (byte) constants[3], (byte) constants[17], (byte) constants[3], (byte) constants[24], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[85], (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[70]})));
                            // All five arrays are replaced and sized from the row count before any
                            // row is parsed. If a row fails partway, they are left partly filled
                            // with nulls and zeros, and saveRecords is never reached.
                            MainMidlet.names = new String[rows.length];
                            MainMidlet.values = new String[rows.length];
                            MainMidlet.weights = new short[rows.length];
                            MainMidlet.levels = new byte[rows.length];
                            MainMidlet.indexes = new int[rows.length];
                            for (int li = constants[3]; li < rows.length; li++) {
                                // Each trimmed row is split with a third decoded separator and
                                // must yield at least four fields. The name comes from the field
                                // at table entry 3, the value from field 1, the weight from field
                                // 2 and the level from field 3. A shorter row throws
                                // ArrayIndexOutOfBoundsException, which the catch below reports.
                                String[] parts = CommandProcessor.split(rows[li].trim(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[93], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[83], (byte) constants[3], (byte) constants[91], (byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[20]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[94], (byte) constants[3], (byte) constants[75], (byte) constants[3], (byte) constants[20], (byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[17], (byte) constants[3], (byte) constants[95], (byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[97], (byte) constants[3], (byte) constants[81], (byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[70]})));
                                MainMidlet.names[li] = parts[constants[3]];
                                MainMidlet.values[li] = parts[constants[1]];
                                // Short.parseShort accepts only -32768 to 32767, so a weight such
                                // as "40000" throws. Byte.parseByte on the next line likewise
                                // rejects a level such as "200", because bytes stop at 127.
                                MainMidlet.weights[li] = Short.parseShort(parts[constants[5]]);
                                MainMidlet.levels[li] = Byte.parseByte(parts[constants[6]]);
                                // Each index starts equal to the row's own position, so row 5
                                // stores 5.
                                MainMidlet.indexes[li] = li;
                            }
                            // The items are saved before SyncClient6's records are cleared and the
                            // canvas is reset, so the new item data is written first.
                            MainMidlet.saveRecords();
                            SyncClient6.clearAllRecords();
                            GameCanvas.flush();
                            GameCanvas.primary.reset();
                            // The loop ends at its next check only when table entry 3 is zero;
                            // otherwise it runs the whole exchange again.
                            active = (constants[3] != 0);
                        } catch (Exception e6) {
                            // Shown when any row fails to split or parse. The server's data stays
                            // in pageList and responses even though the item arrays may be
                            // incomplete.
                            GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[17], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[83], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[11], (byte) constants[3], (byte) constants[20], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[17]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[67], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[99], (byte) constants[3], (byte) constants[100], (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[74], (byte) constants[3], (byte) constants[101], (byte) constants[3], (byte) constants[102], (byte) constants[3], (byte) constants[82], (byte) constants[3], (byte) constants[77], (byte) constants[3], (byte) constants[92], (byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[103], (byte) constants[3], (byte) constants[76], (byte) constants[3], (byte) constants[99], (byte) constants[3], (byte) constants[79], (byte) constants[3], (byte) constants[67], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[93], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[59], (byte) constants[3], (byte) constants[85], (byte) constants[3], (byte) constants[87], (byte) constants[3], (byte) constants[98], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[85], (byte) constants[3], (byte) constants[99], (byte) constants[3], (byte) constants[107], (byte) constants[3], (byte) constants[95], (byte) constants[3], (byte) constants[97], (byte) constants[3], (byte) constants[74], (byte) constants[3], (byte) constants[95], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[89], (byte) constants[3], (byte) constants[70]})));
                        }
                    } else {
                        // When the handshake does not match, the next line is shown as the
                        // server's message, and because handshakeOk is false the next pass sends
                        // the nickname again.
                        GameCanvas.showMessage(reader.readLine());
                    }
                } catch (Exception e12) {
                    // Connection, stream and read errors print their stack trace and show a
                    // decoded message, then the loop goes on to its next pass.
                    e12.printStackTrace();
                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[84], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[11], (byte) constants[3], (byte) constants[91], (byte) constants[3], (byte) constants[83], (byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[84]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[85], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[103], (byte) constants[3], (byte) constants[113], (byte) constants[3], (byte) constants[99], (byte) constants[3], (byte) constants[92], (byte) constants[3], (byte) constants[113], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[99], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[95], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[97], (byte) constants[3], (byte) constants[102], (byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[102], (byte) constants[3], (byte) constants[95], (byte) constants[3], (byte) constants[95], (byte) constants[3], (byte) constants[81], (byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[74], (byte) constants[3], (byte) constants[88], (byte) constants[3], (byte) constants[98], (byte) constants[3], (byte) constants[87], (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[85], (byte) constants[3], (byte) constants[32], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[116], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[114], (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[103], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[114], (byte) constants[3], (byte) constants[74], (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[100], (byte) constants[3], (byte) constants[98], (byte) constants[3], (byte) constants[95], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[89], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[80], (byte) constants[3], (byte) constants[85], (byte) constants[3], (byte) constants[80], (byte) constants[3], (byte) constants[70], (byte) constants[3], (byte) constants[70]})));
                }
            } catch (Exception e14) {
                // retried on the next pass of the loop
            }
        }
    }

    /**
     * The table must be filled before the list is created, and calling this again replaces both
     * with fresh objects.
     */
    public static void initState() {
        initConstants();
        pageList = new ClientList();
    }

    /**
     * Any failure, such as an unknown host or a refused connection, yields null rather than an
     * exception, so callers must check for null before using the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Afterwards connectLoop exits at once because active is false, but update indexes the nulled
     * table and throws until initState runs again.
     */
    public static void clears() {
        attempts = 0;
        active = false;
        handshakeOk = false;
        pageList = null;
        greeted = false;
        constants = null;
    }

    /**
     * Holds 124 ints that are fixed once initConstants runs. Entry 1 is 1 and serves as the
     * counter step, the autoflush flag, the greeted value and a field index.
     */
    private static int[] constants;

    // Integer table used as array indices and encoded byte values.
    private static void initConstants() {
        // The entries use Java's int precedence: addition and subtraction bind tighter than
        // shifts, which bind tighter than &, then ^. So a + b ^ c << d evaluates as (a + b) ^ (c
        // << d).
        constants = new int[124];
        constants[0] = 21 + 119 - -7 + 10 ^ (0x18 ^ 0xb) << 3;
        constants[1] = 1;
        // Worked through: 1 << 1 is 2, 1 << 2 is 4, and 1 << 4 gives 16.
        constants[2] = 1 << (1 << (1 << 1));
        constants[3] = ((5 ^ 0x3a) << (1 << 1) ^ 70 + 15 - 73 + 145) & ((0x5e ^ 0x49) << (1 << 1) ^ (0x6e ^ 0x53) ^ -1);
        constants[4] = 48 ^ 7;
        // Entries 5 and 6 evaluate to 2 and 3 and pick the weight and level fields of each item
        // row.
        constants[5] = 1 << 1;
        constants[6] = 3;
        constants[7] = (0x37 ^ 0x2e) << 1;
        constants[8] = 1 << (1 << 1);
        constants[9] = 3 << 1;
        constants[10] = 22 ^ 5 ^ (0x5a ^ 0x5f) << (1 << 1);
        constants[11] = ((0xab ^ 0x8c) << 1 ^ (0xdc ^ 0xa1)) << 1;
        constants[12] = 1 << 3;
        constants[13] = 75 ^ 0x64 ^ (0x67 ^ 0x74) << 1;
        constants[14] = (0xb4 ^ 173) << (1 << 1);
        constants[15] = (61 ^ 56) << 1;
        constants[16] = 156 + 155 - 302 + 170 ^ (0x2d ^ 0x3a) << 3;
        constants[17] = 120 ^ 75;
        constants[18] = 3 << (1 << 1);
        constants[19] = (0x21 ^ 0x2e) << 3 ^ (0x25 ^ 80);
        constants[20] = (125 ^ 102) << 1;
        constants[21] = (0x75 ^ 0x72) << 1;
        constants[22] = 0x9f ^ 0x90;
        constants[23] = 3 << (1 << (1 << 1));
        constants[24] = (47 ^ 76) << 1 ^ 122 + 113 - 152 + 66;
        constants[25] = 18 ^ 91;
        constants[26] = 69 ^ 14;
        constants[27] = 62 ^ 73;
        constants[28] = (230 ^ 179 ^ (147 ^ 150) << (1 << (1 << 1))) << (1 << (1 << 1));
        constants[29] = (148 ^ 163) << 1;
        constants[30] = (0x90 ^ 165) << 1;
        constants[31] = (43 ^ 68) ^ (4 ^ 59) << 1;
        constants[32] = (94 + 28 - 48 + 73 ^ (0 ^ 67) << 1) << (1 << 1);
        constants[33] = (0x4a ^ 0x43) << 1;
        constants[34] = 3 ^ 0x10;
        constants[35] = 6 ^ 111 ^ (0x8c ^ 0x9b) << 1;
        constants[36] = (0x5b ^ 0x5e) << (1 << 1);
        constants[37] = 20 ^ 1;
        constants[38] = (193 ^ 146 ^ (0x51 ^ 0x5a) << 3) << 1;
        constants[39] = 165 ^ 0xb2;
        constants[40] = 3 << 3;
        constants[41] = (0xa1 ^ 184);
        constants[42] = (5 + 23 - -55 + 44 ^ (164 ^ 189) << (1 << 1)) << (1 << 1);
        constants[43] = ((0x6a ^ 0x73) << 3 ^ 116 + 107 - 44 + 18) << 1;
        constants[44] = (0x81 ^ 0xaa) << 1 ^ (0x8a ^ 0xc7);
        constants[45] = (0x89 ^ 0x94) << (1 << 1);
        constants[46] = ((0x8a ^ 0x8d) << 1 ^ (27 ^ 18)) << (1 << 1);
        constants[47] = (0x8f ^ 0xac) << (1 << 1) ^ 136 + 110 - 161 + 60;
        constants[48] = (90 ^ 55);
        constants[49] = (0x60 ^ 0x6f) << 1;
        constants[50] = (23 ^ 26) << (1 << 1) ^ (0x13 ^ 0x38);
        constants[51] = (0x59 ^ 0x4a ^ (82 ^ 93) << 1) << (1 << 1);
        constants[52] = 1 << (0x70 ^ 0x75);
        constants[53] = 21 + 2 - -72 + 32 ^ (88 ^ 0x77) << 1;
        constants[54] = (73 ^ 28 ^ (0x3f ^ 0x2e) << (1 << 1)) << 1;
        constants[55] = 229 ^ 140 ^ (0x87 ^ 162) << 1;
        constants[56] = 186 ^ 141 ^ (9 ^ 2) << 3;
        constants[57] = (242 ^ 151 ^ (0x5e ^ 0x45) << (1 << 1)) << (1 << 1);
        constants[58] = 65 + 28 - 13 + 149 ^ 3 << (3 << 1);
        constants[59] = 107 ^ 0x26 ^ (0x7c ^ 0x6f) << 1;
        constants[60] = (0xfa ^ 0x8b ^ (244 ^ 197) << 1) << 1;
        constants[61] = (90 ^ 29) << 1 ^ 93 + 131 - 143 + 88;
        constants[62] = (0x14 ^ 0x3f) << 1 ^ (0x37 ^ 6);
        constants[63] = (77 ^ 48 ^ (0x3f ^ 0x30) << 3) << 3;
        constants[64] = 96 + 76 - 136 + 127 ^ (119 ^ 50) << 1;
        constants[65] = (134 ^ 129) << 3;
        constants[66] = ((44 ^ 59) << 3 ^ 87 + 42 - 70 + 114) << 1;
        constants[67] = (177 ^ 146) << (1 << 1) ^ 46 + 50 - 26 + 97;
        constants[68] = (0x3f ^ 0x34) << (1 << 1);
        constants[69] = 0x16 ^ 0x3b;
        constants[70] = 16 ^ 0x2d;
        constants[71] = (167 ^ 176) << 1;
        constants[72] = 9 + 52 - -14 + 94 ^ (0x4e ^ 0xd) << 1;
        // This entry is the connection port. Because + and - bind tighter than <<, the whole sum
        // is shifted left once, so the result is always even.
        constants[73] = 282 + 1931 - 1363 + 1505 + (523 + 41 - 278 + 305) - (0x99 ^ 0x8a) + (163 + 159 - 302 + 183 << 1) << 1;
        constants[74] = (1 << 3 ^ (0x69 ^ 0x50)) << 1;
        constants[75] = (38 + 164 - 163 + 142 ^ (0x81 ^ 0xae) << (1 << 1)) << 3;
        constants[76] = 96 ^ 19;
        constants[77] = 0x22 ^ 0x6f;
        constants[78] = 97 + 23 - 22 + 29 ^ (8 ^ 0xd) << 1;
        constants[79] = (123 ^ 86) << 1;
        constants[80] = 0xd6 ^ 0x87;
        constants[81] = 0xed ^ 0xa2;
        constants[82] = 0xf0 ^ 0xc1;
        constants[83] = 3 << (1 << (1 << 1)) ^ (0xd2 ^ 0x83);
        constants[84] = 78 ^ 3 ^ (26 ^ 7) << (1 << 1);
        constants[85] = (86 + 144 - 105 + 20 ^ (118 ^ 81) << (1 << 1)) << 3;
        constants[86] = (93 + 9 - -16 + 13 ^ (0x99 ^ 0x8c) << 3) << 1;
        constants[87] = (0x9b ^ 0xaa) << (1 << 1) ^ 64 + 167 - 147 + 105;
        constants[88] = (63 ^ 24) << 1;
        constants[89] = 83 ^ 6;
        constants[90] = 0 ^ 0x13 ^ (0x8d ^ 0x9e) << 1;
        constants[91] = 0xd9 ^ 0xba;
        constants[92] = (110 + 21 - 116 + 160 ^ (18 ^ 89) << 1) << 1;
        constants[93] = 131 + 188 - 197 + 123 ^ (0x8f ^ 0x86) << (1 << (1 << 1));
        constants[94] = 111 ^ 78 ^ (16 ^ 33) << 1;
        constants[95] = 9 ^ 0x78;
        constants[96] = 1 << (0x8b ^ 0x8c) ^ 181 + 83 - 163 + 92;
        constants[97] = (3 << (0xbb ^ 0xbe) ^ (0xce ^ 0xa1)) << 3;
        constants[98] = (0xbd ^ 0xb6) << 3;
        constants[99] = (20 ^ 47) << 1;
        constants[100] = 0x72 ^ 0x1b;
        constants[101] = (0xa4 ^ 0x8d) << 1;
        constants[102] = ((0x43 ^ 0x64) << (1 << 1) ^ 17 + 115 - 101 + 130) << 1;
        constants[103] = ((166 ^ 0x91) << 1 ^ (0xc7 ^ 0xae)) << (1 << (1 << 1));
        constants[104] = (0x8c ^ 0x91) << 1;
        constants[105] = 71 + 78 - -30 + 6 ^ (0x7b ^ 58) << 1;
        constants[106] = ((0x66 ^ 0x29) << 1 ^ 57 + 98 - 15 + 5) << (1 << 1);
        constants[107] = (0x50 ^ 0x71) << 1;
        constants[108] = (0x93 ^ 182 ^ (185 ^ 164) << 1) << 1;
        constants[109] = (0x12 ^ 0x5b) << 1 ^ 69 + 140 - 160 + 124;
        constants[110] = 1 << (3 << 1);
        constants[111] = (28 ^ 13) << (1 << 1);
        constants[112] = 0x76 ^ 0x33;
        constants[113] = (0x80 ^ 165 ^ 3 << 1) << 1;
        constants[114] = (0x3b ^ 0x1e) << 1;
        constants[115] = ((0x73 ^ 0x5a) << (1 << 1) ^ 3 + 58 - -91 + 31) << (1 << 1);
        constants[116] = 0x71 ^ 0x5c ^ (0x3a ^ 7) << 1;
        constants[117] = 0x2c ^ 0x75;
        constants[118] = 5 ^ 0x2a ^ (0x35 ^ 0x28) << (1 << 1);
        constants[119] = (129 + 43 - 153 + 112 ^ (125 ^ 88) << (1 << 1)) << (1 << 1);
        constants[120] = 21 ^ 72;
        constants[121] = ((0x2a ^ 0x6f) << 1 ^ 137 + 68 - 56 + 16) << 1;
        constants[122] = (0x7c ^ 0x79) << (1 << (1 << 1)) ^ (78 ^ 65);
        // Java uses only the low five bits of an int shift count, so the computed count acts
        // modulo 32.
        constants[123] = 3 << ((0x6f ^ 0x2c) << 1 ^ 58 + 7 - 22 + 88);
    }
}
