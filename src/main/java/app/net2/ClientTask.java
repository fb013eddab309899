/*
 * Runs a blocking retry loop that connects to a server, reads a fixed sequence of reply lines and
 * loads them into shared game state; the same class also handles the commands of a text-entry
 * screen. Each pass of runConnection waits, opens a socket, sends the client name while not yet
 * authenticated, and compares the server's first reply line against a decoded string. After a
 * match it reads a text block, an item list and catalog rows, fills Results, items and the Catalog
 * arrays, starts Session and GameCanvas, then clears running to stop the loop. The static flags
 * running, authenticated and pending carry state from one pass to the next. The constants table
 * built by initStatics must exist before either entry point runs, and clears() removes it again.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

/**
 * Instances only restore the canvas after a TextBox command; all connection work is static and
 * shared by every caller.
 */
public final class ClientTask implements CommandListener
{
    /**
     * Receives the TextBox contents when the OK command is chosen, and has its dirty flag set on
     * every command.
     */
    private MenuItem2 owner;
    private final TextBox input;
    /**
     * The connection loop keeps running while this is true; the shown code sets it false only
     * after a full catalog load and in clears().
     */
    public static boolean running;
    /**
     * Set from the exact comparison of the server's first reply line, and cleared again when a pass
     * fails after it, so the next pass sends the client name again.
     */
    public static boolean authenticated;
    /**
     * Collects the trimmed parts of the item line from each successful reply; it is created in
     * initStatics and appended to, never replaced, by runConnection.
     */
    public static LineBuffer items;
    /**
     * Set true once the client name has been written; while it is false, each pass first shows the
     * retry dialog, and only clears() sets it back to false.
     */
    public static boolean pending;
    /**
     * Lookup table filled by initConstants; its entries serve as booleans, indices, the port and
     * the bytes of the encoded strings.
     */
    private static int[] constants;

    static {
        // Registers the class with Static, then fills the tables, because both commandAction and
        // runConnection index constants and would fail on a null array.
        Static.regClass(118);
        initStatics();
    }

    /**
     * Keeps the menu item and TextBox pairing so that commandAction can copy text from one to the
     * other.
     */
    ClientTask(final MenuItem2 owner, final TextBox input) {
        super();
        this.owner = owner;
        this.input = input;
    }

    @Override
    public final void commandAction(final Command command, final Displayable displayable) {
        // Only a command whose label equals Strings.okLabel copies the text; any other command
        // leaves the owner's text unchanged but still returns to the canvas below.
        if (isNonZero(command.getLabel().equals(Strings.okLabel) ? 1 : 0)) {
            this.owner.setText(this.input.getString());
        }
        // Whatever the command was, the display switches back from the TextBox to the shared
        // MenuItem2 canvas.
        Display.getDisplay(MenuItem2.midlet).setCurrent(MenuItem2.canvas);
        // constants[0] is 1, so this comparison is true and full-screen mode is switched on.
        MenuItem2.canvas.setFullScreenMode(ClientTask.constants[0] != 0);
        // Marks the owner dirty on every command, including those that did not change its text.
        this.owner.dirty = (ClientTask.constants[0] != 0);
    }

    /**
     * Keeps contacting the server until a successful reply has been loaded;
     * every failure is reported and the next pass tries again.
     */
    public static void runConnection() {
        // Runs on the calling thread and blocks it; the loop ends only when running becomes false,
        // through a successful load or clears().
        while (isNonZero(ClientTask.running ? 1 : 0)) {
            try {
                // The dialog appears on each pass until the name has been sent once, because
                // pending is set when the name goes out and the loop never clears it.
                if (isZero(ClientTask.pending ? 1 : 0)) {
                    GameCanvas.showRetryDialog();
                }
                // Every attempt, including the first, waits 3120 ms, so a failing server is
                // contacted at most about once every three seconds.
                Thread.sleep(3120L);
                // The result of decoding these two byte arrays is the host passed to
                // Network.openSocket; a failure here reaches the outermost catch and the pass is
                // skipped without any message.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                    (byte) constants[2], (byte) constants[3], (byte) constants[2], (byte) constants[6],
                    (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[12],
                    (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[18],
                    (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[23]
                }), StringDecoder.bytesToString(new byte[] {
                    (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[25],
                    (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[27],
                    (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[29],
                    (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[23],
                    (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[3],
                    (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[39],
                    (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[36],
                    (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[50],
                    (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[28],
                    (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[6],
                    (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[27],
                    (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[65]
                }));
                // constants[68] holds 8080, the port used on every pass.
                final int port = ClientTask.constants[68];
                try {
                    // If this returns null, getOutputStream throws NullPointerException, the null
                    // checks skip the close, and the exception reaches the reporting catch that
                    // clears authenticated.
                    final Socket socket = Network.openSocket(host, port);
                    // Holds the throwable raised by the body, so that a failing close is attached
                    // to it as suppressed instead of hiding it, in the same way as
                    // try-with-resources.
                    Throwable t = null;
                    try {
                        try {
                            final OutputStream outputStream = socket.getOutputStream();
                            // Autoflush is on because constants[0] is 1, so println sends the name
                            // right away, before readLine blocks waiting for the reply; the
                            // charset name comes from the decoded pair, and an unsupported name
                            // throws into the reporting catch.
                            final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[69],
                                (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[18],
                                (byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[18],
                                (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[71]
                            }), StringDecoder.bytesToString(new byte[] {
                                (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[72],
                                (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[70],
                                (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[75],
                                (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[76],
                                (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[53],
                                (byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[65]
                            }))), ClientTask.constants[0] != 0);
                            final InputStream inputStream = socket.getInputStream();
                            // Uses the same decoded charset name as the writer, so both directions
                            // of the connection share one encoding.
                            final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[69],
                                (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[18],
                                (byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[18],
                                (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[71]
                            }), StringDecoder.bytesToString(new byte[] {
                                (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[72],
                                (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[70],
                                (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[75],
                                (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[76],
                                (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[53],
                                (byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[65]
                            }))));
                            // The name is sent only while the flag is clear. A pass that fails
                            // after a match clears it in its catch, so the next pass on a fresh
                            // socket sends the name again before reading the reply line.
                            if (isZero(ClientTask.authenticated ? 1 : 0)) {
                                writer.println(Messages.clientName);
                                // From this point on the retry dialog is no longer shown on later
                                // passes, even when they fail.
                                ClientTask.pending = (ClientTask.constants[0] != 0);
                            }
                            // If the server closes the stream first, readLine returns null and
                            // trim throws NullPointerException; the reporting catch then clears
                            // authenticated and shows its message.
                            final String serverName = reader.readLine().trim();
                            // The comparison is exact and case-sensitive, but the trim above means
                            // surrounding whitespace in the reply does not stop a match.
                            ClientTask.authenticated = serverName.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[9],
                                (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[23],
                                (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[47],
                                (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[18]
                            }), StringDecoder.bytesToString(new byte[] {
                                (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[42],
                                (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[26],
                                (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[29],
                                (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[82],
                                (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[83],
                                (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[65]
                            })));
                            // After a match the reply is read in this fixed order: type line, line
                            // count, that many body lines, trailer, catalog line, item line.
                            if (isNonZero(ClientTask.authenticated ? 1 : 0)) {
                                final String type = reader.readLine();
                                // A non-numeric or missing count throws NumberFormatException into
                                // the reporting catch; a count of zero or less skips the loop and
                                // leaves the body empty.
                                final int length = Integer.parseInt(reader.readLine());
                                final StringBuffer buffer = new StringBuffer();
                                // constants[2] is 0, so the loop counts from 0 up to length minus
                                // one.
                                for (int i = ClientTask.constants[2]; isLess(i, length); ++i) {
                                    final String line = reader.readLine();
                                    // A stream that ends early stops the body here; for example, a
                                    // count of 3 with only 2 lines left gives two lines, and the
                                    // trailer read after the loop then gets null.
                                    if (!isNotNull(line)) {
                                        break;
                                    }
                                    // Each line is followed by the same decoded separator, so the
                                    // body also ends with one; lines a and b with separator S give
                                    // aSbS.
                                    buffer.append(line).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                        (byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[6],
                                        (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[69],
                                        (byte) constants[2], (byte) constants[3], (byte) constants[2], (byte) constants[79],
                                        (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[84]
                                    }), StringDecoder.bytesToString(new byte[] {
                                        (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[85],
                                        (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[86],
                                        (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[87],
                                        (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[28],
                                        (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[47],
                                        (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[65]
                                    })));
                                }
                                // Read even when the body ended early, so in that case the trailer
                                // is null.
                                final String trailer = reader.readLine();
                                // The three values are appended in the order type, body, trailer
                                // as soon as they are read, so a later catalog parse failure
                                // leaves them in place, and a retry that matches again appends
                                // another three.
                                Results.Results.addElement(type);
                                Results.Results.addElement(buffer.toString());
                                Results.Results.addElement(trailer);
                                // The catalog line comes before the item line in the stream, even
                                // though it is parsed after the items.
                                final String entries = reader.readLine();
                                final String input = reader.readLine();
                                // The item line is split on a decoded delimiter; the catalog line
                                // below is split on the same delimiter.
                                final String[] parts = Splitter.split(input, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                    (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[12],
                                    (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[53],
                                    (byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[47],
                                    (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[3]
                                }), StringDecoder.bytesToString(new byte[] {
                                    (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[80],
                                    (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[28],
                                    (byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[18],
                                    (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[91],
                                    (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[25],
                                    (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[65]
                                })));
                                // Parts are trimmed and appended to the shared items buffer, so
                                // parts from an earlier pass that reached this point are kept.
                                for (int i = ClientTask.constants[2]; isLess(i, parts.length); ++i) {
                                    ClientTask.items.addElement(parts[i].trim());
                                }
                                // The dialog is cleared before the catalog is parsed, so it is
                                // already gone if parsing then fails and the error message is
                                // shown.
                                GameCanvas.activeDialog = null;
                                try {
                                    final String[] rows = Splitter.split(entries, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                        (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[12],
                                        (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[53],
                                        (byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[47],
                                        (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[3]
                                    }), StringDecoder.bytesToString(new byte[] {
                                        (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[80],
                                        (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[28],
                                        (byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[18],
                                        (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[91],
                                        (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[25],
                                        (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[65]
                                    })));
                                    // All five parallel arrays are replaced and sized to the row
                                    // count before any row is parsed; a row that fails part-way
                                    // leaves them partly filled when the catch below runs.
                                    Catalog.names = new String[rows.length];
                                    Catalog.titles = new String[rows.length];
                                    Catalog.values = new short[rows.length];
                                    Catalog.kinds = new byte[rows.length];
                                    Catalog.order = new int[rows.length];
                                    for (int i = ClientTask.constants[2]; isLess(i, rows.length); ++i) {
                                        final String row = rows[i].trim();
                                        // Each row needs at least four fields from this second
                                        // delimiter; fewer throws ArrayIndexOutOfBoundsException
                                        // into the catch below.
                                        final String[] fields = Splitter.split(row, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[79],
                                            (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[89],
                                            (byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[79],
                                            (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[23]
                                        }), StringDecoder.bytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[3], (byte) constants[2], (byte) constants[93],
                                            (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[23],
                                            (byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[18],
                                            (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[95],
                                            (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[77],
                                            (byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[65]
                                        })));
                                        // constants[2] and constants[0] give field indices 0 and 1
                                        // for the name and title.
                                        Catalog.names[i] = fields[ClientTask.constants[2]];
                                        Catalog.titles[i] = fields[ClientTask.constants[0]];
                                        // constants[4] and constants[5] give indices 2 and 3; the
                                        // value must fit a short and the kind a byte, so a kind of
                                        // 200 throws NumberFormatException.
                                        Catalog.values[i] = Short.parseShort(fields[ClientTask.constants[4]]);
                                        Catalog.kinds[i] = Byte.parseByte(fields[ClientTask.constants[5]]);
                                        // order starts as the identity mapping, for example 0, 1,
                                        // 2 for three rows, before Catalog.build runs.
                                        Catalog.order[i] = i;
                                    }
                                    // build runs only after every row is stored, then the session,
                                    // the canvas reset and the world start follow in this order.
                                    Catalog.build();
                                    Session.init();
                                    GameCanvas.reset();
                                    GameCanvas.worldState.start();
                                    // constants[2] is 0, so running becomes false and the while
                                    // loop exits after this pass; this is the only exit the loop
                                    // itself reaches.
                                    ClientTask.running = (ClientTask.constants[2] != 0);
                                }
                                catch (Exception e) {
                                    // Clearing the flag makes the next pass send the name again;
                                    // running stays true, so the loop retries after the next
                                    // sleep.
                                    ClientTask.authenticated = (ClientTask.constants[2] != 0);
                                    GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                        (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[47],
                                        (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[47],
                                        (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[23],
                                        (byte) constants[2], (byte) constants[3], (byte) constants[2], (byte) constants[18]
                                    }), StringDecoder.bytesToString(new byte[] {
                                        (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[98],
                                        (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[99],
                                        (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[73],
                                        (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[39],
                                        (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[6],
                                        (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[75],
                                        (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[101],
                                        (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[36],
                                        (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[50],
                                        (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[92],
                                        (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[78],
                                        (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[86],
                                        (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[102],
                                        (byte) constants[2], (byte) constants[3], (byte) constants[2], (byte) constants[91],
                                        (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[36],
                                        (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[94],
                                        (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[9],
                                        (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[87],
                                        (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[73],
                                        (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[15],
                                        (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[80],
                                        (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[65]
                                    })));
                                }
                            } else {
                                // On a mismatch the next reply line is shown as the error text;
                                // authenticated is already false, so the next pass sends the name
                                // again.
                                GameCanvas.showError(reader.readLine());
                            }
                        }
                        catch (Throwable t2) {
                            // Records the failure before rethrowing, so the close below can attach
                            // its own exception to it.
                            t = t2;
                            throw t2;
                        }
                    }
                    catch (Throwable t2) {
                        // Closes the socket on the failure path; an exception from close is added
                        // to t as suppressed, and the original failure is then rethrown.
                        if (isNotNull(socket)) {
                            if (isNotNull(t)) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable t3) {
                                    t.addSuppressed(t3);
                                }
                            }
                            else {
                                socket.close();
                            }
                        }
                        throw t2;
                    }
                    // Closes the socket after a pass that finished without throwing, whether the
                    // reply matched or not.
                    if (isNotNull(socket)) {
                        if (isNotNull(t)) {
                            try {
                                socket.close();
                            }
                            catch (Throwable t4) {
                                t.addSuppressed(t4);
                            }
                        }
                        else {
                            socket.close();
                        }
                    }
                }
                catch (Exception e) {
                    // Catches failures from opening, from I/O and from parsing outside the catalog
                    // catch; each clears authenticated, prints the stack trace and shows a decoded
                    // message.
                    ClientTask.authenticated = (ClientTask.constants[2] != 0);
                    e.printStackTrace();
                    GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                        (byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[47],
                        (byte) constants[2], (byte) constants[3], (byte) constants[2], (byte) constants[71],
                        (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[69],
                        (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[84]
                    }), StringDecoder.bytesToString(new byte[] {
                        (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[98],
                        (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[111],
                        (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[75],
                        (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[83],
                        (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[102],
                        (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[102],
                        (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[94],
                        (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[96],
                        (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[53],
                        (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[67],
                        (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[94],
                        (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[77],
                        (byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[9],
                        (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[97],
                        (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[116],
                        (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[90],
                        (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[115],
                        (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[112],
                        (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[101],
                        (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[112],
                        (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[15],
                        (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[87],
                        (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[97],
                        (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[113],
                        (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[102],
                        (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[82],
                        (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[82],
                        (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[65]
                    })));
                }
            }
            catch (Exception e) {
                // Reached by InterruptedException from the sleep or a failure while decoding the
                // host; the pass is dropped without a message, authenticated is left as it was,
                // and the loop tries again.
                continue;
            }
        }
    }

    /**
     * Builds constants before items, because the rest of the class reads the table; call it again
     * after clears() before using the class.
     */
    public static void initStatics() {
        initConstants();
        items = new LineBuffer();
    }

    /**
     * Turns any failure to connect into a null return instead of an exception, so a caller must
     * check for null before using the result.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        } catch (final Exception e) {
            return null;
        }
    }

    /**
     * After this, constants is null and commandAction or runConnection would throw
     * NullPointerException until initStatics runs again; clearing running stops the loop only at
     * its next check, after the current pass.
     */
    public static void clears() {
        ClientTask.running = false;
        ClientTask.authenticated = false;
        ClientTask.items = null;
        ClientTask.pending = false;
        ClientTask.constants = null;
    }

    /**
     * Fills all 124 entries; index 0 holds 1 and serves as true, index 2 holds 0 and serves as
     * false and as the start index, indices 4 and 5 hold field positions 2 and 3, index 68 holds
     * the port, and the other entries feed the byte arrays.
     */
    private static void initConstants() {
        ClientTask.constants = new int[124];
        ClientTask.constants[0] = 1;
        ClientTask.constants[1] = 16;
        ClientTask.constants[2] = 0;
        ClientTask.constants[3] = 52;
        ClientTask.constants[4] = 2;
        ClientTask.constants[5] = 3;
        ClientTask.constants[6] = 49;
        ClientTask.constants[7] = 4;
        ClientTask.constants[8] = 5;
        ClientTask.constants[9] = 98;
        ClientTask.constants[10] = 6;
        ClientTask.constants[11] = 7;
        ClientTask.constants[12] = 48;
        ClientTask.constants[13] = 8;
        ClientTask.constants[14] = 9;
        ClientTask.constants[15] = 56;
        ClientTask.constants[16] = 10;
        ClientTask.constants[17] = 11;
        ClientTask.constants[18] = 51;
        ClientTask.constants[19] = 12;
        ClientTask.constants[20] = 13;
        ClientTask.constants[21] = 14;
        ClientTask.constants[22] = 15;
        ClientTask.constants[23] = 54;
        ClientTask.constants[24] = 69;
        ClientTask.constants[25] = 104;
        ClientTask.constants[26] = 77;
        ClientTask.constants[27] = 103;
        ClientTask.constants[28] = 80;
        ClientTask.constants[29] = 117;
        ClientTask.constants[30] = 83;
        ClientTask.constants[31] = 17;
        ClientTask.constants[32] = 18;
        ClientTask.constants[33] = 19;
        ClientTask.constants[34] = 20;
        ClientTask.constants[35] = 21;
        ClientTask.constants[36] = 118;
        ClientTask.constants[37] = 22;
        ClientTask.constants[38] = 23;
        ClientTask.constants[39] = 82;
        ClientTask.constants[40] = 24;
        ClientTask.constants[41] = 25;
        ClientTask.constants[42] = 72;
        ClientTask.constants[43] = 26;
        ClientTask.constants[44] = 27;
        ClientTask.constants[45] = 28;
        ClientTask.constants[46] = 29;
        ClientTask.constants[47] = 50;
        ClientTask.constants[48] = 30;
        ClientTask.constants[49] = 31;
        ClientTask.constants[50] = 43;
        ClientTask.constants[51] = 32;
        ClientTask.constants[52] = 33;
        ClientTask.constants[53] = 53;
        ClientTask.constants[54] = 34;
        ClientTask.constants[55] = 35;
        ClientTask.constants[56] = 36;
        ClientTask.constants[57] = 37;
        ClientTask.constants[58] = 38;
        ClientTask.constants[59] = 39;
        ClientTask.constants[60] = 40;
        ClientTask.constants[61] = 41;
        ClientTask.constants[62] = 42;
        ClientTask.constants[63] = 44;
        ClientTask.constants[64] = 45;
        ClientTask.constants[65] = 61;
        ClientTask.constants[66] = 46;
        ClientTask.constants[67] = 47;
        ClientTask.constants[68] = 8080;
        ClientTask.constants[69] = 97;
        ClientTask.constants[70] = 100;
        ClientTask.constants[71] = 102;
        ClientTask.constants[72] = 90;
        ClientTask.constants[73] = 73;
        ClientTask.constants[74] = 78;
        ClientTask.constants[75] = 114;
        ClientTask.constants[76] = 109;
        ClientTask.constants[77] = 79;
        ClientTask.constants[78] = 107;
        ClientTask.constants[79] = 55;
        ClientTask.constants[80] = 108;
        ClientTask.constants[81] = 115;
        ClientTask.constants[82] = 81;
        ClientTask.constants[83] = 119;
        ClientTask.constants[84] = 57;
        ClientTask.constants[85] = 86;
        ClientTask.constants[86] = 121;
        ClientTask.constants[87] = 111;
        ClientTask.constants[88] = 85;
        ClientTask.constants[89] = 99;
        ClientTask.constants[90] = 84;
        ClientTask.constants[91] = 106;
        ClientTask.constants[92] = 101;
        ClientTask.constants[93] = 67;
        ClientTask.constants[94] = 113;
        ClientTask.constants[95] = 65;
        ClientTask.constants[96] = 120;
        ClientTask.constants[97] = 88;
        ClientTask.constants[98] = 116;
        ClientTask.constants[99] = 105;
        ClientTask.constants[100] = 122;
        ClientTask.constants[101] = 112;
        ClientTask.constants[102] = 71;
        ClientTask.constants[103] = 58;
        ClientTask.constants[104] = 59;
        ClientTask.constants[105] = 60;
        ClientTask.constants[106] = 66;
        ClientTask.constants[107] = 62;
        ClientTask.constants[108] = 63;
        ClientTask.constants[109] = 64;
        ClientTask.constants[110] = 68;
        ClientTask.constants[111] = 70;
        ClientTask.constants[112] = 74;
        ClientTask.constants[113] = 75;
        ClientTask.constants[114] = 76;
        ClientTask.constants[115] = 87;
        ClientTask.constants[116] = 110;
        ClientTask.constants[117] = 89;
        ClientTask.constants[118] = 91;
        ClientTask.constants[119] = 92;
        ClientTask.constants[120] = 93;
        ClientTask.constants[121] = 94;
        ClientTask.constants[122] = 95;
        ClientTask.constants[123] = 96;
    }

    /**
     * Conditions in this class are passed through these helpers, with booleans first turned into 1
     * or 0 and then tested with isNonZero or isZero.
     */
    private static boolean isLess(final int value, final int limit) {
        return value < limit;
    }

    /**
     * Used both for the early end of the body and for the null-socket checks before close.
     */
    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

}
