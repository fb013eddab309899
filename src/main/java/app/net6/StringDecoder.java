/*
 * Turns encoded data back into strings by three routes: a checksummed int array shifted by its own
 * length, a Base64 Blowfish ciphertext, and a text of lookup digits that is XORed with a repeating
 * key and then read with a charset. Loading the class runs the static block, which fills the
 * constant table SD_C and then builds the XOR key and the digit alphabet from it. Every other
 * method reads SD_C or these two strings, so that block must finish before any of them is used.
 */
package app.net6;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringDecoder
{

    /**
     * Order matters here: cinitclone calls initConstants before it reads the table, and the fields
     * at the bottom have no initializers, so nothing resets the values set here.
     */
    static
    {
        Static.regClass(71);
        cinitclone();
    }

    public StringDecoder()
    {
    }

    public static void clears()
    {
    }

    public static void cinitclone()
    {
        initConstants();
        // Each key and alphabet char is built from two bytes, and positions left unassigned stay
        // zero.
        byte keyBytes[] = new byte[SD_C[0]];
        keyBytes[SD_C[1]] = (byte)SD_C[2];
        keyBytes[SD_C[3]] = (byte)SD_C[4];
        keyBytes[SD_C[5]] = (byte)SD_C[6];
        keyBytes[SD_C[7]] = (byte)SD_C[8];
        keyBytes[SD_C[9]] = (byte)SD_C[10];
        keyBytes[SD_C[11]] = (byte)SD_C[12];
        keyBytes[SD_C[13]] = (byte)SD_C[10];
        keyBytes[SD_C[14]] = (byte)SD_C[15];
        keyBytes[SD_C[16]] = (byte)SD_C[17];
        keyBytes[SD_C[18]] = (byte)SD_C[10];
        keyBytes[SD_C[19]] = (byte)SD_C[20];
        keyBytes[SD_C[21]] = (byte)SD_C[4];
        xorKey = bytesToString(keyBytes);
        byte digitBytes[] = new byte[SD_C[22]];
        digitBytes[SD_C[1]] = (byte)SD_C[23];
        digitBytes[SD_C[3]] = (byte)SD_C[24];
        digitBytes[SD_C[5]] = (byte)SD_C[25];
        digitBytes[SD_C[7]] = (byte)SD_C[26];
        digitBytes[SD_C[9]] = (byte)SD_C[27];
        digitBytes[SD_C[11]] = (byte)SD_C[28];
        digitBytes[SD_C[13]] = (byte)SD_C[29];
        digitBytes[SD_C[14]] = (byte)SD_C[30];
        digitBytes[SD_C[16]] = (byte)SD_C[31];
        digitBytes[SD_C[18]] = (byte)SD_C[32];
        digitBytes[SD_C[19]] = (byte)SD_C[33];
        digitBytes[SD_C[21]] = (byte)SD_C[34];
        digitBytes[SD_C[35]] = (byte)SD_C[36];
        digitBytes[SD_C[37]] = (byte)SD_C[38];
        digitBytes[SD_C[39]] = (byte)SD_C[40];
        digitBytes[SD_C[41]] = (byte)SD_C[42];
        digits = bytesToString(digitBytes);
    }

    private static void initConstants()
    {
        // Every index, mask, shift and byte value the class uses comes from this table, so
        // changing one entry changes all code that reads it.
        SD_C = new int[52];
        SD_C[0] = 24;
        SD_C[1] = 1;
        SD_C[2] = 107;
        SD_C[3] = 3;
        SD_C[4] = 104;
        SD_C[5] = 5;
        SD_C[6] = 111;
        SD_C[7] = 7;
        SD_C[8] = 103;
        SD_C[9] = 9;
        SD_C[10] = 97;
        SD_C[11] = 11;
        SD_C[12] = 108;
        SD_C[13] = 13;
        SD_C[14] = 15;
        SD_C[15] = 116;
        SD_C[16] = 17;
        SD_C[17] = 114;
        SD_C[18] = 19;
        SD_C[19] = 21;
        SD_C[20] = 110;
        SD_C[21] = 23;
        SD_C[22] = 32;
        SD_C[23] = 48;
        SD_C[24] = 49;
        SD_C[25] = 50;
        SD_C[26] = 51;
        SD_C[27] = 52;
        SD_C[28] = 53;
        SD_C[29] = 54;
        SD_C[30] = 55;
        SD_C[31] = 56;
        SD_C[32] = 57;
        SD_C[33] = 65;
        SD_C[34] = 66;
        SD_C[35] = 25;
        SD_C[36] = 67;
        SD_C[37] = 27;
        SD_C[38] = 68;
        SD_C[39] = 29;
        SD_C[40] = 69;
        SD_C[41] = 31;
        SD_C[42] = 70;
        SD_C[43] = 0;
        SD_C[44] = 255;
        SD_C[45] = 8;
        SD_C[46] = 2;
        SD_C[47] = 4;
        SD_C[48] = 10;
        SD_C[49] = 85;
        SD_C[50] = 84;
        SD_C[51] = 45;
    }

    // The last element is a checksum over the preceding values.
    static String decodeIntArray(int chars[])
    {
        // substractor is the payload length: it is the offset subtracted from each value and also
        // the index of the checksum. With four elements, three values are each reduced by 3, and
        // the array is accepted only if their sum minus the fourth is a multiple of 3. A
        // one-element array divides by zero.
        int substractor = chars.length - SD_C[1];
        int testSum = SD_C[43];
        StringBuilder str = new StringBuilder();
        for(int i = SD_C[43]; i < substractor; i++)
        {
            testSum += chars[i];
            str.append((char)(chars[i] - substractor));
        }

        // A failed check returns null rather than throwing, so callers must test the result for
        // null.
        if((testSum - chars[substractor]) % substractor == SD_C[43])
            return String.valueOf(str);
        else
            return null;
    }

    // Each pair of bytes forms one big-endian char.
    public static String bytesToString(byte bytes[])
    {
        StringBuilder str = new StringBuilder();
        // The input needs an even length, since each step also reads the next byte, and the mask
        // keeps negative bytes from sign-extending into the high bits.
        for(int i = SD_C[43]; i < bytes.length; i += 2)
            str.append((char)((bytes[i] & SD_C[44]) << SD_C[45] | bytes[i + SD_C[1]] & SD_C[44]));

        return String.valueOf(str);
    }

    public static String decryptBlowfish(String key, String str)
    {
        try
        {
            byte[] decodedBytes = Base64.getDecoder().decode(str);
            // The key string's UTF-8 bytes are the raw key, and the cipher mode comes from the
            // table.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("UTF-8"), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(SD_C[46], keySpec);
            byte[] result = cipher.doFinal(decodedBytes);
            return new String(result, "UTF-8");
        }
        catch(Throwable t)
        {
            // Base64, key and padding failures reach the caller unchanged, not wrapped.
            throw rethrow(t);
        }
    }

    public static String decodeLookup(String input)
    {
        // Input must have even length, since each step also reads the char after i.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(input.length() / SD_C[46]);
        // Every two characters encode one byte, high nibble first.
        for(int i = SD_C[43]; i < input.length(); i += 2)
        {
            int res = 0;
            res |= digits.indexOf(input.charAt(i)) << SD_C[47];
            res |= digits.indexOf(input.charAt(i + SD_C[1]));
            outputStream.write(res);
        }

        byte[] bytes = outputStream.toByteArray();
        int kl = xorKey.length();
        for(int i = SD_C[43]; i < bytes.length; i++)
        {
            int b = bytes[i];
            // The key repeats every kl bytes, and the byte cast keeps only the low eight bits of
            // the XOR.
            b ^= xorKey.charAt(i % kl);
            bytes[i] = (byte)b;
        }

        try
        {
            byte charsetBytes[] = new byte[SD_C[48]];
            charsetBytes[SD_C[1]] = (byte)SD_C[49];
            charsetBytes[SD_C[3]] = (byte)SD_C[50];
            charsetBytes[SD_C[5]] = (byte)SD_C[42];
            charsetBytes[SD_C[7]] = (byte)SD_C[51];
            charsetBytes[SD_C[9]] = (byte)SD_C[31];
            // The charset name is built from its own table bytes, and an unsupported name makes
            // the method return an empty string.
            return new String(bytes, bytesToString(charsetBytes));
        }
        catch(UnsupportedEncodingException e)
        {
            return "";
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Declaring a RuntimeException return lets callers write throw rethrow(t), so the compiler
        // treats that path as ending there.
        throw (T)thrown;
    }

    /**
     * Set by cinitclone and read by decodeLookup.
     */
    private static String xorKey;
    private static String digits;
    private static int SD_C[];

}
