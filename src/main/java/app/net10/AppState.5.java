package app.net10;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

/**
 * Shared static state behind the name check and a single persisted string record. The string is
 * written and read through the same store name, record id and character encoding.
 */
public final class AppState implements CommandListener {
    private static Vector entries;
    public static AppState instance;
    public static boolean active;
    private static int[] lookupTable;

    /**
     * Vector.contains compares with equals, so entries must already hold names in the form
     * FilterList.normalize returns. entries must be set before the first call, or this throws
     * NullPointerException.
     */
    public static boolean isRegistered(String name) {
        return entries.contains(FilterList.normalize(name));
    }

    /**
     * Any failure is swallowed, and the call then returns with nothing stored. This covers a null
     * value, an unset lookupTable, a store that cannot be opened and an unsupported encoding.
     */
    private static void writeRecord(int index, String value) {
        try {
            byte[] bs1 = new byte[lookupTable[0]];
            bs1[lookupTable[1]] = (byte) lookupTable[1];
            bs1[lookupTable[2]] = (byte) lookupTable[41];
            bs1[lookupTable[4]] = (byte) lookupTable[1];
            bs1[lookupTable[5]] = (byte) lookupTable[43];
            bs1[lookupTable[7]] = (byte) lookupTable[1];
            bs1[lookupTable[8]] = (byte) lookupTable[44];
            bs1[lookupTable[10]] = (byte) lookupTable[1];
            bs1[lookupTable[11]] = (byte) lookupTable[3];
            bs1[lookupTable[13]] = (byte) lookupTable[1];
            bs1[lookupTable[14]] = (byte) lookupTable[41];
            bs1[lookupTable[16]] = (byte) lookupTable[1];
            bs1[lookupTable[17]] = (byte) lookupTable[12];
            bs1[lookupTable[18]] = (byte) lookupTable[1];
            bs1[lookupTable[19]] = (byte) lookupTable[6];
            bs1[lookupTable[21]] = (byte) lookupTable[1];
            bs1[lookupTable[22]] = (byte) lookupTable[12];
            // The store name built here must match the one built in readRecord, or reads will open
            // a different store from the one written.
            String s1 = StringDecoder.fromBytes(bs1);
            byte[] bs2 = new byte[lookupTable[23]];
            bs2[lookupTable[1]] = (byte) lookupTable[1];
            bs2[lookupTable[2]] = (byte) lookupTable[29];
            bs2[lookupTable[4]] = (byte) lookupTable[1];
            bs2[lookupTable[5]] = (byte) lookupTable[101];
            bs2[lookupTable[7]] = (byte) lookupTable[1];
            bs2[lookupTable[8]] = (byte) lookupTable[75];
            bs2[lookupTable[10]] = (byte) lookupTable[1];
            bs2[lookupTable[11]] = (byte) lookupTable[68];
            bs2[lookupTable[13]] = (byte) lookupTable[1];
            bs2[lookupTable[14]] = (byte) lookupTable[34];
            bs2[lookupTable[16]] = (byte) lookupTable[1];
            bs2[lookupTable[17]] = (byte) lookupTable[110];
            bs2[lookupTable[18]] = (byte) lookupTable[1];
            bs2[lookupTable[19]] = (byte) lookupTable[73];
            bs2[lookupTable[21]] = (byte) lookupTable[1];
            bs2[lookupTable[22]] = (byte) lookupTable[48];
            bs2[lookupTable[0]] = (byte) lookupTable[1];
            bs2[lookupTable[30]] = (byte) lookupTable[48];
            bs2[lookupTable[32]] = (byte) lookupTable[1];
            bs2[lookupTable[33]] = (byte) lookupTable[51];
            bs2[lookupTable[35]] = (byte) lookupTable[1];
            bs2[lookupTable[36]] = (byte) lookupTable[71];
            bs2[lookupTable[38]] = (byte) lookupTable[1];
            bs2[lookupTable[39]] = (byte) lookupTable[40];
            // The second argument is the same boolean flag readRecord passes when opening the
            // store.
            javax.microedition.rms.RecordStore store;
            int numRecords;
            // Pad the store with empty records so the record that is overwritten below exists
            if (isNotPositive(numRecords = (store = RecordStore.openRecordStore(StringDecoder.decode(s1, StringDecoder.fromBytes(bs2)), lookupTable[2] != 0))
                    .getNumRecords())) {
                // Padding runs only when the store reports no records. A store that already holds
                // at least one record is not topped up. In that case setRecord succeeds only if
                // the target id already exists, and an error is swallowed.
                byte[] empty = new byte[lookupTable[1]];

                // The loop adds lookupTable[2] minus numRecords zero-length records. With an empty
                // store, numRecords is 0, so it adds lookupTable[2] records.
                for (int i = lookupTable[1]; lessThan(i, lookupTable[2] - numRecords); ++i) {
                    store.addRecord(empty, lookupTable[1], lookupTable[1]);
                    "".length();
                }
            }

            byte[] bs3 = new byte[lookupTable[0]];
            bs3[lookupTable[1]] = (byte) lookupTable[1];
            bs3[lookupTable[2]] = (byte) lookupTable[20];
            bs3[lookupTable[4]] = (byte) lookupTable[1];
            bs3[lookupTable[5]] = (byte) lookupTable[3];
            bs3[lookupTable[7]] = (byte) lookupTable[1];
            bs3[lookupTable[8]] = (byte) lookupTable[47];
            bs3[lookupTable[10]] = (byte) lookupTable[1];
            bs3[lookupTable[11]] = (byte) lookupTable[20];
            bs3[lookupTable[13]] = (byte) lookupTable[1];
            bs3[lookupTable[14]] = (byte) lookupTable[45];
            bs3[lookupTable[16]] = (byte) lookupTable[1];
            bs3[lookupTable[17]] = (byte) lookupTable[20];
            bs3[lookupTable[18]] = (byte) lookupTable[1];
            bs3[lookupTable[19]] = (byte) lookupTable[42];
            bs3[lookupTable[21]] = (byte) lookupTable[1];
            bs3[lookupTable[22]] = (byte) lookupTable[9];
            // The encoding built here must match the one readRecord decodes with, or a stored
            // string comes back garbled or falls back.
            String s2 = StringDecoder.fromBytes(bs3);
            byte[] bs4 = new byte[lookupTable[23]];
            bs4[lookupTable[1]] = (byte) lookupTable[1];
            bs4[lookupTable[2]] = (byte) lookupTable[57];
            bs4[lookupTable[4]] = (byte) lookupTable[1];
            bs4[lookupTable[5]] = (byte) lookupTable[26];
            bs4[lookupTable[7]] = (byte) lookupTable[1];
            bs4[lookupTable[8]] = (byte) lookupTable[111];
            bs4[lookupTable[10]] = (byte) lookupTable[1];
            bs4[lookupTable[11]] = (byte) lookupTable[47];
            bs4[lookupTable[13]] = (byte) lookupTable[1];
            bs4[lookupTable[14]] = (byte) lookupTable[27];
            bs4[lookupTable[16]] = (byte) lookupTable[1];
            bs4[lookupTable[17]] = (byte) lookupTable[101];
            bs4[lookupTable[18]] = (byte) lookupTable[1];
            bs4[lookupTable[19]] = (byte) lookupTable[44];
            bs4[lookupTable[21]] = (byte) lookupTable[1];
            bs4[lookupTable[22]] = (byte) lookupTable[49];
            bs4[lookupTable[0]] = (byte) lookupTable[1];
            bs4[lookupTable[30]] = (byte) lookupTable[58];
            bs4[lookupTable[32]] = (byte) lookupTable[1];
            bs4[lookupTable[33]] = (byte) lookupTable[15];
            bs4[lookupTable[35]] = (byte) lookupTable[1];
            bs4[lookupTable[36]] = (byte) lookupTable[98];
            bs4[lookupTable[38]] = (byte) lookupTable[1];
            bs4[lookupTable[39]] = (byte) lookupTable[40];
            byte[] bytes = value.getBytes(StringDecoder.decode(s2, StringDecoder.fromBytes(bs4)));
            // This replaces the whole record with the encoded bytes, starting at offset
            // lookupTable[1]. The record id must stay the same as the one readRecord passes to
            // getRecord.
            store.setRecord(lookupTable[2], bytes, lookupTable[1], bytes.length);
        } catch (Exception e) {
        }
    }

    /**
     * Returns fallback on any exception, so callers cannot tell a missing store or record from a
     * read or decode error. A padding record holds no data, and MIDP getRecord returns null for
     * it. new String then throws, so such a record also yields fallback.
     */
    private static String readRecord(int index, String fallback) {
        try {
            byte[] bs1 = new byte[lookupTable[0]];
            bs1[lookupTable[1]] = (byte) lookupTable[1];
            bs1[lookupTable[2]] = (byte) lookupTable[41];
            bs1[lookupTable[4]] = (byte) lookupTable[1];
            bs1[lookupTable[5]] = (byte) lookupTable[43];
            bs1[lookupTable[7]] = (byte) lookupTable[1];
            bs1[lookupTable[8]] = (byte) lookupTable[44];
            bs1[lookupTable[10]] = (byte) lookupTable[1];
            bs1[lookupTable[11]] = (byte) lookupTable[3];
            bs1[lookupTable[13]] = (byte) lookupTable[1];
            bs1[lookupTable[14]] = (byte) lookupTable[41];
            bs1[lookupTable[16]] = (byte) lookupTable[1];
            bs1[lookupTable[17]] = (byte) lookupTable[12];
            bs1[lookupTable[18]] = (byte) lookupTable[1];
            bs1[lookupTable[19]] = (byte) lookupTable[6];
            bs1[lookupTable[21]] = (byte) lookupTable[1];
            bs1[lookupTable[22]] = (byte) lookupTable[12];
            String s1 = StringDecoder.fromBytes(bs1);
            byte[] bs2 = new byte[lookupTable[23]];
            bs2[lookupTable[1]] = (byte) lookupTable[1];
            bs2[lookupTable[2]] = (byte) lookupTable[29];
            bs2[lookupTable[4]] = (byte) lookupTable[1];
            bs2[lookupTable[5]] = (byte) lookupTable[101];
            bs2[lookupTable[7]] = (byte) lookupTable[1];
            bs2[lookupTable[8]] = (byte) lookupTable[75];
            bs2[lookupTable[10]] = (byte) lookupTable[1];
            bs2[lookupTable[11]] = (byte) lookupTable[68];
            bs2[lookupTable[13]] = (byte) lookupTable[1];
            bs2[lookupTable[14]] = (byte) lookupTable[34];
            bs2[lookupTable[16]] = (byte) lookupTable[1];
            bs2[lookupTable[17]] = (byte) lookupTable[110];
            bs2[lookupTable[18]] = (byte) lookupTable[1];
            bs2[lookupTable[19]] = (byte) lookupTable[73];
            bs2[lookupTable[21]] = (byte) lookupTable[1];
            bs2[lookupTable[22]] = (byte) lookupTable[48];
            bs2[lookupTable[0]] = (byte) lookupTable[1];
            bs2[lookupTable[30]] = (byte) lookupTable[48];
            bs2[lookupTable[32]] = (byte) lookupTable[1];
            bs2[lookupTable[33]] = (byte) lookupTable[51];
            bs2[lookupTable[35]] = (byte) lookupTable[1];
            bs2[lookupTable[36]] = (byte) lookupTable[71];
            bs2[lookupTable[38]] = (byte) lookupTable[1];
            bs2[lookupTable[39]] = (byte) lookupTable[40];
            // This opens the store with the same name and flag as writeRecord and reads the same
            // record id that writeRecord overwrites.
            byte[] record = RecordStore.openRecordStore(StringDecoder.decode(s1, StringDecoder.fromBytes(bs2)), lookupTable[2] != 0).getRecord(lookupTable[2]);
            byte[] bs3 = new byte[lookupTable[0]];
            bs3[lookupTable[1]] = (byte) lookupTable[1];
            bs3[lookupTable[2]] = (byte) lookupTable[20];
            bs3[lookupTable[4]] = (byte) lookupTable[1];
            bs3[lookupTable[5]] = (byte) lookupTable[3];
            bs3[lookupTable[7]] = (byte) lookupTable[1];
            bs3[lookupTable[8]] = (byte) lookupTable[47];
            bs3[lookupTable[10]] = (byte) lookupTable[1];
            bs3[lookupTable[11]] = (byte) lookupTable[20];
            bs3[lookupTable[13]] = (byte) lookupTable[1];
            bs3[lookupTable[14]] = (byte) lookupTable[45];
            bs3[lookupTable[16]] = (byte) lookupTable[1];
            bs3[lookupTable[17]] = (byte) lookupTable[20];
            bs3[lookupTable[18]] = (byte) lookupTable[1];
            bs3[lookupTable[19]] = (byte) lookupTable[42];
            bs3[lookupTable[21]] = (byte) lookupTable[1];
            bs3[lookupTable[22]] = (byte) lookupTable[9];
            String s2 = StringDecoder.fromBytes(bs3);
            byte[] bs4 = new byte[lookupTable[23]];
            bs4[lookupTable[1]] = (byte) lookupTable[1];
            bs4[lookupTable[2]] = (byte) lookupTable[57];
            bs4[lookupTable[4]] = (byte) lookupTable[1];
            bs4[lookupTable[5]] = (byte) lookupTable[26];
            bs4[lookupTable[7]] = (byte) lookupTable[1];
            bs4[lookupTable[8]] = (byte) lookupTable[111];
            bs4[lookupTable[10]] = (byte) lookupTable[1];
            bs4[lookupTable[11]] = (byte) lookupTable[47];
            bs4[lookupTable[13]] = (byte) lookupTable[1];
            bs4[lookupTable[14]] = (byte) lookupTable[27];
            bs4[lookupTable[16]] = (byte) lookupTable[1];
            bs4[lookupTable[17]] = (byte) lookupTable[101];
            bs4[lookupTable[18]] = (byte) lookupTable[1];
            bs4[lookupTable[19]] = (byte) lookupTable[44];
            bs4[lookupTable[21]] = (byte) lookupTable[1];
            bs4[lookupTable[22]] = (byte) lookupTable[49];
            bs4[lookupTable[0]] = (byte) lookupTable[1];
            bs4[lookupTable[30]] = (byte) lookupTable[58];
            bs4[lookupTable[32]] = (byte) lookupTable[1];
            bs4[lookupTable[33]] = (byte) lookupTable[15];
            bs4[lookupTable[35]] = (byte) lookupTable[1];
            bs4[lookupTable[36]] = (byte) lookupTable[98];
            bs4[lookupTable[38]] = (byte) lookupTable[1];
            bs4[lookupTable[39]] = (byte) lookupTable[40];
            // This decodes with the encoding writeRecord used for getBytes, so a written value
            // reads back unchanged.
            return new String(record, StringDecoder.decode(s2, StringDecoder.fromBytes(bs4)));
        } catch (Exception e) {
            // An unset lookupTable or entry store also ends up here, because every table access is
            // inside the try.
            return fallback;
        }
    }

}
