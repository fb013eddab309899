/*
 * Stores one string in a record store, reads it back, and checks strings against a shared Vector.
 * saveRecord and loadRecord each rebuild the same store name and the same character-encoding name
 * at run time. Each name starts as byte arrays filled from the constants table, which
 * StringDecoder.bytesToString turns into text and StringDecoder.decryptBlowfish then combines.
 * Both methods address the one record whose id is constants[2], so a value written by saveRecord
 * is the one loadRecord later decodes with that same encoding. isListed uses only items and never
 * touches the store.
 */
package unnamed;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

/**
 * Every helper here is static and is reached through the class; instance is a separate public
 * static slot that holds an object of this type.
 */
public final class CommandHandler implements CommandListener {

    /**
     * isListed searches this with Vector.contains, which matches entries by equals against encoded
     * strings.
     */
    private static Vector items;

    public static CommandHandler instance;

    public static boolean flagB;

    /**
     * Every array length, array index and byte value, the record id and the create flag in
     * saveRecord and loadRecord come from this table. Changing any entry changes the store name,
     * the encoding name or the record that is addressed.
     */
    private static int[] constants;

    // Writes the string into the settings record store, padding the store with empty records first
    private static void saveRecord(int i, String s) {
        // Any exception in this block ends the method silently, whether it comes from the record
        // store, the decoding helpers or an unsupported encoding. A caller therefore cannot tell
        // whether the write happened.
        try {
            // First part of the store name. It must stay byte-for-byte identical to the matching
            // block in loadRecord, or the two methods would open different stores.
            byte[] storeNameBytes = new byte[constants[0]];
            storeNameBytes[constants[1]] = (byte) constants[1];
            storeNameBytes[constants[2]] = (byte) constants[41];
            storeNameBytes[constants[4]] = (byte) constants[1];
            storeNameBytes[constants[5]] = (byte) constants[43];
            storeNameBytes[constants[7]] = (byte) constants[1];
            storeNameBytes[constants[8]] = (byte) constants[44];
            storeNameBytes[constants[10]] = (byte) constants[1];
            storeNameBytes[constants[11]] = (byte) constants[3];
            storeNameBytes[constants[13]] = (byte) constants[1];
            storeNameBytes[constants[14]] = (byte) constants[41];
            storeNameBytes[constants[16]] = (byte) constants[1];
            storeNameBytes[constants[17]] = (byte) constants[12];
            storeNameBytes[constants[18]] = (byte) constants[1];
            storeNameBytes[constants[19]] = (byte) constants[6];
            storeNameBytes[constants[21]] = (byte) constants[1];
            storeNameBytes[constants[22]] = (byte) constants[12];
            String storeNameText = StringDecoder.bytesToString(storeNameBytes);
            // Second input to decryptBlowfish for the store name, sized by constants[23] rather
            // than constants[0].
            byte[] storeNamePartBytes = new byte[constants[23]];
            storeNamePartBytes[constants[1]] = (byte) constants[1];
            storeNamePartBytes[constants[2]] = (byte) constants[29];
            storeNamePartBytes[constants[4]] = (byte) constants[1];
            storeNamePartBytes[constants[5]] = (byte) constants[101];
            storeNamePartBytes[constants[7]] = (byte) constants[1];
            storeNamePartBytes[constants[8]] = (byte) constants[75];
            storeNamePartBytes[constants[10]] = (byte) constants[1];
            storeNamePartBytes[constants[11]] = (byte) constants[68];
            storeNamePartBytes[constants[13]] = (byte) constants[1];
            storeNamePartBytes[constants[14]] = (byte) constants[34];
            storeNamePartBytes[constants[16]] = (byte) constants[1];
            storeNamePartBytes[constants[17]] = (byte) constants[110];
            storeNamePartBytes[constants[18]] = (byte) constants[1];
            storeNamePartBytes[constants[19]] = (byte) constants[73];
            storeNamePartBytes[constants[21]] = (byte) constants[1];
            storeNamePartBytes[constants[22]] = (byte) constants[48];
            storeNamePartBytes[constants[0]] = (byte) constants[1];
            storeNamePartBytes[constants[30]] = (byte) constants[48];
            storeNamePartBytes[constants[32]] = (byte) constants[1];
            storeNamePartBytes[constants[33]] = (byte) constants[51];
            storeNamePartBytes[constants[35]] = (byte) constants[1];
            storeNamePartBytes[constants[36]] = (byte) constants[71];
            storeNamePartBytes[constants[38]] = (byte) constants[1];
            storeNamePartBytes[constants[39]] = (byte) constants[40];
            javax.microedition.rms.RecordStore recordStore;
            int numRecords;
            // openRecordStore takes its createIfNecessary flag from constants[2] != 0, so that
            // entry decides whether a missing store gets created. The record count read here then
            // decides whether padding is needed.
            if (isNotPositive(numRecords = (recordStore = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(storeNameText, StringDecoder.bytesToString(storeNamePartBytes)), constants[2] != 0))
                    .getNumRecords())) {
                // Padding records hold zero bytes. RecordStore.setRecord throws on an id that does
                // not exist yet, so the store is filled with empty records before the write.
                byte[] emptyRecord = new byte[constants[1]];
                int index = constants[1];
                // The loop runs while index is below constants[2] minus the current record count,
                // adding one empty record per pass. New ids follow on from the existing ones
                // toward constants[2], the id written below.
                while (isLess(index, constants[2] - numRecords)) {
                    recordStore.addRecord(emptyRecord, constants[1], constants[1]);
                    index++;
                }
            }
            // Encoding name, rebuilt the same way as the store name and repeated in loadRecord.
            // Both copies must agree, or a saved string would read back garbled or fall back to
            // the default.
            byte[] charsetBytes = new byte[constants[0]];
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
            String charsetText = StringDecoder.bytesToString(charsetBytes);
            byte[] charsetPartBytes = new byte[constants[23]];
            charsetPartBytes[constants[1]] = (byte) constants[1];
            charsetPartBytes[constants[2]] = (byte) constants[57];
            charsetPartBytes[constants[4]] = (byte) constants[1];
            charsetPartBytes[constants[5]] = (byte) constants[26];
            charsetPartBytes[constants[7]] = (byte) constants[1];
            charsetPartBytes[constants[8]] = (byte) constants[111];
            charsetPartBytes[constants[10]] = (byte) constants[1];
            charsetPartBytes[constants[11]] = (byte) constants[47];
            charsetPartBytes[constants[13]] = (byte) constants[1];
            charsetPartBytes[constants[14]] = (byte) constants[27];
            charsetPartBytes[constants[16]] = (byte) constants[1];
            charsetPartBytes[constants[17]] = (byte) constants[101];
            charsetPartBytes[constants[18]] = (byte) constants[1];
            charsetPartBytes[constants[19]] = (byte) constants[44];
            charsetPartBytes[constants[21]] = (byte) constants[1];
            charsetPartBytes[constants[22]] = (byte) constants[49];
            charsetPartBytes[constants[0]] = (byte) constants[1];
            charsetPartBytes[constants[30]] = (byte) constants[58];
            charsetPartBytes[constants[32]] = (byte) constants[1];
            charsetPartBytes[constants[33]] = (byte) constants[15];
            charsetPartBytes[constants[35]] = (byte) constants[1];
            charsetPartBytes[constants[36]] = (byte) constants[98];
            charsetPartBytes[constants[38]] = (byte) constants[1];
            charsetPartBytes[constants[39]] = (byte) constants[40];
            // The string is stored as bytes in the decoded encoding. An encoding the platform does
            // not support throws here, and the catch below swallows it.
            byte[] data = s.getBytes(StringDecoder.decryptBlowfish(charsetText, StringDecoder.bytesToString(charsetPartBytes)));
            // Replaces the whole content of record constants[2] with the new bytes, taken from
            // offset constants[1] for data.length bytes. Earlier content is overwritten, not
            // appended to.
            recordStore.setRecord(constants[2], data, constants[1], data.length);
        } catch (Exception e) {
            // Returning with no value is the only failure signal, and it is the same as a normal
            // finish.
            return;
        }
    }

    // Reads the stored string back; falls back to s on any failure
    private static String loadRecord(int i, String s) {
        try {
            // These are the same store-name bytes as in saveRecord; keep the two blocks in step so
            // both methods open one store.
            byte[] storeNameBytes = new byte[constants[0]];
            storeNameBytes[constants[1]] = (byte) constants[1];
            storeNameBytes[constants[2]] = (byte) constants[41];
            storeNameBytes[constants[4]] = (byte) constants[1];
            storeNameBytes[constants[5]] = (byte) constants[43];
            storeNameBytes[constants[7]] = (byte) constants[1];
            storeNameBytes[constants[8]] = (byte) constants[44];
            storeNameBytes[constants[10]] = (byte) constants[1];
            storeNameBytes[constants[11]] = (byte) constants[3];
            storeNameBytes[constants[13]] = (byte) constants[1];
            storeNameBytes[constants[14]] = (byte) constants[41];
            storeNameBytes[constants[16]] = (byte) constants[1];
            storeNameBytes[constants[17]] = (byte) constants[12];
            storeNameBytes[constants[18]] = (byte) constants[1];
            storeNameBytes[constants[19]] = (byte) constants[6];
            storeNameBytes[constants[21]] = (byte) constants[1];
            storeNameBytes[constants[22]] = (byte) constants[12];
            String storeNameText = StringDecoder.bytesToString(storeNameBytes);
            byte[] storeNamePartBytes = new byte[constants[23]];
            storeNamePartBytes[constants[1]] = (byte) constants[1];
            storeNamePartBytes[constants[2]] = (byte) constants[29];
            storeNamePartBytes[constants[4]] = (byte) constants[1];
            storeNamePartBytes[constants[5]] = (byte) constants[101];
            storeNamePartBytes[constants[7]] = (byte) constants[1];
            storeNamePartBytes[constants[8]] = (byte) constants[75];
            storeNamePartBytes[constants[10]] = (byte) constants[1];
            storeNamePartBytes[constants[11]] = (byte) constants[68];
            storeNamePartBytes[constants[13]] = (byte) constants[1];
            storeNamePartBytes[constants[14]] = (byte) constants[34];
            storeNamePartBytes[constants[16]] = (byte) constants[1];
            storeNamePartBytes[constants[17]] = (byte) constants[110];
            storeNamePartBytes[constants[18]] = (byte) constants[1];
            storeNamePartBytes[constants[19]] = (byte) constants[73];
            storeNamePartBytes[constants[21]] = (byte) constants[1];
            storeNamePartBytes[constants[22]] = (byte) constants[48];
            storeNamePartBytes[constants[0]] = (byte) constants[1];
            storeNamePartBytes[constants[30]] = (byte) constants[48];
            storeNamePartBytes[constants[32]] = (byte) constants[1];
            storeNamePartBytes[constants[33]] = (byte) constants[51];
            storeNamePartBytes[constants[35]] = (byte) constants[1];
            storeNamePartBytes[constants[36]] = (byte) constants[71];
            storeNamePartBytes[constants[38]] = (byte) constants[1];
            storeNamePartBytes[constants[39]] = (byte) constants[40];
            // Reads record constants[2]. A store that cannot be opened, a missing id or any other
            // store error jumps to the fallback. A padding record from saveRecord holds no data,
            // and getRecord returns null for it. The String constructor below then throws, so the
            // fallback is returned in that case too.
            byte[] record = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(storeNameText, StringDecoder.bytesToString(storeNamePartBytes)), constants[2] != 0).getRecord(constants[2]);
            // The encoding name must match the one saveRecord built. Otherwise the bytes decode
            // into different text, or an unsupported name throws and the fallback is returned.
            byte[] charsetBytes = new byte[constants[0]];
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
            String charsetText = StringDecoder.bytesToString(charsetBytes);
            byte[] charsetPartBytes = new byte[constants[23]];
            charsetPartBytes[constants[1]] = (byte) constants[1];
            charsetPartBytes[constants[2]] = (byte) constants[57];
            charsetPartBytes[constants[4]] = (byte) constants[1];
            charsetPartBytes[constants[5]] = (byte) constants[26];
            charsetPartBytes[constants[7]] = (byte) constants[1];
            charsetPartBytes[constants[8]] = (byte) constants[111];
            charsetPartBytes[constants[10]] = (byte) constants[1];
            charsetPartBytes[constants[11]] = (byte) constants[47];
            charsetPartBytes[constants[13]] = (byte) constants[1];
            charsetPartBytes[constants[14]] = (byte) constants[27];
            charsetPartBytes[constants[16]] = (byte) constants[1];
            charsetPartBytes[constants[17]] = (byte) constants[101];
            charsetPartBytes[constants[18]] = (byte) constants[1];
            charsetPartBytes[constants[19]] = (byte) constants[44];
            charsetPartBytes[constants[21]] = (byte) constants[1];
            charsetPartBytes[constants[22]] = (byte) constants[49];
            charsetPartBytes[constants[0]] = (byte) constants[1];
            charsetPartBytes[constants[30]] = (byte) constants[58];
            charsetPartBytes[constants[32]] = (byte) constants[1];
            charsetPartBytes[constants[33]] = (byte) constants[15];
            charsetPartBytes[constants[35]] = (byte) constants[1];
            charsetPartBytes[constants[36]] = (byte) constants[98];
            charsetPartBytes[constants[38]] = (byte) constants[1];
            charsetPartBytes[constants[39]] = (byte) constants[40];
            // Decodes the record with the same encoding saveRecord used for writing, so a
            // successful round trip gives back the saved text.
            return new String(record, StringDecoder.decryptBlowfish(charsetText, StringDecoder.bytesToString(charsetPartBytes)));
        } catch (Exception e) {
            // s serves as the default value and is returned for every failure above, including an
            // empty or padding-only store.
            return s;
        }
    }

    /**
     * Membership is tested on Codec.encode(s), not on s itself. The result is true only when some
     * element of items equals that encoded form, so items must hold entries already in the same
     * encoded form.
     */
    public static boolean isListed(String s) {
        return items.contains(Codec.encode(s));
    }
}
