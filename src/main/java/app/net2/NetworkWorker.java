/*
 * Runs a background polling loop that, while running is set, waits about three seconds, opens a
 * socket to a server, sends the client's name and checks the first reply line against an expected
 * token. On a match it reads a fixed sequence of lines: a map name, a counted block of mob lines,
 * a zone line, an item line and a world line. It hands these to ConnectScreen2.responses, the
 * shared entries buffer and MainMidlet's parallel name, value, port, type and id arrays, then
 * saves state and refreshes the game world. The host, charset, token, separators and messages are
 * rebuilt on each use by EncodingHelper.decryptBlowfish from bytes picked out of the constants
 * table, so the class initializer, which fills that table through cinitclone, must have run before
 * pollLoop starts. clears resets every static member, after which cinitclone has to run again
 * before the table or entries are read.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Keeps all its working state in static fields, so every caller of pollLoop, cinitclone and clears
 * works on the same flags, buffer and table.
 */
public final class NetworkWorker
{
    public int counterA;
    public int counterB;
    public int payload;
    /**
     * Read at the top of every pass of pollLoop. It is volatile, so a write from another thread,
     * such as clears, is seen at the next check, while a pass that is already sleeping or talking
     * to the server runs to its end first.
     */
    public static volatile boolean running = false;
    /**
     * Set from the token comparison on each pass and forced back to false before the name is sent.
     * It is not volatile, so another thread reading it gets no visibility guarantee from this
     * class.
     */
    public static boolean authenticated = false;
    /**
     * Receives the trimmed pieces of the world line on each authenticated pass. pollLoop only
     * appends, so pieces from earlier passes stay until cinitclone replaces the buffer or clears
     * sets it to null.
     */
    public static LineBuffer entries;
    /**
     * Becomes true once the name has been written on a pass, after which pollLoop stops calling
     * GameCanvas.showLoading; clears turns it back to false.
     */
    public static boolean nameSent = false;
    /**
     * Int table, 124 entries long, filled by initConstants. Each string pollLoop needs is built by
     * casting chosen entries to bytes, and the port and several indexes come straight from it.
     */
    private static int[] constants;

    // Polls the server every few seconds until the initial data has been loaded.
    public static void pollLoop() {
        // Re-checked only between passes, so setting running to false stops the loop after the
        // current pass. Exceptions inside a pass never leave the loop, because the outer catch
        // swallows them.
        while (isNonZero(NetworkWorker.running ? 1 : 0)) {
            try {
                // Shown on every pass until the name has been sent once, including passes that
                // start again after a failed connection before any name was written.
                if (isZero(NetworkWorker.nameSent ? 1 : 0)) {
                    GameCanvas.showLoading();
                }
                // The wait comes before the connection, so even the first contact happens about
                // 3.1 seconds after the loop starts. An interrupt here throws
                // InterruptedException, which the outer empty catch absorbs, and the loop goes
                // back to its running check.
                Thread.sleep(3120L);
                // The host name is decoded again on every pass from two byte arrays:
                // EncodingHelper.bytesToString turns each array into a string, and decryptBlowfish
                // takes both strings as its arguments.
                String serverQueryHost = EncodingHelper.decryptBlowfish(EncodingHelper.bytesToString(new byte[] {
                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[3], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[6],
                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[9], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[12],
                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[15], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[18],
                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[18], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[23] }),
                        EncodingHelper.bytesToString(new byte[] {
                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[24], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[25],
                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[26], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[27],
                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[28], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[29],
                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[30], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[23],
                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[15], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[3],
                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[36], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[39],
                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[42], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[36],
                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[47], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[50],
                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[53], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[28],
                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[42], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[6],
                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[36], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[27],
                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[65], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[65] }));
                // Port number taken directly from table entry 68, so editing that entry in
                // initConstants changes the server port.
                final int serverPort = NetworkWorker.constants[68];
                // Try-with-resources closes the socket at the end of every pass, also when an
                // exception leaves the block. Closing a java.net.Socket also closes its streams,
                // so the writer and reader need no close of their own.
                try (final Socket socket = SocketHelper.connect(serverQueryHost, serverPort)) {
                    final OutputStream os = socket.getOutputStream();
                    // The charset name given to OutputStreamWriter is decoded from the same byte
                    // arrays as the reader's charset below, so both directions use one encoding.
                    // The last argument, table entry 2, is the literal 1, which makes autoflush
                    // true, so println pushes the name to the server before readLine blocks
                    // waiting for the reply.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(os, EncodingHelper.decryptBlowfish(EncodingHelper.bytesToString(new byte[] {
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[18], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[69],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[70], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[18],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[12], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[18],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[6], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[71] }),
                            EncodingHelper.bytesToString(new byte[] {
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[50], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[72],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[73], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[70],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[74], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[75],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[15], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[76],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[77], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[53],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[78], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[65] }))),
                            NetworkWorker.constants[2] != 0);
                    final InputStream is = socket.getInputStream();
                    // Uses the same decoded charset as the writer; BufferedReader.readLine strips
                    // the line terminator from each reply line.
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(is, EncodingHelper.decryptBlowfish(EncodingHelper.bytesToString(new byte[] {
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[18], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[69],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[70], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[18],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[12], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[18],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[6], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[71] }),
                            EncodingHelper.bytesToString(new byte[] {
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[50], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[72],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[73], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[70],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[74], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[75],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[15], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[76],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[77], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[53],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[78], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[65] }))));
                    // Each pass opens a fresh socket, so authenticated is reset here and the name
                    // is sent on every pass before the token line is read.
                    NetworkWorker.authenticated = false;
                    if (isZero(NetworkWorker.authenticated ? 1 : 0)) {
                        writer.println(MainMenu.clientName);
                        // Table entry 2 is the literal 1, so nameSent becomes true right after the
                        // first write and the loading screen is not shown on later passes.
                        NetworkWorker.nameSent = (NetworkWorker.constants[2] != 0);
                    }
                    // Blocks until the server sends a line. If the stream ends first, readLine
                    // returns null and trim throws NullPointerException, which the outer catch
                    // turns into the connection error message. trim also drops spaces around the
                    // token before the comparison.
                    final String token = reader.readLine().trim();
                    // String.equals is exact and case-sensitive, so the trimmed reply must match
                    // the decoded expected token character for character; anything else sends
                    // control to the branch that shows the next reply line as an error.
                    NetworkWorker.authenticated = token.equals(EncodingHelper.decryptBlowfish(EncodingHelper.bytesToString(new byte[] {
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[23], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[9],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[15], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[23],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[9], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[47],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[79], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[18] }),
                            EncodingHelper.bytesToString(new byte[] {
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[80], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[42],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[81], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[26],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[81], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[29],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[72], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[82],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[77], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[83],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[27], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[65] })));
                    // Only a matching token reads the data lines, and a mismatch reads one more
                    // line instead, so the two branches consume different amounts of the reply.
                    if (isNonZero(NetworkWorker.authenticated ? 1 : 0)) {
                        // From here the server must send lines in exactly this order, since each
                        // readLine consumes the next one. The map name is kept untrimmed, unlike
                        // the token.
                        final String mapName = reader.readLine();
                        // A count that is not a plain integer makes parseInt throw
                        // NumberFormatException, which the outer catch handles before anything is
                        // added to ConnectScreen2.responses. A count of zero or below reads no mob
                        // lines.
                        final int mobCount = Integer.parseInt(reader.readLine());
                        final StringBuffer mobStr = new StringBuffer();
                        // The index starts at table entry 1 and the loop reads one line for each
                        // step until the index reaches mobCount.
                        for (int i = NetworkWorker.constants[1]; lessThan(i, mobCount); ++i) {
                            // A decoded separator is appended after every mob line, the last one
                            // included: with mobCount 2 and lines a and b, the buffer holds a,
                            // separator, b, separator. A null line from an ended stream is
                            // appended by StringBuffer as the text null.
                            mobStr.append(reader.readLine()).append(EncodingHelper.decryptBlowfish(EncodingHelper.bytesToString(new byte[] {
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[12], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[6],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[9], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[69],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[3], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[79],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[6], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[84] }),
                                    EncodingHelper.bytesToString(new byte[] {
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[25], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[85],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[70], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[86],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[79], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[87],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[76], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[28],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[74], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[47],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[88], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[65] })));
                        }
                        // The zone line is read before anything is added, so the three responses
                        // are added together only once the mob block is complete.
                        final String zoneLine = reader.readLine();
                        // Responses are added in the fixed order map name, mob block, zone line,
                        // so readers of ConnectScreen2.responses can rely on those positions. They
                        // are added before the item and world lines are read, so a failure reading
                        // those lines still leaves these three in place.
                        ConnectScreen2.responses.addElement(mapName);
                        ConnectScreen2.responses.addElement(mobStr.toString());
                        ConnectScreen2.responses.addElement(zoneLine);
                        // The item line is read now but parsed only later inside the inner try;
                        // the world line after it is consumed and split first.
                        final String itemLine = reader.readLine();
                        final String worldLine = reader.readLine();
                        // Splits the world line with GameClient.split using a decoded separator.
                        // The item line below is split with the same byte arrays, so both lines
                        // share one separator.
                        final String[] array = GameClient.split(worldLine, EncodingHelper.decryptBlowfish(EncodingHelper.bytesToString(new byte[] {
                                (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[70], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[12],
                                (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[18], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[53],
                                (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[12], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[47],
                                (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[89], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[3] }),
                                EncodingHelper.bytesToString(new byte[] {
                                (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[18], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[80],
                                (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[75], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[28],
                                (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[90], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[18],
                                (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[30], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[91],
                                (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[53], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[25],
                                (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[27], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[65] })));
                        // Each piece is trimmed before it is appended. A world line split into
                        // three pieces adds three new elements on top of whatever entries already
                        // holds.
                        for (int j = NetworkWorker.constants[1]; lessThan(j, array.length); ++j) {
                            NetworkWorker.entries.addElement(array[j].trim());
                        }
                        // Cleared before the inner try, so this happens even when the item parsing
                        // that follows fails.
                        GameCanvas.activeDialog = null;
                        try {
                            // Errors from here on are caught by the inner catch, which shows its
                            // own message instead of the connection error.
                            final String[] zones = GameClient.split(itemLine, EncodingHelper.decryptBlowfish(EncodingHelper.bytesToString(new byte[] {
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[70], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[12],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[18], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[53],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[12], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[47],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[89], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[3] }),
                                    EncodingHelper.bytesToString(new byte[] {
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[18], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[80],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[75], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[28],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[90], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[18],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[30], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[91],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[53], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[25],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[27], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[65] })));
                            // The five arrays are replaced with new ones of the zone count, and
                            // position k in each describes one zone: with two zones they all have
                            // length 2 and ids ends up as 0, 1. The old arrays are dropped before
                            // parsing starts, so a failure part-way leaves the new arrays filled
                            // only up to the failing entry, with nulls or zeros after it.
                            MainMidlet.names = new String[zones.length];
                            MainMidlet.values = new String[zones.length];
                            MainMidlet.ports = new short[zones.length];
                            MainMidlet.types = new byte[zones.length];
                            MainMidlet.ids = new int[zones.length];
                            for (int k = NetworkWorker.constants[1]; lessThan(k, zones.length); ++k) {
                                final String zoneEntry = zones[k].trim();
                                // Each trimmed zone entry is split with a second separator built
                                // from different bytes than the zone-list separator, and it must
                                // yield at least four parts; fewer parts throw
                                // ArrayIndexOutOfBoundsException into the inner catch.
                                final String[] parts = GameClient.split(zoneEntry, EncodingHelper.decryptBlowfish(EncodingHelper.bytesToString(new byte[] {
                                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[92], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[79],
                                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[69], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[89],
                                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[12], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[79],
                                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[15], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[23] }),
                                        EncodingHelper.bytesToString(new byte[] {
                                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[3], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[93],
                                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[42], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[23],
                                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[12], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[18],
                                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[94], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[95],
                                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[96], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[77],
                                        (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[12], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[65] })));
                                // Part indexes come from the table: entry 1 for the name, entry 2
                                // (the literal 1) for the value, entry 4 (the literal 2) for the
                                // port and entry 5 (the literal 3) for the type.
                                MainMidlet.names[k] = parts[NetworkWorker.constants[1]];
                                MainMidlet.values[k] = parts[NetworkWorker.constants[2]];
                                // Short.parseShort only accepts values from -32768 to 32767, so a
                                // port such as 40000 throws NumberFormatException and aborts the
                                // whole item parse.
                                MainMidlet.ports[k] = Short.parseShort(parts[NetworkWorker.constants[4]]);
                                // Byte.parseByte only accepts -128 to 127, so a type of 200 fails
                                // in the same way.
                                MainMidlet.types[k] = Byte.parseByte(parts[NetworkWorker.constants[5]]);
                                // The id is just the entry's position in the item line, not a
                                // value sent by the server.
                                MainMidlet.ids[k] = k;
                            }
                            // Runs only after every zone entry has parsed without an exception. It
                            // and the three calls after it run in this order, and an exception
                            // from any of them is reported through the inner catch.
                            MainMidlet.saveState();
                            ServerSync.resetRecords();
                            GameCanvas.initGameObjects();
                            GameCanvas.worldState.refresh();
                            // The only write to running in this method: it takes whether table
                            // entry 1 is nonzero, and the outer loop reads the result at its next
                            // check. Passes that fail or are rejected never reach this line, so
                            // they leave running unchanged and polling continues.
                            NetworkWorker.running = (NetworkWorker.constants[1] != 0);
                        }
                        catch (Exception e) {
                            // Reports a failure in the item parsing or in the calls that follow
                            // it. authenticated stays true here until the next pass resets it and
                            // sends the name again.
                            GameCanvas.showError(EncodingHelper.decryptBlowfish(EncodingHelper.bytesToString(new byte[] {
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[18], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[47],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[69], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[47],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[71], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[23],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[3], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[18] }),
                                    EncodingHelper.bytesToString(new byte[] {
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[50], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[98],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[36], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[99],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[80], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[73],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[9], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[39],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[100], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[6],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[26], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[75],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[95], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[101],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[81], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[36],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[72], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[50],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[79], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[92],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[76], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[78],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[25], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[86],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[97], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[102],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[3], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[91],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[25], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[36],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[106], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[94],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[96], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[9],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[94], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[87],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[67], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[73],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[95], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[15],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[47], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[80],
                                    (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[88], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[65] })));
                        }
                    }
                    else {
                        // The token did not match, so the line after the token goes to
                        // GameCanvas.showError. running is untouched, so the loop tries again
                        // after the next wait.
                        GameCanvas.showError(reader.readLine());
                    }
                }
                catch (Exception e2) {
                    // Reached for failures while connecting, writing, reading the token or body
                    // lines, or parsing the mob count. The stack trace is printed before the
                    // decoded fixed message is shown, and the loop keeps polling.
                    e2.printStackTrace();
                    GameCanvas.showError(EncodingHelper.decryptBlowfish(EncodingHelper.bytesToString(new byte[] {
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[84], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[47],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[3], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[71],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[89], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[69],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[53], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[84] }),
                            EncodingHelper.bytesToString(new byte[] {
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[25], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[98],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[101], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[111],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[36], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[75],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[111], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[83],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[36], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[102],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[76], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[102],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[28], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[94],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[83], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[96],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[100], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[53],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[80], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[67],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[100], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[94],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[94], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[77],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[12], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[9],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[74], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[97],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[86], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[116],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[25], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[90],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[79], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[115],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[83], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[112],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[80], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[101],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[102], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[112],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[9], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[15],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[95], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[87],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[99], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[97],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[94], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[113],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[88], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[102],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[98], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[82],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[25], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[82],
                            (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[65], (byte) NetworkWorker.constants[1], (byte) NetworkWorker.constants[65] })));
                }
            }
            catch (Exception ex) {}
        }
    }
    
    /**
     * Builds the constants table first, then gives entries a fresh LineBuffer. The class
     * initializer calls it, and calling it again after clears restores both, dropping any entries
     * gathered before.
     */
    public static void cinitclone() {
        initConstants();
        NetworkWorker.entries = new LineBuffer();
    }
    
    /**
     * Wraps the Socket constructor and returns null for any exception, such as an unknown host or
     * a refused connection, so a caller must check for null before using the result.
     */
    public static Socket connect(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    // Lookup table for the byte values from which the encoded strings are built.
    private static void initConstants() {
        // Each entry is a constant expression. Java binds + and - tighter than <<, << tighter than
        // &, and & tighter than ^, so a + b << c means (a + b) << c and x ^ y << z means x ^ (y <<
        // z). Entries are shared between strings, and entry 1 appears in every byte array pollLoop
        // builds, so changing one value changes every string that uses it.
        NetworkWorker.constants = new int[124];
        NetworkWorker.constants[0] = 1 << (1 << (1 << 1));
        // Besides its byte role, entry 1 is the start index of every loop in pollLoop, the name
        // index in each zone entry and the source of the running assignment.
        NetworkWorker.constants[1] = (0x4a ^ 0x61) << 1 & ~((0x99 ^ 0xb2) << 1);
        // Entry 2 is the literal 1; pollLoop turns it into true for autoflush and nameSent and
        // uses it as the value index of each zone entry.
        NetworkWorker.constants[2] = 1;
        NetworkWorker.constants[3] = (0x6e ^ 0x63) << (1 << 1);
        // Entries 4 and 5, the literals 2 and 3 here and on the next line, are the port and type
        // indexes of each zone entry.
        NetworkWorker.constants[4] = 1 << 1;
        NetworkWorker.constants[5] = 3;
        NetworkWorker.constants[6] = 152 + 47 - 58 + 42 ^ (0xfe ^ 0xbd) << 1;
        NetworkWorker.constants[7] = 1 << (1 << 1);
        NetworkWorker.constants[8] = 0x70 ^ 0x4b ^ (0x87 ^ 0x98) << 1;
        NetworkWorker.constants[9] = (0x97 ^ 0xa6) << 1;
        NetworkWorker.constants[10] = 3 << 1;
        NetworkWorker.constants[11] = 0xc5 ^ 0xc2;
        NetworkWorker.constants[12] = 3 << (1 << (1 << 1));
        NetworkWorker.constants[13] = 1 << 3;
        NetworkWorker.constants[14] = 0x1d ^ 0x14;
        NetworkWorker.constants[15] = ((0xa3 ^ 0x9e) << 1 ^ (0xd4 ^ 0xa9)) << 3;
        NetworkWorker.constants[16] = (0x4a ^ 0x4f) << 1;
        NetworkWorker.constants[17] = 3 & ~3 ^ (0xa3 ^ 0xa8);
        NetworkWorker.constants[18] = 0x47 ^ 0x3a ^ (0x99 ^ 0xbe) << 1;
        NetworkWorker.constants[19] = 3 << (1 << 1);
        NetworkWorker.constants[20] = 0x69 ^ 0x64;
        NetworkWorker.constants[21] = (0xad ^ 0xaa) << 1;
        NetworkWorker.constants[22] = 0x63 ^ 0xc ^ 3 << (0x35 ^ 0x30);
        NetworkWorker.constants[23] = ((0x23 ^ 0x26) << 3 ^ (0x8c ^ 0xbf)) << 1;
        NetworkWorker.constants[24] = 0 ^ 0x45;
        NetworkWorker.constants[25] = (0x5d ^ 0x14 ^ (0x63 ^ 0x72) << (1 << 1)) << 3;
        NetworkWorker.constants[26] = 0xe2 ^ 0xaf;
        NetworkWorker.constants[27] = (0x2a ^ 0x35) << 3 ^ 137 + 96 - 188 + 114;
        NetworkWorker.constants[28] = (0x52 ^ 0x57) << (1 << (1 << 1));
        NetworkWorker.constants[29] = (0xd ^ 0x12) << 1 & ~((0xae ^ 0xb1) << 1) ^ (0x18 ^ 0x6d);
        NetworkWorker.constants[30] = 0xcf ^ 0x9c;
        NetworkWorker.constants[31] = 0x35 ^ 0x24;
        NetworkWorker.constants[32] = ((0x5d ^ 0x5a) << 3 ^ (0x59 ^ 0x68)) << 1;
        NetworkWorker.constants[33] = 13 + 39 - -71 + 8 ^ (0x32 ^ 0x3b) << (1 << (1 << 1));
        NetworkWorker.constants[34] = (0x2a ^ 0x19 ^ (0x96 ^ 0x8d) << 1) << (1 << 1);
        NetworkWorker.constants[35] = 0x35 ^ 0x20;
        NetworkWorker.constants[36] = ((0x89 ^ 0x80) << 1 ^ (0x10 ^ 0x39)) << 1;
        NetworkWorker.constants[37] = (0x67 ^ 0x48 ^ (3 ^ 0xa) << (1 << 1)) << 1;
        NetworkWorker.constants[38] = 3 ^ 0x14;
        NetworkWorker.constants[39] = (0x37 ^ 0x1e) << 1;
        NetworkWorker.constants[40] = 3 << 3;
        NetworkWorker.constants[41] = 3 + 9 - -32 + 117 ^ (0x31 ^ 0x26) << 3;
        NetworkWorker.constants[42] = (44 + 44 - -48 + 39 ^ (0xef ^ 0xbc) << 1) << 3;
        NetworkWorker.constants[43] = ((0xe7 ^ 0xb8) << 1 ^ 31 + 128 - 36 + 56) << 1;
        NetworkWorker.constants[44] = 0x3a ^ 0x21;
        NetworkWorker.constants[45] = (0x92 ^ 0x95) << (1 << 1);
        NetworkWorker.constants[46] = (2 ^ 0x5f) << 1 ^ 133 + 82 - 118 + 70;
        NetworkWorker.constants[47] = ((0x61 ^ 0x72) << (1 << 1) ^ (0x93 ^ 0xc6)) << 1;
        NetworkWorker.constants[48] = (75 + 63 - 71 + 72 ^ (0x80 ^ 0xa1) << (1 << 1)) << 1;
        NetworkWorker.constants[49] = 0x6f ^ 0x4e ^ (0x10 ^ 0xf) << 1;
        NetworkWorker.constants[50] = 0x88 ^ 0xa3;
        NetworkWorker.constants[51] = 1 << (0x62 ^ 0x67);
        NetworkWorker.constants[52] = 0xa7 ^ 0x86;
        NetworkWorker.constants[53] = (0x72 ^ 0x59) << (1 << 1) ^ 40 + 36 - 43 + 120;
        NetworkWorker.constants[54] = (0x96 ^ 0x99 ^ (0x5a ^ 0x55) << 1) << 1;
        NetworkWorker.constants[55] = 0x5a ^ 0x79;
        NetworkWorker.constants[56] = (0x39 ^ 0x30) << (1 << 1);
        NetworkWorker.constants[57] = (0x4d ^ 8) << 1 ^ 103 + 104 - 94 + 62;
        NetworkWorker.constants[58] = (118 + 118 - 85 + 40 ^ (0x3e ^ 0x15) << (1 << 1)) << 1;
        NetworkWorker.constants[59] = 0x69 ^ 0x18 ^ (0xaf ^ 0x84) << 1;
        NetworkWorker.constants[60] = (0x1e ^ 0x1b) << 3;
        NetworkWorker.constants[61] = (0x60 ^ 0x4d) << 1 ^ (0xef ^ 0x9c);
        NetworkWorker.constants[62] = (0xb4 ^ 0xa1) << 1;
        NetworkWorker.constants[63] = (0x58 ^ 0x53) << (1 << 1);
        NetworkWorker.constants[64] = 1 << 1 ^ (0x6a ^ 0x45);
        NetworkWorker.constants[65] = 3 ^ (2 ^ 0x1d) << 1;
        NetworkWorker.constants[66] = (0x48 ^ 0x5f) << 1;
        NetworkWorker.constants[67] = 0xf ^ 0x20;
        // Entry 68 is the server port handed to SocketHelper.connect.
        NetworkWorker.constants[68] = 119 + 129 - 239 + 496 << (1 << (1 << 1));
        NetworkWorker.constants[69] = 0xfb ^ 0x9a;
        NetworkWorker.constants[70] = (0xa6 ^ 0xbf) << (1 << 1);
        NetworkWorker.constants[71] = (0x21 ^ 0x12) << 1;
        NetworkWorker.constants[72] = ((0x85 ^ 0x82) << 1 ^ (0xc ^ 0x2f)) << 1;
        NetworkWorker.constants[73] = (0x5a ^ 0x5f) << (1 << (1 << 1)) ^ (0x61 ^ 0x78);
        NetworkWorker.constants[74] = (0x29 ^ 0xe) << 1;
        NetworkWorker.constants[75] = ((0x3d ^ 0x1e) << (1 << 1) ^ 116 + 106 - 172 + 131) << 1;
        NetworkWorker.constants[76] = 0x3b ^ 0x56;
        NetworkWorker.constants[77] = (0xa3 ^ 0xba) << (1 << 1) ^ (0xee ^ 0xc5);
        NetworkWorker.constants[78] = 0x42 ^ 0x29;
        NetworkWorker.constants[79] = 32 + 17 - 26 + 110 ^ (0x18 ^ 0x41) << 1;
        NetworkWorker.constants[80] = (0x40 ^ 0x5b) << (1 << 1);
        NetworkWorker.constants[81] = 0x36 ^ 0x45;
        NetworkWorker.constants[82] = 0xe8 ^ 0xb9;
        NetworkWorker.constants[83] = 0x6a ^ 0x1d;
        NetworkWorker.constants[84] = (0x79 ^ 0x5e) << 1 ^ (0xcc ^ 0xbb);
        NetworkWorker.constants[85] = ((0xad ^ 0xb8) << (1 << 1) ^ 81 + 21 - -21 + 4) << 1;
        NetworkWorker.constants[86] = 154 + 87 - 147 + 123 ^ (0x4d ^ 0x48) << (0x93 ^ 0x96);
        NetworkWorker.constants[87] = 0x5b ^ 0x34;
        NetworkWorker.constants[88] = (0x28 ^ 0x37) << 1 ^ (0xd7 ^ 0xbc);
        NetworkWorker.constants[89] = (0x77 ^ 0x70) << (0x31 ^ 0x34) ^ 58 + 109 - 161 + 125;
        NetworkWorker.constants[90] = (9 ^ 0x1c) << (1 << 1);
        NetworkWorker.constants[91] = (0x75 ^ 0x40) << 1;
        NetworkWorker.constants[92] = 0x61 ^ 0x3e ^ (0x4f ^ 0x52) << 1;
        NetworkWorker.constants[93] = 0x62 ^ 0x21;
        NetworkWorker.constants[94] = 0x1c ^ 0x3b ^ (0x76 ^ 0x5d) << 1;
        NetworkWorker.constants[95] = (0xc0 ^ 0xc7) << (1 << (1 << 1)) ^ (0x18 ^ 0x29);
        NetworkWorker.constants[96] = (0x73 ^ 0x2c ^ (0x28 ^ 0x2d) << (1 << (1 << 1))) << 3;
        NetworkWorker.constants[97] = (119 + 38 - 54 + 40 ^ (0x70 ^ 0x51) << (1 << 1)) << 3;
        NetworkWorker.constants[98] = (0xb0 ^ 0xad) << (1 << 1);
        NetworkWorker.constants[99] = (0x64 ^ 0x61) << 3 ^ (8 ^ 0x49);
        NetworkWorker.constants[100] = (0x2d ^ 2 ^ (0x10 ^ 0x19) << 1) << 1;
        NetworkWorker.constants[101] = (0x82 ^ 0x85) << (1 << (1 << 1));
        NetworkWorker.constants[102] = (0xd ^ 0x36) << (1 << 1) ^ 98 + 132 - 131 + 72;
        NetworkWorker.constants[103] = (0x79 ^ 0x64) << 1;
        NetworkWorker.constants[104] = 0xd7 ^ 0x94 ^ (0x42 ^ 0x4d) << 3;
        NetworkWorker.constants[105] = (0x13 ^ 0x1c) << (1 << 1);
        NetworkWorker.constants[106] = (52 + 146 - 52 + 9 ^ (0xee ^ 0xb3) << 1) << 1;
        NetworkWorker.constants[107] = (0xdf ^ 0xc0) << 1;
        NetworkWorker.constants[108] = 0xaf ^ 0x90;
        NetworkWorker.constants[109] = 1 << (3 << 1);
        NetworkWorker.constants[110] = (161 + 129 - 101 + 0 ^ (0xad ^ 0x86) << (1 << 1)) << (1 << 1);
        NetworkWorker.constants[111] = (0x67 ^ 0x1c ^ (0xa5 ^ 0xae) << 3) << 1;
        NetworkWorker.constants[112] = (0x85 ^ 0xa0) << 1;
        NetworkWorker.constants[113] = 51 + 161 - 17 + 44 ^ (0x44 ^ 0x6d) << (1 << 1);
        NetworkWorker.constants[114] = (0x52 ^ 0x57 ^ (3 ^ 8) << 1) << (1 << 1);
        NetworkWorker.constants[115] = (0x97 ^ 0x90) << (1 << 1) ^ (0x1e ^ 0x55);
        NetworkWorker.constants[116] = (0x6f ^ 0x58) << 1;
        NetworkWorker.constants[117] = 0xe4 ^ 0xbd;
        NetworkWorker.constants[118] = 1 << (1 << 1) ^ (0xce ^ 0x91);
        NetworkWorker.constants[119] = (0x3f ^ 0x28) << (1 << 1);
        NetworkWorker.constants[120] = 0x4b ^ 0x78 ^ (0x25 ^ 0x12) << 1;
        NetworkWorker.constants[121] = (1 << (1 << (1 << 1)) ^ (0x43 ^ 0x7c)) << 1;
        NetworkWorker.constants[122] = 151 + 36 - 120 + 88 ^ (0xbf ^ 0x8e) << (1 << 1);
        NetworkWorker.constants[123] = 3 << (0x19 ^ 0x1c);
    }
    
    /**
     * Returns n < n2 and serves as the condition of each counting loop in pollLoop.
     */
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Takes an int rather than a boolean, so callers convert their flags with a ? 1 : 0 before
     * testing them.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Counterpart of isNonZero: true only for 0.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Clears the three flags and drops entries and the table. Because running becomes false,
     * pollLoop leaves at its next check, and cinitclone must rebuild the table and buffer before
     * pollLoop or anything that reads them is used again.
     */
    public static void clears() {
        NetworkWorker.running = false;
        NetworkWorker.authenticated = false;
        NetworkWorker.entries = null;
        NetworkWorker.nameSent = false;
        NetworkWorker.constants = null;
    }
    
    static {
        Static.regClass(2);
        // Runs when the class is first initialized, so the table and entries exist before any
        // static method of this class can run.
        cinitclone();
    }
}
