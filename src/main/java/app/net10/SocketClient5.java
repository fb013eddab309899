/*
 * Runs a background polling loop that repeatedly connects to a server, sends this client's address
 * until the server accepts it, and then reads a block of text lines, a list of messages and a list
 * of record entries from the same reply. The text block goes into NetworkCanvas.messages and the
 * message items into the static messages list. The record entries replace the AppMidlet record
 * arrays and are saved, after which the lobby screen is entered and the loop stops. Every literal
 * string, including the host, the stream encoding, the expected reply and the separators, is
 * produced at run time by StringDecoder from entries of the constants table. The static
 * initializer fills that table before any method here can run, and clears() resets all shared
 * static state, table included.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

public final class SocketClient5 {
    public Image image;
    public long lastUpdate;
    /**
     * Loop condition for pollServer, checked once at the top of each pass. It is volatile, so a
     * write from another thread is seen at the next check. pollServer itself sets it to false only
     * after a successful record import.
     */
    public static volatile boolean running;
    /**
     * True only when the last reply line matched the expected decoded string. While it is false,
     * every pass sends the address again, and a later mismatch sets it back to false.
     */
    public static boolean authenticated;
    /**
     * Created by cinitclone and filled with the trimmed message items of an accepted reply.
     * clears() sets it to null, so cinitclone must run again before pollServer adds to it.
     */
    public static ChatClient3 messages;
    /**
     * Becomes true once the address has been sent and is never set back to false inside
     * pollServer. From then on the waiting screen is no longer shown at the start of each pass.
     */
    public static boolean waitingForReply;
    /**
     * Holds 124 ints filled by initConstants. Entries 1, 2, 4 and 5 evaluate to 0, 1, 2 and 3 and
     * serve as loop starts, array indices and boolean flags. Most other entries supply byte values
     * to StringDecoder or the port number.
     */
    private static int[] constants;

    static {
        // Registration comes first, then cinitclone builds the constants table and the messages
        // list; both must exist before pollServer decodes any string or adds a message.
        Static.regClass(6);
        cinitclone();
    }

    /**
     * Blocks the calling thread until running becomes false. Each pass shows the waiting screen if
     * needed, sleeps, connects, and handles one reply. A failure during a pass ends only that pass
     * with an alert, and the next pass retries from the start.
     */
    public static void pollServer() {
        // Because the flag is read only here, setting running to false while a pass is in progress
        // lets that pass finish, including its sleep and network exchange.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // The waiting screen is shown only on passes before the address has first been
                // sent, since waitingForReply is set to true right after sending.
                if (isZero(waitingForReply ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // Each pass pauses 3120 ms, the first pass included, so the first connection is
                // made about three seconds after the call. An interrupted sleep lands in the
                // outermost catch and the loop continues.
                Thread.sleep(3120);
                // encoded strings are stored as byte pairs
                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(new byte[]{
                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                                (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23]}),
                        StringDecoder.decodeBytePairs(new byte[]{
                                (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25],
                                (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                                (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
                                (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23],
                                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3],
                                (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39],
                                (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36],
                                (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50],
                                (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28],
                                (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6],
                                (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27],
                                (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]}));
                // The host string is decoded by the statement above and the port comes from
                // constants[68]. The try-with-resources closes the socket at the end of the pass,
                // also when reading or parsing throws, so each pass uses a fresh connection.
                try (Socket socket = SocketFactory.openSocket(host, constants[68])) {
                    // constants[2] is 1, so the comparison yields true and the writer flushes on
                    // every println. Without that flush the address could stay buffered while the
                    // code below blocks on readLine waiting for a reply. The encoding name is
                    // decoded with the same arguments as the reader's below.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(),
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeBytePairs(new byte[]{
                                            (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
                                            (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
                                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}),
                                    StringDecoder.decodeBytePairs(new byte[]{
                                            (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
                                            (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
                                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
                                            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                                            (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
                                            (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))),
                            constants[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    // Reads with the same decoded encoding name as the writer, so both directions
                    // of the exchange use one character set.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeBytePairs(new byte[]{
                                            (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
                                            (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
                                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}),
                                    StringDecoder.decodeBytePairs(new byte[]{
                                            (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
                                            (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
                                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
                                            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                                            (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
                                            (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))));
                    // Only unauthenticated passes send the address line. After an accepted reply
                    // and a failed import, later passes send nothing and just read the next reply.
                    if (isZero(authenticated ? 1 : 0)) {
                        printWriter.println(ConnectScreen2.serverAddress);
                        waitingForReply = constants[2] != 0;
                    }
                    // The first reply line is trimmed before comparison, so surrounding spaces are
                    // ignored. If the server closes the stream, readLine returns null, trim
                    // throws, and the catch at the end of this connection shows the generic alert.
                    String response = bufferedReader.readLine().trim();
                    // The result overwrites authenticated on every pass, so acceptance does not
                    // carry over once the server answers with anything else; the next pass then
                    // sends the address again.
                    authenticated = response.equals(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9],
                                    (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23],
                                    (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47],
                                    (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18]}),
                            StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42],
                                    (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26],
                                    (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29],
                                    (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82],
                                    (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83],
                                    (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                    // An accepted reply continues with, in order, a header line, a line count,
                    // that many content lines, a trailer line, a menu line and a message line.
                    // Reading them in any other order would misassign every later line.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        String header = bufferedReader.readLine();
                        // The count is parsed outside the inner try, so a non-numeric line throws
                        // NumberFormatException, which reaches the catch at the end of this
                        // connection rather than the menu-parsing catch.
                        int lineCount = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer content = new StringBuffer();
                        // Starts at constants[1], which is 0, and appends the decoded separator
                        // after every line, the last one included. With a count of 2 and lines a
                        // and b the buffer holds a, separator, b, separator. A count of 0 or less
                        // leaves it empty, and a line missing at end of stream is appended as the
                        // text null.
                        for (int i = constants[1]; isLess(i, lineCount); i++) {
                            content.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeBytePairs(new byte[]{
                                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6],
                                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69],
                                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79],
                                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84]}),
                                    StringDecoder.decodeBytePairs(new byte[]{
                                            (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85],
                                            (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86],
                                            (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87],
                                            (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28],
                                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47],
                                            (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
                        }
                        String trailer = bufferedReader.readLine();
                        // The three entries are always added in the order header, content,
                        // trailer, so a reader of NetworkCanvas.messages can take them as a group
                        // of three.
                        NetworkCanvas.messages.addElement(header);
                        NetworkCanvas.messages.addElement(content.toString());
                        NetworkCanvas.messages.addElement(trailer);
                        // The menu line is read before the message line because that is their
                        // order on the wire, even though the message line is processed first.
                        String menuLine = bufferedReader.readLine();
                        String messageLine = bufferedReader.readLine();
                        // Splits on a decoded separator; the menu line below is split with the
                        // same separator.
                        String[] messageItems = NetworkClient5.split(messageLine,
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeBytePairs(new byte[]{
                                                (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
                                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
                                                (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
                                                (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]}),
                                        StringDecoder.decodeBytePairs(new byte[]{
                                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
                                                (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
                                                (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
                                                (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                                                (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
                                                (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                        // Each message item is trimmed before being added. Messages are stored
                        // before the menu is parsed, so they stay even if the record import below
                        // fails.
                        for (int i = constants[1]; isLess(i, messageItems.length); i++) {
                            messages.addElement(messageItems[i].trim());
                        }
                        // The active menu is cleared before parsing starts, so it stays null
                        // whether or not the import succeeds.
                        GameCanvas.activeMenu = null;
                        try {
                            String[] menuItems = NetworkClient5.split(menuLine, StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeBytePairs(new byte[]{
                                            (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
                                            (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
                                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
                                            (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]}),
                                    StringDecoder.decodeBytePairs(new byte[]{
                                            (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
                                            (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
                                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
                                            (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                                            (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
                                            (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                            // All five arrays are built locally and replace the stored ones only
                            // after every item has parsed. If an item fails, the stored arrays
                            // stay as they were, and the save below does not run.
                            String[] recordNames = new String[menuItems.length];
                            String[] recordValues = new String[menuItems.length];
                            short[] recordShorts = new short[menuItems.length];
                            byte[] recordBytes = new byte[menuItems.length];
                            int[] recordInts = new int[menuItems.length];
                            // Each menu item is trimmed and split with a second decoded separator
                            // and must give at least four parts: a name, a value, a short and a
                            // byte. For parts name, value, 12 and 3, entry i gets recordShorts 12
                            // and recordBytes 3. Fewer than four parts, or a number outside
                            // -32768..32767 for the short or -128..127 for the byte, throws and
                            // ends the import in the catch below.
                            for (int i = constants[1]; isLess(i, menuItems.length); i++) {
                                String optionString = menuItems[i].trim();
                                String[] optionParts = NetworkClient5.split(optionString, StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeBytePairs(new byte[]{
                                                (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79],
                                                (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89],
                                                (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79],
                                                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23]}),
                                        StringDecoder.decodeBytePairs(new byte[]{
                                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93],
                                                (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23],
                                                (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                                                (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95],
                                                (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77],
                                                (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65]})));
                                // The part indices come from constants[1], [2], [4] and [5], which
                                // evaluate to 0, 1, 2 and 3.
                                recordNames[i] = optionParts[constants[1]];
                                recordValues[i] = optionParts[constants[2]];
                                recordShorts[i] = Short.parseShort(optionParts[constants[4]]);
                                recordBytes[i] = Byte.parseByte(optionParts[constants[5]]);
                                // recordInts holds each item's position, so for three items it
                                // becomes 0, 1, 2.
                                recordInts[i] = i;
                            }
                            AppMidlet.recordNames = recordNames;
                            AppMidlet.recordValues = recordValues;
                            AppMidlet.recordShorts = recordShorts;
                            AppMidlet.recordBytes = recordBytes;
                            AppMidlet.recordInts = recordInts;
                            // Saving, purging the stores, rebuilding the screens and entering the
                            // lobby run in this order. An exception in any of them also reaches
                            // the catch below, but by then the AppMidlet arrays have already been
                            // replaced.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // constants[1] is 0, so this sets running to false and the loop ends
                            // after this pass; this is the only place in pollServer that stops it.
                            running = constants[1] != 0;
                        } catch (Exception exception) {
                            // After a failed import, running stays true and authenticated stays
                            // true, so the next pass reconnects without sending the address and
                            // reads a new reply.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeBytePairs(new byte[]{
                                            (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47],
                                            (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47],
                                            (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23],
                                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18]}),
                                    StringDecoder.decodeBytePairs(new byte[]{
                                            (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98],
                                            (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99],
                                            (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73],
                                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39],
                                            (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6],
                                            (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75],
                                            (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101],
                                            (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36],
                                            (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50],
                                            (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92],
                                            (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78],
                                            (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86],
                                            (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102],
                                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91],
                                            (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36],
                                            (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94],
                                            (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9],
                                            (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87],
                                            (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73],
                                            (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15],
                                            (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80],
                                            (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
                        }
                    } else {
                        // On a mismatched first line the server's next line is shown as the alert
                        // text. Authenticated is now false, so the next pass sends the address
                        // again.
                        GameCanvas.showAlert(bufferedReader.readLine());
                    }
                } catch (Exception exception) {
                    // Catches connection failures, read errors and a bad line count from this
                    // pass. It prints the stack trace and then shows an alert with a fixed decoded
                    // text, after which the loop goes on to its next pass.
                    exception.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71],
                                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69],
                                    (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84]}),
                            StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98],
                                    (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111],
                                    (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75],
                                    (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83],
                                    (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102],
                                    (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94],
                                    (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96],
                                    (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53],
                                    (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67],
                                    (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94],
                                    (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77],
                                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9],
                                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97],
                                    (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116],
                                    (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90],
                                    (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115],
                                    (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112],
                                    (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101],
                                    (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112],
                                    (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15],
                                    (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87],
                                    (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97],
                                    (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113],
                                    (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102],
                                    (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82],
                                    (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82],
                                    (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]})));
                }
            } catch (Exception exception) {
                // Swallows anything thrown outside the connection block, such as an interrupted
                // sleep or an exception from an alert or waiting-screen call, and goes back to the
                // running check.
                continue;
            }
        }
    }

    /**
     * Builds the constants table before creating the messages list. Calling it again rebuilds both
     * and replaces the previous list along with any messages it held.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ChatClient3();
    }

    /**
     * Returns null instead of throwing when the connection cannot be made, for example on an
     * unknown host or an I/O error, so a caller has to check the result before using it.
     */
    public static Socket openSocket(String address, int port) {
        try {
            return new Socket(address, port);
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Fills all 124 entries with values computed from string lengths, xor, shifts and sums; each
     * entry's value is fixed at class load. The only reads of the table are the indexed lookups in
     * pollServer.
     */
    private static void initConstants() {
        constants = new int[124];
        // Evaluates to 1 shifted by (1 shifted by (1 shifted by 1)), that is 1 << 4, which is 16.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The left operand is (121 << 1) ^ 175, which is 242 ^ 175 = 93. The right operand is ((23
        // << 1) ^ 115) ^ -1, which is 93 ^ -1, the bitwise complement of 93. Then 93 & ~93 gives
        // 0.
        constants[1] = ((0x47 ^ 0x3e) << " ".length() ^ 92 + 90 - 81 + 74)
                & ((0x45 ^ 0x52) << " ".length() ^ (0x2a ^ 0x59) ^ -" ".length());
        // Evaluates to 1. It is used as the index of the value part and, through a comparison with
        // 0, as the value true.
        constants[2] = " ".length();
        constants[3] = (0x51 ^ 0x5c) << (" ".length() << " ".length());
        // Evaluates to 1 << 1, which is 2, the index of the short part of a menu item.
        constants[4] = " ".length() << " ".length();
        // The three-character string gives 3, the index of the byte part of a menu item.
        constants[5] = "   ".length();
        constants[6] = 47 + 150 - 82 + 42 ^ (0x3c ^ 0x17) << (" ".length() << " ".length());
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 142 + 26 - 161 + 166 ^ (0x8e ^ 0x9b) << "   ".length();
        constants[9] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ " ".length()) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = (0x41 ^ 0x4a) << " ".length() ^ (0x48 ^ 0x59);
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 119 + 136 - 114 + 18 ^ (0xe6 ^ 0xad) << " ".length();
        constants[15] = (0xc0 ^ 0xc7) << "   ".length();
        constants[16] = ((0xc9 ^ 0xc4) << "   ".length() ^ (0xef ^ 0x82)) << " ".length();
        constants[17] = 0x69 ^ 0x72 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[18] = 0x70 ^ 0x43;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = (0x47 ^ 0x5e) << "   ".length() ^ 52 + 10 - 47 + 182;
        constants[21] = (0x95 ^ 0x92) << " ".length();
        constants[22] = 6 ^ 9;
        constants[23] = (0xd ^ 0x16) << " ".length();
        constants[24] = 54 + 79 - -61 + 5 ^ (0xff ^ 0xbe) << " ".length();
        constants[25] = (0x78 ^ 0x75) << "   ".length();
        constants[26] = 0x1d ^ 0x50;
        constants[27] = 0xf6 ^ 0x91;
        constants[28] = (122 + 140 - 159 + 94 ^ "   ".length() << ("   ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0x5e ^ 0x2b;
        constants[30] = (0x68 ^ 0x45) << " ".length() ^ (0x17 ^ 0x1e);
        constants[31] = 0x98 ^ 0x89;
        constants[32] = (65 + 71 - 113 + 132 ^ (0xce ^ 0x87) << " ".length()) << " ".length();
        constants[33] = 0xd1 ^ 0xc2;
        constants[34] = (0xa8 ^ 0xad) << (" ".length() << " ".length());
        constants[35] = 0x8d ^ 0x98;
        constants[36] = ((0x3d ^ 0x2c) << (" ".length() << " ".length()) ^ 16 + 78 - 0 + 33) << " ".length();
        constants[37] = (0xb6 ^ 0xbd) << " ".length();
        constants[38] = (0x75 ^ 0x7c) << "   ".length() ^ (0x14 ^ 0x4b);
        constants[39] = ((0xb7 ^ 0x80) << " ".length() ^ (0xe ^ 0x49)) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = (0x30 ^ 0x13) << " ".length() ^ (0x4a ^ 0x15);
        constants[42] = (144 + 46 - 177 + 150 ^ (0x48 ^ 0x1d) << " ".length()) << "   ".length();
        constants[43] = ((0x9a ^ 0x81) << " ".length() ^ (0x8f ^ 0xb4)) << " ".length();
        constants[44] = " ".length() << " ".length() ^ (0x31 ^ 0x28);
        constants[45] = (0xd5 ^ 0xba ^ (0x59 ^ 0x54) << "   ".length()) << (" ".length() << " ".length());
        constants[46] = (0xdf ^ 0x9c) << " ".length() ^ 81 + 110 - 133 + 97;
        constants[47] = (0x2d ^ 0x34) << " ".length();
        constants[48] = (0x95 ^ 0x9a) << " ".length();
        constants[49] = 0x62 ^ 0x7d;
        constants[50] = 0x26 ^ 0xd;
        constants[51] = " ".length() << (0xa5 ^ 0xa0);
        constants[52] = 0x70 ^ 0x1d ^ (0x7f ^ 0x6c) << (" ".length() << " ".length());
        constants[53] = (0xaa ^ 0x81) << " ".length() ^ (0x23 ^ 0x40);
        constants[54] = (0x82 ^ 0x93) << " ".length();
        constants[55] = 0x25 ^ 6;
        constants[56] = (0x2a ^ 0x23) << (" ".length() << " ".length());
        constants[57] = 0xeb ^ 0xc0 ^ (0x34 ^ 0x33) << " ".length();
        constants[58] = (0xdf ^ 0xb0 ^ (0x35 ^ 0x2a) << (" ".length() << " ".length())) << " ".length();
        constants[59] = (0x85 ^ 0x82) << "   ".length() ^ (0x39 ^ 0x26);
        constants[60] = (0xad ^ 0xa8) << "   ".length();
        constants[61] = 140 + 133 - 112 + 2 ^ (0x7c ^ 0x39) << " ".length();
        constants[62] = (0x10 ^ 5) << " ".length();
        constants[63] = (0x73 ^ 0x78) << (" ".length() << " ".length());
        constants[64] = 0xa0 ^ 0xbb ^ (0x65 ^ 0x7e) << " ".length();
        constants[65] = "   ".length() << "   ".length() ^ (0xb5 ^ 0x90);
        constants[66] = (0xd0 ^ 0xc7) << " ".length();
        constants[67] = 0x1a ^ 0x35;
        // The port passed to SocketFactory.openSocket in pollServer: a sum shifted left by 1 << (1
        // << 1), which is 4 bits.
        constants[68] = 368 + 180 - 138 + 95 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x19 ^ 0x78;
        constants[70] = ((0x64 ^ 0x73) << (" ".length() << " ".length()) ^ (0xc5 ^ 0x80)) << (" ".length() << " ".length());
        constants[71] = (0x37 ^ 4) << " ".length();
        constants[72] = ((0x1c ^ 0x4d) << " ".length() ^ 45 + 5 - 17 + 110) << " ".length();
        constants[73] = 6 ^ 0x4f;
        constants[74] = ((0xa0 ^ 0x8b) << (" ".length() << " ".length()) ^ 50 + 37 - -42 + 10) << " ".length();
        constants[75] = (0x6b ^ 0x52) << " ".length();
        constants[76] = (0x40 ^ 0x45) << "   ".length() ^ (0x3f ^ 0x7a);
        constants[77] = 0xef ^ 0xa0;
        constants[78] = 0xe7 ^ 0xc2 ^ (0x8d ^ 0xaa) << " ".length();
        constants[79] = 0x7c ^ 0x4b;
        constants[80] = ((0x4c ^ 0x45) << "   ".length() ^ (0xc4 ^ 0x97)) << (" ".length() << " ".length());
        constants[81] = (0x8a ^ 0x97) << "   ".length() ^ 73 + 76 - 56 + 62;
        constants[82] = 0x63 ^ 0x38 ^ (0x18 ^ 0x1d) << " ".length();
        constants[83] = (0xbd ^ 0x86) << " ".length() ^ " ".length();
        constants[84] = 0x42 ^ 0x7b;
        constants[85] = (123 + 90 - 179 + 123 ^ (0x5e ^ 5) << " ".length()) << " ".length();
        constants[86] = 0x53 ^ 0x2a;
        constants[87] = 0x45 ^ 0x7c ^ (0xbc ^ 0x97) << " ".length();
        constants[88] = 0xf4 ^ 0xa1;
        constants[89] = 137 + 160 - 249 + 147 ^ (0x84 ^ 0x81) << (0x6a ^ 0x6f);
        constants[90] = (0xb9 ^ 0xac) << (" ".length() << " ".length());
        constants[91] = (" ".length() << ("   ".length() << " ".length()) ^ (0x74 ^ 1)) << " ".length();
        constants[92] = (0x97 ^ 0x92) << "   ".length() ^ (0x1a ^ 0x57);
        constants[93] = 0x99 ^ 0xbe ^ (0x98 ^ 0x81) << (" ".length() << " ".length());
        constants[94] = (0x35 ^ 0x4c) << " ".length() ^ 7 + 21 - -88 + 15;
        constants[95] = 109 + 140 - 35 + 1 ^ (0xf7 ^ 0xbc) << " ".length();
        constants[96] = ((0x21 ^ 0x34) << "   ".length() ^ 35 + 136 - 81 + 77) << "   ".length();
        constants[97] = (0x6d ^ 0x66) << "   ".length();
        constants[98] = (0x63 ^ 0x6a ^ (0x33 ^ 0x36) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[99] = 40 + 102 - 57 + 42 ^ (0x5c ^ 0x57) << " ".length();
        constants[100] = ((0x88 ^ 0x95) << " ".length() ^ (0x7a ^ 0x7d)) << " ".length();
        constants[101] = ((0xf8 ^ 0xa7) << " ".length() ^ 145 + 26 - 26 + 40)
                << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0xc8 ^ 0xb3 ^ (0x33 ^ 0x3c) << (" ".length() << " ".length());
        constants[103] = ((0x6e ^ 0x7f) << (" ".length() << " ".length()) ^ (0x3a ^ 0x63)) << " ".length();
        constants[104] = (0x1c ^ 0x5f) << " ".length() ^ 82 + 127 - 205 + 185;
        constants[105] = (0x84 ^ 0x93 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        constants[106] = (0x14 ^ 0x35) << " ".length();
        constants[107] = ((0x53 ^ 0x5e) << "   ".length() ^ (0xe0 ^ 0x97)) << " ".length();
        constants[108] = 0x2a ^ 0x19 ^ "   ".length() << (" ".length() << " ".length());
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0xaf ^ 0xbe) << (" ".length() << " ".length());
        constants[111] = ((0x9c ^ 0xc5) << " ".length() ^ 122 + 127 - 106 + 2) << " ".length();
        constants[112] = (0x3a ^ 0x79 ^ (0x6b ^ 0x58) << " ".length()) << " ".length();
        constants[113] = 176 + 39 - -8 + 20 ^ (0x86 ^ 0x91) << "   ".length();
        constants[114] = ((0x27 ^ 0x60) << " ".length() ^ 27 + 104 - 77 + 103) << (" ".length() << " ".length());
        constants[115] = (0x13 ^ 0x68) << " ".length() ^ 10 + 116 - 40 + 75;
        constants[116] = (0xba ^ 0x8d) << " ".length();
        constants[117] = 0x42 ^ 0x1b;
        constants[118] = 0 + 227 - 3 + 27 ^ (0x99 ^ 0x9c) << (0x41 ^ 0x44);
        constants[119] = ((0xb5 ^ 0x92) << " ".length() ^ (0x70 ^ 0x29)) << (" ".length() << " ".length());
        constants[120] = 0xef ^ 0xb2;
        constants[121] = (11 + 42 - 42 + 136 ^ (0x6b ^ 0x44) << (" ".length() << " ".length())) << " ".length();
        constants[122] = 0x33 ^ 0x6c;
        constants[123] = "   ".length() << (0x54 ^ 0x51);
    }

    /**
     * Plain strict less-than, used as the bound check in every loop of pollServer.
     */
    private static boolean isLess(int a, int b) {
        return (a < b);
    }

    /**
     * True for any non-null reference.
     */
    private static boolean isNotNull(Object obj) {
        return (obj != null);
    }

    /**
     * Used with booleans mapped to 1 or 0, so it returns the original boolean value.
     */
    private static boolean isNonZero(int val) {
        return (val != 0);
    }

    /**
     * Used with booleans mapped to 1 or 0, so it returns the negated boolean value.
     */
    private static boolean isZero(int val) {
        return (val == 0);
    }

    /**
     * Resets every static field to its default value, the constants table included, and leaves the
     * instance fields untouched. Because constants becomes null, pollServer's decoding would throw
     * until cinitclone builds the table again, and messages must also be recreated before any
     * reply is stored.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        waitingForReply = false;
        constants = null;
    }
}
