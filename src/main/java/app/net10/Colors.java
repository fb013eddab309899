/*
 * Connects to a server in a retry loop and copies an accepted reply into shared program state, and
 * builds two static lookup tables when the class loads. connectLoop repeats while running is true.
 * Each pass waits, opens a socket, sends a greeting line if not yet authenticated, and compares
 * the first reply line with an expected status. On a match it reads a message block, an item list
 * and a record list, and stores them in NetworkCanvas.messages, pendingItems and the AppMidlet
 * record arrays before entering the lobby screen. Every string comes from StringDecoder and every
 * number from the constants array, so cinitclone must run first, and again after clears.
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
 * Holds only static members, so every caller shares one set of flags, lookup tables and constants,
 * and every change made by connectLoop or clears is seen program-wide.
 */
public final class Colors {
    /**
     * TOP comes from constants[31]. That works out as (27 << 2) ^ 125 = 108 ^ 125 = 17, the
     * same length as spriteCodes and rowTable.
     */
    public static int TOP;
    /**
     * Set by cinitclone from constants[34] = (0x81 ^ 0x84) << 2 = 5 << 2 = 20; clears puts it back
     * to 0.
     */
    public static int codeLimit;
    /**
     * Set by cinitclone from constants[40] = 3 << 3 = 24, and reset to 0 by clears.
     */
    public static int greetingCode;
    /**
     * Set by cinitclone from constants[52]: (86 + 52 - 77 + 122) ^ ((0x0f ^ 0x44) << 1) = 183 ^
     * 150 = 33.
     */
    public static int DEFAULT_ANCHOR;
    /**
     * Set by cinitclone from constants[56]: ((11 << 2) ^ 37) << 2 = (44 ^ 37) << 2 = 9 << 2 = 36.
     */
    public static int codeMask;
    /**
     * Set by cinitclone from constants[60] = (0x63 ^ 0x66) << 3 = 5 << 3 = 40.
     */
    public static int codeShift;
    /**
     * Set by cinitclone to constants[5], which is 3, the same value that serves as row index 3 of
     * spriteCodes.
     */
    public static int CENTER;
    /**
     * Set by cinitclone to constants[10], which is 6, the same value that serves as row index 6 of
     * spriteCodes.
     */
    public static int LEFT;
    /**
     * Seventeen rows of four ints each. Rows 0 and 2 are four zeros. Rows 1 and 13 to 16 name
     * their own index, with -1 in some slots. Rows 3 to 12 name only lower row indices or -1; for
     * example, row 7 is {6, 6, 6, 5}.
     */
    public static int[][] spriteCodes;
    /**
     * Parallel to spriteCodes: it has the same length of 17 and is filled for every index from 0 to
     * 16.
     */
    public static int[] rowTable;
    /**
     * The loop condition of connectLoop. Static initialisation leaves it false, and in this class
     * only clears and a fully handled reply assign it, both to false. Other code must set it to
     * true before connectLoop does any work.
     */
    public static boolean running;
    /**
     * Holds the result of the most recent status comparison. While it is false, every attempt
     * first writes ConnectScreen2.serverAddress. Once it is true, later attempts skip that line.
     * After a record parse failure, for example, the reconnect goes straight to reading the
     * status.
     */
    public static boolean authenticated;
    /**
     * Created empty by cinitclone. It receives the trimmed items of every accepted reply by
     * appending, so items from earlier replies remain until cinitclone replaces it or clears sets
     * it to null.
     */
    public static ChatClient3 pendingItems;
    /**
     * Becomes true once the first greeting line has been written. From then on connectLoop no
     * longer calls GameCanvas.showWaiting before each attempt. Only clears sets it back to false.
     */
    public static boolean sentGreeting;
    // Obfuscated constant table shared by all members of this class.
    private static int[] constants;

    static {
        Static.regClass(41);
        // Fills constants first and then the fields and tables derived from it. Any read of
        // constants, spriteCodes or rowTable, including the first line of connectLoop's body,
        // depends on this call having finished.
        cinitclone();
    }

    /**
     * Keeps connecting to the server until an accepted reply has been fully processed.
     */
    public static void connectLoop() {
        // running is tested only at the top of each pass. Setting it false after a handled reply
        // therefore ends the loop once that pass finishes closing the socket, while every failure
        // path leaves it true so the loop tries again.
        while (isNonZero(running ? 1 : 0)) {
            // Labelled so the connection error handler can break out of this block and go on to
            // the next pass of the while loop without leaving it.
            attempt: {
                try {
                    // The waiting screen appears only until a greeting has been written. Later
                    // retries, including those after a rejected status, run without calling
                    // showWaiting again.
                    if (isZero(sentGreeting ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    // Every attempt, the first included, waits 3120 ms before connecting, which
                    // also paces retries after failures. An InterruptedException here goes to the
                    // retry catch below, which starts the next pass at once; that pass sleeps
                    // again.
                    Thread.sleep(3120L);
                    // The host name is rebuilt on every pass by decoding two byte arrays with
                    // decodeBytePairs and passing both results to decryptBlowfish; nothing is
                    // cached between attempts.
                    String host = StringDecoder.decryptBlowfish(
                            StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) constants[1],
                                    (byte) constants[3],
                                    (byte) constants[1],
                                    (byte) constants[6],
                                    (byte) constants[1],
                                    (byte) constants[9],
                                    (byte) constants[1],
                                    (byte) constants[12],
                                    (byte) constants[1],
                                    (byte) constants[15],
                                    (byte) constants[1],
                                    (byte) constants[18],
                                    (byte) constants[1],
                                    (byte) constants[18],
                                    (byte) constants[1],
                                    (byte) constants[23]}),
                            StringDecoder.decodeBytePairs(
                                    new byte[]{
                                            (byte) constants[1],
                                            (byte) constants[24],
                                            (byte) constants[1],
                                            (byte) constants[25],
                                            (byte) constants[1],
                                            (byte) constants[26],
                                            (byte) constants[1],
                                            (byte) constants[27],
                                            (byte) constants[1],
                                            (byte) constants[28],
                                            (byte) constants[1],
                                            (byte) constants[29],
                                            (byte) constants[1],
                                            (byte) constants[30],
                                            (byte) constants[1],
                                            (byte) constants[23],
                                            (byte) constants[1],
                                            (byte) constants[15],
                                            (byte) constants[1],
                                            (byte) constants[3],
                                            (byte) constants[1],
                                            (byte) constants[36],
                                            (byte) constants[1],
                                            (byte) constants[39],
                                            (byte) constants[1],
                                            (byte) constants[42],
                                            (byte) constants[1],
                                            (byte) constants[36],
                                            (byte) constants[1],
                                            (byte) constants[47],
                                            (byte) constants[1],
                                            (byte) constants[50],
                                            (byte) constants[1],
                                            (byte) constants[53],
                                            (byte) constants[1],
                                            (byte) constants[28],
                                            (byte) constants[1],
                                            (byte) constants[42],
                                            (byte) constants[1],
                                            (byte) constants[6],
                                            (byte) constants[1],
                                            (byte) constants[36],
                                            (byte) constants[1],
                                            (byte) constants[27],
                                            (byte) constants[1],
                                            (byte) constants[65],
                                            (byte) constants[1],
                                            (byte) constants[65]
                                    }));
                    // constants[68] is computed in initConstants with the additions done before
                    // the shift by 4, because + binds tighter than << in Java.
                    int port = constants[68];
                    // Labelled so a close failure on the normal path can leave this block and fall
                    // through to the end of the pass.
                    connection: {
                        try {
                            // Uses SocketFactory.openSocket, not this class's openSocket. Any
                            // Exception from opening, reading, parsing a number or closing ends in
                            // the catch (Exception error) handler below, which shows an alert and
                            // lets the loop retry.
                            Socket socket = SocketFactory.openSocket(host, port);
                            // Set only by the inner catch, to the Throwable that escaped the
                            // working block. The close steps use it to attach a close failure as
                            // suppressed instead of letting it replace the first error, as
                            // try-with-resources does. On a normal run it stays null.
                            Throwable failure = null;
                            try {
                                try {
                                    OutputStream output = socket.getOutputStream();
                                    // The output charset name is decoded here and handed to
                                    // OutputStreamWriter. If the name is not supported, the
                                    // constructor throws UnsupportedEncodingException, and that
                                    // attempt goes through the connection error path.
                                    String outputCharset = StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeBytePairs(new byte[]{
                                                    (byte) constants[1],
                                                    (byte) constants[18],
                                                    (byte) constants[1],
                                                    (byte) constants[69],
                                                    (byte) constants[1],
                                                    (byte) constants[70],
                                                    (byte) constants[1],
                                                    (byte) constants[18],
                                                    (byte) constants[1],
                                                    (byte) constants[12],
                                                    (byte) constants[1],
                                                    (byte) constants[18],
                                                    (byte) constants[1],
                                                    (byte) constants[6],
                                                    (byte) constants[1],
                                                    (byte) constants[71]}),
                                            StringDecoder.decodeBytePairs(
                                                    new byte[]{
                                                            (byte) constants[1],
                                                            (byte) constants[50],
                                                            (byte) constants[1],
                                                            (byte) constants[72],
                                                            (byte) constants[1],
                                                            (byte) constants[73],
                                                            (byte) constants[1],
                                                            (byte) constants[70],
                                                            (byte) constants[1],
                                                            (byte) constants[74],
                                                            (byte) constants[1],
                                                            (byte) constants[75],
                                                            (byte) constants[1],
                                                            (byte) constants[15],
                                                            (byte) constants[1],
                                                            (byte) constants[76],
                                                            (byte) constants[1],
                                                            (byte) constants[77],
                                                            (byte) constants[1],
                                                            (byte) constants[53],
                                                            (byte) constants[1],
                                                            (byte) constants[78],
                                                            (byte) constants[1],
                                                            (byte) constants[65]}));
                                    // Autoflush is true because constants[2] is 1. Each println
                                    // therefore reaches the socket at once; without it, the
                                    // greeting could sit in the buffer while readLine blocks
                                    // waiting for a reply.
                                    PrintWriter writer = new PrintWriter(
                                            new OutputStreamWriter(output, outputCharset), constants[2] != 0);
                                    InputStream input = socket.getInputStream();
                                    // Decoded from the same two byte arrays as the output charset,
                                    // so reading and writing use one charset name.
                                    String inputCharset = StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeBytePairs(new byte[]{
                                                    (byte) constants[1],
                                                    (byte) constants[18],
                                                    (byte) constants[1],
                                                    (byte) constants[69],
                                                    (byte) constants[1],
                                                    (byte) constants[70],
                                                    (byte) constants[1],
                                                    (byte) constants[18],
                                                    (byte) constants[1],
                                                    (byte) constants[12],
                                                    (byte) constants[1],
                                                    (byte) constants[18],
                                                    (byte) constants[1],
                                                    (byte) constants[6],
                                                    (byte) constants[1],
                                                    (byte) constants[71]}),
                                            StringDecoder.decodeBytePairs(
                                                    new byte[]{
                                                            (byte) constants[1],
                                                            (byte) constants[50],
                                                            (byte) constants[1],
                                                            (byte) constants[72],
                                                            (byte) constants[1],
                                                            (byte) constants[73],
                                                            (byte) constants[1],
                                                            (byte) constants[70],
                                                            (byte) constants[1],
                                                            (byte) constants[74],
                                                            (byte) constants[1],
                                                            (byte) constants[75],
                                                            (byte) constants[1],
                                                            (byte) constants[15],
                                                            (byte) constants[1],
                                                            (byte) constants[76],
                                                            (byte) constants[1],
                                                            (byte) constants[77],
                                                            (byte) constants[1],
                                                            (byte) constants[53],
                                                            (byte) constants[1],
                                                            (byte) constants[78],
                                                            (byte) constants[1],
                                                            (byte) constants[65]}));
                                    BufferedReader reader =
                                            new BufferedReader(new InputStreamReader(
                                                    input, inputCharset));
                                    // The greeting is a single line holding
                                    // ConnectScreen2.serverAddress. It is written only while the
                                    // previous status check has not succeeded, so it is not
                                    // repeated on a reconnect that follows a record parse failure.
                                    if (isZero(authenticated ? 1 : 0)) {
                                        writer.println(ConnectScreen2.serverAddress);
                                        // constants[2] is 1, so this sets sentGreeting to true,
                                        // which silences showWaiting on every later pass.
                                        sentGreeting = constants[2] != 0;
                                    }
                                    // Blocks until the server sends a line. If the stream ends
                                    // first, readLine returns null and trim throws
                                    // NullPointerException, which is handled like any other
                                    // connection error: an alert, then a retry. trim drops
                                    // surrounding spaces so they cannot spoil the match.
                                    String status = reader.readLine().trim();
                                    // The expected status text is decoded here and compared below
                                    // with String.equals, so the match is exact and case-sensitive
                                    // against the trimmed line.
                                    String expectedStatus = StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeBytePairs(new byte[]{
                                                    (byte) constants[1],
                                                    (byte) constants[23],
                                                    (byte) constants[1],
                                                    (byte) constants[9],
                                                    (byte) constants[1],
                                                    (byte) constants[15],
                                                    (byte) constants[1],
                                                    (byte) constants[23],
                                                    (byte) constants[1],
                                                    (byte) constants[9],
                                                    (byte) constants[1],
                                                    (byte) constants[47],
                                                    (byte) constants[1],
                                                    (byte) constants[79],
                                                    (byte) constants[1],
                                                    (byte) constants[18]}),
                                            StringDecoder.decodeBytePairs(
                                                    new byte[]{
                                                            (byte) constants[1],
                                                            (byte) constants[80],
                                                            (byte) constants[1],
                                                            (byte) constants[42],
                                                            (byte) constants[1],
                                                            (byte) constants[81],
                                                            (byte) constants[1],
                                                            (byte) constants[26],
                                                            (byte) constants[1],
                                                            (byte) constants[81],
                                                            (byte) constants[1],
                                                            (byte) constants[29],
                                                            (byte) constants[1],
                                                            (byte) constants[72],
                                                            (byte) constants[1],
                                                            (byte) constants[82],
                                                            (byte) constants[1],
                                                            (byte) constants[77],
                                                            (byte) constants[1],
                                                            (byte) constants[83],
                                                            (byte) constants[1],
                                                            (byte) constants[27],
                                                            (byte) constants[1],
                                                            (byte) constants[65]}));
                                    // Stored in the static field rather than a local, so the
                                    // outcome also decides whether the next pass sends the
                                    // greeting again.
                                    authenticated = status.equals(expectedStatus);
                                    // An accepted reply is read in this fixed order: header line,
                                    // body line count, that many body lines, footer line, entry
                                    // line, item line. A stream that ends early yields null at
                                    // some step, which fails later with an exception and goes
                                    // through the error path.
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        String header = reader.readLine();
                                        // A count that is not a decimal int throws
                                        // NumberFormatException here, before anything is stored,
                                        // and the attempt is retried. A count of zero or less
                                        // skips the body loop and leaves the body empty.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        StringBuffer body = new StringBuffer();
                                        // constants[1] is 0, so body lines are counted from 0 up
                                        // to lineCount - 1.
                                        int i = constants[1];
                                        while (isLess(i, lineCount)) {
                                            // append returns the same buffer, so appended and body
                                            // are one object and the separator lands straight
                                            // after this line. With a count of 2 and lines "a" and
                                            // "b", the body becomes "a", separator, "b",
                                            // separator, so the last line is followed by a
                                            // separator too. If readLine returns null,
                                            // StringBuffer.append adds the text "null".
                                            StringBuffer appended = body.append(reader.readLine());
                                            // The line separator is decoded again for every body
                                            // line, from the same two arrays each time.
                                            String lineSeparator = StringDecoder.decryptBlowfish(
                                                    StringDecoder.decodeBytePairs(
                                                            new byte[]{
                                                                    (byte) constants[1],
                                                                    (byte) constants[12],
                                                                    (byte) constants[1],
                                                                    (byte) constants[6],
                                                                    (byte) constants[1],
                                                                    (byte) constants[9],
                                                                    (byte) constants[1],
                                                                    (byte) constants[69],
                                                                    (byte) constants[1],
                                                                    (byte) constants[3],
                                                                    (byte) constants[1],
                                                                    (byte) constants[79],
                                                                    (byte) constants[1],
                                                                    (byte) constants[6],
                                                                    (byte) constants[1],
                                                                    (byte) constants[84]}),
                                                    StringDecoder.decodeBytePairs(
                                                            new byte[]{
                                                                    (byte) constants[1],
                                                                    (byte) constants[25],
                                                                    (byte) constants[1],
                                                                    (byte) constants[85],
                                                                    (byte) constants[1],
                                                                    (byte) constants[70],
                                                                    (byte) constants[1],
                                                                    (byte) constants[86],
                                                                    (byte) constants[1],
                                                                    (byte) constants[79],
                                                                    (byte) constants[1],
                                                                    (byte) constants[87],
                                                                    (byte) constants[1],
                                                                    (byte) constants[76],
                                                                    (byte) constants[1],
                                                                    (byte) constants[28],
                                                                    (byte) constants[1],
                                                                    (byte) constants[74],
                                                                    (byte) constants[1],
                                                                    (byte) constants[47],
                                                                    (byte) constants[1],
                                                                    (byte) constants[88],
                                                                    (byte) constants[1],
                                                                    (byte) constants[65]}));
                                            appended.append(lineSeparator);
                                            "".length();
                                            i++;
                                            "".length();
                                            if ("   ".length() > "   ".length()) {
                                                return;
                                            }
                                        }
                                        // Read only after exactly lineCount body lines, so a count
                                        // that does not match what the server sends shifts every
                                        // later field by one or more lines.
                                        String footer = reader.readLine();
                                        // Header, body and footer are added as three separate
                                        // elements in this order, with the body joined into one
                                        // string.
                                        NetworkCanvas.messages.addElement(header);
                                        NetworkCanvas.messages.addElement(body.toString());
                                        NetworkCanvas.messages.addElement(footer);
                                        // The entry line is read before the item line, although
                                        // the items are handled first. The read order must follow
                                        // the server's line order, not the processing order.
                                        String entryLine = reader.readLine();
                                        String itemLine = reader.readLine();
                                        // Splits the item line with a decoded list separator. The
                                        // same two byte arrays are used below to split the entry
                                        // line, so both lists share one separator.
                                        String[] items = NetworkClient5.split(
                                                itemLine,
                                                StringDecoder.decryptBlowfish(
                                                        StringDecoder.decodeBytePairs(
                                                                new byte[]{
                                                                        (byte) constants[1],
                                                                        (byte) constants[70],
                                                                        (byte) constants[1],
                                                                        (byte) constants[12],
                                                                        (byte) constants[1],
                                                                        (byte) constants[18],
                                                                        (byte) constants[1],
                                                                        (byte) constants[53],
                                                                        (byte) constants[1],
                                                                        (byte) constants[12],
                                                                        (byte) constants[1],
                                                                        (byte) constants[47],
                                                                        (byte) constants[1],
                                                                        (byte) constants[89],
                                                                        (byte) constants[1],
                                                                        (byte) constants[3]}),
                                                        StringDecoder.decodeBytePairs(
                                                                new byte[]{
                                                                        (byte) constants[1],
                                                                        (byte) constants[18],
                                                                        (byte) constants[1],
                                                                        (byte) constants[80],
                                                                        (byte) constants[1],
                                                                        (byte) constants[75],
                                                                        (byte) constants[1],
                                                                        (byte) constants[28],
                                                                        (byte) constants[1],
                                                                        (byte) constants[90],
                                                                        (byte) constants[1],
                                                                        (byte) constants[18],
                                                                        (byte) constants[1],
                                                                        (byte) constants[30],
                                                                        (byte) constants[1],
                                                                        (byte) constants[91],
                                                                        (byte) constants[1],
                                                                        (byte) constants[53],
                                                                        (byte) constants[1],
                                                                        (byte) constants[25],
                                                                        (byte) constants[1],
                                                                        (byte) constants[27],
                                                                        (byte) constants[1],
                                                                        (byte) constants[65]})));
                                        // Starts at constants[1], which is 0, so every split item
                                        // is queued.
                                        int itemIndex = constants[1];
                                        while (isLess(itemIndex, items.length)) {
                                            // Each item is trimmed before it is queued. Earlier
                                            // contents of pendingItems are kept, so a second
                                            // accepted reply adds to the first one's items.
                                            pendingItems.addElement(items[itemIndex].trim());
                                            itemIndex++;
                                            "".length();
                                            if ("   ".length() < 0) {
                                                return;
                                            }
                                        }
                                        // The active menu is cleared after the items are queued
                                        // but before the records are parsed. It stays cleared even
                                        // if the record parse fails.
                                        GameCanvas.activeMenu = null;
                                        // Labelled so a parse failure can skip saving the records,
                                        // rebuilding the screens and clearing running, while the
                                        // socket is still closed normally afterwards.
                                        records: {
                                            try {
                                                String[] entries = NetworkClient5.split(
                                                        entryLine,
                                                        StringDecoder.decryptBlowfish(
                                                                StringDecoder.decodeBytePairs(
                                                                        new byte[]{
                                                                                (byte) constants[1],
                                                                                (byte) constants[70],
                                                                                (byte) constants[1],
                                                                                (byte) constants[12],
                                                                                (byte) constants[1],
                                                                                (byte) constants[18],
                                                                                (byte) constants[1],
                                                                                (byte) constants[53],
                                                                                (byte) constants[1],
                                                                                (byte) constants[12],
                                                                                (byte) constants[1],
                                                                                (byte) constants[47],
                                                                                (byte) constants[1],
                                                                                (byte) constants[89],
                                                                                (byte) constants[1],
                                                                                (byte) constants[3]}),
                                                                StringDecoder.decodeBytePairs(
                                                                        new byte[]{
                                                                                (byte) constants[1],
                                                                                (byte) constants[18],
                                                                                (byte) constants[1],
                                                                                (byte) constants[80],
                                                                                (byte) constants[1],
                                                                                (byte) constants[75],
                                                                                (byte) constants[1],
                                                                                (byte) constants[28],
                                                                                (byte) constants[1],
                                                                                (byte) constants[90],
                                                                                (byte) constants[1],
                                                                                (byte) constants[18],
                                                                                (byte) constants[1],
                                                                                (byte) constants[30],
                                                                                (byte) constants[1],
                                                                                (byte) constants[91],
                                                                                (byte) constants[1],
                                                                                (byte) constants[53],
                                                                                (byte) constants[1],
                                                                                (byte) constants[25],
                                                                                (byte) constants[1],
                                                                                (byte) constants[27],
                                                                                (byte) constants[1],
                                                                                (byte) constants[65]})));
                                                // All five AppMidlet arrays are replaced, sized to
                                                // the entry count, before any entry is parsed. If an
                                                // entry fails halfway, the new arrays keep their
                                                // default null or zero tail, and saveRecords is not
                                                // called.
                                                AppMidlet.recordNames = new String[entries.length];
                                                AppMidlet.recordValues = new String[entries.length];
                                                AppMidlet.recordShorts = new short[entries.length];
                                                AppMidlet.recordBytes = new byte[entries.length];
                                                AppMidlet.recordInts = new int[entries.length];
                                                int entryIndex = constants[1];
                                                // Parses one record per entry, in order, starting at
                                                // index 0 (constants[1]).
                                                while (isLess(entryIndex, entries.length)) {
                                                    // Each entry is trimmed and then split with its own
                                                    // field separator, which is decoded from byte arrays
                                                    // different from those of the list separator used
                                                    // above.
                                                    String entry = entries[entryIndex].trim();
                                                    String fieldSeparator = StringDecoder.decryptBlowfish(
                                                            StringDecoder.decodeBytePairs(
                                                                    new byte[]{
                                                                            (byte) constants[1],
                                                                            (byte) constants[92],
                                                                            (byte) constants[1],
                                                                            (byte) constants[79],
                                                                            (byte) constants[1],
                                                                            (byte) constants[69],
                                                                            (byte) constants[1],
                                                                            (byte) constants[89],
                                                                            (byte) constants[1],
                                                                            (byte) constants[12],
                                                                            (byte) constants[1],
                                                                            (byte) constants[79],
                                                                            (byte) constants[1],
                                                                            (byte) constants[15],
                                                                            (byte) constants[1],
                                                                            (byte) constants[23]}),
                                                            StringDecoder.decodeBytePairs(
                                                                    new byte[]{
                                                                            (byte) constants[1],
                                                                            (byte) constants[3],
                                                                            (byte) constants[1],
                                                                            (byte) constants[93],
                                                                            (byte) constants[1],
                                                                            (byte) constants[42],
                                                                            (byte) constants[1],
                                                                            (byte) constants[23],
                                                                            (byte) constants[1],
                                                                            (byte) constants[12],
                                                                            (byte) constants[1],
                                                                            (byte) constants[18],
                                                                            (byte) constants[1],
                                                                            (byte) constants[94],
                                                                            (byte) constants[1],
                                                                            (byte) constants[95],
                                                                            (byte) constants[1],
                                                                            (byte) constants[96],
                                                                            (byte) constants[1],
                                                                            (byte) constants[77],
                                                                            (byte) constants[1],
                                                                            (byte) constants[12],
                                                                            (byte) constants[1],
                                                                            (byte) constants[65]}));
                                                    String[] fields = NetworkClient5.split(entry, fieldSeparator);
                                                    // Field 0 (constants[1]) is the record name and
                                                    // field 1 (constants[2]) its value, both kept as
                                                    // text without trimming.
                                                    AppMidlet.recordNames[entryIndex] = fields[constants[1]];
                                                    AppMidlet.recordValues[entryIndex] = fields[constants[2]];
                                                    // Field 2 (constants[4]) must parse as a short and
                                                    // field 3 (constants[5]) as a byte. An entry with
                                                    // fewer than four fields throws
                                                    // ArrayIndexOutOfBoundsException. Text such as
                                                    // "40000" for the short or "200" for the byte throws
                                                    // NumberFormatException. Both land in the parse
                                                    // catch below.
                                                    AppMidlet.recordShorts[entryIndex] = Short.parseShort(fields[constants[4]]);
                                                    AppMidlet.recordBytes[entryIndex] = Byte.parseByte(fields[constants[5]]);
                                                    // recordInts holds each record's position in the
                                                    // list: 0 for the first entry, 1 for the second,
                                                    // whatever the entry contains.
                                                    AppMidlet.recordInts[entryIndex] = entryIndex;
                                                    entryIndex++;
                                                    "".length();
                                                    if (((0x71 ^ 0x6c) & ~(0x37 ^ 0x2a)
                                                            & ~(" ".length() & ~" ".length())) < 0) {
                                                        return;
                                                    }
                                                }
                                                // Runs only after every entry has parsed. The
                                                // records are saved first, then the stores are
                                                // purged, the screens are built, and the lobby
                                                // screen is entered, in that order.
                                                AppMidlet.saveRecords();
                                                RecordStoreClient.purgeStores();
                                                GameCanvas.initScreens();
                                                GameCanvas.lobbyScreen.enter();
                                                // constants[1] is 0, so running becomes false and
                                                // the while loop stops after this pass closes the
                                                // socket. This is the only place the loop's own
                                                // success path ends it.
                                                running = constants[1] != 0;
                                            } catch (Exception parseError) {
                                                // Any Exception from splitting or parsing the
                                                // records lands here. The decoded message is shown,
                                                // and running and authenticated both stay as they
                                                // were, so the next pass reconnects without
                                                // resending the greeting.
                                                String parseMessage = StringDecoder.decryptBlowfish(
                                                        StringDecoder.decodeBytePairs(new byte[]{
                                                                (byte) constants[1],
                                                                (byte) constants[18],
                                                                (byte) constants[1],
                                                                (byte) constants[47],
                                                                (byte) constants[1],
                                                                (byte) constants[69],
                                                                (byte) constants[1],
                                                                (byte) constants[47],
                                                                (byte) constants[1],
                                                                (byte) constants[71],
                                                                (byte) constants[1],
                                                                (byte) constants[23],
                                                                (byte) constants[1],
                                                                (byte) constants[3],
                                                                (byte) constants[1],
                                                                (byte) constants[18]}),
                                                        StringDecoder.decodeBytePairs(
                                                                new byte[]{
                                                                        (byte) constants[1],
                                                                        (byte) constants[50],
                                                                        (byte) constants[1],
                                                                        (byte) constants[98],
                                                                        (byte) constants[1],
                                                                        (byte) constants[36],
                                                                        (byte) constants[1],
                                                                        (byte) constants[99],
                                                                        (byte) constants[1],
                                                                        (byte) constants[80],
                                                                        (byte) constants[1],
                                                                        (byte) constants[73],
                                                                        (byte) constants[1],
                                                                        (byte) constants[9],
                                                                        (byte) constants[1],
                                                                        (byte) constants[39],
                                                                        (byte) constants[1],
                                                                        (byte) constants[100],
                                                                        (byte) constants[1],
                                                                        (byte) constants[6],
                                                                        (byte) constants[1],
                                                                        (byte) constants[26],
                                                                        (byte) constants[1],
                                                                        (byte) constants[75],
                                                                        (byte) constants[1],
                                                                        (byte) constants[95],
                                                                        (byte) constants[1],
                                                                        (byte) constants[101],
                                                                        (byte) constants[1],
                                                                        (byte) constants[81],
                                                                        (byte) constants[1],
                                                                        (byte) constants[36],
                                                                        (byte) constants[1],
                                                                        (byte) constants[72],
                                                                        (byte) constants[1],
                                                                        (byte) constants[50],
                                                                        (byte) constants[1],
                                                                        (byte) constants[79],
                                                                        (byte) constants[1],
                                                                        (byte) constants[92],
                                                                        (byte) constants[1],
                                                                        (byte) constants[76],
                                                                        (byte) constants[1],
                                                                        (byte) constants[78],
                                                                        (byte) constants[1],
                                                                        (byte) constants[25],
                                                                        (byte) constants[1],
                                                                        (byte) constants[86],
                                                                        (byte) constants[1],
                                                                        (byte) constants[97],
                                                                        (byte) constants[1],
                                                                        (byte) constants[102],
                                                                        (byte) constants[1],
                                                                        (byte) constants[3],
                                                                        (byte) constants[1],
                                                                        (byte) constants[91],
                                                                        (byte) constants[1],
                                                                        (byte) constants[25],
                                                                        (byte) constants[1],
                                                                        (byte) constants[36],
                                                                        (byte) constants[1],
                                                                        (byte) constants[106],
                                                                        (byte) constants[1],
                                                                        (byte) constants[94],
                                                                        (byte) constants[1],
                                                                        (byte) constants[96],
                                                                        (byte) constants[1],
                                                                        (byte) constants[9],
                                                                        (byte) constants[1],
                                                                        (byte) constants[94],
                                                                        (byte) constants[1],
                                                                        (byte) constants[87],
                                                                        (byte) constants[1],
                                                                        (byte) constants[67],
                                                                        (byte) constants[1],
                                                                        (byte) constants[73],
                                                                        (byte) constants[1],
                                                                        (byte) constants[95],
                                                                        (byte) constants[1],
                                                                        (byte) constants[15],
                                                                        (byte) constants[1],
                                                                        (byte) constants[47],
                                                                        (byte) constants[1],
                                                                        (byte) constants[80],
                                                                        (byte) constants[1],
                                                                        (byte) constants[88],
                                                                        (byte) constants[1],
                                                                        (byte) constants[65]}));
                                                GameCanvas.showAlert(parseMessage);
                                                break records;
                                            }
                                            "".length();
                                            if ((((0xe8 ^ 0xc1) << " ".length() ^ (0xa1 ^ 0xa6))
                                                    & ((0x9a ^ 0x8b) << " ".length() ^ (0x2f ^ 0x58) ^ -" ".length()))
                                                    < 0) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        // When the status does not match, the next line from the
                                        // server is shown as the alert text. authenticated is now
                                        // false, so the next pass sends the greeting again.
                                        GameCanvas.showAlert(reader.readLine());
                                    }
                                } catch (Throwable inner) {
                                    // Remembers the error so the close step below can attach a
                                    // close failure to it, then rethrows it unchanged to the outer
                                    // catch.
                                    failure = inner;
                                    throw inner;
                                }
                            } catch (Throwable thrown) {
                                // Reached only after the inner catch has stored the error, so
                                // failure is the same object as thrown here. The socket is closed,
                                // and a failing close is added as suppressed before the original
                                // error is rethrown.
                                if (isNotNull(socket)) {
                                    if (isNotNull(failure)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            failure.addSuppressed(closeError);
                                            "".length();
                                            if (" ".length() << " ".length() < 0) {
                                                return;
                                            }
                                            throw thrown;
                                        }
                                        "".length();
                                        if (" ".length() != " ".length()) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                // An Exception rethrown here goes to the connection error handler
                                // below. An Error passes that handler and the retry catch, both of
                                // which catch only Exception, and leaves connectLoop.
                                throw thrown;
                            }
                            // Normal completion. failure is still null, so the else branch closes
                            // the socket, and an IOException from close goes to the connection
                            // error handler like any other failure.
                            if (isNotNull(socket)) {
                                if (isNotNull(failure)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        failure.addSuppressed(closeError);
                                        "".length();
                                        if (" ".length() > " ".length() << " ".length()) {
                                            return;
                                        }
                                        break connection;
                                    }
                                    "".length();
                                    if (-" ".length() != -" ".length()) {
                                        return;
                                    }
                                } else {
                                    socket.close();
                                    "".length();
                                    if (-(0xdd ^ 0xb2 ^ (0x50 ^ 0x3b)) > 0) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception error) {
                            // Covers failures to connect, send, read, parse the line count or
                            // close the socket. It prints the stack trace, shows the decoded
                            // message and skips the rest of the pass, leaving running unchanged so
                            // the loop retries after the next sleep.
                            error.printStackTrace();
                            String errorMessage = StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeBytePairs(new byte[]{
                                            (byte) constants[1],
                                            (byte) constants[84],
                                            (byte) constants[1],
                                            (byte) constants[47],
                                            (byte) constants[1],
                                            (byte) constants[3],
                                            (byte) constants[1],
                                            (byte) constants[71],
                                            (byte) constants[1],
                                            (byte) constants[89],
                                            (byte) constants[1],
                                            (byte) constants[69],
                                            (byte) constants[1],
                                            (byte) constants[53],
                                            (byte) constants[1],
                                            (byte) constants[84]}),
                                    StringDecoder.decodeBytePairs(
                                            new byte[]{
                                                    (byte) constants[1],
                                                    (byte) constants[25],
                                                    (byte) constants[1],
                                                    (byte) constants[98],
                                                    (byte) constants[1],
                                                    (byte) constants[101],
                                                    (byte) constants[1],
                                                    (byte) constants[111],
                                                    (byte) constants[1],
                                                    (byte) constants[36],
                                                    (byte) constants[1],
                                                    (byte) constants[75],
                                                    (byte) constants[1],
                                                    (byte) constants[111],
                                                    (byte) constants[1],
                                                    (byte) constants[83],
                                                    (byte) constants[1],
                                                    (byte) constants[36],
                                                    (byte) constants[1],
                                                    (byte) constants[102],
                                                    (byte) constants[1],
                                                    (byte) constants[76],
                                                    (byte) constants[1],
                                                    (byte) constants[102],
                                                    (byte) constants[1],
                                                    (byte) constants[28],
                                                    (byte) constants[1],
                                                    (byte) constants[94],
                                                    (byte) constants[1],
                                                    (byte) constants[83],
                                                    (byte) constants[1],
                                                    (byte) constants[96],
                                                    (byte) constants[1],
                                                    (byte) constants[100],
                                                    (byte) constants[1],
                                                    (byte) constants[53],
                                                    (byte) constants[1],
                                                    (byte) constants[80],
                                                    (byte) constants[1],
                                                    (byte) constants[67],
                                                    (byte) constants[1],
                                                    (byte) constants[100],
                                                    (byte) constants[1],
                                                    (byte) constants[94],
                                                    (byte) constants[1],
                                                    (byte) constants[94],
                                                    (byte) constants[1],
                                                    (byte) constants[77],
                                                    (byte) constants[1],
                                                    (byte) constants[12],
                                                    (byte) constants[1],
                                                    (byte) constants[9],
                                                    (byte) constants[1],
                                                    (byte) constants[74],
                                                    (byte) constants[1],
                                                    (byte) constants[97],
                                                    (byte) constants[1],
                                                    (byte) constants[86],
                                                    (byte) constants[1],
                                                    (byte) constants[116],
                                                    (byte) constants[1],
                                                    (byte) constants[25],
                                                    (byte) constants[1],
                                                    (byte) constants[90],
                                                    (byte) constants[1],
                                                    (byte) constants[79],
                                                    (byte) constants[1],
                                                    (byte) constants[115],
                                                    (byte) constants[1],
                                                    (byte) constants[83],
                                                    (byte) constants[1],
                                                    (byte) constants[112],
                                                    (byte) constants[1],
                                                    (byte) constants[80],
                                                    (byte) constants[1],
                                                    (byte) constants[101],
                                                    (byte) constants[1],
                                                    (byte) constants[102],
                                                    (byte) constants[1],
                                                    (byte) constants[112],
                                                    (byte) constants[1],
                                                    (byte) constants[9],
                                                    (byte) constants[1],
                                                    (byte) constants[15],
                                                    (byte) constants[1],
                                                    (byte) constants[95],
                                                    (byte) constants[1],
                                                    (byte) constants[87],
                                                    (byte) constants[1],
                                                    (byte) constants[99],
                                                    (byte) constants[1],
                                                    (byte) constants[97],
                                                    (byte) constants[1],
                                                    (byte) constants[94],
                                                    (byte) constants[1],
                                                    (byte) constants[113],
                                                    (byte) constants[1],
                                                    (byte) constants[88],
                                                    (byte) constants[1],
                                                    (byte) constants[102],
                                                    (byte) constants[1],
                                                    (byte) constants[98],
                                                    (byte) constants[1],
                                                    (byte) constants[82],
                                                    (byte) constants[1],
                                                    (byte) constants[25],
                                                    (byte) constants[1],
                                                    (byte) constants[82],
                                                    (byte) constants[1],
                                                    (byte) constants[65],
                                                    (byte) constants[1],
                                                    (byte) constants[65]}));
                            GameCanvas.showAlert(errorMessage);
                            break attempt;
                        }
                    }
                    "".length();
                    if (((0x2e ^ 0x75 ^ " ".length() << (" ".length() << " ".length()))
                            & (205 + 89 - 78 + 19 ^ (0xc ^ 0x21) << (" ".length() << " ".length()) ^ -" ".length()))
                            != 0) {
                        return;
                    }
                } catch (Exception retry) {
                    "".length();
                    if (((93 + 71 - 1 + 10 ^ (0xd8 ^ 0x8b) << " ".length()) << "   ".length()
                            & (((0xa2 ^ 0x8d) << " ".length() ^ (0x4d ^ 0x18)) << "   ".length() ^ -" ".length()))
                            == -" ".length()) {
                        return;
                    }
                    // Catches an Exception thrown outside the socket handling, such as an
                    // interrupted sleep or a failure in showWaiting or in decoding the host name.
                    // No alert is shown; the loop goes straight to its next pass.
                    continue;
                }
            }
            "".length();
            if (("   ".length() << (0xc ^ 9) & ~("   ".length() << (0x40 ^ 0x45))) <= -" ".length()) {
                return;
            }
        }
    }

    /**
     * Builds all derived static state in a fixed order: the constants table first, then eight int
     * fields, then spriteCodes, then rowTable, and finally a new empty pendingItems. The static
     * block calls it, and it can be called again after clears. A repeat call replaces pendingItems
     * and so drops any items queued before it.
     */
    public static void cinitclone() {
        // Must come first, because every later line here indexes constants.
        initConstants();
        TOP = constants[31];
        codeLimit = constants[34];
        greetingCode = constants[40];
        DEFAULT_ANCHOR = constants[52];
        codeMask = constants[56];
        codeShift = constants[60];
        CENTER = constants[5];
        LEFT = constants[10];
        // Rows are assigned below at indices constants[1], [2], [4], [5], [7], [8], [10], [11],
        // [13], [14], [16], [17], [19], [20], [21], [22] and [0], which evaluate to 0 through 16
        // in that order, so every row is filled.
        spriteCodes = new int[constants[31]][];
        // Row 0 is new int[4] (constants[7] is 4), which Java fills with zeros.
        spriteCodes[constants[1]] = new int[constants[7]];
        // Row 1 is {1, 1, 1, 1}, the only low row that refers to itself.
        spriteCodes[constants[2]] = new int[]{
                constants[2],
                constants[2],
                constants[2],
                constants[2]};
        // Row 2, like row 0, is four zeros.
        spriteCodes[constants[4]] = new int[constants[7]];
        // Row 3 is {2, 2, 2, 2}.
        spriteCodes[constants[5]] = new int[]{
                constants[4],
                constants[4],
                constants[4],
                constants[4]};
        // Row 4 is {3, 3, 3, 3}.
        spriteCodes[constants[7]] = new int[]{
                constants[5],
                constants[5],
                constants[5],
                constants[5]};
        // Row 5 (constants[8]) is {4, -1, -1, 4}; constants[124] is -1.
        spriteCodes[constants[8]] = new int[]{
                constants[7],
                constants[124],
                constants[124],
                constants[7]};
        // Row 6 is {5, 5, 5, -1}.
        spriteCodes[constants[10]] = new int[]{
                constants[8],
                constants[8],
                constants[8],
                constants[124]};
        // Row 7 is {6, 6, 6, 5}.
        spriteCodes[constants[11]] = new int[]{
                constants[10],
                constants[10],
                constants[10],
                constants[8]};
        // Row 8 is {7, 7, -1, -1}.
        spriteCodes[constants[13]] = new int[]{
                constants[11],
                constants[11],
                constants[124],
                constants[124]};
        // Row 9 is {8, 8, 8, 7}.
        spriteCodes[constants[14]] = new int[]{
                constants[13],
                constants[13],
                constants[13],
                constants[11]};
        // Row 10 is {9, -1, -1, 8}.
        spriteCodes[constants[16]] = new int[]{
                constants[14],
                constants[124],
                constants[124],
                constants[13]};
        // Row 11 is {10, -1, -1, 9}.
        spriteCodes[constants[17]] = new int[]{
                constants[16],
                constants[124],
                constants[124],
                constants[14]};
        // Row 12 is {11, -1, -1, -1}, the only row with three -1 entries.
        spriteCodes[constants[19]] = new int[]{
                constants[17],
                constants[124],
                constants[124],
                constants[124]};
        // Row 13 is {13, 13, -1, -1}; from here on each row names its own index.
        spriteCodes[constants[20]] = new int[]{
                constants[20],
                constants[20],
                constants[124],
                constants[124]};
        // Row 14 is {14, 14, 14, -1}.
        spriteCodes[constants[21]] = new int[]{
                constants[21],
                constants[21],
                constants[21],
                constants[124]};
        // Row 15 is {15, 15, -1, -1}.
        spriteCodes[constants[22]] = new int[]{
                constants[22],
                constants[22],
                constants[124],
                constants[124]};
        // Row 16, indexed by constants[0], is {16, 16, 16, -1}, filling the last slot of the 17
        // rows.
        spriteCodes[constants[0]] = new int[]{
                constants[0],
                constants[0],
                constants[0],
                constants[124]};
        // It has the same length as spriteCodes, 17, and all 17 slots are assigned below. Slots 5,
        // 10 and 13 (constants[8], [16] and [20]) hold 0.
        rowTable = new int[constants[31]];
        // Slots 0, 1 and 2 take constants[125] to [127], large values built in initConstants from
        // sums and shifts.
        rowTable[constants[1]] = constants[125];
        rowTable[constants[2]] = constants[126];
        rowTable[constants[4]] = constants[127];
        // Slots 3 and 4 both take constants[128], so those two rows share one value.
        rowTable[constants[5]] = constants[128];
        rowTable[constants[7]] = constants[128];
        rowTable[constants[8]] = constants[1];
        // Slots 6 to 9 take constants[129] to [132], one each, in order.
        rowTable[constants[10]] = constants[129];
        rowTable[constants[11]] = constants[130];
        rowTable[constants[13]] = constants[131];
        rowTable[constants[14]] = constants[132];
        rowTable[constants[16]] = constants[1];
        // Slots 11 and 12 both take constants[133], another shared pair.
        rowTable[constants[17]] = constants[133];
        rowTable[constants[19]] = constants[133];
        rowTable[constants[20]] = constants[1];
        // The last three slots, 14, 15 and 16, take constants[134] to [136].
        rowTable[constants[21]] = constants[134];
        rowTable[constants[22]] = constants[135];
        rowTable[constants[0]] = constants[136];
        // A fresh empty queue; connectLoop appends to it and never creates it, so it has to exist
        // before the first accepted reply.
        pendingItems = new ChatClient3();
    }

    /**
     * Returns a connected socket, or null if the constructor throws any Exception, such as an
     * unknown host or a refused connection. A caller must check for null. connectLoop calls
     * SocketFactory.openSocket, not this method.
     */
    public static Socket openSocket(String host, int port) {
        Socket socket;
        try {
            socket = new Socket(host, port);
        } catch (Exception e) {
            socket = null;
        }
        return socket;
    }

    /**
     * Allocates 137 slots and fills each of 0 to 136 with a run-time int expression. Slots 0 to 22
     * double as the small indices and sizes used above. In Java, + and - bind tighter than << and
     * >>, which bind tighter than &, then ^, so a + b << 1 means (a + b) << 1 and x << 1 ^ y means
     * (x << 1) ^ y.
     */
    private static void initConstants() {
        constants = new int[137];
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the last row index of spriteCodes.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // (9 << 3) & ~(9 << 3) = 72 & ~72 = 0. This is the start of every counting loop in
        // connectLoop, the index of record field 0, and the false value given to running.
        constants[1] = (0x21 ^ 0x28) << "   ".length() & ~((0x67 ^ 0x6e) << "   ".length());
        // The value 1: the autoflush flag, the value that sets sentGreeting, and record field
        // index 1.
        constants[2] = " ".length();
        constants[3] = ("   ".length() << (0x87 ^ 0x82) ^ (0xf9 ^ 0x94)) << (" ".length() << " ".length());
        // 1 << 1 = 2, the index of the field parsed as a short.
        constants[4] = " ".length() << " ".length();
        // The value 3, the index of the field parsed as a byte, and the value of CENTER.
        constants[5] = "   ".length();
        constants[6] = (0x16 ^ 0x6f) << " ".length() ^ 145 + 29 - 29 + 50;
        // 1 << (1 << 1) = 4, the length of rows 0 and 2 of spriteCodes.
        constants[7] = " ".length() << (" ".length() << " ".length());
        // Worked through: 2 + 102 + 26 + 17 = 147, and 0x10 ^ 0x5b = 75, so 75 << 1 = 150. Since ^
        // binds loosest, the result is 147 ^ 150 = 5.
        constants[8] = 2 + 102 - -26 + 17 ^ (0x10 ^ 0x5b) << " ".length();
        constants[9] = (" ".length() << "   ".length() ^ (0xbb ^ 0x82)) << " ".length();
        // 3 << 1 = 6, row index 6 and the value of LEFT.
        constants[10] = "   ".length() << " ".length();
        // 0x5e ^ 0x59 = 7.
        constants[11] = 0x5e ^ 0x59;
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        // 1 << 3 = 8.
        constants[13] = " ".length() << "   ".length();
        // (0x0c ^ 0x15) << 2 = 25 << 2 = 100, and 0x52 ^ 0x3f = 109, so 100 ^ 109 = 9.
        constants[14] = (0xc ^ 0x15) << (" ".length() << " ".length()) ^ (0x52 ^ 0x3f);
        constants[15] = ((0xaf ^ 0xa2) << "   ".length() ^ (0x3b ^ 0x54)) << "   ".length();
        // 3 ^ 0x22 = 33, and 33 << 2 = 132. 132 ^ (53 + 76) = 132 ^ 129 = 5, then 5 << 1 = 10.
        constants[16] = ((3 ^ 0x22) << (" ".length() << " ".length()) ^ 53 + 0 - 0 + 76) << " ".length();
        // (7 << 3) ^ 0x33 = 56 ^ 51 = 11.
        constants[17] = (0xa5 ^ 0xa2) << "   ".length() ^ (0x3c ^ 0xf);
        constants[18] = 0xa5 ^ 0x94 ^ " ".length() << " ".length();
        // 3 << 2 = 12.
        constants[19] = "   ".length() << (" ".length() << " ".length());
        // 1 ^ 12 = 13.
        constants[20] = 1 ^ 0xc;
        // (0x62 ^ 0x65) << 1 = 7 << 1 = 14.
        constants[21] = (0x62 ^ 0x65) << " ".length();
        // (45 << 1) ^ 85 = 90 ^ 85 = 15.
        constants[22] = (0xa2 ^ 0x8f) << " ".length() ^ (0x62 ^ 0x37);
        constants[23] = (0x8d ^ 0x96) << " ".length();
        constants[24] = 0x61 ^ 0x42 ^ (0x58 ^ 0x6b) << " ".length();
        constants[25] = (0x60 ^ 0x4b ^ (0xd2 ^ 0xc1) << " ".length()) << "   ".length();
        constants[26] = 0x67 ^ 0x2a;
        constants[27] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x7c ^ 0x2b);
        constants[28] = (0x4b ^ 0x4e) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0x43 ^ 0x36;
        constants[30] = 0x29 ^ 0x7a;
        constants[31] = (0x96 ^ 0x8d) << (" ".length() << " ".length()) ^ (0x73 ^ 0xe);
        constants[32] = (0x2b ^ 0 ^ (0x7d ^ 0x6c) << " ".length()) << " ".length();
        constants[33] = (0x6e ^ 7) << " ".length() ^ 61 + 82 - 136 + 186;
        // 5 << 2 = 20, copied into codeLimit.
        constants[34] = (0x81 ^ 0x84) << (" ".length() << " ".length());
        constants[35] = (7 ^ 0x20) << (" ".length() << " ".length()) ^ 72 + 9 - 41 + 97;
        constants[36] = (0x3e ^ 5) << " ".length();
        constants[37] = ((0x64 ^ 0x6d) << (" ".length() << " ".length()) ^ (0xb3 ^ 0x9c)) << " ".length();
        constants[38] = 0x5d ^ 0x4a;
        constants[39] = (0xe8 ^ 0xc1) << " ".length();
        // 3 << 3 = 24, copied into greetingCode.
        constants[40] = "   ".length() << "   ".length();
        constants[41] = (0x27 ^ 0x2c) << "   ".length() ^ (0x44 ^ 5);
        constants[42] = ((0x45 ^ 0x4c) << (" ".length() << " ".length()) ^ (0x8f ^ 0xa2)) << "   ".length();
        constants[43] = (143 + 154 - 229 + 91 ^ (0x36 ^ 0x7f) << " ".length()) << " ".length();
        constants[44] = 27 + 54 - 9 + 105 ^ (0xed ^ 0xb8) << " ".length();
        constants[45] = (0x4f ^ 0x48) << (" ".length() << " ".length());
        constants[46] = 0x30 ^ 0x2d;
        constants[47] = (0x6c ^ 0x75) << " ".length();
        constants[48] = ((0xbd ^ 0x9a) << (" ".length() << " ".length()) ^ 124 + 136 - 240 + 127) << " ".length();
        constants[49] = (0x72 ^ 0x4d) << " ".length() ^ (0x1e ^ 0x7f);
        constants[50] = 51 + 67 - -1 + 38 ^ (0xeb ^ 0xb0) << " ".length();
        constants[51] = " ".length()
                << ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x67));
        constants[52] = 86 + 52 - 77 + 122 ^ (0xf ^ 0x44) << " ".length();
        constants[53] = 0x59 ^ 0x6c;
        constants[54] = (0x66 ^ 0x77) << " ".length();
        constants[55] = 0xd ^ 0x2e;
        constants[56] = ((0x7c ^ 0x77) << (" ".length() << " ".length()) ^ (0x6b ^ 0x4e)) << (" ".length() << " ".length());
        constants[57] = (0x7d ^ 0x6e) << (" ".length() << " ".length()) ^ (0x61 ^ 8);
        constants[58] = (0x18 ^ 0xb) << " ".length();
        constants[59] = (0xeb ^ 0xaa) << " ".length() ^ 140 + 159 - 154 + 20;
        // 5 << 3 = 40, copied into codeShift.
        constants[60] = (0x63 ^ 0x66) << "   ".length();
        constants[61] = 4 ^ 0x2d;
        constants[62] = (0x87 ^ 0x92) << " ".length();
        constants[63] = (0x59 ^ 0x52) << (" ".length() << " ".length());
        constants[64] = 0xa2 ^ 0x8f;
        constants[65] = 0 + 1 - -90 + 62 ^ (0x9d ^ 0xb4) << (" ".length() << " ".length());
        constants[66] = (0x57 ^ 0x40) << " ".length();
        constants[67] = 0 ^ 0x2f;
        // Used by connectLoop as the port. The three additions are done first and their sum is
        // shifted left by 4, so the port is sixteen times that sum.
        constants[68] = 0 + 45 - -130 + 330 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x37 ^ 0x5e ^ " ".length() << "   ".length();
        constants[70] = (0x5a ^ 0x43) << (" ".length() << " ".length());
        constants[71] = ((0x17 ^ 0x36) << (" ".length() << " ".length()) ^ 40 + 101 - -24 + 18) << " ".length();
        constants[72] = (160 + 97 - 249 + 175 ^ (0xa ^ 0x47) << " ".length()) << " ".length();
        constants[73] = 0xf9 ^ 0xb0;
        constants[74] = (0xb7 ^ 0x90) << " ".length();
        constants[75] = ((0xce ^ 0xc3) << "   ".length() ^ (0x66 ^ 0x37)) << " ".length();
        constants[76] = 0x14 ^ 0x59 ^ " ".length() << (0xa3 ^ 0xa6);
        constants[77] = (0xb7 ^ 0xc0) << " ".length() ^ 56 + 93 - 5 + 17;
        constants[78] = 5 ^ 0x6e;
        constants[79] = 0x80 ^ 0xb7;
        constants[80] = (0x1b ^ 0) << (" ".length() << " ".length());
        constants[81] = 0xa ^ 0x79;
        constants[82] = 0x48 ^ 0x19;
        constants[83] = (0x79 ^ 0x70) << " ".length() ^ (0x75 ^ 0x10);
        constants[84] = 0x26 ^ 0x1f;
        constants[85] = (86 + 110 - 161 + 96 ^ (0x52 ^ 0x47) << "   ".length()) << " ".length();
        constants[86] = 0xf5 ^ 0x8c;
        constants[87] = (0xb4 ^ 0xc7) << " ".length() ^ 58 + 18 - -4 + 57;
        constants[88] = "   ".length() << "   ".length() ^ (0xdb ^ 0x96);
        constants[89] = 127 + 49 - -11 + 56 ^ (0x97 ^ 0x9e) << (" ".length() << (" ".length() << " ".length()));
        constants[90] = (0x69 ^ 0x7c) << (" ".length() << " ".length());
        constants[91] = (121 + 124 - 135 + 75 ^ (0x46 ^ 0x65) << (" ".length() << " ".length())) << " ".length();
        constants[92] = 0xf9 ^ 0x9c;
        constants[93] = 0xee ^ 0xad;
        constants[94] = 0xd8 ^ 0xa9;
        constants[95] = 0xfb ^ 0xba;
        constants[96] = ((0xaa ^ 0xa1) << (" ".length() << (" ".length() << " ".length())) ^ 152 + 180 - 213 + 72)
                << "   ".length();
        constants[97] = (0xe ^ 5) << "   ".length();
        constants[98] = (0x5b ^ 0x46) << (" ".length() << " ".length());
        constants[99] = 0x7b ^ 0x12;
        constants[100] = (0x4d ^ 0x70) << " ".length();
        constants[101] = (0x8b ^ 0x8c) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0x71 ^ 0x36;
        constants[103] = (0x86 ^ 0x9b) << " ".length();
        constants[104] = 153 + 61 - 55 + 18 ^ (0x26 ^ 0x63) << " ".length();
        constants[105] = ((0x19 ^ 0x10) << " ".length() ^ (0xb3 ^ 0xae)) << (" ".length() << " ".length());
        constants[106] = (77 + 20 - -70 + 6 ^ (0x6a ^ 0x49) << (" ".length() << " ".length())) << " ".length();
        constants[107] = (0xa7 ^ 0xb8) << " ".length();
        constants[108] = 0xa3 ^ 0x9c;
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (" ".length() << "   ".length() ^ (0x46 ^ 0x5f)) << (" ".length() << " ".length());
        constants[111] = (0x11 ^ 0x44 ^ (0x93 ^ 0xa8) << " ".length()) << " ".length();
        constants[112] = (0x1e ^ 0x3b) << " ".length();
        constants[113] = " ".length() << "   ".length() ^ (0x6e ^ 0x2d);
        constants[114] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x7b ^ 0x58))
                << (" ".length() << " ".length());
        constants[115] = 0x57 ^ 0x6a ^ (0x11 ^ 0x24) << " ".length();
        constants[116] = (0xbd ^ 0x8a) << " ".length();
        constants[117] = 0x76 ^ 0x2f;
        constants[118] = 191 + 163 - 292 + 135 ^ (0x78 ^ 0x37) << " ".length();
        constants[119] = ((0xbf ^ 0x88) << " ".length() ^ (0xdb ^ 0xa2)) << (" ".length() << " ".length());
        constants[120] = 0x4f ^ 0x2e ^ (0x42 ^ 0x4d) << (" ".length() << " ".length());
        constants[121] = (0xb9 ^ 0x96) << " ".length();
        constants[122] = (0xae ^ 0xb7) << "   ".length() ^ 139 + 144 - 237 + 105;
        constants[123] = "   ".length() << (" ".length() << " ".length() ^ (0x93 ^ 0x94));
        // -1, used as the only entry in spriteCodes that is not a row index.
        constants[124] = -" ".length();
        // The final << 1 applies to the whole sum, because shifts bind looser than + and -. The
        // inner << 1 applies only to the last parenthesised group. All arithmetic is 32-bit int.
        constants[125] = 102547 + 1250683 - -641083 + 120778 + (286586 + 393578 - 291139 + 93562)
                - (65869 + 621063 - -462495 + 422326) + (340630 + 457137 - 140002 + 232852 << " ".length())
                << " ".length();
        // The first group is shifted by 0xa ^ 0xf = 5, the third by 1 and the fourth by 2, and
        // then the whole total is shifted by 3.
        constants[126] = (4974 + 2046 - -6792 + 4369 << (0xa ^ 0xf)) + (454551 + 189189 - 370125 + 298478)
                - (184213 + 141539 - 247448 + 338665 << " ".length())
                + (63153 + 18636 - 60863 + 47575 << (" ".length() << " ".length())) << "   ".length();
        // The four-term sum is shifted left by 4 as a whole.
        constants[127] = 56758 + 6534 - 49350 + 51851 << (" ".length() << (" ".length() << " ".length()));
        // A plain sum with no shift, and the value shared by rowTable slots 3 and 4.
        constants[128] = 315577 + 1270325 - 480976 + 976855;
        // Shifted left by 3 after the sum; the next line shifts its own sum by 1.
        constants[129] = 491861 + 793483 - 253464 + 285783 << "   ".length();
        constants[130] = 399121 + 1093330 - 482676 + 253556 << " ".length();
        // The fourth group is shifted by 2 on its own, and the whole total is then shifted by 3.
        constants[131] = 94980 + 26963 - 28380 + 67898 + (22369 + 122175 - 66223 + 80878) - (78847 + 49253 - 10592 + 49915)
                + (5622 + 162 - -2407 + 796 << (" ".length() << " ".length())) << "   ".length();
        // Shifted by 2 after the sum. The result is the value for rowTable slot 9.
        constants[132] = 1177094 + 1091073 - 1274859 + 3196883 << (" ".length() << " ".length());
        // Shifted by 1. The result is the value shared by rowTable slots 11 and 12.
        constants[133] = 87760 + 194303 - 221643 + 582225 << " ".length();
        // Three of the four groups carry their own shift (by 2, 1 and 1); the second group is
        // added unshifted.
        constants[134] = (5541 + 405862 - 183029 + 326775 << (" ".length() << " ".length()))
                + (97750 + 676365 - -2990433 + 421453) - (579880 + 121779 - -1214150 + 1240332 << " ".length())
                + (110832 + 1791008 - 419588 + 911641 << " ".length());
        // Shifted by 1 after the sum. The result goes to rowTable slot 15.
        constants[135] = 1116224 + 637474 - 290346 + 46029 << " ".length();
        // The whole five-group total is shifted left by 2 at the end, while the third group is
        // shifted by 3 on its own.
        constants[136] = 611371 + 642924 - 528511 + 7489 + (91177 + 118713 - 147493 + 70224)
                - (1578 + 40271 - -25126 + 25812 << "   ".length()) + (69466 + 316285 - -209842 + 368970)
                << (" ".length() << " ".length());
    }

    /**
     * A plain strict comparison used as the condition of connectLoop's three counting loops; each
     * loop stops when the index reaches the count.
     */
    private static boolean isLess(int left, int right) {
        return left < right;
    }

    /**
     * A plain null test used by the socket close steps in connectLoop.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Used with a boolean turned into 1 or 0, so it is true exactly when that boolean is true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * The inverse of isNonZero, used for the sentGreeting and authenticated checks.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets every static field to its default, constants included. Afterwards connectLoop returns
     * at once because running is false, and anything that reads the tables or constants needs
     * cinitclone to run again first. cinitclone does not repeat the Static.regClass call made by
     * the static block.
     */
    public static void clears() {
        TOP = 0;
        codeLimit = 0;
        greetingCode = 0;
        DEFAULT_ANCHOR = 0;
        codeMask = 0;
        codeShift = 0;
        CENTER = 0;
        LEFT = 0;
        spriteCodes = null;
        rowTable = null;
        running = false;
        authenticated = false;
        // Drops the item queue with any items still in it. A later cinitclone creates a new empty
        // one.
        pendingItems = null;
        sentGreeting = false;
        // Cleared last. Nothing in this method reads constants, so the order of these assignments
        // does not matter here.
        constants = null;
    }
}
