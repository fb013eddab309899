/*
 * Keeps small byte records in RMS record stores and runs a polling loop that talks to a server and
 * fills the server table from its reply. Each store name is a shared decoded prefix plus the
 * caller's key, and each store holds one record. saveRecord, storeRecord and loadRecord read and
 * write that record, the byte and text helpers sit on top of them, and resetStores removes a fixed
 * set of stores. runSession sleeps, connects, sends a handshake until the server answers with the
 * expected token, then reads header, body, trailer, message and server-list lines into
 * Results.entries, messages and the ServerTable arrays. Every literal string is built at run time
 * by StringDecoder.pairsToString on arrays made from codes, then passed through
 * StringDecoder.blowfishDecrypt, so the static initializer must fill codes before any other method
 * runs.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.rms.RecordStore;

/**
 * All state and behaviour are static and no instance is ever created, so the flags below are
 * shared by every caller on every thread.
 */
public final class RecordClient {
    /**
     * runSession loops only while this flag is set. After a successful server-list load the loop
     * reassigns it from codes[1], and clears() sets it false.
     */
    public static boolean running;
    /**
     * Set only by comparing the server's first reply line with a decoded token. While it stays
     * true, later passes of runSession skip the handshake and leave greeted unchanged.
     */
    public static boolean authenticated;
    /**
     * Collects the trimmed pieces of one server line on each successful pass. It is created in
     * cinitclone and set to null by clears(), so adding to it after clears() fails inside
     * runSession's catch.
     */
    public static ServerList messages;
    /**
     * Becomes true once the handshake has been written. While it is false, every pass of
     * runSession calls Main.stop() before sleeping.
     */
    public static boolean greeted;
    // Small integers from which the encoded strings below are assembled.
    private static int[] codes;

    static {
        // The registration runs first, and cinitclone must follow in the same static block so
        // codes exists before any static method can be reached from outside.
        Static.regClass(59);
        RecordClient.cinitclone();
    }

    /**
     * Writes byArray as the only record of store prefix+key and creates the store if it is
     * missing. A new store has no records, so addRecord gives it record ID 1 (RMS IDs start at 1).
     * Any later save finds one record and overwrites ID 1, so the store never grows beyond one
     * record. Any failure, including a null byArray or a full store, is dropped without a trace.
     * storeRecord does the same but logs its failures.
     */
    public static void saveRecord(String string, byte[] byArray) {
        try {
            RecordStore recordStore;
            StringBuilder stringBuilder = new StringBuilder();
            // Each array alternates codes[1] with a varying entry. The two decoded strings are
            // passed to blowfishDecrypt, whose result is the prefix put before every key.
            // saveRecord, loadRecord, storeRecord and deleteRecord use byte-for-byte the same two
            // arrays, so a key written by one is found by the others. Changing the arrays in only
            // one method would point it at different stores.
            String string2 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[15], (byte)codes[1], (byte)codes[18], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[24]});
            String string3 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[26], (byte)codes[1], (byte)codes[27], (byte)codes[1], (byte)codes[28], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[30], (byte)codes[1], (byte)codes[31], (byte)codes[1], (byte)codes[32], (byte)codes[1], (byte)codes[33], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[37], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[42]});
            String string4 = StringDecoder.blowfishDecrypt(string2, string3);
            stringBuilder.append(string4).append(string);
            // codes[2] is 1, so the create flag is true and a missing store is created instead of
            // throwing.
            recordStore = javax.microedition.rms.RecordStore.openRecordStore(stringBuilder.toString(), codes[2] != 0);
            try {
                // A count of zero means the store was just created or has been emptied. Taking the
                // add branch then avoids setRecord on an ID that does not exist.
                if (RecordClient.isPositive(recordStore.getNumRecords())) {
                    // Replaces record ID codes[2], which is 1, with the whole array starting at
                    // offset codes[1]. The existing record is resized to byArray.length.
                    recordStore.setRecord(codes[2], byArray, codes[1], byArray.length);
                } else {
                    recordStore.addRecord(byArray, codes[1], byArray.length);
                }
            } finally {
                // RMS counts opens per store, and deleteRecordStore refuses a store that is still
                // open. Closing in finally keeps the count balanced even when the write throws.
                recordStore.closeRecordStore();
            }
        }
        catch (Exception exception) {
            return;
        }
    }

    /**
     * Returns the bytes of record 1 in store prefix+key, or null on any failure. The open flag
     * comes from codes[1]. If that flag forbids creation, a missing store throws and the method
     * returns null. If it allows creation, the new empty store has no record 1, getRecord throws,
     * and the result is again null. Callers must therefore treat null as "nothing stored".
     */
    public static byte[] loadRecord(String string) {
        try {
            RecordStore recordStore;
            StringBuilder stringBuilder = new StringBuilder();
            String string3 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[15], (byte)codes[1], (byte)codes[18], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[24]});
            String string4 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[26], (byte)codes[1], (byte)codes[27], (byte)codes[1], (byte)codes[28], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[30], (byte)codes[1], (byte)codes[31], (byte)codes[1], (byte)codes[32], (byte)codes[1], (byte)codes[33], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[37], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[42]});
            String string5 = StringDecoder.blowfishDecrypt(string3, string4);
            stringBuilder.append(string5).append(string);
            recordStore = javax.microedition.rms.RecordStore.openRecordStore(stringBuilder.toString(), codes[1] != 0);
            byte[] byArray;
            try {
                // Reads record ID codes[2] (1), the only record saveRecord and storeRecord ever
                // keep. The array is read before the store is closed, which happens in the finally
                // block.
                byArray = recordStore.getRecord(codes[2]);
            } finally {
                recordStore.closeRecordStore();
            }
            return byArray;
        }
        catch (Exception exception) {
            return null;
        }
    }

    /**
     * Stores one byte under the key. Only the low eight bits of n are kept: 300 is 0x12C, so it is
     * saved as 0x2C, which is 44.
     */
    public static void saveByte(String string, int n) {
        try {
            // The array length is codes[2], which is 1. The value goes into slot codes[1], the
            // same index loadByte reads back.
            byte[] byArray = new byte[codes[2]];
            byArray[codes[1]] = (byte)n;
            RecordClient.saveRecord(string, byArray);
        }
        catch (Exception exception) {
            return;
        }
    }

    /**
     * Encodes string2 with a charset whose name is decoded from the two arrays, then saves the
     * bytes through saveRecord. The same pair is used by loadText and by runSession's reader and
     * writer, so stored text and network text share one encoding. A null string2 or an unsupported
     * charset is printed as a stack trace and nothing is saved.
     */
    public static void saveText(String string, String string2) {
        try {
            String string3 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[43], (byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[46], (byte)codes[1], (byte)codes[15]});
            String string4 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[47], (byte)codes[1], (byte)codes[48], (byte)codes[1], (byte)codes[33], (byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[49], (byte)codes[1], (byte)codes[50], (byte)codes[1], (byte)codes[51], (byte)codes[1], (byte)codes[52], (byte)codes[1], (byte)codes[27], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[54], (byte)codes[1], (byte)codes[42]});
            byte[] byArray = string2.getBytes(StringDecoder.blowfishDecrypt(string3, string4));
            RecordClient.saveRecord(string, byArray);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Returns null when loadRecord finds nothing. Otherwise it decodes with the same charset
     * saveText used.
     */
    public static String loadText(String string) {
        byte[] byArray = RecordClient.loadRecord(string);
        if (RecordClient.isNull(byArray)) {
            return null;
        }
        try {
            String string2 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[43], (byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[46], (byte)codes[1], (byte)codes[15]});
            String string3 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[47], (byte)codes[1], (byte)codes[48], (byte)codes[1], (byte)codes[33], (byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[49], (byte)codes[1], (byte)codes[50], (byte)codes[1], (byte)codes[51], (byte)codes[1], (byte)codes[52], (byte)codes[1], (byte)codes[27], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[54], (byte)codes[1], (byte)codes[42]});
            String string4 = StringDecoder.blowfishDecrypt(string2, string3);
            return new String(byArray, string4);
        }
        catch (Exception exception) {
            // If the named charset is rejected, this falls back to the platform default encoding,
            // so the method still returns text rather than null.
            return new String(byArray);
        }
    }

    /**
     * Returns the stored byte widened with its sign, so the result lies in -128..127. A key saved
     * with saveByte(key, 200) reads back as -56. When no record exists, it returns codes[55],
     * which is -1.
     */
    public static int loadByte(String string) {
        byte[] byArray = RecordClient.loadRecord(string);
        if (RecordClient.isNull(byArray)) {
            return codes[55];
        }
        return byArray[codes[1]];
    }

    /**
     * Removes the store prefix+key, using the same prefix as saveRecord and loadRecord. It is
     * called only from resetStores. Every exception, such as a store that was never created, is
     * swallowed so the caller can go on to the next name.
     */
    private static void deleteRecord(String string) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            String string2 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[15], (byte)codes[1], (byte)codes[18], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[24]});
            String string3 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[26], (byte)codes[1], (byte)codes[27], (byte)codes[1], (byte)codes[28], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[30], (byte)codes[1], (byte)codes[31], (byte)codes[1], (byte)codes[32], (byte)codes[1], (byte)codes[33], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[37], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[42]});
            String string4 = StringDecoder.blowfishDecrypt(string2, string3);
            stringBuilder.append(string4).append(string);
            // RMS will not delete a store that is still open. saveRecord, storeRecord and
            // loadRecord close theirs on every path, failures included.
            javax.microedition.rms.RecordStore.deleteRecordStore(stringBuilder.toString());
        }
        catch (Exception exception) {
            return;
        }
    }

    /**
     * Same write path as saveRecord: create if missing, overwrite record 1 or add the first
     * record, and close in finally. The only difference is that failures are printed instead of
     * dropped silently, so callers pick between these two methods by whether a failed write should
     * be logged.
     */
    public static void storeRecord(String string, byte[] byArray) {
        try {
            RecordStore recordStore;
            StringBuilder stringBuilder = new StringBuilder();
            String string2 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[15], (byte)codes[1], (byte)codes[18], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[24]});
            String string3 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[26], (byte)codes[1], (byte)codes[27], (byte)codes[1], (byte)codes[28], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[30], (byte)codes[1], (byte)codes[31], (byte)codes[1], (byte)codes[32], (byte)codes[1], (byte)codes[33], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[37], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[42]});
            String string4 = StringDecoder.blowfishDecrypt(string2, string3);
            stringBuilder.append(string4).append(string);
            // The create flag is true here as well (codes[2] is 1), so the first storeRecord on a
            // key creates its store.
            recordStore = javax.microedition.rms.RecordStore.openRecordStore(stringBuilder.toString(), codes[2] != 0);
            try {
                if (RecordClient.isPositive(recordStore.getNumRecords())) {
                    recordStore.setRecord(codes[2], byArray, codes[1], byArray.length);
                } else {
                    recordStore.addRecord(byArray, codes[1], byArray.length);
                }
            } finally {
                recordStore.closeRecordStore();
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Deletes a fixed list of thirteen stores. Each key is decoded from its own pair of arrays and
     * passed to deleteRecord, which adds the prefix. Because deleteRecord catches every failure, a
     * missing store does not stop the remaining deletions, and the order of the calls does not
     * matter.
     */
    public static void resetStores() {
        // string and string2 are reused for every pair below. Each pair must be decoded and
        // consumed before the next assignment overwrites it.
        String string = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[43], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[51], (byte)codes[1], (byte)codes[56], (byte)codes[1], (byte)codes[46]});
        String string2 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[57], (byte)codes[1], (byte)codes[57], (byte)codes[1], (byte)codes[58], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[59], (byte)codes[1], (byte)codes[48], (byte)codes[1], (byte)codes[60], (byte)codes[1], (byte)codes[61], (byte)codes[1], (byte)codes[62], (byte)codes[1], (byte)codes[63], (byte)codes[1], (byte)codes[64], (byte)codes[1], (byte)codes[49], (byte)codes[1], (byte)codes[33], (byte)codes[1], (byte)codes[68], (byte)codes[1], (byte)codes[58], (byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[47], (byte)codes[1], (byte)codes[77], (byte)codes[1], (byte)codes[80], (byte)codes[1], (byte)codes[64], (byte)codes[1], (byte)codes[47], (byte)codes[1], (byte)codes[62], (byte)codes[1], (byte)codes[42], (byte)codes[1], (byte)codes[42]});
        String string3 = StringDecoder.blowfishDecrypt(string, string2);
        RecordClient.deleteRecord(string3);
        string = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[43], (byte)codes[1], (byte)codes[56], (byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[6]});
        string2 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[89], (byte)codes[1], (byte)codes[58], (byte)codes[1], (byte)codes[60], (byte)codes[1], (byte)codes[90], (byte)codes[1], (byte)codes[91], (byte)codes[1], (byte)codes[50], (byte)codes[1], (byte)codes[92], (byte)codes[1], (byte)codes[37], (byte)codes[1], (byte)codes[59], (byte)codes[1], (byte)codes[63], (byte)codes[1], (byte)codes[93], (byte)codes[1], (byte)codes[93], (byte)codes[1], (byte)codes[94], (byte)codes[1], (byte)codes[95], (byte)codes[1], (byte)codes[48], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[59], (byte)codes[1], (byte)codes[96], (byte)codes[1], (byte)codes[54], (byte)codes[1], (byte)codes[56], (byte)codes[1], (byte)codes[43], (byte)codes[1], (byte)codes[26], (byte)codes[1], (byte)codes[42], (byte)codes[1], (byte)codes[42]});
        string3 = StringDecoder.blowfishDecrypt(string, string2);
        RecordClient.deleteRecord(string3);
        string = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[97], (byte)codes[1], (byte)codes[56], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[3]});
        string2 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[68], (byte)codes[1], (byte)codes[68], (byte)codes[1], (byte)codes[91], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[26], (byte)codes[1], (byte)codes[91], (byte)codes[1], (byte)codes[80], (byte)codes[1], (byte)codes[89], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[98], (byte)codes[1], (byte)codes[98], (byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[33], (byte)codes[1], (byte)codes[43], (byte)codes[1], (byte)codes[93], (byte)codes[1], (byte)codes[56], (byte)codes[1], (byte)codes[92], (byte)codes[1], (byte)codes[48], (byte)codes[1], (byte)codes[99], (byte)codes[1], (byte)codes[60], (byte)codes[1], (byte)codes[42], (byte)codes[1], (byte)codes[42]});
        string3 = StringDecoder.blowfishDecrypt(string, string2);
        RecordClient.deleteRecord(string3);
        string = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[56], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[97], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[97], (byte)codes[1], (byte)codes[56], (byte)codes[1], (byte)codes[3]});
        string2 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[100], (byte)codes[1], (byte)codes[15], (byte)codes[1], (byte)codes[59], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[92], (byte)codes[1], (byte)codes[98], (byte)codes[1], (byte)codes[95], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[15], (byte)codes[1], (byte)codes[59], (byte)codes[1], (byte)codes[101], (byte)codes[1], (byte)codes[42]});
        string3 = StringDecoder.blowfishDecrypt(string, string2);
        RecordClient.deleteRecord(string3);
        string = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[18], (byte)codes[1], (byte)codes[56], (byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[43], (byte)codes[1], (byte)codes[97], (byte)codes[1], (byte)codes[9]});
        string2 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[59], (byte)codes[1], (byte)codes[64], (byte)codes[1], (byte)codes[102], (byte)codes[1], (byte)codes[91], (byte)codes[1], (byte)codes[91], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[91], (byte)codes[1], (byte)codes[90], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[43], (byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[30], (byte)codes[1], (byte)codes[60], (byte)codes[1], (byte)codes[33], (byte)codes[1], (byte)codes[18], (byte)codes[1], (byte)codes[63], (byte)codes[1], (byte)codes[61], (byte)codes[1], (byte)codes[92], (byte)codes[1], (byte)codes[63], (byte)codes[1], (byte)codes[99], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[62], (byte)codes[1], (byte)codes[42], (byte)codes[1], (byte)codes[42]});
        string3 = StringDecoder.blowfishDecrypt(string, string2);
        RecordClient.deleteRecord(string3);
        string = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[43], (byte)codes[1], (byte)codes[24], (byte)codes[1], (byte)codes[18], (byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[9]});
        string2 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[30], (byte)codes[1], (byte)codes[37], (byte)codes[1], (byte)codes[43], (byte)codes[1], (byte)codes[28], (byte)codes[1], (byte)codes[101], (byte)codes[1], (byte)codes[62], (byte)codes[1], (byte)codes[32], (byte)codes[1], (byte)codes[49], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[54], (byte)codes[1], (byte)codes[101], (byte)codes[1], (byte)codes[42]});
        string3 = StringDecoder.blowfishDecrypt(string, string2);
        RecordClient.deleteRecord(string3);
        string = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[24], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[46], (byte)codes[1], (byte)codes[21]});
        string2 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[103], (byte)codes[1], (byte)codes[104], (byte)codes[1], (byte)codes[49], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[105], (byte)codes[1], (byte)codes[92], (byte)codes[1], (byte)codes[48], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[26], (byte)codes[1], (byte)codes[104], (byte)codes[1], (byte)codes[105], (byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[100], (byte)codes[1], (byte)codes[106], (byte)codes[1], (byte)codes[64], (byte)codes[1], (byte)codes[61], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[60], (byte)codes[1], (byte)codes[24], (byte)codes[1], (byte)codes[92], (byte)codes[1], (byte)codes[61], (byte)codes[1], (byte)codes[26], (byte)codes[1], (byte)codes[42], (byte)codes[1], (byte)codes[42]});
        string3 = StringDecoder.blowfishDecrypt(string, string2);
        RecordClient.deleteRecord(string3);
        string = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[24], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[18], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[51], (byte)codes[1], (byte)codes[24], (byte)codes[1], (byte)codes[46]});
        string2 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[103], (byte)codes[1], (byte)codes[28], (byte)codes[1], (byte)codes[99], (byte)codes[1], (byte)codes[62], (byte)codes[1], (byte)codes[107], (byte)codes[1], (byte)codes[33], (byte)codes[1], (byte)codes[108], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[48], (byte)codes[1], (byte)codes[59], (byte)codes[1], (byte)codes[60], (byte)codes[1], (byte)codes[42]});
        string3 = StringDecoder.blowfishDecrypt(string, string2);
        RecordClient.deleteRecord(string3);
        string = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[97], (byte)codes[1], (byte)codes[9]});
        string2 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[60], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[108], (byte)codes[1], (byte)codes[109], (byte)codes[1], (byte)codes[51], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[26], (byte)codes[1], (byte)codes[32], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[46], (byte)codes[1], (byte)codes[33], (byte)codes[1], (byte)codes[108], (byte)codes[1], (byte)codes[77], (byte)codes[1], (byte)codes[100], (byte)codes[1], (byte)codes[48], (byte)codes[1], (byte)codes[91], (byte)codes[1], (byte)codes[107], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[54], (byte)codes[1], (byte)codes[60], (byte)codes[1], (byte)codes[42], (byte)codes[1], (byte)codes[42]});
        string3 = StringDecoder.blowfishDecrypt(string, string2);
        RecordClient.deleteRecord(string3);
        string = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[56]});
        string2 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[28], (byte)codes[1], (byte)codes[92], (byte)codes[1], (byte)codes[106], (byte)codes[1], (byte)codes[94], (byte)codes[1], (byte)codes[28], (byte)codes[1], (byte)codes[109], (byte)codes[1], (byte)codes[102], (byte)codes[1], (byte)codes[92], (byte)codes[1], (byte)codes[105], (byte)codes[1], (byte)codes[37], (byte)codes[1], (byte)codes[26], (byte)codes[1], (byte)codes[42]});
        string3 = StringDecoder.blowfishDecrypt(string, string2);
        RecordClient.deleteRecord(string3);
        string = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[43], (byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[43], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[53]});
        string2 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[56], (byte)codes[1], (byte)codes[102], (byte)codes[1], (byte)codes[50], (byte)codes[1], (byte)codes[104], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[110], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[95], (byte)codes[1], (byte)codes[47], (byte)codes[1], (byte)codes[30], (byte)codes[1], (byte)codes[28], (byte)codes[1], (byte)codes[48], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[27], (byte)codes[1], (byte)codes[61], (byte)codes[1], (byte)codes[93], (byte)codes[1], (byte)codes[50], (byte)codes[1], (byte)codes[91], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[48], (byte)codes[1], (byte)codes[90], (byte)codes[1], (byte)codes[62], (byte)codes[1], (byte)codes[42], (byte)codes[1], (byte)codes[42]});
        string3 = StringDecoder.blowfishDecrypt(string, string2);
        RecordClient.deleteRecord(string3);
        string = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[56], (byte)codes[1], (byte)codes[43], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[18], (byte)codes[1], (byte)codes[43], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[44]});
        string2 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[80], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[111], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[108], (byte)codes[1], (byte)codes[47], (byte)codes[1], (byte)codes[18], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[51], (byte)codes[1], (byte)codes[42]});
        string3 = StringDecoder.blowfishDecrypt(string, string2);
        RecordClient.deleteRecord(string3);
        string = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[56], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[18]});
        string2 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[91], (byte)codes[1], (byte)codes[49], (byte)codes[1], (byte)codes[96], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[64], (byte)codes[1], (byte)codes[102], (byte)codes[1], (byte)codes[99], (byte)codes[1], (byte)codes[91], (byte)codes[1], (byte)codes[47], (byte)codes[1], (byte)codes[24], (byte)codes[1], (byte)codes[62], (byte)codes[1], (byte)codes[61], (byte)codes[1], (byte)codes[51], (byte)codes[1], (byte)codes[56], (byte)codes[1], (byte)codes[102], (byte)codes[1], (byte)codes[18], (byte)codes[1], (byte)codes[48], (byte)codes[1], (byte)codes[48], (byte)codes[1], (byte)codes[61], (byte)codes[1], (byte)codes[90], (byte)codes[1], (byte)codes[32], (byte)codes[1], (byte)codes[42], (byte)codes[1], (byte)codes[42]});
        string3 = StringDecoder.blowfishDecrypt(string, string2);
        // The last deletion. runSession calls resetStores only after ServerTable.load has run on
        // freshly parsed data.
        RecordClient.deleteRecord(string3);
    }

    // Contacts the server repeatedly until the server list has been loaded.
    public static void runSession() {
        // Each pass is one connection attempt. Failures never leave the loop, so the only ways out
        // are running being cleared here, by clears(), or by the successful load further down.
        while (RecordClient.isNonZero(running ? 1 : 0)) {
            try {
                // Until a handshake has been sent, every pass stops Main first. After greeted
                // becomes true this branch is skipped for the rest of the loop.
                if (RecordClient.isZero(greeted ? 1 : 0)) {
                    Main.stop();
                }
                // Waits 3120 ms before every attempt, so a failing server is retried at most once
                // per interval. An interrupt lands in the outer catch and the loop simply goes
                // round again.
                Thread.sleep(3120L);
                String string = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[56], (byte)codes[1], (byte)codes[46], (byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[51], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[24]});
                String string2 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[103], (byte)codes[1], (byte)codes[108], (byte)codes[1], (byte)codes[106], (byte)codes[1], (byte)codes[60], (byte)codes[1], (byte)codes[89], (byte)codes[1], (byte)codes[58], (byte)codes[1], (byte)codes[94], (byte)codes[1], (byte)codes[24], (byte)codes[1], (byte)codes[51], (byte)codes[1], (byte)codes[56], (byte)codes[1], (byte)codes[68], (byte)codes[1], (byte)codes[100], (byte)codes[1], (byte)codes[102], (byte)codes[1], (byte)codes[68], (byte)codes[1], (byte)codes[97], (byte)codes[1], (byte)codes[47], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[89], (byte)codes[1], (byte)codes[102], (byte)codes[1], (byte)codes[46], (byte)codes[1], (byte)codes[68], (byte)codes[1], (byte)codes[60], (byte)codes[1], (byte)codes[42], (byte)codes[1], (byte)codes[42]});
                // The decoded host is passed to Network.connect together with the port taken from
                // codes[112].
                String string3 = StringDecoder.blowfishDecrypt(string, string2);
                int n = codes[112];
                // Try-with-resources closes the socket on every exit from this block, including
                // the continue statements below and every thrown exception. Each pass therefore
                // opens a fresh connection.
                try (Socket socket = Network.connect(string3, n)) {
                    Object object = socket.getOutputStream();
                    String string4 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[43], (byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[46], (byte)codes[1], (byte)codes[15]});
                    String string5 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[47], (byte)codes[1], (byte)codes[48], (byte)codes[1], (byte)codes[33], (byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[49], (byte)codes[1], (byte)codes[50], (byte)codes[1], (byte)codes[51], (byte)codes[1], (byte)codes[52], (byte)codes[1], (byte)codes[27], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[54], (byte)codes[1], (byte)codes[42]});
                    String string6 = StringDecoder.blowfishDecrypt(string4, string5);
                    // Autoflush is codes[2] != 0, which is true. Without it, the handshake printed
                    // below would stay in the buffer while readLine waits for a reply that cannot
                    // come.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter((OutputStream)object, string6), codes[2] != 0);
                    object = socket.getInputStream();
                    string4 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[43], (byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[46], (byte)codes[1], (byte)codes[15]});
                    string5 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[47], (byte)codes[1], (byte)codes[48], (byte)codes[1], (byte)codes[33], (byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[49], (byte)codes[1], (byte)codes[50], (byte)codes[1], (byte)codes[51], (byte)codes[1], (byte)codes[52], (byte)codes[1], (byte)codes[27], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[54], (byte)codes[1], (byte)codes[42]});
                    string6 = StringDecoder.blowfishDecrypt(string4, string5);
                    // The reader uses the same decoded charset as the writer and as saveText and
                    // loadText.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader((InputStream)object, string6));
                    // The handshake is sent only while not yet authenticated. After a successful
                    // token check, later passes go straight to reading.
                    if (RecordClient.isZero(authenticated ? 1 : 0)) {
                        printWriter.println(ClientInfo.handshake);
                        greeted = codes[2] != 0;
                    }
                    // readLine returns null at end of stream, and trim then throws
                    // NullPointerException. The inner catch handles that case like any other
                    // connection failure.
                    string4 = bufferedReader.readLine().trim();
                    string5 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[24], (byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[51], (byte)codes[1], (byte)codes[24], (byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[97], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[21]});
                    String string7 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[90], (byte)codes[1], (byte)codes[102], (byte)codes[1], (byte)codes[31], (byte)codes[1], (byte)codes[106], (byte)codes[1], (byte)codes[31], (byte)codes[1], (byte)codes[58], (byte)codes[1], (byte)codes[48], (byte)codes[1], (byte)codes[26], (byte)codes[1], (byte)codes[27], (byte)codes[1], (byte)codes[32], (byte)codes[1], (byte)codes[60], (byte)codes[1], (byte)codes[42]});
                    string6 = StringDecoder.blowfishDecrypt(string5, string7);
                    // authenticated is decided by exact string equality with the trimmed first
                    // line. Any other reply leaves it false, so the handshake is sent again on the
                    // next pass.
                    authenticated = string4.equals(string6);
                    if (RecordClient.isNonZero(authenticated ? 1 : 0)) {
                        String string8;
                        // After the token come a header line and a line holding a decimal count. A
                        // count that is not a number throws NumberFormatException, which the inner
                        // catch turns into the error message.
                        string4 = bufferedReader.readLine();
                        string5 = bufferedReader.readLine();
                        int n2 = Integer.parseInt(string5);
                        StringBuffer stringBuffer = new StringBuffer();
                        // Reads exactly n2 body lines and appends the decoded separator after each
                        // one. With a count of 3 and lines a, b, c the body becomes
                        // a+sep+b+sep+c+sep, trailing separator included. A count of zero or less
                        // reads no lines and leaves the body empty.
                        for (int k = codes[1]; RecordClient.isLess(k, n2); ++k) {
                            StringBuffer stringBuffer2 = stringBuffer.append(bufferedReader.readLine());
                            String string9 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[46], (byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[43], (byte)codes[1], (byte)codes[56], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[46], (byte)codes[1], (byte)codes[9]});
                            String string10 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[108], (byte)codes[1], (byte)codes[80], (byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[107], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[92], (byte)codes[1], (byte)codes[52], (byte)codes[1], (byte)codes[89], (byte)codes[1], (byte)codes[49], (byte)codes[1], (byte)codes[97], (byte)codes[1], (byte)codes[101], (byte)codes[1], (byte)codes[42]});
                            string8 = StringDecoder.blowfishDecrypt(string9, string10);
                            stringBuffer2.append(string8);
                        }
                        // The trailer line follows the body directly. A missing line gives null
                        // here, which is then stored as the third element.
                        string5 = bufferedReader.readLine();
                        // header, body and trailer are appended as one group of three. They are
                        // added before the server list is parsed, so entries still grows by three
                        // when that parse fails.
                        Results.entries.addElement(string4);
                        Results.entries.addElement(stringBuffer.toString());
                        Results.entries.addElement(string5);
                        // The server-list line is read before the message line, but the messages
                        // are handled first.
                        string5 = bufferedReader.readLine();
                        string4 = bufferedReader.readLine();
                        string8 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[97], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[56]});
                        String string11 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[90], (byte)codes[1], (byte)codes[50], (byte)codes[1], (byte)codes[89], (byte)codes[1], (byte)codes[109], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[94], (byte)codes[1], (byte)codes[28], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[108], (byte)codes[1], (byte)codes[60], (byte)codes[1], (byte)codes[42]});
                        String string12 = StringDecoder.blowfishDecrypt(string8, string11);
                        // The message line is split on a decoded delimiter. The delimiter is built
                        // from the same two arrays as the one used for server rows below, so both
                        // lines share one separator.
                        String[] stringArray = Splitter.split(string4, string12);
                        for (int n3 = codes[1]; RecordClient.isLess(n3, stringArray.length); ++n3) {
                            string8 = stringArray[n3];
                            // Each piece is trimmed before it is stored. messages keeps growing
                            // across passes because nothing here empties it.
                            messages.addElement(string8.trim());
                        }
                        Main.current = null;
                        try {
                            String[] stringArray2;
                            string8 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[44], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[97], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[56]});
                            string11 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[90], (byte)codes[1], (byte)codes[50], (byte)codes[1], (byte)codes[89], (byte)codes[1], (byte)codes[109], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[94], (byte)codes[1], (byte)codes[28], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[108], (byte)codes[1], (byte)codes[60], (byte)codes[1], (byte)codes[42]});
                            string12 = StringDecoder.blowfishDecrypt(string8, string11);
                            stringArray2 = Splitter.split(string5, string12);
                            // The five ServerTable arrays are replaced with new ones sized to the
                            // row count before any row is parsed. Index n4 in every array
                            // describes the same row. If row 2 of 4 fails, rows 0 and 1 stay
                            // filled, and rows 2 and 3 are left as null, 0 or 0 in the new arrays.
                            ServerTable.names = new String[stringArray2.length];
                            ServerTable.urls = new String[stringArray2.length];
                            ServerTable.ports = new short[stringArray2.length];
                            ServerTable.types = new byte[stringArray2.length];
                            ServerTable.indexes = new int[stringArray2.length];
                            for (int n4 = codes[1]; RecordClient.isLess(n4, stringArray2.length); ++n4) {
                                string12 = stringArray2[n4];
                                string12 = string12.trim();
                                // Fields inside a row are split on a delimiter decoded from its
                                // own pair of arrays.
                                string11 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[18], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[43], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[51], (byte)codes[1], (byte)codes[24]});
                                String string13 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[56], (byte)codes[1], (byte)codes[104], (byte)codes[1], (byte)codes[102], (byte)codes[1], (byte)codes[24], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[105], (byte)codes[1], (byte)codes[62], (byte)codes[1], (byte)codes[93], (byte)codes[1], (byte)codes[27], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[42]});
                                String string14 = StringDecoder.blowfishDecrypt(string11, string13);
                                String[] stringArray4 = Splitter.split(string12, string14);
                                // Field order is name, url, port, type at indices codes[1],
                                // codes[2] (1), codes[4] (2) and codes[5] (3). A row with fewer
                                // than four fields throws ArrayIndexOutOfBoundsException, which
                                // the catch below reports.
                                ServerTable.names[n4] = stringArray4[codes[1]];
                                ServerTable.urls[n4] = stringArray4[codes[2]];
                                // Short.parseShort rejects values above 32767, so a port of
                                // "40000" fails the whole load. Byte.parseByte likewise limits
                                // types to -128..127.
                                ServerTable.ports[n4] = Short.parseShort(stringArray4[codes[4]]);
                                ServerTable.types[n4] = Byte.parseByte(stringArray4[codes[5]]);
                                // indexes starts as the identity mapping, so row n4 holds n4.
                                ServerTable.indexes[n4] = n4;
                            }
                            // ServerTable.load runs only after all arrays are completely filled.
                            // The store reset, Main.reset and the screen reload follow in that
                            // order.
                            ServerTable.load();
                            RecordClient.resetStores();
                            Main.reset();
                            Main.screen.load();
                            // running is reassigned from codes[1], and continue goes straight back
                            // to the loop test, closing the socket on the way.
                            running = codes[1] != 0;
                            continue;
                        }
                        catch (Exception exception) {
                            // Reached when splitting or parsing the lists fails. A decoded message
                            // is shown and the loop retries. Because authenticated is still true,
                            // the next pass sends no handshake.
                            string11 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[21], (byte)codes[1], (byte)codes[97], (byte)codes[1], (byte)codes[43], (byte)codes[1], (byte)codes[97], (byte)codes[1], (byte)codes[15], (byte)codes[1], (byte)codes[24], (byte)codes[1], (byte)codes[56], (byte)codes[1], (byte)codes[21]});
                            string12 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[47], (byte)codes[1], (byte)codes[59], (byte)codes[1], (byte)codes[68], (byte)codes[1], (byte)codes[110], (byte)codes[1], (byte)codes[90], (byte)codes[1], (byte)codes[33], (byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[100], (byte)codes[1], (byte)codes[30], (byte)codes[1], (byte)codes[46], (byte)codes[1], (byte)codes[106], (byte)codes[1], (byte)codes[50], (byte)codes[1], (byte)codes[62], (byte)codes[1], (byte)codes[61], (byte)codes[1], (byte)codes[31], (byte)codes[1], (byte)codes[68], (byte)codes[1], (byte)codes[48], (byte)codes[1], (byte)codes[47], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[18], (byte)codes[1], (byte)codes[52], (byte)codes[1], (byte)codes[54], (byte)codes[1], (byte)codes[108], (byte)codes[1], (byte)codes[107], (byte)codes[1], (byte)codes[95], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[56], (byte)codes[1], (byte)codes[28], (byte)codes[1], (byte)codes[108], (byte)codes[1], (byte)codes[68], (byte)codes[1], (byte)codes[64], (byte)codes[1], (byte)codes[105], (byte)codes[1], (byte)codes[93], (byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[105], (byte)codes[1], (byte)codes[92], (byte)codes[1], (byte)codes[57], (byte)codes[1], (byte)codes[33], (byte)codes[1], (byte)codes[62], (byte)codes[1], (byte)codes[51], (byte)codes[1], (byte)codes[97], (byte)codes[1], (byte)codes[90], (byte)codes[1], (byte)codes[101], (byte)codes[1], (byte)codes[42]});
                            String string14 = StringDecoder.blowfishDecrypt(string11, string12);
                            Main.display(string14);
                        }
                        // Leaves this pass after a failed parse. The next pass sleeps and
                        // reconnects.
                        continue;
                    }
                    // When the token does not match, the line that follows is shown to the user as
                    // the server's reply.
                    Main.display(bufferedReader.readLine());
                }
                catch (Exception exception) {
                    // Covers connection, stream and read failures inside the socket block. The
                    // trace is printed, a decoded message is displayed, and the loop continues.
                    exception.printStackTrace();
                    String string4 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[9], (byte)codes[1], (byte)codes[97], (byte)codes[1], (byte)codes[56], (byte)codes[1], (byte)codes[15], (byte)codes[1], (byte)codes[6], (byte)codes[1], (byte)codes[43], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[9]});
                    String string5 = StringDecoder.pairsToString(new byte[]{(byte)codes[1], (byte)codes[108], (byte)codes[1], (byte)codes[59], (byte)codes[1], (byte)codes[61], (byte)codes[1], (byte)codes[111], (byte)codes[1], (byte)codes[68], (byte)codes[1], (byte)codes[50], (byte)codes[1], (byte)codes[111], (byte)codes[1], (byte)codes[32], (byte)codes[1], (byte)codes[68], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[52], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[89], (byte)codes[1], (byte)codes[105], (byte)codes[1], (byte)codes[32], (byte)codes[1], (byte)codes[93], (byte)codes[1], (byte)codes[30], (byte)codes[1], (byte)codes[53], (byte)codes[1], (byte)codes[90], (byte)codes[1], (byte)codes[57], (byte)codes[1], (byte)codes[30], (byte)codes[1], (byte)codes[105], (byte)codes[1], (byte)codes[105], (byte)codes[1], (byte)codes[27], (byte)codes[1], (byte)codes[45], (byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[49], (byte)codes[1], (byte)codes[95], (byte)codes[1], (byte)codes[107], (byte)codes[1], (byte)codes[77], (byte)codes[1], (byte)codes[108], (byte)codes[1], (byte)codes[109], (byte)codes[1], (byte)codes[12], (byte)codes[1], (byte)codes[37], (byte)codes[1], (byte)codes[32], (byte)codes[1], (byte)codes[63], (byte)codes[1], (byte)codes[90], (byte)codes[1], (byte)codes[61], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[63], (byte)codes[1], (byte)codes[3], (byte)codes[1], (byte)codes[51], (byte)codes[1], (byte)codes[62], (byte)codes[1], (byte)codes[92], (byte)codes[1], (byte)codes[110], (byte)codes[1], (byte)codes[95], (byte)codes[1], (byte)codes[105], (byte)codes[1], (byte)codes[96], (byte)codes[1], (byte)codes[101], (byte)codes[1], (byte)codes[29], (byte)codes[1], (byte)codes[59], (byte)codes[1], (byte)codes[26], (byte)codes[1], (byte)codes[108], (byte)codes[1], (byte)codes[26], (byte)codes[1], (byte)codes[42], (byte)codes[1], (byte)codes[42]});
                    String string6 = StringDecoder.blowfishDecrypt(string4, string5);
                    Main.display(string6);
                }
            }
            catch (Exception exception) {
                // Failures before the connection is made are ignored; the loop tries again.
                continue;
            }
        }
    }

    /**
     * Fills codes first, because every other method builds its strings from it, and then creates
     * an empty messages list. Calling it again after clears() rebuilds both.
     */
    public static void cinitclone() {
        RecordClient.initCodes();
        messages = new ServerList();
    }

    /**
     * Opens a plain socket to the given host and port. It returns null instead of throwing when
     * the constructor fails, for example on an unknown host or a refused connection, so callers
     * must check for null.
     */
    public static Socket openSocket(String string, int n) {
        try {
            return new Socket(string, n);
        }
        catch (Exception exception) {
            return null;
        }
    }

    /**
     * Fills 125 entries from constant integer expressions, all evaluated at class initialization.
     * The highest index read in this class is 112, so any new index must stay below 125 or array
     * creation must grow with it.
     */
    private static void initCodes() {
        codes = new int[125];
        codes[0] = 1 << (1 << (1 << 1));
        codes[1] = ((0x76 ^ 0x6f) << (1 << 1) ^ (0x19 ^ 0x76)) << 3 & ((0x14 ^ 0x4d ^ (0x18 ^ 0x31) << 1) << 3 ^ -1);
        // codes[2] is 1 and serves as the RMS record ID, the one-byte array length, the true flag
        // and the second field index.
        codes[2] = 1;
        codes[3] = (0x8b ^ 0xba) << 1;
        codes[4] = 1 << 1;
        codes[5] = 3;
        codes[6] = 3 ^ 3 << (0xa8 ^ 0xad);
        codes[7] = 1 << (1 << 1);
        codes[8] = 0x2c ^ 0x3d ^ (0x6d ^ 0x68) << (1 << 1);
        codes[9] = 0x67 ^ 0x5e;
        codes[10] = 3 << 1;
        codes[11] = 0x74 ^ 0x73;
        codes[12] = 139 + 110 - 232 + 148 ^ (0x7a ^ 0x33) << 1;
        codes[13] = 1 << 3;
        codes[14] = 0x96 ^ 0x9f;
        codes[15] = (0xbd ^ 0x8e) << 1;
        codes[16] = (0xc2 ^ 0xc7) << 1;
        codes[17] = 75 + 98 - 140 + 94 ^ (0x48 ^ 0x55) << (1 << 1);
        codes[18] = 0x29 ^ 0x4c;
        codes[19] = 3 << (1 << 1);
        codes[20] = 0x5e ^ 0x13 ^ 1 << (3 << 1);
        codes[21] = 0xaa ^ 0xb9 ^ 1 << (0x74 ^ 0x71);
        codes[22] = (0xc4 ^ 0xc3) << 1;
        codes[23] = 0x74 ^ 0x7b;
        codes[24] = (0x46 ^ 0x5d) << 1;
        codes[25] = 3 << 3;
        codes[26] = (0x11 ^ 0x76) << 1 ^ 27 + 76 - 37 + 93;
        codes[27] = 3 ^ 0x4c;
        codes[28] = (0x2f ^ 0x1e ^ 1 << (1 << 1)) << 1;
        codes[29] = 0xca ^ 0x8d;
        codes[30] = ((0x27 ^ 0x62) << 1 ^ 163 + 49 - 198 + 169) << 1;
        codes[31] = 0x5f ^ 0x2c;
        codes[32] = 0xd6 ^ 0xa1;
        codes[33] = 0x5f ^ 0x16;
        codes[34] = 0x2c ^ 0x3d;
        codes[35] = (30 + 32 - 55 + 148 ^ (0x39 ^ 0x70) << 1) << 1;
        codes[36] = 0xac ^ 0xbf;
        codes[37] = 0x28 ^ 0x7f;
        codes[38] = (0x83 ^ 0x86) << (1 << 1);
        codes[39] = 0x60 ^ 0x75;
        codes[40] = (0x50 ^ 0x4d ^ (0xcf ^ 0xc4) << 1) << 1;
        codes[41] = 0xd6 ^ 0xc1;
        codes[42] = (0x3c ^ 0x35) << 3 ^ (0x2c ^ 0x59);
        codes[43] = 0xfd ^ 0x9c;
        codes[44] = (0xb1 ^ 0xa8) << (1 << 1);
        codes[45] = 3 << (1 << (1 << 1));
        codes[46] = 0x62 ^ 0x57 ^ 1 << (1 << 1);
        codes[47] = (0x59 ^ 0xa) << 1 ^ 69 + 58 - 95 + 109;
        codes[48] = (0x6f ^ 4 ^ (0x15 ^ 0x36) << 1) << 1;
        codes[49] = (0xd2 ^ 0xb3 ^ (0x32 ^ 0x11) << 1) << 1;
        codes[50] = (9 ^ 0x30) << 1;
        codes[51] = (0xe ^ 9) << 3;
        codes[52] = 0x3c ^ 0x39 ^ (0xae ^ 0xa3) << 3;
        codes[53] = (0x4a ^ 0x47) << 3 ^ (5 ^ 0x58);
        codes[54] = (0x66 ^ 0x5d) << (1 << 1) ^ 111 + 104 - 176 + 96;
        // Default returned by loadByte when no record is stored.
        codes[55] = -1;
        codes[56] = (0x56 ^ 0x5b) << (1 << 1);
        codes[57] = (4 ^ 0x37) << 1 ^ (0xa ^ 0x43);
        codes[58] = 0xa ^ 0x7f;
        codes[59] = (0x3f ^ 0x22 ^ 3 << 3 & ~(3 << 3)) << (1 << 1);
        codes[60] = 0x69 ^ 0xe;
        codes[61] = (0xae ^ 0xa9) << (1 << (1 << 1));
        codes[62] = 112 + 194 - 284 + 197 ^ (0x38 ^ 0x75) << 1;
        codes[63] = ((0x23 ^ 0x62) << 1 ^ 19 + 148 - 105 + 105) << 1;
        codes[64] = (0x50 ^ 0x63 ^ (0x2b ^ 0x22) << 1) << 1;
        codes[65] = 0x87 ^ 0x9e;
        codes[66] = (0x67 ^ 0x38 ^ (0x90 ^ 0xb9) << 1) << 1;
        codes[67] = 0x16 ^ 0xd;
        codes[68] = (102 + 103 - 127 + 101 ^ (0x98 ^ 0x89) << 3) << 1;
        codes[69] = (180 + 145 - 319 + 189 ^ (0xbd ^ 0x8c) << (1 << 1)) << (1 << 1);
        codes[70] = 0x5d ^ 0x40;
        codes[71] = (0x32 ^ 0x3d) << 1;
        codes[72] = 0xbb ^ 0xc2 ^ (0x42 ^ 0x71) << 1;
        codes[73] = 1 << (0x13 ^ 0x44 ^ (0x28 ^ 1) << 1);
        codes[74] = (0x22 ^ 0xd) << 1 ^ 39 + 48 - 9 + 49;
        codes[75] = ((0xeb ^ 0xaa) << 1 ^ 100 + 17 - 106 + 136) << 1;
        codes[76] = 0x2d ^ 0xe;
        codes[77] = ((0x55 ^ 0x5a) << 3 ^ (0x4a ^ 5)) << 1;
        codes[78] = (0 ^ 9) << (1 << 1);
        codes[79] = (0xdc ^ 0x99) << 1 ^ 75 + 135 - 53 + 18;
        codes[80] = (0xc8 ^ 0xa7 ^ (0x5f ^ 0x4e) << (1 << 1)) << 1;
        codes[81] = (20 + 99 - 34 + 68 ^ (0x38 ^ 0x7d) << 1) << 1;
        codes[82] = 0x8f ^ 0xa8;
        codes[83] = (0x99 ^ 0x9c) << 3;
        codes[84] = 0x79 ^ 0x50;
        codes[85] = (8 ^ 0x45 ^ (0x68 ^ 0x63) << 3) << 1;
        codes[86] = (3 << (1 << 1) ^ (0xb1 ^ 0xb6)) << (1 << 1);
        codes[87] = 0x3e ^ 0x13;
        codes[88] = (36 + 86 - 12 + 69 ^ (0 ^ 0x29) << (1 << 1)) << 1;
        codes[89] = ((0x21 ^ 0xc) << (1 << 1) ^ 1 + 139 - 12 + 49) << (1 << (1 << 1));
        codes[90] = (0x3f ^ 0x24) << (1 << 1);
        codes[91] = (0x90 ^ 0x81) << (1 << 1);
        codes[92] = (0xb0 ^ 0xa9) << (1 << 1) ^ (0x3c ^ 0x37);
        codes[93] = (0x83 ^ 0x8c) << 3;
        codes[94] = 0xc3 ^ 0x90;
        codes[95] = (0x89 ^ 0x82) << 3;
        codes[96] = (0xec ^ 0x9f) << 1 ^ 86 + 146 - 87 + 28;
        codes[97] = (2 ^ 0x1b) << 1;
        codes[98] = 0x70 ^ 0x29;
        codes[99] = (0x1c ^ 0xf) << (1 << 1);
        codes[100] = (0xea ^ 0xc3) << 1;
        codes[101] = 0x1c ^ 0x2f ^ (0xbd ^ 0x8e) << 1;
        codes[102] = (0x33 ^ 0x3a) << 3;
        codes[103] = 0xf2 ^ 0xb7;
        codes[104] = 0xbd ^ 0x98 ^ (0x76 ^ 0x45) << 1;
        codes[105] = (0x3c ^ 0xb) << (1 << 1) ^ 77 + 56 - -2 + 38;
        codes[106] = 0x4d ^ 0x24 ^ (0x81 ^ 0x88) << (1 << 1);
        codes[107] = 0x41 ^ 0x7e ^ (0x3c ^ 0x1f) << 1;
        codes[108] = (0x8c ^ 0x81) << 3;
        codes[109] = (0xad ^ 0xb8) << (1 << 1);
        codes[110] = 0x14 ^ 0x7d;
        codes[111] = (0x15 ^ 0x36) << 1;
        codes[112] = 339 + 475 - 650 + 341 << (1 << (1 << 1));
        codes[113] = (0x19 ^ 4) << 1;
        codes[114] = 0x54 ^ 0x6f;
        codes[115] = (0x63 ^ 0x6c) << (1 << 1);
        codes[116] = (0xc ^ 0x13) << 1;
        codes[117] = 117 + 121 - 163 + 90 ^ (0x44 ^ 9) << 1;
        codes[118] = 1 << (3 << 1);
        codes[119] = 0x9c ^ 0xc7;
        codes[120] = ((0xac ^ 0xab) << (1 << (1 << 1)) ^ (0x62 ^ 5)) << (1 << 1);
        codes[121] = 0xed ^ 0xb0;
        codes[122] = (0x97 ^ 0xb8) << 1;
        codes[123] = 4 ^ 0x5b;
        codes[124] = 3 << ((0x16 ^ 0x1d) << (1 << (1 << 1)) ^ 9 + 85 - 74 + 161);
    }

    /**
     * Wrappers around single comparisons that every loop and branch in this class goes through.
     * isLess is strict, so loops run from codes[1] up to but not including the bound.
     */
    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Zero is not positive, so an empty store takes the addRecord path in saveRecord and
     * storeRecord.
     */
    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * Clears all three flags and drops messages and codes. Every later call that builds a string
     * then dereferences a null codes. saveRecord, loadRecord and deleteRecord swallow that error,
     * but loadByte on a missing key throws NullPointerException when it reads codes[55].
     * cinitclone must therefore be called again before this class is used.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        greeted = false;
        codes = null;
    }
}
