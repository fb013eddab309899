/*
 * Runs a blocking loop that repeatedly connects to a server, sends the player's nickname, and,
 * once the server's first reply matches an expected string, reads a batch of text lines and
 * installs them into the game's shared state. All state lives in static fields: poll reads and
 * writes running, authenticated, sentHello and pending, and every string it needs comes from
 * StringDecoder.decryptBlowfish applied to byte arrays built from the constants table. The static
 * initializer calls initStatics, which fills constants and creates pending before poll can run;
 * clears nulls both, so initStatics has to run again before any later poll. Each pass sleeps,
 * opens a socket, exchanges lines over one writer and one reader, and closes the socket whether or
 * not the exchange failed.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Every method here is static and works on the static fields below, so all callers share one
 * polling state; the instance fields play no part in poll.
 */
public final class ServerPoller {

    public PollingClient[] slots;
    public int counter;
    /**
     * Loop guard for poll: the loop runs while it is true, and poll itself only ever sets it to
     * false, after a full update has been installed; clears also resets it. Because poll never
     * sets it to true, it must already be true when poll is entered or the loop body never runs.
     */
    public static boolean running;
    /**
     * Result of the last reply comparison, kept between passes: after a matching reply, later
     * passes skip sending the nickname, and a non-matching reply sets it back to false so the next
     * pass sends the nickname again.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed entry of the list line during an update; initStatics creates it and
     * clears sets it to null, so an update after clears fails with NullPointerException inside the
     * inner try, after MainMidlet and MessageQueue have already been changed.
     */
    public static ClientList pending;
    /**
     * Becomes true once the nickname line has been written; while it is false, each pass starts
     * with GameCanvas.showMenu, so the menu is shown again on every retry until a nickname has
     * gone out.
     */
    public static boolean sentHello;

    // lookup table of small integers used to build the byte tables below
    private static int[] constants;

    static {
        // Registration runs before initStatics, so the constants table and the pending list
        // already exist the first time any static member of the class is used.
        Static.regClass(148);
        initStatics();
    }

    /**
     * Blocks the calling thread until running turns false; each pass either installs a full update
     * and ends the loop, or shows a message and tries again after the next sleep. Any Exception
     * thrown in a pass only starts the next pass, but an Error escapes poll, because only
     * Exception is caught by the outermost handler.
     */
    public static void poll() {
        // The flag is turned into 1 or 0 and tested through isNonZero; it is read again before
        // every pass, so setting it to false stops the loop at the next check instead of in the
        // middle of an exchange.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // sentHello stays false until the nickname has been written, so on a server that
                // cannot be reached the menu is shown again on each pass.
                if (isZero(sentHello ? 1 : 0)) {
                    GameCanvas.showMenu();
                }
                // The pause of 3120 milliseconds comes before every connection attempt, including
                // the first, so the earliest request goes out about 3.1 seconds after poll starts;
                // an InterruptedException thrown here skips to the outermost handler, which simply
                // starts the next pass.
                Thread.sleep(3120L);
                // The host string is rebuilt from the same two byte arrays on every pass, so it
                // stays fixed for the life of the constants table; an exception while building it
                // is also handled by the outermost handler and only starts the next pass.
                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(new byte[] {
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
                                (byte) constants[23]
                        }),
                        StringDecoder.bytesToString(new byte[] {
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
                // Like the host, the port is fixed by the constants table and only changes if
                // initConstants is changed.
                int port = constants[68];
                // Everything from opening the socket to the end of the exchange is covered by this
                // try, whose handler prints the stack trace and shows a failure message; the pass
                // then ends normally and the loop sleeps and retries.
                try {
                    // If SocketOpener.open hands back null, the getOutputStream call below throws
                    // NullPointerException, the cleanup handler skips closing, and the failure is
                    // shown by the handler of the enclosing try.
                    Socket socket = SocketOpener.open(host, port);
                    // The Throwable handler below closes the socket on any failure, attaches a
                    // failure from close itself to the first one with addSuppressed, and rethrows
                    // the first; on success the socket is closed after this try instead.
                    try {
                        // Both streams belong to the socket and closing the socket closes them, so
                        // neither the writer nor the reader is closed on its own.
                        OutputStream out = socket.getOutputStream();
                        // The writer's charset name is built from the same pair of byte arrays as
                        // the reader's, so both directions use one encoding; the second argument
                        // is constants[2] != 0, which is true because constants[2] is " ".length()
                        // = 1, turning on auto-flush so println sends the nickname at once instead
                        // of leaving it buffered while readLine below waits for a reply.
                        PrintWriter pw = new PrintWriter(
                                new OutputStreamWriter(out,
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.bytesToString(new byte[] {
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
                                                        (byte) constants[71]
                                                }),
                                                StringDecoder.bytesToString(new byte[] {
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
                                                        (byte) constants[65]
                                                }))),
                                constants[2] != 0);

                        // The reader must wrap the same socket's input so replies are read from
                        // the connection the nickname went out on.
                        InputStream in = socket.getInputStream();
                        // InputStreamReader throws UnsupportedEncodingException for a charset name
                        // the platform does not know, which ends the pass in the outer handler
                        // before anything is sent.
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(in,
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.bytesToString(new byte[] {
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
                                                        (byte) constants[71]
                                                }),
                                                StringDecoder.bytesToString(new byte[] {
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
                                                        (byte) constants[65]
                                                }))));
                        // The nickname is sent only while authenticated is false; it starts false
                        // and is set by the comparison below, so a pass after a matching reply
                        // writes nothing and goes straight to reading.
                        if (isZero(authenticated ? 1 : 0)) {
                            pw.println(MenuScreen.nickname);
                            // constants[2] is 1, so this stores true; it is set right after the
                            // write, even if no reply ever arrives, so the menu is not shown again
                            // on later passes.
                            sentHello = constants[2] != 0;
                        }
                        // The reply is trimmed so leading or trailing spaces and tabs do not spoil
                        // the comparison; if the server closes the stream first, readLine returns
                        // null and trim throws NullPointerException, which the outer handler
                        // reports.
                        String response = reader.readLine().trim();
                        // equals compares exactly, so letter case counts; any other reply leaves
                        // authenticated false and takes the else branch, which shows the next
                        // server line as a message instead of reading an update.
                        authenticated = response.equals(
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.bytesToString(new byte[] {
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
                                                (byte) constants[18]
                                        }),
                                        StringDecoder.bytesToString(new byte[] {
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
                                                (byte) constants[65]
                                        })));
                        // The flag tested here is the value just computed from this pass's reply,
                        // not a leftover from an earlier pass.
                        if (isNonZero(authenticated ? 1 : 0)) {
                            // After a match the server sends, in order: one command line, a line
                            // count N, N display lines, a price line, a record line and a list
                            // line; every read depends on that exact order, so adding or dropping
                            // a line on either side shifts every later field.
                            String command = reader.readLine();
                            // parseInt throws NumberFormatException for a count that is not a
                            // number or is null, ending the pass in the outer handler before
                            // anything is stored; a count of 0 or less skips the loop and leaves
                            // the display text empty.
                            int lineCount = Integer.parseInt(reader.readLine());
                            // The display lines are collected here and handed to MessageQueue as
                            // one string only after the whole batch has parsed.
                            StringBuffer displayBuf = new StringBuffer();
                            // constants[1] is 8 & (8 ^ -1), which is 8 & ~8 = 0, so the loop reads
                            // exactly lineCount lines; with lineCount 3 it reads three lines and
                            // appends the separator after each, giving line1, sep, line2, sep,
                            // line3, sep with a trailing separator.
                            for (int i = constants[1]; isLess(i, lineCount); i++) {
                                String line = reader.readLine();
                                // A null line means the stream ended early; throwing EOFException
                                // stops StringBuffer.append from adding the text "null" and sends
                                // the pass to the outer handler with nothing stored.
                                if (!isNotNull(line)) {
                                    throw new EOFException();
                                }
                                displayBuf.append(line);
                                // The separator is rebuilt on each iteration from the same byte
                                // arrays, so it is the same string after every line.
                                displayBuf.append(
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.bytesToString(new byte[] {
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
                                                        (byte) constants[84]
                                                }),
                                                StringDecoder.bytesToString(new byte[] {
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
                                                        (byte) constants[65]
                                                })));
                            }
                            // The price line is kept exactly as read, without trimming, and is
                            // queued after the command and the display text.
                            String price = reader.readLine();

                            // Both remaining lines are read before any parsing starts, so they are
                            // taken off the stream even when parsing them fails later.
                            String miniLineStr = reader.readLine();
                            String largeLineStr = reader.readLine();
                            // The list line is split with the same delimiter as the record line
                            // below; this split happens before the inner try, so any exception it
                            // throws is reported by the outer handler and not by the inner
                            // message.
                            String[] strings = CommandProcessor.split(largeLineStr,
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.bytesToString(new byte[] {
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
                                                    (byte) constants[3]
                                            }),
                                            StringDecoder.bytesToString(new byte[] {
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
                                                    (byte) constants[65]
                                            })));
                            // The pending dialog is cleared before parsing starts, so it stays
                            // cleared even when the record line fails to parse.
                            GameCanvas.pendingDialog = null;
                            // Failures in this block are shown with the message built in the
                            // handler below and leave running true, so the loop sleeps and asks
                            // again; because authenticated stays true, that retry does not resend
                            // the nickname.
                            try {
                                String[] temp = CommandProcessor.split(miniLineStr,
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.bytesToString(new byte[] {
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
                                                        (byte) constants[3]
                                                }),
                                                StringDecoder.bytesToString(new byte[] {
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
                                                        (byte) constants[65]
                                                })));
                                // Parsed fields go into local arrays of equal length first and
                                // reach MainMidlet only after every record has parsed, so a
                                // malformed record leaves the previously installed arrays
                                // untouched.
                                String[] names = new String[temp.length];
                                String[] values = new String[temp.length];
                                short[] weights = new short[temp.length];
                                byte[] levels = new byte[temp.length];
                                int[] indexes = new int[temp.length];
                                // The loop starts at constants[1] = 0 and covers every record, so
                                // each index of the five local arrays is filled before they are
                                // published.
                                for (int i = constants[1]; isLess(i, temp.length); i++) {
                                    // Each record is trimmed and split with a second delimiter
                                    // into at least four items; fewer items make the index reads
                                    // below throw ArrayIndexOutOfBoundsException, which the inner
                                    // handler reports, and extra items are ignored.
                                    String[] items = CommandProcessor.split(temp[i].trim(),
                                            StringDecoder.decryptBlowfish(
                                                    StringDecoder.bytesToString(new byte[] {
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
                                                            (byte) constants[23]
                                                    }),
                                                    StringDecoder.bytesToString(new byte[] {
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
                                                            (byte) constants[65]
                                                    })));
                                    // constants[1], constants[2], constants[4] and constants[5]
                                    // come to 0, 1, 2 and 3 (constants[4] is 1 << 1 and
                                    // constants[5] is "   ".length()), so the items are taken in
                                    // order as name, value, weight and level.
                                    names[i] = items[constants[1]];
                                    values[i] = items[constants[2]];
                                    // parseShort accepts -32768 to 32767 and parseByte -128 to
                                    // 127; for items {"n", "v", "300", "5"} this stores weight 300
                                    // and level 5, while a level of "200", or " 5" with a space,
                                    // throws NumberFormatException and aborts the whole batch,
                                    // since only the record as a whole was trimmed.
                                    weights[i] = Short.parseShort(items[constants[4]]);
                                    levels[i] = Byte.parseByte(items[constants[5]]);
                                    // indexes starts as the identity order 0, 1, 2 and so on, so
                                    // record i keeps position i in every parallel array.
                                    indexes[i] = i;
                                }
                                // Each of the five arrays replaces the previous one as a whole, so
                                // no entries from an earlier batch remain after a successful
                                // update.
                                MainMidlet.names = names;
                                MainMidlet.values = values;
                                MainMidlet.weights = weights;
                                MainMidlet.levels = levels;
                                MainMidlet.indexes = indexes;
                                // MessageQueue receives three entries in a fixed order, command,
                                // joined display text, price, so whatever takes them from items
                                // must read them back in that order.
                                MessageQueue.items.addElement(command);
                                MessageQueue.items.addElement(displayBuf.toString());
                                MessageQueue.items.addElement(price);
                                // Entries are appended to pending after the entries it already
                                // holds, not in place of them, each trimmed first.
                                for (int i = constants[1]; isLess(i, strings.length); i++) {
                                    pending.addElement(strings[i].trim());
                                }
                                // Saving and reset run only after all shared state is in place; an
                                // exception from any of these calls is caught by the inner handler
                                // after MainMidlet, MessageQueue and pending have already changed,
                                // and running stays true so the batch is requested again.
                                MainMidlet.saveRecords();
                                SyncClient6.clearAllRecords();
                                GameCanvas.reset();
                                GameCanvas.renderer.refresh();
                                // constants[1] is 0, so this stores false and ends the loop once
                                // this pass finishes; it is the only place where poll stops
                                // itself.
                                running = constants[1] != 0;
                            } catch (Exception exc) {
                                // Shown for any Exception from the record parsing, the publishing
                                // steps or the reset calls; the socket is still closed normally
                                // afterwards, because the exception does not leave the inner try.
                                GameCanvas.showMessage(
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.bytesToString(new byte[] {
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
                                                        (byte) constants[18]
                                                }),
                                                StringDecoder.bytesToString(new byte[] {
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
                                                        (byte) constants[65]
                                                })));
                            }
                        } else {
                            // Without a matching reply, the next line is taken as the server's
                            // message and shown as is; a null line is passed on as null.
                            String command = reader.readLine();
                            GameCanvas.showMessage(command);
                        }
                    } catch (Throwable t2) {
                        // The check keeps close from being called on a null socket when opening or
                        // using it failed before a connection existed.
                        if (isNotNull(socket)) {
                            try {
                                socket.close();
                            } catch (Throwable t3) {
                                // A failure from close is attached to the original throwable
                                // instead of replacing it, so the stack trace printed by the outer
                                // handler still shows the first cause.
                                t2.addSuppressed(t3);
                            }
                        }
                        // Rethrowing the original means an Exception continues to the handler of
                        // the enclosing try and is shown to the user, while an Error leaves poll
                        // altogether.
                        throw t2;
                    }
                    // Reached only when the exchange finished without throwing, including the
                    // inner handler's case, since that handler does not rethrow.
                    if (isNotNull(socket)) {
                        socket.close();
                    }
                } catch (Exception e) {
                    // The stack trace goes to standard error and the failure message to the
                    // canvas; the loop then continues with the next sleep.
                    e.printStackTrace();
                    GameCanvas.showMessage(
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(new byte[] {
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
                                            (byte) constants[84]
                                    }),
                                    StringDecoder.bytesToString(new byte[] {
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
                                            (byte) constants[65]
                                    })));
                }
            } catch (Exception e) {
                // a failed pass is silently retried on the next loop iteration
                continue;
            }
        }
    }

    /**
     * Must run before poll, since poll indexes constants and appends to pending; the static
     * initializer calls it once, and calling it again after clears rebuilds both, while calling it
     * at any other time replaces pending with an empty list and drops its entries.
     */
    public static void initStatics() {
        // constants is filled first because every string poll builds indexes into it.
        initConstants();
        pending = new ClientList();
    }

    /**
     * Returns a connected Socket, or null when the constructor throws for any reason, such as an
     * unknown host or a refused connection, so callers must check the result for null.
     */
    public static Socket socket(String hostname, int port) {
        try {
            return new Socket(hostname, port);
        } catch (Exception exc) {
            return null;
        }
    }

    /**
     * Fills all 124 slots from integer expressions of string lengths, shifts, XORs and sums; the
     * values stay fixed until clears drops the array. Shifts bind looser than + and -, and & binds
     * tighter than ^, which decides each result: constants[2] is " ".length() = 1, constants[4] is
     * 1 << 1 = 2, and constants[7] is 1 << (1 << 1) = 4.
     */
    private static void initConstants() {
        constants = new int[124];
        // Evaluated right to left through the parentheses: 1 << 1 = 2, then 1 << 2 = 4, then 1 <<
        // 4 = 16.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The parentheses matter: 8 ^ -1 is ~8, so the value is 8 & ~8 = 0, while without them &
        // would run first and give (8 & 8) ^ -1 = -9.
        constants[1] = " ".length() << "   ".length() & (" ".length() << "   ".length() ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = (0x5e ^ 0x53) << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = 0xb3 ^ 0x82;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0xb9 ^ 0xbc;
        // Because + and - bind tighter than << and ^, the sum 109 + 14 - -15 + 51 = 189 is formed
        // first, the left shift is applied to the first XOR, then the two sides are XORed and the
        // result is shifted left by 1.
        constants[9] = ((0xab ^ 0x88) << (" ".length() << " ".length()) ^ 109 + 14 - -15 + 51) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x3c ^ 0x3b;
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0xc ^ 5;
        constants[15] = ((0x34 ^ 0x31) << (0x92 ^ 0x97) ^ 131 + 41 - 42 + 37) << "   ".length();
        constants[16] = (" ".length() << " ".length() ^ (0x6a ^ 0x6d)) << " ".length();
        constants[17] = 0x79 ^ 0x72;
        constants[18] = 0x7f ^ 0x4c;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0x3e ^ 0x77 ^ (0xb4 ^ 0xa5) << (" ".length() << " ".length());
        constants[21] = (0xd1 ^ 0xac ^ (0xad ^ 0x90) << " ".length()) << " ".length();
        constants[22] = 0x8f ^ 0x80;
        constants[23] = (0x8a ^ 0x91) << " ".length();
        constants[24] = (0x8b ^ 0xb4) << " ".length() ^ (4 ^ 0x3f);
        constants[25] = (0xcd ^ 0xc0) << "   ".length();
        constants[26] = 0x38 ^ 0x75;
        constants[27] = " ".length() << (0x50 ^ 0x55) ^ (0xc9 ^ 0x8e);
        constants[28] = (3 ^ 6) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0xa6 ^ 0xb5) << (" ".length() << " ".length()) ^ (0x9e ^ 0xa7);
        constants[30] = 0xe ^ 0x5d;
        constants[31] = 0x8d ^ 0x9c;
        constants[32] = ((0xb3 ^ 0x9a) << (" ".length() << " ".length()) ^ 96 + 8 - 55 + 124) << " ".length();
        constants[33] = 0x6f ^ 0x7c;
        constants[34] = (1 ^ 4) << (" ".length() << " ".length());
        constants[35] = 0xac ^ 0xb9;
        constants[36] = (0x23 ^ 0x18) << " ".length();
        constants[37] = (0xd ^ 6) << " ".length();
        constants[38] = 0x61 ^ 0xc ^ (0x72 ^ 0x4f) << " ".length();
        constants[39] = (0x76 ^ 0x5f) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = (7 ^ 0x26) << " ".length() ^ (0x65 ^ 0x3e);
        constants[42] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xb6 ^ 0xaf)) << "   ".length();
        constants[43] = ((0xb1 ^ 0x92) << (" ".length() << " ".length()) ^ 107 + 89 - 153 + 86) << " ".length();
        constants[44] = 0x28 ^ 0x33;
        constants[45] = (" ".length() << (0x70 ^ 0x75) ^ (0x14 ^ 0x33)) << (" ".length() << " ".length());
        constants[46] = 0x44 ^ 0x59;
        constants[47] = (0x5c ^ 0x45) << " ".length();
        constants[48] = (143 + 64 - 50 + 30 ^ (0x67 ^ 0x4a) << (" ".length() << " ".length())) << " ".length();
        constants[49] = 0x3e ^ 0x7d ^ (0x91 ^ 0x86) << (" ".length() << " ".length());
        constants[50] = 0x6b ^ 0x40;
        constants[51] = " ".length() << (0x2d ^ 0x28);
        constants[52] = 0x11 ^ 0x30;
        constants[53] = (0xe7 ^ 0xa2) << " ".length() ^ 42 + 190 - 230 + 189;
        constants[54] = (0xd1 ^ 0xc0) << " ".length();
        constants[55] = 0xbe ^ 0x9d;
        constants[56] = (134 + 140 - 135 + 32 ^ (0x5b ^ 0xa) << " ".length()) << (" ".length() << " ".length());
        constants[57] = 0x8c ^ 0xb5 ^ (0x11 ^ 0x16) << (" ".length() << " ".length());
        constants[58] = (0x36 ^ 0x25) << " ".length();
        constants[59] = 0x5c ^ 0x7b;
        constants[60] = (0xa3 ^ 0xa6) << "   ".length();
        constants[61] = 37 + 26 - 38 + 124 ^ (0x85 ^ 0xaa) << (" ".length() << " ".length());
        constants[62] = (0xe ^ 0x1b) << " ".length();
        constants[63] = (0x86 ^ 0x8d) << (" ".length() << " ".length());
        constants[64] = 74 + 64 - 108 + 97 ^ (0x71 ^ 0x58) << " ".length();
        constants[65] = 0x29 ^ 0x14;
        constants[66] = (0x1e ^ 9) << " ".length();
        constants[67] = 0xec ^ 0xc3;
        // The additive terms are all summed before the final shift, since << has lower precedence
        // than + and -, so the shift applies to the whole sum.
        constants[68] = (" ".length() << "   ".length()) + (95 + 331 - 259 + 310) - ((0xc6 ^ 0xa7) << " ".length()) + ((0x14 ^ 0x7f) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x15 ^ 0x74;
        constants[70] = (138 + 143 - 137 + 11 ^ (0xde ^ 0x9f) << " ".length()) << (" ".length() << " ".length());
        constants[71] = ((0x75 ^ 0x58) << (" ".length() << " ".length()) ^ 49 + 88 - 134 + 132) << " ".length();
        constants[72] = ((0xdd ^ 0x9e) << " ".length() ^ 121 + 27 - 19 + 42) << " ".length();
        constants[73] = 0x11 ^ 0x24 ^ (0x79 ^ 0x66) << (" ".length() << " ".length());
        constants[74] = (0xd ^ 0x2a) << " ".length();
        constants[75] = ((0x3c ^ 0x33) << (" ".length() << " ".length()) ^ (0xc1 ^ 0xc4)) << " ".length();
        constants[76] = 126 + 105 - 111 + 91 ^ (0x28 ^ 0x77) << " ".length();
        constants[77] = 0xed ^ 0xa2;
        constants[78] = 0xc5 ^ 0x8a ^ (0x43 ^ 0x4a) << (" ".length() << " ".length());
        constants[79] = 0x32 ^ 5;
        constants[80] = (" ".length() << (0x56 ^ 0x53) ^ (0x39 ^ 2)) << (" ".length() << " ".length());
        // & binds tighter than ^, so the masked term (0x74 ^ 0x25) & ~(0xf9 ^ 0xa8) is computed
        // first and then XORed with 0x40 ^ 0x33.
        constants[81] = 0x40 ^ 0x33 ^ (0x74 ^ 0x25) & ~(0xf9 ^ 0xa8);
        constants[82] = 44 + 10 - 10 + 209 ^ (0x31 ^ 0x1a) << (" ".length() << " ".length());
        constants[83] = 123 + 58 - 130 + 162 ^ (0x61 ^ 0x30) << " ".length();
        constants[84] = 0xb6 ^ 0x8f;
        constants[85] = (6 ^ 0x2d) << " ".length();
        constants[86] = 0x3b ^ 0x42;
        constants[87] = 0x7d ^ 0x12;
        constants[88] = 0xb6 ^ 0x93 ^ (0x38 ^ 0x3f) << (" ".length() << (" ".length() << " ".length()));
        constants[89] = (0xb6 ^ 0xa1) << (" ".length() << " ".length()) ^ (0x62 ^ 0x5d);
        constants[90] = (0x64 ^ 0x17 ^ (0x94 ^ 0xa7) << " ".length()) << (" ".length() << " ".length());
        constants[91] = (0xd4 ^ 0xbf ^ (0xa1 ^ 0x8e) << " ".length()) << " ".length();
        constants[92] = (3 ^ 0x10) << (" ".length() << " ".length()) ^ (0x89 ^ 0xa0);
        constants[93] = 31 + 19 - 18 + 95 << " ".length() ^ 33 + 178 - 41 + 19;
        constants[94] = 0x6c ^ 0x1d;
        constants[95] = 0x20 ^ 0x61;
        constants[96] = (0xc8 ^ 0xc7) << "   ".length();
        constants[97] = (0x1f ^ 0x14) << "   ".length();
        constants[98] = ((0x37 ^ 0x3e) << " ".length() ^ (0x69 ^ 0x66)) << (" ".length() << " ".length());
        constants[99] = (0xa7 ^ 0xbc) << " ".length() ^ (0x9a ^ 0xc5);
        constants[100] = (172 + 64 - 172 + 125 ^ " ".length() << (0xa9 ^ 0xae)) << " ".length();
        constants[101] = (0xed ^ 0x80 ^ (0x9b ^ 0xae) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0x48 ^ 0xf;
        constants[103] = ((0xe2 ^ 0x8f) << " ".length() ^ 118 + 10 - 121 + 192) << " ".length();
        constants[104] = (0x76 ^ 0x7b) << "   ".length() ^ (0xf4 ^ 0xa7);
        constants[105] = (0x91 ^ 0xc6 ^ (0x6e ^ 0x65) << "   ".length()) << (" ".length() << " ".length());
        constants[106] = (0x86 ^ 0xa7) << " ".length();
        constants[107] = (0x81 ^ 0x9e) << " ".length();
        constants[108] = "   ".length() << (0x44 ^ 0x41) ^ (0x22 ^ 0x7d);
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0xb2 ^ 0xbd ^ (0xbb ^ 0xb4) << " ".length()) << (" ".length() << " ".length());
        constants[111] = ((0x46 ^ 0x57) << " ".length() ^ " ".length()) << " ".length();
        constants[112] = ((0x24 ^ 0x33) << "   ".length() ^ 51 + 98 - 93 + 101) << " ".length();
        constants[113] = 0x4f ^ 0x40 ^ (0x44 ^ 0x55) << (" ".length() << " ".length());
        constants[114] = (0x7a ^ 0x1b ^ (0x8f ^ 0xb6) << " ".length()) << (" ".length() << " ".length());
        constants[115] = 0x21 ^ 0x76;
        constants[116] = (0x1a ^ 0x5b ^ (0x86 ^ 0xbd) << " ".length()) << " ".length();
        constants[117] = (0x11 ^ 0x7e) << " ".length() ^ 77 + 52 - 85 + 91;
        constants[118] = 0xfa ^ 0xa1;
        constants[119] = ((0x80 ^ 0x87) << (" ".length() << " ".length()) ^ (0x3f ^ 0x34)) << (" ".length() << " ".length());
        constants[120] = 0x3c ^ 0x61;
        constants[121] = (0x75 ^ 0x5a) << " ".length();
        constants[122] = 0xeb ^ 0xb4;
        constants[123] = "   ".length() << ((0x50 ^ 1) << " ".length() ^ 63 + 21 - 74 + 157);
    }

    /**
     * Comparison helpers used by poll for every loop bound and every null or flag test; isLess(i,
     * n) is false at once when n is 0 or negative, so those loops then run zero times.
     */
    private static boolean isLess(int i1, int i2) {
        return i1 < i2;
    }

    /**
     * True for any non-null reference; poll uses it for lines read from the server and for the
     * socket before closing it.
     */
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * poll passes flags as 1 or 0, so this returns true exactly when the flag was true.
     */
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * The inverse of isNonZero for the same 1 or 0 encoding.
     */
    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Resets each of the five static fields to its default and drops the constants table and the
     * pending list; poll's loop condition is false afterwards, and initStatics must run before
     * poll is used again, because every string poll builds indexes into constants.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        pending = null;
        sentHello = false;
        constants = null;
    }
}
