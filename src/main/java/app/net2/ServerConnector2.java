/*
 * Logs the client in to a game server by polling it and loads the returned player data and server
 * list into shared static state. poll loops while running is true: it waits, opens a fresh socket,
 * sends MainMenu.clientName and reads a fixed sequence of lines. A matching reply fills
 * ConnectScreen2.responses, entries and the MainMidlet arrays, then sets running false to end the
 * loop. Any failure shows an error and the loop tries again on the next pass. The static
 * initializer runs cinitclone, which fills constants before poll reads the port and index values
 * from it.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ServerConnector2 {
    /**
     * Loop condition for poll; set false only by clears or after a fully parsed login reply.
     */
    public static boolean running;
    /**
     * Result of the most recent reply check in poll, recomputed on every connection that gets a
     * first line.
     */
    public static boolean authenticated;
    /**
     * Trimmed entries from the server list line, appended in reply order; created by cinitclone
     * and not cleared by poll.
     */
    public static LineBuffer entries;
    /**
     * Becomes true once a connection has sent the client name; from then on poll skips the retry
     * dialog on later passes.
     */
    public static boolean ready;
    /**
     * Lookup table built by initConstants; poll reads only indices 1, 2, 4, 5 and 68, which hold
     * 0, 1, 2, 3 and 8080.
     */
    private static int[] constants;
    public byte[] rawBytes;
    public byte[] dataBuffer;
    public byte[] payload;
    public short[] shortCache;
    public short[] shortBackup;

    static {
        Static.regClass(136);
        cinitclone();
    }

    /**
     * Drops all static state; cinitclone must run again before poll, because poll indexes
     * constants on every pass.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        entries = null;
        ready = false;
        constants = null;
    }

    /**
     * Fills constants first and then creates a new entries buffer; poll depends on both.
     */
    public static void cinitclone() {
        initConstants();
        entries = new LineBuffer();
    }

    /**
     * Any exception while connecting, such as an unknown host or a refused connection, is
     * swallowed and null is returned, so callers must check for null.
     */
    public static Socket openSocket(String serverAddr, int serverPort) {
        try {
            return new Socket(serverAddr, serverPort);
        } catch (Exception e) {
            return null;
        }

    }

    // Keeps contacting the server until the login data has been received.
    public static void poll() {
        while (running) {
            try {
                if (!ready) {
                    // Shown only until some connection has sent the client name, because ready is
                    // never reset here.
                    GameCanvas.showRetryDialog();
                }
                Thread.sleep(3120L);
                // The server address comes from StringDecoder and the port is constants[68], which
                // holds 8080.
                String serverAddr = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51,
                        0, 54}), StringDecoder
                        .bytesToString(new byte[]{0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54, 0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118,
                                0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61}));
                int serverPort = constants[68];
                // try-with-resources closes the socket at the end of every pass, whether the pass
                // succeeds or throws.
                try (Socket serverSocket = NetworkUtil.openSocket(serverAddr, serverPort)) {
                    OutputStream out = serverSocket.getOutputStream();
                    // The charset name comes from StringDecoder, and autoflush is constants[2] !=
                    // 0, which is true. println is therefore sent at once; without the flush the
                    // server would not see the name and readLine would block.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToString(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102}), StringDecoder
                                    .bytesToString(new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}))),
                            constants[2] != 0);
                    InputStream in = serverSocket.getInputStream();
                    // Built from the same two byte arrays as the writer's charset, so both
                    // directions use one encoding.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToString(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102}), StringDecoder
                                    .bytesToString(new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}))));

                    // The client name is sent on every new connection, since each pass opens a
                    // fresh socket.
                    writer.println(MainMenu.clientName);
                    ready = (constants[2] != 0);

                    // If the server closes the stream first, readLine returns null and trim
                    // throws; the pass's catch then shows the generic error.
                    String response = reader.readLine().trim();

                    // Only an exact match after trimming counts as a successful login; any other
                    // first line leads to the else branch.
                    authenticated = (response.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 54, 0, 98, 0, 56, 0, 54,
                            0, 98, 0, 50, 0, 55, 0, 51}), StringDecoder
                            .bytesToString(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61}))));
                    if (authenticated) {
                        String playerName = reader.readLine();
                        // A non-numeric count throws NumberFormatException, handled by the outer
                        // per-pass catch. A count of 0 or less skips the loop and leaves the news
                        // text empty.
                        int newsCount = Integer.parseInt(reader.readLine());
                        StringBuffer newsBuffer = new StringBuffer();

                        // constants[1] is 0, so the loop reads exactly newsCount lines. Each line
                        // is followed by the same separator string, so three lines give line,
                        // separator, line, separator, line, separator.
                        for (int i = constants[1]; i < newsCount; ++i) {
                            newsBuffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 48,
                                    0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}), StringDecoder
                                    .bytesToString(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                        }

                        String enablePlayerRank = reader.readLine();
                        // Added in a fixed order: player name, then the joined news text, then the
                        // rank line.
                        ConnectScreen2.responses.addElement(playerName);
                        ConnectScreen2.responses.addElement(newsBuffer.toString());
                        ConnectScreen2.responses.addElement(enablePlayerRank);
                        String serverName = reader.readLine();
                        // serverName is read before serverListResponse. The second line is split
                        // into entries, and the first is split into the per-server records below.
                        String serverListResponse = reader.readLine();
                        String[] serverEntries = GameClient.split(serverListResponse, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                        0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                                StringDecoder.bytesToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103,
                                        0, 61})));

                        // Starts at index 0, so every split piece is trimmed and appended.
                        for (int i = constants[1]; i < serverEntries.length; ++i) {
                            entries.addElement(serverEntries[i].trim());
                        }

                        GameCanvas.activeDialog = null;

                        // Failures while parsing records are caught here and not by the outer
                        // catch. running therefore stays true and the whole login is retried.
                        try {
                            String[] serverNames = GameClient.split(serverName, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                            0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                                    StringDecoder.bytesToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103,
                                            0, 61})));
                            // All five arrays are replaced with the record count, so the same
                            // index i describes one server across them.
                            MainMidlet.names = new String[serverNames.length];
                            MainMidlet.values = new String[serverNames.length];
                            MainMidlet.ports = new short[serverNames.length];
                            MainMidlet.types = new byte[serverNames.length];
                            MainMidlet.ids = new int[serverNames.length];

                            for (int i = constants[1]; i < serverNames.length; ++i) {
                                String entryResponse = serverNames[i].trim();
                                // Each entry holds name, value, port and type
                                String[] serverEntryDetails = GameClient.split(entryResponse, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                        0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}), StringDecoder.bytesToString(new byte[]{0, 52, 0, 67, 0, 72,
                                        0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                                // Field indices come from constants[1], [2], [4] and [5], which
                                // are 0, 1, 2 and 3. For example, record 2 takes its name from
                                // field 0, value from field 1, port from field 2 and type from
                                // field 3, and gets id 2. A record with fewer than four fields
                                // throws ArrayIndexOutOfBoundsException.
                                MainMidlet.names[i] = serverEntryDetails[constants[1]];
                                MainMidlet.values[i] = serverEntryDetails[constants[2]];
                                // Short.parseShort rejects ports above 32767 with
                                // NumberFormatException, so 8080 parses but 40000 sends control to
                                // the error dialog.
                                MainMidlet.ports[i] = Short.parseShort(serverEntryDetails[constants[4]]);
                                MainMidlet.types[i] = Byte.parseByte(serverEntryDetails[constants[5]]);
                                MainMidlet.ids[i] = i;
                            }

                            // Runs only after every record has parsed, so a malformed record never
                            // reaches saveState or the GameCanvas resets.
                            MainMidlet.saveState();
                            ServerSync.resetRecords();
                            GameCanvas.init();
                            GameCanvas.worldState.reset();
                            // constants[1] is 0, so this sets running to false and ends the loop
                            // after a complete login.
                            running = (constants[1] != 0);
                        } catch (Exception e) {
                            GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 51, 0, 50, 0, 97, 0, 50,
                                    0, 102, 0, 54, 0, 52, 0, 51}), StringDecoder
                                    .bytesToString(new byte[]{0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 0, 122, 0, 49,
                                            0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101,
                                            0, 109, 0, 107, 0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118,
                                            0, 66, 0, 113, 0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56,
                                            0, 50, 0, 108, 0, 85, 0, 61})));
                        }
                    } else {
                        // On a rejected login the server's next line is shown as the error text,
                        // and the loop then retries.
                        GameCanvas.showError(reader.readLine());
                    }
                } catch (Exception e) {
                    // Covers socket, stream, count and read failures for this pass. The pass shows
                    // one fixed error and falls through to the next iteration.
                    e.printStackTrace();
                    GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 57, 0, 50, 0, 52, 0, 102, 0, 99,
                            0, 97, 0, 53, 0, 57}), StringDecoder.bytesToString(new byte[]{
                            0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 0, 118, 0, 71,
                            0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47,
                            0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110,
                            0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74,
                            0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71,
                            0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61})));
                }
            } catch (Exception e) {
                // Any other failure is retried on the next pass.
            }
        }
    }

    /**
     * Fills all 124 slots on each call, replacing any earlier table; poll depends on slot 68 for
     * the port and on slots 1, 2, 4 and 5 as the values 0, 1, 2 and 3.
     */
    private static void initConstants() {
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
}
