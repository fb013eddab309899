/*
 * Turns encoded data back into strings in three ways: a checksummed array of shifted character
 * codes, a Base64 text encrypted with Blowfish, and a text of alphabet-index pairs XORed with a
 * key. Class initialization first fills a shared integer table, then uses it to build the XOR key
 * and the nibble alphabet through bytesToString, so decodeXorString depends on that having
 * finished. Most indexes, sizes, shifts and masks are read from that table rather than written
 * inline, so one changed entry affects every method that reads it. All state is static.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringDecoder
{

    /**
     * Built once by cinitclone from a byte table; decodeXorString cycles through its characters by
     * position modulo its length.
     */
    private static String xorKey;
    /**
     * A character's index in this string is the nibble value it stands for; a character missing
     * from it gives -1 from indexOf.
     */
    private static String alphabet;
    /**
     * Filled by initConstants; it must be filled before any other method runs, since they all
     * index it.
     */
    private static int[] constants;

    /**
     * Java runs static initializers in source order, so this call happens before cinitclone.
     */
    static
    {
        Static.regClass(71);
    }

    static {
        cinitclone();
    }

    /**
     * initConstants must run first because both byte arrays are sized and indexed from the table.
     * bytesToString turns each pair of bytes into one char, so each array holds twice as many
     * bytes as its string has characters. Because the method is public, calling it again rebuilds
     * the table and both strings.
     */
    public static void cinitclone() {
        initConstants();

        // Slots not assigned below keep Java's default byte of zero, which then forms half of a
        // char.
        byte[] keyBytes = new byte[StringDecoder.constants[0]];
        keyBytes[StringDecoder.constants[1]] = (byte)StringDecoder.constants[2];
        keyBytes[StringDecoder.constants[3]] = (byte)StringDecoder.constants[4];
        keyBytes[StringDecoder.constants[5]] = (byte)StringDecoder.constants[6];
        keyBytes[StringDecoder.constants[7]] = (byte)StringDecoder.constants[8];
        keyBytes[StringDecoder.constants[9]] = (byte)StringDecoder.constants[10];
        keyBytes[StringDecoder.constants[11]] = (byte)StringDecoder.constants[12];
        keyBytes[StringDecoder.constants[13]] = (byte)StringDecoder.constants[10];
        keyBytes[StringDecoder.constants[14]] = (byte)StringDecoder.constants[15];
        keyBytes[StringDecoder.constants[16]] = (byte)StringDecoder.constants[17];
        keyBytes[StringDecoder.constants[18]] = (byte)StringDecoder.constants[10];
        keyBytes[StringDecoder.constants[19]] = (byte)StringDecoder.constants[20];
        keyBytes[StringDecoder.constants[21]] = (byte)StringDecoder.constants[4];
        xorKey = bytesToString(keyBytes);

        // Built the same way as the key, with slots not assigned staying zero.
        byte[] alphabetBytes = new byte[StringDecoder.constants[22]];
        alphabetBytes[StringDecoder.constants[1]] = (byte)StringDecoder.constants[23];
        alphabetBytes[StringDecoder.constants[3]] = (byte)StringDecoder.constants[24];
        alphabetBytes[StringDecoder.constants[5]] = (byte)StringDecoder.constants[25];
        alphabetBytes[StringDecoder.constants[7]] = (byte)StringDecoder.constants[26];
        alphabetBytes[StringDecoder.constants[9]] = (byte)StringDecoder.constants[27];
        alphabetBytes[StringDecoder.constants[11]] = (byte)StringDecoder.constants[28];
        alphabetBytes[StringDecoder.constants[13]] = (byte)StringDecoder.constants[29];
        alphabetBytes[StringDecoder.constants[14]] = (byte)StringDecoder.constants[30];
        alphabetBytes[StringDecoder.constants[16]] = (byte)StringDecoder.constants[31];
        alphabetBytes[StringDecoder.constants[18]] = (byte)StringDecoder.constants[32];
        alphabetBytes[StringDecoder.constants[19]] = (byte)StringDecoder.constants[33];
        alphabetBytes[StringDecoder.constants[21]] = (byte)StringDecoder.constants[34];
        alphabetBytes[StringDecoder.constants[35]] = (byte)StringDecoder.constants[36];
        alphabetBytes[StringDecoder.constants[37]] = (byte)StringDecoder.constants[38];
        alphabetBytes[StringDecoder.constants[39]] = (byte)StringDecoder.constants[40];
        alphabetBytes[StringDecoder.constants[41]] = (byte)StringDecoder.constants[42];
        alphabet = bytesToString(alphabetBytes);
    }

    // The last element holds a checksum over the shifted character codes before it.
    static String decodeCharCodes(final int[] items)
    {
        // The same value serves as the loop bound, the shift taken off each code, and the checksum
        // modulus.
        final int magic = items.length - StringDecoder.constants[1];
        int checksum = StringDecoder.constants[43];
        final StringBuilder sb = new StringBuilder();
        // Sums the raw items while appending each one minus magic, so the checksum covers the
        // encoded values; with magic 3 and items 68 and 69 the builder gets chars 65 and 66 and
        // the checksum grows by 137.
        for (int i = StringDecoder.constants[43]; !isAtEnd(i, magic); ++i) {
            checksum += items[i];
            sb.append((char)(items[i] - magic));
        }
        // The text is accepted only when the sum minus the stored element divides evenly by magic;
        // otherwise null is returned, so callers must handle null. A magic of zero would make the
        // modulus throw ArithmeticException.
        if (isZero((checksum - items[magic]) % magic)) {
            return String.valueOf(sb);
        }
        return null;
    }

    // Each character is built from a big-endian pair of bytes.
    public static String bytesToString(final byte[] input)
    {
        final StringBuilder builder = new StringBuilder();
        // Each pass reads a pair and advances by two, so the array length should be even for the
        // second read to stay in bounds.
        for (int idx = StringDecoder.constants[43]; !isAtEnd(idx, input.length); idx += 2) {
            builder.append((char)((input[idx] & StringDecoder.constants[44]) << StringDecoder.constants[45] | (input[idx + StringDecoder.constants[1]] & StringDecoder.constants[44])));
        }
        return String.valueOf(builder);
    }

    /**
     * Base64-decodes the input, makes a Blowfish key from the UTF-8 bytes of key, runs doFinal
     * over the whole buffer in the mode taken from the table, and reads the result as UTF-8. Any
     * failure, such as bad Base64, a wrong key or bad padding, leaves through rethrow as the
     * original throwable, even though no checked exception is declared.
     */
    public static String decryptBlowfish(final String key, final String encrypted) {
        try {
            final byte[] data = Base64.getDecoder().decode(encrypted);
            final SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("UTF-8"), "Blowfish");
            // Only the algorithm is named, so the provider's default mode and padding apply.
            final Cipher blowfish = Cipher.getInstance("Blowfish");
            blowfish.init(StringDecoder.constants[46], keySpec);
            final byte[] decipher = blowfish.doFinal(data);
            return new String(decipher, "UTF-8");
        }
        catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only satisfies Java's reachability rules.
            throw rethrow(thrown);
        }
    }

    // Two characters map to the high and low nibble of a byte via the alphabet; the bytes are then XORed with the key.
    public static String decodeXorString(final String encrypted) {
        // The initial capacity is only a size hint; the stream grows as needed.
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encrypted.length() / StringDecoder.constants[46]);
        // The first character's index is shifted up to form the high part and the second supplies
        // the low part. A character missing from the alphabet yields -1, whose set bits spill into
        // the value; write keeps just the low eight bits of the combined int.
        for (int i = StringDecoder.constants[43]; !isAtEnd(i, encrypted.length()); i += 2) {
            outputStream.write(StringDecoder.alphabet.indexOf(encrypted.charAt(i)) << StringDecoder.constants[47] | StringDecoder.alphabet.indexOf(encrypted.charAt(i + StringDecoder.constants[1])));
        }
        final byte[] data = outputStream.toByteArray();
        // The key repeats cyclically: with a four-character key, byte 5 is XORed with key
        // character 1. Casting the char to byte keeps its low eight bits.
        for (int length = data.length, keyLength = StringDecoder.xorKey.length(), j = StringDecoder.constants[43]; j < length; ++j) {
            data[j] ^= (byte)StringDecoder.xorKey.charAt(j % keyLength);
        }
        try {
            // The charset name is assembled in the same paired-byte form as the key and alphabet.
            final byte[] charsetBytes = new byte[StringDecoder.constants[48]];
            charsetBytes[StringDecoder.constants[1]] = (byte)StringDecoder.constants[49];
            charsetBytes[StringDecoder.constants[3]] = (byte)StringDecoder.constants[50];
            charsetBytes[StringDecoder.constants[5]] = (byte)StringDecoder.constants[42];
            charsetBytes[StringDecoder.constants[7]] = (byte)StringDecoder.constants[51];
            charsetBytes[StringDecoder.constants[9]] = (byte)StringDecoder.constants[31];
            return new String(data, bytesToString(charsetBytes));
        }
        catch (UnsupportedEncodingException e) {
            // An unknown charset name yields an empty string rather than an exception, so callers
            // cannot tell it apart from an empty input.
            return "";
        }
    }

    /**
     * Each entry is computed from a pair of literals at class initialization; other methods read
     * entries by index, so reordering or resizing the table changes every decoder at once.
     */
    private static void initConstants()
    {
        StringDecoder.constants = new int[52];
        StringDecoder.constants[0] = (0x5A ^ 0x42);
        StringDecoder.constants[1] = (0x4C ^ 0x4D);
        StringDecoder.constants[2] = (0x6E ^ 0x16);
        StringDecoder.constants[3] = (0x29 ^ 0x2A);
        StringDecoder.constants[4] = (0x1D ^ 0x65);
        StringDecoder.constants[5] = (0xB6 ^ 0xB3);
        StringDecoder.constants[6] = (0xE ^ 0x76);
        StringDecoder.constants[7] = (0x36 ^ 0x31);
        StringDecoder.constants[8] = (0x3D ^ 0x45);
        StringDecoder.constants[9] = (0xAD ^ 0xA4);
        StringDecoder.constants[10] = (0x69 ^ 0x11);
        StringDecoder.constants[11] = (0xA4 ^ 0xAF);
        StringDecoder.constants[12] = (0x15 ^ 0x6D);
        StringDecoder.constants[13] = (0x39 ^ 0x34);
        StringDecoder.constants[14] = (0xE3 ^ 0xEC);
        StringDecoder.constants[15] = (0x8F ^ 0xF7);
        StringDecoder.constants[16] = (0x95 ^ 0x84);
        StringDecoder.constants[17] = (0xCD ^ 0xB5);
        StringDecoder.constants[18] = (0x94 ^ 0x87);
        StringDecoder.constants[19] = (0x1B ^ 0xE);
        StringDecoder.constants[20] = (0xD1 ^ 0xA9);
        StringDecoder.constants[21] = (0x1A ^ 0xD);
        StringDecoder.constants[22] = (0x97 ^ 0xB7);
        StringDecoder.constants[23] = (0x9 ^ 0x39);
        StringDecoder.constants[24] = (0xF ^ 0x3E);
        StringDecoder.constants[25] = (0xD0 ^ 0xE2);
        StringDecoder.constants[26] = (0xAA ^ 0x99);
        StringDecoder.constants[27] = (0x6B ^ 0x5F);
        StringDecoder.constants[28] = (0x1A ^ 0x2F);
        StringDecoder.constants[29] = (0xA9 ^ 0x9F);
        StringDecoder.constants[30] = (0xA8 ^ 0x9F);
        StringDecoder.constants[31] = (0xA9 ^ 0x91);
        StringDecoder.constants[32] = (0x44 ^ 0x7D);
        StringDecoder.constants[33] = (0xBE ^ 0xFF);
        StringDecoder.constants[34] = (0x84 ^ 0xC6);
        StringDecoder.constants[35] = (0x97 ^ 0x8E);
        StringDecoder.constants[36] = (0x6 ^ 0x45);
        StringDecoder.constants[37] = (0x2 ^ 0x19);
        StringDecoder.constants[38] = (0xFD ^ 0xB9);
        StringDecoder.constants[39] = (0xF7 ^ 0xEA);
        StringDecoder.constants[40] = (0x3A ^ 0x7F);
        StringDecoder.constants[41] = (0x4E ^ 0x51);
        StringDecoder.constants[42] = (0x71 ^ 0x37);
        StringDecoder.constants[43] = (0x92 ^ 0x92);
        StringDecoder.constants[44] = (0x3D ^ 0xC2);
        StringDecoder.constants[45] = (0x53 ^ 0x5B);
        StringDecoder.constants[46] = (0xC2 ^ 0xC0);
        StringDecoder.constants[47] = (0xBE ^ 0xBA);
        StringDecoder.constants[48] = (0x7A ^ 0x70);
        StringDecoder.constants[49] = (0x14 ^ 0x41);
        StringDecoder.constants[50] = (0x91 ^ 0xC5);
        StringDecoder.constants[51] = (0x2 ^ 0x2F);
    }

    /**
     * Shared end test for the loops: true once i reaches or passes length, so isAtEnd(5, 5) is
     * true.
     */
    private static boolean isAtEnd(final int i, final int length) {
        return i >= length;
    }

    private static boolean isZero(final int i) {
        return i == 0;
    }

    /**
     * The empty body leaves the key, alphabet and table as they are.
     */
    public static void clears() {
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through undeclared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
