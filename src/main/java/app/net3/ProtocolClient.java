/*
 * Turns a text form into nested Hashtable and Vector values, and also opens plain TCP sockets.
 * parseMap trims the text and checks it against a prefix and a suffix string that are decoded at
 * run time. It then drops one character from each end, splits the body into entries and splits
 * each entry into a key and a value. A value that starts with parseMap's own prefix recurses, one
 * that starts with parseList's prefix goes to parseList, and any other value becomes a string
 * through unwrap. Every decoded string and every index constant comes from the static codeTable,
 * so parsing depends on the static initializer having run and on clears() not having been called.
 */
package app.net3;

import java.net.Socket;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Instances carry no fields, so one instance can parse any number of texts. All shared state is
 * the static codeTable, which is written only by initCodeTable and clears().
 */
public class ProtocolClient {

    static {
        // The registration call runs before cinitclone(), so codeTable is still null at that
        // point. Nothing in this initializer may read the table before the next line builds it.
        Static.regClass(101);
        cinitclone();
    }

    public ProtocolClient() {
        super();
    }

    /**
     * Any Exception from the Socket constructor gives null instead of a thrown error, including an
     * unresolvable host, a refused connection and an out-of-range port. Callers must check for
     * null. Errors are not caught and still propagate.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Public entry that rebuilds codeTable from scratch. Calling it after clears() makes parseMap,
     * parseList and unwrap usable again.
     */
    public static void cinitclone() {
        initCodeTable();
    }

    /**
     * Needs a non-null text: a null reaches trim() and its NullPointerException is rethrown
     * unchanged by the catch below. Returns a Hashtable whose values are Strings, Vectors or
     * further Hashtables. The method throws unless the text both starts with the first decoded
     * string and ends with the second.
     */
    public Hashtable parseMap(String text) {
        try {
            text = text.trim();
            String decryptBlowfish = StringDecoder.decryptBlowfish(
                    StringDecoder.packBytePairs(new byte[]{
                (byte) codeTable[1], (byte) codeTable[3], (byte) codeTable[1], (byte) codeTable[6], (byte) codeTable[1], (byte) codeTable[9],
                (byte) codeTable[1], (byte) codeTable[12], (byte) codeTable[1], (byte) codeTable[15], (byte) codeTable[1], (byte) codeTable[18], (byte) codeTable[1], (byte) codeTable[21],
                (byte) codeTable[1], (byte) codeTable[24]
            })
            , StringDecoder.packBytePairs(new byte[]{
                (byte) codeTable[1], (byte) codeTable[26], (byte) codeTable[1], (byte) codeTable[27], (byte) codeTable[1], (byte) codeTable[18]
                , (byte) codeTable[1], (byte) codeTable[28], (byte) codeTable[1], (byte) codeTable[29], (byte) codeTable[1], (byte) codeTable[30], (byte) codeTable[1], (byte) codeTable[31],
                (byte) codeTable[1], (byte) codeTable[32], (byte) codeTable[1], (byte) codeTable[34], (byte) codeTable[1], (byte) codeTable[37], (byte) codeTable[1], (byte) codeTable[40]
                , (byte) codeTable[1], (byte) codeTable[43]
            }));
            // Only when the prefix matches is the suffix decoded and tested. Otherwise control
            // falls through to the error at the bottom.
            if (text.startsWith(decryptBlowfish)) {
                decryptBlowfish = StringDecoder.decryptBlowfish(
                        StringDecoder.packBytePairs(new byte[]{
                    (byte) codeTable[1], (byte) codeTable[44], (byte) codeTable[1], (byte) codeTable[9], (byte) codeTable[1], (byte) codeTable[3]
                    , (byte) codeTable[1], (byte) codeTable[15], (byte) codeTable[1], (byte) codeTable[29], (byte) codeTable[1], (byte) codeTable[24], (byte) codeTable[1], (byte) codeTable[45]
                    , (byte) codeTable[1], (byte) codeTable[45]
                })
                , StringDecoder.packBytePairs(new byte[]{
                    (byte) codeTable[1], (byte) codeTable[31], (byte) codeTable[1], (byte) codeTable[46], (byte) codeTable[1], (byte) codeTable[47]
                    , (byte) codeTable[1], (byte) codeTable[9], (byte) codeTable[1], (byte) codeTable[3], (byte) codeTable[1], (byte) codeTable[9], (byte) codeTable[1], (byte) codeTable[48],
                    (byte) codeTable[1], (byte) codeTable[49], (byte) codeTable[1], (byte) codeTable[12], (byte) codeTable[1], (byte) codeTable[50], (byte) codeTable[1], (byte) codeTable[40]
                    , (byte) codeTable[1], (byte) codeTable[43]
                }));
                if (text.endsWith(decryptBlowfish)) {
                    // codeTable[2] holds 1, so this is substring(1, length - 1): exactly one
                    // character is removed from each end, whatever the decoded prefix and suffix
                    // lengths are. The inner text is then trimmed again. For a trimmed text of
                    // length 10, the body is characters 1 through 8.
                    text = text.substring(codeTable[2], text.length() - codeTable[2]).trim();
                    Hashtable result = new Hashtable();
                    // The entry separator is the character whose code is codeTable[81]. The split
                    // is flat, so every occurrence of that character in the body ends an entry,
                    // including any inside a nested value.
                    String[] entries = split(text, (char) codeTable[81]);
                    // codeTable[1] holds 0, so this visits every entry from the first.
                    for (int i = codeTable[1]; i < entries.length; ++i) {
                        // Each entry is split on the character from codeTable[88]. An entry
                        // without that character yields one part, and an entry with two of them
                        // yields three.
                        String[] pair = split(entries[i], (char) codeTable[88]);
                        // codeTable[4] holds 2, so only entries with exactly one key/value
                        // separator are stored. Any other entry is skipped silently, with no
                        // error.
                        if (pair.length == codeTable[4]) {
                            // The key is trimmed before unwrap, so surrounding spaces do not stop
                            // unwrap's prefix and suffix test. The value is only trimmed here, and
                            // unwrapping waits until its kind is known.
                            String key = unwrap(pair[codeTable[1]].trim());
                            String value = pair[codeTable[2]].trim();
                            // This rebuilds the same two byte arrays that parseMap tests at its
                            // start. The check below therefore asks whether the value is itself in
                            // map form.
                            decryptBlowfish = StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytePairs(new byte[]{
                                (byte) codeTable[1], (byte) codeTable[3], (byte) codeTable[1], (byte) codeTable[6], (byte) codeTable[1], (byte) codeTable[9],
                                (byte) codeTable[1], (byte) codeTable[12], (byte) codeTable[1], (byte) codeTable[15], (byte) codeTable[1], (byte) codeTable[18], (byte) codeTable[1], (byte) codeTable[21],
                                (byte) codeTable[1], (byte) codeTable[24]
                            })
                            , StringDecoder.packBytePairs(new byte[]{
                                (byte) codeTable[1], (byte) codeTable[26], (byte) codeTable[1], (byte) codeTable[27], (byte) codeTable[1], (byte) codeTable[18]
                                , (byte) codeTable[1], (byte) codeTable[28], (byte) codeTable[1], (byte) codeTable[29], (byte) codeTable[1], (byte) codeTable[30], (byte) codeTable[1], (byte) codeTable[31],
                                (byte) codeTable[1], (byte) codeTable[32], (byte) codeTable[1], (byte) codeTable[34], (byte) codeTable[1], (byte) codeTable[37], (byte) codeTable[1], (byte) codeTable[40]
                                , (byte) codeTable[1], (byte) codeTable[43]
                            }));
                            if (value.startsWith(decryptBlowfish)) {
                                // Recursion on the value string alone. A nested map's body would
                                // need to contain neither separator character to arrive here
                                // whole, because the outer split has already cut at each one.
                                result.put(key, parseMap(value));
                            } else {
                                // These are the same byte arrays parseList tests at its start, so
                                // this branch catches values in list form.
                                decryptBlowfish = StringDecoder.decryptBlowfish(
                                        StringDecoder.packBytePairs(new byte[]{
                                    (byte) codeTable[1], (byte) codeTable[6], (byte) codeTable[1], (byte) codeTable[52], (byte) codeTable[1], (byte) codeTable[18]
                                    , (byte) codeTable[1], (byte) codeTable[53], (byte) codeTable[1], (byte) codeTable[52], (byte) codeTable[1], (byte) codeTable[29], (byte) codeTable[1], (byte) codeTable[45]
                                    , (byte) codeTable[1], (byte) codeTable[15]
                                })
                                , StringDecoder.packBytePairs(new byte[]{
                                    (byte) codeTable[1], (byte) codeTable[94], (byte) codeTable[1], (byte) codeTable[95], (byte) codeTable[1], (byte) codeTable[96]
                                    , (byte) codeTable[1], (byte) codeTable[97], (byte) codeTable[1], (byte) codeTable[53], (byte) codeTable[1], (byte) codeTable[27], (byte) codeTable[1], (byte) codeTable[98]
                                    , (byte) codeTable[1], (byte) codeTable[97], (byte) codeTable[1], (byte) codeTable[99], (byte) codeTable[1], (byte) codeTable[100], (byte) codeTable[1], (byte) codeTable[69]
                                    , (byte) codeTable[1], (byte) codeTable[43]
                                }));
                                if (value.startsWith(decryptBlowfish)) {
                                    // parseList rethrows unchanged if the value starts with the
                                    // list prefix but does not end with its suffix, which aborts
                                    // the whole parseMap call.
                                    Vector list = parseList(value);
                                    result.put(key, list);
                                } else {
                                    // Anything else is stored as a string after unwrap, which
                                    // removes one character from each end only if the value
                                    // carries unwrap's own prefix and suffix.
                                    result.put(key, unwrap(value));
                                }
                            }
                        }
                    }

                    // Hashtable.put replaces earlier mappings, so when a key appears twice, the
                    // last entry wins.
                    return result;
                }
            }

            // Reached when the prefix or the suffix test fails. The message text is also decoded
            // from codeTable.
            decryptBlowfish = StringDecoder.decryptBlowfish(
                    StringDecoder.packBytePairs(new byte[]{
                (byte) codeTable[1], (byte) codeTable[51], (byte) codeTable[1], (byte) codeTable[3], (byte) codeTable[1], (byte) codeTable[52]
                , (byte) codeTable[1], (byte) codeTable[9], (byte) codeTable[1], (byte) codeTable[3], (byte) codeTable[1], (byte) codeTable[24], (byte) codeTable[1], (byte) codeTable[53]
                , (byte) codeTable[1], (byte) codeTable[18]
            })
            , StringDecoder.packBytePairs(new byte[]{
                (byte) codeTable[1], (byte) codeTable[55], (byte) codeTable[1], (byte) codeTable[26], (byte) codeTable[1], (byte) codeTable[37]
                , (byte) codeTable[1], (byte) codeTable[56], (byte) codeTable[1], (byte) codeTable[47], (byte) codeTable[1], (byte) codeTable[57], (byte) codeTable[1], (byte) codeTable[37]
                , (byte) codeTable[1], (byte) codeTable[49], (byte) codeTable[1], (byte) codeTable[49], (byte) codeTable[1], (byte) codeTable[58], (byte) codeTable[1], (byte) codeTable[21]
                , (byte) codeTable[1], (byte) codeTable[31], (byte) codeTable[1], (byte) codeTable[58], (byte) codeTable[1], (byte) codeTable[62], (byte) codeTable[1], (byte) codeTable[6]
                , (byte) codeTable[1], (byte) codeTable[37], (byte) codeTable[1], (byte) codeTable[69], (byte) codeTable[1], (byte) codeTable[72], (byte) codeTable[1], (byte) codeTable[75]
                , (byte) codeTable[1], (byte) codeTable[57], (byte) codeTable[1], (byte) codeTable[62], (byte) codeTable[1], (byte) codeTable[55], (byte) codeTable[1], (byte) codeTable[37]
                , (byte) codeTable[1], (byte) codeTable[9], (byte) codeTable[1], (byte) codeTable[85], (byte) codeTable[1], (byte) codeTable[18], (byte) codeTable[1], (byte) codeTable[86]
                , (byte) codeTable[1], (byte) codeTable[87], (byte) codeTable[1], (byte) codeTable[58], (byte) codeTable[1], (byte) codeTable[84], (byte) codeTable[1], (byte) codeTable[26]
                , (byte) codeTable[1], (byte) codeTable[93]
            }));
            // This checked Exception is thrown inside the try, so the catch below sends it on
            // through rethrow unchanged.
            throw new Exception(decryptBlowfish);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only satisfies the compiler. Any Throwable
            // from decoding, splitting or recursion leaves this method as the same object.
            throw rethrow(thrown);
        }
    }

    /**
     * This mirrors parseMap for flat lists: every item becomes an unwrapped String and nothing
     * nested is parsed. A null text fails at trim() and is rethrown unchanged.
     */
    public Vector parseList(String text) {
        try {
            text = text.trim();
            String decryptBlowfish = StringDecoder.decryptBlowfish(
                    StringDecoder.packBytePairs(new byte[]{
                (byte) codeTable[1], (byte) codeTable[6], (byte) codeTable[1], (byte) codeTable[52], (byte) codeTable[1], (byte) codeTable[18]
                , (byte) codeTable[1], (byte) codeTable[53], (byte) codeTable[1], (byte) codeTable[52], (byte) codeTable[1], (byte) codeTable[29], (byte) codeTable[1], (byte) codeTable[45]
                , (byte) codeTable[1], (byte) codeTable[15]
            })
            , StringDecoder.packBytePairs(new byte[]{
                (byte) codeTable[1], (byte) codeTable[94], (byte) codeTable[1], (byte) codeTable[95], (byte) codeTable[1], (byte) codeTable[96]
                , (byte) codeTable[1], (byte) codeTable[97], (byte) codeTable[1], (byte) codeTable[53], (byte) codeTable[1], (byte) codeTable[27], (byte) codeTable[1], (byte) codeTable[98]
                , (byte) codeTable[1], (byte) codeTable[97], (byte) codeTable[1], (byte) codeTable[99], (byte) codeTable[1], (byte) codeTable[100], (byte) codeTable[1], (byte) codeTable[69]
                , (byte) codeTable[1], (byte) codeTable[43]
            }));
            // The suffix is checked only after this prefix matches. The prefix is the same string
            // that parseMap uses to pick this method for a value.
            if (text.startsWith(decryptBlowfish)) {
                decryptBlowfish = StringDecoder.decryptBlowfish(
                        StringDecoder.packBytePairs(new byte[]{
                    (byte) codeTable[1], (byte) codeTable[93], (byte) codeTable[1], (byte) codeTable[12], (byte) codeTable[1], (byte) codeTable[45]
                    , (byte) codeTable[1], (byte) codeTable[97], (byte) codeTable[1], (byte) codeTable[3], (byte) codeTable[1], (byte) codeTable[44], (byte) codeTable[1], (byte) codeTable[52]
                    , (byte) codeTable[1], (byte) codeTable[6]
                })
                , StringDecoder.packBytePairs(new byte[]{
                    (byte) codeTable[1], (byte) codeTable[86], (byte) codeTable[1], (byte) codeTable[58], (byte) codeTable[1], (byte) codeTable[29]
                    , (byte) codeTable[1], (byte) codeTable[101], (byte) codeTable[1], (byte) codeTable[46], (byte) codeTable[1], (byte) codeTable[86], (byte) codeTable[1], (byte) codeTable[30]
                    , (byte) codeTable[1], (byte) codeTable[62], (byte) codeTable[1], (byte) codeTable[26], (byte) codeTable[1], (byte) codeTable[12], (byte) codeTable[1], (byte) codeTable[69]
                    , (byte) codeTable[1], (byte) codeTable[43]
                }));
                if (text.endsWith(decryptBlowfish)) {
                    // Like parseMap, this removes one character from each end (codeTable[2] is 1)
                    // and then trims the body.
                    text = text.substring(codeTable[2], text.length() - codeTable[2]).trim();
                    Vector result = new Vector();
                    // The item separator comes from the same codeTable[81] entry that parseMap
                    // uses between entries.
                    String[] items = split(text, (char) codeTable[81]);

                    // Items are stored in order. Adjacent separators give empty items, because
                    // split keeps the empty parts between them.
                    for (int i = codeTable[1]; i < items.length; ++i) {
                        // Each item is trimmed, then stripped of unwrap's prefix and suffix when
                        // both are present.
                        String item = unwrap(items[i].trim());
                        result.addElement(item);
                    }

                    return result;
                }
            }

            // This is the failure message for text that lacks the list prefix or suffix. It is
            // decoded only on this path.
            decryptBlowfish = StringDecoder.decryptBlowfish(
                    StringDecoder.packBytePairs(new byte[]{
                (byte) codeTable[1], (byte) codeTable[52], (byte) codeTable[1], (byte) codeTable[97], (byte) codeTable[1], (byte) codeTable[53]
                , (byte) codeTable[1], (byte) codeTable[97], (byte) codeTable[1], (byte) codeTable[45], (byte) codeTable[1], (byte) codeTable[21], (byte) codeTable[1], (byte) codeTable[21]
                , (byte) codeTable[1], (byte) codeTable[9]
            })
            , StringDecoder.packBytePairs(new byte[]{
                (byte) codeTable[1], (byte) codeTable[9], (byte) codeTable[1], (byte) codeTable[30], (byte) codeTable[1], (byte) codeTable[72]
                , (byte) codeTable[1], (byte) codeTable[26], (byte) codeTable[1], (byte) codeTable[34], (byte) codeTable[1], (byte) codeTable[103], (byte) codeTable[1], (byte) codeTable[52]
                , (byte) codeTable[1], (byte) codeTable[32], (byte) codeTable[1], (byte) codeTable[104], (byte) codeTable[1], (byte) codeTable[94], (byte) codeTable[1], (byte) codeTable[56]
                , (byte) codeTable[1], (byte) codeTable[104], (byte) codeTable[1], (byte) codeTable[87], (byte) codeTable[1], (byte) codeTable[32], (byte) codeTable[1], (byte) codeTable[51]
                , (byte) codeTable[1], (byte) codeTable[69], (byte) codeTable[1], (byte) codeTable[105], (byte) codeTable[1], (byte) codeTable[46], (byte) codeTable[1], (byte) codeTable[106]
                , (byte) codeTable[1], (byte) codeTable[30], (byte) codeTable[1], (byte) codeTable[50], (byte) codeTable[1], (byte) codeTable[56], (byte) codeTable[1], (byte) codeTable[107]
                , (byte) codeTable[1], (byte) codeTable[44], (byte) codeTable[1], (byte) codeTable[108], (byte) codeTable[1], (byte) codeTable[98], (byte) codeTable[1], (byte) codeTable[85]
                , (byte) codeTable[1], (byte) codeTable[85], (byte) codeTable[1], (byte) codeTable[44], (byte) codeTable[1], (byte) codeTable[46], (byte) codeTable[1], (byte) codeTable[109]
                , (byte) codeTable[1], (byte) codeTable[104], (byte) codeTable[1], (byte) codeTable[30], (byte) codeTable[1], (byte) codeTable[6], (byte) codeTable[1], (byte) codeTable[18]
                , (byte) codeTable[1], (byte) codeTable[15], (byte) codeTable[1], (byte) codeTable[28], (byte) codeTable[1], (byte) codeTable[110], (byte) codeTable[1], (byte) codeTable[9]
                , (byte) codeTable[1], (byte) codeTable[111], (byte) codeTable[1], (byte) codeTable[45], (byte) codeTable[1], (byte) codeTable[95]
                , (byte) codeTable[1], (byte) codeTable[93], (byte) codeTable[1], (byte) codeTable[43]
            }));
            throw new Exception(decryptBlowfish);
        } catch (Throwable thrown) {
            // The same unchecked passthrough as in parseMap, so callers see the original exception
            // type.
            throw rethrow(thrown);
        }
    }

    /**
     * Works in two passes over text: the first counts separators to size the array exactly, and
     * the second fills it. n separators always produce n + 1 parts. For a text of length 5 with
     * separators at positions 1 and 3, count becomes 3 and the parts are [0,1), [2,3) and [4,5).
     */
    private String[] split(String text, char separator) {
        // The count starts at 1 (codeTable[2]) because the text after the last separator is always
        // one more part.
        int count = codeTable[2];

        for (int i = codeTable[1]; i < text.length(); ++i) {
            char current = text.charAt(i);
            if (intEquals(current, separator)) {
                ++count;
            }
        }

        // The array length must match the second pass exactly. Otherwise the writes below would
        // run past the end or leave null slots.
        String[] parts = new String[count];
        int start = codeTable[1];
        int index = codeTable[1];

        for (int i = codeTable[1]; i < text.length(); ++i) {
            char current = text.charAt(i);
            if (intEquals(current, separator)) {
                parts[index] = text.substring(start, i);
                // The next part begins one character after the separator, so separators never
                // appear in any part.
                start = i + codeTable[2];
                ++index;
            }
        }

        // The tail after the last separator, or the whole text if none was found, fills the final
        // slot. When the text ends with a separator, this tail is empty.
        String last = text.substring(start);
        parts[index] = last;
        return parts;
    }

    /**
     * Strips one character from each end when text both starts and ends with the same decoded
     * string. Otherwise it returns text as given. Unlike the parse methods it does not trim the
     * result, and a null text throws NullPointerException from startsWith.
     */
    private String unwrap(String text) {
        String decryptBlowfish = StringDecoder.decryptBlowfish(
                StringDecoder.packBytePairs(new byte[]{
            (byte) codeTable[1], (byte) codeTable[53], (byte) codeTable[1], (byte) codeTable[45], (byte) codeTable[1], (byte) codeTable[29]
            , (byte) codeTable[1], (byte) codeTable[29], (byte) codeTable[1], (byte) codeTable[9], (byte) codeTable[1], (byte) codeTable[12], (byte) codeTable[1], (byte) codeTable[44]
            , (byte) codeTable[1], (byte) codeTable[44]
        })
        , StringDecoder.packBytePairs(new byte[]{
            (byte) codeTable[1], (byte) codeTable[86], (byte) codeTable[1], (byte) codeTable[27], (byte) codeTable[1], (byte) codeTable[98]
            , (byte) codeTable[1], (byte) codeTable[108], (byte) codeTable[1], (byte) codeTable[114], (byte) codeTable[1], (byte) codeTable[94], (byte) codeTable[1], (byte) codeTable[85]
            , (byte) codeTable[1], (byte) codeTable[69], (byte) codeTable[1], (byte) codeTable[115], (byte) codeTable[1], (byte) codeTable[113], (byte) codeTable[1], (byte) codeTable[96]
            , (byte) codeTable[1], (byte) codeTable[43]
        }));
        if (text.startsWith(decryptBlowfish)) {
            // This decodes the same byte arrays as above, so the prefix and the suffix tested are
            // the same string.
            decryptBlowfish = StringDecoder.decryptBlowfish(
                    StringDecoder.packBytePairs(new byte[]{
                (byte) codeTable[1], (byte) codeTable[53], (byte) codeTable[1], (byte) codeTable[45], (byte) codeTable[1], (byte) codeTable[29]
                , (byte) codeTable[1], (byte) codeTable[29], (byte) codeTable[1], (byte) codeTable[9], (byte) codeTable[1], (byte) codeTable[12], (byte) codeTable[1], (byte) codeTable[44]
                , (byte) codeTable[1], (byte) codeTable[44]
            })
            , StringDecoder.packBytePairs(new byte[]{
                (byte) codeTable[1], (byte) codeTable[86], (byte) codeTable[1], (byte) codeTable[27], (byte) codeTable[1], (byte) codeTable[98]
                , (byte) codeTable[1], (byte) codeTable[108], (byte) codeTable[1], (byte) codeTable[114], (byte) codeTable[1], (byte) codeTable[94], (byte) codeTable[1], (byte) codeTable[85]
                , (byte) codeTable[1], (byte) codeTable[69], (byte) codeTable[1], (byte) codeTable[115], (byte) codeTable[1], (byte) codeTable[113], (byte) codeTable[1], (byte) codeTable[96]
                , (byte) codeTable[1], (byte) codeTable[43]
            }));
            if (text.endsWith(decryptBlowfish)) {
                // codeTable[2] is 1, so this keeps characters 1 through length - 2. A matching
                // text of length 6 gives its inner 4 characters.
                text = text.substring(codeTable[2], text.length() - codeTable[2]);
            }
        }

        return text;
    }

    /**
     * After this, any method that reads codeTable throws NullPointerException until cinitclone()
     * runs again, because every decoded string and every index constant reads the array.
     */
    public static void clears() {
        codeTable = null;
    }

    /**
     * Assigns all 116 slots. Slots 1, 2 and 4 serve as the integers 0, 1 and 2 for indices and
     * bounds, and the remaining slots feed the byte arrays passed to packBytePairs. Changing any
     * value changes what every decoded string becomes.
     */
    private static void initCodeTable() {
        // The length must stay above the largest index read anywhere in this class, which is 115.
        // A smaller array makes the parse methods throw ArrayIndexOutOfBoundsException.
        codeTable = new int[116];
        codeTable[0] = 16;
        codeTable[1] = 0;
        codeTable[2] = 1;
        codeTable[3] = 48;
        codeTable[4] = 2;
        codeTable[5] = 3;
        codeTable[6] = 50;
        codeTable[7] = 4;
        codeTable[8] = 5;
        codeTable[9] = 49;
        codeTable[10] = 6;
        codeTable[11] = 7;
        codeTable[12] = 102;
        codeTable[13] = 8;
        codeTable[14] = 9;
        codeTable[15] = 98;
        codeTable[16] = 10;
        codeTable[17] = 11;
        codeTable[18] = 53;
        codeTable[19] = 12;
        codeTable[20] = 13;
        codeTable[21] = 57;
        codeTable[22] = 14;
        codeTable[23] = 15;
        codeTable[24] = 54;
        codeTable[25] = 24;
        codeTable[26] = 114;
        codeTable[27] = 111;
        codeTable[28] = 67;
        codeTable[29] = 51;
        codeTable[30] = 66;
        codeTable[31] = 79;
        codeTable[32] = 89;
        codeTable[33] = 17;
        codeTable[34] = 74;
        codeTable[35] = 18;
        codeTable[36] = 19;
        codeTable[37] = 106;
        codeTable[38] = 20;
        codeTable[39] = 21;
        codeTable[40] = 81;
        codeTable[41] = 22;
        codeTable[42] = 23;
        codeTable[43] = 61;
        codeTable[44] = 100;
        codeTable[45] = 97;
        codeTable[46] = 120;
        codeTable[47] = 76;
        codeTable[48] = 82;
        codeTable[49] = 117;
        codeTable[50] = 85;
        codeTable[51] = 55;
        codeTable[52] = 52;
        codeTable[53] = 56;
        codeTable[54] = 64;
        codeTable[55] = 86;
        codeTable[56] = 70;
        codeTable[57] = 43;
        codeTable[58] = 115;
        codeTable[59] = 25;
        codeTable[60] = 26;
        codeTable[61] = 27;
        codeTable[62] = 65;
        codeTable[63] = 28;
        codeTable[64] = 29;
        codeTable[65] = 30;
        codeTable[66] = 31;
        codeTable[67] = 32;
        codeTable[68] = 33;
        codeTable[69] = 73;
        codeTable[70] = 34;
        codeTable[71] = 35;
        codeTable[72] = 87;
        codeTable[73] = 36;
        codeTable[74] = 37;
        codeTable[75] = 68;
        codeTable[76] = 38;
        codeTable[77] = 39;
        codeTable[78] = 40;
        codeTable[79] = 41;
        codeTable[80] = 42;
        codeTable[81] = 44;
        codeTable[82] = 45;
        codeTable[83] = 46;
        codeTable[84] = 47;
        codeTable[85] = 75;
        codeTable[86] = 109;
        codeTable[87] = 103;
        codeTable[88] = 58;
        codeTable[89] = 59;
        codeTable[90] = 60;
        codeTable[91] = 62;
        codeTable[92] = 63;
        codeTable[93] = 99;
        codeTable[94] = 119;
        codeTable[95] = 71;
        codeTable[96] = 107;
        codeTable[97] = 101;
        codeTable[98] = 72;
        codeTable[99] = 105;
        codeTable[100] = 78;
        codeTable[101] = 116;
        codeTable[102] = 88;
        codeTable[103] = 118;
        codeTable[104] = 110;
        codeTable[105] = 122;
        codeTable[106] = 108;
        codeTable[107] = 77;
        codeTable[108] = 69;
        codeTable[109] = 112;
        codeTable[110] = 121;
        codeTable[111] = 84;
        codeTable[112] = 80;
        codeTable[113] = 83;
        codeTable[114] = 113;
        codeTable[115] = 104;
    }

    /**
     * char arguments widen to int, so this compares character codes exactly, with no case folding.
     */
    private static boolean intEquals(int left, int right) {
        return left == right;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At a call such as throw rethrow(thrown), T has no other bound, so Java infers it as
        // RuntimeException and no throws clause is required. The cast is erased at run time, so
        // the original throwable is thrown unchanged and the method never returns.
        throw (T) thrown;
    }

    // Constants used as indices and byte values for the encoded strings.
    private static int[] codeTable;
}
