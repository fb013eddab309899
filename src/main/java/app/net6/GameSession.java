/*
 * Runs a polling exchange with a remote server in static code and declares the abstract drawing
 * and input hooks that concrete subclasses implement. runSession loops while the shared active
 * flag is set: each pass waits, builds the host, charset and protocol strings at run time from the
 * constants table through StringDecoder, connects through SocketFactory, sends MenuScreen.nickname
 * once, and compares the first reply line with an expected token. On a match it reads a text block
 * into Results.entries and a list into queue, then parses a records line into five parallel arrays
 * that replace those in MainMidlet, saves them and refreshes the Session screen. The flags active,
 * authenticated and sendPending are read and written across passes, and initConstants must fill
 * the table before runSession reads it, which the static initializer does through cinitclone.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Graphics;

/**
 * Holds no instance state; subclasses supply the six drawing and input hooks, while all networking
 * and shared flags live in static members.
 */
public abstract class GameSession {
    /**
     * Loop condition for runSession, tested once at the top of each pass, so a change made
     * elsewhere takes effect only when the current pass finishes; runSession itself rewrites it
     * only after a fully successful load.
     */
    public static boolean active;
    /**
     * Result of the most recent token comparison; while true, later passes skip sending the
     * nickname, and any mismatch sets it back to false so the next pass sends the nickname again.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed items of the queue line on each authenticated pass; items are appended
     * and never removed here, so repeated passes accumulate entries. Created by cinitclone and set
     * to null by clears.
     */
    public static ClientList queue;
    /**
     * Becomes true once the nickname has been written; while it stays false, each pass shows the
     * connecting screen before waiting. Only clears sets it back to false.
     */
    public static boolean sendPending;
    /**
     * Integer table filled by initConstants; it supplies every byte of the encoded strings and
     * keys, the port, the loop start index and the field indexes used in runSession, so it must be
     * populated before runSession reads it.
     */
    private static int[] constants;


    static {
        Static.regClass(94);
        // Fills the constants table and creates queue when the class is first loaded, so
        // runSession can read both without any other setup call.
        GameSession.cinitclone();
    }

    /**
     * Does no setup, since all shared state is static and initialised by the class initializer.
     */
    public GameSession() {
    }

    /**
     * Hooks for subclasses that draw a screen and react to keys and pointer events; nothing in
     * this class calls them.
     */
    protected abstract void paint(Graphics g);

    protected abstract void keyPressed(int keyCode);

    protected abstract void keyReleased(int keyCode);

    protected abstract void pointerPressed(int x, int y);

    protected abstract void pointerDragged(int x, int y);

    protected abstract void pointerReleased(int x, int y);

    // Polls the server until the session data has been received and loaded.
    public static void runSession() {
        // Each pass is one full wait, connect, read and close cycle; the loop ends only through
        // the return below or an Error, because every Exception path leads to continue.
        do {
            // Checked at the start of every pass, including the first, so calling runSession with
            // active false returns at once without touching constants; a successful load that
            // leaves active false ends the loop the same way.
            if (!GameSession.isNonZero(GameSession.active ? 1 : 0)) {
                return;
            }
            try {
                // Shows the connecting screen only until the nickname has been sent; reconnects
                // after that happen without it.
                if (GameSession.isZero(GameSession.sendPending ? 1 : 0)) {
                    Session.showConnecting();
                }
                // Waits 3120 ms before every attempt, including the first, so a failing server is
                // retried at this fixed interval rather than in a tight loop; an interrupt throws
                // InterruptedException, which the outer catch turns into another pass.
                Thread.sleep(3120L);
                // The host is rebuilt on every pass: bytesToString turns the byte array into an
                // encoded string, and decryptBlowfish decodes it with a second string built the
                // same way. The same two-step pattern produces every protocol string and message
                // in this method.
                String encodedHost = StringDecoder.bytesToString(new byte[]{
                        (byte) GameSession.constants[1], (byte) GameSession.constants[3], (byte) GameSession.constants[1], (byte) GameSession.constants[6],
                        (byte) GameSession.constants[1], (byte) GameSession.constants[9], (byte) GameSession.constants[1], (byte) GameSession.constants[12],
                        (byte) GameSession.constants[1], (byte) GameSession.constants[15], (byte) GameSession.constants[1], (byte) GameSession.constants[18],
                        (byte) GameSession.constants[1], (byte) GameSession.constants[18], (byte) GameSession.constants[1], (byte) GameSession.constants[23]});
                String host = StringDecoder.decryptBlowfish(encodedHost, StringDecoder.bytesToString(new byte[]{
                        (byte) GameSession.constants[1], (byte) GameSession.constants[24], (byte) GameSession.constants[1], (byte) GameSession.constants[25],
                        (byte) GameSession.constants[1], (byte) GameSession.constants[26], (byte) GameSession.constants[1], (byte) GameSession.constants[27],
                        (byte) GameSession.constants[1], (byte) GameSession.constants[28], (byte) GameSession.constants[1], (byte) GameSession.constants[29],
                        (byte) GameSession.constants[1], (byte) GameSession.constants[30], (byte) GameSession.constants[1], (byte) GameSession.constants[23],
                        (byte) GameSession.constants[1], (byte) GameSession.constants[15], (byte) GameSession.constants[1], (byte) GameSession.constants[3],
                        (byte) GameSession.constants[1], (byte) GameSession.constants[36], (byte) GameSession.constants[1], (byte) GameSession.constants[39],
                        (byte) GameSession.constants[1], (byte) GameSession.constants[42], (byte) GameSession.constants[1], (byte) GameSession.constants[36],
                        (byte) GameSession.constants[1], (byte) GameSession.constants[47], (byte) GameSession.constants[1], (byte) GameSession.constants[50],
                        (byte) GameSession.constants[1], (byte) GameSession.constants[53], (byte) GameSession.constants[1], (byte) GameSession.constants[28],
                        (byte) GameSession.constants[1], (byte) GameSession.constants[42], (byte) GameSession.constants[1], (byte) GameSession.constants[6],
                        (byte) GameSession.constants[1], (byte) GameSession.constants[36], (byte) GameSession.constants[1], (byte) GameSession.constants[27],
                        (byte) GameSession.constants[1], (byte) GameSession.constants[65], (byte) GameSession.constants[1], (byte) GameSession.constants[65]}));
                // The port comes straight from the table entry computed in initConstants.
                int port = GameSession.constants[68];
                try {
                    // Any Exception raised while connecting lands in the catch at the end of this
                    // block, which shows a message and lets the loop retry after the next wait.
                    Socket socket = SocketFactory.connect(host, port);
                    // Holds the exception thrown by the body so the finally block can attach a
                    // close failure to it instead of replacing it.
                    Throwable failure = null;
                    try {
                        OutputStream outputStream = socket.getOutputStream();
                        String encodedCharset = StringDecoder.bytesToString(new byte[]{
                                (byte) GameSession.constants[1], (byte) GameSession.constants[18], (byte) GameSession.constants[1], (byte) GameSession.constants[69],
                                (byte) GameSession.constants[1], (byte) GameSession.constants[70], (byte) GameSession.constants[1], (byte) GameSession.constants[18],
                                (byte) GameSession.constants[1], (byte) GameSession.constants[12], (byte) GameSession.constants[1], (byte) GameSession.constants[18],
                                (byte) GameSession.constants[1], (byte) GameSession.constants[6], (byte) GameSession.constants[1], (byte) GameSession.constants[71]});
                        // The writer's autoFlush argument is constants[2], which initConstants
                        // sets to 1, so each println is flushed at once and the nickname reaches
                        // the server before readLine waits for its reply. An unsupported charset
                        // name throws here and is handled like a connection failure.
                        PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                                StringDecoder.decryptBlowfish(encodedCharset, StringDecoder.bytesToString(new byte[]{
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[50], (byte) GameSession.constants[1], (byte) GameSession.constants[72],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[73], (byte) GameSession.constants[1], (byte) GameSession.constants[70],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[74], (byte) GameSession.constants[1], (byte) GameSession.constants[75],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[15], (byte) GameSession.constants[1], (byte) GameSession.constants[76],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[77], (byte) GameSession.constants[1], (byte) GameSession.constants[53],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[78], (byte) GameSession.constants[1], (byte) GameSession.constants[65]}))),
                                GameSession.constants[2] != 0);
                        InputStream inputStream = socket.getInputStream();
                        String encodedReaderCharset = StringDecoder.bytesToString(new byte[]{
                                (byte) GameSession.constants[1], (byte) GameSession.constants[18], (byte) GameSession.constants[1], (byte) GameSession.constants[69],
                                (byte) GameSession.constants[1], (byte) GameSession.constants[70], (byte) GameSession.constants[1], (byte) GameSession.constants[18],
                                (byte) GameSession.constants[1], (byte) GameSession.constants[12], (byte) GameSession.constants[1], (byte) GameSession.constants[18],
                                (byte) GameSession.constants[1], (byte) GameSession.constants[6], (byte) GameSession.constants[1], (byte) GameSession.constants[71]});
                        // The reader decodes with the same charset name as the writer, so text
                        // sent and received uses one encoding.
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                                StringDecoder.decryptBlowfish(encodedReaderCharset, StringDecoder.bytesToString(new byte[]{
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[50], (byte) GameSession.constants[1], (byte) GameSession.constants[72],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[73], (byte) GameSession.constants[1], (byte) GameSession.constants[70],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[74], (byte) GameSession.constants[1], (byte) GameSession.constants[75],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[15], (byte) GameSession.constants[1], (byte) GameSession.constants[76],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[77], (byte) GameSession.constants[1], (byte) GameSession.constants[53],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[78], (byte) GameSession.constants[1], (byte) GameSession.constants[65]}))));
                        // The nickname is sent only while not yet authenticated; once a pass
                        // authenticates, later connections go straight to reading the server's
                        // reply.
                        if (GameSession.isZero(GameSession.authenticated ? 1 : 0)) {
                            printWriter.println(MenuScreen.nickname);
                            // From here on the connecting screen is no longer shown on later
                            // passes.
                            GameSession.sendPending = GameSession.constants[2] != 0;
                        }
                        // readLine returns null when the server closes the stream, and trim then
                        // throws NullPointerException, which reaches the outer catch and shows the
                        // message built there.
                        String response = bufferedReader.readLine().trim();
                        String encodedExpected = StringDecoder.bytesToString(new byte[]{
                                (byte) GameSession.constants[1], (byte) GameSession.constants[23], (byte) GameSession.constants[1], (byte) GameSession.constants[9],
                                (byte) GameSession.constants[1], (byte) GameSession.constants[15], (byte) GameSession.constants[1], (byte) GameSession.constants[23],
                                (byte) GameSession.constants[1], (byte) GameSession.constants[9], (byte) GameSession.constants[1], (byte) GameSession.constants[47],
                                (byte) GameSession.constants[1], (byte) GameSession.constants[79], (byte) GameSession.constants[1], (byte) GameSession.constants[18]});
                        // authenticated records whether the trimmed first line equals the decoded
                        // token exactly; surrounding spaces are ignored but case and content must
                        // match, and on a mismatch the next line is shown as a message instead.
                        GameSession.authenticated = response.equals(StringDecoder.decryptBlowfish(encodedExpected, StringDecoder.bytesToString(new byte[]{
                                (byte) GameSession.constants[1], (byte) GameSession.constants[80], (byte) GameSession.constants[1], (byte) GameSession.constants[42],
                                (byte) GameSession.constants[1], (byte) GameSession.constants[81], (byte) GameSession.constants[1], (byte) GameSession.constants[26],
                                (byte) GameSession.constants[1], (byte) GameSession.constants[81], (byte) GameSession.constants[1], (byte) GameSession.constants[29],
                                (byte) GameSession.constants[1], (byte) GameSession.constants[72], (byte) GameSession.constants[1], (byte) GameSession.constants[82],
                                (byte) GameSession.constants[1], (byte) GameSession.constants[77], (byte) GameSession.constants[1], (byte) GameSession.constants[83],
                                (byte) GameSession.constants[1], (byte) GameSession.constants[27], (byte) GameSession.constants[1], (byte) GameSession.constants[65]})));
                        if (GameSession.isNonZero(GameSession.authenticated ? 1 : 0)) {
                            // After the token the reply holds one line, a count, that many lines,
                            // one more line, a records line and a queue line, read strictly in
                            // this order. A count that is not a number throws
                            // NumberFormatException outside the inner try, so the outer catch
                            // reports it and nothing is added to Results.entries.
                            String firstLine = bufferedReader.readLine();
                            int lineCount = Integer.parseInt(bufferedReader.readLine());
                            StringBuffer buffer = new StringBuffer();
                            // Each line read is followed by the decoded separator, so lines a, b
                            // and c give a, sep, b, sep, c, sep in the buffer; a count that leaves
                            // the loop bound unmet yields an empty buffer. A null line from
                            // readLine is appended as the text null.
                            for (int i = GameSession.constants[1]; GameSession.isLess(i, lineCount); ++i) {
                                StringBuffer appended = buffer.append(bufferedReader.readLine());
                                String encodedBreak = StringDecoder.bytesToString(new byte[]{
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[12], (byte) GameSession.constants[1], (byte) GameSession.constants[6],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[9], (byte) GameSession.constants[1], (byte) GameSession.constants[69],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[3], (byte) GameSession.constants[1], (byte) GameSession.constants[79],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[6], (byte) GameSession.constants[1], (byte) GameSession.constants[84]});
                                appended.append(StringDecoder.decryptBlowfish(encodedBreak, StringDecoder.bytesToString(new byte[]{
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[25], (byte) GameSession.constants[1], (byte) GameSession.constants[85],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[70], (byte) GameSession.constants[1], (byte) GameSession.constants[86],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[79], (byte) GameSession.constants[1], (byte) GameSession.constants[87],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[76], (byte) GameSession.constants[1], (byte) GameSession.constants[28],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[74], (byte) GameSession.constants[1], (byte) GameSession.constants[47],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[88], (byte) GameSession.constants[1], (byte) GameSession.constants[65]})));
                            }
                            String lastLine = bufferedReader.readLine();
                            // Three entries are appended on each authenticated pass, the first
                            // line, the joined block and the last line, before the records are
                            // parsed, so they stay in Results.entries even when the record parse
                            // below fails.
                            Results.entries.addElement(firstLine);
                            Results.entries.addElement(buffer.toString());
                            Results.entries.addElement(lastLine);
                            String recordsLine = bufferedReader.readLine();
                            // Both lines are read before either is parsed, so a malformed records
                            // line still leaves the queue line consumed and applied.
                            String queueLine = bufferedReader.readLine();
                            String encodedSeparator = StringDecoder.bytesToString(new byte[]{
                                    (byte) GameSession.constants[1], (byte) GameSession.constants[70], (byte) GameSession.constants[1], (byte) GameSession.constants[12],
                                    (byte) GameSession.constants[1], (byte) GameSession.constants[18], (byte) GameSession.constants[1], (byte) GameSession.constants[53],
                                    (byte) GameSession.constants[1], (byte) GameSession.constants[12], (byte) GameSession.constants[1], (byte) GameSession.constants[47],
                                    (byte) GameSession.constants[1], (byte) GameSession.constants[89], (byte) GameSession.constants[1], (byte) GameSession.constants[3]});
                            // The queue line is split on the decoded separator; how empty or null
                            // input is split is up to CommandProcessor.split.
                            String[] queueItems = CommandProcessor.split(queueLine, StringDecoder.decryptBlowfish(encodedSeparator, StringDecoder.bytesToString(new byte[]{
                                    (byte) GameSession.constants[1], (byte) GameSession.constants[18], (byte) GameSession.constants[1], (byte) GameSession.constants[80],
                                    (byte) GameSession.constants[1], (byte) GameSession.constants[75], (byte) GameSession.constants[1], (byte) GameSession.constants[28],
                                    (byte) GameSession.constants[1], (byte) GameSession.constants[90], (byte) GameSession.constants[1], (byte) GameSession.constants[18],
                                    (byte) GameSession.constants[1], (byte) GameSession.constants[30], (byte) GameSession.constants[1], (byte) GameSession.constants[91],
                                    (byte) GameSession.constants[1], (byte) GameSession.constants[53], (byte) GameSession.constants[1], (byte) GameSession.constants[25],
                                    (byte) GameSession.constants[1], (byte) GameSession.constants[27], (byte) GameSession.constants[1], (byte) GameSession.constants[65]})));
                            // Each item is trimmed before it is stored and earlier items stay in
                            // the list. If clears has set queue to null, addElement throws
                            // NullPointerException, which the outer catch reports.
                            for (int n = GameSession.constants[1]; GameSession.isLess(n, queueItems.length); ++n) {
                                GameSession.queue.addElement(queueItems[n].trim());
                            }
                            // Session.selection is cleared on every authenticated pass, before the
                            // record parse and whether or not that parse succeeds.
                            Session.selection = null;
                            try {
                                String encodedRecordSeparator = StringDecoder.bytesToString(new byte[]{
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[70], (byte) GameSession.constants[1], (byte) GameSession.constants[12],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[18], (byte) GameSession.constants[1], (byte) GameSession.constants[53],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[12], (byte) GameSession.constants[1], (byte) GameSession.constants[47],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[89], (byte) GameSession.constants[1], (byte) GameSession.constants[3]});
                                // The records line uses the same separator as the queue line,
                                // giving one string per record.
                                String[] records = CommandProcessor.split(recordsLine, StringDecoder.decryptBlowfish(encodedRecordSeparator, StringDecoder.bytesToString(new byte[]{
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[18], (byte) GameSession.constants[1], (byte) GameSession.constants[80],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[75], (byte) GameSession.constants[1], (byte) GameSession.constants[28],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[90], (byte) GameSession.constants[1], (byte) GameSession.constants[18],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[30], (byte) GameSession.constants[1], (byte) GameSession.constants[91],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[53], (byte) GameSession.constants[1], (byte) GameSession.constants[25],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[27], (byte) GameSession.constants[1], (byte) GameSession.constants[65]})));
                                // All five arrays are filled locally and replace the shared ones
                                // only after every record is parsed. When a record is malformed,
                                // the shared arrays are untouched, and saveRecords is never reached.
                                String[] names = new String[records.length];
                                String[] values = new String[records.length];
                                short[] weights = new short[records.length];
                                byte[] levels = new byte[records.length];
                                int[] indexes = new int[records.length];
                                // Every record must yield enough fields for the four indexes taken
                                // from constants; a record with too few fields throws
                                // ArrayIndexOutOfBoundsException and aborts the whole update.
                                for (int i = GameSession.constants[1]; GameSession.isLess(i, records.length); ++i) {
                                    String record = records[i].trim();
                                    String encodedFieldSeparator = StringDecoder.bytesToString(new byte[]{
                                            (byte) GameSession.constants[1], (byte) GameSession.constants[92], (byte) GameSession.constants[1], (byte) GameSession.constants[79],
                                            (byte) GameSession.constants[1], (byte) GameSession.constants[69], (byte) GameSession.constants[1], (byte) GameSession.constants[89],
                                            (byte) GameSession.constants[1], (byte) GameSession.constants[12], (byte) GameSession.constants[1], (byte) GameSession.constants[79],
                                            (byte) GameSession.constants[1], (byte) GameSession.constants[15], (byte) GameSession.constants[1], (byte) GameSession.constants[23]});
                                    // Fields within a record are split on a different decoded
                                    // separator from the one between records, and the record is
                                    // trimmed first so outer spaces do not reach the first or last
                                    // field.
                                    String[] fields = CommandProcessor.split(record, StringDecoder.decryptBlowfish(encodedFieldSeparator, StringDecoder.bytesToString(new byte[]{
                                            (byte) GameSession.constants[1], (byte) GameSession.constants[3], (byte) GameSession.constants[1], (byte) GameSession.constants[93],
                                            (byte) GameSession.constants[1], (byte) GameSession.constants[42], (byte) GameSession.constants[1], (byte) GameSession.constants[23],
                                            (byte) GameSession.constants[1], (byte) GameSession.constants[12], (byte) GameSession.constants[1], (byte) GameSession.constants[18],
                                            (byte) GameSession.constants[1], (byte) GameSession.constants[94], (byte) GameSession.constants[1], (byte) GameSession.constants[95],
                                            (byte) GameSession.constants[1], (byte) GameSession.constants[96], (byte) GameSession.constants[1], (byte) GameSession.constants[77],
                                            (byte) GameSession.constants[1], (byte) GameSession.constants[12], (byte) GameSession.constants[1], (byte) GameSession.constants[65]})));
                                    names[i] = fields[GameSession.constants[1]];
                                    values[i] = fields[GameSession.constants[2]];
                                    // Short.parseShort accepts only -32768 to 32767 and
                                    // Byte.parseByte only -128 to 127; a level field of 200, for
                                    // example, throws NumberFormatException, which the catch below
                                    // reports as a message.
                                    weights[i] = Short.parseShort(fields[GameSession.constants[4]]);
                                    levels[i] = Byte.parseByte(fields[GameSession.constants[5]]);
                                    // indexes starts as the identity mapping, so entry i refers to
                                    // record i in the order received.
                                    indexes[i] = i;
                                }
                                // All five arrays have length records.length, so they stay
                                // parallel after the swap.
                                MainMidlet.names = names;
                                MainMidlet.values = values;
                                MainMidlet.weights = weights;
                                MainMidlet.levels = levels;
                                MainMidlet.indexes = indexes;
                                // Saving, clearing the record cache, rebuilding and reloading the
                                // screen run in this order after the swap; if any of them throws,
                                // the catch below shows its message even though the MainMidlet
                                // arrays have already been replaced.
                                MainMidlet.saveRecords();
                                RecordCache.clearAllRecords();
                                Session.rebuild();
                                Session.screen.reload();
                                // This is the only place the method changes active; the test at
                                // the top of the next pass then decides whether polling continues.
                                GameSession.active = GameSession.constants[1] != 0;
                            }
                            catch (Exception exception) {
                                // Any exception from the parse or the update calls above ends here
                                // with a message; the socket is then closed and, with active
                                // unchanged, the loop connects again.
                                String encodedError = StringDecoder.bytesToString(new byte[]{
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[18], (byte) GameSession.constants[1], (byte) GameSession.constants[47],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[69], (byte) GameSession.constants[1], (byte) GameSession.constants[47],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[71], (byte) GameSession.constants[1], (byte) GameSession.constants[23],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[3], (byte) GameSession.constants[1], (byte) GameSession.constants[18]});
                                Session.showMessage(StringDecoder.decryptBlowfish(encodedError, StringDecoder.bytesToString(new byte[]{
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[50], (byte) GameSession.constants[1], (byte) GameSession.constants[98],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[36], (byte) GameSession.constants[1], (byte) GameSession.constants[99],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[80], (byte) GameSession.constants[1], (byte) GameSession.constants[73],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[9], (byte) GameSession.constants[1], (byte) GameSession.constants[39],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[100], (byte) GameSession.constants[1], (byte) GameSession.constants[6],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[26], (byte) GameSession.constants[1], (byte) GameSession.constants[75],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[95], (byte) GameSession.constants[1], (byte) GameSession.constants[101],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[81], (byte) GameSession.constants[1], (byte) GameSession.constants[36],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[72], (byte) GameSession.constants[1], (byte) GameSession.constants[50],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[79], (byte) GameSession.constants[1], (byte) GameSession.constants[92],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[76], (byte) GameSession.constants[1], (byte) GameSession.constants[78],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[25], (byte) GameSession.constants[1], (byte) GameSession.constants[86],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[97], (byte) GameSession.constants[1], (byte) GameSession.constants[102],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[3], (byte) GameSession.constants[1], (byte) GameSession.constants[91],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[25], (byte) GameSession.constants[1], (byte) GameSession.constants[36],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[106], (byte) GameSession.constants[1], (byte) GameSession.constants[94],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[96], (byte) GameSession.constants[1], (byte) GameSession.constants[9],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[94], (byte) GameSession.constants[1], (byte) GameSession.constants[87],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[67], (byte) GameSession.constants[1], (byte) GameSession.constants[73],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[95], (byte) GameSession.constants[1], (byte) GameSession.constants[15],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[47], (byte) GameSession.constants[1], (byte) GameSession.constants[80],
                                        (byte) GameSession.constants[1], (byte) GameSession.constants[88], (byte) GameSession.constants[1], (byte) GameSession.constants[65]})));
                            }
                        } else {
                            // On a token mismatch the server's next line is shown as it is; a null
                            // line is passed straight to showMessage.
                            Session.showMessage(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable throwable) {
                        // Records the exception and rethrows it, so the finally block closes the
                        // socket and the same exception still reaches the catch below.
                        failure = throwable;
                        throw throwable;
                    }
                    finally {
                        // When the body threw, a close failure is attached as suppressed so the
                        // original exception is the one reported; on a normal exit a close failure
                        // is thrown and handled below like any connection error.
                        if (GameSession.isNotNull(socket)) {
                            if (GameSession.isNotNull(failure)) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable closeFailure) {
                                    failure.addSuppressed(closeFailure);
                                }
                            } else {
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception exception) {
                    // Failures from connecting, reading, parsing the count, adding to queue or
                    // closing all end here: the trace is printed, a message is shown, and the pass
                    // ends so the loop reconnects after the next wait.
                    exception.printStackTrace();
                    String encodedError = StringDecoder.bytesToString(new byte[]{
                            (byte) GameSession.constants[1], (byte) GameSession.constants[84], (byte) GameSession.constants[1], (byte) GameSession.constants[47],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[3], (byte) GameSession.constants[1], (byte) GameSession.constants[71],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[89], (byte) GameSession.constants[1], (byte) GameSession.constants[69],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[53], (byte) GameSession.constants[1], (byte) GameSession.constants[84]});
                    Session.showMessage(StringDecoder.decryptBlowfish(encodedError, StringDecoder.bytesToString(new byte[]{
                            (byte) GameSession.constants[1], (byte) GameSession.constants[25], (byte) GameSession.constants[1], (byte) GameSession.constants[98],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[101], (byte) GameSession.constants[1], (byte) GameSession.constants[111],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[36], (byte) GameSession.constants[1], (byte) GameSession.constants[75],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[111], (byte) GameSession.constants[1], (byte) GameSession.constants[83],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[36], (byte) GameSession.constants[1], (byte) GameSession.constants[102],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[76], (byte) GameSession.constants[1], (byte) GameSession.constants[102],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[28], (byte) GameSession.constants[1], (byte) GameSession.constants[94],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[83], (byte) GameSession.constants[1], (byte) GameSession.constants[96],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[100], (byte) GameSession.constants[1], (byte) GameSession.constants[53],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[80], (byte) GameSession.constants[1], (byte) GameSession.constants[67],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[100], (byte) GameSession.constants[1], (byte) GameSession.constants[94],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[94], (byte) GameSession.constants[1], (byte) GameSession.constants[77],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[12], (byte) GameSession.constants[1], (byte) GameSession.constants[9],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[74], (byte) GameSession.constants[1], (byte) GameSession.constants[97],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[86], (byte) GameSession.constants[1], (byte) GameSession.constants[116],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[25], (byte) GameSession.constants[1], (byte) GameSession.constants[90],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[79], (byte) GameSession.constants[1], (byte) GameSession.constants[115],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[83], (byte) GameSession.constants[1], (byte) GameSession.constants[112],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[80], (byte) GameSession.constants[1], (byte) GameSession.constants[101],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[102], (byte) GameSession.constants[1], (byte) GameSession.constants[112],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[9], (byte) GameSession.constants[1], (byte) GameSession.constants[15],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[95], (byte) GameSession.constants[1], (byte) GameSession.constants[87],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[99], (byte) GameSession.constants[1], (byte) GameSession.constants[97],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[94], (byte) GameSession.constants[1], (byte) GameSession.constants[113],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[88], (byte) GameSession.constants[1], (byte) GameSession.constants[102],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[98], (byte) GameSession.constants[1], (byte) GameSession.constants[82],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[25], (byte) GameSession.constants[1], (byte) GameSession.constants[82],
                            (byte) GameSession.constants[1], (byte) GameSession.constants[65], (byte) GameSession.constants[1], (byte) GameSession.constants[65]})));
                }
                // Every pass returns to the active check, whether it loaded the data, was rejected
                // or failed.
                continue;
            }
            catch (Exception exception) {
                // Exceptions outside the connection block, such as an interrupted sleep or a
                // failure decoding the host, skip to the next pass without any message.
                continue;
            }
        } while (true);
    }

    /**
     * constants is filled before queue is created; calling this again after clears restores both
     * but leaves the three flags as clears set them.
     */
    public static void cinitclone() {
        GameSession.initConstants();
        queue = new ClientList();
    }

    /**
     * Returns null instead of throwing on any failure, such as an unknown host or a refused
     * connection, so a caller must check the result before using it.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception exception) {
            return null;
        }
    }

    /**
     * Allocates a fresh 124-entry table and fills each entry from a constant integer expression;
     * entries depend on nothing else, so every call produces the same table. runSession reads from
     * it the byte values of encoded strings and keys, the port, the loop start index and the
     * record field indexes.
     */
    private static void initConstants() {
        GameSession.constants = new int[124];
        GameSession.constants[0] = 1 << (1 << (1 << 1));
        GameSession.constants[1] = (0x4a ^ 0x55) & ~(0x6f ^ 0x70);
        GameSession.constants[2] = 1;
        GameSession.constants[3] = (0x16 ^ 0x1b) << (1 << 1);
        GameSession.constants[4] = 1 << 1;
        GameSession.constants[5] = 3;
        GameSession.constants[6] = 0xae ^ 0x9f;
        GameSession.constants[7] = 1 << (1 << 1);
        GameSession.constants[8] = 3 ^ 0x1e ^ 3 << 3;
        GameSession.constants[9] = (0xf7 ^ 0xc6) << 1;
        GameSession.constants[10] = 3 << 1;
        GameSession.constants[11] = 84 + 172 - 228 + 151 ^ (0xd ^ 0x20) << (1 << 1);
        GameSession.constants[12] = 3 << (1 << (1 << 1));
        GameSession.constants[13] = 1 << 3;
        GameSession.constants[14] = (0xca ^ 0xc1) << (1 << 1) ^ (0x33 ^ 0x16);
        GameSession.constants[15] = (0x2c ^ 0x2b) << 3;
        GameSession.constants[16] = ((0x6b ^ 0x3c) << 1 ^ 50 + 141 - 116 + 96) << 1;
        GameSession.constants[17] = 0xbe ^ 0xb5;
        GameSession.constants[18] = 0x89 ^ 0xba;
        GameSession.constants[19] = 3 << (1 << 1);
        GameSession.constants[20] = 0xd ^ 0;
        GameSession.constants[21] = (3 ^ 4) << 1;
        GameSession.constants[22] = 0xc8 ^ 0xc7;
        GameSession.constants[23] = ((0x57 ^ 0x58) << 1 ^ (0x7b ^ 0x7e)) << 1;
        GameSession.constants[24] = 0x56 ^ 0x13;
        GameSession.constants[25] = (0x90 ^ 0x9d) << 3;
        GameSession.constants[26] = 40 + 129 - 96 + 174 ^ (0x66 ^ 0x3b) << 1;
        GameSession.constants[27] = 0x3e ^ 0x59;
        GameSession.constants[28] = (0x88 ^ 0xa9 ^ (0xba ^ 0xb3) << (1 << 1)) << (1 << (1 << 1));
        GameSession.constants[29] = 0x35 ^ 0x40;
        GameSession.constants[30] = 0x30 ^ 0x63;
        GameSession.constants[31] = 0x2b ^ 0x3a;
        GameSession.constants[32] = (0x56 ^ 0x5f) << 1;
        GameSession.constants[33] = 1 << (3 << 1) ^ (0x75 ^ 0x26);
        GameSession.constants[34] = (3 << 3 ^ (0x2b ^ 0x36)) << (1 << 1);
        GameSession.constants[35] = 0xae ^ 0xbb;
        GameSession.constants[36] = (6 ^ 0x3d) << 1;
        GameSession.constants[37] = (0x7a ^ 0x71) << 1;
        GameSession.constants[38] = 5 ^ 0x12;
        GameSession.constants[39] = ((0xca ^ 0xc3) << (1 << 1) ^ (0x96 ^ 0x9b)) << 1;
        GameSession.constants[40] = 3 << 3;
        GameSession.constants[41] = 146 + 54 - 128 + 109 ^ (0xa6 ^ 0x8d) << (1 << 1);
        GameSession.constants[42] = (0x19 ^ 0x12 ^ 1 << 1) << 3;
        GameSession.constants[43] = (0x7b ^ 0x48 ^ (0x31 ^ 0x2e) << 1) << 1;
        GameSession.constants[44] = 78 + 98 - 120 + 99 ^ 1 << (0x39 ^ 0x3e);
        GameSession.constants[45] = (57 + 142 - 176 + 164 ^ (0x97 ^ 0xb8) << (1 << 1)) << (1 << 1);
        GameSession.constants[46] = 58 + 29 - 83 + 175 ^ (0x1e ^ 0x49) << 1;
        GameSession.constants[47] = (0xa5 ^ 0x8a ^ (0x71 ^ 0x6a) << 1) << 1;
        GameSession.constants[48] = (0x30 ^ 0x25 ^ (0x89 ^ 0x84) << 1) << 1;
        GameSession.constants[49] = (0x84 ^ 0x99) << 1 ^ (0xbd ^ 0x98);
        GameSession.constants[50] = 0x2c ^ 7;
        GameSession.constants[51] = 1 << (0x63 ^ 0x66);
        GameSession.constants[52] = 0x4d ^ 0x6c;
        GameSession.constants[53] = 0xd4 ^ 0xb3 ^ (0x4c ^ 0x65) << 1;
        GameSession.constants[54] = (0xe6 ^ 0x9d ^ (0xa8 ^ 0x9d) << 1) << 1;
        GameSession.constants[55] = 0x48 ^ 0x6b;
        GameSession.constants[56] = (0x14 ^ 0x1d) << (1 << 1);
        GameSession.constants[57] = 0x6e ^ 0x4b;
        GameSession.constants[58] = (0xa7 ^ 0xb4) << 1;
        GameSession.constants[59] = (0x2d ^ 0x28) << (1 << (1 << 1)) ^ (0x48 ^ 0x3f);
        GameSession.constants[60] = (0x9c ^ 0x99) << 3;
        GameSession.constants[61] = 1 << (0x9e ^ 0x99) ^ 75 + 121 - 158 + 131;
        GameSession.constants[62] = (0xd5 ^ 0xc0) << 1;
        GameSession.constants[63] = (0x28 ^ 0x23) << (1 << 1);
        GameSession.constants[64] = 0xb3 ^ 0x9e;
        GameSession.constants[65] = 0x68 ^ 0xf ^ (0xba ^ 0x97) << 1;
        GameSession.constants[66] = (0x33 ^ 0x24) << 1;
        GameSession.constants[67] = 2 ^ 0x2d;
        // runSession uses this entry as the socket port.
        GameSession.constants[68] = (205 + 139 - 225 + 92 << 1) + (175 + 111 - 230 + 165)
                - ((0x5e ^ 0x57) << (3 << 1)) + (25 + 109 - 16 + 101 << 1)
                << (1 << (1 << 1));
        GameSession.constants[69] = 219 + 71 - 144 + 87 ^ (0xb5 ^ 0xa4) << 3;
        GameSession.constants[70] = (0xa2 ^ 0xbb) << (1 << 1);
        GameSession.constants[71] = ((0xa1 ^ 0x96) << 1 ^ (0x72 ^ 0x2f)) << 1;
        GameSession.constants[72] = ((0x9d ^ 0xb2) << (1 << 1) ^ 119 + 79 - 153 + 100) << 1;
        GameSession.constants[73] = 1 ^ 0x48;
        GameSession.constants[74] = (0x3f ^ 0x18) << 1;
        GameSession.constants[75] = (0x6d ^ 0x66 ^ (0x13 ^ 0xa) << 1) << 1;
        GameSession.constants[76] = 0xc3 ^ 0xae;
        GameSession.constants[77] = 0x2c ^ 0x63;
        GameSession.constants[78] = 0xaa ^ 0xc1;
        GameSession.constants[79] = 0x41 ^ 0x76;
        GameSession.constants[80] = (25 + 140 - 121 + 179 ^ (0x60 ^ 0x51) << (1 << 1)) << (1 << 1);
        GameSession.constants[81] = 0x17 ^ 0x64;
        GameSession.constants[82] = 110 + 10 - -27 + 54 ^ (0x19 ^ 0xa) << 3;
        GameSession.constants[83] = 0xc9 ^ 0xbe;
        GameSession.constants[84] = 1 << (0x63 ^ 0x64) ^ 10 + 107 - 47 + 115;
        GameSession.constants[85] = (0x52 ^ 0x79) << 1;
        GameSession.constants[86] = 0x20 ^ 0x49 ^ 1 << (1 << (1 << 1));
        GameSession.constants[87] = 0xd7 ^ 0xb8;
        GameSession.constants[88] = 0x76 ^ 0x23;
        GameSession.constants[89] = 0xfd ^ 0x9e;
        GameSession.constants[90] = ((0x4f ^ 0x48) << (1 << (1 << 1)) ^ (8 ^ 0x6d)) << (1 << 1);
        GameSession.constants[91] = ((0xb2 ^ 0xb7) << (1 << 1) ^ (0xb ^ 0x2a)) << 1;
        GameSession.constants[92] = 0x11 ^ 8 ^ (0x54 ^ 0x4b) << (1 << 1);
        GameSession.constants[93] = 0x46 ^ 5;
        GameSession.constants[94] = 3 << (2 ^ 7) ^ (0x52 ^ 0x43);
        GameSession.constants[95] = 3 << (1 << 1) ^ (0x20 ^ 0x6d);
        GameSession.constants[96] = (0xcb ^ 0xc4) << 3;
        GameSession.constants[97] = (0xaf ^ 0x98 ^ (0x5a ^ 0x55) << (1 << 1)) << 3;
        GameSession.constants[98] = (0x1e ^ 3) << (1 << 1);
        GameSession.constants[99] = (0x6b ^ 0x4a) << 1 ^ (0x1e ^ 0x35);
        GameSession.constants[100] = ((0x5b ^ 0x26) << 1 ^ 45 + 2 - -145 + 7) << 1;
        GameSession.constants[101] = ((0xe5 ^ 0xc4) << 1 ^ (0xc8 ^ 0x8d)) << (1 << (1 << 1));
        GameSession.constants[102] = 148 + 4 - 94 + 171 ^ (0xc4 ^ 0x95) << 1;
        GameSession.constants[103] = ((0 ^ 0x55) << 1 ^ 119 + 139 - 240 + 165) << 1;
        GameSession.constants[104] = 28 + 150 - -5 + 6 ^ (0x3e ^ 0x7d) << 1;
        GameSession.constants[105] = (0xa6 ^ 0xa9) << (1 << 1);
        GameSession.constants[106] = (0x72 ^ 0x53) << 1;
        GameSession.constants[107] = (0x92 ^ 0xad ^ 1 << (0xb7 ^ 0xb2)) << 1;
        GameSession.constants[108] = (0x80 ^ 0x91) << 3 ^ 96 + 166 - 165 + 86;
        GameSession.constants[109] = 1 << (3 << 1);
        GameSession.constants[110] = (0x53 ^ 0x42) << (1 << 1);
        GameSession.constants[111] = (0x5d ^ 0x7e) << 1;
        GameSession.constants[112] = (0x39 ^ 0x1c) << 1;
        GameSession.constants[113] = 0xef ^ 0xa4;
        GameSession.constants[114] = (0xf2 ^ 0xc5 ^ (0xb4 ^ 0xbd) << (1 << 1)) << (1 << 1);
        GameSession.constants[115] = 0x23 ^ 0 ^ (0xbb ^ 0xa6) << (1 << 1);
        GameSession.constants[116] = (147 + 145 - 190 + 85 ^ (0xe ^ 0x2d) << (1 << 1)) << 1;
        GameSession.constants[117] = 0xf7 ^ 0xae;
        GameSession.constants[118] = 0xdf ^ 0x84;
        GameSession.constants[119] = ((0x69 ^ 0x42) << (1 << 1) ^ 112 + 105 - 58 + 28) << (1 << 1);
        GameSession.constants[120] = (0x61 ^ 0x40) << 1 ^ (0x94 ^ 0x8b);
        GameSession.constants[121] = (0x46 ^ 0x7f ^ (0xb ^ 0) << 1) << 1;
        GameSession.constants[122] = 0x49 ^ 0x1a ^ 3 << (1 << 1);
        GameSession.constants[123] = 3 << (0x23 ^ 0x12 ^ (0x73 ^ 0x7e) << (1 << 1));
    }

    /**
     * Plain comparison used as the loop test in runSession.
     */
    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    /**
     * Used in the finally block to skip closing when no socket was obtained and to choose how a
     * close failure is handled.
     */
    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Called with a boolean flag converted to 1 or 0, so it is true exactly when the flag is true.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Called with a boolean flag converted to 1 or 0, so it is true exactly when the flag is
     * false.
     */
    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Resets every static field to its default; afterwards runSession returns at once because
     * active is false, and cinitclone must run again before the table or queue can be used.
     */
    public static void clears() {
        GameSession.active = false;
        GameSession.authenticated = false;
        GameSession.queue = null;
        GameSession.sendPending = false;
        GameSession.constants = null;
    }
}
