/*
 * Loads a text record from the MIDP record store and splits it into entries that are appended to
 * the shared static items vector. Every string involved, including the record's lookup name and
 * the separator, is built at run time from byte arrays whose sizes, offsets and values all come
 * from the constants table, then passed through StringDecoder. loadItems fetches the record,
 * compares it with a decoded reference value, and that comparison decides whether it is split.
 * deleteStore removes a whole named store.
 */
package app.net2;

import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

/**
 * Implementing CommandListener lets instances receive LCDUI command events, while the record
 * handling here is static and needs no instance.
 */
public final class ChatClient3 implements CommandListener {

	/**
	 * Holds the pieces split out by loadItems; they are only appended here, never cleared, so a
	 * second call adds them again.
	 */
	private static Vector items;
	public static boolean loaded;
	public static LineBuffer handler;
	/**
	 * Every index, array size and byte value in this class is read from this table, so changing
	 * its order or length changes every decoded string and the loop's stop value.
	 */
	private static int[] constants;

	// Reads the stored record and, unless it matches the default value, splits it on the separator into items.
	private static void loadItems(){
		// constants[2] also serves as a buffer index below, so the record id and that offset
		// change together if the table changes.
		int recordId=constants[2];
		// Positions not written below keep their default zero bytes, and every index used must be
		// below constants[0] or an ArrayIndexOutOfBoundsException is thrown.
		byte[] buffer=new byte[constants[0]];
		buffer[constants[1]]=(byte)constants[1];
		buffer[constants[2]]=(byte)constants[41];
		buffer[constants[4]]=(byte)constants[1];
		buffer[constants[5]]=(byte)constants[12];
		buffer[constants[7]]=(byte)constants[1];
		buffer[constants[8]]=(byte)constants[43];
		buffer[constants[10]]=(byte)constants[1];
		buffer[constants[11]]=(byte)constants[20];
		buffer[constants[13]]=(byte)constants[1];
		buffer[constants[14]]=(byte)constants[12];
		buffer[constants[16]]=(byte)constants[1];
		buffer[constants[17]]=(byte)constants[61];
		buffer[constants[18]]=(byte)constants[1];
		buffer[constants[19]]=(byte)constants[63];
		buffer[constants[21]]=(byte)constants[1];
		buffer[constants[22]]=(byte)constants[44];
		String key=StringDecoder.bytesToString(buffer);
		// The length comes from constants[23], and this buffer is also written at index
		// constants[0], which must therefore be below constants[23].
		byte[] buffer2=new byte[constants[23]];
		buffer2[constants[1]]=(byte)constants[1];
		buffer2[constants[2]]=(byte)constants[109];
		buffer2[constants[4]]=(byte)constants[1];
		buffer2[constants[5]]=(byte)constants[60];
		buffer2[constants[7]]=(byte)constants[1];
		buffer2[constants[8]]=(byte)constants[50];
		buffer2[constants[10]]=(byte)constants[1];
		buffer2[constants[11]]=(byte)constants[52];
		buffer2[constants[13]]=(byte)constants[1];
		buffer2[constants[14]]=(byte)constants[60];
		buffer2[constants[16]]=(byte)constants[1];
		buffer2[constants[17]]=(byte)constants[103];
		buffer2[constants[18]]=(byte)constants[1];
		buffer2[constants[19]]=(byte)constants[106];
		buffer2[constants[21]]=(byte)constants[1];
		buffer2[constants[22]]=(byte)constants[74];
		buffer2[constants[0]]=(byte)constants[1];
		buffer2[constants[30]]=(byte)constants[60];
		buffer2[constants[32]]=(byte)constants[1];
		buffer2[constants[33]]=(byte)constants[59];
		buffer2[constants[35]]=(byte)constants[1];
		buffer2[constants[36]]=(byte)constants[44];
		buffer2[constants[38]]=(byte)constants[1];
		buffer2[constants[39]]=(byte)constants[40];
		String record;
		// stored keeps the value as read, for the comparison, while record is the copy that may
		// get a trailing separator before splitting.
		String stored=record=loadRecord(recordId,StringDecoder.decodeXor(key,StringDecoder.bytesToString(buffer2)));
		// buffer3 and buffer4 repeat the exact bytes of buffer and buffer2, so the comparison
		// below uses the same decoder inputs as the name passed to loadRecord.
		byte[] buffer3=new byte[constants[0]];
		buffer3[constants[1]]=(byte)constants[1];
		buffer3[constants[2]]=(byte)constants[41];
		buffer3[constants[4]]=(byte)constants[1];
		buffer3[constants[5]]=(byte)constants[12];
		buffer3[constants[7]]=(byte)constants[1];
		buffer3[constants[8]]=(byte)constants[43];
		buffer3[constants[10]]=(byte)constants[1];
		buffer3[constants[11]]=(byte)constants[20];
		buffer3[constants[13]]=(byte)constants[1];
		buffer3[constants[14]]=(byte)constants[12];
		buffer3[constants[16]]=(byte)constants[1];
		buffer3[constants[17]]=(byte)constants[61];
		buffer3[constants[18]]=(byte)constants[1];
		buffer3[constants[19]]=(byte)constants[63];
		buffer3[constants[21]]=(byte)constants[1];
		buffer3[constants[22]]=(byte)constants[44];
		String defaultKey=StringDecoder.bytesToString(buffer3);
		byte[] buffer4=new byte[constants[23]];
		buffer4[constants[1]]=(byte)constants[1];
		buffer4[constants[2]]=(byte)constants[109];
		buffer4[constants[4]]=(byte)constants[1];
		buffer4[constants[5]]=(byte)constants[60];
		buffer4[constants[7]]=(byte)constants[1];
		buffer4[constants[8]]=(byte)constants[50];
		buffer4[constants[10]]=(byte)constants[1];
		buffer4[constants[11]]=(byte)constants[52];
		buffer4[constants[13]]=(byte)constants[1];
		buffer4[constants[14]]=(byte)constants[60];
		buffer4[constants[16]]=(byte)constants[1];
		buffer4[constants[17]]=(byte)constants[103];
		buffer4[constants[18]]=(byte)constants[1];
		buffer4[constants[19]]=(byte)constants[106];
		buffer4[constants[21]]=(byte)constants[1];
		buffer4[constants[22]]=(byte)constants[74];
		buffer4[constants[0]]=(byte)constants[1];
		buffer4[constants[30]]=(byte)constants[60];
		buffer4[constants[32]]=(byte)constants[1];
		buffer4[constants[33]]=(byte)constants[59];
		buffer4[constants[35]]=(byte)constants[1];
		buffer4[constants[36]]=(byte)constants[44];
		buffer4[constants[38]]=(byte)constants[1];
		buffer4[constants[39]]=(byte)constants[40];
		// The result of equals is turned into 1 or 0 for isZero, and that call alone decides
		// whether the record is split.
		if (isZero(stored.equals(StringDecoder.decodeXor(defaultKey,StringDecoder.bytesToString(buffer4))) ? 1 : 0))
		{
			byte[] buffer5=new byte[constants[0]];
			buffer5[constants[1]]=(byte)constants[1];
			buffer5[constants[2]]=(byte)constants[20];
			buffer5[constants[4]]=(byte)constants[1];
			buffer5[constants[5]]=(byte)constants[63];
			buffer5[constants[7]]=(byte)constants[1];
			buffer5[constants[8]]=(byte)constants[41];
			buffer5[constants[10]]=(byte)constants[1];
			buffer5[constants[11]]=(byte)constants[20];
			buffer5[constants[13]]=(byte)constants[1];
			buffer5[constants[14]]=(byte)constants[61];
			buffer5[constants[16]]=(byte)constants[1];
			buffer5[constants[17]]=(byte)constants[45];
			buffer5[constants[18]]=(byte)constants[1];
			buffer5[constants[19]]=(byte)constants[43];
			buffer5[constants[21]]=(byte)constants[1];
			buffer5[constants[22]]=(byte)constants[43];
			String separatorKey=StringDecoder.bytesToString(buffer5);
			byte[] buffer6=new byte[constants[23]];
			buffer6[constants[1]]=(byte)constants[1];
			buffer6[constants[2]]=(byte)constants[75];
			buffer6[constants[4]]=(byte)constants[1];
			buffer6[constants[5]]=(byte)constants[9];
			buffer6[constants[7]]=(byte)constants[1];
			buffer6[constants[8]]=(byte)constants[107];
			buffer6[constants[10]]=(byte)constants[1];
			buffer6[constants[11]]=(byte)constants[15];
			buffer6[constants[13]]=(byte)constants[1];
			buffer6[constants[14]]=(byte)constants[103];
			buffer6[constants[16]]=(byte)constants[1];
			buffer6[constants[17]]=(byte)constants[25];
			buffer6[constants[18]]=(byte)constants[1];
			buffer6[constants[19]]=(byte)constants[49];
			buffer6[constants[21]]=(byte)constants[1];
			buffer6[constants[22]]=(byte)constants[29];
			buffer6[constants[0]]=(byte)constants[1];
			buffer6[constants[30]]=(byte)constants[103];
			buffer6[constants[32]]=(byte)constants[1];
			buffer6[constants[33]]=(byte)constants[55];
			buffer6[constants[35]]=(byte)constants[1];
			buffer6[constants[36]]=(byte)constants[44];
			buffer6[constants[38]]=(byte)constants[1];
			buffer6[constants[39]]=(byte)constants[40];
			String separator=StringDecoder.decodeXor(separatorKey,StringDecoder.bytesToString(buffer6));
			Vector splittedString=new Vector();
			String splitter=separator;
			// A trailing separator makes the last segment end at a separator too, so the loop
			// captures it: with separator S, the record aSb becomes aSbS and yields a and b, and
			// aSSb yields a, an empty string and b.
			if (isZero(record.endsWith(separator) ? 1 : 0)) record=String.valueOf((new StringBuilder()).append(record).append(separator));
			int lastIndex=constants[1];
			int index=record.indexOf(separator);
			// Each pass takes the text from lastIndex up to the next separator, then moves past
			// the separator's full length, so a separator of several characters is skipped whole.
			// The loop ends when the indexOf result equals constants[118].
			while (isNotEqual(index,constants[118]))
			{
				splittedString.addElement(record.substring(lastIndex,index));
				lastIndex=index+splitter.length();
				index=record.indexOf(splitter,lastIndex);
			}

			// Going through an array keeps the entries in the same order as in the record when
			// they are added to items.
			String[] entries=new String[splittedString.size()];
			splittedString.copyInto(entries);
			for (int i=constants[1]; isLessThan(i,entries.length); i++) items.addElement(entries[i]);
		}
	}
	/**
	 * Any exception from RecordStore.deleteRecordStore, such as the store not existing or still
	 * being open, is swallowed, so the caller cannot tell whether anything was deleted.
	 */
	private static void deleteStore(String name){
		try{RecordStore.deleteRecordStore(name);}
		catch(Exception e){}
	}
}
