/*
 * Runs a repeating exchange with a remote server and, when the first reply line matches an
 * expected string, loads item tables, screen text and message lines from the lines that follow.
 * connectLoop runs while the static running flag is true; each pass may open a quit dialog,
 * sleeps, opens a socket, sends GameScreen3.serverAddress if no earlier pass was accepted, and
 * reads a fixed sequence of lines. On acceptance the item line becomes five new MainApp arrays,
 * the header, body and footer go into MainCanvas.responseList, and the message parts go into the
 * shared messages list, after which screens are rebuilt and running is reassigned. Every number,
 * and every byte of every encoded string, comes from the static constants table, which the static
 * initializer fills before any constructor or method of the class can run and which clears() sets
 * to null again.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Most of the class is shared static state read and written by the loop and by other classes
 * through public fields; the instance fields hold a position and counters that only the
 * constructors set here.
 */
public final class ClientLoop
{
    /**
     * Loop condition for connectLoop, tested once at the top of each pass; it is reassigned after
     * a fully successful load and set to false by clears().
     */
    public static boolean running;
    /**
     * Survives between passes, so once a reply has matched, later passes skip sending the request
     * line; each new reply overwrites it, and a mismatch sets it back to false so the next pass
     * sends the request again.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed parts of the message line; it is created by initStatics and set to null
     * by clears, so the addElement in the loop needs initStatics to have run after any clears.
     */
    public static ServerList messages;
    /**
     * Controls whether the quit dialog opens at the start of a pass; it is assigned only when the
     * request line is sent.
     */
    public static boolean needsReset;
    public int posX;
    public int posY;
    public int slotIndex;
    public int frameCount;
    public int timeout;
    public int listLength;
    /**
     * Holds 124 ints from which every literal number and encoded string byte in the class is read;
     * it must be non-null for the constructors and for connectLoop to run.
     */
    private static int[] constants;
    
    static {
        // Class initialization finishes before any static method or constructor of this class can
        // be used, so this call and the table fill below always happen before the first read of
        // constants.
        Static.regClass(83);
        initStatics();
    }
    
    /**
     * All three fields take the same table entry, constants[0]; if clears() has run since class
     * initialization, the table is null and this constructor throws NullPointerException.
     */
    public ClientLoop() {
        this.timeout = ClientLoop.constants[0];
        this.posX = ClientLoop.constants[0];
        this.posY = ClientLoop.constants[0];
    }
    
    /**
     * The position comes from the arguments as given with no range check, while the timeout still
     * comes from constants[0], so the same null-table rule as the no-argument constructor applies.
     */
    public ClientLoop(final int i, final int j) {
        this.timeout = ClientLoop.constants[0];
        this.posX = i;
        this.posY = j;
    }
    
    /**
     * Blocks the calling thread until running is false at the top of a pass; it returns nothing,
     * and its results appear only as changes to shared static fields and dialogs. Failed passes
     * are retried after the same delay with no limit on attempts.
     */
    public static void connectLoop() {
        // The booleans are turned into 1 or 0 so the int helpers can test them; because running is
        // read only here, a change made elsewhere takes effect only after the current pass,
        // including its sleep and blocking reads, has finished.
        while (isNonZero(ClientLoop.running ? 1 : 0)) {
            try {
                // While needsReset is false the quit dialog opens at the start of every pass,
                // including the first; once the request line has been sent, needsReset is
                // reassigned and later passes follow that value.
                if (isZero(ClientLoop.needsReset ? 1 : 0)) {
                    GameScreen2.openQuitDialog();
                }
                // Every pass waits 3120 ms before connecting, so for example five failed passes
                // spend at least 15.6 seconds asleep; an InterruptedException here skips the whole
                // pass through the outer catch, and the loop then tests running again.
                Thread.sleep(3120L);
                // The host name is produced by passing two byte arrays, turned into chars, to
                // StringDecryptor.decrypt; each array alternates constants[0] with another entry,
                // and every other string in this method is built the same way, so editing a shared
                // table entry changes every string that uses it.
                final String host = StringDecryptor.decrypt(StringDecryptor.bytesToChars(new byte[] {
                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[3], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[6],
                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[9], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[12],
                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[15], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[18],
                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[18], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[23] }),
                        StringDecryptor.bytesToChars(new byte[] {
                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[24], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[25],
                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[26], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[27],
                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[28], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[29],
                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[30], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[23],
                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[15], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[3],
                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[36], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[39],
                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[42], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[36],
                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[47], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[50],
                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[53], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[28],
                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[42], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[6],
                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[36], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[27],
                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[65], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[65] }));
                // The port is a single table entry, shared with no other string in this method.
                final int port = ClientLoop.constants[68];
                // Try-with-resources closes the socket at the end of the pass whether it succeeds
                // or throws; the writer and reader are never closed on their own, and closing the
                // socket also ends the streams taken from it.
                try (final Socket socket = SocketFactory.openSocket(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // The charset name is decoded from byte arrays identical to the reader's, so
                    // both directions use the same encoding. The second argument, taken from
                    // constants[2], is the autoflush flag; no explicit flush is called, so the
                    // request line reaches the server before the read that follows only if that
                    // flag enables autoflush.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecryptor.decrypt(StringDecryptor.bytesToChars(new byte[] {
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[18], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[69],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[70], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[18],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[12], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[18],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[6], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[71] }),
                            StringDecryptor.bytesToChars(new byte[] {
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[50], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[72],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[73], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[70],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[74], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[75],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[15], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[76],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[77], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[53],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[78], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[65] }))),
                            ClientLoop.constants[2] != 0);
                    // The input stream comes from the same socket, so the reply is read on the
                    // connection that carried the request.
                    final InputStream inputStream = socket.getInputStream();
                    // If the decoded charset name is not supported, the reader constructor throws
                    // and the pass ends in the catch that shows the connection error dialog.
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecryptor.decrypt(StringDecryptor.bytesToChars(new byte[] {
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[18], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[69],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[70], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[18],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[12], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[18],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[6], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[71] }),
                            StringDecryptor.bytesToChars(new byte[] {
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[50], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[72],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[73], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[70],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[74], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[75],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[15], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[76],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[77], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[53],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[78], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[65] }))));
                    // The request line is sent only while no earlier pass has matched; after a
                    // match, a later pass sends nothing and simply waits for the server's lines.
                    if (isZero(ClientLoop.authenticated ? 1 : 0)) {
                        writer.println(GameScreen3.serverAddress);
                        // needsReset is set from constants[2] at the moment the request is
                        // written, which changes the quit-dialog test on every later pass.
                        ClientLoop.needsReset = (ClientLoop.constants[2] != 0);
                    }
                    // readLine returns null when the server closes without sending a line; trim
                    // then throws NullPointerException, which the catch below turns into the
                    // connection error dialog. Spaces around the reply are removed before the
                    // comparison.
                    final String response = reader.readLine().trim();
                    // The result of this comparison fully replaces authenticated on every pass, so
                    // one mismatching reply undoes an earlier match.
                    ClientLoop.authenticated = response.equals(StringDecryptor.decrypt(StringDecryptor.bytesToChars(new byte[] {
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[23], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[9],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[15], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[23],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[9], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[47],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[79], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[18] }),
                            StringDecryptor.bytesToChars(new byte[] {
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[80], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[42],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[81], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[26],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[81], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[29],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[72], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[82],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[77], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[83],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[27], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[65] })));
                    // After a match the server must send, in order: a header line, a count line,
                    // that many body lines, a footer line, an item line and a message line; any
                    // shift in that order misreads every later field.
                    if (isNonZero(ClientLoop.authenticated ? 1 : 0)) {
                        // Kept exactly as received, with no trim, and later stored as the first of
                        // three responseList entries.
                        final String header = reader.readLine();
                        // A non-numeric count, or a null line at end of stream, makes parseInt
                        // throw NumberFormatException, which reaches the outer catch before any
                        // shared table or list has changed.
                        final int lineCount = Integer.parseInt(reader.readLine());
                        final StringBuffer buffer = new StringBuffer();
                        // A zero or negative count reads no body lines, leaving the buffer empty,
                        // and the next line read is taken as the footer.
                        for (int i = ClientLoop.constants[0]; isLessThan(i, lineCount); ++i) {
                            // StringBuffer.append of a null line appends the four characters
                            // "null", so a stream that ends inside the body does not stop the loop
                            // here.
                            buffer.append(reader.readLine());
                            // A decoded separator follows every body line, including the last; for
                            // example a count of 2 with lines "a" and "b" gives "a", separator,
                            // "b", separator.
                            buffer.append(StringDecryptor.decrypt(StringDecryptor.bytesToChars(new byte[] {
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[12], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[6],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[9], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[69],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[3], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[79],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[6], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[84] }),
                                    StringDecryptor.bytesToChars(new byte[] {
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[25], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[85],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[70], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[86],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[79], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[87],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[76], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[28],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[74], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[47],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[88], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[65] })));
                        }
                        // These three reads take the next lines in order, so a count that is
                        // larger or smaller than the number of body lines actually sent moves the
                        // footer, item and message lines by the same amount.
                        final String footer = reader.readLine();
                        final String itemLine = reader.readLine();
                        final String messageLine = reader.readLine();
                        // The message line is split before the inner try, so a failure while
                        // splitting it is handled by the outer catch rather than the item-parse
                        // catch.
                        final String[] messageParts = GameLoop.splitString(messageLine, StringDecryptor.decrypt(StringDecryptor.bytesToChars(new byte[] {
                                (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[70], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[12],
                                (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[18], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[53],
                                (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[12], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[47],
                                (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[89], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[3] }),
                                StringDecryptor.bytesToChars(new byte[] {
                                (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[18], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[80],
                                (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[75], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[28],
                                (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[90], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[18],
                                (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[30], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[91],
                                (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[53], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[25],
                                (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[27], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[65] })));
                        // The active menu is cleared before the items are parsed, so it stays
                        // cleared even if parsing then fails.
                        GameScreen2.activeMenu = null;
                        try {
                            // The item line is split with a delimiter decoded from the same byte
                            // arrays used for the message line, so both lines use the same
                            // separator.
                            final String[] itemEntries = GameLoop.splitString(itemLine, StringDecryptor.decrypt(StringDecryptor.bytesToChars(new byte[] {
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[70], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[12],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[18], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[53],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[12], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[47],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[89], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[3] }),
                                    StringDecryptor.bytesToChars(new byte[] {
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[18], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[80],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[75], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[28],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[90], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[18],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[30], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[91],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[53], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[25],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[27], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[65] })));
                            // All five arrays are built locally and replace the global tables only
                            // after every entry has parsed.
                            final String[] names = new String[itemEntries.length];
                            // The five arrays are parallel: index k in each describes the same
                            // item, and all share the length of itemEntries.
                            final String[] values = new String[itemEntries.length];
                            final short[] sizes = new short[itemEntries.length];
                            final byte[] types = new byte[itemEntries.length];
                            final int[] ids = new int[itemEntries.length];
                            // each entry holds name, value, size and type
                            for (int k = ClientLoop.constants[0]; isLessThan(k, itemEntries.length); ++k) {
                                // Each entry is trimmed before its fields are split, so spaces
                                // around the separator between entries do not reach the first or
                                // last field.
                                final String entry = itemEntries[k].trim();
                                // Fields are split with a second decoded delimiter different from
                                // the entry separator; an entry with too few fields makes a later
                                // index throw ArrayIndexOutOfBoundsException, which the catch
                                // below handles with the global tables untouched.
                                final String[] fields = GameLoop.splitString(entry, StringDecryptor.decrypt(StringDecryptor.bytesToChars(new byte[] {
                                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[92], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[79],
                                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[69], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[89],
                                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[12], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[79],
                                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[15], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[23] }),
                                        StringDecryptor.bytesToChars(new byte[] {
                                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[3], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[93],
                                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[42], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[23],
                                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[12], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[18],
                                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[94], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[95],
                                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[96], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[77],
                                        (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[12], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[65] })));
                                names[k] = fields[ClientLoop.constants[0]];
                                values[k] = fields[ClientLoop.constants[2]];
                                // Short.parseShort accepts only -32768 to 32767; a size of "40000"
                                // throws NumberFormatException and ends the whole item load
                                // without replacing any table.
                                sizes[k] = Short.parseShort(fields[ClientLoop.constants[4]]);
                                // Byte.parseByte accepts only -128 to 127, so a type field of
                                // "200" fails the same way as an oversized size field.
                                types[k] = Byte.parseByte(fields[ClientLoop.constants[5]]);
                                // Ids are just positions in the server's order: the third entry
                                // always gets id 2, whatever its name or value.
                                ids[k] = k;
                            }
                            // The five tables are assigned back to back, so after this block every
                            // item array has the same length.
                            MainApp.itemNames = names;
                            MainApp.itemValues = values;
                            MainApp.itemSizes = sizes;
                            MainApp.itemTypes = types;
                            MainApp.itemIds = ids;
                            // Three entries are added in the order header, body, footer; nothing
                            // here empties the list first, so each successful pass adds three
                            // more.
                            MainCanvas.responseList.addElement(header);
                            MainCanvas.responseList.addElement(buffer.toString());
                            MainCanvas.responseList.addElement(footer);
                            // Each message part is trimmed before it is added, and the list is not
                            // cleared first, so parts from earlier successful passes remain.
                            for (int j = ClientLoop.constants[0]; isLessThan(j, messageParts.length); ++j) {
                                ClientLoop.messages.addElement(messageParts[j].trim());
                            }
                            // These calls run only after all tables and lists have been updated,
                            // so they see the new data; an exception from any of them reaches the
                            // catch below even though the tables have already been replaced.
                            MainApp.saveItems();
                            NetworkClient6.purgeRecords();
                            GameScreen2.initScreens();
                            GameScreen2.titleState.refresh();
                            // running is reassigned from constants[0] only after a complete load;
                            // the loop stops at its next test only if that entry is zero.
                            ClientLoop.running = (ClientLoop.constants[0] != 0);
                        }
                        catch (Exception ex) {
                            // An item-parse failure shows a fixed message and leaves authenticated
                            // true, so the next pass does not send the request line and expects
                            // the accepted sequence of lines again.
                            GameScreen2.openInfoDialog(StringDecryptor.decrypt(StringDecryptor.bytesToChars(new byte[] {
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[18], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[47],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[69], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[47],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[71], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[23],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[3], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[18] }),
                                    StringDecryptor.bytesToChars(new byte[] {
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[50], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[98],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[36], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[99],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[80], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[73],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[9], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[39],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[100], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[6],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[26], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[75],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[95], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[101],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[81], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[36],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[72], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[50],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[79], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[92],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[76], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[78],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[25], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[86],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[97], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[102],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[3], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[91],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[25], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[36],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[106], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[94],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[96], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[9],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[94], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[87],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[67], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[73],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[95], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[15],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[47], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[80],
                                    (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[88], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[65] })));
                        }
                    }
                    else {
                        // When the reply does not match, the next line is read and shown as the
                        // dialog text; if the server has closed the stream, that line is null and
                        // is passed to the dialog as null.
                        GameScreen2.openInfoDialog(reader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Handles failures in connecting, creating the streams, reading the reply or
                    // the count, and splitting the message line: it prints the stack trace, shows
                    // a fixed error dialog, and the pass ends.
                    ex.printStackTrace();
                    GameScreen2.openInfoDialog(StringDecryptor.decrypt(StringDecryptor.bytesToChars(new byte[] {
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[84], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[47],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[3], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[71],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[89], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[69],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[53], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[84] }),
                            StringDecryptor.bytesToChars(new byte[] {
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[25], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[98],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[101], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[111],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[36], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[75],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[111], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[83],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[36], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[102],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[76], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[102],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[28], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[94],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[83], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[96],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[100], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[53],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[80], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[67],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[100], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[94],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[94], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[77],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[12], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[9],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[74], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[97],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[86], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[116],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[25], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[90],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[79], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[115],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[83], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[112],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[80], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[101],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[102], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[112],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[9], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[15],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[95], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[87],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[99], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[97],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[94], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[113],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[88], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[102],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[98], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[82],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[25], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[82],
                            (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[65], (byte) ClientLoop.constants[0], (byte) ClientLoop.constants[65] })));
                }
            }
            catch (Exception ex2) {
                // Any exception that escapes the inner handling, such as an interrupted sleep or a
                // failure inside one of the dialog calls, is dropped and the loop tests running
                // again.
                continue;
            }
        }
    }
    
    /**
     * The table must be filled before anything reads it; messages is then replaced with a new
     * ServerList, so any messages gathered earlier are no longer reachable through this field.
     */
    public static void initStatics() {
        initConstantTable();
        ClientLoop.messages = new ServerList();
    }
    
    /**
     * Connects with the java.net.Socket constructor, which blocks until the connection succeeds or
     * fails; any exception, such as an unknown host or a refused connection, gives null, so
     * callers must check the result before using it.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * Each entry is built from hex literals, sums, XOR, shifts and string lengths, where "
     * ".length() is 1 and "   ".length() is 3. Java applies + and - before <<, << before ^, and ^
     * before &, so for example constants[7] is 1 << (1 << 1), which is 4.
     */
    private static void initConstantTable() {
        // A fresh array of 124 ints replaces any previous table, and each index from 0 to 123 is
        // written exactly once below.
        ClientLoop.constants = new int[124];
        // This entry spans two lines and combines two XOR and shift groups with a final &; it is
        // the most heavily read entry, used as every loop start, the first field index and the
        // filler byte in every encoded string.
        ClientLoop.constants[0] = ((0x6a ^ 0x7f) << (" ".length() << " ".length()) ^ (0xea ^ 0x8b))
                & (55 + 108 - 34 + 28 ^ (0x43 ^ 0x56) << "   ".length() ^ -" ".length());
        // Nested parentheses make the innermost shift happen first, so the shift amounts grow from
        // the inside out.
        ClientLoop.constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ClientLoop.constants[2] = " ".length();
        ClientLoop.constants[3] = (0x12 ^ 0x1f) << (" ".length() << " ".length());
        ClientLoop.constants[4] = " ".length() << " ".length();
        ClientLoop.constants[5] = "   ".length();
        ClientLoop.constants[6] = (0x20 ^ 0x35) << (" ".length() << " ".length()) ^ (0xd6 ^ 0xb3);
        ClientLoop.constants[7] = " ".length() << (" ".length() << " ".length());
        ClientLoop.constants[8] = 0x9a ^ 0x81 ^ (0 ^ 0xf) << " ".length();
        ClientLoop.constants[9] = (0x85 ^ 0xb4) << " ".length();
        ClientLoop.constants[10] = "   ".length() << " ".length();
        ClientLoop.constants[11] = 102 + 63 - 50 + 74 ^ (0x27 ^ 0x7a) << " ".length();
        ClientLoop.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ClientLoop.constants[13] = " ".length() << "   ".length();
        ClientLoop.constants[14] = 68 + 141 - 101 + 69 ^ (0x16 ^ 1) << "   ".length();
        ClientLoop.constants[15] = (0x93 ^ 0x94) << "   ".length();
        ClientLoop.constants[16] = (0x38 ^ 0x3d) << " ".length();
        ClientLoop.constants[17] = 0x63 ^ 8 ^ "   ".length() << (0x47 ^ 0x42);
        ClientLoop.constants[18] = 0x2e ^ 0x1b ^ "   ".length() << " ".length();
        ClientLoop.constants[19] = "   ".length() << (" ".length() << " ".length());
        ClientLoop.constants[20] = 0x4c ^ 0x41;
        ClientLoop.constants[21] = (99 + 101 - 175 + 120 ^ (0x55 ^ 0x1e) << " ".length()) << " ".length();
        ClientLoop.constants[22] = 3 ^ 0x22 ^ (0x96 ^ 0x81) << " ".length();
        ClientLoop.constants[23] = (37 + 43 - 39 + 86 ^ (0x76 ^ 0x6f) << (" ".length() << " ".length())) << " ".length();
        ClientLoop.constants[24] = 0x2b ^ 0x6e;
        ClientLoop.constants[25] = (0xb9 ^ 0xb4) << "   ".length();
        ClientLoop.constants[26] = 0xfd ^ 0xb0;
        ClientLoop.constants[27] = 0xb7 ^ 0x9a ^ (0x51 ^ 0x74) << " ".length();
        ClientLoop.constants[28] = (0x3b ^ 0x3e) << (" ".length() << (" ".length() << " ".length()));
        ClientLoop.constants[29] = 0xb6 ^ 0xc3;
        ClientLoop.constants[30] = 0x38 ^ 0x11 ^ (0x5e ^ 0x63) << " ".length();
        ClientLoop.constants[31] = 0x56 ^ 0x43 ^ " ".length() << (" ".length() << " ".length());
        ClientLoop.constants[32] = (0xcd ^ 0xc4) << " ".length();
        ClientLoop.constants[33] = 0xad ^ 0xbe;
        ClientLoop.constants[34] = (0x68 ^ 0x6d) << (" ".length() << " ".length());
        ClientLoop.constants[35] = 0x44 ^ 0x25 ^ (3 ^ 0x1e) << (" ".length() << " ".length());
        ClientLoop.constants[36] = (0x96 ^ 0xad) << " ".length();
        ClientLoop.constants[37] = ((0x71 ^ 0x14) << " ".length() ^ 90 + 61 - 55 + 97) << " ".length();
        ClientLoop.constants[38] = 0xb2 ^ 0xa5;
        ClientLoop.constants[39] = (0xd5 ^ 0x86 ^ (0x68 ^ 0x55) << " ".length()) << " ".length();
        ClientLoop.constants[40] = "   ".length() << "   ".length();
        ClientLoop.constants[41] = 138 + 64 - 182 + 133 ^ " ".length() << (0x32 ^ 0x35);
        ClientLoop.constants[42] = (0x8e ^ 0x87) << "   ".length();
        ClientLoop.constants[43] = ((5 ^ 0x16) << "   ".length() ^ 4 + 48 - 24 + 121) << " ".length();
        ClientLoop.constants[44] = 0x53 ^ 0x48;
        ClientLoop.constants[45] = (0x94 ^ 0xc7 ^ (0x63 ^ 0x76) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ClientLoop.constants[46] = 0xa5 ^ 0xb8;
        ClientLoop.constants[47] = (0x97 ^ 0xb0 ^ (0xb8 ^ 0xa7) << " ".length()) << " ".length();
        ClientLoop.constants[48] = (121 + 23 - -15 + 24 ^ (0x65 ^ 0x72) << "   ".length()) << " ".length();
        ClientLoop.constants[49] = 0x5f ^ 0x40;
        ClientLoop.constants[50] = 0x12 ^ 0x39;
        ClientLoop.constants[51] = " ".length() << (92 + 66 - 9 + 4 ^ (0x2e ^ 9) << (" ".length() << " ".length()));
        ClientLoop.constants[52] = 0x17 ^ 0x4c ^ (0x2a ^ 0x17) << " ".length();
        ClientLoop.constants[53] = 5 + 79 - 68 + 135 ^ (0x69 ^ 0x38) << " ".length();
        ClientLoop.constants[54] = ((0xc1 ^ 0x94) << " ".length() ^ 139 + 175 - 252 + 125) << " ".length();
        ClientLoop.constants[55] = (0x28 ^ 0x23) << (" ".length() << (" ".length() << " ".length())) ^ 119 + 31 - 35 + 32;
        ClientLoop.constants[56] = (0xac ^ 0xa5) << (" ".length() << " ".length());
        ClientLoop.constants[57] = (0x71 ^ 0x76) << (" ".length() << " ".length()) ^ (0xbc ^ 0x85);
        ClientLoop.constants[58] = (0x96 ^ 0x85) << " ".length();
        ClientLoop.constants[59] = 0xe ^ 0x5d ^ (0x8a ^ 0x97) << (" ".length() << " ".length());
        ClientLoop.constants[60] = ((0x71 ^ 0x6a) << " ".length() ^ (0xba ^ 0x89)) << "   ".length();
        ClientLoop.constants[61] = 0x3e ^ 0x17;
        ClientLoop.constants[62] = (0xd9 ^ 0xac ^ "   ".length() << (0x6f ^ 0x6a)) << " ".length();
        ClientLoop.constants[63] = (0x4e ^ 0x6d ^ (0xc3 ^ 0xc6) << "   ".length()) << (" ".length() << " ".length());
        ClientLoop.constants[64] = (0xe6 ^ 0xa9) << " ".length() ^ 0 + 75 - 21 + 125;
        ClientLoop.constants[65] = (0x56 ^ 0x79) << " ".length() ^ (0xfb ^ 0x98);
        ClientLoop.constants[66] = (0x53 ^ 0x44) << " ".length();
        ClientLoop.constants[67] = (0x65 ^ 0x68) << " ".length() ^ (0x44 ^ 0x71);
        // The additions and subtractions are evaluated before the shift, so the whole sum is
        // shifted.
        ClientLoop.constants[68] = 101 + 308 - 303 + 399 << (" ".length() << (" ".length() << " ".length()));
        ClientLoop.constants[69] = 236 + 205 - 193 + 1 ^ (0x83 ^ 0x90) << "   ".length();
        ClientLoop.constants[70] = (0x78 ^ 0x61) << (" ".length() << " ".length());
        ClientLoop.constants[71] = (0xa3 ^ 0x90) << " ".length();
        ClientLoop.constants[72] = (98 + 58 - 55 + 30 ^ (0x2f ^ 0x78) << " ".length()) << " ".length();
        ClientLoop.constants[73] = 0xec ^ 0xa5;
        ClientLoop.constants[74] = (0xb7 ^ 0x96 ^ "   ".length() << " ".length()) << " ".length();
        ClientLoop.constants[75] = (0x11 ^ 0x28) << " ".length();
        ClientLoop.constants[76] = 0x7f ^ 0x12;
        ClientLoop.constants[77] = (0x54 ^ 0x2d) << " ".length() ^ 37 + 110 - -42 + 0;
        ClientLoop.constants[78] = 0xfb ^ 0x90;
        ClientLoop.constants[79] = 0x76 ^ 0x41;
        ClientLoop.constants[80] = (0x15 ^ 0xe) << (" ".length() << " ".length());
        ClientLoop.constants[81] = 0x2e ^ 0x5d;
        ClientLoop.constants[82] = 0x4b ^ 0x1a;
        ClientLoop.constants[83] = 0x75 ^ 6 ^ " ".length() << (" ".length() << " ".length());
        ClientLoop.constants[84] = 0x2a ^ 0x13;
        ClientLoop.constants[85] = (0xee ^ 0x9d ^ (0x64 ^ 0x6f) << "   ".length()) << " ".length();
        ClientLoop.constants[86] = 0x32 ^ 0x4b;
        ClientLoop.constants[87] = 0x35 ^ 0x5a;
        ClientLoop.constants[88] = 0x11 ^ 0x46 ^ " ".length() << " ".length();
        ClientLoop.constants[89] = 133 + 88 - 194 + 200 ^ " ".length() << (0x53 ^ 0x54);
        ClientLoop.constants[90] = (0x10 ^ 5) << (" ".length() << " ".length());
        ClientLoop.constants[91] = (0xa0 ^ 0x95) << " ".length();
        ClientLoop.constants[92] = (0x78 ^ 0x7d) << " ".length() ^ (0x53 ^ 0x3c);
        ClientLoop.constants[93] = 0x11 ^ 0x52;
        ClientLoop.constants[94] = 0x6d ^ 0x1c;
        ClientLoop.constants[95] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xe1 ^ 0xb0);
        ClientLoop.constants[96] = ((0x9e ^ 0xa5) << " ".length() ^ (0xee ^ 0x97)) << "   ".length();
        ClientLoop.constants[97] = (1 ^ 0x62 ^ (0x89 ^ 0x84) << "   ".length()) << "   ".length();
        ClientLoop.constants[98] = (0xa8 ^ 0xc3 ^ (0x95 ^ 0xae) << " ".length()) << (" ".length() << " ".length());
        ClientLoop.constants[99] = (0x2b ^ 0x3c) << (" ".length() << " ".length()) ^ (0xa2 ^ 0x97);
        ClientLoop.constants[100] = (0x55 ^ 0x68) << " ".length();
        // Spans two lines; the XOR inside the first parentheses is done before the outer shift.
        ClientLoop.constants[101] = ("   ".length() << ("   ".length() << " ".length()) ^ 115 + 195 - 121 + 10)
                << (" ".length() << (" ".length() << " ".length()));
        ClientLoop.constants[102] = (0x69 ^ 0x66) << (" ".length() << " ".length()) ^ (0xe6 ^ 0x9d);
        ClientLoop.constants[103] = (6 ^ 0x1b) << " ".length();
        ClientLoop.constants[104] = 73 + 125 - 44 + 11 ^ (0x4d ^ 2) << " ".length();
        ClientLoop.constants[105] = (0x4b ^ 0x44) << (" ".length() << " ".length());
        ClientLoop.constants[106] = (0x9d ^ 0xbc) << " ".length();
        ClientLoop.constants[107] = ((0x8c ^ 0x85) << (" ".length() << " ".length()) ^ (0x59 ^ 0x62)) << " ".length();
        ClientLoop.constants[108] = 0x3b ^ 4;
        ClientLoop.constants[109] = " ".length() << ("   ".length() << " ".length());
        ClientLoop.constants[110] = (0x8b ^ 0x9a) << (" ".length() << " ".length());
        ClientLoop.constants[111] = ((0x73 ^ 0x60) << (" ".length() << " ".length()) ^ (0x65 ^ 0xa)) << " ".length();
        ClientLoop.constants[112] = ((0x21 ^ 0xe) << " ".length() ^ (0x4f ^ 0x34)) << " ".length();
        ClientLoop.constants[113] = 0x44 ^ 0xf;
        ClientLoop.constants[114] = (0x4c ^ 0x5f) << (" ".length() << " ".length());
        ClientLoop.constants[115] = 0x4e ^ 0x19;
        ClientLoop.constants[116] = (0xa8 ^ 0x9f) << " ".length();
        ClientLoop.constants[117] = 204 + 103 - 272 + 174 ^ (0xbb ^ 0xaa) << "   ".length();
        ClientLoop.constants[118] = (0xfb ^ 0xc6) << " ".length() ^ (0x5f ^ 0x7e);
        ClientLoop.constants[119] = ((0x54 ^ 0x5b) << " ".length() ^ (0x51 ^ 0x58)) << (" ".length() << " ".length());
        ClientLoop.constants[120] = 0xd8 ^ 0x85;
        ClientLoop.constants[121] = (0xe8 ^ 0xc7) << " ".length();
        ClientLoop.constants[122] = 2 ^ 0x5f ^ " ".length() << " ".length();
        // The last entry, index 123, fills the final slot of the 124-int array.
        ClientLoop.constants[123] = "   ".length() << (" ".length() << (" ".length() << " ".length()) ^ " ".length());
    }
    
    /**
     * Plain integer comparison used by the three counting loops, so the loop ends at the first
     * index equal to the upper bound.
     */
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Plain null test, returning true for any non-null reference.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Tests a flag that the caller has turned into 1 or 0 beforehand.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * The opposite test to isNonZero, used for the quit-dialog and request-line checks.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Resets all shared state: the flags become false and both references become null. After this,
     * connectLoop returns at once because running is false, but a constructor or
     * initStatics-dependent use throws NullPointerException until initStatics runs again.
     */
    public static void clears() {
        ClientLoop.running = false;
        ClientLoop.authenticated = false;
        ClientLoop.messages = null;
        ClientLoop.needsReset = false;
        // The table is set to null last, so any constants read still running in another thread may
        // fail partway through.
        ClientLoop.constants = null;
    }
}
