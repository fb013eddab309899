/*
 * Polls a remote server until it delivers a configuration, then applies it to shared state held by
 * other classes. sync loops while running is set: it waits, opens a socket to a decoded host on
 * port 8080, sends a handshake line unless already authorized, and checks the first reply line
 * against a decoded expected token. On a match it reads a fixed sequence of lines, pushes message
 * text onto MessageBoard and messages, and parses a delimited server list into MidletApp's
 * parallel arrays before saving, refreshing the screens and stopping the loop. The static block
 * builds the constants table that sync indexes, and clears resets every static field.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class SyncClient {

    public int state;
    public SocketClient8[] entries;

    /**
     * Loop condition for sync. sync itself sets it false once a server list has been parsed and
     * applied, and clears also sets it false; a caller must set it true before sync does anything.
     */
    public static boolean running;
    /**
     * Kept across loop passes. Once a token has matched, later passes skip the handshake and go
     * straight to reading the token line; any mismatch sets it false again.
     */
    public static boolean authorized;

    /**
     * Receives the trimmed pieces of the sixth reply line. Nothing here empties it between passes,
     * so each authorized pass appends more.
     */
    public static ServerList messages;

    /**
     * Set true whenever a handshake is sent, and from then on sync stops calling
     * GameScreen.showInfo at the top of each pass. Only clears sets it back to false.
     */
    public static boolean refreshPending;
    private static int[] constants;

    static {
        Static.regClass(148);
        // Running this at class load means constants is filled before any call to sync reads it.
        initStatics();
    }

    /**
     * Blocks the calling thread until a configuration is applied or running is cleared. Each pass
     * waits 3120 ms before connecting, and a failed connection or bad reply shows a notice before
     * the next pass retries.
     */
    public static void sync() {
        while (running) {
            try {
                if (!refreshPending) {
                    GameScreen.showInfo();
                }
                Thread.sleep(3120);
                String serverHost = StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54}), StringDecoder.decodeBytes(new byte[]{0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54, 0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61}));
                // constants[68] is 8080.
                int serverPort = constants[68];

                try {
                    // The try/finally below closes the socket on every path. If closing fails
                    // after an earlier error, the close error is attached as suppressed, so the
                    // first error still reaches the catch further down.
                    Socket socket = SocketHelper.openSocket(serverHost, serverPort);
                    Throwable pendingError = null;

                    try {
                        OutputStream outputStream = socket.getOutputStream();
                        // constants[2] is 1, so autoFlush is on and println pushes the handshake
                        // out before the blocking readLine below. Without the flush, the line
                        // could sit in the buffer while both sides wait. The reader uses the same
                        // charset name.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102}), StringDecoder.decodeBytes(new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}))), constants[2] != 0);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102}), StringDecoder.decodeBytes(new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}))));
                        if (!authorized) {
                            writer.println(ChatScreen.handshake);
                            refreshPending = true;
                        }
                        // If the connection closes first, readLine returns null and trim throws.
                        // That exception is rethrown past the finally and ends in the notice at
                        // the outer catch.
                        String token = reader.readLine().trim();
                        authorized = token.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}), StringDecoder.decodeBytes(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
                        if (authorized) {
                            String welcome = reader.readLine();
                            // A non-numeric count throws NumberFormatException and is handled like
                            // a network failure. A zero or negative count reads no message lines.
                            int messageCount = Integer.parseInt(reader.readLine());
                            StringBuffer messageBuffer = new StringBuffer();

                            // constants[1] evaluates to 0, so this reads up to count lines. A
                            // stream that ends early stops the loop and keeps the lines read so
                            // far.
                            for (int i = constants[1]; i < messageCount; i++) {
                                String messageLine = reader.readLine();
                                if (messageLine == null) {
                                    break;
                                }
                                messageBuffer.append(messageLine).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}), StringDecoder.decodeBytes(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                            }

                            String info = reader.readLine();
                            // These three entries are appended before the server list is parsed,
                            // so a parse failure followed by a successful retry adds them a second
                            // time.
                            MessageBoard.entries.addElement(welcome);
                            MessageBoard.entries.addElement(messageBuffer.toString());
                            MessageBoard.entries.addElement(info);
                            String servers = reader.readLine();
                            String ignoredServers = reader.readLine();
                            // The sixth line is split on the same separator as the server list,
                            // and each trimmed piece goes into messages.
                            String[] serverEntries = ClientState.split(ignoredServers, StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.decodeBytes(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));

                            for (int idx = constants[1]; idx < serverEntries.length; idx++) {
                                SyncClient.messages.addElement(serverEntries[idx].trim());
                            }

                            GameScreen.overlay = null;

                            try {
                                String[] serverList = ClientState.split(servers, StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.decodeBytes(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                                // All five MidletApp arrays are replaced before any entry is
                                // parsed. A failure partway therefore leaves them sized for the
                                // new list but only partly filled, and saveConfig is skipped.
                                MidletApp.names = new String[serverList.length];
                                MidletApp.values = new String[serverList.length];
                                MidletApp.ports = new short[serverList.length];
                                MidletApp.kinds = new byte[serverList.length];
                                MidletApp.ids = new int[serverList.length];

                                for (int idx = constants[1]; idx < serverList.length; idx++) {
                                    String entry = serverList[idx].trim();
                                    // Each entry needs at least four fields, since constants 1, 2,
                                    // 4 and 5 are 0, 1, 2 and 3. Fewer fields throw
                                    // ArrayIndexOutOfBoundsException into the notice below. For a
                                    // four-field entry with port 443 and kind 2, slot idx gets
                                    // those values and ids[idx] = idx.
                                    String[] parts = ClientState.split(entry, StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}), StringDecoder.decodeBytes(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                                    MidletApp.names[idx] = parts[constants[1]];
                                    MidletApp.values[idx] = parts[constants[2]];
                                    // Short.parseShort rejects values above 32767, so a port such
                                    // as 40000 fails the whole list. Byte.parseByte likewise
                                    // limits kind to -128..127.
                                    MidletApp.ports[idx] = Short.parseShort(parts[constants[4]]);
                                    MidletApp.kinds[idx] = Byte.parseByte(parts[constants[5]]);
                                    MidletApp.ids[idx] = idx;
                                }

                                MidletApp.saveConfig();
                                RecordSync.initRecords();
                                GameScreen.reloadLayout();
                                GameScreen.shop.refresh();
                                // Reached only after every step above succeeds; this is the only
                                // place sync ends its own loop.
                                running = false;
                            } catch (Exception ex) {
                                // Any parse or refresh failure lands here. running stays true, so
                                // the next pass reconnects, and because authorized is still true
                                // that pass skips the handshake.
                                GameScreen.showNotice(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51}), StringDecoder.decodeBytes(new byte[]{0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61})));
                            }
                        } else {
                            // On a token mismatch, the next line becomes the notice text.
                            // authorized is now false, so the next pass sends the handshake again.
                            GameScreen.showNotice(reader.readLine());
                        }
                    } catch (Throwable error) {
                        pendingError = error;
                        throw error;
                    } finally {
                        if (socket != null) {
                            if (pendingError != null) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    pendingError.addSuppressed(closeError);
                                }
                            } else {
                                socket.close();
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Reached for connection errors, for exceptions rethrown from the block above,
                    // and for a null token line. The loop continues afterwards while running is
                    // true.
                    ex.printStackTrace();
                    GameScreen.showNotice(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57}), StringDecoder.decodeBytes(new byte[]{0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61})));
                }
            } catch (Exception ex) {
                // failures before connecting are ignored; the loop simply retries
            }
        }
    }

    /**
     * Must run before sync, because it fills constants, which sync indexes, and gives messages a
     * fresh empty list. After clears, it must be called again before reuse.
     */
    public static void initStatics() {
        initLookupTable();
        messages = new ServerList();
    }

    /**
     * Returns null instead of throwing when the connection cannot be made, whatever the cause, so
     * callers must check the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            Socket socket = new Socket(host, port);
            return socket;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Fills the 124-entry table that sync reads at indices 1, 2, 4, 5 and 68. Entries written as
     * expressions are plain constants. " ".length() is 1, so each << " ".length() shifts by one
     * bit.
     */
    private static void initLookupTable() {
        constants = new int[124];
        constants[0] = 16;
        // 2 << 3 is 16 and 16 ^ -1 is ~16, so this is 16 & ~16 = 0, the start index for every loop
        // in sync.
        constants[1] = 2 << 3 & (2 << 3 ^ -1);
        constants[2] = 1;
        constants[3] = 52;
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = 179 ^ 130;
        constants[7] = 1 << 2;
        constants[8] = 5;
        constants[9] = 98;
        constants[10] = 6;
        constants[11] = 60 ^ 59;
        constants[12] = 48;
        constants[13] = 8;
        constants[14] = 12 ^ 5;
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
        // 22 ^ 29 is 11, and shifting left by one gives 22.
        constants[37] = (22 ^ 29) << 1;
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
        constants[69] = 0x15 ^ 0x74;
        constants[70] = 100;
        constants[71] = 102;
        // Java applies + and - before <<, and << before ^. So 0xdd ^ 0x9e = 67, 67 << 1 = 134, 121
        // + 27 - 19 + 42 = 171, 134 ^ 171 = 45, and 45 << 1 = 90.
        constants[72] = ((0xdd ^ 0x9e) << " ".length() ^ 121 + 27 - 19 + 42) << " ".length();
        constants[73] = 73;
        constants[74] = 78;
        constants[75] = 114;
        constants[76] = 126 + 105 - 111 + 91 ^ (0x28 ^ 0x77) << " ".length();
        constants[77] = 0xed ^ 0xa2;
        // 0x43 ^ 0x4a = 9, and shifting twice gives 36. 0xc5 ^ 0x8a = 79, and 79 ^ 36 = 107.
        constants[78] = 0xc5 ^ 0x8a ^ (0x43 ^ 0x4a) << " ".length() << " ".length();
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
     * Setting running false ends a sync loop at its next check. Because constants and messages are
     * nulled, initStatics must run again before sync is used.
     */
    public static void clears() {
        running = false;
        authorized = false;
        messages = null;
        refreshPending = false;
        constants = null;
    }
}
