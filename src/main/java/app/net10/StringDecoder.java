/*
 * Turns encoded text back into strings in three independent ways: pairs of alphabet characters
 * XORed with a repeating key, integer arrays that end in a checksum, and Base64 Blowfish
 * ciphertext. The static state is shared. initStrings fills constants first, then builds key and
 * alphabet through decodeBytePairs. decodeString reads all three, so it works only after the
 * static initializer has run. Most indices, shifts and masks are read from constants rather than
 * written inline.
 */
package app.net10;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringDecoder
{
    /**
     * Set by initStrings from a byte table decoded pairwise; decodeString repeats it cyclically
     * over the decoded bytes.
     */
    private static String key;
    /**
     * Set by initStrings; the position of a character in this string is the value that character
     * stands for in decodeString, so a character missing from it makes indexOf return -1 and
     * spoils that byte.
     */
    private static String alphabet;
    /**
     * Filled once by initConstants; slots it does not assign keep the int default of zero.
     */
    private static int[] constants;

    /**
     * Must run before anything reads constants, which is why initStrings calls it first; each call
     * allocates a fresh array and replaces the old one.
     */
    private static void initConstants() {
        StringDecoder.constants = new int[52];
        StringDecoder.constants[1] = " ".length();
        StringDecoder.constants[3] = "   ".length();
        StringDecoder.constants[5] = 84 + 22 - 44 + 79 ^ (0x7a ^ 0x6b) << "   ".length();
        StringDecoder.constants[7] = 4 ^ 3;
        StringDecoder.constants[9] = 76 + 6 - 9 + 66 ^ (0x82 ^ 0xc3) << " ".length();
        StringDecoder.constants[11] = 0x13 ^ 0x18;
        StringDecoder.constants[13] = 0xb3 ^ 0xb6 ^ " ".length() << "   ".length();
        StringDecoder.constants[14] = 0x95 ^ 0xa4 ^ (0x4c ^ 0x53) << " ".length();
        StringDecoder.constants[16] = 0x20 ^ 0x4d ^ (0x40 ^ 0x5f) << (" ".length() << " ".length());
        StringDecoder.constants[18] = (0x93 ^ 0x84) << (" ".length() << " ".length()) ^ (0xf1 ^ 0xbe);
        StringDecoder.constants[19] = " ".length() << ("   ".length() << " ".length()) ^ (0x7c ^ 0x29);
        StringDecoder.constants[21] = 0x34 ^ 0x23;
        StringDecoder.constants[22] = " ".length() << (0xd ^ 8);
        StringDecoder.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        StringDecoder.constants[24] = 0x55 ^ 0x64;
        StringDecoder.constants[25] = (0xb1 ^ 0xa8) << " ".length();
        StringDecoder.constants[26] = 0x31 ^ 2;
        StringDecoder.constants[27] = (0x1c ^ 0x11) << (" ".length() << " ".length());
        StringDecoder.constants[28] = 0 ^ 0x29 ^ (0xa1 ^ 0xa6) << (" ".length() << " ".length());
        StringDecoder.constants[29] = (0xf4 ^ 0x89 ^ (0x78 ^ 0x4b) << " ".length()) << " ".length();
        StringDecoder.constants[30] = "   ".length() << "   ".length() ^ (0xee ^ 0xc1);
        StringDecoder.constants[31] = (0x94 ^ 0x93) << "   ".length();
        StringDecoder.constants[32] = 0xe8 ^ 0xc7 ^ (0x95 ^ 0x9e) << " ".length();
        StringDecoder.constants[33] = (0x4f ^ 0x70) << (" ".length() << " ".length()) ^ 109 + 25 - 114 + 169;
        StringDecoder.constants[34] = ((0x19 ^ 2) << " ".length() ^ (0x45 ^ 0x52)) << " ".length();
        StringDecoder.constants[35] = 0xab ^ 0xb2;
        StringDecoder.constants[36] = 0x4b ^ 8;
        StringDecoder.constants[37] = 0x95 ^ 0x8e;
        StringDecoder.constants[38] = (0x87 ^ 0x96) << (" ".length() << " ".length());
        StringDecoder.constants[39] = 159 + 205 - 169 + 28 ^ (0x79 ^ 0x18) << " ".length();
        StringDecoder.constants[40] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xf5 ^ 0xa0);
        StringDecoder.constants[41] = 0x13 ^ 0xc;
        StringDecoder.constants[42] = (0x48 ^ 0x6b) << " ".length();
        StringDecoder.constants[43] = (0x42 ^ 0x79) & ~(0xbd ^ 0x86);
        StringDecoder.constants[44] = ((0x54 ^ 0x5f) << (" ".length() << (" ".length() << " ".length())))
                + ("   ".length() << "   ".length()) - (146 + 147 - 257 + 159) + ((0x45 ^ 0x38) << " ".length());
        StringDecoder.constants[45] = " ".length() << "   ".length();
        StringDecoder.constants[46] = " ".length() << " ".length();
        StringDecoder.constants[47] = " ".length() << (" ".length() << " ".length());
        StringDecoder.constants[48] = (0x79 ^ 0x7c) << " ".length();
        StringDecoder.constants[49] = 0x75 ^ 0x20;
        StringDecoder.constants[50] = ((0xb1 ^ 0xae) << " ".length() ^ (0x4c ^ 0x67)) << (" ".length() << " ".length());
        StringDecoder.constants[51] = 2 ^ 0x2f;
    }
    
    /**
     * Loop guard shared by the decoders: a loop continues while !isAtLeast(i, limit), that is
     * while i is below limit.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    // Maps each pair of alphabet characters to one byte, XORs the bytes with the key and decodes them as text
    public static String decodeString(final String s) {
        // The capacity is only an initial size hint; ByteArrayOutputStream grows as bytes are
        // written.
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / StringDecoder.constants[46]);
        int i = StringDecoder.constants[43];
        "".length();
        // -1 is never greater than or equal to 0, so this return is never taken.
        if (-" ".length() >= 0) {
            return null;
        }
        for (; !isAtLeast(i, s.length()); i += 2) {
            // The first character's alphabet index is shifted left by constants[47] and ORed with
            // the second's; write keeps only the low eight bits of the result.
            byteArrayOutputStream.write(StringDecoder.alphabet.indexOf(s.charAt(i)) << StringDecoder.constants[47] | StringDecoder.alphabet.indexOf(s.charAt(i + StringDecoder.constants[1])));
        }
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = StringDecoder.key.length();
        int j = StringDecoder.constants[43];
        "".length();
        if (((0xc ^ 0x67 ^ (0x55 ^ 0x64) << " ".length()) << " ".length()
                & ((0xe2 ^ 0xc7 ^ (0x46 ^ 0x4d) << (" ".length() << " ".length())) << " ".length() ^ -" ".length()))
                >= " ".length() << (" ".length() << " ".length())) {
            return null;
        }
        for (; !isAtLeast(j, length); ++j) {
            // Byte j is XORed with the low byte of key character j % keyLength, so the key
            // repeats; with a key of length 3, bytes 0, 3 and 6 all use its first character, and
            // an empty key makes the modulo throw ArithmeticException once there is at least one
            // byte.
            byteArray[j] ^= (byte)StringDecoder.key.charAt(j % keyLength);
        }
        String result;
        try {
            // The charset name is itself kept as a byte table and rebuilt through decodeBytePairs,
            // so it exists as text only at run time.
            final byte[] charsetName = new byte[StringDecoder.constants[48]];
            charsetName[StringDecoder.constants[1]] = (byte)StringDecoder.constants[49];
            charsetName[StringDecoder.constants[3]] = (byte)StringDecoder.constants[50];
            charsetName[StringDecoder.constants[5]] = (byte)StringDecoder.constants[42];
            charsetName[StringDecoder.constants[7]] = (byte)StringDecoder.constants[51];
            charsetName[StringDecoder.constants[9]] = (byte)StringDecoder.constants[31];
            result = new String(byteArray, decodeBytePairs(charsetName));
        }
        catch (UnsupportedEncodingException ex) {
            // An unknown charset name yields an empty string rather than an exception.
            return "";
        }
        "".length();
        // null != null is false, so the decoded text is always returned.
        if (null != null) {
            return null;
        }
        return result;
    }
    
    static {
        // Runs once when the class loads; initStrings then sets constants, key and alphabet before
        // any decoder can be called from outside.
        Static.regClass(71);
        initStrings();
    }
    
    // The last element is a checksum; the others are characters shifted by the data length minus one
    static String decodeIntArray(final int[] data) {
        // n counts the payload elements, one fewer than data.length, and serves both as the shift
        // subtracted from each element and as the checksum divisor; with n = 2, an element 72
        // becomes char 70, 'F'.
        int n = data.length - StringDecoder.constants[1];
        int n2 = StringDecoder.constants[43];
        final StringBuilder sb = new StringBuilder();
        int i = StringDecoder.constants[43];
        "".length();
        if (((" ".length() << " ".length() ^ (0x3f ^ 0x10)) << " ".length()
                & (("   ".length() << (0x92 ^ 0x97) ^ (0x64 ^ 0x29)) << " ".length() ^ -" ".length()) & (((0x30 ^ 0x63)
                << " ".length() ^ 154 + 159 - 226 + 96) << " ".length()
                & ((0x29 ^ 0x16 ^ (7 ^ 0x10) << " ".length()) << " ".length() ^ -" ".length()) ^ -" ".length())) != 0) {
            return null;
        }
        // n2 accumulates the raw, unshifted elements, while each shifted value becomes one char.
        for (; !isAtLeast(i, n); ++i) {
            n2 += data[i];
            sb.append((char)(data[i] - n));
            "".length();
        }
        String result;
        // The text is accepted only when n2 minus the checksum is a multiple of n; with n = 2 that
        // means they differ by an even amount, and a negative difference such as -4 also passes
        // because -4 % 2 is 0 in Java.
        if (isZero((n2 - data[n]) % n)) {
            result = String.valueOf(sb);
            "".length();
            if ((((0x84 ^ 0x95) << " ".length() ^ (0x3f ^ 0x16)) << " ".length()
                    & (((0xe5 ^ 0xb8) << " ".length() ^ 83 + 6 - 26 + 114) << " ".length() ^ -" ".length())) > 0) {
                return null;
            }
        }
        else {
            // A failed checksum gives null rather than an exception, so callers must handle null.
            result = null;
        }
        return result;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public static String decryptBlowfish(final String key, final String data) {
        // Texts whose tables are in no copy stand as decryptBlowfish("", ""): with nothing to
        // decrypt they stay blank.
        if (data.length() == 0) {
            return "";
        }
        try {
            // data must be Base64 text; the key's UTF-8 bytes form the Blowfish key, and
            // Cipher.getInstance("Blowfish") uses the provider's default mode and padding.
            final byte[] encrypted = Base64.getDecoder().decode(data);
            final SecretKeySpec key2 = new SecretKeySpec(key.getBytes("UTF-8"), "Blowfish");
            final Cipher instance = Cipher.getInstance("Blowfish");
            instance.init(StringDecoder.constants[46], key2);
            return new String(instance.doFinal(encrypted), "UTF-8");
        }
        catch (Throwable cause) {
            // Malformed Base64, a rejected key or bad padding all leave through rethrow, so
            // checked exceptions propagate unchanged without being declared or wrapped.
            throw rethrow(cause);
        }
    }
    
    public static void clears() {
    }
    
    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable exception) throws T {
        throw (T)exception;
    }
    
    // Each pair of bytes forms one char: high byte first, then low byte
    public static String decodeBytePairs(final byte[] array) {
        final StringBuilder sb = new StringBuilder();
        int i = StringDecoder.constants[43];
        "".length();
        // 3 is never below 0, so null is never returned here.
        if ("   ".length() < 0) {
            return null;
        }
        for (; !isAtLeast(i, array.length); i += 2) {
            // Java widens each byte to int with sign extension, so both bytes are masked with
            // constants[44] before the first is shifted by constants[45] and ORed with the second.
            sb.append((char)((array[i] & StringDecoder.constants[44]) << StringDecoder.constants[45] | (array[i + StringDecoder.constants[1]] & StringDecoder.constants[44])));
            "".length();
        }
        return sb.toString();
    }
    
    /**
     * Besides the static initializer, any later call rebuilds constants, key and alphabet from the
     * same tables, so their values stay the same.
     */
    public static void initStrings() {
        initConstants();
        // placeholder key bytes
        final byte[] array = { 0, 'K', 0, 'E', 0, 'Y' };
        StringDecoder.key = decodeBytePairs(array);
        // Only the slots named through constants are assigned; every other slot stays zero, and
        // each pair of bytes becomes one alphabet character.
        final byte[] array2 = new byte[StringDecoder.constants[22]];
        array2[StringDecoder.constants[1]] = (byte)StringDecoder.constants[23];
        array2[StringDecoder.constants[3]] = (byte)StringDecoder.constants[24];
        array2[StringDecoder.constants[5]] = (byte)StringDecoder.constants[25];
        array2[StringDecoder.constants[7]] = (byte)StringDecoder.constants[26];
        array2[StringDecoder.constants[9]] = (byte)StringDecoder.constants[27];
        array2[StringDecoder.constants[11]] = (byte)StringDecoder.constants[28];
        array2[StringDecoder.constants[13]] = (byte)StringDecoder.constants[29];
        array2[StringDecoder.constants[14]] = (byte)StringDecoder.constants[30];
        array2[StringDecoder.constants[16]] = (byte)StringDecoder.constants[31];
        array2[StringDecoder.constants[18]] = (byte)StringDecoder.constants[32];
        array2[StringDecoder.constants[19]] = (byte)StringDecoder.constants[33];
        array2[StringDecoder.constants[21]] = (byte)StringDecoder.constants[34];
        array2[StringDecoder.constants[35]] = (byte)StringDecoder.constants[36];
        array2[StringDecoder.constants[37]] = (byte)StringDecoder.constants[38];
        array2[StringDecoder.constants[39]] = (byte)StringDecoder.constants[40];
        array2[StringDecoder.constants[41]] = (byte)StringDecoder.constants[42];
        // Must be set before decodeString runs, because that method maps every input character to
        // its index in this string.
        StringDecoder.alphabet = decodeBytePairs(array2);
    }
}
