/*
 * Runs a polling handshake with a remote host and turns a successful reply into locally stored
 * records and the lobby screen. A static loop in runLoop sleeps, opens a socket, and, until
 * authenticated, sends ConnectScreen2.serverAddress. It then reads a line-based reply and fills
 * NetworkCanvas.messages, outbox and the parallel AppMidlet record arrays. The loop keeps trying
 * after every failure and stops only once records are saved and the lobby is entered. Every string
 * and most numbers come from constTable, which the static initializer fills and clears() empties,
 * so the table must be filled before any other member runs. getLabel separately builds and caches
 * one formatted status string per instance.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Only the cached label and its inputs are per-instance; the connection state (running,
 * authenticated, awaitingReply, outbox, constTable) is static and shared by every caller of
 * runLoop.
 */
public final class Client8 {
    /**
     * Supplies the counter that picks the label format and the status template that getLabel fills
     * in.
     */
    public ConnectionWorker8 settings;
    /**
     * Receives each trimmed item of the reply's item list during a successful pass; created in
     * cinitclone and set to null by clears().
     */
    public static ChatClient3 outbox;
    /**
     * Loop condition for runLoop; it becomes false only after a pass has stored the records and
     * entered the lobby, or when clears() runs.
     */
    public static boolean running;
    /**
     * Stays true across passes once a reply matches, so later passes skip sending the address and
     * go straight to reading a reply.
     */
    public static boolean authenticated;
    /**
     * Divided by 1000 in the seconds branch of getLabel, so it is read as milliseconds there and
     * used as is in the other branch.
     */
    public int elapsed;
    /**
     * Built on the first getLabel call and never rebuilt, so later changes to elapsed,
     * settings.counter or settings.status do not show in the label.
     */
    private String cachedLabel;
    /**
     * Set to true once the address has been sent, after which the waiting screen is no longer
     * shown at the top of each pass.
     */
    public static boolean awaitingReply;
    /**
     * Holds the 124 ints that every method here reads for indices, flags, the port and the bytes
     * passed to StringDecoder; null before cinitclone and after clears().
     */
    private static int[] constTable;

    /**
     * Fills the placeholder in settings.status with either elapsed as an integer or elapsed as
     * seconds, and caches the result. For example, with elapsed = 2500 the seconds branch yields
     * "2.5" and the other branch yields "2500". Needs settings set and constTable filled, or it
     * throws a NullPointerException on the first call.
     */
    public final String getLabel() {
        // Cache check; the branches below run at most once per instance while the cached value is
        // non-null.
        if (isNull(this.cachedLabel)) {
            // Counters equal to none of the first three table constants take the raw integer form;
            // a match with any one of them takes the seconds form.
            if (isNotEqual(this.settings.counter, constTable[0]) && isNotEqual(this.settings.counter, constTable[1]) && isNotEqual(this.settings.counter, constTable[2])) {
                // Both branches replace the same placeholder string, built by StringDecoder from
                // the same two byte arrays, so they differ only in the value substituted.
                this.cachedLabel = NetworkClient5.replaceAll(this.settings.status, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[6], (byte) constTable[4], (byte) constTable[6], (byte) constTable[4], (byte) constTable[11], (byte) constTable[4], (byte) constTable[6], (byte) constTable[4], (byte) constTable[16], (byte) constTable[4], (byte) constTable[19], (byte) constTable[4], (byte) constTable[22], (byte) constTable[4], (byte) constTable[19]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[26], (byte) constTable[4], (byte) constTable[27], (byte) constTable[4], (byte) constTable[28], (byte) constTable[4], (byte) constTable[29], (byte) constTable[4], (byte) constTable[30], (byte) constTable[4], (byte) constTable[31], (byte) constTable[4], (byte) constTable[32], (byte) constTable[4], (byte) constTable[33], (byte) constTable[4], (byte) constTable[35], (byte) constTable[4], (byte) constTable[16], (byte) constTable[4], (byte) constTable[40], (byte) constTable[4], (byte) constTable[43]})), String.valueOf(this.elapsed));
            } else {
                // Float division keeps the fraction: 1500 gives 1.5F, and 999 gives about 0.999F,
                // which prints with its full float digits.
                float seconds = this.elapsed / 1000.0F;
                // String.valueOf on a float always prints a decimal point, so whole seconds appear
                // as "3.0" rather than "3".
                this.cachedLabel = NetworkClient5.replaceAll(this.settings.status, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[6], (byte) constTable[4], (byte) constTable[6], (byte) constTable[4], (byte) constTable[11], (byte) constTable[4], (byte) constTable[6], (byte) constTable[4], (byte) constTable[16], (byte) constTable[4], (byte) constTable[19], (byte) constTable[4], (byte) constTable[22], (byte) constTable[4], (byte) constTable[19]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[26], (byte) constTable[4], (byte) constTable[27], (byte) constTable[4], (byte) constTable[28], (byte) constTable[4], (byte) constTable[29], (byte) constTable[4], (byte) constTable[30], (byte) constTable[4], (byte) constTable[31], (byte) constTable[4], (byte) constTable[32], (byte) constTable[4], (byte) constTable[33], (byte) constTable[4], (byte) constTable[35], (byte) constTable[4], (byte) constTable[16], (byte) constTable[4], (byte) constTable[40], (byte) constTable[4], (byte) constTable[43]})), String.valueOf(seconds));
            }
        }
        // Can return null only if NetworkClient5.replaceAll returned null, since both branches
        // assign the result.
        return this.cachedLabel;
    }

    /**
     * Blocks the calling thread until a pass succeeds, so it is meant to run on its own thread.
     * Each pass waits, connects, reads one reply, and ends with running still true on any failure,
     * so the next pass repeats the whole exchange on a new socket.
     */
    public static void runLoop() {
        // The boolean is turned into 1 or 0 only to pass through isNonZero, so the test is simply
        // running being true.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Before the address has been sent, every pass shows the waiting screen again;
                // after it has been sent, the screen is left as it is.
                if (isZero(awaitingReply ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // Fixed pause of 3120 ms before every attempt, including the first, so failed
                // passes retry at roughly that rate rather than in a tight loop.
                Thread.sleep(3120L);
                // The host name is produced by StringDecoder from two table-built byte arrays; a
                // failure here falls to the outermost catch and the pass is retried.
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[11], (byte) constTable[4], (byte) constTable[44], (byte) constTable[4], (byte) constTable[22], (byte) constTable[4], (byte) constTable[32], (byte) constTable[4], (byte) constTable[45], (byte) constTable[4], (byte) constTable[6], (byte) constTable[4], (byte) constTable[6], (byte) constTable[4], (byte) constTable[46]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[31], (byte) constTable[4], (byte) constTable[47], (byte) constTable[4], (byte) constTable[48], (byte) constTable[4], (byte) constTable[49], (byte) constTable[4], (byte) constTable[50], (byte) constTable[4], (byte) constTable[51], (byte) constTable[4], (byte) constTable[52], (byte) constTable[4], (byte) constTable[46], (byte) constTable[4], (byte) constTable[45], (byte) constTable[4], (byte) constTable[11], (byte) constTable[4], (byte) constTable[33], (byte) constTable[4], (byte) constTable[53], (byte) constTable[4], (byte) constTable[55], (byte) constTable[4], (byte) constTable[33], (byte) constTable[4], (byte) constTable[28], (byte) constTable[4], (byte) constTable[62], (byte) constTable[4], (byte) constTable[16], (byte) constTable[4], (byte) constTable[50], (byte) constTable[4], (byte) constTable[55], (byte) constTable[4], (byte) constTable[44], (byte) constTable[4], (byte) constTable[33], (byte) constTable[4], (byte) constTable[49], (byte) constTable[4], (byte) constTable[43], (byte) constTable[4], (byte) constTable[43]}));
                // The port comes from the table entry computed in initConstTable rather than from
                // settings.
                int port = constTable[78];
                // Try-with-resources closes the socket at the end of every pass, whether it
                // succeeds or throws, so each attempt uses a fresh connection.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    OutputStream stream = socket.getOutputStream();
                    // The second constructor argument is constTable[5] != 0, which is true, so the
                    // writer auto-flushes and println sends the address immediately. The charset
                    // name comes from StringDecoder and must be one the runtime supports, or the
                    // constructor throws into the catch below.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(stream, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[6], (byte) constTable[4], (byte) constTable[79], (byte) constTable[4], (byte) constTable[80], (byte) constTable[4], (byte) constTable[6], (byte) constTable[4], (byte) constTable[32], (byte) constTable[4], (byte) constTable[6], (byte) constTable[4], (byte) constTable[44], (byte) constTable[4], (byte) constTable[81]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[62], (byte) constTable[4], (byte) constTable[82], (byte) constTable[4], (byte) constTable[40], (byte) constTable[4], (byte) constTable[80], (byte) constTable[4], (byte) constTable[83], (byte) constTable[4], (byte) constTable[84], (byte) constTable[4], (byte) constTable[45], (byte) constTable[4], (byte) constTable[85], (byte) constTable[4], (byte) constTable[86], (byte) constTable[4], (byte) constTable[16], (byte) constTable[4], (byte) constTable[87], (byte) constTable[4], (byte) constTable[43]}))), constTable[5] != 0);
                    InputStream in = socket.getInputStream();
                    // Uses the same charset name as the writer, so both directions encode text the
                    // same way.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[6], (byte) constTable[4], (byte) constTable[79], (byte) constTable[4], (byte) constTable[80], (byte) constTable[4], (byte) constTable[6], (byte) constTable[4], (byte) constTable[32], (byte) constTable[4], (byte) constTable[6], (byte) constTable[4], (byte) constTable[44], (byte) constTable[4], (byte) constTable[81]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[62], (byte) constTable[4], (byte) constTable[82], (byte) constTable[4], (byte) constTable[40], (byte) constTable[4], (byte) constTable[80], (byte) constTable[4], (byte) constTable[83], (byte) constTable[4], (byte) constTable[84], (byte) constTable[4], (byte) constTable[45], (byte) constTable[4], (byte) constTable[85], (byte) constTable[4], (byte) constTable[86], (byte) constTable[4], (byte) constTable[16], (byte) constTable[4], (byte) constTable[87], (byte) constTable[4], (byte) constTable[43]}))));
                    // Only unauthenticated passes send the address; once authenticated, the pass
                    // reads a reply without sending anything first.
                    if (isZero(authenticated ? 1 : 0)) {
                        // println writes the address followed by the platform line separator, and
                        // auto-flush pushes it out at once.
                        writer.println(ConnectScreen2.serverAddress);
                        // constTable[5] is 1, so this sets awaitingReply to true.
                        awaitingReply = constTable[5] != 0;
                    }
                    // If the server closes the stream without a line, readLine returns null and
                    // trim throws a NullPointerException. That lands in the catch below, which
                    // shows the generic alert.
                    String reply = reader.readLine().trim();
                    // Authentication means the trimmed first line equals one fixed string from
                    // StringDecoder; any other line, even one that differs only in case, counts as
                    // a rejection.
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[46], (byte) constTable[4], (byte) constTable[22], (byte) constTable[4], (byte) constTable[45], (byte) constTable[4], (byte) constTable[46], (byte) constTable[4], (byte) constTable[22], (byte) constTable[4], (byte) constTable[28], (byte) constTable[4], (byte) constTable[88], (byte) constTable[4], (byte) constTable[6]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[26], (byte) constTable[4], (byte) constTable[55], (byte) constTable[4], (byte) constTable[35], (byte) constTable[4], (byte) constTable[48], (byte) constTable[4], (byte) constTable[35], (byte) constTable[4], (byte) constTable[51], (byte) constTable[4], (byte) constTable[82], (byte) constTable[4], (byte) constTable[89], (byte) constTable[4], (byte) constTable[86], (byte) constTable[4], (byte) constTable[90], (byte) constTable[4], (byte) constTable[49], (byte) constTable[4], (byte) constTable[43]})));
                    // A successful reply is read as these lines in order: label, line count, that
                    // many body lines, an extra line, the record list, then the item list.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // First line after the accepted reply; it is stored untrimmed.
                        String label = reader.readLine();
                        // Must be a decimal integer; a non-numeric or missing line throws, and the
                        // catch below shows the generic alert with running still true.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // Collects the body lines, each followed by the same separator from
                        // StringDecoder, so the joined text also ends with that separator.
                        StringBuffer buffer = new StringBuffer();
                        // constTable[4] is 0, so the loop reads exactly lineCount lines; a count
                        // of 0 or a negative count reads none and leaves the buffer empty.
                        for (int i = constTable[4]; isLessThan(i, lineCount); i++) {
                            // A null line from readLine is appended as the text "null" instead of
                            // throwing.
                            buffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[32], (byte) constTable[4], (byte) constTable[44], (byte) constTable[4], (byte) constTable[22], (byte) constTable[4], (byte) constTable[79], (byte) constTable[4], (byte) constTable[11], (byte) constTable[4], (byte) constTable[88], (byte) constTable[4], (byte) constTable[44], (byte) constTable[4], (byte) constTable[19]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[47], (byte) constTable[4], (byte) constTable[91], (byte) constTable[4], (byte) constTable[80], (byte) constTable[4], (byte) constTable[92], (byte) constTable[4], (byte) constTable[88], (byte) constTable[4], (byte) constTable[93], (byte) constTable[4], (byte) constTable[85], (byte) constTable[4], (byte) constTable[50], (byte) constTable[4], (byte) constTable[83], (byte) constTable[4], (byte) constTable[28], (byte) constTable[4], (byte) constTable[94], (byte) constTable[4], (byte) constTable[43]})));
                        }
                        // Read after the body lines, so a wrong count shifts every later field by
                        // one or more lines.
                        String extra = reader.readLine();
                        // These three lines always append label, body and extra in that order, so
                        // readers of messages can take them as a group of three.
                        NetworkCanvas.messages.addElement(label);
                        NetworkCanvas.messages.addElement(buffer.toString());
                        NetworkCanvas.messages.addElement(extra);
                        // The record list comes before the item list on the wire, but the items
                        // are processed first below.
                        String nous = reader.readLine();
                        String dirs = reader.readLine();
                        // Splits the item line on a delimiter from StringDecoder; the same
                        // delimiter is used for the record list.
                        String[] items = NetworkClient5.split(dirs, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[80], (byte) constTable[4], (byte) constTable[32], (byte) constTable[4], (byte) constTable[6], (byte) constTable[4], (byte) constTable[16], (byte) constTable[4], (byte) constTable[32], (byte) constTable[4], (byte) constTable[28], (byte) constTable[4], (byte) constTable[95], (byte) constTable[4], (byte) constTable[11]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[6], (byte) constTable[4], (byte) constTable[26], (byte) constTable[4], (byte) constTable[84], (byte) constTable[4], (byte) constTable[50], (byte) constTable[4], (byte) constTable[96], (byte) constTable[4], (byte) constTable[6], (byte) constTable[4], (byte) constTable[52], (byte) constTable[4], (byte) constTable[97], (byte) constTable[4], (byte) constTable[16], (byte) constTable[4], (byte) constTable[47], (byte) constTable[4], (byte) constTable[49], (byte) constTable[4], (byte) constTable[43]})));
                        // Each item is trimmed before storing, so spaces around the delimiter are
                        // dropped.
                        for (int k = constTable[4]; isLessThan(k, items.length); k++) {
                            outbox.addElement(items[k].trim());
                        }
                        // Clears any open menu before the records are parsed, so it is cleared
                        // even when the record parsing below fails.
                        GameCanvas.activeMenu = null;
                        // Failures in record parsing are caught here with their own alert instead
                        // of the generic connection alert, and they leave running true so the
                        // whole exchange is repeated.
                        try {
                            String[] list = NetworkClient5.split(nous, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[80], (byte) constTable[4], (byte) constTable[32], (byte) constTable[4], (byte) constTable[6], (byte) constTable[4], (byte) constTable[16], (byte) constTable[4], (byte) constTable[32], (byte) constTable[4], (byte) constTable[28], (byte) constTable[4], (byte) constTable[95], (byte) constTable[4], (byte) constTable[11]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[6], (byte) constTable[4], (byte) constTable[26], (byte) constTable[4], (byte) constTable[84], (byte) constTable[4], (byte) constTable[50], (byte) constTable[4], (byte) constTable[96], (byte) constTable[4], (byte) constTable[6], (byte) constTable[4], (byte) constTable[52], (byte) constTable[4], (byte) constTable[97], (byte) constTable[4], (byte) constTable[16], (byte) constTable[4], (byte) constTable[47], (byte) constTable[4], (byte) constTable[49], (byte) constTable[4], (byte) constTable[43]})));
                            // The five arrays are replaced before any entry is filled, so a parse
                            // failure partway leaves them at the new length with only the earlier
                            // slots set.
                            AppMidlet.recordNames = new String[list.length];
                            AppMidlet.recordValues = new String[list.length];
                            AppMidlet.recordShorts = new short[list.length];
                            AppMidlet.recordBytes = new byte[list.length];
                            AppMidlet.recordInts = new int[list.length];
                            // Each record entry is split on a second delimiter and must give at
                            // least four fields: name, value, a short and a byte.
                            for (int m = constTable[4]; isLessThan(m, list.length); m++) {
                                String[] parts = NetworkClient5.split(list[m].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[98], (byte) constTable[4], (byte) constTable[88], (byte) constTable[4], (byte) constTable[79], (byte) constTable[4], (byte) constTable[95], (byte) constTable[4], (byte) constTable[32], (byte) constTable[4], (byte) constTable[88], (byte) constTable[4], (byte) constTable[45], (byte) constTable[4], (byte) constTable[46]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[11], (byte) constTable[4], (byte) constTable[27], (byte) constTable[4], (byte) constTable[55], (byte) constTable[4], (byte) constTable[46], (byte) constTable[4], (byte) constTable[32], (byte) constTable[4], (byte) constTable[6], (byte) constTable[4], (byte) constTable[29], (byte) constTable[4], (byte) constTable[99], (byte) constTable[4], (byte) constTable[100], (byte) constTable[4], (byte) constTable[86], (byte) constTable[4], (byte) constTable[32], (byte) constTable[4], (byte) constTable[43]})));
                                // Index constTable[4] is 0, and the next lines read indices 1, 2
                                // and 3; an entry with fewer fields throws
                                // ArrayIndexOutOfBoundsException.
                                AppMidlet.recordNames[m] = parts[constTable[4]];
                                AppMidlet.recordValues[m] = parts[constTable[5]];
                                // Short.parseShort accepts only -32768 to 32767 and no surrounding
                                // spaces, since only the whole entry was trimmed, not each field;
                                // for example "40000" or " 5" throws.
                                AppMidlet.recordShorts[m] = Short.parseShort(parts[constTable[7]]);
                                AppMidlet.recordBytes[m] = Byte.parseByte(parts[constTable[8]]);
                                // Stores the entry's position, so recordInts reads 0, 1, 2 and so
                                // on, in the order the records arrived.
                                AppMidlet.recordInts[m] = m;
                            }
                            // Runs only after every entry has parsed, so a failed list never
                            // reaches saveRecords.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // constTable[4] is 0, so this sets running to false and ends the loop
                            // after this pass; it is the only line in this method that stops the
                            // loop.
                            running = constTable[4] != 0;
                        } catch (Exception e) {
                            // Shown when the record list is malformed, before the lobby is
                            // entered; the loop then runs again after the next sleep.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[6], (byte) constTable[4], (byte) constTable[28], (byte) constTable[4], (byte) constTable[79], (byte) constTable[4], (byte) constTable[28], (byte) constTable[4], (byte) constTable[81], (byte) constTable[4], (byte) constTable[46], (byte) constTable[4], (byte) constTable[11], (byte) constTable[4], (byte) constTable[6]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[62], (byte) constTable[4], (byte) constTable[102], (byte) constTable[4], (byte) constTable[33], (byte) constTable[4], (byte) constTable[103], (byte) constTable[4], (byte) constTable[26], (byte) constTable[4], (byte) constTable[40], (byte) constTable[4], (byte) constTable[22], (byte) constTable[4], (byte) constTable[53], (byte) constTable[4], (byte) constTable[104], (byte) constTable[4], (byte) constTable[44], (byte) constTable[4], (byte) constTable[48], (byte) constTable[4], (byte) constTable[84], (byte) constTable[4], (byte) constTable[99], (byte) constTable[4], (byte) constTable[105], (byte) constTable[4], (byte) constTable[35], (byte) constTable[4], (byte) constTable[33], (byte) constTable[4], (byte) constTable[82], (byte) constTable[4], (byte) constTable[62], (byte) constTable[4], (byte) constTable[88], (byte) constTable[4], (byte) constTable[98], (byte) constTable[4], (byte) constTable[85], (byte) constTable[4], (byte) constTable[87], (byte) constTable[4], (byte) constTable[47], (byte) constTable[4], (byte) constTable[92], (byte) constTable[4], (byte) constTable[101], (byte) constTable[4], (byte) constTable[106], (byte) constTable[4], (byte) constTable[11], (byte) constTable[4], (byte) constTable[97], (byte) constTable[4], (byte) constTable[47], (byte) constTable[4], (byte) constTable[33], (byte) constTable[4], (byte) constTable[110], (byte) constTable[4], (byte) constTable[29], (byte) constTable[4], (byte) constTable[100], (byte) constTable[4], (byte) constTable[22], (byte) constTable[4], (byte) constTable[29], (byte) constTable[4], (byte) constTable[93], (byte) constTable[4], (byte) constTable[77], (byte) constTable[4], (byte) constTable[40], (byte) constTable[4], (byte) constTable[99], (byte) constTable[4], (byte) constTable[45], (byte) constTable[4], (byte) constTable[28], (byte) constTable[4], (byte) constTable[26], (byte) constTable[4], (byte) constTable[94], (byte) constTable[4], (byte) constTable[43]})));
                        }
                    } else {
                        // A rejected reply is followed by a line holding the alert text;
                        // authenticated stays false, so the next pass sends the address again.
                        GameCanvas.showAlert(reader.readLine());
                    }
                } catch (Exception e) {
                    // Catches connection, stream and reply-format errors for this pass, prints the
                    // trace and shows a fixed alert before the loop retries.
                    e.printStackTrace();
                    // The alert text is a fixed string from StringDecoder and does not include the
                    // exception message.
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[19], (byte) constTable[4], (byte) constTable[28], (byte) constTable[4], (byte) constTable[11], (byte) constTable[4], (byte) constTable[81], (byte) constTable[4], (byte) constTable[95], (byte) constTable[4], (byte) constTable[79], (byte) constTable[4], (byte) constTable[16], (byte) constTable[4], (byte) constTable[19]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constTable[4], (byte) constTable[47], (byte) constTable[4], (byte) constTable[102], (byte) constTable[4], (byte) constTable[105], (byte) constTable[4], (byte) constTable[2], (byte) constTable[4], (byte) constTable[33], (byte) constTable[4], (byte) constTable[84], (byte) constTable[4], (byte) constTable[2], (byte) constTable[4], (byte) constTable[90], (byte) constTable[4], (byte) constTable[33], (byte) constTable[4], (byte) constTable[106], (byte) constTable[4], (byte) constTable[85], (byte) constTable[4], (byte) constTable[106], (byte) constTable[4], (byte) constTable[50], (byte) constTable[4], (byte) constTable[29], (byte) constTable[4], (byte) constTable[90], (byte) constTable[4], (byte) constTable[100], (byte) constTable[4], (byte) constTable[104], (byte) constTable[4], (byte) constTable[16], (byte) constTable[4], (byte) constTable[26], (byte) constTable[4], (byte) constTable[77], (byte) constTable[4], (byte) constTable[104], (byte) constTable[4], (byte) constTable[29], (byte) constTable[4], (byte) constTable[29], (byte) constTable[4], (byte) constTable[86], (byte) constTable[4], (byte) constTable[32], (byte) constTable[4], (byte) constTable[22], (byte) constTable[4], (byte) constTable[83], (byte) constTable[4], (byte) constTable[101], (byte) constTable[4], (byte) constTable[92], (byte) constTable[4], (byte) constTable[116], (byte) constTable[4], (byte) constTable[47], (byte) constTable[4], (byte) constTable[96], (byte) constTable[4], (byte) constTable[88], (byte) constTable[4], (byte) constTable[115], (byte) constTable[4], (byte) constTable[90], (byte) constTable[4], (byte) constTable[113], (byte) constTable[4], (byte) constTable[26], (byte) constTable[4], (byte) constTable[105], (byte) constTable[4], (byte) constTable[106], (byte) constTable[4], (byte) constTable[113], (byte) constTable[4], (byte) constTable[22], (byte) constTable[4], (byte) constTable[45], (byte) constTable[4], (byte) constTable[99], (byte) constTable[4], (byte) constTable[93], (byte) constTable[4], (byte) constTable[103], (byte) constTable[4], (byte) constTable[101], (byte) constTable[4], (byte) constTable[29], (byte) constTable[4], (byte) constTable[30], (byte) constTable[4], (byte) constTable[94], (byte) constTable[4], (byte) constTable[106], (byte) constTable[4], (byte) constTable[102], (byte) constTable[4], (byte) constTable[89], (byte) constTable[4], (byte) constTable[47], (byte) constTable[4], (byte) constTable[89], (byte) constTable[4], (byte) constTable[43], (byte) constTable[4], (byte) constTable[43]})));
                }
            } catch (Exception e) {
                // failed before connecting; try again on the next pass
            }
        }
    }

    /**
     * Must run before any other member uses constTable or outbox; the static initializer calls it,
     * and after clears() it must be called again.
     */
    public static void cinitclone() {
        // The table is filled first, since the rest of the class reads constTable for all its
        // strings and numbers.
        initConstTable();
        // A new, empty outbox, replacing any earlier one along with its items.
        outbox = new ChatClient3();
    }

    /**
     * Opens a plain TCP socket to host and port and returns null instead of throwing on any
     * failure, so callers must check for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            // The Socket constructor connects at once and blocks until it connects or fails.
            return new Socket(host, port);
        } catch (Exception exception) {
            // Unknown hosts, refused connections and invalid ports all end up here as the same
            // null result.
            return null;
        }
    }

    /**
     * Fills each table slot from a constant expression made of string lengths, shifts, XORs and
     * sums, so the values are fixed at run time and never depend on input. Java binds + and -
     * tighter than shifts, shifts tighter than &, and & tighter than ^, which decides how each
     * unparenthesised expression groups.
     */
    private static void initConstTable() {
        // Slots run from 0 to 123; reading any higher index throws ArrayIndexOutOfBoundsException.
        constTable = new int[124];
        // " ".length() is 1 and "   ".length() is 3; every expression below is built from these
        // two lengths and literal numbers.
        int value = (0xba ^ 0xa5) << " ".length();
        constTable[0] = value;
        value = " ".length() << ("   ".length() << " ".length());
        constTable[1] = value;
        value = (0x76 ^ 0x55) << " ".length();
        constTable[2] = value;
        value = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constTable[3] = value;
        // Traced: 133+110-136+44 is 151, and 151 ^ (0x4F << 1) is 151 ^ 158, which is 9; (1 << 5)
        // ^ 41 ^ -1 is 9 ^ -1, which is -10; 9 & -10 is 0. So slot 4 is 0, the start index of
        // every loop and the first field index.
        value = (133 + 110 - 136 + 44 ^ (0xc6 ^ 0x89) << " ".length()) & (" ".length() << (0x97 ^ 0x92) ^ (0x8a ^ 0xa3) ^ -" ".length());
        constTable[4] = value;
        // Slot 5 is 1; the class uses it for true flags and as the second field index.
        value = " ".length();
        constTable[5] = value;
        value = 0xf3 ^ 0xc0;
        constTable[6] = value;
        // 1 << 1 gives 2, the third field index used for the short.
        value = " ".length() << " ".length();
        constTable[7] = value;
        // "   ".length() gives 3, the fourth field index used for the byte.
        value = "   ".length();
        constTable[8] = value;
        value = " ".length() << (" ".length() << " ".length());
        constTable[9] = value;
        value = 0x7a ^ 3 ^ (0x76 ^ 0x69) << (" ".length() << " ".length());
        constTable[10] = value;
        value = (0x79 ^ 0x74) << (" ".length() << " ".length());
        constTable[11] = value;
        value = "   ".length() << " ".length();
        constTable[12] = value;
        value = 0x34 ^ 0x33;
        constTable[13] = value;
        value = " ".length() << "   ".length();
        constTable[14] = value;
        value = 0xaf ^ 0xa6;
        constTable[15] = value;
        value = (0x7b ^ 0x74) << " ".length() ^ (0x5d ^ 0x76);
        constTable[16] = value;
        value = (0x79 ^ 0x4e ^ (0x8b ^ 0x92) << " ".length()) << " ".length();
        constTable[17] = value;
        value = (0xc9 ^ 0x80) << " ".length() ^ 79 + 17 - 2 + 59;
        constTable[18] = value;
        value = 0xa0 ^ 0x99;
        constTable[19] = value;
        value = "   ".length() << (" ".length() << " ".length());
        constTable[20] = value;
        value = (0x4d ^ 0x54) << " ".length() ^ (0x85 ^ 0xba);
        constTable[21] = value;
        value = (0x7a ^ 0x4b) << " ".length();
        constTable[22] = value;
        value = (0xa6 ^ 0xa1) << " ".length();
        constTable[23] = value;
        value = 0xe ^ 1;
        constTable[24] = value;
        value = "   ".length() << "   ".length();
        constTable[25] = value;
        value = ((8 ^ 0xf) << (" ".length() << " ".length()) ^ (0x86 ^ 0x81)) << (" ".length() << " ".length());
        constTable[26] = value;
        value = " ".length() << (0x66 ^ 0x63) ^ (0x53 ^ 0x30);
        constTable[27] = value;
        value = (27 + 200 - 153 + 143 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        constTable[28] = value;
        value = 0x7f ^ 0xe;
        constTable[29] = value;
        value = 0x2d ^ 0x3e ^ (0xb5 ^ 0xbe) << "   ".length();
        constTable[30] = value;
        value = 0x84 ^ 0xc1;
        constTable[31] = value;
        value = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constTable[32] = value;
        value = (248 + 218 - 213 + 0 ^ (0x38 ^ 0x5b) << " ".length()) << " ".length();
        constTable[33] = value;
        value = 0xfa ^ 0xad ^ (0x75 ^ 0x56) << " ".length();
        constTable[34] = value;
        value = 0x3d ^ 0x4e;
        constTable[35] = value;
        value = ((0x52 ^ 0x5d) << "   ".length() ^ (0xf5 ^ 0x84)) << " ".length();
        constTable[36] = value;
        value = 0x7f ^ 0x6c;
        constTable[37] = value;
        value = (0x6d ^ 0x68) << (" ".length() << " ".length());
        constTable[38] = value;
        value = 11 + 104 - 52 + 98 ^ (0x96 ^ 0xbb) << (" ".length() << " ".length());
        constTable[39] = value;
        value = (0x9c ^ 0xbd) << " ".length() ^ (0x88 ^ 0x83);
        constTable[40] = value;
        value = (0x3f ^ 0x34) << " ".length();
        constTable[41] = value;
        value = 0xc ^ 0x1b;
        constTable[42] = value;
        value = 0x96 ^ 0xab;
        constTable[43] = value;
        value = 0xae ^ 0xb3 ^ (0x72 ^ 0x79) << (" ".length() << " ".length());
        constTable[44] = value;
        value = (0xb2 ^ 0xb5) << "   ".length();
        constTable[45] = value;
        value = (" ".length() ^ (0x47 ^ 0x4a) << " ".length()) << " ".length();
        constTable[46] = value;
        value = (0xac ^ 0xa1) << "   ".length();
        constTable[47] = value;
        value = (0x8a ^ 0x8d) << (" ".length() << (" ".length() << " ".length())) ^ (0x72 ^ 0x4f);
        constTable[48] = value;
        value = " ".length() << " ".length() ^ (0x76 ^ 0x13);
        constTable[49] = value;
        value = (0x7d ^ 0x78) << (" ".length() << (" ".length() << " ".length()));
        constTable[50] = value;
        value = 0xc7 ^ 0xba ^ " ".length() << "   ".length();
        constTable[51] = value;
        value = (0x77 ^ 0x72) << " ".length() ^ (0xe0 ^ 0xb9);
        constTable[52] = value;
        value = (0x69 ^ 0x40) << " ".length();
        constTable[53] = value;
        value = 0x40 ^ 0x59;
        constTable[54] = value;
        value = ((0x74 ^ 0x59) << (" ".length() << " ".length()) ^ 101 + 87 - 135 + 136) << "   ".length();
        constTable[55] = value;
        value = (0x52 ^ 0x3d ^ (0x4e ^ 0x7f) << " ".length()) << " ".length();
        constTable[56] = value;
        value = (0x3e ^ 0x37) << (" ".length() << " ".length()) ^ (0x65 ^ 0x5a);
        constTable[57] = value;
        value = (0x97 ^ 0x90) << (" ".length() << " ".length());
        constTable[58] = value;
        value = (0x1b ^ 0xe) << " ".length() ^ (0xf3 ^ 0xc4);
        constTable[59] = value;
        value = (0x36 ^ 0x69 ^ (0x64 ^ 0x61) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constTable[60] = value;
        value = 0x25 ^ 0x3a;
        constTable[61] = value;
        value = 0x39 ^ 0x12;
        constTable[62] = value;
        value = " ".length() << (0x7c ^ 0x79);
        constTable[63] = value;
        value = (0xd8 ^ 0x8f) << " ".length() ^ 142 + 104 - 193 + 90;
        constTable[64] = value;
        value = (0xa5 ^ 0xb4) << " ".length();
        constTable[65] = value;
        value = 0x31 ^ 0x12;
        constTable[66] = value;
        value = (0xb7 ^ 0xa6 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        constTable[67] = value;
        value = 144 + 119 - 248 + 146 ^ (0x55 ^ 0x74) << (" ".length() << " ".length());
        constTable[68] = value;
        value = (0x13 ^ 0) << " ".length();
        constTable[69] = value;
        value = 0x1d ^ 0x3a;
        constTable[70] = value;
        value = ((0xdd ^ 0x9c) << " ".length() ^ 28 + 90 - 104 + 121) << "   ".length();
        constTable[71] = value;
        value = " ".length() << ("   ".length() << " ".length()) ^ (0x7d ^ 0x14);
        constTable[72] = value;
        value = (0x45 ^ 0x50) << " ".length();
        constTable[73] = value;
        // Here & binds before ^ without brackets: the first shifted value is masked by ~(...)
        // first, then XORed with the last term, then shifted.
        value = ((0x5f ^ 0x40) << " ".length() & ~((0x9a ^ 0x85) << " ".length()) ^ (0x78 ^ 0x73)) << (" ".length() << " ".length());
        constTable[74] = value;
        value = 0x1a ^ 0x37;
        constTable[75] = value;
        value = (0x14 ^ 3) << " ".length();
        constTable[76] = value;
        value = 25 + 10 - -18 + 128 ^ (0x59 ^ 0x14) << " ".length();
        constTable[77] = value;
        // The port is the sum of four terms shifted left by 1 << 2; because + binds tighter than
        // <<, the whole sum is shifted, not only its last term.
        value = (0x81 ^ 0x90) + ((0xa4 ^ 0x9d) << " ".length()) - (0x1e ^ 0x7b) + (95 + 122 - -48 + 210) << (" ".length() << (" ".length() << " ".length()));
        constTable[78] = value;
        value = 0x3f ^ 0x42 ^ (0x13 ^ 0x14) << (" ".length() << " ".length());
        constTable[79] = value;
        value = (85 + 131 - 43 + 4 ^ (0x12 ^ 7) << "   ".length()) << (" ".length() << " ".length());
        constTable[80] = value;
        value = (46 + 193 - 30 + 32 ^ (0x36 ^ 0x57) << " ".length()) << " ".length();
        constTable[81] = value;
        value = (3 + 141 - 3 + 18 ^ (0xc2 ^ 0x9b) << " ".length()) << " ".length();
        constTable[82] = value;
        value = ((0xe8 ^ 0xa9) << " ".length() ^ 39 + 95 - 21 + 52) << " ".length();
        constTable[83] = value;
        value = (0x26 ^ 0x1f) << " ".length();
        constTable[84] = value;
        value = (0x75 ^ 0x18);
        constTable[85] = value;
        value = (0xd9 ^ 0x96);
        constTable[86] = value;
        value = 0xfa ^ 0x91;
        constTable[87] = value;
        value = 0x41 ^ 0x76;
        constTable[88] = value;
        value = 0x31 ^ 0x60;
        constTable[89] = value;
        value = 0x50 ^ 0x27;
        constTable[90] = value;
        value = (0x49 ^ 0x62) << " ".length();
        constTable[91] = value;
        value = (0x52 ^ 0x2b);
        constTable[92] = value;
        value = (0x92 ^ 0x85) << " ".length() ^ (0x83 ^ 0xc2);
        constTable[93] = value;
        value = 0x71 ^ 0x24;
        constTable[94] = value;
        value = (0xa1 ^ 0xbe) << "   ".length() ^ 14 + 88 - 92 + 145;
        constTable[95] = value;
        value = (88 + 59 - 60 + 56 ^ (0xe5 ^ 0xa8) << " ".length()) << (" ".length() << " ".length());
        constTable[96] = value;
        value = (0x67 ^ 0x52) << " ".length();
        constTable[97] = value;
        value = (0xa3 ^ 0x82) << " ".length() ^ (0xe3 ^ 0xc4);
        constTable[98] = value;
        value = 0x42 ^ 0x75 ^ (0xb3 ^ 0x88) << " ".length();
        constTable[99] = value;
        value = (0x87 ^ 0x88) << "   ".length();
        constTable[100] = value;
        value = (0xb2 ^ 0xb9) << "   ".length();
        constTable[101] = value;
        value = (151 + 85 - 51 + 32 ^ (0x27 ^ 0x16) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constTable[102] = value;
        value = (0xf9 ^ 0xc6) << (" ".length() << " ".length()) ^ 51 + 45 - 27 + 80;
        constTable[103] = value;
        value = (0x6e ^ 0x53) << " ".length();
        constTable[104] = value;
        value = (0x9f ^ 0x98) << (" ".length() << (" ".length() << " ".length()));
        constTable[105] = value;
        value = (0x84 ^ 0x89) << (" ".length() << " ".length()) ^ (0xb6 ^ 0xc5);
        constTable[106] = value;
        value = (0x97 ^ 0x8a) << " ".length();
        constTable[107] = value;
        value = 62 + 134 - 95 + 54 ^ (0xc1 ^ 0xc4) << (0xb ^ 0xe);
        constTable[108] = value;
        value = (137 + 99 - 138 + 53 ^ (0x62 ^ 0x71) << "   ".length()) << (" ".length() << " ".length());
        constTable[109] = value;
        value = (0x34 ^ 0x27 ^ (0x58 ^ 0x41) << " ".length()) << " ".length();
        constTable[110] = value;
        value = 181 + 172 - 166 + 0 ^ (0xb9 ^ 0x98) << (" ".length() << " ".length());
        constTable[111] = value;
        value = ((0x2c ^ 0x61) << " ".length() ^ 86 + 113 - 169 + 109) << (" ".length() << " ".length());
        constTable[112] = value;
        value = (0x66 ^ 0x43) << " ".length();
        constTable[113] = value;
        value = ((0x25 ^ 0xe) << " ".length() ^ (0x23 ^ 0x66)) << (" ".length() << " ".length());
        constTable[114] = value;
        value = (0x73 ^ 0x68) << "   ".length() ^ 92 + 124 - 96 + 23;
        constTable[115] = value;
        value = (0xe ^ 0x39) << " ".length();
        constTable[116] = value;
        value = 0x38 ^ 0x61;
        constTable[117] = value;
        value = 0xc8 ^ 0x93;
        constTable[118] = value;
        value = (119 + 57 - 132 + 165 ^ (0xf1 ^ 0x92) << " ".length()) << (" ".length() << " ".length());
        constTable[119] = value;
        value = 0x79 ^ 0x24;
        constTable[120] = value;
        // Built in two steps: the XOR is assigned first and the next line shifts the result left
        // by one.
        value = (0x4c ^ 0x13) ^ (0x2a ^ 0x2d) << (" ".length() << (" ".length() << " ".length()));
        // Compound shift, so slot 121 holds twice the value from the line above.
        value <<= " ".length();
        constTable[121] = value;
        value = 0xde ^ 0x81;
        constTable[122] = value;
        value = "   ".length() << ((8 ^ 0xf) << (" ".length() << " ".length()) ^ (0xa2 ^ 0xbb));
        constTable[123] = value;
    }

    /**
     * Plain signed int comparison; the loops use it as their bound test.
     */
    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    /**
     * Used with a boolean turned into 1 or 0, so it is true exactly when that boolean is false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * True exactly when the 1 or 0 passed in came from a true boolean.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Reference check only; an empty string counts as not null.
     */
    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Used by getLabel to test the counter against each of the three table constants in turn.
     */
    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    /**
     * Resets all static state to its default. After this, outbox and constTable are null, so
     * getLabel, runLoop or any table read throws until cinitclone runs again. Setting running to
     * false also stops a running loop after its current pass.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        outbox = null;
        awaitingReply = false;
        // Dropping the table also drops every string and number the class builds from it.
        constTable = null;
    }

    static {
        // Runs when the class is first loaded, before cinitclone.
        Static.regClass(108);
        // Fills the table and creates the outbox on class load, so static members are ready before
        // first use.
        cinitclone();
    }
}
