/*
 * Stores one string in a device record store and reads it back, and tests strings against a shared
 * list. saveRecord and loadRecord build the store name and the character set name the same way:
 * they fill byte arrays from the static files table, turn each into a string with
 * StringCipher.pairsToString, and pass it with a matching key through
 * StringCipher.blowfishDecrypt. Both methods read and write the same record ID, files[2], with the
 * same character set, so a string saved by saveRecord comes back unchanged from loadRecord. The
 * files table must be filled before either method runs, and items must be filled before isListed
 * is called.
 */
package app.net9;

import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

/**
 * Holds only static state and static helpers, so every caller shares the same list, table and
 * flags.
 */
public final class MainMenu implements CommandListener {
	/**
	 * Entries that isListed compares against; they must already be in the form that
	 * Blocklist.toKey produces.
	 */
	private static Vector items;

	public static MainMenu instance;

	public static boolean ready;

	/**
	 * Index and value table: every array size, array index, byte value, record ID and the store's
	 * create flag below are read from it.
	 */
	private static int[] files;

	/**
	 * Writes s into record files[2]; the parameter i is not read. Any failure, whether an unset
	 * table, an unknown store or an unsupported charset, is caught and ends with nothing written.
	 */
	private static void saveRecord(int i, String s) {
		try {
			// The store name is laid out here as bytes, converted by pairsToString, then decrypted
			// with the key built next.
			byte[] nameData = new byte[files[0]];
			nameData[files[1]] = (byte) files[1];
			nameData[files[2]] = (byte) files[43];
			nameData[files[4]] = (byte) files[1];
			nameData[files[5]] = (byte) files[43];
			nameData[files[7]] = (byte) files[1];
			nameData[files[8]] = (byte) files[47];
			nameData[files[10]] = (byte) files[1];
			nameData[files[11]] = (byte) files[55];
			nameData[files[13]] = (byte) files[1];
			nameData[files[14]] = (byte) files[44];
			nameData[files[16]] = (byte) files[1];
			nameData[files[17]] = (byte) files[9];
			nameData[files[18]] = (byte) files[1];
			nameData[files[19]] = (byte) files[3];
			nameData[files[21]] = (byte) files[1];
			nameData[files[22]] = (byte) files[45];
			String s_file_blfs = StringCipher.pairsToString(nameData);
			byte[] nameKeyData = new byte[files[23]];
			nameKeyData[files[1]] = (byte) files[1];
			nameKeyData[files[2]] = (byte) files[42];
			nameKeyData[files[4]] = (byte) files[1];
			nameKeyData[files[5]] = (byte) files[26];
			nameKeyData[files[7]] = (byte) files[1];
			nameKeyData[files[8]] = (byte) files[110];
			nameKeyData[files[10]] = (byte) files[1];
			nameKeyData[files[11]] = (byte) files[67];
			nameKeyData[files[13]] = (byte) files[1];
			nameKeyData[files[14]] = (byte) files[62];
			nameKeyData[files[16]] = (byte) files[1];
			nameKeyData[files[17]] = (byte) files[42];
			nameKeyData[files[18]] = (byte) files[1];
			nameKeyData[files[19]] = (byte) files[31];
			nameKeyData[files[21]] = (byte) files[1];
			nameKeyData[files[22]] = (byte) files[56];
			nameKeyData[files[0]] = (byte) files[1];
			nameKeyData[files[30]] = (byte) files[69];
			nameKeyData[files[32]] = (byte) files[1];
			nameKeyData[files[33]] = (byte) files[27];
			nameKeyData[files[35]] = (byte) files[1];
			nameKeyData[files[36]] = (byte) files[55];
			nameKeyData[files[38]] = (byte) files[1];
			nameKeyData[files[39]] = (byte) files[40];
			String s_file_key = StringCipher.pairsToString(nameKeyData);
			// The second argument is the createIfNecessary flag of RecordStore.openRecordStore,
			// taken as true whenever files[2] is non-zero.
			javax.microedition.rms.RecordStore rs = RecordStore.openRecordStore(StringCipher.blowfishDecrypt(
					s_file_blfs, s_file_key), files[2] != 0);
			// Record IDs start at 1 and setRecord throws InvalidRecordIDException for an ID that
			// was never added, so the count decides whether padding is needed.
			int num = rs.getNumRecords();
			// make sure the first record exists before it is overwritten
			if (isNotPositive(num)) {
				byte[] d = new byte[files[1]];
				// getNumRecords is never negative, so this runs only on an empty store with num
				// equal to zero, and it adds files[2] empty records. A store that already has any
				// records gets no padding.
				for (int j = files[1]; isLess(j, files[2] - num); j++)
					rs.addRecord(d, files[1], files[1]);
			}
			// The character set name is built the same way as the store name. An unknown set makes
			// getBytes throw UnsupportedEncodingException, which the catch absorbs.
			byte[] charsetData = new byte[files[0]];
			charsetData[files[1]] = (byte) files[1];
			charsetData[files[2]] = (byte) files[20];
			charsetData[files[4]] = (byte) files[1];
			charsetData[files[5]] = (byte) files[3];
			charsetData[files[7]] = (byte) files[1];
			charsetData[files[8]] = (byte) files[47];
			charsetData[files[10]] = (byte) files[1];
			charsetData[files[11]] = (byte) files[20];
			charsetData[files[13]] = (byte) files[1];
			charsetData[files[14]] = (byte) files[45];
			charsetData[files[16]] = (byte) files[1];
			charsetData[files[17]] = (byte) files[20];
			charsetData[files[18]] = (byte) files[1];
			charsetData[files[19]] = (byte) files[42];
			charsetData[files[21]] = (byte) files[1];
			charsetData[files[22]] = (byte) files[9];
			String s_file_blf = StringCipher.pairsToString(charsetData);
			byte[] charsetKeyData = new byte[files[23]];
			charsetKeyData[files[1]] = (byte) files[1];
			charsetKeyData[files[2]] = (byte) files[57];
			charsetKeyData[files[4]] = (byte) files[1];
			charsetKeyData[files[5]] = (byte) files[26];
			charsetKeyData[files[7]] = (byte) files[1];
			charsetKeyData[files[8]] = (byte) files[101];
			charsetKeyData[files[10]] = (byte) files[1];
			charsetKeyData[files[11]] = (byte) files[47];
			charsetKeyData[files[13]] = (byte) files[1];
			charsetKeyData[files[14]] = (byte) files[27];
			charsetKeyData[files[16]] = (byte) files[1];
			charsetKeyData[files[17]] = (byte) files[74];
			charsetKeyData[files[18]] = (byte) files[1];
			charsetKeyData[files[19]] = (byte) files[44];
			charsetKeyData[files[21]] = (byte) files[1];
			charsetKeyData[files[22]] = (byte) files[49];
			charsetKeyData[files[0]] = (byte) files[1];
			charsetKeyData[files[30]] = (byte) files[58];
			charsetKeyData[files[32]] = (byte) files[1];
			charsetKeyData[files[33]] = (byte) files[15];
			charsetKeyData[files[35]] = (byte) files[1];
			charsetKeyData[files[36]] = (byte) files[114];
			charsetKeyData[files[38]] = (byte) files[1];
			charsetKeyData[files[39]] = (byte) files[40];
			String s_file_k = StringCipher.pairsToString(charsetKeyData);
			byte[] b = s.getBytes(StringCipher.blowfishDecrypt(s_file_blf, s_file_k));
			// Replaces the whole content of record files[2] with the encoded bytes, from offset
			// files[1] over b.length bytes.
			rs.setRecord(files[2], b, files[1], b.length);
		} catch (Exception e) {
		}
	}

	/**
	 * Returns the string in record files[2], decoded with the same character set that saveRecord
	 * uses; i is not read, and s is the fallback result.
	 */
	private static String loadRecord(int i, String s) {
		try {
			byte[] nameData = new byte[files[0]];
			nameData[files[1]] = (byte) files[1];
			nameData[files[2]] = (byte) files[43];
			nameData[files[4]] = (byte) files[1];
			nameData[files[5]] = (byte) files[43];
			nameData[files[7]] = (byte) files[1];
			nameData[files[8]] = (byte) files[47];
			nameData[files[10]] = (byte) files[1];
			nameData[files[11]] = (byte) files[55];
			nameData[files[13]] = (byte) files[1];
			nameData[files[14]] = (byte) files[44];
			nameData[files[16]] = (byte) files[1];
			nameData[files[17]] = (byte) files[9];
			nameData[files[18]] = (byte) files[1];
			nameData[files[19]] = (byte) files[3];
			nameData[files[21]] = (byte) files[1];
			nameData[files[22]] = (byte) files[45];
			String s_file_blfs = StringCipher.pairsToString(nameData);
			byte[] nameKeyData = new byte[files[23]];
			nameKeyData[files[1]] = (byte) files[1];
			nameKeyData[files[2]] = (byte) files[42];
			nameKeyData[files[4]] = (byte) files[1];
			nameKeyData[files[5]] = (byte) files[26];
			nameKeyData[files[7]] = (byte) files[1];
			nameKeyData[files[8]] = (byte) files[110];
			nameKeyData[files[10]] = (byte) files[1];
			nameKeyData[files[11]] = (byte) files[67];
			nameKeyData[files[13]] = (byte) files[1];
			nameKeyData[files[14]] = (byte) files[62];
			nameKeyData[files[16]] = (byte) files[1];
			nameKeyData[files[17]] = (byte) files[42];
			nameKeyData[files[18]] = (byte) files[1];
			nameKeyData[files[19]] = (byte) files[31];
			nameKeyData[files[21]] = (byte) files[1];
			nameKeyData[files[22]] = (byte) files[56];
			nameKeyData[files[0]] = (byte) files[1];
			nameKeyData[files[30]] = (byte) files[69];
			nameKeyData[files[32]] = (byte) files[1];
			nameKeyData[files[33]] = (byte) files[27];
			nameKeyData[files[35]] = (byte) files[1];
			nameKeyData[files[36]] = (byte) files[55];
			nameKeyData[files[38]] = (byte) files[1];
			nameKeyData[files[39]] = (byte) files[40];
			String s_file_key = StringCipher.pairsToString(nameKeyData);
			// Opens the same store as saveRecord and reads record files[2] directly. A missing
			// store or record throws, and the catch turns that into the fallback.
			byte[] d = RecordStore.openRecordStore(StringCipher.blowfishDecrypt(
					s_file_blfs, s_file_key), files[2] != 0).getRecord(files[2]);
			byte[] charsetData = new byte[files[0]];
			charsetData[files[1]] = (byte) files[1];
			charsetData[files[2]] = (byte) files[20];
			charsetData[files[4]] = (byte) files[1];
			charsetData[files[5]] = (byte) files[3];
			charsetData[files[7]] = (byte) files[1];
			charsetData[files[8]] = (byte) files[47];
			charsetData[files[10]] = (byte) files[1];
			charsetData[files[11]] = (byte) files[20];
			charsetData[files[13]] = (byte) files[1];
			charsetData[files[14]] = (byte) files[45];
			charsetData[files[16]] = (byte) files[1];
			charsetData[files[17]] = (byte) files[20];
			charsetData[files[18]] = (byte) files[1];
			charsetData[files[19]] = (byte) files[42];
			charsetData[files[21]] = (byte) files[1];
			charsetData[files[22]] = (byte) files[9];
			String s_file_blf = StringCipher.pairsToString(charsetData);
			byte[] charsetKeyData = new byte[files[23]];
			charsetKeyData[files[1]] = (byte) files[1];
			charsetKeyData[files[2]] = (byte) files[57];
			charsetKeyData[files[4]] = (byte) files[1];
			charsetKeyData[files[5]] = (byte) files[26];
			charsetKeyData[files[7]] = (byte) files[1];
			charsetKeyData[files[8]] = (byte) files[101];
			charsetKeyData[files[10]] = (byte) files[1];
			charsetKeyData[files[11]] = (byte) files[47];
			charsetKeyData[files[13]] = (byte) files[1];
			charsetKeyData[files[14]] = (byte) files[27];
			charsetKeyData[files[16]] = (byte) files[1];
			charsetKeyData[files[17]] = (byte) files[74];
			charsetKeyData[files[18]] = (byte) files[1];
			charsetKeyData[files[19]] = (byte) files[44];
			charsetKeyData[files[21]] = (byte) files[1];
			charsetKeyData[files[22]] = (byte) files[49];
			charsetKeyData[files[0]] = (byte) files[1];
			charsetKeyData[files[30]] = (byte) files[58];
			charsetKeyData[files[32]] = (byte) files[1];
			charsetKeyData[files[33]] = (byte) files[15];
			charsetKeyData[files[35]] = (byte) files[1];
			charsetKeyData[files[36]] = (byte) files[114];
			charsetKeyData[files[38]] = (byte) files[1];
			charsetKeyData[files[39]] = (byte) files[40];
			String s_file_k = StringCipher.pairsToString(charsetKeyData);
			// Decoding with the same character set name as saveRecord keeps a saved string and its
			// loaded value identical.
			return new String(d, StringCipher.blowfishDecrypt(s_file_blf, s_file_k));
		} catch (Exception e) {
		}
		// Reached only when some step above threw, so the caller gets its own default back, for
		// example on first run before any save.
		return s;
	}

	/**
	 * Normalizes s with Blocklist.toKey, then relies on Vector.contains and equals for the lookup,
	 * so the check is a linear scan of items.
	 */
	public static boolean isListed(String s) {
		return items.contains(Blocklist.toKey(s));
	}

}
