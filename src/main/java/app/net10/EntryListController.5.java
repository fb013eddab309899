package app.net10;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

/**
 * Holds its state in statics shared by all callers. items backs isListed, and constants feeds
 * every array size, index and byte in the record methods.
 */
public final class EntryListController
        implements CommandListener
{
    private static Vector items;

    public static EntryListController instance;

    public static boolean ready;

    private static int[] constants;

    /**
     * Stores s as the single record with ID constants[2] in a store whose name is derived from
     * constants. The int argument is not read.
     */
    private static void saveRecord(int i, String s)
    {
        try
        {
            // The store name is built at run time from constants. Every pair starts with
            // constants[1], and only the second slot of each pair varies.
            byte nameBytes[] = new byte[constants[0]];
            nameBytes[constants[1]] = (byte) constants[1];
            nameBytes[constants[2]] = (byte) constants[6];
            nameBytes[constants[4]] = (byte) constants[1];
            nameBytes[constants[5]] = (byte) constants[15];
            nameBytes[constants[7]] = (byte) constants[1];
            nameBytes[constants[8]] = (byte) constants[55];
            nameBytes[constants[10]] = (byte) constants[1];
            nameBytes[constants[11]] = (byte) constants[55];
            nameBytes[constants[13]] = (byte) constants[1];
            nameBytes[constants[14]] = (byte) constants[45];
            nameBytes[constants[16]] = (byte) constants[1];
            nameBytes[constants[17]] = (byte) constants[41];
            nameBytes[constants[18]] = (byte) constants[1];
            nameBytes[constants[19]] = (byte) constants[12];
            nameBytes[constants[21]] = (byte) constants[1];
            nameBytes[constants[22]] = (byte) constants[6];
            String encodedName = StringDecoder.decodeBytePairs(nameBytes);
            // The key array is longer than the name array, since slot constants[0] is also written
            // below. constants[23] must therefore exceed constants[0], or this throws and the save
            // is lost.
            byte nameKeyBytes[] = new byte[constants[23]];
            nameKeyBytes[constants[1]] = (byte) constants[1];
            nameKeyBytes[constants[2]] = (byte) constants[9];
            nameKeyBytes[constants[4]] = (byte) constants[1];
            nameKeyBytes[constants[5]] = (byte) constants[46];
            nameKeyBytes[constants[7]] = (byte) constants[1];
            nameKeyBytes[constants[8]] = (byte) constants[31];
            nameKeyBytes[constants[10]] = (byte) constants[1];
            nameKeyBytes[constants[11]] = (byte) constants[6];
            nameKeyBytes[constants[13]] = (byte) constants[1];
            nameKeyBytes[constants[14]] = (byte) constants[74];
            nameKeyBytes[constants[16]] = (byte) constants[1];
            nameKeyBytes[constants[17]] = (byte) constants[105];
            nameKeyBytes[constants[18]] = (byte) constants[1];
            nameKeyBytes[constants[19]] = (byte) constants[64];
            nameKeyBytes[constants[21]] = (byte) constants[1];
            nameKeyBytes[constants[22]] = (byte) constants[67];
            nameKeyBytes[constants[0]] = (byte) constants[1];
            nameKeyBytes[constants[30]] = (byte) constants[68];
            nameKeyBytes[constants[32]] = (byte) constants[1];
            nameKeyBytes[constants[33]] = (byte) constants[29];
            nameKeyBytes[constants[35]] = (byte) constants[1];
            nameKeyBytes[constants[36]] = (byte) constants[45];
            nameKeyBytes[constants[38]] = (byte) constants[1];
            nameKeyBytes[constants[39]] = (byte) constants[40];
            javax.microedition.rms.RecordStore recordstore = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(encodedName, StringDecoder.decodeBytePairs(nameKeyBytes)), constants[2] != 0);
            int recordCount = recordstore.getNumRecords();
            // This padding runs only when the store reports no records. A store that already holds
            // records is written without padding.
            if(isNotPositive(recordCount))
            {
                // fill the store with empty records so the written slot exists
                byte emptyRecord[] = new byte[constants[1]];
                int j = constants[1];
                // Appends records until one with ID constants[2] exists, because setRecord throws
                // on an ID that was never added. RMS numbers records from 1 in order of addition.
                while(isLess(j, constants[2] - recordCount))
                {
                    // Each padding record takes offset and length from the same constant that
                    // sizes the array, so it carries no data.
                    recordstore.addRecord(emptyRecord, constants[1], constants[1]);
                    "".length();
                    j++;
                    "".length();
                    if(" ".length() << (" ".length() << " ".length()) == " ".length() << " ".length())
                    {
                        return;
                    }
                }
            }
            byte charsetBytes[] = new byte[constants[0]];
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
            String encodedCharset = StringDecoder.decodeBytePairs(charsetBytes);
            byte charsetKeyBytes[] = new byte[constants[23]];
            charsetKeyBytes[constants[1]] = (byte) constants[1];
            charsetKeyBytes[constants[2]] = (byte) constants[57];
            charsetKeyBytes[constants[4]] = (byte) constants[1];
            charsetKeyBytes[constants[5]] = (byte) constants[26];
            charsetKeyBytes[constants[7]] = (byte) constants[1];
            charsetKeyBytes[constants[8]] = (byte) constants[93];
            charsetKeyBytes[constants[10]] = (byte) constants[1];
            charsetKeyBytes[constants[11]] = (byte) constants[47];
            charsetKeyBytes[constants[13]] = (byte) constants[1];
            charsetKeyBytes[constants[14]] = (byte) constants[27];
            charsetKeyBytes[constants[16]] = (byte) constants[1];
            charsetKeyBytes[constants[17]] = (byte) constants[85];
            charsetKeyBytes[constants[18]] = (byte) constants[1];
            charsetKeyBytes[constants[19]] = (byte) constants[44];
            charsetKeyBytes[constants[21]] = (byte) constants[1];
            charsetKeyBytes[constants[22]] = (byte) constants[49];
            charsetKeyBytes[constants[0]] = (byte) constants[1];
            charsetKeyBytes[constants[30]] = (byte) constants[58];
            charsetKeyBytes[constants[32]] = (byte) constants[1];
            charsetKeyBytes[constants[33]] = (byte) constants[15];
            charsetKeyBytes[constants[35]] = (byte) constants[1];
            charsetKeyBytes[constants[36]] = (byte) constants[88];
            charsetKeyBytes[constants[38]] = (byte) constants[1];
            charsetKeyBytes[constants[39]] = (byte) constants[40];
            // The charset name comes from the same kind of table and key. An unsupported name
            // throws here, before anything is written.
            byte data[] = s.getBytes(StringDecoder.decryptBlowfish(encodedCharset, StringDecoder.decodeBytePairs(charsetKeyBytes)));
            // setRecord replaces the whole record rather than appending, so a shorter value leaves
            // none of the old bytes behind.
            recordstore.setRecord(constants[2], data, constants[1], data.length);
        }
        catch(Exception exception)
        {
            // Every failure from opening to writing ends here silently. The caller cannot tell
            // whether the value was stored.
            return;
        }
        "".length();
        if(-" ".length() != -" ".length())
        {
            return;
        }
    }

    /**
     * Reads back the value written by saveRecord, decoding it with the same charset, and falls
     * back to s on any failure.
     */
    private static String loadRecord(int i, String s)
    {
        try
        {
            // This table and its key must match saveRecord entry for entry. Otherwise load opens
            // another store than save wrote.
            byte nameBytes[] = new byte[constants[0]];
            nameBytes[constants[1]] = (byte) constants[1];
            nameBytes[constants[2]] = (byte) constants[6];
            nameBytes[constants[4]] = (byte) constants[1];
            nameBytes[constants[5]] = (byte) constants[15];
            nameBytes[constants[7]] = (byte) constants[1];
            nameBytes[constants[8]] = (byte) constants[55];
            nameBytes[constants[10]] = (byte) constants[1];
            nameBytes[constants[11]] = (byte) constants[55];
            nameBytes[constants[13]] = (byte) constants[1];
            nameBytes[constants[14]] = (byte) constants[45];
            nameBytes[constants[16]] = (byte) constants[1];
            nameBytes[constants[17]] = (byte) constants[41];
            nameBytes[constants[18]] = (byte) constants[1];
            nameBytes[constants[19]] = (byte) constants[12];
            nameBytes[constants[21]] = (byte) constants[1];
            nameBytes[constants[22]] = (byte) constants[6];
            String encodedName = StringDecoder.decodeBytePairs(nameBytes);
            byte nameKeyBytes[] = new byte[constants[23]];
            nameKeyBytes[constants[1]] = (byte) constants[1];
            nameKeyBytes[constants[2]] = (byte) constants[9];
            nameKeyBytes[constants[4]] = (byte) constants[1];
            nameKeyBytes[constants[5]] = (byte) constants[46];
            nameKeyBytes[constants[7]] = (byte) constants[1];
            nameKeyBytes[constants[8]] = (byte) constants[31];
            nameKeyBytes[constants[10]] = (byte) constants[1];
            nameKeyBytes[constants[11]] = (byte) constants[6];
            nameKeyBytes[constants[13]] = (byte) constants[1];
            nameKeyBytes[constants[14]] = (byte) constants[74];
            nameKeyBytes[constants[16]] = (byte) constants[1];
            nameKeyBytes[constants[17]] = (byte) constants[105];
            nameKeyBytes[constants[18]] = (byte) constants[1];
            nameKeyBytes[constants[19]] = (byte) constants[64];
            nameKeyBytes[constants[21]] = (byte) constants[1];
            nameKeyBytes[constants[22]] = (byte) constants[67];
            nameKeyBytes[constants[0]] = (byte) constants[1];
            nameKeyBytes[constants[30]] = (byte) constants[68];
            nameKeyBytes[constants[32]] = (byte) constants[1];
            nameKeyBytes[constants[33]] = (byte) constants[29];
            nameKeyBytes[constants[35]] = (byte) constants[1];
            nameKeyBytes[constants[36]] = (byte) constants[45];
            nameKeyBytes[constants[38]] = (byte) constants[1];
            nameKeyBytes[constants[39]] = (byte) constants[40];
            // getRecord returns null for a record that holds no data, such as a padding record
            // never written. new String then throws, so the default s comes back.
            byte record[] = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(encodedName, StringDecoder.decodeBytePairs(nameKeyBytes)), constants[2] != 0).getRecord(constants[2]);
            // The charset table must also match saveRecord, or stored bytes decode into a
            // different string.
            byte charsetBytes[] = new byte[constants[0]];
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
            String encodedCharset = StringDecoder.decodeBytePairs(charsetBytes);
            byte charsetKeyBytes[] = new byte[constants[23]];
            charsetKeyBytes[constants[1]] = (byte) constants[1];
            charsetKeyBytes[constants[2]] = (byte) constants[57];
            charsetKeyBytes[constants[4]] = (byte) constants[1];
            charsetKeyBytes[constants[5]] = (byte) constants[26];
            charsetKeyBytes[constants[7]] = (byte) constants[1];
            charsetKeyBytes[constants[8]] = (byte) constants[93];
            charsetKeyBytes[constants[10]] = (byte) constants[1];
            charsetKeyBytes[constants[11]] = (byte) constants[47];
            charsetKeyBytes[constants[13]] = (byte) constants[1];
            charsetKeyBytes[constants[14]] = (byte) constants[27];
            charsetKeyBytes[constants[16]] = (byte) constants[1];
            charsetKeyBytes[constants[17]] = (byte) constants[85];
            charsetKeyBytes[constants[18]] = (byte) constants[1];
            charsetKeyBytes[constants[19]] = (byte) constants[44];
            charsetKeyBytes[constants[21]] = (byte) constants[1];
            charsetKeyBytes[constants[22]] = (byte) constants[49];
            charsetKeyBytes[constants[0]] = (byte) constants[1];
            charsetKeyBytes[constants[30]] = (byte) constants[58];
            charsetKeyBytes[constants[32]] = (byte) constants[1];
            charsetKeyBytes[constants[33]] = (byte) constants[15];
            charsetKeyBytes[constants[35]] = (byte) constants[1];
            charsetKeyBytes[constants[36]] = (byte) constants[88];
            charsetKeyBytes[constants[38]] = (byte) constants[1];
            charsetKeyBytes[constants[39]] = (byte) constants[40];
            return new String(record, StringDecoder.decryptBlowfish(encodedCharset, StringDecoder.decodeBytePairs(charsetKeyBytes)));
        }
        catch(Exception exception)
        {
            // Any failure returns the caller's default s unchanged. This covers an absent store or
            // record, an empty record and an unknown charset name.
            return s;
        }
    }

    /**
     * Vector.contains compares with equals on the key from Dispatcher2.toKey, so entries in items
     * must use that same key form. items must be set before the first call, since a null Vector
     * throws here.
     */
    public static boolean isListed(String s)
    {
        return items.contains(Dispatcher2.toKey(s));
    }
}
