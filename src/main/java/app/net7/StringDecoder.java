/*
 * Rebuilds strings from four encodings: byte pairs read as big-endian chars, int arrays shifted by
 * their length and checked by a trailing sum, Base64 text decrypted with Blowfish, and character
 * pairs mapped through an alphabet then XORed with a repeating key. The static initializer fills
 * the int table first, then derives the key and alphabet from it with decodeBytes. The decoding
 * methods all read that table, so they depend on class initialization having finished.
 * Static.regClass(71) is called before any of this.
 */
package app.net7;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringDecoder {
    /**
     * Key cycled over the decoded bytes in decodeXor; built from the table during static
     * initialization.
     */
    private static String xorKey;
    /**
     * Lookup string of 16 characters; the index of an input character gives its four-bit value in
     * decodeXor.
     */
    private static String alphabet;
    /**
     * Sizes, indices, masks and character codes read throughout instead of literals; null until
     * initConstants runs.
     */
    private static int[] constants;
    static {
        Static.regClass(71);
        cinitclone();
    }

    public static void cinitclone() {
        // Must come first, since every array size, index and value below is read from the table.
        initConstants();
        // Only the odd slots are set, so each even byte stays zero and every key character is a
        // plain code below 256; 24 bytes give a 12-character key.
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
        xorKey = decodeBytes(xorKeyBytes);
        // Same scheme: 32 bytes, odd slots only, giving 16 characters.
        byte[] alphabetBytes = new byte[constants[22]];
        alphabetBytes[constants[1]] = (byte) constants[23];
        alphabetBytes[constants[3]] = (byte) constants[24];
        alphabetBytes[constants[5]] = (byte) constants[25];
        alphabetBytes[constants[7]] = (byte) constants[26];
        alphabetBytes[constants[9]] = (byte) constants[27];
        alphabetBytes[constants[11]] = (byte) constants[28];
        alphabetBytes[constants[13]] = (byte) constants[29];
        alphabetBytes[constants[14]] = (byte) constants[30];
        alphabetBytes[constants[16]] = (byte) constants[31];
        alphabetBytes[constants[18]] = (byte) constants[32];
        alphabetBytes[constants[19]] = (byte) constants[33];
        alphabetBytes[constants[21]] = (byte) constants[34];
        alphabetBytes[constants[35]] = (byte) constants[36];
        alphabetBytes[constants[37]] = (byte) constants[38];
        alphabetBytes[constants[39]] = (byte) constants[40];
        alphabetBytes[constants[41]] = (byte) constants[42];
        alphabet = decodeBytes(alphabetBytes);
    }

    // The last element is a checksum over the shifted characters; null if it does not match.
    static String decodeInts(int[] values) {
        // Serves both as the shift taken off each value and as the index of the checksum. Example:
        // {106, 107, 215} gives shift 2 and text "hi"; the sum 213 minus 215 is -2, and -2 % 2 is
        // 0, so the check passes.
        int lengthMinusOne = values.length - constants[1];
        int indexSum = constants[43];
        StringBuilder stringBuilder = new StringBuilder();
        int index = constants[43];
        while (!StringDecoder.isAtLeast(index, lengthMinusOne)) {
            indexSum += values[index];
            stringBuilder.append((char) (values[index] - lengthMinusOne));
            ++index;
        }
        // An empty array fails at values[-1] and a one-element array divides by zero here.
        return StringDecoder.isZero((indexSum - values[lengthMinusOne]) % lengthMinusOne) ? String.valueOf(stringBuilder) : null;
    }

    // Each character is stored as a big-endian pair of bytes.
    public static String decodeBytes(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        int n = constants[43];
        while (!StringDecoder.isAtLeast(n, bytes.length)) {
            // Masking each byte with 255 stops sign extension; {0x01, 0x41} becomes char 0x0141.
            // An odd-length array fails on its last unpaired byte.
            stringBuilder.append((char) ((bytes[n] & constants[44]) << constants[45] | bytes[n + constants[1]] & constants[44]));
            n += 2;
        }
        return String.valueOf(stringBuilder);
    }

    public static String decryptBlowfish(String key, String encoded) {
        try {
            byte[] encrypted = Base64.getDecoder().decode(encoded);
            // The key string's UTF-8 bytes are used directly as the Blowfish key.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            // A mode value of 2 is Cipher.DECRYPT_MODE.
            cipher.init(constants[46], secretKeySpec);
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, "UTF-8");
        }
        catch (Throwable throwable) {
            // Bad Base64, a wrong key or bad padding all surface as the original throwable,
            // unchecked.
            throw sneakyThrow(throwable);
        }
    }

    // Hex-decodes the input, XORs it with the key and reads the result as UTF-8.
    public static String decodeXor(String input) {
        // Two input characters produce one byte, so half the input length is enough capacity.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(input.length() / constants[46]);
        int i = constants[43];
        while (!StringDecoder.isAtLeast(i, input.length())) {
            // The first character supplies the high four bits. A character missing from the
            // alphabet yields -1, and write keeps only the low eight bits of the result. An
            // odd-length input fails on the missing second character.
            byteArrayOutputStream.write(alphabet.indexOf(input.charAt(i)) << constants[47] | alphabet.indexOf(input.charAt(i + constants[1])));
            i += 2;
        }
        byte[] data = byteArrayOutputStream.toByteArray();
        int dataLength = data.length;
        int keyLength = xorKey.length();
        int position = constants[43];
        while (!StringDecoder.isAtLeast(position, dataLength)) {
            // The key index wraps with the modulo, so a 12-character key repeats every 12 bytes.
            data[position] = (byte) (data[position] ^ xorKey.charAt(position % keyLength));
            ++position;
        }
        try {
            // The charset name is assembled from the table, five characters from ten bytes.
            byte[] charsetBytes = new byte[constants[48]];
            charsetBytes[constants[1]] = (byte) constants[49];
            charsetBytes[constants[3]] = (byte) constants[50];
            charsetBytes[constants[5]] = (byte) constants[42];
            charsetBytes[constants[7]] = (byte) constants[51];
            charsetBytes[constants[9]] = (byte) constants[31];
            return new String(data, decodeBytes(charsetBytes));
        }
        catch (UnsupportedEncodingException e) {
            // An unknown charset yields an empty string rather than an exception.
            return "";
        }
    }

    private static void initConstants() {
        // Every entry is set explicitly; other entries index into the table by these values, so
        // changing one moves several lookups.
        constants = new int[52];
        constants[0] = 24;
        constants[1] = 1;
        constants[2] = 107;
        constants[3] = 3;
        constants[4] = 104;
        constants[5] = 5;
        constants[6] = 111;
        constants[7] = 7;
        constants[8] = 103;
        constants[9] = 9;
        constants[10] = 97;
        constants[11] = 11;
        constants[12] = 108;
        constants[13] = 13;
        constants[14] = 15;
        constants[15] = 116;
        constants[16] = 17;
        constants[17] = 114;
        constants[18] = 19;
        constants[19] = 21;
        constants[20] = 110;
        constants[21] = 23;
        constants[22] = 32;
        constants[23] = 48;
        constants[24] = 49;
        constants[25] = 50;
        constants[26] = 51;
        constants[27] = 52;
        constants[28] = 53;
        constants[29] = 54;
        constants[30] = 55;
        constants[31] = 56;
        constants[32] = 57;
        constants[33] = 65;
        constants[34] = 66;
        constants[35] = 25;
        constants[36] = 67;
        constants[37] = 27;
        constants[38] = 68;
        constants[39] = 29;
        constants[40] = 69;
        constants[41] = 31;
        constants[42] = 70;
        constants[43] = 0;
        constants[44] = 255;
        constants[45] = 8;
        constants[46] = 2;
        constants[47] = 4;
        constants[48] = 10;
        constants[49] = 85;
        constants[50] = 84;
        constants[51] = 45;
    }

    private static boolean isAtLeast(int value, int limit) {
        // The loops negate this, so each runs while the index is below the limit.
        return value >= limit;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static void clears() {
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable is thrown as is. The RuntimeException
        // return type lets callers write throw sneakyThrow(...), and the compiler then treats the
        // method as ending there.
        throw (T) thrown;
    }
}
