/*
 * Holds per-instance attributes and runs a static polling loop that connects to a server, sends a
 * greeting and checks a status line. On a good status it reads a message block, a queue list and a
 * set of item records. pollServer repeats rounds while running is true. A round that parses every
 * record stores them through AppMidlet, rebuilds the screens through GameCanvas and clears
 * running, which ends the loop. Every text value the class uses is built at run time from two byte
 * arrays taken from the constants table and passed through StringDecoder, so the static
 * initializer must fill that table before any constructor or method runs.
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
 * Instances carry plain per-object fields, while the polling loop, its flags, the queue and the
 * lookup table are static and shared by all instances.
 */
public final class Client5 {

    /**
     * Written in decimal between the two decoded parts of header while an instance is built.
     */
    public short id;

    /**
     * Tested by isReady and isFull, whose two ranges decide which of them returns true.
     */
    public byte type;

    public byte subType;

    /**
     * Built once in the constructor; assigning id later does not rebuild it.
     */
    public String header;

    /**
     * Holds the name argument exactly as passed, with no decoding applied.
     */
    public String currentString;

    public byte level;

    public short offset;

    public short limit;

    public boolean active;

    /**
     * Checked at the top of every pollServer round. The round that stores the item records sets it
     * false, and clears does the same.
     */
    public static boolean running;

    /**
     * Set from each round's status line. While false, a round sends the greeting first. Once true,
     * rounds skip the greeting but still read and recheck the status.
     */
    public static boolean authenticated;

    /**
     * Receives the trimmed queue entries of every authenticated round. It is created in cinitclone
     * and set to null by clears.
     */
    public static ChatClient3 queue;

    /**
     * Set right after the greeting is written. While it is false, each round first shows the
     * waiting screen.
     */
    public static boolean greeted;

    // Lookup table for array indices and encoded string bytes.
    private static int[] constants;

    static {
        // This call comes before cinitclone, so while it runs, constants and queue are still null.
        Static.regClass(161);
        // Fills the table and creates queue. The constructor and every method that reads constants
        // depend on this, since the table starts out null.
        cinitclone();
    }

    /**
     * Copies each argument into its field and builds header. It reads the constants table to form
     * its byte arrays, so it throws NullPointerException if clears has nulled the table and
     * cinitclone has not run again.
     */
    public Client5(short id, byte type, byte subType, String headerPrefix, String name,
            byte level, short offset, short limit, boolean active) {
        this.id = id;
        this.type = type;
        this.subType = subType;
        // The result is the prefix, then the first decoded text, then id, then the second decoded
        // text. With prefix "P" and id 7 it reads "P", first text, "7", second text, and a
        // negative id keeps its minus sign. In every byte array here, each even slot is
        // constants[1], which is 0. The first array of each pair has 16 bytes and the second has
        // 24.
        header = new StringBuilder()
                .append(headerPrefix)
                .append(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(
                                new byte[]{ (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                                    (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[12],
                                    (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[12] }),
                        StringDecoder.decodeBytePairs(
                                new byte[]{ (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25],
                                    (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26],
                                    (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[25],
                                    (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
                                    (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[29],
                                    (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39] })
                ))
                .append(this.id)
                .append(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(
                                new byte[]{ (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[12],
                                    (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[41],
                                    (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[9],
                                    (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[20] }),
                        StringDecoder.decodeBytePairs(
                                new byte[]{ (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[27],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[45],
                                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[41],
                                    (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[47],
                                    (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[9],
                                    (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[39] })
                ))
                .toString();
        this.currentString = name;
        this.level = level;
        this.offset = offset;
        this.limit = limit;
        this.active = active;
    }

    /**
     * constants[22] is 15. The ternary yields constants[2], which is 1, only when type is at least
     * 0 and at most 15, so types 0 through 15 return true. A type of 16 or -1 yields constants[1],
     * which is 0, and returns false. Because byte is signed, all negative types return false.
     */
    public final boolean isReady() {
        return (!isNonNegative(type) || !isLessOrEqual(type, constants[22])
                ? constants[1] : constants[2]) != 0;
    }

    /**
     * constants[38] is 23 and constants[50] is 25, so only types 23, 24 and 25 return true. Type
     * 22 fails the first test and 26 fails the second, and each yields constants[1] and false.
     * This range and the one in isReady do not overlap, so no type makes both methods true.
     */
    public final boolean isFull() {
        return (!isGreaterOrEqual(type, constants[38]) || !isLessOrEqual(type, constants[50])
                ? constants[1] : constants[2]) != 0;
    }

    /**
     * Blocks the calling thread for the whole session. Each round waits, connects, exchanges lines
     * and parses them, and an exception ends only that round. Results reach the rest of the
     * program through static fields of NetworkCanvas, AppMidlet, GameCanvas and this class.
     */
    public static void pollServer() {
        // running is read once per round, so setting it false stops polling only after the current
        // round, including its pause and network exchange, is over.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Until a greeting has been written, every round shows the waiting screen again
                // before its pause.
                if (isZero(greeted ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }

                // A fixed pause of 3120 milliseconds comes before every connection attempt, the
                // first included. An interrupt during the pause throws InterruptedException, which
                // the outermost catch absorbs before the next round.
                Thread.sleep(3120L);
                // The host text is decoded again in each round from the same two byte arrays;
                // nothing keeps it between rounds.
                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(
                                new byte[]{ (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[43],
                                    (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[51],
                                    (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[52],
                                    (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[53] }),
                        StringDecoder.decodeBytePairs(
                                new byte[]{ (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[55],
                                    (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[56],
                                    (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[57],
                                    (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[53],
                                    (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[3],
                                    (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[58],
                                    (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[46],
                                    (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[66],
                                    (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47],
                                    (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[43],
                                    (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[56],
                                    (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[39] })
                );
                // constants[82] is 8080, so every round connects to that port.
                int port = constants[82];

                // try-with-resources closes the socket at the end of each round, whether the round
                // succeeds or throws, so each round opens a new connection. Failures while
                // connecting or reading fall to the connectionError handler below.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    OutputStream output = socket.getOutputStream();
                    // The last argument, constants[2] != 0, is true, so println flushes at once.
                    // That puts the greeting on the stream before readLine blocks for the reply;
                    // without the flush, the client could wait for a reply to bytes still held in
                    // the buffer.
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(output,
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeBytePairs(
                                                    new byte[]{ (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[12],
                                                        (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[52],
                                                        (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[52],
                                                        (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[6] }),
                                            StringDecoder.decodeBytePairs(
                                                    new byte[]{ (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[24],
                                                        (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[20],
                                                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[44],
                                                        (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[48],
                                                        (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[9],
                                                        (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[39] })
                                    )
                            ),
                            constants[2] != 0
                    );
                    InputStream input = socket.getInputStream();
                    // Its charset name comes from byte arrays identical to the writer's, so both
                    // directions use the same decoded name.
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(input,
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeBytePairs(
                                                    new byte[]{ (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[12],
                                                        (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[52],
                                                        (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[52],
                                                        (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[6] }),
                                            StringDecoder.decodeBytePairs(
                                                    new byte[]{ (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[24],
                                                        (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[20],
                                                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[44],
                                                        (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[48],
                                                        (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[9],
                                                        (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[39] })
                                    )
                            )
                    );
                    // The greeting goes out only while authenticated is false; after a good
                    // status, later rounds just read the server's lines.
                    if (isZero(authenticated ? 1 : 0)) {
                        // Sends the address held by ConnectScreen2 as a single line. greeted is
                        // then set so later rounds stop showing the waiting screen.
                        writer.println(ConnectScreen2.serverAddress);
                        greeted = true;
                    }

                    // readLine returns null if the server closes without sending a line. Calling
                    // trim on null then throws NullPointerException, which the connectionError
                    // handler turns into an alert.
                    String status = reader.readLine().trim();
                    // The trimmed status must equal the decoded text exactly, case included. Any
                    // other reply leaves authenticated false, so the next round greets again.
                    authenticated = status.equals(
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeBytePairs(
                                            new byte[]{ (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[40],
                                                (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[53],
                                                (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[15],
                                                (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[52] }),
                                    StringDecoder.decodeBytePairs(
                                            new byte[]{ (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[59],
                                                (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36],
                                                (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[57],
                                                (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[87],
                                                (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[88],
                                                (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[39] })
                            )
                    );
                    // After a good status, the lines are read in a fixed order: title, line count,
                    // that many body lines, footer, items line, then queue line. The reads below
                    // depend on that order.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        String title = reader.readLine();
                        // A count that is not a number makes Integer.parseInt throw
                        // NumberFormatException, which is handled as a connection error. A count
                        // of zero or less skips the loop and leaves body empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();
                        // constants[1] is 0, so counting starts at zero.
                        int lineIndex = constants[1];

                        // Reads at most lineCount lines. With a count of 3 it reads indices 0, 1
                        // and 2 and appends the decoded separator after each line, so body ends
                        // with a separator.
                        for (; isLess(lineIndex, lineCount); ++lineIndex) {
                            String line = reader.readLine();
                            // If the stream ends early, the loop stops instead of appending null,
                            // and body keeps only the lines that arrived. The footer read below
                            // then gets null.
                            if (line == null) {
                                break;
                            }
                            body.append(line).append(
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeBytePairs(
                                                    new byte[]{ (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[43],
                                                        (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[12],
                                                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[86],
                                                        (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[89] }),
                                            StringDecoder.decodeBytePairs(
                                                    new byte[]{ (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[90],
                                                        (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[91],
                                                        (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[92],
                                                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[47],
                                                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[15],
                                                        (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[39] })
                                    )
                            );
                        }

                        String footer = reader.readLine();
                        // Title, body and footer are added to NetworkCanvas.messages in that
                        // order, and title or footer can be null if the stream ended early.
                        NetworkCanvas.messages.addElement(title);
                        NetworkCanvas.messages.addElement(body.toString());
                        NetworkCanvas.messages.addElement(footer);
                        // Both lines are read before either is parsed, since the items line comes
                        // first on the stream; the queue line is split first.
                        String itemsLine = reader.readLine();
                        String queueLine = reader.readLine();
                        // queueLine and itemsLine are split with the same delimiter, because their
                        // byte arrays are identical.
                        String[] queueParts = NetworkClient5.split(
                                queueLine,
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeBytePairs(
                                                new byte[]{ (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[51],
                                                    (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[9],
                                                    (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[15],
                                                    (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[3] }),
                                        StringDecoder.decodeBytePairs(
                                                new byte[]{ (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[28],
                                                    (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[47],
                                                    (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[52],
                                                    (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[29],
                                                    (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[55],
                                                    (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[39] })
                                )
                        );

                        int queueIndex = constants[1];

                        // Each part is trimmed and appended. queue is added to, not replaced, so
                        // entries from an earlier authenticated round stay ahead of the new ones.
                        for (; isLess(queueIndex, queueParts.length); ++queueIndex) {
                            queue.addElement(queueParts[queueIndex].trim());
                        }

                        // The active menu is dropped before item parsing begins, so it stays null
                        // even if parsing fails and the alert below appears.
                        GameCanvas.activeMenu = null;

                        // Errors in item parsing are caught here, so they show their own alert
                        // instead of the connection alert. In that case running stays true and the
                        // whole exchange repeats next round.
                        try {
                            String[] itemParts = NetworkClient5.split(
                                    itemsLine,
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeBytePairs(
                                                    new byte[]{ (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[51],
                                                        (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[9],
                                                        (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[15],
                                                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[3] }),
                                            StringDecoder.decodeBytePairs(
                                                    new byte[]{ (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[28],
                                                        (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[47],
                                                        (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[52],
                                                        (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[29],
                                                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[55],
                                                        (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[39] })
                                    )
                            );

                            // All five AppMidlet arrays are replaced, sized to the item count,
                            // before any record is parsed. A failure partway through leaves the
                            // later slots null or zero.
                            AppMidlet.recordNames = new String[itemParts.length];
                            AppMidlet.recordValues = new String[itemParts.length];
                            AppMidlet.recordShorts = new short[itemParts.length];
                            AppMidlet.recordBytes = new byte[itemParts.length];
                            AppMidlet.recordInts = new int[itemParts.length];
                            int itemIndex = constants[1];

                            for ( ; isLess(itemIndex, itemParts.length); ++itemIndex) {
                                String record = itemParts[itemIndex].trim();
                                // Each trimmed item is split again, with a delimiter decoded from
                                // byte arrays of its own.
                                String[] fields = NetworkClient5.split(
                                        record,
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.decodeBytePairs(
                                                        new byte[]{ (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[86],
                                                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[42],
                                                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[86],
                                                            (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[53] }),
                                                StringDecoder.decodeBytePairs(
                                                        new byte[]{ (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[95],
                                                            (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[53],
                                                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[52],
                                                            (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[97],
                                                            (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[84],
                                                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[39] })
                                        )
                                );

                                // constants[1], [2], [4] and [5] are 0, 1, 2 and 3, so a record
                                // needs at least four fields. With fewer, this read or one below
                                // throws ArrayIndexOutOfBoundsException, which the item error
                                // handler catches.
                                AppMidlet.recordNames[itemIndex] = fields[constants[1]];
                                AppMidlet.recordValues[itemIndex] = fields[constants[2]];
                                // Short.parseShort and Byte.parseByte throw NumberFormatException
                                // on text that is not a number or is out of range. A byte field of
                                // 200, for example, fails because it is above 127.
                                AppMidlet.recordShorts[itemIndex] = Short.parseShort(fields[constants[4]]);
                                AppMidlet.recordBytes[itemIndex] = Byte.parseByte(fields[constants[5]]);
                                // Stores the record's position, so two items give recordInts the
                                // values {0, 1}.
                                AppMidlet.recordInts[itemIndex] = itemIndex;
                            }

                            // Reached only after every record has parsed. The records are saved,
                            // stores purged, screens rebuilt and the lobby entered, in that order.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // constants[1] is 0, so running becomes false and the loop exits at
                            // its next check.
                            running = constants[1] != 0;
                        } catch (Exception itemError) {
                            // Shown when any item record fails to split or parse. authenticated is
                            // already true, so the next round skips the greeting.
                            GameCanvas.showAlert(
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeBytePairs(
                                                    new byte[]{ (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[15],
                                                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15],
                                                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[53],
                                                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[52] }),
                                            StringDecoder.decodeBytePairs(
                                                    new byte[]{ (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[100],
                                                        (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[101],
                                                        (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[83],
                                                        (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[58],
                                                        (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[43],
                                                        (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[44],
                                                        (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[45],
                                                        (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[46],
                                                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[66],
                                                        (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[41],
                                                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[85],
                                                        (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[91],
                                                        (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[103],
                                                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[29],
                                                        (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[46],
                                                        (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[96],
                                                        (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[40],
                                                        (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[92],
                                                        (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[83],
                                                        (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[49],
                                                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[28],
                                                        (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[39] })
                                    )
                            );
                        }
                    } else {
                        // After a failed status check, the next line is shown as the alert text;
                        // if no line follows, the alert gets null.
                        GameCanvas.showAlert(reader.readLine());
                    }
                } catch (Exception connectionError) {
                    // Prints the stack trace and shows a fixed decoded message. The loop goes on,
                    // so a server that cannot be reached is tried again after the next pause.
                    connectionError.printStackTrace();
                    GameCanvas.showAlert(
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeBytePairs(
                                            new byte[]{ (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[15],
                                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                                                (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[12],
                                                (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[89] }),
                                    StringDecoder.decodeBytePairs(
                                            new byte[]{ (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[100],
                                                (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[112],
                                                (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[44],
                                                (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[88],
                                                (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[103],
                                                (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[103],
                                                (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[96],
                                                (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[98],
                                                (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[9],
                                                (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[81],
                                                (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[96],
                                                (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[84],
                                                (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[40],
                                                (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[99],
                                                (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[116],
                                                (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[94],
                                                (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[115],
                                                (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[113],
                                                (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[45],
                                                (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[113],
                                                (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[49],
                                                (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[92],
                                                (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[99],
                                                (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[114],
                                                (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[103],
                                                (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[87],
                                                (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[87],
                                                (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[39] })
                            )
                    );
                }
            } catch (Exception ignored) {
                // Any exception that escapes the inner handlers, such as an interrupt during the
                // pause, moves on to the next round. The loop exits when it finds running false at
                // the top.
                continue;
            }
        }
    }

    /**
     * Fills the table before creating queue. It is called from the static block, and calling it
     * again after clears restores both.
     */
    public static void cinitclone() {
        fillConstants();
        queue = new ChatClient3();
    }

    /**
     * Returns null instead of throwing when the connection fails, so a caller must check for null
     * before using the socket. pollServer opens its sockets through SocketFactory.openSocket
     * instead.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds a table of 124 entries. Entries 1, 2, 4 and 5 hold 0, 1, 2 and 3 and serve as loop
     * starts, flag values and field indices. Entries 22, 38 and 50 hold 15, 23 and 25, the bounds
     * of the type ranges, and entry 82 holds the port 8080. Other entries are read as bytes for
     * the decoder arrays, so editing any value changes decoded text, a range or an index.
     */
    private static void fillConstants() {
        constants = new int[124];
        constants[0] = 16;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 52;
        constants[4] = 2;
        constants[5] = 3;
        constants[6] = 102;
        constants[7] = 4;
        constants[8] = 5;
        constants[9] = 53;
        constants[10] = 6;
        constants[11] = 7;
        constants[12] = 97;
        constants[13] = 8;
        constants[14] = 9;
        constants[15] = 50;
        constants[16] = 10;
        constants[17] = 11;
        constants[18] = 12;
        constants[19] = 13;
        constants[20] = 100;
        constants[21] = 14;
        constants[22] = 15;
        constants[23] = 24;
        constants[24] = 90;
        constants[25] = 115;
        constants[26] = 78;
        constants[27] = 76;
        constants[28] = 108;
        constants[29] = 106;
        constants[30] = 17;
        constants[31] = 83;
        constants[32] = 18;
        constants[33] = 19;
        constants[34] = 20;
        constants[35] = 21;
        constants[36] = 77;
        constants[37] = 22;
        constants[38] = 23;
        constants[39] = 61;
        constants[40] = 98;
        constants[41] = 101;
        constants[42] = 99;
        constants[43] = 49;
        constants[44] = 114;
        constants[45] = 112;
        constants[46] = 118;
        constants[47] = 80;
        constants[48] = 109;
        constants[49] = 56;
        constants[50] = 25;
        constants[51] = 48;
        constants[52] = 51;
        constants[53] = 54;
        constants[54] = 69;
        constants[55] = 104;
        constants[56] = 103;
        constants[57] = 117;
        constants[58] = 82;
        constants[59] = 72;
        constants[60] = 26;
        constants[61] = 27;
        constants[62] = 28;
        constants[63] = 29;
        constants[64] = 30;
        constants[65] = 31;
        constants[66] = 43;
        constants[67] = 32;
        constants[68] = 33;
        constants[69] = 34;
        constants[70] = 35;
        constants[71] = 36;
        constants[72] = 37;
        constants[73] = 38;
        constants[74] = 39;
        constants[75] = 40;
        constants[76] = 41;
        constants[77] = 42;
        constants[78] = 44;
        constants[79] = 45;
        constants[80] = 46;
        constants[81] = 47;
        constants[82] = 8080;
        constants[83] = 73;
        constants[84] = 79;
        constants[85] = 107;
        constants[86] = 55;
        constants[87] = 81;
        constants[88] = 119;
        constants[89] = 57;
        constants[90] = 86;
        constants[91] = 121;
        constants[92] = 111;
        constants[93] = 85;
        constants[94] = 84;
        constants[95] = 67;
        constants[96] = 113;
        constants[97] = 65;
        constants[98] = 120;
        constants[99] = 88;
        constants[100] = 116;
        constants[101] = 105;
        constants[102] = 122;
        constants[103] = 71;
        constants[104] = 58;
        constants[105] = 59;
        constants[106] = 60;
        constants[107] = 66;
        constants[108] = 62;
        constants[109] = 63;
        constants[110] = 64;
        constants[111] = 68;
        constants[112] = 70;
        constants[113] = 74;
        constants[114] = 75;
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
     * A plain comparison wrapper that returns exactly what the >= operator gives for the same two
     * ints.
     */
    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    /**
     * Used as the condition of every loop here, so a bound of 0 or less means the loop body never
     * runs.
     */
    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    /**
     * Called with booleans turned into 1 or 0, so it returns true exactly when the flag was true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Called with booleans turned into 1 or 0, so it returns true exactly when the flag was false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * A byte argument widens to int with its sign kept, so a type of -1 gives false.
     */
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Sets all three flags false and nulls queue and the table. Afterwards the constructor,
     * isReady and isFull throw NullPointerException when they read constants, until cinitclone
     * runs again, and a running loop stops at its next check.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        queue = null;
        greeted = false;
        constants = null;
    }
}
