/*
 * Reads a stored string through loadRecord, splits it on a decrypted terminator and appends the
 * pieces to the shared static entries vector, and also deletes a named record store on request.
 * Keys, data and the terminator are built at run time from byte arrays whose lengths, positions
 * and values all come from the static codes table. Each array becomes text through
 * StringDecoder.bytesToString, and each pair of texts goes through StringDecoder.decryptBlowfish.
 * codes must be filled in before loadEntries runs, because every index and constant it uses is
 * read from that table.
 */
package app.net2;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

public final class ChatClient2 implements CommandListener {
	/**
	 * Table of integers that loadEntries uses for array lengths, array indexes, byte values, the
	 * record id, the start index and the value compared against indexOf results.
	 */
	private static int[] codes;
	/**
	 * Receives the split entries in the order they appear in the record. loadEntries appends to it
	 * and never clears it, so the vector must already exist when loadEntries is called, and a
	 * second call adds the same entries again.
	 */
	private static Vector entries;
	public static boolean active;
	public static LineBuffer controller;

	/**
	 * Entries are only added when the loaded text differs from the decrypted value handed to
	 * loadRecord. In that case the text is cut at every terminator and each piece is added to
	 * entries.
	 */
	private static void loadEntries() {
		// The record id is read from the codes table, like every other constant in this method.
		int recordId = codes[2];
		byte[] key1Bytes = new byte[codes[0]];
		key1Bytes[codes[1]] = (byte) codes[1];
		key1Bytes[codes[2]] = (byte) codes[41];
		key1Bytes[codes[4]] = (byte) codes[1];
		key1Bytes[codes[5]] = (byte) codes[12];
		key1Bytes[codes[7]] = (byte) codes[1];
		key1Bytes[codes[8]] = (byte) codes[43];
		key1Bytes[codes[10]] = (byte) codes[1];
		key1Bytes[codes[11]] = (byte) codes[20];
		key1Bytes[codes[13]] = (byte) codes[1];
		key1Bytes[codes[14]] = (byte) codes[12];
		key1Bytes[codes[16]] = (byte) codes[1];
		key1Bytes[codes[17]] = (byte) codes[61];
		key1Bytes[codes[18]] = (byte) codes[1];
		key1Bytes[codes[19]] = (byte) codes[63];
		key1Bytes[codes[21]] = (byte) codes[1];
		key1Bytes[codes[22]] = (byte) codes[44];
		String key1 = StringDecoder.bytesToString(key1Bytes);
		byte[] key2Bytes = new byte[codes[23]];
		key2Bytes[codes[1]] = (byte) codes[1];
		key2Bytes[codes[2]] = (byte) codes[73];
		key2Bytes[codes[4]] = (byte) codes[1];
		key2Bytes[codes[5]] = (byte) codes[60];
		key2Bytes[codes[7]] = (byte) codes[1];
		key2Bytes[codes[8]] = (byte) codes[50];
		key2Bytes[codes[10]] = (byte) codes[1];
		key2Bytes[codes[11]] = (byte) codes[52];
		key2Bytes[codes[13]] = (byte) codes[1];
		key2Bytes[codes[14]] = (byte) codes[60];
		key2Bytes[codes[16]] = (byte) codes[1];
		key2Bytes[codes[17]] = (byte) codes[116];
		key2Bytes[codes[18]] = (byte) codes[1];
		key2Bytes[codes[19]] = (byte) codes[115];
		key2Bytes[codes[21]] = (byte) codes[1];
		key2Bytes[codes[22]] = (byte) codes[113];
		key2Bytes[codes[0]] = (byte) codes[1];
		key2Bytes[codes[30]] = (byte) codes[60];
		key2Bytes[codes[32]] = (byte) codes[1];
		key2Bytes[codes[33]] = (byte) codes[59];
		key2Bytes[codes[35]] = (byte) codes[1];
		key2Bytes[codes[36]] = (byte) codes[44];
		key2Bytes[codes[38]] = (byte) codes[1];
		key2Bytes[codes[39]] = (byte) codes[40];
		String key2 = StringDecoder.bytesToString(key2Bytes);
		String entryData;
		// The decrypted key1/key2 value is passed to loadRecord with the id. clientEntry and
		// entryData start out the same, and only entryData is changed later.
		String clientEntry = entryData = loadRecord(recordId,
				StringDecoder.decryptBlowfish(key1, key2));
		// key5 and key6 receive exactly the same positions and values as key1 and key2. Decrypting
		// them therefore gives the same text that was passed to loadRecord, and the condition
		// below compares the loaded text against it.
		byte[] key5Bytes = new byte[codes[0]];
		key5Bytes[codes[1]] = (byte) codes[1];
		key5Bytes[codes[2]] = (byte) codes[41];
		key5Bytes[codes[4]] = (byte) codes[1];
		key5Bytes[codes[5]] = (byte) codes[12];
		key5Bytes[codes[7]] = (byte) codes[1];
		key5Bytes[codes[8]] = (byte) codes[43];
		key5Bytes[codes[10]] = (byte) codes[1];
		key5Bytes[codes[11]] = (byte) codes[20];
		key5Bytes[codes[13]] = (byte) codes[1];
		key5Bytes[codes[14]] = (byte) codes[12];
		key5Bytes[codes[16]] = (byte) codes[1];
		key5Bytes[codes[17]] = (byte) codes[61];
		key5Bytes[codes[18]] = (byte) codes[1];
		key5Bytes[codes[19]] = (byte) codes[63];
		key5Bytes[codes[21]] = (byte) codes[1];
		key5Bytes[codes[22]] = (byte) codes[44];
		String key5 = StringDecoder.bytesToString(key5Bytes);
		byte[] key6Bytes = new byte[codes[23]];
		key6Bytes[codes[1]] = (byte) codes[1];
		key6Bytes[codes[2]] = (byte) codes[73];
		key6Bytes[codes[4]] = (byte) codes[1];
		key6Bytes[codes[5]] = (byte) codes[60];
		key6Bytes[codes[7]] = (byte) codes[1];
		key6Bytes[codes[8]] = (byte) codes[50];
		key6Bytes[codes[10]] = (byte) codes[1];
		key6Bytes[codes[11]] = (byte) codes[52];
		key6Bytes[codes[13]] = (byte) codes[1];
		key6Bytes[codes[14]] = (byte) codes[60];
		key6Bytes[codes[16]] = (byte) codes[1];
		key6Bytes[codes[17]] = (byte) codes[116];
		key6Bytes[codes[18]] = (byte) codes[1];
		key6Bytes[codes[19]] = (byte) codes[115];
		key6Bytes[codes[21]] = (byte) codes[1];
		key6Bytes[codes[22]] = (byte) codes[113];
		key6Bytes[codes[0]] = (byte) codes[1];
		key6Bytes[codes[30]] = (byte) codes[60];
		key6Bytes[codes[32]] = (byte) codes[1];
		key6Bytes[codes[33]] = (byte) codes[59];
		key6Bytes[codes[35]] = (byte) codes[1];
		key6Bytes[codes[36]] = (byte) codes[44];
		key6Bytes[codes[38]] = (byte) codes[1];
		key6Bytes[codes[39]] = (byte) codes[40];
		String key6 = StringDecoder.bytesToString(key6Bytes);

		// Only split when the loaded value differs from the default
		if (isZero(clientEntry.equals(StringDecoder.decryptBlowfish(key5,
				StringDecoder.bytesToString(key6Bytes) == null ? key6 : key6)) ? 1
				: 0)) {
			// The terminator is built the same way as the keys, from a key array and a data array
			// that are decrypted together.
			byte[] terminatorKeyBytes = new byte[codes[0]];
			terminatorKeyBytes[codes[1]] = (byte) codes[1];
			terminatorKeyBytes[codes[2]] = (byte) codes[20];
			terminatorKeyBytes[codes[4]] = (byte) codes[1];
			terminatorKeyBytes[codes[5]] = (byte) codes[63];
			terminatorKeyBytes[codes[7]] = (byte) codes[1];
			terminatorKeyBytes[codes[8]] = (byte) codes[41];
			terminatorKeyBytes[codes[10]] = (byte) codes[1];
			terminatorKeyBytes[codes[11]] = (byte) codes[20];
			terminatorKeyBytes[codes[13]] = (byte) codes[1];
			terminatorKeyBytes[codes[14]] = (byte) codes[61];
			terminatorKeyBytes[codes[16]] = (byte) codes[1];
			terminatorKeyBytes[codes[17]] = (byte) codes[45];
			terminatorKeyBytes[codes[18]] = (byte) codes[1];
			terminatorKeyBytes[codes[19]] = (byte) codes[43];
			terminatorKeyBytes[codes[21]] = (byte) codes[1];
			terminatorKeyBytes[codes[22]] = (byte) codes[43];
			String terminatorKey = StringDecoder.bytesToString(terminatorKeyBytes);
			byte[] terminatorDataBytes = new byte[codes[23]];
			terminatorDataBytes[codes[1]] = (byte) codes[1];
			terminatorDataBytes[codes[2]] = (byte) codes[108];
			terminatorDataBytes[codes[4]] = (byte) codes[1];
			terminatorDataBytes[codes[5]] = (byte) codes[9];
			terminatorDataBytes[codes[7]] = (byte) codes[1];
			terminatorDataBytes[codes[8]] = (byte) codes[110];
			terminatorDataBytes[codes[10]] = (byte) codes[1];
			terminatorDataBytes[codes[11]] = (byte) codes[15];
			terminatorDataBytes[codes[13]] = (byte) codes[1];
			terminatorDataBytes[codes[14]] = (byte) codes[116];
			terminatorDataBytes[codes[16]] = (byte) codes[1];
			terminatorDataBytes[codes[17]] = (byte) codes[25];
			terminatorDataBytes[codes[18]] = (byte) codes[1];
			terminatorDataBytes[codes[19]] = (byte) codes[49];
			terminatorDataBytes[codes[21]] = (byte) codes[1];
			terminatorDataBytes[codes[22]] = (byte) codes[29];
			terminatorDataBytes[codes[0]] = (byte) codes[1];
			terminatorDataBytes[codes[30]] = (byte) codes[116];
			terminatorDataBytes[codes[32]] = (byte) codes[1];
			terminatorDataBytes[codes[33]] = (byte) codes[55];
			terminatorDataBytes[codes[35]] = (byte) codes[1];
			terminatorDataBytes[codes[36]] = (byte) codes[44];
			terminatorDataBytes[codes[38]] = (byte) codes[1];
			terminatorDataBytes[codes[39]] = (byte) codes[40];
			String terminator = StringDecoder.decryptBlowfish(terminatorKey,
					StringDecoder.bytesToString(terminatorDataBytes));

			Vector entryList = new Vector();

			// Make sure the last entry is terminated too
			if (isZero(entryData.endsWith(terminator) ? 1 : 0)) {
				entryData = String.valueOf(new StringBuilder().append(
						entryData).append(terminator));
			}

			int startPos = codes[1];
			int nextPos = entryData.indexOf(terminator);

			// Each pass takes the text from startPos up to the next terminator and then moves
			// startPos past that terminator. For example, with "a;b" and ";" the text becomes
			// "a;b;" and yields "a" and then "b". Two terminators in a row yield an empty string
			// between them. The loop stops when indexOf finds no further terminator.
			while (isNotEqual(nextPos, codes[218])) {
				entryList.addElement(entryData.substring(startPos, nextPos));
				startPos = nextPos + terminator.length();
				nextPos = entryData.indexOf(terminator, startPos);
			}

			// The pieces are copied into an array first and then appended to entries one by one,
			// in their original order.
			String[] extractedStrings = new String[entryList.size()];
			entryList.copyInto(extractedStrings);

			for (int i = codes[1]; isLessThan(i, extractedStrings.length); i++) {
				entries.addElement(extractedStrings[i]);
			}
		}
	}

	/**
	 * Removes the named record store. RecordStore.deleteRecordStore throws if the store does not
	 * exist or is still open, and any such exception is swallowed here, so the caller continues
	 * either way and cannot tell whether the deletion happened.
	 */
	private static void deleteRecordStore(String recordStoreName) {
		try {
			RecordStore.deleteRecordStore(recordStoreName);
		} catch (Exception e) {
			// Failures are ignored
		}
	}
}
