/*
 * Polls a server from a static loop until one full exchange has been processed, then stores what
 * it received in shared tables elsewhere in the program. Each pass of runLoop opens a socket and
 * sends GameScreen2.handshake until a status line matches an expected string. On a match it reads
 * lines in a fixed order: a header, a count, that many body lines, a trailer, an entry list and a
 * message list. The entry list is parsed into MainApp's parallel arrays before the game is reset.
 * All methods share the static flags and the constants table, which the static initializer fills
 * and clears() nulls; every string the class uses comes from StringCipher.blowfishDecrypt over
 * byte arrays read from that table.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instance state covers only computeToken; everything runLoop touches is static, so all instances
 * share one loop state.
 */
public final class SyncClient2 {

    /**
     * Supplies mode and host to computeToken; it must be assigned before the first computeToken
     * call, or reading settings.mode throws a NullPointerException.
     */
    public SessionClient3 settings;

    /**
     * Enters the token either as written (8080 gives "8080") or divided by 1000 as a float (8080
     * gives "8.08"), depending on settings.mode.
     */
    public int port;
    /**
     * Null until computeToken first runs; after that it is returned unchanged, even if settings or
     * port are later changed.
     */
    private String token;
    /**
     * Loop condition of runLoop; runLoop returns at once unless this is true on entry, and it is
     * reassigned after a fully parsed entry list and set false by clears().
     */
    public static boolean running;
    /**
     * Reassigned on every pass from the status comparison, so a later mismatch turns it back to
     * false and the handshake is sent again on the next connection.
     */
    public static boolean authenticated;
    /**
     * Collects trimmed items from each received message list; items are appended and never removed
     * here, so repeated successful reads add duplicates.
     */
    public static ServerList messages;
    /**
     * False until the handshake has been written once; while false, each pass starts by calling
     * MainCanvas.showExit().
     */
    public static boolean helloSent;
    /**
     * Values used as byte inputs for every string passed to StringCipher, as loop start and field
     * indices, as the socket port and as boolean flags; it is null after clears().
     */
    private static int[] constants;


    static {
        Static.regClass(108);
        // Builds the constants table and the message list when the class loads, before any method
        // here can read them.
        cinitclone();
    }

    // Builds the token once from the settings host; some modes use the value scaled down by 1000.
    public final String computeToken() {
        // A cached token is returned even if settings.mode has since changed between the scaled
        // and unscaled groups.
        if (token == null) {
            // Any of the three table values for mode selects the scaled form; every other mode,
            // including values outside the table, falls through to the plain port.
            if (this.settings.mode == constants[0] || this.settings.mode == constants[1]
                    || this.settings.mode == constants[2]) {
                // Float division keeps the fraction: port 443 gives 0.443F, printed as "0.443";
                // port 0 gives "0.0".
                float f = port / 1000.0F;
                // The first StringCipher string is built from two byte arrays that are identical
                // in both branches, so changing one branch's arrays without the other makes the
                // two modes diverge.
                token = Client3.replaceAll(
                        this.settings.host, StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{
                                (byte) constants[4], (byte) constants[6], (byte) constants[4], (byte) constants[6],
                                (byte) constants[4], (byte) constants[11], (byte) constants[4], (byte) constants[6],
                                (byte) constants[4], (byte) constants[16], (byte) constants[4], (byte) constants[19],
                                (byte) constants[4], (byte) constants[22], (byte) constants[4], (byte) constants[19]
                        }), StringCipher.pairsToString(new byte[]{
                                (byte) constants[4], (byte) constants[26], (byte) constants[4], (byte) constants[27],
                                (byte) constants[4], (byte) constants[28], (byte) constants[4], (byte) constants[29],
                                (byte) constants[4], (byte) constants[30], (byte) constants[4], (byte) constants[31],
                                (byte) constants[4], (byte) constants[32], (byte) constants[4], (byte) constants[33],
                                (byte) constants[4], (byte) constants[35], (byte) constants[4], (byte) constants[16],
                                (byte) constants[4], (byte) constants[40], (byte) constants[4], (byte) constants[43]
                        })), String.valueOf(f));
            } else {
                // The port goes in as its decimal integer text, with no scaling and no sign
                // handling beyond Integer's own form.
                token = Client3.replaceAll(
                        this.settings.host,
                        StringCipher.blowfishDecrypt(
                                StringCipher.pairsToString(new byte[]{
                                        (byte) constants[4], (byte) constants[6], (byte) constants[4], (byte) constants[6],
                                        (byte) constants[4], (byte) constants[11], (byte) constants[4], (byte) constants[6],
                                        (byte) constants[4], (byte) constants[16], (byte) constants[4], (byte) constants[19],
                                        (byte) constants[4], (byte) constants[22], (byte) constants[4], (byte) constants[19]}),
                                StringCipher.pairsToString(new byte[]{
                                        (byte) constants[4], (byte) constants[26], (byte) constants[4], (byte) constants[27],
                                        (byte) constants[4], (byte) constants[28], (byte) constants[4], (byte) constants[29],
                                        (byte) constants[4], (byte) constants[30], (byte) constants[4], (byte) constants[31],
                                        (byte) constants[4], (byte) constants[32], (byte) constants[4], (byte) constants[33],
                                        (byte) constants[4], (byte) constants[35], (byte) constants[4], (byte) constants[16],
                                        (byte) constants[4], (byte) constants[40], (byte) constants[4], (byte) constants[43]})),
                        String.valueOf(port));
            }
        }
        // The same String instance is returned on every later call.
        return token;
    }

    // Polls the server until a successful response has been processed.
    public static void runLoop() {
        while (running) {
            // Catches everything a pass can throw, including InterruptedException from the sleep,
            // so an interrupt does not stop the loop; only running ends it.
            try {
                // Runs on every pass until the handshake has been written, so showExit is called
                // at least once even on a first pass that succeeds.
                if (helloSent == false) {
                    MainCanvas.showExit();
                }
                // The 3120 ms wait comes before each attempt, including the first, so attempts are
                // at least 3.12 seconds apart.
                Thread.sleep(3120L);
                // The host is a StringCipher string and the port is constants[78];
                // try-with-resources closes the socket at the end of each pass, whether the pass
                // succeeds or throws.
                try (Socket socket = NetUtil.openSocket(
                        StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{
                                (byte) constants[4], (byte) constants[11], (byte) constants[4], (byte) constants[44],
                                (byte) constants[4], (byte) constants[22], (byte) constants[4], (byte) constants[32],
                                (byte) constants[4], (byte) constants[45], (byte) constants[4], (byte) constants[6],
                                (byte) constants[4], (byte) constants[6], (byte) constants[4], (byte) constants[46]}),
                                StringCipher.pairsToString(new byte[]{
                                (byte) constants[4], (byte) constants[31], (byte) constants[4], (byte) constants[47],
                                (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[49],
                                (byte) constants[4], (byte) constants[50], (byte) constants[4], (byte) constants[51],
                                (byte) constants[4], (byte) constants[52], (byte) constants[4], (byte) constants[46],
                                (byte) constants[4], (byte) constants[45], (byte) constants[4], (byte) constants[11],
                                (byte) constants[4], (byte) constants[33], (byte) constants[4], (byte) constants[53],
                                (byte) constants[4], (byte) constants[55], (byte) constants[4], (byte) constants[33],
                                (byte) constants[4], (byte) constants[28], (byte) constants[4], (byte) constants[62],
                                (byte) constants[4], (byte) constants[16], (byte) constants[4], (byte) constants[50],
                                (byte) constants[4], (byte) constants[55], (byte) constants[4], (byte) constants[44],
                                (byte) constants[4], (byte) constants[33], (byte) constants[4], (byte) constants[49],
                                (byte) constants[4], (byte) constants[43], (byte) constants[4], (byte) constants[43]})),
                        constants[78])) {
                    // The StringCipher string serves as the charset name for OutputStreamWriter,
                    // and constants[5] (one) makes autoflush true, so println pushes the handshake
                    // out at once.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(),
                            StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{
                                    (byte) constants[4], (byte) constants[6], (byte) constants[4], (byte) constants[79],
                                    (byte) constants[4], (byte) constants[80], (byte) constants[4], (byte) constants[6],
                                    (byte) constants[4], (byte) constants[32], (byte) constants[4], (byte) constants[6],
                                    (byte) constants[4], (byte) constants[44], (byte) constants[4], (byte) constants[81]}),
                                    StringCipher.pairsToString(new byte[]{
                                    (byte) constants[4], (byte) constants[62], (byte) constants[4], (byte) constants[82],
                                    (byte) constants[4], (byte) constants[40], (byte) constants[4], (byte) constants[80],
                                    (byte) constants[4], (byte) constants[83], (byte) constants[4], (byte) constants[84],
                                    (byte) constants[4], (byte) constants[45], (byte) constants[4], (byte) constants[85],
                                    (byte) constants[4], (byte) constants[86], (byte) constants[4], (byte) constants[16],
                                    (byte) constants[4], (byte) constants[87], (byte) constants[4], (byte) constants[43]}))),
                            constants[5] != 0);
                    // Built from the same two byte arrays as the writer's charset, so reads and
                    // writes use the same encoding; changing one without the other would garble
                    // the exchange.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(),
                            StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{
                                    (byte) constants[4], (byte) constants[6], (byte) constants[4], (byte) constants[79],
                                    (byte) constants[4], (byte) constants[80], (byte) constants[4], (byte) constants[6],
                                    (byte) constants[4], (byte) constants[32], (byte) constants[4], (byte) constants[6],
                                    (byte) constants[4], (byte) constants[44], (byte) constants[4], (byte) constants[81]}),
                                    StringCipher.pairsToString(new byte[]{
                                    (byte) constants[4], (byte) constants[62], (byte) constants[4], (byte) constants[82],
                                    (byte) constants[4], (byte) constants[40], (byte) constants[4], (byte) constants[80],
                                    (byte) constants[4], (byte) constants[83], (byte) constants[4], (byte) constants[84],
                                    (byte) constants[4], (byte) constants[45], (byte) constants[4], (byte) constants[85],
                                    (byte) constants[4], (byte) constants[86], (byte) constants[4], (byte) constants[16],
                                    (byte) constants[4], (byte) constants[87], (byte) constants[4], (byte) constants[43]}))));
                    // Skipped once a status has matched, so after a match followed by a failed
                    // entry parse, later passes connect without sending the handshake.
                    if (authenticated == false) {
                        printWriter.println(GameScreen2.handshake);
                        // Set only after println returns, so a write failure leaves showExit
                        // running on the next pass.
                        helloSent = (constants[5] != 0);
                    }
                    // readLine returns null when the server closes without a line; trim then
                    // throws a NullPointerException, which the inner catch reports as a status
                    // message.
                    String response = bufferedReader.readLine().trim();
                    // Exact, case-sensitive comparison after trimming, so surrounding whitespace
                    // on the status line is ignored but any other difference counts as a mismatch.
                    authenticated = response
                            .equals(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{
                                    (byte) constants[4], (byte) constants[46], (byte) constants[4], (byte) constants[22],
                                    (byte) constants[4], (byte) constants[45], (byte) constants[4], (byte) constants[46],
                                    (byte) constants[4], (byte) constants[22], (byte) constants[4], (byte) constants[28],
                                    (byte) constants[4], (byte) constants[88], (byte) constants[4], (byte) constants[6]}),
                                    StringCipher.pairsToString(new byte[]{
                                    (byte) constants[4], (byte) constants[26], (byte) constants[4], (byte) constants[55],
                                    (byte) constants[4], (byte) constants[35], (byte) constants[4], (byte) constants[48],
                                    (byte) constants[4], (byte) constants[35], (byte) constants[4], (byte) constants[51],
                                    (byte) constants[4], (byte) constants[82], (byte) constants[4], (byte) constants[89],
                                    (byte) constants[4], (byte) constants[86], (byte) constants[4], (byte) constants[90],
                                    (byte) constants[4], (byte) constants[49], (byte) constants[4], (byte) constants[43]})));
                    // From here the server must send exactly these lines in order: header, count,
                    // count body lines, trailer, entry list, message list; a shifted line breaks
                    // every later parse.
                    if (authenticated) {
                        String str = bufferedReader.readLine();
                        // A non-numeric count throws NumberFormatException into the inner catch;
                        // zero or a negative count reads no body lines and leaves the buffer
                        // empty.
                        int numLines = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        for (int i = constants[4]; i < numLines; i++) {
                            // Each body line is followed by a StringCipher separator, including
                            // the last: lines "a" and "b" become "a", separator, "b", separator. A
                            // null line at end of stream is appended as the text "null".
                            buffer.append(bufferedReader.readLine());
                            buffer.append(StringCipher.blowfishDecrypt(StringCipher.pairsToString(
                                    new byte[]{
                                            (byte) constants[4], (byte) constants[32], (byte) constants[4], (byte) constants[44],
                                            (byte) constants[4], (byte) constants[22], (byte) constants[4], (byte) constants[79],
                                            (byte) constants[4], (byte) constants[11], (byte) constants[4], (byte) constants[88],
                                            (byte) constants[4], (byte) constants[44], (byte) constants[4], (byte) constants[19]}),
                                    StringCipher.pairsToString(new byte[]{
                                            (byte) constants[4], (byte) constants[47], (byte) constants[4], (byte) constants[91],
                                            (byte) constants[4], (byte) constants[80], (byte) constants[4], (byte) constants[92],
                                            (byte) constants[4], (byte) constants[88], (byte) constants[4], (byte) constants[93],
                                            (byte) constants[4], (byte) constants[85], (byte) constants[4], (byte) constants[50],
                                            (byte) constants[4], (byte) constants[83], (byte) constants[4], (byte) constants[28],
                                            (byte) constants[4], (byte) constants[94], (byte) constants[4], (byte) constants[43]})));
                        }
                        // The trailer is read only after all counted body lines, so a wrong count
                        // makes a body line land here.
                        String readLine2 = bufferedReader.readLine();
                        // Three elements are appended per successful status (header, joined body,
                        // trailer), so SplashView.responseLines grows by three on each such pass.
                        SplashView.responseLines.addElement(str);
                        SplashView.responseLines.addElement(buffer.toString());
                        SplashView.responseLines.addElement(readLine2);
                        // The entry list is read before the message list, so the wire order is
                        // entries first even though messages are handled first below.
                        String str2 = bufferedReader.readLine();
                        String str3 = bufferedReader.readLine();
                        // The message list is split with the same StringCipher delimiter used for
                        // the entry list below, since both calls use identical byte arrays.
                        String[] splitString = CommandHandler.splitString(str3, StringCipher.blowfishDecrypt(
                                StringCipher.pairsToString(new byte[]{
                                        (byte) constants[4], (byte) constants[80], (byte) constants[4], (byte) constants[32],
                                        (byte) constants[4], (byte) constants[6], (byte) constants[4], (byte) constants[16],
                                        (byte) constants[4], (byte) constants[32], (byte) constants[4], (byte) constants[28],
                                        (byte) constants[4], (byte) constants[95], (byte) constants[4], (byte) constants[11]}),
                                StringCipher.pairsToString(new byte[]{
                                        (byte) constants[4], (byte) constants[6], (byte) constants[4], (byte) constants[26],
                                        (byte) constants[4], (byte) constants[84], (byte) constants[4], (byte) constants[50],
                                        (byte) constants[4], (byte) constants[96], (byte) constants[4], (byte) constants[6],
                                        (byte) constants[4], (byte) constants[52], (byte) constants[4], (byte) constants[97],
                                        (byte) constants[4], (byte) constants[16], (byte) constants[4], (byte) constants[47],
                                        (byte) constants[4], (byte) constants[49], (byte) constants[4], (byte) constants[43]})));
                        // Messages are appended before the entry list is parsed, so a later entry
                        // failure still leaves these items in messages, and a retry adds them
                        // again.
                        for (int i = constants[4]; i < splitString.length; i++) {
                            messages.addElement(splitString[i].trim());
                        }
                        // Clears the active widget before the entry tables are rebuilt; this
                        // happens even if the entry parse below fails.
                        MainCanvas.activeWidget = null;
                        // Only the entry parse and the resets are inside this try, so a failure
                        // here shows a status but leaves running unchanged and the loop tries
                        // again.
                        try {
                            String[] splitString2 = CommandHandler.splitString(str2,
                                    StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{
                                            (byte) constants[4], (byte) constants[80], (byte) constants[4], (byte) constants[32],
                                            (byte) constants[4], (byte) constants[6], (byte) constants[4], (byte) constants[16],
                                            (byte) constants[4], (byte) constants[32], (byte) constants[4], (byte) constants[28],
                                            (byte) constants[4], (byte) constants[95], (byte) constants[4], (byte) constants[11]}),
                                            StringCipher.pairsToString(new byte[]{
                                            (byte) constants[4], (byte) constants[6], (byte) constants[4], (byte) constants[26],
                                            (byte) constants[4], (byte) constants[84], (byte) constants[4], (byte) constants[50],
                                            (byte) constants[4], (byte) constants[96], (byte) constants[4], (byte) constants[6],
                                            (byte) constants[4], (byte) constants[52], (byte) constants[4], (byte) constants[97],
                                            (byte) constants[4], (byte) constants[16], (byte) constants[4], (byte) constants[47],
                                            (byte) constants[4], (byte) constants[49], (byte) constants[4], (byte) constants[43]})));
                            // All five arrays are replaced with one slot per entry before any
                            // entry is parsed; a failure partway leaves later slots at null or
                            // zero in the live arrays.
                            MainApp.names = new String[splitString2.length];
                            MainApp.urls = new String[splitString2.length];
                            MainApp.ports = new short[splitString2.length];
                            MainApp.types = new byte[splitString2.length];
                            MainApp.indexes = new int[splitString2.length];
                            for (int i = constants[4]; i < splitString2.length; i++) {
                                // Each trimmed entry is split on a second StringCipher delimiter
                                // into at least four fields; fewer fields throw
                                // ArrayIndexOutOfBoundsException, caught below.
                                String[] splitString3 = CommandHandler.splitString(
                                        splitString2[i].trim(),
                                        StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{
                                                (byte) constants[4], (byte) constants[98], (byte) constants[4], (byte) constants[88],
                                                (byte) constants[4], (byte) constants[79], (byte) constants[4], (byte) constants[95],
                                                (byte) constants[4], (byte) constants[32], (byte) constants[4], (byte) constants[88],
                                                (byte) constants[4], (byte) constants[45], (byte) constants[4], (byte) constants[46]}),
                                                StringCipher.pairsToString(new byte[]{
                                                        (byte) constants[4], (byte) constants[11], (byte) constants[4], (byte) constants[27],
                                                        (byte) constants[4], (byte) constants[55], (byte) constants[4], (byte) constants[46],
                                                        (byte) constants[4], (byte) constants[32], (byte) constants[4], (byte) constants[6],
                                                        (byte) constants[4], (byte) constants[29], (byte) constants[4], (byte) constants[99],
                                                        (byte) constants[4], (byte) constants[100], (byte) constants[4], (byte) constants[86],
                                                        (byte) constants[4], (byte) constants[32], (byte) constants[4], (byte) constants[43]})));
                                // Field order is fixed: the constants[4] index gives the name,
                                // then indices 1, 2 and 3 (constants[5], [7] and [8]) give URL,
                                // port and type.
                                MainApp.names[i] = splitString3[constants[4]];
                                MainApp.urls[i] = splitString3[constants[5]];
                                // Short.parseShort accepts only -32768 to 32767, so "8080" parses
                                // but "40000" throws and ends the whole entry parse.
                                MainApp.ports[i] = Short.parseShort(splitString3[constants[7]]);
                                // Byte.parseByte accepts -128 to 127; "200" throws, and the
                                // remaining entries are not parsed.
                                MainApp.types[i] = Byte.parseByte(splitString3[constants[8]]);
                                // Each index equals its slot, so indexes starts in received order.
                                MainApp.indexes[i] = i;
                            }
                            // Runs only after every entry has parsed: first the entries are saved,
                            // then the stores and game are reset, then the state is refreshed.
                            MainApp.saveEntries();
                            RecordClient.resetStores();
                            MainCanvas.resetGame();
                            MainCanvas.gameState.refresh();
                            // running takes the result of comparing the table entry that also sets
                            // loop starts and the name field index with zero, and the while check
                            // then decides whether another pass runs.
                            running = (constants[4] != 0);
                        } catch (Exception e) {
                            // Shows a fixed StringCipher message; the exception itself is not
                            // printed or shown.
                            MainCanvas.showStatus(
                                    StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{
                                            (byte) constants[4], (byte) constants[6], (byte) constants[4], (byte) constants[28],
                                            (byte) constants[4], (byte) constants[79], (byte) constants[4], (byte) constants[28],
                                            (byte) constants[4], (byte) constants[81], (byte) constants[4], (byte) constants[46],
                                            (byte) constants[4], (byte) constants[11], (byte) constants[4], (byte) constants[6]}),
                                            StringCipher.pairsToString(new byte[]{
                                            (byte) constants[4], (byte) constants[62], (byte) constants[4], (byte) constants[102],
                                            (byte) constants[4], (byte) constants[33], (byte) constants[4], (byte) constants[103],
                                            (byte) constants[4], (byte) constants[26], (byte) constants[4], (byte) constants[40],
                                            (byte) constants[4], (byte) constants[22], (byte) constants[4], (byte) constants[53],
                                            (byte) constants[4], (byte) constants[104], (byte) constants[4], (byte) constants[44],
                                            (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[84],
                                            (byte) constants[4], (byte) constants[99], (byte) constants[4], (byte) constants[105],
                                            (byte) constants[4], (byte) constants[35], (byte) constants[4], (byte) constants[33],
                                            (byte) constants[4], (byte) constants[82], (byte) constants[4], (byte) constants[62],
                                            (byte) constants[4], (byte) constants[88], (byte) constants[4], (byte) constants[98],
                                            (byte) constants[4], (byte) constants[85], (byte) constants[4], (byte) constants[87],
                                            (byte) constants[4], (byte) constants[47], (byte) constants[4], (byte) constants[92],
                                            (byte) constants[4], (byte) constants[101], (byte) constants[4], (byte) constants[106],
                                            (byte) constants[4], (byte) constants[11], (byte) constants[4], (byte) constants[97],
                                            (byte) constants[4], (byte) constants[47], (byte) constants[4], (byte) constants[33],
                                            (byte) constants[4], (byte) constants[110], (byte) constants[4], (byte) constants[29],
                                            (byte) constants[4], (byte) constants[100], (byte) constants[4], (byte) constants[22],
                                            (byte) constants[4], (byte) constants[29], (byte) constants[4], (byte) constants[93],
                                            (byte) constants[4], (byte) constants[77], (byte) constants[4], (byte) constants[40],
                                            (byte) constants[4], (byte) constants[99], (byte) constants[4], (byte) constants[45],
                                            (byte) constants[4], (byte) constants[28], (byte) constants[4], (byte) constants[26],
                                            (byte) constants[4], (byte) constants[94], (byte) constants[4], (byte) constants[43]})));
                        }
                    } else {
                        // On a mismatched status the next line is shown as the status text; a
                        // closed stream passes null to showStatus.
                        MainCanvas.showStatus(bufferedReader.readLine());
                    }
                } catch (Exception th) {
                    // Any failure from connecting, I/O or parsing outside the entry block ends
                    // here; the stack trace goes to standard error and a fixed message goes to the
                    // screen.
                    th.printStackTrace();
                    MainCanvas.showStatus(
                            StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{
                                    (byte) constants[4], (byte) constants[19], (byte) constants[4], (byte) constants[28],
                                    (byte) constants[4], (byte) constants[11], (byte) constants[4], (byte) constants[81],
                                    (byte) constants[4], (byte) constants[95], (byte) constants[4], (byte) constants[79],
                                    (byte) constants[4], (byte) constants[16], (byte) constants[4], (byte) constants[19]}),
                                    StringCipher.pairsToString(new byte[]{
                                    (byte) constants[4], (byte) constants[47], (byte) constants[4], (byte) constants[102],
                                    (byte) constants[4], (byte) constants[105], (byte) constants[4], (byte) constants[2],
                                    (byte) constants[4], (byte) constants[33], (byte) constants[4], (byte) constants[84],
                                    (byte) constants[4], (byte) constants[2], (byte) constants[4], (byte) constants[90],
                                    (byte) constants[4], (byte) constants[33], (byte) constants[4], (byte) constants[106],
                                    (byte) constants[4], (byte) constants[85], (byte) constants[4], (byte) constants[106],
                                    (byte) constants[4], (byte) constants[50], (byte) constants[4], (byte) constants[29],
                                    (byte) constants[4], (byte) constants[90], (byte) constants[4], (byte) constants[100],
                                    (byte) constants[4], (byte) constants[104], (byte) constants[4], (byte) constants[16],
                                    (byte) constants[4], (byte) constants[26], (byte) constants[4], (byte) constants[77],
                                    (byte) constants[4], (byte) constants[104], (byte) constants[4], (byte) constants[29],
                                    (byte) constants[4], (byte) constants[29], (byte) constants[4], (byte) constants[86],
                                    (byte) constants[4], (byte) constants[32], (byte) constants[4], (byte) constants[22],
                                    (byte) constants[4], (byte) constants[83], (byte) constants[4], (byte) constants[101],
                                    (byte) constants[4], (byte) constants[92], (byte) constants[4], (byte) constants[116],
                                    (byte) constants[4], (byte) constants[47], (byte) constants[4], (byte) constants[96],
                                    (byte) constants[4], (byte) constants[88], (byte) constants[4], (byte) constants[115],
                                    (byte) constants[4], (byte) constants[90], (byte) constants[4], (byte) constants[113],
                                    (byte) constants[4], (byte) constants[26], (byte) constants[4], (byte) constants[105],
                                    (byte) constants[4], (byte) constants[106], (byte) constants[4], (byte) constants[113],
                                    (byte) constants[4], (byte) constants[22], (byte) constants[4], (byte) constants[45],
                                    (byte) constants[4], (byte) constants[99], (byte) constants[4], (byte) constants[93],
                                    (byte) constants[4], (byte) constants[103], (byte) constants[4], (byte) constants[101],
                                    (byte) constants[4], (byte) constants[29], (byte) constants[4], (byte) constants[30],
                                    (byte) constants[4], (byte) constants[94], (byte) constants[4], (byte) constants[106],
                                    (byte) constants[4], (byte) constants[102], (byte) constants[4], (byte) constants[89],
                                    (byte) constants[4], (byte) constants[47], (byte) constants[4], (byte) constants[89],
                                    (byte) constants[4], (byte) constants[43], (byte) constants[4], (byte) constants[43]})));
                }
            } catch (Exception e2) {
                // ignored; the next iteration retries
            }
        }
    }

    /**
     * Builds the table before creating messages; calling it again after clears() restores both,
     * with messages starting empty.
     */
    public static void cinitclone() {
        SyncClient2.initConstants();
        messages = new ServerList();
    }

    /**
     * Opens a plain socket, returning null on any exception (unknown host, refused connection,
     * invalid port), so callers must check for null before use.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Fills 124 entries from constant int expressions. Java precedence applies: shifts bind
     * tighter than ^ and &, and + and - bind tighter than shifts, so a ^ b << c is a ^ (b << c),
     * and constants[12] is 3 << 1, which is 6.
     */
    private static void initConstants() {
        constants = new int[124];
        constants[0] = (0xba ^ 0xa5) << " ".length();
        constants[1] = " ".length() << ("   ".length() << " ".length());
        constants[2] = (0x76 ^ 0x55) << " ".length();
        constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // This entry sets the start of every loop, the name field index and running's final value,
        // so changing it changes all three.
        constants[4] = (133 + 110 - 136 + 44 ^ (0xc6 ^ 0x89) << " ".length())
                & (" ".length() << (0x97 ^ 0x92) ^ (0x8a ^ 0xa3) ^ -" ".length());
        // Value 1 from a one-character string: it is the autoflush flag, helloSent's value and the
        // URL field index.
        constants[5] = " ".length();
        constants[6] = 0xf3 ^ 0xc0;
        // 1 << 1 gives 2, the port field index; the next line gives 3, the type field index.
        constants[7] = " ".length() << " ".length();
        constants[8] = "   ".length();
        constants[9] = " ".length() << (" ".length() << " ".length());
        constants[10] = 0x7a ^ 3 ^ (0x76 ^ 0x69) << (" ".length() << " ".length());
        constants[11] = (0x79 ^ 0x74) << (" ".length() << " ".length());
        constants[12] = "   ".length() << " ".length();
        constants[13] = 0x34 ^ 0x33;
        constants[14] = " ".length() << "   ".length();
        constants[15] = 0xaf ^ 0xa6;
        constants[16] = (0x7b ^ 0x74) << " ".length() ^ (0x5d ^ 0x76);
        constants[17] = (0x79 ^ 0x4e ^ (0x8b ^ 0x92) << " ".length()) << " ".length();
        constants[18] = (0xc9 ^ 0x80) << " ".length() ^ 79 + 17 - 2 + 59;
        constants[19] = 0xa0 ^ 0x99;
        constants[20] = "   ".length() << (" ".length() << " ".length());
        constants[21] = (0x4d ^ 0x54) << " ".length() ^ (0x85 ^ 0xba);
        constants[22] = (0x7a ^ 0x4b) << " ".length();
        constants[23] = (0xa6 ^ 0xa1) << " ".length();
        constants[24] = 0xe ^ 1;
        constants[25] = "   ".length() << "   ".length();
        constants[26] = ((8 ^ 0xf) << (" ".length() << " ".length()) ^ (0x86 ^ 0x81)) << (" ".length() << " ".length());
        constants[27] = " ".length() << (0x66 ^ 0x63) ^ (0x53 ^ 0x30);
        constants[28] = (27 + 200 - 153 + 143 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[29] = 0x7f ^ 0xe;
        constants[30] = 0x2d ^ 0x3e ^ (0xb5 ^ 0xbe) << "   ".length();
        constants[31] = 0x84 ^ 0xc1;
        constants[32] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[33] = (248 + 218 - 213 + 0 ^ (0x38 ^ 0x5b) << " ".length()) << " ".length();
        constants[34] = 0xfa ^ 0xad ^ (0x75 ^ 0x56) << " ".length();
        constants[35] = 0x3d ^ 0x4e;
        constants[36] = ((0x52 ^ 0x5d) << "   ".length() ^ (0xf5 ^ 0x84)) << " ".length();
        constants[37] = 0x7f ^ 0x6c;
        constants[38] = (0x6d ^ 0x68) << (" ".length() << " ".length());
        constants[39] = 11 + 104 - 52 + 98 ^ (0x96 ^ 0xbb) << (" ".length() << " ".length());
        constants[40] = (0x9c ^ 0xbd) << " ".length() ^ (0x88 ^ 0x83);
        constants[41] = (0x3f ^ 0x34) << " ".length();
        constants[42] = 0xc ^ 0x1b;
        constants[43] = 0x96 ^ 0xab;
        constants[44] = 0xae ^ 0xb3 ^ (0x72 ^ 0x79) << (" ".length() << " ".length());
        constants[45] = (0xb2 ^ 0xb5) << "   ".length();
        constants[46] = (" ".length() ^ (0x47 ^ 0x4a) << " ".length()) << " ".length();
        constants[47] = (0xac ^ 0xa1) << "   ".length();
        constants[48] = (0x8a ^ 0x8d) << (" ".length() << (" ".length() << " ".length())) ^ (0x72 ^ 0x4f);
        constants[49] = " ".length() << " ".length() ^ (0x76 ^ 0x13);
        constants[50] = (0x7d ^ 0x78) << (" ".length() << (" ".length() << " ".length()));
        constants[51] = 0xc7 ^ 0xba ^ " ".length() << "   ".length();
        constants[52] = (0x77 ^ 0x72) << " ".length() ^ (0xe0 ^ 0xb9);
        constants[53] = (0x69 ^ 0x40) << " ".length();
        constants[54] = 0x40 ^ 0x59;
        constants[55] = ((0x74 ^ 0x59) << (" ".length() << " ".length()) ^ 101 + 87 - 135 + 136) << "   ".length();
        constants[56] = (0x52 ^ 0x3d ^ (0x4e ^ 0x7f) << " ".length()) << " ".length();
        constants[57] = (0x3e ^ 0x37) << (" ".length() << " ".length()) ^ (0x65 ^ 0x5a);
        constants[58] = (0x97 ^ 0x90) << (" ".length() << " ".length());
        constants[59] = (0x1b ^ 0xe) << " ".length() ^ (0xf3 ^ 0xc4);
        constants[60] = (0x36 ^ 0x69 ^ (0x64 ^ 0x61) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[61] = 0x25 ^ 0x3a;
        constants[62] = 0x39 ^ 0x12;
        constants[63] = " ".length() << (0x7c ^ 0x79);
        constants[64] = (0xd8 ^ 0x8f) << " ".length() ^ 142 + 104 - 193 + 90;
        constants[65] = (0xa5 ^ 0xb4) << " ".length();
        constants[66] = 0x31 ^ 0x12;
        constants[67] = (0xb7 ^ 0xa6 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        constants[68] = 144 + 119 - 248 + 146 ^ (0x55 ^ 0x74) << (" ".length() << " ".length());
        constants[69] = (0x13 ^ 0) << " ".length();
        constants[70] = 0x1d ^ 0x3a;
        constants[71] = ((0xdd ^ 0x9c) << " ".length() ^ 28 + 90 - 104 + 121) << "   ".length();
        constants[72] = " ".length() << ("   ".length() << " ".length()) ^ (0x7d ^ 0x14);
        constants[73] = (0x45 ^ 0x50) << " ".length();
        constants[74] = ((0x5f ^ 0x40) << " ".length() & ~((0x9a ^ 0x85) << " ".length()) ^ (0x78 ^ 0x73))
                << (" ".length() << " ".length());
        constants[75] = 0x1a ^ 0x37;
        constants[76] = (0x14 ^ 3) << " ".length();
        constants[77] = 25 + 10 - -18 + 128 ^ (0x59 ^ 0x14) << " ".length();
        // Used as the socket port; the sum is computed first and then shifted, so any change to
        // one term is multiplied by the shift.
        constants[78] = (0x81 ^ 0x90) + ((0xa4 ^ 0x9d) << " ".length()) - (0x1e ^ 0x7b) + (95 + 122 - -48 + 210)
                << (" ".length() << (" ".length() << " ".length()));
        constants[79] = 0x3f ^ 0x42 ^ (0x13 ^ 0x14) << (" ".length() << " ".length());
        constants[80] = (85 + 131 - 43 + 4 ^ (0x12 ^ 7) << "   ".length()) << (" ".length() << " ".length());
        constants[81] = (46 + 193 - 30 + 32 ^ (0x36 ^ 0x57) << " ".length()) << " ".length();
        constants[82] = (3 + 141 - 3 + 18 ^ (0xc2 ^ 0x9b) << " ".length()) << " ".length();
        constants[83] = ((0xe8 ^ 0xa9) << " ".length() ^ 39 + 95 - 21 + 52) << " ".length();
        constants[84] = (0x26 ^ 0x1f) << " ".length();
        constants[85] = 0x75 ^ 0x18;
        constants[86] = 0xd9 ^ 0x96;
        constants[87] = 0xfa ^ 0x91;
        constants[88] = 0x41 ^ 0x76;
        constants[89] = 0x31 ^ 0x60;
        constants[90] = 0x50 ^ 0x27;
        constants[91] = (0x49 ^ 0x62) << " ".length();
        constants[92] = 0x52 ^ 0x2b;
        constants[93] = (0x92 ^ 0x85) << " ".length() ^ (0x83 ^ 0xc2);
        constants[94] = 0x71 ^ 0x24;
        constants[95] = (0xa1 ^ 0xbe) << "   ".length() ^ 14 + 88 - 92 + 145;
        constants[96] = (88 + 59 - 60 + 56 ^ (0xe5 ^ 0xa8) << " ".length()) << (" ".length() << " ".length());
        constants[97] = (0x67 ^ 0x52) << " ".length();
        constants[98] = (0xa3 ^ 0x82) << " ".length() ^ (0xe3 ^ 0xc4);
        constants[99] = 0x42 ^ 0x75 ^ (0xb3 ^ 0x88) << " ".length();
        constants[100] = (0x87 ^ 0x88) << "   ".length();
        constants[101] = (0xb2 ^ 0xb9) << "   ".length();
        constants[102] = (151 + 85 - 51 + 32 ^ (0x27 ^ 0x16) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[103] = (0xf9 ^ 0xc6) << (" ".length() << " ".length()) ^ 51 + 45 - 27 + 80;
        constants[104] = (0x6e ^ 0x53) << " ".length();
        constants[105] = (0x9f ^ 0x98) << (" ".length() << (" ".length() << " ".length()));
        constants[106] = (0x84 ^ 0x89) << (" ".length() << " ".length()) ^ (0xb6 ^ 0xc5);
        constants[107] = (0x97 ^ 0x8a) << " ".length();
        constants[108] = 62 + 134 - 95 + 54 ^ (0xc1 ^ 0xc4) << (0xb ^ 0xe);
        constants[109] = (137 + 99 - 138 + 53 ^ (0x62 ^ 0x71) << "   ".length()) << (" ".length() << " ".length());
        constants[110] = (0x34 ^ 0x27 ^ (0x58 ^ 0x41) << " ".length()) << " ".length();
        constants[111] = 181 + 172 - 166 + 0 ^ (0xb9 ^ 0x98) << (" ".length() << " ".length());
        constants[112] = ((0x2c ^ 0x61) << " ".length() ^ 86 + 113 - 169 + 109) << (" ".length() << " ".length());
        constants[113] = (0x66 ^ 0x43) << " ".length();
        constants[114] = ((0x25 ^ 0xe) << " ".length() ^ (0x23 ^ 0x66)) << (" ".length() << " ".length());
        constants[115] = (0x73 ^ 0x68) << "   ".length() ^ 92 + 124 - 96 + 23;
        constants[116] = (0xe ^ 0x39) << " ".length();
        constants[117] = 0x38 ^ 0x61;
        constants[118] = 0xc8 ^ 0x93;
        constants[119] = (119 + 57 - 132 + 165 ^ (0xf1 ^ 0x92) << " ".length()) << (" ".length() << " ".length());
        constants[120] = 0x79 ^ 0x24;
        constants[121] = (0x4c ^ 0x13 ^ (0x2a ^ 0x2d) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[122] = 0xde ^ 0x81;
        constants[123] = "   ".length() << ((8 ^ 0xf) << (" ".length() << " ".length()) ^ (0xa2 ^ 0xbb));
    }

    /**
     * Small comparison wrappers: isLess(3, 5) is true and notEqual(2, 2) is false.
     */
    private static boolean isLess(int left, int right) {
        return left < right;
    }

    /**
     * Null checks on any reference; isNotNull and isNull always return opposite results.
     */
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * isNonZero and isZero are opposites for every int value.
     */
    private static boolean isNonZero(int val) {
        return val != 0;
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    /**
     * Resets all static state; constants and messages become null, so cinitclone must run again
     * before runLoop or a first computeToken call, because both read the table at once.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        helloSent = false;
        constants = null;
    }
}
