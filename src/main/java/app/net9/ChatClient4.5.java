/*
 * Keeps one text value in a device record store and checks strings against a shared list.
 * saveRecord and readRecord work as a pair: each rebuilds the store name and a charset name from
 * byte arrays whose sizes, positions and values all come from codeTable, decodes them through
 * StringCipher, and then opens the store. Because both methods derive these names the same way, a
 * value written by one is read back by the other with the same encoding. isListed is separate from
 * the store and only consults the entries Vector.
 */
package app.net9;

import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

public final class ChatClient4 implements CommandListener {

	 /**
	  * Lookup table that supplies every array length, array index and byte value used below, and
	  * the flag passed when opening the store. It must be filled before either record method runs.
	  * If it is null, the first access throws inside the try block. saveRecord then does nothing
	  * and readRecord returns its default.
	  */
	 private static int[] codeTable;
	 public static boolean ready;
	 /**
	  * Holds the keys that isListed searches. Since the search goes through Vector.contains, a
	  * match depends on equals against whatever Blocklist.toKey returns.
	  */
	 private static Vector entries;
	 public static ChatClient4 instance;


    // Stores the value in the first record of the settings store, adding the record if the store is empty.
    private static void saveRecord(int i, String value) {
        // Every step sits in one try block whose catch is empty. A failure while building names,
        // opening the store, padding, encoding or writing is dropped without notice, and the
        // caller gets no signal that nothing was stored.
        try {
            // Each two consecutive assignments in this block write codeTable[1] and then one other
            // table entry. The result is passed as a whole to pairsToString, so the array length
            // (codeTable[0]) and every index must stay exactly as readRecord builds them.
            byte[] nameData = new byte[codeTable[0]];
            nameData[codeTable[1]] = (byte) codeTable[1];
            nameData[codeTable[2]] = (byte) codeTable[9];
            nameData[codeTable[4]] = (byte) codeTable[1];
            nameData[codeTable[5]] = (byte) codeTable[47];
            nameData[codeTable[7]] = (byte) codeTable[1];
            nameData[codeTable[8]] = (byte) codeTable[45];
            nameData[codeTable[10]] = (byte) codeTable[1];
            nameData[codeTable[11]] = (byte) codeTable[63];
            nameData[codeTable[13]] = (byte) codeTable[1];
            nameData[codeTable[14]] = (byte) codeTable[61];
            nameData[codeTable[16]] = (byte) codeTable[1];
            nameData[codeTable[17]] = (byte) codeTable[44];
            nameData[codeTable[18]] = (byte) codeTable[1];
            nameData[codeTable[19]] = (byte) codeTable[55];
            nameData[codeTable[21]] = (byte) codeTable[1];
            nameData[codeTable[22]] = (byte) codeTable[43];
            String nameText = StringCipher.pairsToString(nameData);
            // Key array for decoding the store name. It is filled the same way, but its length is
            // codeTable[45]. It must match the key array in readRecord entry for entry, or the two
            // methods would open different stores.
            byte[] nameKeyData = new byte[codeTable[45]];
            nameKeyData[codeTable[1]] = (byte) codeTable[1];
            nameKeyData[codeTable[2]] = (byte) codeTable[70];
            nameKeyData[codeTable[4]] = (byte) codeTable[1];
            nameKeyData[codeTable[5]] = (byte) codeTable[116];
            nameKeyData[codeTable[7]] = (byte) codeTable[1];
            nameKeyData[codeTable[8]] = (byte) codeTable[95];
            nameKeyData[codeTable[10]] = (byte) codeTable[1];
            nameKeyData[codeTable[11]] = (byte) codeTable[34];
            nameKeyData[codeTable[13]] = (byte) codeTable[1];
            nameKeyData[codeTable[14]] = (byte) codeTable[114];
            nameKeyData[codeTable[16]] = (byte) codeTable[1];
            nameKeyData[codeTable[17]] = (byte) codeTable[44];
            nameKeyData[codeTable[18]] = (byte) codeTable[1];
            nameKeyData[codeTable[19]] = (byte) codeTable[50];
            nameKeyData[codeTable[21]] = (byte) codeTable[1];
            nameKeyData[codeTable[22]] = (byte) codeTable[47];
            nameKeyData[codeTable[0]] = (byte) codeTable[1];
            nameKeyData[codeTable[30]] = (byte) codeTable[44];
            nameKeyData[codeTable[32]] = (byte) codeTable[1];
            nameKeyData[codeTable[33]] = (byte) codeTable[63];
            nameKeyData[codeTable[35]] = (byte) codeTable[1];
            nameKeyData[codeTable[36]] = (byte) codeTable[43];
            nameKeyData[codeTable[38]] = (byte) codeTable[1];
            nameKeyData[codeTable[39]] = (byte) codeTable[61];
            nameKeyData[codeTable[23]] = (byte) codeTable[1];
            nameKeyData[codeTable[77]] = (byte) codeTable[66];
            nameKeyData[codeTable[79]] = (byte) codeTable[1];
            nameKeyData[codeTable[80]] = (byte) codeTable[12];
            nameKeyData[codeTable[81]] = (byte) codeTable[1];
            nameKeyData[codeTable[82]] = (byte) codeTable[69];
            nameKeyData[codeTable[83]] = (byte) codeTable[1];
            nameKeyData[codeTable[84]] = (byte) codeTable[102];
            nameKeyData[codeTable[85]] = (byte) codeTable[1];
            nameKeyData[codeTable[86]] = (byte) codeTable[15];
            nameKeyData[codeTable[87]] = (byte) codeTable[1];
            nameKeyData[codeTable[88]] = (byte) codeTable[95];
            nameKeyData[codeTable[89]] = (byte) codeTable[1];
            nameKeyData[codeTable[90]] = (byte) codeTable[97];
            nameKeyData[codeTable[91]] = (byte) codeTable[1];
            nameKeyData[codeTable[92]] = (byte) codeTable[65];
            nameKeyData[codeTable[93]] = (byte) codeTable[1];
            nameKeyData[codeTable[94]] = (byte) codeTable[64];
            nameKeyData[codeTable[96]] = (byte) codeTable[1];
            nameKeyData[codeTable[57]] = (byte) codeTable[54];
            nameKeyData[codeTable[98]] = (byte) codeTable[1];
            nameKeyData[codeTable[99]] = (byte) codeTable[40];
            nameKeyData[codeTable[100]] = (byte) codeTable[1];
            nameKeyData[codeTable[101]] = (byte) codeTable[40];
            // blowfishDecrypt turns the encoded name text and the key text into the store name.
            // The name therefore exists only at run time and cannot be found as a literal in the
            // class.
            String recordStoreName = StringCipher.blowfishDecrypt(nameText, StringCipher.pairsToString(nameKeyData));
            // The open flag is computed as codeTable[2] != 0 rather than written as a literal. The
            // same expression appears in readRecord, so both open the store with the same setting.
            javax.microedition.rms.RecordStore jpenWrImpl = RecordStore.openRecordStore(recordStoreName, codeTable[2] != 0);
            int numRecords = jpenWrImpl.getNumRecords();
            // Padding runs only when isNotPositive accepts the record count. A store that already
            // holds any records gets no new ones here.
            if (isNotPositive(numRecords)) {
                byte[] bytes = new byte[codeTable[1]];
                // The loop runs codeTable[2] - numRecords times. For example, from a count of 0 it
                // runs codeTable[2] times. Each pass adds the same placeholder array, so the
                // record id codeTable[2] exists before setRecord targets it below.
                for (int j = codeTable[1]; isLess(j, codeTable[2] - numRecords); j++) {
                    jpenWrImpl.addRecord(bytes, codeTable[1], codeTable[1]);
                }
            }
            // This rebuilds the charset name with the same pair layout as the store name, using
            // codeTable[0] for the length. readRecord builds an identical array, which is what
            // makes the stored bytes decode back to the same text.
            byte[] charsetData = new byte[codeTable[0]];
            charsetData[codeTable[1]] = (byte) codeTable[1];
            charsetData[codeTable[2]] = (byte) codeTable[20];
            charsetData[codeTable[4]] = (byte) codeTable[1];
            charsetData[codeTable[5]] = (byte) codeTable[3];
            charsetData[codeTable[7]] = (byte) codeTable[1];
            charsetData[codeTable[8]] = (byte) codeTable[47];
            charsetData[codeTable[10]] = (byte) codeTable[1];
            charsetData[codeTable[11]] = (byte) codeTable[20];
            charsetData[codeTable[13]] = (byte) codeTable[1];
            charsetData[codeTable[14]] = (byte) codeTable[45];
            charsetData[codeTable[16]] = (byte) codeTable[1];
            charsetData[codeTable[17]] = (byte) codeTable[20];
            charsetData[codeTable[18]] = (byte) codeTable[1];
            charsetData[codeTable[19]] = (byte) codeTable[42];
            charsetData[codeTable[21]] = (byte) codeTable[1];
            charsetData[codeTable[22]] = (byte) codeTable[9];
            String charsetText = StringCipher.pairsToString(charsetData);
            byte[] charsetKeyData = new byte[codeTable[23]];
            charsetKeyData[codeTable[1]] = (byte) codeTable[1];
            charsetKeyData[codeTable[2]] = (byte) codeTable[57];
            charsetKeyData[codeTable[4]] = (byte) codeTable[1];
            charsetKeyData[codeTable[5]] = (byte) codeTable[26];
            charsetKeyData[codeTable[7]] = (byte) codeTable[1];
            charsetKeyData[codeTable[8]] = (byte) codeTable[74];
            charsetKeyData[codeTable[10]] = (byte) codeTable[1];
            charsetKeyData[codeTable[11]] = (byte) codeTable[47];
            charsetKeyData[codeTable[13]] = (byte) codeTable[1];
            charsetKeyData[codeTable[14]] = (byte) codeTable[27];
            charsetKeyData[codeTable[16]] = (byte) codeTable[1];
            charsetKeyData[codeTable[17]] = (byte) codeTable[95];
            charsetKeyData[codeTable[18]] = (byte) codeTable[1];
            charsetKeyData[codeTable[19]] = (byte) codeTable[44];
            charsetKeyData[codeTable[21]] = (byte) codeTable[1];
            charsetKeyData[codeTable[22]] = (byte) codeTable[49];
            charsetKeyData[codeTable[0]] = (byte) codeTable[1];
            charsetKeyData[codeTable[30]] = (byte) codeTable[58];
            charsetKeyData[codeTable[32]] = (byte) codeTable[1];
            charsetKeyData[codeTable[33]] = (byte) codeTable[15];
            charsetKeyData[codeTable[35]] = (byte) codeTable[1];
            charsetKeyData[codeTable[36]] = (byte) codeTable[115];
            charsetKeyData[codeTable[38]] = (byte) codeTable[1];
            charsetKeyData[codeTable[39]] = (byte) codeTable[40];
            String str = StringCipher.blowfishDecrypt(charsetText, StringCipher.pairsToString(charsetKeyData));
            // getBytes throws for an unsupported charset name. That exception is swallowed by the
            // catch, and the record is left as it was.
            byte[] bytes2 = value.getBytes(str);
            // The whole encoded value is written from offset codeTable[1] for bytes2.length bytes.
            // This replaces the record's previous contents instead of appending to them.
            jpenWrImpl.setRecord(codeTable[2], bytes2, codeTable[1], bytes2.length);
        } catch (Exception e) {
        }
    }

    // Reads the first record of the settings store; falls back to the given default on any failure.
    private static String readRecord(int i, String defaultValue) {
        // Reading mirrors saveRecord step for step but never pads or creates records. A missing
        // store or record, an unsupported charset, or a null codeTable all end in the catch below.
        try {
            byte[] nameData = new byte[codeTable[0]];
            nameData[codeTable[1]] = (byte) codeTable[1];
            nameData[codeTable[2]] = (byte) codeTable[9];
            nameData[codeTable[4]] = (byte) codeTable[1];
            nameData[codeTable[5]] = (byte) codeTable[47];
            nameData[codeTable[7]] = (byte) codeTable[1];
            nameData[codeTable[8]] = (byte) codeTable[45];
            nameData[codeTable[10]] = (byte) codeTable[1];
            nameData[codeTable[11]] = (byte) codeTable[63];
            nameData[codeTable[13]] = (byte) codeTable[1];
            nameData[codeTable[14]] = (byte) codeTable[61];
            nameData[codeTable[16]] = (byte) codeTable[1];
            nameData[codeTable[17]] = (byte) codeTable[44];
            nameData[codeTable[18]] = (byte) codeTable[1];
            nameData[codeTable[19]] = (byte) codeTable[55];
            nameData[codeTable[21]] = (byte) codeTable[1];
            nameData[codeTable[22]] = (byte) codeTable[43];
            String nameText = StringCipher.pairsToString(nameData);
            byte[] nameKeyData = new byte[codeTable[45]];
            nameKeyData[codeTable[1]] = (byte) codeTable[1];
            nameKeyData[codeTable[2]] = (byte) codeTable[70];
            nameKeyData[codeTable[4]] = (byte) codeTable[1];
            nameKeyData[codeTable[5]] = (byte) codeTable[116];
            nameKeyData[codeTable[7]] = (byte) codeTable[1];
            nameKeyData[codeTable[8]] = (byte) codeTable[95];
            nameKeyData[codeTable[10]] = (byte) codeTable[1];
            nameKeyData[codeTable[11]] = (byte) codeTable[34];
            nameKeyData[codeTable[13]] = (byte) codeTable[1];
            nameKeyData[codeTable[14]] = (byte) codeTable[114];
            nameKeyData[codeTable[16]] = (byte) codeTable[1];
            nameKeyData[codeTable[17]] = (byte) codeTable[44];
            nameKeyData[codeTable[18]] = (byte) codeTable[1];
            nameKeyData[codeTable[19]] = (byte) codeTable[50];
            nameKeyData[codeTable[21]] = (byte) codeTable[1];
            nameKeyData[codeTable[22]] = (byte) codeTable[47];
            nameKeyData[codeTable[0]] = (byte) codeTable[1];
            nameKeyData[codeTable[30]] = (byte) codeTable[44];
            nameKeyData[codeTable[32]] = (byte) codeTable[1];
            nameKeyData[codeTable[33]] = (byte) codeTable[63];
            nameKeyData[codeTable[35]] = (byte) codeTable[1];
            nameKeyData[codeTable[36]] = (byte) codeTable[43];
            nameKeyData[codeTable[38]] = (byte) codeTable[1];
            nameKeyData[codeTable[39]] = (byte) codeTable[61];
            nameKeyData[codeTable[23]] = (byte) codeTable[1];
            nameKeyData[codeTable[77]] = (byte) codeTable[66];
            nameKeyData[codeTable[79]] = (byte) codeTable[1];
            nameKeyData[codeTable[80]] = (byte) codeTable[12];
            nameKeyData[codeTable[81]] = (byte) codeTable[1];
            nameKeyData[codeTable[82]] = (byte) codeTable[69];
            nameKeyData[codeTable[83]] = (byte) codeTable[1];
            nameKeyData[codeTable[84]] = (byte) codeTable[102];
            nameKeyData[codeTable[85]] = (byte) codeTable[1];
            nameKeyData[codeTable[86]] = (byte) codeTable[15];
            nameKeyData[codeTable[87]] = (byte) codeTable[1];
            nameKeyData[codeTable[88]] = (byte) codeTable[95];
            nameKeyData[codeTable[89]] = (byte) codeTable[1];
            nameKeyData[codeTable[90]] = (byte) codeTable[97];
            nameKeyData[codeTable[91]] = (byte) codeTable[1];
            nameKeyData[codeTable[92]] = (byte) codeTable[65];
            nameKeyData[codeTable[93]] = (byte) codeTable[1];
            nameKeyData[codeTable[94]] = (byte) codeTable[64];
            nameKeyData[codeTable[96]] = (byte) codeTable[1];
            nameKeyData[codeTable[57]] = (byte) codeTable[54];
            nameKeyData[codeTable[98]] = (byte) codeTable[1];
            nameKeyData[codeTable[99]] = (byte) codeTable[40];
            nameKeyData[codeTable[100]] = (byte) codeTable[1];
            nameKeyData[codeTable[101]] = (byte) codeTable[40];
            // The store is opened with the same derived name and flag as in saveRecord, and record
            // codeTable[2] is fetched in one chained expression. Any exception from opening or
            // fetching skips straight to the default.
            byte[] data = RecordStore.openRecordStore(StringCipher.blowfishDecrypt(nameText, StringCipher.pairsToString(nameKeyData)), codeTable[2] != 0).getRecord(codeTable[2]);
            byte[] charsetData = new byte[codeTable[0]];
            charsetData[codeTable[1]] = (byte) codeTable[1];
            charsetData[codeTable[2]] = (byte) codeTable[20];
            charsetData[codeTable[4]] = (byte) codeTable[1];
            charsetData[codeTable[5]] = (byte) codeTable[3];
            charsetData[codeTable[7]] = (byte) codeTable[1];
            charsetData[codeTable[8]] = (byte) codeTable[47];
            charsetData[codeTable[10]] = (byte) codeTable[1];
            charsetData[codeTable[11]] = (byte) codeTable[20];
            charsetData[codeTable[13]] = (byte) codeTable[1];
            charsetData[codeTable[14]] = (byte) codeTable[45];
            charsetData[codeTable[16]] = (byte) codeTable[1];
            charsetData[codeTable[17]] = (byte) codeTable[20];
            charsetData[codeTable[18]] = (byte) codeTable[1];
            charsetData[codeTable[19]] = (byte) codeTable[42];
            charsetData[codeTable[21]] = (byte) codeTable[1];
            charsetData[codeTable[22]] = (byte) codeTable[9];
            String charsetText = StringCipher.pairsToString(charsetData);
            byte[] charsetKeyData = new byte[codeTable[23]];
            charsetKeyData[codeTable[1]] = (byte) codeTable[1];
            charsetKeyData[codeTable[2]] = (byte) codeTable[57];
            charsetKeyData[codeTable[4]] = (byte) codeTable[1];
            charsetKeyData[codeTable[5]] = (byte) codeTable[26];
            charsetKeyData[codeTable[7]] = (byte) codeTable[1];
            charsetKeyData[codeTable[8]] = (byte) codeTable[74];
            charsetKeyData[codeTable[10]] = (byte) codeTable[1];
            charsetKeyData[codeTable[11]] = (byte) codeTable[47];
            charsetKeyData[codeTable[13]] = (byte) codeTable[1];
            charsetKeyData[codeTable[14]] = (byte) codeTable[27];
            charsetKeyData[codeTable[16]] = (byte) codeTable[1];
            charsetKeyData[codeTable[17]] = (byte) codeTable[95];
            charsetKeyData[codeTable[18]] = (byte) codeTable[1];
            charsetKeyData[codeTable[19]] = (byte) codeTable[44];
            charsetKeyData[codeTable[21]] = (byte) codeTable[1];
            charsetKeyData[codeTable[22]] = (byte) codeTable[49];
            charsetKeyData[codeTable[0]] = (byte) codeTable[1];
            charsetKeyData[codeTable[30]] = (byte) codeTable[58];
            charsetKeyData[codeTable[32]] = (byte) codeTable[1];
            charsetKeyData[codeTable[33]] = (byte) codeTable[15];
            charsetKeyData[codeTable[35]] = (byte) codeTable[1];
            charsetKeyData[codeTable[36]] = (byte) codeTable[115];
            charsetKeyData[codeTable[38]] = (byte) codeTable[1];
            charsetKeyData[codeTable[39]] = (byte) codeTable[40];
            // The bytes are decoded with the charset name derived in the same way as in
            // saveRecord, so text stored there reads back unchanged. A decoding or charset failure
            // also falls back to the default.
            return new String(data, StringCipher.blowfishDecrypt(charsetText, StringCipher.pairsToString(charsetKeyData)));
        } catch (Exception e) {
        	// The default is returned for every failure. A caller cannot tell an unreadable store
        	// apart from one that actually holds the default text.
        	return defaultValue;
        }
    }
    
    /**
     * The string is normalised through Blocklist.toKey before the lookup, so callers pass raw
     * text, not keys. Unlike the record methods, this call has no catch. If entries has not been
     * set, the exception reaches the caller.
     */
    public static boolean isListed(String str) {
        return entries.contains(Blocklist.toKey(str));
    }
}
