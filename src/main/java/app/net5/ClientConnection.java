/*
 * Runs a polling session against one host on port 8080, and also holds a small record built from a
 * kind code, width, height, label, retry count and enabled flag. runSession loops while the static
 * running flag is set. On each pass it waits, connects and, until a reply has matched, sends the
 * stored server address. After a match it reads a title, a counted body, a footer, an item line
 * and a message line from the same connection. The text goes to MainCanvas.responseList and the
 * static messages list, and the item line fills five parallel arrays on MainApp before the loop is
 * stopped. The host, charset, expected reply, separators and dialog text are all built at run time
 * by StringDecryptor from byte arrays filled from the shared constants table, so that table must
 * exist before any constructor or session call.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances carry only per-object data set by the constructor; all session state is static and
 * shared by every caller of runSession.
 */
public final class ClientConnection {
    /**
     * Loop condition for runSession. It starts false, so a caller must set it true before the loop
     * runs even once, and a fully stored item list sets it back to false.
     */
    public static boolean running;
    /**
     * Becomes true once the server's first reply line matches the expected string; while it is
     * true, later passes skip sending the server address.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed part of the message line. cinitclone creates it and clears sets it to
     * null, so adding to it after clears throws until cinitclone runs again.
     */
    public static ServerList messages;
    /**
     * Set true right after the server address is sent; while it is false, each pass of the loop
     * first opens the quit dialog.
     */
    public static boolean greeted;
    /**
     * Taken from the constants table by the constructor; stays 0 when the type argument is outside
     * 0 to 6.
     */
    public int kind;
    public int width;
    public int height;
    public String label;
    public boolean enabled;
    public int retries;
    public int count;
    // values for the constructor's kinds and for the encoded byte arrays
    private static int[] constants;

    /**
     * Maps type 0 to 6 onto constants[0] to constants[6]: type 2 gives kind 1181 and type 6 gives
     * 1119. Any other type leaves kind at its default of 0. Types 0 to 6 need the constants table
     * to be filled, otherwise reading it throws a NullPointerException; the default branch never
     * touches the table.
     */
    public ClientConnection(int type, int width, int height, String label, int retries, boolean enabled) {
        switch (type) {
            case 0:
                this.kind = constants[0];
                break;
            case 1:
                this.kind = constants[1];
                break;
            case 2:
                this.kind = constants[2];
                break;
            case 3:
                this.kind = constants[3];
                break;
            case 4:
                this.kind = constants[4];
                break;
            case 5:
                this.kind = constants[5];
                break;
            case 6:
                this.kind = constants[6];
                break;
            default:
                break;
        }

        // The remaining arguments are stored as given, with no range or null checks.
        this.width = width;
        this.height = height;
        this.label = label;
        this.retries = retries;
        this.enabled = enabled;
    }

    /**
     * Blocks the calling thread until running becomes false, so it needs a thread of its own. Each
     * pass sleeps, connects, handles one exchange and closes the socket. A pass that fails or is
     * not authenticated leaves running set, so the next pass retries after another wait. An
     * InterruptedException from the sleep is caught by the outermost handler, so interrupting the
     * thread does not end the loop; only clearing running does.
     */
    public static void runSession() {
        // The flag is turned into 1 or 0 for the isNonZero helper, so this is a plain check of
        // running at the top of every pass.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Until the address has been sent once, every pass opens the quit dialog before it
                // waits; once greeted is true this step is skipped.
                if (isZero(greeted ? 1 : 0)) {
                    GameScreen2.openQuitDialog();
                }

                // A fixed 3120 ms pause before each connection attempt, which also spaces out the
                // retries after a failed pass.
                Thread.sleep(3120L);
                // The host name is rebuilt on every pass: bytesToChars turns each of the two byte
                // arrays into characters, and decryptBlowfish takes both results and returns the
                // plain string.
                String host = StringDecryptor.decryptBlowfish(
                        StringDecryptor.bytesToChars(new byte[]{(byte) constants[8], (byte) constants[10],
                                (byte) constants[8], (byte) constants[13], (byte) constants[8], (byte) constants[16],
                                (byte) constants[8], (byte) constants[19], (byte) constants[8], (byte) constants[22],
                                (byte) constants[8], (byte) constants[25], (byte) constants[8], (byte) constants[25],
                                (byte) constants[8], (byte) constants[30]}),
                        StringDecryptor.bytesToChars(new byte[]{(byte) constants[8], (byte) constants[31],
                                (byte) constants[8], (byte) constants[32], (byte) constants[8], (byte) constants[33],
                                (byte) constants[8], (byte) constants[34], (byte) constants[8], (byte) constants[35],
                                (byte) constants[8], (byte) constants[36], (byte) constants[8], (byte) constants[37],
                                (byte) constants[8], (byte) constants[30], (byte) constants[8], (byte) constants[22],
                                (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[43],
                                (byte) constants[8], (byte) constants[46], (byte) constants[8], (byte) constants[49],
                                (byte) constants[8], (byte) constants[43], (byte) constants[8], (byte) constants[54],
                                (byte) constants[8], (byte) constants[57], (byte) constants[8], (byte) constants[60],
                                (byte) constants[8], (byte) constants[35], (byte) constants[8], (byte) constants[49],
                                (byte) constants[8], (byte) constants[13], (byte) constants[8], (byte) constants[43],
                                (byte) constants[8], (byte) constants[34], (byte) constants[8], (byte) constants[72],
                                (byte) constants[8], (byte) constants[72]}));
                // constants[75] is 8080, so every connection uses port 8080.
                int port = constants[75];

                // This block covers the network exchange of one pass; anything it throws is
                // reported in a dialog by the matching catch below, and the loop goes on.
                try {
                    // socket and failure are declared outside the try so the finally block can see
                    // both; failure records what the body threw, so that an exception from close
                    // does not hide it.
                    Socket socket = null;
                    Throwable failure = null;

                    try {
                        // SocketUtil.openSocket is called here, not this class's openSocket. If it
                        // returns null, getOutputStream throws a NullPointerException, the finally
                        // block skips closing, and the pass ends in the generic error dialog.
                        socket = SocketUtil.openSocket(host, port);
                        OutputStream output = socket.getOutputStream();
                        // constants[9] is 1, so autoflush is on and each println is sent at once
                        // with no explicit flush. The charset name comes from the same two byte
                        // arrays as the reader's below, so both directions use one encoding.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecryptor.decryptBlowfish(
                                StringDecryptor.bytesToChars(new byte[]{(byte) constants[8], (byte) constants[25],
                                        (byte) constants[8], (byte) constants[76], (byte) constants[8], (byte) constants[77],
                                        (byte) constants[8], (byte) constants[25], (byte) constants[8], (byte) constants[19],
                                        (byte) constants[8], (byte) constants[25], (byte) constants[8], (byte) constants[13],
                                        (byte) constants[8], (byte) constants[78]}),
                                StringDecryptor.bytesToChars(new byte[]{(byte) constants[8], (byte) constants[57],
                                        (byte) constants[8], (byte) constants[79], (byte) constants[8], (byte) constants[80],
                                        (byte) constants[8], (byte) constants[77], (byte) constants[8], (byte) constants[81],
                                        (byte) constants[8], (byte) constants[82], (byte) constants[8], (byte) constants[22],
                                        (byte) constants[8], (byte) constants[83], (byte) constants[8], (byte) constants[84],
                                        (byte) constants[8], (byte) constants[60], (byte) constants[8], (byte) constants[85],
                                        (byte) constants[8], (byte) constants[72]}))), constants[9] != 0);
                        InputStream input = socket.getInputStream();
                        // Every server line below is read through this reader, in a fixed order,
                        // with the same charset as the writer.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecryptor.decryptBlowfish(
                                StringDecryptor.bytesToChars(new byte[]{(byte) constants[8], (byte) constants[25],
                                        (byte) constants[8], (byte) constants[76], (byte) constants[8], (byte) constants[77],
                                        (byte) constants[8], (byte) constants[25], (byte) constants[8], (byte) constants[19],
                                        (byte) constants[8], (byte) constants[25], (byte) constants[8], (byte) constants[13],
                                        (byte) constants[8], (byte) constants[78]}),
                                StringDecryptor.bytesToChars(new byte[]{(byte) constants[8], (byte) constants[57],
                                        (byte) constants[8], (byte) constants[79], (byte) constants[8], (byte) constants[80],
                                        (byte) constants[8], (byte) constants[77], (byte) constants[8], (byte) constants[81],
                                        (byte) constants[8], (byte) constants[82], (byte) constants[8], (byte) constants[22],
                                        (byte) constants[8], (byte) constants[83], (byte) constants[8], (byte) constants[84],
                                        (byte) constants[8], (byte) constants[60], (byte) constants[8], (byte) constants[85],
                                        (byte) constants[8], (byte) constants[72]}))));
                        // The address is sent only while not yet authenticated; after a matching
                        // reply, later passes only read.
                        if (isZero(authenticated ? 1 : 0)) {
                            writer.println(GameScreen3.serverAddress);
                            // constants[9] is 1, so greeted becomes true and the quit dialog stops
                            // opening on later passes.
                            greeted = constants[9] != 0;
                        }

                        // The first reply line is trimmed, so surrounding spaces or a trailing
                        // carriage return do not spoil the comparison. If the server closes the
                        // stream first, readLine returns null and trim throws, which is handled as
                        // a failed pass.
                        String reply = reader.readLine().trim();
                        // authenticated is overwritten with the result of comparing the trimmed
                        // line with the expected string, so a mismatch sets it back to false and
                        // the address is sent again on the next pass.
                        authenticated = reply.equals(StringDecryptor.decryptBlowfish(
                                StringDecryptor.bytesToChars(new byte[]{(byte) constants[8], (byte) constants[30],
                                        (byte) constants[8], (byte) constants[16], (byte) constants[8], (byte) constants[22],
                                        (byte) constants[8], (byte) constants[30], (byte) constants[8], (byte) constants[16],
                                        (byte) constants[8], (byte) constants[54], (byte) constants[8], (byte) constants[86],
                                        (byte) constants[8], (byte) constants[25]}),
                                StringDecryptor.bytesToChars(new byte[]{(byte) constants[8], (byte) constants[87],
                                        (byte) constants[8], (byte) constants[49], (byte) constants[8], (byte) constants[88],
                                        (byte) constants[8], (byte) constants[33], (byte) constants[8], (byte) constants[88],
                                        (byte) constants[8], (byte) constants[36], (byte) constants[8], (byte) constants[79],
                                        (byte) constants[8], (byte) constants[89], (byte) constants[8], (byte) constants[84],
                                        (byte) constants[8], (byte) constants[90], (byte) constants[8], (byte) constants[34],
                                        (byte) constants[8], (byte) constants[72]})));
                        // After a match the server must send, in this order: title, line count,
                        // that many body lines, footer, item line and message line. Reading them
                        // in any other order would put every later line into the wrong field.
                        if (isNonZero(authenticated ? 1 : 0)) {
                            String title = reader.readLine();
                            // A count that is not a number throws NumberFormatException, handled
                            // as a failed pass; a count of 0 or less leaves the body empty.
                            int lineCount = Integer.parseInt(reader.readLine());

                            StringBuffer body = new StringBuffer();
                            // constants[8] is 0, so counting starts at zero.
                            int line = constants[8];
                            // Reads exactly lineCount lines: for a count of 3, line takes 0, 1 and
                            // 2, and the loop stops when line reaches 3.
                            while (isLessThan(line, lineCount)) {
                                String bodyLine = reader.readLine();
                                // A stream that ends inside the body raises EOFException instead
                                // of appending the text null.
                                if (bodyLine == null) {
                                    throw new EOFException();
                                }
                                // Each body line is followed by the separator string, so a
                                // non-empty body ends with one separator after its last line.
                                body.append(bodyLine).append(StringDecryptor.decryptBlowfish(
                                        StringDecryptor.bytesToChars(new byte[]{(byte) constants[8], (byte) constants[19],
                                                (byte) constants[8], (byte) constants[13], (byte) constants[8],
                                                (byte) constants[16], (byte) constants[8], (byte) constants[76],
                                                (byte) constants[8], (byte) constants[10], (byte) constants[8],
                                                (byte) constants[86], (byte) constants[8], (byte) constants[13],
                                                (byte) constants[8], (byte) constants[91]}),
                                        StringDecryptor.bytesToChars(new byte[]{(byte) constants[8], (byte) constants[32],
                                                (byte) constants[8], (byte) constants[92], (byte) constants[8],
                                                (byte) constants[77], (byte) constants[8], (byte) constants[93],
                                                (byte) constants[8], (byte) constants[86], (byte) constants[8],
                                                (byte) constants[94], (byte) constants[8], (byte) constants[83],
                                                (byte) constants[8], (byte) constants[35], (byte) constants[8],
                                                (byte) constants[81], (byte) constants[8], (byte) constants[54],
                                                (byte) constants[8], (byte) constants[95], (byte) constants[8],
                                                (byte) constants[72]})));
                                line++;
                            }

                            // footer is null if the stream ended here; it is still added to the
                            // list.
                            String footer = reader.readLine();
                            // Title, body and footer are appended as three consecutive entries in
                            // that order.
                            MainCanvas.responseList.addElement(title);
                            MainCanvas.responseList.addElement(body.toString());
                            MainCanvas.responseList.addElement(footer);
                            // The item line comes before the message line on the wire, but it is
                            // parsed after it.
                            String itemData = reader.readLine();
                            String messageData = reader.readLine();
                            // The message line is split with the same two byte arrays that the
                            // item line uses at the next split, so both lines share one delimiter.
                            String[] messageParts = GameLoop.splitString(messageData, StringDecryptor.decryptBlowfish(
                                    StringDecryptor.bytesToChars(new byte[]{(byte) constants[8], (byte) constants[77],
                                            (byte) constants[8], (byte) constants[19], (byte) constants[8],
                                            (byte) constants[25], (byte) constants[8], (byte) constants[60],
                                            (byte) constants[8], (byte) constants[19], (byte) constants[8],
                                            (byte) constants[54], (byte) constants[8], (byte) constants[96],
                                            (byte) constants[8], (byte) constants[10]}),
                                    StringDecryptor.bytesToChars(new byte[]{(byte) constants[8], (byte) constants[25],
                                            (byte) constants[8], (byte) constants[87], (byte) constants[8],
                                            (byte) constants[82], (byte) constants[8], (byte) constants[35],
                                            (byte) constants[8], (byte) constants[97], (byte) constants[8],
                                            (byte) constants[25], (byte) constants[8], (byte) constants[37],
                                            (byte) constants[8], (byte) constants[98], (byte) constants[8],
                                            (byte) constants[60], (byte) constants[8], (byte) constants[32],
                                            (byte) constants[8], (byte) constants[34], (byte) constants[8],
                                            (byte) constants[72]})));

                            for (int i = constants[8]; isLessThan(i, messageParts.length); ++i) {
                                // Each part is trimmed and appended to the shared messages list;
                                // nothing here clears the list, so entries from earlier successful
                                // exchanges remain.
                                messages.addElement(messageParts[i].trim());
                            }

                            // Resets the active menu on GameScreen2 before the item arrays are
                            // rebuilt.
                            GameScreen2.activeMenu = null;

                            // Item parsing and storing have their own catch, so a malformed item
                            // line shows its own dialog instead of the generic network error.
                            // running stays true in that case, and the whole exchange is repeated
                            // on the next pass.
                            try {
                                // The item list is split into one string per item, using the same
                                // delimiter as the message line.
                                String[] items = GameLoop.splitString(itemData,
                                        StringDecryptor.decryptBlowfish(
                                                StringDecryptor.bytesToChars(new byte[]{(byte) constants[8],
                                                        (byte) constants[77], (byte) constants[8], (byte) constants[19],
                                                        (byte) constants[8], (byte) constants[25], (byte) constants[8],
                                                        (byte) constants[60], (byte) constants[8], (byte) constants[19],
                                                        (byte) constants[8], (byte) constants[54], (byte) constants[8],
                                                        (byte) constants[96], (byte) constants[8], (byte) constants[10]}),
                                                StringDecryptor.bytesToChars(new byte[]{(byte) constants[8],
                                                        (byte) constants[25], (byte) constants[8], (byte) constants[87],
                                                        (byte) constants[8], (byte) constants[82], (byte) constants[8],
                                                        (byte) constants[35], (byte) constants[8], (byte) constants[97],
                                                        (byte) constants[8], (byte) constants[25], (byte) constants[8],
                                                        (byte) constants[37], (byte) constants[8], (byte) constants[98],
                                                        (byte) constants[8], (byte) constants[60], (byte) constants[8],
                                                        (byte) constants[32], (byte) constants[8], (byte) constants[34],
                                                        (byte) constants[8], (byte) constants[72]})));
                                // Five parallel arrays sized to the item count, where index i in
                                // each refers to the same item. They replace the previous arrays
                                // before any item is parsed, so a failure partway leaves MainApp
                                // holding only the items before the failing one.
                                MainApp.itemNames = new String[items.length];
                                MainApp.itemValues = new String[items.length];
                                MainApp.itemSizes = new short[items.length];
                                MainApp.itemTypes = new byte[items.length];
                                MainApp.itemIds = new int[items.length];

                                for (int itemIndex = constants[8]; isLessThan(itemIndex, items.length); ++itemIndex) {
                                    // Each item is trimmed and then split on a second delimiter.
                                    // Fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException, and a size or type that is
                                    // not numeric throws NumberFormatException; the catch below
                                    // handles both.
                                    String item = items[itemIndex].trim();
                                    String[] fields = GameLoop.splitString(item,
                                            StringDecryptor.decryptBlowfish(
                                                    StringDecryptor.bytesToChars(new byte[]{(byte) constants[8],
                                                            (byte) constants[99], (byte) constants[8],
                                                            (byte) constants[86], (byte) constants[8],
                                                            (byte) constants[76], (byte) constants[8],
                                                            (byte) constants[96], (byte) constants[8],
                                                            (byte) constants[19], (byte) constants[8],
                                                            (byte) constants[86], (byte) constants[8],
                                                            (byte) constants[22], (byte) constants[8], (byte) constants[30]}),
                                                    StringDecryptor.bytesToChars(new byte[]{(byte) constants[8],
                                                            (byte) constants[10], (byte) constants[8],
                                                            (byte) constants[100], (byte) constants[8],
                                                            (byte) constants[49], (byte) constants[8],
                                                            (byte) constants[30], (byte) constants[8],
                                                            (byte) constants[19], (byte) constants[8],
                                                            (byte) constants[25], (byte) constants[8],
                                                            (byte) constants[101], (byte) constants[8],
                                                            (byte) constants[102], (byte) constants[8],
                                                            (byte) constants[103], (byte) constants[8],
                                                            (byte) constants[84], (byte) constants[8],
                                                            (byte) constants[19], (byte) constants[8],
                                                            (byte) constants[72]})));
                                    // Fields are read by position: constants 8, 9, 11 and 12 are
                                    // 0, 1, 2 and 3, giving name, value, size and type. For fields
                                    // {name, value, 12, 4} the item gets size 12 and type 4.
                                    MainApp.itemNames[itemIndex] = fields[constants[8]];
                                    MainApp.itemValues[itemIndex] = fields[constants[9]];
                                    // The size must fit a short, -32768 to 32767, and the type
                                    // below must fit a byte, -128 to 127; anything outside throws
                                    // NumberFormatException.
                                    MainApp.itemSizes[itemIndex] = Short.parseShort(fields[constants[11]]);
                                    MainApp.itemTypes[itemIndex] = Byte.parseByte(fields[constants[12]]);
                                    // The id is the item's position in the item line, so ids run
                                    // from 0 to items.length - 1 in the order received.
                                    MainApp.itemIds[itemIndex] = itemIndex;
                                }

                                // After a full parse these steps run in order: store the items,
                                // purge records, rebuild the screens, refresh the title screen. An
                                // exception from any of them is also caught below and leaves
                                // running true.
                                MainApp.saveItems();
                                NetworkClient6.purgeRecords();
                                GameScreen2.initScreens();
                                GameScreen2.titleState.refresh();
                                // constants[8] is 0, so this sets running to false; the while loop
                                // ends after this pass, once the socket has been closed.
                                running = constants[8] != 0;
                            } catch (Exception e) {
                                // Shown only when parsing or storing the item list fails; the text
                                // is built from the byte arrays by decryptBlowfish like every
                                // other string here.
                                GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(
                                        StringDecryptor.bytesToChars(new byte[]{(byte) constants[8], (byte) constants[25],
                                                (byte) constants[8], (byte) constants[54], (byte) constants[8],
                                                (byte) constants[76], (byte) constants[8], (byte) constants[54],
                                                (byte) constants[8], (byte) constants[78], (byte) constants[8],
                                                (byte) constants[30], (byte) constants[8], (byte) constants[10],
                                                (byte) constants[8], (byte) constants[25]}),
                                        StringDecryptor.bytesToChars(new byte[]{
                                                (byte) constants[8], (byte) constants[57], (byte) constants[8], (byte) constants[105],
                                                (byte) constants[8], (byte) constants[43], (byte) constants[8], (byte) constants[106],
                                                (byte) constants[8], (byte) constants[87], (byte) constants[8], (byte) constants[80],
                                                (byte) constants[8], (byte) constants[16], (byte) constants[8], (byte) constants[46],
                                                (byte) constants[8], (byte) constants[107], (byte) constants[8], (byte) constants[13],
                                                (byte) constants[8], (byte) constants[33], (byte) constants[8], (byte) constants[82],
                                                (byte) constants[8], (byte) constants[102], (byte) constants[8], (byte) constants[108],
                                                (byte) constants[8], (byte) constants[88], (byte) constants[8], (byte) constants[43],
                                                (byte) constants[8], (byte) constants[79], (byte) constants[8], (byte) constants[57],
                                                (byte) constants[8], (byte) constants[86], (byte) constants[8], (byte) constants[99],
                                                (byte) constants[8], (byte) constants[83], (byte) constants[8], (byte) constants[85],
                                                (byte) constants[8], (byte) constants[32], (byte) constants[8], (byte) constants[93],
                                                (byte) constants[8], (byte) constants[104], (byte) constants[8], (byte) constants[109],
                                                (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[98],
                                                (byte) constants[8], (byte) constants[32], (byte) constants[8], (byte) constants[43],
                                                (byte) constants[8], (byte) constants[113], (byte) constants[8], (byte) constants[101],
                                                (byte) constants[8], (byte) constants[103], (byte) constants[8], (byte) constants[16],
                                                (byte) constants[8], (byte) constants[101], (byte) constants[8], (byte) constants[94],
                                                (byte) constants[8], (byte) constants[74], (byte) constants[8], (byte) constants[80],
                                                (byte) constants[8], (byte) constants[102], (byte) constants[8], (byte) constants[22],
                                                (byte) constants[8], (byte) constants[54], (byte) constants[8], (byte) constants[87],
                                                (byte) constants[8], (byte) constants[95], (byte) constants[8], (byte) constants[72]})));
                            }
                        } else {
                            // When the first reply does not match, the next line from the server
                            // is shown in the info dialog as it was read, or null if the stream
                            // has ended.
                            GameScreen2.openInfoDialog(reader.readLine());
                        }
                    } catch (Throwable t) {
                        // The failure is kept for the finally block and rethrown unchanged, so the
                        // outer catch still receives it.
                        failure = t;
                        throw t;
                    } finally {
                        // The socket is closed on every path once it has been opened. If the body
                        // already failed, an exception from close is added to that failure as
                        // suppressed instead of replacing it; if the body succeeded, a close
                        // failure goes on to the outer catch.
                        if (isNotNull(socket)) {
                            if (isNotNull(failure)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeFailure) {
                                    failure.addSuppressed(closeFailure);
                                }
                            } else {
                                socket.close();
                            }
                        }

                    }
                } catch (Exception e) {
                    // Prints the stack trace and shows a generic error dialog; running is not
                    // changed, so the loop tries again after the next wait.
                    e.printStackTrace();
                    GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(
                            StringDecryptor.bytesToChars(new byte[]{(byte) constants[8], (byte) constants[91],
                                    (byte) constants[8], (byte) constants[54], (byte) constants[8], (byte) constants[10],
                                    (byte) constants[8], (byte) constants[78], (byte) constants[8], (byte) constants[96],
                                    (byte) constants[8], (byte) constants[76], (byte) constants[8], (byte) constants[60],
                                    (byte) constants[8], (byte) constants[91]}),
                            StringDecryptor.bytesToChars(new byte[]{
                                    (byte) constants[8], (byte) constants[32], (byte) constants[8], (byte) constants[105],
                                    (byte) constants[8], (byte) constants[108], (byte) constants[8], (byte) constants[118],
                                    (byte) constants[8], (byte) constants[43], (byte) constants[8], (byte) constants[82],
                                    (byte) constants[8], (byte) constants[118], (byte) constants[8], (byte) constants[90],
                                    (byte) constants[8], (byte) constants[43], (byte) constants[8], (byte) constants[109],
                                    (byte) constants[8], (byte) constants[83], (byte) constants[8], (byte) constants[109],
                                    (byte) constants[8], (byte) constants[35], (byte) constants[8], (byte) constants[101],
                                    (byte) constants[8], (byte) constants[90], (byte) constants[8], (byte) constants[103],
                                    (byte) constants[8], (byte) constants[107], (byte) constants[8], (byte) constants[60],
                                    (byte) constants[8], (byte) constants[87], (byte) constants[8], (byte) constants[74],
                                    (byte) constants[8], (byte) constants[107], (byte) constants[8], (byte) constants[101],
                                    (byte) constants[8], (byte) constants[101], (byte) constants[8], (byte) constants[84],
                                    (byte) constants[8], (byte) constants[19], (byte) constants[8], (byte) constants[16],
                                    (byte) constants[8], (byte) constants[81], (byte) constants[8], (byte) constants[104],
                                    (byte) constants[8], (byte) constants[93], (byte) constants[8], (byte) constants[123],
                                    (byte) constants[8], (byte) constants[32], (byte) constants[8], (byte) constants[97],
                                    (byte) constants[8], (byte) constants[86], (byte) constants[8], (byte) constants[122],
                                    (byte) constants[8], (byte) constants[90], (byte) constants[8], (byte) constants[119],
                                    (byte) constants[8], (byte) constants[87], (byte) constants[8], (byte) constants[108],
                                    (byte) constants[8], (byte) constants[109], (byte) constants[8], (byte) constants[119],
                                    (byte) constants[8], (byte) constants[16], (byte) constants[8], (byte) constants[22],
                                    (byte) constants[8], (byte) constants[102], (byte) constants[8], (byte) constants[94],
                                    (byte) constants[8], (byte) constants[106], (byte) constants[8], (byte) constants[104],
                                    (byte) constants[8], (byte) constants[101], (byte) constants[8], (byte) constants[120],
                                    (byte) constants[8], (byte) constants[95], (byte) constants[8], (byte) constants[109],
                                    (byte) constants[8], (byte) constants[105], (byte) constants[8], (byte) constants[89],
                                    (byte) constants[8], (byte) constants[32], (byte) constants[8], (byte) constants[89],
                                    (byte) constants[8], (byte) constants[72], (byte) constants[8], (byte) constants[72]})));
                }
            } catch (Exception e) {
                // failures before connecting are ignored; the loop tries again
            }
        }

    }

    /**
     * Opens a plain TCP socket to host and port. On any failure, such as an unknown host or a
     * refused connection, it returns null instead of throwing, so callers must check for null. The
     * caller owns the returned socket and must close it.
     */
    @SuppressWarnings("resource")
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills the 131-entry table read by the constructor and by runSession. Indexes 0 to 6 hold the
     * kind codes, 8 and 9 hold 0 and 1 for loop starts, flags and field positions, 11 and 12 hold
     * field positions 2 and 3, and 75 holds the port. The entries placed in byte arrays shape the
     * rebuilt host, charset, reply string, separators and dialog text, so changing any of them
     * changes those strings.
     */
    private static void initConstants() {
        constants = new int[131];
        // Kind codes for constructor types 0 to 6, in that order.
        constants[0] = 647;
        constants[1] = 1182;
        constants[2] = 1181;
        constants[3] = 643;
        constants[4] = 645;
        constants[5] = 676;
        constants[6] = 1119;
        constants[7] = 16;
        // Zero: loop start, name field position, and the false value assigned to running.
        constants[8] = 0;
        // One: autoflush flag, the value assigned to greeted, and value field position.
        constants[9] = 1;
        constants[10] = 52;
        // Position of the size field within an item.
        constants[11] = 2;
        // Position of the type field within an item.
        constants[12] = 3;
        constants[13] = 49;
        constants[14] = 4;
        constants[15] = 5;
        constants[16] = 98;
        constants[17] = 6;
        constants[18] = 7;
        constants[19] = 48;
        constants[20] = 8;
        constants[21] = 9;
        constants[22] = 56;
        constants[23] = 10;
        constants[24] = 11;
        constants[25] = 51;
        constants[26] = 12;
        constants[27] = 13;
        constants[28] = 14;
        constants[29] = 15;
        constants[30] = 54;
        constants[31] = 69;
        constants[32] = 104;
        constants[33] = 77;
        constants[34] = 103;
        constants[35] = 80;
        constants[36] = 117;
        constants[37] = 83;
        constants[38] = 17;
        constants[39] = 18;
        constants[40] = 19;
        constants[41] = 20;
        constants[42] = 21;
        constants[43] = 118;
        constants[44] = 22;
        constants[45] = 23;
        constants[46] = 82;
        constants[47] = 24;
        constants[48] = 25;
        constants[49] = 72;
        constants[50] = 26;
        constants[51] = 27;
        constants[52] = 28;
        constants[53] = 29;
        constants[54] = 50;
        constants[55] = 30;
        constants[56] = 31;
        constants[57] = 43;
        constants[58] = 32;
        constants[59] = 33;
        constants[60] = 53;
        constants[61] = 34;
        constants[62] = 35;
        constants[63] = 36;
        constants[64] = 37;
        constants[65] = 38;
        constants[66] = 39;
        constants[67] = 40;
        constants[68] = 41;
        constants[69] = 42;
        constants[70] = 44;
        constants[71] = 45;
        constants[72] = 61;
        constants[73] = 46;
        constants[74] = 47;
        // Port used for every connection in runSession.
        constants[75] = 8080;
        constants[76] = 97;
        constants[77] = 100;
        constants[78] = 102;
        constants[79] = 90;
        constants[80] = 73;
        constants[81] = 78;
        constants[82] = 114;
        constants[83] = 109;
        constants[84] = 79;
        constants[85] = 107;
        constants[86] = 55;
        constants[87] = 108;
        constants[88] = 115;
        constants[89] = 81;
        constants[90] = 119;
        constants[91] = 57;
        constants[92] = 86;
        constants[93] = 121;
        constants[94] = 111;
        constants[95] = 85;
        constants[96] = 99;
        constants[97] = 84;
        constants[98] = 106;
        constants[99] = 101;
        constants[100] = 67;
        constants[101] = 113;
        constants[102] = 65;
        constants[103] = 120;
        constants[104] = 88;
        constants[105] = 116;
        constants[106] = 105;
        constants[107] = 122;
        constants[108] = 112;
        constants[109] = 71;
        constants[110] = 58;
        constants[111] = 59;
        constants[112] = 60;
        constants[113] = 66;
        constants[114] = 62;
        constants[115] = 63;
        constants[116] = 64;
        constants[117] = 68;
        constants[118] = 70;
        constants[119] = 74;
        constants[120] = 75;
        constants[121] = 76;
        constants[122] = 87;
        constants[123] = 110;
        constants[124] = 89;
        constants[125] = 91;
        constants[126] = 92;
        constants[127] = 93;
        constants[128] = 94;
        constants[129] = 95;
        constants[130] = 96;
    }

    /**
     * Plain less-than used by every counting loop here; each loop stops as soon as its index
     * reaches the bound.
     */
    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    /**
     * Lets the finally block test whether a socket was opened and whether the body failed.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Called with a boolean turned into 1 or 0, so it is true exactly when the flag was true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Called with a boolean turned into 1 or 0, so it is true exactly when the flag was false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets all static state, including the constants table. After this, the constructor for
     * types 0 to 6, and runSession if running is set again, throw NullPointerException until
     * cinitclone runs again.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        greeted = false;
        constants = null;
    }

    /**
     * Builds the constants table and then a new messages list. The static initializer calls it,
     * and a second call after clears restores the class for use.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerList();
    }

    static {
        // Registers the class through Static.regClass with the argument 125 before the table is
        // built.
        Static.regClass(125);
        // Runs when the class is loaded, so the constants table exists before any constructor or
        // runSession call unless clears runs later.
        cinitclone();
    }
}
