/*
 * Decodes strings at run time in three ways: from integer arrays carrying a trailing checksum,
 * from hex text XORed with a repeating key, and by Blowfish decryption of Base64 input. The static
 * initializer fills the constants table and then builds the key and alphabet strings, so both
 * exist before any public method can run. Every index, length, shift and mode used below is read
 * from that one constants table, so changing an entry changes every method that reads it.
 */
package app.net8;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Decoder {

    private static String xorKey;
    private static String alphabet;
    private static int[] constants;

    static {
        // The registration call comes first, and the table build follows it at class load.
        Static.regClass(71);
        Decoder.initTables();
    }

    // Builds the XOR key and the hex alphabet from pairs of bytes (high, low) per character.
    public static void initTables() {
        // Must run first: every array length and index below is read from constants.
        initConstants();
        // A length of 24 bytes gives a 12-character key, since bytesToString packs two bytes into
        // each character; only the odd indices are set, so each character's high byte stays zero.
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
        Decoder.xorKey = bytesToString(xorKeyBytes);
        // A length of 32 bytes gives 16 characters, and decodeString shifts each alphabet index
        // left by 4, so each character stands for one 4-bit value.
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
        Decoder.alphabet = bytesToString(alphabetBytes);
    }

    // The last element is a checksum; every other element is a character shifted by the content length.
    static String decodeCharsFromInts(final int[] values) {
        // constants[1] is 1, so the content is every element but the last; with a single element
        // contentLength is 0 and the modulo below throws ArithmeticException.
        int contentLength = values.length - constants[1];
        int sum = constants[43];
        final StringBuilder builder = new StringBuilder();
        for (int index = constants[43]; !isAtLeast(index, contentLength); ++index) {
            sum += values[index];
            builder.append((char)(values[index] - contentLength));
        }
        // Example: {67, 68, 135} gives contentLength 2, characters 65 and 66 ("AB"), and a sum of
        // 135; 135 minus 135 is 0, so "AB" is returned. A nonzero remainder returns null.
        return isZero((sum - values[contentLength]) % contentLength) ? String.valueOf(builder) : null;
    }

    public static String bytesToString(final byte[] bytes) {
        final StringBuilder builder = new StringBuilder();
        // Reads two bytes per character, so an odd-length array throws
        // ArrayIndexOutOfBoundsException on its last byte.
        for (int index = constants[43]; !isAtLeast(index, bytes.length); index += 2) {
            // Masking with 255 stops sign extension; for example the bytes 0x00 and 0x41 become
            // the character 0x0041.
            builder.append((char)((bytes[index] & constants[44]) << constants[45] | (bytes[index + constants[1]] & constants[44])));
        }
        return String.valueOf(builder);
    }

    public static String decryptBlowfish(final String key, final String encoded) {
        try {
            final byte[] encrypted = Base64.getDecoder().decode(encoded);
            final SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("UTF-8"), "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            // constants[46] is 2, the value of Cipher.DECRYPT_MODE; the bare "Blowfish"
            // transformation uses the provider's default mode and padding.
            cipher.init(constants[46], keySpec);
            final byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, "UTF-8");
        }
        catch (Throwable thrown) {
            // Any failure, from a Base64 error to a bad key or bad padding, leaves this method
            // unchecked and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Hex-decodes the input with the alphabet, XORs it with the key and reads the result as UTF-8.
    public static String decodeString(final String input) {
        // Two input characters make one byte, so half the input length is the exact final size.
        final ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / constants[46]);
        for (int index = constants[43]; !isAtLeast(index, input.length()); index += 2) {
            // The first character's alphabet index fills the high 4 bits and the second's the low
            // 4; an odd-length input throws StringIndexOutOfBoundsException on its last character.
            stream.write((byte)(Decoder.alphabet.indexOf(input.charAt(index)) << constants[47] | Decoder.alphabet.indexOf(input.charAt(index + constants[1]))));
        }
        final byte[] decoded = stream.toByteArray();
        final int length = decoded.length;
        final int keyLength = Decoder.xorKey.length();
        for (int index = constants[43]; !isAtLeast(index, length); ++index) {
            // The key repeats: byte 12 is XORed with key character 0 again, because the key has 12
            // characters.
            decoded[index] ^= (byte)Decoder.xorKey.charAt(index % keyLength);
        }
        try {
            // Ten bytes give a five-character charset name through bytesToString.
            final byte[] charsetBytes = new byte[constants[48]];
            charsetBytes[constants[1]] = (byte) constants[49];
            charsetBytes[constants[3]] = (byte) constants[50];
            charsetBytes[constants[5]] = (byte) constants[42];
            charsetBytes[constants[7]] = (byte) constants[51];
            charsetBytes[constants[9]] = (byte) constants[31];
            return new String(decoded, bytesToString(charsetBytes));
        }
        catch (UnsupportedEncodingException unsupportedEncodingException) {
            // An unknown charset name gives an empty string, not an exception.
            return "";
        }
    }

    private static void initConstants() {
        (constants = new int[52])[0] = 24;
        constants[1] = 1;
        constants[2] = 120;
        constants[3] = 3;
        constants[4] = 120;
        constants[5] = 5;
        constants[6] = 120;
        constants[7] = 7;
        constants[8] = 120;
        constants[9] = 9;
        constants[10] = 120;
        constants[11] = 11;
        constants[12] = 120;
        constants[13] = 13;
        constants[14] = 15;
        constants[15] = 120;
        constants[16] = 17;
        constants[17] = 120;
        constants[18] = 19;
        constants[19] = 21;
        constants[20] = 120;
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

    private static boolean isAtLeast(final int value, final int limit) {
        return value >= limit;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    public static void clears() {
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable is thrown as is; the RuntimeException return type only lets callers write
        // "throw rethrow(...)".
        throw (T) thrown;
    }
}
