/*
 * Runs a retrying client loop that opens a socket, reads a line-based text reply, and turns it
 * into a shared list of server names, item tables and three response strings before handing over
 * to the UI. connectLoop repeats while run is set and sleeps before each attempt. Every string it
 * needs, such as the host, the charset name, the expected reply, the separators and the dialog
 * texts, is rebuilt from the constants table and passed through Crypt.decryptBlowfish. The static
 * initializer registers the class and calls cinitclone, which fills constants and creates
 * singleton, so both exist before connectLoop indexes them; clears drops that shared state again.
 * The authed and helloSent flags carry over between passes and decide whether the greeting is
 * resent and whether the connecting screen is shown.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

/**
 * A Vector whose single shared instance, held in singleton, stores the trimmed server names that
 * connectLoop writes; the overrides below keep Vector's behaviour and mark each method final.
 */
public final class ServerList extends Vector {

    /**
     * Checked at the top of every connectLoop pass. As a static boolean it starts false, so it has
     * to be set true before connectLoop is called, or the method returns without trying to
     * connect.
     */
    public static boolean run;
    /**
     * Records whether the first reply line matched the expected decrypted string. It is reassigned
     * on every pass that reads a reply, and while it is true the greeting line is not written
     * again.
     */
    public static boolean authed;
    /**
     * The list instance that connectLoop clears and refills. It is created by cinitclone and
     * nulled by clears, so cinitclone must have run after any clears before a pass reaches the
     * server-list step.
     */
    public static ServerList singleton;
    /**
     * Becomes true once the greeting has been written; while it is false, each pass shows the
     * connecting screen before sleeping.
     */
    public static boolean helloSent;

    // Lookup table used to build the encoded byte arrays below.
    private static int[] constants;

    /**
     * Each of these overrides only delegates to Vector while holding the instance lock and is
     * declared final, so a subclass cannot change how the list behaves; connectLoop itself reaches
     * the list only through removeAllElements and addElement.
     */
    @Override
    public final synchronized void addElement(Object element) {
        super.addElement(element);
    }

    @Override
    public final synchronized Object elementAt(int index) {
        return super.elementAt(index);
    }

    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    @Override
    public final synchronized boolean removeElement(Object element) {
        return super.removeElement(element);
    }

    @Override
    public final synchronized void insertElementAt(Object element, int index) {
        super.insertElementAt(element, index);
    }

    @Override
    public final synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
    }

    /**
     * Blocks the calling thread and repeats connect attempts until run is cleared. Each pass shows
     * the connecting screen if no greeting has gone out, sleeps, decrypts the host and opens a
     * socket, wraps both streams with a decrypted charset, sends Settings.serverAddress unless
     * already authed, then compares the trimmed first reply line with an expected string. On a
     * match it reads a header, a count, that many body lines, a footer, an item line and a server
     * line; on a mismatch it shows the next line as a message. Any exception ends only the current
     * pass.
     */
    public static void connectLoop() {
        // The ternary turns the flag into an int for isNonZero; the loop keeps going while run is
        // set and is re-checked only between passes, never in the middle of one.
        while (isNonZero(run ? " ".length() : "".length())) {
            try {
                // The connecting screen appears only until a greeting has been sent, so retries
                // after that point stay silent on screen.
                if (isZero(helloSent ? " ".length() : "".length())) {
                    Ui.showConnecting();
                }

                // The pause comes before every attempt, the first one included, so failed attempts
                // are spaced about 3.1 seconds apart instead of running in a tight loop.
                Thread.sleep(3120L);
                // The host is held as two byte arrays, each made into a String by
                // Crypt.bytesToChars; decryptBlowfish takes the first as its code argument and the
                // second as its data argument, the same order used in every decryptBlowfish call
                // below.
                String hostCode = Crypt.bytesToChars(new byte[]{
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23]});
                String hostData = Crypt.bytesToChars(new byte[]{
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
                        (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]});
                // The port is read straight from the table; unlike the host, it does not go
                // through decryption.
                int port = constants[68];

                // try-with-resources closes the socket at the end of the pass whether the reply is
                // accepted, shown as a message, or throws; failures in connecting or in reading
                // come to the connectError handler below rather than the outer one.
                try (Socket socket = Net.connect(Crypt.decryptBlowfish(hostCode, hostData), port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The output and input charsets are decoded from identical byte arrays, so
                    // both directions use the same encoding; a name the platform does not know
                    // makes the writer or reader constructor throw UnsupportedEncodingException,
                    // which ends the pass in the connection handler.
                    String outCharsetCode = Crypt.bytesToChars(new byte[]{
                            (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
                            (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]});
                    String outCharsetData = Crypt.bytesToChars(new byte[]{
                            (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
                            (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
                            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                            (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
                            (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]});
                    // The second PrintWriter argument is autoflush; constants[2] is 1, so it is
                    // true and println pushes the greeting onto the socket at once. This matters
                    // because the next step blocks in readLine waiting for the answer.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            Crypt.decryptBlowfish(outCharsetCode, outCharsetData)), constants[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    String inCharsetCode = Crypt.bytesToChars(new byte[]{
                            (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
                            (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]});
                    String inCharsetData = Crypt.bytesToChars(new byte[]{
                            (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
                            (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
                            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                            (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
                            (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]});
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            Crypt.decryptBlowfish(inCharsetCode, inCharsetData)));
                    // The greeting goes out only while not authed. A pass retried after an item
                    // failure, with authed still true, therefore reads a new reply without writing
                    // anything first.
                    if (isZero(authed ? " ".length() : "".length())) {
                        writer.println(Settings.serverAddress);
                        // constants[2] is 1, so helloSent becomes true here and the connecting
                        // screen stops appearing on later passes.
                        helloSent = constants[2] != 0;
                    }

                    // readLine returns null at end of stream, and calling trim on null throws
                    // NullPointerException; that ends the pass in the connection handler before
                    // authed is touched.
                    String reply = reader.readLine().trim();
                    // authed is replaced by an exact comparison with a decrypted fixed string on
                    // every pass, so a mismatch later on clears it again and the greeting will be
                    // sent on the next attempt.
                    authed = reply.equals(Crypt.decryptBlowfish(Crypt.bytesToChars(new byte[]{
                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9],
                            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23],
                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47],
                            (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18]}),
                            Crypt.bytesToChars(new byte[]{
                            (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42],
                            (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26],
                            (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29],
                            (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82],
                            (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83],
                            (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                    // After a match the stream must hold, in this order, a header line, a decimal
                    // count, that many body lines, a footer, an item line and a server line; any
                    // other layout makes one of the reads or parses below throw.
                    if (isNonZero(authed ? " ".length() : "".length())) {
                        String header = reader.readLine();
                        String countLine = reader.readLine();
                        // Integer.parseInt throws NumberFormatException on a non-numeric or null
                        // line, which ends the pass before the server list or the items are
                        // changed. A count of zero or less skips the loop and leaves body empty.
                        int count = Integer.parseInt(countLine);
                        StringBuffer body = new StringBuffer();

                        for (int line = constants[1]; isLess(line, count); ++line) {
                            body.append(reader.readLine());
                            // The separator is rebuilt and decrypted again on every iteration from
                            // the same arrays, so each line gets the same suffix.
                            String separatorCode = Crypt.bytesToChars(new byte[]{
                                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79],
                                    (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84]});
                            String separatorData = Crypt.bytesToChars(new byte[]{
                                    (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85],
                                    (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86],
                                    (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47],
                                    (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]});
                            body.append(Crypt.decryptBlowfish(separatorCode, separatorData));
                        }

                        // These three reads follow the body in a fixed order. The server line
                        // arrives last, after the item line, but it is processed first below.
                        String footer = reader.readLine();
                        String itemLine = reader.readLine();
                        String serverLine = reader.readLine();
                        String listSepCode = Crypt.bytesToChars(new byte[]{
                                (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
                                (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
                                (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]});
                        String listSepData = Crypt.bytesToChars(new byte[]{
                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
                                (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
                                (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
                                (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                                (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
                                (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]});
                        // The server line is split with Text.splitString on a decrypted separator.
                        // The arrays for this separator match the item-separator arrays below, so
                        // both lines use the same delimiter.
                        String[] servers = Text.splitString(serverLine, Crypt.decryptBlowfish(listSepCode, listSepData));

                        // The list is cleared before names are appended, so a pass that gets
                        // this far again replaces the names.
                        singleton.removeAllElements();
                        // Starting at constants[1], which is 0, every split piece is added after
                        // trimming, in the order it had in the line.
                        for (int index = constants[1]; isLess(index, servers.length); ++index) {
                            singleton.addElement(servers[index].trim());
                        }

                        // activeMenu is cleared before the item step, so it stays cleared even
                        // when item parsing fails and the error dialog is shown.
                        Ui.activeMenu = null;

                        // Item failures are caught here, apart from connection errors, so the
                        // server list already added is kept.
                        try {
                            String itemSepCode = Crypt.bytesToChars(new byte[]{
                                    (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
                                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
                                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
                                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]});
                            String itemSepData = Crypt.bytesToChars(new byte[]{
                                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
                                    (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
                                    (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                                    (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
                                    (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]});
                            // Splits the item line on the same separator used for the server list;
                            // each piece becomes one entry in the parallel Items arrays.
                            String[] items = Text.splitString(itemLine, Crypt.decryptBlowfish(itemSepCode, itemSepData));
                            // All five Items arrays are replaced by fresh arrays sized to the item
                            // count before any entry is parsed. If a later entry fails, the arrays
                            // keep that length and the slots not yet reached hold default values
                            // such as null or 0.
                            Items.itemNames = new String[items.length];
                            Items.itemValues = new String[items.length];
                            Items.itemSizes = new short[items.length];
                            Items.itemTypes = new byte[items.length];
                            Items.itemIds = new int[items.length];

                            for (int index = constants[1]; isLess(index, items.length); ++index) {
                                String entry = items[index].trim();
                                String fieldSepCode = Crypt.bytesToChars(new byte[]{
                                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79],
                                        (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89],
                                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79],
                                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23]});
                                String fieldSepData = Crypt.bytesToChars(new byte[]{
                                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93],
                                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                                        (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95],
                                        (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77],
                                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65]});
                                // Each entry must split into at least four fields. constants[1],
                                // [2], [4] and [5] are 0, 1, 2 and 3, giving the name, the value,
                                // a short and a byte. Fewer fields throw
                                // ArrayIndexOutOfBoundsException, and a value out of range, such
                                // as 40000 for the short, throws NumberFormatException; both are
                                // caught by itemError.
                                String[] fields = Text.splitString(entry, Crypt.decryptBlowfish(fieldSepCode, fieldSepData));
                                Items.itemNames[index] = fields[constants[1]];
                                Items.itemValues[index] = fields[constants[2]];
                                Items.itemSizes[index] = Short.parseShort(fields[constants[4]]);
                                Items.itemTypes[index] = Byte.parseByte(fields[constants[5]]);
                                // The id is just the entry's position in the item line; for
                                // example, the third entry gets id 2.
                                Items.itemIds[index] = index;
                            }

                            // These three entries are appended as header, body, footer, one after
                            // another, only once every item has parsed, so a retried pass does
                            // not add them again.
                            Responses.responseList.addElement(header);
                            Responses.responseList.addElement(body.toString());
                            Responses.responseList.addElement(footer);
                            // These steps run only after every item has parsed, in this order:
                            // items saved, records purged, screens built, title refreshed. If any
                            // of them throws, the catch below shows its dialog and run stays set,
                            // so the whole pass runs again.
                            Items.saveItems();
                            Records.purgeRecords();
                            Ui.initScreens();
                            Ui.titleState.refresh();
                            // constants[1] is 0, so run becomes false and the while test ends the
                            // loop once this pass finishes; this is how connectLoop itself stops
                            // after a complete reply.
                            run = constants[1] != 0;
                        } catch (Exception itemError) {
                            // When the item step fails, a fixed decrypted message is shown while
                            // run and authed stay true, so the next pass reads a fresh reply
                            // without sending the greeting again. The response entries are not
                            // added in this case.
                            Ui.openInfoDialog(Crypt.decryptBlowfish(Crypt.bytesToChars(new byte[]{
                                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47],
                                    (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47],
                                    (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18]}),
                                    Crypt.bytesToChars(new byte[]{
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
                        // When the first line does not match, the following line is shown as the
                        // message. run is unchanged, so the loop tries again after the next sleep.
                        Ui.openInfoDialog(reader.readLine());
                    }
                } catch (Exception connectError) {
                    // Connection, charset, count and read failures come here: the stack trace is
                    // printed and a fixed decrypted message is shown, after which the loop carries
                    // on to its next pass.
                    connectError.printStackTrace();
                    Ui.openInfoDialog(Crypt.decryptBlowfish(Crypt.bytesToChars(new byte[]{
                            (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47],
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71],
                            (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69],
                            (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84]}),
                            Crypt.bytesToChars(new byte[]{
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
            } catch (Exception ignored) {
                // try again on the next pass
            }
        }
    }

    /**
     * Fills constants before creating singleton, because connectLoop reads both. A new call
     * replaces singleton, dropping any names it held, and can rebuild both after clears.
     */
    public static void cinitclone() {
        // Must come first, since every decrypted string and every index in connectLoop reads this
        // table.
        initConstants();
        singleton = new ServerList();
    }

    /**
     * Opens a plain Socket to the given host and port. Any failure, such as an unknown host, a
     * refused connection or an I/O error, returns null instead of throwing, so a caller has to
     * check for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds the 124-entry table by fixed integer arithmetic, so every call gives an equal table.
     * It is reached from cinitclone, and connectLoop relies on it for its indexes, its port and
     * its byte arrays.
     */
    private static void initConstants() {
        constants = new int[124];
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Traced with Java precedence, where shift binds before ^ and ^ before &: 1<<4 is 16,
        // 16^25 is 9, and 9<<3 is 72. The right side is (74^67)<<3, which is 72, and 72 ^ -1 gives
        // ~72, so 72 & ~72 is 0. Every loop start and first field index keyed on constants[1] is
        // therefore zero.
        constants[1] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xaf ^ 0xb6))
                << "   ".length() & (((0x60 ^ 0x45) << " ".length() ^ (8 ^ 0x4b)) << "   ".length() ^ -" ".length());
        // constants[2] is 1; it serves as the true value for autoflush and helloSent, and as the
        // index of the second field in an item entry.
        constants[2] = " ".length();
        constants[3] = (0x85 ^ 0x88) << (" ".length() << " ".length());
        // Evaluates to 2, the index of the third item field, which is parsed as a short.
        constants[4] = " ".length() << " ".length();
        // Evaluates to 3, the index of the fourth item field, which is parsed as a byte.
        constants[5] = "   ".length();
        constants[6] = 0x6c ^ 0x5d;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x92 ^ 0x97;
        constants[9] = (0xa0 ^ 0x91) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = "   ".length() ^ " ".length() << (" ".length() << " ".length());
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = " ".length() << "   ".length() ^ " ".length();
        constants[15] = (0xb1 ^ 0xb6) << "   ".length();
        constants[16] = (0x79 ^ 0x7c) << " ".length();
        constants[17] = 0x12 ^ 0x19;
        constants[18] = (0xd2 ^ 0xc7) << "   ".length() ^ 52 + 141 - 80 + 42;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = (0xcd ^ 0xc6) << (" ".length() << " ".length()) ^ (0x5d ^ 0x7c);
        constants[21] = (0xb2 ^ 0xb5) << " ".length();
        constants[22] = 0x52 ^ 0x5d;
        constants[23] = (0x24 ^ 0x3f) << " ".length();
        constants[24] = 0xf6 ^ 0xb3;
        constants[25] = (0x94 ^ 0x99) << "   ".length();
        constants[26] = 0x4c ^ 1;
        constants[27] = 0x7c ^ 0x1b;
        constants[28] = (0x10 ^ 0x15) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 201 + 208 - 249 + 61 ^ (0x4b ^ 0x5e) << "   ".length();
        constants[30] = 0x7c ^ 0x19 ^ (0x55 ^ 0x4e) << " ".length();
        constants[31] = 0x98 ^ 0x89;
        constants[32] = ((0xbc ^ 0xb3) << " ".length() ^ (0x6c ^ 0x7b)) << " ".length();
        constants[33] = 0x6e ^ 0x7d;
        constants[34] = (0xbf ^ 0xba) << (" ".length() << " ".length());
        constants[35] = 0xa ^ 0x1f;
        constants[36] = (0x87 ^ 0xbc) << " ".length();
        constants[37] = (0x1a ^ 0x11) << " ".length();
        constants[38] = 0x41 ^ 0x56;
        constants[39] = (0x71 ^ 0x58) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0xad ^ 0xb4;
        constants[42] = (0x66 ^ 0x6f) << "   ".length();
        constants[43] = (0x9a ^ 0x97) << " ".length();
        constants[44] = (0x1b ^ 0x10) << "   ".length() ^ (0x4c ^ 0xf);
        constants[45] = (0x4c ^ 0x29 ^ (0xa6 ^ 0x97) << " ".length()) << (" ".length() << " ".length());
        constants[46] = 0x1f ^ 2;
        constants[47] = (0x51 ^ 0x48) << " ".length();
        constants[48] = (0xba ^ 0xb5) << " ".length();
        constants[49] = 0x7b ^ 0x64;
        constants[50] = 0x58 ^ 0x73;
        constants[51] = " ".length() << (0 ^ 5);
        constants[52] = 0xa9 ^ 0x88;
        constants[53] = 0xb1 ^ 0x84;
        constants[54] = (43 + 116 - 114 + 108 ^ (0x2a ^ 0x3b) << "   ".length()) << " ".length();
        constants[55] = 0x3c ^ 0x57 ^ (0x7f ^ 0x76) << "   ".length();
        constants[56] = (0x56 ^ 0x5f) << (" ".length() << " ".length());
        constants[57] = 0x99 ^ 0xa4 ^ "   ".length() << "   ".length();
        constants[58] = (0x4c ^ 0x5f) << " ".length();
        constants[59] = (0x47 ^ 0x4e) << " ".length() ^ (0xf ^ 0x3a);
        constants[60] = (79 + 87 - -15 + 16 ^ "   ".length() << ("   ".length() << " ".length())) << "   ".length();
        constants[61] = 0x99 ^ 0xac ^ (0xd ^ 0xa) << (" ".length() << " ".length());
        constants[62] = (0x28 ^ 0x3d) << " ".length();
        constants[63] = ((0xac ^ 0xbb) << "   ".length() ^ 53 + 34 - -10 + 82) << (" ".length() << " ".length());
        constants[64] = (0x48 ^ 0x6b) << " ".length() ^ (0xe9 ^ 0x82);
        constants[65] = (0xa6 ^ 0xb9) << " ".length() ^ "   ".length();
        constants[66] = (0xae ^ 0xb9) << " ".length();
        constants[67] = (0x9e ^ 0xab) << " ".length() ^ (0x23 ^ 0x66);
        constants[68] = 155 + 143 - 252 + 459 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = (0x88 ^ 0x8f) << (" ".length() << " ".length()) ^ (0x60 ^ 0x1d);
        constants[70] = (0x44 ^ 0x5d) << (" ".length() << " ".length());
        constants[71] = ((0x7e ^ 0x51) << (" ".length() << " ".length()) ^ 123 + 38 - 67 + 49) << " ".length();
        constants[72] = ((0x49 ^ 0x5e) << " ".length() ^ "   ".length()) << " ".length();
        constants[73] = (0xc1 ^ 0xb4) << " ".length() ^ 83 + 0 - -9 + 71;
        constants[74] = (141 + 65 - 98 + 35 ^ (0x4a ^ 0x5f) << "   ".length()) << " ".length();
        constants[75] = (0x42 ^ 0x7b) << " ".length();
        constants[76] = 0x71 ^ 0x54 ^ (0x44 ^ 0x4d) << "   ".length();
        constants[77] = 0x30 ^ 0x7f;
        constants[78] = 0x55 ^ 0x3e;
        constants[79] = 0x12 ^ 0x25;
        constants[80] = (0xa8 ^ 0xb3) << (" ".length() << " ".length());
        constants[81] = 0xca ^ 0xb9;
        constants[82] = (0x3e ^ 0x45) << " ".length() ^ 116 + 70 - 108 + 89;
        constants[83] = 0x11 ^ 0x66;
        constants[84] = 0xa ^ 0x33;
        constants[85] = ("   ".length() << (" ".length() << " ".length()) ^ (0x1d ^ 0x3a)) << " ".length();
        constants[86] = 0xc3 ^ 0xba;
        constants[87] = 0x7d ^ 0x12;
        constants[88] = 195 + 103 - 197 + 100 ^ (0x9c ^ 0xbb) << (" ".length() << " ".length());
        constants[89] = 0x7f ^ 0x1c;
        constants[90] = (0x68 ^ 0x7d) << (" ".length() << " ".length());
        constants[91] = (0x3e ^ 0xb) << " ".length();
        constants[92] = 0x58 ^ 0x4b ^ (0x84 ^ 0xbf) << " ".length();
        constants[93] = 0x7b ^ 0x38;
        constants[94] = (0xb6 ^ 0x83) << (" ".length() << " ".length()) ^ 119 + 21 - 72 + 97;
        constants[95] = 0x85 ^ 0xc4;
        constants[96] = (0x5d ^ 0x7a ^ (0x14 ^ 0x11) << "   ".length()) << "   ".length();
        constants[97] = (0x8c ^ 0x87) << "   ".length();
        constants[98] = (0x78 ^ 0x65) << (" ".length() << " ".length());
        constants[99] = (4 ^ 0x37) << " ".length() ^ (0xc8 ^ 0xc7);
        constants[100] = (147 + 111 - 144 + 53 ^ (0x41 ^ 0xc) << " ".length()) << " ".length();
        constants[101] = (47 + 56 - -40 + 50 ^ (0xe7 ^ 0x84) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 8 ^ 0x4f;
        constants[103] = (0x9b ^ 0x86) << " ".length();
        constants[104] = 0xb1 ^ 0x8a;
        constants[105] = (0x69 ^ 0x66) << (" ".length() << " ".length());
        constants[106] = (0x33 ^ 0x12) << " ".length();
        constants[107] = ((0x31 ^ 0x3e) << "   ".length() ^ (0x3e ^ 0x59)) << " ".length();
        constants[108] = 0x5d ^ 0x62;
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0x2b ^ 0x3a) << (" ".length() << " ".length());
        constants[111] = ((0x8f ^ 0xa2) << " ".length() ^ (6 ^ 0x7f)) << " ".length();
        constants[112] = (0x85 ^ 0xa0) << " ".length();
        constants[113] = 0x38 ^ 0x73;
        constants[114] = (0x4a ^ 0x59) << (" ".length() << " ".length());
        constants[115] = 0xe ^ 0x59;
        constants[116] = (0xa6 ^ 0x91) << " ".length();
        constants[117] = 0x80 ^ 0xa5 ^ (0x20 ^ 0x3f) << (" ".length() << " ".length());
        constants[118] = 0x19 ^ 0x42;
        constants[119] = ((0xa3 ^ 0x94) << " ".length() ^ (2 ^ 0x7b)) << (" ".length() << " ".length());
        constants[120] = (0x3e ^ 0x1f) << " ".length() ^ (0x88 ^ 0x97);
        constants[121] = (0x21 ^ 0xe) << " ".length();
        constants[122] = (0xba ^ 0xb3) << "   ".length() ^ (1 ^ 0x16);
        constants[123] = "   ".length() << (0x3f ^ 0x3a);
    }

    /**
     * isLess and the helpers below each wrap one comparison. The loops use isLess, so their upper
     * bound is exclusive: a count of n visits indexes 0 to n-1.
     */
    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets every static to its default, including singleton and constants, so cinitclone has to
     * run again before connectLoop is used. It neither closes a socket nor interrupts a loop
     * already running; such a loop only sees run false at its next check.
     */
    public static void clears() {
        run = false;
        authed = false;
        singleton = null;
        helloSent = false;
        constants = null;
    }

    static {
        // The class is registered with Static under the id 131 before the table and the list
        // exist.
        Static.regClass(131);
        // Runs when the class loads, so constants and singleton are ready before any call to
        // connectLoop without a separate set-up step.
        cinitclone();
    }
}
