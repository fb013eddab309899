/*
 * Rebuilds strings at run time from encoded forms, using tables that the class builds for itself
 * once. The static initializer calls Static.regClass and then initTables, which fills the
 * constants array first and then derives xorKey and alphabet from byte pairs through
 * pairsToString. decodeString turns pairs of alphabet characters into bytes, XORs them with the
 * repeating xorKey and decodes them with a charset whose name is also built from pairs.
 * decodeChars checks a trailing checksum on an int array, and blowfishDecrypt Base64-decodes and
 * decrypts with a caller-supplied key. Every method reads indices and values from the shared
 * constants array, so none of them works before class initialization has finished.
 */
package app.net9;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringCipher {
    /**
     * Repeating key for decodeString; each byte at position p is XORed with the character at p
     * modulo this string's length.
     */
    private static String xorKey;
    /**
     * Lookup string whose character positions give the value of each encoded character; a
     * character missing from it gives indexOf -1, which sets every bit of the combined value.
     */
    private static String alphabet;
    /**
     * Filled by initConstants and only read afterwards; its indices select positions, lengths,
     * masks, shifts and the cipher mode everywhere else.
     */
    private static int[] constants;

    static {
        Static.regClass(71);
        // Must run before any decoding, because xorKey and alphabet stay null until it returns.
        initTables();
    }

    /**
     * Each buffer holds high and low bytes in pairs, so pairsToString yields one character per two
     * slots; any slot not written here stays zero.
     */
    public static void initTables() {
        initConstants();

        byte[] xorKeyBuffer = new byte[constants[0]];

        xorKeyBuffer[constants[1]] = (byte) constants[2];
        xorKeyBuffer[constants[3]] = (byte) constants[4];
        xorKeyBuffer[constants[5]] = (byte) constants[6];
        xorKeyBuffer[constants[7]] = (byte) constants[8];
        xorKeyBuffer[constants[9]] = (byte) constants[10];
        xorKeyBuffer[constants[11]] = (byte) constants[12];
        xorKeyBuffer[constants[13]] = (byte) constants[10];
        xorKeyBuffer[constants[14]] = (byte) constants[15];
        xorKeyBuffer[constants[16]] = (byte) constants[17];
        xorKeyBuffer[constants[18]] = (byte) constants[10];
        xorKeyBuffer[constants[19]] = (byte) constants[20];
        xorKeyBuffer[constants[21]] = (byte) constants[4];

        xorKey = pairsToString(xorKeyBuffer);

        byte[] alphabetBuffer = new byte[constants[22]];

        alphabetBuffer[constants[1]] = (byte) constants[23];
        alphabetBuffer[constants[3]] = (byte) constants[24];
        alphabetBuffer[constants[5]] = (byte) constants[25];
        alphabetBuffer[constants[7]] = (byte) constants[26];
        alphabetBuffer[constants[9]] = (byte) constants[27];
        alphabetBuffer[constants[11]] = (byte) constants[28];
        alphabetBuffer[constants[13]] = (byte) constants[29];
        alphabetBuffer[constants[14]] = (byte) constants[30];
        alphabetBuffer[constants[16]] = (byte) constants[31];
        alphabetBuffer[constants[18]] = (byte) constants[32];
        alphabetBuffer[constants[19]] = (byte) constants[33];
        alphabetBuffer[constants[21]] = (byte) constants[34];
        alphabetBuffer[constants[35]] = (byte) constants[36];
        alphabetBuffer[constants[37]] = (byte) constants[38];
        alphabetBuffer[constants[39]] = (byte) constants[40];
        alphabetBuffer[constants[41]] = (byte) constants[42];

        alphabet = pairsToString(alphabetBuffer);
    }

    // The last element is a checksum; null is returned when it does not match.
    static String decodeChars(int[] charsArray) {
        // max marks the checksum slot; the elements before it are the payload, and max is also the
        // offset taken off each code and the checksum modulus.
        int max = charsArray.length - constants[1];
        int sum = constants[43];
        StringBuilder stringBuilder = new StringBuilder();

        // sum collects the raw codes before the offset is removed, so the checksum is compared
        // against the stored values as they are.
        for (int i = constants[43]; !isAtOrPast(i, max); i++) {
            int charCode = charsArray[i];
            sum += charCode;
            char character = (char) (charCode - max);
            stringBuilder.append(character);
        }

        int checkSumIndex = max;
        String decodedString;

        // The check passes when the difference is any multiple of max, including zero. For
        // example, codes 10 and 20 with a stored 30 give a difference of 0. If max is zero, the
        // remainder operation throws ArithmeticException.
        if (isZero((sum - charsArray[checkSumIndex]) % max)) {
            decodedString = String.valueOf(stringBuilder);
        } else {
            decodedString = null;
        }

        return decodedString;
    }

    public static String pairsToString(byte[] pairs) {
        StringBuilder stringBuilder = new StringBuilder();

        int i = constants[43];

        while (!isAtOrPast(i, pairs.length)) {
            // The first byte of a pair is masked and shifted into the high part and the second is
            // masked into the low part. The two are then ORed into one char.
            int l1 = (pairs[i] & constants[44]) << constants[45];
            int l2 = pairs[i + constants[1]] & constants[44];
            stringBuilder.append((char) (l1 | l2));
            // The loop steps by two but reads a second byte each time, so an odd-length array
            // makes the last read go past the end.
            i += 2;
        }

        return String.valueOf(stringBuilder);
    }

    /**
     * The key is the UTF-8 bytes of vector, and the transformation string sets only the algorithm,
     * so the provider's default mode and padding apply. Any failure, checked or not, reaches the
     * caller unchanged through sneakyThrow.
     */
    public static String blowfishDecrypt(String vector, String data) {
        try {
            byte[] bytes = Base64.getDecoder().decode(data);
            SecretKeySpec secretKeySpec = new SecretKeySpec(vector.getBytes("UTF-8"), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(constants[46], secretKeySpec);
            byte[] bytes1 = cipher.doFinal(bytes);
            return new String(bytes1, "UTF-8");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static String decodeString(String data) {
        // Each output byte uses two input characters, so this sizes the buffer for the expected
        // result.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(data.length() / constants[46]);

        int i = constants[43];

        while (!isAtOrPast(i, data.length())) {
            // With alphabet indexes 3 and 5 and a shift s, the value is (3 << s) | 5.
            // ByteArrayOutputStream.write keeps only the low eight bits of it.
            int val = (alphabet.indexOf(data.charAt(i)) << constants[47]) |
                    alphabet.indexOf(data.charAt(i + constants[1]));
            i += 2;
            bytes.write(val);
        }

        byte[] key = bytes.toByteArray();

        int keySize = key.length;
        int xorSize = xorKey.length();

        int i1 = constants[43];

        while (!isAtOrPast(i1, keySize)) {
            // The cast keeps only the low eight bits of the key character, and the modulo restarts
            // the key once it has been used up.
            key[i1] ^= (byte) xorKey.charAt(i1 % xorSize);
            i1++;
        }

        String utf_8 = null;

        try {
            // The charset name is assembled from byte pairs in the same way as the other tables.
            byte[] bufferSize = new byte[constants[48]];

            bufferSize[constants[1]] = (byte) constants[49];
            bufferSize[constants[3]] = (byte) constants[50];
            bufferSize[constants[5]] = (byte) constants[42];
            bufferSize[constants[7]] = (byte) constants[51];
            bufferSize[constants[9]] = (byte) constants[31];

            String charset = pairsToString(bufferSize);

            utf_8 = new String(key, charset);
        } catch (UnsupportedEncodingException ignored) {
        }

        // Callers never get null; an unsupported charset gives an empty string instead.
        return (utf_8 == null) ? "" : utf_8;
    }

    /**
     * Each entry is a constant expression, so the table is the same on every run; the entries are
     * read only by index, and no code writes to them after this.
     */
    private static void initConstants() {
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

    private static boolean isAtOrPast(int i, int max) {
        return i >= max;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void clears() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(t) so the compiler sees the path end. Through erasure
        // the cast is not checked, and the original throwable itself is thrown.
        throw (T) thrown;
    }
}
