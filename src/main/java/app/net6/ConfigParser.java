/*
 * Parses a bracketed text format into nested Hashtable and Vector values, and opens plain TCP
 * sockets. parseMap checks that the trimmed text starts and ends with its map markers, cuts the
 * inner text on an entry separator, and splits each entry once into key and value. It then turns
 * each value into a nested map by recursion, a list via parseList, or an unwrapped string, chosen
 * by its leading marker. Every marker, error message, index and separator char is read from the
 * static constants table, which the static initializer fills and clears() sets to null, so
 * initConstants must have run before any parse call. Parse failures leave the public methods as
 * unchecked throws through rethrow.
 */
package app.net6;

import java.net.Socket;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Instances have no fields; all shared state is the static constants table, so one instance can
 * serve any number of parses, and clears() affects every instance at once.
 */
public class ConfigParser {

    /**
     * Shared table of 116 ints read by every parse path: entry 1 is 0 and entry 2 is 1, used as
     * start indices and offsets, entry 4 is 2, the required part count, entries 81 and 88 are the
     * entry and key/value separator chars, and many others feed the byte arrays handed to
     * StringDecoder. It is null until initConstants runs and again after clears().
     */
    private static int[] constants;

    static {
        // Runs before cinitclone, so at this point the constants field is still null.
        Static.regClass(101);
        // Fills the table during class initialization, so calls made after the class has loaded
        // find it ready unless clears() has run since.
        cinitclone();
    }

    /**
     * Returns a Hashtable whose keys are strings and whose values are String, nested Hashtable or
     * Vector. Null input makes trim() throw NullPointerException, which reaches the caller through
     * rethrow like every other failure here.
     */
    public Hashtable parseMap(final String str) {
        // The try spans the whole body, so failures from trimming, decoding, splitting or nested
        // parsing all reach the single catch below.
        try {
            final Hashtable table = new Hashtable();
            // Whitespace is trimmed before the marker checks, so text padded with spaces or line
            // breaks around the markers is still accepted.
            final String trim = str.trim();
            // Both markers are produced at run time by StringDecoder from byte arrays built out of
            // constants, so the literal text is not visible in source. The start marker is built
            // from the same two arrays as the one used below to recognise a nested map value. Text
            // failing either check falls through to the throw.
            if (trim.startsWith(StringDecoder.decryptBlowfish(
                    StringDecoder.bytesToString(new byte[]{(byte) ConfigParser.constants[1], (byte) ConfigParser.constants[3], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[6], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[9], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[12], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[15], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[18], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[21], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[24]}),
                    StringDecoder.bytesToString(new byte[]{(byte) ConfigParser.constants[1], (byte) ConfigParser.constants[26], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[27], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[18], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[28], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[29], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[30], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[31], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[32], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[34], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[37], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[40], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[43]})))
                    && trim.endsWith(StringDecoder.decryptBlowfish(
                    StringDecoder.bytesToString(new byte[]{(byte) ConfigParser.constants[1], (byte) ConfigParser.constants[44], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[9], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[3], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[15], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[29], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[24], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[45], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[45]}),
                    StringDecoder.bytesToString(new byte[]{(byte) ConfigParser.constants[1], (byte) ConfigParser.constants[31], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[46], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[47], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[9], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[3], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[9], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[48], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[49], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[12], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[50], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[40], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[43]})))) {
                // Drops exactly one character from each end (constants[2] is 1), trims again, and
                // cuts the rest on the constants[81] char. Inner text holding two separators
                // yields three entries. The cut counts separator chars without regard to nested
                // markers.
                final String[] split = split(trim.substring(ConfigParser.constants[2], trim.length() - ConfigParser.constants[2]).trim(), (char) ConfigParser.constants[81]);
                // Starts at constants[1], which is 0, so the first entry is read too.
                for (int i = ConfigParser.constants[1]; i < split.length; ++i) {
                    // Each entry is split once, at its first key/value separator.
                    final int sep = split[i].indexOf((char) ConfigParser.constants[88]);
                    // Produces one or two parts: indexOf returns -1 when the separator is absent,
                    // and -1 < 0 picks the one-element array. Otherwise the value takes everything
                    // after the first separator, so any later separator chars stay inside the
                    // value.
                    final String[] split2 = sep < ConfigParser.constants[1] ? new String[]{split[i]} : new String[]{split[i].substring(ConfigParser.constants[1], sep), split[i].substring(sep + ConfigParser.constants[2])};
                    // Only entries that split into exactly two parts are kept, since constants[4]
                    // is 1 << 1, which is 2. An entry with no separator is skipped without an
                    // error.
                    if (split2.length == ConfigParser.constants[4]) {
                        // The key is trimmed and unwrapped but never parsed further, so a key that
                        // looks like a map stays a plain string. Hashtable.put replaces an earlier
                        // value for an equal key, so with duplicate keys the last entry wins.
                        final String stripWrapper = stripWrapper(split2[ConfigParser.constants[1]].trim());
                        // The value is only trimmed here; unwrapping waits for the plain-string
                        // branch because the nested branches need their leading markers intact.
                        final String trim2 = split2[ConfigParser.constants[2]].trim();
                        // A value starting with the map start marker is parsed recursively. If it
                        // lacks the map end marker, the inner call throws and the whole outer
                        // parse fails, since the exception passes through this method's catch
                        // unchanged.
                        if (trim2.startsWith(StringDecoder.decryptBlowfish(
                                StringDecoder.bytesToString(new byte[]{(byte) ConfigParser.constants[1], (byte) ConfigParser.constants[3], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[6], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[9], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[12], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[15], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[18], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[21], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[24]}),
                                StringDecoder.bytesToString(new byte[]{(byte) ConfigParser.constants[1], (byte) ConfigParser.constants[26], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[27], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[18], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[28], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[29], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[30], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[31], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[32], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[34], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[37], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[40], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[43]})))) {
                            // Recursion depth grows with how deeply map values are nested inside
                            // one another.
                            table.put(stripWrapper, this.parseMap(trim2));
                        }
                        else if (trim2.startsWith(StringDecoder.decryptBlowfish(
                                StringDecoder.bytesToString(new byte[]{(byte) ConfigParser.constants[1], (byte) ConfigParser.constants[6], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[52], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[18], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[53], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[52], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[29], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[45], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[15]}),
                                StringDecoder.bytesToString(new byte[]{(byte) ConfigParser.constants[1], (byte) ConfigParser.constants[94], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[95], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[96], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[97], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[53], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[27], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[98], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[97], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[99], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[100], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[69], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[43]})))) {
                            // A value starting with the list start marker, the same marker
                            // parseList checks first, becomes a Vector whose items stay strings,
                            // since parseList does not recurse.
                            table.put(stripWrapper, this.parseList(trim2));
                        }
                        else {
                            // Any other value, including one carrying neither marker, is stored as
                            // a String after one wrapper layer is removed.
                            table.put(stripWrapper, stripWrapper(trim2));
                        }
                    }
                }
                // Reached only when both outer markers matched. The table can be empty: inner text
                // with no separator char gives a single entry, and if that entry has no key/value
                // separator it is skipped.
                return table;
            }
            // Reached when the trimmed text lacks either map marker; the message is decoded at run
            // time like the markers. The catch below rethrows this checked Exception unchanged, so
            // callers can catch it as Exception despite the missing throws clause.
            throw new Exception(StringDecoder.decryptBlowfish(
                    StringDecoder.bytesToString(new byte[]{(byte) ConfigParser.constants[1], (byte) ConfigParser.constants[51], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[3], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[52], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[9], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[3], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[24], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[53], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[18]}),
                    StringDecoder.bytesToString(new byte[]{(byte) ConfigParser.constants[1], (byte) ConfigParser.constants[55], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[26], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[37], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[56], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[47], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[57], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[37], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[49], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[49], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[58], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[21], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[31], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[58], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[62], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[6], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[37], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[69], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[72], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[75], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[57], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[62], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[55], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[37], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[9], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[85], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[18], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[86], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[87], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[58], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[84], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[26], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[93]})));
        }
        catch (Throwable thrown) {
            // Catches everything, including this method's own Exception, NullPointerException from
            // null input or a cleared table, and failures from nested calls. rethrow throws the
            // original object and never returns; the throw keyword here exists for the compiler's
            // flow analysis.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a Vector of strings in input order. Items are trimmed and unwrapped but never parsed
     * as maps or lists, so a nested structure stays as raw text.
     */
    public Vector parseList(final String str) {
        // Same whole-body try as parseMap, so every failure leaves through rethrow.
        try {
            final Vector vector = new Vector();
            final String trim = str.trim();
            // The start marker is built from the same arrays as the one parseMap uses to route a
            // value here; the end marker is checked separately and differs from parseMap's.
            if (trim.startsWith(StringDecoder.decryptBlowfish(
                    StringDecoder.bytesToString(new byte[]{(byte) ConfigParser.constants[1], (byte) ConfigParser.constants[6], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[52], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[18], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[53], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[52], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[29], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[45], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[15]}),
                    StringDecoder.bytesToString(new byte[]{(byte) ConfigParser.constants[1], (byte) ConfigParser.constants[94], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[95], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[96], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[97], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[53], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[27], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[98], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[97], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[99], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[100], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[69], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[43]})))
                    && trim.endsWith(StringDecoder.decryptBlowfish(
                    StringDecoder.bytesToString(new byte[]{(byte) ConfigParser.constants[1], (byte) ConfigParser.constants[93], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[12], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[45], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[97], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[3], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[44], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[52], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[6]}),
                    StringDecoder.bytesToString(new byte[]{(byte) ConfigParser.constants[1], (byte) ConfigParser.constants[86], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[58], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[29], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[101], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[46], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[86], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[30], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[62], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[26], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[12], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[69], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[43]})))) {
                // Same one-character trim and flat cut on constants[81] as parseMap. Empty inner
                // text still yields one empty piece, so that list comes back with one element
                // rather than none.
                final String[] split = split(trim.substring(ConfigParser.constants[2], trim.length() - ConfigParser.constants[2]).trim(), (char) ConfigParser.constants[81]);
                // Every piece, including empty ones between adjacent separators, becomes an
                // element, so the element count is the separator count plus one.
                for (int i = ConfigParser.constants[1]; i < split.length; ++i) {
                    // Trimming comes before stripWrapper so that wrapped items padded with spaces
                    // are still recognised.
                    vector.addElement(this.stripWrapper(split[i].trim()));
                }
                // Reached only when both list markers matched.
                return vector;
            }
            // Thrown when the trimmed text lacks either list marker; the message is decoded at run
            // time, and the catch below passes it on unchanged.
            throw new Exception(StringDecoder.decryptBlowfish(
                    StringDecoder.bytesToString(new byte[]{(byte) ConfigParser.constants[1], (byte) ConfigParser.constants[52], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[97], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[53], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[97], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[45], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[21], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[21], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[9]}),
                    StringDecoder.bytesToString(new byte[]{(byte) ConfigParser.constants[1], (byte) ConfigParser.constants[9], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[30], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[72], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[26], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[34], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[103], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[52], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[32], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[104], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[94], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[56], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[104], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[87], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[32], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[51], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[69], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[105], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[46], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[106], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[30], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[50], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[56], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[107], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[44], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[108], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[98], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[85], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[85], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[44], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[46], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[109], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[104], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[30], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[6], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[18], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[15], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[28], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[110], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[9], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[111], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[45], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[95], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[93], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[43]})));
        }
        catch (Throwable thrown) {
            // Same unchecked rethrow path as parseMap, so a failed nested list also aborts the
            // enclosing parseMap call.
            throw rethrow(thrown);
        }
    }

    /**
     * Splits s on every occurrence of c and keeps empty pieces, including leading and trailing
     * ones; String.split would drop trailing empties and read its argument as a regex. The first
     * pass sizes the array and the second fills it.
     */
    private String[] split(final String s, final char c) {
        // Starts at 1 because k separators give k + 1 pieces, so an empty s gives one empty piece.
        int n = ConfigParser.constants[2];
        for (int i = ConfigParser.constants[1]; i < s.length(); ++i) {
            // Counts exact char matches; with no escaping, a separator inside a wrapped value
            // still splits it.
            if (s.charAt(i) == c) {
                ++n;
            }
        }
        // Worked example with separator X and s = "aXbXX": three separators make n = 4, and the
        // pieces are "a", "b", "" and "".
        final String[] array = new String[n];
        // n2 is the next slot to fill, and n3 is where the current piece begins.
        int n2 = ConfigParser.constants[1];
        int n3 = ConfigParser.constants[1];
        // The second pass visits the same chars as the first, so it fills exactly n - 1 slots
        // before the tail.
        for (int j = ConfigParser.constants[1]; j < s.length(); ++j) {
            if (s.charAt(j) == c) {
                // The piece runs from n3 up to, but not including, the separator at j.
                array[n2] = s.substring(n3, j);
                // The next piece begins just past the separator, since constants[2] is 1.
                n3 = j + ConfigParser.constants[2];
                ++n2;
            }
        }
        // The text after the last separator, or all of s when there is none, fills the final slot.
        array[n2] = s.substring(n3);
        return array;
    }

    /**
     * Removes one character from each end when s both starts and ends with the wrapper marker;
     * otherwise it returns s unchanged. It does not trim, so callers trim first. A null s throws
     * NullPointerException at startsWith.
     */
    private String stripWrapper(final String s) {
        // Both checks use a marker built from identical byte arrays, so the same text opens and
        // closes a wrapped value.
        if (s.startsWith(StringDecoder.decryptBlowfish(
                StringDecoder.bytesToString(new byte[]{(byte) ConfigParser.constants[1], (byte) ConfigParser.constants[53], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[45], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[29], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[29], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[9], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[12], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[44], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[44]}),
                StringDecoder.bytesToString(new byte[]{(byte) ConfigParser.constants[1], (byte) ConfigParser.constants[86], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[27], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[98], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[108], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[114], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[94], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[85], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[69], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[115], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[113], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[96], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[43]})))) {
            if (s.endsWith(StringDecoder.decryptBlowfish(
                    StringDecoder.bytesToString(new byte[]{(byte) ConfigParser.constants[1], (byte) ConfigParser.constants[53], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[45], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[29], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[29], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[9], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[12], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[44], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[44]}),
                    StringDecoder.bytesToString(new byte[]{(byte) ConfigParser.constants[1], (byte) ConfigParser.constants[86], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[27], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[98], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[108], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[114], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[94], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[85], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[69], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[115], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[113], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[96], (byte) ConfigParser.constants[1], (byte) ConfigParser.constants[43]})))) {
                // Drops exactly one character at each end via constants[2], so one call removes
                // only the outermost layer and inner wrappers survive.
                return s.substring(ConfigParser.constants[2], s.length() - ConfigParser.constants[2]);
            }
        }
        // Returned when either end lacks the marker, so half-wrapped text keeps its single marker.
        return s;
    }

    /**
     * Opens a TCP connection to host and port in the Socket constructor. Any Exception, such as an
     * unknown host, a refused connection or a port outside 0 to 65535, becomes a null return, so
     * callers must check for null. It does not use the constants table and still works after
     * clears().
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            // Blocks until the connection succeeds or fails; no connect timeout is set here.
            return new Socket(host, port);
        }
        catch (Exception ex) {
            // The cause is discarded, so callers cannot tell one failure kind from another.
            return null;
        }
    }

    /**
     * Public way to rebuild the table, for example after clears(); it delegates to initConstants.
     */
    public static void cinitclone() {
        // Each call replaces the table with a newly built array holding the same values.
        initConstants();
    }

    /**
     * Builds all 116 entries from string lengths, hex literals, XOR, shifts and sums; the inputs
     * are fixed, so every run gives the same values. Java precedence decides each result: additive
     * operators bind tighter than shifts, shifts tighter than XOR, and XOR tighter than AND.
     */
    private static void initConstants() {
        // Slots 0 through 115; stripWrapper reads index 115, the highest one.
        ConfigParser.constants = new int[116];
        // Worked example: " ".length() is 1, so this is 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1
        // << 4 = 16.
        ConfigParser.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Worked example: left side 0x50 ^ 0x67 = 55 and 3 << 4 = 48, so 55 ^ 48 = 7 and 7 << 1 =
        // 14. Right side 143 ^ (17 << 3 = 136) = 7 and 7 << 1 = 14, then 14 ^ -1 = -15. Finally 14
        // & -15 = 0, so entry 1 is 0.
        ConfigParser.constants[1] = (0x50 ^ 0x67 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length()
                & ((56 + 95 - 20 + 12 ^ (0x8a ^ 0x9b) << "   ".length()) << " ".length() ^ -" ".length());
        // Value 1, the one-character offset used to strip markers and to step past a separator.
        ConfigParser.constants[2] = " ".length();
        ConfigParser.constants[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        // 1 << 1 = 2, the part count an entry must split into before parseMap stores it.
        ConfigParser.constants[4] = " ".length() << " ".length();
        // Value 3, the length of the three-space literal.
        ConfigParser.constants[5] = "   ".length();
        ConfigParser.constants[6] = (163 + 4 - 11 + 21 ^ (0xb2 ^ 0xa7) << "   ".length()) << " ".length();
        ConfigParser.constants[7] = " ".length() << (" ".length() << " ".length());
        ConfigParser.constants[8] = 0x8d ^ 0x88;
        ConfigParser.constants[9] = 0x80 ^ 0xb1;
        ConfigParser.constants[10] = "   ".length() << " ".length();
        ConfigParser.constants[11] = 0x21 ^ 0x26;
        ConfigParser.constants[12] = (0x3d ^ 0xe) << " ".length();
        ConfigParser.constants[13] = " ".length() << "   ".length();
        ConfigParser.constants[14] = 0x7a ^ 0x65 ^ (0x78 ^ 0x73) << " ".length();
        ConfigParser.constants[15] = (0xc ^ 0x3d) << " ".length();
        ConfigParser.constants[16] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x42 ^ 0x77))
                << " ".length();
        ConfigParser.constants[17] = 0x7c ^ 0x77;
        ConfigParser.constants[18] = 0xae ^ 0x9b;
        ConfigParser.constants[19] = "   ".length() << (" ".length() << " ".length());
        ConfigParser.constants[20] = (0xe ^ 0x3b) << " ".length() ^ (0x20 ^ 0x47);
        ConfigParser.constants[21] = 0x2e ^ 0x17;
        ConfigParser.constants[22] = (0x93 ^ 0x94) << " ".length();
        ConfigParser.constants[23] = 0x2c ^ 0x7d ^ (0xbb ^ 0x94) << " ".length();
        ConfigParser.constants[24] = (0xa6 ^ 0xbd) << " ".length();
        ConfigParser.constants[25] = "   ".length() << "   ".length();
        ConfigParser.constants[26] = (0x45 ^ 0x7c) << " ".length();
        ConfigParser.constants[27] = 0x73 ^ 0x1c;
        ConfigParser.constants[28] = 0x16 ^ 0x55;
        ConfigParser.constants[29] = (0x95 ^ 0xba) << " ".length() ^ (0x6f ^ 2);
        ConfigParser.constants[30] = (0x92 ^ 0xb3) << " ".length();
        ConfigParser.constants[31] = 0xe ^ 0x35 ^ (0xdf ^ 0xc2) << (" ".length() << " ".length());
        ConfigParser.constants[32] = 0x3f ^ 0x66;
        ConfigParser.constants[33] = 28 + 70 - 79 + 128 ^ (0x52 ^ 0x13) << " ".length();
        ConfigParser.constants[34] = (8 ^ 0x2d) << " ".length();
        ConfigParser.constants[35] = (0x33 ^ 0x3a) << " ".length();
        ConfigParser.constants[36] = 0x18 ^ 0x75 ^ (0x41 ^ 0x7e) << " ".length();
        ConfigParser.constants[37] = ((0x6e ^ 0x71) << (" ".length() << " ".length()) ^ (0xf5 ^ 0xbc)) << " ".length();
        ConfigParser.constants[38] = ((0x91 ^ 0xc4) << " ".length() ^ 46 + 88 - 59 + 100) << (" ".length() << " ".length());
        ConfigParser.constants[39] = 0x6a ^ 0x7f;
        ConfigParser.constants[40] = 0x91 ^ 0xc0;
        ConfigParser.constants[41] = (0x98 ^ 0x93) << " ".length();
        ConfigParser.constants[42] = 0x50 ^ 0x47;
        ConfigParser.constants[43] = 0x71 ^ 0x4c;
        ConfigParser.constants[44] = (0x87 ^ 0xba ^ (0x6d ^ 0x64) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ConfigParser.constants[45] = 0x48 ^ 0x29;
        ConfigParser.constants[46] = (" ".length() << (" ".length() << " ".length()) ^ (0x68 ^ 0x63)) << "   ".length();
        ConfigParser.constants[47] = (0x5d ^ 0x4e) << (" ".length() << " ".length());
        ConfigParser.constants[48] = ((8 ^ 7) << "   ".length() ^ (0x1e ^ 0x4f)) << " ".length();
        ConfigParser.constants[49] = (0x90 ^ 0x83) << " ".length() ^ (0xce ^ 0x9d);
        ConfigParser.constants[50] = 0xc8 ^ 0x9d;
        ConfigParser.constants[51] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x82 ^ 0x85);
        ConfigParser.constants[52] = (0xbc ^ 0xc5 ^ (0x52 ^ 0x4f) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ConfigParser.constants[53] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xf ^ 0x38))
                << "   ".length();
        ConfigParser.constants[54] = " ".length() << ("   ".length() << " ".length());
        ConfigParser.constants[55] = ((0x4f ^ 0x6a) << " ".length() ^ (0xfe ^ 0x9f)) << " ".length();
        ConfigParser.constants[56] = (0xe3 ^ 0xc0) << " ".length();
        ConfigParser.constants[57] = 0x34 ^ 0x65 ^ (0xfc ^ 0xc1) << " ".length();
        ConfigParser.constants[58] = 0x15 ^ 2 ^ (0x29 ^ 0x30) << (" ".length() << " ".length());
        ConfigParser.constants[59] = 0xa3 ^ 0x98 ^ (0x83 ^ 0x92) << " ".length();
        ConfigParser.constants[60] = (0x22 ^ 0x2f) << " ".length();
        ConfigParser.constants[61] = 0xc9 ^ 0xae ^ (0x15 ^ 0xa) << (" ".length() << " ".length());
        // The sum 191 + 94 - 276 + 184 is computed first, then 1 << (0x23 ^ 0x24), and the two are
        // XORed last.
        ConfigParser.constants[62] = " ".length() << (0x23 ^ 0x24) ^ 191 + 94 - 276 + 184;
        ConfigParser.constants[63] = (76 + 194 - 209 + 134 ^ (0x39 ^ 8) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        ConfigParser.constants[64] = 0x40 ^ 0x25 ^ (0x19 ^ 0x16) << "   ".length();
        ConfigParser.constants[65] = (0x87 ^ 0x88) << " ".length();
        ConfigParser.constants[66] = 0x7f ^ 0x60;
        ConfigParser.constants[67] = " ".length() << ((0x10 ^ 0x2f) << " ".length() ^ (0xbc ^ 0xc7));
        ConfigParser.constants[68] = 0x7d ^ 0x46 ^ (0x6c ^ 0x61) << " ".length();
        ConfigParser.constants[69] = (0x22 ^ 0x3b) << "   ".length() ^ 90 + 115 - 76 + 0;
        ConfigParser.constants[70] = ((0xf ^ 0x4a) << " ".length() ^ 67 + 46 - 29 + 71) << " ".length();
        ConfigParser.constants[71] = 0x96 ^ 0xa5 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        ConfigParser.constants[72] = 0x4b ^ 0x1c;
        ConfigParser.constants[73] = (55 + 83 - 109 + 178 ^ (0xdf ^ 0xbc) << " ".length()) << (" ".length() << " ".length());
        ConfigParser.constants[74] = 0xbc ^ 0x99;
        ConfigParser.constants[75] = (9 ^ 0x18) << (" ".length() << " ".length());
        ConfigParser.constants[76] = ((0xd6 ^ 0x9f) << " ".length() ^ 106 + 95 - 136 + 64) << " ".length();
        ConfigParser.constants[77] = 0x85 ^ 0xa2;
        ConfigParser.constants[78] = (0x15 ^ 0x4c ^ (0x10 ^ 7) << (" ".length() << " ".length())) << "   ".length();
        ConfigParser.constants[79] = 0x19 ^ 0x30;
        ConfigParser.constants[80] = ((0xef ^ 0xa8) << " ".length() ^ 154 + 74 - 209 + 136) << " ".length();
        // Entry 81 is the separator char that both parse methods pass to split. The term 48 + 39 -
        // -9 + 41 adds 9, since subtracting -9 is addition.
        ConfigParser.constants[81] = ((0x1c ^ 0x5d) << " ".length() ^ 48 + 39 - -9 + 41) << (" ".length() << " ".length());
        ConfigParser.constants[82] = 0x12 ^ 0x3f;
        ConfigParser.constants[83] = (0x67 ^ 0x70) << " ".length();
        ConfigParser.constants[84] = 0x4f ^ 0x6e ^ (0xa7 ^ 0xa0) << " ".length();
        // The sum on the left is evaluated before the shift on the right, and the two are XORed
        // last.
        ConfigParser.constants[85] = 124 + 63 - 177 + 223 ^ (0xef ^ 0xbe) << " ".length();
        ConfigParser.constants[86] = 0xf5 ^ 0x98;
        ConfigParser.constants[87] = (0x3a ^ 0x15) << " ".length() ^ (0x7f ^ 0x46);
        // Entry 88 is the key/value separator char that parseMap finds with indexOf.
        ConfigParser.constants[88] = (0xb4 ^ 0xa9) << " ".length();
        ConfigParser.constants[89] = (0x52 ^ 0x57) << (" ".length() << " ".length()) ^ (0x91 ^ 0xbe);
        ConfigParser.constants[90] = ("   ".length() << "   ".length() ^ (0xb ^ 0x1c)) << (" ".length() << " ".length());
        ConfigParser.constants[91] = (0xa9 ^ 0xb6) << " ".length();
        ConfigParser.constants[92] = 0xa2 ^ 0x9d;
        ConfigParser.constants[93] = (0x6b ^ 0x6e) << (" ".length() << (" ".length() << " ".length())) ^ (0x6b ^ 0x58);
        ConfigParser.constants[94] = (0x21 ^ 0x2c) << (" ".length() << (" ".length() << " ".length())) ^ 27 + 24 - 26 + 142;
        ConfigParser.constants[95] = 0x83 ^ 0xc4;
        ConfigParser.constants[96] = 2 ^ 0x69;
        ConfigParser.constants[97] = 0x44 ^ 0x21;
        ConfigParser.constants[98] = (0xb4 ^ 0xbd) << "   ".length();
        ConfigParser.constants[99] = 0xd8 ^ 0xb1;
        ConfigParser.constants[100] = ((0x61 ^ 0x38) << " ".length() ^ 45 + 140 - 180 + 144) << " ".length();
        ConfigParser.constants[101] = (0x43 ^ 0x10 ^ (0xbb ^ 0x9c) << " ".length()) << (" ".length() << " ".length());
        ConfigParser.constants[102] = (0x33 ^ 0x38) << "   ".length();
        ConfigParser.constants[103] = (" ".length() << (0x3e ^ 0x3b) ^ (0xd9 ^ 0xc2)) << " ".length();
        ConfigParser.constants[104] = (0x11 ^ 0x26) << " ".length();
        ConfigParser.constants[105] = (0x81 ^ 0xbc) << " ".length();
        ConfigParser.constants[106] = (0x7c ^ 0x67) << (" ".length() << " ".length());
        ConfigParser.constants[107] = (0xa4 ^ 0xa3) << (" ".length() << (" ".length() << " ".length())) ^ (0x9d ^ 0xa0);
        ConfigParser.constants[108] = 0x3c ^ 0x63 ^ (0x27 ^ 0x2a) << " ".length();
        ConfigParser.constants[109] = (0x1c ^ 0x1b) << (" ".length() << (" ".length() << " ".length()));
        ConfigParser.constants[110] = (0x33 ^ 0x3e) << "   ".length() ^ (0x3f ^ 0x2e);
        ConfigParser.constants[111] = (103 + 52 - 39 + 13 ^ (0x71 ^ 0x54) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        ConfigParser.constants[112] = (0x5e ^ 0x5b) << (" ".length() << (" ".length() << " ".length()));
        ConfigParser.constants[113] = 137 + 96 - 87 + 83 ^ (0xfa ^ 0xa1) << " ".length();
        ConfigParser.constants[114] = (0x29 ^ 0x34) << (" ".length() << " ".length()) ^ (3 ^ 6);
        // Last entry, read only in the wrapper-marker byte arrays of stripWrapper.
        ConfigParser.constants[115] = (0x28 ^ 0x25) << "   ".length();
    }

    /**
     * Sets the table to null. Until cinitclone runs again, parseMap, parseList, split and
     * stripWrapper fail with NullPointerException as soon as they read constants. openSocket is
     * unaffected.
     */
    public static void clears() {
        // Any thread calling a parse method afterwards is affected, since the field is shared
        // static state.
        ConfigParser.constants = null;
    }

    // Rethrows any throwable unchecked, so the parse methods need no throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it checks nothing at run time and the original
        // object is thrown as is, whether checked or not. The RuntimeException return type is
        // never actually produced.
        throw (T) thrown;
    }
}
