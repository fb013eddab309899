/*
 * Runs a blocking handshake loop that connects to a server, sends the client name, checks the
 * first reply against an expected token and, on success, reads a version line, a multi-line text
 * block, reply lines and a world list into shared static state. All state is static: run() loops
 * on running, tracks the handshake through authorized and pendingHello, stores replies in list and
 * ConnectScreen2.responses, and fills the parallel MainMidlet world arrays. The static initializer
 * must finish before run(), because the host, charset, token, separator and message strings are
 * rebuilt on each pass from the constants table through StringDecoder. Any failure clears
 * authorized and shows a message through GameCanvas, so the next pass starts the handshake again,
 * and clears() returns every static field to its default.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds only static state for the handshake; the three instance fields are not read or written by
 * any method here, so creating an instance has no effect on run().
 */
public final class ServerLink13 {

    /**
     * Loop condition of run(). It starts false, so a caller must set it to true before calling
     * run(), or run() returns at once. A successful world load assigns it from constants[1], and
     * clears() sets it back to false.
     */
    public static boolean running = false;
    /**
     * True once the server's first reply equals the expected token. While it is false, each pass
     * sends the client name again; the parse failure, server rejection and exception paths all
     * leave it false.
     */
    public static boolean authorized = false;
    /**
     * Receives each trimmed reply from the split reply line. cinitclone() creates it and clears()
     * sets it to null, so cinitclone() must run again after clears() before run() can add replies.
     */
    public static LineBuffer list = null;
    /**
     * Becomes true after the client name is first sent and is reset only by clears(), so the retry
     * dialog in run() is shown only on passes that come before the first send.
     */
    public static boolean pendingHello = false;
    public short code;
    public byte level;
    public byte greeting;
    // Lookup table used to build the encoded byte arrays below
    private static int[] constants;

    static {
        // Static.regClass is called before the table is built, so anything it does happens before
        // constants exists.
        Static.regClass(30);
        // Builds the constants table and then the reply buffer. Every encoded string in run()
        // indexes constants, so this must complete before run() starts.
        cinitclone();
    }

    // Polls the server until the handshake succeeds and the world list has been loaded
    public static void run() {
        while (running) {
            try {
                // The dialog is shown only while no client name has been sent yet; after the first
                // send, later passes retry without showing it.
                if (!pendingHello) {
                    GameCanvas.showRetryDialog();
                }
                // Waits 3120 ms before each connection attempt, including the first. An
                // InterruptedException, like any exception thrown outside the socket block,
                // reaches the outermost catch, which is empty, so the loop simply continues.
                Thread.sleep(3120L);
                // Builds the host name by passing two strings, produced by bytesToString from
                // inline byte arrays indexed into constants, to decryptBlowfish. The arrays are
                // rebuilt on every pass, and an exception thrown here skips the socket block and
                // goes to the outermost, silent catch.
                String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23]}),
                        StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23],
                                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50],
                                (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]}));
                // Opens the connection to the decoded host on the port held in constants[68]; the
                // resource block closes the socket on every exit path, including both catch blocks
                // below.
                try (Socket socket = SocketFactory.connect(host, constants[68])) {
                    OutputStream sOut = socket.getOutputStream();
                    // The decoded string is passed as the charset name to OutputStreamWriter, so
                    // an unsupported name throws UnsupportedEncodingException into the catch
                    // below. Auto-flush is enabled because constants[2] is 1, which makes println
                    // send the name immediately, before the blocking readLine waits for the reply.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(sOut, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}),
                            StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                                    (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))), constants[2] != 0);
                    InputStream sIn = socket.getInputStream();
                    // Decodes input with the same two encoded strings used for the writer, so both
                    // directions of the connection use one charset.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(sIn, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}),
                            StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                                    (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))));
                    // Only an unauthorized client sends its name; pendingHello is set from
                    // constants[2], which is 1, so it always becomes true here.
                    if (!authorized) {
                        writer.println(MainMenu.clientName);
                        pendingHello = constants[2] != 0;
                    }
                    // readLine returns null if the server closes the stream, and trim() then
                    // throws a NullPointerException, which the catch below reports like any other
                    // socket failure.
                    String line = reader.readLine();
                    line = line.trim();
                    // The trimmed reply must match the decoded token exactly. Any other text leads
                    // to the else branch, which shows the server's next line as the error message.
                    authorized = line.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18]}),
                            StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82],
                                    (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                    if (authorized) {
                        // After the token, the server sends lines in a fixed order: version, line
                        // count, that many text lines, one more line, the world list, then the
                        // reply list. Each read below consumes exactly one of these, so reading
                        // out of order would shift every later field.
                        String ver = reader.readLine();
                        // A count line that is not an integer throws NumberFormatException, which
                        // goes to the outer catch, shows the generic error and leaves authorized
                        // false.
                        int len = Integer.parseInt(reader.readLine());
                        // Collects the counted text lines into one string, each followed by a
                        // decoded separator.
                        StringBuffer resp = new StringBuffer();
                        // The loop starts at constants[1] and runs while i is below len. If len is
                        // no greater than that start value, no lines are read and the buffer stays
                        // empty, so the stored text is an empty string.
                        int i = constants[1];
                        while (i < len) {
                            resp.append(reader.readLine());
                            // The separator is decoded again on each pass of the loop. With len at
                            // 3 more than the start index, three lines are read and each gets its
                            // own separator, so the result ends with a separator as well.
                            resp.append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84]}),
                                    StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28],
                                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
                            ++i;
                        }
                        String line1 = reader.readLine();
                        // Stores three entries in order (version, joined text, the line after the
                        // block), so readers of ConnectScreen2.responses can find them by
                        // position.
                        ConnectScreen2.responses.addElement(ver);
                        ConnectScreen2.responses.addElement(resp.toString());
                        ConnectScreen2.responses.addElement(line1);
                        // line is reused here to hold the world list; it is parsed only after the
                        // replies have been stored.
                        line = reader.readLine();
                        String line2 = reader.readLine();
                        // Splits the reply line on a decoded delimiter, then trims each piece
                        // before adding it to the shared buffer.
                        String[] reps = GameClient.split(line2, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]}),
                                StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                        // All reply entries are added before the world list is parsed, so they
                        // stay in list even if world parsing fails below.
                        for (int i2 = constants[1]; i2 < reps.length; ++i2) {
                            list.addElement(reps[i2].trim());
                        }
                        // Clears the active dialog before parsing worlds. If parsing fails, the
                        // error shown in the catch below becomes the visible message.
                        GameCanvas.activeDialog = null;
                        try {
                            // World parsing has its own try block, so a malformed list gets a
                            // dedicated message and no stack trace. The loop then keeps running
                            // and the next pass sends the name again.
                            String[] worlds = GameClient.split(line, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]}),
                                    StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                                            (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                            // Allocates five parallel arrays of equal length, one slot per world,
                            // so index i2 describes the same world in every array.
                            MainMidlet.names = new String[worlds.length];
                            MainMidlet.values = new String[worlds.length];
                            MainMidlet.ports = new short[worlds.length];
                            MainMidlet.types = new byte[worlds.length];
                            MainMidlet.ids = new int[worlds.length];
                            // Each world entry is trimmed, then split on its own decoded delimiter
                            // into at least four fields.
                            for (int i2 = constants[1]; i2 < worlds.length; ++i2) {
                                String w = worlds[i2].trim();
                                // Fields are taken by position: name, value, port and type. An
                                // entry with fewer than four parts throws
                                // ArrayIndexOutOfBoundsException, which the world-parsing catch
                                // handles.
                                String[] parts = GameClient.split(w, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23]}),
                                        StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95],
                                                (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65]})));
                                // constants[2], constants[4] and constants[5] are 1, 2 and 3, so
                                // the value, port and type come from the second, third and fourth
                                // fields. The name comes from the field at index constants[1].
                                MainMidlet.names[i2] = parts[constants[1]];
                                MainMidlet.values[i2] = parts[constants[2]];
                                // Short.parseShort accepts values from -32768 to 32767. A port
                                // such as 40000, or any non-numeric text, throws
                                // NumberFormatException and ends the parse in the catch below.
                                MainMidlet.ports[i2] = Short.parseShort(parts[constants[4]]);
                                MainMidlet.types[i2] = Byte.parseByte(parts[constants[5]]);
                                // The id is simply the entry's position in the server's list, so
                                // the first world gets 0, the second 1, and so on.
                                MainMidlet.ids[i2] = i2;
                            }
                            // State is saved and the game objects are rebuilt only after every
                            // world entry has parsed, so a partial list is never saved or shown.
                            MainMidlet.saveState();
                            ServerSync.resetRecords();
                            GameCanvas.initGameObjects();
                            GameCanvas.worldState.refresh();
                            // Sets running from whether constants[1] is nonzero, and this decides
                            // whether the loop polls again after a successful load.
                            running = constants[1] != 0;
                        } catch (Exception e) {
                            // Clearing authorized makes the next pass send the client name again
                            // and redo the whole handshake.
                            authorized = false;
                            // Shows a decoded error message that is specific to world parsing. It
                            // is separate from the generic connection error used by the outer
                            // catch.
                            GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18]}),
                                    StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39],
                                            (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36],
                                            (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86],
                                            (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94],
                                            (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15],
                                            (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
                        }
                    } else {
                        // On rejection, the server's next line becomes the error text. If the
                        // server sends nothing more, null is passed to showError.
                        GameCanvas.showError(reader.readLine());
                    }
                } catch (Exception e) {
                    // Covers connect, stream, charset, read and count-parse failures. It prints
                    // the trace, clears authorized so the name is resent, and shows a decoded
                    // generic message.
                    e.printStackTrace();
                    authorized = false;
                    GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84]}),
                            StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83],
                                    (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96],
                                    (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77],
                                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90],
                                    (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112],
                                    (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113],
                                    (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]})));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Called from the static initializer. It must also be called again after clears(), because the
     * initializer does not run a second time for the same loaded class.
     */
    public static void cinitclone() {
        initConstants();
        // A new, empty buffer replaces any earlier one, so replies from a previous session are
        // dropped.
        list = new LineBuffer();
    }

    /**
     * Opens a plain socket and returns null on any exception, including an unknown host or a
     * refused connection, so callers must check for null before using the result.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills a 124-slot table used as bytes, indexes and the port by run(). Each entry is a
     * constant integer expression, so the values are the same on every call.
     */
    private static void initConstants() {
        // The array is sized to 124 so that indexes 0 through 123, the highest one assigned below,
        // all fit.
        constants = new int[124];
        constants[0] = 1 << (1 << (1 << 1));
        constants[1] = ((0x6c ^ 0x55) << 1 ^ (0xcd ^ 0x92)) << 1
                & (((0x83 ^ 0x9e) << 3 ^ 46 + 149 - 38 + 40) << 1 ^ -1);
        // Used as boolean true for auto-flush and pendingHello, and as the index of the second
        // world field.
        constants[2] = 1;
        constants[3] = (0x33 ^ 0x24 ^ (8 ^ 5) << 1) << (1 << 1);
        // 1 << 1 is 2, the index of the port field in a world entry.
        constants[4] = 1 << 1;
        // Index of the type field in a world entry.
        constants[5] = 3;
        constants[6] = (0x48 ^ 0x43) << (1 << (1 << 1)) ^ 44 + 42 - -2 + 41;
        constants[7] = 1 << (1 << 1);
        constants[8] = 0x6c ^ 0x69;
        constants[9] = (1 << (0xa5 ^ 0xa2) ^ 27 + 97 - 69 + 122) << 1;
        constants[10] = 3 << 1;
        constants[11] = 0x9d ^ 0x9a;
        constants[12] = 3 << (1 << (1 << 1));
        constants[13] = 1 << 3;
        constants[14] = 1 << (0xb3 ^ 0xb6) ^ (0x56 ^ 0x7f);
        constants[15] = (0 ^ 0x15 ^ (0x23 ^ 0x2a) << 1) << 3;
        constants[16] = (0x26 ^ 0x23) << 1;
        constants[17] = 0x2f ^ 0x24;
        constants[18] = 0x29 ^ 0x1a;
        constants[19] = 3 << (1 << 1);
        constants[20] = 0xff ^ 0xa0 ^ (0x71 ^ 0x58) << 1;
        constants[21] = (0x4b ^ 0x56 ^ (0xaf ^ 0xa2) << 1) << 1;
        constants[22] = (0x76 ^ 0x57) << (1 << 1) ^ 67 + 122 - 149 + 99;
        constants[23] = (8 + 107 - 54 + 88 ^ (0x4d ^ 0xa) << 1) << 1;
        constants[24] = 0x19 ^ 0x5c;
        constants[25] = (0x9e ^ 0x93) << 3;
        constants[26] = (0x64 ^ 0x69) << 3 ^ (0x94 ^ 0xb1);
        constants[27] = 151 + 19 - 54 + 135 ^ (0x91 ^ 0xb6) << (1 << 1);
        constants[28] = ((0x5d ^ 0x48) << 3 ^ 61 + 108 - -1 + 3) << (1 << (1 << 1));
        constants[29] = 2 ^ 0x55 ^ (0x76 ^ 0x67) << 1;
        constants[30] = 0xc6 ^ 0x95;
        constants[31] = (0x4a ^ 0x63) << (1 << 1) ^ 125 + 64 - 119 + 111;
        constants[32] = (0xcd ^ 0xc4) << 1;
        constants[33] = 0x48 ^ 0x6d ^ (0x60 ^ 0x7b) << 1;
        constants[34] = (142 + 115 - 212 + 154 ^ (0x17 ^ 0x76) << 1) << (1 << 1);
        constants[35] = 0x37 ^ 0x22;
        constants[36] = (0x26 ^ 0x21 ^ (0x93 ^ 0x9c) << (1 << 1)) << 1;
        constants[37] = (164 + 29 - 119 + 107 ^ (0x1d ^ 0x42) << 1) << 1;
        constants[38] = (0x57 ^ 0x66) << 1 ^ (0xb2 ^ 0xc7);
        constants[39] = (0x96 ^ 0x9f ^ 1 << (0x4e ^ 0x4b)) << 1;
        constants[40] = 3 << 3;
        constants[41] = 0x1b ^ 2;
        constants[42] = (72 + 28 - 2 + 109 ^ (0x74 ^ 0x17) << 1) << 3;
        constants[43] = (30 + 152 - 177 + 164 ^ (0xa0 ^ 0x89) << (1 << 1)) << 1;
        constants[44] = 2 ^ 0x37 ^ (6 ^ 0x11) << 1;
        constants[45] = ((0xda ^ 0x81) << 1 ^ 50 + 176 - 135 + 86) << (1 << 1);
        constants[46] = 0x11 ^ 0xc;
        constants[47] = ((0x1e ^ 0x49) << 1 ^ 142 + 46 - 19 + 14) << 1;
        constants[48] = (0x7f ^ 0x70) << 1;
        constants[49] = 0x11 ^ 0xe;
        constants[50] = (0x7e ^ 0x59) << 1 ^ (0x2a ^ 0x4f);
        constants[51] = 1 << (0x22 ^ 0x65 ^ (0 ^ 0x21) << 1);
        constants[52] = 0x34 ^ 0x15;
        constants[53] = 0x54 ^ 0x61;
        constants[54] = (0x8a ^ 0x9b) << 1;
        constants[55] = 144 + 19 - 64 + 88 ^ (0x5b ^ 0x48) << 3;
        constants[56] = ((0x40 ^ 0x11) << 1 ^ 118 + 163 - 205 + 95) << (1 << 1);
        constants[57] = 0xb0 ^ 0x95;
        constants[58] = (68 + 132 - 38 + 19 ^ (0x4a ^ 0x19) << 1) << 1;
        constants[59] = 0x7c ^ 0x53 ^ 1 << 3;
        constants[60] = ((0x75 ^ 0x6c) << (1 << 1) ^ (0x7c ^ 0x1d)) << 3;
        constants[61] = (0x1a ^ 0x21) << (1 << 1) ^ 164 + 154 - 178 + 57;
        constants[62] = (0x55 ^ 0x40) << 1;
        constants[63] = (0xc3 ^ 0xb4 ^ (0xb7 ^ 0xa8) << (1 << 1)) << (1 << 1);
        constants[64] = 0xa5 ^ 0x88;
        constants[65] = (0x68 ^ 0x4f) << (1 << 1) ^ 55 + 63 - 117 + 160;
        constants[66] = (0xbd ^ 0xaa) << 1;
        constants[67] = 3 ^ 0x2c;
        // Entry 68 is the port passed to SocketFactory.connect in run().
        constants[68] = 132 + 85 - 27 + 315 << (1 << (1 << 1));
        constants[69] = 0xeb ^ 0x8a;
        constants[70] = ((0x72 ^ 0x31) << 1 ^ 152 + 35 - 105 + 77) << (1 << 1);
        constants[71] = (0xd4 ^ 0x87 ^ 3 << (0x77 ^ 0x72)) << 1;
        constants[72] = (0x83 ^ 0xba ^ (0x6b ^ 0x6e) << (1 << 1)) << 1;
        constants[73] = 0xd2 ^ 0x9b;
        constants[74] = ((0x15 ^ 0x32) << 1 ^ (0xcc ^ 0xa5)) << 1;
        constants[75] = (0x5f ^ 0x66) << 1;
        constants[76] = (0x57 ^ 0x52) << 1 ^ (0x21 ^ 0x46);
        constants[77] = 0xd5 ^ 0x9a;
        constants[78] = 0xf9 ^ 0x92;
        constants[79] = 0x86 ^ 0xb1;
        constants[80] = (0x9d ^ 0x86) << (1 << 1);
        constants[81] = 146 + 133 - 145 + 67 ^ (0x6a ^ 0x37) << 1;
        constants[82] = (0xbc ^ 0x89) << (1 << 1) ^ 76 + 0 - 55 + 112;
        constants[83] = 0xfe ^ 0x89;
        constants[84] = (4 ^ 0x19) << 1 ^ 3;
        constants[85] = (0x1d ^ 0x36) << 1;
        constants[86] = 122 + 77 - 164 + 92 << 1 ^ 104 + 4 - 28 + 55;
        constants[87] = 0x40 ^ 0x71 ^ (0x28 ^ 7) << 1;
        constants[88] = 90 + 80 - 65 + 96 ^ (0x40 ^ 0x67) << (1 << 1);
        constants[89] = (0x90 ^ 0x8b) << 1 ^ (0x5c ^ 9);
        constants[90] = (0x1d ^ 8) << (1 << 1);
        constants[91] = (0x96 ^ 0xa3) << 1;
        constants[92] = 0x61 ^ 4;
        constants[93] = 0x2b ^ 0x68;
        constants[94] = 0x2c ^ 0x27 ^ (0x37 ^ 0xa) << 1;
        constants[95] = 0x71 ^ 0x30;
        constants[96] = ((0x60 ^ 0x7f) << 1 ^ (0xaf ^ 0x9e)) << 3;
        constants[97] = (0xa9 ^ 0xa2) << 3;
        constants[98] = (0x96 ^ 0x8b) << (1 << 1);
        constants[99] = 0xf7 ^ 0x9e;
        constants[100] = (3 ^ (0xa ^ 0x15) << 1) << 1;
        constants[101] = ((0x90 ^ 0xb7) << 1 ^ (9 ^ 0x40)) << (1 << (1 << 1));
        constants[102] = (0x28 ^ 0x53) << 1 ^ 30 + 44 - 64 + 167;
        constants[103] = (0x2a ^ 0x13 ^ (0x18 ^ 0x11) << (1 << 1)) << 1;
        constants[104] = 0x46 ^ 0x7d;
        constants[105] = (0x15 ^ 0x74 ^ (0x54 ^ 0x63) << 1) << (1 << 1);
        constants[106] = (1 << 3 ^ (0xea ^ 0xc3)) << 1;
        constants[107] = (0x63 ^ 4 ^ (0x62 ^ 0x6d) << 3) << 1;
        constants[108] = (6 ^ 0xb) << (1 << 1) ^ (0x72 ^ 0x79);
        constants[109] = 1 << (3 << 1);
        constants[110] = (104 + 124 - 157 + 66 ^ (0xb4 ^ 0xa7) << 3) << (1 << 1);
        constants[111] = ((0x33 ^ 0x1c) << 1 ^ (0xef ^ 0x92)) << 1;
        constants[112] = (0x34 ^ 0x11) << 1;
        constants[113] = 0x36 ^ 0x7d;
        constants[114] = (0x7c ^ 0x71 ^ (0x14 ^ 0x1b) << 1) << (1 << 1);
        constants[115] = 0x3f ^ 0x68;
        constants[116] = (0x45 ^ 0x72) << 1;
        constants[117] = 0x9f ^ 0xc6;
        constants[118] = (4 ^ 0x13) << (1 << 1) ^ (0xbe ^ 0xb9);
        constants[119] = (0xa7 ^ 0xb0) << (1 << 1);
        constants[120] = (0x11 ^ 0x20) << (1 << 1) ^ 130 + 51 - 117 + 89;
        constants[121] = (0x4e ^ 0x61) << 1;
        constants[122] = (0x2d ^ 0x14) << (1 << 1) ^ 50 + 123 - 151 + 165;
        constants[123] = 3 << (7 ^ 0x1c ^ (0xa8 ^ 0xa7) << 1);
    }

    /**
     * Resets every static field to its starting state. running is cleared first, so a loop in
     * progress stops after its current pass.
     */
    public static void clears() {
        running = false;
        authorized = false;
        list = null;
        pendingHello = false;
        // With the table set to null, any later use of run() fails when it builds its first
        // encoded array, until cinitclone() rebuilds the table.
        constants = null;
    }
}
