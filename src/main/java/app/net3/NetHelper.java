/*
 * Provides shared networking state and text helpers as a static-only class: random numbers,
 * length-prefixed byte reading, string replace, split, grouping and duration formatting, a popup
 * and URL helper, and a loop that keeps connecting to a server. Every literal the code shows or
 * sends (host, charset name, separators, labels, messages) is held as byte arrays filled from the
 * constants table and turned into a String at the point of use through StringCodec.fromBytes and
 * StringCodec.decode. The static initializer calls initStatics, which creates the constants table,
 * the Random and the pending list, and clears sets them back to null. So every method that touches
 * those fields needs initStatics to have run after the last clears. runConnectionLoop owns the
 * flags running, authorized and notifyPending, appends to pendingMessages and
 * Messages.messageList, and replaces the App item arrays once a full item list has been parsed.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Random;

// Random numbers, text helpers and the server connection loop
public final class NetHelper {
    /**
     * Shared generator created by initStatics and used by nextRandom and randomInRange. After
     * clears it is null, so both of those throw NullPointerException until initStatics runs again.
     */
    private static Random random;
    /**
     * Condition of runConnectionLoop, tested only at the top of each pass. Clearing it therefore
     * stops the loop only after the current sleep and connection attempt have finished. The loop
     * reassigns it from constants[2] once an item list has been stored without error.
     */
    public static boolean running;
    /**
     * Result of the last status check. The loop recomputes it on every connection by comparing the
     * first reply line with a decoded expected value. While it is false, each connection writes
     * the login token before reading. Once it is true, later connections skip the token and read
     * the status directly.
     */
    public static boolean authorized;
    /**
     * ServerClient3 list that the loop appends to, one trimmed entry for each piece of the
     * pending-data line. Nothing here removes entries, so successful passes add to what is already
     * there. Only initStatics replaces the list, and clears sets it to null.
     */
    public static ServerClient3 pendingMessages;
    /**
     * Assigned from constants[6] at the moment the login token is written. While it is set, the
     * loop skips GameCanvas.update at the start of each pass. Apart from clears, no code in this
     * class resets it.
     */
    public static boolean notifyPending;
    /**
     * Table of 128 ints that nearly every method indexes for sizes, positions, bounds and the byte
     * values of encoded literals. initConstants fills it once, and its entries never change
     * afterwards except through clears and a new initConstants.
     */
    private static int[] constants;

    static {
        // Static.regClass runs first, while random, constants and pendingMessages are still null,
        // so whatever it triggers must not call into this class's helpers.
        Static.regClass(25);
        // Must fill the table before any other static method runs, because most methods here index
        // into constants and would otherwise fail with NullPointerException.
        initStatics();
    }

    // random int in [0, n)
    public static int nextRandom(final int n) {
        // Delegates to Random.nextInt, which throws IllegalArgumentException when n is zero or
        // negative. For example, n = 3 gives 0, 1 or 2 with equal chance.
        return NetHelper.random.nextInt(n);
    }

    // the arguments are ignored, the range is fixed
    public static int randomInRange(final int n, final int n2) {
        // The result is constants[0] plus a draw from 0 to constants[1] - 1, so every value lies
        // from constants[0] through constants[0] + constants[1] - 1. Random.nextInt would throw if
        // constants[1] were not positive.
        return NetHelper.constants[0] + NetHelper.random.nextInt(NetHelper.constants[1]);
    }

    // reads an int length followed by that many bytes
    public static byte[] readFrame(final PacketChannel channel) {
        // Both the length and the payload come from whatever channel.getInput() returns, called
        // once for each. The payload is read through readPayload, so a negative length or an early
        // end of stream raises an exception here rather than returning a short array.
        try {
            final int length = channel.getInput().readInt();
            final byte[] array = readPayload(channel.getInput(), length);
            "".length();
            return array;
        }
        catch (Exception ex) {
            // Every failure becomes a printed stack trace and a null return: a null channel, an
            // end of stream, a negative length or an I/O error. Callers must null-check and cannot
            // tell these cases apart.
            ex.printStackTrace();
            return null;
        }
    }

    // same as readFrame
    public static byte[] readSizedFrame(final PacketChannel channel) {
        try {
            // Follows the same steps as readFrame and, like it, returns null on any exception.
            final int length = channel.getInput().readInt();
            final byte[] array = readPayload(channel.getInput(), length);
            "".length();
            return array;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    // reads an int length followed by that many bytes
    public static byte[] readSizedBytes(final DataInputStream dataInputStream) {
        // The length comes from DataInputStream.readInt, which reads four big-endian bytes. For
        // example, the bytes 00 00 00 03 41 42 43 yield a three-byte array holding 41 42 43. The
        // stream is left positioned right after the payload.
        try {
            final int length = dataInputStream.readInt();
            final byte[] array = readPayload(dataInputStream, length);
            "".length();
            return array;
        }
        catch (Exception ex) {
            // As in the channel readers, any exception is printed and turned into null, so an
            // empty array (a zero length) and a failure are told apart only by the null.
            ex.printStackTrace();
            return null;
        }
    }

    // reads length bytes, growing the buffer only as data actually arrives
    private static byte[] readPayload(final InputStream in, final int length) throws IOException {
        // Rejects a negative prefix, for example the four bytes FF FF FF FF read as -1, before any
        // buffer is sized from it. A length of zero passes this check, skips the loop below and
        // yields an empty array.
        if (length < 0) {
            throw new IOException("Negative frame length: " + length);
        }
        // Caps the read buffer at 8192 bytes so that a large declared length does not allocate its
        // full size up front. For example, length 20000 reads in steps of at most 8192, 8192 and
        // 3616, and the output grows only as bytes really arrive. A length with no data behind it
        // ends in EOFException rather than a huge allocation.
        final byte[] chunk = new byte[Math.min(length, 8192)];
        // Starts the output at the chunk size. ByteArrayOutputStream grows itself as needed, so
        // the final size is always exactly the number of bytes written.
        final ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = length;
        while (remaining > 0) {
            // A single read may return fewer bytes than asked. Limiting the request to remaining
            // ensures bytes beyond this frame, which belong to whatever follows on the stream, are
            // never consumed.
            final int read = in.read(chunk, 0, Math.min(remaining, chunk.length));
            // A return of -1 means the stream ended before length bytes arrived. Throwing here
            // stops a partial frame from being returned as if it were complete.
            if (read < 0) {
                throw new EOFException();
            }
            out.write(chunk, 0, read);
            // Subtracts the count actually read. Since a read never returns more than requested,
            // remaining reaches exactly zero and the loop ends.
            remaining -= read;
        }
        // Returns a new array of exactly length bytes, holding the payload in stream order.
        return out.toByteArray();
    }

    // replaces every occurrence of str with s
    public static String replaceAll(String substring, final String str, final String s) {
        // Builds the result piece by piece: each pass appends the text before the next match
        // followed by s, then drops everything up to the end of that match. For example, "a.b.c"
        // with str "." and s "-" adds "a-", then "b-", and the tail adds "c", giving "a-b-c". str
        // must be non-empty. With an empty str, indexOf returns 0 every time, the remaining text
        // never shrinks and the loop does not end.
        final StringBuffer sb = new StringBuffer();
        // The starting value is overwritten by indexOf in the loop condition before it is ever
        // read.
        int n = NetHelper.constants[2];
        // constants[3] is minus the length of a one-space string, which is the value indexOf
        // returns when there is no further match. The loop therefore ends once no occurrence
        // remains in the shortened text.
        while (isNotEqual(n = substring.indexOf(str), NetHelper.constants[3])) {
            sb.append(String.valueOf(new StringBuilder().append(substring.substring(NetHelper.constants[2], n)).append(s)));
            "".length();
            // Continues after the match, so a replacement that contains str is never scanned
            // again. For example, replacing "a" with "aa" in "aa" gives "aaaa" and stops.
            substring = substring.substring(n + str.length());
            "".length();
            if (" ".length() != " ".length()) {
                return null;
            }
        }
        // Adds what is left after the last match. When there was no match at all, this is the
        // whole input, which is returned as is.
        sb.append(substring);
        "".length();
        return sb.toString();
    }

    // groups the characters in threes from the right, handling a leading '-'
    public static String decodeText(String text) {
        // Builds the output from right to left in result. prefix holds optional decoded text that
        // is placed in front at the end, and stays empty unless the first character matches below.
        String result = "";
        String prefix = "";
        // Returns "" for an empty input before charAt is called, since charAt on an empty string
        // would throw StringIndexOutOfBoundsException. A null input throws NullPointerException at
        // equals.
        if (isNonZero(text.equals("") ? 1 : 0)) {
            return result;
        }
        // Tests the first character against the char code constants[4]. When it matches, decoded
        // text is stored in prefix and that character is removed, so the grouping below never
        // counts it and the prefix is added back only at the end.
        if (isEqual(text.charAt(constants[2]), constants[4])) {
            byte[] keyBytes = new byte[constants[5]];
            keyBytes[constants[2]] = (byte) constants[2];
            keyBytes[constants[6]] = (byte) constants[7];
            keyBytes[constants[8]] = (byte) constants[2];
            keyBytes[constants[9]] = (byte) constants[10];
            keyBytes[constants[11]] = (byte) constants[2];
            keyBytes[constants[12]] = (byte) constants[13];
            keyBytes[constants[14]] = (byte) constants[2];
            keyBytes[constants[15]] = (byte) constants[7];
            keyBytes[constants[16]] = (byte) constants[2];
            keyBytes[constants[17]] = (byte) constants[18];
            keyBytes[constants[19]] = (byte) constants[2];
            keyBytes[constants[20]] = (byte) constants[21];
            keyBytes[constants[22]] = (byte) constants[2];
            keyBytes[constants[23]] = (byte) constants[24];
            keyBytes[constants[1]] = (byte) constants[2];
            keyBytes[constants[25]] = (byte) constants[24];
            // The key string is made by StringCodec.fromBytes from a byte array filled with table
            // values. Together with a second array it is passed to StringCodec.decode to obtain
            // the prefix text.
            String key = StringCodec.fromBytes(keyBytes);
            byte[] dataBytes = new byte[constants[26]];
            dataBytes[constants[2]] = (byte) constants[2];
            dataBytes[constants[6]] = (byte) constants[27];
            dataBytes[constants[8]] = (byte) constants[2];
            dataBytes[constants[9]] = (byte) constants[28];
            dataBytes[constants[11]] = (byte) constants[2];
            dataBytes[constants[12]] = (byte) constants[29];
            dataBytes[constants[14]] = (byte) constants[2];
            dataBytes[constants[15]] = (byte) constants[30];
            dataBytes[constants[16]] = (byte) constants[2];
            dataBytes[constants[17]] = (byte) constants[31];
            dataBytes[constants[19]] = (byte) constants[2];
            dataBytes[constants[20]] = (byte) constants[32];
            dataBytes[constants[22]] = (byte) constants[2];
            dataBytes[constants[23]] = (byte) constants[33];
            dataBytes[constants[1]] = (byte) constants[2];
            dataBytes[constants[25]] = (byte) constants[34];
            dataBytes[constants[5]] = (byte) constants[2];
            dataBytes[constants[35]] = (byte) constants[31];
            dataBytes[constants[36]] = (byte) constants[2];
            dataBytes[constants[37]] = (byte) constants[38];
            dataBytes[constants[39]] = (byte) constants[2];
            dataBytes[constants[40]] = (byte) constants[41];
            dataBytes[constants[42]] = (byte) constants[2];
            dataBytes[constants[43]] = (byte) constants[44];
            // The decoded prefix is kept apart from result and joined in front only at the final
            // return, so the grouped characters are never mixed with it.
            prefix = StringCodec.decode(key, StringCodec.fromBytes(dataBytes));
            // Drops the character just tested, so text now holds only the part to be grouped.
            text = text.substring(constants[6]);
        }
        // i starts at the last character, text length minus constants[6], and moves left one step
        // per pass. Each character is put in front of result, so the string is rebuilt in its
        // original order.
        int i = text.length() - constants[6];
        while (isNonNegative(i)) {
            // The distance from the right end is text length minus constants[6] minus i, which is
            // zero for the last character. A separator follows a character only when that distance
            // is positive and a multiple of the group size constants[9]. With a group size of 3,
            // "1234567" gets one after "4" (distance 3) and one after "1" (distance 6). Inputs no
            // longer than the group size get none.
            if (isZero((text.length() - constants[6] - i) % constants[9]) && isPositive(text.length() - constants[6] - i)) {
                StringBuilder builder = new StringBuilder().append(text.charAt(i));
                byte[] keyBytes = new byte[constants[5]];
                keyBytes[constants[2]] = (byte) constants[2];
                keyBytes[constants[6]] = (byte) constants[38];
                keyBytes[constants[8]] = (byte) constants[2];
                keyBytes[constants[9]] = (byte) constants[45];
                keyBytes[constants[11]] = (byte) constants[2];
                keyBytes[constants[12]] = (byte) constants[46];
                keyBytes[constants[14]] = (byte) constants[2];
                keyBytes[constants[15]] = (byte) constants[47];
                keyBytes[constants[16]] = (byte) constants[2];
                keyBytes[constants[17]] = (byte) constants[18];
                keyBytes[constants[19]] = (byte) constants[2];
                keyBytes[constants[20]] = (byte) constants[18];
                keyBytes[constants[22]] = (byte) constants[2];
                keyBytes[constants[23]] = (byte) constants[24];
                keyBytes[constants[1]] = (byte) constants[2];
                keyBytes[constants[25]] = (byte) constants[48];
                // The separator is decoded again from fresh arrays on every grouped character. The
                // key and data bytes are the same on every pass, so each separator inserted is the
                // same text.
                String key = StringCodec.fromBytes(keyBytes);
                byte[] dataBytes = new byte[constants[26]];
                dataBytes[constants[2]] = (byte) constants[2];
                dataBytes[constants[6]] = (byte) constants[49];
                dataBytes[constants[8]] = (byte) constants[2];
                dataBytes[constants[9]] = (byte) constants[50];
                dataBytes[constants[11]] = (byte) constants[2];
                dataBytes[constants[12]] = (byte) constants[51];
                dataBytes[constants[14]] = (byte) constants[2];
                dataBytes[constants[15]] = (byte) constants[52];
                dataBytes[constants[16]] = (byte) constants[2];
                dataBytes[constants[17]] = (byte) constants[28];
                dataBytes[constants[19]] = (byte) constants[2];
                dataBytes[constants[20]] = (byte) constants[53];
                dataBytes[constants[22]] = (byte) constants[2];
                dataBytes[constants[23]] = (byte) constants[54];
                dataBytes[constants[1]] = (byte) constants[2];
                dataBytes[constants[25]] = (byte) constants[55];
                dataBytes[constants[5]] = (byte) constants[2];
                dataBytes[constants[35]] = (byte) constants[56];
                dataBytes[constants[36]] = (byte) constants[2];
                dataBytes[constants[37]] = (byte) constants[57];
                dataBytes[constants[39]] = (byte) constants[2];
                dataBytes[constants[40]] = (byte) constants[58];
                dataBytes[constants[42]] = (byte) constants[2];
                dataBytes[constants[43]] = (byte) constants[44];
                // Places the character, then the decoded separator, then the characters already
                // collected. The separator therefore sits between this character and the group to
                // its right.
                result = String.valueOf(builder.append(StringCodec.decode(key, StringCodec.fromBytes(dataBytes))).append(result));
                "".length();
                if ((4 ^ 1) <= 0) {
                    return null;
                }
            }
            else {
                // Characters that do not end a group are put in front with no separator.
                result = String.valueOf(new StringBuilder().append(text.charAt(i)).append(result));
            }
            i--;
            "".length();
            if ("   ".length() == 0) {
                return null;
            }
        }
        // Puts prefix, which is empty when the first character did not match, in front of the
        // grouped text.
        return String.valueOf(new StringBuilder().append(prefix).append(result));
    }

    // opens a popup whose text ends with the given number
    public static void sendMessage(final String s, final short n) {
        // Builds the popup text as a decoded fixed string followed by n.
        // StringBuilder.append(short) writes n in decimal, with a minus sign when it is negative.
        StringBuilder builder = new StringBuilder();
        byte[] keyBytes = new byte[constants[5]];
        keyBytes[constants[2]] = (byte) constants[2];
        keyBytes[constants[6]] = (byte) constants[18];
        keyBytes[constants[8]] = (byte) constants[2];
        keyBytes[constants[9]] = (byte) constants[30];
        keyBytes[constants[11]] = (byte) constants[2];
        keyBytes[constants[12]] = (byte) constants[13];
        keyBytes[constants[14]] = (byte) constants[2];
        keyBytes[constants[15]] = (byte) constants[41];
        keyBytes[constants[16]] = (byte) constants[2];
        keyBytes[constants[17]] = (byte) constants[13];
        keyBytes[constants[19]] = (byte) constants[2];
        keyBytes[constants[20]] = (byte) constants[21];
        keyBytes[constants[22]] = (byte) constants[2];
        keyBytes[constants[23]] = (byte) constants[41];
        keyBytes[constants[1]] = (byte) constants[2];
        keyBytes[constants[25]] = (byte) constants[24];
        // The key and data arrays below are filled from table values. StringCodec.decode turns
        // them into the fixed text placed before the number.
        String key = StringCodec.fromBytes(keyBytes);
        byte[] dataBytes = new byte[constants[26]];
        dataBytes[constants[2]] = (byte) constants[2];
        dataBytes[constants[6]] = (byte) constants[59];
        dataBytes[constants[8]] = (byte) constants[2];
        dataBytes[constants[9]] = (byte) constants[60];
        dataBytes[constants[11]] = (byte) constants[2];
        dataBytes[constants[12]] = (byte) constants[61];
        dataBytes[constants[14]] = (byte) constants[2];
        dataBytes[constants[15]] = (byte) constants[54];
        dataBytes[constants[16]] = (byte) constants[2];
        dataBytes[constants[17]] = (byte) constants[62];
        dataBytes[constants[19]] = (byte) constants[2];
        dataBytes[constants[20]] = (byte) constants[63];
        dataBytes[constants[22]] = (byte) constants[2];
        dataBytes[constants[23]] = (byte) constants[64];
        dataBytes[constants[1]] = (byte) constants[2];
        dataBytes[constants[25]] = (byte) constants[46];
        dataBytes[constants[5]] = (byte) constants[2];
        dataBytes[constants[35]] = (byte) constants[10];
        dataBytes[constants[36]] = (byte) constants[2];
        dataBytes[constants[37]] = (byte) constants[65];
        dataBytes[constants[39]] = (byte) constants[2];
        dataBytes[constants[40]] = (byte) constants[66];
        dataBytes[constants[42]] = (byte) constants[2];
        dataBytes[constants[43]] = (byte) constants[44];
        // s is passed unchanged as Popup.launch's first argument, and the text ending in n as its
        // second. The two PopupButton objects share an empty label, GameCanvas.defaultIcon() and a
        // null last argument, and differ only in their third argument, constants[67] versus
        // constants[68]. For example, n = 42 gives the decoded text followed by "42".
        Popup.launch(s, String.valueOf(builder.append(StringCodec.decode(key, StringCodec.fromBytes(dataBytes))).append(n)),
                new PopupButton("", GameCanvas.defaultIcon(), constants[67], null),
                new PopupButton("", GameCanvas.defaultIcon(), constants[68], null));
    }

    // asks the platform to open the URL, then closes the application
    public static void openPlatformUrl(String platformRequestUrl) {
        try {
            // MIDlet.platformRequest returns a boolean, which is ignored here. Exceptions such as
            // a URL the platform cannot handle are printed and do not stop the method.
            App.midlet.platformRequest(platformRequestUrl);
            "".length();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            // Runs whether or not the request threw, so the application always reports itself
            // destroyed after this call. Under MIDP, notifyDestroyed does not call destroyApp, so
            // any cleanup must already have happened.
            App.midlet.notifyDestroyed();
        }
    }

    // formats a number of seconds split into days, hours, minutes and seconds
    public static String encodeNumber(int seconds) {
        // Cascades the input into larger units. A unit is carried only when the smaller count is
        // strictly greater than the divisor: seconds and minutes use constants[69], and hours use
        // constants[26]. With D standing for constants[69], seconds = 2·D + 7 gives minutes 2 and
        // seconds 7. Exactly D seconds is not carried and stays as D seconds with minutes 0.
        int minutes = constants[2];
        if (isGreater(seconds, constants[69])) {
            minutes = seconds / constants[69];
            seconds %= constants[69];
        }
        // Hours are derived only from the carried minutes. A minute count not above constants[69]
        // leaves hours at constants[2], which skips the hours branch below.
        int hours = constants[2];
        if (isGreater(minutes, constants[69])) {
            hours = minutes / constants[69];
            minutes %= constants[69];
        }
        // Days are derived from hours using constants[26] as the divisor, by the same
        // strictly-greater rule.
        int days = constants[2];
        if (isGreater(hours, constants[26])) {
            days = hours / constants[26];
            hours %= constants[26];
        }
        // s is an empty string placed in front of the first number in every branch, so it adds
        // nothing to the output.
        String s = "";
        String result;
        // When days were carried, the text is days, a decoded label, hours and a second decoded
        // label. Minutes and seconds are left out of the result entirely.
        if (isPositive(days)) {
            String head = String.valueOf(new StringBuilder().append(s).append(days));
            StringBuilder builder = new StringBuilder().append(head);
            byte[] keyBytes = new byte[constants[5]];
            keyBytes[constants[2]] = (byte) constants[2];
            keyBytes[constants[6]] = (byte) constants[61];
            keyBytes[constants[8]] = (byte) constants[2];
            keyBytes[constants[9]] = (byte) constants[41];
            keyBytes[constants[11]] = (byte) constants[2];
            keyBytes[constants[12]] = (byte) constants[48];
            keyBytes[constants[14]] = (byte) constants[2];
            keyBytes[constants[15]] = (byte) constants[38];
            keyBytes[constants[16]] = (byte) constants[2];
            keyBytes[constants[17]] = (byte) constants[7];
            keyBytes[constants[19]] = (byte) constants[2];
            keyBytes[constants[20]] = (byte) constants[18];
            keyBytes[constants[22]] = (byte) constants[2];
            keyBytes[constants[23]] = (byte) constants[13];
            keyBytes[constants[1]] = (byte) constants[2];
            keyBytes[constants[25]] = (byte) constants[7];
            String key = StringCodec.fromBytes(keyBytes);
            byte[] dataBytes = new byte[constants[26]];
            dataBytes[constants[2]] = (byte) constants[2];
            dataBytes[constants[6]] = (byte) constants[70];
            dataBytes[constants[8]] = (byte) constants[2];
            dataBytes[constants[9]] = (byte) constants[53];
            dataBytes[constants[11]] = (byte) constants[2];
            dataBytes[constants[12]] = (byte) constants[57];
            dataBytes[constants[14]] = (byte) constants[2];
            dataBytes[constants[15]] = (byte) constants[34];
            dataBytes[constants[16]] = (byte) constants[2];
            dataBytes[constants[17]] = (byte) constants[7];
            dataBytes[constants[19]] = (byte) constants[2];
            dataBytes[constants[20]] = (byte) constants[64];
            dataBytes[constants[22]] = (byte) constants[2];
            dataBytes[constants[23]] = (byte) constants[71];
            dataBytes[constants[1]] = (byte) constants[2];
            dataBytes[constants[25]] = (byte) constants[10];
            dataBytes[constants[5]] = (byte) constants[2];
            dataBytes[constants[35]] = (byte) constants[29];
            dataBytes[constants[36]] = (byte) constants[2];
            dataBytes[constants[37]] = (byte) constants[33];
            dataBytes[constants[39]] = (byte) constants[2];
            dataBytes[constants[40]] = (byte) constants[21];
            dataBytes[constants[42]] = (byte) constants[2];
            dataBytes[constants[43]] = (byte) constants[44];
            // prefix now holds the day count and its label. The hour count is appended next, then
            // the text decoded from nextKeyBytes and nextDataBytes.
            String prefix = String.valueOf(builder.append(StringCodec.decode(key, StringCodec.fromBytes(dataBytes))));
            StringBuilder tailBuilder = new StringBuilder().append(prefix).append(hours);
            byte[] nextKeyBytes = new byte[constants[5]];
            nextKeyBytes[constants[2]] = (byte) constants[2];
            nextKeyBytes[constants[6]] = (byte) constants[48];
            nextKeyBytes[constants[8]] = (byte) constants[2];
            nextKeyBytes[constants[9]] = (byte) constants[48];
            nextKeyBytes[constants[11]] = (byte) constants[2];
            nextKeyBytes[constants[12]] = (byte) constants[48];
            nextKeyBytes[constants[14]] = (byte) constants[2];
            nextKeyBytes[constants[15]] = (byte) constants[10];
            nextKeyBytes[constants[16]] = (byte) constants[2];
            nextKeyBytes[constants[17]] = (byte) constants[47];
            nextKeyBytes[constants[19]] = (byte) constants[2];
            nextKeyBytes[constants[20]] = (byte) constants[21];
            nextKeyBytes[constants[22]] = (byte) constants[2];
            nextKeyBytes[constants[23]] = (byte) constants[24];
            nextKeyBytes[constants[1]] = (byte) constants[2];
            nextKeyBytes[constants[25]] = (byte) constants[72];
            String nextKey = StringCodec.fromBytes(nextKeyBytes);
            byte[] nextDataBytes = new byte[constants[26]];
            nextDataBytes[constants[2]] = (byte) constants[2];
            nextDataBytes[constants[6]] = (byte) constants[73];
            nextDataBytes[constants[8]] = (byte) constants[2];
            nextDataBytes[constants[9]] = (byte) constants[38];
            nextDataBytes[constants[11]] = (byte) constants[2];
            nextDataBytes[constants[12]] = (byte) constants[71];
            nextDataBytes[constants[14]] = (byte) constants[2];
            nextDataBytes[constants[15]] = (byte) constants[74];
            nextDataBytes[constants[16]] = (byte) constants[2];
            nextDataBytes[constants[17]] = (byte) constants[13];
            nextDataBytes[constants[19]] = (byte) constants[2];
            nextDataBytes[constants[20]] = (byte) constants[46];
            nextDataBytes[constants[22]] = (byte) constants[2];
            nextDataBytes[constants[23]] = (byte) constants[24];
            nextDataBytes[constants[1]] = (byte) constants[2];
            nextDataBytes[constants[25]] = (byte) constants[7];
            nextDataBytes[constants[5]] = (byte) constants[2];
            nextDataBytes[constants[35]] = (byte) constants[27];
            nextDataBytes[constants[36]] = (byte) constants[2];
            nextDataBytes[constants[37]] = (byte) constants[75];
            nextDataBytes[constants[39]] = (byte) constants[2];
            nextDataBytes[constants[40]] = (byte) constants[51];
            nextDataBytes[constants[42]] = (byte) constants[2];
            nextDataBytes[constants[43]] = (byte) constants[44];
            // The arrays decoded after the hours here hold the same values as the first pair in
            // the hours-only branch below, so both branches put the same text after the hour
            // count.
            result = String.valueOf(tailBuilder.append(StringCodec.decode(nextKey, StringCodec.fromBytes(nextDataBytes))));
            "".length();
            if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
                return null;
            }
        }
        else if (isPositive(hours)) {
            String head = String.valueOf(new StringBuilder().append(s).append(hours));
            StringBuilder builder = new StringBuilder().append(head);
            byte[] keyBytes = new byte[constants[5]];
            keyBytes[constants[2]] = (byte) constants[2];
            keyBytes[constants[6]] = (byte) constants[48];
            keyBytes[constants[8]] = (byte) constants[2];
            keyBytes[constants[9]] = (byte) constants[48];
            keyBytes[constants[11]] = (byte) constants[2];
            keyBytes[constants[12]] = (byte) constants[48];
            keyBytes[constants[14]] = (byte) constants[2];
            keyBytes[constants[15]] = (byte) constants[10];
            keyBytes[constants[16]] = (byte) constants[2];
            keyBytes[constants[17]] = (byte) constants[47];
            keyBytes[constants[19]] = (byte) constants[2];
            keyBytes[constants[20]] = (byte) constants[21];
            keyBytes[constants[22]] = (byte) constants[2];
            keyBytes[constants[23]] = (byte) constants[24];
            keyBytes[constants[1]] = (byte) constants[2];
            keyBytes[constants[25]] = (byte) constants[72];
            String key = StringCodec.fromBytes(keyBytes);
            byte[] dataBytes = new byte[constants[26]];
            dataBytes[constants[2]] = (byte) constants[2];
            dataBytes[constants[6]] = (byte) constants[73];
            dataBytes[constants[8]] = (byte) constants[2];
            dataBytes[constants[9]] = (byte) constants[38];
            dataBytes[constants[11]] = (byte) constants[2];
            dataBytes[constants[12]] = (byte) constants[71];
            dataBytes[constants[14]] = (byte) constants[2];
            dataBytes[constants[15]] = (byte) constants[74];
            dataBytes[constants[16]] = (byte) constants[2];
            dataBytes[constants[17]] = (byte) constants[13];
            dataBytes[constants[19]] = (byte) constants[2];
            dataBytes[constants[20]] = (byte) constants[46];
            dataBytes[constants[22]] = (byte) constants[2];
            dataBytes[constants[23]] = (byte) constants[24];
            dataBytes[constants[1]] = (byte) constants[2];
            dataBytes[constants[25]] = (byte) constants[7];
            dataBytes[constants[5]] = (byte) constants[2];
            dataBytes[constants[35]] = (byte) constants[27];
            dataBytes[constants[36]] = (byte) constants[2];
            dataBytes[constants[37]] = (byte) constants[75];
            dataBytes[constants[39]] = (byte) constants[2];
            dataBytes[constants[40]] = (byte) constants[51];
            dataBytes[constants[42]] = (byte) constants[2];
            dataBytes[constants[43]] = (byte) constants[44];
            // prefix holds the hour count and its label. The minute count and a second decoded
            // label follow.
            String prefix = String.valueOf(builder.append(StringCodec.decode(key, StringCodec.fromBytes(dataBytes))));
            StringBuilder tailBuilder = new StringBuilder().append(prefix).append(minutes);
            byte[] nextKeyBytes = new byte[constants[5]];
            nextKeyBytes[constants[2]] = (byte) constants[2];
            nextKeyBytes[constants[6]] = (byte) constants[24];
            nextKeyBytes[constants[8]] = (byte) constants[2];
            nextKeyBytes[constants[9]] = (byte) constants[72];
            nextKeyBytes[constants[11]] = (byte) constants[2];
            nextKeyBytes[constants[12]] = (byte) constants[30];
            nextKeyBytes[constants[14]] = (byte) constants[2];
            nextKeyBytes[constants[15]] = (byte) constants[28];
            nextKeyBytes[constants[16]] = (byte) constants[2];
            nextKeyBytes[constants[17]] = (byte) constants[45];
            nextKeyBytes[constants[19]] = (byte) constants[2];
            nextKeyBytes[constants[20]] = (byte) constants[48];
            nextKeyBytes[constants[22]] = (byte) constants[2];
            nextKeyBytes[constants[23]] = (byte) constants[61];
            nextKeyBytes[constants[1]] = (byte) constants[2];
            nextKeyBytes[constants[25]] = (byte) constants[13];
            String nextKey = StringCodec.fromBytes(nextKeyBytes);
            byte[] nextDataBytes = new byte[constants[26]];
            nextDataBytes[constants[2]] = (byte) constants[2];
            nextDataBytes[constants[6]] = (byte) constants[75];
            nextDataBytes[constants[8]] = (byte) constants[2];
            nextDataBytes[constants[9]] = (byte) constants[57];
            nextDataBytes[constants[11]] = (byte) constants[2];
            nextDataBytes[constants[12]] = (byte) constants[76];
            nextDataBytes[constants[14]] = (byte) constants[2];
            nextDataBytes[constants[15]] = (byte) constants[52];
            nextDataBytes[constants[16]] = (byte) constants[2];
            nextDataBytes[constants[17]] = (byte) constants[77];
            nextDataBytes[constants[19]] = (byte) constants[2];
            nextDataBytes[constants[20]] = (byte) constants[66];
            nextDataBytes[constants[22]] = (byte) constants[2];
            nextDataBytes[constants[23]] = (byte) constants[54];
            nextDataBytes[constants[1]] = (byte) constants[2];
            nextDataBytes[constants[25]] = (byte) constants[75];
            nextDataBytes[constants[5]] = (byte) constants[2];
            nextDataBytes[constants[35]] = (byte) constants[31];
            nextDataBytes[constants[36]] = (byte) constants[2];
            nextDataBytes[constants[37]] = (byte) constants[18];
            nextDataBytes[constants[39]] = (byte) constants[2];
            nextDataBytes[constants[40]] = (byte) constants[21];
            nextDataBytes[constants[42]] = (byte) constants[2];
            nextDataBytes[constants[43]] = (byte) constants[44];
            // Ends the hours-and-minutes form with the text decoded from nextKeyBytes and
            // nextDataBytes.
            result = String.valueOf(tailBuilder.append(StringCodec.decode(nextKey, StringCodec.fromBytes(nextDataBytes))));
            "".length();
            if ("   ".length() <= 0) {
                return null;
            }
        }
        else {
            // Reached when neither days nor hours are positive. The minute count is written as is
            // when it exceeds constants[17]; otherwise a decoded string goes in front of it.
            String head;
            // For example, a minute count above constants[17] is written as its bare digits, while
            // one at or below it gets the decoded text in front.
            if (isGreater(minutes, constants[17])) {
                head = String.valueOf(new StringBuilder().append(s).append(minutes));
                "".length();
                if (-"   ".length() > 0) {
                    return null;
                }
            }
            else {
                StringBuilder builder = new StringBuilder().append(s);
                byte[] keyBytes = new byte[constants[5]];
                keyBytes[constants[2]] = (byte) constants[2];
                keyBytes[constants[6]] = (byte) constants[30];
                keyBytes[constants[8]] = (byte) constants[2];
                keyBytes[constants[9]] = (byte) constants[28];
                keyBytes[constants[11]] = (byte) constants[2];
                keyBytes[constants[12]] = (byte) constants[18];
                keyBytes[constants[14]] = (byte) constants[2];
                keyBytes[constants[15]] = (byte) constants[38];
                keyBytes[constants[16]] = (byte) constants[2];
                keyBytes[constants[17]] = (byte) constants[18];
                keyBytes[constants[19]] = (byte) constants[2];
                keyBytes[constants[20]] = (byte) constants[46];
                keyBytes[constants[22]] = (byte) constants[2];
                keyBytes[constants[23]] = (byte) constants[72];
                keyBytes[constants[1]] = (byte) constants[2];
                keyBytes[constants[25]] = (byte) constants[72];
                String key = StringCodec.fromBytes(keyBytes);
                byte[] dataBytes = new byte[constants[26]];
                dataBytes[constants[2]] = (byte) constants[2];
                dataBytes[constants[6]] = (byte) constants[41];
                dataBytes[constants[8]] = (byte) constants[2];
                dataBytes[constants[9]] = (byte) constants[78];
                dataBytes[constants[11]] = (byte) constants[2];
                dataBytes[constants[12]] = (byte) constants[79];
                dataBytes[constants[14]] = (byte) constants[2];
                dataBytes[constants[15]] = (byte) constants[59];
                dataBytes[constants[16]] = (byte) constants[2];
                dataBytes[constants[17]] = (byte) constants[80];
                dataBytes[constants[19]] = (byte) constants[2];
                dataBytes[constants[20]] = (byte) constants[74];
                dataBytes[constants[22]] = (byte) constants[2];
                dataBytes[constants[23]] = (byte) constants[60];
                dataBytes[constants[1]] = (byte) constants[2];
                dataBytes[constants[25]] = (byte) constants[59];
                dataBytes[constants[5]] = (byte) constants[2];
                dataBytes[constants[35]] = (byte) constants[10];
                dataBytes[constants[36]] = (byte) constants[2];
                dataBytes[constants[37]] = (byte) constants[34];
                dataBytes[constants[39]] = (byte) constants[2];
                dataBytes[constants[40]] = (byte) constants[52];
                dataBytes[constants[42]] = (byte) constants[2];
                dataBytes[constants[43]] = (byte) constants[44];
                // The key and data arrays here hold the same values as those used before a small
                // seconds count below. Small minutes and small seconds therefore get the same
                // leading text.
                head = String.valueOf(builder.append(StringCodec.decode(key, StringCodec.fromBytes(dataBytes))).append(minutes));
            }
            StringBuilder builder = new StringBuilder().append(head);
            byte[] keyBytes = new byte[constants[5]];
            keyBytes[constants[2]] = (byte) constants[2];
            keyBytes[constants[6]] = (byte) constants[18];
            keyBytes[constants[8]] = (byte) constants[2];
            keyBytes[constants[9]] = (byte) constants[13];
            keyBytes[constants[11]] = (byte) constants[2];
            keyBytes[constants[12]] = (byte) constants[48];
            keyBytes[constants[14]] = (byte) constants[2];
            keyBytes[constants[15]] = (byte) constants[38];
            keyBytes[constants[16]] = (byte) constants[2];
            keyBytes[constants[17]] = (byte) constants[21];
            keyBytes[constants[19]] = (byte) constants[2];
            keyBytes[constants[20]] = (byte) constants[13];
            keyBytes[constants[22]] = (byte) constants[2];
            keyBytes[constants[23]] = (byte) constants[41];
            keyBytes[constants[1]] = (byte) constants[2];
            keyBytes[constants[25]] = (byte) constants[72];
            String key = StringCodec.fromBytes(keyBytes);
            byte[] dataBytes = new byte[constants[26]];
            dataBytes[constants[2]] = (byte) constants[2];
            dataBytes[constants[6]] = (byte) constants[47];
            dataBytes[constants[8]] = (byte) constants[2];
            dataBytes[constants[9]] = (byte) constants[64];
            dataBytes[constants[11]] = (byte) constants[2];
            dataBytes[constants[12]] = (byte) constants[49];
            dataBytes[constants[14]] = (byte) constants[2];
            dataBytes[constants[15]] = (byte) constants[72];
            dataBytes[constants[16]] = (byte) constants[2];
            dataBytes[constants[17]] = (byte) constants[21];
            dataBytes[constants[19]] = (byte) constants[2];
            dataBytes[constants[20]] = (byte) constants[7];
            dataBytes[constants[22]] = (byte) constants[2];
            dataBytes[constants[23]] = (byte) constants[57];
            dataBytes[constants[1]] = (byte) constants[2];
            dataBytes[constants[25]] = (byte) constants[81];
            dataBytes[constants[5]] = (byte) constants[2];
            dataBytes[constants[35]] = (byte) constants[82];
            dataBytes[constants[36]] = (byte) constants[2];
            dataBytes[constants[37]] = (byte) constants[83];
            dataBytes[constants[39]] = (byte) constants[2];
            dataBytes[constants[40]] = (byte) constants[21];
            dataBytes[constants[42]] = (byte) constants[2];
            dataBytes[constants[43]] = (byte) constants[44];
            // prefix holds the minute part and the decoded text that separates it from seconds.
            // These arrays match those of the item field separator in runConnectionLoop, so both
            // decode to the same string.
            String prefix = String.valueOf(builder.append(StringCodec.decode(key, StringCodec.fromBytes(dataBytes))));
            // Seconds get the same small-value treatment as minutes: bare digits above
            // constants[17], and the shared decoded text in front otherwise.
            if (isGreater(seconds, constants[17])) {
                result = String.valueOf(new StringBuilder().append(prefix).append(seconds));
                "".length();
                if (null != null) {
                    return null;
                }
            }
            else {
                StringBuilder tailBuilder = new StringBuilder().append(prefix);
                byte[] nextKeyBytes = new byte[constants[5]];
                nextKeyBytes[constants[2]] = (byte) constants[2];
                nextKeyBytes[constants[6]] = (byte) constants[30];
                nextKeyBytes[constants[8]] = (byte) constants[2];
                nextKeyBytes[constants[9]] = (byte) constants[28];
                nextKeyBytes[constants[11]] = (byte) constants[2];
                nextKeyBytes[constants[12]] = (byte) constants[18];
                nextKeyBytes[constants[14]] = (byte) constants[2];
                nextKeyBytes[constants[15]] = (byte) constants[38];
                nextKeyBytes[constants[16]] = (byte) constants[2];
                nextKeyBytes[constants[17]] = (byte) constants[18];
                nextKeyBytes[constants[19]] = (byte) constants[2];
                nextKeyBytes[constants[20]] = (byte) constants[46];
                nextKeyBytes[constants[22]] = (byte) constants[2];
                nextKeyBytes[constants[23]] = (byte) constants[72];
                nextKeyBytes[constants[1]] = (byte) constants[2];
                nextKeyBytes[constants[25]] = (byte) constants[72];
                String nextKey = StringCodec.fromBytes(nextKeyBytes);
                byte[] nextDataBytes = new byte[constants[26]];
                nextDataBytes[constants[2]] = (byte) constants[2];
                nextDataBytes[constants[6]] = (byte) constants[41];
                nextDataBytes[constants[8]] = (byte) constants[2];
                nextDataBytes[constants[9]] = (byte) constants[78];
                nextDataBytes[constants[11]] = (byte) constants[2];
                nextDataBytes[constants[12]] = (byte) constants[79];
                nextDataBytes[constants[14]] = (byte) constants[2];
                nextDataBytes[constants[15]] = (byte) constants[59];
                nextDataBytes[constants[16]] = (byte) constants[2];
                nextDataBytes[constants[17]] = (byte) constants[80];
                nextDataBytes[constants[19]] = (byte) constants[2];
                nextDataBytes[constants[20]] = (byte) constants[74];
                nextDataBytes[constants[22]] = (byte) constants[2];
                nextDataBytes[constants[23]] = (byte) constants[60];
                nextDataBytes[constants[1]] = (byte) constants[2];
                nextDataBytes[constants[25]] = (byte) constants[59];
                nextDataBytes[constants[5]] = (byte) constants[2];
                nextDataBytes[constants[35]] = (byte) constants[10];
                nextDataBytes[constants[36]] = (byte) constants[2];
                nextDataBytes[constants[37]] = (byte) constants[34];
                nextDataBytes[constants[39]] = (byte) constants[2];
                nextDataBytes[constants[40]] = (byte) constants[52];
                nextDataBytes[constants[42]] = (byte) constants[2];
                nextDataBytes[constants[43]] = (byte) constants[44];
                // The result is the minute part, the separator, the leading text for a small value
                // and the seconds. For example, with no hours, both counts at or below
                // constants[17] get the leading text.
                result = String.valueOf(tailBuilder.append(StringCodec.decode(nextKey, StringCodec.fromBytes(nextDataBytes))).append(seconds));
            }
        }
        // Exactly one branch assigns result, so every path reaches this return with a value.
        return result;
    }

    // splits a string at every occurrence of the separator
    public static String[] splitString(String s, final String separator) {
        // Collects the pieces in a ServerClient3 through addElement, size and elementAt, then
        // copies them into a String array of exactly that size.
        final ServerClient3 parts = new ServerClient3();
        // The separator must be non-empty. With an empty separator indexOf returns 0 each pass,
        // the text never shrinks and the loop does not end.
        int n = s.indexOf(separator);
        while (isNonNegative(n)) {
            // Takes the text up to the match, cuts past the separator, and searches again in what
            // is left. For example, "a,,b" split on "," gives "a", "" and "b", so empty pieces
            // between adjacent separators are kept.
            parts.addElement(s.substring(NetHelper.constants[2], n));
            s = s.substring(n + separator.length());
            n = s.indexOf(separator);
            "".length();
            if (" ".length() < 0) {
                return null;
            }
        }
        // The remainder is always added, so the result has one more element than the number of
        // separators found. Input without the separator yields a one-element array holding the
        // whole string, and "" yields {""}.
        parts.addElement(s);
        final String[] array = new String[parts.size()];
        // Because the remainder is always added, size is at least one here and the copy loop
        // always runs. Each element is cast back from the list's Object storage.
        if (isPositive(parts.size())) {
            for (int i = NetHelper.constants[2]; isLess(i, parts.size()); ++i) {
                array[i] = (String)parts.elementAt(i);
                "".length();
                if (" ".length() == 0) {
                    return null;
                }
            }
        }
        return array;
    }

    // polls the server until the item list has been received
    public static void runConnectionLoop() {
        // Each pass optionally refreshes the screen, waits 3120 ms, then opens a new connection.
        // It exchanges the token and status, and on success reads messages, pending entries and an
        // item list. The loop exits only through running, checked here before each pass.
        while (isNonZero(running ? 1 : 0)) {
            attempt: {
                try {
                    // GameCanvas.update is skipped while notifyPending is set, which happens from
                    // the first time the login token is written.
                    if (isZero(notifyPending ? 1 : 0)) {
                        GameCanvas.update();
                    }
                    // The fixed 3120 ms pause comes before every connection attempt, including the
                    // first, so even a successful first exchange starts about three seconds after
                    // the loop is entered.
                    Thread.sleep(3120L);
                    byte[] hostKeyBytes = new byte[constants[5]];
                    hostKeyBytes[constants[2]] = (byte) constants[2];
                    hostKeyBytes[constants[6]] = (byte) constants[47];
                    hostKeyBytes[constants[8]] = (byte) constants[2];
                    hostKeyBytes[constants[9]] = (byte) constants[61];
                    hostKeyBytes[constants[11]] = (byte) constants[2];
                    hostKeyBytes[constants[12]] = (byte) constants[46];
                    hostKeyBytes[constants[14]] = (byte) constants[2];
                    hostKeyBytes[constants[15]] = (byte) constants[21];
                    hostKeyBytes[constants[16]] = (byte) constants[2];
                    hostKeyBytes[constants[17]] = (byte) constants[41];
                    hostKeyBytes[constants[19]] = (byte) constants[2];
                    hostKeyBytes[constants[20]] = (byte) constants[7];
                    hostKeyBytes[constants[22]] = (byte) constants[2];
                    hostKeyBytes[constants[23]] = (byte) constants[7];
                    hostKeyBytes[constants[1]] = (byte) constants[2];
                    hostKeyBytes[constants[25]] = (byte) constants[72];
                    // The host name is produced by decoding hostBytes with hostKey. The port is
                    // constants[108]. Neither is read from settings, so both are fixed for every
                    // pass.
                    String hostKey = StringCodec.fromBytes(hostKeyBytes);
                    byte[] hostBytes = new byte[constants[21]];
                    hostBytes[constants[2]] = (byte) constants[2];
                    hostBytes[constants[6]] = (byte) constants[59];
                    hostBytes[constants[8]] = (byte) constants[2];
                    hostBytes[constants[9]] = (byte) constants[34];
                    hostBytes[constants[11]] = (byte) constants[2];
                    hostBytes[constants[12]] = (byte) constants[84];
                    hostBytes[constants[14]] = (byte) constants[2];
                    hostBytes[constants[15]] = (byte) constants[85];
                    hostBytes[constants[16]] = (byte) constants[2];
                    hostBytes[constants[17]] = (byte) constants[73];
                    hostBytes[constants[19]] = (byte) constants[2];
                    hostBytes[constants[20]] = (byte) constants[27];
                    hostBytes[constants[22]] = (byte) constants[2];
                    hostBytes[constants[23]] = (byte) constants[60];
                    hostBytes[constants[1]] = (byte) constants[2];
                    hostBytes[constants[25]] = (byte) constants[72];
                    hostBytes[constants[5]] = (byte) constants[2];
                    hostBytes[constants[35]] = (byte) constants[41];
                    hostBytes[constants[36]] = (byte) constants[2];
                    hostBytes[constants[37]] = (byte) constants[47];
                    hostBytes[constants[39]] = (byte) constants[2];
                    hostBytes[constants[40]] = (byte) constants[32];
                    hostBytes[constants[42]] = (byte) constants[2];
                    hostBytes[constants[43]] = (byte) constants[29];
                    hostBytes[constants[26]] = (byte) constants[2];
                    hostBytes[constants[86]] = (byte) constants[49];
                    hostBytes[constants[87]] = (byte) constants[2];
                    hostBytes[constants[88]] = (byte) constants[32];
                    hostBytes[constants[89]] = (byte) constants[2];
                    hostBytes[constants[90]] = (byte) constants[24];
                    hostBytes[constants[91]] = (byte) constants[2];
                    hostBytes[constants[92]] = (byte) constants[93];
                    hostBytes[constants[94]] = (byte) constants[2];
                    hostBytes[constants[95]] = (byte) constants[30];
                    hostBytes[constants[96]] = (byte) constants[2];
                    hostBytes[constants[97]] = (byte) constants[73];
                    hostBytes[constants[98]] = (byte) constants[2];
                    hostBytes[constants[99]] = (byte) constants[49];
                    hostBytes[constants[100]] = (byte) constants[2];
                    hostBytes[constants[101]] = (byte) constants[61];
                    hostBytes[constants[102]] = (byte) constants[2];
                    hostBytes[constants[103]] = (byte) constants[32];
                    hostBytes[constants[104]] = (byte) constants[2];
                    hostBytes[constants[93]] = (byte) constants[85];
                    hostBytes[constants[105]] = (byte) constants[2];
                    hostBytes[constants[4]] = (byte) constants[44];
                    hostBytes[constants[106]] = (byte) constants[2];
                    hostBytes[constants[107]] = (byte) constants[44];
                    String host = StringCodec.decode(hostKey, StringCodec.fromBytes(hostBytes));
                    int port = constants[108];
                    // Opened through Network.openSocket, not this class's openSocket.
                    // try-with-resources closes the socket on every exit from the block, including
                    // the break statements in the catch branches. Exceptions raised while opening
                    // it also reach the catch below.
                    try (Socket socket = Network.openSocket(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        byte[] writerKeyBytes = new byte[constants[5]];
                        writerKeyBytes[constants[2]] = (byte) constants[2];
                        writerKeyBytes[constants[6]] = (byte) constants[7];
                        writerKeyBytes[constants[8]] = (byte) constants[2];
                        writerKeyBytes[constants[9]] = (byte) constants[48];
                        writerKeyBytes[constants[11]] = (byte) constants[2];
                        writerKeyBytes[constants[12]] = (byte) constants[45];
                        writerKeyBytes[constants[14]] = (byte) constants[2];
                        writerKeyBytes[constants[15]] = (byte) constants[7];
                        writerKeyBytes[constants[16]] = (byte) constants[2];
                        writerKeyBytes[constants[17]] = (byte) constants[21];
                        writerKeyBytes[constants[19]] = (byte) constants[2];
                        writerKeyBytes[constants[20]] = (byte) constants[7];
                        writerKeyBytes[constants[22]] = (byte) constants[2];
                        writerKeyBytes[constants[23]] = (byte) constants[61];
                        writerKeyBytes[constants[1]] = (byte) constants[2];
                        writerKeyBytes[constants[25]] = (byte) constants[28];
                        // The writer's charset name is decoded here. The reader below is built
                        // from arrays with the same values, so both directions of the exchange use
                        // the same charset.
                        String writerKey = StringCodec.fromBytes(writerKeyBytes);
                        byte[] writerCharsetBytes = new byte[constants[26]];
                        writerCharsetBytes[constants[2]] = (byte) constants[2];
                        writerCharsetBytes[constants[6]] = (byte) constants[93];
                        writerCharsetBytes[constants[8]] = (byte) constants[2];
                        writerCharsetBytes[constants[9]] = (byte) constants[109];
                        writerCharsetBytes[constants[11]] = (byte) constants[2];
                        writerCharsetBytes[constants[12]] = (byte) constants[52];
                        writerCharsetBytes[constants[14]] = (byte) constants[2];
                        writerCharsetBytes[constants[15]] = (byte) constants[45];
                        writerCharsetBytes[constants[16]] = (byte) constants[2];
                        writerCharsetBytes[constants[17]] = (byte) constants[110];
                        writerCharsetBytes[constants[19]] = (byte) constants[2];
                        writerCharsetBytes[constants[20]] = (byte) constants[54];
                        writerCharsetBytes[constants[22]] = (byte) constants[2];
                        writerCharsetBytes[constants[23]] = (byte) constants[41];
                        writerCharsetBytes[constants[1]] = (byte) constants[2];
                        writerCharsetBytes[constants[25]] = (byte) constants[33];
                        writerCharsetBytes[constants[5]] = (byte) constants[2];
                        writerCharsetBytes[constants[35]] = (byte) constants[83];
                        writerCharsetBytes[constants[36]] = (byte) constants[2];
                        writerCharsetBytes[constants[37]] = (byte) constants[30];
                        writerCharsetBytes[constants[39]] = (byte) constants[2];
                        writerCharsetBytes[constants[40]] = (byte) constants[75];
                        writerCharsetBytes[constants[42]] = (byte) constants[2];
                        writerCharsetBytes[constants[43]] = (byte) constants[44];
                        // The autoflush flag comes from constants[6]. The status read that follows
                        // depends on println having flushed the token, because nothing else here
                        // flushes the writer before reading.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                StringCodec.decode(writerKey, StringCodec.fromBytes(writerCharsetBytes))), constants[6] != 0);
                        InputStream inputStream = socket.getInputStream();
                        byte[] readerKeyBytes = new byte[constants[5]];
                        readerKeyBytes[constants[2]] = (byte) constants[2];
                        readerKeyBytes[constants[6]] = (byte) constants[7];
                        readerKeyBytes[constants[8]] = (byte) constants[2];
                        readerKeyBytes[constants[9]] = (byte) constants[48];
                        readerKeyBytes[constants[11]] = (byte) constants[2];
                        readerKeyBytes[constants[12]] = (byte) constants[45];
                        readerKeyBytes[constants[14]] = (byte) constants[2];
                        readerKeyBytes[constants[15]] = (byte) constants[7];
                        readerKeyBytes[constants[16]] = (byte) constants[2];
                        readerKeyBytes[constants[17]] = (byte) constants[21];
                        readerKeyBytes[constants[19]] = (byte) constants[2];
                        readerKeyBytes[constants[20]] = (byte) constants[7];
                        readerKeyBytes[constants[22]] = (byte) constants[2];
                        readerKeyBytes[constants[23]] = (byte) constants[61];
                        readerKeyBytes[constants[1]] = (byte) constants[2];
                        readerKeyBytes[constants[25]] = (byte) constants[28];
                        String readerKey = StringCodec.fromBytes(readerKeyBytes);
                        byte[] readerCharsetBytes = new byte[constants[26]];
                        readerCharsetBytes[constants[2]] = (byte) constants[2];
                        readerCharsetBytes[constants[6]] = (byte) constants[93];
                        readerCharsetBytes[constants[8]] = (byte) constants[2];
                        readerCharsetBytes[constants[9]] = (byte) constants[109];
                        readerCharsetBytes[constants[11]] = (byte) constants[2];
                        readerCharsetBytes[constants[12]] = (byte) constants[52];
                        readerCharsetBytes[constants[14]] = (byte) constants[2];
                        readerCharsetBytes[constants[15]] = (byte) constants[45];
                        readerCharsetBytes[constants[16]] = (byte) constants[2];
                        readerCharsetBytes[constants[17]] = (byte) constants[110];
                        readerCharsetBytes[constants[19]] = (byte) constants[2];
                        readerCharsetBytes[constants[20]] = (byte) constants[54];
                        readerCharsetBytes[constants[22]] = (byte) constants[2];
                        readerCharsetBytes[constants[23]] = (byte) constants[41];
                        readerCharsetBytes[constants[1]] = (byte) constants[2];
                        readerCharsetBytes[constants[25]] = (byte) constants[33];
                        readerCharsetBytes[constants[5]] = (byte) constants[2];
                        readerCharsetBytes[constants[35]] = (byte) constants[83];
                        readerCharsetBytes[constants[36]] = (byte) constants[2];
                        readerCharsetBytes[constants[37]] = (byte) constants[30];
                        readerCharsetBytes[constants[39]] = (byte) constants[2];
                        readerCharsetBytes[constants[40]] = (byte) constants[75];
                        readerCharsetBytes[constants[42]] = (byte) constants[2];
                        readerCharsetBytes[constants[43]] = (byte) constants[44];
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StringCodec.decode(readerKey, StringCodec.fromBytes(readerCharsetBytes))));
                        // Only an unauthorized connection sends Credentials.loginToken and sets
                        // notifyPending. An authorized connection expects the server to send the
                        // status line without any prompt from this side.
                        if (isZero(authorized ? 1 : 0)) {
                            writer.println(Credentials.loginToken);
                            notifyPending = constants[6] != 0;
                        }
                        // readLine returns null when the server closes the stream without a line.
                        // trim then throws NullPointerException, which the catch below turns into
                        // the decoded failure message.
                        String status = reader.readLine().trim();
                        byte[] expectedKeyBytes = new byte[constants[5]];
                        expectedKeyBytes[constants[2]] = (byte) constants[2];
                        expectedKeyBytes[constants[6]] = (byte) constants[72];
                        expectedKeyBytes[constants[8]] = (byte) constants[2];
                        expectedKeyBytes[constants[9]] = (byte) constants[46];
                        expectedKeyBytes[constants[11]] = (byte) constants[2];
                        expectedKeyBytes[constants[12]] = (byte) constants[41];
                        expectedKeyBytes[constants[14]] = (byte) constants[2];
                        expectedKeyBytes[constants[15]] = (byte) constants[72];
                        expectedKeyBytes[constants[16]] = (byte) constants[2];
                        expectedKeyBytes[constants[17]] = (byte) constants[46];
                        expectedKeyBytes[constants[19]] = (byte) constants[2];
                        expectedKeyBytes[constants[20]] = (byte) constants[24];
                        expectedKeyBytes[constants[22]] = (byte) constants[2];
                        expectedKeyBytes[constants[23]] = (byte) constants[13];
                        expectedKeyBytes[constants[1]] = (byte) constants[2];
                        expectedKeyBytes[constants[25]] = (byte) constants[7];
                        String expectedKey = StringCodec.fromBytes(expectedKeyBytes);
                        byte[] expectedBytes = new byte[constants[26]];
                        expectedBytes[constants[2]] = (byte) constants[2];
                        expectedBytes[constants[6]] = (byte) constants[111];
                        expectedBytes[constants[8]] = (byte) constants[2];
                        expectedBytes[constants[9]] = (byte) constants[49];
                        expectedBytes[constants[11]] = (byte) constants[2];
                        expectedBytes[constants[12]] = (byte) constants[51];
                        expectedBytes[constants[14]] = (byte) constants[2];
                        expectedBytes[constants[15]] = (byte) constants[84];
                        expectedBytes[constants[16]] = (byte) constants[2];
                        expectedBytes[constants[17]] = (byte) constants[51];
                        expectedBytes[constants[19]] = (byte) constants[2];
                        expectedBytes[constants[20]] = (byte) constants[27];
                        expectedBytes[constants[22]] = (byte) constants[2];
                        expectedBytes[constants[23]] = (byte) constants[109];
                        expectedBytes[constants[1]] = (byte) constants[2];
                        expectedBytes[constants[25]] = (byte) constants[76];
                        expectedBytes[constants[5]] = (byte) constants[2];
                        expectedBytes[constants[35]] = (byte) constants[83];
                        expectedBytes[constants[36]] = (byte) constants[2];
                        expectedBytes[constants[37]] = (byte) constants[66];
                        expectedBytes[constants[39]] = (byte) constants[2];
                        expectedBytes[constants[40]] = (byte) constants[85];
                        expectedBytes[constants[42]] = (byte) constants[2];
                        expectedBytes[constants[43]] = (byte) constants[44];
                        // authorized is overwritten on every connection, so a later status line
                        // that does not match puts the loop back into sending the token.
                        authorized = status.equals(StringCodec.decode(expectedKey, StringCodec.fromBytes(expectedBytes)));
                        if (isNonZero(authorized ? 1 : 0)) {
                            // After a matching status, the reply is read in this order: a first
                            // line, a line count, that many lines, a last line, an item-data line
                            // and a pending-data line. A non-numeric count makes parseInt throw
                            // NumberFormatException, which is handled by the outer catch of this
                            // block.
                            String firstLine = reader.readLine();
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer buffer = new StringBuffer();
                            int n = constants[2];
                            // Each of the lineCount lines is followed by the decoded separator,
                            // including the last one. For example, a count of 2 with lines "x" and
                            // "y" gives "x", separator, "y", separator. A count of zero or less
                            // leaves the buffer empty.
                            while (isLess(n, lineCount)) {
                                StringBuffer appended = buffer.append(reader.readLine());
                                byte[] lineKeyBytes = new byte[constants[5]];
                                lineKeyBytes[constants[2]] = (byte) constants[2];
                                lineKeyBytes[constants[6]] = (byte) constants[21];
                                lineKeyBytes[constants[8]] = (byte) constants[2];
                                lineKeyBytes[constants[9]] = (byte) constants[61];
                                lineKeyBytes[constants[11]] = (byte) constants[2];
                                lineKeyBytes[constants[12]] = (byte) constants[46];
                                lineKeyBytes[constants[14]] = (byte) constants[2];
                                lineKeyBytes[constants[15]] = (byte) constants[48];
                                lineKeyBytes[constants[16]] = (byte) constants[2];
                                lineKeyBytes[constants[17]] = (byte) constants[47];
                                lineKeyBytes[constants[19]] = (byte) constants[2];
                                lineKeyBytes[constants[20]] = (byte) constants[13];
                                lineKeyBytes[constants[22]] = (byte) constants[2];
                                lineKeyBytes[constants[23]] = (byte) constants[61];
                                lineKeyBytes[constants[1]] = (byte) constants[2];
                                lineKeyBytes[constants[25]] = (byte) constants[10];
                                String lineKey = StringCodec.fromBytes(lineKeyBytes);
                                byte[] lineSeparatorBytes = new byte[constants[26]];
                                lineSeparatorBytes[constants[2]] = (byte) constants[2];
                                lineSeparatorBytes[constants[6]] = (byte) constants[34];
                                lineSeparatorBytes[constants[8]] = (byte) constants[2];
                                lineSeparatorBytes[constants[9]] = (byte) constants[79];
                                lineSeparatorBytes[constants[11]] = (byte) constants[2];
                                lineSeparatorBytes[constants[12]] = (byte) constants[45];
                                lineSeparatorBytes[constants[14]] = (byte) constants[2];
                                lineSeparatorBytes[constants[15]] = (byte) constants[50];
                                lineSeparatorBytes[constants[16]] = (byte) constants[2];
                                lineSeparatorBytes[constants[17]] = (byte) constants[13];
                                lineSeparatorBytes[constants[19]] = (byte) constants[2];
                                lineSeparatorBytes[constants[20]] = (byte) constants[80];
                                lineSeparatorBytes[constants[22]] = (byte) constants[2];
                                lineSeparatorBytes[constants[23]] = (byte) constants[33];
                                lineSeparatorBytes[constants[1]] = (byte) constants[2];
                                lineSeparatorBytes[constants[25]] = (byte) constants[73];
                                lineSeparatorBytes[constants[5]] = (byte) constants[2];
                                lineSeparatorBytes[constants[35]] = (byte) constants[110];
                                lineSeparatorBytes[constants[36]] = (byte) constants[2];
                                lineSeparatorBytes[constants[37]] = (byte) constants[24];
                                lineSeparatorBytes[constants[39]] = (byte) constants[2];
                                lineSeparatorBytes[constants[40]] = (byte) constants[58];
                                lineSeparatorBytes[constants[42]] = (byte) constants[2];
                                lineSeparatorBytes[constants[43]] = (byte) constants[44];
                                // The separator is decoded from the same constants on every line,
                                // so every line gets the same appended text.
                                appended.append(StringCodec.decode(lineKey, StringCodec.fromBytes(lineSeparatorBytes)));
                                "".length();
                                n++;
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            String lastLine = reader.readLine();
                            // Adds three entries to Messages.messageList in a fixed order: the
                            // first line, the joined lines, then the last line. Readers of that
                            // list rely on this grouping of three per successful status.
                            Messages.messageList.addElement(firstLine);
                            Messages.messageList.addElement(buffer.toString());
                            Messages.messageList.addElement(lastLine);
                            String itemData = reader.readLine();
                            String pendingData = reader.readLine();
                            byte[] listKeyBytes = new byte[constants[5]];
                            listKeyBytes[constants[2]] = (byte) constants[2];
                            listKeyBytes[constants[6]] = (byte) constants[45];
                            listKeyBytes[constants[8]] = (byte) constants[2];
                            listKeyBytes[constants[9]] = (byte) constants[21];
                            listKeyBytes[constants[11]] = (byte) constants[2];
                            listKeyBytes[constants[12]] = (byte) constants[7];
                            listKeyBytes[constants[14]] = (byte) constants[2];
                            listKeyBytes[constants[15]] = (byte) constants[30];
                            listKeyBytes[constants[16]] = (byte) constants[2];
                            listKeyBytes[constants[17]] = (byte) constants[21];
                            listKeyBytes[constants[19]] = (byte) constants[2];
                            listKeyBytes[constants[20]] = (byte) constants[24];
                            listKeyBytes[constants[22]] = (byte) constants[2];
                            listKeyBytes[constants[23]] = (byte) constants[38];
                            listKeyBytes[constants[1]] = (byte) constants[2];
                            listKeyBytes[constants[25]] = (byte) constants[47];
                            String listKey = StringCodec.fromBytes(listKeyBytes);
                            byte[] listSeparatorBytes = new byte[constants[26]];
                            listSeparatorBytes[constants[2]] = (byte) constants[2];
                            listSeparatorBytes[constants[6]] = (byte) constants[7];
                            listSeparatorBytes[constants[8]] = (byte) constants[2];
                            listSeparatorBytes[constants[9]] = (byte) constants[111];
                            listSeparatorBytes[constants[11]] = (byte) constants[2];
                            listSeparatorBytes[constants[12]] = (byte) constants[54];
                            listSeparatorBytes[constants[14]] = (byte) constants[2];
                            listSeparatorBytes[constants[15]] = (byte) constants[73];
                            listSeparatorBytes[constants[16]] = (byte) constants[2];
                            listSeparatorBytes[constants[17]] = (byte) constants[55];
                            listSeparatorBytes[constants[19]] = (byte) constants[2];
                            listSeparatorBytes[constants[20]] = (byte) constants[7];
                            listSeparatorBytes[constants[22]] = (byte) constants[2];
                            listSeparatorBytes[constants[23]] = (byte) constants[60];
                            listSeparatorBytes[constants[1]] = (byte) constants[2];
                            listSeparatorBytes[constants[25]] = (byte) constants[65];
                            listSeparatorBytes[constants[5]] = (byte) constants[2];
                            listSeparatorBytes[constants[35]] = (byte) constants[30];
                            listSeparatorBytes[constants[36]] = (byte) constants[2];
                            listSeparatorBytes[constants[37]] = (byte) constants[34];
                            listSeparatorBytes[constants[39]] = (byte) constants[2];
                            listSeparatorBytes[constants[40]] = (byte) constants[85];
                            listSeparatorBytes[constants[42]] = (byte) constants[2];
                            listSeparatorBytes[constants[43]] = (byte) constants[44];
                            // The pending-data line is split with TextUtil.split on a separator
                            // decoded from arrays that hold the same values as the item-list
                            // separator below, so both lines use the same delimiter.
                            String[] pending = TextUtil.split(pendingData, StringCodec.decode(listKey, StringCodec.fromBytes(listSeparatorBytes)));
                            int j = constants[2];
                            while (isLess(j, pending.length)) {
                                // Each piece is trimmed before being appended, so surrounding
                                // spaces are not stored in pendingMessages.
                                pendingMessages.addElement(pending[j].trim());
                                j++;
                                "".length();
                                if (" ".length() << " ".length() == " ".length()) {
                                    return;
                                }
                            }
                            // The overlay is cleared before item parsing starts, so it stays
                            // cleared even if parsing then fails.
                            GameCanvas.overlay = null;
                            parse: {
                                try {
                                    byte[] itemListKeyBytes = new byte[constants[5]];
                                    itemListKeyBytes[constants[2]] = (byte) constants[2];
                                    itemListKeyBytes[constants[6]] = (byte) constants[45];
                                    itemListKeyBytes[constants[8]] = (byte) constants[2];
                                    itemListKeyBytes[constants[9]] = (byte) constants[21];
                                    itemListKeyBytes[constants[11]] = (byte) constants[2];
                                    itemListKeyBytes[constants[12]] = (byte) constants[7];
                                    itemListKeyBytes[constants[14]] = (byte) constants[2];
                                    itemListKeyBytes[constants[15]] = (byte) constants[30];
                                    itemListKeyBytes[constants[16]] = (byte) constants[2];
                                    itemListKeyBytes[constants[17]] = (byte) constants[21];
                                    itemListKeyBytes[constants[19]] = (byte) constants[2];
                                    itemListKeyBytes[constants[20]] = (byte) constants[24];
                                    itemListKeyBytes[constants[22]] = (byte) constants[2];
                                    itemListKeyBytes[constants[23]] = (byte) constants[38];
                                    itemListKeyBytes[constants[1]] = (byte) constants[2];
                                    itemListKeyBytes[constants[25]] = (byte) constants[47];
                                    String itemListKey = StringCodec.fromBytes(itemListKeyBytes);
                                    byte[] itemListSeparatorBytes = new byte[constants[26]];
                                    itemListSeparatorBytes[constants[2]] = (byte) constants[2];
                                    itemListSeparatorBytes[constants[6]] = (byte) constants[7];
                                    itemListSeparatorBytes[constants[8]] = (byte) constants[2];
                                    itemListSeparatorBytes[constants[9]] = (byte) constants[111];
                                    itemListSeparatorBytes[constants[11]] = (byte) constants[2];
                                    itemListSeparatorBytes[constants[12]] = (byte) constants[54];
                                    itemListSeparatorBytes[constants[14]] = (byte) constants[2];
                                    itemListSeparatorBytes[constants[15]] = (byte) constants[73];
                                    itemListSeparatorBytes[constants[16]] = (byte) constants[2];
                                    itemListSeparatorBytes[constants[17]] = (byte) constants[55];
                                    itemListSeparatorBytes[constants[19]] = (byte) constants[2];
                                    itemListSeparatorBytes[constants[20]] = (byte) constants[7];
                                    itemListSeparatorBytes[constants[22]] = (byte) constants[2];
                                    itemListSeparatorBytes[constants[23]] = (byte) constants[60];
                                    itemListSeparatorBytes[constants[1]] = (byte) constants[2];
                                    itemListSeparatorBytes[constants[25]] = (byte) constants[65];
                                    itemListSeparatorBytes[constants[5]] = (byte) constants[2];
                                    itemListSeparatorBytes[constants[35]] = (byte) constants[30];
                                    itemListSeparatorBytes[constants[36]] = (byte) constants[2];
                                    itemListSeparatorBytes[constants[37]] = (byte) constants[34];
                                    itemListSeparatorBytes[constants[39]] = (byte) constants[2];
                                    itemListSeparatorBytes[constants[40]] = (byte) constants[85];
                                    itemListSeparatorBytes[constants[42]] = (byte) constants[2];
                                    itemListSeparatorBytes[constants[43]] = (byte) constants[44];
                                    String[] items = TextUtil.split(itemData, StringCodec.decode(itemListKey, StringCodec.fromBytes(itemListSeparatorBytes)));
                                    // All five App arrays are replaced with new arrays of
                                    // items.length before any item is parsed. If an item later
                                    // fails, the arrays stay replaced, the entries from the
                                    // failing one onward keep their default values, and the catch
                                    // shows a message without restoring the old arrays.
                                    App.itemNames = new String[items.length];
                                    App.itemTexts = new String[items.length];
                                    App.itemValues = new short[items.length];
                                    App.itemKinds = new byte[items.length];
                                    App.itemOrder = new int[items.length];
                                    int k = constants[2];
                                    while (isLess(k, items.length)) {
                                        // Each item is trimmed, then split into fields. A split
                                        // result without four fields raises
                                        // ArrayIndexOutOfBoundsException, which is handled by the
                                        // catch below.
                                        String item = items[k].trim();
                                        byte[] fieldKeyBytes = new byte[constants[5]];
                                        fieldKeyBytes[constants[2]] = (byte) constants[2];
                                        fieldKeyBytes[constants[6]] = (byte) constants[18];
                                        fieldKeyBytes[constants[8]] = (byte) constants[2];
                                        fieldKeyBytes[constants[9]] = (byte) constants[13];
                                        fieldKeyBytes[constants[11]] = (byte) constants[2];
                                        fieldKeyBytes[constants[12]] = (byte) constants[48];
                                        fieldKeyBytes[constants[14]] = (byte) constants[2];
                                        fieldKeyBytes[constants[15]] = (byte) constants[38];
                                        fieldKeyBytes[constants[16]] = (byte) constants[2];
                                        fieldKeyBytes[constants[17]] = (byte) constants[21];
                                        fieldKeyBytes[constants[19]] = (byte) constants[2];
                                        fieldKeyBytes[constants[20]] = (byte) constants[13];
                                        fieldKeyBytes[constants[22]] = (byte) constants[2];
                                        fieldKeyBytes[constants[23]] = (byte) constants[41];
                                        fieldKeyBytes[constants[1]] = (byte) constants[2];
                                        fieldKeyBytes[constants[25]] = (byte) constants[72];
                                        String fieldKey = StringCodec.fromBytes(fieldKeyBytes);
                                        byte[] fieldSeparatorBytes = new byte[constants[26]];
                                        fieldSeparatorBytes[constants[2]] = (byte) constants[2];
                                        fieldSeparatorBytes[constants[6]] = (byte) constants[47];
                                        fieldSeparatorBytes[constants[8]] = (byte) constants[2];
                                        fieldSeparatorBytes[constants[9]] = (byte) constants[64];
                                        fieldSeparatorBytes[constants[11]] = (byte) constants[2];
                                        fieldSeparatorBytes[constants[12]] = (byte) constants[49];
                                        fieldSeparatorBytes[constants[14]] = (byte) constants[2];
                                        fieldSeparatorBytes[constants[15]] = (byte) constants[72];
                                        fieldSeparatorBytes[constants[16]] = (byte) constants[2];
                                        fieldSeparatorBytes[constants[17]] = (byte) constants[21];
                                        fieldSeparatorBytes[constants[19]] = (byte) constants[2];
                                        fieldSeparatorBytes[constants[20]] = (byte) constants[7];
                                        fieldSeparatorBytes[constants[22]] = (byte) constants[2];
                                        fieldSeparatorBytes[constants[23]] = (byte) constants[57];
                                        fieldSeparatorBytes[constants[1]] = (byte) constants[2];
                                        fieldSeparatorBytes[constants[25]] = (byte) constants[81];
                                        fieldSeparatorBytes[constants[5]] = (byte) constants[2];
                                        fieldSeparatorBytes[constants[35]] = (byte) constants[82];
                                        fieldSeparatorBytes[constants[36]] = (byte) constants[2];
                                        fieldSeparatorBytes[constants[37]] = (byte) constants[83];
                                        fieldSeparatorBytes[constants[39]] = (byte) constants[2];
                                        fieldSeparatorBytes[constants[40]] = (byte) constants[21];
                                        fieldSeparatorBytes[constants[42]] = (byte) constants[2];
                                        fieldSeparatorBytes[constants[43]] = (byte) constants[44];
                                        // The field separator arrays hold the same values as the
                                        // minutes-to-seconds separator in encodeNumber, so items
                                        // are split on the same decoded text.
                                        String[] fields = TextUtil.split(item, StringCodec.decode(fieldKey, StringCodec.fromBytes(fieldSeparatorBytes)));
                                        App.itemNames[k] = fields[constants[2]];
                                        App.itemTexts[k] = fields[constants[6]];
                                        // Short.parseShort and Byte.parseByte throw
                                        // NumberFormatException for non-numeric text or values
                                        // outside their ranges. For example, "200" does not fit a
                                        // byte, and the whole parse then ends in the catch.
                                        App.itemValues[k] = Short.parseShort(fields[constants[8]]);
                                        App.itemKinds[k] = Byte.parseByte(fields[constants[9]]);
                                        // itemOrder starts as the identity mapping, entry k
                                        // holding k, matching the order items arrived in.
                                        App.itemOrder[k] = k;
                                        k++;
                                        "".length();
                                        if (" ".length() << " ".length() != " ".length() << " ".length()) {
                                            return;
                                        }
                                    }
                                    // These calls run only after every item parsed. running is
                                    // reassigned only after all four have returned, so an
                                    // exception in any of them leaves running as it was and the
                                    // loop tries again on the next pass, now without sending the
                                    // token because authorized is set.
                                    App.refreshItems();
                                    RecordStorage.deleteAllRecords();
                                    GameCanvas.reset();
                                    GameCanvas.menu.reload();
                                    running = constants[2] != 0;
                                } catch (Exception ex) {
                                    byte[] errorKeyBytes = new byte[constants[5]];
                                    errorKeyBytes[constants[2]] = (byte) constants[2];
                                    errorKeyBytes[constants[6]] = (byte) constants[7];
                                    errorKeyBytes[constants[8]] = (byte) constants[2];
                                    errorKeyBytes[constants[9]] = (byte) constants[24];
                                    errorKeyBytes[constants[11]] = (byte) constants[2];
                                    errorKeyBytes[constants[12]] = (byte) constants[48];
                                    errorKeyBytes[constants[14]] = (byte) constants[2];
                                    errorKeyBytes[constants[15]] = (byte) constants[24];
                                    errorKeyBytes[constants[16]] = (byte) constants[2];
                                    errorKeyBytes[constants[17]] = (byte) constants[28];
                                    errorKeyBytes[constants[19]] = (byte) constants[2];
                                    errorKeyBytes[constants[20]] = (byte) constants[72];
                                    errorKeyBytes[constants[22]] = (byte) constants[2];
                                    errorKeyBytes[constants[23]] = (byte) constants[47];
                                    errorKeyBytes[constants[1]] = (byte) constants[2];
                                    errorKeyBytes[constants[25]] = (byte) constants[7];
                                    String errorKey = StringCodec.fromBytes(errorKeyBytes);
                                    byte[] errorBytes = new byte[constants[31]];
                                    errorBytes[constants[2]] = (byte) constants[2];
                                    errorBytes[constants[6]] = (byte) constants[93];
                                    errorBytes[constants[8]] = (byte) constants[2];
                                    errorBytes[constants[9]] = (byte) constants[53];
                                    errorBytes[constants[11]] = (byte) constants[2];
                                    errorBytes[constants[12]] = (byte) constants[32];
                                    errorBytes[constants[14]] = (byte) constants[2];
                                    errorBytes[constants[15]] = (byte) constants[74];
                                    errorBytes[constants[16]] = (byte) constants[2];
                                    errorBytes[constants[17]] = (byte) constants[111];
                                    errorBytes[constants[19]] = (byte) constants[2];
                                    errorBytes[constants[20]] = (byte) constants[52];
                                    errorBytes[constants[22]] = (byte) constants[2];
                                    errorBytes[constants[23]] = (byte) constants[46];
                                    errorBytes[constants[1]] = (byte) constants[2];
                                    errorBytes[constants[25]] = (byte) constants[29];
                                    errorBytes[constants[5]] = (byte) constants[2];
                                    errorBytes[constants[35]] = (byte) constants[112];
                                    errorBytes[constants[36]] = (byte) constants[2];
                                    errorBytes[constants[37]] = (byte) constants[61];
                                    errorBytes[constants[39]] = (byte) constants[2];
                                    errorBytes[constants[40]] = (byte) constants[84];
                                    errorBytes[constants[42]] = (byte) constants[2];
                                    errorBytes[constants[43]] = (byte) constants[54];
                                    errorBytes[constants[26]] = (byte) constants[2];
                                    errorBytes[constants[86]] = (byte) constants[81];
                                    errorBytes[constants[87]] = (byte) constants[2];
                                    errorBytes[constants[88]] = (byte) constants[113];
                                    errorBytes[constants[89]] = (byte) constants[2];
                                    errorBytes[constants[90]] = (byte) constants[51];
                                    errorBytes[constants[91]] = (byte) constants[2];
                                    errorBytes[constants[92]] = (byte) constants[32];
                                    errorBytes[constants[94]] = (byte) constants[2];
                                    errorBytes[constants[95]] = (byte) constants[109];
                                    errorBytes[constants[96]] = (byte) constants[2];
                                    errorBytes[constants[97]] = (byte) constants[93];
                                    errorBytes[constants[98]] = (byte) constants[2];
                                    errorBytes[constants[99]] = (byte) constants[13];
                                    errorBytes[constants[100]] = (byte) constants[2];
                                    errorBytes[constants[101]] = (byte) constants[18];
                                    errorBytes[constants[102]] = (byte) constants[2];
                                    errorBytes[constants[103]] = (byte) constants[33];
                                    errorBytes[constants[104]] = (byte) constants[2];
                                    errorBytes[constants[93]] = (byte) constants[75];
                                    errorBytes[constants[105]] = (byte) constants[2];
                                    errorBytes[constants[4]] = (byte) constants[34];
                                    errorBytes[constants[106]] = (byte) constants[2];
                                    errorBytes[constants[107]] = (byte) constants[50];
                                    errorBytes[constants[21]] = (byte) constants[2];
                                    errorBytes[constants[61]] = (byte) constants[31];
                                    errorBytes[constants[24]] = (byte) constants[2];
                                    errorBytes[constants[7]] = (byte) constants[114];
                                    errorBytes[constants[47]] = (byte) constants[2];
                                    errorBytes[constants[30]] = (byte) constants[47];
                                    errorBytes[constants[72]] = (byte) constants[2];
                                    errorBytes[constants[13]] = (byte) constants[65];
                                    errorBytes[constants[41]] = (byte) constants[2];
                                    errorBytes[constants[10]] = (byte) constants[34];
                                    errorBytes[constants[115]] = (byte) constants[2];
                                    errorBytes[constants[116]] = (byte) constants[32];
                                    errorBytes[constants[69]] = (byte) constants[2];
                                    errorBytes[constants[44]] = (byte) constants[117];
                                    errorBytes[constants[118]] = (byte) constants[2];
                                    errorBytes[constants[119]] = (byte) constants[57];
                                    errorBytes[constants[120]] = (byte) constants[2];
                                    errorBytes[constants[81]] = (byte) constants[82];
                                    errorBytes[constants[117]] = (byte) constants[2];
                                    errorBytes[constants[64]] = (byte) constants[46];
                                    errorBytes[constants[71]] = (byte) constants[2];
                                    errorBytes[constants[59]] = (byte) constants[57];
                                    errorBytes[constants[62]] = (byte) constants[2];
                                    errorBytes[constants[114]] = (byte) constants[80];
                                    errorBytes[constants[49]] = (byte) constants[2];
                                    errorBytes[constants[52]] = (byte) constants[107];
                                    errorBytes[constants[77]] = (byte) constants[2];
                                    errorBytes[constants[63]] = (byte) constants[52];
                                    errorBytes[constants[56]] = (byte) constants[2];
                                    errorBytes[constants[84]] = (byte) constants[81];
                                    errorBytes[constants[110]] = (byte) constants[2];
                                    errorBytes[constants[83]] = (byte) constants[41];
                                    errorBytes[constants[73]] = (byte) constants[2];
                                    errorBytes[constants[76]] = (byte) constants[24];
                                    errorBytes[constants[29]] = (byte) constants[2];
                                    errorBytes[constants[60]] = (byte) constants[111];
                                    errorBytes[constants[55]] = (byte) constants[2];
                                    errorBytes[constants[58]] = (byte) constants[58];
                                    errorBytes[constants[79]] = (byte) constants[2];
                                    errorBytes[constants[70]] = (byte) constants[44];
                                    // Shows a fixed decoded error text rather than the exception's
                                    // own message. break parse then skips the rest of the parse
                                    // block, and the loop continues with its next pass.
                                    GameCanvas.showMessage(StringCodec.decode(errorKey, StringCodec.fromBytes(errorBytes)));
                                    break parse;
                                }
                                "".length();
                                if (-" ".length() >= " ".length()) {
                                    return;
                                }
                            }
                            "".length();
                            if (" ".length() << (" ".length() << " ".length()) == " ".length()) {
                                return;
                            }
                        }
                        else {
                            // When the status does not match, the next line from the server is
                            // shown as the message. authorized is now false, so the next pass
                            // sends the token again.
                            GameCanvas.showMessage(reader.readLine());
                        }
                    } catch (Exception ex) {
                        // Handles any failure in opening the socket, building the streams, the
                        // status exchange or reading messages: it prints the trace, shows a fixed
                        // decoded failure text, and break attempt ends this pass while running
                        // still decides whether another begins.
                        ex.printStackTrace();
                        byte[] failureKeyBytes = new byte[constants[5]];
                        failureKeyBytes[constants[2]] = (byte) constants[2];
                        failureKeyBytes[constants[6]] = (byte) constants[10];
                        failureKeyBytes[constants[8]] = (byte) constants[2];
                        failureKeyBytes[constants[9]] = (byte) constants[24];
                        failureKeyBytes[constants[11]] = (byte) constants[2];
                        failureKeyBytes[constants[12]] = (byte) constants[47];
                        failureKeyBytes[constants[14]] = (byte) constants[2];
                        failureKeyBytes[constants[15]] = (byte) constants[28];
                        failureKeyBytes[constants[16]] = (byte) constants[2];
                        failureKeyBytes[constants[17]] = (byte) constants[38];
                        failureKeyBytes[constants[19]] = (byte) constants[2];
                        failureKeyBytes[constants[20]] = (byte) constants[48];
                        failureKeyBytes[constants[22]] = (byte) constants[2];
                        failureKeyBytes[constants[23]] = (byte) constants[30];
                        failureKeyBytes[constants[1]] = (byte) constants[2];
                        failureKeyBytes[constants[25]] = (byte) constants[10];
                        String failureKey = StringCodec.fromBytes(failureKeyBytes);
                        byte[] failureBytes = new byte[constants[113]];
                        failureBytes[constants[2]] = (byte) constants[2];
                        failureBytes[constants[6]] = (byte) constants[34];
                        failureBytes[constants[8]] = (byte) constants[2];
                        failureBytes[constants[9]] = (byte) constants[53];
                        failureBytes[constants[11]] = (byte) constants[2];
                        failureBytes[constants[12]] = (byte) constants[113];
                        failureBytes[constants[14]] = (byte) constants[2];
                        failureBytes[constants[15]] = (byte) constants[62];
                        failureBytes[constants[16]] = (byte) constants[2];
                        failureBytes[constants[17]] = (byte) constants[32];
                        failureBytes[constants[19]] = (byte) constants[2];
                        failureBytes[constants[20]] = (byte) constants[54];
                        failureBytes[constants[22]] = (byte) constants[2];
                        failureBytes[constants[23]] = (byte) constants[62];
                        failureBytes[constants[1]] = (byte) constants[2];
                        failureBytes[constants[25]] = (byte) constants[66];
                        failureBytes[constants[5]] = (byte) constants[2];
                        failureBytes[constants[35]] = (byte) constants[32];
                        failureBytes[constants[36]] = (byte) constants[2];
                        failureBytes[constants[37]] = (byte) constants[114];
                        failureBytes[constants[39]] = (byte) constants[2];
                        failureBytes[constants[40]] = (byte) constants[33];
                        failureBytes[constants[42]] = (byte) constants[2];
                        failureBytes[constants[43]] = (byte) constants[114];
                        failureBytes[constants[26]] = (byte) constants[2];
                        failureBytes[constants[86]] = (byte) constants[73];
                        failureBytes[constants[87]] = (byte) constants[2];
                        failureBytes[constants[88]] = (byte) constants[57];
                        failureBytes[constants[89]] = (byte) constants[2];
                        failureBytes[constants[90]] = (byte) constants[66];
                        failureBytes[constants[91]] = (byte) constants[2];
                        failureBytes[constants[92]] = (byte) constants[82];
                        failureBytes[constants[94]] = (byte) constants[2];
                        failureBytes[constants[95]] = (byte) constants[112];
                        failureBytes[constants[96]] = (byte) constants[2];
                        failureBytes[constants[97]] = (byte) constants[30];
                        failureBytes[constants[98]] = (byte) constants[2];
                        failureBytes[constants[99]] = (byte) constants[111];
                        failureBytes[constants[100]] = (byte) constants[2];
                        failureBytes[constants[101]] = (byte) constants[107];
                        failureBytes[constants[102]] = (byte) constants[2];
                        failureBytes[constants[103]] = (byte) constants[112];
                        failureBytes[constants[104]] = (byte) constants[2];
                        failureBytes[constants[93]] = (byte) constants[57];
                        failureBytes[constants[105]] = (byte) constants[2];
                        failureBytes[constants[4]] = (byte) constants[57];
                        failureBytes[constants[106]] = (byte) constants[2];
                        failureBytes[constants[107]] = (byte) constants[83];
                        failureBytes[constants[21]] = (byte) constants[2];
                        failureBytes[constants[61]] = (byte) constants[21];
                        failureBytes[constants[24]] = (byte) constants[2];
                        failureBytes[constants[7]] = (byte) constants[46];
                        failureBytes[constants[47]] = (byte) constants[2];
                        failureBytes[constants[30]] = (byte) constants[110];
                        failureBytes[constants[72]] = (byte) constants[2];
                        failureBytes[constants[13]] = (byte) constants[31];
                        failureBytes[constants[41]] = (byte) constants[2];
                        failureBytes[constants[10]] = (byte) constants[50];
                        failureBytes[constants[115]] = (byte) constants[2];
                        failureBytes[constants[116]] = (byte) constants[78];
                        failureBytes[constants[69]] = (byte) constants[2];
                        failureBytes[constants[44]] = (byte) constants[34];
                        failureBytes[constants[118]] = (byte) constants[2];
                        failureBytes[constants[119]] = (byte) constants[55];
                        failureBytes[constants[120]] = (byte) constants[2];
                        failureBytes[constants[81]] = (byte) constants[13];
                        failureBytes[constants[117]] = (byte) constants[2];
                        failureBytes[constants[64]] = (byte) constants[70];
                        failureBytes[constants[71]] = (byte) constants[2];
                        failureBytes[constants[59]] = (byte) constants[66];
                        failureBytes[constants[62]] = (byte) constants[2];
                        failureBytes[constants[114]] = (byte) constants[77];
                        failureBytes[constants[49]] = (byte) constants[2];
                        failureBytes[constants[52]] = (byte) constants[111];
                        failureBytes[constants[77]] = (byte) constants[2];
                        failureBytes[constants[63]] = (byte) constants[113];
                        failureBytes[constants[56]] = (byte) constants[2];
                        failureBytes[constants[84]] = (byte) constants[114];
                        failureBytes[constants[110]] = (byte) constants[2];
                        failureBytes[constants[83]] = (byte) constants[77];
                        failureBytes[constants[73]] = (byte) constants[2];
                        failureBytes[constants[76]] = (byte) constants[46];
                        failureBytes[constants[29]] = (byte) constants[2];
                        failureBytes[constants[60]] = (byte) constants[41];
                        failureBytes[constants[55]] = (byte) constants[2];
                        failureBytes[constants[58]] = (byte) constants[81];
                        failureBytes[constants[79]] = (byte) constants[2];
                        failureBytes[constants[70]] = (byte) constants[80];
                        failureBytes[constants[31]] = (byte) constants[2];
                        failureBytes[constants[121]] = (byte) constants[74];
                        failureBytes[constants[109]] = (byte) constants[2];
                        failureBytes[constants[122]] = (byte) constants[31];
                        failureBytes[constants[123]] = (byte) constants[2];
                        failureBytes[constants[124]] = (byte) constants[57];
                        failureBytes[constants[125]] = (byte) constants[2];
                        failureBytes[constants[126]] = (byte) constants[63];
                        failureBytes[constants[127]] = (byte) constants[2];
                        failureBytes[constants[48]] = (byte) constants[58];
                        failureBytes[constants[46]] = (byte) constants[2];
                        failureBytes[constants[38]] = (byte) constants[114];
                        failureBytes[constants[45]] = (byte) constants[2];
                        failureBytes[constants[18]] = (byte) constants[53];
                        failureBytes[constants[28]] = (byte) constants[2];
                        failureBytes[constants[85]] = (byte) constants[76];
                        failureBytes[constants[34]] = (byte) constants[2];
                        failureBytes[constants[74]] = (byte) constants[34];
                        failureBytes[constants[65]] = (byte) constants[2];
                        failureBytes[constants[75]] = (byte) constants[76];
                        failureBytes[constants[111]] = (byte) constants[2];
                        failureBytes[constants[33]] = (byte) constants[44];
                        failureBytes[constants[78]] = (byte) constants[2];
                        failureBytes[constants[80]] = (byte) constants[44];
                        GameCanvas.showMessage(StringCodec.decode(failureKey, StringCodec.fromBytes(failureBytes)));
                        break attempt;
                    }
                    "".length();
                    if (-" ".length() > 0) {
                        return;
                    }
                } catch (Exception ex) {
                    "".length();
                    if (((0x8e ^ 0x93) << " ".length() & ~((0xaa ^ 0xb7) << " ".length())) != 0) {
                        return;
                    }
                    // Handles what escapes the inner try: an interrupt during Thread.sleep,
                    // failures in GameCanvas.update, or errors while decoding the host. The next
                    // pass starts with no message shown, so interrupting the thread does not end
                    // the loop; only running does.
                    continue;
                }
            }
            "".length();
            if (((0x71 ^ 0x3c ^ (0x4a ^ 0x6f) << " ".length()) << " ".length()
                    & (((0x63 ^ 0x74) << "   ".length() ^ 103 + 51 - 129 + 166) << " ".length() ^ -" ".length())) != 0) {
                return;
            }
        }
    }

    // sets up the constants, the random generator and the pending message list
    public static void initStatics() {
        // Fills constants first, then creates a new Random and an empty pending list. Calling it
        // again after use therefore drops any entries already collected in pendingMessages.
        initConstants();
        NetHelper.random = new Random();
        NetHelper.pendingMessages = new ServerClient3();
    }

    /**
     * new Socket connects immediately. Any failure, such as an unknown host, a refused connection
     * or a SecurityException, is swallowed and reported only as a null return, which callers must
     * check before using the socket.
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
     * Every slot is a fixed expression of XOR, shifts, sums and string lengths (" ".length() and "
     * ".length() are the language's 1 and 3), so the table is the same on every run. Changing a
     * slot changes every array size, index, bound and encoded byte that reads it. The index slots
     * must stay below the sizes taken from constants[5], constants[21], constants[26],
     * constants[31] and constants[113], or the array fills throw.
     */
    private static void initConstants() {
        // Allocates 128 slots, matching the highest index, 127, used anywhere in this class.
        constants = new int[128];
        constants[0] = -(93 + 83 - 149 + 142 ^ (0x7d ^ 0x2a) << " ".length());
        constants[1] = ((0x7d ^ 0x60) << (" ".length() << " ".length()) ^ (0xd3 ^ 0xa0)) << " ".length();
        constants[2] = (0x88 ^ 0x9f) & ~(0x28 ^ 0x3f);
        constants[3] = -" ".length();
        constants[4] = 0x82 ^ 0xaf;
        constants[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[6] = " ".length();
        constants[7] = 0x1c ^ 0x2f;
        constants[8] = " ".length() << " ".length();
        constants[9] = "   ".length();
        constants[10] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x37 ^ 0x3e);
        constants[11] = " ".length() << (" ".length() << " ".length());
        constants[12] = (0x32 ^ 0x37) << (0xa5 ^ 0xa0) ^ 12 + 70 - 14 + 97;
        constants[13] = 0x5b ^ 6 ^ (0x23 ^ 0x16) << " ".length();
        constants[14] = "   ".length() << " ".length();
        constants[15] = 0x6b ^ 0x6c;
        constants[16] = " ".length() << "   ".length();
        constants[17] = 0xc8 ^ 0xc1;
        constants[18] = (0x93 ^ 0x8e) << (" ".length() << " ".length()) ^ (0x61 ^ 0x70);
        constants[19] = (0x7e ^ 0x7b) << " ".length();
        constants[20] = 0x50 ^ 0x39 ^ (0x82 ^ 0xb3) << " ".length();
        constants[21] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[22] = "   ".length() << (" ".length() << " ".length());
        constants[23] = 189 + 124 - 207 + 97 ^ (0x56 ^ 0x35) << " ".length();
        constants[24] = (0xb9 ^ 0xc2 ^ (0x37 ^ 6) << " ".length()) << " ".length();
        constants[25] = 0x48 ^ 0x47;
        constants[26] = "   ".length() << "   ".length();
        constants[27] = 0x15 ^ 0x60;
        constants[28] = ((0xf7 ^ 0xb8) & ~(0x67 ^ 0x28) ^ (0xad ^ 0x9e)) << " ".length();
        constants[29] = (0xee ^ 0xc7) << " ".length();
        constants[30] = 0x52 ^ 0x67;
        constants[31] = (0x45 ^ 0xc ^ (0x2e ^ 0xf) << " ".length()) << "   ".length();
        constants[32] = (0xc3 ^ 0xb4 ^ (0xd4 ^ 0xc7) << (" ".length() << " ".length())) << " ".length();
        constants[33] = " ".length() << (" ".length() << " ".length()) ^ (0x12 ^ 0x7b);
        constants[34] = (0x6f ^ 0x62) << "   ".length();
        constants[35] = 0x7e ^ 0x6f;
        constants[36] = (0x11 ^ 0x18) << " ".length();
        constants[37] = 0x84 ^ 0x9d ^ (0xae ^ 0xab) << " ".length();
        constants[38] = (0x43 ^ 0x4c) << (" ".length() << " ".length()) ^ (0x6c ^ 0x33);
        constants[39] = (0x28 ^ 0x2d) << (" ".length() << " ".length());
        constants[40] = 50 + 48 - 68 + 97 ^ (0x52 ^ 0x67) << " ".length();
        constants[41] = ((0x6e ^ 0x65) << (" ".length() << " ".length()) ^ (0x84 ^ 0xaf)) << "   ".length();
        constants[42] = (27 + 151 - 172 + 171 ^ (0x14 ^ 0x49) << " ".length()) << " ".length();
        constants[43] = 0xd4 ^ 0xc3;
        constants[44] = (0x47 ^ 0x6e) << (" ".length() << " ".length()) ^ 48 + 58 - 63 + 110;
        constants[45] = (0x63 ^ 0x7a) << (" ".length() << " ".length());
        constants[46] = ((0x73 ^ 0x6a) << " ".length() ^ "   ".length()) << " ".length();
        constants[47] = ((0x2b ^ 4) << " ".length() ^ (0xa ^ 0x59)) << (" ".length() << " ".length());
        constants[48] = 0x41 ^ 0x74 ^ (0x6e ^ 0x7b) << (" ".length() << " ".length());
        constants[49] = (0x39 ^ 0x30) << "   ".length();
        constants[50] = 0x63 ^ 0x1a;
        constants[51] = 0x42 ^ 0x79 ^ (0xa5 ^ 0xac) << "   ".length();
        constants[52] = 92 + 4 - 80 + 203 ^ (0xe7 ^ 0xae) << " ".length();
        constants[53] = ((0xb6 ^ 0xaf) << " ".length() ^ (0x17 ^ 0x38)) << (" ".length() << " ".length());
        constants[54] = (0x55 ^ 4 ^ (0xc9 ^ 0xc4) << "   ".length()) << " ".length();
        constants[55] = (0x61 ^ 0x66 ^ (0x5b ^ 0x52) << " ".length()) << (" ".length() << " ".length());
        constants[56] = (0x4b ^ 0x58) << (" ".length() << " ".length());
        constants[57] = 0x37 ^ 0x46;
        constants[58] = 0xe1 ^ 0xbc ^ " ".length() << "   ".length();
        constants[59] = 0x52 ^ 0x17;
        constants[60] = (0xa6 ^ 0xab) << " ".length() ^ (0xd ^ 0x44);
        constants[61] = 5 ^ 0x34;
        constants[62] = (0x65 ^ 0x7a ^ (0xb3 ^ 0xbc) << (" ".length() << " ".length())) << " ".length();
        constants[63] = 0x26 ^ 0x6d;
        constants[64] = 29 + 191 - 16 + 3 ^ (0x9f ^ 0xbc) << (" ".length() << " ".length());
        constants[65] = ((0xb0 ^ 0x87) << " ".length() ^ (0xec ^ 0xb7)) << " ".length();
        constants[66] = 0x4a ^ 0x3d;
        constants[67] = 36924 + 61493 - 60623 + 51033;
        constants[68] = 7470 + 7282 - 2757 + 10212 << (" ".length() << " ".length());
        constants[69] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x1c ^ 3))
                << (" ".length() << " ".length());
        constants[70] = 0x1b ^ 4 ^ (0x97 ^ 0x9e) << "   ".length();
        constants[71] = (0x40 ^ 0xd ^ (0x6e ^ 0x79) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[72] = (0x7a ^ 0x61) << " ".length();
        constants[73] = ((0xf4 ^ 0xa9) << " ".length() ^ 121 + 6 - 115 + 179)
                << (" ".length() << (" ".length() << " ".length()));
        constants[74] = 0xb5 ^ 0x9c ^ " ".length() << ("   ".length() << " ".length());
        constants[75] = (0x7d ^ 0x76) << (" ".length() << " ".length()) ^ (0x3e ^ 0x79);
        constants[76] = 0x64 ^ 0x35;
        constants[77] = ((0x28 ^ 0x2f) << (" ".length() << (" ".length() << " ".length())) ^ (0xce ^ 0x9b)) << " ".length();
        constants[78] = (0x80 ^ 0xb7) << " ".length();
        constants[79] = (0x83 ^ 0xa8) << " ".length();
        constants[80] = (0xb4 ^ 0xad) << " ".length() ^ (0xff ^ 0xa2);
        constants[81] = 0x3c ^ 0x4f ^ (0x1a ^ 3) << " ".length();
        constants[82] = (0x6c ^ 0x7f ^ (0x3f ^ 0x38) << (" ".length() << " ".length())) << "   ".length();
        constants[83] = 0x41 ^ 0xe;
        constants[84] = 0x2d ^ 0x60;
        constants[85] = 0xa ^ 0x6d;
        constants[86] = (0x36 ^ 0x31) << "   ".length() ^ (0x80 ^ 0xa1);
        constants[87] = (0x80 ^ 0x8d) << " ".length();
        constants[88] = 0x42 ^ 0x59;
        constants[89] = (0x77 ^ 0x70) << (" ".length() << " ".length());
        constants[90] = (0x8d ^ 0x9e) << (" ".length() << " ".length()) ^ (0x51 ^ 0);
        constants[91] = (0x85 ^ 0x8a) << " ".length();
        constants[92] = 0x8b ^ 0x94;
        constants[93] = 0x60 ^ 0x69 ^ (0xb5 ^ 0xa4) << " ".length();
        constants[94] = " ".length() << (0x78 ^ 0x7d);
        constants[95] = (7 ^ 8) << " ".length() ^ (0x66 ^ 0x59);
        constants[96] = ("   ".length() ^ (0xcd ^ 0xc4) << " ".length()) << " ".length();
        constants[97] = 0x57 ^ 0x74;
        constants[98] = (0xd9 ^ 0xaa ^ (0x21 ^ 0x1c) << " ".length()) << (" ".length() << " ".length());
        constants[99] = 0x3e ^ 0x1b;
        constants[100] = (0xba ^ 0xc1 ^ (0xbf ^ 0xb2) << "   ".length()) << " ".length();
        constants[101] = 0x48 ^ 0x7b ^ (0x2a ^ 0x2f) << (" ".length() << " ".length());
        constants[102] = (0x4f ^ 0x3c ^ (0x3e ^ 5) << " ".length()) << "   ".length();
        constants[103] = (0x40 ^ 0x5d) << (" ".length() << " ".length()) ^ (0x17 ^ 0x4a);
        constants[104] = (0 ^ 0x15) << " ".length();
        constants[105] = (1 ^ 0xa) << (" ".length() << " ".length());
        constants[106] = ((0xa ^ 0x1f) << " ".length() ^ (0x6a ^ 0x57)) << " ".length();
        constants[107] = " ".length() << " ".length() ^ (0xb9 ^ 0x94);
        constants[108] = 24 + 346 - 275 + 410 << (" ".length() << (" ".length() << " ".length()));
        constants[109] = ((0x9a ^ 0x93) << (" ".length() << " ".length()) ^ (8 ^ 1)) << " ".length();
        constants[110] = (54 + 121 - 30 + 4 ^ (0x6c ^ 0x35) << " ".length()) << " ".length();
        constants[111] = (0xae ^ 0xb5) << (" ".length() << " ".length());
        constants[112] = (186 + 174 - 237 + 66 ^ " ".length() << (0xd ^ 0xa)) << " ".length();
        constants[113] = ((0x85 ^ 0xb8) << " ".length() ^ (0x31 ^ 0x4c)) << (" ".length() << (" ".length() << " ".length()));
        constants[114] = (1 ^ 0x62) << " ".length() ^ 15 + 65 - -6 + 43;
        constants[115] = (0x44 ^ 0x55 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        constants[116] = 0x10 ^ 0x2b;
        constants[117] = (0xb0 ^ 0x91) << " ".length();
        constants[118] = (0xbc ^ 0xa3) << " ".length();
        constants[119] = 0xca ^ 0xc5 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[120] = " ".length() << ("   ".length() << " ".length());
        constants[121] = (0x59 ^ 0x50) << "   ".length() ^ (0x59 ^ 0x48);
        constants[122] = 0x6e ^ 0x35;
        constants[123] = (0x28 ^ 0x3f) << (" ".length() << " ".length());
        constants[124] = 0x79 ^ 0x5a ^ (0xf8 ^ 0xc7) << " ".length();
        constants[125] = (0x97 ^ 0xb8) << " ".length();
        constants[126] = 0x1f ^ 0x40;
        constants[127] = "   ".length() << (0x12 ^ 0x77 ^ "   ".length() << (0x66 ^ 0x63));
    }

    /**
     * Like the other one-line comparison helpers below, this only wraps a primitive comparison.
     * The conditions above read through these helpers and add no checks beyond the plain operator.
     */
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    /**
     * Sets every static field back to its default. Afterwards any method that reads constants,
     * random or pendingMessages throws NullPointerException until initStatics runs again. A loop
     * mid-pass hits such an exception, which the outer catch turns into continue, and the loop
     * then stops at its condition because running is now false.
     */
    public static void clears() {
        NetHelper.random = null;
        NetHelper.running = false;
        NetHelper.authorized = false;
        NetHelper.pendingMessages = null;
        NetHelper.notifyPending = false;
        NetHelper.constants = null;
    }
}
