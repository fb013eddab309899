/*
 * Restores a list of strings from the device record store and can delete a named record store.
 * loadItems builds a key and a ciphertext from byte values looked up in the shared constants table
 * and decrypts them through StringDecoder into a record name. It fetches that record's text with
 * loadRecord and may return early when the text equals a second decrypted string. Otherwise it
 * decrypts a separator the same way, cuts the text at each separator and appends the pieces to the
 * static items vector. Every numeric value below is read from constants, so that table must be
 * filled before loadItems runs.
 */
package unnamed;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

/**
 * All state is held in static fields, so every caller shares one items list and one constants
 * table.
 */
public final class CommandHandler implements CommandListener {
	/**
	 * Receives the split entries. loadItems appends to it without clearing it first, so a second
	 * full call adds the pieces again after the earlier ones.
	 */
	private static Vector items;
	public static boolean active;
	public static Controller controller;
	/**
	 * Index table for every byte value, array length, start index and sentinel used below. The
	 * code reads values only by position, so reordering the table changes every decoded string.
	 */
	private static int[] constants;

	// Reads a stored record and, unless it matches the default value, splits it by a separator into items.
	private static void loadItems() {
        // Record index passed to loadRecord together with the decrypted name.
        int recordIndex = CommandHandler.constants[2];
        // Fills the key bytes in pairs: one slot of each pair gets the byte from constants[1] and
        // the next slot gets its own table entry. bytesToString then turns the filled array into
        // the key string.
        byte[] bytes = new byte[CommandHandler.constants[0]];
        bytes[CommandHandler.constants[1]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[2]] = (byte)CommandHandler.constants[41];
        bytes[CommandHandler.constants[4]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[5]] = (byte)CommandHandler.constants[12];
        bytes[CommandHandler.constants[7]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[8]] = (byte)CommandHandler.constants[43];
        bytes[CommandHandler.constants[10]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[11]] = (byte)CommandHandler.constants[20];
        bytes[CommandHandler.constants[13]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[14]] = (byte)CommandHandler.constants[12];
        bytes[CommandHandler.constants[16]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[17]] = (byte)CommandHandler.constants[61];
        bytes[CommandHandler.constants[18]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[19]] = (byte)CommandHandler.constants[63];
        bytes[CommandHandler.constants[21]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[22]] = (byte)CommandHandler.constants[44];
        String key = StringDecoder.bytesToString(bytes);
        // The ciphertext array must be longer than the key array, because it is sized by
        // constants[23] and still receives a write at index constants[0], the key array's length.
        byte[] data = new byte[CommandHandler.constants[23]];
        data[CommandHandler.constants[1]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[2]] = (byte)CommandHandler.constants[73];
        data[CommandHandler.constants[4]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[5]] = (byte)CommandHandler.constants[60];
        data[CommandHandler.constants[7]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[8]] = (byte)CommandHandler.constants[50];
        data[CommandHandler.constants[10]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[11]] = (byte)CommandHandler.constants[52];
        data[CommandHandler.constants[13]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[14]] = (byte)CommandHandler.constants[60];
        data[CommandHandler.constants[16]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[17]] = (byte)CommandHandler.constants[116];
        data[CommandHandler.constants[18]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[19]] = (byte)CommandHandler.constants[115];
        data[CommandHandler.constants[21]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[22]] = (byte)CommandHandler.constants[113];
        data[CommandHandler.constants[0]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[30]] = (byte)CommandHandler.constants[60];
        data[CommandHandler.constants[32]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[33]] = (byte)CommandHandler.constants[59];
        data[CommandHandler.constants[35]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[36]] = (byte)CommandHandler.constants[44];
        data[CommandHandler.constants[38]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[39]] = (byte)CommandHandler.constants[40];
        // Decrypts the ciphertext with the key to get the record name, and loadRecord reads the
        // text stored under that name at recordIndex.
        String recordName = StringDecoder.decryptBlowfish(key, StringDecoder.bytesToString(data));
        // content must not be null here, because equals is called on it before any other check.
        String content = CommandHandler.loadRecord(recordIndex, recordName);
        // Rebuilds the same key byte pattern and then the same ciphertext pattern used for the
        // record name, so the comparison value is decrypted from identical inputs.
        data = new byte[CommandHandler.constants[0]];
        data[CommandHandler.constants[1]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[2]] = (byte)CommandHandler.constants[41];
        data[CommandHandler.constants[4]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[5]] = (byte)CommandHandler.constants[12];
        data[CommandHandler.constants[7]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[8]] = (byte)CommandHandler.constants[43];
        data[CommandHandler.constants[10]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[11]] = (byte)CommandHandler.constants[20];
        data[CommandHandler.constants[13]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[14]] = (byte)CommandHandler.constants[12];
        data[CommandHandler.constants[16]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[17]] = (byte)CommandHandler.constants[61];
        data[CommandHandler.constants[18]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[19]] = (byte)CommandHandler.constants[63];
        data[CommandHandler.constants[21]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[22]] = (byte)CommandHandler.constants[44];
        key = StringDecoder.bytesToString(data);
        data = new byte[CommandHandler.constants[23]];
        data[CommandHandler.constants[1]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[2]] = (byte)CommandHandler.constants[73];
        data[CommandHandler.constants[4]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[5]] = (byte)CommandHandler.constants[60];
        data[CommandHandler.constants[7]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[8]] = (byte)CommandHandler.constants[50];
        data[CommandHandler.constants[10]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[11]] = (byte)CommandHandler.constants[52];
        data[CommandHandler.constants[13]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[14]] = (byte)CommandHandler.constants[60];
        data[CommandHandler.constants[16]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[17]] = (byte)CommandHandler.constants[116];
        data[CommandHandler.constants[18]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[19]] = (byte)CommandHandler.constants[115];
        data[CommandHandler.constants[21]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[22]] = (byte)CommandHandler.constants[113];
        data[CommandHandler.constants[0]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[30]] = (byte)CommandHandler.constants[60];
        data[CommandHandler.constants[32]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[33]] = (byte)CommandHandler.constants[59];
        data[CommandHandler.constants[35]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[36]] = (byte)CommandHandler.constants[44];
        data[CommandHandler.constants[38]] = (byte)CommandHandler.constants[1];
        data[CommandHandler.constants[39]] = (byte)CommandHandler.constants[40];
        // The early return depends on isZero applied to the equality flag, so whether a match
        // stops loading or lets it go on depends on how isZero treats 1 and 0. When the method
        // returns here, items is left untouched.
        if(!CommandHandler.isZero(content.equals(StringDecoder.decryptBlowfish(key, StringDecoder.bytesToString(data))) ? 1 : 0)) {
            return;
        }

        // A third key and a third ciphertext, built from their own table entries, are decrypted
        // into the separator that divides the stored text.
        bytes = new byte[CommandHandler.constants[0]];
        bytes[CommandHandler.constants[1]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[2]] = (byte)CommandHandler.constants[20];
        bytes[CommandHandler.constants[4]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[5]] = (byte)CommandHandler.constants[63];
        bytes[CommandHandler.constants[7]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[8]] = (byte)CommandHandler.constants[41];
        bytes[CommandHandler.constants[10]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[11]] = (byte)CommandHandler.constants[20];
        bytes[CommandHandler.constants[13]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[14]] = (byte)CommandHandler.constants[61];
        bytes[CommandHandler.constants[16]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[17]] = (byte)CommandHandler.constants[45];
        bytes[CommandHandler.constants[18]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[19]] = (byte)CommandHandler.constants[43];
        bytes[CommandHandler.constants[21]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[22]] = (byte)CommandHandler.constants[43];
        key = StringDecoder.bytesToString(bytes);
        bytes = new byte[CommandHandler.constants[23]];
        bytes[CommandHandler.constants[1]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[2]] = (byte)CommandHandler.constants[108];
        bytes[CommandHandler.constants[4]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[5]] = (byte)CommandHandler.constants[9];
        bytes[CommandHandler.constants[7]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[8]] = (byte)CommandHandler.constants[110];
        bytes[CommandHandler.constants[10]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[11]] = (byte)CommandHandler.constants[15];
        bytes[CommandHandler.constants[13]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[14]] = (byte)CommandHandler.constants[116];
        bytes[CommandHandler.constants[16]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[17]] = (byte)CommandHandler.constants[25];
        bytes[CommandHandler.constants[18]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[19]] = (byte)CommandHandler.constants[49];
        bytes[CommandHandler.constants[21]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[22]] = (byte)CommandHandler.constants[29];
        bytes[CommandHandler.constants[0]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[30]] = (byte)CommandHandler.constants[116];
        bytes[CommandHandler.constants[32]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[33]] = (byte)CommandHandler.constants[55];
        bytes[CommandHandler.constants[35]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[36]] = (byte)CommandHandler.constants[44];
        bytes[CommandHandler.constants[38]] = (byte)CommandHandler.constants[1];
        bytes[CommandHandler.constants[39]] = (byte)CommandHandler.constants[40];
        String cipherText = StringDecoder.bytesToString(bytes);
        key = StringDecoder.decryptBlowfish(key, cipherText);
        Vector parts = new Vector();
        String separator = key;
        // The guard passes the endsWith flag through isZero, and when it is entered, one separator
        // is appended. This closes the last piece like the others so the loop below also collects
        // it.
        if(CommandHandler.isZero(content.endsWith(separator) ? 1 : 0)) {
            content = String.valueOf(new StringBuilder().append(content).append(separator));
        }

        // Each piece runs from start up to the next separator, and start then jumps past it. For
        // example, a separator found at index 4 with length 2 moves start to 6, and the next
        // search begins there.
        int start = CommandHandler.constants[1];
        int index = content.indexOf(separator);
        // Looping continues until indexOf returns the value held at constants[218]. Two adjacent
        // separators produce an empty string entry rather than being merged.
        while(CommandHandler.isNotEqual(index, CommandHandler.constants[218])) {
            parts.addElement(content.substring(start, index));
            start = index + separator.length();
            index = content.indexOf(separator, start);
        }

        // The pieces are copied into an array and then appended to items one by one, keeping the
        // order in which they appeared in the stored text.
        String[] entries = new String[parts.size()];
        parts.copyInto(entries);
        int i = CommandHandler.constants[1];
        while(CommandHandler.isLess(i, entries.length)) {
            CommandHandler.items.addElement(entries[i]);
            ++i;
        }
    }

/**
 * Deletes the named record store and swallows any exception. A missing store, or one that is still
 * open, ends the call quietly with nothing reported to the caller.
 */
private static void deleteStore(final String recordStore) {
    try {
        RecordStore.deleteRecordStore(recordStore);
    }
    catch (Exception e) {
        return;
    }

}

}
