/*
 * Turns encoded input back into text in three ways: a shifted code array with a trailing check
 * value, a string of character pairs XORed with a key, and Base64 Blowfish ciphertext. When the
 * class loads, a registration call runs and then cinitclone fills the integer table and builds the
 * key and lookup strings from it. Every other method reads its indices, masks, shifts and lengths
 * from that table, so the table must be filled before any of them runs. bytesToString is shared by
 * the setup code and by decodeXor to build strings from byte pairs.
 */
package core;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringDecoder {
  
  /**
   * Built in cinitclone; decodeXor XORs each decoded byte with its characters in turn, cycling by
   * index modulo its length.
   */
  private static String xorKey;
  
  /**
   * In decodeXor, a character's position in this string is the nibble value it stands for.
   */
  private static String alphabet;
  
  private static int[] constants;
  
  static {
    Static.regClass(71);
    // Runs after the registration call. It fills constants first, then derives xorKey and alphabet
    // from it.
    cinitclone();
  }
  
  /**
   * Public, so calling it again rebuilds the table and both strings from the same expressions.
   */
  public static void cinitclone() {
    initConstants();
    // Both the length and every index/value pair come from the table. bytesToString later reads
    // these bytes two at a time, as the high and low byte of each char.
    byte[] keyBytes = new byte[constants[0]];
    keyBytes[constants[1]] = (byte)constants[2];
    keyBytes[constants[3]] = (byte)constants[4];
    keyBytes[constants[5]] = (byte)constants[6];
    keyBytes[constants[7]] = (byte)constants[8];
    keyBytes[constants[9]] = (byte)constants[10];
    keyBytes[constants[11]] = (byte)constants[12];
    keyBytes[constants[13]] = (byte)constants[10];
    keyBytes[constants[14]] = (byte)constants[15];
    keyBytes[constants[16]] = (byte)constants[17];
    keyBytes[constants[18]] = (byte)constants[10];
    keyBytes[constants[19]] = (byte)constants[20];
    keyBytes[constants[21]] = (byte)constants[4];
    xorKey = bytesToString(keyBytes);
    // Built the same way as the key bytes, reusing the same index entries for the first twelve
    // positions.
    byte[] alphabetBytes = new byte[constants[22]];
    alphabetBytes[constants[1]] = (byte)constants[23];
    alphabetBytes[constants[3]] = (byte)constants[24];
    alphabetBytes[constants[5]] = (byte)constants[25];
    alphabetBytes[constants[7]] = (byte)constants[26];
    alphabetBytes[constants[9]] = (byte)constants[27];
    alphabetBytes[constants[11]] = (byte)constants[28];
    alphabetBytes[constants[13]] = (byte)constants[29];
    alphabetBytes[constants[14]] = (byte)constants[30];
    alphabetBytes[constants[16]] = (byte)constants[31];
    alphabetBytes[constants[18]] = (byte)constants[32];
    alphabetBytes[constants[19]] = (byte)constants[33];
    alphabetBytes[constants[21]] = (byte)constants[34];
    alphabetBytes[constants[35]] = (byte)constants[36];
    alphabetBytes[constants[37]] = (byte)constants[38];
    alphabetBytes[constants[39]] = (byte)constants[40];
    alphabetBytes[constants[41]] = (byte)constants[42];
    alphabet = bytesToString(alphabetBytes);
  }
  
  // The last element is a checksum; every other element is shifted by the count of data elements.
  static String decodeChars(int[] codes) {
    // Per the comment above, i is both the count of data elements and the index of the checksum.
    // If i is zero, the remainder below throws ArithmeticException.
    int i = codes.length - constants[1];
    int j = constants[43];
    int k = constants[43];
    StringBuilder stringBuilder = new StringBuilder();
    // Sums the raw codes into j while appending each code minus the shift.
    for (k = constants[43]; !reachedLimit(k, i); k++) {
      j += codes[k];
      stringBuilder.append((char)(codes[k] - i));
    } 
    // The text is returned only when the sum minus the checksum divides evenly by the data count.
    // Otherwise the result is null, so callers must handle null.
    return isZero((j - codes[i]) % i) ? String.valueOf(stringBuilder) : null;
  }
  
  // Each pair of bytes forms one char: high byte first, then low byte.
  public static String bytesToString(byte[] bytes) {
    StringBuilder stringBuilder = new StringBuilder();
    int i = constants[43];
    for (i = constants[43]; !reachedLimit(i, bytes.length); i += 2)
      stringBuilder.append((char)((bytes[i] & constants[44]) << constants[45] | bytes[i + constants[1]] & constants[44])); 
    return String.valueOf(stringBuilder);
  }
  
  /**
   * Uses the UTF-8 bytes of key as the Blowfish key. The bare algorithm name leaves mode and
   * padding to the provider's defaults.
   */
  public static String decryptBlowfish(String key, String encoded) {
    try {
      byte[] data = Base64.getDecoder().decode(encoded);
      SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "Blowfish");
      Cipher cipher = Cipher.getInstance("Blowfish");
      // The opmode comes from the same table entry that decodeXor uses as its capacity divisor.
      cipher.init(constants[46], secretKeySpec);
      data = cipher.doFinal(data);
      return new String(data, "UTF-8");
    } catch (Throwable throwable) {
      // Any failure, such as bad Base64, bad padding or a rejected key, is rethrown as is, not
      // wrapped.
      throw sneakyThrow(throwable);
    } 
  }
  
  // Two alphabet characters give one byte (high and low nibble), then the bytes are XORed with the key.
  public static String decodeXor(String encoded) {
    // Only an initial capacity; the stream grows as needed.
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / constants[46]);
    int i = constants[43];
    // Reads two characters per step, so an odd-length input makes charAt throw.
    for (i = constants[43]; !reachedLimit(i, encoded.length()); i += 2)
      byteArrayOutputStream.write(alphabet.indexOf(encoded.charAt(i)) << constants[47] | alphabet.indexOf(encoded.charAt(i + constants[1]))); 
    byte[] decoded = byteArrayOutputStream.toByteArray();
    int j = decoded.length;
    int k = xorKey.length();
    for (i = constants[43]; !reachedLimit(i, j); i++)
      decoded[i] = (byte)(decoded[i] ^ xorKey.charAt(i % k)); 
    try {
      // The charset name is built from byte pairs like the other strings. If the JVM does not know
      // it, the method returns an empty string instead of throwing.
      byte[] charsetBytes = new byte[constants[48]];
      charsetBytes[constants[1]] = (byte)constants[49];
      charsetBytes[constants[3]] = (byte)constants[50];
      charsetBytes[constants[5]] = (byte)constants[42];
      charsetBytes[constants[7]] = (byte)constants[51];
      charsetBytes[constants[9]] = (byte)constants[31];
      return new String(decoded, bytesToString(charsetBytes));
    } catch (UnsupportedEncodingException unsupportedEncodingException) {
      return "";
    } 
  }
  
  /**
   * Assigns all 52 entries from constant integer expressions.
   */
  private static void initConstants() {
    constants = new int[52];
    constants[0] = 3 << 3;
    constants[1] = 1;
    constants[2] = 110 ^ 0x5;
    constants[3] = 3;
    constants[4] = (29 ^ 0x58 ^ ('t' ^ 0x7d) << 3) << 3;
    constants[5] = (84 + 22 - 44 + 79 ^ (122 ^ 0x6b) << 3);
    constants[6] = 35 ^ 0x4c;
    constants[7] = 4 ^ 0x3;
    constants[8] = (61 ^ 0x3a) << (1 << 1) ^ (0x33 ^ 0x48);
    constants[9] = (76 + 6 - 9 + 66 ^ (130 ^ 0xC3) << 1);
    constants[10] = 62 ^ 0x5F;
    constants[11] = 19 ^ 0x18;
    constants[12] = (21 ^ 0xE) << (1 << 1);
    constants[13] = (179 ^ 0xB6 ^ 1 << 3);
    constants[14] = (149 ^ 0xA4 ^ (76 ^ 0x53) << 1);
    constants[15] = (99 ^ 0x38 ^ (146 ^ 0xB1) << 1) << (1 << 1);
    constants[16] = 32 ^ 0x4D ^ ('@' ^ 0x5F) << (1 << 1);
    constants[17] = (26 ^ 0x23) << 1;
    constants[18] = (147 ^ 0x84) << (1 << 1) ^ (241 ^ 0xBE);
    constants[19] = 1 << (3 << 1) ^ (124 ^ 0x29);
    constants[20] = ('R' + 51 - -27 + 31 ^ (36 ^ 0x35) << 3) << 1;
    constants[21] = 52 ^ 0x23;
    constants[22] = 1 << (13 ^ 0x8);
    constants[23] = 3 << (1 << (1 << 1));
    constants[24] = 85 ^ 0x64;
    constants[25] = (177 ^ 0xA8) << 1;
    constants[26] = 49 ^ 0x2;
    constants[27] = (28 ^ 0x11) << (1 << 1);
    constants[28] = 0 ^ 0x29 ^ (161 ^ 0xA6) << (1 << 1);
    constants[29] = (244 ^ 0x89 ^ (120 ^ 0x4B) << 1) << 1;
    constants[30] = 3 << 3 ^ (238 ^ 0xC1);
    constants[31] = (148 ^ 0x93) << 3;
    constants[32] = 232 ^ 0xC7 ^ (149 ^ 0x9E) << 1;
    constants[33] = (79 ^ 0x70) << (1 << 1) ^ 109 + 25 - 114 + 169;
    constants[34] = ((25 ^ 0x2) << 1 ^ ('E' ^ 0x52)) << 1;
    constants[35] = 171 ^ 0xB2;
    constants[36] = 75 ^ 0x8;
    constants[37] = 149 ^ 0x8E;
    constants[38] = (135 ^ 0x96) << (1 << 1);
    constants[39] = 159 + 205 - 169 + 28 ^ (121 ^ 0x18) << 1;
    constants[40] = 1 << (1 << (1 << 1)) ^ (245 ^ 0xA0);
    constants[41] = 19 ^ 0xC;
    constants[42] = (72 ^ 0x6B) << 1;
    constants[43] = (66 ^ 0x79) & (189 ^ 0x86 ^ 0xFFFFFFFF);
    constants[44] = ((84 ^ 0x5F) << (1 << (1 << 1))) + (3 << 3) - (146 + 147 - 257 + 159) + (('E' ^ 0x38) << 1);
    constants[45] = 1 << 3;
    constants[46] = 1 << 1;
    constants[47] = 1 << (1 << 1);
    constants[48] = (121 ^ 0x7C) << 1;
    constants[49] = 117 ^ 0x20;
    constants[50] = ((177 ^ 0xAE) << 1 ^ (76 ^ 0x67)) << (1 << 1);
    constants[51] = 2 ^ 0x2F;
  }
  
  /**
   * All loops here stop once value reaches limit, so a limit of zero or less means no iterations.
   */
  private static boolean reachedLimit(int value, int limit) {
    return (value >= limit);
  }
  
  private static boolean isZero(int value) {
    return (value == 0);
  }
  
  public static void clears() {}
  
  /**
   * The cast to T is erased, so any Throwable, checked ones included, escapes without being
   * declared. The return type only lets callers write throw sneakyThrow(...); the method never
   * returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
