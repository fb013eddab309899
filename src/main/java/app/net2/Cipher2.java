/*
 * Collects static helpers for a networked client: reading length-prefixed byte arrays from packets
 * or data streams, replacing, splitting and grouping text, formatting durations, showing an alert,
 * handing a url to the platform, and running the login loop that fetches the server list. Apart
 * from empty strings and one exception message, each text value is produced at call time: a key
 * array and a data array are filled from the shared constants table, turned into text by
 * StringCipher.bytesToString and passed to StringCipher.decryptBlowfish. The static initializer
 * fills that table and creates the random generator and the outgoing buffer, so every method
 * depends on it having run, and clears undoes it. runConnection shares state with the rest of the
 * program through the public static flags and through AppMain, GameScreen and ConnectScreen2.
 */
package app.net2;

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

/**
 * Helpers for reading length-prefixed data, formatting numbers and durations,
 * and the connection loop that logs in and loads the server list.
 */
public final class Cipher2 {

    /**
     * Shared generator behind randomInt and randomRange. It is created in cinitclone and set to
     * null by clears, after which both methods throw NullPointerException until cinitclone runs
     * again.
     */
    private static Random random;

    /**
     * If set to true the main server loop is running.
     */
    public static boolean running;
    /**
     * Set from the server's reply; while false the client name is sent on each connection.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed entries of one of the lines sent by the server.
     */
    public static LineBuffer outgoing;

    /**
     * Set from table entry 6 compared with zero right after the client name has been sent in
     * runConnection. While it is true, each later pass of that loop skips GameScreen.updateLoading
     * before sleeping. clears resets it to false.
     */
    public static boolean reconnectPending;
    /**
     * Table of 128 integers that nearly every method reads for array sizes, array indices,
     * comparison bounds, divisors and byte values. It is filled once by initConstants and set to
     * null by clears. Entries are shared between unrelated methods, so changing one entry changes
     * every array, index and comparison that reads it, not just the one being edited.
     */
    private static int[] constants;

    static {
        // Runs once when the class is loaded. Static.regClass is called with 25 before cinitclone,
        // so the table, the generator and the buffer of this class do not exist yet during that
        // call.
        Static.regClass(25);
        // Fills constants, creates random and creates outgoing; every public method of this class
        // relies on this having completed.
        cinitclone();
    }

    /**
     * Generates a pseudo-random value between 0 (inclusive) and the specified value (exclusive).
     * @param bound the bound of the value.
     * @return a pseudo-random value.
     */
    public static int randomInt(int bound) {
        // Delegates to java.util.Random.nextInt, so bound must be positive: zero or a negative
        // bound throws IllegalArgumentException. The result lies from 0 up to bound minus 1, and
        // random must not be null, so this fails after clears.
        return random.nextInt(bound);
    }

    /**
     * Returns a pseudo-random value from -7 to 6; the arguments are not used.
     * @param min not used.
     * @param max not used.
     * @return a pseudo-random value.
     */
    public static int randomRange(int min, int max) {
        // The range comes from table entries 0 and 1 alone: entry 0 is added to nextInt of entry
        // 1, so the result lies from entry 0 up to entry 0 plus entry 1 minus one. Changing either
        // entry moves the range for every caller, and min and max never affect the result.
        return constants[0] + random.nextInt(constants[1]);
    }

    /**
     * Reads a byte array prefixed with its length.
     * @param packet the packet to read from.
     * @return the bytes read, or null on failure.
     */
    public static byte[] readPrefixedBytes(Packet packet) {
        // The length is the int read first from the packet's input stream, and exactly that many
        // bytes are read next by readBytes. Any exception along the way, including a negative
        // length or a stream that ends early, is caught below.
        try {
            int length = packet.getInStream().readInt();
            // getInStream is called a second time here, and the payload is read from the stream it
            // returns, directly after the four bytes of the length.
            return readBytes(packet.getInStream(), length);
        } catch (Exception ex) {
            // Printing the stack trace is the only trace of the failure; the caller sees nothing
            // but the null below.
            ex.printStackTrace();
        }
        // Callers must check for null, since it is the only sign of failure; a length of zero
        // instead yields an empty array, not null.
        return null;
    }

    /**
     * Reads a byte array prefixed with its length.
     * @param packet the packet to read from.
     * @return the bytes read, or null on failure.
     */
    public static byte[] readFramed(Packet packet) {
        // Performs the same steps as readPrefixedBytes: an int length from the packet's stream,
        // then readBytes on that stream. The two methods return the same result for the same input
        // and fail the same way.
        try {
            int length = packet.getInStream().readInt();
            return readBytes(packet.getInStream(), length);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Null signals any exception, whether from reading the length or from reading the payload.
        return null;
    }

    /**
     * Reads a byte array prefixed with its length.
     * @param in the stream to read from.
     * @return the bytes read, or null on failure.
     */
    public static byte[] readStreamBytes(DataInputStream in) {
        // Works directly on a DataInputStream, so readInt consumes four bytes as a big-endian int
        // before the payload, as DataInputStream defines it.
        try {
            int length = in.readInt();
            // The same stream continues with the payload, so the bytes read start right after the
            // length prefix.
            return readBytes(in, length);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Null on any exception; the stack trace has already been printed to standard error.
        return null;
    }

    /**
     * Copies exactly length bytes from in, reading in chunks of at most 8192 bytes. Because the
     * buffer grows only as bytes actually arrive, a large declared length does not allocate its
     * full size in advance; the final array is built only once all bytes have been read.
     */
    private static byte[] readBytes(InputStream in, int length) throws IOException {
        // A negative length would make the chunk size negative and fail with
        // NegativeArraySizeException, so it is rejected here with an IOException whose message
        // includes the value.
        if (length < 0)
            throw new IOException("Invalid length: " + length);
        // The chunk is never larger than the length itself. Example: length 20000 gives an
        // 8192-byte chunk, length 10 gives a 10-byte chunk, and length 0 gives an empty chunk so
        // the loop below never runs and an empty array is returned.
        byte[] chunk = new byte[Math.min(length, 8192)];
        // The initial capacity only sizes the buffer's first allocation; ByteArrayOutputStream
        // grows on its own when more bytes are written.
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = length;
        // InputStream.read may return fewer bytes than asked, so the loop goes on until remaining
        // reaches zero. For length 20000 with full reads, the calls ask for 8192, 8192 and then
        // 3616 bytes; with short reads there are simply more passes.
        while (remaining > 0) {
            // Each request is capped by both what is still missing and the chunk size, so the
            // stream is never read past the end of this field.
            int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
            // read returns -1 only at the end of the stream; ending before length bytes have
            // arrived becomes an EOFException, which the public callers turn into a printed trace
            // and null.
            if (n < 0)
                throw new EOFException();
            out.write(chunk, 0, n);
            // Only the bytes actually received count, so a short read leaves the rest to the next
            // pass.
            remaining -= n;
        }
        // Returns a new array holding exactly length bytes in the order they were read.
        return out.toByteArray();
    }

    /**
     * Replaces all occurrences of a certain substring in a string with another substring.
     * @param text the text to search through.
     * @param sub the substring to find.
     * @param with the substring to replace the found substring.
     * @return the modified text.
     */
    public static String replaceAll(String text, String sub, String with) {
        // Rebuilds the text in a StringBuffer: each pass appends the part before the next match
        // followed by with, then continues with the text after that match.
        StringBuffer buffer = new StringBuffer();
        int i = constants[2];
        // The loop runs while indexOf's result differs from table entry 3; i is reassigned inside
        // the condition, so the body always works with the position just found in the current,
        // shortened text.
        while (notEquals(i = text.indexOf(sub), constants[3])) {
            // The slice ends at the match, so the found substring itself is left out and replaced
            // by with.
            buffer.append(text.substring(constants[2], i) + with);
            // Cutting the text right after the matched part means later searches never see
            // characters already handled, so replacement text that itself contains sub is not
            // replaced again.
            text = text.substring(i + sub.length());
        }
        // Whatever follows the last match, or the whole text when no match was found, is appended
        // unchanged.
        buffer.append(text);
        return buffer.toString();
    }

    /**
     * Inserts a separator after every third character counted from the end.
     * A leading '-' is removed and replaced by a prefix.
     * @param encrypted the text to group.
     * @return the grouped text.
     */
    public static String decode(String encrypted) {
        // oat collects the grouped characters from right to left; ym holds an optional prefix and
        // stays empty unless the check below matches.
        String oat = "";
        String ym = "";
        // Empty input returns the empty oat at once, so the charAt call below is never made on an
        // empty string.
        if (isNonZero(encrypted.equals("") ? 1 : 0))
            return oat;
        // Compares the character at the index held in table entry 2 with entry 4. On a match, ym
        // receives a decrypted prefix text and the input is cut at the index in entry 6, so the
        // grouping below runs only on the rest.
        if (intEquals(encrypted.charAt(constants[2]), constants[4])) {
            // Key array for the prefix text: its size is table entry 5, and alternating writes put
            // entry 2 at some indices and other entries at the rest. bytesToString then turns the
            // whole array into the key passed to decryptBlowfish.
            byte[] ida = new byte[constants[5]];
            ida[constants[2]] = (byte) constants[2];
            ida[constants[6]] = (byte) constants[7];
            ida[constants[8]] = (byte) constants[2];
            ida[constants[9]] = (byte) constants[10];
            ida[constants[11]] = (byte) constants[2];
            ida[constants[12]] = (byte) constants[13];
            ida[constants[14]] = (byte) constants[2];
            ida[constants[15]] = (byte) constants[7];
            ida[constants[16]] = (byte) constants[2];
            ida[constants[17]] = (byte) constants[18];
            ida[constants[19]] = (byte) constants[2];
            ida[constants[20]] = (byte) constants[21];
            ida[constants[22]] = (byte) constants[2];
            ida[constants[23]] = (byte) constants[24];
            ida[constants[1]] = (byte) constants[2];
            ida[constants[25]] = (byte) constants[24];
            String key = StringCipher.bytesToString(ida);
            // Data array holding the encrypted prefix text, built in the same alternating way; its
            // length comes from table entry 26.
            byte[] arrey = new byte[constants[26]];
            arrey[constants[2]] = (byte) constants[2];
            arrey[constants[6]] = (byte) constants[27];
            arrey[constants[8]] = (byte) constants[2];
            arrey[constants[9]] = (byte) constants[28];
            arrey[constants[11]] = (byte) constants[2];
            arrey[constants[12]] = (byte) constants[29];
            arrey[constants[14]] = (byte) constants[2];
            arrey[constants[15]] = (byte) constants[30];
            arrey[constants[16]] = (byte) constants[2];
            arrey[constants[17]] = (byte) constants[31];
            arrey[constants[19]] = (byte) constants[2];
            arrey[constants[20]] = (byte) constants[32];
            arrey[constants[22]] = (byte) constants[2];
            arrey[constants[23]] = (byte) constants[33];
            arrey[constants[1]] = (byte) constants[2];
            arrey[constants[25]] = (byte) constants[34];
            arrey[constants[5]] = (byte) constants[2];
            arrey[constants[35]] = (byte) constants[31];
            arrey[constants[36]] = (byte) constants[2];
            arrey[constants[37]] = (byte) constants[38];
            arrey[constants[39]] = (byte) constants[2];
            arrey[constants[40]] = (byte) constants[41];
            arrey[constants[42]] = (byte) constants[2];
            arrey[constants[43]] = (byte) constants[44];
            // decryptBlowfish is given the key text and the data text and returns the plain prefix
            // kept in ym.
            ym = StringCipher.decryptBlowfish(key, StringCipher.bytesToString(arrey));
            encrypted = encrypted.substring(constants[6]);
        }
        // Walks o downward until it would become negative, prepending each character, so oat keeps
        // the characters in their input order while the count runs from the right end.
        for (int o = encrypted.length() - constants[6]; isNonNegative(o); --o) {
            // A separator is inserted when the distance of o from the loop's starting position is
            // positive and a multiple of table entry 9. Excluding distance zero means no separator
            // is ever placed after the first character handled, the rightmost one.
            if (isZero((encrypted.length() - constants[6] - o) % constants[9])
                    && isPositive(encrypted.length() - constants[6] - o)) {
                // A fresh key and data pair is built and decrypted on every insertion, so long
                // inputs repeat this work once per separator.
                byte[] ida = new byte[constants[5]];
                ida[constants[2]] = (byte) constants[2];
                ida[constants[6]] = (byte) constants[38];
                ida[constants[8]] = (byte) constants[2];
                ida[constants[9]] = (byte) constants[45];
                ida[constants[11]] = (byte) constants[2];
                ida[constants[12]] = (byte) constants[46];
                ida[constants[14]] = (byte) constants[2];
                ida[constants[15]] = (byte) constants[47];
                ida[constants[16]] = (byte) constants[2];
                ida[constants[17]] = (byte) constants[18];
                ida[constants[19]] = (byte) constants[2];
                ida[constants[20]] = (byte) constants[18];
                ida[constants[22]] = (byte) constants[2];
                ida[constants[23]] = (byte) constants[24];
                ida[constants[1]] = (byte) constants[2];
                ida[constants[25]] = (byte) constants[48];
                // index is the key text for the separator, not a position in the string.
                String index = StringCipher.bytesToString(ida);
                byte[] arrey = new byte[constants[26]];
                arrey[constants[2]] = (byte) constants[2];
                arrey[constants[6]] = (byte) constants[49];
                arrey[constants[8]] = (byte) constants[2];
                arrey[constants[9]] = (byte) constants[50];
                arrey[constants[11]] = (byte) constants[2];
                arrey[constants[12]] = (byte) constants[51];
                arrey[constants[14]] = (byte) constants[2];
                arrey[constants[15]] = (byte) constants[52];
                arrey[constants[16]] = (byte) constants[2];
                arrey[constants[17]] = (byte) constants[28];
                arrey[constants[19]] = (byte) constants[2];
                arrey[constants[20]] = (byte) constants[53];
                arrey[constants[22]] = (byte) constants[2];
                arrey[constants[23]] = (byte) constants[54];
                arrey[constants[1]] = (byte) constants[2];
                arrey[constants[25]] = (byte) constants[55];
                arrey[constants[5]] = (byte) constants[2];
                arrey[constants[35]] = (byte) constants[56];
                arrey[constants[36]] = (byte) constants[2];
                arrey[constants[37]] = (byte) constants[57];
                arrey[constants[39]] = (byte) constants[2];
                arrey[constants[40]] = (byte) constants[58];
                arrey[constants[42]] = (byte) constants[2];
                arrey[constants[43]] = (byte) constants[44];
                // The separator is placed right after character o, that is between it and the
                // characters already collected to its right, which gives counting from the end.
                oat = encrypted.charAt(o)
                        + StringCipher.decryptBlowfish(index, StringCipher.bytesToString(arrey)) + oat;
            } else {
                // Characters that are not at a group boundary are prepended alone.
                oat = encrypted.charAt(o) + oat;
            }
        }
        // The prefix, if any, goes in front of the grouped text; without it ym is empty and only
        // the grouped text is returned.
        return ym + oat;
    }

    /**
     * Shows an alert to the client.
     * @param heading the heading of the alert.
     * @param message the number appended to the alert text.
     */
    public static void showAlert(String heading, short message) {
        // The alert body is the decrypted text followed by message written as a decimal number,
        // joined in builder.
        StringBuilder builder = new StringBuilder();
        // Key array for the alert text, filled with the same alternating pattern as the other key
        // arrays in this class.
        byte[] ida = new byte[constants[5]];
        ida[constants[2]] = (byte) constants[2];
        ida[constants[6]] = (byte) constants[18];
        ida[constants[8]] = (byte) constants[2];
        ida[constants[9]] = (byte) constants[30];
        ida[constants[11]] = (byte) constants[2];
        ida[constants[12]] = (byte) constants[13];
        ida[constants[14]] = (byte) constants[2];
        ida[constants[15]] = (byte) constants[41];
        ida[constants[16]] = (byte) constants[2];
        ida[constants[17]] = (byte) constants[13];
        ida[constants[19]] = (byte) constants[2];
        ida[constants[20]] = (byte) constants[21];
        ida[constants[22]] = (byte) constants[2];
        ida[constants[23]] = (byte) constants[41];
        ida[constants[1]] = (byte) constants[2];
        ida[constants[25]] = (byte) constants[24];
        String index = StringCipher.bytesToString(ida);
        // Data array holding the encrypted alert text; its length is table entry 26.
        byte[] arrey = new byte[constants[26]];
        arrey[constants[2]] = (byte) constants[2];
        arrey[constants[6]] = (byte) constants[59];
        arrey[constants[8]] = (byte) constants[2];
        arrey[constants[9]] = (byte) constants[60];
        arrey[constants[11]] = (byte) constants[2];
        arrey[constants[12]] = (byte) constants[61];
        arrey[constants[14]] = (byte) constants[2];
        arrey[constants[15]] = (byte) constants[54];
        arrey[constants[16]] = (byte) constants[2];
        arrey[constants[17]] = (byte) constants[62];
        arrey[constants[19]] = (byte) constants[2];
        arrey[constants[20]] = (byte) constants[63];
        arrey[constants[22]] = (byte) constants[2];
        arrey[constants[23]] = (byte) constants[64];
        arrey[constants[1]] = (byte) constants[2];
        arrey[constants[25]] = (byte) constants[46];
        arrey[constants[5]] = (byte) constants[2];
        arrey[constants[35]] = (byte) constants[10];
        arrey[constants[36]] = (byte) constants[2];
        arrey[constants[37]] = (byte) constants[65];
        arrey[constants[39]] = (byte) constants[2];
        arrey[constants[40]] = (byte) constants[66];
        arrey[constants[42]] = (byte) constants[2];
        arrey[constants[43]] = (byte) constants[44];
        // AlertBox.show receives the heading, the body and two DialogButton objects with empty
        // labels, both tied to GameScreen.getInstance() and told apart only by table entries 67
        // and 68.
        AlertBox.show(heading,
                builder.append(StringCipher.decryptBlowfish(index, StringCipher.bytesToString(arrey)))
                        .append(message).toString(),
                new DialogButton("", GameScreen.getInstance(),
                        constants[67], null),
                new DialogButton("", GameScreen.getInstance(),
                        constants[68], null));
    }

    /**
     * Hands a url to the platform, then ends the application.
     * @param url the url to open.
     */
    public static void openUrl(String url) {
        // platformRequest hands the url to the device platform; any exception it throws is printed
        // and not rethrown.
        try {
            AppMain.midlet.platformRequest(url);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs in finally, so notifyDestroyed ends the application whether the request
            // succeeded or threw.
            AppMain.midlet.notifyDestroyed();
        }
    }

    /**
     * Formats a number of seconds as days and hours, hours and minutes,
     * or minutes and seconds, padding values below 10 in the last form.
     * @param i the number of seconds.
     * @return the formatted duration.
     */
    public static String intToString(int i) {
        // Seconds are carried into larger units by repeated division, with divisors taken from the
        // table. The first two tests also accept an amount exactly equal to the divisor, so it is
        // carried. A negative input is never divided and falls through to the last branch.
        int k = constants[2];
        // The first carry step divides by table entry 69 and keeps the remainder in i, so k holds
        // the carried amount and i what is left at the smallest unit.
        if (!isLess(i, constants[69])) {
            k = i / constants[69];
            i = i % constants[69];
        }
        // j starts from table entry 2 and changes only when k is large enough to carry.
        int j = constants[2];
        // The second step carries from k into j with the same divisor, leaving k below it.
        if (!isLess(k, constants[69])) {
            j = k / constants[69];
            k = k % constants[69];
        }
        // l starts from table entry 2 and changes only when j passes the test below.
        int l = constants[2];
        // The third step uses a strict greater-than test against table entry 26, so a j equal to
        // that entry is not carried into l and stays in j.
        if (isGreater(j, constants[26])) {
            // The remainder stays in j, so in the first layout below j is always below or equal to
            // entry 26.
            l = j / constants[26];
            j = j % constants[26];
        }
        // s is an empty string used only to turn numbers into text by concatenation.
        String s = "";
        String result;
        // Three layouts are chosen by the largest positive unit: l with j, else j with k, else k
        // with i. The first layout never shows k or i, and the second never shows i.
        if (isPositive(l)) {
            // First layout: the text starts with l written in decimal.
            String first = s + l;
            byte[] ida = new byte[constants[5]];
            ida[constants[2]] = (byte) constants[2];
            ida[constants[6]] = (byte) constants[61];
            ida[constants[8]] = (byte) constants[2];
            ida[constants[9]] = (byte) constants[41];
            ida[constants[11]] = (byte) constants[2];
            ida[constants[12]] = (byte) constants[48];
            ida[constants[14]] = (byte) constants[2];
            ida[constants[15]] = (byte) constants[38];
            ida[constants[16]] = (byte) constants[2];
            ida[constants[17]] = (byte) constants[7];
            ida[constants[19]] = (byte) constants[2];
            ida[constants[20]] = (byte) constants[18];
            ida[constants[22]] = (byte) constants[2];
            ida[constants[23]] = (byte) constants[13];
            ida[constants[1]] = (byte) constants[2];
            ida[constants[25]] = (byte) constants[7];
            // Each unit label is decrypted from its own key and data pair on every call; nothing
            // is cached between calls.
            String key = StringCipher.bytesToString(ida);
            byte[] arrey = new byte[constants[26]];
            arrey[constants[2]] = (byte) constants[2];
            arrey[constants[6]] = (byte) constants[70];
            arrey[constants[8]] = (byte) constants[2];
            arrey[constants[9]] = (byte) constants[53];
            arrey[constants[11]] = (byte) constants[2];
            arrey[constants[12]] = (byte) constants[57];
            arrey[constants[14]] = (byte) constants[2];
            arrey[constants[15]] = (byte) constants[34];
            arrey[constants[16]] = (byte) constants[2];
            arrey[constants[17]] = (byte) constants[7];
            arrey[constants[19]] = (byte) constants[2];
            arrey[constants[20]] = (byte) constants[64];
            arrey[constants[22]] = (byte) constants[2];
            arrey[constants[23]] = (byte) constants[71];
            arrey[constants[1]] = (byte) constants[2];
            arrey[constants[25]] = (byte) constants[10];
            arrey[constants[5]] = (byte) constants[2];
            arrey[constants[35]] = (byte) constants[29];
            arrey[constants[36]] = (byte) constants[2];
            arrey[constants[37]] = (byte) constants[33];
            arrey[constants[39]] = (byte) constants[2];
            arrey[constants[40]] = (byte) constants[21];
            arrey[constants[42]] = (byte) constants[2];
            arrey[constants[43]] = (byte) constants[44];
            // withUnit is l followed by its decrypted label.
            String withUnit = first + StringCipher.decryptBlowfish(key, StringCipher.bytesToString(arrey));
            // The second label of this layout uses the same table entries as the first label of
            // the second layout, so both layouts name that unit the same way.
            byte[] ida2 = new byte[constants[5]];
            ida2[constants[2]] = (byte) constants[2];
            ida2[constants[6]] = (byte) constants[48];
            ida2[constants[8]] = (byte) constants[2];
            ida2[constants[9]] = (byte) constants[48];
            ida2[constants[11]] = (byte) constants[2];
            ida2[constants[12]] = (byte) constants[48];
            ida2[constants[14]] = (byte) constants[2];
            ida2[constants[15]] = (byte) constants[10];
            ida2[constants[16]] = (byte) constants[2];
            ida2[constants[17]] = (byte) constants[47];
            ida2[constants[19]] = (byte) constants[2];
            ida2[constants[20]] = (byte) constants[21];
            ida2[constants[22]] = (byte) constants[2];
            ida2[constants[23]] = (byte) constants[24];
            ida2[constants[1]] = (byte) constants[2];
            ida2[constants[25]] = (byte) constants[72];
            String key2 = StringCipher.bytesToString(ida2);
            byte[] arrey2 = new byte[constants[26]];
            arrey2[constants[2]] = (byte) constants[2];
            arrey2[constants[6]] = (byte) constants[73];
            arrey2[constants[8]] = (byte) constants[2];
            arrey2[constants[9]] = (byte) constants[38];
            arrey2[constants[11]] = (byte) constants[2];
            arrey2[constants[12]] = (byte) constants[71];
            arrey2[constants[14]] = (byte) constants[2];
            arrey2[constants[15]] = (byte) constants[74];
            arrey2[constants[16]] = (byte) constants[2];
            arrey2[constants[17]] = (byte) constants[13];
            arrey2[constants[19]] = (byte) constants[2];
            arrey2[constants[20]] = (byte) constants[46];
            arrey2[constants[22]] = (byte) constants[2];
            arrey2[constants[23]] = (byte) constants[24];
            arrey2[constants[1]] = (byte) constants[2];
            arrey2[constants[25]] = (byte) constants[7];
            arrey2[constants[5]] = (byte) constants[2];
            arrey2[constants[35]] = (byte) constants[27];
            arrey2[constants[36]] = (byte) constants[2];
            arrey2[constants[37]] = (byte) constants[75];
            arrey2[constants[39]] = (byte) constants[2];
            arrey2[constants[40]] = (byte) constants[51];
            arrey2[constants[42]] = (byte) constants[2];
            arrey2[constants[43]] = (byte) constants[44];
            // Completes the first layout: l, its label, j, then j's label.
            result = withUnit + j + StringCipher.decryptBlowfish(key2, StringCipher.bytesToString(arrey2));
        } else if (isPositive(j)) {
            // The text starts with j written in decimal.
            String first = s + j;
            byte[] ida = new byte[constants[5]];
            ida[constants[2]] = (byte) constants[2];
            ida[constants[6]] = (byte) constants[48];
            ida[constants[8]] = (byte) constants[2];
            ida[constants[9]] = (byte) constants[48];
            ida[constants[11]] = (byte) constants[2];
            ida[constants[12]] = (byte) constants[48];
            ida[constants[14]] = (byte) constants[2];
            ida[constants[15]] = (byte) constants[10];
            ida[constants[16]] = (byte) constants[2];
            ida[constants[17]] = (byte) constants[47];
            ida[constants[19]] = (byte) constants[2];
            ida[constants[20]] = (byte) constants[21];
            ida[constants[22]] = (byte) constants[2];
            ida[constants[23]] = (byte) constants[24];
            ida[constants[1]] = (byte) constants[2];
            ida[constants[25]] = (byte) constants[72];
            String key = StringCipher.bytesToString(ida);
            byte[] arrey = new byte[constants[26]];
            arrey[constants[2]] = (byte) constants[2];
            arrey[constants[6]] = (byte) constants[73];
            arrey[constants[8]] = (byte) constants[2];
            arrey[constants[9]] = (byte) constants[38];
            arrey[constants[11]] = (byte) constants[2];
            arrey[constants[12]] = (byte) constants[71];
            arrey[constants[14]] = (byte) constants[2];
            arrey[constants[15]] = (byte) constants[74];
            arrey[constants[16]] = (byte) constants[2];
            arrey[constants[17]] = (byte) constants[13];
            arrey[constants[19]] = (byte) constants[2];
            arrey[constants[20]] = (byte) constants[46];
            arrey[constants[22]] = (byte) constants[2];
            arrey[constants[23]] = (byte) constants[24];
            arrey[constants[1]] = (byte) constants[2];
            arrey[constants[25]] = (byte) constants[7];
            arrey[constants[5]] = (byte) constants[2];
            arrey[constants[35]] = (byte) constants[27];
            arrey[constants[36]] = (byte) constants[2];
            arrey[constants[37]] = (byte) constants[75];
            arrey[constants[39]] = (byte) constants[2];
            arrey[constants[40]] = (byte) constants[51];
            arrey[constants[42]] = (byte) constants[2];
            arrey[constants[43]] = (byte) constants[44];
            // withUnit is j followed by its label, decrypted from the same entries as the second
            // label in the first layout.
            String withUnit = first + StringCipher.decryptBlowfish(key, StringCipher.bytesToString(arrey));
            byte[] ida2 = new byte[constants[5]];
            ida2[constants[2]] = (byte) constants[2];
            ida2[constants[6]] = (byte) constants[24];
            ida2[constants[8]] = (byte) constants[2];
            ida2[constants[9]] = (byte) constants[72];
            ida2[constants[11]] = (byte) constants[2];
            ida2[constants[12]] = (byte) constants[30];
            ida2[constants[14]] = (byte) constants[2];
            ida2[constants[15]] = (byte) constants[28];
            ida2[constants[16]] = (byte) constants[2];
            ida2[constants[17]] = (byte) constants[45];
            ida2[constants[19]] = (byte) constants[2];
            ida2[constants[20]] = (byte) constants[48];
            ida2[constants[22]] = (byte) constants[2];
            ida2[constants[23]] = (byte) constants[61];
            ida2[constants[1]] = (byte) constants[2];
            ida2[constants[25]] = (byte) constants[13];
            String key2 = StringCipher.bytesToString(ida2);
            byte[] arrey2 = new byte[constants[26]];
            arrey2[constants[2]] = (byte) constants[2];
            arrey2[constants[6]] = (byte) constants[75];
            arrey2[constants[8]] = (byte) constants[2];
            arrey2[constants[9]] = (byte) constants[57];
            arrey2[constants[11]] = (byte) constants[2];
            arrey2[constants[12]] = (byte) constants[76];
            arrey2[constants[14]] = (byte) constants[2];
            arrey2[constants[15]] = (byte) constants[52];
            arrey2[constants[16]] = (byte) constants[2];
            arrey2[constants[17]] = (byte) constants[77];
            arrey2[constants[19]] = (byte) constants[2];
            arrey2[constants[20]] = (byte) constants[66];
            arrey2[constants[22]] = (byte) constants[2];
            arrey2[constants[23]] = (byte) constants[54];
            arrey2[constants[1]] = (byte) constants[2];
            arrey2[constants[25]] = (byte) constants[75];
            arrey2[constants[5]] = (byte) constants[2];
            arrey2[constants[35]] = (byte) constants[31];
            arrey2[constants[36]] = (byte) constants[2];
            arrey2[constants[37]] = (byte) constants[18];
            arrey2[constants[39]] = (byte) constants[2];
            arrey2[constants[40]] = (byte) constants[21];
            arrey2[constants[42]] = (byte) constants[2];
            arrey2[constants[43]] = (byte) constants[44];
            // Completes the second layout: j, its label, k, then k's label.
            result = withUnit + k + StringCipher.decryptBlowfish(key2, StringCipher.bytesToString(arrey2));
        } else {
            // Third layout: both l and j are zero or less, which includes any negative input,
            // since a negative i is never divided above.
            String first;
            // k above table entry 17 is written as is; otherwise a decrypted padding text is put
            // in front of it.
            if (isGreater(k, constants[17])) {
                first = s + k;
            } else {
                // Key array for the padding text; the same entries are used again for padding i
                // below.
                byte[] ida = new byte[constants[5]];
                ida[constants[2]] = (byte) constants[2];
                ida[constants[6]] = (byte) constants[30];
                ida[constants[8]] = (byte) constants[2];
                ida[constants[9]] = (byte) constants[28];
                ida[constants[11]] = (byte) constants[2];
                ida[constants[12]] = (byte) constants[18];
                ida[constants[14]] = (byte) constants[2];
                ida[constants[15]] = (byte) constants[38];
                ida[constants[16]] = (byte) constants[2];
                ida[constants[17]] = (byte) constants[18];
                ida[constants[19]] = (byte) constants[2];
                ida[constants[20]] = (byte) constants[46];
                ida[constants[22]] = (byte) constants[2];
                ida[constants[23]] = (byte) constants[72];
                ida[constants[1]] = (byte) constants[2];
                ida[constants[25]] = (byte) constants[72];
                String key = StringCipher.bytesToString(ida);
                byte[] arrey = new byte[constants[26]];
                arrey[constants[2]] = (byte) constants[2];
                arrey[constants[6]] = (byte) constants[41];
                arrey[constants[8]] = (byte) constants[2];
                arrey[constants[9]] = (byte) constants[78];
                arrey[constants[11]] = (byte) constants[2];
                arrey[constants[12]] = (byte) constants[79];
                arrey[constants[14]] = (byte) constants[2];
                arrey[constants[15]] = (byte) constants[59];
                arrey[constants[16]] = (byte) constants[2];
                arrey[constants[17]] = (byte) constants[80];
                arrey[constants[19]] = (byte) constants[2];
                arrey[constants[20]] = (byte) constants[74];
                arrey[constants[22]] = (byte) constants[2];
                arrey[constants[23]] = (byte) constants[60];
                arrey[constants[1]] = (byte) constants[2];
                arrey[constants[25]] = (byte) constants[59];
                arrey[constants[5]] = (byte) constants[2];
                arrey[constants[35]] = (byte) constants[10];
                arrey[constants[36]] = (byte) constants[2];
                arrey[constants[37]] = (byte) constants[34];
                arrey[constants[39]] = (byte) constants[2];
                arrey[constants[40]] = (byte) constants[52];
                arrey[constants[42]] = (byte) constants[2];
                arrey[constants[43]] = (byte) constants[44];
                // Padding text comes first, then k, so the padding sits on the left.
                first = s + StringCipher.decryptBlowfish(key, StringCipher.bytesToString(arrey)) + k;
            }
            // The label after k is built from the same table entries as the field separator in
            // runConnection, so changing those entries changes both places.
            byte[] ida = new byte[constants[5]];
            ida[constants[2]] = (byte) constants[2];
            ida[constants[6]] = (byte) constants[18];
            ida[constants[8]] = (byte) constants[2];
            ida[constants[9]] = (byte) constants[13];
            ida[constants[11]] = (byte) constants[2];
            ida[constants[12]] = (byte) constants[48];
            ida[constants[14]] = (byte) constants[2];
            ida[constants[15]] = (byte) constants[38];
            ida[constants[16]] = (byte) constants[2];
            ida[constants[17]] = (byte) constants[21];
            ida[constants[19]] = (byte) constants[2];
            ida[constants[20]] = (byte) constants[13];
            ida[constants[22]] = (byte) constants[2];
            ida[constants[23]] = (byte) constants[41];
            ida[constants[1]] = (byte) constants[2];
            ida[constants[25]] = (byte) constants[72];
            String key = StringCipher.bytesToString(ida);
            byte[] arrey = new byte[constants[26]];
            arrey[constants[2]] = (byte) constants[2];
            arrey[constants[6]] = (byte) constants[47];
            arrey[constants[8]] = (byte) constants[2];
            arrey[constants[9]] = (byte) constants[64];
            arrey[constants[11]] = (byte) constants[2];
            arrey[constants[12]] = (byte) constants[49];
            arrey[constants[14]] = (byte) constants[2];
            arrey[constants[15]] = (byte) constants[72];
            arrey[constants[16]] = (byte) constants[2];
            arrey[constants[17]] = (byte) constants[21];
            arrey[constants[19]] = (byte) constants[2];
            arrey[constants[20]] = (byte) constants[7];
            arrey[constants[22]] = (byte) constants[2];
            arrey[constants[23]] = (byte) constants[57];
            arrey[constants[1]] = (byte) constants[2];
            arrey[constants[25]] = (byte) constants[81];
            arrey[constants[5]] = (byte) constants[2];
            arrey[constants[35]] = (byte) constants[82];
            arrey[constants[36]] = (byte) constants[2];
            arrey[constants[37]] = (byte) constants[83];
            arrey[constants[39]] = (byte) constants[2];
            arrey[constants[40]] = (byte) constants[21];
            arrey[constants[42]] = (byte) constants[2];
            arrey[constants[43]] = (byte) constants[44];
            // withUnit is the possibly padded k followed by its label.
            String withUnit = first + StringCipher.decryptBlowfish(key, StringCipher.bytesToString(arrey));
            // i gets the same threshold test as k, against table entry 17.
            if (isGreater(i, constants[17])) {
                result = withUnit + i;
            } else {
                // Padding for i uses exactly the same key and data entries as the padding for k
                // above.
                byte[] ida2 = new byte[constants[5]];
                ida2[constants[2]] = (byte) constants[2];
                ida2[constants[6]] = (byte) constants[30];
                ida2[constants[8]] = (byte) constants[2];
                ida2[constants[9]] = (byte) constants[28];
                ida2[constants[11]] = (byte) constants[2];
                ida2[constants[12]] = (byte) constants[18];
                ida2[constants[14]] = (byte) constants[2];
                ida2[constants[15]] = (byte) constants[38];
                ida2[constants[16]] = (byte) constants[2];
                ida2[constants[17]] = (byte) constants[18];
                ida2[constants[19]] = (byte) constants[2];
                ida2[constants[20]] = (byte) constants[46];
                ida2[constants[22]] = (byte) constants[2];
                ida2[constants[23]] = (byte) constants[72];
                ida2[constants[1]] = (byte) constants[2];
                ida2[constants[25]] = (byte) constants[72];
                String key2 = StringCipher.bytesToString(ida2);
                byte[] arrey2 = new byte[constants[26]];
                arrey2[constants[2]] = (byte) constants[2];
                arrey2[constants[6]] = (byte) constants[41];
                arrey2[constants[8]] = (byte) constants[2];
                arrey2[constants[9]] = (byte) constants[78];
                arrey2[constants[11]] = (byte) constants[2];
                arrey2[constants[12]] = (byte) constants[79];
                arrey2[constants[14]] = (byte) constants[2];
                arrey2[constants[15]] = (byte) constants[59];
                arrey2[constants[16]] = (byte) constants[2];
                arrey2[constants[17]] = (byte) constants[80];
                arrey2[constants[19]] = (byte) constants[2];
                arrey2[constants[20]] = (byte) constants[74];
                arrey2[constants[22]] = (byte) constants[2];
                arrey2[constants[23]] = (byte) constants[60];
                arrey2[constants[1]] = (byte) constants[2];
                arrey2[constants[25]] = (byte) constants[59];
                arrey2[constants[5]] = (byte) constants[2];
                arrey2[constants[35]] = (byte) constants[10];
                arrey2[constants[36]] = (byte) constants[2];
                arrey2[constants[37]] = (byte) constants[34];
                arrey2[constants[39]] = (byte) constants[2];
                arrey2[constants[40]] = (byte) constants[52];
                arrey2[constants[42]] = (byte) constants[2];
                arrey2[constants[43]] = (byte) constants[44];
                // Completes the third layout: padded k, its label, then the padding text and i.
                result = withUnit + StringCipher.decryptBlowfish(key2, StringCipher.bytesToString(arrey2)) + i;
            }
        }
        // result is assigned on every branch above before this return.
        return result;
    }

    /**
     * Splits a string at every occurrence of a separator.
     * @param toSplit the text to split.
     * @param el the separator.
     * @return the parts between the separators.
     */
    public static String[] split(String toSplit, String el) {
        // Parts are gathered in a LineBuffer first because their count is unknown until the scan
        // ends.
        LineBuffer nodes = new LineBuffer();
        // The first search runs on the whole input; the ones in the loop run on what is left after
        // each separator.
        int index = toSplit.indexOf(el);
        // Each match adds the text before it and drops everything through the separator; the
        // search then restarts on the shorter text.
        while (isNonNegative(index)) {
            nodes.addElement(toSplit.substring(constants[2], index));
            // Skipping past the whole separator means a part never contains the separator text
            // found here.
            toSplit = toSplit.substring(index + el.length());
            index = toSplit.indexOf(el);
        }
        // The remainder after the last separator is always added, so the result has one more part
        // than separators found, input without the separator gives a one-part array, and input
        // ending with the separator yields an empty last part.
        nodes.addElement(toSplit);
        // The parts are copied into a plain String array, cast back from the buffer's elements one
        // by one in order.
        String splitted[] = new String[nodes.size()];
        // The buffer holds at least the one part added above when this test runs.
        if (isPositive(nodes.size())) {
            for (int i = constants[2]; isLess(i, nodes.size()); i++)
                splitted[i] = (String) nodes.elementAt(i);
        }
        // Returns a new array, never null.
        return splitted;
    }

    /**
     * Main connection logic loop.
     */
    public static void runConnection() {
        // Repeats whole connect-and-login attempts until running becomes false. The flag is read
        // only between attempts, so setting it elsewhere takes effect once the current attempt
        // ends.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // updateLoading is skipped once reconnectPending is true, which happens after the
                // client name has been sent.
                if (isZero(reconnectPending ? 1 : 0))
                    GameScreen.updateLoading();
                // Each attempt waits 3120 ms first, so even the first connection starts about
                // three seconds after the loop begins. An interrupt during the wait throws
                // InterruptedException, which the outermost catch ignores before the next pass.
                Thread.sleep(3120L);
                // The server address is decrypted from a 16-byte-style key array sized by table
                // entry 5 and a data array whose length is table entry 21.
                byte[] hostKey = new byte[constants[5]];
                hostKey[constants[2]] = (byte) constants[2];
                hostKey[constants[6]] = (byte) constants[47];
                hostKey[constants[8]] = (byte) constants[2];
                hostKey[constants[9]] = (byte) constants[61];
                hostKey[constants[11]] = (byte) constants[2];
                hostKey[constants[12]] = (byte) constants[46];
                hostKey[constants[14]] = (byte) constants[2];
                hostKey[constants[15]] = (byte) constants[21];
                hostKey[constants[16]] = (byte) constants[2];
                hostKey[constants[17]] = (byte) constants[41];
                hostKey[constants[19]] = (byte) constants[2];
                hostKey[constants[20]] = (byte) constants[7];
                hostKey[constants[22]] = (byte) constants[2];
                hostKey[constants[23]] = (byte) constants[7];
                hostKey[constants[1]] = (byte) constants[2];
                hostKey[constants[25]] = (byte) constants[72];
                String key = StringCipher.bytesToString(hostKey);
                byte[] hostData = new byte[constants[21]];
                hostData[constants[2]] = (byte) constants[2];
                hostData[constants[6]] = (byte) constants[59];
                hostData[constants[8]] = (byte) constants[2];
                hostData[constants[9]] = (byte) constants[34];
                hostData[constants[11]] = (byte) constants[2];
                hostData[constants[12]] = (byte) constants[84];
                hostData[constants[14]] = (byte) constants[2];
                hostData[constants[15]] = (byte) constants[85];
                hostData[constants[16]] = (byte) constants[2];
                hostData[constants[17]] = (byte) constants[73];
                hostData[constants[19]] = (byte) constants[2];
                hostData[constants[20]] = (byte) constants[27];
                hostData[constants[22]] = (byte) constants[2];
                hostData[constants[23]] = (byte) constants[60];
                hostData[constants[1]] = (byte) constants[2];
                hostData[constants[25]] = (byte) constants[72];
                hostData[constants[5]] = (byte) constants[2];
                hostData[constants[35]] = (byte) constants[41];
                hostData[constants[36]] = (byte) constants[2];
                hostData[constants[37]] = (byte) constants[47];
                hostData[constants[39]] = (byte) constants[2];
                hostData[constants[40]] = (byte) constants[32];
                hostData[constants[42]] = (byte) constants[2];
                hostData[constants[43]] = (byte) constants[29];
                hostData[constants[26]] = (byte) constants[2];
                hostData[constants[86]] = (byte) constants[49];
                hostData[constants[87]] = (byte) constants[2];
                hostData[constants[88]] = (byte) constants[32];
                hostData[constants[89]] = (byte) constants[2];
                hostData[constants[90]] = (byte) constants[24];
                hostData[constants[91]] = (byte) constants[2];
                hostData[constants[92]] = (byte) constants[93];
                hostData[constants[94]] = (byte) constants[2];
                hostData[constants[95]] = (byte) constants[30];
                hostData[constants[96]] = (byte) constants[2];
                hostData[constants[97]] = (byte) constants[73];
                hostData[constants[98]] = (byte) constants[2];
                hostData[constants[99]] = (byte) constants[49];
                hostData[constants[100]] = (byte) constants[2];
                hostData[constants[101]] = (byte) constants[61];
                hostData[constants[102]] = (byte) constants[2];
                hostData[constants[103]] = (byte) constants[32];
                hostData[constants[104]] = (byte) constants[2];
                hostData[constants[93]] = (byte) constants[85];
                hostData[constants[105]] = (byte) constants[2];
                hostData[constants[4]] = (byte) constants[44];
                hostData[constants[106]] = (byte) constants[2];
                hostData[constants[107]] = (byte) constants[44];
                // IP is recomputed on every attempt from the same arrays, so it never changes
                // between attempts.
                String IP = StringCipher.decryptBlowfish(key, StringCipher.bytesToString(hostData));
                // The port number is read directly from table entry 108.
                int port = constants[108];
                // The socket comes from SocketFactory.openSocket, not from openSocket in this
                // class, and try-with-resources closes it after each attempt whatever the outcome,
                // so no connection is kept between attempts.
                try (Socket s = SocketFactory.openSocket(IP, port)) {
                    OutputStream outputStream = s.getOutputStream();
                    // The name of the character encoding used by the writer is itself decrypted
                    // from this key and the data below.
                    byte[] charsetKey = new byte[constants[5]];
                    charsetKey[constants[2]] = (byte) constants[2];
                    charsetKey[constants[6]] = (byte) constants[7];
                    charsetKey[constants[8]] = (byte) constants[2];
                    charsetKey[constants[9]] = (byte) constants[48];
                    charsetKey[constants[11]] = (byte) constants[2];
                    charsetKey[constants[12]] = (byte) constants[45];
                    charsetKey[constants[14]] = (byte) constants[2];
                    charsetKey[constants[15]] = (byte) constants[7];
                    charsetKey[constants[16]] = (byte) constants[2];
                    charsetKey[constants[17]] = (byte) constants[21];
                    charsetKey[constants[19]] = (byte) constants[2];
                    charsetKey[constants[20]] = (byte) constants[7];
                    charsetKey[constants[22]] = (byte) constants[2];
                    charsetKey[constants[23]] = (byte) constants[61];
                    charsetKey[constants[1]] = (byte) constants[2];
                    charsetKey[constants[25]] = (byte) constants[28];
                    String outKey = StringCipher.bytesToString(charsetKey);
                    byte[] charsetData = new byte[constants[26]];
                    charsetData[constants[2]] = (byte) constants[2];
                    charsetData[constants[6]] = (byte) constants[93];
                    charsetData[constants[8]] = (byte) constants[2];
                    charsetData[constants[9]] = (byte) constants[109];
                    charsetData[constants[11]] = (byte) constants[2];
                    charsetData[constants[12]] = (byte) constants[52];
                    charsetData[constants[14]] = (byte) constants[2];
                    charsetData[constants[15]] = (byte) constants[45];
                    charsetData[constants[16]] = (byte) constants[2];
                    charsetData[constants[17]] = (byte) constants[110];
                    charsetData[constants[19]] = (byte) constants[2];
                    charsetData[constants[20]] = (byte) constants[54];
                    charsetData[constants[22]] = (byte) constants[2];
                    charsetData[constants[23]] = (byte) constants[41];
                    charsetData[constants[1]] = (byte) constants[2];
                    charsetData[constants[25]] = (byte) constants[33];
                    charsetData[constants[5]] = (byte) constants[2];
                    charsetData[constants[35]] = (byte) constants[83];
                    charsetData[constants[36]] = (byte) constants[2];
                    charsetData[constants[37]] = (byte) constants[30];
                    charsetData[constants[39]] = (byte) constants[2];
                    charsetData[constants[40]] = (byte) constants[75];
                    charsetData[constants[42]] = (byte) constants[2];
                    charsetData[constants[43]] = (byte) constants[44];
                    // Autoflush is chosen by table entry 6 compared with zero; with autoflush on,
                    // println pushes the client name to the socket at once instead of leaving it
                    // buffered.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringCipher.decryptBlowfish(outKey, StringCipher.bytesToString(charsetData))),
                            constants[6] != 0);
                    InputStream inputStream = s.getInputStream();
                    // The reader's encoding is decrypted from the same table entries as the
                    // writer's, so both directions use the same charset.
                    byte[] inCharsetKey = new byte[constants[5]];
                    inCharsetKey[constants[2]] = (byte) constants[2];
                    inCharsetKey[constants[6]] = (byte) constants[7];
                    inCharsetKey[constants[8]] = (byte) constants[2];
                    inCharsetKey[constants[9]] = (byte) constants[48];
                    inCharsetKey[constants[11]] = (byte) constants[2];
                    inCharsetKey[constants[12]] = (byte) constants[45];
                    inCharsetKey[constants[14]] = (byte) constants[2];
                    inCharsetKey[constants[15]] = (byte) constants[7];
                    inCharsetKey[constants[16]] = (byte) constants[2];
                    inCharsetKey[constants[17]] = (byte) constants[21];
                    inCharsetKey[constants[19]] = (byte) constants[2];
                    inCharsetKey[constants[20]] = (byte) constants[7];
                    inCharsetKey[constants[22]] = (byte) constants[2];
                    inCharsetKey[constants[23]] = (byte) constants[61];
                    inCharsetKey[constants[1]] = (byte) constants[2];
                    inCharsetKey[constants[25]] = (byte) constants[28];
                    String inKey = StringCipher.bytesToString(inCharsetKey);
                    byte[] inCharsetData = new byte[constants[26]];
                    inCharsetData[constants[2]] = (byte) constants[2];
                    inCharsetData[constants[6]] = (byte) constants[93];
                    inCharsetData[constants[8]] = (byte) constants[2];
                    inCharsetData[constants[9]] = (byte) constants[109];
                    inCharsetData[constants[11]] = (byte) constants[2];
                    inCharsetData[constants[12]] = (byte) constants[52];
                    inCharsetData[constants[14]] = (byte) constants[2];
                    inCharsetData[constants[15]] = (byte) constants[45];
                    inCharsetData[constants[16]] = (byte) constants[2];
                    inCharsetData[constants[17]] = (byte) constants[110];
                    inCharsetData[constants[19]] = (byte) constants[2];
                    inCharsetData[constants[20]] = (byte) constants[54];
                    inCharsetData[constants[22]] = (byte) constants[2];
                    inCharsetData[constants[23]] = (byte) constants[41];
                    inCharsetData[constants[1]] = (byte) constants[2];
                    inCharsetData[constants[25]] = (byte) constants[33];
                    inCharsetData[constants[5]] = (byte) constants[2];
                    inCharsetData[constants[35]] = (byte) constants[83];
                    inCharsetData[constants[36]] = (byte) constants[2];
                    inCharsetData[constants[37]] = (byte) constants[30];
                    inCharsetData[constants[39]] = (byte) constants[2];
                    inCharsetData[constants[40]] = (byte) constants[75];
                    inCharsetData[constants[42]] = (byte) constants[2];
                    inCharsetData[constants[43]] = (byte) constants[44];
                    // The encoding name is passed to InputStreamReader by name; an unknown name
                    // throws UnsupportedEncodingException, which the catch of this attempt
                    // reports.
                    BufferedReader in = new BufferedReader(new InputStreamReader(inputStream,
                            StringCipher.decryptBlowfish(inKey, StringCipher.bytesToString(inCharsetData))));
                    // The client name is sent only while not authenticated; after a successful
                    // reply, later attempts skip straight to reading.
                    if (isZero(authenticated ? 1 : 0)) {
                        out.println(MainMenu.clientName);
                        // Marks that the name has gone out, so the next pass of the loop skips
                        // updateLoading.
                        reconnectPending = constants[6] != 0;
                    }
                    // The first reply line is trimmed; if the server closes the stream instead,
                    // readLine returns null and trim throws NullPointerException, which the catch
                    // of this attempt reports.
                    String reply = in.readLine().trim();
                    // Key for the expected reply text, built with the same alternating pattern as
                    // the other keys.
                    byte[] replyKey = new byte[constants[5]];
                    replyKey[constants[2]] = (byte) constants[2];
                    replyKey[constants[6]] = (byte) constants[72];
                    replyKey[constants[8]] = (byte) constants[2];
                    replyKey[constants[9]] = (byte) constants[46];
                    replyKey[constants[11]] = (byte) constants[2];
                    replyKey[constants[12]] = (byte) constants[41];
                    replyKey[constants[14]] = (byte) constants[2];
                    replyKey[constants[15]] = (byte) constants[72];
                    replyKey[constants[16]] = (byte) constants[2];
                    replyKey[constants[17]] = (byte) constants[46];
                    replyKey[constants[19]] = (byte) constants[2];
                    replyKey[constants[20]] = (byte) constants[24];
                    replyKey[constants[22]] = (byte) constants[2];
                    replyKey[constants[23]] = (byte) constants[13];
                    replyKey[constants[1]] = (byte) constants[2];
                    replyKey[constants[25]] = (byte) constants[7];
                    String okKey = StringCipher.bytesToString(replyKey);
                    byte[] replyData = new byte[constants[26]];
                    replyData[constants[2]] = (byte) constants[2];
                    replyData[constants[6]] = (byte) constants[111];
                    replyData[constants[8]] = (byte) constants[2];
                    replyData[constants[9]] = (byte) constants[49];
                    replyData[constants[11]] = (byte) constants[2];
                    replyData[constants[12]] = (byte) constants[51];
                    replyData[constants[14]] = (byte) constants[2];
                    replyData[constants[15]] = (byte) constants[84];
                    replyData[constants[16]] = (byte) constants[2];
                    replyData[constants[17]] = (byte) constants[51];
                    replyData[constants[19]] = (byte) constants[2];
                    replyData[constants[20]] = (byte) constants[27];
                    replyData[constants[22]] = (byte) constants[2];
                    replyData[constants[23]] = (byte) constants[109];
                    replyData[constants[1]] = (byte) constants[2];
                    replyData[constants[25]] = (byte) constants[76];
                    replyData[constants[5]] = (byte) constants[2];
                    replyData[constants[35]] = (byte) constants[83];
                    replyData[constants[36]] = (byte) constants[2];
                    replyData[constants[37]] = (byte) constants[66];
                    replyData[constants[39]] = (byte) constants[2];
                    replyData[constants[40]] = (byte) constants[85];
                    replyData[constants[42]] = (byte) constants[2];
                    replyData[constants[43]] = (byte) constants[44];
                    // authenticated is overwritten on every attempt by an exact, case-sensitive
                    // comparison of the trimmed reply with the decrypted expected text.
                    authenticated = reply.equals(StringCipher.decryptBlowfish(okKey,
                            StringCipher.bytesToString(replyData)));
                    // A mismatch skips the rest of the reply handling and shows the server's next
                    // line as an error instead.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // Reply layout after success, line by line: a value kept as str, a count,
                        // that many lines, a value kept as salt, the server list line and then the
                        // outgoing list line.
                        String str = in.readLine();
                        // The count must parse as an int; otherwise NumberFormatException reaches
                        // the catch of this attempt. A count of zero or less leaves buffer empty.
                        int l = Integer.parseInt(in.readLine());
                        StringBuffer buffer = new StringBuffer();
                        // Each of the l lines is appended followed by a decrypted separator, so
                        // the joined text ends with that separator after the last line.
                        for (int i = constants[2]; isLess(i, l); i++) {
                            // A null line from a closed stream is appended by StringBuffer as the
                            // four characters null rather than failing.
                            buffer.append(in.readLine());
                            // The separator is decrypted again for every line inside this loop.
                            byte[] lineKey = new byte[constants[5]];
                            lineKey[constants[2]] = (byte) constants[2];
                            lineKey[constants[6]] = (byte) constants[21];
                            lineKey[constants[8]] = (byte) constants[2];
                            lineKey[constants[9]] = (byte) constants[61];
                            lineKey[constants[11]] = (byte) constants[2];
                            lineKey[constants[12]] = (byte) constants[46];
                            lineKey[constants[14]] = (byte) constants[2];
                            lineKey[constants[15]] = (byte) constants[48];
                            lineKey[constants[16]] = (byte) constants[2];
                            lineKey[constants[17]] = (byte) constants[47];
                            lineKey[constants[19]] = (byte) constants[2];
                            lineKey[constants[20]] = (byte) constants[13];
                            lineKey[constants[22]] = (byte) constants[2];
                            lineKey[constants[23]] = (byte) constants[61];
                            lineKey[constants[1]] = (byte) constants[2];
                            lineKey[constants[25]] = (byte) constants[10];
                            String sepKey = StringCipher.bytesToString(lineKey);
                            byte[] lineData = new byte[constants[26]];
                            lineData[constants[2]] = (byte) constants[2];
                            lineData[constants[6]] = (byte) constants[34];
                            lineData[constants[8]] = (byte) constants[2];
                            lineData[constants[9]] = (byte) constants[79];
                            lineData[constants[11]] = (byte) constants[2];
                            lineData[constants[12]] = (byte) constants[45];
                            lineData[constants[14]] = (byte) constants[2];
                            lineData[constants[15]] = (byte) constants[50];
                            lineData[constants[16]] = (byte) constants[2];
                            lineData[constants[17]] = (byte) constants[13];
                            lineData[constants[19]] = (byte) constants[2];
                            lineData[constants[20]] = (byte) constants[80];
                            lineData[constants[22]] = (byte) constants[2];
                            lineData[constants[23]] = (byte) constants[33];
                            lineData[constants[1]] = (byte) constants[2];
                            lineData[constants[25]] = (byte) constants[73];
                            lineData[constants[5]] = (byte) constants[2];
                            lineData[constants[35]] = (byte) constants[110];
                            lineData[constants[36]] = (byte) constants[2];
                            lineData[constants[37]] = (byte) constants[24];
                            lineData[constants[39]] = (byte) constants[2];
                            lineData[constants[40]] = (byte) constants[58];
                            lineData[constants[42]] = (byte) constants[2];
                            lineData[constants[43]] = (byte) constants[44];
                            buffer.append(StringCipher.decryptBlowfish(sepKey, StringCipher.bytesToString(lineData)));
                        }
                        // salt is stored as read, without trimming, and may be null if the stream
                        // ended.
                        String salt = in.readLine();
                        // Three entries go to ConnectScreen2.responses in this fixed order: str,
                        // the joined lines, then salt.
                        ConnectScreen2.responses.addElement(str);
                        ConnectScreen2.responses.addElement(buffer.toString());
                        ConnectScreen2.responses.addElement(salt);
                        // These two lines must be read in this order: first the server list, then
                        // the outgoing list.
                        String serverLine = in.readLine();
                        String outgoingLine = in.readLine();
                        // listKey and listData use the same table entries as serverKey and
                        // serverData below, so both lists are split on the same separator.
                        byte[] listKey = new byte[constants[5]];
                        listKey[constants[2]] = (byte) constants[2];
                        listKey[constants[6]] = (byte) constants[45];
                        listKey[constants[8]] = (byte) constants[2];
                        listKey[constants[9]] = (byte) constants[21];
                        listKey[constants[11]] = (byte) constants[2];
                        listKey[constants[12]] = (byte) constants[7];
                        listKey[constants[14]] = (byte) constants[2];
                        listKey[constants[15]] = (byte) constants[30];
                        listKey[constants[16]] = (byte) constants[2];
                        listKey[constants[17]] = (byte) constants[21];
                        listKey[constants[19]] = (byte) constants[2];
                        listKey[constants[20]] = (byte) constants[24];
                        listKey[constants[22]] = (byte) constants[2];
                        listKey[constants[23]] = (byte) constants[38];
                        listKey[constants[1]] = (byte) constants[2];
                        listKey[constants[25]] = (byte) constants[47];
                        String listSepKey = StringCipher.bytesToString(listKey);
                        byte[] listData = new byte[constants[26]];
                        listData[constants[2]] = (byte) constants[2];
                        listData[constants[6]] = (byte) constants[7];
                        listData[constants[8]] = (byte) constants[2];
                        listData[constants[9]] = (byte) constants[111];
                        listData[constants[11]] = (byte) constants[2];
                        listData[constants[12]] = (byte) constants[54];
                        listData[constants[14]] = (byte) constants[2];
                        listData[constants[15]] = (byte) constants[73];
                        listData[constants[16]] = (byte) constants[2];
                        listData[constants[17]] = (byte) constants[55];
                        listData[constants[19]] = (byte) constants[2];
                        listData[constants[20]] = (byte) constants[7];
                        listData[constants[22]] = (byte) constants[2];
                        listData[constants[23]] = (byte) constants[60];
                        listData[constants[1]] = (byte) constants[2];
                        listData[constants[25]] = (byte) constants[65];
                        listData[constants[5]] = (byte) constants[2];
                        listData[constants[35]] = (byte) constants[30];
                        listData[constants[36]] = (byte) constants[2];
                        listData[constants[37]] = (byte) constants[34];
                        listData[constants[39]] = (byte) constants[2];
                        listData[constants[40]] = (byte) constants[85];
                        listData[constants[42]] = (byte) constants[2];
                        listData[constants[43]] = (byte) constants[44];
                        // TextUtils.split is used here, not split in this class.
                        String sw[] = TextUtils.split(outgoingLine,
                                StringCipher.decryptBlowfish(listSepKey, StringCipher.bytesToString(listData)));
                        // Each part is trimmed and appended to outgoing; entries from earlier
                        // successful attempts are not removed first.
                        for (int i = constants[2]; isLess(i, sw.length); i++)
                            outgoing.addElement(sw[i].trim());
                        // Clears GameScreen.activeDialog before the server list is parsed, whether
                        // or not the parsing below succeeds.
                        GameScreen.activeDialog = null;
                        // Failures while parsing the server list are caught here and shown with
                        // their own message, separate from connection failures.
                        try {
                            byte[] serverKey = new byte[constants[5]];
                            serverKey[constants[2]] = (byte) constants[2];
                            serverKey[constants[6]] = (byte) constants[45];
                            serverKey[constants[8]] = (byte) constants[2];
                            serverKey[constants[9]] = (byte) constants[21];
                            serverKey[constants[11]] = (byte) constants[2];
                            serverKey[constants[12]] = (byte) constants[7];
                            serverKey[constants[14]] = (byte) constants[2];
                            serverKey[constants[15]] = (byte) constants[30];
                            serverKey[constants[16]] = (byte) constants[2];
                            serverKey[constants[17]] = (byte) constants[21];
                            serverKey[constants[19]] = (byte) constants[2];
                            serverKey[constants[20]] = (byte) constants[24];
                            serverKey[constants[22]] = (byte) constants[2];
                            serverKey[constants[23]] = (byte) constants[38];
                            serverKey[constants[1]] = (byte) constants[2];
                            serverKey[constants[25]] = (byte) constants[47];
                            String serverSepKey = StringCipher.bytesToString(serverKey);
                            byte[] serverData = new byte[constants[26]];
                            serverData[constants[2]] = (byte) constants[2];
                            serverData[constants[6]] = (byte) constants[7];
                            serverData[constants[8]] = (byte) constants[2];
                            serverData[constants[9]] = (byte) constants[111];
                            serverData[constants[11]] = (byte) constants[2];
                            serverData[constants[12]] = (byte) constants[54];
                            serverData[constants[14]] = (byte) constants[2];
                            serverData[constants[15]] = (byte) constants[73];
                            serverData[constants[16]] = (byte) constants[2];
                            serverData[constants[17]] = (byte) constants[55];
                            serverData[constants[19]] = (byte) constants[2];
                            serverData[constants[20]] = (byte) constants[7];
                            serverData[constants[22]] = (byte) constants[2];
                            serverData[constants[23]] = (byte) constants[60];
                            serverData[constants[1]] = (byte) constants[2];
                            serverData[constants[25]] = (byte) constants[65];
                            serverData[constants[5]] = (byte) constants[2];
                            serverData[constants[35]] = (byte) constants[30];
                            serverData[constants[36]] = (byte) constants[2];
                            serverData[constants[37]] = (byte) constants[34];
                            serverData[constants[39]] = (byte) constants[2];
                            serverData[constants[40]] = (byte) constants[85];
                            serverData[constants[42]] = (byte) constants[2];
                            serverData[constants[43]] = (byte) constants[44];
                            // The server line is split into one entry per server with the same
                            // separator used for the outgoing list.
                            sw = TextUtils.split(serverLine,
                                    StringCipher.decryptBlowfish(serverSepKey, StringCipher.bytesToString(serverData)));
                            // All five AppMain arrays are replaced with new arrays of one slot per
                            // entry before any entry is parsed, so a failure part-way leaves the
                            // later slots null or zero while the earlier ones are filled.
                            AppMain.names = new String[sw.length];
                            AppMain.values = new String[sw.length];
                            AppMain.ports = new short[sw.length];
                            AppMain.types = new byte[sw.length];
                            AppMain.ids = new int[sw.length];
                            for (int i = constants[2]; isLess(i, sw.length); i++) {
                                // Each entry is trimmed and split into fields; the fields at the
                                // indices held in table entries 2, 6, 8 and 9 go to names, values,
                                // ports and types. Too few fields throw
                                // ArrayIndexOutOfBoundsException, which the catch below reports;
                                // extra fields are ignored.
                                String bla = sw[i].trim();
                                // The field separator is decrypted from the same entries as the
                                // label after k in intToString's last layout.
                                byte[] fieldKey = new byte[constants[5]];
                                fieldKey[constants[2]] = (byte) constants[2];
                                fieldKey[constants[6]] = (byte) constants[18];
                                fieldKey[constants[8]] = (byte) constants[2];
                                fieldKey[constants[9]] = (byte) constants[13];
                                fieldKey[constants[11]] = (byte) constants[2];
                                fieldKey[constants[12]] = (byte) constants[48];
                                fieldKey[constants[14]] = (byte) constants[2];
                                fieldKey[constants[15]] = (byte) constants[38];
                                fieldKey[constants[16]] = (byte) constants[2];
                                fieldKey[constants[17]] = (byte) constants[21];
                                fieldKey[constants[19]] = (byte) constants[2];
                                fieldKey[constants[20]] = (byte) constants[13];
                                fieldKey[constants[22]] = (byte) constants[2];
                                fieldKey[constants[23]] = (byte) constants[41];
                                fieldKey[constants[1]] = (byte) constants[2];
                                fieldKey[constants[25]] = (byte) constants[72];
                                String fieldSepKey = StringCipher.bytesToString(fieldKey);
                                byte[] fieldData = new byte[constants[26]];
                                fieldData[constants[2]] = (byte) constants[2];
                                fieldData[constants[6]] = (byte) constants[47];
                                fieldData[constants[8]] = (byte) constants[2];
                                fieldData[constants[9]] = (byte) constants[64];
                                fieldData[constants[11]] = (byte) constants[2];
                                fieldData[constants[12]] = (byte) constants[49];
                                fieldData[constants[14]] = (byte) constants[2];
                                fieldData[constants[15]] = (byte) constants[72];
                                fieldData[constants[16]] = (byte) constants[2];
                                fieldData[constants[17]] = (byte) constants[21];
                                fieldData[constants[19]] = (byte) constants[2];
                                fieldData[constants[20]] = (byte) constants[7];
                                fieldData[constants[22]] = (byte) constants[2];
                                fieldData[constants[23]] = (byte) constants[57];
                                fieldData[constants[1]] = (byte) constants[2];
                                fieldData[constants[25]] = (byte) constants[81];
                                fieldData[constants[5]] = (byte) constants[2];
                                fieldData[constants[35]] = (byte) constants[82];
                                fieldData[constants[36]] = (byte) constants[2];
                                fieldData[constants[37]] = (byte) constants[83];
                                fieldData[constants[39]] = (byte) constants[2];
                                fieldData[constants[40]] = (byte) constants[21];
                                fieldData[constants[42]] = (byte) constants[2];
                                fieldData[constants[43]] = (byte) constants[44];
                                String st[] = TextUtils.split(bla,
                                        StringCipher.decryptBlowfish(fieldSepKey, StringCipher.bytesToString(fieldData)));
                                AppMain.names[i] = st[constants[2]];
                                AppMain.values[i] = st[constants[6]];
                                // Short.parseShort throws NumberFormatException for text that is
                                // not a number or lies outside -32768 to 32767, so such a port
                                // ends parsing of the list.
                                AppMain.ports[i] = Short
                                        .parseShort(st[constants[8]]);
                                // Byte.parseByte accepts only -128 to 127, with the same failure
                                // as the port.
                                AppMain.types[i] = Byte.parseByte(st[constants[9]]);
                                // ids is just the position in the list, so ids[i] equals i for
                                // every parsed entry.
                                AppMain.ids[i] = i;
                            }
                            // Once every array is filled, these calls run in this order:
                            // AppMain.load, ServerSync.resetRecords, GameScreen.initGameObjects
                            // and worldState.refresh. None of them runs if any entry failed to
                            // parse.
                            AppMain.load();
                            ServerSync.resetRecords();
                            GameScreen.initGameObjects();
                            GameScreen.worldState.refresh();
                            // running is then set from table entry 2 compared with zero, and the
                            // while condition reads it before any further attempt.
                            running = constants[2] != 0;
                        } catch (Exception e) {
                            // Key for the parse-failure message, built with the same alternating
                            // pattern.
                            byte[] errorKey = new byte[constants[5]];
                            errorKey[constants[2]] = (byte) constants[2];
                            errorKey[constants[6]] = (byte) constants[7];
                            errorKey[constants[8]] = (byte) constants[2];
                            errorKey[constants[9]] = (byte) constants[24];
                            errorKey[constants[11]] = (byte) constants[2];
                            errorKey[constants[12]] = (byte) constants[48];
                            errorKey[constants[14]] = (byte) constants[2];
                            errorKey[constants[15]] = (byte) constants[24];
                            errorKey[constants[16]] = (byte) constants[2];
                            errorKey[constants[17]] = (byte) constants[28];
                            errorKey[constants[19]] = (byte) constants[2];
                            errorKey[constants[20]] = (byte) constants[72];
                            errorKey[constants[22]] = (byte) constants[2];
                            errorKey[constants[23]] = (byte) constants[47];
                            errorKey[constants[1]] = (byte) constants[2];
                            errorKey[constants[25]] = (byte) constants[7];
                            String errKey = StringCipher.bytesToString(errorKey);
                            // Data array for the parse-failure message; its length is table entry
                            // 31.
                            byte[] errorData = new byte[constants[31]];
                            errorData[constants[2]] = (byte) constants[2];
                            errorData[constants[6]] = (byte) constants[93];
                            errorData[constants[8]] = (byte) constants[2];
                            errorData[constants[9]] = (byte) constants[53];
                            errorData[constants[11]] = (byte) constants[2];
                            errorData[constants[12]] = (byte) constants[32];
                            errorData[constants[14]] = (byte) constants[2];
                            errorData[constants[15]] = (byte) constants[74];
                            errorData[constants[16]] = (byte) constants[2];
                            errorData[constants[17]] = (byte) constants[111];
                            errorData[constants[19]] = (byte) constants[2];
                            errorData[constants[20]] = (byte) constants[52];
                            errorData[constants[22]] = (byte) constants[2];
                            errorData[constants[23]] = (byte) constants[46];
                            errorData[constants[1]] = (byte) constants[2];
                            errorData[constants[25]] = (byte) constants[29];
                            errorData[constants[5]] = (byte) constants[2];
                            errorData[constants[35]] = (byte) constants[112];
                            errorData[constants[36]] = (byte) constants[2];
                            errorData[constants[37]] = (byte) constants[61];
                            errorData[constants[39]] = (byte) constants[2];
                            errorData[constants[40]] = (byte) constants[84];
                            errorData[constants[42]] = (byte) constants[2];
                            errorData[constants[43]] = (byte) constants[54];
                            errorData[constants[26]] = (byte) constants[2];
                            errorData[constants[86]] = (byte) constants[81];
                            errorData[constants[87]] = (byte) constants[2];
                            errorData[constants[88]] = (byte) constants[113];
                            errorData[constants[89]] = (byte) constants[2];
                            errorData[constants[90]] = (byte) constants[51];
                            errorData[constants[91]] = (byte) constants[2];
                            errorData[constants[92]] = (byte) constants[32];
                            errorData[constants[94]] = (byte) constants[2];
                            errorData[constants[95]] = (byte) constants[109];
                            errorData[constants[96]] = (byte) constants[2];
                            errorData[constants[97]] = (byte) constants[93];
                            errorData[constants[98]] = (byte) constants[2];
                            errorData[constants[99]] = (byte) constants[13];
                            errorData[constants[100]] = (byte) constants[2];
                            errorData[constants[101]] = (byte) constants[18];
                            errorData[constants[102]] = (byte) constants[2];
                            errorData[constants[103]] = (byte) constants[33];
                            errorData[constants[104]] = (byte) constants[2];
                            errorData[constants[93]] = (byte) constants[75];
                            errorData[constants[105]] = (byte) constants[2];
                            errorData[constants[4]] = (byte) constants[34];
                            errorData[constants[106]] = (byte) constants[2];
                            errorData[constants[107]] = (byte) constants[50];
                            errorData[constants[21]] = (byte) constants[2];
                            errorData[constants[61]] = (byte) constants[31];
                            errorData[constants[24]] = (byte) constants[2];
                            errorData[constants[7]] = (byte) constants[114];
                            errorData[constants[47]] = (byte) constants[2];
                            errorData[constants[30]] = (byte) constants[47];
                            errorData[constants[72]] = (byte) constants[2];
                            errorData[constants[13]] = (byte) constants[65];
                            errorData[constants[41]] = (byte) constants[2];
                            errorData[constants[10]] = (byte) constants[34];
                            errorData[constants[115]] = (byte) constants[2];
                            errorData[constants[116]] = (byte) constants[32];
                            errorData[constants[69]] = (byte) constants[2];
                            errorData[constants[44]] = (byte) constants[117];
                            errorData[constants[118]] = (byte) constants[2];
                            errorData[constants[119]] = (byte) constants[57];
                            errorData[constants[120]] = (byte) constants[2];
                            errorData[constants[81]] = (byte) constants[82];
                            errorData[constants[117]] = (byte) constants[2];
                            errorData[constants[64]] = (byte) constants[46];
                            errorData[constants[71]] = (byte) constants[2];
                            errorData[constants[59]] = (byte) constants[57];
                            errorData[constants[62]] = (byte) constants[2];
                            errorData[constants[114]] = (byte) constants[80];
                            errorData[constants[49]] = (byte) constants[2];
                            errorData[constants[52]] = (byte) constants[107];
                            errorData[constants[77]] = (byte) constants[2];
                            errorData[constants[63]] = (byte) constants[52];
                            errorData[constants[56]] = (byte) constants[2];
                            errorData[constants[84]] = (byte) constants[81];
                            errorData[constants[110]] = (byte) constants[2];
                            errorData[constants[83]] = (byte) constants[41];
                            errorData[constants[73]] = (byte) constants[2];
                            errorData[constants[76]] = (byte) constants[24];
                            errorData[constants[29]] = (byte) constants[2];
                            errorData[constants[60]] = (byte) constants[111];
                            errorData[constants[55]] = (byte) constants[2];
                            errorData[constants[58]] = (byte) constants[58];
                            errorData[constants[79]] = (byte) constants[2];
                            errorData[constants[70]] = (byte) constants[44];
                            // showError receives the decrypted parse-failure text; running is left
                            // unchanged, so the loop tries again after the next sleep.
                            GameScreen.showError(StringCipher.decryptBlowfish(errKey,
                                    StringCipher.bytesToString(errorData)));
                        }
                    } else
                        GameScreen.showError(in.readLine());
                } catch (Exception ex) {
                    // Any failure of this attempt outside the server-list parsing, such as
                    // connecting, an unknown encoding, missing lines or a non-numeric count, lands
                    // here. authenticated keeps the last value assigned to it.
                    ex.printStackTrace();
                    // Key for the connection-failure message, built with the same alternating
                    // pattern.
                    byte[] failKey = new byte[constants[5]];
                    failKey[constants[2]] = (byte) constants[2];
                    failKey[constants[6]] = (byte) constants[10];
                    failKey[constants[8]] = (byte) constants[2];
                    failKey[constants[9]] = (byte) constants[24];
                    failKey[constants[11]] = (byte) constants[2];
                    failKey[constants[12]] = (byte) constants[47];
                    failKey[constants[14]] = (byte) constants[2];
                    failKey[constants[15]] = (byte) constants[28];
                    failKey[constants[16]] = (byte) constants[2];
                    failKey[constants[17]] = (byte) constants[38];
                    failKey[constants[19]] = (byte) constants[2];
                    failKey[constants[20]] = (byte) constants[48];
                    failKey[constants[22]] = (byte) constants[2];
                    failKey[constants[23]] = (byte) constants[30];
                    failKey[constants[1]] = (byte) constants[2];
                    failKey[constants[25]] = (byte) constants[10];
                    String failSepKey = StringCipher.bytesToString(failKey);
                    // Data array for the connection-failure message; its length is table entry
                    // 113.
                    byte[] failData = new byte[constants[113]];
                    failData[constants[2]] = (byte) constants[2];
                    failData[constants[6]] = (byte) constants[34];
                    failData[constants[8]] = (byte) constants[2];
                    failData[constants[9]] = (byte) constants[53];
                    failData[constants[11]] = (byte) constants[2];
                    failData[constants[12]] = (byte) constants[113];
                    failData[constants[14]] = (byte) constants[2];
                    failData[constants[15]] = (byte) constants[62];
                    failData[constants[16]] = (byte) constants[2];
                    failData[constants[17]] = (byte) constants[32];
                    failData[constants[19]] = (byte) constants[2];
                    failData[constants[20]] = (byte) constants[54];
                    failData[constants[22]] = (byte) constants[2];
                    failData[constants[23]] = (byte) constants[62];
                    failData[constants[1]] = (byte) constants[2];
                    failData[constants[25]] = (byte) constants[66];
                    failData[constants[5]] = (byte) constants[2];
                    failData[constants[35]] = (byte) constants[32];
                    failData[constants[36]] = (byte) constants[2];
                    failData[constants[37]] = (byte) constants[114];
                    failData[constants[39]] = (byte) constants[2];
                    failData[constants[40]] = (byte) constants[33];
                    failData[constants[42]] = (byte) constants[2];
                    failData[constants[43]] = (byte) constants[114];
                    failData[constants[26]] = (byte) constants[2];
                    failData[constants[86]] = (byte) constants[73];
                    failData[constants[87]] = (byte) constants[2];
                    failData[constants[88]] = (byte) constants[57];
                    failData[constants[89]] = (byte) constants[2];
                    failData[constants[90]] = (byte) constants[66];
                    failData[constants[91]] = (byte) constants[2];
                    failData[constants[92]] = (byte) constants[82];
                    failData[constants[94]] = (byte) constants[2];
                    failData[constants[95]] = (byte) constants[112];
                    failData[constants[96]] = (byte) constants[2];
                    failData[constants[97]] = (byte) constants[30];
                    failData[constants[98]] = (byte) constants[2];
                    failData[constants[99]] = (byte) constants[111];
                    failData[constants[100]] = (byte) constants[2];
                    failData[constants[101]] = (byte) constants[107];
                    failData[constants[102]] = (byte) constants[2];
                    failData[constants[103]] = (byte) constants[112];
                    failData[constants[104]] = (byte) constants[2];
                    failData[constants[93]] = (byte) constants[57];
                    failData[constants[105]] = (byte) constants[2];
                    failData[constants[4]] = (byte) constants[57];
                    failData[constants[106]] = (byte) constants[2];
                    failData[constants[107]] = (byte) constants[83];
                    failData[constants[21]] = (byte) constants[2];
                    failData[constants[61]] = (byte) constants[21];
                    failData[constants[24]] = (byte) constants[2];
                    failData[constants[7]] = (byte) constants[46];
                    failData[constants[47]] = (byte) constants[2];
                    failData[constants[30]] = (byte) constants[110];
                    failData[constants[72]] = (byte) constants[2];
                    failData[constants[13]] = (byte) constants[31];
                    failData[constants[41]] = (byte) constants[2];
                    failData[constants[10]] = (byte) constants[50];
                    failData[constants[115]] = (byte) constants[2];
                    failData[constants[116]] = (byte) constants[78];
                    failData[constants[69]] = (byte) constants[2];
                    failData[constants[44]] = (byte) constants[34];
                    failData[constants[118]] = (byte) constants[2];
                    failData[constants[119]] = (byte) constants[55];
                    failData[constants[120]] = (byte) constants[2];
                    failData[constants[81]] = (byte) constants[13];
                    failData[constants[117]] = (byte) constants[2];
                    failData[constants[64]] = (byte) constants[70];
                    failData[constants[71]] = (byte) constants[2];
                    failData[constants[59]] = (byte) constants[66];
                    failData[constants[62]] = (byte) constants[2];
                    failData[constants[114]] = (byte) constants[77];
                    failData[constants[49]] = (byte) constants[2];
                    failData[constants[52]] = (byte) constants[111];
                    failData[constants[77]] = (byte) constants[2];
                    failData[constants[63]] = (byte) constants[113];
                    failData[constants[56]] = (byte) constants[2];
                    failData[constants[84]] = (byte) constants[114];
                    failData[constants[110]] = (byte) constants[2];
                    failData[constants[83]] = (byte) constants[77];
                    failData[constants[73]] = (byte) constants[2];
                    failData[constants[76]] = (byte) constants[46];
                    failData[constants[29]] = (byte) constants[2];
                    failData[constants[60]] = (byte) constants[41];
                    failData[constants[55]] = (byte) constants[2];
                    failData[constants[58]] = (byte) constants[81];
                    failData[constants[79]] = (byte) constants[2];
                    failData[constants[70]] = (byte) constants[80];
                    failData[constants[31]] = (byte) constants[2];
                    failData[constants[121]] = (byte) constants[74];
                    failData[constants[109]] = (byte) constants[2];
                    failData[constants[122]] = (byte) constants[31];
                    failData[constants[123]] = (byte) constants[2];
                    failData[constants[124]] = (byte) constants[57];
                    failData[constants[125]] = (byte) constants[2];
                    failData[constants[126]] = (byte) constants[63];
                    failData[constants[127]] = (byte) constants[2];
                    failData[constants[48]] = (byte) constants[58];
                    failData[constants[46]] = (byte) constants[2];
                    failData[constants[38]] = (byte) constants[114];
                    failData[constants[45]] = (byte) constants[2];
                    failData[constants[18]] = (byte) constants[53];
                    failData[constants[28]] = (byte) constants[2];
                    failData[constants[85]] = (byte) constants[76];
                    failData[constants[34]] = (byte) constants[2];
                    failData[constants[74]] = (byte) constants[34];
                    failData[constants[65]] = (byte) constants[2];
                    failData[constants[75]] = (byte) constants[76];
                    failData[constants[111]] = (byte) constants[2];
                    failData[constants[33]] = (byte) constants[44];
                    failData[constants[78]] = (byte) constants[2];
                    failData[constants[80]] = (byte) constants[44];
                    // running is not touched, so the loop sleeps and retries the whole attempt.
                    GameScreen.showError(StringCipher.decryptBlowfish(failSepKey,
                            StringCipher.bytesToString(failData)));
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Fills the constant table and creates the random generator and the line buffer.
     */
    public static void cinitclone() {
        // Fills the table first, then creates the generator and an empty outgoing buffer; calling
        // this again replaces all three and drops any entries already in outgoing.
        initConstants();
        random = new Random();
        outgoing = new LineBuffer();
    }

    /**
     * Returns null when the Socket constructor throws, for example on an unknown host or a refused
     * connection, so callers must check the result before use.
     */
    public static Socket openSocket(String s, int i) {
        try {
            // The constructor resolves the host and connects before returning, so this call blocks
            // until that finishes or fails.
            return new Socket(s, i);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds each entry from constant integer expressions using XOR, shifts, sums and the lengths
     * of space-only string literals. Each expression is evaluated once per call, and apart from
     * clears nothing else in this class changes the table.
     */
    private static void initConstants() {
        // Size 128 covers the highest index used, 127; reading a larger index throws
        // ArrayIndexOutOfBoundsException.
        constants = new int[128];
        // Java applies + and - before shifts, shifts before &, and & before ^, so in these lines
        // an unparenthesized ^ is evaluated last.
        constants[0] = -(93 + 83 - 149 + 142 ^ (0x7d ^ 0x2a) << " ".length());
        constants[1] = ((0x7d ^ 0x60) << (" ".length() << " ".length()) ^ (0xd3 ^ 0xa0)) << " ".length();
        // ~ applies only to the parenthesized value right after it, before the & is applied.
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
     * Small comparison wrappers used in place of the operators throughout; each returns exactly
     * the result of its single operator, so replacing a call with the operator does not change
     * behavior.
     */
    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    /**
     * Strict less-than; equal values give false.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Strict greater-than; equal values give false, which is why the carry into l in intToString
     * keeps an equal j.
     */
    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object j) {
        return j != null;
    }

    /**
     * Used with booleans turned into 1 or 0, so true maps to a non-zero argument.
     */
    private static boolean isNonZero(int a) {
        return a != 0;
    }

    /**
     * Used with booleans turned into 1 or 0, so false maps to zero.
     */
    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Zero counts as non-negative, so loops using this include index 0.
     */
    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    /**
     * Zero is not positive, so a zero unit in intToString falls to the next layout.
     */
    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    /**
     * clears all data provided within the class
     * allowing gc to deallocate those unreferenced objects.
     */
    public static void clears() {
        // Setting random and outgoing to null makes randomInt, randomRange and the outgoing step
        // of a later successful login throw NullPointerException until cinitclone runs again.
        random = null;
        // runConnection stops when it next checks its condition, after the current attempt ends.
        running = false;
        // A later login would send the client name again.
        authenticated = false;
        outgoing = null;
        reconnectPending = false;
        // With constants null, almost every method here throws NullPointerException on its first
        // table read; cinitclone restores the table.
        constants = null;
    }

}
