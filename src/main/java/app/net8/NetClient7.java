/*
 * Runs a polling client that repeatedly connects to a server, sends a handshake and, once the
 * server accepts it, loads a message, a list of strings and a table of items into other classes'
 * static state. All state is static: runLoop reads and writes the running, pending and
 * authenticated flags, appends to queue and MessageStore.messages, and fills the GameMidlet item
 * arrays. The host, charset, separators and messages are rebuilt at each use by passing byte
 * arrays taken from the constants table through Decoder.bytesToString and Decoder.decrypt, and the
 * port is read from the table directly. So initConstants must run before runLoop, which the static
 * initializer ensures through cinitclone. clears resets the flags and drops the queue and the
 * table, after which cinitclone must run again.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class NetClient7 {
    public short flags;
    public byte kind;
    public byte level;
    /**
     * Receives one trimmed entry for each part of the list line on every accepted reply;
     * cinitclone creates it and clears sets it to null.
     */
    public static ServerLink6 queue;
    /**
     * Set true once a handshake line has been written; while it is false, each pass of runLoop
     * first calls GameCanvas.showRetry.
     */
    public static boolean pending;
    /**
     * Loop condition for runLoop; the shown code only sets it false, after a completed item load
     * and in clears, so a caller must set it true before runLoop does anything.
     */
    public static boolean running;
    /**
     * Holds the outcome of comparing the last server reply with the expected decoded string; while
     * it is false, each pass sends the handshake again.
     */
    public static boolean authenticated;
    // Lookup table for the obfuscated byte values used below.
    private static int[] constants;

    /**
     * Fills the constants table first, because every decoded string and the port read from it,
     * then creates a fresh queue; the static initializer calls this, and it must be called again
     * after clears.
     */
    public static void cinitclone() {
        NetClient7.initConstants();
        queue = new ServerLink6();
    }

    /**
     * Returns null instead of throwing for any failure, such as an unresolvable host or a refused
     * connection, so the result must be checked before use.
     */
    public static Socket openSocket(String host, int port) {
        try {
            Socket sock = new Socket(host, port);
            return sock;
        }
        catch (Exception exception) {
            return null;
        }
    }

    // Polls the server until the handshake and the initial data load have succeeded.
    public static void runLoop() {
        // Each pass is one full connection attempt; only a completed item load ends the loop, so a
        // failure at any stage falls through to the next pass.
        while (NetClient7.isNonZero(running ? 1 : 0)) {
            try {
                // Until a handshake has gone out, every pass announces a retry; once pending is
                // true this step is skipped for the rest of the loop.
                if (NetClient7.isZero(pending ? 1 : 0)) {
                    GameCanvas.showRetry();
                }
                // Waits about 3.1 seconds before every attempt, including the first; an interrupt
                // is caught by the outer catch and the loop carries on while running holds.
                Thread.sleep(3120L);
                // Each byte array places a zero byte before every table entry; the resulting
                // string is the first argument to Decoder.decrypt for the host, and both are
                // rebuilt on every pass.
                String key = Decoder.bytesToString(new byte[]{0, (byte) constants[3], 0, (byte) constants[6], 0, (byte) constants[9], 0, (byte) constants[12], 0, (byte) constants[15], 0, (byte) constants[18], 0, (byte) constants[18], 0, (byte) constants[23]});
                String host = Decoder.decrypt(key, Decoder.bytesToString(new byte[]{0, (byte) constants[24], 0, (byte) constants[25], 0, (byte) constants[26], 0, (byte) constants[27], 0, (byte) constants[28], 0, (byte) constants[29], 0, (byte) constants[30], 0, (byte) constants[23], 0, (byte) constants[15], 0, (byte) constants[3], 0, (byte) constants[36], 0, (byte) constants[39], 0, (byte) constants[42], 0, (byte) constants[36], 0, (byte) constants[47], 0, (byte) constants[50], 0, (byte) constants[53], 0, (byte) constants[28], 0, (byte) constants[42], 0, (byte) constants[6], 0, (byte) constants[36], 0, (byte) constants[27], 0, (byte) constants[65], 0, (byte) constants[65]}));
                // The port comes straight from the table rather than through Decoder.
                int port = constants[68];
                // try-with-resources closes the socket at the end of every pass, whether the
                // exchange succeeds or throws, so each attempt opens a new connection.
                try (Socket socket = SocketOpener.open(host, port)) {
                    OutputStream os = socket.getOutputStream();
                    // Autoflush is on, so the handshake println is sent at once; writer and reader
                    // decode the same charset name, so writing and reading use one encoding, and
                    // an unsupported name throws to the catch below.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(os, Decoder.decrypt(Decoder.bytesToString(new byte[]{0, (byte) constants[18], 0, (byte) constants[69], 0, (byte) constants[70], 0, (byte) constants[18], 0, (byte) constants[12], 0, (byte) constants[18], 0, (byte) constants[6], 0, (byte) constants[71]}), Decoder.bytesToString(new byte[]{0, (byte) constants[50], 0, (byte) constants[72], 0, (byte) constants[73], 0, (byte) constants[70], 0, (byte) constants[74], 0, (byte) constants[75], 0, (byte) constants[15], 0, (byte) constants[76], 0, (byte) constants[77], 0, (byte) constants[53], 0, (byte) constants[78], 0, (byte) constants[65]}))), true);
                    InputStream is = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, Decoder.decrypt(Decoder.bytesToString(new byte[]{0, (byte) constants[18], 0, (byte) constants[69], 0, (byte) constants[70], 0, (byte) constants[18], 0, (byte) constants[12], 0, (byte) constants[18], 0, (byte) constants[6], 0, (byte) constants[71]}), Decoder.bytesToString(new byte[]{0, (byte) constants[50], 0, (byte) constants[72], 0, (byte) constants[73], 0, (byte) constants[70], 0, (byte) constants[74], 0, (byte) constants[75], 0, (byte) constants[15], 0, (byte) constants[76], 0, (byte) constants[77], 0, (byte) constants[53], 0, (byte) constants[78], 0, (byte) constants[65]}))));
                    // The handshake is written only while not authenticated; after an accepted
                    // reply whose item load failed, later passes skip it and just read the next
                    // reply.
                    if (NetClient7.isZero(authenticated ? 1 : 0)) {
                        writer.println(MenuScreen.handshakeMsg);
                        pending = true;
                    }
                    // readLine returns null at end of stream, and trim on null throws
                    // NullPointerException, which lands in the catch below and shows the general
                    // error message.
                    String serverReply = reader.readLine();
                    String response = serverReply.trim();
                    // equals is exact after trimming, so surrounding whitespace is ignored but
                    // case and inner spacing must match; every pass that reads a reply overwrites
                    // authenticated, so one unmatched reply clears it and the handshake is sent
                    // again next time.
                    authenticated = response.equals(Decoder.decrypt(Decoder.bytesToString(new byte[]{0, (byte) constants[23], 0, (byte) constants[9], 0, (byte) constants[15], 0, (byte) constants[23], 0, (byte) constants[9], 0, (byte) constants[47], 0, (byte) constants[79], 0, (byte) constants[18]}), Decoder.bytesToString(new byte[]{0, (byte) constants[80], 0, (byte) constants[42], 0, (byte) constants[81], 0, (byte) constants[26], 0, (byte) constants[81], 0, (byte) constants[29], 0, (byte) constants[72], 0, (byte) constants[82], 0, (byte) constants[77], 0, (byte) constants[83], 0, (byte) constants[27], 0, (byte) constants[65]})));
                    if (NetClient7.isNonZero(authenticated ? 1 : 0)) {
                        // An accepted reply is followed, in this order, by a category line, a
                        // count line, that many body lines, a confirm line, an item line and a
                        // list line; reading them in any other order would assign each line to the
                        // wrong field.
                        String categoryName = reader.readLine();
                        // A non-numeric count throws NumberFormatException to the outer handler
                        // below; a count of zero or less leaves the body empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer sb = new StringBuffer();
                        int i = 0;
                        // With a count of 3, three body lines are read and each is followed by the
                        // decoded separator, so the body also ends with one.
                        while (NetClient7.isLess(i, lineCount)) {
                            sb.append(reader.readLine());
                            sb.append(Decoder.decrypt(Decoder.bytesToString(new byte[]{0, (byte) constants[12], 0, (byte) constants[6], 0, (byte) constants[9], 0, (byte) constants[69], 0, (byte) constants[3], 0, (byte) constants[79], 0, (byte) constants[6], 0, (byte) constants[84]}), Decoder.bytesToString(new byte[]{0, (byte) constants[25], 0, (byte) constants[85], 0, (byte) constants[70], 0, (byte) constants[86], 0, (byte) constants[79], 0, (byte) constants[87], 0, (byte) constants[76], 0, (byte) constants[28], 0, (byte) constants[74], 0, (byte) constants[47], 0, (byte) constants[88], 0, (byte) constants[65]})));
                            ++i;
                        }
                        String confirmLine = reader.readLine();
                        // The three elements are appended as a group before any item parsing, so
                        // they remain even if parsing later fails, and each accepted pass appends
                        // another group.
                        MessageStore.messages.addElement(categoryName);
                        MessageStore.messages.addElement(sb.toString());
                        MessageStore.messages.addElement(confirmLine);
                        String itemString = reader.readLine();
                        String listString = reader.readLine();
                        // The list line and the item line are split on the same decoded separator.
                        String[] listParts = CommandProcessor.splitOn(listString, Decoder.decrypt(Decoder.bytesToString(new byte[]{0, (byte) constants[70], 0, (byte) constants[12], 0, (byte) constants[18], 0, (byte) constants[53], 0, (byte) constants[12], 0, (byte) constants[47], 0, (byte) constants[89], 0, (byte) constants[3]}), Decoder.bytesToString(new byte[]{0, (byte) constants[18], 0, (byte) constants[80], 0, (byte) constants[75], 0, (byte) constants[28], 0, (byte) constants[90], 0, (byte) constants[18], 0, (byte) constants[30], 0, (byte) constants[91], 0, (byte) constants[53], 0, (byte) constants[25], 0, (byte) constants[27], 0, (byte) constants[65]})));
                        int index = 0;
                        while (NetClient7.isLess(index, listParts.length)) {
                            // Each part is trimmed before it is queued and is appended after
                            // whatever earlier passes left in the queue.
                            queue.addElement(listParts[index].trim());
                            ++index;
                        }
                        // The menu is cleared before parsing starts, so it stays cleared even when
                        // parsing fails.
                        GameCanvas.activeMenu = null;
                        try {
                            String[] dataParts = CommandProcessor.splitOn(itemString, Decoder.decrypt(Decoder.bytesToString(new byte[]{0, (byte) constants[70], 0, (byte) constants[12], 0, (byte) constants[18], 0, (byte) constants[53], 0, (byte) constants[12], 0, (byte) constants[47], 0, (byte) constants[89], 0, (byte) constants[3]}), Decoder.bytesToString(new byte[]{0, (byte) constants[18], 0, (byte) constants[80], 0, (byte) constants[75], 0, (byte) constants[28], 0, (byte) constants[90], 0, (byte) constants[18], 0, (byte) constants[30], 0, (byte) constants[91], 0, (byte) constants[53], 0, (byte) constants[25], 0, (byte) constants[27], 0, (byte) constants[65]})));
                            // Five parallel arrays share one length and index, with one slot per
                            // item entry; they are replaced rather than extended, so a parse that
                            // fails partway leaves them partly filled.
                            GameMidlet.itemNames = new String[dataParts.length];
                            GameMidlet.itemValues = new String[dataParts.length];
                            GameMidlet.itemIds = new short[dataParts.length];
                            GameMidlet.itemTypes = new byte[dataParts.length];
                            GameMidlet.itemIndexes = new int[dataParts.length];
                            int line = 0;
                            while (NetClient7.isLess(line, dataParts.length)) {
                                String entry = dataParts[line].trim();
                                // Fields are split on a different decoded separator than entries;
                                // an entry with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException to the catch below, and any
                                // fields past the fourth are ignored.
                                String[] fields = CommandProcessor.splitOn(entry, Decoder.decrypt(Decoder.bytesToString(new byte[]{0, (byte) constants[92], 0, (byte) constants[79], 0, (byte) constants[69], 0, (byte) constants[89], 0, (byte) constants[12], 0, (byte) constants[79], 0, (byte) constants[15], 0, (byte) constants[23]}), Decoder.bytesToString(new byte[]{0, (byte) constants[3], 0, (byte) constants[93], 0, (byte) constants[42], 0, (byte) constants[23], 0, (byte) constants[12], 0, (byte) constants[18], 0, (byte) constants[94], 0, (byte) constants[95], 0, (byte) constants[96], 0, (byte) constants[77], 0, (byte) constants[12], 0, (byte) constants[65]})));
                                GameMidlet.itemNames[line] = fields[0];
                                GameMidlet.itemValues[line] = fields[1];
                                // Short.parseShort accepts -32768 to 32767 and Byte.parseByte
                                // accepts -128 to 127; out-of-range or non-numeric text throws
                                // NumberFormatException. For an entry whose third and fourth
                                // fields are 12 and 3, itemIds gets 12 and itemTypes gets 3.
                                GameMidlet.itemIds[line] = Short.parseShort(fields[2]);
                                GameMidlet.itemTypes[line] = Byte.parseByte(fields[3]);
                                // itemIndexes starts as the identity mapping, so entry 2 holds
                                // index 2.
                                GameMidlet.itemIndexes[line] = line;
                                ++line;
                            }
                            // Saving, store clearing, display setup and refresh run in this order
                            // only after every array is filled; if any of them throws, the catch
                            // below runs and running stays true.
                            GameMidlet.saveItems();
                            SyncClient2.clearStores();
                            GameCanvas.initDisplay();
                            GameCanvas.mode.refresh();
                            // The only assignment in runLoop that ends the loop, reached after all
                            // four calls above have returned.
                            running = false;
                        }
                        catch (Exception error) {
                            // Parse or setup failures show a decoded message and leave running
                            // true, so the loop retries with authenticated already set.
                            GameCanvas.showError(Decoder.decrypt(Decoder.bytesToString(new byte[]{0, (byte) constants[18], 0, (byte) constants[47], 0, (byte) constants[69], 0, (byte) constants[47], 0, (byte) constants[71], 0, (byte) constants[23], 0, (byte) constants[3], 0, (byte) constants[18]}), Decoder.bytesToString(new byte[]{0, (byte) constants[50], 0, (byte) constants[98], 0, (byte) constants[36], 0, (byte) constants[99], 0, (byte) constants[80], 0, (byte) constants[73], 0, (byte) constants[9], 0, (byte) constants[39], 0, (byte) constants[100], 0, (byte) constants[6], 0, (byte) constants[26], 0, (byte) constants[75], 0, (byte) constants[95], 0, (byte) constants[101], 0, (byte) constants[81], 0, (byte) constants[36], 0, (byte) constants[72], 0, (byte) constants[50], 0, (byte) constants[79], 0, (byte) constants[92], 0, (byte) constants[76], 0, (byte) constants[78], 0, (byte) constants[25], 0, (byte) constants[86], 0, (byte) constants[97], 0, (byte) constants[102], 0, (byte) constants[3], 0, (byte) constants[91], 0, (byte) constants[25], 0, (byte) constants[36], 0, (byte) constants[106], 0, (byte) constants[94], 0, (byte) constants[96], 0, (byte) constants[9], 0, (byte) constants[94], 0, (byte) constants[87], 0, (byte) constants[67], 0, (byte) constants[73], 0, (byte) constants[95], 0, (byte) constants[15], 0, (byte) constants[47], 0, (byte) constants[80], 0, (byte) constants[88], 0, (byte) constants[65]})));
                        }
                    } else {
                        // On an unmatched reply the server's next line is shown as the error text,
                        // passed on even if readLine returned null.
                        GameCanvas.showError(reader.readLine());
                    }
                }
                catch (Exception exception) {
                    // Connection, charset, read and count errors print a stack trace, then show a
                    // fixed decoded message; the loop then sleeps and retries.
                    exception.printStackTrace();
                    GameCanvas.showError(Decoder.decrypt(Decoder.bytesToString(new byte[]{0, (byte) constants[84], 0, (byte) constants[47], 0, (byte) constants[3], 0, (byte) constants[71], 0, (byte) constants[89], 0, (byte) constants[69], 0, (byte) constants[53], 0, (byte) constants[84]}), Decoder.bytesToString(new byte[]{0, (byte) constants[25], 0, (byte) constants[98], 0, (byte) constants[101], 0, (byte) constants[111], 0, (byte) constants[36], 0, (byte) constants[75], 0, (byte) constants[111], 0, (byte) constants[83], 0, (byte) constants[36], 0, (byte) constants[102], 0, (byte) constants[76], 0, (byte) constants[102], 0, (byte) constants[28], 0, (byte) constants[94], 0, (byte) constants[83], 0, (byte) constants[96], 0, (byte) constants[100], 0, (byte) constants[53], 0, (byte) constants[80], 0, (byte) constants[67], 0, (byte) constants[100], 0, (byte) constants[94], 0, (byte) constants[94], 0, (byte) constants[77], 0, (byte) constants[12], 0, (byte) constants[9], 0, (byte) constants[74], 0, (byte) constants[97], 0, (byte) constants[86], 0, (byte) constants[116], 0, (byte) constants[25], 0, (byte) constants[90], 0, (byte) constants[79], 0, (byte) constants[115], 0, (byte) constants[83], 0, (byte) constants[112], 0, (byte) constants[80], 0, (byte) constants[101], 0, (byte) constants[102], 0, (byte) constants[112], 0, (byte) constants[9], 0, (byte) constants[15], 0, (byte) constants[95], 0, (byte) constants[87], 0, (byte) constants[99], 0, (byte) constants[97], 0, (byte) constants[94], 0, (byte) constants[113], 0, (byte) constants[88], 0, (byte) constants[102], 0, (byte) constants[98], 0, (byte) constants[82], 0, (byte) constants[25], 0, (byte) constants[82], 0, (byte) constants[65], 0, (byte) constants[65]})));
                }
            }
            catch (Exception exception) {
                // retried on the next pass
            }
        }
    }

    /**
     * After this, runLoop returns at once because running is false, and cinitclone must run again
     * before any string can be decoded or anything queued.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        queue = null;
        pending = false;
        constants = null;
    }

    private static void initConstants() {
        // Every one of the 124 slots is assigned below, each from constant arithmetic on integer
        // literals and the lengths of one-space and three-space strings.
        constants = new int[124];
        // Java binds + and - tighter than <<, and << tighter than ^, so a ^ b << c means a ^ (b <<
        // c) and a + b << c means (a + b) << c; any edit must keep that grouping.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = ((0x6c ^ 0x55) << " ".length() ^ (0xcd ^ 0x92)) << " ".length()
                & (((0x83 ^ 0x9e) << "   ".length() ^ 46 + 149 - 38 + 40) << " ".length() ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = (0x33 ^ 0x24 ^ (8 ^ 5) << " ".length()) << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (0x48 ^ 0x43) << (" ".length() << (" ".length() << " ".length())) ^ 44 + 42 - -2 + 41;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x6c ^ 0x69;
        constants[9] = (" ".length() << (0xa5 ^ 0xa2) ^ 27 + 97 - 69 + 122) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x9d ^ 0x9a;
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = " ".length() << (0xb3 ^ 0xb6) ^ (0x56 ^ 0x7f);
        constants[15] = (0 ^ 0x15 ^ (0x23 ^ 0x2a) << " ".length()) << "   ".length();
        constants[16] = (0x26 ^ 0x23) << " ".length();
        constants[17] = 0x2f ^ 0x24;
        constants[18] = 0x29 ^ 0x1a;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0xff ^ 0xa0 ^ (0x71 ^ 0x58) << " ".length();
        constants[21] = (0x4b ^ 0x56 ^ (0xaf ^ 0xa2) << " ".length()) << " ".length();
        constants[22] = (0x76 ^ 0x57) << (" ".length() << " ".length()) ^ 67 + 122 - 149 + 99;
        constants[23] = (8 + 107 - 54 + 88 ^ (0x4d ^ 0xa) << " ".length()) << " ".length();
        constants[24] = 0x19 ^ 0x5c;
        constants[25] = (0x9e ^ 0x93) << "   ".length();
        constants[26] = (0x64 ^ 0x69) << "   ".length() ^ (0x94 ^ 0xb1);
        constants[27] = 151 + 19 - 54 + 135 ^ (0x91 ^ 0xb6) << (" ".length() << " ".length());
        constants[28] = ((0x5d ^ 0x48) << "   ".length() ^ 61 + 108 - -1 + 3)
                << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 2 ^ 0x55 ^ (0x76 ^ 0x67) << " ".length();
        constants[30] = 0xc6 ^ 0x95;
        constants[31] = (0x4a ^ 0x63) << (" ".length() << " ".length()) ^ 125 + 64 - 119 + 111;
        constants[32] = (0xcd ^ 0xc4) << " ".length();
        constants[33] = 0x48 ^ 0x6d ^ (0x60 ^ 0x7b) << " ".length();
        constants[34] = (142 + 115 - 212 + 154 ^ (0x17 ^ 0x76) << " ".length()) << (" ".length() << " ".length());
        constants[35] = 0x37 ^ 0x22;
        constants[36] = (0x26 ^ 0x21 ^ (0x93 ^ 0x9c) << (" ".length() << " ".length())) << " ".length();
        constants[37] = (164 + 29 - 119 + 107 ^ (0x1d ^ 0x42) << " ".length()) << " ".length();
        constants[38] = (0x57 ^ 0x66) << " ".length() ^ (0xb2 ^ 0xc7);
        constants[39] = (0x96 ^ 0x9f ^ " ".length() << (0x4e ^ 0x4b)) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x1b ^ 2;
        constants[42] = (72 + 28 - 2 + 109 ^ (0x74 ^ 0x17) << " ".length()) << "   ".length();
        constants[43] = (30 + 152 - 177 + 164 ^ (0xa0 ^ 0x89) << (" ".length() << " ".length())) << " ".length();
        constants[44] = 2 ^ 0x37 ^ (6 ^ 0x11) << " ".length();
        constants[45] = ((0xda ^ 0x81) << " ".length() ^ 50 + 176 - 135 + 86) << (" ".length() << " ".length());
        constants[46] = 0x11 ^ 0xc;
        constants[47] = ((0x1e ^ 0x49) << " ".length() ^ 142 + 46 - 19 + 14) << " ".length();
        constants[48] = (0x7f ^ 0x70) << " ".length();
        constants[49] = 0x11 ^ 0xe;
        constants[50] = (0x7e ^ 0x59) << " ".length() ^ (0x2a ^ 0x4f);
        constants[51] = " ".length() << (0x22 ^ 0x65 ^ (0 ^ 0x21) << " ".length());
        constants[52] = 0x34 ^ 0x15;
        constants[53] = 0x54 ^ 0x61;
        constants[54] = (0x8a ^ 0x9b) << " ".length();
        constants[55] = 144 + 19 - 64 + 88 ^ (0x5b ^ 0x48) << "   ".length();
        constants[56] = ((0x40 ^ 0x11) << " ".length() ^ 118 + 163 - 205 + 95) << (" ".length() << " ".length());
        constants[57] = 0xb0 ^ 0x95;
        constants[58] = (68 + 132 - 38 + 19 ^ (0x4a ^ 0x19) << " ".length()) << " ".length();
        constants[59] = 0x7c ^ 0x53 ^ " ".length() << "   ".length();
        constants[60] = ((0x75 ^ 0x6c) << (" ".length() << " ".length()) ^ (0x7c ^ 0x1d)) << "   ".length();
        constants[61] = (0x1a ^ 0x21) << (" ".length() << " ".length()) ^ 164 + 154 - 178 + 57;
        constants[62] = (0x55 ^ 0x40) << " ".length();
        constants[63] = (0xc3 ^ 0xb4 ^ (0xb7 ^ 0xa8) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[64] = 0xa5 ^ 0x88;
        constants[65] = (0x68 ^ 0x4f) << (" ".length() << " ".length()) ^ 55 + 63 - 117 + 160;
        constants[66] = (0xbd ^ 0xaa) << " ".length();
        constants[67] = 3 ^ 0x2c;
        constants[68] = 132 + 85 - 27 + 315 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0xeb ^ 0x8a;
        constants[70] = ((0x72 ^ 0x31) << " ".length() ^ 152 + 35 - 105 + 77) << (" ".length() << " ".length());
        constants[71] = (0xd4 ^ 0x87 ^ "   ".length() << (0x77 ^ 0x72)) << " ".length();
        constants[72] = (0x83 ^ 0xba ^ (0x6b ^ 0x6e) << (" ".length() << " ".length())) << " ".length();
        constants[73] = 0xd2 ^ 0x9b;
        constants[74] = ((0x15 ^ 0x32) << " ".length() ^ (0xcc ^ 0xa5)) << " ".length();
        constants[75] = (0x5f ^ 0x66) << " ".length();
        constants[76] = (0x57 ^ 0x52) << " ".length() ^ (0x21 ^ 0x46);
        constants[77] = 0xd5 ^ 0x9a;
        constants[78] = 0xf9 ^ 0x92;
        constants[79] = 0x86 ^ 0xb1;
        constants[80] = (0x9d ^ 0x86) << (" ".length() << " ".length());
        constants[81] = 146 + 133 - 145 + 67 ^ (0x6a ^ 0x37) << " ".length();
        constants[82] = (0xbc ^ 0x89) << (" ".length() << " ".length()) ^ 76 + 0 - 55 + 112;
        constants[83] = 0xfe ^ 0x89;
        constants[84] = (4 ^ 0x19) << " ".length() ^ "   ".length();
        constants[85] = (0x1d ^ 0x36) << " ".length();
        constants[86] = 122 + 77 - 164 + 92 << " ".length() ^ 104 + 4 - 28 + 55;
        constants[87] = 0x40 ^ 0x71 ^ (0x28 ^ 7) << " ".length();
        constants[88] = 90 + 80 - 65 + 96 ^ (0x40 ^ 0x67) << (" ".length() << " ".length());
        constants[89] = (0x90 ^ 0x8b) << " ".length() ^ (0x5c ^ 9);
        constants[90] = (0x1d ^ 8) << (" ".length() << " ".length());
        constants[91] = (0x96 ^ 0xa3) << " ".length();
        constants[92] = 0x61 ^ 4;
        constants[93] = 0x2b ^ 0x68;
        constants[94] = 0x2c ^ 0x27 ^ (0x37 ^ 0xa) << " ".length();
        constants[95] = 0x71 ^ 0x30;
        constants[96] = ((0x60 ^ 0x7f) << " ".length() ^ (0xaf ^ 0x9e)) << "   ".length();
        constants[97] = (0xa9 ^ 0xa2) << "   ".length();
        constants[98] = (0x96 ^ 0x8b) << (" ".length() << " ".length());
        constants[99] = 0xf7 ^ 0x9e;
        constants[100] = ("   ".length() ^ (0xa ^ 0x15) << " ".length()) << " ".length();
        constants[101] = ((0x90 ^ 0xb7) << " ".length() ^ (9 ^ 0x40)) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = (0x28 ^ 0x53) << " ".length() ^ 30 + 44 - 64 + 167;
        constants[103] = (0x2a ^ 0x13 ^ (0x18 ^ 0x11) << (" ".length() << " ".length())) << " ".length();
        constants[104] = 0x46 ^ 0x7d;
        constants[105] = (0x15 ^ 0x74 ^ (0x54 ^ 0x63) << " ".length()) << (" ".length() << " ".length());
        constants[106] = (" ".length() << "   ".length() ^ (0xea ^ 0xc3)) << " ".length();
        constants[107] = (0x63 ^ 4 ^ (0x62 ^ 0x6d) << "   ".length()) << " ".length();
        constants[108] = (6 ^ 0xb) << (" ".length() << " ".length()) ^ (0x72 ^ 0x79);
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (104 + 124 - 157 + 66 ^ (0xb4 ^ 0xa7) << "   ".length()) << (" ".length() << " ".length());
        constants[111] = ((0x33 ^ 0x1c) << " ".length() ^ (0xef ^ 0x92)) << " ".length();
        constants[112] = (0x34 ^ 0x11) << " ".length();
        constants[113] = 0x36 ^ 0x7d;
        constants[114] = (0x7c ^ 0x71 ^ (0x14 ^ 0x1b) << " ".length()) << (" ".length() << " ".length());
        constants[115] = 0x3f ^ 0x68;
        constants[116] = (0x45 ^ 0x72) << " ".length();
        constants[117] = 0x9f ^ 0xc6;
        constants[118] = (4 ^ 0x13) << (" ".length() << " ".length()) ^ (0xbe ^ 0xb9);
        constants[119] = (0xa7 ^ 0xb0) << (" ".length() << " ".length());
        constants[120] = (0x11 ^ 0x20) << (" ".length() << " ".length()) ^ 130 + 51 - 117 + 89;
        constants[121] = (0x4e ^ 0x61) << " ".length();
        constants[122] = (0x2d ^ 0x14) << (" ".length() << " ".length()) ^ 50 + 123 - 151 + 165;
        constants[123] = "   ".length() << (7 ^ 0x1c ^ (0xa8 ^ 0xa7) << " ".length());
    }

    /**
     * Lets the loops compare through a call; same result as the plain < operator.
     */
    private static boolean isLess(int lhs, int rhs) {
        return lhs < rhs;
    }

    /**
     * Booleans reach this and isZero as 1 for true and 0 for false.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    static {
        // Registration runs before cinitclone, so the table and queue are ready once the class has
        // loaded.
        Static.regClass(30);
        NetClient7.cinitclone();
    }
}
