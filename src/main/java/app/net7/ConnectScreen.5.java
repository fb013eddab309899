/*
 * Stores one string in a MIDP record store, reads it back, and checks whether a string's key is in
 * a shared set. saveRecord and loadRecord each rebuild the same record-store name and the same
 * character-encoding name at run time. Byte tables filled from the shared constants array go
 * through StringDecoder.decodeBytes, and the result is passed with a second decoded key to
 * StringDecoder.decryptBlowfish. Both methods then work on the one record whose id is
 * constants[2], so a value written by saveRecord is what loadRecord later returns. Exceptions from
 * storage or encoding are not passed to the caller: saving drops them and loading returns the
 * supplied default.
 */
package app.net7;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

/**
 * State is kept in static fields, so every caller shares one constants table, one key set and one
 * instance reference.
 */
public final class ConnectScreen implements CommandListener {
    public static boolean ready;
    /**
     * Shared table of integers used both as array sizes and indices and as the byte values written
     * into them; both storage methods read the same entries, so changing one entry changes the
     * store name, the encoding name and the record id together.
     */
    private static int[] constants;
    /**
     * Keys tested by isRegistered; Vector.contains matches by equals, so an entry counts only if
     * it equals the value Dispatcher2.toKey produces.
     */
    private static Vector items;
    public static ConnectScreen instance;

    /**
     * The caller's string is never compared directly; it is first mapped through
     * Dispatcher2.toKey, so two strings that map to the same key give the same answer.
     */
    public static boolean isRegistered(String str) {
        return items.contains(Dispatcher2.toKey(str));
    }

    /**
     * Overwrites the fixed record with str encoded in the decrypted charset; ix does not take part
     * in choosing the record.
     */
    private static void saveRecord(int ix, String str) {
        try {
            byte[] nameData = new byte[constants[0]];
            nameData[constants[1]] = (byte) constants[1];
            nameData[constants[2]] = (byte) constants[6];
            nameData[constants[4]] = (byte) constants[1];
            nameData[constants[5]] = (byte) constants[15];
            nameData[constants[7]] = (byte) constants[1];
            nameData[constants[8]] = (byte) constants[55];
            nameData[constants[10]] = (byte) constants[1];
            nameData[constants[11]] = (byte) constants[55];
            nameData[constants[13]] = (byte) constants[1];
            nameData[constants[14]] = (byte) constants[45];
            nameData[constants[16]] = (byte) constants[1];
            nameData[constants[17]] = (byte) constants[41];
            nameData[constants[18]] = (byte) constants[1];
            nameData[constants[19]] = (byte) constants[12];
            nameData[constants[21]] = (byte) constants[1];
            nameData[constants[22]] = (byte) constants[6];
            // This table and its key must stay byte-for-byte the same as the ones in loadRecord,
            // or the two methods would open different stores.
            String encodedName = StringDecoder.decodeBytes(nameData);
            byte[] nameKeyData = new byte[constants[23]];
            nameKeyData[constants[1]] = (byte) constants[1];
            nameKeyData[constants[2]] = (byte) constants[9];
            nameKeyData[constants[4]] = (byte) constants[1];
            nameKeyData[constants[5]] = (byte) constants[46];
            nameKeyData[constants[7]] = (byte) constants[1];
            nameKeyData[constants[8]] = (byte) constants[31];
            nameKeyData[constants[10]] = (byte) constants[1];
            nameKeyData[constants[11]] = (byte) constants[6];
            nameKeyData[constants[13]] = (byte) constants[1];
            nameKeyData[constants[14]] = (byte) constants[74];
            nameKeyData[constants[16]] = (byte) constants[1];
            nameKeyData[constants[17]] = (byte) constants[105];
            nameKeyData[constants[18]] = (byte) constants[1];
            nameKeyData[constants[19]] = (byte) constants[64];
            nameKeyData[constants[21]] = (byte) constants[1];
            nameKeyData[constants[22]] = (byte) constants[67];
            nameKeyData[constants[0]] = (byte) constants[1];
            nameKeyData[constants[30]] = (byte) constants[68];
            nameKeyData[constants[32]] = (byte) constants[1];
            nameKeyData[constants[33]] = (byte) constants[29];
            nameKeyData[constants[35]] = (byte) constants[1];
            nameKeyData[constants[36]] = (byte) constants[45];
            nameKeyData[constants[38]] = (byte) constants[1];
            nameKeyData[constants[39]] = (byte) constants[40];
            // The second argument is the createIfNecessary flag, so whether a missing store is
            // created depends on whether constants[2] is non-zero.
            RecordStore rs = RecordStore.openRecordStore(
                    StringDecoder.decryptBlowfish(encodedName, StringDecoder.decodeBytes(nameKeyData)), constants[2] != 0);
            // The inner try guarantees the store is closed even when padding, encoding or
            // setRecord throws; the outer catch then drops the exception.
            try {

            // RecordStore ids start at 1 and go up with each addRecord, so an empty store that
            // gets n records has ids 1 to n.
            int records = rs.getNumRecords();

            // make sure the record that is overwritten below exists
            if (isZero(records)) {
                byte[] empty = new byte[constants[1]];
                // The loop adds constants[2] minus records empty entries, counting from the
                // constants[1] start value. With records equal to zero this is enough to create
                // the id that setRecord targets. Without it, setRecord would throw
                // InvalidRecordIDException, which the outer catch would hide, and nothing would be
                // saved.
                for (int i = constants[1]; isLess(i, constants[2] - records); i++) {
                    // The empty array's length, the offset and the byte count all use
                    // constants[1], so each padding record holds whatever that many bytes give.
                    rs.addRecord(empty, constants[1], constants[1]);
                }
            }

            // The charset name is rebuilt here, after the store is open. Its tables must match the
            // ones loadRecord uses, or stored bytes would be read back under a different encoding.
            byte[] charsetData = new byte[constants[0]];
            charsetData[constants[1]] = (byte) constants[1];
            charsetData[constants[2]] = (byte) constants[20];
            charsetData[constants[4]] = (byte) constants[1];
            charsetData[constants[5]] = (byte) constants[3];
            charsetData[constants[7]] = (byte) constants[1];
            charsetData[constants[8]] = (byte) constants[47];
            charsetData[constants[10]] = (byte) constants[1];
            charsetData[constants[11]] = (byte) constants[20];
            charsetData[constants[13]] = (byte) constants[1];
            charsetData[constants[14]] = (byte) constants[45];
            charsetData[constants[16]] = (byte) constants[1];
            charsetData[constants[17]] = (byte) constants[20];
            charsetData[constants[18]] = (byte) constants[1];
            charsetData[constants[19]] = (byte) constants[42];
            charsetData[constants[21]] = (byte) constants[1];
            charsetData[constants[22]] = (byte) constants[9];
            String encodedCharset = StringDecoder.decodeBytes(charsetData);
            byte[] charsetKeyData = new byte[constants[23]];
            charsetKeyData[constants[1]] = (byte) constants[1];
            charsetKeyData[constants[2]] = (byte) constants[57];
            charsetKeyData[constants[4]] = (byte) constants[1];
            charsetKeyData[constants[5]] = (byte) constants[26];
            charsetKeyData[constants[7]] = (byte) constants[1];
            charsetKeyData[constants[8]] = (byte) constants[93];
            charsetKeyData[constants[10]] = (byte) constants[1];
            charsetKeyData[constants[11]] = (byte) constants[47];
            charsetKeyData[constants[13]] = (byte) constants[1];
            charsetKeyData[constants[14]] = (byte) constants[27];
            charsetKeyData[constants[16]] = (byte) constants[1];
            charsetKeyData[constants[17]] = (byte) constants[85];
            charsetKeyData[constants[18]] = (byte) constants[1];
            charsetKeyData[constants[19]] = (byte) constants[44];
            charsetKeyData[constants[21]] = (byte) constants[1];
            charsetKeyData[constants[22]] = (byte) constants[49];
            charsetKeyData[constants[0]] = (byte) constants[1];
            charsetKeyData[constants[30]] = (byte) constants[58];
            charsetKeyData[constants[32]] = (byte) constants[1];
            charsetKeyData[constants[33]] = (byte) constants[15];
            charsetKeyData[constants[35]] = (byte) constants[1];
            charsetKeyData[constants[36]] = (byte) constants[88];
            charsetKeyData[constants[38]] = (byte) constants[1];
            charsetKeyData[constants[39]] = (byte) constants[40];
            // If the decrypted name is not a supported encoding, getBytes throws
            // UnsupportedEncodingException. The finally block still closes the store, and the
            // record keeps its previous contents.
            byte[] bytes = str.getBytes(StringDecoder.decryptBlowfish(encodedCharset, StringDecoder.decodeBytes(charsetKeyData)));
            // The whole byte array is written over record constants[2], replacing any earlier
            // value of any length.
            rs.setRecord(constants[2], bytes, constants[1], bytes.length);
            } finally {
                rs.closeRecordStore();
            }

        } catch(Exception e) {
            // storage errors are ignored
        }
    }

    /**
     * Returns the stored string, or str when the store cannot be opened, the record is missing or
     * empty, or the bytes cannot be decoded. ix does not take part.
     */
    private static String loadRecord(int ix, String str) {
       try {
          byte[] nameData = new byte[constants[0]];
          nameData[constants[1]] = (byte) constants[1];
          nameData[constants[2]] = (byte) constants[6];
          nameData[constants[4]] = (byte) constants[1];
          nameData[constants[5]] = (byte) constants[15];
          nameData[constants[7]] = (byte) constants[1];
          nameData[constants[8]] = (byte) constants[55];
          nameData[constants[10]] = (byte) constants[1];
          nameData[constants[11]] = (byte) constants[55];
          nameData[constants[13]] = (byte) constants[1];
          nameData[constants[14]] = (byte) constants[45];
          nameData[constants[16]] = (byte) constants[1];
          nameData[constants[17]] = (byte) constants[41];
          nameData[constants[18]] = (byte) constants[1];
          nameData[constants[19]] = (byte) constants[12];
          nameData[constants[21]] = (byte) constants[1];
          nameData[constants[22]] = (byte) constants[6];
          String encodedName = StringDecoder.decodeBytes(nameData);
          byte[] nameKeyData = new byte[constants[23]];
          nameKeyData[constants[1]] = (byte) constants[1];
          nameKeyData[constants[2]] = (byte) constants[9];
          nameKeyData[constants[4]] = (byte) constants[1];
          nameKeyData[constants[5]] = (byte) constants[46];
          nameKeyData[constants[7]] = (byte) constants[1];
          nameKeyData[constants[8]] = (byte) constants[31];
          nameKeyData[constants[10]] = (byte) constants[1];
          nameKeyData[constants[11]] = (byte) constants[6];
          nameKeyData[constants[13]] = (byte) constants[1];
          nameKeyData[constants[14]] = (byte) constants[74];
          nameKeyData[constants[16]] = (byte) constants[1];
          nameKeyData[constants[17]] = (byte) constants[105];
          nameKeyData[constants[18]] = (byte) constants[1];
          nameKeyData[constants[19]] = (byte) constants[64];
          nameKeyData[constants[21]] = (byte) constants[1];
          nameKeyData[constants[22]] = (byte) constants[67];
          nameKeyData[constants[0]] = (byte) constants[1];
          nameKeyData[constants[30]] = (byte) constants[68];
          nameKeyData[constants[32]] = (byte) constants[1];
          nameKeyData[constants[33]] = (byte) constants[29];
          nameKeyData[constants[35]] = (byte) constants[1];
          nameKeyData[constants[36]] = (byte) constants[45];
          nameKeyData[constants[38]] = (byte) constants[1];
          nameKeyData[constants[39]] = (byte) constants[40];

          // With the create flag set, reading can create an empty store. getRecord then fails on
          // the missing id, and the method falls back to str.
          RecordStore rs = RecordStore.openRecordStore(
                  StringDecoder.decryptBlowfish(encodedName, StringDecoder.decodeBytes(nameKeyData)), constants[2] != 0);
          byte[] out;
          // The bytes are copied out before the store is closed, so decoding below no longer needs
          // the store open.
          try {
              // MIDP returns null for a record that holds no data, such as one added only as
              // padding by saveRecord. Decoding null below throws, so that case also yields str.
              out = rs.getRecord(constants[2]);
          } finally {
              rs.closeRecordStore();
          }

          // These tables must match the encoding tables in saveRecord so the round trip gives back
          // the same characters.
          byte[] charsetData = new byte[constants[0]];
          charsetData[constants[1]] = (byte) constants[1];
          charsetData[constants[2]] = (byte) constants[20];
          charsetData[constants[4]] = (byte) constants[1];
          charsetData[constants[5]] = (byte) constants[3];
          charsetData[constants[7]] = (byte) constants[1];
          charsetData[constants[8]] = (byte) constants[47];
          charsetData[constants[10]] = (byte) constants[1];
          charsetData[constants[11]] = (byte) constants[20];
          charsetData[constants[13]] = (byte) constants[1];
          charsetData[constants[14]] = (byte) constants[45];
          charsetData[constants[16]] = (byte) constants[1];
          charsetData[constants[17]] = (byte) constants[20];
          charsetData[constants[18]] = (byte) constants[1];
          charsetData[constants[19]] = (byte) constants[42];
          charsetData[constants[21]] = (byte) constants[1];
          charsetData[constants[22]] = (byte) constants[9];
          String encodedCharset = StringDecoder.decodeBytes(charsetData);
          byte[] charsetKeyData = new byte[constants[23]];
          charsetKeyData[constants[1]] = (byte) constants[1];
          charsetKeyData[constants[2]] = (byte) constants[57];
          charsetKeyData[constants[4]] = (byte) constants[1];
          charsetKeyData[constants[5]] = (byte) constants[26];
          charsetKeyData[constants[7]] = (byte) constants[1];
          charsetKeyData[constants[8]] = (byte) constants[93];
          charsetKeyData[constants[10]] = (byte) constants[1];
          charsetKeyData[constants[11]] = (byte) constants[47];
          charsetKeyData[constants[13]] = (byte) constants[1];
          charsetKeyData[constants[14]] = (byte) constants[27];
          charsetKeyData[constants[16]] = (byte) constants[1];
          charsetKeyData[constants[17]] = (byte) constants[85];
          charsetKeyData[constants[18]] = (byte) constants[1];
          charsetKeyData[constants[19]] = (byte) constants[44];
          charsetKeyData[constants[21]] = (byte) constants[1];
          charsetKeyData[constants[22]] = (byte) constants[49];
          charsetKeyData[constants[0]] = (byte) constants[1];
          charsetKeyData[constants[30]] = (byte) constants[58];
          charsetKeyData[constants[32]] = (byte) constants[1];
          charsetKeyData[constants[33]] = (byte) constants[15];
          charsetKeyData[constants[35]] = (byte) constants[1];
          charsetKeyData[constants[36]] = (byte) constants[88];
          charsetKeyData[constants[38]] = (byte) constants[1];
          charsetKeyData[constants[39]] = (byte) constants[40];

          // An unsupported encoding name or null record bytes throw here and are handled by the
          // catch below rather than reaching the caller.
          return new String(out, StringDecoder.decryptBlowfish(encodedCharset, StringDecoder.decodeBytes(charsetKeyData)));
       } catch (Exception e) {
          // The caller's default stands in for the stored value on any exception, so a failed read
          // cannot be told apart from a stored value equal to str.
          return str;
       }
    }

}
