package app.net4;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringDecoder {
	private static String xorKey;
	private static String charTable;
	/**
	 * Read by index as plain numbers: 0 at 43, 1 at 1, the byte mask 255 at 44, shift 8 at 45, 2
	 * at 46, nibble shift 4 at 47, and 10 at 48.
	 */
	private static int[] constants;

	public StringDecoder() {
	}

	static {
		Static.regClass(71);

		initKeys();
	}

	public static void initKeys() {
		initConstants();

		// Each character is stored as a high/low byte pair
		byte[] keyBytes = {
				0, 'X', 0, 'X', 0, 'X', 0, 'X', 0, 'X', 0, 'X',
				0, 'X', 0, 'X', 0, 'X', 0, 'X', 0, 'X', 0, 'X'
		};
		xorKey = packBytePairs(keyBytes);

		// Hex digit table used to turn character pairs into bytes
		byte[] tableBytes = {
				0, '0', 0, '1', 0, '2', 0, '3', 0, '4', 0, '5', 0, '6', 0, '7',
				0, '8', 0, '9', 0, 'A', 0, 'B', 0, 'C', 0, 'D', 0, 'E', 0, 'F'
		};
		charTable = packBytePairs(tableBytes);
	}

	/**
	 * Uses the last element as a checksum and turns each earlier element, less the count n of
	 * earlier elements, into a char. For {66, 67, 133}, n is 2, giving chars 64 and 65; their sum
	 * 133 minus 133 is 0, divisible by 2, so the text is returned. On a failed check it returns
	 * null, and an empty array throws at values[-1].
	 */
	static String decodeIntChars(int[] values) {
		int decoded = constants[43];
		String result = null;
		StringBuilder builder = new StringBuilder();

		for (int i = constants[43]; !isAtLeast(i, values.length - constants[1]); ++i) {
			decoded += values[i];

			char number = (char) (values[i] - (values.length - constants[1]));

			builder.append(number);
		}

		// The last element is a checksum over the preceding values
		if (isZero((decoded - values[values.length - constants[1]]) % (values.length - constants[1]))) {
			result = String.valueOf(builder);
		}

		return result;
	}

	/**
	 * Joins each (high, low) byte pair into one UTF-16 char, so {0, 0x41} gives 'A'. An odd-length
	 * array throws when reading the missing low byte.
	 */
	public static String packBytePairs(byte[] bytes) {
		StringBuilder builder = new StringBuilder();

		for (int index = constants[43]; !isAtLeast(index, bytes.length); index += 2) {
			// Masking with 255 undoes sign extension, so byte -128 counts as 128 rather than a
			// negative value.
			int highByte = (bytes[index] & constants[44]) << constants[45];
			int lowByte = bytes[index + constants[1]] & constants[44];
			char combined = (char) (highByte | lowByte);
			builder.append(combined);
		}

		return String.valueOf(builder);
	}

	public static String decryptBlowfish(String str, String strToDecrypt) {
		try {
			byte[] data = Base64.getDecoder().decode(strToDecrypt);
			SecretKeySpec secretKey = new SecretKeySpec(str.getBytes("UTF-8"), "Blowfish");
			Cipher cipher = Cipher.getInstance("Blowfish");
			// Mode 2 is Cipher.DECRYPT_MODE.
			cipher.init(constants[46], secretKey);
			data = cipher.doFinal(data);
			return new String(data, "UTF-8");
		} catch (Throwable t) {
			// rethrow never returns normally; the throw only satisfies the compiler, and checked
			// exceptions pass out unwrapped.
			throw rethrow(t);
		}
	}

	public static String decodeObfuscated(String encoded) {
		// Capacity is half the length because two hex characters make one byte.
		ByteArrayOutputStream data = new ByteArrayOutputStream(encoded.length() / constants[46]);

		for (int index = constants[43]; !isAtLeast(index, encoded.length()); index += 2) {
			// The high digit's table index is shifted left 4 and ORed with the low digit's, so
			// "4F" gives 0x4F. Odd-length input throws.
			byte value = (byte) (charTable.indexOf(encoded.charAt(index)) << constants[47] | charTable.indexOf(encoded.charAt(index + constants[1])));
			data.write(value);
		}

		byte[] bytes = data.toByteArray();
		byte xorKeyByte;
		int xorKeyIndex = constants[43];

		for (int keyLength = xorKey.length(); !isAtLeast(xorKeyIndex, bytes.length); ++xorKeyIndex) {
			// The key repeats by index modulo its length, and the cast keeps only the char's low 8
			// bits.
			xorKeyByte = (byte) xorKey.charAt(xorKeyIndex % keyLength);
			bytes[xorKeyIndex] ^= xorKeyByte;
		}

		try {
			// The charset name is packed from pairs whose even slots stay 0, so each char has a
			// zero high byte.
			byte[] charsetBytes = new byte[constants[48]];
			charsetBytes[constants[1]] = (byte) constants[49];
			charsetBytes[constants[3]] = (byte) constants[50];
			charsetBytes[constants[5]] = (byte) constants[42];
			charsetBytes[constants[7]] = (byte) constants[51];
			charsetBytes[constants[9]] = (byte) constants[31];
			String encoding = packBytePairs(charsetBytes);
			return new String(bytes, encoding);
		} catch (UnsupportedEncodingException e) {
			// An unsupported charset yields an empty string instead of an exception.
			return "";
		}
	}

	/**
	 * Callers use these entries only by index, so moving or changing any value changes what every
	 * decoder computes.
	 */
	private static void initConstants() {
		constants = new int[52];
		constants[0] = 24;
		constants[1] = 1;
		constants[2] = 'X';
		constants[3] = 3;
		constants[4] = 'X';
		constants[5] = 5;
		constants[6] = 'X';
		constants[7] = 7;
		constants[8] = 'X';
		constants[9] = 9;
		constants[10] = 'X';
		constants[11] = 11;
		constants[12] = 'X';
		constants[13] = 13;
		constants[14] = 15;
		constants[15] = 'X';
		constants[16] = 17;
		constants[17] = 'X';
		constants[18] = 19;
		constants[19] = 21;
		constants[20] = 'X';
		constants[21] = 23;
		constants[22] = 32;
		constants[23] = '0';
		constants[24] = '1';
		constants[25] = '2';
		constants[26] = '3';
		constants[27] = '4';
		constants[28] = '5';
		constants[29] = '6';
		constants[30] = '7';
		constants[31] = '8';
		constants[32] = '9';
		constants[33] = 'A';
		constants[34] = 'B';
		constants[35] = 25;
		constants[36] = 'C';
		constants[37] = 27;
		constants[38] = 'D';
		constants[39] = 29;
		constants[40] = 'E';
		constants[41] = 31;
		constants[42] = 'F';
		constants[43] = 0;
		constants[44] = 255;
		constants[45] = 8;
		constants[46] = 2;
		constants[47] = 4;
		constants[48] = 10;
		constants[49] = 'U';
		constants[50] = 'T';
		constants[51] = '-';
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	public static void clears() {}

	/**
	 * Type-inference trick: T is inferred as an unchecked type, so any Throwable escapes without a
	 * throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
