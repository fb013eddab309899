package app.net10;

import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

/**
 * Holds the shared static state. verify() appends to entries but never creates it, so entries must
 * be set before verify() runs.
 */
public final class AppState implements CommandListener {
    private static Vector entries;
    public static boolean loaded;
    public static ChatClient3 client2;
    private static int[] lookupTable;

    // Reads the stored list and, unless it matches the default value, splits it into entries.
    private static void verify() {
        int recordId = lookupTable[2];
        // The name bytes and their key bytes below are the same values used for encodedExpected
        // and encodedExpectedKey, so the text compared at the early return is the same text passed
        // to readRecord.
        byte[] encodedName = new byte[lookupTable[0]];
        encodedName[lookupTable[1]] = (byte) lookupTable[1];
        encodedName[lookupTable[2]] = (byte) lookupTable[41];
        encodedName[lookupTable[4]] = (byte) lookupTable[1];
        encodedName[lookupTable[5]] = (byte) lookupTable[12];
        encodedName[lookupTable[7]] = (byte) lookupTable[1];
        encodedName[lookupTable[8]] = (byte) lookupTable[43];
        encodedName[lookupTable[10]] = (byte) lookupTable[1];
        encodedName[lookupTable[11]] = (byte) lookupTable[20];
        encodedName[lookupTable[13]] = (byte) lookupTable[1];
        encodedName[lookupTable[14]] = (byte) lookupTable[12];
        encodedName[lookupTable[16]] = (byte) lookupTable[1];
        encodedName[lookupTable[17]] = (byte) lookupTable[61];
        encodedName[lookupTable[18]] = (byte) lookupTable[1];
        encodedName[lookupTable[19]] = (byte) lookupTable[63];
        encodedName[lookupTable[21]] = (byte) lookupTable[1];
        encodedName[lookupTable[22]] = (byte) lookupTable[44];
        String name = StringDecoder.decodeBytePairs(encodedName);
        // This array has length lookupTable[23] but is also written at index lookupTable[0], so
        // lookupTable[23] must stay larger than lookupTable[0] or this throws
        // ArrayIndexOutOfBoundsException.
        byte[] encodedKey = new byte[lookupTable[23]];
        encodedKey[lookupTable[1]] = (byte) lookupTable[1];
        encodedKey[lookupTable[2]] = (byte) lookupTable[73];
        encodedKey[lookupTable[4]] = (byte) lookupTable[1];
        encodedKey[lookupTable[5]] = (byte) lookupTable[60];
        encodedKey[lookupTable[7]] = (byte) lookupTable[1];
        encodedKey[lookupTable[8]] = (byte) lookupTable[50];
        encodedKey[lookupTable[10]] = (byte) lookupTable[1];
        encodedKey[lookupTable[11]] = (byte) lookupTable[52];
        encodedKey[lookupTable[13]] = (byte) lookupTable[1];
        encodedKey[lookupTable[14]] = (byte) lookupTable[60];
        encodedKey[lookupTable[16]] = (byte) lookupTable[1];
        encodedKey[lookupTable[17]] = (byte) lookupTable[116];
        encodedKey[lookupTable[18]] = (byte) lookupTable[1];
        encodedKey[lookupTable[19]] = (byte) lookupTable[115];
        encodedKey[lookupTable[21]] = (byte) lookupTable[1];
        encodedKey[lookupTable[22]] = (byte) lookupTable[113];
        encodedKey[lookupTable[0]] = (byte) lookupTable[1];
        encodedKey[lookupTable[30]] = (byte) lookupTable[60];
        encodedKey[lookupTable[32]] = (byte) lookupTable[1];
        encodedKey[lookupTable[33]] = (byte) lookupTable[59];
        encodedKey[lookupTable[35]] = (byte) lookupTable[1];
        encodedKey[lookupTable[36]] = (byte) lookupTable[44];
        encodedKey[lookupTable[38]] = (byte) lookupTable[1];
        encodedKey[lookupTable[39]] = (byte) lookupTable[40];
        // responseIndex must come back non-null, because equals, endsWith and indexOf are called
        // on it below with no null check.
        String responseIndex = readRecord(recordId,
                StringDecoder.decryptBlowfish(name, StringDecoder.decodeBytePairs(encodedKey)));

        byte[] encodedExpected = new byte[lookupTable[0]];
        encodedExpected[lookupTable[1]] = (byte) lookupTable[1];
        encodedExpected[lookupTable[2]] = (byte) lookupTable[41];
        encodedExpected[lookupTable[4]] = (byte) lookupTable[1];
        encodedExpected[lookupTable[5]] = (byte) lookupTable[12];
        encodedExpected[lookupTable[7]] = (byte) lookupTable[1];
        encodedExpected[lookupTable[8]] = (byte) lookupTable[43];
        encodedExpected[lookupTable[10]] = (byte) lookupTable[1];
        encodedExpected[lookupTable[11]] = (byte) lookupTable[20];
        encodedExpected[lookupTable[13]] = (byte) lookupTable[1];
        encodedExpected[lookupTable[14]] = (byte) lookupTable[12];
        encodedExpected[lookupTable[16]] = (byte) lookupTable[1];
        encodedExpected[lookupTable[17]] = (byte) lookupTable[61];
        encodedExpected[lookupTable[18]] = (byte) lookupTable[1];
        encodedExpected[lookupTable[19]] = (byte) lookupTable[63];
        encodedExpected[lookupTable[21]] = (byte) lookupTable[1];
        encodedExpected[lookupTable[22]] = (byte) lookupTable[44];
        String expected = StringDecoder.decodeBytePairs(encodedExpected);
        byte[] encodedExpectedKey = new byte[lookupTable[23]];
        encodedExpectedKey[lookupTable[1]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[2]] = (byte) lookupTable[73];
        encodedExpectedKey[lookupTable[4]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[5]] = (byte) lookupTable[60];
        encodedExpectedKey[lookupTable[7]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[8]] = (byte) lookupTable[50];
        encodedExpectedKey[lookupTable[10]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[11]] = (byte) lookupTable[52];
        encodedExpectedKey[lookupTable[13]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[14]] = (byte) lookupTable[60];
        encodedExpectedKey[lookupTable[16]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[17]] = (byte) lookupTable[116];
        encodedExpectedKey[lookupTable[18]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[19]] = (byte) lookupTable[115];
        encodedExpectedKey[lookupTable[21]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[22]] = (byte) lookupTable[113];
        encodedExpectedKey[lookupTable[0]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[30]] = (byte) lookupTable[60];
        encodedExpectedKey[lookupTable[32]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[33]] = (byte) lookupTable[59];
        encodedExpectedKey[lookupTable[35]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[36]] = (byte) lookupTable[44];
        encodedExpectedKey[lookupTable[38]] = (byte) lookupTable[1];
        encodedExpectedKey[lookupTable[39]] = (byte) lookupTable[40];

        // On this early return nothing is appended to entries, and the entries from earlier calls
        // are kept.
        if (!isZero(responseIndex.equals(StringDecoder.decryptBlowfish(expected,
                StringDecoder.decodeBytePairs(encodedExpectedKey))) ? 1 : 0)) return;

        byte[] encodedSeparator = new byte[lookupTable[0]];
        encodedSeparator[lookupTable[1]] = (byte) lookupTable[1];
        encodedSeparator[lookupTable[2]] = (byte) lookupTable[20];
        encodedSeparator[lookupTable[4]] = (byte) lookupTable[1];
        encodedSeparator[lookupTable[5]] = (byte) lookupTable[63];
        encodedSeparator[lookupTable[7]] = (byte) lookupTable[1];
        encodedSeparator[lookupTable[8]] = (byte) lookupTable[41];
        encodedSeparator[lookupTable[10]] = (byte) lookupTable[1];
        encodedSeparator[lookupTable[11]] = (byte) lookupTable[20];
        encodedSeparator[lookupTable[13]] = (byte) lookupTable[1];
        encodedSeparator[lookupTable[14]] = (byte) lookupTable[61];
        encodedSeparator[lookupTable[16]] = (byte) lookupTable[1];
        encodedSeparator[lookupTable[17]] = (byte) lookupTable[45];
        encodedSeparator[lookupTable[18]] = (byte) lookupTable[1];
        encodedSeparator[lookupTable[19]] = (byte) lookupTable[43];
        encodedSeparator[lookupTable[21]] = (byte) lookupTable[1];
        encodedSeparator[lookupTable[22]] = (byte) lookupTable[43];
        String separatorData = StringDecoder.decodeBytePairs(encodedSeparator);
        byte[] encodedSeparatorKey = new byte[lookupTable[23]];
        encodedSeparatorKey[lookupTable[1]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[2]] = (byte) lookupTable[108];
        encodedSeparatorKey[lookupTable[4]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[5]] = (byte) lookupTable[9];
        encodedSeparatorKey[lookupTable[7]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[8]] = (byte) lookupTable[110];
        encodedSeparatorKey[lookupTable[10]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[11]] = (byte) lookupTable[15];
        encodedSeparatorKey[lookupTable[13]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[14]] = (byte) lookupTable[116];
        encodedSeparatorKey[lookupTable[16]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[17]] = (byte) lookupTable[25];
        encodedSeparatorKey[lookupTable[18]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[19]] = (byte) lookupTable[49];
        encodedSeparatorKey[lookupTable[21]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[22]] = (byte) lookupTable[29];
        encodedSeparatorKey[lookupTable[0]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[30]] = (byte) lookupTable[116];
        encodedSeparatorKey[lookupTable[32]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[33]] = (byte) lookupTable[55];
        encodedSeparatorKey[lookupTable[35]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[36]] = (byte) lookupTable[44];
        encodedSeparatorKey[lookupTable[38]] = (byte) lookupTable[1];
        encodedSeparatorKey[lookupTable[39]] = (byte) lookupTable[40];
        String separator = StringDecoder.decryptBlowfish(separatorData,
                StringDecoder.decodeBytePairs(encodedSeparatorKey));

        // delimiter and separator refer to the same string. The loop mixes the two names, so they
        // must keep the same value.
        Vector vector = new Vector();
        String delimiter = separator;

        // The trailing separator lets the loop emit the last segment, which would be dropped
        // without it. With separator S, "aSb" becomes "aSbS" and yields "a" and "b". A record that
        // already ends in S gets no second one, so no empty entry is added.
        if (isZero(responseIndex.endsWith(separator) ? 1 : 0)) {
            responseIndex += separator;
        }

        int seg = lookupTable[1];
        int idx = responseIndex.indexOf(separator);
        // The loop ends only when idx equals lookupTable[218]. That entry must be the value
        // indexOf returns when nothing is found, or the loop never ends.
        while (isNotEqual(idx, lookupTable[218])) {
            // Two separators in a row give an empty string, and it is kept as an entry.
            vector.addElement(responseIndex.substring(seg, idx));
            // The search resumes after the whole separator, not after one character, so a
            // separator longer than one character is never split.
            seg = idx + delimiter.length();
            idx = responseIndex.indexOf(delimiter, seg);
        }

        String[] result = new String[vector.size()];
        vector.copyInto(result);
        // This appends and never clears, so each call that gets past the early return adds its
        // segments again after those already stored.
        for (int k = lookupTable[1]; isLess(k, result.length); k++) {
            entries.addElement(result[k]);
        }
    }

    /**
     * Any exception from the delete is swallowed, so the caller cannot tell whether the store was
     * removed, was missing or failed to delete.
     */
    private static void deleteStore(String storeName) {
        try {
            RecordStore.deleteRecordStore(storeName);
        } catch (Exception e) {
            return;
        }
    }

}
