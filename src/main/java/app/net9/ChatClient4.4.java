/*
 * Reads one stored record, splits it into entries and appends them to the shared static entry
 * list; it can also delete a record store by name. Every string it needs (the record lookup
 * argument, the comparison value and the separator) is built at run time. Each is built from two
 * byte arrays filled from codeTable, turned into strings with StringCipher.pairsToString and
 * combined through StringCipher.blowfishDecrypt. Because all array sizes, slot positions and byte
 * values come from codeTable, that table must be populated before any method here runs. State is
 * held only in static fields, so every caller shares the same entry list.
 */
package app.net9;

import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

/*
 * Loads stored entries from the record store, splits them at a separator and
 * adds them to the entry list. Also deletes stored records.
 */
public final class ChatClient4 implements CommandListener {
    /**
     * Shared list that loadEntries appends to; nothing here clears it, so a second load adds the
     * same entries again after the first batch.
     */
    private static Vector entries;
    public static boolean ready;
    public static ServerList controller;
    /**
     * Source of every size, index and byte value used below; the methods only index into it and
     * never write it.
     */
    private static int[] codeTable;

    /**
     * Reads the record at lookupIndex and checks it against a comparison string. If it differs,
     * the method splits it at a separator and appends each piece, in order, to entries; if it
     * matches, nothing is added. The work runs in four stages: build the lookup argument, read,
     * compare, split.
     */
    private static void loadEntries() {
        // The same table entry is also written as a slot index inside the arrays below, so
        // changing that table value moves both the record read and the array slots.
        int lookupIndex = ChatClient4.codeTable[2];
        // First half of the readRecord argument: array length, slot positions and byte values all
        // come from codeTable, and pairsToString turns the array into the prefix string.
        byte[] keyBytes = new byte[ChatClient4.codeTable[0]];
        keyBytes[ChatClient4.codeTable[1]] = (byte) ChatClient4.codeTable[1];
        keyBytes[ChatClient4.codeTable[2]] = (byte) ChatClient4.codeTable[41];
        keyBytes[ChatClient4.codeTable[4]] = (byte) ChatClient4.codeTable[1];
        keyBytes[ChatClient4.codeTable[5]] = (byte) ChatClient4.codeTable[12];
        keyBytes[ChatClient4.codeTable[7]] = (byte) ChatClient4.codeTable[1];
        keyBytes[ChatClient4.codeTable[8]] = (byte) ChatClient4.codeTable[43];
        keyBytes[ChatClient4.codeTable[10]] = (byte) ChatClient4.codeTable[1];
        keyBytes[ChatClient4.codeTable[11]] = (byte) ChatClient4.codeTable[20];
        keyBytes[ChatClient4.codeTable[13]] = (byte) ChatClient4.codeTable[1];
        keyBytes[ChatClient4.codeTable[14]] = (byte) ChatClient4.codeTable[12];
        keyBytes[ChatClient4.codeTable[16]] = (byte) ChatClient4.codeTable[1];
        keyBytes[ChatClient4.codeTable[17]] = (byte) ChatClient4.codeTable[61];
        keyBytes[ChatClient4.codeTable[18]] = (byte) ChatClient4.codeTable[1];
        keyBytes[ChatClient4.codeTable[19]] = (byte) ChatClient4.codeTable[63];
        keyBytes[ChatClient4.codeTable[21]] = (byte) ChatClient4.codeTable[1];
        keyBytes[ChatClient4.codeTable[22]] = (byte) ChatClient4.codeTable[44];
        String keyPrefix = StringCipher.pairsToString(keyBytes);
        // Second half of the readRecord argument, with its own length taken from codeTable; it
        // uses more slots than the prefix array, up through the slot named by codeTable[39].
        byte[] keySuffixBytes = new byte[ChatClient4.codeTable[23]];
        keySuffixBytes[ChatClient4.codeTable[1]] = (byte) ChatClient4.codeTable[1];
        keySuffixBytes[ChatClient4.codeTable[2]] = (byte) ChatClient4.codeTable[103];
        keySuffixBytes[ChatClient4.codeTable[4]] = (byte) ChatClient4.codeTable[1];
        keySuffixBytes[ChatClient4.codeTable[5]] = (byte) ChatClient4.codeTable[60];
        keySuffixBytes[ChatClient4.codeTable[7]] = (byte) ChatClient4.codeTable[1];
        keySuffixBytes[ChatClient4.codeTable[8]] = (byte) ChatClient4.codeTable[50];
        keySuffixBytes[ChatClient4.codeTable[10]] = (byte) ChatClient4.codeTable[1];
        keySuffixBytes[ChatClient4.codeTable[11]] = (byte) ChatClient4.codeTable[52];
        keySuffixBytes[ChatClient4.codeTable[13]] = (byte) ChatClient4.codeTable[1];
        keySuffixBytes[ChatClient4.codeTable[14]] = (byte) ChatClient4.codeTable[60];
        keySuffixBytes[ChatClient4.codeTable[16]] = (byte) ChatClient4.codeTable[1];
        keySuffixBytes[ChatClient4.codeTable[17]] = (byte) ChatClient4.codeTable[72];
        keySuffixBytes[ChatClient4.codeTable[18]] = (byte) ChatClient4.codeTable[1];
        keySuffixBytes[ChatClient4.codeTable[19]] = (byte) ChatClient4.codeTable[112];
        keySuffixBytes[ChatClient4.codeTable[21]] = (byte) ChatClient4.codeTable[1];
        keySuffixBytes[ChatClient4.codeTable[22]] = (byte) ChatClient4.codeTable[76];
        keySuffixBytes[ChatClient4.codeTable[0]] = (byte) ChatClient4.codeTable[1];
        keySuffixBytes[ChatClient4.codeTable[30]] = (byte) ChatClient4.codeTable[60];
        keySuffixBytes[ChatClient4.codeTable[32]] = (byte) ChatClient4.codeTable[1];
        keySuffixBytes[ChatClient4.codeTable[33]] = (byte) ChatClient4.codeTable[59];
        keySuffixBytes[ChatClient4.codeTable[35]] = (byte) ChatClient4.codeTable[1];
        keySuffixBytes[ChatClient4.codeTable[36]] = (byte) ChatClient4.codeTable[44];
        keySuffixBytes[ChatClient4.codeTable[38]] = (byte) ChatClient4.codeTable[1];
        keySuffixBytes[ChatClient4.codeTable[39]] = (byte) ChatClient4.codeTable[40];
        String entryData;
        // storedRecord and entryData start as the same string; storedRecord stays as read for the
        // comparison below, while entryData may later be extended with a trailing separator before
        // splitting.
        String storedRecord = entryData = readRecord(lookupIndex,
                StringCipher.blowfishDecrypt(keyPrefix, StringCipher.pairsToString(keySuffixBytes)));
        // These two arrays use exactly the same indices and values as keyBytes and keySuffixBytes.
        // The comparison string therefore passes the same inputs through pairsToString and
        // blowfishDecrypt as the argument given to readRecord, so if one is edited the other must
        // be edited to match.
        byte[] checkBytes = new byte[ChatClient4.codeTable[0]];
        checkBytes[ChatClient4.codeTable[1]] = (byte) ChatClient4.codeTable[1];
        checkBytes[ChatClient4.codeTable[2]] = (byte) ChatClient4.codeTable[41];
        checkBytes[ChatClient4.codeTable[4]] = (byte) ChatClient4.codeTable[1];
        checkBytes[ChatClient4.codeTable[5]] = (byte) ChatClient4.codeTable[12];
        checkBytes[ChatClient4.codeTable[7]] = (byte) ChatClient4.codeTable[1];
        checkBytes[ChatClient4.codeTable[8]] = (byte) ChatClient4.codeTable[43];
        checkBytes[ChatClient4.codeTable[10]] = (byte) ChatClient4.codeTable[1];
        checkBytes[ChatClient4.codeTable[11]] = (byte) ChatClient4.codeTable[20];
        checkBytes[ChatClient4.codeTable[13]] = (byte) ChatClient4.codeTable[1];
        checkBytes[ChatClient4.codeTable[14]] = (byte) ChatClient4.codeTable[12];
        checkBytes[ChatClient4.codeTable[16]] = (byte) ChatClient4.codeTable[1];
        checkBytes[ChatClient4.codeTable[17]] = (byte) ChatClient4.codeTable[61];
        checkBytes[ChatClient4.codeTable[18]] = (byte) ChatClient4.codeTable[1];
        checkBytes[ChatClient4.codeTable[19]] = (byte) ChatClient4.codeTable[63];
        checkBytes[ChatClient4.codeTable[21]] = (byte) ChatClient4.codeTable[1];
        checkBytes[ChatClient4.codeTable[22]] = (byte) ChatClient4.codeTable[44];
        String checkPrefix = StringCipher.pairsToString(checkBytes);
        byte[] checkSuffixBytes = new byte[ChatClient4.codeTable[23]];
        checkSuffixBytes[ChatClient4.codeTable[1]] = (byte) ChatClient4.codeTable[1];
        checkSuffixBytes[ChatClient4.codeTable[2]] = (byte) ChatClient4.codeTable[103];
        checkSuffixBytes[ChatClient4.codeTable[4]] = (byte) ChatClient4.codeTable[1];
        checkSuffixBytes[ChatClient4.codeTable[5]] = (byte) ChatClient4.codeTable[60];
        checkSuffixBytes[ChatClient4.codeTable[7]] = (byte) ChatClient4.codeTable[1];
        checkSuffixBytes[ChatClient4.codeTable[8]] = (byte) ChatClient4.codeTable[50];
        checkSuffixBytes[ChatClient4.codeTable[10]] = (byte) ChatClient4.codeTable[1];
        checkSuffixBytes[ChatClient4.codeTable[11]] = (byte) ChatClient4.codeTable[52];
        checkSuffixBytes[ChatClient4.codeTable[13]] = (byte) ChatClient4.codeTable[1];
        checkSuffixBytes[ChatClient4.codeTable[14]] = (byte) ChatClient4.codeTable[60];
        checkSuffixBytes[ChatClient4.codeTable[16]] = (byte) ChatClient4.codeTable[1];
        checkSuffixBytes[ChatClient4.codeTable[17]] = (byte) ChatClient4.codeTable[72];
        checkSuffixBytes[ChatClient4.codeTable[18]] = (byte) ChatClient4.codeTable[1];
        checkSuffixBytes[ChatClient4.codeTable[19]] = (byte) ChatClient4.codeTable[112];
        checkSuffixBytes[ChatClient4.codeTable[21]] = (byte) ChatClient4.codeTable[1];
        checkSuffixBytes[ChatClient4.codeTable[22]] = (byte) ChatClient4.codeTable[76];
        checkSuffixBytes[ChatClient4.codeTable[0]] = (byte) ChatClient4.codeTable[1];
        checkSuffixBytes[ChatClient4.codeTable[30]] = (byte) ChatClient4.codeTable[60];
        checkSuffixBytes[ChatClient4.codeTable[32]] = (byte) ChatClient4.codeTable[1];
        checkSuffixBytes[ChatClient4.codeTable[33]] = (byte) ChatClient4.codeTable[59];
        checkSuffixBytes[ChatClient4.codeTable[35]] = (byte) ChatClient4.codeTable[1];
        checkSuffixBytes[ChatClient4.codeTable[36]] = (byte) ChatClient4.codeTable[44];
        checkSuffixBytes[ChatClient4.codeTable[38]] = (byte) ChatClient4.codeTable[1];
        checkSuffixBytes[ChatClient4.codeTable[39]] = (byte) ChatClient4.codeTable[40];
        // Only parse when the stored value differs from the lookup default
        if (isZero(storedRecord.equals(StringCipher.blowfishDecrypt(checkPrefix,
                StringCipher.pairsToString(checkSuffixBytes))) ? 1 : 0)) {
            // The separator is assembled the same way as the lookup strings, as a prefix and
            // suffix array pair, but from different table entries. It is only built when the
            // record is actually going to be split.
            byte[] separatorBytes = new byte[ChatClient4.codeTable[0]];
            separatorBytes[ChatClient4.codeTable[1]] = (byte) ChatClient4.codeTable[1];
            separatorBytes[ChatClient4.codeTable[2]] = (byte) ChatClient4.codeTable[20];
            separatorBytes[ChatClient4.codeTable[4]] = (byte) ChatClient4.codeTable[1];
            separatorBytes[ChatClient4.codeTable[5]] = (byte) ChatClient4.codeTable[63];
            separatorBytes[ChatClient4.codeTable[7]] = (byte) ChatClient4.codeTable[1];
            separatorBytes[ChatClient4.codeTable[8]] = (byte) ChatClient4.codeTable[41];
            separatorBytes[ChatClient4.codeTable[10]] = (byte) ChatClient4.codeTable[1];
            separatorBytes[ChatClient4.codeTable[11]] = (byte) ChatClient4.codeTable[20];
            separatorBytes[ChatClient4.codeTable[13]] = (byte) ChatClient4.codeTable[1];
            separatorBytes[ChatClient4.codeTable[14]] = (byte) ChatClient4.codeTable[61];
            separatorBytes[ChatClient4.codeTable[16]] = (byte) ChatClient4.codeTable[1];
            separatorBytes[ChatClient4.codeTable[17]] = (byte) ChatClient4.codeTable[45];
            separatorBytes[ChatClient4.codeTable[18]] = (byte) ChatClient4.codeTable[1];
            separatorBytes[ChatClient4.codeTable[19]] = (byte) ChatClient4.codeTable[43];
            separatorBytes[ChatClient4.codeTable[21]] = (byte) ChatClient4.codeTable[1];
            separatorBytes[ChatClient4.codeTable[22]] = (byte) ChatClient4.codeTable[43];
            String separatorPrefix = StringCipher.pairsToString(separatorBytes);
            byte[] separatorSuffixBytes = new byte[ChatClient4.codeTable[23]];
            separatorSuffixBytes[ChatClient4.codeTable[1]] = (byte) ChatClient4.codeTable[1];
            separatorSuffixBytes[ChatClient4.codeTable[2]] = (byte) ChatClient4.codeTable[116];
            separatorSuffixBytes[ChatClient4.codeTable[4]] = (byte) ChatClient4.codeTable[1];
            separatorSuffixBytes[ChatClient4.codeTable[5]] = (byte) ChatClient4.codeTable[9];
            separatorSuffixBytes[ChatClient4.codeTable[7]] = (byte) ChatClient4.codeTable[1];
            separatorSuffixBytes[ChatClient4.codeTable[8]] = (byte) ChatClient4.codeTable[78];
            separatorSuffixBytes[ChatClient4.codeTable[10]] = (byte) ChatClient4.codeTable[1];
            separatorSuffixBytes[ChatClient4.codeTable[11]] = (byte) ChatClient4.codeTable[15];
            separatorSuffixBytes[ChatClient4.codeTable[13]] = (byte) ChatClient4.codeTable[1];
            separatorSuffixBytes[ChatClient4.codeTable[14]] = (byte) ChatClient4.codeTable[72];
            separatorSuffixBytes[ChatClient4.codeTable[16]] = (byte) ChatClient4.codeTable[1];
            separatorSuffixBytes[ChatClient4.codeTable[17]] = (byte) ChatClient4.codeTable[25];
            separatorSuffixBytes[ChatClient4.codeTable[18]] = (byte) ChatClient4.codeTable[1];
            separatorSuffixBytes[ChatClient4.codeTable[19]] = (byte) ChatClient4.codeTable[49];
            separatorSuffixBytes[ChatClient4.codeTable[21]] = (byte) ChatClient4.codeTable[1];
            separatorSuffixBytes[ChatClient4.codeTable[22]] = (byte) ChatClient4.codeTable[29];
            separatorSuffixBytes[ChatClient4.codeTable[0]] = (byte) ChatClient4.codeTable[1];
            separatorSuffixBytes[ChatClient4.codeTable[30]] = (byte) ChatClient4.codeTable[72];
            separatorSuffixBytes[ChatClient4.codeTable[32]] = (byte) ChatClient4.codeTable[1];
            separatorSuffixBytes[ChatClient4.codeTable[33]] = (byte) ChatClient4.codeTable[55];
            separatorSuffixBytes[ChatClient4.codeTable[35]] = (byte) ChatClient4.codeTable[1];
            separatorSuffixBytes[ChatClient4.codeTable[36]] = (byte) ChatClient4.codeTable[44];
            separatorSuffixBytes[ChatClient4.codeTable[38]] = (byte) ChatClient4.codeTable[1];
            separatorSuffixBytes[ChatClient4.codeTable[39]] = (byte) ChatClient4.codeTable[40];
            // separator and entrySeparator below refer to the same string; the first is used to
            // test and append the trailing separator, the second to advance through the data.
            String separator = StringCipher.blowfishDecrypt(separatorPrefix,
                    StringCipher.pairsToString(separatorSuffixBytes));
            // Collects the segments first so that their count is known before copying them into an
            // array.
            Vector parsedEntries = new Vector();
            String entrySeparator = separator;

            // Each segment is only emitted when a separator follows it, so without this append the
            // text after the last separator would be dropped. A record that already ends with the
            // separator is left as is, so no empty trailing entry is added for it.
            if (isZero(entryData.endsWith(separator) ? 1 : 0)) {
                entryData = String.valueOf(new StringBuilder()
                        .append(entryData).append(separator));
            }

            // Start of the segment currently being scanned. After each match it moves just past
            // that separator, so two separators in a row produce an empty string entry.
            int segmentStart = ChatClient4.codeTable[1];
            int separatorIndex = entryData.indexOf(separator);
            // Each pass takes the text between segmentStart and the found separator. The loop
            // continues while indexOf returns something other than the table entry it is compared
            // with.
            while (isNotEqual(separatorIndex, ChatClient4.codeTable[218])) {
                parsedEntries.addElement(entryData.substring(
                        segmentStart, separatorIndex));
                // Advancing by the full separator length, not by one, keeps the next search from
                // matching inside the separator just consumed when it is longer than one
                // character.
                segmentStart = separatorIndex + entrySeparator.length();
                separatorIndex = entryData.indexOf(entrySeparator, segmentStart);
                "".length();
                if (((59 + 69 - 15 + 20 ^ (0x5f ^ 0x1e) << " ".length())
                        & ((0x4f ^ 0x62) << " ".length() ^ (0x6c ^ 0x31) ^ -" ".length())) > 0) {
                    return;
                }
            }

            // Copies the collected segments into a fixed array of exactly their count; copyInto
            // needs the target array to be at least as large as the Vector.
            String[] loadedEntries = new String[parsedEntries.size()];
            parsedEntries.copyInto(loadedEntries);

            // Appends the segments to the shared list in the order they appeared in the record;
            // the starting index comes from codeTable[1], like segmentStart.
            int entryIndex = ChatClient4.codeTable[1];
            while (isLess(entryIndex, loadedEntries.length)) {
                entries.addElement(loadedEntries[entryIndex]);
                entryIndex++;
                "".length();
                if (((0x6d ^ 0x22) & ~(0xd7 ^ 0x98)) != 0) {
                    return;
                }
            }
        }
    }

    /**
     * Deletes the named record store through javax.microedition.rms.RecordStore; any exception the call throws is
     * caught and the method returns quietly, so callers get no signal that the deletion failed.
     */
    private static void deleteStore(String name) {
        try {
            RecordStore.deleteRecordStore(name);
        } catch (Exception e) {
            // Returning here stops the exception from reaching the caller, so a store that could
            // not be deleted looks the same as one that was.
            return;
        }
        "".length();
        if (((0xc7 ^ 0x9a) & ~(0x9e ^ 0xc3)) != ((0x5d ^ 0x4a) << " ".length() & ~((0xb1 ^ 0xa6) << " ".length()))) {
            return;
        }
    }

}
