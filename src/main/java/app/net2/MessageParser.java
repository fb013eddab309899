/*
 * Turns a delimited text form into nested Hashtable and Vector values. Its opening and closing
 * markers, and its error messages, are strings built through StringDecoder calls. parseMap splits
 * the body into comma-separated key:value entries and recurses into parseMap or parseList when a
 * value starts with the matching marker. parseList yields a flat Vector of strings. Both route
 * every failure through rethrow, so callers see the original throwable unchecked. A static table
 * is filled when the class loads and can later be cleared with clears.
 */
package app.net2;

import java.net.Socket;
import java.util.Hashtable;
import java.util.Vector;

public class MessageParser {
    /**
     * Holds 116 fixed ints once the class has loaded, and stays null after clears until cinitclone
     * runs again.
     */
    private static int[] constants;

    static {
        // Runs when the class is first loaded, before cinitclone fills the constants table.
        Static.regClass(101);
        cinitclone();
    }

    /**
     * Returns a Hashtable keyed by the unwrapped key text. Input must be trimmed-wrapped in the
     * map start and end markers, or the method throws.
     */
    public Hashtable parseMap(String v) {
        try {
            Hashtable h = new Hashtable();
            String s2 = v.trim();
            // Each marker string is rebuilt through StringDecoder on every check, and nothing is
            // cached between calls.
            if (s2.startsWith(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 48, 0, 50, 0, 49, 0, 102, 0, 98, 0, 53, 0, 57, 0, 54}), StringDecoder.bytesToString(new byte[]{0, 114, 0, 111, 0, 53, 0, 67, 0, 51, 0, 66, 0, 79, 0, 89, 0, 74, 0, 106, 0, 81, 0, 61})))) {
                if (s2.endsWith(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 100, 0, 49, 0, 48, 0, 98, 0, 51, 0, 54, 0, 97, 0, 97}), StringDecoder.bytesToString(new byte[]{0, 79, 0, 120, 0, 76, 0, 49, 0, 48, 0, 49, 0, 82, 0, 117, 0, 102, 0, 85, 0, 81, 0, 61})))) {
                    // The substring drops exactly one character at each end, so only
                    // single-character markers are removed cleanly. For example "Xa:1,b:2Y" gives
                    // body "a:1,b:2", then the entries "a:1" and "b:2".
                    String[] reportEntries = split(s2.substring(1, s2.length() - 1).trim(), ',');
                    for (int i = 0; i < reportEntries.length; i++) {
                        String[] parts = split(reportEntries[i], ':');
                        // An entry with no colon, or with more than one, is silently left out
                        // rather than treated as an error.
                        if (parts.length == 2) {
                            String key = stripWrapper(parts[0].trim());
                            String value = parts[1].trim();
                            // A value starting with the same marker as a map is parsed
                            // recursively, and any failure inside propagates out of this call.
                            if (value.startsWith(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 48, 0, 50, 0, 49, 0, 102, 0, 98, 0, 53, 0, 57, 0, 54}), StringDecoder.bytesToString(new byte[]{0, 114, 0, 111, 0, 53, 0, 67, 0, 51, 0, 66, 0, 79, 0, 89, 0, 74, 0, 106, 0, 81, 0, 61})))) {
                                h.put(key, parseMap(value));
                            } else if (value.startsWith(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 50, 0, 52, 0, 53, 0, 56, 0, 52, 0, 51, 0, 97, 0, 98}), StringDecoder.bytesToString(new byte[]{0, 119, 0, 71, 0, 107, 0, 101, 0, 56, 0, 111, 0, 72, 0, 101, 0, 105, 0, 78, 0, 73, 0, 61})))) {
                                h.put(key, parseList(value));
                            } else {
                                // Any other value is stored as a String after trimming and
                                // removing the wrapper characters.
                                h.put(key, stripWrapper(value));
                            }
                        }
                    }
                    return h;
                }
            }
            // Reached only when the start or end marker check fails, and the exception is
            // immediately caught and rethrown below.
            throw new Exception(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 55, 0, 48, 0, 52, 0, 49, 0, 48, 0, 54, 0, 56, 0, 53}), StringDecoder.bytesToString(new byte[]{0, 86, 0, 114, 0, 106, 0, 70, 0, 76, 0, 43, 0, 106, 0, 117, 0, 117, 0, 115, 0, 57, 0, 79, 0, 115, 0, 65, 0, 50, 0, 106, 0, 73, 0, 87, 0, 68, 0, 43, 0, 65, 0, 86, 0, 106, 0, 49, 0, 75, 0, 53, 0, 109, 0, 103, 0, 115, 0, 47, 0, 114, 0, 99})));
        } catch (Throwable th) {
            // Both this Exception and anything thrown by StringDecoder leave the method unchanged
            // and undeclared.
            throw rethrow(th);
        }
    }

    /**
     * Parses a single-level list. Items are never parsed further, so every element is a String
     * with its wrapper removed.
     */
    public Vector parseList(String v) {
        try {
            Vector Vector = new Vector();
            String s2 = v.trim();
            if (s2.startsWith(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 50, 0, 52, 0, 53, 0, 56, 0, 52, 0, 51, 0, 97, 0, 98}), StringDecoder.bytesToString(new byte[]{0, 119, 0, 71, 0, 107, 0, 101, 0, 56, 0, 111, 0, 72, 0, 101, 0, 105, 0, 78, 0, 73, 0, 61}))) && s2.endsWith(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 99, 0, 102, 0, 97, 0, 101, 0, 48, 0, 100, 0, 52, 0, 50}), StringDecoder.bytesToString(new byte[]{0, 109, 0, 115, 0, 51, 0, 116, 0, 120, 0, 109, 0, 66, 0, 65, 0, 114, 0, 102, 0, 73, 0, 61})))) {
                // Like parseMap, this drops one character from each end and splits the body on
                // commas only. An empty body "" still yields one element, the empty string.
                String[] reportEntries = split(s2.substring(1, s2.length() - 1).trim(), ',');
                for (int i = 0; i < reportEntries.length; i++) {
                    Vector.addElement(stripWrapper(reportEntries[i].trim()));
                }
                return Vector;
            }
            // Reached only when the list markers are absent, and then surfaced through rethrow.
            throw new Exception(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 52, 0, 101, 0, 56, 0, 101, 0, 97, 0, 57, 0, 57, 0, 49}), StringDecoder.bytesToString(new byte[]{0, 49, 0, 66, 0, 87, 0, 114, 0, 74, 0, 118, 0, 52, 0, 89, 0, 110, 0, 119, 0, 70, 0, 110, 0, 103, 0, 89, 0, 55, 0, 73, 0, 122, 0, 120, 0, 108, 0, 66, 0, 85, 0, 70, 0, 77, 0, 100, 0, 69, 0, 72, 0, 75, 0, 75, 0, 100, 0, 120, 0, 112, 0, 110, 0, 66, 0, 50, 0, 53, 0, 98, 0, 67, 0, 121, 0, 49, 0, 84, 0, 97, 0, 71, 0, 99, 0, 61})));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Splits on every occurrence of c with no trimming and no dropping of empty pieces. For
     * example "a,,b," with ',' gives "a", "", "b", "". The result always has one more element than
     * the number of separators.
     */
    private String[] split(String v, char c) {
        int i = 1;
        for (int i2 = 0; i2 < v.length(); i2++) {
            if (v.charAt(i2) == c) {
                i++;
            }
        }
        // The first pass counts separators so that the array is sized exactly before the second
        // pass fills it.
        String[] as = new String[i];
        int i3 = 0;
        int i4 = 0;
        // Each separator closes the current piece, and the text after the last separator becomes
        // the final element.
        for (int i5 = 0; i5 < v.length(); i5++) {
            if (v.charAt(i5) == c) {
                as[i4] = v.substring(i3, i5);
                i3 = i5 + 1;
                i4++;
            }
        }
        as[i4] = v.substring(i3);
        return as;
    }

    /**
     * Removes one character from each end only when both ends match the wrapper marker. Otherwise
     * the string is returned untouched.
     */
    private String stripWrapper(String v) {
        if (v.startsWith(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 56, 0, 97, 0, 51, 0, 51, 0, 49, 0, 102, 0, 100, 0, 100}), StringDecoder.bytesToString(new byte[]{0, 109, 0, 111, 0, 72, 0, 69, 0, 113, 0, 119, 0, 75, 0, 73, 0, 104, 0, 83, 0, 107, 0, 61}))) && v.endsWith(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 56, 0, 97, 0, 51, 0, 51, 0, 49, 0, 102, 0, 100, 0, 100}), StringDecoder.bytesToString(new byte[]{0, 109, 0, 111, 0, 72, 0, 69, 0, 113, 0, 119, 0, 75, 0, 73, 0, 104, 0, 83, 0, 107, 0, 61})))) {
            return v.substring(1, v.length() - 1);
        }
        return v;
    }

    /**
     * Any Exception from connecting, such as an unknown host, an I/O error or a bad port, results
     * in null, so callers must check for null before use.
     */
    public static Socket openSocket(String v, int i) {
        try {
            return new Socket(v, i);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Public entry that refills the constants table, usable after clears has nulled it.
     */
    public static void cinitclone() {
        fillConstants();
    }

    private static void fillConstants() {
        // Allocates a new array on every call, replacing any previous table.
        constants = new int[116];
        constants[0] = 16;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 48;
        constants[4] = 2;
        constants[5] = 3;
        constants[6] = 50;
        constants[7] = 4;
        constants[8] = 5;
        constants[9] = 49;
        constants[10] = 6;
        constants[11] = 7;
        constants[12] = 102;
        constants[13] = 8;
        constants[14] = 9;
        constants[15] = 98;
        constants[16] = 10;
        constants[17] = 11;
        constants[18] = 53;
        constants[19] = 12;
        constants[20] = 13;
        constants[21] = 57;
        constants[22] = 14;
        constants[23] = 15;
        constants[24] = 54;
        constants[25] = 24;
        constants[26] = 114;
        constants[27] = 111;
        constants[28] = 67;
        constants[29] = 51;
        constants[30] = 66;
        constants[31] = 79;
        constants[32] = 89;
        constants[33] = 17;
        constants[34] = 74;
        constants[35] = 18;
        constants[36] = 19;
        constants[37] = 106;
        constants[38] = 20;
        constants[39] = 21;
        constants[40] = 81;
        constants[41] = 22;
        constants[42] = 23;
        constants[43] = 61;
        constants[44] = 100;
        constants[45] = 97;
        constants[46] = 120;
        constants[47] = 76;
        constants[48] = 82;
        constants[49] = 117;
        constants[50] = 85;
        constants[51] = 55;
        constants[52] = 52;
        constants[53] = 56;
        constants[54] = 64;
        constants[55] = 86;
        constants[56] = 70;
        constants[57] = 43;
        constants[58] = 115;
        constants[59] = 25;
        constants[60] = 26;
        constants[61] = 27;
        constants[62] = 65;
        constants[63] = 28;
        constants[64] = 29;
        constants[65] = 30;
        constants[66] = 31;
        constants[67] = 32;
        constants[68] = 33;
        constants[69] = 73;
        constants[70] = 34;
        constants[71] = 35;
        constants[72] = 87;
        constants[73] = 36;
        constants[74] = 37;
        constants[75] = 68;
        constants[76] = 38;
        constants[77] = 39;
        constants[78] = 40;
        constants[79] = 41;
        constants[80] = 42;
        constants[81] = 44;
        constants[82] = 45;
        constants[83] = 46;
        constants[84] = 47;
        constants[85] = 75;
        constants[86] = 109;
        constants[87] = 103;
        constants[88] = 58;
        constants[89] = 59;
        constants[90] = 60;
        constants[91] = 62;
        constants[92] = 63;
        constants[93] = 99;
        constants[94] = 119;
        constants[95] = 71;
        constants[96] = 107;
        constants[97] = 101;
        constants[98] = 72;
        constants[99] = 105;
        constants[100] = 78;
        constants[101] = 116;
        constants[102] = 88;
        constants[103] = 118;
        constants[104] = 110;
        constants[105] = 122;
        constants[106] = 108;
        constants[107] = 77;
        constants[108] = 69;
        constants[109] = 112;
        constants[110] = 121;
        constants[111] = 84;
        constants[112] = 80;
        constants[113] = 83;
        constants[114] = 113;
        constants[115] = 104;
    }

    /**
     * Releases the table, and it stays null until cinitclone is called again.
     */
    public static void clears() {
        constants = null;
    }

    // Rethrows any throwable without requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased, so the
        // original throwable is thrown as-is. The RuntimeException return type only lets callers
        // write throw rethrow(th) to satisfy flow analysis.
        throw (T) th;
    }
}
