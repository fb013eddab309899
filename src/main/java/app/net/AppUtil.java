/*
 * Static helpers for a MIDlet client. They read length-prefixed byte blocks, replace and split
 * substrings, group characters in threes, and turn a count into clock-style text. Other helpers
 * show an alert or open a URL and exit, and a polling loop talks to a server and stores what it
 * sends. Nearly every string they show or send comes from StringDecoder.decryptBlowfish, given a
 * key and a text that decodePairs builds from constants-filled byte arrays. The static initializer
 * fills the constants table before any method runs, and clears() empties it again. runSession
 * coordinates its passes through the running, verified and sent flags.
 */
package app.net;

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
 * Final and holding only static members, so it is used without instances. All of its state lives
 * in the static fields below, which clears() nulls or resets and cinitclone() rebuilds.
 */
public final class AppUtil {

    /**
     * Shared source for randomBelow and randomRange. It is created in cinitclone and set to null
     * by clears, so both methods throw NullPointerException between a clears call and the next
     * cinitclone.
     */
    private static Random random;
    /**
     * Loop flag for runSession: a pass starts only while it is true, and runSession sets it false
     * itself once a matching reply has been fully applied. cinitclone does not set it, so it
     * starts false, and runSession returns at once unless a caller sets it true first.
     */
    public static boolean running;
    /**
     * True once the server's first reply line has matched the expected text. While it is false,
     * each runSession pass sends the request line again. A failure while applying the records sets
     * it back to false, so the next pass asks again.
     */
    public static boolean verified;
    /**
     * Receives the trimmed items of the server's entry line. Items are only appended here, never
     * cleared, so a retry after a failed record step appends the items a second time. cinitclone
     * replaces it with an empty list.
     */
    public static DataList entries;
    /**
     * Set true once runSession has written the request line; until then each pass first calls
     * GameCanvas.reset(). Nothing in runSession sets it back to false; only clears does.
     */
    public static boolean sent;
    /**
     * Table of 128 ints filled by initConstants. Most methods here read their array lengths, array
     * indices, byte values and numeric limits from it. After clears it is null, and any method
     * that reads it throws NullPointerException until cinitclone runs again.
     */
    private static int[] constants;

    /**
     * Returns random.nextInt(bound), a value from 0 to bound - 1. As with Random.nextInt, a bound
     * of zero or less throws IllegalArgumentException.
     */
    public static int randomBelow(int bound) {
        return random.nextInt(bound);
    }

    /**
     * The result is constants[0] plus random.nextInt(constants[1]). With the table as
     * initConstants fills it, that is -7 plus a value from 0 to 13, so the result runs from -7 to
     * 6 inclusive.
     */
    public static int randomRange(int base, int bound) {
        return constants[0] + random.nextInt(constants[1]);
    }

    /**
     * Reads one length-prefixed block: readInt takes a four-byte big-endian count, and that many
     * bytes follow. readFrame, readPacket and readBytes all call it and turn its exceptions into
     * null.
     */
    private static byte[] readSized(DataInputStream in) throws IOException {
        int length = in.readInt();
        // A negative count fails at once rather than being treated as empty. A count of zero is
        // valid: the chunk size is 0, the loop never runs, and an empty array comes back without
        // reading further.
        if (length < 0) {
            throw new IOException("Invalid length: " + length);
        }
        // The initial buffer and the chunk are capped at 8192 bytes, so a large declared length
        // does not allocate its full size up front; memory grows only as bytes arrive. Example: a
        // length of 20000 is read in pieces of at most 8192, 8192 and 3616 bytes, or smaller when
        // read returns less.
        int chunkSize = Math.min(length, 8192);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = length;
        while (remaining > 0) {
            // read may return fewer bytes than asked, so the loop runs until remaining reaches
            // zero. Asking for at most min(remaining, chunk.length) keeps it from consuming bytes
            // that belong to whatever follows the block in the stream.
            int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
            // The stream ended before the declared count was met. The bytes collected so far are
            // dropped, and the caller sees EOFException.
            if (n < 0) {
                throw new EOFException();
            }
            // Only the n bytes just read are copied, so stale bytes left in chunk from an earlier,
            // longer read never reach the output.
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * Reads one length-prefixed block from the packet's input stream. Any failure is printed and
     * turned into null: a short stream, a negative length, or an exception from getInput. Callers
     * must check for null before using the bytes.
     */
    public static byte[] readFrame(StreamPacket packet) {
        try {
            return readSized(packet.getInput());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same steps and results as readFrame: one length-prefixed block from packet.getInput(), or
     * null after the stack trace is printed on any failure.
     */
    public static byte[] readPacket(StreamPacket packet) {
        try {
            return readSized(packet.getInput());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Variant for a caller that already holds a DataInputStream. It returns the block, an empty
     * array for a zero length, or null on any failure. A null stream throws inside readSized,
     * lands in the catch and also gives null.
     */
    public static byte[] readBytes(DataInputStream stream) {
        try {
            return readSized(stream);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces every occurrence of target, left to right and without overlap. Inserted text is
     * never rescanned, because input is cut past each match. Example: ("a-b-c", "-", "+") appends
     * "a+", then "b+", then the rest "c", giving "a+b+c". The target must be non-empty:
     * indexOf("") is 0 on every pass and the input never shrinks.
     */
    public static String replaceAll(String input, String target, String replacement) {
        StringBuffer buffer = new StringBuffer();
        int from = constants[2];
        int index;
        // constants[3] is -1, the indexOf result for no match. constants[2] is 0, so each pass
        // takes the prefix from the start of what is left.
        while ((index = input.indexOf(target)) != constants[3]) {
            buffer.append(input.substring(constants[2], index) + replacement);
            input = input.substring(index + target.length());
        }
        // Whatever follows the last match is appended unchanged, or the whole input when target
        // never occurs.
        buffer.append(input);
        return buffer.toString();
    }

    /**
     * Groups the characters of s in threes from the right, with a built separator between groups.
     * When the first character is a marker, it puts a built prefix in front. An empty s returns ""
     * at once, which also keeps charAt(0) from throwing; a null s throws NullPointerException at
     * s.equals.
     */
    public static String decodeString(String s) {
        String result = "";
        String prefix = "";
        if (s.equals("")) {
            return result;
        }
        // The first character is compared with the char code held in constants[4]. On a match, the
        // marker is swapped for a built prefix and dropped from s, so only the remaining
        // characters are grouped. If s is the marker alone, the loop below never runs and the
        // prefix comes back by itself.
        if (s.charAt(constants[2]) == constants[4]) {
            // Key block of sixteen bytes: every even slot holds 0 and every odd slot a value taken
            // from constants. decodePairs turns it into the key string, and the 24-byte text block
            // below is built the same way before both go to decryptBlowfish.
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
            String key = StringDecoder.decodePairs(keyBytes);
            byte[] textBytes = new byte[constants[26]];
            textBytes[constants[2]] = (byte) constants[2];
            textBytes[constants[6]] = (byte) constants[27];
            textBytes[constants[8]] = (byte) constants[2];
            textBytes[constants[9]] = (byte) constants[28];
            textBytes[constants[11]] = (byte) constants[2];
            textBytes[constants[12]] = (byte) constants[29];
            textBytes[constants[14]] = (byte) constants[2];
            textBytes[constants[15]] = (byte) constants[30];
            textBytes[constants[16]] = (byte) constants[2];
            textBytes[constants[17]] = (byte) constants[31];
            textBytes[constants[19]] = (byte) constants[2];
            textBytes[constants[20]] = (byte) constants[32];
            textBytes[constants[22]] = (byte) constants[2];
            textBytes[constants[23]] = (byte) constants[33];
            textBytes[constants[1]] = (byte) constants[2];
            textBytes[constants[25]] = (byte) constants[34];
            textBytes[constants[5]] = (byte) constants[2];
            textBytes[constants[35]] = (byte) constants[31];
            textBytes[constants[36]] = (byte) constants[2];
            textBytes[constants[37]] = (byte) constants[38];
            textBytes[constants[39]] = (byte) constants[2];
            textBytes[constants[40]] = (byte) constants[41];
            textBytes[constants[42]] = (byte) constants[2];
            textBytes[constants[43]] = (byte) constants[44];
            String text = StringDecoder.decodePairs(textBytes);
            // The prefix is kept aside and placed in front of the grouped characters only at the
            // return, so it never takes part in the grouping.
            prefix = StringDecoder.decryptBlowfish(key, text);
            // Removing the marker here means the grouping counts positions from the real last
            // character, and the marker is not grouped as if it were a digit.
            s = s.substring(constants[6]);
        }
        // Walk the digits from the right, inserting a separator every three places.
        for (int i = s.length() - constants[6]; i >= constants[2]; i--) {
            // d = (length - 1) - i counts places from the right end. A separator follows the
            // current character when d is a positive multiple of constants[9], which is 3.
            // Example: "1234567" builds "7", "67", "567", then "4" + sep + "567" at d = 3, and "1"
            // + sep + "234" + sep + "567" at d = 6. The d > 0 test keeps a separator off the right
            // end.
            if ((((s.length() - constants[6]) - i) % constants[9]) == constants[2] && (!((s.length() - constants[6]) - i <= constants[2]))) {
                // The separator is built again from its own key and text blocks at every boundary.
                // These blocks differ from the prefix blocks above, so the separator and the
                // prefix are separate strings.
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
                String key = StringDecoder.decodePairs(keyBytes);
                byte[] textBytes = new byte[constants[26]];
                textBytes[constants[2]] = (byte) constants[2];
                textBytes[constants[6]] = (byte) constants[49];
                textBytes[constants[8]] = (byte) constants[2];
                textBytes[constants[9]] = (byte) constants[50];
                textBytes[constants[11]] = (byte) constants[2];
                textBytes[constants[12]] = (byte) constants[51];
                textBytes[constants[14]] = (byte) constants[2];
                textBytes[constants[15]] = (byte) constants[52];
                textBytes[constants[16]] = (byte) constants[2];
                textBytes[constants[17]] = (byte) constants[28];
                textBytes[constants[19]] = (byte) constants[2];
                textBytes[constants[20]] = (byte) constants[53];
                textBytes[constants[22]] = (byte) constants[2];
                textBytes[constants[23]] = (byte) constants[54];
                textBytes[constants[1]] = (byte) constants[2];
                textBytes[constants[25]] = (byte) constants[55];
                textBytes[constants[5]] = (byte) constants[2];
                textBytes[constants[35]] = (byte) constants[56];
                textBytes[constants[36]] = (byte) constants[2];
                textBytes[constants[37]] = (byte) constants[57];
                textBytes[constants[39]] = (byte) constants[2];
                textBytes[constants[40]] = (byte) constants[58];
                textBytes[constants[42]] = (byte) constants[2];
                textBytes[constants[43]] = (byte) constants[44];
                String text = StringDecoder.decodePairs(textBytes);
                String separator = StringDecoder.decryptBlowfish(key, text);
                // Characters are prepended, so result always holds the part already walked on the
                // right. The continue only skips the else branch, since the loop goes on to the
                // next i either way.
                result = s.charAt(i) + separator + result;
                continue;
            } else {
                // Positions that are not a group boundary just add their character in front, with
                // nothing between.
                result = s.charAt(i) + result;
            }
        }
        // The prefix stays "" when s had no marker, so only the grouped text comes back in that
        // case.
        return prefix + result;
    }

    /**
     * Builds a message from a built text followed by code written in decimal. Title and message
     * then go to Client.startConnection together with two SyncClient2 objects on the GameCanvas
     * instance. The two objects differ only in the numbers held in constants[67] and
     * constants[68], 88827 and 88828. Example: a code of 12 gives the built text followed by "12",
     * and a negative code keeps its minus sign.
     */
    public static void showAlert(String title, short code) {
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
        String key = StringDecoder.decodePairs(keyBytes);
        byte[] textBytes = new byte[constants[26]];
        textBytes[constants[2]] = (byte) constants[2];
        textBytes[constants[6]] = (byte) constants[59];
        textBytes[constants[8]] = (byte) constants[2];
        textBytes[constants[9]] = (byte) constants[60];
        textBytes[constants[11]] = (byte) constants[2];
        textBytes[constants[12]] = (byte) constants[61];
        textBytes[constants[14]] = (byte) constants[2];
        textBytes[constants[15]] = (byte) constants[54];
        textBytes[constants[16]] = (byte) constants[2];
        textBytes[constants[17]] = (byte) constants[62];
        textBytes[constants[19]] = (byte) constants[2];
        textBytes[constants[20]] = (byte) constants[63];
        textBytes[constants[22]] = (byte) constants[2];
        textBytes[constants[23]] = (byte) constants[64];
        textBytes[constants[1]] = (byte) constants[2];
        textBytes[constants[25]] = (byte) constants[46];
        textBytes[constants[5]] = (byte) constants[2];
        textBytes[constants[35]] = (byte) constants[10];
        textBytes[constants[36]] = (byte) constants[2];
        textBytes[constants[37]] = (byte) constants[65];
        textBytes[constants[39]] = (byte) constants[2];
        textBytes[constants[40]] = (byte) constants[66];
        textBytes[constants[42]] = (byte) constants[2];
        textBytes[constants[43]] = (byte) constants[44];
        String text = StringDecoder.decodePairs(textBytes);
        // The key and text blocks above belong to this message alone; no other method in this
        // class builds the same pair.
        String message = StringDecoder.decryptBlowfish(key, text);
        builder.append(message);
        // StringBuilder.append with a short writes its decimal digits, so code appears as a number
        // right after the message text, with nothing between.
        builder.append(code);
        Client.startConnection(title, builder.toString(), new SyncClient2("", GameCanvas.getInstance(), constants[67], null), new SyncClient2("", GameCanvas.getInstance(), constants[68], null));
    }

    /**
     * Hands url to the MIDlet's platformRequest, then calls notifyDestroyed. The finally block
     * runs whether the request returns normally or throws, so the application ends in both cases.
     * An exception from the request is only printed.
     */
    public static void openUrlAndExit(String url) {
        try {
            MainMidlet.instance.platformRequest(url);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MainMidlet.instance.notifyDestroyed();
        }
    }

    /**
     * Splits a count by 60, 60 and 24 (constants[69] and constants[26]) into the parts the locals
     * call minutes, hours and days, and writes two of them as text. It shows days and hours when
     * there is a day, and hours and minutes when there is an hour. Otherwise it shows minutes and
     * the remainder, padding any value of 9 or less. Each joining string is built from its own key
     * and text blocks.
     */
    public static String encodeNumber(int n) {
        int minutes = constants[2];
        // Each division runs only once a value reaches the next unit, so a count below 60 keeps
        // minutes at 0 and n unchanged. A negative count is never divided and falls through to the
        // last branch. Example: 3725 gives minutes 62 and n 5, then hours 1 and minutes 2; hours
        // stays under 24, so days is 0.
        if (n >= constants[69]) {
            minutes = n / constants[69];
            n %= constants[69];
        }
        int hours = constants[2];
        if (minutes >= constants[69]) {
            hours = minutes / constants[69];
            minutes %= constants[69];
        }
        int days = constants[2];
        // Example for the last split: 90000 gives minutes 1500 and n 0, then hours 25 and minutes
        // 0, then days 1 and hours 1.
        if (hours >= constants[26]) {
            days = hours / constants[26];
            hours %= constants[26];
        }
        // s stays "" and is only put in front so that the int following it is concatenated as text
        // rather than added.
        String s = "";
        String result;
        // Days branch: the text is days, a built suffix, hours and a second built suffix; minutes
        // and the remainder n are not shown. Example: 90000 gives days 1 and hours 1, so "1", the
        // first suffix, "1", the second suffix.
        if (days > constants[2]) {
            String head = s + days;
            byte[] headKeyBytes = new byte[constants[5]];
            headKeyBytes[constants[2]] = (byte) constants[2];
            headKeyBytes[constants[6]] = (byte) constants[61];
            headKeyBytes[constants[8]] = (byte) constants[2];
            headKeyBytes[constants[9]] = (byte) constants[41];
            headKeyBytes[constants[11]] = (byte) constants[2];
            headKeyBytes[constants[12]] = (byte) constants[48];
            headKeyBytes[constants[14]] = (byte) constants[2];
            headKeyBytes[constants[15]] = (byte) constants[38];
            headKeyBytes[constants[16]] = (byte) constants[2];
            headKeyBytes[constants[17]] = (byte) constants[7];
            headKeyBytes[constants[19]] = (byte) constants[2];
            headKeyBytes[constants[20]] = (byte) constants[18];
            headKeyBytes[constants[22]] = (byte) constants[2];
            headKeyBytes[constants[23]] = (byte) constants[13];
            headKeyBytes[constants[1]] = (byte) constants[2];
            headKeyBytes[constants[25]] = (byte) constants[7];
            String headKey = StringDecoder.decodePairs(headKeyBytes);
            byte[] headTextBytes = new byte[constants[26]];
            headTextBytes[constants[2]] = (byte) constants[2];
            headTextBytes[constants[6]] = (byte) constants[70];
            headTextBytes[constants[8]] = (byte) constants[2];
            headTextBytes[constants[9]] = (byte) constants[53];
            headTextBytes[constants[11]] = (byte) constants[2];
            headTextBytes[constants[12]] = (byte) constants[57];
            headTextBytes[constants[14]] = (byte) constants[2];
            headTextBytes[constants[15]] = (byte) constants[34];
            headTextBytes[constants[16]] = (byte) constants[2];
            headTextBytes[constants[17]] = (byte) constants[7];
            headTextBytes[constants[19]] = (byte) constants[2];
            headTextBytes[constants[20]] = (byte) constants[64];
            headTextBytes[constants[22]] = (byte) constants[2];
            headTextBytes[constants[23]] = (byte) constants[71];
            headTextBytes[constants[1]] = (byte) constants[2];
            headTextBytes[constants[25]] = (byte) constants[10];
            headTextBytes[constants[5]] = (byte) constants[2];
            headTextBytes[constants[35]] = (byte) constants[29];
            headTextBytes[constants[36]] = (byte) constants[2];
            headTextBytes[constants[37]] = (byte) constants[33];
            headTextBytes[constants[39]] = (byte) constants[2];
            headTextBytes[constants[40]] = (byte) constants[21];
            headTextBytes[constants[42]] = (byte) constants[2];
            headTextBytes[constants[43]] = (byte) constants[44];
            String headText = StringDecoder.decodePairs(headTextBytes);
            // The days figure comes first and its built suffix straight after it, with nothing
            // between them.
            String withHead = head + StringDecoder.decryptBlowfish(headKey, headText);
            // This second key and text pair is the same one the hours branch uses right after its
            // hours figure, so the same built string follows hours in both branches.
            byte[] tailKeyBytes = new byte[constants[5]];
            tailKeyBytes[constants[2]] = (byte) constants[2];
            tailKeyBytes[constants[6]] = (byte) constants[48];
            tailKeyBytes[constants[8]] = (byte) constants[2];
            tailKeyBytes[constants[9]] = (byte) constants[48];
            tailKeyBytes[constants[11]] = (byte) constants[2];
            tailKeyBytes[constants[12]] = (byte) constants[48];
            tailKeyBytes[constants[14]] = (byte) constants[2];
            tailKeyBytes[constants[15]] = (byte) constants[10];
            tailKeyBytes[constants[16]] = (byte) constants[2];
            tailKeyBytes[constants[17]] = (byte) constants[47];
            tailKeyBytes[constants[19]] = (byte) constants[2];
            tailKeyBytes[constants[20]] = (byte) constants[21];
            tailKeyBytes[constants[22]] = (byte) constants[2];
            tailKeyBytes[constants[23]] = (byte) constants[24];
            tailKeyBytes[constants[1]] = (byte) constants[2];
            tailKeyBytes[constants[25]] = (byte) constants[72];
            String tailKey = StringDecoder.decodePairs(tailKeyBytes);
            byte[] tailTextBytes = new byte[constants[26]];
            tailTextBytes[constants[2]] = (byte) constants[2];
            tailTextBytes[constants[6]] = (byte) constants[73];
            tailTextBytes[constants[8]] = (byte) constants[2];
            tailTextBytes[constants[9]] = (byte) constants[38];
            tailTextBytes[constants[11]] = (byte) constants[2];
            tailTextBytes[constants[12]] = (byte) constants[71];
            tailTextBytes[constants[14]] = (byte) constants[2];
            tailTextBytes[constants[15]] = (byte) constants[74];
            tailTextBytes[constants[16]] = (byte) constants[2];
            tailTextBytes[constants[17]] = (byte) constants[13];
            tailTextBytes[constants[19]] = (byte) constants[2];
            tailTextBytes[constants[20]] = (byte) constants[46];
            tailTextBytes[constants[22]] = (byte) constants[2];
            tailTextBytes[constants[23]] = (byte) constants[24];
            tailTextBytes[constants[1]] = (byte) constants[2];
            tailTextBytes[constants[25]] = (byte) constants[7];
            tailTextBytes[constants[5]] = (byte) constants[2];
            tailTextBytes[constants[35]] = (byte) constants[27];
            tailTextBytes[constants[36]] = (byte) constants[2];
            tailTextBytes[constants[37]] = (byte) constants[75];
            tailTextBytes[constants[39]] = (byte) constants[2];
            tailTextBytes[constants[40]] = (byte) constants[51];
            tailTextBytes[constants[42]] = (byte) constants[2];
            tailTextBytes[constants[43]] = (byte) constants[44];
            String tailText = StringDecoder.decodePairs(tailTextBytes);
            result = withHead + hours + StringDecoder.decryptBlowfish(tailKey, tailText);
        } else if (hours > constants[2]) {
            String head = s + hours;
            byte[] headKeyBytes = new byte[constants[5]];
            headKeyBytes[constants[2]] = (byte) constants[2];
            headKeyBytes[constants[6]] = (byte) constants[48];
            headKeyBytes[constants[8]] = (byte) constants[2];
            headKeyBytes[constants[9]] = (byte) constants[48];
            headKeyBytes[constants[11]] = (byte) constants[2];
            headKeyBytes[constants[12]] = (byte) constants[48];
            headKeyBytes[constants[14]] = (byte) constants[2];
            headKeyBytes[constants[15]] = (byte) constants[10];
            headKeyBytes[constants[16]] = (byte) constants[2];
            headKeyBytes[constants[17]] = (byte) constants[47];
            headKeyBytes[constants[19]] = (byte) constants[2];
            headKeyBytes[constants[20]] = (byte) constants[21];
            headKeyBytes[constants[22]] = (byte) constants[2];
            headKeyBytes[constants[23]] = (byte) constants[24];
            headKeyBytes[constants[1]] = (byte) constants[2];
            headKeyBytes[constants[25]] = (byte) constants[72];
            String headKey = StringDecoder.decodePairs(headKeyBytes);
            byte[] headTextBytes = new byte[constants[26]];
            headTextBytes[constants[2]] = (byte) constants[2];
            headTextBytes[constants[6]] = (byte) constants[73];
            headTextBytes[constants[8]] = (byte) constants[2];
            headTextBytes[constants[9]] = (byte) constants[38];
            headTextBytes[constants[11]] = (byte) constants[2];
            headTextBytes[constants[12]] = (byte) constants[71];
            headTextBytes[constants[14]] = (byte) constants[2];
            headTextBytes[constants[15]] = (byte) constants[74];
            headTextBytes[constants[16]] = (byte) constants[2];
            headTextBytes[constants[17]] = (byte) constants[13];
            headTextBytes[constants[19]] = (byte) constants[2];
            headTextBytes[constants[20]] = (byte) constants[46];
            headTextBytes[constants[22]] = (byte) constants[2];
            headTextBytes[constants[23]] = (byte) constants[24];
            headTextBytes[constants[1]] = (byte) constants[2];
            headTextBytes[constants[25]] = (byte) constants[7];
            headTextBytes[constants[5]] = (byte) constants[2];
            headTextBytes[constants[35]] = (byte) constants[27];
            headTextBytes[constants[36]] = (byte) constants[2];
            headTextBytes[constants[37]] = (byte) constants[75];
            headTextBytes[constants[39]] = (byte) constants[2];
            headTextBytes[constants[40]] = (byte) constants[51];
            headTextBytes[constants[42]] = (byte) constants[2];
            headTextBytes[constants[43]] = (byte) constants[44];
            String headText = StringDecoder.decodePairs(headTextBytes);
            // The hours figure and its suffix form the head; the minutes figure and its own suffix
            // are appended next.
            String withHead = head + StringDecoder.decryptBlowfish(headKey, headText);
            byte[] tailKeyBytes = new byte[constants[5]];
            tailKeyBytes[constants[2]] = (byte) constants[2];
            tailKeyBytes[constants[6]] = (byte) constants[24];
            tailKeyBytes[constants[8]] = (byte) constants[2];
            tailKeyBytes[constants[9]] = (byte) constants[72];
            tailKeyBytes[constants[11]] = (byte) constants[2];
            tailKeyBytes[constants[12]] = (byte) constants[30];
            tailKeyBytes[constants[14]] = (byte) constants[2];
            tailKeyBytes[constants[15]] = (byte) constants[28];
            tailKeyBytes[constants[16]] = (byte) constants[2];
            tailKeyBytes[constants[17]] = (byte) constants[45];
            tailKeyBytes[constants[19]] = (byte) constants[2];
            tailKeyBytes[constants[20]] = (byte) constants[48];
            tailKeyBytes[constants[22]] = (byte) constants[2];
            tailKeyBytes[constants[23]] = (byte) constants[61];
            tailKeyBytes[constants[1]] = (byte) constants[2];
            tailKeyBytes[constants[25]] = (byte) constants[13];
            String tailKey = StringDecoder.decodePairs(tailKeyBytes);
            byte[] tailTextBytes = new byte[constants[26]];
            tailTextBytes[constants[2]] = (byte) constants[2];
            tailTextBytes[constants[6]] = (byte) constants[75];
            tailTextBytes[constants[8]] = (byte) constants[2];
            tailTextBytes[constants[9]] = (byte) constants[57];
            tailTextBytes[constants[11]] = (byte) constants[2];
            tailTextBytes[constants[12]] = (byte) constants[76];
            tailTextBytes[constants[14]] = (byte) constants[2];
            tailTextBytes[constants[15]] = (byte) constants[52];
            tailTextBytes[constants[16]] = (byte) constants[2];
            tailTextBytes[constants[17]] = (byte) constants[77];
            tailTextBytes[constants[19]] = (byte) constants[2];
            tailTextBytes[constants[20]] = (byte) constants[66];
            tailTextBytes[constants[22]] = (byte) constants[2];
            tailTextBytes[constants[23]] = (byte) constants[54];
            tailTextBytes[constants[1]] = (byte) constants[2];
            tailTextBytes[constants[25]] = (byte) constants[75];
            tailTextBytes[constants[5]] = (byte) constants[2];
            tailTextBytes[constants[35]] = (byte) constants[31];
            tailTextBytes[constants[36]] = (byte) constants[2];
            tailTextBytes[constants[37]] = (byte) constants[18];
            tailTextBytes[constants[39]] = (byte) constants[2];
            tailTextBytes[constants[40]] = (byte) constants[21];
            tailTextBytes[constants[42]] = (byte) constants[2];
            tailTextBytes[constants[43]] = (byte) constants[44];
            String tailText = StringDecoder.decodePairs(tailTextBytes);
            result = withHead + minutes + StringDecoder.decryptBlowfish(tailKey, tailText);
        } else {
            // Last branch, where days and hours are both 0: minutes and the remainder n are shown
            // as two fields joined by a separator, each padded when it is 9 or less. Example: 65
            // gives minutes 1 and n 5, so the padding string, "1", the separator, the padding
            // string and "5".
            String head;
            // constants[17] is 9, so values 0 through 9 get the padding string in front, and 10
            // and above are used as they are. Example: minutes 12 gives "12", and minutes 7 gives
            // the padding string then "7".
            if (minutes > constants[17]) {
                head = s + minutes;
            } else {
                // The padding key and text here are byte for byte the same as the pair used for n
                // further down, so both fields get the same padding string.
                byte[] padKeyBytes = new byte[constants[5]];
                padKeyBytes[constants[2]] = (byte) constants[2];
                padKeyBytes[constants[6]] = (byte) constants[30];
                padKeyBytes[constants[8]] = (byte) constants[2];
                padKeyBytes[constants[9]] = (byte) constants[28];
                padKeyBytes[constants[11]] = (byte) constants[2];
                padKeyBytes[constants[12]] = (byte) constants[18];
                padKeyBytes[constants[14]] = (byte) constants[2];
                padKeyBytes[constants[15]] = (byte) constants[38];
                padKeyBytes[constants[16]] = (byte) constants[2];
                padKeyBytes[constants[17]] = (byte) constants[18];
                padKeyBytes[constants[19]] = (byte) constants[2];
                padKeyBytes[constants[20]] = (byte) constants[46];
                padKeyBytes[constants[22]] = (byte) constants[2];
                padKeyBytes[constants[23]] = (byte) constants[72];
                padKeyBytes[constants[1]] = (byte) constants[2];
                padKeyBytes[constants[25]] = (byte) constants[72];
                String padKey = StringDecoder.decodePairs(padKeyBytes);
                byte[] padTextBytes = new byte[constants[26]];
                padTextBytes[constants[2]] = (byte) constants[2];
                padTextBytes[constants[6]] = (byte) constants[41];
                padTextBytes[constants[8]] = (byte) constants[2];
                padTextBytes[constants[9]] = (byte) constants[78];
                padTextBytes[constants[11]] = (byte) constants[2];
                padTextBytes[constants[12]] = (byte) constants[79];
                padTextBytes[constants[14]] = (byte) constants[2];
                padTextBytes[constants[15]] = (byte) constants[59];
                padTextBytes[constants[16]] = (byte) constants[2];
                padTextBytes[constants[17]] = (byte) constants[80];
                padTextBytes[constants[19]] = (byte) constants[2];
                padTextBytes[constants[20]] = (byte) constants[74];
                padTextBytes[constants[22]] = (byte) constants[2];
                padTextBytes[constants[23]] = (byte) constants[60];
                padTextBytes[constants[1]] = (byte) constants[2];
                padTextBytes[constants[25]] = (byte) constants[59];
                padTextBytes[constants[5]] = (byte) constants[2];
                padTextBytes[constants[35]] = (byte) constants[10];
                padTextBytes[constants[36]] = (byte) constants[2];
                padTextBytes[constants[37]] = (byte) constants[34];
                padTextBytes[constants[39]] = (byte) constants[2];
                padTextBytes[constants[40]] = (byte) constants[52];
                padTextBytes[constants[42]] = (byte) constants[2];
                padTextBytes[constants[43]] = (byte) constants[44];
                String padText = StringDecoder.decodePairs(padTextBytes);
                head = s + StringDecoder.decryptBlowfish(padKey, padText) + minutes;
            }
            // This separator's key and text pair is the same one runSession uses to split each
            // record into fields, so both places rely on one built string.
            byte[] sepKeyBytes = new byte[constants[5]];
            sepKeyBytes[constants[2]] = (byte) constants[2];
            sepKeyBytes[constants[6]] = (byte) constants[18];
            sepKeyBytes[constants[8]] = (byte) constants[2];
            sepKeyBytes[constants[9]] = (byte) constants[13];
            sepKeyBytes[constants[11]] = (byte) constants[2];
            sepKeyBytes[constants[12]] = (byte) constants[48];
            sepKeyBytes[constants[14]] = (byte) constants[2];
            sepKeyBytes[constants[15]] = (byte) constants[38];
            sepKeyBytes[constants[16]] = (byte) constants[2];
            sepKeyBytes[constants[17]] = (byte) constants[21];
            sepKeyBytes[constants[19]] = (byte) constants[2];
            sepKeyBytes[constants[20]] = (byte) constants[13];
            sepKeyBytes[constants[22]] = (byte) constants[2];
            sepKeyBytes[constants[23]] = (byte) constants[41];
            sepKeyBytes[constants[1]] = (byte) constants[2];
            sepKeyBytes[constants[25]] = (byte) constants[72];
            String sepKey = StringDecoder.decodePairs(sepKeyBytes);
            byte[] sepTextBytes = new byte[constants[26]];
            sepTextBytes[constants[2]] = (byte) constants[2];
            sepTextBytes[constants[6]] = (byte) constants[47];
            sepTextBytes[constants[8]] = (byte) constants[2];
            sepTextBytes[constants[9]] = (byte) constants[64];
            sepTextBytes[constants[11]] = (byte) constants[2];
            sepTextBytes[constants[12]] = (byte) constants[49];
            sepTextBytes[constants[14]] = (byte) constants[2];
            sepTextBytes[constants[15]] = (byte) constants[72];
            sepTextBytes[constants[16]] = (byte) constants[2];
            sepTextBytes[constants[17]] = (byte) constants[21];
            sepTextBytes[constants[19]] = (byte) constants[2];
            sepTextBytes[constants[20]] = (byte) constants[7];
            sepTextBytes[constants[22]] = (byte) constants[2];
            sepTextBytes[constants[23]] = (byte) constants[57];
            sepTextBytes[constants[1]] = (byte) constants[2];
            sepTextBytes[constants[25]] = (byte) constants[81];
            sepTextBytes[constants[5]] = (byte) constants[2];
            sepTextBytes[constants[35]] = (byte) constants[82];
            sepTextBytes[constants[36]] = (byte) constants[2];
            sepTextBytes[constants[37]] = (byte) constants[83];
            sepTextBytes[constants[39]] = (byte) constants[2];
            sepTextBytes[constants[40]] = (byte) constants[21];
            sepTextBytes[constants[42]] = (byte) constants[2];
            sepTextBytes[constants[43]] = (byte) constants[44];
            String sepText = StringDecoder.decodePairs(sepTextBytes);
            // The separator is always placed after the minutes field, whether or not that field
            // was padded.
            String withSeparator = head + StringDecoder.decryptBlowfish(sepKey, sepText);
            // Same padding test as for minutes. A negative n, which comes only from a negative
            // input, is also 9 or less, so it gets the padding too: for example, the padding
            // string then "-5".
            if (n > constants[17]) {
                result = withSeparator + n;
            } else {
                byte[] padKeyBytes = new byte[constants[5]];
                padKeyBytes[constants[2]] = (byte) constants[2];
                padKeyBytes[constants[6]] = (byte) constants[30];
                padKeyBytes[constants[8]] = (byte) constants[2];
                padKeyBytes[constants[9]] = (byte) constants[28];
                padKeyBytes[constants[11]] = (byte) constants[2];
                padKeyBytes[constants[12]] = (byte) constants[18];
                padKeyBytes[constants[14]] = (byte) constants[2];
                padKeyBytes[constants[15]] = (byte) constants[38];
                padKeyBytes[constants[16]] = (byte) constants[2];
                padKeyBytes[constants[17]] = (byte) constants[18];
                padKeyBytes[constants[19]] = (byte) constants[2];
                padKeyBytes[constants[20]] = (byte) constants[46];
                padKeyBytes[constants[22]] = (byte) constants[2];
                padKeyBytes[constants[23]] = (byte) constants[72];
                padKeyBytes[constants[1]] = (byte) constants[2];
                padKeyBytes[constants[25]] = (byte) constants[72];
                String padKey = StringDecoder.decodePairs(padKeyBytes);
                byte[] padTextBytes = new byte[constants[26]];
                padTextBytes[constants[2]] = (byte) constants[2];
                padTextBytes[constants[6]] = (byte) constants[41];
                padTextBytes[constants[8]] = (byte) constants[2];
                padTextBytes[constants[9]] = (byte) constants[78];
                padTextBytes[constants[11]] = (byte) constants[2];
                padTextBytes[constants[12]] = (byte) constants[79];
                padTextBytes[constants[14]] = (byte) constants[2];
                padTextBytes[constants[15]] = (byte) constants[59];
                padTextBytes[constants[16]] = (byte) constants[2];
                padTextBytes[constants[17]] = (byte) constants[80];
                padTextBytes[constants[19]] = (byte) constants[2];
                padTextBytes[constants[20]] = (byte) constants[74];
                padTextBytes[constants[22]] = (byte) constants[2];
                padTextBytes[constants[23]] = (byte) constants[60];
                padTextBytes[constants[1]] = (byte) constants[2];
                padTextBytes[constants[25]] = (byte) constants[59];
                padTextBytes[constants[5]] = (byte) constants[2];
                padTextBytes[constants[35]] = (byte) constants[10];
                padTextBytes[constants[36]] = (byte) constants[2];
                padTextBytes[constants[37]] = (byte) constants[34];
                padTextBytes[constants[39]] = (byte) constants[2];
                padTextBytes[constants[40]] = (byte) constants[52];
                padTextBytes[constants[42]] = (byte) constants[2];
                padTextBytes[constants[43]] = (byte) constants[44];
                String padText = StringDecoder.decodePairs(padTextBytes);
                result = withSeparator + StringDecoder.decryptBlowfish(padKey, padText) + n;
            }
        }
        return result;
    }

    /**
     * Splits source at every occurrence of del and returns the pieces in order, keeping empty
     * ones. Example: ("a,b,", ",") gives "a", "b" and "". The result always has at least one
     * element, which is source itself when del never occurs. del must be non-empty, because
     * indexOf("") is 0 and source would never shrink.
     */
    public static String[] split(String source, String del) {

        DataList tempVector = new DataList();
        int startIndex = source.indexOf(del);
        // Each pass cuts off the piece before the match, drops the delimiter, and searches again
        // from the start of what is left. Adjacent delimiters therefore give an empty piece
        // between them.
        while (startIndex >= constants[2]) {
            tempVector.addElement(source.substring(constants[2], startIndex));
            source = source.substring(startIndex + del.length());
            startIndex = source.indexOf(del);
        }
        // The piece after the last delimiter is always added, even when it is empty, which is
        // where the final "" for a trailing delimiter comes from.
        tempVector.addElement(source);
        // The array is sized from the list after the last piece is added, so its length is one
        // more than the number of delimiters found.
        String[] val = new String[tempVector.size()];
        if (tempVector.size() > constants[2]) {
            for (int i = constants[2]; i < tempVector.size(); ++i) {
                val[i] = (String) tempVector.elementAt(i);
            }
        }
        return val;
    }

    /**
     * Polling loop that runs until running is false. Each pass waits 3120 ms, connects to a built
     * host on port 8080, sends the request line if not yet verified, and compares the first reply
     * line with a built expected text. On a match it reads a fixed run of lines, stores results,
     * entries and the MainMidlet record arrays, then sets running false. A mismatch shows the
     * server's next line; any failure shows a message, and the next pass retries.
     */
    public static void runSession() {
        while (running) {
            try {
                // Until a request has been written, each pass resets the canvas first. After the
                // first send, this step is skipped for the rest of the run.
                if (!sent) {
                    GameCanvas.reset();
                }
                // The pause comes before every attempt, including the first, and also spaces out
                // retries after a failure. An interrupt during the sleep is caught by the
                // outermost catch, and the loop simply goes on to the next pass.
                Thread.sleep(3120L);
                // Host key block. The host text block below it is 48 bytes (constants[21]), twice
                // the 24 bytes of the other text blocks in this method, and it is filled in the
                // same zero and value pairs.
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
                String hostKey = StringDecoder.decodePairs(hostKeyBytes);
                byte[] hostTextBytes = new byte[constants[21]];
                hostTextBytes[constants[2]] = (byte) constants[2];
                hostTextBytes[constants[6]] = (byte) constants[59];
                hostTextBytes[constants[8]] = (byte) constants[2];
                hostTextBytes[constants[9]] = (byte) constants[34];
                hostTextBytes[constants[11]] = (byte) constants[2];
                hostTextBytes[constants[12]] = (byte) constants[84];
                hostTextBytes[constants[14]] = (byte) constants[2];
                hostTextBytes[constants[15]] = (byte) constants[85];
                hostTextBytes[constants[16]] = (byte) constants[2];
                hostTextBytes[constants[17]] = (byte) constants[73];
                hostTextBytes[constants[19]] = (byte) constants[2];
                hostTextBytes[constants[20]] = (byte) constants[27];
                hostTextBytes[constants[22]] = (byte) constants[2];
                hostTextBytes[constants[23]] = (byte) constants[60];
                hostTextBytes[constants[1]] = (byte) constants[2];
                hostTextBytes[constants[25]] = (byte) constants[72];
                hostTextBytes[constants[5]] = (byte) constants[2];
                hostTextBytes[constants[35]] = (byte) constants[41];
                hostTextBytes[constants[36]] = (byte) constants[2];
                hostTextBytes[constants[37]] = (byte) constants[47];
                hostTextBytes[constants[39]] = (byte) constants[2];
                hostTextBytes[constants[40]] = (byte) constants[32];
                hostTextBytes[constants[42]] = (byte) constants[2];
                hostTextBytes[constants[43]] = (byte) constants[29];
                hostTextBytes[constants[26]] = (byte) constants[2];
                hostTextBytes[constants[86]] = (byte) constants[49];
                hostTextBytes[constants[87]] = (byte) constants[2];
                hostTextBytes[constants[88]] = (byte) constants[32];
                hostTextBytes[constants[89]] = (byte) constants[2];
                hostTextBytes[constants[90]] = (byte) constants[24];
                hostTextBytes[constants[91]] = (byte) constants[2];
                hostTextBytes[constants[92]] = (byte) constants[93];
                hostTextBytes[constants[94]] = (byte) constants[2];
                hostTextBytes[constants[95]] = (byte) constants[30];
                hostTextBytes[constants[96]] = (byte) constants[2];
                hostTextBytes[constants[97]] = (byte) constants[73];
                hostTextBytes[constants[98]] = (byte) constants[2];
                hostTextBytes[constants[99]] = (byte) constants[49];
                hostTextBytes[constants[100]] = (byte) constants[2];
                hostTextBytes[constants[101]] = (byte) constants[61];
                hostTextBytes[constants[102]] = (byte) constants[2];
                hostTextBytes[constants[103]] = (byte) constants[32];
                hostTextBytes[constants[104]] = (byte) constants[2];
                hostTextBytes[constants[93]] = (byte) constants[85];
                hostTextBytes[constants[105]] = (byte) constants[2];
                hostTextBytes[constants[4]] = (byte) constants[44];
                hostTextBytes[constants[106]] = (byte) constants[2];
                hostTextBytes[constants[107]] = (byte) constants[44];
                String hostText = StringDecoder.decodePairs(hostTextBytes);
                // The host string is built again on every pass, because the blocks are local to
                // the loop body.
                String host = StringDecoder.decryptBlowfish(hostKey, hostText);
                // constants[108] holds 8080, the only port this loop connects to.
                int port = constants[108];
                // The socket comes from SocketUtil.openSocket, not from this class's openSocket.
                // Try-with-resources closes it at the end of every pass, whether the pass
                // succeeds, returns early from a branch, or throws.
                try (Socket socket = SocketUtil.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Key for the character encoding name given to the writer. The reader below
                    // repeats these blocks byte for byte, so both directions of the connection use
                    // the same encoding.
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
                    String writerKey = StringDecoder.decodePairs(writerKeyBytes);
                    byte[] writerTextBytes = new byte[constants[26]];
                    writerTextBytes[constants[2]] = (byte) constants[2];
                    writerTextBytes[constants[6]] = (byte) constants[93];
                    writerTextBytes[constants[8]] = (byte) constants[2];
                    writerTextBytes[constants[9]] = (byte) constants[109];
                    writerTextBytes[constants[11]] = (byte) constants[2];
                    writerTextBytes[constants[12]] = (byte) constants[52];
                    writerTextBytes[constants[14]] = (byte) constants[2];
                    writerTextBytes[constants[15]] = (byte) constants[45];
                    writerTextBytes[constants[16]] = (byte) constants[2];
                    writerTextBytes[constants[17]] = (byte) constants[110];
                    writerTextBytes[constants[19]] = (byte) constants[2];
                    writerTextBytes[constants[20]] = (byte) constants[54];
                    writerTextBytes[constants[22]] = (byte) constants[2];
                    writerTextBytes[constants[23]] = (byte) constants[41];
                    writerTextBytes[constants[1]] = (byte) constants[2];
                    writerTextBytes[constants[25]] = (byte) constants[33];
                    writerTextBytes[constants[5]] = (byte) constants[2];
                    writerTextBytes[constants[35]] = (byte) constants[83];
                    writerTextBytes[constants[36]] = (byte) constants[2];
                    writerTextBytes[constants[37]] = (byte) constants[30];
                    writerTextBytes[constants[39]] = (byte) constants[2];
                    writerTextBytes[constants[40]] = (byte) constants[75];
                    writerTextBytes[constants[42]] = (byte) constants[2];
                    writerTextBytes[constants[43]] = (byte) constants[44];
                    // The second PrintWriter argument, constants[6] == (constants[2] |
                    // constants[6]), is 1 == (0 | 1), which is true. println therefore flushes at
                    // once, and the request reaches the server before the reply is awaited. An
                    // unknown encoding name makes the OutputStreamWriter constructor throw
                    // UnsupportedEncodingException, which lands in the connection catch.
                    PrintWriter out = new PrintWriter(
                            new OutputStreamWriter(outputStream,
                                    StringDecoder.decryptBlowfish(writerKey, StringDecoder.decodePairs(writerTextBytes))
                            ), constants[6] == (constants[2] | constants[6])
                    );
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
                    String readerKey = StringDecoder.decodePairs(readerKeyBytes);
                    byte[] readerTextBytes = new byte[constants[26]];
                    readerTextBytes[constants[2]] = (byte) constants[2];
                    readerTextBytes[constants[6]] = (byte) constants[93];
                    readerTextBytes[constants[8]] = (byte) constants[2];
                    readerTextBytes[constants[9]] = (byte) constants[109];
                    readerTextBytes[constants[11]] = (byte) constants[2];
                    readerTextBytes[constants[12]] = (byte) constants[52];
                    readerTextBytes[constants[14]] = (byte) constants[2];
                    readerTextBytes[constants[15]] = (byte) constants[45];
                    readerTextBytes[constants[16]] = (byte) constants[2];
                    readerTextBytes[constants[17]] = (byte) constants[110];
                    readerTextBytes[constants[19]] = (byte) constants[2];
                    readerTextBytes[constants[20]] = (byte) constants[54];
                    readerTextBytes[constants[22]] = (byte) constants[2];
                    readerTextBytes[constants[23]] = (byte) constants[41];
                    readerTextBytes[constants[1]] = (byte) constants[2];
                    readerTextBytes[constants[25]] = (byte) constants[33];
                    readerTextBytes[constants[5]] = (byte) constants[2];
                    readerTextBytes[constants[35]] = (byte) constants[83];
                    readerTextBytes[constants[36]] = (byte) constants[2];
                    readerTextBytes[constants[37]] = (byte) constants[30];
                    readerTextBytes[constants[39]] = (byte) constants[2];
                    readerTextBytes[constants[40]] = (byte) constants[75];
                    readerTextBytes[constants[42]] = (byte) constants[2];
                    readerTextBytes[constants[43]] = (byte) constants[44];
                    // The reader uses the same built encoding name as the writer. An unknown name
                    // makes the InputStreamReader constructor throw, which also leads to the
                    // connection message.
                    BufferedReader reader
                            = new BufferedReader(new InputStreamReader(inputStream,
                                    StringDecoder.decryptBlowfish(readerKey, StringDecoder.decodePairs(readerTextBytes))
                            ));
                    // The request line from GameMenu is sent only while unverified. sent then
                    // becomes 1 == (0 | 1), which is true, and that stops the canvas reset at the
                    // start of later passes.
                    if (!verified) {
                        out.println(GameMenu.requestLine);
                        sent = constants[6] == (constants[2] | constants[6]);
                    }
                    // readLine returns null when the server closes without sending a line, and
                    // trim() then throws NullPointerException. That exception is caught by the
                    // connection catch, so the pass ends with the connection message.
                    String response = reader.readLine().trim();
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
                    String expectedKey = StringDecoder.decodePairs(expectedKeyBytes);
                    byte[] expectedTextBytes = new byte[constants[26]];
                    expectedTextBytes[constants[2]] = (byte) constants[2];
                    expectedTextBytes[constants[6]] = (byte) constants[111];
                    expectedTextBytes[constants[8]] = (byte) constants[2];
                    expectedTextBytes[constants[9]] = (byte) constants[49];
                    expectedTextBytes[constants[11]] = (byte) constants[2];
                    expectedTextBytes[constants[12]] = (byte) constants[51];
                    expectedTextBytes[constants[14]] = (byte) constants[2];
                    expectedTextBytes[constants[15]] = (byte) constants[84];
                    expectedTextBytes[constants[16]] = (byte) constants[2];
                    expectedTextBytes[constants[17]] = (byte) constants[51];
                    expectedTextBytes[constants[19]] = (byte) constants[2];
                    expectedTextBytes[constants[20]] = (byte) constants[27];
                    expectedTextBytes[constants[22]] = (byte) constants[2];
                    expectedTextBytes[constants[23]] = (byte) constants[109];
                    expectedTextBytes[constants[1]] = (byte) constants[2];
                    expectedTextBytes[constants[25]] = (byte) constants[76];
                    expectedTextBytes[constants[5]] = (byte) constants[2];
                    expectedTextBytes[constants[35]] = (byte) constants[83];
                    expectedTextBytes[constants[36]] = (byte) constants[2];
                    expectedTextBytes[constants[37]] = (byte) constants[66];
                    expectedTextBytes[constants[39]] = (byte) constants[2];
                    expectedTextBytes[constants[40]] = (byte) constants[85];
                    expectedTextBytes[constants[42]] = (byte) constants[2];
                    expectedTextBytes[constants[43]] = (byte) constants[44];
                    String expectedText = StringDecoder.decodePairs(expectedTextBytes);
                    // verified is overwritten on every pass that gets this far, so a later
                    // mismatch turns it back to false, and the next pass sends the request again.
                    verified = response.equals(StringDecoder.decryptBlowfish(expectedKey, expectedText));
                    // On a mismatch, the next server line is handed to showMessage. If the server
                    // sent no further line, showMessage receives null.
                    if (!verified) {
                        GameCanvas.showMessage(reader.readLine());
                    } else {
                        // A matching reply continues line by line, read in exactly this order: a
                        // first result line, a count, that many lines, a last result line, a
                        // record line and an entry line.
                        String firstResult = reader.readLine();
                        // A count that is not a decimal number throws NumberFormatException here,
                        // outside the inner try. It therefore reaches the connection catch rather
                        // than the record error message.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer entryBuff = new StringBuffer();
                        // Each of the lineCount lines is appended, followed by a built line break,
                        // and a count of 0 or less leaves entryBuff empty. Example: a count of 2
                        // with lines "x" and "y" gives "x", break, "y", break. A missing line is
                        // appended as the text "null", because StringBuffer.append(String) writes
                        // that for null.
                        for (int i = constants[2]; i < lineCount; ++i) {
                            StringBuffer appended = entryBuff.append(reader.readLine());
                            // The line break is rebuilt on every iteration from the same key and
                            // text, so each appended line ends with an identical string.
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
                            String lineKey = StringDecoder.decodePairs(lineKeyBytes);
                            byte[] lineTextBytes = new byte[constants[26]];
                            lineTextBytes[constants[2]] = (byte) constants[2];
                            lineTextBytes[constants[6]] = (byte) constants[34];
                            lineTextBytes[constants[8]] = (byte) constants[2];
                            lineTextBytes[constants[9]] = (byte) constants[79];
                            lineTextBytes[constants[11]] = (byte) constants[2];
                            lineTextBytes[constants[12]] = (byte) constants[45];
                            lineTextBytes[constants[14]] = (byte) constants[2];
                            lineTextBytes[constants[15]] = (byte) constants[50];
                            lineTextBytes[constants[16]] = (byte) constants[2];
                            lineTextBytes[constants[17]] = (byte) constants[13];
                            lineTextBytes[constants[19]] = (byte) constants[2];
                            lineTextBytes[constants[20]] = (byte) constants[80];
                            lineTextBytes[constants[22]] = (byte) constants[2];
                            lineTextBytes[constants[23]] = (byte) constants[33];
                            lineTextBytes[constants[1]] = (byte) constants[2];
                            lineTextBytes[constants[25]] = (byte) constants[73];
                            lineTextBytes[constants[5]] = (byte) constants[2];
                            lineTextBytes[constants[35]] = (byte) constants[110];
                            lineTextBytes[constants[36]] = (byte) constants[2];
                            lineTextBytes[constants[37]] = (byte) constants[24];
                            lineTextBytes[constants[39]] = (byte) constants[2];
                            lineTextBytes[constants[40]] = (byte) constants[58];
                            lineTextBytes[constants[42]] = (byte) constants[2];
                            lineTextBytes[constants[43]] = (byte) constants[44];
                            String lineText = StringDecoder.decodePairs(lineTextBytes);
                            String lineBreak = StringDecoder.decryptBlowfish(lineKey, lineText);
                            appended.append(lineBreak);
                        }
                        String lastResult = reader.readLine();
                        // The three result parts go to GameScreen3.results in order: the first
                        // line, the joined middle lines, then the last line. They are appended, so
                        // a retry after a record failure adds three more.
                        GameScreen3.results.addElement(firstResult);
                        GameScreen3.results.addElement(entryBuff.toString());
                        GameScreen3.results.addElement(lastResult);
                        // recordLine is read before entryLine, matching the order the server sends
                        // them, even though the entry line is processed first below.
                        String recordLine = reader.readLine();
                        String entryLine = reader.readLine();
                        // The list separator's key and text are byte for byte the same as the
                        // record separator blocks inside the try below, so entries and records are
                        // split on the same built string.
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
                        String listKey = StringDecoder.decodePairs(listKeyBytes);
                        byte[] listTextBytes = new byte[constants[26]];
                        listTextBytes[constants[2]] = (byte) constants[2];
                        listTextBytes[constants[6]] = (byte) constants[7];
                        listTextBytes[constants[8]] = (byte) constants[2];
                        listTextBytes[constants[9]] = (byte) constants[111];
                        listTextBytes[constants[11]] = (byte) constants[2];
                        listTextBytes[constants[12]] = (byte) constants[54];
                        listTextBytes[constants[14]] = (byte) constants[2];
                        listTextBytes[constants[15]] = (byte) constants[73];
                        listTextBytes[constants[16]] = (byte) constants[2];
                        listTextBytes[constants[17]] = (byte) constants[55];
                        listTextBytes[constants[19]] = (byte) constants[2];
                        listTextBytes[constants[20]] = (byte) constants[7];
                        listTextBytes[constants[22]] = (byte) constants[2];
                        listTextBytes[constants[23]] = (byte) constants[60];
                        listTextBytes[constants[1]] = (byte) constants[2];
                        listTextBytes[constants[25]] = (byte) constants[65];
                        listTextBytes[constants[5]] = (byte) constants[2];
                        listTextBytes[constants[35]] = (byte) constants[30];
                        listTextBytes[constants[36]] = (byte) constants[2];
                        listTextBytes[constants[37]] = (byte) constants[34];
                        listTextBytes[constants[39]] = (byte) constants[2];
                        listTextBytes[constants[40]] = (byte) constants[85];
                        listTextBytes[constants[42]] = (byte) constants[2];
                        listTextBytes[constants[43]] = (byte) constants[44];
                        String listText = StringDecoder.decodePairs(listTextBytes);
                        String listSeparator = StringDecoder.decryptBlowfish(listKey, listText);
                        // TextUtil.split is used here, not this class's split. Each item is
                        // trimmed before it is added to entries, so surrounding spaces do not
                        // reach the list.
                        String[] t = TextUtil.split(entryLine, listSeparator);
                        for (int j = constants[2]; j < t.length; j++) {
                            entries.addElement(t[j].trim());
                        }
                        // The active panel is cleared before the records are parsed, and it stays
                        // cleared whether or not parsing then succeeds.
                        GameCanvas.activePanel = null;
                        // From here on, failures show a built error message instead of the
                        // connection message. Examples are a record with fewer than four fields,
                        // or a size or type that is not a number in range.
                        try {
                            byte[] recordKeyBytes = new byte[constants[5]];
                            recordKeyBytes[constants[2]] = (byte) constants[2];
                            recordKeyBytes[constants[6]] = (byte) constants[45];
                            recordKeyBytes[constants[8]] = (byte) constants[2];
                            recordKeyBytes[constants[9]] = (byte) constants[21];
                            recordKeyBytes[constants[11]] = (byte) constants[2];
                            recordKeyBytes[constants[12]] = (byte) constants[7];
                            recordKeyBytes[constants[14]] = (byte) constants[2];
                            recordKeyBytes[constants[15]] = (byte) constants[30];
                            recordKeyBytes[constants[16]] = (byte) constants[2];
                            recordKeyBytes[constants[17]] = (byte) constants[21];
                            recordKeyBytes[constants[19]] = (byte) constants[2];
                            recordKeyBytes[constants[20]] = (byte) constants[24];
                            recordKeyBytes[constants[22]] = (byte) constants[2];
                            recordKeyBytes[constants[23]] = (byte) constants[38];
                            recordKeyBytes[constants[1]] = (byte) constants[2];
                            recordKeyBytes[constants[25]] = (byte) constants[47];
                            String recordKey = StringDecoder.decodePairs(recordKeyBytes);
                            byte[] recordTextBytes = new byte[constants[26]];
                            recordTextBytes[constants[2]] = (byte) constants[2];
                            recordTextBytes[constants[6]] = (byte) constants[7];
                            recordTextBytes[constants[8]] = (byte) constants[2];
                            recordTextBytes[constants[9]] = (byte) constants[111];
                            recordTextBytes[constants[11]] = (byte) constants[2];
                            recordTextBytes[constants[12]] = (byte) constants[54];
                            recordTextBytes[constants[14]] = (byte) constants[2];
                            recordTextBytes[constants[15]] = (byte) constants[73];
                            recordTextBytes[constants[16]] = (byte) constants[2];
                            recordTextBytes[constants[17]] = (byte) constants[55];
                            recordTextBytes[constants[19]] = (byte) constants[2];
                            recordTextBytes[constants[20]] = (byte) constants[7];
                            recordTextBytes[constants[22]] = (byte) constants[2];
                            recordTextBytes[constants[23]] = (byte) constants[60];
                            recordTextBytes[constants[1]] = (byte) constants[2];
                            recordTextBytes[constants[25]] = (byte) constants[65];
                            recordTextBytes[constants[5]] = (byte) constants[2];
                            recordTextBytes[constants[35]] = (byte) constants[30];
                            recordTextBytes[constants[36]] = (byte) constants[2];
                            recordTextBytes[constants[37]] = (byte) constants[34];
                            recordTextBytes[constants[39]] = (byte) constants[2];
                            recordTextBytes[constants[40]] = (byte) constants[85];
                            recordTextBytes[constants[42]] = (byte) constants[2];
                            recordTextBytes[constants[43]] = (byte) constants[44];
                            String recordText = StringDecoder.decodePairs(recordTextBytes);
                            String recordSeparator = StringDecoder.decryptBlowfish(recordKey, recordText);
                            // Records in the line are split on the same built separator as the
                            // entries above.
                            String[] x = TextUtil.split(recordLine, recordSeparator);
                            // All five arrays are replaced, sized to the record count, before any
                            // record is parsed. A failure part way through therefore leaves them
                            // holding only the records parsed so far, with later slots null or 0.
                            MainMidlet.names = new String[x.length];
                            MainMidlet.values = new String[x.length];
                            MainMidlet.sizes = new short[x.length];
                            MainMidlet.types = new byte[x.length];
                            MainMidlet.ids = new int[x.length];
                            for (int j = constants[2]; j < x.length; j++) {
                                // Each record is trimmed and split into fields. The separator's
                                // key and text are the same pair encodeNumber places between its
                                // last two fields.
                                String record = x[j].trim();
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
                                String fieldKey = StringDecoder.decodePairs(fieldKeyBytes);
                                byte[] fieldTextBytes = new byte[constants[26]];
                                fieldTextBytes[constants[2]] = (byte) constants[2];
                                fieldTextBytes[constants[6]] = (byte) constants[47];
                                fieldTextBytes[constants[8]] = (byte) constants[2];
                                fieldTextBytes[constants[9]] = (byte) constants[64];
                                fieldTextBytes[constants[11]] = (byte) constants[2];
                                fieldTextBytes[constants[12]] = (byte) constants[49];
                                fieldTextBytes[constants[14]] = (byte) constants[2];
                                fieldTextBytes[constants[15]] = (byte) constants[72];
                                fieldTextBytes[constants[16]] = (byte) constants[2];
                                fieldTextBytes[constants[17]] = (byte) constants[21];
                                fieldTextBytes[constants[19]] = (byte) constants[2];
                                fieldTextBytes[constants[20]] = (byte) constants[7];
                                fieldTextBytes[constants[22]] = (byte) constants[2];
                                fieldTextBytes[constants[23]] = (byte) constants[57];
                                fieldTextBytes[constants[1]] = (byte) constants[2];
                                fieldTextBytes[constants[25]] = (byte) constants[81];
                                fieldTextBytes[constants[5]] = (byte) constants[2];
                                fieldTextBytes[constants[35]] = (byte) constants[82];
                                fieldTextBytes[constants[36]] = (byte) constants[2];
                                fieldTextBytes[constants[37]] = (byte) constants[83];
                                fieldTextBytes[constants[39]] = (byte) constants[2];
                                fieldTextBytes[constants[40]] = (byte) constants[21];
                                fieldTextBytes[constants[42]] = (byte) constants[2];
                                fieldTextBytes[constants[43]] = (byte) constants[44];
                                String[] y = TextUtil.split(record, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodePairs(fieldTextBytes)));
                                // Fields are taken by position: 0 is the name, 1 the value, 2
                                // parsed as a short size and 3 parsed as a byte type; any further
                                // fields are ignored. Numbers outside the short or byte range
                                // throw NumberFormatException, which lands in the catch below.
                                MainMidlet.names[j] = y[constants[2]];
                                MainMidlet.values[j] = y[constants[6]];
                                MainMidlet.sizes[j] = Short.parseShort(y[constants[8]]);
                                MainMidlet.types[j] = Byte.parseByte(y[constants[9]]);
                                // ids holds each record's position in the line, so ids[j] always
                                // equals j.
                                MainMidlet.ids[j] = j;
                            }
                            // The records are saved only after every record has parsed. Then the
                            // stores are deleted, the screen size is set up again and the top of
                            // the game loop is popped, in this order.
                            MainMidlet.saveRecords();
                            SyncClient7.deleteAllStores();
                            GameCanvas.initScreenSize();
                            GameCanvas.gameLoop.pop();
                            // 0 == -1 is false, so running ends the while loop once this pass is
                            // over. This is the only place runSession stops itself.
                            AppUtil.running = constants[2] == constants[3];
                        } catch (Exception ex) {
                            // Clearing verified makes the next pass send the request again.
                            // running stays true, so the loop retries after its usual pause.
                            verified = false;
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
                            String errorKey = StringDecoder.decodePairs(errorKeyBytes);
                            // This error text block is 88 bytes (constants[31]), built in the same
                            // zero and value pairs as the shorter blocks.
                            byte[] errorTextBytes = new byte[constants[31]];
                            errorTextBytes[constants[2]] = (byte) constants[2];
                            errorTextBytes[constants[6]] = (byte) constants[93];
                            errorTextBytes[constants[8]] = (byte) constants[2];
                            errorTextBytes[constants[9]] = (byte) constants[53];
                            errorTextBytes[constants[11]] = (byte) constants[2];
                            errorTextBytes[constants[12]] = (byte) constants[32];
                            errorTextBytes[constants[14]] = (byte) constants[2];
                            errorTextBytes[constants[15]] = (byte) constants[74];
                            errorTextBytes[constants[16]] = (byte) constants[2];
                            errorTextBytes[constants[17]] = (byte) constants[111];
                            errorTextBytes[constants[19]] = (byte) constants[2];
                            errorTextBytes[constants[20]] = (byte) constants[52];
                            errorTextBytes[constants[22]] = (byte) constants[2];
                            errorTextBytes[constants[23]] = (byte) constants[46];
                            errorTextBytes[constants[1]] = (byte) constants[2];
                            errorTextBytes[constants[25]] = (byte) constants[29];
                            errorTextBytes[constants[5]] = (byte) constants[2];
                            errorTextBytes[constants[35]] = (byte) constants[112];
                            errorTextBytes[constants[36]] = (byte) constants[2];
                            errorTextBytes[constants[37]] = (byte) constants[61];
                            errorTextBytes[constants[39]] = (byte) constants[2];
                            errorTextBytes[constants[40]] = (byte) constants[84];
                            errorTextBytes[constants[42]] = (byte) constants[2];
                            errorTextBytes[constants[43]] = (byte) constants[54];
                            errorTextBytes[constants[26]] = (byte) constants[2];
                            errorTextBytes[constants[86]] = (byte) constants[81];
                            errorTextBytes[constants[87]] = (byte) constants[2];
                            errorTextBytes[constants[88]] = (byte) constants[113];
                            errorTextBytes[constants[89]] = (byte) constants[2];
                            errorTextBytes[constants[90]] = (byte) constants[51];
                            errorTextBytes[constants[91]] = (byte) constants[2];
                            errorTextBytes[constants[92]] = (byte) constants[32];
                            errorTextBytes[constants[94]] = (byte) constants[2];
                            errorTextBytes[constants[95]] = (byte) constants[109];
                            errorTextBytes[constants[96]] = (byte) constants[2];
                            errorTextBytes[constants[97]] = (byte) constants[93];
                            errorTextBytes[constants[98]] = (byte) constants[2];
                            errorTextBytes[constants[99]] = (byte) constants[13];
                            errorTextBytes[constants[100]] = (byte) constants[2];
                            errorTextBytes[constants[101]] = (byte) constants[18];
                            errorTextBytes[constants[102]] = (byte) constants[2];
                            errorTextBytes[constants[103]] = (byte) constants[33];
                            errorTextBytes[constants[104]] = (byte) constants[2];
                            errorTextBytes[constants[93]] = (byte) constants[75];
                            errorTextBytes[constants[105]] = (byte) constants[2];
                            errorTextBytes[constants[4]] = (byte) constants[34];
                            errorTextBytes[constants[106]] = (byte) constants[2];
                            errorTextBytes[constants[107]] = (byte) constants[50];
                            errorTextBytes[constants[21]] = (byte) constants[2];
                            errorTextBytes[constants[61]] = (byte) constants[31];
                            errorTextBytes[constants[24]] = (byte) constants[2];
                            errorTextBytes[constants[7]] = (byte) constants[114];
                            errorTextBytes[constants[47]] = (byte) constants[2];
                            errorTextBytes[constants[30]] = (byte) constants[47];
                            errorTextBytes[constants[72]] = (byte) constants[2];
                            errorTextBytes[constants[13]] = (byte) constants[65];
                            errorTextBytes[constants[41]] = (byte) constants[2];
                            errorTextBytes[constants[10]] = (byte) constants[34];
                            errorTextBytes[constants[115]] = (byte) constants[2];
                            errorTextBytes[constants[116]] = (byte) constants[32];
                            errorTextBytes[constants[69]] = (byte) constants[2];
                            errorTextBytes[constants[44]] = (byte) constants[117];
                            errorTextBytes[constants[118]] = (byte) constants[2];
                            errorTextBytes[constants[119]] = (byte) constants[57];
                            errorTextBytes[constants[120]] = (byte) constants[2];
                            errorTextBytes[constants[81]] = (byte) constants[82];
                            errorTextBytes[constants[117]] = (byte) constants[2];
                            errorTextBytes[constants[64]] = (byte) constants[46];
                            errorTextBytes[constants[71]] = (byte) constants[2];
                            errorTextBytes[constants[59]] = (byte) constants[57];
                            errorTextBytes[constants[62]] = (byte) constants[2];
                            errorTextBytes[constants[114]] = (byte) constants[80];
                            errorTextBytes[constants[49]] = (byte) constants[2];
                            errorTextBytes[constants[52]] = (byte) constants[107];
                            errorTextBytes[constants[77]] = (byte) constants[2];
                            errorTextBytes[constants[63]] = (byte) constants[52];
                            errorTextBytes[constants[56]] = (byte) constants[2];
                            errorTextBytes[constants[84]] = (byte) constants[81];
                            errorTextBytes[constants[110]] = (byte) constants[2];
                            errorTextBytes[constants[83]] = (byte) constants[41];
                            errorTextBytes[constants[73]] = (byte) constants[2];
                            errorTextBytes[constants[76]] = (byte) constants[24];
                            errorTextBytes[constants[29]] = (byte) constants[2];
                            errorTextBytes[constants[60]] = (byte) constants[111];
                            errorTextBytes[constants[55]] = (byte) constants[2];
                            errorTextBytes[constants[58]] = (byte) constants[58];
                            errorTextBytes[constants[79]] = (byte) constants[2];
                            errorTextBytes[constants[70]] = (byte) constants[44];
                            String errorText = StringDecoder.decodePairs(errorTextBytes);
                            // The built error text goes to showMessage, and the socket is then
                            // closed by the try-with-resources as the pass ends.
                            GameCanvas.showMessage(StringDecoder.decryptBlowfish(errorKey, errorText));
                        }
                    }
                } catch (Exception e) {
                    // Reached for socket, stream, encoding and protocol failures in this pass,
                    // including a null first line or a bad count. The stack trace is printed and a
                    // built connection message is shown. running is left as it was, so the loop
                    // tries again after the pause.
                    e.printStackTrace();
                    byte[] connectKeyBytes = new byte[constants[5]];
                    connectKeyBytes[constants[2]] = (byte) constants[2];
                    connectKeyBytes[constants[6]] = (byte) constants[10];
                    connectKeyBytes[constants[8]] = (byte) constants[2];
                    connectKeyBytes[constants[9]] = (byte) constants[24];
                    connectKeyBytes[constants[11]] = (byte) constants[2];
                    connectKeyBytes[constants[12]] = (byte) constants[47];
                    connectKeyBytes[constants[14]] = (byte) constants[2];
                    connectKeyBytes[constants[15]] = (byte) constants[28];
                    connectKeyBytes[constants[16]] = (byte) constants[2];
                    connectKeyBytes[constants[17]] = (byte) constants[38];
                    connectKeyBytes[constants[19]] = (byte) constants[2];
                    connectKeyBytes[constants[20]] = (byte) constants[48];
                    connectKeyBytes[constants[22]] = (byte) constants[2];
                    connectKeyBytes[constants[23]] = (byte) constants[30];
                    connectKeyBytes[constants[1]] = (byte) constants[2];
                    connectKeyBytes[constants[25]] = (byte) constants[10];
                    String connectKey = StringDecoder.decodePairs(connectKeyBytes);
                    // This text block is 112 bytes (constants[113]), again made of zero and value
                    // pairs, the longest block in the class.
                    byte[] connectTextBytes = new byte[constants[113]];
                    connectTextBytes[constants[2]] = (byte) constants[2];
                    connectTextBytes[constants[6]] = (byte) constants[34];
                    connectTextBytes[constants[8]] = (byte) constants[2];
                    connectTextBytes[constants[9]] = (byte) constants[53];
                    connectTextBytes[constants[11]] = (byte) constants[2];
                    connectTextBytes[constants[12]] = (byte) constants[113];
                    connectTextBytes[constants[14]] = (byte) constants[2];
                    connectTextBytes[constants[15]] = (byte) constants[62];
                    connectTextBytes[constants[16]] = (byte) constants[2];
                    connectTextBytes[constants[17]] = (byte) constants[32];
                    connectTextBytes[constants[19]] = (byte) constants[2];
                    connectTextBytes[constants[20]] = (byte) constants[54];
                    connectTextBytes[constants[22]] = (byte) constants[2];
                    connectTextBytes[constants[23]] = (byte) constants[62];
                    connectTextBytes[constants[1]] = (byte) constants[2];
                    connectTextBytes[constants[25]] = (byte) constants[66];
                    connectTextBytes[constants[5]] = (byte) constants[2];
                    connectTextBytes[constants[35]] = (byte) constants[32];
                    connectTextBytes[constants[36]] = (byte) constants[2];
                    connectTextBytes[constants[37]] = (byte) constants[114];
                    connectTextBytes[constants[39]] = (byte) constants[2];
                    connectTextBytes[constants[40]] = (byte) constants[33];
                    connectTextBytes[constants[42]] = (byte) constants[2];
                    connectTextBytes[constants[43]] = (byte) constants[114];
                    connectTextBytes[constants[26]] = (byte) constants[2];
                    connectTextBytes[constants[86]] = (byte) constants[73];
                    connectTextBytes[constants[87]] = (byte) constants[2];
                    connectTextBytes[constants[88]] = (byte) constants[57];
                    connectTextBytes[constants[89]] = (byte) constants[2];
                    connectTextBytes[constants[90]] = (byte) constants[66];
                    connectTextBytes[constants[91]] = (byte) constants[2];
                    connectTextBytes[constants[92]] = (byte) constants[82];
                    connectTextBytes[constants[94]] = (byte) constants[2];
                    connectTextBytes[constants[95]] = (byte) constants[112];
                    connectTextBytes[constants[96]] = (byte) constants[2];
                    connectTextBytes[constants[97]] = (byte) constants[30];
                    connectTextBytes[constants[98]] = (byte) constants[2];
                    connectTextBytes[constants[99]] = (byte) constants[111];
                    connectTextBytes[constants[100]] = (byte) constants[2];
                    connectTextBytes[constants[101]] = (byte) constants[107];
                    connectTextBytes[constants[102]] = (byte) constants[2];
                    connectTextBytes[constants[103]] = (byte) constants[112];
                    connectTextBytes[constants[104]] = (byte) constants[2];
                    connectTextBytes[constants[93]] = (byte) constants[57];
                    connectTextBytes[constants[105]] = (byte) constants[2];
                    connectTextBytes[constants[4]] = (byte) constants[57];
                    connectTextBytes[constants[106]] = (byte) constants[2];
                    connectTextBytes[constants[107]] = (byte) constants[83];
                    connectTextBytes[constants[21]] = (byte) constants[2];
                    connectTextBytes[constants[61]] = (byte) constants[21];
                    connectTextBytes[constants[24]] = (byte) constants[2];
                    connectTextBytes[constants[7]] = (byte) constants[46];
                    connectTextBytes[constants[47]] = (byte) constants[2];
                    connectTextBytes[constants[30]] = (byte) constants[110];
                    connectTextBytes[constants[72]] = (byte) constants[2];
                    connectTextBytes[constants[13]] = (byte) constants[31];
                    connectTextBytes[constants[41]] = (byte) constants[2];
                    connectTextBytes[constants[10]] = (byte) constants[50];
                    connectTextBytes[constants[115]] = (byte) constants[2];
                    connectTextBytes[constants[116]] = (byte) constants[78];
                    connectTextBytes[constants[69]] = (byte) constants[2];
                    connectTextBytes[constants[44]] = (byte) constants[34];
                    connectTextBytes[constants[118]] = (byte) constants[2];
                    connectTextBytes[constants[119]] = (byte) constants[55];
                    connectTextBytes[constants[120]] = (byte) constants[2];
                    connectTextBytes[constants[81]] = (byte) constants[13];
                    connectTextBytes[constants[117]] = (byte) constants[2];
                    connectTextBytes[constants[64]] = (byte) constants[70];
                    connectTextBytes[constants[71]] = (byte) constants[2];
                    connectTextBytes[constants[59]] = (byte) constants[66];
                    connectTextBytes[constants[62]] = (byte) constants[2];
                    connectTextBytes[constants[114]] = (byte) constants[77];
                    connectTextBytes[constants[49]] = (byte) constants[2];
                    connectTextBytes[constants[52]] = (byte) constants[111];
                    connectTextBytes[constants[77]] = (byte) constants[2];
                    connectTextBytes[constants[63]] = (byte) constants[113];
                    connectTextBytes[constants[56]] = (byte) constants[2];
                    connectTextBytes[constants[84]] = (byte) constants[114];
                    connectTextBytes[constants[110]] = (byte) constants[2];
                    connectTextBytes[constants[83]] = (byte) constants[77];
                    connectTextBytes[constants[73]] = (byte) constants[2];
                    connectTextBytes[constants[76]] = (byte) constants[46];
                    connectTextBytes[constants[29]] = (byte) constants[2];
                    connectTextBytes[constants[60]] = (byte) constants[41];
                    connectTextBytes[constants[55]] = (byte) constants[2];
                    connectTextBytes[constants[58]] = (byte) constants[81];
                    connectTextBytes[constants[79]] = (byte) constants[2];
                    connectTextBytes[constants[70]] = (byte) constants[80];
                    connectTextBytes[constants[31]] = (byte) constants[2];
                    connectTextBytes[constants[121]] = (byte) constants[74];
                    connectTextBytes[constants[109]] = (byte) constants[2];
                    connectTextBytes[constants[122]] = (byte) constants[31];
                    connectTextBytes[constants[123]] = (byte) constants[2];
                    connectTextBytes[constants[124]] = (byte) constants[57];
                    connectTextBytes[constants[125]] = (byte) constants[2];
                    connectTextBytes[constants[126]] = (byte) constants[63];
                    connectTextBytes[constants[127]] = (byte) constants[2];
                    connectTextBytes[constants[48]] = (byte) constants[58];
                    connectTextBytes[constants[46]] = (byte) constants[2];
                    connectTextBytes[constants[38]] = (byte) constants[114];
                    connectTextBytes[constants[45]] = (byte) constants[2];
                    connectTextBytes[constants[18]] = (byte) constants[53];
                    connectTextBytes[constants[28]] = (byte) constants[2];
                    connectTextBytes[constants[85]] = (byte) constants[76];
                    connectTextBytes[constants[34]] = (byte) constants[2];
                    connectTextBytes[constants[74]] = (byte) constants[34];
                    connectTextBytes[constants[65]] = (byte) constants[2];
                    connectTextBytes[constants[75]] = (byte) constants[76];
                    connectTextBytes[constants[111]] = (byte) constants[2];
                    connectTextBytes[constants[33]] = (byte) constants[44];
                    connectTextBytes[constants[78]] = (byte) constants[2];
                    connectTextBytes[constants[80]] = (byte) constants[44];
                    String connectText = StringDecoder.decodePairs(connectTextBytes);
                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(connectKey, connectText));
                }
            } catch (Exception e) {
                // Catches whatever escapes the inner handlers, such as an interrupted sleep or a
                // failure while building the connection message, and goes straight to the next
                // pass.
                continue;
            }
        }
    }

    /**
     * Sets up static state in the order it is needed: the constants table first, then a new
     * Random, then an empty entries list. The static initializer calls it once. Calling it after
     * clears makes the methods usable again, though running, verified and sent stay false.
     */
    public static void cinitclone() {
        initConstants();
        random = new Random();
        entries = new DataList();
    }

    /**
     * Opens a plain Socket to host and port and returns null instead of throwing on any failure,
     * such as an unknown host or a refused connection. Callers must check for null.
     */
    public static Socket openSocket(String host, int port) {
        Socket socket;
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            socket = null;
        }
        return socket;
    }

    /**
     * Plain comparison wrappers: each returns the result of the single operator or null test it
     * names, with no side effects.
     */
    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isNotNull(Object object) {
        return !(object == null);
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    /**
     * Releases static state: the Random, the entries list and the constants table become null, and
     * the three flags become false. Until cinitclone runs again, any method that reads constants,
     * random or entries throws NullPointerException. readSized, readBytes, openSocket,
     * openUrlAndExit and the comparison helpers do not read them.
     */
    public static void clears() {
        random = null;
        running = false;
        verified = false;
        entries = null;
        sent = false;
        constants = null;
    }

    static {
        // Static.regClass(25) runs first, then cinitclone fills the table and creates the Random
        // and list. All of this finishes during class initialization, before another class can
        // call a static method here.
        Static.regClass(25);
        AppUtil.cinitclone();
    }

    /**
     * Allocates 128 slots and fills every one. The values serve as array lengths (16, 24, 48, 88,
     * 112), as indices into those arrays, and as the bytes and limits the methods read. Many
     * entries play more than one of these roles, so changing one value changes every block or
     * calculation that reads it.
     */
    private static void initConstants() {
        AppUtil.constants = new int[128];
        // constants[0] and constants[1] set randomRange's result range. constants[1], 14, is also
        // the index of slot 14 in every key and text block, so it cannot be changed for
        // randomRange alone.
        AppUtil.constants[0] = -7;
        AppUtil.constants[1] = 14;
        // 0 and -1 are the start index and the no-match value in replaceAll, and together they
        // give the false that stops runSession.
        AppUtil.constants[2] = 0;
        AppUtil.constants[3] = -1;
        AppUtil.constants[4] = 45;
        AppUtil.constants[5] = 16;
        AppUtil.constants[6] = 1;
        AppUtil.constants[7] = 51;
        AppUtil.constants[8] = 2;
        AppUtil.constants[9] = 3;
        AppUtil.constants[10] = 57;
        AppUtil.constants[11] = 4;
        AppUtil.constants[12] = 5;
        AppUtil.constants[13] = 55;
        AppUtil.constants[14] = 6;
        AppUtil.constants[15] = 7;
        AppUtil.constants[16] = 8;
        AppUtil.constants[17] = 9;
        AppUtil.constants[18] = 101;
        AppUtil.constants[19] = 10;
        AppUtil.constants[20] = 11;
        AppUtil.constants[21] = 48;
        AppUtil.constants[22] = 12;
        AppUtil.constants[23] = 13;
        AppUtil.constants[24] = 50;
        AppUtil.constants[25] = 15;
        AppUtil.constants[26] = 24;
        AppUtil.constants[27] = 117;
        AppUtil.constants[28] = 102;
        AppUtil.constants[29] = 82;
        AppUtil.constants[30] = 53;
        AppUtil.constants[31] = 88;
        AppUtil.constants[32] = 118;
        AppUtil.constants[33] = 109;
        AppUtil.constants[34] = 104;
        AppUtil.constants[35] = 17;
        AppUtil.constants[36] = 18;
        AppUtil.constants[37] = 19;
        AppUtil.constants[38] = 99;
        AppUtil.constants[39] = 20;
        AppUtil.constants[40] = 21;
        AppUtil.constants[41] = 56;
        AppUtil.constants[42] = 22;
        AppUtil.constants[43] = 23;
        AppUtil.constants[44] = 61;
        AppUtil.constants[45] = 100;
        AppUtil.constants[46] = 98;
        AppUtil.constants[47] = 52;
        AppUtil.constants[48] = 97;
        AppUtil.constants[49] = 72;
        AppUtil.constants[50] = 121;
        AppUtil.constants[51] = 115;
        AppUtil.constants[52] = 73;
        AppUtil.constants[53] = 116;
        AppUtil.constants[54] = 114;
        AppUtil.constants[55] = 84;
        AppUtil.constants[56] = 76;
        AppUtil.constants[57] = 113;
        AppUtil.constants[58] = 85;
        AppUtil.constants[59] = 69;
        AppUtil.constants[60] = 83;
        AppUtil.constants[61] = 49;
        AppUtil.constants[62] = 70;
        AppUtil.constants[63] = 75;
        AppUtil.constants[64] = 67;
        AppUtil.constants[65] = 106;
        AppUtil.constants[66] = 119;
        // 88827 and 88828 are read only by showAlert, as the numbers passed to its two SyncClient2
        // constructors.
        AppUtil.constants[67] = 88827;
        AppUtil.constants[68] = 88828;
        // 60 is the divisor for both unit splits in encodeNumber. As constants[69], it is also
        // read as an index into the 88- and 112-byte blocks.
        AppUtil.constants[69] = 60;
        AppUtil.constants[70] = 87;
        AppUtil.constants[71] = 68;
        AppUtil.constants[72] = 54;
        AppUtil.constants[73] = 80;
        AppUtil.constants[74] = 105;
        AppUtil.constants[75] = 107;
        AppUtil.constants[76] = 81;
        AppUtil.constants[77] = 74;
        AppUtil.constants[78] = 110;
        AppUtil.constants[79] = 86;
        AppUtil.constants[80] = 111;
        AppUtil.constants[81] = 65;
        AppUtil.constants[82] = 120;
        AppUtil.constants[83] = 79;
        AppUtil.constants[84] = 77;
        AppUtil.constants[85] = 103;
        AppUtil.constants[86] = 25;
        AppUtil.constants[87] = 26;
        AppUtil.constants[88] = 27;
        AppUtil.constants[89] = 28;
        AppUtil.constants[90] = 29;
        AppUtil.constants[91] = 30;
        AppUtil.constants[92] = 31;
        AppUtil.constants[93] = 43;
        AppUtil.constants[94] = 32;
        AppUtil.constants[95] = 33;
        AppUtil.constants[96] = 34;
        AppUtil.constants[97] = 35;
        AppUtil.constants[98] = 36;
        AppUtil.constants[99] = 37;
        AppUtil.constants[100] = 38;
        AppUtil.constants[101] = 39;
        AppUtil.constants[102] = 40;
        AppUtil.constants[103] = 41;
        AppUtil.constants[104] = 42;
        AppUtil.constants[105] = 44;
        AppUtil.constants[106] = 46;
        AppUtil.constants[107] = 47;
        // 8080 is read only as the port in runSession.
        AppUtil.constants[108] = 8080;
        AppUtil.constants[109] = 90;
        AppUtil.constants[110] = 78;
        AppUtil.constants[111] = 108;
        AppUtil.constants[112] = 122;
        AppUtil.constants[113] = 112;
        AppUtil.constants[114] = 71;
        AppUtil.constants[115] = 58;
        AppUtil.constants[116] = 59;
        AppUtil.constants[117] = 66;
        AppUtil.constants[118] = 62;
        AppUtil.constants[119] = 63;
        AppUtil.constants[120] = 64;
        AppUtil.constants[121] = 89;
        AppUtil.constants[122] = 91;
        AppUtil.constants[123] = 92;
        AppUtil.constants[124] = 93;
        AppUtil.constants[125] = 94;
        AppUtil.constants[126] = 95;
        AppUtil.constants[127] = 96;
    }
}
