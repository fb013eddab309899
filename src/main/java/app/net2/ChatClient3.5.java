/*
 * Stores one string in a MIDP record store, reads it back, and checks values against a shared
 * list. saveRecord and loadRecord each build two pairs of strings from byte arrays filled with
 * entries of the static constants table. One pair, after passing through StringDecoder, gives the
 * record store name. The other gives the character encoding name used to turn text into record
 * bytes. Both methods then write or read the record whose id is constants[2]. The two methods must
 * rebuild identical strings, or a load will not find or decode what a save wrote. isListed is
 * separate: it looks up a key from Dispatcher2.toKey in the static items vector.
 */
package app.net2;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

/**
 * Implements the LCDUI CommandListener interface, so an instance can be registered on a
 * Displayable to receive command events.
 */
public final class ChatClient3 implements CommandListener {
    /**
     * Searched by isListed with Vector.contains, so matching depends on the equals method of
     * whatever toKey returns. It must be assigned before isListed runs, because isListed
     * dereferences it with no null check.
     */
    private static Vector items;
    public static ChatClient3 instance;
    public static boolean loaded;
    /**
     * Every array length, array index, byte value, record id and open flag in saveRecord and
     * loadRecord comes from this table. It must be filled before either method runs. If it is null
     * or too short, the exception is caught, so a save does nothing and a load returns its
     * default.
     */
    private static int[] constants;


    /**
     * Writes data into record constants[2] of the record store, creating filler records first when
     * the store count calls for it. Every failure is swallowed, so the caller cannot tell whether
     * the write happened.
     */
    private static void saveRecord(final int id, final String data) {
        try {
            // The array is sized by one table entry and only the listed slots are set. All other
            // slots keep Java's default zero byte. StringDecoder.bytesToString then turns the
            // whole array into a string.
            final byte[] nameBytes = new byte[ChatClient3.constants[0]];
            nameBytes[ChatClient3.constants[1]] = (byte) ChatClient3.constants[1];
            nameBytes[ChatClient3.constants[2]] = (byte) ChatClient3.constants[6];
            nameBytes[ChatClient3.constants[4]] = (byte) ChatClient3.constants[1];
            nameBytes[ChatClient3.constants[5]] = (byte) ChatClient3.constants[15];
            nameBytes[ChatClient3.constants[7]] = (byte) ChatClient3.constants[1];
            nameBytes[ChatClient3.constants[8]] = (byte) ChatClient3.constants[55];
            nameBytes[ChatClient3.constants[10]] = (byte) ChatClient3.constants[1];
            nameBytes[ChatClient3.constants[11]] = (byte) ChatClient3.constants[55];
            nameBytes[ChatClient3.constants[13]] = (byte) ChatClient3.constants[1];
            nameBytes[ChatClient3.constants[14]] = (byte) ChatClient3.constants[45];
            nameBytes[ChatClient3.constants[16]] = (byte) ChatClient3.constants[1];
            nameBytes[ChatClient3.constants[17]] = (byte) ChatClient3.constants[41];
            nameBytes[ChatClient3.constants[18]] = (byte) ChatClient3.constants[1];
            nameBytes[ChatClient3.constants[19]] = (byte) ChatClient3.constants[12];
            nameBytes[ChatClient3.constants[21]] = (byte) ChatClient3.constants[1];
            nameBytes[ChatClient3.constants[22]] = (byte) ChatClient3.constants[6];
            // names and codes are only inputs. The store name is the result of
            // StringDecoder.decryptBlowfish on the pair, not either string by itself.
            final String names = StringDecoder.bytesToString(nameBytes);
            // This array uses a different length entry, constants[23], than the name array, so the
            // two strings need not be the same size.
            final byte[] nameCodeBytes = new byte[ChatClient3.constants[23]];
            nameCodeBytes[ChatClient3.constants[1]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[2]] = (byte) ChatClient3.constants[9];
            nameCodeBytes[ChatClient3.constants[4]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[5]] = (byte) ChatClient3.constants[46];
            nameCodeBytes[ChatClient3.constants[7]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[8]] = (byte) ChatClient3.constants[31];
            nameCodeBytes[ChatClient3.constants[10]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[11]] = (byte) ChatClient3.constants[6];
            nameCodeBytes[ChatClient3.constants[13]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[14]] = (byte) ChatClient3.constants[74];
            nameCodeBytes[ChatClient3.constants[16]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[17]] = (byte) ChatClient3.constants[105];
            nameCodeBytes[ChatClient3.constants[18]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[19]] = (byte) ChatClient3.constants[64];
            nameCodeBytes[ChatClient3.constants[21]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[22]] = (byte) ChatClient3.constants[67];
            nameCodeBytes[ChatClient3.constants[0]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[30]] = (byte) ChatClient3.constants[68];
            nameCodeBytes[ChatClient3.constants[32]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[33]] = (byte) ChatClient3.constants[29];
            nameCodeBytes[ChatClient3.constants[35]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[36]] = (byte) ChatClient3.constants[45];
            nameCodeBytes[ChatClient3.constants[38]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[39]] = (byte) ChatClient3.constants[40];
            final String codes = StringDecoder.bytesToString(nameCodeBytes);
            // The open flag is true when constants[2] is non-zero, and constants[2] is also the
            // record id used below. MIDP record ids start at 1, so any id that setRecord can
            // accept also makes this flag true, and the store is created if it does not exist.
            final javax.microedition.rms.RecordStore rs = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(names, codes), ChatClient3.constants[2] != 0);
            // Counts the records already in the store. This decides whether filler records are
            // needed before setRecord can address id constants[2].
            final int ln = rs.getNumRecords();
            // add empty records until the record written below exists
            if (isNotPositive(ln)) {
                // Each filler record is added from this array, at offset constants[1] with length
                // constants[1]. The fillers exist only to occupy ids, not to carry data.
                final byte[] ins = new byte[ChatClient3.constants[1]];
                // The upper bound subtracts the current count from the target id. With an empty
                // store, ln is 0, so the bound is constants[2] itself and the loop adds one record
                // per step from constants[1] up to that bound. If the guard above is false,
                // nothing is added. setRecord then relies on the id already existing; if it does
                // not, setRecord throws and the catch drops the write.
                for (int i = ChatClient3.constants[1]; isLessThan(i, ChatClient3.constants[2] - ln); ++i) {
                    // In a new store MIDP assigns ids in ascending order from 1, so the fillers
                    // take the low ids that lead up to the target record.
                    rs.addRecord(ins, ChatClient3.constants[1], ChatClient3.constants[1]);
                }
            }
            // This array is built the same way as the name arrays. The resulting pair, through
            // decryptBlowfish, gives the encoding name rather than a store name.
            final byte[] keyBytes = new byte[ChatClient3.constants[0]];
            keyBytes[ChatClient3.constants[1]] = (byte) ChatClient3.constants[1];
            keyBytes[ChatClient3.constants[2]] = (byte) ChatClient3.constants[20];
            keyBytes[ChatClient3.constants[4]] = (byte) ChatClient3.constants[1];
            keyBytes[ChatClient3.constants[5]] = (byte) ChatClient3.constants[3];
            keyBytes[ChatClient3.constants[7]] = (byte) ChatClient3.constants[1];
            keyBytes[ChatClient3.constants[8]] = (byte) ChatClient3.constants[47];
            keyBytes[ChatClient3.constants[10]] = (byte) ChatClient3.constants[1];
            keyBytes[ChatClient3.constants[11]] = (byte) ChatClient3.constants[20];
            keyBytes[ChatClient3.constants[13]] = (byte) ChatClient3.constants[1];
            keyBytes[ChatClient3.constants[14]] = (byte) ChatClient3.constants[45];
            keyBytes[ChatClient3.constants[16]] = (byte) ChatClient3.constants[1];
            keyBytes[ChatClient3.constants[17]] = (byte) ChatClient3.constants[20];
            keyBytes[ChatClient3.constants[18]] = (byte) ChatClient3.constants[1];
            keyBytes[ChatClient3.constants[19]] = (byte) ChatClient3.constants[42];
            keyBytes[ChatClient3.constants[21]] = (byte) ChatClient3.constants[1];
            keyBytes[ChatClient3.constants[22]] = (byte) ChatClient3.constants[9];
            // key and codest are decoded together, exactly as names and codes were. Only their
            // combined result is used.
            final String key = StringDecoder.bytesToString(keyBytes);
            final byte[] keyCodeBytes = new byte[ChatClient3.constants[23]];
            keyCodeBytes[ChatClient3.constants[1]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[2]] = (byte) ChatClient3.constants[57];
            keyCodeBytes[ChatClient3.constants[4]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[5]] = (byte) ChatClient3.constants[26];
            keyCodeBytes[ChatClient3.constants[7]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[8]] = (byte) ChatClient3.constants[93];
            keyCodeBytes[ChatClient3.constants[10]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[11]] = (byte) ChatClient3.constants[47];
            keyCodeBytes[ChatClient3.constants[13]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[14]] = (byte) ChatClient3.constants[27];
            keyCodeBytes[ChatClient3.constants[16]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[17]] = (byte) ChatClient3.constants[85];
            keyCodeBytes[ChatClient3.constants[18]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[19]] = (byte) ChatClient3.constants[44];
            keyCodeBytes[ChatClient3.constants[21]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[22]] = (byte) ChatClient3.constants[49];
            keyCodeBytes[ChatClient3.constants[0]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[30]] = (byte) ChatClient3.constants[58];
            keyCodeBytes[ChatClient3.constants[32]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[33]] = (byte) ChatClient3.constants[15];
            keyCodeBytes[ChatClient3.constants[35]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[36]] = (byte) ChatClient3.constants[88];
            keyCodeBytes[ChatClient3.constants[38]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[39]] = (byte) ChatClient3.constants[40];
            final String codest = StringDecoder.bytesToString(keyCodeBytes);
            // The decoded string is passed to String.getBytes as a character encoding name. If the
            // device does not support that name, UnsupportedEncodingException is thrown and caught
            // below, and nothing is stored.
            final byte[] rec = data.getBytes(StringDecoder.decryptBlowfish(key, codest));
            // Replaces the whole content of record constants[2] with all of rec, starting at
            // offset constants[1]. If data is the empty string, the record is left holding zero
            // bytes.
            rs.setRecord(ChatClient3.constants[2], rec, ChatClient3.constants[1], rec.length);
        } catch (Exception e) {
        }
    }

    /**
     * Returns the string held in record constants[2], decoded with the same encoding name that
     * saveRecord uses. Any failure returns defaultValue instead of throwing.
     */
    private static String loadRecord(final int id, final String defaultValue) {
        try {
            // These assignments must stay element-for-element identical to those in saveRecord.
            // Any difference opens a different store, or decodes with a different encoding, than
            // the one that was written.
            final byte[] nameBytes = new byte[ChatClient3.constants[0]];
            nameBytes[ChatClient3.constants[1]] = (byte) ChatClient3.constants[1];
            nameBytes[ChatClient3.constants[2]] = (byte) ChatClient3.constants[6];
            nameBytes[ChatClient3.constants[4]] = (byte) ChatClient3.constants[1];
            nameBytes[ChatClient3.constants[5]] = (byte) ChatClient3.constants[15];
            nameBytes[ChatClient3.constants[7]] = (byte) ChatClient3.constants[1];
            nameBytes[ChatClient3.constants[8]] = (byte) ChatClient3.constants[55];
            nameBytes[ChatClient3.constants[10]] = (byte) ChatClient3.constants[1];
            nameBytes[ChatClient3.constants[11]] = (byte) ChatClient3.constants[55];
            nameBytes[ChatClient3.constants[13]] = (byte) ChatClient3.constants[1];
            nameBytes[ChatClient3.constants[14]] = (byte) ChatClient3.constants[45];
            nameBytes[ChatClient3.constants[16]] = (byte) ChatClient3.constants[1];
            nameBytes[ChatClient3.constants[17]] = (byte) ChatClient3.constants[41];
            nameBytes[ChatClient3.constants[18]] = (byte) ChatClient3.constants[1];
            nameBytes[ChatClient3.constants[19]] = (byte) ChatClient3.constants[12];
            nameBytes[ChatClient3.constants[21]] = (byte) ChatClient3.constants[1];
            nameBytes[ChatClient3.constants[22]] = (byte) ChatClient3.constants[6];
            final String names = StringDecoder.bytesToString(nameBytes);
            final byte[] nameCodeBytes = new byte[ChatClient3.constants[23]];
            nameCodeBytes[ChatClient3.constants[1]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[2]] = (byte) ChatClient3.constants[9];
            nameCodeBytes[ChatClient3.constants[4]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[5]] = (byte) ChatClient3.constants[46];
            nameCodeBytes[ChatClient3.constants[7]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[8]] = (byte) ChatClient3.constants[31];
            nameCodeBytes[ChatClient3.constants[10]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[11]] = (byte) ChatClient3.constants[6];
            nameCodeBytes[ChatClient3.constants[13]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[14]] = (byte) ChatClient3.constants[74];
            nameCodeBytes[ChatClient3.constants[16]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[17]] = (byte) ChatClient3.constants[105];
            nameCodeBytes[ChatClient3.constants[18]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[19]] = (byte) ChatClient3.constants[64];
            nameCodeBytes[ChatClient3.constants[21]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[22]] = (byte) ChatClient3.constants[67];
            nameCodeBytes[ChatClient3.constants[0]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[30]] = (byte) ChatClient3.constants[68];
            nameCodeBytes[ChatClient3.constants[32]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[33]] = (byte) ChatClient3.constants[29];
            nameCodeBytes[ChatClient3.constants[35]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[36]] = (byte) ChatClient3.constants[45];
            nameCodeBytes[ChatClient3.constants[38]] = (byte) ChatClient3.constants[1];
            nameCodeBytes[ChatClient3.constants[39]] = (byte) ChatClient3.constants[40];
            final String codes = StringDecoder.bytesToString(nameCodeBytes);
            // Opens the same store, with the same create flag, and fetches record constants[2]. In
            // MIDP, getRecord returns null for a record with no data. That covers a filler record
            // never written and a saved empty string, and in both cases the String constructor
            // below throws and the default is returned.
            final byte[] rec = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(names, codes), ChatClient3.constants[2] != 0).getRecord(ChatClient3.constants[2]);
            // The encoding name is rebuilt from the same table entries as in saveRecord. This
            // keeps the bytes-to-text step the exact inverse of the text-to-bytes step used when
            // saving.
            final byte[] keyBytes = new byte[ChatClient3.constants[0]];
            keyBytes[ChatClient3.constants[1]] = (byte) ChatClient3.constants[1];
            keyBytes[ChatClient3.constants[2]] = (byte) ChatClient3.constants[20];
            keyBytes[ChatClient3.constants[4]] = (byte) ChatClient3.constants[1];
            keyBytes[ChatClient3.constants[5]] = (byte) ChatClient3.constants[3];
            keyBytes[ChatClient3.constants[7]] = (byte) ChatClient3.constants[1];
            keyBytes[ChatClient3.constants[8]] = (byte) ChatClient3.constants[47];
            keyBytes[ChatClient3.constants[10]] = (byte) ChatClient3.constants[1];
            keyBytes[ChatClient3.constants[11]] = (byte) ChatClient3.constants[20];
            keyBytes[ChatClient3.constants[13]] = (byte) ChatClient3.constants[1];
            keyBytes[ChatClient3.constants[14]] = (byte) ChatClient3.constants[45];
            keyBytes[ChatClient3.constants[16]] = (byte) ChatClient3.constants[1];
            keyBytes[ChatClient3.constants[17]] = (byte) ChatClient3.constants[20];
            keyBytes[ChatClient3.constants[18]] = (byte) ChatClient3.constants[1];
            keyBytes[ChatClient3.constants[19]] = (byte) ChatClient3.constants[42];
            keyBytes[ChatClient3.constants[21]] = (byte) ChatClient3.constants[1];
            keyBytes[ChatClient3.constants[22]] = (byte) ChatClient3.constants[9];
            final String key = StringDecoder.bytesToString(keyBytes);
            final byte[] keyCodeBytes = new byte[ChatClient3.constants[23]];
            keyCodeBytes[ChatClient3.constants[1]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[2]] = (byte) ChatClient3.constants[57];
            keyCodeBytes[ChatClient3.constants[4]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[5]] = (byte) ChatClient3.constants[26];
            keyCodeBytes[ChatClient3.constants[7]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[8]] = (byte) ChatClient3.constants[93];
            keyCodeBytes[ChatClient3.constants[10]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[11]] = (byte) ChatClient3.constants[47];
            keyCodeBytes[ChatClient3.constants[13]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[14]] = (byte) ChatClient3.constants[27];
            keyCodeBytes[ChatClient3.constants[16]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[17]] = (byte) ChatClient3.constants[85];
            keyCodeBytes[ChatClient3.constants[18]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[19]] = (byte) ChatClient3.constants[44];
            keyCodeBytes[ChatClient3.constants[21]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[22]] = (byte) ChatClient3.constants[49];
            keyCodeBytes[ChatClient3.constants[0]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[30]] = (byte) ChatClient3.constants[58];
            keyCodeBytes[ChatClient3.constants[32]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[33]] = (byte) ChatClient3.constants[15];
            keyCodeBytes[ChatClient3.constants[35]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[36]] = (byte) ChatClient3.constants[88];
            keyCodeBytes[ChatClient3.constants[38]] = (byte) ChatClient3.constants[1];
            keyCodeBytes[ChatClient3.constants[39]] = (byte) ChatClient3.constants[40];
            final String codest = StringDecoder.bytesToString(keyCodeBytes);
            // Decodes every byte of the record with the rebuilt encoding name. A mismatch with the
            // name used when saving would give garbled text rather than an error.
            return new String(rec, StringDecoder.decryptBlowfish(key, codest));
        } catch (Exception e) {
            // Reached when the store or record is missing, the record has no data, the encoding
            // name is unsupported, or the constants table is not ready. Callers get their fallback
            // value in every one of these cases.
            return defaultValue;
        }
    }

    /**
     * Reports whether the key that Dispatcher2.toKey derives from value is an element of items.
     * Exceptions from toKey, or a null items, are not caught here and reach the caller.
     */
    public static boolean isListed(final String value) {
        return ChatClient3.items.contains(Dispatcher2.toKey(value));
    }

}
