/*
 * Stores one string value in a MIDP record store, reads it back, and checks whether a user key is
 * in a static list. saveRecord and loadRecord repeat the same steps. Each builds byte arrays from
 * values in the static codes table and turns them, through StringDecoder, into a record store name
 * and a character encoding name. Each then opens the store and writes or reads one record,
 * converted with that encoding. Both absorb every exception, so a failed save is silent and a
 * failed load yields the caller's default, while isRegistered uses only the entries Vector.
 */
package app.net2;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

public final class ChatClient2 implements CommandListener{
    public static ChatClient2 instance;
    public static boolean active;
    /**
     * Keys searched by isRegistered through Vector.contains, so a lookup compares with equals and
     * takes time linear in the number of keys; if the Vector is null, isRegistered throws
     * NullPointerException to its caller.
     */
    private static Vector entries;

    /**
     * Table that supplies every array length, slot index, byte value and record ID in the two
     * record methods, so it must be filled before they run; if it is still null, the first
     * codes[0] read throws NullPointerException inside the try, and saveRecord then does nothing
     * while loadRecord returns defValue.
     */
    private static int[] codes;

    /**
     * Writes data, converted with the derived encoding name, over the record whose ID is codes[2];
     * any failure, from opening the store to an unknown encoding, ends the method without notice,
     * so a caller cannot tell that a save was lost.
     */
    private static void saveRecord(int index, String data) {
        try {
            // decode store name and parameters
            byte[] nEnc = new byte[codes[0]];
            nEnc[codes[1]] = (byte)codes[1];
            nEnc[codes[2]] = (byte)codes[41];
            nEnc[codes[4]] = (byte)codes[1];
            nEnc[codes[5]] = (byte)codes[43];
            nEnc[codes[7]] = (byte)codes[1];
            nEnc[codes[8]] = (byte)codes[44];
            nEnc[codes[10]] = (byte)codes[1];
            nEnc[codes[11]] = (byte)codes[3];
            nEnc[codes[13]] = (byte)codes[1];
            nEnc[codes[14]] = (byte)codes[41];
            nEnc[codes[16]] = (byte)codes[1];
            nEnc[codes[17]] = (byte)codes[12];
            nEnc[codes[18]] = (byte)codes[1];
            nEnc[codes[19]] = (byte)codes[6];
            nEnc[codes[21]] = (byte)codes[1];
            nEnc[codes[22]] = (byte)codes[12];
            String storeName = StringDecoder.bytesToString(nEnc);

            byte[] pEnc = new byte[codes[23]];
            pEnc[codes[1]] = (byte)codes[1];
            pEnc[codes[2]] = (byte)codes[29];
            pEnc[codes[4]] = (byte)codes[1];
            pEnc[codes[5]] = (byte)codes[101];
            pEnc[codes[7]] = (byte)codes[1];
            pEnc[codes[8]] = (byte)codes[75];
            pEnc[codes[10]] = (byte)codes[1];
            pEnc[codes[11]] = (byte)codes[68];
            pEnc[codes[13]] = (byte)codes[1];
            pEnc[codes[14]] = (byte)codes[34];
            pEnc[codes[16]] = (byte)codes[1];
            pEnc[codes[17]] = (byte)codes[110];
            pEnc[codes[18]] = (byte)codes[1];
            pEnc[codes[19]] = (byte)codes[73];
            pEnc[codes[21]] = (byte)codes[1];
            pEnc[codes[22]] = (byte)codes[48];
            pEnc[codes[0]] = (byte)codes[1];
            pEnc[codes[30]] = (byte)codes[48];
            pEnc[codes[32]] = (byte)codes[1];
            pEnc[codes[33]] = (byte)codes[51];
            pEnc[codes[35]] = (byte)codes[1];
            pEnc[codes[36]] = (byte)codes[71];
            pEnc[codes[38]] = (byte)codes[1];
            pEnc[codes[39]] = (byte)codes[40];
            // The result serves as the record store name in openRecordStore, so it must match the
            // name loadRecord derives; it does because both methods build identical arrays.
            String storePwd = StringDecoder.decryptBlowfish(storeName, StringDecoder.bytesToString(pEnc));

            javax.microedition.rms.RecordStore dataRS;
            try {
                // Open, creating the store if it does not exist yet
                dataRS = RecordStore.openRecordStore(storePwd, codes[2] != 0);
                int numRecords = dataRS.getNumRecords();
                if (isNotPositive(numRecords)) {
                    // Pad with empty records so the record written below exists
                    final byte[] EMPTY_DATA = new byte[codes[1]];
                    // Record IDs in a store start at 1 and rise by one with each addRecord, so the
                    // number of records added here decides whether ID codes[2] exists; setRecord
                    // throws InvalidRecordIDException for an ID that was never added.
                    for (int i = codes[1]; isLessThan(i , codes[2] - numRecords); i++) {
                        dataRS.addRecord(EMPTY_DATA, codes[1], EMPTY_DATA.length);
                    }
                }
            } catch (Exception e){
                // Nothing is written if the store cannot be opened or padded; returning here also
                // means dataRS is never used unassigned.
                return;
            }

            byte[] nEnc2 = new byte[codes[0]];
            nEnc2[codes[1]] = (byte)codes[1];
            nEnc2[codes[2]] = (byte)codes[20];
            nEnc2[codes[4]] = (byte)codes[1];
            nEnc2[codes[5]] = (byte)codes[3];
            nEnc2[codes[7]] = (byte)codes[1];
            nEnc2[codes[8]] = (byte)codes[47];
            nEnc2[codes[10]] = (byte)codes[1];
            nEnc2[codes[11]] = (byte)codes[20];
            nEnc2[codes[13]] = (byte)codes[1];
            nEnc2[codes[14]] = (byte)codes[45];
            nEnc2[codes[16]] = (byte)codes[1];
            nEnc2[codes[17]] = (byte)codes[20];
            nEnc2[codes[18]] = (byte)codes[1];
            nEnc2[codes[19]] = (byte)codes[42];
            nEnc2[codes[21]] = (byte)codes[1];
            nEnc2[codes[22]] = (byte)codes[9];
            // Built the same way as the store name; this string and the next array together yield
            // the encoding name used for the record bytes.
            String str = StringDecoder.bytesToString(nEnc2);
            byte[] nEnc3 = new byte[codes[23]];
            nEnc3[codes[1]] = (byte)codes[1];
            nEnc3[codes[2]] = (byte)codes[57];
            nEnc3[codes[4]] = (byte)codes[1];
            nEnc3[codes[5]] = (byte)codes[26];
            nEnc3[codes[7]] = (byte)codes[1];
            nEnc3[codes[8]] = (byte)codes[111];
            nEnc3[codes[10]] = (byte)codes[1];
            nEnc3[codes[11]] = (byte)codes[47];
            nEnc3[codes[13]] = (byte)codes[1];
            nEnc3[codes[14]] = (byte)codes[27];
            nEnc3[codes[16]] = (byte)codes[1];
            nEnc3[codes[17]] = (byte)codes[101];
            nEnc3[codes[18]] = (byte)codes[1];
            nEnc3[codes[19]] = (byte)codes[44];
            nEnc3[codes[21]] = (byte)codes[1];
            nEnc3[codes[22]] = (byte)codes[49];
            nEnc3[codes[0]] = (byte)codes[1];
            nEnc3[codes[30]] = (byte)codes[58];
            nEnc3[codes[32]] = (byte)codes[1];
            nEnc3[codes[33]] = (byte)codes[15];
            nEnc3[codes[35]] = (byte)codes[1];
            nEnc3[codes[36]] = (byte)codes[98];
            nEnc3[codes[38]] = (byte)codes[1];
            nEnc3[codes[39]] = (byte)codes[40];
            String pwd = StringDecoder.decryptBlowfish(str, StringDecoder.bytesToString(nEnc3));

            // pwd acts as a character encoding name, so getBytes throws
            // UnsupportedEncodingException if the platform lacks that encoding, and the outer
            // catch absorbs it.
            byte[] bytes = data.getBytes(pwd);
            // setRecord replaces the whole record with bytes starting at offset codes[1], so a
            // longer or shorter string simply changes the record's size.
            dataRS.setRecord(codes[2], bytes, codes[1], bytes.length);
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Returns the text in record codes[2], decoded with the same derived encoding saveRecord uses,
     * or defValue when the store, the record or the encoding is unavailable.
     */
    private static String loadRecord(int index, String defValue) {
        try {
            // decode
            byte[] nEnc = new byte[codes[0]];
            nEnc[codes[1]] = (byte)codes[1];
            nEnc[codes[2]] = (byte)codes[41];
            nEnc[codes[4]] = (byte)codes[1];
            nEnc[codes[5]] = (byte)codes[43];
            nEnc[codes[7]] = (byte)codes[1];
            nEnc[codes[8]] = (byte)codes[44];
            nEnc[codes[10]] = (byte)codes[1];
            nEnc[codes[11]] = (byte)codes[3];
            nEnc[codes[13]] = (byte)codes[1];
            nEnc[codes[14]] = (byte)codes[41];
            nEnc[codes[16]] = (byte)codes[1];
            nEnc[codes[17]] = (byte)codes[12];
            nEnc[codes[18]] = (byte)codes[1];
            nEnc[codes[19]] = (byte)codes[6];
            nEnc[codes[21]] = (byte)codes[1];
            nEnc[codes[22]] = (byte)codes[12];
            String storeName = StringDecoder.bytesToString(nEnc);

            byte[] pEnc = new byte[codes[23]];
            pEnc[codes[1]] = (byte)codes[1];
            pEnc[codes[2]] = (byte)codes[29];
            pEnc[codes[4]] = (byte)codes[1];
            pEnc[codes[5]] = (byte)codes[101];
            pEnc[codes[7]] = (byte)codes[1];
            pEnc[codes[8]] = (byte)codes[75];
            pEnc[codes[10]] = (byte)codes[1];
            pEnc[codes[11]] = (byte)codes[68];
            pEnc[codes[13]] = (byte)codes[1];
            pEnc[codes[14]] = (byte)codes[34];
            pEnc[codes[16]] = (byte)codes[1];
            pEnc[codes[17]] = (byte)codes[110];
            pEnc[codes[18]] = (byte)codes[1];
            pEnc[codes[19]] = (byte)codes[73];
            pEnc[codes[21]] = (byte)codes[1];
            pEnc[codes[22]] = (byte)codes[48];
            pEnc[codes[0]] = (byte)codes[1];
            pEnc[codes[30]] = (byte)codes[48];
            pEnc[codes[32]] = (byte)codes[1];
            pEnc[codes[33]] = (byte)codes[51];
            pEnc[codes[35]] = (byte)codes[1];
            pEnc[codes[36]] = (byte)codes[71];
            pEnc[codes[38]] = (byte)codes[1];
            pEnc[codes[39]] = (byte)codes[40];
            String storePwd = StringDecoder.decryptBlowfish(storeName, StringDecoder.bytesToString(pEnc));

            // Unlike saveRecord, this path adds no padding records, so if ID codes[2] was never
            // added, getRecord throws and defValue is returned.
            javax.microedition.rms.RecordStore dataRS = RecordStore.openRecordStore(storePwd, codes[2] != 0);
            // In MIDP, getRecord returns null for a record that holds no data, so a record padded
            // by saveRecord but never written makes the String constructor throw, and defValue
            // comes back.
            byte[] data = dataRS.getRecord(codes[2]);
            
            byte[] nEnc2 = new byte[codes[0]];
            nEnc2[codes[1]] = (byte)codes[1];
            nEnc2[codes[2]] = (byte)codes[20];
            nEnc2[codes[4]] = (byte)codes[1];
            nEnc2[codes[5]] = (byte)codes[3];
            nEnc2[codes[7]] = (byte)codes[1];
            nEnc2[codes[8]] = (byte)codes[47];
            nEnc2[codes[10]] = (byte)codes[1];
            nEnc2[codes[11]] = (byte)codes[20];
            nEnc2[codes[13]] = (byte)codes[1];
            nEnc2[codes[14]] = (byte)codes[45];
            nEnc2[codes[16]] = (byte)codes[1];
            nEnc2[codes[17]] = (byte)codes[20];
            nEnc2[codes[18]] = (byte)codes[1];
            nEnc2[codes[19]] = (byte)codes[42];
            nEnc2[codes[21]] = (byte)codes[1];
            nEnc2[codes[22]] = (byte)codes[9];
            String label = StringDecoder.bytesToString(nEnc2);
            byte[] nEnc3 = new byte[codes[23]];
            nEnc3[codes[1]] = (byte)codes[1];
            nEnc3[codes[2]] = (byte)codes[57];
            nEnc3[codes[4]] = (byte)codes[1];
            nEnc3[codes[5]] = (byte)codes[26];
            nEnc3[codes[7]] = (byte)codes[1];
            nEnc3[codes[8]] = (byte)codes[111];
            nEnc3[codes[10]] = (byte)codes[1];
            nEnc3[codes[11]] = (byte)codes[47];
            nEnc3[codes[13]] = (byte)codes[1];
            nEnc3[codes[14]] = (byte)codes[27];
            nEnc3[codes[16]] = (byte)codes[1];
            nEnc3[codes[17]] = (byte)codes[101];
            nEnc3[codes[18]] = (byte)codes[1];
            nEnc3[codes[19]] = (byte)codes[44];
            nEnc3[codes[21]] = (byte)codes[1];
            nEnc3[codes[22]] = (byte)codes[49];
            nEnc3[codes[0]] = (byte)codes[1];
            nEnc3[codes[30]] = (byte)codes[58];
            nEnc3[codes[32]] = (byte)codes[1];
            nEnc3[codes[33]] = (byte)codes[15];
            nEnc3[codes[35]] = (byte)codes[1];
            nEnc3[codes[36]] = (byte)codes[98];
            nEnc3[codes[38]] = (byte)codes[1];
            nEnc3[codes[39]] = (byte)codes[40];
            String pwd = StringDecoder.decryptBlowfish(label, StringDecoder.bytesToString(nEnc3));

            // The encoding must match the one used by saveRecord's getBytes, or stored text
            // outside the shared character range would not read back as written.
            return new String(data, pwd);
        } catch (Exception e) {
            return defValue;
        }
    }

    /**
     * Converts userId with Dispatcher2.keyOf and tests membership with equals, so a key matches
     * only if keyOf returns an object equal to one already held in entries.
     */
    public static boolean isRegistered(String userId) {
        return entries.contains(Dispatcher2.keyOf(userId));
    }
}
