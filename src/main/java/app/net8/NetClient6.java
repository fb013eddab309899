/*
 * Connects the game client to its server and provides static string, number and stream helpers for
 * the rest of the client. connectLoop repeats a cycle: wait, open a socket, send the handshake
 * once, then read a status line. When the status is accepted, it loads message text, pending
 * entries and an item catalogue into static fields of other classes, then clears running. Every
 * method reads the constants table, which the static initializer fills through cinitclone before
 * any other code runs. clears() nulls that table and the shared objects, so cinitclone must run
 * again before further use.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Random;

/**
 * All members are static, so the class holds one shared set of connection flags, a random source
 * and a pending list alongside its helper methods.
 */
public final class NetClient6 {
    /**
     * Created in cinitclone and shared by randomInt and randomRange; it is null after clears(), so
     * both methods then throw NullPointerException.
     */
    private static Random random;
    /**
     * connectLoop keeps making attempts while this is true; the loop itself sets it false only
     * after a whole item catalogue has loaded without error.
     */
    public static boolean running;
    /**
     * Replaced on every accepted or rejected status line; while it is true, connectLoop does not
     * send the handshake again.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed entries from the pending line in connectLoop; entries are only
     * appended, so each accepted pass adds to what it already holds.
     */
    public static ServerLink6 pending;
    /**
     * Set true once the handshake has been written; from then on connectLoop stops showing the
     * connecting screen at the start of each pass.
     */
    public static boolean needsReconnect;
    /**
     * A 128-entry integer table built once by initConstants; indices, divisors, flags, ids, the
     * port and the bytes handed to StringCodec are all read from it.
     */
    private static int[] constants;

    static {
        // Registration runs first, then cinitclone builds the table, the random source and the
        // pending list, so the static methods can use them as soon as the class is loaded.
        Static.regClass(25);
        NetClient6.cinitclone();
    }

    /**
     * Returns a value from 0 to bound-1 from the shared generator; a bound of zero or less makes
     * nextInt throw IllegalArgumentException.
     */
    public static int randomInt(int bound) {
        return random.nextInt(bound);
    }

    /**
     * The result is constants[0] plus a value from 0 to constants[1]-1, so both ends of the range
     * come from the table.
     */
    public static int randomRange(int min, int max) {
        return constants[0] + random.nextInt(constants[1]);
    }

    /**
     * Reads one length-prefixed block: a four-byte big-endian length from the session's data
     * stream, then exactly that many bytes. Any failure prints its stack trace and yields null, so
     * callers must test the result. Failures include the stream ending before the block is
     * complete and a negative length, which makes the array allocation throw.
     */
    public static byte[] readBlock(SocketSession2 session) {
        try {
            byte[] block;
            // The length is read before anything else and sets the allocation size on its own,
            // before any payload has arrived.
            block = new byte[session.inputStream().readInt()];
            // readFully blocks until the array is full, or throws EOFException if the stream ends
            // first, which the catch turns into null.
            session.inputStream().readFully(block);
            "".length();
            return block;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same framing and the same null-on-failure rule as readBlock(SocketSession2), reading from
     * the session's input stream.
     */
    public static byte[] readBlockFrom(SocketSession2 session) {
        try {
            byte[] block;
            block = new byte[session.inputStream().readInt()];
            session.inputStream().readFully(block);
            "".length();
            return block;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same framing, read straight from a DataInputStream; for example the bytes 00 00 00 03
     * followed by three payload bytes yield a three-byte array.
     */
    public static byte[] readBlock(DataInputStream stream) {
        try {
            byte[] block;
            block = new byte[stream.readInt()];
            stream.readFully(block);
            "".length();
            return block;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces each occurrence of target, scanning left to right and consuming the text as it
     * goes, so inserted replacements are never scanned again. For text "a.b.c", target "." and
     * replacement "-", the loop appends "a-", then "b-", then the leftover "c", giving "a-b-c".
     * The target must be non-empty: indexOf of an empty string is 0 every time, so the text would
     * never shrink.
     */
    public static String replaceAll(String text, String target, String replacement) {
        StringBuffer buffer;
        int index;
        buffer = new StringBuffer();
        // constants[3] is -1, the value indexOf returns once target no longer occurs.
        while (isNotEqual(index = text.indexOf(target), constants[3])) {
            // constants[2] is 0, so this appends the part before the match followed by the
            // replacement.
            buffer.append(String.valueOf(new StringBuilder().append(text.substring(constants[2], index)).append(replacement)));
            // Cutting past the whole match keeps the loop moving and means matches cannot overlap;
            // for example "aaa" with target "aa" is matched once, leaving "a".
            text = text.substring(index + target.length());
        }
        // Whatever follows the last match, or the whole text when there was none, is kept
        // unchanged.
        buffer.append(text);
        return buffer.toString();
    }

    // Inserts a separator between every group of three characters, counted from the end.
    public static String decodeText(String text) {
        // grouped is built from right to left, one character at a time, and prefix holds any text
        // taken off the front before grouping starts.
        String grouped;
        String prefix;
        grouped = "";
        prefix = "";
        // Empty input returns the empty string at once, which also keeps the charAt(0) below from
        // throwing.
        if (isNonZero(text.equals("") ? 1 : 0)) {
            return grouped;
        }
        // constants[2] is 0; when the first character's code equals constants[4], a decoded prefix
        // is set aside and that character is removed, so it does not count toward the groups of
        // three.
        if (isEqual(text.charAt(constants[2]), constants[4])) {
            prefix = StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[24]}), StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[44]}));
            // constants[6] is 1, so only the first character is dropped.
            text = text.substring(constants[6]);
        }
        // index starts at the last character and walks back to 0.
        int index = text.length() - constants[6];
        while (isNonNegative(index)) {
            // text.length()-1-index is the distance from the end, and constants[9] is 3, so the
            // separator follows each character whose distance is a positive multiple of 3. For
            // "1234567" those are '4' at distance 3 and '1' at distance 6, giving 1, separator,
            // 234, separator, 567.
            if (isZero((text.length() - constants[6] - index) % constants[9]) && isPositive(text.length() - constants[6] - index)) {
                // The decoded separator goes between the current character and the part already
                // built.
                grouped = String.valueOf(new StringBuilder().append(text.charAt(index)).append(StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[48]}), StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[44]}))).append(grouped));
            } else {
                grouped = String.valueOf(new StringBuilder().append(text.charAt(index)).append(grouped));
            }
            --index;
        }
        // The prefix, empty unless the first-character test matched, is put back in front of the
        // grouped digits.
        return String.valueOf(new StringBuilder().append(prefix).append(grouped));
    }

    /**
     * Builds a message from a decoded text followed by the decimal code. It passes that message
     * and the title to ConnectionLoop.connectAsync, together with two MenuButtons bound to the
     * GameCanvas instance and carrying the ids in constants[67] and constants[68].
     */
    public static void notifyUser(String title, short code) {
        ConnectionLoop.connectAsync(title, String.valueOf(new StringBuilder().append(StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[24]}), StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[44]}))).append(code)), new MenuButton("", GameCanvas.getInstance(), constants[67], null), new MenuButton("", GameCanvas.getInstance(), constants[68], null));
    }

    /**
     * Hands the URL to the platform through GameMidlet.instance.platformRequest and then ends the
     * MIDlet. Because the exit call sits in finally, it runs whether the request succeeds or
     * throws; a failed request is only printed.
     */
    public static void openUrlAndExit(String url) {
        try {
            // MIDP's platformRequest throws ConnectionNotFoundException when the platform cannot
            // handle the URL; that case goes to the catch below.
            GameMidlet.instance.platformRequest(url);
            "".length();
        } catch (Exception e) {
            e.printStackTrace();
            "".length();
            if (null != null) {
                return;
            }
        } finally {
            // Runs on both paths, so the application is told to end after the request has been
            // handed over or has failed.
            GameMidlet.instance.notifyDestroyed();
        }
        "".length();
        if (-" ".length() >= " ".length() << " ".length()) {
            return;
        }
    }

    // Formats a duration given in seconds.
    public static String toText(int seconds) {
        // Splits the input into days, hours, minutes and seconds by carrying at 60, 60 and 24, and
        // shows only the two largest units present. For 3725 seconds: 62 minutes and 5 seconds,
        // then 1 hour and 2 minutes, no days. The result is therefore 1, the hour text, 2 and the
        // minute text, and the 5 seconds are dropped.
        String result;
        String base = "";
        int minutes = constants[2];
        // constants[69] is 60; a value below it skips the carry, so a negative input passes
        // through unchanged and ends in the minutes-and-seconds branch.
        if (!isLess(seconds, constants[69])) {
            minutes = seconds / constants[69];
            seconds %= constants[69];
        }
        int hours = constants[2];
        // The same 60 carries minutes into hours, leaving minutes between 0 and 59 whenever a
        // carry happened.
        if (!isLess(minutes, constants[69])) {
            hours = minutes / constants[69];
            minutes %= constants[69];
        }
        int days = constants[2];
        // constants[26] is 24, the hours-to-days carry; hours stay below 24 after it.
        if (!isLess(hours, constants[26])) {
            days = hours / constants[26];
            hours %= constants[26];
        }
        // With at least one day, the output is days, a decoded day text, hours and the hour text;
        // minutes and seconds are not shown.
        if (isPositive(days)) {
            String text = String.valueOf(new StringBuilder().append(base).append(days));
            text = String.valueOf(new StringBuilder().append(text).append(StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[7]}), StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[44]}))));
            // The hour text appended here is the same decoded text used in the hours branch below.
            result = String.valueOf(new StringBuilder().append(text).append(hours).append(StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[72]}), StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[44]}))));
        } else if (isPositive(hours)) {
            // With no days but some hours, the output is hours, the hour text, minutes and a
            // decoded minute text, and the seconds are dropped.
            String text = String.valueOf(new StringBuilder().append(base).append(hours));
            text = String.valueOf(new StringBuilder().append(text).append(StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[72]}), StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[44]}))));
            result = String.valueOf(new StringBuilder().append(text).append(minutes).append(StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[13]}), StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[44]}))));
        } else {
            String text;
            // constants[17] is 9, so minutes of 10 or more are written as they are, while 0 to 9
            // get a decoded text in front. That text is the same one put before small seconds
            // below, so 125 seconds gives the padded 2, the separator and the padded 5.
            if (isGreater(minutes, constants[17])) {
                text = String.valueOf(new StringBuilder().append(base).append(minutes));
                "".length();
                if (-"   ".length() > 0) {
                    return null;
                }
            } else {
                text = String.valueOf(new StringBuilder().append(base).append(StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[72]}), StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[44]}))).append(minutes));
            }
            // The separator between minutes and seconds is the same decoded text that connectLoop
            // uses to split each item into fields.
            text = String.valueOf(new StringBuilder().append(text).append(StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[72]}), StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[44]}))));
            // Seconds follow the same rule: values above 9 as they are, 0 to 9 with the decoded
            // text in front.
            if (isGreater(seconds, constants[17])) {
                result = String.valueOf(new StringBuilder().append(text).append(seconds));
                "".length();
                if (null != null) {
                    return null;
                }
            } else {
                result = String.valueOf(new StringBuilder().append(text).append(StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[72]}), StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[44]}))).append(seconds));
            }
        }
        return result;
    }

    /**
     * Splits text at each occurrence of delimiter, collecting the pieces in a ServerLink6 and then
     * copying them into an array. Empty pieces are kept: "a,,b" with "," gives "a", "" and "b",
     * and a trailing delimiter adds a final empty string. The delimiter must be non-empty, since
     * an empty one is found at index 0 every time and the text never shrinks.
     */
    public static String[] split(String text, String delimiter) {
        int index;
        ServerLink6 parts = new ServerLink6();
        index = text.indexOf(delimiter);
        while (isNonNegative(index)) {
            parts.addElement(text.substring(constants[2], index));
            // Cutting past the delimiter means the next search starts after it, so pieces never
            // overlap.
            text = text.substring(index + delimiter.length());
            index = text.indexOf(delimiter);
        }
        // The remainder after the last delimiter is always added, so the array has at least one
        // element; text without the delimiter comes back whole as the only element.
        parts.addElement(text);
        String[] result = new String[parts.size()];
        if (isPositive(parts.size())) {
            int i = constants[2];
            while (isLess(i, parts.size())) {
                // Elements are read back in insertion order and cast to String.
                result[i] = (String) parts.elementAt(i);
                ++i;
            }
        }
        return result;
    }

    /**
     * Runs the whole server exchange, making attempts until running is false, and blocks its
     * calling thread for the sleep and every socket read. Each pass opens a socket to the decoded
     * host and the port in constants[108], sends the handshake if not yet authenticated, and reads
     * a status line. An accepted status is followed by a title, a line count, that many body
     * lines, a footer, an item line and a pending line. A full item load ends the loop; any
     * failure shows an error and leaves the next pass to try again.
     */
    public static void connectLoop() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                // The connecting screen is shown only until the handshake has gone out; after that
                // needsReconnect is true and later passes skip it.
                if (isZero(needsReconnect ? 1 : 0)) {
                    GameCanvas.showConnecting();
                }
                // Every pass, the first included, waits 3120 ms before connecting, which also
                // spaces out attempts after a failure.
                Thread.sleep(3120L);
                String host = StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[72]}), StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[44]}));
                // The port number is taken from the table rather than computed here.
                int port = constants[108];
                // try-with-resources closes the socket when the pass ends, by success or
                // exception, so every attempt opens a fresh connection.
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The autoflush flag is constants[6], which is 1, so println flushes at once.
                    // Without it the handshake could stay in the buffer while the reader below
                    // waits for a reply. The writer and the reader name the same decoded charset.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[28]}), StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[109], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[44]}))), constants[6] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[28]}), StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[109], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[44]}))));
                    if (isZero(authenticated ? 1 : 0)) {
                        // The handshake is sent only while authenticated is false, and
                        // needsReconnect is set right after so the connecting screen is not shown
                        // again.
                        writer.println(MenuScreen.handshakeMsg);
                        needsReconnect = constants[6] != 0;
                    }
                    // readLine returns null if the server closes first; trim then throws
                    // NullPointerException, and the outer catch shows the connection error.
                    String status = reader.readLine().trim();
                    // authenticated is reassigned on each pass by comparing the trimmed status
                    // with a decoded text, so a rejected status clears it and the next pass sends
                    // the handshake again.
                    authenticated = status.equals(StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[7]}), StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[109], (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[44]})));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        String title = reader.readLine();
                        // The count line must be a decimal integer, or NumberFormatException
                        // reaches the outer catch; a count of zero or less leaves the body empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();
                        int line = constants[2];
                        while (isLess(line, lineCount)) {
                            // Each body line is followed by a decoded separator, the last line
                            // included.
                            body.append(reader.readLine()).append(StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[10]}), StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[44]})));
                            ++line;
                        }
                        String footer = reader.readLine();
                        // Title, body and footer are appended in that order, three entries per
                        // accepted pass, to ItemListScreen.messages.
                        ItemListScreen.messages.addElement(title);
                        ItemListScreen.messages.addElement(body.toString());
                        ItemListScreen.messages.addElement(footer);
                        String itemData = reader.readLine();
                        String pendingData = reader.readLine();
                        // The pending line and the item line below are split by
                        // CommandProcessor.splitOn on the same decoded delimiter.
                        String[] entries = CommandProcessor.splitOn(pendingData, StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[47]}), StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[44]})));
                        int i = constants[2];
                        while (isLess(i, entries.length)) {
                            // Each entry is trimmed and appended to pending, which is not emptied
                            // first.
                            pending.addElement(entries[i].trim());
                            ++i;
                        }
                        GameCanvas.activeMenu = null;
                        // Errors while parsing or storing items are caught here rather than by the
                        // outer handler, so they show their own decoded message and leave running
                        // true for another pass.
                        try {
                            String[] items = CommandProcessor.splitOn(itemData, StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[47]}), StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[44]})));
                            // Five parallel arrays are reallocated to the item count, replacing
                            // the previous catalogue; the same index in each array describes the
                            // same item.
                            GameMidlet.itemNames = new String[items.length];
                            GameMidlet.itemValues = new String[items.length];
                            GameMidlet.itemIds = new short[items.length];
                            GameMidlet.itemTypes = new byte[items.length];
                            GameMidlet.itemIndexes = new int[items.length];
                            i = constants[2];
                            while (isLess(i, items.length)) {
                                // Each trimmed item is split into fields: fields 0 and 1 become
                                // name and value, field 2 is parsed as a short id and field 3 as a
                                // byte type. An item with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException. A number outside the short or
                                // byte range throws NumberFormatException, and both exceptions are
                                // caught below.
                                String[] fields = CommandProcessor.splitOn(items[i].trim(), StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[72]}), StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[44]})));
                                GameMidlet.itemNames[i] = fields[constants[2]];
                                GameMidlet.itemValues[i] = fields[constants[6]];
                                GameMidlet.itemIds[i] = Short.parseShort(fields[constants[8]]);
                                GameMidlet.itemTypes[i] = Byte.parseByte(fields[constants[9]]);
                                // itemIndexes starts as the identity mapping, with item i at
                                // position i.
                                GameMidlet.itemIndexes[i] = i;
                                ++i;
                            }
                            // Saving, clearing the stores and rebuilding the display run only
                            // after every item on the line has parsed.
                            GameMidlet.saveItems();
                            SyncClient2.clearStores();
                            GameCanvas.initDisplay();
                            GameCanvas.currentScreen.refresh();
                            // constants[2] is 0, so running becomes false and the while test ends
                            // the loop after this pass.
                            running = constants[2] != 0;
                        } catch (Exception e) {
                            GameCanvas.showError(StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[7]}), StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[112], (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[113], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[109], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[117], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[44]})));
                        }
                    } else {
                        // On a rejected status, the next line from the server is shown as the
                        // error text and the loop tries again.
                        GameCanvas.showError(reader.readLine());
                    }
                } catch (Exception e) {
                    // Connection, read and number errors from this pass print their trace and show
                    // a decoded connection error. running is unchanged by this, so another attempt
                    // follows.
                    e.printStackTrace();
                    GameCanvas.showError(StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[10]}), StringCodec.fromBytes(new byte[]{(byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[113], (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[112], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[112], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[113], (byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[44]})));
                }
            } catch (Exception e) {
                "".length();
                // 0x8E^0x93 and 0xAA^0xB7 are both 0x1D, and 0x3A & ~0x3A is 0, so an exception
                // such as an interrupted sleep leads to the next pass rather than a return.
                if (((0x8E ^ 0x93) << " ".length() & ~((0xAA ^ 0xB7) << " ".length())) == 0) continue;
                return;
            }
            "".length();
            // Both sides reduce to 14, and 14 & (14 ^ -1) is 0, so each completed pass goes back
            // to the while test and only running ends the loop.
            if (((0x71 ^ 0x3C ^ (0x4A ^ 0x6F) << " ".length()) << " ".length() & (((0x63 ^ 0x74) << "   ".length() ^ 103 + 51 - 129 + 166) << " ".length() ^ -" ".length())) == 0) continue;
            return;
        }
    }

    /**
     * Builds the shared state in the order the class needs it: the table first, since every method
     * indexes it, then the generator and a new pending list. Calling it again replaces all three
     * and drops any entries already in pending; after clears() it restores everything that method
     * nulled.
     */
    public static void cinitclone() {
        initConstants();
        random = new Random();
        pending = new ServerLink6();
    }

    /**
     * Opens a plain TCP socket to host and port and returns null instead of throwing on any
     * failure, so callers must check for null.
     */
    public static Socket openSocket(String host, int port) {
        Socket socket;
        try {
            socket = new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
        return socket;
    }

    /**
     * Fills the table by evaluating fixed integer expressions, and the values do not change
     * afterward. Entries read as plain numbers elsewhere include -1 at index 3, 0 at 2, 1 at 6, 2
     * at 8, 3 at 9, 9 at 17, 24 at 26 and 60 at 69. Many other entries only feed the byte arrays
     * handed to StringCodec.
     */
    private static void initConstants() {
        // The array length fixes the valid indices at 0 to 127; every index read in this class
        // lies in that range.
        constants = new int[128];
        NetClient6.constants[0] = -(93 + 83 - 149 + 142 ^ (0x7d ^ 0x2a) << " ".length());
        NetClient6.constants[1] = ((0x7d ^ 0x60) << (" ".length() << " ".length()) ^ (0xd3 ^ 0xa0)) << " ".length();
        // 0x17 & ~0x17 is 0; this value serves as index 0, as false when assigned to running, and
        // as the starting value of counters.
        NetClient6.constants[2] = (0x88 ^ 0x9f) & ~(0x28 ^ 0x3f);
        // -1, the not-found result of indexOf that replaceAll tests against.
        NetClient6.constants[3] = -" ".length();
        NetClient6.constants[4] = 0x82 ^ 0xaf;
        NetClient6.constants[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 1, used as the autoflush flag, as true for needsReconnect and as the one-character
        // offset in decodeText.
        NetClient6.constants[6] = " ".length();
        NetClient6.constants[7] = 0x1c ^ 0x2f;
        NetClient6.constants[8] = " ".length() << " ".length();
        // 3, the group size in decodeText and the index of the type field when items are parsed.
        NetClient6.constants[9] = "   ".length();
        NetClient6.constants[10] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x37 ^ 0x3e);
        NetClient6.constants[11] = " ".length() << (" ".length() << " ".length());
        NetClient6.constants[12] = (0x32 ^ 0x37) << (0xa5 ^ 0xa0) ^ 12 + 70 - 14 + 97;
        NetClient6.constants[13] = 0x5b ^ 6 ^ (0x23 ^ 0x16) << " ".length();
        NetClient6.constants[14] = "   ".length() << " ".length();
        NetClient6.constants[15] = 0x6b ^ 0x6c;
        NetClient6.constants[16] = " ".length() << "   ".length();
        // 0xC8^0xC1 is 9, the largest value toText writes with the decoded text in front of it.
        NetClient6.constants[17] = 0xc8 ^ 0xc1;
        NetClient6.constants[18] = (0x93 ^ 0x8e) << (" ".length() << " ".length()) ^ (0x61 ^ 0x70);
        NetClient6.constants[19] = (0x7e ^ 0x7b) << " ".length();
        NetClient6.constants[20] = 0x50 ^ 0x39 ^ (0x82 ^ 0xb3) << " ".length();
        NetClient6.constants[21] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        NetClient6.constants[22] = "   ".length() << (" ".length() << " ".length());
        NetClient6.constants[23] = 189 + 124 - 207 + 97 ^ (0x56 ^ 0x35) << " ".length();
        NetClient6.constants[24] = (0xb9 ^ 0xc2 ^ (0x37 ^ 6) << " ".length()) << " ".length();
        NetClient6.constants[25] = 0x48 ^ 0x47;
        // 3 shifted left by 3 is 24, the hours-to-days carry in toText.
        NetClient6.constants[26] = "   ".length() << "   ".length();
        NetClient6.constants[27] = 0x15 ^ 0x60;
        NetClient6.constants[28] = ((0xf7 ^ 0xb8) & ~(0x67 ^ 0x28) ^ (0xad ^ 0x9e)) << " ".length();
        NetClient6.constants[29] = (0xee ^ 0xc7) << " ".length();
        NetClient6.constants[30] = 0x52 ^ 0x67;
        NetClient6.constants[31] = (0x45 ^ 0xc ^ (0x2e ^ 0xf) << " ".length()) << "   ".length();
        NetClient6.constants[32] = (0xc3 ^ 0xb4 ^ (0xd4 ^ 0xc7) << (" ".length() << " ".length())) << " ".length();
        NetClient6.constants[33] = " ".length() << (" ".length() << " ".length()) ^ (0x12 ^ 0x7b);
        NetClient6.constants[34] = (0x6f ^ 0x62) << "   ".length();
        NetClient6.constants[35] = 0x7e ^ 0x6f;
        NetClient6.constants[36] = (0x11 ^ 0x18) << " ".length();
        NetClient6.constants[37] = 0x84 ^ 0x9d ^ (0xae ^ 0xab) << " ".length();
        NetClient6.constants[38] = (0x43 ^ 0x4c) << (" ".length() << " ".length()) ^ (0x6c ^ 0x33);
        NetClient6.constants[39] = (0x28 ^ 0x2d) << (" ".length() << " ".length());
        NetClient6.constants[40] = 50 + 48 - 68 + 97 ^ (0x52 ^ 0x67) << " ".length();
        NetClient6.constants[41] = ((0x6e ^ 0x65) << (" ".length() << " ".length()) ^ (0x84 ^ 0xaf)) << "   ".length();
        NetClient6.constants[42] = (27 + 151 - 172 + 171 ^ (0x14 ^ 0x49) << " ".length()) << " ".length();
        NetClient6.constants[43] = 0xd4 ^ 0xc3;
        NetClient6.constants[44] = (0x47 ^ 0x6e) << (" ".length() << " ".length()) ^ 48 + 58 - 63 + 110;
        NetClient6.constants[45] = (0x63 ^ 0x7a) << (" ".length() << " ".length());
        NetClient6.constants[46] = ((0x73 ^ 0x6a) << " ".length() ^ "   ".length()) << " ".length();
        NetClient6.constants[47] = ((0x2b ^ 4) << " ".length() ^ (0xa ^ 0x59)) << (" ".length() << " ".length());
        NetClient6.constants[48] = 0x41 ^ 0x74 ^ (0x6e ^ 0x7b) << (" ".length() << " ".length());
        NetClient6.constants[49] = (0x39 ^ 0x30) << "   ".length();
        NetClient6.constants[50] = 0x63 ^ 0x1a;
        NetClient6.constants[51] = 0x42 ^ 0x79 ^ (0xa5 ^ 0xac) << "   ".length();
        NetClient6.constants[52] = 92 + 4 - 80 + 203 ^ (0xe7 ^ 0xae) << " ".length();
        NetClient6.constants[53] = ((0xb6 ^ 0xaf) << " ".length() ^ (0x17 ^ 0x38)) << (" ".length() << " ".length());
        NetClient6.constants[54] = (0x55 ^ 4 ^ (0xc9 ^ 0xc4) << "   ".length()) << " ".length();
        NetClient6.constants[55] = (0x61 ^ 0x66 ^ (0x5b ^ 0x52) << " ".length()) << (" ".length() << " ".length());
        NetClient6.constants[56] = (0x4b ^ 0x58) << (" ".length() << " ".length());
        NetClient6.constants[57] = 0x37 ^ 0x46;
        NetClient6.constants[58] = 0xe1 ^ 0xbc ^ " ".length() << "   ".length();
        NetClient6.constants[59] = 0x52 ^ 0x17;
        NetClient6.constants[60] = (0xa6 ^ 0xab) << " ".length() ^ (0xd ^ 0x44);
        NetClient6.constants[61] = 5 ^ 0x34;
        NetClient6.constants[62] = (0x65 ^ 0x7a ^ (0xb3 ^ 0xbc) << (" ".length() << " ".length())) << " ".length();
        NetClient6.constants[63] = 0x26 ^ 0x6d;
        NetClient6.constants[64] = 29 + 191 - 16 + 3 ^ (0x9f ^ 0xbc) << (" ".length() << " ".length());
        NetClient6.constants[65] = ((0xb0 ^ 0x87) << " ".length() ^ (0xec ^ 0xb7)) << " ".length();
        NetClient6.constants[66] = 0x4a ^ 0x3d;
        NetClient6.constants[67] = 36924 + 61493 - 60623 + 51033;
        NetClient6.constants[68] = 7470 + 7282 - 2757 + 10212 << (" ".length() << " ".length());
        // (1<<4) ^ 0x1F is 15, and shifting left by 2 gives 60, the carry toText uses for both
        // seconds and minutes.
        NetClient6.constants[69] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x1c ^ 3))
                << (" ".length() << " ".length());
        NetClient6.constants[70] = 0x1b ^ 4 ^ (0x97 ^ 0x9e) << "   ".length();
        NetClient6.constants[71] = (0x40 ^ 0xd ^ (0x6e ^ 0x79) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        NetClient6.constants[72] = (0x7a ^ 0x61) << " ".length();
        NetClient6.constants[73] = ((0xf4 ^ 0xa9) << " ".length() ^ 121 + 6 - 115 + 179)
                << (" ".length() << (" ".length() << " ".length()));
        NetClient6.constants[74] = 0xb5 ^ 0x9c ^ " ".length() << ("   ".length() << " ".length());
        NetClient6.constants[75] = (0x7d ^ 0x76) << (" ".length() << " ".length()) ^ (0x3e ^ 0x79);
        NetClient6.constants[76] = 0x64 ^ 0x35;
        NetClient6.constants[77] = ((0x28 ^ 0x2f) << (" ".length() << (" ".length() << " ".length())) ^ (0xce ^ 0x9b)) << " ".length();
        NetClient6.constants[78] = (0x80 ^ 0xb7) << " ".length();
        NetClient6.constants[79] = (0x83 ^ 0xa8) << " ".length();
        NetClient6.constants[80] = (0xb4 ^ 0xad) << " ".length() ^ (0xff ^ 0xa2);
        NetClient6.constants[81] = 0x3c ^ 0x4f ^ (0x1a ^ 3) << " ".length();
        NetClient6.constants[82] = (0x6c ^ 0x7f ^ (0x3f ^ 0x38) << (" ".length() << " ".length())) << "   ".length();
        NetClient6.constants[83] = 0x41 ^ 0xe;
        NetClient6.constants[84] = 0x2d ^ 0x60;
        NetClient6.constants[85] = 0xa ^ 0x6d;
        NetClient6.constants[86] = (0x36 ^ 0x31) << "   ".length() ^ (0x80 ^ 0xa1);
        NetClient6.constants[87] = (0x80 ^ 0x8d) << " ".length();
        NetClient6.constants[88] = 0x42 ^ 0x59;
        NetClient6.constants[89] = (0x77 ^ 0x70) << (" ".length() << " ".length());
        NetClient6.constants[90] = (0x8d ^ 0x9e) << (" ".length() << " ".length()) ^ (0x51 ^ 0);
        NetClient6.constants[91] = (0x85 ^ 0x8a) << " ".length();
        NetClient6.constants[92] = 0x8b ^ 0x94;
        NetClient6.constants[93] = 0x60 ^ 0x69 ^ (0xb5 ^ 0xa4) << " ".length();
        NetClient6.constants[94] = " ".length() << (0x78 ^ 0x7d);
        NetClient6.constants[95] = (7 ^ 8) << " ".length() ^ (0x66 ^ 0x59);
        NetClient6.constants[96] = ("   ".length() ^ (0xcd ^ 0xc4) << " ".length()) << " ".length();
        NetClient6.constants[97] = 0x57 ^ 0x74;
        NetClient6.constants[98] = (0xd9 ^ 0xaa ^ (0x21 ^ 0x1c) << " ".length()) << (" ".length() << " ".length());
        NetClient6.constants[99] = 0x3e ^ 0x1b;
        NetClient6.constants[100] = (0xba ^ 0xc1 ^ (0xbf ^ 0xb2) << "   ".length()) << " ".length();
        NetClient6.constants[101] = 0x48 ^ 0x7b ^ (0x2a ^ 0x2f) << (" ".length() << " ".length());
        NetClient6.constants[102] = (0x4f ^ 0x3c ^ (0x3e ^ 5) << " ".length()) << "   ".length();
        NetClient6.constants[103] = (0x40 ^ 0x5d) << (" ".length() << " ".length()) ^ (0x17 ^ 0x4a);
        NetClient6.constants[104] = (0 ^ 0x15) << " ".length();
        NetClient6.constants[105] = (1 ^ 0xa) << (" ".length() << " ".length());
        NetClient6.constants[106] = ((0xa ^ 0x1f) << " ".length() ^ (0x6a ^ 0x57)) << " ".length();
        NetClient6.constants[107] = " ".length() << " ".length() ^ (0xb9 ^ 0x94);
        NetClient6.constants[108] = 24 + 346 - 275 + 410 << (" ".length() << (" ".length() << " ".length()));
        NetClient6.constants[109] = ((0x9a ^ 0x93) << (" ".length() << " ".length()) ^ (8 ^ 1)) << " ".length();
        NetClient6.constants[110] = (54 + 121 - 30 + 4 ^ (0x6c ^ 0x35) << " ".length()) << " ".length();
        NetClient6.constants[111] = (0xae ^ 0xb5) << (" ".length() << " ".length());
        NetClient6.constants[112] = (186 + 174 - 237 + 66 ^ " ".length() << (0xd ^ 0xa)) << " ".length();
        NetClient6.constants[113] = ((0x85 ^ 0xb8) << " ".length() ^ (0x31 ^ 0x4c)) << (" ".length() << (" ".length() << " ".length()));
        NetClient6.constants[114] = (1 ^ 0x62) << " ".length() ^ 15 + 65 - -6 + 43;
        NetClient6.constants[115] = (0x44 ^ 0x55 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        NetClient6.constants[116] = 0x10 ^ 0x2b;
        NetClient6.constants[117] = (0xb0 ^ 0x91) << " ".length();
        NetClient6.constants[118] = (0xbc ^ 0xa3) << " ".length();
        NetClient6.constants[119] = 0xca ^ 0xc5 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        NetClient6.constants[120] = " ".length() << ("   ".length() << " ".length());
        NetClient6.constants[121] = (0x59 ^ 0x50) << "   ".length() ^ (0x59 ^ 0x48);
        NetClient6.constants[122] = 0x6e ^ 0x35;
        NetClient6.constants[123] = (0x28 ^ 0x3f) << (" ".length() << " ".length());
        NetClient6.constants[124] = 0x79 ^ 0x5a ^ (0xf8 ^ 0xc7) << " ".length();
        NetClient6.constants[125] = (0x97 ^ 0xb8) << " ".length();
        NetClient6.constants[126] = 0x1f ^ 0x40;
        NetClient6.constants[127] = "   ".length() << (0x12 ^ 0x77 ^ "   ".length() << (0x66 ^ 0x63));
    }

    /**
     * Char arguments widen to int here, so decodeText compares a character's code directly with a
     * table entry.
     */
    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Callers turn booleans into 1 or 0 before testing, so a true flag passes this check and a
     * false one passes isZero.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    /**
     * Drops every static reference and resets the flags, so running becomes false and connectLoop
     * stops at its next test of it. Until cinitclone runs again, any method that reads the table,
     * the generator or pending throws NullPointerException.
     */
    public static void clears() {
        random = null;
        NetClient6.running = false;
        NetClient6.authenticated = false;
        pending = null;
        NetClient6.needsReconnect = false;
        constants = null;
    }
}
