package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ProtocolClient {
    public int rowIndex;
    public int colIndex;
    public int depthIndex;
    public static boolean running;
    public static boolean authenticated;
    public static LineBuffer entries;
    public static boolean pendingFlush;
    private static int[] constants;

    public static void runSession() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                // pendingFlush starts false and becomes true only once a request has been written.
                // Until then, each pass shows the retry dialog before connecting.
                if (isZero(pendingFlush ? 1 : 0)) {
                    Session.showRetryDialog();
                }
                // The 3120 ms pause also runs before the very first connection attempt.
                Thread.sleep(3120L);
                // Every text value here is produced at run time by StringDecoder.decryptBlowfish
                // from two byte arrays. Those arrays index the shared constants table, so editing
                // one entry there changes every string that uses that index.
                String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23]}), StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]}));
                // The socket is closed when this block exits, whether or not an exception was
                // thrown.
                try (Socket s = NetUtil.openSocket(host, constants[68])) {
                    InputStream is;
                    OutputStream os;
                    os = s.getOutputStream();
                    // Auto-flush is on (constants[2] is 1), so println pushes the request out at
                    // once. The reader below then blocks until the server replies. The writer and
                    // the reader use the same decoded charset name, since they are built from
                    // identical byte arrays.
                    PrintWriter w = new PrintWriter(new OutputStreamWriter(os, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}), StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))), constants[2] != 0);
                    is = s.getInputStream();
                    BufferedReader r = new BufferedReader(new InputStreamReader(is, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}), StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))));
                    // The login request is sent only while authenticated is false. If a later pass
                    // runs after a successful status, it reads replies without sending anything
                    // first.
                    if (isZero(authenticated ? 1 : 0)) {
                        w.println(Messages.TEST4);
                        pendingFlush = constants[2] != 0;
                    }
                    // readLine returns null at end of stream, so trim throws here. The outer
                    // handler then shows the error and the loop tries again.
                    String status = r.readLine().trim();
                    // Authentication succeeds only when the trimmed first reply line equals the
                    // decoded text exactly. The flag is static, so it carries over into the next
                    // pass of the loop.
                    authenticated = status.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18]}), StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        String motd = r.readLine();
                        // A non-numeric count throws NumberFormatException, which the outer
                        // handler catches.
                        int numEntries = Integer.parseInt(r.readLine());
                        StringBuffer encPlayerData = new StringBuffer();
                        for (int i = constants[1]; i < numEntries; i++) {
                            // The decoded separator is appended after every entry, including the
                            // last. For example, two lines "a" and "b" with separator S give
                            // "aSbS". A count of zero or less reads no lines and leaves the buffer
                            // empty.
                            encPlayerData.append(r.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84]}), StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
                        }
                        // The version line is read only after exactly numEntries lines. If the
                        // server sends a different count, every later field shifts by that
                        // difference.
                        String serverVersion = r.readLine();
                        // Results receives the motd, the joined entries and the version in this
                        // order, so anything that reads them by position depends on it.
                        Results.Results.addElement(motd);
                        Results.Results.addElement(encPlayerData.toString());
                        Results.Results.addElement(serverVersion);
                        String mapFile = r.readLine();
                        String aMapData = r.readLine();
                        // Parts are trimmed before being stored. entries is never cleared here, so
                        // a repeated successful pass appends to what an earlier pass left.
                        String[] aMapsData = Splitter.split(aMapData, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]}), StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                        for (int i = constants[1]; i < aMapsData.length; i++) {
                            entries.addElement(aMapsData[i].trim());
                        }
                        // The active panel is cleared before the received map data is parsed.
                        Session.activePanel = null;
                        try {
                            // This split uses the same delimiter as the one applied to aMapData
                            // above, because both are built from identical byte arrays.
                            String[] mapDatas = Splitter.split(mapFile, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]}), StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                            // The five arrays are parallel. Position i in each one describes the
                            // same record, so they must stay the same length.
                            RecordTable.names = new String[mapDatas.length];
                            RecordTable.values = new String[mapDatas.length];
                            RecordTable.ports = new short[mapDatas.length];
                            RecordTable.types = new byte[mapDatas.length];
                            RecordTable.ids = new int[mapDatas.length];
                            for (int i = constants[1]; i < mapDatas.length; i++) {
                                // Each record needs at least four fields, at positions 0, 1, 2 and
                                // 3 (constants 1, 2, 4 and 5). With fewer fields, the index access
                                // throws and the inner handler reports the error.
                                String[] entryParts = Splitter.split(mapDatas[i].trim(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23]}), StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65]})));
                                RecordTable.names[i] = entryParts[constants[1]];
                                RecordTable.values[i] = entryParts[constants[2]];
                                // The port field must fit in a short (-32768 to 32767). For
                                // example, "40000" throws NumberFormatException.
                                RecordTable.ports[i] = Short.parseShort(entryParts[constants[4]]);
                                // The type field must fit in a byte (-128 to 127).
                                RecordTable.types[i] = Byte.parseByte(entryParts[constants[5]]);
                                // A record's id is its position in the received list.
                                RecordTable.ids[i] = i;
                            }
                            // Loading runs only after all five arrays are filled. The following
                            // resets and initialisations then run in this order before the loop is
                            // told to stop.
                            RecordTable.load();
                            Loader.resetRecords();
                            Session.initGameObjects();
                            Session.worldState.reset();
                            // This is the only place running becomes false, so the outer loop ends
                            // only after the map data has loaded without an exception.
                            // constants[1] is 0, so 0 != 0 yields false.
                            running = constants[1] != 0;
                        } catch (Exception e) {
                            Session.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18]}), StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
                        }
                    } else {
                        // On a rejected status, the next reply line is shown as the error text.
                        // authenticated stays false, so the request is sent again on the next
                        // pass.
                        Session.showError(r.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Session.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84]}), StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]})));
                }
            } catch (Exception e) {
                // ignored; the loop tries again on the next pass
            }
        }
    }

    public ProtocolClient(int xPosition, int yPosition, int zPosition, int attackDirection) {
        rowIndex = xPosition;
        colIndex = yPosition;
        depthIndex = zPosition;
    }

    /**
     * depthIndex is not set here and keeps its default of 0.
     */
    public ProtocolClient(int curi, int curj) {
        rowIndex = curi;
        colIndex = curj;
    }

    /**
     * Any failure while connecting returns null instead of throwing, so a caller must check for
     * null before using the socket.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    static {
        // The static initializer fills constants when the class is loaded. That must happen before
        // runSession, because every step indexes the table.
        Static.regClass(4);
        cinitclone();
    }

    /**
     * This rebuilds the constants table and gives a fresh, empty entries buffer. It must run again
     * after clears() before runSession or any use of entries, since clears() sets both to null.
     */
    public static void cinitclone() {
        initConstants();
        entries = new LineBuffer();
    }

    // Lookup table for array positions and encoded string bytes.
    private static void initConstants() {
        // Index 1 holds 0 and index 2 holds 1, used for false and true and as loop starts. Indices
        // 4 and 5 hold 2 and 3 as field positions, and index 68 holds the port 8080.
        constants = new int[124];
        constants[0] = 16;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 52;
        constants[4] = 2;
        constants[5] = 3;
        constants[6] = 49;
        constants[7] = 4;
        constants[8] = 5;
        constants[9] = 98;
        constants[10] = 6;
        constants[11] = 7;
        constants[12] = 48;
        constants[13] = 8;
        constants[14] = 9;
        constants[15] = 56;
        constants[16] = 10;
        constants[17] = 11;
        constants[18] = 51;
        constants[19] = 12;
        constants[20] = 13;
        constants[21] = 14;
        constants[22] = 15;
        constants[23] = 54;
        constants[24] = 69;
        constants[25] = 104;
        constants[26] = 77;
        constants[27] = 103;
        constants[28] = 80;
        constants[29] = 117;
        constants[30] = 83;
        constants[31] = 17;
        constants[32] = 18;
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

    private static boolean isLess(int a, int b) {
        return (a < b);
    }

    private static boolean isNotNull(Object obj) {
        return (obj != null);
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Clears any static references
     */
    public static void clears() {
        // With running false, a later runSession call returns at once without connecting.
        running = false;
        authenticated = false;
        entries = null;
        pendingFlush = false;
        constants = null;
    }
}
