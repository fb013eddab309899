/*
 * Keeps one text value in a device record store and checks strings against a registered set.
 * saveRecord and loadRecord each rebuild the same store name and character-set name from byte
 * tables indexed through the shared constants array. They pass those tables through StringDecoder
 * and then write or read one fixed record, so the two methods must build identical names for a
 * saved value to be read back. A failed save is swallowed silently, and a failed load returns the
 * caller's default. isRegistered encodes its argument with Codec.encode and looks it up in the
 * static registered Vector.
 */
package unnamed;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

/**
 * All state and helpers shown are static; implementing CommandListener lets an instance receive
 * LCDUI command events.
 */
public final class ConnectionHub implements CommandListener
{
    /**
     * Holds encoded strings; isRegistered matches with Vector.contains, which compares by equals,
     * so entries must already be in the form Codec.encode returns to be found.
     */
    private static Vector registered;
    public static ConnectionHub instance;
    public static boolean active;
    /**
     * Shared table that supplies every array length, index, byte value, record id, offset and flag
     * in the record helpers; editing one entry changes the store name, charset or record position
     * in saveRecord and loadRecord at once.
     */
    private static int[] constants;
    
    /**
     * Writes recordValue into the one record whose id comes from constants[2], so every call
     * overwrites that same record; exceptions from opening, padding, encoding or writing are
     * caught and dropped, so the caller gets no sign of a failed save.
     */
    private static void saveRecord(int id, final String recordValue) {
        try {
            // Store-name table sized by constants[0]; every other assignment stores constants[1],
            // and the assignments in between place the distinct table values.
            final byte[] storeNameBytes = new byte[constants[0]];
            storeNameBytes[constants[1]] = (byte) constants[1];
            storeNameBytes[constants[2]] = (byte) constants[43];
            storeNameBytes[constants[4]] = (byte) constants[1];
            storeNameBytes[constants[5]] = (byte) constants[43];
            storeNameBytes[constants[7]] = (byte) constants[1];
            storeNameBytes[constants[8]] = (byte) constants[47];
            storeNameBytes[constants[10]] = (byte) constants[1];
            storeNameBytes[constants[11]] = (byte) constants[55];
            storeNameBytes[constants[13]] = (byte) constants[1];
            storeNameBytes[constants[14]] = (byte) constants[44];
            storeNameBytes[constants[16]] = (byte) constants[1];
            storeNameBytes[constants[17]] = (byte) constants[9];
            storeNameBytes[constants[18]] = (byte) constants[1];
            storeNameBytes[constants[19]] = (byte) constants[3];
            storeNameBytes[constants[21]] = (byte) constants[1];
            storeNameBytes[constants[22]] = (byte) constants[45];
            // The assembled table becomes the data string that decryptBlowfish later takes
            // together with the key built next.
            final String storeNameData = StringDecoder.bytesToString(storeNameBytes);
            // The key table is sized by constants[23] and follows the same alternating pattern; it
            // is used only as the second argument to decryptBlowfish.
            final byte[] storeNameKeyBytes = new byte[constants[23]];
            storeNameKeyBytes[constants[1]] = (byte) constants[1];
            storeNameKeyBytes[constants[2]] = (byte) constants[42];
            storeNameKeyBytes[constants[4]] = (byte) constants[1];
            storeNameKeyBytes[constants[5]] = (byte) constants[26];
            storeNameKeyBytes[constants[7]] = (byte) constants[1];
            storeNameKeyBytes[constants[8]] = (byte) constants[110];
            storeNameKeyBytes[constants[10]] = (byte) constants[1];
            storeNameKeyBytes[constants[11]] = (byte) constants[67];
            storeNameKeyBytes[constants[13]] = (byte) constants[1];
            storeNameKeyBytes[constants[14]] = (byte) constants[62];
            storeNameKeyBytes[constants[16]] = (byte) constants[1];
            storeNameKeyBytes[constants[17]] = (byte) constants[42];
            storeNameKeyBytes[constants[18]] = (byte) constants[1];
            storeNameKeyBytes[constants[19]] = (byte) constants[31];
            storeNameKeyBytes[constants[21]] = (byte) constants[1];
            storeNameKeyBytes[constants[22]] = (byte) constants[56];
            storeNameKeyBytes[constants[0]] = (byte) constants[1];
            storeNameKeyBytes[constants[30]] = (byte) constants[69];
            storeNameKeyBytes[constants[32]] = (byte) constants[1];
            storeNameKeyBytes[constants[33]] = (byte) constants[27];
            storeNameKeyBytes[constants[35]] = (byte) constants[1];
            storeNameKeyBytes[constants[36]] = (byte) constants[55];
            storeNameKeyBytes[constants[38]] = (byte) constants[1];
            storeNameKeyBytes[constants[39]] = (byte) constants[40];
            // The boolean is openRecordStore's create-if-necessary flag, so the store is created
            // when constants[2] is nonzero; loadRecord uses the same name and flag, so both
            // methods reach the same store.
            final javax.microedition.rms.RecordStore saveRecordStore = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(storeNameData, StringDecoder.bytesToString(storeNameKeyBytes)), constants[2] != 0);
            final int numRecords;
            // Pad the store with empty records so the target record exists
            if (isNonPositive(numRecords = saveRecordStore.getNumRecords())) {
                // The filler array is sized by constants[1], and the same value is passed as
                // offset and byte count to addRecord, so every placeholder record gets identical
                // content.
                final byte[] empty = new byte[constants[1]];
                // The number of records added is derived from constants[2] minus numRecords, so
                // that record id constants[2] exists before setRecord runs, since a store hands
                // out ids in order as records are added.
                for (int i = constants[1]; isLessThan(i, constants[2] - numRecords); ++i) {
                    saveRecordStore.addRecord(empty, constants[1], constants[1]);
                }
            }
            // Charset-name table with the same length and index slots as the store name but its
            // own values; both saveRecord and loadRecord build it identically.
            final byte[] charsetBytes = new byte[constants[0]];
            charsetBytes[constants[1]] = (byte) constants[1];
            charsetBytes[constants[2]] = (byte) constants[20];
            charsetBytes[constants[4]] = (byte) constants[1];
            charsetBytes[constants[5]] = (byte) constants[3];
            charsetBytes[constants[7]] = (byte) constants[1];
            charsetBytes[constants[8]] = (byte) constants[47];
            charsetBytes[constants[10]] = (byte) constants[1];
            charsetBytes[constants[11]] = (byte) constants[20];
            charsetBytes[constants[13]] = (byte) constants[1];
            charsetBytes[constants[14]] = (byte) constants[45];
            charsetBytes[constants[16]] = (byte) constants[1];
            charsetBytes[constants[17]] = (byte) constants[20];
            charsetBytes[constants[18]] = (byte) constants[1];
            charsetBytes[constants[19]] = (byte) constants[42];
            charsetBytes[constants[21]] = (byte) constants[1];
            charsetBytes[constants[22]] = (byte) constants[9];
            final String charsetData = StringDecoder.bytesToString(charsetBytes);
            // Charset key table, again sized by constants[23] and filled in the same alternating
            // pattern.
            final byte[] charsetKeyBytes = new byte[constants[23]];
            charsetKeyBytes[constants[1]] = (byte) constants[1];
            charsetKeyBytes[constants[2]] = (byte) constants[57];
            charsetKeyBytes[constants[4]] = (byte) constants[1];
            charsetKeyBytes[constants[5]] = (byte) constants[26];
            charsetKeyBytes[constants[7]] = (byte) constants[1];
            charsetKeyBytes[constants[8]] = (byte) constants[101];
            charsetKeyBytes[constants[10]] = (byte) constants[1];
            charsetKeyBytes[constants[11]] = (byte) constants[47];
            charsetKeyBytes[constants[13]] = (byte) constants[1];
            charsetKeyBytes[constants[14]] = (byte) constants[27];
            charsetKeyBytes[constants[16]] = (byte) constants[1];
            charsetKeyBytes[constants[17]] = (byte) constants[74];
            charsetKeyBytes[constants[18]] = (byte) constants[1];
            charsetKeyBytes[constants[19]] = (byte) constants[44];
            charsetKeyBytes[constants[21]] = (byte) constants[1];
            charsetKeyBytes[constants[22]] = (byte) constants[49];
            charsetKeyBytes[constants[0]] = (byte) constants[1];
            charsetKeyBytes[constants[30]] = (byte) constants[58];
            charsetKeyBytes[constants[32]] = (byte) constants[1];
            charsetKeyBytes[constants[33]] = (byte) constants[15];
            charsetKeyBytes[constants[35]] = (byte) constants[1];
            charsetKeyBytes[constants[36]] = (byte) constants[114];
            charsetKeyBytes[constants[38]] = (byte) constants[1];
            charsetKeyBytes[constants[39]] = (byte) constants[40];
            // Encodes the value under the decrypted charset name; an unsupported name raises
            // UnsupportedEncodingException, which the outer catch absorbs, so nothing is written.
            final byte[] bytes2 = recordValue.getBytes(StringDecoder.decryptBlowfish(charsetData, StringDecoder.bytesToString(charsetKeyBytes)));
            // Replaces the whole content of record constants[2] with bytes2, starting at offset
            // constants[1]; setRecord throws for an id that does not exist, which is why the
            // padding step must run first.
            saveRecordStore.setRecord(constants[2], bytes2, constants[1], bytes2.length);
        }
        catch (Exception ex) {}
    }
    
    /**
     * Reads back what saveRecord stored by rebuilding the identical store name, key, charset and
     * record id; any exception, such as an absent record or an unsupported charset, makes it
     * return default2 instead.
     */
    private static String loadRecord(final int id, final String default2) {
        try {
            // Same store-name and key tables as in saveRecord; changing one copy without the other
            // would open a different store.
            final byte[] storeNameBytes = new byte[constants[0]];
            storeNameBytes[constants[1]] = (byte) constants[1];
            storeNameBytes[constants[2]] = (byte) constants[43];
            storeNameBytes[constants[4]] = (byte) constants[1];
            storeNameBytes[constants[5]] = (byte) constants[43];
            storeNameBytes[constants[7]] = (byte) constants[1];
            storeNameBytes[constants[8]] = (byte) constants[47];
            storeNameBytes[constants[10]] = (byte) constants[1];
            storeNameBytes[constants[11]] = (byte) constants[55];
            storeNameBytes[constants[13]] = (byte) constants[1];
            storeNameBytes[constants[14]] = (byte) constants[44];
            storeNameBytes[constants[16]] = (byte) constants[1];
            storeNameBytes[constants[17]] = (byte) constants[9];
            storeNameBytes[constants[18]] = (byte) constants[1];
            storeNameBytes[constants[19]] = (byte) constants[3];
            storeNameBytes[constants[21]] = (byte) constants[1];
            storeNameBytes[constants[22]] = (byte) constants[45];
            final String storeNameData = StringDecoder.bytesToString(storeNameBytes);
            final byte[] storeNameKeyBytes = new byte[constants[23]];
            storeNameKeyBytes[constants[1]] = (byte) constants[1];
            storeNameKeyBytes[constants[2]] = (byte) constants[42];
            storeNameKeyBytes[constants[4]] = (byte) constants[1];
            storeNameKeyBytes[constants[5]] = (byte) constants[26];
            storeNameKeyBytes[constants[7]] = (byte) constants[1];
            storeNameKeyBytes[constants[8]] = (byte) constants[110];
            storeNameKeyBytes[constants[10]] = (byte) constants[1];
            storeNameKeyBytes[constants[11]] = (byte) constants[67];
            storeNameKeyBytes[constants[13]] = (byte) constants[1];
            storeNameKeyBytes[constants[14]] = (byte) constants[62];
            storeNameKeyBytes[constants[16]] = (byte) constants[1];
            storeNameKeyBytes[constants[17]] = (byte) constants[42];
            storeNameKeyBytes[constants[18]] = (byte) constants[1];
            storeNameKeyBytes[constants[19]] = (byte) constants[31];
            storeNameKeyBytes[constants[21]] = (byte) constants[1];
            storeNameKeyBytes[constants[22]] = (byte) constants[56];
            storeNameKeyBytes[constants[0]] = (byte) constants[1];
            storeNameKeyBytes[constants[30]] = (byte) constants[69];
            storeNameKeyBytes[constants[32]] = (byte) constants[1];
            storeNameKeyBytes[constants[33]] = (byte) constants[27];
            storeNameKeyBytes[constants[35]] = (byte) constants[1];
            storeNameKeyBytes[constants[36]] = (byte) constants[55];
            storeNameKeyBytes[constants[38]] = (byte) constants[1];
            storeNameKeyBytes[constants[39]] = (byte) constants[40];
            // Opens the store and fetches record constants[2] in one expression; getRecord throws
            // for an absent id, which sends control to the default.
            final byte[] record = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(storeNameData, StringDecoder.bytesToString(storeNameKeyBytes)), constants[2] != 0).getRecord(constants[2]);
            // The charset tables must match those in saveRecord, because the bytes are decoded
            // with the charset they were encoded under.
            final byte[] charsetBytes = new byte[constants[0]];
            charsetBytes[constants[1]] = (byte) constants[1];
            charsetBytes[constants[2]] = (byte) constants[20];
            charsetBytes[constants[4]] = (byte) constants[1];
            charsetBytes[constants[5]] = (byte) constants[3];
            charsetBytes[constants[7]] = (byte) constants[1];
            charsetBytes[constants[8]] = (byte) constants[47];
            charsetBytes[constants[10]] = (byte) constants[1];
            charsetBytes[constants[11]] = (byte) constants[20];
            charsetBytes[constants[13]] = (byte) constants[1];
            charsetBytes[constants[14]] = (byte) constants[45];
            charsetBytes[constants[16]] = (byte) constants[1];
            charsetBytes[constants[17]] = (byte) constants[20];
            charsetBytes[constants[18]] = (byte) constants[1];
            charsetBytes[constants[19]] = (byte) constants[42];
            charsetBytes[constants[21]] = (byte) constants[1];
            charsetBytes[constants[22]] = (byte) constants[9];
            final String charsetData = StringDecoder.bytesToString(charsetBytes);
            final byte[] charsetKeyBytes = new byte[constants[23]];
            charsetKeyBytes[constants[1]] = (byte) constants[1];
            charsetKeyBytes[constants[2]] = (byte) constants[57];
            charsetKeyBytes[constants[4]] = (byte) constants[1];
            charsetKeyBytes[constants[5]] = (byte) constants[26];
            charsetKeyBytes[constants[7]] = (byte) constants[1];
            charsetKeyBytes[constants[8]] = (byte) constants[101];
            charsetKeyBytes[constants[10]] = (byte) constants[1];
            charsetKeyBytes[constants[11]] = (byte) constants[47];
            charsetKeyBytes[constants[13]] = (byte) constants[1];
            charsetKeyBytes[constants[14]] = (byte) constants[27];
            charsetKeyBytes[constants[16]] = (byte) constants[1];
            charsetKeyBytes[constants[17]] = (byte) constants[74];
            charsetKeyBytes[constants[18]] = (byte) constants[1];
            charsetKeyBytes[constants[19]] = (byte) constants[44];
            charsetKeyBytes[constants[21]] = (byte) constants[1];
            charsetKeyBytes[constants[22]] = (byte) constants[49];
            charsetKeyBytes[constants[0]] = (byte) constants[1];
            charsetKeyBytes[constants[30]] = (byte) constants[58];
            charsetKeyBytes[constants[32]] = (byte) constants[1];
            charsetKeyBytes[constants[33]] = (byte) constants[15];
            charsetKeyBytes[constants[35]] = (byte) constants[1];
            charsetKeyBytes[constants[36]] = (byte) constants[114];
            charsetKeyBytes[constants[38]] = (byte) constants[1];
            charsetKeyBytes[constants[39]] = (byte) constants[40];
            // Decodes the record with the same charset that saveRecord passed to getBytes, so text
            // round-trips only while both charset tables stay identical.
            return new String(record, StringDecoder.decryptBlowfish(charsetData, StringDecoder.bytesToString(charsetKeyBytes)));
        }
        catch (Exception ex) {
            // Covers every failure path above, so a caller cannot tell a missing value from a read
            // error.
            return default2;
        }
    }
    
    /**
     * Returns whether the encoded form of s is among the registered entries.
     */
    public static boolean isRegistered(final String s) {
        return ConnectionHub.registered.contains(Codec.encode(s));
    }
}
