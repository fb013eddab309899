/*
 * Recovers plain strings at run time by three independent routes. decodeCharCodes turns an int
 * array of shifted char codes back into text after a checksum test. decryptBlowfish Base64-decodes
 * its input and decrypts it with Blowfish under a caller's key. decodeString maps pairs of
 * alphabet chars to bytes, XORs them with a repeating key and reads them in a charset whose name
 * is built at run time. The static initializer fills the constants table, the XOR key and the
 * alphabet, and every decoding method reads that state, so the initializer must have finished
 * first.
 */
package app.net5;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public
class StringDecryptor {
    
    /**
     * Repeating key for decodeString's XOR step, set once by initTables. An empty key would make
     * the j % keyLength step throw ArithmeticException on any non-empty data.
     */
    private static String xorKey;
    /**
     * Digit set for decodeString: a char's position here is its digit value, and two digits form
     * one byte, first digit high.
     */
    private static String alphabet;
    /**
     * Sizes, indices, byte values, shift counts and the Cipher mode, all read from this table; it
     * is null until initConstants runs.
     */
    private static int[] constants;
    
    static {
        // Runs once at class initialization, before initTables, so the key and alphabet exist
        // before any caller can decode.
        Static.regClass(71);
        initTables();
    }
    
    public static
    void clears() {
    }
    
    /**
     * Builds xorKey and alphabet from byte arrays whose sizes, positions and values all come from
     * constants; bytesToChars then reads each array as char pairs.
     */
    public static
    void initTables() {
        // Must stay first: every size and index below is read from constants.
        initConstants();
        final byte[] bytes = new byte[constants[0]];
        bytes[constants[1]] = (byte) constants[2];
        bytes[constants[3]] = (byte) constants[4];
        bytes[constants[5]] = (byte) constants[6];
        bytes[constants[7]] = (byte) constants[8];
        bytes[constants[9]] = (byte) constants[10];
        bytes[constants[11]] = (byte) constants[12];
        // Value entries are shared: constants[10] fills three slots, so editing one entry changes
        // several key bytes at once.
        bytes[constants[13]] = (byte) constants[10];
        bytes[constants[14]] = (byte) constants[15];
        bytes[constants[16]] = (byte) constants[17];
        bytes[constants[18]] = (byte) constants[10];
        bytes[constants[19]] = (byte) constants[20];
        bytes[constants[21]] = (byte) constants[4];
        StringDecryptor.xorKey = bytesToChars(bytes);
        // bytes2 reuses the same twelve index entries as bytes and adds four more; any slot never
        // assigned keeps Java's default zero.
        final byte[] bytes2 = new byte[constants[22]];
        bytes2[constants[1]] = (byte) constants[23];
        bytes2[constants[3]] = (byte) constants[24];
        bytes2[constants[5]] = (byte) constants[25];
        bytes2[constants[7]] = (byte) constants[26];
        bytes2[constants[9]] = (byte) constants[27];
        bytes2[constants[11]] = (byte) constants[28];
        bytes2[constants[13]] = (byte) constants[29];
        bytes2[constants[14]] = (byte) constants[30];
        bytes2[constants[16]] = (byte) constants[31];
        bytes2[constants[18]] = (byte) constants[32];
        bytes2[constants[19]] = (byte) constants[33];
        bytes2[constants[21]] = (byte) constants[34];
        bytes2[constants[35]] = (byte) constants[36];
        bytes2[constants[37]] = (byte) constants[38];
        bytes2[constants[39]] = (byte) constants[40];
        bytes2[constants[41]] = (byte) constants[42];
        StringDecryptor.alphabet = bytesToChars(bytes2);
    }
    
    // The last element is a checksum; the others are char codes shifted by the code count.
    static
    String decodeCharCodes(final int[] codes) {
        // seed counts the entries before the trailing checksum (constants[1] is " ".length(), so
        // 1); it is both the shift removed from each code and the checksum modulus, so a
        // one-element array gives seed 0 and cannot yield a string.
        final int seed = codes.length - constants[1];
        int total = constants[43];
        final StringBuilder sb = new StringBuilder();
        int n = constants[43];
        "".length();
        if (((" ".length() << " ".length() ^ (0x3f ^ 0x10)) << " ".length()
                & (("   ".length() << (0x92 ^ 0x97) ^ (0x64 ^ 0x29)) << " ".length() ^ -" ".length()) & (((0x30 ^ 0x63)
                << " ".length() ^ 154 + 159 - 226 + 96) << " ".length()
                & ((0x29 ^ 0x16 ^ (7 ^ 0x10) << " ".length()) << " ".length() ^ -" ".length()) ^ -" ".length())) != 0) {
            return null;
        }
        while (!isAtLeast(n, seed)) {
            // The total sums raw codes, not shifted ones; for codes {74, 75, c} seed is 2, the
            // chars are 'H' and 'I', and c must leave the total's difference divisible by 2.
            total += codes[n];
            sb.append((char) (codes[n] - seed));
            "".length();
            ++n;
        }
        // A failed check returns null rather than throwing; Java's % keeps the dividend's sign, so
        // a negative difference passes only when it is an exact multiple of seed.
        return isZero((total - codes[seed]) % seed) ? String.valueOf(sb) : null;
    }
    
    // Joins each pair of bytes into one 16-bit char (high byte first).
    public static
    String bytesToChars(final byte[] bytes) {
        final StringBuilder sb = new StringBuilder();
        int i = constants[43];
        "".length();
        if ("   ".length() < 0) {
            return null;
        }
        while (!isAtLeast(i, bytes.length)) {
            // The loop test checks only the first index of each pair, so when i reaches the last
            // index the second read falls past the end and throws ArrayIndexOutOfBoundsException.
            sb.append((char) ((bytes[i] & constants[44]) << constants[45] | (bytes[i + constants[1]] & constants[44])));
            "".length();
            i += 2;
        }
        return String.valueOf(sb);
    }
    
    public static
    String decryptBlowfish(final String key, final String input) {
        try {
            // Uses the standard Base64 alphabet, so URL-safe or MIME-wrapped input is rejected
            // with IllegalArgumentException.
            final byte[] bytes = Base64.getDecoder().decode(input);
            final SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "Blowfish");
            // Only the algorithm name is given, so the provider's default mode and padding apply
            // and the ciphertext must have been made with the same defaults.
            final Cipher cipher = Cipher.getInstance("Blowfish");
            // constants[46] is 1 << 1, which equals Cipher.DECRYPT_MODE.
            cipher.init(constants[46], skeySpec);
            return new String(cipher.doFinal(bytes), "UTF-8");
        }
        catch (Throwable ex) {
            // Any failure, such as bad Base64, a null key or a key length the provider rejects, is
            // rethrown unwrapped even when checked; the return below is never reached.
            StringDecryptor.sneakyThrow(ex);
            return null;
        }
    }
    
    // Maps each pair of alphabet chars to one byte, then XORs the bytes with the key.
    public static
    String decodeString(final String encrypted) {
        // Two input chars make one output byte, so the length divided by constants[46] (2) is only
        // a capacity hint.
        final ByteArrayOutputStream bos = new ByteArrayOutputStream(encrypted.length() / constants[46]);
        int i = constants[43];
        "".length();
        if (-" ".length() >= 0) {
            return null;
        }
        while (!isAtLeast(i, encrypted.length())) {
            // The first char's index is shifted left by constants[47] (1 << 2, four bits) and ORed
            // with the second's, so indices 3 and 10 give 58. indexOf gives -1 for a char outside
            // the alphabet and nothing checks it, so such input yields a wrong byte, while an
            // odd-length input makes the second charAt throw.
            bos.write(StringDecryptor.alphabet.indexOf(encrypted.charAt(i)) << constants[47] | StringDecryptor.alphabet.indexOf(encrypted.charAt(i + constants[1])));
            i += 2;
        }
        final byte[] data = bos.toByteArray();
        final int length = data.length;
        final int keyLength = StringDecryptor.xorKey.length();
        int j = constants[43];
        "".length();
        if (((0xc ^ 0x67 ^ (0x55 ^ 0x64) << " ".length()) << " ".length()
                & ((0xe2 ^ 0xc7 ^ (0x46 ^ 0x4d) << (" ".length() << " ".length())) << " ".length() ^ -" ".length()))
                >= " ".length() << (" ".length() << " ".length())) {
            return null;
        }
        while (!isAtLeast(j, length)) {
            // The (byte) cast keeps only each key char's low byte; j % keyLength repeats the key,
            // so with a key of length 3, byte 4 uses key char 1.
            data[j] ^= (byte) StringDecryptor.xorKey.charAt(j % keyLength);
            ++j;
        }
        final String decoded;
        try {
            // The charset name is rebuilt from a byte table on each call, as the key and alphabet
            // are; a name the JVM does not know lands in the catch below.
            final byte[] charsetName = new byte[constants[48]];
            charsetName[constants[1]] = (byte) constants[49];
            charsetName[constants[3]] = (byte) constants[50];
            charsetName[constants[5]] = (byte) constants[42];
            charsetName[constants[7]] = (byte) constants[51];
            charsetName[constants[9]] = (byte) constants[31];
            decoded = new String(data, bytesToChars(charsetName));
        }
        catch (UnsupportedEncodingException ex) {
            // An unsupported charset gives an empty string, not null, so callers cannot tell it
            // from an empty decoded result.
            return "";
        }
        "".length();
        if (null != null) {
            return null;
        }
        return decoded;
    }
    
    /**
     * Fills all 52 entries from string lengths, shifts and XORs; no entry depends on another, so
     * the order of assignments does not matter.
     */
    private static
    void initConstants() {
        StringDecryptor.constants = new int[52];
        StringDecryptor.constants[0] = "   ".length() << "   ".length();
        StringDecryptor.constants[1] = " ".length();
        StringDecryptor.constants[2] = 0x6e ^ 5;
        StringDecryptor.constants[3] = "   ".length();
        StringDecryptor.constants[4] = (0x1d ^ 0x58 ^ (0x74 ^ 0x7d) << "   ".length()) << "   ".length();
        StringDecryptor.constants[5] = 84 + 22 - 44 + 79 ^ (0x7a ^ 0x6b) << "   ".length();
        StringDecryptor.constants[6] = 0x23 ^ 0x4c;
        StringDecryptor.constants[7] = 4 ^ 3;
        StringDecryptor.constants[8] = (0x3d ^ 0x3a) << (" ".length() << " ".length()) ^ (0x33 ^ 0x48);
        StringDecryptor.constants[9] = 76 + 6 - 9 + 66 ^ (0x82 ^ 0xc3) << " ".length();
        StringDecryptor.constants[10] = 0x3e ^ 0x5f;
        StringDecryptor.constants[11] = 0x13 ^ 0x18;
        StringDecryptor.constants[12] = (0x15 ^ 0xe) << (" ".length() << " ".length());
        StringDecryptor.constants[13] = 0xb3 ^ 0xb6 ^ " ".length() << "   ".length();
        StringDecryptor.constants[14] = 0x95 ^ 0xa4 ^ (0x4c ^ 0x53) << " ".length();
        StringDecryptor.constants[15] = (0x63 ^ 0x38 ^ (0x92 ^ 0xb1) << " ".length()) << (" ".length() << " ".length());
        StringDecryptor.constants[16] = 0x20 ^ 0x4d ^ (0x40 ^ 0x5f) << (" ".length() << " ".length());
        StringDecryptor.constants[17] = (0x1a ^ 0x23) << " ".length();
        StringDecryptor.constants[18] = (0x93 ^ 0x84) << (" ".length() << " ".length()) ^ (0xf1 ^ 0xbe);
        StringDecryptor.constants[19] = " ".length() << ("   ".length() << " ".length()) ^ (0x7c ^ 0x29);
        StringDecryptor.constants[20] = (82 + 51 - -27 + 31 ^ (0x24 ^ 0x35) << "   ".length()) << " ".length();
        StringDecryptor.constants[21] = 0x34 ^ 0x23;
        StringDecryptor.constants[22] = " ".length() << (0xd ^ 8);
        StringDecryptor.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        StringDecryptor.constants[24] = 0x55 ^ 0x64;
        StringDecryptor.constants[25] = (0xb1 ^ 0xa8) << " ".length();
        StringDecryptor.constants[26] = 0x31 ^ 2;
        StringDecryptor.constants[27] = (0x1c ^ 0x11) << (" ".length() << " ".length());
        StringDecryptor.constants[28] = 0 ^ 0x29 ^ (0xa1 ^ 0xa6) << (" ".length() << " ".length());
        StringDecryptor.constants[29] = (0xf4 ^ 0x89 ^ (0x78 ^ 0x4b) << " ".length()) << " ".length();
        StringDecryptor.constants[30] = "   ".length() << "   ".length() ^ (0xee ^ 0xc1);
        StringDecryptor.constants[31] = (0x94 ^ 0x93) << "   ".length();
        StringDecryptor.constants[32] = 0xe8 ^ 0xc7 ^ (0x95 ^ 0x9e) << " ".length();
        StringDecryptor.constants[33] = (0x4f ^ 0x70) << (" ".length() << " ".length()) ^ 109 + 25 - 114 + 169;
        StringDecryptor.constants[34] = ((0x19 ^ 2) << " ".length() ^ (0x45 ^ 0x52)) << " ".length();
        StringDecryptor.constants[35] = 0xab ^ 0xb2;
        StringDecryptor.constants[36] = 0x4b ^ 8;
        StringDecryptor.constants[37] = 0x95 ^ 0x8e;
        StringDecryptor.constants[38] = (0x87 ^ 0x96) << (" ".length() << " ".length());
        StringDecryptor.constants[39] = 159 + 205 - 169 + 28 ^ (0x79 ^ 0x18) << " ".length();
        StringDecryptor.constants[40] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xf5 ^ 0xa0);
        StringDecryptor.constants[41] = 0x13 ^ 0xc;
        StringDecryptor.constants[42] = (0x48 ^ 0x6b) << " ".length();
        StringDecryptor.constants[43] = (0x42 ^ 0x79) & ~(0xbd ^ 0x86);
        StringDecryptor.constants[44] = ((0x54 ^ 0x5f) << (" ".length() << (" ".length() << " ".length())))
                + ("   ".length() << "   ".length()) - (146 + 147 - 257 + 159) + ((0x45 ^ 0x38) << " ".length());
        StringDecryptor.constants[45] = " ".length() << "   ".length();
        StringDecryptor.constants[46] = " ".length() << " ".length();
        StringDecryptor.constants[47] = " ".length() << (" ".length() << " ".length());
        StringDecryptor.constants[48] = (0x79 ^ 0x7c) << " ".length();
        StringDecryptor.constants[49] = 0x75 ^ 0x20;
        StringDecryptor.constants[50] = ((0xb1 ^ 0xae) << " ".length() ^ (0x4c ^ 0x67)) << (" ".length() << " ".length());
        StringDecryptor.constants[51] = 2 ^ 0x2f;
    }
    
    /**
     * Every loop here is written as !isAtLeast(i, limit), which means i < limit.
     */
    private static
    boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static
    boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as is, and
     * callers need no throws clause even for checked exceptions.
     */
    private static <T extends Throwable> void sneakyThrow(final Throwable ex) throws T {
        throw (T)ex;
    }
    
}
