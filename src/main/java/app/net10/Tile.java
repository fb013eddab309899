package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Runs a polling loop that connects to a server, sends the player's nickname, and loads the
 * returned lines and mob records into shared static state.
 */
public final class Tile {
    public byte mode;
    /**
     * run() only loops while this is true. Set it before starting run(), or run() returns at once.
     */
    public static boolean running = false;
    /**
     * Reassigned on every pass from the server's status line. The nickname is sent only when the
     * previous pass was not accepted.
     */
    public static boolean connected;
    public short region;
    public short offsetX;
    public short offsetY;
    public byte flags;
    /**
     * Once true, the menu is no longer shown at the start of each pass. It is set after the
     * nickname is written.
     */
    public static boolean ready;
    /**
     * Receives one trimmed entry per piece of the server's line data. Entries are appended and
     * never cleared here.
     */
    public static ChatClient3 lines;
    /**
     * Must be built before any constructor or run() call, because every constant and encoded
     * string below reads from it.
     */
    private static int[] lookupTable;

    /**
     * Each argument is narrowed to short, so values outside -32768..32767 wrap.
     */
    public Tile(final int offsetX, final int offsetY, final int region) {
        this.mode = (byte)lookupTable[0];
        this.region = (short)region;
        this.offsetX = (short)offsetX;
        this.offsetY = (short)offsetY;
    }
    
    /**
     * Each pass opens a new connection and closes it at the end of the pass. Any exception ends
     * only that pass, and the loop tries again until running turns false.
     */
    public static void run() {
        while (running) {
            try {
                if (!Tile.ready) {
                    GameCanvas.showWaiting();
                }
                // The pause comes before connecting, so even the first attempt waits 3120 ms. An
                // interrupt here throws, is swallowed below, and starts the next pass.
                Thread.sleep(3120L);
                final String host = StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[3], (byte)lookupTable[0], (byte)lookupTable[6], (byte)lookupTable[0], (byte)lookupTable[9], (byte)lookupTable[0], (byte)lookupTable[12], (byte)lookupTable[0], (byte)lookupTable[15], (byte)lookupTable[0], (byte)lookupTable[18], (byte)lookupTable[0], (byte)lookupTable[18], (byte)lookupTable[0], (byte)lookupTable[23] }),
                        StringDecoder.decodeBytePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[24], (byte)lookupTable[0], (byte)lookupTable[25], (byte)lookupTable[0], (byte)lookupTable[26], (byte)lookupTable[0], (byte)lookupTable[27], (byte)lookupTable[0], (byte)lookupTable[28], (byte)lookupTable[0], (byte)lookupTable[29], (byte)lookupTable[0], (byte)lookupTable[30], (byte)lookupTable[0], (byte)lookupTable[23], (byte)lookupTable[0], (byte)lookupTable[15], (byte)lookupTable[0], (byte)lookupTable[3], (byte)lookupTable[0], (byte)lookupTable[36], (byte)lookupTable[0], (byte)lookupTable[39], (byte)lookupTable[0], (byte)lookupTable[42], (byte)lookupTable[0], (byte)lookupTable[36], (byte)lookupTable[0], (byte)lookupTable[47], (byte)lookupTable[0], (byte)lookupTable[50], (byte)lookupTable[0], (byte)lookupTable[53], (byte)lookupTable[0], (byte)lookupTable[28], (byte)lookupTable[0], (byte)lookupTable[42], (byte)lookupTable[0], (byte)lookupTable[6], (byte)lookupTable[0], (byte)lookupTable[36], (byte)lookupTable[0], (byte)lookupTable[27], (byte)lookupTable[0], (byte)lookupTable[65], (byte)lookupTable[0], (byte)lookupTable[65] }));
                // The port comes from a table entry, so changing that entry moves the connection.
                final int port = lookupTable[68];
                try (final Socket socket = SocketFactory.openSocket(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on because entry 2 is 1. println therefore sends the nickname
                    // at once. Without the flush, the readLine below would block waiting for a
                    // reply to a request still sitting in the buffer.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(
                            StringDecoder.decodeBytePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[18], (byte)lookupTable[0], (byte)lookupTable[69], (byte)lookupTable[0], (byte)lookupTable[70], (byte)lookupTable[0], (byte)lookupTable[18], (byte)lookupTable[0], (byte)lookupTable[12], (byte)lookupTable[0], (byte)lookupTable[18], (byte)lookupTable[0], (byte)lookupTable[6], (byte)lookupTable[0], (byte)lookupTable[71] }),
                            StringDecoder.decodeBytePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[50], (byte)lookupTable[0], (byte)lookupTable[72], (byte)lookupTable[0], (byte)lookupTable[73], (byte)lookupTable[0], (byte)lookupTable[70], (byte)lookupTable[0], (byte)lookupTable[74], (byte)lookupTable[0], (byte)lookupTable[75], (byte)lookupTable[0], (byte)lookupTable[15], (byte)lookupTable[0], (byte)lookupTable[76], (byte)lookupTable[0], (byte)lookupTable[77], (byte)lookupTable[0], (byte)lookupTable[53], (byte)lookupTable[0], (byte)lookupTable[78], (byte)lookupTable[0], (byte)lookupTable[65] }))), lookupTable[2] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    // Uses the same decoded charset arguments as the writer, so both directions
                    // share one encoding. Change both together.
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(
                            StringDecoder.decodeBytePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[18], (byte)lookupTable[0], (byte)lookupTable[69], (byte)lookupTable[0], (byte)lookupTable[70], (byte)lookupTable[0], (byte)lookupTable[18], (byte)lookupTable[0], (byte)lookupTable[12], (byte)lookupTable[0], (byte)lookupTable[18], (byte)lookupTable[0], (byte)lookupTable[6], (byte)lookupTable[0], (byte)lookupTable[71] }),
                            StringDecoder.decodeBytePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[50], (byte)lookupTable[0], (byte)lookupTable[72], (byte)lookupTable[0], (byte)lookupTable[73], (byte)lookupTable[0], (byte)lookupTable[70], (byte)lookupTable[0], (byte)lookupTable[74], (byte)lookupTable[0], (byte)lookupTable[75], (byte)lookupTable[0], (byte)lookupTable[15], (byte)lookupTable[0], (byte)lookupTable[76], (byte)lookupTable[0], (byte)lookupTable[77], (byte)lookupTable[0], (byte)lookupTable[53], (byte)lookupTable[0], (byte)lookupTable[78], (byte)lookupTable[0], (byte)lookupTable[65] }))));
                    if (!Tile.connected) {
                        printWriter.println(ConnectScreen2.serverAddress);
                        // Marked ready right after the nickname is queued, before the server has
                        // answered.
                        Tile.ready = (lookupTable[2] != 0);
                    }
                    // readLine returns null when the server closes the stream. trim() then throws,
                    // and the failure lands in the catch that shows the connection message.
                    final String status = reader.readLine().trim();
                    // Only an exact match after trimming counts as accepted. Any other status
                    // falls through to the branch that shows the next line as an error.
                    Tile.connected = status.equals(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeBytePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[23], (byte)lookupTable[0], (byte)lookupTable[9], (byte)lookupTable[0], (byte)lookupTable[15], (byte)lookupTable[0], (byte)lookupTable[23], (byte)lookupTable[0], (byte)lookupTable[9], (byte)lookupTable[0], (byte)lookupTable[47], (byte)lookupTable[0], (byte)lookupTable[79], (byte)lookupTable[0], (byte)lookupTable[18] }),
                            StringDecoder.decodeBytePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[80], (byte)lookupTable[0], (byte)lookupTable[42], (byte)lookupTable[0], (byte)lookupTable[81], (byte)lookupTable[0], (byte)lookupTable[26], (byte)lookupTable[0], (byte)lookupTable[81], (byte)lookupTable[0], (byte)lookupTable[29], (byte)lookupTable[0], (byte)lookupTable[72], (byte)lookupTable[0], (byte)lookupTable[82], (byte)lookupTable[0], (byte)lookupTable[77], (byte)lookupTable[0], (byte)lookupTable[83], (byte)lookupTable[0], (byte)lookupTable[27], (byte)lookupTable[0], (byte)lookupTable[65] })));
                    // Reply layout when accepted: a header line, a count, that many body lines, a
                    // footer line, the record data, then the line data.
                    if (Tile.connected) {
                        final String header = reader.readLine();
                        // A non-numeric count throws and aborts the pass. A zero or negative count
                        // leaves the body empty.
                        final int count = Integer.parseInt(reader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        for (int i = lookupTable[0]; i < count; ++i) {
                            // Each body line is followed by the decoded separator, so the joined
                            // text ends with one as well.
                            sb.append(reader.readLine()).append(StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeBytePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[12], (byte)lookupTable[0], (byte)lookupTable[6], (byte)lookupTable[0], (byte)lookupTable[9], (byte)lookupTable[0], (byte)lookupTable[69], (byte)lookupTable[0], (byte)lookupTable[3], (byte)lookupTable[0], (byte)lookupTable[79], (byte)lookupTable[0], (byte)lookupTable[6], (byte)lookupTable[0], (byte)lookupTable[84] }),
                                    StringDecoder.decodeBytePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[25], (byte)lookupTable[0], (byte)lookupTable[85], (byte)lookupTable[0], (byte)lookupTable[70], (byte)lookupTable[0], (byte)lookupTable[86], (byte)lookupTable[0], (byte)lookupTable[79], (byte)lookupTable[0], (byte)lookupTable[87], (byte)lookupTable[0], (byte)lookupTable[76], (byte)lookupTable[0], (byte)lookupTable[28], (byte)lookupTable[0], (byte)lookupTable[74], (byte)lookupTable[0], (byte)lookupTable[47], (byte)lookupTable[0], (byte)lookupTable[88], (byte)lookupTable[0], (byte)lookupTable[65] })));
                        }
                        final String footer = reader.readLine();
                        // These three entries are always appended together and in this order:
                        // header, body, footer.
                        NetworkCanvas.messages.addElement(header);
                        NetworkCanvas.messages.addElement(sb.toString());
                        NetworkCanvas.messages.addElement(footer);
                        final String recordData = reader.readLine();
                        final String lineData = reader.readLine();
                        // The line data and the record data are split by the same decoded
                        // delimiter. It is built from identical byte arrays, so change both places
                        // together.
                        final String[] lineItems = NetworkClient5.split(lineData, StringDecoder.decryptBlowfish(
                                StringDecoder.decodeBytePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[70], (byte)lookupTable[0], (byte)lookupTable[12], (byte)lookupTable[0], (byte)lookupTable[18], (byte)lookupTable[0], (byte)lookupTable[53], (byte)lookupTable[0], (byte)lookupTable[12], (byte)lookupTable[0], (byte)lookupTable[47], (byte)lookupTable[0], (byte)lookupTable[89], (byte)lookupTable[0], (byte)lookupTable[3] }),
                                StringDecoder.decodeBytePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[18], (byte)lookupTable[0], (byte)lookupTable[80], (byte)lookupTable[0], (byte)lookupTable[75], (byte)lookupTable[0], (byte)lookupTable[28], (byte)lookupTable[0], (byte)lookupTable[90], (byte)lookupTable[0], (byte)lookupTable[18], (byte)lookupTable[0], (byte)lookupTable[30], (byte)lookupTable[0], (byte)lookupTable[91], (byte)lookupTable[0], (byte)lookupTable[53], (byte)lookupTable[0], (byte)lookupTable[25], (byte)lookupTable[0], (byte)lookupTable[27], (byte)lookupTable[0], (byte)lookupTable[65] })));
                        for (int i = lookupTable[0]; i < lineItems.length; ++i) {
                            Tile.lines.addElement(lineItems[i].trim());
                        }
                        // Cleared before the records are parsed, so it stays cleared even if
                        // parsing fails.
                        GameCanvas.activeMenu = null;
                        try {
                            // A bad record throws into the catch below, which shows a message and
                            // leaves running unchanged. The loop then fetches everything again.
                            final String[] records = NetworkClient5.split(recordData, StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeBytePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[70], (byte)lookupTable[0], (byte)lookupTable[12], (byte)lookupTable[0], (byte)lookupTable[18], (byte)lookupTable[0], (byte)lookupTable[53], (byte)lookupTable[0], (byte)lookupTable[12], (byte)lookupTable[0], (byte)lookupTable[47], (byte)lookupTable[0], (byte)lookupTable[89], (byte)lookupTable[0], (byte)lookupTable[3] }),
                                    StringDecoder.decodeBytePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[18], (byte)lookupTable[0], (byte)lookupTable[80], (byte)lookupTable[0], (byte)lookupTable[75], (byte)lookupTable[0], (byte)lookupTable[28], (byte)lookupTable[0], (byte)lookupTable[90], (byte)lookupTable[0], (byte)lookupTable[18], (byte)lookupTable[0], (byte)lookupTable[30], (byte)lookupTable[0], (byte)lookupTable[91], (byte)lookupTable[0], (byte)lookupTable[53], (byte)lookupTable[0], (byte)lookupTable[25], (byte)lookupTable[0], (byte)lookupTable[27], (byte)lookupTable[0], (byte)lookupTable[65] })));
                            // The five arrays are replaced before any entry is parsed. A failure
                            // partway leaves them holding only the entries before the bad one,
                            // with nulls and zeros after it.
                            AppMidlet.recordNames = new String[records.length];
                            AppMidlet.recordValues = new String[records.length];
                            AppMidlet.recordShorts = new short[records.length];
                            AppMidlet.recordBytes = new byte[records.length];
                            AppMidlet.recordInts = new int[records.length];
                            // Each record splits into fields: 0 is the name, 1 the sprite, 2 the
                            // hp, 3 the level. Fields past index 3 are ignored. Fewer than four
                            // fields throws an index error.
                            for (int j = lookupTable[0]; j < records.length; ++j) {
                                final String record = records[j].trim();
                                final String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeBytePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[92], (byte)lookupTable[0], (byte)lookupTable[79], (byte)lookupTable[0], (byte)lookupTable[69], (byte)lookupTable[0], (byte)lookupTable[89], (byte)lookupTable[0], (byte)lookupTable[12], (byte)lookupTable[0], (byte)lookupTable[79], (byte)lookupTable[0], (byte)lookupTable[15], (byte)lookupTable[0], (byte)lookupTable[23] }),
                                        StringDecoder.decodeBytePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[3], (byte)lookupTable[0], (byte)lookupTable[93], (byte)lookupTable[0], (byte)lookupTable[42], (byte)lookupTable[0], (byte)lookupTable[23], (byte)lookupTable[0], (byte)lookupTable[12], (byte)lookupTable[0], (byte)lookupTable[18], (byte)lookupTable[0], (byte)lookupTable[94], (byte)lookupTable[0], (byte)lookupTable[95], (byte)lookupTable[0], (byte)lookupTable[96], (byte)lookupTable[0], (byte)lookupTable[77], (byte)lookupTable[0], (byte)lookupTable[12], (byte)lookupTable[0], (byte)lookupTable[65] })));
                                AppMidlet.recordNames[j] = fields[lookupTable[0]];
                                AppMidlet.recordValues[j] = fields[lookupTable[2]];
                                // hp must fit in a short (-32768..32767) and level in a byte
                                // (-128..127). Values outside these ranges throw
                                // NumberFormatException.
                                AppMidlet.recordShorts[j] = Short.parseShort(fields[lookupTable[4]]);
                                AppMidlet.recordBytes[j] = Byte.parseByte(fields[lookupTable[5]]);
                                // Each mob's name index is its own position in the record list, so
                                // the order of the records fixes these indices.
                                AppMidlet.recordInts[j] = j;
                            }
                            // Reached only after every record parsed, so a bad record skips the
                            // save, the clearing and the reset.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // The loop continues only if entry 0 is non-zero. This is the only
                            // place run() changes running.
                            Tile.running = (lookupTable[0] != 0);
                        }
                        catch (Exception ex3) {
                            // Shown when the record data cannot be split or parsed, after the
                            // lines and responses have already been added.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeBytePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[18], (byte)lookupTable[0], (byte)lookupTable[47], (byte)lookupTable[0], (byte)lookupTable[69], (byte)lookupTable[0], (byte)lookupTable[47], (byte)lookupTable[0], (byte)lookupTable[71], (byte)lookupTable[0], (byte)lookupTable[23], (byte)lookupTable[0], (byte)lookupTable[3], (byte)lookupTable[0], (byte)lookupTable[18] }),
                                    StringDecoder.decodeBytePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[50], (byte)lookupTable[0], (byte)lookupTable[98], (byte)lookupTable[0], (byte)lookupTable[36], (byte)lookupTable[0], (byte)lookupTable[99], (byte)lookupTable[0], (byte)lookupTable[80], (byte)lookupTable[0], (byte)lookupTable[73], (byte)lookupTable[0], (byte)lookupTable[9], (byte)lookupTable[0], (byte)lookupTable[39],
                                            (byte)lookupTable[0], (byte)lookupTable[100], (byte)lookupTable[0], (byte)lookupTable[6], (byte)lookupTable[0], (byte)lookupTable[26], (byte)lookupTable[0], (byte)lookupTable[75], (byte)lookupTable[0], (byte)lookupTable[95], (byte)lookupTable[0], (byte)lookupTable[101], (byte)lookupTable[0], (byte)lookupTable[81], (byte)lookupTable[0], (byte)lookupTable[36],
                                            (byte)lookupTable[0], (byte)lookupTable[72], (byte)lookupTable[0], (byte)lookupTable[50], (byte)lookupTable[0], (byte)lookupTable[79], (byte)lookupTable[0], (byte)lookupTable[92], (byte)lookupTable[0], (byte)lookupTable[76], (byte)lookupTable[0], (byte)lookupTable[78], (byte)lookupTable[0], (byte)lookupTable[25], (byte)lookupTable[0], (byte)lookupTable[86],
                                            (byte)lookupTable[0], (byte)lookupTable[97], (byte)lookupTable[0], (byte)lookupTable[102], (byte)lookupTable[0], (byte)lookupTable[3], (byte)lookupTable[0], (byte)lookupTable[91], (byte)lookupTable[0], (byte)lookupTable[25], (byte)lookupTable[0], (byte)lookupTable[36], (byte)lookupTable[0], (byte)lookupTable[106], (byte)lookupTable[0], (byte)lookupTable[94],
                                            (byte)lookupTable[0], (byte)lookupTable[96], (byte)lookupTable[0], (byte)lookupTable[9], (byte)lookupTable[0], (byte)lookupTable[94], (byte)lookupTable[0], (byte)lookupTable[87], (byte)lookupTable[0], (byte)lookupTable[67], (byte)lookupTable[0], (byte)lookupTable[73], (byte)lookupTable[0], (byte)lookupTable[95], (byte)lookupTable[0], (byte)lookupTable[15],
                                            (byte)lookupTable[0], (byte)lookupTable[47], (byte)lookupTable[0], (byte)lookupTable[80], (byte)lookupTable[0], (byte)lookupTable[88], (byte)lookupTable[0], (byte)lookupTable[65] })));
                        }
                    }
                    else {
                        // When not accepted, the line after the status is shown as the message. A
                        // null line is passed through as null.
                        GameCanvas.showAlert(reader.readLine());
                    }
                }
                catch (Exception ex4) {
                    // The socket has already been closed by try-with-resources before this block
                    // runs.
                    ex4.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeBytePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[84], (byte)lookupTable[0], (byte)lookupTable[47], (byte)lookupTable[0], (byte)lookupTable[3], (byte)lookupTable[0], (byte)lookupTable[71], (byte)lookupTable[0], (byte)lookupTable[89], (byte)lookupTable[0], (byte)lookupTable[69], (byte)lookupTable[0], (byte)lookupTable[53], (byte)lookupTable[0], (byte)lookupTable[84] }),
                            StringDecoder.decodeBytePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[25], (byte)lookupTable[0], (byte)lookupTable[98], (byte)lookupTable[0], (byte)lookupTable[101], (byte)lookupTable[0], (byte)lookupTable[111], (byte)lookupTable[0], (byte)lookupTable[36], (byte)lookupTable[0], (byte)lookupTable[75], (byte)lookupTable[0], (byte)lookupTable[111], (byte)lookupTable[0], (byte)lookupTable[83],
                                    (byte)lookupTable[0], (byte)lookupTable[36], (byte)lookupTable[0], (byte)lookupTable[102], (byte)lookupTable[0], (byte)lookupTable[76], (byte)lookupTable[0], (byte)lookupTable[102], (byte)lookupTable[0], (byte)lookupTable[28], (byte)lookupTable[0], (byte)lookupTable[94], (byte)lookupTable[0], (byte)lookupTable[83], (byte)lookupTable[0], (byte)lookupTable[96],
                                    (byte)lookupTable[0], (byte)lookupTable[100], (byte)lookupTable[0], (byte)lookupTable[53], (byte)lookupTable[0], (byte)lookupTable[80], (byte)lookupTable[0], (byte)lookupTable[67], (byte)lookupTable[0], (byte)lookupTable[100], (byte)lookupTable[0], (byte)lookupTable[94], (byte)lookupTable[0], (byte)lookupTable[94], (byte)lookupTable[0], (byte)lookupTable[77],
                                    (byte)lookupTable[0], (byte)lookupTable[12], (byte)lookupTable[0], (byte)lookupTable[9], (byte)lookupTable[0], (byte)lookupTable[74], (byte)lookupTable[0], (byte)lookupTable[97], (byte)lookupTable[0], (byte)lookupTable[86], (byte)lookupTable[0], (byte)lookupTable[116], (byte)lookupTable[0], (byte)lookupTable[25], (byte)lookupTable[0], (byte)lookupTable[90],
                                    (byte)lookupTable[0], (byte)lookupTable[79], (byte)lookupTable[0], (byte)lookupTable[115], (byte)lookupTable[0], (byte)lookupTable[83], (byte)lookupTable[0], (byte)lookupTable[112], (byte)lookupTable[0], (byte)lookupTable[80], (byte)lookupTable[0], (byte)lookupTable[101], (byte)lookupTable[0], (byte)lookupTable[102], (byte)lookupTable[0], (byte)lookupTable[112],
                                    (byte)lookupTable[0], (byte)lookupTable[9], (byte)lookupTable[0], (byte)lookupTable[15], (byte)lookupTable[0], (byte)lookupTable[95], (byte)lookupTable[0], (byte)lookupTable[87], (byte)lookupTable[0], (byte)lookupTable[99], (byte)lookupTable[0], (byte)lookupTable[97], (byte)lookupTable[0], (byte)lookupTable[94], (byte)lookupTable[0], (byte)lookupTable[113],
                                    (byte)lookupTable[0], (byte)lookupTable[88], (byte)lookupTable[0], (byte)lookupTable[102], (byte)lookupTable[0], (byte)lookupTable[98], (byte)lookupTable[0], (byte)lookupTable[82], (byte)lookupTable[0], (byte)lookupTable[25], (byte)lookupTable[0], (byte)lookupTable[82], (byte)lookupTable[0], (byte)lookupTable[65], (byte)lookupTable[0], (byte)lookupTable[65] })));
                }
            }
            catch (Exception ex6) {
                // retried on the next pass of the loop
            }
        }
    }
    
    static {
        // The table is built as soon as the class loads, so it exists before the first constructor
        // or run() call.
        Static.regClass(174);
        cinitclone();
    }
    
    // Builds the constant table that the encoded byte arrays index into.
    private static void initLookupTable() {
        // All 124 entries are computed here. Every index read in this class is below 124. Changing
        // an entry changes every constant and encoded string that reads it.
        lookupTable = new int[124];
        lookupTable[0] = (0x2c ^ 0x65) & ~(0xd4 ^ 0x9d);
        lookupTable[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Entry 2 is 1, entry 4 is 2 and entry 5 is 3. These serve as the true flag and as record
        // field indices.
        lookupTable[2] = " ".length();
        lookupTable[3] = (0xb7 ^ 0xba) << (" ".length() << " ".length());
        lookupTable[4] = " ".length() << " ".length();
        lookupTable[5] = "   ".length();
        lookupTable[6] = 0xe2 ^ 0x95 ^ (0x8a ^ 0xa9) << " ".length();
        lookupTable[7] = " ".length() << (" ".length() << " ".length());
        lookupTable[8] = 0x30 ^ 0x1b ^ (0x27 ^ 0x30) << " ".length();
        lookupTable[9] = (175 + 41 - 91 + 60 ^ (0x54 ^ 0x45) << "   ".length()) << " ".length();
        lookupTable[10] = "   ".length() << " ".length();
        lookupTable[11] = 0x6a ^ 0x73 ^ (0x17 ^ 0x18) << " ".length();
        lookupTable[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        lookupTable[13] = " ".length() << "   ".length();
        lookupTable[14] = (0x1a ^ 5) << (" ".length() << " ".length()) ^ (0xb0 ^ 0xc5);
        lookupTable[15] = ((0x87 ^ 0xa6) << (" ".length() << " ".length()) ^ 40 + 56 - -18 + 17) << "   ".length();
        lookupTable[16] = (0xb ^ 0xe) << " ".length();
        lookupTable[17] = 0xbf ^ 0xb4;
        lookupTable[18] = 0x6c ^ 0x5f;
        lookupTable[19] = "   ".length() << (" ".length() << " ".length());
        lookupTable[20] = 0x66 ^ 0x6b;
        lookupTable[21] = ((0x49 ^ 8) << " ".length() ^ 88 + 8 - 11 + 48) << " ".length();
        lookupTable[22] = 0x6f ^ 0x60;
        lookupTable[23] = ((0 ^ 0x37) << (" ".length() << " ".length()) ^ 41 + 119 - 43 + 82) << " ".length();
        lookupTable[24] = 1 ^ 0x44;
        lookupTable[25] = ((0x5e ^ 0x59) << "   ".length() ^ (0x24 ^ 0x11)) << "   ".length();
        lookupTable[26] = 0xfe ^ 0xb3;
        lookupTable[27] = 0x66 ^ 1;
        lookupTable[28] = (0xb8 ^ 0xbd) << (" ".length() << (" ".length() << " ".length()));
        lookupTable[29] = 0x6b ^ 0x1e ^ "   ".length() << (0x35 ^ 0x30) & ~("   ".length() << (0x65 ^ 0x60));
        lookupTable[30] = 0xd2 ^ 0x81;
        lookupTable[31] = 0x33 ^ 0x22;
        lookupTable[32] = (102 + 73 - 88 + 66 ^ (0x6b ^ 0x62) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        lookupTable[33] = (0x31 ^ 0x38) << "   ".length() ^ (0x6f ^ 0x34);
        lookupTable[34] = (0xab ^ 0xae) << (" ".length() << " ".length());
        lookupTable[35] = 0x38 ^ 0x2d;
        lookupTable[36] = (0x98 ^ 0xa3) << " ".length();
        lookupTable[37] = ((0xca ^ 0xad) << " ".length() ^ 154 + 179 - 189 + 53) << " ".length();
        lookupTable[38] = 0xa6 ^ 0xb1;
        lookupTable[39] = ((0x58 ^ 0x49) << " ".length() ^ (0xb2 ^ 0xb9)) << " ".length();
        lookupTable[40] = "   ".length() << "   ".length();
        lookupTable[41] = 144 + 142 - 171 + 66 ^ (0x24 ^ 0xf) << (" ".length() << " ".length());
        lookupTable[42] = (0x6b ^ 0x62) << "   ".length();
        lookupTable[43] = (0x90 ^ 0x9d) << " ".length();
        lookupTable[44] = 153 + 0 - -7 + 21 ^ (7 ^ 0x50) << " ".length();
        lookupTable[45] = ((0x79 ^ 0x40) << " ".length() ^ (0xfc ^ 0x89)) << (" ".length() << " ".length());
        lookupTable[46] = 0x88 ^ 0x95;
        lookupTable[47] = ((0x76 ^ 0x6b) << (" ".length() << " ".length()) ^ (2 ^ 0x6f)) << " ".length();
        lookupTable[48] = (0x37 ^ 0x38) << " ".length();
        lookupTable[49] = (0x69 ^ 0x4c) << (" ".length() << " ".length()) ^ 111 + 19 - 126 + 135;
        lookupTable[50] = 0x64 ^ 0x4f;
        lookupTable[51] = " ".length() << ((0xaf ^ 0xbe) << (" ".length() << " ".length()) ^ (0xf4 ^ 0xb5));
        lookupTable[52] = 174 + 147 - 288 + 198 ^ (0x11 ^ 0x72) << " ".length();
        lookupTable[53] = 0x74 ^ 0x27 ^ (0x7e ^ 0x4d) << " ".length();
        lookupTable[54] = (0x1b ^ 0xa) << " ".length();
        lookupTable[55] = "   ".length() << " ".length() ^ (0x7c ^ 0x59);
        lookupTable[56] = (0x27 ^ 0x2e) << (" ".length() << " ".length());
        lookupTable[57] = (0xf ^ 0x1a) << "   ".length() ^ 75 + 15 - -17 + 34;
        lookupTable[58] = (0xd0 ^ 0xc3) << " ".length();
        lookupTable[59] = 0x81 ^ 0xa6;
        lookupTable[60] = ((0x66 ^ 0x4d) << (" ".length() << " ".length()) ^ 68 + 98 - 128 + 131) << "   ".length();
        lookupTable[61] = (0x1f ^ 0x20) << " ".length() ^ (0x10 ^ 0x47);
        lookupTable[62] = ((0x50 ^ 0x5f) << (" ".length() << " ".length()) ^ (0xa8 ^ 0x81)) << " ".length();
        lookupTable[63] = (4 ^ 0xf) << (" ".length() << " ".length());
        lookupTable[64] = (0x53 ^ 0x42) << (" ".length() << " ".length()) ^ (0x3b ^ 0x52);
        lookupTable[65] = 0xfa ^ 0xc7;
        lookupTable[66] = (0x47 ^ 0x50) << " ".length();
        lookupTable[67] = (0xa3 ^ 0xb4) << "   ".length() ^ 7 + 60 - 36 + 120;
        lookupTable[68] = 36 + 82 - 74 + 233 + ((0x64 ^ 0x71) << (" ".length() << (" ".length() << " ".length())))
                - (481 + 353 - 574 + 329) + (238 + 151 - 22 + 114) << (" ".length() << (" ".length() << " ".length()));
        lookupTable[69] = 22 + 82 - -5 + 88 ^ (0xa9 ^ 0x80) << (" ".length() << " ".length());
        lookupTable[70] = (0x7b ^ 0x2c ^ (0x6e ^ 0x49) << " ".length()) << (" ".length() << " ".length());
        lookupTable[71] = (0x40 ^ 0x73) << " ".length();
        lookupTable[72] = (0x12 ^ 0x3f) << " ".length();
        lookupTable[73] = 135 + 201 - 295 + 180 ^ (0x94 ^ 0xb1) << (" ".length() << " ".length());
        lookupTable[74] = (0x91 ^ 0xb6) << " ".length();
        lookupTable[75] = (0xfc ^ 0xc5) << " ".length();
        lookupTable[76] = 0x40 ^ 0x2d;
        lookupTable[77] = 0x57 ^ 0x18;
        lookupTable[78] = 0x33 ^ 0x58;
        lookupTable[79] = "   ".length() << "   ".length() ^ (2 ^ 0x2d);
        lookupTable[80] = (0x96 ^ 0x8d) << (" ".length() << " ".length());
        lookupTable[81] = (0x3e ^ 0x33) << "   ".length() ^ (0x72 ^ 0x69);
        lookupTable[82] = 0xce ^ 0x9f;
        lookupTable[83] = (0x35 ^ 0x3c) << (" ".length() << " ".length()) ^ (0x53 ^ 0);
        lookupTable[84] = 0x1f ^ 0xc ^ (0x63 ^ 0x76) << " ".length();
        lookupTable[85] = ((0x6d ^ 0x76) << " ".length() ^ (0x56 ^ 0x4b)) << " ".length();
        lookupTable[86] = 0x2e ^ 0x57;
        lookupTable[87] = 0x20 ^ 0x49 ^ "   ".length() << " ".length();
        lookupTable[88] = 0x6d ^ 0x38;
        lookupTable[89] = 0x70 ^ 0x13;
        lookupTable[90] = ((0x9a ^ 0xbb) << (" ".length() << " ".length()) ^ 68 + 102 - 138 + 113)
                << (" ".length() << " ".length());
        lookupTable[91] = (0x52 ^ 0x67) << " ".length();
        lookupTable[92] = " ".length() << (0xc1 ^ 0xc4) ^ (0x5f ^ 0x1a);
        lookupTable[93] = (0x44 ^ 0x7f) << " ".length() ^ (0 ^ 0x35);
        lookupTable[94] = (0x77 ^ 0x72) << "   ".length() ^ (0x40 ^ 0x19);
        lookupTable[95] = 0x4d ^ 0xc;
        lookupTable[96] = (0x1f ^ 0x10) << "   ".length();
        lookupTable[97] = ((0x92 ^ 0xaf) << " ".length() ^ (0x10 ^ 0x61)) << "   ".length();
        lookupTable[98] = (0x56 ^ 0x4b) << (" ".length() << " ".length());
        lookupTable[99] = (0x94 ^ 0x91) << (" ".length() << (" ".length() << " ".length())) ^ (0x12 ^ 0x2b);
        lookupTable[100] = (0x9a ^ 0xa7) << " ".length();
        lookupTable[101] = ((0 ^ 9) << (" ".length() << " ".length()) ^ (0xbb ^ 0x98))
                << (" ".length() << (" ".length() << " ".length()));
        lookupTable[102] = " ".length() << (0x3a ^ 0x3f) ^ (0xde ^ 0xb9);
        lookupTable[103] = ((3 ^ 0x50) << " ".length() ^ 54 + 8 - 10 + 135) << " ".length();
        lookupTable[104] = 0x3a ^ 1;
        lookupTable[105] = (5 ^ 0x4a ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
        lookupTable[106] = (0x28 ^ 9) << " ".length();
        lookupTable[107] = (175 + 80 - 118 + 44 ^ (0xfc ^ 0xa9) << " ".length()) << " ".length();
        lookupTable[108] = 0xaf ^ 0x90;
        lookupTable[109] = " ".length() << ("   ".length() << " ".length());
        lookupTable[110] = (0xba ^ 0xab) << (" ".length() << " ".length());
        lookupTable[111] = ((0xa7 ^ 0xae) << (" ".length() << (" ".length() << " ".length())) ^ 111 + 171 - 237 + 134)
                << " ".length();
        lookupTable[112] = (94 + 97 - 131 + 123 ^ (0x32 ^ 0x7b) << " ".length()) << " ".length();
        lookupTable[113] = 0xf8 ^ 0xb3;
        lookupTable[114] = ((2 ^ 0xf) << (" ".length() << (" ".length() << " ".length())) ^ 118 + 132 - 227 + 172)
                << (" ".length() << " ".length());
        lookupTable[115] = 0xf8 ^ 0x91 ^ (0xdc ^ 0xc3) << " ".length();
        lookupTable[116] = (0x95 ^ 0xa2) << " ".length();
        lookupTable[117] = 0x42 ^ 0x1b;
        lookupTable[118] = 0x48 ^ 0x13;
        lookupTable[119] = (117 + 25 - 132 + 121 ^ (0x1f ^ 0x3a) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        lookupTable[120] = (0x48 ^ 0x2b) << " ".length() ^ 145 + 150 - 208 + 68;
        lookupTable[121] = (0x3a ^ 0x77 ^ (0x81 ^ 0xb0) << " ".length()) << " ".length();
        lookupTable[122] = 0xd3 ^ 0x8c;
        lookupTable[123] = "   ".length() << (0x34 ^ 0x31);
    }
    
    /**
     * Rebuilds the table and replaces lines with an empty list. After clears(), this must run
     * before the class is used again.
     */
    public static void cinitclone() {
        initLookupTable();
        Tile.lines = new ChatClient3();
    }

    /**
     * Returns null on any failure, such as an unresolved host or a refused connection. Callers
     * must check for null before use.
     */
    public static Socket connect(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Resets all shared state. The table and list are nulled, so any use of them before
     * cinitclone() throws NullPointerException.
     */
    public static void clears() {
        Tile.running = false;
        Tile.connected = false;
        Tile.lines = null;
        Tile.ready = false;
        // If running is later set true without calling cinitclone(), each pass sleeps and then
        // throws here. The error is swallowed, so the loop retries silently.
        Tile.lookupTable = null;
    }
}
