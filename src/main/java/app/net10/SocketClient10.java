/*
 * Runs a polling client that repeatedly connects to a server and sends an address line until a
 * status reply matches an expected string. It then reads a title, a counted block of body lines, a
 * footer, a record line and an item line. Text goes to NetworkCanvas.messages and to this class's
 * own messages, while the record line is split into fields that replace the five AppMidlet record
 * arrays; records are then saved, stores purged and screens rebuilt. Every fixed string the loop
 * uses is built by StringDecoder from byte arrays taken out of the static codes table, which the
 * static initializer fills through cinitclone; clears empties that shared state.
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
 * Static fields and runClient drive one shared network loop; each instance only holds one entry's
 * wrapped text and caller-supplied data.
 */
public final class SocketClient10 {
    /**
     * Table of 125 ints filled by initCodes. It supplies the wrap width, the port, loop start
     * indexes, field positions and every byte passed to StringDecoder, so it must be set before
     * the constructor or runClient runs, and it is null after clears.
     */
    private static int[] codes;
    public String[] labels;
    /**
     * Stored as passed to the constructor with no copy, as are ids, so later changes made by the
     * caller show through here.
     */
    public String[] entries;
    public short[] ids;
    public int mode;
    public short flags;
    /**
     * Loop flag for runClient: passes run only while it is true. It is reassigned from codes[2]
     * after a successful record load, and clears sets it to false.
     */
    public static boolean running = false;
    /**
     * Result of the last status comparison in runClient. While true, later passes skip sending the
     * address line; a reply that fails to match sets it back to false, so the next pass sends the
     * address again.
     */
    public static boolean authenticated = false;
    /**
     * Receives each trimmed item from the item line. It is created by cinitclone and set to null
     * by clears, so it must be re-created before another load reaches the item step.
     */
    public static ChatClient3 messages;
    /**
     * Set from codes[3] when the address line is sent; while it is false, each pass first calls
     * GameCanvas.showWaiting.
     */
    public static boolean greeted = false;
    public String[] names;

    /**
     * Wraps nameText with fontE and labelText with fontG, both to the width codes[0], so codes
     * must already be filled, which the static initializer does. The byte mode widens to int, and
     * entries, ids and flags are stored as given.
     */
    public SocketClient10(short id, byte mode, String nameText, String labelText, String[] entries, short[] ids, short flags) {
        this.mode = mode;
        this.names = BitmapFont.fontE.wrapTextArray(nameText, codes[0]);
        this.labels = BitmapFont.fontG.wrapTextArray(labelText, codes[0]);
        this.entries = entries;
        this.ids = ids;
        this.flags = flags;
    }

    // Polls the server until the data has been loaded.
    public static void runClient() {
        // Each pass makes one full connection and exchange. Any exception inside the pass is
        // caught at the bottom, so the loop keeps going for as long as running stays true.
        while(running) {
            try {
                if (!greeted) {
                    GameCanvas.showWaiting();
                }

                // Waits 3120 ms before every connection, the first one included, which also spaces
                // out retries after a failed pass.
                Thread.sleep(3120L);
                // The host text is rebuilt on each pass by StringDecoder from two byte arrays read
                // out of codes; if this throws, the pass skips the connection and lands in the
                // outer catch.
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)codes[2], (byte)codes[4], (byte)codes[2], (byte)codes[7], (byte)codes[2], (byte)codes[10], (byte)codes[2], (byte)codes[13], (byte)codes[2], (byte)codes[16], (byte)codes[2], (byte)codes[19], (byte)codes[2], (byte)codes[19], (byte)codes[2], (byte)codes[24]}), StringDecoder.decodeBytePairs(new byte[]{(byte)codes[2], (byte)codes[25], (byte)codes[2], (byte)codes[26], (byte)codes[2], (byte)codes[27], (byte)codes[2], (byte)codes[28], (byte)codes[2], (byte)codes[29], (byte)codes[2], (byte)codes[30], (byte)codes[2], (byte)codes[31], (byte)codes[2], (byte)codes[24], (byte)codes[2], (byte)codes[16], (byte)codes[2], (byte)codes[4], (byte)codes[2], (byte)codes[37], (byte)codes[2], (byte)codes[40], (byte)codes[2], (byte)codes[43], (byte)codes[2], (byte)codes[37], (byte)codes[2], (byte)codes[48], (byte)codes[2], (byte)codes[51], (byte)codes[2], (byte)codes[54], (byte)codes[2], (byte)codes[29], (byte)codes[2], (byte)codes[43], (byte)codes[2], (byte)codes[7], (byte)codes[2], (byte)codes[37], (byte)codes[2], (byte)codes[28], (byte)codes[2], (byte)codes[66], (byte)codes[2], (byte)codes[66]}));
                // The port is read from codes[69] on each pass.
                int port = codes[69];

                // try-with-resources closes the socket at the end of the pass, whether the
                // exchange succeeds or throws; the writer and reader built on it are not closed
                // separately.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    OutputStream output = socket.getOutputStream();
                    // Writer and reader both use the same charset name built by StringDecoder. The
                    // second PrintWriter argument is autoflush, taken from codes[3], and it
                    // decides whether println pushes the line to the socket before the reply is
                    // awaited.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)codes[2], (byte)codes[19], (byte)codes[2], (byte)codes[70], (byte)codes[2], (byte)codes[71], (byte)codes[2], (byte)codes[19], (byte)codes[2], (byte)codes[13], (byte)codes[2], (byte)codes[19], (byte)codes[2], (byte)codes[7], (byte)codes[2], (byte)codes[72]}), StringDecoder.decodeBytePairs(new byte[]{(byte)codes[2], (byte)codes[51], (byte)codes[2], (byte)codes[73], (byte)codes[2], (byte)codes[74], (byte)codes[2], (byte)codes[71], (byte)codes[2], (byte)codes[75], (byte)codes[2], (byte)codes[76], (byte)codes[2], (byte)codes[16], (byte)codes[2], (byte)codes[77], (byte)codes[2], (byte)codes[78], (byte)codes[2], (byte)codes[54], (byte)codes[2], (byte)codes[79], (byte)codes[2], (byte)codes[66]}))), codes[3] != 0);
                    InputStream input = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)codes[2], (byte)codes[19], (byte)codes[2], (byte)codes[70], (byte)codes[2], (byte)codes[71], (byte)codes[2], (byte)codes[19], (byte)codes[2], (byte)codes[13], (byte)codes[2], (byte)codes[19], (byte)codes[2], (byte)codes[7], (byte)codes[2], (byte)codes[72]}), StringDecoder.decodeBytePairs(new byte[]{(byte)codes[2], (byte)codes[51], (byte)codes[2], (byte)codes[73], (byte)codes[2], (byte)codes[74], (byte)codes[2], (byte)codes[71], (byte)codes[2], (byte)codes[75], (byte)codes[2], (byte)codes[76], (byte)codes[2], (byte)codes[16], (byte)codes[2], (byte)codes[77], (byte)codes[2], (byte)codes[78], (byte)codes[2], (byte)codes[54], (byte)codes[2], (byte)codes[79], (byte)codes[2], (byte)codes[66]}))));
                    // The address line is sent only while not authenticated, so once a status has
                    // matched, later passes go straight to reading the reply.
                    if (!authenticated) {
                        writer.println(ConnectScreen2.serverAddress);
                        greeted = codes[3] != 0;
                    }

                    // readLine returns null if the server closes before sending a line; trim then
                    // throws, and the outer catch shows the connection alert.
                    String status = reader.readLine().trim();
                    // The comparison is case-sensitive and runs after trim, so leading or trailing
                    // spaces in the reply do not prevent a match.
                    authenticated = status.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)codes[2], (byte)codes[24], (byte)codes[2], (byte)codes[10], (byte)codes[2], (byte)codes[16], (byte)codes[2], (byte)codes[24], (byte)codes[2], (byte)codes[10], (byte)codes[2], (byte)codes[48], (byte)codes[2], (byte)codes[80], (byte)codes[2], (byte)codes[19]}), StringDecoder.decodeBytePairs(new byte[]{(byte)codes[2], (byte)codes[81], (byte)codes[2], (byte)codes[43], (byte)codes[2], (byte)codes[82], (byte)codes[2], (byte)codes[27], (byte)codes[2], (byte)codes[82], (byte)codes[2], (byte)codes[30], (byte)codes[2], (byte)codes[73], (byte)codes[2], (byte)codes[83], (byte)codes[2], (byte)codes[78], (byte)codes[2], (byte)codes[84], (byte)codes[2], (byte)codes[28], (byte)codes[2], (byte)codes[66]})));
                    if (authenticated) {
                        // After a matching status the reply must carry, in this order: title line,
                        // line count, that many body lines, footer, record line and item line.
                        String title = reader.readLine();
                        // A non-numeric count throws NumberFormatException, which reaches the
                        // connection alert before anything has been added to the message lists.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();

                        // Runs from codes[2] up to lineCount; a count at or below that start reads
                        // no body lines and leaves body empty.
                        for(int line = codes[2]; line < lineCount; ++line) {
                            // The same StringDecoder separator is appended after every line, the
                            // last one included. A null line from a closed stream is appended by
                            // StringBuffer as the text null rather than throwing.
                            body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)codes[2], (byte)codes[13], (byte)codes[2], (byte)codes[7], (byte)codes[2], (byte)codes[10], (byte)codes[2], (byte)codes[70], (byte)codes[2], (byte)codes[4], (byte)codes[2], (byte)codes[80], (byte)codes[2], (byte)codes[7], (byte)codes[2], (byte)codes[85]}), StringDecoder.decodeBytePairs(new byte[]{(byte)codes[2], (byte)codes[26], (byte)codes[2], (byte)codes[86], (byte)codes[2], (byte)codes[71], (byte)codes[2], (byte)codes[87], (byte)codes[2], (byte)codes[80], (byte)codes[2], (byte)codes[88], (byte)codes[2], (byte)codes[77], (byte)codes[2], (byte)codes[29], (byte)codes[2], (byte)codes[75], (byte)codes[2], (byte)codes[48], (byte)codes[2], (byte)codes[89], (byte)codes[2], (byte)codes[66]})));
                        }

                        String footer = reader.readLine();
                        // Title, joined body and footer are added as three separate elements,
                        // always in this order.
                        NetworkCanvas.messages.addElement(title);
                        NetworkCanvas.messages.addElement(body.toString());
                        NetworkCanvas.messages.addElement(footer);
                        String recordData = reader.readLine();
                        String itemData = reader.readLine();
                        // Items and records are split by NetworkClient5.split using the same
                        // separator text built by StringDecoder.
                        String[] items = NetworkClient5.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)codes[2], (byte)codes[71], (byte)codes[2], (byte)codes[13], (byte)codes[2], (byte)codes[19], (byte)codes[2], (byte)codes[54], (byte)codes[2], (byte)codes[13], (byte)codes[2], (byte)codes[48], (byte)codes[2], (byte)codes[90], (byte)codes[2], (byte)codes[4]}), StringDecoder.decodeBytePairs(new byte[]{(byte)codes[2], (byte)codes[19], (byte)codes[2], (byte)codes[81], (byte)codes[2], (byte)codes[76], (byte)codes[2], (byte)codes[29], (byte)codes[2], (byte)codes[91], (byte)codes[2], (byte)codes[19], (byte)codes[2], (byte)codes[31], (byte)codes[2], (byte)codes[92], (byte)codes[2], (byte)codes[54], (byte)codes[2], (byte)codes[26], (byte)codes[2], (byte)codes[28], (byte)codes[2], (byte)codes[66]})));

                        for(int item = codes[2]; item < items.length; ++item) {
                            // Items are trimmed and added to this class's messages, not
                            // NetworkCanvas.messages. They are added before the records are
                            // parsed, so they stay even when the record parse fails.
                            messages.addElement(items[item].trim());
                        }

                        // Cleared before the record parse starts, so the active menu is dropped
                        // whether or not the records turn out valid.
                        GameCanvas.activeMenu = null;

                        try {
                            String[] records = NetworkClient5.split(recordData, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)codes[2], (byte)codes[71], (byte)codes[2], (byte)codes[13], (byte)codes[2], (byte)codes[19], (byte)codes[2], (byte)codes[54], (byte)codes[2], (byte)codes[13], (byte)codes[2], (byte)codes[48], (byte)codes[2], (byte)codes[90], (byte)codes[2], (byte)codes[4]}), StringDecoder.decodeBytePairs(new byte[]{(byte)codes[2], (byte)codes[19], (byte)codes[2], (byte)codes[81], (byte)codes[2], (byte)codes[76], (byte)codes[2], (byte)codes[29], (byte)codes[2], (byte)codes[91], (byte)codes[2], (byte)codes[19], (byte)codes[2], (byte)codes[31], (byte)codes[2], (byte)codes[92], (byte)codes[2], (byte)codes[54], (byte)codes[2], (byte)codes[26], (byte)codes[2], (byte)codes[28], (byte)codes[2], (byte)codes[66]})));
                            // All five arrays are replaced together with one length, so index i
                            // names the same record in each of them. If parsing fails midway, the
                            // previous arrays are kept and saveRecords is not reached.
                            String[] newNames = new String[records.length];
                            String[] newValues = new String[records.length];
                            short[] newShorts = new short[records.length];
                            byte[] newBytes = new byte[records.length];
                            int[] newInts = new int[records.length];

                            for(int index = codes[2]; index < records.length; ++index) {
                                // Each record is trimmed and then split by a second separator.
                                // Fields at positions codes[2], codes[3], codes[5] and codes[6]
                                // fill the four parsed arrays. A record with too few fields throws
                                // ArrayIndexOutOfBoundsException, which goes to the catch below.
                                String record = records[index].trim();
                                String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)codes[2], (byte)codes[93], (byte)codes[2], (byte)codes[80], (byte)codes[2], (byte)codes[70], (byte)codes[2], (byte)codes[90], (byte)codes[2], (byte)codes[13], (byte)codes[2], (byte)codes[80], (byte)codes[2], (byte)codes[16], (byte)codes[2], (byte)codes[24]}), StringDecoder.decodeBytePairs(new byte[]{(byte)codes[2], (byte)codes[4], (byte)codes[2], (byte)codes[94], (byte)codes[2], (byte)codes[43], (byte)codes[2], (byte)codes[24], (byte)codes[2], (byte)codes[13], (byte)codes[2], (byte)codes[19], (byte)codes[2], (byte)codes[95], (byte)codes[2], (byte)codes[96], (byte)codes[2], (byte)codes[97], (byte)codes[2], (byte)codes[78], (byte)codes[2], (byte)codes[13], (byte)codes[2], (byte)codes[66]})));
                                newNames[index] = fields[codes[2]];
                                newValues[index] = fields[codes[3]];
                                // Short.parseShort accepts -32768 to 32767 and Byte.parseByte
                                // accepts -128 to 127; a byte field such as 200, or any
                                // non-numeric text, throws and aborts the whole load.
                                newShorts[index] = Short.parseShort(fields[codes[5]]);
                                newBytes[index] = Byte.parseByte(fields[codes[6]]);
                                // newInts just records each entry's own position, for example 0,
                                // 1, 2 for three records.
                                newInts[index] = index;
                            }

                            // Assigned only after every record has parsed, so code reading
                            // AppMidlet never sees a partial set or arrays of different lengths.
                            AppMidlet.recordNames = newNames;
                            AppMidlet.recordValues = newValues;
                            AppMidlet.recordShorts = newShorts;
                            AppMidlet.recordBytes = newBytes;
                            AppMidlet.recordInts = newInts;

                            // Records are saved before the stores are purged and the screens
                            // rebuilt. lobbyScreen is refreshed only after initScreens has run.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // Set from codes[2] once the screens are rebuilt; the while test reads
                            // it again before any further pass.
                            running = codes[2] != 0;
                        } catch (Exception parseError) {
                            // Any parse failure shows this fixed alert and leaves running
                            // unchanged. The title, body, footer and items already added stay in
                            // their lists.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)codes[2], (byte)codes[19], (byte)codes[2], (byte)codes[48], (byte)codes[2], (byte)codes[70], (byte)codes[2], (byte)codes[48], (byte)codes[2], (byte)codes[72], (byte)codes[2], (byte)codes[24], (byte)codes[2], (byte)codes[4], (byte)codes[2], (byte)codes[19]}), StringDecoder.decodeBytePairs(new byte[]{(byte)codes[2], (byte)codes[51], (byte)codes[2], (byte)codes[99], (byte)codes[2], (byte)codes[37], (byte)codes[2], (byte)codes[100], (byte)codes[2], (byte)codes[81], (byte)codes[2], (byte)codes[74], (byte)codes[2], (byte)codes[10], (byte)codes[2], (byte)codes[40], (byte)codes[2], (byte)codes[101], (byte)codes[2], (byte)codes[7], (byte)codes[2], (byte)codes[27], (byte)codes[2], (byte)codes[76], (byte)codes[2], (byte)codes[96], (byte)codes[2], (byte)codes[102], (byte)codes[2], (byte)codes[82], (byte)codes[2], (byte)codes[37], (byte)codes[2], (byte)codes[73], (byte)codes[2], (byte)codes[51], (byte)codes[2], (byte)codes[80], (byte)codes[2], (byte)codes[93], (byte)codes[2], (byte)codes[77], (byte)codes[2], (byte)codes[79], (byte)codes[2], (byte)codes[26], (byte)codes[2], (byte)codes[87], (byte)codes[2], (byte)codes[98], (byte)codes[2], (byte)codes[103], (byte)codes[2], (byte)codes[4], (byte)codes[2], (byte)codes[92], (byte)codes[2], (byte)codes[26], (byte)codes[2], (byte)codes[37], (byte)codes[2], (byte)codes[107], (byte)codes[2], (byte)codes[95], (byte)codes[2], (byte)codes[97], (byte)codes[2], (byte)codes[10], (byte)codes[2], (byte)codes[95], (byte)codes[2], (byte)codes[88], (byte)codes[2], (byte)codes[68], (byte)codes[2], (byte)codes[74], (byte)codes[2], (byte)codes[96], (byte)codes[2], (byte)codes[16], (byte)codes[2], (byte)codes[48], (byte)codes[2], (byte)codes[81], (byte)codes[2], (byte)codes[89], (byte)codes[2], (byte)codes[66]})));
                        }
                    } else {
                        // On a non-matching status the next line from the server becomes the alert
                        // text. Because authenticated is now false, the next pass sends the
                        // address line again.
                        GameCanvas.showAlert(reader.readLine());
                    }
                } catch (Exception connectionError) {
                    // Connection or read failures print the stack trace and show a fixed alert.
                    // running is unchanged, so the loop retries after the next sleep.
                    connectionError.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)codes[2], (byte)codes[85], (byte)codes[2], (byte)codes[48], (byte)codes[2], (byte)codes[4], (byte)codes[2], (byte)codes[72], (byte)codes[2], (byte)codes[90], (byte)codes[2], (byte)codes[70], (byte)codes[2], (byte)codes[54], (byte)codes[2], (byte)codes[85]}), StringDecoder.decodeBytePairs(new byte[]{(byte)codes[2], (byte)codes[26], (byte)codes[2], (byte)codes[99], (byte)codes[2], (byte)codes[102], (byte)codes[2], (byte)codes[112], (byte)codes[2], (byte)codes[37], (byte)codes[2], (byte)codes[76], (byte)codes[2], (byte)codes[112], (byte)codes[2], (byte)codes[84], (byte)codes[2], (byte)codes[37], (byte)codes[2], (byte)codes[103], (byte)codes[2], (byte)codes[77], (byte)codes[2], (byte)codes[103], (byte)codes[2], (byte)codes[29], (byte)codes[2], (byte)codes[95], (byte)codes[2], (byte)codes[84], (byte)codes[2], (byte)codes[97], (byte)codes[2], (byte)codes[101], (byte)codes[2], (byte)codes[54], (byte)codes[2], (byte)codes[81], (byte)codes[2], (byte)codes[68], (byte)codes[2], (byte)codes[101], (byte)codes[2], (byte)codes[95], (byte)codes[2], (byte)codes[95], (byte)codes[2], (byte)codes[78], (byte)codes[2], (byte)codes[13], (byte)codes[2], (byte)codes[10], (byte)codes[2], (byte)codes[75], (byte)codes[2], (byte)codes[98], (byte)codes[2], (byte)codes[87], (byte)codes[2], (byte)codes[117], (byte)codes[2], (byte)codes[26], (byte)codes[2], (byte)codes[91], (byte)codes[2], (byte)codes[80], (byte)codes[2], (byte)codes[116], (byte)codes[2], (byte)codes[84], (byte)codes[2], (byte)codes[113], (byte)codes[2], (byte)codes[81], (byte)codes[2], (byte)codes[102], (byte)codes[2], (byte)codes[103], (byte)codes[2], (byte)codes[113], (byte)codes[2], (byte)codes[10], (byte)codes[2], (byte)codes[16], (byte)codes[2], (byte)codes[96], (byte)codes[2], (byte)codes[88], (byte)codes[2], (byte)codes[100], (byte)codes[2], (byte)codes[98], (byte)codes[2], (byte)codes[95], (byte)codes[2], (byte)codes[114], (byte)codes[2], (byte)codes[89], (byte)codes[2], (byte)codes[103], (byte)codes[2], (byte)codes[99], (byte)codes[2], (byte)codes[83], (byte)codes[2], (byte)codes[26], (byte)codes[2], (byte)codes[83], (byte)codes[2], (byte)codes[66], (byte)codes[2], (byte)codes[66]})));
                }
            } catch (Exception retry) {
                // try again on the next pass
            }
        }

    }

    /**
     * Returns a connected Socket, or null when the Socket constructor throws, for example on an
     * unknown host or a refused port; callers must check for null.
     */
    public static Socket openSocket(String host, int port) {
        Socket socket;
        try {
            socket = new Socket(host, port);
        } catch (Exception connectError) {
            socket = null;
        }

        return socket;
    }

    /**
     * Fills codes and creates a fresh messages list. It is called from the static initializer and
     * is needed again to rebuild this state after clears.
     */
    public static void cinitclone() {
        initCodes();
        messages = new ChatClient3();
    }

    private static void initCodes() {
        // Each entry is a constant expression over int and char literals, and char literals widen
        // to their code values. Java masks int shift counts to the low five bits, so a term like
        // 37 << 38 shifts by 38 & 31 = 6, and << 62 shifts by 30.
        codes = new int[125];
        codes[0] = (13 << 5 << (56 ^ 34) ^ (218 ^ 247)) << 1;
        codes[1] = 1 << 1 << 1 << 1;
        codes[2] = (44 ^ 9) << 1 << 1 & ~((48 ^ 47) << 1 << 1 | 1 << 1 << 1);
        codes[3] = 1 << 1;
        codes[4] = (51 ^ 53) << 1 << 1;
        codes[5] = 1 << 1;
        codes[6] = 1 << 1;
        codes[7] = (26 ^ 17) << 1 << 1 ^ (63 ^ 56) << 1 << 1 ^ 3;
        codes[8] = 1 << 1 << 1;
        codes[9] = 1 << 1 << 1;
        codes[10] = (120 ^ 103) << 1 ^ (139 ^ 140) << 1 ^ 39;
        codes[11] = (6 ^ 19) << 1 ^ (128 ^ 176) << 1 << 1 >> 2;
        codes[12] = (35 ^ 87) << 1 << 1 ^ (46 ^ 37) << 1 ^ (115 & 108 | '\uff8c' & 59);
        codes[13] = (88 ^ 69) << 1;
        codes[14] = 18 >> (177 & 33 & '\udf0f' & '\uc2bd' | 120 & 94 | 99 | 0);
        codes[15] = 37 << 38 >> (1 << 1 | 1 << 1 | 35 & 10) ^ (171 & 25 | 162 & 14);
        codes[16] = (4 >> 1 >> 1 | 14 >> 2 | '\uff88' >> 4) ^ (49 << '\udd93' >> 3 >> 19);
        codes[17] = (23 ^ 45 ^ 58) << 1 >> (1 << 1) << (158 ^ 132 | 16);
        codes[18] = (99 | (185 >> 3 >> 25 | 39)) >> 2 ^ (113 | 64 >> 2 & 148);
        codes[19] = (0 | 103 >> 1 | (108 | 95)) >> 89 ^ 1 << (39 | 58) >> 16 >> 22;
        codes[20] = '\u802a' ^ 11 >> 10 >> 2 >> (55 ^ 51 ^ '\ucfd8') << (88 ^ 112) ^ '\u8d77';
        codes[21] = 247 & (106 | 185 & (47 ^ 115 ^ (119 | (75 ^ 85) & 23 & 15 | 25)))
                << (24 | ((62 ^ 126) << (54 ^ 61 ^ (33 | 63)) ^ 74)) | 176 & 41;
        codes[22] = 3 >> 9 << 1 | 164 | (85 | 167) >> 1 ^ (81 & 22 & 13 | 40);
        codes[23] = 55 | (22 & 57 & 63 << 1 & 27 | 228 & 11);
        codes[24] = 10 << 1 << 1 << 1;
        codes[25] = 75 ^ 28;
        codes[26] = (118 ^ 87 ^ 66 & 245 << 1 >> 24) << (0 | 0 | '\uf3ab' | '\ufb0d' & 77 | 172);
        codes[27] = 11 << 1 << 1 << 1;
        codes[28] = 43 >> (201 ^ 192 | 8 << 1 >> 21 >> 1) >> (0 | 0 >> 2);
        codes[29] = 191 ^ 136 & 1 << 1 << 1 >> 1;
        codes[30] = '}' ^ '\uc62c' >> 6 >> 1 >> (1 << 1 << 1 ^ (197 & '\u46c5' | 212));
        codes[31] = 37 << 1 ^ '\u807f' | (12 << '\uac9d' ^ 1 << 8);
        codes[32] = (99 ^ 72 | 4 ^ 6 ^ 4) ^ ('\uda07' & 7 << 1 << 1 & 2 & '\uf8d6' >> 7);
        codes[33] = (45 | 12 ^ 169 ^ 149) >> (27 | ((99 | '\u885c') & 3 ^ 5)) >> 1;
        codes[34] = (1 << 1 << 1 ^ 6 & 2 & 26) << 1 ^ ((112 ^ 21) << '\udff2' >> (52 | 861) ^ 47);
        codes[35] = (25 ^ 93 ^ 25 & 251) << '\uac45' ^ ('\u8a4c' | 44);
        codes[36] = (0 ^ 106 | (67 ^ 24)) << '\u8252' ^ (7 << 8 >> 1 & 31 ^ (55 | 7 << 1) ^ (48 << 1 & 56));
        codes[37] = 84 ^ (44 | '\ue17d' >> 1) << (1 << 1 ^ 53 ^ (1 << 1 | (0 | 0) & 16) ^ (19 | '\u3307') >> 2);
        codes[38] = (42 | 191) >> (83 ^ 88) >> 1 << 11 >> 2 | '\u8134' ^ '\u80df' | 170;
        codes[39] = ('x' | '찖' ^ 15 & 5 & 11 & '\u2a84') ^ (1 << 1 | 1 << 1) ^ 107;
        codes[40] = (141 >> 2 >> 2 ^ 25 | '\u8781') >> 1 ^ 1 << 1 << 1 ^ (2 << 5 ^ 216);
        codes[41] = 29 >> (6 ^ '譀' & 81) >> (1 << 1 ^ (82 ^ 105) >> 1) ^ 64 << 48 & 15 | '鿷';
        codes[42] = 99 << (40 ^ 16 | (24 | 23) & 83) | '슦';
        codes[43] = (71 | '㠈') << (0 | (45 & 58 | 71) & 55);
        codes[44] = 7 << 4 ^ (14 ^ 26 ^ '\ue0ef' ^ '\u1d3c') ^ (62 | 97) ^ 31;
        codes[45] = (42 | 30) << 1 >> 1 & 219 >> 2 >> 1 | 42 << 1 << 1 ^ (67 | 60);
        codes[46] = 3 >> (1 << 1 ^ 5 << '\ubbe6') >> 78 ^ '찠';
        codes[47] = (8 >> 1 << 1 | 1 << 1 << 1 & '\uff85') << 60 ^ (45 << 5 & 95 ^ '\udd4b' | 6 % 5);
        codes[48] = (70 >> 1 & 13 & 106 ^ 115 & 5 & ((31 | '\u301d') >> 1 & 12) >> 1) << 1 >> 1 ^ '呆';
        codes[49] = (1 << 1 << 1 ^ (17 & 11 | 3) & 21) >> 39 ^ 1 << 1 >> 1 << 62 ^ 59;
        codes[50] = 30 << 1 << (105 ^ 107) << 1 ^ ('\ud940' ^ (62 % 25 & 151 ^ '롾') & 31) ^ 122;
        codes[51] = (77 ^ 8 ^ 76 | '퇹') << 2 >> 76 << 8 ^ 51 & 24 << 8 | '\u6a72';
        codes[52] = (17 << 3 | 155) >> 34 >> 17 ^ (35 ^ '쌂') & 63 & 49 & 7 << 1 << (0 | (0 ^ 0) & ((40 ^ 39) << 1));
        codes[53] = 8 << 1 << 1 << (17 ^ 16) ^ ('昐' & 85 ^ 50 ^ ('ﻑ' ^ 170) & (7 ^ 0 ^ 5));
        codes[54] = '틨' ^ 205;
        codes[55] = 8 % ((3 ^ 1) << 1 << '\ua8d7') * 47 >> '\ue2ec' >> 4 ^ '혡';
        codes[56] = (8 & 113 & 32 | '\u0e20' | (35 & 18 & 115 | 80 & 4) ^ 4) ^ '주' | 7;
        codes[57] = (246 | 99) << 1 >> 58 << ((6 ^ 1) << 95) ^ '톲';
        codes[58] = 89 << 1 << (1 << 1 << 1) >> (69 ^ 85) << '厫';
        codes[59] = 13 ^ 0 ^ 88 ^ 60 & 193 ^ ('\ue888' | (1 << 1 << 1 & ((99 ^ 154 ^ 216) << 1 ^ 77)) >> 1);
        codes[60] = (0 ^ 0) << (1 << 1) << (1 << 1 << 1);
        codes[61] = '\ued52' | 31;
        codes[62] = 6 << 9 ^ ('\ud82f' ^ 62 & 10) >> 1;
        codes[63] = (9 << 2 >> 2 & 70 | 155 | 89 | '\u0ea7') >> 25 ^ (43 ^ 37) << 1;
        codes[64] = ((38 | '쮴' | 82) << 3 ^ 0) << (0 << (1 << 1 ^ 1 << 1));
        codes[65] = 17 | 41 ^ ((180 & 173 & 39 | 20) ^ 6);
        codes[66] = 127 << ((84 | '韇' ^ 30 & 21) ^ 92 << 11 & 18);
        codes[67] = '\ud659' >> (18 ^ (1 << 1 << 1 ^ 5) << 1 ^ 88 & 12) << 1 ^ (37 ^ 58);
        codes[68] = ((76 ^ 8) << 8 ^ 1 << 1 << 7) >> 47 ^ 51;
        codes[69] = 35 ^ '던';
        codes[70] = 7 << 8 ^ (63 >> 4 | ((1 << 1 | 3) << 1 ^ 122));
        codes[71] = (54 ^ 37) << 1 << 1;
        codes[72] = 19 ^ 41 ^ (11 << 4 & 44 | ('Ւ' ^ 62) << 6 ^ 17) << (0 | (13 | 55) << 9) << 18;
        codes[73] = '\ud5a4' >> 13 >> 1;
        codes[74] = (70 ^ 26) << (1 << (1 | 0) ^ 4 ^ '鶪');
        codes[75] = 43 ^ '헙' | 6 >> 98;
        codes[76] = 10 << 1 >> 1 ^ 41 ^ 18581 >> 8 ^ 57;
        codes[77] = (46 ^ 108) << 66 ^ ('\udc01' | (59 ^ 26 & (78 ^ 72) & 63));
        codes[78] = '\ud512' >> 17;
        codes[79] = (37 | 80) << 13 >> 12 & 8034 ^ 41;
        codes[80] = 54 << 1 ^ 56;
        codes[81] = 7 << (62 & 94 & 96) ^ 72;
        codes[82] = 1 << 1 << 1 ^ 10;
        codes[83] = '뢛' ^ 46;
        codes[84] = 65 ^ (2 << 1 >> 1 & 49 ^ (31 | 27));
        codes[85] = (124 ^ 59) ^ 108 + 0 - 116;
        codes[86] = ('녶' | '㺰' | 11 << 2 & (119 | '\u2508' | (23 | 25))) & 89 ^ ((29 ^ 50) << 76);
        codes[87] = 99 ^ 30 | (14 & 107 ^ 105) >> 34 ^ 45 << 44 & 5;
        codes[88] = 26 ^ '쨦';
        codes[89] = '\uad7f' << 4 ^ '\udd6f';
        codes[90] = ((5 ^ 58) << 66) << (((28 ^ 55) >> 10 | 45) ^ 67 | (0 << (1 ^ 50 ^ 86) | 12));
        codes[91] = 9 & 40 ^ 44 << 17;
        codes[92] = 87 & (8 | 35 & 106) | (8 >> 8 >> (59 ^ 67) | (30 & 7 ^ 17) >> 16) & 63;
        codes[93] = (22 | 110 & 72) << 78 ^ (46 ^ 25);
        codes[94] = 25 & 23 << 49 ^ 24;
        codes[95] = 1 >> 71 & 63 ^ 103;
        codes[96] = 73 ^ 45 ^ (2 & 101 << 73 | '渁') >> 99;
        codes[97] = 25 << 10 & (64 >> 25 ^ 39);
        codes[98] = 61 << (50 ^ 57 ^ 22);
        codes[99] = 24 << 1 >> 120 ^ 15;
        codes[100] = 10 ^ 35 & ('\ue15d' | (30 ^ 15 * 4) ^ 227 ^ (9 | '닪'));
        codes[101] = 97 ^ 41 << 1 >> 71;
        codes[102] = 776 ^ (28 >> (3 << 1 << 1 | 4));
        codes[103] = ('亠' >> 14 | '닧' ^ 23) << 1;
        codes[104] = 61 << 15 ^ (9 ^ (0 << 51 | (69 | 2 ^ 71) & 120)) >> (21 | 42);
        codes[105] = 20 | 4 << (6 ^ 3) >> 37 ^ 181;
        codes[106] = (27 | '둘') >> 75 ^ 46;
        codes[107] = ('踤' ^ 0 & (34 ^ 80 ^ '숢')) >> 76 >> 49;
        codes[108] = (146 | 97 | '㾳') << 12 ^ ((45 ^ 80) << (1 << 1) ^ 17) ^ (0 | 0 | 60 << 12);
        codes[109] = '\u486a' | 28;
        codes[110] = 1 << 1 << 1 << (4 ^ 3);
        codes[111] = 38 >> 11 ^ 21 | '뉏' ^ (5 | (5 | 4 & (56 ^ 23)) >> 12 | 93 & 78 | '讇') >> 17;
        codes[112] = 52 >> 45 << 1;
        codes[113] = ((44 ^ 9) << 5 ^ 1 << 3) << 1;
        codes[114] = (60 & 50 ^ 121) ^ (78 ^ (123 | 120));
        codes[115] = '듍' << (1 << 1 ^ 0) ^ (0 | 0 >> (0 >> (1 << 1) ^ 23));
        codes[116] = 36 << 44 | 55 >> (80 | '麲' ^ (82 | '엌') ^ 5);
        codes[117] = '뻝' << (103 ^ 110);
        codes[118] = 122 | '떤';
        codes[119] = (70 ^ 96 ^ 56) << 1;
        codes[120] = (7 << 7 ^ '\u8d3b' | '阔' ^ 60 & 21 & '\ub483') ^ ('ꘗ' & 24);
        codes[121] = (10 << '⟈' ^ 146) ^ '떒' >> 15 >> 1 >> 3;
        codes[122] = ((22 ^ 58) << '녌' >> 50 | 41 ^ 103) ^ 8 ^ 17 >> 118;
        codes[123] = ((34 | 28) >> 40 | 10 << 78 | (49 | '듙') >> 6) << (38 >> 36 & '\u38af' & (44 | 1 << 1 | 28) ^ 9);
        codes[124] = 3 << (1 ^ (3 | 4 ^ 1 >> 86) ^ '☯');
    }

    /**
     * Plain wrappers around single operators; for example, isLessThan(3, 5) is true and
     * isLessThan(5, 5) is false, just as with <.
     */
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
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

    /**
     * Drops all static state. codes and messages become null, so the constructor, runClient and
     * any later item load need cinitclone first. Setting running to false ends the loop at its
     * next check.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        greeted = false;
        codes = null;
    }

    static {
        // Static.regClass is called with 78 before codes and messages are created, so it runs
        // before anything in this class can read them.
        Static.regClass(78);
        cinitclone();
    }

}
