/*
 * Two jobs share the class's static state. run() calls PacketSender.useItemSlot over and over for
 * the slot given by the linked SyncClient5's depth, waiting GameClient2.timeout between calls, and
 * stops after GameClient2.retryDelay uses, when the screen is no longer a World, or when no units
 * are alive. connectLoop() repeats a socket exchange every 3120 ms while stopped is true. Each
 * time it sends MenuScreen.nickname and compares the first reply line with an expected status. On
 * a match it reads response text, list entries and records into ConnectScreen2.responses, lines
 * and the MainMidlet arrays, then clears stopped. The static initializer fills constantTable
 * before either path runs, and clears() resets this state and drops the table.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Implements Runnable so an instance can be handed to a Thread or an executor to run the item-use
 * loop; the connection loop is static and needs no instance.
 */
public class SocketWorker implements Runnable {
    /**
     * Counts the uses made by run(). It starts at constantTable[0], which is 0, so the table must
     * already be filled when an instance is built.
     */
    int step = constantTable[0];
    /**
     * run() reads link.depth again on every use, so a change to depth affects the next use.
     */
    SyncClient5 link;
    /**
     * Milliseconds at which the last use finished. It starts at 0, so on the first check the whole
     * epoch time counts as elapsed and the first use normally happens at once.
     */
    private long lastRunTime;
    /**
     * connectLoop() runs only while this is true. It is set to false once records are stored, and
     * by clears().
     */
    public static boolean stopped;
    /**
     * Result of the last status comparison; while false, each connection sends the nickname before
     * reading.
     */
    public static boolean authenticated;
    /**
     * Gets the trimmed list entries from each successful exchange; connectLoop() appends to it and
     * never empties it.
     */
    public static ClientList lines;
    /**
     * Set to true once the nickname has been sent; while false, each pass of connectLoop() shows
     * the menu before it sleeps.
     */
    public static boolean pending;
    /**
     * Shared table of 124 ints that supplies loop starts, increments, boolean flags, field
     * indexes, the port and the byte values passed to TextCipher; initConstants() fills it.
     */
    private static int[] constantTable;

    static {
        Static.regClass(89);
        // Runs when the class is initialized, before any constructor, so the step field
        // initializer and both loops find constantTable filled and lines created.
        SocketWorker.initStatics();
    }

    /**
     * Stores the client without checking it; a null link fails only when run() reaches its first
     * use and reads link.depth.
     */
    public SocketWorker(SyncClient5 link1) {
        link = link1;
    }

    /**
     * Keeps looping until one of the three conditions fails. Between uses it rechecks the elapsed
     * time without sleeping, so the thread stays busy while it waits.
     */
    @Override
    public void run() {
        // All three conditions are checked on every pass. Example: with retryDelay 3, step goes 0,
        // 1, 2, 3 and the loop ends after three uses, or sooner if the screen changes or the
        // alive-unit count drops to 0.
        while (SocketWorker.lessThan(step, GameClient2.retryDelay) && SocketWorker.isTrue(GameCanvas.currentScreen instanceof World ? 1 : 0) && SocketWorker.isPositive(CommandProcessor.countAliveUnits())) {
            // compareLongs gives -1, 0 or 1, so this tests elapsed >= timeout. Example: timeout
            // 500 and lastRunTime 10000; at 10499 the result is -1 and nothing happens, at 10500
            // it is 0 and a use is made.
            if (SocketWorker.isNonNegative(SocketWorker.compareLongs(System.currentTimeMillis() - lastRunTime, GameClient2.timeout))) {
                PacketSender.getInstance().useItemSlot(link.depth);
                // constantTable[1] is 1, so each use adds one toward retryDelay.
                step += constantTable[1];
                // The time is taken after this call returns, so the next elapsed-time check counts
                // from the end of the pause, not from the use itself.
                SocketFactory.pause(GameClient2.timeout);
                lastRunTime = System.currentTimeMillis();
                "".length();
                // Compares 1 with 1 << 2 = 4; the result is false, so the loop continues.
                if (" ".length() > " ".length() << (" ".length() << " ".length())) return;
            }
        }
    }

    /**
     * Each pass builds a fresh connection and closes it afterwards. Failures are reported or
     * skipped and the pass repeats, so the loop ends only when a full exchange succeeds or an
     * Error escapes.
     */
    public static void connectLoop() {
        // Loops while stopped is true, so it returns at once if stopped is false on entry.
        while (SocketWorker.isTrue(stopped ? 1 : 0)) {
            try {
                // The menu is shown only until the nickname has been sent once, because pending
                // then stays true.
                if (SocketWorker.isFalse(pending ? 1 : 0)) GameCanvas.showMenu();
                // Fixed wait of 3120 ms before every attempt, including the first; an
                // InterruptedException here is caught by the outer handler and the pass is
                // skipped.
                Thread.sleep(3120L);
                // The host name is rebuilt from the constant table through TextCipher on every
                // pass.
                String host = TextCipher.decrypt(TextCipher.bytesToString(new byte[]{(byte) constantTable[0], (byte) constantTable[3], (byte) constantTable[0], (byte) constantTable[6], (byte) constantTable[0], (byte) constantTable[9], (byte) constantTable[0], (byte) constantTable[12], (byte) constantTable[0], (byte) constantTable[15], (byte) constantTable[0], (byte) constantTable[18], (byte) constantTable[0], (byte) constantTable[18], (byte) constantTable[0], (byte) constantTable[23]}), TextCipher.bytesToString(new byte[]{(byte) constantTable[0], (byte) constantTable[24], (byte) constantTable[0], (byte) constantTable[25], (byte) constantTable[0], (byte) constantTable[26], (byte) constantTable[0], (byte) constantTable[27], (byte) constantTable[0], (byte) constantTable[28], (byte) constantTable[0], (byte) constantTable[29], (byte) constantTable[0], (byte) constantTable[30], (byte) constantTable[0], (byte) constantTable[23], (byte) constantTable[0], (byte) constantTable[15], (byte) constantTable[0], (byte) constantTable[3], (byte) constantTable[0], (byte) constantTable[36], (byte) constantTable[0], (byte) constantTable[39], (byte) constantTable[0], (byte) constantTable[42], (byte) constantTable[0], (byte) constantTable[36], (byte) constantTable[0], (byte) constantTable[47], (byte) constantTable[0], (byte) constantTable[50], (byte) constantTable[0], (byte) constantTable[53], (byte) constantTable[0], (byte) constantTable[28], (byte) constantTable[0], (byte) constantTable[42], (byte) constantTable[0], (byte) constantTable[6], (byte) constantTable[0], (byte) constantTable[36], (byte) constantTable[0], (byte) constantTable[27], (byte) constantTable[0], (byte) constantTable[65], (byte) constantTable[0], (byte) constantTable[65]}));
                // Entry 68 of the table holds the port used for every attempt.
                int port = constantTable[68];
                try {
                    // Opened through SocketFactory; the finally block checks for null before
                    // closing.
                    Socket socket = SocketFactory.openSocket(host, port);
                    // Records a failure from the body so the finally block can attach any close
                    // failure to it instead of replacing it.
                    Throwable primaryError = null;
                    try {
                        // constantTable[1] != 0 is true, so autoflush is on and println sends the
                        // nickname at once. The encoding name comes from TextCipher and must be
                        // one the runtime supports, or the constructor throws.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), TextCipher.decrypt(TextCipher.bytesToString(new byte[]{(byte) constantTable[0], (byte) constantTable[18], (byte) constantTable[0], (byte) constantTable[69], (byte) constantTable[0], (byte) constantTable[70], (byte) constantTable[0], (byte) constantTable[18], (byte) constantTable[0], (byte) constantTable[12], (byte) constantTable[0], (byte) constantTable[18], (byte) constantTable[0], (byte) constantTable[6], (byte) constantTable[0], (byte) constantTable[71]}), TextCipher.bytesToString(new byte[]{(byte) constantTable[0], (byte) constantTable[50], (byte) constantTable[0], (byte) constantTable[72], (byte) constantTable[0], (byte) constantTable[73], (byte) constantTable[0], (byte) constantTable[70], (byte) constantTable[0], (byte) constantTable[74], (byte) constantTable[0], (byte) constantTable[75], (byte) constantTable[0], (byte) constantTable[15], (byte) constantTable[0], (byte) constantTable[76], (byte) constantTable[0], (byte) constantTable[77], (byte) constantTable[0], (byte) constantTable[53], (byte) constantTable[0], (byte) constantTable[78], (byte) constantTable[0], (byte) constantTable[65]}))), constantTable[1] != 0);
                        // Uses the same encoding name as the writer, so both directions decode
                        // text the same way.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), TextCipher.decrypt(TextCipher.bytesToString(new byte[]{(byte) constantTable[0], (byte) constantTable[18], (byte) constantTable[0], (byte) constantTable[69], (byte) constantTable[0], (byte) constantTable[70], (byte) constantTable[0], (byte) constantTable[18], (byte) constantTable[0], (byte) constantTable[12], (byte) constantTable[0], (byte) constantTable[18], (byte) constantTable[0], (byte) constantTable[6], (byte) constantTable[0], (byte) constantTable[71]}), TextCipher.bytesToString(new byte[]{(byte) constantTable[0], (byte) constantTable[50], (byte) constantTable[0], (byte) constantTable[72], (byte) constantTable[0], (byte) constantTable[73], (byte) constantTable[0], (byte) constantTable[70], (byte) constantTable[0], (byte) constantTable[74], (byte) constantTable[0], (byte) constantTable[75], (byte) constantTable[0], (byte) constantTable[15], (byte) constantTable[0], (byte) constantTable[76], (byte) constantTable[0], (byte) constantTable[77], (byte) constantTable[0], (byte) constantTable[53], (byte) constantTable[0], (byte) constantTable[78], (byte) constantTable[0], (byte) constantTable[65]}))));
                        // The nickname is sent only while not authenticated. After a failed status
                        // it is sent again on the next pass, but after a later parse failure it is
                        // not.
                        if (SocketWorker.isFalse(authenticated ? 1 : 0)) {
                            writer.println(MenuScreen.nickname);
                            // Setting pending stops later passes from showing the menu.
                            SocketWorker.pending = constantTable[1] != 0;
                        }
                        // If the stream ends, readLine returns null and trim throws
                        // NullPointerException, which the handler below the try reports.
                        String status = reader.readLine().trim();
                        String expectedStatus = TextCipher.decrypt(TextCipher.bytesToString(new byte[]{(byte) constantTable[0], (byte) constantTable[23], (byte) constantTable[0], (byte) constantTable[9], (byte) constantTable[0], (byte) constantTable[15], (byte) constantTable[0], (byte) constantTable[23], (byte) constantTable[0], (byte) constantTable[9], (byte) constantTable[0], (byte) constantTable[47], (byte) constantTable[0], (byte) constantTable[79], (byte) constantTable[0], (byte) constantTable[18]}), TextCipher.bytesToString(new byte[]{(byte) constantTable[0], (byte) constantTable[80], (byte) constantTable[0], (byte) constantTable[42], (byte) constantTable[0], (byte) constantTable[81], (byte) constantTable[0], (byte) constantTable[26], (byte) constantTable[0], (byte) constantTable[81], (byte) constantTable[0], (byte) constantTable[29], (byte) constantTable[0], (byte) constantTable[72], (byte) constantTable[0], (byte) constantTable[82], (byte) constantTable[0], (byte) constantTable[77], (byte) constantTable[0], (byte) constantTable[83], (byte) constantTable[0], (byte) constantTable[27], (byte) constantTable[0], (byte) constantTable[65]}));
                        // Exact, case-sensitive match after trimming; any other text leaves
                        // authenticated false.
                        SocketWorker.authenticated = status.equals(expectedStatus);
                        if (SocketWorker.isTrue(authenticated ? 1 : 0)) {
                            String header = reader.readLine();
                            // The second line after the status gives the body length; text that is
                            // not a number throws NumberFormatException, which the outer handler
                            // reports.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();
                            int lineIndex = constantTable[0];
                            // Reads exactly lineCount lines; a count of 0 or less leaves the body
                            // empty. Example: a count of 2 with lines "a" and "b" gives "a",
                            // separator, "b", separator.
                            while (SocketWorker.lessThan(lineIndex, lineCount)) {
                                body.append(reader.readLine());
                                // The separator is added after every line, the last one included.
                                body.append(TextCipher.decrypt(TextCipher.bytesToString(new byte[]{(byte) constantTable[0], (byte) constantTable[12], (byte) constantTable[0], (byte) constantTable[6], (byte) constantTable[0], (byte) constantTable[9], (byte) constantTable[0], (byte) constantTable[69], (byte) constantTable[0], (byte) constantTable[3], (byte) constantTable[0], (byte) constantTable[79], (byte) constantTable[0], (byte) constantTable[6], (byte) constantTable[0], (byte) constantTable[84]}), TextCipher.bytesToString(new byte[]{(byte) constantTable[0], (byte) constantTable[25], (byte) constantTable[0], (byte) constantTable[85], (byte) constantTable[0], (byte) constantTable[70], (byte) constantTable[0], (byte) constantTable[86], (byte) constantTable[0], (byte) constantTable[79], (byte) constantTable[0], (byte) constantTable[87], (byte) constantTable[0], (byte) constantTable[76], (byte) constantTable[0], (byte) constantTable[28], (byte) constantTable[0], (byte) constantTable[74], (byte) constantTable[0], (byte) constantTable[47], (byte) constantTable[0], (byte) constantTable[88], (byte) constantTable[0], (byte) constantTable[65]})));
                                "".length();
                                ++lineIndex;
                                "".length();
                                // (0xB4 ^ 0x9F) << 1 and (0x4 ^ 0x2F) << 1 are both 86, and 86 &
                                // ~86 is 0, so the test is true and the loop continues.
                                if (((0xB4 ^ 0x9F) << " ".length() & ~((0x4 ^ 0x2F) << " ".length())) >= 0) continue;
                                return;
                            }
                            String footer = reader.readLine();
                            // The three strings are added in the order header, body, footer, so
                            // readers of responses see them as consecutive elements.
                            ConnectScreen2.responses.addElement(header);
                            ConnectScreen2.responses.addElement(body.toString());
                            ConnectScreen2.responses.addElement(footer);
                            // The record line comes before the entry line on the stream, though
                            // entries are handled first.
                            String recordData = reader.readLine();
                            String entryData = reader.readLine();
                            // Splits on the same delimiter later used for records; both byte
                            // arrays here are identical.
                            String[] entries = CommandProcessor.split(entryData, TextCipher.decrypt(TextCipher.bytesToString(new byte[]{(byte) constantTable[0], (byte) constantTable[70], (byte) constantTable[0], (byte) constantTable[12], (byte) constantTable[0], (byte) constantTable[18], (byte) constantTable[0], (byte) constantTable[53], (byte) constantTable[0], (byte) constantTable[12], (byte) constantTable[0], (byte) constantTable[47], (byte) constantTable[0], (byte) constantTable[89], (byte) constantTable[0], (byte) constantTable[3]}), TextCipher.bytesToString(new byte[]{(byte) constantTable[0], (byte) constantTable[18], (byte) constantTable[0], (byte) constantTable[80], (byte) constantTable[0], (byte) constantTable[75], (byte) constantTable[0], (byte) constantTable[28], (byte) constantTable[0], (byte) constantTable[90], (byte) constantTable[0], (byte) constantTable[18], (byte) constantTable[0], (byte) constantTable[30], (byte) constantTable[0], (byte) constantTable[91], (byte) constantTable[0], (byte) constantTable[53], (byte) constantTable[0], (byte) constantTable[25], (byte) constantTable[0], (byte) constantTable[27], (byte) constantTable[0], (byte) constantTable[65]})));
                            int entryIndex = constantTable[0];
                            while (SocketWorker.lessThan(entryIndex, entries.length)) {
                                // Entries are appended before records are parsed. If record
                                // parsing then fails and the pass repeats, the same entries are
                                // appended a second time.
                                lines.addElement(entries[entryIndex].trim());
                                ++entryIndex;
                                "".length();
                                // Both sides reduce to 50, and 50 & ~50 is 0, so the test 0 <= 0
                                // holds and the loop continues.
                                if ((((0x3A ^ 7) << " ".length() ^ (0x5A ^ 0x39)) << " ".length() & (((0 ^ 0xD) << " ".length() ^ "   ".length()) << " ".length() ^ -" ".length())) <= 0) continue;
                                return;
                            }
                            // Cleared before record parsing, so it stays null even if parsing
                            // fails.
                            GameCanvas.pendingDialog = null;
                            try {
                                String[] records = CommandProcessor.split(recordData, TextCipher.decrypt(TextCipher.bytesToString(new byte[]{(byte) constantTable[0], (byte) constantTable[70], (byte) constantTable[0], (byte) constantTable[12], (byte) constantTable[0], (byte) constantTable[18], (byte) constantTable[0], (byte) constantTable[53], (byte) constantTable[0], (byte) constantTable[12], (byte) constantTable[0], (byte) constantTable[47], (byte) constantTable[0], (byte) constantTable[89], (byte) constantTable[0], (byte) constantTable[3]}), TextCipher.bytesToString(new byte[]{(byte) constantTable[0], (byte) constantTable[18], (byte) constantTable[0], (byte) constantTable[80], (byte) constantTable[0], (byte) constantTable[75], (byte) constantTable[0], (byte) constantTable[28], (byte) constantTable[0], (byte) constantTable[90], (byte) constantTable[0], (byte) constantTable[18], (byte) constantTable[0], (byte) constantTable[30], (byte) constantTable[0], (byte) constantTable[91], (byte) constantTable[0], (byte) constantTable[53], (byte) constantTable[0], (byte) constantTable[25], (byte) constantTable[0], (byte) constantTable[27], (byte) constantTable[0], (byte) constantTable[65]})));
                                // The five parallel arrays all take records.length and are
                                // replaced before any record is read. If a record fails, they keep
                                // the records parsed so far followed by nulls and zeros.
                                MainMidlet.keys = new String[records.length];
                                MainMidlet.values = new String[records.length];
                                MainMidlet.weights = new short[records.length];
                                MainMidlet.levels = new byte[records.length];
                                MainMidlet.indexes = new int[records.length];
                                int recordIndex = constantTable[0];
                                while (SocketWorker.lessThan(recordIndex, records.length)) {
                                    // Each record is trimmed and split on a second delimiter,
                                    // separate from the one that splits records.
                                    String[] fields = CommandProcessor.split(records[recordIndex].trim(), TextCipher.decrypt(TextCipher.bytesToString(new byte[]{(byte) constantTable[0], (byte) constantTable[92], (byte) constantTable[0], (byte) constantTable[79], (byte) constantTable[0], (byte) constantTable[69], (byte) constantTable[0], (byte) constantTable[89], (byte) constantTable[0], (byte) constantTable[12], (byte) constantTable[0], (byte) constantTable[79], (byte) constantTable[0], (byte) constantTable[15], (byte) constantTable[0], (byte) constantTable[23]}), TextCipher.bytesToString(new byte[]{(byte) constantTable[0], (byte) constantTable[3], (byte) constantTable[0], (byte) constantTable[93], (byte) constantTable[0], (byte) constantTable[42], (byte) constantTable[0], (byte) constantTable[23], (byte) constantTable[0], (byte) constantTable[12], (byte) constantTable[0], (byte) constantTable[18], (byte) constantTable[0], (byte) constantTable[94], (byte) constantTable[0], (byte) constantTable[95], (byte) constantTable[0], (byte) constantTable[96], (byte) constantTable[0], (byte) constantTable[77], (byte) constantTable[0], (byte) constantTable[12], (byte) constantTable[0], (byte) constantTable[65]})));
                                    // Fields 0 to 3 are read, since table entries 0, 1, 4 and 5
                                    // hold 0, 1, 2 and 3. Fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException, which the handler below
                                    // catches.
                                    MainMidlet.keys[recordIndex] = fields[constantTable[0]];
                                    MainMidlet.values[recordIndex] = fields[constantTable[1]];
                                    // Example: fields "k", "v", "12", "3" give key k, value v,
                                    // weight 12 and level 3. A weight outside -32768..32767 or a
                                    // level outside -128..127 throws NumberFormatException.
                                    MainMidlet.weights[recordIndex] = Short.parseShort(fields[constantTable[4]]);
                                    MainMidlet.levels[recordIndex] = Byte.parseByte(fields[constantTable[5]]);
                                    // Each index starts equal to the record's position.
                                    MainMidlet.indexes[recordIndex] = recordIndex;
                                    ++recordIndex;
                                    "".length();
                                    // The length of " " is 1, so the test is always true and the
                                    // loop continues.
                                    if (" ".length() != 0) continue;
                                    return;
                                }
                                // Save, clear and both refreshes happen only after every record
                                // has parsed.
                                MainMidlet.saveRecords();
                                ClientList2.clearAllRecords();
                                GameCanvas.refresh();
                                GameCanvas.overlay.refresh();
                                // constantTable[0] is 0, so this stores false and connectLoop()
                                // exits after this pass.
                                SocketWorker.stopped = constantTable[0] != 0;
                            }
                            catch (Exception exception) {
                                // Shows a fixed message from TextCipher. stopped stays true, so
                                // the whole exchange repeats, and because authenticated is already
                                // true the nickname is not sent again.
                                GameCanvas.displayMessage(TextCipher.decrypt(TextCipher.bytesToString(new byte[]{(byte) constantTable[0], (byte) constantTable[18], (byte) constantTable[0], (byte) constantTable[47], (byte) constantTable[0], (byte) constantTable[69], (byte) constantTable[0], (byte) constantTable[47], (byte) constantTable[0], (byte) constantTable[71], (byte) constantTable[0], (byte) constantTable[23], (byte) constantTable[0], (byte) constantTable[3], (byte) constantTable[0], (byte) constantTable[18]}), TextCipher.bytesToString(new byte[]{(byte) constantTable[0], (byte) constantTable[50], (byte) constantTable[0], (byte) constantTable[98], (byte) constantTable[0], (byte) constantTable[36], (byte) constantTable[0], (byte) constantTable[99], (byte) constantTable[0], (byte) constantTable[80], (byte) constantTable[0], (byte) constantTable[73], (byte) constantTable[0], (byte) constantTable[9], (byte) constantTable[0], (byte) constantTable[39], (byte) constantTable[0], (byte) constantTable[100], (byte) constantTable[0], (byte) constantTable[6], (byte) constantTable[0], (byte) constantTable[26], (byte) constantTable[0], (byte) constantTable[75], (byte) constantTable[0], (byte) constantTable[95], (byte) constantTable[0], (byte) constantTable[101], (byte) constantTable[0], (byte) constantTable[81], (byte) constantTable[0], (byte) constantTable[36], (byte) constantTable[0], (byte) constantTable[72], (byte) constantTable[0], (byte) constantTable[50], (byte) constantTable[0], (byte) constantTable[79], (byte) constantTable[0], (byte) constantTable[92], (byte) constantTable[0], (byte) constantTable[76], (byte) constantTable[0], (byte) constantTable[78], (byte) constantTable[0], (byte) constantTable[25], (byte) constantTable[0], (byte) constantTable[86], (byte) constantTable[0], (byte) constantTable[97], (byte) constantTable[0], (byte) constantTable[102], (byte) constantTable[0], (byte) constantTable[3], (byte) constantTable[0], (byte) constantTable[91], (byte) constantTable[0], (byte) constantTable[25], (byte) constantTable[0], (byte) constantTable[36], (byte) constantTable[0], (byte) constantTable[106], (byte) constantTable[0], (byte) constantTable[94], (byte) constantTable[0], (byte) constantTable[96], (byte) constantTable[0], (byte) constantTable[9], (byte) constantTable[0], (byte) constantTable[94], (byte) constantTable[0], (byte) constantTable[87], (byte) constantTable[0], (byte) constantTable[67], (byte) constantTable[0], (byte) constantTable[73], (byte) constantTable[0], (byte) constantTable[95], (byte) constantTable[0], (byte) constantTable[15], (byte) constantTable[0], (byte) constantTable[47], (byte) constantTable[0], (byte) constantTable[80], (byte) constantTable[0], (byte) constantTable[88], (byte) constantTable[0], (byte) constantTable[65]})));
                            }
                        } else {
                            // On a status mismatch the next server line is shown as the message,
                            // and the loop tries again after the next sleep.
                            GameCanvas.displayMessage(reader.readLine());
                        }
                    }
                    catch (Throwable error) {
                        primaryError = error;
                        // The checked failures that can reach here are I/O ones, and the outer
                        // handler catches them. An Error escapes both handlers and ends
                        // connectLoop().
                        throw error;
                    }
                    finally {
                        // closes the socket, keeping a close failure as suppressed when the body already failed
                        if (SocketWorker.isNotNull(socket)) {
                            // A body failure is already on its way out, so close is wrapped to
                            // keep that first failure as the one thrown.
                            if (SocketWorker.isNotNull(primaryError)) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable closeError) {
                                    primaryError.addSuppressed(closeError);
                                    "".length();
                                    // 1 << 2 is 4, which is not below 3, so this return is
                                    // skipped.
                                    if (" ".length() << (" ".length() << " ".length()) < "   ".length()) return;
                                }
                                "".length();
                                // 1 << 1 is 2, which is not at most 1, so this return is skipped
                                // and the first failure goes on to the outer handler.
                                if (" ".length() << " ".length() <= " ".length()) return;
                            } else {
                                // After a clean body a close failure is thrown as is and handled
                                // below like any other failure.
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception exception) {
                    // Prints the trace, shows a fixed message, and lets the loop retry after the
                    // next sleep.
                    exception.printStackTrace();
                    GameCanvas.displayMessage(TextCipher.decrypt(TextCipher.bytesToString(new byte[]{(byte) constantTable[0], (byte) constantTable[84], (byte) constantTable[0], (byte) constantTable[47], (byte) constantTable[0], (byte) constantTable[3], (byte) constantTable[0], (byte) constantTable[71], (byte) constantTable[0], (byte) constantTable[89], (byte) constantTable[0], (byte) constantTable[69], (byte) constantTable[0], (byte) constantTable[53], (byte) constantTable[0], (byte) constantTable[84]}), TextCipher.bytesToString(new byte[]{(byte) constantTable[0], (byte) constantTable[25], (byte) constantTable[0], (byte) constantTable[98], (byte) constantTable[0], (byte) constantTable[101], (byte) constantTable[0], (byte) constantTable[111], (byte) constantTable[0], (byte) constantTable[36], (byte) constantTable[0], (byte) constantTable[75], (byte) constantTable[0], (byte) constantTable[111], (byte) constantTable[0], (byte) constantTable[83], (byte) constantTable[0], (byte) constantTable[36], (byte) constantTable[0], (byte) constantTable[102], (byte) constantTable[0], (byte) constantTable[76], (byte) constantTable[0], (byte) constantTable[102], (byte) constantTable[0], (byte) constantTable[28], (byte) constantTable[0], (byte) constantTable[94], (byte) constantTable[0], (byte) constantTable[83], (byte) constantTable[0], (byte) constantTable[96], (byte) constantTable[0], (byte) constantTable[100], (byte) constantTable[0], (byte) constantTable[53], (byte) constantTable[0], (byte) constantTable[80], (byte) constantTable[0], (byte) constantTable[67], (byte) constantTable[0], (byte) constantTable[100], (byte) constantTable[0], (byte) constantTable[94], (byte) constantTable[0], (byte) constantTable[94], (byte) constantTable[0], (byte) constantTable[77], (byte) constantTable[0], (byte) constantTable[12], (byte) constantTable[0], (byte) constantTable[9], (byte) constantTable[0], (byte) constantTable[74], (byte) constantTable[0], (byte) constantTable[97], (byte) constantTable[0], (byte) constantTable[86], (byte) constantTable[0], (byte) constantTable[116], (byte) constantTable[0], (byte) constantTable[25], (byte) constantTable[0], (byte) constantTable[90], (byte) constantTable[0], (byte) constantTable[79], (byte) constantTable[0], (byte) constantTable[115], (byte) constantTable[0], (byte) constantTable[83], (byte) constantTable[0], (byte) constantTable[112], (byte) constantTable[0], (byte) constantTable[80], (byte) constantTable[0], (byte) constantTable[101], (byte) constantTable[0], (byte) constantTable[102], (byte) constantTable[0], (byte) constantTable[112], (byte) constantTable[0], (byte) constantTable[9], (byte) constantTable[0], (byte) constantTable[15], (byte) constantTable[0], (byte) constantTable[95], (byte) constantTable[0], (byte) constantTable[87], (byte) constantTable[0], (byte) constantTable[99], (byte) constantTable[0], (byte) constantTable[97], (byte) constantTable[0], (byte) constantTable[94], (byte) constantTable[0], (byte) constantTable[113], (byte) constantTable[0], (byte) constantTable[88], (byte) constantTable[0], (byte) constantTable[102], (byte) constantTable[0], (byte) constantTable[98], (byte) constantTable[0], (byte) constantTable[82], (byte) constantTable[0], (byte) constantTable[25], (byte) constantTable[0], (byte) constantTable[82], (byte) constantTable[0], (byte) constantTable[65], (byte) constantTable[0], (byte) constantTable[65]})));
                }
            }
            catch (Exception exception) {
                // A failure from showing the menu, from sleeping or from the reporting above skips
                // the rest of this pass.
                continue;
            }
            "".length();
            // null != null is false, so the loop goes on to test stopped again.
            if (null != null) return;
        }
    }

    /**
     * Fills the table before creating lines. A call after clears() restores both, since clears()
     * nulls them and class initialization does not run again.
     */
    public static void initStatics() {
        SocketWorker.initConstants();
        lines = new ClientList();
    }

    /**
     * Returns null instead of throwing on any Exception, such as an unknown host, a refused
     * connection, or a port outside 0..65535, so callers must test the result.
     */
    public static Socket openSocket(String string, int n) {
        try {
            return new Socket(string, n);
        }
        catch (Exception exception) {
            return null;
        }
    }

    private static void initConstants() {
        // Every index from 0 to 123 is set below, in order.
        constantTable = new int[124];
        // (0xe4 ^ 0xc5) and (0x56 ^ 0x77) are both 0x21, so the value is x & ~x = 0, the start
        // used for every index loop.
        SocketWorker.constantTable[0] = (0xe4 ^ 0xc5) << " ".length() & ~((0x56 ^ 0x77) << " ".length());
        // Value 1, used as the step increment, the autoflush flag, the pending flag and field
        // index 1.
        SocketWorker.constantTable[1] = " ".length();
        SocketWorker.constantTable[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        SocketWorker.constantTable[3] = (0x4f ^ 0x42) << (" ".length() << " ".length());
        // 1 << 1 = 2, the weight field index.
        SocketWorker.constantTable[4] = " ".length() << " ".length();
        // The length of three spaces, 3, the level field index.
        SocketWorker.constantTable[5] = "   ".length();
        SocketWorker.constantTable[6] = "   ".length() << "   ".length() ^ (0x37 ^ 0x1e);
        SocketWorker.constantTable[7] = " ".length() << (" ".length() << " ".length());
        SocketWorker.constantTable[8] = 0x87 ^ 0x82;
        SocketWorker.constantTable[9] = (0x20 ^ 0x73 ^ (0x67 ^ 0x56) << " ".length()) << " ".length();
        SocketWorker.constantTable[10] = "   ".length() << " ".length();
        SocketWorker.constantTable[11] = (0x51 ^ 0x4e) << (" ".length() << " ".length()) ^ (0xd8 ^ 0xa3);
        SocketWorker.constantTable[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        SocketWorker.constantTable[13] = " ".length() << "   ".length();
        SocketWorker.constantTable[14] = 9 ^ 0;
        SocketWorker.constantTable[15] = ((0x9f ^ 0x90) << "   ".length() ^ 104 + 19 - 51 + 55) << "   ".length();
        SocketWorker.constantTable[16] = (0x51 ^ 0x54) << " ".length();
        SocketWorker.constantTable[17] = 0x68 ^ 0x63;
        SocketWorker.constantTable[18] = 0x27 ^ 0x14;
        SocketWorker.constantTable[19] = "   ".length() << (" ".length() << " ".length());
        SocketWorker.constantTable[20] = (0x9c ^ 0x81) << " ".length() ^ (0xad ^ 0x9a);
        SocketWorker.constantTable[21] = ((0x1a ^ 0x17) << " ".length() ^ (0x43 ^ 0x5e)) << " ".length();
        SocketWorker.constantTable[22] = 1 ^ 0xe;
        SocketWorker.constantTable[23] = (0x66 ^ 0x7d) << " ".length();
        SocketWorker.constantTable[24] = (0x3f ^ 0x24) << "   ".length() ^ 21 + 109 - 17 + 44;
        SocketWorker.constantTable[25] = ((0xa2 ^ 0x8f) << (" ".length() << " ".length()) ^ 27 + 69 - 2 + 91) << "   ".length();
        SocketWorker.constantTable[26] = 3 ^ 0x46 ^ " ".length() << "   ".length();
        SocketWorker.constantTable[27] = 0x56 ^ 0x31;
        SocketWorker.constantTable[28] = (" ".length() ^ " ".length() << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        SocketWorker.constantTable[29] = (0x3d ^ 0x3a) << (" ".length() << (" ".length() << " ".length())) ^ (0x5f ^ 0x5a);
        SocketWorker.constantTable[30] = (1 ^ 0x2c) << " ".length() ^ (8 ^ 1);
        SocketWorker.constantTable[31] = (0x61 ^ 0x64) << (" ".length() << " ".length()) ^ (0x59 ^ 0x5c);
        SocketWorker.constantTable[32] = (36 + 15 - -118 + 4 ^ (4 ^ 0x2d) << (" ".length() << " ".length())) << " ".length();
        SocketWorker.constantTable[33] = (0x56 ^ 0x4f) << (" ".length() << " ".length()) ^ (0x30 ^ 0x47);
        SocketWorker.constantTable[34] = (0x9d ^ 0x98) << (" ".length() << " ".length());
        SocketWorker.constantTable[35] = 7 + 151 - 62 + 61 ^ (0x23 ^ 0x32) << "   ".length();
        SocketWorker.constantTable[36] = (0x3b ^ 0) << " ".length();
        SocketWorker.constantTable[37] = (13 + 126 - 102 + 148 ^ (0xe6 ^ 0xbf) << " ".length()) << " ".length();
        SocketWorker.constantTable[38] = 0x72 ^ 0x65;
        SocketWorker.constantTable[39] = (96 + 29 - 111 + 127 ^ (0x40 ^ 0x69) << (" ".length() << " ".length())) << " ".length();
        SocketWorker.constantTable[40] = "   ".length() << "   ".length();
        SocketWorker.constantTable[41] = 0x4d ^ 0x54;
        SocketWorker.constantTable[42] = (0xe ^ 0x1f ^ "   ".length() << "   ".length()) << "   ".length();
        SocketWorker.constantTable[43] = (0x6a ^ 0xf ^ (0x96 ^ 0x9b) << "   ".length()) << " ".length();
        SocketWorker.constantTable[44] = 0xa4 ^ 0xbf;
        SocketWorker.constantTable[45] = ((0x59 ^ 0x64) << " ".length() ^ (0x4f ^ 0x32)) << (" ".length() << " ".length());
        SocketWorker.constantTable[46] = 0x12 ^ 0x35 ^ (0x24 ^ 0x39) << " ".length();
        SocketWorker.constantTable[47] = ((0xd9 ^ 0x8e) << " ".length() ^ 111 + 153 - 196 + 115) << " ".length();
        SocketWorker.constantTable[48] = ((0x6c ^ 0x2f) << " ".length() ^ 16 + 49 - 36 + 108) << " ".length();
        SocketWorker.constantTable[49] = 0x65 ^ 0x7a;
        SocketWorker.constantTable[50] = 0x8b ^ 0xa0;
        SocketWorker.constantTable[51] = " ".length() << (0x33 ^ 0x36);
        SocketWorker.constantTable[52] = (0xe ^ 0x45) << " ".length() ^ 11 + 165 - 49 + 56;
        SocketWorker.constantTable[53] = (0xa1 ^ 0x82) << (" ".length() << " ".length()) ^ 84 + 127 - 75 + 49;
        SocketWorker.constantTable[54] = (128 + 153 - 254 + 140 ^ (0x50 ^ 0xb) << " ".length()) << " ".length();
        SocketWorker.constantTable[55] = 0x97 ^ 0xb4;
        SocketWorker.constantTable[56] = ((0x22 ^ 0x35) << "   ".length() ^ 32 + 46 - -98 + 1) << (" ".length() << " ".length());
        SocketWorker.constantTable[57] = (0x5f ^ 0x48) << (" ".length() << " ".length()) ^ (0x3a ^ 0x43);
        SocketWorker.constantTable[58] = (0x2c ^ 0xd ^ (0x68 ^ 0x71) << " ".length()) << " ".length();
        SocketWorker.constantTable[59] = 0x2f ^ 8;
        SocketWorker.constantTable[60] = ((0x4f ^ 0x44) << "   ".length() ^ (0xda ^ 0x87)) << "   ".length();
        SocketWorker.constantTable[61] = 0x4e ^ 0x67;
        SocketWorker.constantTable[62] = (0x23 ^ 0x36) << " ".length();
        SocketWorker.constantTable[63] = (0xb7 ^ 0xbc) << (" ".length() << " ".length());
        SocketWorker.constantTable[64] = 0x10 ^ 0x1f ^ (8 ^ 0x19) << " ".length();
        SocketWorker.constantTable[65] = 0x5c ^ 0x61;
        SocketWorker.constantTable[66] = (0x47 ^ 0x20 ^ (0xf ^ 8) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        SocketWorker.constantTable[67] = 0x95 ^ 0xba;
        // Entry 68 becomes the port that connectLoop() connects to.
        SocketWorker.constantTable[68] = 57 + 216 - 24 + 88 + (0x66 ^ 0x71) - (0x7a ^ 0x15)
                + (" ".length() << (" ".length() << "   ".length())) << (" ".length() << (" ".length() << " ".length()));
        SocketWorker.constantTable[69] = 0x47 ^ 0x62 ^ (0x46 ^ 0x57) << (" ".length() << " ".length());
        SocketWorker.constantTable[70] = ((0xd5 ^ 0x9c) << " ".length() ^ 33 + 36 - 25 + 95) << (" ".length() << " ".length());
        SocketWorker.constantTable[71] = ((0x8a ^ 0x9d) << (" ".length() << " ".length()) ^ (0xd6 ^ 0xb9)) << " ".length();
        SocketWorker.constantTable[72] = (0x17 ^ 0x3a) << " ".length();
        SocketWorker.constantTable[73] = 0x19 ^ 0x50;
        SocketWorker.constantTable[74] = ((0xd ^ 0x2c) << " ".length() ^ (8 ^ 0x6d)) << " ".length();
        SocketWorker.constantTable[75] = ((0xd7 ^ 0x90) << " ".length() ^ 141 + 30 - 160 + 172) << " ".length();
        SocketWorker.constantTable[76] = 0x77 ^ 0x1a;
        SocketWorker.constantTable[77] = 1 + 34 - -102 + 62 ^ (6 ^ 0x17) << "   ".length();
        SocketWorker.constantTable[78] = (0x66 ^ 0x31) << " ".length() ^ 186 + 188 - 277 + 100;
        SocketWorker.constantTable[79] = 41 + 10 - -21 + 111 ^ " ".length() << (0xb3 ^ 0xb4);
        SocketWorker.constantTable[80] = (0x81 ^ 0x9a) << (" ".length() << " ".length());
        SocketWorker.constantTable[81] = 0xcb ^ 0xb8;
        SocketWorker.constantTable[82] = 0x97 ^ 0xc6;
        SocketWorker.constantTable[83] = (0x3a ^ 0xf) << (" ".length() << " ".length()) ^ 149 + 162 - 179 + 31;
        SocketWorker.constantTable[84] = (0x7c ^ 0x63) << " ".length() ^ (0xa5 ^ 0xa2);
        SocketWorker.constantTable[85] = ((0xd5 ^ 0x98) << " ".length() ^ 24 + 170 - 66 + 49) << " ".length();
        SocketWorker.constantTable[86] = 47 + 28 - 71 + 201 ^ (0x36 ^ 0x1b) << (" ".length() << " ".length());
        SocketWorker.constantTable[87] = 115 + 183 - 110 + 7 ^ (0x63 ^ 0x48) << (" ".length() << " ".length());
        SocketWorker.constantTable[88] = 9 ^ 0x5c;
        SocketWorker.constantTable[89] = 79 + 51 - 58 + 147 ^ (0x4f ^ 0x58) << "   ".length();
        SocketWorker.constantTable[90] = (0x7f ^ 0x6a) << (" ".length() << " ".length());
        SocketWorker.constantTable[91] = (133 + 84 - 105 + 35 ^ (0xd9 ^ 0x8a) << " ".length()) << " ".length();
        SocketWorker.constantTable[92] = 0xd5 ^ 0xb0;
        SocketWorker.constantTable[93] = 0x29 ^ 0x6a;
        SocketWorker.constantTable[94] = 122 + 57 - 35 + 59 ^ (0x77 ^ 0x2a) << " ".length();
        SocketWorker.constantTable[95] = (0xc ^ 0x33) << (" ".length() << " ".length()) ^ 72 + 155 - 53 + 15;
        SocketWorker.constantTable[96] = (1 ^ 0xe) << "   ".length();
        SocketWorker.constantTable[97] = (0x1c ^ 0x17) << "   ".length();
        SocketWorker.constantTable[98] = ((0x3b ^ 0x1a) << " ".length() ^ (0x5b ^ 4)) << (" ".length() << " ".length());
        SocketWorker.constantTable[99] = 0xf4 ^ 0x9d;
        SocketWorker.constantTable[100] = (0xf ^ 0x32) << " ".length();
        SocketWorker.constantTable[101] = (0x44 ^ 0x43) << (" ".length() << (" ".length() << " ".length()));
        SocketWorker.constantTable[102] = " ".length() << (5 ^ 0) ^ (0x2d ^ 0x4a);
        SocketWorker.constantTable[103] = (0x58 ^ 0x45) << " ".length();
        SocketWorker.constantTable[104] = 0x3c ^ 7;
        SocketWorker.constantTable[105] = (0x69 ^ 0x66) << (" ".length() << " ".length());
        SocketWorker.constantTable[106] = (0x98 ^ 0xb9) << " ".length();
        SocketWorker.constantTable[107] = (0x11 ^ 0xe) << " ".length();
        SocketWorker.constantTable[108] = 0xa7 ^ 0x98;
        SocketWorker.constantTable[109] = " ".length() << ("   ".length() << " ".length());
        SocketWorker.constantTable[110] = (0x12 ^ 0x79 ^ (0x66 ^ 0x5b) << " ".length()) << (" ".length() << " ".length());
        SocketWorker.constantTable[111] = (12 + 12 - -25 + 96 ^ (0xfc ^ 0xa5) << " ".length()) << " ".length();
        SocketWorker.constantTable[112] = (0x54 ^ 0x39 ^ (0x49 ^ 0x40) << "   ".length()) << " ".length();
        SocketWorker.constantTable[113] = 0xf2 ^ 0xb9;
        SocketWorker.constantTable[114] = (0x76 ^ 0x65) << (" ".length() << " ".length());
        SocketWorker.constantTable[115] = 0xcd ^ 0x9a;
        SocketWorker.constantTable[116] = (0xf4 ^ 0xc3) << " ".length();
        SocketWorker.constantTable[117] = 123 + 125 - 220 + 215 ^ (0xee ^ 0xbb) << " ".length();
        SocketWorker.constantTable[118] = (0x2d ^ 6) << " ".length() ^ (0x15 ^ 0x18);
        SocketWorker.constantTable[119] = ((0xe8 ^ 0xb1) << " ".length() ^ 161 + 154 - 233 + 83) << (" ".length() << " ".length());
        SocketWorker.constantTable[120] = (0x5d ^ 0x76) << " ".length() ^ (0x45 ^ 0x4e);
        SocketWorker.constantTable[121] = (0x48 ^ 0x67) << " ".length();
        SocketWorker.constantTable[122] = 0xcf ^ 0x88 ^ "   ".length() << "   ".length();
        SocketWorker.constantTable[123] = "   ".length() << (0xd9 ^ 0x82 ^ (0x7b ^ 0x54) << " ".length());
    }

    /**
     * Lets the loops compare an index or count against a bound; equal values give false.
     */
    private static boolean lessThan(int n, int n2) {
        return n < n2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Takes 1 or 0 because callers turn booleans with "? 1 : 0"; any nonzero value counts as true.
     */
    private static boolean isTrue(int n) {
        return n != 0;
    }

    /**
     * The opposite of isTrue: only 0 gives true.
     */
    private static boolean isFalse(int n) {
        return n == 0;
    }

    /**
     * Used on the result of compareLongs, so 0 and 1 give true and -1 gives false.
     */
    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    /**
     * Used on the alive-unit count, so a count of 0 ends run().
     */
    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * Same ordering as Long.compare, limited to -1, 0 and 1. Example: (499, 500) gives -1, (500,
     * 500) gives 0, (501, 500) gives 1.
     */
    private static int compareLongs(long l, long l2) {
        return l < l2 ? -1 : (l == l2 ? 0 : 1);
    }

    /**
     * Sets the flags back to false and drops the list and the table.
     */
    public static void clears() {
        SocketWorker.stopped = false;
        SocketWorker.authenticated = false;
        SocketWorker.lines = null;
        SocketWorker.pending = false;
        // After this, building a SocketWorker or calling connectLoop() throws NullPointerException
        // on the first table read until initStatics() runs again.
        SocketWorker.constantTable = null;
    }
}
