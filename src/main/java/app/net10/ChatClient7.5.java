package app.net10;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

public final class ChatClient7 implements CommandListener
{
	public static ChatClient7 instance;

	public static boolean active;

	/**
	 * Every array size, index and byte value in this class is read from this table, so it must be
	 * filled before any method here runs.
	 */
	private static int[] constants;

	/**
	 * Stores data as the only content of one fixed record in a record store; the store name and
	 * charset are decrypted at run time. Every failure (store, record, encoding) ends in the empty
	 * catch, so the caller never learns whether the write happened.
	 */
	private static void saveRecord(int index, String data)
	{
		try
		{
			byte[] nameData = new byte[constants[0]];
			nameData[constants[1]] = (byte) constants[1];
			nameData[constants[2]] = (byte) constants[9];
			nameData[constants[4]] = (byte) constants[1];
			nameData[constants[5]] = (byte) constants[47];
			nameData[constants[7]] = (byte) constants[1];
			nameData[constants[8]] = (byte) constants[45];
			nameData[constants[10]] = (byte) constants[1];
			nameData[constants[11]] = (byte) constants[63];
			nameData[constants[13]] = (byte) constants[1];
			nameData[constants[14]] = (byte) constants[61];
			nameData[constants[16]] = (byte) constants[1];
			nameData[constants[17]] = (byte) constants[44];
			nameData[constants[18]] = (byte) constants[1];
			nameData[constants[19]] = (byte) constants[55];
			nameData[constants[21]] = (byte) constants[1];
			nameData[constants[22]] = (byte) constants[43];
			// The name bytes and the key bytes built next must stay identical to the ones in
			// readRecord, or the two methods open different stores and reads return the default.
			String encodedName = StringDecoder.decodeBytePairs(nameData);
			byte[] nameKeyData = new byte[constants[45]];
			nameKeyData[constants[1]] = (byte) constants[1];
			nameKeyData[constants[2]] = (byte) constants[70];
			nameKeyData[constants[4]] = (byte) constants[1];
			nameKeyData[constants[5]] = (byte) constants[116];
			nameKeyData[constants[7]] = (byte) constants[1];
			nameKeyData[constants[8]] = (byte) constants[95];
			nameKeyData[constants[10]] = (byte) constants[1];
			nameKeyData[constants[11]] = (byte) constants[34];
			nameKeyData[constants[13]] = (byte) constants[1];
			nameKeyData[constants[14]] = (byte) constants[114];
			nameKeyData[constants[16]] = (byte) constants[1];
			nameKeyData[constants[17]] = (byte) constants[44];
			nameKeyData[constants[18]] = (byte) constants[1];
			nameKeyData[constants[19]] = (byte) constants[50];
			nameKeyData[constants[21]] = (byte) constants[1];
			nameKeyData[constants[22]] = (byte) constants[47];
			nameKeyData[constants[0]] = (byte) constants[1];
			nameKeyData[constants[30]] = (byte) constants[44];
			nameKeyData[constants[32]] = (byte) constants[1];
			nameKeyData[constants[33]] = (byte) constants[63];
			nameKeyData[constants[35]] = (byte) constants[1];
			nameKeyData[constants[36]] = (byte) constants[43];
			nameKeyData[constants[38]] = (byte) constants[1];
			nameKeyData[constants[39]] = (byte) constants[61];
			nameKeyData[constants[23]] = (byte) constants[1];
			nameKeyData[constants[77]] = (byte) constants[66];
			nameKeyData[constants[79]] = (byte) constants[1];
			nameKeyData[constants[80]] = (byte) constants[12];
			nameKeyData[constants[81]] = (byte) constants[1];
			nameKeyData[constants[82]] = (byte) constants[69];
			nameKeyData[constants[83]] = (byte) constants[1];
			nameKeyData[constants[84]] = (byte) constants[102];
			nameKeyData[constants[85]] = (byte) constants[1];
			nameKeyData[constants[86]] = (byte) constants[15];
			nameKeyData[constants[87]] = (byte) constants[1];
			nameKeyData[constants[88]] = (byte) constants[95];
			nameKeyData[constants[89]] = (byte) constants[1];
			nameKeyData[constants[90]] = (byte) constants[97];
			nameKeyData[constants[91]] = (byte) constants[1];
			nameKeyData[constants[92]] = (byte) constants[65];
			nameKeyData[constants[93]] = (byte) constants[1];
			nameKeyData[constants[94]] = (byte) constants[64];
			nameKeyData[constants[96]] = (byte) constants[1];
			nameKeyData[constants[57]] = (byte) constants[54];
			nameKeyData[constants[98]] = (byte) constants[1];
			nameKeyData[constants[99]] = (byte) constants[40];
			nameKeyData[constants[100]] = (byte) constants[1];
			nameKeyData[constants[101]] = (byte) constants[40];
			// The second argument is computed from the table rather than written as a literal, so
			// it changes whenever constants[2] changes.
			javax.microedition.rms.RecordStore rs = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(encodedName, StringDecoder.decodeBytePairs(nameKeyData)), constants[2] != 0);

			// setRecord needs the record id to exist already. When the store reports no records,
			// empty records are added first so that id constants[2] is present; without them
			// setRecord would throw and the write would be lost in the catch.
			int count = rs.getNumRecords();
			if (isNotPositive(count))
			{
				// pad the store with empty records before writing
				byte[] empty = new byte[constants[1]];
				for (int i = constants[1]; isLess(i, constants[2] - count); i++)
				{
					rs.addRecord(empty, constants[1], constants[1]);
				}
			}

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
			String encodedCharset = StringDecoder.decodeBytePairs(charsetData);
			byte[] charsetKeyData = new byte[constants[23]];
			charsetKeyData[constants[1]] = (byte) constants[1];
			charsetKeyData[constants[2]] = (byte) constants[57];
			charsetKeyData[constants[4]] = (byte) constants[1];
			charsetKeyData[constants[5]] = (byte) constants[26];
			charsetKeyData[constants[7]] = (byte) constants[1];
			charsetKeyData[constants[8]] = (byte) constants[74];
			charsetKeyData[constants[10]] = (byte) constants[1];
			charsetKeyData[constants[11]] = (byte) constants[47];
			charsetKeyData[constants[13]] = (byte) constants[1];
			charsetKeyData[constants[14]] = (byte) constants[27];
			charsetKeyData[constants[16]] = (byte) constants[1];
			charsetKeyData[constants[17]] = (byte) constants[95];
			charsetKeyData[constants[18]] = (byte) constants[1];
			charsetKeyData[constants[19]] = (byte) constants[44];
			charsetKeyData[constants[21]] = (byte) constants[1];
			charsetKeyData[constants[22]] = (byte) constants[49];
			charsetKeyData[constants[0]] = (byte) constants[1];
			charsetKeyData[constants[30]] = (byte) constants[58];
			charsetKeyData[constants[32]] = (byte) constants[1];
			charsetKeyData[constants[33]] = (byte) constants[15];
			charsetKeyData[constants[35]] = (byte) constants[1];
			charsetKeyData[constants[36]] = (byte) constants[115];
			charsetKeyData[constants[38]] = (byte) constants[1];
			charsetKeyData[constants[39]] = (byte) constants[40];
			String charset = StringDecoder.decryptBlowfish(encodedCharset, StringDecoder.decodeBytePairs(charsetKeyData));
			// getBytes throws UnsupportedEncodingException if the device lacks the decrypted
			// charset, so nothing is written in that case.
			byte[] bytes = data.getBytes(charset);
			// This replaces the whole record with the new bytes; an empty string writes a
			// zero-length record.
			rs.setRecord(constants[2], bytes, constants[1], bytes.length);
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Returns the text of the same fixed record that saveRecord writes, or defaultValue on any
	 * exception: the store cannot be opened, the record id is missing, or the charset is
	 * unsupported.
	 */
	private static String readRecord(int index, String defaultValue)
	{
		try
		{
			byte[] nameData = new byte[constants[0]];
			nameData[constants[1]] = (byte) constants[1];
			nameData[constants[2]] = (byte) constants[9];
			nameData[constants[4]] = (byte) constants[1];
			nameData[constants[5]] = (byte) constants[47];
			nameData[constants[7]] = (byte) constants[1];
			nameData[constants[8]] = (byte) constants[45];
			nameData[constants[10]] = (byte) constants[1];
			nameData[constants[11]] = (byte) constants[63];
			nameData[constants[13]] = (byte) constants[1];
			nameData[constants[14]] = (byte) constants[61];
			nameData[constants[16]] = (byte) constants[1];
			nameData[constants[17]] = (byte) constants[44];
			nameData[constants[18]] = (byte) constants[1];
			nameData[constants[19]] = (byte) constants[55];
			nameData[constants[21]] = (byte) constants[1];
			nameData[constants[22]] = (byte) constants[43];
			String encodedName = StringDecoder.decodeBytePairs(nameData);
			byte[] nameKeyData = new byte[constants[45]];
			nameKeyData[constants[1]] = (byte) constants[1];
			nameKeyData[constants[2]] = (byte) constants[70];
			nameKeyData[constants[4]] = (byte) constants[1];
			nameKeyData[constants[5]] = (byte) constants[116];
			nameKeyData[constants[7]] = (byte) constants[1];
			nameKeyData[constants[8]] = (byte) constants[95];
			nameKeyData[constants[10]] = (byte) constants[1];
			nameKeyData[constants[11]] = (byte) constants[34];
			nameKeyData[constants[13]] = (byte) constants[1];
			nameKeyData[constants[14]] = (byte) constants[114];
			nameKeyData[constants[16]] = (byte) constants[1];
			nameKeyData[constants[17]] = (byte) constants[44];
			nameKeyData[constants[18]] = (byte) constants[1];
			nameKeyData[constants[19]] = (byte) constants[50];
			nameKeyData[constants[21]] = (byte) constants[1];
			nameKeyData[constants[22]] = (byte) constants[47];
			nameKeyData[constants[0]] = (byte) constants[1];
			nameKeyData[constants[30]] = (byte) constants[44];
			nameKeyData[constants[32]] = (byte) constants[1];
			nameKeyData[constants[33]] = (byte) constants[63];
			nameKeyData[constants[35]] = (byte) constants[1];
			nameKeyData[constants[36]] = (byte) constants[43];
			nameKeyData[constants[38]] = (byte) constants[1];
			nameKeyData[constants[39]] = (byte) constants[61];
			nameKeyData[constants[23]] = (byte) constants[1];
			nameKeyData[constants[77]] = (byte) constants[66];
			nameKeyData[constants[79]] = (byte) constants[1];
			nameKeyData[constants[80]] = (byte) constants[12];
			nameKeyData[constants[81]] = (byte) constants[1];
			nameKeyData[constants[82]] = (byte) constants[69];
			nameKeyData[constants[83]] = (byte) constants[1];
			nameKeyData[constants[84]] = (byte) constants[102];
			nameKeyData[constants[85]] = (byte) constants[1];
			nameKeyData[constants[86]] = (byte) constants[15];
			nameKeyData[constants[87]] = (byte) constants[1];
			nameKeyData[constants[88]] = (byte) constants[95];
			nameKeyData[constants[89]] = (byte) constants[1];
			nameKeyData[constants[90]] = (byte) constants[97];
			nameKeyData[constants[91]] = (byte) constants[1];
			nameKeyData[constants[92]] = (byte) constants[65];
			nameKeyData[constants[93]] = (byte) constants[1];
			nameKeyData[constants[94]] = (byte) constants[64];
			nameKeyData[constants[96]] = (byte) constants[1];
			nameKeyData[constants[57]] = (byte) constants[54];
			nameKeyData[constants[98]] = (byte) constants[1];
			nameKeyData[constants[99]] = (byte) constants[40];
			nameKeyData[constants[100]] = (byte) constants[1];
			nameKeyData[constants[101]] = (byte) constants[40];
			javax.microedition.rms.RecordStore rs = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(encodedName, StringDecoder.decodeBytePairs(nameKeyData)), constants[2] != 0);
			// A record added by the padding in saveRecord holds no data, and getRecord returns
			// null for it; new String then throws and the method falls back to defaultValue.
			byte[] bytes = rs.getRecord(constants[2]);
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
			String encodedCharset = StringDecoder.decodeBytePairs(charsetData);
			byte[] charsetKeyData = new byte[constants[23]];
			charsetKeyData[constants[1]] = (byte) constants[1];
			charsetKeyData[constants[2]] = (byte) constants[57];
			charsetKeyData[constants[4]] = (byte) constants[1];
			charsetKeyData[constants[5]] = (byte) constants[26];
			charsetKeyData[constants[7]] = (byte) constants[1];
			charsetKeyData[constants[8]] = (byte) constants[74];
			charsetKeyData[constants[10]] = (byte) constants[1];
			charsetKeyData[constants[11]] = (byte) constants[47];
			charsetKeyData[constants[13]] = (byte) constants[1];
			charsetKeyData[constants[14]] = (byte) constants[27];
			charsetKeyData[constants[16]] = (byte) constants[1];
			charsetKeyData[constants[17]] = (byte) constants[95];
			charsetKeyData[constants[18]] = (byte) constants[1];
			charsetKeyData[constants[19]] = (byte) constants[44];
			charsetKeyData[constants[21]] = (byte) constants[1];
			charsetKeyData[constants[22]] = (byte) constants[49];
			charsetKeyData[constants[0]] = (byte) constants[1];
			charsetKeyData[constants[30]] = (byte) constants[58];
			charsetKeyData[constants[32]] = (byte) constants[1];
			charsetKeyData[constants[33]] = (byte) constants[15];
			charsetKeyData[constants[35]] = (byte) constants[1];
			charsetKeyData[constants[36]] = (byte) constants[115];
			charsetKeyData[constants[38]] = (byte) constants[1];
			charsetKeyData[constants[39]] = (byte) constants[40];
			String charset = StringDecoder.decryptBlowfish(encodedCharset, StringDecoder.decodeBytePairs(charsetKeyData));
			// This must use the same decrypted charset as saveRecord; another charset would return
			// different text for any byte that the two encodings map differently.
			return new String(bytes, charset);
		}
		catch (Exception e)
		{
			return defaultValue;
		}
	}

	/**
	 * Holds hashes, not names, so entries must be added through the same Hasher.hash that hasPage
	 * uses.
	 */
	private static Vector items;

	public static boolean hasPage(String name)
	{
		// contains compares with equals, so a match needs a hash value equal to a stored one, not
		// the same object. Until items is assigned this call throws NullPointerException.
		return items.contains(ImageFactory.hash(name));
	}

}
