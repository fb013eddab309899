/*
 * Reads a saved record, checks it against an expected value, and splits it into pieces that are
 * appended to one shared static Vector. It also offers a helper that removes a record store and
 * ignores any failure. parseEntries builds every string it needs at run time from the constants
 * table through StringDecoder: the store name, the value to compare with, and the separator. For
 * that reason, constants must be filled and entries must hold a Vector before parseEntries runs.
 * All state is static, so every caller shares the same list.
 */
package app.net10;

import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

public final class MainMenu2 implements CommandListener {
    /**
     * Shared result list that parseEntries only appends to and never clears, so a second call adds
     * the same pieces again; it must be non-null before parsing.
     */
    private static Vector entries;

    public static boolean active;

    public static ChatClient3 handler;

    /**
     * Supplies every array size, index and byte value used below, so parseEntries depends on this
     * table being filled first.
     */
    private static int[] constants;

    private static void parseEntries() {
        // Recebe as entradas gravadas e as separa em um vetor
        String oldRecord2, oldRecord;
        // Record position handed to loadRecord together with the decoded store name.
        int recordIndex = constants[2];

        // 1. Preparar Strings Cifradas
        byte[] keyBytes = new byte[constants[0]];
        keyBytes[constants[1]] = (byte) constants[1];
        keyBytes[constants[2]] = (byte) constants[41];
        keyBytes[constants[4]] = (byte) constants[1];
        keyBytes[constants[5]] = (byte) constants[12];
        keyBytes[constants[7]] = (byte) constants[1];
        keyBytes[constants[8]] = (byte) constants[43];
        keyBytes[constants[10]] = (byte) constants[1];
        keyBytes[constants[11]] = (byte) constants[20];
        keyBytes[constants[13]] = (byte) constants[1];
        keyBytes[constants[14]] = (byte) constants[12];
        keyBytes[constants[16]] = (byte) constants[1];
        keyBytes[constants[17]] = (byte) constants[61];
        keyBytes[constants[18]] = (byte) constants[1];
        keyBytes[constants[19]] = (byte) constants[63];
        keyBytes[constants[21]] = (byte) constants[1];
        keyBytes[constants[22]] = (byte) constants[44];
        String key = StringDecoder.decodeBytePairs(keyBytes);
        // Sized by constants[23] rather than constants[0] because the pattern below also writes
        // index constants[0], which would be out of range in a constants[0]-length array.
        byte[] dataBytes = new byte[constants[23]];
        dataBytes[constants[1]] = (byte) constants[1];
        dataBytes[constants[2]] = (byte) constants[77];
        dataBytes[constants[4]] = (byte) constants[1];
        dataBytes[constants[5]] = (byte) constants[60];
        dataBytes[constants[7]] = (byte) constants[1];
        dataBytes[constants[8]] = (byte) constants[50];
        dataBytes[constants[10]] = (byte) constants[1];
        dataBytes[constants[11]] = (byte) constants[52];
        dataBytes[constants[13]] = (byte) constants[1];
        dataBytes[constants[14]] = (byte) constants[60];
        dataBytes[constants[16]] = (byte) constants[1];
        dataBytes[constants[17]] = (byte) constants[107];
        dataBytes[constants[18]] = (byte) constants[1];
        dataBytes[constants[19]] = (byte) constants[116];
        dataBytes[constants[21]] = (byte) constants[1];
        dataBytes[constants[22]] = (byte) constants[110];
        dataBytes[constants[0]] = (byte) constants[1];
        dataBytes[constants[30]] = (byte) constants[60];
        dataBytes[constants[32]] = (byte) constants[1];
        dataBytes[constants[33]] = (byte) constants[59];
        dataBytes[constants[35]] = (byte) constants[1];
        dataBytes[constants[36]] = (byte) constants[44];
        dataBytes[constants[38]] = (byte) constants[1];
        dataBytes[constants[39]] = (byte) constants[40];
        // Both names receive the loaded text; oldRecord may be extended below, while oldRecord2
        // keeps the value as loaded for the comparison.
        oldRecord2 = oldRecord = loadRecord(recordIndex, StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(dataBytes)));

        // Rebuilds the same key and data bytes as the load above, so the comparison string equals
        // the decrypted store name passed to loadRecord.
        byte[] compareKeyBytes = new byte[constants[0]];
        compareKeyBytes[constants[1]] = (byte) constants[1];
        compareKeyBytes[constants[2]] = (byte) constants[41];
        compareKeyBytes[constants[4]] = (byte) constants[1];
        compareKeyBytes[constants[5]] = (byte) constants[12];
        compareKeyBytes[constants[7]] = (byte) constants[1];
        compareKeyBytes[constants[8]] = (byte) constants[43];
        compareKeyBytes[constants[10]] = (byte) constants[1];
        compareKeyBytes[constants[11]] = (byte) constants[20];
        compareKeyBytes[constants[13]] = (byte) constants[1];
        compareKeyBytes[constants[14]] = (byte) constants[12];
        compareKeyBytes[constants[16]] = (byte) constants[1];
        compareKeyBytes[constants[17]] = (byte) constants[61];
        compareKeyBytes[constants[18]] = (byte) constants[1];
        compareKeyBytes[constants[19]] = (byte) constants[63];
        compareKeyBytes[constants[21]] = (byte) constants[1];
        compareKeyBytes[constants[22]] = (byte) constants[44];
        String compareKey = StringDecoder.decodeBytePairs(compareKeyBytes);
        byte[] compareDataBytes = new byte[constants[23]];
        compareDataBytes[constants[1]] = (byte) constants[1];
        compareDataBytes[constants[2]] = (byte) constants[77];
        compareDataBytes[constants[4]] = (byte) constants[1];
        compareDataBytes[constants[5]] = (byte) constants[60];
        compareDataBytes[constants[7]] = (byte) constants[1];
        compareDataBytes[constants[8]] = (byte) constants[50];
        compareDataBytes[constants[10]] = (byte) constants[1];
        compareDataBytes[constants[11]] = (byte) constants[52];
        compareDataBytes[constants[13]] = (byte) constants[1];
        compareDataBytes[constants[14]] = (byte) constants[60];
        compareDataBytes[constants[16]] = (byte) constants[1];
        compareDataBytes[constants[17]] = (byte) constants[107];
        compareDataBytes[constants[18]] = (byte) constants[1];
        compareDataBytes[constants[19]] = (byte) constants[116];
        compareDataBytes[constants[21]] = (byte) constants[1];
        compareDataBytes[constants[22]] = (byte) constants[110];
        compareDataBytes[constants[0]] = (byte) constants[1];
        compareDataBytes[constants[30]] = (byte) constants[60];
        compareDataBytes[constants[32]] = (byte) constants[1];
        compareDataBytes[constants[33]] = (byte) constants[59];
        compareDataBytes[constants[35]] = (byte) constants[1];
        compareDataBytes[constants[36]] = (byte) constants[44];
        compareDataBytes[constants[38]] = (byte) constants[1];
        compareDataBytes[constants[39]] = (byte) constants[40];

        // testFlag receives 1 when the loaded record equals that rebuilt string and 0 otherwise,
        // and its answer decides whether any splitting happens; on the other path entries stays
        // unchanged.
        if (testFlag(oldRecord2.equals(StringDecoder.decryptBlowfish(compareKey, StringDecoder.decodeBytePairs(compareDataBytes))) ? 1 : 0)) {

            byte[] separatorKeyBytes = new byte[constants[0]];
            separatorKeyBytes[constants[1]] = (byte) constants[1];
            separatorKeyBytes[constants[2]] = (byte) constants[20];
            separatorKeyBytes[constants[4]] = (byte) constants[1];
            separatorKeyBytes[constants[5]] = (byte) constants[63];
            separatorKeyBytes[constants[7]] = (byte) constants[1];
            separatorKeyBytes[constants[8]] = (byte) constants[41];
            separatorKeyBytes[constants[10]] = (byte) constants[1];
            separatorKeyBytes[constants[11]] = (byte) constants[20];
            separatorKeyBytes[constants[13]] = (byte) constants[1];
            separatorKeyBytes[constants[14]] = (byte) constants[61];
            separatorKeyBytes[constants[16]] = (byte) constants[1];
            separatorKeyBytes[constants[17]] = (byte) constants[45];
            separatorKeyBytes[constants[18]] = (byte) constants[1];
            separatorKeyBytes[constants[19]] = (byte) constants[43];
            separatorKeyBytes[constants[21]] = (byte) constants[1];
            separatorKeyBytes[constants[22]] = (byte) constants[43];
            String separatorKey = StringDecoder.decodeBytePairs(separatorKeyBytes);
            byte[] separatorDataBytes = new byte[constants[23]];
            separatorDataBytes[constants[1]] = (byte) constants[1];
            separatorDataBytes[constants[2]] = (byte) constants[111];
            separatorDataBytes[constants[4]] = (byte) constants[1];
            separatorDataBytes[constants[5]] = (byte) constants[9];
            separatorDataBytes[constants[7]] = (byte) constants[1];
            separatorDataBytes[constants[8]] = (byte) constants[112];
            separatorDataBytes[constants[10]] = (byte) constants[1];
            separatorDataBytes[constants[11]] = (byte) constants[15];
            separatorDataBytes[constants[13]] = (byte) constants[1];
            separatorDataBytes[constants[14]] = (byte) constants[107];
            separatorDataBytes[constants[16]] = (byte) constants[1];
            separatorDataBytes[constants[17]] = (byte) constants[25];
            separatorDataBytes[constants[18]] = (byte) constants[1];
            separatorDataBytes[constants[19]] = (byte) constants[49];
            separatorDataBytes[constants[21]] = (byte) constants[1];
            separatorDataBytes[constants[22]] = (byte) constants[29];
            separatorDataBytes[constants[0]] = (byte) constants[1];
            separatorDataBytes[constants[30]] = (byte) constants[107];
            separatorDataBytes[constants[32]] = (byte) constants[1];
            separatorDataBytes[constants[33]] = (byte) constants[55];
            separatorDataBytes[constants[35]] = (byte) constants[1];
            separatorDataBytes[constants[36]] = (byte) constants[44];
            separatorDataBytes[constants[38]] = (byte) constants[1];
            separatorDataBytes[constants[39]] = (byte) constants[40];
            // The decrypted value here serves as the delimiter for splitting the record, whatever
            // its name suggests.
            String sessionId = StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytePairs(separatorDataBytes));

            // 2. Preparar Vetor de Retorno
            Vector myEntries = new Vector();

            // 3. Incluir separador no ultimo elemento
            if (testFlag(oldRecord.endsWith(sessionId) ? 1 : 0)) {
                oldRecord += sessionId;
            }

            // 4. Separar Elementos
            int valor = constants[1];
            // Each element is the text between valor and the next delimiter. For example, with
            // record "a|b|" and delimiter "|": indexOf is 1 and "a" is added, valor becomes 2,
            // indexOf is 3 and "b" is added, valor becomes 4, and the search then reaches the stop
            // value compared against constants[124].
            int indexOf = oldRecord.indexOf(sessionId);
            while (notEqual(indexOf, constants[124])) {
                myEntries.addElement(oldRecord.substring(valor, indexOf));
                // Skips past the whole delimiter so a multi-character separator does not leak into
                // the next element.
                valor = indexOf + sessionId.length();
                indexOf = oldRecord.indexOf(sessionId, valor);
            }

            // 5. Finalizar Vetor
            String[] tempEntries = new String[myEntries.size()];
            // Copies the pieces out in the order they were found, so entries receives them left to
            // right.
            myEntries.copyInto(tempEntries);

            // 6. Adicionar valores
            for (int ik = constants[1]; lessThan(ik, tempEntries.length); ik++) {
                // Appends to the shared list rather than replacing it, so earlier contents are
                // kept ahead of the new pieces.
                entries.addElement(tempEntries[ik]);
            }
        }

    }

    private static void deleteStore(String storeName) {
        // Apaga uma Store se ela existir
        try{

            // Any exception is caught and dropped, so a missing store or a failed delete returns
            // silently and the caller cannot tell whether anything was removed.
            RecordStore.deleteRecordStore(storeName);
        } catch (Exception ex) {}
    }
}
