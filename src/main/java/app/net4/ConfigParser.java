/*
 * Parses a bracketed text format into nested Hashtable and Vector structures. parseTable checks
 * that the trimmed text starts and ends with fixed markers, removes one character at each end and
 * splits the rest on a delimiter character. It then cuts each entry into a key and a value: values
 * that begin with the table marker recurse into parseTable, values that begin with the list marker
 * go to parseList, and any other value is stored as a string after unwrap. parseList uses the same
 * frame-and-split steps but stores every item as a string, without recursion. Every marker,
 * delimiter and index comes from the static codes array, which the static initializer fills when
 * the class loads.
 */
package app.net4;

import java.net.Socket;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Instances keep no state of their own; the static codes table is the only shared data, so all
 * instances depend on it having been filled.
 */
public class ConfigParser {
    
    /**
     * Returns a Hashtable of string keys to String, Vector or nested Hashtable values, or throws
     * Exception when the frame markers are absent; nested tables and lists are parsed before their
     * entry is stored.
     */
    public Hashtable parseTable(String content) throws Exception {
        Hashtable result = new Hashtable();
        // Trimming comes first so that whitespace around the text does not defeat the startsWith
        // and endsWith checks that follow.
        content = content.trim();
        
        // Both the start marker and the end marker must match; if either fails, control falls
        // through to the throw at the end of the method.
        if (content.startsWith(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[15], (byte)codes[1], (byte)codes[18], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[24]}), StringDecoder.packBytePairs(new byte[]{(byte)codes[1], (byte)codes[26], (byte)codes[1], (byte)codes[27], (byte)codes[1], (byte)codes[18], (byte)codes[1], (byte)codes[28], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[30], (byte)codes[1], (byte)codes[31], (byte)codes[1], (byte)codes[32], (byte)codes[1], (byte)codes[34], (byte)codes[1], (byte)codes[37], (byte)codes[1], (byte)codes[40], (byte)codes[1], (byte)codes[43]})))) {
            if (content.endsWith(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[15], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[24], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[45]}), StringDecoder.packBytePairs(new byte[]{(byte)codes[1], (byte)codes[31], (byte)codes[1], (byte)codes[46], (byte)codes[1], (byte)codes[47], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[48], (byte)codes[1], (byte)codes[49], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[50], (byte)codes[1], (byte)codes[40], (byte)codes[1], (byte)codes[43]})))) {
                // codes[2] is 1, so exactly one character is cut from each end before trimming,
                // which also drops whitespace just inside the frame.
                String innerContent = content.substring(codes[2], content.length()-codes[2]).trim();
                // An empty body still gives one empty piece, which holds no key delimiter and is
                // dropped below, so an empty frame yields an empty Hashtable.
                String[] lines = split(innerContent, (char) codes[81]);
                for (int i = codes[1]; i < lines.length; i++) {
                    // Each entry is split into a key part and a value part
                    int cut = lines[i].indexOf((char) codes[88]);
                    // Only the first key delimiter counts: for an entry shaped key, delimiter, v,
                    // delimiter, w, the key is the text before the first delimiter and the value
                    // keeps the rest, later delimiter included.
                    String[] parts = cut < codes[1] ? new String[]{lines[i]} : new String[]{lines[i].substring(codes[1], cut), lines[i].substring(cut + codes[2])};
                    // Only entries that split into exactly two parts are stored. The split is made
                    // at the first key delimiter; an entry with none is dropped without an error.
                    if (parts.length == codes[4]) {
                        // The key is always trimmed and unwrapped; the value is trimmed here but
                        // unwrapped only when it is stored as a plain string.
                        String key = unwrap(parts[codes[1]].trim());
                        String value = parts[codes[2]].trim();
                        // Only the start marker is tested here; the nested parseTable call then
                        // also demands the end marker, and its exception propagates, so one
                        // malformed nested value fails the whole parse.
                        if (value.startsWith(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[15], (byte)codes[1], (byte)codes[18], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[24]}), StringDecoder.packBytePairs(new byte[]{(byte)codes[1], (byte)codes[26], (byte)codes[1], (byte)codes[27], (byte)codes[1], (byte)codes[18], (byte)codes[1], (byte)codes[28], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[30], (byte)codes[1], (byte)codes[31], (byte)codes[1], (byte)codes[32], (byte)codes[1], (byte)codes[34], (byte)codes[1], (byte)codes[37], (byte)codes[1], (byte)codes[40], (byte)codes[1], (byte)codes[43]})))) {
                            // Hashtable.put replaces any earlier value, so with duplicate keys the
                            // last entry wins.
                            result.put(key, parseTable(value));
                        } else {
                            if (value.startsWith(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[52], (byte)codes[1], (byte)codes[18], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[52], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[15]}), StringDecoder.packBytePairs(new byte[]{(byte)codes[1], (byte)codes[94], (byte)codes[1], (byte)codes[95], (byte)codes[1], (byte)codes[96], (byte)codes[1], (byte)codes[97], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[27], (byte)codes[1], (byte)codes[98], (byte)codes[1], (byte)codes[97], (byte)codes[1], (byte)codes[99], (byte)codes[1], (byte)codes[100], (byte)codes[1], (byte)codes[69], (byte)codes[1], (byte)codes[43]})))) {
                                result.put(key, parseList(value));
                            } else {
                                // Values that match neither the table marker nor the list marker
                                // are kept as text.
                                result.put(key, unwrap(value));
                            }
                        }
                    }
                }
                return result;
            }
        }
        // Reached whenever the start or end marker is missing; the message text comes from the
        // codes table like every other constant here.
        throw new Exception(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)codes[1], (byte)codes[51], (byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[52], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[24], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[18]}), StringDecoder.packBytePairs(new byte[]{(byte)codes[1], (byte)codes[55], (byte)codes[1], (byte)codes[26], (byte)codes[1], (byte)codes[37], (byte)codes[1], (byte)codes[56], (byte)codes[1], (byte)codes[47], (byte)codes[1], (byte)codes[57], (byte)codes[1], (byte)codes[37], (byte)codes[1], (byte)codes[49], (byte)codes[1], (byte)codes[49], (byte)codes[1], (byte)codes[58], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[31], (byte)codes[1], (byte)codes[58], (byte)codes[1], (byte)codes[62], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[37], (byte)codes[1], (byte)codes[69], (byte)codes[1], (byte)codes[72], (byte)codes[1], (byte)codes[75], (byte)codes[1], (byte)codes[57], (byte)codes[1], (byte)codes[62], (byte)codes[1], (byte)codes[55], (byte)codes[1], (byte)codes[37], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[85], (byte)codes[1], (byte)codes[18], (byte)codes[1], (byte)codes[86], (byte)codes[1], (byte)codes[87], (byte)codes[1], (byte)codes[58], (byte)codes[1], (byte)codes[84], (byte)codes[1], (byte)codes[26], (byte)codes[1], (byte)codes[93]})));
    }
    
    /**
     * Returns a Vector of strings in source order, or throws Exception when the list markers are
     * absent; items are never parsed further, so a table or list inside an item stays as unwrapped
     * text.
     */
    public Vector parseList(String content) throws Exception {
        Vector result = new Vector();
        content = content.trim();
        // The same trim-then-check order as parseTable, but with the list start marker and a
        // separate end marker.
        if (content.startsWith(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[52], (byte)codes[1], (byte)codes[18], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[52], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[15]}), StringDecoder.packBytePairs(new byte[]{(byte)codes[1], (byte)codes[94], (byte)codes[1], (byte)codes[95], (byte)codes[1], (byte)codes[96], (byte)codes[1], (byte)codes[97], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[27], (byte)codes[1], (byte)codes[98], (byte)codes[1], (byte)codes[97], (byte)codes[1], (byte)codes[99], (byte)codes[1], (byte)codes[100], (byte)codes[1], (byte)codes[69], (byte)codes[1], (byte)codes[43]})))) {
            if (content.endsWith(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)codes[1], (byte)codes[93], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[97], (byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[52], (byte)codes[1], (byte)codes[6]}), StringDecoder.packBytePairs(new byte[]{(byte)codes[1], (byte)codes[86], (byte)codes[1], (byte)codes[58], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[101], (byte)codes[1], (byte)codes[46], (byte)codes[1], (byte)codes[86], (byte)codes[1], (byte)codes[30], (byte)codes[1], (byte)codes[62], (byte)codes[1], (byte)codes[26], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[69], (byte)codes[1], (byte)codes[43]})))) {
                // Removes one character from each end, as in parseTable, and trims the inside.
                String innerContent = content.substring(codes[2], content.length()-codes[2]).trim();
                // An empty body still gives one piece, so an empty list yields a Vector with one
                // element: the unwrapped empty piece.
                String[] items = split(innerContent, (char) codes[81]);
                for (int i = codes[1]; i < items.length; i++) {
                    // Items are trimmed before unwrap, so whitespace outside an enclosing marker
                    // does not stop it from being removed.
                    result.addElement(unwrap(items[i].trim()));
                }
                return result;
            }
        }
        // Thrown when either list marker is missing.
        throw new Exception(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)codes[1], (byte)codes[52], (byte)codes[1], (byte)codes[97], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[97], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[9]}), StringDecoder.packBytePairs(new byte[]{(byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[30], (byte)codes[1], (byte)codes[72], (byte)codes[1], (byte)codes[26], (byte)codes[1], (byte)codes[34], (byte)codes[1], (byte)codes[103], (byte)codes[1], (byte)codes[52], (byte)codes[1], (byte)codes[32], (byte)codes[1], (byte)codes[104], (byte)codes[1], (byte)codes[94], (byte)codes[1], (byte)codes[56], (byte)codes[1], (byte)codes[104], (byte)codes[1], (byte)codes[87], (byte)codes[1], (byte)codes[32], (byte)codes[1], (byte)codes[51], (byte)codes[1], (byte)codes[69], (byte)codes[1], (byte)codes[105], (byte)codes[1], (byte)codes[46], (byte)codes[1], (byte)codes[106], (byte)codes[1], (byte)codes[30], (byte)codes[1], (byte)codes[50], (byte)codes[1], (byte)codes[56], (byte)codes[1], (byte)codes[107], (byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[108], (byte)codes[1], (byte)codes[98], (byte)codes[1], (byte)codes[85], (byte)codes[1], (byte)codes[85], (byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[46], (byte)codes[1], (byte)codes[109], (byte)codes[1], (byte)codes[104], (byte)codes[1], (byte)codes[30], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[18], (byte)codes[1], (byte)codes[15], (byte)codes[1], (byte)codes[28], (byte)codes[1], (byte)codes[110], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[111], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[95], (byte)codes[1], (byte)codes[93], (byte)codes[1], (byte)codes[43]})));
    }
    
    /**
     * Splits on every occurrence of the delimiter with a plain character scan, no regular
     * expression. Unlike String.split it keeps empty pieces: an input shaped x, d, y, d gives
     * three pieces, x, y and an empty last one. The scan has no notion of nesting, so a delimiter
     * inside a nested value also splits.
     */
    private String[] split(String content, char delimiter) {
        // Count delimiters to determine array size
        int count = codes[2];
        for (int i = codes[1]; i < content.length(); i++) {
            if (content.charAt(i) == delimiter) count++;
        }
        
        String[] result = new String[count];
        int startIndex = codes[1];
        int arrayIndex = codes[1];
        
        // The second pass cuts out each piece that ends at a delimiter; startIndex then moves just
        // past that delimiter.
        for (int i = codes[1]; i < content.length(); i++) {
            if (content.charAt(i) == delimiter) {
                result[arrayIndex++] = content.substring(startIndex, i);
                startIndex = i + codes[2];
            }
        }
        
        // The text after the last delimiter is always stored, even when empty, so every slot of
        // the array is filled.
        result[arrayIndex] = content.substring(startIndex);
        return result;
    }
    
    /**
     * Returns s unchanged unless it both starts and ends with the same marker.
     */
    private String unwrap(String s){
        // Strips the first and last character when the value is enclosed in the marker
        if (s.startsWith(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[44]}), StringDecoder.packBytePairs(new byte[]{(byte)codes[1], (byte)codes[86], (byte)codes[1], (byte)codes[27], (byte)codes[1], (byte)codes[98], (byte)codes[1], (byte)codes[108], (byte)codes[1], (byte)codes[114], (byte)codes[1], (byte)codes[94], (byte)codes[1], (byte)codes[85], (byte)codes[1], (byte)codes[69], (byte)codes[1], (byte)codes[115], (byte)codes[1], (byte)codes[113], (byte)codes[1], (byte)codes[96], (byte)codes[1], (byte)codes[43]})))) {
            if (s.endsWith(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[44]}), StringDecoder.packBytePairs(new byte[]{(byte)codes[1], (byte)codes[86], (byte)codes[1], (byte)codes[27], (byte)codes[1], (byte)codes[98], (byte)codes[1], (byte)codes[108], (byte)codes[1], (byte)codes[114], (byte)codes[1], (byte)codes[94], (byte)codes[1], (byte)codes[85], (byte)codes[1], (byte)codes[69], (byte)codes[1], (byte)codes[115], (byte)codes[1], (byte)codes[113], (byte)codes[1], (byte)codes[96], (byte)codes[1], (byte)codes[43]})))) {
                // Only one character is removed from each side and no trim follows, so whitespace
                // inside the marker is kept.
                return s.substring(codes[2], s.length()-codes[2]);
            }
        }
        return s;
    }
    
    /**
     * Opens a blocking TCP connection with no timeout set here. Any exception, such as an unknown
     * host or a refused connection, is swallowed and null is returned, so callers must check for
     * null. It does not use the codes table.
     */
    public static Socket openSocket(String host, int port){
		Socket s=null;
		try {
			s = new Socket(host, port);
		}
		catch (Exception e) {
			s=null;
		}
		return s;
	}
    // Lookup values for the encoded string bytes, indices and delimiters
    private static int[] codes;
    static {
        // Runs before initClass, so this registration happens before codes is filled.
        Static.regClass(101);
        // Fills codes at class load so the parse methods work without any explicit setup call.
        initClass();
    }

    /**
     * Public so that callers can rebuild the table after clears has set it to null.
     */
    public static void initClass() {
        initCodes();
    }

    /**
     * Allocates a new array of 116 entries and computes each one from a constant expression;
     * calling it again replaces the array rather than updating it in place.
     */
    private static void initCodes() {
        codes = new int[116];
        codes[0] = 1 << (1 << (1 << 1));
        codes[1] = (0x50 ^ 0x67 ^ 3 << (1 << (1 << 1))) << 1 & ((56 + 95 - 20 + 12 ^ (0x8a ^ 0x9b) << 3) << 1 ^ -1);
        // Used as the one-character trim width in parseTable, parseList and unwrap, and as the
        // starting piece count in split.
        codes[2] = 1;
        codes[3] = 3 << (1 << (1 << 1));
        // Evaluates to 2, the part count that parseTable requires before it stores an entry.
        codes[4] = 1 << 1;
        codes[5] = 3;
        codes[6] = (163 + 4 - 11 + 21 ^ (0xb2 ^ 0xa7) << 3) << 1;
        codes[7] = 1 << (1 << 1);
        codes[8] = 0x8d ^ 0x88;
        codes[9] = 0x80 ^ 0xb1;
        codes[10] = 3 << 1;
        codes[11] = 0x21 ^ 0x26;
        codes[12] = (0x3d ^ 0xe) << 1;
        codes[13] = 1 << 3;
        codes[14] = 0x7a ^ 0x65 ^ (0x78 ^ 0x73) << 1;
        codes[15] = (0xc ^ 0x3d) << 1;
        codes[16] = (3 << (1 << (1 << 1)) ^ (0x42 ^ 0x77)) << 1;
        codes[17] = 0x7c ^ 0x77;
        codes[18] = 0xae ^ 0x9b;
        codes[19] = 3 << (1 << 1);
        codes[20] = (0xe ^ 0x3b) << 1 ^ (0x20 ^ 0x47);
        codes[21] = 0x2e ^ 0x17;
        codes[22] = (0x93 ^ 0x94) << 1;
        codes[23] = 0x2c ^ 0x7d ^ (0xbb ^ 0x94) << 1;
        codes[24] = (0xa6 ^ 0xbd) << 1;
        codes[25] = 3 << 3;
        codes[26] = (0x45 ^ 0x7c) << 1;
        codes[27] = 0x73 ^ 0x1c;
        codes[28] = 0x16 ^ 0x55;
        codes[29] = (0x95 ^ 0xba) << 1 ^ (0x6f ^ 2);
        codes[30] = (0x92 ^ 0xb3) << 1;
        codes[31] = 0xe ^ 0x35 ^ (0xdf ^ 0xc2) << (1 << 1);
        codes[32] = 0x3f ^ 0x66;
        codes[33] = 28 + 70 - 79 + 128 ^ (0x52 ^ 0x13) << 1;
        codes[34] = (8 ^ 0x2d) << 1;
        codes[35] = (0x33 ^ 0x3a) << 1;
        codes[36] = 0x18 ^ 0x75 ^ (0x41 ^ 0x7e) << 1;
        codes[37] = ((0x6e ^ 0x71) << (1 << 1) ^ (0xf5 ^ 0xbc)) << 1;
        codes[38] = ((0x91 ^ 0xc4) << 1 ^ 46 + 88 - 59 + 100) << (1 << 1);
        codes[39] = 0x6a ^ 0x7f;
        codes[40] = 0x91 ^ 0xc0;
        codes[41] = (0x98 ^ 0x93) << 1;
        codes[42] = 0x50 ^ 0x47;
        codes[43] = 0x71 ^ 0x4c;
        codes[44] = (0x87 ^ 0xba ^ (0x6d ^ 0x64) << (1 << 1)) << (1 << 1);
        codes[45] = 0x48 ^ 0x29;
        codes[46] = (1 << (1 << 1) ^ (0x68 ^ 0x63)) << 3;
        codes[47] = (0x5d ^ 0x4e) << (1 << 1);
        codes[48] = ((8 ^ 7) << 3 ^ (0x1e ^ 0x4f)) << 1;
        codes[49] = (0x90 ^ 0x83) << 1 ^ (0xce ^ 0x9d);
        codes[50] = 0xc8 ^ 0x9d;
        codes[51] = 3 << (1 << (1 << 1)) ^ (0x82 ^ 0x85);
        codes[52] = (0xbc ^ 0xc5 ^ (0x52 ^ 0x4f) << (1 << 1)) << (1 << 1);
        codes[53] = (3 << (1 << (1 << 1)) ^ (0xf ^ 0x38)) << 3;
        codes[54] = 1 << (3 << 1);
        codes[55] = ((0x4f ^ 0x6a) << 1 ^ (0xfe ^ 0x9f)) << 1;
        codes[56] = (0xe3 ^ 0xc0) << 1;
        codes[57] = 0x34 ^ 0x65 ^ (0xfc ^ 0xc1) << 1;
        codes[58] = 0x15 ^ 2 ^ (0x29 ^ 0x30) << (1 << 1);
        codes[59] = 0xa3 ^ 0x98 ^ (0x83 ^ 0x92) << 1;
        codes[60] = (0x22 ^ 0x2f) << 1;
        codes[61] = 0xc9 ^ 0xae ^ (0x15 ^ 0xa) << (1 << 1);
        codes[62] = 1 << (0x23 ^ 0x24) ^ 191 + 94 - 276 + 184;
        codes[63] = (76 + 194 - 209 + 134 ^ (0x39 ^ 8) << (1 << 1)) << (1 << 1);
        codes[64] = 0x40 ^ 0x25 ^ (0x19 ^ 0x16) << 3;
        codes[65] = (0x87 ^ 0x88) << 1;
        codes[66] = 0x7f ^ 0x60;
        codes[67] = 1 << ((0x10 ^ 0x2f) << 1 ^ (0xbc ^ 0xc7));
        codes[68] = 0x7d ^ 0x46 ^ (0x6c ^ 0x61) << 1;
        codes[69] = (0x22 ^ 0x3b) << 3 ^ 90 + 115 - 76 + 0;
        codes[70] = ((0xf ^ 0x4a) << 1 ^ 67 + 46 - 29 + 71) << 1;
        codes[71] = 0x96 ^ 0xa5 ^ 1 << (1 << (1 << 1));
        codes[72] = 0x4b ^ 0x1c;
        codes[73] = (55 + 83 - 109 + 178 ^ (0xdf ^ 0xbc) << 1) << (1 << 1);
        codes[74] = 0xbc ^ 0x99;
        codes[75] = (9 ^ 0x18) << (1 << 1);
        codes[76] = ((0xd6 ^ 0x9f) << 1 ^ 106 + 95 - 136 + 64) << 1;
        codes[77] = 0x85 ^ 0xa2;
        codes[78] = (0x15 ^ 0x4c ^ (0x10 ^ 7) << (1 << 1)) << 3;
        codes[79] = 0x19 ^ 0x30;
        codes[80] = ((0xef ^ 0xa8) << 1 ^ 154 + 74 - 209 + 136) << 1;
        codes[81] = ((0x1c ^ 0x5d) << 1 ^ 48 + 39 - -9 + 41) << (1 << 1);
        codes[82] = 0x12 ^ 0x3f;
        codes[83] = (0x67 ^ 0x70) << 1;
        codes[84] = 0x4f ^ 0x6e ^ (0xa7 ^ 0xa0) << 1;
        codes[85] = 124 + 63 - 177 + 223 ^ (0xef ^ 0xbe) << 1;
        codes[86] = 0xf5 ^ 0x98;
        codes[87] = (0x3a ^ 0x15) << 1 ^ (0x7f ^ 0x46);
        codes[88] = (0xb4 ^ 0xa9) << 1;
        codes[89] = (0x52 ^ 0x57) << (1 << 1) ^ (0x91 ^ 0xbe);
        codes[90] = (3 << 3 ^ (0xb ^ 0x1c)) << (1 << 1);
        codes[91] = (0xa9 ^ 0xb6) << 1;
        codes[92] = 0xa2 ^ 0x9d;
        codes[93] = (0x6b ^ 0x6e) << (1 << (1 << 1)) ^ (0x6b ^ 0x58);
        codes[94] = (0x21 ^ 0x2c) << (1 << (1 << 1)) ^ 27 + 24 - 26 + 142;
        codes[95] = 0x83 ^ 0xc4;
        codes[96] = 2 ^ 0x69;
        codes[97] = 0x44 ^ 0x21;
        codes[98] = (0xb4 ^ 0xbd) << 3;
        codes[99] = 0xd8 ^ 0xb1;
        codes[100] = ((0x61 ^ 0x38) << 1 ^ 45 + 140 - 180 + 144) << 1;
        codes[101] = (0x43 ^ 0x10 ^ (0xbb ^ 0x9c) << 1) << (1 << 1);
        codes[102] = (0x33 ^ 0x38) << 3;
        codes[103] = (1 << (0x3e ^ 0x3b) ^ (0xd9 ^ 0xc2)) << 1;
        codes[104] = (0x11 ^ 0x26) << 1;
        codes[105] = (0x81 ^ 0xbc) << 1;
        codes[106] = (0x7c ^ 0x67) << (1 << 1);
        codes[107] = (0xa4 ^ 0xa3) << (1 << (1 << 1)) ^ (0x9d ^ 0xa0);
        codes[108] = 0x3c ^ 0x63 ^ (0x27 ^ 0x2a) << 1;
        codes[109] = (0x1c ^ 0x1b) << (1 << (1 << 1));
        codes[110] = (0x33 ^ 0x3e) << 3 ^ (0x3f ^ 0x2e);
        codes[111] = (103 + 52 - 39 + 13 ^ (0x71 ^ 0x54) << (1 << 1)) << (1 << 1);
        codes[112] = (0x5e ^ 0x5b) << (1 << (1 << 1));
        codes[113] = 137 + 96 - 87 + 83 ^ (0xfa ^ 0xa1) << 1;
        codes[114] = (0x29 ^ 0x34) << (1 << 1) ^ (3 ^ 6);
        codes[115] = (0x28 ^ 0x25) << 3;
    }

    /**
     * After this call, parseTable, parseList and the other members that read codes throw
     * NullPointerException until initClass runs again; openSocket is unaffected.
     */
    public static void clears() {
        codes = null;
    }

}
