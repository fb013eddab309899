/*
 * Static helpers for a client that downloads its game data from a server, plus string, time and
 * byte-stream utilities. runClient drives the main path. On each pass it waits, opens a fresh
 * socket and sends the handshake line when needed. It then checks the reply and, on a match,
 * parses a fixed sequence of lines into RecordTable, MessageStore and the messages list before
 * clearing running. Every method reads numeric constants from constTable, so initConstants (run by
 * cinitclone from the static initializer) must finish before any other method is used, and clears
 * empties that state again. The flags running, handshakeOk and greetingSent carry progress between
 * runClient passes.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Random;

/**
 * Holds only static members; all state below lives for the class lifetime and is reset to null or
 * false by clears.
 */
public final class NetHelper
{
    /**
     * Shared generator behind nextRandom and randomInRange; it is created in cinitclone and is
     * null after clears.
     */
    private static Random random;
    /**
     * Keeps runClient looping while true. runClient sets it false only after a full data set has
     * been parsed and applied; clears also sets it false, which ends the loop at its next check.
     */
    public static boolean running;
    /**
     * Result of comparing the last server reply with the expected string. While it is false, each
     * pass sends the handshake line again; once true, later passes skip sending it.
     */
    public static boolean handshakeOk;
    /**
     * Receives the trimmed items from the list line of a successful download, appended after any
     * entries already present; cinitclone gives it a fresh instance.
     */
    public static ServerList messages;
    /**
     * Set once runClient has written the handshake line; from then on runClient stops calling
     * Session.update before each pass.
     */
    public static boolean greetingSent;
    /**
     * Table of 128 integer constants that nearly every method indexes. Entries 2, 3, 6, 8 and 9
     * evaluate to 0, -1, 1, 2 and 3 and serve as loop starts, the not-found marker and field
     * indexes.
     */
    private static int[] constTable;

    static {
        Static.regClass(25);
        // Builds constTable, the generator and the message list; every method below depends on at
        // least one of them, so the static initializer must keep this call.
        cinitclone();
    }

    /**
     * Returns a value in [0, n) from the shared generator.
     */
    public static int nextRandom(final int n) {
        // n must be positive or Random.nextInt throws IllegalArgumentException; after clears,
        // random is null and this throws NullPointerException.
        return NetHelper.random.nextInt(n);
    }

    /**
     * Returns constTable[0] plus a draw from [0, constTable[1]) taken from the shared generator.
     */
    public static int randomInRange(final int n, final int n2) {
        return NetHelper.constTable[0] + NetHelper.random.nextInt(NetHelper.constTable[1]);
    }

    /**
     * Reads one length-prefixed block from the connection's DataInputStream: a four-byte
     * big-endian int count, then that many bytes. It keeps reading because one read may return
     * fewer bytes than requested. For a length of 0 the loop never runs and an empty array comes
     * back. A negative length makes the ByteArrayOutputStream constructor throw; that case, a
     * stream that ends early and any other exception all print a stack trace and return null.
     */
    public static byte[] readPrefixedBytes(final Connection connection) {
        try {
            final int length = connection.getInput().readInt();
            // Capping the initial capacity and the chunk at 8192 bytes means a large prefixed
            // length does not allocate the whole block up front; the stream grows only as bytes
            // actually arrive.
            final ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
            byte[] chunk = new byte[Math.min(length, 8192)];
            while (out.size() < length) {
                final int remaining = length - out.size();
                // The buffer shrinks to the remaining count so the last read cannot consume bytes
                // that belong to whatever follows this block. Example: a length of 10000 first
                // reads into an 8192-byte chunk. With 1808 bytes left, the chunk is replaced by a
                // 1808-byte one.
                if (remaining < chunk.length) {
                    chunk = new byte[remaining];
                }
                // A single read may fill only part of the chunk; out.size() tracks real progress,
                // so short reads just cause more iterations.
                final int read = connection.getInput().read(chunk);
                // A negative count means the stream ended before the promised length; throwing
                // here routes that case to the catch, so the caller gets null rather than a short
                // array.
                if (read < 0) {
                    throw new EOFException();
                }
                // Only the bytes actually read are copied, which keeps the output exact when a
                // read returns fewer than chunk.length.
                out.write(chunk, 0, read);
            }
            return out.toByteArray();
        }
        catch (Exception ex) {
            // Every failure is reported only through the printed trace; the null return is the
            // caller's sole signal.
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Same framing and failure behaviour as readPrefixedBytes(Connection): an int length, chunked
     * reads of at most 8192 bytes, an empty array for length 0 and null on any exception.
     */
    public static byte[] readPrefixedBytesAlt(final Connection connection) {
        try {
            final int length = connection.getInput().readInt();
            final ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
            // The first chunk is the smaller of the length and 8192; it shrinks later only when
            // fewer bytes than its size remain.
            byte[] chunk = new byte[Math.min(length, 8192)];
            while (out.size() < length) {
                final int remaining = length - out.size();
                if (remaining < chunk.length) {
                    chunk = new byte[remaining];
                }
                final int read = connection.getInput().read(chunk);
                // End of stream before the full length becomes an EOFException, which the catch
                // turns into null.
                if (read < 0) {
                    throw new EOFException();
                }
                out.write(chunk, 0, read);
            }
            return out.toByteArray();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Same algorithm as the Connection overloads, but it reads straight from the given stream, so
     * the caller decides whose position advances; a null stream throws inside the try and also
     * yields null.
     */
    public static byte[] readPrefixedBytes(final DataInputStream dataInputStream) {
        try {
            // The four-byte prefix is consumed even when the body read later fails, so the stream
            // is left partway through the block.
            final int length = dataInputStream.readInt();
            final ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
            byte[] chunk = new byte[Math.min(length, 8192)];
            while (out.size() < length) {
                final int remaining = length - out.size();
                if (remaining < chunk.length) {
                    chunk = new byte[remaining];
                }
                // Reads up to chunk.length bytes; out.size() is what ends the loop at exactly the
                // prefixed length.
                final int read = dataInputStream.read(chunk);
                if (read < 0) {
                    throw new EOFException();
                }
                out.write(chunk, 0, read);
            }
            return out.toByteArray();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces every occurrence of s2 in s with str, scanning left to right. Replaced text is
     * never examined again, so a str that contains s2 is not expanded further. Example: s =
     * "a-b-c", s2 = "-", str = "+" gives "a+b+c". With no match the input comes back unchanged.
     */
    public static String replaceAll(String s, final String s2, final String str) {
        final StringBuffer sb = new StringBuffer();
        final int n = NetHelper.constTable[2];
        int index;
        // constTable[3] is -1, the value indexOf returns once s2 no longer occurs in the remaining
        // text.
        while ((index = s.indexOf(s2)) != NetHelper.constTable[3]) {
            sb.append(new StringBuilder().append(s.substring(NetHelper.constTable[2], index)).append(str).toString());
            // Dropping everything up to the end of the match means the next indexOf searches only
            // the unprocessed tail.
            s = s.substring(index + s2.length());
        }
        // The text after the last match, or the whole input when nothing matched, is appended
        // unchanged.
        sb.append(s);
        return sb.toString();
    }

    /**
     * Groups the characters of s in threes from the right, joined by a separator string obtained
     * from StringDecoder.decryptBlowfish. If the first character equals constTable[4], that
     * character is removed and a prefix string obtained the same way goes in front of the result.
     * An empty input returns an empty string before any lookup.
     */
    public static String decodeString(String s) {
        String grouped = "";
        String sign = "";
        if (s.equals("")) {
            return grouped;
        }
        // constTable[2] is 0, so this tests only the first character; sign stays empty unless it
        // matches.
        if (s.charAt(NetHelper.constTable[2]) == NetHelper.constTable[4]) {
            final String bytesToString = StringDecoder.bytesToString(new byte[] {
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[10],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[13], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[18], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[21],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[24], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[24] });
            sign = StringDecoder.decryptBlowfish(bytesToString, StringDecoder.bytesToString(new byte[] {
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[27], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[28],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[29], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[30],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[31], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[32],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[33], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[34],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[31], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[38],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[41], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[44] }));
            // constTable[6] is 1, so exactly the leading character is removed before grouping; the
            // remaining characters are grouped as usual.
            s = s.substring(NetHelper.constTable[6]);
        }
        // walks the characters from the right and puts a separator in front of every third one
        int n = s.length() - NetHelper.constTable[6];
        // n runs from the last index down to 0, and grouped is built by prepending one character
        // at a time. The value length-1-n counts the characters already in grouped; when it is a
        // positive multiple of 3 (constTable[9]), the separator goes between the current character
        // and the rest. Example: "1234567" gets the separator after the 1 and after the 4, giving
        // the groups 1, 234 and 567.
        while (n >= 0) {
            if ((s.length() - NetHelper.constTable[6] - n) % NetHelper.constTable[9] == 0 && s.length() - NetHelper.constTable[6] - n > 0) {
                final String bytesToString2 = StringDecoder.bytesToString(new byte[] {
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[38], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[45],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[46], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[47],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[18], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[18],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[24], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[48] });
                grouped = new StringBuilder().append(s.charAt(n)).append(StringDecoder.decryptBlowfish(bytesToString2, StringDecoder.bytesToString(new byte[] {
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[49], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[50],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[51], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[52],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[28], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[53],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[54], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[55],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[56], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[57],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[58], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[44] }))).append(grouped).toString();
            }
            else {
                // Every other position just prepends its character, so the original order is kept.
                grouped = new StringBuilder().append(s.charAt(n)).append(grouped).toString();
            }
            --n;
        }
        // The sign prefix, empty unless the leading character matched, comes before the grouped
        // characters.
        return new StringBuilder().append(sign).append(grouped).toString();
    }

    /**
     * Builds the dialog text from a string returned by StringDecoder.decryptBlowfish followed by
     * the decimal value of n. It then calls Alert.showDialog with str as the first argument and
     * two MenuItem objects bound to the current screen.
     */
    public static void sendMessage(final String str, final short n) {
        final String bytesToString = StringDecoder.bytesToString(new byte[] {
                (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[18], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[30],
                (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[13], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[41],
                (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[13], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[21],
                (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[41], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[24] });
        final String text = new StringBuilder().append(StringDecoder.decryptBlowfish(bytesToString, StringDecoder.bytesToString(new byte[] {
                (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[59], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[60],
                (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[61], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[54],
                (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[62], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[63],
                (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[64], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[46],
                (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[10], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[65],
                (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[66], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[44] }))).append(n).toString();
        // The two MenuItem objects differ only in the int constants constTable[67] and
        // constTable[68].
        Alert.showDialog(str, text, new MenuItem("", Session.getScreen(), NetHelper.constTable[67], null),
                new MenuItem("", Session.getScreen(), NetHelper.constTable[68], null));
    }

    /**
     * Passes str to the MIDlet's platformRequest.
     */
    public static void launchUrl(final String str) {
        try {
            // An exception here is only printed; control still reaches the finally block.
            RecordTable.midlet.platformRequest(str);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            // Running in finally, notifyDestroyed is called after every request, successful or
            // not, so this method always ends the application.
            RecordTable.midlet.notifyDestroyed();
        }
    }

    /**
     * Splits n into units using the divisors constTable[69] (60), constTable[69] again and
     * constTable[26] (24), matching the local names minutes, hours and days below. The result
     * shows only the two highest non-zero units. Example: 3725 gives n3 = 5 and n2 = 62, then n5 =
     * 2 and n4 = 1, then n7 = 1 and n6 = 0. The hours branch then returns 1, a separator, 2 and a
     * suffix. Negative input never passes a >= test and lands in the last branch.
     */
    public static String intToString(final int n) {
        int n2 = NetHelper.constTable[2];
        int n3 = n;
        // A unit carries only when the value reaches its divisor, so any n below 60 leaves n2 at 0
        // and the next two steps do nothing.
        if (n3 >= NetHelper.constTable[69]) {
            n2 = n3 / NetHelper.constTable[69];
            n3 %= NetHelper.constTable[69];
        }
        int n4 = NetHelper.constTable[2];
        int n5 = n2;
        if (n5 >= NetHelper.constTable[69]) {
            n4 = n5 / NetHelper.constTable[69];
            n5 %= NetHelper.constTable[69];
        }
        int n6 = NetHelper.constTable[2];
        int n7 = n4;
        // constTable[26] is 24; n6 is non-zero only when n4 reaches 24.
        if (n7 >= NetHelper.constTable[26]) {
            n6 = n7 / NetHelper.constTable[26];
            n7 %= NetHelper.constTable[26];
        }
        final String join = "";
        String result;
        // With a non-zero top unit, the output holds n6 and n7 with separator strings; n5 and n3
        // are dropped.
        if (n6 > NetHelper.constTable[2]) {
            final String days = new StringBuilder().append(join).append(n6).toString();
            final String withSeparator = new StringBuilder().append(days).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[61], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[41],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[48], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[38],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[18],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[13], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7] }),
                    StringDecoder.bytesToString(new byte[] {
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[70], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[53],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[57], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[34],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[64],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[71], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[10],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[29], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[33],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[21], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[44] }))).toString();
            // The text after n7 is the same string the next branch appends after its first number.
            result = new StringBuilder().append(withSeparator).append(n7).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[48], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[48],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[48], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[10],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[47], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[21],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[24], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[72] }),
                    StringDecoder.bytesToString(new byte[] {
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[73], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[38],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[71], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[74],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[13], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[46],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[24], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[27], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[75],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[51], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[44] }))).toString();
        }
        else if (n7 > NetHelper.constTable[2]) {
            // With n6 at 0 but n7 non-zero, the output is n7 and n5, each followed by a string
            // from StringDecoder.decryptBlowfish; n3 is dropped.
            final String hours = new StringBuilder().append(join).append(n7).toString();
            final String withSeparator = new StringBuilder().append(hours).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[48], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[48],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[48], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[10],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[47], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[21],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[24], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[72] }),
                    StringDecoder.bytesToString(new byte[] {
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[73], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[38],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[71], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[74],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[13], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[46],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[24], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[27], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[75],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[51], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[44] }))).toString();
            // This suffix after n5 is built from byte arrays different from those of the other
            // separators, so the text after the second number depends on the branch.
            result = new StringBuilder().append(withSeparator).append(n5).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[24], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[72],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[30], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[28],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[45], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[48],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[61], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[13] }),
                    StringDecoder.bytesToString(new byte[] {
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[75], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[57],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[76], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[52],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[77], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[66],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[54], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[75],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[31], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[18],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[21], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[44] }))).toString();
        }
        else {
            // With both higher units at 0, the output is n5 and n3. Each is preceded by an extra
            // string from StringDecoder.decryptBlowfish when it is 9 or less (constTable[17] is
            // 9).
            String minutes;
            if (n5 > NetHelper.constTable[17]) {
                minutes = new StringBuilder().append(join).append(n5).toString();
            }
            else {
                // Chosen for n5 from 0 to 9; e.g. n = 65 gives n5 = 1, so the prefix comes first.
                minutes = new StringBuilder().append(join).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[30], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[28],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[18], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[38],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[18], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[46],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[72], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[72] }),
                        StringDecoder.bytesToString(new byte[] {
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[41], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[78],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[79], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[59],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[80], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[74],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[60], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[59],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[10], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[34],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[52], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[44] }))).append(n5).toString();
            }
            // The same separator follows n5 whether or not the prefix was added.
            final String withSeparator = new StringBuilder().append(minutes).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[18], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[13],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[48], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[38],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[21], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[13],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[41], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[72] }),
                    StringDecoder.bytesToString(new byte[] {
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[47], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[64],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[49], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[72],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[21], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[57], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[81],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[82], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[83],
                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[21], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[44] }))).toString();
            // The same 9-or-less test as for n5, applied to the remainder n3; e.g. 65 gives n3 =
            // 5, which also gets the prefix.
            if (n3 > NetHelper.constTable[17]) {
                result = new StringBuilder().append(withSeparator).append(n3).toString();
            }
            else {
                result = new StringBuilder().append(withSeparator).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[30], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[28],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[18], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[38],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[18], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[46],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[72], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[72] }),
                        StringDecoder.bytesToString(new byte[] {
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[41], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[78],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[79], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[59],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[80], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[74],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[60], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[59],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[10], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[34],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[52], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[44] }))).append(n3).toString();
            }
        }
        // Exactly one branch assigns result, so it is always set here.
        return result;
    }

    /**
     * Cuts str at each occurrence of s and returns the pieces in order. The tail after the last
     * match is always added, so the array has one element more than the number of matches; empty
     * pieces are kept. Example: "a;b;;c" with ";" yields "a", "b", "" and "c". A string without s
     * yields a one-element array holding it.
     */
    public static String[] split(String str, final String s) {
        final ServerList list = new ServerList();
        int n = str.indexOf(s);
        while (n >= 0) {
            list.addElement(str.substring(NetHelper.constTable[2], n));
            // Skipping past the whole delimiter means the next search starts in the unprocessed
            // tail; a multi-character s is never split in the middle.
            str = str.substring(n + s.length());
            n = str.indexOf(s);
        }
        // Adding the remainder unconditionally is what makes the result non-empty even for an
        // empty str.
        list.addElement(str);
        // Copies the ServerList into a plain array sized by its element count, casting each
        // element back to String.
        final String[] array = new String[list.size()];
        if (list.size() > 0) {
            for (int i = NetHelper.constTable[2]; i < list.size(); ++i) {
                array[i] = (String) list.elementAt(i);
            }
        }
        return array;
    }

    /**
     * Runs the download loop until running becomes false. Each pass opens a new socket, so
     * handshakeOk and greetingSent are what carry progress from one pass to the next. An exception
     * anywhere in a pass abandons it, and the loop starts again with the next sleep.
     */
    public static void runClient() {
        // polls the server until a complete data set has been received
        while (NetHelper.running) {
            try {
                // Session.update is called only until the handshake line has been written once.
                if (!NetHelper.greetingSent) {
                    Session.update();
                }
                // A fixed 3120 ms wait precedes every attempt, including the first, so retries
                // after a failure are spaced at least this far apart.
                Thread.sleep(3120L);
                final String bytesToString = StringDecoder.bytesToString(new byte[] {
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[47], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[61],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[46], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[21],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[41], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[72] });
                // host comes from StringDecoder.decryptBlowfish, as do both charset names below;
                // the port is constTable[108].
                final String host = StringDecoder.decryptBlowfish(bytesToString, StringDecoder.bytesToString(new byte[] {
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[59], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[34],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[84], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[85],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[73], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[27],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[60], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[72],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[41], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[47],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[32], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[29],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[49], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[32],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[24], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[93],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[30], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[73],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[49], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[61],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[32], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[85],
                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[44], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[44] }));
                final int port = NetHelper.constTable[108];
                // try-with-resources closes the socket at the end of every pass. A failure while
                // opening or using it goes to the inner catch, which shows a message and lets the
                // loop retry.
                try (Socket socket = SocketUtil.open(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // The writer is created with auto-flush, so println sends the handshake line
                    // at once; reader and writer use the same charset name.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[48],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[45], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[21], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[61], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[28] }),
                            StringDecoder.bytesToString(new byte[] {
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[93], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[109],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[52], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[45],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[110], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[54],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[41], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[33],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[83], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[30],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[75], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[44] }))), true);
                    final InputStream inputStream = socket.getInputStream();
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[48],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[45], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[21], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[61], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[28] }),
                            StringDecoder.bytesToString(new byte[] {
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[93], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[109],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[52], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[45],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[110], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[54],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[41], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[33],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[83], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[30],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[75], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[44] }))));
                    // The handshake goes out only while the previous reply did not match, and
                    // sending it marks greetingSent for the rest of the run.
                    if (!NetHelper.handshakeOk) {
                        printWriter.println(ClientInfo.handshake);
                        NetHelper.greetingSent = true;
                    }
                    // readLine returns null once the server closes the stream; trim then throws
                    // NullPointerException, which the inner catch handles like any other network
                    // failure.
                    final String reply = bufferedReader.readLine().trim();
                    // handshakeOk is overwritten on every pass with this comparison, so a later
                    // mismatched reply makes the next pass send the handshake again.
                    NetHelper.handshakeOk = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[72], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[46],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[41], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[72],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[46], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[24],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[13], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7] }),
                            StringDecoder.bytesToString(new byte[] {
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[111], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[49],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[51], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[84],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[51], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[27],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[109], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[76],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[83], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[66],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[85], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[44] })));
                    // On a match the server is read as a fixed sequence of lines: title, a decimal
                    // line count, that many body lines, footer, a records line and a list line.
                    if (NetHelper.handshakeOk) {
                        final String title = bufferedReader.readLine();
                        // A non-numeric count makes parseInt throw; the inner catch then ends this
                        // pass with the generic message, before any shared state changes.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // Each body line is followed by the same string from
                        // StringDecoder.decryptBlowfish, so a non-empty body also ends with it; a
                        // count of 0 or less leaves the body empty.
                        for (int i = NetHelper.constTable[2]; i < lineCount; ++i) {
                            sb.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[21], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[61],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[46], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[48],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[47], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[13],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[61], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[10] }),
                                    StringDecoder.bytesToString(new byte[] {
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[34], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[79],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[45], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[50],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[13], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[80],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[33], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[73],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[110], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[24],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[58], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[44] })));
                        }
                        // footer, records and list are consumed in this fixed order, so a server
                        // that sends a different number of body lines shifts every later field.
                        final String footer = bufferedReader.readLine();
                        final String records = bufferedReader.readLine();
                        final String list = bufferedReader.readLine();
                        // items and rows below are cut by TextUtil.split with the same delimiter
                        // string.
                        final String[] items = TextUtil.split(list, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[45], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[21],
                                (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[30],
                                (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[21], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[24],
                                (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[38], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[47] }),
                                StringDecoder.bytesToString(new byte[] {
                                (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[111],
                                (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[54], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[73],
                                (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[55], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7],
                                (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[60], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[65],
                                (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[30], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[34],
                                (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[85], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[44] })));
                        // playField is cleared before parsing begins, so it stays null even when
                        // parsing fails.
                        Session.playField = null;
                        try {
                            final String[] rows = TextUtil.split(records, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[45], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[21],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[30],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[21], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[24],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[38], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[47] }),
                                    StringDecoder.bytesToString(new byte[] {
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[111],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[54], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[73],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[55], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[60], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[65],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[30], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[34],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[85], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[44] })));
                            // The five RecordTable arrays are replaced with new ones of length
                            // rows.length before any row is parsed. If a row fails, they keep the
                            // entries filled so far, and the rest stay at default values.
                            RecordTable.names = new String[rows.length];
                            RecordTable.labels = new String[rows.length];
                            RecordTable.values = new short[rows.length];
                            RecordTable.kinds = new byte[rows.length];
                            RecordTable.order = new int[rows.length];
                            for (int i3 = NetHelper.constTable[2]; i3 < rows.length; ++i3) {
                                // Each row is trimmed and split into fields read at indexes 0, 1,
                                // 2 and 3. Fewer fields, or numbers that do not fit a short or a
                                // byte, throw and send control to the catch that shows an error
                                // message.
                                final String row = rows[i3].trim();
                                final String[] fields = TextUtil.split(row, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[18], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[13],
                                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[48], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[38],
                                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[21], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[13],
                                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[41], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[72] }),
                                        StringDecoder.bytesToString(new byte[] {
                                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[47], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[64],
                                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[49], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[72],
                                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[21], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7],
                                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[57], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[81],
                                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[82], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[83],
                                        (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[21], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[44] })));
                                // constTable[2], [6], [8] and [9] are 0, 1, 2 and 3, the positions
                                // of name, label, value and kind.
                                RecordTable.names[i3] = fields[NetHelper.constTable[2]];
                                RecordTable.labels[i3] = fields[NetHelper.constTable[6]];
                                // Short.parseShort accepts only a plain decimal in -32768..32767
                                // with no surrounding spaces inside the field.
                                RecordTable.values[i3] = Short.parseShort(fields[NetHelper.constTable[8]]);
                                RecordTable.kinds[i3] = Byte.parseByte(fields[NetHelper.constTable[9]]);
                                // order starts as the identity mapping: row i sits at position i.
                                RecordTable.order[i3] = i3;
                            }
                            // Title, body and footer go in as three consecutive entries in that
                            // order. They are added only after every row was parsed, so a failed
                            // parse adds nothing.
                            MessageStore.entries.addElement(title);
                            MessageStore.entries.addElement(sb.toString());
                            MessageStore.entries.addElement(footer);
                            for (int i2 = NetHelper.constTable[2]; i2 < items.length; ++i2) {
                                // Each item is trimmed before it is appended to messages, after
                                // any items from earlier downloads.
                                NetHelper.messages.addElement(items[i2].trim());
                            }
                            // These four calls run only after RecordTable, MessageStore and
                            // messages hold the new data, and in this order: rebuild,
                            // GameData.refresh, Session.reset, then the board refresh.
                            RecordTable.rebuild();
                            GameData.refresh();
                            Session.reset();
                            Session.board.refresh();
                            // Clearing running is the only way a successful download ends the
                            // loop; the current pass still finishes and closes the socket first.
                            NetHelper.running = false;
                        }
                        catch (Exception ex) {
                            // A parse failure only shows a message. running stays true, so the
                            // loop sleeps and asks for the data again, and handshakeOk stays true,
                            // so that pass sends no handshake.
                            Session.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[24],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[48], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[24],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[28], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[72],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[47], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[7] }),
                                    StringDecoder.bytesToString(new byte[] {
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[93], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[53],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[32], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[74],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[111], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[52],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[46], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[29],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[112], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[61],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[84], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[54],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[81], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[113],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[51], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[32],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[109], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[93],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[13], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[18],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[33], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[75],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[34], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[50],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[31], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[114],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[47], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[65],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[34], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[32],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[117], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[57],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[82], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[46],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[57], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[80],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[107], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[52],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[81], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[41],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[24], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[111],
                                    (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[58], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[44] })));
                        }
                    }
                    else {
                        // A non-matching reply is followed by one more line that is shown to the
                        // user as it arrives; handshakeOk is now false, so the next pass sends the
                        // handshake again.
                        Session.showMessage(bufferedReader.readLine());
                    }
                }
                catch (Exception ex) {
                    // A failure from opening the socket through reading the data prints the trace
                    // and shows a fixed message; running is unchanged, so another attempt follows.
                    ex.printStackTrace();
                    Session.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[10], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[24],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[47], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[28],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[38], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[48],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[30], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[10] }),
                            StringDecoder.bytesToString(new byte[] {
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[34], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[53],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[113], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[62],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[32], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[54],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[62], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[66],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[32], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[114],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[33], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[114],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[73], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[57],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[66], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[82],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[112], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[30],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[111], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[107],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[112], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[57],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[57], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[83],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[21], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[46],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[110], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[31],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[50], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[78],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[34], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[55],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[13], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[70],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[66], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[77],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[111], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[113],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[114], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[77],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[46], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[41],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[81], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[80],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[74], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[31],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[57], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[63],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[58], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[114],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[53], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[76],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[34], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[76],
                            (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[44], (byte) NetHelper.constTable[2], (byte) NetHelper.constTable[44] })));
                }
            }
            catch (Exception ex) {
                // the next pass tries again
            }
        }
    }

    /**
     * initConstants must run first because every other method indexes constTable. random and
     * messages then get fresh instances, so calling this again drops any messages already
     * collected.
     */
    public static void cinitclone() {
        initConstants();
        NetHelper.random = new Random();
        NetHelper.messages = new ServerList();
    }

    /**
     * Opens a plain socket to host s on port n.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            // Any failure, including an unknown host or a refused connection, returns null instead
            // of throwing, so callers must test the result before use.
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Allocates the 128-entry table and fills each slot from a constant integer expression; some
     * slots are never read in this class. Every entry is set on each call, so calling it again
     * after clears restores the same table.
     */
    private static void initConstants() {
        NetHelper.constTable = new int[128];
        NetHelper.constTable[0] = -(93 + 83 - 149 + 142 ^ (0x7d ^ 0x2a) << 1);
        NetHelper.constTable[1] = ((0x7d ^ 0x60) << (1 << 1) ^ (0xd3 ^ 0xa0)) << 1;
        // Evaluates to 0: both sides of & are 0x17, and the complement clears every bit that 0x17
        // sets.
        NetHelper.constTable[2] = (0x88 ^ 0x9f) & ~(0x28 ^ 0x3f);
        // -1 matches the not-found result of String.indexOf, which replaceAll compares against.
        NetHelper.constTable[3] = -1;
        NetHelper.constTable[4] = 0x82 ^ 0xaf;
        NetHelper.constTable[5] = 1 << (1 << (1 << 1));
        // 1 serves as the step from a last index and as the second field index.
        NetHelper.constTable[6] = 1;
        NetHelper.constTable[7] = 0x1c ^ 0x2f;
        NetHelper.constTable[8] = 1 << 1;
        // 3 is the grouping width in decodeString and the fourth field index in runClient.
        NetHelper.constTable[9] = 3;
        NetHelper.constTable[10] = 3 << (1 << (1 << 1)) ^ (0x37 ^ 0x3e);
        NetHelper.constTable[11] = 1 << (1 << 1);
        NetHelper.constTable[12] = (0x32 ^ 0x37) << (0xa5 ^ 0xa0) ^ 12 + 70 - 14 + 97;
        NetHelper.constTable[13] = 0x5b ^ 6 ^ (0x23 ^ 0x16) << 1;
        NetHelper.constTable[14] = 3 << 1;
        NetHelper.constTable[15] = 0x6b ^ 0x6c;
        NetHelper.constTable[16] = 1 << 3;
        // 0xc8 ^ 0xc1 is 9, the bound at or below which intToString adds its extra prefix.
        NetHelper.constTable[17] = 0xc8 ^ 0xc1;
        NetHelper.constTable[18] = (0x93 ^ 0x8e) << (1 << 1) ^ (0x61 ^ 0x70);
        NetHelper.constTable[19] = (0x7e ^ 0x7b) << 1;
        NetHelper.constTable[20] = 0x50 ^ 0x39 ^ (0x82 ^ 0xb3) << 1;
        NetHelper.constTable[21] = 3 << (1 << (1 << 1));
        NetHelper.constTable[22] = 3 << (1 << 1);
        NetHelper.constTable[23] = 189 + 124 - 207 + 97 ^ (0x56 ^ 0x35) << 1;
        NetHelper.constTable[24] = (0xb9 ^ 0xc2 ^ (0x37 ^ 6) << 1) << 1;
        NetHelper.constTable[25] = 0x48 ^ 0x47;
        // 3 << 3 is 24, the divisor for the top unit in intToString.
        NetHelper.constTable[26] = 3 << 3;
        NetHelper.constTable[27] = 0x15 ^ 0x60;
        NetHelper.constTable[28] = ((0xf7 ^ 0xb8) & ~(0x67 ^ 0x28) ^ (0xad ^ 0x9e)) << 1;
        NetHelper.constTable[29] = (0xee ^ 0xc7) << 1;
        NetHelper.constTable[30] = 0x52 ^ 0x67;
        NetHelper.constTable[31] = (0x45 ^ 0xc ^ (0x2e ^ 0xf) << 1) << 3;
        NetHelper.constTable[32] = (0xc3 ^ 0xb4 ^ (0xd4 ^ 0xc7) << (1 << 1)) << 1;
        NetHelper.constTable[33] = 1 << (1 << 1) ^ (0x12 ^ 0x7b);
        NetHelper.constTable[34] = (0x6f ^ 0x62) << 3;
        NetHelper.constTable[35] = 0x7e ^ 0x6f;
        NetHelper.constTable[36] = (0x11 ^ 0x18) << 1;
        NetHelper.constTable[37] = 0x84 ^ 0x9d ^ (0xae ^ 0xab) << 1;
        NetHelper.constTable[38] = (0x43 ^ 0x4c) << (1 << 1) ^ (0x6c ^ 0x33);
        NetHelper.constTable[39] = (0x28 ^ 0x2d) << (1 << 1);
        NetHelper.constTable[40] = 50 + 48 - 68 + 97 ^ (0x52 ^ 0x67) << 1;
        NetHelper.constTable[41] = ((0x6e ^ 0x65) << (1 << 1) ^ (0x84 ^ 0xaf)) << 3;
        NetHelper.constTable[42] = (27 + 151 - 172 + 171 ^ (0x14 ^ 0x49) << 1) << 1;
        NetHelper.constTable[43] = 0xd4 ^ 0xc3;
        NetHelper.constTable[44] = (0x47 ^ 0x6e) << (1 << 1) ^ 48 + 58 - 63 + 110;
        NetHelper.constTable[45] = (0x63 ^ 0x7a) << (1 << 1);
        NetHelper.constTable[46] = ((0x73 ^ 0x6a) << 1 ^ 3) << 1;
        NetHelper.constTable[47] = ((0x2b ^ 4) << 1 ^ (0xa ^ 0x59)) << (1 << 1);
        NetHelper.constTable[48] = 0x41 ^ 0x74 ^ (0x6e ^ 0x7b) << (1 << 1);
        NetHelper.constTable[49] = (0x39 ^ 0x30) << 3;
        NetHelper.constTable[50] = 0x63 ^ 0x1a;
        NetHelper.constTable[51] = 0x42 ^ 0x79 ^ (0xa5 ^ 0xac) << 3;
        NetHelper.constTable[52] = 92 + 4 - 80 + 203 ^ (0xe7 ^ 0xae) << 1;
        NetHelper.constTable[53] = ((0xb6 ^ 0xaf) << 1 ^ (0x17 ^ 0x38)) << (1 << 1);
        NetHelper.constTable[54] = (0x55 ^ 4 ^ (0xc9 ^ 0xc4) << 3) << 1;
        NetHelper.constTable[55] = (0x61 ^ 0x66 ^ (0x5b ^ 0x52) << 1) << (1 << 1);
        NetHelper.constTable[56] = (0x4b ^ 0x58) << (1 << 1);
        NetHelper.constTable[57] = 0x37 ^ 0x46;
        NetHelper.constTable[58] = 0xe1 ^ 0xbc ^ 1 << 3;
        NetHelper.constTable[59] = 0x52 ^ 0x17;
        NetHelper.constTable[60] = (0xa6 ^ 0xab) << 1 ^ (0xd ^ 0x44);
        NetHelper.constTable[61] = 5 ^ 0x34;
        NetHelper.constTable[62] = (0x65 ^ 0x7a ^ (0xb3 ^ 0xbc) << (1 << 1)) << 1;
        NetHelper.constTable[63] = 0x26 ^ 0x6d;
        NetHelper.constTable[64] = 29 + 191 - 16 + 3 ^ (0x9f ^ 0xbc) << (1 << 1);
        NetHelper.constTable[65] = ((0xb0 ^ 0x87) << 1 ^ (0xec ^ 0xb7)) << 1;
        NetHelper.constTable[66] = 0x4a ^ 0x3d;
        NetHelper.constTable[67] = 36924 + 61493 - 60623 + 51033;
        NetHelper.constTable[68] = 7470 + 7282 - 2757 + 10212 << (1 << 1);
        // Evaluates to 60: 16 ^ 0x1f is 15, shifted left by 2.
        NetHelper.constTable[69] = (1 << (1 << (1 << 1)) ^ (0x1c ^ 3)) << (1 << 1);
        NetHelper.constTable[70] = 0x1b ^ 4 ^ (0x97 ^ 0x9e) << 3;
        NetHelper.constTable[71] = (0x40 ^ 0xd ^ (0x6e ^ 0x79) << (1 << 1)) << (1 << 1);
        NetHelper.constTable[72] = (0x7a ^ 0x61) << 1;
        NetHelper.constTable[73] = ((0xf4 ^ 0xa9) << 1 ^ 121 + 6 - 115 + 179) << (1 << (1 << 1));
        NetHelper.constTable[74] = 0xb5 ^ 0x9c ^ 1 << (3 << 1);
        NetHelper.constTable[75] = (0x7d ^ 0x76) << (1 << 1) ^ (0x3e ^ 0x79);
        NetHelper.constTable[76] = 0x64 ^ 0x35;
        NetHelper.constTable[77] = ((0x28 ^ 0x2f) << (1 << (1 << 1)) ^ (0xce ^ 0x9b)) << 1;
        NetHelper.constTable[78] = (0x80 ^ 0xb7) << 1;
        NetHelper.constTable[79] = (0x83 ^ 0xa8) << 1;
        NetHelper.constTable[80] = (0xb4 ^ 0xad) << 1 ^ (0xff ^ 0xa2);
        NetHelper.constTable[81] = 0x3c ^ 0x4f ^ (0x1a ^ 3) << 1;
        NetHelper.constTable[82] = (0x6c ^ 0x7f ^ (0x3f ^ 0x38) << (1 << 1)) << 3;
        NetHelper.constTable[83] = 0x41 ^ 0xe;
        NetHelper.constTable[84] = 0x2d ^ 0x60;
        NetHelper.constTable[85] = 0xa ^ 0x6d;
        NetHelper.constTable[86] = (0x36 ^ 0x31) << 3 ^ (0x80 ^ 0xa1);
        NetHelper.constTable[87] = (0x80 ^ 0x8d) << 1;
        NetHelper.constTable[88] = 0x42 ^ 0x59;
        NetHelper.constTable[89] = (0x77 ^ 0x70) << (1 << 1);
        NetHelper.constTable[90] = (0x8d ^ 0x9e) << (1 << 1) ^ (0x51 ^ 0);
        NetHelper.constTable[91] = (0x85 ^ 0x8a) << 1;
        NetHelper.constTable[92] = 0x8b ^ 0x94;
        NetHelper.constTable[93] = 0x60 ^ 0x69 ^ (0xb5 ^ 0xa4) << 1;
        NetHelper.constTable[94] = 1 << (0x78 ^ 0x7d);
        NetHelper.constTable[95] = (7 ^ 8) << 1 ^ (0x66 ^ 0x59);
        NetHelper.constTable[96] = (3 ^ (0xcd ^ 0xc4) << 1) << 1;
        NetHelper.constTable[97] = 0x57 ^ 0x74;
        NetHelper.constTable[98] = (0xd9 ^ 0xaa ^ (0x21 ^ 0x1c) << 1) << (1 << 1);
        NetHelper.constTable[99] = 0x3e ^ 0x1b;
        NetHelper.constTable[100] = (0xba ^ 0xc1 ^ (0xbf ^ 0xb2) << 3) << 1;
        NetHelper.constTable[101] = 0x48 ^ 0x7b ^ (0x2a ^ 0x2f) << (1 << 1);
        NetHelper.constTable[102] = (0x4f ^ 0x3c ^ (0x3e ^ 5) << 1) << 3;
        NetHelper.constTable[103] = (0x40 ^ 0x5d) << (1 << 1) ^ (0x17 ^ 0x4a);
        NetHelper.constTable[104] = (0 ^ 0x15) << 1;
        NetHelper.constTable[105] = (1 ^ 0xa) << (1 << 1);
        NetHelper.constTable[106] = ((0xa ^ 0x1f) << 1 ^ (0x6a ^ 0x57)) << 1;
        NetHelper.constTable[107] = 1 << 1 ^ (0xb9 ^ 0x94);
        // Port used by runClient when it opens its socket.
        NetHelper.constTable[108] = 24 + 346 - 275 + 410 << (1 << (1 << 1));
        NetHelper.constTable[109] = ((0x9a ^ 0x93) << (1 << 1) ^ (8 ^ 1)) << 1;
        NetHelper.constTable[110] = (54 + 121 - 30 + 4 ^ (0x6c ^ 0x35) << 1) << 1;
        NetHelper.constTable[111] = (0xae ^ 0xb5) << (1 << 1);
        NetHelper.constTable[112] = (186 + 174 - 237 + 66 ^ 1 << (0xd ^ 0xa)) << 1;
        NetHelper.constTable[113] = ((0x85 ^ 0xb8) << 1 ^ (0x31 ^ 0x4c)) << (1 << (1 << 1));
        NetHelper.constTable[114] = (1 ^ 0x62) << 1 ^ 15 + 65 - -6 + 43;
        NetHelper.constTable[115] = (0x44 ^ 0x55 ^ 3 << (1 << 1)) << 1;
        NetHelper.constTable[116] = 0x10 ^ 0x2b;
        NetHelper.constTable[117] = (0xb0 ^ 0x91) << 1;
        NetHelper.constTable[118] = (0xbc ^ 0xa3) << 1;
        NetHelper.constTable[119] = 0xca ^ 0xc5 ^ 3 << (1 << (1 << 1));
        NetHelper.constTable[120] = 1 << (3 << 1);
        NetHelper.constTable[121] = (0x59 ^ 0x50) << 3 ^ (0x59 ^ 0x48);
        NetHelper.constTable[122] = 0x6e ^ 0x35;
        NetHelper.constTable[123] = (0x28 ^ 0x3f) << (1 << 1);
        NetHelper.constTable[124] = 0x79 ^ 0x5a ^ (0xf8 ^ 0xc7) << 1;
        NetHelper.constTable[125] = (0x97 ^ 0xb8) << 1;
        NetHelper.constTable[126] = 0x1f ^ 0x40;
        NetHelper.constTable[127] = 3 << (0x12 ^ 0x77 ^ 3 << (0x66 ^ 0x63));
    }

    /**
     * Drops all static state: random, messages and constTable become null, and the three flags
     * become false. After this, any method that reads constTable or random throws
     * NullPointerException until cinitclone runs again. A running runClient loop exits at its next
     * check.
     */
    public static void clears() {
        NetHelper.random = null;
        NetHelper.running = false;
        NetHelper.handshakeOk = false;
        NetHelper.messages = null;
        NetHelper.greetingSent = false;
        // Clearing the table last has no effect on ordering here, but any later call that indexes
        // it fails until initConstants rebuilds it.
        NetHelper.constTable = null;
    }
}
