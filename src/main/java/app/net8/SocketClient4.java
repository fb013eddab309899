/*
 * Runs a background loop that polls a server over a TCP socket until it delivers the game's item
 * catalogue, then installs it. Each pass waits, connects, sends the request held in
 * MenuScreen.authRequest and compares the reply with an expected token. On a match it reads a text
 * block into Results.lines, trimmed values into the shared entries list, and item records into the
 * parallel GameMidlet arrays. The static flags running, authed and pending are shared state: run()
 * loops only while running is true and clears it after a full successful load, and clears() resets
 * everything. cinitclone() must have run before run() so that entries exists.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class SocketClient4
{
    public byte type;
    public byte flag;
    public int value;
    /**
     * Loop condition for run(). Only a complete load or clears() sets it false, so every failure
     * leads to another poll.
     */
    public static boolean running;
    /**
     * True only after the latest reply matched the expected token; reset to false at the start of
     * each connection.
     */
    public static boolean authed;
    /**
     * Receives the trimmed values from the entry line of each reply. It is never emptied inside
     * run(), so values from successive passes accumulate.
     */
    public static ServerLink6 entries;
    /**
     * Stays false until the first auth request is sent, and while it is false each pass shows the
     * waiting screen; only clears() sets it false again.
     */
    public static boolean pending;
    private static int[] constants;
    
    static {
        Static.regClass(50);
        // Runs cinitclone() when the class loads, so entries is non-null before run() first
        // appends to it.
        cinitclone();
    }
    
    // Polls the server until the item list has been received and loaded.
    public static void run() {
        // The flag is read once per pass, so clearing it during a pass stops the loop only after
        // that pass finishes.
        while (nonZero(SocketClient4.running ? 1 : 0)) {
            try {
                if (isZero(SocketClient4.pending ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // Waits 3120 ms before every attempt, including the first, so retries are spaced
                // at least that far apart. An InterruptedException here skips the pass through the
                // outer catch, and the loop goes on.
                Thread.sleep(3120L);
                final String decryptBlowfish = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { 0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54 }), Decoder.bytesToString(new byte[] { 0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54, 0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61 }));
                // The port expression evaluates to (404 + 262 - 397 + 236) << (1 << (1 << 1)) =
                // 505 << 4 = 8080. Try-with-resources closes the socket at the end of every pass,
                // whether it succeeds or throws.
                try (final Socket connect = NetUtil.openSocket(decryptBlowfish, 404 + 262 - 397 + 236 << (" ".length() << (" ".length() << " ".length())))) {
                    final OutputStream outputStream = connect.getOutputStream();
                    final String decryptBlowfish2 = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { 0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102 }), Decoder.bytesToString(new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61 }));
                    // Autoflush is on, so println pushes the auth request to the server before the
                    // blocking readLine that waits for the reply.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, decryptBlowfish2), true);
                    final InputStream inputStream = connect.getInputStream();
                    final String decryptBlowfish3 = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { 0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102 }), Decoder.bytesToString(new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61 }));
                    // Reader and writer are built with the same charset name, so text is encoded
                    // and decoded the same way in both directions.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, decryptBlowfish3));
                    SocketClient4.authed = false;
                    if (isZero(SocketClient4.authed ? 1 : 0)) {
                        // After sending, pending becomes true (3 >= 3), which stops the waiting
                        // screen on later passes.
                        printWriter.println(MenuScreen.authRequest);
                        SocketClient4.pending = ("   ".length() >= "   ".length());
                    }
                    // If the server closes without replying, readLine returns null and trim throws
                    // NullPointerException, which the per-pass catch handles like any connection
                    // failure.
                    final String trim = bufferedReader.readLine().trim();
                    final String decryptBlowfish4 = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }), Decoder.bytesToString(new byte[] { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61 }));
                    // Only an exact match after trimming counts as accepted; any other reply goes
                    // to the else branch.
                    SocketClient4.authed = trim.equals(decryptBlowfish4);
                    if (nonZero(SocketClient4.authed ? 1 : 0)) {
                        // An accepted reply continues with lines in this order: header, count n, n
                        // body lines, footer, item line and entry line.
                        final String line = bufferedReader.readLine();
                        // A missing or non-numeric count throws NumberFormatException; a zero or
                        // negative count reads no body lines.
                        final int int1 = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        int i = " ".length() - " ".length();
                        "".length();
                        if (1 <= -" ".length()) {
                            return;
                        }
                        // Each body line is followed by the same separator in sb. With a count of
                        // 2 and lines a and b, sb holds a, separator, b, separator, so the text
                        // ends with a separator.
                        while (lessThan(i, int1)) {
                            final String part = bufferedReader.readLine();
                            // A body line that is missing because the stream ended is raised as
                            // EOFException, so a truncated block never reaches Results.lines.
                            if (part == null) {
                                throw new EOFException();
                            }
                            final StringBuffer append = sb.append(part);
                            final String decryptBlowfish5 = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }), Decoder.bytesToString(new byte[] { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61 }));
                            "".length();
                            if (null != null) {
                                return;
                            }
                            append.append(decryptBlowfish5);
                            "".length();
                            if (" ".length() == "   ".length()) {
                                return;
                            }
                            ++i;
                        }
                        final String line2 = bufferedReader.readLine();
                        // Each pass that gets this far adds three elements, in the order header,
                        // joined body, footer; earlier elements stay in place.
                        Results.lines.addElement(line);
                        Results.lines.addElement(sb.toString());
                        Results.lines.addElement(line2);
                        final String line4 = bufferedReader.readLine();
                        final String line5 = bufferedReader.readLine();
                        final String decryptBlowfish6 = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), Decoder.bytesToString(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 }));
                        // The entry line is split on a delimiter and each piece is trimmed. These
                        // values are stored before the item line is parsed, so they remain even if
                        // that parse fails.
                        final String[] split = TextUtil.split(line5, decryptBlowfish6);
                        int n = " ".length() - " ".length();
                        "".length();
                        if (4 <= 1) {
                            return;
                        }
                        while (lessThan(n, split.length)) {
                            SocketClient4.entries.addElement(split[n].trim());
                            ++n;
                            "".length();
                            if ((0x11 ^ 0x24) <= 0) {
                                return;
                            }
                        }
                        // The active menu is cleared before the item parse and stays null if the
                        // parse fails.
                        GameCanvas.activeMenu = null;
                        try {
                            final String decryptBlowfish7 = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), Decoder.bytesToString(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 }));
                            final String[] split2 = TextUtil.split(line4, decryptBlowfish7);
                            // All five arrays are replaced, each sized to the record count, before
                            // any record is parsed, so index k in every array describes record k.
                            // If a record then fails, the new arrays keep only the records filled
                            // so far.
                            GameMidlet.itemNames = new String[split2.length];
                            GameMidlet.itemValues = new String[split2.length];
                            GameMidlet.itemIds = new short[split2.length];
                            GameMidlet.itemTypes = new byte[split2.length];
                            GameMidlet.itemIndexes = new int[split2.length];
                            int k = " ".length() - " ".length();
                            "".length();
                            if (3 <= 2) {
                                return;
                            }
                            while (lessThan(k, split2.length)) {
                                final String trim2 = split2[k].trim();
                                final String decryptBlowfish8 = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }), Decoder.bytesToString(new byte[] { 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61 }));
                                "".length();
                                if (3 < 2) {
                                    return;
                                }
                                // Each record is split into fields, and the first four are used.
                                final String[] split3 = TextUtil.split(trim2, decryptBlowfish8);
                                // Fields map as: index 0 to name, 3 >> 1 = 1 to value, 1 << 1 = 2
                                // to id, and 3 to type. A record with fewer than four fields
                                // throws ArrayIndexOutOfBoundsException. An id outside
                                // -32768..32767 or a type outside -128..127 throws
                                // NumberFormatException. Both reach the inner catch.
                                GameMidlet.itemNames[k] = split3[" ".length() - " ".length()];
                                GameMidlet.itemValues[k] = split3["   ".length() >> " ".length()];
                                GameMidlet.itemIds[k] = Short.parseShort(split3[" ".length() << " ".length()]);
                                GameMidlet.itemTypes[k] = Byte.parseByte(split3["   ".length()]);
                                // Starts each item at its own position, so itemIndexes begins as
                                // 0, 1, 2, and so on.
                                GameMidlet.itemIndexes[k] = k;
                                ++k;
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            // Saving, clearing stores and rebuilding the display run only after
                            // every record has parsed. running is cleared last (1 < 0 is false),
                            // so an exception in any of these steps leaves it true and the whole
                            // download repeats on the next pass.
                            GameMidlet.saveItems();
                            SyncClient2.clearStores();
                            GameCanvas.initDisplay();
                            GameCanvas.mainScreen.refresh();
                            SocketClient4.running = (" ".length() < 0);
                        }
                        catch (Exception ex) {
                            // Item-parse failures show a fixed message. The socket is then closed,
                            // and the loop polls again because running is still true.
                            GameCanvas.showMessage(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { 0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51 }), Decoder.bytesToString(new byte[] { 0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61 })));
                        }
                    }
                    else {
                        // On a rejected reply, the server's next line is shown as it arrives.
                        // running stays true, so the request is sent again after the next wait.
                        GameCanvas.showMessage(bufferedReader.readLine());
                    }
                }
                catch (Exception ex2) {
                    // Handles connection, read and count-parse failures for this pass: prints the
                    // stack trace, shows a fixed message and lets the loop continue.
                    ex2.printStackTrace();
                    GameCanvas.showMessage(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { 0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57 }), Decoder.bytesToString(new byte[] { 0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61 })));
                }
            }
            catch (Exception ex3) {
                // ignored, the next poll tries again
            }
        }
    }
    
    /**
     * Called from the static initializer, and needed again after clears(), to rebuild the table
     * and give run() a new, empty entries list.
     */
    public static void cinitclone() {
        fillConstants();
        SocketClient4.entries = new ServerLink6();
    }
    
    /**
     * Any failure, such as an unresolvable host or a refused connection, returns null instead of
     * throwing, so callers must check the result before use.
     */
    public static Socket connect(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * Builds a new 124-element table on each call, replacing any earlier one; clears() drops it
     * again.
     */
    private static void fillConstants() {
        SocketClient4.constants = new int[124];
        SocketClient4.constants[0] = 16;
        SocketClient4.constants[1] = 0;
        SocketClient4.constants[2] = 1;
        SocketClient4.constants[3] = 52;
        SocketClient4.constants[4] = 2;
        SocketClient4.constants[5] = 3;
        SocketClient4.constants[6] = 49;
        SocketClient4.constants[7] = 4;
        SocketClient4.constants[8] = 5;
        SocketClient4.constants[9] = 98;
        SocketClient4.constants[10] = 6;
        SocketClient4.constants[11] = 7;
        SocketClient4.constants[12] = 48;
        SocketClient4.constants[13] = 8;
        SocketClient4.constants[14] = 9;
        SocketClient4.constants[15] = 56;
        SocketClient4.constants[16] = 10;
        SocketClient4.constants[17] = 11;
        SocketClient4.constants[18] = 51;
        SocketClient4.constants[19] = 12;
        SocketClient4.constants[20] = 13;
        SocketClient4.constants[21] = 14;
        SocketClient4.constants[22] = 15;
        SocketClient4.constants[23] = 54;
        SocketClient4.constants[24] = 69;
        SocketClient4.constants[25] = 104;
        SocketClient4.constants[26] = 77;
        SocketClient4.constants[27] = 103;
        SocketClient4.constants[28] = 80;
        SocketClient4.constants[29] = 117;
        SocketClient4.constants[30] = 83;
        SocketClient4.constants[31] = 17;
        SocketClient4.constants[32] = 18;
        SocketClient4.constants[33] = 19;
        SocketClient4.constants[34] = 20;
        SocketClient4.constants[35] = 21;
        SocketClient4.constants[36] = 118;
        SocketClient4.constants[37] = 22;
        SocketClient4.constants[38] = 23;
        SocketClient4.constants[39] = 82;
        SocketClient4.constants[40] = 24;
        SocketClient4.constants[41] = 25;
        SocketClient4.constants[42] = 72;
        SocketClient4.constants[43] = 26;
        SocketClient4.constants[44] = 27;
        SocketClient4.constants[45] = 28;
        SocketClient4.constants[46] = 29;
        SocketClient4.constants[47] = 50;
        SocketClient4.constants[48] = 30;
        SocketClient4.constants[49] = 31;
        SocketClient4.constants[50] = 43;
        SocketClient4.constants[51] = 32;
        SocketClient4.constants[52] = 33;
        SocketClient4.constants[53] = 53;
        SocketClient4.constants[54] = 34;
        SocketClient4.constants[55] = 35;
        SocketClient4.constants[56] = 36;
        SocketClient4.constants[57] = 37;
        SocketClient4.constants[58] = 38;
        SocketClient4.constants[59] = 39;
        SocketClient4.constants[60] = 40;
        SocketClient4.constants[61] = 41;
        SocketClient4.constants[62] = 42;
        SocketClient4.constants[63] = 44;
        SocketClient4.constants[64] = 45;
        SocketClient4.constants[65] = 61;
        SocketClient4.constants[66] = 46;
        SocketClient4.constants[67] = 47;
        SocketClient4.constants[68] = 8080;
        SocketClient4.constants[69] = 97;
        SocketClient4.constants[70] = 100;
        SocketClient4.constants[71] = 102;
        SocketClient4.constants[72] = 90;
        SocketClient4.constants[73] = 73;
        SocketClient4.constants[74] = 78;
        SocketClient4.constants[75] = 114;
        SocketClient4.constants[76] = 109;
        SocketClient4.constants[77] = 79;
        SocketClient4.constants[78] = 107;
        SocketClient4.constants[79] = 55;
        SocketClient4.constants[80] = 108;
        SocketClient4.constants[81] = 115;
        SocketClient4.constants[82] = 81;
        SocketClient4.constants[83] = 119;
        SocketClient4.constants[84] = 57;
        SocketClient4.constants[85] = 86;
        SocketClient4.constants[86] = 121;
        SocketClient4.constants[87] = 111;
        SocketClient4.constants[88] = 85;
        SocketClient4.constants[89] = 99;
        SocketClient4.constants[90] = 84;
        SocketClient4.constants[91] = 106;
        SocketClient4.constants[92] = 101;
        SocketClient4.constants[93] = 67;
        SocketClient4.constants[94] = 113;
        SocketClient4.constants[95] = 65;
        SocketClient4.constants[96] = 120;
        SocketClient4.constants[97] = 88;
        SocketClient4.constants[98] = 116;
        SocketClient4.constants[99] = 105;
        SocketClient4.constants[100] = 122;
        SocketClient4.constants[101] = 112;
        SocketClient4.constants[102] = 71;
        SocketClient4.constants[103] = 58;
        SocketClient4.constants[104] = 59;
        SocketClient4.constants[105] = 60;
        SocketClient4.constants[106] = 66;
        SocketClient4.constants[107] = 62;
        SocketClient4.constants[108] = 63;
        SocketClient4.constants[109] = 64;
        SocketClient4.constants[110] = 68;
        SocketClient4.constants[111] = 70;
        SocketClient4.constants[112] = 74;
        SocketClient4.constants[113] = 75;
        SocketClient4.constants[114] = 76;
        SocketClient4.constants[115] = 87;
        SocketClient4.constants[116] = 110;
        SocketClient4.constants[117] = 89;
        SocketClient4.constants[118] = 91;
        SocketClient4.constants[119] = 92;
        SocketClient4.constants[120] = 93;
        SocketClient4.constants[121] = 94;
        SocketClient4.constants[122] = 95;
        SocketClient4.constants[123] = 96;
    }
    
    /**
     * These helpers carry run()'s loop bounds and flag tests. Boolean flags are turned into 1 or 0
     * before they are passed to nonZero and isZero.
     */
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean notNull(final Object o) {
        return o != null;
    }
    
    private static boolean nonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Resets all shared state. running becomes false (3 > 0xF4 ^ 0xB9, that is 3 > 77), and
     * pending becomes false (3 > 0x59 ^ 0x51, that is 3 > 8). authed is set false, and entries and
     * constants are set to null. A loop that is running stops after its current pass, and run()
     * does nothing until running is set true again. Before another load, cinitclone() must restore
     * entries, or adding entry values throws NullPointerException inside the per-pass handler.
     */
    public static void clears() {
        SocketClient4.running = ("   ".length() > (0xF4 ^ 0xB9));
        SocketClient4.authed = false;
        SocketClient4.entries = null;
        SocketClient4.pending = ("   ".length() > (0x59 ^ 0x51));
        SocketClient4.constants = null;
    }
}
