/*
 * Keeps one text value in a device record store, reads it back, and tests handles against a shared
 * list of entries. Both record methods first rebuild a store name and a charset name at run time.
 * Each name comes from packing two byte arrays with StringDecoder.packBytePairs and passing both
 * results to StringDecoder.decryptBlowfish, with every array length, index and byte taken from the
 * static codes table. writeRecord makes sure the store has records and overwrites the one with id
 * codes[2]; readRecord reads that same id and turns it back into a string. Both catch any
 * Exception, so a failure shows up only as a skipped write or as the caller's fallback text.
 */
package app.net3;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

public final class ChatClient5 implements CommandListener {
    /**
     * Searched by contains through Vector.contains, which compares elements with equals. It must
     * be non-null before contains runs, or contains throws NullPointerException.
     */
    private static Vector entries;
    public static ChatClient5 instance;
    public static boolean ready;
    /**
     * Lookup table that supplies every array length, array index, byte value and record id used by
     * writeRecord and readRecord. If it is null or too short, the exception is thrown inside their
     * try blocks, so writeRecord writes nothing and readRecord returns its fallback text.
     */
    private static int[] codes;

    /**
     * Stores text as the record with id codes[2] in the resolved store, encoded with the resolved
     * charset. The caller gets no sign of failure: an Exception from opening the store, padding
     * it, encoding the text or setting the record is dropped.
     */
    private static void writeRecord(int index, String text) {
        try {
            // Record store name, decoded from two byte arrays
            byte[] dbCipher = new byte[codes[0]];
            dbCipher[codes[1]] = (byte) codes[1]; dbCipher[codes[2]] = (byte) codes[9]; dbCipher[codes[4]] = (byte) codes[1]; dbCipher[codes[5]] = (byte) codes[47]; dbCipher[codes[7]] = (byte) codes[1]; dbCipher[codes[8]] = (byte) codes[45]; dbCipher[codes[10]] = (byte) codes[1]; dbCipher[codes[11]] = (byte) codes[63]; dbCipher[codes[13]] = (byte) codes[1]; dbCipher[codes[14]] = (byte) codes[61]; dbCipher[codes[16]] = (byte) codes[1]; dbCipher[codes[17]] = (byte) codes[44]; dbCipher[codes[18]] = (byte) codes[1]; dbCipher[codes[19]] = (byte) codes[55]; dbCipher[codes[21]] = (byte) codes[1]; dbCipher[codes[22]] = (byte) codes[43];

            // The packed result is only the first input to decryptBlowfish; the store name exists
            // after the second array is packed and both are passed in.
            String decryptedDbName = StringDecoder.packBytePairs(dbCipher);

            byte[] keyCipher = new byte[codes[45]];
            keyCipher[codes[1]] = (byte) codes[1]; keyCipher[codes[2]] = (byte) codes[70]; keyCipher[codes[4]] = (byte) codes[1]; keyCipher[codes[5]] = (byte) codes[116]; keyCipher[codes[7]] = (byte) codes[1]; keyCipher[codes[8]] = (byte) codes[95]; keyCipher[codes[10]] = (byte) codes[1]; keyCipher[codes[11]] = (byte) codes[34]; keyCipher[codes[13]] = (byte) codes[1]; keyCipher[codes[14]] = (byte) codes[114]; keyCipher[codes[16]] = (byte) codes[1]; keyCipher[codes[17]] = (byte) codes[44]; keyCipher[codes[18]] = (byte) codes[1]; keyCipher[codes[19]] = (byte) codes[50]; keyCipher[codes[21]] = (byte) codes[1]; keyCipher[codes[22]] = (byte) codes[47];
            keyCipher[codes[0]] = (byte) codes[1]; keyCipher[codes[30]] = (byte) codes[44]; keyCipher[codes[32]] = (byte) codes[1]; keyCipher[codes[33]] = (byte) codes[63]; keyCipher[codes[35]] = (byte) codes[1]; keyCipher[codes[36]] = (byte) codes[43]; keyCipher[codes[38]] = (byte) codes[1]; keyCipher[codes[39]] = (byte) codes[61];
            keyCipher[codes[23]] = (byte) codes[1]; keyCipher[codes[77]] = (byte) codes[66]; keyCipher[codes[79]] = (byte) codes[1]; keyCipher[codes[80]] = (byte) codes[12]; keyCipher[codes[81]] = (byte) codes[1]; keyCipher[codes[82]] = (byte) codes[69]; keyCipher[codes[83]] = (byte) codes[1]; keyCipher[codes[84]] = (byte) codes[102]; keyCipher[codes[85]] = (byte) codes[1]; keyCipher[codes[86]] = (byte) codes[15]; keyCipher[codes[87]] = (byte) codes[1]; keyCipher[codes[88]] = (byte) codes[95]; keyCipher[codes[89]] = (byte) codes[1]; keyCipher[codes[90]] = (byte) codes[97]; keyCipher[codes[91]] = (byte) codes[1]; keyCipher[codes[92]] = (byte) codes[65]; keyCipher[codes[93]] = (byte) codes[1]; keyCipher[codes[94]] = (byte) codes[64]; keyCipher[codes[96]] = (byte) codes[1]; keyCipher[codes[57]] = (byte) codes[54]; keyCipher[codes[98]] = (byte) codes[1]; keyCipher[codes[99]] = (byte) codes[40]; keyCipher[codes[100]] = (byte) codes[1]; keyCipher[codes[101]] = (byte) codes[40];

            String decryptedKeyName = StringDecoder.packBytePairs(keyCipher);

            // readRecord rebuilds these same arrays with identical lookups. Both methods open the
            // same store only while the two blocks stay in step, so a change to one must be copied
            // to the other.
            String key = StringDecoder.decryptBlowfish(decryptedDbName, decryptedKeyName);

            // The second argument is createIfNecessary. When codes[2] is non-zero a missing store
            // is created; otherwise opening a missing store throws and the write is dropped.
            javax.microedition.rms.RecordStore rs = RecordStore.openRecordStore(key, codes[2] != 0);

            // count decides whether padding records must be added before the write, and how many.
            int count = rs.getNumRecords();

            // Add empty records so that the record written below exists
            if (isNotPositive(count)) {
                // Padding content; each added record holds the codes[1] bytes of this array taken
                // from offset codes[1].
                byte[] dummy = new byte[codes[1]];

                // Runs while isLess(i, codes[2] - count) holds. Subtracting count means fewer
                // records are added when the store already holds some. When the guard above is
                // false, nothing is added, and setRecord depends on the record already existing;
                // if it does not, InvalidRecordIDException reaches the catch.
                for (int i = codes[1]; isLess(i, codes[2] - count); i++) {
                    // In a new store RMS gives ids in increasing order from 1, so this padding is
                    // what makes id codes[2] exist for setRecord.
                    rs.addRecord(dummy, codes[1], codes[1]);
                }
            }

            // Charset name, decoded from two byte arrays
            byte[] fieldCipher = new byte[codes[0]];
            fieldCipher[codes[1]] = (byte) codes[1]; fieldCipher[codes[2]] = (byte) codes[20]; fieldCipher[codes[4]] = (byte) codes[1]; fieldCipher[codes[5]] = (byte) codes[3]; fieldCipher[codes[7]] = (byte) codes[1]; fieldCipher[codes[8]] = (byte) codes[47]; fieldCipher[codes[10]] = (byte) codes[1]; fieldCipher[codes[11]] = (byte) codes[20]; fieldCipher[codes[13]] = (byte) codes[1]; fieldCipher[codes[14]] = (byte) codes[45]; fieldCipher[codes[16]] = (byte) codes[1]; fieldCipher[codes[17]] = (byte) codes[20]; fieldCipher[codes[18]] = (byte) codes[1]; fieldCipher[codes[19]] = (byte) codes[42]; fieldCipher[codes[21]] = (byte) codes[1]; fieldCipher[codes[22]] = (byte) codes[9];

            String decryptedFieldName = StringDecoder.packBytePairs(fieldCipher);

            byte[] keyCipher2 = new byte[codes[23]];
            keyCipher2[codes[1]] = (byte) codes[1]; keyCipher2[codes[2]] = (byte) codes[57]; keyCipher2[codes[4]] = (byte) codes[1]; keyCipher2[codes[5]] = (byte) codes[26]; keyCipher2[codes[7]] = (byte) codes[1]; keyCipher2[codes[8]] = (byte) codes[74]; keyCipher2[codes[10]] = (byte) codes[1]; keyCipher2[codes[11]] = (byte) codes[47]; keyCipher2[codes[13]] = (byte) codes[1]; keyCipher2[codes[14]] = (byte) codes[27]; keyCipher2[codes[16]] = (byte) codes[1]; keyCipher2[codes[17]] = (byte) codes[95]; keyCipher2[codes[18]] = (byte) codes[1]; keyCipher2[codes[19]] = (byte) codes[44]; keyCipher2[codes[21]] = (byte) codes[1]; keyCipher2[codes[22]] = (byte) codes[49];
            keyCipher2[codes[0]] = (byte) codes[1]; keyCipher2[codes[30]] = (byte) codes[58]; keyCipher2[codes[32]] = (byte) codes[1]; keyCipher2[codes[33]] = (byte) codes[15]; keyCipher2[codes[35]] = (byte) codes[1]; keyCipher2[codes[36]] = (byte) codes[115]; keyCipher2[codes[38]] = (byte) codes[1]; keyCipher2[codes[39]] = (byte) codes[40];

            String decryptedKeyName2 = StringDecoder.packBytePairs(keyCipher2);

            // The resolved charset name goes to String.getBytes. An unsupported name throws
            // UnsupportedEncodingException, which is caught below, and nothing is written.
            String keyValue = StringDecoder.decryptBlowfish(decryptedFieldName, decryptedKeyName2);
            byte[] data = text.getBytes(keyValue);
            // Replaces the whole record with the encoded bytes, starting at offset codes[1] for
            // data.length bytes. readRecord reads the same id.
            rs.setRecord(codes[2], data, codes[1], data.length);
        } catch (Exception ex) {}
    }

    /**
     * Returns the stored record decoded with the same charset as writeRecord. It returns text
     * unchanged when anything fails, so callers pass the value they want as the default.
     */
    private static String readRecord(int index, String text) {
        try {
            // Record store name, decoded from two byte arrays
            byte[] dbCipher = new byte[codes[0]];
            dbCipher[codes[1]] = (byte) codes[1]; dbCipher[codes[2]] = (byte) codes[9]; dbCipher[codes[4]] = (byte) codes[1]; dbCipher[codes[5]] = (byte) codes[47]; dbCipher[codes[7]] = (byte) codes[1]; dbCipher[codes[8]] = (byte) codes[45]; dbCipher[codes[10]] = (byte) codes[1]; dbCipher[codes[11]] = (byte) codes[63]; dbCipher[codes[13]] = (byte) codes[1]; dbCipher[codes[14]] = (byte) codes[61]; dbCipher[codes[16]] = (byte) codes[1]; dbCipher[codes[17]] = (byte) codes[44]; dbCipher[codes[18]] = (byte) codes[1]; dbCipher[codes[19]] = (byte) codes[55]; dbCipher[codes[21]] = (byte) codes[1]; dbCipher[codes[22]] = (byte) codes[43];

            String decryptedDbName = StringDecoder.packBytePairs(dbCipher);

            byte[] keyCipher = new byte[codes[45]];
            keyCipher[codes[1]] = (byte) codes[1]; keyCipher[codes[2]] = (byte) codes[70]; keyCipher[codes[4]] = (byte) codes[1]; keyCipher[codes[5]] = (byte) codes[116]; keyCipher[codes[7]] = (byte) codes[1]; keyCipher[codes[8]] = (byte) codes[95]; keyCipher[codes[10]] = (byte) codes[1]; keyCipher[codes[11]] = (byte) codes[34]; keyCipher[codes[13]] = (byte) codes[1]; keyCipher[codes[14]] = (byte) codes[114]; keyCipher[codes[16]] = (byte) codes[1]; keyCipher[codes[17]] = (byte) codes[44]; keyCipher[codes[18]] = (byte) codes[1]; keyCipher[codes[19]] = (byte) codes[50]; keyCipher[codes[21]] = (byte) codes[1]; keyCipher[codes[22]] = (byte) codes[47];
            keyCipher[codes[0]] = (byte) codes[1]; keyCipher[codes[30]] = (byte) codes[44]; keyCipher[codes[32]] = (byte) codes[1]; keyCipher[codes[33]] = (byte) codes[63]; keyCipher[codes[35]] = (byte) codes[1]; keyCipher[codes[36]] = (byte) codes[43]; keyCipher[codes[38]] = (byte) codes[1]; keyCipher[codes[39]] = (byte) codes[61];
            keyCipher[codes[23]] = (byte) codes[1]; keyCipher[codes[77]] = (byte) codes[66]; keyCipher[codes[79]] = (byte) codes[1]; keyCipher[codes[80]] = (byte) codes[12]; keyCipher[codes[81]] = (byte) codes[1]; keyCipher[codes[82]] = (byte) codes[69]; keyCipher[codes[83]] = (byte) codes[1]; keyCipher[codes[84]] = (byte) codes[102]; keyCipher[codes[85]] = (byte) codes[1]; keyCipher[codes[86]] = (byte) codes[15]; keyCipher[codes[87]] = (byte) codes[1]; keyCipher[codes[88]] = (byte) codes[95]; keyCipher[codes[89]] = (byte) codes[1]; keyCipher[codes[90]] = (byte) codes[97]; keyCipher[codes[91]] = (byte) codes[1]; keyCipher[codes[92]] = (byte) codes[65]; keyCipher[codes[93]] = (byte) codes[1]; keyCipher[codes[94]] = (byte) codes[64]; keyCipher[codes[96]] = (byte) codes[1]; keyCipher[codes[57]] = (byte) codes[54]; keyCipher[codes[98]] = (byte) codes[1]; keyCipher[codes[99]] = (byte) codes[40]; keyCipher[codes[100]] = (byte) codes[1]; keyCipher[codes[101]] = (byte) codes[40];

            String decryptedKeyName = StringDecoder.packBytePairs(keyCipher);

            String key = StringDecoder.decryptBlowfish(decryptedDbName, decryptedKeyName);

            // Same open call as in writeRecord. If that creates a fresh, empty store, getRecord
            // below throws InvalidRecordIDException and text comes back.
            javax.microedition.rms.RecordStore rs = RecordStore.openRecordStore(key, codes[2] != 0);
            // If the record exists but holds no data, RecordStore.getRecord returns null. The
            // String constructor at the return then throws, so text is returned in that case too.
            byte[] data = rs.getRecord(codes[2]);

            // Charset name, decoded from two byte arrays
            byte[] fieldCipher = new byte[codes[0]];
            fieldCipher[codes[1]] = (byte) codes[1]; fieldCipher[codes[2]] = (byte) codes[20]; fieldCipher[codes[4]] = (byte) codes[1]; fieldCipher[codes[5]] = (byte) codes[3]; fieldCipher[codes[7]] = (byte) codes[1]; fieldCipher[codes[8]] = (byte) codes[47]; fieldCipher[codes[10]] = (byte) codes[1]; fieldCipher[codes[11]] = (byte) codes[20]; fieldCipher[codes[13]] = (byte) codes[1]; fieldCipher[codes[14]] = (byte) codes[45]; fieldCipher[codes[16]] = (byte) codes[1]; fieldCipher[codes[17]] = (byte) codes[20]; fieldCipher[codes[18]] = (byte) codes[1]; fieldCipher[codes[19]] = (byte) codes[42]; fieldCipher[codes[21]] = (byte) codes[1]; fieldCipher[codes[22]] = (byte) codes[9];

            String decryptedFieldName = StringDecoder.packBytePairs(fieldCipher);

            byte[] keyCipher2 = new byte[codes[23]];
            keyCipher2[codes[1]] = (byte) codes[1]; keyCipher2[codes[2]] = (byte) codes[57]; keyCipher2[codes[4]] = (byte) codes[1]; keyCipher2[codes[5]] = (byte) codes[26]; keyCipher2[codes[7]] = (byte) codes[1]; keyCipher2[codes[8]] = (byte) codes[74]; keyCipher2[codes[10]] = (byte) codes[1]; keyCipher2[codes[11]] = (byte) codes[47]; keyCipher2[codes[13]] = (byte) codes[1]; keyCipher2[codes[14]] = (byte) codes[27]; keyCipher2[codes[16]] = (byte) codes[1]; keyCipher2[codes[17]] = (byte) codes[95]; keyCipher2[codes[18]] = (byte) codes[1]; keyCipher2[codes[19]] = (byte) codes[44]; keyCipher2[codes[21]] = (byte) codes[1]; keyCipher2[codes[22]] = (byte) codes[49];
            keyCipher2[codes[0]] = (byte) codes[1]; keyCipher2[codes[30]] = (byte) codes[58]; keyCipher2[codes[32]] = (byte) codes[1]; keyCipher2[codes[33]] = (byte) codes[15]; keyCipher2[codes[35]] = (byte) codes[1]; keyCipher2[codes[36]] = (byte) codes[115]; keyCipher2[codes[38]] = (byte) codes[1]; keyCipher2[codes[39]] = (byte) codes[40];

            String decryptedKeyName2 = StringDecoder.packBytePairs(keyCipher2);

            // Must resolve to the same charset that writeRecord passes to getBytes. Otherwise the
            // stored bytes come back as different characters rather than failing.
            String keyValue = StringDecoder.decryptBlowfish(decryptedFieldName, decryptedKeyName2);
            return new String(data, keyValue);
        } catch (Exception ex) {
            // Fallback for a missing store or record, an empty record, an unknown charset or a bad
            // codes table.
            return text;
        }
    }

    /**
     * Maps handle through Dispatcher2.toKey before the lookup, so entries must hold keys in that
     * same form; an element stored as a raw, unconverted handle will not match.
     */
    public static boolean contains(String handle) {
        return entries.contains(Dispatcher2.toKey(handle));
    }
}
