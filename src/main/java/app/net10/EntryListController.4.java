package app.net10;

import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

/**
 * All state is static, so every caller shares one items list, one display and one constants table.
 * The constants table must be filled before any method here runs, because every index, length and
 * byte value below is read from it.
 */
public final class EntryListController implements CommandListener {
    private static Vector items;
    public static boolean active;
    public static ClientState display;
    private static int[] constants;

    // Reads the stored entry list, splits it on the separator and adds each entry to items.
    private static void loadRecords() {
        // The record index and both array lengths come from constants, so editing that table
        // changes which record is read and how long each built name is.
        int i = constants[2];
        byte[] keyPartBytes = new byte[constants[0]];
        keyPartBytes[constants[1]] = (byte) constants[1];
        keyPartBytes[constants[2]] = (byte) constants[41];
        keyPartBytes[constants[4]] = (byte) constants[1];
        keyPartBytes[constants[5]] = (byte) constants[12];
        keyPartBytes[constants[7]] = (byte) constants[1];
        keyPartBytes[constants[8]] = (byte) constants[43];
        keyPartBytes[constants[10]] = (byte) constants[1];
        keyPartBytes[constants[11]] = (byte) constants[20];
        keyPartBytes[constants[13]] = (byte) constants[1];
        keyPartBytes[constants[14]] = (byte) constants[12];
        keyPartBytes[constants[16]] = (byte) constants[1];
        keyPartBytes[constants[17]] = (byte) constants[61];
        keyPartBytes[constants[18]] = (byte) constants[1];
        keyPartBytes[constants[19]] = (byte) constants[63];
        keyPartBytes[constants[21]] = (byte) constants[1];
        keyPartBytes[constants[22]] = (byte) constants[44];
        String keyPart = StringDecoder.bytesToString(keyPartBytes);
        byte[] keyTailBytes = new byte[constants[23]];
        keyTailBytes[constants[1]] = (byte) constants[1];
        keyTailBytes[constants[2]] = (byte) constants[109];
        keyTailBytes[constants[4]] = (byte) constants[1];
        keyTailBytes[constants[5]] = (byte) constants[60];
        keyTailBytes[constants[7]] = (byte) constants[1];
        keyTailBytes[constants[8]] = (byte) constants[50];
        keyTailBytes[constants[10]] = (byte) constants[1];
        keyTailBytes[constants[11]] = (byte) constants[52];
        keyTailBytes[constants[13]] = (byte) constants[1];
        keyTailBytes[constants[14]] = (byte) constants[60];
        keyTailBytes[constants[16]] = (byte) constants[1];
        keyTailBytes[constants[17]] = (byte) constants[103];
        keyTailBytes[constants[18]] = (byte) constants[1];
        keyTailBytes[constants[19]] = (byte) constants[106];
        keyTailBytes[constants[21]] = (byte) constants[1];
        keyTailBytes[constants[22]] = (byte) constants[74];
        keyTailBytes[constants[0]] = (byte) constants[1];
        keyTailBytes[constants[30]] = (byte) constants[60];
        keyTailBytes[constants[32]] = (byte) constants[1];
        keyTailBytes[constants[33]] = (byte) constants[59];
        keyTailBytes[constants[35]] = (byte) constants[1];
        keyTailBytes[constants[36]] = (byte) constants[44];
        keyTailBytes[constants[38]] = (byte) constants[1];
        keyTailBytes[constants[39]] = (byte) constants[40];
        String data;
        // raw and data start as the same string. raw keeps the loaded text for the marker check,
        // while data may later gain a trailing separator.
        String raw = data = loadRecord(i, StringDecoder.decrypt(keyPart, StringDecoder.bytesToString(keyTailBytes)));
        byte[] markerPartBytes = new byte[constants[0]];
        markerPartBytes[constants[1]] = (byte) constants[1];
        markerPartBytes[constants[2]] = (byte) constants[41];
        markerPartBytes[constants[4]] = (byte) constants[1];
        markerPartBytes[constants[5]] = (byte) constants[12];
        markerPartBytes[constants[7]] = (byte) constants[1];
        markerPartBytes[constants[8]] = (byte) constants[43];
        markerPartBytes[constants[10]] = (byte) constants[1];
        markerPartBytes[constants[11]] = (byte) constants[20];
        markerPartBytes[constants[13]] = (byte) constants[1];
        markerPartBytes[constants[14]] = (byte) constants[12];
        markerPartBytes[constants[16]] = (byte) constants[1];
        markerPartBytes[constants[17]] = (byte) constants[61];
        markerPartBytes[constants[18]] = (byte) constants[1];
        markerPartBytes[constants[19]] = (byte) constants[63];
        markerPartBytes[constants[21]] = (byte) constants[1];
        markerPartBytes[constants[22]] = (byte) constants[44];
        // The marker is built from exactly the same constants as the record name and decoded the
        // same way, so the check below compares the loaded content with that name itself. If
        // either byte run is edited, the other must be edited to match.
        String markerPart = StringDecoder.bytesToString(markerPartBytes);
        byte[] markerTailBytes = new byte[constants[23]];
        markerTailBytes[constants[1]] = (byte) constants[1];
        markerTailBytes[constants[2]] = (byte) constants[109];
        markerTailBytes[constants[4]] = (byte) constants[1];
        markerTailBytes[constants[5]] = (byte) constants[60];
        markerTailBytes[constants[7]] = (byte) constants[1];
        markerTailBytes[constants[8]] = (byte) constants[50];
        markerTailBytes[constants[10]] = (byte) constants[1];
        markerTailBytes[constants[11]] = (byte) constants[52];
        markerTailBytes[constants[13]] = (byte) constants[1];
        markerTailBytes[constants[14]] = (byte) constants[60];
        markerTailBytes[constants[16]] = (byte) constants[1];
        markerTailBytes[constants[17]] = (byte) constants[103];
        markerTailBytes[constants[18]] = (byte) constants[1];
        markerTailBytes[constants[19]] = (byte) constants[106];
        markerTailBytes[constants[21]] = (byte) constants[1];
        markerTailBytes[constants[22]] = (byte) constants[74];
        markerTailBytes[constants[0]] = (byte) constants[1];
        markerTailBytes[constants[30]] = (byte) constants[60];
        markerTailBytes[constants[32]] = (byte) constants[1];
        markerTailBytes[constants[33]] = (byte) constants[59];
        markerTailBytes[constants[35]] = (byte) constants[1];
        markerTailBytes[constants[36]] = (byte) constants[44];
        markerTailBytes[constants[38]] = (byte) constants[1];
        markerTailBytes[constants[39]] = (byte) constants[40];
        // Splitting runs only when isZero receives 0 from the comparison, that is, when the loaded
        // text differs from the marker. Otherwise items is left untouched.
        if (isZero(raw.equals(StringDecoder.decrypt(markerPart, StringDecoder.bytesToString(markerTailBytes))) ? 1 : 0)) {
            byte[] separatorPartBytes = new byte[constants[0]];
            separatorPartBytes[constants[1]] = (byte) constants[1];
            separatorPartBytes[constants[2]] = (byte) constants[20];
            separatorPartBytes[constants[4]] = (byte) constants[1];
            separatorPartBytes[constants[5]] = (byte) constants[63];
            separatorPartBytes[constants[7]] = (byte) constants[1];
            separatorPartBytes[constants[8]] = (byte) constants[41];
            separatorPartBytes[constants[10]] = (byte) constants[1];
            separatorPartBytes[constants[11]] = (byte) constants[20];
            separatorPartBytes[constants[13]] = (byte) constants[1];
            separatorPartBytes[constants[14]] = (byte) constants[61];
            separatorPartBytes[constants[16]] = (byte) constants[1];
            separatorPartBytes[constants[17]] = (byte) constants[45];
            separatorPartBytes[constants[18]] = (byte) constants[1];
            separatorPartBytes[constants[19]] = (byte) constants[43];
            separatorPartBytes[constants[21]] = (byte) constants[1];
            separatorPartBytes[constants[22]] = (byte) constants[43];
            String separatorPart = StringDecoder.bytesToString(separatorPartBytes);
            byte[] separatorTailBytes = new byte[constants[23]];
            separatorTailBytes[constants[1]] = (byte) constants[1];
            separatorTailBytes[constants[2]] = (byte) constants[75];
            separatorTailBytes[constants[4]] = (byte) constants[1];
            separatorTailBytes[constants[5]] = (byte) constants[9];
            separatorTailBytes[constants[7]] = (byte) constants[1];
            separatorTailBytes[constants[8]] = (byte) constants[107];
            separatorTailBytes[constants[10]] = (byte) constants[1];
            separatorTailBytes[constants[11]] = (byte) constants[15];
            separatorTailBytes[constants[13]] = (byte) constants[1];
            separatorTailBytes[constants[14]] = (byte) constants[103];
            separatorTailBytes[constants[16]] = (byte) constants[1];
            separatorTailBytes[constants[17]] = (byte) constants[25];
            separatorTailBytes[constants[18]] = (byte) constants[1];
            separatorTailBytes[constants[19]] = (byte) constants[49];
            separatorTailBytes[constants[21]] = (byte) constants[1];
            separatorTailBytes[constants[22]] = (byte) constants[29];
            separatorTailBytes[constants[0]] = (byte) constants[1];
            separatorTailBytes[constants[30]] = (byte) constants[103];
            separatorTailBytes[constants[32]] = (byte) constants[1];
            separatorTailBytes[constants[33]] = (byte) constants[55];
            separatorTailBytes[constants[35]] = (byte) constants[1];
            separatorTailBytes[constants[36]] = (byte) constants[44];
            separatorTailBytes[constants[38]] = (byte) constants[1];
            separatorTailBytes[constants[39]] = (byte) constants[40];
            String separator = StringDecoder.decrypt(separatorPart, StringDecoder.bytesToString(separatorTailBytes));
            Vector vector = new Vector<>();
            String delimiter = separator;
            // A closing separator is added so the loop also picks up the last entry. With
            // separator S, "aSb" becomes "aSbS" and yields "a" and "b". Empty data becomes just
            // "S" and yields one empty entry.
            if (isZero(data.endsWith(separator) ? 1 : 0)) {
                data = String.valueOf(new StringBuilder().append(data).append(separator));
            }
            int start = constants[1];
            int indexOf = data.indexOf(separator);
            // Adjacent separators produce empty entries, which are kept rather than skipped.
            while (isNotEqual(indexOf, constants[118])) {
                vector.addElement(data.substring(start, indexOf));
                // The next search starts past the whole separator, so a multi-character separator
                // is never matched again from inside the one just found.
                start = indexOf + delimiter.length();
                indexOf = data.indexOf(delimiter, start);
                "".length();
                if ("   ".length() < 0) {
                    return;
                }
            }
            // Entries are appended to items without clearing it first, so calling this again adds
            // the same entries a second time.
            String[] parts = new String[vector.size()];
            vector.copyInto(parts);
            int index = constants[1];
            while (isLess(index, parts.length)) {
                items.addElement(parts[index]);
                index++;
                "".length();
                if (((0xcf ^ 0x92 ^ (0x13 ^ 0x16) << " ".length())
                        & (0xc1 ^ 0x96 ^ (0xc0 ^ 0x9b) & ~(0xca ^ 0x91) ^ -" ".length()))
                        > " ".length() << (" ".length() << " ".length())) {
                    return;
                }
            }
        }
    }

    /**
     * Any exception from the delete is caught and dropped, so callers get no sign that the store
     * was not removed.
     */
    private static void deleteStore(String name) {
        try {
            RecordStore.deleteRecordStore(name);
        } catch (Exception e) {
            return;
        }
        "".length();
        if (((0x2f ^ 0xe) << " ".length() & ~((0x59 ^ 0x78) << " ".length())) > 0) {
            return;
        }
    }
}
