/*
 * Persists small values in MIDP record stores and runs a polling loop that trades lines of text
 * with a server over a socket. The loop turns the server's reply into queued responses and a
 * server table for the rest of the game. Every store name, charset name, delimiter, host and
 * message is rebuilt at call time by DES.decryptString from two byte arrays whose bytes come from
 * the shared constants table. For that reason initConstants, run from the static initializer, must
 * finish before any other method here. The record helpers keep one record per store at record ID
 * 1. runSyncLoop repeats while synced is true, shares authenticated, greetingSent and messages
 * with other classes, and on success fills MainMidlet's arrays, deletes a fixed set of stores and
 * rebuilds the game objects.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.rms.RecordStore;

/**
 * All members are static, so every field below is one copy shared by every caller and thread that
 * touches this class.
 */
public final class ServerSync {

	/**
	 * Condition of runSyncLoop: the loop checks it before each pass and keeps running only while
	 * it is true. In this class it is assigned only by the fully successful reply path (from
	 * constants[1]) and by clears (false), so it must already be true when runSyncLoop is called
	 * or the loop body never runs.
	 */
	public static boolean synced;

	/**
	 * Set on every connection by comparing the server's first reply line, trimmed, with a decoded
	 * token. While it is false, each connection first sends MainMenu.clientName. A later reply
	 * that does not match sets it back to false, so the following pass sends the name again.
	 */
	public static boolean authenticated;

	/**
	 * Each successful exchange appends one trimmed entry per piece of the worlds line. Nothing
	 * here removes entries, so repeated successful passes add to what is already there. cinitclone
	 * creates it and clears sets it to null.
	 */
	public static LineBuffer messages;

	/**
	 * Becomes true right after the client name is written. While it is false, every loop pass
	 * calls GameCanvas.showRetryDialog before trying to connect, so the dialog stops being shown
	 * once a name has gone out.
	 */
	public static boolean greetingSent;

	// Table of small integers from which indices and encoded string bytes are built
	private static int[] constants;

	static {
		Static.regClass(59);
		// Must run during class initialization because every method indexes constants. Until
		// initConstants has filled the table, any such index hits a null array.
		cinitclone();
	}

	/**
	 * Writes data as the only record of a store whose name is a decoded prefix followed by record.
	 * The create flag is constants[2] != 0, which is true because constants[2] is 1, so a missing
	 * store is created. If the store already holds any record, record ID 1 is overwritten.
	 * Otherwise addRecord creates the record, and the first record in a store gets ID 1, which is
	 * the ID loadRecord reads. Any exception is caught and dropped without output.
	 */
	public static void saveRecord(String record, byte[] data) {
		try {
			RecordStore recordstore;
			// Branch choice by count. For example, a fresh store reports 0 records, isPositive(0)
			// is false and the data is added as ID 1. A second save of the same name sees 1 record
			// and overwrites ID 1 instead of adding ID 2.
			if (isPositive((recordstore = javax.microedition.rms.RecordStore.openRecordStore(DES.decryptString(DES.decrypt(new byte[] {
					(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
					(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[24] }),
					DES.decrypt(new byte[] {
							(byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
							(byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[33],
							(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[42] }))
					+ record, (constants[2] != 0))).getNumRecords())) {
				// Writes data.length bytes of data starting at offset constants[1] into record ID
				// constants[2], which is 1.
				recordstore.setRecord(constants[2], data, constants[1], data.length);
			} else {
				recordstore.addRecord(data, constants[1], data.length);
			}
			// Closing balances the openRecordStore above. MIDP counts opens per store, and the
			// store stays open until every open has a matching close.
			recordstore.closeRecordStore();
		} catch (Exception e) {
		}
	}

	/**
	 * Returns the bytes of record ID 1 from the store named by the decoded prefix plus record, or
	 * null if anything throws, for example when the record does not exist. The create flag here is
	 * constants[1] != 0, unlike the writers, which pass constants[2] != 0. MIDP's getRecord also
	 * returns null for a record that holds no bytes, so callers see an empty saved value the same
	 * way as a missing one.
	 */
	public static byte[] loadRecord(String record) {
		try {
			RecordStore recordstore = javax.microedition.rms.RecordStore.openRecordStore(DES.decryptString(DES.decrypt(new byte[] {
					(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
					(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[24] }),
					DES.decrypt(new byte[] {
							(byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
							(byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[33],
							(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[42] }))
					+ record, (constants[1] != 0));
			// Reads ID constants[2], which is 1, the same ID the write path always targets.
			byte buffer[] = recordstore.getRecord(constants[2]);
			recordstore.closeRecordStore();
			return buffer;
		} catch (Exception e) {
		}
		// Reached only when the open or the read threw. Callers such as loadString and loadInt
		// treat null as "nothing stored".
		return null;
	}

	/**
	 * Stores only the low 8 bits of data in a one-element array, since constants[2] is 1. For
	 * example, 300 is cast to (byte)44, and -1 is cast to the byte 0xFF. loadInt reads the byte
	 * back sign-extended, so only values from -128 to 127 come back unchanged: storing 200 reads
	 * back as -56.
	 */
	public static void saveInt(String record, int data) {
		try {
			byte t[] = new byte[constants[2]];
			// Writes the truncated value at index constants[1] of the one-byte array. Any
			// exception from building or saving is swallowed here as well as inside saveRecord.
			t[constants[1]] = (byte) data;
			saveRecord(record, t);
		} catch (Exception e) {
		}
	}

	/**
	 * Encodes data with a charset whose name is decoded at each call. loadString and both socket
	 * streams in runSyncLoop build the same name from the same two arrays, so stored and
	 * transmitted text use one encoding. A null data or an unsupported charset throws before
	 * saveRecord is called; the trace is printed and nothing is written.
	 */
	public static void saveString(String record, String data) {
		try {
			saveRecord(record, data.getBytes(DES.decryptString(DES.decrypt(new byte[] {
					(byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[21],
					(byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[15] }),
					DES.decrypt(new byte[] {
							(byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[44],
							(byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[52],
							(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[42] }))));
		} catch (Exception e) {
			// Only encoding-stage failures reach this handler, because saveRecord catches its own
			// exceptions.
			e.printStackTrace();
		}
	}

	/**
	 * Returns null when loadRecord returns null, meaning no record, a failed read or an empty
	 * record. Otherwise it decodes with the same charset that saveString used.
	 */
	public static String loadString(String record) {
		byte t[] = loadRecord(record);
		// Checked before the charset decode, because new String on a null array would throw.
		if (isNull(t))
			return null;
		try {
			// If building the charset name or decoding throws, for example
			// UnsupportedEncodingException, control falls through to the default-charset
			// constructor below.
			return new String(t, DES.decryptString(DES.decrypt(new byte[] {
					(byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[21],
					(byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[15] }),
					DES.decrypt(new byte[] {
							(byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[44],
							(byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[52],
							(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[42] })));
		} catch (Exception e) {
		}
		// Fallback decode with the platform default charset. Bytes outside ASCII may turn into
		// different characters than the charset-specific decode would give.
		return new String(t);
	}

	/**
	 * Returns -1 (constants[55]) when nothing could be loaded, or else the stored byte
	 * sign-extended to int. A stored -1 also reads as -1, so saveInt(r, 255) followed by
	 * loadInt(r) gives -1, the same as a missing record.
	 */
	public static int loadInt(String r) {
		byte t[] = loadRecord(r);
		return isNull(t) ? constants[55] : t[constants[1]];
	}

	/**
	 * Deletes the whole store named by the shared decoded prefix plus record, using the same
	 * naming as the readers and writers. MIDP throws if the store does not exist or is still open;
	 * those exceptions, and any other, are swallowed, so the call returns normally either way.
	 */
	private static void deleteRecordStore(String record) {
		try {
			javax.microedition.rms.RecordStore.deleteRecordStore(DES.decryptString(DES.decrypt(new byte[] {
					(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
					(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[24] }),
					DES.decrypt(new byte[] {
							(byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
							(byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[33],
							(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[42] }))
					+ record);
		} catch (Exception e) {
		}
	}

	/**
	 * Uses the same open, overwrite-or-add and close sequence as saveRecord. The difference is
	 * that failures print a stack trace here instead of being dropped silently.
	 */
	public static void storeRecord(String record, byte[] data) {
		try {
			RecordStore recordstore;
			// The create flag is true, so the first call for a name creates the store, and
			// getNumRecords returns 0, which leads to addRecord below.
			if (isPositive((recordstore = javax.microedition.rms.RecordStore.openRecordStore(DES.decryptString(DES.decrypt(new byte[] {
					(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
					(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[24] }),
					DES.decrypt(new byte[] {
							(byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
							(byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[33],
							(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[42] }))
					+ record, (constants[2] != 0))).getNumRecords())) {
				// Replaces record ID 1 when the store already has at least one record, so each
				// store keeps a single current value.
				recordstore.setRecord(constants[2], data, constants[1], data.length);
			} else {
				recordstore.addRecord(data, constants[1], data.length);
			}
			recordstore.closeRecordStore();
		} catch (Exception e) {
			// The record store stays open on this path if the exception came after
			// openRecordStore.
			e.printStackTrace();
		}
	}

	/**
	 * Deletes 13 record stores in a fixed order, each name decoded at call time and passed to
	 * deleteRecordStore, which adds the shared prefix. Each deletion catches its own exceptions,
	 * so a missing or open store does not stop the later deletions. runSyncLoop calls this after
	 * MainMidlet.saveState and before GameCanvas.initGameObjects, once a server table has been
	 * parsed.
	 */
	public static void resetRecords() {
		// The first of the fixed deletions. Every call below follows the same pattern: one 16-byte
		// array and one longer array are decrypted, combined into a name, and that name is
		// prefixed inside deleteRecordStore.
		deleteRecordStore(DES.decryptString(DES.decrypt(new byte[] {
				(byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[9],
				(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[46] }),
				DES.decrypt(new byte[] {
						(byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[21],
						(byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[61],
						(byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[49],
						(byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[44],
						(byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[64],
						(byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42] })));
		deleteRecordStore(DES.decryptString(DES.decrypt(new byte[] {
				(byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[21],
				(byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6] }),
				DES.decrypt(new byte[] {
						(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[90],
						(byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[37],
						(byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[93],
						(byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[45],
						(byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[56],
						(byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42] })));
		deleteRecordStore(DES.decryptString(DES.decrypt(new byte[] {
				(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[56],
				(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[3] }),
				DES.decrypt(new byte[] {
						(byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53],
						(byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[89],
						(byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[98],
						(byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[43],
						(byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[48],
						(byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42] })));
		deleteRecordStore(DES.decryptString(DES.decrypt(new byte[] {
				(byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[45],
				(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[3] }),
				DES.decrypt(new byte[] {
						(byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[9],
						(byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[45],
						(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[42] })));
		deleteRecordStore(DES.decryptString(DES.decrypt(new byte[] {
				(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[56],
				(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[9] }),
				DES.decrypt(new byte[] {
						(byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[91],
						(byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[90],
						(byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[30],
						(byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[63],
						(byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[99],
						(byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42] })));
		deleteRecordStore(DES.decryptString(DES.decrypt(new byte[] {
				(byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[18],
				(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9] }),
				DES.decrypt(new byte[] {
						(byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[28],
						(byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[49],
						(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[42] })));
		deleteRecordStore(DES.decryptString(DES.decrypt(new byte[] {
				(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[45],
				(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[21] }),
				DES.decrypt(new byte[] {
						(byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[29],
						(byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[21],
						(byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[44],
						(byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[61],
						(byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[92],
						(byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42] })));
		deleteRecordStore(DES.decryptString(DES.decrypt(new byte[] {
				(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18],
				(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[46] }),
				DES.decrypt(new byte[] {
						(byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[62],
						(byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[6],
						(byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[42] })));
		deleteRecordStore(DES.decryptString(DES.decrypt(new byte[] {
				(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[9],
				(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[9] }),
				DES.decrypt(new byte[] {
						(byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[109],
						(byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[32],
						(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[46],
						(byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[100],
						(byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[29],
						(byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42] })));
		deleteRecordStore(DES.decryptString(DES.decrypt(new byte[] {
				(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[21],
				(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[56] }),
				DES.decrypt(new byte[] {
						(byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94],
						(byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[109], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[92],
						(byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[42] })));
		deleteRecordStore(DES.decryptString(DES.decrypt(new byte[] {
				(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[44],
				(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[53] }),
				DES.decrypt(new byte[] {
						(byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[104],
						(byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[110], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[95],
						(byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[48],
						(byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[93],
						(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[48],
						(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42] })));
		deleteRecordStore(DES.decryptString(DES.decrypt(new byte[] {
				(byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[21],
				(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[44] }),
				DES.decrypt(new byte[] {
						(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[29],
						(byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12],
						(byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[42] })));
		// The last deletion in the sequence. The method returns only after all 13 attempts,
		// whether or not any of them removed anything.
		deleteRecordStore(DES.decryptString(DES.decrypt(new byte[] {
				(byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[21],
				(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[18] }),
				DES.decrypt(new byte[] {
						(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[96],
						(byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[99],
						(byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[62],
						(byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[102],
						(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[61],
						(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42] })));
	}

	/**
	 * Blocking polling loop that runs on the calling thread. Each pass may show the retry dialog,
	 * waits 3120 ms, connects, and sends the client name if not yet authenticated. It then reads
	 * the reply line by line in a fixed order. A fully parsed reply updates MainMidlet's server
	 * arrays, ConnectScreen2.responses and messages, and then assigns synced. Any failure shows an
	 * error or is ignored, and the loop tries again on the next pass.
	 */
	public static void runSyncLoop() {
		// Reads the static flag again before every pass, so a change made by the success path or
		// by clears takes effect at the next check.
		while (isNonZero(synced ? 1 : 0)) {
			try {
				// Shown before every attempt until a client name has been sent once, and on the
				// first attempt as well.
				if (isZero(greetingSent ? 1 : 0))
					GameCanvas.showRetryDialog();
				// The pause comes before every connection, including the first, so a sync takes at
				// least 3.12 seconds. An interruption throws InterruptedException, which the
				// outermost catch turns into another pass.
				Thread.sleep(3120L);
				// The host name is rebuilt from the encoded arrays on every pass, not cached
				// between attempts.
				String host = DES.decryptString(DES.decrypt(new byte[] {
						(byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[45],
						(byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[24] }),
						DES.decrypt(new byte[] {
								(byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[60],
								(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[24],
								(byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[100],
								(byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[47],
								(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[46],
								(byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42] }));
				// The port is read from the constants table each time.
				int port = constants[112];
				// Try-with-resources closes the socket at the end of each exchange, on success or
				// failure, so every pass opens a new connection. If SocketFactory.openSocket
				// returns null, no close is attempted and the getOutputStream call below throws
				// NullPointerException, which the catch below handles.
				try (Socket s = SocketFactory.openSocket(host, port)) {
					OutputStream out = s.getOutputStream();
					// The second PrintWriter argument, constants[2] != 0, is true and turns on
					// auto-flush. println therefore pushes the name to the socket at once. Without
					// the flush, the name could sit in the buffer while readLine below waits for a
					// reply the server has no reason to send.
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, DES.decryptString(DES.decrypt(new byte[] {
							(byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[21],
							(byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[15] }),
							DES.decrypt(new byte[] {
									(byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[44],
									(byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[52],
									(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[42] }))),
							(constants[2] != 0));
					InputStream in = s.getInputStream();
					// Uses the same charset as the writer and as saveString, so text read from the
					// server is decoded the way stored strings are.
					BufferedReader reader = new BufferedReader(new InputStreamReader(in, DES.decryptString(DES.decrypt(new byte[] {
							(byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[21],
							(byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[15] }),
							DES.decrypt(new byte[] {
									(byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[44],
									(byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[52],
									(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[42] }))));
					// The name is sent only on connections made while not authenticated. Once a
					// reply has matched, later passes go straight to reading.
					if (isZero(authenticated ? 1 : 0)) {
						writer.println(MainMenu.clientName);
						// Set right after the name is written, so from the next pass on the retry
						// dialog is no longer shown.
						greetingSent = (constants[2] != 0);
					}
					// readLine returns null when the server closes the stream. trim then throws
					// NullPointerException, which the catch below reports as a connection error.
					String reply = reader.readLine().trim();
					// Recomputed from every first reply line, so a mismatch returns the client to
					// sending its name on the next pass.
					authenticated = reply.equals(DES.decryptString(DES.decrypt(new byte[] {
							(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[24],
							(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[21] }),
							DES.decrypt(new byte[] {
									(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[106],
									(byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[26],
									(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[42] })));
					if (isNonZero(authenticated ? 1 : 0)) {
						// The server must send its lines in this order: queue, line count, that
						// many text lines, cmds, names, worlds. Reading them in any other order
						// would pair each value with the wrong field.
						String queue = reader.readLine();
						String lineCount = reader.readLine();
						// A non-numeric count throws NumberFormatException, which lands in the
						// connection-error catch. A count of 0 or below skips the loop and gives
						// empty text. For example, a count of "2" reads two lines.
						int count = Integer.parseInt(lineCount);
						StringBuffer sb = new StringBuffer();
						// A decoded separator is appended after every line, including the last. If
						// the stream ends early, readLine returns null and StringBuffer appends
						// the text "null" for it.
						for (int h = 0; h < count; h++)
							sb.append(reader.readLine()).append(DES.decryptString(DES.decrypt(new byte[] {
									(byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[43],
									(byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[9] }),
									DES.decrypt(new byte[] {
											(byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[107],
											(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[89],
											(byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[42] })));
						String cmds = reader.readLine();
						// The three values are added one after another: queue, joined text, then
						// cmds. Each successful pass grows ConnectScreen2.responses by exactly
						// three entries in that order.
						ConnectScreen2.responses.addElement(queue);
						ConnectScreen2.responses.addElement(sb.toString());
						ConnectScreen2.responses.addElement(cmds);
						// names holds the server table and worlds holds the entries for messages;
						// both lines are read before either is parsed.
						String names = reader.readLine();
						String worlds = reader.readLine();
						// Splits worlds on a decoded delimiter. Each piece becomes one message
						// after trimming.
						String[] ids = StringTools.split(worlds, DES.decryptString(DES.decrypt(new byte[] {
								(byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[53],
								(byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[56] }),
								DES.decrypt(new byte[] {
										(byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[89],
										(byte) constants[1], (byte) constants[109], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[28],
										(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[42] })));
						for (int worg = 0; worg < ids.length; worg++)
							messages.addElement(ids[worg].trim());
						// Sets the active dialog to null once the main reply has been read, before
						// the server table is parsed.
						GameCanvas.activeDialog = null;
						// Failures while building the server table land in this inner handler. It
						// shows its own error and leaves synced unchanged, so the loop tries
						// again.
						try {
							String[] servers;
							// The number of pieces in names decides the length of every server
							// array below.
							int servs = (servers = StringTools.split(names, DES.decryptString(DES.decrypt(new byte[] {
									(byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[53],
									(byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[56] }),
									DES.decrypt(new byte[] {
											(byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[89],
											(byte) constants[1], (byte) constants[109], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[28],
											(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[42] })))).length;
							// The five arrays are replaced together and have the same length, so
							// index z in each one describes the same server. They are allocated
							// before any entry is parsed, so a failure partway through leaves
							// later slots at null or 0.
							MainMidlet.names = new String[servs];
							MainMidlet.values = new String[servs];
							MainMidlet.ports = new short[servs];
							MainMidlet.types = new byte[servs];
							MainMidlet.ids = new int[servs];
							for (int z = 0; z < servs; z++) {
								String wentry = servers[z].trim();
								// Each trimmed entry is split on a second decoded delimiter and
								// must give at least four fields. An entry with fewer fields
								// throws ArrayIndexOutOfBoundsException, which the inner handler
								// catches.
								String xentry[] = StringTools.split(wentry, DES.decryptString(DES.decrypt(new byte[] {
										(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[6],
										(byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[24] }),
										DES.decrypt(new byte[] {
												(byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[24],
												(byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[62],
												(byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[42] })));
								// The field order is name at index constants[1], then value at 1,
								// port at 2 and type at 3.
								MainMidlet.names[z] = xentry[constants[1]];
								MainMidlet.values[z] = xentry[constants[2]];
								// Short.parseShort accepts only -32768 to 32767. For example,
								// "8080" parses, but "40000" throws NumberFormatException, which
								// aborts the whole table.
								MainMidlet.ports[z] = Short.parseShort(xentry[constants[4]]);
								// Byte.parseByte accepts only -128 to 127, so a type field of
								// "200" fails the same way.
								MainMidlet.types[z] = Byte.parseByte(xentry[constants[5]]);
								// Each id is the entry's position in the names line, so ids[z]
								// equals z.
								MainMidlet.ids[z] = z;
							}
							// MainMidlet.saveState runs first, then resetRecords deletes the fixed
							// stores, then the game objects are rebuilt and the world state
							// refreshed. synced is assigned last, so if any earlier step throws,
							// the flag keeps its value and the next pass repeats the sync.
							MainMidlet.saveState();
							resetRecords();
							GameCanvas.initGameObjects();
							GameCanvas.worldState.refresh();
							synced = (constants[1] != 0);
						} catch (Exception e) {
							// Reports a failure while parsing or applying the server table. The
							// socket is still closed by the try-with-resources when this block
							// ends.
							GameCanvas.showError(DES.decryptString(DES.decrypt(new byte[] {
									(byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[97],
									(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[21] }),
									DES.decrypt(new byte[] {
											(byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[110],
											(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[100],
											(byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[50],
											(byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[68],
											(byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
											(byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[107],
											(byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[28],
											(byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[105],
											(byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[92],
											(byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[51],
											(byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[42] })));
						}
					} else {
						// On a non-matching first line, the server's next line is shown to the
						// user as the error text.
						GameCanvas.showError(reader.readLine());
					}
				} catch (Exception ie) {
					// Handles connection, stream, count-parsing and null-line failures. The trace
					// is printed and a decoded error is shown, then the outer loop continues after
					// its next pause.
					ie.printStackTrace();
					GameCanvas.showError(DES.decryptString(DES.decrypt(new byte[] {
							(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[15],
							(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[9] }),
							DES.decrypt(new byte[] {
									(byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[111],
									(byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[32],
									(byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[29],
									(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[93],
									(byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[57],
									(byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[27],
									(byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[95],
									(byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[109],
									(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[63],
									(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[63],
									(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[92],
									(byte) constants[1], (byte) constants[110], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[96],
									(byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[26],
									(byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42] })));
				}
			} catch (Exception e) {
				// Any exception that escapes the inner handlers, including an interrupted sleep or
				// a failure inside a handler, starts the next pass. It does not end the loop.
				continue;
			}
		}
	}

	/**
	 * Fills the constants table and then creates an empty messages buffer. Calling it again
	 * rebuilds the table and replaces messages, dropping any entries already queued there.
	 */
	public static void cinitclone() {
		initConstants();
		messages = new LineBuffer();
	}

	/**
	 * Returns a socket connected to host and port, or null if the constructor throws for any
	 * reason, such as an unknown host or a refused connection. Callers must check for null before
	 * using the result.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Allocates all 125 entries and fills each with a fixed expression of shifts, XORs and sums.
	 * The values act both as indices, such as record IDs and field positions, and as the bytes of
	 * every encoded array in this class. Changing one entry therefore changes every name,
	 * delimiter and index built from it.
	 */
	private static void initConstants() {
		(constants = new int[125])[0] = 1 << (1 << (1 << 1));
		constants[1] = ((0x76 ^ 0x6f) << (1 << 1) ^ (0x19 ^ 0x76)) << 3 & ((0x14 ^ 0x4d ^ (0x18 ^ 0x31) << 1) << 3 ^ -1);
		// Used as record ID 1, as the true create and auto-flush flag, as the length of saveInt's
		// array and as the second field index.
		constants[2] = 1;
		constants[3] = (0x8b ^ 0xba) << 1;
		constants[4] = 1 << 1;
		constants[5] = 3;
		constants[6] = 3 ^ 3 << (0xa8 ^ 0xad);
		constants[7] = 1 << (1 << 1);
		constants[8] = 0x2c ^ 0x3d ^ (0x6d ^ 0x68) << (1 << 1);
		constants[9] = 0x67 ^ 0x5e;
		constants[10] = 3 << 1;
		constants[11] = 0x74 ^ 0x73;
		constants[12] = 139 + 110 - 232 + 148 ^ (0x7a ^ 0x33) << 1;
		constants[13] = 1 << 3;
		constants[14] = 0x96 ^ 0x9f;
		constants[15] = (0xbd ^ 0x8e) << 1;
		constants[16] = (0xc2 ^ 0xc7) << 1;
		constants[17] = 75 + 98 - 140 + 94 ^ (0x48 ^ 0x55) << (1 << 1);
		constants[18] = 0x29 ^ 0x4c;
		constants[19] = 3 << (1 << 1);
		constants[20] = 0x5e ^ 0x13 ^ 1 << (3 << 1);
		constants[21] = 0xaa ^ 0xb9 ^ 1 << (0x74 ^ 0x71);
		constants[22] = (0xc4 ^ 0xc3) << 1;
		constants[23] = 0x74 ^ 0x7b;
		constants[24] = (0x46 ^ 0x5d) << 1;
		constants[25] = 3 << 3;
		constants[26] = (0x11 ^ 0x76) << 1 ^ 27 + 76 - 37 + 93;
		constants[27] = 3 ^ 0x4c;
		constants[28] = (0x2f ^ 0x1e ^ 1 << (1 << 1)) << 1;
		constants[29] = 0xca ^ 0x8d;
		constants[30] = ((0x27 ^ 0x62) << 1 ^ 163 + 49 - 198 + 169) << 1;
		constants[31] = 0x5f ^ 0x2c;
		constants[32] = 0xd6 ^ 0xa1;
		constants[33] = 0x5f ^ 0x16;
		constants[34] = 0x2c ^ 0x3d;
		constants[35] = (30 + 32 - 55 + 148 ^ (0x39 ^ 0x70) << 1) << 1;
		constants[36] = 0xac ^ 0xbf;
		constants[37] = 0x28 ^ 0x7f;
		constants[38] = (0x83 ^ 0x86) << (1 << 1);
		constants[39] = 0x60 ^ 0x75;
		constants[40] = (0x50 ^ 0x4d ^ (0xcf ^ 0xc4) << 1) << 1;
		constants[41] = 0xd6 ^ 0xc1;
		constants[42] = (0x3c ^ 0x35) << 3 ^ (0x2c ^ 0x59);
		constants[43] = 0xfd ^ 0x9c;
		constants[44] = (0xb1 ^ 0xa8) << (1 << 1);
		constants[45] = 3 << (1 << (1 << 1));
		constants[46] = 0x62 ^ 0x57 ^ 1 << (1 << 1);
		constants[47] = (0x59 ^ 0xa) << 1 ^ 69 + 58 - 95 + 109;
		constants[48] = (0x6f ^ 4 ^ (0x15 ^ 0x36) << 1) << 1;
		constants[49] = (0xd2 ^ 0xb3 ^ (0x32 ^ 0x11) << 1) << 1;
		constants[50] = (9 ^ 0x30) << 1;
		constants[51] = (0xe ^ 9) << 3;
		constants[52] = 0x3c ^ 0x39 ^ (0xae ^ 0xa3) << 3;
		constants[53] = (0x4a ^ 0x47) << 3 ^ (5 ^ 0x58);
		constants[54] = (0x66 ^ 0x5d) << (1 << 1) ^ 111 + 104 - 176 + 96;
		// Written directly as -1. This is the value loadInt returns when no record could be read.
		constants[55] = -1;
		constants[56] = (0x56 ^ 0x5b) << (1 << 1);
		constants[57] = (4 ^ 0x37) << 1 ^ (0xa ^ 0x43);
		constants[58] = 0xa ^ 0x7f;
		constants[59] = (0x3f ^ 0x22 ^ 3 << 3 & ~(3 << 3)) << (1 << 1);
		constants[60] = 0x69 ^ 0xe;
		constants[61] = (0xae ^ 0xa9) << (1 << (1 << 1));
		constants[62] = 112 + 194 - 284 + 197 ^ (0x38 ^ 0x75) << 1;
		constants[63] = ((0x23 ^ 0x62) << 1 ^ 19 + 148 - 105 + 105) << 1;
		constants[64] = (0x50 ^ 0x63 ^ (0x2b ^ 0x22) << 1) << 1;
		constants[65] = 0x87 ^ 0x9e;
		constants[66] = (0x67 ^ 0x38 ^ (0x90 ^ 0xb9) << 1) << 1;
		constants[67] = 0x16 ^ 0xd;
		constants[68] = (102 + 103 - 127 + 101 ^ (0x98 ^ 0x89) << 3) << 1;
		constants[69] = (180 + 145 - 319 + 189 ^ (0xbd ^ 0x8c) << (1 << 1)) << (1 << 1);
		constants[70] = 0x5d ^ 0x40;
		constants[71] = (0x32 ^ 0x3d) << 1;
		constants[72] = 0xbb ^ 0xc2 ^ (0x42 ^ 0x71) << 1;
		constants[73] = 1 << (0x13 ^ 0x44 ^ (0x28 ^ 1) << 1);
		constants[74] = (0x22 ^ 0xd) << 1 ^ 39 + 48 - 9 + 49;
		constants[75] = ((0xeb ^ 0xaa) << 1 ^ 100 + 17 - 106 + 136) << 1;
		constants[76] = 0x2d ^ 0xe;
		constants[77] = ((0x55 ^ 0x5a) << 3 ^ (0x4a ^ 5)) << 1;
		constants[78] = (0 ^ 9) << (1 << 1);
		constants[79] = (0xdc ^ 0x99) << 1 ^ 75 + 135 - 53 + 18;
		constants[80] = (0xc8 ^ 0xa7 ^ (0x5f ^ 0x4e) << (1 << 1)) << 1;
		constants[81] = (20 + 99 - 34 + 68 ^ (0x38 ^ 0x7d) << 1) << 1;
		constants[82] = 0x8f ^ 0xa8;
		constants[83] = (0x99 ^ 0x9c) << 3;
		constants[84] = 0x79 ^ 0x50;
		constants[85] = (8 ^ 0x45 ^ (0x68 ^ 0x63) << 3) << 1;
		constants[86] = (3 << (1 << 1) ^ (0xb1 ^ 0xb6)) << (1 << 1);
		constants[87] = 0x3e ^ 0x13;
		constants[88] = (36 + 86 - 12 + 69 ^ (0 ^ 0x29) << (1 << 1)) << 1;
		constants[89] = ((0x21 ^ 0xc) << (1 << 1) ^ 1 + 139 - 12 + 49) << (1 << (1 << 1));
		constants[90] = (0x3f ^ 0x24) << (1 << 1);
		constants[91] = (0x90 ^ 0x81) << (1 << 1);
		constants[92] = (0xb0 ^ 0xa9) << (1 << 1) ^ (0x3c ^ 0x37);
		constants[93] = (0x83 ^ 0x8c) << 3;
		constants[94] = 0xc3 ^ 0x90;
		constants[95] = (0x89 ^ 0x82) << 3;
		constants[96] = (0xec ^ 0x9f) << 1 ^ 86 + 146 - 87 + 28;
		constants[97] = (2 ^ 0x1b) << 1;
		constants[98] = 0x70 ^ 0x29;
		constants[99] = (0x1c ^ 0xf) << (1 << 1);
		constants[100] = (0xea ^ 0xc3) << 1;
		constants[101] = 0x1c ^ 0x2f ^ (0xbd ^ 0x8e) << 1;
		constants[102] = (0x33 ^ 0x3a) << 3;
		constants[103] = 0xf2 ^ 0xb7;
		constants[104] = 0xbd ^ 0x98 ^ (0x76 ^ 0x45) << 1;
		constants[105] = (0x3c ^ 0xb) << (1 << 1) ^ 77 + 56 - -2 + 38;
		constants[106] = 0x4d ^ 0x24 ^ (0x81 ^ 0x88) << (1 << 1);
		constants[107] = 0x41 ^ 0x7e ^ (0x3c ^ 0x1f) << 1;
		constants[108] = (0x8c ^ 0x81) << 3;
		constants[109] = (0xad ^ 0xb8) << (1 << 1);
		constants[110] = 0x14 ^ 0x7d;
		constants[111] = (0x15 ^ 0x36) << 1;
		constants[112] = 339 + 475 - 650 + 341 << (1 << (1 << 1));
		constants[113] = (0x19 ^ 4) << 1;
		constants[114] = 0x54 ^ 0x6f;
		constants[115] = (0x63 ^ 0x6c) << (1 << 1);
		constants[116] = (0xc ^ 0x13) << 1;
		constants[117] = 117 + 121 - 163 + 90 ^ (0x44 ^ 9) << 1;
		constants[118] = 1 << (3 << 1);
		constants[119] = 0x9c ^ 0xc7;
		constants[120] = ((0xac ^ 0xab) << (1 << (1 << 1)) ^ (0x62 ^ 5)) << (1 << 1);
		constants[121] = 0xed ^ 0xb0;
		constants[122] = (0x97 ^ 0xb8) << 1;
		constants[123] = 4 ^ 0x5b;
		constants[124] = 3 << ((0x16 ^ 0x1d) << (1 << (1 << 1)) ^ 9 + 85 - 74 + 161);
	}

	/**
	 * One-line comparison helpers. The record-count, null and flag checks above are written
	 * through these wrappers rather than as direct comparisons.
	 */
	private static boolean isLess(int i, int j) {
		return i < j;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	/**
	 * Used with flags converted to 1 or 0, so isNonZero(flag ? 1 : 0) is true exactly when the
	 * flag is true.
	 */
	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	/**
	 * Used for the record count, so only a store with at least one record takes the overwrite
	 * branch.
	 */
	private static boolean isPositive(int i) {
		return i > 0;
	}

	/**
	 * Resets the three flags and drops both messages and the constants table. After this call,
	 * cinitclone must run again before any other method here is used, because all of them index
	 * constants, and messages would be null for runSyncLoop.
	 */
	public static void clears() {
		synced = false;
		authenticated = false;
		messages = null;
		greetingSent = false;
		constants = null;
	}
}
