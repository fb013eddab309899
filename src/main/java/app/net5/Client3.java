/*
 * Runs a polling client that connects to a server, checks that the server answers with an expected
 * token, and downloads a response block, a queue list and an item table into shared application
 * state. runLoop repeats until running turns false, sleeping 3120 ms before each attempt and
 * showing a dialog after any failure. Every flag value, array index, port and string byte it uses
 * is read from the constants table, which initConstants fills from the static initializer through
 * cinitclone. Authentication state, the queue and the flags are static, so all callers share them,
 * and clears resets them.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class Client3 {
    public boolean active;
    /**
     * Evaluates to -1, because constants[0] is -" ".length(). Instance fields read the static
     * table when an object is built, so constructing one after clears has set constants to null
     * throws NullPointerException.
     */
    public int status = constants[0];
    /**
     * Always false at construction, because constants[1] evaluates to 0.
     */
    public boolean debug = constants[1] != 0;
    /**
     * runLoop keeps going only while this is true. runLoop itself only ever sets it to false,
     * after a full item download has been stored.
     */
    public static boolean running;
    /**
     * Holds the result of the last token comparison. While it is false, each connection first
     * sends GameScreen3.serverAddress, so a failed check resends it on the next pass.
     */
    public static boolean authenticated;
    /**
     * Created by cinitclone and filled by runLoop with trimmed entries from the server, then set
     * to null by clears.
     */
    public static ServerList queue;
    /**
     * Becomes true once serverAddress has been written to a socket. Until then, every loop pass
     * opens the quit dialog before it sleeps.
     */
    public static boolean helloSent;
    /**
     * Holds 125 ints built by initConstants. runLoop uses entries as booleans, split field
     * indexes, the port and the bytes of every encoded string, so it must be filled before runLoop
     * or any constructor runs.
     */
    private static int[] constants;

    static {
        Static.regClass(19);
        // Fills constants and creates queue as soon as the class loads, so the instance field
        // initializers above can read the table.
        cinitclone();
    }

    /**
     * Puts the static state back to defaults. After this call constants is null, so runLoop exits
     * at once because running is false; any path that reads the table throws until cinitclone runs
     * again.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        queue = null;
        helloSent = false;
        constants = null;
    }

    /**
     * Blocks the calling thread and repeats one sync attempt per pass while running is true. Each
     * pass sleeps, connects, sends the address if it is not yet authenticated, and compares the
     * first reply line to a decoded token. On a match it reads the response block, queue and item
     * list, then clears running. Any exception ends only the current pass, so the loop retries
     * after the next sleep.
     */
    public static void runLoop() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                // helloSent is only set after a successful write. Each pass before the first send
                // therefore calls openQuitDialog.
                if (isZero(helloSent ? 1 : 0)) {
                    GameScreen2.openQuitDialog();
                }
                // Waits before every attempt, including the first, so passes are spaced at least
                // 3120 ms apart. An InterruptedException skips the whole pass through the
                // outermost catch and the loop tests running again.
                Thread.sleep(3120L);
                // Builds the encoded host text from constant bytes. Each even position holds
                // constants[1], which is 0, and each odd position holds a table byte.
                String string = StringDecryptor.bytesToChars(new byte[]{
                        (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[7],
                        (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[13],
                        (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[19],
                        (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[24]});
                // Decodes the host name with a second key array built the same way. The result is
                // the address given to SocketFactory.connect.
                String string2 = StringDecryptor.decryptBlowfish(string, StringDecryptor.bytesToChars(new byte[]{
                        (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26],
                        (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28],
                        (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30],
                        (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[24],
                        (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[4],
                        (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[40],
                        (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[37],
                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[51],
                        (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[7],
                        (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[28],
                        (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[66]}));
                // Takes the port from the table, so changing constants[69] moves every connection.
                int port = constants[69];
                try {
                    // Opens a fresh connection for each pass. The socket is closed at the end of
                    // the pass on both the normal path and the exception path.
                    Socket openSocket = SocketFactory.connect(string2, port);
                    // Holds the first Throwable raised while the socket is in use, so a later
                    // failure in close can be attached to it as suppressed instead of replacing
                    // it.
                    Throwable th = null;
                    try {
                        try {
                            OutputStream outputStream = openSocket.getOutputStream();
                            // Encoded charset name, shared with the reader below; both streams use
                            // the same decoded value.
                            String string3 = StringDecryptor.bytesToChars(new byte[]{
                                    (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[70],
                                    (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[19],
                                    (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[19],
                                    (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[72]});
                            // Wraps the output stream in the decoded charset. The last argument is
                            // constants[3] != 0, which is true, so println flushes at once and the
                            // address reaches the server before the reply is read.
                            PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                                    StringDecryptor.decryptBlowfish(string3, StringDecryptor.bytesToChars(new byte[]{
                                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[73],
                                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[71],
                                            (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[76],
                                            (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[77],
                                            (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[54],
                                            (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[66]}))),
                                    constants[3] != 0);
                            InputStream inputStream = openSocket.getInputStream();
                            // Same encoded bytes and key as the writer's charset, so text is read
                            // back in the same encoding it was written in.
                            String string5 = StringDecryptor.bytesToChars(new byte[]{
                                    (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[70],
                                    (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[19],
                                    (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[19],
                                    (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[72]});
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                                    StringDecryptor.decryptBlowfish(string5, StringDecryptor.bytesToChars(new byte[]{
                                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[73],
                                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[71],
                                            (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[76],
                                            (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[77],
                                            (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[54],
                                            (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[66]}))));
                            // Sends the address only while unauthenticated. After a successful
                            // match, later passes skip this write and go straight to reading the
                            // reply.
                            if (isZero(authenticated ? 1 : 0)) {
                                printWriter.println(GameScreen3.serverAddress);
                                // constants[3] is 1, so this sets helloSent to true and stops the
                                // quit dialog on later passes.
                                helloSent = constants[3] != 0;
                            }
                            // Reads the status line. If the server closes the stream first,
                            // readLine returns null and trim throws NullPointerException, which
                            // ends the pass through the outer handler.
                            String trim = bufferedReader.readLine().trim();
                            String string4 = StringDecryptor.bytesToChars(new byte[]{
                                    (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[10],
                                    (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[24],
                                    (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[48],
                                    (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[19]});
                            // The comparison is exact after trimming whitespace. Any other reply
                            // leaves authenticated false and takes the else branch, which shows
                            // the server's next line.
                            authenticated = trim.equals(StringDecryptor.decryptBlowfish(string4, StringDecryptor.bytesToChars(new byte[]{
                                    (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[43],
                                    (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[27],
                                    (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[30],
                                    (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[83],
                                    (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[84],
                                    (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[66]})));
                            if (isNonZero(authenticated ? 1 : 0)) {
                                // The first line after the token is kept as-is and becomes the
                                // first of the three entries added to responseList.
                                String readLine = bufferedReader.readLine();
                                String readLine2 = bufferedReader.readLine();
                                // The second line gives the number of body lines that follow. A
                                // non-numeric line throws NumberFormatException and abandons the
                                // pass; zero or a negative value reads no body lines.
                                int parseInt = Integer.parseInt(readLine2);
                                StringBuffer stringBuffer = new StringBuffer();
                                // Reads at most parseInt lines. For a count of 3 it reads three
                                // lines and appends each one followed by the decoded separator, so
                                // the buffer ends with one separator.
                                for (int i2 = constants[1]; isLessThan(i2, parseInt); i2++) {
                                    String bodyLine = bufferedReader.readLine();
                                    // Stops early if the stream ends before the count is reached,
                                    // keeping the lines read so far.
                                    if (!isNotNull(bodyLine)) {
                                        break;
                                    }
                                    stringBuffer.append(bodyLine).append(StringDecryptor.decryptBlowfish(
                                            StringDecryptor.bytesToChars(new byte[]{
                                                    (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[7],
                                                    (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[70],
                                                    (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[80],
                                                    (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[85]}),
                                            StringDecryptor.bytesToChars(new byte[]{
                                                    (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[86],
                                                    (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[87],
                                                    (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[88],
                                                    (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[29],
                                                    (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[48],
                                                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[66]})));
                                }
                                // The line after the body is read before anything is published, so
                                // all three responseList entries come from the same reply.
                                String readLine3 = bufferedReader.readLine();
                                // Adds the header, the joined body and the trailer in that order.
                                // Readers of responseList can rely on that three-element grouping
                                // for each successful reply.
                                MainCanvas.responseList.addElement(readLine);
                                MainCanvas.responseList.addElement(stringBuffer.toString());
                                MainCanvas.responseList.addElement(readLine3);
                                // Reads the item list first, then the queue line. The queue is
                                // handled first, though, so a bad item list still leaves the queue
                                // entries added.
                                String readLine4 = bufferedReader.readLine();
                                String readLine5 = bufferedReader.readLine();
                                // Splits the queue line on a decoded delimiter. The same encoded
                                // delimiter and key are used again for the item list below.
                                for (String str : GameLoop.splitString(readLine5, StringDecryptor.decryptBlowfish(
                                        StringDecryptor.bytesToChars(new byte[]{
                                                (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[13],
                                                (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[54],
                                                (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[48],
                                                (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[4]}),
                                        StringDecryptor.bytesToChars(new byte[]{
                                                (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[81],
                                                (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[29],
                                                (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[19],
                                                (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[92],
                                                (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[26],
                                                (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[66]})))) {
                                    // Appends to the shared queue without clearing it, so repeated
                                    // successful passes add up entries.
                                    queue.addElement(str.trim());
                                }
                                // Drops the active menu before the item tables are rebuilt, so it
                                // is not shown against old data.
                                GameScreen2.activeMenu = null;
                                // Only item parsing and the refresh calls are guarded here. A
                                // failure shows an info dialog and leaves running true, so the
                                // whole exchange repeats after the next sleep.
                                try {
                                    String[] splitString = GameLoop.splitString(readLine4, StringDecryptor.decryptBlowfish(
                                            StringDecryptor.bytesToChars(new byte[]{
                                                    (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[13],
                                                    (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[54],
                                                    (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[48],
                                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[4]}),
                                            StringDecryptor.bytesToChars(new byte[]{
                                                    (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[81],
                                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[29],
                                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[19],
                                                    (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[92],
                                                    (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[26],
                                                    (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[66]})));
                                    // Replaces all five parallel MainApp arrays with arrays the
                                    // length of the split list, so index i in each array describes
                                    // the same item.
                                    MainApp.itemNames = new String[splitString.length];
                                    MainApp.itemValues = new String[splitString.length];
                                    MainApp.itemSizes = new short[splitString.length];
                                    MainApp.itemTypes = new byte[splitString.length];
                                    MainApp.itemIds = new int[splitString.length];
                                    for (int i3 = constants[1]; isLessThan(i3, splitString.length); i3++) {
                                        // Each entry is trimmed before its fields are split, so
                                        // spaces around the list delimiter do not reach the name
                                        // field.
                                        String trim2 = splitString[i3].trim();
                                        // Splits one item on a second decoded delimiter into at
                                        // least four fields. An entry with fewer fields throws
                                        // ArrayIndexOutOfBoundsException and is reported by the
                                        // catch below.
                                        String[] splitString2 = GameLoop.splitString(trim2, StringDecryptor.decryptBlowfish(
                                                StringDecryptor.bytesToChars(new byte[]{
                                                        (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[80],
                                                        (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[90],
                                                        (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[80],
                                                        (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[24]}),
                                                StringDecryptor.bytesToChars(new byte[]{
                                                        (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[94],
                                                        (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[24],
                                                        (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[19],
                                                        (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96],
                                                        (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[78],
                                                        (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[66]})));
                                        // Field indexes come from the table: constants[1] is 0,
                                        // constants[3] is 1, constants[5] is 2 and constants[6] is
                                        // 3. For an entry with fields name, value, 12, 4, the size
                                        // becomes 12 and the type becomes 4.
                                        MainApp.itemNames[i3] = splitString2[constants[1]];
                                        MainApp.itemValues[i3] = splitString2[constants[3]];
                                        // Short.parseShort and Byte.parseByte reject values out of
                                        // range, such as 200 for a byte, and send control to the
                                        // catch below.
                                        MainApp.itemSizes[i3] = Short.parseShort(splitString2[constants[5]]);
                                        MainApp.itemTypes[i3] = Byte.parseByte(splitString2[constants[6]]);
                                        // The id is the position in the received list, not a value
                                        // sent by the server.
                                        MainApp.itemIds[i3] = i3;
                                    }
                                    // Runs only after every entry has parsed. The saving and the
                                    // screen rebuild then see complete arrays.
                                    MainApp.saveItems();
                                    NetworkClient6.purgeRecords();
                                    GameScreen2.initScreens();
                                    GameScreen2.titleState.refresh();
                                    // constants[1] is 0, so this sets running to false and ends
                                    // the loop after a complete sync.
                                    running = constants[1] != 0;
                                } catch (Exception e) {
                                    // Shows a decoded error message in place of the exception text
                                    // and keeps the loop running for another attempt.
                                    GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(
                                            StringDecryptor.bytesToChars(new byte[]{
                                                    (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[48],
                                                    (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[48],
                                                    (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[24],
                                                    (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[19]}),
                                            StringDecryptor.bytesToChars(new byte[]{
                                                    (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[99],
                                                    (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[100],
                                                    (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[74],
                                                    (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[40],
                                                    (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[7],
                                                    (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[76],
                                                    (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[102],
                                                    (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[37],
                                                    (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[51],
                                                    (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[93],
                                                    (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[79],
                                                    (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[87],
                                                    (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[103],
                                                    (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[92],
                                                    (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[37],
                                                    (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[95],
                                                    (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[10],
                                                    (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[88],
                                                    (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[74],
                                                    (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[16],
                                                    (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[81],
                                                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[66]})));
                                }
                            } else {
                                // When the token does not match, the server's next line is shown
                                // to the user as-is. A null here is passed straight to
                                // openInfoDialog.
                                GameScreen2.openInfoDialog(bufferedReader.readLine());
                            }
                        } catch (Throwable th1) {
                            // Records the failure so the close handling below can attach any close
                            // exception to it, then rethrows it unchanged.
                            th = th1;
                            throw th1;
                        }
                    } catch (Throwable th3) {
                        // Follows the try-with-resources pattern: close the socket, and if a
                        // failure is already pending, keep it as the main exception with the close
                        // error suppressed.
                        if (isNotNull(openSocket)) {
                            if (isNotNull(th)) {
                                try {
                                    openSocket.close();
                                } catch (Throwable th4) {
                                    th.addSuppressed(th4);
                                }
                            } else {
                                openSocket.close();
                            }
                        }
                        // Rethrows after closing, so the Exception handler below still sees the
                        // original failure.
                        throw th3;
                    }
                    // Normal-path close. th is only set when an exception was raised, so on this
                    // path the plain close is used and any IOException from it goes to the handler
                    // below.
                    if (isNotNull(openSocket)) {
                        if (isNotNull(th)) {
                            try {
                                openSocket.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        } else {
                            openSocket.close();
                        }
                    }
                } catch (Exception e2) {
                    // Reports connection and protocol failures, including a failed connect or a
                    // parse error in the reply lines. It prints the trace and shows a decoded
                    // message, and the loop then continues while running stays true.
                    e2.printStackTrace();
                    GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(
                            StringDecryptor.bytesToChars(new byte[]{
                                    (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[48],
                                    (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[72],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[70],
                                    (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[85]}),
                            StringDecryptor.bytesToChars(new byte[]{
                                    (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[99],
                                    (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112],
                                    (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[76],
                                    (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[84],
                                    (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[103],
                                    (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[103],
                                    (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[95],
                                    (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[97],
                                    (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[54],
                                    (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[68],
                                    (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[95],
                                    (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[78],
                                    (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[10],
                                    (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[98],
                                    (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[117],
                                    (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[91],
                                    (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[116],
                                    (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[113],
                                    (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[102],
                                    (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[113],
                                    (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[16],
                                    (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[88],
                                    (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[98],
                                    (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[114],
                                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[103],
                                    (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[83],
                                    (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[83],
                                    (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[66]})));
                }
            } catch (Exception e) {
                // ignored; the loop tries again while still running
            }
        }
    }

    /**
     * Must run before any instance is built or runLoop starts. It fills the table first, because
     * other code reads constants, and then creates a fresh queue in place of any earlier one.
     */
    public static void cinitclone() {
        initConstants();
        queue = new ServerList();
    }

    /**
     * Opens a plain socket to the given host and port. Any exception, such as an unknown host or a
     * refused connection, yields null instead of a throw, so callers must check the result.
     */
    public static Socket openSocket(String string, int i2) {
        try {
            return new Socket(string, i2);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Assigns every index from 0 to 124 exactly once, using expressions built from string lengths,
     * XOR and shifts. " ".length() is 1 and "   ".length() is 3.
     */
    private static void initConstants() {
        constants = new int[125];
        // 0 minus 1 gives -1, which is the starting value of status.
        constants[0] = -" ".length();
        // 1 ^ -1 is -2, and 1 & -2 is 0. This zero serves as loop starts, the first split field
        // index, false flags and the filler byte in every encoded array.
        constants[1] = " ".length() & (" ".length() ^ -" ".length());
        // 1 << 1 is 2, 1 << 2 is 4, and 1 << 4 is 16.
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 1, used where runLoop needs true (autoflush and helloSent) and as the second split field
        // index.
        constants[3] = " ".length();
        constants[4] = (0x40 ^ 0x4d) << (" ".length() << " ".length());
        // 1 << 1 gives 2, the third item field index (the size).
        constants[5] = " ".length() << " ".length();
        // Three spaces give 3, the fourth item field index (the type).
        constants[6] = "   ".length();
        constants[7] = 0x7c ^ 0x4d;
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = 0x16 ^ 0x13;
        constants[10] = (0x96 ^ 0xa7) << " ".length();
        constants[11] = "   ".length() << " ".length();
        constants[12] = 0x42 ^ 0x79 ^ (0x3d ^ 0x32) << (" ".length() << " ".length());
        constants[13] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[14] = " ".length() << "   ".length();
        constants[15] = (0x90 ^ 0xbd) << " ".length() ^ (0xeb ^ 0xb8);
        constants[16] = (0x61 ^ 0x66) << "   ".length();
        constants[17] = (0xc5 ^ 0x84 ^ (0x1e ^ 0xf) << (" ".length() << " ".length())) << " ".length();
        constants[18] = 0x62 ^ 0x69;
        constants[19] = 0x67 ^ 0x54;
        constants[20] = "   ".length() << (" ".length() << " ".length());
        constants[21] = 0x13 ^ 0x1e;
        constants[22] = ((0x96 ^ 0x87) << "   ".length() ^ 20 + 117 - 6 + 12) << " ".length();
        constants[23] = 0xc0 ^ 0x97 ^ (0xa9 ^ 0xa2) << "   ".length();
        constants[24] = (142 + 65 - 113 + 87 ^ (0x2c ^ 0x7b) << " ".length()) << " ".length();
        constants[25] = 0x14 ^ 0xd ^ (0x35 ^ 0x22) << (" ".length() << " ".length());
        constants[26] = ((0x1c ^ 0xd) << (" ".length() << " ".length()) ^ (0xca ^ 0x83)) << "   ".length();
        constants[27] = 0xfd ^ 0xb0;
        constants[28] = 0x3c ^ 7 ^ (0xe ^ 0x19) << (" ".length() << " ".length());
        constants[29] = (0x9d ^ 0x94 ^ "   ".length() << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[30] = (0x35 ^ 0x4e) << " ".length() ^ 104 + 110 - 97 + 14;
        constants[31] = 0x14 ^ 0x47;
        constants[32] = 0xd6 ^ 0xc7;
        constants[33] = (0xb2 ^ 0xbb) << " ".length();
        constants[34] = 0xa6 ^ 0xb5;
        constants[35] = (0xd1 ^ 0xbe ^ (0xbb ^ 0x8e) << " ".length()) << (" ".length() << " ".length());
        constants[36] = (0xc9 ^ 0xc6) << (" ".length() << " ".length()) ^ (0xa3 ^ 0x8a);
        constants[37] = (0xae ^ 0xa9 ^ (0xb3 ^ 0xbc) << (" ".length() << " ".length())) << " ".length();
        constants[38] = (0x58 ^ 0x3b ^ (0x21 ^ 0x2c) << "   ".length()) << " ".length();
        constants[39] = 0x77 ^ 0x60;
        constants[40] = (0x67 ^ 0x4e) << " ".length();
        constants[41] = "   ".length() << "   ".length();
        constants[42] = 0x3f ^ 0x6c ^ (0xb3 ^ 0x96) << " ".length();
        constants[43] = (0xae ^ 0x87 ^ " ".length() << (0x98 ^ 0x9d)) << "   ".length();
        constants[44] = ((0x1d ^ 0x18) << " ".length() ^ (0x13 ^ 0x14)) << " ".length();
        constants[45] = 0x80 ^ 0x93 ^ " ".length() << "   ".length();
        constants[46] = (1 + 83 - 25 + 130 ^ (0x76 ^ 0x2b) << " ".length()) << (" ".length() << " ".length());
        constants[47] = " ".length() << (" ".length() << " ".length()) ^ (0x59 ^ 0x40);
        constants[48] = ((0xce ^ 0x8b) << " ".length() ^ 5 + 89 - 8 + 61) << " ".length();
        constants[49] = ((0x26 ^ 0x39) << " ".length() ^ (0xb5 ^ 0x84)) << " ".length();
        constants[50] = 0xbc ^ 0xa3;
        constants[51] = 0x18 ^ 0x33;
        constants[52] = " ".length() << ((0x4e ^ 0x1f) << " ".length() ^ 54 + 132 - 157 + 138);
        constants[53] = (0x27 ^ 0x6c) << " ".length() ^ 179 + 144 - 228 + 88;
        constants[54] = 0x86 ^ 0xb3;
        constants[55] = (0x91 ^ 0x80) << " ".length();
        constants[56] = 0xa2 ^ 0x81;
        constants[57] = (109 + 8 - 84 + 148 ^ (0xb1 ^ 0x9e) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[58] = 0x72 ^ 0x57;
        constants[59] = (0x36 ^ 0x3b ^ (0x2e ^ 0x21) << " ".length()) << " ".length();
        constants[60] = "   ".length() << " ".length() ^ (0xa1 ^ 0x80);
        constants[61] = (6 + 144 - 5 + 22 ^ (0x95 ^ 0xc4) << " ".length()) << "   ".length();
        constants[62] = 0x8e ^ 0xa7;
        constants[63] = ((0x55 ^ 0x44) << (" ".length() << " ".length())
                & ~((0x5b ^ 0x4a) << (" ".length() << " ".length())) ^ (0xb ^ 0x1e)) << " ".length();
        constants[64] = (0x54 ^ 0x5f) << (" ".length() << " ".length());
        constants[65] = 0x3b ^ 0x16;
        constants[66] = 0x52 ^ 0x6f;
        constants[67] = ((0x2b ^ 0x34) << (" ".length() << " ".length()) ^ (0xf ^ 0x64)) << " ".length();
        constants[68] = 0x30 ^ 0x55 ^ (0x42 ^ 0x67) << " ".length();
        // The sum is shifted left by 1 << (1 << 1), which is 4, so it is multiplied by 16; the
        // result is the port runLoop connects to.
        constants[69] = 410 + 46 - 170 + 219 << (" ".length() << (" ".length() << " ".length()));
        constants[70] = 0x13 ^ 0x72;
        constants[71] = (0x8e ^ 0x97) << (" ".length() << " ".length());
        constants[72] = ((0x74 ^ 0x51) << " ".length() ^ (0x56 ^ 0x2f)) << " ".length();
        constants[73] = (86 + 28 - 45 + 82 ^ (0x5c ^ 1) << " ".length()) << " ".length();
        constants[74] = " ".length() << " ".length() ^ (0xce ^ 0x85);
        constants[75] = (0x7c ^ 0x5b) << " ".length();
        constants[76] = (0x5d ^ 0x64) << " ".length();
        constants[77] = 97 + 207 - 97 + 24 ^ (0xf6 ^ 0xb3) << " ".length();
        constants[78] = 0xc2 ^ 0x8d;
        constants[79] = 0xdd ^ 0xb6;
        constants[80] = 0x2a ^ 0x1d;
        constants[81] = ((0x5f ^ 0x58) << (" ".length() << " ".length()) ^ (0x59 ^ 0x5e)) << (" ".length() << " ".length());
        constants[82] = " ".length() ^ (0x18 ^ 0x21) << " ".length();
        constants[83] = (0x24 ^ 0x17) << (" ".length() << " ".length()) ^ 6 + 115 - 6 + 42;
        constants[84] = (0x1b ^ 6) << " ".length() ^ (0xcf ^ 0x82);
        constants[85] = 0x7b ^ 0x42;
        constants[86] = (0x33 ^ 0x18) << " ".length();
        constants[87] = 0xe6 ^ 0x9f;
        constants[88] = 0xd9 ^ 0xb6;
        constants[89] = 0x2c ^ 0x79;
        constants[90] = 0xd1 ^ 0xb2;
        constants[91] = (0xb4 ^ 0xa1) << (" ".length() << " ".length());
        constants[92] = (" ".length() << "   ".length() ^ (3 ^ 0x3e)) << " ".length();
        constants[93] = (0x47 ^ 0x42) << (0x42 ^ 0x47) ^ 1 + 71 - 3 + 128;
        constants[94] = (0x56 ^ 0x53) << (" ".length() << " ".length()) ^ (0xce ^ 0x99);
        constants[95] = 0x62 ^ 0x13;
        constants[96] = (0x3f ^ 0x1a) << " ".length() ^ (0x85 ^ 0x8e);
        constants[97] = (1 + 71 - 13 + 100 ^ (0x5b ^ 0x52) << (" ".length() << (" ".length() << " ".length())))
                << "   ".length();
        constants[98] = (0x5f ^ 0x10 ^ (0x23 ^ 0x32) << (" ".length() << " ".length())) << "   ".length();
        constants[99] = ((0xb7 ^ 0xa0) << " ".length() ^ (0x6e ^ 0x5d)) << (" ".length() << " ".length());
        constants[100] = 0x37 ^ 0x10 ^ (0x59 ^ 0x7e) << " ".length();
        constants[101] = (0x53 ^ 0x6e) << " ".length();
        constants[102] = (0xbe ^ 0xb9) << (" ".length() << (" ".length() << " ".length()));
        constants[103] = 6 ^ 0x41;
        constants[104] = ((0x38 ^ 0x33) << "   ".length() & ~((0x3e ^ 0x35) << "   ".length())
                & ~((0x21 ^ 2) & ~(0x8f ^ 0xac)) ^ (0xc ^ 0x11)) << " ".length();
        constants[105] = " ".length() << (0x85 ^ 0x80) ^ (0x9b ^ 0x80);
        constants[106] = (0x48 ^ 0x61 ^ (0x9b ^ 0x88) << " ".length()) << (" ".length() << " ".length());
        constants[107] = (0x96 ^ 0xb7) << " ".length();
        constants[108] = (0x9c ^ 0x83) << " ".length();
        constants[109] = 0x86 ^ 0xb9;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0xac ^ 0xbd) << (" ".length() << " ".length());
        constants[112] = (0x12 ^ 0x31) << " ".length();
        constants[113] = ((9 ^ 0x26) << " ".length() ^ (0x6e ^ 0x15)) << " ".length();
        constants[114] = (0x3a ^ 0x3d) << (0x6d ^ 0x68) ^ 0 + 164 - 127 + 134;
        constants[115] = (0xd0 ^ 0xc3) << (" ".length() << " ".length());
        constants[116] = 5 ^ 0x52;
        constants[117] = (0x2d ^ 0x3c ^ (0xb6 ^ 0xa5) << " ".length()) << " ".length();
        constants[118] = 0xe0 ^ 0xb9;
        constants[119] = (0x63 ^ 0x68) << (" ".length() << " ".length()) ^ (0x20 ^ 0x57);
        constants[120] = (0x4d ^ 0x5a) << (" ".length() << " ".length());
        constants[121] = (0x1c ^ 0x17) << " ".length() ^ (0xcf ^ 0x84);
        constants[122] = ((0x53 ^ 0x54) << (" ".length() << (" ".length() << " ".length())) ^ (0x47 ^ 0x18)) << " ".length();
        constants[123] = (0x13 ^ 0x14) << (0x8f ^ 0x8a) ^ 9 + 29 - -63 + 90;
        constants[124] = "   ".length() << (0x7f ^ 0x7a);
    }

    /**
     * Plain less-than, used as the bound test in both counting loops.
     */
    private static boolean isLessThan(int i, int i2) {
        return i < i2;
    }

    /**
     * Null test used for the body read loop and the socket cleanup.
     */
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Takes an int so boolean flags can be passed as 1 or 0; any non-zero value counts as true.
     */
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Counterpart of isNonZero; only 0 counts as false, so it returns true only for a cleared
     * flag.
     */
    private static boolean isZero(int i) {
        return i == 0;
    }
}
