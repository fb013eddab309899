/*
 * Recovers text from encoded forms using one shared integer table. The static initializer fills
 * the table, then builds an XOR key and a character alphabet from byte pairs through decodePairs.
 * decodeXor maps alphabet characters to byte values, XORs them cyclically with that key, and
 * decodes the result with a charset whose name is also built from byte pairs. decodeChars reverses
 * an offset over an int array and checks a trailing checksum, and decryptBlowfish decrypts Base64
 * input with a key the caller supplies. Every decoder reads the constants table, so none of them
 * works until the static initializer has finished.
 */
package app;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringDecoder {
    /**
     * Set once during class initialization and read by decodeXor.
     */
    private static String xorKey, alphabet;
    /**
     * Shared table of indices, lengths, byte values, shifts and masks; every method here indexes
     * into it, so initConstants must run before any of them.
     */
    private static int[] constants;
    
    static {
        Static.regClass(71);
        // Fills constants first, which decodePairs needs for its start index, mask and shift.
        cinitclone();
    }

    public static void cinitclone() {
        // Must come first: the array sizes, indices and byte values below, and decodePairs itself,
        // all read constants.
        initConstants();

        // Each slot is written by an index taken from the table; decodePairs then folds every two
        // slots into one character, so the key ends up with half as many characters as the array
        // has bytes.
        byte[] xorKeyBytes = new byte[constants[0]];
        xorKeyBytes[constants[1]] = (byte) constants[2];
        xorKeyBytes[constants[3]] = (byte) constants[4];
        xorKeyBytes[constants[5]] = (byte) constants[6];
        xorKeyBytes[constants[7]] = (byte) constants[8];
        xorKeyBytes[constants[9]] = (byte) constants[10];
        xorKeyBytes[constants[11]] = (byte) constants[12];
        xorKeyBytes[constants[13]] = (byte) constants[10];
        xorKeyBytes[constants[14]] = (byte) constants[15];
        xorKeyBytes[constants[16]] = (byte) constants[17];
        xorKeyBytes[constants[18]] = (byte) constants[10];
        xorKeyBytes[constants[19]] = (byte) constants[20];
        xorKeyBytes[constants[21]] = (byte) constants[4];
        xorKey = decodePairs(xorKeyBytes);

        // Same scheme as the key: a local byte array, shadowing the field, is filled slot by slot
        // and folded into the alphabet string that decodeXor searches with indexOf.
        byte[] alphabet = new byte[constants[22]];
        alphabet[constants[1]] = (byte) constants[23];
        alphabet[constants[3]] = (byte) constants[24];
        alphabet[constants[5]] = (byte) constants[25];
        alphabet[constants[7]] = (byte) constants[26];
        alphabet[constants[9]] = (byte) constants[27];
        alphabet[constants[11]] = (byte) constants[28];
        alphabet[constants[13]] = (byte) constants[29];
        alphabet[constants[14]] = (byte) constants[30];
        alphabet[constants[16]] = (byte) constants[31];
        alphabet[constants[18]] = (byte) constants[32];
        alphabet[constants[19]] = (byte) constants[33];
        alphabet[constants[21]] = (byte) constants[34];
        alphabet[constants[35]] = (byte) constants[36];
        alphabet[constants[37]] = (byte) constants[38];
        alphabet[constants[39]] = (byte) constants[40];
        alphabet[constants[41]] = (byte) constants[42];
        StringDecoder.alphabet = decodePairs(alphabet);
    }

    // The last element is a checksum; returns null when it does not match.
    static String decodeChars(final int[] array) {
        // n is both the checksum's index and the offset subtracted from each encoded value.
        final int n = array.length - constants[1];
        int n2 = constants[43];
        final StringBuilder sb = new StringBuilder();
        int n3 = constants[43];
        "".length();
        // The loop only runs when this constant expression evaluates to zero; otherwise the method
        // returns null without reading the array.
        if (((" ".length() << " ".length() ^ (0x3f ^ 0x10)) << " ".length()
                & (("   ".length() << (0x92 ^ 0x97) ^ (0x64 ^ 0x29)) << " ".length() ^ -" ".length()) & (((0x30 ^ 0x63)
                << " ".length() ^ 154 + 159 - 226 + 96) << " ".length()
                & ((0x29 ^ 0x16 ^ (7 ^ 0x10) << " ".length()) << " ".length() ^ -" ".length()) ^ -" ".length())) != 0) {
            return null;
        }
        // Walks every element before the checksum; the running sum n2 adds the raw values, while
        // the appended character uses each value minus the offset.
        while (!isAtOrAbove(n3, n)) {
            n2 += array[n3];
            sb.append((char) (array[n3] - n));
            ++n3;
        }
        // Accepts the text only when the raw sum minus the stored checksum is divisible by n; any
        // other remainder yields null.
        return isZero((n2 - array[n]) % n) ? String.valueOf(sb) : null;
    }

    // Combines each pair of bytes into one UTF-16 character.
    public static String decodePairs(final byte[] array) {
        final StringBuilder sb = new StringBuilder();
        int n = constants[43];
        "".length();
        // A string length is never negative, so this branch never returns.
        if ("   ".length() < 0) {
            return null;
        }
        while (!isAtOrAbove(n, array.length)) {
            // The first byte of the pair is masked and shifted left, then ORed with the masked
            // second byte to form one UTF-16 character.
            sb.append((char) ((array[n] & constants[44]) << constants[45] | (array[n + constants[1]] & constants[44])));
            n += 2;
        }
        return String.valueOf(sb);
    }

    /**
     * Decodes s from Base64, keys a Blowfish cipher with the UTF-8 bytes of key, and returns the
     * plaintext as UTF-8; any failure, including bad Base64 or a wrong key, surfaces unchecked
     * through rethrow.
     */
    public static String decryptBlowfish(final String key, final String s) {
        try {
            final byte[] decode = Base64.getDecoder().decode(s);
            final SecretKeySpec key2 = new SecretKeySpec(key.getBytes("UTF-8"), "Blowfish");
            final Cipher instance = Cipher.getInstance("Blowfish");
            instance.init(constants[46], key2);
            return new String(instance.doFinal(decode), "UTF-8");
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Turns each pair of alphabet characters into one byte, then XORs the bytes with the key.
    public static String decodeXor(final String s) {
        // The constructor argument is only an initial capacity; the stream grows as needed.
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / constants[46]);
        int i = constants[43];
        "".length();
        // Never true, since the negated length of a one-character string is negative.
        if (-" ".length() >= 0) {
            return null;
        }
        while (!isAtOrAbove(i, s.length())) {
            // Two alphabet characters make one byte: the first character's index is shifted left
            // and ORed with the second's; a character absent from the alphabet gives index -1, and
            // write keeps only the low eight bits of the result.
            byteArrayOutputStream.write((alphabet.indexOf(s.charAt(i)) << constants[47]) | alphabet.indexOf(s.charAt(i + constants[1])));
            i += 2;
        }
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        // The key repeats cyclically: byte j is XORed with key character j modulo the key length,
        // keeping only that character's low eight bits.
        for (int length = byteArray.length, length2 = xorKey.length(), j = constants[43]; !isAtOrAbove(j, length); ++j) {
            final int n = j;
            byteArray[n] ^= (byte)xorKey.charAt(j % length2);
        }
        try {
            // Charset name assembled from byte pairs like the key and alphabet, then passed to the
            // String constructor.
            final byte[] array = new byte[constants[48]];
            array[constants[1]] = (byte)constants[49];
            array[constants[3]] = (byte)constants[50];
            array[constants[5]] = (byte)constants[42];
            array[constants[7]] = (byte)constants[51];
            array[constants[9]] = (byte)constants[31];
            return new String(byteArray, decodePairs(array));
        }
        catch (UnsupportedEncodingException ex) {
            // An unknown charset name yields an empty string rather than an exception.
            return "";
        }
    }
    
    private static void initConstants() {
        // Each entry is a constant expression of string lengths, XORs and shifts; changing one
        // changes every index, byte, mask or shift that reads it.
        constants = new int[52];
        constants[0] = "   ".length() << "   ".length();
        constants[1] = " ".length();
        constants[2] = 0x6e ^ 5;
        constants[3] = "   ".length();
        constants[4] = (0x1d ^ 0x58 ^ (0x74 ^ 0x7d) << "   ".length()) << "   ".length();
        constants[5] = 84 + 22 - 44 + 79 ^ (0x7a ^ 0x6b) << "   ".length();
        constants[6] = 0x23 ^ 0x4c;
        constants[7] = 4 ^ 3;
        constants[8] = (0x3d ^ 0x3a) << (" ".length() << " ".length()) ^ (0x33 ^ 0x48);
        constants[9] = 76 + 6 - 9 + 66 ^ (0x82 ^ 0xc3) << " ".length();
        constants[10] = 0x3e ^ 0x5f;
        constants[11] = 0x13 ^ 0x18;
        constants[12] = (0x15 ^ 0xe) << (" ".length() << " ".length());
        constants[13] = 0xb3 ^ 0xb6 ^ " ".length() << "   ".length();
        constants[14] = 0x95 ^ 0xa4 ^ (0x4c ^ 0x53) << " ".length();
        constants[15] = (0x63 ^ 0x38 ^ (0x92 ^ 0xb1) << " ".length()) << (" ".length() << " ".length());
        constants[16] = 0x20 ^ 0x4d ^ (0x40 ^ 0x5f) << (" ".length() << " ".length());
        constants[17] = (0x1a ^ 0x23) << " ".length();
        constants[18] = (0x93 ^ 0x84) << (" ".length() << " ".length()) ^ (0xf1 ^ 0xbe);
        constants[19] = " ".length() << ("   ".length() << " ".length()) ^ (0x7c ^ 0x29);
        constants[20] = (82 + 51 - -27 + 31 ^ (0x24 ^ 0x35) << "   ".length()) << " ".length();
        constants[21] = 0x34 ^ 0x23;
        constants[22] = " ".length() << (0xd ^ 8);
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 0x55 ^ 0x64;
        constants[25] = (0xb1 ^ 0xa8) << " ".length();
        constants[26] = 0x31 ^ 2;
        constants[27] = (0x1c ^ 0x11) << (" ".length() << " ".length());
        constants[28] = 0 ^ 0x29 ^ (0xa1 ^ 0xa6) << (" ".length() << " ".length());
        constants[29] = (0xf4 ^ 0x89 ^ (0x78 ^ 0x4b) << " ".length()) << " ".length();
        constants[30] = "   ".length() << "   ".length() ^ (0xee ^ 0xc1);
        constants[31] = (0x94 ^ 0x93) << "   ".length();
        constants[32] = 0xe8 ^ 0xc7 ^ (0x95 ^ 0x9e) << " ".length();
        constants[33] = (0x4f ^ 0x70) << (" ".length() << " ".length()) ^ 109 + 25 - 114 + 169;
        constants[34] = ((0x19 ^ 2) << " ".length() ^ (0x45 ^ 0x52)) << " ".length();
        constants[35] = 0xab ^ 0xb2;
        constants[36] = 0x4b ^ 8;
        constants[37] = 0x95 ^ 0x8e;
        constants[38] = (0x87 ^ 0x96) << (" ".length() << " ".length());
        constants[39] = 159 + 205 - 169 + 28 ^ (0x79 ^ 0x18) << " ".length();
        constants[40] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xf5 ^ 0xa0);
        constants[41] = 0x13 ^ 0xc;
        constants[42] = (0x48 ^ 0x6b) << " ".length();
        constants[43] = (0x42 ^ 0x79) & ~(0xbd ^ 0x86);
        constants[44] = ((0x54 ^ 0x5f) << (" ".length() << (" ".length() << " ".length())))
                + ("   ".length() << "   ".length()) - (146 + 147 - 257 + 159) + ((0x45 ^ 0x38) << " ".length());
        constants[45] = " ".length() << "   ".length();
        constants[46] = " ".length() << " ".length();
        constants[47] = " ".length() << (" ".length() << " ".length());
        constants[48] = (0x79 ^ 0x7c) << " ".length();
        constants[49] = 0x75 ^ 0x20;
        constants[50] = ((0xb1 ^ 0xae) << " ".length() ^ (0x4c ^ 0x67)) << (" ".length() << " ".length());
        constants[51] = 2 ^ 0x2f;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * The loops above use the negation of this as their less-than test.
     */
    private static boolean isAtOrAbove(final int n, final int n2) {
        return n >= n2;
    }
    
    public static void clears() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow(t), so the compiler treats
        // the call as ending the method.
        throw (T) thrown;
    }
}
