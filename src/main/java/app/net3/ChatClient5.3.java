/*
 * Loads list entries from the device record store, and can delete a record store by name.
 * loadEntries rebuilds its strings at run time from the shared codes table, running byte arrays
 * through StringDecoder.packBytePairs and then decryptBlowfish. It reads record codes[2] using one
 * decoded string and compares the result with a second string built from identical bytes. When
 * that check passes, it decodes a delimiter, splits the record text on it and appends each piece
 * to the static entries vector. codes and entries are shared static state and must be set up
 * before loadEntries runs.
 */
package app.net3;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

public final class ChatClient5 implements CommandListener {
 /**
  * Receives the split record pieces. loadEntries only appends, so calling it twice adds the same
  * pieces again.
  */
 private static Vector entries;
 public static boolean enabled;
 /**
  * Supplies every array length, array index and byte value below. It needs at least 219 elements,
  * since codes[218] is read, and must be filled before loadEntries is called, or the first access
  * throws NullPointerException.
  */
 private static int[] codes;

 /**
  * Returns nothing: all output goes into entries. Any exception from the decoder or from
  * readRecord passes out of this method, because nothing here catches it.
  */
 private static void loadEntries(){
   int recordId=codes[2];
   // Each pair of slots gets codes[1] first and a varying code second. packBytePairs turns the
   // array into the key string, so the index codes and the value codes must stay in step with it.
   byte[] storeKeyBytes=new byte[codes[0]];
   storeKeyBytes[codes[1]]=(byte)codes[1];
   storeKeyBytes[codes[2]]=(byte)codes[41];
   storeKeyBytes[codes[4]]=(byte)codes[1];
   storeKeyBytes[codes[5]]=(byte)codes[12];
   storeKeyBytes[codes[7]]=(byte)codes[1];
   storeKeyBytes[codes[8]]=(byte)codes[43];
   storeKeyBytes[codes[10]]=(byte)codes[1];
   storeKeyBytes[codes[11]]=(byte)codes[20];
   storeKeyBytes[codes[13]]=(byte)codes[1];
   storeKeyBytes[codes[14]]=(byte)codes[12];
   storeKeyBytes[codes[16]]=(byte)codes[1];
   storeKeyBytes[codes[17]]=(byte)codes[61];
   storeKeyBytes[codes[18]]=(byte)codes[1];
   storeKeyBytes[codes[19]]=(byte)codes[63];
   storeKeyBytes[codes[21]]=(byte)codes[1];
   storeKeyBytes[codes[22]]=(byte)codes[44];
   String storeKey=StringDecoder.packBytePairs(storeKeyBytes);
   // Later writes index this array with codes[0], which is the key array's own length, so
   // codes[23] must exceed codes[0] or an ArrayIndexOutOfBoundsException follows.
   byte[] storeDataBytes=new byte[codes[23]];
   storeDataBytes[codes[1]]=(byte)codes[1];
   storeDataBytes[codes[2]]=(byte)codes[103];
   storeDataBytes[codes[4]]=(byte)codes[1];
   storeDataBytes[codes[5]]=(byte)codes[60];
   storeDataBytes[codes[7]]=(byte)codes[1];
   storeDataBytes[codes[8]]=(byte)codes[50];
   storeDataBytes[codes[10]]=(byte)codes[1];
   storeDataBytes[codes[11]]=(byte)codes[52];
   storeDataBytes[codes[13]]=(byte)codes[1];
   storeDataBytes[codes[14]]=(byte)codes[60];
   storeDataBytes[codes[16]]=(byte)codes[1];
   storeDataBytes[codes[17]]=(byte)codes[72];
   storeDataBytes[codes[18]]=(byte)codes[1];
   storeDataBytes[codes[19]]=(byte)codes[112];
   storeDataBytes[codes[21]]=(byte)codes[1];
   storeDataBytes[codes[22]]=(byte)codes[76];
   storeDataBytes[codes[0]]=(byte)codes[1];
   storeDataBytes[codes[30]]=(byte)codes[60];
   storeDataBytes[codes[32]]=(byte)codes[1];
   storeDataBytes[codes[33]]=(byte)codes[59];
   storeDataBytes[codes[35]]=(byte)codes[1];
   storeDataBytes[codes[36]]=(byte)codes[44];
   storeDataBytes[codes[38]]=(byte)codes[1];
   storeDataBytes[codes[39]]=(byte)codes[40];
   String store;
   // store and original start as the same string. store may later gain a trailing delimiter, while
   // original keeps the text as read. A null result throws NullPointerException at the equals
   // test.
   String original=store=readRecord(recordId,StringDecoder.decryptBlowfish(storeKey,StringDecoder.packBytePairs(storeDataBytes)));
   // These bytes match the store key and store data byte for byte, so with a deterministic decoder
   // the comparison string equals the one passed to readRecord.
   byte[] compareKeyBytes=new byte[codes[0]];
   compareKeyBytes[codes[1]]=(byte)codes[1];
   compareKeyBytes[codes[2]]=(byte)codes[41];
   compareKeyBytes[codes[4]]=(byte)codes[1];
   compareKeyBytes[codes[5]]=(byte)codes[12];
   compareKeyBytes[codes[7]]=(byte)codes[1];
   compareKeyBytes[codes[8]]=(byte)codes[43];
   compareKeyBytes[codes[10]]=(byte)codes[1];
   compareKeyBytes[codes[11]]=(byte)codes[20];
   compareKeyBytes[codes[13]]=(byte)codes[1];
   compareKeyBytes[codes[14]]=(byte)codes[12];
   compareKeyBytes[codes[16]]=(byte)codes[1];
   compareKeyBytes[codes[17]]=(byte)codes[61];
   compareKeyBytes[codes[18]]=(byte)codes[1];
   compareKeyBytes[codes[19]]=(byte)codes[63];
   compareKeyBytes[codes[21]]=(byte)codes[1];
   compareKeyBytes[codes[22]]=(byte)codes[44];
   String compareKey=StringDecoder.packBytePairs(compareKeyBytes);
   byte[] compareDataBytes=new byte[codes[23]];
   compareDataBytes[codes[1]]=(byte)codes[1];
   compareDataBytes[codes[2]]=(byte)codes[103];
   compareDataBytes[codes[4]]=(byte)codes[1];
   compareDataBytes[codes[5]]=(byte)codes[60];
   compareDataBytes[codes[7]]=(byte)codes[1];
   compareDataBytes[codes[8]]=(byte)codes[50];
   compareDataBytes[codes[10]]=(byte)codes[1];
   compareDataBytes[codes[11]]=(byte)codes[52];
   compareDataBytes[codes[13]]=(byte)codes[1];
   compareDataBytes[codes[14]]=(byte)codes[60];
   compareDataBytes[codes[16]]=(byte)codes[1];
   compareDataBytes[codes[17]]=(byte)codes[72];
   compareDataBytes[codes[18]]=(byte)codes[1];
   compareDataBytes[codes[19]]=(byte)codes[112];
   compareDataBytes[codes[21]]=(byte)codes[1];
   compareDataBytes[codes[22]]=(byte)codes[76];
   compareDataBytes[codes[0]]=(byte)codes[1];
   compareDataBytes[codes[30]]=(byte)codes[60];
   compareDataBytes[codes[32]]=(byte)codes[1];
   compareDataBytes[codes[33]]=(byte)codes[59];
   compareDataBytes[codes[35]]=(byte)codes[1];
   compareDataBytes[codes[36]]=(byte)codes[44];
   compareDataBytes[codes[38]]=(byte)codes[1];
   compareDataBytes[codes[39]]=(byte)codes[40];
   // The flag is 1 when the record text equals that string. The split below runs only when isZero
   // accepts the flag, so a record holding exactly that value adds no entries.
   if(isZero(original.equals(StringDecoder.decryptBlowfish(compareKey,StringDecoder.packBytePairs(compareDataBytes))) ? 1 : 0)){
     // The delimiter has its own key and data bytes, built the same pair-by-pair way.
     byte[] delimiterKeyBytes=new byte[codes[0]];
     delimiterKeyBytes[codes[1]]=(byte)codes[1];
     delimiterKeyBytes[codes[2]]=(byte)codes[20];
     delimiterKeyBytes[codes[4]]=(byte)codes[1];
     delimiterKeyBytes[codes[5]]=(byte)codes[63];
     delimiterKeyBytes[codes[7]]=(byte)codes[1];
     delimiterKeyBytes[codes[8]]=(byte)codes[41];
     delimiterKeyBytes[codes[10]]=(byte)codes[1];
     delimiterKeyBytes[codes[11]]=(byte)codes[20];
     delimiterKeyBytes[codes[13]]=(byte)codes[1];
     delimiterKeyBytes[codes[14]]=(byte)codes[61];
     delimiterKeyBytes[codes[16]]=(byte)codes[1];
     delimiterKeyBytes[codes[17]]=(byte)codes[45];
     delimiterKeyBytes[codes[18]]=(byte)codes[1];
     delimiterKeyBytes[codes[19]]=(byte)codes[43];
     delimiterKeyBytes[codes[21]]=(byte)codes[1];
     delimiterKeyBytes[codes[22]]=(byte)codes[43];
     String delimiterKey=StringDecoder.packBytePairs(delimiterKeyBytes);
     byte[] delimiterDataBytes=new byte[codes[23]];
     delimiterDataBytes[codes[1]]=(byte)codes[1];
     delimiterDataBytes[codes[2]]=(byte)codes[116];
     delimiterDataBytes[codes[4]]=(byte)codes[1];
     delimiterDataBytes[codes[5]]=(byte)codes[9];
     delimiterDataBytes[codes[7]]=(byte)codes[1];
     delimiterDataBytes[codes[8]]=(byte)codes[78];
     delimiterDataBytes[codes[10]]=(byte)codes[1];
     delimiterDataBytes[codes[11]]=(byte)codes[15];
     delimiterDataBytes[codes[13]]=(byte)codes[1];
     delimiterDataBytes[codes[14]]=(byte)codes[72];
     delimiterDataBytes[codes[16]]=(byte)codes[1];
     delimiterDataBytes[codes[17]]=(byte)codes[25];
     delimiterDataBytes[codes[18]]=(byte)codes[1];
     delimiterDataBytes[codes[19]]=(byte)codes[49];
     delimiterDataBytes[codes[21]]=(byte)codes[1];
     delimiterDataBytes[codes[22]]=(byte)codes[29];
     delimiterDataBytes[codes[0]]=(byte)codes[1];
     delimiterDataBytes[codes[30]]=(byte)codes[72];
     delimiterDataBytes[codes[32]]=(byte)codes[1];
     delimiterDataBytes[codes[33]]=(byte)codes[55];
     delimiterDataBytes[codes[35]]=(byte)codes[1];
     delimiterDataBytes[codes[36]]=(byte)codes[44];
     delimiterDataBytes[codes[38]]=(byte)codes[1];
     delimiterDataBytes[codes[39]]=(byte)codes[40];
     String delimiter=StringDecoder.decryptBlowfish(delimiterKey,StringDecoder.packBytePairs(delimiterDataBytes));
     // split the stored text on the delimiter, making sure the last item is terminated
     Vector v=new Vector();
     if(isZero(store.endsWith(delimiter) ? 1 : 0)) store += delimiter;
     int start=codes[1];
     int idx=store.indexOf(delimiter);
     while(isNotEqual(idx, codes[218])){v.addElement(store.substring(start,idx));
       start=idx+delimiter.length();
       idx=store.indexOf(delimiter,start);
     }
     // The pieces are copied to an array, then appended to entries in split order, after whatever
     // entries already holds.
     String[] arr=new String[v.size()];
     v.copyInto(arr);
     for(int j=codes[1];isLess(j, arr.length);j++)
       entries.addElement(arr[j]);
   }
 }
 /**
  * Deletes the named record store. Any exception, such as the store not existing or still being
  * open, is swallowed, so the caller gets no sign of failure.
  */
 private static void deleteStore(String storeName){
   try{
     RecordStore.deleteRecordStore(storeName);
   }
   catch(Exception e){
     return;
   }
 }
}
