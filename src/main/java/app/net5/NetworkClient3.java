/*
 * Runs a retrying fetch from a server: runLoop repeatedly waits, opens a socket, sends one
 * settings line while not yet authenticated, and checks the reply against an expected token before
 * reading a header, a counted body, a footer, item data and menu data. Header, body and footer go
 * into ResponseStore.responseList, while item and menu data are split into parallel ItemCatalog
 * arrays and resultList entries before the screens are rebuilt. The static flags dirty,
 * authenticated and running carry state between passes, and running decides whether another pass
 * starts. Host name, charset, expected reply, delimiters and dialog messages are built at run time
 * by StringCrypto from entries of the constants table, so cinitclone must fill that table before
 * runLoop runs, and clears resets all of the static state.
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
 * Abstract only for onStart and handleEvent; runLoop and the helpers are static and need no
 * instance.
 */
public abstract class NetworkClient3 {

    public NetworkClient3() {
        super();
    }

    static {
        // Static.regClass runs first, then cinitclone fills constants and the lists, so both are
        // ready once the class is initialized.
        Static.regClass(79);

        cinitclone();
    }

    /**
     * Any failure, such as an unknown host or a refused connection, is swallowed and gives null,
     * so callers must check the result. The Socket constructor blocks until the connection
     * succeeds or fails, and no timeout is set here.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Subclasses supply these callbacks; nothing in this class calls them.
     */
    public abstract void onStart();

    public abstract void handleEvent(NetEvent event);

    /**
     * Each pass sleeps, connects, exchanges lines and either stores the fetched data or shows a
     * dialog, then repeats while running is true. The only assignment to running in this method
     * comes after a fully parsed item block, so mismatched replies, connection errors and parse
     * errors all lead to another pass.
     */
    public static void runLoop() {
        while (isNonZero(running ? 1 : 0)) {
            // Leaving this block by break ends the pass just as continue does, because the block
            // is the whole loop body.
            attempt:
            {
                try {
                    // dirty is false until a settings line has been sent, so the first pass opens
                    // the quit dialog before connecting; after a send it is true and the dialog is
                    // skipped.
                    if (isZero(dirty ? 1 : 0)) {
                        ScreenManager.openQuitDialog();
                    }

                    // A fixed delay of 3120 ms comes before every attempt, including the first, so
                    // failed passes retry at that rate. An InterruptedException here reaches the
                    // last catch of the pass.
                    Thread.sleep(3120L);
                    // The host name is decrypted from two byte arrays built from constants; a
                    // failure here is handled by the last catch, not by the connection-failure
                    // dialog.
                    String host = StringCrypto.decryptBlowfish(StringCrypto.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23]}), StringCrypto.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]}));

                    try {
                        // The port comes from the constants table; any exception from this connect
                        // call, or from the stream work after it, is reported through the
                        // connection-failure dialog in the catch below.
                        Socket socket = SocketHelper.connect(host, constants[68]);
                        // Holds the error thrown in the try, so that a failing close can be
                        // attached to it as suppressed instead of replacing it.
                        Throwable primaryError = null;

                        try {
                            OutputStream output = socket.getOutputStream();
                            // The final argument is true because constants[2] is 1, which turns on
                            // auto-flush so println sends the line before readLine waits for the
                            // reply.
                            PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringCrypto.decryptBlowfish(StringCrypto.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}), StringCrypto.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))), constants[2] != 0);
                            InputStream input = socket.getInputStream();
                            // Reader and writer are built with the same decrypted charset name, so
                            // both directions encode text the same way.
                            BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringCrypto.decryptBlowfish(StringCrypto.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}), StringCrypto.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))));
                            // The settings line is sent only while authenticated is false, so once
                            // a reply has matched, later passes go straight to reading.
                            if (isZero(authenticated ? 1 : 0)) {
                                writer.println(Settings.serverAddress);
                                // constants[2] is 1, so dirty becomes true and the quit dialog is
                                // not opened on later passes.
                                dirty = constants[2] != 0;
                            }

                            // A closed stream gives null here, and trim then throws
                            // NullPointerException, which ends in the connection-failure dialog.
                            String reply = reader.readLine();
                            reply = reply.trim();
                            String expectedReply = StringCrypto.decryptBlowfish(StringCrypto.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18]}), StringCrypto.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]}));
                            // authenticated is overwritten on every pass, so a mismatch after an
                            // earlier match clears it and makes the next pass send the settings
                            // line again.
                            authenticated = reply.equals(expectedReply);
                            if (isNonZero(authenticated ? 1 : 0)) {
                                // After a match the server must send, in order: header, body line
                                // count, that many body lines, footer, item data and menu data,
                                // one per line.
                                String header = reader.readLine();
                                // A missing or non-numeric count throws outside the item try
                                // block, so it is reported by the connection-failure dialog rather
                                // than the parse-error one. A count of zero or less reads no body
                                // lines and leaves body empty.
                                int lineCount = Integer.parseInt(reader.readLine());
                                StringBuffer body = new StringBuffer();

                                for (int lineIndex = constants[1]; isLess(lineIndex, lineCount); ++lineIndex) {
                                    // At end of stream readLine gives null, which ends the pass
                                    // with an EOFException instead of storing a partial body.
                                    String bodyLine = reader.readLine();
                                    if (bodyLine == null) {
                                        throw new EOFException();
                                    }
                                    // The separator follows every line, including the last, so a
                                    // count of 2 with lines a and b gives a, separator, b,
                                    // separator.
                                    body.append(bodyLine);
                                    String separator = StringCrypto.decryptBlowfish(StringCrypto.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84]}), StringCrypto.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]}));
                                    body.append(separator);
                                }

                                String footer = reader.readLine();
                                // These three entries are appended before the item data is parsed,
                                // so they stay in the list even when parsing fails; the list is
                                // not cleared here, so each authenticated pass that gets this far
                                // adds three more.
                                ResponseStore.responseList.addElement(header);
                                ResponseStore.responseList.addElement(body.toString());
                                ResponseStore.responseList.addElement(footer);
                                String itemData = reader.readLine();
                                String menuData = reader.readLine();
                                String listDelimiter = StringCrypto.decryptBlowfish(StringCrypto.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]}), StringCrypto.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]}));
                                // The menu delimiter is built from the same byte arrays as the
                                // item delimiter below, so menu and item lists share one
                                // separator. This split runs before the inner try, so an error
                                // here goes to the connection-failure dialog.
                                String[] menuEntries = TextUtils.splitString(menuData, listDelimiter);

                                // Cleared before parsing, and it stays null if parsing fails.
                                ScreenManager.activeMenu = null;

                                // A failure anywhere in this block is reported by the info dialog
                                // below, and running stays true, so the loop retries. The
                                // ItemCatalog arrays and resultList are updated only after every
                                // item entry has parsed.
                                try {
                                    String itemDelimiter = StringCrypto.decryptBlowfish(StringCrypto.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]}), StringCrypto.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]}));
                                    // One entry per item; the five arrays below are sized to match
                                    // and filled in parallel, so index i describes the same item
                                    // in each.
                                    String[] itemEntries = TextUtils.splitString(itemData, itemDelimiter);
                                    String[] itemNames = new String[itemEntries.length];
                                    String[] itemValues = new String[itemEntries.length];
                                    short[] itemSizes = new short[itemEntries.length];
                                    byte[] itemTypes = new byte[itemEntries.length];
                                    int[] itemIds = new int[itemEntries.length];

                                    for (int itemIndex = constants[1]; isLess(itemIndex, itemEntries.length); ++itemIndex) {
                                        String itemEntry = itemEntries[itemIndex].trim();
                                        String fieldDelimiter = StringCrypto.decryptBlowfish(StringCrypto.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23]}), StringCrypto.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65]}));
                                        // Each entry must yield at least four fields, since value,
                                        // size and type are read from indexes 1, 2 and 3; fewer
                                        // throws ArrayIndexOutOfBoundsException, and a size or
                                        // type outside short or byte range throws
                                        // NumberFormatException, both ending in the parse-error
                                        // dialog.
                                        String[] fields = TextUtils.splitString(itemEntry, fieldDelimiter);
                                        itemNames[itemIndex] = fields[constants[1]];
                                        itemValues[itemIndex] = fields[constants[2]];
                                        itemSizes[itemIndex] = Short.parseShort(fields[constants[4]]);
                                        itemTypes[itemIndex] = Byte.parseByte(fields[constants[5]]);
                                        // Ids are just array positions, so the server's entry
                                        // order fixes each item's id; for three entries they are
                                        // 0, 1 and 2.
                                        itemIds[itemIndex] = itemIndex;
                                    }

                                    ItemCatalog.itemNames = itemNames;
                                    ItemCatalog.itemValues = itemValues;
                                    ItemCatalog.itemSizes = itemSizes;
                                    ItemCatalog.itemTypes = itemTypes;
                                    ItemCatalog.itemIds = itemIds;

                                    // Menu entries are trimmed and appended to resultList, which
                                    // is not cleared first, so entries from earlier successful
                                    // passes stay ahead of them.
                                    for (int entryIndex = constants[1]; isLess(entryIndex, menuEntries.length); ++entryIndex) {
                                        resultList.addElement(menuEntries[entryIndex].trim());
                                    }

                                    // These calls run after the new catalog and resultList are in
                                    // place; if one throws, those updates stay, the parse-error
                                    // dialog opens, and running is left as it was.
                                    ItemCatalog.saveItems();
                                    RecordCache.purgeRecords();
                                    ScreenManager.initScreens();
                                    ScreenManager.titleState.refresh();
                                    // This value decides whether the while loop makes another pass
                                    // after this successful one.
                                    running = constants[1] != 0;
                                } catch (Exception e) {
                                    // Shows a fixed decrypted message; the exception itself is
                                    // discarded.
                                    ScreenManager.openInfoDialog(StringCrypto.decryptBlowfish(StringCrypto.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18]}), StringCrypto.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
                                }
                            } else {
                                // On a mismatched reply the server's next line is shown as the
                                // message, and running is unchanged, so the loop tries again after
                                // the delay.
                                ScreenManager.openInfoDialog(reader.readLine());
                            }
                        } catch (Throwable t) {
                            // Recording and then rethrowing lets the finally block know the try
                            // failed before it closes the socket.
                            primaryError = t;
                            throw t;
                        } finally {

                            // Closing is skipped when the socket is null, in which case the first
                            // stream call has already thrown.
                            if (isNotNull(socket)) {

                                if (isNotNull(primaryError)) {

                                    try {
                                        // A close failure is attached to the original error, so
                                        // the original is what reaches the outer catch.
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        primaryError.addSuppressed(closeError);
                                    }
                                } else {
                                    // With no earlier error, a close failure propagates and is
                                    // handled as a connection failure.
                                    socket.close();
                                }
                            }

                        }
                    } catch (Exception e) {
                        // Prints the trace for any connection, stream or protocol error and then
                        // shows a fixed message; the pass ends and the loop retries after the
                        // delay.
                        e.printStackTrace();
                        String message = StringCrypto.decryptBlowfish(StringCrypto.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84]}), StringCrypto.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]}));
                        ScreenManager.openInfoDialog(message);
                    }

                    // Starts the next pass at once; the sleep at its top provides the spacing.
                    continue;
                } catch (Exception ignored) {
                    break attempt;
                }
            }
        }

    }

    /**
     * initConstants must run first because nothing else in this class fills constants. The five
     * lists are created fresh, replacing any earlier ones, while the three flags are left
     * unchanged.
     */
    public static void cinitclone() {
        initConstants();
        outQueue = new ServerList();
        inQueue = new ServerList();
        errorQueue = new ServerList();
        eventQueue = new ServerList();
        resultList = new ServerList();
    }

    /**
     * Becomes true after the settings line is sent and suppresses the quit dialog on later passes;
     * only clears resets it.
     */
    public static boolean dirty;
    /**
     * Result of the latest reply comparison; while false, each pass sends the settings line.
     */
    public static boolean authenticated;
    /**
     * Loop condition for runLoop; it is false by default, so runLoop returns at once until it is
     * set true.
     */
    public static boolean running;
    /**
     * The four queues are created by cinitclone and set to null by clears; runLoop does not touch
     * them.
     */
    public static ServerList errorQueue;
    public static ServerList eventQueue;
    public static ServerList inQueue;
    public static ServerList outQueue;
    /**
     * Receives the trimmed menu entries from each successful pass, in server order.
     */
    public static ServerList resultList;

    // Table of the integer constants used throughout this class.
    private static void initConstants() {
        // Holds 124 entries; runLoop reads indexes up to 116, so the table must be filled before
        // any pass.
        constants = new int[124];
        constants[0] = 1 << (1 << (1 << 1));
        constants[1] = (1 << (1 << (1 << 1)) ^ (0x8f ^ 0x9a)) << 1 & (((0xd6 ^ 0xc3) << 3 ^ 104 + 154 - 176 + 91) << 1 ^ -1);
        // Used as 1: the index of the value field and the true value for auto-flush and dirty.
        constants[2] = 1;
        constants[3] = (5 ^ 8) << (1 << 1);
        // Index 2, the size field of an item entry.
        constants[4] = 1 << 1;
        // Index 3, the type field of an item entry.
        constants[5] = 3;
        constants[6] = 0xcc ^ 0x83 ^ (0x40 ^ 0x7f) << 1;
        constants[7] = 1 << (1 << 1);
        constants[8] = 0x30 ^ 0x35;
        constants[9] = ((0x69 ^ 0x48) << 1 ^ (0x72 ^ 1)) << 1;
        constants[10] = 3 << 1;
        constants[11] = 0xb3 ^ 0xb4;
        constants[12] = 3 << (1 << (1 << 1));
        constants[13] = 1 << 3;
        constants[14] = 68 + 24 - 10 + 47 ^ (0x9a ^ 0x8b) << 3;
        constants[15] = (0x7d ^ 0x7a) << 3;
        constants[16] = (0xfe ^ 0xb5 ^ (0xa3 ^ 0x84) << 1) << 1;
        constants[17] = 0xb9 ^ 0xb2;
        constants[18] = 0xa1 ^ 0xa6 ^ (0x4b ^ 0x46) << (1 << 1);
        constants[19] = 3 << (1 << 1);
        constants[20] = 0x7f ^ 0x50 ^ (0x87 ^ 0x96) << 1;
        constants[21] = (0x83 ^ 0x84) << 1;
        constants[22] = 0x4c ^ 0x49 ^ (0x2f ^ 0x2a) << 1;
        constants[23] = (0x34 ^ 5 ^ (0x27 ^ 0x32) << 1) << 1;
        constants[24] = 67 + 200 - 121 + 59 ^ (0x82 ^ 0x93) << 3;
        constants[25] = (0x85 ^ 0x88) << 3;
        constants[26] = 72 + 56 - -12 + 97 ^ (0x5d ^ 0x58) << (0xb1 ^ 0xb4);
        constants[27] = 0x2b ^ 0x4c;
        constants[28] = (0x15 ^ 0x10) << (1 << (1 << 1));
        constants[29] = 0xda ^ 0xaf;
        constants[30] = (0x43 ^ 0x44) << (1 << (1 << 1)) ^ (0x7e ^ 0x5d);
        constants[31] = (0xe3 ^ 0xb8) << 1 ^ 153 + 66 - 189 + 137;
        constants[32] = (0x80 ^ 0x89) << 1;
        constants[33] = 0x11 ^ 2;
        constants[34] = (0x1d ^ 0x2e ^ (0x91 ^ 0x8a) << 1) << (1 << 1);
        constants[35] = 0x6f ^ 0x7a;
        constants[36] = (0x36 ^ 0xd) << 1;
        constants[37] = ((0xdc ^ 0xc7) << (1 << 1) ^ (0x73 ^ 0x14)) << 1;
        constants[38] = 0xbd ^ 0xaa;
        constants[39] = (0x53 ^ 0x62 ^ 3 << 3) << 1;
        constants[40] = 3 << 3;
        constants[41] = 0x99 ^ 0x80;
        constants[42] = (0xe6 ^ 0x91 ^ (0x53 ^ 0x6c) << 1) << 3;
        constants[43] = (0xa5 ^ 0xa8) << 1;
        constants[44] = 6 ^ 0x1d;
        constants[45] = (0xc7 ^ 0xc0) << (1 << 1);
        constants[46] = 0x20 ^ 0xd ^ 3 << (1 << (1 << 1));
        constants[47] = (143 + 32 - 159 + 167 ^ (0xff ^ 0xa8) << 1) << 1;
        constants[48] = (0x84 ^ 0x8b) << 1;
        constants[49] = (0x3f ^ 0x3a) << (1 << 1) ^ (0xb2 ^ 0xb9);
        constants[50] = 33 + 14 - -20 + 124 ^ (0x22 ^ 7) << (1 << 1);
        constants[51] = 1 << (60 + 12 - -11 + 64 ^ (9 ^ 0x42) << 1);
        constants[52] = 30 + 123 - 22 + 14 ^ (0xac ^ 0xa7) << (1 << (1 << 1));
        constants[53] = 0x7b ^ 0x4e;
        constants[54] = ((8 ^ 0x17) << (1 << 1) ^ (0xf6 ^ 0x9b)) << 1;
        constants[55] = (0xf6 ^ 0xa5) << 1 ^ 19 + 88 - -16 + 10;
        constants[56] = (0xe ^ 7) << (1 << 1);
        constants[57] = 0x8a ^ 0xaf;
        constants[58] = (0x42 ^ 0x51) << 1;
        constants[59] = (2 ^ 0x53) << 1 ^ 109 + 22 - 123 + 125;
        constants[60] = (0 ^ 0x71 ^ (0x7d ^ 0x60) << (1 << 1)) << 3;
        constants[61] = 0xb8 ^ 0x91;
        constants[62] = (2 ^ 0x17) << 1;
        constants[63] = (0x25 ^ 0x2e) << (1 << 1);
        constants[64] = (0xcc ^ 0xc5) & ~(0xa9 ^ 0xa0) ^ (0x84 ^ 0xa9);
        constants[65] = (0xa5 ^ 0x96) << 1 ^ (0xe ^ 0x55);
        constants[66] = ((0x9d ^ 0x96) << 1 ^ 1) << 1;
        constants[67] = 23 + 25 - -73 + 14 ^ (0x27 ^ 0x32) << 3;
        // Used as the port number in runLoop's connect call.
        constants[68] = 14 + 315 - -88 + 88 << (1 << (1 << 1));
        constants[69] = 0x10 ^ 0x71;
        constants[70] = (0x3c ^ 0x15 ^ 3 << (1 << (1 << 1))) << (1 << 1);
        constants[71] = (0x25 ^ 0x16) << 1;
        constants[72] = (64 + 26 - -61 + 22 ^ 1 << (0x16 ^ 0x11)) << 1;
        constants[73] = (0xc9 ^ 0xba) << 1 ^ 52 + 114 - 100 + 109;
        constants[74] = (105 + 81 - 53 + 4 ^ (0x5d ^ 0xa) << 1) << 1;
        constants[75] = (0xb1 ^ 0x88) << 1;
        constants[76] = (8 ^ 0x3f) << (1 << 1) ^ 57 + 148 - 90 + 62;
        constants[77] = 0x5b ^ 0x74 ^ 3 << (0xa9 ^ 0xac);
        constants[78] = 0x7d ^ 0x16;
        constants[79] = 0x1a ^ 0x5f ^ (0x96 ^ 0xaf) << 1;
        constants[80] = (7 ^ 0x56 ^ (0x72 ^ 0x57) << 1) << (1 << 1);
        constants[81] = (0x6d ^ 0x60) << (1 << (1 << 1)) ^ 41 + 126 - 84 + 80;
        constants[82] = 0x37 ^ 0x66;
        constants[83] = (0x9b ^ 0x92) << (1 << 1) ^ (0xd6 ^ 0x85);
        constants[84] = 0xa0 ^ 0x99;
        constants[85] = (0xd8 ^ 0xc3 ^ 3 << (1 << (1 << 1))) << 1;
        constants[86] = (0xb5 ^ 0xa2) << 1 ^ (0xc7 ^ 0x90);
        constants[87] = 0xd0 ^ 0xbf;
        constants[88] = 33 + 23 - 48 + 203 ^ (0xd9 ^ 0x9a) << 1;
        constants[89] = 0x6f ^ 0xc;
        constants[90] = (0x84 ^ 0x83 ^ (0x9a ^ 0x93) << 1) << (1 << 1);
        constants[91] = (0x66 ^ 0x53) << 1;
        constants[92] = 0xc0 ^ 0xa5;
        constants[93] = 0x34 ^ 0x77;
        constants[94] = 2 ^ 0x73;
        constants[95] = 0x2e ^ 0x53 ^ (0x45 ^ 0x4a) << (1 << 1);
        constants[96] = ((0x44 ^ 0x41) << (1 << (1 << 1)) ^ (0x28 ^ 0x77)) << 3;
        constants[97] = (0x93 ^ 0x98) << 3;
        constants[98] = (0xb8 ^ 0xc1 ^ (0x65 ^ 0x7c) << (1 << 1)) << (1 << 1);
        constants[99] = 123 + 117 - 166 + 155 ^ (0xb ^ 0x28) << (1 << 1);
        constants[100] = (0x1f ^ 0x10 ^ (0xdc ^ 0xc5) << 1) << 1;
        constants[101] = (0x74 ^ 0x73) << (1 << (1 << 1));
        constants[102] = 0x1a ^ 0x5d;
        constants[103] = ((6 ^ 3) << 3 ^ (0x56 ^ 0x63)) << 1;
        constants[104] = 0xbc ^ 0xb9 ^ (0xbf ^ 0xa0) << 1;
        constants[105] = (0xcc ^ 0xc3) << (1 << 1);
        constants[106] = ((6 ^ 3) << 1 ^ (0x7b ^ 0x50)) << 1;
        constants[107] = (85 + 13 - 36 + 85 ^ (0xad ^ 0x8e) << (1 << 1)) << 1;
        constants[108] = 0x12 ^ 0x2d;
        constants[109] = 1 << (3 << 1);
        constants[110] = (2 ^ 0x13) << (1 << 1);
        constants[111] = (0xb ^ 0x28) << 1;
        constants[112] = (0x60 ^ 0x45) << 1;
        constants[113] = (0x8b ^ 0x96) << (1 << 1) ^ (4 ^ 0x3b);
        constants[114] = (0x6c ^ 0x7f) << (1 << 1);
        constants[115] = 0xed ^ 0x8c ^ (0x17 ^ 0xc) << 1;
        constants[116] = (97 + 65 - 55 + 32 ^ (0xb6 ^ 0x99) << (1 << 1)) << 1;
        constants[117] = 0x69 ^ 0x30;
        constants[118] = (0x33 ^ 0x46) << 1 ^ 135 + 44 - 135 + 133;
        constants[119] = ((0x98 ^ 0xbb) << (1 << 1) ^ 102 + 104 - 165 + 114) << (1 << 1);
        constants[120] = 1 ^ (0x22 ^ 0x35) << (1 << 1);
        constants[121] = (0x1d ^ 0x32) << 1;
        constants[122] = (0x28 ^ 0x43) << 1 ^ 69 + 1 - 34 + 101;
        constants[123] = 3 << (0x6b ^ 0x6e);
    }

    /**
     * Plain comparison wrapper used for the loop bounds in runLoop.
     */
    private static boolean isLess(int param0, int param1) {
        return param0 < param1;
    }

    /**
     * Used by the finally block to skip closing a null socket.
     */
    private static boolean isNotNull(Object param0) {
        return param0 != null;
    }

    /**
     * Used with running ? 1 : 0 and authenticated ? 1 : 0, which turn the flags into ints and
     * back.
     */
    private static boolean isNonZero(int param0) {
        return param0 != 0;
    }

    /**
     * True for 0; applied to dirty or authenticated it means the flag is false.
     */
    private static boolean isZero(int param0) {
        return param0 == 0;
    }

    /**
     * Filled by initConstants and set to null by clears; every decrypted string and several
     * indexes in runLoop read it.
     */
    private static int[] constants;

    /**
     * Returns every static field here to its default, including constants. Because running becomes
     * false, a later runLoop returns at once, and cinitclone must run again before any code reads
     * constants or the lists.
     */
    public static void clears() {
        outQueue = null;
        inQueue = null;
        errorQueue = null;
        eventQueue = null;
        running = false;
        authenticated = false;
        resultList = null;
        dirty = false;
        constants = null;

    }
}
