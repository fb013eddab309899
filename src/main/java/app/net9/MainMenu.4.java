/*
 * Loads one record from a record store and splits its text into the shared items Vector.
 * collectParts builds each string it needs by filling a byte array from the constants table,
 * turning it into a string with StringCipher.pairsToString, and passing a key and that text to
 * StringCipher.blowfishDecrypt. The decrypted store name goes to loadRecord together with the
 * index constants[2]. Every size, index and byte value comes from constants, so that table has to
 * be filled before collectParts runs. deleteStore removes a record store by name and swallows any
 * failure.
 */
package app.net9;

import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

public final class MainMenu implements CommandListener {
	/**
	 * Receives the parts split out of the loaded record, in record order; collectParts only
	 * appends to it and never clears it, so a second call adds the same parts again.
	 */
	private static Vector items;
	public static boolean ready;
	public static ServerList handler;
	/**
	 * Lookup table behind every array length, slot index, byte value and loop bound in this class;
	 * a missing or short table makes collectParts fail on its first access.
	 */
	private static int[] constants;

	// Reads the stored record and, unless it holds the default value, splits it at the separator into items.
	private static void collectParts() {
		// Index of the record to read, passed to loadRecord with the decrypted store name.
		int storeIndex = MainMenu.constants[2];
		// Key array for the store name; in the listed slots, constants[1] alternates with a
		// varying entry, and the key and data arrays below follow the same layout.
		byte[] nameKeyBytes = new byte[MainMenu.constants[0]];
		nameKeyBytes[MainMenu.constants[1]] = (byte) MainMenu.constants[1];
		nameKeyBytes[MainMenu.constants[2]] = (byte) MainMenu.constants[41];
		nameKeyBytes[MainMenu.constants[4]] = (byte) MainMenu.constants[1];
		nameKeyBytes[MainMenu.constants[5]] = (byte) MainMenu.constants[12];
		nameKeyBytes[MainMenu.constants[7]] = (byte) MainMenu.constants[1];
		nameKeyBytes[MainMenu.constants[8]] = (byte) MainMenu.constants[43];
		nameKeyBytes[MainMenu.constants[10]] = (byte) MainMenu.constants[1];
		nameKeyBytes[MainMenu.constants[11]] = (byte) MainMenu.constants[20];
		nameKeyBytes[MainMenu.constants[13]] = (byte) MainMenu.constants[1];
		nameKeyBytes[MainMenu.constants[14]] = (byte) MainMenu.constants[12];
		nameKeyBytes[MainMenu.constants[16]] = (byte) MainMenu.constants[1];
		nameKeyBytes[MainMenu.constants[17]] = (byte) MainMenu.constants[61];
		nameKeyBytes[MainMenu.constants[18]] = (byte) MainMenu.constants[1];
		nameKeyBytes[MainMenu.constants[19]] = (byte) MainMenu.constants[63];
		nameKeyBytes[MainMenu.constants[21]] = (byte) MainMenu.constants[1];
		nameKeyBytes[MainMenu.constants[22]] = (byte) MainMenu.constants[44];
		// The key is converted to a string first because blowfishDecrypt takes both its key and
		// its data as strings.
		String nameKey = StringCipher.pairsToString(nameKeyBytes);
		// Encrypted store name, one size larger than the key array (constants[23] against
		// constants[0]) and filled through the extra slots constants[30] to constants[39].
		byte[] nameBytes = new byte[MainMenu.constants[23]];
		nameBytes[MainMenu.constants[1]] = (byte) MainMenu.constants[1];
		nameBytes[MainMenu.constants[2]] = (byte) MainMenu.constants[77];
		nameBytes[MainMenu.constants[4]] = (byte) MainMenu.constants[1];
		nameBytes[MainMenu.constants[5]] = (byte) MainMenu.constants[60];
		nameBytes[MainMenu.constants[7]] = (byte) MainMenu.constants[1];
		nameBytes[MainMenu.constants[8]] = (byte) MainMenu.constants[50];
		nameBytes[MainMenu.constants[10]] = (byte) MainMenu.constants[1];
		nameBytes[MainMenu.constants[11]] = (byte) MainMenu.constants[52];
		nameBytes[MainMenu.constants[13]] = (byte) MainMenu.constants[1];
		nameBytes[MainMenu.constants[14]] = (byte) MainMenu.constants[60];
		nameBytes[MainMenu.constants[16]] = (byte) MainMenu.constants[1];
		nameBytes[MainMenu.constants[17]] = (byte) MainMenu.constants[107];
		nameBytes[MainMenu.constants[18]] = (byte) MainMenu.constants[1];
		nameBytes[MainMenu.constants[19]] = (byte) MainMenu.constants[116];
		nameBytes[MainMenu.constants[21]] = (byte) MainMenu.constants[1];
		nameBytes[MainMenu.constants[22]] = (byte) MainMenu.constants[110];
		nameBytes[MainMenu.constants[0]] = (byte) MainMenu.constants[1];
		nameBytes[MainMenu.constants[30]] = (byte) MainMenu.constants[60];
		nameBytes[MainMenu.constants[32]] = (byte) MainMenu.constants[1];
		nameBytes[MainMenu.constants[33]] = (byte) MainMenu.constants[59];
		nameBytes[MainMenu.constants[35]] = (byte) MainMenu.constants[1];
		nameBytes[MainMenu.constants[36]] = (byte) MainMenu.constants[44];
		nameBytes[MainMenu.constants[38]] = (byte) MainMenu.constants[1];
		nameBytes[MainMenu.constants[39]] = (byte) MainMenu.constants[40];
		String data;
		// data starts out as the same text as loaded; only data is changed later, when the
		// separator is appended, while loaded keeps the raw record for the comparison.
		String loaded = data = loadRecord(storeIndex, StringCipher.blowfishDecrypt(nameKey, StringCipher.pairsToString(nameBytes)));
		// The comparison key and text below are built from exactly the same constants entries as
		// nameKeyBytes and nameBytes, so the record is tested against text made from the store
		// name's own values.
		byte[] compareKeyBytes = new byte[MainMenu.constants[0]];
		compareKeyBytes[MainMenu.constants[1]] = (byte) MainMenu.constants[1];
		compareKeyBytes[MainMenu.constants[2]] = (byte) MainMenu.constants[41];
		compareKeyBytes[MainMenu.constants[4]] = (byte) MainMenu.constants[1];
		compareKeyBytes[MainMenu.constants[5]] = (byte) MainMenu.constants[12];
		compareKeyBytes[MainMenu.constants[7]] = (byte) MainMenu.constants[1];
		compareKeyBytes[MainMenu.constants[8]] = (byte) MainMenu.constants[43];
		compareKeyBytes[MainMenu.constants[10]] = (byte) MainMenu.constants[1];
		compareKeyBytes[MainMenu.constants[11]] = (byte) MainMenu.constants[20];
		compareKeyBytes[MainMenu.constants[13]] = (byte) MainMenu.constants[1];
		compareKeyBytes[MainMenu.constants[14]] = (byte) MainMenu.constants[12];
		compareKeyBytes[MainMenu.constants[16]] = (byte) MainMenu.constants[1];
		compareKeyBytes[MainMenu.constants[17]] = (byte) MainMenu.constants[61];
		compareKeyBytes[MainMenu.constants[18]] = (byte) MainMenu.constants[1];
		compareKeyBytes[MainMenu.constants[19]] = (byte) MainMenu.constants[63];
		compareKeyBytes[MainMenu.constants[21]] = (byte) MainMenu.constants[1];
		compareKeyBytes[MainMenu.constants[22]] = (byte) MainMenu.constants[44];
		String compareKey = StringCipher.pairsToString(compareKeyBytes);
		byte[] compareBytes = new byte[MainMenu.constants[23]];
		compareBytes[MainMenu.constants[1]] = (byte) MainMenu.constants[1];
		compareBytes[MainMenu.constants[2]] = (byte) MainMenu.constants[77];
		compareBytes[MainMenu.constants[4]] = (byte) MainMenu.constants[1];
		compareBytes[MainMenu.constants[5]] = (byte) MainMenu.constants[60];
		compareBytes[MainMenu.constants[7]] = (byte) MainMenu.constants[1];
		compareBytes[MainMenu.constants[8]] = (byte) MainMenu.constants[50];
		compareBytes[MainMenu.constants[10]] = (byte) MainMenu.constants[1];
		compareBytes[MainMenu.constants[11]] = (byte) MainMenu.constants[52];
		compareBytes[MainMenu.constants[13]] = (byte) MainMenu.constants[1];
		compareBytes[MainMenu.constants[14]] = (byte) MainMenu.constants[60];
		compareBytes[MainMenu.constants[16]] = (byte) MainMenu.constants[1];
		compareBytes[MainMenu.constants[17]] = (byte) MainMenu.constants[107];
		compareBytes[MainMenu.constants[18]] = (byte) MainMenu.constants[1];
		compareBytes[MainMenu.constants[19]] = (byte) MainMenu.constants[116];
		compareBytes[MainMenu.constants[21]] = (byte) MainMenu.constants[1];
		compareBytes[MainMenu.constants[22]] = (byte) MainMenu.constants[110];
		compareBytes[MainMenu.constants[0]] = (byte) MainMenu.constants[1];
		compareBytes[MainMenu.constants[30]] = (byte) MainMenu.constants[60];
		compareBytes[MainMenu.constants[32]] = (byte) MainMenu.constants[1];
		compareBytes[MainMenu.constants[33]] = (byte) MainMenu.constants[59];
		compareBytes[MainMenu.constants[35]] = (byte) MainMenu.constants[1];
		compareBytes[MainMenu.constants[36]] = (byte) MainMenu.constants[44];
		compareBytes[MainMenu.constants[38]] = (byte) MainMenu.constants[1];
		compareBytes[MainMenu.constants[39]] = (byte) MainMenu.constants[40];
		// The equality result is turned into 1 or 0 and passed to isZero; the split below runs
		// only on the branch isZero chooses. loaded has to be non-null here, because equals is
		// called on it.
		if (isZero(loaded.equals(StringCipher.blowfishDecrypt(compareKey, StringCipher.pairsToString(compareBytes))) ? 1 : 0)) {
			// Separator key, built with the same slot layout as the keys above but with other byte
			// entries.
			byte[] separatorKeyBytes = new byte[MainMenu.constants[0]];
			separatorKeyBytes[MainMenu.constants[1]] = (byte) MainMenu.constants[1];
			separatorKeyBytes[MainMenu.constants[2]] = (byte) MainMenu.constants[20];
			separatorKeyBytes[MainMenu.constants[4]] = (byte) MainMenu.constants[1];
			separatorKeyBytes[MainMenu.constants[5]] = (byte) MainMenu.constants[63];
			separatorKeyBytes[MainMenu.constants[7]] = (byte) MainMenu.constants[1];
			separatorKeyBytes[MainMenu.constants[8]] = (byte) MainMenu.constants[41];
			separatorKeyBytes[MainMenu.constants[10]] = (byte) MainMenu.constants[1];
			separatorKeyBytes[MainMenu.constants[11]] = (byte) MainMenu.constants[20];
			separatorKeyBytes[MainMenu.constants[13]] = (byte) MainMenu.constants[1];
			separatorKeyBytes[MainMenu.constants[14]] = (byte) MainMenu.constants[61];
			separatorKeyBytes[MainMenu.constants[16]] = (byte) MainMenu.constants[1];
			separatorKeyBytes[MainMenu.constants[17]] = (byte) MainMenu.constants[45];
			separatorKeyBytes[MainMenu.constants[18]] = (byte) MainMenu.constants[1];
			separatorKeyBytes[MainMenu.constants[19]] = (byte) MainMenu.constants[43];
			separatorKeyBytes[MainMenu.constants[21]] = (byte) MainMenu.constants[1];
			separatorKeyBytes[MainMenu.constants[22]] = (byte) MainMenu.constants[43];
			String separatorKey = StringCipher.pairsToString(separatorKeyBytes);
			byte[] separatorBytes = new byte[MainMenu.constants[23]];
			separatorBytes[MainMenu.constants[1]] = (byte) MainMenu.constants[1];
			separatorBytes[MainMenu.constants[2]] = (byte) MainMenu.constants[111];
			separatorBytes[MainMenu.constants[4]] = (byte) MainMenu.constants[1];
			separatorBytes[MainMenu.constants[5]] = (byte) MainMenu.constants[9];
			separatorBytes[MainMenu.constants[7]] = (byte) MainMenu.constants[1];
			separatorBytes[MainMenu.constants[8]] = (byte) MainMenu.constants[112];
			separatorBytes[MainMenu.constants[10]] = (byte) MainMenu.constants[1];
			separatorBytes[MainMenu.constants[11]] = (byte) MainMenu.constants[15];
			separatorBytes[MainMenu.constants[13]] = (byte) MainMenu.constants[1];
			separatorBytes[MainMenu.constants[14]] = (byte) MainMenu.constants[107];
			separatorBytes[MainMenu.constants[16]] = (byte) MainMenu.constants[1];
			separatorBytes[MainMenu.constants[17]] = (byte) MainMenu.constants[25];
			separatorBytes[MainMenu.constants[18]] = (byte) MainMenu.constants[1];
			separatorBytes[MainMenu.constants[19]] = (byte) MainMenu.constants[49];
			separatorBytes[MainMenu.constants[21]] = (byte) MainMenu.constants[1];
			separatorBytes[MainMenu.constants[22]] = (byte) MainMenu.constants[29];
			separatorBytes[MainMenu.constants[0]] = (byte) MainMenu.constants[1];
			separatorBytes[MainMenu.constants[30]] = (byte) MainMenu.constants[107];
			separatorBytes[MainMenu.constants[32]] = (byte) MainMenu.constants[1];
			separatorBytes[MainMenu.constants[33]] = (byte) MainMenu.constants[55];
			separatorBytes[MainMenu.constants[35]] = (byte) MainMenu.constants[1];
			separatorBytes[MainMenu.constants[36]] = (byte) MainMenu.constants[44];
			separatorBytes[MainMenu.constants[38]] = (byte) MainMenu.constants[1];
			separatorBytes[MainMenu.constants[39]] = (byte) MainMenu.constants[40];
			// The separator may be more than one character; the split below advances by its full
			// length.
			String separator = StringCipher.blowfishDecrypt(separatorKey, StringCipher.pairsToString(separatorBytes));
			Vector parts = new Vector();
			// delimiter refers to the same string as separator; the first search uses separator
			// and later searches use delimiter, so both names must keep pointing to the same text.
			String delimiter = separator;
			// A separator is appended unless the text already ends with one, so the last piece is
			// terminated like the others and the loop picks it up. With the separator written as
			// S, the text aSb becomes aSbS.
			if (isZero(data.endsWith(separator) ? 1 : 0)) {
				data = String.valueOf(new StringBuilder().append(data).append(separator));
			}
			// Searching starts at position constants[1].
			int start = MainMenu.constants[1];
			int indexOf = data.indexOf(separator);
			// Runs while indexOf differs from constants[124], the value compared against the
			// indexOf result. Tracing aSbS with a one-character S: indexOf gives 1, so part a is
			// taken and start becomes 2; the next search gives 3, so part b is taken and start
			// becomes 4; no further match ends the loop.
			while (notEqual(indexOf, MainMenu.constants[124])) {
				parts.addElement(data.substring(start, indexOf));
				// Skips past the whole separator. Two separators in a row yield an empty part, and
				// an empty record becomes a single empty part.
				start = indexOf + delimiter.length();
				indexOf = data.indexOf(delimiter, start);
				"".length();
				if (((0x5c ^ 0x55) << (" ".length() << " ".length()) ^ (0x8b ^ 0xaa)) <= 0) {
					return;
				}
			}
			// Parts are copied into an array and then appended one by one, which keeps their order
			// in items.
			String[] partArray = new String[parts.size()];
			parts.copyInto(partArray);
			int i = MainMenu.constants[1];
			while (lessThan(i, partArray.length)) {
				// Appends to items after anything already there, so callers that expect only this
				// record must empty items first.
				items.addElement(partArray[i]);
				i++;
				"".length();
				if (-" ".length() >= 0) {
					return;
				}
			}
		}
	}

	/**
	 * Removes the named record store through the MIDP RecordStore API; the store is not read or
	 * checked first.
	 */
	private static void deleteStore(final String recordStoreName) {
		try {
			RecordStore.deleteRecordStore(recordStoreName);
		}
		catch (Exception ex) {
			return;
		}
		"".length();
		if (" ".length() < 0) {
			return;
		}
	}
}
