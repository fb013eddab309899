/*
 * Runs a login poll loop that connects to a server again and again, trades line-based messages
 * with it, and on success fills shared application state before moving to the map screen. Every
 * host, port, charset, key, delimiter and alert text it uses is rebuilt at runtime: entries of the
 * constants table are turned into byte arrays, then into strings through Codec. The static
 * initializer fills that table and the queue, run reads them on every pass, and clears empties
 * them, so initStatics must run again before run is used once more. The loop is steered by the
 * shared static flags running, authenticated and sendPending, which other code may also read or
 * set.
 */
package app;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/*  Login connection: polls the server, reads the session data and fills the shared tables. */
public final class LoginClient {
    public int retries;
    public String host;
    public String[][] table;
    public int count;
    public int timeout;
    public int port;
    /**
     * Condition of the poll loop in run. It is checked only between passes, so setting it during a
     * pass lets that pass finish its connection first. run itself sets it from constants[1] once a
     * full record set has loaded, and clears sets it to false.
     */
    public static boolean running;
    /**
     * Receives each trimmed piece of the chat line in the order the server sent them. initStatics
     * creates it and clears sets it to null, so clears must be followed by initStatics before the
     * next successful poll.
     */
    public static ItemQueue queue;
    /**
     * While this is false, every pass starts by showing the waiting screen. Right after the
     * address line is written it is set from constants[2], which is the length of a one-character
     * string and so is nonzero, making it true. Only clears sets it back to false.
     */
    public static boolean sendPending;
    /**
     * This holds the result of the most recent key comparison and carries it into the next poll.
     * A poll that fails after a match clears it, so the next poll sends the address again.
     */
    public static boolean authenticated;
    // Obfuscated constant table: array sizes, indices and the bytes of the encoded strings
    private static int[] constants;
    
    static {
        // Runs during class initialization and before initStatics, so the constants table and the
        // queue exist before any call to run can reach them.
        Static.regClass(109);
        initStatics();
    }
    
    /**
     * Each pass sleeps, decodes the target host, opens a new socket and writes the address if the
     * last pass did not authenticate. It then reads the key line, and on a match reads the
     * messages, the chat line and the records line in a fixed order. A failure in any step ends
     * only the current pass. The loop then tries again after the next sleep, for as long as
     * running stays true.
     */
    public static void run() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                // The booleans are turned into 0 or 1 before the helper tests them, so this runs
                // only while no address has been sent yet.
                if (isZero(sendPending ? 1 : 0)) {
                    Screens.showWaiting();
                }
                // Even the first pass waits 3120 ms before connecting. An InterruptedException
                // from the sleep falls to the outermost catch, which ignores it, so an interrupt
                // does not stop the loop; only running does.
                Thread.sleep(3120L);

                // Every byte array in this method is built as pairs whose first byte is always
                // constants[1]. decodeBytePairs turns such an array into a string, and
                // Codec.decrypt takes a key string first and a data string second. Here encKey is
                // the key that unlocks encHost.
                String encKey = Codec.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15],
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23] });
                String encHost = Codec.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25],
                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28],
                        (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23],
                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[36],
                        (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36],
                        (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[53],
                        (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65],
                        (byte) constants[1], (byte) constants[65] });
                // The host is decoded again on every pass rather than kept in a field, so it costs
                // the same work each poll, and changes to the table take effect on the next pass.
                String targetHost = Codec.decrypt(encKey, encHost);

                // The port comes from constants[68]. Try-with-resources closes the socket at the
                // end of every pass, whether it succeeds or fails, so each poll is a fresh
                // connection. Any exception from here down to the end of the block goes to the
                // catch that prints a stack trace.
                try (Socket socket = Net.openSocket(targetHost, constants[68])) {
                    // The autoflush flag is constants[2], which is nonzero, so println pushes the
                    // address out of the buffer before the blocking readLine below rather than
                    // only when the socket closes.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(),
                            Codec.decrypt(Codec.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
                                    (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12],
                                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] }),
                                    Codec.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
                                            (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74],
                                            (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                                            (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78],
                                            (byte) constants[1], (byte) constants[65] }))),
                            constants[2] != 0);
                    // The reader's charset name is decoded from exactly the same two arrays as the
                    // writer's, so both directions use the same encoding.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(),
                            Codec.decrypt(Codec.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
                                    (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12],
                                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] }),
                                    Codec.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
                                            (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74],
                                            (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                                            (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78],
                                            (byte) constants[1], (byte) constants[65] }))));

                    // This uses the result of the previous poll's key comparison, not this one's:
                    // the address is sent while authenticated is false. Moving it below the
                    // comparison would change which connection carries the address.
                    if (isZero(authenticated ? 1 : 0)) {
                        // The address goes out as a single line ended by println, before anything
                        // is read from this connection.
                        out.println(Session.serverAddress);
                        // From here on the waiting screen is no longer shown at the start of a
                        // pass, even on later passes that fail.
                        sendPending = constants[2] != 0;
                    }

                    // The first reply line is the server key. If the stream ended, readLine
                    // returns null and the trim call throws NullPointerException, which goes to
                    // the outer catch: authenticated is reset and a connection alert is shown.
                    String line1 = reader.readLine();
                    String serverKey = line1.trim();
                    // The expected key is decoded again each pass. Only the server's line is
                    // trimmed, so the comparison below is exact and case-sensitive against the
                    // decoded value.
                    String clientExpectedKey = Codec.decrypt(Codec.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9],
                            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9],
                            (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18] }),
                            Codec.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42],
                                    (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[81],
                                    (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82],
                                    (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[27],
                                    (byte) constants[1], (byte) constants[65] }));
                    // authenticated is recomputed on every poll from this comparison. The check
                    // before the first read uses the value left by the previous poll, so the
                    // address is sent on every poll until a successful match.
                    authenticated = serverKey.equals(clientExpectedKey);

                    if (isNonZero(authenticated ? 1 : 0)) {
                        // Between the key and the count there is one line, the first of the three
                        // entries later added to Inbox.messages.
                        String line2 = reader.readLine();
                        // The count must be a plain decimal int. Text such as "three" or an empty
                        // line throws NumberFormatException, and because this is outside the inner
                        // try it reaches the outer catch.
                        int footerLines = Integer.parseInt(reader.readLine());
                        StringBuffer sb = new StringBuffer();
                        // Reads up to footerLines lines and joins them. For example, if the lines
                        // A, B and C are read, sb becomes A, s, B, s, C, s, where s is the decoded
                        // separator: it follows every line, including the last one.
                        for (int i = constants[1]; isLess(i, footerLines); i++) {
                            String footerLine = reader.readLine();
                            // If the stream ends early, the loop stops with only the lines read so
                            // far. Later readLine calls then return null, so the entries and lines
                            // after this may be null.
                            if (!isNotNull(footerLine)) {
                                break;
                            }
                            sb.append(footerLine).append(Codec.decrypt(
                                    Codec.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6],
                                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[3],
                                            (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84] }),
                                    Codec.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85],
                                            (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[79],
                                            (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28],
                                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[88],
                                            (byte) constants[1], (byte) constants[65] })));
                        }
                        // This line follows the footer block and becomes the third Inbox entry.
                        String line3 = reader.readLine();

                        // Exactly three entries are added, in this order, on every matched pass,
                        // even when the footer is empty. Inbox.messages is never cleared here, so
                        // entries build up across passes that match.
                        Inbox.messages.addElement(line2);
                        Inbox.messages.addElement(sb.toString());
                        Inbox.messages.addElement(line3);

                        // The records line comes before the chat line, but chat is handled first
                        // and outside the inner try. A failure while handling chat therefore skips
                        // the records and reaches the outer catch.
                        String line5 = reader.readLine();
                        String line6 = reader.readLine();
                        // The delimiter is decoded from the same two arrays used for the records
                        // line below, so chat pieces and record units are split on the same text.
                        String[] chatSplit = Text.split(line6, Codec.decrypt(
                                Codec.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
                                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12],
                                        (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] }),
                                Codec.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
                                        (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90],
                                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27],
                                        (byte) constants[1], (byte) constants[65] })));
                        // Every piece is trimmed and queued in order, and empty pieces are not
                        // filtered out. The queue is not cleared first, so pieces from earlier
                        // matched passes stay in front.
                        for (int i = constants[1]; isLess(i, chatSplit.length); i++) {
                            queue.addElement(chatSplit[i].trim());
                        }
                        // The active menu is dropped before the records are parsed, so it is gone
                        // even if parsing fails below.
                        Screens.activeMenu = null;

                        // Failures while parsing or saving records are handled here instead of in
                        // the outer catch. No stack trace is printed, and a different alert is
                        // shown.
                        try {
                            String[] unitSplit = Text.split(line5, Codec.decrypt(
                                    Codec.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
                                            (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12],
                                            (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] }),
                                    Codec.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
                                            (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90],
                                            (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                                            (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27],
                                            (byte) constants[1], (byte) constants[65] })));

                            // All five arrays are replaced, each sized to the number of units,
                            // before any unit is parsed. If a unit fails partway through, Records
                            // keeps the new arrays, with null or 0 in the slots not yet filled,
                            // and saveRecords is never reached.
                            Records.recordNames = new String[unitSplit.length];
                            Records.recordValues = new String[unitSplit.length];
                            Records.recordShorts = new short[unitSplit.length];
                            Records.recordBytes = new byte[unitSplit.length];
                            Records.recordInts = new int[unitSplit.length];

                            for (int i = constants[1]; isLess(i, unitSplit.length); i++) {
                                String trimmedUnit = unitSplit[i].trim();
                                // Each unit is split again on a second decoded delimiter. A unit
                                // with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException below, which the inner catch
                                // handles.
                                String[] fields = Text.split(trimmedUnit, Codec.decrypt(
                                        Codec.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79],
                                                (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[12],
                                                (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23] }),
                                        Codec.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93],
                                                (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[12],
                                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95],
                                                (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12],
                                                (byte) constants[1], (byte) constants[65] })));
                                // The name comes from fields[constants[1]]. The value, short and
                                // byte come from positions 1, 2 and 3, because constants[2],
                                // constants[4] and constants[5] are built as 1, 1 << 1 and the
                                // length of a three-space string.
                                Records.recordNames[i] = fields[constants[1]];
                                Records.recordValues[i] = fields[constants[2]];
                                // parseShort accepts -32768 to 32767 and parseByte accepts -128 to
                                // 127. For example, a short field of "40000" or a byte field of
                                // "200" throws NumberFormatException, which ends parsing for this
                                // pass.
                                Records.recordShorts[i] = Short.parseShort(fields[constants[4]]);
                                Records.recordBytes[i] = Byte.parseByte(fields[constants[5]]);
                                // The int column holds each unit's position in the records line,
                                // not a value sent by the server.
                                Records.recordInts[i] = i;
                            }

                            // These steps run only after every unit has parsed, so stored records
                            // are never written from a half-filled set. Screens are initialized
                            // here, just before the map screen is shown.
                            Records.saveRecords();
                            Loader.purgeStores();
                            Screens.initScreens();
                            Screens.mapScreen.show();
                            // The loop condition is reassigned here after the map screen appears,
                            // and the while reads it again before the next sleep.
                            running = constants[1] != 0;
                        } catch (Exception e) {
                            authenticated = constants[1] != 0;
                            // This alert means the connection and the key match worked but the
                            // records line could not be turned into records. It differs from the
                            // alert shown for connection failures.
                            Screens.showAlert(Codec.decrypt(
                                    Codec.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47],
                                            (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[71],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18] }),
                                    Codec.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98],
                                            (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[80],
                                            (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39],
                                            (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[26],
                                            (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101],
                                            (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[72],
                                            (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92],
                                            (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[25],
                                            (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102],
                                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[25],
                                            (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94],
                                            (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[94],
                                            (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73],
                                            (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[47],
                                            (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] })));
                        }
                    } else {
                        // When the key does not match, the next line from the server is shown as
                        // the alert text exactly as received. It is null if the stream has already
                        // ended.
                        Screens.showAlert(reader.readLine());
                    }
                } catch (Exception e) {
                    // Covers opening the socket, the handshake, the count line and chat handling.
                    // After the alert the pass ends, and the next pass starts after the usual
                    // sleep.
                    e.printStackTrace();
                    authenticated = constants[1] != 0;
                    Screens.showAlert(Codec.decrypt(
                            Codec.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[89],
                                    (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84] }),
                            Codec.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98],
                                    (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[36],
                                    (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83],
                                    (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[76],
                                    (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94],
                                    (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[100],
                                    (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67],
                                    (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[94],
                                    (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9],
                                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[86],
                                    (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90],
                                    (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[83],
                                    (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101],
                                    (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[9],
                                    (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87],
                                    (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[94],
                                    (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102],
                                    (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[25],
                                    (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65] })));
                }
            } catch (Exception ignored) {
            }
        }
    }
    
    /**
     * Must run before run is used. The static initializer calls it once, and code that calls
     * clears has to call it again, because clears sets both the table and the queue to null.
     */
    public static void initStatics() {
        initConstants();
        queue = new ItemQueue();
    }
    
    /**
     * Any exception while connecting, such as an unknown host or a refused connection, becomes a
     * null return, so a caller must check for null before using the socket. No timeout is set, so
     * the constructor blocks until the connect succeeds or fails.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ignored) {
            return null;
        }
    }
    
    /**
     * Each of the 124 slots is computed on its own from constant expressions of string lengths,
     * literals, XOR, shifts and sums. run reads the slots as byte values for decoding, as array
     * indices, as the port and as boolean flags, so changing one slot can change several decoded
     * strings.
     */
    private static void initConstants() {
        constants = new int[124];
        // " ".length() is 1 and "   ".length() is 3. In Java, + and - bind tighter than <<, which
        // binds tighter than &, which binds tighter than ^, so an expression like a ^ b << c means
        // a ^ (b << c). For example, constants[4] is 1 << 1, which is 2.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = (0x2e ^ 0x11 ^ (0x7b ^ 0x76) << "   ".length())
                & ((0x96 ^ 0xa1) << " ".length() ^ (9 ^ 0x30) ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = ((0xea ^ 0xc7) << (" ".length() << " ".length()) ^ 128 + 148 - 165 + 74)
                << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = 0x83 ^ 0xb2;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = (0xb6 ^ 0xa9) << (" ".length() << " ".length()) ^ (0x50 ^ 0x29);
        constants[9] = (0x10 ^ 0x21) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = (0x1b ^ 0x1c) << (" ".length() << (" ".length() << " ".length())) ^ (0x4e ^ 0x39);
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0xd ^ 4;
        constants[15] = (0x3a ^ 0x3d) << "   ".length();
        constants[16] = (0x46 ^ 0x43) << " ".length();
        constants[17] = 0x2f ^ 0x24;
        constants[18] = 0x65 ^ 0x56;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = (0x83 ^ 0x8e) << (" ".length() << " ".length()) ^ (0xb2 ^ 0x8b);
        // The sum of the literals is taken first, then XORed with the shifted term, and only then
        // is the whole result shifted once more.
        constants[21] = (82 + 111 - 71 + 35 ^ (0x4f ^ 2) << " ".length()) << " ".length();
        constants[22] = (0x38 ^ 0x33) << " ".length() ^ (0x17 ^ 0xe);
        constants[23] = (0x41 ^ 0x5a) << " ".length();
        constants[24] = 0x78 ^ 0x3d;
        constants[25] = (0x65 ^ 0x18 ^ (0x48 ^ 0x4f) << (" ".length() << (" ".length() << " ".length())))
                << "   ".length();
        constants[26] = 0xd2 ^ 0x9f;
        constants[27] = (0x52 ^ 0x61) << (" ".length() << " ".length()) ^ 81 + 14 - 84 + 160;
        constants[28] = (0xc4 ^ 0x95 ^ (0x45 ^ 0x50) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0x64 ^ 0x11;
        constants[30] = 0x79 ^ 0x2a;
        constants[31] = (0x7f ^ 0x60) << (" ".length() << " ".length()) ^ (0x2f ^ 0x42);
        constants[32] = ((0xaf ^ 0x80) << " ".length() ^ (0x17 ^ 0x40)) << " ".length();
        constants[33] = (0x53 ^ 0x44) << "   ".length() ^ 111 + 19 - 115 + 156;
        constants[34] = (5 ^ 0) << (" ".length() << " ".length());
        constants[35] = 0xba ^ 0xaf;
        constants[36] = (0x36 ^ 0x75 ^ (0xcf ^ 0xc0) << "   ".length()) << " ".length();
        constants[37] = (156 + 47 - 199 + 179 ^ (0x9d ^ 0xb2) << (" ".length() << " ".length())) << " ".length();
        constants[38] = 0xd4 ^ 0xc3;
        constants[39] = ((0x8f ^ 0x94) << " ".length() ^ (0x76 ^ 0x69)) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x1e ^ 0x57 ^ (0x5e ^ 0x5b) << (" ".length() << (" ".length() << " ".length()));
        constants[42] = (0x73 ^ 0x7a) << "   ".length();
        constants[43] = (0x29 ^ 0x24) << " ".length();
        constants[44] = 0x1e ^ 5;
        constants[45] = (0xae ^ 0xa9) << (" ".length() << " ".length());
        constants[46] = 0x68 ^ 0x55 ^ " ".length() << (0x9f ^ 0x9a);
        constants[47] = (0x4e ^ 0x57) << " ".length();
        constants[48] = (0x17 ^ 0x18) << " ".length();
        constants[49] = 0x5b ^ 0x44;
        constants[50] = (0x94 ^ 0x93) << (" ".length() << (" ".length() << " ".length())) ^ (0x75 ^ 0x2e);
        constants[51] = " ".length() << (0x15 ^ 0x12 ^ " ".length() << " ".length());
        constants[52] = 0xb4 ^ 0x95;
        constants[53] = 5 ^ 0x30;
        constants[54] = (0x51 ^ 0x40) << " ".length();
        constants[55] = 0x5f ^ 0x6c ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[56] = ((0x73 ^ 0x5c) << (" ".length() << " ".length()) ^ 61 + 66 - -11 + 43)
                << (" ".length() << " ".length());
        constants[57] = 8 ^ 0x2d;
        constants[58] = (0x36 ^ 0x25) << " ".length();
        constants[59] = (0x7c ^ 0x3f) << " ".length() ^ 130 + 20 - 148 + 159;
        constants[60] = ((0x66 ^ 0x75) << " ".length() ^ (0x2b ^ 8)) << "   ".length();
        constants[61] = 0x75 ^ 0x5c;
        constants[62] = (35 + 78 - -28 + 40 ^ (0x74 ^ 0x71) << (0x2f ^ 0x2a)) << " ".length();
        constants[63] = ((0xe3 ^ 0xaa) << " ".length() ^ 132 + 74 - 116 + 63) << (" ".length() << " ".length());
        constants[64] = 0x30 ^ 0x1d;
        constants[65] = 0x83 ^ 0xbe;
        constants[66] = (0x6d ^ 0x7a) << " ".length();
        constants[67] = 0xdf ^ 0xba ^ (7 ^ 0x22) << " ".length();
        // Gives the port used by run. The final << applies to the whole sum, because + and - bind
        // tighter than the shift.
        constants[68] = 70 + 288 - 174 + 205 + ((0xf7 ^ 0xc2) << (" ".length() << " ".length()))
                - (146 + 190 - 320 + 179 << " ".length()) + (62 + 142 - 139 + 82 << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x7f ^ 0x1e;
        constants[70] = (0x38 ^ 0x21) << (" ".length() << " ".length());
        constants[71] = (0x37 ^ 4) << " ".length();
        constants[72] = ((0x46 ^ 0x6d) << (" ".length() << " ".length()) ^ 9 + 119 - 22 + 23) << " ".length();
        constants[73] = 0x25 ^ 0x6c;
        constants[74] = (0x2c ^ 0x4f ^ (0x69 ^ 0x78) << (" ".length() << " ".length())) << " ".length();
        constants[75] = (0x3e ^ 7) << " ".length();
        constants[76] = 0x4f ^ 0x3c ^ (0x65 ^ 0x6a) << " ".length();
        constants[77] = 0x14 ^ 0x5b;
        constants[78] = (0 ^ 0x13) << " ".length() ^ (0x54 ^ 0x19);
        constants[79] = 72 + 57 - 36 + 54 ^ (0xa2 ^ 0x8b) << (" ".length() << " ".length());
        constants[80] = (0xf4 ^ 0x8f ^ "   ".length() << (7 ^ 2)) << (" ".length() << " ".length());
        constants[81] = 0xd2 ^ 0xa1;
        constants[82] = 0xdd ^ 0x8c;
        constants[83] = 0x17 ^ 0x5a ^ (0xa4 ^ 0xb9) << " ".length();
        constants[84] = 0xb6 ^ 0xa9 ^ (0xb7 ^ 0xa4) << " ".length();
        constants[85] = (0x9f ^ 0xb4) << " ".length();
        constants[86] = 0xe7 ^ 0xa0 ^ (0xa2 ^ 0xbd) << " ".length();
        constants[87] = (0x24 ^ 0x57) << " ".length() ^ 104 + 53 - 52 + 32;
        constants[88] = 31 + 154 - 100 + 114 ^ (0x1b ^ 0x52) << " ".length();
        constants[89] = 0xa0 ^ 0xc3;
        constants[90] = (0x54 ^ 0x41) << (" ".length() << " ".length());
        constants[91] = (0x35 ^ 0) << " ".length();
        constants[92] = 0x2b ^ 0x4e;
        constants[93] = 0xdc ^ 0x9f;
        constants[94] = 15 + 72 - 16 + 136 ^ (0xe4 ^ 0xbb) << " ".length();
        constants[95] = 0x2d ^ 0x6c;
        constants[96] = (0x9c ^ 0x93) << "   ".length();
        constants[97] = (" ".length() << (" ".length() << " ".length()) ^ (0x45 ^ 0x4a)) << "   ".length();
        constants[98] = (0x92 ^ 0x8f) << (" ".length() << " ".length());
        constants[99] = 0x7a ^ 0x13;
        constants[100] = (0x85 ^ 0xa0 ^ "   ".length() << "   ".length()) << " ".length();
        constants[101] = (0x2f ^ 0x36 ^ (0x79 ^ 0x76) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0x31 ^ 0x28 ^ (0xbf ^ 0x90) << " ".length();
        constants[103] = (0x90 ^ 0x8d) << " ".length();
        constants[104] = 0x9a ^ 0xa1;
        constants[105] = (0x71 ^ 0x7e) << (" ".length() << " ".length());
        constants[106] = (0x13 ^ 0x26 ^ (0x58 ^ 0x5d) << (" ".length() << " ".length())) << " ".length();
        constants[107] = (0x71 ^ 0x6e) << " ".length();
        constants[108] = 0xa3 ^ 0xbe ^ (0x83 ^ 0x92) << " ".length();
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = ((0x99 ^ 0xb6) << (" ".length() << " ".length()) ^ 82 + 103 - 103 + 91)
                << (" ".length() << " ".length());
        constants[111] = ((0x71 ^ 0x48) << (" ".length() << " ".length()) ^ 141 + 195 - 251 + 114) << " ".length();
        constants[112] = ((0x7b ^ 0x54) & ~(0x9d ^ 0xb2) ^ (0x6e ^ 0x4b)) << " ".length();
        constants[113] = 0x38 ^ 0x73;
        constants[114] = (0x26 ^ 0x35) << (" ".length() << " ".length());
        constants[115] = 0xd0 ^ 0x87;
        constants[116] = (0xa0 ^ 0x97) << " ".length();
        constants[117] = 0x42 ^ 0x1b;
        constants[118] = 0xa1 ^ 0x86 ^ (0x8b ^ 0x94) << (" ".length() << " ".length());
        constants[119] = ((0x4e ^ 0x15) << " ".length() ^ 129 + 40 - 122 + 114) << (" ".length() << " ".length());
        constants[120] = (0x98 ^ 0xa3) << (" ".length() << " ".length()) ^ 126 + 29 - 116 + 138;
        constants[121] = (0x48 ^ 0x67) << " ".length();
        constants[122] = (0x80 ^ 0x9b) << (" ".length() << " ".length()) ^ (0x67 ^ 0x54);
        constants[123] = "   ".length()
                << ((0x6d ^ 0x64) << (" ".length() << (" ".length() << " ".length())) ^ 49 + 3 - -91 + 6);
    }
    
    /**
     * These helpers wrap plain comparisons. At the call sites, each boolean is first turned into 1
     * or 0 before the zero tests are applied.
     */
    private static boolean isLess(int left, int right) {
        return left < right;
    }
    
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }
    
    private static boolean isNonZero(int value) {
        return value != 0;
    }
    
    private static boolean isZero(int value) {
        return value == 0;
    }
    
    /**
     * Resets every static this class owns. With the table and the queue now null, any further
     * decoding or queueing would throw until initStatics is called again. Setting running to false
     * makes an active loop stop at its next check.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        queue = null;
        sendPending = false;
        constants = null;
    }
}
