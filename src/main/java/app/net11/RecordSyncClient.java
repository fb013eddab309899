/*
 * Keeps small values in device record stores and runs a loop that fetches a server list from a
 * remote host. writeRecord, readRecord and deleteRecord each address a store whose name is a
 * decoded prefix plus the caller's suffix, and the byte and string helpers sit on top of them.
 * runClient repeatedly connects, reads a line-based reply, and on an accepted reply fills
 * ConnectScreen2.messages, queue and the ServerTable arrays, then deletes a fixed set of stores
 * and switches the scene. Every method reads constantTable, so cinitclone must have run (the
 * static initializer does this) before any call, and clears undoes it.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.rms.RecordStore;

/**
 * Has only static members and no instance state, so the flags, queue and constantTable below are
 * shared by every caller and thread in the program.
 */
public final class RecordSyncClient {

    /**
     * Loop condition for runClient, checked once at the top of each pass; the code below sets it
     * false only after a successful server-table load, and clears sets it false too.
     */
    public static boolean running;
    /**
     * Reassigned on every connection from the comparison of the first reply line; while it is
     * false, each connection first sends Messages.handshake, so a rejected reply leads to a fresh
     * handshake on the next pass.
     */
    public static boolean authenticated;
    /**
     * Collects trimmed entries from the server-list line in runClient; it is created in cinitclone
     * and nulled in clears, so using it after clears and before cinitclone fails.
     */
    public static ServerList queue;
    /**
     * Set true once a handshake has been written; while it stays false, every pass of runClient
     * shows the default popup before sleeping.
     */
    public static boolean pending;
 
    /**
     * Filled by initConstants with 125 ints that supply every record id, offset, flag, port and
     * string byte used in this class; reading it before initConstants, or after clears sets it to
     * null, raises NullPointerException.
     */
    private static int[] constantTable;

    static {
        // Runs before cinitclone, so it happens before constantTable exists and must not depend on
        // it.
        Static.regClass(59);
        // Builds constantTable and queue at class load, so every static method can use them on
        // first call.
        cinitclone();
    }

    /**
     * Stores one byte array under the given suffix, creating the store if needed because
     * constantTable[2] is " ".length(), i.e. 1, so the flag is true. A store with no records gets
     * the array through addRecord; otherwise record id 1 is overwritten. For example, the first
     * write to a new store adds the record, and the second finds getNumRecords() equal to 1 and
     * calls setRecord(1, ...). Any exception is dropped silently, so callers cannot tell whether
     * the write happened.
     */
    public static void writeRecord(String p_recordStoreSuffix_1_, byte[] p_record_2_) {
        try {
            // This decoded prefix expression is repeated exactly in readRecord, deleteRecord and
            // writeRecordWithTrace; all four must build the same name, or reads, writes and
            // deletes will address different stores.
            RecordStore recordStore = javax.microedition.rms.RecordStore.openRecordStore(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[15], (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[24] }), StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[26], (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1], (byte) constantTable[28], (byte) constantTable[1], (byte) constantTable[29], (byte) constantTable[1], (byte) constantTable[30], (byte) constantTable[1], (byte) constantTable[31], (byte) constantTable[1], (byte) constantTable[32], (byte) constantTable[1], (byte) constantTable[33], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[37], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[42] })) + p_recordStoreSuffix_1_, constantTable[2] != 0);
            // Record ids in a MIDP record store start at 1, so the addRecord branch creates the
            // id-1 record that setRecord here and getRecord in readRecord both target.
            if(isPositive(recordStore.getNumRecords())) {
                // Writes the whole array, starting at offset constantTable[1] with length
                // p_record_2_.length; a null array throws NullPointerException, which the catch
                // below swallows.
                recordStore.setRecord(constantTable[2], p_record_2_, constantTable[1], p_record_2_.length);
            } else {
                recordStore.addRecord(p_record_2_, constantTable[1], p_record_2_.length);
            }

            // MIDP keeps a store open until closeRecordStore has been called as many times as
            // openRecordStore, so each open in this class is paired with a close on the success
            // path.
            recordStore.closeRecordStore();
        } catch(Exception _ex) {
        }
    }

    /**
     * Returns the bytes of record id 1 in the store named prefix plus suffix, or null when
     * anything fails, such as a missing store, a missing record or a null constantTable.
     * readString and readByte treat null as nothing stored.
     */
    public static byte[] readRecord(String p_recordStoreSuffix_1_) {
        try {
            RecordStore recordStore = javax.microedition.rms.RecordStore.openRecordStore(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[15], (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[24] }), StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[26], (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1], (byte) constantTable[28], (byte) constantTable[1], (byte) constantTable[29], (byte) constantTable[1], (byte) constantTable[30], (byte) constantTable[1], (byte) constantTable[31], (byte) constantTable[1], (byte) constantTable[32], (byte) constantTable[1], (byte) constantTable[33], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[37], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[42] })) + p_recordStoreSuffix_1_, constantTable[1] != 0);
            // Record id constantTable[2] is 1, the same id writeRecord adds or overwrites.
            byte[] record = recordStore.getRecord(constantTable[2]);
            // Closed before returning so the next open or a deleteRecordStore on this name is not
            // blocked by an open handle.
            recordStore.closeRecordStore();
            return record;
        } catch(Exception _ex) {
            // Every failure collapses into null, so a missing store and an unreadable one look the
            // same to callers.
            return null;
        }
    }

    /**
     * Saves an int as a one-element record; only its low 8 bits survive the cast. Example: writing
     * 200 stores (byte)200, which is -56, and readByte later returns -56, not 200. Writing 255
     * stores -1, the same value readByte returns when no record exists.
     */
    public static void writeByte(String p_recordStoreSuffix_1_, int p_byteValue_2_) {
        try {
            // The array length constantTable[2] is 1, and the value goes at index
            // constantTable[1], the same index readByte reads back.
            byte[] record = new byte[constantTable[2]];
            record[constantTable[1]] = (byte) p_byteValue_2_;
            writeRecord(p_recordStoreSuffix_1_, record);
        } catch(Exception _ex) {
        }
    }

    /**
     * Encodes the string with a charset whose name is decoded from constantTable and stores the
     * bytes through writeRecord. A null string or an unsupported charset throws before writeRecord
     * runs and is printed below. readString and the socket streams in runClient decode the same
     * charset name, so all of them must change together.
     */
    public static void writeString(String p_recordStoreSuffix_1_, String p_string_2_) {
        try {
            writeRecord(p_recordStoreSuffix_1_, p_string_2_.getBytes(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[46], (byte) constantTable[1], (byte) constantTable[15] }), StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[47], (byte) constantTable[1], (byte) constantTable[48], (byte) constantTable[1], (byte) constantTable[33], (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[49], (byte) constantTable[1], (byte) constantTable[50], (byte) constantTable[1], (byte) constantTable[51], (byte) constantTable[1], (byte) constantTable[52], (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[54], (byte) constantTable[1], (byte) constantTable[42] }))));
        } catch(Exception Ex) {
            // Only failures from encoding reach here, because writeRecord swallows its own
            // exceptions.
            Ex.printStackTrace();
        }
    }

    /**
     * Reverses writeString: null when readRecord finds nothing, otherwise the bytes decoded with
     * the same charset name; if that decoding throws, the platform default charset is used
     * instead.
     */
    public static String readString(String p_recordStoreSuffix_1_) {
        byte[] record;
        // The assignment inside the test keeps the record for the decoding step below.
        if(isNull(record = readRecord(p_recordStoreSuffix_1_))) {
            return null;
        }
        try {
            return new String(record, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[46], (byte) constantTable[1], (byte) constantTable[15] }), StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[47], (byte) constantTable[1], (byte) constantTable[48], (byte) constantTable[1], (byte) constantTable[33], (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[49], (byte) constantTable[1], (byte) constantTable[50], (byte) constantTable[1], (byte) constantTable[51], (byte) constantTable[1], (byte) constantTable[52], (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[54], (byte) constantTable[1], (byte) constantTable[42] })));
        } catch(Exception _ex) {
            // Fallback decode with the platform default encoding, which can give different
            // characters than the named charset for non-ASCII bytes.
            return new String(record);
        }
    }

    /**
     * Returns the first stored byte, sign-extended to int, or constantTable[55], which is -"
     * ".length(), i.e. -1, when there is no record. If clears has nulled constantTable, readRecord
     * returns null and reading constantTable[55] then throws NullPointerException to the caller.
     */
    public static int readByte(String p_recordStoreSuffix_1_) {
        byte[] record;
        if(isNull(record = readRecord(p_recordStoreSuffix_1_))) {
            return constantTable[55];
        } else {
            // A byte above 127 comes back negative, as with 200 reading back as -56 in writeByte.
            return record[constantTable[1]];
        }
    }

    /**
     * Deletes the whole store named prefix plus suffix, not just one record. A missing store, a
     * store that is still open, or a null constantTable throws inside the try and is ignored.
     */
    private static void deleteRecord(String p_recordStoreSuffix_1_) {
        try {
            // Same prefix expression as writeRecord and readRecord, so the deleted store is the
            // one they use for this suffix.
            String recordName = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[15], (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[24] }), StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[26], (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1], (byte) constantTable[28], (byte) constantTable[1], (byte) constantTable[29], (byte) constantTable[1], (byte) constantTable[30], (byte) constantTable[1], (byte) constantTable[31], (byte) constantTable[1], (byte) constantTable[32], (byte) constantTable[1], (byte) constantTable[33], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[37], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[42] })) + p_recordStoreSuffix_1_;
            javax.microedition.rms.RecordStore.deleteRecordStore(recordName);
        } catch(Exception _ex) {
        }
    }

    /**
     * Same steps as writeRecord, but failures are printed rather than dropped silently; it still
     * reports nothing to the caller.
     */
    public static void writeRecordWithTrace(String p_recordStoreSuffix_1_, byte[] p_record_2_) {
        try {
            // Creates the store when missing, because constantTable[2] != 0 is true.
            RecordStore recordStore = javax.microedition.rms.RecordStore.openRecordStore(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[15], (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[24] }), StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[26], (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1], (byte) constantTable[28], (byte) constantTable[1], (byte) constantTable[29], (byte) constantTable[1], (byte) constantTable[30], (byte) constantTable[1], (byte) constantTable[31], (byte) constantTable[1], (byte) constantTable[32], (byte) constantTable[1], (byte) constantTable[33], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[37], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[42] })) + p_recordStoreSuffix_1_, constantTable[2] != 0);
            if(isPositive(recordStore.getNumRecords())) {
                recordStore.setRecord(constantTable[2], p_record_2_, constantTable[1], p_record_2_.length);
            } else {
                recordStore.addRecord(p_record_2_, constantTable[1], p_record_2_.length);
            }

            recordStore.closeRecordStore();
        } catch(Exception Ex) {
            // Only the stack trace is produced; the store may stay open if setRecord or addRecord
            // throws before the close.
            Ex.printStackTrace();
        }
    }

    /**
     * Deletes thirteen stores in a row, one deleteRecord call each. Each suffix is decoded by
     * StringDecoder.decryptBlowfish from two strings built out of constantTable, and deleteRecord
     * adds the usual prefix to it. Each deletion swallows its own failure, so a missing store does
     * not stop the rest. runClient calls this after a server list has been parsed.
     */
    public static void clearRecordStores() {
        // Each name follows the same pattern: a first string built from sixteen bytes, a longer
        // second string, and both passed to decryptBlowfish.
        String encryptedNames = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[51], (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[46] });
        String obfuscatedPayload = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[57], (byte) constantTable[1], (byte) constantTable[57], (byte) constantTable[1], (byte) constantTable[58], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[59], (byte) constantTable[1], (byte) constantTable[48], (byte) constantTable[1], (byte) constantTable[60], (byte) constantTable[1], (byte) constantTable[61], (byte) constantTable[1], (byte) constantTable[62], (byte) constantTable[1], (byte) constantTable[63], (byte) constantTable[1], (byte) constantTable[64], (byte) constantTable[1], (byte) constantTable[49], (byte) constantTable[1], (byte) constantTable[33], (byte) constantTable[1], (byte) constantTable[68], (byte) constantTable[1], (byte) constantTable[58], (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[47], (byte) constantTable[1], (byte) constantTable[77], (byte) constantTable[1], (byte) constantTable[80], (byte) constantTable[1], (byte) constantTable[64], (byte) constantTable[1], (byte) constantTable[47], (byte) constantTable[1], (byte) constantTable[62], (byte) constantTable[1], (byte) constantTable[42], (byte) constantTable[1], (byte) constantTable[42] });
        String recordName = StringDecoder.decryptBlowfish(encryptedNames, obfuscatedPayload);
        // The result is a suffix, not a full store name, because deleteRecord prepends the prefix.
        deleteRecord(recordName);
        String s2 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[6] });
        String s3 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[89], (byte) constantTable[1], (byte) constantTable[58], (byte) constantTable[1], (byte) constantTable[60], (byte) constantTable[1], (byte) constantTable[90], (byte) constantTable[1], (byte) constantTable[91], (byte) constantTable[1], (byte) constantTable[50], (byte) constantTable[1], (byte) constantTable[92], (byte) constantTable[1], (byte) constantTable[37], (byte) constantTable[1], (byte) constantTable[59], (byte) constantTable[1], (byte) constantTable[63], (byte) constantTable[1], (byte) constantTable[93], (byte) constantTable[1], (byte) constantTable[93], (byte) constantTable[1], (byte) constantTable[94], (byte) constantTable[1], (byte) constantTable[95], (byte) constantTable[1], (byte) constantTable[48], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[59], (byte) constantTable[1], (byte) constantTable[96], (byte) constantTable[1], (byte) constantTable[54], (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[26], (byte) constantTable[1], (byte) constantTable[42], (byte) constantTable[1], (byte) constantTable[42] });
        deleteRecord(StringDecoder.decryptBlowfish(s2, s3));
        String s4 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[97], (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[3] });
        String s5 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[68], (byte) constantTable[1], (byte) constantTable[68], (byte) constantTable[1], (byte) constantTable[91], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[26], (byte) constantTable[1], (byte) constantTable[91], (byte) constantTable[1], (byte) constantTable[80], (byte) constantTable[1], (byte) constantTable[89], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[98], (byte) constantTable[1], (byte) constantTable[98], (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[33], (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[93], (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[92], (byte) constantTable[1], (byte) constantTable[48], (byte) constantTable[1], (byte) constantTable[99], (byte) constantTable[1], (byte) constantTable[60], (byte) constantTable[1], (byte) constantTable[42], (byte) constantTable[1], (byte) constantTable[42] });
        deleteRecord(StringDecoder.decryptBlowfish(s4, s5));
        String s6 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[97], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[97], (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[3] });
        String s7 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[100], (byte) constantTable[1], (byte) constantTable[15], (byte) constantTable[1], (byte) constantTable[59], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[92], (byte) constantTable[1], (byte) constantTable[98], (byte) constantTable[1], (byte) constantTable[95], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[15], (byte) constantTable[1], (byte) constantTable[59], (byte) constantTable[1], (byte) constantTable[101], (byte) constantTable[1], (byte) constantTable[42] });
        deleteRecord(StringDecoder.decryptBlowfish(s6, s7));
        String s8 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[97], (byte) constantTable[1], (byte) constantTable[9] });
        String s9 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[59], (byte) constantTable[1], (byte) constantTable[64], (byte) constantTable[1], (byte) constantTable[102], (byte) constantTable[1], (byte) constantTable[91], (byte) constantTable[1], (byte) constantTable[91], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[91], (byte) constantTable[1], (byte) constantTable[90], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[30], (byte) constantTable[1], (byte) constantTable[60], (byte) constantTable[1], (byte) constantTable[33], (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[63], (byte) constantTable[1], (byte) constantTable[61], (byte) constantTable[1], (byte) constantTable[92], (byte) constantTable[1], (byte) constantTable[63], (byte) constantTable[1], (byte) constantTable[99], (byte) constantTable[1], (byte) constantTable[29], (byte) constantTable[1], (byte) constantTable[62], (byte) constantTable[1], (byte) constantTable[42], (byte) constantTable[1], (byte) constantTable[42] });
        deleteRecord(StringDecoder.decryptBlowfish(s8, s9));
        String s10 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[24], (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[9] });
        String s11 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[30], (byte) constantTable[1], (byte) constantTable[37], (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[28], (byte) constantTable[1], (byte) constantTable[101], (byte) constantTable[1], (byte) constantTable[62], (byte) constantTable[1], (byte) constantTable[32], (byte) constantTable[1], (byte) constantTable[49], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[54], (byte) constantTable[1], (byte) constantTable[101], (byte) constantTable[1], (byte) constantTable[42] });
        deleteRecord(StringDecoder.decryptBlowfish(s10, s11));
        String s12 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[24], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[46], (byte) constantTable[1], (byte) constantTable[21] });
        String s13 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[103], (byte) constantTable[1], (byte) constantTable[104], (byte) constantTable[1], (byte) constantTable[49], (byte) constantTable[1], (byte) constantTable[29], (byte) constantTable[1], (byte) constantTable[105], (byte) constantTable[1], (byte) constantTable[92], (byte) constantTable[1], (byte) constantTable[48], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[26], (byte) constantTable[1], (byte) constantTable[104], (byte) constantTable[1], (byte) constantTable[105], (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[100], (byte) constantTable[1], (byte) constantTable[106], (byte) constantTable[1], (byte) constantTable[64], (byte) constantTable[1], (byte) constantTable[61], (byte) constantTable[1], (byte) constantTable[29], (byte) constantTable[1], (byte) constantTable[60], (byte) constantTable[1], (byte) constantTable[24], (byte) constantTable[1], (byte) constantTable[92], (byte) constantTable[1], (byte) constantTable[61], (byte) constantTable[1], (byte) constantTable[26], (byte) constantTable[1], (byte) constantTable[42], (byte) constantTable[1], (byte) constantTable[42] });
        deleteRecord(StringDecoder.decryptBlowfish(s12, s13));
        String s14 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[24], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[51], (byte) constantTable[1], (byte) constantTable[24], (byte) constantTable[1], (byte) constantTable[46] });
        String s15 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[103], (byte) constantTable[1], (byte) constantTable[28], (byte) constantTable[1], (byte) constantTable[99], (byte) constantTable[1], (byte) constantTable[62], (byte) constantTable[1], (byte) constantTable[107], (byte) constantTable[1], (byte) constantTable[33], (byte) constantTable[1], (byte) constantTable[108], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[48], (byte) constantTable[1], (byte) constantTable[59], (byte) constantTable[1], (byte) constantTable[60], (byte) constantTable[1], (byte) constantTable[42] });
        deleteRecord(StringDecoder.decryptBlowfish(s14, s15));
        String s16 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[97], (byte) constantTable[1], (byte) constantTable[9] });
        String s17 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[60], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[108], (byte) constantTable[1], (byte) constantTable[109], (byte) constantTable[1], (byte) constantTable[51], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[26], (byte) constantTable[1], (byte) constantTable[32], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[46], (byte) constantTable[1], (byte) constantTable[33], (byte) constantTable[1], (byte) constantTable[108], (byte) constantTable[1], (byte) constantTable[77], (byte) constantTable[1], (byte) constantTable[100], (byte) constantTable[1], (byte) constantTable[48], (byte) constantTable[1], (byte) constantTable[91], (byte) constantTable[1], (byte) constantTable[107], (byte) constantTable[1], (byte) constantTable[29], (byte) constantTable[1], (byte) constantTable[54], (byte) constantTable[1], (byte) constantTable[60], (byte) constantTable[1], (byte) constantTable[42], (byte) constantTable[1], (byte) constantTable[42] });
        deleteRecord(StringDecoder.decryptBlowfish(s16, s17));
        String s18 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[56] });
        String s19 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[28], (byte) constantTable[1], (byte) constantTable[92], (byte) constantTable[1], (byte) constantTable[106], (byte) constantTable[1], (byte) constantTable[94], (byte) constantTable[1], (byte) constantTable[28], (byte) constantTable[1], (byte) constantTable[109], (byte) constantTable[1], (byte) constantTable[102], (byte) constantTable[1], (byte) constantTable[92], (byte) constantTable[1], (byte) constantTable[105], (byte) constantTable[1], (byte) constantTable[37], (byte) constantTable[1], (byte) constantTable[26], (byte) constantTable[1], (byte) constantTable[42] });
        deleteRecord(StringDecoder.decryptBlowfish(s18, s19));
        String s20 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[53] });
        String s21 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[102], (byte) constantTable[1], (byte) constantTable[50], (byte) constantTable[1], (byte) constantTable[104], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[110], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[95], (byte) constantTable[1], (byte) constantTable[47], (byte) constantTable[1], (byte) constantTable[30], (byte) constantTable[1], (byte) constantTable[28], (byte) constantTable[1], (byte) constantTable[48], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1], (byte) constantTable[61], (byte) constantTable[1], (byte) constantTable[93], (byte) constantTable[1], (byte) constantTable[50], (byte) constantTable[1], (byte) constantTable[91], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[48], (byte) constantTable[1], (byte) constantTable[90], (byte) constantTable[1], (byte) constantTable[62], (byte) constantTable[1], (byte) constantTable[42], (byte) constantTable[1], (byte) constantTable[42] });
        deleteRecord(StringDecoder.decryptBlowfish(s20, s21));
        String s22 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[44] });
        String s23 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[80], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[111], (byte) constantTable[1], (byte) constantTable[29], (byte) constantTable[1], (byte) constantTable[108], (byte) constantTable[1], (byte) constantTable[47], (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[29], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[51], (byte) constantTable[1], (byte) constantTable[42] });
        deleteRecord(StringDecoder.decryptBlowfish(s22, s23));
        String s23_1 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[18] });
        String s24 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[91], (byte) constantTable[1], (byte) constantTable[49], (byte) constantTable[1], (byte) constantTable[96], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[64], (byte) constantTable[1], (byte) constantTable[102], (byte) constantTable[1], (byte) constantTable[99], (byte) constantTable[1], (byte) constantTable[91], (byte) constantTable[1], (byte) constantTable[47], (byte) constantTable[1], (byte) constantTable[24], (byte) constantTable[1], (byte) constantTable[62], (byte) constantTable[1], (byte) constantTable[61], (byte) constantTable[1], (byte) constantTable[51], (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[102], (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[48], (byte) constantTable[1], (byte) constantTable[48], (byte) constantTable[1], (byte) constantTable[61], (byte) constantTable[1], (byte) constantTable[90], (byte) constantTable[1], (byte) constantTable[32], (byte) constantTable[1], (byte) constantTable[42], (byte) constantTable[1], (byte) constantTable[42] });
        deleteRecord(StringDecoder.decryptBlowfish(s23_1, s24));
    }

    /**
     * Loops until running is false, and every pass makes one connection attempt after a 3120 ms
     * pause. The reply is line based: an accepted first line is followed by a module line, a line
     * count, that many lines, an end line, a server-set line and a server-list line. Parsing them
     * fills ConnectScreen2.messages, queue and ServerTable, then the stores are cleared, the scene
     * is shown and running is cleared. A rejected first line shows the next line as a popup, and a
     * connection failure shows a fixed popup; both keep looping. The method blocks its calling
     * thread for the whole loop.
     */
    public static void runClient() {
        // running is read only here, so clearing it elsewhere takes effect after the current pass,
        // including its sleep and socket reads.
        while(isNonZero(running ? 1 : 0)) {
            try {
                // Until a handshake has gone out, each pass shows the default popup before
                // waiting.
                if(isZero(pending ? 1 : 0)) {
                    GameCanvas.showDefaultPopup();
                }

                // The pause also comes before the first attempt, so even a quick success takes at
                // least 3.12 s, and after a failure the next try starts about 3.12 s plus connect
                // time later.
                Thread.sleep(3120L);
                // The host is decoded again on every pass from the same two constant-built
                // strings.
                String ip = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[46], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[51], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[24] }), StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[103], (byte) constantTable[1], (byte) constantTable[108], (byte) constantTable[1], (byte) constantTable[106], (byte) constantTable[1], (byte) constantTable[60], (byte) constantTable[1], (byte) constantTable[89], (byte) constantTable[1], (byte) constantTable[58], (byte) constantTable[1], (byte) constantTable[94], (byte) constantTable[1], (byte) constantTable[24], (byte) constantTable[1], (byte) constantTable[51], (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[68], (byte) constantTable[1], (byte) constantTable[100], (byte) constantTable[1], (byte) constantTable[102], (byte) constantTable[1], (byte) constantTable[68], (byte) constantTable[1], (byte) constantTable[97], (byte) constantTable[1], (byte) constantTable[47], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[89], (byte) constantTable[1], (byte) constantTable[102], (byte) constantTable[1], (byte) constantTable[46], (byte) constantTable[1], (byte) constantTable[68], (byte) constantTable[1], (byte) constantTable[60], (byte) constantTable[1], (byte) constantTable[42], (byte) constantTable[1], (byte) constantTable[42] }));
                try {
                    // The port comes from constantTable[112]. If SocketOpener.open returns null,
                    // getOutputStream throws NullPointerException below, the finally skips the
                    // close, and the outer catch shows the failure popup.
                    Socket socket = SocketOpener.open(ip, constantTable[112]);
                    // Holds the first failure, so an exception from close is attached to it as
                    // suppressed rather than replacing it.
                    Throwable throwable = null;
                    try {
                        OutputStream os = socket.getOutputStream();
                        // The second PrintWriter argument is true, so println flushes at once and
                        // the handshake reaches the server before the blocking readLine below.
                        PrintWriter out = new PrintWriter(new OutputStreamWriter(os, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[46], (byte) constantTable[1], (byte) constantTable[15] }), StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[47], (byte) constantTable[1], (byte) constantTable[48], (byte) constantTable[1], (byte) constantTable[33], (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[49], (byte) constantTable[1], (byte) constantTable[50], (byte) constantTable[1], (byte) constantTable[51], (byte) constantTable[1], (byte) constantTable[52], (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[54], (byte) constantTable[1], (byte) constantTable[42] }))), constantTable[2] != 0);
                        InputStream inStream = socket.getInputStream();
                        // Reads with the same decoded charset name used for writing and by
                        // writeString and readString.
                        BufferedReader in = new BufferedReader(new InputStreamReader(inStream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[46], (byte) constantTable[1], (byte) constantTable[15] }), StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[47], (byte) constantTable[1], (byte) constantTable[48], (byte) constantTable[1], (byte) constantTable[33], (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[49], (byte) constantTable[1], (byte) constantTable[50], (byte) constantTable[1], (byte) constantTable[51], (byte) constantTable[1], (byte) constantTable[52], (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[54], (byte) constantTable[1], (byte) constantTable[42] }))));
                        // Sends the handshake only while unauthenticated. Because authenticated is
                        // recomputed at every reply, the handshake is sent again after any
                        // rejected reply.
                        if(isZero(authenticated ? 1 : 0)) {
                            out.println(Messages.handshake);
                            // From here on the default popup at the top of the loop is no longer
                            // shown.
                            pending = constantTable[2] != 0;
                        }

                        // readLine returns null when the server closes the stream, and trim then
                        // throws NullPointerException, which ends in the failure popup through the
                        // outer catch.
                        String reply = in.readLine().trim();
                        String s = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[24], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[51], (byte) constantTable[1], (byte) constantTable[24], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[97], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[21] });
                        String s_1_ = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[90], (byte) constantTable[1], (byte) constantTable[102], (byte) constantTable[1], (byte) constantTable[31], (byte) constantTable[1], (byte) constantTable[106], (byte) constantTable[1], (byte) constantTable[31], (byte) constantTable[1], (byte) constantTable[58], (byte) constantTable[1], (byte) constantTable[48], (byte) constantTable[1], (byte) constantTable[26], (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1], (byte) constantTable[32], (byte) constantTable[1], (byte) constantTable[60], (byte) constantTable[1], (byte) constantTable[42] });
                        // Exact match against a decoded constant after trimming, so surrounding
                        // whitespace in the reply does not matter but case and inner spacing do.
                        authenticated = reply.equals(StringDecoder.decryptBlowfish(s, s_1_));
                        if(isNonZero(authenticated ? 1 : 0)) {
                            // From here the reads must follow the server's line order exactly; one
                            // missing line shifts every later field.
                            String currentMod = in.readLine();
                            String lineStr = in.readLine();
                            // A non-numeric count throws NumberFormatException and leads to the
                            // failure popup; a zero or negative count makes the loop below read no
                            // lines.
                            int lineCount = Integer.parseInt(lineStr);
                            StringBuffer joinedLines = new StringBuffer();
                            // Each line is followed by a decoded separator, including the last
                            // one. Example: a count of 2 with lines a and b and separator X gives
                            // aXbX. A null line from a closed stream is appended as the text null.
                            for(int i = constantTable[1]; isLessThan(i, lineCount); i++) {
                                joinedLines.append(in.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[46], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[46], (byte) constantTable[1], (byte) constantTable[9] }), StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[108], (byte) constantTable[1], (byte) constantTable[80], (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[107], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[92], (byte) constantTable[1], (byte) constantTable[52], (byte) constantTable[1], (byte) constantTable[89], (byte) constantTable[1], (byte) constantTable[49], (byte) constantTable[1], (byte) constantTable[97], (byte) constantTable[1], (byte) constantTable[101], (byte) constantTable[1], (byte) constantTable[42] })));
                            }

                            String endLine = in.readLine();
                            // Three entries are appended in a fixed order: module line, joined
                            // body, end line. The vector is only added to here, never cleared.
                            ConnectScreen2.messages.addElement(currentMod);
                            ConnectScreen2.messages.addElement(joinedLines.toString());
                            ConnectScreen2.messages.addElement(endLine);
                            // serverSet is read before serversLine but parsed after it, at the
                            // ServerTable step.
                            String serverSet = in.readLine();
                            String serversLine = in.readLine();
                            // Split with a decoded delimiter; the same delimiter is decoded again
                            // for serverSet below.
                            String[] serverSet_1_ = GameLoop.splitString(serversLine, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[97], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[56] }), StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[90], (byte) constantTable[1], (byte) constantTable[50], (byte) constantTable[1], (byte) constantTable[89], (byte) constantTable[1], (byte) constantTable[109], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[94], (byte) constantTable[1], (byte) constantTable[28], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[108], (byte) constantTable[1], (byte) constantTable[60], (byte) constantTable[1], (byte) constantTable[42] })));

                            // Pieces are appended before the server table is parsed. If parsing
                            // then fails, they stay in queue and a later successful pass appends
                            // them again.
                            for(int i = constantTable[1]; isLessThan(i, serverSet_1_.length); i++) {
                                queue.addElement(serverSet_1_[i].trim());
                            }

                            // Cleared before parsing, so it is null even when parsing fails and
                            // the popup below is shown.
                            GameCanvas.activeDialog = null;
                            try {
                                String[] servers = GameLoop.splitString(serverSet, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[97], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[56] }), StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[90], (byte) constantTable[1], (byte) constantTable[50], (byte) constantTable[1], (byte) constantTable[89], (byte) constantTable[1], (byte) constantTable[109], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[94], (byte) constantTable[1], (byte) constantTable[28], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[108], (byte) constantTable[1], (byte) constantTable[60], (byte) constantTable[1], (byte) constantTable[42] })));
                                // The five arrays are parallel: index i in each describes the same
                                // server. They are replaced before any line is parsed, so a
                                // failure part way leaves the later slots at their defaults.
                                ServerTable.names = new String[servers.length];
                                ServerTable.values = new String[servers.length];
                                ServerTable.ports = new short[servers.length];
                                ServerTable.types = new byte[servers.length];
                                ServerTable.indexes = new int[servers.length];
                                for(int i = constantTable[1]; isLessThan(i, servers.length); i++) {
                                    String rawServerLine = servers[i].trim();
                                    // Split with its own decoded delimiter. Parts at indices
                                    // constantTable[1], 1, 2 and 3 are used, so a line with too
                                    // few parts throws ArrayIndexOutOfBoundsException and goes to
                                    // the popup below.
                                    String[] serverLineParts = GameLoop.splitString(rawServerLine, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[51], (byte) constantTable[1], (byte) constantTable[24] }), StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[104], (byte) constantTable[1], (byte) constantTable[102], (byte) constantTable[1], (byte) constantTable[24], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[105], (byte) constantTable[1], (byte) constantTable[62], (byte) constantTable[1], (byte) constantTable[93], (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[42] })));
                                    ServerTable.names[i] = serverLineParts[constantTable[1]];
                                    ServerTable.values[i] = serverLineParts[constantTable[2]];
                                    // Parsed as a short, so a port such as 40000 throws
                                    // NumberFormatException because it is above 32767.
                                    ServerTable.ports[i] = Short.parseShort(serverLineParts[constantTable[4]]);
                                    // Must fit a signed byte, -128 to 127, or parsing throws.
                                    ServerTable.types[i] = Byte.parseByte(serverLineParts[constantTable[5]]);
                                    // Starts as the identity order 0 to n-1 before
                                    // ServerTable.update runs.
                                    ServerTable.indexes[i] = i;
                                }

                                // Runs only after every server line has parsed. The stores are
                                // cleared only once a full list has been loaded, and the views are
                                // rebuilt after that.
                                ServerTable.update();
                                clearRecordStores();
                                GameCanvas.reinitViews();
                                GameCanvas.sceneManager.show();
                                // constantTable[1] != 0 is the value assigned to running here, and
                                // this is the only place in the loop that ends it after a
                                // successful load.
                                running = constantTable[1] != 0;
                            } catch(Exception exAll) {
                                // A failure anywhere from the server-table parse to the scene
                                // switch shows this decoded message; running stays true, so the
                                // whole exchange is retried after the next pause without a
                                // handshake, since authenticated is still true.
                                GameCanvas.showPopup(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[21], (byte) constantTable[1], (byte) constantTable[97], (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[97], (byte) constantTable[1], (byte) constantTable[15], (byte) constantTable[1], (byte) constantTable[24], (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[21] }), StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[47], (byte) constantTable[1], (byte) constantTable[59], (byte) constantTable[1], (byte) constantTable[68], (byte) constantTable[1], (byte) constantTable[110], (byte) constantTable[1], (byte) constantTable[90], (byte) constantTable[1], (byte) constantTable[33], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[100], (byte) constantTable[1], (byte) constantTable[30], (byte) constantTable[1], (byte) constantTable[46], (byte) constantTable[1], (byte) constantTable[106], (byte) constantTable[1], (byte) constantTable[50], (byte) constantTable[1], (byte) constantTable[62], (byte) constantTable[1], (byte) constantTable[61], (byte) constantTable[1], (byte) constantTable[31], (byte) constantTable[1], (byte) constantTable[68], (byte) constantTable[1], (byte) constantTable[48], (byte) constantTable[1], (byte) constantTable[47], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[18], (byte) constantTable[1], (byte) constantTable[52], (byte) constantTable[1], (byte) constantTable[54], (byte) constantTable[1], (byte) constantTable[108], (byte) constantTable[1], (byte) constantTable[107], (byte) constantTable[1], (byte) constantTable[95], (byte) constantTable[1], (byte) constantTable[29], (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[28], (byte) constantTable[1], (byte) constantTable[108], (byte) constantTable[1], (byte) constantTable[68], (byte) constantTable[1], (byte) constantTable[64], (byte) constantTable[1], (byte) constantTable[105], (byte) constantTable[1], (byte) constantTable[93], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[105], (byte) constantTable[1], (byte) constantTable[92], (byte) constantTable[1], (byte) constantTable[57], (byte) constantTable[1], (byte) constantTable[33], (byte) constantTable[1], (byte) constantTable[62], (byte) constantTable[1], (byte) constantTable[51], (byte) constantTable[1], (byte) constantTable[97], (byte) constantTable[1], (byte) constantTable[90], (byte) constantTable[1], (byte) constantTable[101], (byte) constantTable[1], (byte) constantTable[42] })));
                            }
                        } else {
                            // On a rejected first reply, the server's next line is shown as the
                            // popup text, and the next pass sends the handshake again.
                            GameCanvas.showPopup(in.readLine());
                        }
                    } catch(Throwable ex) {
                        // Saved for the finally block and then rethrown, so the outer catch still
                        // handles it. A Throwable that is not an Exception, such as an Error, gets
                        // past both outer catches and ends runClient.
                        throwable = ex;
                        throw ex;
                    } finally {
                        // Skipped when the socket could not be opened, so there is nothing to
                        // close.
                        if(isNotNull(socket)) {
                            if(isNotNull(throwable)) {
                                try {
                                    socket.close();
                                } catch(Throwable t) {
                                    // Keeps the original failure as the one that propagates, with
                                    // the close error attached.
                                    throwable.addSuppressed(t);
                                }
                            } else {
                                // Normal path: any close failure here propagates to the outer
                                // catch and produces the failure popup.
                                socket.close();
                            }

                        }

                    }

                } catch(Exception Ex) {
                    // Any connection, protocol or parse failure before the server-table step ends
                    // up here, and the loop continues.
                    Ex.printStackTrace();
                    String s26 = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[97], (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[15], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[9] });
                    String s_27_ = StringDecoder.bytesToString(new byte[] { (byte) constantTable[1], (byte) constantTable[108], (byte) constantTable[1], (byte) constantTable[59], (byte) constantTable[1], (byte) constantTable[61], (byte) constantTable[1], (byte) constantTable[111], (byte) constantTable[1], (byte) constantTable[68], (byte) constantTable[1], (byte) constantTable[50], (byte) constantTable[1], (byte) constantTable[111], (byte) constantTable[1], (byte) constantTable[32], (byte) constantTable[1], (byte) constantTable[68], (byte) constantTable[1], (byte) constantTable[29], (byte) constantTable[1], (byte) constantTable[52], (byte) constantTable[1], (byte) constantTable[29], (byte) constantTable[1], (byte) constantTable[89], (byte) constantTable[1], (byte) constantTable[105], (byte) constantTable[1], (byte) constantTable[32], (byte) constantTable[1], (byte) constantTable[93], (byte) constantTable[1], (byte) constantTable[30], (byte) constantTable[1], (byte) constantTable[53], (byte) constantTable[1], (byte) constantTable[90], (byte) constantTable[1], (byte) constantTable[57], (byte) constantTable[1], (byte) constantTable[30], (byte) constantTable[1], (byte) constantTable[105], (byte) constantTable[1], (byte) constantTable[105], (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[49], (byte) constantTable[1], (byte) constantTable[95], (byte) constantTable[1], (byte) constantTable[107], (byte) constantTable[1], (byte) constantTable[77], (byte) constantTable[1], (byte) constantTable[108], (byte) constantTable[1], (byte) constantTable[109], (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[37], (byte) constantTable[1], (byte) constantTable[32], (byte) constantTable[1], (byte) constantTable[63], (byte) constantTable[1], (byte) constantTable[90], (byte) constantTable[1], (byte) constantTable[61], (byte) constantTable[1], (byte) constantTable[29], (byte) constantTable[1], (byte) constantTable[63], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[51], (byte) constantTable[1], (byte) constantTable[62], (byte) constantTable[1], (byte) constantTable[92], (byte) constantTable[1], (byte) constantTable[110], (byte) constantTable[1], (byte) constantTable[95], (byte) constantTable[1], (byte) constantTable[105], (byte) constantTable[1], (byte) constantTable[96], (byte) constantTable[1], (byte) constantTable[101], (byte) constantTable[1], (byte) constantTable[29], (byte) constantTable[1], (byte) constantTable[59], (byte) constantTable[1], (byte) constantTable[26], (byte) constantTable[1], (byte) constantTable[108], (byte) constantTable[1], (byte) constantTable[26], (byte) constantTable[1], (byte) constantTable[42], (byte) constantTable[1], (byte) constantTable[42] });
                    // The popup text is decoded from the two strings built just above.
                    GameCanvas.showPopup(StringDecoder.decryptBlowfish(s26, s_27_));
                }
            } catch(Exception Ex) {
            }
        }
    }

    /**
     * initConstants must come first, because every other method in this class reads constantTable.
     * Calling this again after clears restores both the table and an empty queue.
     */
    public static void cinitclone() {
        initConstants();
        queue = new ServerList();
    }

    /**
     * Returns a connected socket, or null for any failure such as an unknown host or a refused
     * connection, so callers must check for null before using the result.
     */
    public static Socket openSocket(String p_string_0_, int port) {
        try {
            return new Socket(p_string_0_, port);
        } catch(Exception _ex) {
            return null;
        }
    }

    /**
     * Fills all 125 slots with integer expressions. The values serve as record ids, offsets,
     * flags, the socket port, the -1 absent marker for readByte and the bytes of every encoded
     * string in this class. Changing any entry changes every name or string that uses it,
     * including the store names that writeRecord and readRecord must agree on.
     */
    private static void initConstants() {
        constantTable = new int[125];
        constantTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[1] = ((0x76 ^ 0x6f) << (" ".length() << " ".length()) ^ (0x19 ^ 0x76)) << "   ".length() & ((0x14 ^ 0x4d ^ (0x18 ^ 0x31) << " ".length()) << "   ".length() ^ -" ".length());
        // Equals 1, and is used as record id 1, as the array length in writeByte and as true in
        // boolean flags.
        constantTable[2] = " ".length();
        constantTable[3] = (0x8b ^ 0xba) << " ".length();
        // Entries 4 and 5 equal 2 and 3, the part indices for port and type in each server line.
        constantTable[4] = " ".length() << " ".length();
        constantTable[5] = "   ".length();
        constantTable[6] = "   ".length() ^ "   ".length() << (0xa8 ^ 0xad);
        constantTable[7] = " ".length() << (" ".length() << " ".length());
        constantTable[8] = 0x2c ^ 0x3d ^ (0x6d ^ 0x68) << (" ".length() << " ".length());
        constantTable[9] = 0x67 ^ 0x5e;
        constantTable[10] = "   ".length() << " ".length();
        constantTable[11] = 0x74 ^ 0x73;
        constantTable[12] = 139 + 110 - 232 + 148 ^ (0x7a ^ 0x33) << " ".length();
        constantTable[13] = " ".length() << "   ".length();
        constantTable[14] = 0x96 ^ 0x9f;
        constantTable[15] = (0xbd ^ 0x8e) << " ".length();
        constantTable[16] = (0xc2 ^ 0xc7) << " ".length();
        constantTable[17] = 75 + 98 - 140 + 94 ^ (0x48 ^ 0x55) << (" ".length() << " ".length());
        constantTable[18] = 0x29 ^ 0x4c;
        constantTable[19] = "   ".length() << (" ".length() << " ".length());
        constantTable[20] = 0x5e ^ 0x13 ^ " ".length() << ("   ".length() << " ".length());
        constantTable[21] = 0xaa ^ 0xb9 ^ " ".length() << (0x74 ^ 0x71);
        constantTable[22] = (0xc4 ^ 0xc3) << " ".length();
        constantTable[23] = 0x74 ^ 0x7b;
        constantTable[24] = (0x46 ^ 0x5d) << " ".length();
        constantTable[25] = "   ".length() << "   ".length();
        constantTable[26] = (0x11 ^ 0x76) << " ".length() ^ 27 + 76 - 37 + 93;
        constantTable[27] = 3 ^ 0x4c;
        constantTable[28] = (0x2f ^ 0x1e ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        constantTable[29] = 0xca ^ 0x8d;
        constantTable[30] = ((0x27 ^ 0x62) << " ".length() ^ 163 + 49 - 198 + 169) << " ".length();
        constantTable[31] = 0x5f ^ 0x2c;
        constantTable[32] = 0xd6 ^ 0xa1;
        constantTable[33] = 0x5f ^ 0x16;
        constantTable[34] = 0x2c ^ 0x3d;
        constantTable[35] = (30 + 32 - 55 + 148 ^ (0x39 ^ 0x70) << " ".length()) << " ".length();
        constantTable[36] = 0xac ^ 0xbf;
        constantTable[37] = 0x28 ^ 0x7f;
        constantTable[38] = (0x83 ^ 0x86) << (" ".length() << " ".length());
        constantTable[39] = 0x60 ^ 0x75;
        constantTable[40] = (0x50 ^ 0x4d ^ (0xcf ^ 0xc4) << " ".length()) << " ".length();
        constantTable[41] = 0xd6 ^ 0xc1;
        constantTable[42] = (0x3c ^ 0x35) << "   ".length() ^ (0x2c ^ 0x59);
        constantTable[43] = 0xfd ^ 0x9c;
        constantTable[44] = (0xb1 ^ 0xa8) << (" ".length() << " ".length());
        constantTable[45] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[46] = 0x62 ^ 0x57 ^ " ".length() << (" ".length() << " ".length());
        constantTable[47] = (0x59 ^ 0xa) << " ".length() ^ 69 + 58 - 95 + 109;
        constantTable[48] = (0x6f ^ 4 ^ (0x15 ^ 0x36) << " ".length()) << " ".length();
        constantTable[49] = (0xd2 ^ 0xb3 ^ (0x32 ^ 0x11) << " ".length()) << " ".length();
        constantTable[50] = (9 ^ 0x30) << " ".length();
        constantTable[51] = (0xe ^ 9) << "   ".length();
        constantTable[52] = 0x3c ^ 0x39 ^ (0xae ^ 0xa3) << "   ".length();
        constantTable[53] = (0x4a ^ 0x47) << "   ".length() ^ (5 ^ 0x58);
        constantTable[54] = (0x66 ^ 0x5d) << (" ".length() << " ".length()) ^ 111 + 104 - 176 + 96;
        // Equals -1, the value readByte returns when no record is stored.
        constantTable[55] = -" ".length();
        constantTable[56] = (0x56 ^ 0x5b) << (" ".length() << " ".length());
        constantTable[57] = (4 ^ 0x37) << " ".length() ^ (0xa ^ 0x43);
        constantTable[58] = 0xa ^ 0x7f;
        constantTable[59] = (0x3f ^ 0x22 ^ "   ".length() << "   ".length() & ~("   ".length() << "   ".length())) << (" ".length() << " ".length());
        constantTable[60] = 0x69 ^ 0xe;
        constantTable[61] = (0xae ^ 0xa9) << (" ".length() << (" ".length() << " ".length()));
        constantTable[62] = 112 + 194 - 284 + 197 ^ (0x38 ^ 0x75) << " ".length();
        constantTable[63] = ((0x23 ^ 0x62) << " ".length() ^ 19 + 148 - 105 + 105) << " ".length();
        constantTable[64] = (0x50 ^ 0x63 ^ (0x2b ^ 0x22) << " ".length()) << " ".length();
        constantTable[65] = 0x87 ^ 0x9e;
        constantTable[66] = (0x67 ^ 0x38 ^ (0x90 ^ 0xb9) << " ".length()) << " ".length();
        constantTable[67] = 0x16 ^ 0xd;
        constantTable[68] = (102 + 103 - 127 + 101 ^ (0x98 ^ 0x89) << "   ".length()) << " ".length();
        constantTable[69] = (180 + 145 - 319 + 189 ^ (0xbd ^ 0x8c) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constantTable[70] = 0x5d ^ 0x40;
        constantTable[71] = (0x32 ^ 0x3d) << " ".length();
        constantTable[72] = 0xbb ^ 0xc2 ^ (0x42 ^ 0x71) << " ".length();
        constantTable[73] = " ".length() << (0x13 ^ 0x44 ^ (0x28 ^ 1) << " ".length());
        constantTable[74] = (0x22 ^ 0xd) << " ".length() ^ 39 + 48 - 9 + 49;
        constantTable[75] = ((0xeb ^ 0xaa) << " ".length() ^ 100 + 17 - 106 + 136) << " ".length();
        constantTable[76] = 0x2d ^ 0xe;
        constantTable[77] = ((0x55 ^ 0x5a) << "   ".length() ^ (0x4a ^ 5)) << " ".length();
        constantTable[78] = (0 ^ 9) << (" ".length() << " ".length());
        constantTable[79] = (0xdc ^ 0x99) << " ".length() ^ 75 + 135 - 53 + 18;
        constantTable[80] = (0xc8 ^ 0xa7 ^ (0x5f ^ 0x4e) << (" ".length() << " ".length())) << " ".length();
        constantTable[81] = (20 + 99 - 34 + 68 ^ (0x38 ^ 0x7d) << " ".length()) << " ".length();
        constantTable[82] = 0x8f ^ 0xa8;
        constantTable[83] = (0x99 ^ 0x9c) << "   ".length();
        constantTable[84] = 0x79 ^ 0x50;
        constantTable[85] = (8 ^ 0x45 ^ (0x68 ^ 0x63) << "   ".length()) << " ".length();
        constantTable[86] = ("   ".length() << (" ".length() << " ".length()) ^ (0xb1 ^ 0xb6)) << (" ".length() << " ".length());
        constantTable[87] = 0x3e ^ 0x13;
        constantTable[88] = (36 + 86 - 12 + 69 ^ (0 ^ 0x29) << (" ".length() << " ".length())) << " ".length();
        constantTable[89] = ((0x21 ^ 0xc) << (" ".length() << " ".length()) ^ 1 + 139 - 12 + 49) << (" ".length() << (" ".length() << " ".length()));
        constantTable[90] = (0x3f ^ 0x24) << (" ".length() << " ".length());
        constantTable[91] = (0x90 ^ 0x81) << (" ".length() << " ".length());
        constantTable[92] = (0xb0 ^ 0xa9) << (" ".length() << " ".length()) ^ (0x3c ^ 0x37);
        constantTable[93] = (0x83 ^ 0x8c) << "   ".length();
        constantTable[94] = 0xc3 ^ 0x90;
        constantTable[95] = (0x89 ^ 0x82) << "   ".length();
        constantTable[96] = (0xec ^ 0x9f) << " ".length() ^ 86 + 146 - 87 + 28;
        constantTable[97] = (2 ^ 0x1b) << " ".length();
        constantTable[98] = 0x70 ^ 0x29;
        constantTable[99] = (0x1c ^ 0xf) << (" ".length() << " ".length());
        constantTable[100] = (0xea ^ 0xc3) << " ".length();
        constantTable[101] = 0x1c ^ 0x2f ^ (0xbd ^ 0x8e) << " ".length();
        constantTable[102] = (0x33 ^ 0x3a) << "   ".length();
        constantTable[103] = 0xf2 ^ 0xb7;
        constantTable[104] = 0xbd ^ 0x98 ^ (0x76 ^ 0x45) << " ".length();
        constantTable[105] = (0x3c ^ 0xb) << (" ".length() << " ".length()) ^ 77 + 56 - -2 + 38;
        constantTable[106] = 0x4d ^ 0x24 ^ (0x81 ^ 0x88) << (" ".length() << " ".length());
        constantTable[107] = 0x41 ^ 0x7e ^ (0x3c ^ 0x1f) << " ".length();
        constantTable[108] = (0x8c ^ 0x81) << "   ".length();
        constantTable[109] = (0xad ^ 0xb8) << (" ".length() << " ".length());
        constantTable[110] = 0x14 ^ 0x7d;
        constantTable[111] = (0x15 ^ 0x36) << " ".length();
        // The port passed to SocketOpener.open in runClient.
        constantTable[112] = 339 + 475 - 650 + 341 << (" ".length() << (" ".length() << " ".length()));
        constantTable[113] = (0x19 ^ 4) << " ".length();
        constantTable[114] = 0x54 ^ 0x6f;
        constantTable[115] = (0x63 ^ 0x6c) << (" ".length() << " ".length());
        constantTable[116] = (0xc ^ 0x13) << " ".length();
        constantTable[117] = 117 + 121 - 163 + 90 ^ (0x44 ^ 9) << " ".length();
        constantTable[118] = " ".length() << ("   ".length() << " ".length());
        constantTable[119] = 0x9c ^ 0xc7;
        constantTable[120] = ((0xac ^ 0xab) << (" ".length() << (" ".length() << " ".length())) ^ (0x62 ^ 5)) << (" ".length() << " ".length());
        constantTable[121] = 0xed ^ 0xb0;
        constantTable[122] = (0x97 ^ 0xb8) << " ".length();
        constantTable[123] = 4 ^ 0x5b;
        constantTable[124] = "   ".length() << ((0x16 ^ 0x1d) << (" ".length() << (" ".length() << " ".length())) ^ 9 + 85 - 74 + 161);
    }

    /**
     * Comparison wrappers used by the loops and branches; boolean flags are passed to isZero and
     * isNonZero as 1 or 0 through expressions such as running ? 1 : 0.
     */
    private static boolean isLessThan(int p_lessThan_0_, int p_lessThan_1_) {
        return p_lessThan_0_ < p_lessThan_1_;
    }

    private static boolean isNotNull(Object p__1_) {
        return p__1_ != null;
    }

    private static boolean isNull(Object p__1_) {
        return p__1_ == null;
    }

    private static boolean isNonZero(int p_isNonZero_1_) {
        return p_isNonZero_1_ != 0;
    }

    private static boolean isZero(int p_isZero_1_) {
        return p_isZero_1_ == 0;
    }

    private static boolean isPositive(int p_isPositive_1_) {
        return p_isPositive_1_ > 0;
    }

    /**
     * Resets every static field, which stops runClient after its current pass. After this,
     * constantTable and queue are null: the record methods swallow or print the resulting
     * exceptions, readRecord returns null, and readByte throws NullPointerException. Call
     * cinitclone to make the class usable again.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        queue = null;
        pending = false;
        constantTable = null;
    }
}
