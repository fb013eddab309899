/*
 * Stores one string in an MIDP record store, reads it back, and checks keys against a shared
 * Vector. saveRecord and loadRecord each rebuild, from the static constants table, the same
 * encoded record store name and character-set name through StringDecoder. Each then opens the
 * store through lib.RecordStore and writes or reads the record whose id is constants[2]. Writes
 * first pad the store with empty records so that id exists, while reads fall back to a
 * caller-supplied default on any failure. containsKey works on its own, turning its argument into
 * a key with Dispatcher2.toKey before searching entries. Every field and method is static, so all
 * callers share one state.
 */
package app.net10;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

public final class MainMenu2
  implements CommandListener
{
  /**
   * Elements that containsKey searches. Vector.contains compares by equals, so stored elements
   * must already be in the form Dispatcher2.toKey produces, or lookups miss them.
   */
  private static Vector entries;
  public static MainMenu2 instance;
  public static boolean active;
  /**
   * Shared int table that supplies every array length, array index and byte value in the two
   * record methods, along with the record id and the open flag. Changing one entry changes all of
   * these uses at once, in both methods.
   */
  private static int[] constants;
  
  /**
   * Writes paramString to record id constants[2], encoded with the character set named by the
   * decoded arrays. Every failure is caught and the method returns without signalling, from
   * opening the store to a null paramString making getBytes throw. Callers therefore cannot tell
   * whether the write happened.
   */
  private static void saveRecord(int paramInt, String paramString)
  {
    try
    {
      // loadRecord builds these two arrays the same way. Their decoded strings go through
      // decryptBlowfish to give the record store name, so editing only one method's copy would
      // make save and load open different stores.
      byte[] arrayOfByte1 = new byte[constants[0]];
      arrayOfByte1[constants[1]] = ((byte)constants[1]);
      arrayOfByte1[constants[2]] = ((byte)constants[43]);
      arrayOfByte1[constants[4]] = ((byte)constants[1]);
      arrayOfByte1[constants[5]] = ((byte)constants[43]);
      arrayOfByte1[constants[7]] = ((byte)constants[1]);
      arrayOfByte1[constants[8]] = ((byte)constants[47]);
      arrayOfByte1[constants[10]] = ((byte)constants[1]);
      arrayOfByte1[constants[11]] = ((byte)constants[55]);
      arrayOfByte1[constants[13]] = ((byte)constants[1]);
      arrayOfByte1[constants[14]] = ((byte)constants[44]);
      arrayOfByte1[constants[16]] = ((byte)constants[1]);
      arrayOfByte1[constants[17]] = ((byte)constants[9]);
      arrayOfByte1[constants[18]] = ((byte)constants[1]);
      arrayOfByte1[constants[19]] = ((byte)constants[3]);
      arrayOfByte1[constants[21]] = ((byte)constants[1]);
      arrayOfByte1[constants[22]] = ((byte)constants[45]);
      String str1 = StringDecoder.decodeBytePairs(arrayOfByte1);
      byte[] arrayOfByte2 = new byte[constants[23]];
      arrayOfByte2[constants[1]] = ((byte)constants[1]);
      arrayOfByte2[constants[2]] = ((byte)constants[42]);
      arrayOfByte2[constants[4]] = ((byte)constants[1]);
      arrayOfByte2[constants[5]] = ((byte)constants[26]);
      arrayOfByte2[constants[7]] = ((byte)constants[1]);
      arrayOfByte2[constants[8]] = ((byte)constants[110]);
      arrayOfByte2[constants[10]] = ((byte)constants[1]);
      arrayOfByte2[constants[11]] = ((byte)constants[67]);
      arrayOfByte2[constants[13]] = ((byte)constants[1]);
      arrayOfByte2[constants[14]] = ((byte)constants[62]);
      arrayOfByte2[constants[16]] = ((byte)constants[1]);
      arrayOfByte2[constants[17]] = ((byte)constants[42]);
      arrayOfByte2[constants[18]] = ((byte)constants[1]);
      arrayOfByte2[constants[19]] = ((byte)constants[31]);
      arrayOfByte2[constants[21]] = ((byte)constants[1]);
      arrayOfByte2[constants[22]] = ((byte)constants[56]);
      arrayOfByte2[constants[0]] = ((byte)constants[1]);
      arrayOfByte2[constants[30]] = ((byte)constants[69]);
      arrayOfByte2[constants[32]] = ((byte)constants[1]);
      arrayOfByte2[constants[33]] = ((byte)constants[27]);
      arrayOfByte2[constants[35]] = ((byte)constants[1]);
      arrayOfByte2[constants[36]] = ((byte)constants[55]);
      arrayOfByte2[constants[38]] = ((byte)constants[1]);
      arrayOfByte2[constants[39]] = ((byte)constants[40]);
      // The flag passed as the second argument to openRecordStore is true only when constants[2]
      // is nonzero.
      boolean bool = constants[2] != 0;
      javax.microedition.rms.RecordStore localRecordStore = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(str1, StringDecoder.decodeBytePairs(arrayOfByte2)), bool);
      // i is the current record count. Record ids in an MIDP store start at 1, and setRecord
      // throws on an id that was never added, so the count is checked before writing.
      int i = localRecordStore.getNumRecords();
      if (isNotPositive(i))
      {
        // pad the store with empty records so that the target record id exists
        byte[] arrayOfByte3 = new byte[constants[1]];
        int k = constants[1];
        // Starting from k = constants[1], each pass adds one record until k reaches constants[2] -
        // i. A store already holding i records therefore gains constants[2] - i - constants[1]
        // records in total.
        while (isLess(k, constants[2] - i))
        {
          // Each padding record copies constants[1] bytes from offset constants[1] of the array
          // above. The id that addRecord returns is discarded.
          localRecordStore.addRecord(arrayOfByte3, constants[1], constants[1]);
          "".length();
          k++;
          "".length();
          if (-(0x7D ^ 0x79) > 0) {
            return;
          }
        }
      }
      // The second set of arrays goes through the same decodeBytePairs and decryptBlowfish steps
      // to give a character-set name. loadRecord repeats these steps exactly, and both must match
      // or a saved string is read back with a different encoding.
      byte[] arrayOfByte4 = new byte[constants[0]];
      arrayOfByte4[constants[1]] = ((byte)constants[1]);
      arrayOfByte4[constants[2]] = ((byte)constants[20]);
      arrayOfByte4[constants[4]] = ((byte)constants[1]);
      arrayOfByte4[constants[5]] = ((byte)constants[3]);
      arrayOfByte4[constants[7]] = ((byte)constants[1]);
      arrayOfByte4[constants[8]] = ((byte)constants[47]);
      arrayOfByte4[constants[10]] = ((byte)constants[1]);
      arrayOfByte4[constants[11]] = ((byte)constants[20]);
      arrayOfByte4[constants[13]] = ((byte)constants[1]);
      arrayOfByte4[constants[14]] = ((byte)constants[45]);
      arrayOfByte4[constants[16]] = ((byte)constants[1]);
      arrayOfByte4[constants[17]] = ((byte)constants[20]);
      arrayOfByte4[constants[18]] = ((byte)constants[1]);
      arrayOfByte4[constants[19]] = ((byte)constants[42]);
      arrayOfByte4[constants[21]] = ((byte)constants[1]);
      arrayOfByte4[constants[22]] = ((byte)constants[9]);
      String str2 = StringDecoder.decodeBytePairs(arrayOfByte4);
      byte[] arrayOfByte5 = new byte[constants[23]];
      arrayOfByte5[constants[1]] = ((byte)constants[1]);
      arrayOfByte5[constants[2]] = ((byte)constants[57]);
      arrayOfByte5[constants[4]] = ((byte)constants[1]);
      arrayOfByte5[constants[5]] = ((byte)constants[26]);
      arrayOfByte5[constants[7]] = ((byte)constants[1]);
      arrayOfByte5[constants[8]] = ((byte)constants[101]);
      arrayOfByte5[constants[10]] = ((byte)constants[1]);
      arrayOfByte5[constants[11]] = ((byte)constants[47]);
      arrayOfByte5[constants[13]] = ((byte)constants[1]);
      arrayOfByte5[constants[14]] = ((byte)constants[27]);
      arrayOfByte5[constants[16]] = ((byte)constants[1]);
      arrayOfByte5[constants[17]] = ((byte)constants[74]);
      arrayOfByte5[constants[18]] = ((byte)constants[1]);
      arrayOfByte5[constants[19]] = ((byte)constants[44]);
      arrayOfByte5[constants[21]] = ((byte)constants[1]);
      arrayOfByte5[constants[22]] = ((byte)constants[49]);
      arrayOfByte5[constants[0]] = ((byte)constants[1]);
      arrayOfByte5[constants[30]] = ((byte)constants[58]);
      arrayOfByte5[constants[32]] = ((byte)constants[1]);
      arrayOfByte5[constants[33]] = ((byte)constants[15]);
      arrayOfByte5[constants[35]] = ((byte)constants[1]);
      arrayOfByte5[constants[36]] = ((byte)constants[114]);
      arrayOfByte5[constants[38]] = ((byte)constants[1]);
      arrayOfByte5[constants[39]] = ((byte)constants[40]);
      // getBytes throws UnsupportedEncodingException when the decoded name is not a charset the
      // platform supports. The catch below then drops the write.
      byte[] arrayOfByte6 = paramString.getBytes(StringDecoder.decryptBlowfish(str2, StringDecoder.decodeBytePairs(arrayOfByte5)));
      // Replaces the record's whole contents with arrayOfByte6.length bytes taken from offset
      // constants[1]. The stored length therefore follows the encoded length of paramString, not
      // any earlier contents.
      localRecordStore.setRecord(constants[2], arrayOfByte6, constants[1], arrayOfByte6.length);
    }
    catch (Exception localException) {
      return;
    }
    "".length();
    if ("   ".length() <= " ".length() << " ".length()) {
      return;
    }
  }
  
  /**
   * Returns the string held at record id constants[2] of the same store, decoded with the
   * character set saveRecord uses, or paramString if anything fails. Unlike saveRecord it never
   * pads the store. When the store has no record with that id, getRecord throws and the default is
   * returned.
   */
  private static String loadRecord(int paramInt, String paramString)
  {
    try
    {
      // The store name is built the same way as in saveRecord, and these arrays must stay
      // identical to that copy for reads to reach the stored record.
      byte[] arrayOfByte1 = new byte[constants[0]];
      arrayOfByte1[constants[1]] = ((byte)constants[1]);
      arrayOfByte1[constants[2]] = ((byte)constants[43]);
      arrayOfByte1[constants[4]] = ((byte)constants[1]);
      arrayOfByte1[constants[5]] = ((byte)constants[43]);
      arrayOfByte1[constants[7]] = ((byte)constants[1]);
      arrayOfByte1[constants[8]] = ((byte)constants[47]);
      arrayOfByte1[constants[10]] = ((byte)constants[1]);
      arrayOfByte1[constants[11]] = ((byte)constants[55]);
      arrayOfByte1[constants[13]] = ((byte)constants[1]);
      arrayOfByte1[constants[14]] = ((byte)constants[44]);
      arrayOfByte1[constants[16]] = ((byte)constants[1]);
      arrayOfByte1[constants[17]] = ((byte)constants[9]);
      arrayOfByte1[constants[18]] = ((byte)constants[1]);
      arrayOfByte1[constants[19]] = ((byte)constants[3]);
      arrayOfByte1[constants[21]] = ((byte)constants[1]);
      arrayOfByte1[constants[22]] = ((byte)constants[45]);
      String str = StringDecoder.decodeBytePairs(arrayOfByte1);
      byte[] arrayOfByte2 = new byte[constants[23]];
      arrayOfByte2[constants[1]] = ((byte)constants[1]);
      arrayOfByte2[constants[2]] = ((byte)constants[42]);
      arrayOfByte2[constants[4]] = ((byte)constants[1]);
      arrayOfByte2[constants[5]] = ((byte)constants[26]);
      arrayOfByte2[constants[7]] = ((byte)constants[1]);
      arrayOfByte2[constants[8]] = ((byte)constants[110]);
      arrayOfByte2[constants[10]] = ((byte)constants[1]);
      arrayOfByte2[constants[11]] = ((byte)constants[67]);
      arrayOfByte2[constants[13]] = ((byte)constants[1]);
      arrayOfByte2[constants[14]] = ((byte)constants[62]);
      arrayOfByte2[constants[16]] = ((byte)constants[1]);
      arrayOfByte2[constants[17]] = ((byte)constants[42]);
      arrayOfByte2[constants[18]] = ((byte)constants[1]);
      arrayOfByte2[constants[19]] = ((byte)constants[31]);
      arrayOfByte2[constants[21]] = ((byte)constants[1]);
      arrayOfByte2[constants[22]] = ((byte)constants[56]);
      arrayOfByte2[constants[0]] = ((byte)constants[1]);
      arrayOfByte2[constants[30]] = ((byte)constants[69]);
      arrayOfByte2[constants[32]] = ((byte)constants[1]);
      arrayOfByte2[constants[33]] = ((byte)constants[27]);
      arrayOfByte2[constants[35]] = ((byte)constants[1]);
      arrayOfByte2[constants[36]] = ((byte)constants[55]);
      arrayOfByte2[constants[38]] = ((byte)constants[1]);
      arrayOfByte2[constants[39]] = ((byte)constants[40]);
      boolean bool = constants[2] != 0;
      javax.microedition.rms.RecordStore localRecordStore = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(str, StringDecoder.decodeBytePairs(arrayOfByte2)), bool);
      // MIDP getRecord returns null for a record that exists but holds no data, such as an empty
      // padding record at this id. new String then throws below, so a padded but never-written
      // slot reads back as paramString.
      byte[] arrayOfByte3 = localRecordStore.getRecord(constants[2]);
      // This second set of arrays produces the character-set name and must match the one
      // saveRecord uses for getBytes. Otherwise the bytes decode into a different string.
      byte[] arrayOfByte4 = new byte[constants[0]];
      arrayOfByte4[constants[1]] = ((byte)constants[1]);
      arrayOfByte4[constants[2]] = ((byte)constants[20]);
      arrayOfByte4[constants[4]] = ((byte)constants[1]);
      arrayOfByte4[constants[5]] = ((byte)constants[3]);
      arrayOfByte4[constants[7]] = ((byte)constants[1]);
      arrayOfByte4[constants[8]] = ((byte)constants[47]);
      arrayOfByte4[constants[10]] = ((byte)constants[1]);
      arrayOfByte4[constants[11]] = ((byte)constants[20]);
      arrayOfByte4[constants[13]] = ((byte)constants[1]);
      arrayOfByte4[constants[14]] = ((byte)constants[45]);
      arrayOfByte4[constants[16]] = ((byte)constants[1]);
      arrayOfByte4[constants[17]] = ((byte)constants[20]);
      arrayOfByte4[constants[18]] = ((byte)constants[1]);
      arrayOfByte4[constants[19]] = ((byte)constants[42]);
      arrayOfByte4[constants[21]] = ((byte)constants[1]);
      arrayOfByte4[constants[22]] = ((byte)constants[9]);
      String str1 = StringDecoder.decodeBytePairs(arrayOfByte4);
      byte[] arrayOfByte5 = new byte[constants[23]];
      arrayOfByte5[constants[1]] = ((byte)constants[1]);
      arrayOfByte5[constants[2]] = ((byte)constants[57]);
      arrayOfByte5[constants[4]] = ((byte)constants[1]);
      arrayOfByte5[constants[5]] = ((byte)constants[26]);
      arrayOfByte5[constants[7]] = ((byte)constants[1]);
      arrayOfByte5[constants[8]] = ((byte)constants[101]);
      arrayOfByte5[constants[10]] = ((byte)constants[1]);
      arrayOfByte5[constants[11]] = ((byte)constants[47]);
      arrayOfByte5[constants[13]] = ((byte)constants[1]);
      arrayOfByte5[constants[14]] = ((byte)constants[27]);
      arrayOfByte5[constants[16]] = ((byte)constants[1]);
      arrayOfByte5[constants[17]] = ((byte)constants[74]);
      arrayOfByte5[constants[18]] = ((byte)constants[1]);
      arrayOfByte5[constants[19]] = ((byte)constants[44]);
      arrayOfByte5[constants[21]] = ((byte)constants[1]);
      arrayOfByte5[constants[22]] = ((byte)constants[49]);
      arrayOfByte5[constants[0]] = ((byte)constants[1]);
      arrayOfByte5[constants[30]] = ((byte)constants[58]);
      arrayOfByte5[constants[32]] = ((byte)constants[1]);
      arrayOfByte5[constants[33]] = ((byte)constants[15]);
      arrayOfByte5[constants[35]] = ((byte)constants[1]);
      arrayOfByte5[constants[36]] = ((byte)constants[114]);
      arrayOfByte5[constants[38]] = ((byte)constants[1]);
      arrayOfByte5[constants[39]] = ((byte)constants[40]);
      // The decode mirrors the getBytes call in saveRecord. An unsupported charset name throws
      // here as well and ends in the default.
      return new String(arrayOfByte3, StringDecoder.decryptBlowfish(str1, StringDecoder.decodeBytePairs(arrayOfByte5)));
    }
    catch (Exception localException) {
      // fall back to the given default when the record cannot be read
      return paramString;
    }
  }
  
  /**
   * Turns paramString into a key with Dispatcher2.toKey and reports whether entries holds an equal
   * element. The search walks the Vector linearly, so its cost grows with the number of entries.
   */
  public static boolean containsKey(String paramString)
  {
    return entries.contains(Dispatcher2.toKey(paramString));
  }
}
