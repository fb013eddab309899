/*
 * Runs a polling loop that fetches a server table from a remote host and publishes it to the rest
 * of the program. Each pass of run sleeps, opens a fresh socket and sends GameScreen2.handshake.
 * It treats the reply as logged in only when the first line matches a decrypted token, and then
 * reads a header line, a counted body, a trailing line, a server table line and an item line.
 * Every literal run needs, including host, charset name, separators and messages, is built at run
 * time from the lookup table through StringCipher, so lookup must be filled before run starts. The
 * static flags running, loggedIn and busy are shared with any caller of run or clears, and the
 * loop ends only when running is false at the top of a pass.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Every member except buffer and the constructor is static, so the flags, the lookup table and the
 * items list are shared by all callers rather than held per instance.
 */
public final class SocketClient2 {

    public byte[] buffer;

    /**
     * Loop condition for run, tested at the top of each pass. run sets it false only after a
     * server table has parsed and been published, and clears also sets it false.
     */
    public static boolean running;

    /**
     * Holds the result of the last reply check. run resets it to false at the start of each
     * connection and then sets it from comparing the first reply line with a decrypted token.
     */
    public static boolean loggedIn;

    /**
     * Entries are appended on every pass whose server table has parsed. run never empties this
     * list, and clears() drops it entirely.
     */
    public static ServerList items;

    /**
     * While this is false, each pass of run calls GameCanvas.showExit before sleeping. run sets it
     * true right after sending the handshake, and clears sets it false.
     */
    public static boolean busy;

    static {
        // Runs when the class is first initialized, before any static method. The registration
        // call comes first, then cinitclone fills lookup and items, so run finds both non-null
        // unless clears has run since.
        Static.regClass(176);
        cinitclone();
    }

    public SocketClient2() {
        new ServerList();
        new ServerList();
    }

    /**
     * Resets the shared state. lookup[1] holds 0, so the three flags become false, and items and
     * lookup are set to null. Each flag reads lookup before lookup is nulled on the last line, so
     * that line must stay last. run reads lookup on every pass, so cinitclone has to run again
     * before another call to run.
     */
    public static void clears() {
        running = lookup[1] != 0;
        loggedIn = lookup[1] != 0;
        items = null;
        busy = lookup[1] != 0;
        lookup = null;
    }

    // Returns null when the connection cannot be opened.
    public static Socket connect(final String host, final int port) {
        try {
            // The two-argument Socket constructor resolves the host and connects in one step, so a
            // failed lookup and a refused connection both reach the catch and fall through to
            // null.
            return new Socket(host, port);
        } catch (final Exception ex) {
        }
        return null;
    }

    /**
     * Table of 124 ints that run reads in place of literals. Index 1 holds 0 and index 2 holds 1,
     * so lookup[1] != 0 is false and lookup[2] != 0 is true; the same two entries also serve as
     * loop starts and field indices. lookup[4] and lookup[5] give field indices 2 and 3, and
     * lookup[68] gives the port. Most other entries are narrowed to bytes inside the arrays passed
     * to StringCipher.pairsToString. The field is null after clears.
     */
    private static int[] lookup;

    /**
     * Returns true exactly when n is less than n2, because 1 != 0 evaluates to true and 0 != 0 to
     * false. run uses it as the bound test of its counting loops.
     */
    private static boolean isLess(final int n, final int n2) {
        if (n < n2) {
            return 1 != 0;
        }
        return 0 != 0;
    }

    /**
     * True exactly when n is not 0. run passes flags converted to 1 or 0, so this mirrors the
     * flag.
     */
    private static boolean isNonZero(final int n) {
        if (n != 0) {
            return 1 != 0;
        }
        return 0 != 0;
    }

    /**
     * True exactly when n is 0. For a flag converted to 1 or 0, this is the flag negated.
     */
    private static boolean isZero(final int n) {
        if (n == 0) {
            return 1 != 0;
        }
        return 0 != 0;
    }

    /**
     * True exactly when o is not null, with the same 1 != 0 and 0 != 0 pattern.
     */
    private static boolean isNotNull(final Object o) {
        if (o != null) {
            return 1 != 0;
        }
        return 0 != 0;
    }

    /**
     * Fills lookup before creating items, and replaces items with a new empty ServerList. Calling
     * it again after entries were appended therefore discards them.
     */
    public static void cinitclone() {
        initLookup();
        items = new ServerList();
    }

    private static void initLookup() {
        // Every index from 0 to 123 is assigned exactly once below, so no slot keeps the default 0
        // by accident. Index 1 is set to 0 explicitly.
        lookup = new int[124];
        lookup[0] = 16;
        lookup[1] = 0;
        lookup[2] = 1;
        lookup[3] = 52;
        lookup[4] = 2;
        lookup[5] = 3;
        lookup[6] = 49;
        lookup[7] = 4;
        lookup[8] = 5;
        lookup[9] = 98;
        lookup[10] = 6;
        lookup[11] = 7;
        lookup[12] = 48;
        lookup[13] = 8;
        lookup[14] = 9;
        lookup[15] = 56;
        lookup[16] = 10;
        lookup[17] = 11;
        lookup[18] = 51;
        lookup[19] = 12;
        lookup[20] = 13;
        lookup[21] = 14;
        lookup[22] = 15;
        lookup[23] = 54;
        lookup[24] = 69;
        lookup[25] = 104;
        lookup[26] = 77;
        lookup[27] = 103;
        lookup[28] = 80;
        lookup[29] = 117;
        lookup[30] = 83;
        lookup[31] = 17;
        lookup[32] = 18;
        lookup[33] = 19;
        lookup[34] = 20;
        lookup[35] = 21;
        lookup[36] = 118;
        lookup[37] = 22;
        lookup[38] = 23;
        lookup[39] = 82;
        lookup[40] = 24;
        lookup[41] = 25;
        lookup[42] = 72;
        lookup[43] = 26;
        lookup[44] = 27;
        lookup[45] = 28;
        lookup[46] = 29;
        lookup[47] = 50;
        lookup[48] = 30;
        lookup[49] = 31;
        lookup[50] = 43;
        lookup[51] = 32;
        lookup[52] = 33;
        lookup[53] = 53;
        lookup[54] = 34;
        lookup[55] = 35;
        lookup[56] = 36;
        lookup[57] = 37;
        lookup[58] = 38;
        lookup[59] = 39;
        lookup[60] = 40;
        lookup[61] = 41;
        lookup[62] = 42;
        lookup[63] = 44;
        lookup[64] = 45;
        lookup[65] = 61;
        lookup[66] = 46;
        lookup[67] = 47;
        // This is the only entry above the byte range. run reads it as the socket port, never as a
        // byte.
        lookup[68] = 8080;
        lookup[69] = 97;
        lookup[70] = 100;
        lookup[71] = 102;
        lookup[72] = 90;
        lookup[73] = 73;
        lookup[74] = 78;
        lookup[75] = 114;
        lookup[76] = 109;
        lookup[77] = 79;
        lookup[78] = 107;
        lookup[79] = 55;
        lookup[80] = 108;
        lookup[81] = 115;
        lookup[82] = 81;
        lookup[83] = 119;
        lookup[84] = 57;
        lookup[85] = 86;
        lookup[86] = 121;
        lookup[87] = 111;
        lookup[88] = 85;
        lookup[89] = 99;
        lookup[90] = 84;
        lookup[91] = 106;
        lookup[92] = 101;
        lookup[93] = 67;
        lookup[94] = 113;
        lookup[95] = 65;
        lookup[96] = 120;
        lookup[97] = 88;
        lookup[98] = 116;
        lookup[99] = 105;
        lookup[100] = 122;
        lookup[101] = 112;
        lookup[102] = 71;
        lookup[103] = 58;
        lookup[104] = 59;
        lookup[105] = 60;
        lookup[106] = 66;
        lookup[107] = 62;
        lookup[108] = 63;
        lookup[109] = 64;
        lookup[110] = 68;
        lookup[111] = 70;
        lookup[112] = 74;
        lookup[113] = 75;
        lookup[114] = 76;
        lookup[115] = 87;
        lookup[116] = 110;
        lookup[117] = 89;
        lookup[118] = 91;
        lookup[119] = 92;
        lookup[120] = 93;
        lookup[121] = 94;
        lookup[122] = 95;
        lookup[123] = 96;
    }

    // Polls the server until the server list has been loaded.
    public static void run() {
        // running is re-read at the top of each pass. A successful pass, or a call to clears, ends
        // the loop only at this check and does not cut short a pass already under way.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // busy is false until a handshake has been sent, so until then every pass shows
                // the exit screen before waiting.
                if (isZero(busy ? 1 : 0)) {
                    GameCanvas.showExit();
                }
                // The sum is 2564 + 487 + 69 = 3120, so each pass waits about 3.1 seconds before
                // connecting. An InterruptedException here skips the rest of the pass and reaches
                // the outermost catch.
                Thread.sleep(2564 + 487 + 69);
                // The host name is decrypted anew on every pass. The first array goes through
                // pairsToString to become blowfishDecrypt's first argument, and the second array
                // becomes its second argument; each array alternates lookup[1] with another entry.
                final String host = StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{
                        (byte) lookup[1], (byte) lookup[3], (byte) lookup[1], (byte) lookup[6],
                        (byte) lookup[1], (byte) lookup[9], (byte) lookup[1], (byte) lookup[12],
                        (byte) lookup[1], (byte) lookup[15], (byte) lookup[1], (byte) lookup[18],
                        (byte) lookup[1], (byte) lookup[18], (byte) lookup[1], (byte) lookup[23]}),
                        StringCipher.pairsToString(new byte[]{
                        (byte) lookup[1], (byte) lookup[24], (byte) lookup[1], (byte) lookup[25],
                        (byte) lookup[1], (byte) lookup[26], (byte) lookup[1], (byte) lookup[27],
                        (byte) lookup[1], (byte) lookup[28], (byte) lookup[1], (byte) lookup[29],
                        (byte) lookup[1], (byte) lookup[30], (byte) lookup[1], (byte) lookup[23],
                        (byte) lookup[1], (byte) lookup[15], (byte) lookup[1], (byte) lookup[3],
                        (byte) lookup[1], (byte) lookup[36], (byte) lookup[1], (byte) lookup[39],
                        (byte) lookup[1], (byte) lookup[42], (byte) lookup[1], (byte) lookup[36],
                        (byte) lookup[1], (byte) lookup[47], (byte) lookup[1], (byte) lookup[50],
                        (byte) lookup[1], (byte) lookup[53], (byte) lookup[1], (byte) lookup[28],
                        (byte) lookup[1], (byte) lookup[42], (byte) lookup[1], (byte) lookup[6],
                        (byte) lookup[1], (byte) lookup[36], (byte) lookup[1], (byte) lookup[27],
                        (byte) lookup[1], (byte) lookup[65], (byte) lookup[1], (byte) lookup[65]}));
                // lookup[68] is 8080, the one table entry used as a plain number.
                final int port = lookup[68];
                // try-with-resources closes the socket at the end of every pass, including passes
                // that throw. An exception while opening it or getting its streams goes to the
                // catch below, which shows a message and lets the loop retry.
                try (Socket connectedsocket = SocketFactory.connect(host, port)) {
                    final OutputStream outputStream = connectedsocket.getOutputStream();
                    // decrypt3 and decrypt4 are built from identical arrays, and both decrypt
                    // calls also receive identical second arrays. The writer and the reader are
                    // therefore created with the same charset name.
                    final String decrypt3 = StringCipher.pairsToString(new byte[]{
                            (byte) lookup[1], (byte) lookup[18], (byte) lookup[1], (byte) lookup[69],
                            (byte) lookup[1], (byte) lookup[70], (byte) lookup[1], (byte) lookup[18],
                            (byte) lookup[1], (byte) lookup[12], (byte) lookup[1], (byte) lookup[18],
                            (byte) lookup[1], (byte) lookup[6], (byte) lookup[1], (byte) lookup[71]});
                    // OutputStreamWriter takes the decrypted string as a charset name. The final
                    // argument, lookup[2] != 0, is true, which turns on auto-flush, so println
                    // sends the handshake at once instead of leaving it buffered.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringCipher.blowfishDecrypt(decrypt3, StringCipher.pairsToString(new byte[]{
                            (byte) lookup[1], (byte) lookup[50], (byte) lookup[1], (byte) lookup[72],
                            (byte) lookup[1], (byte) lookup[73], (byte) lookup[1], (byte) lookup[70],
                            (byte) lookup[1], (byte) lookup[74], (byte) lookup[1], (byte) lookup[75],
                            (byte) lookup[1], (byte) lookup[15], (byte) lookup[1], (byte) lookup[76],
                            (byte) lookup[1], (byte) lookup[77], (byte) lookup[1], (byte) lookup[53],
                            (byte) lookup[1], (byte) lookup[78], (byte) lookup[1], (byte) lookup[65]}))),
                            lookup[2] != 0);
                    final InputStream inputStream = connectedsocket.getInputStream();
                    final String decrypt4 = StringCipher.pairsToString(new byte[]{
                            (byte) lookup[1], (byte) lookup[18], (byte) lookup[1], (byte) lookup[69],
                            (byte) lookup[1], (byte) lookup[70], (byte) lookup[1], (byte) lookup[18],
                            (byte) lookup[1], (byte) lookup[12], (byte) lookup[1], (byte) lookup[18],
                            (byte) lookup[1], (byte) lookup[6], (byte) lookup[1], (byte) lookup[71]});
                    // Wraps the input in a line reader with the same charset, so reply lines are
                    // decoded with the same encoding the writer uses.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                            StringCipher.blowfishDecrypt(decrypt4, StringCipher.pairsToString(new byte[]{
                            (byte) lookup[1], (byte) lookup[50], (byte) lookup[1], (byte) lookup[72],
                            (byte) lookup[1], (byte) lookup[73], (byte) lookup[1], (byte) lookup[70],
                            (byte) lookup[1], (byte) lookup[74], (byte) lookup[1], (byte) lookup[75],
                            (byte) lookup[1], (byte) lookup[15], (byte) lookup[1], (byte) lookup[76],
                            (byte) lookup[1], (byte) lookup[77], (byte) lookup[1], (byte) lookup[53],
                            (byte) lookup[1], (byte) lookup[78], (byte) lookup[1], (byte) lookup[65]}))));
                    // Each pass opens a new connection, so the login flag starts cleared and the
                    // handshake is sent on every pass before the reply is read.
                    loggedIn = (lookup[1] != 0);
                    // This branch is always taken, because loggedIn was set false just above. The
                    // handshake is therefore written and flushed before the first readLine.
                    if (isZero(loggedIn ? 1 : 0)) {
                        printWriter.println(GameScreen2.handshake);
                        // Once set, busy stays true on later passes of this loop, so showExit is
                        // no longer called on them.
                        busy = (lookup[2] != 0);
                    }
                    // If the server closes the stream before sending a line, readLine returns null
                    // and trim throws a NullPointerException. The catch for this connection
                    // handles it by showing a message.
                    final String trim = bufferedReader.readLine().trim();
                    // The login flag comes only from comparing the trimmed first reply line
                    // against the expected token. It is cleared again on the next connection.
                    loggedIn = trim.equals(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{
                            (byte) lookup[1], (byte) lookup[23], (byte) lookup[1], (byte) lookup[9],
                            (byte) lookup[1], (byte) lookup[15], (byte) lookup[1], (byte) lookup[23],
                            (byte) lookup[1], (byte) lookup[9], (byte) lookup[1], (byte) lookup[47],
                            (byte) lookup[1], (byte) lookup[79], (byte) lookup[1], (byte) lookup[18]}),
                            StringCipher.pairsToString(new byte[]{
                            (byte) lookup[1], (byte) lookup[80], (byte) lookup[1], (byte) lookup[42],
                            (byte) lookup[1], (byte) lookup[81], (byte) lookup[1], (byte) lookup[26],
                            (byte) lookup[1], (byte) lookup[81], (byte) lookup[1], (byte) lookup[29],
                            (byte) lookup[1], (byte) lookup[72], (byte) lookup[1], (byte) lookup[82],
                            (byte) lookup[1], (byte) lookup[77], (byte) lookup[1], (byte) lookup[83],
                            (byte) lookup[1], (byte) lookup[27], (byte) lookup[1], (byte) lookup[65]})));
                    // The logged-in branch reads the rest of the reply in a fixed order: a header
                    // line, a count, that many body lines, then three more lines. The else branch
                    // reads just one line and shows it.
                    if (isNonZero(loggedIn ? 1 : 0)) {
                        final String line = bufferedReader.readLine();
                        // A non-numeric count throws NumberFormatException outside the table try,
                        // so it reaches the connection catch rather than the table catch. A count
                        // of zero or below runs the loop zero times and leaves the body empty.
                        final int parseInt = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // Each body line is followed by the same decrypted separator. For example,
                        // a count of 2 with lines a and b yields a, sep, b, sep, with a separator
                        // after the last line too. A line missing because the stream ended is
                        // appended as the text null rather than throwing.
                        for (int i = lookup[1]; isLess(i, parseInt); ++i) {
                            sb.append(bufferedReader.readLine());
                            sb.append(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{
                                    (byte) lookup[1], (byte) lookup[12], (byte) lookup[1], (byte) lookup[6],
                                    (byte) lookup[1], (byte) lookup[9], (byte) lookup[1], (byte) lookup[69],
                                    (byte) lookup[1], (byte) lookup[3], (byte) lookup[1], (byte) lookup[79],
                                    (byte) lookup[1], (byte) lookup[6], (byte) lookup[1], (byte) lookup[84]}),
                                    StringCipher.pairsToString(new byte[]{
                                    (byte) lookup[1], (byte) lookup[25], (byte) lookup[1], (byte) lookup[85],
                                    (byte) lookup[1], (byte) lookup[70], (byte) lookup[1], (byte) lookup[86],
                                    (byte) lookup[1], (byte) lookup[79], (byte) lookup[1], (byte) lookup[87],
                                    (byte) lookup[1], (byte) lookup[76], (byte) lookup[1], (byte) lookup[28],
                                    (byte) lookup[1], (byte) lookup[74], (byte) lookup[1], (byte) lookup[47],
                                    (byte) lookup[1], (byte) lookup[88], (byte) lookup[1], (byte) lookup[65]})));
                        }
                        // All three trailing lines are read before any parsing. line2 is kept for
                        // responseLines, line3 holds the server table and line4 holds the item
                        // list.
                        final String line2 = bufferedReader.readLine();
                        final String line3 = bufferedReader.readLine();
                        final String line4 = bufferedReader.readLine();
                        // The second trailing line is split into the entries appended to items
                        // once the server table has parsed.
                        final String[] splitString = CommandHandler.splitString(line4, StringCipher.blowfishDecrypt(
                                StringCipher.pairsToString(new byte[]{
                                (byte) lookup[1], (byte) lookup[70], (byte) lookup[1], (byte) lookup[12],
                                (byte) lookup[1], (byte) lookup[18], (byte) lookup[1], (byte) lookup[53],
                                (byte) lookup[1], (byte) lookup[12], (byte) lookup[1], (byte) lookup[47],
                                (byte) lookup[1], (byte) lookup[89], (byte) lookup[1], (byte) lookup[3]}),
                                StringCipher.pairsToString(new byte[]{
                                (byte) lookup[1], (byte) lookup[18], (byte) lookup[1], (byte) lookup[80],
                                (byte) lookup[1], (byte) lookup[75], (byte) lookup[1], (byte) lookup[28],
                                (byte) lookup[1], (byte) lookup[90], (byte) lookup[1], (byte) lookup[18],
                                (byte) lookup[1], (byte) lookup[30], (byte) lookup[1], (byte) lookup[91],
                                (byte) lookup[1], (byte) lookup[53], (byte) lookup[1], (byte) lookup[25],
                                (byte) lookup[1], (byte) lookup[27], (byte) lookup[1], (byte) lookup[65]})));
                        // activeWidget is cleared before the table is parsed, so it stays null
                        // even when parsing fails and the pass is retried.
                        GameCanvas.activeWidget = null;
                        try {
                            // The table line is split with the same separator as the item line,
                            // since both decrypt calls receive identical arrays. Each resulting
                            // element describes one server.
                            final String[] splitString2 = CommandHandler.splitString(line3, StringCipher.blowfishDecrypt(
                                    StringCipher.pairsToString(new byte[]{
                                    (byte) lookup[1], (byte) lookup[70], (byte) lookup[1], (byte) lookup[12],
                                    (byte) lookup[1], (byte) lookup[18], (byte) lookup[1], (byte) lookup[53],
                                    (byte) lookup[1], (byte) lookup[12], (byte) lookup[1], (byte) lookup[47],
                                    (byte) lookup[1], (byte) lookup[89], (byte) lookup[1], (byte) lookup[3]}),
                                    StringCipher.pairsToString(new byte[]{
                                    (byte) lookup[1], (byte) lookup[18], (byte) lookup[1], (byte) lookup[80],
                                    (byte) lookup[1], (byte) lookup[75], (byte) lookup[1], (byte) lookup[28],
                                    (byte) lookup[1], (byte) lookup[90], (byte) lookup[1], (byte) lookup[18],
                                    (byte) lookup[1], (byte) lookup[30], (byte) lookup[1], (byte) lookup[91],
                                    (byte) lookup[1], (byte) lookup[53], (byte) lookup[1], (byte) lookup[25],
                                    (byte) lookup[1], (byte) lookup[27], (byte) lookup[1], (byte) lookup[65]})));
                            // These five arrays are parallel and share one length. Index n8 refers
                            // to the same server in each of them. They are built locally and
                            // replace MainApp's only after every entry has parsed.
                            final String[] names = new String[splitString2.length];
                            final String[] urls = new String[splitString2.length];
                            final short[] ports = new short[splitString2.length];
                            final byte[] types = new byte[splitString2.length];
                            final int[] indexes = new int[splitString2.length];
                            // n8 starts at lookup[1], which is 0, and stops at the table length,
                            // so each slot of the five arrays is written once.
                            int n8 = lookup[1];
                            while (isLess(n8, splitString2.length)) {
                                // Trimming first keeps surrounding whitespace out of the entry's
                                // first and last fields.
                                final String trim2 = splitString2[n8].trim();
                                // Each entry is split again with a different decrypted separator
                                // and needs at least four fields. With fewer fields, one of the
                                // index reads below throws ArrayIndexOutOfBoundsException, which
                                // aborts the whole table.
                                final String[] splitString3 = CommandHandler.splitString(trim2, StringCipher.blowfishDecrypt(
                                        StringCipher.pairsToString(new byte[]{
                                        (byte) lookup[1], (byte) lookup[92], (byte) lookup[1], (byte) lookup[79],
                                        (byte) lookup[1], (byte) lookup[69], (byte) lookup[1], (byte) lookup[89],
                                        (byte) lookup[1], (byte) lookup[12], (byte) lookup[1], (byte) lookup[79],
                                        (byte) lookup[1], (byte) lookup[15], (byte) lookup[1], (byte) lookup[23]}),
                                        StringCipher.pairsToString(new byte[]{
                                        (byte) lookup[1], (byte) lookup[3], (byte) lookup[1], (byte) lookup[93],
                                        (byte) lookup[1], (byte) lookup[42], (byte) lookup[1], (byte) lookup[23],
                                        (byte) lookup[1], (byte) lookup[12], (byte) lookup[1], (byte) lookup[18],
                                        (byte) lookup[1], (byte) lookup[94], (byte) lookup[1], (byte) lookup[95],
                                        (byte) lookup[1], (byte) lookup[96], (byte) lookup[1], (byte) lookup[77],
                                        (byte) lookup[1], (byte) lookup[12], (byte) lookup[1], (byte) lookup[65]})));
                                // The field indices come from lookup: lookup[1] is 0 for the name
                                // and lookup[2] is 1 for the url.
                                names[n8] = splitString3[lookup[1]];
                                urls[n8] = splitString3[lookup[2]];
                                // lookup[4] is 2 and lookup[5] is 3. Short.parseShort accepts only
                                // -32768 to 32767, so a port field such as 40000 throws and the
                                // whole table is rejected. Byte.parseByte likewise limits the type
                                // field to -128 to 127.
                                ports[n8] = Short.parseShort(splitString3[lookup[4]]);
                                types[n8] = Byte.parseByte(splitString3[lookup[5]]);
                                // indexes starts as the identity mapping, so indexes[k] equals k
                                // for every k after the loop.
                                indexes[n8] = n8;
                                ++n8;
                            }
                            // The five arrays are assigned together only after the loop has
                            // finished. Anyone reading MainApp after this block therefore sees
                            // arrays of one common length.
                            MainApp.names = names;
                            MainApp.urls = urls;
                            MainApp.ports = ports;
                            MainApp.types = types;
                            MainApp.indexes = indexes;
                            // Three elements are appended in this order: the first line, the
                            // joined body, then the line after the body. They and the trimmed
                            // items are added only after the table has parsed, so a retried pass
                            // adds them once.
                            SplashScreen.responseLines.addElement(line);
                            SplashScreen.responseLines.addElement(sb.toString());
                            SplashScreen.responseLines.addElement(line2);
                            // The item loop also starts at lookup[1], which is 0. Each piece of
                            // line4 is trimmed before it is appended, so items grows by
                            // splitString.length entries on each pass that reaches this point.
                            int n7 = lookup[1];
                            while (isLess(n7, splitString.length)) {
                                items.addElement(splitString[n7].trim());
                                ++n7;
                            }
                            // These update calls come after the data assignments, so servers, the
                            // menu and the canvas are refreshed from the new MainApp arrays and
                            // items. GameCanvas.refresh runs before the refresh of currentScreen.
                            MainApp.updateServers();
                            ServerMenu.rebuild();
                            GameCanvas.refresh();
                            GameCanvas.currentScreen.refresh();
                            // lookup[1] is 0, so running becomes false and the while test ends the
                            // loop after this pass. This is the only place run clears running, and
                            // only a pass whose table parsed and was published gets here.
                            running = (lookup[1] != 0);
                        }
                        catch (Exception ex) {
                            // Any failure while building the server table lands here with running
                            // still true, so the whole exchange repeats on the next pass. The
                            // MainApp arrays keep the previous table.
                            GameCanvas.showMessage(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{
                                    (byte) lookup[1], (byte) lookup[18], (byte) lookup[1], (byte) lookup[47],
                                    (byte) lookup[1], (byte) lookup[69], (byte) lookup[1], (byte) lookup[47],
                                    (byte) lookup[1], (byte) lookup[71], (byte) lookup[1], (byte) lookup[23],
                                    (byte) lookup[1], (byte) lookup[3], (byte) lookup[1], (byte) lookup[18]}),
                                    StringCipher.pairsToString(new byte[]{
                                    (byte) lookup[1], (byte) lookup[50], (byte) lookup[1], (byte) lookup[98],
                                    (byte) lookup[1], (byte) lookup[36], (byte) lookup[1], (byte) lookup[99],
                                    (byte) lookup[1], (byte) lookup[80], (byte) lookup[1], (byte) lookup[73],
                                    (byte) lookup[1], (byte) lookup[9], (byte) lookup[1], (byte) lookup[39],
                                    (byte) lookup[1], (byte) lookup[100], (byte) lookup[1], (byte) lookup[6],
                                    (byte) lookup[1], (byte) lookup[26], (byte) lookup[1], (byte) lookup[75],
                                    (byte) lookup[1], (byte) lookup[95], (byte) lookup[1], (byte) lookup[101],
                                    (byte) lookup[1], (byte) lookup[81], (byte) lookup[1], (byte) lookup[36],
                                    (byte) lookup[1], (byte) lookup[72], (byte) lookup[1], (byte) lookup[50],
                                    (byte) lookup[1], (byte) lookup[79], (byte) lookup[1], (byte) lookup[92],
                                    (byte) lookup[1], (byte) lookup[76], (byte) lookup[1], (byte) lookup[78],
                                    (byte) lookup[1], (byte) lookup[25], (byte) lookup[1], (byte) lookup[86],
                                    (byte) lookup[1], (byte) lookup[97], (byte) lookup[1], (byte) lookup[102],
                                    (byte) lookup[1], (byte) lookup[3], (byte) lookup[1], (byte) lookup[91],
                                    (byte) lookup[1], (byte) lookup[25], (byte) lookup[1], (byte) lookup[36],
                                    (byte) lookup[1], (byte) lookup[106], (byte) lookup[1], (byte) lookup[94],
                                    (byte) lookup[1], (byte) lookup[96], (byte) lookup[1], (byte) lookup[9],
                                    (byte) lookup[1], (byte) lookup[94], (byte) lookup[1], (byte) lookup[87],
                                    (byte) lookup[1], (byte) lookup[67], (byte) lookup[1], (byte) lookup[73],
                                    (byte) lookup[1], (byte) lookup[95], (byte) lookup[1], (byte) lookup[15],
                                    (byte) lookup[1], (byte) lookup[47], (byte) lookup[1], (byte) lookup[80],
                                    (byte) lookup[1], (byte) lookup[88], (byte) lookup[1], (byte) lookup[65]})));
                        }
                    }
                    else {
                        // When the token does not match, the second reply line is shown as it is,
                        // and running is left unchanged. The next pass therefore reconnects and
                        // sends the handshake again.
                        GameCanvas.showMessage(bufferedReader.readLine());
                    }
                }
                catch (Exception ex) {
                    // This catch covers every failure on the connection outside the table try,
                    // including connect errors, a missing first line and a bad count. The stack
                    // trace is printed before the decrypted message is shown, and the loop then
                    // retries after the usual wait.
                    ex.printStackTrace();
                    GameCanvas.showMessage(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{
                            (byte) lookup[1], (byte) lookup[84], (byte) lookup[1], (byte) lookup[47],
                            (byte) lookup[1], (byte) lookup[3], (byte) lookup[1], (byte) lookup[71],
                            (byte) lookup[1], (byte) lookup[89], (byte) lookup[1], (byte) lookup[69],
                            (byte) lookup[1], (byte) lookup[53], (byte) lookup[1], (byte) lookup[84]}),
                            StringCipher.pairsToString(new byte[]{
                            (byte) lookup[1], (byte) lookup[25], (byte) lookup[1], (byte) lookup[98],
                            (byte) lookup[1], (byte) lookup[101], (byte) lookup[1], (byte) lookup[111],
                            (byte) lookup[1], (byte) lookup[36], (byte) lookup[1], (byte) lookup[75],
                            (byte) lookup[1], (byte) lookup[111], (byte) lookup[1], (byte) lookup[83],
                            (byte) lookup[1], (byte) lookup[36], (byte) lookup[1], (byte) lookup[102],
                            (byte) lookup[1], (byte) lookup[76], (byte) lookup[1], (byte) lookup[102],
                            (byte) lookup[1], (byte) lookup[28], (byte) lookup[1], (byte) lookup[94],
                            (byte) lookup[1], (byte) lookup[83], (byte) lookup[1], (byte) lookup[96],
                            (byte) lookup[1], (byte) lookup[100], (byte) lookup[1], (byte) lookup[53],
                            (byte) lookup[1], (byte) lookup[80], (byte) lookup[1], (byte) lookup[67],
                            (byte) lookup[1], (byte) lookup[100], (byte) lookup[1], (byte) lookup[94],
                            (byte) lookup[1], (byte) lookup[94], (byte) lookup[1], (byte) lookup[77],
                            (byte) lookup[1], (byte) lookup[12], (byte) lookup[1], (byte) lookup[9],
                            (byte) lookup[1], (byte) lookup[74], (byte) lookup[1], (byte) lookup[97],
                            (byte) lookup[1], (byte) lookup[86], (byte) lookup[1], (byte) lookup[116],
                            (byte) lookup[1], (byte) lookup[25], (byte) lookup[1], (byte) lookup[90],
                            (byte) lookup[1], (byte) lookup[79], (byte) lookup[1], (byte) lookup[115],
                            (byte) lookup[1], (byte) lookup[83], (byte) lookup[1], (byte) lookup[112],
                            (byte) lookup[1], (byte) lookup[80], (byte) lookup[1], (byte) lookup[101],
                            (byte) lookup[1], (byte) lookup[102], (byte) lookup[1], (byte) lookup[112],
                            (byte) lookup[1], (byte) lookup[9], (byte) lookup[1], (byte) lookup[15],
                            (byte) lookup[1], (byte) lookup[95], (byte) lookup[1], (byte) lookup[87],
                            (byte) lookup[1], (byte) lookup[99], (byte) lookup[1], (byte) lookup[97],
                            (byte) lookup[1], (byte) lookup[94], (byte) lookup[1], (byte) lookup[113],
                            (byte) lookup[1], (byte) lookup[88], (byte) lookup[1], (byte) lookup[102],
                            (byte) lookup[1], (byte) lookup[98], (byte) lookup[1], (byte) lookup[82],
                            (byte) lookup[1], (byte) lookup[25], (byte) lookup[1], (byte) lookup[82],
                            (byte) lookup[1], (byte) lookup[65], (byte) lookup[1], (byte) lookup[65]})));
                }
            }
            catch (Exception ex2) {
                // ignored; the next pass tries again
            }
        }
    }
}
