/*
 * Reads one record through loadRecord and, depending on how its text compares with a decoded
 * string, splits that text at a decoded separator and appends each piece to the shared items
 * vector. Every string used is rebuilt at run time: byte arrays are filled from the constants
 * table, passed through StringDecoder.decodeBytes, and the results are combined by
 * decryptBlowfish. The constants table must be filled and items must be non-null before
 * loadEntries runs. deleteStore removes a named record store and ignores any failure.
 */
package app.net7;

import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

/**
 * Every member shown is static, so the vector and flags are shared by all instances and by any
 * caller in the package.
 */
public final class ConnectScreen implements CommandListener {

    /**
     * Receives the split pieces from loadEntries in order; loadEntries only appends, so calling it
     * twice leaves each piece in the vector twice.
     */
    private static Vector items;
    public static boolean active;
    public static ServerList actionC;
    /**
     * One table supplies array lengths, array indexes, byte values, the record id and the loop end
     * value, so changing any slot changes every string and loop built from it; reading it while
     * null throws NullPointerException.
     */
    private static int[] constants;

    private static void loadEntries() {
        // The same slot that gives the record id is also used below as a byte index, so the two
        // cannot be changed separately.
        int recordId = constants[2];
        // The array length comes from constants[0]; each index written below must be smaller than
        // it, or an ArrayIndexOutOfBoundsException ends the load.
        byte[] prefixBytes = new byte[constants[0]];
        prefixBytes[constants[1]] = (byte) constants[1];
        prefixBytes[constants[2]] = (byte) constants[41];
        prefixBytes[constants[4]] = (byte) constants[1];
        prefixBytes[constants[5]] = (byte) constants[12];
        prefixBytes[constants[7]] = (byte) constants[1];
        prefixBytes[constants[8]] = (byte) constants[43];
        prefixBytes[constants[10]] = (byte) constants[1];
        prefixBytes[constants[11]] = (byte) constants[20];
        prefixBytes[constants[13]] = (byte) constants[1];
        prefixBytes[constants[14]] = (byte) constants[12];
        prefixBytes[constants[16]] = (byte) constants[1];
        prefixBytes[constants[17]] = (byte) constants[61];
        prefixBytes[constants[18]] = (byte) constants[1];
        prefixBytes[constants[19]] = (byte) constants[63];
        prefixBytes[constants[21]] = (byte) constants[1];
        prefixBytes[constants[22]] = (byte) constants[44];
        String prefix = StringDecoder.decodeBytes(prefixBytes);

        // The suffix array is sized by constants[23] and also written at index constants[0], so
        // constants[0] must be below constants[23].
        byte[] suffixBytes = new byte[constants[23]];
        suffixBytes[constants[1]] = (byte) constants[1];
        suffixBytes[constants[2]] = (byte) constants[109];
        suffixBytes[constants[4]] = (byte) constants[1];
        suffixBytes[constants[5]] = (byte) constants[60];
        suffixBytes[constants[7]] = (byte) constants[1];
        suffixBytes[constants[8]] = (byte) constants[50];
        suffixBytes[constants[10]] = (byte) constants[1];
        suffixBytes[constants[11]] = (byte) constants[52];
        suffixBytes[constants[13]] = (byte) constants[1];
        suffixBytes[constants[14]] = (byte) constants[60];
        suffixBytes[constants[16]] = (byte) constants[1];
        suffixBytes[constants[17]] = (byte) constants[103];
        suffixBytes[constants[18]] = (byte) constants[1];
        suffixBytes[constants[19]] = (byte) constants[106];
        suffixBytes[constants[21]] = (byte) constants[1];
        suffixBytes[constants[22]] = (byte) constants[74];
        suffixBytes[constants[0]] = (byte) constants[1];
        suffixBytes[constants[30]] = (byte) constants[60];
        suffixBytes[constants[32]] = (byte) constants[1];
        suffixBytes[constants[33]] = (byte) constants[59];
        suffixBytes[constants[35]] = (byte) constants[1];
        suffixBytes[constants[36]] = (byte) constants[44];
        suffixBytes[constants[38]] = (byte) constants[1];
        suffixBytes[constants[39]] = (byte) constants[40];
        // The decrypted result of prefix and suffix is passed to loadRecord together with the
        // record id, and the returned text is what gets split below.
        String data = loadRecord(recordId, StringDecoder.decryptBlowfish(prefix, StringDecoder.decodeBytes(suffixBytes)));

        // These two arrays repeat exactly the index and value pairs of prefixBytes and
        // suffixBytes, so the string compared at the test is the same one handed to loadRecord;
        // edit both sets together or the test changes meaning.
        byte[] expectedPrefixBytes = new byte[constants[0]];
        expectedPrefixBytes[constants[1]] = (byte) constants[1];
        expectedPrefixBytes[constants[2]] = (byte) constants[41];
        expectedPrefixBytes[constants[4]] = (byte) constants[1];
        expectedPrefixBytes[constants[5]] = (byte) constants[12];
        expectedPrefixBytes[constants[7]] = (byte) constants[1];
        expectedPrefixBytes[constants[8]] = (byte) constants[43];
        expectedPrefixBytes[constants[10]] = (byte) constants[1];
        expectedPrefixBytes[constants[11]] = (byte) constants[20];
        expectedPrefixBytes[constants[13]] = (byte) constants[1];
        expectedPrefixBytes[constants[14]] = (byte) constants[12];
        expectedPrefixBytes[constants[16]] = (byte) constants[1];
        expectedPrefixBytes[constants[17]] = (byte) constants[61];
        expectedPrefixBytes[constants[18]] = (byte) constants[1];
        expectedPrefixBytes[constants[19]] = (byte) constants[63];
        expectedPrefixBytes[constants[21]] = (byte) constants[1];
        expectedPrefixBytes[constants[22]] = (byte) constants[44];
        String expectedPrefix = StringDecoder.decodeBytes(expectedPrefixBytes);

        byte[] expectedSuffixBytes = new byte[constants[23]];
        expectedSuffixBytes[constants[1]] = (byte) constants[1];
        expectedSuffixBytes[constants[2]] = (byte) constants[109];
        expectedSuffixBytes[constants[4]] = (byte) constants[1];
        expectedSuffixBytes[constants[5]] = (byte) constants[60];
        expectedSuffixBytes[constants[7]] = (byte) constants[1];
        expectedSuffixBytes[constants[8]] = (byte) constants[50];
        expectedSuffixBytes[constants[10]] = (byte) constants[1];
        expectedSuffixBytes[constants[11]] = (byte) constants[52];
        expectedSuffixBytes[constants[13]] = (byte) constants[1];
        expectedSuffixBytes[constants[14]] = (byte) constants[60];
        expectedSuffixBytes[constants[16]] = (byte) constants[1];
        expectedSuffixBytes[constants[17]] = (byte) constants[103];
        expectedSuffixBytes[constants[18]] = (byte) constants[1];
        expectedSuffixBytes[constants[19]] = (byte) constants[106];
        expectedSuffixBytes[constants[21]] = (byte) constants[1];
        expectedSuffixBytes[constants[22]] = (byte) constants[74];
        expectedSuffixBytes[constants[0]] = (byte) constants[1];
        expectedSuffixBytes[constants[30]] = (byte) constants[60];
        expectedSuffixBytes[constants[32]] = (byte) constants[1];
        expectedSuffixBytes[constants[33]] = (byte) constants[59];
        expectedSuffixBytes[constants[35]] = (byte) constants[1];
        expectedSuffixBytes[constants[36]] = (byte) constants[44];
        expectedSuffixBytes[constants[38]] = (byte) constants[1];
        expectedSuffixBytes[constants[39]] = (byte) constants[40];

        // The equality result is turned into 1 or 0 and handed to isZero; the splitting block runs
        // only when isZero returns true for that flag.
        if (isZero(data.equals(StringDecoder.decryptBlowfish(expectedPrefix, StringDecoder.decodeBytes(expectedSuffixBytes))) ? 1 : 0)) {
            // The separator is built the same way as the strings above, from its own index and
            // value pairs and its own suffix array.
            byte[] separatorPrefixBytes = new byte[constants[0]];
            separatorPrefixBytes[constants[1]] = (byte) constants[1];
            separatorPrefixBytes[constants[2]] = (byte) constants[20];
            separatorPrefixBytes[constants[4]] = (byte) constants[1];
            separatorPrefixBytes[constants[5]] = (byte) constants[63];
            separatorPrefixBytes[constants[7]] = (byte) constants[1];
            separatorPrefixBytes[constants[8]] = (byte) constants[41];
            separatorPrefixBytes[constants[10]] = (byte) constants[1];
            separatorPrefixBytes[constants[11]] = (byte) constants[20];
            separatorPrefixBytes[constants[13]] = (byte) constants[1];
            separatorPrefixBytes[constants[14]] = (byte) constants[61];
            separatorPrefixBytes[constants[16]] = (byte) constants[1];
            separatorPrefixBytes[constants[17]] = (byte) constants[45];
            separatorPrefixBytes[constants[18]] = (byte) constants[1];
            separatorPrefixBytes[constants[19]] = (byte) constants[43];
            separatorPrefixBytes[constants[21]] = (byte) constants[1];
            separatorPrefixBytes[constants[22]] = (byte) constants[43];

            String separatorPrefix = StringDecoder.decodeBytes(separatorPrefixBytes);

            byte[] separatorSuffixBytes = new byte[constants[23]];
            separatorSuffixBytes[constants[1]] = (byte) constants[1];
            separatorSuffixBytes[constants[2]] = (byte) constants[75];
            separatorSuffixBytes[constants[4]] = (byte) constants[1];
            separatorSuffixBytes[constants[5]] = (byte) constants[9];
            separatorSuffixBytes[constants[7]] = (byte) constants[1];
            separatorSuffixBytes[constants[8]] = (byte) constants[107];
            separatorSuffixBytes[constants[10]] = (byte) constants[1];
            separatorSuffixBytes[constants[11]] = (byte) constants[15];
            separatorSuffixBytes[constants[13]] = (byte) constants[1];
            separatorSuffixBytes[constants[14]] = (byte) constants[103];
            separatorSuffixBytes[constants[16]] = (byte) constants[1];
            separatorSuffixBytes[constants[17]] = (byte) constants[25];
            separatorSuffixBytes[constants[18]] = (byte) constants[1];
            separatorSuffixBytes[constants[19]] = (byte) constants[49];
            separatorSuffixBytes[constants[21]] = (byte) constants[1];
            separatorSuffixBytes[constants[22]] = (byte) constants[29];
            separatorSuffixBytes[constants[0]] = (byte) constants[1];
            separatorSuffixBytes[constants[30]] = (byte) constants[103];
            separatorSuffixBytes[constants[32]] = (byte) constants[1];
            separatorSuffixBytes[constants[33]] = (byte) constants[55];
            separatorSuffixBytes[constants[35]] = (byte) constants[1];
            separatorSuffixBytes[constants[36]] = (byte) constants[44];
            separatorSuffixBytes[constants[38]] = (byte) constants[1];
            separatorSuffixBytes[constants[39]] = (byte) constants[40];

            String separator = StringDecoder.decryptBlowfish(separatorPrefix, StringDecoder.decodeBytes(separatorSuffixBytes));

            Vector parts = new Vector();

            // When isZero reports the text does not end with the separator, one separator is
            // added, so the last piece is also followed by one and the loop below collects it;
            // with separator S, the text aSb becomes aSbS and yields a and b.
            if (isZero(data.endsWith(separator) ? 1 : 0)) {
                data = String.valueOf(new StringBuilder().append(data).append(separator));
            }

            // split the loaded data at each separator
            int start = constants[1];
            // start marks the first character of the current piece and index the next separator
            // found at or after it.
            int index = data.indexOf(separator);

            // Each pass keeps the text from start up to index and moves start past the whole
            // separator; two separators in a row therefore produce an empty piece, which is kept,
            // and the loop stops once index equals constants[118].
            while (notEqual(index, constants[118])) {
                parts.addElement(data.substring(start, index));
                start = index + separator.length();
                index = data.indexOf(separator, start);
            }

            // The pieces go through a String array and are then appended to items in the order
            // they appeared in the record, after anything items already holds.
            String[] entries = new String[parts.size()];
            parts.copyInto(entries);

            for (int i = constants[1]; lessThan(i, entries.length); i++) {
                items.addElement(entries[i]);
            }
        }
    }

    /**
     * Deletes the record store with the given name through the MIDP RecordStore API.
     */
    private static void deleteStore(String name) {
        try {
            RecordStore.deleteRecordStore(name);
        } catch (Exception e) {
            // deleteRecordStore throws when no store has that name or the store is still open; any
            // such exception ends the method without a signal, so callers cannot tell whether the
            // store was removed.
            return;
        }
    }
}
