/*
 * Runs a polling loop that, while running is set, waits about three seconds and then opens a
 * socket on port 8080 to a host whose name is decrypted at runtime, exchanging text lines with the
 * server. If the first reply matches an expected token, it reads a block of lines into
 * ConnectScreen2.responses and splits a messages line into the shared messages list. It then
 * parses a records line into five parallel arrays that replace the ones held by MainMidlet, saves
 * them and stops the loop. If the reply does not match, the server's next line is shown as a
 * status. The static fields are state shared by the class initializer, run and clears, while each
 * instance only holds wrapped text and the values passed to its constructor.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class RemoteSession4 {
    /**
     * Holds the byte passed to the constructor, widened to int.
     */
    public int mode;
    /**
     * Lines of the title wrapped to width 155 with the BitmapFont.backup font.
     */
    public String[] titles;
    /**
     * Lines of the key text wrapped to the same width 155, but with the BitmapFont.fontHud font.
     */
    public String[] keys;
    public String[] values;
    public short[] flags;
    public short level;
    /**
     * Loop condition for run: run returns at once unless this is true when it is called. It is set
     * false after a successful record import, or by clears.
     */
    public static boolean running;
    /**
     * Carries over between passes. When it is true at the start of a pass, the nickname is sent
     * first. It is then overwritten by each pass's token comparison.
     */
    public static boolean authenticated;
    public static ClientList messages;
    /**
     * While false, each pass shows the menu before sleeping. It becomes true once the nickname has
     * been sent, so later passes skip showMenu.
     */
    public static boolean needsReset;
    /**
     * Filled with 125 ints by initConstants and released by clears.
     */
    private static int[] constants;

    static {
        // Registration happens before cinitclone, and cinitclone creates the messages list before
        // run can add to it.
        Static.regClass(78);
        cinitclone();
    }

    /**
     * The title and key are wrapped at a fixed width of 155. The array arguments are stored by
     * reference, so later changes by the caller are visible through this instance.
     */
    public RemoteSession4(short title0, byte mode0, String title, String key, String[] values0, short[] flags0, short level0) {
        this.mode = mode0;
        this.titles = BitmapFont.backup.wrapLines(title, 155);
        this.keys = BitmapFont.fontHud.wrapLines(key, 155);
        this.values = values0;
        this.flags = flags0;
        this.level = level0;
    }

    /**
     * Blocks the calling thread until running is false. Each pass handles its own errors, so no
     * exception escapes the loop.
     */
    public static void run() {
        while (running) {
            try {
                // The int comparison is only a test that needsReset is false.
                if ((needsReset ? 1 : 0) == 0) {
                    GameCanvas.showMenu();
                }
                // The 3120 ms pause comes before every attempt, including the first. If the thread
                // is interrupted, the outermost catch swallows the exception and the loop keeps
                // going.
                Thread.sleep(3120);
                // The host name is decrypted from two encoded strings on every pass rather than
                // being kept in a field.
                String authKey = StringDecoder.decryptBlowfish(
                    StringDecoder.bytesToString(new byte[] { 0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54 }),
                    StringDecoder.bytesToString(new byte[] { 0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54, 0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61 }));
                // The try-with-resources closes the socket at the end of every pass. If the
                // factory yields null, getOutputStream throws and the inner catch shows the
                // connection error status.
                try (Socket socket = SocketFactory.openSocket(authKey, 8080)) {
                    // Autoflush is on, so println sends the nickname at once. The charset name
                    // comes from the same decrypted pair that the reader uses, so both directions
                    // share one encoding.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(new byte[] { 0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102 }),
                        StringDecoder.bytesToString(new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61 }))), true);
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(new byte[] { 0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102 }),
                        StringDecoder.bytesToString(new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61 }))));
                    // The nickname is written before any reply is read.
                    if (authenticated) {
                        printWriter.println(MenuScreen.nickname);
                        needsReset = true;
                    }
                    // readLine returns null when the stream ends. In that case trim throws
                    // NullPointerException, which lands in the inner catch and shows an error
                    // status.
                    String response = bufferedReader.readLine().trim();
                    String string = StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(new byte[] { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }),
                        StringDecoder.bytesToString(new byte[] { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61 }));
                    // The token is compared exactly, after trimming the reply.
                    authenticated = response.equals(string);
                    if (authenticated) {
                        // After a match, the reply must continue in this order: a header line, a
                        // count line, that many body lines, a footer line, a records line, and a
                        // messages line.
                        String headerLine = bufferedReader.readLine();
                        // A non-numeric count throws NumberFormatException and is reported through
                        // the inner catch. A count of zero gives an empty body.
                        int lineCount = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
                            // Each body line is followed by a decrypted separator, so body lines a
                            // and b become a, separator, b, separator. If the stream ends early,
                            // StringBuffer appends the text null for each missing line.
                            stringBuffer.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(
                                StringDecoder.bytesToString(new byte[] { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }),
                                StringDecoder.bytesToString(new byte[] { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61 })));
                        }
                        String footerLine = bufferedReader.readLine();
                        // Three entries are added to responses in the order header, body, footer.
                        ConnectScreen2.responses.addElement(headerLine);
                        ConnectScreen2.responses.addElement(stringBuffer.toString());
                        ConnectScreen2.responses.addElement(footerLine);
                        String recordsLine = bufferedReader.readLine();
                        String messagesLine = bufferedReader.readLine();
                        String separator = StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToString(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }),
                            StringDecoder.bytesToString(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 }));
                        // The same decrypted pair is used here and as the record separator below,
                        // so messages and records are split on the same delimiter.
                        String[] messageLines = CommandProcessor.split(messagesLine, separator);
                        for (int messageIndex = 0; messageIndex < messageLines.length; messageIndex++) {
                            String message = messageLines[messageIndex].trim();
                            // Each message is trimmed and appended. Duplicates and empty entries
                            // are kept.
                            messages.addElement(message);
                        }
                        GameCanvas.pendingDialog = null;
                        // Parsing failures inside this try show their own error status and leave
                        // running true, so the whole exchange is retried on the next pass.
                        try {
                            String recordSeparator = StringDecoder.decryptBlowfish(
                                StringDecoder.bytesToString(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }),
                                StringDecoder.bytesToString(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 }));
                            String[] records = CommandProcessor.split(recordsLine, recordSeparator);
                            // These five parallel arrays are all indexed by the record's position
                            // in the records line.
                            String[] newNames = new String[records.length];
                            String[] newValues = new String[records.length];
                            short[] newWeights = new short[records.length];
                            byte[] newLevels = new byte[records.length];
                            int[] newIndexes = new int[records.length];
                            for (int recordIndex = 0; recordIndex < records.length; recordIndex++) {
                                String record = records[recordIndex].trim();
                                String fieldSeparator = StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(new byte[] { 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }),
                                    StringDecoder.bytesToString(new byte[] { 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61 }));
                                // Each record needs at least four fields, otherwise indexing
                                // throws. The weight must fit a short (-32768 to 32767) and the
                                // level must fit a byte (-128 to 127). For example, a level of 300
                                // throws NumberFormatException before any MainMidlet field is
                                // changed.
                                String[] fields = CommandProcessor.split(record, fieldSeparator);
                                newNames[recordIndex] = fields[0];
                                newValues[recordIndex] = fields[1];
                                newWeights[recordIndex] = Short.parseShort(fields[2]);
                                newLevels[recordIndex] = Byte.parseByte(fields[3]);
                                // Indexes start as the identity order 0, 1, 2 and so on.
                                newIndexes[recordIndex] = recordIndex;
                            }
                            // The arrays are built to the same length and assigned one after
                            // another, so MainMidlet sees a matching set once all five are stored.
                            MainMidlet.names = newNames;
                            MainMidlet.values = newValues;
                            MainMidlet.weights = newWeights;
                            MainMidlet.levels = newLevels;
                            MainMidlet.indexes = newIndexes;
                            // Storage is written first, then SyncClient6 records are cleared,
                            // pending events are flushed and the panel is redrawn.
                            MainMidlet.saveRecords();
                            SyncClient6.clearAllRecords();
                            GameCanvas.flushEvents();
                            GameCanvas.panel.refresh();
                            // Ends the loop after a complete import. The socket is still closed as
                            // the try block exits.
                            running = false;
                        } catch (Exception exception) {
                            String errorText = StringDecoder.decryptBlowfish(
                                StringDecoder.bytesToString(new byte[] { 0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51 }),
                                StringDecoder.bytesToString(new byte[] { 0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61 }));
                            GameCanvas.showStatus(errorText);
                        }
                    } else {
                        // When the token does not match, the server's next line is shown as the
                        // status, and null is passed through if the stream has ended.
                        GameCanvas.showStatus(bufferedReader.readLine());
                    }
                } catch (Exception exception) {
                    // Connection and protocol errors print a stack trace and show a generic error
                    // status. The loop then retries after the next pause.
                    exception.printStackTrace();
                    String errorText = StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(new byte[] { 0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57 }),
                        StringDecoder.bytesToString(new byte[] { 0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61 }));
                    GameCanvas.showStatus(errorText);
                }
            } catch (Exception exception) {
                // ignored; the next pass retries
            }
        }
    }

    /**
     * Called from the static initializer. It must be called again after clears, because clears
     * sets messages to null.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ClientList();
    }

    /**
     * Returns null for any failure to connect, such as an unknown host or a refused connection,
     * instead of throwing.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    private static void initConstants() {
        // The array has a fixed size of 125, and every slot from 0 to 124 is assigned below.
        constants = new int[125];
        constants[0] = 155;
        constants[1] = 16;
        constants[2] = 0;
        constants[3] = 1;
        constants[4] = 52;
        constants[5] = 2;
        constants[6] = 3;
        constants[7] = 49;
        constants[8] = 4;
        constants[9] = 5;
        constants[10] = 98;
        constants[11] = 6;
        constants[12] = 7;
        constants[13] = 48;
        constants[14] = 8;
        constants[15] = 9;
        constants[16] = 56;
        constants[17] = 10;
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
        constants[33] = 18;
        constants[34] = 19;
        constants[35] = 20;
        constants[36] = 21;
        constants[37] = 118;
        constants[38] = 22;
        constants[39] = 23;
        constants[40] = 82;
        constants[41] = 24;
        constants[42] = 25;
        constants[43] = 72;
        constants[44] = 26;
        constants[45] = 27;
        constants[46] = 28;
        constants[47] = 29;
        constants[48] = 50;
        constants[49] = 30;
        constants[50] = 31;
        constants[51] = 43;
        constants[52] = 32;
        constants[53] = 33;
        constants[54] = 53;
        constants[55] = 34;
        constants[56] = 35;
        constants[57] = 36;
        constants[58] = 37;
        constants[59] = 38;
        constants[60] = 39;
        constants[61] = 40;
        constants[62] = 41;
        constants[63] = 42;
        constants[64] = 44;
        constants[65] = 45;
        constants[66] = 61;
        constants[67] = 46;
        constants[68] = 47;
        constants[69] = 8080;
        constants[70] = 97;
        constants[71] = 100;
        constants[72] = 102;
        constants[73] = 90;
        constants[74] = 73;
        constants[75] = 78;
        constants[76] = 114;
        constants[77] = 109;
        constants[78] = 79;
        constants[79] = 107;
        constants[80] = 55;
        constants[81] = 108;
        constants[82] = 115;
        constants[83] = 81;
        constants[84] = 119;
        constants[85] = 57;
        constants[86] = 86;
        constants[87] = 121;
        constants[88] = 111;
        constants[89] = 85;
        constants[90] = 99;
        constants[91] = 84;
        constants[92] = 106;
        constants[93] = 101;
        constants[94] = 67;
        constants[95] = 113;
        constants[96] = 65;
        constants[97] = 120;
        constants[98] = 88;
        constants[99] = 116;
        constants[100] = 105;
        constants[101] = 122;
        constants[102] = 112;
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
        constants[115] = 76;
        constants[116] = 87;
        constants[117] = 110;
        constants[118] = 89;
        constants[119] = 91;
        constants[120] = 92;
        constants[121] = 93;
        constants[122] = 94;
        constants[123] = 95;
        constants[124] = 96;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets every static field to its default. Because messages and constants become null,
     * cinitclone must run again before a new loop adds messages.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        needsReset = false;
        constants = null;
    }
}
