/*
 * Repeatedly contacts a game server, downloads its data and turns it into stored records before
 * switching the app to the lobby. While the shared running flag stays set, each pass waits about
 * three seconds, connects on port 8080 to a host decrypted at runtime, and sends
 * ConnectScreen2.serverAddress until a status line matches. After a match it reads a header, a
 * counted block of lines and a footer into NetworkCanvas.messages. It then splits a message list
 * into the shared messages collection and parses a pack list into the parallel AppMidlet record
 * arrays. The static flags carry state between passes and across classes, and clears resets every
 * one of them.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ConnectionWorker9 {
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
    /**
     * The loop runs while this is true, and run sets it false only after the records are saved and
     * the lobby entered. Other code must set it before calling run, and clearing it stops the loop
     * only at the next check, after the current pass.
     */
    public static boolean running;
    /**
     * Overwritten by every status comparison, so a later status that does not match clears it
     * again. While it is false, each pass resends the server address.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed parts of each downloaded message list. cinitclone creates it and clears
     * nulls it, so cinitclone must run again before another download.
     */
    public static ChatClient3 messages;
    /**
     * Set once the address has been written; while it is false each pass begins by showing the
     * waiting screen.
     */
    public static boolean greetingSent;
    /**
     * Filled by initConstants with 124 entries and dropped by clears.
     */
    private static int[] constantTable;

    static {
        // Registration comes first, then cinitclone builds the table and the messages collection,
        // so both exist before run can touch them.
        Static.regClass(31);
        cinitclone();
    }

    // Keeps contacting the server until the game data has been received.
    public static void run() {
        // Booleans are turned into 1 or 0 for the helper checks.
        while (isNonZero(running ? 1 : 0)) {
            try {
                if (isZero(greetingSent ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }

                // Every attempt sleeps 3120 ms first, including the first one, so failed attempts
                // retry about three seconds apart plus connect time.
                Thread.sleep(3120L);
                // Each text value here is recovered at runtime: decodeBytePairs builds a key and a
                // ciphertext from byte arrays, and decryptBlowfish takes them as (key,
                // ciphertext).
                String hostKey = StringDecoder.decodeBytePairs(new byte[]{0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54});
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(new byte[]{
                        0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54, 0, 56, 0, 52, 0, 118, 0, 82,
                        0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61}));
                int port = 8080;

                try {
                    Socket socket = SocketFactory.openSocket(host, port);
                    // Holds any exception thrown while the socket is in use, so the finally block
                    // can attach a close failure to it as suppressed instead of replacing it.
                    Throwable primary = null;

                    try {
                        OutputStream outputStream = socket.getOutputStream();
                        String writerCharsetKey = StringDecoder.decodeBytePairs(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102});
                        // Autoflush is on, so println sends the address at once. Without it the
                        // address could sit in the buffer while readLine blocks waiting for the
                        // reply.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                StringDecoder.decryptBlowfish(writerCharsetKey, StringDecoder.decodeBytePairs(new byte[]{
                                        0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}))), true);
                        InputStream inputStream = socket.getInputStream();
                        // The reader's charset uses the same key and ciphertext as the writer's,
                        // so both directions decode text alike.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102}),
                                        StringDecoder.decodeBytePairs(new byte[]{
                                                0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}))));
                        // The address is sent only until a status matches; greetingSent is set
                        // afterwards so later passes skip the waiting screen.
                        if (isZero(authenticated ? 1 : 0)) {
                            writer.println(ConnectScreen2.serverAddress);
                            greetingSent = true;
                        }

                        // A status line is read on every pass and trimmed before it is compared,
                        // so surrounding spaces or a carriage return still match.
                        String status = reader.readLine().trim();
                        authenticated = status.equals(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeBytePairs(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}),
                                StringDecoder.decodeBytePairs(new byte[]{
                                        0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
                        if (isNonZero(authenticated ? 1 : 0)) {
                            // After a match the server sends, in this order: header, line count,
                            // that many lines, footer, pack list and message list. Reading out of
                            // order misaligns every later field.
                            String header = reader.readLine();
                            // A count that is not an integer throws NumberFormatException, which
                            // reaches the outer handler and shows the connection alert before the
                            // next retry.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer buffer = new StringBuffer();

                            // Each received line is followed by a separator.
                            for (int i = 0; lessThan(i, lineCount); ++i) {
                                // With a count of 3 the buffer holds three lines, each followed by
                                // the separator, so it ends with one. A count of 0 still adds an
                                // empty body.
                                buffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeBytePairs(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}),
                                        StringDecoder.decodeBytePairs(new byte[]{
                                                0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                            }

                            String footer = reader.readLine();
                            // Header, body and footer go in as three consecutive elements, in that
                            // order.
                            NetworkCanvas.messages.addElement(header);
                            NetworkCanvas.messages.addElement(buffer.toString());
                            NetworkCanvas.messages.addElement(footer);
                            String packList = reader.readLine();
                            String messageList = reader.readLine();
                            // The message list and the pack list are split with the same decrypted
                            // delimiter.
                            String[] messageParts = NetworkClient5.split(messageList, StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeBytePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                                    StringDecoder.decodeBytePairs(new byte[]{
                                            0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));

                            for (int i = 0; lessThan(i, messageParts.length); ++i) {
                                messages.addElement(messageParts[i].trim());
                            }

                            // The menu is cleared before the packs are parsed, so it stays cleared
                            // even if parsing fails.
                            GameCanvas.activeMenu = null;

                            // A failure in this block only shows its own alert and leaves running
                            // true, so the whole download repeats on the next pass.
                            try {
                                String[] packs = NetworkClient5.split(packList, StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeBytePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                                        StringDecoder.decodeBytePairs(new byte[]{
                                                0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                                // The five parallel arrays are sized to the pack count, so index i
                                // in each array describes the same pack.
                                AppMidlet.recordNames = new String[packs.length];
                                AppMidlet.recordValues = new String[packs.length];
                                AppMidlet.recordShorts = new short[packs.length];
                                AppMidlet.recordBytes = new byte[packs.length];
                                AppMidlet.recordInts = new int[packs.length];

                                for (int i = 0; lessThan(i, packs.length); ++i) {
                                    // Each pack is trimmed and split with its own delimiter. A
                                    // pack with fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException, which the handler below
                                    // catches.
                                    String[] fields = NetworkClient5.split(packs[i].trim(), StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeBytePairs(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}),
                                            StringDecoder.decodeBytePairs(new byte[]{
                                                    0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                                    AppMidlet.recordNames[i] = fields[0];
                                    AppMidlet.recordValues[i] = fields[1];
                                    // Fields 2 and 3 must fit short and byte ranges: a byte field
                                    // of 200 throws NumberFormatException. recordInts just stores
                                    // each pack's position.
                                    AppMidlet.recordShorts[i] = Short.parseShort(fields[2]);
                                    AppMidlet.recordBytes[i] = Byte.parseByte(fields[3]);
                                    AppMidlet.recordInts[i] = i;
                                }

                                // Saving, purging stores, building screens and entering the lobby
                                // run in this order, and the loop stops only after all of them
                                // succeed.
                                AppMidlet.saveRecords();
                                RecordStoreClient.purgeStores();
                                GameCanvas.initScreens();
                                GameCanvas.lobbyScreen.enter();
                                running = false;
                            } catch (Exception parseError) {
                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeBytePairs(new byte[]{0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51}),
                                        StringDecoder.decodeBytePairs(new byte[]{
                                                0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 0, 122, 0, 49, 0, 77,
                                                0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107,
                                                0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 0, 120,
                                                0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61})));
                            }
                        } else {
                            // On a status that does not match, the next line is shown as the alert
                            // text. The loop continues, and since authenticated is false the
                            // address is resent next pass.
                            GameCanvas.showAlert(reader.readLine());
                        }
                    } catch (Throwable failure) {
                        primary = failure;
                        // Rethrown after being recorded so the outer handler still reports it.
                        throw failure;
                    } finally {
                        // Runs whether the exchange succeeded or failed, so each pass releases its
                        // socket.
                        if (isNotNull(socket)) {
                            if (isNotNull(primary)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    primary.addSuppressed(closeError);
                                }
                            } else {
                                socket.close();
                            }
                        }
                    }

                } catch (Exception connectionError) {
                    // Any failure to connect or in I/O is printed and shown as an alert; the loop
                    // then retries after the next sleep.
                    connectionError.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeBytePairs(new byte[]{0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57}),
                            StringDecoder.decodeBytePairs(new byte[]{
                                    0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 0, 118, 0, 71,
                                    0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47,
                                    0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110,
                                    0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74,
                                    0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71,
                                    0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61})));
                }
            } catch (Exception e) {
                // Ignored; the next pass tries again.
            }
        }
    }

    /**
     * Fills the constant table and replaces messages with a new empty collection, so calling it
     * after clears restores what run needs.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ChatClient3();
    }

    /**
     * Returns null on any exception instead of throwing, so callers must check the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Allocates 124 slots and assigns each index exactly once, in ascending order.
     */
    private static void initConstants() {
        constantTable = new int[124];
        constantTable[0] = 16;
        constantTable[1] = 0;
        constantTable[2] = 1;
        constantTable[3] = 52;
        constantTable[4] = 2;
        constantTable[5] = 3;
        constantTable[6] = 49;
        constantTable[7] = 4;
        constantTable[8] = 5;
        constantTable[9] = 98;
        constantTable[10] = 6;
        constantTable[11] = 7;
        constantTable[12] = 48;
        constantTable[13] = 8;
        constantTable[14] = 9;
        constantTable[15] = 56;
        constantTable[16] = 10;
        constantTable[17] = 11;
        constantTable[18] = 51;
        constantTable[19] = 12;
        constantTable[20] = 13;
        constantTable[21] = 14;
        constantTable[22] = 15;
        constantTable[23] = 54;
        constantTable[24] = 69;
        constantTable[25] = 104;
        constantTable[26] = 77;
        constantTable[27] = 103;
        constantTable[28] = 80;
        constantTable[29] = 117;
        constantTable[30] = 83;
        constantTable[31] = 17;
        constantTable[32] = 18;
        constantTable[33] = 19;
        constantTable[34] = 20;
        constantTable[35] = 21;
        constantTable[36] = 118;
        constantTable[37] = 22;
        constantTable[38] = 23;
        constantTable[39] = 82;
        constantTable[40] = 24;
        constantTable[41] = 25;
        constantTable[42] = 72;
        constantTable[43] = 26;
        constantTable[44] = 27;
        constantTable[45] = 28;
        constantTable[46] = 29;
        constantTable[47] = 50;
        constantTable[48] = 30;
        constantTable[49] = 31;
        constantTable[50] = 43;
        constantTable[51] = 32;
        constantTable[52] = 33;
        constantTable[53] = 53;
        constantTable[54] = 34;
        constantTable[55] = 35;
        constantTable[56] = 36;
        constantTable[57] = 37;
        constantTable[58] = 38;
        constantTable[59] = 39;
        constantTable[60] = 40;
        constantTable[61] = 41;
        constantTable[62] = 42;
        constantTable[63] = 44;
        constantTable[64] = 45;
        constantTable[65] = 61;
        constantTable[66] = 46;
        constantTable[67] = 47;
        constantTable[68] = 8080;
        constantTable[69] = 97;
        constantTable[70] = 100;
        constantTable[71] = 102;
        constantTable[72] = 90;
        constantTable[73] = 73;
        constantTable[74] = 78;
        constantTable[75] = 114;
        constantTable[76] = 109;
        constantTable[77] = 79;
        constantTable[78] = 107;
        constantTable[79] = 55;
        constantTable[80] = 108;
        constantTable[81] = 115;
        constantTable[82] = 81;
        constantTable[83] = 119;
        constantTable[84] = 57;
        constantTable[85] = 86;
        constantTable[86] = 121;
        constantTable[87] = 111;
        constantTable[88] = 85;
        constantTable[89] = 99;
        constantTable[90] = 84;
        constantTable[91] = 106;
        constantTable[92] = 101;
        constantTable[93] = 67;
        constantTable[94] = 113;
        constantTable[95] = 65;
        constantTable[96] = 120;
        constantTable[97] = 88;
        constantTable[98] = 116;
        constantTable[99] = 105;
        constantTable[100] = 122;
        constantTable[101] = 112;
        constantTable[102] = 71;
        constantTable[103] = 58;
        constantTable[104] = 59;
        constantTable[105] = 60;
        constantTable[106] = 66;
        constantTable[107] = 62;
        constantTable[108] = 63;
        constantTable[109] = 64;
        constantTable[110] = 68;
        constantTable[111] = 70;
        constantTable[112] = 74;
        constantTable[113] = 75;
        constantTable[114] = 76;
        constantTable[115] = 87;
        constantTable[116] = 110;
        constantTable[117] = 89;
        constantTable[118] = 91;
        constantTable[119] = 92;
        constantTable[120] = 93;
        constantTable[121] = 94;
        constantTable[122] = 95;
        constantTable[123] = 96;
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * These helpers take ints, so callers pass booleans as 1 for true and 0 for false.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets every static flag and drops messages and the constant table; the five instance fields
     * are left unchanged. A running loop sees running false at its next check.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        greetingSent = false;
        constantTable = null;
    }
}
