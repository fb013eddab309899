/*
 * Runs a startup flow driven from two entry points. onTick counts ticks and, once past a
 * threshold, opens either the lobby or the loader depending on a stored byte. pollServer loops on
 * a fixed delay: it connects to a server, sends ConnectScreen2.serverAddress, compares the first
 * reply line with an expected string, and on a match reads a message block, an entry list and a
 * record table into shared static state. Every host, separator and alert string is built at run
 * time from the constants pool, so the static initializer must fill it before either method runs.
 * clears nulls that pool, after which both methods fail until cinitclone runs again.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ConnectionClient2 extends GameController {
    /**
     * Counts onTick calls. It starts at zero and grows by constants[1] per call. onTick compares
     * it with constants[0].
     */
    public static int tickCount;
    /**
     * Loop condition for pollServer. Inside that method it is written only after a successful
     * record import. clears also sets it to false.
     */
    public static boolean running;
    /**
     * Holds the result of comparing the server's first reply line on the latest connection. While
     * it is false, each new connection sends the address again before reading.
     */
    public static boolean verified;
    /**
     * Receives the trimmed items of the entry list line. It is created in cinitclone and set to
     * null by clears, so adding to it after clears would throw.
     */
    public static ChatClient3 entries;
    /**
     * Set once the address has been sent. After that, pollServer stops showing the waiting screen
     * at the start of each pass. Nothing in the loop sets it back.
     */
    public static boolean handshakeSent;
    // Integer constant pool filled by initConstants()
    private static int[] constants;

    @Override
    public final void onTick() {
        // Once tickCount exceeds constants[0], this branch runs again on every later tick, because
        // nothing here resets the counter.
        if (isGreater(tickCount, constants[0])) {
            // A non-negative stored byte leads to the lobby and a negative one to the loader. For
            // example, 0 enters lobbyScreen and -1 enters loader.
            if (isNonNegative(ConnectScreen.readStoredByte())) {
                // initScreens runs before enter in both branches so that the screen fields are
                // built before use.
                GameCanvas.initScreens();
                GameCanvas.lobbyScreen.enter();
            } else {
                GameCanvas.initScreens();
                GameCanvas.loader.enter();
            }
        }
        // constants[1] is " ".length(), so the counter rises by one per tick.
        tickCount += constants[1];
    }

    // Polls the server until the data has been received and stored.
    public static void pollServer() {
        // Each pass is one connection attempt. Any Exception escaping an attempt reaches the outer
        // catch and the loop tries again. Only a successful import changes running here.
        while (isTrue(running ? 1 : 0)) {
            try {
                if (isFalse(handshakeSent ? 1 : 0)) {
                    // The waiting screen is shown before every attempt until the address has been
                    // sent once.
                    GameCanvas.showWaiting();
                }
                // Every attempt, including the first, waits 3120 ms. An interrupt here throws
                // InterruptedException, which the outer catch swallows before the next pass.
                Thread.sleep(3120L);
                // The key is built from byte pairs in which each pair is a zero byte followed by
                // one pool entry. The same pattern builds every string below.
                String hostKey = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[4], 0, (byte) constants[7], 0,
                        (byte) constants[4], 0, (byte) constants[11], 0, (byte) constants[14], 0, (byte) constants[17], 0,
                        (byte) constants[20], 0, (byte) constants[7] });
                // The host name is decrypted from pool data with the key above, so it is fixed by
                // initConstants and not by any input.
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(new byte[] { 0,
                        (byte) constants[24], 0, (byte) constants[25], 0, (byte) constants[26], 0, (byte) constants[27], 0,
                        (byte) constants[28], 0, (byte) constants[24], 0, (byte) constants[29], 0, (byte) constants[30], 0,
                        (byte) constants[32], 0, (byte) constants[35], 0, (byte) constants[27], 0, (byte) constants[4], 0,
                        (byte) constants[42], 0, (byte) constants[45], 0, (byte) constants[48], 0, (byte) constants[51], 0,
                        (byte) constants[27], 0, (byte) constants[56], 0, (byte) constants[59], 0, (byte) constants[62], 0,
                        (byte) constants[65], 0, (byte) constants[27], 0, (byte) constants[70], 0, (byte) constants[70] }));
                // The port also comes from the pool. Its expression adds the terms first and then
                // shifts the whole sum left by one, because + binds tighter than <<.
                int port = constants[73];
                try {
                    // If this returns null, socket.getOutputStream throws NullPointerException.
                    // That is recorded and rethrown, the finally block skips close, and the
                    // connectionError handler shows its alert.
                    Socket socket = SocketFactory.openSocket(host, port);
                    // Tracks the first failure in the block, so that a later failure from close is
                    // attached as suppressed instead of replacing it, as try-with-resources would.
                    Throwable primary = null;
                    try {
                        OutputStream outputStream = socket.getOutputStream();
                        // constants[1] is 1, so autoflush is on and println pushes the address out
                        // at once. Without it, the address could stay buffered while readLine
                        // below waits for a reply that never comes.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                                constants[1] != 0);
                        InputStream inputStream = socket.getInputStream();
                        // UTF-8 is used in both directions, so the server must answer in the same
                        // encoding.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // The address is sent only while not verified. A rejected reply leaves
                        // verified false, so the next connection sends it again.
                        if (isFalse(verified ? 1 : 0)) {
                            writer.println(ConnectScreen2.serverAddress);

                            // This sets the flag to true, which stops the waiting screen on later
                            // passes even if verification fails.
                            handshakeSent = constants[1] != 0;
                        }
                        // readLine returns null when the server closes the stream. trim then
                        // throws NullPointerException, which ends this attempt with the connection
                        // alert.
                        String reply = reader.readLine().trim();
                        String replyKey = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[20], 0,
                                (byte) constants[74], 0, (byte) constants[65], 0, (byte) constants[20], 0, (byte) constants[74],
                                0, (byte) constants[7], 0, (byte) constants[4], 0, (byte) constants[17] });
                        // An exact, case-sensitive comparison of the trimmed reply against a
                        // decrypted expected string. Any other reply leaves verified false and
                        // takes the alert branch.
                        verified = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodeBytePairs(new byte[] {
                                0, (byte) constants[42], 0, (byte) constants[75], 0, (byte) constants[76], 0,
                                (byte) constants[77], 0, (byte) constants[76], 0, (byte) constants[78], 0, (byte) constants[79],
                                0, (byte) constants[80], 0, (byte) constants[81], 0, (byte) constants[27], 0,
                                (byte) constants[62], 0, (byte) constants[70] })));
                        if (isTrue(verified ? 1 : 0)) {
                            // After a match, the server must send lines in this order: title, line
                            // count, that many body lines, footer, record line, entry line.
                            String title = reader.readLine();
                            // A non-numeric count throws NumberFormatException, which reaches the
                            // connectionError handler. A count of zero or less skips the loop and
                            // leaves the body empty.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();
                            for (int i = 0; isLess(i, lineCount); i++) {
                                // Each body line is followed by the decrypted separator, so it
                                // also trails the last line. For example, a count of 2 with lines
                                // a and b yields a, separator, b, separator.
                                body.append(reader.readLine());

                                String separatorKey = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[23], 0,
                                        (byte) constants[82], 0, (byte) constants[74], 0, (byte) constants[83], 0,
                                        (byte) constants[51], 0, (byte) constants[4], 0, (byte) constants[82], 0,
                                        (byte) constants[84] });

                                String separatorData = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[85], 0,
                                        (byte) constants[86], 0, (byte) constants[14], 0, (byte) constants[87], 0,
                                        (byte) constants[4], 0, (byte) constants[56], 0, (byte) constants[48], 0,
                                        (byte) constants[28], 0, (byte) constants[88], 0, (byte) constants[7], 0,
                                        (byte) constants[89], 0, (byte) constants[70] });

                                // The separator key and data are rebuilt and decrypted on every
                                // iteration, so the cost grows with the line count.
                                body.append(StringDecoder.decryptBlowfish(separatorKey, separatorData));
                            }
                            String footer = reader.readLine();

                            // The three parts are appended in a fixed order: title, joined body,
                            // footer. A null footer from a closed stream is still added.
                            NetworkCanvas.messages.addElement(title);
                            NetworkCanvas.messages.addElement(body.toString());
                            NetworkCanvas.messages.addElement(footer);

                            // The record line comes before the entry line on the wire, but the
                            // entry line is parsed first and the records after.
                            String recordData = reader.readLine();
                            String entryData = reader.readLine();

                            // The key and data built here use the same pool indices as
                            // recordListKey and recordListData below, so entries and records share
                            // one list delimiter.
                            String listKey = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[14], 0,
                                    (byte) constants[23], 0, (byte) constants[17], 0, (byte) constants[90], 0,
                                    (byte) constants[23], 0, (byte) constants[7], 0, (byte) constants[91], 0,
                                    (byte) constants[51] });

                            String listData = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[17], 0,
                                    (byte) constants[42], 0, (byte) constants[92], 0, (byte) constants[28], 0,
                                    (byte) constants[32], 0, (byte) constants[17], 0, (byte) constants[24], 0,
                                    (byte) constants[30], 0, (byte) constants[90], 0, (byte) constants[85], 0,
                                    (byte) constants[62], 0, (byte) constants[70] });

                            // NetworkClient5.split cuts the entry line by the decrypted delimiter.
                            // Each part is trimmed before it is appended, so surrounding spaces
                            // never reach entries.
                            String[] entryParts = NetworkClient5.split(entryData,
                                    StringDecoder.decryptBlowfish(listKey, listData));
                            for (int index = 0; isLess(index, entryParts.length); index++) {
                                entries.addElement(entryParts[index].trim());
                            }
                            // The active menu is cleared before the record import, so it stays
                            // cleared even if the import fails.
                            GameCanvas.activeMenu = null;
                            // Failures during the record import are caught here and not by the
                            // connection handler. They show a fixed alert and leave running true,
                            // so the loop reconnects after the delay.
                            try {
                                String recordListKey = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[14], 0,
                                        (byte) constants[23], 0, (byte) constants[17], 0, (byte) constants[90], 0,
                                        (byte) constants[23], 0, (byte) constants[7], 0, (byte) constants[91], 0,
                                        (byte) constants[51] });

                                String recordListData = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[17], 0,
                                        (byte) constants[42], 0, (byte) constants[92], 0, (byte) constants[28], 0,
                                        (byte) constants[32], 0, (byte) constants[17], 0, (byte) constants[24], 0,
                                        (byte) constants[30], 0, (byte) constants[90], 0, (byte) constants[85], 0,
                                        (byte) constants[62], 0, (byte) constants[70] });

                                String[] records = NetworkClient5.split(recordData,
                                        StringDecoder.decryptBlowfish(recordListKey, recordListData));
                                // Five parallel arrays of equal length replace the previous ones.
                                // Index i across all of them describes record i. If parsing fails
                                // midway, the new arrays stay partly filled.
                                AppMidlet.recordNames = new String[records.length];
                                AppMidlet.recordValues = new String[records.length];
                                AppMidlet.recordShorts = new short[records.length];
                                AppMidlet.recordBytes = new byte[records.length];
                                AppMidlet.recordInts = new int[records.length];
                                for (int index = 0; isLess(index, records.length); index++) {
                                    // Each record is trimmed and then split by a field delimiter
                                    // that differs from the list delimiter.
                                    String record = records[index].trim();

                                    String fieldKey = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[93], 0,
                                            (byte) constants[4], 0, (byte) constants[83], 0, (byte) constants[91], 0,
                                            (byte) constants[23], 0, (byte) constants[4], 0, (byte) constants[65], 0,
                                            (byte) constants[20] });

                                    String fieldData = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[51], 0,
                                            (byte) constants[94], 0, (byte) constants[75], 0, (byte) constants[20], 0,
                                            (byte) constants[23], 0, (byte) constants[17], 0, (byte) constants[95], 0,
                                            (byte) constants[96], 0, (byte) constants[97], 0, (byte) constants[81], 0,
                                            (byte) constants[23], 0, (byte) constants[70] });

                                    String[] fields = NetworkClient5.split(record,
                                            StringDecoder.decryptBlowfish(fieldKey, fieldData));

                                    // A record needs at least four fields. With fewer, this or a
                                    // later index throws ArrayIndexOutOfBoundsException, and the
                                    // load-error alert follows.
                                    AppMidlet.recordNames[index] = fields[0];

                                    AppMidlet.recordValues[index] = fields[1];

                                    // The third field must fit a short, -32768 to 32767. Otherwise
                                    // NumberFormatException aborts the import.
                                    AppMidlet.recordShorts[index] = Short.parseShort(fields[2]);

                                    // The fourth field must fit a byte, -128 to 127. For example,
                                    // "200" throws and aborts the import.
                                    AppMidlet.recordBytes[index] = Byte.parseByte(fields[3]);

                                    // Stores each record's position, so for three records the
                                    // values are 0, 1 and 2.
                                    AppMidlet.recordInts[index] = index;
                                }
                                // Saving runs only after every record has parsed. The stores are
                                // purged and the lobby is opened only after that.
                                AppMidlet.saveRecords();
                                RecordStoreClient.purgeStores();
                                GameCanvas.initScreens();
                                GameCanvas.lobbyScreen.enter();

                                // This is the only write to running inside the loop. It takes
                                // constants[3] != 0, which decides whether polling continues after
                                // a successful import.
                                running = constants[3] != 0;
                            } catch (Exception loadError) {
                                String errorKey = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[17], 0,
                                        (byte) constants[7], 0, (byte) constants[83], 0, (byte) constants[7], 0,
                                        (byte) constants[11], 0, (byte) constants[20], 0, (byte) constants[51], 0,
                                        (byte) constants[17] });

                                String errorData = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[67], 0,
                                        (byte) constants[45], 0, (byte) constants[99], 0, (byte) constants[100], 0,
                                        (byte) constants[42], 0, (byte) constants[25], 0, (byte) constants[74], 0,
                                        (byte) constants[101], 0, (byte) constants[102], 0, (byte) constants[82], 0,
                                        (byte) constants[77], 0, (byte) constants[92], 0, (byte) constants[96], 0,
                                        (byte) constants[103], 0, (byte) constants[76], 0, (byte) constants[99], 0,
                                        (byte) constants[79], 0, (byte) constants[67], 0, (byte) constants[4], 0,
                                        (byte) constants[93], 0, (byte) constants[48], 0, (byte) constants[59], 0,
                                        (byte) constants[85], 0, (byte) constants[87], 0, (byte) constants[98], 0,
                                        (byte) constants[35], 0, (byte) constants[51], 0, (byte) constants[30], 0,
                                        (byte) constants[85], 0, (byte) constants[99], 0, (byte) constants[107], 0,
                                        (byte) constants[95], 0, (byte) constants[97], 0, (byte) constants[74], 0,
                                        (byte) constants[95], 0, (byte) constants[56], 0, (byte) constants[72], 0,
                                        (byte) constants[25], 0, (byte) constants[96], 0, (byte) constants[65], 0,
                                        (byte) constants[7], 0, (byte) constants[42], 0, (byte) constants[89], 0,
                                        (byte) constants[70] });

                                // The alert text is decrypted from pool data. Its key uses
                                // different indices from the connection-error key.
                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, errorData));
                            }
                        } else {
                            // On a mismatch, the next line from the server is shown as the alert.
                            // If the stream has ended, that line is null.
                            GameCanvas.showAlert(reader.readLine());
                        }
                    } catch (Throwable failure) {
                        // The failure is recorded before rethrowing so that the finally block
                        // knows whether a close error must be suppressed.
                        primary = failure;
                        throw failure;
                    } finally {
                        // A null socket skips closing entirely. The NullPointerException from the
                        // try block still propagates.
                        if (isNotNull(socket)) {
                            if (isNotNull(primary)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeFailure) {
                                    // A close failure after an earlier failure is kept as a
                                    // suppressed exception on the first one instead of hiding it.
                                    primary.addSuppressed(closeFailure);
                                }
                            } else {
                                // On the normal path, an exception from close propagates and
                                // triggers the connection alert even though the data was already
                                // handled.
                                socket.close();
                            }
                        }
                    }
                } catch (Exception connectionError) {
                    // The stack trace is printed before the alert. Only Exception subclasses reach
                    // here, so a rethrown Error leaves pollServer entirely.
                    connectionError.printStackTrace();
                    String errorKey = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[84], 0,
                            (byte) constants[7], 0, (byte) constants[51], 0, (byte) constants[11], 0, (byte) constants[91], 0,
                            (byte) constants[83], 0, (byte) constants[90], 0, (byte) constants[84] });

                    String errorData = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[85], 0,
                            (byte) constants[45], 0, (byte) constants[103], 0, (byte) constants[113], 0, (byte) constants[99],
                            0, (byte) constants[92], 0, (byte) constants[113], 0, (byte) constants[27], 0,
                            (byte) constants[99], 0, (byte) constants[35], 0, (byte) constants[48], 0, (byte) constants[35], 0,
                            (byte) constants[28], 0, (byte) constants[95], 0, (byte) constants[27], 0, (byte) constants[97], 0,
                            (byte) constants[102], 0, (byte) constants[90], 0, (byte) constants[42], 0, (byte) constants[72],
                            0, (byte) constants[102], 0, (byte) constants[95], 0, (byte) constants[95], 0,
                            (byte) constants[81], 0, (byte) constants[23], 0, (byte) constants[74], 0, (byte) constants[88], 0,
                            (byte) constants[98], 0, (byte) constants[87], 0, (byte) constants[29], 0, (byte) constants[85], 0,
                            (byte) constants[32], 0, (byte) constants[4], 0, (byte) constants[116], 0, (byte) constants[27], 0,
                            (byte) constants[114], 0, (byte) constants[42], 0, (byte) constants[103], 0, (byte) constants[35],
                            0, (byte) constants[114], 0, (byte) constants[74], 0, (byte) constants[65], 0,
                            (byte) constants[96], 0, (byte) constants[56], 0, (byte) constants[100], 0, (byte) constants[98],
                            0, (byte) constants[95], 0, (byte) constants[26], 0, (byte) constants[89], 0, (byte) constants[35],
                            0, (byte) constants[45], 0, (byte) constants[80], 0, (byte) constants[85], 0, (byte) constants[80],
                            0, (byte) constants[70], 0, (byte) constants[70] });

                    // The connection-error text is decrypted from pool data like the other alerts.
                    // The loop then waits and tries again.
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, errorData));
                }
            } catch (Exception ignored) {
                // Swallows anything left from the attempt, including interrupts during sleep and
                // failures while building alerts, and starts the next pass.
                continue;
            }
        }
    }

    static {
        // Runs once when the class loads, so the pool and entries exist before onTick or
        // pollServer can read them.
        Static.regClass(64);
        cinitclone();
    }

    /**
     * Public so the pool and entries can be rebuilt after clears has nulled them. It must run
     * before either main method is used again.
     */
    public static void cinitclone() {
        initConstants();

        // A fresh list replaces any previous one, dropping entries from earlier loads.
        entries = new ChatClient3();
    }

    /**
     * Any failure, including an unknown host or refused connection, returns null instead of
     * throwing, so a caller must check for null before use.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills 124 slots from constant arithmetic. Every pool index read in pollServer is below 124.
     * In these expressions + and - bind tighter than <<, which binds tighter than ^. For example,
     * constants[2] is 1 << (1 << (1 << 1)), which is 1 << 4, giving 16.
     */
    private static void initConstants() {
        constants = new int[124];
        // The sum is evaluated first, then the shifted term, and the two are combined with ^ last.
        constants[0] = 21 + 119 - -7 + 10 ^ (0x18 ^ 0xb) << "   ".length();
        // Used both as the tick increment and as the source of true flags through != 0.
        constants[1] = " ".length();
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Two grouped expressions are combined with &, and the result decides the value running
        // takes after a successful import.
        constants[3] = ((5 ^ 0x3a) << (" ".length() << " ".length()) ^ 70 + 15 - 73 + 145)
                & ((0x5e ^ 0x49) << (" ".length() << " ".length()) ^ (0x6e ^ 0x53) ^ -" ".length());
        constants[4] = 0x30 ^ 7;
        constants[5] = " ".length() << " ".length();
        constants[6] = "   ".length();
        constants[7] = (0x37 ^ 0x2e) << " ".length();
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = "   ".length() << " ".length();
        constants[10] = 0x16 ^ 5 ^ (0x5a ^ 0x5f) << (" ".length() << " ".length());
        constants[11] = ((0xab ^ 0x8c) << " ".length() ^ (0xdc ^ 0xa1)) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0x4b ^ 0x64 ^ (0x67 ^ 0x74) << " ".length();
        constants[14] = (0xb4 ^ 0xad) << (" ".length() << " ".length());
        constants[15] = (0x3d ^ 0x38) << " ".length();
        constants[16] = 156 + 155 - 302 + 170 ^ (0x2d ^ 0x3a) << "   ".length();
        constants[17] = 0x78 ^ 0x4b;
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = (0x21 ^ 0x2e) << "   ".length() ^ (0x25 ^ 0x50);
        constants[20] = (0x7d ^ 0x66) << " ".length();
        constants[21] = (0x75 ^ 0x72) << " ".length();
        constants[22] = 0x9f ^ 0x90;
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = (0x2f ^ 0x4c) << " ".length() ^ 122 + 113 - 152 + 66;
        constants[25] = 0x12 ^ 0x5b;
        constants[26] = 0x45 ^ 0xe;
        constants[27] = 0x3e ^ 0x49;
        constants[28] = (0xe6 ^ 0xb3 ^ (0x93 ^ 0x96) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0x94 ^ 0xa3) << " ".length();
        constants[30] = (0x90 ^ 0xa5) << " ".length();
        constants[31] = 0x2b ^ 0x44 ^ (4 ^ 0x3b) << " ".length();
        constants[32] = (94 + 28 - 48 + 73 ^ (0 ^ 0x43) << " ".length()) << (" ".length() << " ".length());
        constants[33] = (0x4a ^ 0x43) << " ".length();
        constants[34] = 3 ^ 0x10;
        constants[35] = 6 ^ 0x6f ^ (0x8c ^ 0x9b) << " ".length();
        constants[36] = (0x5b ^ 0x5e) << (" ".length() << " ".length());
        constants[37] = 0x14 ^ 1;
        constants[38] = (0xc1 ^ 0x92 ^ (0x51 ^ 0x5a) << "   ".length()) << " ".length();
        constants[39] = 0xa5 ^ 0xb2;
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0xa1 ^ 0xb8;
        constants[42] = (5 + 23 - -55 + 44 ^ (0xa4 ^ 0xbd) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[43] = ((0x6a ^ 0x73) << "   ".length() ^ 116 + 107 - 44 + 18) << " ".length();
        constants[44] = (0x81 ^ 0xaa) << " ".length() ^ (0x8a ^ 0xc7);
        constants[45] = (0x89 ^ 0x94) << (" ".length() << " ".length());
        constants[46] = ((0x8a ^ 0x8d) << " ".length() ^ (0x1b ^ 0x12)) << (" ".length() << " ".length());
        constants[47] = (0x8f ^ 0xac) << (" ".length() << " ".length()) ^ 136 + 110 - 161 + 60;
        constants[48] = 0x5a ^ 0x37;
        constants[49] = (0x60 ^ 0x6f) << " ".length();
        constants[50] = (0x17 ^ 0x1a) << (" ".length() << " ".length()) ^ (0x13 ^ 0x38);
        constants[51] = (0x59 ^ 0x4a ^ (0x52 ^ 0x5d) << " ".length()) << (" ".length() << " ".length());
        constants[52] = " ".length() << (0x70 ^ 0x75);
        constants[53] = 21 + 2 - -72 + 32 ^ (0x58 ^ 0x77) << " ".length();
        constants[54] = (0x49 ^ 0x1c ^ (0x3f ^ 0x2e) << (" ".length() << " ".length())) << " ".length();
        constants[55] = 0xe5 ^ 0x8c ^ (0x87 ^ 0xa2) << " ".length();
        constants[56] = 0xba ^ 0x8d ^ (9 ^ 2) << "   ".length();
        constants[57] = (0xf2 ^ 0x97 ^ (0x5e ^ 0x45) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[58] = 65 + 28 - 13 + 149 ^ "   ".length() << ("   ".length() << " ".length());
        constants[59] = 0x6b ^ 0x26 ^ (0x7c ^ 0x6f) << " ".length();
        constants[60] = (0xfa ^ 0x8b ^ (0xf4 ^ 0xc5) << " ".length()) << " ".length();
        constants[61] = (0x5a ^ 0x1d) << " ".length() ^ 93 + 131 - 143 + 88;
        constants[62] = (0x14 ^ 0x3f) << " ".length() ^ (0x37 ^ 6);
        constants[63] = (0x4d ^ 0x30 ^ (0x3f ^ 0x30) << "   ".length()) << "   ".length();
        constants[64] = 96 + 76 - 136 + 127 ^ (0x77 ^ 0x32) << " ".length();
        constants[65] = (0x86 ^ 0x81) << "   ".length();
        constants[66] = ((0x2c ^ 0x3b) << "   ".length() ^ 87 + 42 - 70 + 114) << " ".length();
        constants[67] = (0xb1 ^ 0x92) << (" ".length() << " ".length()) ^ 46 + 50 - 26 + 97;
        constants[68] = (0x3f ^ 0x34) << (" ".length() << " ".length());
        constants[69] = 0x16 ^ 0x3b;
        constants[70] = 0x10 ^ 0x2d;
        constants[71] = (0xa7 ^ 0xb0) << " ".length();
        constants[72] = 9 + 52 - -14 + 94 ^ (0x4e ^ 0xd) << " ".length();
        // The sum of all the added and subtracted terms is shifted left by one as a whole, because
        // << has lower precedence than + and -.
        constants[73] = 282 + 1931 - 1363 + 1505 + (523 + 41 - 278 + 305) - (0x99 ^ 0x8a)
                + (163 + 159 - 302 + 183 << " ".length()) << " ".length();
        constants[74] = (" ".length() << "   ".length() ^ (0x69 ^ 0x50)) << " ".length();
        constants[75] = (38 + 164 - 163 + 142 ^ (0x81 ^ 0xae) << (" ".length() << " ".length())) << "   ".length();
        constants[76] = 0x60 ^ 0x13;
        constants[77] = 0x22 ^ 0x6f;
        constants[78] = 97 + 23 - 22 + 29 ^ (8 ^ 0xd) << " ".length();
        constants[79] = (0x7b ^ 0x56) << " ".length();
        constants[80] = 0xd6 ^ 0x87;
        constants[81] = 0xed ^ 0xa2;
        constants[82] = 0xf0 ^ 0xc1;
        constants[83] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xd2 ^ 0x83);
        constants[84] = 0x4e ^ 3 ^ (0x1a ^ 7) << (" ".length() << " ".length());
        constants[85] = (86 + 144 - 105 + 20 ^ (0x76 ^ 0x51) << (" ".length() << " ".length())) << "   ".length();
        constants[86] = (93 + 9 - -16 + 13 ^ (0x99 ^ 0x8c) << "   ".length()) << " ".length();
        constants[87] = (0x9b ^ 0xaa) << (" ".length() << " ".length()) ^ 64 + 167 - 147 + 105;
        constants[88] = (0x3f ^ 0x18) << " ".length();
        constants[89] = 0x53 ^ 6;
        constants[90] = 0 ^ 0x13 ^ (0x8d ^ 0x9e) << " ".length();
        constants[91] = 0xd9 ^ 0xba;
        constants[92] = (110 + 21 - 116 + 160 ^ (0x12 ^ 0x59) << " ".length()) << " ".length();
        constants[93] = 131 + 188 - 197 + 123 ^ (0x8f ^ 0x86) << (" ".length() << (" ".length() << " ".length()));
        constants[94] = 0x6f ^ 0x4e ^ (0x10 ^ 0x21) << " ".length();
        constants[95] = 9 ^ 0x78;
        constants[96] = " ".length() << (0x8b ^ 0x8c) ^ 181 + 83 - 163 + 92;
        constants[97] = ("   ".length() << (0xbb ^ 0xbe) ^ (0xce ^ 0xa1)) << "   ".length();
        constants[98] = (0xbd ^ 0xb6) << "   ".length();
        constants[99] = (0x14 ^ 0x2f) << " ".length();
        constants[100] = 0x72 ^ 0x1b;
        constants[101] = (0xa4 ^ 0x8d) << " ".length();
        constants[102] = ((0x43 ^ 0x64) << (" ".length() << " ".length()) ^ 17 + 115 - 101 + 130) << " ".length();
        constants[103] = ((0xa6 ^ 0x91) << " ".length() ^ (0xc7 ^ 0xae))
                << (" ".length() << (" ".length() << " ".length()));
        constants[104] = (0x8c ^ 0x91) << " ".length();
        constants[105] = 71 + 78 - -30 + 6 ^ (0x7b ^ 0x3a) << " ".length();
        constants[106] = ((0x66 ^ 0x29) << " ".length() ^ 57 + 98 - 15 + 5) << (" ".length() << " ".length());
        constants[107] = (0x50 ^ 0x71) << " ".length();
        constants[108] = (0x93 ^ 0xb6 ^ (0xb9 ^ 0xa4) << " ".length()) << " ".length();
        constants[109] = (0x12 ^ 0x5b) << " ".length() ^ 69 + 140 - 160 + 124;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0x1c ^ 0xd) << (" ".length() << " ".length());
        constants[112] = 0x76 ^ 0x33;
        constants[113] = (0x80 ^ 0xa5 ^ "   ".length() << " ".length()) << " ".length();
        constants[114] = (0x3b ^ 0x1e) << " ".length();
        constants[115] = ((0x73 ^ 0x5a) << (" ".length() << " ".length()) ^ 3 + 58 - -91 + 31)
                << (" ".length() << " ".length());
        constants[116] = 0x71 ^ 0x5c ^ (0x3a ^ 7) << " ".length();
        constants[117] = 0x2c ^ 0x75;
        constants[118] = 5 ^ 0x2a ^ (0x35 ^ 0x28) << (" ".length() << " ".length());
        constants[119] = (129 + 43 - 153 + 112 ^ (0x7d ^ 0x58) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[120] = 0x15 ^ 0x48;
        constants[121] = ((0x2a ^ 0x6f) << " ".length() ^ 137 + 68 - 56 + 16) << " ".length();
        constants[122] = (0x7c ^ 0x79) << (" ".length() << (" ".length() << " ".length())) ^ (0x4e ^ 0x41);
        constants[123] = "   ".length() << ((0x6f ^ 0x2c) << " ".length() ^ 58 + 7 - 22 + 88);
    }

    /**
     * Strict comparison: the loops stop when the index equals the limit.
     */
    private static boolean isLess(int value, int limit) {
        return value < limit;
    }

    /**
     * Strict comparison, so onTick switches screens only once tickCount is above the threshold,
     * not when it equals it.
     */
    private static boolean isGreater(int value, int limit) {
        return value > limit;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Flags are converted to 1 or 0 before they are passed here and to isFalse, so any non-zero
     * value means true.
     */
    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isFalse(int value) {
        return value == 0;
    }

    /**
     * Zero counts as non-negative, which sends a stored 0 to the lobby in onTick.
     */
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Resets every static field. running becomes false, so pollServer exits at once, while onTick
     * throws NullPointerException on constants[0] until cinitclone runs again.
     */
    public static void clears() {
        tickCount = 0;
        running = false;
        verified = false;
        entries = null;
        handshakeSent = false;
        constants = null;
    }
}
