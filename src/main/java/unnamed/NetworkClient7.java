/*
 * Supplies static helpers for a client: random numbers, length-prefixed byte reads, string replace
 * and split, digit grouping, duration text, and a polling loop that logs in to a server and
 * applies the configuration it sends back. Every method reads its numeric parameters from the
 * shared constants table, so the static initializer fills that table before any other code in the
 * class can run, and clears() empties it again. runLoop is the main path: each pass opens a
 * socket, sends the host name while not logged in, checks the reply line, and on acceptance copies
 * the returned lines into the shared messages lists and the GameMidlet record arrays. The flags
 * running, loggedIn and pending are the state that runLoop shares with other code.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Random;

/**
 * Holds only static members, so all callers share one random generator, one messages list, one set
 * of login flags and one constants table.
 */
public final class NetworkClient7
{
    /**
     * Created by cinitclone and set to null by clears(), so nextRandom and nextRandomInRange only
     * work between those two calls.
     */
    private static Random rand;
    /**
     * runLoop keeps polling while this is true and sets it from the table after a login succeeds
     * and its data is applied, which ends the loop. Other code must set it before calling runLoop,
     * or the loop body never runs.
     */
    public static boolean running;
    /**
     * Set from each server reply in runLoop. While it is false, each pass sends
     * MainCanvas.serverHost first, so a pass after a rejection announces the host again.
     */
    public static boolean loggedIn;
    /**
     * Filled by runLoop with the trimmed pieces of one reply line. Items are appended and never
     * removed here, so a second successful pass would add to the earlier items.
     */
    public static ServerClient3 messages;
    /**
     * Starts false, so the first runLoop pass calls GameCanvas.showExit before sleeping. runLoop
     * sets it from the table right after it sends the host, and later passes then skip that call.
     */
    public static boolean pending;
    /**
     * A 128-entry lookup used in place of literal numbers across the class: indexes, bounds,
     * divisors, port, byte values for the string arguments, and the boolean flags, which are
     * derived by comparing an entry with zero.
     */
    private static int[] constants;
    
    static {
        // Runs when the class is first used: it registers the class and then builds the table,
        // random generator and list. This order is needed because every method indexes constants.
        Static.regClass(25);
        cinitclone();
    }
    
    /**
     * Delegates to Random.nextInt, so the result lies in [0, n), and n must be positive or Random
     * throws IllegalArgumentException.
     */
    public static int nextRandom(final int n) {
        return NetworkClient7.rand.nextInt(n);
    }
    
    /**
     * The result is the table's base entry plus a random offset below another table entry. Both
     * numbers come from the table, so changing either entry shifts or widens the range for every
     * caller.
     */
    public static int nextRandomInRange(final int a, final int b) {
        return NetworkClient7.constants[0] + NetworkClient7.rand.nextInt(NetworkClient7.constants[1]);
    }
    
    /**
     * Reads a four-byte big-endian length with DataInputStream.readInt and then exactly that many
     * bytes from the connection's data stream. Any failure returns null, so callers cannot tell a
     * read error from a malformed length.
     */
    public static byte[] readPrefixedBytes(final RemoteConnection remoteInputStream) {
        byte[] array = null;
        try {
            // The length and the payload come from the same getDataIn() source, so the payload
            // bytes follow the prefix directly on the wire.
            final int length = remoteInputStream.getDataIn().readInt();
            array = readBytes(remoteInputStream.getDataIn(), length);
        }
        catch (Exception ex) {
            // Prints the trace and then falls through to the null return. This covers a negative
            // length, a stream that ends early and an I/O error alike.
            ex.printStackTrace();
            return null;
        }
        return array;
    }
    
    /**
     * Takes the same steps as readPrefixedBytes, with the same length-then-payload order and the
     * same null on any exception.
     */
    public static byte[] readPrefixedBytesCopy(final RemoteConnection remoteInputStream) {
        byte[] array = null;
        try {
            final int length = remoteInputStream.getDataIn().readInt();
            array = readBytes(remoteInputStream.getDataIn(), length);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return array;
    }
    
    /**
     * Does the same as the connection variants for a bare DataInputStream, for example one wrapped
     * around stored bytes. A prefix of 0 yields an empty array, not null.
     */
    public static byte[] readPrefixedBytesFromStream(final DataInputStream dataInputStream) {
        byte[] array = null;
        try {
            final int length = dataInputStream.readInt();
            array = readBytes(dataInputStream, length);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return array;
    }
    
    /**
     * Reads exactly length bytes in chunks of at most 8192 and gathers them in a growing buffer.
     * Example: length 20000 gives an 8192-byte chunk array and reads of up to 8192, 8192 and 3616
     * bytes, and a short read just takes more passes.
     */
    private static byte[] readBytes(final InputStream in, final int length) throws IOException {
        // Rejects a negative prefix before allocating. Without this check, Math.min would return
        // the negative value and new byte[] would throw NegativeArraySizeException.
        if (length < 0) {
            throw new IOException("Negative length: " + length);
        }
        // Caps the chunk array so that a large or hostile length prefix does not reserve that much
        // memory up front. The output grows only as bytes actually arrive.
        final byte[] buffer = new byte[Math.min(length, 8192)];
        // For length 0 both the chunk array and the initial capacity are 0, the loop is skipped,
        // and an empty array is returned.
        final ByteArrayOutputStream out = new ByteArrayOutputStream(buffer.length);
        int remaining = length;
        while (remaining > 0) {
            // InputStream.read may return fewer bytes than asked, so remaining is reduced by the
            // real count and not by the requested size.
            final int count = in.read(buffer, 0, Math.min(remaining, buffer.length));
            // A return of -1 means the stream ended before the promised length, so the partial
            // data is dropped and the exception makes the public readers return null.
            if (count < 0) {
                throw new EOFException();
            }
            out.write(buffer, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }
    
    /**
     * Replaces every non-overlapping occurrence of s2 in s with s3, scanning left to right.
     * Example: replaceAll("a.b.c", ".", "-") finds "." at 1, appends "a-", keeps "b.c", then
     * appends "b-", keeps "c", and finally appends "c" to give "a-b-c".
     */
    public static String replaceAll(final String s, final String s2, final String s3) {
        final StringBuffer sb = new StringBuffer();
        String s4 = s;
        int index;
        // The loop ends when indexOf returns the table's -1 entry. An empty s2 is found at index 0
        // on every pass without shortening s4, so s2 must be non-empty.
        while (isNotEqual(index = s4.indexOf(s2), NetworkClient7.constants[3])) {
            sb.append(String.valueOf(new StringBuilder().append(s4.substring(NetworkClient7.constants[2], index)).append(s3)));
            // Scanning resumes after the matched text, so a replacement that contains s2 is not
            // scanned again. For example, "a" becomes "aa" and the loop still ends.
            s4 = s4.substring(index + s2.length());
        }
        // Appends the text after the last match, or the whole input when nothing matched.
        sb.append(s4);
        return sb.toString();
    }
    
    // Inserts a separator after every third digit from the right; a leading minus sign gets its own prefix.
    public static String decodeString(String s) {
        // Builds the grouped digits; it stays empty for empty input.
        String str = "";
        // Holds the prefix used when the first character matches the sign entry, and stays empty
        // otherwise.
        String str2 = "";
        // Returns "" at once for empty input, which also prevents charAt from throwing on the next
        // check.
        if (isNonZero(s.equals("") ? 1 : 0)) {
            return str;
        }
        // Compares the first character's code with a table entry. When they match, that character
        // is dropped from grouping and a separate prefix string is produced.
        if (isEqual(s.charAt(NetworkClient7.constants[2]), NetworkClient7.constants[4])) {
            final String bytesToString = StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[10], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[13], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[18], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[21], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[24], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[24] });
            str2 = StringDecoder.decryptBlowfish(bytesToString, StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[27], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[28], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[29], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[30], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[31], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[32], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[33], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[34], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[31], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[38], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[41], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[44] }));
            // Drops the first character. Input made of that character alone leaves s empty, so
            // only the prefix is returned.
            s = s.substring(NetworkClient7.constants[6]);
        }
        // Walks from the last character back to the first and prepends each one, so str grows
        // right to left.
        for (int i = s.length() - NetworkClient7.constants[6]; isNonNegative(i); --i) {
            // Here s.length() - 1 - i is the distance from the right end. For "1234567" the
            // separator goes in at distances 3 and 6, giving 1·234·567, where · stands for the
            // separator string. Distance 0 is excluded by the positive check, so no separator is
            // ever trailing.
            if (isZero((s.length() - NetworkClient7.constants[6] - i) % NetworkClient7.constants[9]) && isPositive(s.length() - NetworkClient7.constants[6] - i)) {
                str = String.valueOf(new StringBuilder().append(s.charAt(i)).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[38], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[45], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[46], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[47], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[18], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[18], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[24], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[48] }), StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[49], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[50], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[51], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[52], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[28], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[53], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[54], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[55], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[56], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[57], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[58], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[44] }))).append(str));
            }
            else {
                // Characters at other distances are prepended with no separator.
                str = String.valueOf(new StringBuilder().append(s.charAt(i)).append(str));
            }
        }
        // The sign prefix is put in front of the grouped digits, so a sign never ends up between
        // two groups.
        return String.valueOf(new StringBuilder().append(str2).append(str));
    }
    
    /**
     * Builds a target string from text returned by StringDecoder.decryptBlowfish followed by the
     * decimal value of n. It passes that string, s and two UpdateClient objects, which are bound
     * to the GameCanvas instance and two table entries, to SocketClient2.connect.
     */
    public static void sendMessage(final String s, final short n) {
        final String bytesToString = StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[18], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[30], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[13], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[41], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[13], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[21], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[41], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[24] });
        // The two UpdateClient objects differ only in their table entry, which gives connect two
        // separate handlers.
        SocketClient2.connect(s, String.valueOf(new StringBuilder().append(StringDecoder.decryptBlowfish(bytesToString, StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[59], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[60], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[61], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[54], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[62], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[63], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[64], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[46], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[10], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[65], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[66], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[44] }))).append(n)), new UpdateClient("", GameCanvas.getInstance(), NetworkClient7.constants[67], null), new UpdateClient("", GameCanvas.getInstance(), NetworkClient7.constants[68], null));
    }
    
    /**
     * Hands s to MIDlet.platformRequest and then always ends the application, including when the
     * request throws.
     */
    public static void openUrl(final String s) {
        try {
            // platformRequest may throw, for example when the device cannot handle the request;
            // that error is only printed.
            GameMidlet.instance.platformRequest(s);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            // Placed in finally, so notifyDestroyed runs whether or not the request succeeded, and
            // the caller should not expect to continue afterwards.
            GameMidlet.instance.notifyDestroyed();
        }
    }
    
    // Splits a count of seconds into minutes, hours and days and formats the two leading parts.
    public static String intToString(int n) {
        // Filled with the carry from n. When n does not exceed the divisor, n keeps its value and
        // this stays at the zero entry.
        int n2 = NetworkClient7.constants[2];
        // Each step divides by a table entry and keeps the remainder. With divisor d for the first
        // two steps, n = 2·d·d + 3·d + 4 gives n2 = 2·d + 3 and n = 4, then n3 = 2 and n2 = 3.
        if (isGreater(n, NetworkClient7.constants[69])) {
            n2 = n / NetworkClient7.constants[69];
            n %= NetworkClient7.constants[69];
        }
        int n3 = NetworkClient7.constants[2];
        // Uses the same divisor as the first step, so both of the lower units roll over at one
        // threshold.
        if (isGreater(n2, NetworkClient7.constants[69])) {
            n3 = n2 / NetworkClient7.constants[69];
            n2 %= NetworkClient7.constants[69];
        }
        int n4 = NetworkClient7.constants[2];
        // Uses a different divisor entry for the top unit. Only n4 takes the carry here; n3 keeps
        // the remainder.
        if (isGreater(n3, NetworkClient7.constants[26])) {
            n4 = n3 / NetworkClient7.constants[26];
            n3 %= NetworkClient7.constants[26];
        }
        // An empty base onto which each number is appended to turn it into text.
        final String str = "";
        String str2;
        // Shows only the two largest non-zero parts, each followed by a label string from
        // StringDecoder.decryptBlowfish. When n4 > 0, the lowest two values are not shown at all.
        if (isPositive(n4)) {
            final String head = String.valueOf(new StringBuilder().append(String.valueOf(new StringBuilder().append(str).append(n4))).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[61], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[41], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[48], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[38], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[18], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[13], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7] }), StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[70], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[53], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[57], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[34], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[64], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[71], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[10], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[29], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[33], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[21], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[44] }))));
            // The second label here is the same one used after the first number in the next
            // branch, so one label text serves both places.
            str2 = String.valueOf(new StringBuilder().append(head).append(n3).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[48], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[48], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[48], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[10], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[47], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[21], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[24], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[72] }), StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[73], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[38], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[71], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[74], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[13], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[46], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[24], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[27], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[75], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[51], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[44] }))));
        }
        else if (isPositive(n3)) {
            // Reached when n4 is zero but n3 is positive. In the earlier example this gives 2 and
            // 3 with their labels, and n = 4 is not shown.
            final String head = String.valueOf(new StringBuilder().append(String.valueOf(new StringBuilder().append(str).append(n3))).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[48], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[48], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[48], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[10], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[47], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[21], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[24], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[72] }), StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[73], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[38], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[71], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[74], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[13], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[46], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[24], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[27], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[75], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[51], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[44] }))));
            str2 = String.valueOf(new StringBuilder().append(head).append(n2).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[24], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[72], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[30], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[28], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[45], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[48], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[61], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[13] }), StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[75], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[57], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[76], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[52], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[77], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[66], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[54], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[75], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[31], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[18], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[21], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[44] }))));
        }
        else {
            String minutes;
            // Values above the table threshold are written as they are; smaller ones get a prefix
            // string before the number. The seconds part below uses the same rule with the same
            // prefix.
            if (isGreater(n2, NetworkClient7.constants[17])) {
                minutes = String.valueOf(new StringBuilder().append(str).append(n2));
            }
            else {
                minutes = String.valueOf(new StringBuilder().append(str).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[30], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[28], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[18], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[38], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[18], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[46], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[72], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[72] }), StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[41], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[78], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[79], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[59], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[80], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[74], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[60], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[59], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[10], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[34], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[52], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[44] }))).append(n2));
            }
            // Both small parts are joined by one separator string, giving prefix-or-not n2,
            // separator, prefix-or-not n.
            final String head = String.valueOf(new StringBuilder().append(minutes).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[18], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[13], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[48], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[38], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[21], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[13], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[41], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[72] }), StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[47], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[64], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[49], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[72], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[21], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[57], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[81], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[82], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[83], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[21], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[44] }))));
            // The same threshold check as for n2, applied to the remaining n.
            if (isGreater(n, NetworkClient7.constants[17])) {
                str2 = String.valueOf(new StringBuilder().append(head).append(n));
            }
            else {
                str2 = String.valueOf(new StringBuilder().append(head).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[30], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[28], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[18], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[38], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[18], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[46], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[72], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[72] }), StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[41], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[78], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[79], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[59], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[80], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[74], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[60], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[59], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[10], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[34], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[52], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[44] }))).append(n));
            }
        }
        // Exactly one of the three branches assigns str2, so the result is never null.
        return str2;
    }
    
    /**
     * Splits substring on every occurrence of s. Example: splitString("a,,b", ",") returns {"a",
     * "", "b"}, and a trailing separator yields a trailing "". As in replaceAll, an empty s is
     * found at index 0 on every pass and the loop never ends.
     */
    public static String[] splitString(String substring, final String s) {
        final ServerClient3 list = new ServerClient3();
        // Each pass takes the text before the match and cuts the input just past the separator, so
        // the next indexOf searches only the rest.
        for (int i = substring.indexOf(s); isNonNegative(i); i = substring.indexOf(s)) {
            list.addElement(substring.substring(NetworkClient7.constants[2], i));
            substring = substring.substring(i + s.length());
        }
        // The text left after the last separator is always added, so input with no separator
        // returns a one-element array holding the whole string.
        list.addElement(substring);
        // The list is copied into an array of the same size. Elements keep their order, and each
        // one is cast back to String.
        final String[] array = new String[list.size()];
        if (isPositive(list.size())) {
            for (int j = NetworkClient7.constants[2]; isLess(j, list.size()); ++j) {
                array[j] = (String)list.elementAt(j);
            }
        }
        return array;
    }
    
    // Polls the server until it accepts the login and the received data has been applied.
    public static void runLoop() {
        // Each pass is one request and reply over a fresh connection, followed by a fixed wait.
        // The loop only exits once running has been cleared, either inside this loop or by other
        // code.
        while (isNonZero(NetworkClient7.running ? 1 : 0)) {
            try {
                // showExit is called on every pass until the host has been sent once and pending
                // has been set.
                if (isZero(NetworkClient7.pending ? 1 : 0)) {
                    GameCanvas.showExit();
                }
                // The wait comes before the connection, so even the first attempt is delayed. An
                // interrupt here is caught by the outer catch, which starts the next pass.
                Thread.sleep(3120L);
                final String bytesToString = StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[47], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[61], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[46], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[21], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[41], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[72] });
                // The host string comes from StringDecoder.decryptBlowfish; the port is a table
                // entry passed to SocketUtil.openSocket.
                final String decryptBlowfish = StringDecoder.decryptBlowfish(bytesToString, StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[59], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[34], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[84], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[85], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[73], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[27], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[60], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[72], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[41], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[47], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[32], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[29], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[49], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[32], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[24], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[93], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[30], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[73], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[49], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[61], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[32], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[85], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[44], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[44] }));
                // try-with-resources closes the socket after each pass, including on an exception.
                // If openSocket returns null, close is skipped and the getOutputStream call that
                // follows throws a NullPointerException, which the catch below turns into a
                // message.
                try (final Socket socket = SocketUtil.openSocket(decryptBlowfish, NetworkClient7.constants[108])) {
                    // The last argument turns on auto-flush, so println sends the host
                    // immediately; without it the line would sit in the buffer while readLine
                    // waits for the reply. Both the writer and the reader use the same charset
                    // name from StringDecoder.decryptBlowfish.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[48], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[45], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[21], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[61], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[28] }), StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[93], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[109], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[52], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[45], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[110], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[54], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[41], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[33], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[83], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[30], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[75], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[44] }))), NetworkClient7.constants[6] != 0);
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[48], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[45], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[21], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[61], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[28] }), StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[93], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[109], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[52], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[45], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[110], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[54], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[41], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[33], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[83], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[30], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[75], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[44] }))));
                    // The host name is only sent while not logged in. The reply is read on every
                    // pass either way.
                    if (isZero(NetworkClient7.loggedIn ? 1 : 0)) {
                        printWriter.println(MainCanvas.serverHost);
                        // Set right after the host line is written, so the showExit call at the
                        // top of the loop stops from the next pass on, even if the server then
                        // refuses the login.
                        NetworkClient7.pending = (NetworkClient7.constants[6] != 0);
                    }
                    // readLine returns null when the server closes without sending a line; trim
                    // then throws a NullPointerException, which is handled by the catch below.
                    final String trim = bufferedReader.readLine().trim();
                    // Login succeeds only when the trimmed first line exactly matches the expected
                    // token text. Any other text is treated as a refusal.
                    NetworkClient7.loggedIn = trim.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[72], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[46], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[41], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[72], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[46], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[24], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[13], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7] }), StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[111], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[49], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[51], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[84], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[51], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[27], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[109], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[76], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[83], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[66], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[85], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[44] })));
                    if (isNonZero(NetworkClient7.loggedIn ? 1 : 0)) {
                        // On acceptance the reply continues as: one line, a count line, that many
                        // lines, one more line, a records line and a list line. Read order must
                        // match this exactly, or later fields are misread.
                        final String line = bufferedReader.readLine();
                        // A count that is not a number throws NumberFormatException, which the
                        // outer catch turns into a message. A count of 0 or less reads no lines
                        // and leaves sb empty.
                        final int int1 = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        for (int i = NetworkClient7.constants[2]; isLess(i, int1); ++i) {
                            // Each line is followed by the separator text, including the last one.
                            // For example, a count of 2 yields line1, separator, line2, separator.
                            sb.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[21], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[61], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[46], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[48], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[47], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[13], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[61], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[10] }), StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[34], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[79], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[45], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[50], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[13], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[80], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[33], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[73], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[110], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[24], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[58], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[44] })));
                        }
                        final String line2 = bufferedReader.readLine();
                        // These three values go to NetWrapper.messages in a fixed order (first
                        // line, joined block, following line), so readers of that list can find
                        // them by position.
                        NetWrapper.messages.addElement(line);
                        NetWrapper.messages.addElement(sb.toString());
                        NetWrapper.messages.addElement(line2);
                        final String line3 = bufferedReader.readLine();
                        final String line4 = bufferedReader.readLine();
                        // The list line is split on a delimiter string, and each piece is trimmed
                        // before it is added to this class's messages list.
                        final String[] splitString = TextUtil.split(line4, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[45], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[21], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[30], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[21], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[24], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[38], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[47] }), StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[111], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[54], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[73], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[55], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[60], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[65], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[30], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[34], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[85], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[44] })));
                        for (int j = NetworkClient7.constants[2]; isLess(j, splitString.length); ++j) {
                            NetworkClient7.messages.addElement(splitString[j].trim());
                        }
                        // Clears the overlay before the records are parsed, so it stays cleared
                        // even if parsing then fails.
                        GameCanvas.overlay = null;
                        try {
                            // Each piece of the records line is one record. The five GameMidlet
                            // arrays are replaced with new ones of that length, so they stay
                            // parallel by index.
                            final String[] splitString2 = TextUtil.split(line3, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[45], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[21], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[30], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[21], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[24], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[38], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[47] }), StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[111], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[54], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[73], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[55], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[60], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[65], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[30], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[34], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[85], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[44] })));
                            GameMidlet.names = new String[splitString2.length];
                            GameMidlet.values = new String[splitString2.length];
                            GameMidlet.sizes = new short[splitString2.length];
                            GameMidlet.types = new byte[splitString2.length];
                            GameMidlet.indexes = new int[splitString2.length];
                            for (int k = NetworkClient7.constants[2]; isLess(k, splitString2.length); ++k) {
                                // Each trimmed record is split into fields, and the first four are
                                // used in order: name, value, size, type. A record with fewer than
                                // four fields throws ArrayIndexOutOfBoundsException, and a bad
                                // number throws NumberFormatException; both land in the catch
                                // below.
                                final String[] splitString3 = TextUtil.split(splitString2[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[18], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[13], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[48], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[38], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[21], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[13], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[41], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[72] }), StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[47], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[64], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[49], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[72], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[21], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[57], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[81], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[82], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[83], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[21], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[44] })));
                                GameMidlet.names[k] = splitString3[NetworkClient7.constants[2]];
                                GameMidlet.values[k] = splitString3[NetworkClient7.constants[6]];
                                // Short.parseShort throws for text outside −32768..32767, and
                                // Byte.parseByte for text outside −128..127.
                                GameMidlet.sizes[k] = Short.parseShort(splitString3[NetworkClient7.constants[8]]);
                                GameMidlet.types[k] = Byte.parseByte(splitString3[NetworkClient7.constants[9]]);
                                // Each index starts out equal to the record's position in the
                                // line.
                                GameMidlet.indexes[k] = k;
                            }
                            // Runs only after every record parsed. The records are saved first,
                            // then NetSync's records are deleted, then the objects are built and
                            // the stage is shown.
                            GameMidlet.saveRecords();
                            NetSync.deleteAllRecords();
                            GameCanvas.initObjects();
                            GameCanvas.stage.show();
                            // Setting running from the table entry here ends the outer loop after
                            // this pass. When parsing fails, this line is skipped, so polling
                            // continues and the login is tried again.
                            NetworkClient7.running = (NetworkClient7.constants[2] != 0);
                        }
                        catch (Exception ex2) {
                            // A parse failure only shows a message. The GameMidlet arrays may
                            // already have been replaced and partly filled when this happens.
                            GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[24], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[48], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[24], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[28], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[72], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[47], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[7] }), StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[93], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[53], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[32], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[74], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[111], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[52], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[46], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[29], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[112], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[61], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[84], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[54], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[81], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[113], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[51], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[32], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[109], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[93], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[13], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[18], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[33], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[75], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[34], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[50], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[31], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[114], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[47], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[65], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[34], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[32], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[117], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[57], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[82], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[46], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[57], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[80], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[107], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[52], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[81], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[41], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[24], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[111], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[58], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[44] })));
                        }
                    }
                    else {
                        // On refusal the server's next line is shown as the message. If that line
                        // is missing, showMessage receives null.
                        GameCanvas.showMessage(bufferedReader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Covers connection, I/O, null-reply and count-parsing errors for this pass.
                    // The trace is printed and a fixed message is shown, and then the loop waits
                    // and tries again.
                    ex.printStackTrace();
                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[10], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[24], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[47], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[28], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[38], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[48], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[30], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[10] }), StringDecoder.bytesToString(new byte[] { (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[34], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[53], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[113], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[62], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[32], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[54], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[62], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[66], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[32], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[114], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[33], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[114], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[73], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[57], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[66], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[82], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[112], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[30], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[111], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[107], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[112], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[57], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[57], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[83], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[21], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[46], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[110], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[31], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[50], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[78], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[34], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[55], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[13], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[70], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[66], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[77], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[111], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[113], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[114], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[77], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[46], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[41], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[81], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[80], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[74], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[31], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[57], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[63], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[58], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[114], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[53], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[76], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[34], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[76], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[44], (byte)NetworkClient7.constants[2], (byte)NetworkClient7.constants[44] })));
                }
            }
            catch (Exception ex3) {
                // Catches errors outside the socket block, such as an interrupt during sleep or a
                // failure in showExit, and moves on to the next pass.
                continue;
            }
        }
    }
    
    /**
     * Table first: rand and messages do not need it, but every other method does. Calling this
     * again replaces rand, messages and the table with new objects.
     */
    public static void cinitclone() {
        initConstants();
        NetworkClient7.rand = new Random();
        NetworkClient7.messages = new ServerClient3();
    }
    
    /**
     * Opens a plain TCP socket to host s and port n. Any failure, such as an unknown host or a
     * refused connection, yields null, so callers must check for null before using the result.
     */
    public static Socket openSocket(final String s, final int n) {
        Socket socket;
        try {
            socket = new Socket(s, n);
        }
        catch (Exception ex) {
            socket = null;
        }
        return socket;
    }
    
    /**
     * Fills all 128 entries with values computed from constant expressions. Any entry another
     * method relies on must keep its value, because each index is shared across unrelated uses.
     */
    private static void initConstants() {
        // A new array on each call, so a reference held before a re-initialization keeps the old
        // values.
        NetworkClient7.constants = new int[128];
        NetworkClient7.constants[0] = -(93 + 83 - 149 + 142 ^ (0x7d ^ 0x2a) << 1);
        NetworkClient7.constants[1] = ((0x7d ^ 0x60) << (1 << 1) ^ (0xd3 ^ 0xa0)) << 1;
        NetworkClient7.constants[2] = (0x88 ^ 0x9f) & ~(0x28 ^ 0x3f);
        NetworkClient7.constants[3] = -1;
        NetworkClient7.constants[4] = 0x82 ^ 0xaf;
        NetworkClient7.constants[5] = 1 << (1 << (1 << 1));
        NetworkClient7.constants[6] = 1;
        NetworkClient7.constants[7] = 0x1c ^ 0x2f;
        NetworkClient7.constants[8] = 1 << 1;
        NetworkClient7.constants[9] = 3;
        NetworkClient7.constants[10] = 3 << (1 << (1 << 1)) ^ (0x37 ^ 0x3e);
        NetworkClient7.constants[11] = 1 << (1 << 1);
        NetworkClient7.constants[12] = (0x32 ^ 0x37) << (0xa5 ^ 0xa0) ^ 12 + 70 - 14 + 97;
        NetworkClient7.constants[13] = 0x5b ^ 6 ^ (0x23 ^ 0x16) << 1;
        NetworkClient7.constants[14] = 3 << 1;
        NetworkClient7.constants[15] = 0x6b ^ 0x6c;
        NetworkClient7.constants[16] = 1 << 3;
        NetworkClient7.constants[17] = 0xc8 ^ 0xc1;
        NetworkClient7.constants[18] = (0x93 ^ 0x8e) << (1 << 1) ^ (0x61 ^ 0x70);
        NetworkClient7.constants[19] = (0x7e ^ 0x7b) << 1;
        NetworkClient7.constants[20] = 0x50 ^ 0x39 ^ (0x82 ^ 0xb3) << 1;
        NetworkClient7.constants[21] = 3 << (1 << (1 << 1));
        NetworkClient7.constants[22] = 3 << (1 << 1);
        NetworkClient7.constants[23] = 189 + 124 - 207 + 97 ^ (0x56 ^ 0x35) << 1;
        NetworkClient7.constants[24] = (0xb9 ^ 0xc2 ^ (0x37 ^ 6) << 1) << 1;
        NetworkClient7.constants[25] = 0x48 ^ 0x47;
        NetworkClient7.constants[26] = 3 << 3;
        NetworkClient7.constants[27] = 0x15 ^ 0x60;
        NetworkClient7.constants[28] = ((0xf7 ^ 0xb8) & ~(0x67 ^ 0x28) ^ (0xad ^ 0x9e)) << 1;
        NetworkClient7.constants[29] = (0xee ^ 0xc7) << 1;
        NetworkClient7.constants[30] = 0x52 ^ 0x67;
        NetworkClient7.constants[31] = (0x45 ^ 0xc ^ (0x2e ^ 0xf) << 1) << 3;
        NetworkClient7.constants[32] = (0xc3 ^ 0xb4 ^ (0xd4 ^ 0xc7) << (1 << 1)) << 1;
        NetworkClient7.constants[33] = 1 << (1 << 1) ^ (0x12 ^ 0x7b);
        NetworkClient7.constants[34] = (0x6f ^ 0x62) << 3;
        NetworkClient7.constants[35] = 0x7e ^ 0x6f;
        NetworkClient7.constants[36] = (0x11 ^ 0x18) << 1;
        NetworkClient7.constants[37] = 0x84 ^ 0x9d ^ (0xae ^ 0xab) << 1;
        NetworkClient7.constants[38] = (0x43 ^ 0x4c) << (1 << 1) ^ (0x6c ^ 0x33);
        NetworkClient7.constants[39] = (0x28 ^ 0x2d) << (1 << 1);
        NetworkClient7.constants[40] = 50 + 48 - 68 + 97 ^ (0x52 ^ 0x67) << 1;
        NetworkClient7.constants[41] = ((0x6e ^ 0x65) << (1 << 1) ^ (0x84 ^ 0xaf)) << 3;
        NetworkClient7.constants[42] = (27 + 151 - 172 + 171 ^ (0x14 ^ 0x49) << 1) << 1;
        NetworkClient7.constants[43] = 0xd4 ^ 0xc3;
        NetworkClient7.constants[44] = (0x47 ^ 0x6e) << (1 << 1) ^ 48 + 58 - 63 + 110;
        NetworkClient7.constants[45] = (0x63 ^ 0x7a) << (1 << 1);
        NetworkClient7.constants[46] = ((0x73 ^ 0x6a) << 1 ^ 3) << 1;
        NetworkClient7.constants[47] = ((0x2b ^ 4) << 1 ^ (0xa ^ 0x59)) << (1 << 1);
        NetworkClient7.constants[48] = 0x41 ^ 0x74 ^ (0x6e ^ 0x7b) << (1 << 1);
        NetworkClient7.constants[49] = (0x39 ^ 0x30) << 3;
        NetworkClient7.constants[50] = 0x63 ^ 0x1a;
        NetworkClient7.constants[51] = 0x42 ^ 0x79 ^ (0xa5 ^ 0xac) << 3;
        NetworkClient7.constants[52] = 92 + 4 - 80 + 203 ^ (0xe7 ^ 0xae) << 1;
        NetworkClient7.constants[53] = ((0xb6 ^ 0xaf) << 1 ^ (0x17 ^ 0x38)) << (1 << 1);
        NetworkClient7.constants[54] = (0x55 ^ 4 ^ (0xc9 ^ 0xc4) << 3) << 1;
        NetworkClient7.constants[55] = (0x61 ^ 0x66 ^ (0x5b ^ 0x52) << 1) << (1 << 1);
        NetworkClient7.constants[56] = (0x4b ^ 0x58) << (1 << 1);
        NetworkClient7.constants[57] = 0x37 ^ 0x46;
        NetworkClient7.constants[58] = 0xe1 ^ 0xbc ^ 1 << 3;
        NetworkClient7.constants[59] = 0x52 ^ 0x17;
        NetworkClient7.constants[60] = (0xa6 ^ 0xab) << 1 ^ (0xd ^ 0x44);
        NetworkClient7.constants[61] = 5 ^ 0x34;
        NetworkClient7.constants[62] = (0x65 ^ 0x7a ^ (0xb3 ^ 0xbc) << (1 << 1)) << 1;
        NetworkClient7.constants[63] = 0x26 ^ 0x6d;
        NetworkClient7.constants[64] = 29 + 191 - 16 + 3 ^ (0x9f ^ 0xbc) << (1 << 1);
        NetworkClient7.constants[65] = ((0xb0 ^ 0x87) << 1 ^ (0xec ^ 0xb7)) << 1;
        NetworkClient7.constants[66] = 0x4a ^ 0x3d;
        NetworkClient7.constants[67] = 36924 + 61493 - 60623 + 51033;
        NetworkClient7.constants[68] = 7470 + 7282 - 2757 + 10212 << (1 << 1);
        NetworkClient7.constants[69] = (1 << (1 << (1 << 1)) ^ (0x1c ^ 3)) << (1 << 1);
        NetworkClient7.constants[70] = 0x1b ^ 4 ^ (0x97 ^ 0x9e) << 3;
        NetworkClient7.constants[71] = (0x40 ^ 0xd ^ (0x6e ^ 0x79) << (1 << 1)) << (1 << 1);
        NetworkClient7.constants[72] = (0x7a ^ 0x61) << 1;
        NetworkClient7.constants[73] = ((0xf4 ^ 0xa9) << 1 ^ 121 + 6 - 115 + 179) << (1 << (1 << 1));
        NetworkClient7.constants[74] = 0xb5 ^ 0x9c ^ 1 << (3 << 1);
        NetworkClient7.constants[75] = (0x7d ^ 0x76) << (1 << 1) ^ (0x3e ^ 0x79);
        NetworkClient7.constants[76] = 0x64 ^ 0x35;
        NetworkClient7.constants[77] = ((0x28 ^ 0x2f) << (1 << (1 << 1)) ^ (0xce ^ 0x9b)) << 1;
        NetworkClient7.constants[78] = (0x80 ^ 0xb7) << 1;
        NetworkClient7.constants[79] = (0x83 ^ 0xa8) << 1;
        NetworkClient7.constants[80] = (0xb4 ^ 0xad) << 1 ^ (0xff ^ 0xa2);
        NetworkClient7.constants[81] = 0x3c ^ 0x4f ^ (0x1a ^ 3) << 1;
        NetworkClient7.constants[82] = (0x6c ^ 0x7f ^ (0x3f ^ 0x38) << (1 << 1)) << 3;
        NetworkClient7.constants[83] = 0x41 ^ 0xe;
        NetworkClient7.constants[84] = 0x2d ^ 0x60;
        NetworkClient7.constants[85] = 0xa ^ 0x6d;
        NetworkClient7.constants[86] = (0x36 ^ 0x31) << 3 ^ (0x80 ^ 0xa1);
        NetworkClient7.constants[87] = (0x80 ^ 0x8d) << 1;
        NetworkClient7.constants[88] = 0x42 ^ 0x59;
        NetworkClient7.constants[89] = (0x77 ^ 0x70) << (1 << 1);
        NetworkClient7.constants[90] = (0x8d ^ 0x9e) << (1 << 1) ^ (0x51 ^ 0);
        NetworkClient7.constants[91] = (0x85 ^ 0x8a) << 1;
        NetworkClient7.constants[92] = 0x8b ^ 0x94;
        NetworkClient7.constants[93] = 0x60 ^ 0x69 ^ (0xb5 ^ 0xa4) << 1;
        NetworkClient7.constants[94] = 1 << (0x78 ^ 0x7d);
        NetworkClient7.constants[95] = (7 ^ 8) << 1 ^ (0x66 ^ 0x59);
        NetworkClient7.constants[96] = (3 ^ (0xcd ^ 0xc4) << 1) << 1;
        NetworkClient7.constants[97] = 0x57 ^ 0x74;
        NetworkClient7.constants[98] = (0xd9 ^ 0xaa ^ (0x21 ^ 0x1c) << 1) << (1 << 1);
        NetworkClient7.constants[99] = 0x3e ^ 0x1b;
        NetworkClient7.constants[100] = (0xba ^ 0xc1 ^ (0xbf ^ 0xb2) << 3) << 1;
        NetworkClient7.constants[101] = 0x48 ^ 0x7b ^ (0x2a ^ 0x2f) << (1 << 1);
        NetworkClient7.constants[102] = (0x4f ^ 0x3c ^ (0x3e ^ 5) << 1) << 3;
        NetworkClient7.constants[103] = (0x40 ^ 0x5d) << (1 << 1) ^ (0x17 ^ 0x4a);
        NetworkClient7.constants[104] = (0 ^ 0x15) << 1;
        NetworkClient7.constants[105] = (1 ^ 0xa) << (1 << 1);
        NetworkClient7.constants[106] = ((0xa ^ 0x1f) << 1 ^ (0x6a ^ 0x57)) << 1;
        NetworkClient7.constants[107] = 1 << 1 ^ (0xb9 ^ 0x94);
        NetworkClient7.constants[108] = 24 + 346 - 275 + 410 << (1 << (1 << 1));
        NetworkClient7.constants[109] = ((0x9a ^ 0x93) << (1 << 1) ^ (8 ^ 1)) << 1;
        NetworkClient7.constants[110] = (54 + 121 - 30 + 4 ^ (0x6c ^ 0x35) << 1) << 1;
        NetworkClient7.constants[111] = (0xae ^ 0xb5) << (1 << 1);
        NetworkClient7.constants[112] = (186 + 174 - 237 + 66 ^ 1 << (0xd ^ 0xa)) << 1;
        NetworkClient7.constants[113] = ((0x85 ^ 0xb8) << 1 ^ (0x31 ^ 0x4c)) << (1 << (1 << 1));
        NetworkClient7.constants[114] = (1 ^ 0x62) << 1 ^ 15 + 65 - -6 + 43;
        NetworkClient7.constants[115] = (0x44 ^ 0x55 ^ 3 << (1 << 1)) << 1;
        NetworkClient7.constants[116] = 0x10 ^ 0x2b;
        NetworkClient7.constants[117] = (0xb0 ^ 0x91) << 1;
        NetworkClient7.constants[118] = (0xbc ^ 0xa3) << 1;
        NetworkClient7.constants[119] = 0xca ^ 0xc5 ^ 3 << (1 << (1 << 1));
        NetworkClient7.constants[120] = 1 << (3 << 1);
        NetworkClient7.constants[121] = (0x59 ^ 0x50) << 3 ^ (0x59 ^ 0x48);
        NetworkClient7.constants[122] = 0x6e ^ 0x35;
        NetworkClient7.constants[123] = (0x28 ^ 0x3f) << (1 << 1);
        NetworkClient7.constants[124] = 0x79 ^ 0x5a ^ (0xf8 ^ 0xc7) << 1;
        NetworkClient7.constants[125] = (0x97 ^ 0xb8) << 1;
        NetworkClient7.constants[126] = 0x1f ^ 0x40;
        NetworkClient7.constants[127] = 3 << (0x12 ^ 0x77 ^ 3 << (0x66 ^ 0x63));
    }
    
    /**
     * This and the helpers below compare two ints or test one int against zero. Boolean fields are
     * passed in as 1 or 0 at the call sites.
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
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Resets every static field. Until cinitclone runs again, any method that touches constants,
     * rand or messages throws NullPointerException, and runLoop will not start because running is
     * false.
     */
    public static void clears() {
        NetworkClient7.rand = null;
        NetworkClient7.running = false;
        NetworkClient7.loggedIn = false;
        NetworkClient7.messages = null;
        NetworkClient7.pending = false;
        NetworkClient7.constants = null;
    }
}
