/*
 * Stores small values in MIDP record stores, one store per name, and runs a polling loop that logs
 * in to a server and loads its data. saveRecord, readRecord, overwriteRecord and deleteRecord all
 * build the same store name, a shared prefix string followed by the caller's name, and keep the
 * data in record 1. writeByte/readByte and writeString/readString store a single byte or a
 * charset-encoded string on top of those calls. runSyncLoop connects again and again, sending a
 * greeting until a reply matches the expected token, then parses messages, pending entries and
 * item rows into other classes' static state, deletes a fixed set of stores and stops. Every
 * method reads the constants table, which the static initializer fills before first use.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.rms.RecordStore;

/**
 * Has only static members, so every caller shares one session state: the four public fields and
 * the constants table.
 */
public final class RecordStoreClient {

    /**
     * The loop condition for runSyncLoop. A successful sync and clears both set it to false, and
     * nothing in this class sets it to true, so it must already be true when runSyncLoop is called
     * or the loop exits at once.
     */
    public static boolean running;
    /**
     * Set from the first line of each server reply. While it is false, each pass sends the
     * greeting line again; once it is true, later passes skip the greeting and read the data block
     * directly.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed part of the pending line through addElement. cinitclone creates it and
     * clears sets it to null, so it has to be recreated before another sync can add to it.
     */
    public static ChatClient3 pending;
    /**
     * Becomes true once the greeting line has been written. runSyncLoop shows the waiting screen
     * only while this is false, so the screen appears before the first successful write and not on
     * later passes.
     */
    public static boolean greetingSent;
    /**
     * A table of 125 ints filled by initConstants. Every record ID, offset, flag, field index and
     * string byte in the methods comes from here, so it must be non-null whenever any method runs.
     * Entry 1 works out to 0 and entry 2 to 1, which is why they serve as offset/false and record
     * ID/true.
     */
    private static int[] constants;

    static {
        Static.regClass(59);
        // Runs inside the static initializer, so the table and the pending list exist before any
        // static method of the class can execute.
        cinitclone();
    }

    /**
     * Opens the store named by the shared prefix plus name, creating it if absent (constants[2] !=
     * 0 is true), and writes the whole buffer as its single record. An empty store gets the data
     * through addRecord; otherwise record 1 is replaced, so repeated saves still leave one record.
     * Every failure is swallowed without a trace: a null buffer, a name the platform rejects, or
     * full storage.
     */
    public static void saveRecord(final String name, final byte[] buffer) {
        try {
            // The store name is the string StringDecoder.decryptBlowfish returns for two
            // decodeBytePairs results, followed by name. readRecord, overwriteRecord and
            // deleteRecord build this prefix from the same table entries, so all four address the
            // same store for a given name.
            final RecordStore store = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(
                    StringDecoder.decodeBytePairs(new byte[]{
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
                            (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[24]}),
                    StringDecoder.decodeBytePairs(new byte[]{
                            (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                            (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
                            (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
                            (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[33],
                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[37],
                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[42]}))
                    + name, constants[2] != 0);
            // The inner try/finally closes the store even when the write throws; the exception
            // still reaches the outer catch afterwards.
            try {
                // A record count above zero means an earlier save already created record 1, so
                // that record is overwritten instead of a second one being added. On a new, empty
                // store, addRecord creates the first record, which MIDP numbers 1.
                if (isPositive(store.getNumRecords())) {
                    // The arguments are record ID constants[2] (1), source offset constants[1] (0)
                    // and the full length, so the stored record holds exactly the bytes of buffer.
                    store.setRecord(constants[2], buffer, constants[1], buffer.length);
                } else {
                    store.addRecord(buffer, constants[1], buffer.length);
                }
            } finally {
                // Closing is required because MIDP counts the opens on each store; a store left
                // open cannot be deleted later by deleteRecord.
                store.closeRecordStore();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Returns the contents of record 1 of the prefixed store, or null when anything fails. The
     * open passes createIfNecessary as false (constants[1] is 0). A name that was never saved
     * therefore throws and lands in the catch, returning null without creating an empty store.
     */
    public static byte[] readRecord(final String name) {
        // Stays null unless getRecord succeeds.
        byte[] record = null;
        try {
            // Builds the same prefixed name as saveRecord; only the create flag differs.
            final RecordStore store = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(
                    StringDecoder.decodeBytePairs(new byte[]{
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
                            (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[24]}),
                    StringDecoder.decodeBytePairs(new byte[]{
                            (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                            (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
                            (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
                            (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[33],
                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[37],
                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[42]}))
                    + name, constants[1] != 0);
            try {
                // getRecord returns the bytes of record 1. If the store exists but has no record
                // 1, the exception leaves record as null.
                record = store.getRecord(constants[2]);
            } finally {
                // Closed in finally so the store's open count is released even when getRecord
                // throws.
                store.closeRecordStore();
            }
        } catch (Exception ex) {
        }
        // Null covers both "never saved" and "read failed", and callers such as readString and
        // readByte cannot tell the two apart.
        return record;
    }

    /**
     * Stores value as a one-byte record under name. The cast keeps only the low 8 bits, so
     * writeByte(n, 300) stores 44 and writeByte(n, 200) stores -56. readByte returns the signed
     * byte, not the original int.
     */
    public static void writeByte(final String name, final int value) {
        try {
            // constants[2] is 1, giving a single-element array; constants[1] is 0, the index of
            // its only slot.
            final byte[] buffer = new byte[constants[2]];
            buffer[constants[1]] = (byte)value;
            // saveRecord already swallows its own failures, so the catch here only sees errors
            // from building the buffer.
            saveRecord(name, buffer);
        } catch (Exception ex) {
        }
    }

    /**
     * Encodes text with the charset whose name StringDecoder returns for the arrays below, then
     * saves the bytes under name. A null text or an unsupported charset name throws before
     * saveRecord runs; the stack trace is printed and the stored record is left untouched.
     */
    public static void writeString(final String name, final String text) {
        try {
            // The same two arrays name the charset in readString and in runSyncLoop's reader and
            // writer, so stored strings and socket text share one encoding.
            saveRecord(name, text.getBytes(StringDecoder.decryptBlowfish(
                    StringDecoder.decodeBytePairs(new byte[]{
                            (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[43],
                            (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[21],
                            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[21],
                            (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[15]}),
                    StringDecoder.decodeBytePairs(new byte[]{
                            (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[48],
                            (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[44],
                            (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[50],
                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[52],
                            (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[53],
                            (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[42]}))));
        }
        catch (Exception ex) {
            // Unlike saveRecord, this path reports the failure on the console, but the caller
            // still gets no return value or exception.
            ex.printStackTrace();
        }
    }

    /**
     * Reverses writeString: it reads record 1 of the named store and decodes it with the same
     * charset. Returns null when the record cannot be read.
     */
    public static String readString(final String name) {
        final byte[] record = readRecord(name);
        // This check comes before decoding because new String with a null array would throw. Null
        // here means readRecord failed or the store does not exist.
        if (isNull(record)) {
            return null;
        }
        try {
            // Decoding must use the charset writeString encoded with; otherwise multi-byte
            // characters would come back changed.
            return new String(record, StringDecoder.decryptBlowfish(
                    StringDecoder.decodeBytePairs(new byte[]{
                            (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[43],
                            (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[21],
                            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[21],
                            (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[15]}),
                    StringDecoder.decodeBytePairs(new byte[]{
                            (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[48],
                            (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[44],
                            (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[50],
                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[52],
                            (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[53],
                            (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[42]})));
        }
        catch (Exception ex) {
            // If the charset name is rejected, the bytes are decoded with the platform default
            // charset instead. A string is still returned, though non-ASCII text may differ from
            // what was written.
            return new String(record);
        }
    }

    /**
     * Returns the first byte of the named record as a signed value in -128..127, or constants[55]
     * (-1) when no record can be read. A byte written as 255 by writeByte also reads back as -1,
     * the same value returned for a missing record.
     */
    public static int readByte(final String name) {
        final byte[] record = readRecord(name);
        int value;
        if (isNull(record)) {
            // constants[55] is the negated length of a one-character string, which is -1.
            value = constants[55];
        } else {
            // Only index 0 is read; any further bytes in the record are ignored, and the byte is
            // sign-extended to int.
            value = record[constants[1]];
        }
        return value;
    }

    /**
     * Deletes the whole prefixed store for name, not just record 1. Errors are ignored. This
     * covers a store that does not exist, and also a store still open elsewhere, which MIDP
     * refuses to delete.
     */
    private static void deleteRecord(final String name) {
        try {
            // Builds the same prefixed name as the open calls, so it removes exactly the store
            // that saveRecord and readRecord use for this name.
            RecordStore.deleteRecordStore(StringDecoder.decryptBlowfish(
                    StringDecoder.decodeBytePairs(new byte[]{
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
                            (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[24]}),
                    StringDecoder.decodeBytePairs(new byte[]{
                            (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                            (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
                            (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
                            (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[33],
                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[37],
                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[42]}))
                    + name);
        }
        catch (Exception ex) {
        }
    }

    /**
     * Runs the same open/write/close sequence as saveRecord: it replaces record 1, or adds the
     * buffer to an empty store, and creates the store when missing. The difference is that a
     * failure prints its stack trace instead of vanishing.
     */
    public static void overwriteRecord(final String name, final byte[] buffer) {
        try {
            // Same prefix and create flag as saveRecord, so both methods write to the same store
            // for a given name.
            final RecordStore store = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(
                    StringDecoder.decodeBytePairs(new byte[]{
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
                            (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[24]}),
                    StringDecoder.decodeBytePairs(new byte[]{
                            (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                            (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
                            (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
                            (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[33],
                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[37],
                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[42]}))
                    + name, constants[2] != 0);
            // finally closes the store even if setRecord or addRecord throws; the exception then
            // reaches the catch that prints it.
            try {
                // Same rule as saveRecord: with at least one record present, record 1 is replaced,
                // so the store keeps one record.
                if (isPositive(store.getNumRecords())) {
                    store.setRecord(constants[2], buffer, constants[1], buffer.length);
                } else {
                    store.addRecord(buffer, constants[1], buffer.length);
                }
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception ex) {
            // Prints only a console trace; callers are not told that the write failed.
            ex.printStackTrace();
        }
    }

    /**
     * Deletes thirteen record stores in sequence. Each is named by the shared prefix plus a string
     * StringDecoder produces from the arrays below. Because deleteRecord ignores every error, a
     * missing store does not stop the remaining deletions, and the order of the calls does not
     * change the outcome.
     */
    public static void purgeStores() {
        // Each call passes a name without the prefix. deleteRecord adds the prefix, so these names
        // match the names given to saveRecord or writeString, not full store names.
        deleteRecord(StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[53],
                        (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[9],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[51],
                        (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[46]}),
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[57],
                        (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[21],
                        (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[48],
                        (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[61],
                        (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[63],
                        (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[49],
                        (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[68],
                        (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[44],
                        (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[77],
                        (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[64],
                        (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[62],
                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42]})));
        // Runs whether or not the previous deletion succeeded, since deleteRecord has already
        // absorbed any error.
        deleteRecord(StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[21],
                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[21],
                        (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[56],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6]}),
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[58],
                        (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[90],
                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[50],
                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[37],
                        (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[63],
                        (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[93],
                        (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95],
                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[96],
                        (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[56],
                        (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[26],
                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42]})));
        deleteRecord(StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[9],
                        (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[56],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[9],
                        (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[3]}),
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[68],
                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53],
                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[91],
                        (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[89],
                        (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[98],
                        (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[44],
                        (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[43],
                        (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[56],
                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[48],
                        (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[60],
                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42]})));
        deleteRecord(StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[21],
                        (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[97],
                        (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[3]}),
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[15],
                        (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[9],
                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[98],
                        (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[59],
                        (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[42]})));
        deleteRecord(StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[56],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[43],
                        (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[9]}),
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[64],
                        (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[91],
                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[90],
                        (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[43],
                        (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[30],
                        (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[33],
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[63],
                        (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[92],
                        (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[99],
                        (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[62],
                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42]})));
        deleteRecord(StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[43],
                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9]}),
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[37],
                        (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[28],
                        (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[62],
                        (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[49],
                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[54],
                        (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[42]})));
        deleteRecord(StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[3],
                        (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[21]}),
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[104],
                        (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[92],
                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[21],
                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[104],
                        (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[44],
                        (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[106],
                        (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[61],
                        (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[60],
                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[92],
                        (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[26],
                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42]})));
        deleteRecord(StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[51],
                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[46]}),
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[28],
                        (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[62],
                        (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[33],
                        (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[59],
                        (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[42]})));
        deleteRecord(StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[9],
                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9],
                        (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[9]}),
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[109],
                        (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[53],
                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[32],
                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[44],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[46],
                        (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[108],
                        (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[100],
                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[91],
                        (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[60],
                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42]})));
        deleteRecord(StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[21],
                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[56]}),
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[92],
                        (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94],
                        (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[109],
                        (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[92],
                        (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[37],
                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[42]})));
        deleteRecord(StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[44],
                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[43],
                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[53]}),
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[102],
                        (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[104],
                        (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[110],
                        (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[95],
                        (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[30],
                        (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[48],
                        (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[27],
                        (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[93],
                        (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[91],
                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[48],
                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[62],
                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42]})));
        deleteRecord(StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[43],
                        (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[21],
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[43],
                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[44]}),
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[53],
                        (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[47],
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[42]})));
        // The last of the thirteen deletions. purgeStores returns nothing and reports no failures,
        // so callers cannot learn which stores actually existed.
        deleteRecord(StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[21],
                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3],
                        (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[18]}),
                StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91],
                        (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[96],
                        (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[64],
                        (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[99],
                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[47],
                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[62],
                        (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[51],
                        (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[102],
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[48],
                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[61],
                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[32],
                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42]})));
    }

    /**
     * Blocks the calling thread in sleeps and socket I/O until running becomes false. Each pass
     * waits 3120 ms, opens a new socket, sends the greeting if needed and reads one reply. Only a
     * fully parsed data block ends the loop, so login rejections, network errors and parse errors
     * all lead to another attempt.
     */
    public static void runSyncLoop() {
        // The boolean becomes 1 or 0 for isNonZero. running is checked before every pass, so a
        // false value stops the loop before the next connection.
        while (isNonZero(RecordStoreClient.running ? 1 : 0)) {
            try {
                // Shows the waiting screen on each pass until the greeting has been written once.
                if (isZero(RecordStoreClient.greetingSent ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // The delay comes before the connect, so even the first attempt starts about 3.1
                // seconds after the call. Each failed attempt repeats after the same pause plus
                // the connect time.
                Thread.sleep(3120L);
                // The host name comes from StringDecoder like the other strings and is rebuilt on
                // every pass.
                final String host = StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(new byte[]{
                                (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[46],
                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[45],
                                (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[21],
                                (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[24]}),
                        StringDecoder.decodeBytePairs(new byte[]{
                                (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[108],
                                (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[60],
                                (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[58],
                                (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[24],
                                (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[56],
                                (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[100],
                                (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[68],
                                (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[47],
                                (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[89],
                                (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[46],
                                (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[60],
                                (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42]}));
                // The port number computed in initConstants.
                final int port = constants[112];
                // try-with-resources closes the socket after each pass, whether the block finishes
                // or throws, so every retry opens a fresh connection. If openSocket returns null,
                // no close is attempted, and the next line throws NullPointerException into the
                // catch below.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on (constants[2] != 0 is true), so println sends the greeting
                    // at once instead of leaving it buffered while readLine waits for the reply.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(
                            StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[43],
                                    (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[21],
                                    (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[21],
                                    (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[15]}),
                            StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[48],
                                    (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[44],
                                    (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[50],
                                    (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[52],
                                    (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[53],
                                    (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[42]}))),
                            constants[2] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    // The reader uses the same charset string as the writer and as writeString, so
                    // all socket lines are decoded consistently.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(
                            StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[43],
                                    (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[21],
                                    (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[21],
                                    (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[15]}),
                            StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[48],
                                    (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[44],
                                    (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[50],
                                    (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[52],
                                    (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[53],
                                    (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[42]}))));
                    // The greeting is the value of ConnectScreen2.serverAddress sent as one line.
                    // It is sent only while not authenticated; after a successful reply, later
                    // connections go straight to reading.
                    if (isZero(RecordStoreClient.authenticated ? 1 : 0)) {
                        printWriter.println(ConnectScreen2.serverAddress);
                        // Set right after the println, so the waiting screen stops from the next
                        // pass on even if this attempt fails later.
                        RecordStoreClient.greetingSent = (constants[2] != 0);
                    }
                    // readLine returns null when the server closes without sending a line. trim
                    // then throws NullPointerException, which the catch below turns into the
                    // connection alert.
                    final String reply = bufferedReader.readLine().trim();
                    // The trimmed first line must equal the expected token exactly. Anything else
                    // sets authenticated to false, so the next pass sends the greeting again.
                    RecordStoreClient.authenticated = reply.equals(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[3],
                                    (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[24],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[97],
                                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[21]}),
                            StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[102],
                                    (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[106],
                                    (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[58],
                                    (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[26],
                                    (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[32],
                                    (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[42]})));
                    // After a matching reply, the server sends these lines in order: a title, a
                    // count N, N body lines, a footer, an items line and a pending line. The reads
                    // below follow that order exactly; a count that does not match the body shifts
                    // every later field.
                    if (isNonZero(RecordStoreClient.authenticated ? 1 : 0)) {
                        // Read as-is without trim, unlike the reply token.
                        final String title = bufferedReader.readLine();
                        // The count comes on its own line so the body can span any number of
                        // lines.
                        final String countLine = bufferedReader.readLine();
                        // A non-numeric count throws NumberFormatException into the outer catch,
                        // which shows the connection alert and retries. A count of 0 or less reads
                        // no body lines and gives an empty body.
                        final int count = Integer.parseInt(countLine);
                        // Collects the N body lines into one string so they become a single
                        // message entry.
                        final StringBuffer sb = new StringBuffer();
                        // constants[1] is 0, so i counts from 0 up to count - 1 and exactly count
                        // lines are read.
                        int i = constants[1];
                        while (isLess(i, count)) {
                            // Each body line is followed by the separator string, including the
                            // last one. For count 2 with lines a and b, the body is a, separator,
                            // b, separator. A null line from a closed stream is appended as the
                            // text "null".
                            sb.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeBytePairs(new byte[]{
                                            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[46],
                                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[43],
                                            (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[12],
                                            (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[9]}),
                                    StringDecoder.decodeBytePairs(new byte[]{
                                            (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[80],
                                            (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[107],
                                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[92],
                                            (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[89],
                                            (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[97],
                                            (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[42]})));
                            ++i;
                        }
                        // Read right after the N body lines, so it is the footer only when count
                        // matched the number of body lines the server actually sent.
                        final String footer = bufferedReader.readLine();
                        // Each successful pass appends three entries in order: title, joined body
                        // and footer.
                        NetworkCanvas.messages.addElement(title);
                        NetworkCanvas.messages.addElement(sb.toString());
                        NetworkCanvas.messages.addElement(footer);
                        // Both the items line and the pending line are read before either is
                        // parsed, so the whole block is consumed even if item parsing fails.
                        final String itemsLine = bufferedReader.readLine();
                        final String pendingLine = bufferedReader.readLine();
                        // The pending line is split with the same delimiter string that is later
                        // used for the items line.
                        final String[] pendingParts = NetworkClient5.split(pendingLine, StringDecoder.decryptBlowfish(
                                StringDecoder.decodeBytePairs(new byte[]{
                                        (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[45],
                                        (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[53],
                                        (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[97],
                                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[56]}),
                                StringDecoder.decodeBytePairs(new byte[]{
                                        (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[90],
                                        (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[89],
                                        (byte) constants[1], (byte) constants[109], (byte) constants[1], (byte) constants[21],
                                        (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[28],
                                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[108],
                                        (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[42]})));
                        // Each part is trimmed and added in order. pending is appended to and
                        // never cleared in this method, so a later pass adds its parts after any
                        // earlier ones.
                        int j = constants[1];
                        while (isLess(j, pendingParts.length)) {
                            RecordStoreClient.pending.addElement(pendingParts[j].trim());
                            ++j;
                        }
                        // Cleared before the items are parsed, so the active menu stays null even
                        // when parsing fails and the alert is shown.
                        GameCanvas.activeMenu = null;
                        try {
                            // Splits the items line into one string per row; each row is then
                            // split again into fields.
                            final String[] items = NetworkClient5.split(itemsLine, StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeBytePairs(new byte[]{
                                            (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[45],
                                            (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[53],
                                            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[97],
                                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[56]}),
                                    StringDecoder.decodeBytePairs(new byte[]{
                                            (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[90],
                                            (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[89],
                                            (byte) constants[1], (byte) constants[109], (byte) constants[1], (byte) constants[21],
                                            (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[28],
                                            (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[108],
                                            (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[42]})));
                            // The five AppMidlet arrays are replaced with new arrays of
                            // items.length before any row is parsed. The earlier values are
                            // dropped at once, and a failure partway through leaves the later
                            // slots at null or 0.
                            AppMidlet.recordNames = new String[items.length];
                            AppMidlet.recordValues = new String[items.length];
                            AppMidlet.recordShorts = new short[items.length];
                            AppMidlet.recordBytes = new byte[items.length];
                            AppMidlet.recordInts = new int[items.length];
                            // constants[1] is 0, so rows are processed from index 0.
                            int k = constants[1];
                            while (isLess(k, items.length)) {
                                // Each trimmed row is split on a second delimiter. At least four
                                // fields are needed, because indices constants[1], [2], [4] and
                                // [5] (0, 1, 2, 3) are read below; fewer throw
                                // ArrayIndexOutOfBoundsException into the alert branch.
                                final String[] fields = NetworkClient5.split(items[k].trim(), StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeBytePairs(new byte[]{
                                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12],
                                                (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[6],
                                                (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[12],
                                                (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[24]}),
                                        StringDecoder.decodeBytePairs(new byte[]{
                                                (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[104],
                                                (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[24],
                                                (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[21],
                                                (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[62],
                                                (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[27],
                                                (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[42]})));
                                // Fields 0 and 1 are stored as strings without further trimming.
                                AppMidlet.recordNames[k] = fields[constants[1]];
                                AppMidlet.recordValues[k] = fields[constants[2]];
                                // Field 2 must parse as a short (-32768..32767) and field 3 as a
                                // byte (-128..127). For example, fields a, b, 300, 5 give 300 and
                                // 5, while a byte field of 200 throws NumberFormatException and
                                // goes to the alert branch.
                                AppMidlet.recordShorts[k] = Short.parseShort(fields[constants[4]]);
                                AppMidlet.recordBytes[k] = Byte.parseByte(fields[constants[5]]);
                                // recordInts receives the row's position (0 for the first row),
                                // not a value sent by the server.
                                AppMidlet.recordInts[k] = k;
                                ++k;
                            }
                            // Runs only after every row has parsed, so this path never saves a
                            // partially filled list.
                            AppMidlet.saveRecords();
                            // Runs after saving and before the screens are built. Its failures
                            // cannot reach the alert branch, because deleteRecord absorbs them.
                            purgeStores();
                            // The screens are initialized before lobbyScreen.enter, which uses
                            // them next.
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // constants[1] is 0, so this sets running to false and the while
                            // condition ends the loop after this pass. This is the only way the
                            // loop ends on success.
                            RecordStoreClient.running = (constants[1] != 0);
                        } catch (Exception ex) {
                            // Any failure while parsing rows, saving, purging or building screens
                            // shows this fixed alert. running and authenticated both stay true, so
                            // the next pass reconnects without the greeting and expects the data
                            // block immediately.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeBytePairs(new byte[]{
                                            (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[97],
                                            (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[97],
                                            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[24],
                                            (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[21]}),
                                    StringDecoder.decodeBytePairs(new byte[]{
                                            (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[59],
                                            (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[110],
                                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[33],
                                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[100],
                                            (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[46],
                                            (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[50],
                                            (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[61],
                                            (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[68],
                                            (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[47],
                                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                                            (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[54],
                                            (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[107],
                                            (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[29],
                                            (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[28],
                                            (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[68],
                                            (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[105],
                                            (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3],
                                            (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[92],
                                            (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[33],
                                            (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[51],
                                            (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[90],
                                            (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[42]})));
                        }
                    } else {
                        // On a rejected login, the line after the non-matching reply is shown as
                        // the alert text. authenticated is now false, so the greeting is sent
                        // again on the next pass.
                        GameCanvas.showAlert(bufferedReader.readLine());
                    }
                } catch (Exception ex) {
                    // Connect failures, I/O errors, a null reply and a bad count all land here.
                    // The trace is printed, a fixed alert is shown, and the loop retries after the
                    // next sleep.
                    ex.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[97],
                                    (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[15],
                                    (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[43],
                                    (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[9]}),
                            StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[59],
                                    (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[111],
                                    (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[50],
                                    (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[32],
                                    (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[29],
                                    (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[29],
                                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[105],
                                    (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[93],
                                    (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[53],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[57],
                                    (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[105],
                                    (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[27],
                                    (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[3],
                                    (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[95],
                                    (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[77],
                                    (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[109],
                                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[37],
                                    (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[63],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[61],
                                    (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[63],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[51],
                                    (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[92],
                                    (byte) constants[1], (byte) constants[110], (byte) constants[1], (byte) constants[95],
                                    (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[96],
                                    (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[29],
                                    (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[26],
                                    (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[26],
                                    (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42]})));
                }
            }
            catch (Exception ex) {
                // retried on the next pass of the loop
            }
        }
    }

    /**
     * Fills the constants table and creates a new pending list. It runs from the static
     * initializer; after clears has emptied the statics, it must be called again before any other
     * method, since every method reads constants.
     */
    public static void cinitclone() {
        // Must come first, because nothing else in the class works without the table.
        initConstants();
        // A fresh object each time, so entries added by earlier syncs are not carried over.
        RecordStoreClient.pending = new ChatClient3();
    }

    /**
     * Opens a plain TCP socket to host and port and returns it, or returns null when the
     * constructor throws, for example on an unknown host, a refused connection or a port out of
     * range. Callers must check for null before using the result.
     */
    public static Socket connect(final String host, final int port) {
        Socket socket;
        try {
            socket = new Socket(host, port);
        }
        catch (Exception ex) {
            socket = null;
        }
        return socket;
    }

    /**
     * Builds each of the 125 entries from string lengths (" ".length() is 1, "   ".length() is 3),
     * XOR, shifts and small sums. Operator precedence matters: << binds tighter than ^ and &, so a
     * ^ b << c means a ^ (b << c).
     */
    private static void initConstants() {
        constants = new int[125];
        // 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16.
        RecordStoreClient.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Left side: 0x76 ^ 0x6f is 25, 25 << 2 is 100, 0x19 ^ 0x76 is 111, 100 ^ 111 is 11, and
        // 11 << 3 is 88. Right side: 0x14 ^ 0x4d is 89, (0x18 ^ 0x31) << 1 is 82, 89 ^ 82 is 11,
        // 11 << 3 is 88, and 88 ^ -1 is ~88. So the entry is 88 & ~88 = 0, the zero offset and
        // false flag used throughout.
        RecordStoreClient.constants[1] = ((0x76 ^ 0x6f) << (" ".length() << " ".length()) ^ (0x19 ^ 0x76)) << "   ".length()
                & ((0x14 ^ 0x4d ^ (0x18 ^ 0x31) << " ".length()) << "   ".length() ^ -" ".length());
        // 1: the record ID, the one-byte buffer size, the second field index and the true flag.
        RecordStoreClient.constants[2] = " ".length();
        RecordStoreClient.constants[3] = (0x8b ^ 0xba) << " ".length();
        // 1 << 1 = 2, the third field index in the item parse.
        RecordStoreClient.constants[4] = " ".length() << " ".length();
        // 3, the fourth field index in the item parse.
        RecordStoreClient.constants[5] = "   ".length();
        RecordStoreClient.constants[6] = "   ".length() ^ "   ".length() << (0xa8 ^ 0xad);
        RecordStoreClient.constants[7] = " ".length() << (" ".length() << " ".length());
        RecordStoreClient.constants[8] = 0x2c ^ 0x3d ^ (0x6d ^ 0x68) << (" ".length() << " ".length());
        RecordStoreClient.constants[9] = 0x67 ^ 0x5e;
        RecordStoreClient.constants[10] = "   ".length() << " ".length();
        RecordStoreClient.constants[11] = 0x74 ^ 0x73;
        RecordStoreClient.constants[12] = 139 + 110 - 232 + 148 ^ (0x7a ^ 0x33) << " ".length();
        RecordStoreClient.constants[13] = " ".length() << "   ".length();
        RecordStoreClient.constants[14] = 0x96 ^ 0x9f;
        RecordStoreClient.constants[15] = (0xbd ^ 0x8e) << " ".length();
        RecordStoreClient.constants[16] = (0xc2 ^ 0xc7) << " ".length();
        RecordStoreClient.constants[17] = 75 + 98 - 140 + 94 ^ (0x48 ^ 0x55) << (" ".length() << " ".length());
        RecordStoreClient.constants[18] = 0x29 ^ 0x4c;
        RecordStoreClient.constants[19] = "   ".length() << (" ".length() << " ".length());
        RecordStoreClient.constants[20] = 0x5e ^ 0x13 ^ " ".length() << ("   ".length() << " ".length());
        RecordStoreClient.constants[21] = 0xaa ^ 0xb9 ^ " ".length() << (0x74 ^ 0x71);
        RecordStoreClient.constants[22] = (0xc4 ^ 0xc3) << " ".length();
        RecordStoreClient.constants[23] = 0x74 ^ 0x7b;
        RecordStoreClient.constants[24] = (0x46 ^ 0x5d) << " ".length();
        RecordStoreClient.constants[25] = "   ".length() << "   ".length();
        RecordStoreClient.constants[26] = (0x11 ^ 0x76) << " ".length() ^ 27 + 76 - 37 + 93;
        RecordStoreClient.constants[27] = 3 ^ 0x4c;
        RecordStoreClient.constants[28] = (0x2f ^ 0x1e ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        RecordStoreClient.constants[29] = 0xca ^ 0x8d;
        RecordStoreClient.constants[30] = ((0x27 ^ 0x62) << " ".length() ^ 163 + 49 - 198 + 169) << " ".length();
        RecordStoreClient.constants[31] = 0x5f ^ 0x2c;
        RecordStoreClient.constants[32] = 0xd6 ^ 0xa1;
        RecordStoreClient.constants[33] = 0x5f ^ 0x16;
        RecordStoreClient.constants[34] = 0x2c ^ 0x3d;
        RecordStoreClient.constants[35] = (30 + 32 - 55 + 148 ^ (0x39 ^ 0x70) << " ".length()) << " ".length();
        RecordStoreClient.constants[36] = 0xac ^ 0xbf;
        RecordStoreClient.constants[37] = 0x28 ^ 0x7f;
        RecordStoreClient.constants[38] = (0x83 ^ 0x86) << (" ".length() << " ".length());
        RecordStoreClient.constants[39] = 0x60 ^ 0x75;
        RecordStoreClient.constants[40] = (0x50 ^ 0x4d ^ (0xcf ^ 0xc4) << " ".length()) << " ".length();
        RecordStoreClient.constants[41] = 0xd6 ^ 0xc1;
        RecordStoreClient.constants[42] = (0x3c ^ 0x35) << "   ".length() ^ (0x2c ^ 0x59);
        RecordStoreClient.constants[43] = 0xfd ^ 0x9c;
        RecordStoreClient.constants[44] = (0xb1 ^ 0xa8) << (" ".length() << " ".length());
        RecordStoreClient.constants[45] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        RecordStoreClient.constants[46] = 0x62 ^ 0x57 ^ " ".length() << (" ".length() << " ".length());
        RecordStoreClient.constants[47] = (0x59 ^ 0xa) << " ".length() ^ 69 + 58 - 95 + 109;
        RecordStoreClient.constants[48] = (0x6f ^ 4 ^ (0x15 ^ 0x36) << " ".length()) << " ".length();
        RecordStoreClient.constants[49] = (0xd2 ^ 0xb3 ^ (0x32 ^ 0x11) << " ".length()) << " ".length();
        RecordStoreClient.constants[50] = (9 ^ 0x30) << " ".length();
        RecordStoreClient.constants[51] = (0xe ^ 9) << "   ".length();
        RecordStoreClient.constants[52] = 0x3c ^ 0x39 ^ (0xae ^ 0xa3) << "   ".length();
        RecordStoreClient.constants[53] = (0x4a ^ 0x47) << "   ".length() ^ (5 ^ 0x58);
        RecordStoreClient.constants[54] = (0x66 ^ 0x5d) << (" ".length() << " ".length()) ^ 111 + 104 - 176 + 96;
        // -1, readByte's result when no record can be read.
        RecordStoreClient.constants[55] = -" ".length();
        RecordStoreClient.constants[56] = (0x56 ^ 0x5b) << (" ".length() << " ".length());
        RecordStoreClient.constants[57] = (4 ^ 0x37) << " ".length() ^ (0xa ^ 0x43);
        RecordStoreClient.constants[58] = 0xa ^ 0x7f;
        RecordStoreClient.constants[59] = (0x3f ^ 0x22 ^ "   ".length() << "   ".length() & ~("   ".length() << "   ".length()))
                << (" ".length() << " ".length());
        RecordStoreClient.constants[60] = 0x69 ^ 0xe;
        RecordStoreClient.constants[61] = (0xae ^ 0xa9) << (" ".length() << (" ".length() << " ".length()));
        RecordStoreClient.constants[62] = 112 + 194 - 284 + 197 ^ (0x38 ^ 0x75) << " ".length();
        RecordStoreClient.constants[63] = ((0x23 ^ 0x62) << " ".length() ^ 19 + 148 - 105 + 105) << " ".length();
        RecordStoreClient.constants[64] = (0x50 ^ 0x63 ^ (0x2b ^ 0x22) << " ".length()) << " ".length();
        RecordStoreClient.constants[65] = 0x87 ^ 0x9e;
        RecordStoreClient.constants[66] = (0x67 ^ 0x38 ^ (0x90 ^ 0xb9) << " ".length()) << " ".length();
        RecordStoreClient.constants[67] = 0x16 ^ 0xd;
        RecordStoreClient.constants[68] = (102 + 103 - 127 + 101 ^ (0x98 ^ 0x89) << "   ".length()) << " ".length();
        RecordStoreClient.constants[69] = (180 + 145 - 319 + 189 ^ (0xbd ^ 0x8c) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        RecordStoreClient.constants[70] = 0x5d ^ 0x40;
        RecordStoreClient.constants[71] = (0x32 ^ 0x3d) << " ".length();
        RecordStoreClient.constants[72] = 0xbb ^ 0xc2 ^ (0x42 ^ 0x71) << " ".length();
        RecordStoreClient.constants[73] = " ".length() << (0x13 ^ 0x44 ^ (0x28 ^ 1) << " ".length());
        RecordStoreClient.constants[74] = (0x22 ^ 0xd) << " ".length() ^ 39 + 48 - 9 + 49;
        RecordStoreClient.constants[75] = ((0xeb ^ 0xaa) << " ".length() ^ 100 + 17 - 106 + 136) << " ".length();
        RecordStoreClient.constants[76] = 0x2d ^ 0xe;
        RecordStoreClient.constants[77] = ((0x55 ^ 0x5a) << "   ".length() ^ (0x4a ^ 5)) << " ".length();
        RecordStoreClient.constants[78] = (0 ^ 9) << (" ".length() << " ".length());
        RecordStoreClient.constants[79] = (0xdc ^ 0x99) << " ".length() ^ 75 + 135 - 53 + 18;
        RecordStoreClient.constants[80] = (0xc8 ^ 0xa7 ^ (0x5f ^ 0x4e) << (" ".length() << " ".length())) << " ".length();
        RecordStoreClient.constants[81] = (20 + 99 - 34 + 68 ^ (0x38 ^ 0x7d) << " ".length()) << " ".length();
        RecordStoreClient.constants[82] = 0x8f ^ 0xa8;
        RecordStoreClient.constants[83] = (0x99 ^ 0x9c) << "   ".length();
        RecordStoreClient.constants[84] = 0x79 ^ 0x50;
        RecordStoreClient.constants[85] = (8 ^ 0x45 ^ (0x68 ^ 0x63) << "   ".length()) << " ".length();
        RecordStoreClient.constants[86] = ("   ".length() << (" ".length() << " ".length()) ^ (0xb1 ^ 0xb6))
                << (" ".length() << " ".length());
        RecordStoreClient.constants[87] = 0x3e ^ 0x13;
        RecordStoreClient.constants[88] = (36 + 86 - 12 + 69 ^ (0 ^ 0x29) << (" ".length() << " ".length())) << " ".length();
        RecordStoreClient.constants[89] = ((0x21 ^ 0xc) << (" ".length() << " ".length()) ^ 1 + 139 - 12 + 49)
                << (" ".length() << (" ".length() << " ".length()));
        RecordStoreClient.constants[90] = (0x3f ^ 0x24) << (" ".length() << " ".length());
        RecordStoreClient.constants[91] = (0x90 ^ 0x81) << (" ".length() << " ".length());
        RecordStoreClient.constants[92] = (0xb0 ^ 0xa9) << (" ".length() << " ".length()) ^ (0x3c ^ 0x37);
        RecordStoreClient.constants[93] = (0x83 ^ 0x8c) << "   ".length();
        RecordStoreClient.constants[94] = 0xc3 ^ 0x90;
        RecordStoreClient.constants[95] = (0x89 ^ 0x82) << "   ".length();
        RecordStoreClient.constants[96] = (0xec ^ 0x9f) << " ".length() ^ 86 + 146 - 87 + 28;
        RecordStoreClient.constants[97] = (2 ^ 0x1b) << " ".length();
        RecordStoreClient.constants[98] = 0x70 ^ 0x29;
        RecordStoreClient.constants[99] = (0x1c ^ 0xf) << (" ".length() << " ".length());
        RecordStoreClient.constants[100] = (0xea ^ 0xc3) << " ".length();
        RecordStoreClient.constants[101] = 0x1c ^ 0x2f ^ (0xbd ^ 0x8e) << " ".length();
        RecordStoreClient.constants[102] = (0x33 ^ 0x3a) << "   ".length();
        RecordStoreClient.constants[103] = 0xf2 ^ 0xb7;
        RecordStoreClient.constants[104] = 0xbd ^ 0x98 ^ (0x76 ^ 0x45) << " ".length();
        RecordStoreClient.constants[105] = (0x3c ^ 0xb) << (" ".length() << " ".length()) ^ 77 + 56 - -2 + 38;
        RecordStoreClient.constants[106] = 0x4d ^ 0x24 ^ (0x81 ^ 0x88) << (" ".length() << " ".length());
        RecordStoreClient.constants[107] = 0x41 ^ 0x7e ^ (0x3c ^ 0x1f) << " ".length();
        RecordStoreClient.constants[108] = (0x8c ^ 0x81) << "   ".length();
        RecordStoreClient.constants[109] = (0xad ^ 0xb8) << (" ".length() << " ".length());
        RecordStoreClient.constants[110] = 0x14 ^ 0x7d;
        RecordStoreClient.constants[111] = (0x15 ^ 0x36) << " ".length();
        // The port used by runSyncLoop: a small sum shifted left by 1 << (1 << 1), which is 4
        // bits.
        RecordStoreClient.constants[112] = 339 + 475 - 650 + 341 << (" ".length() << (" ".length() << " ".length()));
        RecordStoreClient.constants[113] = (0x19 ^ 4) << " ".length();
        RecordStoreClient.constants[114] = 0x54 ^ 0x6f;
        RecordStoreClient.constants[115] = (0x63 ^ 0x6c) << (" ".length() << " ".length());
        RecordStoreClient.constants[116] = (0xc ^ 0x13) << " ".length();
        RecordStoreClient.constants[117] = 117 + 121 - 163 + 90 ^ (0x44 ^ 9) << " ".length();
        RecordStoreClient.constants[118] = " ".length() << ("   ".length() << " ".length());
        RecordStoreClient.constants[119] = 0x9c ^ 0xc7;
        RecordStoreClient.constants[120] = ((0xac ^ 0xab) << (" ".length() << (" ".length() << " ".length())) ^ (0x62 ^ 5))
                << (" ".length() << " ".length());
        RecordStoreClient.constants[121] = 0xed ^ 0xb0;
        RecordStoreClient.constants[122] = (0x97 ^ 0xb8) << " ".length();
        RecordStoreClient.constants[123] = 4 ^ 0x5b;
        RecordStoreClient.constants[124] = "   ".length()
                << ((0x16 ^ 0x1d) << (" ".length() << (" ".length() << " ".length())) ^ 9 + 85 - 74 + 161);
    }

    /**
     * A plain < comparison, used as the bound for the three loops in runSyncLoop.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * A null-reference test, applied to readRecord results before they are decoded or indexed.
     */
    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Called with booleans converted to 1 or 0, so it returns the original boolean.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * The inverse of isNonZero; with a 1/0 input it is true exactly when the flag was false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * True for counts of 1 or more, which tells saveRecord and overwriteRecord that record 1
     * already exists.
     */
    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Resets the four shared fields to their defaults and drops the table. Afterwards, code that
     * reads constants outside a try, such as readByte's missing-record branch, throws
     * NullPointerException, and the record helpers fail quietly, until cinitclone runs again. The
     * static initializer does not run a second time.
     */
    public static void clears() {
        RecordStoreClient.running = false;
        RecordStoreClient.authenticated = false;
        // With pending null, a later sync would fail when adding pending parts unless cinitclone
        // has recreated it.
        RecordStoreClient.pending = null;
        RecordStoreClient.greetingSent = false;
        // Dropping the table leaves the class unusable until cinitclone is called.
        RecordStoreClient.constants = null;
    }
}
